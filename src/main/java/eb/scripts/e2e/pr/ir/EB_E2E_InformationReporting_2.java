/*
 * Drives a browser through a customer-side information-reporting session, checking report lists,
 * criteria screens, favorites, displayed reports, exports, downloads, transaction searches and
 * BAI2 exports, and logs each step as a numbered test case. setUp starts logging and the browser,
 * reads a system-login row and two account rows from the test-data workbook, and copies the
 * previous and current dates from EB_E2E_InformationReporting_1's static fields.
 * testUserPreferences runs two sessions, each in its own try block with a logout in finally. The
 * first session logs in with the new-user login helper and then puts the new password into the
 * customer-user map it shares with EB_E2E_InformationReporting_1; the second session logs in with
 * that password. Each step loads a spreadsheet row into hmDetails, overwrites its FromDate, and
 * passes it with one or both account numbers to a page helper. tearDown only closes the log.
 */
package eb.scripts.e2e.pr.ir;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.pr.ir.AccDetail;
import eb.applibs.e2e.pr.ir.AccStmt;
import eb.applibs.e2e.pr.ir.Balances;
import eb.applibs.e2e.pr.ir.Common;
import eb.applibs.e2e.pr.ir.CriteriaSelection;
import eb.applibs.e2e.pr.ir.IRBAI2_ExportCurrentDay;
import eb.applibs.e2e.pr.ir.IRBAI2_ExportPreviousDay;
import eb.applibs.e2e.pr.ir.ShadowCRExport;
import eb.applibs.e2e.pr.ir.ShadowCriteriaSelection;
import eb.applibs.e2e.pr.ir.ShadowReportSelection;
import eb.applibs.e2e.pr.ir.ShadowTrSearch;
import eb.applibs.e2e.pr.ir.TrasactionSerach;
import eb.applibs.e2e.pr.sr.ReportSelection;
import eb.applibs.e2e.utility.FileDialogue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EB_E2E_InformationReporting_2 {

	/**
	 * Workbook name passed to every spreadsheet read. The sheet-name constants below choose the
	 * sheet, and the third argument, a string such as "1" or "19", chooses the row.
	 */
	static final String sTESTDATA_FILENAME = "EB_E2E_IR_Testdata";	
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	static final String sTESTDATA_CUSTOMER_SHEETNAME = "Add Customer";
	static final String sTESTDATA_ACCOUNT_SHEETNAME = "Add Account";
	/**
	 * Sheet that supplies most per-step report criteria. Some rows are read at more than one step,
	 * for example "3", "19", "31" and "34".
	 */
	static final String sTESTDATA_DISPLAY_SHEETNAME = "Display Report";
    static final String sTESTDATA_TRANSACTIONSEARCH_SHEETNAME = "Transaction Search";
    static final String sTESTDATA_BAI_SHEETNAME = "BAI2";
	/**
	 * System-login row "1", with its Organization ID replaced by EBSetup.sOrganization_Id before
	 * the cutoff-time and holiday lookup reads it.
	 */
	Map<String, String> hmSysData;
	/**
	 * Account row "1". Its Account Number becomes lsAccounts index 0, and its Account Name is used
	 * when building sAccNumber for previous-day searches.
	 */
	Map<String, String> hmPrevDayAcctDetails;
	/**
	 * Account row "2". Its Account Number becomes lsAccounts index 1, and its Account Name is used
	 * when building sAccNumber for current-day searches.
	 */
	Map<String, String> hmCurrDayAccntDetails;
	/**
	 * Static, so it is shared by every instance of the class. It is rebuilt before each
	 * transaction search as number, colon, name: an account number "1000" with the name "Ops"
	 * gives "1000:Ops".
	 */
	static String sAccNumber = null;
	/**
	 * Both dates are copied in setUp and then written into each criteria map as FromDate.
	 * Previous-day report steps and searches use sPreviousDate; current-day steps and the BAI2
	 * current-day export use sCurrentDate.
	 */
	static String sPreviousDate, sCurrentDate;

	@Before
	public void setUp() throws Exception {
		// The script name has to be set first because the test-area path below is built from it.
		// For this class, the dots become backslashes, giving
		// eb\scripts\e2e\pr\ir\EB_E2E_InformationReporting_2, appended directly to the project
		// path with no separator added here.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Define the different Special Reports and verify at customer side and system side";
		Log.gsScriptAuthor = "Alex Morgan";
		// Setting the test area path
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initialize the log
		Log.initialize();
		// Load the EB properties
		EBSetup.loadEBProperties();

		// The banners are written only after Log.initialize and EBSetup.loadEBProperties have run
		// in that order.
		Log.logBanner(Log.gsScriptDescription);
		Log.logBanner("This class consists of test cases from 30.0.1 to 59.0.3");

		// The browser is started before any test data is read, so it is already running even if a
		// spreadsheet read then throws.
		Browser.start();
		// The Organization ID is overwritten here, after loadEBProperties has run, so the value
		// taken from EBSetup replaces whatever the sheet row held.
		hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_SYSLOGIN_SHEETNAME, "1");
        hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
		// Both account rows come from the same sheet. Only the row key differs: "1" is used for
		// the previous-day account and "2" for the current-day account.
		hmPrevDayAcctDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "1");
		hmCurrDayAccntDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "2");
		// This call receives the patched map, so it depends on the Organization ID override above
		// having already happened.
		EBSetup.getCutoffTimeandHolidayList(hmSysData);
		// These dates are copied as they are, not computed, so the values used are whatever
		// EB_E2E_InformationReporting_1 holds in those static fields when setUp runs.
		sPreviousDate = EB_E2E_InformationReporting_1.sPreviousDate;
		sCurrentDate = EB_E2E_InformationReporting_1.sCurrentDate;
  	}

	@Test
	public void testUserPreferences() throws Exception {
	  // Raw Map, reassigned at almost every step with a freshly read row. Because it is raw, the
	  // BAI2 steps cast its FromDate back to String before passing it on.
	  Map hmDetails=new HashMap();
		// Each name carries a leading and trailing space, and every use calls trim(), so the
		// helpers always receive the bare names. Index 0 is the previous-day report and index 1 is
		// the current-day report.
		String[] sReportServices = {" Prev Day All Report & Acc.Types ", " Curr Day All Report & Acc.Types "};
		// This is the same map object as EB_E2E_InformationReporting_1.hmCustUser, not a copy. The
		// Password put below therefore changes the shared map as well.
		Map<String, String> hmRowData = EB_E2E_InformationReporting_1.hmCustUser;
		// Fixed-size two-element list: index 0 is the previous-day account and index 1 is the
		// current-day account. Statement reports and single-account searches wrap one element in a
		// new one-element list instead.
		List<String> lsAccounts = Arrays.asList(hmPrevDayAcctDetails.get("Account Number"), hmCurrDayAccntDetails.get("Account Number"));
		
		// First session, covering test cases 30.0.1 to 35.0.1. Any exception jumps to the catch,
		// and the finally logs out in every case, so the second session always starts by loading
		// the login page itself.
		try {
			Log.startTestCase("IR: 30.0.1"+ " Test case Description: Login to Customer Side");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

			// Login to Customer side with new password
			Log.startTestCase("IR: 30.0.2"+ " Test case Description: Login to Customer Side");
			// All three columns must exist before logging in. If any is missing, the thrown
			// exception goes to the catch below and the logout still runs.
			if (hmRowData.containsKey("Organization ID")
					&& hmRowData.containsKey("User ID") && hmRowData.containsKey("Password"))
				CustomerLogin.loginToNewCustSide(hmRowData);
			else
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");

			// Runs only after the first login returns. If an earlier step threw, this line is
			// skipped and the second session logs in with the original Password value, not the New
			// Password value.
			hmRowData.put("Password", EB_E2E_InformationReporting_1.hmCustUser.get("New Password"));

			// Access Reporting Service
			Log.startTestCase("IR: 31.0.1"+ " Test case Description: Access reporting service");
			// The report list is opened and checked, and both report names must be present before
			// the previous-day report is opened.
			ReportSelection.open();
			ReportSelection.exists();
			ShadowReportSelection.verifyPresenceReport(sReportServices[0].trim());
			ShadowReportSelection.verifyPresenceReport(sReportServices[1].trim());			

			// Select "Prev Day All Report & Acc.Types" report
			Log.startTestCase("IR: 32.0.1"+ " Test case Description: Accessing the report " + sReportServices[0].trim()
											+ " \"criteria selection\" screen");
			// Opens the previous-day report's criteria screen; verifyReportScreen then checks that
			// the screen shown belongs to that report.
			ShadowReportSelection.accessingReport(sReportServices[0].trim());
			ShadowCriteriaSelection.verifyReportScreen(sReportServices[0].trim());
			
			// Display the Summary report
			Log.startTestCase("IR: 33.0.1"+ " Test case Description: Display \"Summary\" report");
			// Row "19" with its FromDate replaced by the previous date, shown for both accounts.
			// The result opens in a separate window selected here by the literal title, which is
			// closed after the capture. Focus then goes back through selectWindow(null) before
			// Reset clears the criteria for the next step.
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "19");
			hmDetails.put("FromDate", sPreviousDate);
			ShadowCriteriaSelection.displayReport(hmDetails, lsAccounts);
            Browser.waitForReady();
			Browser.selectWindow("Balances");
			Log.logScreenCapture("Verify display report");
			Browser.close();
			Browser.selectWindow(null);
			ShadowCriteriaSelection.btnReset().click();
			Browser.waitForReady();			

			// Create a Favorite Report
			Log.startTestCase("IR: 33.0.2"+ " Test case Description: Save Favorite Report");
			// Row "20" supplies the favorite's Name, and this same map is kept through the verify
			// and delete steps. With Name "Fav1", the check looks for "Favorite Report Fav1 was
			// saved successfully."
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "20");
			CriteriaSelection.saveCriteriaSelection(hmDetails, lsAccounts);
			Browser.waitForReady();
			// The save message is looked up inside the main frame; switching back to the top level
			// afterwards puts the context back where the next step begins.
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Favorite Report " + hmDetails.get("Name") + " was saved successfully."), 
					hmDetails.get("Name") +" Favorite Report Saved");
			Browser.selectFrame("relative=top");
			
			// Verify the saved Favorite				
            Log.startTestCase("IR: 33.0.3"+ " Test case Description: Select the saved favorite report");
            // Verification uses the same criteria map and account list that were used for the
            // save, so the favorite found should match what was saved.
            CriteriaSelection.verifySavedFavorite(hmDetails, lsAccounts);
            
            // Delete Favorite
            Log.startTestCase("IR: 33.0.4"+ " Test case Description: Delete a Favorite Report");
            // Delete acts on the favorite that the verify step left selected, so the verify step
            // must come before this one.
            CustomerUI.btnDelete().click();
            Browser.waitForReady();
                       
            // Verifying the delete of Favorite
            Log.startTestCase("IR: 33.0.5"+ " Test case Description: Delete a Favorite Report");
            // Handling the Java Script confirmation
            if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
    			Log.logScriptInfo("Confirmation is:" + Browser.getConfirmation());
            // By this point any JavaScript confirm has been read. In Selenium RC, reading a
            // confirmation consumes it, and confirms are answered OK unless told otherwise, so the
            // delete goes ahead before the deleted message is checked.
            Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Favorite Report " + hmDetails.get("Name") + " was deleted successfully."), 
					hmDetails.get("Name") +" Favorite Report Deleted");
			Browser.selectFrame("relative=top");
			// Reset clears the criteria so the next display step starts from empty fields rather
			// than the favorite's values.
			ShadowCriteriaSelection.btnReset().click();
			Browser.waitForReady();

			// Transaction Listing report
			Log.startTestCase("IR: 34.0.1"+ " Test Case Description: Transaction List reprot for the account 633221111");
			// Same row "19" and date as the summary step. From the Balances window, the first
			// account's link opens AccDetail, and the outgoing-money link there opens ViewCheck.
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "19");
			hmDetails.put("FromDate", sPreviousDate);
			ShadowCriteriaSelection.displayReport(hmDetails, lsAccounts);
			Browser.waitForReady();
			Browser.selectWindow(Balances.sPHBalances);
			Balances.lnkOpenAccount(lsAccounts.get(0)).click();
			Browser.waitForReady();
			Browser.selectWindow(AccDetail.sPHAccDetail);
			// View IR Images
			Log.startTestCase("IR: 34.0.2"+ " Test Case Description: View IR Image");
			AccDetail.lnkOutgoingMoney().click();
			Browser.waitForReady();
			Browser.selectWindow("ViewCheck");
			Log.logScreenCapture("Verify that the new window \"View Check\" comes up with check image.");
			// The three popups are closed innermost first. Before each close, the parent window is
			// selected, so the next close targets it.
			Browser.close();
			Browser.selectWindow(AccDetail.sPHAccDetail);
			Browser.close();
			Browser.selectWindow(Balances.sPHBalances);
			Browser.close();
			// After all three popups are closed, focus is moved by the "Welcome" title rather than
			// by null, and Reset then runs in that window.
			Browser.selectWindow("Welcome");
			ShadowCriteriaSelection.btnReset().click();
			Browser.waitForReady();
						
			Log.startTestCase("IR: 35.0.1"+ " Test Case Description: Launch Transaction List Report for accounts");
			// Row "21" opens the AccDetail window directly, with no Balances window in between, so
			// only one popup has to be closed.
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "21");
			hmDetails.put("FromDate", sPreviousDate);
			ShadowCriteriaSelection.displayReport(hmDetails, lsAccounts);
			Browser.waitForReady();
			Browser.selectWindow(AccDetail.sPHAccDetail);
			Log.logScreenCapture("Verify that the new window \"Acc Detail\" is opened.");
			Browser.close();
			Browser.selectWindow("Welcome");
			ShadowCriteriaSelection.btnReset().click();
			Browser.waitForReady();
			
			
		} catch (Exception e) {
			// Only the exception message reaches the error handler; the exception object itself is
			// not passed on.
			Log.errorHandler(e.getMessage());
		} finally {
			// Logging out here means the second session never starts from a page left behind by a
			// half-finished first session.
			CustomerUI.logoutFromCustomerSide();
		}
		
		// Second session, covering test cases 36.0.1 to 59.0.5, with the same catch-and-logout
		// structure as the first.
		try {
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			// This login passes the three values separately and uses whatever Password the shared
			// map holds at this point, which is the new password only if the first session got
			// past its login.
			if (hmRowData.containsKey("Organization ID")
					&& hmRowData.containsKey("User ID") && hmRowData.containsKey("Password"))
				CustomerLogin.loginToCustomerSide(hmRowData.get("Organization ID"), hmRowData.get("User ID"), hmRowData.get("Password"));
			else
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
		
			// Select the report name
			ReportSelection.open();
			ReportSelection.exists();
			// Opens the previous-day report directly, without checking the report names again as
			// the first session did.
			ShadowReportSelection.accessingReport(sReportServices[0].trim());

			// Launching the Statement Report for an Account	
			Log.startTestCase("IR: 36.0.1"+ " Test Case Description: Launch Statement Report for accounts");
			// Statement reports take a single account, so only index 0 is passed, wrapped in a new
			// one-element list.
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "22");
			hmDetails.put("FromDate", sPreviousDate);
			ShadowCriteriaSelection.displayReport(hmDetails, Arrays.asList(lsAccounts.get(0)));
			Browser.waitForReady();			
			Browser.selectWindow(AccStmt.sPHAccStmt);
			Log.logScreenCapture("Verify that the new window \"Acc Stmt\" is opened.");
			Browser.close();
			Browser.selectWindow("Welcome");
			ShadowCriteriaSelection.btnReset().click();
			Browser.waitForReady();
			
			// Launching Second Page of Statement Report for an Account	
			Log.startTestCase("IR: 36.0.2"+ " Test Case Description: Launch Statement Report for accounts");
			// Row "3" is also read later to fill criteria before the transaction search. Here its
			// statement opens in AccStmt, and btnNext moves to the second page in that same window
			// before it is closed.
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "3");
			hmDetails.put("FromDate", sPreviousDate);
			ShadowCriteriaSelection.displayReport(hmDetails, Arrays.asList(lsAccounts.get(0)));
			Browser.waitForReady();
			Browser.selectWindow(AccStmt.sPHAccStmt);
			Log.logScreenCapture("Verify that the new window \"Acc Stmt\" is opened.");
			AccStmt.btnNext().click();
			Browser.waitForReady();
			Log.logScreenCapture("Verify that the window \"Acc Stmt\" is opened.");
			Browser.close();
			Browser.selectWindow("Welcome");
			ShadowCriteriaSelection.btnReset().click();
			Browser.waitForReady();
		
		
			// Export Summary Report
			Log.startTestCase("IR: 37.0.1"+ " Test Case Description: Export Summary Report");
			// Row "23" starts the export sequence that most later exports repeat: submit the
			// export, verify the export screen, click Export Report, check the started message and
			// then the created message in the main frame, click the created-file link, and answer
			// the file dialog.
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "23");
			hmDetails.put("FromDate", sPreviousDate);
			ShadowCriteriaSelection.exportResults(hmDetails, lsAccounts);
			Browser.waitForReady();
			ShadowCRExport.verifyExportSummaryReport();
			Browser.waitForReady();
			
			// Click on Export Report button 
			Log.startTestCase("IR: 37.0.2"+ " Test case Description: 'Export Summary Report");
			ShadowCRExport.btnExportReport().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			// The started message is checked here and the created message in the next step, both
			// inside the main frame, with a return to the top level after each check.
			Common.exportStartedMsg();
			Browser.selectFrame("relative=top");
			
			// Verify the confirmation message
			Log.startTestCase("IR: 37.0.3"+ " Test case Description: 'Export Summary Report'");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportFileCreatedMsg();
			Browser.selectFrame("relative=top");
			
			// Click on the hyper link on the confirmation message 
			Log.startTestCase("IR: 37.0.4"+ " Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
			ShadowCRExport.lnkExportFileCreated().click();
			Browser.waitForReady();
			Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
			Log.startTestCase("IR: 37.0.5"+ " Test case Description: 'Click on OK button'");			
			// Report exports answer the file dialog with "open"; the download buttons and BAI2
			// exports later pass "save".
			FileDialogue.handlingFileDialogue("open");
			
			// Reset followed by a page refresh clears both the criteria and the export messages
			// before the next export starts.
			ShadowCriteriaSelection.btnReset().click();
			Browser.waitForReady();
			Browser.refresh();
			Browser.waitForReady();
			
			// Export Transaction List Report
			Log.startTestCase("IR: 38.0.1"+ " Test case Description: Export Transaction List Report");
			// Row "24", Transaction List export for both accounts, following the same sequence as
			// the summary export above.
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "24");
			hmDetails.put("FromDate", sPreviousDate);
			ShadowCriteriaSelection.exportResults(hmDetails, lsAccounts);
			Browser.waitForReady();
			ShadowCRExport.verifyExportTransactionListReport();
			Browser.waitForReady();
			
			// Click on Export Report button 
			Log.startTestCase("IR: 38.0.2"+ " Test case Description: Export Transaction List Report");
			ShadowCRExport.btnExportReport().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportStartedMsg();
			Browser.selectFrame("relative=top");
			
			// Verify the confirmation message
			Log.startTestCase("IR: 38.0.3"+ " Test case Description: Export Transaction List Report");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportFileCreatedMsg();
			Browser.selectFrame("relative=top");
			
			// Click on the hyper link on the confirmation message 
			Log.startTestCase("IR: 38.0.4"+ " Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
			ShadowCRExport.lnkExportFileCreated().click();
			Browser.waitForReady();
			Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
			Log.startTestCase("IR: 38.0.5"+ " Test case Description: 'Click on OK button'");
			FileDialogue.handlingFileDialogue("open");
			
			
			
		    //Export Statement Report
			Log.startTestCase("IR: 39.0.1"+ " Test case Description: Export Statement Report");
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "25");
			hmDetails.put("FromDate", sPreviousDate);
			// Row "25". Statement exports, like statement displays, are given only the first
			// account.
			ShadowCriteriaSelection.exportResults(hmDetails, Arrays.asList(lsAccounts.get(0)));
			Browser.waitForReady();
			ShadowCRExport.verifyExportStatementReport();			
			Browser.waitForReady();			
			
			// Click on Export Report button 
			Log.startTestCase("IR: 39.0.2"+ " Test case Description: Export Statement Report");
			ShadowCRExport.btnExportReport().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportStartedMsg();
			Browser.selectFrame("relative=top");
			
			// Verify the confirmation message
			Log.startTestCase("IR: 39.0.3"+ " Test case Description: Export Statement Report");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportFileCreatedMsg();
			Browser.selectFrame("relative=top");
			Browser.waitForReady();

			// Click on the hyper link on the confirmation message 
			Log.startTestCase("IR: 39.0.4"+ " Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
			ShadowCRExport.lnkExportFileCreated().click();
			Browser.waitForReady();
			Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
			Log.startTestCase("IR: 39.0.5"+ " Test case Description: 'Click on OK button'");
			FileDialogue.handlingFileDialogue("open");						

			// Enter Criteria selection details for further use in the Transaction Search
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "3");
			// Fills the criteria for the first account without submitting them. The Transaction
			// Search screen opened next is reached from this criteria screen.
			hmDetails.put("FromDate", sPreviousDate);
			ShadowCriteriaSelection.setReportDetails(hmDetails, Arrays.asList(lsAccounts.get(0)));
			
			// Transaction Search -> Account Selection Screen
			Log.startTestCase("IR: 40.0.1"+ " Test case Description: 'Transaction Search");
			// This opens the search screen from the criteria screen; exists and
			// verifyTransactionSearch must pass before any search fields are set.
			ShadowCriteriaSelection.btnTransactionSearch().click();
			Browser.waitForReady();
			ShadowTrSearch.exists();
			ShadowTrSearch.verifyTransactionSearch();
			
			// Transaction Search Report for an Account
			Log.startTestCase("IR: 40.0.2"+ " Test case Description: 'Transaction Search");
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "1");
			hmDetails.put("FromDate", sPreviousDate);
            // setTransactionSearch receives "number:name" strings rather than bare account
            // numbers. The search is then run by ShadowCriteriaSelection's button, not
            // ShadowTrSearch's.
            sAccNumber = lsAccounts.get(0) + ":" + hmPrevDayAcctDetails.get("Account Name");
			ShadowTrSearch.setTransactionSearch(hmDetails, Arrays.asList(sAccNumber));
			ShadowCriteriaSelection.btnTransactionSearch().click();
			Browser.waitForReady();
			Log.startTestCase("IR: 40.0.2"+ " Test case Description: 'Verify new window appears with title AccDetail ");
			Browser.waitForReady();
			Browser.selectWindow(AccDetail.sPHAccDetail);
			Log.logScreenCapture("Verify Transaction Search report");
			Browser.close();
			Browser.selectWindow(null);

			// Transaction Search Report for an Account
			ShadowTrSearch.btnReset().click();
			// After Reset on the search screen, the same row, date and account are entered again,
			// so the export below runs on freshly set criteria.
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "1");
			hmDetails.put("FromDate", sPreviousDate);
			sAccNumber = lsAccounts.get(0) + ":" + hmPrevDayAcctDetails.get("Account Name");
			ShadowTrSearch.setTransactionSearch(hmDetails, Arrays.asList(sAccNumber));

			// Transaction Search -> Previous Day -> Export
			Log.startTestCase("IR: 41.0.1"+ " Test case Description: 'Transaction Search - Previous Day Export");
			// The export is started from the search screen, so it runs on the criteria just
			// entered, not on the report criteria.
			ShadowTrSearch.btnExport().click();
			Browser.waitForReady();
			ShadowCRExport.verifyExportTransactionSearchReport();
			
			// Click on Export Report button 
			Log.startTestCase("IR: 41.0.2"+ " Test case Description: 'Transaction Search - Previous Day Export");
			ShadowCRExport.btnExportReport().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportStartedMsg();
			Browser.selectFrame("relative=top");
			
			// Verify the confirmation message
			Log.startTestCase("IR: 41.0.3"+ " Test case Description: 'Transaction Search - Previous Day Export");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportFileCreatedMsg();
			Browser.selectFrame("relative=top");
			
			// Click on the hyper link on the confirmation message 
			Log.startTestCase("IR: 41.0.4"+ " Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
			ShadowCRExport.lnkExportFileCreated().click();
			Browser.waitForReady();
			Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
			Log.startTestCase("IR: 41.0.5"+ " Test case Description: 'Click on OK button'");
			FileDialogue.handlingFileDialogue("open");
						
			// Transaction Search - Current Day - Export
			Log.startTestCase("IR: 42.0.1"+ " Test case Description: 'Transaction Search - Current Day Export");
			// Row "2" with the current date and the second account. No Reset comes before this, so
			// the new values are typed over those of the previous-day search.
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "2");
			hmDetails.put("FromDate", sCurrentDate);
			sAccNumber = lsAccounts.get(1) + ":" + hmCurrDayAccntDetails.get("Account Name");
			ShadowTrSearch.setTransactionSearch(hmDetails, Arrays.asList(sAccNumber));
			
			// Click Export Report button
			Log.startTestCase("IR: 42.0.2"+ " Test case Description: 'Transaction Search - Click on Export report button");
			ShadowTrSearch.btnExport().click();
			Browser.waitForReady();
			ShadowCRExport.verifyExportTransactionSearchReport();
			ShadowCRExport.btnExportReport().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportStartedMsg();
			Browser.selectFrame("relative=top");
			
			// Verify the confirmation message
			Log.startTestCase("IR: 42.0.3"+ " Test case Description: 'Transaction Search - Click on Refresh button");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportFileCreatedMsg();
			Browser.selectFrame("relative=top");
			
			// Click on the hyper link on the confirmation message 
			Log.startTestCase("IR: 42.0.4"+ " Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
			ShadowCRExport.lnkExportFileCreated().click();
			Browser.waitForReady();
			Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
			Log.startTestCase("IR: 42.0.5"+ " Test case Description: 'Click on OK button'");
			FileDialogue.handlingFileDialogue("open");									
			
			// lnkInformationReporting goes back to the report list, and both names are checked
			// again before the previous-day report is reopened for the download steps.
			ReportSelection.lnkInformationReporting().click();
			Browser.waitForReady();			
			ReportSelection.exists();
			ShadowReportSelection.verifyPresenceReport(sReportServices[0].trim());
			ShadowReportSelection.verifyPresenceReport(sReportServices[1].trim());
			ShadowReportSelection.accessingReport(sReportServices[0].trim());
			
			Browser.selectFrame("relative=top");
			
			//Download To quicken
			Log.startTestCase("IR: 43.0.1"+ " Test case Description: 'Download quicken");
			// Row "26" only fills the criteria; the download button then acts on them. Its file
			// dialog is answered with "save", unlike the report exports.
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "26");
			hmDetails.put("FromDate", sPreviousDate);
			ShadowCriteriaSelection.setReportDetails(hmDetails, lsAccounts);
			
			ShadowCriteriaSelection.btnDownloadToQuicken().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportStartedMsg();
			Browser.selectFrame("relative=top");

			// Verify the confirmation message
			Log.startTestCase("IR: 43.0.2"+ " Test case Description: 'Download quicken");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportFileCreatedMsg();
			Browser.selectFrame("relative=top");

			// Click on the hyper link on the confirmation message 
			Log.startTestCase("IR: 43.0.3"+ " Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
			ShadowCRExport.lnkExportFileCreated().click();
			Browser.waitForReady();
			Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
			Log.startTestCase("IR: 43.0.4"+ " Test case Description: 'Click on OK button'");
			FileDialogue.handlingFileDialogue("save");			
			
			// Download To Quick Books
			Log.startTestCase("IR: 44.0.1"+ " Test case Description: 'Download to Quick Books");
			ShadowCriteriaSelection.btnReset().click();
			Browser.waitForReady();
			Browser.refresh();
			Browser.waitForReady();
			// Row "27" for the second download button, after Reset and a refresh have cleared the
			// earlier download's messages.
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "27");
			hmDetails.put("FromDate", sPreviousDate);
			ShadowCriteriaSelection.setReportDetails(hmDetails, lsAccounts);
			
			ShadowCriteriaSelection.btnDownloadToQuickBooks().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportStartedMsg();
			Browser.selectFrame("relative=top");
			
			// Verify the confirmation message
			Log.startTestCase("IR: 44.0.2"+ " Test case Description: 'Download to quickbooks");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportFileCreatedMsg();
			Browser.selectFrame("relative=top");
			
			// Handle the file dialogue
			Log.startTestCase("IR: 44.0.3"+ " Test case Description: 'Click on OK button'");
			ShadowCRExport.lnkExportFileCreated().click();
			Browser.waitForReady();
			// Here, unlike the other steps, no screen capture is taken between the link click and
			// the file dialog.
			FileDialogue.handlingFileDialogue("save");
								
			Log.startTestCase("IR: 44.0.4"+ " Test case Description: Accessing the report Current Day All Report & Acc.Types"
							                       + " \"criteria selection\" screen");
			Browser.waitForReady();
			ReportSelection.lnkInformationReporting().click();
			Browser.waitForReady();		
			ReportSelection.exists();
			ShadowReportSelection.verifyPresenceReport(sReportServices[0].trim());
				
			ShadowReportSelection.verifyPresenceReport(sReportServices[1].trim());
		  	// From this point the current-day report, index 1, is used, and verifyReportScreen
		  	// confirms its criteria screen is showing.
		  	ShadowReportSelection.accessingReport(sReportServices[1].trim());
			ShadowCriteriaSelection.verifyReportScreen(sReportServices[1].trim());
			
			Log.startTestCase("IR: 45.0.1"+ " Test case Description: Display \"Summary\" report");
			// Row "29" with the current date. The Balances window is used next to open the second
			// account's detail, so the display must finish first.
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "29");
			hmDetails.put("FromDate", sCurrentDate);
			ShadowCriteriaSelection.displayReport(hmDetails, lsAccounts);
			Browser.waitForReady();
			Log.logScreenCapture("Verify display report");
			
			Log.startTestCase("IR: 45.0.2"+ " Test Case Description: Summary report for the account 633221111");
			Browser.waitForReady();
			Browser.selectWindow(Balances.sPHBalances);
			// The second account's link is used here, where the previous-day flow used the first
			// account's.
			Balances.lnkOpenAccount(lsAccounts.get(1)).click();
			Browser.waitForReady();			
			Browser.selectWindow(AccDetail.sPHAccDetail);

			// View IR Images
			Log.startTestCase("IR: 45.0.3"+ " Test Case Description: View IR Image");
			AccDetail.lnkOutgoingMoney().click();
			Browser.waitForReady();
			Browser.selectWindow("ViewCheck");
			Log.logScreenCapture("Verify that the new window \"View Check\" comes up with check image.");
			Browser.close();	
			Browser.selectWindow(AccDetail.sPHAccDetail);
			Browser.close();
			Browser.selectWindow(Balances.sPHBalances);
			Browser.close();
			Browser.selectWindow("Welcome");
			ShadowCriteriaSelection.btnReset().click();
			Browser.waitForReady();
			
			// Transaction List Report for the accounts
			Log.startTestCase("IR: 46.0.1"+ " Test Case Description: Launch Transaction List Report for accounts");
			// Row "30" opens AccDetail directly; this step and the two statement steps that follow
			// set FromDate to the previous date.
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "30");
			hmDetails.put("FromDate", sPreviousDate);
			ShadowCriteriaSelection.displayReport(hmDetails, lsAccounts);
			Browser.waitForReady();
			Browser.selectWindow(AccDetail.sPHAccDetail);
			Browser.close();
			Browser.selectWindow("Welcome");
			ShadowCriteriaSelection.btnReset().click();
			Browser.waitForReady();
			
			// Statement Report for one account - Page 1 and 2
			Log.startTestCase("IR: 47.0.1"+ " Test Case Description: Launch Statement Report for accounts");
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "31");
			hmDetails.put("FromDate", sPreviousDate);
			ShadowCriteriaSelection.displayReport(hmDetails, Arrays.asList(lsAccounts.get(0)));
			Browser.waitForReady();			
			Browser.selectWindow(AccStmt.sPHAccStmt);
			Log.logScreenCapture("Verify that the new window \"Acc Stmt\" is opened.");
			Browser.close();
			Browser.selectWindow("Welcome");
			ShadowCriteriaSelection.btnReset().click();
			Browser.waitForReady();
			
			Log.startTestCase("IR: 48.0.1"+ " Test Case Description: Launch Statement Report for accounts");
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "31");
			hmDetails.put("FromDate", sPreviousDate);
			// Row "31" again, now for the second account, with btnNext showing page 2 before the
			// window is closed.
			ShadowCriteriaSelection.displayReport(hmDetails, Arrays.asList(lsAccounts.get(1)));
			Browser.waitForReady();
			Browser.selectWindow(AccStmt.sPHAccStmt);
			Log.logScreenCapture("Verify that the new window \"Acc Stmt\" is opened.");
			AccStmt.btnNext().click();
			Browser.waitForReady();
			Log.logScreenCapture("Verify that the window \"Acc Stmt\" is opened.");
			Browser.close();
			Browser.selectWindow("Welcome");
			ShadowCriteriaSelection.btnReset().click();
			Browser.waitForReady();		

			// Export Summary Report for two accounts
			Log.startTestCase("IR: 49.0.1"+ " Test Case Description: Export Summary Report");
			// Row "32", current date, summary export for both accounts.
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "32");
			hmDetails.put("FromDate", sCurrentDate);
			ShadowCriteriaSelection.exportResults(hmDetails, lsAccounts);
			Browser.waitForReady();
			ShadowCRExport.verifyExportSummaryReport();
			Browser.waitForReady();
			
			// Click on Export Report button 
			Log.startTestCase("IR: 49.0.2"+ " Test case Description: 'Export Summary Report'");
			ShadowCRExport.btnExportReport().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportStartedMsg();
			Browser.selectFrame("relative=top");
			// An extra switch into the main frame and straight back out leaves the context at the
			// top level, the same place it was before.
			Browser.selectFrame(CustomerUI.sMainFrame);
			Browser.selectFrame("relative=top");
			
			// Verify the confirmation message
			Log.startTestCase("IR: 49.0.3"+ " Test case Description: 'Export Summary Report'");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportFileCreatedMsg();
			Browser.selectFrame("relative=top");
			
			// Click on the hyper link on the confirmation message 
			Log.startTestCase("IR: 49.0.4"+ " Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
			ShadowCRExport.lnkExportFileCreated().click();
			Browser.waitForReady();
			Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
			Log.startTestCase("IR: 49.0.5"+ " Test case Description: 'Click on OK button'");
			FileDialogue.handlingFileDialogue("open");
			
			// Export Transaction List Report
			Log.startTestCase("IR: 50.0.1"+ " Test case Description: Export Transaction List Report");
			ShadowCriteriaSelection.btnReset().click();
			Browser.waitForReady();
			Browser.refresh();
			Browser.waitForReady();
			// Row "33", current-date Transaction List export, after Reset and a refresh.
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "33");
			hmDetails.put("FromDate", sCurrentDate);
			ShadowCriteriaSelection.exportResults(hmDetails, lsAccounts);
			Browser.waitForReady();
			ShadowCRExport.verifyExportTransactionListReport();
			Browser.waitForReady();
						
			// Click Export Report button
			Log.startTestCase("IR: 50.0.2"+ " Test case Description: Export Transaction List Report");
			ShadowCRExport.btnExportReport().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportStartedMsg();
			Browser.selectFrame("relative=top");

			// Verify the confirmation message
			Log.startTestCase("IR: 50.0.3"+ " Test case Description: Export Transaction List Report");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportFileCreatedMsg();
			Browser.selectFrame("relative=top");
			
			// Click on the hyper link on the confirmation message
			Log.startTestCase("IR: 50.0.4"+ " Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
			ShadowCRExport.lnkExportFileCreated().click();
			Browser.waitForReady();
			Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
			Log.startTestCase("IR: 50.0.5"+ " Test case Description: 'Click on OK button'");
			FileDialogue.handlingFileDialogue("open");

			// Export Statement Report
			Log.startTestCase("IR: 51.0.1"+ " Test case Description: Export Statement Report");
			ShadowCriteriaSelection.btnReset().click();
			Browser.waitForReady();
			Browser.refresh();
			Browser.waitForReady();
			// Row "34", current-date statement export for the second account only.
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "34");
			hmDetails.put("FromDate", sCurrentDate);
			ShadowCriteriaSelection.exportResults(hmDetails, Arrays.asList(lsAccounts.get(1)));
			Browser.waitForReady();
			
			ShadowCRExport.verifyExportStatementReport();
			Browser.waitForReady();
			
			// Click Export Report button 
			Log.startTestCase("IR: 51.0.2"+ " Test case Description: Export Statement Report");
			ShadowCRExport.btnExportReport().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportStartedMsg();
			Browser.selectFrame("relative=top");
			
			// Verify the confirmation message
			Log.startTestCase("IR: 51.0.3"+ " Test case Description: Export Statement Report");	
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportFileCreatedMsg();
			Browser.selectFrame("relative=top");
			
			// Click on the hyper link on the confirmation message
			Log.startTestCase("IR: 51.0.4"+ " Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
			ShadowCRExport.lnkExportFileCreated().click();
			Browser.waitForReady();
			Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
			Log.startTestCase("IR: 51.0.5"+ " Test case Description: 'Click on OK button'");
			FileDialogue.handlingFileDialogue("open");													
			
			// Transaction Search
			Log.startTestCase("IR: 52.0.1"+ " Test case Description: 'Transaction Search");
			// The search is reached through the report-list menu this time rather than from the
			// criteria screen.
			ReportSelection.open();
			ReportSelection.exists();
			TrasactionSerach.open();
			TrasactionSerach.exists();
			ShadowTrSearch.verifyTransactionSearch();
			
			Log.startTestCase("IR: 52.0.2"+ " Test case Description: Access reporting -> Transaction Search");
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "2");
			hmDetails.put("FromDate", sCurrentDate);
			sAccNumber = lsAccounts.get(1) + ":" + hmCurrDayAccntDetails.get("Account Name");
			ShadowTrSearch.setTransactionSearch(hmDetails, Arrays.asList(sAccNumber));
			// Here the search screen's own button runs the search, unlike the earlier step that
			// used the criteria screen's button.
			ShadowTrSearch.btnTransactionSearch().click();
			Browser.waitForReady();
			Browser.selectWindow(AccDetail.sPHAccDetail);
			Log.logScreenCapture("Verify AccDetail page display");
			// The AccDetail window is closed by evaluating JavaScript through the Selenium RC API,
			// then focus goes back through selectWindow(null).
			SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
			Browser.selectWindow(null);

			// Download To Quicken -> Current Day
			Log.startTestCase("IR: 53.0.1"+ " Test case Description: 'Download quicken");
			ReportSelection.lnkInformationReporting().click();
			Browser.waitForReady();	
			ReportSelection.exists();
			ShadowReportSelection.accessingReport(sReportServices[1].trim());
			ShadowCriteriaSelection.exists();
			// Row "34" is reused, with the current date, for both download buttons across both
			// accounts.
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "34");
			hmDetails.put("FromDate", sCurrentDate);
			ShadowCriteriaSelection.setReportDetails(hmDetails, lsAccounts);
									
			// Click Download to Quicken button
			ShadowCriteriaSelection.btnDownloadToQuicken().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportStartedMsg();
			Browser.selectFrame("relative=top");
			
			// Verify the confirmation message
			Log.startTestCase("IR: 53.0.2"+ " Test case Description: 'Download quicken");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportFileCreatedMsg();
			Browser.selectFrame("relative=top");
		 
			// Click on the hyper link on the confirmation message
			Log.startTestCase("IR: 53.0.3"+ " Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
			ShadowCRExport.lnkExportFileCreated().click();
			Browser.waitForReady();
			Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\""); 
			Log.startTestCase("IR: 53.0.4"+ " Test case Description: 'Click on OK button'");			
			FileDialogue.handlingFileDialogue("save");			
						
			// Download To Quick Books
			Log.startTestCase("IR: 54.0.1"+ " Test case Description: 'Download to Quick Books");
			// As in the previous-day flow, Reset and a refresh come before the second download.
			ShadowCriteriaSelection.btnReset().click();
			Browser.waitForReady();
			Browser.refresh();
			Browser.waitForReady();
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "34");
			hmDetails.put("FromDate", sCurrentDate);
			ShadowCriteriaSelection.setReportDetails(hmDetails, lsAccounts);
			
			ShadowCriteriaSelection.btnDownloadToQuickBooks().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportStartedMsg();
			Browser.selectFrame("relative=top");
						
			//Verify the confirmation message
			Log.startTestCase("IR: 54.0.2"+ " Test case Description: 'Download to Quick Books");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Common.exportFileCreatedMsg();
			Browser.selectFrame("relative=top");
			
			// Click on the hyper link on the confirmation message 
			Log.startTestCase("IR: 54.0.3"+ " Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
			ShadowCRExport.lnkExportFileCreated().click();
			Browser.waitForReady();
			Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
			Log.startTestCase("IR: 54.0.4"+ " Test case Description: 'Click on OK button'");
			FileDialogue.handlingFileDialogue("save");			
						
			//Transaction Search Report for an Account
			Log.startTestCase("IR: 55.0.1"+ " Test case Description: Access reporting -> Transaction Search");	
			// Back to the report list, then the search menu, to search the first account with the
			// previous date.
			ReportSelection.lnkInformationReporting().click();
			Browser.waitForReady();	
			ReportSelection.exists();
			TrasactionSerach.open();
			ShadowTrSearch.verifyTransactionSearch();		
            Log.startTestCase("IR: 55.0.2"+ " Test case Description: Access reporting -> Transaction Search");
		    hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "1");
		    hmDetails.put("FromDate", sPreviousDate);
		    // sAccNumber is rebuilt here from the first account, a colon, and the previous-day
		    // account name, matching the previous-day row and date.
		    sAccNumber = lsAccounts.get(0) + ":" + hmPrevDayAcctDetails.get("Account Name");
		    ShadowTrSearch.setTransactionSearch(hmDetails, Arrays.asList(sAccNumber));
		    ShadowTrSearch.btnTransactionSearch().click();
		    Browser.waitForReady();
			Browser.selectWindow(AccDetail.sPHAccDetail);
		    SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
			Browser.selectWindow(null);
			
			// Transaction Search - Previous Day - Export
			Log.startTestCase("IR: 56.0.1"+ " Test case Description: Transaction Search - Previous Day Export");
			// The export runs on the criteria left by the search in 55.0.2, since only the
			// AccDetail popup was closed in between.
			ShadowTrSearch.btnExport().click();
			Browser.waitForReady();
			ShadowCRExport.exists();
			ShadowCRExport.verifyExportTransactionSearchReport();
			
			//Click Export Report button
			Log.startTestCase("IR: 56.0.2"+ " Test case Description: Transaction Search - Previous Day Export");
			ShadowCRExport.btnExportReport().click();
			Browser.waitForReady();		
			// These messages are looked up in PaymentsAndReportingUI's main frame, not
			// CustomerUI's, until the end of the session.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			Common.exportStartedMsg();
			Browser.selectFrame("relative=top");
			
			// Verify the confirmation message
			Log.startTestCase("IR: 56.0.3"+ " Test case Description: 'Refresh the screen");
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			Common.exportFileCreatedMsg();
			Browser.selectFrame("relative=top");
			
			// Click on the hyper link on the confirmation message
			Log.startTestCase("IR: 56.0.4"+ " Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
			ShadowCRExport.lnkExportFileCreated().click();
			Browser.waitForReady();
			Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");	
			Log.startTestCase("IR: 56.0.5"+ " Test case Description: 'Click on OK button'");	
			FileDialogue.handlingFileDialogue("open");			
			
			// Transaction Search - Current Day - Export
			Log.startTestCase("IR: 57.0.1"+ " Test case Description: Transaction Search - Current Day Export");
			// The search screen is reopened and the second account is entered with current-day row
			// "2" before exporting.
			TrasactionSerach.open();
			ShadowTrSearch.verifyTransactionSearch();			
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "2");
			hmDetails.put("FromDate", sCurrentDate);
			sAccNumber = lsAccounts.get(1) + ":" + hmCurrDayAccntDetails.get("Account Name");
			ShadowTrSearch.setTransactionSearch(hmDetails, Arrays.asList(sAccNumber));
										
		    //Click Export Report button
			ShadowTrSearch.btnExport().click();
			Browser.waitForReady();
			ShadowCRExport.exists();
			ShadowCRExport.verifyExportTransactionSearchReport();
			Log.startTestCase("IR: 57.0.2"+ " Test case Description: Transaction Search - Current Day Export");
			ShadowCRExport.btnExportReport().click();
			Browser.waitForReady();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			Common.exportStartedMsg();
			Browser.selectFrame("relative=top");
					
			// Verify the confirmation message
			Log.startTestCase("IR: 57.0.3"+ " Test case Description: 'Refresh the screen");
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			Common.exportFileCreatedMsg();
			Browser.selectFrame("relative=top");
						
			//Click on the hyper link on the confirmation message
			Log.startTestCase("IR: 57.0.4"+ " Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
			ShadowCRExport.lnkExportFileCreated().click();
			Browser.waitForReady();
			Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
			Log.startTestCase("IR: 57.0.5"+ " Test case Description: 'Click on OK button'");
			FileDialogue.handlingFileDialogue("open");
			
			// BAI
			Log.startTestCase("IR: 58.0.1"+ " Test case Description: Access reporting -> BAI2 Export - Current Day");
			// BAI2 current-day export, reached through the report-list link rather than a criteria
			// screen.
			ReportSelection.lnkBIA2_CurrentDay().click();
			Browser.waitForReady();	
			
			IRBAI2_ExportCurrentDay.exists();
			IRBAI2_ExportCurrentDay.verifyExportCurrentDay();
			
			Log.startTestCase("IR: 58.0.2"+ " Test case Description: Access reporting -> BAI2 Export - Current Day");
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "18");
			hmDetails.put("FromDate", sCurrentDate);
			// The cast is needed because hmDetails is raw. The value is the sCurrentDate string
			// put in on the line above, not a value read from the sheet.
			IRBAI2_ExportCurrentDay.setExportCurrentDay((String) hmDetails.get("FromDate"), lsAccounts);
			IRBAI2_ExportCurrentDay.btnExportReport().click();
			Browser.waitForReady();
			
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			Common.exportStartedMsg();
			Browser.selectFrame("relative=top");
						
			// Verify the confirmation message
			Log.startTestCase("IR: 58.0.3"+ " Test case Description: 'Refresh the screen");
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			Common.exportFileCreatedMsg();
			Browser.selectFrame("relative=top");
		
			// Click on the hyper link on the confirmation message
			Log.startTestCase("IR: 58.0.4"+ " Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
			// The created-file link is reached through ShadowCRExport even on the BAI2 screen, and
			// the dialog is answered with "save".
			ShadowCRExport.lnkExportFileCreated().click();
			Browser.waitForReady();
			Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
			Log.startTestCase("IR: 58.0.5"+ " Test case Description: 'Click on OK button'");
			FileDialogue.handlingFileDialogue("save");
			
			// BAI
			Log.startTestCase("IR: 59.0.1"+ " Test case Description: Access reporting -> BAI2 Export - Previous Day");
			// The report list is reopened before the previous-day BAI2 link is clicked.
			ReportSelection.open();
			ReportSelection.exists();
			ReportSelection.lnkBIA2_PreviousDay().click();
			Browser.waitForReady();
			
			IRBAI2_ExportPreviousDay.exists();
			IRBAI2_ExportPreviousDay.verifyExportPrviousDay("");
			
			Log.startTestCase("IR: 59.0.2"+ " Test case Description: Access reporting -> BAI2 Export - Previous Day");
			// Row "17", with the previous date passed the same way through a cast, for both
			// accounts.
			hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "17");
			hmDetails.put("FromDate", sPreviousDate);
			IRBAI2_ExportPreviousDay.setExportPreviousDay((String) hmDetails.get("FromDate"), lsAccounts);
			IRBAI2_ExportPreviousDay.btnExportReport().click();
			Browser.waitForReady();
			
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			Common.exportStartedMsg();
			Browser.selectFrame("relative=top");			
			
			Log.startTestCase("IR: 59.0.3"+ " Test case Description: 'Refresh the screen");
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			Common.exportFileCreatedMsg();
			Browser.selectFrame("relative=top");
			
			// Click on the hyper link on the confirmation message
			Log.startTestCase("IR: 59.0.4"+ " Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
			ShadowCRExport.lnkExportFileCreated().click();
			Browser.waitForReady();
			Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");	
			Log.startTestCase("IR: 59.0.5"+ " Test case Description: 'Click on OK button'");
			FileDialogue.handlingFileDialogue("save");
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		} finally {
			// After logging out, the run waits for Log.giAutomationNormalTO before tearDown runs.
			CustomerUI.logoutFromCustomerSide();
			Platform.sleep(Log.giAutomationNormalTO);
		}
	}

	@After
	public void tearDown() throws Exception {
	
	  // Only the log is closed here, because each session already logged out in its own finally
	  // block.
	  Log.terminate();
	}
}
