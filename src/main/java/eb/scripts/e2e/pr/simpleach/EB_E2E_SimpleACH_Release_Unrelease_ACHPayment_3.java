/*
 * Runs an end-to-end browser test of releasing and unreleasing ACH payments on the customer side
 * of an online banking site. It reads test data from spreadsheet rows and drives page helper
 * classes. Before each test, setUp starts logging and the browser, turns off PRM mode and resets
 * holidays and cutoff times. The single test method runs three flows in a fixed order, and they
 * share the static maps below. The first flow logs in and creates a one-time payment; the second
 * finds that same payment and releases it manually; the third creates auto-released payments, runs
 * the NACHA batch utility and unreleases one of them. Two further methods cover daily recurring
 * payments with manual or automatic release; each flow logs in at its start and logs out in a
 * finally block.
 */
package eb.scripts.e2e.pr.simpleach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.pr.simpleach.MakePayments;
import eb.applibs.e2e.pr.simpleach.PaymentHistory;
import eb.applibs.e2e.pr.simpleach.SavedPayments;
import eb.applibs.e2e.pr.simpleach.ScheduledPayments;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Every flow method catches its own exceptions and reports them through Log.errorHandler, so a
 * failure in one flow still lets the next one run from a fresh login.
 */
public class EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3 {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowDataAsMap; each lookup also passes a row
	 * key such as "1", "3" or "8".
	 */
	static final String sTESTDATA_FILENAME = "EB_E2E_SimpleACH_Testdata";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	static final String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";
	static final String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	static final String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	static final String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	static final String sTESTDATA_PAYDETAILS_SHEETNAME = "Payment Details";
	static final String sTESTDATA_PAYEEDETAILS_SHEETNAME = "Payee Details";


	/**
	 * These maps are static and shared by the methods, so values such as the unique payment
	 * nicknames built in one flow are what later flows search for.
	 */
	static Map<String, String> hmSysData;
	static Map<String, String> hmCustData;
	/**
	 * Each payment map holds one row of the payment sheet: 8 for the first two flows, 9 for the
	 * auto-release flow, 10 and 11 for the recurring flows.
	 */
	static Map<String, String> hmPaymentDetails8;
	static Map<String, String> hmPaymentDetails9;
	static Map<String, String> hmPaymentDetails10;
	static Map<String, String> hmPaymentDetails11;
	static Map<String,String> hmReleasePaymentDetails;

	/**
	 * Payee row "3" as loaded by the first flow; spmtOneTimeManualRelese passes this same map to
	 * verifySchedulePayments.
	 */
	static Map<String, String> hmPayeeDetails3;

	@Before
	public void setUp() throws Exception {
		// getName returns the fully qualified class name, which the next statements use both as
		// the script name and as the basis of the test area path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Setup FI,FI User,Customer with ACH and Quick Payments services and verify payments settings";
		Log.gsScriptAuthor = "Dana Whitfield";
		// Dots become backslashes, so
		// "eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3" becomes
		// "eb\scripts\e2e\pr\simpleach\EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3", appended
		// to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify Release or Unrelease of SimpleACH Payment");
		Browser.start();

		// Row "1" of the System Login sheet; its Organization ID column is replaced on the next
		// line, so the sheet's own value is not used.
		hmSysData = 
				Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
						sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		hmSysData.put("Organization ID", EBSetup.sOrganization_Id); // get new
																	// hierarchy
																	// struc ID
		EBSetup.setPRMMode(hmSysData, false); // disable PRM mode
		EBSetup.clearHolidayTable(hmSysData); // clear existing holidays from
												// table
		EBSetup.getCutoffTimeandHolidayList(hmSysData); // add cuttoffs and
														// holidays

	}

	@Test
	public void testSimpleACHPaymentReleaseUnrelease() {
		// Order matters: the second flow reuses hmCustData, hmPaymentDetails8 and hmPayeeDetails3,
		// which only the first flow fills.
		releaseUnreleaseACHPayment();
		spmtOneTimeManualRelese();
		spmtOneTimeAutoRelese();
	}

	public void releaseUnreleaseACHPayment() {
		try {

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
					// Password comes from row "1" of the Customer Login sheet, while Organization
					// ID and User ID are replaced by the values held in
					// EB_E2E_SimpleACH_CreateSimpleACHPayments_2.hmNewCustData.
					hmCustData = Excel
							.getXlsRowDataAsMap(
									sTESTDATA_FILENAME,
									sTESTDATA_CUSTLOGIN_SHEETNAME,
									"1");

					// The login therefore depends on that class's static map holding both keys
					// when this runs.
					hmCustData.put("Organization ID",EB_E2E_SimpleACH_CreateSimpleACHPayments_2.hmNewCustData.get("Organization ID"));
					hmCustData.put("User ID",EB_E2E_SimpleACH_CreateSimpleACHPayments_2.hmNewCustData.get("User ID"));

					if (!(hmCustData.containsKey("Organization ID")
							&& hmCustData.containsKey("User ID") && hmCustData
								.containsKey("Password"))) // if does not
																// contain
																// Organization
																// ID
					{
						// The exception is caught at the end of this method and passed to
						// Log.errorHandler; the finally block still logs out.
						throw new Exception(
								"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
					}
					CustomerLogin.loginToCustomerSide(
							hmCustData.get("Organization ID"),
							hmCustData.get("User ID"),
							hmCustData.get("Password"));
					// Payee row "3" supplies the payee form data and the two flags parsed below.
					hmPayeeDetails3 =  Excel
					.getXlsRowDataAsMap(
							sTESTDATA_FILENAME,
							sTESTDATA_PAYEEDETAILS_SHEETNAME,
							"3");

			// Boolean.parseBoolean is true only for "true" in any letter case; "TRUE" gives true,
			// while "yes", an empty cell or a missing key (null) all give false.
			boolean	bSendPrenoteFlag = Boolean
			.parseBoolean(hmPayeeDetails3.get("SendPrenoteFlag"));

	boolean bHoldPaymentFlag = Boolean
			.parseBoolean(hmPayeeDetails3.get("HoldPaymentFlag"));


		// Payment row "8" becomes the one-time payment that the second flow later finds and
		// releases.
		hmPaymentDetails8 =  Excel
			.getXlsRowDataAsMap(
					sTESTDATA_FILENAME,
					sTESTDATA_PAYDETAILS_SHEETNAME,
					"8");

		// ToDate is set to the next business date after today, in MM/dd/yyyy form, as computed by
		// CustomerUI.getNextBusinessDate.
		hmPaymentDetails8.put("ToDate", CustomerUI
		     .getNextBusinessDate(DateTime
				.getCurrentDate("MM/dd/yyyy")));

		// Appending a generated value makes this run's nickname differ from earlier runs, so the
		// later lookups by nickname in Scheduled Payments and Payment History match this payment.
		hmPaymentDetails8.put("PaymentNickName",
		    (hmPaymentDetails8
				.get("PaymentNickName")) + DateTime.genDateBasedRandVal()); // genDateBasedRandVal
																				// generates
																				// random
																				// value


		//Release/UnRelease an ACH Payment
		//New Payment-
		SavedPayments.open();
		SavedPayments.exists();

		// Test case IDs are logged before their steps so that errors are reported under the
		// matching case.
		Log.startTestCase("Test Case ID-12.0.1 : Test Case description: - Releasing/UnReleasing a ACH Payment.");
		MakePayments.lnkNewPaymentTab().click();
		MakePayments.exists();
		MakePayments.rbOneTimePayment().click();
		MakePayments.verifyCalendarIconEnabled();
		MakePayments.paymentTypeOptions();

		Log.startTestCase("Test Case ID-12.0.2 : Test Case description: - Releasing/UnReleasing a ACH Payment.");
		// The three-argument form is used here, with "Release Payment Automatically" in its own
		// second list; the auto-release flow instead puts that option in the first list of the
		// two-argument form.
		MakePayments.createOneTimePayment(hmPaymentDetails8, Arrays.asList(
				"Create a group (multiple) of payments",
				"Save to \"My Saved Payments\""),Arrays.asList(
						"Release Payment Automatically"));
		MakePayments.btnAddNewPayee().click();
		// "One-Time" picks the payee type, "Save and Close" the button used to finish the payee
		// form, and the two parsed flags are passed through.
		MakePayments.createNewPayee("One-Time", hmPayeeDetails3, "Save and Close",
				bSendPrenoteFlag, bHoldPaymentFlag);
		MakePayments.confirmPayment();


		// Select the New Payment from Scheduled Payments Tab.
		ScheduledPayments.open();
		ScheduledPayments.exists();
		// The payment is looked up in Scheduled Payments using hmPaymentDetails8, whose nickname
		// carries this run's generated suffix.
		ScheduledPayments.verifySchedulePayments(hmPaymentDetails8);

		} catch (Exception e) {
		// getMessage can be null, for example for a NullPointerException, and string concatenation
		// then writes the text "null" into the log.
		Log.errorHandler("An exception occurred in releaseUnreleaseACHPayment(). Exception is "
				+ e.getMessage());
	} finally {
		// customer Log out
		CustomerUI.logoutFromCustomerSide();
	}
}

/**
 * Reuses the payment created by releaseUnreleaseACHPayment; if called before it, hmCustData is
 * null and the resulting NullPointerException is caught and logged like any other failure.
 */
public void spmtOneTimeManualRelese() {
	try {
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

		if (!(hmCustData.containsKey("Organization ID")
				&& hmCustData.containsKey("User ID") && hmCustData
					.containsKey("Password"))) // if does not contain
													// Organization ID
		{
			throw new Exception(
					"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
		}
		CustomerLogin.loginToCustomerSide(
				hmCustData.get("Organization ID"),
				hmCustData.get("User ID"),
				hmCustData.get("Password"));

		SavedPayments.open();
		SavedPayments.exists();

		//Verify Schedule Payment One time payment with manual Release-
		Log.startTestCase("Test Case ID-13.0.1 : Test Case description: - Scheduled Payment Ont time payment with manual Release.");
		ScheduledPayments.open();
		ScheduledPayments.exists();

		// This two-argument form checks the scheduled payment against the payee row too, unlike
		// the single-map call in the first flow.
		ScheduledPayments.verifySchedulePayments(hmPaymentDetails8,hmPayeeDetails3);

		// Payment history is checked once before the release and once after it, so both states of
		// the same payment are covered.
		PaymentHistory.open();
		PaymentHistory.exists();
		PaymentHistory.verifyNormalPaymentHistory(hmPaymentDetails8);

		Log.startTestCase("Test Case ID-13.0.2 : Test Case description: - Scheduled Payment Ont time payment with manual Release.");
		ScheduledPayments.open();
		ScheduledPayments.exists();
		ScheduledPayments.verifySchedulePayments(hmPaymentDetails8,hmPayeeDetails3);
		// The release is done from Scheduled Payments, selecting the payment by the details in
		// hmPaymentDetails8.
		ScheduledPayments.changePaymentStatus("Release Payment",hmPaymentDetails8);

		PaymentHistory.open();
		PaymentHistory.exists();
		PaymentHistory.verifyNormalPaymentHistory(hmPaymentDetails8);

	} catch (Exception e) {
		Log.errorHandler("An exception occurred in spmtOneTimeManualRelese(). Exception is "
				+ e.getMessage());
	} finally {
		// customer Log out
		CustomerUI.logoutFromCustomerSide();
	}
}

/**
 * Creates two auto-released one-time payments: the first is checked in history and passed through
 * the NACHA utility, the second is unreleased and then expected back in Scheduled Payments.
 */
public void spmtOneTimeAutoRelese() {
	try {
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

		if (!(hmCustData.containsKey("Organization ID")
				&& hmCustData.containsKey("User ID") && hmCustData
					.containsKey("Password"))) // if does not contain
													// Organization ID
		{
			throw new Exception(
					"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
		}
		CustomerLogin.loginToCustomerSide(
				hmCustData.get("Organization ID"),
				hmCustData.get("User ID"),
				hmCustData.get("Password"));

		// A fresh map for payee row "3", separate from hmPayeeDetails3; the fully qualified
		// constants refer to this same class.
		Map<String,String> hmPayeeDetails = Excel
		.getXlsRowDataAsMap(
				eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.sTESTDATA_FILENAME,
				eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.sTESTDATA_PAYEEDETAILS_SHEETNAME,
				"3");
		// Payment row "9" is read here with the next business date, and again further down for the
		// second payment with a different ToDate.
		hmPaymentDetails9 =  Excel
				.getXlsRowDataAsMap(
						eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.sTESTDATA_FILENAME,
						eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.sTESTDATA_PAYDETAILS_SHEETNAME,
						"9");
		hmPaymentDetails9.put("ToDate", CustomerUI
			     .getNextBusinessDate(DateTime
					.getCurrentDate("MM/dd/yyyy")));
			hmPaymentDetails9.put("PaymentNickName",
			    (hmPaymentDetails9
					.get("PaymentNickName")) + DateTime.genDateBasedRandVal()); // genDateBasedRandVal
																					// generates
																					// random
																					// value

			boolean bSendPrenoteFlag = Boolean
			.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));

	boolean bHoldPaymentFlag = Boolean
			.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));

	Log.startTestCase("Test Case ID-14.0.1 : Test Case description: - Scheduled Payment Ont time payment with Auto Release.");
	//Verify Schedule Payment One time payment with Auto Release-
		SavedPayments.open();
		SavedPayments.exists();
		MakePayments.lnkNewPaymentTab().click();
		// Waits for the page to finish loading after the tab switch before the radio button is
		// clicked.
		Browser.waitForReady();
		MakePayments.rbOneTimePayment().click();
		// Here "Release Payment Automatically" is part of the first option list of the
		// two-argument createOneTimePayment.
		MakePayments.createOneTimePayment(hmPaymentDetails9, Arrays.asList(
				"Create a group (multiple) of payments",
				"Release Payment Automatically",
				"Save to \"My Saved Payments\""));
		MakePayments.btnAddNewPayee().click();
		MakePayments.createNewPayee("One-Time", hmPayeeDetails, "Save and Close",
				bSendPrenoteFlag, bHoldPaymentFlag);
		MakePayments.confirmPayment();

		PaymentHistory.open();
		PaymentHistory.exists();
		// History is checked straight after confirmation, with no Scheduled Payments step in
		// between.
		PaymentHistory.verifyNormalPaymentHistory(hmPaymentDetails9);

		Log.startTestCase("Test Case ID-14.0.2 : Test Case description: - Scheduled Payment Ont time payment with Auto Release.");
		//Run NACHA Utility-
		BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);

		Log.startTestCase("Test Case ID-14.0.3 : Test Case description: - Scheduled Payment Ont time payment with Auto Release.");
		//Verify that for the payment entered to payment history with a status of "Submitted"-

		Log.logScreenCapture("Manually verify: all payments in statuses of Requires Manual Release, Release and Submitted that have been processed");

		//Verify Requires Manual Release - Submitted status for one time ACH Payment
		hmReleasePaymentDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "9");
		// Unlike the first payment, this one uses CustomerUI.getBusinessDate rather than the next
		// business date.
		hmReleasePaymentDetails.put("ToDate",CustomerUI.getBusinessDate());
		hmReleasePaymentDetails.put("PaymentNickName", (hmReleasePaymentDetails.get("PaymentNickName")) + DateTime.genDateBasedRandVal()); //genDateBasedRandVal generates random value

		MakePayments.open();
		SavedPayments.exists();
		MakePayments.lnkNewPaymentTab().click();
		Browser.waitForReady();
		MakePayments.rbOneTimePayment().click();
		MakePayments.createOneTimePayment(hmReleasePaymentDetails, Arrays.asList(
				"Create a group (multiple) of payments",
				"Release Payment Automatically",
				"Save to \"My Saved Payments\""));
		MakePayments.btnAddNewPayee().click();
		MakePayments.createNewPayee("One-Time", hmPayeeDetails, "Save and Close",
				bSendPrenoteFlag, bHoldPaymentFlag);
		MakePayments.confirmPayment();


		PaymentHistory.open();
		PaymentHistory.exists();

		PaymentHistory.verifyNormalPaymentHistory(hmReleasePaymentDetails);
		// The checkbox for this nickname must be present before it is clicked on the next line.
		Log.altVerifyFatal(true, PaymentHistory.chkReleasedPayment(hmReleasePaymentDetails.get("PaymentNickName")).exists(), hmReleasePaymentDetails.get("PaymentNickName") + " contains the payment status as Released");
		PaymentHistory.chkReleasedPayment(hmReleasePaymentDetails.get("PaymentNickName")).click();
		// Unreleasing acts on the payment selected by the checkbox click above, so the two steps
		// must stay in this order.
		PaymentHistory.btnUnrelease().click();
		Browser.waitForReady();
		//Verify the payment is Unreleased, and it status is moved to appropriate Scheduled Payments page

		Browser.selectFrame(CustomerUI.sMainFrame);
		Log.altVerify(true, Browser.textExists("Batches unreleased:"),
				"batch released: ");


		// Returns to the top frame so the Scheduled Payments tab can be reached; the unreleased
		// payment is then expected there with the same details.
		Browser.selectFrame("relative=top");
		ScheduledPayments.open();
		ScheduledPayments.exists();
		ScheduledPayments.verifySchedulePayments(hmReleasePaymentDetails);

	} catch (Exception e) {
		Log.errorHandler("An exception occurred in spmtOneTimeAutoRelese(). Exception is "
				+ e.getMessage());
	} finally {
		// customer Log out
		CustomerUI.logoutFromCustomerSide();
	}
}

/**
 * Builds a daily recurring payment through the individual form controls instead of
 * createOneTimePayment, then generates its transactions, releases it manually and runs NACHA.
 */
public void spmtManualRelese() {
	try {
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

		if (!(hmCustData.containsKey("Organization ID")
				&& hmCustData.containsKey("User ID") && hmCustData
					.containsKey("Password"))) // if does not contain
													// Organization ID
		{
			throw new Exception(
					"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
		}
		CustomerLogin.loginToCustomerSide(
				hmCustData.get("Organization ID"),
				hmCustData.get("User ID"),
				hmCustData.get("Password"));
		// Local system-login row "1" with the organization ID from EBSetup, as in setUp; its User
		// ID is used below for the batch details.
		Map<String,String> sysData = Excel.getXlsRowDataAsMap(eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.sTESTDATA_FILENAME,
				eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.sTESTDATA_SYSLOGIN_SHEETNAME,
				"1");
		sysData.put("Organization ID", EBSetup.sOrganization_Id);
		Map<String,String> hmPayeeDetails = Excel.getXlsRowDataAsMap(eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.sTESTDATA_FILENAME,
				eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.sTESTDATA_PAYEEDETAILS_SHEETNAME,
				"3");

		hmPaymentDetails10 =  Excel
		.getXlsRowDataAsMap(
				eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.sTESTDATA_FILENAME,
				eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.sTESTDATA_PAYDETAILS_SHEETNAME,
				"10");

		// ToDate is left empty, matching the "Continue indefinitely" schedule chosen below.
		hmPaymentDetails10.put("ToDate", "");
		hmPaymentDetails10.put("PaymentNickName",
	    (hmPaymentDetails10
			.get("PaymentNickName")) + DateTime.genDateBasedRandVal()); // genDateBasedRandVal
																			// generates
																			// random
																			// value
		boolean bSendPrenoteFlag = Boolean
		.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));

   boolean bHoldPaymentFlag = Boolean
		.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));


		// Verify Schedule Payment requiring manual Release
			SavedPayments.open();
			SavedPayments.exists();
			MakePayments.lnkNewPaymentTab().click();
			Browser.waitForReady();
			Log.startTestCase("Test Case ID-15.0.1 : Test Case description: - Scheduled Payment requiring manual Release.");

            // The Continue button is used as the sign that the new-payment page has loaded,
            // waiting up to the long timeout.
            if (!MakePayments.btnContinuetoStep2().waitForExistence(Log.giAutomationLongTO))
    		{
    			throw new Exception(
    					"Create New Payment sheet not available or the page is not yet loaded");
    		}

    		// If user has permission on Recurring payments, proceed
    		if (!MakePayments.rbRecurringPayment().exists())
    		{
    			throw new Exception(
    					"User not have rights of recurring payment option");
    		}
    		else
    		{
    			// select recurring Payment Option

    			MakePayments.rbRecurringPayment().click();
    		
    		if (!MakePayments.rbDaily().waitForExistence(Log.giAutomationNormalTO))
    		{
    			throw new Exception("Daily radio button not exist in application");
    		}
    		else
    		{
    			MakePayments.rbDaily().click();
    			// The schedule is set to run indefinitely, with an empty second argument; it must
    			// be saved before the payment details are entered.
    			MakePayments.setPaymentSchedule(
    					"Continue indefinitely", "");
    			if (!MakePayments.btnSave().exists())
    			{
    				throw new Exception(
    						"Save button not exist in Recurring Payment Schedule page");
    			}
    			else
    			{
    			MakePayments.btnSave().click();
    		    }
    		}
    		}

   		// Enter New Payment Details
   		if ((!hmPaymentDetails10.containsKey("PaymentNickName"))&& hmPaymentDetails10.get("PaymentNickName") == "")
   		{
   			throw new Exception(
   					"Payment Nick Name should not be null");
   		}
   		else
   		{
   			// The nickname typed here is the one with the generated suffix, which every later
   			// lookup uses.
   			MakePayments.tfPaymentNickname().setText(hmPaymentDetails10.get("PaymentNickName"));
   		}

   		// Enter - Choose Company details
   		if ((hmPaymentDetails10
   				.containsKey("ChooseCompany"))
   				&& !"".equals(hmPaymentDetails10.get("ChooseCompany"))) {
   			MakePayments.lstChooseCompany().select(hmPaymentDetails10.get("ChooseCompany"));
   		}


   		// Enter Choose Payment Type details
   		if ((hmPaymentDetails10
   				.containsKey("ChoosePaymentType"))
   				&& !"".equals(hmPaymentDetails10.get("ChoosePaymentType")))
   		{
   			MakePayments.lstChoosePaymentType().select(hmPaymentDetails10
   					.get("ChoosePaymentType"));

   		}

   		// Unlike spmtAutoRelese, this option list leaves out "Release Payment Automatically",
   		// which is what makes this payment need a manual release.
   		AdministrationUI.selectPermissions(
				Arrays.asList("Create a group (multiple) of payments",
						"Save to \"My Saved Payments\""));

   		Log.startTestCase("Test Case ID-15.0.2 : Test Case description: - Scheduled Payment requiring manual Release.");
		MakePayments.ContinuetoStep2();

		// The inner finally puts the browser back on the top frame even if a check fails; the
		// exception then goes to the outer catch.
		try {
			Browser.waitForReady();

			Browser.selectFrame(CustomerUI.sMainFrame);

			Button btnAddNewPayee = MakePayments
					.btnAddNewPayee();

			if (!btnAddNewPayee.waitForExistence(Log.giAutomationLongTO)) {
				// The message names the widget's class, identifier and locator so the missing
				// control can be traced.
				throw new Exception(
						"Could not find "
								+ btnAddNewPayee.sClassName
								+ ": "
								+ btnAddNewPayee.sIdentifier
								+ " with locator of " + "\""
								+ btnAddNewPayee.sLocator + "\"");
			}

			// This page text is taken as proof that step 2 was reached; without it the flow stops.
			if (!Browser.textExists("Payment Summary (2 of 3)"))

			{
				throw new Exception("Newpayment is not done");

			}

		} finally {
			Browser.selectFrame("relative=top");
			Browser.waitForReady();
		}

		Log.logScriptInfo("New Payment Nick Name created successfully");

		MakePayments.btnAddNewPayee().click();
        Browser.waitForReady();

		// "Recurring" is passed as the payee type here, where the one-time flows pass "One-Time".
		MakePayments.createNewPayee("Recurring", hmPayeeDetails, "Save and Close",
				bSendPrenoteFlag, bHoldPaymentFlag);
		MakePayments.confirmPayment(); // Confirm Payment
	
	// Select the New Payment from Scheduled Payments Tab.
		ScheduledPayments.open();

		ScheduledPayments.exists();
		ScheduledPayments.setSchedulePaymentDetails(hmPaymentDetails10);
		Log.startTestCase("Test Case ID-15.0.3 : Test Case description: - Scheduled Payment requiring manual Release.");
		// Batch details use the system login's user ID with the customer's organization ID, and
		// must be set before the transaction-generation utility runs.
		BatchExecution.specifyBatchDetails(sysData.get("User ID"),
				hmCustData.get("Organization ID"));
		BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);

		Log.startTestCase("Test Case ID-15.0.4 : Test Case description: - Scheduled Payment requiring manual Release.");
		PaymentHistory.open();
		PaymentHistory.exists();
		// The recurring history check is used here; the auto-release method uses the normal one
		// for its recurring payment.
		PaymentHistory.verifyRecurringPaymentHistory(hmPaymentDetails10);

		Log.startTestCase("Test Case ID-15.0.5 : Test Case description: - Scheduled Payment requiring manual Release.");
		ScheduledPayments.open();
		ScheduledPayments.exists();
		// This three-argument form also passes the payee map when releasing.
		ScheduledPayments.changePaymentStatus("Release Payment",
				hmPaymentDetails10, hmPayeeDetails);
		PaymentHistory.open();
		PaymentHistory.exists();

		// The current history status is only logged, not compared with an expected value.
		Log.logScriptInfo("verify the payment history status:"
				+ PaymentHistory.stStatus(hmPaymentDetails10
						.get("PaymentNickName")));

		// Verification of payment status moved to cut-off once executed
		Log.startTestCase("Test Case ID-15.0.6 : Test Case description: - Scheduled Payment requiring manual Release.");
		// The NACHA utility runs last, after the release, so the released payment is part of the
		// batch.
		BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);

	} catch (Exception e) {
		Log.errorHandler("An exception occurred in spmtManualRelese(). Exception is "
				+ e.getMessage());
	} finally {
		// customer Log out
		CustomerUI.logoutFromCustomerSide();
	}
}



/**
 * Same recurring setup as spmtManualRelese, but with automatic release and no release step;
 * history is checked before and after the NACHA run.
 */
public void spmtAutoRelese() {
	try {
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

		if (!(hmCustData.containsKey("Organization ID")
				&& hmCustData.containsKey("User ID") && hmCustData
					.containsKey("Password"))) // if does not contain
													// Organization ID
		{
			throw new Exception(
					"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
		}
		CustomerLogin.loginToCustomerSide(
				hmCustData.get("Organization ID"),
				hmCustData.get("User ID"),
				hmCustData.get("Password"));
		Map<String,String> sysData = Excel.getXlsRowDataAsMap(eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.sTESTDATA_FILENAME,
				eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.sTESTDATA_SYSLOGIN_SHEETNAME,
				"1");
		sysData.put("Organization ID", EBSetup.sOrganization_Id);
		Map<String,String> hmPayeeDetails = Excel.getXlsRowDataAsMap(eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.sTESTDATA_FILENAME,
				eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.sTESTDATA_PAYEEDETAILS_SHEETNAME,
				"3");

		hmPaymentDetails11 =  Excel
		.getXlsRowDataAsMap(
				eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.sTESTDATA_FILENAME,
				eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.sTESTDATA_PAYDETAILS_SHEETNAME,
				"11");

		hmPaymentDetails11.put("ToDate", "");
		hmPaymentDetails11.put("PaymentNickName",
	    (hmPaymentDetails11
			.get("PaymentNickName")) + DateTime.genDateBasedRandVal()); // genDateBasedRandVal
																			// generates
																			// random
																			// value
		boolean bSendPrenoteFlag = Boolean
		.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));

   boolean bHoldPaymentFlag = Boolean
		.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));


		//Verify Schedule Payment requiring Auto Release-
			SavedPayments.open();
			SavedPayments.exists();
			MakePayments.open();
			SavedPayments.exists();
			MakePayments.lnkNewPaymentTab().click();
			Browser.waitForReady();
			Log.startTestCase("Test Case ID-16.0.1 : Test Case description: - Scheduled Payment requiring Auto Release.");

            if (!MakePayments.btnContinuetoStep2().waitForExistence(Log.giAutomationLongTO))
    		{
    			throw new Exception(
    					"Create New Payment sheet not available or the page is not yet loaded");
    		}

    		// If user has permission on Recurring payments, proceed
    		if (!MakePayments.rbRecurringPayment().exists())
    		{
    			throw new Exception(
    					"User not have rights of recurring payment option");
    		}
    		else
    		{
    			// select recurring Payment Option

    			MakePayments.rbRecurringPayment().click();
    		    // A wait follows the recurring radio click here, before looking for the Daily
    		    // option.
    		    Browser.waitForReady();
    		
    		if (!MakePayments.rbDaily().waitForExistence(Log.giAutomationNormalTO))
    		{
    			throw new Exception("Daily radio button not exist in application");
    		}
    		else
    		{
    			MakePayments.rbDaily().click();
    			MakePayments.setPaymentSchedule(
    					"Continue indefinitely", "");
    			if (!MakePayments.btnSave().exists())
    			{
    				throw new Exception(
    						"Save button not exist in Recurring Payment Schedule page");
    			}
    			else
    			{
    			MakePayments.btnSave().click();
    		    }
    		}
    		}

   		// Enter New Payment Details
   		if ((!hmPaymentDetails11.containsKey("PaymentNickName"))&& hmPaymentDetails11.get("PaymentNickName") == "")
   		{
   			throw new Exception(
   					"Payment Nick Name should not be null");
   		}
   		else
   		{
   			MakePayments.tfPaymentNickname().setText(hmPaymentDetails11
   					.get("PaymentNickName"));
   		}

   		// Enter - Choose Company details
   		if ((hmPaymentDetails11
   				.containsKey("ChooseCompany"))
   				&& !"".equals(hmPaymentDetails11.get("ChooseCompany")))
   		{
   			MakePayments.lstChooseCompany().select(hmPaymentDetails11.get("ChooseCompany"));

   		}

   		// Enter Choose Payment Type details
   		if ((hmPaymentDetails11
   				.containsKey("ChoosePaymentType"))
   				&& !"".equals(hmPaymentDetails11.get("ChoosePaymentType"))) {
   			MakePayments.lstChoosePaymentType().select(hmPaymentDetails11
   					.get("ChoosePaymentType"));

   		}

   		// Including "Release Payment Automatically" is the only difference in the option list from
   		// the manual-release method.
   		AdministrationUI.selectPermissions(
				Arrays.asList("Create a group (multiple) of payments",
						"Release Payment Automatically",
						"Save to \"My Saved Payments\""));

   		Log.startTestCase("Test Case ID-16.0.2 : Test Case description: - Scheduled Payment requiring Auto Release.");
		MakePayments.ContinuetoStep2();

		// As in the manual method, the inner finally always restores the top frame before the
		// outer catch sees an error.
		try {
			Browser.waitForReady();

			Browser.selectFrame(CustomerUI.sMainFrame);

			Button btnAddNewPayee = MakePayments
					.btnAddNewPayee();

			if (!btnAddNewPayee.waitForExistence(Log.giAutomationLongTO)) {
				throw new Exception(
						"Could not find "
								+ btnAddNewPayee.sClassName
								+ ": "
								+ btnAddNewPayee.sIdentifier
								+ " with locator of " + "\""
								+ btnAddNewPayee.sLocator + "\"");
			}

			if (!Browser.textExists("Payment Summary (2 of 3)"))

			{
				throw new Exception("Newpayment is not done");

			}

		} finally {
			Browser.selectFrame("relative=top");
			Browser.waitForReady();
		}

		Log.logScriptInfo("New Payment Nick Name created successfully");
		
		MakePayments.btnAddNewPayee().click();
		MakePayments.createNewPayee("Recurring", hmPayeeDetails, "Save and Close",
				bSendPrenoteFlag, bHoldPaymentFlag);
		MakePayments.confirmPayment(); // Confirm Payment

		// Select the New Payment from Scheduled Payments Tab.
		ScheduledPayments.open();
		ScheduledPayments.exists();
		ScheduledPayments.setSchedulePaymentDetails(hmPaymentDetails11);
		Log.startTestCase("Test Case ID-16.0.3 : Test Case description: - Scheduled Payment requiring Auto Release.");

		// Transactions are generated for the customer's organization before history is first
		// checked.
		BatchExecution.specifyBatchDetails(sysData.get("User ID"),
				hmCustData.get("Organization ID"));
		BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
		Log.startTestCase("Test Case ID-16.0.4 : Test Case description: - Scheduled Payment requiring Auto Release.");
		PaymentHistory.open();
		PaymentHistory.exists();
		// The first history check follows transaction generation; the second check below follows
		// the NACHA run.
		PaymentHistory.verifyNormalPaymentHistory(hmPaymentDetails11);

		Log.startTestCase("Test Case ID-16.0.5 : Test Case description: - Scheduled Payment requiring Auto Release.");
		BatchExecution.runUtility((HashMap) BatchDetails.hmNacha); // verification of payment status moved to cut-off once executed
		ScheduledPayments.open();
		ScheduledPayments.exists();

		PaymentHistory.open();
		PaymentHistory.exists();
		PaymentHistory.verifyNormalPaymentHistory(hmPaymentDetails11);


	} catch (Exception e) {
		Log.errorHandler("An exception occurred in spmtAutoRelese(). Exception is "
				+ e.getMessage());
	} finally {
		// customer Log out
		CustomerUI.logoutFromCustomerSide();
	}
}


	/**
	 * Log.terminate runs after each test method, after every flow has logged out in its own
	 * finally block.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
