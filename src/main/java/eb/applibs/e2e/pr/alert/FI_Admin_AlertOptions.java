/*
 * Page object for the administration "Alert Options" page. open() and exists() delegate to
 * AdministrationUI, and the accessors locate the test link, the alert checkbox, the email-channel
 * checkbox and the save link.
 */
package eb.applibs.e2e.pr.alert;

import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;

import eb.applibs.e2e.common.AdministrationUI;

public class FI_Admin_AlertOptions {

	public static String sPageHeader = "Alert Options";
	
	public static Link lnkTest() {
		// Scoped to the table after the "Activation Alerts table" heading, so Test links in other
		// tables are not matched.
		return new Link("//h4[text()='Activation Alerts table']/following-sibling::table//a[text()='Test']");
	}

	public static CheckBox chkAlertType() {
		return new CheckBox("//h4[text()='Activation Alerts table']/following-sibling::table//input[@type='checkbox']");
	}

	
	public static CheckBox chkReqEmailConfirmation() {
	// Finds the checkbox inside the label whose text contains "Enable Internet Email channel".
	return new CheckBox("//label[contains(text(),'Enable Internet Email channel')]/input[@type='checkbox']");
	}

	public static Button btnSaveChanges() {
		return new Button("//a[text()='Save Changes']");
	}
	/**
	 * This method will open the Alert Options page.
	 */
	public static void open() throws Exception {
		// Navigation is handled entirely by AdministrationUI.openAlertOptions.
		AdministrationUI.openAlertOptions();
	}

	/**
	 * This method will verify the Alert Options page exists.
	 */
	public static void exists() throws Exception {
		// Throws whatever AdministrationUI.verifyPageHeader throws when the header is not "Alert
		// Options".
		AdministrationUI.verifyPageHeader(sPageHeader);
	}

}
