package eb.applibs.e2e.common;

import core.webwidgets.CheckBox;
import core.webwidgets.Link;

/**
 * Page object for the Cash Management Services tab of Customer Setup.
 */
public class CustSetup_CashMgmtServices {
	
	// Page Header
	public static String sPageHeader = "Customer Setup (Cash Management Services)";

	// - Links
	public static Link lnkCashManagementServices(){return new Link("//div[text()='Cash Management Services']");}
	
	// Checkboxes 
	public static CheckBox chkAllReports(){return new CheckBox ("//input[@name='AllInfRpt']");}
	/**
	 * The cell text must be a leading space followed by the name, so "Daily" matches " Daily".
	 */
	public static CheckBox chkSRReport(String sSRReportName){return new CheckBox("//tr/td[text()=' "+sSRReportName+"']/preceding-sibling::td/input[@type='checkbox']");}

	/**
	 * Method verifies that the Customer Setup page exists:
	 */
	public static void exists() throws Exception {
		PaymentsAndReportingUI.verifyPageHeader(sPageHeader);
	}

	/**
	 * Method routes to the Cash Management Services page
	 */
	public static void open() throws Exception {
		// Navigates through BS_CashMgmtServices only when the header is not already shown.
		if(!PaymentsAndReportingUI.pageExists(sPageHeader)){
			BS_CashMgmtServices.openCashManagementServices();}
	}

}
