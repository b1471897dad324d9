/*
 * Opens Online Statements through the shared menu link: open() clicks it only after exists() finds
 * it, then waits for readiness, otherwise throws.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

public class OnlineStatements {

	public static boolean exists() {
		if (NavigationMenu_PortalDSI.lnkOnlineStatements().exists())
			return true;
		else
			return false;
	}

	public static void open() throws Exception {
		if (exists() == true) {
			NavigationMenu_PortalDSI.lnkOnlineStatements().click();
			Browser.waitForReady();
			return;
		} else
			throw new Exception("OnlineStatements navigation menu hyperlink was NOT found.");
	}
}
