/*
 * Reuses the customer search page's locators for the edit flow, adding the edit success message
 * and a mobile-access checkbox.
 */
package eb.applibs.e2e.cs.common;

import core.webwidgets.CheckBox;
import core.webwidgets.StaticText;

public class Ent_Customer_Edit_SearchCustomer extends Ent_Customer_View_SearchCustomer{
	public static StaticText stCustSuccessEdit(String sCust){
		return new StaticText("Customer "+sCust+" successfully edited");
	}
	
	public static CheckBox chkMobileAccess(){
		return new CheckBox("//label[text()='Mobile Access']/preceding-sibling::input[@type='checkbox']");
	}
	
	public static void init()
	{
		sPageHeader = "Entitlements > Search Customer";
		sPageSubHeader = "Use the search below to find the customer you wish to edit. % = wild card search";
		sSubmenu = "Edit";
	}
	
	public static void open() throws Exception 
	{
		init();
		// Calls Customer.open directly, because going through the parent's open would run the
		// parent's init and overwrite the edit values just set.
		Customer.open();
	}

}
