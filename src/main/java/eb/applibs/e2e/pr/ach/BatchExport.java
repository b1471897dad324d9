package eb.applibs.e2e.pr.ach;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.RadioButton;

import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.pr.ir.ShadowCRExport;
import eb.applibs.e2e.utility.FileDialogue;
import eb.scripts.e2e.pr.achmandate.EB_ACHApps_CheckList;

/**
 * Represents the UI components of page  Export. 
 */
public class BatchExport {

	public static final String sPageHeader = "Export";

	/**
	 * Represents the UI element: Button 'Export Report' on page 'Export'. for
	 * Export details in Export page
	 * 
	 * @return Button object.
	 */

	public static Button btnExportReport() {

		return new Button("//input[@value ='Export Report' and @type ='button']");

	}

	/**
	 * Represents the UI element: Radio Button 'Comma-separated' on page 'Export'.
	 * 
	 * @return RadioButton object.
	 */

	public static RadioButton rbCommaSeparated() {

		return new RadioButton("//input[@id='REPORT_FORMAT1']");
	}

	/**
	 * Represents the UI element: Radio Button 'Tab-separated' on page 'Export'.
	 * 
	 * @return RadioButton object.
	 */

	public static RadioButton rbTabSeparated() {

		return new RadioButton("//input[@id='REPORT_FORMAT2']");
	}

	/**
	 * Represents the UI element: CheckBox 'Include Addenda Detail' on page
	 * 'Export'.
	 * 
	 * @return CheckBox object.
	 */

	public static CheckBox chkIncludeAddendaDetail() {

		return new CheckBox("//input[@id='INCLUDE_DETAIL']");

	}
	
	/**
	 * Export batch details
	 * 
	 * @param sFormat export format
	 * 
	 */

	public static void export(String sFormat) throws Exception {

		try {
			// Only "Comma-separated" (any case) picks comma format. Every other value picks
			// tab-separated.
			if (sFormat.equalsIgnoreCase("Comma-separated")) {
				rbCommaSeparated().click();
			} else {
				rbTabSeparated().click();

			}
			// Uncheck Include Addenda Detail when addenda are not wanted
			if (!EB_ACHApps_CheckList.bChkAddenda)
				chkIncludeAddendaDetail().uncheck();
			btnExportReport().click();
			Platform.sleep(Log.giAutomationNormalTO);
			
			// Wait for the export link, refreshing the page up to five times
				for (int i = 1; i <= 5; i++) {
					// Checks up to five times with a refresh and pause after each miss, so the
					// worst case is six waits of giAutomationNormalTO, counting the first pause.
					if (CustomerUI
							.stMessage()
							.getText()
							.contains(
									"Export File Created. Click here to download or view file.")) {
						Log.logScriptInfo("Link 'Export File Created. Click here to download or view file.' is displayed on page. ");
						break;
					}

					Browser.refresh();
					Platform.sleep(Log.giAutomationNormalTO);
				}
			// If the message is still missing after the retries, the main frame is selected before
			// the link is looked up.
			if (!Log.altVerify(
					true,
					(CustomerUI
							.stMessage()
							.getText()
							.contains(
									"Export File Created. Click here to download or view file.")),
					"Export file link created")) {
				Browser.selectFrame(CustomerUI.sMainFrame);
			}
			ShadowCRExport.lnkExportFileCreated().click();
			Browser.waitForReady();
			
			// Answers the browser's download dialog with "open".
			FileDialogue.handlingFileDialogue("open");

		}

		catch (Exception e) {
			// Errors, including a null format, are passed to Log.errorHandler with the format
			// named.
			Log.errorHandler("Error occurred while doing  Export for " + sFormat,
					e);
		}
	}

	/**
	 * Verifies existence of page 'Export'. Verification is performed using
	 * the characteristics of the unique page identifier.
	 */
	public static void exists() throws Exception {

		CustomerUI.verifyPageHeader(sPageHeader);
	}

}
