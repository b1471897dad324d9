/*
 * Drives the criteria selection page for saved favorites. saveCriteriaSelection fills in the name
 * and an optional period, passes the report details and accounts to ShadowCriteriaSelection, then
 * clicks the shared save button. verifySavedFavorite reloads a favorite by name from the dropdown
 * and checks the form's fields and buttons. Verification reports its outcomes through
 * Log.altVerify, and it reports missing input through Log.errorHandler instead of throwing.
 */
package eb.applibs.e2e.pr.ir;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerUI;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CriteriaSelection {
	public static String sPHCriteriaSelection = "Criteria Selection";

	public static ListBox lstSelectFavorite() {
		return new ListBox(
				"//table[@id='tableACCSEL1']//select[@id='favReportSort']");

	}

	public static TextField tfName() {
		return new TextField(
				"//table[@id='tableACCSEL1']//input[@name='FavReportName']");

	}

	public static ListBox lstPeriod() {
		return new ListBox("//select[@name='FavPeriod']");

	}

	public static Link lnkReportSelection() {
		return new Link("link=Report Selection");
	}

	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sPHCriteriaSelection);
	}

	public static void saveCriteriaSelection(Map<String, String> hmDetails,
			List<String> lsAccounts) throws Exception {
		// Nothing is saved when both arguments are null.
		if (hmDetails == null && lsAccounts == null) {
			return;
		}
		// A missing or empty Name aborts with an exception before any field on the page is
		// changed.
		if (hmDetails.get("Name") == null || hmDetails.get("Name").equals("")) {
			throw new Exception("With out name we can not save the favorite");
		}else{
			CriteriaSelection.tfName().setText(hmDetails.get("Name"));
		}
		
		// Period is optional: an absent key or an empty value leaves the dropdown unchanged.
		if (hmDetails.containsKey("Period")
				&& !hmDetails.get("Period").equals("")) {
			lstPeriod().select(hmDetails.get("Period"));
		}

		// Save is clicked only after every field, including those set by ShadowCriteriaSelection,
		// has been filled in.
		ShadowCriteriaSelection.setReportDetails(hmDetails, lsAccounts);

		CustomerUI.btnSave().click();

	}

	public static void verifySavedFavorite(Map<String, String> hmDetails,
			List<String> lsAccounts) {
		// Unlike saving, verification stops when either argument is null, and this is logged as an
		// error, not thrown.
		if (hmDetails == null || lsAccounts == null) {
			Log.errorHandler("Name or Account information not present");
			return;
		}
		if (hmDetails.get("Name") == null || hmDetails.get("Name").equals("")) {
			Log.errorHandler("Favourite name not exist");
			return;
		} else {
			// Choosing the favorite loads its stored values into the form, so the page must finish
			// loading before the fields are read.
			lstSelectFavorite().select(hmDetails.get("Name"));
			Browser.waitForReady();
			Log.altVerify(true,
			 tfName().getValue().contains(hmDetails.get("Name")), "Favorite Name is same as expected :" + hmDetails.get("Name"));
		
			Log.altVerify(true, lstPeriod().exists(), "Period: dropdown");

			// The From date must contain the supplied FromDate value, the To date must be empty,
			// and the detail checkbox and summary radio must be selected.
			Log.altVerify(true, ShadowCriteriaSelection.tfFromDate().getValue()
					.contains(hmDetails.get("FromDate")),
					"From Date Contains the Previous Date");

			Log.altVerify(true, ShadowCriteriaSelection.tfToDate().getValue()
					.equals(""), "Todate is blank");

			Log.altVerify(true, ShadowCriteriaSelection.chkShowDetail()
					.ischecked(), "Show Details checkbox is checked");

			// The radio state is read through the browser using the widget's raw locator.
			Log.altVerify(true, SeleniumCore.getBrowser().ischecked(
					ShadowCriteriaSelection.rbSummary().sLocator),
					"Summary Radio Button is checked");

			// Button presence is gathered into a map first and each entry is then verified;
			// because a HashMap has no fixed order, the log lines come out in no fixed order.
			Map<String, Boolean> hmButton = new HashMap<String, Boolean>();
			hmButton.put("Display", ShadowCriteriaSelection.btnDisplay()
					.exists());
			hmButton.put("Export", ShadowCriteriaSelection.btnExport().exists());
			hmButton.put("Reset", ShadowCriteriaSelection.btnReset().exists());
			hmButton.put("DownloadToQuickBooks", ShadowCriteriaSelection
					.btnDownloadToQuickBooks().exists());
			hmButton.put("DownloadToQuicken", ShadowCriteriaSelection
					.btnDownloadToQuicken().exists());
			hmButton.put("TransactionSearch", ShadowCriteriaSelection
					.btnTransactionSearch().exists());

			Iterator<String> iButton = hmButton.keySet().iterator();
			while (iButton.hasNext()) {
				String sButtonName = iButton.next();
				Log.altVerify(true, hmButton.get(sButtonName), sButtonName
						+ " button exist on the page");
			}

		}
	}
}
