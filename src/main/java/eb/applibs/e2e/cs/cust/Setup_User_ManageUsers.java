package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;

import eb.applibs.e2e.cs.common.CustomerUI;

//
// Locator Function Library for: SETUP USER MANAGE USER page
//

public class Setup_User_ManageUsers {
	// Buttons / Links
	public static Button btnAddUser() { return new Button("//a[text()='Add User']"); }
	public static Button btnClearUserLogin() { return new Button("//a[text()='Clear User Login']"); }
	public static Button btnSearchUser() { return new Button("//a[text()='Search User(s)']"); }
	public static Link lnkFirstPageLink() { return new Link("//div[@id='linksContainer']/a[1]"); }
	public static Link lnkUserNameForFirstComponentInSearchResult() { 
		// Column 2 of the first body row. The second-row variant below needs at least two results.
		return new Link("//div[@id='content']/table//tbody/tr[1]/td[2]/a"); 
	}
	public static Link lnkUserNameForSecondComponentInSearchResult() { 
		return new Link("//div[@id='content']/table//tbody/tr[2]/td[2]/a"); 
	}
	public static Link lnkEntitlementsReportsForFirstComponentInSearchResult() { 
		// Column 7 of the first row holds the entitlements report link.
		return new Link("//div[@id='content']/table//tbody/tr[1]/td[7]/a"); 
	}
		
	// CheckBoxes
	public static CheckBox chkSelectFirstUser() { return new CheckBox("//input[@name='CB_1']"); }
	public static CheckBox chkSelectAllUsers() { return new CheckBox("//input[@name='selectall']"); }

	

	/**
	 * Expected title of this page.
	 */
	
	public static String sPageHeader = "Entitlements > Search User";

	
	/**
	 * Verifies whether the Manage User page is open or not.
	 * @return true if the Page Title exists else false  
	 */
	public static boolean exists() {
		// The whole breadcrumb text, including ' > ', must match exactly.
		if(CustomerUI.stPageTitle().exists()){
			if(CustomerUI.stPageTitle().getText().equals(sPageHeader)){
				return true;}
		}
		return false;
	}
}
