/*
 * Builds XPath locators for the General Question compose-message form controls, and recognises the
 * page when the shared administration header text matches its fixed title.
 */
package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import eb.applibs.e2e.cs.common.AdministrationUI;

public class Setup_ComposeMsg_GeneralQuestion {
	/**
	 * exists() requires an exact, case-sensitive match, so the header must read exactly this, with
	 * no spaces around the '>' separator.
	 */
	public static String sPageHeader = "Compose Message>General Question";

	// Drop-down list to select Message Type.
	public static ListBox lstMessageType () {
		return new ListBox("//select[@name='messagetype']");
	}

	// Message Subject Text Field.
	public static TextField tfMsgSubject () {
		return new TextField("//input[@name='subject']");
	}

	// Message Body Text Field.
	public static TextField tfMsgBody () {
		return new TextField("//textarea[@name='message']");
	}

	// 'Send Message' link.
	public static Button btnSendMessage () {
		return new Button("//a[text()='Send Message']");
	}

	public static boolean exists () {
		if (AdministrationUI.stPageHeader().exists() && AdministrationUI.stPageHeader().getText().equals(sPageHeader))
			return true;
		return false;
	}
}
