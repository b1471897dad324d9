/*
 * Base class for pages under the Customer submenu of Entitlements. Callers set the static fields
 * `sSubmenu`, `sPageHeader` and `sPageSubHeader` before calling `exists` or `open`. These are
 * shared statics, so the last values set apply to every caller. The submenu link is built from a
 * menu id read from the Customer top menu's `onmouseover` attribute.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Link;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

public class Customer extends Entitlements
{
	public static String sSubmenu;
	public static String sPageHeader;
	public static String sPageSubHeader;
	
	/**
	 * Gets the link of the Customer sub menu weather it is visible or not
	 * @return
	 */
	private static Link lnkCustomerSubmenu()
	{
		String sCustomerMenu = SeleniumCore.getBrowser().getAttribute(TopMenu.lnkCustomer().sLocator +"/@onmouseover");
		
		// The id runs from just after the first single quote to two characters before the first
		// comma. For example, "show('m12', 1)" gives quote index 5 and comma index 10, so
		// `substring(6, 9)` yields "m12".
		return new Link("//div[@id='" + sCustomerMenu.substring(sCustomerMenu.indexOf('\'') + 1, sCustomerMenu.indexOf(',') - 1) + "']/div[text()='" + sSubmenu + "']");
	}
	
	//-----------------------------------------------------------------------------
	// Simple wrappers methods
	//-----------------------------------------------------------------------------
	
	public static boolean exists()
	{
		boolean isExist = false;
		// When the sub header is null or empty, only the title is compared. Otherwise both title
		// and sub title must match.
		if(sPageSubHeader != null && sPageSubHeader.length() > 0)
		{
			if(stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader) &&
					stPageSubTitle().exists() && stPageSubTitle().getText().equals(sPageSubHeader))
				isExist = true;
		}
		else if(stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader))
			isExist = true;
		
		return isExist;
	}
	
	public static void open() throws Exception
	{
		if(!exists())
		{
			if(TopMenu.lnkCustomer().exists())
				lnkCustomerSubmenu().click();
			else if (NavigationMenu.lnkEntitlements().exists()) 
			{
				Entitlements.open();
				lnkCustomerSubmenu().click();
			}
			else 
				throw new Exception("Submenu Customer > " +sSubmenu+" was NOT found.");
			
			// A page that fails to open goes to `Log.errorHandler` instead of throwing. A missing
			// submenu path, by contrast, throws.
			if(!stPageTitle().waitForExistence(Log.giAutomationLongTO))
			{
				Log.errorHandler("Page " + sPageHeader + " did NOT open after clicking on " + sSubmenu + " submenu. Waited " + Log.giAutomationLongTO + "seconds.");
			}
			else
			{
				Log.logScriptInfo("Navigate to " +sPageHeader+ " page."); 
			}
		}
		return;
	}
	
	
	
}
