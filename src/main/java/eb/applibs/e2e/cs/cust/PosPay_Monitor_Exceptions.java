package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

/**
 * Positive Pay > Monitor > Exceptions menu.
 *
 */
public class PosPay_Monitor_Exceptions extends PosPay_Monitor{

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
		
	//From changeDate. 
	// example: fromExceptionDate.setText("07/07/2014");
	public static TextField tfFromExceptionDate () {
		return new TextField("//input[@name='fromExceptionDate']"); 
	}
	
	//To changeDate
	// example: toExceptionDate.setText("07/07/2014");
	public static TextField tfToExceptionDate () {
		return new TextField("//input[@name='toExceptionDate']"); 
	}
	
	// Search button
	public static Button btnSearch () {
		return new Button("//a[text()='Search']"); 
	}
	
	/**
	 * This class does not override exists(). Call init() or open() before relying on the inherited
	 * check.
	 */
	public static void init () {
		sSubmenu = "Exceptions"; 
		sPageHeader = "Monitor Exceptions"; 
	}	
			
	/**
	 * init() must come before the base open, because the base reads sSubmenu when it builds the
	 * submenu link.
	 */
	public static void open() throws Exception {
		init();	
		PosPay_Monitor.open();
	}
}
