/*
 * Opens Positive Pay through its menu link: open() clicks only after exists() finds it, waits for
 * page readiness, and otherwise throws.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

public class PositivePay
{

	public static boolean exists()
	{
		if (NavigationMenu_PortalDSI.lnkPositivePay().exists())
			return true;
		else
			return false;

	}

	public static void open() throws Exception
	{
		if (exists() == true)
		{
			NavigationMenu_PortalDSI.lnkPositivePay().click();
			Browser.waitForReady();
			return;
		}
		else
			throw new Exception("PositivePay navigation menu hyperlink was NOT found.");
	}
}
