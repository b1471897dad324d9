/*
 * Opens WRACTIVITY by anchor text: open() clicks it only when exists() finds it, waits for page
 * readiness, and otherwise throws.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

public class WRActivity {
	
	public static boolean exists() {
		if (NavigationMenu_PortalDSI.lnkWRACTIVITY().exists())
			return true;
		else
			return false;

	}

	public static void open() throws Exception {
		if (exists() == true) {
			NavigationMenu_PortalDSI.lnkWRACTIVITY().click();
			Browser.waitForReady();
			return;
		} else
			throw new Exception("WRACTIVITY navigation menu hyperlink was NOT found.");
	}

}
