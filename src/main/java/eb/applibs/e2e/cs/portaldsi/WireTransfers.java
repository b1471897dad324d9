/*
 * Opens the list-item entry with id WIRE, unlike Wire's anchor-text match: open() clicks after
 * exists() confirms it, waits, otherwise throws.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

public class WireTransfers
{

	public static boolean exists()
	{
		if (NavigationMenu_PortalDSI.lnkWireTransfers().exists())
			return true;
		else
			return false;

	}

	public static void open() throws Exception
	{
		if (exists() == true)
		{
			NavigationMenu_PortalDSI.lnkWireTransfers().click();
			Browser.waitForReady();
			return;
		}
		else
			throw new Exception("Wire Transfers navigation menu hyperlink was NOT found.");
	}
}
