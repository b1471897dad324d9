/*
 * Runs two customer-side scenarios in order from one JUnit test, after the same system preparation
 * as the other simple ACH tests plus a cutoff time and holiday lookup. `paymentHistoryList`
 * creates a one-time payment to a new payee and finds it in Payment History. It then unreleases
 * that payment and checks it in Scheduled Payments. `statusACHBatchPaymentReport` selects a
 * payment whose details come from `EB_E2E_SimpleACH_CreateSimpleACHPayments_2.hmPaymentDetails1`
 * and runs its report in a pop-up window. Both methods log in with the static customer map from
 * `EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3`. Each reports exceptions through
 * `Log.errorHandler` and logs out in `finally`, so the second scenario still runs after the first
 * fails.
 */
package eb.scripts.e2e.pr.simpleach;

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

public class EB_E2E_SimpleACH_PaymentHistory_5{
	
	static final String sTESTDATA_FILENAME = "EB_E2E_SimpleACH_Testdata";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	static final String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";
	static final String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	static final String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	static final String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	static final String sTESTDATA_PAYDETAILS_SHEETNAME = "Payment Details";
	static final String sTESTDATA_PAYEEDETAILS_SHEETNAME = "Payee Details";

	
	@Before
	public void setUp() throws Exception {		
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Setup FI,FI User,Customer with ACH and Quick Payments services and verify payments settings";
		Log.gsScriptAuthor = "Alex Morgan";		
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");	
		Log.initialize();
		
		// Load the EB properties
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the Payment History List and ACH Batch payment Report");
		Browser.start();
		
		// Kept local here, since only the setup calls below need the system login data.
		Map<String, String> hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
		
		EBSetup.setPRMMode(hmSysData, false);
		EBSetup.clearHolidayTable(hmSysData);
		EBSetup.getCutoffTimeandHolidayList(hmSysData);
	}	
	
	@Test
	public void testSimpleACHPaymentHistory(){
		
		// The order is safe to change only as far as each method is self-contained. Each one loads
		// the login URL itself and always logs out in its `finally`.
		paymentHistoryList();
		statusACHBatchPaymentReport();
	}
	
	public void paymentHistoryList(){
		try {
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Log.startTestCase("Test Case ID-18.0.1 : Test Case description: - Payment History List.");
			
			// E2E Test case flow: Use hmCustData from Simple ACH Payment E2E test class
			Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
			if(!(hmCustData.containsKey("Organization ID") && hmCustData.containsKey("User ID") && hmCustData.containsKey("Password")))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");

			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
			
			//Saved Payments
			SavedPayments.open(); 
			SavedPayments.exists();
			
			Log.startTestCase("Test Case ID-18.0.2 : Test Case description: - Payment History List.");	
			PaymentHistory.open();
			PaymentHistory.exists();
			// Step not automated: all payments in statuses of Requires Manual Release, Release and Submitted that have been processed
			Log.logScreenCapture("Manually verify: all payments in statuses of Requires Manual Release, Release and Submitted that have been processed");
	
			Log.startTestCase("Test Case ID-18.0.3 : Test Case description: - Payment History List.");	
			// `MakePayments.open` is checked with `SavedPayments.exists`. The New Payment tab must
			// then be clicked before the payment form is present for `MakePayments.exists`.
			MakePayments.open();
			SavedPayments.exists();
			MakePayments.lnkNewPaymentTab().click();
			MakePayments.exists();
			
			//Create new one time payment
			Map<String, String> hmReleasePaymentDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "1");		
			hmReleasePaymentDetails.put("ToDate",CustomerUI.getBusinessDate());	
			// A date-based random suffix makes the nickname unique per run, so later lookups by
			// nickname match only the payment created here.
			hmReleasePaymentDetails.put("PaymentNickName", hmReleasePaymentDetails.get("PaymentNickName") + DateTime.genDateBasedRandVal());		
			Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
			// `Boolean.parseBoolean` yields true only for "true" in any letter case. A blank cell,
			// a missing column (null) or any other text gives false.
			boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));
			boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));
			
			// The three option labels are passed to `createOneTimePayment` as a list.
			String[] sCreateOneTimePaymentDetails = {"Create a group (multiple) of payments", "Release Payment Automatically", "Save to \"My Saved Payments\""};
			List<String> lsCreateOneTimePaymentDetails = Arrays.asList(sCreateOneTimePaymentDetails);
			
			MakePayments.createOneTimePayment(hmReleasePaymentDetails,lsCreateOneTimePaymentDetails);
			
			//Adding new payee that doesn't exist
			MakePayments.btnAddNewPayee().click();
			// Adds the payee as a "One-Time" payee using the "Save and Close" action. The prenote
			// and hold flags come from Payee Details row 2.
			MakePayments.createNewPayee("One-Time", hmPayeeDetails, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
			
			MakePayments.confirmPayment();
			
			//Navigating to Payment History page
			PaymentHistory.open();
			PaymentHistory.exists();
			
			// Verifies with the same map that created the payment, including the suffixed nickname
			// and the business-date ToDate.
			PaymentHistory.verifyNormalPaymentHistory(hmReleasePaymentDetails);
			
			//Unrelease payment	
			if(!PaymentHistory.chkReleasedPayment(hmReleasePaymentDetails.get("PaymentNickName")).exists())
				throw new Exception("There are no release payments are available");
			
			// Looks up the row by the unique nickname. The existence check just above throws first
			// if no released payment carries that name, so this click is not attempted on a
			// missing element.
			PaymentHistory.chkReleasedPayment(hmReleasePaymentDetails.get("PaymentNickName")).click();
			
			PaymentHistory.btnUnrelease().click();
			
			// Waits for the unrelease to finish before leaving the page, so the Scheduled Payments
			// check sees the payment's new state.
			Browser.waitForReady();
			
			// Verify unreleased payment string in Schedule Payments	
			ScheduledPayments.open();
			ScheduledPayments.exists();
			
			// Checks the same payment details in Scheduled Payments, which is where the payment is
			// expected to show once it is unreleased.
			ScheduledPayments.verifySchedulePayments(hmReleasePaymentDetails);
					
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in paymentHistoryList(). Exception is " + e.getMessage());
		}finally{		
			CustomerUI.logoutFromCustomerSide();
		}					
	}
	
	public void statusACHBatchPaymentReport(){
		try {
			// The login page is loaded again because `paymentHistoryList` logged out in its
			// `finally`.
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			
			// E2E Test case flow: Use hmCustData from Simple ACH Payment E2E test class
			Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
			if(!(hmCustData.containsKey("Organization ID") && hmCustData.containsKey("User ID") && hmCustData.containsKey("Password")))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");

			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
			
			Log.startTestCase("Test Case ID-19.0.1 : Test Case description: - ACH Batch/Payment Status Report on Payments History screen.");
			
			//Navigating to Saved Payments page
			SavedPayments.open();
			SavedPayments.exists();
			
			Log.startTestCase("Test Case ID-19.0.2 : Test Case description: - ACH Batch/Payment Status Report on Payments History screen.");			
			//Navigating to Payment History page
			PaymentHistory.open();
			PaymentHistory.exists();
			Log.logScreenCapture("Customer user is able to Display report and sees high level information regarding the Payment or Payment Group and all the related detail within that payment.");
			
			// Uses the details of a payment created by
			// `EB_E2E_SimpleACH_CreateSimpleACHPayments_2`. Its nickname selects the Payment
			// History row below, so the report runs for that payment.
			Map<String, String> hmPayInquiryDetails1 = EB_E2E_SimpleACH_CreateSimpleACHPayments_2.hmPaymentDetails1;
			ApprovePayments.setSavedPaymentDetails(hmPayInquiryDetails1);
			
			Log.startTestCase("Test Case ID-19.0.3 : Test Case description: - ACH Batch/Payment Status Report on Payments History screen.");			
			// Select the payment in Payment History
			PaymentHistory.chkFirstChkPayHist(hmPayInquiryDetails1.get("PaymentNickName")).click();
				
			Browser.waitForReady();
	
			PaymentHistory.btnViewPaymentReport().click();
			Browser.waitForReady();
    
			// Fails through the catch if the Run Report button does not appear within the long
			// timeout, rather than clicking a missing element.
			if (!PaymentHistory.btnRunRpt().waitForExistence(Log.giAutomationLongTO))
				throw new Exception("\"Run Report\" button not present in the Payment Report page");
	
			PaymentHistory.btnRunRpt().click();
			Browser.waitForReady();
	
			// Wait for the report page to get displayed ...
			Browser.waitForPopUp("", Log.giAutomationLongTO * 1000 + "");
			// After the pop-up wait, whose timeout is the long timeout times 1000 passed as text
			// (a value of 60 becomes "60000"), focus moves to the window titled `sRptPopupTile`.
			Browser.selectWindow(PaymentHistory.sRptPopupTile);
			
			Log.logScreenCapture("Customer user is able to Display report and sees high level information regarding the Payment or Payment Group and all the related detail within that payment");
	
			// A missing Close button is logged but not thrown, so the method still returns focus
			// with `selectWindow` before the `finally` logout.
			if (PaymentHistory.btnClose().waitForExistence(Log.giAutomationLongTO))
				PaymentHistory.btnClose().click();
			else
				Log.errorHandler("Could not find 'Close' button to close report window");
	
			// The argument is the literal text "null", not a Java null. It moves focus off the
			// report window so that logout acts on the window this selects.
			Browser.selectWindow("null");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in statusACHBatchPaymentReport(). Exception is " + e.getMessage());
		}finally{		
			CustomerUI.logoutFromCustomerSide();
		}				
	}

	@After
	public void tearDown() throws Exception {		
		// Ends the log session started by `Log.initialize` in `setUp`.
		Log.terminate();		
	}

}
