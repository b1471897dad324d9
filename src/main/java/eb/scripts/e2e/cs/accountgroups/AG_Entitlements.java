/*
 * Drives a browser through eight ordered UI checks of the Account Groups entitlement checkboxes:
 * first on the system side for an FI and an FI user, then for a new customer and its user. setUp
 * reads test rows from the workbook into static maps and makes the customer ID and user ID unique
 * with a date-based suffix; the check methods read those maps. The checks share one browser
 * session, and several act on the page the previous one left open, so testAccountGroups must call
 * them in its fixed order. Each check catches its own exceptions and passes them to
 * Log.errorHandler, so a failing check does not stop the later ones.
 */
package eb.scripts.e2e.cs.accountgroups;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;

import eb.applibs.common.NavigationMenu;
import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Add_AddCustomer;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;
import eb.applibs.e2e.cs.common.Ent_SetupUsers;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AG_Entitlements {

	/**
	 * Workbook name used by every Excel read in setUp.
	 */
	final static String sTESTDATA_FILENAME = "EB_E2E_AG_TestData";

	static final String sTESTDATA_SYS_LOGIN_SHEETNAME = "SystemLoginDetails";
	static final String sTESTDATA_CUST_LOGIN_SHEETNAME = "CustomerLoginDetails";
	static final String sTESTDATA_ADD_CUST_SHEETNAME = "AddCustomer";
	static final String sTESTDATA_ADD_CUST_USR_SHEETNAME = "AddCustomerUser";

	static Map<String, String> hmSystemLogin;
	/**
	 * Row 1 of the system login sheet holds the FI login that check 1 uses; its Organization ID is
	 * replaced in setUp.
	 */
	static Map<String, String> hmSysFIData;
	/**
	 * Row 2 of the system login sheet holds the FI user that checks 3 and 4 log in as and edit;
	 * its User ID is also part of the success message that check 4 expects.
	 */
	static Map<String, String> hmSysFIUserData;
	/**
	 * Customer row whose Customer ID and Customer Name are both set in setUp to the same generated
	 * unique value.
	 */
	static Map<String, String> hmCustomerDetails;
	/**
	 * Customer user row whose Organization ID is set to the generated customer ID, so the user
	 * that check 7 creates belongs to the customer that check 6 creates.
	 */
	static Map<String, String> hmCustomerUserDetails;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Setup for Account Groups";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the dotted class name into a backslash path under the project path, e.g.
		// eb.scripts.e2e.cs.accountgroups.AG_Entitlements becomes
		// eb\scripts\e2e\cs\accountgroups\AG_Entitlements.
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath())
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Setup for Account Groups");
		Browser.start();
		hmSysFIData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_SYS_LOGIN_SHEETNAME, "1");
		// Replaces the workbook's Organization ID with the value from the EB properties, so
		// loadEBProperties must run before these lines.
		hmSysFIData.put("Organization ID", EBSetup.sOrganization_Id);
		hmSysFIUserData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_SYS_LOGIN_SHEETNAME, "2");
		hmSysFIUserData.put("Organization ID", EBSetup.sOrganization_Id);
		hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_ADD_CUST_SHEETNAME, "1");
		// Keeps six characters (indexes 2 to 7) of the date-based value, so a base ID "CUST"
		// becomes "CUST" plus six characters; substring throws if that value is shorter than eight
		// characters.
		String sCustID = hmCustomerDetails.get("Customer ID")
				+ DateTime.genDateBasedRandVal().substring(2, 8);
		hmCustomerDetails.put("Customer Name", sCustID);
		hmCustomerDetails.put("Customer ID", sCustID);
		hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_ADD_CUST_USR_SHEETNAME, "1");
		hmCustomerUserDetails.put("Organization ID", sCustID);
		// Unlike the customer ID, the user ID takes the whole date-based value as its suffix.
		String sCustUserID = hmCustomerUserDetails.get("User ID") + DateTime.genDateBasedRandVal();
		hmCustomerUserDetails.put("User ID", sCustUserID);
	}

	@Test
	public void testAccountGroups() {
		// Checks 2 and 4 work on pages that checks 1 and 3 leave open, check 7 uses the customer
		// from check 6, and check 8 continues on the page check 7 ends on, so the calls must stay
		// in this order.
		Log.startTestCase("Test Case ID: 1 - Verification of display of Account Groups Entitlements checkbox for FI");
		verifyFIAGEntitlements();

		Log.startTestCase("Test Case ID: 2 - Verification of Account Groups Checkbox status in Entitlements edit Page of FI");
		verifyFIAGEntitlementsStatus();

		Log.startTestCase("Test Case ID: 3 - Verification of Account Groups checkbox in FI User Page");
		verifyFIUserAGEntitlements();

		Log.startTestCase("Test Case ID: 4 - Verification of Account Groups checkbox status in FI User Page and save");
		verifyFIUserAGEntitlementsStatus();

		Log.startTestCase("Test Case ID: 5 - Verification of Account Groups checkbox display in Customer Add Page");
		verifyCustAGEntitlementsStatus();
		
		Log.startTestCase("Test Case ID: 6 - Verification of Saving of Customer details with Account Groups");
		verifyCustAGEntitlementsSave();
		
		Log.startTestCase("Test Case ID: 7 - Verification of adding customer user with AG entitlements");
		verifyCustUserAGEntitlementsSave();

		Log.startTestCase("Test Case ID: 8 - Verification of Account Groups checkbox display in Customer User Add Page");
		verifyCustUserAGEntitlementsStatus();
		
		// Ends the session that check 3 opened; the session from check 1 is already closed in the
		// finally block of check 2.
		NavigationMenu.lnkExit().waitForExistence(Log.giAutomationLongTO);
		NavigationMenu.lnkExit().click();
	}

	/**
	 * Clicks Admin Permissions on the page check 7 leaves, waits for the save button as the sign
	 * the section loaded, then requires all five checkboxes; && stops at the first missing one.
	 */
	public void verifyCustUserAGEntitlementsStatus() {
		try {
			SetupUser.lnkAdminPermissions().click();
			SetupUser.btnSaveAdminPermissions().waitForExistence(Log.giAutomationLongTO);
			if (Ent_SetupUsers.chkCustUsr_AccountGroups().verifyElementIsPresent()
					&& Ent_SetupUsers.chkCustUSr_AccountGroupsMaintenance().verifyElementIsPresent()
					&& Ent_SetupUsers.chkCustUsr_ApproveAccountGroups().verifyElementIsPresent()
					&& Ent_SetupUsers.chkCustUsr_MaintainAccountGroups().verifyElementIsPresent()
					&& Ent_SetupUsers.chkCustUsr_ViewAccountGroups().verifyElementIsPresent()) {
				Log.logScriptInfo("Account Groups Related checkboxes are available in Customer User Add Page");
			} else {
				Log.errorHandler("Account Groups Related checkboxes are not available in Customer User Add Page");
			}
		} catch (Exception e) {
			Log.errorHandler("Account Groups Related checkboxes are not available in Customer User Add Page",
					e);
		}

	}

	/**
	 * Opens Edit FI, then Manage Users, and waits for the Add button, throwing when the wait times
	 * out so the catch logs it; it then creates the customer user and grants admin permissions.
	 */
	public void verifyCustUserAGEntitlementsSave() {
		try {
			// Navigate to Ent->Administration Page
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
			SetupUser.lnkManageUsers().click();
			Admin_Ent_SearchUser.exists();		
			Button btnAdd = SetupUser.btnAdd();

			// waitForExistence returns false on timeout; the exception message names the widget's
			// class, identifier and locator.
			if (!btnAdd.waitForExistence(Log.giAutomationLongTO)) {
				throw new Exception("Could not find "+btnAdd.sClassName+": "+
						btnAdd.sIdentifier+" with locator of "+"\""+btnAdd.sLocator+"\"");
			}

			// verify that the New User is created successfully
			SetupUser.createNewCustomerUser(hmCustomerUserDetails,new ArrayList<String>());

			// A one-item list holding "All" is what is passed to setAdminPermissions.
			String sAllPerm[] = { "All" };

			List lsAllPermissions = Arrays.asList(sAllPerm);

			// Verify Saving of Customer User Details.
			SetupUser.setAdminPermissions(lsAllPermissions);
			// Reached only when neither creation nor the permission step threw.
			Log.logScriptInfo("Customer User created successfully with Account Groups permissions");
		} catch (Exception e) {
			Log.errorHandler("Customer User Creation Failed with Account Groups permissions",
					e);
		}

	}
	/**
	 * Creates the customer from hmCustomerDetails with an empty extra list; success is logged only
	 * if createNewCustomer returns without throwing.
	 */
	public void verifyCustAGEntitlementsSave() {

		try {
			// Create new customer and verify the save
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails,new ArrayList<String>());
			Log.logScriptInfo("Customer created successfully with Account Groups permissions");
		} catch (Exception e){
			Log.errorHandler("Customer creation Failed with Account Groups permissions",
					e);
		}
	}

	/**
	 * Opens the Add Customer page itself and requires all five Account Groups checkboxes,
	 * including View.
	 */
	public void verifyCustAGEntitlementsStatus() {
		try {
			Ent_Customer_Add_AddCustomer.open();
			if (Ent_Customer_Add_AddCustomer.chkAccountGroups()
					.verifyElementIsPresent()
					&& Ent_Customer_Add_AddCustomer
							.chkAccountGroupsMaintenance()
							.verifyElementIsPresent()
					&& Ent_Customer_Add_AddCustomer
							.chkApproveAccountGroups()
							.verifyElementIsPresent()
					&& Ent_Customer_Add_AddCustomer
							.chkMaintainAccountGroups()
							.verifyElementIsPresent()
					&& Ent_Customer_Add_AddCustomer
							.chkViewAccountGroups()
							.verifyElementIsPresent()) {
				Log.logScriptInfo("Account Groups Related checkboxes are available in Customer Add Page");
			} else {
				Log.errorHandler("Account Groups Related checkboxes are not available in Customer Add Page");
			}
		} catch (Exception e) {
			Log.errorHandler("Account Groups Related checkboxes are not available in Customer Add Page",
					e);
		}
	}

	/**
	 * Acts on the FI user permissions page left by check 3; only when the checkbox is unchecked
	 * does it check it, save, and verify both success messages, otherwise it just logs.
	 */
	public void verifyFIUserAGEntitlementsStatus() {
		try {
			if (!Ent_SetupUsers.chkFIUser_AccountGroups()
					.ischecked()) {
				Ent_SetupUsers.chkFIUser_AccountGroups().click();
				Ent_SetupUsers.btnSaveAdminPermissions().click();
				Ent_SetupUsers.exists();

				// User is able to Change the entitlements successfully
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(
						true,
						Browser.textExists("Financial Institution \""
								+ EBSetup.sOrganization_Id.toUpperCase()
								+ "\" Edited Successfully."),
						"User is able to save the changes successfully: ");
				Log.altVerify(
						true,
						Browser.textExists("User \""
								+ hmSysFIUserData.get("User ID").toUpperCase()
								+ "\" of Organization \""
								+ EBSetup.sOrganization_Id.toUpperCase()
								+ "\" has been successfully edited."),
						"User is able to save the changes successfully: ");
				Browser.selectFrame(AdministrationUI.sTopFrame);
			} else {
				Log.logScriptInfo("Account Groups checkbox is checked in FI->Edit page");
			}
		} catch (Exception e) {
			Log.errorHandler("Account Groups checkbox is not checked in FI->Edit page",
					e);
		}
	}

	/**
	 * Starts a fresh system-side login as the row 2 FI user, selects that same user in Manage
	 * Users, and opens the admin permissions accordion before requiring all five checkboxes.
	 */
	public void verifyFIUserAGEntitlements() {
		try {
			//Load system side login
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.btnLogin().waitForExistence(Log.giAutomationLongTO);

			//Login to system side
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id,
					hmSysFIUserData.get("User ID"),
					hmSysFIUserData.get("Password"));
			NavigationMenu.lnkEntitlements().waitForExistence(Log.giAutomationLongTO);
			Admin_Ent_EditFI.open();
			SetupUser.lnkManageUsers().click();
			Admin_Ent_SearchUser.exists();		

			Ent_User_ManageUsers_SearchUser.selectUser(
					EBSetup.sOrganization_Id,hmSysFIUserData.get("User ID"));
			Ent_User_ManageUsers_SearchUser.adminPermAccordionTab().click();
			Ent_SetupUsers.btnSaveAdminPermissions().waitForExistence(Log.giAutomationLongTO);

			if (Ent_SetupUsers
					.chkFIUser_AccountGroups().verifyElementIsPresent()
					&& Ent_SetupUsers
							.chkFIUser_AccountGroupsMaintenance()
							.verifyElementIsPresent()
					&& Ent_SetupUsers
							.chkFIUser_ApproveAccountGroups()
							.verifyElementIsPresent()
					&& Ent_SetupUsers
							.chkFIUser_MaintainAccountGroups()
							.verifyElementIsPresent()
					&& Ent_SetupUsers
							.chkFIUser_ViewAccountGroups()
							.verifyElementIsPresent()) {
				Log.logScriptInfo("Account Groups Related checkboxes are available for FI User in Administration accordion");
			} else {
				Log.errorHandler("Account Groups Related checkboxes are not available for FI User in Administration accordion");
			}


		} catch (Exception e) {
			Log.errorHandler("Account Groups Related checkboxes are not available for FI User in Administration accordion",
					e);
		}
	}

	/**
	 * Works on the Edit FI page that check 1 leaves open; if Account Groups is unchecked it checks
	 * it, submits, and verifies the success message, otherwise it only logs.
	 */
	public void verifyFIAGEntitlementsStatus() {
		try {
			if (!Ent_FI_Edit_EditFI.chkAccountGroups()
					.ischecked()) {
				Ent_FI_Edit_EditFI.chkAccountGroups().click();
				Ent_FI_Edit_EditFI.btnSubmit().click();
				// Pauses so a confirmation dialog has time to appear before it is tested; the
				// second pause lets the page settle after the dialog is handled.
				Platform.sleep(Log.giAutomationPause2TO);
				if (SeleniumCore.getBrowser().getSeleniumAPI()
						.isConfirmationPresent()) {
					Browser.getConfirmation();
					Platform.sleep(Log.giAutomationPause2TO);
				}
				// The success text is searched in the main frame, then the top frame is selected
				// again.
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(
						true,
						Browser.textExists("Financial Institution \""
								+ EBSetup.sOrganization_Id.toUpperCase()
								+ "\" Edited Successfully."),
						"User is able to save the changes successfully: ");
				Browser.selectFrame(AdministrationUI.sTopFrame);
			} else {
				Log.logScriptInfo("Account Groups checkbox is checked in FI->Edit page");
			}
		} catch (Exception e) {
			Log.errorHandler("Account Groups checkbox is not checked in FI->Edit page",
					e);
		} finally {
			// Exiting ends the row 1 session so that check 3 can log in as another user. This step
			// runs even if an exception jumps to the catch block.
			NavigationMenu.lnkExit().waitForExistence(Log.giAutomationLongTO);
			NavigationMenu.lnkExit().click();
		}
	}

	/**
	 * Logs in as the row 1 FI user and opens Edit FI; only four checkboxes are required here, as
	 * View Account Groups is not checked on this page.
	 */
	public void verifyFIAGEntitlements() {
		try {
			// Load system side login
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.btnLogin().waitForExistence(Log.giAutomationLongTO);

			// Login to system side
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id,
					hmSysFIData.get("User ID"), hmSysFIData.get("Password"));
			NavigationMenu.lnkEntitlements().waitForExistence(
					Log.giAutomationLongTO);
			// Navigate to Ent->Administration Page
			Admin_Ent_EditFI.open();
			if (Ent_FI_Edit_EditFI.chkAccountGroups()
					.verifyElementIsPresent()
					&& Ent_FI_Edit_EditFI
							.chkAccountGroupsMaintenance()
							.verifyElementIsPresent()
					&& Ent_FI_Edit_EditFI
							.chkApproveAccountGroups()
							.verifyElementIsPresent()
					&& Ent_FI_Edit_EditFI
							.chkMaintainAccountGroups()
							.verifyElementIsPresent()) {
				Log.logScriptInfo("Account Groups Related checkboxes are available under FI entitlement Service section");
			} else {
				Log.errorHandler("Account Groups Related checkboxes are not available under FI entitlement Service section");
			}
		} catch (Exception e) {
			Log.errorHandler("Account Groups Related checkboxes are not available under FI entitlement Service section",
					e);
		}
	}

	/**
	 * JUnit runs this after the test method even when the test throws.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
