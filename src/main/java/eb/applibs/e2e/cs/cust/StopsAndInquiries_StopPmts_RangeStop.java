/*
 * Range-stop page that reuses the single-stop widgets by inheritance and only swaps the header and
 * submenu label before opening.
 */
package eb.applibs.e2e.cs.cust;

public class StopsAndInquiries_StopPmts_RangeStop extends
		StopsAndInquiries_StopPmts_SingleStop {

	public static void init() {
		sPageHeader = "Place Stop on a Range of Checks";
		sSubmenu = "Range Stop";
	}

	static public void open() throws Exception {
		init();

		StopsAndInquiries_StopPmts.open();
	}
}
