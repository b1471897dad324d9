package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.TextField;

/**
 * To represent 'View Issue File Import Report' page under 'Import' in customer UI
 * */
public class PosPay_Impt_ViewImpt_ViewIssueFileImpRept extends Import {	
	
	/** This function returns the search button widget*/
	public static Button btnSearch() {
		return new Button("//a[text()='Search']");
	}
	
	/** This function returns the start date(From date) textbox*/
	public static TextField tfFromDate() {
		// The bare identifiers start and end are matched by id or name.
		return new TextField("start");
	}
	
	/** This function returns the end date(To date) textbox*/
	public static TextField tfToDate() {
		return new TextField("end");
	}
	
	/** This function returns the First MessageName link Widget in search result */
	public static Link lnkFirstMessageNameInSearchResult() {
		// First link in the first cell of the first body row. It exists only after a search
		// returns results.
		return new Link("//div[@id='content']/table//tbody/tr[1]/td[1]/a");
	}
	
	/**
	 * Function to initialize page header and submenu variables
	 * @return void
	 */
	public static void init(){
		sPageHeader = "View Issue File Import Report";
		sSubmenu = "View Import Report";
	} // init()
	
	/**
	 * Function to open 'View Issue File Import Report' page
	 * @return void
	 * @throws Exception
	 */
	public static void open() throws Exception {
		// init must precede Import.open, which reads sSubmenu to click View Import Report and
		// sPageHeader to confirm the page.
		init();
		Import.open();
	} // open()
}
