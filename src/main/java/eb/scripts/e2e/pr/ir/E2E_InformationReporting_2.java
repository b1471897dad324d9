package eb.scripts.e2e.pr.ir;

import core.libs.Browser;
import core.libs.DateTime;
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
import eb.applibs.e2e.utility.BatchEnrollments;
import eb.applibs.e2e.utility.FileDialogue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Description: The class consists of test cases starting from 30.0.1 
 * to 59.0.3 which covers the verification of the reports defined at FI
 * side for Business Online customer.<br>
 * Pre-requisites: FI Users should be setup by running EBSetup.setFIUsersForTest()
 * Execution: 
 * 1.	Verify that the available report list includes the predefined set for each customer ID<br>
 * 2.	Log in to the customer side.<br>
 * 3.	Navigate to criteria selection screen for the predefined reports and run the reports displayed.<br>
 * 4.	Save report parameters from criteria selection screen as Favorite report<br>
 * 5.	Select saved favorite report<br>
 * 6.	Delete favorite report<br>
 * 7.	Access reporting service<br>
 * 8.	Verify report definition - Download Quicken<br>
 * 9.	Verify report definition - Download Quick Books<br>
 * Files
 * Input: EB_E2E_IR_Testdata
 * Output: NA
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class E2E_InformationReporting_2 {
	//Test Data Filename
	static final String sTESTDATA_FILENAME = "EB_E2E_IR_Testdata";
	
	//System Login details
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	
	//Customer Login details
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	
	//Customer and Account detials
	static final String sTESTDATA_CUSTOMER_SHEETNAME = "Add Customer";
	// These sheet names must match the workbook tab names exactly. The workbook is read by name on
	// every lookup.
	static final String sTESTDATA_ACCOUNT_SHEETNAME = "Add Account";
	static final String sTESTDATA_DISPLAY_SHEETNAME = "Display Report"; //CR data
	static final String sTESTDATA_TRANSACTIONSEARCH_SHEETNAME = "Transaction Search"; //transaction search data
	static final String sTESTDATA_BAI_SHEETNAME = "BAI2"; //BAI data
	
	//Customer Data Map
	Map<String, String> hmSysData;
	Map<String, String> hmPrevDayAcctDetails;
	Map<String, String> hmCurrDayAccntDetails;
	
	//Batch Enrollments: constants/variables
	static final String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";
	// The BE_Accounts tab name is passed to batch enrollment through msCustomerSetupInfo.
	// BE_Prefix supplies the password and the customer user prefix.
	static final String sTESTDATA_BEACCOUNT_SHEETNAME = "BE_Accounts";
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	// These static fields are reassigned in setUp or at the start of the test, so values left over
	// from an earlier instance do not carry into a new run.
	private static String sFunction = "IR";
	private static String sFIUserPrefix = "";
	private static String sPassword = "";
	private static String sCustID = "";
	private static String sCustUserPrfx = "";
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	private static boolean bCustUsersSetup = false;
	// These maps are static. hmSecurityLoginInfo is replaced in every setUp, while
	// msCustomerSetupInfo keeps its entries across instances.
	static Map<String, String> hmSecurityLoginInfo = new HashMap<String, String>();
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();
	
	// This is shared by several transaction-search steps. Each step either sets it just before use
	// or reuses the value left by the step before.
	static String sAccNumber = null;
	
	//Previous and current business day
	static String sPreviousDate,sCurrentDate;
	
	/**
	 * Name: setUp
	 * Description: Called before each test executes.
	 * Parameters: none
	 * Returns: none
	 * @throws Exception - implied
	 */
	@Before
	public void setUp() throws Exception {
		// Initialize the Log and the test case
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Define the different Special Reports and verify at customer side and system side";
		Log.gsScriptAuthor = "Test Author";
		// The test area is the project path followed by the class name with dots turned into
		// backslashes. For example, "eb.scripts.e2e.pr.ir.E2E_InformationReporting_2" becomes
		// "eb\scripts\e2e\pr\ir\E2E_InformationReporting_2", so the path is built with Windows
		// separators.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");  
		// The gsScript fields are assigned before initialize is called, so they are already set
		// when the log starts.
		Log.initialize();		
		
		//Logs the Script Name and Description into the Html Logs 
		EBSetup.loadEBProperties();
		Log.logBanner("Define the different Special Reports and verify at customer side and system side");  //to log banner in the log file
		Log.logBanner("This class consists of test cases from 30.0.1 to 59.0.3");
		
		// Start the application
		Browser.start();			
		
		//get test data from Test Data file
		//System data from Excel
		hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");		
		//update Organization ID from property file
		hmSysData.put("Organization ID", EBSetup.sOrganization_Id);		
		// Row 1 of "Add Account" describes the previous-day account and row 2 the current-day
		// account. The same split is used for account names in the transaction searches.
		hmPrevDayAcctDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "1");
		hmCurrDayAccntDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "2");
		// Yesterday's date is formatted as MM/dd/yyyy and handed to CustomerUI.getPreviousDate.
		// The value returned is what every previous-day "FromDate" below uses.
		sPreviousDate=CustomerUI.getPreviousDate((DateTime.formatDateString(DateTime.todayPlus(-1, 0, 0), "MM/dd/yyyy", "MM/dd/yyyy")));
		// Every current-day "FromDate" below uses this business date, not the system clock.
		sCurrentDate=CustomerUI.getBusinessDate();
		
		//BE Setup initialize: Get the password, User ID and Customer ID to setup FI users
		sPassword = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		// The FI user prefix and the customer ID are fixed values, not taken from the workbook.
		sFIUserPrefix = "AUTO_FI_TEST";
		// The customer user prefix is taken from index 1 of row 3 on the same sheet and
		// upper-cased before it reaches EBSetup.initialize.
		sCustUserPrfx = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "3").get(1).toUpperCase();
		sCustID = "AUTOIR";
		// The customer organization property is set before EBSetup.initialize runs, so it is
		// already in place during user setup.
		EBSetup.setTestProp("CUSTORG_ID", sCustID);
		
		//BE Setup initialize: Get the login details to pull account enrollment
		hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEWCUSTLOGIN_SHEETNAME, "1");
		// msCustomerSetupInfo is static and never cleared. The same two keys are overwritten on
		// each setUp, so repeated runs leave it with the same content.
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sTESTDATA_FILENAME);
		msCustomerSetupInfo.put(BatchEnrollments.sAcctTab_Key, sTESTDATA_BEACCOUNT_SHEETNAME);
				
		//Initialize FI and Customer users for EBO Core and Additional modules
		EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx, msCustomerSetupInfo);
	}

	/**
	 * Name: testUserPreferences
	 * Description: Runs, saves, exports and downloads the previous day and current day reports at customer side.
	 * Parameters: none
	 * Returns: none
	 * @throws Exception - implied
	 */
	@Test
	public void testUserPreferences() throws Exception {
		try{
			// The three flags are re-read from the eb.properties file on every run.
			// Boolean.valueOf gives false for a missing key or any text other than "true" in any
			// case, so an absent SETUPUSERS_KEY stops the test.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile));
			
			// A run goes ahead only when users are set up and termination is off. If both flags
			// block it, the users-setup message is the one logged, because it is checked first.
			if(bTerminateTest || !(bUsersSetup)){
				if(!bUsersSetup){
					Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. " +
							"Review EBSetup.setFIUsersForTest().");
				} 
				else if(bTerminateTest){
					Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. " +
						"Review EBSetup.setPRFunctionalityEnv().");
				}
			} else if (bCustUsersSetup) {
				
				// This is a raw Map because Excel.getXlsRowDataAsMap results are stored in it
				// directly. Values read back from it are cast to String where a String is needed.
				Map hmDetails = new HashMap();
				//Availability Reports 
				String[] sReportServices = { " Prev Day All Report & Acc.Types ", " Curr Day All Report & Acc.Types " };
				//Get the list of account numbers from access roles
				List<String> lsAccounts = Arrays.asList(hmPrevDayAcctDetails.get("Account Number"), hmCurrDayAccntDetails.get("Account Number"));
				
				// The customer-side steps are split into two blocks, each with its own login and
				// logout. A failure in the first block does not prevent the second block from
				// running.
				try{
					// Enter the URL
					Log.startTestCase("IR: 30.0.1 Test case Description: Login to Customer Side");
					Browser.loadURL(EBSetup.stCustomerURL);
				
					// Enter the User ID and password and click Login
								// Log on to customer side
								Log.startTestCase("IR: 30.0.2 Test case Description: Login to Customer Side");
								CustomerLogin.login(sPassword, hmSecurityLoginInfo);
					
					Log.startTestCase("IR: 31.0.1 Test case Description: Access reporting service");
					ReportSelection.open(); //Navigate to Informantion reporting service
					ReportSelection.exists();
					// Both predefined reports must be listed before the first one is opened.
					ShadowReportSelection.verifyPresenceReport(sReportServices[0].trim());
					ShadowReportSelection.verifyPresenceReport(sReportServices[1].trim());
					
					Log.startTestCase("IR: 32.0.1 Test case Description: Accessing the report " + "Prev Day All Report & Acc.Types \"criteria selection\" screen"); 
					ShadowReportSelection.accessingReport(sReportServices[0].trim());					
					ShadowCriteriaSelection.verifyReportScreen(sReportServices[0].trim());
					
					Log.startTestCase("IR: 33.0.1 Test case Description: Display \"Summary\" report");
					//Summary report for the previous day for the account 633221111
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "19");
					hmDetails.put("FromDate", sPreviousDate);
					ShadowCriteriaSelection.displayReport(hmDetails, lsAccounts);
					
					//Balances page
					Browser.waitForReady();				
					Browser.selectWindow("Balances");
					Log.logScreenCapture("Verify display report");
					//close and switch to welcome page
					Browser.close();
					// Null is used here the same way "Welcome" is used elsewhere: to return to the
					// main page after the pop-up window is closed.
					Browser.selectWindow(null);
					//click on reset button to set all default values in criteria selection page
					ShadowCriteriaSelection.btnReset().click();
					Browser.waitForReady();
					
					Log.startTestCase("IR: 33.0.2 Test case Description: Save Favorite Report");
					//Create favorite report for Summary report for the previous day
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "20");
					// hmDetails now holds row 20 and must not be reloaded until the favorite is
					// deleted. Its "Name" value builds both the saved and the deleted message
					// checks, and it is also passed to verifySavedFavorite.
					CriteriaSelection.saveCriteriaSelection(hmDetails, lsAccounts);
					Browser.waitForReady();
					
					//Message displayed to user after favorite report saved successfully
					Browser.selectFrame(CustomerUI.sMainFrame);
					Log.altVerify(true, Browser.textExists("Favorite Report " + hmDetails.get("Name") + " was saved successfully."), 
								hmDetails.get("Name") + " Favorite Report Saved");
					Browser.selectFrame("relative=top");
					
					Log.startTestCase("IR: 33.0.3 Test case Description: Select the saved favorite report");
					//Select the saved favorite report
					CriteriaSelection.verifySavedFavorite(hmDetails, lsAccounts);
					Log.startTestCase("IR: 33.0.4 Test case Description: Delete a Favorite Report");
					//Delete a Favorite Report
					CustomerUI.btnDelete().click();
					Browser.waitForReady();
					
					Log.startTestCase("IR: 33.0.5 Test case Description: Delete a Favorite Report");
					// The delete raises a JavaScript confirm. Selenium RC answers such dialogs OK
					// by default, and getConfirmation reads the pending message so it does not
					// stay queued for the next command. When no confirm was raised, nothing is
					// logged.
					if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
						Log.logScriptInfo("Confirmation is:" + Browser.getConfirmation());
					}
					Browser.waitForReady();
					
					Browser.selectFrame(CustomerUI.sMainFrame);				
					//Message displayed after favorite report deleted
					Log.altVerify(true, Browser.textExists("Favorite Report " + hmDetails.get("Name") + " was deleted successfully."), 
								hmDetails.get("Name") + " Favorite Report Deleted");
					Browser.selectFrame("relative=top");
					ShadowCriteriaSelection.btnReset().click();
					Browser.waitForReady();
					
					Log.startTestCase("IR: 34.0.1 Test Case Description: Transaction List reprot for the account 633221111");
					//Transaction List Report for the previous day for the account 633221111
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "19");
					hmDetails.put("FromDate", sPreviousDate);
					ShadowCriteriaSelection.displayReport(hmDetails, lsAccounts);
					Browser.waitForReady();				
					// Balances opens in its own window. The account link opens AccDetail, and the
					// outgoing-money link opens ViewCheck, so three windows end up stacked above
					// "Welcome".
					Browser.selectWindow(Balances.sPHBalances);				 				
					//Summary report for the previous day 
					Balances.lnkOpenAccount(lsAccounts.get(0)).click();			
					Browser.waitForReady();
					
					Browser.selectWindow(AccDetail.sPHAccDetail);
				
					Log.startTestCase("IR: 34.0.2 Test Case Description: View IR Image");
					AccDetail.lnkOutgoingMoney().click();
					Browser.waitForReady();
					//View generated IR image
					Browser.selectWindow("ViewCheck");
					Log.logScreenCapture("Verify that the new window \"View Check\" comes up with check image.");
					//close ViewCheck window and get back to AccDetail window
					Browser.close();
					//close AccDetail window and get back to Balances window
					Browser.selectWindow(AccDetail.sPHAccDetail);
					Browser.close();
					//close Balances window and get back to Welcome Page
					Browser.selectWindow(Balances.sPHBalances);
					Browser.close();
					Browser.selectWindow("Welcome");
					ShadowCriteriaSelection.btnReset().click();
					Browser.waitForReady();			
					Log.startTestCase("IR: 35.0.1 Test Case Description: Launch Transaction List Report for accounts");
					//Transaction List Report for the previous day
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "21");
					hmDetails.put("FromDate", sPreviousDate);
					ShadowCriteriaSelection.displayReport(hmDetails, lsAccounts);
					Browser.waitForReady();
					//click on "Open" link in Transaction List Report
					Browser.selectWindow(AccDetail.sPHAccDetail);
					Log.logScreenCapture("Verify that the new window \"Acc Detail\" is opened.");
					//close AccDetail window and get back to welcome page
					Browser.close();
					Browser.selectWindow("Welcome");
					ShadowCriteriaSelection.btnReset().click();
					Browser.waitForReady();
					
				} catch (Exception e){
					// The error is logged and not rethrown, so a failure in test cases 30 to 35
					// still lets the second block (36 onward) run.
					Log.errorHandler(e.getMessage());
				} finally {
					// The logout sits in finally, so it runs even after a failure above. The
					// second block can then load the URL and log in again from a clean state.
					CustomerUI.logoutFromCustomerSide();
				}
				
				try{
				
					//For previous day all transaction reports with statement
					Browser.loadURL(EBSetup.stCustomerURL);
					CustomerLogin.login(sPassword, hmSecurityLoginInfo);
					ReportSelection.open(); //Navigate to Informantion reporting service
					ReportSelection.exists();
					ShadowReportSelection.accessingReport(sReportServices[0].trim());
					Log.startTestCase("IR: 36.0.1 Test Case Description: Launch Statement Report for accounts");
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "22");
					hmDetails.put("FromDate", sPreviousDate);
					// Statement reports are run against the first account only, passed as a
					// one-element list.
					ShadowCriteriaSelection.displayReport(hmDetails, Arrays.asList(lsAccounts.get(0)));
					//click on first account "Open" link in Statements Report
					Browser.waitForReady();
					Browser.selectWindow(AccStmt.sPHAccStmt);
					Log.logScreenCapture("Verify that the new window \"Acc Stmt\" is opened.");
					//close Account Statement Page
					Browser.close();
					Browser.selectWindow("Welcome");
					ShadowCriteriaSelection.btnReset().click();
					Browser.waitForReady();
					Log.startTestCase("IR: 36.0.2 Test Case Description: Launch Statement Report for accounts");
					//Statement Report
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "3");
					hmDetails.put("FromDate", sPreviousDate);
					ShadowCriteriaSelection.displayReport(hmDetails, Arrays.asList(lsAccounts.get(0)));
					//Account Statement window
					Browser.waitForReady();
					Browser.selectWindow(AccStmt.sPHAccStmt);
					Log.logScreenCapture("Verify that the new window \"Acc Stmt\" is opened.");
					//click on next button to get the statement
					AccStmt.btnNext().click();
					Browser.waitForReady();
					Log.logScreenCapture("Verify that the window \"Acc Stmt\" is opened.");
					//close Account Statement page
					Browser.close();
					Browser.selectWindow("Welcome");
					ShadowCriteriaSelection.btnReset().click();
					Browser.waitForReady();
					
					Log.startTestCase("IR: 37.0.1 Test Case Description: Export Summary Report");
					//Export Summary report
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "23");
					hmDetails.put("FromDate", sPreviousDate);
					ShadowCriteriaSelection.exportResults(hmDetails,lsAccounts);
					//Export Summary Report Page generated
					Browser.waitForReady();
					//Summary Export Report
					ShadowCRExport.verifyExportSummaryReport();
					Browser.waitForReady();
					
					Log.startTestCase("IR: 37.0.2 Test case Description: 'Export Summary Report");
					ShadowCRExport.btnExportReport().click();
					Browser.waitForReady();
					//Existing Report Export
					Browser.selectFrame(CustomerUI.sMainFrame);
					// The export-started and file-created messages appear inside the main frame,
					// so each check is wrapped in a switch into that frame and back to the top.
					Common.exportStartedMsg();
					Browser.selectFrame("relative=top");
					
					Log.startTestCase("IR: 37.0.3 Test case Description: 'Export Summary Report'");
					//Select the new file created msg link
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportFileCreatedMsg();
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 37.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
				
					ShadowCRExport.lnkExportFileCreated().click(); //pop-up window in displayed
					Browser.waitForReady();
					
					Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
					Log.startTestCase("IR: 37.0.5 Test case Description: 'Click on OK button'");
					// Summary, transaction list and transaction search exports are answered with
					// "open". Quicken, QuickBooks and BAI2 downloads are answered with "save".
					FileDialogue.handlingFileDialogue("open");
										
					//Export Transaction List Report
					ShadowCriteriaSelection.btnReset().click();
					Browser.waitForReady();
					// After the reset, the page is refreshed before the next export is configured.
					Browser.refresh();
					Browser.waitForReady();	
					Log.startTestCase("IR: 38.0.1 Test case Description: Export Transaction List Report");
					//Export Transaction List report
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "24");
					hmDetails.put("FromDate", sPreviousDate);
					ShadowCriteriaSelection.exportResults(hmDetails,lsAccounts);
					//Export Report Page generated
					Browser.waitForReady();
					//Transaction List Export Report
					ShadowCRExport.verifyExportTransactionListReport();
					Browser.waitForReady();				
					Log.startTestCase("IR: 38.0.2 Test case Description: Export Transaction List Report");
					ShadowCRExport.btnExportReport().click();
					Browser.waitForReady();
					
					//Existing Report Export
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportStartedMsg();
					Browser.selectFrame("relative=top");							
					Log.startTestCase("IR: 38.0.3 Test case Description: Export Transaction List Report");
					//Select the new file created msg link
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportFileCreatedMsg();
					Browser.selectFrame("relative=top");					
					Log.startTestCase("IR: 38.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
				
					ShadowCRExport.lnkExportFileCreated().click(); //pop-up window in displayed
					Browser.waitForReady();				
					Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
					Log.startTestCase("IR: 38.0.5 Test case Description: 'Click on OK button'");
					FileDialogue.handlingFileDialogue("open");
					
					//Export Statement Report
					Log.startTestCase("IR: 39.0.1 Test case Description: Export Statement Report");
					//Export Statement report
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "25");
					hmDetails.put("FromDate", sPreviousDate);
					ShadowCriteriaSelection.exportResults(hmDetails,Arrays.asList(lsAccounts.get(0)));
					//Export Report Page generated
					Browser.waitForReady();
					//Statement Export Report
					ShadowCRExport.verifyExportStatementReport();
					Browser.waitForReady();
					
					Log.startTestCase("IR: 39.0.2 Test case Description: Export Statement Report");
					ShadowCRExport.btnExportReport().click();
					Browser.waitForReady();
					//Existing Report Export
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportStartedMsg();
					Browser.selectFrame("relative=top");
					
					Log.startTestCase("IR: 39.0.3 Test case Description: Export Statement Report");
					//Select the new file created msg link
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportFileCreatedMsg();
					Browser.selectFrame("relative=top");
					Browser.waitForReady();
					
					Log.startTestCase("IR: 39.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
					ShadowCRExport.lnkExportFileCreated().click();
					//pop-up window in displayed
					Browser.waitForReady();
					Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
					Log.startTestCase("IR: 39.0.5 Test case Description: 'Click on OK button'");
					FileDialogue.handlingFileDialogue("open");
					
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "3");
					hmDetails.put("FromDate", sPreviousDate);
					// The criteria are only filled in here, with no display. The transaction
					// search button below is pressed with these criteria already set.
					ShadowCriteriaSelection.setReportDetails(hmDetails, Arrays.asList(lsAccounts.get(0)));
					Log.startTestCase("IR: 40.0.1 Test case Description: 'Transaction Search");
					ShadowCriteriaSelection.btnTransactionSearch().click();
					Browser.waitForReady();
					//Transation Search page
					ShadowTrSearch.exists();
					ShadowTrSearch.verifyTransactionSearch();
					
					//Previous day transaction Search
					Log.startTestCase("IR: 40.0.2 Test case Description: 'Transaction Search");
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "1");
					hmDetails.put("FromDate", sPreviousDate);
					// The account is passed to the transaction search as the account number and
					// the account name joined by a colon. The name comes from the same "Add
					// Account" row as the number.
					sAccNumber = lsAccounts.get(0) + ":" + hmPrevDayAcctDetails.get("Account Name");
					ShadowTrSearch.setTransactionSearch(hmDetails, Arrays.asList(sAccNumber));
					//click on search button
					ShadowCriteriaSelection.btnTransactionSearch().click();
					Browser.waitForReady();
					//Transation Report
					Log.startTestCase("IR: 40.0.2 Test case Description: 'Verify new window appears with title AccDetail ");
					Browser.waitForReady();
					Browser.selectWindow(AccDetail.sPHAccDetail);
					Log.logScreenCapture("Verify Transaction Search report");
					//close the AccDetail page
					Browser.close();
					Browser.selectWindow(null);
					//Click on reset button
					ShadowTrSearch.btnReset().click();
					//Previous day Export Summary page
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "1");
					hmDetails.put("FromDate", sPreviousDate);
					sAccNumber = lsAccounts.get(0) + ":" + hmPrevDayAcctDetails.get("Account Name");
					ShadowTrSearch.setTransactionSearch(hmDetails, Arrays.asList(sAccNumber));
					//Export click
					Log.startTestCase("IR: 41.0.1 Test case Description: 'Transaction Search - Previous Day Export");
					ShadowTrSearch.btnExport().click();
					Browser.waitForReady();
					//Transaction Search Export Report
					ShadowCRExport.verifyExportTransactionSearchReport();
					Log.startTestCase("IR: 41.0.2 Test case Description: 'Transaction Search - Previous Day Export");
					ShadowCRExport.btnExportReport().click();
					Browser.waitForReady();
					//Existing Report Export
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportStartedMsg();
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 41.0.3 Test case Description: 'Transaction Search - Previous Day Export");
					//Select the new file created msg link
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportFileCreatedMsg();
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 41.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
		
					ShadowCRExport.lnkExportFileCreated().click(); //pop-up window in displayed
					Browser.waitForReady();
					
					Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
					Log.startTestCase("IR: 41.0.5 Test case Description: 'Click on OK button'");
					FileDialogue.handlingFileDialogue("open");
					
					//Current day Export Summary page
					Log.startTestCase("IR: 42.0.1 Test case Description: 'Transaction Search - Current Day Export");
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "2");
					hmDetails.put("FromDate", sCurrentDate);
					sAccNumber = lsAccounts.get(1) + ":" + hmCurrDayAccntDetails.get("Account Name");
					ShadowTrSearch.setTransactionSearch(hmDetails, Arrays.asList(sAccNumber));
					
					//Export click
					Log.startTestCase("IR: 42.0.2 Test case Description: 'Transaction Search - Click on Export report button");
					ShadowTrSearch.btnExport().click();
					Browser.waitForReady();
					//Transaction Search Export Report
					ShadowCRExport.verifyExportTransactionSearchReport();
					ShadowCRExport.btnExportReport().click();
					Browser.waitForReady();
					//Existing Report Export
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportStartedMsg();
					Browser.selectFrame("relative=top");
					
					Log.startTestCase("IR: 42.0.3 Test case Description: 'Transaction Search - Click on Refresh button");
					//Select the new file created msg link
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportFileCreatedMsg();
					Browser.selectFrame("relative=top");
					
					Log.startTestCase("IR: 42.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
	
					ShadowCRExport.lnkExportFileCreated().click();
					//pop-up window in displayed
					Browser.waitForReady();
				
					Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
					Log.startTestCase("IR: 42.0.5 Test case Description: 'Click on OK button'");
					FileDialogue.handlingFileDialogue("open");
					
					// This returns to the report list, and both predefined reports are checked
					// again before the previous-day report is reopened for the downloads.
					ReportSelection.lnkInformationReporting().click();
					Browser.waitForReady();
					ReportSelection.exists();
					ShadowReportSelection.verifyPresenceReport(sReportServices[0].trim());
					ShadowReportSelection.verifyPresenceReport(sReportServices[1].trim());
					ShadowReportSelection.accessingReport(sReportServices[0].trim());
					Browser.selectFrame("relative=top");
					
					Log.startTestCase("IR: 43.0.1 Test case Description: 'Download quicken");
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "26");
					hmDetails.put("FromDate", sPreviousDate);
					ShadowCriteriaSelection.setReportDetails(hmDetails, lsAccounts);
					ShadowCriteriaSelection.btnDownloadToQuicken().click();
					Browser.waitForReady();
				
					//Existing Report Export
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportStartedMsg();
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 43.0.2 Test case Description: 'Download quicken");
					//Select the new file created msg link
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportFileCreatedMsg();
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 43.0.3 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
				
					ShadowCRExport.lnkExportFileCreated().click();
					//pop-up window in displayed
					Browser.waitForReady();
					Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
					Log.startTestCase("IR: 43.0.4 Test case Description: 'Click on OK button'");
					FileDialogue.handlingFileDialogue("save");
					
					Log.startTestCase("IR: 44.0.1 Test case Description: 'Download to Quick Books");
					ShadowCriteriaSelection.btnReset().click();
					Browser.waitForReady();
					Browser.refresh();
					Browser.waitForReady();
					
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "27");
					hmDetails.put("FromDate", sPreviousDate);
					ShadowCriteriaSelection.setReportDetails(hmDetails, lsAccounts);
					ShadowCriteriaSelection.btnDownloadToQuickBooks().click();
					Browser.waitForReady();
					//Existing Report Export					                          
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportStartedMsg();
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 44.0.2 Test case Description: 'Download to quickbooks");
					//Select the new file created msg link
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportFileCreatedMsg();
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 44.0.3 Test case Description: 'Click on OK button'");
					ShadowCRExport.lnkExportFileCreated().click(); //pop-up window in displayed
					Browser.waitForReady();
					
					FileDialogue.handlingFileDialogue("save");
					Log.startTestCase("IR: 44.0.4 Test case Description: Accessing the report " + "Current Day All Report & Acc.Types \"criteria selection\" screen"); 
					Browser.waitForReady();
					ReportSelection.lnkInformationReporting().click();
					Browser.waitForReady();
					ReportSelection.exists();
					ShadowReportSelection.verifyPresenceReport(sReportServices[0].trim());
					ShadowReportSelection.verifyPresenceReport(sReportServices[1].trim());
					// From here on, the current-day report is used. Its criteria screen is
					// verified before any display.
					ShadowReportSelection.accessingReport(sReportServices[1].trim());					
					ShadowCriteriaSelection.verifyReportScreen(sReportServices[1].trim());
					
					Log.startTestCase("IR: 45.0.1 Test case Description: Display \"Summary\" report");
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "29");
					hmDetails.put("FromDate", sCurrentDate);
					ShadowCriteriaSelection.displayReport(hmDetails, lsAccounts);
					Browser.waitForReady();
					Log.logScreenCapture("Verify display report");
				
					Log.startTestCase("IR: 45.0.2 Test Case Description: Summary report for the account 633221111");
					Browser.waitForReady();				
					Browser.selectWindow(Balances.sPHBalances);				 				
					//Summary report for the current day 
					Balances.lnkOpenAccount(lsAccounts.get(1)).click();				
					Browser.waitForReady();
					
					Browser.selectWindow(AccDetail.sPHAccDetail);
					Log.startTestCase("IR: 45.0.3 Test Case Description: View IR Image");
					AccDetail.lnkOutgoingMoney().click();
					Browser.waitForReady();
					//View generated IR image
					Browser.selectWindow("ViewCheck");
					Log.logScreenCapture("Verify that the new window \"View Check\" comes up with check image.");
					//close ViewCheck window and get back to AccDetail window
					Browser.close();
					//close AccDetail window and get back to Balances window
					Browser.selectWindow(AccDetail.sPHAccDetail);
					Browser.close();
					//close Balances window and get back to Welcome Page
					Browser.selectWindow(Balances.sPHBalances);
					Browser.close();
					Browser.selectWindow("Welcome");
					ShadowCriteriaSelection.btnReset().click();
					Browser.waitForReady();			
					Log.startTestCase("IR: 46.0.1 Test Case Description: Launch Transaction List Report for accounts");
					//Transaction List Report for the previous day
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "30");
					hmDetails.put("FromDate", sPreviousDate);
					ShadowCriteriaSelection.displayReport(hmDetails, lsAccounts);
					Browser.waitForReady();
					//click on "Open" link in Transaction List Report
					Browser.selectWindow(AccDetail.sPHAccDetail);
					Browser.close();
					Browser.selectWindow("Welcome");
					ShadowCriteriaSelection.btnReset().click();
					Browser.waitForReady();
					
					Log.startTestCase("IR: 47.0.1 Test Case Description: Launch Statement Report for accounts");
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "31");
					hmDetails.put("FromDate", sPreviousDate);
					ShadowCriteriaSelection.displayReport(hmDetails, Arrays.asList(lsAccounts.get(0)));
					//click on first account "Open" link in Statements Report
					Browser.waitForReady();
					Browser.selectWindow(AccStmt.sPHAccStmt);
					Log.logScreenCapture("Verify that the new window \"Acc Stmt\" is opened.");
					//close Account Statement Page
					Browser.close();				
					Browser.selectWindow("Welcome");
					ShadowCriteriaSelection.btnReset().click();
					Browser.waitForReady();
					Log.startTestCase("IR: 48.0.1 Test Case Description: Launch Statement Report for accounts");
					//Statement Report
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "31");
					hmDetails.put("FromDate", sPreviousDate);
					ShadowCriteriaSelection.displayReport(hmDetails, Arrays.asList(lsAccounts.get(1)));
					//Account Statement window
					Browser.waitForReady();
					Browser.selectWindow(AccStmt.sPHAccStmt);
					Log.logScreenCapture("Verify that the new window \"Acc Stmt\" is opened.");
					//click on next button to get the statement
					AccStmt.btnNext().click();
					Browser.waitForReady();
					Log.logScreenCapture("Verify that the window \"Acc Stmt\" is opened.");
					//close Account Statement page
					Browser.close();
					Browser.selectWindow("Welcome");
					ShadowCriteriaSelection.btnReset().click();
					Browser.waitForReady();
				 
					Log.startTestCase("IR: 49.0.1 Test Case Description: Export Summary Report");
					//Summary report for the current day
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "32");
					hmDetails.put("FromDate", sCurrentDate);
					ShadowCriteriaSelection.exportResults(hmDetails,lsAccounts);
					Browser.waitForReady();
					//Summary Export Report
					ShadowCRExport.verifyExportSummaryReport();
					Browser.waitForReady();
					Log.startTestCase("IR: 49.0.2 Test case Description: 'Export Summary Report'"); 
					ShadowCRExport.btnExportReport().click();
					Browser.waitForReady();
				
					//Existing Report Export
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportStartedMsg();  //Export has been started with parameters in the caption bar
					Browser.selectFrame("relative=top");
					Browser.selectFrame(CustomerUI.sMainFrame);
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 49.0.3 Test case Description: 'Export Summary Report'"); 
				
					//Select the new file created msg link
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportFileCreatedMsg();
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 49.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
				
					ShadowCRExport.lnkExportFileCreated().click();
					//pop-up window in displayed
					Browser.waitForReady();
					Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
					Log.startTestCase("IR: 49.0.5 Test case Description: 'Click on OK button'");
					FileDialogue.handlingFileDialogue("open");
					
					Log.startTestCase("IR: 50.0.1 Test case Description: Export Transaction List Report");
					ShadowCriteriaSelection.btnReset().click();
					Browser.waitForReady();
					Browser.refresh();
					Browser.waitForReady();
					//Transaction List Report for the current day
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "33");
					hmDetails.put("FromDate", sCurrentDate);
					ShadowCriteriaSelection.exportResults(hmDetails,lsAccounts);
					Browser.waitForReady();
					//Transaction List Export Report
					ShadowCRExport.verifyExportTransactionListReport();
					Browser.waitForReady();				
					Log.startTestCase("IR: 50.0.2 Test case Description: Export Transaction List Report"); 
					ShadowCRExport.btnExportReport().click();
					Browser.waitForReady();
				
					//Existing Report Export
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportStartedMsg();  //Export has been started with parameters in the caption bar
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 50.0.3 Test case Description: Export Transaction List Report"); 
					//Select the new file created msg link
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportFileCreatedMsg();
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 50.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
					
					ShadowCRExport.lnkExportFileCreated().click();
					//pop-up window in displayed
					Browser.waitForReady();
					Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
					Log.startTestCase("IR: 50.0.5 Test case Description: 'Click on OK button'");
					FileDialogue.handlingFileDialogue("open");
					
					Log.startTestCase("IR: 51.0.1 Test case Description: Export Statement Report");
					ShadowCriteriaSelection.btnReset().click();
					Browser.waitForReady();
					Browser.refresh();
					Browser.waitForReady();
					//Statement Report for the current day
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "34");
					hmDetails.put("FromDate", sCurrentDate);
					ShadowCriteriaSelection.exportResults(hmDetails,Arrays.asList(lsAccounts.get(1)));
					Browser.waitForReady();
					//Statement Export Report
					ShadowCRExport.verifyExportStatementReport();
					Browser.waitForReady();				
					Log.startTestCase("IR: 51.0.2 Test case Description: Export Statement Report"); 
					ShadowCRExport.btnExportReport().click();
					Browser.waitForReady();
				
					//Existing Report Export
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportStartedMsg();  //Export has been started with parameters in the caption bar
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 51.0.3 Test case Description: Export Statement Report");
				
					//Select the new file created msg link
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportFileCreatedMsg();
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 51.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
					ShadowCRExport.lnkExportFileCreated().click();
					//pop-up window in displayed
					Browser.waitForReady();
					Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
					Log.startTestCase("IR: 51.0.5 Test case Description: 'Click on OK button'");
					FileDialogue.handlingFileDialogue("open");
					
					Log.startTestCase("IR: 52.0.1 Test case Description: 'Transaction Search");
					// Transaction Search is opened from the report selection page, so that page
					// must be loaded first.
					ReportSelection.open();
					ReportSelection.exists();
					TrasactionSerach.open();
					TrasactionSerach.exists();
					ShadowTrSearch.verifyTransactionSearch();
					Log.startTestCase("IR: 52.0.2 Test case Description: Access reporting -> Transaction Search");
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "2");
					hmDetails.put("FromDate", sCurrentDate);
					sAccNumber = lsAccounts.get(1) + ":" + hmCurrDayAccntDetails.get("Account Name");
					ShadowTrSearch.setTransactionSearch(hmDetails, Arrays.asList(sAccNumber));
					
					ShadowTrSearch.btnTransactionSearch().click();
					Browser.waitForReady();
					//close Account Detail window
					Browser.selectWindow(AccDetail.sPHAccDetail);
					Log.logScreenCapture("Verify AccDetail page display");
					// The AccDetail window selected just above is closed through the Selenium RC
					// browserbot user window instead of Browser.close. Selecting null afterwards
					// returns control to the main page.
					SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
					Browser.selectWindow(null);
					
					//Download to quicken
					Log.startTestCase("IR: 53.0.1 Test case Description: 'Download quicken");
					ReportSelection.lnkInformationReporting().click();
					Browser.waitForReady();
					ReportSelection.exists();
					ShadowReportSelection.accessingReport(sReportServices[1].trim());					
					ShadowCriteriaSelection.exists();
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "34");
					hmDetails.put("FromDate", sCurrentDate);
					//Set criteria details for display
					ShadowCriteriaSelection.setReportDetails(hmDetails, lsAccounts);
					ShadowCriteriaSelection.btnDownloadToQuicken().click();
					Browser.waitForReady();
					
					//Existing Report Export
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportStartedMsg();  //Export has been started with parameters in the caption bar
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 53.0.2 Test case Description: 'Download quicken");
				
					//Select the new file created msg link
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportFileCreatedMsg();
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 53.0.3 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
					
					ShadowCRExport.lnkExportFileCreated().click(); //pop-up window in displayed
					Browser.waitForReady();				
					Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
					Log.startTestCase("IR: 53.0.4 Test case Description: 'Click on OK button'");
					FileDialogue.handlingFileDialogue("save");
					
					Log.startTestCase("IR: 54.0.1 Test case Description: 'Download to Quick Books");
					ShadowCriteriaSelection.btnReset().click();
					Browser.waitForReady();
					Browser.refresh();
					Browser.waitForReady();
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "34");
					hmDetails.put("FromDate", sCurrentDate);
					ShadowCriteriaSelection.setReportDetails(hmDetails, lsAccounts);
					ShadowCriteriaSelection.btnDownloadToQuickBooks().click();
					Browser.waitForReady();				
					
					//Existing Report Export
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportStartedMsg();  //Export has been started with parameters in the caption bar
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 54.0.2 Test case Description: 'Download to Quick Books");
				
					//Select the new file created msg link
					Browser.selectFrame(CustomerUI.sMainFrame);
					Common.exportFileCreatedMsg();
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 54.0.3 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
					
					ShadowCRExport.lnkExportFileCreated().click(); //pop-up window in displayed
					Browser.waitForReady();				
					Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
					Log.startTestCase("IR: 54.0.4 Test case Description: 'Click on OK button'");
					FileDialogue.handlingFileDialogue("save");
				
					Log.startTestCase("IR: 55.0.1 Test case Description: Access reporting -> Transaction Search");
					ReportSelection.lnkInformationReporting().click();
					Browser.waitForReady();
					ReportSelection.exists();
					TrasactionSerach.open();
					ShadowTrSearch.verifyTransactionSearch();
					Log.startTestCase("IR: 55.0.2 Test case Description: Access reporting -> Transaction Search");
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "1");
					hmDetails.put("FromDate", sPreviousDate);
					// sAccNumber is rebuilt here from the first account, a colon, and the previous-day
					// account name, matching the previous-day row and date.
					sAccNumber = lsAccounts.get(0) + ":" + hmPrevDayAcctDetails.get("Account Name");
					ShadowTrSearch.setTransactionSearch(hmDetails, Arrays.asList(sAccNumber));
					ShadowTrSearch.btnTransactionSearch().click();
					Browser.waitForReady();
					
					//close Account Detail window
					Browser.selectWindow(AccDetail.sPHAccDetail);
					// This is the same script-based close as in test case 52, applied to the
					// AccDetail window just selected.
					SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
					Browser.selectWindow(null);
					Log.startTestCase("IR: 56.0.1 Test case Description: Transaction Search - Previous Day Export");
					ShadowTrSearch.btnExport().click();
					Browser.waitForReady();
					ShadowCRExport.exists();
					ShadowCRExport.verifyExportTransactionSearchReport();
				
					Log.startTestCase("IR: 56.0.2 Test case Description: Transaction Search - Previous Day Export");
					ShadowCRExport.btnExportReport().click();
					Browser.waitForReady();
					
					//Existing Report Export
					Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
					Common.exportStartedMsg();  //Export has been started with parameters in the caption bar
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 56.0.3 Test case Description: 'Refresh the screen");
				
					//Select the new file created msg link
					Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
					Common.exportFileCreatedMsg();
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 56.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
				
					ShadowCRExport.lnkExportFileCreated().click(); //pop-up window in displayed
					Browser.waitForReady();
					Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
					Log.startTestCase("IR: 56.0.5 Test case Description: 'Click on OK button'");
					FileDialogue.handlingFileDialogue("open");
					
					Log.startTestCase("IR: 57.0.1 Test case Description: Transaction Search - Current Day Export");
					TrasactionSerach.open();
					ShadowTrSearch.verifyTransactionSearch();
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_TRANSACTIONSEARCH_SHEETNAME, "2");
					hmDetails.put("FromDate", sCurrentDate);
					sAccNumber = lsAccounts.get(1) + ":" + hmCurrDayAccntDetails.get("Account Name");
					ShadowTrSearch.setTransactionSearch(hmDetails, Arrays.asList(sAccNumber));
					ShadowTrSearch.btnExport().click();
					Browser.waitForReady();
					ShadowCRExport.exists();
					ShadowCRExport.verifyExportTransactionSearchReport();
					Log.startTestCase("IR: 57.0.2 Test case Description: Transaction Search - Current Day Export");
					ShadowCRExport.btnExportReport().click();
					Browser.waitForReady();
					
					//Existing Report Export
					Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
					Common.exportStartedMsg();  //Export has been started with parameters in the caption bar
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 57.0.3 Test case Description: 'Refresh the screen");
				
					//Select the new file created msg link
					Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
					Common.exportFileCreatedMsg();
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 57.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
				
					ShadowCRExport.lnkExportFileCreated().click(); //pop-up window in displayed
					Browser.waitForReady();				
					Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
					Log.startTestCase("IR: 57.0.5 Test case Description: 'Click on OK button'");
					FileDialogue.handlingFileDialogue("open");
				
					Log.startTestCase("IR: 58.0.1 Test case Description: Access reporting -> BAI2 Export - Current Day");
					// BAI2 current-day export is opened by its own link from the report selection
					// page.
					ReportSelection.lnkBIA2_CurrentDay().click();
					Browser.waitForReady();
					IRBAI2_ExportCurrentDay.exists();
					IRBAI2_ExportCurrentDay.verifyExportCurrentDay();
				
					Log.startTestCase("IR: 58.0.2 Test case Description: Access reporting -> BAI2 Export - Current Day");
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "18");
					hmDetails.put("FromDate", sCurrentDate);
					// The date is read back out of the raw map and cast. It is the sCurrentDate
					// value put on the line above.
					IRBAI2_ExportCurrentDay.setExportCurrentDay((String)hmDetails.get("FromDate"),lsAccounts);
					IRBAI2_ExportCurrentDay.btnExportReport().click();
					Browser.waitForReady();
					//Existing Report Export
					Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
					Common.exportStartedMsg();  //Export has been started with parameters in the caption bar
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 58.0.3 Test case Description: 'Refresh the screen");
				
					//Select the new file created msg link
					Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
					Common.exportFileCreatedMsg();
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 58.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
				
					ShadowCRExport.lnkExportFileCreated().click(); //pop-up window in displayed
					Browser.waitForReady();						
					Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
					Log.startTestCase("IR: 58.0.5 Test case Description: 'Click on OK button'");
					FileDialogue.handlingFileDialogue("save");	
					
					Log.startTestCase("IR: 59.0.1 Test case Description: Access reporting -> BAI2 Export - Previous Day");
					// The report selection page is reopened because the previous export left the
					// browser on the BAI2 current-day page.
					ReportSelection.open();
					ReportSelection.exists();
					ReportSelection.lnkBIA2_PreviousDay().click();
					Browser.waitForReady();
					IRBAI2_ExportPreviousDay.exists();
					IRBAI2_ExportPreviousDay.verifyExportPrviousDay("");
				
					Log.startTestCase("IR: 59.0.2 Test case Description: Access reporting -> BAI2 Export - Previous Day");
					hmDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DISPLAY_SHEETNAME, "17");
					hmDetails.put("FromDate", sPreviousDate);
					// The previous-day BAI2 export takes the date as a string together with both
					// accounts.
					IRBAI2_ExportPreviousDay.setExportPreviousDay((String)hmDetails.get("FromDate") ,lsAccounts);
					IRBAI2_ExportPreviousDay.btnExportReport().click();
					Browser.waitForReady();
					//Existing Report Export
					Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
					Common.exportStartedMsg();  //Export has been started with parameters in the caption bar
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 59.0.3 Test case Description: 'Refresh the screen");
					
				 	//Select the new file created msg link
					Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
					Common.exportFileCreatedMsg();
					Browser.selectFrame("relative=top");
					Log.startTestCase("IR: 59.0.4 Test case Description: 'Click on the hyper link \"Verify that the pop-up window comes up with options Open With and Save File. By default the option Open With is selected.\"'");
					
					ShadowCRExport.lnkExportFileCreated().click(); //pop-up window in displayed
					Browser.waitForReady();
					Log.logScreenCapture("Click on the hyper link \"Export File Created. Select the option Save to File and click on OK button\"");
					Log.startTestCase("IR: 59.0.5 Test case Description: 'Click on OK button'");
					FileDialogue.handlingFileDialogue("save");	
				
				} catch (Exception e) {
					// As in the first block, a failure is logged and the rest of the test case
					// numbers in this block are skipped. The finally still logs out.
					Log.errorHandler(e.getMessage());					
				} finally {
					CustomerUI.logoutFromCustomerSide();
					// After logout, the test waits one normal automation timeout before returning
					// to tearDown.
					Platform.sleep(Log.giAutomationNormalTO);
				}
			} else{
				Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. " +
						"Review EBSetup.setCustDataForTest().");
			}
		} catch (Exception e){
			// This catches anything the inner blocks do not, such as a failure while reading the
			// property file, and passes the exception itself to the log.
			Log.errorHandler("Error occurred in testUserPreferences()", e);
		}
	}

	/**
	 * Name: tearDown
	 * Description: Called after each test executes.
	 * Parameters: none
	 * Returns: none
	 * @throws Exception - implied
	 */
	@After
	public void tearDown() throws Exception {
		// EBSetup is terminated before the log, the reverse of setUp, where the log is initialized
		// before EBSetup starts up users.
		EBSetup.terminate();		
		// Terminate Log
		Log.terminate();
	}
}
