package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.TextField;

import eb.applibs.e2e.cs.common.CustomerUI;

public class Setup_ConfigureMyContactPoints {
	public static String sPageHeader = "Configure My Contact Points";

	// Domestic Email Address Text Field.
	public static TextField tfEmailAddress() {
		return new TextField("//input[@name='contactemailaddress1']");
	}

	// 'Save Contact Points' link. Use XPATH: //a[text()='Save Contact Points']
	public static Button btnSaveContactPoints() {
		return new Button("//a[text()='Save Contact Points']");
	}

	// 'Manage My Alerts' link. Use XPATH: //a[text()='Manage My Alerts']
	public static Link lnkManageMyAlerts () {
		return new Link("//a[text()='Manage My Alerts']");
	}
	/**
	 * True only when the Customer UI title text equals sPageHeader exactly.
	 */
	public static boolean exists () {
		if (CustomerUI.stPageTitle().exists() && CustomerUI.stPageTitle().getText().equals(sPageHeader))
			return true;
		return false;
	}
}
