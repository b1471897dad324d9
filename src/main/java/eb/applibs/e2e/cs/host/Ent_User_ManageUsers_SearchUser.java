/*
 * Page object for the Entitlements user search, entered via the Manage Users submenu. open sets
 * the static header and submenu fields inherited from User before User.open navigates.
 * openHostUser then searches or pages to a user and clicks that user's row link.
 */
package eb.applibs.e2e.cs.host;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import eb.applibs.e2e.cs.common.User;

public class Ent_User_ManageUsers_SearchUser extends User {
	public static ListBox lstUserType() {
		return new ListBox("//select[@name='usertype']");
	}
	
	/**
	 * The ID is upper-cased before it is matched against the cell text, so "abc" matches a row
	 * whose cell reads ABC.
	 */
	public static Link lnkHostUser(String sHostUserID) {
		return new Link("//tr[td[text()='"+sHostUserID.toUpperCase()+"']]//a");
	}
	
	public static Link lnkContainer() {
		return new Link("//div[@id='pagination']//div[@id='linksContainer']/a");
	}
	
	public static TextField tfUserId() {
		return new TextField("//input[@id='userid']");
	}
	
	public static Button btnAdd() {
		return new Button("link=Add");
	}
	
	public static Button btnSearchUser() {
		return new Button("//a[text()='Search User(s)']");
	}

	public static void init() {
		sPageHeader = "Entitlements > Search User";
		sSubmenu = "Manage Users";
	}

	public static void open() throws Exception {
		init();
		User.open();
	}
	
	public static void openHostUser(String sUserName) {
		if(Ent_User_ManageUsers_SearchUser.btnSearchUser().exists()) {
			Ent_User_ManageUsers_SearchUser.tfUserId().setText(sUserName);
			Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
		} else if (Ent_User_ManageUsers_SearchUser.lnkContainer().exists()) {
			Ent_User_ManageUsers_SearchUser.lnkContainer().click();
		}
		Browser.waitForReady();
		
		if(Ent_User_ManageUsers_SearchUser.lnkHostUser(sUserName).exists()) {
			Ent_User_ManageUsers_SearchUser.lnkHostUser(sUserName).click();
		} else {
			Log.errorHandler(sUserName+" is not exist on the UI");
		}
	}
	
}
