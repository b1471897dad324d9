/*
 * A JUnit script that checks the customer-side Payment History list and the payment status report.
 * setUp starts logging and the browser, reads row 1 of the System Login sheet, turns PRM mode off,
 * clears the holiday table and loads cutoff times and holidays. The test then runs
 * paymentHistoryList and then statusACHBatchPaymentReport. Both log in with credentials from the
 * static EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData, and the report check also
 * reads EB_E2E_SimpleACH_CreateSimpleACHPayments_2.hmPaymentDetails1, so those scripts must have
 * filled these fields earlier in the same JVM. Each method logs its own exceptions and logs out in
 * finally, so a failure in the first does not block the second.
 */
package eb.scripts.boa.simpleach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.pr.simpleach.ApprovePayments;
import eb.applibs.e2e.pr.simpleach.MakePayments;
import eb.applibs.e2e.pr.simpleach.PaymentHistory;
import eb.applibs.e2e.pr.simpleach.SavedPayments;
import eb.applibs.e2e.pr.simpleach.ScheduledPayments;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 
 * Payment History List	<br>
 * ACH Batch/Payment Status Report on Payments History screen	<br>
 * 
 * 
 */

public class EB_E2E_SimpleACH_PaymentHistory_5 {

	/**
	 * Workbook and sheet names for Excel lookups; setUp reads System Login, and paymentHistoryList
	 * reads Payment Details row 1 and Payee Details row 2.
	 */
	final static String sTESTDATA_FILENAME				           = "EB_E2E_SimpleACH_Testdata";
	final static String sTESTDATA_SYSLOGIN_SHEETNAME               = "System Login";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME 	           = "Customer Login";
	final static String sTESTDATA_NEWCUSTLOGIN_SHEETNAME 		   = "New Customer Login";
	final static String sTESTDATA_ADDCOM_SHEETNAME 			       = "AddCompany";
	final static String sTESTDATA_ADDCUST_SHEETNAME  			   = "AddCustomer";
	final static String sTESTDATA_ADDCUSTUSR_SHEETNAME 			   = "AddCustomerUser";
	final static String sTESTDATA_PAYDETAILS_SHEETNAME 			   = "Payment Details";
	final static String sTESTDATA_PAYEEDETAILS_SHEETNAME 		   = "Payee Details";
	


	@Before
    public void setUp() throws Exception {
		
		// Set the Script File Name and its Description
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Setup FI,FI User,Customer with ACH and Quick Payments services and verify payments settings"; // Enter the description for the Script
		Log.gsScriptAuthor = "Jane Roe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"); // Specify the Automation Test Area for the Script (ex: Payee > Payee Searching)
		
		// Initialize the test area
		Log.initialize();

		// Get the Automation Environment Details
		EBSetup.loadEBProperties();
		
		Log.logBanner("Verify the Payment History List and ACH Batch payment Report");
		
		 // Open the Browser
		Browser.start();
		
	    // Get test data
		Map<String, String> hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		// Replaces the sheet's Organization ID with the one from the loaded EB properties, so this
		// must run after loadEBProperties.
		hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
		
		//Making PRM Mode to false.
		EBSetup.setPRMMode(hmSysData, false);
		//Clearing all the holiday data from system side.
		EBSetup.clearHolidayTable(hmSysData);
		// Runs after the holiday table is cleared, so the holiday list it loads reflects the
		// cleared state.
		EBSetup.getCutoffTimeandHolidayList(hmSysData);
    }
		  
    
    @Test
	public void testSimpleACHPaymentHistory() {
    	
    	// Order matters: the second method logs in again, which works because the first always
    	// logs out in its finally block.
    	paymentHistoryList();
    	statusACHBatchPaymentReport();

    }
    
	/**
	 * The purpose of this method is to verify the Payment History List
	 */ 
	public void paymentHistoryList() {
		
		try {
			// Load the URL of the application
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			
			Log.startTestCase("Test Case ID-18.0.1 : Test Case description: - Payment History List.");
			
			Map<String, String> hmCustData; 
			
			// If the earlier script never ran, this is null and the containsKey call below throws;
			// the catch logs it and the finally still logs out.
			hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
			
			// All three columns are needed for login; missing any one throws before any login
			// attempt.
			if(!hmCustData.containsKey("Organization ID") || !hmCustData.containsKey("User ID") || !hmCustData.containsKey("Password"))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			
			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
	    
			SavedPayments.open();
			SavedPayments.exists();

			Log.startTestCase("Test Case ID-18.0.2 : Test Case description: - Payment History List.");
					
			// Navigates from Saved Payments, which must already be open after login, to Payment
			// History.
			PaymentHistory.open();
			PaymentHistory.exists();
			Log.logScreenCapture("Manually verify: all payments in statuses of Requires Manual Release, Release and Submitted that have been processed");
			
			Log.startTestCase("Test Case ID-18.0.3 : Test Case description: - Payment History List.");
			
			MakePayments.open();
			SavedPayments.exists();
			//Open the New payment tab
			MakePayments.lnkNewPaymentTab().click();
			MakePayments.exists();

			//Get payment details to create new release payment
			Map<String, String> hmReleasePaymentDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "1");
			// Sets the payment date to the current business date reported by the customer UI.
			hmReleasePaymentDetails.put("ToDate", CustomerUI.getBusinessDate());
			// Appends a date-based random value to make the nickname unique, since later steps
			// find this payment by nickname in the history and scheduled lists.
			hmReleasePaymentDetails.put("PaymentNickName", hmReleasePaymentDetails.get("PaymentNickName") + DateTime.genDateBasedRandVal());

			//Get payee details to create a new release payment
			Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
			// parseBoolean is true only for the text "true" in any case; a blank or missing cell
			// gives false.
			boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));
			boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));
			
			// Create Normal ACH release payment
			String[] sCreateOneTimePaymentDetails = { "Create a group (multiple) of payments", "Release Payment Automatically",  "Save to \"My Saved Payments\""};
			// These option labels tell createOneTimePayment which choices to select on the new
			// payment form.
			List<String> lsCreateOneTimePaymentDetails = Arrays.asList(sCreateOneTimePaymentDetails);
			MakePayments.createOneTimePayment(hmReleasePaymentDetails, lsCreateOneTimePaymentDetails);			
			MakePayments.btnAddNewPayee().click();
			// Adds the payee as a one-time payee and closes the dialog before the payment is
			// confirmed.
			MakePayments.createNewPayee("One-Time", hmPayeeDetails,"Save and Close",bSendPrenoteFlag,bHoldPaymentFlag);
			//Confirm release payment
			MakePayments.confirmPayment();
			
			PaymentHistory.open();
			PaymentHistory.exists();
			
			//verify release payments in Payment History List
			PaymentHistory.verifyNormalPaymentHistory(hmReleasePaymentDetails);

			// UnRelease the released payment
			if(!PaymentHistory.chkReleasedPayment(hmReleasePaymentDetails.get("PaymentNickName")).exists())
				throw new Exception("There are no release payments are available");
			
			// Selects the payment created above by its unique nickname and unreleases it, waiting
			// for the page to settle before moving on.
			PaymentHistory.chkReleasedPayment(hmReleasePaymentDetails.get("PaymentNickName")).click();
			PaymentHistory.btnUnrelease().click();
			Browser.waitForReady();
			
			//verify release payment in Scheduled Payments
			ScheduledPayments.open();
			ScheduledPayments.exists();
			
			// Once unreleased, the payment is expected to appear again in Scheduled Payments with
			// the same details.
			ScheduledPayments.verifySchedulePayments(hmReleasePaymentDetails);
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in paymentHistoryList(). Exception is "+e.getMessage());
		}finally{
			CustomerUI.logoutFromCustomerSide();
		}

		
	}
	
	
	
	/**
	 * The purpose of this method is to verify the ACH Batch/Payment Status Report
	 */ 
	public void statusACHBatchPaymentReport() {
		
		try {
			// Load the URL of the application
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			
			Map<String, String> hmCustData; 
			
			hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
			
			if(!hmCustData.containsKey("Organization ID") || !hmCustData.containsKey("User ID") || !hmCustData.containsKey("Password"))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			
			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
			
			Log.startTestCase("Test Case ID-19.0.1 : Test Case description: - ACH Batch/Payment Status Report on Payments History screen.");
			
			SavedPayments.open();
			SavedPayments.exists();
			
			Log.startTestCase("Test Case ID-19.0.2 : Test Case description: - ACH Batch/Payment Status Report on Payments History screen.");
					
			PaymentHistory.open();
			PaymentHistory.exists();
			Log.logScreenCapture("Customer user is able to Display report and sees high level information regarding the Payment or Payment Group and all the related detail within that payment.");
			
			// Passes the first payment from the earlier create-payments script to ApprovePayments
			// before the report steps.
			ApprovePayments.setSavedPaymentDetails(EB_E2E_SimpleACH_CreateSimpleACHPayments_2.hmPaymentDetails1);
			
			Log.startTestCase("Test Case ID-19.0.3 : Test Case description: - ACH Batch/Payment Status Report on Payments History screen.");
			
			// Selects that earlier payment by nickname, so the report is run for a known payment.
			PaymentHistory.chkFirstChkPayHist(EB_E2E_SimpleACH_CreateSimpleACHPayments_2.hmPaymentDetails1.get("PaymentNickName")).click();
			Browser.waitForReady();
			
			PaymentHistory.btnViewPaymentReport().click();
			Browser.waitForReady();
			
			// Waits up to the long automation timeout for the Run Report button and throws if it
			// never appears.
			if(!PaymentHistory.btnRunRpt().waitForExistence(Log.giAutomationLongTO))
				throw new Exception("\"Run Report\" button not present in the Payment Report page");
			
			PaymentHistory.btnRunRpt().click();
			Browser.waitForReady();
			
			// The timeout is multiplied by 1000 and passed as text, e.g. a timeout of 30 becomes
			// "30000".
			Browser.waitForPopUp("", Log.giAutomationLongTO*1000 + "");
			// Switches control to the report popup by its title so the screenshot and Close button
			// act on that window.
			Browser.selectWindow(PaymentHistory.sRptPopupTile);
			Log.logScreenCapture("Customer user is able to Display report and sees high level information regarding the Payment or Payment Group and all the related detail within that payment");
			// A missing Close button is logged but does not throw, so the switch back to the main
			// window still runs.
			if(PaymentHistory.btnClose().waitForExistence(Log.giAutomationLongTO))
				PaymentHistory.btnClose().click();
			else
				Log.errorHandler("Could not find 'Close' button to close report window");
			
			// Switch back to the main window
			Browser.selectWindow("null");
			
			
	} catch (Exception e) {
			Log.errorHandler("An exception occurred in statusACHBatchPaymentReport(). Exception is "+e.getMessage());
		}finally{
			// Always logs out, so the customer session does not carry over into the next script.
			CustomerUI.logoutFromCustomerSide();
		}
		
	}
	
	
	/**
	 * Runs after each test to write the script's stats.
	 */
	@After
	public void tearDown() throws Exception {
		// Log the script stats
		Log.terminate();
	}

}
