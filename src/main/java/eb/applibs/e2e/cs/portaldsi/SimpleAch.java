/*
 * Opens the SIMPLEACH entry by anchor text: open() clicks it once exists() finds it, waits for
 * page readiness, and otherwise throws.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

public class SimpleAch {

	public static boolean exists() {
		if (NavigationMenu_PortalDSI.lnkSIMPLEACH().exists())
			return true;
		else
			return false;
	}

	public static void open() throws Exception {
		if (exists() == true) {
			NavigationMenu_PortalDSI.lnkSIMPLEACH().click();
			Browser.waitForReady();
			return;
		} else
			throw new Exception("SIMPLEACH navigation menu hyperlink was NOT found.");

	}
}
