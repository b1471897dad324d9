/*
 * Reuses the search page widgets, but init selects the View submenu before User.open navigates.
 */
package eb.applibs.e2e.cs.host;

import eb.applibs.e2e.cs.common.User;

public class Ent_User_View_SearchUser extends Ent_User_ManageUsers_SearchUser {

	public static void init() {
		sPageHeader = "Entitlements > Search User";
		sSubmenu = "View";
	}

	public static void open() throws Exception {
		init();
		User.open();
	}
}
