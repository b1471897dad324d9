/*
 * Navigates to a User submenu page under Entitlements: callers set sSubmenu and sPageHeader first,
 * and the submenu link id is read from the top User link's onmouseover attribute, as on the Role
 * page.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Link;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

public class User extends Entitlements
{
	public static String sSubmenu;
	public static String sPageHeader;
	
	private static Link lnkUserSubmenu() {
		String sUserMenu = SeleniumCore.getBrowser().getAttribute(TopMenu.lnkUser().sLocator + "/@onmouseover");
		return new Link("//div[@id='" + sUserMenu.substring(sUserMenu.indexOf('\'')+1, sUserMenu.indexOf(',')-1)
				+ "']/div[text()='" + sSubmenu + "']");
	}
	
	public static boolean exists() {
		if (stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader)) {	
			return true;
		}
		return false;
	}
	
	public static void open() throws Exception {
		// Unlike Role.open, this does not check exists first, so it clicks the submenu even when
		// the page is already shown.
		if (TopMenu.lnkUser().exists()) {
			lnkUserSubmenu().click();
		}
		else if (NavigationMenu.lnkEntitlements().exists()) {
			Entitlements.open();
			lnkUserSubmenu().click();
		}
		else {
			throw new Exception("Submenu User > " + sSubmenu + " was NOT found.");
		}
		// Only the title element's existence is awaited, not its text.
		if (!stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
			Log.errorHandler("Page " + sPageHeader + " did NOT open after clicking on " + sSubmenu + " submenu. "
					+ "Waited " + Log.giAutomationLongTO + "seconds.");
		}
		else {
			Log.logScriptInfo("Navigate to " + sPageHeader + " page.");
		}
	}
}
