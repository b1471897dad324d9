/*
 * Page object for the current-day export screen. Setting up the export is delegated entirely to
 * the previous-day page, which uses the same date-field ids and account-checkbox locator.
 * Verification checks the date fields, the buttons and the account label. It then expects the From
 * date to contain today's date as a zero-padded month/day/year string.
 */
package eb.applibs.e2e.pr.ir;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerUI;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class IRBAI2_ExportCurrentDay {

	public static String sExportCurrentDay = "Current Day";

	public static CheckBox chkAccountNumber(String sAccountNumber) {
		return new CheckBox("//td[text()='" + sAccountNumber
				+ "']/preceding-sibling::td/input[@type='checkbox']");

	}

	public static TextField tfFromDate() {
		return new TextField("//input[@id='inFromDate']");

	}

	public static TextField tfToDate() {
		return new TextField("//input[@id='inToDate']");

	}

	public static Button btnAccountLookUp() {
		return new Button("//input[@id='btnAccountLookup']");

	}

	public static Button btnExportReport() {
		return new Button("//input[@value='Export Report']");

	}

	public static Button btnReset() {
		return new Button("//input[@value='Reset']");

	}

	public static void setExportCurrentDay(String sFromDate,
			List<String> lsAccountNumbers) throws Exception {
		// Reuses the previous-day routine, so its rules apply here too: it waits for the field,
		// converts the date format and ticks only unchecked accounts.
		IRBAI2_ExportPreviousDay.setExportPreviousDay(sFromDate,
				lsAccountNumbers);
	}
	public static void verifyExportCurrentDay()
			throws Exception {
		// Today's date is formatted with the same MM/dd/yyyy pattern the date field uses, so the
		// two strings can be compared directly.
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		Date date = new Date();
		Log.logScriptInfo(dateFormat.format(date));
		Log.altVerify(true, tfFromDate().exists(), "From Date text field exists");
		Log.altVerify(true, tfToDate().exists(), "To Date text field exists");
		Log.altVerify(true, btnAccountLookUp().exists(),
				"Account LookUp button exists");
		Log.altVerify(true, btnExportReport().exists(),
				"Account LookUp button exists");
		Log.altVerify(true, btnReset().exists(), "Reset button exists");
		// The account label is inside the main frame, so the check switches into it and then back
		// to the top frame before the From date field is read.
		Browser.selectFrame(CustomerUI.sMainFrame);
		Log.altVerify(true, Browser.textExists("Account(s):"),
				"Account text exists");
		Browser.selectFrame("relative=top");
		System.out.println(tfFromDate().getValue()+"*****************"+DateTime.getTodaysDate());
		// Using contains instead of equals lets the field hold extra text around the date and
		// still pass.
		Log.altVerify(true, tfFromDate().getValue().contains(dateFormat.format(date)),
		"Current date");

	}

	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sExportCurrentDay);
	}
	

}
