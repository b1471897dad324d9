/*
 * Navigates to the Audit page through the navigation menu. exists may click Administration to
 * reveal a hidden Audit link, so calling it can change the page. open relies on that, clicks
 * Audit, waits for the browser, and throws if neither link exists.
 */
package eb.applibs.e2e.cs.host;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.StaticText;

import eb.applibs.common.NavigationMenu;

public class Audit {
	public static StaticText stPageTitle() {
		return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}
	
	public static boolean exists() {
		if(NavigationMenu.lnkAudit().exists()) {
    		return true;
    	} else if (NavigationMenu.lnkAdministration().exists()) {
			NavigationMenu.lnkAdministration().click();
			NavigationMenu.lnkAudit().waitForExistence(Log.giAutomationNormalTO);
		
			return true;
		} else {
			return false;
		}
	}
	 
	public static void open() throws Exception {		
		if (exists()) {
			NavigationMenu.lnkAudit().click();
			Browser.waitForReady();
		} else {
			throw new Exception("Audit navigation menu hyperlink was NOT found.");
		}
	}
}
