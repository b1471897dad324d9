/*
 * Opens the anchor whose text is WIRE: open() clicks once exists() confirms it, waits for
 * readiness, and otherwise throws.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

public class Wire
{

	public static boolean exists()
	{
		if (NavigationMenu_PortalDSI.lnkWire().exists())
			return true;
		else
			return false;

	}

	public static void open() throws Exception
	{
		if (exists() == true)
		{
			NavigationMenu_PortalDSI.lnkWire().click();
			Browser.waitForReady();
			return;
		}
		else
			throw new Exception("Wire navigation menu hyperlink was NOT found.");
	}
}
