package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;

import eb.applibs.e2e.cs.common.CustomerUI;

/**
 * This class contains Locator Function Library specific to Setup Alert Admin.
 * 
 * 
 */

public class Setup_ManageMyAlerts {

	// Buttons / Links
	public static Button btnAddNewAlert() {return new Button("//a[text()='Add New Alert']"); }
	/**
	 * Matches only while the link's class attribute is present and empty. Any class value leaves
	 * it unmatched.
	 */
	public static Button btnDelete() {return new Button("//a[@id='deletebutton' and @class='']"); }
	public static Link lnkConfigContactPoints() {return new Link("//a[text()='Configure My Contact Points']"); }
	public static Button btnCancel() {return new Button("//a[text()='Cancel']"); }
	
	/**
	 * Expected title of this page.
	 */
	public static String sPageHeader = "Manage My Alerts";
	
	/**
	 * Check box of the alert with the given name.
	 * @param sAlertName the Alert Name.
	 */
	public static CheckBox chkAlertName(String sAlertName) {
		// Finds the checkbox in a cell before the one holding the alert link with exactly this
		// name. The name must not contain a single quote.
		return new CheckBox("//td/a[text()='" + sAlertName + "']/../preceding-sibling::td/input[@type='checkbox']"); 
	}
	/**
	 * Verifies whether the Setup Alert Admin page is open or not.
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
