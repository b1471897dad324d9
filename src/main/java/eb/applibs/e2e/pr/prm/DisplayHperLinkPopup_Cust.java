/*
 * Holds the DisplayHyperLink popup's title, a frame locator given by name, and its Close button.
 */
package eb.applibs.e2e.pr.prm;

import core.webwidgets.Button;

public class DisplayHperLinkPopup_Cust {

	public static String sPopupTitle = "DisplayHyperLink";
	public static String sFrame = "name=form";

	public static Button btnClose() {
		return new Button("//input[@value='Close']");
	}

}
