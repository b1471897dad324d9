/*
 * Opens and checks entries on the report list page, where each report is a link found by its
 * visible text. accessingReport clicks the link and waits for the browser to be ready.
 * verifyPresenceReport only logs whether the link exists, and exists() checks the "Report
 * Selection" header.
 */
package eb.applibs.e2e.pr.ir;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Link;

import eb.applibs.e2e.common.AdministrationUI;

public class ShadowReportSelection {

	public static String sReportSelection = "Report Selection";

	public static Link lnkReportName(String sReportName) {

		return new Link("link=" + sReportName);
	}
	
	public static Link lnkCustomerList() {
		return new Link("//div[@id='breadcrumb']/a[text()='Customer List']");
	}
	
	public static void accessingReport(String sReportName) throws Exception {

		// Fails early with the report's name when the link is missing, instead of letting the
		// click fail.
		if (!lnkReportName(sReportName).exists())

			throw new Exception(sReportName + " not exists");

		lnkReportName(sReportName).click();

		Browser.waitForReady();
	}
	
	
	public static void verifyPresenceReport(String sReportName) throws Exception
	{
		
		Log.altVerify(true, lnkReportName(sReportName).exists(), sReportName + " exist on the page");
	}
	

	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sReportSelection);
	}

}
