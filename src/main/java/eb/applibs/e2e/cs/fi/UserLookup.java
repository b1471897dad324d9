/*
 * Locators for the User Lookup page: first-row checkboxes, the user ID cell, search and submit
 * buttons, and a header check.
 */
package eb.applibs.e2e.cs.fi;

import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;

public class UserLookup {

	public static CheckBox chkFirstFIUser() {
		return new CheckBox("//input[@type='checkbox' and @name='ROW_1']");
	}

	public static StaticText stUserID() {
		// Third cell of the first body row in table-1.
		return new StaticText("//table[@id='table-1']/tbody/tr[1]/td[3]");
	}

	/**
	 * Same locator as chkFirstFIUser; both select the checkbox named ROW_1, whatever user type the
	 * results list.
	 */
	public static CheckBox chkFirstCustUser() {
		return new CheckBox("//input[@type='checkbox' and @name='ROW_1']");
	}

	public static Button btnSubmit() {
		return new Button("//a[text()='Submit']");
	}

	public static Button btnSearchCustomers() {
		return new Button("//a[text()='Search Customer(s)']");
	}

	public static String sPageHeader = "User Lookup";

	public static TextField tfUserID() {
		return new TextField("//input[@name='user_id']");
	}

	public static boolean exists() {
		if (AdministrationUI.stPageHeader().exists() && AdministrationUI.stPageHeader().getText().equals(sPageHeader)) {
			return true;
		} else {
			return false;
		}
	}
}
