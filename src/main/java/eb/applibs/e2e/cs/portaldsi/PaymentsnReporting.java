/*
 * Opens Payments and Reporting through its anchor-text menu link: open() clicks after exists()
 * confirms it, waits for page readiness, or throws if absent.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

public class PaymentsnReporting {

	public static boolean exists() {
		if (NavigationMenu_PortalDSI.lnkPaymentsandReporting().exists())
			return true;
		else
			return false;

	}

	public static void open() throws Exception {
		if (exists() == true) {
			NavigationMenu_PortalDSI.lnkPaymentsandReporting().click();
			Browser.waitForReady();
			return;
		} else
			throw new Exception("PaymentsnReporting navigation menu hyperlink was NOT found.");
	}
}
