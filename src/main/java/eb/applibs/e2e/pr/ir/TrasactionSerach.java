/*
 * Checks for or navigates to the Transaction Search page. open() goes through ReportSelection only
 * when CustomerUI reports that the page is not already shown, so a repeated call does not navigate
 * again.
 */
package eb.applibs.e2e.pr.ir;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.pr.sr.ReportSelection;

public class TrasactionSerach {
	
	public static String sCriteriaTransactionSearch = "Transaction Search";
	
	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sCriteriaTransactionSearch);
	}
	
	public static void open() throws Exception {
		if (!CustomerUI.pageExists(sCriteriaTransactionSearch)) {
			ReportSelection.openTransactionSearch();
		}
	}
}
