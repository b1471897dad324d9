/*
 * Opens the Setup menu entry, clicking it only after exists() finds it, then waiting for
 * readiness, otherwise throwing; lnkManageUsers locates Manage Users by link text.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;
import core.webwidgets.Link;

public class Setup {
	
	public static Link lnkManageUsers() {
		return new Link("link=Manage Users");
	}

	public static boolean exists() {
		if (NavigationMenu_PortalDSI.lnkSetup().exists())
			return true;
		else
			return false;
	}

	public static void open() throws Exception {
		if (exists() == true) {
			NavigationMenu_PortalDSI.lnkSetup().click();
			Browser.waitForReady();
			return;
		} else
			throw new Exception("Setup navigation menu hyperlink was NOT found.");
	}
	

}
