/*
 * Locates the widgets of the Entitlements Search Role page used for editing roles, and of the edit
 * form reached from its results. open first runs init, which writes the page header, sub-header
 * and submenu name into static fields inherited from Role, and then hands navigation to Role.open.
 */
package eb.applibs.e2e.cs.common;

import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class Ent_Role_Edit_SearchRole extends Role{
		
	// LINKS
	public static Link lnkRoleByRoleName(String roleName)
	{
			// Matches any link whose text equals the role name exactly, so a result list with two
			// equal names gives more than one match.
			return new Link("//a[text()='"+roleName+"']");
	}
	
	public static TextField txtFieldByNameAndValue(String txtFieldName, String txtValue){
		// Picks a text input by both its name and its current value, so it stops matching once
		// that value is changed.
		return new TextField("//input[@value='"+txtValue+"' and @type='text' and @name='"+txtFieldName+"']");
	}
	
	// BUTTONS
	public static Button btnSubmit(){
		return new Button("//a[text()='Submit']");
	}
	
	//Static Texts
	public static StaticText stMessageEditRoleSuccessful(String roleName){
		return new StaticText("Role \""+roleName+"\" has been edited successfully");					
	}
	
	// Check Boxes
	public static CheckBox chkAdministration(){
		return new CheckBox("ENT_C_G1");	
	}
	
	public static CheckBox chkPasswordMaintenance(){
		return new CheckBox("ENT_C_FEA5FUNC5");	
	}
	
	public static Button btnSearchRole(){
		return new Button("//a[text()='Search Role(s)']");
		
	}
	
	public static StaticText stStatus(String sStatusType){
		return new StaticText("//div[@id='content']/table//td[text()='"+sStatusType+"']");
	}
	
	public static Button btnReset() {
		return new Button("//a[text()='Reset']");
	}
	
	// TXTs
	public static TextField txtRoleName(){
		return new TextField("RoleName");
	}
	
	public static TextField txtRoleNameInEditForm(){
		return new TextField("roleName");
	}
	
	// LIST BOXes
	public static ListBox lstStatusDesc(){
		return new ListBox("StatusDesc");
	}
	
	/**
	 * These fields are static and shared through Role, and the View search page's init overwrites
	 * them, so init must run right before each Role.open.
	 */
	public static void init() {
		sPageHeader = "Entitlements > Search Role";
		sPageSubHeader = "Use the search below to find the role you wish to edit. % = wild card search";
		sSubmenu ="Edit";
	}
	
	public static void open() throws Exception {
		init();
		Role.open();
	}
}
