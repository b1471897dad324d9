package eb.applibs.e2e.pr.sr;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.PaymentsAndReportingUI;

public class ManageACHImportFormats {
	public static String sACHImportDataFormats = "Manage ACH Import Formats";


	/*
	 * exists(): To check if the ACH Import Data Formats Page is displayed
	 * 
	 * @param None
	 * 
	 * @return None
	 */
	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sACHImportDataFormats);
	}

	/*
	 * open(): To Open the Manage ACH Import Formats page
	 * 
	 * @param None
	 * 
	 * @return None
	 */
	public static void open() throws Exception {
		// Goes through the shared Payments and Reporting formats entry only when this page's
		// header is not already displayed.
		if (!PaymentsAndReportingUI.pageExists(sACHImportDataFormats))
			PaymentsAndReportingUI.openFormats();
	}

}
