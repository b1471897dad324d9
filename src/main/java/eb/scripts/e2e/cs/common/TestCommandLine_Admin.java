/*
 * Drives two command-line report utilities end to end from a JUnit test: audit extract first, then
 * billing. setUp configures logging, loads environment properties and starts the browser. The test
 * reads row 1 of two Excel sheets, then calls verifyAuditExtract and verifyBillingRpt in that
 * order. Each verify method fills shared string fields, packs them into a placeholder-to-value
 * map, renders a platform-specific settings script from a template, copies it to the remote
 * framework directory under the pod path and runs a batch utility. BatchDetails.stEnvironment
 * decides between Windows and Unix paths and file extensions.
 */
package eb.scripts.e2e.cs.common;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.utility.BatchDetails;
import eb.applibs.e2e.cs.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestCommandLine_Admin {

	/*---------------------------------------------*
	 * Variables specific to this script
	 *---------------------------------------------*/
	private String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private String sTESTDATA_FIUSERLOGIN_SHEETNAME = "FI User Login";
	private String sTESTDATA_CUSTOMERLOGIN_SHEETNAME = "Customer Login";

	// TestData variables
	Map<String, String> hmFIDetails;
	/**
	 * Holds row 1 of the Customer Login sheet, and both verify methods read its Organization ID
	 * column. testVerifyCommands must load it before either method runs, or get() throws a
	 * NullPointerException that the method's own handler catches.
	 */
	Map<String, String> hmCustDetails;
	/**
	 * Rebuilt by each verify method; it maps each placeholder token to the value that replaces it
	 * in the settings template.
	 */
	Map<String, String> hmCMDDetails;

	/**
	 * These values are substituted into the settings templates. They are instance state shared by
	 * both verify methods, so each method assigns every field its own map reads before building
	 * that map. Fields set only by the audit run, such as sSORTORDER, keep their values
	 * afterwards, but the billing map does not include them.
	 */
	String sUTILITY_NAME = "";
	String sVIRTUAL_DIRECTORY = "";
	String sNOOFDAYS = "";
	String sBEGIN_DATE = "";
	String sEND_DATE = "";
	String sSORTORDER = "";
	String sFI_ID = "";
	String sCUSTOMER_ID = "";
	String sUSER_ID = "";
	String sGENERATEHEADER = "";
	String sEXPORTFILETYPE = "";
	String sSERVICE = "";
	String sREPORTTYPE = "";
	String sEVENT_TYPE = "";
	String sPROVIDER = "";
	String sOUTPUT_FORMAT = "";
	String sREPORT_OPTION = "";
	
	/**
	 * The test area is the project path followed by the fully qualified class name with each dot
	 * replaced by a backslash, so eb.scripts.e2e.cs.common.TestCommandLine_Admin becomes
	 * eb\scripts\e2e\cs\common\TestCommandLine_Admin.
	 */
	@Before
	public void setUp() throws Exception {
		// 1. Setup script variables
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verify the commands like Audit Report and Billing Report";
		Log.gsScriptAuthor = "Alex Rowan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// 2. Initialize log
		Log.initialize();

		// 3. Initialize datapool
		EBSetup.loadEBProperties();
		
		Log.logBanner("Verify the commands like Audit Report and Billing Report");

		// 4. Start browser
		Browser.start();
	}

	@Test
	public void testVerifyCommands() {
		// The Excel loads and both reports share this try block, so a failure loading the rows
		// skips both reports. Exceptions inside each verify method are caught there and do not
		// stop the next one.
		try {
			// Get Test Data
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FIUSERLOGIN_SHEETNAME, "1");
			hmCustDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTOMERLOGIN_SHEETNAME, "1");
			
			verifyAuditExtract();

			verifyBillingRpt();
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in testVerifyCommands() Exception is " + e.getMessage());
		}
	}
	
	public void verifyAuditExtract() {
		//This method is to verify the Audit Extract report
		try {
			Log.startTestCase(" Test case ID - 2.1 - Test Case description: - Command Line Processes -> Audit Extract");

			// a. Prepare data to be replaced in the settings files for envorinment
			sUTILITY_NAME = "\" \"";
			// Both values are literal double-quote characters: a quoted space and an empty quoted
			// pair. The placeholder in the script is therefore replaced by a quoted argument
			// rather than by nothing.
			sNOOFDAYS = "\"\"";
			// Remote audit directory for the environment
			if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment)) {
				// The audit directory keeps a trailing separator; the billing directory built
				// later does not.
				sVIRTUAL_DIRECTORY = "D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\framework\\nt_x86\\was\\audit\\";
			} else {
				sVIRTUAL_DIRECTORY = "/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/framework/unix/was/audit/";
			}

			// sBEGIN_DATE is 15 business days before sEND_DATE
			sBEGIN_DATE = DateTime.formatDateString(DateTime.datePlusBusinessDay(-15, 0, 0, DateTime.getCurrentDate("MM/dd/yyyy")), "MM/dd/yyyy", "yyyyMMdd");
			// This is today in yyyyMMdd. The begin date above is today minus 15 business days,
			// reformatted from MM/dd/yyyy into the same yyyyMMdd form, so the range covers the
			// last 15 business days up to today.
			sEND_DATE = DateTime.getCurrentDate("yyyyMMdd");
			sSORTORDER = "2";
			// The organization ID from the loaded properties is trimmed and upper-cased for the
			// audit run; the billing run only trims it.
			sFI_ID = EBSetup.sOrganization_Id.trim().toUpperCase();
			sCUSTOMER_ID = hmCustDetails.get("Organization ID").trim().toUpperCase();
			sUSER_ID = "all";
			sGENERATEHEADER = "y";
			sEXPORTFILETYPE = "c";
			sSERVICE = "all";
			sREPORTTYPE = "sumdet";
			sEVENT_TYPE = "TA";
			sPROVIDER = BatchDetails.sProvider;

			// b. Put the replacement data into a hashmap for batch
			hmCMDDetails = CustomerUI.asMap(new String[][] {
				{"UTILITYNAMETOBEREPLACED", sUTILITY_NAME},
				{"VIRTUALDIRTOBEREPLACED", sVIRTUAL_DIRECTORY},
				{"NOOFDAYSTOBEREPLACED", sNOOFDAYS},
				{"BEGINDATETOBEREPLACED", sBEGIN_DATE},
				{"ENDDATETOBEREPLACED", sEND_DATE},
				{"SORTORDERTOBEREPLACED", sSORTORDER},
				{"FIIDTOBEREPLACED", sFI_ID},
				{"CUSTOMERIDTOBEREPLACED", sCUSTOMER_ID},
				{"USERIDTOBEREPLACED", sUSER_ID},
				{"GENERATEHEADERTOBEREPLACED", sGENERATEHEADER},
				{"EXPORTFILETYPETOBEREPLACED", sEXPORTFILETYPE},
				{"SERVICETYPETOBEREPLACED", sSERVICE},
				{"REPORTOPTIONTOBEREPLACED", sREPORTTYPE},
				{"EVENTTYPETOBEREPLACED", sEVENT_TYPE},
				{"PROVIDERTOBEREPLACED", sPROVIDER}});				

			// c. MAke updates into the setting files

			if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment)) {
				// replaceFileSettings renders the template with hmCMDDetails into a local script.
				// The next call copies that script into the remote was directory, one level above
				// the audit directory passed in VIRTUALDIRTOBEREPLACED.
				BatchExecution.replaceFileSettings("auditingsettings_windows_template.txt",
						"auditingsettings.bat", hmCMDDetails);
				BatchExecution	.copyFileFromLocalToRemoteDir_AnyPlatform("auditingsettings.bat"
																				,"D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\framework\\nt_x86\\was");
			} else {
				BatchExecution.replaceFileSettings("auditingsettings_linux_template.txt", "auditingsettings.sh", hmCMDDetails);
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("auditingsettings.sh", "/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/framework/unix/was");
			}
			
			// The cast requires the map to be a HashMap at runtime; any other Map type throws
			// ClassCastException, which the catch below logs.
			BatchExecution.runUtility((HashMap<String,String>)BatchDetails.hmAuditRpt);
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyAuditExtract() Exception is " + e.getMessage());
		}
	}
	
	public void verifyBillingRpt() {
		//This method is to verify the Billing Report
		try {
		Log.startTestCase(" Test case ID - 2.2 - Test Case description: - Command Line Processes -> Billing Report");

		// a. Prepare data to be replaced in the settings files for environment
		sUTILITY_NAME = "Billing_Utility";
		// Remote billing directory for the environment
		if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment)) {
			// The billing directory sits beside the audit directory under the same pod-specific
			// was path.
			sVIRTUAL_DIRECTORY = "D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\framework\\nt_x86\\was\\billing";
		} else {
			sVIRTUAL_DIRECTORY = "/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/framework/unix/was/billing";
		}
		
		sBEGIN_DATE = DateTime.formatDateString(DateTime.datePlusBusinessDay(-15, 0, 0, DateTime.getCurrentDate("MM/dd/yyyy")), "MM/dd/yyyy", "yyyyMMdd");
		sEND_DATE = DateTime.getCurrentDate("yyyyMMdd");
		sFI_ID = EBSetup.sOrganization_Id.trim();
		sCUSTOMER_ID = hmCustDetails.get("Organization ID").trim().toUpperCase();
		sGENERATEHEADER = "y";
		sREPORT_OPTION = "RE";
		sEVENT_TYPE = "TAO";
		// The provider is upper-cased here, while the audit run passes BatchDetails.sProvider
		// unchanged. The keys in this map also differ from the audit map, for example
		// GENHEADERTOBEREPLACED and OUTPUTFORMATTOBEREPLACED.
		sPROVIDER = BatchDetails.sProvider.toUpperCase();
		sOUTPUT_FORMAT = "c";

		// b. Put the replacement data into a hashmap for batch
		hmCMDDetails = CustomerUI.asMap(new String[][] {
				{"UTILITYNAMETOBEREPLACED", sUTILITY_NAME},
				{"VIRTUALDIRTOBEREPLACED", sVIRTUAL_DIRECTORY}, 
				{"FIIDTOBEREPLACED", sFI_ID},
				{"BEGINDATETOBEREPLACED", sBEGIN_DATE},
				{"ENDDATETOBEREPLACED", sEND_DATE}, 
				{"CUSTOMERIDTOBEREPLACED", sCUSTOMER_ID},
				{"OUTPUTFORMATTOBEREPLACED", sOUTPUT_FORMAT},
				{"EVENTTYPETOBEREPLACED", sEVENT_TYPE},
				{"REPORTOPTIONTOBEREPLACED", sREPORT_OPTION}, 
				{"PROVIDERTOBEREPLACED", sPROVIDER},
				{"GENHEADERTOBEREPLACED", sGENERATEHEADER} });

		// c. MAke updates into the setting files
		if ("Windows".equalsIgnoreCase(BatchDetails.stEnvironment)) {
			// The Windows template produces a .bat script and the Unix branch a .sh script; both
			// are copied to the same was directory the audit script uses.
			BatchExecution.replaceFileSettings("billingsettings_windows_template.txt","billingsettings.bat",hmCMDDetails);
			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("billingsettings.bat"
																			,"D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\framework\\nt_x86\\was");
		} else {
			BatchExecution.replaceFileSettings("billingsettings_linux_template.txt", "billingsettings.sh", hmCMDDetails);
			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("billingsettings.sh", "/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/framework/unix/was");
		}
		BatchExecution.runUtility((HashMap<String,String>)BatchDetails.hmAuditRpt);

		} catch (Exception e) {
			// The exception is logged and not rethrown, so the test method itself completes
			// normally.
			Log.errorHandler("An exception occured while verifying the billing report: " + e.getMessage());
		}
	}
	
	@After
	public void tearDown() throws Exception {
		// Closes the log opened in setUp after each test.
		Log.terminate();

	}
}
