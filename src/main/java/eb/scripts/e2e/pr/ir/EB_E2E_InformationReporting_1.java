/*
 * Runs one end-to-end JUnit scenario for Information Reporting in an online banking application,
 * driven through Selenium-backed page helpers. setUp loads spreadsheet rows, then
 * createIRCustomerAndCustUser logs on the system side and creates a uniquely named customer with
 * two accounts and a user. The test assigns services and reports, calls loadBalancesToIRAccount to
 * load previous-day and current-day BAI files, and shadows the customer to display, export and
 * download each report. State passes through static maps and date strings, so setUp must finish
 * before the test, and the dates must be set before any criteria use them. tearDown closes the
 * log.
 */
package eb.scripts.e2e.pr.ir;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.AccountList;
import eb.applibs.e2e.common.AccountSettings;
import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustSetup_CashMgmtServices;
import eb.applibs.e2e.common.CustSetup_MasterSettings;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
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
import eb.applibs.e2e.pr.sr.ReportSelection;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;
import eb.applibs.e2e.utility.FileDialogue;
import eb.applibs.e2e.utility.ReportLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Module    : Payment and Reortings-Information Reporting
 * 
 * Test Case : Define the different Special Reports and verify at customer side as well as System side
 */

public class EB_E2E_InformationReporting_1 {
	
	/**
	 * Workbook name shared by every Excel.getXlsRowDataAsMap call in the class. The sheet-name
	 * constants that follow pick a sheet within it, and the string row argument in each call picks
	 * a numbered row such as "1" or "28".
	 */
	final static String sTESTDATA_FILENAME				= "EB_E2E_IR_Testdata"; 
	final static String sTESTDATA_SYSLOGIN_SHEETNAME	= "System Login";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME	= "Customer Login";
	final static String sTESTDATA_CUSTOMER_SHEETNAME	= "Add Customer";
	final static String sTESTDATA_ACCOUNT_SHEETNAME		= "Add Account";
	final static String sTESTDATA_DISPLAY_SHEETNAME		= "Display Report";
	final static String sTESTDATA_TRANSACTIONSEARCH_SHEETNAME = "Transaction Search";
	final static String sTESTDATA_ADDSYSUSER_SHEETNAME	= "FIUserDetails";
	final static String sTESTDATA_BAI_SHEETNAME			= "BAI2";
	
	/**
	 * Static maps hold spreadsheet rows as column-name-to-value pairs and are shared by setUp, the
	 * test and both helper methods. hmCust and hmCustUser are first loaded from the workbook and
	 * then replaced inside createIRCustomerAndCustUser, so the test sees the generated customer
	 * and user rather than the sheet rows.
	 */
	static Map<String, String	> hmSysData				= null;
	static Map<String, String	> hmCust					= null;
	static Map<String, String	> hmCustUser	   			= null;
	/**
	 * Row 1 of the Add Account sheet describes the account fed by the previous-day BAI file, and
	 * row 2 the current-day one. The test's lsAccounts keeps that order: index 0 is the
	 * previous-day account and index 1 the current-day account.
	 */
	static Map<String, String	> hmPrevDayAcctDetails	= null;
	static Map<String, String	> hmCurrDayAccntDetails	= null;
	/**
	 * Holds the "accountNumber:accountName" label passed to the transaction-search helpers. It is
	 * rebuilt before each search because the account switches between the previous-day and the
	 * current-day one.
	 */
	static String sAccNumber                            = null;

	/**
	 * Field initialisers run when JUnit constructs the test object, before setUp. substring(5, 10)
	 * takes five characters and throws StringIndexOutOfBoundsException if the generated value is
	 * shorter than ten; for a value "abcdefghij" the ID would be "CIDfghij".
	 * createIRCustomerAndCustUser assigns sCUST_ID again, so the customer it creates uses that
	 * later value.
	 */
	private String sPreCustID		= DateTime.genDateBasedRandVal();
	private String sCUST_ID			= "CID" + sPreCustID.substring(5, 10);
	/**
	 * Filled in by createIRCustomerAndCustUser and copied from there into hmCustUser.
	 */
	private String sUSER_ID;
	private String sFirst_Name;
	private String sLast_Name;
	private String sPassword;
	
	/**
	 * Set during the test rather than in setUp, from CustomerUI date helpers, and used as the
	 * "FromDate" criterion of every report step. loadBalancesToIRAccount parses the output of the
	 * same helpers with the MM/dd/yyyy pattern, so both strings take that form.
	 */
	static String sPreviousDate, sCurrentDate;
	/**
	 * @description Method sets up the necessary requirements to execute tests in this class
	 * @throws Exception 
	 */
	
	@Before
	public void setUp() throws Exception{
		// Initialize the script name, description, author, current project workspace, test area
		
		Log.gsScriptName			= getClass().getName().toString();
		Log.gsScriptDescription		= "Define the different Special Reports and verify at customer side and system side";
		Log.gsScriptAuthor			= "Jordan Tester";
		// The test area joins the project path with the class name after its dots become
		// backslashes, so eb.scripts.e2e.pr.ir.EB_E2E_InformationReporting_1 becomes
		// eb\scripts\e2e\pr\ir\EB_E2E_InformationReporting_1 appended to the path. All of these
		// Log fields are assigned before Log.initialize() runs.
		Log.gsScriptTestArea		= Platform.getCurrentProjectPath()	+ Log.gsScriptName.replace(".", "\\");
		
		// Initialize log manager
		Log.initialize();
		
		// load the EB application data
		EBSetup.loadEBProperties();
		
		//Load information reporting reports
		ReportLoader.installReports();
				
		Log.logBanner(Log.gsScriptDescription);
		Log.logBanner("This class consists of test cases from 1.0.1 to 29.0.10");
		//Start the browser
		Browser.start();
			
		// Load system level test data 
		hmSysData = 		Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, 		"1");
		// The organization ID comes from the EBSetup properties, not from the sheet, and replaces
		// any value the row had. createIRCustomerAndCustUser reads it back from this map for its
		// login, so this put must come before that call.
		hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
		// All five maps are loaded before the cutoff lookup and before
		// createIRCustomerAndCustUser, which creates accounts from both account maps and then
		// overwrites hmCust and hmCustUser. JUnit runs a @Before method before each @Test, and the
		// class has one test, so each run creates one customer, one account pair and one user. The
		// helper ends by logging out, so the test logs in again on its own.
		hmCust =		Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTOMER_SHEETNAME, 		"1");
		hmCustUser = 		Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, 		"1");
		hmPrevDayAcctDetails = 		Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, 		"1");
		hmCurrDayAccntDetails  = 		Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, 		"2");
		
		// Get the cutoff time and holiday list for the system
		EBSetup.getCutoffTimeandHolidayList(hmSysData);
		
		// create IR Customer
		createIRCustomerAndCustUser();
		
	}
	

	/**
	 * @description Define the different Special Reports and verify them by shadowing the customer
	 * @throws Exception 
	 */
	@Test public void testUserPreferences() throws Exception{
       
		// The whole scenario sits in one try block. Any exception skips the remaining steps and
		// goes to Log.errorHandler with its message, and the finally logout runs either way. Each
		// step depends on the window, frame and screen left by the step before it, so reordering
		// or removing one usually breaks the steps after it.
		try {
			
		// Raw Map that is replaced by a fresh sheet row at each step and then given a "FromDate"
		// value. Because it is raw, its get returns Object, which is why the BAI steps cast
		// get("FromDate") back to String.
		Map hmDetails = new HashMap();
		// Passed to selectServiceCheckBox in step 5.0.1. The same names, plus "BAI2 Export", were
		// already selected for the customer in createIRCustomerAndCustUser.
		String[] sServices={"Information Reporting","Reconciliation in Quicken","Reconciliation in QuickBooks","Image with Information Reporting"};
		List lsServices = null;
		// Both report names carry a leading and a trailing space. The padded strings go to
		// selectServiceCheckBox in 6.0.2, while every link lookup and verifyReport call trims
		// them, so " Prev Day All Report & Acc.Types " is looked up as "Prev Day All Report &
		// Acc.Types". Index 0 is the previous-day report and index 1 the current-day one.
		String[] sReportServices={" Prev Day All Report & Acc.Types ", " Curr Day All Report & Acc.Types "};
		// Many steps pass the whole list. The statement, transaction-search and single-account
		// exports pick index 0 or index 1 to match the date they use.
		List<String> lsAccounts = Arrays.asList(hmPrevDayAcctDetails.get("Account Number"), hmCurrDayAccntDetails.get("Account Number"));
		
//************************************************************************************************
//  							     	LOGIN 										*
//************************************************************************************************
		Log.startTestCase("IR: 1.0.1 Test case Description: Login to System Side");
		
						
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		
		// The first check throws when either column is missing from the sheet row. The second
		// throws only when both values are null.
		if (!hmSysData.containsKey("User ID") || !hmSysData.containsKey("Password")) {
				throw new Exception("Test Data doesn't have either \"Organization ID\" " +
									"or \"User ID\" or \"Password\" columns");	
		}
		
		if (hmSysData.get("User ID") == null && hmSysData.get("Password") == null) {
				throw new Exception("Test Data have either \"Organization ID\" or " +
									"\"User ID\" or \"Password\" as null");	
		}
			
		Log.startTestCase("IR: 1.0.2 Test case Description: Login to System Side");
		// Logs in with the organization ID taken straight from EBSetup, the same value setUp
		// stored in hmSysData.
		SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id,
									  hmSysData.get("User ID"), 
									  hmSysData.get("Password"));
				
		Log.startTestCase("IR: 2.0.1 Test case Description: Navigate to Payment and Reporting side");
		// Each navigation with open() is followed by the matching exists() call before the test
		// acts on the screen; the pattern recurs throughout.
		PaymentsAndReportingUI.open();
		PaymentsAndReportingUI.exists();
				
		CustomerList.open();
		CustomerList.exists();
		
		Log.startTestCase("IR: 3.0.1 Test case Description: Search for a Customer");
		// hmCust was replaced in setUp, so the name searched for is the generated customer ID, not
		// the sheet's customer name.
		CustomerList.searchCustomerInCustomerList("Customer Name", hmCust.get("Customer Name"));
		
		//Define the service List
		lsServices = Arrays.asList(sServices);
		
		
		Log.startTestCase("IR: 4.0.1 Test case Description: Navigation to Service Selection Screen");		
		Log.startTestCase("IR: 5.0.1 Test case Description: Assign IR related services");
		// Steps 4.0.1 and 5.0.1 share this single call, which receives the four IR-related service
		// names.
		CustSetup_MasterSettings.selectServiceCheckBox(lsServices);
		
		
		Log.startTestCase("IR: 6.0.1 Test case Description: Assigning the reports");
		// The cash management services link leads to the screen where the report checkboxes are
		// set in 6.0.2.
		CustomerList.lnkCashMgmtServices().click();
		Browser.waitForReady();
		CustSetup_CashMgmtServices.exists();
		
		Log.startTestCase("IR: 6.0.2 Test case Description: Assigning the reports");
		lsServices = Arrays.asList(sReportServices);
		CustSetup_MasterSettings.selectServiceCheckBox(lsServices);
		
   		// The accept is armed before leaving the page, as Selenium RC confirmation handling
   		// requires. If CustomerList.open() raises a confirmation, getConfirmation reads it so the
   		// pending dialog is consumed before exists() checks the list.
   		Browser.chooseOkOnNextConfirmation();
		CustomerList.open();
		if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
	           Browser.getConfirmation();
	    	}
		CustomerList.exists();
		
		//Getting the previous and current date 
		sPreviousDate=	CustomerUI.getPreviousDate(DateTime.formatDateString(DateTime.todayPlus(-1, 0, 0), "MM/dd/yyyy", "MM/dd/yyyy"));
		// getBusinessDate also stamps the current-day BAI file. The balance load that follows must
		// run after the reports are assigned in 6.0.2 and before they are displayed, and it writes
		// both files for the customer's organization ID and both accounts.
		sCurrentDate =	CustomerUI.getBusinessDate();
		
		
			   
		//Loading Balance to the Accounts
		loadBalancesToIRAccount();
		
		Log.startTestCase("IR: 8.0.1 Test case Description: Shadowing information reporting");
		// Shadowing the customer through its Information Reporting service opens the customer's
		// report selection screen from the system side, which ReportSelection.exists() then
		// confirms.
		CustomerList.gotoServiceToShadow("Customer Name", hmCust.get("Customer Name"),"Information Reporting");
		ReportSelection.exists();
		
		// Each altVerify compares true with whether the assigned report's link is present. The
		// trimmed names locate both links.
		Log.altVerify(true, ShadowReportSelection.lnkReportName(sReportServices[0].trim()).exists(), sReportServices[0].trim() + "is present on the page");
		Log.altVerify(true, ShadowReportSelection.lnkReportName(sReportServices[1].trim()).exists(), sReportServices[1].trim() + "is present on the page");
		
		Log.logScreenCapture("Verify Header is displayed as \" Report Selection  \" on the  upper left corner of screen");
		
		
		Log.startTestCase("IR: 8.0.2 Test case Description: 'Accessing the report Prev Day All report'Criteria selection screen ");
		ShadowReportSelection.lnkReportName(sReportServices[0].trim()).click();
		Browser.waitForReady();
		// Confirms that the criteria screen belongs to the trimmed report name whose link was just
		// clicked.
		ShadowCriteriaSelection.verifyReport(sReportServices[0].trim());
		
		// Display Report row 1 holds the summary criteria. FromDate is the previous date because
		// this report covers the previous-day account.
		hmDetails=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME,"1");
		hmDetails.put("FromDate", sPreviousDate);
		
		
		Log.startTestCase("IR: 8.0.3 Test case Description: Display \"Summary\" report");
	    // The summary for both accounts opens in a separate window, which is selected by its title
	    // constant before the screenshot.
	    ShadowCriteriaSelection.displayReport(hmDetails, lsAccounts);
		Browser.waitForReady();
		//verifying Display Report page
		Browser.selectWindow(Balances.sPHBalances);
		Log.logScreenCapture("Verify display report");
				
		
		
		Log.startTestCase("IR: 8.0.4 Test case Description: Transaction List reprot for the account");
		//Clicking on hyperlink to display the list of transactions
		Balances.lnkOpenAccount(lsAccounts.get(0)).click();
		Browser.waitForReady();
		// Opening the account link for index 0, the previous-day account, brings up its
		// transaction detail in another window, selected here by title.
		Browser.selectWindow(AccDetail.sPHAccDetail);
		
  

		//Verifying View IR Image
		Log.startTestCase("IR: 8.0.5 Test case Description: View IR Image");
		// The image opens in a window named "ViewCheck". After the screenshot that window is
		// closed, and focus returns to the account detail window before the next click.
		AccDetail.lnkOutgoingMoney().click();
		Browser.waitForReady();
		Browser.selectWindow("ViewCheck");
		Log.logScreenCapture("Verify page display");
		// getEval runs script in the Selenium RC browserbot, where getUserWindow() is the window
		// currently selected, so it closes whichever window the last selectWindow chose. Selecting
		// the next window afterwards keeps commands from targeting a closed one.
		SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
        Browser.selectWindow(AccDetail.sPHAccDetail);
		
        
        //Verifying View IR Image- Image is not confifured
        Log.startTestCase("IR: 8.0.7 Test case Description: View IR Image - Image is not confifured");
        // The same sequence runs for incoming money, whose step title says no image is configured;
        // the screenshot records what the window shows.
        AccDetail.lnkIncomingMoney().click();
		Browser.waitForReady();
		Browser.selectWindow("ViewCheck");
		Log.logScreenCapture("Verify page display");
        SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
        Browser.selectWindow(AccDetail.sPHAccDetail);

        
        // Windows are closed innermost first: account detail, then balances, each one selected
        // before it is closed. This ends on the main window titled "Welcome to your Bank", where
        // Reset clears the summary criteria.
        SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
       
        Browser.selectWindow(Balances.sPHBalances);
        SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
        Browser.selectWindow("Welcome to your Bank");
        ShadowCriteriaSelection.btnReset().click();
        Browser.waitForReady();
        
        
		//Verify Transations List is opening properly or not. 
        Log.startTestCase("IR: 8.0.8 Test case Description: Launch Transaction List");
        // Row 2 asks for the transaction list, which opens straight into the account detail window
        // with no balances window in between.
        hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "2");
        hmDetails.put("FromDate", sPreviousDate);
        
        ShadowCriteriaSelection.displayReport(hmDetails, lsAccounts);
        Browser.waitForReady();
        Browser.selectWindow(AccDetail.sPHAccDetail);
        Log.logScreenCapture("Verify Transactions List display report");
        
        SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
        // selectWindow(null) returns to the main window in Selenium RC, used here in place of the
        // window title.
        Browser.selectWindow(null);
        ShadowCriteriaSelection.btnReset().click();
        Browser.waitForReady();
		
        Log.startTestCase("IR: 9.0.1 Test case Description: Launch Statement report for first account ");
        // Row 3 requests a statement and runs once per account, index 0 here and index 1 in 9.0.2,
        // both with the previous date.
        hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "3");
        hmDetails.put("FromDate", sPreviousDate);
        
        ShadowCriteriaSelection.displayReport(hmDetails, Arrays.asList(lsAccounts.get(0)));
        Browser.waitForReady();
        Browser.selectWindow(AccStmt.sPHAccStmt);
        Log.logScreenCapture("Verify Account Statement report");
        
        // The statement window is closed without resetting the criteria, because 9.0.2 loads row 3
        // again and enters it right away.
        SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
        Browser.selectWindow(null);
       
        Log.startTestCase("IR: 9.0.2 Test case Description: Launch Statement report for second account ");
        hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "3");
        hmDetails.put("FromDate", sPreviousDate);
        
        ShadowCriteriaSelection.displayReport(hmDetails, Arrays.asList(lsAccounts.get(1)));
        Browser.waitForReady();
        Browser.selectWindow(AccStmt.sPHAccStmt);
        // Next is pressed only on the second account's statement. The window is then closed and
        // the criteria reset before the exports begin.
        Log.logScreenCapture("Verify Account Statement report");
        
		//Clicking on Next button and verify Account Statement Pop-UP Window is displayed or not  
		AccStmt.btnNext().click();
		Browser.waitForReady();
		Log.logScreenCapture("Verify Account Statement after clicking Next button");
				
		SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");       
	    Browser.selectWindow(null);
	    ShadowCriteriaSelection.btnReset().click();
	    Browser.waitForReady();

        //Export Summary Report
	    Log.startTestCase("IR: 10.0.1 Test case Description: Export Summary Report");
	    // Row 4 drives the summary export. exportResults leads to an export screen rather than a
	    // display window.
	    hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "4");
	    hmDetails.put("FromDate", sPreviousDate);
	    ShadowCriteriaSelection.exportResults(hmDetails, lsAccounts);
	    Browser.waitForReady();
	    // verifyExportSummaryReport checks the export screen reached by exportResults; only after
	    // it passes is Export Report pressed.
	    ShadowCRExport.verifyExportSummaryReport();
	    Browser.waitForReady();
	       
	    Log.startTestCase("IR: 10.0.2 Test case Description: Export Summary Report");
	    ShadowCRExport.btnExportReport().click();
	    Browser.waitForReady();
	    // The status messages live in the main frame, so that frame is selected before each
	    // message check. "relative=top" then restores the top-level document so page-level links
	    // such as the export-file link resolve.
	    Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
	    Common.exportStartedMsg();
	        
	    Browser.selectFrame("relative=top");
	        
	    Log.startTestCase("IR: 10.0.3 Test case Description: 'Refresh the screen using F5 key in the key board or right click on the page and select the refresh option'");
		// Here the main frame is awaited with waitForFrame before the created-file message is
		// read. The other export blocks select the frame directly at this point.
		Browser.waitForFrame(PaymentsAndReportingUI.sMainFrame);
	   
		Common.exportFileCreatedMsg();
		Browser.selectFrame("relative=top");
	        
		Log.startTestCase("IR: 10.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
		// The created-file link opens the browser's file dialogue, which FileDialogue handles in
		// the next step.
		ShadowCRExport.lnkExportFileCreated().click();
		Browser.waitForReady();
		Log.logScreenCapture("Click on the hyper link \"Export File Created. Click here to download or view file.\"");
	        
		//Clicking on ok button
		Log.startTestCase("IR: 10.0.5 Test case Description: 'Click on OK button'");
		// The argument picks the dialogue choice. This summary export is saved, while the
		// transaction list and statement exports that follow are opened.
		FileDialogue.handlingFileDialogue("save");
	        
		//export Transaction List report
		Browser.refresh();
		Browser.waitForReady();
		
		// Row 5 selects the transaction list export for both accounts. The page was reloaded just
		// before, so the criteria are entered on a fresh screen.
		hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME,"5");
		hmDetails.put("FromDate", sPreviousDate);
		
		Log.startTestCase("IR: 11.0.1 Test case Description: 'Export Transaction List Report'");
		ShadowCriteriaSelection.exportResults(hmDetails, lsAccounts);
		Browser.waitForReady();
		ShadowCRExport.verifyExportTransactionListReport();

		Browser.waitForReady();
		Log.startTestCase("IR: 11.0.2 Test case Description: 'Click on Export Report button");
		ShadowCRExport.btnExportReport().click();
		Browser.waitForReady();
		Browser.waitForFrame(PaymentsAndReportingUI.sMainFrame);
		
		Common.exportStartedMsg();
		Browser.selectFrame("relative=top");

		Log.startTestCase("IR: 11.0.3 Test case Description: 'Refresh the screen using F5 key in the key board or right click on the page and select the refresh option'");
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Common.exportFileCreatedMsg();
		Browser.selectFrame("relative=top");
		
		Log.startTestCase("IR: 11.0.4 Test case Description: 'Click on the hyper link \"Export File Created. Click here to download or view file.\"'");
		ShadowCRExport.lnkExportFileCreated().click();
		Browser.waitForReady();
		Log.logScreenCapture("Click on the hyper link \"Export File Created. Click here to download or view file.\"");
		
		//Clicking on ok button
		Log.startTestCase("IR: 11.0.5 Test case Description: 'Click on OK button'");
		FileDialogue.handlingFileDialogue("open");
		
//************************************************************************************************
//											Export Statement Report
//************************************************************************************************
		
		CriteriaSelection.exists();
		// Row 6 is applied only after CriteriaSelection.exists() confirms that the criteria screen
		// is back after the file dialogue.
		hmDetails=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME,"6");
		hmDetails.put("FromDate", sPreviousDate);
		
		Log.startTestCase("IR: 12.0.1 Test case Description: 'Export Statement Report'");
		// The statement export covers the first account only. verifyExportStatementReport checks
		// the export screen before the button is pressed.
		ShadowCriteriaSelection.exportResults(hmDetails, Arrays.asList(lsAccounts.get(0)));
		Browser.waitForReady();
		ShadowCRExport.verifyExportStatementReport();
		Browser.waitForReady();
	       
		Log.startTestCase("IR: 12.0.2 Test case Description: 'Export Statement Report'");
		ShadowCRExport.btnExportReport().click();
		Browser.waitForReady();
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Common.exportStartedMsg();
		
		Browser.selectFrame("relative=top");		
		Log.startTestCase("IR: 12.0.3 Test case Description: 'Export Statement Report'");
		
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Common.exportFileCreatedMsg();
		Browser.selectFrame("relative=top");
		
		Log.startTestCase("IR: 12.0.4 Test case Description: 'Click on the hyper link \"Export File Created. Click here to download or view file.\"'");
		ShadowCRExport.lnkExportFileCreated().click();
		Browser.waitForReady();
		Log.logScreenCapture("Click on the hyper link \"Export File Created. Click here to download or view file.\"");
		
		//Clicking on ok button
		Log.startTestCase("IR: 12.0.5 Test case Description: 'Click on OK button'");
		FileDialogue.handlingFileDialogue("open");

		
//************************************************************************************************
//											Transaction Search 
//************************************************************************************************
		
		hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_TRANSACTIONSEARCH_SHEETNAME,"1");
		// Transaction Search row 1 is entered on the criteria screen. The Transaction Search
		// button then opens its own screen, which verifyTransactionSearch checks.
		hmDetails.put("FromDate", sPreviousDate);
		Log.startTestCase("IR: 13.0.1 Test Case Description: Transaction Search");
		// setReportDetails fills the criteria without displaying a report, so the Transaction
		// Search button acts on them.
		ShadowCriteriaSelection.setReportDetails(hmDetails, lsAccounts);
		ShadowCriteriaSelection.btnTransactionSearch().click();
		Browser.waitForReady();
		ShadowTrSearch.verifyTransactionSearch();
		
		Log.startTestCase("IR: 13.0.2 Test Case Description: Transaction Search");
		hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_TRANSACTIONSEARCH_SHEETNAME,"1");
		hmDetails.put("FromDate", sPreviousDate);
       		
		// The label joins number and name with a colon; for example, account "1001" named
		// "Operating" gives "1001:Operating". Row 1 and the previous date go with the first
		// account, and row 2 and the current date with the second.
		sAccNumber  = lsAccounts.get(0)+":"+hmPrevDayAcctDetails.get("Account Name");
		
		// setTransactionSearch fills the search criteria. The search button shows the result in
		// the account detail window, which is closed before returning to the main window.
		ShadowTrSearch.setTransactionSearch(hmDetails, Arrays.asList(sAccNumber));			
		ShadowTrSearch.btnTransactionSearch().click();
		Browser.waitForReady();
		Browser.selectWindow(AccDetail.sPHAccDetail);
		Log.logScreenCapture("Verify the AccDetail window");
		
        SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
	    Browser.selectWindow(null);	    
        
	    
//************************************************************************************************
//											Transaction Search Previous Day Export
//************************************************************************************************	    
	    Log.startTestCase("IR: 14.0.1 TestCase Description: Transaction Search - Previous Day Export");
	    // The label and row are set again before the export. Export on the search screen leads to
	    // the export screen, whose button starts building the file.
	    sAccNumber  = lsAccounts.get(0)+":"+hmPrevDayAcctDetails.get("Account Name");
	    hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_TRANSACTIONSEARCH_SHEETNAME,"1");
	    hmDetails.put("FromDate", sPreviousDate);
	    
	    ShadowTrSearch.setTransactionSearch(hmDetails, Arrays.asList(sAccNumber));	
	    Log.startTestCase("IR: 14.0.2 TestCase Description: Transaction Search - Previous Day Export");    
	    ShadowTrSearch.btnExport().click();
	    Browser.waitForReady();
       
	    ShadowCRExport.btnExportReport().click();
	    Browser.waitForReady();
	    Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
	    Common.exportStartedMsg();
	    Browser.selectFrame("relative=top");
	    
	    Log.startTestCase("IR: 14.0.3 TestCase Description: Transaction Search - Previous Day Export");
	    Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
	    Common.exportFileCreatedMsg();
	    Browser.selectFrame("relative=top");
	    
	    Log.startTestCase("IR: 14.0.4 Test case Description: 'Click on the hyper link \"Export File Created. Click here to download or view file.\"'");
		ShadowCRExport.lnkExportFileCreated().click();
		Browser.waitForReady();
		Log.logScreenCapture("Click on the hyper link \"Export File Created. Click here to download or view file.\"");
		
		//Clicking on ok button
		Log.startTestCase("IR: 14.0.5 Test case Description: 'Click on OK button'");
		FileDialogue.handlingFileDialogue("open");
		
//***********************************************************************************************
//				 Transaction Search Current Day Export
//***********************************************************************************************	
		
		Log.startTestCase("IR: 15.0.1 TestCase Description: Transaction Search - Current Day Export");
		// Row 2 and the current date go with the second account, whose BAI file was stamped with
		// the business date.
		hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_TRANSACTIONSEARCH_SHEETNAME,"2");
	    hmDetails.put("FromDate", sCurrentDate);
	    
	    sAccNumber  = lsAccounts.get(1)+":"+hmCurrDayAccntDetails.get("Account Name");
	    ShadowTrSearch.setTransactionSearch(hmDetails, Arrays.asList(sAccNumber));	
	    Log.startTestCase("IR: 15.0.2 TestCase Description: Transaction Search - Current Day Export");    
	    ShadowTrSearch.btnExport().click();
	    Browser.waitForReady();
       
	    ShadowCRExport.btnExportReport().click();
	    Browser.waitForReady();
	    Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
	    Common.exportStartedMsg();
	    Browser.selectFrame("relative=top");
	    
	    Log.startTestCase("IR: 15.0.3 TestCase Description: Transaction Search - Current Day Export");
	    Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
	    Common.exportFileCreatedMsg();
	    Browser.selectFrame("relative=top");
	    
	    Log.startTestCase("IR: 15.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
		ShadowCRExport.lnkExportFileCreated().click();
		Browser.waitForReady();
		Log.logScreenCapture("Click on the hyper link \"Export File Created. Click here to download or view file.\"");
		
		//Clicking on ok button
		Log.startTestCase("IR: 15.0.5 Test case Description: 'Click on OK button'");
		FileDialogue.handlingFileDialogue("open");
	
//***********************************************************************************************
//			Download to Quicken with Criteria Selection screen
//***********************************************************************************************	
		//Criteria Selection screen
		ShadowTrSearch.lnkCustomerList().click();
		Browser.waitForReady();
		CustomerList.exists();		
		// To get back to the previous-day report's criteria screen, the test returns to the
		// customer list and shadows Information Reporting again before clicking the report link.
		CustomerList.gotoServiceToShadow("Customer Name", hmCust.get("Customer Name"),"Information Reporting");
		ReportSelection.exists();        
        ShadowReportSelection.lnkReportName(sReportServices[0].trim()).click();
		Browser.waitForReady();
		
		Log.startTestCase("IR: 16.0.1 Test case Description: 'Download to Quicken'");
		// Row 7 holds the Quicken download criteria. The download button builds the file directly,
		// with no export screen in between.
		hmDetails=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME,"7");
		hmDetails.put("FromDate", sPreviousDate);
			
		// The criteria are filled without running a display, so the download button uses them as
		// entered.
		ShadowCriteriaSelection.setReportDetails(hmDetails, lsAccounts);
		ShadowCriteriaSelection.btnDownloadToQuicken().click();
		Browser.waitForReady();
        
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Common.exportStartedMsg();
		Browser.selectFrame("relative=top");
        
        Log.startTestCase("IR: 16.0.2 Test case Description: 'Download to Quicken'");
        Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
        Common.exportFileCreatedMsg();
        Browser.selectFrame("relative=top");
        
        Log.startTestCase("IR: 16.0.3 Test case Description: 'Click on the hyper link \"Export File Created. Click here to download or view file.\"'");
		ShadowCRExport.lnkExportFileCreated().click();
		Browser.waitForReady();
		Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
		
		//Clicking on ok button
		Log.startTestCase("IR: 16.0.4 Test case Description: 'Click on OK button'");
		FileDialogue.handlingFileDialogue("save");
		
     
//***********************************************************************************************		
//				Download to Quickbooks with Criteria Selection screen
//***********************************************************************************************
		Log.startTestCase("IR: 17.0.1 Test case Description: 'Download to Quick books'");
        // Row 8 is read first. Reset and a page reload then clear the Quicken criteria before the
        // QuickBooks download applies row 8.
        hmDetails=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME,"8");
        hmDetails.put("FromDate", sPreviousDate);
        
        ShadowCriteriaSelection.btnReset().click();
		Browser.waitForReady();
		Browser.refresh();
		Browser.waitForReady();
		
		ShadowCriteriaSelection.setReportDetails(hmDetails, lsAccounts);
		// Like Quicken, the QuickBooks download builds the file straight from the criteria screen,
		// and its messages are read from the main frame.
		ShadowCriteriaSelection.btnDownloadToQuickBooks().click();
	    Browser.waitForReady();
	    
	    Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Common.exportStartedMsg();
		Browser.selectFrame("relative=top");
		
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
        Common.exportFileCreatedMsg();
        Browser.selectFrame("relative=top");
        
        Log.startTestCase("IR: 17.0.2 Test case Description: 'Click on the hyper link \"Export File Created. Click here to download or view file.\"'");
		ShadowCRExport.lnkExportFileCreated().click();
		Browser.waitForReady();
		Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
		
		//Clicking on ok button
		Log.startTestCase("IR: 17.0.3 Test case Description: 'Click on OK button'");
		FileDialogue.handlingFileDialogue("save");
		
				
//***********************************************************************************************		
//				Accessing Curr Day All report
//***********************************************************************************************
		
		
		Log.startTestCase("IR: 18.0.1 Test case Description: 'Accessing the report Curr Day All report'Criteria selection screen ");
		ShadowTrSearch.lnkCustomerList().click();
		Browser.waitForReady();
		CustomerList.exists();		
		// The customer is shadowed again through Information Reporting to reach report selection,
		// this time for the current-day report.
		CustomerList.gotoServiceToShadow("Customer Name", hmCust.get("Customer Name"),"Information Reporting");
		ReportSelection.exists();
		
		// Index 1 selects the current-day report, and verifyReport checks that the criteria screen
		// belongs to it.
		ShadowReportSelection.lnkReportName(sReportServices[1].trim()).click();
		Browser.waitForReady();
		ShadowCriteriaSelection.verifyReport(sReportServices[1].trim());
		
		Log.startTestCase("IR: 19.0.1 Test case Description: 'Display \"Summary\" report ");
		// Row 28 carries the current-day summary criteria and is dated with the current date.
		hmDetails=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME,"28");
		hmDetails.put("FromDate", sCurrentDate);

	    // The summary covers both accounts, and its window is selected by the same balances title
	    // as in 8.0.3.
	    ShadowCriteriaSelection.displayReport(hmDetails, lsAccounts);
	    Browser.waitForReady();

        //verifying Display Report page
	    Browser.selectWindow(Balances.sPHBalances);
	    Log.logScreenCapture("Verify display report");
        
	    
		Log.startTestCase("IR: 19.0.2 Test case Description: Transaction List reprot");
		//Clicking on hyperlink to display the list of transactions
		Balances.lnkOpenAccount(lsAccounts.get(1)).click();
		Browser.waitForReady();
		Browser.selectWindow(AccDetail.sPHAccDetail);
        Log.logScreenCapture("Verify page display");
        
		
        //Verifying View IR Image
		Log.startTestCase("IR: 19.0.3 Test case Description: View IR Image");
		AccDetail.lnkOutgoingMoney().click();
		Browser.waitForReady();
		SeleniumCore.getBrowser().selectWindow("ViewCheck");
		Log.logScreenCapture("Verify page display");
		SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
        Browser.selectWindow(AccDetail.sPHAccDetail);

        //Verifying View IR Image- Image is not confifured
        Log.startTestCase("IR: 19.0.5 Test case Description: View IR Image - Image is not confifured");
        AccDetail.lnkIncomingMoney().click();
		Browser.waitForReady();
		Browser.selectWindow("ViewCheck");
		Log.logScreenCapture("Verify Transactions List display report");
        

		SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
        Browser.selectWindow(AccDetail.sPHAccDetail);

        SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
        
        Browser.selectWindow(Balances.sPHBalances);
        SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
        Browser.selectWindow("Welcome to your Bank");
        // Reset is pressed from the main window once the image, detail and balances windows have
        // all been closed.
        ShadowCriteriaSelection.btnReset().click();
        Browser.waitForReady();
        
	     
		//Verify Transactions List is opening properly or not. 
        Log.startTestCase("IR: 20.0.1 Test case Description: Launch Transaction List");
        // Row 10 asks for the transaction list of both accounts within the current-day report. The
        // result opens in the account detail window.
        hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "10");
        hmDetails.put("FromDate", sPreviousDate);
        
        ShadowCriteriaSelection.displayReport(hmDetails, lsAccounts);
        Browser.waitForReady();
        Browser.selectWindow(AccDetail.sPHAccDetail);
        Log.logScreenCapture("Verify Transactions List display report");
        
        SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
        Browser.selectWindow(null);

        
        Log.startTestCase("IR: 21.0.1 Test case Description: Launch Statement report");
        hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "11");
        hmDetails.put("FromDate", sPreviousDate);
        
        // The statement runs for the second account only, and Next is pressed on it before the
        // window is closed.
        ShadowCriteriaSelection.displayReport(hmDetails, Arrays.asList(lsAccounts.get(1)));
        Browser.waitForReady();
        Browser.selectWindow(AccStmt.sPHAccStmt);
        Log.logScreenCapture("Verify Account Statement report");
        
        Log.startTestCase("IR: 21.0.2 Test case Description: Launch Statement report for second account ");
		//Clicking on Next button and verify Account Statement Pop-UP Window is displayed or not
        AccStmt.btnNext().click();
		Browser.waitForReady();
		Log.logScreenCapture("Verify Account Statement after clicking Next button");
				
        
		SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");       
        Browser.selectWindow(null);
        ShadowCriteriaSelection.btnReset().click();
        Browser.waitForReady();
		
        
      //Export Summary Report
	    Log.startTestCase("IR: 22.0.1 Test case Description: Export Summary Report");
	    // Row 12 holds the summary export criteria for both accounts.
	    hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "12");
	    hmDetails.put("FromDate", sPreviousDate);
	    
	    ShadowCriteriaSelection.exportResults(hmDetails, lsAccounts);
	    Browser.waitForReady();

		Browser.waitForReady();
		Log.startTestCase("IR: 22.0.2 Test case Description: Export Summary Report");
		ShadowCRExport.btnExportReport().click();
		Browser.waitForReady();
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Common.exportStartedMsg();
		
		Browser.selectFrame("relative=top");
		
		Log.startTestCase("IR: 22.0.3 Test case Description: Export Summary Report");
		// After the started message, the page is reloaded and the test goes back through the
		// Report Selection link to the current-day report. This leaves a fresh criteria screen for
		// row 13.
		Browser.refresh();
		Browser.waitForReady();
		
		CriteriaSelection.lnkReportSelection().click();
		Browser.waitForReady();
		ReportSelection.exists();
		ShadowReportSelection.lnkReportName(sReportServices[1].trim()).click();
		Browser.waitForReady();

		Log.startTestCase("IR: 22.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
		Log.startTestCase("IR: 23.0.1 Test case Description: Export Transaction List Report");
		hmDetails=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME,"13");
		hmDetails.put("FromDate", sCurrentDate);
		
		// Row 13 exports the transaction list for both accounts, dated with the current date.
		ShadowCriteriaSelection.exportResults(hmDetails, lsAccounts);
		Browser.waitForReady();	

		Browser.waitForReady();
		Log.startTestCase("IR: 23.0.2 Test case Description: Export Transaction List Report");
		ShadowCRExport.btnExportReport().click();
		Browser.waitForReady();
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Common.exportStartedMsg();
		Browser.selectFrame("relative=top");
		
		Log.startTestCase("IR: 23.0.3 Test case Description: Export Transaction List Report");
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Common.exportFileCreatedMsg();
		Browser.selectFrame("relative=top");
		  
		Log.startTestCase("IR: 22.0.4 Test case Description: 'Click on the hyper link \"Export File Created. Click here to download or view file.\"'");
		ShadowCRExport.lnkExportFileCreated().click();
		Browser.waitForReady();
		Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
		
		//Clicking on ok button
		Log.startTestCase("IR: 22.0.5 Test case Description: 'Click on OK button'");
		// This transaction list export is opened rather than saved. A reload follows before the
		// statement export.
		FileDialogue.handlingFileDialogue("open");
		
		Browser.refresh();
		Browser.waitForReady();
	
		
//************************************************************************************************
//											Export Statement Report
//************************************************************************************************

		Log.startTestCase("IR: 24.0.1 Test case Description: 'Export Statement Report'");
		hmDetails=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME,"14");
		hmDetails.put("FromDate", sCurrentDate);
		
		// The statement export covers the second account only, dated with the current date.
		ShadowCriteriaSelection.exportResults(hmDetails, Arrays.asList(lsAccounts.get(1)));
		Browser.waitForReady();
		ShadowCRExport.verifyExportStatementReport();
		Browser.waitForReady();
	       
		Log.startTestCase("IR: 24.0.2 Test case Description: 'Export Statement Report'");
		ShadowCRExport.btnExportReport().click();
		Browser.waitForReady();
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Common.exportStartedMsg();
		
		Browser.selectFrame("relative=top");		
		Log.startTestCase("IR: 24.0.3 Test case Description: 'Export Statement Report'");
		
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Common.exportFileCreatedMsg();
		Browser.selectFrame("relative=top");
		
		Log.startTestCase("IR: 24.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
		ShadowCRExport.lnkExportFileCreated().click();
		Browser.waitForReady();
		Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
		
		//Clicking on ok button
		Log.startTestCase("IR: 24.0.5 Test case Description: 'Click on OK button'");
		FileDialogue.handlingFileDialogue("open");
		
		
//************************************************************************************************
//											Transaction Search 
//************************************************************************************************

		hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_TRANSACTIONSEARCH_SHEETNAME,"1");
		hmDetails.put("FromDate", sPreviousDate);

		Log.startTestCase("IR: 24.0.6 Test Case Description: Transaction Search");
		ShadowCriteriaSelection.setReportDetails(hmDetails, lsAccounts);
		ShadowCriteriaSelection.btnTransactionSearch().click();
		Browser.waitForReady();
		ShadowTrSearch.verifyTransactionSearch();
		
		Log.startTestCase("IR: 24.0.7 Test Case Description: Transaction Search");
		hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_TRANSACTIONSEARCH_SHEETNAME,"2");
        hmDetails.put("FromDate", sCurrentDate);
       		
		// Switches the label to the second account.
		sAccNumber  = lsAccounts.get(1)+":"+hmCurrDayAccntDetails.get("Account Name");
		
		ShadowTrSearch.setTransactionSearch(hmDetails, Arrays.asList(sAccNumber));			
		ShadowTrSearch.btnTransactionSearch().click();
		Browser.waitForReady();
		Browser.selectWindow(AccDetail.sPHAccDetail);
		Log.logScreenCapture("Verify the AccDetail window");
		
        // The detail window is closed and focus returns to the main window. The Criteria Selection
        // link then leaves the search screen for the Quicken download.
        SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
	    Browser.selectWindow(null);

	    ShadowTrSearch.lnkCriteriaSelection().click();
		Browser.waitForReady();
		
        
//***********************************************************************************************
//				Download to Quicken with Criteria Selection screen
//***********************************************************************************************	
		
		Log.startTestCase("IR: 25.0.1 Test case Description: 'Download to Quicken'");
		// Row 15, dated with the current date, drives the Quicken download for both accounts.
		hmDetails=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME,"15");
		hmDetails.put("FromDate", sCurrentDate);
		
			
		ShadowCriteriaSelection.setReportDetails(hmDetails, lsAccounts);
		ShadowCriteriaSelection.btnDownloadToQuicken().click();
		Browser.waitForReady();
        
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Common.exportStartedMsg();
		Browser.selectFrame("relative=top");
        
        Log.startTestCase("IR: 25.0.2 Test case Description: 'Download to Quicken'");
        Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
        Common.exportFileCreatedMsg();
        Browser.selectFrame("relative=top");

        Log.startTestCase("IR: 25.0.2 Test case Description: 'Download to Quick Books'");
        // Row 16 is read here, between the Quicken messages and the Quicken file link. hmDetails
        // keeps it until 26.0.1, where setReportDetails applies it to the QuickBooks download.
        hmDetails=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME,"16");
        hmDetails.put("FromDate", sCurrentDate);
        
        
        Log.startTestCase("IR: 25.0.3 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
		ShadowCRExport.lnkExportFileCreated().click();
		Browser.waitForReady();
		Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
		
		//Clicking on ok button
		Log.startTestCase("IR: 25.0.4 Test case Description: 'Click on OK button'");
		// The Quicken file is saved.
		FileDialogue.handlingFileDialogue("save");
     
		
//***********************************************************************************************		
//				Download to Quickbooks with Criteria Selection screen
//***********************************************************************************************
		
		Log.startTestCase("IR: 26.0.1 Test case Description: 'Download to Quick books'");
        
        // Reset and a reload clear the Quicken criteria before row 16 is entered.
        ShadowCriteriaSelection.btnReset().click();
		Browser.waitForReady();
		Browser.refresh();
		Browser.waitForReady();
		
		ShadowCriteriaSelection.setReportDetails(hmDetails, lsAccounts);
		// The QuickBooks download uses row 16 and both accounts.
		ShadowCriteriaSelection.btnDownloadToQuickBooks().click();
	    Browser.waitForReady();
	    
	    Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Common.exportStartedMsg();
		Browser.selectFrame("relative=top");
		
		Log.startTestCase("IR: 26.0.2 Test case Description: 'Download to Quick books'");
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
        Common.exportFileCreatedMsg();
        Browser.selectFrame("relative=top");
        
        Log.startTestCase("IR: 26.0.3 Test case Description: 'Click on the hyper link \"Export File Created. Click here to download or view file.\"'");
		ShadowCRExport.lnkExportFileCreated().click();
		Browser.waitForReady();
		Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
		
		//Clicking on ok button
		Log.startTestCase("IR: 26.0.4 Test case Description: 'Click on OK button'");
		FileDialogue.handlingFileDialogue("save");
		
//***********************************************************************************************		
//				Shadowing IR BAI 2 Export Previous Day
//***********************************************************************************************		

		Log.startTestCase("IR: 27.0.1 Test case Description: 'Shadowing IR BAI2 Export Previous Day'");
		// The customer list is reached from the report selection page object. The customer is then
		// shadowed through the IR BAI2 Export Previous Day service, which opens that export
		// screen.
		ShadowReportSelection.lnkCustomerList().click();
		Browser.waitForReady();
		CustomerList.exists();		
		CustomerList.gotoServiceToShadow("Customer Name", hmCust.get("Customer Name"),"IR BAI2 Export Previous Day");

		IRBAI2_ExportPreviousDay.verifyExportPrviousDay("");

		Log.startTestCase("IR: 27.0.2 Test case Description: 'Shadowing IR BAI2 Export Previous Day'");
		hmDetails=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_BAI_SHEETNAME,"1");
		hmDetails.put("FromDate", sPreviousDate);
		// Only the date and the account list reach the helper; the row's other columns are not
		// passed.
		IRBAI2_ExportPreviousDay.setExportPreviousDay((String) hmDetails.get("FromDate"), lsAccounts);
		
		// The export button here belongs to the BAI2 previous-day page object. The messages and
		// the file link that follow use the same helpers as the report exports.
		IRBAI2_ExportPreviousDay.btnExportReport().click();
		Browser.waitForReady();
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Common.exportStartedMsg();
		Browser.selectFrame("relative=top");
		
		Log.startTestCase("IR: 27.0.3 Test case Description: 'Shadowing IR BAI2 Export Previous Day'");
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
        Common.exportFileCreatedMsg();
        Browser.selectFrame("relative=top");
        
        Log.startTestCase("IR: 27.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
		ShadowCRExport.lnkExportFileCreated().click();
		Browser.waitForReady();
		Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
		
		//Clicking on ok button
		Log.startTestCase("IR: 27.0.5 Test case Description: 'Click on OK button'");
		FileDialogue.handlingFileDialogue("save");
		
//***********************************************************************************************		
//				Shadowing IR BAI 2 Export Current Day
//***********************************************************************************************		 	        	        
        Browser.refresh();
        Browser.waitForReady();
	          
        Log.startTestCase("IR: 28.0.1 Test case Description: 'Shadowing IR BAI2 Export Current Day'");
		ShadowReportSelection.lnkCustomerList().click();
		Browser.waitForReady();
		CustomerList.exists();		
		CustomerList.gotoServiceToShadow("Customer Name", hmCust.get("Customer Name"),"IR BAI2 Export Current Day");		
		IRBAI2_ExportCurrentDay.verifyExportCurrentDay();

		Log.startTestCase("IR: 28.0.2 Test case Description: 'Shadowing IR BAI2 Export Current Day'");
		// BAI2 row 2 is dated with the current date. As in 27.0.2, only the date and the accounts
		// are passed on.
		hmDetails=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_BAI_SHEETNAME,"2");
		hmDetails.put("FromDate", sCurrentDate);
		IRBAI2_ExportCurrentDay.setExportCurrentDay((String) hmDetails.get("FromDate"), lsAccounts);
		
		IRBAI2_ExportCurrentDay.btnExportReport().click();
		Browser.waitForReady();
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Common.exportStartedMsg();
		Browser.selectFrame("relative=top");
		
		Log.startTestCase("IR: 28.0.3 Test case Description: Refresh the screen using F5 key in the key board or right click on the page and select the refresh option");
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
        Common.exportFileCreatedMsg();
        Browser.selectFrame("relative=top");
        
        Log.startTestCase("IR: 28.0.4 Test case Description: 'Click on the hyper link \"Export File Created. Click here to download or view file.\"'");
		ShadowCRExport.lnkExportFileCreated().click();
		Browser.waitForReady();
		Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
		
		//Clicking on ok button
		Log.startTestCase("IR: 28.0.5 Test case Description: 'Click on OK button'");
		FileDialogue.handlingFileDialogue("save");
		
      	  
//***********************************************************************************************		
//				Shadowing IR Transaction Search
//***********************************************************************************************		
      	Browser.refresh();
	    Browser.waitForReady();
	    
	    Log.startTestCase("IR: 29.0.1 Test Case Description: Shadowing IR Transaction Search");
        ShadowReportSelection.lnkCustomerList().click();
		Browser.waitForReady();
		CustomerList.exists();		
		CustomerList.gotoServiceToShadow("Customer Name", hmCust.get("Customer Name"),"IR Transaction Search");		
        // Shadowing through IR Transaction Search opens the search screen directly, without report
        // selection or criteria screens.
        ShadowTrSearch.verifyTransactionSearch();
        
        Log.startTestCase("IR: 29.0.2 Test Case Description: Shadowing IR Transaction Search");
        hmDetails=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME,"1");
		hmDetails.put("FromDate", sPreviousDate);
       		
		// The previous-day search runs on the first account, as in 13.0.2.
		sAccNumber  = lsAccounts.get(0)+":"+hmPrevDayAcctDetails.get("Account Name");
		ShadowTrSearch.setTransactionSearch(hmDetails, Arrays.asList(sAccNumber));			
		ShadowTrSearch.btnTransactionSearch().click();
		Browser.waitForReady();
		Browser.selectWindow(AccDetail.sPHAccDetail);
		Log.logScreenCapture("Verify the Account Details page");
		
        SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
        // Focus returns to the main window by title. After Reset, hmDetails and sAccNumber still
        // hold the row-1, previous-day values that 29.0.3 reuses.
        Browser.selectWindow("Welcome to your Bank");
 	    ShadowCriteriaSelection.btnReset().click();
        Browser.waitForReady();
	    
	    Log.startTestCase("IR: 29.0.3 Test Case Description: Transaction Search - Previous Day Export");
	    // Reuses the previous-day map and label from 29.0.2. The export screen is checked with
	    // exists() and verifyExportTransactionSearchReport before the export button.
	    ShadowTrSearch.setTransactionSearch(hmDetails, Arrays.asList(sAccNumber));	
	    ShadowTrSearch.btnExport().click();
	    Browser.waitForReady();
	    ShadowCRExport.exists();
	    ShadowCRExport.verifyExportTransactionSearchReport();
	    Log.logScreenCapture("Verify the export page");

	    
		Log.startTestCase("IR: 29.0.4 Test Case Description: Transaction Search - Previous Day Export");
		// After Export Report the screen returns to transaction search, which exists() confirms
		// before the messages are read.
		ShadowCRExport.btnExportReport().click();
	    Browser.waitForReady();
	    ShadowTrSearch.exists();
	    Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
	    Common.exportStartedMsg();
	    Browser.selectFrame("relative=top");
	    
	    Log.startTestCase("IR: 29.0.5 Test Case Description: Transaction Search - Previous Day Export");
	    Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
	    Common.exportFileCreatedMsg();
	    Browser.selectFrame("relative=top");
	    
	    Log.startTestCase("IR: 29.0.6 Test case Description: 'Click on the hyper link \"Export File Created. Click here to download or view file.\"'");
		ShadowCRExport.lnkExportFileCreated().click();
		Browser.waitForReady();
		Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
		
		//Clicking on ok button
		Log.startTestCase("IR: 29.0.7 Test case Description: 'Click on OK button'");
		FileDialogue.handlingFileDialogue("open");
		
		
//***********************************************************************************************		
//				Transaction Search Current Day Export
//***********************************************************************************************
		
		ShadowTrSearch.btnReset().click();
		Browser.waitForReady();
		
		Log.startTestCase("IR: 29.0.8 Test Case Description: Transaction Search - Current Day Export");
		hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_TRANSACTIONSEARCH_SHEETNAME,"2");
	    hmDetails.put("FromDate", sCurrentDate);
	    
	    // The current-day export uses the second account with row 2 and the current date.
	    sAccNumber  = lsAccounts.get(1)+":"+hmCurrDayAccntDetails.get("Account Name");
	    ShadowTrSearch.setTransactionSearch(hmDetails, Arrays.asList(sAccNumber));	
	    ShadowTrSearch.btnExport().click();	    
	    Browser.waitForReady();
	    ShadowCRExport.exists();
	    
		Log.startTestCase("IR: 29.0.9 Test Case Description: Transaction Search - Current Day Export");
		ShadowCRExport.btnExportReport().click();
	    Browser.waitForReady();
	    ShadowTrSearch.exists();
	    // The search screen is verified again after the export button, before the started message
	    // is read.
	    ShadowTrSearch.verifyTransactionSearch();
	    Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
	    Common.exportStartedMsg();
	    Browser.selectFrame("relative=top");
	    
	    Log.startTestCase("IR: 29.0.10 Test Case Description: Transaction Search - Current Day Export");
	    Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
	    Common.exportFileCreatedMsg();
	    Browser.selectFrame("relative=top");
	    
		Log.startTestCase("IR: 29.0.11 Test case Description: 'Click on the hyper link \"Export File Created. Click here to download or view file.\"'");
		ShadowCRExport.lnkExportFileCreated().click();
		Browser.waitForReady();
		Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
		
		//Clicking on ok button
		Log.startTestCase("IR: 29.0.12 Test case Description: 'Click on OK button'");
		FileDialogue.handlingFileDialogue("save");
		
		  	        	        
        
		} catch (Exception e) {
			// Only the message is passed on; whether the test then fails depends on
			// Log.errorHandler.
			Log.errorHandler("An exception occured in testUserPreferences(): " + e.getMessage());
		} finally {
			
			 // Runs after an exception as well, so the system-side session is closed.
			 PaymentsAndReportingUI.logoutFromSystemSide();
		}

     
	}
	
	
	/**
	 * Creates the scenario's customer, two accounts and customer user on the system side, and
	 * replaces hmCust and hmCustUser with the generated values. It needs hmSysData and both
	 * account maps loaded first. The finally block logs out through AdministrationUI, so the
	 * method ends logged out whether or not a step throws.
	 */
	public void createIRCustomerAndCustUser(){
		
		try {
			
			// Both export formats are passed to createNewCustomer, so the new customer has Quicken
			// and QuickBooks formats.
			List<String> lsExportQuickOptions = Arrays.asList("Export to Quicken Format", "Export QuickBooks Format");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			
			// The organization ID comes from the EBSetup value that setUp put into hmSysData.
			SystemLogin.loginToSystemSide(hmSysData.get("Organization ID"), hmSysData.get("User ID"), hmSysData.get("Password"));
			
			// create a IR customer
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
					
			// The same generated string is both the name and the ID. The test's search by
			// "Customer Name" and this method's search by "Customer ID" therefore find the same
			// customer.
			sCUST_ID = "Cust" +DateTime.genDateBasedRandVal();
			hmCust = CustomerUI.asMap(new String[][] {
	                { "Customer Name", 	sCUST_ID },
	                { "Customer ID", 	sCUST_ID } });		
				
			AdministrationUI.open();
			Admin_Ent_EditFI.open();
			
			// The customer is added from Administration and then found again in the Payments and
			// Reporting customer list to set its services.
			Admin_Ent_AddCust.createNewCustomer(hmCust,lsExportQuickOptions);
			
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();	
			
			CustomerList.open();
			CustomerList.exists();
			
			CustomerList.searchCustomerInCustomerList("Customer ID", hmCust.get("Customer ID"));
			// Besides the four IR services the test selects later, this list includes "BAI2
			// Export".
			String[] sSelectServices = {"BAI2 Export", "Information Reporting","Reconciliation in Quicken","Reconciliation in QuickBooks","Image with Information Reporting" };
			PaymentsAndReportingUI.selectPaymentandReportOptions (Arrays.asList(sSelectServices));
			
			CustSetup_CashMgmtServices.open();
			CustSetup_CashMgmtServices.exists();
			
			// "All Reports" is chosen on the cash management screen.
			List lsCashMngtServices = Arrays.asList("All Reports");
			PaymentsAndReportingUI.selectPaymentandReportOptions (lsCashMngtServices);
			
			AccountList.open();
			AccountList.exists();
			
			// The accounts are created in the order of the Add Account rows. Their Account Number
			// values are the ones the test lists and the BAI files load.
			AccountSettings.createAccount(hmPrevDayAcctDetails);
			AccountSettings.createAccount(hmCurrDayAccntDetails);
			
	        AdministrationUI.open();
			Admin_Ent_EditFI.open();
			Admin_Ent_SearchUser.open();
			// A fresh user ID comes from the date-based generator; names and password are fixed
			// strings.
			sUSER_ID 	= "User" +DateTime.genDateBasedRandVal();
			sFirst_Name	= "FirstName";
			sLast_Name  = "LastName";
			sPassword   = "testing";
			
			// The user's Organization ID is the customer's ID, which loadBalancesToIRAccount
			// upper-cases into both BAI files.
			hmCustUser = CustomerUI.asMap(new String[][] {
	                { "Organization ID", 	hmCust.get("Customer ID") },
	                { "User ID", 			sUSER_ID },
	                { "First Name", 		sFirst_Name },
	                { "Last Name", 			sLast_Name },
	                { "Password", 			sPassword },
	                { "Confirm Password", 	sPassword }   });
		
			// An empty list is passed as the second argument.
			SetupUser.createNewCustomerUser(hmCustUser, new ArrayList<String>());
			// additional user data
			
			hmCustUser.put("New Password", "newtesting");
			// These entries are put into hmCustUser after createNewCustomerUser has been called,
			// and "Confirm Password" is overwritten with the new value.
			hmCustUser.put("Confirm Password", "newtesting");
			hmCustUser.put("Security Question", "What is the name of your first pet?");
			hmCustUser.put("Security Answer", "tomy");
			hmCustUser.put("Confirm Security Answer", "tomy");
			hmCustUser.put("Primary Email Address", "testuser@mail.example");
				
			// assign all permissions to user created
			// 1. Assign the administration permissions
			SetupUser.setAdminPermissions (Arrays.asList("All"));
			// 2. Assign the account activity and stop payment permissions
			SetupUser.setAccActivityandStopPaymentPermissions (Arrays.asList("All"));
			// 3. Assign the reporting permissions
			List<String> liPermissions = Arrays.asList("Select All", "Reconciliation in QuickBooks");
			// Reporting permissions pair "Select All" with "Reconciliation in QuickBooks".
			SetupUser.setReportingPermissions (liPermissions);
			
			// Grants every function on every account of the customer.
			SetupUser.setPandRAccounts (Arrays.asList("Select all functions for all accounts"));
			
			Log.logScriptInfo("Created Customer User " + hmCustUser.get("User ID") + ", " +
							  "assigned all administration permissions and reporting permissions");
	        
		} catch (Exception e) {
			// The error is logged with its message, and the finally block still logs out.
			Log.errorHandler("An exception occured in createIRCustomerAndCustUser(): " + e.getMessage());
		} finally {
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	/**
	 * Builds and loads the previous-day and then the current-day BAI file. Each file is made from
	 * a template by successive placeholder replacements, copied to a server scripts directory
	 * chosen by environment, and loaded by runUtility with its loader settings. It reads
	 * hmCustUser and both account maps, so it must run after createIRCustomerAndCustUser. There is
	 * no finally block.
	 */
	public void loadBalancesToIRAccount() {
		
		// Step 1 reads the template and writes the .bai file. Steps 2 to 5 read and rewrite that
		// same file, so they must follow step 1 and come before the copy. The unique value is
		// characters 4 to 7 of a date-based value, four characters in all. The date placeholder
		// receives the MM/dd/yyyy date reordered as yyMMdd.
		try {

			//-------------------------------------------------------------------------------
			//			Load Previous day...
			//------------------------------------------------------------------------------- 
			
				
		Log.startTestCase("IR - 7.0.1 Test Case description: Load data for the reports selected in Test Case ID 6.0.2");

		// 1. Create the bai file from the template with a unique id
		BatchExecution.findAndReplaceInFile("IR_File_PD_template.txt", "UNIQUETIBEREPLACE", 
                DateTime.genDateBasedRandVal().substring(4, 8), "IR_File_PD.bai");
																
        // 2. Replace the customer organization ID in the bai file
        BatchExecution.findAndReplaceInFile("IR_File_PD.bai", "CUSTORGIDTOBEREPLACE", hmCustUser.get("Organization ID").toUpperCase(), "IR_File_PD.bai");
 
        // 3. Replace the ABA placeholder with the bank ID
        BatchExecution.findAndReplaceInFile("IR_File_PD.bai", "ABATOBEREPLACE", hmPrevDayAcctDetails.get("Bank ID"), "IR_File_PD.bai");
        
        // 4. Replace the Account Number in file
        BatchExecution.findAndReplaceInFile("IR_File_PD.bai", "ACCOUNTNUMBERREPLACE", hmPrevDayAcctDetails.get("Account Number"), "IR_File_PD.bai");
     
        // 5. Replace the YYMMDD with previous day
        BatchExecution.findAndReplaceInFile("IR_File_PD.bai", "YYMMDDTOBEREPLACE", DateTime.formatDateString(CustomerUI.getPreviousDate(DateTime.formatDateString(DateTime.todayPlus(-1, 0, 0), "MM/dd/yyyy", "MM/dd/yyyy")), "MM/dd/yyyy", "yyMMdd"), "IR_File_PD.bai");
       
        // 6. Copy the bai file to the remote scripts directory and run the BAI loader
        if (EBSetup.stEnvironment.equalsIgnoreCase("WINDOWS"))
        	BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("IR_File_PD.bai",
					"D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\pr\\");
        else
        	// Put in linux
        	BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("IR_File_PD.bai",
        			"/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/pr");
        
        // The cast throws ClassCastException if the settings map is not a HashMap. The loader runs
        // after the copy so that it finds the file in the scripts directory.
        BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmBaiLoaderIR_PD);
        
        
    	//-------------------------------------------------------------------------------
		//			Load Current day...
		//------------------------------------------------------------------------------- 
		
      	// 1. Create the bai file from the template with a unique id
      	BatchExecution.findAndReplaceInFile("IR_File_CD_template.txt", "UNIQUETIBEREPLACE", 
                DateTime.genDateBasedRandVal().substring(4, 8), "IR_File_CD.bai");
		
      	// 2. Replace the customer organization ID in the bai file
      	BatchExecution.findAndReplaceInFile("IR_File_CD.bai", "CUSTORGIDTOBEREPLACE", hmCustUser.get("Organization ID").toUpperCase(), "IR_File_CD.bai");
       
        // 3. Replace the ABA placeholder with the bank ID
        BatchExecution.findAndReplaceInFile("IR_File_CD.bai", "ABATOBEREPLACE", hmCurrDayAccntDetails.get("Bank ID"), "IR_File_CD.bai");
        
        // 4. Replace the Account Number in file
        BatchExecution.findAndReplaceInFile("IR_File_CD.bai", "ACCOUNTNUMBERREPLACE", hmCurrDayAccntDetails.get("Account Number"), "IR_File_CD.bai");
     
        // 5. Replace the YYMMDD with current day
        BatchExecution.findAndReplaceInFile("IR_File_CD.bai", "YYMMDDTOBEREPLACE", DateTime.formatDateString(CustomerUI.getBusinessDate(), "MM/dd/yyyy", "yyMMdd"), "IR_File_CD.bai");
       
        // 6. Copy the bai file to the remote scripts directory and run the BAI loader
        if (EBSetup.stEnvironment.equalsIgnoreCase("WINDOWS"))
        	BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("IR_File_CD.bai",
					"D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\pr\\");
        else
        	// Put in linux
        	BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("IR_File_CD.bai",
        			"/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/pr");
        // The current-day file is stamped with CustomerUI.getBusinessDate() reformatted to yyMMdd,
        // the same helper the test uses for sCurrentDate, and is loaded with the current-day
        // settings map.
        BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmBaiLoaderIR_CD); 
       
		} catch (Exception e) {
			
			// An exception in either half skips the remaining steps, including the current-day
			// load, and only its message is logged.
			Log.errorHandler("Error occured in loadBalancesToIRAccount : Error details: "+ e.getMessage());
		}
	}
	
   
	/**
	 * @description Terminates the log manager after the tests
	 * @throws Exception 
	 */
	@After
	public void tearDown() throws Exception{
		
		// JUnit runs this after the test whether it passed or failed, closing the log opened in
		// setUp.
		Log.terminate();

	}
}
