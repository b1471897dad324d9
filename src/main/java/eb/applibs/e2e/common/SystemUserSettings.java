/*
 * Page object for the system user settings page: exists() hands the header check to
 * AdministrationUI, and application checkboxes are found by the text of their row label.
 */
package eb.applibs.e2e.common;

import core.webwidgets.CheckBox;
import core.webwidgets.Link;

public class SystemUserSettings {

	public static String sPHHeader = "System User Settings";

	public static void exists() throws Exception {

		AdministrationUI.verifyPageHeader(sPHHeader);

	}

	public static CheckBox chkApplication(String sApplication) {
		// Matches the checkbox in any later cell of the row whose cell text equals sApplication
		// exactly.
		return new CheckBox(new StringBuilder()
				.append("//td[text()='")
				.append(sApplication)
				.append("']/following-sibling::td/input[@type='checkbox']").toString());
	}

	public static CheckBox chkBannerMessages() {
		return new CheckBox("dummy");
	}

	public static Link lnkReturnToUserAdmin() {
		return new Link("link=Return to User Admin");
	}

}
