/*
 * Locates the Confirm Payment button by its id or by its link text, whichever matches, and checks
 * the Confirm Payment header through AdministrationUI.
 */
package eb.applibs.e2e.pr.simpleach;

import core.webwidgets.Button;

import eb.applibs.e2e.common.AdministrationUI;

public class ConfirmPayment {
	
	public static String sConfirmPaymentPageHeader="Confirm Payment";
	
	public static Button btnConfirmPayment() {
		return new Button ("//a[@id='ConfirmPaymentButtonId' or contains(text(),'Confirm Payment')]");
	}
	
	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sConfirmPaymentPageHeader);
	}

}
