/*
 * Base for the stop payment subpages. A subclass's init() sets the static submenu label and
 * header. open() reads the stop payments menu div id from the top menu link's mouse-over
 * attribute, clicks the matching submenu entry and waits for the title.
 */
package eb.applibs.e2e.cs.cust;

import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Link;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

public class StopsAndInquiries_StopPmts extends
		Stops_and_Inquiries {

	/**
	 * Separate from the monitor base's fields of the same names, and set only through a stop
	 * payment subclass's init().
	 */
	public static String sSubmenu, sPageHeader;

	private static Link lnkStopPmtsSubmenu() {
		String sStopPmtsMenu = "";
		// Retrieve the Stop Payments menu div id
		sStopPmtsMenu = SeleniumCore.getBrowser().getAttribute(
				TopMenu.lnkStopPayments().sLocator + "/@onmouseover");
		// Same extraction as the monitor menu: the text after the first single quote, ending
		// before the character just ahead of the first comma.
		sStopPmtsMenu = sStopPmtsMenu.substring(
				sStopPmtsMenu.indexOf('\'') + 1, sStopPmtsMenu.indexOf(',') - 1);

		return new Link("//div[@id='" + sStopPmtsMenu + "']/div[text()='"
				+ sSubmenu + "']");
	}

	static public boolean exists() {
		// Verify the Page Title
		return stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader);
	}

	static public void open() throws Exception {
		// Navigate to the page
		if (!exists()) {
			if (TopMenu.lnkStopPayments().exists())
				lnkStopPmtsSubmenu().click();
			else if (NavigationMenu.lnkStopsandInquiries().exists()) {
				Stops_and_Inquiries.open();
				lnkStopPmtsSubmenu().click();
			} else
				throw new Exception("Submenu Stop Payments > " + sSubmenu
						+ " was NOT found.");

			if (stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
				Log.logScriptInfo("Navigate to " + sPageHeader + " page.");
			} else {
				Log.errorHandler("Page " + sPageHeader
						+ " did NOT open after clicking on " + sSubmenu
						+ " submenu." + " Waited " + Log.giAutomationLongTO
						+ "seconds.");
			}
		}
	}
}
