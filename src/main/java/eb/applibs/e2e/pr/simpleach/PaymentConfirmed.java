/*
 * Checks through AdministrationUI that the Payment Confirmed header is shown.
 */
package eb.applibs.e2e.pr.simpleach;

import eb.applibs.e2e.common.AdministrationUI;

public class PaymentConfirmed {

	public static String sPaymentConfirmedPageHeader = "Payment Confirmed";

	public static void exists() throws Exception {

		AdministrationUI.verifyPageHeader("Payment Confirmed");

	}
	
	
}
