/*
 * The same Search Formats page reached from the View submenu; it reuses the Edit class widgets and
 * changes only the submenu that init() sets.
 */
package eb.applibs.e2e.cs.common;

public class PosPayFrmt_ImportFrmt_View_SearchFormats extends PosPayFrmt_ImportFrmt_Edit_SearchFormats{

	public static void init(){
		sPageHeader = "Search Formats";
		sSubmenu = "View";
	}
	 
	public static void open() throws Exception{
		init();
		ImportFormat.open();
	}
}
