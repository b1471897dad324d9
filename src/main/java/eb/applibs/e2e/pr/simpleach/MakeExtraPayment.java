/*
 * Checks through AdministrationUI that the Make Extra Payment header is shown.
 */
package eb.applibs.e2e.pr.simpleach;

import eb.applibs.e2e.common.AdministrationUI;

public class MakeExtraPayment {

	public static String sMakeExtraPaymentHeader = "Make Extra Payment";

	public static void exists() throws Exception {

		AdministrationUI.verifyPageHeader(sMakeExtraPaymentHeader);

	}
	
	
}
