/*
 * Page object for View Host; init stores its header and submenu in Host's shared static fields,
 * then Host.open navigates and checks the title.
 */
package eb.applibs.e2e.cs.host;

import core.webwidgets.CheckBox;
import core.webwidgets.StaticText;

public class Ent_Host_View extends Host {
	public static CheckBox chkTAReqforAllFIs() {
		return new CheckBox("TAReqForAllFIs");
	}

	public static StaticText stMinRangeOfDaysToForcePasswordChange() {
		return new StaticText("//fieldset[@id='basicInfo']/div/span[7]/label");
	}

	public static void init() {
		sPageHeader = "View Host";
		sSubmenu = "View";
	}

	public static void open() throws Exception {
		init();
		Host.open();
	}
}
