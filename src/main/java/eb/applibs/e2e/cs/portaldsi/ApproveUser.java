/*
 * Opens the ApproveUser screen from the navigation menu, and EnterData_ApproveUser.open uses it.
 * exists checks for the menu link; open clicks it and waits for the browser to be ready, or throws
 * when the link is absent.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

@SuppressWarnings("unused")
public class ApproveUser {

    public static boolean exists() {
        if (NavigationMenu_PortalDSI.lnkApproveUser().exists()) {
            return true;
        }
        return false;
    }

    public static void open() throws Exception {
        if (exists()) {
            NavigationMenu_PortalDSI.lnkApproveUser().click();
            Browser.waitForReady();
        } else {
            throw new Exception("ApproveUser navigation menu hyperlink was NOT found.");
        }
    }
}
