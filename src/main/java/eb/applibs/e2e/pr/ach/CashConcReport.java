/*
 * Page object for the cash concentration report: exists verifies the header, and the radio locator
 * picks a report type by row text.
 */
package eb.applibs.e2e.pr.ach;

import core.webwidgets.RadioButton;

import eb.applibs.e2e.common.CustomerUI;

public class CashConcReport {

	public static String sPageHeader = "Cash Concentration Report";

	public static void exists() throws Exception {

		CustomerUI.verifyPageHeader(sPageHeader);

	}

	/**
	 * Radio button in the first cell of the row whose cell contains the type text.
	 */
	public static RadioButton rbCashConcentrationReportType(String sReportType) {

		return new RadioButton(new StringBuilder("//tr/td[contains(text(),'").append(sReportType).append("')]/../td[1]/input[@type='radio']").toString());
	}

}
