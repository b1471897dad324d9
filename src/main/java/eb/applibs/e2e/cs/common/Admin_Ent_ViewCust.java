/*
 * Read-only page object for the view customer page. Labels are found by exact text, and the
 * customer name is read from the span next to its label inside the entitlements fieldset. exists()
 * checks the shared header text.
 */
package eb.applibs.e2e.cs.common;

import core.webwidgets.Button;
import core.webwidgets.StaticText;

public class Admin_Ent_ViewCust {
	public static String sPageHeader = "Entitlements > View Customer";

	public static StaticText stCustomerName() {
		// Searching inside the settingsEntitlements fieldset keeps another "Customer Name" label
		// elsewhere on the page from matching.
		return new StaticText(
				"//fieldset[@id='settingsEntitlements']//label[text()='Customer Name']/following-sibling::span/label");
	}

	public static StaticText stiPayBillpmt() {
		return new StaticText("//label[text()='iPay Bill Payment']");
	}

	public static StaticText stBillpmt() {
		return new StaticText("//label[text()='Bill Payment']");
	}

	public static boolean exists() {
		if ((AdministrationUI.stPageHeader().exists())
				&& (AdministrationUI.stPageHeader().getText()
						.equals(sPageHeader)))
			return true;
		return false;
	}

	public static Button btnDone() {
		return new Button("link=Done");
	}
}
