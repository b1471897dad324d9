/*
 * Runs an end-to-end browser check of Simple ACH payment creation on the customer side, using rows
 * read from the "EB_E2E_SimpleACH_Testdata" workbook. setUp starts logging and the browser and
 * prepares system settings. The single test then logs in as the customer user whose ID was stored
 * by EB_E2E_SimpleACH_CreateCustomer_1 and runs five scenarios in a fixed order: a one-time
 * payment, reuse of that saved payment, a saved-for-later payment, a recurring payment, and a set
 * of further recurring and invalid-date payments. The payment-detail maps are static fields, and
 * createSavedPmt reads hmPaymentDetails1, which createOneTimePmt fills, so the order of calls
 * matters. Each scenario catches and logs its own failure so the next one still runs, and the
 * customer session is always logged out at the end.
 */
package eb.scripts.boa.simpleach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.pr.simpleach.ApprovePayments;
import eb.applibs.e2e.pr.simpleach.ConfirmPayment;
import eb.applibs.e2e.pr.simpleach.MakeExtraPayment;
import eb.applibs.e2e.pr.simpleach.MakePayments;
import eb.applibs.e2e.pr.simpleach.PaymentConfirmed;
import eb.applibs.e2e.pr.simpleach.PaymentHistory;
import eb.applibs.e2e.pr.simpleach.SavedPayments;
import eb.applibs.e2e.pr.simpleach.ScheduledPayments;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * All data maps are static, so they outlive a single instance. Values such as hmPaymentDetails1
 * stay visible to any later method in the same JVM run, whichever instance set them.
 */
public class EB_E2E_SimpleACH_CreateSimpleACHPayments_2 {

	/**
	 * Workbook name passed to Excel.getXlsRowDataAsMap. Each constant below names a sheet in that
	 * workbook, and each read picks a row by its number given as a string.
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
	 * System-login row, with "Organization ID" replaced by EBSetup's value before it is used to
	 * change system settings in setUp.
	 */
	static Map<String, String> hmSysData;
	static Map<String, String> hmNewCustData;
	/**
	 * Payment-detail rows 1 to 7 of the "Payment Details" sheet, one map per scenario. Each is
	 * filled by the method that creates that payment, and its "PaymentNickName" and "ToDate"
	 * entries are overwritten there before use.
	 */
	static Map<String, String> hmPaymentDetails1;
	static Map<String, String> hmPaymentDetails2;
	static Map<String, String> hmPaymentDetails3;
	static Map<String, String> hmPaymentDetails4;
	static Map<String, String> hmPaymentDetails5;
	static Map<String, String> hmPaymentDetails6;
	static Map<String, String> hmPaymentDetails7;
	/**
	 * Set by createRecurringPmt to the recurring payment's unique nickname.
	 */
	String sPaymentName=null;
	boolean bEventsCreated = false;
	String sUtilityFile = null;

	@Before
	public void setUp() throws Exception {
		// getName() gives the fully qualified name,
		// "eb.scripts.boa.simpleach.EB_E2E_SimpleACH_CreateSimpleACHPayments_2". The next
		// statement uses it to build the test-area path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Create Simple ACH Payments";
		Log.gsScriptAuthor = "Jordan Blake";
		// Dots become backslashes, so the area becomes the project path followed by
		// "eb\scripts\boa\simpleach\EB_E2E_SimpleACH_CreateSimpleACHPayments_2".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// Log.initialize comes after the script fields above are set and before any banner or
		// test-case logging.
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME,"1");
		// Overrides whatever organization the sheet row holds with the one loaded by
		// EBSetup.loadEBProperties on the line above, so that call must come first.
		hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
		// These three system-side calls run before the test, so the payments below are created
		// with the settings, holiday table and cutoff data they leave in place.
		EBSetup.setPRMMode(hmSysData, false);
		EBSetup.clearHolidayTable(hmSysData);
		EBSetup.getCutoffTimeandHolidayList(hmSysData);

	}

	@Test
	public void testCreateSimpleACHPayments() {
		// The only JUnit test. It delegates to createSimpleACHPayment, which logs errors itself
		// instead of throwing, so a failing step is reported through Log rather than as a JUnit
		// failure.
		createSimpleACHPayment();
	}

	/**
	 * Logs in as the new customer user, then runs the five scenarios in order, each in its own
	 * try/catch so one failure is logged and the rest continue. A failure during login or in
	 * opening the saved-payments page goes to the outer catch and skips every scenario. The
	 * finally block logs out whether or not anything failed.
	 */
	public void createSimpleACHPayment() {
		try {
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			hmNewCustData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_NEWCUSTLOGIN_SHEETNAME, "1");
			// Organization ID and User ID come from the static map filled by
			// EB_E2E_SimpleACH_CreateCustomer_1, so that script must have run earlier in the same
			// JVM. If that map is null, the get throws NullPointerException, which the outer catch
			// logs.
			hmNewCustData.put("Organization ID", EB_E2E_SimpleACH_CreateCustomer_1.hmCustomerUserDetails.get("Organization ID"));
			hmNewCustData.put("User ID", EB_E2E_SimpleACH_CreateCustomer_1.hmCustomerUserDetails.get("User ID"));

			
			// The two put calls above always create "Organization ID" and "User ID" keys, even
			// when their values are null. In practice this check therefore only fails when the
			// sheet row has no "Password" column.
			if (hmNewCustData.containsKey("Organization ID")
					&& hmNewCustData.containsKey("User ID")
					&& hmNewCustData.containsKey("Password")) {
			
				Log.startTestCase("Test Case ID-7.0.1 : Test Case description: - Customer User Creating a Simple ACH Payments.");
				CustomerLogin.loginToNewCustSide(hmNewCustData);
				
			} else {
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			Log.startTestCase("Test Case ID-7.0.2 : Test Case description: - Customer User Creating a Simple ACH Payments.");
			SavedPayments.open();
			SavedPayments.exists();
					// Order matters: createSavedPmt works on hmPaymentDetails1, which
					// createOneTimePmt sets. If the first scenario fails before that map is read,
					// the second works on stale or null data and logs its own error.
					try {
					createOneTimePmt();
					} catch (Exception e) {
					Log.errorHandler("An exception occurred in createOneTimePmt(). Exception is "+ e.getMessage());
					}
					try {
					createSavedPmt();
					} catch (Exception e) {
					Log.errorHandler("An exception occurred in createSavedPmt(). Exception is "+ e.getMessage());
					}
					try {
					savedPaymentLateruse();
					} catch (Exception e) {
					Log.errorHandler("An exception occurred in Saved Payment later use. Exception is "+ e.getMessage());
					}
					try {
					createRecurringPmt();
					} catch (Exception e) {
					Log.errorHandler("An exception occurred in createRecurringPmt(). Exception is "+ e.getMessage());
					}
					try {
					createPaymentsandVerify();
					} catch (Exception e) {
					Log.errorHandler("An exception occurred in createPaymentsandVerify(). Exception is "+ e.getMessage());
					}
					
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in createSimpleACHPayment(). Exception is "
					+ e.getMessage());
		} finally {
			// Runs even after an exception, so the next script does not start inside a logged-in
			// customer session.
			CustomerUI.logoutFromCustomerSide();
		}
	}
		
	/**
	 * Creates a one-time payment with payee row 2 and payment row 1, walking the three-step
	 * wizard: options, payee summary, confirm. It then checks the payment in Scheduled Payments.
	 * Options are chosen so the payment is saved to "My Saved Payments" and is not released
	 * automatically, which createSavedPmt later depends on.
	 */
	public void createOneTimePmt() throws Exception
	{
	String[] sCreateOneTimePaymentDetails = { "Create a group (multiple) of payments","Save to \"My Saved Payments\"" };
	String[] sDeselectPermissions = { "Release Payment Automatically"};

	List<String> lsDeselectPermissions = Arrays.asList(sDeselectPermissions);

	List<String> lsCreateOneTimePaymentDetails = Arrays.asList(sCreateOneTimePaymentDetails);
	Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYEEDETAILS_SHEETNAME,"2");
	// Boolean.parseBoolean returns true only for "true", ignoring case. A blank, missing or
	// misspelt cell gives false.
	boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));
	boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));
	hmPaymentDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYDETAILS_SHEETNAME, "1");
	// Effective date is CustomerUI.getNextBusinessDate applied to tomorrow's date in MM/dd/yyyy.
	// createSavedPmt rebuilds the same expression to find the release link, so both must give the
	// same date.
	hmPaymentDetails1.put("ToDate",CustomerUI.getNextBusinessDate(DateTime.getCurrentDatePlusOne("MM/dd/yyyy"))); 
	// Appends a date-based random value to the sheet's nickname so each run creates a distinct
	// payment. Every later lookup in saved, scheduled and history pages searches by this full
	// nickname.
	hmPaymentDetails1.put("PaymentNickName",hmPaymentDetails1.get("PaymentNickName")+ DateTime.genDateBasedRandVal());
	
	Log.startTestCase("Test Case ID-8.0.1 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
	MakePayments.lnkNewPaymentTab().click();
	Browser.waitForReady();
	// The one-time radio button is checked by reading its value and comparing it with "on",
	// case-insensitively.
	Log.altVerify(true, MakePayments.rbOneTimePayment().getValue(MakePayments.rbOneTimePayment().sLocator).equalsIgnoreCase("on"), "Make a one-time payment radio button is clicked: ");
	MakePayments.verifyCalendarIconEnabled();
		
	Log.startTestCase("Test Case ID-8.0.2 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
	MakePayments.tfToDate().setText(hmPaymentDetails1.get("ToDate"));
	
	Log.startTestCase("Test Case ID-8.0.3 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
	if (hmPaymentDetails1.containsKey("ChooseCompany") && hmPaymentDetails1.get("ChooseCompany") != "") {
	MakePayments.lstChooseCompany().setText(hmPaymentDetails1.get("ChooseCompany"));
	}
	if (!hmPaymentDetails1.containsKey("PaymentNickName") && hmPaymentDetails1.get("PaymentNickName") == "") {
		throw new Exception("Payment Nick Name should not be null");
	}
	MakePayments.tfPaymentNickname().setText(hmPaymentDetails1.get("PaymentNickName"));
	MakePayments.paymentTypeOptions();
	

	MakePayments.verifyPaymentTypeOptions(EB_E2E_SimpleACH_CreateCustomer_1.sSimpleACHAppNames);
	Log.startTestCase("Test Case ID-8.0.4 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
	// Steps are separate test cases: select the group option (index 0), clear automatic release,
	// then select saving to My Saved Payments (index 1).
	AdministrationUI.selectPermissions(Arrays.asList(sCreateOneTimePaymentDetails[0]));

	Log.startTestCase("Test Case ID-8.0.5 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
	AdministrationUI.deSelectPermissions(lsDeselectPermissions);
	Log.startTestCase("Test Case ID-8.0.6 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
	AdministrationUI.selectPermissions(Arrays.asList(sCreateOneTimePaymentDetails[1]));
	
	Log.startTestCase("Test Case ID-8.0.7 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
	MakePayments.ContinuetoStep2();
	Browser.waitForReady();
	// Step 2 content lives in the main frame. The finally clause switches back to the top frame
	// even when a check throws, because the next widget calls expect the top frame.
	try {
	Browser.selectFrame(CustomerUI.sMainFrame);
	Button btnAddNewPayee = MakePayments.btnAddNewPayee();
	// The empty branch is the success path. Only a missing Add New Payee button within the long
	// timeout throws.
	if (btnAddNewPayee.waitForExistence(Log.giAutomationLongTO)) {
	
	} else
	throw new Exception("Could not find " + btnAddNewPayee.sClassName
	+ ": " + btnAddNewPayee.sIdentifier
	+ " with locator of \"" + btnAddNewPayee.sLocator
	+ "\"");
	// Page text "Payment Summary (2 of 3)" confirms the wizard moved to step 2.
	if (Browser.textExists("Payment Summary (2 of 3)")) {
	} else
	throw new Exception("Newpayment is not done");
	} finally {
	Browser.selectFrame("relative=top");
	}
	
	Log.startTestCase("Test Case ID-8.0.8 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
	MakePayments.btnAddNewPayee().click();
	
	Log.startTestCase("Test Case ID-8.0.9 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
	// "Save and Close" adds this single payee and closes the payee form, leaving one payee on the
	// payment.
	MakePayments.createNewPayee("One-Time", hmPayeeDetails,"Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
	
	Log.startTestCase("Test Case ID-8.0.10 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
	MakePayments.ContinuetoStep3();
	ConfirmPayment.exists();
	
	Log.startTestCase("Test Case ID-8.0.11 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
	Button btnConfirmPayment = ConfirmPayment.btnConfirmPayment();
	// Waits for the confirm button before entering the main frame. A timeout throws and ends this
	// scenario.
	if (btnConfirmPayment.waitForExistence(Log.giAutomationLongTO)) {
	} else
	throw new Exception("Could not find "
	+ ConfirmPayment.btnConfirmPayment().sClassName + ": "
	+ ConfirmPayment.btnConfirmPayment().sIdentifier
	+ " with locator of \""
	+ ConfirmPayment.btnConfirmPayment().sLocator + "\"");
	try {
	Browser.selectFrame(CustomerUI.sMainFrame);
	if (Browser.textExists("Confirm Payment: (3 of 3)")) {
	} else
	throw new Exception("Confirm Payment: (3 of 3) text not exist");
	ConfirmPayment.btnConfirmPayment().click();
	Browser.waitForReady();
	if (Browser.textExists("Payment Confirmed")) {
	} else
	throw new Exception("Payment is not Confirmed");
	// The success message is the unique nickname followed by " entry was successful", so a message
	// from another run does not match.
	Log.altVerify(true, Browser.textExists(hmPaymentDetails1
	.get("PaymentNickName")
	+ " entry was successful"), hmPaymentDetails1.get("PaymentNickName")+ " entry was successful");
	} finally {
	Browser.selectFrame("relative=top");
	}
	
	ScheduledPayments.open();
	ScheduledPayments.exists();
	// A failed schedule check is logged here and does not fail the scenario, because the payment
	// was already confirmed above.
	try
	{
	ScheduledPayments.verifySchedulePayments(hmPaymentDetails1);
	} catch (Exception e) {
	Log.errorHandler("The payment is not available in the Scheduled Payment: "+ e.getMessage());
	}
	
	}
		
	
	/**
	 * Reuses the saved payment from createOneTimePmt, found through hmPaymentDetails1, confirms it
	 * with a changed date, releases it manually from Scheduled Payments, checks Payment History
	 * for a Released status, and then runs the NACHA batch utility.
	 */
	public void createSavedPmt() throws Exception
	{
	
	Log.startTestCase("Test Case ID-9.0.1 : Test Case description: - Make Payments- My Saved payments.");
	MakePayments.open();
	SavedPayments.exists();
	SavedPayments.verifySavedPaymentDetails(hmPaymentDetails1);
	
	Log.startTestCase("Test Case ID-9.0.2 : Test Case description: - Make Payments- My Saved payments.");
		
	Log.startTestCase("Test Case ID-9.0.3 : Test Case description: - Make Payments- My Saved payments.");
	MakePayments.changeDateandConfirmPayment(hmPaymentDetails1);
	
	Log.startTestCase("Test Case ID-9.0.4 : Test Case description: - Make Payments- My Saved payments.");
	ScheduledPayments.open();
	ScheduledPayments.exists();
	// The same map is passed as both arguments.
	ScheduledPayments.verifySchedulePayments(hmPaymentDetails1, hmPaymentDetails1);
	
	Log.startTestCase("Test Case ID-9.0.5 : Test Case description: - Make Payments- My Saved payments.");
	// The release link is located by nickname, the same tomorrow-based business date used in
	// createOneTimePmt, and the amount. If any of these differ, exists() is false and the click
	// below fails.
	Log.altVerify(true, 
        ScheduledPayments.lnkReleasePayment(hmPaymentDetails1.get("PaymentNickName"),CustomerUI.getNextBusinessDate(DateTime.getCurrentDatePlusOne("MM/dd/yyyy")),
        		hmPaymentDetails1.get("Amount")).exists(), 
        		"Effetive date is not editable: ");
 	ScheduledPayments.lnkReleasePayment(hmPaymentDetails1.get("PaymentNickName"),CustomerUI.getNextBusinessDate(DateTime.getCurrentDatePlusOne("MM/dd/yyyy")), hmPaymentDetails1.get("Amount")).click();
	Browser.waitForReady();
	// The release confirmation text is in the main frame. Here the switch back to the top frame is
	// not in a finally, so an exception leaves the main frame selected until a later call changes
	// it.
	Browser.selectFrame(CustomerUI.sMainFrame);
	Log.altVerify(true, Browser.textExists("has been released."),hmPaymentDetails1.get("PaymentNickName") + " is released: ");
	Browser.selectFrame("relative=top");
	
	
	PaymentHistory.open();
	PaymentHistory.exists();
	// Hands the payment details to ApprovePayments before the history page is searched.
	ApprovePayments.setSavedPaymentDetails(hmPaymentDetails1);
	try {
	Browser.selectFrame(CustomerUI.sMainFrame);
	// Fatal variant: a missing history entry stops this scenario, unlike the altVerify checks.
	Log.altVerifyFatal(
	true,
	Browser.textExists(PaymentHistory.stPaymentHistory(
	hmPaymentDetails1.get("PaymentNickName")).getText()),
	"Payment is available in Payment History");
	Log.altVerify(
	true,
	PaymentHistory.stReleasedStatus(
	hmPaymentDetails1.get("PaymentNickName"),
	CustomerUI.getNextBusinessDate(DateTime
	.getCurrentDate("MM/dd/yyyy"))).exists(),
	hmPaymentDetails1.get("PaymentNickName")
	+ " payment contains Released Status: ");
	} finally {
	Browser.selectFrame("relative=top");
	}
	
	Log.startTestCase("Test Case ID-9.0.6 : Test Case description: - Make Payments- My Saved payments.");
	// Runs only after the release above, so the batch picks up a payment that has already been
	// released. The raw HashMap cast throws ClassCastException if BatchDetails.hmNacha holds a
	// different Map type.
	BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);
	}
		
	/**
	 * Starts a payment with the save-for-later option, using payment row 2 and payee row 1. It
	 * sets nickname, company and type, adjusts options, and adds the same payee twice, once with
	 * "Save and Add Another" and once with "Save and Close".
	 */
	public void savedPaymentLateruse() throws Exception
	{
	
	String[] sCreateSavePaymentDetails = { "Create a group (multiple) of payments" };

	List<String> lsCreateSavePaymentDetails = Arrays
			.asList(sCreateSavePaymentDetails);
	List<String> lsDeselectPermissions = Arrays
	.asList("Release Payment Automatically");
	
	hmPaymentDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
	sTESTDATA_PAYDETAILS_SHEETNAME, "2");
	// An empty ToDate is stored, and this flow never fills the date field.
	hmPaymentDetails2.put("ToDate", "");
	hmPaymentDetails2.put("PaymentNickName",
	hmPaymentDetails2.get("PaymentNickName")
	+ DateTime.genDateBasedRandVal());
	
	Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
	sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");
	boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails
	.get("SendPrenoteFlag"));
	boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails
	.get("HoldPaymentFlag"));
	
	
	MakePayments.open();
	SavedPayments.exists();
	MakePayments.lnkNewPaymentTab().click();
	Browser.waitForReady();
	Log.startTestCase("Test Case ID-10.0.1 : Test Case description: - Save Payment information for later use.");
	// A missing save-for-later radio button is treated as missing user rights and aborts the
	// scenario.
	if (MakePayments.rbSavePayment().exists()) {
	MakePayments.rbSavePayment().click();
	} else {
	throw new Exception(
	"User not have rights to Save payment information for later use option");
	}
	
	
	Log.startTestCase("Test Case ID-10.0.2 : Test Case description: - Save Payment information for later use.");
	if (!hmPaymentDetails2.containsKey("PaymentNickName")
	&& hmPaymentDetails2.get("PaymentNickName") == "") {
	throw new Exception("Payment Nick Name should not be null");
	}
	MakePayments.tfPaymentNickname().setText(
	hmPaymentDetails2.get("PaymentNickName"));
	
	if (hmPaymentDetails2.containsKey("ChooseCompany")
	&& hmPaymentDetails2.get("ChooseCompany") != "") {
	MakePayments.lstChooseCompany().setText(
	hmPaymentDetails2.get("ChooseCompany"));
	}
	
	if (hmPaymentDetails2.containsKey("ChoosePaymentType")
	&& hmPaymentDetails2.get("ChoosePaymentType") != "") {
	MakePayments.lstChoosePaymentType().setText(
	hmPaymentDetails2.get("ChoosePaymentType"));
	}
	
	
	Log.startTestCase("Test Case ID-10.0.3 : Test Case description: - Save Payment information for later use.");
	AdministrationUI.selectPermissions(lsCreateSavePaymentDetails);
	
	
	Log.startTestCase("Test Case ID-10.0.4 : Test Case description: - Save Payment information for later use.");
	AdministrationUI.deSelectPermissions(lsDeselectPermissions);
	
	
	Log.startTestCase("Test Case ID-10.0.5 : Test Case description: - Save Payment information for later use.");
	MakePayments.ContinuetoStep2();
	Browser.waitForReady();
	try {
	Browser.selectFrame(CustomerUI.sMainFrame);
	Button btnAddNewPayee = MakePayments.btnAddNewPayee();
	if (btnAddNewPayee.waitForExistence(Log.giAutomationLongTO)) {
	} else
	throw new Exception("Could not find " + btnAddNewPayee.sClassName
	+ ": " + btnAddNewPayee.sIdentifier
	+ " with locator of \"" + btnAddNewPayee.sLocator
	+ "\"");
	if (Browser.textExists("Payment Summary (2 of 3)")) {
	} else
	throw new Exception("Newpayment is not done");
	} finally {
	Browser.selectFrame("relative=top");
	}
	
	Log.startTestCase("Test Case ID-10.0.6 : Test Case description: - Save Payment information for later use.");
	MakePayments.btnAddNewPayee().click();
	
	
	Log.startTestCase("Test Case ID-10.0.7 : Test Case description: - Save Payment information for later use.");
	// The same payee map is submitted twice. "Save and Add Another" keeps the form open for the
	// second entry, and "Save and Close" ends it.
	MakePayments.createNewPayee("Saved", hmPayeeDetails,
	"Save and Add Another", bSendPrenoteFlag, bHoldPaymentFlag);
	MakePayments.createNewPayee("Saved", hmPayeeDetails,
	"Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
	
	
	Log.startTestCase("Test Case ID-10.0.8 : Test Case description: - Save Payment information for later use.");
	
	}
	/**
	 * Creates a daily recurring payment that continues indefinitely, with payees from rows 1 and
	 * 2. It checks that Scheduled Payments lists several occurrences, makes an extra payment,
	 * checks history, verifies and releases, and always runs the batch utility at the end.
	 */
	public void createRecurringPmt() throws Exception
	{
	hmPaymentDetails3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYDETAILS_SHEETNAME, "3");
	hmPaymentDetails3.put("ToDate", "");
	hmPaymentDetails3.put("PaymentNickName",
	hmPaymentDetails3.get("PaymentNickName")
	+ DateTime.genDateBasedRandVal());
	
	Map<String, String> hmPayeeDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
	sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");
	Map<String, String> hmPayeeDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
	sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
	
	String[] sCreateSavePaymentDetails = { "Create a group (multiple) of payments" };
	List<String> lsCreateSavePaymentDetails = Arrays
			.asList(sCreateSavePaymentDetails);
	
	String[] sReleasePaymentAutomatically = {"Release Payment Automatically"};
	List<String> lsReleasePaymentAutomatically = Arrays
	.asList(sReleasePaymentAutomatically);
	// Both payees are added with the prenote and hold flags of payee row 1. Row 2's own flags are
	// never read.
	boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails1
			.get("SendPrenoteFlag"));
	boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails1
			.get("HoldPaymentFlag"));

	
	
	MakePayments.open();
	SavedPayments.exists();
	MakePayments.lnkNewPaymentTab().click();
	Browser.waitForReady();
	Log.startTestCase("Test Case ID-11.0.1 : Test Case description: - Create a Recurring payment.");
	// The Continue button is used as the signal that the new-payment sheet has loaded before the
	// recurring radio is used.
	if (!MakePayments.btnContinuetoStep2().waitForExistence(
	Log.giAutomationLongTO))
	throw new Exception("Create New Payment sheet not available or the page is not yet loaded");
	if (MakePayments.rbRecurringPayment().exists()) {
	MakePayments.rbRecurringPayment().click();
	} else {
	throw new Exception("User not have rights of recurring payment option");
	}
	if (!MakePayments.rbDaily().waitForExistence(
	Log.giAutomationNormalTO))
	throw new Exception("Daily radio button not exist in application");
	MakePayments.rbDaily().click();
	Log.logScriptInfo("Default date will be used for the Start Payment after field");
	// "Continue indefinitely" with an empty second argument. No end date is given, and the start
	// date is left at its default.
	MakePayments.setPaymentSchedule("Continue indefinitely", "");
	if (!MakePayments.btnSave().exists())
	throw new Exception("Save button not exist in Recurring Payment Schedule page");
	MakePayments.btnSave().click();
	Browser.waitForReady();
	// The recurrence text is read inside the main frame. The Click-to-change link is then checked
	// after switching to CustomerUI.sTopFrame.
	Browser.selectFrame(CustomerUI.sMainFrame);
	Log.altVerify(true, MakePayments.stRecurrenceText().getText().equalsIgnoreCase("Recurrence has been set. Click to change."), "  text \"Recurrence has been set.\" is displayed in the Make Payment screen or NOT");
	Browser.selectFrame(CustomerUI.sTopFrame);
	Log.altVerify(true, MakePayments.lnkClickToChange().isElementPresent(), "  element \"Click to Change link\" is displayed in the Make Payment screen or NOT");
	
	
	Log.startTestCase("Test Case ID-11.0.2 : Test Case description: - Create a Recurring payment.");
	if (hmPaymentDetails3.containsKey("ChooseCompany")
	&& hmPaymentDetails3.get("ChooseCompany") != "") {
	// Here the company and type lists use select(), whereas the other scenarios call setText() on
	// the same lists.
	MakePayments.lstChooseCompany().select(
	hmPaymentDetails3.get("ChooseCompany"));
	}
	if (!hmPaymentDetails3.containsKey("PaymentNickName")
	&& hmPaymentDetails3.get("PaymentNickName") == "") {
	throw new Exception("Payment Nick Name should not be null");
	}
	MakePayments.tfPaymentNickname().setText(
	hmPaymentDetails3.get("PaymentNickName"));
	
	if (hmPaymentDetails3.containsKey("ChoosePaymentType")
	&& hmPaymentDetails3.get("ChoosePaymentType") != "") {
	MakePayments.lstChoosePaymentType().select(
	hmPaymentDetails3.get("ChoosePaymentType"));
	}
	sPaymentName = hmPaymentDetails3.get("PaymentNickName");
	

	Log.startTestCase("Test Case ID-11.0.3 : Test Case description: - Create a Recurring payment.");
	if (lsCreateSavePaymentDetails != null)
	AdministrationUI.selectPermissions(lsCreateSavePaymentDetails);
	
	
	Log.startTestCase("Test Case ID-11.0.4 : Test Case description: - Create a Recurring payment.");
	if (lsReleasePaymentAutomatically != null)
	AdministrationUI.deSelectPermissions(lsReleasePaymentAutomatically);
	
	
	Log.startTestCase("Test Case ID-11.0.5 : Test Case description: - Create a Recurring payment.");
	MakePayments.ContinuetoStep2();
	try {
	// Waits for the main frame rather than selecting it.
	Browser.waitForFrame(CustomerUI.sMainFrame);
	Button btnAddNewPayee = MakePayments.btnAddNewPayee();
	if (btnAddNewPayee.waitForExistence(Log.giAutomationLongTO)) {
	} else
	throw new Exception("Could not find " + btnAddNewPayee.sClassName
	+ ": " + btnAddNewPayee.sIdentifier
	+ " with locator of \"" + btnAddNewPayee.sLocator
	+ "\"");
	if (Browser.textExists("Payment Summary (2 of 3)")) {
	} else
	throw new Exception("Newpayment is not done");
	} finally {
	Browser.selectFrame("relative=top");
	}
	Log.logScriptInfo("Navigate to step 2 of 3");
	
	
	Log.startTestCase("Test Case ID-11.0.6 : Test Case description: - Create a Recurring payment.");
	MakePayments.btnAddNewPayee().click();
	
	Log.startTestCase("Test Case ID-11.0.7 : Test Case description: - Create a Recurring payment.");
	MakePayments.createNewPayee("Recurring", hmPayeeDetails1,"Save and Add Another", bSendPrenoteFlag, bHoldPaymentFlag);
	
	Log.startTestCase("Test Case ID-11.0.8 : Test Case description: - Create a Recurring payment.");
	// The second payee uses row 2, and "Save and Close" ends payee entry with two payees on the
	// recurring payment.
	MakePayments.createNewPayee("Recurring", hmPayeeDetails2,"Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
	
	Log.startTestCase("Test Case ID-11.0.9 : Test Case description: - Create a Recurring payment.");
	
	
	Log.startTestCase("Test Case ID-11.0.10 : Test Case description: - Create a Recurring payment.");
	MakePayments.confirmPayment();
	
	Log.startTestCase("Test Case ID-11.0.11 : Test Case description: - Create a Recurring payment.");
	ScheduledPayments.open();
	ScheduledPayments.exists();
	
	//Next 30 days
	ScheduledPayments.lstPaymentDates().select("Next 30 Days");
	// Searches the next 30 days by the unique nickname. A daily schedule should give more than one
	// row in that window.
	ScheduledPayments.tfPaymentNameId().setText(hmPaymentDetails3.get("PaymentNickName"));
	ScheduledPayments.btnSearch().click();
	Browser.waitForReady();
	try {
		Browser.selectFrame(CustomerUI.sMainFrame);

		if (ScheduledPayments.lnkScheduledPaymentName(
						hmPaymentDetails3.get("PaymentNickName")).waitForExistence(
						Log.giAutomationLongTO)) {
			// Counts elements matching the payment-name locator in the XPath. A count of 1 means
			// only one occurrence was scheduled, and the check fails.
			Log.altVerify(
					true,
					SeleniumCore
							.getBrowser()
							.getXpathCount(
									ScheduledPayments.lnkPaymentName(
											hmPaymentDetails3.get("PaymentNickName"))
											.sLocator).intValue() > 1,
					hmPaymentDetails3.get("PaymentNickName")
							+ " payment displays multiple times: ");
			Browser.selectFrame(CustomerUI.sTopFrame);
			Log.logScreenCapture("verify your payment displays multiple times for various effective dates");
			// Only the first occurrence should have an editable effective-date field. This check
			// queries the Selenium API's isEditable with the field's locator, and the next check
			// expects no field at all for the second occurrence.
			Log.altVerify(
							true,
							SeleniumCore
									.getBrowser()
									.getSeleniumAPI()
									.isEditable(
											ScheduledPayments.tfEffectiveDate(1,
													hmPaymentDetails3.get("PaymentNickName"))
													.sLocator),
							"First transaction Effective Date is editable: ");
			Log.altVerify(
					true,
					!ScheduledPayments.tfEffectiveDate(2,
							hmPaymentDetails3.get("PaymentNickName")).exists(),
					"Second transaction Effective Date is not editable: ");
			// This call takes no arguments, so the check expects no release link of any kind to be
			// present on the page.
			Log.altVerify(
					true,
					!ScheduledPayments
							.lnkReleasePayment().exists(),
					"release payment link not exists: ");
			Log.logScreenCapture("Verify none of your transctions can be released.");
		} else {
			throw new Exception(
					hmPaymentDetails3.get("PaymentNickName")
							+ "is not available in Schedule Payment Screen");
		}

	} catch (Exception e) {
		// Switches to the top frame first, since the exception may come while the main frame is
		// selected. Failures here are logged, and the scenario continues with the extra-payment
		// steps.
		Browser.selectFrame(CustomerUI.sTopFrame);
		Log.errorHandler(e.getMessage());
	}
	
	try {
	Log.startTestCase("Test Case ID-11.0.12 : Test Case description: - Create a Recurring payment.");
	MakePayments.open();
	SavedPayments.exists();
	SavedPayments.verifySavedPaymentDetails(hmPaymentDetails3);
	
	
	Log.startTestCase("Test Case ID-11.0.13 : Test Case description: - Create a Recurring payment.");
	SavedPayments.lnkMakeExtraPayment(
			hmPaymentDetails3.get("PaymentNickName")).click();
	Browser.waitForReady();
	MakeExtraPayment.exists();
	
	
	Log.startTestCase("Test Case ID-11.0.14 : Test Case description: - Create a Recurring payment.");
	// The extra payment's date is the next business date derived from DateTime.todayPlus(1, 0, 0)
	// formatted as MM/dd/yyyy. It is stored in hmPaymentDetails3 so the history and schedule
	// checks use the same date.
	hmPaymentDetails3.put("ToDate", CustomerUI.getNextBusinessDate(DateTime.formatDateString(DateTime
			.todayPlus(1, 0, 0), "MM/dd/yyyy", "MM/dd/yyyy")));
	MakePayments.tfToDate().setText(hmPaymentDetails3.get("ToDate"));
	SavedPayments.btnMakeExtraPayment().click();
	ConfirmPayment.exists();
	
	Log.startTestCase("Test Case ID-11.0.15 : Test Case description: - Create a Recurring payment.");
	ConfirmPayment.btnConfirmPayment().click();
	PaymentConfirmed.exists();
	
	Log.startTestCase("Test Case ID-11.0.16 : Test Case description: - Create a Recurring payment.");
	PaymentHistory.open();
	PaymentHistory.exists();
	PaymentHistory.verifyRecurringPaymentHistory(hmPaymentDetails3);
	
	Log.startTestCase("Test Case ID-11.0.17 : Test Case description: - Create a Recurring payment.");
	ScheduledPayments.open();
	ScheduledPayments.exists();
	try {
	// Expected total is the sum of the two payee amounts as whole numbers, for example "100" and
	// "250" give "350". Integer.parseInt throws on a value such as "10.50" or an empty cell, and
	// the catch below logs that.
	int iAmount=Integer.parseInt(hmPayeeDetails1.get("Amount"))+Integer.parseInt(hmPayeeDetails2.get("Amount"));
	ScheduledPayments.verifySchedulePayments(hmPaymentDetails3, CustomerUI.asMap(new String[][]{{"Amount",iAmount+""}}));
	
	
	Log.startTestCase("Test Case ID-11.0.18 : Test Case description: - Create a Recurring payment.");
	// Releases the payment through the Scheduled Payments status action. It sits in the same inner
	// try as the amount check, so a bad amount cell skips the release.
	ScheduledPayments.changePaymentStatus("Release Payment",hmPaymentDetails3);
	} catch (Exception e) {
	Log.errorHandler("An exception occurred in verifying or releasing the scheduled payment: "
	+ e.getMessage());
	}
	} catch (Exception e) {
	Log.errorHandler("An exception occured in create a recurring payment: "
	+ e.getMessage());
	}
	
	Log.startTestCase("Test Case ID-11.0.19 : Test Case description: - Create a Recurring payment.");
	// Outside both try blocks, so the batch utility runs even if the schedule, extra-payment or
	// release steps failed.
	BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);
	}
	/**
	 * Runs four more payment cases with payment rows 4 to 7: weekly recurring, daily indefinitely,
	 * daily with an end date, and a one-time payment on a non-business date that must be rejected.
	 * The first three each catch and log their own errors. The last is not wrapped, so its
	 * exception goes to the caller's catch in createSimpleACHPayment.
	 */
	public void createPaymentsandVerify() throws Exception
	{
	Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
	sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");
	
	String[] sCreateSavePaymentDetails = { "Create a group (multiple) of payments" };
	List<String> lsCreateSavePaymentDetails = Arrays
			.asList(sCreateSavePaymentDetails);
	
	boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails
			.get("SendPrenoteFlag"));
	boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails
			.get("HoldPaymentFlag"));
	
	
	try {
	
	hmPaymentDetails4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
	sTESTDATA_PAYDETAILS_SHEETNAME, "4");
	hmPaymentDetails4.put("ToDate", "");
	hmPaymentDetails4.put("PaymentNickName",
	hmPaymentDetails4.get("PaymentNickName")
	+ DateTime.genDateBasedRandVal());
	MakePayments.open();
	SavedPayments.exists();
	MakePayments.lnkNewPaymentTab().click();
	Browser.waitForReady();
	
	Log.startTestCase("Test Case ID-11.0.20 : Test Case description: - Create a Recurring payment.");
	// Weekly recurrence, every "1" week on Monday, continuing indefinitely. The empty strings
	// leave the dates to the method's defaults.
	MakePayments.createRecurringWeeklyPayment("",
	"", "Continue indefinitely", "1", Arrays
			.asList(new String[] { "Monday" }), "",
	hmPaymentDetails4, lsCreateSavePaymentDetails);
	MakePayments.btnAddNewPayee().click();
	MakePayments.createNewPayee("Recurring", hmPayeeDetails,
	"Save and Add Another", bSendPrenoteFlag, bHoldPaymentFlag);
	// Payee row 2 is read into a separate map, so hmPayeeDetails keeps row 1 for the later blocks.
	// The prenote and hold flags stay those of row 1 throughout.
	Map<String, String> hmPayeeDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
	sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
	MakePayments.createNewPayee("Recurring", hmPayeeDetails2,
	"Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
	MakePayments.confirmPayment();
	
	} catch (Exception e) {
	Log.errorHandler("11.0.20: Error occured in create recurring payment"
	+ e.getMessage());
	}
					
	try{
	hmPaymentDetails5 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
	sTESTDATA_PAYDETAILS_SHEETNAME, "5");
	hmPaymentDetails5.put("ToDate", "");
	hmPaymentDetails5.put("PaymentNickName",
	hmPaymentDetails5.get("PaymentNickName")
	+ DateTime.genDateBasedRandVal());
	MakePayments.open();
	SavedPayments.exists();
	MakePayments.lnkNewPaymentTab().click();
	MakePayments.exists();
	
	Log.startTestCase("Test Case ID-11.0.21 : Test Case description: - Create a Recurring payment.");
	// Daily recurrence with no start or end date given, continuing indefinitely.
	MakePayments.createRecurringDailyPayment("", "",
	"Continue indefinitely", hmPaymentDetails5,
	lsCreateSavePaymentDetails);
	MakePayments.btnAddNewPayee().click();
	MakePayments.createNewPayee("Recurring", hmPayeeDetails,
	"Save and Add Another", bSendPrenoteFlag, bHoldPaymentFlag);
	Map<String, String> hmPayeeDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
	sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
	MakePayments.createNewPayee("Recurring", hmPayeeDetails2,
	"Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
	MakePayments.confirmPayment();
	
	} catch (Exception e) {
	Log.errorHandler("11.0.21 Exception occured in creating recurring payment"
	+ e.getMessage());
	}
					
	try{
	hmPaymentDetails6 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
	sTESTDATA_PAYDETAILS_SHEETNAME, "6");
	hmPaymentDetails6.put("ToDate", "");
	hmPaymentDetails6.put("PaymentNickName",
	hmPaymentDetails6.get("PaymentNickName")
	+ DateTime.genDateBasedRandVal());
	MakePayments.open();
	SavedPayments.exists();
	MakePayments.lnkNewPaymentTab().click();
	MakePayments.exists();
	
	Log.startTestCase("Test Case ID-11.0.22 : Test Case description: - Create a Recurring payment.");
	
	// Daily recurrence that stops on the date from DateTime.todayPlus(50, 0, 0), formatted as
	// MM/dd/yyyy, using the "Continue until" option.
	MakePayments.createRecurringDailyPayment("",
	DateTime
			.formatDateString(DateTime.todayPlus(50, 0, 0),
					"MM/dd/yyyy", "MM/dd/yyyy"),
	"Continue until", hmPaymentDetails6, lsCreateSavePaymentDetails);
	MakePayments.btnAddNewPayee().click();
	MakePayments.createNewPayee("Recurring", hmPayeeDetails,
	"Save and Add Another", bSendPrenoteFlag, bHoldPaymentFlag);
	// Unlike the two blocks above, this reassigns hmPayeeDetails itself to row 2. The final block
	// then replaces it again with row 3 before use.
	hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
	sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
	MakePayments.createNewPayee("Recurring", hmPayeeDetails,"Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
	MakePayments.confirmPayment();
	
	ScheduledPayments.open();
	ScheduledPayments.exists();
	ScheduledPayments.setSchedulePaymentDetails(hmPaymentDetails6);
	
	Log.logScreenCapture("Customer  user was able to create a schedule  with a start date and an end date");
	} catch (Exception e) {
	Log.errorHandler("11.0.22: Exception occured in creating recurring payment"
	+ e.getMessage());
	}
	
	
	// One-time payment on a non-business date must be rejected

	hmPaymentDetails7 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
	sTESTDATA_PAYDETAILS_SHEETNAME, "7");
	// The effective date comes from MakePayments.setNonBusinessDate. The rest of the flow expects
	// the site to reject that date at step 2.
	hmPaymentDetails7.put("ToDate", MakePayments.setNonBusinessDate());
	hmPaymentDetails7.put("PaymentNickName",
	hmPaymentDetails7.get("PaymentNickName")
	+ DateTime.genDateBasedRandVal());
	MakePayments.open();
	SavedPayments.exists();
	MakePayments.lnkNewPaymentTab().click();
	MakePayments.exists();
	Log.startTestCase("Test Case ID-11.0.23 : Test Case description: - Create a Recurring payment.");
	// This option list is built but not passed to any call below. The non-business-date case skips
	// option selection.
	String[] sCreateOneTimePaymentDetails = { "Create a group (multiple) of payments",
	"Release Payment Automatically", "Save to \"My Saved Payments\"" };
	List<String> lsCreateOneTimePaymentDetails = Arrays
			.asList(sCreateOneTimePaymentDetails);
	hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYEEDETAILS_SHEETNAME, "3");
	// Empty branch is success. A missing Continue button means the new-payment page did not load,
	// and the scenario aborts.
	if (MakePayments.btnContinuetoStep2().exists()) {
	} else
	throw new Exception("\"Continue to Step2\" button is not available in the QuickPayments CreateOneTimePayment page");
	if (MakePayments.rbOneTimePayment().exists())
	MakePayments.rbOneTimePayment().click();
	else
	throw new Exception("User not have rights to use One time payment option");
	MakePayments.tfToDate().setText(hmPaymentDetails7.get("ToDate"));
	MakePayments.tfPaymentNickname().setText(
	hmPaymentDetails7.get("PaymentNickName"));
	Browser.waitForReady();
	// Step 2 is requested without adding a payee. The check below expects the invalid-date message
	// instead of the payee summary.
	MakePayments.ContinuetoStep2();
	Browser.waitForReady();
	// The error message is searched in PaymentsAndReportingUI's main frame, and the top frame is
	// restored afterwards. It is not in a finally, so a throw from textExists would leave the main
	// frame selected.
	Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
	Log.altVerify(
	true,
	Browser.textExists("Invalid Effective Date. Payments cannot be processed on this date."),
	"Payment not processed on non-businessday: ");
	Browser.selectFrame("relative=top");
	
	}
	
	@After
	public void tearDown() throws Exception {
		// Only the logger is closed here. The customer logout already happened in
		// createSimpleACHPayment's finally block.
		Log.terminate();
	}

}
