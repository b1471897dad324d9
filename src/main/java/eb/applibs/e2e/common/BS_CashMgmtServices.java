/*
 * Page-object helpers for the bank settings Cash Management Services page. open waits for the menu
 * link, clicks it, waits for the IRIMAGETAG field and asserts that the page title appears.
 * openCashManagementServices only clicks and pauses, with no check. The remaining methods return
 * fresh widgets for individual settings.
 */
package eb.applibs.e2e.common;

import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import org.junit.Assert;

public class BS_CashMgmtServices {

	public static String sPHCashMgmtServices =	"Bank Settings (Cash Management Services)";

	public static Link lnkCashManagementServices() {
		return new Link("//div[text()='Cash Management Services']");
	}

	public static ListBox lstClosingAvailableBalanceCode() {
		// Picks the select in the second cell of the row labelled Closing Available Balance Code.
		return new ListBox(
				"//td[contains(text(),'Closing Available Balance Code')]/../td[2]/select");
	}

	/**
	 * Clicks the menu link without checking that it exists, then relies on a fixed medium pause
	 * rather than waiting for any element.
	 */
	public static void openCashManagementServices() throws Exception {
		lnkCashManagementServices().click();

		// Add Account page is expected to be loaded
		Platform.sleep(Log.giAutomationMedTO);
		Log.logScriptInfo("Add Account page is Loaded.");
	}

	public static void exists () throws Exception {
		// The header check is delegated to AdministrationUI, not PaymentsAndReportingUI as on the
		// ACH page.
		AdministrationUI.verifyPageHeader(sPHCashMgmtServices); 
	}

	public static void open ()throws Exception
	{
		if (BS_CashMgmtServices.lnkCashManagementServices().waitForExistence(Log.giAutomationNormalTO)) {
			BS_CashMgmtServices.lnkCashManagementServices().click();
			// This wait's result is ignored; only the title assertion below can fail open.
			BS_CashMgmtServices.tfIRIMAGETAG().waitForExistence(Log.giAutomationNormalTO);		
			Assert.assertTrue(Log.altVerify(true, BS_CashMgmtServices.stPageTitle().waitForExistence(Log.giAutomationLongTO), "Bank settings Cash Management ServicesPage exists"));
		} 		
	}	
	
	public static StaticText stPageTitle() {
		return new StaticText(
				"//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}

	public static TextField tfStopPayEmailAdd() {
		return new TextField("//input[@name='STOP_PAYMENT']");
	}

	public static TextField tfAccTransBlockEffDate() {
		return new TextField("//input[@name='AccTransBlockDate']");
	}

	public static TextField tfNoOfBlankRowDisATR() {
		return new TextField("//input[@name='nBlankRow']");
	}

	public static ListBox lstSepCreBatchRelBatch() {
		// Uses the name= locator form rather than XPath.
		return new ListBox("name=ATReqACHUserEnt");
	}

	public static RadioButton rbDebit() {
		// Within the AUTH_OFFSET_TYPE_ATR_BATCH radio group, the option with value '0' is the one
		// this helper names Debit.
		return new RadioButton(
				"//input[@type='radio' and @name='AUTH_OFFSET_TYPE_ATR_BATCH' and @value='0']");
	}

	public static TextField tfBIDNumQuickenDow() {
		return new TextField("//input[@name='QN_BID_NUMBER']");
	}

	public static TextField tfBIDNumQuickBooksDow() {
		return new TextField("//input[@name='QB_BID_NUMBER']");
	}

	public static TextField tfIRIMAGETAG() {
		return new TextField("//input[@name='IRIMAGETAG']");
	}

	public static CheckBox chkATBlockCurrDay() {
		return new CheckBox("//input[@name='ATCutoffCurrentAction']");
	}
	
}
