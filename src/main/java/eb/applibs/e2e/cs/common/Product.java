/*
 * Navigates to a Product submenu page and checks that it is open, using the static sSubmenu,
 * sPageHeader and optional sPageSubHeader, which must be set before the call. open() does nothing
 * if exists() already matches. Otherwise it picks the submenu from the top Product menu, or opens
 * Entitlements first, and then waits for the page title.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Link;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

public class Product extends Entitlements{
	
	public static String sSubmenu;
	public static String sPageHeader;
	public static String sPageSubHeader;
	
	private static Link lnkProductSubmenu(){
    	// Takes the onmouseover text after its first single quote, up to two characters before its
    	// first comma, which drops the closing quote. For showMenu('m3', 1) this gives m3, the div
    	// whose child with text sSubmenu is returned.
    	String sProductMenu = SeleniumCore.getBrowser().getAttribute(TopMenu.lnkProduct().sLocator + "/@onmouseover");
    	return new Link("//div[@id='" + sProductMenu.substring(sProductMenu.indexOf('\'') + 1, sProductMenu.indexOf(',') - 1) + "']/div[text()='" + sSubmenu + "']");
    }
	
	public static boolean exists(){
		boolean bFound = false;
		// A non-empty sub header requires both the title and the subtitle to match exactly; a null
		// or empty one checks only the title.
		if(sPageSubHeader != null && sPageSubHeader.length() > 0){
			if(stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader) && stPageSubTitle().exists() && stPageSubTitle().getText().equals(sPageSubHeader)){
				bFound = true; 
			}
		}
		else if(stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader)) bFound = true;
		return bFound;
	}

	public static void open() throws Exception{
		if(!exists()){
			if(TopMenu.lnkProduct().exists()) lnkProductSubmenu().click();
			else if(NavigationMenu.lnkEntitlements().exists()){
				Entitlements.open();
				lnkProductSubmenu().click();
			}
			else throw new Exception("Submenu Product > " + sSubmenu + " was NOT found.");
			// If the title doesn't appear within the long timeout, the failure goes to
			// Log.errorHandler instead of being thrown here.
			if(stPageTitle().waitForExistence(Log.giAutomationLongTO)) Log.logScriptInfo("Navigate to " + sPageHeader + " page.");
			else Log.errorHandler("Page " + sPageHeader + " did NOT open after clicking on " + sSubmenu + " submenu. Waited " + Log.giAutomationLongTO + "seconds.");
		}
	}
}
