/*
 * Page object for the bank's Master Settings screen. Each static factory builds a new widget
 * wrapper from an XPath locator every time it is called. open checks for the header through
 * PaymentsAndReportingUI and clicks the menu link only when the header is absent, so a caller
 * already on the page stays there. exists hands the header check to AdministrationUI.
 */
package eb.applibs.e2e.common;

import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class BS_MasterSettings {
	
	// Page Header
	public static String sPHMasterSettings = "Bank Settings (Master Settings) ";

	// -Links
	public static Link lnkMasterSettings(){return new Link("//div[text()='Master Setting']");}
	
	// StaticText
	public static StaticText stBankSettingsSaved(){return new StaticText("//td[contains(text(),'Bank settings saved')]");}
	
	// Text field
	public static TextField tfBankName(){return new TextField("//input[@name='BANK_NAME']");}
	public static TextField tfBankShortName(){return new TextField("//input[@name='BANK_SHORT_NAME']");}
	public static TextField tfSystemTitle(){return new TextField("//input[@name='SYSTEM_TITLE']");}
	public static TextField tfAuditDataRetention(){return new TextField("//input[@name='AUDIT_RETENTION_PERIOD']");}
	public static TextField tfBillingDataRetention (){return new TextField("//input[@name='AUDIT_RETENTION_PERIOD']");}
	public static TextField tfSendMessageEmailAdd(){return new TextField("//input[@name='SEND_MESSAGE']");}

	/**
	 * Click on the Master Settings link
	 * @throws Exception 
	 * 
	 */
	public static void openMasterSettings() throws Exception {
		lnkMasterSettings().click();
		// The click is followed by a fixed pause of the medium automation timeout. Nothing here
		// confirms that the page rendered, so callers use exists for that check.
		Platform.sleep(Log.giAutomationMedTO);
		Log.logScriptInfo("Add Account page is Loaded.");
	}

	/**
	 * Method verifies Master Settings Page exists:
	 */
	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sPHMasterSettings);
	}
	/**
	 * Method routes to the Master Settings page if not exists
	 */
	public static void open() throws Exception {
		// The header is compared with sPHMasterSettings, trailing space included. Navigation
		// happens only when pageExists reports false.
		if (!PaymentsAndReportingUI.pageExists(sPHMasterSettings)){
			BS_MasterSettings.openMasterSettings();}
	}

}
