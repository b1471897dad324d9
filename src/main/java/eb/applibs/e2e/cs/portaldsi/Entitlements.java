/*
 * Reaches the Entitlements screen through its navigation menu link. exists reports whether the
 * link is present; open clicks the link and waits for the browser to be ready, or throws an
 * exception when it is absent.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

@SuppressWarnings("unused")
public class Entitlements {

    public static boolean exists() {
        if (NavigationMenu_PortalDSI.lnkEntitlements().exists()) {
            return true;
        }
        return false;
    }

    public static void open() throws Exception {
        if (exists()) {
            NavigationMenu_PortalDSI.lnkEntitlements().click();
            Browser.waitForReady();
        } else {
            throw new Exception("Entitlements navigation menu hyperlink was NOT found.");
        }
    }

}
