/*
 * Opens Transfers through its id-or-text menu link: open() clicks once exists() finds it, waits
 * for page readiness, and otherwise throws.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

public class Transfers
{

	public static boolean exists()
	{
		if (NavigationMenu_PortalDSI.lnkTransfers().exists())
			return true;
		else
			return false;
	}

	public static void open() throws Exception
	{
		if (exists() == true)
		{
			NavigationMenu_PortalDSI.lnkTransfers().click();
			Browser.waitForReady();
			return;
		}
		else
			throw new Exception("Transfers navigation menu hyperlink was NOT found.");
	}

}
