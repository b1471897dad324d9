/*
 * Opens User Edit by exact anchor text: open() clicks it after exists() confirms it, waits for
 * page readiness, and otherwise throws.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.libs.Browser;

public class UserEdit
{
	public static boolean exists()
	{
		if (NavigationMenu_PortalDSI.lnkUserEdit().exists())
			return true;
		else
			return false;
	}

	public static void open() throws Exception
	{
		if (exists() == true)
		{
			NavigationMenu_PortalDSI.lnkUserEdit().click();
			Browser.waitForReady();
			return;
		} else
			throw new Exception("UserEdit navigation menu hyperlink was NOT found.");
	}
	

}
