/*
 * End-to-end flows for Simple ACH payments. Two flows create a payment (one-time or recurring)
 * through MakePayments, starting from Saved Payments, confirm it, then look it up on Scheduled
 * Payments. The release flow releases a scheduled payment and then checks it in Payment History.
 * verifyPmtStatus reads a payment's status from Payment History and compares it with the expected
 * value. Each flow passes one Map of test data to the page helpers. The first three flows catch
 * every exception and report it through Log.errorHandler, while verifyPmtStatus lets exceptions
 * propagate after returning to the top frame.
 */
package eb.applibs.e2e.pr.simpleach;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerUI;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SimpleACH {

	/**
	 * Make Simple ACH One-time payment
	 * 
	 * @param msSACHPmtDetails
	 */
	public static void makeOneTimePmtForManualRel(Map<String, String> msSACHPmtDetails) {

		try {

			// Arrays.asList with a single string gives a one-element list. Its toString, for
			// example "[abc]", is what chkAdminTab receives below.
			List<String> lsDeselectPermissions = Arrays.asList(msSACHPmtDetails.get("Deselect"));
			List<String> lsOneTimePaymentDetails = Arrays.asList("Create a group (multiple) of payments", "Save to \"My Saved Payments\"");
			// parseBoolean returns false for a missing value and for anything other than "true" in
			// any case.
			boolean bSendPrenoteFlag = Boolean.parseBoolean(msSACHPmtDetails.get("SendPrenoteFlag"));
			boolean bHoldPaymentFlag = Boolean.parseBoolean(msSACHPmtDetails.get("HoldPaymentFlag"));

			SavedPayments.open();

			if (MakePayments.lnkNewPaymentTab().waitForExistence(Log.giAutomationLongTO))
				MakePayments.lnkNewPaymentTab().click();
			// The overload that takes the deselect list is used only if the permission checkbox
			// appears within the normal timeout.
			if (AdministrationUI.chkAdminTab(lsDeselectPermissions.toString()).waitForExistence(Log.giAutomationNormalTO))
				MakePayments.createOneTimePayment(msSACHPmtDetails, lsOneTimePaymentDetails, lsDeselectPermissions);

			else {
				MakePayments.createOneTimePayment(msSACHPmtDetails, lsOneTimePaymentDetails);
			}

			MakePayments.btnAddNewPayee().click();

			// A payee is created only for Payroll. A missing ChoosePaymentType throws a
			// NullPointerException, which the catch below reports.
			if (msSACHPmtDetails.get("ChoosePaymentType").equalsIgnoreCase("Payroll"))
				MakePayments.createNewPayee("One-Time", msSACHPmtDetails, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);

			MakePayments.confirmPayment();
			ScheduledPayments.open();
			ScheduledPayments.verifySchedulePayments(msSACHPmtDetails);

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in SimpleACH.makeOneTimePmt(). Exception is: " + e.getMessage(), e);
		}
	}

	/**
	 * Make Simple ACH Recurring payment
	 * 
	 * @param msSACHPmtDetails
	 */
	public static void makeRecurringPmt(Map<String, String> msSACHPmtDetails) {

		try {

			List<String> lsRecurrPaymentDetails = Arrays.asList(msSACHPmtDetails.get("PmtDetails"));
			boolean bSendPrenoteFlag = Boolean.parseBoolean(msSACHPmtDetails.get("SendPrenoteFlag"));
			boolean bHoldPaymentFlag = Boolean.parseBoolean(msSACHPmtDetails.get("HoldPaymentFlag"));

			SavedPayments.open();

			if (MakePayments.lnkNewPaymentTab().waitForExistence(Log.giAutomationLongTO))
				MakePayments.lnkNewPaymentTab().click();

			// A Frequency other than Daily or Weekly creates no recurring schedule here, and the
			// flow goes straight on to add the payee.
			if (msSACHPmtDetails.get("Frequency").equalsIgnoreCase("Daily")) {
				MakePayments.createRecurringDailyPayment("", "", msSACHPmtDetails.get("ContinueTill"), msSACHPmtDetails, lsRecurrPaymentDetails);
			} else if (msSACHPmtDetails.get("Frequency").equalsIgnoreCase("Weekly")) {
				MakePayments.createRecurringWeeklyPayment("", "", msSACHPmtDetails.get("ContinueTill"), "1", Arrays.asList(msSACHPmtDetails.get("FreqDetail")), "", msSACHPmtDetails,
						lsRecurrPaymentDetails);
			}

			MakePayments.btnAddNewPayee().click();

			if (msSACHPmtDetails.get("ChoosePaymentType").equalsIgnoreCase("Payroll"))
				MakePayments.createNewPayee("One-Time", msSACHPmtDetails, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);

			MakePayments.confirmPayment();
			ScheduledPayments.open();

			// Sets the date filter that the search applies. The entry stays in the caller's map
			// for any later use.
			msSACHPmtDetails.put("Payment Dates", "Next 90 Days");
			ScheduledPayments.verifyPmtAfterDtChange(msSACHPmtDetails);

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in SimpleACH.makeOneTimePmt(). Exception is: " + e.getMessage(), e);
		}
	}

	/**
	 * Release a Simple ACH scheduled payment and verify it in Payment History
	 * 
	 * @param msSACHPmtDetails
	 */
	public static void releasePmt(Map<String, String> msSACHPmtDetails) {

		try {

			// Opens the page only if its payment type list does not appear within the short
			// timeout.
			if (!ScheduledPayments.lstPaymentTypeId().waitForExistence(Log.giAutomationShortTO)) {
				ScheduledPayments.open();
			}

			// Uses the name-only locator, so the first row whose link contains the nickname is
			// released.
			ScheduledPayments.changePaymentStatus("Release Payment", msSACHPmtDetails);

			PaymentHistory.open();
			PaymentHistory.verifyNormalPaymentHistory(msSACHPmtDetails);

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in SimpleACH.makeOneTimePmt(). Exception is: " + e.getMessage(), e);
		}
	}

	/**
	 * Get payment status from Payment History and compare with expected status.
	 * 
	 * @param msSACHPmtDetails
	 * @param sExpectedStatus
	 * @throws Exception
	 */
	public static void verifyPmtStatus(Map<String, String> msSACHPmtDetails, String sExpectedStatus) throws Exception {

		try {

			String sPmtName = msSACHPmtDetails.get("PaymentNickName");
			String sPmtStatus = "";

			PaymentHistory.open();
			// If the name field appears within the short timeout, the payment is searched first.
			if (ScheduledPayments.tfPaymentNameId().waitForExistence(Log.giAutomationShortTO)) {
				PaymentHistory.verifyPayment(msSACHPmtDetails);
			}

			Browser.waitForFrame(CustomerUI.sMainFrame);
			// A fixed pause before the status is read from the main frame.
			Platform.sleep(Log.giAutomationPause2TO);

			sPmtStatus = PaymentHistory.getStatus(sPmtName);

			// An empty status is treated as the payment being absent and is reported rather than
			// compared.
			if (!sPmtStatus.isEmpty()) {
				Log.altVerify(sExpectedStatus, sPmtStatus, false, "status visible on Payment History page, for '" + sPmtName + "' payment.");
			} else {
				Log.errorHandler("Payment '" + sPmtName + "' is not found on Payment History page.");
			}

		} finally {
			Browser.waitForFrame("relative=top");
		}
	}

} // end-of-class
