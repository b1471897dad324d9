package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.TextField;

import eb.applibs.e2e.cs.common.CustomerUI;

/**
 * This class contains Locator Function Library specific to Setup_Inbox_ComposeMessage.
 * 
 */
    
public class Setup_Inbox_ComposeMessage {
	/**
	 * Expected title of this page.
	 */
	public static String sPageHeader = "Message Inbox";
	
	
	// Buttons / Links
	public static Button btnSendReply() {return new Button("//a[text()='Send Reply']"); }
	
	//TextFields
	public static TextField tfReplyText() {return new TextField("//textarea[@id='replytext']"); }	
	
	/**
	 * Verifies whether the Inbox - Reply page is open or not.
	 * @return true if the Page Title exists else false 
	 */
	public static boolean exists() {
		// getText() is only reached once the title is found. The header equals
		// Setup_MessageInbox's, so this also returns true on that page.
		if(CustomerUI.stPageTitle().exists()){
			if(CustomerUI.stPageTitle().getText().equals(sPageHeader)){
				return true;}
		}
		return false;
	}
}
