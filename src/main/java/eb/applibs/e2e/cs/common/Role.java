/*
 * Navigates to and detects a Role submenu page under Entitlements. Callers set the static sSubmenu
 * and sPageHeader, and optionally sPageSubHeader, first. exists compares the header text with
 * them, and open reaches the page through the top Role menu or by way of the Entitlements page.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Link;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

public class Role extends Entitlements
{
	public static String sSubmenu;
	public static String sPageHeader, sPageSubHeader;
	
	private static Link lnkRoleSubmenu() {
		// The div id is the text after the first single quote, up to the character before the
		// first comma: for f('m1', x) the quote is at 2 and the comma at 6, so substring(3, 5)
		// gives m1.
		String sRoleMenu = SeleniumCore.getBrowser().getAttribute(TopMenu.lnkRole().sLocator + "/@onmouseover");
		return new Link("//div[@id='" + sRoleMenu.substring(sRoleMenu.indexOf('\'')+1, sRoleMenu.indexOf(',')-1)
				+ "']/div[text()='" + sSubmenu + "']");
	}
	
	public static boolean exists() {
		boolean isExist = false;
		// A null or empty subheader means only the title text is compared.
		if (sPageSubHeader!=null && sPageSubHeader.length()>0) {
			if (stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader) && 
					stPageSubTitle().exists() && stPageSubTitle().getText().equals(sPageSubHeader))	{	
				isExist = true;
			}
		}
		else {
			if (stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader)) {	
				isExist = true;
			}
		}
		return isExist;
	}
	
	public static void open() throws Exception {
		if(! exists()) {
			if (TopMenu.lnkRole().exists()) {
				lnkRoleSubmenu().click();
			}
			else if (NavigationMenu.lnkEntitlements().exists()) {
				Entitlements.open();
				lnkRoleSubmenu().click();
			}
			else {
				throw new Exception("Submenu Role > " + sSubmenu + " was NOT found.");
			}
			if (!stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
				Log.errorHandler("Page " + sPageHeader + " did NOT open after clicking on " + sSubmenu + " submenu. "
						+ "Waited " + Log.giAutomationLongTO + "seconds.");
			}
			else {
				Log.logScriptInfo("Navigate to " + sPageHeader + " page.");
			}
		}
	}
}
