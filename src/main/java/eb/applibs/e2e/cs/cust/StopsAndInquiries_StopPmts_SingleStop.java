/*
 * Stop payment subpage for a single check. It has account and action list boxes, the amount field,
 * four anchors located by their text, and an open() that sets the statics before delegating.
 */
package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

public class StopsAndInquiries_StopPmts_SingleStop extends
		StopsAndInquiries_StopPmts {

	public static ListBox lstAccountNumber() {
		return new ListBox("//select[@name='AcctInfo']");
	}

	public static ListBox lstAction() {
		return new ListBox("//select[@id='Action']");
	}

	public static Button btnCheckPaidItems() {
		return new Button("//a[text()='Check Paid Items']");
	}

	public static Button btnCheckStatus() {
		return new Button("//a[text()='Check Status']");
	}

	public static Button btnSubmit() {
		return new Button("//a[text()='Submit']");
	}

	public static Button btnDuplicateSearch() {
		return new Button("//a[text()='Duplicate Search']");
	}

	public static TextField tfAmt() {
		return new TextField("//input[@id='Amt']");
	}

	public static void init() {
		sPageHeader = "Place Stop on a Single Check";
		sSubmenu = "Single Stop";
	}

	/**
	 * The range-stop page inherits these widgets but hides init() and open() with its own, since
	 * static methods are not overridden.
	 */
	static public void open() throws Exception {
		init();

		StopsAndInquiries_StopPmts.open();
	}
}
