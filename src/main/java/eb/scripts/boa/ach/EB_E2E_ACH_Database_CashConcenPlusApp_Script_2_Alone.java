/*
 * Runs an end-to-end JUnit test of an ACH banking web application through Selenium. setUp reads
 * login rows from an Excel workbook, fixes the customer organization and user IDs, and starts the
 * browser. The single test then calls six phases in a fixed order: create a database with an entry
 * and several batches and view cash concentration reports, export the database, export the batch
 * list, export the batch summary report, open the validator and run the NACHA utility, and manage
 * import formats. Later phases find their data through the database name in row 2 of the
 * AddDatabase sheet, so they depend on what the first phase created. Each phase logs in at its
 * start, hands any exception to Log.errorHandler, and logs out in a finally block only if a logoff
 * or exit link is still on the page.
 */
package eb.scripts.boa.ach;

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

public class EB_E2E_ACH_Database_CashConcenPlusApp_Script_2_Alone extends SeleneseTestBase {

	/**
	 * Workbook name passed to every Excel.getXlsRowDataAsMap call. The sheet-name constants below
	 * name sheets inside this workbook.
	 */
	static final String sTESTDATA_FILENAME = "EB_E2E_ACH_TestData";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	static final String sTESTDATA_ADDDATABASE_SHEETNAME = "AddDatabase";
	static final String sTESTDATA_CREATEBATCH_SHEETNAME = "CreateBatch";
	/**
	 * Sheet whose row 1 supplies the database entry values: Remote Location Name, Amount, Remote
	 * Bank ID and Remote Bank Acct. No.
	 */
	static final String sTESTDATA_CCP_DBENTRIES_SHEETNAME = "CCP Database Entries";

	/**
	 * Assigned in setUp. They replace whatever the customer login sheet holds for Organization ID
	 * and User ID.
	 */
	String sCustID, sCustUserID;
	/**
	 * Each map is one spreadsheet row keyed by column header. setUp fills hmSystemLogin and
	 * hmCustomerLogin, and every phase reads them. The export phases reload hmDatabaseDetails2
	 * from AddDatabase row 2.
	 */
	Map<String, String> hmModifyDatabaseDetail, hmDatabaseDetails1, hmSystemLogin, hmCustomerLogin,
			hmCustomerDetails, hmCustomerLoginMap, hmDatabaseDetails2, hmCustomerAuditCriteriaDetails,
			hmDatabaseEntries1, hmDatabaseEntries2, hmDatabaseEntries3, hmDatabaseEntries4;

	List<String> lsCustomerServices = Arrays.asList(new String[] {});
	List<String> lsACHServicesSelection = Arrays.asList(new String[] { "ACH Transfers", "ACH Data Export",
			"ACH Data Import", "*ACH Validator", "ACH Cash Concentration Reporting" });
	List<String> lsACHRepetitiveServices = Arrays.asList(
			new String[] { "Allow Automatic Generation of Repetitive ACH Transactions",
					"Allow Automatic Release of Repetitive ACH Transactions" });
	List<String> lsACHApplication = Arrays.asList(new String[] { "All Applications" });
	List<String> lsACHSelectAll = Arrays.asList(new String[] { "Select ALL" });

	/**
	 * The order matters. The Log fields are set before Log.initialize(), EB properties are loaded
	 * before the system login map takes its organization ID from them, and the browser starts
	 * before any test data is read.
	 */
	@Before
	public void setUp() throws Exception {

		// Deriving Script Name and Script Test Area
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This tests consistes of creating database for ttings for CashConcenPlusApp and adding entries, creating the batches for the new databases. Also updating the batch status form Entered to Release etc.,";
		Log.gsScriptAuthor = "Jordan Avery";
		// The test area is the project path followed by the class name with dots turned into
		// backslashes. For example, eb.scripts.boa.ach.X becomes eb\scripts\boa\ach\X appended to
		// the path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initialize Log
		Log.initialize();

		// Load EB properties
		EBSetup.loadEBProperties();

		// Details of test cases to be executed
		Log.logBanner(
				"  This script will execute the following testcaes:"
						+ "18.0.1,18.0.2,18.0.3,18.0.4,19.0.1,20.0.1,20.0.2,20.0.3,23.0.1,23.0.2,"
						+ "23.0.3,26.0.1,26.0.2,26.0.3,29.0.1,29.0.2,29.0.3,29.0.12,30.0.1,31.0.1,"
						+ "31.0.2,31.0.3,31.0.4,31.0.5,31.0.6 ");

		// Start Browser
		Browser.start();

		// Getting test data from excel sheet
		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		// Overwrites the sheet value with the organization ID loaded by
		// EBSetup.loadEBProperties(), which is why that call must come first.
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);
		// Row "2" of the customer sheet. Only the columns not overwritten below, such as Password,
		// reach the login calls unchanged.
		hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "2");

		// Add Organization id and Userid to Customer Login Details Hashmap
		sCustID = "autotest1_0801180733";
		sCustUserID = "CstUsr1_0801181623";

		hmCustomerLogin.put("Organization ID", sCustID);
		hmCustomerLogin.put("User ID", sCustUserID);

		// Uses the system login map, so it runs after Organization ID has been put into that map.
		EBSetup.getCutoffTimeandHolidayList(hmSystemLogin);
		
	}

	/**
	 * The phases share no try block. An exception in one is handled inside it, and the next phase
	 * still runs, although it may then fail for lack of the database or batches the earlier phase
	 * should have made.
	 */
	@Test
	public void testMainMethodACH() {

		createDatabaseAndEntries_CashConcenPlusApp();

		ACHDatabaseExport();

		ACHBatchListExport();

		ACHBatchSummaryReportExport();

		verifyACHValidator();

		ACHImportDataFormats();

	}

	// Method to verify Create Database and Entries for Cash Concentration Plus application
	@SuppressWarnings("unused")
	public void createDatabaseAndEntries_CashConcenPlusApp() {

		// Creates one database and one entry, then makes three batches from it. The first is
		// released and run through the NACHA utility to reach Submitted, the second is released,
		// and the third stays in Entered. After that the method opens the Exception, Intraday and
		// End of Day cash concentration reports.
		try {

			Log.startTestCase("ACH 18.0.1 - Test Case description: - Creating database "
					+ "and entries for Cash Concentration Plus application");
			// These are locals, read from AddDatabase row 2 and CCP Database Entries row 1.
			// DatabaseName from the first map is later used to find the database and each batch
			// made from it.
			Map<String, String> hmDatabaseDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_ADDDATABASE_SHEETNAME, "2");
			Map<String, String> hmDatabaseEntries3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_CCP_DBENTRIES_SHEETNAME, "1");
			// Replaces the sheet's Start Date with the application's current business date, so the
			// entry is dated for the day the test runs.
			hmDatabaseEntries3.put("Start Date", CustomerUI.getBusinessDate());
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));

			// Open Database List
			DatabaseList.open();
			DatabaseList.exists();

			// Click Add button and add database
			CustomerUI.btnAdd().click();
			// The Add button on the Database List opens the Add Database page, and the header
			// check confirms the page loaded before createDatabase fills it.
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Add Database");
			AddDatabase.createDatabase(hmDatabaseDetails2);
			Log.logScriptInfo("Selected " + hmDatabaseDetails2.get("DatabaseName") + "  database from the list.");

			// Create Database Entry
			CustomerUI.btnAdd().click();
			// This second Add click is made on the page that createDatabase leaves open.
			// DatabaseDetails.exists() confirms it is the entry form before the fields are typed.
			Browser.waitForReady();
			DatabaseDetails.exists();
			DatabaseDetails.tfRemoteLocationName().setText(hmDatabaseEntries3.get("Remote Location Name"));
			DatabaseDetails.tfAmount().setText(hmDatabaseEntries3.get("Amount"));
			DatabaseDetails.tfRemoteBankID().setText(hmDatabaseEntries3.get("Remote Bank ID"));
			DatabaseDetails.tfRemoteBankAccountNumber().setText(hmDatabaseEntries3.get("Remote Bank Acct. No"));
			DatabaseDetails.tfStartDate().setText(hmDatabaseEntries3.get("Start Date"));

			CustomerUI.btnSave().click();
			Browser.waitForReady();
			// The save message is looked for inside the main frame. The finally below switches
			// back to the top frame even when the check throws, so later top-level locators still
			// resolve.
			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				// Verify Database entry saved successfully
				if (Log.altVerify(true, Browser.textExists("Database entry details saved"),
						" text \"Database Entry details saved\" text is present on the page.")) {
				} else {
					throw new Exception("Could not find text: \"Database entry details saved.\" on "
							+ "Database entries page.Unable to create Database" + "entries.");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			// Navigate to Database List and create a batch for the new database
			DatabaseList.open();
			DatabaseList.exists();
			Browser.waitForReady();
			Map<String, String> hmBatchDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_CREATEBATCH_SHEETNAME, "1");
			// Builds a batch from CreateBatch row 1 for the named database. Its entry amount
			// should appear in the batch's Total Debits.
			ACHBatch.create(hmBatchDetails, hmDatabaseDetails2.get("DatabaseName"));
			Log.logScriptInfo("Selected " + hmDatabaseDetails2.get("DatabaseName") + "  database from the list.");
			BatchList.exists();
			BatchList.refreshBatchList();
			Log.altVerify(true, BatchList.verifyBatchExists(hmDatabaseDetails2.get("DatabaseName")),
					hmDatabaseDetails2.get("DatabaseName") + " batch " + "is availabe in the Batch list page");
			Log.altVerify(true, BatchList.getBatchStatus(hmDatabaseDetails2.get("DatabaseName"))
					.equalsIgnoreCase("Entered"),
					" The Status of the batch " + hmDatabaseDetails2.get("DatabaseName") + " is Entered.");
			// The expected amount is the sheet value wrapped as "$" + amount + ".00". An Amount of
			// 500 gives "$500.00", so the check can only pass when the sheet amount has no decimal
			// part.
			Log.altVerify(true,
					BatchList.getBatchTotalDebitsAmount(hmDatabaseDetails2.get("DatabaseName"))
							.equalsIgnoreCase("$" + hmDatabaseEntries3.get("Amount") + ".00"),
					"the  batch " + hmDatabaseDetails2.get("DatabaseName") + " amount is in Total Debits.");
			// Moves the first batch from Entered to Released before the NACHA utility runs. After
			// the re-login its status must read Submitted.
			BatchList.updateBatchStatus(hmDatabaseDetails2.get("DatabaseName"), "Release");

			// Run the NACHA utility
			CustomerUI.logoutFromCustomerSide();
			// Puts the same customer organization ID set in setUp, immediately before it is passed
			// to the utility.
			hmCustomerLogin.put("Organization ID", sCustID);
			// The arguments are the system user, the customer organization, a fixed number passed
			// as written, and the system organization. runUtility takes a HashMap, so
			// BatchDetails.hmNacha is cast to a raw HashMap.
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),
					"111111118", hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);

			// Re-login to the customer side
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));

			// Open Database list
			DatabaseList.open();
			DatabaseList.exists();

			// Select Batch from the Batch List
			BatchList.open();
			BatchList.exists();
			Log.logScriptInfo("Verify the batch status is updated to Submitted");
			// A hard check. If the status is not Submitted, the throw skips the second and third
			// batches and all three reports.
			if (!BatchList.getBatchStatus(hmDatabaseDetails2.get("DatabaseName")).equalsIgnoreCase("Submitted")) {
				throw new Exception("The Batch status is not updated to Submitted.");
			}

			// Navigate to Database List hyperlink in Top menu
			CustomerUI.lnkTopMenuItems("ACH Database List").click();
			Browser.waitForReady();

			// Verify the Database List page
			DatabaseList.exists();
			// Waits the short automation timeout on the Database List before creating the second
			// batch from the same database and CreateBatch row.
			Platform.sleep(Log.giAutomationShortTO);

			// Verify Create Batch for pre existing Database
			ACHBatch.create(hmBatchDetails, hmDatabaseDetails2.get("DatabaseName"));
			Log.logScriptInfo("Selected " + hmDatabaseDetails2.get("DatabaseName") + "  database from the list.");
			BatchList.refreshBatchList();
			Log.altVerify(true, BatchList.verifyBatchExists(hmDatabaseDetails2.get("DatabaseName")),
					hmDatabaseDetails2.get("DatabaseName") + " batch " + "is availabe in the Batch list page");
			Log.altVerify(true, BatchList.getBatchStatus(hmDatabaseDetails2.get("DatabaseName"))
					.equalsIgnoreCase("Entered"),
					" The Status of the batch " + hmDatabaseDetails2.get("DatabaseName") + " is Entered.");
			Log.altVerify(true,
					BatchList.getBatchTotalDebitsAmount(hmDatabaseDetails2.get("DatabaseName"))
							.equalsIgnoreCase("$" + hmDatabaseEntries3.get("Amount") + ".00"),
					"the  batch " + hmDatabaseDetails2.get("DatabaseName") + " amount is in Total Debits.");
			BatchList.updateBatchStatus(hmDatabaseDetails2.get("DatabaseName"), "Release");
			// Refreshes the list after the status update so the status read next reflects the
			// release.
			BatchList.refreshBatchList();
			Log.logScriptInfo("Verify the batch status is updated to Released.");
			Log.altVerify(true, BatchList.getBatchStatus(hmDatabaseDetails2.get("DatabaseName"))
					.equalsIgnoreCase("Released"),
					" The Status of the batch " + hmDatabaseDetails2.get("DatabaseName") + " is Released.");

			// Navigate to Database List hyperlink in Top menu
			CustomerUI.lnkTopMenuItems("ACH Database List").click();
			Browser.waitForReady();

			// Verify the Database List page
			DatabaseList.exists();
			Platform.sleep(Log.giAutomationShortTO);

			// Verify Create Batch for pre existing Database
			ACHBatch.create(hmBatchDetails, hmDatabaseDetails2.get("DatabaseName"));
			// This third batch is left in Entered, the status the Exception Report below is
			// described as showing.
			Log.logScriptInfo("Selected " + hmDatabaseDetails2.get("DatabaseName") + "  database from the list.");
			BatchList.refreshBatchList();
			Log.logScriptInfo("Verify the batch status is Entered.");
			if (!BatchList.getBatchStatus(hmDatabaseDetails2.get("DatabaseName")).equalsIgnoreCase("Entered")) {
				throw new Exception("The Batch status is not Entered.");
			}

			Log.startTestCase("ACH 18.0.2 - Test Case description: - Select Exception Report");

			// Click on Cash Conc button and select Exception radio button
			BatchList.btnCashConcReport().click();
			// After the Cash Conc button, the radio's value is read through its own locator. It is
			// clicked only when that value is anything other than NO.
			Browser.waitForReady();
			CashConcReport.exists();
			if (!CashConcReport.rbCashConcentrationReportType("Exception Report")
					.getValue(CashConcReport.rbCashConcentrationReportType("Exception Report").sLocator)
					.equalsIgnoreCase("NO")) {
				CashConcReport.rbCashConcentrationReportType("Exception Report").click();
				Log.logScriptInfo("Selected Exception Report radio button ");
			}
			CustomerUI.btnReport().click();
			Browser.waitForReady();
			// The report opens in a window named RptBatchSumView. After Close,
			// selectWindow("null") returns control to the main window so the next test case can
			// navigate.
			Browser.selectWindow("RptBatchSumView");
			Log.logScreenCapture("Exception Report - view all Cash Concentration Plus batches that are in Entered "
					+ "status as of the current day. ");
			CustomerUI.btnClose().click();
			// Going back to the main window here lets BatchList.open() below act on the
			// application page, not the closed report window.
			Browser.selectWindow("null");

			Log.startTestCase("ACH 18.0.3 - Test Case description: - Select Intraday Report");
			// Open Batch List
			BatchList.open();
			BatchList.exists();
			// Click on Cash Conc button and select Intraday radio button
			BatchList.btnCashConcReport().click();
			Browser.waitForReady();
			CashConcReport.exists();
			if (!CashConcReport.rbCashConcentrationReportType("Intraday Report")
					.getValue(CashConcReport.rbCashConcentrationReportType("Intraday Report").sLocator)
					.equalsIgnoreCase("NO")) {
				CashConcReport.rbCashConcentrationReportType("Intraday Report").click();
				Log.logScriptInfo("Selected Intraday Report radio button ");
			}
			CustomerUI.btnReport().click();
			Browser.waitForReady();
			Browser.selectWindow("RptBatchSumView");
			Log.logScreenCapture("Intraday Report - view all Cash Concentration Plus batches that are in Submitted or Released "
					+ "status for the current day. ");
			CustomerUI.btnClose().click();
			Browser.selectWindow("null");

			// Reaches the Batch List through the Database List again before the End of Day report.
			// The radio handling and window switching follow the same pattern as the two reports
			// above.
			Log.startTestCase("ACH 18.0.4 - Test Case description: - Select End of Day Report");
			DatabaseList.open();
			DatabaseList.exists();
			// Open Batch List
			BatchList.open();
			BatchList.exists();
			// Click on Cash Conc button and select End of Day radio button
			BatchList.btnCashConcReport().click();
			Browser.waitForReady();
			if (!CashConcReport.rbCashConcentrationReportType("End of Day Report")
					.getValue(CashConcReport.rbCashConcentrationReportType("End of Day Report").sLocator)
					.equalsIgnoreCase("NO")) {
				CashConcReport.rbCashConcentrationReportType("End of Day Report").click();
				Log.logScriptInfo("Selected End of Day Report radio button ");
			}
			CustomerUI.btnReport().click();
			Browser.waitForReady();
			Browser.selectWindow("RptBatchSumView");
			Log.logScreenCapture("End of Day Report - view all Cash Concentration Plus batches that are in Submitted status"
					+ " for the specified Report Date. Use the Report Date field to specify the date you want to view. ");
			CustomerUI.btnClose().click();
			Browser.selectWindow("null");

		} catch (Exception e) {

			// Only the exception message goes into the log text. The finally block then logs out
			// if the Logoff link exists.
			Log.errorHandler(new StringBuilder(
					"An exception occurred in CreateDatabaseAndEntries_CashConcenPlusApp() Exception is ")
							.append(e.getMessage()).toString());

		} finally {
			// The Logoff link is checked first, so a failure before login, or a logout already
			// done inside the method, does not lead to a second logout attempt.
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}

	}

	// Method to verify Database Exports
	public void ACHDatabaseExport() {

		try {

			// Reloads the database definition row into the field, because later phases identify
			// their records only by its DatabaseName.
			hmDatabaseDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDATABASE_SHEETNAME, "2");

			Log.startTestCase("20.0.1 - Test Case description: - Database Export screen details");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));

			// Verify the Database List page
			DatabaseList.open();
			DatabaseList.exists();
			Browser.waitForReady();
			// Selects the database by the checkbox in its name's row before Export is pressed.
			DatabaseList.chkDatabaseName(hmDatabaseDetails2.get("DatabaseName")).click();
			Log.logScriptInfo("Selected " + hmDatabaseDetails2.get("DatabaseName") + "  database from the list.");

			DatabaseList.btnExport().click();
			Browser.waitForReady();
			DatabaseExport.exists();

			Log.startTestCase("20.0.2 - Test Case description: -  View the DatabaseExport screen");
			Log.logScriptInfo(" Verify all the fields, tables are left aligned. "
					+ " Verify that all the push buttons are left aligned. "
					+ " Verify Help and Print buttons are in the upper right corner");
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");

			// Verify the Database List breadcrumb takes the user back to Database List page
			Log.startTestCase("20.0.3 - Test Case description: -  Verify user is taken back to Database List page");
			// The breadcrumb must bring back the Database List. The exists() call after it is the
			// check for test case 20.0.3.
			CustomerUI.lnkBreadCrumb("Database List").click();
			Log.logScriptInfo("Select Database List  from the Bread crumb");
			DatabaseList.exists();

			// Export the database in comma-separated and tab-separated formats
			Log.startTestCase("20.0.4 - Test Case description: -  Data base export");
			DatabaseList.exists();
			// A checkbox click toggles it. The click happens only when the box is unchecked, so a
			// selection the page kept from before is not cleared.
			if (!DatabaseList.chkDatabaseName(hmDatabaseDetails2.get("DatabaseName")).ischecked()) {
				DatabaseList.chkDatabaseName(hmDatabaseDetails2.get("DatabaseName")).click();
			}
			Log.logScriptInfo("Selected " + hmDatabaseDetails2.get("DatabaseName") + "  database from the list.");
			DatabaseList.btnExport().click();
			Browser.waitForReady();
			// Both export formats below run from this one Database Export page, once each, through
			// BatchExport.export with the format label.
			DatabaseExport.exists();

			// Verifying the Export of the Database Export
			Log.startTestCase("21.0.1 - Test Case description: -  Database Export - Comma Separated");
			// 21.0.1
			BatchExport.export("Comma-separated");

			Log.startTestCase("22.0.1 - Test Case description: -  Database Export - Tab Separated");
			// 22.0.1
			BatchExport.export("Tab-separated");

		} catch (Exception e) {

			Log.errorHandler(new StringBuilder("An exception occurred in ACHDatabaseExport() Exception is ")
					.append(e.getMessage()).toString());

		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}

	// Method to verify ACH Batch List data Exports
	public void ACHBatchListExport() {

		try {

			hmDatabaseDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDATABASE_SHEETNAME, "2");

			Log.startTestCase("23.0.1 - Test Case description: - Batch List Export screen details.");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));

			// Open Database List
			DatabaseList.open();
			DatabaseList.exists();

			// Open Batch List
			BatchList.open();
			BatchList.exists();

			// After the first phase, three batches share the database name. chkBatchRecord decides
			// which row is ticked by that name.
			BatchList.chkBatchRecord(hmDatabaseDetails2.get("DatabaseName")).click();
			// The Export button is taken from DatabaseList but clicked on the Batch List page. The
			// next check expects the same export page as for databases.
			DatabaseList.btnExport().click();
			Browser.waitForReady();
			DatabaseExport.exists();

			// Capture the Database Export page
			Log.startTestCase("23.0.2 - Test Case description: - Batch List Export screen details.");
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");

			// Open Batch List again
			BatchList.open();
			// The Batch List is opened again and the record re-selected so both exports start from
			// a fresh selection.
			BatchList.exists();

			BatchList.chkBatchRecord(hmDatabaseDetails2.get("DatabaseName")).click();

			DatabaseList.btnExport().click();
			Browser.waitForReady();
			DatabaseExport.exists();

			// Comma-separated
			Log.startTestCase("24.0.1 - Test Case description: - Batch Report Export - Comma-separated.");
			// 24.0.1
			BatchExport.export("Comma-separated");

			// Tab-separated
			Log.startTestCase("25.0.1 - Test Case description: - Batch Report Export - Tab-separated. ");
			// 25.0.1
			BatchExport.export("Tab-separated");

		} catch (Exception e) {

			Log.errorHandler(new StringBuilder("An exception occurred in ACHBatchListExport() Exception is ")
					.append(e.getMessage()).toString());

		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}

	}

	// Method to verify Batch Summary Report Data Export
	public void ACHBatchSummaryReportExport() {

		try {

			hmDatabaseDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDATABASE_SHEETNAME, "2");

			Log.startTestCase("26.0.1 - Test Case description: - Batch Summary Report Export screen details. ");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));

			// Open Database List
			DatabaseList.open();
			DatabaseList.exists();

			// Open Batch List
			BatchList.open();
			BatchList.exists();

			BatchList.chkBatchRecord(hmDatabaseDetails2.get("DatabaseName")).click();
			// The Batch Report button leads to the Batch Summary Report page. Its Export button
			// then reaches the export page.
			BatchList.btnBatchReport().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Batch Summary Report");
			DatabaseList.btnExport().click();
			Browser.waitForReady();
			DatabaseExport.exists();

			// Capture the Database Export page
			Log.startTestCase("26.0.2 - Test Case description: - Batch Summary Report Export screen details. ");
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");

			// Verify Batch List is displayed
			Log.startTestCase("26.0.3 - Test Case description: - Verify user is taken back to Batch List page ");
			// After the breadcrumb, the record must be selected again and the report reopened,
			// because leaving the page drops the earlier selection.
			CustomerUI.lnkBreadCrumb("Batch List").click();
			Log.logScriptInfo("Select Batch List  from the Bread crumb");
			BatchList.exists();

			BatchList.chkBatchRecord(hmDatabaseDetails2.get("DatabaseName")).click();
			BatchList.btnBatchReport().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Batch Summary Report");
			DatabaseList.btnExport().click();
			Browser.waitForReady();
			DatabaseExport.exists();

			// Comma-separated
			Log.startTestCase("27.0.1 - Test Case description: - Batch Summary Report Export - Comma-separated ");
			// 27.0.1
			BatchExport.export("Comma-separated");

			// Tab-separated
			Log.startTestCase("28.0.1 - Test Case description: - Batch Summary Report Export - Tab-separated ");
			// 28.0.1
			BatchExport.export("Tab-separated");

		} catch (Exception e) {

			Log.errorHandler(new StringBuilder("An exception occurred in ACHBatchSummaryReportExport() Exception is ")
					.append(e.getMessage()).toString());

		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}

	}

	// Method to Verify ACH Validator Functionality
	public void verifyACHValidator() {

		try {

			Log.startTestCase("ACH 29.0.1 - Test Case description: - Verify ACH Validator Header Link");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));

			DatabaseList.open();
			DatabaseList.exists();

			Log.startTestCase("ACH 29.0.2 - Test Case description: - Verify ACH Validator Screen");
			// Validator is opened from the page left by the Database List, where its header link
			// is the subject of 29.0.1.
			Validator.open();
			Validator.exists();

			Log.startTestCase("ACH 29.0.3 - Test Case description: - Verify ACH Validator Screen");
			Log.logScreenCapture(
					"Manually verify the fields, push buttons, Help, Print and tables are aligned properly");

			Log.startTestCase("ACH 29.0.12 - Test Case description: - Running NACHA Scoop");

			// Running NACHA utility
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),
					"111111118", hmSystemLogin.get("Organization ID"));
			// Runs the NACHA utility again with the same arguments as in the first phase, this
			// time while still logged in on the customer side.
			BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);

		} catch (Exception e) {

			Log.errorHandler(new StringBuilder("An exception occurred in verifyACHValidator() Exception is ")
					.append(e.getMessage()).toString());

		} finally {

			// Placed in finally, so test case 30.0.1 is always started and logged even when an
			// earlier step threw.
			Log.startTestCase("ACH 30.0.1 - Test Case description: - Logout From Customer side.");
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}

	}

	// Method to check system and customer side created import
	// format and check editable and check save comma separated file.
	public void ACHImportDataFormats() {

		// Each name gets a four-digit suffix from characters 4 to 7 of the current millisecond
		// count. For example, 1234567890123 gives "5678".
		String sACHFile = "ACHImpFileFdFmt";
		sACHFile = sACHFile + String.valueOf(System.currentTimeMillis()).substring(4, 8);
		String sACHImportComma = "ACHImpFileCommaFmt";
		// The clock is read again here, so the two suffixes can differ. Names repeat whenever
		// those four digits repeat.
		sACHImportComma = sACHImportComma + String.valueOf(System.currentTimeMillis()).substring(4, 8);
		// Raw list holding the names of import formats shown on the system side before the
		// customer format is added.
		ArrayList lsImportFormat1 = new ArrayList();

		// Login to the system side
		try {

			// 31.0.1
			Log.startTestCase("ACH 31.0.1 - Test Case description: - Initial Login to System Side with default login details.");
			// The system-side half runs in its own try. The customer-side half below has a
			// separate try, so it runs even if this one fails.
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));

			// 31.0.2
			// Navigating to Payments and Reporting Side
			Log.startTestCase("ACH 31.0.2 - Test Case description: - From the system side, navigate to Payments "
					+ "and Reporting side Click on Formats");
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			
			// Open the Manage ACH Import Format
			FI_PR_Formats.open();
			// Opens the system-level Manage ACH Import Formats list, whose entries are collected
			// next.
			Browser.waitForReady();
			PaymentsAndReportingUI.verifyPageHeader("Manage ACH Import Formats");
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			// The loop condition asks the browser for the XPath match count on every pass. Each
			// link's text is read by wrapping the locator as xpath=(locator)[i].
			try {
				// Collect the names of the listed import formats (XPath indexes are 1-based)
				for (int i = 1; i <= SeleniumCore.getBrowser().getSeleniumAPI()
						.getXpathCount(ImportFormatSetup.lnkImportFormatFiles().sLocator).intValue(); i++) {

					lsImportFormat1
							.add(SeleniumCore.getBrowser().getText("xpath=("
									+ ImportFormatSetup.lnkImportFormatFiles().sLocator + ")[" + i + "]"));

				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			Log.logScreenCapture(
					"Verify NACHA import formats for v6 apps display - these get created during the install of the v6 apps");
			
			// 31.0.3
			// Navigate the Business Organization page to select the customer
			Log.startTestCase("ACH 31.0.3 - Test Case description: - Navigate to your customer, add a comma "
					+ "separated import format.");
			CustomerList.open();
			CustomerList.exists();
			// Finds the customer by the same organization ID used for customer logins, so the
			// format added below belongs to that customer.
			CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerLogin.get("Organization ID"));
			Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");

			// Open the Manage ACH Import Format
			PaymentsAndReportingUI.lnkTopMenuItems("Import Format Setup").click();
			Browser.waitForReady();
			Log.logScriptInfo("Select Import Format Setup from the Top Menu");
			PaymentsAndReportingUI.verifyPageHeader("Manage ACH Import Formats");
			// Add leads to the Add Format page. The name field's existence is waited on with the
			// long timeout before the header is checked.
			PaymentsAndReportingUI.btnAdd().click();
			ImportFormatSetup.tfImportFormatName().waitForExistence(Log.giAutomationLongTO);
			PaymentsAndReportingUI.verifyPageHeader("Add Format");
			// Adding the Comma seperated file
			ImportFormatSetup.tfImportFormatName().setText(sACHImportComma);
			ImportFormatSetup.tfImportFormatDescription().setText("ACH comma separated import format. ");
			// Select the import file type Comma delimited radio button
			if (!ImportFormatSetup.rbImportFileTypeCommaDelimited()
					.getValue(ImportFormatSetup.rbImportFileTypeCommaDelimited().sLocator).equalsIgnoreCase("ON")) {
				// Reached only when the comma-delimited radio's value is not ON. The pause after
				// the click gives the page time before Save.
				ImportFormatSetup.rbImportFileTypeCommaDelimited().click();
				Platform.sleep(Log.giAutomationPause2TO);
			}
			// The first Save moves to Format Definition. The wait on Save's existence holds until
			// that page's Save button is present.
			PaymentsAndReportingUI.btnSave().click();
			PaymentsAndReportingUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			PaymentsAndReportingUI.verifyPageHeader("Format Definition");
			// Must be called before the click that raises the dialog, so the confirmation is
			// accepted automatically. getConfirmation then consumes it.
			Browser.chooseOkOnNextConfirmation();
			PaymentsAndReportingUI.btnSave().click();
			Browser.getConfirmation();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				// The success text must include the generated name, so a message about any other
				// format does not count.
				if (Log.altVerify(true, Browser.textExists("New Import Format Created: " + sACHImportComma),
						" text \"New Import Format Created: \" " + "text is present on the page.")) {

				} else {
					throw new Exception("Could not find text: \"New Import Format Created: \"");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}
			
			// Returns to the format list so the new format can be looked up there as a link.
			PaymentsAndReportingUI.lnkBreadcrumb("Manage ACH Import Formats").click();
			Log.logScriptInfo("Select Manage ACH Import Formats from the Breadcrumb");
			PaymentsAndReportingUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
			
			// Verify the newly added import format in the system side
			PaymentsAndReportingUI.verifyPageHeader("Manage ACH Import Formats");
			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				// The true branch is empty. A missing link throws, and the finally still resets
				// the frame.
				if (ImportFormatSetup.lnkACHImportFormatFile(sACHImportComma).isElementPresent()) {

				} else {

					throw new Exception("Could not find the import format file as link in the list");

				}

				// Check the created import format has a check box
				if (!ImportFormatSetup.chkACHImportFormatFile(sACHImportComma).isElementPresent()) {
					// Thrown when the new format has no checkbox next to it in the list.
					throw new Exception("Could not find the import format file does  not have check box ");

				}

				// The link is inside the main frame, so the frame must be selected for the checks
				// and the click. It is reset afterwards even if they fail.
				ImportFormatSetup.lnkACHImportFormatFile(sACHImportComma).click();
			} finally {
				Browser.selectFrame("relative=top");
			}
			// The click opens the format, and Format Definition as the header shows it can be
			// edited.
			Browser.waitForReady();
			// Verify the newly added format opens in the format definition page.
			PaymentsAndReportingUI.verifyPageHeader("Format Definition");

			Log.logScriptInfo(
					"Import format is saved successfully and displays in the import format list and it is editable");

			// verify the system side import formats are
			// display in the import format list
			PaymentsAndReportingUI.lnkBreadcrumb("Manage ACH Import Formats").click();
			// Back on the list, the Add button's existence with the long timeout serves as the
			// wait for the page to load.
			Log.logScriptInfo("Select Manage ACH Import Formats from the Breadcrumb");
			PaymentsAndReportingUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
			
			// Verify that the system side import formats
			// are displayed as readonly in the import format list
			PaymentsAndReportingUI.verifyPageHeader("Manage ACH Import Formats");
			// Checks that each system-side name captured earlier is shown through the
			// stACHImportFormatFile locator, which the log treats as read-only. The first name not
			// found throws and ends the system-side steps.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				// With an empty list, nothing is checked and the loop passes without logging.
				for (int j = 0; j < lsImportFormat1.size(); j++) {
					if (ImportFormatSetup.stACHImportFormatFile(lsImportFormat1.get(j).toString())
							.isElementPresent()) {
						Log.logScriptInfo(
								"system user format " + lsImportFormat1.get(j) + " is displayed as readonly");
					} else {

						throw new Exception(
								"system user format " + lsImportFormat1.get(j) + " is NOT displayed as readonly");
					}

				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			// 31.0.4
			Log.startTestCase("ACH 31.0.4 - Test Case description: - Logout From System side.");
			// Logs out explicitly. The finally below logs out again only if the Exit link is still
			// present, which covers failures before this line.
			AdministrationUI.logoutFromSystemSide();

		} catch (Exception e) {
			// Unlike the other handlers, this one logs the whole exception through its string
			// form, not only its message.
			Log.errorHandler("Error occured at system side " + e);

		} finally {

			// Exit link presence is used to tell whether the system-side session is still open.
			if (AdministrationUI.lnkExit().exists()) {
				AdministrationUI.logoutFromSystemSide();
			}
		}

		// login to customer side
		try {
			// 31.0.5
			Log.startTestCase(
					"ACH 31.0.5 - Test Case description: - Login to Customer Side with Login Details.");
			// Logs in with the same customer credentials as the earlier phases, independent of how
			// the system-side steps ended.
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));						
			
			// 31.0.6
			Log.startTestCase("ACH 31.0.6 - Test Case description: -  Create Fixed Format Import file, save");

			// Click on Setup
			Setup.open();
			// Navigating to Manage Import Formats
			Setup.lnkCreateACHImportFormats().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Manage ACH Import Formats");
			// Add on the customer's Manage ACH Import Formats page opens Add Format, named with
			// the fixed-format file name from the top of the method.
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Add Format");
			// Create Import Format File
			Setup.tfImportFormatName().setText(sACHFile);
			Setup.tfImportFormatDescription().setText("ACH Import Data Fixed Format file. ");

			// Select the import file type to Fixed format radio button
			Setup.rbImportFileTypeFixedFormat().click();
			// The Fixed Format radio above is clicked without reading its value, unlike the
			// comma-delimited radio on the system side. Save then leads to Format Definition.
			CustomerUI.btnSave().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Format Definition");
			// Click the end of record marker check box
			Setup.chkEndOfRecordMarker().click();
			// The end-of-record marker checkbox is clicked once, toggling it from whatever state
			// the page gave it, before this second Save.
			CustomerUI.btnSave().click();
			Browser.waitForReady();
			// Goes back to the list so the new format can be looked up there by its name.
			Setup.lnkManageACHImportFormats().click();
			Browser.waitForReady();
			// Verify the newly added format is available in the import format list.
			Setup.verifyImportFormatFileExists(sACHFile);			

		} catch (Exception e) {

			// Only the exception message is logged. The customer logout is left to the finally
			// block.
			Log.errorHandler(new StringBuilder("An exception occurred in ACHImportDataFormats() Exception is ")
					.append(e.getMessage()).toString());

		} finally {
			// Logs out only when the Logoff link exists, so a failed login leads to no logout
			// attempt.
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}

	@After
	public void tearDown() throws Exception {

		// Runs after the test whether it passed or not and closes the log started in setUp.
		Log.terminate();

	}

}
