/*
 * Reaches the Home screen through its navigation menu link. exists checks that the link is
 * present; open clicks it and waits for the browser, or throws an exception when the link is
 * missing.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

@SuppressWarnings("unused")
public class Home {

    public static boolean exists() {
        if (NavigationMenu_PortalDSI.lnkHome().exists()) {
            return true;
        }
        return false;
    }

    public static void open() throws Exception {
        if (exists()) {
            NavigationMenu_PortalDSI.lnkHome().click();
            Browser.waitForReady();
        } else {
            throw new Exception("Home navigation menu hyperlink was NOT found.");
        }
    }
}
