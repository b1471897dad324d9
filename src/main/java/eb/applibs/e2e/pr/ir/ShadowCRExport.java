/*
 * Page object for the export options page. setExportResults sets the header checkbox and the
 * delimiter and checks that the expected report-type text is present. The four export methods
 * differ only in the report-type text they pass to it. The verify methods check the default state:
 * comma selected, headers included, the report-type text inside the main frame and the export
 * button present. They also log the selected accounts and take a screen capture for manual layout
 * review.
 */
package eb.applibs.e2e.pr.ir;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.PaymentsAndReportingUI;

public class ShadowCRExport {
	public static String sCriteriaExport = "Export";

	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sCriteriaExport);
	}

	/**
	 * The locator targets the table cell next to the Accounts: label, so getText returns the
	 * listed account numbers.
	 */
	public static TextField tfAccountNumbers() {
		return new TextField(
				"//table[@id='tableDateType']//td/label[text()='Accounts:']/../following-sibling::td");

	}

	public static CheckBox chkIncludeHeaders() {
		return new CheckBox("//input[@id='INCLUDE_HEADERS']");
	}

	public static RadioButton rbComma() {
		return new RadioButton("//input[@value='Comma']");
	}

	public static RadioButton rbTab() {
		return new RadioButton("//input[@value='Tab']");
	}

	public static Button btnExportReport() {
		return new Button("//input[@id='btnExportReport']");
	}

	public static Link lnkExportFileCreated() {
		return new Link(
				"link=Export File Created. Click here to download or view file.");
	}

	public static void setExportResults(String sIncludeHeaders, String sFormart,
			String sReportType) throws Exception {
		// Any value containing Yes includes headers and anything else clears the box. Each branch
		// clicks only when the state must change, so repeated calls give the same result.
		if (sIncludeHeaders.contains("Yes")) {
			if (!chkIncludeHeaders().ischecked()) {
				chkIncludeHeaders().click();
			}
		} else {
			if (chkIncludeHeaders().ischecked())
				chkIncludeHeaders().click();
		}

		// Both spellings select comma, and comma is tested first, so a value containing both words
		// picks comma. A value with neither word leaves the delimiter radios unchanged.
		if (sFormart.contains("Comma") || sFormart.contains("Coma")) {
			rbComma().click();
		} else if (sFormart.contains("Tab")) {
			rbTab().click();
		}
		// The report type is found by a plain search of the page text; a missing type is logged as
		// an error, not thrown.
		if(SeleniumCore.getBrowser().isTextPresent(sReportType))
			Log.logScriptInfo(sReportType+" : is present ini Export page");
		else
			Log.errorHandler(sReportType+" : is not present ini Export page");
	}

	public static void exportSummaryReport(String sIncludeHeaders,
			String sFormart) throws Exception {
		// Only the bare prefix is passed, so the check matches whichever report type the page
		// shows.
		setExportResults(sIncludeHeaders, sFormart, "Export Report Type:");
	}

	public static void exportTransactionListReport(String sIncludeHeaders,
			String sFormart) throws Exception {
		setExportResults(sIncludeHeaders, sFormart,
				"Export Report Type: Transaction List");
	}

	public static void exportStatementReport(String sIncludeHeaders,
			String sFormart) throws Exception {
		setExportResults(sIncludeHeaders, sFormart,
				"Export Report Type: Statement");
	}

	public static void exportTransactionSearchReport(String sIncludeHeaders,
			String sFormart) throws Exception {
		setExportResults(sIncludeHeaders, sFormart,
				"Export Report Type: Transaction Search");
	}

	/**
	 * These checks pass only when the comma radio is selected and the headers box is ticked.
	 */
	public static void verifyExportStatementReport() throws Exception {
		Log.altVerify(true,
				SeleniumCore.getBrowser().ischecked(rbComma().sLocator),
				"Comma seperated is checked.");

		// The report-type text is in the main frame, so the check enters that frame and then
		// returns to the top frame before the later locators are resolved.
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Log.altVerify(true, Browser.textExists("Export Report Type: Statement"),
				"Export Report Type: Statement text exists");
		Browser.selectFrame("relative=top");
		Log.altVerify(true, btnExportReport().exists(),
				"Export Report button exists");
		// The screen capture leaves the left-alignment check to a person reading the log.
		Log.logScreenCapture("Verify the screen is left alligned. Verify the  Export Report button is pushed to the left of screen ");

		Log.altVerify(true, chkIncludeHeaders().ischecked(),
				"column headers checkbox is checked");

		// Account numbers are only logged here; they are not compared against any expected value.
		Log.logScriptInfo("Selected Account numbers are :: "
				+ tfAccountNumbers().getText());
	}

	public static void verifyExportTransactionListReport() throws Exception {
		Log.altVerify(true,
				SeleniumCore.getBrowser().ischecked(rbComma().sLocator),
				"Comma seperated is checked.");

		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Log.altVerify(true,
				Browser.textExists("Export Report Type: Transaction List"),
				"Export Report Type: Transaction List text exists");
		Browser.selectFrame("relative=top");
		Log.altVerify(true, btnExportReport().exists(),
				"Export Report button exists");
		Log.logScreenCapture("Verify the screen is left alligned. Verify the  Export Report button is pushed to the left of screen ");

		Log.altVerify(true, chkIncludeHeaders().ischecked(),
				"column headers checkbox is checked");

		Log.logScriptInfo("Selected Account numbers are :: "
				+ tfAccountNumbers().getText());
	}

	/**
	 * The checks are the same as in the other verify methods, but here the header checkbox is read
	 * before switching frames and the accounts are logged before the button check.
	 */
	public static void verifyExportTransactionSearchReport() throws Exception {
		Log.altVerify(true,
				SeleniumCore.getBrowser().ischecked(rbComma().sLocator),
				"Comma seperated is checked.");

		Log.altVerify(true, chkIncludeHeaders().ischecked(),
				"column headers checkbox is checked");

		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Log.altVerify(true,
				Browser.textExists("Export Report Type: Transaction Search"),
				"Export Report Type: Transaction Search text exists");
		Browser.selectFrame("relative=top");
		Log.logScriptInfo("Selected Account numbers are :: "
				+ tfAccountNumbers().getText());
		Log.altVerify(true, btnExportReport().exists(),
				"Export Report button exists");
		Log.logScreenCapture("Verify the screen is left alligned. Verify the  Export Report button is pushed to the left of screen ");
	}

	public static void verifyExportSummaryReport() throws Exception {
		// This is the only verify method that waits for the comma radio first; if the radio does
		// not appear within the wait timeout, the comma check is skipped, not failed.
		if (rbComma().waitForExistence(Log.giAutomationWaitTO))
		{
			Log.altVerify(true,
					SeleniumCore.getBrowser().ischecked(rbComma().sLocator),
					"Comma seperated is checked.");
		}

		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		// Only the bare prefix is required, so any report type passes.
		Log.altVerify(true, Browser.textExists("Export Report Type:"),
				"Export Report Type:");
		Browser.selectFrame("relative=top");
		Log.altVerify(true, btnExportReport().exists(),
				"Export Report button exists");
		Log.logScreenCapture("Verify the screen is left alligned. Verify the  Export Report button is pushed to the left of screen ");

		Log.altVerify(true, chkIncludeHeaders().ischecked(),
				"column headers checkbox is checked");

		Log.logScriptInfo("Selected Account numbers are :: "
				+ tfAccountNumbers().getText());
	}
}
