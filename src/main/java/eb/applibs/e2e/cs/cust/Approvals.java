/*
 * Navigates to an Approvals submenu page under Positive Pay: callers set sSubmenu and sPageHeader,
 * exists matches the title text against them, and open skips navigation when the page is already
 * shown.
 */
package eb.applibs.e2e.cs.cust;

import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Link;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

public class Approvals extends PositivePay
{
	public static String sSubmenu;
	public static String sPageHeader;
	
	private static Link lnkApprovalsSubmenu() {
		String sApprovalsMenu = SeleniumCore.getBrowser().getAttribute(TopMenu.lnkApprovals().sLocator + "/@onmouseover");
		// The submenu div id is cut from the Approvals link's onmouseover value, between the first
		// single quote and the character before the first comma.
		return new Link("//div[@id='" + sApprovalsMenu.substring(sApprovalsMenu.indexOf('\'')+1, sApprovalsMenu.indexOf(',')-1)
				+ "']/div[text()='" + sSubmenu + "']");
	}
	
	public static boolean exists() {
		if (stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader)) {	
			return true;
		}
		return false;
	}
	
	public static void open() throws Exception {
		if(! exists()) {
			if (TopMenu.lnkApprovals().exists()) {
				lnkApprovalsSubmenu().click();
			}
			else if (NavigationMenu.lnkPositivePay().exists()) {
				PositivePay.open();
				lnkApprovalsSubmenu().click();
			}
			else {
				throw new Exception("Submenu Approvals > " + sSubmenu + " was NOT found.");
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
