/*
 * Gives tests of the customer-side web pages XPath-based widget locators, a few navigation and
 * verification helpers, and business-date arithmetic. Each widget method builds a new Button,
 * Link, CheckBox, RadioButton or StaticText from its locator on every call, so callers keep no
 * element state between calls. Some checks forward to AdministrationUI and PaymentsAndReportingUI.
 * The date methods pass dates around as MM/dd/yyyy strings, read the cutoff time, server time zone
 * and holiday list from EBSetup, and move dates past weekends and holidays through DateTime.
 * getBusinessDate also sets the time zone of the shared sdf2 format, and that zone stays in effect
 * for later users.
 */
package eb.applibs.e2e.common;

import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class CustomerUI
{

	public static String sHelpPopupTitle = "Help";
	/**
	 * Frame locators in the string forms Selenium accepts for frame selection; relative=top and
	 * relative=up move to the top window and to the parent frame.
	 */
	public static String sTopFrame = "relative=top", sMainFrame = "name=main", sRemoteFrame = "remote",
			sRelativeUp = "relative=up", sClient = "client";

	public static SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

	/**
	 * hh is the 12-hour clock and there is no AM/PM marker, so 1 PM and 1 AM both format as 01:00.
	 */
	public static SimpleDateFormat sdf1 = new SimpleDateFormat("hh:mm");

	/**
	 * 12-hour time with an AM/PM marker; because the field is static, the time zone that
	 * getBusinessDate sets on it stays set for every later user.
	 */
	public static SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm a");

	/**
	 * A leading asterisk asks for an exact match on the cell text, with the asterisk stripped;
	 * otherwise any cell whose text contains the label matches. The checkbox is looked for in a
	 * cell before the labelled one, and the label is placed in the XPath inside single quotes.
	 */
	public static CheckBox chkCustomerSideCheckbox(String sOptionLabel)
	{
		if (sOptionLabel.startsWith("*"))
		{
			return new CheckBox("//td[text()= '" + sOptionLabel.substring(1) + "']/preceding-sibling::td/input[@type='checkbox']"); 
			
		}
		else
		{
			return new CheckBox("//td[contains(text(), '" + sOptionLabel + "')]/preceding-sibling::td/input[@type='checkbox']");
		}
	}


	/**
	 * Same asterisk rule as the checkbox lookup, but on a label element; preceding-sibling is a
	 * reverse axis, so position()=1 picks the radio input nearest before the label.
	 */
	public static RadioButton rbCustomerSideRadioButton(String sOptionLabel)
	{
		if (sOptionLabel.startsWith("*"))
		{
			return new RadioButton("//label[text()= '" + sOptionLabel.substring(1)
					+ "']/preceding-sibling::input[@type='radio'][position()=1]");
		}
		else
		{
			return new RadioButton("//label[contains(text(), '" + sOptionLabel
					+ "')]/preceding-sibling::input[@type='radio'][position()=1]");
		}
	}

	public static Button lnkHelp()
	{
		return new Button("//a[@id='helpBTN' or text()='Help']");
	}

	public static Button btnDelete()
	{
		return new Button("//input[@value ='Delete' and @type ='button']");
	}

	public static Button btnDone()
	{
		return new Button("//input[@value ='Done' and @type ='button']");
	}

	public static Button btnHelp()
	{
		return new Button("//input[@value ='Help' and @type ='button']");
	}

	public static Button btnDisplay()
	{
		return new Button("//input[@value ='Display' and @type ='button']");
	}

	public static Button btnClose()
	{
		return new Button("//input[@id='btnClose']");
	}

	public static Button btnExport()
	{
		return new Button("//input[@value ='Export' and @type ='button']");
	}

	public static Button btnImport()
	{
		return new Button("//input[@value ='Import' and @type ='button']");
	}

	/**
	 * Matches an input button whose value is exactly OK or an anchor with id btnOK; XPath
	 * comparison is case-sensitive, so a button labelled Ok is found only by btnOk below.
	 */
	public static Button btnOK()
	{
		return new Button("//input[@value ='OK' and @type ='button']|//a[@id='btnOK']");
	}
	
	public static Button btnOk()
	{
		return new Button("//input[@value ='Ok' and @type ='button']");
	}

	public static Link lnkAll()
	{
		return new Link("//a[text() = 'All']");
	}

	public static Link lnkLogoff()
	{
		return new Link("//li[@id='Exit']/span");
	}

	public static Button btnReport()
	{
		return new Button("//input[@id='btnReport']");
	}

	public static StaticText stMainTab()
	{
		return new StaticText("//font[@class='integrationLinkCurrent']");
	}

	public static Link lnkReports()
	{
		return new Link("//a[text()='Reports']");
	}

	public static Button btnAdd()
	{
		return new Button("//input[@value ='Add' and @type ='button']");
	}

	public static StaticText stBreadCrumb()
	{
		return new StaticText("//div[@id='breadcrumb']");
	}

	public static Button btnSave()
	{
		// The union lets one call find either the input-style or the anchor-style Save control.
		return new Button("//input[@value ='Save' and @type ='button']|//a[@id='btnSave']");
	}

	/**
	 * Matches any service menu span whose text contains the given item, so a short name can also
	 * match a longer item that includes it; verifyServiceMenuItemsExists checks items with the
	 * same path.
	 */
	public static Link lnkServiceItems(String sSerivceItem)
	{
		return new Link(
				"//div[@id='serviceMenuContainer']/child::*/child::li/span[contains(text(),'" + sSerivceItem + "')]");
	}

	public static Link lnkAcctXfer()
	{
		return new Link("//li[@id='ACCESSACTXFR']/span");
	}

	public static Link lnkBreadCrumb(String sBreadcrumb)
	{
		return new Link("//div[@id='breadcrumb']/a[contains(text(),'" + sBreadcrumb + "')]");
	}

	public static Link lnkSetup()
	{
		return new Link("//li[@id='Administration']/span");
	}

	public static StaticText stMessage()
	{
		return new StaticText("//div[@id='messageDiv']");
	}

	/**
	 * Does nothing when no logoff link is present, so it can be called whether or not a session is
	 * open; after the click, success is judged by the system login button appearing within the
	 * medium timeout.
	 */
	public static void logoutFromCustomerSide()
	{
		if (lnkLogoff().isElementPresent())
		{

			lnkLogoff().click();
			Log.altVerify(true, SystemLogin.btnLogin().waitForExistence(Log.giAutomationMedTO), "Logout.");
		}

	}

	public static Link lnkTopMenuItems(String sTopMenuItem)
	{
		return new Link("//div[@id='TopMenu']/child::*/child::*/child::tr/td/div/a[contains(text(),'" + sTopMenuItem
				+ "')]");
	}

	/**
	 * The customer side counts as shown when the logoff link appears within the medium timeout.
	 */
	public static boolean exists()
	{
		if (lnkLogoff().waitForExistence(Log.giAutomationMedTO))
			return true;
		else
			return false;
	}

	public static Boolean pageExists(String sPage)
	{
		return PaymentsAndReportingUI.pageExists(sPage);
	}

	/* To verify the appearance of Service Menu Items */
	public static void verifyServiceMenuItemsExists(List<String> lstMenuItems) throws Exception
	{
		try
		{
			// An empty list does only this wait and checks nothing.
			Platform.sleep(Log.giAutomationMedTO);
			if (!lstMenuItems.isEmpty())
			{
				for (String sMenuItem : lstMenuItems)
				{
					// Each item must occur in a span of the service menu; checking stops at the
					// first missing item.
					if (Log.altVerify(true, SeleniumCore.getBrowser().isElementPresent(
							"//div[@id='serviceMenuContainer']/child::*/child::li/span[contains(text(),'" + sMenuItem
									+ "')]"),
							"Service Menu Item " + sMenuItem + " Exists on customer home page"))
						Log.logScriptInfo("Found Service Menu Item" + sMenuItem + " on customer home page.");
					else
					{
						throw new Exception(
								"Service Menu Item" + sMenuItem + " is not ound on customer home page.");
					}

				}

			}
		}
		catch (Exception e)
		{
			// The exception thrown for a missing item is caught here, so the reported error names
			// the whole list rather than the one missing item.
			Log.errorHandler(
					"Error occured while trying to verify the Service Menu Item" + lstMenuItems + " on the page");
		}
	}

	/**
	 * Verifies the correctness of a page header for the corresponding page.
	 * 
	 * @param strPageHeader Name of the page header to search.<br>
	 *            <b>Usage :</b><br>
	 *            <i>AdministrationUI.verifyPageHeader("Setup");</i>
	 * @throws Exception
	 */
	public static void verifyPageHeader(String strPageHeader) throws Exception
	{

		/* Calls the method in the AdministrationUI class */
		AdministrationUI.verifyPageHeader(strPageHeader);
	}

	public static void verifyTopMenuItemsExists(List<String> lstMenuItems) throws Exception
	{
		AdministrationUI.verifyTopMenuItemsExists(lstMenuItems);
	}

	/**
	 * Each row gives a key in element 0 and its value in element 1; further elements are ignored,
	 * a shorter row raises an index exception, and a repeated key keeps the value from its last
	 * row, e.g. {{"a","1"},{"a","2"}} gives a=2.
	 */
	static public <K> HashMap<K, K> asMap(K[][] keyValuePair)
	{
		HashMap<K, K> result = new HashMap<K, K>();
		for (int i = 0; i < keyValuePair.length; i++)
			result.put(keyValuePair[i][0], keyValuePair[i][1]);
		return result;
	}

	public static void openSetup() throws Exception
	{
		CustomerUI.lnkSetup().click();
		Platform.sleep(Log.giAutomationMedTO);
	}

	/**
	 * Works out the date a payment made now is dated to: today in the app server time zone if the
	 * server clock has not passed the cutoff, otherwise the next day, then moved off weekends and
	 * holidays.
	 */
	public static String getBusinessDate()
	{
		String sAppServerTimezone = null;
		String sAppServerTime = null;
		String sACHCutOffTime = null;
		String sBusinessDate = null;
		Calendar currentSystemDate = Calendar.getInstance();

		Date date = new Date();
		Date dtAppServerTime = null;
		Date dtACHCutOffTime = null;

		sAppServerTimezone = EBSetup.sAppServerTimeZone;
		TimeZone appSeverTime = TimeZone.getTimeZone(sAppServerTimezone);
		// Take the calendar date from the app server zone, so it matches the zone the cutoff is
		// judged in.
		Calendar appServerDate = Calendar.getInstance(appSeverTime);
		// The calendar date is read in the app server zone but stored at noon in a default-zone
		// calendar, so formatting it with sdf shows that same calendar date.
		appServerDate.setTime(date);
		currentSystemDate.clear();
		currentSystemDate.set(appServerDate.get(Calendar.YEAR), appServerDate.get(Calendar.MONTH),
				appServerDate.get(Calendar.DATE), 12, 0, 0);
		// Formatting and reparsing the server time with this zone-set format reduces it to a time
		// of day on the epoch date, which is how the cutoff string parses too, so only hours and
		// minutes are compared.
		sdf2.setTimeZone(appSeverTime);
		sAppServerTime = sdf2.format(date);
		// Built from the EBSetup fields first; when sPRCutoffTime is null this string is thrown
		// away and the two properties are read from the EB property file instead.
		sACHCutOffTime = EBSetup.sPRCutoffTime + " " + EBSetup.sPRCutoffTimeMeriOption;

		if (EBSetup.sPRCutoffTime == null)
		{
			sACHCutOffTime = Log.getPropertyFromFile("PR_CUTOFF_TIME", EBSetup.gsEBPropFile) + " "
					+ Log.getPropertyFromFile("PR_CUTOFF_TIME_MERIT", EBSetup.gsEBPropFile);
		}

		try
		{

			dtAppServerTime = sdf2.parse(sAppServerTime);
			dtACHCutOffTime = sdf2.parse(sACHCutOffTime);

		}

		catch (ParseException pe)
		{
			Log.errorHandler("Error occurred while parsing dates and error is: " + pe.getMessage());
		}

		// If either parse failed, one of the Dates is null and the comparison throws into the
		// outer catch, leaving sBusinessDate null.
		try
		{
			// Compare the ACH Cut off time with application server time

			if (dtACHCutOffTime.compareTo(dtAppServerTime) >= 0)
			{
				// Cutoff not yet passed, equal minutes included: with cutoff 05:00 PM, a server
				// time of 04:59 PM or 05:00 PM keeps today.
				sBusinessDate = sdf.format(currentSystemDate.getTime());

			}
			else
			{
				// Server time past the cutoff, e.g. 05:01 PM against 05:00 PM, moves the date to
				// the next calendar day before the weekend and holiday checks.
				currentSystemDate.add(Calendar.DATE, 1);
				sBusinessDate = sdf.format(currentSystemDate.getTime());
			}
			// Adjust the date if it falls on weekend.
			try
			{
				// Sunday and Saturday are passed to DateTime.datePlusBusinessDay with offsets 1
				// and 2; a weekday is only reparsed and reformatted, which puts the string in the
				// MM/dd/yyyy form the holiday list is matched against.
				if (DateTime.returnDayName(sBusinessDate).equals("Sunday"))
					sBusinessDate = DateTime.datePlusBusinessDay(+1, 0, 0,
							sdf.format(DateTime.stringToDate(sBusinessDate, "MM/dd/yyyy")));
				else if (DateTime.returnDayName(sBusinessDate).equals("Saturday"))
					sBusinessDate = DateTime.datePlusBusinessDay(+2, 0, 0,
							sdf.format(DateTime.stringToDate(sBusinessDate, "MM/dd/yyyy")));
				else
					sBusinessDate = sdf.format(DateTime.stringToDate(sBusinessDate, "MM/dd/yyyy"));
			}
			catch (Exception e)
			{
				Log.errorHandler("An error occured in verifying the businessday: " + e.getMessage());
			}
			// Adjust date if it falls on a holiday

			while (EBSetup.lsHolidayList.contains(sBusinessDate))
			{
				// Holidays are matched as exact strings, so holiday list entries must use the same
				// zero-padded MM/dd/yyyy form; each step forward gets the same weekend check, and
				// the loop repeats until the date is not in the list.
				sBusinessDate = DateTime.datePlusBusinessDay(+1, 0, 0,
						sdf.format(DateTime.stringToDate(sBusinessDate, "MM/dd/yyyy")));
				// Check whether the next working day falls on weekend
				try
				{
					if (DateTime.returnDayName(sBusinessDate).equals("Sunday"))
					{
						sBusinessDate = DateTime.datePlusBusinessDay(+1, 0, 0,
								sdf.format(DateTime.stringToDate(sBusinessDate, "MM/dd/yyyy")));
					}

					else if (DateTime.returnDayName(sBusinessDate).equals("Saturday"))
					{
						sBusinessDate = DateTime.datePlusBusinessDay(+2, 0, 0,
								sdf.format(DateTime.stringToDate(sBusinessDate, "MM/dd/yyyy")));
					}

				}
				catch (Exception e)
				{

					Log.errorHandler("Error occured in verify the holiday");

				}

			}

		}

		catch (Exception e)

		{
			Log.errorHandler("Error occured during cut off time verification error is: " + e);
		}
		return sBusinessDate;
	}

	/**
	 * Applies the same weekend and holiday rules as getBusinessDate, but always steps forward once
	 * from the given MM/dd/yyyy date first, with no cutoff involved.
	 */
	public static String getNextBusinessDate(String sDate)
	{
		String sBusinessDate = null;
		try
		{

			sBusinessDate = sDate;
			sBusinessDate = DateTime.datePlusBusinessDay(+1, 0, 0,
					sdf.format(DateTime.stringToDate(sBusinessDate, "MM/dd/yyyy")));

			// Adjust the date if it falls on weekend.
			if (DateTime.returnDayName(sBusinessDate).equals("Sunday"))
				sBusinessDate = DateTime.datePlusBusinessDay(+1, 0, 0,
						sdf.format(DateTime.stringToDate(sBusinessDate, "MM/dd/yyyy")));
			else if (DateTime.returnDayName(sBusinessDate).equals("Saturday"))
				sBusinessDate = DateTime.datePlusBusinessDay(+2, 0, 0,
						sdf.format(DateTime.stringToDate(sBusinessDate, "MM/dd/yyyy")));
			else
				sBusinessDate = sdf.format(DateTime.stringToDate(sBusinessDate, "MM/dd/yyyy"));
			// Adjust date if it falls on a holiday

			while (EBSetup.lsHolidayList.contains(sBusinessDate))
			{
				sBusinessDate = DateTime.datePlusBusinessDay(+1, 0, 0,
						sdf.format(DateTime.stringToDate(sBusinessDate, "MM/dd/yyyy")));
				// Check whether the next working day falls on weekend

				if (DateTime.returnDayName(sBusinessDate).equals("Sunday"))
				{
					sBusinessDate = DateTime.datePlusBusinessDay(+1, 0, 0,
							sdf.format(DateTime.stringToDate(sBusinessDate, "MM/dd/yyyy")));
				}

				else if (DateTime.returnDayName(sBusinessDate).equals("Saturday"))
				{
					sBusinessDate = DateTime.datePlusBusinessDay(+2, 0, 0,
							sdf.format(DateTime.stringToDate(sBusinessDate, "MM/dd/yyyy")));
				}

			}

		}

		catch (Exception e)

		{
			Log.errorHandler("Error occured during cut off time verification error is: " + e);
		}
		// sBusinessDate starts as the input, so if a step fails the value returned is whatever the
		// last successful step produced.
		return sBusinessDate;
	}
	/**
	 * Unlike getNextBusinessDate, this does not step first: a weekday that is not a holiday comes
	 * back unchanged apart from reformatting. Saturday and Sunday move back with offsets -1 and
	 * -2, and each holiday moves back one more step with the same weekend check.
	 */
	public static String getPreviousDate(String sDate)
	{
		String sBusinessDate = null;
		try
		{
			sBusinessDate = sDate;

			// Adjust the date if it falls on weekend.
			if (DateTime.returnDayName(sBusinessDate).equals("Sunday"))
				sBusinessDate = DateTime.datePlusBusinessDay(-2, 0, 0,
						sdf.format(DateTime.stringToDate(sBusinessDate, "MM/dd/yyyy")));
			else if (DateTime.returnDayName(sBusinessDate).equals("Saturday"))
				sBusinessDate = DateTime.datePlusBusinessDay(-1, 0, 0,
						sdf.format(DateTime.stringToDate(sBusinessDate, "MM/dd/yyyy")));
			else
				sBusinessDate = sdf.format(DateTime.stringToDate(sBusinessDate, "MM/dd/yyyy"));
			// Adjust date if it falls on a holiday

			while (EBSetup.lsHolidayList.contains(sBusinessDate))
			{
				sBusinessDate = DateTime.datePlusBusinessDay(-1, 0, 0,
						sdf.format(DateTime.stringToDate(sBusinessDate, "MM/dd/yyyy")));
				// Check whether the previous working day falls on weekend

				if (DateTime.returnDayName(sBusinessDate).equals("Sunday"))
				{
					sBusinessDate = DateTime.datePlusBusinessDay(-2, 0, 0,
							sdf.format(DateTime.stringToDate(sBusinessDate, "MM/dd/yyyy")));
				}

				else if (DateTime.returnDayName(sBusinessDate).equals("Saturday"))
				{
					sBusinessDate = DateTime.datePlusBusinessDay(-1, 0, 0,
							sdf.format(DateTime.stringToDate(sBusinessDate, "MM/dd/yyyy")));
				}

			}

		}

		catch (Exception e)

		{
			Log.errorHandler("Error occured during cut off time verification error is: " + e);
		}
		return sBusinessDate;
	}


}
