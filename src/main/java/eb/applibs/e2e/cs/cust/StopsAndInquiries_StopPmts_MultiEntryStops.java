/*
 * Stop payment subpage for entering several stops at once. It has locators for the first account
 * row, its checkbox, the action list box and the two send buttons.
 */
package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.ListBox;

public class StopsAndInquiries_StopPmts_MultiEntryStops extends
		StopsAndInquiries_StopPmts {

	/**
	 * The name suffix 1 selects the first entry row, matching the CB1 checkbox below.
	 */
	public static ListBox lstFirstAccountNumber() {
		return new ListBox("//select[@name='AcctInfo1']");
	}

	public static ListBox lstActionSelected() {
		return new ListBox("//select[@name='actionSelected']");
	}

	public static Button btnSendSingleStops() {
		return new Button("//a[text()='Send Single Stop(s)']");
	}

	public static Button btnSendCancelStops() {
		return new Button("//a[text()='Send Cancel Stop(s)']");
	}

	public static CheckBox chkFirstStopPayment() {
		return new CheckBox("//input[@name='CB1']");
	}

	public static void init() {
		sPageHeader = "Request Stop > Multi Checks";
		sSubmenu = "Multi-Entry Stops";
	}

	/**
	 * Sets the statics first, so the shared open() looks for the Multi-Entry Stops submenu and its
	 * header.
	 */
	static public void open() throws Exception {
		init();

		StopsAndInquiries_StopPmts.open();
	}
}
