package eb.applibs.e2e.pr.alert;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;

public class FI_Admin_AlertChannelsTestPopup {

	/**
	 * Window locator passed to Browser.selectWindow. Nothing here selects another window
	 * afterwards, so callers switch back themselves.
	 */
	public static String sPopup = "name=newWindow";
	public static String sStatusMsg = "Message Sent";
	public static String sPageHeader = "Alert Channels Test";

	public static TextField tfInternetEmailAddress() {
		return new TextField("name=EmailAddr");
	}
	
	public static Button btnSendTestMsg() {
		return new Button("link=Send Test Message");
	}
	
	public static Button btnCancel() {
		return new Button("link=Cancel");
	}
	
	/** Verify if object exists in GUI Frame context */
	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sPageHeader);
	}

	/** Send a test message through the Alert Channels Test popup */
	public static void sendTestMessage(String sEmailAddr) throws Exception {
		
		/** Wait for the window to be loaded */
		Browser.waitForReady();
		
		/** Select the Test AlertChannels Popup */
		Browser.selectWindow(sPopup);
		
		/** Validate the FI Inbox checkbox state and Select it */
		if (!AdministrationUI.chkAdminTab("FI Inbox").ischecked()) {
			// Clicked only when unchecked, so repeated runs leave both channels checked instead of
			// toggling them.
			AdministrationUI.chkAdminTab("FI Inbox").click();
		}	
		
		/** Validate the Internet Email Address checkbox state and Select it */
		if (!AdministrationUI.chkAdminTab("Internet Email Address").ischecked()) {
			AdministrationUI.chkAdminTab("Internet Email Address").click();
		}
		
		/** Enter the Internet Email Address */
		tfInternetEmailAddress().setText(sEmailAddr);
		
		/** Click the Send Test Message button */
		btnSendTestMsg().click();
		
		/** Wait until Send Test Message request is been processed successfully */
		Browser.waitForReady();
		// The status text is checked while the popup is still the selected window, before Cancel
		// closes it.
		Log.altVerifyFatal(true, Browser.textExists(sStatusMsg), "Text " + sStatusMsg + " exists on " + sPageHeader);
		
		/** Click the Cancel button to close the Alert Channels Test Popup */
		btnCancel().click();
		
		/** Wait for the popup to close */
		Platform.sleep(Log.giAutomationShortTO);
	}
}
