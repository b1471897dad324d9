/*
 * Page-object helpers for the bank settings Billing page. open and exists confirm that the page is
 * showing. verifyReqBillCodesSelected walks a fixed block of ACH billing-code rows, ticks each
 * unchecked one and saves once if anything changed. The rows are addressed by position below the
 * table row whose header cell reads 'ACH'.
 */
package eb.applibs.e2e.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.StaticText;

import org.junit.Assert;

public class BS_Billing {

	public static String sPHBilling = "Bank Settings (Billing)";

	static String[] sACHBillingCodes = { "ACH Account Transfer Applications",
			"ACH Book Transfer Applications", "ACH Child Support Applications",
			"ACH Custom Applications", "ACH Returns/DSR/CDR/NOC Applications",
			"ACH Reversal Applications" };

	public static Link lnkBilling() {
		return new Link("//div[text()='Billing']");
	}

	public static CheckBox chkGetACHBillingCodes(String sBillingCodesDesc) {
		return new CheckBox("//td[contains(text(),'" + sBillingCodesDesc
				+ "')]/../td[1]/input[1]");
	}

	public static StaticText stPageTitle() {
		return new StaticText(
				"//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}

	public static StaticText stACHBillingCode(int iRow) {
		// Rows are counted from the ACH header's table, where iRow 0 maps to tr[9] and iRow 1 to
		// tr[10]. td[3] holds the code's description and td[1] its checkbox.
		return new StaticText("//th[text() = 'ACH' ]/../../tr[" + (iRow + 9)
				+ "]/td[3]");
	}

	public static CheckBox chkACHBillingCode(int iRow) {
		return new CheckBox("//th[text() = 'ACH' ]/../../tr[" + (iRow + 9)
				+ "]/td[1]/input");
	}

	/**
	 * Returns true only when the title exists and matches sPHBilling exactly. Otherwise it reports
	 * through errorHandler and returns false if that call returns.
	 */
	public static boolean exists() throws Exception {
		if (stPageTitle().exists()
				&& stPageTitle().getText().equals(sPHBilling)) {
			Log.logScriptInfo("Header verification for:  \"" + sPHBilling
					+ "\" page.");
			return true;
		} else {
			Log.errorHandler("Expected Page title: " + sPHBilling
					+ ", but throwing exception.");
		}
		return false;
	}

	public static void open() throws Exception {
		// Does nothing when the link is absent. Otherwise, after a fixed pause, it asserts only
		// that the title element appears, not its text.
		if (lnkBilling().waitForExistence(Log.giAutomationNormalTO)) {
			BS_Billing.lnkBilling().click();
			Platform.sleep(Log.giAutomationMedTO);
			Assert.assertTrue(Log.altVerify(true, BS_Billing.stPageTitle()
					.waitForExistence(Log.giAutomationLongTO),
					"Bank settings Billing Page exists"));
		}
	}

	private static void openBilling() throws Exception {
		lnkBilling().click();
		// The first billing-code row appearing is the load signal; if it does not appear, nothing
		// is reported.
		if (chkACHBillingCode(1).waitForExistence(Log.giAutomationMedTO)) {
			Log.logScriptInfo("Bank Settings Billing page is Loaded");
		}
	}

	public static void verifyReqBillCodesSelected() throws Exception {
		boolean bStatus = false;
		Log.logScriptInfo("Verifing all required ACH billing codes are selected in Billing screen.");
		// Checks exactly 40 rows, b from 0 to 39, which are tr[9] to tr[48]. All of them are
		// expected to exist on the page.
		for (int b = 0; b < 40; b++) {
			Log.logScriptInfo("Verifing the ACH Billing code: '"
					+ stACHBillingCode(b).getText() + "' is selected or NOT.");
			if (chkACHBillingCode(b).ischecked()) {
				Log.logScriptInfo("ACH Billing code: '"
						+ stACHBillingCode(b).getText()
						+ "' is already selected.");
			} else {
				Log.logScriptInfo("ACH Billing code: '"
						+ stACHBillingCode(b).getText()
						+ "' is NOT yet selected; hence, selecting the check box.");
				chkACHBillingCode(b).click();
				bStatus = true;
			}
		}
		// Save is pressed once, and only when at least one checkbox was clicked. The saved text is
		// then confirmed inside the main frame before returning to the top frame.
		if (bStatus) {
			PaymentsAndReportingUI.btnSave().click();
			BS_MasterSettings.stBankSettingsSaved().waitForExistence(
					Log.giAutomationLongTO);
			try {
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				if(!Browser.textExists("Bank settings saved.")) {
					throw new Exception("Bank settings are not saved.");
				}
			} catch (Exception e) {
				Log.errorHandler(e.getMessage());
			} finally {
				Browser.selectFrame("relative=top");
			}
			
		}
		Log.logScriptInfo("All required ACH billing codes are selected.");
	}

	public static CheckBox chkAllOptBillItems() {
		return new CheckBox("//input[@name='checkbox99']");
	}

}
