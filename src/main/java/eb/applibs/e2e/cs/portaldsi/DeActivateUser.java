/*
 * Opens the DeActivateUser screen from the navigation menu, and
 * DeactivateUser_EnterDataforDeactivationDate.open uses it. exists checks for the menu link; open
 * clicks it and waits for the browser, or throws when the link is missing.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

@SuppressWarnings("unused")
public class DeActivateUser {

    public static boolean exists() {
        if (NavigationMenu_PortalDSI.lnkDeactivateUser().exists()) {
            return true;
        }
        return false;
    }

    public static void open() throws Exception {
        if (exists()) {
            NavigationMenu_PortalDSI.lnkDeactivateUser().click();
            Browser.waitForReady();
        } else {
            throw new Exception("DeActivateUser navigation menu hyperlink was NOT found.");
        }
    }
}
