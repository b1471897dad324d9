package eb.applibs.e2e.cs.cust;

import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Link;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

/**
 * To represent 'Import' page under 'Positive Pay' in customer UI
 * */
public class Import extends PositivePay {	
	/** String to store the page headers */
	public static String sSubmenu, sPageHeader;
	
	/**
	 * Defines the Import submenu widget link as submenu widgets are dynamic.
	 * @return Link
	 */
	private static Link lnkImportSubmenu() {
		// The submenu container id is generated, so it is read from the top menu link's
		// onmouseover handler.
		String sImportMenu = SeleniumCore.getBrowser().getAttribute(TopMenu.lnkImport().sLocator + "/@onmouseover");
		// Keeps text from after the first single quote to one before the first comma, dropping the
		// closing quote: "show('m7', this)" gives m7. With no comma, indexOf returns -1 and
		// substring throws. sSubmenu must be set by an init first.
		return new Link("//div[@id='" + sImportMenu.substring(sImportMenu.indexOf('\'') + 1, sImportMenu.indexOf(',') - 1)  + "']/div[text()='" + sSubmenu + "']");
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
		// Check if 'Import' page is present
		if(!exists()) {
			// The direct submenu click needs the top menu link. Otherwise Positive Pay is opened
			// first to reveal it.
			if(TopMenu.lnkImport().exists()) {
				lnkImportSubmenu().click();
			}else if (NavigationMenu.lnkPositivePay().exists()) {
				PositivePay.open();
				lnkImportSubmenu().click();
			}else {
				throw new Exception("Submenu Import > " + sSubmenu + " was NOT found.");
			}
			
			// 'Wait' on the page - Validate if 'Import' page has opened
			if(!stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
				Log.errorHandler("Page " + sPageHeader + " did NOT open" +
						" after clicking on " + sSubmenu + " submenu. Waited " + Log.giAutomationLongTO + "seconds.");
			}else {
				Log.logScriptInfo("Navigate to " + sPageHeader + " page.");
			}
		}
	} // open()
}
