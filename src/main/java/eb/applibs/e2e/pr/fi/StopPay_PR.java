/*
 * Supplies locators for the fields and submit button of a stop-payment form, and opens that page
 * by clicking a Stop Pay entry when the customer UI isn't already showing the Stop Payments
 * header; exists() only checks that header and doesn't navigate.
 */
package eb.applibs.e2e.pr.fi;

import core.libs.Browser;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.CustomerUI;

public class StopPay_PR {
	// Page Header
	public static String sPageHeader = "Stop Payments";

	// Buttons

	public static Button btnSubmit() {
		return new Button("//input[@id='btnSubmit']");
	}
	
	
	//Field Object and DropDown
	public static TextField tfAcctNo() {
		return new TextField("//input[@name='ACCT_NO']");
	}
	
	public static TextField tfFromSerialNo() {
		return new TextField("//input[@name='FROM_NO']");
	}
	
	public static TextField tfToSerialNo() {
		return new TextField("//input[@name='TO_NO']");
	}
	
	public static TextField tfAmount() {
		return new TextField("//input[@name='AMOUNT']");
	}
	
	public static ListBox lstReason() {
		// Uses Selenium's name= locator strategy rather than XPath, so it finds the element whose
		// name attribute is REASON.
		return new ListBox("name=REASON");
	}
	
	
	
	
	public static TextField tfContactName() {
		return new TextField("//input[@name='NAME']");
	}
	public static TextField tfContactPhoneNumber1() {
		return new TextField("//input[@name='PHONE_NO1']");
	}
	public static TextField tfContactPhoneNumber2() {
		return new TextField("//input[@name='PHONE_NO2']");
	}
	public static TextField tfContactPhoneNumber3() {
		return new TextField("//input[@name='PHONE_NO3']");
	}
	public static TextField tfConfirmationEmailAddress() {
		return new TextField("//input[@name='EMAIL_ADDRESS']");
	}
	
	
	
	public static TextField tfIssueDate() {
		return new TextField("//input[@name='ISSUE_DATE']");
	}
	
	public static TextField tfPayee() {
		return new TextField("//input[@name='PAYEE']");
	}
	
	

	public static void exists() throws Exception {
		CustomerUI.verifyPageHeader(sPageHeader);
	}

	public static void open() throws Exception {
		if (!CustomerUI.pageExists(sPageHeader))
			openStopPayment();
	}

	// Links

	public static Link lnkStopPay() {
		// Matches a span rather than an anchor, by exact text, so the click lands on the span
		// element itself.
		return new Link("//span[text()='Stop Pay']");
	}

	/**
	 * Clicks without checking the current page; open() is the guarded entry point that skips this
	 * when the header is already shown.
	 */
	public static void openStopPayment() throws Exception {
		lnkStopPay().click();
		Browser.waitForReady();
	}

}
