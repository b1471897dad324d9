package eb.applibs.e2e.cs.host;

import core.webwidgets.Button;
import core.webwidgets.CheckBox;

import eb.applibs.e2e.common.AdministrationUI;

public class Ent_Host_CustomerLookup {
	// Page related variable
	public static String sPageHeader = "Customer Lookup";
	
	// Page related widgets
	public static CheckBox chkFirstCustomer() {
		// This matches the first body row of every table on the page, not only the results table.
		return new CheckBox("//table//tbody/tr[1]/td/input[@type='checkbox']");
	}
	
	public static Button btnSubmit() {
		return new Button("//a[text()='Submit']");
	}
	
	public static Button btnSearchCustomer() {
		return new Button("//a[text()='Search Customer(s)']");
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
