package eb.applibs.e2e.pr.sr;

import core.libs.Browser;
import core.libs.SeleniumCore;
import core.webwidgets.Link;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerUI;

public class ReportSelection
{
	public static String sReportSelectionPageHeader = "Report Selection";

	public static Link lnkTrasactionSearch()
	{
		// The leading "| " is part of the menu link text that this locator matches.
		return new Link("link=| Transaction Search");
	}

	public static Link lnkReporting()
	{
		return new Link("//li[@id='IR']/span");
	}

	public static Link lnkInformationReporting()
	{
		return new Link(
				"//div[@id='TopMenu']//div/a[contains(text(),'Information Reporting')]");
	}
	
	
	public static Link lnkBIA2_CurrentDay()
	{
		// The mouse-over runs when the locator is built, not when the link is clicked. Call this
		// just before clicking so the BAI2 Export submenu is still open.
		SeleniumCore.getBrowser().mouseOver("link=| BAI2 Export");
		return new Link("id=item1_1");
	}
		
	public static Link lnkBIA2_PreviousDay()
	{
		SeleniumCore.getBrowser().mouseOver("link=| BAI2 Export");
		return new Link("id=item1_2"); 
	}
	
	/*
	 * exists(): To check if the Report Selection page is displayed
	 * 
	 * @param None
	 * 
	 * @return None
	 */
	public static void exists()  throws Exception 
	{
		AdministrationUI.verifyPageHeader(sReportSelectionPageHeader);
	}

	/*
	 * open(): To Open the Report Selection page
	 * 
	 * @param None
	 * 
	 * @return None
	 */
	public static void open()  throws Exception 
	{
		// Opens Reporting only when the Report Selection header is absent.
		if (!CustomerUI.pageExists(sReportSelectionPageHeader))
			openReporting();
	}

	
	/**
	 * openTransactionSearch(): Method to Open the Transaction Search
	 * 
	 * @return None
	 * @throws Exception 
	 */
	public static void openTransactionSearch() throws Exception
	{
		lnkTrasactionSearch().click();
		Browser.waitForReady();
	}
	
	/**
	 * openReporting(): Method to Open the Reporting
	 * 
	 * @return None
	 * @throws Exception 
	 */
	public static void openReporting() throws Exception
	{
		lnkReporting().click();
		Browser.waitForReady();
	}
	
	
}
