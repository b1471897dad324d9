/*
 * Opens Quick Payments through the list-item link with id SIMPLEACH: open() clicks once exists()
 * finds it, waits for readiness, otherwise throws.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

public class QuickPayments
{

	public static boolean exists()
	{
		if (NavigationMenu_PortalDSI.lnkQuickPayments().exists())
			return true;
		else
			return false;

	}

	public static void open() throws Exception
	{
		if (exists() == true)
		{
			NavigationMenu_PortalDSI.lnkQuickPayments().click();
			Browser.waitForReady();
			return;
		}
		else
			throw new Exception("QuickPayments navigation menu hyperlink was NOT found.");
	}
}
