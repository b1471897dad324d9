package eb.applibs.e2e.cs.cust;

import core.webwidgets.Link;
import core.webwidgets.ListBox;

/**
 * To represent 'Approve Issues' page under 'Positive Pay' in customer UI
 * */
public class PosPay_Approvals_Issues extends PosPay_Approvals_Exceptions {	
	/** This function returns the issues file name link widget*/
	public static Link lnkIssuesFileName() {
		// Matches any link whose text contains .txt, so issue file names must carry that text.
		return new Link("//a[contains(text(),'.txt')]");
	}
	
	/** This function returns the action listbox widget for issues file*/
	public static ListBox lstActionIssuesFile() {
		// The action list in the same row, in a cell before the file link.
		return new ListBox("//td[a[contains(text(),'.txt')]]/preceding-sibling::td/select[contains(@name,'ACTION_')]");
	}
	
	/**
	 * Function to initialize page header and submenu variables
	 * @return void
	 */
	public static void init(){
		// Define page header and submenu variables
		sPageHeader = "Approve Issues";
		sSubmenu = "Issues";
	} // init()
	
	/**
	 * Function to open 'Approve Issues' page
	 * @return void
	 * @throws Exception
	 */
	public static void open() throws Exception {
		// Static methods are hidden, not overridden, so this open calls this class's init.
		// Otherwise the Exceptions values would be set.
		init();
		// Navigate to Approve Issues page
		Approvals.open();
	} // open()
}
