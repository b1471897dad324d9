package eb.applibs.e2e.cs.cust;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;

import eb.applibs.common.NavigationMenu;
import eb.applibs.e2e.cs.common.CustomerUI;

/**
 * To represent Online_Statements page UI objects of 'Inquiry' menu in NavigationMenu of customer app
 * */

public class Online_Statements {
	/** String to store the page header */
	public static String sPageHeader = "Inquiry > Online Statements";
	
	/**
	 * Defines the 'Page header' widget - ("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']").
	 * @return StaticText
	 */
	public static StaticText stPageHeader() {
		// The union matches either header layout, whichever the page renders.
		return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}
	
	/**
	 * Defines the 'Page Title' widget - ("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']").
	 * @return StaticText
	 */
	public static StaticText stPageTitle() {
		// Same locator as stPageHeader; exists() uses this one.
		return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}
	
	/** Defines the 'Select your Account Number' ListBox widget */
	public static ListBox lstAccNo() {
		return new ListBox("//select[@name='AcctInfo']");
	}
	
	/** Defines the 'View Statement Dates' button widget */
	public static Button btnViewStatementDates() {
		return new Button("//a[text()='View Statement Dates']");
	}
	
	/** Defines the 'View' link widget */
	public static Link lnkView() {
		return new Link("//a[text()='View']");
	}
	
	/** Defines the 'Help' link widget */
	public static Link lnkHelp() {
		return new Link("//a[text()='Help']");
	}
	
	/** Defines the 'Download' link widget */
	public static Link lnkDownload() {
		return new Link("//a[text()='Download']");
	}
	
	/**
	 * Function to validate if the page is present or not
	 * @return boolean - true if page found, else false
	 */
	public static boolean exists(){
		// Verify if page is accessed
		if(stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader)){
			return true;
		}else{
			return false;
		}
	} // exists()
	
	/**
	 * Function to open 'Online Statements' page
	 * @return void
	 * @throws Exception
	 */
	public static void open() throws Exception {
		
		// Navigate through the 'Online Statements' link if page is not already open
		if(!exists()) {
			// Check if 'Online Statements' link is present
			if(NavigationMenu.lnkOnlineStatements().isElementPresent()) {
				// Uses isElementPresent rather than exists(). A missing link throws instead of
				// logging.
				NavigationMenu.lnkOnlineStatements().click();
			}else{
				throw new Exception("Link for Online statement not found in screen.");
			}
		}
		// Wait on the customer page title
		if(!CustomerUI.stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
			Log.errorHandler("Page " + sPageHeader + " did NOT open. Waited " + Log.giAutomationLongTO + "seconds.");
		}else{
			Log.logScriptInfo("Navigate to " + sPageHeader + " page.");
		}
	} // open()
}
