/*
 * Drives an ACH web application through browser automation to check how frequency-mode databases
 * behave with different auto-generate, auto-release and effective-date settings. Each scenario
 * creates a uniquely named database from a spreadsheet row and adds an entry on the customer side.
 * It then runs the pheventgen and phgeneratetrxns utilities through BatchExecution, or creates a
 * batch by hand, and checks the events file, the batch list and on-screen messages. The scenarios
 * share the browser session, the login maps and the fields sCustDtls, sUtilityFile and
 * bEventsCreated, and run in the fixed order set by testACH_DBFrequency. Some scenarios also
 * change system-side settings: the third turns "block current day" on and later off, and the
 * fourth sets the automatic generation window to 5.
 */
package eb.scripts.e2e.pr.ach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.FileContentVerification;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.pr.ach.ACHBatch;
import eb.applibs.e2e.pr.ach.AddDatabase;
import eb.applibs.e2e.pr.ach.BatchList;
import eb.applibs.e2e.pr.ach.DatabaseDetails;
import eb.applibs.e2e.pr.ach.DatabaseList;
import eb.applibs.e2e.pr.ach.DatabaseSummary;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EB_E2E_ACH_DatabaseFrequency_Scripts_3 {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowDataAsMap; scenario N reads row N of both
	 * the AddDatabaseWithFrequency and DatabaseEntries sheets.
	 */
	static final String sTESTDATA_FILENAME = "EB_E2E_ACH_TestData";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	static final String sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME = "AddDatabaseWithFrequency";
	static final String sTESTDATA_DATABASE_ENTRIES_SHEETNAME = "DatabaseEntries";
	Map<String, String> hmSystemLogin;
	Map<String, String> hmCustomerLogin;
	Map<String, String> hmCustomerDetails;
	Map<String, String> hmCustomerLoginMap;
	/**
	 * One entry map per scenario, loaded from the DatabaseEntries sheet row with the same number
	 * and passed to DatabaseDetails.createDatabaseEntry; its "Check Amount" value is also used to
	 * check batch totals.
	 */
	Map<String, String> hmDatabaseEntries1;
	Map<String, String> hmDatabaseEntries2;
	Map<String, String> hmDatabaseEntries3;
	Map<String, String> hmDatabaseEntries4;
	Map<String, String> hmDatabaseEntries5;
	Map<String, String> hmDatabaseEntries6;
	/**
	 * One database definition per scenario, loaded from the AddDatabaseWithFrequency sheet row
	 * with the same number; its "DatabaseName" is made unique before use and then serves as the
	 * lookup key on the database and batch lists.
	 */
	Map<String, String> hmDatabaseFrequencyDetails1;
	Map<String, String> hmDatabaseFrequencyDetails2;
	Map<String, String> hmDatabaseFrequencyDetails3;
	Map<String, String> hmDatabaseFrequencyDetails4;
	Map<String, String> hmDatabaseFrequencyDetails5;
	Map<String, String> hmDatabaseFrequencyDetails6;
	String weekDays[] = {"Sunday","Monday","Tuesday","Wednesday","Thursday","Friday","Saturday"};
	/**
	 * Argument for FileContentVerification.verifyEventsCreated: index 0 is the customer
	 * organization ID upper-cased, index 1 the same ID as entered, and index 2 the current
	 * scenario's database name. Each scenario overwrites all three before it runs pheventgen, and
	 * index 2 is also used to find that scenario's batch.
	 */
	String sCustDtls[] = new String[3];
	/**
	 * Path of the utility result file, copied from BatchExecution.sUtilityResultFile right after
	 * each pheventgen run so it can be searched for events.
	 */
	String sUtilityFile = null;
	/**
	 * Result of the most recent events check; each scenario overwrites it, so it only reflects the
	 * last pheventgen run.
	 */
	boolean bEventsCreated = false;

	@Before
	public void setUp() throws Exception {
		// The Log script fields are all assigned before Log.initialize() is called below.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This tests consists creating the database wiht frequency mode and adding entries, creating the batches for the new "
				+ "databases, Running the pheventgen and phgeneratetrxns";
		Log.gsScriptAuthor = "Jordan Blake";
		// The test area is the project path plus the class name with its dots turned into
		// backslashes, so "eb.scripts.e2e.pr.ach.X" becomes "eb\scripts\e2e\pr\ach\X".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner(" This script will execute the following testcaes:32.0.1,32.0.2,32.0.3,32.0.4,32.0.5,32.0.6,33.0.1,33.0.2,33.0.3,33.0.4,"
				+ "34.0.1,34.0.2,34.0.3,34.0.4,34.0.5,34.0.6,34.0.7,34.0.8,34.0.9,35.0.1,35.0.2,35.0.3,35.0.4,35.0.5,36.0.1,36.0.2,36.0.3,36.0.4,36.0.5");
		Browser.start();

		// System-side credentials come from row 1 of the system login sheet, but the organization
		// ID is replaced with EBSetup.sOrganization_Id, read after loadEBProperties has run.
		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);	
		
		//Get customer login details
		hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "2");
		// Only the password comes from row 2 of the customer sheet; organization and user IDs come
		// from static fields of EB_E2E_ACH_Setup_CreateBatch_Script_1.
		hmCustomerLogin.put("Organization ID", EB_E2E_ACH_Setup_CreateBatch_Script_1.sCustomerID);
		hmCustomerLogin.put("User ID", EB_E2E_ACH_Setup_CreateBatch_Script_1.sCustomerUserID);
		
		// System-side setup that runs once, before any scenario: PRM mode is turned off, the
		// holiday table is cleared, and cutoff time and holiday list are read with the system
		// login.
		EBSetup.setPRMMode(hmSystemLogin, false);
		EBSetup.clearHolidayTable(hmSystemLogin);
		EBSetup.getCutoffTimeandHolidayList(hmSystemLogin);

	}

	/**
	 * The five scenarios run in this order inside one test. Each one catches and logs its own
	 * exceptions and logs off in a finally block, so a failure in one still lets the next start
	 * from a logged-out browser.
	 */
	@Test
	public void testACH_DBFrequency() {
		createFrequencyModeDBNoAutoGenNoAutoRel();
		createFrequencyModeDBAutoGenNoAutoRel();
		createFrequencyModeDBWithAutoGenAndAutorel();
		createFrequencyModeDBBatch_EffectiveFromTomorrow();
		weeklyfrequencyMode_CreateBatch_With_Next_businessday();

	}

	/**
	 * Daily-frequency database whose list row must show "No" for Generate Rep INS. Neither utility
	 * should produce anything for it: pheventgen creates no events and phgeneratetrxns creates no
	 * batch. A batch created by hand with default settings must then appear as Entered, with total
	 * debits equal to the entry's check amount.
	 */
	public void createFrequencyModeDBNoAutoGenNoAutoRel() {
		try {
			Log.startTestCase("ACH 32.0.1 - Test Case description: - ACH Database Frequency.");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));

			hmDatabaseFrequencyDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "1");
			// A date-based random suffix makes the name unique per run, so later lookups by name
			// match only this run's database: a sheet value "Freq" becomes "Freq_" followed by the
			// generated value.
			hmDatabaseFrequencyDetails1.put("DatabaseName", hmDatabaseFrequencyDetails1.get("DatabaseName") + "_"+DateTime.genDateBasedRandVal());
			hmDatabaseEntries1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "1");
			
			DatabaseList.open();
			DatabaseList.exists();
			CustomerUI.btnAdd().click();
			Platform.sleep(Log.giAutomationShortTO);
			AddDatabase.exists();
			
			// Each presence check throws on failure, which skips the rest of the scenario and goes
			// straight to the catch block, where the error is logged.
			if(!Log.altVerify(true, AddDatabase.chkAutoGenerateTransactions().verifyElementIsPresent(), " the Auto Generate Transactions check box")){
				throw new Exception(" Auto Generate Transactions check box is NOT present on the Add Database.");
			}
			
			if(!Log.altVerify(true, AddDatabase.chkAutoReleaseTransactions().verifyElementIsPresent(), " the Auto Release Transactions check box")){
				throw new Exception(" Auto Release Transactions check box is NOT present on the Add Database.");
			}
			
			// The Add Database form must still show the default frequency None before
			// createDatabaseWithFrequency applies the row's frequency.
			if(!Log.altVerify(true, DatabaseList.getDatabaseDefaultFrequency().equalsIgnoreCase("None"), " the Database Default Frequency is None")){
				throw new Exception("Database Default Frequency is NOT None on the Add Database.");
			}

			Log.startTestCase("ACH 32.0.2 - Test Case description: - Add a database for any application by selecting Frequency daily");
			AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails1);
			CustomerUI.lnkTopMenuItems("ACH Database List").click();
			Log.logScriptInfo("Select ACH Database List from the Top Menu");
			CustomerUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
			DatabaseList.exists();
			// The All link is clicked before the new database is looked up by name in the list.
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			DatabaseList.exists();
			if(!Log.altVerify(true, DatabaseList.getDatabaseFrequency(hmDatabaseFrequencyDetails1.get("DatabaseName")).equalsIgnoreCase("Daily"), " the data base frequency is Daily")){
				throw new Exception(" Data base frequency is  NOT Daily.");
			}
			
			if(!Log.altVerify(true, DatabaseList.getDatabaseGenerateRepIns(hmDatabaseFrequencyDetails1.get("DatabaseName")).equalsIgnoreCase("No"), " the Generate Rep INS column has value is NO")){
				throw new Exception(" Generate Rep INS column value is not set to NO.");
			}
			DatabaseList.lnkDatabaseName(hmDatabaseFrequencyDetails1.get("DatabaseName")).click();
			Log.logScriptInfo("Selected " + hmDatabaseFrequencyDetails1.get("DatabaseName") + "  database from the list.");
			Browser.waitForReady();
			DatabaseSummary.exists();

			Log.startTestCase(" Test Case of ACH 32.0.3 - Test Case description: Adding entries, save.");
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			DatabaseDetails.exists();
			DatabaseDetails.createDatabaseEntry(hmDatabaseEntries1);
			DatabaseList.open();
			// Logs off before the utilities run; loginandOpenBatchList logs back in afterwards to
			// inspect the results.
			CustomerUI.logoutFromCustomerSide();

			sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1] = hmCustomerLogin.get("Organization ID");
			sCustDtls[2] = hmDatabaseFrequencyDetails1.get("DatabaseName");

			Log.startTestCase(" Test Case of ACH 32.0.4 - Test Case description: Run pheventgen");
			// Arguments are the system user ID, the customer organization ID, an empty string and
			// the system organization ID; the same call precedes each utility run in this class.
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"), "",
					hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);

			sUtilityFile = BatchExecution.sUtilityResultFile;
			bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls, sUtilityFile);
			// Expected value is false here: with these settings, pheventgen must not create events
			// for this database.
			Log.altVerify(false, bEventsCreated, "no events gets created.");

			Log.startTestCase(" Test Case of ACH 32.0.5 - Test Case description: Run phgeneratetrxns");
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"), "",
					hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
			
			loginandOpenBatchList();

			// Expected value is false: with no events, phgeneratetrxns must not have produced a
			// batch named after this database.
			Log.altVerify(false, BatchList.verifyBatchExists(sCustDtls[2]), "no batch gets created.");
			Platform.sleep(Log.giAutomationMedTO);

			Log.startTestCase(" Test Case of ACH 32.0.6 - Test Case description: Select the database with the Daily frequency and  create batch with default settings");
			DatabaseList.open();
			DatabaseList.exists();
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails1.get("DatabaseName")).waitForExistence(Log.giAutomationLongTO);
			// The checkbox is clicked only when unchecked, because a click toggles it and would
			// otherwise deselect the database.
			if(!DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails1.get("DatabaseName")).ischecked()){
				DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails1.get("DatabaseName")).click();
				Log.logScriptInfo("Selected " + hmDatabaseFrequencyDetails1.get("DatabaseName") + "  database from the list.");
				Platform.sleep(Log.giAutomationShortTO);
			}
			
			DatabaseList.btnCreateBatch().click();
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
			ACHBatch.exists();
			// Accepts the batch dialog without changing the effective date or other defaults.
			CustomerUI.btnOK().click();
			Browser.waitForReady();
			BatchList.exists();
			BatchList.refreshBatchList();
			
			Log.altVerify(true, BatchList.verifyBatchExists(hmDatabaseFrequencyDetails1.get("DatabaseName")), hmDatabaseFrequencyDetails1.get("DatabaseName") + " batch " +"is availabe in the Batch list page");
			Log.altVerify(true, BatchList.getBatchStatus(hmDatabaseFrequencyDetails1.get("DatabaseName")).equalsIgnoreCase("Entered"), " The Status of the batch " + hmDatabaseFrequencyDetails1.get("DatabaseName") + " is Entered.");
			// The expected amount is built as "$" + Check Amount + ".00", so a sheet value of
			// "150" must match "$150.00"; this only works when the sheet holds a whole number with
			// no decimals.
			Log.altVerify(true, BatchList.getBatchTotalDebitsAmount(hmDatabaseFrequencyDetails1.get("DatabaseName")).equalsIgnoreCase("$"+hmDatabaseEntries1.get("Check Amount")+".00"), "the  batch "+hmDatabaseFrequencyDetails1.get("DatabaseName")  +" amount is in Total Debits.");
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in createFrequencyModeDBNoAutoGenNoAutoRel() "+ "Exception is "+e.getMessage());
		}finally{
		// Logs off only if the logoff link is still shown, so nothing is done when login failed or
		// the scenario already logged off.
		if(CustomerUI.lnkLogoff().exists())
		CustomerUI.logoutFromCustomerSide();
		}

	}

	/**
	 * Daily-frequency database whose list row must show "Yes" for Generate Rep INS. pheventgen
	 * must create events for it, and after phgeneratetrxns its batch must exist with status
	 * ENTERED, meaning generated but not released.
	 */
	public void createFrequencyModeDBAutoGenNoAutoRel() {
		try {

			Log.startTestCase("ACH 33.0.1 - Test Case description: - create a database in Frequency mode as Daily, Auto-Gen: selected and auto-rel not selected");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));

			hmDatabaseFrequencyDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "2");
			hmDatabaseFrequencyDetails2.put("DatabaseName", hmDatabaseFrequencyDetails2.get("DatabaseName")+ "_"+DateTime.genDateBasedRandVal());
			hmDatabaseEntries2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "2");

			DatabaseList.open();
			DatabaseList.exists();
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			AddDatabase.exists();
			AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails2);

			CustomerUI.lnkTopMenuItems("ACH Database List").click();
			Log.logScriptInfo("Select ACH Database List from the Top Menu");
			CustomerUI.btnAdd().waitForExistence(Log.giAutomationLongTO);

			DatabaseList.exists();
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			if(!Log.altVerify(true, DatabaseList.getDatabaseFrequency(hmDatabaseFrequencyDetails2.get("DatabaseName")).equalsIgnoreCase("Daily"), " the data base frequency is Daily")){
				throw new Exception(" Data base frequency is  NOT Daily.");
			}
			
			if(!Log.altVerify(true, DatabaseList.getDatabaseGenerateRepIns(hmDatabaseFrequencyDetails2.get("DatabaseName")).equalsIgnoreCase("Yes"), " the Generate Rep INS column has value is Yes")){
				throw new Exception("Generate Rep INS column value is not set to Yes.");
			}
			DatabaseList.lnkDatabaseName(hmDatabaseFrequencyDetails2.get("DatabaseName")).click();
			Log.logScriptInfo("Selected " + hmDatabaseFrequencyDetails2.get("DatabaseName") + "  database from the list.");
			Browser.waitForReady();
			DatabaseSummary.exists();
			
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			
			DatabaseDetails.exists();
			Log.startTestCase(" Test Case of ACH 33.0.2 - Test Case description: Adding entries, save.");

			DatabaseDetails.createDatabaseEntry(hmDatabaseEntries2);
			// Logs off before the utilities run, as in the first scenario.
			CustomerUI.logoutFromCustomerSide();

			sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1] = hmCustomerLogin.get("Organization ID");
			sCustDtls[2] = hmDatabaseFrequencyDetails2.get("DatabaseName");

			Log.startTestCase(" Test Case of ACH 33.0.3 - Test Case description: Run pheventgen");
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"), "",
					hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);

			sUtilityFile = BatchExecution.sUtilityResultFile;
			bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls, sUtilityFile);
			// Expected value is true here, the opposite of the first scenario.
			Log.altVerify(true, bEventsCreated, "events get created.");

			Log.startTestCase(" Test Case of ACH 33.0.4 - Test Case description: Run phgeneratetrxns");
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"), "",
					hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
			
			loginandOpenBatchList();

			// The batch is found by database name through sCustDtls[2], which was set to this
			// scenario's database above.
			Log.altVerify(true, BatchList.getBatchStatus(sCustDtls[2]).equalsIgnoreCase("ENTERED"), "batches get created but not released");
			CustomerUI.logoutFromCustomerSide();

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in createFrequencyModeDBAutoGenNoAutoRel() "+ "Exception is "+e.getMessage());
		}finally{
			if(CustomerUI.lnkLogoff().exists())
			CustomerUI.logoutFromCustomerSide();
		}	

	}

	/**
	 * Split into four try blocks, each with its own cleanup, so a failure in one still lets the
	 * next run. Block 1 turns on "block current day" in system settings. Block 2 creates the row 3
	 * database and expects a batch dated today to be rejected. Block 3 turns the setting off.
	 * Block 4 creates a batch with the default date, releases it, unreleases it and deletes it.
	 */
	public void createFrequencyModeDBWithAutoGenAndAutorel() {
		

		try {
			
			// Rows 3 and 4 are both read here, before the system-side login.
			hmDatabaseFrequencyDetails3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "3");
			hmDatabaseFrequencyDetails3.put("DatabaseName", hmDatabaseFrequencyDetails3.get("DatabaseName")+ "_"+DateTime.genDateBasedRandVal());
			hmDatabaseEntries3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "3");
			
			//Get the Frequency details for 4th Database
			hmDatabaseFrequencyDetails4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "4");
			hmDatabaseFrequencyDetails4.put("DatabaseName", hmDatabaseFrequencyDetails4.get("DatabaseName")+ "_"+DateTime.genDateBasedRandVal());
			hmDatabaseEntries4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "4");
							
			Log.startTestCase("34.0.3 Test Case description: - Setup: Block the current day from being an allowable effective date checkbox is selected in System Settings");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));

			PaymentsAndReportingUI.open();
			SystemSettings.open();
			SystemSettings.exists();
			Log.logScriptInfo("Selecting the \"Block current day from being an allowable effective date \" checkbox in System Settings ");
			// Changes and saves the setting only when it is not already checked, so a rerun on an
			// already configured system skips the save and its message check.
			if(!SystemSettings.chkBlockTheCurrentDay().ischecked()){
				SystemSettings.chkBlockTheCurrentDay().click();
				PaymentsAndReportingUI.btnSave().click();
				
				Platform.sleep(Log.giAutomationMedTO);
				try{
				// The save message is looked for inside the main frame; the inner finally always
				// returns to the top frame so later lookups are not confined to that frame.
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				
				if(!Log.altVerify(true, SeleniumCore.getBrowser().isTextPresent("System settings saved"), " of message System settings saved")){
					throw new Exception("The status of --Block the current day from being an allowable effective date check box is unable to uncheck");
				}
				}finally{
					Browser.selectFrame("relative=top");				
				}
			}
			
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in createFrequencyModeDBWithAutoGenAndAutorel() "+ "Exception is "+e.getMessage());
		}finally{
			// Always logs off the system side, even when the setting step failed, so the customer
			// login below starts clean.
			PaymentsAndReportingUI.logoutFromSystemSide();
		}
	
		try {
			
			Log.startTestCase("34.0.1 Test Case description: - create a database in Frequency mode as Daily frequency, auto-gen, auto-rel both selected");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
			DatabaseList.open();
			DatabaseList.exists();
			CustomerUI.btnAdd().click();
			// Waits for the default frequency link and the Save button so that the form is fully
			// loaded before it is filled.
			AddDatabase.lnkDefaultFrequency().waitForExistence(Log.giAutomationMedTO);
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			AddDatabase.exists();
			AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails3);

			Log.startTestCase("34.0.2 Test Case description: - Click on Add button on Database Summary Screen, add entries, save.");
			// This Add click relies on createDatabaseWithFrequency leaving the browser on the new
			// database's summary screen.
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			DatabaseDetails.exists();
			DatabaseDetails.createDatabaseEntry(hmDatabaseEntries3);
			
			Log.startTestCase("34.0.4 Test Case description: - Select the database with the Daily frequency and create batch, change the effective date to today's date.");
			CustomerUI.lnkTopMenuItems("ACH Database List").click();
			Log.logScriptInfo("Select ACH Database List from the Top Menu");
			CustomerUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
			DatabaseList.exists();
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);

			DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails3.get("DatabaseName")).click();
			Log.logScriptInfo("Selected " + hmDatabaseFrequencyDetails3.get("DatabaseName") + "  database from the list.");
			Platform.sleep(Log.giAutomationPause2TO);
			DatabaseList.btnCreateBatch().click();
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
			ACHBatch.exists();
			
			// Sets the effective date to the current business date, which the block setting
			// enabled above should reject.
			ACHBatch.tfEffective_Date().setText(CustomerUI.getBusinessDate());
			CustomerUI.btnOK().click();
			Browser.waitForReady();
			try{
			Browser.waitForFrame(CustomerUI.sMainFrame);
			// Checks for the rejection message up to three times (i = 0, 1, 2), refreshing and
			// waiting whenever it is absent, before the final check below.
			for(int i=0; i<=2 && !SeleniumCore.getBrowser().isTextPresent("Same day effective dates are not permitted for database"); i++){
				Browser.refresh();
				Browser.waitForReady();
			}
			if(!Log.altVerify(true, Browser.textExists("Same day effective dates are not permitted for database"), " of message Same day effective dates are not permitted for database ")){
				throw new Exception("The status of --Block the current day from being an allowable effective date check box is unable to check");
			}
			
			}finally{
			Browser.selectFrame("relative=top");
			}
						
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in createFrequencyModeDBWithAutoGenAndAutorel() "+ "Exception is "+e.getMessage());
		}finally{
			// Returns to the top frame again before logoff, because an exception may occur before
			// the inner finally is reached.
			Browser.selectFrame("relative=top");
			CustomerUI.logoutFromCustomerSide();
		}
		
		try {
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			Log.startTestCase("34.0.5 Test Case description: - Setup: Block the current day from being an allowable effective date checkbox is not selected in System Settings");
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
			
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			SystemSettings.open();
						
			Log.logScriptInfo("De-Selecting the \"Block current day from being an allowable effective date \" checkbox in System Settings ");
			// Unchecks and saves only when the box is checked, leaving the system with same-day
			// effective dates allowed for the blocks that follow.
			if(SystemSettings.chkBlockTheCurrentDay().ischecked()){
				SystemSettings.chkBlockTheCurrentDay().click();
				CustomerUI.btnSave().click();
				Platform.sleep(Log.giAutomationWaitTO);
				try{
					Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);	
					if(!Log.altVerify(true, SeleniumCore.getBrowser().isTextPresent("System settings saved"), " of message System settings saved")){
					throw new Exception("The status of --Block the current day from being an allowable effective date check box is unable to uncheck");
				}
				}finally{
					Browser.selectFrame("relative=top");				
				}
			}
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in createFrequencyModeDBWithAutoGenAndAutorel() "+ "Exception is "+e.getMessage());
		}finally{
			PaymentsAndReportingUI.logoutFromSystemSide();
		}
		
		try{
			// With the block off, a batch created with the dialog's default effective date must
			// now be accepted and listed as Entered with the entry's amount.
			Log.startTestCase("34.0.6 Test Case description: - From the database list select the database with the Daily frequency created above. Click Create batch, change the effective date"
					+ " to today's date");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
			DatabaseList.open();
			DatabaseList.exists();
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationMedTO);
			
			DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails3.get("DatabaseName")).click();
			Log.logScriptInfo("Selected " + hmDatabaseFrequencyDetails3.get("DatabaseName") + "  database from the list.");
			Platform.sleep(Log.giAutomationPause2TO);
			DatabaseList.btnCreateBatch().click();
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
			ACHBatch.exists();
			CustomerUI.btnOK().click();
			Browser.waitForReady();
			BatchList.exists();
			BatchList.refreshBatchList();
			
			Log.altVerify(true, BatchList.verifyBatchExists(hmDatabaseFrequencyDetails3.get("DatabaseName")), hmDatabaseFrequencyDetails3.get("DatabaseName") + " batch " +"is availabe in the Batch list page");
			Log.altVerify(true, BatchList.getBatchStatus(hmDatabaseFrequencyDetails3.get("DatabaseName")).equalsIgnoreCase("Entered"), " The Status of the batch " + hmDatabaseFrequencyDetails3.get("DatabaseName") + " is Entered.");
			Log.altVerify(true, BatchList.getBatchTotalDebitsAmount(hmDatabaseFrequencyDetails3.get("DatabaseName")).equalsIgnoreCase("$"+hmDatabaseEntries3.get("Check Amount")+".00"), "the  batch "+hmDatabaseFrequencyDetails3.get("DatabaseName")  +" amount is in Total Debits.");
			CustomerUI.logoutFromCustomerSide();
									
			Log.startTestCase("34.0.7 Test Case description: - From the Batch list, select the newly created batch, click release button");
			// A fresh login is made for the release, unrelease and delete steps, each of which
			// navigates back to the batch list first.
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
			DatabaseList.open();
			DatabaseList.exists();
			BatchList.open();
			BatchList.exists();
			// Moves the batch, found by database name, through the Release action; the next step
			// applies Unrelease to the same batch.
			BatchList.updateBatchStatus(hmDatabaseFrequencyDetails3.get("DatabaseName"), "Release");
		
			Log.startTestCase("34.0.8 Test Case description: - Unrelease the batch");
			DatabaseList.open();
			DatabaseList.exists();
			BatchList.open();
			BatchList.exists();
			BatchList.updateBatchStatus(hmDatabaseFrequencyDetails3.get("DatabaseName"), "Unrelease");
			
						
			Log.startTestCase("34.0.9 Test Case description: - Delete the batch.");
			DatabaseList.open();
			DatabaseList.exists();
			BatchList.open();
			BatchList.exists();
			// Delete is attempted only when the unreleased batch is back to Entered; any other
			// status throws and skips the delete.
			if(!BatchList.getBatchStatus(hmDatabaseFrequencyDetails3.get("DatabaseName")).equalsIgnoreCase("Entered"))
				throw new Exception("The selected batch status is not with \"Entered\" status.");
			BatchList.chkBatchRecord(hmDatabaseFrequencyDetails3.get("DatabaseName")).click();
			// OK for the delete confirmation must be chosen before Delete is clicked, and
			// getConfirmation then consumes that dialog.
			Browser.chooseOkOnNextConfirmation();
			CustomerUI.btnDelete().click();
			Browser.getConfirmation();
					
		}catch(Exception e){
			Log.errorHandler("An exception occurred in createFrequencyModeDBWithAutoGenAndAutorel() "+ "Exception is "+e.getMessage());
		}finally{
			if(CustomerUI.lnkLogoff().exists())
			CustomerUI.logoutFromCustomerSide();
		}
		
	}

	/**
	 * First, on the system side, sets the ACH Services automatic generation window to 5. Then a
	 * row 5 database must get events and a batch from the utilities. A manual batch dated the next
	 * business day must then report that there are no eligible transactions.
	 */
	public void createFrequencyModeDBBatch_EffectiveFromTomorrow() {
		Log.startTestCase(" Test Case of ACH 35.0.1- Test Case description: Add a database, select the following: Frequency: Daily,Auto-Gen: selected ,Auto-Rel: selected");
		
		try{
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
			
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			SystemSettings.open();
			SystemSettings.exists();
			BS_ACHServices.open();
			BS_ACHServices.exists();
			
			// The window field is parsed as an integer; a blank or non-numeric value throws, which
			// lands in the catch below, and the database part still runs.
			if(Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue())!=5){
				BS_ACHServices.tfAutoGenerateWindow().setText("5");
				PaymentsAndReportingUI.btnSave().click();
				Browser.waitForReady();
			}
			PaymentsAndReportingUI.logoutFromSystemSide();
			
		}catch(Exception e){
			Log.errorHandler("Error occured while updating the Automatic generation windows valie in ACH Services page Exception is : "+e);
		}

		try {
			hmDatabaseFrequencyDetails5 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "5");
			hmDatabaseFrequencyDetails5.put("DatabaseName", hmDatabaseFrequencyDetails5.get("DatabaseName")+"_"+ DateTime.genDateBasedRandVal());
			hmDatabaseEntries5 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "5");

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
			DatabaseList.open();
			DatabaseList.exists();

			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			AddDatabase.exists();
			AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails5);

			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			DatabaseDetails.exists();
			Log.startTestCase(" Test Case of ACH 35.0.2 - Test Case description: Click on Add button on Database Summary Screen, add entries, save.");
			DatabaseDetails.createDatabaseEntry(hmDatabaseEntries5);
			CustomerUI.logoutFromCustomerSide();
			// sCustDtls is refilled for this database before pheventgen so the events check looks
			// for it and not for a previous scenario's database.
			sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1] = hmCustomerLogin.get("Organization ID");
			sCustDtls[2] = hmDatabaseFrequencyDetails5.get("DatabaseName");

			
			Log.startTestCase(" Test Case of ACH 35.0.3 - Test Case description: Run pheventgen");
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"", hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);

			sUtilityFile = BatchExecution.sUtilityResultFile;
			bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls, sUtilityFile);
			Log.altVerify(true, bEventsCreated, "events gets created");

			
			Log.startTestCase(" Test Case of ACH 35.0.4 - Test Case description: Run phgeneratetrxnseventgen");
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"), "",hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
			
			loginandOpenBatchList();
			// Here a batch is expected, unlike the first scenario where the same check expects
			// none.
			Log.altVerify(true,
					BatchList.verifyBatchExists(sCustDtls[2]),
					"batches get created.");
			Platform.sleep(Log.giAutomationMedTO);
			
			Log.startTestCase(" Test Case of ACH 35.0.5 - Test Case description: create a batch with an effective date for tomorrow");
			DatabaseList.open();
			CustomerUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
			DatabaseList.exists();
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails5.get("DatabaseName")).click();
			Log.logScriptInfo("Selected " + hmDatabaseFrequencyDetails5.get("DatabaseName") + "  database from the list.");
			Platform.sleep(Log.giAutomationPause2TO);
			DatabaseList.btnCreateBatch().click();
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
			
			ACHBatch.exists();
			// The effective date is the next business date after the current business date, both
			// taken from CustomerUI.
			ACHBatch.tfEffective_Date().setText(CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate()));
			CustomerUI.btnOK().click();
			Browser.waitForReady();
			BatchList.exists();
			
			try{
			Browser.waitForFrame(CustomerUI.sMainFrame);
			// Same three-try refresh loop as in the third scenario, waiting for the
			// no-eligible-transactions message.
			for(int i=0; i<=2 && !SeleniumCore.getBrowser().isTextPresent("There are no eligible transactions for the parameters selected for database"); i++){
				Browser.refresh();
				Browser.waitForReady();
			}
			
			if(!Log.altVerify(true, Browser.textExists("There are no eligible transactions for the parameters selected for database"), "text: There are no eligible transactions for the parameters selected for database.")){
				throw new Exception("The text: There are no eligible transactions for the parameters selected for database is not displayed on the Batch list page.");
			}
			
			}finally{
			Browser.selectFrame("relative=top");
			}
						
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in createFrequencyModeDBBatch_EffectiveFromTomorrow() "+ "Exception is "
					+ e.getMessage());
		} finally{
			if(CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
		}
	}

	/**
	 * Weekly-frequency database scheduled for the weekday of the next business date. pheventgen
	 * should create events for it, and phgeneratetrxns should create a released batch. A manual
	 * batch for that same date must then report no eligible transactions.
	 */
	public void weeklyfrequencyMode_CreateBatch_With_Next_businessday() {
		try{
			hmDatabaseFrequencyDetails6 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "6");
			hmDatabaseFrequencyDetails6.put("DatabaseName", hmDatabaseFrequencyDetails6.get("DatabaseName")+ "_"+DateTime.genDateBasedRandVal());
			hmDatabaseEntries6 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "6");		
			String sNextBusinessDate = null;
			// Computed once and reused below as the manual batch's effective date, so the schedule
			// day and the batch date always match.
			sNextBusinessDate = CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate());
			// Adds a key named by DateTime.returnDayName for the next business date with value
			// "true", which marks that weekday when the map is passed to
			// createDatabaseWithFrequency.
			hmDatabaseFrequencyDetails6.put(DateTime.returnDayName(sNextBusinessDate), "true");
					
			Log.startTestCase("36.0.1 Test Case description: - Weekly frequency tomorrow (next business day), auto-gen, auto-rel");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
			DatabaseList.open();
			DatabaseList.exists();
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			AddDatabase.exists();
			AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails6);
							
			Log.startTestCase("36.0.2 Test Case description: - Click on Add button on Database summary Screen, add entries, save.");
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			DatabaseDetails.exists();
			DatabaseDetails.createDatabaseEntry(hmDatabaseEntries6);
			CustomerUI.logoutFromCustomerSide();
						
			sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1] = hmCustomerLogin.get("Organization ID");
			sCustDtls[2] = hmDatabaseFrequencyDetails6.get("DatabaseName");
			
			Log.startTestCase(" Test Case of ACH 36.0.4 - Test Case description: Run pheventgen");
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),
					"", hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);

			sUtilityFile = BatchExecution.sUtilityResultFile;
			bEventsCreated = FileContentVerification.verifyEventsCreated(
					sCustDtls, sUtilityFile);
			// Unlike the earlier scenarios, the outcome is logged with logScriptInfo or
			// errorHandler rather than altVerify, and the failure text points to the automatic
			// generation window.
			if (bEventsCreated)
				Log.logScriptInfo("Events are get created for the database: "
						+ sCustDtls[2]);

			else
				Log.errorHandler("No events get created for the database:"
						+ sCustDtls[2]
						+ " .The failure might have occured because the "
						+ "effective date is outside of the automatic generation window.");

            
			Log.startTestCase(" Test Case of ACH 36.0.5 - Test Case description: Run phgeneratetrxnseventgen");
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"", hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			loginandOpenBatchList();

			// Status is read only when the batch exists; a batch that exists but is not RELEASED
			// is logged as an error.
			if (BatchList.verifyBatchExists(sCustDtls[2])) {
				Log.logScriptInfo("The batch for database " + sCustDtls[2]
						+ " is get created");
				if (BatchList.getBatchStatus(sCustDtls[2]).equalsIgnoreCase(
						"RELEASED"))
					Log.logScriptInfo("The created batch status is Released.");
				else
					Log.errorHandler("The batch is created but it is not released. The failure might have occured because the last day of the month is outside of the automatic generation window.");
			}

			else
				Log.errorHandler("The batch for database " + sCustDtls[2]
						+ " is NOT created");
			
			// Runs after the utilities have generated this database's batch for the next business
			// date.
			Log.startTestCase("36.0.3 Test Case description: - Verify the following message displays: There are no eligible transactions for the parameters selected for database.");
			DatabaseList.open();
			DatabaseList.exists();
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails6.get("DatabaseName")).click();
			Log.logScriptInfo("Selected " + hmDatabaseFrequencyDetails6.get("DatabaseName") + "  database from the list.");
			Platform.sleep(Log.giAutomationPause2TO);
			DatabaseList.btnCreateBatch().click();
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
			
			ACHBatch.exists();
			ACHBatch.tfEffective_Date().setText(sNextBusinessDate);
			CustomerUI.btnOK().click();
			Browser.waitForReady();
			BatchList.exists();	
			try{
			// Switches to the main frame before polling for the warning; the finally block below
			// returns to the top frame.
			Browser.selectFrame(CustomerUI.sMainFrame);
			for(int i=0; i<=2 && !SeleniumCore.getBrowser().isTextPresent("There are no eligible transactions for the parameters selected for database"); i++){
				Browser.refresh();
				Browser.waitForReady();
			}
			
			if(!Log.altVerify(true, Browser.textExists("There are no eligible transactions for the parameters selected for database"), "\" There are no eligible transactions for the parameters selected for database\""+"the Warning message.")){
				throw new Exception("There are no eligible transactions for the parameters selected for database-- Warning not displayed.");
			}
			
			}finally{
			Browser.selectFrame("relative=top");
			}
			
		}catch(Exception e){
			Log.errorHandler("An exception occurred in weeklyfrequencyMode_CreateBatch_With_Next_businessday() "+ "Exception is "
					+ e.getMessage());
		}finally{
			if(CustomerUI.lnkLogoff().exists())
			CustomerUI.logoutFromCustomerSide();
			// Pauses after logoff before the method returns.
			Platform.sleep(Log.giAutomationShortTO);
		}
	}

	/**
	 * Logs in with the customer credentials and opens the Batch List through the Database List. On
	 * failure it logs the error, logs off if the logoff link is shown, and returns normally, so
	 * callers carry on with their batch-list checks against whatever page is then displayed.
	 */
	public void loginandOpenBatchList(){
		try{
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
			DatabaseList.open();
			DatabaseList.exists();
			BatchList.open();
			BatchList.exists();
		}catch(Exception e){
			Log.errorHandler("Error occured while navigating to Batch List page  :"+e);
			if(CustomerUI.lnkLogoff().exists())
			CustomerUI.logoutFromCustomerSide();
		}
	
	}
	
	/**
	 * Only ends logging with Log.terminate; no other cleanup is done here.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}
	

}
