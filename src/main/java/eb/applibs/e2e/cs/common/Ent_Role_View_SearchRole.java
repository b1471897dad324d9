/*
 * Locates the widgets of the Entitlements Search Role page used for viewing roles; open sets the
 * inherited static header, sub-header and submenu fields to the View values and then calls
 * Role.open.
 */
package eb.applibs.e2e.cs.common;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class Ent_Role_View_SearchRole extends Role{
	
	//BUTTONS
	public static Button btnSearchRole(){
		return new Button("//a[text()='Search Role(s)']");
		
	}
	
	// LINKS
	public static Link lnkRoleByRoleName(String roleName)
	{
			return new Link("//a[text()='"+roleName+"']");
	}
	
	// TXTs
	public static TextField txtRoleName(){
		return new TextField("RoleName");
		
	}
	
	public static Button btnReset(){
		return new Button("//a[text()='Reset']");
		
	}
	
	public static StaticText stRolename(String roleName){
		// The role name itself is used as the locator.
		return new StaticText(roleName);
	}
	
	public static StaticText stPwdMaintenance(){
		return new StaticText("Password Maintenance");
	}
	
	/**
	 * Only the sub-header wording and the submenu differ from the Edit search page; the header is
	 * the same.
	 */
	public static void init() {
		sPageHeader = "Entitlements > Search Role";
		sPageSubHeader = "Use the search below to find the role you wish to view. % = wild card search";
		sSubmenu ="View";
	}
	
	public static void open() throws Exception {
		init();
		Role.open();
	}
}
