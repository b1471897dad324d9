/*
 * Page object for the stops and inquiries approval page. It holds an action list box for the first
 * row, the account list box, a Submit anchor, a title check against its own header, and a
 * navigation routine built like the all-activity page's.
 */
package eb.applibs.e2e.cs.cust;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.ListBox;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

public class StopsAndInquiries_Approvals extends
		Stops_and_Inquiries {

	public static String sPageHeader = "Approve Stops and Inquiries";
	
	/**
	 * The select name ends in a zero index, so this targets only the first row's action.
	 */
	public static ListBox lstFirstAction() {
		return new ListBox("//select[@name='ACTION_0']");
	}
	
	public static ListBox lstAccountNumber() {
		return new ListBox("//select[@name='AcctInfo']");
	}

	public static Button btnSubmit() {
		return new Button("//a[text()='Submit']");
	}

	static public boolean exists() {
		// Verify the Page Title
		return stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader);
	}

	static public void open() throws Exception {
		// Navigate to the page
		if (!exists()) {
			// Click Topmenu and then Stops and Inquiries > Approvals
			if (TopMenu.lnkApprovals().exists())
				TopMenu.lnkApprovals().click();
			// Runs independently of the check above, reaching the section through the parent
			// before clicking the Approvals entry.
			if (NavigationMenu.lnkStopsandInquiries().exists()) {
				Stops_and_Inquiries.open();
				TopMenu.lnkApprovals().click();
			}

			if (stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
				Log.logScriptInfo("Navigate to " + sPageHeader + " page.");
			} else {
				Log.errorHandler("Page " + sPageHeader
						+ " did NOT open after clicking on Approvals Topmenu."
						+ " Waited " + Log.giAutomationLongTO + "seconds.");
			}
		}
	}
}
