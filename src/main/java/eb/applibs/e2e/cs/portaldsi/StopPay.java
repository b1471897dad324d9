/*
 * Opens STOPPAY by either list-item id or anchor text: open() clicks after exists() confirms it,
 * waits for readiness, otherwise throws.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

public class StopPay {
	
	public static boolean exists() {
		if (NavigationMenu_PortalDSI.lnkStopPay().exists())
			return true;
		else
			return false;
	}

	public static void open() throws Exception {
		if (exists() == true) {
			NavigationMenu_PortalDSI.lnkStopPay().click();
			Browser.waitForReady();
			return;
		} else
			throw new Exception("STOPPAY navigation menu hyperlink was NOT found.");
	}

}
