package eb.applibs.e2e.cs.host;

import core.webwidgets.Button;
import core.webwidgets.CheckBox;

import eb.applibs.e2e.common.AdministrationUI;

public class Ent_Host_UserLookup {
	// Page related variable
	public static String sPageHeader = "User Lookup";
	
	// Page related widgets
	public static CheckBox chkFirstFIUSer() {
		// This locator is the same as chkFirstCustUser's, so both methods find the same first-row
		// checkbox of whichever table comes first.
		return new CheckBox("//table//tbody/tr[1]/td/input[@type='checkbox']");
	}
	
	public static Button btnSearchCustomers() {
		return new Button("//a[text()='Search Customer(s)']");
	}
	
	public static CheckBox chkFirstCustUser() {
		return new CheckBox("//table//tbody/tr[1]/td/input[@type='checkbox']");
	}
	
	public static Button btnSubmit() {
		return new Button("//a[text()='Submit']");
	}
	
	/*
	 * The page exists if 
	 *     the page header widget exists on it and 
	 *     the text of the page header widget equals to the page header variable 
	 */
	public static boolean exists() {		
		// This is an exact, case-sensitive match on the header text.
		if (AdministrationUI.stPageHeader().exists() 
			&& AdministrationUI.stPageHeader().getText().equals(sPageHeader)) {
			return true;
		}
		
		return false;
	}
}
