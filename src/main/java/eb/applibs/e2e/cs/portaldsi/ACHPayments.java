/*
 * Reaches the ACHPayments screen through its menu link. exists checks only that the link is
 * present; open clicks the link and waits for the browser to be ready, or throws when the link is
 * absent.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

@SuppressWarnings("unused")
public class ACHPayments {

    public static boolean exists() {
        if (NavigationMenu_PortalDSI.lnkACHPayments().exists()) {
            return true;
        }
        return false;
    }

    public static void open() throws Exception {
        if (exists()) {
            NavigationMenu_PortalDSI.lnkACHPayments().click();
            Browser.waitForReady();
        } else {
            throw new Exception("ACHPayments navigation menu hyperlink was NOT found.");
        }
    }
}
