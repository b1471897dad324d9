package eb.applibs.e2e.cs.cust;

import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Link;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

/**
 * To represent 'Issue Maintenance' page under 'Positive Pay' in customer UI
 * */
public class IssueMaintenance extends PositivePay {	
	/** String to store the page headers */
	public static String sSubmenu, sPageHeader;
	
	/**
	 * Defines the IssueMaintenance submenu widget link as submenu widgets are dynamic.
	 * @return Link
	 */
	private static Link lnkIssueMaintenanceSubmenu() {
		// The submenu container id is generated, so it is read from the Issue Maintenance top menu
		// link's onmouseover attribute.
		String sIssueMaintenanceMenu = SeleniumCore.getBrowser().getAttribute(TopMenu.lnkIssueMaintenance().sLocator + "/@onmouseover");
		// Keeps text after the first quote up to the character before the first comma, e.g.
		// "show('m3', this)" yields m3. A missing comma makes substring throw. sSubmenu comes from
		// a subclass init.
		return new Link("//div[@id='" + sIssueMaintenanceMenu.substring(sIssueMaintenanceMenu.indexOf('\'') + 1, sIssueMaintenanceMenu.indexOf(',') - 1)  + "']/div[text()='" + sSubmenu + "']");
	}
	
	public static boolean exists(){
		// Verify if page is accessed
		if( stPageTitle().exists() &&
				stPageTitle().getText().equals(sPageHeader)){
			return true;
		}else{
			return false;
		}
	} // exists()
	
	/**
	 * Function to open the page directly
	 * @return void
	 * @throws Exception
	 */
	public static void open() throws Exception {
		// Check if 'Issue Maintenance' page is present
		if(!exists()) {
			// Prefer the top menu path. The fallback opens Positive Pay, after which the same top
			// menu link must exist, because the submenu locator reads it.
			if(TopMenu.lnkIssueMaintenance().exists()) {
				lnkIssueMaintenanceSubmenu().click();
			}else if (NavigationMenu.lnkPositivePay().exists()) {
				PositivePay.open();
				lnkIssueMaintenanceSubmenu().click();
			}else {
				throw new Exception("Submenu Issue Maintenance > " + sSubmenu + " was NOT found.");
			}
			
			// 'Wait' on the page - Validate if 'Issue Maintenance' page has opened
			if(!stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
				Log.errorHandler("Page " + sPageHeader + " did NOT open" +
						" after clicking on " + sSubmenu + " submenu. Waited " + Log.giAutomationLongTO + "seconds.");
			}else {
				Log.logScriptInfo("Navigate to " + sPageHeader + " page.");
			}
		}
	} // open()
}
