package eb.applibs.e2e.cs.cust;

import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Link;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

/**
 * Positive Pay > Monitor menu. Contains common functionality for Positive Pay > Monitor Item submenus.
 *
 */
public class PosPay_Monitor extends PositivePay{
	
	//submenu item
	public static String sSubmenu;
	
	/**
	 * Both fields are static and shared by every subclass. Whichever init() ran last decides which
	 * page exists() and open() target.
	 */
	public static String sPageHeader;
	
	//Submenu link
	private static Link lnkMonitorSubmenu () {
		// The onmouseover handler names the submenu container. The id is the text between the
		// first quote and the character before the first comma, so "f('m1',x)" gives "m1". An
		// attribute with no comma makes substring throw.
		String sMonitorMenu = SeleniumCore.getBrowser().getAttribute(TopMenu.lnkMonitor().sLocator + "/@onmouseover");
		return new Link("//div[@id='"+ sMonitorMenu.substring(sMonitorMenu.indexOf('\'') +1,sMonitorMenu.indexOf(',')-1)+"']/div[text()='"+ sSubmenu +"']"); 
	 }
	
	public static boolean exists () {
		boolean bFound = false;	
		if (stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader))
			bFound = true;
		return bFound;
	}
		
	
	/**
	 * Positive Pay > Monitor submenu navigation.
	 * <pre>Start Point: Positive Pay tab.
	 * <br>End Point: PositivePay > Monitor > sSubmenu is displayed.
	 * <br>Preconditions: none.
	 * </pre>
	 * @throws Exception
	 */
	public static void open () throws Exception {	
		// Does nothing when the page is already shown. The Positive Pay menu is opened first only
		// when the Monitor link is not visible.
		if (!exists()) {
			if (TopMenu.lnkMonitor().exists()) {				
				lnkMonitorSubmenu().click();		
			} else if (NavigationMenu.lnkPositivePay().exists()) {				
				PositivePay.open();					
				lnkMonitorSubmenu().click();
			} else {
				throw new Exception("Submenu Monitor > " + sSubmenu + " was NOT found.");
			}
			// This waits for the title element to appear, not for its text.
			if (!stPageTitle().waitForExistence(Log.giAutomationLongTO))
				Log.errorHandler("Page "+ sPageHeader +" did NOT open after clicking on " + sSubmenu +" submenu. Waited " +Log.giAutomationLongTO+"seconds.");
			else
				Log.logScriptInfo("Navigate to "+ sPageHeader +" page.");
		}
	}
}
