/*
 * Page object for the Database Summary screen. Static factories build XPath-located widgets for
 * the search-by list, per-database name links, and the help and print links.
 */
package eb.applibs.e2e.pr.ach;

import core.libs.Log;
import core.webwidgets.Link;
import core.webwidgets.ListBox;

import eb.applibs.e2e.common.CustomerUI;

public class DatabaseSummary {
	public static final String sPageHeader = "Database Summary";



	public static ListBox lstSearchBy(){
		return new ListBox("//select[@name='selSearchField']");
	}
	public static Link lnkDbSummaryName(String sDatabaseName){
		return new Link("//a[text()= '"+sDatabaseName+"']");
	}
	/**
	 * The header is verified only when the search-by list appears within the long timeout;
	 * otherwise nothing is checked.
	 */
	public static void exists() throws Exception {
		if(lstSearchBy().waitForExistence(Log.giAutomationLongTO)){
			CustomerUI.verifyPageHeader(sPageHeader);
		}
	}
	
	public static Link lnkHelp(){
		return new Link("//a[@id='helpBTN']");
	}
	
	public static Link lnkPrint(){
		return new Link("//a[@id='printBTN']");
	}
}
