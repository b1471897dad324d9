/*
 * Base for the monitor subpages. A subclass sets the static submenu label and page header; this
 * open() then reads the monitor menu's div id from the top menu link's mouse-over attribute and
 * clicks the submenu entry with that label.
 */
package eb.applibs.e2e.cs.cust;

import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Link;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

public class StopsAndInquiries_Monitor extends
		Stops_and_Inquiries {

	/**
	 * Shared by every monitor subclass and null until one of their init() methods runs; the most
	 * recent init() wins.
	 */
	public static String sSubmenu, sPageHeader;

	private static Link lnkMonitorSubmenu() {
		String sMonitorMenu = "";
		// Retrieve the Monitor menu div id
		sMonitorMenu = SeleniumCore.getBrowser().getAttribute(
				TopMenu.lnkMonitor().sLocator + "/@onmouseover");
		// Takes the text after the first single quote and stops before the character just ahead of
		// the first comma. For f('m1',e) the bounds are 3 and 5, giving m1. Without a quote or
		// comma the bounds are invalid and substring throws.
		sMonitorMenu = sMonitorMenu.substring(sMonitorMenu.indexOf('\'') + 1,
				sMonitorMenu.indexOf(',') - 1);

		return new Link("//div[@id='" + sMonitorMenu + "']/div[text()='"
				+ sSubmenu + "']");
	}

	// Monitor Page is verified in Monitor Subpages
	static public boolean exists() {
		// Verify the Page Title
		return stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader);
	}

	static public void open() throws Exception {
		// Navigate to the page
		if (!exists()) {
			if (TopMenu.lnkMonitor().exists())
				lnkMonitorSubmenu().click();
			else if (NavigationMenu.lnkStopsandInquiries().exists()) {
				Stops_and_Inquiries.open();
				lnkMonitorSubmenu().click();
			} else
				throw new Exception("Submenu Monitor > " + sSubmenu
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
