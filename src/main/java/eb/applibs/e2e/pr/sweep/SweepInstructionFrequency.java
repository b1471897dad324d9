/*
 * Drives the frequency part of a sweep instruction. Static factories build a new widget handle
 * from an XPath locator on each call. The setters pick a frequency radio button, fill the interval
 * and day controls from a map of test data, then finish through doneFrequencySettings. That method
 * clicks Done, logs any alert and checks that the sweep instruction page is shown again, so every
 * setter except setFrequencyNone returns the caller to that page.
 */
package eb.applibs.e2e.pr.sweep;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.HashMap;

public class SweepInstructionFrequency
{
	
	public static RadioButton rbFrequencyNone()
	{
		return new RadioButton("//input[@name='Frequency' and @value='0']");
	}
	
	public static RadioButton rbFrequencyDaily()
	{
		return new RadioButton("//input[@name='Frequency' and @value='1']");
	}
	
	public static RadioButton rbFrequencyWeekly()
	{
		return new RadioButton("//input[@name='Frequency' and @value='2']");
	}

	public static TextField tfWeeklyFrequency()
	{
		return new TextField("//input[@name='WEEKINTERVAL']");
	}
	
	/**
	 * The Day string is placed between "checkbox1" and "_cb" to form the input name, so it must
	 * match the page's naming exactly.
	 */
	public static CheckBox chkWeeklyFrequencyDay( String Day)
	{
		return new CheckBox("//input[@name='checkbox1" + Day + "_cb']");
	}
	
	/**
	 * Locates the day image inside its link, while btnMonthlyFrequency locates the parent link of
	 * the same image name.
	 */
	public static CheckBox chkMonthlyFrequencyDay( String sDay)
	{
		return new CheckBox("//a/img[@name='DaysOfMonth_btn_" + sDay + "']");
	}
	
	
	
	public static RadioButton rbFrequencyMonthly()
	{
		return new RadioButton("//input[@name='Frequency' and @value='3']");
	}	
	
	public static Button btnMonthlyFrequency(String month)
	{
		return new Button("//img[@name='DaysOfMonth_btn_" + month + "']/..");
	}
	
	public static CheckBox chkMonthlyLastDayOfMonth()
	{
		return new CheckBox("//input[@name='LASTDAYOFMONTH']");
	}
	
	public static TextField tfMonthlyFrequency()
	{
		return new TextField("//input[@name='MONTHINTERVAL']");
	}
	
	
	public static Button btnDone()
	{
		return new Button("//input[@id='btnSave' and @value='Done']");
	}
	
	public static Button btnReset()
	{
		return new Button("//input[@id='btnReset' and @value='Reset']");
	}

	/**
	 * Only selects the option and never presses Done, so the caller must finish the settings.
	 */
	public static void setFrequencyNone()
	{
		rbFrequencyNone().click();
	}

	public static void setFrequencyDaily() throws Exception
	{
		rbFrequencyDaily().click();		
		doneFrequencySettings();
	}
	

	public static void setFrequencyWeekly(HashMap<String, String> hmFrequency) throws Exception
	{

		rbFrequencyWeekly().click();
		// The interval is filled only when the field is rendered, so its absence is skipped
		// instead of failing.
		if (tfWeeklyFrequency().isElementPresent())
		{
			tfWeeklyFrequency().setText(hmFrequency.get("Weekly_Interval"));
		}

		// Weekly_Days is a comma-separated list, and each entry is clicked in turn.
		String strWeeklyFrequencyDays = hmFrequency.get("Weekly_Days");
		String[] arrWeeklyFrequencyDays = strWeeklyFrequencyDays.split(",");
		for (int intWeek = 0; intWeek < arrWeeklyFrequencyDays.length; intWeek++)
		{
			chkWeeklyFrequencyDay(arrWeeklyFrequencyDays[intWeek]).click();
		}

		// With the sweep instruction flag set, Done raises a confirmation. OK is armed before the
		// click and the dialog is consumed after it; answering it depends on that order.
		if (SweepInstruction.bFillSweepInstructions)
		{
			Browser.chooseOkOnNextConfirmation();
			doneFrequencySettings();
			Browser.getConfirmation();
		}
		else
		{
			doneFrequencySettings();
		}
	}



	public static void setFrequencyMonthly(HashMap<String, String> hmFrequency) throws Exception
	{
		rbFrequencyMonthly().click();
		
		// An empty Monthly_Interval leaves the interval on the page unchanged.
		if (!hmFrequency.get("Monthly_Interval").equals(""))
		{
			tfMonthlyFrequency().setText(hmFrequency.get("Monthly_Interval"));
		}
		
		String strMonthlyFrequencyDays = hmFrequency.get("Monthly_Days");
		String[] arrMonthlyyFrequencyDays = strMonthlyFrequencyDays.split(",");
		for (int intWeek = 0; intWeek < arrMonthlyyFrequencyDays.length; intWeek++)
		{
			// Days 29 and later may raise a confirmation that has to be handled
			if (Integer.parseInt(arrMonthlyyFrequencyDays[intWeek]) >= 29)
			{
				chkMonthlyFrequencyDay(arrMonthlyyFrequencyDays[intWeek]).click();
				Browser.waitForReady();
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				{
					Log.logScriptInfo(Browser.getConfirmation());
				}
			}
			else
			{
				chkMonthlyFrequencyDay(arrMonthlyyFrequencyDays[intWeek]).click();
			}
			
		}
		
		// The value is upper-cased before comparing, so "yes" and "Yes" also tick the box; any
		// other value leaves it unchanged.
		if (hmFrequency.get("Monthly_LastDayOfMonth").toUpperCase().equals("YES"))
		{
			chkMonthlyLastDayOfMonth().check();
		}
		
		doneFrequencySettings();

	}

	
	public static void doneFrequencySettings() throws Exception
	{
		btnDone().click();
		Browser.waitForReady();
		Browser.waitForReady();
		if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
		{
			Log.logScriptInfo("Alert present as: "+SeleniumCore.getBrowser().getAlert());
		}
		// Confirms that the page went back to the sweep instruction screen after Done.
		SweepInstruction.exists();
	}
		
	

}
