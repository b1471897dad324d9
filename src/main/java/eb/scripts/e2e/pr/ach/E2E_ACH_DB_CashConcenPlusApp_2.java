/*
 * Drives one end-to-end browser run of the ACH database and batch features against a
 * Selenium-driven web application, with test data read from spreadsheet sheets. setUp starts
 * logging and the browser and stores login data, the password and the customer prefix in static
 * fields, then hands them to EBSetup.initialize. testMainMethodACH reads three flags from the EB
 * properties file and, only when all allow it, calls six step methods in a fixed order. Later
 * steps reuse the database and batches the first step leaves in the application, and each step
 * logs in for itself and logs off in its finally block. tearDown closes EBSetup before the log.
 */
package eb.scripts.e2e.pr.ach;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.common.FI_PR_Formats;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.ImportFormatSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.pr.ach.ACHBatch;
import eb.applibs.e2e.pr.ach.AddDatabase;
import eb.applibs.e2e.pr.ach.BatchExport;
import eb.applibs.e2e.pr.ach.BatchList;
import eb.applibs.e2e.pr.ach.CashConcReport;
import eb.applibs.e2e.pr.ach.DatabaseDetails;
import eb.applibs.e2e.pr.ach.DatabaseExport;
import eb.applibs.e2e.pr.ach.DatabaseList;
import eb.applibs.e2e.pr.ach.Validator;
import eb.applibs.e2e.pr.fi.Setup;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchEnrollments;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The suite's JUnit setUp, testMainMethodACH and tearDown run in that order; the six step methods
 * are plain public methods called from the single test, not separate tests.
 */
public class E2E_ACH_DB_CashConcenPlusApp_2 extends SeleneseTestBase {

	// Name of the Test Data file and some Sheet Name(s)
	final static String sTESTDATA_FILE = "EB_E2E_ACH_TestData";
	
	/**
	 * Sheet names are passed as-is to Excel.getXlsRowData or getXlsRowDataAsMap together with
	 * sTESTDATA_FILE and a row number given as a string.
	 */
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	
	// Name of the test data sheets.
	static final String sTESTDATA_ADDDATABASE_SHEETNAME = "AddDatabase";
	static final String sTESTDATA_CREATEBATCH_SHEETNAME = "CreateBatch";
	/**
	 * Sheet that supplies the remote location, amount, bank ID and account number typed into the
	 * new database entry.
	 */
	static final String sTESTDATA_CCP_DBENTRIES_SHEETNAME = "CCP Database Entries";
	static final String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	
	// Name of the New Customer Login and BE_Prefix sheets.
	static final String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME = "New Customer Login";
	/**
	 * Row 1 of this sheet holds the password in its third cell (index 2), and row 3 holds the
	 * customer user prefix in its second cell (index 1).
	 */
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	
	/**
	 * Passed to EBSetup.initialize as the function under test, together with the user prefixes and
	 * password.
	 */
	private static String sFunction = "ACH";
	private static String sFIUserPrefix = "";
	private static String sPassword = "";
	private static String sCustID = "";
	// Customer User Prefix.
	private static String sCustUserPrfx = "";

	/**
	 * These three flags are overwritten at the start of testMainMethodACH from the EB properties
	 * file, so their initial values here are never used for the decision.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	private static boolean bCustUsersSetup = false;
	
	// New Customer Login details
	static Map<String, String> hmSecurityLoginInfo = new HashMap<String, String>();
	// Data file and company sheet used for the customer setup
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();
	
	/**
	 * hmDatabaseDetails2 is reloaded from row 2 of the AddDatabase sheet at the start of each
	 * step, so every step looks up the same DatabaseName.
	 */
	Map<String, String> hmSystemLogin, hmCustomerLogin, hmDatabaseDetails2, hmDatabaseEntries3, hmBatchDetails;
	List<String> lsCustomerServices = Arrays.asList(new String[] {});
	List<String> lsACHServicesSelection = Arrays.asList(new String[] { "ACH Transfers", "ACH Data Export",
			"ACH Data Import", "*ACH Validator", "ACH Cash Concentration Reporting" });
	List<String> lsACHRepetitiveServices = Arrays
			.asList(new String[] { "Allow Automatic Generation of Repetitive ACH Transactions",
					"Allow Automatic Release of Repetitive ACH Transactions" });
	List<String> lsACHApplication = Arrays.asList(new String[] { "All Applications" });
	List<String> lsACHSelectAll = Arrays.asList(new String[] { "Select ALL" });

	/**
	 * Runs before the test; the Log fields must be set before Log.initialize, and the EB
	 * properties must be loaded before any test property is set or read.
	 */
	@Before
	public void setUp() throws Exception {
		// Initialize logger, the script property, and browser
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This tests consistes of creating database for ttings for CashConcenPlusApp " +
				"and adding entries, creating the batches for the new databases. Also updating the batch status " +
				"form Entered to Release etc.,";
		Log.gsScriptAuthor = "Alex Sample";
		// Builds the test area from the class name with dots turned into backslashes, so
		// eb.scripts.e2e.pr.ach.E2E_ACH_DB_CashConcenPlusApp_2 becomes
		// eb\scripts\e2e\pr\ach\E2E_ACH_DB_CashConcenPlusApp_2 under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("  This script will execute the following testcaes:" + "18.0.1,18.0.2,18.0.3,18.0.4,"
				+ "19.0.1,20.0.1,20.0.2,20.0.3,23.0.1,23.0.2,23.0.3,"
				+ "26.0.1,26.0.2,26.0.3,29.0.1,29.0.2,29.0.3,29.0.12,"
				+ "30.0.1,31.0.1,31.0.2,31.0.3,31.0.4,31.0.5,31.0.6 ");
		
		//Start the browser
		Browser.start();

		// Load data from Customer Login and Security Login/New Customer Login Sheets.
		hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_CUSTLOGIN_SHEETNAME, "2");
		// The customer organization ID is fixed here and stored as a test property, and it also
		// replaces the sheet's Organization ID further down.
		sCustID = "AUTO_ACHORG";
		EBSetup.setTestProp("CUSTORG_ID", sCustID);
		// These login details are what every step passes to CustomerLogin.login, so all
		// customer-side logins use the same user.
		hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");
		sPassword = Excel.getXlsRowData(sTESTDATA_FILE, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);

		// FI user prefix is fixed here and not read from the sheet.
		sFIUserPrefix = "AUTO_FI_TEST";

		// Customer user prefix is read from the BE_Prefix sheet and upper-cased.
		sCustUserPrfx = Excel.getXlsRowData(sTESTDATA_FILE, sTESTDATA_PREFIX_SHEETNAME, "3").get(1).toUpperCase();

		// Overwrites the sheet value so that later lookups of Organization ID (NACHA utility input
		// and the customer search on the system side) use sCustID.
		hmCustomerLogin.put("Organization ID", sCustID);

		// Tells EBSetup which data file and company sheet to use when it sets up the customer.
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sTESTDATA_FILE);
		msCustomerSetupInfo.put(BatchEnrollments.sCompanyTab_Key, sTESTDATA_ADDCOM_SHEETNAME);
		// Must run last in setUp because it consumes the function name, prefixes, password and
		// customer setup map gathered above.
		EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx, msCustomerSetupInfo);
	}

	/**
	 * Single test entry; the property flags are read at run time, so a preceding setup run can
	 * block or allow this test by writing them to the EB properties file.
	 */
	@Test
	public void testMainMethodACH() {
		try {
			// Boolean.valueOf returns false for anything other than a case-insensitive "true",
			// including a missing property read as null, so an absent SETUPUSERS key stops the
			// run.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			bCustUsersSetup = Boolean
					.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile));
			// When both conditions hold, the missing FI user setup message is the one logged,
			// because !bUsersSetup is tested first.
			if (bTerminateTest || !bUsersSetup) {
				if (!bUsersSetup) {
					Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file "
							+ "is set to FALSE." + " Review EBSetup.setFIUsersForTest().");
				} else if (bTerminateTest) {
					Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties "
							+ "file is set to TRUE." + " Review EBSetup.setPRFunctionalityEnv().");
				}
			} else {
				// Only reached when the FI users are set up and the terminate flag is false; the
				// customer user setup is then required as well.
				if (!bCustUsersSetup) {
					Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties "
							+ "file is set to FALSE." + " Review EBSetup.setCustDataForTest().");
				} else {
					// Order matters: the first step creates the database and three batches that
					// the export, batch list and batch summary steps look up by DatabaseName.
					createDatabaseAndEntries_CashConcenPlusApp();
					ACHDatabaseExport();
					ACHBatchListExport();
					ACHBatchSummaryReportExport();
					verifyACHValidator();
					ACHImportDataFormats();
				}
			}
		} catch (Exception e) {
			// Receives exceptions from the property reads above; each step method catches its own
			// Exception and reports it through Log.errorHandler.
			Log.errorHandler("Error occurred in testMainMethodACH()", e);
		}
	}

	/***********************************************************************************************
	 * Test case ACH 18.0.1 - 18.0.4 - This test consistes of creating database for
	 * ttings for CashConcenPlusApp and adding entries, *creating the batches
	 * for the new databases. *Also updating the batch status form Entered to
	 * Release etc.,
	 ***********************************************************************************************/
	public void createDatabaseAndEntries_CashConcenPlusApp() {
		// Creates one database with one entry, then builds three batches from it so that batches
		// exist in Submitted, Released and Entered status before the three cash concentration
		// reports are captured.
		try {
			// for test case 18.0.1 Case
			Log.startTestCase("ACH 18.0.1 - Test Case description: - "
					+ "Creating database and entries for Cash Concentration Plus application");
			
			// Load data from AddDatabase and Database Entries Sheets.
			hmDatabaseDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_ADDDATABASE_SHEETNAME, "2");
			// Row 1 of the entries sheet; its Start Date is replaced with the application's
			// business date before it is typed in.
			hmDatabaseEntries3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_CCP_DBENTRIES_SHEETNAME, "1");
			
			//Get and set the business date
			hmDatabaseEntries3.put("Start Date", CustomerUI.getBusinessDate());

			//Load customer URL and login to the customer side
			Browser.loadURL(EBSetup.stCustomerURL);
			// Log in after reading the business date, since all following page objects act on the
			// customer side.
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			
			//Open the Database List page
			DatabaseList.open();
			// DatabaseList.exists confirms the page before the Add button is used; the same
			// open-then-exists pair precedes most page actions below.
			DatabaseList.exists();
			
			//Click on Add button
			CustomerUI.btnAdd().click();
			// Waiting for the application list is how the script knows the Add Database page has
			// loaded before checking its header.
			AddDatabase.lstApplication().waitForExistence(Log.giAutomationMedTO);
			CustomerUI.verifyPageHeader("Add Database");
			AddDatabase.createDatabase(hmDatabaseDetails2);
			Log.logScriptInfo("Selected "+hmDatabaseDetails2.get("DatabaseName")+"  database from the list.");
			// This second Add click opens the entry form for the database just created; the form
			// is ready once the Amount field exists.
			CustomerUI.btnAdd().click();
			DatabaseDetails.tfAmount().waitForExistence(Log.giAutomationMedTO);
			DatabaseDetails.exists();
			DatabaseDetails.tfRemoteLocationName().setText(hmDatabaseEntries3.get("Remote Location Name"));
			DatabaseDetails.tfAmount().setText(hmDatabaseEntries3.get("Amount"));
			DatabaseDetails.tfRemoteBankID().setText(hmDatabaseEntries3.get("Remote Bank ID"));
			DatabaseDetails.tfRemoteBankAccountNumber().setText(hmDatabaseEntries3.get("Remote Bank Acct. No"));
			DatabaseDetails.tfStartDate().setText(hmDatabaseEntries3.get("Start Date"));
			CustomerUI.btnSave().click();
			// Waits a certain period of time for the page to load.
			Platform.sleep(Log.giAutomationMedTO);
			//Set the frame before looking for the text in the message string 
			Browser.selectFrame(CustomerUI.sMainFrame);
			// The message is searched inside the main frame, and the finally block returns to the
			// top frame even when the text is missing, so later top-level locators still work.
			try{
				// Checks for the confirmation message printed on the page.
				if (!Log.altVerify(true, Browser.textExists("Database entry details saved")
						, " text \"Database Entry details saved\" text is present on the page.")) {
					// Thrown as an exception so the remaining batch and report steps are skipped
					// and the method's catch logs the failure.
					throw new Exception("Could not find text: " + "\"Database entry details saved.\""
							+ " on Database entries page.Unable to create Databaseentries.");
				}
			} finally {
				//Set frame back
				Browser.selectFrame("relative=top");
			}

			/* Open the Batch List Screen */
			DatabaseList.open();
			DatabaseList.exists();
			DatabaseList.lnkAll().click();
			Browser.waitForReady();

			// Creating the Batch and Verifying the details.
			hmBatchDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_CREATEBATCH_SHEETNAME, "1");
			// First of three batches created from the same batch sheet row and database name;
			// status checks below look the batch up by DatabaseName.
			ACHBatch.create(hmBatchDetails, hmDatabaseDetails2.get("DatabaseName"));
			// Selects a Database from the list of databases available.
			Log.logScriptInfo("Selected " + hmDatabaseDetails2.get("DatabaseName") + "  database from the list.");
			BatchList.exists();
			BatchList.refreshBatchList();
			// The debit total check below builds its expected text as "$" + Amount + ".00", so a
			// sheet amount of 500 must show as $500.00.
			Log.altVerify(true, BatchList.verifyBatchExists(hmDatabaseDetails2.get("DatabaseName")),
					"" + hmDatabaseDetails2.get("DatabaseName") + " batch " + "is availabe in the Batch list page");
			// Batch status is Entered as it is created for the first time.
			Log.altVerify(true, BatchList.getBatchStatus(hmDatabaseDetails2.get("DatabaseName"))
					.equalsIgnoreCase("Entered"), " The Status of the batch " + hmDatabaseDetails2.get("DatabaseName")
					+ " is Entered.");
			// Verifying the batch amount.
			Log.altVerify(true, BatchList.getBatchTotalDebitsAmount(hmDatabaseDetails2.get("DatabaseName"))
					.equalsIgnoreCase("$" + hmDatabaseEntries3.get("Amount") + ".00"),
					"the " + " batch " + hmDatabaseDetails2.get("DatabaseName") + " amount is in Total Debits.");

			/* Updating the batch status from Entered to Release */
			BatchList.updateBatchStatus(hmDatabaseDetails2.get("DatabaseName"), "Release");
			// Log off before running the NACHA utility, then log in again to see the status the
			// utility set.
			CustomerUI.logoutFromCustomerSide();

			/* Run the NACHA batch utility */
			BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), hmCustomerLogin.get("Organization ID"),
					"111111118", EBSetup.sOrganization_Id);
			// Runs the NACHA utility with the FI user from the properties file and the
			// organization set in setUp; the released first batch is expected to move to
			// Submitted.
			BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmNacha);

			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			DatabaseList.open();
			DatabaseList.exists();
			BatchList.open();
			BatchList.exists();
			Log.logScriptInfo("Verify the batch status is updated to Submitted");
			// Unlike the altVerify checks, a batch not in Submitted throws and ends the step.
			if (!BatchList.getBatchStatus(hmDatabaseDetails2.get("DatabaseName")).equalsIgnoreCase("Submitted")) {
				throw new Exception("The Batch status is not updated to Submitted.");
			}

			// Create another batch and release it.
			CustomerUI.lnkTopMenuItems("ACH Database List").click();
			DatabaseList.btnModifyDatabase().waitForExistence(Log.giAutomationMedTO);
			DatabaseList.exists();
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			// Creating the Batch and Verifying the details.
			ACHBatch.create(hmBatchDetails, hmDatabaseDetails2.get("DatabaseName"));
			// Selects a Database from the list of databases available.
			Log.logScriptInfo("Selected " + hmDatabaseDetails2.get("DatabaseName") + "  database from the list.");
			BatchList.refreshBatchList();
			// The new batch status is Entered.
			Log.altVerify(true, BatchList.verifyBatchExists(hmDatabaseDetails2.get("DatabaseName")),
					"" + hmDatabaseDetails2.get("DatabaseName") + " batch " + "is availabe in the Batch list page");
			// With several batches under one database name, this check depends on which batch
			// BatchList.getBatchStatus picks for that name.
			Log.altVerify(true, BatchList.getBatchStatus(hmDatabaseDetails2.get("DatabaseName"))
					.equalsIgnoreCase("Entered"), " The Status of the batch " + hmDatabaseDetails2.get("DatabaseName")
					+ " is Entered.");
			// verifying the batch amount.
			Log.altVerify(true, BatchList.getBatchTotalDebitsAmount(hmDatabaseDetails2.get("DatabaseName"))
					.equalsIgnoreCase("$" + hmDatabaseEntries3.get("Amount") + ".00"),
					"the " + " batch " + hmDatabaseDetails2.get("DatabaseName") + " amount is in Total Debits.");

			/* Updating the batch status from Entered to Release */
			BatchList.updateBatchStatus(hmDatabaseDetails2.get("DatabaseName"), "Release");
			// Refresh before reading so the list shows Released rather than the cached Entered
			// status.
			BatchList.refreshBatchList();
			Log.logScriptInfo("Verify the batch status is updated to Released.");
			// Batch status is changed to Released
			Log.altVerify(true, BatchList.getBatchStatus(hmDatabaseDetails2.get("DatabaseName"))
					.equalsIgnoreCase("Released"),
					" The Status of the batch " + hmDatabaseDetails2.get("DatabaseName") + " is Released.");

			// Third batch is left in Entered status for the Exception Report below, which lists
			// Entered batches.
			CustomerUI.lnkTopMenuItems("ACH Database List").click();
			DatabaseList.btnModifyDatabase().waitForExistence(Log.giAutomationMedTO);
			DatabaseList.exists();
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			// Creating the Batch and Verifying the details.
			ACHBatch.create(hmBatchDetails, hmDatabaseDetails2.get("DatabaseName"));
			// Selects a Database from the list of databases available.
			Log.logScriptInfo("Selected " + hmDatabaseDetails2.get("DatabaseName") + "  database from the list.");
			BatchList.refreshBatchList();
			Log.logScriptInfo("Verify the batch status is Entered.");
			// A third batch not in Entered status throws and skips all three report cases.
			if (!BatchList.getBatchStatus(hmDatabaseDetails2.get("DatabaseName")).equalsIgnoreCase("Entered")) {
				throw new Exception("The Batch status is not Entered.");
			}

			/**** for test case 18.0.2 ****/
			Log.startTestCase("ACH 18.0.2 - Test Case description: - Select Exception Report");
			/*
			 * Verify Generating Cash Concentration plus Reports
			 */
			BatchList.btnCashConcReport().click();
			CustomerUI.btnReport().waitForExistence(Log.giAutomationMedTO);
			CashConcReport.exists();
			// The radio button is clicked only when the value read through its own locator is
			// anything other than "NO"; a "NO" value leaves the button untouched.
			if (!CashConcReport.rbCashConcentrationReportType("Exception Report").
					getValue(CashConcReport.rbCashConcentrationReportType("Exception Report").sLocator).equalsIgnoreCase("NO")) {
				CashConcReport.rbCashConcentrationReportType("Exception Report").click();
				Log.logScriptInfo("Selected Exception Report radio button ");
			}
			CustomerUI.btnReport().click();
			Browser.waitForReady();
			// The report opens in a separate window named RptBatchSumView, which must be selected
			// before the screen capture and Close.
			Browser.selectWindow("RptBatchSumView");
			Log.logScreenCapture("Exception Report - view all Cash Concentration Plus batches that are in "
					+ "Entered status as of the current day. ");
			// After Close, selectWindow("null") returns Selenium RC to the main window for the
			// next report.
			CustomerUI.btnClose().click();
			// Set the control back to the browser page
			Browser.selectWindow("null");

			/**** for test case 18.0.3 ****/
			Log.startTestCase("ACH 18.0.3 - Test Case description: - Select Intraday Report");
			// Reopen the batch list because the Cash Concentration Report button lives there, not
			// on the report window.
			BatchList.open();
			BatchList.exists();
			BatchList.btnCashConcReport().click();
			CustomerUI.btnReport().waitForExistence(Log.giAutomationMedTO);
			CashConcReport.exists();
			// Same click rule as the Exception Report: only clicked when the value is not "NO".
			if (!CashConcReport.rbCashConcentrationReportType("Intraday Report").
					getValue(CashConcReport.rbCashConcentrationReportType("Intraday Report").sLocator).equalsIgnoreCase("NO")) {
				CashConcReport.rbCashConcentrationReportType("Intraday Report").click();
				Log.logScriptInfo("Selected Intraday Report radio button ");
			}
			CustomerUI.btnReport().click();
			Browser.waitForReady();
			Browser.selectWindow("RptBatchSumView");
			Log.logScreenCapture("Intraday Report - view all Cash Concentration Plus batches that are in "
					+ "Submitted or Released status for the current day. ");
			CustomerUI.btnClose().click();
			// Set the control back to the browser page
			Browser.selectWindow("null");

			/**** for test case 18.0.4 ****/
			Log.startTestCase("ACH 18.0.4 - Test Case description: - Select End of Day Report");
			// Both lists are opened again before the third report; CashConcReport.exists is not
			// called for this report.
			DatabaseList.open();
			DatabaseList.exists();
			BatchList.open();
			BatchList.exists();
			BatchList.btnCashConcReport().click();
			CustomerUI.btnReport().waitForExistence(Log.giAutomationMedTO);
			// Same click rule: only clicked when the value is not "NO"; the Report Date field is
			// left as the page shows it.
			if (!CashConcReport.rbCashConcentrationReportType("End of Day Report").
					getValue(CashConcReport.rbCashConcentrationReportType("End of Day Report").sLocator).equalsIgnoreCase("NO")) {
				CashConcReport.rbCashConcentrationReportType("End of Day Report").click();
				Log.logScriptInfo("Selected End of Day Report radio button ");
			}
			CustomerUI.btnReport().click();
			Browser.waitForReady();
			Browser.selectWindow("RptBatchSumView");
			Log.logScreenCapture("End of Day Report - view all Cash Concentration Plus batches that are in "
					+ "Submitted status for the specified Report Date. Use the Report Date field to "
					+ "specify the date you want to view. ");
			CustomerUI.btnClose().click();
			// Set the control back to the browser page
			Browser.selectWindow("null");

		} catch (Exception e) {

			// Only the message is logged here, not the exception object, so the stack trace is not
			// passed on.
			Log.errorHandler("An exception occurred in " + "CreateDatabaseAndEntries_CashConcenPlusApp() "
					+ "Exception is " + e.getMessage());

		} finally {
			// Logs off only when the Log Off link is present, so a failure after the mid-step
			// logout does not call logout twice.
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}

		}
	}
	
	/***********************************************************************************************
	 * Test case 20.0.1 - 22.0.1 ACH: Database export after creating batch
	 ***********************************************************************************************/
	public void ACHDatabaseExport() {
		// Depends on the database created by the first step; it opens the Database Export screen
		// twice and exports it as comma- and tab-separated files.
		try {
			// Load data from AddDatabase Sheets.
			hmDatabaseDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_ADDDATABASE_SHEETNAME, "2");

			// for test case 20.0.1
			Log.startTestCase("20.0.1 - Test Case description: - Database Export screen details");
			
			// Each step starts from the customer URL and a fresh login because the previous step
			// logged off in its finally block.
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			DatabaseList.open();
			DatabaseList.exists();
			/* Move to the Batch List Page by Click on All option */
			DatabaseList.lnkAll().click();
			Browser.waitForReady();
			// This click toggles the checkbox without checking its state, unlike the second
			// selection below.
			DatabaseList.chkDatabaseName(hmDatabaseDetails2.get("DatabaseName")).click();
			Log.logScriptInfo("Selected " + hmDatabaseDetails2.get("DatabaseName") + "  database from the list.");
			DatabaseList.btnExport().click();
			DatabaseExport.btnExportReport().waitForExistence(Log.giAutomationMedTO);
			DatabaseExport.exists();

			/* 20.0.2 */
			Log.startTestCase("20.0.2 - Test Case description: -  View the DatabaseExport screen");
			Log.logScriptInfo(
					" Verify all the fields, tables are left aligned.  Verify that all the push buttons are left aligned.  Verify Help and Print buttons are in the upper right corner");
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
			/* 20.0.3 */
			Log.startTestCase("20.0.3 - Test Case description: -  Verify user is taken back to Database List page");
			// Going back by the breadcrumb is itself the check for 20.0.3; the database selection
			// may be lost, so it is checked again below.
			CustomerUI.lnkBreadCrumb("Database List").click();
			Log.logScriptInfo("Select Database List  from the Bread crumb");
			DatabaseList.exists();

			/* 20.0.4 */
			Log.startTestCase("20.0.4 - Test Case description: -  Data base export");
			DatabaseList.lnkAll().click();
			DatabaseList.exists();
			// Click only when unchecked, since clicking a checked box would clear the selection
			// before Export.
			if (!DatabaseList.chkDatabaseName(hmDatabaseDetails2.get("DatabaseName")).ischecked()) {
				DatabaseList.chkDatabaseName(hmDatabaseDetails2.get("DatabaseName")).click();
			}
			Log.logScriptInfo("Selected " + hmDatabaseDetails2.get("DatabaseName") + "  database from the list.");
			DatabaseList.btnExport().click();
			DatabaseExport.btnExportReport().waitForExistence(Log.giAutomationMedTO);
			DatabaseExport.exists();

			/**** for test case 21.0.1 ****/
			Log.startTestCase("21.0.1 - Test Case description: -  Database Export - Comma Separated");
			// BatchExport.export is given only the separator label; the database export screen
			// reached above is where it acts.
			BatchExport.export("Comma-separated");
			/**** for test case 22.0.1 ****/
			Log.startTestCase("22.0.1 - Test Case description: -  Database Export - Tab Separated");
			// The tab-separated export runs on whatever page the comma-separated export left open.
			BatchExport.export("Tab-separated");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in " + "ACHDatabaseExport() " + "Exception is " + e.getMessage());

		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}

		}
	}

	/***********************************************************************************************
	 * Test case 23.0.1 - 25.0.1 ACH: Batch list export after creating batch
	 ***********************************************************************************************/
	public void ACHBatchListExport() {
		// Reaches the batch list through the database list and exports the batch named after the
		// database, twice through the same Export screen.
		try {
			// Load data from AddDatabase Sheets.
			hmDatabaseDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_ADDDATABASE_SHEETNAME, "2");

			// for test case 23.0.1
			Log.startTestCase("23.0.1 - Test Case description: - Batch List Export screen details.");
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			DatabaseList.open();
			DatabaseList.exists();
			BatchList.open();
			BatchList.exists();
			Log.logScriptInfo("### DEBUG: TC hmDatabaseDetails2.get('DatabaseName'): "
					+ hmDatabaseDetails2.get("DatabaseName"));
			// waitForExistence returns whether the checkbox appeared within the medium timeout; if
			// not, nothing is exported and only an error is logged.
			if (BatchList.chkBatchRecord(hmDatabaseDetails2.get("DatabaseName"))
					.waitForExistence(Log.giAutomationMedTO)) {
				BatchList.chkBatchRecord(hmDatabaseDetails2.get("DatabaseName")).click();
				Log.logScriptInfo(
						"Clicked on checkbox for '" + hmDatabaseDetails2.get("DatabaseName") + "' database.");
				// The Export button is taken from DatabaseList although the batch list page is
				// open.
				DatabaseList.btnExport().click();
				DatabaseExport.btnExportReport().waitForExistence(Log.giAutomationMedTO);
				DatabaseExport.exists();
				/* 23.0.2 */
				Log.startTestCase("23.0.2 - Test Case description: - Batch List Export screen details.");
				Log.logScreenCapture(
						"Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
				/* 23.0.3 */
				BatchList.open();
				BatchList.exists();
				// Selects the batch again after reopening the list, since reopening the list shows
				// it without the earlier selection.
				BatchList.chkBatchRecord(hmDatabaseDetails2.get("DatabaseName")).click();
				DatabaseList.btnExport().click();
				DatabaseExport.btnExportReport().waitForExistence(Log.giAutomationMedTO);
				DatabaseExport.exists();
				/**** for test case 24.0.1 ****/
				Log.startTestCase("24.0.1 - Test Case description: - Batch Report Export - Comma-separated.");
				BatchExport.export("Comma-separated");
				/**** for test case 25.0.1 ****/
				Log.startTestCase("25.0.1 - Test Case description: - Batch Report Export - Tab-separated. ");
				BatchExport.export("Tab-separated");
			} else {
				// No exception is thrown here, so the finally block still logs off normally.
				Log.errorHandler(
						"Checkbox for database '" + hmDatabaseDetails2.get("DatabaseName") + "' does NOT exist!");
			}

		} catch (Exception e) {
			// Catches failures from any of the waits, clicks or exports above.
			Log.errorHandler(
					"An exception occurred in " + "ACHBatchListExport() " + "Exception is " + e.getMessage());

		} finally {
			// Logs off only when the Log Off link is present.
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}

		}
	}
	
	/***********************************************************************************************
	 * Test case 26.0.1 - 28.0.1 ACH: Batch summary report export after creating
	 * batch
	 ***********************************************************************************************/
	public void ACHBatchSummaryReportExport() {
		// Opens the Batch Summary Report for the batch named after the database and exports it,
		// once via a direct route and again after returning by the breadcrumb.
		try {
			// Load data from AddDatabase Sheets.
			hmDatabaseDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_ADDDATABASE_SHEETNAME, "2");

			// for test case 26.0.1
			Log.startTestCase("26.0.1 - Test Case description: - Batch Summary Report Export screen details. ");
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			DatabaseList.open();
			DatabaseList.exists();
			BatchList.open();
			BatchList.exists();
			// The checkbox is clicked without waiting for it, unlike ACHBatchListExport; a missing
			// batch ends the step through the catch below.
			BatchList.chkBatchRecord(hmDatabaseDetails2.get("DatabaseName")).click();
			BatchList.btnBatchReport().click();
			// The Export button appearing is the signal that the Batch Summary Report page has
			// loaded before its header is checked.
			DatabaseList.btnExport().waitForExistence(Log.giAutomationMedTO);
			CustomerUI.verifyPageHeader("Batch Summary Report");
			DatabaseList.btnExport().click();
			DatabaseExport.btnExportReport().waitForExistence(Log.giAutomationMedTO);
			DatabaseExport.exists();

			/* 26.0.2 */
			Log.startTestCase("26.0.2 - Test Case description: - Batch Summary Report Export screen details. ");
			Log.logScreenCapture(
					"Manually verify the fields, push buttons, Help, Print and tables are aligned properly");

			/* 26.0.3 */
			Log.startTestCase("26.0.3 - Test Case description: - Verify user is taken back to Batch List page ");
			// Returning by the breadcrumb for 26.0.3 clears the selection, so the batch is checked
			// again before the report is reopened.
			CustomerUI.lnkBreadCrumb("Batch List").click();
			Log.logScriptInfo("Select Batch List  from the Bread crumb");
			BatchList.exists();
			// Reselects the batch and reopens the report, this time waiting on page readiness
			// instead of the Export button.
			BatchList.chkBatchRecord(hmDatabaseDetails2.get("DatabaseName")).click();
			BatchList.btnBatchReport().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Batch Summary Report");
			DatabaseList.btnExport().click();
			DatabaseExport.btnExportReport().waitForExistence(Log.giAutomationMedTO);
			DatabaseExport.exists();

			/**** for test case 27.0.1 ****/
			Log.startTestCase("27.0.1 - Test Case description: - Batch Summary Report Export - Comma-separated ");
			// Both exports act on the Export screen reached from the Batch Summary Report.
			BatchExport.export("Comma-separated");
			/**** for test case 28.0.1 ****/
			Log.startTestCase("28.0.1 - Test Case description: - Batch Summary Report Export - Tab-separated ");
			BatchExport.export("Tab-separated");

		} catch (Exception e) {
			Log.errorHandler(
					"An exception occurred in " + "ACHBatchSummaryReportExport() " + "Exception is " + e.getMessage());

		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}

		}
	}
	
	/***********************************************************************************************
	 * Test case 29.0.1 - 30.0.1 ACH: ACH Validator screen and NACHA run
	 ***********************************************************************************************/
	public void verifyACHValidator() {
		// Logs in, opens the Validator screen for a capture, then runs the NACHA utility again
		// with the same inputs as the first step.
		try {
			// for test case 29.0.1
			Log.startTestCase("ACH 29.0.1 - Test Case description: - Verify ACH Validator Header Link");
			
			// Login and the database list are needed first because Validator.open is called from
			// the customer side.
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			DatabaseList.open();
			DatabaseList.exists();
			
			// Opening and checking the Validator screen is the whole check for 29.0.2; field
			// checks are left to the manual screen capture.
			Log.startTestCase("ACH 29.0.2 - Test Case description: - Verify ACH Validator Screen");
			Validator.open();
			Validator.exists();
			
			Log.startTestCase("ACH 29.0.3 - Test Case description: - Verify ACH Validator Screen");
			Log.logScreenCapture(
					"Manually verify the fields, push buttons, Help, Print and tables are aligned properly");

			// for test case 29.0.12
			Log.startTestCase("ACH 29.0.12 - Test Case description: - Running NACHA Scoop");
			/* Run the NACHA batch utility */
			BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), hmCustomerLogin.get("Organization ID"),
					"111111118", EBSetup.sOrganization_Id);
			// Runs the NACHA utility after the Validator check; hmCustomerLogin holds the
			// organization ID that setUp placed there.
			BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmNacha);

		} catch (Exception e) {
			// Only the exception message is logged here.
			Log.errorHandler(
					"An exception occurred in " + "verifyACHValidator() " + "Exception is " + e.getMessage());

		} finally {
			// Test case 30.0.1 is started in finally, so it is logged even when the steps above
			// fail.
			Log.startTestCase(
					"ACH 30.0.1 - Test Case description: - Logout From Customer side.");
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}

		}
	}
	
	/***********************************************************************************************
	 * Test case 31.0.1 - ACH 31.0.1 Test Case: ACHImportDataFormats
	 ***********************************************************************************************/
	public void ACHImportDataFormats() {
		// Both format names get four digits of the current time in milliseconds: for a value of
		// 1234567890123, substring(4, 8) is "5678", giving ACHImpFileFdFmt5678.
		String sACHFile = "ACHImpFileFdFmt";
		// The digits repeat every 10000 ms window position, so two runs can produce the same name.
		sACHFile = sACHFile + (System.currentTimeMillis() + "").substring(4, 8);
		String sACHImportComma = "ACHImpFileCommaFmt";
		sACHImportComma = sACHImportComma + (System.currentTimeMillis() + "").substring(4, 8);
		// Holds the names of the import formats read on the system side, checked again later as
		// read-only entries.
		ArrayList lsImportFormat1 = new ArrayList();

		// System side first: record the delivered formats, add a comma-delimited format for the
		// customer, and check that it is editable while the delivered ones are read-only.
		try {
			/* 31.0.1 -	Initial Login to System Side with Login Details. */
			Log.startTestCase("ACH 31.0.1 - Test Case description: - Initial Login to System Side "
					+ "with default login details.");
			
			// Uses the same password as the customer logins, read from the BE_Prefix sheet in
			// setUp.
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sPassword);
			
			/* 31.0.2 - From the system side, navigate to Payments and Reporting side Click on Formats */
			Log.startTestCase("ACH 31.0.2 - Test Case description: - From the system side, navigate to "
					+ "Payments and Reporting side Click on Formats");
			
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			FI_PR_Formats.open();
			Browser.waitForReady();
			PaymentsAndReportingUI.verifyPageHeader("Manage ACH Import Formats");
			// The format links live in the main frame, so it is selected before counting and
			// reading them and restored in finally.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				// Collect the names of the import formats delivered with the application
				for (int i = 1; i <= SeleniumCore.getBrowser().getSeleniumAPI().getXpathCount(
						ImportFormatSetup.lnkImportFormatFiles().sLocator).intValue(); i++) {
					// Builds a 1-based XPath index around the shared locator, so with three
					// matches it reads (locator)[1], (locator)[2] and (locator)[3]; the count is
					// re-read on every loop check.
					String sElementLocator = SeleniumCore.getBrowser().getText(
							"xpath=(" + ImportFormatSetup.lnkImportFormatFiles().sLocator + ")" + "[" + i + "]");
					lsImportFormat1.add(sElementLocator);
				}
			} finally {
				// Back to the top frame so the breadcrumb and menus outside the frame can be
				// found.
				Browser.selectFrame("relative=top");
			}
			
			Log.logScreenCapture(
					"Verify NACHA import formats for v6 apps display - these get created during the install of the v6 apps");

			/* 31.0.3 Navigate to your customer, add a comma separated import format. */
			Log.startTestCase(
					"ACH 31.0.3 - Test Case description: - Navigate to your customer, add a comma separated import format.");
			
			CustomerList.open();
			CustomerList.exists();
			// Searches by Customer ID using the organization ID set in setUp, which opens that
			// customer's setup pages.
			CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerLogin.get("Organization ID"));
			Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
			PaymentsAndReportingUI.lnkTopMenuItems("Import Format Setup").click();
			Browser.waitForReady();
			Log.logScriptInfo("Select Import Format Setup from the Top Menu");
			PaymentsAndReportingUI.verifyPageHeader("Manage ACH Import Formats");
			PaymentsAndReportingUI.btnAdd().click();
			// Waits for the name field with the long timeout before checking the Add Format
			// header.
			ImportFormatSetup.tfImportFormatName().waitForExistence(Log.giAutomationLongTO);
			PaymentsAndReportingUI.verifyPageHeader("Add Format");
			ImportFormatSetup.tfImportFormatName().setText(sACHImportComma);
			ImportFormatSetup.tfImportFormatDescription().setText("ACH comma separated import format. ");
			// The comma-delimited radio button is clicked only when its value is not "ON", and a
			// short pause follows the click.
			if (!ImportFormatSetup.rbImportFileTypeCommaDelimited()
					.getValue(ImportFormatSetup.rbImportFileTypeCommaDelimited().sLocator).equalsIgnoreCase("ON")) {
				ImportFormatSetup.rbImportFileTypeCommaDelimited().click();
				Platform.sleep(Log.giAutomationPause2TO);
			}
			PaymentsAndReportingUI.btnSave().click();
			PaymentsAndReportingUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			PaymentsAndReportingUI.verifyPageHeader("Format Definition");
			// Selenium RC must be told to accept the confirmation before the click that raises it,
			// and getConfirmation then consumes it so later commands are not blocked.
			Browser.chooseOkOnNextConfirmation();
			PaymentsAndReportingUI.btnSave().click();
			// The pause after consuming the confirmation gives the page time to show the creation
			// message.
			Browser.getConfirmation();
			Platform.sleep(Log.giAutomationNormalTO);
			// Set the frame before looking for the text in the message string
			Browser.selectFrame(CustomerUI.sMainFrame);
			// The expected text includes the generated name, so a message for a different format
			// does not pass.
			try {
				// Checks for the confirmation message printed on the page.
				if (!Log.altVerify(true, Browser.textExists("New Import Format Created: " + sACHImportComma),
						" text \"New Import Format Created: \" text is present on the page.")) {
					throw new Exception("Could not find text: " + "\"New Import Format Created: \"");
				}
			} finally {
				// Set frame back
				Browser.selectFrame("relative=top");
			}

			// Navigate to the import format file:
			PaymentsAndReportingUI.lnkBreadcrumb("Manage ACH Import Formats").click();
			// Returning to the list is needed to check that the new format is shown both as a link
			// and with a checkbox.
			Log.logScriptInfo("Select Manage ACH Import Formats from the Breadcrumb");
			PaymentsAndReportingUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
			PaymentsAndReportingUI.verifyPageHeader("Manage ACH Import Formats");

			// Both the link and the checkbox must be present for the format to count as editable.
			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				// A missing link throws, which skips the read-only checks and jumps to the catch
				// below.
				if (!ImportFormatSetup.lnkACHImportFormatFile(sACHImportComma).isElementPresent()) {
					throw new Exception("Could not find the import format file as link in the list");
				}

				// The checkbox check is what the script takes to mean the format can be changed.
				if (!ImportFormatSetup.chkACHImportFormatFile(sACHImportComma).isElementPresent()) {
					throw new Exception("Could not find the import format file does  not have check box ");
				}
				// Opening the format must show Format Definition, which confirms the link works.
				ImportFormatSetup.lnkACHImportFormatFile(sACHImportComma).click();
			} finally {
				Browser.selectFrame("relative=top");
			}

			Browser.waitForReady();
			PaymentsAndReportingUI.verifyPageHeader("Format Definition");
			Log.logScriptInfo(
					"Import format is saved successfully and displays in the import format list and it is editable");

			// Verify the import formats delivered with the application are displayed as readonly.
			PaymentsAndReportingUI.lnkBreadcrumb("Manage ACH Import Formats").click();
			Log.logScriptInfo("Select Manage ACH Import Formats from the Breadcrumb");
			PaymentsAndReportingUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
			PaymentsAndReportingUI.verifyPageHeader("Manage ACH Import Formats");
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				// Each name collected at the start must now appear through stACHImportFormatFile;
				// the first one missing throws and stops the loop.
				for (int j = 0; j < lsImportFormat1.size(); j++) {
					// The names collected earlier are looked up with a different locator than the
					// checkable customer formats above.
					if (ImportFormatSetup.stACHImportFormatFile(lsImportFormat1.get(j).toString()).isElementPresent()) {
						Log.logScriptInfo(
								"system user format " + lsImportFormat1.get(j) + " is displayed as readonly");
					} else {
						throw new Exception("system user format " + lsImportFormat1.get(j) + " is NOT displayed as readonly");
					}
					
				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			/* LOGOUT FROM SYSTEM SIDE */
			Log.startTestCase("ACH 31.0.4 - Test Case description: - Logout From System side.");
		
			// Logs out here on success; the finally block below only logs out when the Exit link
			// is still present.
			AdministrationUI.logoutFromSystemSide();


		} catch (Exception e) {
			// Logs the exception object itself, unlike the other catch blocks, which log only its
			// message.
			Log.errorHandler("Error occured at system side " + e);
		} finally {
			// Only logs out if still logged in, so a successful logout above is not repeated.
			if (AdministrationUI.lnkExit().exists()) {
				AdministrationUI.logoutFromSystemSide();
			}
		}
		
		// Customer-side part runs in its own try block after the system-side part has been caught
		// and closed, and creates a fixed-format import format under the customer's own login.
		try {
			/* LOGIN TO CUSTOMER SIDE */
			Log.startTestCase(
					"ACH 31.0.5 - Test Case description: - Login to Customer Side with Login Details.");
			// A fresh customer login is needed because the system side was used above.
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			
			Log.startTestCase("ACH 31.0.6 - Test Case description: -  Create Fixed Format Import file, save");
			// The Setup class used here comes from the fi package, not from the ach package that
			// holds the other page classes.
			Setup.open();
			Setup.lnkCreateACHImportFormats().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Manage ACH Import Formats");
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Add Format");
			Setup.tfImportFormatName().setText(sACHFile);
			Setup.tfImportFormatDescription().setText("ACH Import Data Fixed Format file. ");
			// The fixed-format radio button is clicked without checking its value first, unlike
			// the comma-delimited one on the system side.
			Setup.rbImportFileTypeFixedFormat().click();
			CustomerUI.btnSave().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Format Definition");
			// The end-of-record marker is set on the Format Definition page before the second
			// save.
			Setup.chkEndOfRecordMarker().click();
			CustomerUI.btnSave().click();
			Browser.waitForReady();
			Setup.lnkManageACHImportFormats().click();
			Browser.waitForReady();
			// The final check looks the new format up by the timestamp-suffixed name built at the
			// start of the method.
			Setup.verifyImportFormatFileExists(sACHFile);

		} catch (Exception e) {
			// Logs only the message of any exception from the customer-side steps.
			Log.errorHandler("An exception occurred in " + "ACHImportDataFormats() " + "Exception is " + e.getMessage());

		} finally {
			// Logs off only when the Log Off link is present.
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}
	
	/**
	 * Runs after the test even when it failed, closing EBSetup before the log.
	 */
	@After
	public void tearDown() throws Exception {
		// EBSetup.terminate runs before Log.terminate so any logging it does happens while the log
		// is still open.
		EBSetup.terminate();
		Log.terminate();
	}
}
