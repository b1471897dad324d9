/*
 * Opens the LockUser screen from the navigation menu, and EnterData_LockUnLockUser.open uses it.
 * exists checks for the menu link; open clicks it and waits for the browser, or throws when the
 * link is missing.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

@SuppressWarnings("unused")
public class LockUser {

    public static boolean exists() {
        if (NavigationMenu_PortalDSI.lnkLockUser().exists()) {
            return true;
        }
        return false;
    }

    public static void open() throws Exception {
        if (exists()) {
            NavigationMenu_PortalDSI.lnkLockUser().click();
            Browser.waitForReady();
        } else {
            throw new Exception("LockUser navigation menu hyperlink was NOT found.");
        }
    }
}
