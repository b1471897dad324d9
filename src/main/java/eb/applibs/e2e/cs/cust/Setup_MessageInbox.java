package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;

import eb.applibs.e2e.cs.common.CustomerUI;

/**
 * This class contains Locator Function Library specific to Setup message inbox.
 * 
 * 
 */

public class Setup_MessageInbox {
	/**
	 * Expected title of this page.
	 */
	public static String sPageHeader = "Message Inbox";
	
	// Buttons / Links
	
	public static Button btnCompose() {return new Button("//a[text()='Compose']"); }
	public static Button btnSearch() {return new Button("//a[text()='Search']"); }
	public static Button btnReset() {return new Button("//a[text()='Reset']"); }
	public static Button btnReply() {return new Button("//a[text()='Reply']"); }
	public static Button btnDelete() {return new Button("//a[text()='Delete']"); }
	/**
	 * Looks under the header div, not the content div other result links use. tr[1] is absent when
	 * there are no messages.
	 */
	public static Link lnkFirstSearchResult() {return new Link("//div[@id='header']//table//tbody/tr[1]/td/a"); }
	/**
	 * CB_1 is the checkbox of the first listed message.
	 */
	public static CheckBox chkSelectFirstMessage() {return new CheckBox("//input[@name='CB_1']"); }
	
	// Lists
	public static ListBox lstUser() { return new ListBox("//select[@id='custuser']"); }
	
	/**
	 * Uses a css= prefix, where the other locators here are XPath.
	 */
	public static StaticText stStatusMsg() { return new StaticText("css=#status > span"); }
	/**
	 * Verifies whether the Setup message inbox page is open or not.
	 * @return true if the Page Title exists else false 
	 */
	public static boolean exists() {
		if(CustomerUI.stPageTitle().exists()){
			if(CustomerUI.stPageTitle().getText().equals(sPageHeader)){
				return true;}
		}
		return false;
	}
	
}
