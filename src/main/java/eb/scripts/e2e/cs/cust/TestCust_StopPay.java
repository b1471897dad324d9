package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.Admin_Ent_EditCust;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Edit_SearchCustomer;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.cust.Setup_ViewAuditReport;
import eb.applibs.e2e.cs.cust.StopsAndInquiries_AllActivity;
import eb.applibs.e2e.cs.cust.StopsAndInquiries_Approvals;
import eb.applibs.e2e.cs.cust.StopsAndInquiries_Monitor_StopPmts;
import eb.applibs.e2e.cs.cust.StopsAndInquiries_Monitor_UserTotals;
import eb.applibs.e2e.cs.cust.StopsAndInquiries_StopPmts_MultiEntryStops;
import eb.applibs.e2e.cs.cust.StopsAndInquiries_StopPmts_RangeStop;
import eb.applibs.e2e.cs.cust.StopsAndInquiries_StopPmts_SingleStop;
import eb.applibs.e2e.cs.cust.Stops_and_Inquiries;
import eb.applibs.e2e.cs.utility.CSUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Customer user verifies Stop Payments functionality
 * 
 */
public class TestCust_StopPay {
	
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	private final String sTESTDATA_CUSTUSERLOGIN_SHEETNAME = "Customer Login";
	private final String sTESTDATA_ACCOUNT_SHEETNAME = "Account";

	private Map<String, String> hmFIDetails;
	private Map<String, String> hmCustuserLogin;
	private Map<String, String> hmSecondCustuserLogin;
	private Map<String, String> hmAccount;
	private Map<String, String> hmCheckPaidItemsAccount;
	
	String sSingleStopAcctNum;
	String sMultiEntryAcctNum;
	String sCheckPaidAcctNum;
	//-----------------------------------------------------------------------------------------------------------------------
		//To perform the initialization needed before each test

		@Before
		public void setUp() throws Exception {
			// To enable logging captured errors and general information about the test case.
			Log.gsScriptName = this.getClass().getName();
			Log.gsScriptDescription = "This class consists of verifing the login functionality of the customer user";
			Log.gsScriptAuthor = "Jane Doe";
			
			//To set the test area path
			Log.gsScriptTestArea=Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
			
			//To initialize Log file 
			Log.initialize();
			// To load the EB properties file
			EBSetup.loadEBProperties();
			//To log the banner to the log file
			Log.logBanner("Customer user verifies Stop Payments functionality");
			//To start the browser
			Browser.start();
		}
			
		//-----------------------------------------------------------------------------------------------------------------------		
		
		@Test
		public void testMainMethodStopPay() {
			// Each verify method logs in and out on its own and catches its own exceptions, so a
			// failure in one does not stop the ones after it. Only failures while loading the test
			// data reach the catch below. The order still matters: verifySingleStop turns "Approve
			// Stop Payments" off, and verifyApprovals turns it back on last, so every method in
			// between runs with it off.
			try {
				//To load FI details
				hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_FILOGIN_SHEETNAME,"1");
				// This overrides the sheet's "Organization ID" with the value read by
				// EBSetup.loadEBProperties, which is why setUp has to run first.
				hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
				//To load corresponding customer details from exl sheet
				hmCustuserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_CUSTUSERLOGIN_SHEETNAME,"5");
				// A second customer user is needed only for the dual-approval case 42.13. Row "7"
				// must hold a different user from row "5".
				hmSecondCustuserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_CUSTUSERLOGIN_SHEETNAME,"7");
				
				//To load single stop details
				hmAccount = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "5");
				sSingleStopAcctNum = hmAccount.get("Single Stop");
				
				//To load multi entry details
				sMultiEntryAcctNum = hmAccount.get("Multi-Entry Stops");
				
				//To load check paid items details
				hmCheckPaidItemsAccount = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ACCOUNT_SHEETNAME,"5");
				// This reads the same row ("5") and the same column as sSingleStopAcctNum, so 42.7
				// and 42.8 run against that same account. To point them at another account, change
				// the row or the column here.
				sCheckPaidAcctNum = hmCheckPaidItemsAccount.get("Single Stop");
				
				verifySingleStop();				
				
				verifyRangeStop();
				
				verifyMultiEntryStops();
				
				verifyMonitor();
				
				verifyAllActivity();
				
				verifyAuditReport();
				
				verifyViewHelpContent();
				
				verifyApprovals();
			}
			catch (Exception e) {
				// Only the message is logged. If an exception has no message, string concatenation
				// appends "null".
				Log.errorHandler("An exception occurred in testMainMethodStopPay() Exception is " + e.getMessage());
			}	
		}
		
		//-----------------------------------------------------------------------------------------------------------------------
		/**
		 * Method to verify Single Stop
		 * 
		 */

		public void verifySingleStop(){
			try{
				Log.startTestCase(" Test case  ID -  42.1 - Test Case description: - cuctomer user>Stop and Inquiries>Stop payments>enter account number>select 'place stop'from action drop down.");
				// This logs in and out on the system side, so it has to finish before the customer
				// login below.
				setApproveStopPayments(false);
				//To load the URI
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				//Customer Side Login
				CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));
				//To click on the link Stop and Inquiries
				StopsAndInquiries_StopPmts_SingleStop.open();
				
				//To select account no
				StopsAndInquiries_StopPmts_SingleStop.lstAccountNumber().select(sSingleStopAcctNum);
				
				//To select action->place stop
				StopsAndInquiries_StopPmts_SingleStop.lstAction().select("Place Stop");
				
				//To click on btnSubmit
				StopsAndInquiries_StopPmts_SingleStop.btnSubmit().click();
				Browser.waitForReady();
				// Result text is checked in the main frame. Each block switches back to the top
				// frame before the next open(), and every block in this class keeps that order.
				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("The status of the request is available in the Monitor screen with trace ID"),"User should be able to place single stop");
				Browser.selectFrame(CustomerUI.sTopFrame);

				Log.startTestCase(" Test case  ID -  42.2 - Test Case description: - Customer login>Stop and Inquiries>Stop Payments>enter account number>Cancel stop from action field.");
				//To click on the link Stop and Inquiries
				StopsAndInquiries_StopPmts_SingleStop.open();
				//To select account no
				StopsAndInquiries_StopPmts_SingleStop.lstAccountNumber().select(sSingleStopAcctNum);
				//To select action->Cancel stop
				StopsAndInquiries_StopPmts_SingleStop.lstAction().select("Cancel Stop");
				//To click on btnSubmit
				StopsAndInquiries_StopPmts_SingleStop.btnSubmit().click();
				Browser.waitForReady();
				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("The status of the request is available in the Monitor screen with trace ID"),"User should be able to cancel single stop");
				Browser.selectFrame(CustomerUI.sTopFrame);
				Log.startTestCase(" Test case  ID -  42.6 - Test Case description: - Customer user> duplicates search.");
				//To click on the link Stop and Inquiries
				StopsAndInquiries_StopPmts_SingleStop.open();
				//To select account no
				StopsAndInquiries_StopPmts_SingleStop.lstAccountNumber().select(sSingleStopAcctNum);
				//To select action->Place stop
				StopsAndInquiries_StopPmts_SingleStop.lstAction().select("Place Stop");
				//To click on Duplicate Search
				StopsAndInquiries_StopPmts_SingleStop.btnDuplicateSearch().click();
				Browser.waitForReady();
				Browser.selectFrame(CustomerUI.sMainFrame);
				//To check whether the text 'No Items found' exists on the page or not
				if(Browser.textExists("No Items found")){
					Browser.selectFrame(CustomerUI.sTopFrame);
					//loop to place stop on a single stop twice 
					for (int iPlaceStopCounter = 1; iPlaceStopCounter <=2; iPlaceStopCounter++){
						//To select action->Place stop twice
						StopsAndInquiries_StopPmts_SingleStop.lstAction().select("Place Stop");
						//To click on btnSubmit
						StopsAndInquiries_StopPmts_SingleStop.btnSubmit().click();
						Browser.waitForReady();
					}
					//To select action->Place stop
					StopsAndInquiries_StopPmts_SingleStop.lstAction().select("Place Stop");
					//To click on Duplicate Search
					StopsAndInquiries_StopPmts_SingleStop.btnDuplicateSearch().click();
					Browser.waitForReady();
				}else{
					Log.altVerify(true,Browser.textExists("Request Successful"),"User should be able to perform Duplicate search on a check");
					Browser.selectFrame(CustomerUI.sTopFrame);
				}
				
				Log.startTestCase(" Test case  ID -  42.7 - Test Case description: - Customer user>Stop and Inquiries>Stop payments>select account number, enter al detsils>click on check paid items.");
				//To click on the link Stop and Inquiries
				StopsAndInquiries_StopPmts_SingleStop.open();
				//To select account no
				StopsAndInquiries_StopPmts_SingleStop.lstAccountNumber().select(sCheckPaidAcctNum);
				//To select action->Place stop
				StopsAndInquiries_StopPmts_SingleStop.lstAction().select("Place Stop");
				//To click on btnCheckPaidItems
				StopsAndInquiries_StopPmts_SingleStop.btnCheckPaidItems().click();
				Browser.waitForReady();
				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true,Browser.textExists("Request Successful"),"User should be able to perform Check Paid Items on a check");
				Browser.selectFrame(CustomerUI.sTopFrame);
				Log.startTestCase(" Test case  ID -  42.8 - Test Case description: - customer user>Stop and Inquiries>Stop Payments>selct account number and enter detsils>click on Check Status.");
				//To click on the link Stop and Inquiries
				StopsAndInquiries_StopPmts_SingleStop.open();
				//To select account no
				StopsAndInquiries_StopPmts_SingleStop.lstAccountNumber().select(sCheckPaidAcctNum);
				//To select action->Place stop
				StopsAndInquiries_StopPmts_SingleStop.lstAction().select("Place Stop");
				//To click on btnCheckStatus
				StopsAndInquiries_StopPmts_SingleStop.btnCheckStatus().click();
				Browser.waitForReady();
				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true,Browser.textExists("Request Successful"),"User should be able to perform Check Status on a check");
				Browser.selectFrame(CustomerUI.sTopFrame);
				// 42.9 does not navigate anywhere. It checks the main frame still showing the
				// Check Status result left by 42.8, so it must stay directly after 42.8. "Results
				// 1-" is only a prefix, so it matches any result count.
				Log.startTestCase(" Test case  ID -  42.9 - Test Case description: - Customer user>Stop and Inquiries>All Activity>Account number>select activity as check status>click on view results.");
				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true,Browser.textExists("Results 1-"),"User should see the details of all the checks related to the account");
				Browser.selectFrame(CustomerUI.sTopFrame);
				}catch(Exception e){
					Log.errorHandler("An exception occurred in verifySingleStop() Exception is " + e.getMessage());
				} finally{
					// Logout runs even after a failure, so the next method's login starts from the
					// login page.
					CustomerUI.logoutFromCustomerSide();
				}
		}
	//-------------------------------------------------------------------------------------------------------------------------
	/**
	 * Method to verify Range stop
	 * 
	 */
		public void verifyRangeStop(){
			try{
				// The range stop uses the same account as the single stop.
				Log.startTestCase(" Test case  ID -  42.3 - Test Case description: - Customer user>Stops and Inquiries>Stop payments>enter account number>place stop from action fields.");
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				//Customer Side Login
				CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));
				//To click on the link Stop and Inquiries
				StopsAndInquiries_StopPmts_RangeStop.open();
				//To select account no
				StopsAndInquiries_StopPmts_RangeStop.lstAccountNumber().select(sSingleStopAcctNum);
				//To select action->place stop
				StopsAndInquiries_StopPmts_RangeStop.lstAction().select("Place Stop");
				//To click on Submit
				StopsAndInquiries_StopPmts_RangeStop.btnSubmit().click();
				Browser.waitForReady();
				Browser.selectFrame(CustomerUI.sMainFrame);
				//To verify about successful context on main frame
				Log.altVerify(true, Browser.textExists("The status of the request is available in the Monitor screen with trace ID"),"User should be able to place range stop");
				Browser.selectFrame(CustomerUI.sTopFrame);
				
				Log.startTestCase(" Test case  ID -  42.4 - Test Case description: - Customer user>Stops and Inquiries>Stop payments>account number>select Cancel Stop from action drop down.");
				//To click on the link Stop and Inquiries
				StopsAndInquiries_StopPmts_RangeStop.open();
				//To select account no
				StopsAndInquiries_StopPmts_RangeStop.lstAccountNumber().select(sSingleStopAcctNum);
				//To select action->Cancel stop
				StopsAndInquiries_StopPmts_RangeStop.lstAction().select("Cancel Stop");
				//To click on Submit
				StopsAndInquiries_StopPmts_RangeStop.btnSubmit().click();
				Browser.waitForReady();
				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("The status of the request is available in the Monitor screen with trace ID"),"User should be able to cancel Range stop");
				Browser.selectFrame(CustomerUI.sTopFrame);
				
				}catch(Exception e){
					Log.errorHandler("An exception occurred in verifyRangeStop() Exception is " + e.getMessage());
				} finally{
					CustomerUI.logoutFromCustomerSide();
				}
		}
	//-------------------------------------------------------------------------------------------------------------------------
	/**
	 * Method to verify Multi-Entry stops
	 * 
	 */
		public void verifyMultiEntryStops(){
			try{
				Log.startTestCase(" Test case  ID -  42.5 - Test Case description: - Customer user>Stop and Inquiries>Stop payments>enter account number>select place stop from action drop down.");
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				//Customer Side Login
				CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));
				//To click on the link Stop and Inquiries
				StopsAndInquiries_StopPmts_MultiEntryStops.open();
				//To select action->Place Single Stops
				StopsAndInquiries_StopPmts_MultiEntryStops.lstActionSelected().select("Place Single Stops");
				//To select account no
				StopsAndInquiries_StopPmts_MultiEntryStops.lstFirstAccountNumber().select(sMultiEntryAcctNum);
				//To click on FirstStopPayment check box
				StopsAndInquiries_StopPmts_MultiEntryStops.chkFirstStopPayment().click();
				//To click on Send Single Stops
				StopsAndInquiries_StopPmts_MultiEntryStops.btnSendSingleStops().click();
				Browser.waitForReady();
				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("The status of the request is available in the Monitor screen with trace ID"),"User should be able to place Multi-Entry stops");
				Browser.selectFrame(CustomerUI.sTopFrame);
				//To click on the link Stop and Inquiries
				StopsAndInquiries_StopPmts_MultiEntryStops.open();
				//To select action->Place Cancel Stops
				StopsAndInquiries_StopPmts_MultiEntryStops.lstActionSelected().select("Place Cancel Stops");
				//To select account no
				StopsAndInquiries_StopPmts_MultiEntryStops.lstFirstAccountNumber().select(sMultiEntryAcctNum);
				//To click on FirstStopPayment check box
				StopsAndInquiries_StopPmts_MultiEntryStops.chkFirstStopPayment().click();
				//To click on Send cancel Stops
				StopsAndInquiries_StopPmts_MultiEntryStops.btnSendCancelStops().click();
				// The cancel targets the same account and first row as the stop placed just above.
				Browser.waitForReady();
				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("The status of the request is available in the Monitor screen with trace ID"),"User should be able to cancel Multi-Entry stops");
				Browser.selectFrame(CustomerUI.sTopFrame);		
			}
			catch(Exception e){
				Log.errorHandler("An exception occurred in verifyMultiEntryStops() Exception is " + e.getMessage());
			} finally{
				CustomerUI.logoutFromCustomerSide();
			}
		}		
	
	//-------------------------------------------------------------------------------------------------------------------------
   /**
 	* Method to verify All activity
 	* 
 	*/
		public void verifyAllActivity(){
			try{
				Log.startTestCase(" Test case  ID -  42.10 - Test Case description: - Customer user>Stops and Inquiries>All activity>selct account number>Check status>view results>computer icon.");
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				//Customer Side Login
				CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));
				//To click on the link Stop and Inquiries
				StopsAndInquiries_StopPmts_SingleStop.open();
				//To select account no
				StopsAndInquiries_StopPmts_SingleStop.lstAccountNumber().select(sSingleStopAcctNum);
				//To select action->Place stop
				StopsAndInquiries_StopPmts_SingleStop.lstAction().select("Place Stop");
				//to click on btnSubmit
				StopsAndInquiries_StopPmts_SingleStop.btnSubmit().click();
				// A stop is placed first so that All Activity has at least one stop payment for
				// this account to open.
				Browser.waitForReady();
				//To click on the link All activity
				StopsAndInquiries_AllActivity.open();
				//To select account no in All Activity
				StopsAndInquiries_AllActivity.lstAccNo().select(sSingleStopAcctNum);
				Browser.waitForReady();
				//To select inquiry type.
				StopsAndInquiries_AllActivity.lstInquiryType().select("Stop Payments");
				Browser.waitForReady();
				//To click on view results
				StopsAndInquiries_AllActivity.btnViewResults().click();
				Browser.waitForReady();
				//To click on the Check icon.
				StopsAndInquiries_AllActivity.imgFirstCheckManagement().click();
				Browser.waitForReady();
				CSUtils.verifyPageHeader("Place Stop on a Single Check");
				
				Log.startTestCase(" Test case  ID -  42.11 - Test Case description: - cuctomer user>Stop and Inquiries>All activity >selct account number>select activity as check status>view results>click on image icon.");
				//To verify the account number
				Log.altVerify(sSingleStopAcctNum,SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(StopsAndInquiries_StopPmts_SingleStop.lstAccountNumber().sLocator),true);
				
				}catch(Exception e){
					Log.errorHandler("An exception occurred in verifyAllActivity() Exception is " + e.getMessage());
				} finally{
					CustomerUI.logoutFromCustomerSide();
				}	
		}
	//-------------------------------------------------------------------------------------------------------------------------
	/**
	 * Method to verify Approvals
	 * 
	 */
		public void verifyApprovals(){
			try{
				Log.startTestCase(" Test case  ID -  42.12 - Test Case description: - Customer user>Stop and Inquiry>Approvals>select account number>click on submit.");
				setEntererCannotApprove(false);
				// Approval is turned on so the stop placed below appears on the Approvals page,
				// where it can be approved.
				setApproveStopPayments(true);
				setDualApprovalUsersAndRoles(false);
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				//Customer Side Login
				CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));
				//To click on the link Stop and Inquiries
				StopsAndInquiries_StopPmts_SingleStop.open();
				//To select account no
				StopsAndInquiries_StopPmts_SingleStop.lstAccountNumber().select(sSingleStopAcctNum);
				//To select action->Place stop
				StopsAndInquiries_StopPmts_SingleStop.lstAction().select("Place Stop");
				//To click on btnSubmit
				StopsAndInquiries_StopPmts_SingleStop.btnSubmit().click();
				// A stop is placed first so that Approvals has an entry for the account. Its first
				// row is the one approved below.
				Browser.waitForReady();
				//To click on the Approvals link
				StopsAndInquiries_Approvals.open();
				//To select account no
				StopsAndInquiries_AllActivity.lstAccNo().select(sSingleStopAcctNum);
				//To click on view results
				StopsAndInquiries_Approvals.btnViewResults().click();
				Browser.waitForReady();
				//To select Approve from table drop down list
				StopsAndInquiries_Approvals.lstFirstAction().select("Approve");
				//To click on Submit
				StopsAndInquiries_Approvals.btnSubmit().click();
				Browser.waitForReady();
				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Stop payment instructions approved"),"User should be able to approve stops");
				Browser.selectFrame(CustomerUI.sTopFrame);
				// The explicit logout is needed because the next case changes settings on the
				// system side and then logs the customer in again. The finally block logs out once
				// more.
				CustomerUI.logoutFromCustomerSide();
				Log.startTestCase(" Test case  ID -  42.13 - Test Case description: - Customer user>Stops and Inquiries->Single stop->Approvals->Approval 2");
				// With "Enterer Cannot Approve" and dual approval set, the user who places the
				// stop is not the one who approves it. The stop is placed by the first user and
				// approved by the second user, loaded from row "7".
				setEntererCannotApprove(true);
				setDualApprovalUsersAndRoles(true);
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				//Customer Side Login
				CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));
				//To click on the link Stop and Inquiries
				StopsAndInquiries_StopPmts_SingleStop.open();
				//To select account no
				StopsAndInquiries_StopPmts_SingleStop.lstAccountNumber().select(sSingleStopAcctNum);
				//To select action->Place stop
				StopsAndInquiries_StopPmts_SingleStop.lstAction().select("Place Stop");
				//To click on btnSubmit
				StopsAndInquiries_StopPmts_SingleStop.btnSubmit().click();
				Browser.waitForReady();
				// The enterer logs out here so the second customer user can log in and approve.
				CustomerUI.logoutFromCustomerSide();
				//To load the URI
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				//Customer Side Login with the second customer user
				CustomerLogin.loginToCustomerSide(hmSecondCustuserLogin.get("Organization ID"), hmSecondCustuserLogin.get("User ID"), hmSecondCustuserLogin.get("Password"));
				//To click on the link Approvals
				StopsAndInquiries_Approvals.open();
				//To select account no
				StopsAndInquiries_Approvals.lstAccountNumber().select(sSingleStopAcctNum);
				//To click on view results
				StopsAndInquiries_Approvals.btnViewResults().click();
				Browser.waitForReady();
				//To select Approve from table drop down list
				StopsAndInquiries_Approvals.lstFirstAction().select("Approve");
				//To click on Submit
				StopsAndInquiries_Approvals.btnSubmit().click();
				Browser.waitForReady();
				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Stop payment instructions approved"),"User should be able to approve stops");
				Browser.selectFrame(CustomerUI.sTopFrame);
				}catch(Exception e){
					Log.errorHandler("An exception occurred in verifyApprovals() Exception is " + e.getMessage());
				} finally{
					CustomerUI.logoutFromCustomerSide();
					// Dual approval is turned back off even after a failure. "Approve Stop
					// Payments" and "Enterer Cannot Approve" keep the values set above.
					setDualApprovalUsersAndRoles(false);
				}
		}
    //-------------------------------------------------------------------------------------------------------------------------
	/**
	 * Method to verify Monitor
	 * 
	 */
		public void verifyMonitor(){
			try{
				Log.startTestCase(" Test case  ID -  42.14 - Test Case description: - Customer user>Stops and Inquiries->monitor->stop payments");
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				//Customer Side Login
				CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));
				//To click on the link Monitor
				StopsAndInquiries_Monitor_StopPmts.open();
				//To click on view results
				StopsAndInquiries_Monitor_StopPmts.btnViewResults().click();
				Browser.waitForReady();
				//To take screen capture
				Log.logScreenCapture("All Stop Payments"); 
				Log.startTestCase(" Test case  ID -  42.15 - Test Case description: - Customer user >Stops and Inquiries->monitor->user total reports");
				//To click on the user totals reports link
				StopsAndInquiries_Monitor_UserTotals.open();
				//to click on bnt view stops
				StopsAndInquiries_Monitor_UserTotals.btnViewStops().click();
				Browser.waitForReady();
				//To take screen capture
				Log.logScreenCapture("User Totals Report");
				
				}catch(Exception e){
					Log.errorHandler("An exception occurred in verifyMonitor() Exception is " + e.getMessage());
				} finally{
					CustomerUI.logoutFromCustomerSide();
				}
		}	
	//-------------------------------------------------------------------------------------------------------------------------
   /**
 	* Method to verify Audit report
 	* 
 	*/
		public void verifyAuditReport(){
			try{//Customer user > Setup->audit events for positive pay,transfers etc etc > Select the customer ID >  Select the service and events as "stop Payments" and "single stop"
				Log.startTestCase(" Test case  ID -  42.16 - Test Case description: - Customer user > Setup->audit events for positive pay,transfers etc etc > Select the customer ID >  Select the service and events as \"stop Payments\" and \"single stop\"");
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				//Customer Side Login
				CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));
				//To click on the link setup
				Setup.open();
				//To click on the link View Audit report fror check services
				Setup.lnkAuditActivitiesForCheckServices().click();
				Browser.waitForReady();
				//To enter customer user ID
				Setup_ViewAuditReport.tfCustomerUserID().setText(hmCustuserLogin.get("User ID"));
				//To enter service
				Setup_ViewAuditReport.tfService().setText("Stop Payments");
				//To enter event name
				Setup_ViewAuditReport.tfEventName().setText("Single Stops Inquiry Request from Stop Payments / Range Stop");			
				//To click on View audit reports button
				Setup_ViewAuditReport.btnViewAuditReport().click();
				Browser.waitForReady();		
				//To take screen capture 
				Log.logScreenCapture("Stop Payments Single Stop Audit Report");

				
				}catch(Exception e){	
					Log.errorHandler("An exception occurred in verifyAuditReport() Exception is " + e.getMessage());
				} finally{
					CustomerUI.logoutFromCustomerSide();
				}
		}
	//-------------------------------------------------------------------------------------------------------------------------
	/**
	 * Method to verify View help content
	 * 
	 */
		public void verifyViewHelpContent(){
			boolean bHelpWindowSelected = false;
			try{//Customer user> stops and Inquiries-Help hyperlink in the right top corner
				Log.startTestCase(" Test case  ID -  42.17 - Test Case description: - Customer user> stops and Inquiries-Help hyperlink in the right top corner");
				//To open the URL
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				//Customer Side Login
				CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));
				//To click on the link Stop and Inquiries
				Stops_and_Inquiries.open();
				//To click on help link
				CustomerUI.lnkHelp().click();
				Browser.waitForReady();		
				//To select the Help window using the title
				Browser.selectWindow("Help");		
				bHelpWindowSelected = true;
				Log.logScreenCapture("Viewing Account Activity");
				Browser.waitForReady();				
				//To select the main frame
				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Viewing Account Activity"), "Verify the Viewing Account Activity exists or not");
				Browser.selectFrame(CustomerUI.sTopFrame);		
				
				}catch (Exception e) {
					Log.errorHandler("An exception occurred in verifyViewHelpContent() Exception is " + e.getMessage());
				} finally {
					//To close the help window
					if(bHelpWindowSelected){
						Browser.close();
						Browser.waitForReady();
						Browser.selectWindow("Welcome");
					}
					CustomerUI.logoutFromCustomerSide();
				}
		
		}
		
		/**
		 * 	Method to set "Approve Stop Payments" under Administration
		 * @param bSetAprvStopPmts
		 * 		  boolean variable to set checkbox
		 *
		 */
		public void setApproveStopPayments(boolean bSetAprvStopPmts){
			// bFlag records whether a checkbox was clicked. Submit and the confirmation are only
			// done when it is true, so nothing is saved when the box already matches the request.
			boolean bFlag = false;
					try{
						//To open the URL
						Browser.loadURL(SystemLogin.sSystemSideLoginURL);
						//System Side Login
						SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
						//clicking on the customer button in the navigation task bar
						Ent_Customer_Edit_SearchCustomer.open();
						//To enter organization ID
						Ent_Customer_Edit_SearchCustomer.tfCustomerName().setText(hmCustuserLogin.get("Organization ID"));
						//Clicking on the search customer in the customer page
						Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
						Browser.waitForReady();
						//To verify the check box is checked or not
						boolean bAprvStopPmtsStatus = (SeleniumCore.getBrowser().getSeleniumAPI().isChecked(AdministrationUI.chkAdminTab("Approve Stop Payments").sLocator));	
						//To toggle the 'Approve Stop Payments' check box if it differs from the input
						if (bSetAprvStopPmts){
							if (!bAprvStopPmtsStatus){
							AdministrationUI.chkAdminTab("Approve Stop Payments").click();
							bFlag = true;
							}
						}else if(bAprvStopPmtsStatus){
							AdministrationUI.chkAdminTab("Approve Stop Payments").click();
							bFlag = true;
						}
						if(bFlag){
							//To Clicking on the Submit button in Edit Customer page
							Admin_Ent_EditCust.btnSubmit().click();
							Browser.waitForReady();
							//	To check whether the confirmation dialog box is present or not with the alert message.
							if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
								//To click on the alert of confirmation dialog box
								Browser.getConfirmation();
								Browser.waitForReady();
					}
						}
					}catch(Exception e){
						Log.errorHandler("An exception occurred in setApproveStopPayments() Exception is " + e.getMessage());
					} finally{
						// The system-side session is always closed, even after a failure, so the
						// caller's next customer login starts without it.
						AdministrationUI.logoutFromSystemSide();
					}
			
		}
	//-------------------------------------------------------------------------------------------------------------------------
	/**
	 * Method to set "Enterer Cannot Approve" under Administration if it differs from the input
	 * 
	 */
		public void setEntererCannotApprove(boolean bSetEntererCannotApprove){
	try{
			//To open the URL
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			//System Side Login
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
			//clicking on the customer button in the navigation task bar
			Ent_Customer_Edit_SearchCustomer.open();
			//To enter organization ID
			Ent_Customer_Edit_SearchCustomer.tfCustomerName().setText(hmCustuserLogin.get("Organization ID"));
			//Clicking on the search customer in the customer page
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			//To click on the customer name link
			Admin_Ent_EditCust.lnkCheck().click();
			Browser.waitForReady();
			// The box is only clicked when it differs from the input. A box that already matches
			// is left as it is, and Submit is skipped.
			if(AdministrationUI.chkEntererCannotApprove().ischecked() != bSetEntererCannotApprove){
				//To click on the reset button
				Admin_Ent_EditCust.btnReset().click();
				Browser.waitForReady();
				//To toggle the check box
				AdministrationUI.chkEntererCannotApprove().click();
				Browser.waitForReady();
				//To check whether the alert message exists or not
				if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()){
					//To click on the alert
					Browser.getAlert();
					Browser.waitForReady();
				}
				//To Clicking on the Submit button in Edit Customer page
				Admin_Ent_EditCust.btnSubmit().click();
				Browser.waitForReady();
				//	To check whether the confirmation dialog box is present or not with the alert message.
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
					//To click on the alert of confirmation dialog box
					Browser.getConfirmation();
					Browser.waitForReady();
				}
			} 
	
	
	
	}catch(Exception e){
		Log.errorHandler("An exception occurred in setEntererCannotApprove() Exception is " + e.getMessage());
	} finally{
		AdministrationUI.logoutFromSystemSide();
	}
		}		
	//-------------------------------------------------------------------------------------------------------------------------		
	/**
	 * Method to set "Dual Approval of Customer Users and Roles" under Administration
	 * 
	 */
		public void setDualApprovalUsersAndRoles(boolean bSetDualApproval){
			boolean bFlag = false;
			try{
				//To open the URL
				Browser.loadURL(SystemLogin.sSystemSideLoginURL);
				//System Side Login
				SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
				//clicking on the customer button in the navigation task bar
				Ent_Customer_Edit_SearchCustomer.open();
				//To enter organization ID
				Ent_Customer_Edit_SearchCustomer.tfCustomerName().setText(hmCustuserLogin.get("Organization ID"));
				//Clicking on the search customer in the customer page
				Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
				Browser.waitForReady();
//To verify the check box is checked or not
	if(!AdministrationUI.chkAdminTab("Dual Approval of Customer Users and Roles").ischecked()){			
		//To check the check box only if  the input is true
		if (bSetDualApproval){
			AdministrationUI.chkAdminTab("Dual Approval of Customer Users and Roles").click();
			bFlag = true;
		}
	}else if (!bSetDualApproval){
		//To uncheck the check box if the input is false
		AdministrationUI.chkAdminTab("Dual Approval of Customer Users and Roles").click();
		bFlag = true;
	}
				if(bFlag){
					//To Clicking on the Submit button in Edit Customer page to make the change effective
					Admin_Ent_EditCust.btnSubmit().click();
					Browser.waitForReady();
				//	To check whether the confirmation dialog box is present or not with the alert message.
	if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
					Browser.getConfirmation();
					Browser.waitForReady();
				}
				}

		
			}catch(Exception e){
				Log.errorHandler("An exception occurred in setDualApprovalUsersAndRoles() Exception is " + e.getMessage());
			} finally{
				AdministrationUI.logoutFromSystemSide();
			}
				
		}
	//-------------------------------------------------------------------------------------------------------------------------

	//To close the log after executing the test
		
		@After
		public void tearDown() throws Exception {
			// This closes the log opened in setUp. JUnit runs @After even when the test fails.
			Log.terminate();
		}

}
//-----------------------------------------------------------------------------------------------------------------------
