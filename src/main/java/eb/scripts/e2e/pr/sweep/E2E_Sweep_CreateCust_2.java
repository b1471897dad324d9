/*
 * Sets up a sweep-enabled customer through the system-side UI, creates a user for it, then logs in
 * as that user to check the sweep screens. setUp reads the user prefix and password from the
 * spreadsheet and starts the browser, and the test reads two properties before calling
 * createNewSweepCustomer, which also runs sweepClosingBalRreportSetup. Then come
 * createSweepCustomerUser and verifySweepScreens, in that order. The steps share the static
 * test-data maps, and each later step depends on data the earlier ones filled in. Each step logs
 * out in a finally block, so the next step can log in again.
 */
package eb.scripts.e2e.pr.sweep;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Link;

import eb.applibs.e2e.common.AccountList;
import eb.applibs.e2e.common.AccountSettings;
import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.BS_CashMgmtServices;
import eb.applibs.e2e.common.CompanySetup;
import eb.applibs.e2e.common.CustSetup_ACHServices;
import eb.applibs.e2e.common.CustSetup_CashMgmtServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.pr.sweep.SweepInstruction;
import eb.applibs.e2e.pr.sweep.SweepList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class E2E_Sweep_CreateCust_2 {

	/**
	 * Passed to EBSetup.initialize in setUp along with the prefix and password.
	 */
	private static String sFunction = "SWEEP";
	/**
	 * Filled in setUp from row 1 of the prefix sheet: column 1 upper-cased here, column 2 in
	 * sFIUserPswd, which is also the password for each SystemLogin.login call.
	 */
	private static String sFIUserPrefix = "";
	private static String sFIUserPswd = "";
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	/**
	 * Starts true and is set false only when createNewSweepCustomer catches an exception; when
	 * false, the test skips user creation and the screen checks.
	 */
	private static boolean bCreateCustomer = true;
	/**
	 * Shared across steps: createNewSweepCustomer fills the customer, company, account and user
	 * maps, createSweepCustomerUser reads the user map, and verifySweepScreens builds
	 * hmCustomerLogin from it.
	 */
	public static Map<String, String> hmCustomerDetails, hmCompanyDetails, hmAccountDetails1, hmAccountDetails2,
			hmAccountDetails3, hmCustomerUserDetails, hmCustomerLogin;
	/**
	 * Empty, so the customer is created with no services; createNewSweepCustomer assigns them
	 * afterwards from lsSweepServicesSelection and lsSweepApplicationsList.
	 */
	List<String> lsCustomerServices = Arrays.asList();
	List<String> lsSweepServicesSelection = Arrays.asList("ACH Transfers", "Information Reporting", "Sweep");
	List<String> lsSweepApplicationsList = Arrays.asList("SWP");
	List<String> lsACHApplication = Arrays.asList("All Applications");
	// Constants
	static final String sTESTDATA_FILENAME = "EB_E2E_Sweep_Testdata";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	static final String sTESTDATA_ADDSYSUSER_SHEETNAME = "FIUserDetails";
	static final String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	static final String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	static final String sTESTDATA_ADDACCOUNT_SHEETNAME = "AddAccount";
	static final String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	static final String sTESTDATA_SWPINST_SHEETNAME = "AddCustomerUser";
	static final String sTESTDATA_SWEEP_INSTRUCTION = "Sweep_Instruction";
	static final String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";

	/**
	 * EBSetup.initialize needs the prefix and password, so both are read from the spreadsheet
	 * before it is called.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Sweep Setup and creation of instructions";
		Log.gsScriptAuthor = "Casey Brown";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner(" Sweep Setup and creating the sweep instructions. ");
		Browser.start();
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		sFIUserPrefix = (Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1))
				.toUpperCase();
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
	}

	@Test
	public void testCreateSweepCustUser() {
		
		try {
			
			// Get terminate test property from eb.properties file
			bTerminateTest = Boolean
					.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			
			// Get bUsersSetup from eb.properties file
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			
			// Branches, traced: terminate false and setup true runs the steps; setup false logs
			// the bUsersSetup message whatever terminate is; terminate true with setup true logs
			// the terminate message.
			if (!bTerminateTest && bUsersSetup) {
				createNewSweepCustomer();
				if (bCreateCustomer) {
					createSweepCustomerUser();	
					verifySweepScreens();
				}
			} else if(!bUsersSetup) {
				Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
			} else {
				if (bTerminateTest) {
					Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review setFunctionalityEnv().");
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testCreateSweepCustUser()", e);
		}
	}

	/**
	 * Builds unique test data, logs in on the system side, adds the customer, assigns sweep
	 * services and applications, and then runs sweepClosingBalRreportSetup. Any exception here,
	 * including one from that call, clears bCreateCustomer.
	 */
	public void createNewSweepCustomer() {
		
		try {
			Log.startTestCase("Sweep 4.0.1 - Test Case description: - Creating a new Sweep Customer. ");

			// Test data customer
			hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCUST_SHEETNAME, "1");
			// Create a unique customer ID
			hmCustomerDetails.put("Customer ID",
					hmCustomerDetails.get("Customer ID") + DateTime.genDateBasedRandVal());
			hmCustomerDetails.put("Customer Name", hmCustomerDetails.get("Customer ID"));
			
			// Test data company
			hmCompanyDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCOM_SHEETNAME, "1");
			// Create a unique company name
			hmCompanyDetails.put("Company Name",
					hmCompanyDetails.get("Company Name") + DateTime.genDateBasedRandVal());
			// Appends only characters 8 and 9 of a separate genDateBasedRandVal call; a value
			// shorter than 10 characters makes substring throw, and the catch below then clears
			// bCreateCustomer.
			hmCompanyDetails.put("Company Short Name",
					hmCompanyDetails.get("Company Short Name") + DateTime.genDateBasedRandVal().substring(8, 10));

			// Test data Account
			hmAccountDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDACCOUNT_SHEETNAME, "2");
			hmAccountDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDACCOUNT_SHEETNAME, "3");
			hmAccountDetails3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDACCOUNT_SHEETNAME, "4");

			// Test data user
			hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCUSTUSR_SHEETNAME, "1");
			// Ties the user to the new customer; verifySweepScreens later copies this ID into the
			// login map.
			hmCustomerUserDetails.put("Organization ID", hmCustomerDetails.get("Customer ID"));
			hmCustomerUserDetails.put("User ID",
					hmCustomerUserDetails.get("User ID") + DateTime.genDateBasedRandVal());

			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);

			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();

			// Add New Customer
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, lsCustomerServices);

			Log.startTestCase("Sweep 5.0.1 - Test Case description: - Assign Sweep Services.");
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			Log.logScriptInfo("Navigated to Payments and Reporting side.");

			CustomerList.open();
			CustomerList.exists();
			Log.logScriptInfo("Navigated to Customer List page");
			
			// Searched by the name set above, before the service and application selections that
			// follow.
			CustomerList.searchCustomerInCustomerList("Customer Name", hmCustomerDetails.get("Customer Name"));
			Log.startTestCase("Sweep 5.0.2 - Test Case description: - Assign Sweep Services.");
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsSweepServicesSelection);
			Log.logScriptInfo("Assigned Services: ACH Transfers, Sweep, IR services to the Customer. ");

			Log.startTestCase("Sweep 5.0.3 - Test Case description: - Assign Sweep Services.");
			CustSetup_ACHServices.open();
			CustSetup_ACHServices.exists();
			Log.logScriptInfo("Navigated to Customer Setup (ACH Services) page.");
			
			PaymentsAndReportingUI.selectApplications(lsSweepApplicationsList);
			Log.logScriptInfo("Assigned ACH Application Sweep to the customer.");
			Log.startTestCase("Sweep 6.0.1 - Test Case description: - Assign Sweep Services.");
			
			sweepClosingBalRreportSetup();
		} catch (Exception e) {
			// Later steps need this customer, so the test skips them when this flag is false.
			bCreateCustomer = false;
			Log.errorHandler(
					"Error occured  : Create new Sweep Customer: Error details: " + e.getMessage());
		} finally {
			// sweepClosingBalRreportSetup already logs out in its own finally, so on the normal
			// path the exit link is gone and this check prevents a second logout.
			if (PaymentsAndReportingUI.lnkExit().exists()) {
				PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}
	}

	/**
	 * Lets exceptions reach createNewSweepCustomer, whose catch marks the customer as not created;
	 * the finally still logs out on failure.
	 */
	public void sweepClosingBalRreportSetup() throws Exception {

		try {
			CustSetup_CashMgmtServices.open();
			CustSetup_CashMgmtServices.exists();
			Log.logScriptInfo("Navigated to Customer Setup (Cash Management Services) page.");
						
			Log.startTestCase("Sweep 6.0.2 - Test Case description: - Assign Sweep Services.");
			// The regular expression accepts any whitespace between the BAI code and the label
			// text.
			BS_CashMgmtServices.lstClosingAvailableBalanceCode().select("label=regexp:BAI-045\\s+Closing Available");
			Log.logScriptInfo("Selected BAI-045 Closing Available form Closing Available Balance Code ");
			// Clicked only when unchecked, because a click toggles the box and would clear an
			// already selected option.
			if (!PaymentsAndReportingUI.chkPayandReportOption("Sweep Closing bal").ischecked()) {
				PaymentsAndReportingUI.chkPayandReportOption("Sweep Closing bal").click();
			}
			Log.logScriptInfo("Selected Sweep Closing Bal report");
			
			// Save the changes
			PaymentsAndReportingUI.btnSave().click();
			Log.logScriptInfo("Saved the changes in Customer Setup (Cash Management Services) page");
			Browser.waitForReady();
			
			// The confirmation text is inside the main frame; the finally returns to the top
			// document even if the check fails, so later lookups and the logout check run there.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				Log.altVerifyFatal(true, Browser.textExists("Customer information saved."),
						"Verifying the text : Customer information saved on the page.");
				Log.logScriptInfo("Verified the text:  Customer information saved on the page. ");
			} finally {
				Browser.selectFrame("relative=top");
			}
			
			Log.startTestCase("Sweep 7.0.1 - Test Case description: - Company Setup.");
			CompanySetup.open();
			Browser.waitForReady();
			// Same frame switch and return as for the save confirmation above.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				Log.altVerifyFatal(true, Browser.textExists("Company List"),
						"  page header \"Company List\" on the page.");
				Log.logScriptInfo("Verified page header: Company List on the page. ");
			} finally {
				Browser.selectFrame("relative=top");
			}
			CompanySetup.addCompany(hmCompanyDetails, lsACHApplication);
			
			Log.startTestCase("Sweep 8.0.1 - Test Case description: - Account Setup.");
			AccountList.open();
			AccountList.exists();
			Log.logScriptInfo("Navigated to Account List page");
			
			// One account per spreadsheet row read in createNewSweepCustomer.
			AccountSettings.createAccount(hmAccountDetails1);
			AccountSettings.createAccount(hmAccountDetails2);
			AccountSettings.createAccount(hmAccountDetails3);
		}finally {
			if (PaymentsAndReportingUI.lnkExit().exists()) {
				PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}
	}

	/**
	 * Logs in again, because the previous step logged out, and sets up the user created from
	 * hmCustomerUserDetails. If the Manage Users link or the Add button does not appear within the
	 * long timeout, it throws an exception naming the widget's class, identifier and locator. The
	 * catch only logs, so bCreateCustomer stays true and verifySweepScreens still runs.
	 */
	public void createSweepCustomerUser() {

		try {
			Log.startTestCase("Sweep 9.0.1 - Test Case description: - Creating a Customer User");

			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);
			
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();

			Link lnkManageUsers = SetupUser.lnkManageUsers();
			if (lnkManageUsers.waitForExistence(Log.giAutomationLongTO)) {
				
				Admin_Ent_SearchUser.open();
				Admin_Ent_SearchUser.exists();
				Log.logScriptInfo("Navigated to Manager User page.");

				if (SetupUser.btnAdd().waitForExistence(Log.giAutomationLongTO)) {
					// Create a User
					SetupUser.createNewCustomerUser(hmCustomerUserDetails, new ArrayList<String>());

					// Set Admin Permissions by default selecting All
					SetupUser.setAdminPermissions(Arrays.asList("All"));
					// Pauses for the medium timeout after each permission page before going on.
					Platform.sleep(Log.giAutomationMedTO);

					Log.startTestCase("Sweep 9.0.2 - Test Case description: - Creating a Customer User");

					SetupUser.setACHPermissions("Payment Types", Arrays.asList("Select All"), "");
					Platform.sleep(Log.giAutomationMedTO);

					// No items in the list; only the option string is given for this tab.
					SetupUser.setACHPermissions("Limits & Permissions", new ArrayList<String>(),
							"Edit Summary & Detail");
					Platform.sleep(Log.giAutomationMedTO);
					Log.logScriptInfo(
							"Assigned all ACH permissions under Limits & Permissions tab for : " + hmCustomerUserDetails.get("User ID"));

					Log.startTestCase("Sweep 9.0.3 - Test Case description: - Creating a Customer User");
					// The report permission matches the Sweep Closing bal option enabled in
					// sweepClosingBalRreportSetup.
					SetupUser.setReportingPermissions(Arrays.asList("Sweep Closing bal"));
					Platform.sleep(Log.giAutomationMedTO);

					Log.startTestCase("Sweep 9.0.4 - Test Case description: - Creating a Customer User");
					SetupUser.setPandRAccounts(Arrays.asList("Select all functions for all accounts"));

				} else {
					throw new Exception(
							"Could not find " + SetupUser.btnAdd().sClassName + ": " + SetupUser.btnAdd().sIdentifier
									+ " with locator of " + "\"" + SetupUser.btnAdd().sLocator + "\"");
				}
			} else {
				throw new Exception("Could not find " + lnkManageUsers.sClassName + ": " + lnkManageUsers.sIdentifier
						+ " with locator of " + "\"" + lnkManageUsers.sLocator + "\"");
			}
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured : Create new Sweep Customer user: Error details: " + e.getMessage());
		} finally {
			if (PaymentsAndReportingUI.lnkExit().exists()) {
				PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}
	}
	
	/**
	 * Logs in on the customer side as the new user, then mixes automated checks with screenshots
	 * left for manual review. It covers the Sweep List, its help popup, the instruction screen
	 * opened through Add, and that screen's help popup.
	 */
	public void verifySweepScreens() {
		
		try {
			Log.startTestCase("Sweep 10.0.1 - Test Case description: - Verify the Sweep list screen. ");
			hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEWCUSTLOGIN_SHEETNAME, "1");
			// Organization and user IDs come from the user created earlier; the rest of the login
			// data comes from the spreadsheet.
			hmCustomerLogin.put("Organization ID", hmCustomerUserDetails.get("Organization ID"));
			hmCustomerLogin.put("User ID", hmCustomerUserDetails.get("User ID"));
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToNewCustSide(hmCustomerLogin);
			// After the first login, the new password becomes the current one, so the map holds
			// working credentials for any later login with it.
			hmCustomerLogin.put("Password", hmCustomerLogin.get("New Password").trim());
			
			Log.startTestCase("Sweep 10.0.2 - Test Case description: - Verify the Sweep list screen. ");
			SweepList.open();
			SweepList.exists();
			
			Log.startTestCase("Sweep 10.0.3 - Test Case description: - Verify the Sweep list screen. ");
			Log.logScreenCapture("Manually verify Sweep List screen");
			Log.logScriptInfo("Navigated to Sweep Instructions page.");
			
			Log.startTestCase("Sweep 10.0.4 - Test Case description: - Verify the Sweep list screen. ");
			Log.logScreenCapture("Manually verify 'Help' and 'Print' are displayed on the right hand top side of the Sweep List screen.");
			Log.logScriptInfo("Navigated to Sweep Instructions page.");
			
			Log.startTestCase("Sweep 10.0.5 - Test Case description: - Verify the Sweep list screen. ");
			Log.logScreenCapture("Manually verify 'Add', 'Delete', 'Instruction', 'Sweep', 'Unrelease', 'History', 'Reset' buttons are available in Active status and all are alligned from left side.Sweep List screen.");
			Log.logScriptInfo("Captured screen shot of Sweep instruction screen. ");
			
			Log.startTestCase("Sweep 10.0.6 - Test Case description: - Verify the Sweep list screen. ");
			CustomerUI.lnkHelp().click();
			Browser.waitForReady();
			try {
				// Moves to the help popup by title; the finally passes "null" as the window name
				// to return to the main window even if the capture or close fails.
				Browser.selectWindow(CustomerUI.sHelpPopupTitle);
				Log.logScreenCapture("Help Popup containing info about Managing Sweep Instructions");
				Browser.close();
			}finally {
				Browser.selectWindow("null");
			}
			Log.logScriptInfo("Help popup contains information about Managing Sweep Instructions");

			
			Log.startTestCase("Sweep 11.0.1 - Test Case description: - Verify Sweep List:  Instruction screen. ");
			// Open the instruction screen via the Add button
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			Log.logScriptInfo("Navigated to Sweep Instructions page.");
			Log.logScreenCapture("Manually verify the Sweep Instruction screen and verify the  controls are aligned properly on the screen.");
			Log.logScriptInfo("Captured screen shot of Sweep instraction screen. ");
			
			Log.startTestCase("Sweep 11.0.2 - Test Case description: - Verify Sweep List:  Instruction screen. ");
			// Expects no company dropdown, since with a single company the name is shown as fixed
			// text.
			Log.altVerifyFatal(false, SweepInstruction.lstSweepInstructionsCompany().isElementPresent(),
					"Company Name is hard-coded.");
			Log.logScriptInfo("Verified the Company Name is hard-coded as we have only 1 company.");
			
			Log.startTestCase("Sweep 11.0.3 - Test Case description: - Verify Sweep List:  Instruction screen. ");
			// Compares the frequency link's text with "Daily".
			Log.altVerifyFatal("Daily", SweepInstruction.lnkFrequency().getText().toString(), true,
					"the default Frequency is Daily .");
			Log.logScriptInfo("Verified the default Frequency is \"Daily\" and it is a hyperlink.");
			
			Log.startTestCase("Sweep 11.0.4 - Test Case description: - Verify Sweep List:  Instruction screen. ");
			// The Auto-Release box is expected to be unchecked when the screen opens.
			Log.altVerifyFatal(false, CustomerUI.chkCustomerSideCheckbox("Auto-Release Transactions").ischecked(),
					"Auto-Release checkbox is NOT selected .");
			Log.logScriptInfo("Verified the Auto-Release checkbox is NOT selected. ");
			
			Log.startTestCase("Sweep 11.0.5 - Test Case description: - Verify Sweep List:  Instruction screen. ");
			Log.logScreenCapture("Verify that Help & Print buttons appear at top right.");
			
			Log.startTestCase("Sweep 11.0.6 - Test Case description: - Verify Sweep List:  Instruction screen. ");
			Log.logScreenCapture("Verify Delete, Save & Reset buttons appear below the table and are left aligned.");
			
			Log.startTestCase("Sweep 11.0.7 - Test Case description: - Verify Sweep List:  Instruction screen. ");
			CustomerUI.lnkHelp().click();
			Browser.waitForReady();
			// Same popup handling as on the Sweep List, now for the instruction screen's help.
			try {
				Browser.selectWindow(CustomerUI.sHelpPopupTitle);
				Log.logScreenCapture("Help Popup containing info about Adding, Editing and Approving Sweep Instructions ");
				Browser.close();
			} finally {
				Browser.selectWindow("null");
			}
			Log.logScriptInfo("Help popup contains information about Adding, Editing and Approving Sweep Instructions ");

			
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured : Verify Sweep Screens: Error details: " + e.getMessage());
		} finally {
			// Customer-side logout, run only while the logoff link exists, so a failed login does
			// not cause a second error.
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}

	/**
	 * Runs after the test whatever happened, shutting down EBSetup and then Log.
	 */
	@After
	public void tearDown() throws Exception {
		EBSetup.terminate();
		Log.terminate();
	}
}
