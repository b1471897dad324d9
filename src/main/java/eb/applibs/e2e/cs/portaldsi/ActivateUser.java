/*
 * Opens the ActivateUser screen from the navigation menu, and
 * ActivateUser_EnterDataforActivationDate.open relies on it. exists checks for the menu link; open
 * clicks it and waits, or throws when the link is missing.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

@SuppressWarnings("unused")
public class ActivateUser {

    public static boolean exists() {
        if (NavigationMenu_PortalDSI.lnkActivateUser().exists()) {
            return true;
        }
        return false;
    }

    public static void open() throws Exception {
        if (exists()) {
            NavigationMenu_PortalDSI.lnkActivateUser().click();
            Browser.waitForReady();
        } else {
            throw new Exception("ActivateUser navigation menu hyperlink was NOT found.");
        }
    }
}
