/*
 * Holds locators for the Payment Detail page's receiver, amount, name and start-date fields and
 * its buttons, each widget created anew on every call, and checks the page by its header through
 * AdministrationUI.
 */
package eb.applibs.e2e.pr.simpleach;

import core.webwidgets.Button;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;

public class PaymentDetail {
	
	public static String sPaymentDetailPageHeader="Payment Detail";
	
	public static TextField tfPaymentDetailsReceiverName() {
		return new TextField("//input[@id='INDIVIDUALNAME']");
	}
	
	public static TextField tfAmount() {
		return new TextField("//input[@id='AMOUNT']");
	}
	
	public static StaticText stPaymentDetailPopupHeader(){
		// Matches any div whose text includes 'Payment Detail', whatever its id or class.
		return new StaticText("//div[contains(text(),'Payment Detail')]");
	}
	
	public static Button btnSaveandClose() {
		return new Button ("//a[@id='btnSave']");
	}
	
	public static Button btnMakePayment() {
		return new Button ("//a[@id='btnMakePayment']");
	}
	
	public static Button btnEditSchedule() {
		return new Button ("//a[@id='btnSchedule']");
	}
	
	public static TextField tfPaymentName() {
		return new TextField ("//input[@id='PaymentName']");
	}
	
	public static TextField tfStartDate() {
		return new TextField ("//input[@id='dailyStartDate']");
	}
	
	
	
	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sPaymentDetailPageHeader);
	}

}
