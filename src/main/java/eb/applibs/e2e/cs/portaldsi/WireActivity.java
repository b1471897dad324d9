/*
 * Opens the list-item entry with id WRACTIVITY: open() clicks it after exists() finds it, waits
 * for page readiness, otherwise throws.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

public class WireActivity
{

	public static boolean exists()
	{
		if (NavigationMenu_PortalDSI.lnkWireActivity().exists())
			return true;
		else
			return false;
	}

	public static void open() throws Exception
	{
		if (exists() == true)
		{
			NavigationMenu_PortalDSI.lnkWireActivity().click();
			Browser.waitForReady();
			return;
		}
		else
			throw new Exception("WireActivity navigation menu hyperlink was NOT found.");
	}
}
