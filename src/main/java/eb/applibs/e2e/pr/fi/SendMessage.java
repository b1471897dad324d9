/*
 * Supplies locators for the fields and submit button of a message form, and opens the form only
 * when its header isn't already shown, by clicking the Setup page's send-message link and waiting
 * for the page to load.
 */
package eb.applibs.e2e.pr.fi;

import core.libs.Browser;
import core.webwidgets.Button;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.PaymentsAndReportingUI;

public class SendMessage {
	// Page Header
	public static String sPageHeader = "Send Message";

	// Fields

	public static TextField tfSubject() {
		return new TextField("//input[@name='SUBJECT']");
	}

	public static TextField tfMessage() {
		return new TextField("//textarea[@name='MESSAGE_BODY']");
	}

	public static TextField tfName() {
		return new TextField("//input[@name='NAME']");
	}

	public static TextField tfPhoneNumber1() {
		return new TextField("//input[@name='PHONE_NO1']");
	}

	public static TextField tfPhoneNumber2() {
		return new TextField("//input[@name='PHONE_NO2']");
	}

	public static TextField tfPhoneNumber3() {
		return new TextField("//input[@name='PHONE_NO3']");
	}

	public static TextField tfReturnEmailAddr() {
		return new TextField("//input[@name='EMAIL_ADDRESS']");
	}

	// Button

	public static Button btnSubmit() {
		return new Button("//input[@id='button1']");
	}

	public static void exists() throws Exception {
		PaymentsAndReportingUI.verifyPageHeader(sPageHeader);
	}

	public static void open() throws Exception {
		if (!PaymentsAndReportingUI.pageExists(sPageHeader)) {
			openSendMesage();
		}
	}
	
	/**
	 * Clicks the link without checking the current page, so the Setup link must already be on
	 * screen; open() skips this call when the header is already present.
	 */
	public static void openSendMesage() throws Exception{
		Setup.lnkSendMsgToBank().click();
		Browser.waitForReady();
	}
}
