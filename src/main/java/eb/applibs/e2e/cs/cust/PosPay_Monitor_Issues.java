package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;

/**
 * Positive Pay > Monitor > Issues menu.
 *
 */
public class PosPay_Monitor_Issues extends PosPay_Monitor {
	
	// hyperlink item 1 in Payment Seach results
	public static Link lnkFirstPageLink () {
		return new Link("//div[@id='linksContainer']/a[1]"); 
	}
		
	// Account Number Items list 
	// Can use any value from dropdown object
	//	AcctInfo.RandomValue
	//
	public static ListBox lstAccountNumber () {
		return new ListBox("//select[@name='AcctInfo']"); 
	}
	
	// Search button
	public static Button btnSearch () {
		return new Button("//a[text()='Search']"); 
	}
	
	public static void init () {
		sSubmenu = "Issues"; 
		sPageHeader = "Monitor Issues"; 
	}
	
	/**
	 * Runs init() first so the inherited check compares against this page's header, not whatever a
	 * sibling class set last.
	 */
	public static boolean exists () {
		init();	
		return PosPay_Monitor.exists();
	}
			
	public static void open() throws Exception {					
		init();	
		PosPay_Monitor.open();
	}
}
