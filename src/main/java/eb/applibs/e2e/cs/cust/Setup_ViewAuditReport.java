package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.TextField;

import eb.applibs.e2e.cs.common.CustomerUI;

/**
 * This class contains Locator Function Library specific to Setup audit report
 * 
 * 
 */

public class Setup_ViewAuditReport {
	
	/**
	 * Expected title of this page.
	 */
	public static String sPageHeader = "View Audit Report";
	

	// TextFields
	public static TextField tfCustomerUserID() {return new TextField("//input[@name='cust_users']"); }	
	public static TextField tfService() {return new TextField("//input[@name='filterservices']"); }
	public static TextField tfEventName() {return new TextField("//input[@name='filterevents']"); }
	
	
	// Buttons / Links
	public static Button btnViewAuditReport() {return new Button("//a[text()='View Audit Report']"); }
	/**
	 * Bare ids that add '1' to the matching input names. For example, filterservices has the
	 * button filterservices1.
	 */
	public static Button btnServiceEllipse() {return new Button("filterservices1"); }
	public static Button btnEventEllipse() {return new Button("filterevents1"); }
	public static Button btnCustUsrIdEllipse() {return new Button("cust_users1"); }
	public static Link lnkHelp() {return new Link("//a[@id='help']"); }
	
	
	/**
	 * Verifies whether the Setup audit report page is open or not.
	 * @return true if the Page Title exists else false 
	 */
	public static boolean exists() {
		// Exact title match, and getText() runs only once the title is found.
		if(CustomerUI.stPageTitle().exists()){
			if(CustomerUI.stPageTitle().getText().equals(sPageHeader)){
				return true;}
		}
		return false;
	}
	
}
