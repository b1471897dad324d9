/*
 * Page-object helpers for the bank settings ACH Services screen, driven through the core web
 * widget wrappers. Each static locator method returns a new Link, CheckBox, TextField, ListBox,
 * RadioButton or StaticText built from an XPath or css= locator, and several take a label or
 * application name that is spliced into that locator. open clicks the ACH Services link and waits
 * for the page to load. The verify and set methods then read the current settings, change only
 * what differs, and press the shared Save button from PaymentsAndReportingUI. They all assume the
 * ACH Services page is already showing.
 */
package eb.applibs.e2e.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.pr.wire.TemplateDetail;

import java.util.Iterator;
import java.util.List;

public class BS_ACHServices {

	/**
	 * Exact header text that exists passes to PaymentsAndReportingUI.verifyPageHeader.
	 */
	public static String sPHACHServices = "Bank Settings (ACH Services)";

	/**
	 * Order matters: verifyACHSettings treats the list box's selected value as a 1-based index
	 * into this array, so a selected value of "3" maps to "Permitted (Default OFF for new
	 * customers)".
	 */
	static String[] sACHSettingsOptions = { "Always Required (All customers)",
			"Desired (Default ON for new customers)",
			"Permitted (Default OFF for new customers)",
			"Never Allowed (All customers)" };

	public static Link lnkACHServices() {
		return new Link("//div[text()='ACH Services']");
	}

	public static Link lnkACHSettings() {
		// The link text must include literal double quotes around Simple ACH Settings to match.
		return new Link("//a[text()='\"Simple ACH Settings\"']");
	}

	public static StaticText stACHSettings() {
		return new StaticText(
				"//p[@class='Label' and text()='Simple ACH Settings']");
	}

	/**
	 * Finds the row whose cell contains the given label, then takes the select in the row directly
	 * below it. The label sits inside single quotes in the XPath, so it must not itself contain an
	 * apostrophe.
	 */
	public static ListBox lstACHSettings(String sACHSettings) {
		return new ListBox("//tr[td[contains(text(),'" + sACHSettings
				+ "')]]/following-sibling::tr[1]/td/select");
	}

	public static StaticText stSimpleACHColumn() {
		// Reads the last header cell of the ACH Applications table, which is the same column whose
		// checkbox chkACHApplication picks.
		return new StaticText(
				"//p[@class='subhead' and text()='ACH Applications']/following-sibling::table//tr[not(@class) and th[@class='headcellC']]/th[last()]");
	}

	public static TextField tfAutoGenerateWindow() {
		return new TextField("//input[@name='AutoGenerateWindow']");
	}

	public static TextField tfImmDestID() {
		return new TextField("//input[@name='DESTINATION_ID']");
	}

	public static TextField tfImmDestName() {
		return new TextField("//input[@name='DESTINATION_NAME']");
	}

	public static TextField tfImmOriginID() {
		return new TextField("//input[@name='ORIGIN_ID']");
	}

	public static TextField tfImmOriginName() {
		return new TextField("//input[@name='ORIGIN_NAME']");
	}

	public static TextField tfFileHeaderRefCode() {
		return new TextField("//input[@name='REFERENCE_CODE']");
	}

	public static TextField tfOrgBankID() {
		return new TextField("//input[@name='ORIGINATING_BANK_ID']");
	}

	public static TextField tfSearchandPaginationThreshold() {
		return new TextField("//input[@name='NUMOFDBDETAILPERPAGE']");
	}

	public static StaticText stPageTitle() {
		// The union matches either the custom title div or the navbar cell, depending on the page
		// layout.
		return new StaticText(
				"//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}

	public static RadioButton rbApprove() {
		return new RadioButton("css=td:contains(Approve) > input[type='radio']");
	}

	public static RadioButton rbReject() {
		return new RadioButton("css=td:contains(Reject) > input[type='radio']");
	}

	public static TextField tfDefaultTimeout() {
		// Same input as tfACHRiskMgmtDefaultTimeout, but it also requires the input to follow the
		// "Invoke default decision after" label.
		return new TextField(
				"//label[text()='Invoke default decision after']/following-sibling::input[@name='ACHRiskMgmtDefaultTimeout']");
	}
	
	public static TextField tfACHRiskMgmtDefaultTimeout() {
		return new TextField("//input[@name='ACHRiskMgmtDefaultTimeout']");
	}

	public static void exists() throws Exception {
		PaymentsAndReportingUI.verifyPageHeader(sPHACHServices);
	}

	public static void open() throws Exception {
		// If the link does not appear within the medium timeout, open returns without clicking or
		// reporting anything.
		if (lnkACHServices().waitForExistence(Log.giAutomationMedTO)) {
			openACHServices();
		}
	}

	/**
	 * The per-application checkbox helpers find the row by a text match on the application name
	 * and then pick a column by position. From the log text in verifyACHApplicationSelected, td[3]
	 * is No Offsets, td[4] Individual, td[5] Batch, td[6] Suppress Offset and td[7] Simple ACH.
	 */
	public static CheckBox chkACHApplicationNoOffsets(String sACHApplicationName) {
		return new CheckBox("//tr/td[contains(text(),'" + sACHApplicationName
				+ "')]/../td[3]/input[@type='checkbox']");
	}

	public static CheckBox chkACHApplicationIndividualOffsets(
			String sACHApplicationName) {
		return new CheckBox("//tr/td[contains(text(),'" + sACHApplicationName
				+ "')]/../td[4]/input[@type='checkbox']");
	}

	public static CheckBox chkACHApplicationBatchOffsets(
			String sACHApplicationName) {
		return new CheckBox("//tr/td[contains(text(),'" + sACHApplicationName
				+ "')]/../td[5]/input[@type='checkbox']");
	}

	public static CheckBox chkSuppressOffset(String sACHApplicationName) {
		return new CheckBox("//tr/td[contains(text(),'" + sACHApplicationName
				+ "')]/../td[6]/input[@type='checkbox']");
	}

	public static CheckBox chkSimpleACHApp(String sACHApplicationName) {
		return new CheckBox("//tr/td[contains(text(),'" + sACHApplicationName
				+ "')]/../td[7]/input[@type='checkbox']");
	}

	public static CheckBox chkNoAppReqAmountChange() {
		return new CheckBox("//input[@name='RelaxRepAmtDBApr']");
	}

	public static CheckBox chkNoAppNonReqAmountChange() {
		return new CheckBox("//input[@name='RelaxNonRepAmtDBApr']");
	}

	public static CheckBox chkACHApplication(String sACHApplicationName) {
		// Unlike the positional helpers, this stays inside the ACH Applications table. It skips
		// rows whose class is empty and takes the checkbox in the last cell, so it follows the
		// Simple ACH column wherever that column sits.
		return new CheckBox(
				"//p[@class='subhead' and text()='ACH Applications']/following-sibling::table//tr[@class!='' and td[contains(text(),'"
						+ sACHApplicationName
						+ "')]]/td[last()]/input[@type='checkbox']");
	}

	public static CheckBox chkSweepBatchOffset() {
		// The Sweep row is the one whose cell contains both 'Sweep' and 'SWP'. Its td[5] holds the
		// Batch Offsets checkbox, and the radio in that same cell (below) marks it as the default.
		return new CheckBox(
				"//td[contains(text( ) ,'Sweep') and contains(text( ), 'SWP')]/../td[5]/input[@type='checkbox']");
	}
	
	public static RadioButton rbSweepBatchOffset() {
		return new RadioButton(
				"//td[contains(text( ) , 'Sweep') and contains(text( ), 'SWP')]/../td[5]/input[@type='radio']");
	}
	
	public static StaticText stSweepSuppressOffSet() {
		// The Sweep cells below are read as plain text so their content can be compared with
		// "N/A".
		return new StaticText(
				"//td[contains(text( ) , 'Sweep') and contains(text( ), 'SWP')]/../td[6]");
	}

	public static StaticText stSweepNoOffSet() {
		return new StaticText(
				"//td[contains(text( ) , 'Sweep') and contains(text( ), 'SWP')]/../td[3]");
	}
		
	public static StaticText stSweepIndOffSet() {
		return new StaticText(
				"//td[contains(text( ) , 'Sweep') and contains(text( ), 'SWP')]/../td[4]");
	}
	
	public static StaticText stSweepSimpleACH() {
		return new StaticText(
				"//td[contains(text( ) , 'Sweep') and contains(text( ), 'SWP')]/../td[7]");
	}

	private static void openACHServices() throws Exception {
		lnkACHServices().click();
		// The result of this first wait is ignored; only the TemplateDetail title check decides
		// whether the page counts as loaded, and a failure there throws.
		tfAutoGenerateWindow().waitForExistence(Log.giAutomationMedTO);
		if (!TemplateDetail.stPageTitle().waitForExistence(
				Log.giAutomationLongTO)) {
			throw new Exception(" Loading Bank Settings > ACH Services Page. ");
		}
	}

	public static void verifySweepApplicationList () throws Exception {
		// The Sweep row must show N/A for No, Individual, Suppress and Simple ACH, and Batch
		// Offsets must be both available and the default. Each check goes through altVerifyFatal.
		Log.altVerifyFatal(true, stSweepNoOffSet().getText().equalsIgnoreCase("N/A"), "the No Offsets option is N/A");
		Log.altVerifyFatal(true, stSweepIndOffSet().getText().equalsIgnoreCase("N/A"), "the Individual Offsets option is N/A");
		// Batch Offsets is ticked and saved only when unticked. The Reset button appearing is then
		// taken as the sign that the save round trip has finished, before the checkbox is read
		// again.
		if (!chkSweepBatchOffset().ischecked()) {
			chkSweepBatchOffset().click();
			Platform.sleep(Log.giAutomationPause1TO);
			PaymentsAndReportingUI.btnSave().click();
			PaymentsAndReportingUI.btnReset().waitForExistence(Log.giAutomationLongTO);
		}
		Log.altVerifyFatal(true, chkSweepBatchOffset().ischecked(), "the Batch Offsets (availabe) option is enabled");
		// The default radio's state is read through the browser using the raw locator string.
		Log.altVerifyFatal(true, SeleniumCore.getBrowser().ischecked(rbSweepBatchOffset().sLocator), "the Batch Offsets (Default) option is enabled");
		Log.altVerifyFatal(true, stSweepSuppressOffSet().getText().equalsIgnoreCase("N/A"), "the Suppress Offset Fields? option is N/A");
		Log.altVerifyFatal(true, stSweepSimpleACH().getText().equalsIgnoreCase("N/A"), "the Simple ACH option is N/A");
	}

	public static void verifySimpleACHAppCheckBox(List<String> lsSimpleACHApplications) throws Exception {

		String sACHApp = "None";

		// An empty list throws at once. Otherwise each application without a checkbox is reported
		// through Log.errorHandler.
		if (lsSimpleACHApplications.isEmpty()) {

			throw new Exception("Simple ACH applications list is empty");

		} else {

			// To verify the CheckBox of Simple ACH App is available or not.
			for (Iterator<String> list = lsSimpleACHApplications.iterator(); list
					.hasNext();) {
				// For CheckBox of Simple ACH applications
				sACHApp = list.next();

				if (chkACHApplication(sACHApp).exists()) {

					Log.logScriptInfo("CheckBox in \"Simple ACH\" column is available for the \""
							+ sACHApp + "\" ACH Application");
				} else {

					Log.errorHandler("CheckBox in \"Simple ACH\" column is not found for the \""
							+ sACHApp + "\" ACH Application");
				}
			}
		}
	}
	
	public static void verifySimpleACHAppCheckBoxAndSelect(List<String> lsSimpleACHApplications) throws Exception {

		String sACHApp = "None";
		// Set when any checkbox is clicked, so Save is pressed once after the loop, or not at all
		// if every checkbox was already ticked.
		boolean bSave = false;

		if (lsSimpleACHApplications.isEmpty()) {

			throw new Exception("Simple ACH applications list is empty");

		} else {

			// To verify the CheckBox of Simple ACH App is available or not.
			for (Iterator<String> list = lsSimpleACHApplications.iterator(); list
					.hasNext();) {
				// For CheckBox of Simple ACH applications
				sACHApp = list.next();

				if (chkACHApplication(sACHApp).exists()) {
					
					if(!chkACHApplication(sACHApp).ischecked()){
						chkACHApplication(sACHApp).click();
						bSave = true;						
					}

					Log.logScriptInfo("CheckBox in \"Simple ACH\" column is available for the \""
							+ sACHApp + "\" ACH Application");
				} else {

					Log.errorHandler("CheckBox in \"Simple ACH\" column is not found for the \""
							+ sACHApp + "\" ACH Application");
				}
			}
			if (bSave) {
				
				PaymentsAndReportingUI.btnSave().click();
					// Save may raise a JavaScript confirmation. It is consumed here so later
					// browser commands are not left waiting on it, and a fixed pause then stands
					// in for a saved-message check.
					if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
						Browser.getConfirmation();
					}
				Platform.sleep(Log.giAutomationMedTO);
			}
		}
	}

	public static void setPaginationThreshold(String sPaginationThreshold) {
		String sExistingNumber = tfSearchandPaginationThreshold().getValue();
		// Values are compared after trimming, so an existing " 50" against a requested "50" counts
		// as equal and nothing is saved.
		if (!(sExistingNumber.trim()).equals(sPaginationThreshold.trim())) {
			tfSearchandPaginationThreshold().setText(
					sPaginationThreshold);
			PaymentsAndReportingUI.btnSave().click();
			// Success is judged by the bank-settings-saved text from BS_MasterSettings appearing
			// within the long timeout.
			if (BS_MasterSettings.stBankSettingsSaved().waitForExistence(
					Log.giAutomationLongTO)) {
				Log.logScriptInfo(sPaginationThreshold
						+ " value is set to the Pagination Threshold");
			} else {
				Log.errorHandler(sPaginationThreshold
						+ " value is not set to the Pagination Threshold");
			}
		} else {
			Log.logScriptInfo("Pagintaion Threshold value: "
					+ sPaginationThreshold);
		}
	}

	/**
	 * Forces every listed setting that is present on the page to Permitted; settings not found are
	 * skipped silently. sVrfACHSettings only appears in log messages.
	 */
	public static void verifyACHSettings(List<String> lsACHSettings,
			String sVrfACHSettings) {
		int nSelectedValue;
		ListBox lstACHRepSettings;
		boolean bStatus = false;
		for (int s = 0; s < lsACHSettings.size(); s++) {
			lstACHRepSettings = new ListBox(lstACHSettings(lsACHSettings.get(s)).sLocator);
			if (lstACHRepSettings.isElementPresent()) {
				Log.logScriptInfo("Verifying " + lsACHSettings.get(s) + "  "
						+ sVrfACHSettings);
				// The selected value must be a numeric string from 1 to 4. For example, "2"
				// becomes index 1, which is "Desired…", so Permitted is then selected. A
				// non-numeric value throws NumberFormatException, and 0 or 5 falls outside the
				// array.
				nSelectedValue = Integer.parseInt(lstACHRepSettings
						.getSelectedValue(lstACHRepSettings.sLocator));
				if (!sACHSettingsOptions[nSelectedValue - 1]
						.equalsIgnoreCase("Permitted (Default OFF for new customers)")) {
					lstACHRepSettings
							.select("Permitted (Default OFF for new customers)");
					bStatus = true;
				}
				Log.logScriptInfo(sVrfACHSettings + " of "
						+ lsACHSettings.get(s) + " is set to Permitted");
			}
		}
		if(bStatus){
			PaymentsAndReportingUI.btnSave().click();
			BS_MasterSettings.stBankSettingsSaved().waitForExistence(Log.giAutomationLongTO);
			// The saved text is checked inside the main frame. finally switches back to the top
			// frame even when the check throws, so later locators resolve against the top
			// document. A failure is reported through errorHandler rather than thrown to the
			// caller.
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
	}

	/**
	 * For each application, ticks whichever of the columns 3 to 7 checkboxes exist. Each absent
	 * one costs up to the medium timeout. Nothing is saved here, so the caller must press Save.
	 */
	public static void verifyACHApplicationSelected(List<String> lsACHApplications) {
		
		for (int s = 0; s < lsACHApplications.size(); s++) {
			if (chkACHApplicationNoOffsets(lsACHApplications.get(s)).waitForExistence(Log.giAutomationMedTO)) {
				if(!chkACHApplicationNoOffsets(lsACHApplications.get(s)).ischecked()) {
					chkACHApplicationNoOffsets(lsACHApplications.get(s)).click();
				}
				Log.logScriptInfo("ACH Application " + lsACHApplications.get(s) + " No Offsets is selected.");
			}
			if (chkACHApplicationIndividualOffsets(lsACHApplications.get(s)).waitForExistence(Log.giAutomationMedTO)) {
				if(!chkACHApplicationIndividualOffsets(lsACHApplications.get(s)).ischecked()) {
					chkACHApplicationIndividualOffsets(lsACHApplications.get(s)).click();
				}
				Log.logScriptInfo("ACH Application " + lsACHApplications.get(s) + " Individual Offsets is selected.");
			}
			if (chkACHApplicationBatchOffsets(lsACHApplications.get(s)).waitForExistence(Log.giAutomationMedTO)) {
				if(!chkACHApplicationBatchOffsets(lsACHApplications.get(s)).ischecked()) {
					chkACHApplicationBatchOffsets(lsACHApplications.get(s)).click();
				}
				Log.logScriptInfo("ACH Application " + lsACHApplications.get(s) + " Batch Offsets is selected.");
			}
			if (chkSuppressOffset(lsACHApplications.get(s)).waitForExistence(Log.giAutomationMedTO)) {
				if(!chkSuppressOffset(lsACHApplications.get(s)).ischecked()) {
					chkSuppressOffset(lsACHApplications.get(s)).click();
				}
				Log.logScriptInfo("ACH Application " + lsACHApplications.get(s) + " Suppress offset Checkbox is selected.");
			}
			if (chkSimpleACHApp(lsACHApplications.get(s)).waitForExistence(Log.giAutomationMedTO)) {
				if(!chkSimpleACHApp(lsACHApplications.get(s)).ischecked()) {
					chkSimpleACHApp(lsACHApplications.get(s)).click();
				}
				Log.logScriptInfo("ACH Application " + lsACHApplications.get(s) + " Simple ACH Checkbox is selected.");
			}
		}
	}
	
}
