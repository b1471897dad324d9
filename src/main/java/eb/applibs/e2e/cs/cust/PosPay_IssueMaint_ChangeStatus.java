package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;

public class PosPay_IssueMaint_ChangeStatus extends IssueMaintenance{
	
	//Select account for status change
	public static ListBox lstAccountNumber () {
		return new ListBox("AcctInfo"); 
	}
	
	//Hyperlink for Online Help
	public static Link lnkHelp () {
		return new Link("//a[@id='help']"); 
	}
	
	// Search button
	public static Button btnSearch () {
		return new Button("//a[text()='Search']"); 
	}
	
	// Hyperlink to display 1st page in pagination (if any)
	public static Link lnkFirstPagination () {
		return new Link("//a[contains(text(),'1-')]"); 
	}
	
	// Action drop-down in the given result row
	public static ListBox lstActionFromResult (int rownum) {
		// rownum is a 1-based XPath index into the result table body. The drop-down is in the
		// seventh cell of that row.
		return new ListBox("//div[@id='content']/table//tbody/tr["+rownum+"]/td[7]/select"); 
	}
	
	// Submit button
	public static Button btnSubmit () {
		return new Button("//a[text()='Submit']"); 
	}
	
	/**
	 * Sets the shared static header and submenu names. open() calls this first so the values are
	 * in place before IssueMaintenance.open runs.
	 */
	public static void init () {
		sPageHeader = "Change Status of Payment Items"; 
		sSubmenu = "Change Status";
	}	
			
	public static void open() throws Exception {
		init();	
		IssueMaintenance.open();
	}
}
