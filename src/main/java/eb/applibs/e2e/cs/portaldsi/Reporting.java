/*
 * Opens the menu entry matched by list-item id IR: open() clicks it after exists() confirms it,
 * waits for readiness, otherwise throws.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

public class Reporting
{

	public static boolean exists()
	{
		if (NavigationMenu_PortalDSI.lnkReporting().exists())
			return true;
		else
			return false;

	}

	public static void open() throws Exception
	{
		if (exists() == true)
		{
			NavigationMenu_PortalDSI.lnkReporting().click();
			Browser.waitForReady();
			return;
		}
		else
			throw new Exception("Reports navigation menu hyperlink was NOT found.");
	}
}
