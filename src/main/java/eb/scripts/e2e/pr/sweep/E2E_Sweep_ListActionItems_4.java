/*
 * A JUnit test for the AUTOSW customer that loads balance files for two sweep accounts through
 * batch utilities and then drives the customer web screens through the Sweep List actions: delete,
 * release, unrelease, amount override, instruction edits and history. setUp starts the log and
 * browser, reads login and prefix data from the workbook and hands it to EBSetup. The test reads
 * three flags from the properties file and, only when they allow, runs loadBalancesToSweepAccount
 * and then updateSweepInstructionStatus in that order. Static fields carry the password, login map
 * and sweep names from setUp and earlier steps into later ones. tearDown ends the setup and the
 * log.
 */
package eb.scripts.e2e.pr.sweep;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.pr.sr.ReportSelection;
import eb.applibs.e2e.pr.sweep.SweepHistoryCriteria;
import eb.applibs.e2e.pr.sweep.SweepInstruction;
import eb.applibs.e2e.pr.sweep.SweepList;
import eb.applibs.e2e.pr.sweep.SweepTransactionDetail;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchEnrollments;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class E2E_Sweep_ListActionItems_4 {

	/**
	 * Holds the row map from the Sweep_Instruction sheet in use. It is replaced with rows 9, 14, 4
	 * and 11 in turn, and row 4 is read only for its Sweep_Name.
	 */
	public static Map<String, String> hmSweepInstructionDetail;
	/**
	 * Always read from the same sheet row as hmSweepInstructionDetail at that moment (row 9, later
	 * row 11), then passed to fillSweepInstructionAmount.
	 */
	public static Map<String, String> hmSweepInstAmtDetail;

	/**
	 * Workbook name used by every Excel lookup here except loadBalancesToSweepAccount, which
	 * spells the same name as a literal. It is also passed to EBSetup through msCustomerSetupInfo.
	 */
	final static String sTESTDATA_FILENAME = "EB_E2E_Sweep_Testdata";
	final static String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	final static String sTESTDATA_ADDACCOUNT_SHEETNAME = "AddAccount";
	/**
	 * Sweep_Instruction rows 9, 14, 4 and 11 drive the instruction create and edit steps.
	 */
	final static String sTESTDATA_SWEEP_INSTRUCTION = "Sweep_Instruction";

	/**
	 * Row 1 of this sheet becomes hmSecurityLoginInfo, the map used for every customer login.
	 */
	final static String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";

	/**
	 * Company and account sheet names reach EBSetup.initialize only through msCustomerSetupInfo.
	 * The prefix sheet supplies the password and the customer user prefix.
	 */
	final static String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	final static String sTESTDATA_ACCOUNT_SHEETNAME = "BE_Accounts";
	final static String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";

	/**
	 * Passed as the first argument of EBSetup.initialize.
	 */
	private static String sFunction = "SWEEP"; // function of the test cases
	private static String sFIUserPrefix = "";
	/**
	 * Set in setUp from the prefix sheet and reused by both CustomerLogin.login calls.
	 */
	private static String sPassword = "";
	private static String sCustID = "";
	private static String sCustUserPrfx = "";
	/**
	 * These three flags are set at the start of the test from the properties file. Boolean.valueOf
	 * yields true only for the text "true" in any case, so a missing property (null) or any other
	 * value counts as false.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	private static boolean bCustUsersSetup = false;

	/**
	 * Filled in setUp and read back when logging in to the customer site.
	 */
	static Map<String, String> hmSecurityLoginInfo = new HashMap<String, String>();
	/**
	 * setUp puts the same three keys on each run, and put replaces existing entries, so the map
	 * never holds more than those keys from this class.
	 */
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();

	/**
	 * Name of the instruction created in step 21.0.13. Step 21.0.14 uses it to find that row in
	 * the Sweep List.
	 */
	static String sNewMonthlySweepInstruction;
	/**
	 * Sweep_Name from row 4, used to select an existing instruction for the 21.0.16 edit.
	 */
	static String sweepInstructionWeekly;

	/**
	 * Log fields are assigned before Log.initialize so the log starts with the script name,
	 * description and test area already set.
	 */
	@Before
	public void setUp() throws Exception {

		// Initialize the log and set the script's name and its path for
		// usage in the test script.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Sweep Setup and creation of instructions";
		Log.gsScriptAuthor = "Jordan Avery";
		// The test area is the project path plus the class name with dots turned into backslashes.
		// For example, eb.scripts.e2e.pr.sweep.E2E_Sweep_ListActionItems_4 becomes
		// eb\scripts\e2e\pr\sweep\E2E_Sweep_ListActionItems_4.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner(" Sweep Setup and creating the sweep instructions. ");
		Browser.start(); // Launch the browser

		// change customer id to AUTOSW
		sCustID = "AUTOSW";
		// Later steps read CUSTORG_ID with Log.getPropertyFromFile for the BAI file contents and
		// the batch details.
		EBSetup.setTestProp("CUSTORG_ID", sCustID);

		hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_NEWCUSTLOGIN_SHEETNAME, "1");
		// Takes the value at index 2, the third value, of prefix row 1 as the password.
		sPassword = Excel.getXlsRowData(sTESTDATA_FILENAME,
				sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		sFIUserPrefix = "AUTO_FI_TEST";
		// The value at index 1 of prefix row 3, upper-cased, becomes the customer user prefix.
		sCustUserPrfx = Excel.getXlsRowData(sTESTDATA_FILENAME,
				sTESTDATA_PREFIX_SHEETNAME, "3").get(1).toUpperCase();

		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key,
				sTESTDATA_FILENAME);
		msCustomerSetupInfo.put(BatchEnrollments.sCompanyTab_Key,
				sTESTDATA_ADDCOM_SHEETNAME);
		msCustomerSetupInfo.put(BatchEnrollments.sAcctTab_Key,
				sTESTDATA_ACCOUNT_SHEETNAME);
		// EBSetup receives the function, both prefixes, the password and the workbook and sheet
		// names in a single call.
		EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx,
				msCustomerSetupInfo);
	} // end of set up

	/**
	 * <pre>
	 * Loads balances to the sweep accounts and exercises the action items
	 * on the Sweep List screen.
	 * 
	 * Pre-Requisite
	 * Needs a customer & customer users.
	 * </pre>
	 */

	@Test
	public void testCreateSweepInstruction() {

		// The flags are read here at test time, not in setUp.
		try {

			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile));

			// Flag outcomes: terminate false, users true and customer users true runs both steps.
			// Customer users false gives the bCustUsersSetup message. If users is false, the
			// bUsersSetup message wins even when terminate is also true, because that check comes
			// first.
			if (!bTerminateTest && bUsersSetup) {

				if (bCustUsersSetup) {

					// Balances are loaded before the status steps, which run batch utilities and
					// then inspect the Sweep List.
					loadBalancesToSweepAccount();

					updateSweepInstructionStatus();

				} else {
					Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setCustDataForTest().");
				}
			} else {
				if (!bUsersSetup)
					Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
				else if (bTerminateTest)
					Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
			}
		} catch (Exception e) {
			// Any exception from the flag reads or either step ends here and goes to
			// Log.errorHandler together with the exception object.
			Log.errorHandler("Error occurred in testCreateSweepInstruction()",
					e);
		}
	}// end of testCreateSweepInstruction

	/**
	 * Builds a BAI file for two accounts in turn (AddAccount rows 4 and 3). For each, it copies
	 * the shared template to a new file, fills its placeholders, copies the file to the remote
	 * scripts directory and runs the loader utility matching that file. Afterwards it removes the
	 * local copies.
	 */
	public void loadBalancesToSweepAccount() {

		// Declarations
		Map<String, String> hmAccountDetails;

		try {

			hmAccountDetails = Excel.getXlsRowDataAsMap(
					"EB_E2E_Sweep_Testdata", "AddAccount", "4");
			Log.startTestCase("Sweep - 19.0.1 Test Case description: Load balances to the Sweep account.");
			// The first call reads the template and writes Sweep12002.bai. Every later call reads
			// and writes that same file, so each replacement builds on the previous one.
			// substring(4, 8) keeps the four characters at indexes 4 to 7 of the generated value.
			BatchExecution.findAndReplaceInFile("Sweep_120002_template.bai",
					"UNIQUETIBEREPLACE", DateTime.genDateBasedRandVal()
							.substring(4, 8), "Sweep12002.bai");
			BatchExecution
					.findAndReplaceInFile(
							"Sweep12002.bai",
							"UNIQUETIBEREPLACE",
							DateTime.genDateBasedRandVal().substring(4, 8),
							"Sweep12002.bai");
			// The customer id comes from the properties file, not from sCustID.
			BatchExecution.findAndReplaceInFile("Sweep12002.bai",
					"CUSTORGIDTOBEREPLACE",
					Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile),
					"Sweep12002.bai");
			BatchExecution.findAndReplaceInFile("Sweep12002.bai",
					"ABATOBEREPLACE", hmAccountDetails.get("Bank ID"),
					"Sweep12002.bai");
			BatchExecution.findAndReplaceInFile("Sweep12002.bai",
					"ACCOUNTNUMBERREPLACE",
					hmAccountDetails.get("Account Number"),
					"Sweep12002.bai");
			// The date from DateTime.todayPlus(-1, 0, 0) is formatted as MM/dd/yyyy, passed to
			// CustomerUI.getPreviousDate, and that result is converted from MM/dd/yyyy to yyMMdd:
			// a two-digit year, then month, then day.
			BatchExecution.findAndReplaceInFile(
					"Sweep12002.bai",
					"YYDDMMTOBEREPLACE",
					DateTime.formatDateString(CustomerUI.getPreviousDate(DateTime
							.formatDateString(DateTime.todayPlus(-1, 0, 0),
									"MM/dd/yyyy", "MM/dd/yyyy")), "MM/dd/yyyy",
							"yyMMdd"), "Sweep12002.bai");
			// On WINDOWS the target is a backslash path under the D: drive. Otherwise it is a
			// forward-slash path. Both insert BatchDetails.sPodEnv right after "ebsuite".
			if (EBSetup.stEnvironment.equalsIgnoreCase("WINDOWS")) {
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(
						"Sweep12002.bai",
						"D:\\apps\\ebsuite" + BatchDetails.sPodEnv
								+ "\\scripts\\pr\\");
			} else {
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(
						"Sweep12002.bai",
						"/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/pr");
			}
			// The file must be on the remote side before this loader runs, which is why the copy
			// comes first.
			BatchExecution.runUtility((HashMap) BatchDetails.hmBaiLoaderSweep12002);

			// The second account from row 3 goes through the same steps into Sweep13003.bai, with
			// its own loader settings map.
			hmAccountDetails = Excel.getXlsRowDataAsMap(
					"EB_E2E_Sweep_Testdata", "AddAccount", "3");
			BatchExecution.findAndReplaceInFile("Sweep_120002_template.bai",
					"UNIQUETIBEREPLACE", DateTime.genDateBasedRandVal()
							.substring(4, 8), "Sweep13003.bai");
			BatchExecution
					.findAndReplaceInFile(
							"Sweep13003.bai",
							"UNIQUETIBEREPLACE",
							DateTime.genDateBasedRandVal().substring(4, 8),
							"Sweep13003.bai");
			BatchExecution.findAndReplaceInFile("Sweep13003.bai",
					"CUSTORGIDTOBEREPLACE",
					Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile),
					"Sweep13003.bai");
			BatchExecution.findAndReplaceInFile("Sweep13003.bai",
					"ABATOBEREPLACE", hmAccountDetails.get("Bank ID"),
					"Sweep13003.bai");
			BatchExecution.findAndReplaceInFile("Sweep13003.bai",
					"ACCOUNTNUMBERREPLACE",
					hmAccountDetails.get("Account Number"),
					"Sweep13003.bai");
			BatchExecution.findAndReplaceInFile(
					"Sweep13003.bai",
					"YYDDMMTOBEREPLACE",
					DateTime.formatDateString(CustomerUI.getPreviousDate(DateTime
							.formatDateString(DateTime.todayPlus(-1, 0, 0),
									"MM/dd/yyyy", "MM/dd/yyyy")), "MM/dd/yyyy",
							"yyMMdd"), "Sweep13003.bai");
			if (EBSetup.stEnvironment.equalsIgnoreCase("WINDOWS")) {
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(
						"Sweep13003.bai",
						"D:\\apps\\ebsuite" + BatchDetails.sPodEnv
								+ "\\scripts\\pr\\");
			} else {
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(
						"Sweep13003.bai",
						"/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/pr");
			}
			BatchExecution.runUtility((HashMap) BatchDetails.hmBaiLoaderSweep13003);

			// cleanup
			if (FileIO
					.fileExists(BatchDetails.sPathOfTestdata + "//"
							+ "Sweep12002.bai"))
				FileIO.deleteFile(BatchDetails.sPathOfTestdata + "//"
						+ "Sweep12002.bai");
			if (FileIO
					.fileExists(BatchDetails.sPathOfTestdata + "//"
							+ "Sweep13003.bai"))
				FileIO.deleteFile(BatchDetails.sPathOfTestdata + "//"
						+ "Sweep13003.bai");
		} // try
		catch (Exception e) {
			Log.errorHandler("Error occured in createSweepInstructionWithBalExcess : Error details: "
					+ e.getMessage());
		}
	}// end of loadBalancesToSweepAccount

	/**
	 * Runs as two try blocks, each with a finally that logs off only if the log-off link exists.
	 * The second block loads the URL and logs in again, so the history checks still run after a
	 * failure in the first block.
	 */
	public void updateSweepInstructionStatus() {

		// Declarations
		String strSweepInstraction = null;

		try {

			Log.startTestCase("Sweep - 20.0.1 Test Case description: Run the phevent and Phgentrxn.");
			// The batch order is hmPhEventgGen, then specifyBatchDetails with the FI user and
			// customer ids from the properties file, then hmPhgeneratetrxns. Step 21.0.10 repeats
			// the same order.
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
			BatchExecution.specifyBatchDetails(Log.getPropertyFromFile(
					"FIUSER_ID", EBSetup.gsEBPropFile),
					Log.getPropertyFromFile("CUSTORG_ID",
							EBSetup.gsEBPropFile));
			Log.logScriptInfo("System User Id: "
					+ Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile));
			Log.logScriptInfo("Customer Id: "
					+ Log.getPropertyFromFile("CUSTORG_ID",
							EBSetup.gsEBPropFile));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
			Browser.loadURL(EBSetup.stCustomerURL);
			// Uses the password and login map loaded in setUp.
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			// navigate to the sweep list screen
			SweepList.open();
			SweepList.exists();

			// Steps: 20.0.2
			Log.startTestCase("Sweep - 20.0.2 Test Case description: Run the phevent and Phgentrxn.");
			ReportSelection.open();
			ReportSelection.exists();
			// Selecting all accounts and pressing Display opens a window titled "Balances". It is
			// captured, closed through the Selenium RC getEval call on the user window, and focus
			// returns to the "Welcome" window.
			SweepList.lnkSweepClosingBal().click();
			Browser.waitForReady();
			SweepList.chkAllAccounts().click();
			SweepList.btnSweepList("Display").click();
			Browser.waitForReady();
			Browser.selectWindow("Balances");
			Browser.waitForReady();
			Log.logScreenCapture("Verify Balances of the Sweep Accounts");
			SeleniumCore.getBrowser().getSeleniumAPI()
					.getEval("this.browserbot.getUserWindow().close()");
			Browser.selectWindow("Welcome");

			Log.startTestCase("Sweep - 20.0.3 Test Case description: Run the phevent and Phgentrxn.");
			SweepList.open();
			SweepList.exists();

			Log.startTestCase("Sweep - 21.0.1 Test Case description: Click on all the Action items on the Sweep List screen.");
			SweepList.selectSweep("Test2");
			// Selenium RC needs chooseOkOnNextConfirmation before the click that raises the
			// confirmation, so the delete is confirmed rather than cancelled.
			Browser.chooseOkOnNextConfirmation();
			SweepList.btnDelete().click();

			if (SeleniumCore.getBrowser().getSeleniumAPI()
					.isConfirmationPresent()) {
				Log.logScriptInfo(Browser.getConfirmation());
			}
			Browser.waitForReady();
			// Result messages are read inside the main frame. Switching back to relative=top
			// afterwards lets the next navigation calls act on the whole page.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);

			Log.altVerify(true,
					Browser.textExists("Sweep instruction deleted"),
					"Verify Delete succesfull");

			Browser.selectFrame("relative=top");

			// Steps: 21.0.2
			Log.startTestCase("Sweep - 21.0.2 Test Case description: Click on all the Action items on the Sweep List screen.");
			// A null result is treated as no Daily instruction in that status, and the step only
			// logs that.
			strSweepInstraction = SweepList.selectSweepWithFrequency("Daily",
					"Released");
			if (strSweepInstraction != null) {

				Browser.chooseOkOnNextConfirmation();
				SweepList.btnSweepList("Sweep").click();
				Browser.getConfirmation();
				Browser.waitForReady();
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				// Sweeping a Released instruction is expected to fail: the status message names
				// the instruction, and the released count is 0.
				Log.altVerify(
						true,
						Browser.textExists("Action can not be completed. Sweep transaction "
								+ strSweepInstraction
								+ " does not have a status of Entered."),
						"Verify Release Unsuccesful");
				Log.altVerify(true,
						Browser.textExists("Sweep transactions released : 0"),
						"Verify Release Unsuccesful");

				Browser.selectFrame("relative=top");

			} else
				Log.logScriptInfo("There are no sweep instructions with \"Released\" status");

			// Steps: 21.0.3
			Log.startTestCase("Sweep - 21.0.3 Test Case description: Click on all the Action items on the Sweep List screen.");
			strSweepInstraction = SweepList.selectSweepWithFrequency("Daily",
					"Released");
			if (strSweepInstraction != null) {

				Browser.chooseOkOnNextConfirmation();
				// Unrelease on a Released instruction is expected to report exactly 1 unreleased.
				SweepList.btnSweepList("Unrelease").click();
				Browser.getConfirmation();

				Browser.waitForReady();
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);

				Log.altVerify(true,
						Browser.textExists("Sweep transactions unreleased : 1"),
						"Verify Release Unsuccesful");

				Browser.selectFrame("relative=top");

			} else
				Log.logScriptInfo("There are no sweep instructions with the \"Released\" status");

			// Steps: 21.0.4
			Log.startTestCase("Sweep - 21.0.4 Test Case description: Click on all the Action items on the Sweep List screen.");
			// Only an Entered instruction is expected to release, with a count of 1. Steps 21.0.5
			// to 21.0.7 run only inside this branch because they use its name.
			strSweepInstraction = SweepList.selectSweepWithFrequency("Daily",
					"Entered");
			if (strSweepInstraction != null) {
				Browser.chooseOkOnNextConfirmation();
				SweepList.btnSweepList("Sweep").click();
				Browser.getConfirmation();
				Browser.waitForReady();
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				Log.altVerify(true,
						Browser.textExists("Sweep transactions released : 1"),
						"Verify Release succesful");
				Browser.selectFrame("relative=top");

				// Steps: 21.0.5
				Log.startTestCase("Sweep - 21.0.5 Test Case description: Click on all the Action items on the Sweep List screen.");
				SweepList.lnkGetSweepTransationLink(strSweepInstraction)
						.click();
				Browser.waitForReady();
				SweepTransactionDetail.exists();
				Log.logScreenCapture("Verify the Transaction Detail screen"
						+ "displays.  Verify it is read-only");
				SweepTransactionDetail.lnkSweepList().click();

				// Steps: 21.0.6
				Log.startTestCase("Sweep - 21.0.6 Test Case description: Click on all the Action items on the Sweep List screen.");
				SweepList.lnkSweepAmount().click();
				Browser.waitForReady();
				CustomerUI.verifyPageHeader("Transaction Amount Override");

				Log.startTestCase("Sweep - 21.0.7 Test Case description: Click on all the Action items on the Sweep List screen.");
				// Saves an override of 2000 and expects the field to read back exactly "2000"
				// after the page reloads.
				SweepList.tfSweepAmount().setText("2000");
				SweepList.btnSweepList("Save").click();
				Browser.waitForReady();
				Log.altVerify("2000", SweepList.tfSweepAmount().getText(), true,
						"Verify user can override the Transaction amount");

			} else
				Log.logScriptInfo("There are no sweep instuctions with the \"Entered\" status");

			Log.startTestCase("Sweep - 21.0.8 Test Case description: Click on all the Action items on the Sweep List screen.");
			// hmPhscoop runs between the release above and the search for a Submitted instruction
			// below.
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhscoop);

			Log.startTestCase("Sweep - 21.0.9 Test Case description: Click on all the Action items on the Sweep List screen.");
			// Delete on a Submitted instruction is expected to be refused with the same "not
			// Entered" message used for the release check.
			strSweepInstraction = SweepList.selectSweepWithFrequency("Daily",
					"Submitted");
			if (strSweepInstraction != null) {
				Log.startTestCase("Sweep - 21.0.9 Test Case description: Click on all the Action items on the Sweep List screen.");
				Browser.chooseOkOnNextConfirmation();
				SweepList.btnSweepList("Delete").click();
				Browser.getConfirmation();
				Browser.waitForReady();
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				Log.altVerify(
						true,
						Browser.textExists("Action can not be completed. Sweep transaction "
								+ strSweepInstraction
								+ " does not have a status of Entered."),
						"Verify Delete Unsuccesful");
				Browser.selectFrame("relative=top");
			} else
				Log.logScriptInfo("There are no Daily sweep instructions with \"Submitted\" status");

			Log.startTestCase("Sweep - 21.0.10 Test Case description: Click on all the Action items on the Sweep List screen.");
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
			BatchExecution.specifyBatchDetails(Log.getPropertyFromFile(
					"FIUSER_ID", EBSetup.gsEBPropFile),
					Log.getPropertyFromFile("CUSTORG_ID",
							EBSetup.gsEBPropFile));
			Log.logScriptInfo("System User Id: "
					+ Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile));
			Log.logScriptInfo("Customer Id: "
					+ Log.getPropertyFromFile("CUSTORG_ID",
							EBSetup.gsEBPropFile));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);

			Log.startTestCase("Sweep - 21.0.11 Test Case description: Click on all the Action items on the Sweep List screen.");

			Log.startTestCase("Sweep - 21.0.12 Test Case description: Click on all the Action items on the Sweep List screen.");

			Log.startTestCase("Sweep - 21.0.13 Test Case description: Click on all the Action items on the Sweep List screen.");

			SweepList.open();
			SweepList.exists();
			CustomerUI.btnAdd().click();
			Browser.waitForReady();

			SweepInstruction.exists();

			// Steps: 21.0.13
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SWEEP_INSTRUCTION, "9");
			sNewMonthlySweepInstruction = hmSweepInstructionDetail
					.get("Sweep_Name");
			SweepInstruction.fillSweepInstruction((HashMap) hmSweepInstructionDetail);

			hmSweepInstAmtDetail = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SWEEP_INSTRUCTION, "9");
			SweepInstruction.fillSweepInstructionAmount((HashMap) hmSweepInstAmtDetail);

			SweepList.open();
			SweepList.exists();

			Log.startTestCase("Sweep - 21.0.14 Test Case description: Click on all the Action items on the Sweep List screen.");

			SweepList.selectSweep(sNewMonthlySweepInstruction);
			SweepList.btnInstruction().click();
			SweepInstruction.exists();
			// Row 14 edits the instruction just created. Its ButtonONSweepInstruction column names
			// the frequency settings button to press.
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SWEEP_INSTRUCTION, "14");
			SweepInstruction.fillSweepInstruction((HashMap) hmSweepInstructionDetail);
			SweepInstruction.buttonFrequencySettings(hmSweepInstructionDetail
					.get("ButtonONSweepInstruction"));

			// Steps: 21.0.15
			Log.startTestCase("Sweep - 21.0.15 Test Case description: Click on all the Action items on the Sweep List screen.");

			// Steps: 21.0.16

			Log.startTestCase("Sweep - 21.0.16 Test Case description: Click on all the Action items on the Sweep List screen.");
			SweepList.open();
			SweepList.exists();
			// Row 4 only identifies which existing instruction to open. Row 11 supplies the new
			// instruction and amount values.
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SWEEP_INSTRUCTION, "4");
			sweepInstructionWeekly = hmSweepInstructionDetail.get("Sweep_Name");
			SweepList.selectSweep(sweepInstructionWeekly);
			SweepList.btnInstruction().click();
			SweepInstruction.exists();
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SWEEP_INSTRUCTION, "11");
			SweepInstruction.fillSweepInstruction((HashMap) hmSweepInstructionDetail);

			hmSweepInstAmtDetail = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SWEEP_INSTRUCTION, "11");

			SweepInstruction.fillSweepInstructionAmount((HashMap) hmSweepInstAmtDetail);
			// An alert left open after saving the amount is consumed here before log-off.
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				Browser.getAlert();

		} catch (Exception e) { // catch exceptions and log them
			Log.errorHandler("Error details : LoadBalancesToSweepAccount :"
					+ e.getMessage());
		} // end of try/catch

		finally {
			// Logs off only when the link is present, so a page left elsewhere by a failure does
			// not raise a second error.
			if (CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
		}

		try {

			Log.startTestCase("Sweep - 21.0.17 Test Case description: Click on all the Action items on the Sweep List screen.");
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			SweepList.open();
			SweepList.exists();
			// An alert raised by History is consumed before waiting for the criteria page.
			SweepList.btnHistory().click();

			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				Browser.getAlert();
			Browser.waitForReady();
			SweepHistoryCriteria.exists();
			SweepHistoryCriteria.verifyObjectOnSweepHistoryCriteria();
			Log.startTestCase("Sweep - 21.0.18 Test Case description: Click on all the Action items on the Sweep List screen.");
			SweepHistoryCriteria.btnDisplay().click();
			Browser.waitForReady();

			// Display opens a window titled "RptGenView". It is captured and closed, and focus
			// returns to "Welcome" before the finally block checks for the log-off link.
			Browser.selectWindow("RptGenView");
			Log.logScreenCapture("Verify the page after clicking the display button");
			SeleniumCore.getBrowser().getSeleniumAPI()
					.getEval("this.browserbot.getUserWindow().close()");
			Browser.selectWindow("Welcome");

		} catch (Exception e) { // catch exceptions and log them
			Log.errorHandler("Error details: LoadBalancesToSweepAccount : "
					+ e.getMessage());
		} // end of try/catch
		finally { // perform any tasks to return the AUT to its default state
					// for other tests
			if (CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
		}// end of finally

	} // end of updateSweepInstructionStatus

	/**
	 * JUnit runs this after the test whether it passed or failed, so EBSetup and the log are
	 * always closed down.
	 */
	@After
	public void tearDown() throws Exception {

		// Terminate method should be executed irrespective of the result any
		// test case
		EBSetup.terminate();
		// Terminates the log
		Log.terminate();
	} // end of tear down

} // end E2E_Sweep_ListActionItems_4
