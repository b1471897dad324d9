package eb.applibs.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.StaticText;

import eb.applibs.common.NavigationMenu;

public class SecureMessaging {

	/**
	 * The union matches the title in either page layout.
	 */
	public static StaticText stPageTitle() {
		return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}

	/**
	 * This can change the page. If only Administration is visible, it is clicked to reveal the
	 * menu. The method then returns whether the link appeared within the normal timeout.
	 */
	public static boolean exists() {
		if (NavigationMenu.lnkSecureMessaging().exists()) {
			return true;
		} else if (NavigationMenu.lnkAdministration().exists()) {
			NavigationMenu.lnkAdministration().click();
			NavigationMenu.lnkSecureMessaging().waitForExistence(Log.giAutomationNormalTO);
			return NavigationMenu.lnkSecureMessaging().exists();
		} else {
			return false;
		}
	}

	public static void open() throws Exception {
		if (exists()) {
			NavigationMenu.lnkSecureMessaging().click();
			Browser.waitForReady();
		} else {
			throw new Exception("Secure Messaging navigation menu hyperlink was NOT found.");
		}
	}
}
