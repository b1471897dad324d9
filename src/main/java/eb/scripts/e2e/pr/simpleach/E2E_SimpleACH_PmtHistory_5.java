/*
 * Runs two customer-side payment checks in one JUnit test. setUp loads the shared static data: the
 * org id, login map, password and prefixes. paymentHistoryList creates a released one-time group
 * payment with a new one-time payee, finds it in Payment History, unreleases it and checks that it
 * shows under Scheduled Payments. statusACHBatchPaymentReport selects the payment named in the
 * static map hmPaymentDetails1 of E2E_SimpleACH_CreatePayments_2 and opens its report in a popup
 * window. Each method logs in on its own and logs out in a finally block, so the second still runs
 * after the first fails.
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
import eb.applibs.e2e.utility.BatchEnrollments;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class E2E_SimpleACH_PmtHistory_5
{
	
	//Test data properties
	static final String sTESTDATA_FILENAME = "EB_E2E_SimpleACH_Testdata";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	static final String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";
	static final String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	static final String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	static final String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	/**
	 * Row 1 of this sheet gives the payment details; row 2 of the Payee Details sheet gives the
	 * payee.
	 */
	static final String sTESTDATA_PAYDETAILS_SHEETNAME = "Payment Details";
	static final String sTESTDATA_PAYEEDETAILS_SHEETNAME = "Payee Details";
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	
	private static String sFunction	= "SACH";
	private static String sFIUserPrefix = "";
	private static String sPassword = "";
	private static String sCustID = "";
	private static String sCustUserPrfx = "";
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	private static boolean bCustUsersSetup = false;
	
	static Map<String, String> hmSecurityLoginInfo 	= new HashMap<String, String>();	
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();
	
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Setup FI,FI User,Customer with ACH" +
				" and Quick Payments services and verify payments settings";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"); 

		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the Payment History List and ACH Batch payment Report");
		
		//Start browser
		Browser.start();

		sCustID = "AUTO_" + sFunction + "ORG";
		EBSetup.setTestProp("CUSTORG_ID", sCustID);
		
		// The customer login map and the two Excel values below are read the same way in every
		// script in this package that logs in with them.
		hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEWCUSTLOGIN_SHEETNAME, "1");
		sPassword = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		sFIUserPrefix = "AUTO_FI_TEST";
		sCustUserPrfx = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "3").get(1).toUpperCase();
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sTESTDATA_FILENAME);
		msCustomerSetupInfo.put(BatchEnrollments.sCompanyTab_Key, sTESTDATA_ADDCOM_SHEETNAME);
		
		EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx, msCustomerSetupInfo);
	}


	@Test
	public void testSimpleACHPaymentHistory()
	{
		try
		{			
			// Any value other than "true" counts as false, so a missing property also stops the
			// test.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile));

			if(!bTerminateTest && bUsersSetup)
			{
				if(bCustUsersSetup)
				{
					// Both methods catch their own exceptions. A failure in the first is logged
					// and does not stop the second.
					this.paymentHistoryList();
					this.statusACHBatchPaymentReport();
				}
				else
					Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setCustDataForTest().");
			}
			else if(!bUsersSetup)
				Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
			else if(bTerminateTest)
				Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in testSimpleACHPaymentHistory()", e);
		}
	}
		
	/**
	 * This function verifies the Payment History list.
	 */
	public void paymentHistoryList()
	{
		try{
			Log.startTestCase("Test Case ID-18.0.1 : Test Case description: - Payment History List.");

			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login( sPassword,hmSecurityLoginInfo);
			
			SavedPayments.open();
			SavedPayments.exists();
			
			Log.startTestCase("Test Case ID-18.0.2 : Test Case description: - Payment History List.");
			
			PaymentHistory.open();
			PaymentHistory.exists();
						
			Log.logScreenCapture("Manually verify: all payments in statuses of Requires Manual Release, Release and Submitted that have been processed");
			
			Log.startTestCase("Test Case ID-18.0.3 : Test Case description: - Payment History List.");
			MakePayments.open();
			SavedPayments.exists();
			MakePayments.lnkNewPaymentTab().click();
			MakePayments.exists();
			
			//Read Payment Details data from .xls
			Map<String, String> hmReleasePaymentDetails =  Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "1");
			// The nickname gets a date-based random suffix so that each run creates a payment name
			// not used before. Later lookups by nickname in Payment History then find this payment
			// only. ToDate is the business date the customer UI shows.
			hmReleasePaymentDetails.put("ToDate", CustomerUI.getBusinessDate());
			hmReleasePaymentDetails.put("PaymentNickName", hmReleasePaymentDetails.get("PaymentNickName")+DateTime.genDateBasedRandVal());
			
			Map<String,String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
			// Boolean.parseBoolean gives false when the column is empty or missing, so both flags
			// default to off.
			boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));
			boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));
			
			// These option labels are passed as a list to createOneTimePayment, which receives
			// them together with the payment details.
			String[] sCreateOneTimePaymentDetails = {"Create a group (multiple) of payments", "Release Payment Automatically", "Save to \"My Saved Payments\""};
			List<String> lsCreateOneTimePaymentDetails = Arrays.asList(sCreateOneTimePaymentDetails);

			//Create a new one-time payment
			MakePayments.createOneTimePayment(hmReleasePaymentDetails, lsCreateOneTimePaymentDetails);
			//Create a new payee
			MakePayments.btnAddNewPayee().click();
			// The payee is added after the payment form is filled and before the payment is
			// confirmed.
			MakePayments.createNewPayee("One-Time", hmPayeeDetails, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
			MakePayments.confirmPayment();
			
			PaymentHistory.open();
			PaymentHistory.exists();
			//Verify Release payment
			PaymentHistory.verifyNormalPaymentHistory(hmReleasePaymentDetails);
			//Unrelease the payment
			if(!PaymentHistory.chkReleasedPayment( hmReleasePaymentDetails.get("PaymentNickName")).exists())
				throw new Exception("There are no release payments are available");
			PaymentHistory.chkReleasedPayment( hmReleasePaymentDetails.get("PaymentNickName")).click();
			// After unreleasing, the payment is expected under Scheduled Payments with the same
			// details map that was used to create it.
			PaymentHistory.btnUnrelease().click();
			Browser.waitForReady();
			
			ScheduledPayments.open();
			ScheduledPayments.exists();
			ScheduledPayments.verifySchedulePayments(hmReleasePaymentDetails);
			
		}
		catch (Exception e) {
			Log.errorHandler("An exception occurred in paymentHistoryList(). Exception is "+e.getMessage());
		}
		finally
		{
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * This function verifies the Status ACH Batch Payment Report.
	 */
	public void statusACHBatchPaymentReport()
	{
		try{
			Log.startTestCase("Test Case ID-19.0.1 : Test Case description: - ACH Batch/Payment Status Report on Payments History screen.");
			
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login( sPassword, hmSecurityLoginInfo);
			
			SavedPayments.open();
			SavedPayments.exists();
			
			Log.startTestCase("Test Case ID-19.0.2 : Test Case description: - ACH Batch/Payment Status Report on Payments History screen.");
			
			PaymentHistory.open();
			PaymentHistory.exists();

			Log.logScreenCapture("Customer user is able to Display report and sees high level information regarding the Payment or Payment Group and all the related detail within that payment.");
			
			// This uses details created by another class's static map, so that map must hold the
			// payment's data when this method runs.
			ApprovePayments.setSavedPaymentDetails(E2E_SimpleACH_CreatePayments_2.hmPaymentDetails1);

			Log.startTestCase("Test Case ID-19.0.3 : Test Case description: - ACH Batch/Payment Status Report on Payments History screen.");

			// Selects the payment-history row by the nickname stored in that same map.
			PaymentHistory.chkFirstChkPayHist(E2E_SimpleACH_CreatePayments_2.hmPaymentDetails1.get("PaymentNickName")).click();
			Browser.waitForReady();
			PaymentHistory.btnViewPaymentReport().click();
			Browser.waitForReady();
			// Waits up to the long timeout for the report page. If the Run Report button never
			// appears, the method throws and the report steps are skipped.
			if(!PaymentHistory.btnRunRpt().waitForExistence(Log.giAutomationLongTO)) 
				throw new Exception("\"Run Report\" button not present in the Payment Report page");
			PaymentHistory.btnRunRpt().click();
			Browser.waitForReady();
			// Passes the long timeout multiplied by 1000 as a string; for example, 30 becomes
			// "30000".
			Browser.waitForPopUp("", ""+Log.giAutomationLongTO*1000);
			// Moves focus to the report popup by its title so that the capture and the Close
			// button act on it.
			Browser.selectWindow(PaymentHistory.sRptPopupTile);
            Log.logScreenCapture("Customer user is able to Display report and sees high level information regarding the Payment or Payment Group and all the related detail within that payment");
			// A missing Close button is logged without throwing, so focus is still switched back
			// below.
			if(PaymentHistory.btnClose().waitForExistence(Log.giAutomationLongTO))
				PaymentHistory.btnClose().click();
			else
				Log.errorHandler("Could not find 'Close' button to close report window");

			// Switches window focus before the finally block logs out.
			Browser.selectWindow("null");
		}
		catch (Exception e) {
			Log.errorHandler("An exception occurred in statusACHBatchPaymentReport(). Exception is "+e.getMessage());
		}
		finally
		{
			// Logs out whether or not the report steps threw.
			CustomerUI.logoutFromCustomerSide();
		}
	}

	
	@After
	public void tearDown() throws Exception 
	{
		// Runs after each test, following the logouts already done in both methods' finally
		// blocks.
		EBSetup.terminate();
		Log.terminate();
	}

}
