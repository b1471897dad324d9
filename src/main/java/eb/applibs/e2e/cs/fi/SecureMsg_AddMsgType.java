/*
 * Detects the Add Message Type page through the shared administration header and locates its two
 * name fields and save button.
 */
package eb.applibs.e2e.cs.fi;

import core.webwidgets.Button;
import core.webwidgets.TextField;

import eb.applibs.e2e.cs.common.AdministrationUI;

public class SecureMsg_AddMsgType {

	public static String sPageHeader = "Add Message Type";

	public static TextField tfMsgTypeCustomers() {
		return new TextField("//input[@id='messagetypeappeartocustomer']");
	}

	public static TextField tfMsgTypeFIInbox() {
		return new TextField("//input[@id='messagetypeshortnameappeartofi']");
	}

	public static Button btnSaveChangestothisMsg() {
		return new Button("//a[text()='Save Changes to This Message Type']");
	}

	public static boolean exists() {
		// Returns true only for an exact match of the header text; false when no header is
		// present.
		if (AdministrationUI.stPageHeader().exists() && AdministrationUI.stPageHeader().getText().equals(sPageHeader)) {
			return true;
		} else {
			return false;
		}
	}

}
