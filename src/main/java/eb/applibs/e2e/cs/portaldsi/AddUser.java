/*
 * Opens the AddUser screen from the navigation menu, and AddUser_EnterData_AddUser.open uses it.
 * exists checks that the menu link is present; open clicks it and waits for the browser, or throws
 * if the link is missing.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

@SuppressWarnings("unused")
public class AddUser {

    public static boolean exists() {
        if (NavigationMenu_PortalDSI.lnkAddUser().exists()) {
            return true;
        }
        return false;
    }

    public static void open() throws Exception {
        if (exists()) {
            NavigationMenu_PortalDSI.lnkAddUser().click();
            Browser.waitForReady();
        } else {
            throw new Exception("AddUser navigation menu hyperlink was NOT found.");
        }
    }
}
