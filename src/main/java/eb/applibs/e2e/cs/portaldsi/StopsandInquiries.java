/*
 * Opens the menu entry with list-item id Check: open() clicks it only after exists() finds it,
 * waits for readiness, otherwise throws.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

public class StopsandInquiries
{
	public static boolean exists()
	{
		if (NavigationMenu_PortalDSI.lnkStopsandInquiries().exists())
			return true;
		else
			return false;
	}

	public static void open() throws Exception
	{
		if (exists() == true)
		{
			NavigationMenu_PortalDSI.lnkStopsandInquiries().click();
			Browser.waitForReady();
			return;
		}
		else
			throw new Exception("StopsandEnquiries navigation menu hyperlink was NOT found.");
	}
}
