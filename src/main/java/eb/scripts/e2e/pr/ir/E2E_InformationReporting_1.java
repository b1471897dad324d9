/*
 * Runs an end-to-end JUnit check of information reporting in a web banking application driven
 * through Selenium. setUp reads account rows, user prefixes and the password from the
 * EB_E2E_IR_Testdata workbook into static fields and prepares the suite environment. The single
 * test then logs in on the system side, assigns IR services and two special reports to a fixed
 * customer, loads BAI2 balance files through a batch utility, and shadows the customer to display,
 * export and download reports, transaction searches and BAI2 files. Static maps and strings carry
 * data between methods, so setUp must run before the test and before loadBalancesToIRAccount. Most
 * steps trigger an action, wait for the page, switch to the window or frame holding the result,
 * verify or capture it, then close it or return focus.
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
import eb.applibs.e2e.utility.BatchEnrollments;
import eb.applibs.e2e.utility.BatchExecution;
import eb.applibs.e2e.utility.FileDialogue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**************************************************************
 * Functional Area				: Payments and Reporting - Information Reporting
 * Script Name					: E2E_InformationReporting_1
 *
 * Re-use Libraries(Baselib)	: [ApplicationLib] eb.applibs.e2e.*
 * Re-use Libs					: core.libs.*
 *
 * Test Data File				: EB_E2E_IR_Testdata
 *
 * Script Flow
 * Step 1						: login to EB application
 *   |		 					:
 * Step 2						: Search for Customer and open Service Selection screen
 *   |		 					:
 * Step 3						: Assign Special Reports (Prev Day All Report & Acc.Types and Curr Day All Report & Acc.Types)
 *   |		 					:
 * Step 4						: Load Balance for Account
 *   |							:
 * Step 5						: Shadow login
 * ...
 * Step n							: Logging out from application
 * *************************************************************
 */

public class E2E_InformationReporting_1
{

//Start SECTION : Declaration for Test Data Input 	

	//Excel Sheet Names
	static final String sTESTDATA_FILENAME = "EB_E2E_IR_Testdata";
	/**
	 * Sheet names inside the test data workbook; each Excel lookup below pairs sTESTDATA_FILENAME
	 * with one of these and a row number given as a string.
	 */
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	static final String sTESTDATA_CUSTOMER_SHEETNAME = "Add Customer";
	static final String sTESTDATA_ACCOUNT_SHEETNAME = "Add Account";
	static final String sTESTDATA_DISPLAY_SHEETNAME = "Display Report";
	static final String sTESTDATA_TRANSACTIONSEARCH_SHEETNAME = "Transaction Search";
	static final String sTESTDATA_ADDSYSUSER_SHEETNAME = "FIUserDetails";
	static final String sTESTDATA_BAI_SHEETNAME = "BAI2";
	static final String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME  = "New Customer Login";
	static final String sTESTDATA_BEACCOUNT_SHEETNAME = "BE_Accounts"; 
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
		
	//Variable
	static Map<String, String> hmCust ;
	/**
	 * Row 1 of the Add Account sheet, read in setUp; its "Account Number", "Account Name" and
	 * "Bank ID" feed the previous-day account in the UI steps and in the previous-day BAI2 file.
	 */
	static Map<String, String> hmPrevDayAcctDetails;
	/**
	 * Row 2 of the same sheet, used the same way for the current-day account.
	 */
	static Map<String, String> hmCurrDayAccntDetails;
	/**
	 * Customer user details; createIRCustomerAndCustUser first fills it from the Customer Login
	 * sheet, then replaces it with a map built in code.
	 */
	static Map<String,String> hmCustUser ;	
	/**
	 * Reused for the composite "number:name" account label that the transaction search screens
	 * select; each search step reassigns it before use.
	 */
	static String sAccNumber = null;
	/**
	 * Instance field, so JUnit computes a fresh value for each test instance it creates.
	 */
	private String sPreCustID = DateTime.genDateBasedRandVal();
	private String sUSER_ID,sFirst_Name,sLast_Name,sPswd;
	/**
	 * Takes the five characters at indexes 5 through 9 of sPreCustID, so the generated value must
	 * be at least ten characters long or substring throws StringIndexOutOfBoundsException while
	 * the test instance is built.
	 */
	private String sCUST_ID = "CID"+sPreCustID.substring(5, 10);
//End	SECTION : Declaration for Test Data Input 

	static String sPreviousDate,sCurrentDate;
	//Pre and Post Condition
	private static String sFunction="IR", sFIUserPrefix ="", sPassword="", sCustID="", sCustUserPrfx="";
	/**
	 * Flags read from the EB properties file at the start of the test; together they decide
	 * whether the test body runs or one termination message is logged.
	 */
	private static boolean bTerminateTest = false, bUsersSetup = false, bCustUsersSetup = false;
	
	/**
	 * Replaced in setUp by the first row of the New Customer Login sheet.
	 */
	static Map<String, String> hmSecurityLoginInfo = new HashMap<String,String>();
	/**
	 * Holds the workbook name and the BE account sheet name that EBSetup.initialize receives;
	 * static, so repeated put calls overwrite the same two keys.
	 */
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();

	//Start SECTION: Pre-Requisites
	@Before
	public void setUp() throws Exception
	{
		// Script metadata the Log library reads for its reports; these assignments must precede
		// Log.initialize below.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription	=	"Define the different Special Reports and verify at customer side and system side";
		Log.gsScriptAuthor		=	"Jordan Smith";
		// String.replace swaps each literal "." for a backslash, so the fully qualified class name
		// becomes a relative path, e.g. eb.scripts.e2e.pr.ir.E2E_InformationReporting_1 becomes
		// eb\scripts\e2e\pr\ir\E2E_InformationReporting_1, appended to the project path.
		Log.gsScriptTestArea	=	Platform.getCurrentProjectPath() +  Log.gsScriptName.replace(".","\\");

		// Logging must be ready before the EB properties load and before the banners are written.
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner(Log.gsScriptDescription);
		Log.logBanner("This class consists of test cases from 1.0.1 to 29.0.10");
		// Starts the browser session that every later Browser and SeleniumCore call drives.
		Browser.start();
		
		// Get Account details for Previous and Current Day account
		hmPrevDayAcctDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "1");
		// Row 1 is the previous-day account and row 2 the current-day account; the order is relied
		// on by lsAccounts and by the two halves of loadBalancesToIRAccount.
		hmCurrDayAccntDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ACCOUNT_SHEETNAME, "2");
		
		// Pre condition: Access default password and BE prefix from Data Sheet
		sPassword = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		sFIUserPrefix = "AUTO_FI_USR_T";
		// The password comes from column index 2 of prefix row 1 and the customer user prefix from
		// column index 1 of row 3; the prefix is uppercased so the value handed to
		// EBSetup.initialize is always upper case whatever the sheet holds.
		sCustUserPrfx = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "3").get(1);
		sCustUserPrfx = sCustUserPrfx.toUpperCase();

		//Get Customer details from Data File
		sCustID = "AUTO_CST_IR";
		// Publishes the fixed customer ID as a test property so shared setup code can read the
		// same customer.
		EBSetup.setTestProp("CUSTORG_ID", sCustID);
		// Customer name and customer ID are both the same literal; hmCust is later passed to
		// searches and shadowing by the "Customer Name" key.
		hmCust = CustomerUI.asMap(new String[][]{{ "Customer Name", sCustID }, { "Customer ID", sCustID }});							
		hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");
		
		//Complete setup required for automation suite.
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sTESTDATA_FILENAME);
		// Both keys must be filled before EBSetup.initialize is called, since it receives this map
		// as its last argument.
		msCustomerSetupInfo.put(BatchEnrollments.sAcctTab_Key, sTESTDATA_BEACCOUNT_SHEETNAME);
		// Sets up the suite for the "IR" function with the FI user prefix, password, customer user
		// prefix and the data file and account sheet map; the flags read at the start of the test
		// come from the same EB properties file.
		EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx, msCustomerSetupInfo);
	}

	//End	SECTION: Pre-Requisites
	
	//Start	SECTION:	Test Case Code
	@Test
	public void testUserPreferences() throws Exception
	{	
		// The whole scripted flow sits in one try so any exception is logged through
		// Log.errorHandler, and the finally block logs out of the system side whenever the Exit
		// link is still present, even after a failure.
		try
		{			
			// Get the flag from properties file to terminate test
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile)).booleanValue(); 		
			// Boolean.valueOf returns true only for the text "true" ignoring case, so a missing or
			// misspelled property reads as false.
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile)).booleanValue();
			// With Java's dangling-else rule the first else below belongs to the inner
			// if(bCustUsersSetup) and the next two belong to the outer if. Cases: terminate false,
			// users true, cust true runs the body; cust false logs the cust-setup message; users
			// false logs the users message whatever terminate holds; terminate true with users
			// true logs the terminate message. Each combination therefore ends in exactly one of
			// the four outcomes.
			bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile)).booleanValue();
			
			// If Flag is false then continue testing 			
			if(bTerminateTest!=true && bUsersSetup)
					if(bCustUsersSetup)
					{
						// Raw map reused for every row read from the Display Report, Transaction
						// Search and BAI2 sheets; because it is raw, values read back need a cast,
						// as in the BAI2 steps.
						Map hmDetails = new HashMap();
						// Services ticked on the customer's master settings before the reports are
						// assigned.
						String sServices[] = {"Information Reporting","Reconciliation in Quicken","Reconciliation in QuickBooks","Image with Information Reporting"};
						// Reassigned twice: first to the four services, then to the two report
						// labels.
						List lsServices = null;
						// The labels keep a leading and trailing space; the untrimmed form is
						// passed to the checkbox selection, while every report link lookup and
						// verifyReport call uses trim().
						String sReportServices[] = {" Prev Day All Report & Acc.Types "," Curr Day All Report & Acc.Types "};
						// Index 0 is the previous-day account and index 1 the current-day account;
						// all later steps pick accounts by these positions, and summary displays
						// and exports pass both.
						List<String> lsAccounts = Arrays.asList(new String[]{hmPrevDayAcctDetails.get("Account Number"),hmCurrDayAccntDetails.get("Account Number")});
						
						// Each startTestCase marks a new numbered case in the log; the numbers
						// only label output and do not change control flow.
						Log.startTestCase("IR: 1.0.1 Test case Description: Login to System Side");
						//Navigate to the Application URL.
						Browser.loadURL(EBSetup.stSystemURL);
						
						Log.startTestCase("IR: 1.0.2 Test case Description: Login to System Side");
						//login into application
						SystemLogin.login(sPassword);
						
						Log.startTestCase("IR: 2.0.1 Test case Description: Navigate to Payment and Reporting side");
						//Navigate to Payment and Reporting
						PaymentsAndReportingUI.open();
						//Verify Customer List participant is displayed.
						PaymentsAndReportingUI.exists();
						
						//Navigate to Customer list option
						CustomerList.open();
						//Verify Search Criteria is displayed.
						CustomerList.exists();
						
						Log.startTestCase("IR: 3.0.1 Test case Description: Search for a Customer");
						//Search for the Customer
						CustomerList.searchCustomerInCustomerList("Customer Name",hmCust.get("Customer Name"));
						
						//Assign Services to a customer-Special Reports, Reconciliation in Quicken and Reconciliation in QuickBooks.
						lsServices = Arrays.asList(sServices);
						
						Log.startTestCase("IR: 4.0.1 Test case Description: Navigation to Service Selection Screen");	
										
						Log.startTestCase("IR: 5.0.1 Test case Description: Assign IR related services");		
						//Select the Information Reporting service for the Customer
						CustSetup_MasterSettings.selectServiceCheckBox(lsServices);
					
						Log.startTestCase("IR: 6.0.1 Test case Description: Assigning the reports");
						// Opens the cash management services page, where the special reports are
						// listed as checkboxes.
						CustomerList.lnkCashMgmtServices().click();
						Browser.waitForReady();
						//Verify Service Selection screen is displayed
						CustSetup_CashMgmtServices.exists();
								
						Log.startTestCase("IR: 6.0.2 Test case Description: Assigning the reports");
						// Switches the list to the two special report labels for the cash
						// management page.
						lsServices = Arrays.asList(sReportServices);
						//Select the Reports to be shown to the FI Customer
						CustSetup_MasterSettings.selectServiceCheckBox(lsServices);
						// Arms an OK answer for a confirmation that leaving this page may raise,
						// so opening the Customer List does not stall on it.
						Browser.chooseOkOnNextConfirmation();
						//Click on the Customer List
						CustomerList.open();
						// If a confirmation is still pending afterwards it is consumed here;
						// Selenium RC blocks later commands while a confirmation is unanswered.
						if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
							Browser.getConfirmation();
						}
						//Verify Customer List participant is displayed.
						CustomerList.exists();
						//Previous business Date
						sPreviousDate = CustomerUI.getPreviousDate(DateTime.formatDateString(DateTime.todayPlus(-1, 0, 0),"MM/dd/yyyy","MM/dd/yyyy"));
						// Current business date, used as FromDate in the current-day report,
						// export and search steps.
						sCurrentDate = CustomerUI.getBusinessDate();
						
						// Loads BAI2 balance data for both accounts; it must follow the report
						// assignment and precede shadowing so the reports have data to show.
						// Failures inside are logged and the test continues.
						loadBalancesToIRAccount();
												
						Log.startTestCase("IR: 8.0.1 Test case Description: Shadowing information reporting");
						//Select the Information Reporting service for the Customer and Gotoscreen
						CustomerList.gotoServiceToShadow("Customer Name",hmCust.get("Customer Name"),"Information Reporting");
						//Verify Report Selection page is displayed"
						ReportSelection.exists();
						//Verify Reports to the Customer
						Log.altVerify(true, ShadowReportSelection.lnkReportName(sReportServices[0].trim()).exists(),sReportServices[0].trim()+"is present on the page");
						Log.altVerify(true, ShadowReportSelection.lnkReportName(sReportServices[1].trim()).exists(),sReportServices[1].trim()+"is present on the page");
						Log.logScreenCapture("Verify Header is displayed as \" Report Selection  \" on the  upper left corner of screen");
						
						Log.startTestCase("IR: 8.0.2 Test case Description: 'Accessing the report Prev Day All report'Criteria selection screen ");
						//Select the Report "Prev Day All Report & Acc.Types" from the  report Selection screen 
						ShadowReportSelection.lnkReportName(sReportServices[0].trim()).click();
						Browser.waitForReady();
						// Confirms the criteria screen belongs to the previous-day report that was
						// just clicked.
						ShadowCriteriaSelection.verifyReport(sReportServices[0].trim());						
						
						//Get the data from test data file for display report 
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME, "1");

						Log.startTestCase("IR: 8.0.3 Test case Description: Display \"Summary\" report");
						//Display the Balance Details 
						ShadowCriteriaSelection.displayReport(hmDetails,lsAccounts);
						Browser.waitForReady();
						Browser.selectWindow(Balances.sPHBalances);
						//verify the page display
						Log.logScreenCapture("Verify display report");
						
						Log.startTestCase("IR: 8.0.4 Test case Description: Transaction List report for the account");
						//Display the Transaction List Report for 1st Account
						Balances.lnkOpenAccount(lsAccounts.get(0)).click();
						Browser.waitForReady();
						Browser.selectWindow(AccDetail.sPHAccDetail);
						
						Log.startTestCase("IR: 8.0.5 Test case Description: View IR Image");
						//View Outgoing Money Image
						AccDetail.lnkOutgoingMoney().click();
						Browser.waitForReady();
						Browser.selectWindow("ViewCheck");
						//Verify Image is displayed
						Log.logScreenCapture("Verify page display");
						
						//close current window
						SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
						Browser.selectWindow(AccDetail.sPHAccDetail);	
						
						Log.startTestCase("IR: 8.0.7 Test case Description: View IR Image - Image is not configured");
						//View Incoming money Image
						AccDetail.lnkIncomingMoney().click();
						Browser.waitForReady();
						Browser.selectWindow("ViewCheck");
						//Verify Image is displayed
						Log.logScreenCapture("Verify page display");
						// Unwinds the windows in the reverse order they were opened: image,
						// account detail, balances, then back to the main window titled "Welcome
						// to your Bank".
						SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
						Browser.selectWindow(AccDetail.sPHAccDetail);
						SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
						Browser.selectWindow(Balances.sPHBalances);
						SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
						Browser.selectWindow("Welcome to your Bank");
						//Navigate back to criteria screen 
						ShadowCriteriaSelection.btnReset().click();
						Browser.waitForReady();
						Log.startTestCase("IR: 8.0.8 Test case Description: Launch Transaction List");	
						//Get the data from test data sheet for display report
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME, "2");
						// Replaces the sheet's FromDate with the business date computed at run
						// time, so the report covers the days loaded by loadBalancesToIRAccount;
						// the map returned by the Excel reader is modified in place.
						hmDetails.put("FromDate", sPreviousDate);
						//For selecting  Display option as Transaction List 
						ShadowCriteriaSelection.displayReport(hmDetails,lsAccounts);
						Browser.waitForReady();
						Browser.selectWindow(AccDetail.sPHAccDetail);
						Log.logScreenCapture("Verify Transactions List display report");
						SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
						// In Selenium RC a null window name selects the main window the session
						// started in.
						Browser.selectWindow(null);
						ShadowCriteriaSelection.btnReset().click();
						Browser.waitForReady();
						
						Log.startTestCase("IR: 9.0.1 Test case Description: Launch Statement report for first account ");
						//Get the data from test data sheet for display report
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME, "3");
						hmDetails.put("FromDate", sPreviousDate);
						//For selecting  Display option as Statement
						ShadowCriteriaSelection.displayReport(hmDetails,Arrays.asList(new String[]{lsAccounts.get(0)}));
						Browser.waitForReady();
						Browser.selectWindow(AccStmt.sPHAccStmt);
						Log.logScreenCapture("Verify Account Statement report");
						SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
						Browser.selectWindow(null);
												
						Log.startTestCase("IR: 9.0.2 Test case Description: Launch Statement report for second account ");
						//Get the data from test data sheet for display report
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME, "3");
						hmDetails.put("FromDate", sPreviousDate);
						//For selecting  Display option as Statement
						ShadowCriteriaSelection.displayReport(hmDetails,Arrays.asList(new String[]{lsAccounts.get(1)}));
						Browser.waitForReady();
						Browser.selectWindow(AccStmt.sPHAccStmt);
						Log.logScreenCapture("Verify Account Statement report");
						// Moves the statement window to its next page before the second capture.
						AccStmt.btnNext().click();
						Browser.waitForReady();
						//Verify Account Statement Screen
						Log.logScreenCapture("Verify Account Statement after clicking Next button");
						SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
						Browser.selectWindow(null);
						
						ShadowCriteriaSelection.btnReset().click();
						Browser.waitForReady();
						Log.startTestCase("IR: 10.0.1 Test case Description: Export Summary Report");
						//Navigate Export Summary
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME, "4");
						hmDetails.put("FromDate", sPreviousDate);
						// exportResults leads to the export page instead of a new window; the
						// export summary page is verified before exporting.
						ShadowCriteriaSelection.exportResults(hmDetails,lsAccounts);
						Browser.waitForReady();
				    	//Verify the Page
						ShadowCRExport.verifyExportSummaryReport();
						Browser.waitForReady();
						
						Log.startTestCase("IR: 10.0.2 Test case Description: Export Summary Report");
						//Export the Report
						ShadowCRExport.btnExportReport().click();
						Browser.waitForReady();
						// The export status message lives inside the main frame, so the frame is
						// selected to read it and "relative=top" returns focus to the top document
						// for the next locators.
						Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
						//Verify the Page
						Common.exportStartedMsg();
						Browser.selectFrame("relative=top");
						
						Log.startTestCase("IR: 10.0.3 Test case Description: 'Refresh the screen using F5 key in the key board or right click on the page and select the refresh option'");
						//Wait for the frame and check the Export File Created message
						Browser.waitForFrame(PaymentsAndReportingUI.sMainFrame);
						Common.exportFileCreatedMsg();
						Browser.selectFrame("relative=top");
						Log.startTestCase("IR: 10.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
						//Click the Hyperlink Export File Created
						ShadowCRExport.lnkExportFileCreated().click();
						Browser.waitForReady();
						Log.logScreenCapture("Click on the hyper link \"Export File Created. Click here to download or view file.\"");
						Log.startTestCase("IR: 10.0.5 Test case Description: 'Click on OK button'");
						FileDialogue.handlingFileDialogue("save");
						// Refresh brings the criteria page back after the download dialog before
						// the next export.
						Browser.refresh();
						Browser.waitForReady();
						//Get the data from test data file for transaction list report
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME, "5");
						hmDetails.put("FromDate", sPreviousDate);
						Log.startTestCase("IR: 11.0.1 Test case Description: 'Export Transaction List Report'");
						//Export transaction list screen
						ShadowCriteriaSelection.exportResults(hmDetails,lsAccounts);
						Browser.waitForReady();
						//Verify Export Transaction list screen
						ShadowCRExport.verifyExportTransactionListReport();
						Browser.waitForReady();
						Log.startTestCase("IR: 11.0.2 Test case Description: 'Click on Export Report button");
						//Export the report
						ShadowCRExport.btnExportReport().click();
						Browser.waitForReady();
						// Here the frame is waited for instead of selected directly as in the
						// previous export.
						Browser.waitForFrame(PaymentsAndReportingUI.sMainFrame);
						//Verify the page
						Common.exportStartedMsg();
						Browser.selectFrame("relative=top");
						Log.startTestCase("IR: 11.0.3 Test case Description: 'Refresh the screen using F5 key in the key board or right click on the page and select the refresh option'");
						//GoTo Export Transaction Screen
						Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
						Common.exportFileCreatedMsg();
						Browser.selectFrame("relative=top");
						Log.startTestCase("IR: 11.0.4 Test case Description: 'Click on the hyper link \"Export File Created. Click here to download or view file.\"'");
						//Click the Hyperlink Export File Created
						ShadowCRExport.lnkExportFileCreated().click();
						Browser.waitForReady();
						Log.logScreenCapture("Click on the hyper link \"Export File Created. Click here to download or view file.\"");
						Log.startTestCase("IR: 11.0.5 Test case Description: 'Click on OK button'");
						//Verify the page and Handle the File Dialog
						FileDialogue.handlingFileDialogue("open");
						// After the opened file, the criteria screen must still be present for the
						// statement export that follows.
						CriteriaSelection.exists();
						//Get the data from test data file for export statement report
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME, "6");
						hmDetails.put("FromDate", sPreviousDate);
						Log.startTestCase("IR: 12.0.1 Test case Description: 'Export Statement Report'");
						//Export statement screen
						ShadowCriteriaSelection.exportResults(hmDetails,Arrays.asList(new String[]{lsAccounts.get(0)}));
						Browser.waitForReady();
						//Verify accounts statement screen
						ShadowCRExport.verifyExportStatementReport();
						Browser.waitForReady();
						Log.startTestCase("IR: 12.0.2 Test case Description: 'Export Statement Report'");
						//Export the report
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
						//Click the Hyperlink Export File Created
						ShadowCRExport.lnkExportFileCreated().click();
						Browser.waitForReady();
						Log.logScreenCapture("Click on the hyper link \"Export File Created. Click here to download or view file.\"");
						Log.startTestCase("IR: 12.0.5 Test case Description: 'Click on OK button'");
						//Handle the file open dialog
						FileDialogue.handlingFileDialogue("open");
						
						// Get the data from test data sheet for transaction search
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "1");
						hmDetails.put("FromDate", sPreviousDate);
						
						Log.startTestCase("IR: 13.0.1 Test Case Description: Transaction Search");
						//Set Report Details
						ShadowCriteriaSelection.setReportDetails(hmDetails,lsAccounts);
						//Clicking the Transaction List button under Criteria Selection.
						//Verifying Transaction Search Screen.
						ShadowCriteriaSelection.btnTransactionSearch().click();
						Browser.waitForReady();
						ShadowTrSearch.verifyTransactionSearch();
						Log.startTestCase("IR: 13.0.2 Test Case Description: Transaction Search");
						// Transaction Search and navigate Back to Criteria Selection
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "1");
						hmDetails.put("FromDate", sPreviousDate);
						// Label format is account number, colon, account name; e.g. number 12345
						// and name Checking give "12345:Checking".
						sAccNumber = lsAccounts.get(0) + ":" + hmPrevDayAcctDetails.get("Account Name");
						// The row is re-read and FromDate reset so the search uses the sheet's
						// values with the previous business date.
						ShadowTrSearch.setTransactionSearch(hmDetails,Arrays.asList(new String[]{sAccNumber}));
						ShadowTrSearch.btnTransactionSearch().click();
						Browser.waitForReady();
						// A search result opens in the account detail window, which is captured
						// and closed before returning to the main window.
						Browser.selectWindow(AccDetail.sPHAccDetail);
						//Verify the Account details page
						Log.logScreenCapture("Verify the AccDetail window");
						SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
						Browser.selectWindow(null);
						
						//Export data for Previous Business Date
						Log.startTestCase("IR: 14.0.1 TestCase Description: Transaction Search - Previous Day Export");
						// Same account and row as the search above, set again so this export case
						// does not depend on earlier state.
						sAccNumber = lsAccounts.get(0) + ":" + hmPrevDayAcctDetails.get("Account Name");
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "1");
						hmDetails.put("FromDate", sPreviousDate);
				
						//Transaction Search for previous business date account and navigate to export page 
						ShadowTrSearch.setTransactionSearch(hmDetails,Arrays.asList(new String[]{sAccNumber}));
												
						Log.startTestCase("IR: 14.0.2 TestCase Description: Transaction Search - Previous Day Export");
						//Clicking the Export button  under Transaction search Screen
						ShadowTrSearch.btnExport().click();
						Browser.waitForReady();
						ShadowCRExport.btnExportReport().click();
						Browser.waitForReady();
						Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
						//Verification point
						Common.exportStartedMsg();
						Browser.selectFrame("relative=top");
						//Navigate to Export Transaction list screen
						Log.startTestCase("IR: 14.0.3 TestCase Description: Transaction Search - Previous Day Export");
						Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
						Common.exportFileCreatedMsg();
						Browser.selectFrame("relative=top");
						Log.startTestCase("IR: 14.0.4 Test case Description: 'Click on the hyper link \"Export File Created. Click here to download or view file.\"'");
						//Click the Hyperlink Export File Created
						ShadowCRExport.lnkExportFileCreated().click();
						Browser.waitForReady();
						Log.logScreenCapture("Click on the hyper link \"Export File Created. Click here to download or view file.\"");
						Log.startTestCase("IR: 14.0.5 Test case Description: 'Click on OK button'");
						FileDialogue.handlingFileDialogue("open");
						
						Log.startTestCase("IR: 15.0.1 TestCase Description: Transaction Search - Current Day Export");
						//Getting the current business date account details from the test data sheet
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "2");
						hmDetails.put("FromDate", sCurrentDate);
						// Current-day label built from list index 1 and the row 2 account name.
						sAccNumber = lsAccounts.get(1) + ":" + hmCurrDayAccntDetails.get("Account Name");
						ShadowTrSearch.setTransactionSearch(hmDetails,Arrays.asList(new String[]{sAccNumber}));
						
						Log.startTestCase("IR: 15.0.2 TestCase Description: Transaction Search - Current Day Export");
						//Export Transaction Details
						ShadowTrSearch.btnExport().click();
						Browser.waitForReady();
						
				    	ShadowCRExport.btnExportReport().click();
				    	Browser.waitForReady();
				    	Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				        //verify the page 
				    	Common.exportStartedMsg();
				    	Browser.selectFrame("relative=top");
				    	
						Log.startTestCase("IR: 15.0.3 TestCase Description: Transaction Search - Current Day Export");
				    	//Navigate to the Export Transaction list screen
				    	Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				        Common.exportFileCreatedMsg();
				        Browser.selectFrame("relative=top");
				        
						Log.startTestCase("IR: 15.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
						//Click the Hyperlink Export File Created
				        ShadowCRExport.lnkExportFileCreated().click();
				        Browser.waitForReady();
				        Log.logScreenCapture("Click on the hyper link \"Export File Created. Click here to download or view file.\"");
						Log.startTestCase("IR: 15.0.5 Test case Description: 'Click on OK button'");
				        FileDialogue.handlingFileDialogue("open");
				        
				      //navigate to criteria selection page and export result for Quicken and QuickBooks
				        ShadowTrSearch.lnkCustomerList().click();
				        Browser.waitForReady();
				        CustomerList.exists();
						//Select the Information Reporting service for the Customer and Go to screen
						CustomerList.gotoServiceToShadow("Customer Name",hmCust.get("Customer Name"),"Information Reporting");
						//Verify Report Selection page is displayed"
						ReportSelection.exists();
						ShadowReportSelection.lnkReportName(sReportServices[0].trim()).click();
						Browser.waitForReady();
														
						//Export summary
						Log.startTestCase("IR: 16.0.1 Test case Description: 'Download to Quicken'");
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME, "7");
						hmDetails.put("FromDate", sPreviousDate);
						ShadowCriteriaSelection.setReportDetails(hmDetails,lsAccounts);
						// The Quicken download starts its job straight from the criteria page, so
						// no export page is verified before the status messages.
						ShadowCriteriaSelection.btnDownloadToQuicken().click();
						Browser.waitForReady();
						//Verify the page uiobjects 
						Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				    	Common.exportStartedMsg();
				    	Browser.selectFrame("relative=top");
				    	Log.startTestCase("IR: 16.0.2 Test case Description: 'Download to Quicken'");
				    	//Navigate to download to Quicken screen
				    	Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				        Common.exportFileCreatedMsg();
				        Browser.selectFrame("relative=top");
				        
				        Log.startTestCase("IR: 16.0.3 Test case Description: 'Click on the hyper link \"Export File Created. Click here to download or view file.\"'");
						//Click the Hyperlink Export File Created
				        ShadowCRExport.lnkExportFileCreated().click();
				        Browser.waitForReady();
				        Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
						Log.startTestCase("IR: 16.0.4 Test case Description: 'Click on OK button'");
				        FileDialogue.handlingFileDialogue("save");
				        
				        //Export QuickBooks
				        Log.startTestCase("IR: 17.0.1 Test case Description: 'Download to Quick books'");
						//Get the data from test data sheet for display report
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME, "8");
						hmDetails.put("FromDate", sPreviousDate);
						//Navigate back to criteria transaction screen
						ShadowCriteriaSelection.btnReset().click();
						Browser.waitForReady();
						Browser.refresh();
						Browser.waitForReady();
						//Set the Criteria details
						ShadowCriteriaSelection.setReportDetails(hmDetails,lsAccounts);
						//Export the report to Quick books
						ShadowCriteriaSelection.btnDownloadToQuickBooks().click();
						Browser.waitForReady();
						//verify the page uiobjects 
						Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				    	Common.exportStartedMsg();
				    	Browser.selectFrame("relative=top");
				    	//Navigate to Export to export to quick books
				    	Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				        Common.exportFileCreatedMsg();
				        Browser.selectFrame("relative=top");
				        
				        Log.startTestCase("IR: 17.0.2 Test case Description: 'Click on the hyper link \"Export File Created. Click here to download or view file.\"'");
						//Click the Hyperlink Export File Created
				        ShadowCRExport.lnkExportFileCreated().click();
				        Browser.waitForReady();
				        Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
						Log.startTestCase("IR: 17.0.3 Test case Description: 'Click on OK button'");
						//Handle the file save dailog
				        FileDialogue.handlingFileDialogue("save");
									
						//Transaction case for Current Business Date
				        Log.startTestCase("IR: 18.0.1 Test case Description: 'Accessing the report Curr Day All report'Criteria selection screen ");
						//Select the Report "Curr Day All Report & Acc.Types" from the  report Selection screen 
				        ShadowTrSearch.lnkCustomerList().click();
				        Browser.waitForReady();
				        CustomerList.exists();
						//Select the Information Reporting service for the Customer and Gotoscreen
						CustomerList.gotoServiceToShadow("Customer Name",hmCust.get("Customer Name"),"Information Reporting");
						//Verify Report Selection page is displayed"
						ReportSelection.exists();
						ShadowReportSelection.lnkReportName(sReportServices[1].trim()).click();
						Browser.waitForReady();
						// Confirms the criteria screen now belongs to the current-day report.
						ShadowCriteriaSelection.verifyReport(sReportServices[1].trim());
						
						Log.startTestCase("IR: 19.0.1 Test case Description: 'Display \"Summary\" report ");
						//Get the data fpr Displaying the report
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME, "28");
						hmDetails.put("FromDate", sCurrentDate);
						//Display the report with balance details
						ShadowCriteriaSelection.displayReport(hmDetails,lsAccounts);
						Browser.waitForReady();
						Browser.selectWindow(Balances.sPHBalances);
						//Verify the page uiobjects 
						Log.logScreenCapture("Verify display report");
						Log.startTestCase("IR: 19.0.2 Test case Description: Transaction List reprot");
						//Display Transaction List report
						Balances.lnkOpenAccount(lsAccounts.get(1)).click();
						Browser.waitForReady();
						Browser.selectWindow(AccDetail.sPHAccDetail);
						Log.logScreenCapture("Verify page display");
						Log.startTestCase("IR: 19.0.3 Test case Description: View IR Image");
						//Check for Outgoing Money Image
						AccDetail.lnkOutgoingMoney().click();
						Browser.waitForReady();
						SeleniumCore.getBrowser().selectWindow("ViewCheck");
						//Verify the Image is available 
						Log.logScreenCapture("Verify page display");
						SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
						Browser.selectWindow(AccDetail.sPHAccDetail);
						Log.startTestCase("IR: 19.0.5 Test case Description: View IR Image - Image is not confifured");
						//Check for Incomming Money Image
						AccDetail.lnkIncomingMoney().click();
						Browser.waitForReady();
						Browser.selectWindow("ViewCheck");
						Log.logScreenCapture("Verify Transactions List display report");
						SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
						Browser.selectWindow(AccDetail.sPHAccDetail);
						// Closes account detail and balances in turn, then focuses the main window
						// by its title.
						SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
						Browser.selectWindow(Balances.sPHBalances);
						SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
						Browser.selectWindow("Welcome to your Bank");
						//Navigate to  Criteria selection page 
						ShadowCriteriaSelection.btnReset().click();
						Browser.waitForReady();
						Log.startTestCase("IR: 20.0.1 Test case Description: Launch Transaction List");	
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME, "10");
						hmDetails.put("FromDate", sPreviousDate);
						//Display the Transaction List report 
						ShadowCriteriaSelection.displayReport(hmDetails,lsAccounts);
						Browser.waitForReady();
						//Verify the page uiobjects 
						Browser.selectWindow(AccDetail.sPHAccDetail);
						Log.logScreenCapture("Verify Transactions List display report");
						SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
						Browser.selectWindow(null);
						Log.startTestCase("IR: 21.0.1 Test case Description: Launch Statement report");
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME, "11");
						hmDetails.put("FromDate", sPreviousDate);
						//Display the Account statement report 
						ShadowCriteriaSelection.displayReport(hmDetails,Arrays.asList(new String[]{lsAccounts.get(1)}));
						Browser.waitForReady();
						Browser.selectWindow(AccStmt.sPHAccStmt);
						Log.logScreenCapture("Verify Account Statement report");
						Log.startTestCase("IR: 21.0.2 Test case Description: Launch Statement report for second account ");
						AccStmt.btnNext().click();
						Browser.waitForReady();
					//Verify Account Statement Screen
						Log.logScreenCapture("Verify Account Statement after clicking Next button");
						SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
						Browser.selectWindow(null);
						
						ShadowCriteriaSelection.btnReset().click();
						Browser.waitForReady();
						
						Log.startTestCase("IR: 22.0.1 Test case Description: Export Summary Report");
						//Navigate Export Summary
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME, "12");
						hmDetails.put("FromDate", sPreviousDate);
						//Export summary screen 
						ShadowCriteriaSelection.exportResults(hmDetails,lsAccounts);
						Browser.waitForReady();
						Browser.waitForReady();
						Log.startTestCase("IR: 22.0.2 Test case Description: Export Summary Report");
						//Click on the Export Summary report
						ShadowCRExport.btnExportReport().click();
						Browser.waitForReady();
						Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
						//Verify the page uiobjects 
						Common.exportStartedMsg();
						Browser.selectFrame("relative=top");
						
						Log.startTestCase("IR: 22.0.3 Test case Description: Export Summary Report");
						//Refresh
						Browser.refresh();
						Browser.waitForReady();
						//Click Report Selection link
						CriteriaSelection.lnkReportSelection().click();
						Browser.waitForReady();
						
						ReportSelection.exists();
						ShadowReportSelection.lnkReportName(sReportServices[1].trim()).click();
						Browser.waitForReady();
						Log.startTestCase("IR: 22.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
						
						Log.startTestCase("IR: 23.0.1 Test case Description: Export Transaction List Report");
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME, "13");
						hmDetails.put("FromDate", sCurrentDate);
						//Export Transaction list screen
						ShadowCriteriaSelection.exportResults(hmDetails,lsAccounts);
						Browser.waitForReady();
						Browser.waitForReady();
						Log.startTestCase("IR: 23.0.2 Test case Description: Export Transaction List Report");
						//Click on the Export Transaction Report 
						ShadowCRExport.btnExportReport().click();
						Browser.waitForReady();
						Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
						//Verify the page uiobjects 
						Common.exportStartedMsg();
						Browser.selectFrame("relative=top");
						Log.startTestCase("IR: 23.0.3 Test case Description: Export Transaction List Report");
						//Navigate to Export Transaction List Screen
						Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
						Common.exportFileCreatedMsg();
						Browser.selectFrame("relative=top");
						
						Log.startTestCase("IR: 22.0.4 Test case Description: 'Click on the hyper link \"Export File Created. Click here to download or view file.\"'");
						ShadowCRExport.lnkExportFileCreated().click();
						Browser.waitForReady();
						Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
						Log.startTestCase("IR: 22.0.5 Test case Description: 'Click on OK button'");
						// The downloaded file is opened rather than saved.
						FileDialogue.handlingFileDialogue("open");
						
						//Export Statement Report
						//Navigate to critria selection page
						Browser.refresh();
						Browser.waitForReady();
						
						Log.startTestCase("IR: 24.0.1 Test case Description: 'Export Statement Report'");
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME, "14");
						hmDetails.put("FromDate", sCurrentDate);
						//Export Statements Screen
						ShadowCriteriaSelection.exportResults(hmDetails,Arrays.asList(new String[]{lsAccounts.get(1)}));
						Browser.waitForReady();
						ShadowCRExport.verifyExportStatementReport();
						Browser.waitForReady();
						
						Log.startTestCase("IR: 24.0.2 Test case Description: 'Export Statement Report'");
						ShadowCRExport.btnExportReport().click();
						Browser.waitForReady();
						Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
						//Verify the page uiobjects 
						Common.exportStartedMsg();
						Browser.selectFrame("relative=top");
						
						Log.startTestCase("IR: 24.0.3 Test case Description: 'Export Statement Report'");
						//Navigate to Export Account Statement screen
						Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
						Common.exportFileCreatedMsg();
						Browser.selectFrame("relative=top");
						
						Log.startTestCase("IR: 24.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
						ShadowCRExport.lnkExportFileCreated().click();
						Browser.waitForReady();
						Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
						Log.startTestCase("IR: 24.0.5 Test case Description: 'Click on OK button'");
						FileDialogue.handlingFileDialogue("open");
						
						// For previous Day Transaction Search Export
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "1");
						hmDetails.put("FromDate", sPreviousDate);
						Log.startTestCase("IR: 24.0.6 Test Case Description: Transaction Search");
						//Set prev Day Report Details
						ShadowCriteriaSelection.setReportDetails(hmDetails,lsAccounts);
						//Clicking the Transaction List button under Criteria Selection.
						//Verifying Transaction Search Screen.
						ShadowCriteriaSelection.btnTransactionSearch().click();
						Browser.waitForReady();
						ShadowTrSearch.verifyTransactionSearch();
						
						Log.startTestCase("IR: 24.0.7 Test Case Description: Transaction Search");
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "2");
						hmDetails.put("FromDate", sCurrentDate);
						//Transaction Search  for current Day Report Details
						sAccNumber = lsAccounts.get(1) + ":" + hmCurrDayAccntDetails.get("Account Name");
						ShadowTrSearch.setTransactionSearch(hmDetails,Arrays.asList(new String[]{sAccNumber}));
						ShadowTrSearch.btnTransactionSearch().click();
						Browser.waitForReady();
						Browser.selectWindow(AccDetail.sPHAccDetail);
						//Verify the Account details page
						Log.logScreenCapture("Verify the AccDetail window");
						SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
						Browser.selectWindow(null);
						// Returns from the transaction search screen to the criteria selection
						// page for the downloads that follow.
						ShadowTrSearch.lnkCriteriaSelection().click();
						Browser.waitForReady();
						
						Log.startTestCase("IR: 25.0.1 Test case Description: 'Download to Quicken'");
						//Export summary to Quicken
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME, "15");
						hmDetails.put("FromDate", sCurrentDate);
						// Row 15 with the business date drives the current-day Quicken download
						// for both accounts.
						ShadowCriteriaSelection.setReportDetails(hmDetails,lsAccounts);
						ShadowCriteriaSelection.btnDownloadToQuicken().click();
						Browser.waitForReady();
						
						//verify the download to quicken page
						Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				    	Common.exportStartedMsg();
				    	Browser.selectFrame("relative=top");
				    	
				    	Log.startTestCase("IR: 25.0.2 Test case Description: 'Download to Quicken'");
				    	Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				        Common.exportFileCreatedMsg();
				        Browser.selectFrame("relative=top");
				        
				        //Transaction list to Quick book
				        Log.startTestCase("IR: 25.0.2 Test case Description: 'Download to Quick Books'");
						// Row 16 is read here but applied only at the QuickBooks step after the
						// Quicken file is saved; nothing reassigns hmDetails in between.
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_DISPLAY_SHEETNAME, "16");
						hmDetails.put("FromDate", sCurrentDate);
						
						Log.startTestCase("IR: 25.0.3 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
				        ShadowCRExport.lnkExportFileCreated().click();
				        Browser.waitForReady();
				        //Verify transaction list page
				        Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
						Log.startTestCase("IR: 25.0.4 Test case Description: 'Click on OK button'");
				        FileDialogue.handlingFileDialogue("save");
						
						//Reset the download window
				        Log.startTestCase("IR: 26.0.1 Test case Description: 'Download to Quick books'");
				        ShadowCriteriaSelection.btnReset().click();
						Browser.waitForReady();
						Browser.refresh();
						Browser.waitForReady();
						// Uses the row 16 settings loaded above on the reset and refreshed
						// criteria form.
						ShadowCriteriaSelection.setReportDetails(hmDetails,lsAccounts);
						ShadowCriteriaSelection.btnDownloadToQuickBooks().click();
						Browser.waitForReady();
						
						//Verify the page uiobjects 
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
				        //Verify export page
				        Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
						Log.startTestCase("IR: 26.0.4 Test case Description: 'Click on OK button'");
				        FileDialogue.handlingFileDialogue("save");
						
				        //Export to BAI2 - Previous and Current day Export
				        Log.startTestCase("IR: 27.0.1 Test case Description: 'Shadowing IR BAI2 Export Previous Day'");
				        //Select the Information Reporting service for the Customer and Go to screen
				        ShadowReportSelection.lnkCustomerList().click();
				        Browser.waitForReady();
				        CustomerList.exists();
						CustomerList.gotoServiceToShadow("Customer Name",hmCust.get("Customer Name"),"IR BAI2 Export Previous Day");
						//Verify the export previous day page
						IRBAI2_ExportPreviousDay.verifyExportPrviousDay("");
						
						Log.startTestCase("IR: 27.0.2 Test case Description: 'Shadowing IR BAI2 Export Previous Day'");
						//Export previous day export bai2
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_BAI_SHEETNAME,"1");
						hmDetails.put("FromDate", sPreviousDate);
						// The map is raw, so the FromDate value comes back as Object and needs the
						// String cast.
						IRBAI2_ExportPreviousDay.setExportPreviousDay((String) hmDetails.get("FromDate"),lsAccounts);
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
				        //Verify the page
				        Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
						Log.startTestCase("IR: 27.0.5 Test case Description: 'Click on OK button'");
				        FileDialogue.handlingFileDialogue("save");
				        
				        // Refresh before leaving for the customer list, repeated after each BAI2
				        // export.
				        Browser.refresh();
						Browser.waitForReady();
						Log.startTestCase("IR: 28.0.1 Test case Description: 'Shadowing IR BAI2 Export Current Day'");
						//Select the Information Reporting service for the Customer and Go to screen
						ShadowReportSelection.lnkCustomerList().click();
						Browser.waitForReady();
						CustomerList.exists();
						CustomerList.gotoServiceToShadow("Customer Name",hmCust.get("Customer Name"),"IR BAI2 Export Current Day");
						//Verify the page
						IRBAI2_ExportCurrentDay.verifyExportCurrentDay();
						
						Log.startTestCase("IR: 28.0.2 Test case Description: 'Shadowing IR BAI2 Export Current Day'");
						//Click Current day and Accounts and navigate to baisection
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_BAI_SHEETNAME,"2");
						hmDetails.put("FromDate", sCurrentDate);
						// Current-day BAI2 export for both accounts using row 2 of the BAI2 sheet
						// and the business date.
						IRBAI2_ExportCurrentDay.setExportCurrentDay((String) hmDetails.get("FromDate"),lsAccounts);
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
						Log.startTestCase("IR: 28.0.5 Test case Description: 'Click on OK button'");
				        FileDialogue.handlingFileDialogue("save");
				        
				        Browser.refresh();
						Browser.waitForReady();
						//Shadow IR Transaction Search
						Log.startTestCase("IR: 29.0.1 Test Case Description: Shadowing IR Transaction Search");
						//Select the Information Reporting service for the Customer and Go to screen
						ShadowReportSelection.lnkCustomerList().click();
						Browser.waitForReady();
						CustomerList.exists();
						// Opens transaction search directly as a shadow service, not through the
						// criteria page.
						CustomerList.gotoServiceToShadow("Customer Name",hmCust.get("Customer Name"),"IR Transaction Search");
						//Verify the page
						ShadowTrSearch.verifyTransactionSearch();
						
						Log.startTestCase("IR: 29.0.2 Test Case Description: Shadowing IR Transaction Search");
						// Previous-day row, date and account label; the same map and label are
						// reused by the export below after the reset.
						hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "1");
						hmDetails.put("FromDate", sPreviousDate);
						sAccNumber = lsAccounts.get(0) + ":" + hmPrevDayAcctDetails.get("Account Name");
						//Search for previous date transaction seach
						ShadowTrSearch.setTransactionSearch(hmDetails,Arrays.asList(new String[]{sAccNumber}));
						ShadowTrSearch.btnTransactionSearch().click();
						Browser.waitForReady();
						Browser.selectWindow(AccDetail.sPHAccDetail);
						Log.logScreenCapture("Verify the Account Details page");
						SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
						// Focus returns to the main window by title instead of with null as in the
						// earlier steps.
						Browser.selectWindow("Welcome to your Bank");
						
						ShadowCriteriaSelection.btnReset().click();
						Browser.waitForReady();
						
						//PRev. day transaction search export
						Log.startTestCase("IR: 29.0.3 Test Case Description: Transaction Search - Previous Day Export");
						// Reuses hmDetails and sAccNumber from the search above, since neither is
						// reassigned in between.
						ShadowTrSearch.setTransactionSearch(hmDetails,Arrays.asList(new String[]{sAccNumber}));
						ShadowTrSearch.btnExport().click();
						Browser.waitForReady();
						//Verify Export Transaction Search Screen
						ShadowCRExport.exists();
						ShadowCRExport.verifyExportTransactionSearchReport();
						Log.logScreenCapture("Verify the export page");
						
						Log.startTestCase("IR: 29.0.4 Test Case Description: Transaction Search - Previous Day Export");
				    	ShadowCRExport.btnExportReport().click();
				    	Browser.waitForReady();
				    	// After starting the export the application returns to the transaction
				    	// search screen, which must be present before the status messages are
				    	// read.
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
				        
				        //Open the exported file
				        Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
						Log.startTestCase("IR: 29.0.7 Test case Description: 'Click on OK button'");
				        FileDialogue.handlingFileDialogue("open");				        				        
				        
				        ShadowTrSearch.btnReset().click();
				        Browser.waitForReady();
				        
				        //Current day transaction search Export
				        Log.startTestCase("IR: 29.0.8 Test Case Description: Transaction Search - Current Day Export");
				        // Current-day search: row 2, business date and the second account's label.
				        hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "2");
						hmDetails.put("FromDate", sCurrentDate);
						sAccNumber = lsAccounts.get(1) + ":" + hmCurrDayAccntDetails.get("Account Name");
						//Search for current day trasnaction search
						ShadowTrSearch.setTransactionSearch(hmDetails,Arrays.asList(new String[]{sAccNumber}));
						ShadowTrSearch.btnExport().click();
						Browser.waitForReady();
						//Verify export page
						ShadowCRExport.exists();
						Log.startTestCase("IR: 29.0.9 Test Case Description: Transaction Search - Current Day Export");
						//Export report
				    	ShadowCRExport.btnExportReport().click();
				    	Browser.waitForReady();
				    	//Verify Transaction Search report page
				    	ShadowTrSearch.exists();
				    	// The search screen is both checked for presence and verified before the
				    	// export messages are read.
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
						Log.startTestCase("IR: 29.0.12 Test case Description: 'Click on OK button'");
				        // Last case saves the current-day search export; the finally block then
				        // logs out.
				        FileDialogue.handlingFileDialogue("save");			       
				}
						    
				else
					Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setCustDataForTest().");
			else if(!bUsersSetup)
				Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
			else if(bTerminateTest)
				Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
		}

		catch (Exception e)
		{
			// Exceptions are reported with their message only; control then passes to the finally
			// block.
			Log.errorHandler("An exception occured in testUserPreferences(): " + e.getMessage());
		}
		finally
		{
			//Clean-up code:Verify is user is present on page, then log out of the application
	        if(AdministrationUI.lnkExit().exists())
	            PaymentsAndReportingUI.logoutFromSystemSide();
		}
	}

	/**
	 * Creates a new customer whose ID is "Cust" plus a generated value, gives it IR services, "All
	 * Reports" and the two accounts from setUp, then creates a customer user with admin, account
	 * activity, reporting and account permissions. It reassigns the static hmCust and sCUST_ID, so
	 * any shadowing that runs later in the same JVM targets the new customer. The finally block
	 * logs out of the system side even when a step throws.
	 */
	public void createIRCustomerAndCustUser()
	{
		try
		{
			//Get the Customer New user login from Excel sheet
			hmCustUser = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME,"1");
			//list of optional details
			List<String> lsExportQuickOptions = Arrays.asList("Export to Quicken Format", "Export QuickBooks Format");
			// Logs in on the system side before using the Administration pages.
			Browser.loadURL(EBSetup.stSystemURL);			
			SystemLogin.login(sPassword);
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			//Create FI Customer User with mandatory details-working
			sCUST_ID="Cust" + DateTime.genDateBasedRandVal();
			hmCust = CustomerUI.asMap(new String[][]{{ "Customer Name", sCUST_ID }, { "Customer ID", sCUST_ID }});
			AdministrationUI.open();
			Admin_Ent_EditFI.open();
			// The customer is created with the Quicken and QuickBooks export options listed above.
			Admin_Ent_AddCust.createNewCustomer(hmCust, lsExportQuickOptions);
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			CustomerList.open();
			CustomerList.exists();
			// Searches by Customer ID, which equals the name just created.
			CustomerList.searchCustomerInCustomerList("Customer ID", hmCust.get("Customer ID"));
			String []sSelectServices = {"BAI2 Export","Information Reporting","Reconciliation in Quicken","Reconciliation in QuickBooks","Image with Information Reporting"};			
			// Unlike the main test, this service list also includes BAI2 Export.
			PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList(sSelectServices));
			CustSetup_CashMgmtServices.open();
			CustSetup_CashMgmtServices.exists(); 
			List lsCashMngtServices = Arrays.asList(new String[]{"All Reports"});	
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsCashMngtServices);			
			//Add Accounts for the customer
			AccountList.open();	
			AccountList.exists();
			// Both accounts come from rows 1 and 2 of the Add Account sheet loaded in setUp, so
			// setUp must have run first.
			AccountSettings.createAccount(hmPrevDayAcctDetails);//prev day account
			AccountSettings.createAccount(hmCurrDayAccntDetails);//current day account
			
			AdministrationUI.open();
			Admin_Ent_EditFI.open();
			Admin_Ent_SearchUser.open();
			sUSER_ID="User"+DateTime.genDateBasedRandVal();
			sFirst_Name = "FirstName";
			sLast_Name = "LastName";
			sPswd = "testing";
			// Replaces the map read from the Customer Login sheet; the Organization ID links the
			// user to the customer just created.
			hmCustUser = CustomerUI.asMap(new String[][]{
			{ "Organization ID", hmCust.get("Customer ID") },
			{ "User ID",sUSER_ID }, 
			{ "First Name", sFirst_Name },
			{ "Last Name", sLast_Name }, 
			{ "Password", sPswd },
			{ "Confirm Password", sPswd},
			});
			// Created with an empty extra-options list.
			SetupUser.createNewCustomerUser(hmCustUser, new ArrayList<String>());
			
			//Customer User
			hmCustUser.put("New Password", "newtesting");
			hmCustUser.put("Confirm Password", "newtesting");
			hmCustUser.put("Security Question", "What is the name of your first pet?");
			hmCustUser.put("Security Answer", "tomy");
			hmCustUser.put("Confirm Security Answer", "tomy");
			hmCustUser.put("Primary Email Address", "auto@mail.example");		
			//Assign all the Admin Permissions to Customer User
			SetupUser.setAdminPermissions(Arrays.asList("All"));
			//Assign the A & R Permissions to Customer User
			SetupUser.setAccActivityandStopPaymentPermissions(Arrays.asList("All"));
			//Assign Permissions to access the Reports 			
			List <String> liPermissions = Arrays.asList("Select All", "Reconciliation in QuickBooks");
			// "Select All" is paired with the QuickBooks reconciliation permission.
			SetupUser.setReportingPermissions(liPermissions);
			//Assign the P & R Account Permissions to Customer User
			SetupUser.setPandRAccounts(Arrays.asList("Select all functions for all accounts"));
			// Logs the user ID from the map built above.
			Log.logScriptInfo("Created Customer User "+hmCustUser.get("User ID")+", "
					+ "assigned all administration permissions and reporting permissions");
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occured in createIRCustomerAndCustUser(): " + e.getMessage());
		}
		finally
		{	
			// Logs out even if a step above threw.
			AdministrationUI.logoutFromSystemSide();
		}
	}

	//load balances
	public void loadBalancesToIRAccount()
	{
		// Builds one BAI2 file per account from a template and hands each to a batch loader:
		// previous-day first, then current-day. For each, the first find-and-replace reads the
		// template and writes the .bai file; every later call reads and rewrites that same file,
		// so the template step must come first. The customer ID, bank ID, account number and a
		// yyMMdd business date fill the placeholders. Any exception is logged and the method
		// returns without rethrowing, so the calling test carries on.
		try {
		Log.startTestCase("IR - 7.0.1 Test Case description: Load data for the reports selected in Test Case ID 6.0.2");				
		//Load previous day data
		String bai2File = "IR_File_PD.bai";
		//UNIQUETIBEREPLACE
		BatchExecution.findAndReplaceInFile("IR_File_PD_template.txt", "UNIQUETIBEREPLACE", DateTime.genDateBasedRandVal().substring(4, 8), bai2File);
		
		// Writes the upper-case customer ID into the file.
		BatchExecution.findAndReplaceInFile(bai2File, "CUSTORGIDTOBEREPLACE", sCustID.toUpperCase(), bai2File);
		// Bank ID and account number come from the previous-day account row loaded in setUp.
		BatchExecution.findAndReplaceInFile(bai2File, "ABATOBEREPLACE", hmPrevDayAcctDetails.get("Bank ID"), bai2File);
		BatchExecution.findAndReplaceInFile(bai2File, "ACCOUNTNUMBERREPLACE", hmPrevDayAcctDetails.get("Account Number"), bai2File);
		//"YYMMDD"	
		String sPrevBusinessDate = DateTime.formatDateString(CustomerUI.getPreviousDate(DateTime.formatDateString(DateTime.todayPlus(-1, 0, 0),"MM/dd/yyyy","MM/dd/yyyy")),"MM/dd/yyyy","yyMMdd");
		BatchExecution.findAndReplaceInFile(bai2File, "YYMMDDTOBEREPLACE", sPrevBusinessDate, bai2File);
		// The remote directory layout depends on whether EBSetup reports a Windows environment;
		// both forms include BatchDetails.sPodEnv in the directory name.
		if(EBSetup.stEnvironment.equalsIgnoreCase("WINDOWS"))
			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(bai2File, "D:\\apps\\ebsuite"+BatchDetails.sPodEnv+"\\scripts\\pr\\");
		else
			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(bai2File, "/apps/ebsuite"+BatchDetails.sPodEnv+"/scripts/pr");			
					
		// Runs the previous-day BAI loader defined in BatchDetails after the file has been copied.
		BatchExecution.runUtility((HashMap) BatchDetails.hmBaiLoaderIR_PD);		
		
		// Same steps for the current-day account with its own template and output file.
		bai2File = "IR_File_CD.bai";
		// Four characters, indexes 4 through 7, of a newly generated value fill the unique-value
		// placeholder; a fresh value is generated for each file.
		BatchExecution.findAndReplaceInFile("IR_File_CD_template.txt", "UNIQUETIBEREPLACE", DateTime.genDateBasedRandVal().substring(4, 8), bai2File);
		
		BatchExecution.findAndReplaceInFile(bai2File, "CUSTORGIDTOBEREPLACE", sCustID.toUpperCase(), bai2File);
		BatchExecution.findAndReplaceInFile(bai2File, "ABATOBEREPLACE", hmCurrDayAccntDetails.get("Bank ID"), bai2File);
		BatchExecution.findAndReplaceInFile(bai2File, "ACCOUNTNUMBERREPLACE", hmCurrDayAccntDetails.get("Account Number"), bai2File);
		//"YYMMDD"	
		
		String sCurrBusinessDate = DateTime.formatDateString(CustomerUI.getBusinessDate(),"MM/dd/yyyy","yyMMdd");
		BatchExecution.findAndReplaceInFile(bai2File, "YYMMDDTOBEREPLACE", sCurrBusinessDate, bai2File);
		if(EBSetup.stEnvironment.equalsIgnoreCase("WINDOWS"))
			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(bai2File, "D:\\apps\\ebsuite"+BatchDetails.sPodEnv+"\\scripts\\pr\\");
		else
			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(bai2File, "/apps/ebsuite"+BatchDetails.sPodEnv+"/scripts/pr");
			
		// Runs the current-day loader after its file has been copied.
		BatchExecution.runUtility((HashMap) BatchDetails.hmBaiLoaderIR_CD);		
		}
		catch (Exception e) 
		{
			// Only the exception message is logged, so the caller cannot tell which of the two
			// loads failed.
			Log.errorHandler("Error occured in loadBalancesToIRAccount : Error details: " + e.getMessage());			
		}
	}//end of load into account method
	
	//Start SECTION: Clean-up Code
	@After
	public void tearDown() throws Exception
	{
		// JUnit runs this after each test even if the test threw; suite cleanup runs before the
		// log is closed.
		EBSetup.terminate();
		Log.terminate();
	}
	//End SECTION: Clean-up Code
}
