/*
 * Page object for the previous-day export screen. setExportPreviousDay waits for the From date
 * field, fills it in MM/dd/yyyy form and ticks each requested account. verifyExportPrviousDay
 * computes the expected previous business day by stepping back over weekends and the dates in
 * EBSetup.lsHolidayList. It compares that day, or a date given by the caller, with the From date
 * and checks the other controls. The current-day page reuses setExportPreviousDay.
 */
package eb.applibs.e2e.pr.ir;

import core.libs.DateTime;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.EBSetup;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class IRBAI2_ExportPreviousDay {

	public static String sExportPreviousDay = "Previous Day";

	/**
	 * Finds the checkbox in the same row as the cell whose text exactly equals the account number.
	 */
	public static CheckBox chkAccountNumber(String sAccountNumber) {
		return new CheckBox("//td[text()='" + sAccountNumber
				+ "']/preceding-sibling::td/input[@type='checkbox']");

	}

	public static StaticText stAccounts() {
		return new StaticText(
				"//label[contains(text(),'Account(s):')]");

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

	public static void setExportPreviousDay(String sFromDate, List<String> lsAccountNumbers)
			throws Exception {

		// Waits up to the long automation timeout; if the field never appears, an exception stops
		// the setup.
		if (!tfFromDate().waitForExistence(
				Log.giAutomationLongTO)) {
			throw new Exception("From Date field not appeared in the page");
		} else {
			// A hidden date field is left untouched, but the accounts below are still ticked.
			if (tfFromDate().isVisible()) {
				// A date already in MM/dd/yyyy is typed as given; any other input is treated as a
				// dd MM yyyy HH:mm:ss timestamp and reformatted.
				if (DateTime.isExpectedDtFormat(sFromDate, "MM/dd/yyyy")) {
					tfFromDate().setText(sFromDate);
				} else {
					tfFromDate().setText(
							DateTime.formatDateString(sFromDate,
									"dd MM yyyy HH:mm:ss", "MM/dd/yyyy"));
				}
			}
			Iterator<String> iAccount = lsAccountNumbers.iterator();
			while (iAccount.hasNext()) {
				String sAccount = iAccount.next();
				// Only unchecked boxes are clicked, so an account that is already ticked, or
				// listed twice, is never toggled off.
				if(!chkAccountNumber(sAccount).ischecked()){
				chkAccountNumber(sAccount).click();}
			}
			
		}
	}

	public static void verifyExportPrviousDay(String sPrevDate)
			throws Exception {
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		Log.altVerify(true, tfFromDate().exists(),
				"From Date text field exists");
		// The calculation starts from yesterday. If today is Monday, yesterday is Sunday and going
		// back two more days gives Friday. If yesterday is Saturday, going back one more day gives
		// Friday.
		Calendar cDate = Calendar.getInstance();
		cDate.add(Calendar.DATE, -1);
		String sPreviousDate = null;

		sPreviousDate = dateFormat.format(cDate.getTime());

		// step back over weekends and holidays to the previous business day
		if (DateTime.returnDayName(sPreviousDate).equals("Sunday")) {
			cDate.add(Calendar.DATE, -2);
			sPreviousDate = dateFormat.format(cDate.getTime());
		} else if (DateTime.returnDayName(sPreviousDate).equals("Saturday")) {

			cDate.add(Calendar.DATE, -1);
			sPreviousDate = dateFormat.format(cDate.getTime());
		}

		// Each holiday match steps back one more day and skips a weekend again, repeating until
		// the date is not in the holiday list. For example, a Friday holiday moves to Thursday,
		// and a Monday holiday moves to Sunday and then two days back to Friday.
		while (EBSetup.lsHolidayList.contains(sPreviousDate)) {
			cDate.add(Calendar.DATE, -1);
			sPreviousDate = dateFormat.format(cDate.getTime());
			if (DateTime.returnDayName(sPreviousDate).equals("Sunday")) {
				cDate.add(Calendar.DATE, -2);
				sPreviousDate = dateFormat.format(cDate.getTime());
			} else if (DateTime.returnDayName(sPreviousDate).equals("Saturday")) {
				cDate.add(Calendar.DATE, -1);
				sPreviousDate = dateFormat.format(cDate.getTime());
			}
		}
		// The computed date is logged even when a caller-given date is used for the check.
		Log.logScriptInfo("Previous Business day is : " + sPreviousDate);
		
		// A non-empty sPrevDate replaces the computed business day in the comparison; an empty
		// string compares against the computed date.
		if(!"".equals(sPrevDate)){//Passing the date using code
			Log.altVerify(true,
					tfFromDate().getValue().equals(sPrevDate),
					"Previous date");
	
		}else{
		
		Log.altVerify(true,
				tfFromDate().getValue().equals(sPreviousDate),
				"Previous date");}
		Log.altVerify(true, tfToDate().exists(), "To Date text field exists");
		Log.altVerify(true, btnAccountLookUp().exists(),
				"Account LookUp button exists");
		Log.altVerify(true, btnExportReport().exists(),
				"Account LookUp button exists");
		Log.altVerify(true, btnReset().exists(), "Reset button exists");
		// The account label is waited for with the medium timeout, not checked only once.
		Log.altVerify(true,
		stAccounts().waitForExistence(
		Log.giAutomationMedTO), "Account text exists");

	}

	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sExportPreviousDay);
	}
	
}
