/*
 * Detects the View Role page by its header text and locates its Done button.
 */
package eb.applibs.e2e.cs.fi;

import core.webwidgets.Button;

import eb.applibs.e2e.cs.common.AdministrationUI;

public class Ent_ViewRole {

	public static String sPageHeader = "Entitlements > View Role";

	public static Button btnDone() {
		return new Button("//a[text()='Done']");
	}

	public static boolean exists() {
		// True only when the header exists and its text equals sPageHeader exactly, including case
		// and spacing.
		if (AdministrationUI.stPageHeader().exists() && AdministrationUI.stPageHeader().getText().equals(sPageHeader)) {
			return true;
		} else {
			return false;
		}
	}

}
