package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;

/**
 * To represent UI objects in 'Approve Stops and Inquiries' page
 * under 'Positive Pay' in Customer UI
 * */
public class PosPay_ApproveStopsAndInq {
	/** String to store the page header- Approve Stops and Inquiries */
	public static String sPageHeader = "Approve Stops and Inquiries";
	
	/** Defines the 'Return to Approvals Worklist' button widget.
	 * @return Button
	 */
	public static Button btnRetToApprWorklist() {
		// "link=" matches the anchor by its visible text. This class has no exists() or open().
		return new Button("link=Return to Approvals Worklist");
	}
}
