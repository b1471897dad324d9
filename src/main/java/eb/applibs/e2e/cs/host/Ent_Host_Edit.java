/*
 * Page object for the Edit Host page, reached through the Host submenu. open must run init first,
 * because Host.open picks the submenu and checks the title using Host's static sSubmenu and
 * sPageHeader.
 */
package eb.applibs.e2e.cs.host;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class Ent_Host_Edit extends Host {
	public static Link lnkHost() {
		return new Link("//a[text()=' | Host ']");
	}

	public static TextField tfMinRangeOfDaysToForcePasswordChange() {
		return new TextField("force_password_change_from");
	}

	public static Button btnSubmit() {
		return new Button("//a[text()='Submit']");
	}

	public static Button btnReset() {
		return new Button("//a[text()='Reset']");
	}
	
	public static StaticText stMessageEditSuccessful() {
		return new StaticText("Host Edited Successfully");
	}

	public static StaticText stPageTitle() {
		return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}

	public static void init() {
		sPageHeader = "Edit Host";
		sSubmenu = "Edit";
	}

	/**
	 * Skipping init would make Host.open reuse whichever header and submenu another Host page
	 * stored last.
	 */
	public static void open() throws Exception {
		init();
		Host.open();
	}
}
