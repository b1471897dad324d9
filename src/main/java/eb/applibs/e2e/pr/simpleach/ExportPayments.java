/*
 * Checks through AdministrationUI that the Export Payments header is shown.
 */
package eb.applibs.e2e.pr.simpleach;

import eb.applibs.e2e.common.AdministrationUI;

public class ExportPayments {

	public static String sExportPaymentPageHeader = "Export Payments";

	public static void exists() throws Exception {

		AdministrationUI.verifyPageHeader(sExportPaymentPageHeader);

	}
	
	
}
