/*
 * Page-object helpers for the Scheduled Payments screen. Static factory methods wrap XPath
 * locators in widget objects, and action methods use them to filter the results table by payment
 * nickname, then check or click the Release Payment, Cancel Transaction or Submit Payment links in
 * a matching row. Test data arrives as a Map keyed by "PaymentNickName", "ToDate", "Payment
 * Dates", "ChooseCompany" and "ChoosePaymentType". The three-argument overloads also read "Amount"
 * from a payee map. The verify methods run the search before looking for links, while
 * changePaymentStatus expects the row to be on screen already. The search switches into the main
 * frame while it waits and returns to the top frame in a finally block.
 */
package eb.applibs.e2e.pr.simpleach;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerUI;

import java.util.Map;

public class ScheduledPayments {

	/**
	 * Header text that open() uses to decide whether the page is already showing, and that
	 * exists() checks through AdministrationUI.
	 */
	public static String sScheduledPaymentsHeader = "Scheduled Payments";

	// ---------- UI Objects ----------

	public static Image imgSortbyPaymentSchedule() {
		return new Image("//img[@alt='Sort by Payment Schedule']");
	}

	/**
	 * Matches a row by a partial match on the payment link text, then moves to a sibling cell
	 * whose link text is exactly "Release Payment". A name such as "Pay" would also match a row
	 * for "Payroll1".
	 */
	public static Link lnkReleasePayment(String sPaymentName) {
		return new Link("//table[@id='tblSchdldPmtsResults']//tr/td/a[contains(text(),'" + sPaymentName + "')]/parent::td/following-sibling::td/a[text()='Release Payment']");
	}

	/**
	 * Matches on the whole row text, so both the name and the date must appear somewhere in the
	 * same row. This can pick out one occurrence when several rows share a name.
	 */
	public static Link lnkReleasePayment(String sPaymentName, String sDate) {
		return new Link("//table[@id='tblSchdldPmtsResults']/descendant::tr[contains(.,'" + sPaymentName + "') and contains(.,'" + sDate + "')]//a[contains(.,'Release Payment')]");
	}

	/**
	 * Matches any Release Payment link in the results table, whatever the payment.
	 */
	public static Link lnkReleasePayment() {
		return new Link("//table[@id='tblSchdldPmtsResults']//tr/td/a[text()='Release Payment']");
	}

	public static Link lnkReleasePayment(String sPaymentName, String sDate, String sAmount) {
		// Adds the amount as a third substring test on the row text. An amount of "100.00" would
		// also match a row showing "1100.00".
		return new Link("//table[@id='tblSchdldPmtsResults']/descendant::tr[contains(.,'" + sPaymentName + "') and contains(.,'" + sDate + "') and contains(.,'" + sAmount + "')]//a[contains(.,'Release Payment')]");
	}

	public static Link lnkReferredPayment(String sPaymentName) {
		return new Link("//table[@id='tblSchdldPmtsResults']//tr/td/a[contains(text(),'" + sPaymentName + "')]/parent::td/following-sibling::td/a[text()='Release Payment']");
	}

	public static Link lnkRejectedPayment(String sPaymentName) {
		return new Link("//table[@id='tblSchdldPmtsResults']//tr/td/a[contains(text(),'" + sPaymentName + "')]/parent::td/following-sibling::td/a[text()='Release Payment']");
	}

	public static Link lnkScheduledPaymentName(String sPaymentName) {
		return new Link("//table[@id='tblSchdldPmtsResults']//a[contains(text(),'" + sPaymentName + "')]");
	}

	public static Link lnkCancelTransaction(String sPaymentName) {
		return new Link("//table[@id='tblSchdldPmtsResults']//tr/td/a[contains(text(),'" + sPaymentName + "')]/parent::td/following-sibling::td/a[text()='Cancel Transaction']");
	}

	public static Link lnkCancelTransaction(String sPaymentName, String sDate, String sAmount) {
		return new Link("//table[@id='tblSchdldPmtsResults']/descendant::tr[contains(.,'" + sPaymentName + "') and contains(.,'" + sDate + "') and contains(.,'" + sAmount + "')]//a[contains(.,'Cancel Transaction')]");
	}

	public static TextField tfPaymentNameId() {
		return new TextField("//input[@id='paymentNameId']");
	}

	public static TextField tfEffectiveDate(int iRowNo, String sPaymentName) {
		// iRowNo is the XPath position of the tr among its siblings, counted from 1. It is not
		// limited to the results table.
		return new TextField("//tr[" + iRowNo + "]/td/a[contains(text(),'" + sPaymentName + "')]/../following-sibling::td/input[starts-with(@id,'effectiveDate')]");
	}

	public static Link lnkSubmitPaymentTransaction(String sPaymentName) {
		return new Link("//table[@id='tblSchdldPmtsResults']//tr/td/a[contains(text(),'" + sPaymentName + "')]/parent::td/following-sibling::td/a[text()='Submit Payment']");
	}

	public static ListBox lstPaymentDates() {
		return new ListBox("//select[@id='scheduledPaymentDaysforId']");
	}

	public static ListBox lstCompanyNameId() {
		return new ListBox("//select[@id='companyNameId']");
	}

	public static ListBox lstPaymentTypeId() {
		return new ListBox("//select[@id='paymentTypeId']");
	}

	public static Button btnSearch() {
		return new Button("//a[@id='btnSearchId' or text()='Search']");
	}

	// Top Link > Scheduled Payments
	public static Link lnkScheduledPayments() {
		return new Link("//div[@id='TopMenu']//a[contains(text(),'Scheduled Payments')]");
	}

	public static Link lnkPaymentNamewithoutRelease(String sPaymentName) {
		// Selects an action cell rather than a link. The cell must hold a Cancel Transaction link
		// and no Release Payment link, so only payments without a release action match.
		return new Link("//table[@id='tblSchdldPmtsResults']//tr/td/a[contains(text(),'" + sPaymentName + "')]/parent::td/following-sibling::td[a[text()='Cancel Transaction' ] and not(a[text()='Release Payment'])]");
	}

	public static Link lnkPaymentName(String sPaymentName) {
		return new Link("//a[contains(text(),'" + sPaymentName + "')]");
	}

	public static Button btnOk() {
		return new Button("//a[@id='btnOk']");
	}

	public static StaticText stSpanPymtName() {
		return new StaticText("//div//span[@id='spanPaymentName']");
	}

	public static StaticText stScheduleOneTime(String sPaymentName) {
		return new StaticText(lnkPaymentNamewithoutRelease(sPaymentName) + "/../td[contains(text(),'One Time')]");
	}

	public static StaticText stScheduleDaily(String sPaymentName) {
		return new StaticText("//table[@id='tblSchdldPmtsResults']//tr/td/a[contains(text(),'" + sPaymentName + "')]/parent::td/following-sibling::td[a[text()='Cancel Transaction' ] and not(a[text()='Release Payment'])]/../td[contains(text(),'Daily')]");
	}

	public static TextField tfPmtNamewithoutReleaseEffectiveDt(String sPaymentName) {
		// Builds on the cell locator above through sLocator, stepping back to an earlier cell in
		// the same row that holds the effective-date input.
		return new TextField(lnkPaymentNamewithoutRelease(sPaymentName).sLocator + "/preceding-sibling::td/input[starts-with(@id,'effectiveDate')]");
	}

	public static StaticText stPaymentSchedule(String sPaymentName) {
		// Reads the third cell of the first row whose text contains the name, so it depends on the
		// schedule staying in that column position.
		return new StaticText("//table[@id='tblSchdldPmtsResults']/descendant::tr[contains(.,'" + sPaymentName + "')]/td[3]");
	}

	public static TextField tfPaymentEffectiveDt(String sPaymentName) {
		// Matches only the input with the exact id effectiveDate1 inside the matching row.
		return new TextField("//table[@id='tblSchdldPmtsResults']/descendant::tr[contains(.,'" + sPaymentName + "')]/td/input[@id='effectiveDate1']");
	}

	public static StaticText stSPTotalAmt() {
		return new StaticText("//div[@id='totals']/span[@id='spanTotalP']");
	}

	// ---------- Methods ----------

	public static void changePaymentStatus(String sStatus, Map<String, String> hmPaymentDetails) throws Exception {

		// sStatus must equal "Release Payment" or "Cancel Transaction" exactly. Any other value
		// skips both branches and only reaches the final wait. A new locator object is built for
		// the click because each factory call returns a fresh widget.
		if (sStatus.equals("Release Payment")) {
			if (lnkReleasePayment(hmPaymentDetails.get("PaymentNickName")).exists()) {
				lnkReleasePayment(hmPaymentDetails.get("PaymentNickName")).click();
				Browser.waitForReady();
				Log.logScriptInfo(hmPaymentDetails.get("PaymentNickName") + " - Release Payment done");
			} else {
				// A missing link throws, which ends the caller's flow rather than only logging.
				throw new Exception(hmPaymentDetails.get("PaymentNickName") + " - Release Payment Link not exist");
			}
		}

		else if (sStatus.equals("Cancel Transaction")) {
			if (lnkCancelTransaction(hmPaymentDetails.get("PaymentNickName")).exists()) {
				lnkCancelTransaction(hmPaymentDetails.get("PaymentNickName")).click();
				Browser.waitForReady();
				Log.logScriptInfo(hmPaymentDetails.get("PaymentNickName") + " - Cancel Transaction done");
			} else {
				throw new Exception(hmPaymentDetails.get("PaymentNickName") + " - Cancel Transaction Link not exist");
			}
		}
		// Runs on every path, including when sStatus matched neither branch.
		Browser.waitForReady();
	}

	public static void changePaymentStatus(String sStatus, Map<String, String> hmPaymentDetails, Map<String, String> hmPayeeDetails) throws Exception {

		if (sStatus.equals("Release Payment")) {
			// The row must contain the payment's ToDate and the payee's Amount as text, as well as
			// the nickname.
			if (lnkReleasePayment(hmPaymentDetails.get("PaymentNickName"), hmPaymentDetails.get("ToDate"), hmPayeeDetails.get("Amount")).exists()) {
				lnkReleasePayment(hmPaymentDetails.get("PaymentNickName"), hmPaymentDetails.get("ToDate"), hmPayeeDetails.get("Amount")).click();
				Browser.waitForReady();
				Log.logScriptInfo(hmPaymentDetails.get("PaymentNickName") + " - Release Payment done");
			} else {
				throw new Exception(hmPaymentDetails.get("PaymentNickName") + " - Release Payment Link not exist");
			}
		}

		else if (sStatus.equals("Cancel Transaction")) {
			if (lnkCancelTransaction(hmPaymentDetails.get("PaymentNickName"), hmPaymentDetails.get("ToDate"), hmPayeeDetails.get("Amount")).exists()) {
				lnkCancelTransaction(hmPaymentDetails.get("PaymentNickName"), hmPaymentDetails.get("ToDate"), hmPayeeDetails.get("Amount")).click();
				Browser.waitForReady();
				Log.logScriptInfo(hmPaymentDetails.get("PaymentNickName") + " - Cancel Transaction done");
			} else {
				throw new Exception(hmPaymentDetails.get("PaymentNickName") + " - Cancel Transaction Link not exist");
			}
		}
		Browser.waitForReady();
	}

	public static void verifyPmtAfterDtChange(Map<String, String> hmPaymentDetails) throws Exception {
		// The only check here is the fatal existence assertion inside the search.
		setSchedulePaymentDetails(hmPaymentDetails);
	}

	public static void verifySchedulePayments(Map<String, String> hmPaymentDetails) throws Exception {
		// Searches first so the row is in the table. A missing link is reported through
		// Log.errorHandler instead of being thrown.
		setSchedulePaymentDetails(hmPaymentDetails);

		if (lnkReleasePayment(hmPaymentDetails.get("PaymentNickName")).exists()) {
			Log.logScriptInfo("Release Payment hyperlink present for " + hmPaymentDetails.get("PaymentNickName") + " payment" + " name on Scheduled Payments page");
		} else {
			Log.errorHandler("Release Payment hyperlink NOT present for" + hmPaymentDetails.get("PaymentNickName") + "payment name on Scheduled Payments page");
		}

		if (lnkCancelTransaction(hmPaymentDetails.get("PaymentNickName")).exists()) {
			Log.logScriptInfo("Cancel Transaction hyperlink present for " + hmPaymentDetails.get("PaymentNickName") + " payment name on Scheduled Payments page");
		} else {
			Log.errorHandler("Cancel Transaction hyperlink NOT present for " + hmPaymentDetails.get("PaymentNickName") + " payment name on Scheduled Payments page");
		}
	}

	public static void verifySchedulePayments(Map<String, String> hmPaymentDetails, Map<String, String> hmPayeeDetails) throws Exception {
		setSchedulePaymentDetails(hmPaymentDetails);
		Browser.waitForReady();
		// In this overload a missing link is only logged as info, so the result of the check never
		// stops the test.
		if (lnkReleasePayment(hmPaymentDetails.get("PaymentNickName"), hmPaymentDetails.get("ToDate"), hmPayeeDetails.get("Amount")).exists()) {
			Log.logScriptInfo(hmPaymentDetails.get("PaymentNickName") + " Release Payment Link exists");
		} else {
			Log.logScriptInfo(hmPaymentDetails.get("PaymentNickName") + " Release Payment Link does not exists");
		}

		if (lnkCancelTransaction(hmPaymentDetails.get("PaymentNickName"), hmPaymentDetails.get("ToDate"), hmPayeeDetails.get("Amount")).exists()) {
			Log.logScriptInfo(hmPaymentDetails.get("PaymentNickName") + " Cancel Transaction Link exists");
		} else {
			Log.logScriptInfo(hmPaymentDetails.get("PaymentNickName") + " Cancel Transaction Link does not exists");
		}
	}

	public static void setSchedulePaymentDetails(Map<String, String> hmPaymentDetails) throws Exception {

		// The nickname is required because it fills the search field and drives the existence
		// check after the search.
		if (hmPaymentDetails.get("PaymentNickName") == null) {
			throw new Exception("Payment Nick Name should not be null");
		}

		tfPaymentNameId().setText(hmPaymentDetails.get("PaymentNickName"));

		// The date range is selected whenever the key is present. The company and type filters
		// below also skip empty values and lists that are not visible.
		if (hmPaymentDetails.containsKey("Payment Dates")) {
			lstPaymentDates().select(hmPaymentDetails.get("Payment Dates"));
		}

		// Skipped when the value is null or empty, or when the company list is not visible on the
		// page.
		if (hmPaymentDetails.get("ChooseCompany") != null && !hmPaymentDetails.get("ChooseCompany").equals("") && lstCompanyNameId().isVisible()) {
			lstCompanyNameId().select(hmPaymentDetails.get("ChooseCompany"));
		}

		if (hmPaymentDetails.get("ChoosePaymentType") != null && !hmPaymentDetails.get("ChoosePaymentType").equals("") && lstPaymentTypeId().isVisible()) {
			lstPaymentTypeId().select(hmPaymentDetails.get("ChoosePaymentType"));
		}

		btnSearch().click();
		Browser.waitForReady();
		// Waits inside the main frame for a link containing the nickname, up to the long timeout,
		// and fails fatally if it never appears.
		try {
			Browser.waitForFrame(CustomerUI.sMainFrame);
			Log.altVerifyFatal(true, lnkScheduledPaymentName(hmPaymentDetails.get("PaymentNickName")).waitForExistence(Log.giAutomationLongTO), "The Payment " + hmPaymentDetails.get("PaymentNickName") + " is in Scheduled Payments");
		} finally {
			// Returns to the top frame even when the wait throws, so later locators such as the
			// top menu resolve against the outer page.
			Browser.waitForFrame("relative=top");
		}
	}

	/**
	 * Open - Scheduled Payments from the top menu links
	 * 
	 * @throws Exception
	 */
	public static void openSchedulePaymentsTopLink() throws Exception {
		lnkScheduledPayments().click();
		// The payment type list appearing is taken as the sign that the page has loaded.
		lstPaymentTypeId().waitForExistence(Log.giAutomationMedTO);
	}

	/**
	 * Open the Scheduled Payments from the top menu if not already open
	 * 
	 * @throws Exception
	 */
	public static void open() throws Exception {
		// Skips the menu click when the page header is already shown.
		if (!CustomerUI.pageExists(sScheduledPaymentsHeader)) {
			openSchedulePaymentsTopLink();
		}
	}

	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sScheduledPaymentsHeader);
	}

	/**
	 * Method created to verify "Submit Payment" exists on "Scheduled payment" page or not
	 * 
	 * @param sStatus
	 * @param hmPaymentDetails
	 */
	public static void verifyPaymentStatusSubmit(String sStatus, Map<String, String> hmPaymentDetails) {
		// Every exception, including the not-found case thrown below, is caught and passed to
		// Log.errorHandler, so this method never throws. Any status other than "Submit Payment"
		// does nothing.
		try {
			if (sStatus.equals("Submit Payment")) {
				if (!lnkSubmitPaymentTransaction(hmPaymentDetails.get("PaymentNickName")).exists()) {
					throw new Exception(hmPaymentDetails.get("PaymentNickName") + " - Submit Payment Link not exist");
				}

			}
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

} // End of class
