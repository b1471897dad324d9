/*
 * Reaches a screen through the lnkCheck menu link. exists reports whether that link is present;
 * open clicks it and waits for the browser, or throws an exception naming Check when it is absent.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

@SuppressWarnings("unused")
public class Cust_Check {

    public static boolean exists() {
        if (NavigationMenu_PortalDSI.lnkCheck().exists()) {
            return true;
        }
        return false;
    }

    public static void open() throws Exception {
        if (exists()) {
            NavigationMenu_PortalDSI.lnkCheck().click();
            Browser.waitForReady();
        } else {
            throw new Exception("Check navigation menu hyperlink was NOT found.");
        }
    }
}
