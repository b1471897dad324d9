package eb.applibs.e2e.cs.cust;

import core.libs.Browser;
import core.webwidgets.StaticText;

import eb.applibs.common.NavigationMenu;

/**
 * Positive Pay navigation menu related functionality (NOT submenu)
 *
 */
public class PositivePay {
	
	//PageTitle
	public static StaticText stPageTitle () {
		// The union matches the title in either of two page layouts.
		return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']"); 
	}
	
	/**
	 * Checks only that the navigation link is present, not that Positive Pay is the current page.
	 */
	public static boolean exists () {
		if (NavigationMenu.lnkPositivePay().exists()) 
			return true;
		return false;
	}
		
	
	/**
	 * Positive Pay navigation menu link click, not subMenu item.
	 * <pre>Start Point: Positive Pay tab.
	 * <br>End Point: PositivePay menu open.
	 * <br>Preconditions: none.
	 * </pre>
	 * 
	 * @throws Exception
	 */
	public static void open() throws Exception {

		if (exists()) {
			NavigationMenu.lnkPositivePay().click();
			Browser.waitForReady();
			return;
		}			
		throw new Exception("Positive Pay navigation menu hyperlink was NOT found.");
	}

}
