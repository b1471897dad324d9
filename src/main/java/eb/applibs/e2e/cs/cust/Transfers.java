/*
 * Entry point for the transfers section. exists() reports whether the navigation link is present,
 * not whether the page is shown. open() clicks that link and waits for the browser to be ready,
 * and throws when the link is absent.
 */
package eb.applibs.e2e.cs.cust;

import core.libs.Browser;
import core.webwidgets.StaticText;

import eb.applibs.common.NavigationMenu;

public class Transfers {

	public static StaticText stPageTitle() {
		return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}
	
	public static boolean exists() {
		if (NavigationMenu.lnkTransfers().exists()) 
			return true;
		return false;
	}
	
	public static void open() throws Exception {
		if (exists()) {
			NavigationMenu.lnkTransfers().click();
			Browser.waitForReady();
		} else {
			throw new Exception("Transfers navigation menu hyperlink was NOT found.");
		}
	
	}
}
