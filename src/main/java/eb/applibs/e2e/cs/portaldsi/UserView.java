/*
 * Opens User View by exact anchor text: open() clicks it after exists() confirms it, waits for
 * page readiness, and otherwise throws.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

public class UserView
{
	public static boolean exists()
	{
		if (NavigationMenu_PortalDSI.lnkUserView().exists())
			return true;
		else
			return false;
	}

	public static void open() throws Exception
	{
		if (exists() == true)
		{
			NavigationMenu_PortalDSI.lnkUserView().click();
			Browser.waitForReady();
			return;
		} 
		else
			throw new Exception("UserView navigation menu hyperlink was NOT found.");
	}
	
}
