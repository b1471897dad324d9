package eb.applibs.e2e.cs.fi;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

public class SecureMsg_CustomerMsg extends SecureMessaging {

	public static String sPageHeader = "Customer Messages";

	public static TextField tfCurrentPassword() {
		return new TextField("//input[@id='passwd']");
	}

	/** From Date */
	public static TextField tfFromDate() {
		return new TextField("//input[@id='date1']");
	}

	/** Subject */
	public static TextField tfSubject() {
		return new TextField("//input[@name='msgsubject']");
	}

	/** FI Customer Message Date Received Last. */
	public static StaticText stReceivedLastUpdated() {
		// Sixth cell of the first body row of the first matching table on the page.
		return new StaticText("//table//tbody/tr[1]/td[6]");
	}

	/** View Customer Messages > Search */
	public static Button btnSearch() {
		return new Button("//a[text()='Search']");
	}

	/** FI User Message Search Result List. */
	public static Link lnkFirstSearchResult() {
		// Link in the first body row of a table under the header div.
		return new Link("//div[@id='header']//table//tbody/tr[1]/td/a");
	}

	// *********************************** Menu ******************************* //

	/** Secure Messaging */
	public static Link lnkSecureMessaging() {
		return new Link("//a[text()='Secure Messaging']");
	}

	/** Image Collapse / Expand */
	public static Button btnCollapseExpand() {
		return new Button("//img[@id='switch0']");
	}

	// *********************************************************************************************************************//
	// CALENDAR
	// ***********************************************************************************************************************//

	/** Calendar > From */
	public static Button btnFromCalendar() {
		// Calendar icon that follows the From date input (date1).
		return new Button("//input[@id='date1']/following-sibling::img[contains(@src,'calendar.gif')]");
	}

	/** Calendar > To */
	public static Button btnToCalendar() {
		// Calendar icon that follows the To date input (date2).
		return new Button("//input[@id='date2']/following-sibling::img[contains(@src,'calendar.gif')]");
	}

	/** Customer Message Search > Customer Name */
	public static TextField tfCustomerName() {
		return new TextField("//input[@name='customername']");
	}

	/** View and Reply Cust Messages */
	public static Link lnkViewandReplyCustMsgs() {
		// The exact text includes the pipes and spaces around the label.
		return new Link("//a[text()=' | View and Reply Cust Messages ']");
	}

	/**
	 * Uses the inherited union title locator from SecureMessaging.
	 */
	public static boolean exists() {
		if (stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader)) {
			return true;
		} else {
			return false;
		}
	}

	// *********************************************************************************************************************//
	// FUNCTION
	// ***********************************************************************************************************************//

	/**
	 * Navigate to Secure Messaging > View and Reply Customer Messages
	 */
	public static void open() throws Exception {
		// If we are in a different menu, then navigate
		// to Secure Messaging.
		if (!exists()) {
			if (NavigationMenu.lnkSecureMessaging().exists()) {
				SecureMessaging.open();
				TopMenu.lnkViewReplyCustMessages().click();
				// Wait for the page to appear.
				if (stPageTitle().waitForExistence(Log.giAutomationLongTO) == false) {
					Log.errorHandler("Page " + sPageHeader + " did NOT open after clicking on " + "View and Reply Cust Messages" + " Waited "
							+ Log.giAutomationLongTO + "seconds.");
				} else {
					Log.logScriptInfo("Navigate to " + sPageHeader + " page.");
				}
			} else {
				throw new Exception("Secure Messaging link was NOT found.");
			}
		}// Otherwise we are already there.
	}
}
