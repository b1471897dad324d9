/*
 * Reaches the Balances screen through its navigation menu link. exists reports only whether the
 * link is present; open clicks it and waits for the browser, or throws an exception when the link
 * is missing.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

@SuppressWarnings("unused")
public class Balances {

    public static boolean exists() {
        if (NavigationMenu_PortalDSI.lnkBalances().exists()) {
            return true;
        }
        return false;
    }

    public static void open() throws Exception {
        if (exists()) {
            NavigationMenu_PortalDSI.lnkBalances().click();
            Browser.waitForReady();
        } else {
            throw new Exception("Balances navigation menu hyperlink was NOT found.");
        }
    }

}
