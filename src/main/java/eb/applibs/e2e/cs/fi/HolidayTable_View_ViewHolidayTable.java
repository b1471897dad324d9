package eb.applibs.e2e.cs.fi;

import core.libs.Log;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.Table;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

/**
 * Views a Holiday Table
 */

public class HolidayTable_View_ViewHolidayTable {

	public static String sPageHeader = "View Holiday Table";

	/** Select a holiday table. */
	public static Table tblViewHolidayTable() {
		// Returns the body rows of the data table, not the table element.
		return new Table("//table[@class='dataTable']/tbody/tr");
	}

	/** Holiday Table > View > Help */
	public static Link lnkHelp() {
		return new Link("//a[text()='Help']");
	}

	/** Holiday Table > View */
	public static StaticText stPageTitle() {
		// The union matches the title in either page layout, whichever is present.
		return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}

	/** Check page existence. */
	public static boolean exists() {
		if (stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader)) {
			return true;
		} else {
			return false;
		}
	}

	/** open 'View Holiday Table' page. */
	public static void open() throws Exception {
		// Does nothing when the page is already shown.
		if (!exists()) {
			if (NavigationMenu.lnkHolidayTable().exists()) {
				NavigationMenu.lnkHolidayTable().click();
				// Clicked straight after the holiday table link, with no wait for the top menu.
				TopMenu.lnkView().click();
				// Wait for the page to appear.
				if (stPageTitle().waitForExistence(Log.giAutomationLongTO) == false) {
					Log.errorHandler("Page " + sPageHeader + " did NOT open after clicking on " + "view link" + " Waited "
							+ Log.giAutomationLongTO + "seconds.");
				} else {
					Log.logScriptInfo("Navigate to " + sPageHeader + " page.");
				}
			} else {
				throw new Exception("View link was NOT found.");
			}
		}// Otherwise we are already there.
	}
}
