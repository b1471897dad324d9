/*
 * Locators and navigation for the message options page, reached from the Secure Messaging menu
 * through a top menu link.
 */
package eb.applibs.e2e.cs.fi;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

public class SecureMsg_AccessMsgOptions extends SecureMessaging {

	public static String sPageHeader = "Secure Message Options";

	public static Link lnkAccessMsgOptions() {
		return new Link("//a[text()=' | Access Message Options ']");
	}

	public static Button btnAddMsgType() {
		return new Button("//a[text()='Add Message Type']");
	}

	public static Button btnDeleteMsgType() {
		return new Button("//a[@id='deletemessagetypelist' and @class='']");
	}

	public static TextField tfDisclaimerFooter() {
		return new TextField("//textarea[@name='Disclaimer']");
	}

	public static Button btnSaveMsgOptions() {
		return new Button("//a[text()='Save Message Options']");
	}

	public static Button btnCancel() {
		return new Button("//a[text()='Cancel']");
	}

	public static CheckBox chkMsg(String sShortMsg) {
		// Finds the link whose text equals sShortMsg, steps up to its cell, and takes the checkbox
		// in an earlier cell of the same row.
		return new CheckBox("//td/a[text()='" + sShortMsg + "']/../preceding-sibling::td/input[@type='checkbox']");
	}

	/**
	 * Hides the inherited title locator with one limited to customTitle, so exists here never
	 * matches the navbar cell.
	 */
	public static StaticText stPageTitle() {
		return new StaticText("//div[@id='customTitle']");
	}

	public static boolean exists() {
		if (stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader)) {
			return true;
		} else {
			return false;
		}
	}

	public static void open() throws Exception {
		if (!exists()) {
			// Tests the menu link directly rather than calling SecureMessaging.exists, which may
			// click Administration; SecureMessaging.open still calls SecureMessaging.exists, not
			// this class's.
			if (NavigationMenu.lnkSecureMessaging().exists()) {
				SecureMessaging.open();
				TopMenu.lnkAccessMessageOptions().click();
				// Wait for the page to appear.
				if (stPageTitle().waitForExistence(Log.giAutomationLongTO) == false) {
					Log.errorHandler("Page " + sPageHeader + " did NOT open after clicking on " + "Access Message Options" + " Waited "
							+ Log.giAutomationLongTO + "seconds.");
				} else {
					Log.logScriptInfo("Navigate to " + sPageHeader + " page.");
				}
			} else {
				throw new Exception("Secure Messaging link was NOT found.");
			}
		}
	}

}
