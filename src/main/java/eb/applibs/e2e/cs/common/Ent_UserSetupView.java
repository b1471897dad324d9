/*
 * Holds the widgets of the View User Setup page: permission checkboxes found through their labels,
 * the first name field, accordion and permission tabs, and the Done, Save and payment-view
 * buttons. exists reports the page as open only when the shared administration header reads
 * exactly "View User Setup".
 */
package eb.applibs.e2e.cs.common;

import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.TextField;

public class Ent_UserSetupView {

	public static String sPageHeader = "View User Setup";

	public static boolean exists() throws Exception {
		// The header's existence is checked before its text is read, so getText is only called on
		// a header that is present.
		if (
				eb.applibs.e2e.common.AdministrationUI.stPageHeader().exists() 
				&& eb.applibs.e2e.common.AdministrationUI.stPageHeader().getText().equals(sPageHeader)
				) {
			return true;
		}
		return false;
	}
	
	public static CheckBox chkBillPayment() {
		// The checkbox must come before its "Bill Payment" label as a sibling.
		return new CheckBox("//label[text()='Bill Payment']/preceding-sibling::input[@type='checkbox']");
	}
	
	public static CheckBox chkMobileAccess() {
		return new CheckBox("//label[text()='Mobile Access']/preceding-sibling::input[@type='checkbox']");
	}
	
	public static TextField tfFirstName() {
		return new TextField("//input[@id='firstname']");
	}
	
 	public static Link adminPermAccordionTab() {
		return new Link("//div[starts-with(@id,'header') and text()='Administration Permissions']");
	}
 	
 	public static Button btnViewPaymentAndReporting() {
 		return new Button("//a[text()='View Payments and Reporting']");
 	}
 	
	public static Link iPayBillPaymentPermissionTab() {
		// Matched by the div's whole text, so the "Bill Payment Permissions" tab does not match
		// this one.
		return new Link("//div[text()='iPay Bill Payment Permissions']");
	}
	
	public static Link lnkBillPaymentPermission() {
		return new Link("//div[text()='Bill Payment Permissions']");
	}
	
	public static Button btnDone() {
		return new Button("//a[text()='Done']");
	}
	
	public static Button btnSave() {
		return new Button("//a[text()='Save']");
	}
}
