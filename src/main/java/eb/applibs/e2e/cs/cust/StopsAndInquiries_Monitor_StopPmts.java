/*
 * Monitor subpage for stop payments, with an account list box and a View Results anchor.
 */
package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.ListBox;

public class StopsAndInquiries_Monitor_StopPmts extends
		StopsAndInquiries_Monitor {

	public static ListBox lstAccountNumber() {
		return new ListBox("//select[@name='AcctInfo']");
	}

	public static Button btnViewResults() {
		return new Button("//a[text()='View Results']");
	}

	public static void init() {
		sPageHeader = "Stop Payment Monitor";
		sSubmenu = "Stop Payments";
	}

	/**
	 * init() has to run first, because the parent's open() and exists() read the static header and
	 * submenu label it sets.
	 */
	static public void open() throws Exception {
		init();

		StopsAndInquiries_Monitor.open();
	}
}
