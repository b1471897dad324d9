/*
 * Page object for the Sweep History Criteria page. Each factory returns a widget whose sLocator is
 * an XPath, and verifyObjectOnSweepHistoryCriteria passes those locators straight to the browser's
 * isElementPresent instead of acting on the widgets. It checks the date fields, their calendar
 * images, the Display and Reset buttons and the two breadcrumb links, and logs each result.
 * exists() asserts the header through CustomerUI.
 */
package eb.applibs.e2e.pr.sweep;

import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.CustomerUI;

public class SweepHistoryCriteria
{
	public static String sPHSweepHistroyCriteria = "Sweep History Criteria";

	public static TextField tfFromDate()
	{
		return new TextField("//input[@id='inFromDate']");
	}

	public static Image imgFromDate()
	{
		// The calendar icon has no id of its own, so it is found as the image inside the link next
		// to the date input.
		return new Image("//input[@id='inFromDate']/following-sibling::a/img");
	}

	public static TextField tfToDate()
	{
		return new TextField("//input[@id='inToDate']");
	}

	public static Image imgToDate()
	{
		return new Image("//input[@id='inToDate']/following-sibling::a/img");
	}

	public static Button btnDisplay()
	{
		return new Button("//input[@id='btnDisplay']");
	}

	public static Button btnReset()
	{
		return new Button("//input[@id='btnReset']");
	}

	public static Link lnkSweepList()
	{
		return new Link("//a[text()='Sweep List']");
	}

	public static Link lnkSweepHistoryCriteria()
	{
		return new Link("//a[text()='Sweep History Criteria']");
	}

	/*
	 * verifyObjectOnSweepHistoryCriteria: verifies objects in Sweep History
	 * @param None
	 * @return true/false
	 */
	public static boolean verifyObjectOnSweepHistoryCriteria()
	{

		// Starts true and is only ever cleared, so one missing element makes the whole result
		// false.
		boolean blElement = true;

		// A missing element does not stop the checks, so every element's status is logged in one
		// pass.
		if (SeleniumCore.getBrowser().isElementPresent(tfFromDate().sLocator))
		{
			Log.logScriptInfo("From Date Text Box is Present ");
		}
		else
		{
			blElement = false;
			Log.logScriptInfo("From Date Text Box is not Present ");
		}

		if (SeleniumCore.getBrowser().isElementPresent(imgFromDate().sLocator))
		{
			Log.logScriptInfo("From Date Calendar Image is Present");
		}
		else
		{
			blElement = false;
			Log.logScriptInfo("From Date Calendar Image is not Present  ");
		}

		if (SeleniumCore.getBrowser().isElementPresent(tfToDate().sLocator))
		{
			Log.logScriptInfo("To Date Text Box is Present ");
		}
		else
		{
			blElement = false;
			Log.logScriptInfo("To Date Text Box is not Present ");
		}
		if (SeleniumCore.getBrowser().isElementPresent(imgToDate().sLocator))
		{
			Log.logScriptInfo("To Date Calendar Image is Present  ");
		}
		else
		{
			blElement = false;
			Log.logScriptInfo("To Date Calendar Image is not Present  ");
		}
		if (SeleniumCore.getBrowser().isElementPresent(btnDisplay().sLocator))
		{
			Log.logScriptInfo("Display Button  is Present ");
		}
		else
		{
			blElement = false;
			Log.logScriptInfo("Display Button is not Present ");
		}
		if (SeleniumCore.getBrowser().isElementPresent(btnReset().sLocator))
		{
			Log.logScriptInfo("Reset Button  is Present ");
		}
		else
		{
			blElement = false;
			Log.logScriptInfo("Reset Button  is not Present ");
		}
		if (SeleniumCore.getBrowser().isElementPresent(lnkSweepList().sLocator))
		{
			Log.logScriptInfo("Sweep List link  is  Present ");
		}
		else
		{
			blElement = false;
			Log.logScriptInfo("RSweep List link  is not Present ");
		}
		if (SeleniumCore.getBrowser().isElementPresent(lnkSweepHistoryCriteria().sLocator))
		{
			Log.logScriptInfo("Sweep History Criteria  is Present ");
		}
		else
		{
			blElement = false;
			Log.logScriptInfo("Sweep History Criteria  is not Present ");
		}

		// True only when all eight elements were found.
		return blElement;
	}

	public static void exists() throws Exception
	{
		CustomerUI.verifyPageHeader(sPHSweepHistroyCriteria);
	}

}
