package eb.applibs.e2e.pr.sr;

import core.libs.Browser;
import core.webwidgets.Link;
import core.webwidgets.StaticText;

import eb.applibs.e2e.common.AdministrationUI;

public class SpecialReportsSelection
{
	public static String sSRFormatPageHeader = "Special Reports Selection";

	public static Link lnkSpecialRpt()
	{
		return new Link("//a[contains(text(),'Special Reports')]");
	}

	public static StaticText stSpecialRptHeader()
	{
		return new StaticText("//div[@id='header']/div[@id='customTitle']");
	}
	
	public static Link lnkRptName(String sRptName)
	{
		// The name is matched exactly as given, with no upper-casing, unlike lnkReportName in the
		// format list.
		return new Link("//td/a[text()='" + sRptName + "']");
	}
	
	
	
	

	/*
	 * exists(): To check if the Special Reports Selection page is displayed
	 * 
	 * @param None
	 * 
	 * @return None
	 */
	public static void exists() throws Exception
	{
		AdministrationUI.verifyPageHeader(sSRFormatPageHeader);
	}

	/*
	 * open(): To Open the Special Reports Selection page
	 * 
	 * @param None
	 * 
	 * @return None
	 */
	public static void open() throws Exception
	{
		// Navigates through the Special Reports link only when this page's header is missing.
		if (!AdministrationUI.pageExists(sSRFormatPageHeader))
		{
			openSpecialReporting();
		}
	}

	
	/**
     * openSpecialReporting(): method to open Special Reports
     * @param None
     * @return None
     */
    public static void openSpecialReporting() throws Exception 
    {
          lnkSpecialRpt().click();
          Browser.waitForReady();
    }
    			
}
