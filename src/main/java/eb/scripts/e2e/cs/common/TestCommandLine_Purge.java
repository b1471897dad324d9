/*
 * Runs the data purge utility once per purge category from a JUnit test. setUp prepares logging,
 * environment properties and the browser, and the test loads row 1 of two Excel sheets.
 * verifyDataPurge then calls purgeData for nine categories in a fixed order, starting with All,
 * and logs a test case before each. purgeData rebuilds a platform-specific settings script and
 * purge.xml from templates by chained placeholder replacement, copies both to the remote framework
 * directory under the pod path, and runs the utility described by BatchDetails.hmDataPurge.
 */
package eb.scripts.e2e.cs.common;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.utility.BatchDetails;
import eb.applibs.e2e.cs.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestCommandLine_Purge {

	/*---------------------------------------------*
	 * Variables specific to this script
	 *---------------------------------------------*/
	private String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private String sTESTDATA_FIUSERLOGIN_SHEETNAME = "FI User Login";
	private String sTESTDATA_CUSTOMERLOGIN_SHEETNAME = "Customer Login";

	// TestData variables
	Map<String, String> hmFIDetails;
	/**
	 * Supplies the Organization ID that purgeData writes into purge.xml. testVerifyCommands fills
	 * it, so calling purgeData before that fails on a null map and the failure is logged.
	 */
	Map<String, String> hmCustDetails;

	@Before
	public void setUp() throws Exception {
		// 1. Setup script variables
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verify the commands like Audit Extract, Billing Extract, History Report, Data Purge, Package Billing Report, Event Gen, Transaction Gen, " +
				"ProcessEOD & TransfersReport";
		Log.gsScriptAuthor = "Alex Rowan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// 2. Initialize log
		Log.initialize();

		// 3. Initialize datapool
		EBSetup.loadEBProperties();
		
		Log.logBanner("Verify the commands like Audit Extract, Billing Extract, History Report, Data Purge, Package Billing Report, Event Gen, Transaction Gen, " +
				"ProcessEOD & TransfersReport");

		// 4. Start browser
		Browser.start();
	}

	@Test
	public void testVerifyCommands() {
		try {
			// Get Test Data
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FIUSERLOGIN_SHEETNAME, "1");
			hmCustDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTOMERLOGIN_SHEETNAME, "1");
						
			// Reached only if both Excel rows load; otherwise the catch below logs the error and
			// no category runs.
			verifyDataPurge();
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in testVerifyCommands() Exception is " + e.getMessage());
		}
	}
	
	/**
	 * Each purgeData call catches its own exceptions, so a failure in one category is logged and
	 * the following categories still run.
	 */
	public void verifyDataPurge() {
		
		try {
			Log.startTestCase(" Test case ID - 2.4 - Test Case description: - Data Purge>All");

			// Executing for All 
			purgeData("All");
						
			Log.startTestCase(" Test case ID - 2.5 - Test Case description: - User executing the Datapurge for 'Admin' Options");

			// 3.1 Executing for ADMIN Category 
			purgeData("ADMIN");
			
			Log.startTestCase(" Test case ID - 2.6 - Test Case description: - User executing the Datapurge for 'Event' Options");
			
			// 3.2 Executing for EVENT Category
			purgeData("EVENT");
			
			Log.startTestCase(" Test case ID - 2.7 - Test Case description: - User executing the Datapurge for 'Positive Pay Issue' Options");

			// 3.3 Executing for POSPAYISSUE Category
			purgeData("POSPAYISSUE");
			
			Log.startTestCase(" Test case ID - 2.8 - Test Case description: - User executing the Datapurge for 'Positive pay Exceptions' Options");
			
			// 3.4 Executing for POSPAYEXCEPT Category
			purgeData("POSPAYEXCEPT");
			
			Log.startTestCase(" Test case ID - 2.9 - Test Case description: - User executing the Datapurge for 'Stop Payments' Options");
			
			// 3.5 Executing for STOPPAY Category
			purgeData("STOPPAY");
			
			Log.startTestCase(" Test case ID - 2.10 - Test Case description: - User executing the Datapurge for 'Account Activity Export' Options");
			
			// 3.6 Executing for ACCTEXPORT Category
			purgeData("ACCTEXPORT");
			
			Log.startTestCase(" Test case ID - 2.11 - Test Case description: - User executing the Datapurge for 'Transfers' Options");
			
			// 3.7 Executing for TRANSFERS Category
			purgeData("TRANSFERS");
			
			Log.startTestCase(" Test case ID - 2.12 - Test Case description: - User executing the Datapurge for 'Secure Inbox' Options");
			
			// 3.8 Executing for SECUREINBOX Category
			purgeData("SECUREINBOX"); 

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyDataPurge() Exception is " + e.getMessage());
		}
	}
	
	/**
	 * Prepares the data purge settings and purge.xml, copies them to the
	 * remote directory and runs the data purge utility.
	 * 
	 * @param sPurgeCategory purge category written into purge.xml
	 */
	public void purgeData(String sPurgeCategory){
		
		try {
						
			// a. MAke updates to files
			if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment)) {
				// The first replacement reads the template and writes the script, and the next two
				// edit that output in place. Starting from the template on every call means no
				// value left from a previous category survives, since the placeholders are gone
				// after the first pass.
				BatchExecution.findAndReplaceInFile("datapurgesettings_windows_template.txt", "PODTOBEREPLACE", BatchDetails.sPodEnv,
						"datapurgesettings.bat");
				BatchExecution.findAndReplaceInFile("datapurgesettings.bat", "FILENAMETOBEREPLACE", "purge.xml",
						"datapurgesettings.bat");
				// The wait time comes from BatchDetails.sProcessWaitTime, and the line above makes
				// purge.xml the script's input file name.
				BatchExecution.findAndReplaceInFile("datapurgesettings.bat", "PROCESSTIMETOBEREPLACE", BatchDetails.sProcessWaitTime,
						"datapurgesettings.bat");
				// The settings script is regenerated and copied on every category even though none
				// of its values depend on the category.
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("datapurgesettings.bat", "D:\\apps\\ebsuite" + BatchDetails.sPodEnv
						+ "\\scripts\\framework\\nt_x86\\was");
			} else {
				BatchExecution.findAndReplaceInFile("datapurgesettings_linux_template.txt", "PODTOBEREPLACE", BatchDetails.sPodEnv,
						"datapurgesettings.sh");
				BatchExecution.findAndReplaceInFile("datapurgesettings.sh", "FILENAMETOBEREPLACE", "purge.xml",
						"datapurgesettings.sh");
				BatchExecution.findAndReplaceInFile("datapurgesettings.sh", "PROCESSTIMETOBEREPLACE", BatchDetails.sProcessWaitTime,
						"datapurgesettings.sh");
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("datapurgesettings.sh", "/apps/ebsuite" + BatchDetails.sPodEnv
						+ "/scripts/framework/unix/was");
			}
			// purge.xml is regenerated from purge_template.xml on each call, which lets
			// PURGECATEGORYTOBEREPLACED receive a new category every time. All later replacements
			// rewrite purge.xml in place.
			BatchExecution.findAndReplaceInFile("purge_template.xml", "PROVIDERTOBEREPLACED", BatchDetails.sProvider, "purge.xml");
			// The FI ID is only trimmed and keeps its case.
			BatchExecution.findAndReplaceInFile("purge.xml", "FIIDTOBEREPLACED", EBSetup.sOrganization_Id.trim(), "purge.xml");
			if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment)) {
				// The log directory and the schema path both sit under the same pod-specific was
				// directory the files are copied to.
				BatchExecution.findAndReplaceInFile("purge.xml", "LOGTOBEREPLACED", "D:\\apps\\ebsuite" + BatchDetails.sPodEnv
						+ "\\scripts\\framework\\nt_x86\\was\\logs", "purge.xml");
				BatchExecution.findAndReplaceInFile("purge.xml", "XSDPATHTOBEREPLACED", "D:\\apps\\ebsuite" + BatchDetails.sPodEnv
						+ "\\scripts\\framework\\nt_x86\\was\\datapurge.xsd", "purge.xml");
			} else {
				BatchExecution.findAndReplaceInFile("purge.xml", "LOGTOBEREPLACED", "/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/framework/unix/was/logs",
						"purge.xml");
				BatchExecution.findAndReplaceInFile("purge.xml", "XSDPATHTOBEREPLACED", "/apps/ebsuite" + BatchDetails.sPodEnv
						+ "/scripts/framework/unix/was/datapurge.xsd", "purge.xml");
			}
			BatchExecution.findAndReplaceInFile("purge.xml", "CUSTOMERIDTOBEREPLACED", hmCustDetails.get("Organization ID").trim(), "purge.xml");
			// The category goes in last and is inserted exactly as given, with no case change or
			// check against a list.
			BatchExecution.findAndReplaceInFile("purge.xml", "PURGECATEGORYTOBEREPLACED", sPurgeCategory, "purge.xml");

			// b. Put the file in the correct location
			if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment)) {
				// purge.xml is copied beside the settings script only after every replacement, so
				// the remote copy holds the finished file.
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("purge.xml",
						"D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\framework\\nt_x86\\was");
			} else {
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("purge.xml", "/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/framework/unix/was");
			}

			// c. Run utility
			BatchExecution.runUtility((HashMap<String,String>)BatchDetails.hmDataPurge);
			
		} catch (Exception e) {
			// Logging here instead of rethrowing lets verifyDataPurge move on to the next
			// category.
			Log.errorHandler("An exception occurred in purgeData() " + e.getMessage());
		}
	}
	
	/**
	 * Closes the log opened in setUp after each test.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();

	}
}
