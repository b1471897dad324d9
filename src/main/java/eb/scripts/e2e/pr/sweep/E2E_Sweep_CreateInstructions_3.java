/*
 * Drives a browser through the customer-side sweep pages to create, edit, reset and delete sweep
 * instructions, taking each instruction's data from rows of the Sweep_Instruction sheet in the
 * test workbook. setUp starts logging and the browser, reads login and prefix data, and calls
 * EBSetup.initialize. The test method then reads two flags from the properties file and runs the
 * five creation methods in a fixed order only when both flags allow it. Each creation method logs
 * in afresh, catches and logs its own exceptions, and logs off in its finally block, so a failure
 * in one still lets the next one start. The methods pass data through static fields holding the
 * current spreadsheet row and the sweep names that were created.
 */
package eb.scripts.e2e.pr.sweep;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.pr.sweep.SweepInstruction;
import eb.applibs.e2e.pr.sweep.SweepList;
import eb.applibs.e2e.utility.BatchEnrollments;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Description: Create the sweep Instructions for the setup
 */
public class E2E_Sweep_CreateInstructions_3 {
	/**
	 * Holds the spreadsheet row the current step works from. It is reassigned many times inside a
	 * method, so which row it holds depends on the last read before the line that uses it.
	 */
	public static Map<String, String> hmSweepInstructionDetail;
	/**
	 * Set only in createSweepInstructionWithBalExcess, from row 8, which completes the percentage
	 * instruction and whose Sweep_Name is then deleted.
	 */
	public static Map<String, String> hmSweepInstructionDetail2;
	/**
	 * Set from row 12, and used for the balance-excess condition of the second instruction in
	 * createSweepInstructionWithBalExcess.
	 */
	public static Map<String, String> hmSweepInstructionDetail3;
	/**
	 * Set from row 13, and used to finish and verify the instruction begun with row 12.
	 */
	public static Map<String, String> hmSweepInstructionDetail4;

	List<String> lsCustomerServices = Arrays.asList();
	List<String> lsSweepServicesSelection = Arrays.asList("ACH Transfers", "Information Reporting", "Sweep");
	List<String> lsSweepApplicationsList = Arrays.asList("SWP");
	List<String> lsACHApplication = Arrays.asList("All Applications");

	//Test data file and sheet names
	final static String sTESTDATA_FILENAME = "EB_E2E_Sweep_Testdata";
	final static String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	final static String sTESTDATA_ADDSYSUSER_SHEETNAME = "FIUserDetails";
	final static String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	final static String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	final static String sTESTDATA_ADDACCOUNT_SHEETNAME = "AddAccount";
	final static String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	final static String sTESTDATA_SWPINST_SHEETNAME = "AddCustomerUser";
	/**
	 * Rows on this sheet are requested by number ("1", "2", "15" and so on), and each row comes
	 * back as a map keyed by column headers such as Sweep_Name and Amount_Percentage.
	 */
	final static String sTESTDATA_SWEEP_INSTRUCTION = "Sweep_Instruction";
	/**
	 * Row 1 of this sheet becomes the login map that every creation method passes to
	 * CustomerLogin.login.
	 */
	final static String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";
	final static String sTESTDATA_ACCOUNT_SHEETNAME ="BE_Accounts";
	/**
	 * Supplies both the password and the customer-user prefix read in setUp.
	 */
	final static String sTESTDATA_PREFIX_SHEETNAME ="BE_Prefix";

	/**
	 * Function name passed to EBSetup.initialize to select the sweep setup.
	 */
	private static String sFunction= "SWEEP";
	private static String sFIUserPrefix="";
	private static String sPassword="";
	private static String sCustID = "";
	private static String sCustUserPrfx = "";
	/**
	 * Read from the properties file when the test starts, not in setUp, so the values written
	 * during EBSetup.initialize are the ones that count.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bCustUsersSetup = false;

	/**
	 * Replaced in setUp by row 1 of the New Customer Login sheet, and then reused for every login.
	 */
	static Map<String,String> hmSecurityLoginInfo = new HashMap<String,String>() ;
	/**
	 * Tells EBSetup which workbook and which company and account sheets to use, through the key
	 * constants from BatchEnrollments.
	 */
	static Map<String,String> msCustomerSetupInfo = new HashMap<String,String>();

	/**
	 * Sweep names captured at creation time; sDailyWithAR is used later to find the same sweep
	 * again in the list.
	 */
	static String sDailyWithAR ;
	static String sDailywithoutAR;
	static String sweepInstructionWeekly;	
	static String sSweepInstructionMonthly;
	@Before
	public void setUp() throws Exception {
		// The class name also builds the test area path: its dots become backslashes, so
		// eb.scripts.e2e.pr.sweep.E2E_Sweep_CreateInstructions_3 is appended to the project path
		// as eb\scripts\e2e\pr\sweep\E2E_Sweep_CreateInstructions_3.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Sweep Setup and creation of instructions";
		Log.gsScriptAuthor = "Test Author";

		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		// The Log script fields are set before Log.initialize is called, and the EB properties are
		// loaded right after it.
		Log.initialize();
		EBSetup.loadEBProperties();

		Log.logBanner(" Sweep Setup and creating the sweep instructions. ");

		// Start the browser.
		Browser.start();

		// Customer details to create
		sCustID ="AUTOSW";
		// The customer org ID is stored as a test property before EBSetup.initialize runs.
		EBSetup.setTestProp("CUSTORG_ID",sCustID);

		hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_NEWCUSTLOGIN_SHEETNAME,"1");
		// Password is column index 2 of row "1" of the prefix sheet.
		sPassword =  Excel.getXlsRowData(sTESTDATA_FILENAME,sTESTDATA_PREFIX_SHEETNAME,"1").get(2);
		sFIUserPrefix = "AUTO_FI_TEST";
		// Customer-user prefix is column 1 of row 3 of the prefix sheet, uppercased.
		sCustUserPrfx = Excel.getXlsRowData(sTESTDATA_FILENAME,sTESTDATA_PREFIX_SHEETNAME,"3").get(1).toUpperCase();


		// These three entries are the only setup data passed to EBSetup.initialize besides the
		// function, prefixes and password.
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key,sTESTDATA_FILENAME);
		msCustomerSetupInfo.put(BatchEnrollments.sCompanyTab_Key,sTESTDATA_ADDCOM_SHEETNAME);
		msCustomerSetupInfo.put(BatchEnrollments.sAcctTab_Key,sTESTDATA_ACCOUNT_SHEETNAME);

		// Set up the FI user and the customer for the sweep function.
		EBSetup.initialize(sFunction,sFIUserPrefix,sPassword,sCustUserPrfx,msCustomerSetupInfo);

	}

	@Test
	public void testSweepSetUp() {
		try{
			// Boolean.valueOf yields false for null or any text other than "true" (case aside), so
			// a missing terminate key lets the run go on while a missing setup key stops it.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY,EBSetup.gsEBPropFile));
			bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY,EBSetup.gsEBPropFile));
			
			if (!bTerminateTest) {
				if (bCustUsersSetup){
					// The order is fixed. Every method handles its own exceptions, so a failure in
					// one still lets the next one run.
					createSweepInstructionsDailyWithAR();
					createSweepInstructionDailywithoutAR();
					createSweepInstructionWeekly();
					createSweepInstructionMonthly();
					createSweepInstructionWithBalExcess();	
				} else {
					// When the setup flag is not true, no instruction is created and only this
					// error is reported.
					Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setCustDataForTest().");
				}
			} else {
				Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
			}
		} catch (Exception e) {
			// Catches failures raised here, such as those from reading the properties file,
			// because the creation methods catch their own.
			Log.errorHandler("Error occurred in testSweepSetUp()", e);
		}
				
	}

	/**
	 * Create a sweep Instruction Daily with AR.
	 */
	public void createSweepInstructionsDailyWithAR() {
		// Covers cases 12.0.1 to 12.0.4: it creates an instruction from row 1, adds row 2's amount
		// to it, checks that Reset restores an edited amount, deletes one amount line, then saves
		// a changed amount and checks the confirmation message.
		try {

			// Each method starts from the customer URL with a new login, because the previous
			// method logs off in its finally block.
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			SweepList.open();
			SweepList.exists();
			Log.startTestCase("Sweep 12.0.1 - Test Case description: - Create a Sweep Instruction with Daily Frequency with AR.");
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			Log.logScriptInfo("Navigated to Sweep Instructions page.");
			// Row 1 gives the sweep's fields and name; the name is kept so the same sweep can be
			// reselected from the list later.
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"1");
			sDailyWithAR = hmSweepInstructionDetail.get("Sweep_Name");
			SweepInstruction.fillSweepInstruction((HashMap<String, String>) hmSweepInstructionDetail);
			SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>) hmSweepInstructionDetail);
			// Row 2 replaces the map, so Amount_Percentage lookups from here until the reread of
			// row 1 use row 2's value.
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"2");
			SweepList.selectSweep(sDailyWithAR);
			SweepList.btnInstruction().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			SweepInstruction.nextPayment(2);
			SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>) hmSweepInstructionDetail);
			SweepList.verifySweepListTable((HashMap<String, String>) hmSweepInstructionDetail);
			Log.logScreenCapture("Verify the "  +sDailyWithAR+ "Sweep List");
			Log.startTestCase("Sweep 12.0.2 - Test Case description: - Create a Sweep Instruction with Daily Frequency with AR.");
			SweepList.selectSweep(sDailyWithAR);
			// A confirmation dialog may be pending after the selection. It is consumed here, and
			// getConfirmation is called only when one is present.
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
			}
			SweepList.btnInstruction().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			// Reset check: the amount is read, overwritten with $900.00, Reset is clicked, and the
			// amount is read again. Equal strings mean Reset brought back the value it had before
			// the edit.
			String sFirstAmt = SweepInstruction.tfAmountPercentage(hmSweepInstructionDetail.get("Amount_Percentage")).getValue();
			SweepInstruction.tfAmountPercentage(hmSweepInstructionDetail.get("Amount_Percentage")).setText("$900.00");
			SweepInstruction.btnSweepInstruction("Reset").click();
			Browser.waitForReady();
			String sSecondAmt = SweepInstruction.tfAmountPercentage(hmSweepInstructionDetail.get("Amount_Percentage")).getValue();
			Log.altVerify(true, sFirstAmt.equals(sSecondAmt), "Reset button restores original amount");
			// Returns to the list and reopens the instruction, so the delete in 12.0.3 starts from
			// a freshly loaded page.
			SweepInstruction.lnkSweepList().click();
			Browser.waitForReady();
			SweepList.exists();
			SweepList.selectSweep(sDailyWithAR);
			SweepList.btnInstruction().click();
			Log.startTestCase("Sweep 12.0.3 - Test Case description: - Create a Sweep Instruction with Daily Frequency with AR.");
			SweepInstruction.exists();
			SweepInstruction.chkAmtCheckbox(hmSweepInstructionDetail.get("Amount_Percentage")).click();
			// chooseOkOnNextConfirmation must come before the Delete click, so that the delete
			// confirmation is accepted and not left open.
			Browser.chooseOkOnNextConfirmation();
			SweepInstruction.btnDelete().click();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
			Log.logScriptInfo(Browser.getConfirmation());
			}
			Browser.waitForReady();
			// The success text is searched for in the main frame. Switching back to the top frame
			// afterwards keeps later lookups relative to the whole page.
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Sweep transaction deleted"), "Sweep transaction deleted");
			Browser.selectFrame("relative=top");
			Log.startTestCase("Sweep 12.0.4 - Test Case description: - Create a Sweep Instruction with Daily Frequency with AR.");
			// Row 1 is read again so that its Amount_Percentage locates the remaining amount
			// field, which is then set to $900.00 and saved.
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"1");
			SweepInstruction.tfAmountPercentage(hmSweepInstructionDetail.get("Amount_Percentage")).setText("$900.00");
			SweepInstruction.btnSweepInstruction("Save").click();
			Browser.waitForReady();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
			}
			SweepList.exists();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Sweep instruction modified:"), "Sweep instruction modified:");
			Browser.selectFrame("relative=top");
		}
		catch (Exception e) {
            Log.errorHandler("Error occured  : Create a sweep Instruction Daily with AR. " + ": Error details: "
                    + e.getMessage());
        } finally {
            // Logs off only when the log-off link is present, which covers failures that happen
            // before login or after a session is already gone.
            if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
            }
        }
	}	
	/**
	 * Create a sweep Instruction Daily without AR.
	 */
	public void createSweepInstructionDailywithoutAR() {

		// Case 13.0.1: row 3 creates the daily instruction without AR, and the list table is
		// checked against the same row.
		try {		
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);	
			SweepList.open();
			SweepList.exists();
			Log.startTestCase("Sweep 13.0.1 - Test Case description: - Create a Sweep Instruction with Daily Frequency without AR.");
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"3");
			sDailywithoutAR = hmSweepInstructionDetail.get("Sweep_Name");
			SweepInstruction.fillSweepInstruction((HashMap<String, String>) hmSweepInstructionDetail);
			SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>) hmSweepInstructionDetail);
			SweepList.verifySweepListTable((HashMap<String, String>) hmSweepInstructionDetail);
		} catch (Exception e) {
			Log.errorHandler("Error occured : Create a sweep Instruction Daily with out AR. " + ": Error details: "
					+ e.getMessage());
		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}	
	}
	/**
	 * Create a sweep Instruction Weekly.
	 */
	public void createSweepInstructionWeekly() {
		// Cases 14.0.1 to 14.0.4: row 4 creates a weekly instruction, which is reopened through
		// its list checkbox. The Help window is opened and closed, then the instruction is saved
		// with the confirmation accepted, and the list is checked again against row 4.
		try {
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			SweepList.open();
			SweepList.exists();
			Log.startTestCase("Sweep 14.0.1 - Test Case description: - Create a Sweep Instruction with Weekly Frequency");
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"4");
			sweepInstructionWeekly= hmSweepInstructionDetail.get("Sweep_Name");	
			SweepInstruction.fillSweepInstruction((HashMap<String, String>) hmSweepInstructionDetail);
			SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>) hmSweepInstructionDetail);
			SweepList.verifySweepListTable((HashMap<String, String>) hmSweepInstructionDetail);
			SweepList.chkSelectSweep(sweepInstructionWeekly).click();
			SweepList.btnInstruction().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			Log.logScreenCapture(" Verify Help & Print buttons appear at top right.  Verify Done and Reset buttons appear at bottom.");
			Log.startTestCase("Sweep 14.0.2 - Test Case description: - Create a Sweep Instruction with Weekly Frequency");
			CustomerUI.lnkHelp().click();
			Browser.waitForReady();
			// Help opens in a window selected by the title "Help". After Browser.close the driver
			// is switched back to the "Welcome" window, because later commands would otherwise
			// target the closed one.
			Browser.selectWindow("Help");
			Log.logScreenCapture("Verify teh Help page");
			Log.startTestCase("Sweep 14.0.3 - Test Case description: - Create a Sweep Instruction with Weekly Frequency");
			Browser.close();
			Browser.selectWindow("Welcome");
			Log.startTestCase("Sweep 14.0.4 - Test Case description: - Create a Sweep Instruction with Weekly Frequency");
			SweepInstruction.exists();
			// The confirmation raised by Save is accepted in advance, and its text is logged once
			// the page is ready.
			Browser.chooseOkOnNextConfirmation();
			SweepInstruction.btnSweepInstruction("Save").click();
			Browser.waitForReady();
			Log.logScriptInfo(Browser.getConfirmation());
			Browser.waitForReady();
			SweepList.exists();
			SweepList.verifySweepListTable((HashMap<String, String>) hmSweepInstructionDetail);
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateSweepInstructionWeekly : "
					+ "Error details: " + e.getMessage());
		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}	
	}
	/**
	 * Create a sweep Instruction Monthly.
	 */
	public void createSweepInstructionMonthly() {

		// Cases 15.0.1 and 15.0.2 add three instructions one after another from the list page,
		// using rows 5, 15 and 16. Only row 5's name is kept, in sSweepInstructionMonthly.
		try {		
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			SweepList.open();
			SweepList.exists();
			Log.startTestCase("Sweep 15.0.1 - Test Case description: - Create a Sweep Instruction with Monthly Frequency");
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"5");
			sSweepInstructionMonthly= hmSweepInstructionDetail.get("Sweep_Name");
			SweepInstruction.fillSweepInstruction((HashMap<String, String>) hmSweepInstructionDetail);
			SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>) hmSweepInstructionDetail);
			SweepList.verifySweepListTable((HashMap<String, String>) hmSweepInstructionDetail);
			Log.startTestCase("Sweep 15.0.2 - Test Case description: - Create a Sweep Instruction with Monthly Frequency");
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			// Row 15 replaces row 5 in the shared map, so the following fill and verify calls use
			// row 15's data.
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"15");
			SweepInstruction.fillSweepInstruction((HashMap<String, String>) hmSweepInstructionDetail);
			SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>) hmSweepInstructionDetail);
			SweepList.verifySweepListTable((HashMap<String, String>) hmSweepInstructionDetail);
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"16");
			SweepInstruction.fillSweepInstruction((HashMap<String, String>) hmSweepInstructionDetail);
			SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>) hmSweepInstructionDetail);
			SweepList.verifySweepListTable((HashMap<String, String>) hmSweepInstructionDetail);
		} catch (Exception e) {
			Log.errorHandler("Error occured in CreateSweepInstructionMonthly : "
					+ "Error details: " + e.getMessage());
		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}	
	}
	/**
	 * Create a sweep Instruction with Balance Excess and Amount Percentage conditions.
	 */
	public void createSweepInstructionWithBalExcess() {

		// Cases 16 to 18: row 7 sets a balance-excess and percentage condition, and row 8
		// completes that instruction, which is verified and then deleted by name. A second
		// instruction is then built from rows 12 and 13, and finally a sweep named "Test1" is
		// deleted.
		try {
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			SweepList.open();	
			SweepList.exists();
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			Log.startTestCase("Sweep - 16.0.1 Test Case description: Create a Sweep Instruction with Bal Excess and Percentage condition.");
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"7");
			// Rows 12 and 13 are read at the start, before the first instruction is filled, and
			// are only used after it has been deleted.
			hmSweepInstructionDetail3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"12");
			hmSweepInstructionDetail4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"13");
			SweepInstruction.fillBalExcessandPercentagecondition((HashMap<String, String>) hmSweepInstructionDetail);
			Log.startTestCase("Sweep - 17.0.1 Test Case description: Create a Sweep Instruction with Percentage.");
			hmSweepInstructionDetail2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"8");
			SweepInstruction.fillSweepInstruction((HashMap<String, String>) hmSweepInstructionDetail2);
			SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>) hmSweepInstructionDetail2);
			SweepList.verifySweepListTable((HashMap<String, String>) hmSweepInstructionDetail2);
			// Deleting the instruction made from row 8 leaves the list on a page where Add can
			// start the next instruction.
			SweepList.deleteSweep(hmSweepInstructionDetail2.get("Sweep_Name"));
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			Log.startTestCase("Sweep - 17.0.2 Test Case description: Create a Sweep Instruction with Bal Excess.");

			SweepInstruction.fillBalExcessandPercentagecondition((HashMap<String, String>) hmSweepInstructionDetail3);
			Log.startTestCase("Sweep - 18.0.1 Test Case description: Create a Sweep Instruction with Bal Excess.");

			SweepInstruction.fillSweepInstruction((HashMap<String, String>) hmSweepInstructionDetail4);
			SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>) hmSweepInstructionDetail4);	
			SweepList.verifySweepListTable((HashMap<String, String>) hmSweepInstructionDetail4);
			Log.startTestCase("Sweep - 18.0.2 Test Case description: Create a Sweep Instruction with Bal Excess.");
			// deleteSweep returns a boolean, which is checked against true for the sweep named
			// "Test1".
			Log.altVerify(true, SweepList.deleteSweep("Test1"), "Test1 deleted");

		} catch (Exception e) {
			Log.errorHandler("Error occured in createSweepInstructionWithBalExcess : "
					+ "Error details: " + e.getMessage());
		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}	
	}

	/**
	 * Runs after the test even when it fails, shutting down the EB setup and then the log.
	 */
	@After
	public void tearDown() throws Exception {
		EBSetup.terminate();
		Log.terminate();
	}

}
