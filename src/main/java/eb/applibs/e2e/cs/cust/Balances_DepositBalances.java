/*
 * Navigates to a Deposit Balances submenu page: subclasses write the shared static sSubmenu and
 * sPageHeader, then call open, which uses the top Deposit Balances menu or first opens Balances.
 * exists compares the inherited title text with sPageHeader.
 */
package eb.applibs.e2e.cs.cust;

import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Link;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

public class Balances_DepositBalances extends Balances
{
	public static String sSubmenu;
	public static String sPageHeader;

	private static Link lnkDepositBalanceSubmenu() {
		String sRoleMenu = SeleniumCore.getBrowser().getAttribute(TopMenu.lnkDepositBalances().sLocator + "/@onmouseover");
		return new Link("//div[@id='" + sRoleMenu.substring(sRoleMenu.indexOf('\'')+1, sRoleMenu.indexOf(',')-1)
				+ "']/div[text()='" + sSubmenu + "']");
	}
	
	public static boolean exists() {
		boolean isExist = false;
		if (	stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader)) {	
			isExist = true;
		}
		return isExist;
	}
	
	public static void open() throws Exception {
		if(! exists()) {
			if (TopMenu.lnkDepositBalances().exists()) {
				lnkDepositBalanceSubmenu().click();
			}
			else if (NavigationMenu.lnkBalances().exists()) {
				// This branch runs only when the Balances link exists, so Balances.open clicks it
				// directly without going through Home.
				Balances.open();
				lnkDepositBalanceSubmenu().click();
			}
			else {
				throw new Exception("Submenu Role > " + sSubmenu + " was NOT found.");
			}
			// Waits only for the title to exist, so the title of a different page also ends the
			// wait.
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
