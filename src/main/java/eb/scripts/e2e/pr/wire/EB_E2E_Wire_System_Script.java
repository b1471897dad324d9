package eb.scripts.e2e.pr.wire;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;

import eb.applibs.e2e.common.AccountList;
import eb.applibs.e2e.common.AccountSettings;
import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_WireServices;
import eb.applibs.e2e.common.CustSetup_WireServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit script for the wire module. It runs the bank-level wire checks (cases 2 to 6), then builds
 * a uniquely named wire customer with four accounts and two users, then runs the email settings
 * case (13), and finally fills the customer login maps. Outcomes pass between steps through the
 * static maps and the EB_E2E_Suite_Wire flags, so the step order in testWireModule matters.
 */
public class EB_E2E_Wire_System_Script {
	// Constants defining the Test Data file and Worksheet Names
	final static String sTESTDATA_FILENAME = "EB_E2E_Wire_TestData";
	final static String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	final static String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	final static String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	final static String sTESTDATA_ADD_ACCOUNT_SHEETNAME = "Accounts";
	final static String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME = "New Customer Login";
	final static String sTESTDATA_EMAIL_ADDRESS_SHEETNAME = "Email Address";

	// Maps holding the login test data
	public static Map<String, String> hmSystemLogin; // The map holding the system login details data
	public static Map<String, String> hmCustomerLogin1; // The map holding the customer login details data for the first
														// user
	public static Map<String, String> hmCustomerLogin2; // The map holding the customer login details data for the second
														// user
	public static Map<String, String> hmCustomerDetails;// The map holding the add customer details data
	public static Map<String, String> hmCustomerUserDetails; // The map holding the add user details data
	public static Map<String, String> hmNewCustomerLogin; // The map holding the new customer login details data

	/**
	 * These stay null until setupSystemSettings creates the users.
	 */
	String sUserID1 = null; // The UserID of the first customer user created by this script
	String sUserID2 = null; // The UserID of the second customer user created by this script

	// List of Customer services for the selection
	List<String> lsCustomerServices = Arrays.asList();

	/**
	 * The list is a fixed-size view of this array, as is the empty lsCustomerServices above.
	 * Adding to either throws UnsupportedOperationException.
	 */
	String[] sWireServices = { "Single Wire", "Batch Wire", "Wire Groups", "Wire Activity Reporting" };
	List<String> lsWireServicesSelection = Arrays.asList(sWireServices);

	// BankSettings wire variables
	final static String sREQUIRECONTRACTNUMBEROVER = "$10,000.00";
	final static String sBANKPIN = "";
	String sWireSecurity[][] = { { "Require PIN At Release", "UnCheck" } };

	final static String sREQUIRETOKENAUTENTICATIONRELEASEIS = "Permitted (Default OFF for new customers)";

	/*
	 * Pre-requisite method: This method will setup the test environment
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		// Set the short script description
		Log.gsScriptDescription = "This script will create new customer with wire settings and add customer user with wire settings. This test script consists of 3-9 ,11,13 testcases.";

		// set the script author name
		Log.gsScriptAuthor = "Alex Example";

		// Dots in the class name become backslashes. For example, a.b.C is appended as a\b\C to
		// the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Logging is initialized only after the script name, description and test area have been
		// set.
		Log.initialize();

		Log.logBanner("Setup for Wire settings at system side");

		// Load EB properties to this script
		EBSetup.loadEBProperties();

		Browser.start();

		// System Login test data
		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");

		// The sheet's Organization ID is replaced with the value that loadEBProperties loaded just
		// above, so those properties must be loaded first.
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);

		// To Enable/disable PRM login and page loading logic in utilities for this
		// suite/test-script.
		EBSetup.setPRMMode(hmSystemLogin, false);

	}

	/*
	 * Entry Point of the Test Script: This method is the entry point for the
	 * execution of the test script
	 */
	@Test
	public void testWireModule() throws Exception {
		// case 2
		verifyBankSettings();
		// case 3
		verifyCoreHostApps();
		// case 4
		verifyCoreNonRepApps();
		// case 5
		verifyRepetitiveApps();
		// case 6
		verifySemiRepApps();
		// Invoking setupSystemSettings() method, to setup required system settings
		setupSystemSettings();

		// case 13
		fbEmail();

		// --------------------------------------------------
		// Test setup: Customer Login Details for Wire Services
		// Setup customer login test data for the first user
		hmCustomerLogin1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "1");
		// The Organization ID is the Customer ID that verifySetupCustomer generated, the one
		// setupSystemSettings also gives the new customer's logins.
		hmCustomerLogin1.put("Organization ID", hmCustomerDetails.get("Customer ID"));
		// sUserID1 and sUserID2 stay null unless setupSystemSettings reached the user-creation
		// step, so these maps can carry a null User ID.
		hmCustomerLogin1.put("User ID", sUserID1);
		// Setup customer login test data for the second user
		hmCustomerLogin2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "2");
		hmCustomerLogin2.put("Organization ID", hmCustomerDetails.get("Customer ID"));
		hmCustomerLogin2.put("User ID", sUserID2);
		// ---------------------------------------------------
	}

	/*
	 * Cleanup method: This method terminates the logging after the test
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();

	}

	/*
	 * Description: This method will setup all the necessary System Settings
	 */
	public void setupSystemSettings() throws Exception {
		// Exceptions are logged and rethrown, so testWireModule stops if the setup fails part
		// way.
		try {
			// Reset the customer creation flag
			EB_E2E_Suite_Wire.bCreateCustomer = false;
			// Setup New Wire Customer
			EB_E2E_Suite_Wire.bCreateCustomer = verifySetupCustomer();

			// The flag is cleared first so that an earlier value cannot remain if
			// verifySetupCustomer throws before the assignment.
			if (EB_E2E_Suite_Wire.bCreateCustomer == true) {
				Log.startTestCase(
						"Wire TestCase ID: - 9 TestCase Description: - Import templates");
				// Importing Utilities from Batch
				importTemplates();
				// Create first Customer User on the Wire-Customer
				hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
						sTESTDATA_ADDCUSTUSR_SHEETNAME, "1");
				// The user's Organization ID is the Customer ID that verifySetupCustomer made
				// unique, so the customer has to be created before any user.
				hmCustomerUserDetails.put("Organization ID", hmCustomerDetails.get("Customer ID"));
				// The date-based suffix keeps the user ID distinct from run to run. A sheet value
				// "wireuser" becomes "wireuser" followed by the generated value.
				sUserID1 = hmCustomerUserDetails.get("User ID") + DateTime.genDateBasedRandVal();
				hmCustomerUserDetails.put("User ID", sUserID1);
				// The first user also gets "Approve Own Wire Templates". The second user's list
				// below leaves it out.
				List<String> lsWireFunctions = Arrays.asList("Setup Wire Templates", "Browser Wire Import",
						"Approve Wire Templates", "Approve Own Wire Templates", "Wire Groups");
				Log.startTestCase("Wire TestCase ID: - 11 TestCase Description: - Setup Users");
				if (verifySetupCustomerUser(hmCustomerUserDetails, lsWireFunctions)) {
					Log.logScriptInfo("First CustomerUser created");

					// Create second Customer User on the Wire-Customer
					hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
							sTESTDATA_ADDCUSTUSR_SHEETNAME, "2");
					hmCustomerUserDetails.put("Organization ID", hmCustomerDetails.get("Customer ID"));
					sUserID2 = hmCustomerUserDetails.get("User ID") + DateTime.genDateBasedRandVal();
					hmCustomerUserDetails.put("User ID", sUserID2);
					lsWireFunctions = Arrays.asList("Setup Wire Templates", "Browser Wire Import",
							"Approve Wire Templates", "Wire Groups");
					// The suite flag takes only the second user's result. If the first user fails,
					// this line is skipped and the flag keeps whatever value it already had.
					EB_E2E_Suite_Wire.bCreateCustomerUser = verifySetupCustomerUser(hmCustomerUserDetails,
							lsWireFunctions);
					Log.logScriptInfo("Second CustomerUser created");
				}

			}
			// This reads the suite-level flag, not a local result. It may hold a value set before
			// this call.
			if (EB_E2E_Suite_Wire.bCreateCustomerUser == true) {

				// Login to the new customer with 1st customer user details
				hmNewCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
						sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");
				hmNewCustomerLogin.put("Organization ID", hmCustomerDetails.get("Customer ID"));
				hmNewCustomerLogin.put("User ID", sUserID1);

				// Only the first login loads the URL. The second login starts from whatever page
				// the customer-side logout leaves open.
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				CustomerLogin.loginToNewCustSide(hmNewCustomerLogin);
				CustomerUI.logoutFromCustomerSide();
				// Login to the new customer with 2nd customer user details
				hmNewCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
						sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "2");
				hmNewCustomerLogin.put("Organization ID", hmCustomerDetails.get("Customer ID"));
				hmNewCustomerLogin.put("User ID", sUserID2);
				// The second user stays logged in here. The finally block logs them out.
				CustomerLogin.loginToNewCustSide(hmNewCustomerLogin);

			}

		} catch (Exception e) {
			Log.errorHandler("", e);
			throw e;
		} finally {
			// logout from Customer side, if customer side login successful
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			} else if (AdministrationUI.lnkExit().exists()) {
				AdministrationUI.logoutFromSystemSide();
			}
		}
	}

	/*
	 * Description: This method will create a new wire customer in the system side,
	 * enable its wire services and create its accounts. Returns true on success.
	 */
	public boolean verifySetupCustomer() throws Exception {

		// This stays false unless every step through the last account creation finished without an
		// exception.
		boolean bResult = false;
		try {
			Log.startTestCase(
					"Wire TestCase ID: - 7 TestCase Description: - Create a Wire Customer");
			// Login to the system as Administrator
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));

			// These are the same four services as the sWireServices field.
			String[] sMServices = { "Single Wire", "Batch Wire", "Wire Groups", "Wire Activity Reporting" };
			List lsWireServices = Arrays.asList(sMServices);

			Map<String, String> hmAccountDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_ADD_ACCOUNT_SHEETNAME, "1");
			hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCUST_SHEETNAME, "1");

			// Make the customer name unique
			String sCustomerName = hmCustomerDetails.get("Customer Name") + DateTime.genDateBasedRandVal();
			hmCustomerDetails.put("Customer Name", sCustomerName);
			// Create unique customer Id
			String sCustomerID = hmCustomerDetails.get("Customer ID") + DateTime.genDateBasedRandVal();
			hmCustomerDetails.put("Customer ID", sCustomerID);

			// Navigate to page to Administration>select bank>select orgnaization>Select a
			// Tab> Sub Tab>Section
			Admin_Ent_EditFI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();

			// Invoking createNewCustomer() method
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList<String>());

			// Navigate to page to Administration>select bank>select orgnaization>Select a
			// Tab> Sub Tab>Section
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			CustomerList.open();
			CustomerList.exists();

			CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
			Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");

			// Select Wire Services Payment and Reporting option under Customer Setup
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsWireServices);

			// Click on Wire Services link to navigate to Wire Services Page
			CustSetup_WireServices.lnkWireServices().click();
			Browser.waitForReady();

			// Select Browser Wire Import Payment and Reporting option under Customer Setup
			PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList("Browser Wire Import",
					"Require Approval for Wire Templates"));

			CustSetup_WireServices.exists();

			// This forces "Editor Cannot Approve Wire Templates" to off, whatever its current
			// state.
			if (PaymentsAndReportingUI.chkPayandReportOption("Editor Cannot Approve Wire Templates").ischecked())
				PaymentsAndReportingUI.chkPayandReportOption("Editor Cannot Approve Wire Templates").click();

			int iCntWireApps = 0;
			// The count is read inside the main frame. The finally returns to the top document
			// even if the count fails, so later locators resolve from the top again.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				iCntWireApps = SeleniumCore.getBrowser()
						.getXpathCount(CustSetup_WireServices.stCountWireApplications().sLocator).intValue();
			} finally {
				Browser.selectFrame("relative=top");
			}
			Log.logScriptInfo("wire applicatiion count:" + iCntWireApps);
			String sLocator = CustSetup_WireServices.stCountWireApplications().sLocator;

			// XPath positions are 1-based, hence 1..count. With a count of 3 the loop visits
			// (locator)[1], (locator)[2] and (locator)[3]. Only unchecked boxes are clicked, so a
			// box that is already on is never toggled off.
			for (int i = 1; i <= iCntWireApps; i++) {
				if (!SeleniumCore.getBrowser().ischecked("xpath=(" + sLocator + ")[" + i + "]")) {
					Browser.click("xpath=(" + sLocator + ")[" + i + "]");
				}
			}

			PaymentsAndReportingUI.btnSave().click();
			CustSetup_WireServices.exists();

			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				Log.altVerifyFatal(true, Browser.textExists("Customer information saved."),
						"Text: \"Customer information saved\" exists on Customer Setup (Wire Services) page.");
			} finally {
				Browser.selectFrame("relative=top");
			}

			// -----------------
			Log.startTestCase("Wire TestCase ID: - 8 TestCase Description: - Create Accounts");
			// Creating New Account
			createAccount(hmAccountDetails);

			// Creating New Account
			hmAccountDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "2");
			createAccount(hmAccountDetails);

			// Creating New Account
			hmAccountDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "3");
			createAccount(hmAccountDetails);

			// Creating New Account
			hmAccountDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "4");
			createAccount(hmAccountDetails);

			bResult = true;
		} catch (Exception e) {
			// The error is handed to the log and false is returned. The finally block still logs
			// out if the exit link is present.
			Log.errorHandler("", e);
		} finally {
			// logout from system side, if system side login successful
			if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}

		return bResult;
	}

	/*
	 * Description: This method will cerate a New Account with provided account
	 * details
	 *
	 * @param hmAccountDetails - map holding the account details
	 */
	public void createAccount(Map<String, String> hmAccountDetails) throws Exception {

		// Navigating to Account
		AccountList.open();
		AccountList.exists();

		// Create New Account
		AccountSettings.createAccount(hmAccountDetails);
	}

	/*
	 * Description: This method will cerate a New Wire CustomerUser with provided
	 * user details
	 *
	 * @param hmCustomerUserDetails - map holding the user details
	 * 
	 * @param lsWireFunctions - list of wire functions to grant to the user
	 */
	public boolean verifySetupCustomerUser(Map<String, String> hmCustomerUserDetails, List<String> lsWireFunctions)
			throws Exception {

		boolean bResult = false;
		try {
			// -------------
			// Login to the system as Administrator
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));

			// Admin permissions to grant to the new user
			String sAllPerm[] = { "All" };
			List lsAllPermissions = Arrays.asList(sAllPerm);

			// Navigate to page to Administration>select bank>select orgnaization>Select a
			// Tab> Sub TabSection
			Admin_Ent_EditFI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();

			SetupUser.lnkManageUsers().click();
			Browser.waitForReady();
			Admin_Ent_SearchUser.exists();

			Button btnAdd = SetupUser.btnAdd();
			// The script stops here if the Add button does not appear within the long timeout.
			Log.altVerifyFatal(true, btnAdd.waitForExistence(Log.giAutomationLongTO), "Button: " + btnAdd.sIdentifier
					+ " with the locator " + btnAdd.sLocator + " exists");

			// Invoking createNewCustomerUser() method
			SetupUser.createNewCustomerUser(hmCustomerUserDetails, new ArrayList<String>());

			// Fixed waits between the permission sections give each section time to settle before
			// the next one is changed.
			Platform.sleep(Log.giAutomationLongTO);

			SetupUser.setAdminPermissions(lsAllPermissions);

			Platform.sleep(Log.giAutomationLongTO);

			// Set the Wire Permissions to the new Wire User
			setWirePermissions(lsWireFunctions, new ArrayList<String>());

			Platform.sleep(Log.giAutomationLongTO);
			// Set all the P & R Accounts using Select all functions for all accounts option
			Platform.sleep(Log.giAutomationLongTO);
			// The sleep before this step doubles the wait after the wire permissions are saved.
			SetupUser.setPandRAccounts(Arrays.asList("Select all functions for all accounts"));
			bResult = true;
		} catch (Exception e) {
			Log.errorHandler("", e);
			// The finally block runs before this return, so the system-side logout still happens
			// on failure.
			return bResult;
		} finally {
			// logout from system side, if system side login successful
			if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}
		return bResult;

	}

	/**
	 *
	 * This method is to Handle the Wire Permissions for defined permissions
	 *
	 * @param lsPermissions
	 *            - List of permissions to set for the new user
	 * @param lsWireApps
	 *            - List of Wire Applications to set for the new user
	 * @throws Exception
	 */
	public static void setWirePermissions(List<String> lsPermissions, List<String> lsWireApps) throws Exception {
		// bStatus turns true when a checkbox below is clicked or an application is found, and the
		// save below runs only when it is true.
		boolean bStatus = false;
		SetupUser.expandPermissions(SetupUser.lnkWirePermissions());
		Log.logScriptInfo("Expanding Wire Permissions tab");

		Button btnSave = SetupUser.btnSaveWirePermissions();
		btnSave.waitForExistence(Log.giAutomationShortTO);

		// When the save button is absent, every edit is skipped. The wait and the saved-text
		// lookup after this block still run.
		if (btnSave.exists()) {
			if (!lsPermissions.isEmpty()) {
				Iterator<String> wirePermissions = lsPermissions.iterator();
				while (wirePermissions.hasNext()) {
					String sWireFun = wirePermissions.next();
					// A function whose checkbox is not on the page is skipped without any log
					// entry.
					if (SetupUser.chkWireFunction(sWireFun).isElementPresent()) {
						if (!SetupUser.chkWireFunction(sWireFun).ischecked()) {
							SetupUser.chkWireFunction(sWireFun).click();
							bStatus = true;
						}
					}
				}
				Log.logScriptInfo("Wire Permissions are selected successfully");
			}
			if (!lsWireApps.isEmpty()) {

				Iterator<String> iWireApp = lsWireApps.iterator();
				String sWireApp = "";
				while (iWireApp.hasNext()) {
					sWireApp = iWireApp.next();
					// A missing application is reported through the error handler, and the loop
					// moves on to the next one.
					if (SetupUser.chkWireApp(sWireApp).exists()) {
						if (!SetupUser.chkWireApp(sWireApp).ischecked()) {
							SetupUser.chkWireApp(sWireApp).click();
						}
						// The function count is read in the document where the boxes are clicked.
						int iCount = SeleniumCore.getBrowser()
								.getXpathCount(SetupUser.chkWireAppFunc(sWireApp).sLocator).intValue();

						for (int iFunCount = 1; iFunCount <= iCount; iFunCount++) {
							if (!SeleniumCore.getBrowser().ischecked(
									"xpath=(" + SetupUser.chkWireAppFunc(sWireApp).sLocator + ")[" + iFunCount + "]")) {

								new CheckBox("xpath=(" + SetupUser.chkWireAppFunc(sWireApp).sLocator + ")["
										+ iFunCount + "]").click();
							}
						}
						bStatus = true;
					} else {
						Log.errorHandler(sWireApp + " Application not exist");
					}
				}
			}

			// Clicks in this block also set bStatus, so changing only these boxes triggers the
			// save.
			if (btnSave.exists()) {
				if (!SetupUser.chkWireType().ischecked()) {

					SetupUser.chkWireType().click();
					bStatus = true;

					Platform.sleep(Log.giAutomationPause2TO);
				}
				if (!SetupUser.chkEnterRevise().ischecked()) {
					SetupUser.chkEnterRevise().click();
					bStatus = true;

					Platform.sleep(Log.giAutomationPause2TO);
				}
				if (!SetupUser.chkApproval().ischecked()) {
					SetupUser.chkApproval().click();
					bStatus = true;

					Platform.sleep(Log.giAutomationPause2TO);
				}
				if (!SetupUser.chkSecondApproval().ischecked()) {
					SetupUser.chkSecondApproval().click();
					bStatus = true;

					Platform.sleep(Log.giAutomationPause2TO);
				}

				if (!SetupUser.chkWireRelease().ischecked()) {
					SetupUser.chkWireRelease().click();
					bStatus = true;

					Platform.sleep(Log.giAutomationPause2TO);
				}

				if (!SetupUser.chkWireDelete().ischecked()) {
					SetupUser.chkWireDelete().click();
					bStatus = true;

					Platform.sleep(Log.giAutomationPause2TO);
				}
			}
			Log.logScriptInfo("Wire Applications and Permissiions saved successfully");

			if (bStatus) {
				// Accepting the next confirmation has to be armed before the click, because the
				// save can raise a confirmation dialog.
				Browser.chooseOkOnNextConfirmation();
				btnSave.click();
				Browser.waitForReady();
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
					Browser.getConfirmation();
			}
		}

		Browser.waitForReady();
		Browser.waitForFrame("name=prwiresetupframe");
		boolean bSaved = false;
		try {
			bSaved = Browser.textExists("Wire Permissions are saved");
		} finally {
			Browser.selectFrame("relative=top");
		}
		if (Log.altVerify(true, bSaved, "Text 'Wire Permissions are saved' is present"))
			Log.logScriptInfo("Wire Permissions are saved successfully");
	}

	/**
	 * this method will select all the wire permission check-boxes and save them
	 */
	public static void setAllWireApplicationsPermissions() throws Exception {
		Log.logScriptInfo("Wire Permissions tab");

		Button btnSave = SetupUser.btnSaveWirePermissions();
		// Unlike setWirePermissions, this always clicks save when the button exists, and it checks
		// the saved message as a fatal verification.
		btnSave.waitForExistence(Log.giAutomationShortTO);
		// Check if the Save hyper-link is present on the tab
		if (btnSave.exists()) {
			if (!SetupUser.chkWireType().ischecked()) {
				// Click on the check-box
				SetupUser.chkWireType().click();
				// Sleep to let the page load
				Platform.sleep(Log.giAutomationPause2TO);
			}

			if (!SetupUser.chkEnterRevise().ischecked()) {
				// Click on the check-box
				SetupUser.chkEnterRevise().click();
				// Sleep to let the page load
				Platform.sleep(Log.giAutomationPause2TO);
			}

			if (!SetupUser.chkApproval().ischecked()) {
				// Click on the check-box
				SetupUser.chkApproval().click();
				// Sleep to let the page load
				Platform.sleep(Log.giAutomationPause2TO);
			}

			if (!SetupUser.chkSecondApproval().ischecked()) {
				// Click on the check-box
				SetupUser.chkSecondApproval().click();
				// Sleep to let the page load
				Platform.sleep(Log.giAutomationPause2TO);
			}

			if (!SetupUser.chkWireRelease().ischecked()) {
				// Click on the check-box
				SetupUser.chkWireRelease().click();
				// Sleep to let the page load
				Platform.sleep(Log.giAutomationPause2TO);
			}

			if (!SetupUser.chkWireDelete().ischecked()) {
				// Click on the check-box
				SetupUser.chkWireDelete().click();
				// Sleep to let the page load
				Platform.sleep(Log.giAutomationPause2TO);
			}

			// A longer pause before saving lets the checkbox changes settle.
			Platform.sleep(Log.giAutomationNormalTO);

			btnSave.click();
		}
		// Wait page load
		btnSave.waitForExistence(Log.giAutomationLongTO);

		Browser.waitForReady();
		Browser.waitForFrame("name=prwiresetupframe");
		try {
			Log.altVerifyFatal(true, Browser.textExists("Wire Permissions are saved"),
					"Text: Wire Permissions are saved exists on page");
		} finally {
			Browser.selectFrame("relative=top");
		}
		Log.logScriptInfo("Wire Applications and Permissiions saved successfully");

	}

	// Case 2
	public void verifyBankSettings() {

		try {
			// ----------------------------------------------------------------------------------------------------------------
			Log.startTestCase(
					"Wire TestCase ID: - 2 TestCase Description: - Select and verify Bank Settings");
			// Login to the system as Administrator
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));

			// Navigate to page to Administration>select bank>select orgnaization>Select a
			// Tab> Sub Tab>Section
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			// Navigate to Administration>select bank>select System Setting Tab> Sub
			// Tab>Section
			SystemSettings.open();
			Browser.waitForReady();

			SystemSettings.exists();

			// Click Wire Services And navigate to Bank Settings > Wire Services
			BS_WireServices.open();
			Browser.waitForReady();

			// select and verify Bank Settings
			BS_WireServices.exists();

			// UnCheck the Pin Require at release

			if (PaymentsAndReportingUI.chkPayandReportOption("*Require PIN At Release").ischecked())
				PaymentsAndReportingUI.chkPayandReportOption("*Require PIN At Release").click();

			// Select Require token Authentication at release is Permitted Select option
			BS_WireServices.lstRequireTokenAuthentication().select(sREQUIRETOKENAUTENTICATIONRELEASEIS);

			if (!PaymentsAndReportingUI.chkPayandReportOption("*Customer Can Set Up Wire Privileges").ischecked())
				PaymentsAndReportingUI.chkPayandReportOption("*Customer Can Set Up Wire Privileges").click();

			if (!PaymentsAndReportingUI.chkPayandReportOption("*Customer Can Set Up Wire Templates").ischecked())
				PaymentsAndReportingUI.chkPayandReportOption("*Customer Can Set Up Wire Templates").click();

			if (!PaymentsAndReportingUI.chkPayandReportOption("*ABA Validation and Lookup").ischecked())
				PaymentsAndReportingUI.chkPayandReportOption("*ABA Validation and Lookup").click();

			if (!PaymentsAndReportingUI.chkPayandReportOption("*Exchange Rate Table").ischecked())
				PaymentsAndReportingUI.chkPayandReportOption("*Exchange Rate Table").click();
			// Enter Require Contract Number For Wire Amounts Over $10,000.00.

			BS_WireServices.tfRequireContractNumberOver().setText("10000");

			if (PaymentsAndReportingUI.chkPayandReportOption("*Test Key Required").ischecked())
				PaymentsAndReportingUI.chkPayandReportOption("*Test Key Required").click();

			int iCntWireApps = 0;
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				iCntWireApps = SeleniumCore.getBrowser()
						.getXpathCount(BS_WireServices.stCountWireApplications().sLocator).intValue();
			} finally {
				Browser.selectFrame("relative=top");
			}

			Log.logScriptInfo("wire applicatiion count:" + iCntWireApps);

			String sLocator = BS_WireServices.stCountWireApplications().sLocator;
			String sApprovalRequiredLocator = BS_WireServices.stCountWireApprovalRequired().sLocator;
			// Row i of the application checkboxes is paired with the i-th approval-required
			// select. Every application is enabled and set to "No Approval Required", and any
			// alert raised by the select is dismissed before the next row.
			for (int i = 1; i <= iCntWireApps; i++) {
				if (!SeleniumCore.getBrowser().ischecked("xpath=(" + sLocator + ")[" + i + "]"))
					Browser.click("xpath=(" + sLocator + ")[" + i + "]");

				SeleniumCore.getBrowser().select("xpath=(" + sApprovalRequiredLocator + ")[" + i + "]",
						"No Approval Required");
				if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
					Browser.getAlert();
			}

			// Verify that the default settings for Require Template Approval are
			// Permitted.
			String sRequireTmplApprOption = SeleniumCore.getBrowser().getSeleniumAPI()
					.getSelectedLabel(BS_WireServices.lstRequireTmplAppr().sLocator).trim();
			Log.altVerify("Permitted (Default OFF for new customers)", sRequireTmplApprOption, true,
					"Verify that the default settings for Require Template Approval are Permitted.");

			// Verify that the default settings for Editor Cannot Approve are Permitted.
			String sEdtrCantApprOption = SeleniumCore.getBrowser().getSeleniumAPI()
					.getSelectedLabel(BS_WireServices.lstEdtrCantAppr().sLocator).trim();
			Log.altVerify("Permitted (Default OFF for new customers)", sEdtrCantApprOption, true,
					"Verify that the default settings for Editor Cannot Approve are Permitted.");
			// Verify the Risk Management
			boolean bWireRiskMgmt = false;
			// The value is negated so that the check passes only when Wire Risk Management is
			// unchecked.
			bWireRiskMgmt = !PaymentsAndReportingUI.chkPayandReportOption("*Wire Risk Management").ischecked();
			Log.altVerifyFatal(true, bWireRiskMgmt, "Verify Wire Risk Management defaults are unselected");

			PaymentsAndReportingUI.btnSave().click();

			// Saving can raise an alert, a confirmation, or both, and each is handled if present
			// before the page reload is awaited.
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				Browser.getAlert();

			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();

			Browser.waitForReady();
			BS_WireServices.exists();

			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				Log.altVerifyFatal(true, Browser.textExists("Bank settings saved."),
						"Text: Bank settings saved exists in " + BS_WireServices.sPHWireServices + " page");
			} finally {
				Browser.selectFrame("relative=top");
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}
	}

	/*
	 * Case 3 Verify that the core Host Systems are available. The Group Code for
	 * the Host Repetitive apps should be Group A, for the Host Semi-Repetitive apps
	 * Group B.
	 */
	public void verifyCoreHostApps() {

		try {
			// ----------------------------------------------------------------------------------------------------------------
			Log.startTestCase(
					"Wire TestCase ID: - 3 TestCase Description: - Verify the core Host Apps are available.");
			// Login to the system as Administrator
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));

			// Navigate to page to Administration>select bank>select orgnaization>Select a
			// Tab> Sub Tab>Section
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			// Navigate to Administration>select bank>select System Setting Tab> Sub
			// Tab>Section
			SystemSettings.open();
			Browser.waitForReady();

			SystemSettings.exists();

			// Click Wire Services And navigate to Bank Settings > Wire Services
			BS_WireServices.open();
			Browser.waitForReady();

			// Verify the core Host Repetitive Drawdown
			BS_WireServices.exists();

			String sHRD = BS_WireServices.lstWireBllingGroup("Host Repetitive Drawdown").sLocator;
			String sLabelHRD = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sHRD).trim();
			Log.altVerify("Group A", sLabelHRD, true, "HRD Host Repetitive Drawdown contains Bill Code Grp A ");

			// Verify the core Host Repetitive Wire
			String sHRW = BS_WireServices.lstWireBllingGroup("Host Repetitive Wire").sLocator;
			String sLabelHRW = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sHRW).trim();
			Log.altVerify("Group A", sLabelHRW, true, "HRW Host Repetitive Wire contains Bill Code Grp A ");

			// Verify the core Host Semi-Repetitive Drawdown
			String sHSD = BS_WireServices.lstWireBllingGroup("Host Semi-Repetitive Drawdown").sLocator;
			String sLabelHSD = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sHSD).trim();
			Log.altVerify("Group B", sLabelHSD, true, "HSD  Host Semi-Repetitive Drawdown Contains Bill Code Grp B");

			// Verify the core Host Semi-Repetitive Wire
			String sHSW = BS_WireServices.lstWireBllingGroup("Host Semi-Repetitive Wire").sLocator;
			String sLabelHSW = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sHSW).trim();
			Log.altVerify("Group B", sLabelHSW, true, "HSW Host Semi-Repetitive Wire Contains Bill Code Grp B");

		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {

			// The script returns to the top document before looking for the exit link, since a
			// failed check may have left a frame selected.
			Browser.selectFrame("relative=top");
			if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}
	}

	/*
	 * Case 4 Verify that the core Non-Rep Systems are available. The Group Code for
	 * the core Non-Rep Apps should be Group E.
	 */
	public void verifyCoreNonRepApps() {

		try {
			// ----------------------------------------------------------------------------------------------------------------
			Log.startTestCase(
					"Wire TestCase ID: - 4 TestCase Description: - Verify the core Non-Rep Apps are available");
			// Login to the system as Administrator
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));

			// Navigate to page to Administration>select bank>select orgnaization>Select a
			// Tab> Sub Tab>Section
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			// Navigate to Administration>select bank>select System Setting Tab> Sub
			// Tab>Section
			SystemSettings.open();
			Browser.waitForReady();

			SystemSettings.exists();

			// Click Wire Services And navigate to Bank Settings > Wire Services
			BS_WireServices.open();
			Browser.waitForReady();

			BS_WireServices.exists();

			// Verify the core Non Repetitive Fed NEF
			String sNEF = BS_WireServices.lstWireBllingGroup("Non Repetitive Fed").sLocator;
			String sLabelNEF = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sNEF).trim();
			Log.altVerify("Group E", sLabelNEF, true, "NEF Non Repetitive Fed contains Bill Code Grp E");

			// Verify the core Non Repetitive Fed Intl NFI
			String sNFI = BS_WireServices.lstWireBllingGroup("Non-Repetitive Fed Intl").sLocator;
			String sLabelNFI = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sNFI).trim();
			Log.altVerify("Group E", sLabelNFI, true, "NFI Non-Repetitive Fed Intl contains Bill Code Grp E");

			// Verify the core Non Repetitive Foreign Currency NFC
			String sNFC = BS_WireServices.lstWireBllingGroup("Non-Repetitive Foreign Currency").sLocator;
			String sLabelNFC = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sNFC).trim();
			Log.altVerify("Group E", sLabelNFC, true,
					"NFC Non-Repetitive Foreign Currency Contains Bill Code Grp E");

			// Verify the core Non Repetitive Internal NRB
			String sNRB = BS_WireServices.lstWireBllingGroup("Non-Repetitive Internal").sLocator;
			String sLabelNRB = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sNRB).trim();
			Log.altVerify("Group E", sLabelNRB, true, "NRB Non-Repetitive Internal Contains Bill Code Grp E");

			// Verify the core Non Repetitive Tax NTX
			String sNTX = BS_WireServices.lstWireBllingGroup("Non-Repetitive Tax").sLocator;
			String sLabelNTX = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sNTX).trim();
			Log.altVerify("Group E", sLabelNTX, true, "NTX Non-Repetitive Tax Contains Bill Code Grp E");

		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {
			Browser.selectFrame("relative=top");
			if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}
	}

	/*
	 * Case 5 Verify that the core Repetitive Apps are available. The Group Code for
	 * the core Repetitive Apps should be Group C.
	 */
	public void verifyRepetitiveApps() {

		try {
			// ----------------------------------------------------------------------------------------------------------------
			Log.startTestCase(
					"Wire TestCase ID: - 5 TestCase Description: - Verify Repetitive Apps are available");
			// Login to the system as Administrator
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));

			// Navigate to page to Administration>select bank>select orgnaization>Select a
			// Tab> Sub Tab>Section
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			// Navigate to Administration>select bank>select System Setting Tab> Sub
			// Tab>Section
			SystemSettings.open();
			Browser.waitForReady();

			SystemSettings.exists();

			// Click Wire Services And navigate to Bank Settings > Wire Services
			BS_WireServices.open();
			Browser.waitForReady();

			BS_WireServices.exists();

			// Verify the core Repetitive Fed REF
			String sREF = BS_WireServices.lstWireBllingGroup("Repetitive Fed").sLocator;
			String sLabelREF = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sREF).trim();
			Log.altVerify("Group C", sLabelREF, true, "REF Repetitive Fed contains Bill Code Grp C");

			// Verify the core Repetitive Fed Intl RFI
			String sRFI = BS_WireServices.lstWireBllingGroup("Repetitive Fed Intl").sLocator;
			String sLabelRFI = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sRFI).trim();
			Log.altVerify("Group C", sLabelRFI, true, "RFI Repetitive Fed Intl contains Bill Code Grp C");

			// Verify the core Repetitive Intl USD RUS
			String sRUS = BS_WireServices.lstWireBllingGroup("Repetitive Intl USD").sLocator;
			String sLabelRUS = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sRUS).trim();
			Log.altVerify("Group C", sLabelRUS, true, "RUS  Repetitive Intl USD Contains Bill Code Grp C");

			// Verify the core Repetitive Foreign Currency RFC
			String sRFC = BS_WireServices.lstWireBllingGroup("Repetitive Foreign Currency").sLocator;
			String sLabelRFC = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sRFC).trim();
			Log.altVerify("Group C", sLabelRFC, true, "RFC Repetitive Foreign Currency Contains Bill Code Grp C");

			// Verify the core Repetitive Internal REB
			String sREB = BS_WireServices.lstWireBllingGroup("Repetitive Internal").sLocator;
			String sLabelREB = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sREB).trim();
			Log.altVerify("Group C", sLabelREB, true, "REB Repetitive Internal Contains Bill Code Grp C");

		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {
			Browser.selectFrame("relative=top");
			if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}
	}

	/*
	 * Case 6 Verify that the core Semi-Rep Apps are available. The Group Code for
	 * the core Semi-Rep Apps should be Group D.
	 */
	public void verifySemiRepApps() {

		try {
			// ----------------------------------------------------------------------------------------------------------------
			Log.startTestCase(
					"Wire TestCase ID: - 6 TestCase Description: - Verify Semi-Rep Apps are available");
			// Login to the system as Administrator
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));

			// Navigate to page to Administration>select bank>select orgnaization>Select a
			// Tab> Sub Tab>Section
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			// Navigate to Administration>select bank>select System Setting Tab> Sub
			// Tab>Section
			SystemSettings.open();
			Browser.waitForReady();

			SystemSettings.exists();

			// Click Wire Services And navigate to Bank Settings > Wire Services
			BS_WireServices.open();
			Browser.waitForReady();

			BS_WireServices.exists();

			// Verify the core Semi Repetitive Fed SEF
			String sSEF = BS_WireServices.lstWireBllingGroup("Semi Repetitive Fed").sLocator;
			String sLabelSEF = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sSEF).trim();
			Log.altVerify("Group D", sLabelSEF, true, "SEF Semi Repetitive Fed contains Bill Code Grp D");

			// Verify the core Semi Repetitive Fed Intl SFI
			String sSFI = BS_WireServices.lstWireBllingGroup("Semi-Repetitive Fed Intl").sLocator;
			String sLabelSFI = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sSFI).trim();
			Log.altVerify("Group D", sLabelSFI, true, "SFI Semi-Repetitive Fed Intl contains Bill Code Grp D");

			// Verify the core Semi Repetitive Intl USD SUS
			String sSUS = BS_WireServices.lstWireBllingGroup("Semi-Repetitive Intl USD").sLocator;
			String sLabelSUS = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sSUS).trim();
			Log.altVerify("Group D", sLabelSUS, true, "SUS  Semi-Repetitive Intl USD Contains Bill Code Grp D");

			// Verify the core Semi Repetitive Foreign Currency SFC
			String sSFC = BS_WireServices.lstWireBllingGroup("Semi-Repetitive Foreign Currency").sLocator;
			String sLabelSFC = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sSFC).trim();
			Log.altVerify("Group D", sLabelSFC, true, "SFC Semi-Repetitive FOreign Currency Contains Bill Code Grp D");

			// Verify the core Semi Repetitive Internal SRB
			String sSRB = BS_WireServices.lstWireBllingGroup("Semi-Repetitive Internal").sLocator;
			String sLabelSRB = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sSRB).trim();
			Log.altVerify("Group D", sLabelSRB, true, "SRB Semi-Repetitive Internal Contains Bill Code Grp D");

			// Verify the core Semi Repetitive Tax STX
			String sSTX = BS_WireServices.lstWireBllingGroup("Semi-Repetitive Tax").sLocator;
			String sLabelSTX = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sSTX).trim();
			Log.altVerify("Group D", sLabelSTX, true, "STX Semi-Repetitive Tax Contains Bill Code Grp D");

		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {

			Browser.selectFrame("relative=top");
			if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * Both template files are copied before either utility runs. A sPodEnv of "1" gives the remote
	 * directory /apps/ebsuite1/Scripts/pr.
	 */
	public void importTemplates() throws Exception {
		// Copy the template files to the remote scripts directory and run the
		// template import utilities
		BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("50fed.txt",
				"/apps/ebsuite" + BatchDetails.sPodEnv + "/Scripts/pr");
		BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("abahost.txt",
				"/apps/ebsuite" + BatchDetails.sPodEnv + "/Scripts/pr");
		// runUtility takes a HashMap, so the suite maps are cast to it.
		BatchExecution.runUtility((HashMap) BatchDetails.hmPhwiretemplate_ac_50fed);
		Browser.waitForReady();
		BatchExecution.runUtility((HashMap) BatchDetails.hmPhwiretemplate_ai_abahost);
		Browser.waitForReady();

	}

	/**
	 * This depends on hmCustomerDetails from verifySetupCustomer, so it must run after
	 * setupSystemSettings. It only fills fields that are empty, so existing addresses are kept.
	 */
	public void fbEmail() {

		try {

			// ----------------------------------------------------------------------------------------------------------------
			Log.startTestCase("Wire TestCase ID:13 TestCase Description - Forms Based Email");
			// Login to the system as Administrator
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));

			// Navigate to page to Administration>select bank>select orgnaization>Select a
			// Tab> Sub Tab>Section
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			// Navigate to Administration>select bank>select System Setting Tab> Sub
			// Tab>Section
			SystemSettings.open();
			Browser.waitForReady();

			SystemSettings.exists();

			// Click Wire Services And navigate to Bank Settings > Wire Services
			BS_WireServices.open();
			Browser.waitForReady();
			BS_WireServices.exists();

			// Report from Email Address (required) must have a non-blank value, so enter
			// one if it is empty
			Map<String, String> hmEmailAddr = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_EMAIL_ADDRESS_SHEETNAME, "1");
			// isEmpty is true only for a zero-length value. A field holding spaces counts as
			// filled and is left unchanged.
			if (BS_WireServices.tfWireXferEmailAddr().getText().isEmpty())
				BS_WireServices.tfWireXferEmailAddr().setText(hmEmailAddr.get("Email Address"));

			// Report from International Email Address (required)
			if (BS_WireServices.tfWireXferIntlEmailAddr().getText().isEmpty())
				BS_WireServices.tfWireXferIntlEmailAddr().setText(hmEmailAddr.get("Email Address"));

			// click save
			PaymentsAndReportingUI.btnSave().click();
			// Saving can raise a confirmation, which is accepted before the page reload is
			// awaited.
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();

			Browser.waitForReady();
			// check you have business rule failures error
			BS_WireServices.exists();

			// refresh page
			Browser.refresh();
			Browser.waitForReady();

			CustomerList.open();

			// The lookup uses the suffixed Customer ID of the customer created earlier in this
			// run.
			CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
			Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");

			// click on wire services
			CustSetup_WireServices.lnkWireServices().click();
			Browser.waitForReady();

			// check you page load
			CustSetup_WireServices.exists();

			// Report Reply to Email Address (required)
			if (CustSetup_WireServices.tfWireXferReplyEmailAddr().getText().isEmpty())
				CustSetup_WireServices.tfWireXferReplyEmailAddr().setText(hmEmailAddr.get("Email Address"));

			// click save
			PaymentsAndReportingUI.btnSave().click();
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
			// check you have business rule failures error
			Browser.waitForReady();
			CustSetup_WireServices.exists();

		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {
			if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}
	}

}
