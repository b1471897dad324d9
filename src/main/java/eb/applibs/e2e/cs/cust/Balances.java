package eb.applibs.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.StaticText;

import eb.applibs.common.NavigationMenu;

public class Balances {

	public static StaticText stPageTitle() {
		return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}

	public static StaticText stPageSubTitle() {
		return new StaticText("//div[@id='header']/div[@id='wizardText']");
	}

	/**
	 * Has a side effect: it may click Home to reveal the Balances link. It returns whether the
	 * link appeared within the normal timeout.
	 */
	public static boolean exists() {
		if (NavigationMenu.lnkBalances().exists()) {
			return true;
		} else if (NavigationMenu.lnkHome().exists()) {
			NavigationMenu.lnkHome().click();
			NavigationMenu.lnkBalances().waitForExistence(Log.giAutomationNormalTO);
			return NavigationMenu.lnkBalances().exists();
		}
		return false;
	}

	public static void open() throws Exception {
		// The check above may already have navigated to Home.
		if (exists()) {
			NavigationMenu.lnkBalances().click();
			Browser.waitForReady();
		} else {
			throw new Exception("Entitlements navigation menu hyperlink was NOT found.");
		}
	}
}
