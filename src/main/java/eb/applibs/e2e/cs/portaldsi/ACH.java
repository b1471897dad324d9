/*
 * Reaches the ACH screen through its navigation menu link. exists only reports whether that link
 * is present; open clicks it and waits for the browser, or throws if the link is missing.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

@SuppressWarnings("unused")
public class ACH {

    public static boolean exists() {
        if (NavigationMenu_PortalDSI.lnkACH().exists()) {
            return true;
        }
        return false;
    }

    public static void open() throws Exception {
        if (exists()) {
            NavigationMenu_PortalDSI.lnkACH().click();
            Browser.waitForReady();
        } else {
            throw new Exception("ACH navigation menu hyperlink was NOT found.");
        }
    }

}
