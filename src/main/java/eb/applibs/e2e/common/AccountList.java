/*
 * Checks for the Account List page header and, only when it is absent, opens the page through
 * CustomerList.
 */
package eb.applibs.e2e.common;

public class AccountList {
	
	public static String sPageHeader = "Account List";

	public static void exists() throws Exception {
		PaymentsAndReportingUI.verifyPageHeader(sPageHeader);
	}

	public static void open() throws Exception {
		if(!PaymentsAndReportingUI.pageExists(sPageHeader))			
		{
			CustomerList.openAccountList();
		}		
	}
}
