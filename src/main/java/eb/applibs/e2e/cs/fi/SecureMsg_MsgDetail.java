package eb.applibs.e2e.cs.fi;

import core.webwidgets.Button;
import core.webwidgets.TextField;

/**
 * Message Detail page locators with an exists check that uses the title locator inherited from
 * SecureMessaging.
 */
public class SecureMsg_MsgDetail extends SecureMessaging {

	public static String sPageHeader = "Message Detail";

	public static TextField tfReplyText() {
		return new TextField("//textarea[@id='replytext']");
	}

	public static Button btnSendReplyAndUpdateMsg() {
		return new Button("//a[contains(text(),'Send Reply and Update Message')]");
	}

	/**
	 * The inherited title matches either customTitle or the navbar cell, so text from either can
	 * satisfy this check.
	 */
	public static boolean exists() {
		if (stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader)) {
			return true;
		} else {
			return false;
		}
	}

}
