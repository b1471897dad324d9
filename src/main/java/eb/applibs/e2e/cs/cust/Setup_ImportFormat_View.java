package eb.applibs.e2e.cs.cust;

/**
 * This class contains Locator Function Library specific to Setup_ImportFormat_View.
 */

public class Setup_ImportFormat_View extends Setup_ImportFormat_Edit{
	/**
	 * Initializes this class.
	 */
	public static void init() {
		sPageHeader = "Search Formats";
		sPageSubHeader = "Use the search below to find the format you wish to view.";
		sSubmenu = "View";
	}
	
	/**
	 * Opens this page.
	 * 
	 * @throws Exception if this page could not be found.
	 */
	public static void open() throws Exception {
		// Calls the grandparent open() directly, because Edit.open() would rerun Edit's init() and
		// overwrite these values.
		init();
		Setup_ImportFormat.open();
	}

}
