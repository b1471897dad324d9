package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.cs.common.CustomerUI;

/**
 * Customer UI > Setup > Manage My Alerts > Add a New Alert submenu. 
 * 
 *
 */
public class Setup_AddaNewAlert{
	
	public static String sPageHeader = "Add a New Alert";
	
	// 'Save Alert Info' button
	public static Button btnSaveAlertInfo () {
		return new Button("//a[text()='Save Alert Info']"); 
	}
	
	// 'Manage My Alerts' link
	public static Link lnkManageMyAlerts () {
		return new Link("//a[text()='Manage My Alerts']"); 
	}
		
	// 'Save & Add Another' link
	public static Button btnSaveAddAnother () {
		return new Button("//a[text()='Save & Add Another']"); 
	} 
	
	// Drop-down list to select Alert Type.
	// 'Positive Pay Issues' 
	// 'Positive Pay Exceptions' 
	public static ListBox lstAlertType () {
		return new ListBox("//select[@name='alerttype']"); 
	} 
	
	// Static Text. 'Email Address'
	public static StaticText stEmailAddress () {
		return new StaticText("//td[text()='Email Address']"); 
	}
	
	// Alert Name Text Field.
	public static TextField tfAlertName () {
		return new TextField("//input[@name='alertname']"); 
	}
	
	// Receive As: Static Text
	public static StaticText stReceiveAs () {
		return new StaticText("//label[text()='Receive As:']"); 
	}
	
	// Internet Email Check box.
	public static CheckBox chkInternetEmail () {
		return new CheckBox("//input[@name='internetemail']"); 
	}
	
	// Email Address Check box.
	public static CheckBox chkEmail() {
		// From the label cell it goes up two levels, then into the following tbody. The check box
		// is in the table body after the one holding the 'Email Address' label.
		return new CheckBox("//td[text()='Email Address']/../../following-sibling::tbody//td/input[@type='checkbox']");
	}
	
	// Email Address Text Box
	public static TextField tfEmailAddress() {
		// Same path as chkEmail, but picks the text input instead of the check box.
		return new TextField("//td[text()='Email Address']/../../following-sibling::tbody//td/input[@type='text']");
	}
	
	
	/**
	 * True only when the Customer UI title reads exactly 'Add a New Alert'.
	 */
	public static boolean exists () {
		if (CustomerUI.stPageTitle().exists() && CustomerUI.stPageTitle().getText().equals(sPageHeader))
			return true;
		return false;
	}	
}
