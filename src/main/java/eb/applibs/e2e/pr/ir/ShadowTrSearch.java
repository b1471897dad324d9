/*
 * Fills and checks the transaction search form in a UI test, rebuilding each widget from its
 * locator on every call. setTransactionSearch takes string values from a map and an optional
 * account list, and sets only the fields whose keys are present and non-empty.
 * verifyTransactionSearch checks the form's text inside the main frame and its controls at the top
 * frame. exists() compares the page header with "Transaction Search".
 */
package eb.applibs.e2e.pr.ir;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.pr.simpleach.MakePayments;

import java.util.List;
import java.util.Map;

public class ShadowTrSearch {

	public static String sCriteriaTransactionSearch = "Transaction Search";

	public static RadioButton rbPreviousDay() {
		return new RadioButton("//input[@value='Previous']");
	}

	public static Link lnkCriteriaSelection() {
		return new Link("//div[@id='breadcrumb']/a[text()='Criteria Selection']");
	}

	public static RadioButton rbCurrentDay() {
		return new RadioButton("//input[@value='Current']");
	}
	
	public static Link lnkCustomerList() {
		return new Link("//div[@id='breadcrumb']/a[text()='Customer List']");
	}

	public static TextField tfFromDate() {
		return new TextField("//input[@id='inFromDate']");
	}

	public static TextField tfToDate() {
		return new TextField("//input[@id='inToDate']");
	}

	public static ListBox lstTransactionType() {
		return new ListBox("//select[@id='sbTransType']");
	}

	public static ListBox lstAccountNumber() {
		return new ListBox("//select[@id='selAccNumb']");
	}

	public static TextField tfFromAmount() {
		return new TextField("//input[@id='inFromAmt']");
	}

	public static TextField tfToAmount() {
		return new TextField("//input[@id='inToAmt']");
	}

	public static TextField tfSerialNumber() {
		return new TextField("//input[@id='inSerialNum']");
	}

	public static TextField tfReferenceNumber() {
		return new TextField("//input[@id='inRefNum']");
	}

	public static Button btnExport() {
		return new Button("//input[@id='btnExport']");
	}

	public static Button btnAccNumLookup() {
		return new Button("//img[@alt='Account Lookup']");
	}

	public static Button btnReset() {
		return new Button("//input[@id='btnReset']");
	}

	public static Image imgFromDateCalender() {
		return new Image("//img[@class='calendarImage']");
	}

	public static Image imgToDateCalender() {
		// Takes the second matching calendar image by position, so it relies on the From and To
		// calendars appearing in that order.
		return new Image("xpath=(//img[@alt='click to view the calendar'])[2]");
	}

	public static Button btnTransactionSearch() {
		return new Button("//input[@id='btnTransactionSearch']");
	}

	/**
	 * hmDetails is read without a null check here, so the caller must pass a map. Values are cast
	 * to String.
	 */
	public static void setTransactionSearch(Map hmDetails,
			List<String> lsAccounts) throws Exception {

		// PreviousDay takes precedence. CurrentDay is read only when PreviousDay is absent or
		// empty, so PreviousDay set to "false" still keeps CurrentDay from being clicked.
		if (hmDetails.containsKey("PreviousDay")
				&& !hmDetails.get("PreviousDay").equals("")) {

			if (Boolean.parseBoolean((String) hmDetails.get("PreviousDay"))) {

				rbPreviousDay().click();
			}
		} else if (hmDetails.containsKey("CurrentDay")
				&& !hmDetails.get("CurrentDay").equals("")) {

			if (Boolean.parseBoolean((String) hmDetails.get("CurrentDay"))) {

				rbCurrentDay().click();
			}
		}

		if (hmDetails.containsKey("TransactionType")
				&& !hmDetails.get("TransactionType").equals("")
				&& lstTransactionType().isVisible()) {

			lstTransactionType().select(
					(String) hmDetails.get("TransactionType"));
		}

		if (hmDetails.containsKey("FromDate")
				&& !hmDetails.get("FromDate").equals("")
				&& tfFromDate().isVisible()) {

			// A FromDate already in MM/dd/yyyy is typed as given. Any other value is converted
			// from "dd MM yyyy HH:mm:ss".
			if (DateTime.isExpectedDtFormat((String) hmDetails.get("FromDate"),
					"MM/dd/yyyy")) {

				tfFromDate().setText((String) hmDetails.get("FromDate"));
			} else {
				tfFromDate().setText(
						DateTime.formatDateString(
								(String) hmDetails.get("FromDate"),
								"dd MM yyyy HH:mm:ss", "MM/dd/yyyy"));
			}
		}

		if (hmDetails.containsKey("ToDate")
				&& !hmDetails.get("ToDate").equals("")) {

			// ToDate is validated before visibility is checked, so an invalid value throws even
			// when the field is hidden.
			if (!MakePayments.isValidDate((String) hmDetails.get("ToDate"))) {

				throw new Exception(
						"The Date field not exists or entered the wrong date or might chosen the wrong option");
			}
			if(tfToDate().isVisible()){
			tfToDate().setText(
					DateTime.formatDateString((String) hmDetails.get("ToDate"),
							"dd MM yyyy HH:mm:ss", "MM/dd/yyyy"));
		}
		}

		if (lsAccounts != null) {
			// With two or more accounts, "All Accounts" is chosen instead of the individual
			// accounts. Exactly one account is chosen by its label, and an empty list leaves the
			// selection unchanged.
			if (lsAccounts.size() > 1) {
				lstAccountNumber().select("All Accounts");
			} else if (lsAccounts.size() == 1) {
				lstAccountNumber().select(lsAccounts.get(0));
			}
		}

		// The amount, serial and reference fields are typed without the visibility check used for
		// the list and date fields.
		if (hmDetails.containsKey("FromAmount")
				&& !hmDetails.get("FromAmount").equals("")) {

			tfFromAmount().setText((String) hmDetails.get("FromAmount"));
		}

		if (hmDetails.containsKey("ToAmount")
				&& !hmDetails.get("ToAmount").equals("")) {

			tfToAmount().setText((String) hmDetails.get("ToAmount"));
		}

		if (hmDetails.containsKey("SerialNumber")
				&& !hmDetails.get("SerialNumber").equals("")) {

			tfSerialNumber().setText((String) hmDetails.get("SerialNumber"));
		}
		
		if (hmDetails.containsKey("ReferenceNumber")
				&& !hmDetails.get("ReferenceNumber").equals("")) {

			tfReferenceNumber().setText((String) hmDetails.get("ReferenceNumber"));
		}

	}

	public static void verifyTransactionSearch() throws Exception {
		
		// The text check runs inside the main frame. Switching back to the top frame afterwards is
		// needed because the widget checks that follow look up their elements in the top document.
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);

		Log.altVerify(true, Browser.textExists("Search Criteria"),
				"Search Criteria text exists");
		
		Browser.selectFrame("relative=top");

		Log.altVerify(true, lstTransactionType().exists(),
				"Transaction type dropdown exists");

		Log.altVerify(true, rbCurrentDay().exists(),
				"Current day radio button exists");

		Log.altVerify(true, rbPreviousDay().exists(),
				"Previous day radio button exists");
		Log.altVerify(true, tfFromAmount().exists(), "From amount Text Field exists");
		Log.altVerify(true, tfSerialNumber().exists(), "Serial Number Text field exists");
		Log.altVerify(true, tfReferenceNumber().exists(), "Reference number Text field exists");
		Log.altVerify(true, tfToAmount().exists(), "To amount Text Field exists");
		Log.altVerify(true, btnAccNumLookup().exists(), "LookUp button exists");
	}

	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sCriteriaTransactionSearch);
	}

}
