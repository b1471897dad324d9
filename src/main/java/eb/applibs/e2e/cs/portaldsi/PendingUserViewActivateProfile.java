/*
 * Opens the Pending User/View Active Profile entry by exact anchor text: open() clicks it once
 * exists() finds it, waits for readiness, otherwise throws.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

public class PendingUserViewActivateProfile {

	public static boolean exists() {
		if (NavigationMenu_PortalDSI.lnkPendingUserViewActiveProfile().exists())
			return true;
		else
			return false;
	}

	public static void open() throws Exception {
		if (exists() == true) {
			NavigationMenu_PortalDSI.lnkPendingUserViewActiveProfile().click();
			Browser.waitForReady();
			return;
		} else
			throw new Exception("PendingUserViewActiveProfile navigation menu hyperlink was NOT found.");
	}
}
