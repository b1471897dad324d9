/*
 * Gives locators for the Payment Summary page: amount inputs and payee links in the results table,
 * a per-template Delete link, and the delete, make-payments and save-and-exit buttons, with a
 * header check through AdministrationUI.
 */
package eb.applibs.e2e.pr.simpleach;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;

public class PaymentSummary {
	public static String sPHPaymentSummary = "Payment Summary";

	// tf
	public static TextField tfPaySummaryAmt() {
		// Matches every amount input whose id starts with inPmtAmt, so it is not tied to a single
		// row.
		return new TextField(
				"//table[@id='tblPmtHistoryResults']//td/input[starts-with(@id,'inPmtAmt')]");
	}

	// link
	public static Link lnkMultiPayName() {
		return new Link(
				"//table[@id='tblPmtHistoryResults']//a[starts-with(@id,'lnkPayeeName')]");
	}
	public static Link lnkDelete(String sTemplateName) {
		// Steps from the template name link to later cells of its row, so only that row's Delete
		// link matches.
		return new Link ("//td/a[contains(text(),'" + sTemplateName +"')]/../following-sibling::td/a[contains(text(),'Delete')]");
	}
	public static Button btnDelete(){
		return new Button ("//a[@id='btnDelete']");
	}
	
	public static Button btnMakePayments(){
		return new Button ("//a[@id='MakePaymentsButtonId']");
	}
	
	public static Button btnSaveChangesandExit(){
		return new Button ("//a[@id='SaveChangesButtonId']");
	}
	
	public static Link lnkMultiPayName(String sReceiverName) {
		return new Link("//a[contains(text(),'"+ sReceiverName +"')]");
	}
	public static TextField tfPaymentAmountSavedPayments(String sPaymentName){
		// Starts at the payment name link and steps to later cells of the same row to reach that
		// row's amount input.
		return new TextField ("//td/a[contains(text(),'" + sPaymentName + "')]/../following-sibling::td//input[starts-with(@id,'inPmtAmt')]");
	}
	
	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sPHPaymentSummary);
	}

}
