package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.ListBox;

/**
 * To represent 'Approve Exceptions' page under 'Positive Pay' in customer UI
 * */
public class PosPay_Approvals_Exceptions extends Approvals {	
	/** This function returns the select your account listbox widget*/
	public static ListBox lstSelectAcct() {
		// "id=" locator, matched by element id.
		return new ListBox("id=SelectAcct");
	}
	
	/**
	 * Defines the 'View Results' button widget.
	 * @return Button
	 */
	public static Button btnViewResults() {
		return new Button("//a[text()='View Results']");
	}
	
	/**Defines the 'lstAction' list box widget.
	 * @return ListBox
	 */
	public static ListBox lstAction() {
		// contains(@name,'ACTION_') matches every row's action list, not one row.
		return new ListBox("//select[contains(@name,'ACTION_')]");
	}
	
	/**
	 * Function to initialize page header and submenu variables
	 * @return void
	 */
	public static void init(){
		// Define page header and submenu variables
		sPageHeader = "Approve Exceptions";
		sSubmenu = "Exceptions";
	} // init()
	
	/**
	 * Function to open 'Approve Exceptions' page
	 * @return void
	 * @throws Exception
	 */
	public static void open() throws Exception {
		// init must set the shared header and submenu before navigation starts.
		init();
		// Navigate to Approve Exceptions page
		Approvals.open();
	} // open()
}
