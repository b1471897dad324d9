/*
 * Reaches the BalanceInquiry screen through its navigation menu link. exists reports whether the
 * link is present; open clicks it and then waits for the browser to be ready, or throws an
 * exception when it is absent.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

@SuppressWarnings("unused")
public class BalanceInquiry {

    public static boolean exists() {
        if (NavigationMenu_PortalDSI.lnkBalanceInquiry().exists()) {
            return true;
        }
        return false;
    }

    public static void open() throws Exception {
        if (exists()) {
            NavigationMenu_PortalDSI.lnkBalanceInquiry().click();
            Browser.waitForReady();
        } else {
            throw new Exception("BalanceInquiry navigation menu hyperlink was NOT found.");
        }
    }

}
