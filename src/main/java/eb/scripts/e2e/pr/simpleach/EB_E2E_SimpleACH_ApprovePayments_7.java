/*
 * Runs six browser scenarios as one JUnit test. Each scenario changes ACH payments while approval
 * rules are set, then checks the approval message, the Approve Payments list and the Scheduled
 * Payments page. setUp starts the browser and prepares system-wide ACH data. Most scenarios log in
 * to the system side to verify bank ACH settings and set the customer's ACH options, log out, and
 * then log in as the customer to create, edit, approve and check payments. Customer credentials
 * come from the static hmCustData of EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3, which must
 * already be filled. Each outer try logs exceptions through Log.errorHandler and logs out in its
 * finally, so later blocks still run.
 */
package eb.scripts.e2e.pr.simpleach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Link;

import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.CustSetup_ACHServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.pr.simpleach.ApprovePayments;
import eb.applibs.e2e.pr.simpleach.ConfirmPayment;
import eb.applibs.e2e.pr.simpleach.MakePayments;
import eb.applibs.e2e.pr.simpleach.PaymentDetail;
import eb.applibs.e2e.pr.simpleach.PaymentSummary;
import eb.applibs.e2e.pr.simpleach.SavedPayments;
import eb.applibs.e2e.pr.simpleach.ScheduledPayments;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EB_E2E_SimpleACH_ApprovePayments_7 {
	/**
	 * Workbook name passed to every Excel.getXlsRowDataAsMap call. The constants below are its
	 * sheet names, and each call picks its row by a row number given as a string.
	 */
	static final String sTESTDATA_FILENAME = "EB_E2E_SimpleACH_Testdata";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	static final String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	static final String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	static final String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	static final String sTESTDATA_PAYDETAILS_SHEETNAME = "Payment Details";
	static final String sTESTDATA_PAYEEDETAILS_SHEETNAME = "Payee Details";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";

	/**
	 * Payment rows kept in static fields by the scenario that reads them. hmPaymentDetails13 comes
	 * from row 13 in changePmtdateofScheduledpmtwithApproval, hmPaymentDetails14 from row 14 in
	 * autoGenerateManualRelease, and hmPaymentDetails15 from row 3 in
	 * changeAmtScheduledPaymentWithApproval. Each scenario overwrites ToDate and PaymentNickName
	 * before use.
	 */
	static Map<String, String> hmPaymentDetails13;
	static Map<String, String> hmPaymentDetails14;
	static Map<String, String> hmPaymentDetails15;
	/**
	 * System login row loaded in setUp, with Organization ID replaced by EBSetup.sOrganization_Id.
	 * The scenario methods read their own local maps of the same name, which shadow this field.
	 */
	static Map<String, String> hmSysData;
	Map<String, String> hmCustData;
	Map<String, String> hmcustData;
	boolean bEventsCreated = false;
	String sUtilityFile = null;

	@Before
	public void setUp() throws Exception {
		// Logging script information
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Setup FI,FI User,Customer with ACH and Quick Payments services and verify payments settings";
		Log.gsScriptAuthor = "Alex Morgan";
		// The test area is the project path followed by the class's fully qualified name with dots
		// turned into backslashes. For example, a class named eb.scripts.X becomes eb\scripts\X
		// appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		// The EB properties are loaded here, before the Organization ID override below reads
		// EBSetup.sOrganization_Id.
		EBSetup.loadEBProperties();
		Log.logBanner(Log.gsScriptDescription);

		// One browser session is started here and reused by all six scenarios. They switch between
		// the system and customer sites by loading each site's login URL.
		Browser.start();
		// Row "1" of the System Login sheet supplies the system-side User ID and Password. Its
		// Organization ID column is overwritten with the EBSetup value, so every system login uses
		// that organization.
		hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		hmSysData.put("Organization ID", EBSetup.sOrganization_Id);

		// System-wide preparation runs once, before any scenario, using the system login data. PRM
		// mode is set with false, the holiday table is cleared, and the cutoff time and holiday
		// list are fetched.
		EBSetup.setPRMMode(hmSysData, false);
		EBSetup.clearHolidayTable(hmSysData);
		EBSetup.getCutoffTimeandHolidayList(hmSysData);

	}

	/**
	 * The scenarios run in this fixed order. Each catches and logs its own failures, so a failing
	 * scenario does not stop the next one. autoGenerateManualRelease changes no settings, so it
	 * runs with the customer ACH options and user permissions left by
	 * changePmtdateofScheduledpmtwithApproval.
	 */
	@Test
	public void testSimpleACHApprovePayments() {

		changeAmtScheduledPaymentApproval();
		changeAmtUnscheduledPaymentWithoutApproval();
		changeAmtScheduledPaymentWithApproval();
		changeOneTimePaymentWithApproval();
		changePmtdateofScheduledpmtwithApproval();
		autoGenerateManualRelease();
	}
	/**
	 * Test cases 20.0.x run with the repetitive and non-repetitive approval options selected. The
	 * scenario edits the amount of the first saved multiple payment to 1200 and expects the
	 * approval-required message. It then approves the payment and checks that the Scheduled
	 * Payments total differs before and after approval. It creates no payment, so the customer
	 * must already have a saved multiple payment listed.
	 */
	public void changeAmtScheduledPaymentApproval() {
		// Bank-level options that verifyACHSettings expects under the ACH Repetitive Settings
		// heading. The two lists after it are the customer-level checkboxes this scenario selects.
		String[] sACHRepSettings = { "Allow Automatic Generation of ACH Transactions",
				"Require Approval for Repetitive ACH Databases" };
		List<String> lsACHRepetitiveSettings = Arrays.asList(sACHRepSettings);
		String[] sACHRepetitiveServices = {
				"Allow Automatic Generation of Repetitive ACH Transactions",
				"Require Approval for Repetitive ACH Databases" };
		List<String> lsACHRepetitiveServices = Arrays
				.asList(sACHRepetitiveServices);
		String[] sACHSecuritySettings = { "Require Approval for Non-Repetitive ACH Databases" };
		List<String> lsACHSecuritySettings = Arrays.asList(sACHSecuritySettings);
		Link lnkACHServices = null;
		Link lnkManageUsers = null;
		Button btnAdd = null;

		try {
			// Read again here rather than taken from the static field, with the same Organization
			// ID override as setUp.
			Map<String, String> hmSysData = Excel
					.getXlsRowDataAsMap(sTESTDATA_FILENAME,
							sTESTDATA_SYSLOGIN_SHEETNAME, "1");

			hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
			// Customer organization and user come from another script's static map. If that map is
			// null, the first get call throws a NullPointerException, which the catch below logs.
			Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;

			// Load system side URL
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			// Checked after the login page loads but before logging in. A missing column throws,
			// so the catch logs the message and the finally still logs out.
			if (!hmSysData.containsKey("Organization ID")
					|| !hmSysData.containsKey("User ID")
					|| !hmSysData.containsKey("Password")) {
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" column or \"User ID\" or \"Password\" column or all columns");
			}
			SystemLogin.loginToSystemSide(hmSysData.get("Organization ID"),
					hmSysData.get("User ID"), hmSysData.get("Password"));

			Log.startTestCase("Test Case ID-20.0.1 : Test Case description: - Change the Amount of a scheduled payment with approval.");

			// Navigation goes from Payments and Reporting to System Settings to the bank ACH
			// services page. Each open is followed by an exists check of that page before the next
			// step.
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			SystemSettings.open();
			SystemSettings.exists();

			// Click on BS_ACHServices.
			BS_ACHServices.open();
			BS_ACHServices.exists();
			BS_ACHServices.verifyACHSettings(lsACHRepetitiveSettings,
					" ACH Repetitive Settings ");
			// Search and select the Customer (In Customer search, select
			// criteria as "Customer Name").

			CustomerList.open();
			// Search Customer in Customer List
			CustomerList.searchCustomerInCustomerList("Customer Name",
					hmCustData.get("Organization ID"));

			// If the customer's ACH Services link appears within the medium timeout, the customer
			// was opened from the search. Otherwise the thrown message names the widget's class,
			// identifier and locator.
			lnkACHServices = BS_ACHServices.lnkACHServices();
			if (lnkACHServices.waitForExistence(Log.giAutomationMedTO)) {
				CustSetup_ACHServices.open();
				CustSetup_ACHServices.exists();
			} else {
				throw new Exception("Could not find "
						+ lnkACHServices.sClassName + ": "
						+ lnkACHServices.sIdentifier + " with locator of \""
						+ lnkACHServices.sLocator + "\"");
			}

			// Both lists are only selected, never cleared, in this scenario. Repetitive generation
			// and approval are turned on, and so is non-repetitive approval.
			PaymentsAndReportingUI
					.selectPaymentandReportOptions(lsACHRepetitiveServices);
			PaymentsAndReportingUI
					.selectPaymentandReportOptions(lsACHSecuritySettings);

			// Navigate to Administration (top left menu)> Enterprise
			// Administration.
			AdministrationUI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();

			// click on "Manage Users" link

			lnkManageUsers = SetupUser.lnkManageUsers();
			// Manage Users opens the user search. The Add button appearing within the long timeout
			// is the signal to go on and select the customer's user by organization and user ID.
			if (lnkManageUsers.waitForExistence(Log.giAutomationLongTO)) {
				lnkManageUsers.click();
				Admin_Ent_SearchUser.exists();
			} else {
				throw new Exception("Could not find "
						+ lnkManageUsers.sClassName + ": "
						+ lnkManageUsers.sIdentifier + " with locator of \""
						+ lnkManageUsers.sLocator + "\"");
			}

			btnAdd = SetupUser.btnAdd();
			if (btnAdd.waitForExistence(Log.giAutomationLongTO)) {
				Admin_Ent_SearchUser.selectUser(
						hmCustData.get("Organization ID"),
						hmCustData.get("User ID"));
			} else {
				throw new Exception("Could not find " + btnAdd.sClassName
						+ ": " + btnAdd.sIdentifier + " with locator of \""
						+ btnAdd.sLocator + "\"");
			}

			// select the Limits & Permissions tab
			SetupUser.setACHPermissions("Limits & Permissions",new ArrayList<>(),"");
			
			

		} catch (Exception e) {
			// A failure here is only logged. The customer-side block below still runs with
			// whatever settings were saved before the failure.
			Log.errorHandler("An exception occured in change the amount in Schedule Payment with approval at system side: "
					+ e.getMessage());

		} finally {
			// Runs on success or failure, so the system session is closed before the customer
			// login URL is loaded.
			PaymentsAndReportingUI.logoutFromSystemSide();
		}

		// Open Customer side Url and login to the customer side

		try {

			String sActualAmount, sUpdtedAmount, sOption;

			// Load Customer side URL
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

			Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
			if (!hmCustData.containsKey("Organization ID")
					|| !hmCustData.containsKey("User ID")
					|| !hmCustData.containsKey("Password")) {
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"),
					hmCustData.get("User ID"), hmCustData.get("Password"));
			Log.startTestCase("Test Case ID-20.0.2 : Test Case description: - Change the Amount of a scheduled payment with approval.");

			SavedPayments.open();
			SavedPayments.exists();
			// The saved payments table is inside the main frame. That frame is selected before
			// counting, and 'relative=up' returns to the parent afterwards so the page widgets
			// below are found from there.
			Browser.selectFrame(CustomerUI.sMainFrame);
			// Counts the payment-name links in the saved payments table, so three saved templates
			// give 3. Zero throws, because the scenario edits an existing payment.
			int iPaymentcount = SeleniumCore
					.getBrowser()
					.getXpathCount(
							"//table[@id='tblSavedPaymentsList']//td[starts-with(@id,'paymentName')]/a[starts-with(@id,'lnkPaymentName')]")
					.intValue();
			if (iPaymentcount == 0) {
				throw new Exception(
						"There are no previously saved templates are available");
			}
			Browser.selectFrame("relative=up");

			if (SavedPayments.lnkMultiplePaymentLink().exists()) {

				// The link text is stored in SavedPayments.sSavedRecurringPaymentName, so the
				// approval step below can find the same payment by name.
				SavedPayments.sSavedRecurringPaymentName = SavedPayments
						.lnkMultiplePaymentLink().getText();
				// The link's onclick attribute decides which edit form is used. A value containing
				// ACTION_MULTI_PAY uses the multi-payment editor, and ACTION_SINGLE_PAY uses the
				// single one. With neither value, no amount is changed.
				sOption = SeleniumCore.getBrowser().getAttribute(
						SavedPayments.lnkMultiplePaymentLink().sLocator
								+ "@onclick");
				SavedPayments.lnkMultiplePaymentLink().click();
				Browser.waitForReady();

				Log.startTestCase("Test Case ID-20.0.3 : Test Case description: - Change the Amount of a scheduled payment with approval.");

				if (sOption.contains("ACTION_MULTI_PAY")) {
					SavedPayments.modifyMultiPaymentDetailRecord("1200");
				} else if (sOption.contains("ACTION_SINGLE_PAY")) {
					SavedPayments.modifySinglePaymentDetailRecord("1200");
				}

				// Verify that Changes have been saved. Changes must be approved
				// before payments can be made and processed. message is
				// displayed on the screen
				if (SavedPayments.stCheckApprovePayments().waitForExistence(
						Log.giAutomationLongTO)) {
					Log.logScriptInfo("Changes have been saved. Changes must be approved before payments can be made and processed. -- Text present");
				} else {
					Log.errorHandler("Changes have been saved. Changes must be approved before payments can be made and processed. -- Text not present");
				}

				// The total is read after the edit but before approval, so the final comparison
				// measures what approval changes, not what the edit changes.
				ScheduledPayments.open();
				ScheduledPayments.exists();
				sActualAmount = ScheduledPayments.stSPTotalAmt().getText();
				Browser.waitForReady();

				Log.startTestCase("Test Case ID-20.0.4 : Test Case description: - Change the Amount of a scheduled payment with approval.");
				// Click on Approve Payment link , Select the payment and click
				// on approve payment link
				ApprovePayments.open();
				ApprovePayments.exists();
				// Approves by the name captured from the saved link. The approved label must
				// appear within the long timeout, or the step is logged as an error.
				ApprovePayments.lnkApprove(SavedPayments.sSavedRecurringPaymentName).click();
				if (ApprovePayments.stPaymentApproved().waitForExistence(
						Log.giAutomationLongTO)) {
					Log.logScriptInfo("Payment is aproved");
				} else {
					Log.errorHandler("Payment is not approved");
				}

				Log.startTestCase("Test Case ID-20.0.5 : Test Case description: - Change the Amount of a scheduled payment with approval.");
				// Again navigate to Console > Scheduled payments
				ScheduledPayments.open();
				ScheduledPayments.exists();
				sUpdtedAmount = ScheduledPayments.stSPTotalAmt().getText();

				// The totals are compared as trimmed strings, so surrounding whitespace alone
				// never counts as a change. For example, "2,400.00" against "3,600.00" logs the
				// amount as changed.
				if (!sActualAmount.trim().equals(sUpdtedAmount.trim())) {
					Log.logScriptInfo("Amount of Schedule Payments page is changed");
				} else {
					Log.errorHandler("Amount of Schedule Payments page is not changed");
				}

			} else {
				throw new Exception(
						"There are no Payment name of multiple payment on My saved payment page");
			}
		} catch (Exception e) {
			Log.errorHandler("An exception occured in change the amount in Schedule Payment with approval at Customer side: "
					+ e.getMessage());
		}  finally {
			// The top frame is selected before logging out because a failure may leave the main
			// frame selected.
			Browser.selectFrame(CustomerUI.sTopFrame);
			CustomerUI.logoutFromCustomerSide();}
	}

	/**
	 * Test cases 21.0.x turn on automatic generation and release for repetitive payments and clear
	 * both approval options. The scenario then changes the first saved multiple payment's amount,
	 * using 1700 through the multi-payment form or 800 through the single one. It compares the
	 * Scheduled Payments total before and after the edit, with no approval step.
	 */
	public void changeAmtUnscheduledPaymentWithoutApproval() {
		// Unlike scenario 20, the bank-level check here also expects automatic release of ACH
		// transactions.
		String[] sACHRepSettings = { "Allow Automatic Generation of ACH Transactions",
				"Allow Automatic Release of ACH Transactions",
				"Require Approval for Repetitive ACH Databases" };
		List<String> lsACHRepetitiveSettings = Arrays.asList(sACHRepSettings);
		String[] sDeselectACHRepetitiveServices = {
				"Require Approval for Repetitive ACH Databases" };
		List<String> lsDeselectACHRepetitiveServices = Arrays
				.asList(sDeselectACHRepetitiveServices);
		String[] sSelectACHRepetitiveServices = {
				"Allow Automatic Generation of Repetitive ACH Transactions",
				"Allow Automatic Release of Repetitive ACH Transactions" };
		List<String> lsSelectACHRepetitiveServices = Arrays
				.asList(sSelectACHRepetitiveServices);
		String[] sDeselectACHSecuritySettings = { "Require Approval for Non-Repetitive ACH Databases" };
		List lsDeselectACHSecuritySettings = Arrays
				.asList(sDeselectACHSecuritySettings);
		Link lnkACHServices = null;
		try {
			Map<String, String> hmSysData = Excel
					.getXlsRowDataAsMap(sTESTDATA_FILENAME,
							sTESTDATA_SYSLOGIN_SHEETNAME, "1");
			hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
			Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;

			// Load system side URL
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			if (!hmSysData.containsKey("Organization ID")
					|| !hmSysData.containsKey("User ID")
					|| !hmSysData.containsKey("Password")) {
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" column or \"User ID\" or \"Password\" column or all columns");
			}
			SystemLogin.loginToSystemSide(hmSysData.get("Organization ID"),
					hmSysData.get("User ID"), hmSysData.get("Password"));
			Log.startTestCase("Test Case ID-21.0.1 : Test Case description: - Change the Amount of an unscheduled payment without approval.");
			PaymentsAndReportingUI.open();

			SystemSettings.open();
			SystemSettings.exists();

			// Click on BS_ACHServices.
			BS_ACHServices.open();
			BS_ACHServices.exists();

			BS_ACHServices.verifyACHSettings(lsACHRepetitiveSettings,
					" ACH Repetitive Settings ");
			// Search and select the Customer (In Customer search, select
			// criteria as "Customer Name").

			CustomerList.open();
			CustomerList.exists();
			// Search Customer in Customer List
			CustomerList.searchCustomerInCustomerList("Customer Name",
					hmCustData.get("Organization ID"));
			lnkACHServices = BS_ACHServices.lnkACHServices();
			if (lnkACHServices.waitForExistence(Log.giAutomationMedTO)) {

				CustSetup_ACHServices.open();
				CustSetup_ACHServices.exists();
			} else {
				throw new Exception("Could not find "
						+ lnkACHServices.sClassName + ": "
						+ lnkACHServices.sIdentifier + " with locator of \""
						+ lnkACHServices.sLocator + "\"");
			}
			// Automatic generation and release are selected first, then both approval options are
			// cleared. This is the "without approval" condition the scenario tests.
			PaymentsAndReportingUI
					.selectPaymentandReportOptions(lsSelectACHRepetitiveServices);
			PaymentsAndReportingUI
					.deSelectPayAndReportCheckBox(lsDeselectACHRepetitiveServices);
			PaymentsAndReportingUI
					.deSelectPayAndReportCheckBox(lsDeselectACHSecuritySettings);

		} catch (Exception e) {
			Log.errorHandler("An exception occured in change the amount in unscheduled payment with out approval: "
					+ e.getMessage());
		} finally {
			PaymentsAndReportingUI.logoutFromSystemSide();
		}
		// Open Customer side Url and login to the customer side

		try {
			String sActualAmount, sUpdtedAmount, sOption;

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

			Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
			if (!hmCustData.containsKey("Organization ID")
					|| !hmCustData.containsKey("User ID")
					|| !hmCustData.containsKey("Password")) {
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"),
					hmCustData.get("User ID"), hmCustData.get("Password"));

			Log.startTestCase("Test Case ID-21.0.2 : Test Case description: - Change the Amount of an unscheduled payment without approval.");
			SavedPayments.open();
			SavedPayments.exists();
			Browser.selectFrame(CustomerUI.sMainFrame);
			int iPaymentcount = SeleniumCore
					.getBrowser()
					.getXpathCount(
							"//table[@id='tblSavedPaymentsList']//td[starts-with(@id,'paymentName')]/a[starts-with(@id,'lnkPaymentName')]")
					.intValue();
			if (iPaymentcount == 0) {
				throw new Exception(
						"There are no previously saved templates are available");
			}
			Browser.selectFrame("relative=up");

			// Unlike scenario 20, the total is read before the edit, once a multiple-payment link
			// is known to exist.
			if (SavedPayments.lnkMultiplePaymentLink().exists()) {
				ScheduledPayments.open();
				ScheduledPayments.exists();
				sActualAmount = ScheduledPayments.stSPTotalAmt().getText();
			} else {
				throw new Exception(
						"There are no Payment name of multiple payment on My saved payment page");
			}
			// Returns to the saved list through Make Payments. The link's name and onclick value
			// are read again because opening Scheduled Payments left the list page.
			MakePayments.open();
			Browser.waitForReady();
			SavedPayments.exists();
			SavedPayments.sSavedRecurringPaymentName = SavedPayments
					.lnkMultiplePaymentLink().getText();
			sOption = SeleniumCore.getBrowser().getAttribute(
					SavedPayments.lnkMultiplePaymentLink().sLocator
							+ "@onclick");
			SavedPayments.lnkMultiplePaymentLink().click();
			Browser.waitForReady();

			Log.startTestCase("Test Case ID-21.0.3 : Test Case description: - Change the Amount of an unscheduled payment without approval.");

			if (sOption.contains("ACTION_MULTI_PAY")) {
				SavedPayments.modifyMultiPaymentDetailRecord("1700");
			} else if (sOption.contains("ACTION_SINGLE_PAY")) {
				SavedPayments.modifySinglePaymentDetailRecord("800");
			}

			Log.startTestCase("Test Case ID-21.0.4 : Test Case description: - Change the Amount of an unscheduled payment without approval.");
			ScheduledPayments.open();
			ScheduledPayments.exists();
			sUpdtedAmount = ScheduledPayments.stSPTotalAmt().getText();
			if (!sActualAmount.trim().equals(sUpdtedAmount.trim())) {
				Log.logScriptInfo("Amount of Schedule Payments page is changed");
			} else {
				Log.logScriptInfo("Amount of Schedule Payments page is not changed");
			}

			Browser.waitForReady();

		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the change amount in unscheduled payment with out approval: "
					+ e.getMessage());
		} finally {

			Browser.selectFrame(CustomerUI.sTopFrame);
			CustomerUI.logoutFromCustomerSide();

		}
	}

	/**
	 * Test cases 22.0.x run with approvals required. The scenario creates a new daily recurring
	 * payment and approves it. It then renames the payment through Edit Schedule and checks that
	 * Scheduled Payments lists it under the new name with the start date shown in the editor.
	 */
	public void changeAmtScheduledPaymentWithApproval() {

		String[] sACHRepSettings = { "Allow Automatic Generation of ACH Transactions",
				"Require Approval for Repetitive ACH Databases" };
		List<String> lsACHRepetitiveSettings = Arrays.asList(sACHRepSettings);
		String[] sSelectACHRepetitiveServices = {
				"Allow Automatic Generation of Repetitive ACH Transactions",
				"Require Approval for Repetitive ACH Databases" };
		List<String> lsSelectACHRepetitiveServices = Arrays
				.asList(sSelectACHRepetitiveServices);

		// For this scenario, automatic release for repetitive payments is cleared while the
		// repetitive and non-repetitive approval options are both selected.
		String[] sDeselectACHRepetitiveServices = { "Allow Automatic Release of Repetitive ACH Transactions" };
		List<String> lsDeselectACHRepetitiveServices = Arrays.asList(sDeselectACHRepetitiveServices);
		String[] sSelectACHSecuritySettings = { "Require Approval for Non-Repetitive ACH Databases" };
		List lsSelectACHSecuritySettings = Arrays.asList(sSelectACHSecuritySettings);
		Link lnkACHServices = null;
		Link lnkManageUsers = null;
		Button btnAdd = null;

		try {

			// Read from the same static map as the other scenarios. This block uses it for the
			// customer search and reads it again as hmCustData when selecting the user.
			Map<String, String> hmcustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
			// get the sheet name for System Login
			Map<String, String> hmSysData = Excel
					.getXlsRowDataAsMap(sTESTDATA_FILENAME,
							sTESTDATA_SYSLOGIN_SHEETNAME, "1");
			hmSysData.put("Organization ID", EBSetup.sOrganization_Id);

			// Load system side URL
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			if (!hmSysData.containsKey("Organization ID")
					|| !hmSysData.containsKey("User ID")
					|| !hmSysData.containsKey("Password")) {
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" column or \"User ID\" or \"Password\" column or all columns");
			}
			SystemLogin.loginToSystemSide(hmSysData.get("Organization ID"),
					hmSysData.get("User ID"), hmSysData.get("Password"));
			Log.startTestCase("Test Case ID-22.0.1 : Test Case description: - Change the schedule of a scheduled payment with approval.");

			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			// Navigate to the System Settings
			SystemSettings.open();
			SystemSettings.exists();

			// Click on BS_ACHServices.
			BS_ACHServices.open();
			BS_ACHServices.exists();

			BS_ACHServices.verifyACHSettings(lsACHRepetitiveSettings,
					" ACH Repetitive Settings ");
			// Search and select the Customer (In Customer search, select
			// criteria as "Customer Name").

			CustomerList.open();
			CustomerList.exists();
			// Search Customer in Customer List
			CustomerList.searchCustomerInCustomerList("Customer Name",
					hmcustData.get("Organization ID"));

			lnkACHServices = BS_ACHServices.lnkACHServices();
			if (lnkACHServices.waitForExistence(Log.giAutomationMedTO)) {
				CustSetup_ACHServices.open();
				CustSetup_ACHServices.exists();
			} else {
				throw new Exception("Could not find "
						+ lnkACHServices.sClassName + ": "
						+ lnkACHServices.sIdentifier + " with locator of \""
						+ lnkACHServices.sLocator + "\"");
			}
			PaymentsAndReportingUI
					.selectPaymentandReportOptions(lsSelectACHRepetitiveServices);
			PaymentsAndReportingUI
					.deSelectPayAndReportCheckBox(lsDeselectACHRepetitiveServices);
			PaymentsAndReportingUI
					.selectPaymentandReportOptions(lsSelectACHSecuritySettings);

			// Navigate to Administration (top left menu)> Enterprise
			// Administration.
			AdministrationUI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();

			// click on "Manage Users" link

			lnkManageUsers = SetupUser.lnkManageUsers();
			if (lnkManageUsers.waitForExistence(Log.giAutomationLongTO)) {
				lnkManageUsers.click();
				Admin_Ent_SearchUser.exists();
			} else {
				throw new Exception("Could not find "
						+ lnkManageUsers.sClassName + ": "
						+ lnkManageUsers.sIdentifier + " with locator of \""
						+ lnkManageUsers.sLocator + "\"");
			}

			btnAdd = SetupUser.btnAdd();
			if (btnAdd.waitForExistence(Log.giAutomationLongTO)) {
				Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
				Admin_Ent_SearchUser.selectUser(
						hmCustData.get("Organization ID"),
						hmCustData.get("User ID"));
			} else {
				throw new Exception("Could not find " + btnAdd.sClassName
						+ ": " + btnAdd.sIdentifier + " with locator of \""
						+ btnAdd.sLocator + "\"");
			}
			SetupUser.setACHPermissions("Limits & Permissions",new ArrayList<>(),"");
			
		} catch (Exception e) {
			Log.errorHandler("An exception occured in change amount in scheduled payment with out approval at system side: "
					+ e.getMessage());
		} finally {
			PaymentsAndReportingUI.logoutFromSystemSide();
		}

		try {

			String[] sCreateSavePaymentDetails = { "Create a group (multiple) of payments" };
			List<String> lsCreateSavePaymentDetails = Arrays
					.asList(sCreateSavePaymentDetails);

			// Payment row 3 gets an empty ToDate, matching the open-ended "Continue indefinitely"
			// schedule. Its nickname gets a date-based random suffix, so the approval and
			// saved-list lookups find the payment made in this run.
			hmPaymentDetails15 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYDETAILS_SHEETNAME, "3");
			hmPaymentDetails15.put("ToDate", "");
			hmPaymentDetails15.put("PaymentNickName",
					hmPaymentDetails15.get("PaymentNickName")
							+ DateTime.genDateBasedRandVal());
			Map<String, String> hmPayeeDetails1 = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");
			// The new name set in the Edit Schedule step: "auto" followed by another date-based
			// random value.
			String sPaymentName = "auto"	+ DateTime.genDateBasedRandVal();
			// Boolean.parseBoolean returns true only for the text "true" in any letter case. A
			// missing or blank cell gives false for both the prenote flag and the hold flag.
			boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails1
					.get("SendPrenoteFlag"));
			boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails1
					.get("HoldPaymentFlag"));

			// Load Customer side URL
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

			Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
			// Customer login

			if (!hmCustData.containsKey("Organization ID")
					|| !hmCustData.containsKey("User ID")
					|| !hmCustData.containsKey("Password")) {
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"),
					hmCustData.get("User ID"), hmCustData.get("Password"));

			SavedPayments.open();
			SavedPayments.exists();
			// navigate to "New Payment" tab
			MakePayments.lnkNewPaymentTab().click();
			Browser.waitForReady();
			// The payment is defined first, then its payee is added through Add New Payee, and
			// only then is the whole entry confirmed.
			MakePayments.createRecurringDailyPayment("", "",
					"Continue indefinitely", hmPaymentDetails15,
					lsCreateSavePaymentDetails);
			MakePayments.btnAddNewPayee().click();
			MakePayments.createNewPayee("Recurring", hmPayeeDetails1,
					"Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
			MakePayments.confirmPayment();

			// Click on Approve Payment link , Select the payment and click on
			// approve payment link
			ApprovePayments.open();
			ApprovePayments.exists();
			// The row is passed to setSavedPaymentDetails before lnkApprove looks up the payment
			// by its nickname.
			ApprovePayments.setSavedPaymentDetails(hmPaymentDetails15);
			ApprovePayments.lnkApprove(hmPaymentDetails15.get("PaymentNickName"))
					.click();
			Browser.waitForReady();

			Log.startTestCase("Test Case ID-22.0.2 : Test Case description: - Change the schedule of a scheduled payment with approval.");
			MakePayments.open();
			SavedPayments.exists();
			SavedPayments.lnkPaymentName(
					hmPaymentDetails15.get("PaymentNickName")).click();
			Browser.waitForReady();

			PaymentDetail.exists();
			Log.startTestCase("Test Case ID-22.0.3 : Test Case description: - Click on edit schedule button and change the name");
			PaymentDetail.btnEditSchedule().click();
			Browser.waitForReady();
			// The Edit Schedule form opens inside the modalWindowIframe frame, so the name and
			// start date are handled there. 'relative=top' leaves the frame before Save and Close
			// is clicked on the detail page.
			Browser.selectFrame("name=modalWindowIframe");
			PaymentDetail.tfPaymentName().setText(sPaymentName);
			// The start date shown in the editor is kept and later expected as the ToDate on
			// Scheduled Payments.
			String sDate = PaymentDetail.tfStartDate().getValue();
			CustomerUI.btnSave().click();
			Browser.waitForReady();
			Browser.selectFrame("relative=top");
			PaymentDetail.btnSaveandClose().click();
			Browser.waitForReady();

			// Navigate to Payments> Scheduled Payments and verify the payment name changed from approve payment screen
			Log.startTestCase("Test Case ID-22.0.4 : Test Case description: - Verify the Payment in Schedule Payment page");
			ScheduledPayments.open();
			ScheduledPayments.exists();
			// asMap builds the expected values from name/value pairs: the new name and the
			// captured start date. The payee row is passed as the second expected map.
			ScheduledPayments.verifySchedulePayments(CustomerUI.asMap(new String[][]{
					{"PaymentNickName", sPaymentName},{"ToDate", sDate}}),
					hmPayeeDetails1);

		} catch (Exception e) {
			Log.errorHandler("An exception occured in change amount in scheduled payment with out approval at customer side: "
					+ e.getMessage());
		} finally {
			Browser.selectFrame(CustomerUI.sTopFrame);
			CustomerUI.logoutFromCustomerSide();
		}

	}

	/**
	 * Test cases 23.0.x create a one-time payment that is also saved to My Saved Payments, then
	 * approve and release it by hand. The payment is then remade from the saved list with a new
	 * date and an amount of 400. The scenario expects the approval-required message, approves
	 * again, and checks the new date and amount on Scheduled Payments.
	 */
	public void changeOneTimePaymentWithApproval() {
		String[] sACHRepSettings = { "Allow Automatic Generation of ACH Transactions",
				"Allow Automatic Release of ACH Transactions",
				"Require Approval for Repetitive ACH Databases" };
		List<String> lsACHRepetitiveSettings = Arrays.asList(sACHRepSettings);
		String[] sSelectACHRepetitiveServices = {
				"Allow Automatic Generation of Repetitive ACH Transactions",
				"Require Approval for Repetitive ACH Databases" };
		List<String> lsSelectACHRepetitiveServices = Arrays
				.asList(sSelectACHRepetitiveServices);

		String[] sDeselectACHRepetitiveServices = { "Allow Automatic Release of Repetitive ACH Transactions" };
		List<String> lsDeselectACHRepetitiveServices = Arrays
				.asList(sDeselectACHRepetitiveServices);

		String[] sSelectACHSecuritySettings = { "Require Approval for Non-Repetitive ACH Databases" };
		List lsSelectACHSecuritySettings = Arrays
				.asList(sSelectACHSecuritySettings);
		// Tomorrow's date in MM/dd/yyyy, passed through CustomerUI.getNextBusinessDate. This is
		// the new payment date entered from My Saved Payments.
		String sDate = CustomerUI.getNextBusinessDate(DateTime
				.getCurrentDatePlusOne("MM/dd/yyyy"));
		String sAmount = "400";
		Link lnkACHServices = null;

		try {
			// get the sheet name for System Login
			Map<String, String> hmSysData = Excel
					.getXlsRowDataAsMap(sTESTDATA_FILENAME,
							sTESTDATA_SYSLOGIN_SHEETNAME, "1");
			hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
			Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
			// Load system side URL
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			if (!hmSysData.containsKey("Organization ID")
					|| !hmSysData.containsKey("User ID")
					|| !hmSysData.containsKey("Password")) {
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" column or \"User ID\" or \"Password\" column or all columns");
			}
			SystemLogin.loginToSystemSide(hmSysData.get("Organization ID"),
					hmSysData.get("User ID"), hmSysData.get("Password"));

			Log.startTestCase("Test Case ID-23.0.1 : Test Case description: - Change the Payment date of a one time payment with approval.");
			// navigate to the system Settings
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			// Navigate to the System Settings
			SystemSettings.open();
			SystemSettings.exists();

			// Click on BS_ACHServices.
			BS_ACHServices.open();
			BS_ACHServices.exists();

			BS_ACHServices.verifyACHSettings(lsACHRepetitiveSettings,
					" ACH Repetitive Settings ");
			// Search and select the Customer (In Customer search, select
			// criteria as "Customer Name").

			CustomerList.open();
			CustomerList.exists();
			// Search Customer in Customer List
			CustomerList.searchCustomerInCustomerList("Customer Name",
					hmCustData.get("Organization ID"));

			lnkACHServices = BS_ACHServices.lnkACHServices();
			if (lnkACHServices.waitForExistence(Log.giAutomationMedTO)) {
				CustSetup_ACHServices.open();
				CustSetup_ACHServices.exists();
			} else {
				throw new Exception("Could not find "
						+ lnkACHServices.sClassName + ": "
						+ lnkACHServices.sIdentifier + " with locator of \""
						+ lnkACHServices.sLocator + "\"");
			}

			PaymentsAndReportingUI
					.selectPaymentandReportOptions(lsSelectACHRepetitiveServices);
			PaymentsAndReportingUI
					.deSelectPayAndReportCheckBox(lsDeselectACHRepetitiveServices);
			PaymentsAndReportingUI
					.selectPaymentandReportOptions(lsSelectACHSecuritySettings);
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the change one time payment with approval at system side: "
					+ e.getMessage());

		} finally {
			PaymentsAndReportingUI.logoutFromSystemSide();
		}

		try {
			String[] sCreateOneTimePaymentDetails = {
					"Create a group (multiple) of payments",
					"Save to \"My Saved Payments\"" };
			// Passed to createOneTimePayment as the option to uncheck. The release is then done by
			// hand through changePaymentStatus after approval.
			String[] sDeselectPermissions = { "Release Payment Automatically" };
			List<String> lsDeselectPermissions = Arrays
					.asList(sDeselectPermissions);
			List<String> lsCreateOneTimePaymentDetails = Arrays
					.asList(sCreateOneTimePaymentDetails);
			// Read the payee and payment details
			Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
			boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails
					.get("SendPrenoteFlag"));
			boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails
					.get("HoldPaymentFlag"));
			// Payment row 1 gets a blank ToDate and a date-based random nickname suffix, so the
			// later lookups by name find this run's payment.
			Map<String, String> hmPaymentDetails = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "1");
			hmPaymentDetails.put("ToDate", "");
			hmPaymentDetails.put("PaymentNickName",
					hmPaymentDetails.get("PaymentNickName")
							+ DateTime.genDateBasedRandVal());

			Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
			// Load Customer side URL
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			// Customer login

			if (!hmCustData.containsKey("Organization ID")
					|| !hmCustData.containsKey("User ID")
					|| !hmCustData.containsKey("Password")) {
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}

			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"),
					hmCustData.get("User ID"), hmCustData.get("Password"));

			SavedPayments.open();
			SavedPayments.exists();
			// navigate to "New Payment" tab
			MakePayments.lnkNewPaymentTab().click();
			MakePayments.exists();

			MakePayments.createOneTimePayment(hmPaymentDetails,
					lsCreateOneTimePaymentDetails, lsDeselectPermissions);

			MakePayments.btnAddNewPayee().click();
			Browser.waitForReady();
			MakePayments.createNewPayee("One-Time", hmPayeeDetails,
					"Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);

			MakePayments.confirmPayment();

			// Click on Approve Payment link , Select the payment and click on
			// approve payment link
			ApprovePayments.open();
			ApprovePayments.exists();

			ApprovePayments.lnkApprove(hmPaymentDetails.get("PaymentNickName"))
					.click();
			if (ApprovePayments.stPaymentApproved().waitForExistence(
					Log.giAutomationLongTO)) {
				Log.logScriptInfo("Payment is aproved");
			} else {
				Log.errorHandler("Payment is not approved");
			}

			ScheduledPayments.open();
			ScheduledPayments.exists();
			// The same row is handed to Scheduled Payments before changePaymentStatus releases the
			// payment it names.
			ScheduledPayments.setSchedulePaymentDetails(hmPaymentDetails);
			ScheduledPayments.changePaymentStatus("Release Payment",
					hmPaymentDetails);

			MakePayments.open();
			SavedPayments.exists();
			// The count needs the main frame, as in the earlier scenarios. The row checkbox
			// checked next exists only if the payment was saved to My Saved Payments when it was
			// created.
			Browser.selectFrame(CustomerUI.sMainFrame);
			int iPaymentcount = SeleniumCore
					.getBrowser()
					.getXpathCount(
							"//table[@id='tblSavedPaymentsList']//td[starts-with(@id,'paymentName')]/a[starts-with(@id,'lnkPaymentName')]")
					.intValue();
			if (iPaymentcount == 0) {
				throw new Exception(
						"There are no previously saved templates are available");
			}
			Browser.selectFrame("relative=up");
			if (SavedPayments.chkMySavedPayments(
					hmPaymentDetails.get("PaymentNickName")).exists()) {

				Log.startTestCase("Test Case ID-23.0.2 : Test Case description: - Change the Payment date of a one time payment with approval.");
				// The row is selected by its checkbox, and its date and amount fields are filled,
				// all keyed by the nickname. Make Payments then leads to the confirmation page.
				SavedPayments.chkMySavedPayments(
						hmPaymentDetails.get("PaymentNickName")).click();
				SavedPayments.tfScheduleDate(
						hmPaymentDetails.get("PaymentNickName")).setText(sDate);
				PaymentSummary.tfPaymentAmountSavedPayments(
						hmPaymentDetails.get("PaymentNickName")).setText(
						sAmount);
				SavedPayments.btnMakePayments().click();
				Browser.waitForReady();
				ConfirmPayment.exists();
				ConfirmPayment.btnConfirmPayment().click();
				Browser.waitForReady();

				// the approval-required message is displayed on the screen
				Browser.selectFrame(CustomerUI.sMainFrame);
				if (Browser.textExists("Changes must be approved before transactions can be submitted for processing")) {
					Log.logScriptInfo("Payment is confirmed and payment moved to the Approve Payment Screen");
				} else {
					Log.errorHandler("Payment is not confirmed");
				}
				Browser.selectFrame("relative=top");
				ScheduledPayments.open();
				ScheduledPayments.exists();
			
				Log.startTestCase("Test Case ID-23.0.3 : Test Case description: - Change the Payment date of a one time payment with approval.");
				ApprovePayments.open();
				ApprovePayments.exists();
				ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
				ApprovePayments.lnkApprove(
						hmPaymentDetails.get("PaymentNickName")).click();
				Browser.waitForReady();
				// then next screen should say the payment "has been approved"
				Browser.selectFrame(CustomerUI.sMainFrame);
				// This is a substring match, so any main-frame text containing "has been approved"
				// passes, whichever payment it names.
				if (Browser.textExists("has been approved")) {
					Log.logScriptInfo("Payment is approved");
				} else {
					Log.errorHandler("Payment is not approved");
				}
				Browser.selectFrame("relative=top");
				
				Log.startTestCase("Test Case ID-23.0.4 : Test Case description: - Change the Payment date of a one time payment with approval.");
				ScheduledPayments.open();
				ScheduledPayments.exists();
				// The expected ToDate and amount are those entered in 23.0.2, not the ones from the sheet.
				ScheduledPayments.verifySchedulePayments(CustomerUI.asMap(new String[][]{{"PaymentNickName",hmPaymentDetails.get("PaymentNickName")},{"ToDate", sDate}}),
						CustomerUI.asMap(new String[][]{{"Amount", sAmount}}));
			} else {
				throw new Exception(
						"There are no Payment available with payment name: "
								+ hmPaymentDetails.get("PaymentNickName"));
			}

		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the change one time payment with approval at customer side: "
					+ e.getMessage());
		} finally {
			Browser.selectFrame(CustomerUI.sTopFrame);
			CustomerUI.logoutFromCustomerSide();		}
	}

	/**
	 * Test cases 24.0.x set approvals through requireApprovalbothBankandCustomerSettings, then
	 * create and approve a daily recurring payment. The unreleased entry's effective date on
	 * Scheduled Payments is changed to a business date about ten days out. The scenario confirms
	 * the date-change window and approves the change. It then checks that the entry shows as One
	 * Time with the new date.
	 */
	public void changePmtdateofScheduledpmtwithApproval() {

		String sUpdatedDate = null;
		Log.startTestCase("Test Case ID-24.0.1 : Test Case description: - Change the schedule of a scheduled payment with approval");
		// Called outside this method's try. The helper catches and logs its own errors and logs
		// out of the system side, so the customer steps below run even if the settings could not
		// be saved.
		requireApprovalbothBankandCustomerSettings();
		// Create a Multiple Payment with daily frequency and Continue
		// indefinitely payment schedule

		try {
			String[] sCreateSavePaymentDetails = { "Create a group (multiple) of payments" };
			List<String> lsCreateSavePaymentDetails = Arrays
					.asList(sCreateSavePaymentDetails);
			// Read the payment and payee details

			hmPaymentDetails13 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYDETAILS_SHEETNAME, "13");
			hmPaymentDetails13.put("ToDate", "");
			hmPaymentDetails13.put("PaymentNickName",
					hmPaymentDetails13.get("PaymentNickName")
							+ DateTime.genDateBasedRandVal());

			Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");
			boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails
					.get("SendPrenoteFlag"));
			boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails
					.get("HoldPaymentFlag"));

			// Load Customer side URL
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

			Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
			// Customer login

			if (!hmCustData.containsKey("Organization ID")
					|| !hmCustData.containsKey("User ID")
					|| !hmCustData.containsKey("Password")) {
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}

			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"),
					hmCustData.get("User ID"), hmCustData.get("Password"));

			SavedPayments.open();
			SavedPayments.exists();

			// navigate to "New Payment" tab
			MakePayments.lnkNewPaymentTab().click();
			Browser.waitForReady();
			MakePayments.exists();
			MakePayments.createRecurringDailyPayment("", "",
					"Continue indefinitely", hmPaymentDetails13,
					lsCreateSavePaymentDetails);

			MakePayments.btnAddNewPayee().click();
			Browser.waitForReady();
			MakePayments.createNewPayee("Recurring", hmPayeeDetails,
					"Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
			MakePayments.confirmPayment();

			ApprovePayments.open();
			ApprovePayments.exists();

			ApprovePayments.setSavedPaymentDetails(hmPaymentDetails13);
			ApprovePayments.lnkApprove(hmPaymentDetails13.get("PaymentNickName"))
					.click();
			Browser.waitForReady();
			ScheduledPayments.open();
			ScheduledPayments.exists();
			ScheduledPayments.setSchedulePaymentDetails(hmPaymentDetails13);
			// After approval, the payment must show as an unreleased entry, which is the row whose
			// effective date is edited below. If it is absent, the scenario throws and skips the
			// date change.
			if (ScheduledPayments.lnkPaymentNamewithoutRelease(
					hmPaymentDetails13.get("PaymentNickName")).exists()) {
				Log.logScriptInfo(hmPaymentDetails13.get("PaymentNickName")
						+ " contains Cancel Transaction link");
			} else {
				throw new Exception("Schedule Payment with daily frequency is not exists");
			}

			Log.startTestCase("Test Case ID-24.0.2 : Test Case description: - Change the schedule of a scheduled payment with approval");
			ScheduledPayments.tfPmtNamewithoutReleaseEffectiveDt(
					hmPaymentDetails13.get("PaymentNickName")).setText("");
			Platform.sleep(Log.giAutomationPause2TO);
			// Today plus ten days, formatted MM/dd/yyyy to MM/dd/yyyy, then passed through
			// getNextBusinessDate. The value is held in a method-level variable so the final check
			// can compare the effective date field against it.
			sUpdatedDate = CustomerUI
					.getNextBusinessDate(DateTime.formatDateString(
							DateTime.todayPlus(10, 0, 0), "MM/dd/yyyy",
							"MM/dd/yyyy"));
			ScheduledPayments.tfPmtNamewithoutReleaseEffectiveDt(
					hmPaymentDetails13.get("PaymentNickName")).setText(
					sUpdatedDate);
			// After the date is typed, the field is focused and a native key press is sent. The
			// script then pauses and waits for the page before looking for the date-change window
			// in the main frame.
			ScheduledPayments.tfPmtNamewithoutReleaseEffectiveDt(
					hmPaymentDetails13.get("PaymentNickName"))
					.focus();
			ScheduledPayments.tfPmtNamewithoutReleaseEffectiveDt(
					hmPaymentDetails13.get("PaymentNickName"))
					.keyPressNative("9");
			Platform.sleep(Log.giAutomationShortTO);
			Browser.waitForReady();

			// This inner try has only a finally. The frame is reset to top even when the
			// verification throws, and the exception still reaches the outer catch.
			try {
				Browser.selectFrame(CustomerUI.sMainFrame);

				// The date-change window must show this payment's nickname, compared ignoring
				// case. altVerifyFatal receives true as the expected value and the comparison
				// result as the actual value.
				Log.altVerifyFatal(
						true,
						ScheduledPayments
								.stSpanPymtName()
								.getText()
								.equalsIgnoreCase(
										hmPaymentDetails13
												.get("PaymentNickName")),
						"Payment Nickname"
								+ hmPaymentDetails13.get("PaymentNickName")
								+ "appears on the Date Change window");

				Log.startTestCase("Test Case ID-24.0.3 : Test Case description: - Change the schedule of a scheduled payment with approval");
				// OK is focused and a pause is taken before clicking it. Another pause follows
				// before the frame is left.
				ScheduledPayments.btnOk().focus();
				Platform.sleep(Log.giAutomationPause2TO);
				ScheduledPayments.btnOk().click();
				Platform.sleep(Log.giAutomationShortTO);

			} finally {
				Browser.selectFrame("relative=top");
			}

			Log.startTestCase("Test Case ID-24.0.4 : Test Case description: - Change the schedule of a scheduled payment with approval");
			ApprovePayments.open();
			ApprovePayments.exists();
			ApprovePayments.setSavedPaymentDetails(hmPaymentDetails13);

			// After the date change, the payment appears on Approve Payments again with a One Time
			// label under its nickname. The label must show within the long timeout.
			Log.altVerifyFatal(true,
					ApprovePayments
							.stOneTime(hmPaymentDetails13.get("PaymentNickName"))
							.waitForExistence(Log.giAutomationLongTO),
					"In approve payment modifed effective date as One Time Payment");

			ApprovePayments.lnkApprove(hmPaymentDetails13.get("PaymentNickName"))
					.click();
			Browser.waitForReady();

			try {

				Browser.selectFrame(CustomerUI.sMainFrame);

				// The main frame must contain "<nickname> has been approved." exactly, including
				// the final period.
				Log.altVerifyFatal(
						true,
						Browser.textExists(hmPaymentDetails13
								.get("PaymentNickName")
								+ " has been approved."),
						"Approved status");
			} finally {
				Browser.selectFrame("relative=top");
			}

			ScheduledPayments.open();
			ScheduledPayments.exists();

			Log.startTestCase("Test Case ID-24.0.5 : Test Case description: - Change the schedule of a scheduled payment with approval");
			// The Payment Dates filter is widened to Next 30 Days before the row is set on
			// Scheduled Payments, so a date about ten days out falls inside the range.
			hmPaymentDetails13.put("Payment Dates", "Next 30 Days");
			ScheduledPayments.imgSortbyPaymentSchedule().click();
			Platform.sleep(Log.giAutomationShortTO);
			ScheduledPayments.setSchedulePaymentDetails(hmPaymentDetails13);
			// The schedule column for this nickname must read One Time, ignoring case.
			Log.altVerify(true,
					ScheduledPayments
							.stPaymentSchedule(
									hmPaymentDetails13.get("PaymentNickName"))
							.getText().equalsIgnoreCase("One Time"),
					"payment schedule is One Time after date change");
			// The effective date field must equal sUpdatedDate as a string. The page value
			// therefore has to be in the same MM/dd/yyyy form produced above.
			Log.altVerify(
					true,
					ScheduledPayments
							.tfPaymentEffectiveDt(
									hmPaymentDetails13.get("PaymentNickName"))
							.getValue().equalsIgnoreCase(sUpdatedDate),
					"effective date after change date of schedule payment is "
							+ sUpdatedDate);

		} catch (Exception e) {

			Log.errorHandler("An exception occured in change pament status of the scheduled payment with approval: "
					+ e.getMessage());
		} finally {
			CustomerUI.logoutFromCustomerSide();

		}

	}

	/**
	 * Test cases 25.0.x change no settings and run with those left by scenario 24. The scenario
	 * creates a weekly recurring payment that is also saved to My Saved Payments and approves it.
	 * It then checks the payment through verifyPmtAfterDtChange with a Next 90 Days filter.
	 */
	public void autoGenerateManualRelease() {
		String[] sCreateWeeklyPaymentDetails = {
				"Create a group (multiple) of payments",
				"Save to \"My Saved Payments\"" };
		List<String> lsCreateWeeklyPaymentDetails = Arrays
				.asList(sCreateWeeklyPaymentDetails);
		// The start date is today plus two days, in MM/dd/yyyy, passed through
		// getNextBusinessDate.
		String sAfterDate = CustomerUI.getNextBusinessDate(DateTime
				.formatDateString(DateTime.todayPlus(2, 0, 0), "MM/dd/yyyy",
						"MM/dd/yyyy"));

		try {
			Map<String, String> hmSysData = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
			hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
			Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");
			boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails
					.get("SendPrenoteFlag"));
			boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails
					.get("HoldPaymentFlag"));
			// Load Customer side URL
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
			// Customer login

			if (!hmCustData.containsKey("Organization ID")
					|| !hmCustData.containsKey("User ID")
					|| !hmCustData.containsKey("Password")) {
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}

			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"),
					hmCustData.get("User ID"), hmCustData.get("Password"));

			Log.startTestCase("Test Case ID-25.0.1 : Test Case description: - Auto generate and manual release with approvals");
			// navigate to "My Saved Payments" tab
			SavedPayments.open();
			SavedPayments.exists();
			// Payment row 14 is read after the customer login, with ToDate blanked and a
			// date-based nickname suffix.
			hmPaymentDetails14 = Excel	.getXlsRowDataAsMap(sTESTDATA_FILENAME,	sTESTDATA_PAYDETAILS_SHEETNAME, "14");
			hmPaymentDetails14.put("ToDate", "");
			hmPaymentDetails14.put("PaymentNickName",hmPaymentDetails14.get("PaymentNickName") + DateTime.genDateBasedRandVal());
			MakePayments.lnkNewPaymentTab().click();
			Browser.waitForReady();
			MakePayments.exists();

			// The weekday list holds one name, taken from DateTime.returnDayName(sAfterDate), so
			// the payment day matches the start date's own weekday. For example, a start date on a
			// Thursday gives a Thursday list.
			MakePayments.createRecurringWeeklyPayment(sAfterDate,"","Continue indefinitely","1",Arrays.asList(DateTime.returnDayName(sAfterDate)),"", hmPaymentDetails14,lsCreateWeeklyPaymentDetails);

			MakePayments.btnAddNewPayee().click();
			Browser.waitForReady();
			MakePayments.createNewPayee("Recurring", hmPayeeDetails,"Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
			
			Log.startTestCase("Test Case ID-25.0.2 : Test Case description: - Auto generate and manual release with approvals");
			MakePayments.confirmPayment();


			// Click on Approve Payment link , Select the payment and click on
			// approve payment link
			ApprovePayments.open();
			ApprovePayments.exists();
			ApprovePayments.setSavedPaymentDetails(hmPaymentDetails14);
			
			Log.startTestCase("Test Case ID-25.0.3 : Test Case description: - Auto generate and manual release with approvals");
			ApprovePayments.lnkApprove(hmPaymentDetails14.get("PaymentNickName")).click();

			ScheduledPayments.open();
			ScheduledPayments.exists();
			// "Next 90 Days" is set on the row before verifyPmtAfterDtChange reads it.
			hmPaymentDetails14.put("Payment Dates", "Next 90 Days");
			ScheduledPayments.verifyPmtAfterDtChange(hmPaymentDetails14);



		} catch (Exception e) {
			Log.errorHandler("An exception occured in auto generate manual release: "
					+ e.getMessage());
		} finally {
			CustomerUI.logoutFromCustomerSide();
		}
	}

	/**
	 * Sets up approvals for scenario 24. It verifies that the bank settings include automatic
	 * generation, automatic release and repetitive approval. At the customer level it selects
	 * automatic generation and both approval options and clears automatic release for repetitive
	 * payments. It then opens the customer's user and applies setACHPermissions. Errors are
	 * logged, not thrown, and the finally logs out of the system side.
	 */
	void requireApprovalbothBankandCustomerSettings(){
		String[] sACHRepSettings = { "Allow Automatic Generation of ACH Transactions",
				"Allow Automatic Release of ACH Transactions",
				"Require Approval for Repetitive ACH Databases" };
		List<String> lsACHRepetitiveSettings = Arrays.asList(sACHRepSettings);
		String[] sSelectACHRepetitiveServices = {
				"Allow Automatic Generation of Repetitive ACH Transactions",
				"Require Approval for Repetitive ACH Databases" };
		List<String> lsSelectACHRepetitiveServices = Arrays
				.asList(sSelectACHRepetitiveServices);
		String[] sDeselectACHRepetitiveServices = { "Allow Automatic Release of Repetitive ACH Transactions" };
		List<String> lsDeselectACHRepetitiveServices = Arrays.asList(sDeselectACHRepetitiveServices);
		String[] sSelectACHSecuritySettings = { "Require Approval for Non-Repetitive ACH Databases" };
		List lsSelectACHSecuritySettings = Arrays.asList(sSelectACHSecuritySettings);
		Link lnkACHServices = null;
		Link lnkManageUsers = null;
		Button btnAdd = null;
		
		
		try {
			// get the sheet name for System Login
			Map<String, String> hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SYSLOGIN_SHEETNAME, "1");
			hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
			Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
			// Load system side URL
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			if (!hmSysData.containsKey("Organization ID")|| !hmSysData.containsKey("User ID")|| !hmSysData.containsKey("Password")) {
				throw new Exception("Test Data doesn't have either \"Organization ID\" column or \"User ID\" or \"Password\" column or all columns");}
			
			SystemLogin.loginToSystemSide(hmSysData.get("Organization ID"),hmSysData.get("User ID"), hmSysData.get("Password"));

			// navigate to the system Settings
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			// Navigate to the System Settings
			SystemSettings.open();
			SystemSettings.exists();

			// Click on BS_ACHServices.
			BS_ACHServices.open();
			BS_ACHServices.exists();

			BS_ACHServices.verifyACHSettings(lsACHRepetitiveSettings,
					" ACH Repetitive Settings ");
			// Search and select the Customer (In Customer search, select
			// criteria as "Customer Name").

			CustomerList.open();
			CustomerList.exists();
			// Search Customer in Customer List
			CustomerList.searchCustomerInCustomerList("Customer Name",
					hmCustData.get("Organization ID"));

			lnkACHServices = BS_ACHServices.lnkACHServices();
			if (lnkACHServices.waitForExistence(Log.giAutomationMedTO)) {
				CustSetup_ACHServices.open();
				CustSetup_ACHServices.exists();
			} else {
				throw new Exception("Could not find "
						+ lnkACHServices.sClassName + ": "
						+ lnkACHServices.sIdentifier + " with locator of \""
						+ lnkACHServices.sLocator + "\"");
			}
		
			PaymentsAndReportingUI
					.selectPaymentandReportOptions(lsSelectACHRepetitiveServices);
			PaymentsAndReportingUI
					.deSelectPayAndReportCheckBox(lsDeselectACHRepetitiveServices);
			PaymentsAndReportingUI
					.selectPaymentandReportOptions(lsSelectACHSecuritySettings);
			// Navigate to Administration (top left menu)> Enterprise
			// Administration.
			AdministrationUI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();

			// click on "Manage Users" link
			lnkManageUsers = SetupUser.lnkManageUsers();
			if (lnkManageUsers.waitForExistence(Log.giAutomationLongTO)) {
				lnkManageUsers.click();
				Admin_Ent_SearchUser.exists();
			} else {
				throw new Exception("Could not find "
						+ lnkManageUsers.sClassName + ": "
						+ lnkManageUsers.sIdentifier + " with locator of \""
						+ lnkManageUsers.sLocator + "\"");
			}

			btnAdd = SetupUser.btnAdd();
			if (btnAdd.waitForExistence(Log.giAutomationLongTO)) {
				Admin_Ent_SearchUser.selectUser(
						hmCustData.get("Organization ID"),
						hmCustData.get("User ID"));
			} else {
				throw new Exception("Could not find " + btnAdd.sClassName
						+ ": " + btnAdd.sIdentifier + " with locator of \""
						+ btnAdd.sLocator + "\"");
			}
			SetupUser.setACHPermissions("Limits & Permissions",new ArrayList<>(),"");
		

		} catch (Exception e) {
			Log.errorHandler("An exception occured while setting the approve permissions at system and customer user: "
					+ e.getMessage());
		} finally {
			PaymentsAndReportingUI.logoutFromSystemSide();
		}
		
		
		
	}
	
	
	/**
	 * Ends logging for the script with Log.terminate after all six scenarios have run.
	 */
	@After
	public void tearDown() throws Exception {
		// Destroy test driver objects etc
		Log.terminate();
	}

}
