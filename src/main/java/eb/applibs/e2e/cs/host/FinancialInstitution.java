/*
 * Base for Financial Institution pages. Subclasses set the static sSubmenu and sPageHeader; open
 * uses them to find the submenu entry under the FI top menu, click it and confirm the page title.
 */
package eb.applibs.e2e.cs.host;

import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Link;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;
import eb.applibs.e2e.cs.common.Entitlements;

public class FinancialInstitution extends Entitlements {
	// Page related variables
	public static String sSubmenu;
	public static String sPageHeader;
	
	// Page related widgets 
	private static Link lnkFISubmenu() {
		// The container id is cut from the top link's onmouseover text: for show('fiMenu', 1) it
		// starts after the first quote and ends one character before the comma, giving fiMenu.
		String sFIMenu 
			= SeleniumCore.getBrowser().getAttribute(TopMenu.lnkFI().sLocator+"/@onmouseover");
		return new Link(
			"//div[@id='"
			+sFIMenu.substring(sFIMenu.indexOf('\'')+1, sFIMenu.indexOf(',')-1)
			+"']/div[text()='"+sSubmenu+"']");
	}
	
	/*
	 * The page exists if 
	 *     the page title on it and 
	 *     the text of the page title equals to the page header variable 
	 */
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
		// Nothing happens when the title already equals sPageHeader; if the FI top menu is
		// missing, Entitlements is opened first to expose it.
		if (!exists()) {
			if (TopMenu.lnkFI().exists()) {    	
		    	lnkFISubmenu().click();
			} else if (NavigationMenu.lnkEntitlements().exists()) {
				Entitlements.open();	
				lnkFISubmenu().click();
			} else {
				throw new Exception("Submenu Financial Institution > "+sSubmenu+" was NOT found.");
			}
			
			if (!stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
				Log.errorHandler("Page "+sPageHeader+" did NOT open after clicking on "
						+sSubmenu+" submenu. Waited "+Log.giAutomationLongTO+"seconds.");
			} else {
				Log.logScriptInfo("Navigate to "+sPageHeader+" page.");
			}
		}
	}	
}
