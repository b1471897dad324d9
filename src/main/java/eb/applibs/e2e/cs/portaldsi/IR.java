/*
 * Reaches a screen through the lnkIR menu link. exists reports whether the link is present; open
 * clicks it and waits for the browser, or throws an exception naming Reports when it is absent.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

@SuppressWarnings("unused")
public class IR {

    public static boolean exists() {
        if (NavigationMenu_PortalDSI.lnkIR().exists()) {
            return true;
        }
        return false;
    }

    public static void open() throws Exception {
        if (exists()) {
            NavigationMenu_PortalDSI.lnkIR().click();
            Browser.waitForReady();
        } else {
            throw new Exception("Reports navigation menu hyperlink was NOT found.");
        }
    }
}
