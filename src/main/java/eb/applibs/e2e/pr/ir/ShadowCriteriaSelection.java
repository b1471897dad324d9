/*
 * Drives and checks the report criteria form in a browser-based UI test. Each locator method
 * builds a new widget from an XPath or link locator, so nothing is cached and every action finds
 * its element again. setReportDetails fills the form from a map of string values plus a list of
 * account numbers. displayReport, exportResults and transactionSearch each call it and then click
 * their own button. verifyReport and verifyReportScreen wait for the report header, then check the
 * report name, the Show Detail and Summary states and six buttons through Log checks.
 */
package eb.applibs.e2e.pr.ir;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.pr.simpleach.MakePayments;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShadowCriteriaSelection {

	/**
	 * Header text that exists() hands to the shared page-header check.
	 */
	public static String sCriteriaSelection = "Criteria Selection";

	public static Link lnkReportName(String sReportName) {

		return new Link("link=" + sReportName);
	}

	public static StaticText stReportName() {
		return new StaticText("//fieldset[@id='searchCriteria']/p");
	}

	public static CheckBox chkShowDetail() {
		return new CheckBox("//input[@id='cbShowDetail']");
	}

	/**
	 * The account number goes into the XPath literal unchanged and matches any input whose value
	 * attribute equals it.
	 */
	public static CheckBox chkAccountNumber(String sAccountNumber) {
		return new CheckBox("//input[@value='" + sAccountNumber + "']");
	}

	public static RadioButton rbSummary() {
		return new RadioButton("//input[@value='SUMMARY']");
	}

	public static RadioButton rbTransactionList() {
		return new RadioButton("//input[@value='DETAIL']");
	}

	public static RadioButton rbStatementReport() {
		return new RadioButton("//input[@value='STATEMENT']");
	}

	public static Button btnDisplay() {
		return new Button("//input[@id='btnDisplay']");
	}

	public static Button btnExport() {
		return new Button("//input[@id='btnExport']");
	}

	public static Button btnReset() {
		return new Button("//input[@id='btnReset']");
	}

	public static Button btnDownloadToQuicken() {
		return new Button("//a[@id='btnQuicken']/img");
	}

	public static Button btnDownloadToQuickBooks() {
		return new Button("//a[@id='btnQuickBooks']/img");
	}

	public static TextField tfFromDate() {
		return new TextField("//input[@id='inFromDate']");
	}

	public static TextField tfToDate() {
		return new TextField("//input[@id='inToDate']");
	}

	public static Button btnTransactionSearch() {
		return new Button("//input[@id='btnTransactionSearch']");
	}

	public static ListBox lstAccountDisplaySort() {
		return new ListBox("//select[@id='sbAcctDisplaySort']");
	}

	public static ListBox lstTransactionSort() {
		return new ListBox("//select[@id='sbTransactionSort']");
	}

	/**
	 * Throws if the header does not appear within the long timeout. The name check is fatal, while
	 * every later check goes through altVerify and only logs its outcome.
	 */
	public static void verifyReport(String sReportName) throws Exception {
		if (!stReportName()
				.waitForExistence(Log.giAutomationLongTO)) {
			throw new Exception("Report Name header is not present");
		}

		Log.altVerifyFatal(true, stReportName().getText().contains(sReportName),
				sReportName + " exists on the page");

		// Both branches log whichever state the box is already in, so this records the Show Detail
		// state rather than requiring one.
		if (chkShowDetail().ischecked()) {
			Log.altVerify(true, chkShowDetail().ischecked(),
					"Show Detail is checked");
		} else {
			Log.altVerify(true, !chkShowDetail().ischecked(),
					"Show Detail is not checked");
		}
		// The Summary state is read through the browser's ischecked on the raw locator string, not
		// through the widget.
		Log.altVerify(true, SeleniumCore.getBrowser().ischecked(rbSummary().sLocator),
				"Summary Radio Button is checked");

		// Each button's existence is read once into the map. HashMap iteration order is
		// unspecified, so the six log lines may come out in any order.
		Map<String, Boolean> hmButton = new HashMap<String, Boolean>();
		hmButton.put("display", btnDisplay().exists());
		hmButton.put("Export", btnExport().exists());
		hmButton.put("Reset", btnReset().exists());
		hmButton.put("DownloadToQuickBooks", btnDownloadToQuickBooks().exists());
		hmButton.put("DownloadToQuicken", btnDownloadToQuicken().exists());
		hmButton.put("TransactionSearch", btnTransactionSearch().exists());

		Iterator<String> iButton = hmButton.keySet().iterator();

		while (iButton.hasNext()) {

			String sButtonName = iButton.next();

			Log.altVerify(
					true,
					hmButton.get(sButtonName).booleanValue(),
					sButtonName + " button exist on the page");
		}
	}
	
	public static void verifyReportScreen(String sReportName) throws Exception {
		if (!stReportName()
				.waitForExistence(Log.giAutomationLongTO)) {
			throw new Exception("Report Name header is not present");
		}

		Log.altVerifyFatal(true, stReportName().getText().contains(sReportName),
				sReportName + " exists on the page");

			// Unlike verifyReport, this requires Show Detail to be unchecked on arrival.
			Log.altVerify(true, !chkShowDetail().ischecked(),
					"Show Detail is unchecked");
		Log.altVerify(true, SeleniumCore.getBrowser().ischecked(rbSummary().sLocator),
				"Summary Radio Button is checked");

		Map<String, Boolean> hmButton = new HashMap<String, Boolean>();
		hmButton.put("display", btnDisplay().exists());
		hmButton.put("Export", btnExport().exists());
		hmButton.put("Reset", btnReset().exists());
		hmButton.put("DownloadToQuickBooks", btnDownloadToQuickBooks().exists());
		hmButton.put("DownloadToQuicken", btnDownloadToQuicken().exists());
		hmButton.put("TransactionSearch", btnTransactionSearch().exists());

		Iterator<String> iButton = hmButton.keySet().iterator();

		while (iButton.hasNext()) {

			String sButtonName = iButton.next();

			Log.altVerify(
					true,
					hmButton.get(sButtonName).booleanValue(),
					sButtonName + " button exist on the page");
		}
	}

	/**
	 * The transaction sort list must appear within the long timeout, or this throws before any
	 * field is touched. A null map or a null list skips that half. Values are cast to String, so a
	 * non-String value throws ClassCastException.
	 */
	public static void setReportDetails(Map hmDetails, List<String> lsAccounts)
			throws Exception {

		if (!lstTransactionSort().waitForExistence(Log.giAutomationLongTO)) {

			throw new Exception("Transaction sort listbox not found");
		}
		if (hmDetails != null) {

			if (hmDetails.containsKey("FromDate")
					&& !hmDetails.get("FromDate").equals("")
					&& tfFromDate().isVisible()) {

				// A FromDate already in MM/dd/yyyy is typed as given. Any other value is parsed as
				// "dd MM yyyy HH:mm:ss" and rewritten as MM/dd/yyyy.
				if (DateTime.isExpectedDtFormat(
						(String) hmDetails.get("FromDate"), "MM/dd/yyyy")) {

					tfFromDate().setText(
							(String) hmDetails.get("FromDate"));
				} else {
					tfFromDate().setText(
							DateTime.formatDateString((String) hmDetails
									.get("FromDate"), "dd MM yyyy HH:mm:ss",
									"MM/dd/yyyy"));
				}
			}
			if (hmDetails.containsKey("ToDate")
					&& !hmDetails.get("ToDate").equals("")) {

				// ToDate is validated before the field's visibility is checked, so a bad value
				// throws even when the field is hidden. A valid value is always reformatted from
				// "dd MM yyyy HH:mm:ss", with no MM/dd/yyyy pass-through as FromDate has.
				if (!MakePayments.isValidDate((String) hmDetails.get("ToDate"))) {

					throw new Exception(
							"The Date field not exists or entered the wrong date or might chosen the wrong option");
				}
				if (tfToDate().isVisible()) {
					tfToDate().setText(
							DateTime.formatDateString((String) hmDetails
									.get("ToDate"), "dd MM yyyy HH:mm:ss",
									"MM/dd/yyyy"));
				}
			}
			if (hmDetails.containsKey("AccountDisplaySort")
					&& !hmDetails.get("AccountDisplaySort").equals("")
					&& lstAccountDisplaySort().isVisible()) {

				lstAccountDisplaySort().select(
						(String) hmDetails.get("AccountDisplaySort"));
			}
			if (hmDetails.containsKey("TransactionSort")
					&& !hmDetails.get("TransactionSort").equals("")
					&& lstTransactionSort().isVisible()) {

				lstTransactionSort().select(
						(String) hmDetails.get("TransactionSort"));
			}
			if (hmDetails.containsKey("ShowDetail")
					&& !hmDetails.get("ShowDetail").equals("")) {

				// Boolean.parseBoolean returns true only for "true" in any case, so a value such
				// as "yes" unchecks the box. Clicking only when the state differs leaves the box
				// in the requested state whatever it started as.
				if (Boolean.parseBoolean((String) hmDetails.get("ShowDetail"))) {

					if (!chkShowDetail().ischecked()) {
						chkShowDetail().click();
					}
				} else {

					if (chkShowDetail().ischecked()) {

						chkShowDetail().click();
					}
				}
			}
			if (hmDetails.containsKey("ReportView")
					&& !hmDetails.get("ReportView").equals("")) {

				String sReportView = (String) hmDetails.get("ReportView");

				// Only these three exact strings choose a view, and any other value is ignored.
				if (sReportView.equals("Summary")) {

					rbSummary().click();
				} else if (sReportView.equals("TransactionList")) {

					rbTransactionList().click();
				} else if (sReportView.equals("StatementReport")) {

					rbStatementReport().click();
				}
			}
		}

		if (lsAccounts != null) {

			// Each account checkbox is clicked without reading its state, so an account that is
			// already checked becomes unchecked.
			Iterator<String> iAccount = lsAccounts.iterator();

			while (iAccount.hasNext()) {

				chkAccountNumber(iAccount.next()).click();
			}
		}
	}

	public static void displayReport(Map hmDetails, List<String> lsAccounts)
			throws Exception {

		setReportDetails(hmDetails, lsAccounts);

		btnDisplay().click();
	}

	public static void exportResults(Map hmDetails, List<String> lsAccounts)
			throws Exception {

		setReportDetails(hmDetails, lsAccounts);
		
		// Lets the page settle after the form is filled and before Export is clicked.
		Browser.waitForReady();

		btnExport().click();
	}
	
	public static void transactionSearch(Map hmDetails, List<String> lsAccounts)
			throws Exception {

		setReportDetails(hmDetails, lsAccounts);

		btnTransactionSearch().click();
	}

	/**
	 * Passes when the page header matches "Criteria Selection".
	 */
	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sCriteriaSelection);
	}

}
