/*
 * Drives a browser through an end-to-end run in which a customer user logs in and creates ACH
 * payments. The scenarios are a one-time payment, its saved-payment follow-up, a payment saved for
 * later use, a daily recurring payment, weekly and daily recurring schedules, and a one-time
 * payment on a non-business date that must be rejected. setUp prepares logging, properties, the
 * browser and holiday/cutoff data; the single test then calls createSimpleACHPayment, which logs
 * in and runs the five scenario methods in a fixed order, each in its own try so one failure is
 * logged and the rest still run. Scenarios share state through static payment-detail maps, and
 * createSavedPmt reads the map filled by createOneTimePmt, so that order matters. The login
 * identity is read from the static hmCustomerUserDetails of EB_E2E_SimpleACH_CreateCustomer_1,
 * which must already be populated in the same JVM.
 */
package eb.scripts.e2e.pr.simpleach;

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
 * JUnit 4 class; instance fields are fresh for each test instance, while the static maps below
 * keep their last values for as long as the class stays loaded.
 */
public class EB_E2E_SimpleACH_CreateSimpleACHPayments_2 {

	// Test data file and sheet names
	final static String sTESTDATA_FILENAME = "EB_E2E_SimpleACH_Testdata";
	/**
	 * Sheet names inside the EB_E2E_SimpleACH_Testdata workbook; every read passes one of these
	 * together with a row key string such as "1".
	 */
	final static String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	final static String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";
	final static String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	final static String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	final static String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	/**
	 * Rows "1" to "7" of this sheet are loaded into hmPaymentDetails1 to hmPaymentDetails7
	 * respectively.
	 */
	final static String sTESTDATA_PAYDETAILS_SHEETNAME = "Payment Details";
	/**
	 * Rows "1", "2" and "3" of this sheet supply payee data; the SendPrenoteFlag and
	 * HoldPaymentFlag columns of the chosen row drive the payee dialog.
	 */
	final static String sTESTDATA_PAYEEDETAILS_SHEETNAME = "Payee Details";

	/**
	 * System Login row "1" with the Organization ID overwritten from EBSetup; passed to each
	 * EBSetup call in setUp.
	 */
	static Map<String, String> hmSysData = null;
	/**
	 * New Customer Login row "1", with Organization ID and User ID replaced by the values of the
	 * customer created by EB_E2E_SimpleACH_CreateCustomer_1.
	 */
	static Map<String, String> hmNewCustData = null;
	/**
	 * Filled by createOneTimePmt with its next-business-day ToDate and suffixed nickname, then
	 * read by createSavedPmt to find and release the same payment; if createOneTimePmt fails
	 * before assigning it, createSavedPmt works on whatever value the field last held.
	 */
	static Map<String, String> hmPaymentDetails1 = null;
	/**
	 * Each of these holds one Payment Details row after its nickname is made unique: 2 in
	 * savedPaymentLateruse, 3 in createRecurringPmt, and 4 to 7 in createPaymentsandVerify.
	 */
	static Map<String, String> hmPaymentDetails2 = null;
	static Map<String, String> hmPaymentDetails3 = null;
	static Map<String, String> hmPaymentDetails4 = null;
	static Map<String, String> hmPaymentDetails5 = null;
	static Map<String, String> hmPaymentDetails6 = null;
	static Map<String, String> hmPaymentDetails7 = null;

	String sPaymentName = null;
	boolean bEventsCreated = false;
	String sUtilityFile = null;

	/**
	 * Fills Log's static script fields first, then starts logging, loads properties and starts the
	 * browser, and finally loads system login data and runs the EBSetup holiday and cutoff
	 * preparation with it.
	 */
	@Before
	public void setUp() throws Exception {

		// Fully qualified class name, e.g.
		// eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_CreateSimpleACHPayments_2.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Create Simple ACH Payments";
		Log.gsScriptAuthor = "Jordan Vale";
		// Joins the project path with the class name turned into a backslash path, e.g.
		// ...\eb\scripts\e2e\pr\simpleach\EB_E2E_SimpleACH_CreateSimpleACHPayments_2.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();

		EBSetup.loadEBProperties();

		Log.logBanner("Create Simple ACH Payments");

		Browser.start();

		// Load the Test Data
		hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_SYSLOGIN_SHEETNAME, "1");

		// Set organization ID
		hmSysData.put("Organization ID", EBSetup.sOrganization_Id);

		EBSetup.setPRMMode(hmSysData, false);

		// Clear Holiday table
		EBSetup.clearHolidayTable(hmSysData);

		// Get CutoffTime and Holiday List
		EBSetup.getCutoffTimeandHolidayList(hmSysData);

	}

	/**
	 * The only test; all scenario work happens in createSimpleACHPayment.
	 */
	@Test
	public void testCreateSimpleACHPayments() {

		createSimpleACHPayment();

	}

	/**
	 * [Description]: - Make Payments -Customer User able to Creating a Simple
	 * ACH Payments
	 */

	public void createSimpleACHPayment() {

		// The outer try covers login and the data check; an exception there skips every scenario,
		// is logged, and the finally block still logs out.
		try {

			// Login
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

			// Only the Password column of this row is used as read; the two puts below overwrite
			// Organization ID and User ID.
			hmNewCustData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_NEWCUSTLOGIN_SHEETNAME, "1");

			// Copies the identity of the customer user created earlier, so this test depends on
			// EB_E2E_SimpleACH_CreateCustomer_1 having populated hmCustomerUserDetails first.
			hmNewCustData.put("Organization ID",
					EB_E2E_SimpleACH_CreateCustomer_1.hmCustomerUserDetails
							.get("Organization ID"));
			hmNewCustData.put("User ID",
					EB_E2E_SimpleACH_CreateCustomer_1.hmCustomerUserDetails
							.get("User ID"));

			// Test data verification
			if (hmNewCustData.containsKey("Organization ID")
					&& hmNewCustData.containsKey("User ID")
					&& hmNewCustData.containsKey("Password")) {

			} else {
				// Thrown to the outer catch, so a row missing Password stops the run before any
				// test case is started.
				throw new Exception("Test Data doesn't have either "
						+ "\"Organization ID\"" + " or " + "\"User ID\""
						+ " or " + "\"Password\"" + " columns");

			}

			Log.startTestCase("Test Case ID-7.0.1 : Test Case description: - Customer User Creating a Simple ACH Payments.");
			// Logs in with the merged map: organization and user from the created customer,
			// password from the sheet.
			CustomerLogin.loginToNewCustSide(hmNewCustData);

			Log.startTestCase("Test Case ID-7.0.2 : Test Case description: - Customer User Creating a Simple ACH Payments.");
			// Opens the saved-payments view and checks it is shown before the scenarios start.
			SavedPayments.open();

			SavedPayments.exists();

			// Each scenario has its own try/catch; errors are logged and the next scenario still
			// runs, even when it needs data the failed one should have set.
			try {

				createOneTimePmt();

			} catch (Exception e) {
				Log.errorHandler("An exception occurred in createOneTimePmt(). Exception is "
						+ e.getMessage());
			}

			try {

				createSavedPmt();

			} catch (Exception e) {
				Log.errorHandler("An exception occurred in createSavedPmt(). Exception is "
						+ e.getMessage());
			}

			try {

				savedPaymentLateruse();

			} catch (Exception e) {
				Log.errorHandler("An exception occurred in Saved Payment later use. Exception is "
						+ e.getMessage());
			}

			// 11 Create a Recurring payment.
			try {

				// Create a Recurring payment.
				createRecurringPmt();
			} catch (Exception e) {
				Log.errorHandler("An exception occurred in createRecurringPmt(). Exception is "
						+ e.getMessage());
			}

			try {

				createPaymentsandVerify();

			} catch (Exception e) {
				Log.errorHandler("An exception occurred in createPaymentsandVerify(). Exception is "
						+ e.getMessage());
			}

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in createSimpleACHPayment(). Exception is "
					+ e.getMessage());
		} finally {
			// Runs whether the scenarios passed or threw, so the customer session is closed before
			// tearDown ends logging.
			CustomerUI.logoutFromCustomerSide();
		}
	}

	/**
	 * 8 Create One Time Payment
	 */
	public void createOneTimePmt() throws Exception {

		// Index 0 and index 1 are passed to selectPermissions separately, with the Release Payment
		// Automatically deselection done between them.
		String sCreateOneTimePaymentDetails[] = {
				"Create a group (multiple) of payments",
				"Save to \"My Saved Payments\"" };

		String sDeselectPermissions[] = { "Release Payment Automatically" };
		List<String> lsDeselectPermissions = Arrays.asList(sDeselectPermissions);
		List<String> lsCreateOneTimePaymentDetails = Arrays
				.asList(sCreateOneTimePaymentDetails);

		// read the payee details from excel sheet
		Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(
				sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");

		// Boolean.parseBoolean yields true only for "true" in any letter case; a blank cell, null
		// or "yes" all give false.
		boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails
				.get("SendPrenoteFlag"));
		boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails
				.get("HoldPaymentFlag"));

		// Payment Details row "1" defines the one-time payment.
		hmPaymentDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_PAYDETAILS_SHEETNAME, "1");

		// ToDate is the next business date after today in MM/dd/yyyy; createSavedPmt recomputes
		// the same value to locate the release link, so both must run on the same day to match.
		hmPaymentDetails1.put("ToDate", CustomerUI.getNextBusinessDate(DateTime
				.getCurrentDate("MM/dd/yyyy")));

		// Appends a date-based random value so each run creates a distinct nickname, e.g.
		// "OneTime" becomes "OneTime" plus the generated value; every later search uses this
		// suffixed name.
		hmPaymentDetails1.put("PaymentNickName",
				hmPaymentDetails1.get("PaymentNickName")
						+ DateTime.genDateBasedRandVal());

		// create ACH one time payment
		Log.startTestCase("Test Case ID-8.0.1 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		// The tab is clicked only if it appears within the long timeout; if not, the method goes
		// on and later steps fail on the missing page.
		if (MakePayments.lnkNewPaymentTab().waitForExistence(
				Log.giAutomationLongTO)) {
			MakePayments.lnkNewPaymentTab().click();
		}
		Browser.waitForReady();

		// The radio is not clicked; the check expects one-time payment to be selected already,
		// reading its value "on". If the radio is absent within the normal timeout, the check is
		// skipped.
		if (MakePayments.rbOneTimePayment().waitForExistence(
				Log.giAutomationNormalTO)) {
			Log.altVerify(
					true,
					MakePayments.rbOneTimePayment().getValue(
							MakePayments.rbOneTimePayment().sLocator)
							.equalsIgnoreCase("on"),
					"Make a one-time payment radio button is clicked: ");
		}

		MakePayments.verifyCalendarIconEnabled();

		// Select the date for the payment
		Log.startTestCase("Test Case ID-8.0.2 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		MakePayments.tfToDate().setText(hmPaymentDetails1.get("ToDate"));

		Log.startTestCase("Test Case ID-8.0.3 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		// Company is entered only when the column exists and its value differs from the
		// empty-string literal.
		if (hmPaymentDetails1.containsKey("ChooseCompany")
				&& hmPaymentDetails1.get("ChooseCompany") != "") {
			MakePayments.lstChooseCompany().setText(
					hmPaymentDetails1.get("ChooseCompany"));
		}

		if (hmPaymentDetails1.containsKey("PaymentNickName")
				|| hmPaymentDetails1.get("PaymentNickName") != "") {
			MakePayments.tfPaymentNickname().setText(
					hmPaymentDetails1.get("PaymentNickName"));
		} else {
			throw new Exception("Payment Nick Name should not be null");
		}

		// Lists the payment type options, then compares them with the application names recorded
		// by EB_E2E_SimpleACH_CreateCustomer_1.
		MakePayments.paymentTypeOptions();
		MakePayments.verifyPaymentTypeOptions(
				EB_E2E_SimpleACH_CreateCustomer_1.sSimpleACHAppNames);

		// Create a group (multiple) of payments permission
		Log.startTestCase("Test Case ID-8.0.4 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		// Permission order on this page: group payments on, automatic release off, save to My
		// Saved Payments on.
		AdministrationUI.selectPermissions(Arrays
				.asList(new String[] { sCreateOneTimePaymentDetails[0] }));

		// Release Payment Automatically permission
		Log.startTestCase("Test Case ID-8.0.5 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		AdministrationUI.deSelectPermissions(lsDeselectPermissions);

		// Save to "My Saved Payments"
		Log.startTestCase("Test Case ID-8.0.6 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		AdministrationUI.selectPermissions(Arrays
				.asList(new String[] { sCreateOneTimePaymentDetails[1] }));

		Log.startTestCase("Test Case ID-8.0.7 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		// Moves from step 1 to step 2; the block below confirms the step-2 page before a payee is
		// added.
		MakePayments.ContinuetoStep2();

		Browser.waitForReady();
		try {

			// Step-2 content lives in the main frame; the finally returns focus to the top frame
			// even when a check throws, because the next locators are looked up from the top
			// frame.
			Browser.selectFrame(CustomerUI.sMainFrame);
			Button btnAddNewPayee = MakePayments.btnAddNewPayee();

			// An empty branch means success; only a timeout throws, with a message built from the
			// button's class name, identifier and locator.
			if (btnAddNewPayee.waitForExistence(Log.giAutomationLongTO)) {

			} else {
				throw new Exception("Could not find "
						+ btnAddNewPayee.sClassName + ": "
						+ btnAddNewPayee.sIdentifier + " with locator of "
						+ "\"" + btnAddNewPayee.sLocator + "\"");

			}
			// The page title text is the proof that step 2 loaded; without it the method stops
			// before adding a payee.
			if (Browser.textExists("Payment Summary (2 of 3)")) {
			} else {

				throw new Exception("Newpayment is not done");
			}

		} finally {
			// Select top frame focus
			Browser.selectFrame("relative=top");
		}

		// click the add new payee button
		Log.startTestCase("Test Case ID-8.0.8 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		MakePayments.btnAddNewPayee().click();

		// add new payee details for the one-time payment
		Log.startTestCase("Test Case ID-8.0.9 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		// Creates a one-time payee from Payee Details row "2" and closes the dialog with "Save and
		// Close".
		MakePayments.createNewPayee("One-Time", hmPayeeDetails, "Save and Close", bSendPrenoteFlag,
				bHoldPaymentFlag);

		Log.startTestCase("Test Case ID-8.0.10 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		// Moves to the confirmation step; ConfirmPayment.exists then checks that page.
		MakePayments.ContinuetoStep3();

		ConfirmPayment.exists();

		Log.startTestCase("Test Case ID-8.0.11 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		// Waits for the confirm button from the top frame, then switches into the main frame for
		// the page text and the click.
		if (ConfirmPayment.btnConfirmPayment().waitForExistence(
				Log.giAutomationLongTO)) {

		} else {
			throw new Exception("Could not find "
					+ ConfirmPayment.btnConfirmPayment().sClassName + ": "
					+ ConfirmPayment.btnConfirmPayment().sIdentifier
					+ " with locator of "
					+ "\"" + ConfirmPayment.btnConfirmPayment().sLocator + "\"");
		}
		try {
			Browser.selectFrame(CustomerUI.sMainFrame);

			if (Browser.textExists("Confirm Payment: (3 of 3)")) {

			} else {
				throw new Exception("Confirm Payment: (3 of 3) text not exist");
			}
			ConfirmPayment.btnConfirmPayment().click();

			Browser.waitForReady();
			// Payment Confirmed text is required and throws when missing, whereas the "<nickname>
			// entry was successful" message is only checked through altVerify.
			if (Browser.textExists("Payment Confirmed")) {
			} else {
				throw new Exception("Payment is not Confirmed");
			}
			Log.altVerify(
					true,
					Browser.textExists(hmPaymentDetails1
							.get("PaymentNickName") + " entry was successful"),
					hmPaymentDetails1.get("PaymentNickName")
							+ " entry was successful");
		} finally {
			// Select top frame focus
			Browser.selectFrame("relative=top");
		}

		// Verifies the new payment in Scheduled Payments; a failure here is logged and not
		// rethrown, so the method still returns normally.
		ScheduledPayments.open();
		ScheduledPayments.exists();

		try {

			ScheduledPayments.verifySchedulePayments(hmPaymentDetails1);

		} catch (Exception e) {
			Log.errorHandler("The payment is not available in the Scheduled Payment: "
					+ e.getMessage());
		}

	}

	/**
	 * 9 Create Saved payment.
	 */
	public void createSavedPmt() throws Exception {

		// View unreleased/release/ payment
		Log.startTestCase("Test Case ID-9.0.1 : Test Case description: - Make Payments- My Saved payments.");
		// Works on the payment made by createOneTimePmt through hmPaymentDetails1.
		MakePayments.open();

		SavedPayments.exists();

		SavedPayments.verifySavedPaymentDetails(hmPaymentDetails1);

		// Modify the one Time Payment.
		Log.startTestCase("Test Case ID-9.0.2 : Test Case description: - Make Payments- My Saved payments.");

		Log.startTestCase("Test Case ID-9.0.3 : Test Case description: - Make Payments- My Saved payments.");
		// Changes the date of the saved payment and confirms it again through MakePayments.
		MakePayments.changeDateandConfirmPayment(hmPaymentDetails1);

		Log.startTestCase("Test Case ID-9.0.4 : Test Case description: - Make Payments- My Saved payments.");
		ScheduledPayments.open();
		ScheduledPayments.exists();

		// Passes the same map as both arguments of verifySchedulePayments.
		ScheduledPayments.verifySchedulePayments(hmPaymentDetails1,
				hmPaymentDetails1);

		Log.startTestCase("Test Case ID-9.0.5 : Test Case description: - Make Payments- My Saved payments.");

		// The release link is found by nickname, next business date and Amount; its existence is
		// logged as the effective date not being editable.
		Log.altVerify(
				true,
				ScheduledPayments
						.lnkReleasePayment(
								hmPaymentDetails1.get("PaymentNickName"),
								CustomerUI.getNextBusinessDate(DateTime
										.getCurrentDate("MM/dd/yyyy")),
								hmPaymentDetails1.get("Amount")).exists(),
				"Effetive date is not editable: ");

		ScheduledPayments
				.lnkReleasePayment(
						hmPaymentDetails1.get("PaymentNickName"),
						CustomerUI.getNextBusinessDate(DateTime
								.getCurrentDate("MM/dd/yyyy")),
						hmPaymentDetails1.get("Amount")).click();
		Browser.waitForReady();

		// Release confirmation text is looked for in the main frame; focus goes back to the top
		// frame only after the check, with no finally around it.
		Browser.selectFrame(CustomerUI.sMainFrame);
		Log.altVerify(
				true,
				Browser.textExists("has been released."),
				hmPaymentDetails1.get("PaymentNickName") + " is released: ");

		Browser.selectFrame("relative=top");

		// Verify payment history
		PaymentHistory.open();
		PaymentHistory.exists();

		// Passes the payment details to ApprovePayments before Payment History is checked.
		ApprovePayments.setSavedPaymentDetails(hmPaymentDetails1);
		try {
			Browser.selectFrame(CustomerUI.sMainFrame);
			// The history row's own text must be found on the page; this check uses
			// altVerifyFatal, while the Released status check below uses altVerify.
			Log.altVerifyFatal(
					true,
					Browser.textExists(PaymentHistory.stPaymentHistory(
							hmPaymentDetails1.get("PaymentNickName"))
							.getText()), "Payment is available in Payment History");

			// View ACH payment details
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

		// Run Nacha Utility
		Log.startTestCase("Test Case ID-9.0.6 : Test Case description: - Make Payments- My Saved payments.");
		// Runs the Nacha utility with BatchDetails.hmNacha; the raw HashMap cast throws
		// ClassCastException if that map is another Map type.
		BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);

	}

	/**
	 * 10 Saved Payments for later use
	 */
	public void savedPaymentLateruse() throws Exception {

		String sCreateSavePaymentDetails[] = { "Create a group (multiple) of payments" };
		List<String> lsCreateSavePaymentDetails = Arrays
				.asList(sCreateSavePaymentDetails);
		String sReleasePaymentAutomatically[] = { "Release Payment Automatically" };
		List<String> lsDeselectPermissions = Arrays
				.asList(sReleasePaymentAutomatically);

		// Row "2" with ToDate set to the empty string, so no effective date is typed in this flow.
		hmPaymentDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_PAYDETAILS_SHEETNAME, "2");

		hmPaymentDetails2.put("ToDate", "");

		hmPaymentDetails2.put("PaymentNickName",
				hmPaymentDetails2.get("PaymentNickName")
						+ DateTime.genDateBasedRandVal());

		// read the payee details from excel sheet
		Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(
				sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");

		boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails
				.get("SendPrenoteFlag"));
		boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails
				.get("HoldPaymentFlag"));

		// open the new payment tab
		MakePayments.open();
		SavedPayments.exists();

		// Unlike createOneTimePmt, the tab is clicked without waiting for it first.
		MakePayments.lnkNewPaymentTab().click();
		Browser.waitForReady();

		Log.startTestCase("Test Case ID-10.0.1 : Test Case description: - Save Payment information for later use.");
		// The save-for-later radio must exist; its absence is reported as the user lacking that
		// right.
		if (MakePayments.rbSavePayment().exists()) {
			MakePayments.rbSavePayment().click();

		} else {
			throw new Exception(
					"User not have rights to Save payment information for later use option");
		}

		// Verify user able to select the Payment Nick Name and Choose the
		// Company
		Log.startTestCase("Test Case ID-10.0.2 : Test Case description: - Save Payment information for later use.");
		// The nickname is typed before company and payment type are set.
		if (hmPaymentDetails2.containsKey("PaymentNickName")
				|| hmPaymentDetails2.get("PaymentNickName") != "") {
			MakePayments.tfPaymentNickname().setText(
					hmPaymentDetails2.get("PaymentNickName"));
		} else {
			throw new Exception("Payment Nick Name should not be null");
		}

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
		// Same group-on, auto-release-off permission setup as the one-time payment, without the My
		// Saved Payments option.
		AdministrationUI.selectPermissions(lsCreateSavePaymentDetails);

		Log.startTestCase("Test Case ID-10.0.4 : Test Case description: - Save Payment information for later use.");
		AdministrationUI.deSelectPermissions(lsDeselectPermissions);

		Log.startTestCase("Test Case ID-10.0.5 : Test Case description: - Save Payment information for later use.");
		MakePayments.ContinuetoStep2();

		Browser.waitForReady();
		// Verify new payment
		try {

			// Same step-2 check as in createOneTimePmt: the Add New Payee button and the "Payment
			// Summary (2 of 3)" text, with focus restored to the top frame in finally.
			Browser.selectFrame(CustomerUI.sMainFrame);
			Button btnAddNewPayee = MakePayments.btnAddNewPayee();

			if (btnAddNewPayee.waitForExistence(Log.giAutomationLongTO)) {
			} else {
				throw new Exception("Could not find "
						+ btnAddNewPayee.sClassName + ": "
						+ btnAddNewPayee.sIdentifier + " with locator of "
						+ "\"" + btnAddNewPayee.sLocator + "\"");

			}
			if (Browser.textExists("Payment Summary (2 of 3)")) {

			} else {

				throw new Exception("Newpayment is not done");
			}
		} finally {
			// Select top frame focus
			Browser.selectFrame("relative=top");
		}

		Log.startTestCase("Test Case ID-10.0.6 : Test Case description: - Save Payment information for later use.");
		MakePayments.btnAddNewPayee().click();

		// add new payee details and keep the dialog open for another
		Log.startTestCase("Test Case ID-10.0.7 : Test Case description: - Save Payment information for later use.");
		// Payee Details row "1" is submitted twice: "Save and Add Another" keeps the dialog open
		// for a second entry, then "Save and Close" closes it.
		MakePayments.createNewPayee("Saved", hmPayeeDetails, "Save and Add Another",
				bSendPrenoteFlag, bHoldPaymentFlag);

		// add new payee details and close the dialog
		MakePayments.createNewPayee("Saved", hmPayeeDetails, "Save and Close",
				bSendPrenoteFlag, bHoldPaymentFlag);

		Log.startTestCase("Test Case ID-10.0.8 : Test Case description: - Save Payment information for later use.");

	}

	/**
	 * Create a Recurring payment
	 */
	public void createRecurringPmt() throws Exception {

		// Row "3" with an empty ToDate; the recurrence schedule set below decides the dates.
		hmPaymentDetails3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_PAYDETAILS_SHEETNAME, "3");

		hmPaymentDetails3.put("ToDate", "");

		hmPaymentDetails3.put("PaymentNickName",
				hmPaymentDetails3.get("PaymentNickName")
						+ DateTime.genDateBasedRandVal());

		// read the payee details from excel sheet
		Map<String, String> hmPayeeDetails1 = Excel.getXlsRowDataAsMap(
				sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");

		// Two payees, rows "1" and "2", are attached to this payment; both use the prenote and
		// hold flags of row "1".
		Map<String, String> hmPayeeDetails2 = Excel.getXlsRowDataAsMap(
				sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");

		String sCreateSavePaymentDetails[] = { "Create a group (multiple) of payments" };
		List<String> lsCreateSavePaymentDetails = Arrays
				.asList(sCreateSavePaymentDetails);

		String sReleasePaymentAutomatically[] = { "Release Payment Automatically" };
		List<String> lsReleasePaymentAutomatically = Arrays
				.asList(sReleasePaymentAutomatically);

		boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails1
				.get("SendPrenoteFlag"));
		boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails1
				.get("HoldPaymentFlag"));

		// open the new payment tab
		MakePayments.open();
		SavedPayments.exists();

		MakePayments.lnkNewPaymentTab().click();
		Browser.waitForReady();

		// create Recurring Payment
		Log.startTestCase("Test Case ID-11.0.1 : Test Case description: - Create a Recurring payment.");

		// The Continue to Step 2 button doubles as the sign that the new-payment page has loaded.
		if (MakePayments.btnContinuetoStep2().waitForExistence(
				Log.giAutomationLongTO)) {
		} else {
			throw new Exception(
					"Create New Payment sheet not available or the page is not yet loaded");
		}

		if (MakePayments.rbRecurringPayment().exists()) {
			MakePayments.rbRecurringPayment().click();
		} else {
			throw new Exception(
					"User not have rights of recurring payment option");
		}

		// Daily frequency must be picked before setPaymentSchedule and the Save button of the
		// schedule panel.
		if (MakePayments.rbDaily().waitForExistence(Log.giAutomationNormalTO)) {
			MakePayments.rbDaily().click();

		} else {
			throw new Exception(
					"Daily radio button not exist in application");
		}

		Log.logScriptInfo("Default date will be used for the Start Payment after field");
		// "Continue indefinitely" with an empty end date, so the schedule has no end and starts on
		// the default date.
		MakePayments.setPaymentSchedule("Continue indefinitely", "");

		// Click Save button
		if (MakePayments.btnSave().exists()) {
			MakePayments.btnSave().click();

		} else {
			throw new Exception(
					"Save button not exist in Recurring Payment Schedule page");
		}

		Browser.waitForReady();
		// The recurrence message is read in the main frame, then focus moves to sTopFrame before
		// checking the Click to Change link.
		Browser.selectFrame(CustomerUI.sMainFrame);

		Log.altVerify(
				true,
				MakePayments.stRecurrenceText().getText()
						.equalsIgnoreCase("Recurrence has been set. Click to change."), "  text \"Recurrence has been set.\" is displayed in the Make Payment screen or NOT");

		Browser.selectFrame(CustomerUI.sTopFrame);

		Log.altVerify(
				true,
				MakePayments.lnkClickToChange().isElementPresent(), "  element \"Click to Change link\" is displayed in the Make Payment screen or NOT");

		// Set the company, payment nickname and payment type
		Log.startTestCase("Test Case ID-11.0.2 : Test Case description: - Create a Recurring payment.");

		if (hmPaymentDetails3.containsKey("ChooseCompany")
				&& hmPaymentDetails3.get("ChooseCompany") != "") {

			// Uses select on the lists here, where the saved-payment flow used setText.
			MakePayments.lstChooseCompany().select(
					hmPaymentDetails3.get("ChooseCompany"));
		}

		if (hmPaymentDetails3.containsKey("PaymentNickName")
				|| hmPaymentDetails3.get("PaymentNickName") != "") {
			MakePayments.tfPaymentNickname().setText(
					hmPaymentDetails3.get("PaymentNickName"));
		} else {
			throw new Exception("Payment Nick Name should not be null");
		}
		if (hmPaymentDetails3.containsKey("ChoosePaymentType")
				&& hmPaymentDetails3.get("ChoosePaymentType") != "") {
			MakePayments.lstChoosePaymentType().select(
					hmPaymentDetails3.get("ChoosePaymentType"));
		}
		// Keeps the suffixed nickname of the recurring payment in an instance field.
		sPaymentName = hmPaymentDetails3.get("PaymentNickName");

		// Select the Create a group (multiple) of payments permission
		Log.startTestCase("Test Case ID-11.0.3 : Test Case description: - Create a Recurring payment.");
		if (lsCreateSavePaymentDetails != null) {

			AdministrationUI.selectPermissions(lsCreateSavePaymentDetails);
		}

		// Deselect Release Payment Automatically
		Log.startTestCase("Test Case ID-11.0.4 : Test Case description: - Create a Recurring payment.");
		if (lsReleasePaymentAutomatically != null) {

			AdministrationUI
					.deSelectPermissions(lsReleasePaymentAutomatically);
		}

		Log.startTestCase("Test Case ID-11.0.5 : Test Case description: - Create a Recurring payment.");
		MakePayments.ContinuetoStep2();

		// Verify new payment
		try {
			Browser.waitForFrame(CustomerUI.sMainFrame);

			Button btnAddNewPayee = MakePayments.btnAddNewPayee();

			if (btnAddNewPayee.waitForExistence(Log.giAutomationLongTO)) {
			} else {
				throw new Exception("Could not find "
						+ btnAddNewPayee.sClassName + ": "
						+ btnAddNewPayee.sIdentifier + " with locator of "
						+ "\"" + btnAddNewPayee.sLocator + "\"");

			}
			if (Browser.textExists("Payment Summary (2 of 3)")) {

			} else {

				throw new Exception("Newpayment is not done");
			}

		} finally {
			// Select top frame
			Browser.selectFrame("relative=top");
		}

		// click the add new payee button
		Log.logScriptInfo("Navigate to step 2 of 3");
		Log.startTestCase("Test Case ID-11.0.6 : Test Case description: - Create a Recurring payment.");
		MakePayments.btnAddNewPayee().click();

		// add new payee details for the recurring payment
		Log.startTestCase("Test Case ID-11.0.7 : Test Case description: - Create a Recurring payment.");
		// "Save and Add Another" with row "1", then "Save and Close" with row "2", gives the
		// recurring payment two payees.
		MakePayments.createNewPayee("Recurring", hmPayeeDetails1, "Save and Add Another",
				bSendPrenoteFlag, bHoldPaymentFlag);

		// add new payee details for the recurring payment
		Log.startTestCase("Test Case ID-11.0.8 : Test Case description: - Create a Recurring payment.");
		MakePayments.createNewPayee("Recurring", hmPayeeDetails2, "Save and Close",
				bSendPrenoteFlag, bHoldPaymentFlag);

		// Verify Payment Summary
		Log.startTestCase("Test Case ID-11.0.9 : Test Case description: - Create a Recurring payment.");

		// Verify Confirm Payment
		Log.startTestCase("Test Case ID-11.0.10 : Test Case description: - Create a Recurring payment.");
		// MakePayments.confirmPayment performs step 3 for this payment.
		MakePayments.confirmPayment();

		// Verify Recurring Payments Scheduled Payments Details
		Log.startTestCase("Test Case ID-11.0.11 : Test Case description: - Create a Recurring payment.");

		ScheduledPayments.open();
		ScheduledPayments.exists();

		// Search for the payment
		ScheduledPayments.lstPaymentDates().select("Next 30 Days");
		ScheduledPayments.tfPaymentNameId().setText(
				hmPaymentDetails3.get("PaymentNickName"));
		ScheduledPayments.btnSearch().click();

		Browser.waitForReady();
		try {
			// Select Main Frame
			Browser.selectFrame(CustomerUI.sMainFrame);

			// The nickname link must appear within the long timeout; otherwise the exception goes
			// to the catch below and the checks are skipped.
			if (ScheduledPayments
					.lnkScheduledPaymentName(
							hmPaymentDetails3.get("PaymentNickName")).waitForExistence(
									Log.giAutomationLongTO)) {

			} else {

				throw new Exception(
						hmPaymentDetails3.get("PaymentNickName")
								+ "is not available in Schedule Payment Screen");
			}

			// Counts the rows matched by the payment-name locator; a daily schedule over 30 days
			// must give more than 1, e.g. 2 or more rows.
			Log.altVerify(
					true,
					SeleniumCore
							.getBrowser()
							.getXpathCount(
									ScheduledPayments
											.lnkPaymentName(
													hmPaymentDetails3.get("PaymentNickName"))
											.sLocator).intValue() > 1,
					hmPaymentDetails3.get("PaymentNickName")
							+ " payment displays multiple times: ");

			Browser.selectFrame(CustomerUI.sTopFrame);

			Log.logScreenCapture("verify your payment displays multiple times for various effective dates");
			// Only the first occurrence's effective date is expected to be editable; the second
			// occurrence has no date field, and no release link is expected.
			Log.altVerify(
					true,
					SeleniumCore
							.getBrowser()
							.getSeleniumAPI()
							.isEditable(
									ScheduledPayments
											.tfEffectiveDate(1,
													hmPaymentDetails3.get("PaymentNickName"))
											.sLocator),
					"First transaction Effective Date is editable: ");

			Log.altVerify(
					true,
					ScheduledPayments
							.tfEffectiveDate(2,
									hmPaymentDetails3.get("PaymentNickName"))
							.exists() == false,
					"Second transaction Effective Date is not editable: ");

			Log.altVerify(true, ScheduledPayments.lnkReleasePayment()
					.exists() == false, "release payment link not exists: ");

			Log.logScreenCapture("Verify none of your transctions can be released.");

		} catch (Exception e) {
			// Returns focus to sTopFrame before logging, so the next block starts from the top
			// frame.
			Browser.selectFrame(CustomerUI.sTopFrame);

			Log.errorHandler(e.getMessage());
		}

		// view Release Payments
		try {

			// Verify payment in saved payments

			Log.startTestCase("Test Case ID-11.0.12 : Test Case description: - Create a Recurring payment.");
			MakePayments.open();
			SavedPayments.exists();

			// The recurring payment must also appear under My Saved Payments.
			SavedPayments.verifySavedPaymentDetails(hmPaymentDetails3);

			// make Extra Payments
			Log.startTestCase("Test Case ID-11.0.13 : Test Case description: - Create a Recurring payment.");
			// Starts an extra one-off payment from the saved recurring payment, dated the next
			// business day.
			SavedPayments
					.lnkMakeExtraPayment(
							hmPaymentDetails3.get("PaymentNickName")).click();
			Browser.waitForReady();

			MakeExtraPayment.exists();

			Log.startTestCase("Test Case ID-11.0.14 : Test Case description: - Create a Recurring payment.");

			hmPaymentDetails3.put("ToDate",
					CustomerUI.getNextBusinessDate(DateTime
							.getCurrentDate("MM/dd/yyyy")));

			MakePayments.tfToDate().setText(hmPaymentDetails3.get("ToDate"));

			// After the extra-payment button come the confirmation page, the confirm click and the
			// Payment Confirmed page, in that order.
			SavedPayments.btnMakeExtraPayment().click();
			// Verify Confirm Payment

			ConfirmPayment.exists();
			// Verify Confirm Payment Page
			Log.startTestCase("Test Case ID-11.0.15 : Test Case description: - Create a Recurring payment.");

			// Click Payment confirmed
			ConfirmPayment.btnConfirmPayment().click();

			// Verify Payment Confirmed
			PaymentConfirmed.exists();

			Log.startTestCase("Test Case ID-11.0.16 : Test Case description: - Create a Recurring payment.");
			PaymentHistory.open();
			PaymentHistory.exists();

			// Checks Payment History for the recurring payment described by hmPaymentDetails3.
			PaymentHistory.verifyRecurringPaymentHistory(hmPaymentDetails3);

			Log.startTestCase("Test Case ID-11.0.17 : Test Case description: - Create a Recurring payment.");
			ScheduledPayments.open();
			ScheduledPayments.exists();
			try {
				// The expected scheduled amount is the sum of the two payees' amounts, e.g. "100"
				// and "250" give 350, passed as the string "350"; a decimal like "100.00" or a
				// missing cell makes parseInt throw, which the catch below logs.
				int iAmount = Integer.parseInt(hmPayeeDetails1.get("Amount"))
						+ Integer.parseInt(hmPayeeDetails2.get("Amount"));

				ScheduledPayments
						.verifySchedulePayments(
								hmPaymentDetails3,
								CustomerUI.asMap(new String[][] { { "Amount",
										iAmount + "" } }));

				// Release payment
				Log.startTestCase("Test Case ID-11.0.18 : Test Case description: - Create a Recurring payment.");
				// Releases the recurring payment from Scheduled Payments once the amount check has
				// passed.
				ScheduledPayments.changePaymentStatus("Release Payment",
						hmPaymentDetails3);

			} catch (Exception e) {
				Log.errorHandler("An exception occurred in verifying or releasing the scheduled payment: "
						+ e.getMessage());
			}
		} catch (Exception e) {
			// Any failure from the Saved Payments check onward lands here; the Nacha run below
			// still happens.
			Log.errorHandler("An exception occured in create a recurring payment: "
					+ e.getMessage());
		}

		// Run Nacha Utility
		Log.startTestCase("Test Case ID-11.0.19 : Test Case description: - Create a Recurring payment.");
		// Second Nacha utility run, after the recurring and extra payments exist.
		BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);

	}

	/**
	 * Create weekly and daily recurring payments and verify that a payment on
	 * a non-business day is rejected
	 */
	public void createPaymentsandVerify() throws Exception {

		// read the payee details from excel sheet
		Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(
				sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");

		// Only the group-payments permission is passed to the recurring creation helpers;
		// automatic release is not deselected here.
		String sCreateSavePaymentDetails[] = { "Create a group (multiple) of payments" };
		List<String> lsCreateSavePaymentDetails = Arrays
				.asList(sCreateSavePaymentDetails);

		boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails
				.get("SendPrenoteFlag"));
		boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails
				.get("HoldPaymentFlag"));

		// Each of the three schedule blocks has its own try/catch, so a failed weekly schedule
		// does not stop the daily ones.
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

			// Weekly schedule, interval "1", on Monday only, continuing indefinitely, with empty
			// start and end dates.
			MakePayments.createRecurringWeeklyPayment("", "",
					"Continue indefinitely", "1",
					Arrays.asList(new String[] { "Monday" }), "",
					hmPaymentDetails4, lsCreateSavePaymentDetails);

			MakePayments.btnAddNewPayee().click();

			MakePayments.createNewPayee("Recurring", hmPayeeDetails, "Save and Add Another",
					bSendPrenoteFlag, bHoldPaymentFlag);

			// add new payee details for the recurring payment
			Map<String, String> hmPayeeDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
			MakePayments.createNewPayee("Recurring", hmPayeeDetails2, "Save and Close",
					bSendPrenoteFlag, bHoldPaymentFlag);

			MakePayments.confirmPayment();

		} catch (Exception e) {
			Log.errorHandler("11.0.20: Error occured in create recurring payment"
					+ e.getMessage());
		}
		try {
			// Row "5": daily schedule with no end date.
			hmPaymentDetails5 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYDETAILS_SHEETNAME, "5");

			hmPaymentDetails5.put("ToDate", "");

			hmPaymentDetails5.put("PaymentNickName",
					hmPaymentDetails5.get("PaymentNickName")
							+ DateTime.genDateBasedRandVal());

			MakePayments.open();
			SavedPayments.exists();

			MakePayments.lnkNewPaymentTab().click();
			// This block checks the MakePayments page instead of calling Browser.waitForReady
			// after the tab click.
			MakePayments.exists();

			Log.startTestCase("Test Case ID-11.0.21 : Test Case description: - Create a Recurring payment.");

			MakePayments.createRecurringDailyPayment("", "",
					"Continue indefinitely", hmPaymentDetails5,
					lsCreateSavePaymentDetails);

			MakePayments.btnAddNewPayee().click();
			// add new payee details for the recurring payment

			MakePayments.createNewPayee("Recurring", hmPayeeDetails, "Save and Add Another",
					bSendPrenoteFlag, bHoldPaymentFlag);

			// add new payee details for the recurring payment
			Map<String, String> hmPayeeDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
			MakePayments.createNewPayee("Recurring", hmPayeeDetails2, "Save and Close",
					bSendPrenoteFlag, bHoldPaymentFlag);
			MakePayments.confirmPayment();

		} catch (Exception e) {
			Log.errorHandler("11.0.21 Exception occured in creating recurring payment"
					+ e.getMessage());

		}

		try {
			// Row "6": daily schedule ending on the date returned by DateTime.todayPlus(50, 0, 0),
			// reformatted in MM/dd/yyyy, with the "Continue until" option.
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

			MakePayments.createRecurringDailyPayment(
					"",
					DateTime.formatDateString(
							DateTime.todayPlus(50, 0, 0), "MM/dd/yyyy",
							"MM/dd/yyyy"), "Continue until", hmPaymentDetails6,
					lsCreateSavePaymentDetails);

			MakePayments.btnAddNewPayee().click();
			// add new payee details for the recurring payment

			MakePayments.createNewPayee("Recurring", hmPayeeDetails, "Save and Add Another",
					bSendPrenoteFlag, bHoldPaymentFlag);

			// add new payee details for the recurring payment
			hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
			MakePayments.createNewPayee("Recurring", hmPayeeDetails, "Save and Close",
					bSendPrenoteFlag, bHoldPaymentFlag);

			MakePayments.confirmPayment();

			ScheduledPayments.open();
			ScheduledPayments.exists();
			// Records the schedule details of hmPaymentDetails6 from Scheduled Payments before the
			// screen capture of the start-and-end-date schedule.
			ScheduledPayments.setSchedulePaymentDetails(hmPaymentDetails6);
			Log.logScreenCapture("Customer  user was able to create a schedule  with a start date and an end date");
		} catch (Exception e) {
			Log.errorHandler("11.0.22: Exception occured in creating recurring payment"
					+ e.getMessage());

		}

		// Payment in non-business days
		hmPaymentDetails7 = Excel
				.getXlsRowDataAsMap(sTESTDATA_FILENAME,
						sTESTDATA_PAYDETAILS_SHEETNAME, "7");

		// The effective date is whatever non-business date MakePayments.setNonBusinessDate
		// returns; the payment is meant to be refused.
		hmPaymentDetails7.put("ToDate", MakePayments.setNonBusinessDate());

		hmPaymentDetails7.put("PaymentNickName",
				hmPaymentDetails7.get("PaymentNickName")
						+ DateTime.genDateBasedRandVal());

		MakePayments.open();
		SavedPayments.exists();

		MakePayments.lnkNewPaymentTab().click();

		MakePayments.exists();

		Log.startTestCase("Test Case ID-11.0.23 : Test Case description: - Create a Recurring payment.");

		String sCreateOneTimePaymentDetails[] = {
				"Create a group (multiple) of payments",
				"Release Payment Automatically",
				"Save to \"My Saved Payments\"" };

		List<String> lsCreateOneTimePaymentDetails = Arrays
				.asList(sCreateOneTimePaymentDetails);

		hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_PAYEEDETAILS_SHEETNAME, "3");
		// The Continue to Step 2 button is the sign that the new-payment page loaded.
		if (MakePayments.btnContinuetoStep2().exists()) {
		} else {
			throw new Exception(
					"\"Continue to Step2\" button is not available in the QuickPayments CreateOneTimePayment page");
		}

		if (MakePayments.rbOneTimePayment().exists()) {
			MakePayments.rbOneTimePayment().click();

		} else {
			throw new Exception(
					"User not have rights to use One time payment option");
		}

		// Only date and nickname are entered; no company, payment type or permission is set before
		// continuing.
		MakePayments.tfToDate().setText(hmPaymentDetails7.get("ToDate"));

		MakePayments.tfPaymentNickname().setText(
				hmPaymentDetails7.get("PaymentNickName"));

		Browser.waitForReady();

		MakePayments.ContinuetoStep2();

		Browser.waitForReady();

		// The rejection message is read from PaymentsAndReportingUI's main frame, and the check
		// passes only if "Invalid Effective Date..." is shown.
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Log.altVerify(
				true,
				Browser.textExists("Invalid Effective Date. Payments cannot be processed on this date."),
				"Payment not processed on non-businessday: ");

		// Restores top-frame focus without a finally, so a failure in the check above leaves the
		// main frame selected.
		Browser.selectFrame("relative=top");

	}

	/**
	 * Runs after the test, once the customer logout in createSimpleACHPayment's finally is done.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();

	}
}
