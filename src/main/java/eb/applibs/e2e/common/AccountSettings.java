/*
 * Creates an account through the Account Settings form from a map of test data keyed by field
 * labels. createAccount clicks Add and fills the four required fields. Then, for each service flag
 * set to TRUE, it ticks that service's checkbox and, through the set...Settings helpers, fills the
 * service's dependent fields. It then saves, accepts any confirmation and checks the saved message
 * in the main frame. The helpers assume the form is already open, and open falls back to the top
 * menu when exists fails.
 */
package eb.applibs.e2e.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.CheckBox;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import java.util.Map;

public class AccountSettings {

	public static String sPageHeader = "Account Settings";

	public static TextField tfBankID() {
		return (new TextField("//input[@name='BankID']"));
	}

	public static TextField tfAccountNumber() {
		return (new TextField("//input[@name='AccountNumber']"));
	}

	public static TextField tfAccountName() {
		return (new TextField("//input[@name='AccountName']"));
	}

	public static ListBox lstAccountType() {
		return (new ListBox("AccType"));
	}

	public static ListBox lstAccountTransferType() {
		return (new ListBox("TransferType"));
	}

	public static ListBox lstSweepsTransferType() {
		return (new ListBox("sweepsTransferType"));
	}

	public static ListBox lstIRAccountType() {
		return (new ListBox("AccountType"));
	}

	public static ListBox lstIRAccountPeriod() {
		return (new ListBox("AccountPeriod"));
	}

	/**
	 * Finds the checkbox in the same table row as a cell whose text contains sSettings. Because
	 * contains() is used, any row whose text includes the label matches, not only an exact one.
	 */
	public static CheckBox chkAccountSettings(String sSettings) {
		return (new CheckBox("//td[contains(text(),'" + sSettings
				+ "')]/../td/input[@type='checkbox']"));
	}

	public static TextField tfWireAMTLimit() {
		return (new TextField("//input[@name='WRAmountLimit']"));
	}
	
	public static void createAccount(
			Map<String, String> hmAccountDetails)
			throws Exception {
		boolean bSettingsUpdated = false;
		Log.logScriptInfo("Creating new account.");
		PaymentsAndReportingUI.btnAdd().click();
		Log.logScriptInfo("Clicked on Add button.");
		// Waits for the Bank ID field after Add, and fills the form only if a Save button is then
		// present; otherwise the method returns without changes.
		AccountSettings.tfBankID().waitForExistence(Log.giAutomationLongTO);
		if (PaymentsAndReportingUI.btnSave().isElementPresent()) {
			// An empty map skips every field and also the save, since bSettingsUpdated stays
			// false. A null map throws NullPointerException here.
			if (!hmAccountDetails.isEmpty()) {
				// Each required field must be non-null and non-empty; otherwise Log.errorHandler
				// is called with a message naming the missing field.
				if (hmAccountDetails.get("Bank ID") != null
						&& !("".equalsIgnoreCase(hmAccountDetails
								.get("Bank ID")))) {
					AccountSettings.tfBankID().setText(
							hmAccountDetails.get("Bank ID"));
					Log.logScriptInfo("Entered Bank ID "
							+ hmAccountDetails.get("Bank ID")
							+ " in Bank ID field.");
				} else {
					Log.errorHandler("Please provide Bank ID details in test data.");
				}
				if (hmAccountDetails.get("Account Number") != null
						&& !(""
								.equalsIgnoreCase(hmAccountDetails
										.get("Account Number")))) {
					AccountSettings.tfAccountNumber().setText(
							hmAccountDetails.get("Account Number"));
					Log.logScriptInfo("Entered Account Number "
							+ hmAccountDetails.get("Account Number"));
				} else {
					Log.errorHandler("Please provide Account Number details in test data.");
				}
				if (hmAccountDetails.get("Account Name") != null
						&& !(""
								.equalsIgnoreCase(hmAccountDetails
										.get("Account Name")))) {
					AccountSettings.tfAccountName().setText(
							hmAccountDetails.get("Account Name"));
					Log.logScriptInfo("Entered Account Name "
							+ hmAccountDetails.get("Account Name"));
				} else {
					Log.errorHandler("Please provide Account Name details in test data.");
				}
				if (hmAccountDetails.get("Account Type") != null
						&& !(""
								.equalsIgnoreCase(hmAccountDetails
										.get("Account Type")))) {

					AccountSettings.lstAccountType().select(
							hmAccountDetails.get("Account Type"));
					Log.logScriptInfo("Selected Account Type: "
							+ hmAccountDetails.get("Account Type"));
				} else {
					Log.errorHandler("Please provide Account Type details in test data.");
				}
				// Reached whenever the map is non-empty, so the form is saved even when no service
				// flag below is TRUE.
				bSettingsUpdated = true;
				// Additional fields for Eligibility
				if (hmAccountDetails.get("All Services") != null
						&& hmAccountDetails.get("All Services")
								.equalsIgnoreCase("TRUE")) {
					AccountSettings.chkAccountSettings("All Services").check();
					Log.logScriptInfo("Selected All Services checkbox ");
					bSettingsUpdated = true;
				}
				// Additional fields for ACCOUNT TRANSFERS
				if (hmAccountDetails.get("Account Transfers") != null
						&& hmAccountDetails.get("Account Transfers")
								.equalsIgnoreCase("TRUE")) {
					setAccountTransferSettings(hmAccountDetails);
					bSettingsUpdated = true;
				}
				// Additional fields for Cash Concentration Sweeps
				if (hmAccountDetails.get("Cash Concentration Sweep") != null
						&& hmAccountDetails.get("Cash Concentration Sweep")
								.equalsIgnoreCase("TRUE")) {
					setCashConcentrationSweepSettings(hmAccountDetails);
					bSettingsUpdated = true;
				}
				// Additional fields for Information Reporting
				if (hmAccountDetails.get("Information Reporting") != null
						&& hmAccountDetails.get("Information Reporting")
								.equalsIgnoreCase("TRUE")) {
					setInformationReportingSettings(hmAccountDetails);
					bSettingsUpdated = true;
				}
				// Additional fields for Wire Activity
				if (hmAccountDetails.get("Wire Activity") != null
						&& hmAccountDetails.get("Wire Activity")
								.equalsIgnoreCase("TRUE")) {
					AccountSettings.chkAccountSettings("Wire Activity").check();
					bSettingsUpdated = true;
				}
				// Additional fields for Wire Transfers
				if (hmAccountDetails.get("Wire Transfers") != null
						&& hmAccountDetails.get("Wire Transfers")
								.equalsIgnoreCase("TRUE")) {
					setWireTransfersSettings(hmAccountDetails);
					bSettingsUpdated = true;
				}
			} else {
				Log.logScriptInfo("Could not find the test data for Non-Mandatory fields.");
			}
			// Saving may raise a browser confirmation, which is accepted before the result is
			// checked. The fixed sleep gives the page time to show "Account <name> was saved.",
			// whose text is built from the Account Name entry.
			if (bSettingsUpdated) {
				PaymentsAndReportingUI.btnSave().click();
				if (SeleniumCore.getBrowser().getSeleniumAPI()
						.isConfirmationPresent())
					Browser.getConfirmation();
				Log.logScriptInfo("Saved Account Settings.");
				Platform.sleep(Log.giAutomationMedTO);
				try {
					// The message sits inside the main frame. The finally returns to the top frame
					// so later locators resolve from the top document even when verification
					// fails.
					Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
					Log.altVerifyFatal(true, Browser.textExists("Account "
							+ hmAccountDetails.get("Account Name")
							+ " was saved."), " Verifying text : \"Account "
							+ hmAccountDetails.get("Account Name")
							+ " was saved.\" on the page.");
					Log.logScriptInfo("Account "
							+ hmAccountDetails.get("Account Name")
							+ " was saved.");
				} finally {
					Browser.selectFrame("relative=top");
				}
			}
		}
	}

	public static void setAccountTransferSettings(
			Map<String, String> hmAccountDetails) throws Exception {
		// click toggles the checkbox rather than forcing it on, unlike the check() used for All
		// Services, so this assumes the box starts unticked.
		AccountSettings.chkAccountSettings("Account Transfers").click();
		Log.logScriptInfo("Selected Account Transfers checkbox ");
		// The expected value false is compared with "Transfer Type is missing", so a null or empty
		// entry fails the verification before the list is touched.
		Log.altVerifyFatal(
				false,
				(hmAccountDetails.get("Transfer Type") == null || ""
						.equalsIgnoreCase(hmAccountDetails.get("Transfer Type"))),
				"Please provide Transfer Type details in test data.");
		AccountSettings.lstAccountTransferType().select(
				hmAccountDetails.get("Transfer Type"));
		Log.logScriptInfo("Selected Transfer Type :"
				+ hmAccountDetails.get("Transfer Type"));
	}

	public static void setCashConcentrationSweepSettings(
			Map<String, String> hmAccountDetails) throws Exception {
		AccountSettings.chkAccountSettings("Cash Concentration Sweep").click();
		Log.logScriptInfo("Selected Cash Concentration Sweep checkbox ");
		Log.altVerifyFatal(
				false,
				(hmAccountDetails.get("Sweep Transfer Type") == null || ""
						.equalsIgnoreCase(hmAccountDetails
								.get("Sweep Transfer Type"))),
				"Please provide Sweep Transfer Type details in test data.");
		AccountSettings.lstSweepsTransferType().select(
				hmAccountDetails.get("Sweep Transfer Type"));
		Log.logScriptInfo("Selected Sweep Transfer Type :"
				+ hmAccountDetails.get("Sweep Transfer Type"));
	}

	public static void setInformationReportingSettings(
			Map<String, String> hmAccountDetails) throws Exception {
		AccountSettings.chkAccountSettings("Information Reporting").click();
		Log.logScriptInfo("Selected Information Reporting checkbox ");
		Log.altVerifyFatal(
				false,
				(hmAccountDetails.get("IR Account Type") == null || ""
						.equalsIgnoreCase(hmAccountDetails
								.get("IR Account Type"))),
				"Please provide Information Reporting details in test data.");
		AccountSettings.lstIRAccountType().select(
				hmAccountDetails.get("IR Account Type"));
		Log.logScriptInfo("Selected IR Account Type:"
				+ hmAccountDetails.get("IR Account Type"));
		// IR Account Period is selected without the missing-value check that guards IR Account
		// Type.
		AccountSettings.lstIRAccountPeriod().select(
				hmAccountDetails.get("IR Account Period"));
		Log.logScriptInfo("Selected IR Account Period :"
				+ hmAccountDetails.get("IR Account Period"));
	}

	public static void setWireTransfersSettings(
			Map<String, String> hmAccountDetails) {

		AccountSettings.chkAccountSettings("Wire Transfers").click();
		Log.logScriptInfo("Selected Wire Transfers checkbox ");
		// Template synchronization is clicked only when its flag is TRUE, ignoring case. The Wire
		// Amount Limit is typed whenever its key is present, even when its value is empty.
		if (hmAccountDetails.get("Wire Template Synchronization") != null
				&& hmAccountDetails.get("Wire Template Synchronization")
						.equalsIgnoreCase("TRUE")) {
			AccountSettings.chkAccountSettings(
					"Wire Template Synchronization").click();
		}
		Log.logScriptInfo("Selected Wire Template Synchronization ");
		if (hmAccountDetails.get("Wire Amount Limit") != null) {
			AccountSettings.tfWireAMTLimit().setText(
					hmAccountDetails.get("Wire Amount Limit"));
			Log.logScriptInfo("Entered Wire Amount Limit: "
					+ hmAccountDetails.get("Wire Amount Limit"));
		}
	}

	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sPageHeader);
	}

	/**
	 * Any exception from exists is taken to mean the page is not shown. The top menu item is then
	 * clicked and a fixed wait follows, with no second check of the header.
	 */
	public static void open() throws Exception {
		try {
			exists();
		} catch (Exception e) {
			PaymentsAndReportingUI.lnkTopMenuItems("Account Settings").click();
			Log.logScriptInfo("Select Account Settings from the Top Menu");
			Platform.sleep(Log.giAutomationMedTO);
		}
	}

}
