/*
 * Reaches the DashBoard screen through its navigation menu link. exists checks only that the link
 * is present; open clicks it and waits for the browser to be ready, or throws if the link is
 * missing.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

@SuppressWarnings("unused")
public class DashBoard {

    public static boolean exists() {
        if (NavigationMenu_PortalDSI.lnkDashBoard().exists()) {
            return true;
        }
        return false;
    }

    public static void open() throws Exception {
        if (exists()) {
            NavigationMenu_PortalDSI.lnkDashBoard().click();
            Browser.waitForReady();
        } else {
            throw new Exception("DashBoard navigation menu hyperlink was NOT found.");
        }
    }
}
