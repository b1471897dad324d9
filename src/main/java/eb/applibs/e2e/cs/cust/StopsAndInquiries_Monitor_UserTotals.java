/*
 * Monitor subpage for the user totals report. open() sets the shared header and submenu label,
 * then delegates to the monitor's open().
 */
package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;

public class StopsAndInquiries_Monitor_UserTotals extends
		StopsAndInquiries_Monitor {

	public static Button btnViewStops() {
		return new Button("//a[text()='View Stops']");
	}

	public static void init() {
		sPageHeader = "Stops > User Totals Report";
		sSubmenu = "User Totals";
	}

	static public void open() throws Exception {
		init();

		StopsAndInquiries_Monitor.open();
	}
}
