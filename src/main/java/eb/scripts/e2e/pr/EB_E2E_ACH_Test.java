package eb.scripts.e2e.pr;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 
 * @purpose EndToEnd Tests for ACH.
 * 
 */
public class EB_E2E_ACH_Test extends SeleneseTestBase {

	/**
	 * Name of the workbook that holds the FI system login data.
	 */
	static final String sTESTDATA_SYSTEM_FILE = "EB_E2E_ACH_TestData"; // FI
																		// File
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	Map<String, String> hmSystemLogin;

	@Before
	public void setUp() throws Exception {

		// Logger Settings
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This tests consistes of Setup of ACH settings for new customer and creating the new customer user for the ACH customer and assigning the ACH services to the customer user. Creating the database and adding entries, creating the batches for the new databases. Also updating the batch status form Entered to Release etc.,";
		Log.gsScriptAuthor = "Sam Morgan";
		// The test area is the project path plus the class name, with package dots replaced by
		// backslashes.
		Log.gsScriptTestArea = new StringBuilder(String.valueOf(Platform
				.getCurrentProjectPath()))
				.append(Log.gsScriptName.replace(".", "\\")).toString();

		// Log Initialization Things
		Log.initialize();
		EBSetup.loadEBProperties();

		Log
				.logBanner(" This script tests if project was setup correctly, and all paramaters from properties files are readable.");

		// Open browser

		Browser.start();

		// Get System Login Information as a Map

		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_SYSTEM_FILE,
				sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		// Replaces the sheet's organization ID with the one from the EB properties. This must come
		// after loadEBProperties and before the map is passed to getCutoffTimeandHolidayList.
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);

		// Read the ACH cut off time and holiday list for the FI
		EBSetup.getCutoffTimeandHolidayList(hmSystemLogin);
	}

	// Tests

	/**
	 * This method reads the ACH cut off time and checks the holiday table.
	 */

	@Test
	public void testMainMethodACH() {

		// Any exception is logged together with its message and is not rethrown.
		try {

			Log.startTestCase("Test case 0: Read ACH cut off time and check holiday table.");

			EBSetup.getCutoffTimeandHolidayList(hmSystemLogin);

		} catch (Exception e) {

			Log
					.errorHandler("An exception occurred when testing connections after project setup "
							+ e.getMessage());
		}

	}

	// TearDown
	@After
	public void tearDown() throws Exception {

		// Closes the logging that Log.initialize opened in setUp.
		Log.terminate();

	}
}
