/*
 * Builds XPath locators for the rows of a holiday table page, keyed by the date value in each
 * row's DATE input, plus a Save button, and opens or checks the page through the shared
 * payments-and-reporting UI helpers.
 */
package eb.applibs.e2e.pr.fi;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.PaymentsAndReportingUI;

public class HolidayTable {

	// Page Header
	public static String sPageHeader = "Holiday Table";

	// Fields
	public static TextField tfDate(final String sDate) {
		return new TextField(
				"//input[starts-with(@name,'DATE') and @value='" + sDate + "']");
	}

	public static TextField tfDescription(final String sDate,
			final String sDesc) {
		// Starts from the date input's locator and steps to later cells in the same row, so
		// description and checkbox lookups match only the row whose date equals sDate.
		return new TextField(tfDate(sDate).sLocator
				+ "/parent::td/following-sibling::td" +
				"/input[starts-with(@name,'DESCRIPTION') and @value='" + sDesc
				+ "']");
	}

	public static CheckBox chkACH(final String sDate) {
		return new CheckBox(tfDate(sDate).sLocator
				+ "/parent::td/following-sibling::td"
				+ "/input[@type='checkbox' and starts-with(@name,'ACH')]");
	}

	public static CheckBox chkWire(final String sDate) {
		return new CheckBox(tfDate(sDate).sLocator
				+ "/parent::td/following-sibling::td"
				+ "/input[@type='checkbox' and starts-with(@name,'Wire')]");
	}

	// Button

	public static Button btnSave() {
		return new Button("//input[@value='Save']");
	}

	public static void exists() throws Exception {
		PaymentsAndReportingUI.verifyPageHeader(sPageHeader);
	}

	public static void open() throws Exception {
		if (!PaymentsAndReportingUI.pageExists(sPageHeader)) {
			PaymentsAndReportingUI.openHolidayTable();
			// Waiting for Save marks the table as loaded.
			btnSave().waitForExistence(Log.giAutomationLongTO);
		} 
	}	
}
