/*
 * Base for Host pages such as Edit Host and View Host. open clicks the submenu named by the static
 * sSubmenu under the Host top menu, opening Entitlements first if needed. It skips navigation when
 * the title already matches sPageHeader.
 */
package eb.applibs.e2e.cs.host;

import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Link;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;
import eb.applibs.e2e.cs.common.Entitlements;

public class Host extends Entitlements {
	// Page related variables
	public static String sSubmenu;
	public static String sPageHeader;
	
	// Page related widgets 
	private static Link lnkHostSubmenu() {
		// The onmouseover value must hold a quoted id directly followed by a comma; that id names
		// the div whose child with text sSubmenu is the link.
		String sHostMenu 
			= SeleniumCore.getBrowser().getAttribute(TopMenu.lnkHost().sLocator+"/@onmouseover");
		return new Link(
			"//div[@id='"
			+sHostMenu.substring(sHostMenu.indexOf('\'')+1, sHostMenu.indexOf(',')-1)
			+"']/div[text()='"+sSubmenu+"']");
	}
	
	public static boolean exists() {
		if (stPageTitle().exists() 
			&& stPageTitle().getText().equals(sPageHeader)) {
			return true;
		} else {
			return false;
		}
	}

	// Action Methods	
	public static void open() throws Exception {	
		if (!exists()) {
			if (TopMenu.lnkHost().exists()) {    	
		    	lnkHostSubmenu().click();
			} else if (NavigationMenu.lnkEntitlements().exists()) {
				Entitlements.open();	
				lnkHostSubmenu().click();
			} else {
				throw new Exception("Submenu Host > "+sSubmenu+" was NOT found.");
			}
			
			// Only the title's presence is awaited, not its text; a timeout is passed to
			// Log.errorHandler.
			if (!stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
				Log.errorHandler("Page "+sPageHeader+" did NOT open after clicking on "
						+sSubmenu+" submenu. Waited "+Log.giAutomationLongTO+"seconds.");
			} else {
				Log.logScriptInfo("Navigate to "+sPageHeader+" page.");
			}
		}
	}	
}
