/*
 * Drives an end-to-end browser test of the ACH cash concentration, export, validator and import
 * format screens. setUp loads the system and customer login rows from the test-data workbook,
 * starts the browser and prepares system settings, and the single JUnit test then runs six steps
 * in a fixed order. The first step creates a database from row 2 of the AddDatabase sheet, adds
 * one entry and creates three batches under that database name, which end in Submitted, Released
 * and Entered status so the three cash concentration reports have data; the export steps later
 * select that same database or batch by name. Each step logs in, catches its own exceptions
 * through Log.errorHandler and logs off in a finally block when a logoff link is still shown, so a
 * failing step does not stop the later ones. The last step lists the system import formats, adds a
 * comma format for the customer and then adds a fixed-format one from the customer side.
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
 * JUnit test class built on SeleneseTestBase; all browser work goes through the static core.libs
 * and eb.applibs helpers, so the class keeps only the workbook constants and the data maps shared
 * between steps.
 */
public class EB_E2E_ACH_Database_CashConcenPlusApp_Script_2 extends SeleneseTestBase {

	public EB_E2E_ACH_Database_CashConcenPlusApp_Script_2() {
	}

	/**
	 * Every Excel read in this class uses this one workbook; the sheet names below select the tab,
	 * and each read passes the row number as a string such as "1" or "2".
	 */
	final static String sTESTDATA_FILENAME = "EB_E2E_ACH_TestData";
	final static String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	final static String sTESTDATA_ADDDATABASE_SHEETNAME = "AddDatabase";
	final static String sTESTDATA_CREATEBATCH_SHEETNAME = "CreateBatch";
	final static String sTESTDATA_CCP_DBENTRIES_SHEETNAME = "CCP Database Entries";
	
	/**
	 * hmSystemLogin and hmCustomerLogin are filled in setUp and read by every step;
	 * hmDatabaseDetails2 is reloaded from row 2 of the AddDatabase sheet at the start of each
	 * export step, so those steps find the database and batch created by the first step.
	 */
	Map<String, String> hmModifyDatabaseDetail, hmDatabaseDetails1, hmSystemLogin, hmCustomerLogin, hmCustomerDetails, 
	hmCustomerLoginMap, hmDatabaseDetails2, hmCustomerAuditCriteriaDetails,
	hmDatabaseEntries1, hmDatabaseEntries2, hmDatabaseEntries3, hmDatabaseEntries4;

	List<String> lsCustomerServices = Arrays.asList();

	/**
	 * The "*" prefix on "ACH Validator" is part of the label text as written here and must stay if
	 * it is matched against a screen label.
	 */
	List<String> lsACHServicesSelection = Arrays.asList("ACH Transfers",
			"ACH Data Export", "ACH Data Import", "*ACH Validator",
			"ACH Cash Concentration Reporting");

	List<String> lsACHRepetitiveServices = Arrays
			.asList(
					"Allow Automatic Generation of Repetitive ACH Transactions",
					"Allow Automatic Release of Repetitive ACH Transactions");

	List<String> lsACHApplication = Arrays.asList("All Applications");

	List<String> lsACHSelectAll = Arrays.asList("Select ALL");

	@Before
	public void setUp() throws Exception {
		// The Log globals set here must be in place before Log.initialize() is called, because
		// they describe the script for the run log.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This tests consistes of creating database for ttings for CashConcenPlusApp"
				+ " and adding entries, creating the batches for the new databases."
				+ " Also updating the batch status form Entered to Release etc.,";
		Log.gsScriptAuthor = "Jane Doe";
		// Turns the dotted class name into a backslash path under the project folder, for example
		// "eb.scripts.e2e.pr.ach.EB_E2E_..." becomes "eb\scripts\e2e\pr\ach\EB_E2E_...".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		// EB properties are loaded after logging starts and before the browser starts, because the
		// later steps read login URLs and timeouts through these helpers.
		EBSetup.loadEBProperties();
		Log.logBanner("  This script will execute the following testcaes:"
				+ "18.0.1,18.0.2,18.0.3,18.0.4,19.0.1,20.0.1,20.0.2,20.0.3,23.0.1,23.0.2,23.0.3,26.0.1,26.0.2,26.0.3,29.0.1"
				+ ",29.0.2,29.0.3,29.0.12,30.0.1,31.0.1,31.0.2,31.0.3,31.0.4,31.0.5,31.0.6 ");
		Browser.start();

		// Row 1 of the system login sheet supplies the system user and password; the organization
		// ID in the row is then replaced by EBSetup.sOrganization_Id.
		hmSystemLogin = (Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_SYSLOGIN_SHEETNAME, "1"));
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);
		// Row 2 of the customer login sheet supplies the password; the organization ID and user ID
		// are replaced by the static values held in EB_E2E_ACH_Setup_CreateBatch_Script_1.
		hmCustomerLogin = (Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_CUSTLOGIN_SHEETNAME, "2"));
		hmCustomerLogin.put("Organization ID",
				EB_E2E_ACH_Setup_CreateBatch_Script_1.sCustomerID);
		hmCustomerLogin.put("User ID",
				EB_E2E_ACH_Setup_CreateBatch_Script_1.sCustomerUserID);
		// These system-side setup calls use the system login map, so they must run after the map
		// and its organization ID are filled. The holiday table is cleared before the cutoff time
		// and holiday list are read.
		EBSetup.setPRMMode(hmSystemLogin, false);
		EBSetup.clearHolidayTable(hmSystemLogin);
		EBSetup.getCutoffTimeandHolidayList(hmSystemLogin);

	}

	/**
	 * The steps depend on one another through shared application state: the first creates the
	 * database and batches that the export steps select by name, and the validator step runs the
	 * NACHA utility again after those steps.
	 */
	@Test
	public void testMainMethodACH() {
		{
			createDatabaseAndEntries_CashConcenPlusApp();
			ACHDatabaseExport();
			ACHBatchListExport();
			ACHBatchSummaryReportExport();
			verifyACHValidator();
			ACHImportDataFormats();

		}

	}

	/**
	 * Creates a database, adds one entry, then cycles three batches through statuses, checking
	 * each with a mix of logged checks (Log.altVerify) and hard checks that throw. It finishes by
	 * opening the Exception, Intraday and End of Day reports.
	 */
	public void createDatabaseAndEntries_CashConcenPlusApp() {
		try {
			Log.startTestCase("ACH 18.0.1 - "
					+ "Test Case description: - Creating database and entries for Cash Concentration Plus application");

			// Local map read from row 2 of the AddDatabase sheet; its DatabaseName value is the
			// key used to find the database and its batches on every later list page in this
			// method.
			Map<String, String> hmDatabaseDetails2 = (Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_ADDDATABASE_SHEETNAME, "2"));

			Map<String, String> hmDatabaseEntries3 = (Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_CCP_DBENTRIES_SHEETNAME, "1"));
			// The sheet's Start Date is replaced with the current business date from CustomerUI,
			// so the entry starts on the day the batches are created.
			hmDatabaseEntries3.put("Start Date", CustomerUI.getBusinessDate());

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
			DatabaseList.open();
			DatabaseList.exists();
			CustomerUI.btnAdd().click();

			AddDatabase.lstApplication().waitForExistence(
					Log.giAutomationMedTO);
			CustomerUI.verifyPageHeader("Add Database");
			AddDatabase.createDatabase(hmDatabaseDetails2);
			Log.logScriptInfo("Selected " + hmDatabaseDetails2.get("DatabaseName")
					+ "  database from the list.");

			CustomerUI.btnAdd().click();

			// The Add button on the new database opens the entry form; waiting for the Amount
			// field ensures the form is loaded before any field is typed into.
			DatabaseDetails.tfAmount().waitForExistence(Log.giAutomationMedTO);
			DatabaseDetails.exists();
			DatabaseDetails.tfRemoteLocationName().setText(
					hmDatabaseEntries3.get("Remote Location Name"));
			DatabaseDetails.tfAmount()
					.setText(hmDatabaseEntries3.get("Amount"));
			DatabaseDetails.tfRemoteBankID().setText(
					hmDatabaseEntries3.get("Remote Bank ID"));
			DatabaseDetails.tfRemoteBankAccountNumber().setText(
					hmDatabaseEntries3.get("Remote Bank Acct. No"));
			DatabaseDetails.tfStartDate().setText(
					hmDatabaseEntries3.get("Start Date"));
			CustomerUI.btnSave().click();
			// Fixed pause after Save so the confirmation text has time to appear in the main frame
			// before it is checked.
			Platform.sleep(Log.giAutomationMedTO);

			// The confirmation text is inside the main frame, so the frame is selected for the
			// check; the finally block returns to the top frame even if the check throws.
			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				if (!(Log.altVerify(
						true,
						Browser.textExists("Database entry details saved"),
						" text \"Database Entry details saved\" text is present on the page."))) {
					// A missing save message throws and ends this method through the catch block,
					// because the batch steps below need the entry to exist.
					throw new Exception(
							"Could not find text: \"Database entry details saved.\""
									+ " on Database entries page." + "Unable to create Database"
									+ "entries.");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			DatabaseList.open();
			DatabaseList.exists();

			// The All link lists every database so the new one can be chosen by name when the
			// batch is created.
			DatabaseList.lnkAll().click();
			Browser.waitForReady();

			Map<String, String> hmBatchDetails = (Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_CREATEBATCH_SHEETNAME, "1"));

			// First batch: created from row 1 of the CreateBatch sheet for the new database,
			// expected in Entered status, then released and picked up by the NACHA utility below.
			ACHBatch.create(hmBatchDetails, hmDatabaseDetails2.get("DatabaseName"));
			Log.logScriptInfo("Selected " + hmDatabaseDetails2.get("DatabaseName")
					+ "  database from the list.");
			BatchList.exists();
			BatchList.refreshBatchList();

			Log.altVerify(
					true,
					BatchList
							.verifyBatchExists(hmDatabaseDetails2.get("DatabaseName")),
					hmDatabaseDetails2.get("DatabaseName") + " batch "
							+ "is availabe in the Batch list page");
			Log.altVerify(
					true,
					BatchList.getBatchStatus(
							hmDatabaseDetails2.get("DatabaseName"))
							.equalsIgnoreCase("Entered"),
					" The Status of the batch " + hmDatabaseDetails2.get("DatabaseName")
							+ " is Entered.");
			// The expected total is built as "$" + Amount + ".00", so the sheet's Amount must be
			// whole-number text: "250" gives "$250.00", while "250.00" would give "$250.00.00" and
			// the check would fail.
			Log.altVerify(
					true,
					BatchList.getBatchTotalDebitsAmount(
							hmDatabaseDetails2.get("DatabaseName")).equalsIgnoreCase(
							"$" + hmDatabaseEntries3.get("Amount") + ".00"),
					"the  batch " + hmDatabaseDetails2.get("DatabaseName")
							+ " amount is in Total Debits.");

			// The customer logs off after the release so the batch utility can run; the customer
			// login that follows views the new status.
			BatchList.updateBatchStatus(hmDatabaseDetails2.get("DatabaseName"),
					"Release");
			CustomerUI.logoutFromCustomerSide();

			// Puts the same customer ID back into the login map before it is passed to the batch
			// utility.
			hmCustomerLogin.put("Organization ID",EB_E2E_ACH_Setup_CreateBatch_Script_1.sCustomerID);
			// Points the batch utility at the system user, the customer, the fixed routing value
			// "111111118" and the system organization. runUtility then runs it with the NACHA
			// detail map cast to HashMap.
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"),
					hmCustomerLogin.get("Organization ID"), "111111118",
					hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
			DatabaseList.open();
			DatabaseList.exists();
			BatchList.open();
			BatchList.exists();
			Log.logScriptInfo("Verify the batch status is updated to Submitted");
			// Hard check: if the utility did not move the batch to Submitted, the exception skips
			// the rest of this method, including the reports that need this status.
			if (!(BatchList
					.getBatchStatus(hmDatabaseDetails2.get("DatabaseName"))
					.equalsIgnoreCase("Submitted"))) {
				throw new Exception("The Batch status is not updated to Submitted.");
			}

			CustomerUI.lnkTopMenuItems("ACH Database List").click();
			DatabaseList.btnModifyDatabase().waitForExistence(Log.giAutomationMedTO);
			DatabaseList.exists();

			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);

			// Second batch for the same database: it is released but not run through the utility,
			// so it stays Released for the Intraday report.
			ACHBatch.create(hmBatchDetails, hmDatabaseDetails2.get("DatabaseName"));
			Log.logScriptInfo("Selected " + hmDatabaseDetails2.get("DatabaseName")
					+ "  database from the list.");
			BatchList.refreshBatchList();
			Log.altVerify(
					true,
					BatchList
							.verifyBatchExists(hmDatabaseDetails2.get("DatabaseName")),
					hmDatabaseDetails2.get("DatabaseName") + " batch "
							+ "is availabe in the Batch list page");
			Log.altVerify(
					true,
					BatchList.getBatchStatus(
							hmDatabaseDetails2.get("DatabaseName"))
							.equalsIgnoreCase("Entered"),
					" The Status of the batch " + hmDatabaseDetails2.get("DatabaseName")
							+ " is Entered.");
			Log.altVerify(
					true,
					BatchList.getBatchTotalDebitsAmount(
							hmDatabaseDetails2.get("DatabaseName")).equalsIgnoreCase(
							"$" + hmDatabaseEntries3.get("Amount") + ".00"),
					"the  batch " + hmDatabaseDetails2.get("DatabaseName")
							+ " amount is in Total Debits.");

			BatchList.updateBatchStatus(hmDatabaseDetails2.get("DatabaseName"),
					"Release");
			// The list is refreshed after the release so getBatchStatus reads the new status
			// rather than the page shown before the update.
			BatchList.refreshBatchList();

			Log.logScriptInfo("Verify the batch status is updated to Released.");
			Log.altVerify(
					true,
					BatchList.getBatchStatus(
							hmDatabaseDetails2.get("DatabaseName"))
							.equalsIgnoreCase("Released"),
					" The Status of the batch " + hmDatabaseDetails2.get("DatabaseName")
							+ " is Released.");

			CustomerUI.lnkTopMenuItems("ACH Database List").click();
			DatabaseList.btnModifyDatabase().waitForExistence(Log.giAutomationMedTO);
			DatabaseList.exists();

			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);

			// Third batch, left in Entered status so the Exception Report below has an Entered
			// batch for the current day.
			ACHBatch.create(hmBatchDetails, hmDatabaseDetails2.get("DatabaseName"));
			Log.logScriptInfo("Selected " + hmDatabaseDetails2.get("DatabaseName")
					+ "  database from the list.");
			BatchList.refreshBatchList();

			Log.logScriptInfo("Verify the batch status is Entered.");
			if (!(BatchList
					.getBatchStatus(hmDatabaseDetails2.get("DatabaseName"))
					.equalsIgnoreCase("Entered"))) {
				throw new Exception("The Batch status is not Entered.");
			}

			Log.startTestCase("ACH 18.0.2 - "
					+ "Test Case description: - Select Exception Report");
			BatchList.btnCashConcReport().click();

			CustomerUI.btnReport().waitForExistence(Log.giAutomationMedTO);
			CashConcReport.exists();
			// The radio button is clicked only when the value read from its locator is not "NO";
			// the same test guards the Intraday and End of Day selections below.
			if (!(CashConcReport.rbCashConcentrationReportType("Exception Report").getValue(CashConcReport.rbCashConcentrationReportType("Exception Report").sLocator).equalsIgnoreCase("NO"))) {
			CashConcReport.rbCashConcentrationReportType("Exception Report").click();
			Log.logScriptInfo("Selected Exception Report radio button ");
			}
			
			CustomerUI.btnReport().click();
			Browser.waitForReady();
			// The report opens in a separate window named RptBatchSumView, which must be selected
			// before the screen capture and the Close button. selectWindow("null") then returns
			// Selenium to the main window.
			Browser.selectWindow("RptBatchSumView");
			Log.logScreenCapture("Exception Report - view all Cash Concentration Plus batches that are in Entered status as of the current day. ");
			CustomerUI.btnClose().click();
			
			Browser.selectWindow("null");

			Log.startTestCase("ACH 18.0.3 - "
					+ "Test Case description: - Select Intraday Report");
			// The Batch List is opened again because closing the report window leaves the main
			// window on the report form.
			BatchList.open();
			BatchList.exists();
			BatchList.btnCashConcReport().click();
			CustomerUI.btnReport().waitForExistence(Log.giAutomationMedTO);
			CashConcReport.exists();
			if (!(CashConcReport.rbCashConcentrationReportType("Intraday Report").getValue(CashConcReport.rbCashConcentrationReportType("Intraday Report").sLocator).equalsIgnoreCase("NO"))) {
			CashConcReport.rbCashConcentrationReportType("Intraday Report").click();
			Log.logScriptInfo("Selected Intraday Report radio button ");
			}
			CustomerUI.btnReport().click();
			Browser.waitForReady();
			Browser.selectWindow("RptBatchSumView");
			Log.logScreenCapture("Intraday Report - view all Cash Concentration Plus batches that are in Submitted or Released status for the current day. ");
			
			CustomerUI.btnClose().click();
			Browser.selectWindow("null");

			Log.startTestCase("ACH 18.0.4 - "
					+ "Test Case description: - Select End of Day Report");
			DatabaseList.open();
			DatabaseList.exists();
			BatchList.open();
			BatchList.exists();
			BatchList.btnCashConcReport().click();
			CustomerUI.btnReport().waitForExistence(Log.giAutomationMedTO);
			if (!(CashConcReport.rbCashConcentrationReportType("End of Day Report").getValue(CashConcReport.rbCashConcentrationReportType("End of Day Report").sLocator).equalsIgnoreCase("NO"))) {
			CashConcReport.rbCashConcentrationReportType("End of Day Report").click();
			Log.logScriptInfo("Selected End of Day Report radio button ");
			}
			CustomerUI.btnReport().click();
			Browser.waitForReady();
			Browser.selectWindow("RptBatchSumView");
			Log.logScreenCapture("End of Day Report - view all Cash Concentration Plus batches that are in Submitted status for the specified Report Date. Use the Report Date field to specify the date you want to view. ");
			CustomerUI.btnClose().click();
			Browser.selectWindow("null");

		} catch (Exception e) {
			// Any failure is logged and the method returns; the finally block still logs off when
			// the logoff link is present, so the next step can log in from a clean state.
			Log.errorHandler("An exception occurred in CreateDatabaseAndEntries_CashConcenPlusApp() Exception is "
					+ e.getMessage());
			return;
		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}

	}

	/**
	 * Opens the Database Export screen for the database created earlier, returns through the
	 * breadcrumb, opens it again and exports it in comma- and tab-separated form.
	 */
	public void ACHDatabaseExport() {
		try {
			// Reloads row 2 of the AddDatabase sheet into the field so this step can find the
			// database even though it runs after the first step returns.
			hmDatabaseDetails2 = (Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_ADDDATABASE_SHEETNAME, "2"));
			Log.startTestCase("20.0.1 - "
					+ "Test Case description: - Database Export screen details");

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
			DatabaseList.open();
			DatabaseList.exists();

			DatabaseList.lnkAll().click();
			Browser.waitForReady();

			DatabaseList.chkDatabaseName(hmDatabaseDetails2.get("DatabaseName")).click();
			Log.logScriptInfo("Selected " + hmDatabaseDetails2.get("DatabaseName")
					+ "  database from the list.");
			DatabaseList.btnExport().click();
			DatabaseExport.btnExportReport().waitForExistence(Log.giAutomationMedTO);
			DatabaseExport.exists();

			Log.startTestCase("20.0.2 - "
					+ "Test Case description: -  View the DatabaseExport screen");

			Log.logScriptInfo(" Verify all the fields, "
					+ "tables are left aligned.  "
					+ "Verify that all the push buttons are left aligned.  "
					+ "Verify Help and Print buttons are in the upper right corner");
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");

			Log.startTestCase("20.0.3 - "
					+ "Test Case description: -  Verify user is taken back to Database List page");
			CustomerUI.lnkBreadCrumb("Database List").click();
			Log.logScriptInfo("Select Database List  from the Bread crumb");
			DatabaseList.exists();

			Log.startTestCase("20.0.4 - "
					+ "Test Case description: -  Data base export");
			DatabaseList.lnkAll().click();
			DatabaseList.exists();
			// The checkbox is clicked only when it is unchecked, because a second click would
			// clear a selection kept after returning through the breadcrumb.
			if (!(DatabaseList.chkDatabaseName(hmDatabaseDetails2.get("DatabaseName")).ischecked())) {
			DatabaseList.chkDatabaseName(hmDatabaseDetails2.get("DatabaseName")).click();
			}
			Log.logScriptInfo("Selected " + hmDatabaseDetails2.get("DatabaseName")
					+ "  database from the list.");
			
			DatabaseList.btnExport().click();
			DatabaseExport.btnExportReport().waitForExistence(Log.giAutomationMedTO);
			DatabaseExport.exists();

			Log.startTestCase("21.0.1 - "
					+ "Test Case description: -  Database Export - Comma Separated");
			// Both exports run on the same Database Export screen, one after the other.
			BatchExport.export("Comma-separated");

			Log.startTestCase("22.0.1 - "
					+ "Test Case description: -  Database Export - Tab Separated");
			BatchExport.export("Tab-separated");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in ACHDatabaseExport() Exception is "
					+ e.getMessage());
			return;
		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}

	}

	/**
	 * Selects the created database's batch on the Batch List, opens the export screen twice and
	 * exports in comma- and tab-separated form.
	 */
	public void ACHBatchListExport() {
		try {
			hmDatabaseDetails2 = (Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_ADDDATABASE_SHEETNAME, "2"));
			Log.startTestCase("23.0.1 - "
					+ "Test Case description: - Batch List Export screen details.");

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
			DatabaseList.open();
			DatabaseList.exists();
			BatchList.open();
			BatchList.exists();

			Log.logScriptInfo("### DEBUG: TC hmDatabaseDetails2.get('DatabaseName'): "
					+ hmDatabaseDetails2.get("DatabaseName"));

			// If the batch checkbox does not appear within the medium timeout, the else branch
			// only logs the error; no exception is thrown, and the finally block logs off.
			if (BatchList.chkBatchRecord(
					hmDatabaseDetails2.get("DatabaseName")).waitForExistence(
					Log.giAutomationMedTO)) {

				BatchList.chkBatchRecord(hmDatabaseDetails2.get("DatabaseName")).click();
				Log.logScriptInfo("Clicked on checkbox for '"
						+ hmDatabaseDetails2.get("DatabaseName") + "' database.");

				DatabaseList.btnExport().click();
				DatabaseExport.btnExportReport().waitForExistence(
						Log.giAutomationMedTO);
				DatabaseExport.exists();

				Log.startTestCase("23.0.2 - "
						+ "Test Case description: - Batch List Export screen details.");
				Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");

				// The Batch List is reopened and the batch selected again, since the export screen
				// replaced the list and its selection.
				BatchList.open();
				BatchList.exists();
				BatchList.chkBatchRecord(hmDatabaseDetails2.get("DatabaseName")).click();
				DatabaseList.btnExport().click();
				DatabaseExport.btnExportReport().waitForExistence(
						Log.giAutomationMedTO);
				DatabaseExport.exists();

				Log.startTestCase("24.0.1 - "
						+ "Test Case description: - Batch Report Export - Comma-separated.");
				BatchExport.export("Comma-separated");

				Log.startTestCase("25.0.1 - "
						+ "Test Case description: - Batch Report Export - Tab-separated. ");
				BatchExport.export("Tab-separated");
			} else {
				Log.errorHandler("Checkbox for database '"
						+ hmDatabaseDetails2.get("DatabaseName") + "' does NOT exist!");
			}

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in ACHBatchListExport() Exception is "
					+ e.getMessage());
			return;
		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}

	}

	/**
	 * Opens the Batch Summary Report for the created database's batch, opens its export screen,
	 * goes back through the breadcrumb, repeats the path and then exports in both formats.
	 */
	public void ACHBatchSummaryReportExport() {
		try {
			hmDatabaseDetails2 = (Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_ADDDATABASE_SHEETNAME, "2"));

			Log.startTestCase("26.0.1 - "
					+ "Test Case description: - Batch Summary Report Export screen details. ");

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
			DatabaseList.open();
			DatabaseList.exists();
			BatchList.open();
			BatchList.exists();
			// This click has no existence wait, unlike the Batch List export step, so a missing
			// batch throws into the catch block.
			BatchList.chkBatchRecord(hmDatabaseDetails2.get("DatabaseName")).click();
			BatchList.btnBatchReport().click();
			// The Export button on the report page is reused as the signal that the Batch Summary
			// Report has loaded.
			DatabaseList.btnExport().waitForExistence(
					Log.giAutomationMedTO);
			
			CustomerUI.verifyPageHeader("Batch Summary Report");
			DatabaseList.btnExport().click();
			DatabaseExport.btnExportReport().waitForExistence(
					Log.giAutomationMedTO);
			DatabaseExport.exists();

			Log.startTestCase("26.0.2 - "
					+ "Test Case description: - Batch Summary Report Export screen details. ");
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");

			Log.startTestCase("26.0.3 - "
					+ "Test Case description: - Verify user is taken back to Batch List page ");
			CustomerUI.lnkBreadCrumb("Batch List").click();
			Log.logScriptInfo("Select Batch List  from the Bread crumb");
			BatchList.exists();
			BatchList.chkBatchRecord(hmDatabaseDetails2.get("DatabaseName")).click();
			BatchList.btnBatchReport().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Batch Summary Report");
			DatabaseList.btnExport().click();
			DatabaseExport.btnExportReport().waitForExistence(
					Log.giAutomationMedTO);
			DatabaseExport.exists();

			Log.startTestCase("27.0.1 - "
					+ "Test Case description: - Batch Summary Report Export - Comma-separated ");
			BatchExport.export("Comma-separated");

			Log.startTestCase("28.0.1 - "
					+ "Test Case description: - Batch Summary Report Export - Tab-separated ");
			BatchExport.export("Tab-separated");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in ACHBatchSummaryReportExport() Exception is "
					+ e.getMessage());
			return;
		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}

	}

	/**
	 * Checks that the validator screen opens from the customer side, then runs the NACHA batch
	 * utility with the same arguments as the first step.
	 */
	public void verifyACHValidator() {
		try {
			Log.startTestCase("ACH 29.0.1 - "
					+ "Test Case description: - Verify ACH Validator Header Link");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
			DatabaseList.open();
			DatabaseList.exists();

			Log.startTestCase("ACH 29.0.2 - "
					+ "Test Case description: - Verify ACH Validator Screen");

			Validator.open();
			Validator.exists();

			Log.startTestCase("ACH 29.0.3 - "
					+ "Test Case description: - Verify ACH Validator Screen");
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");

			Log.startTestCase("ACH 29.0.12 - "
					+ "Test Case description: - Running NACHA Scoop");
			// The utility runs while the customer session is still open; the logoff follows in the
			// finally block.
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"),
					hmCustomerLogin.get("Organization ID"), "111111118",
					hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyACHValidator() Exception is "
					+ e.getMessage());
			return;
		} finally {
			// The 30.0.1 test case is started in the finally block, so it is logged even when an
			// earlier step has thrown.
			Log.startTestCase("ACH 30.0.1 - "
					+ "Test Case description: - Logout From Customer side.");

			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}

	}

	/**
	 * Runs in two phases with separate try blocks: system-side import format checks, then a
	 * customer-side fixed-format import format. Both phases use format names made unique with a
	 * time suffix.
	 */
	public void ACHImportDataFormats() {
		String sACHFile = "ACHImpFileFdFmt";

		// Append part of the current time so each run uses a new import format name
		sACHFile = sACHFile
				+ String.valueOf(System.currentTimeMillis()).substring(4, 8);

		String sACHImportComma = "ACHImpFileCommaFmt";

		sACHImportComma = sACHImportComma
				+ String.valueOf(System.currentTimeMillis()).substring(4, 8);

		// Collects the text of every import format link shown on the system-side Formats page;
		// these names are later checked as read-only entries in the customer's format list.
		ArrayList lsImportFormat1 = new ArrayList();

		try {
			Log.startTestCase("ACH 31.0.1 - "
					+ "Test Case description: - Initial Login to System Side with default login details.");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(
					hmSystemLogin.get("Organization ID"),
					hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));

			Log.startTestCase("ACH 31.0.2 - "
					+ "Test Case description: - From the system side, navigate to "
					+ "Payments and Reporting side " + "Click on Formats");

			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			FI_PR_Formats.open();
			Browser.waitForReady();
			PaymentsAndReportingUI
					.verifyPageHeader("Manage ACH Import Formats");

			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				int i = 1;
				// XPath positions are 1-based, so i runs from 1 up to the link count: with 3 links
				// it reads "(locator)[1]" through "(locator)[3]". The count is queried again on
				// each pass.
				while (i <= SeleniumCore
						.getBrowser()
						.getSeleniumAPI()
						.getXpathCount(
								ImportFormatSetup.lnkImportFormatFiles().sLocator)
						.intValue()) {
					lsImportFormat1
							.add(SeleniumCore
									.getBrowser()
									.getText(
											"xpath=("
													+ ImportFormatSetup
															.lnkImportFormatFiles().sLocator
													+ ")[" + i + "]"));
					i++;
				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			Log.logScreenCapture("Verify NACHA import formats for v6 apps display - "
					+ "these get created during the install of the v6 apps");

			Log.startTestCase("ACH 31.0.3 - "
					+ "Test Case description: - Navigate to your customer, add a comma separated import format.");

			CustomerList.open();
			CustomerList.exists();
			// Finds the customer by the customer ID from the login map; the Import Format Setup
			// menu item then opens that customer's format list.
			CustomerList.searchCustomerInCustomerList("Customer ID",
					hmCustomerLogin.get("Organization ID"));
			Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
			PaymentsAndReportingUI.lnkTopMenuItems("Import Format Setup").click();

			Browser.waitForReady();
			Log.logScriptInfo("Select Import Format Setup from the Top Menu");

			PaymentsAndReportingUI
					.verifyPageHeader("Manage ACH Import Formats");

			PaymentsAndReportingUI.btnAdd().click();
			ImportFormatSetup.tfImportFormatName().waitForExistence(
					Log.giAutomationLongTO);
			PaymentsAndReportingUI.verifyPageHeader("Add Format");
			ImportFormatSetup.tfImportFormatName().setText(sACHImportComma);
			ImportFormatSetup.tfImportFormatDescription().setText(
					"ACH comma separated import format. ");

			// The comma-delimited radio button is clicked only when its value is not "ON", so an
			// already selected type is left alone; the short pause lets the page react to the
			// click.
			if (!(ImportFormatSetup
					.rbImportFileTypeCommaDelimited()
					.getValue(
							ImportFormatSetup.rbImportFileTypeCommaDelimited().sLocator)
					.equalsIgnoreCase("ON"))) {
				ImportFormatSetup.rbImportFileTypeCommaDelimited().click();
				Platform.sleep(Log.giAutomationPause2TO);
			}

			// The first Save creates the format and moves to the Format Definition page, whose own
			// Save is then pressed.
			PaymentsAndReportingUI.btnSave().click();
			PaymentsAndReportingUI.btnSave().waitForExistence(
					Log.giAutomationLongTO);
			PaymentsAndReportingUI.verifyPageHeader("Format Definition");

			// The OK answer must be set before the Save click that raises the confirmation, and
			// getConfirmation then reads that dialog so Selenium does not leave it pending.
			Browser.chooseOkOnNextConfirmation();
			PaymentsAndReportingUI.btnSave().click();
			Browser.getConfirmation();

			Platform.sleep(Log.giAutomationNormalTO);

			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				if (!(Log.altVerify(
						true,
						Browser.textExists("New Import Format Created: "
								+ sACHImportComma),
						" text \"New Import Format Created: \" text is present on the page."))) {
					// Without the creation message the exception skips the rest of the system-side
					// phase; the catch logs it and the customer-side phase still runs.
					throw new Exception(
							"Could not find text: \"New Import Format Created: \"");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			PaymentsAndReportingUI.lnkBreadcrumb("Manage ACH Import Formats").click();

			Log.logScriptInfo("Select Manage ACH Import Formats from the Breadcrumb");
			PaymentsAndReportingUI.btnAdd().waitForExistence(
					Log.giAutomationLongTO);
			PaymentsAndReportingUI
					.verifyPageHeader("Manage ACH Import Formats");

			// Checking and clicking the new format link has to happen inside the main frame. The
			// top frame is restored even when they throw.
			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				// The new format must appear both as a link and with a checkbox; clicking the
				// link, which must open its Format Definition page, shows it can be edited.
				if (!(ImportFormatSetup.lnkACHImportFormatFile(sACHImportComma).isElementPresent())) {
					throw new Exception(
							"Could not find the import format file as link in the list");
				}
				if (!(ImportFormatSetup.chkACHImportFormatFile(sACHImportComma).isElementPresent())) {
					throw new Exception(
							"Could not find the import format file does "
									+ " not have check box ");
				}
				ImportFormatSetup.lnkACHImportFormatFile(sACHImportComma).click();
			} finally {
				Browser.selectFrame("relative=top");
			}
			Browser.waitForReady();

			PaymentsAndReportingUI.verifyPageHeader("Format Definition");

			Log.logScriptInfo("Import format is saved successfully and displays in"
					+ " the import format list and it is editable");

			PaymentsAndReportingUI.lnkBreadcrumb("Manage ACH Import Formats").click();
			Log.logScriptInfo("Select Manage ACH Import Formats from the Breadcrumb");
			PaymentsAndReportingUI.btnAdd().waitForExistence(
					Log.giAutomationLongTO);
			PaymentsAndReportingUI
					.verifyPageHeader("Manage ACH Import Formats");

			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				int j = 0;
				// The loop starts at index 0, so the first format collected above is checked.
				// The last one, at size() - 1, is too.
				while (j < (lsImportFormat1).size()) {
					// Each system format name collected earlier must appear in the read-only form
					// given by stACHImportFormatFile; the first missing one throws and ends the
					// check.
					if (!(ImportFormatSetup.stACHImportFormatFile(lsImportFormat1.get(j).toString()).isElementPresent())) {
						throw new Exception("system user format "
								+ lsImportFormat1.get(j)
								+ " is NOT displayed as readonly");
					}
					Log.logScriptInfo("system user format "
							+ lsImportFormat1.get(j)
							+ " is displayed as readonly");

					j = j + 1;
				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			Log.startTestCase("ACH 31.0.4 - "
					+ "Test Case description: - Logout From System side.");

			// Logs off inside the try so the finally block below finds no Exit link and does not
			// log off a second time.
			AdministrationUI.logoutFromSystemSide();

		} catch (Exception e) {
			// Unlike the other catch blocks this one does not return, so after a system-side
			// failure the customer-side phase below still runs.
			Log.errorHandler("Error occured at system side " + e);

		} finally {
			if (AdministrationUI.lnkExit().exists()) {
				AdministrationUI.logoutFromSystemSide();
			}
		}

		// Customer-side phase: creates a fixed-format import format with an end-of-record marker
		// and checks that it is listed under the time-suffixed name.
		try {
			Log.startTestCase("ACH 31.0.5 - "
					+ "Test Case description: - Login to Customer Side with Login Details.");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

			CustomerLogin.loginToCustomerSide(
					hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
			Log.startTestCase("ACH 31.0.6 - "
					+ "Test Case description: -  Create Fixed Format Import file, save");
			Setup.open();
			Setup.lnkCreateACHImportFormats().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Manage ACH Import Formats");

			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Add Format");
			Setup.tfImportFormatName().setText(sACHFile);
			Setup.tfImportFormatDescription().setText(
					"ACH Import Data Fixed Format file. ");
			// Fixed format is chosen by a plain click, unlike the comma format above, which is
			// clicked only when not already selected.
			Setup.rbImportFileTypeFixedFormat().click();
			CustomerUI.btnSave().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Format Definition");
			// The end-of-record marker is checked on the Format Definition page before the second
			// Save stores the definition.
			Setup.chkEndOfRecordMarker().click();
			CustomerUI.btnSave().click();
			Browser.waitForReady();

			Setup.lnkManageACHImportFormats().click();
			Browser.waitForReady();
			// The format list is reopened through the Manage ACH Import Formats link so the new
			// name can be looked up in it.
			Setup.verifyImportFormatFileExists(sACHFile);

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in ACHImportDataFormats() Exception is "
					+ e.getMessage());
			return;
		} finally {

			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}

		}

	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test method and closes the run log started in setUp.
		Log.terminate();
	}
}
