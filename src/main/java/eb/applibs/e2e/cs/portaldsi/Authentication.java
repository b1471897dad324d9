/*
 * Reaches the Authentication screen through its navigation menu link. exists checks only that the
 * link is present; open clicks it and waits for the browser, or throws an exception if the link is
 * missing.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

@SuppressWarnings("unused")
public class Authentication {

    public static boolean exists() {
        if (NavigationMenu_PortalDSI.lnkAuthentication().exists()) {
            return true;
        }
        return false;
    }

    public static void open() throws Exception {
        if (exists()) {
            NavigationMenu_PortalDSI.lnkAuthentication().click();
            Browser.waitForReady();
        } else {
            throw new Exception("Authentication navigation menu hyperlink was NOT found.");
        }
    }
}
