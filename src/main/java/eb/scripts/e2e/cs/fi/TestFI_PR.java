package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SystemLogin;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Each run starts the browser in setUp, logs in inside the test and closes logging in tearDown;
 * results are reported through Log rather than JUnit assertions.
 */
public class TestFI_PR {

	// TestData Files
	static final String sTESTDATA_FILENAME             = "EB_E2E_CS_EB_Testdata";
	static final String sTESTDATA_FILOGIN_SHEETNAME    = "FI User Login";
	
	// User Details
	static Map<String,String> hmFIDetails;


	/**
	 * Setup test case parameters, connects to the given testbed using the test
	 * data and starts the browser
	 * 
	 * @exception Exception
	 *                the required exception
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName 		= getClass().getName().toString();
		Log.gsScriptDescription = "Verify if the 'Payments and Reporting' and 'Administration' Links are working fine.";
		Log.gsScriptAuthor 		= "Test Author A";
		// Dots in the class name become backslashes, so "eb.scripts.e2e.cs.fi.TestFI_PR" gives
		// "eb\scripts\e2e\cs\fi\TestFI_PR" under the project path.
		Log.gsScriptTestArea 	= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify 'Payments and Reporting' and 'Administration' Links ");
		Browser.start();
	}

	/**
	 * Test which logins and then verify if 'Payments and Reporting' and 'Administration' Links are working fine
	 */
	@Test
	public void testVerifyPaymentAndReporting() {
		
		try {			
			// Load the login page
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);

			// Load the FI Login data
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
			// This put runs before the column check, so the "Organization ID" test below always
			// passes and any spreadsheet value for it is replaced by the configured one.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			
			if (!hmFIDetails.containsKey("Organization ID") || !hmFIDetails.containsKey("User ID") || !hmFIDetails.containsKey("Password") )
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			
			// FI Login
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
			
			// Click on 'Payment and Reporting' link
			Log.startTestCase(" Test Case ID:33.1 - To check if 'Payment and Reporting' link is working fine");
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			
			// Click on 'Administration' link
			Log.startTestCase(" Test Case ID:33.17 - To check if 'Administration' link is working fine");
			AdministrationUI.lnkAdministrationTab().click();
			Browser.waitForReady(3000, "Dashboard");

		}catch(Exception e) {
			// The exception is logged here and not rethrown, so the logout in finally still runs.
			Log.errorHandler("An exception occured while executing verifyPaymentAndReporting : "+e.getMessage());
		}
		finally {
			//Logout from the current browser
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * Teardown the used test resources/objects from the tests above
	 * 
	 * @exception Exception
	 */
	@After
	public void tearDown() throws Exception {
		// Finalize the Scripts 
		Log.terminate();
	}
}
