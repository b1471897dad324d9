/*
 * Drives a browser through the Portal DSI customer side in three stages. It checks the left
 * service menu, then uses the Setup > Manage Users screens to edit, deactivate, activate, lock and
 * unlock one customer user. Finally it checks that, with dual approval on, an edit by one customer
 * login leaves that user in Pending Approval until a second login approves it. The single test
 * loads four spreadsheet rows into maps, then calls the three verify methods in a fixed order,
 * each relying on the login state the previous one leaves. setDualApprovalUsersAndRoles changes
 * the customer's dual-approval flag from the system side and is called around the approval checks.
 */
package eb.scripts.e2e.cs.portaldsi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.Admin_Ent_EditCust;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Edit_SearchCustomer;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.SetupUser;
import eb.applibs.e2e.cs.portaldsi.ACH;
import eb.applibs.e2e.cs.portaldsi.IR;
import eb.applibs.e2e.cs.portaldsi.NavigationMenu_PortalDSI;
import eb.applibs.e2e.cs.portaldsi.PortalDSILogin;
import eb.applibs.e2e.cs.portaldsi.Setup;
import eb.applibs.e2e.cs.portaldsi.StopPay;
import eb.applibs.e2e.cs.portaldsi.WRActivity;
import eb.applibs.e2e.cs.portaldsi.Wire;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestPortalDSI_MenuIntegration_Cust_UserMaint {

	
	
	/**
	 * Workbook read by Excel.getXlsRowDataAsMap; the two sheet names below pick the customer and
	 * system login sheets inside it.
	 */
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_PortalDSI_Testdata";
	private final String sTESTDATA_CUSTOMERUSERLOGIN_SHEETNAME = "CUSTOMER_LOGIN_DETAILS";
	private final String sTESTDATA_FIUSERLOGIN_SHEETNAME = "SYSTEM_LOGIN_DETAILS";

	/**
	 * Row 6 of the customer sheet; its "Portal User ID" names the user that every Manage Users
	 * check opens and whose status is read.
	 */
	private Map<String, String> hmCustuserLogin;
	/**
	 * Row 1 of the customer sheet; used to log in as the administering customer, and its "Org ID"
	 * is the search text on the system side.
	 */
	private Map<String, String> hmCustomerLogin;
	/**
	 * Row 5 of the customer sheet; the second customer login that approves the pending change.
	 */
	private Map<String, String> hmSecondCustomerLogin;
	/**
	 * Row 1 of the system sheet; the login used to change the customer's dual-approval setting.
	 */
	private Map<String, String> hmFIDetails;

	@Before
	public void setUp() throws Exception {

		// The test area is the project path plus the class name with dots turned into backslashes,
		// so a.b.C becomes a\b\C.
		Log.gsScriptName = getClass().getName();
		Log.gsScriptDescription = "This class consists of verifying the Navigation links on Portal DSI for Customer User logged in using service type as MenuIntegration";
		Log.gsScriptAuthor = "Jordan Vale";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Called only after the script name, description and test area fields above have been
		// assigned.
		Log.initialize();
		Log.logBanner("Verify the Navigation links on Portal DSI for Customer User logged in using service type as MenuIntegration");

		// Properties are loaded before the browser is started.
		EBSetup.loadEBProperties();
		Browser.start();
	}

	@Test
	public void testMenuIntegrationPRServices()  {
		try{

			// Row numbers are passed as strings; the customer sheet is read three times for the
			// admin, edited user and approver rows.
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FIUSERLOGIN_SHEETNAME, "1");
			hmCustomerLogin =  Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTOMERUSERLOGIN_SHEETNAME, "1");
			hmCustuserLogin =  Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTOMERUSERLOGIN_SHEETNAME, "6");
			hmSecondCustomerLogin =  Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTOMERUSERLOGIN_SHEETNAME, "5");
			
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
			// The first two verify methods run inside this session; verifyManageUsers ends by
			// logging off, and verifyUserApprovalStatus loads the URL and logs in again itself.
			PortalDSILogin.loginToCustomerSide(hmCustomerLogin);


			verifyMenuIntegrationPRServicesLinks();
			
			verifyManageUsers();
			
			verifyUserApprovalStatus();


		}catch (Exception e) {

			// Any exception from the steps above is passed to Log.errorHandler with its message
			// instead of propagating out of the test method.
			Log.errorHandler("An exception occurred in testMenuIntegrationPRServices() method "
					+ "Exception is " + e.getMessage());
		}
	}
	/*
	 * Verify the PR Menu 
	 */
	public void verifyMenuIntegrationPRServicesLinks() {
		try{
			// Each menu check pairs a test-case header with an altVerify that expects exists() on
			// that menu class to return true.
			Log.startTestCase(" Test case  ID - 79.0.1 - Test Case description: - Customer User logged in successfully and" +
					" verifies that Setup is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, Setup.exists(), "Setup option is displayed on the service menu available on the left side of the screen");
			Log.startTestCase(" Test case  ID - 91.01 - Test Case description: - Customer User logged in successfully and" +
					" verifies that ACH Payments is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, ACH.exists(), "ACH Payments option is displayed on the service menu available on the left side of the screen");
			Log.startTestCase(" Test case  ID - 92.01 - Test Case description: - Customer User logged in successfully and" +
					" verifies that Wire Transfers is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, Wire.exists(),"Wire option is displayed on the service menu available on the left side of the screen");
			Log.startTestCase(" Test case  ID - 93.01 - Test Case description: - Customer User logged in successfully and" +
					" verifies that Wire Activity is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, WRActivity.exists(), "WRActivity option is displayed on the service menu available on the left side of the screen");
			Log.startTestCase(" Test case  ID - 94.01 - Test Case description: - Customer User logged in successfully and" +
					" verifies that Stop Pay is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, StopPay.exists(), "Stop Pay option is displayed on the service menu available on the left side of the screen");
			Log.startTestCase(" Test case  ID - 95.01 - Test Case description: - Customer User logged in successfully and" +
					" verifies that Reporting is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, IR.exists(), "Reporting option is displayed on the service menu available on the left side of the screen");
		}
		catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyMenuIntegrationPRServicesLinks() "
					+ "Exception is " + e.getMessage());
		}

	}

	
	/*
	 * Verify Manage Users Permissions	 */
	public void verifyManageUsers() {
		try {			
			Log.startTestCase(" Test case  ID - 81.0.1 - Test Case description: - Customer is able to view the permissions of customer user");
			// Each case starts by reopening Setup > Manage Users and clicking the user by Portal
			// User ID, so it does not depend on the page the previous case left open.
			Setup.open();
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			Ent_User_ManageUsers_SearchUser.lnkUser(hmCustuserLogin.get("Portal User ID")).click();
			Browser.waitForReady();
			Log.altVerify(true, SetupUser.lnkAdminPermissions().exists(),"Customer is able to view the permissions of customer user");
			Log.startTestCase(" Test case  ID - 80.0.1 - Test Case description: - Customer is able to edit the permissions of customer user");
			SetupUser.lnkAdminPermissions().click();
			Browser.waitForReady();
			// Clicking toggles the checkbox, so the saved permissions depend on the state it had
			// before.
			SetupUser.chkAll().click();
			SetupUser.btnSaveAdminPermissions().click();
			Browser.waitForReady();
			// The success message is looked for in the main frame; the top frame is selected again
			// afterwards, before Setup.open is called.
			Browser.selectFrame(CustomerUI.sMainFrame);
			// The regexp: prefix makes this a pattern, matching the message for any user and
			// organization name.
			Log.altVerify(true,Browser.textExists("regexp:User .* of Organization .* has been successfully edited."),
					" User has been edited message displayed Successfully ");
			Browser.selectFrame(CustomerUI.sTopFrame);
			
			Log.startTestCase(" Test case  ID - 85.0.1 - Test Case description: - Customer is able to deactivate the customer user");
			Setup.open();
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			Ent_User_ManageUsers_SearchUser.lnkUser(hmCustuserLogin.get("Portal User ID")).click();
			Browser.waitForReady();
			// Deactivation is done by clearing the activation date and putting today's date,
			// formatted MM/dd/yyyy, in the deactivation date.
			SetupUser.tfActivationDate().setText(""); //Deactivate user
			SetupUser.tfDeactivationDate().setText(DateTime.getCurrentDate("MM/dd/yyyy"));
			SetupUser.btnSaveBasicInfo().click();
			Browser.waitForReady();
			Setup.open();
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			// The status cell is found by the user ID upper-cased and trimmed, and its text must
			// equal "Deactivated".
			Log.altVerify("Deactivated",Ent_User_ManageUsers_SearchUser.stStatusDescription(hmCustuserLogin.get("Portal User ID").toUpperCase().trim()).getText(), true);

			Log.startTestCase(" Test case  ID - 84.0.1 - Test Case description: - Customer is able to activate the customer user");
			Setup.open();
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			Ent_User_ManageUsers_SearchUser.lnkUser(hmCustuserLogin.get("Portal User ID")).click();
			Browser.waitForReady();
			// Reverses the previous case: today's date goes into activation and the deactivation
			// date is cleared, so the list should show "Active".
			SetupUser.tfActivationDate().setText(DateTime.getCurrentDate("MM/dd/yyyy")); // Activate user
			SetupUser.tfDeactivationDate().setText("");
			SetupUser.btnSaveBasicInfo().click();
			Browser.waitForReady();
			Setup.open();
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			Log.altVerify("Active",Ent_User_ManageUsers_SearchUser.stStatusDescription(hmCustuserLogin.get("Portal User ID").toUpperCase().trim()).getText(), true);

			Log.startTestCase(" Test case  ID - 86.0.1 - Test Case description: - Customer is able to locked the customer user");
			Setup.open();
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			Ent_User_ManageUsers_SearchUser.lnkUser(hmCustuserLogin.get("Portal User ID")).click();
			Browser.waitForReady();
			// Clicking toggles the block-access checkbox on here; the click under the unblock step
			// toggles it back, so the user is not left Locked for the later checks.
			SetupUser.chkBlockAccessForUser().click();
			SetupUser.btnSaveBasicInfo().click();
			Browser.waitForReady();
			Setup.open();
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			Log.altVerify("Locked",Ent_User_ManageUsers_SearchUser.stStatusDescription(hmCustuserLogin.get("Portal User ID").toUpperCase().trim()).getText(), true);

			//unblock user
			Setup.open();
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			Ent_User_ManageUsers_SearchUser.lnkUser(hmCustuserLogin.get("Portal User ID")).click();
			Browser.waitForReady();
			SetupUser.chkBlockAccessForUser().click();
			SetupUser.btnSaveBasicInfo().click();
			Browser.waitForReady();

			Log.startTestCase(" Test case  ID - 90.0.1 - Test Case description: - Customer user is able to see Entitlements in View mode");
					
			NavigationMenu_PortalDSI.lnkEntitlementsView().click();
			Browser.waitForReady();
			// Only a screenshot is taken here; no assertion is made for this case.
			Log.logScreenCapture("Manually Verify that the customer user is able to see Entitlements in view mode");
			

			Log.startTestCase(" Test case  ID - 89.0.1 - Test Case description: - Customer user is able to logoff successfully");

			PortalDSILogin.portalLogoff();
			// Logoff is judged by the text of the page shown after logging off.
			Log.altVerify(true, Browser.textExists("Enter Configuration parameters for SSO Call"), "Customer user is able to logoff successfully");


		}catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyManageUsers() "
					+ "Exception is " + e.getMessage());
		}
		finally {
			// Runs whether or not an exception occurred; it logs off only when the log-off link is
			// still present, so the next method can load the URL and log in fresh.
			if(NavigationMenu_PortalDSI.lnkLogOff().exists())
			{
				PortalDSILogin.portalLogoff();
			}
		}
	}

	/*
	 * ******************************************************************************************************************************************************************************
	 * Function Name : verifyUserApprovalStatus() 
	 * Description   : Verifies the status of the user when Dual Approval for Users and Roles is enabled
	 * Pre condition : Setup option is available for the user
	 * Post condition: On Success : Customer is able to logoff successfully
	 * :On Failure : An exception will occur 
	 ********************************************************************************************************************************************************************************
	 */
	public void verifyUserApprovalStatus() {
		try 
		{			
			Log.startTestCase(" Test case  ID - 87.0.1 - Test Case description: - Customer user status is Pending Approval when user1 edits his permissions while the Dual Approval is ON");
			// Turns dual approval on from the system side; that method logs in and out itself, so
			// the customer login must follow it.
			setDualApprovalUsersAndRoles(true);
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
			PortalDSILogin.loginToCustomerSide(hmCustomerLogin);

			Setup.open();	
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			Ent_User_ManageUsers_SearchUser.lnkUser(hmCustuserLogin.get("Portal User ID")).click();
			Browser.waitForReady();
			SetupUser.lnkAdminPermissions().click();
			Browser.waitForReady();
			// Toggles the same checkbox as in verifyManageUsers, so this save is again a change to
			// the user's permissions.
			SetupUser.chkAll().click();
			SetupUser.btnSaveAdminPermissions().click();

			Browser.waitForReady();
			Setup.open();	
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			// With dual approval on, the edit is expected to leave the user in "Pending Approval"
			// rather than Active.
			Log.altVerify("Pending Approval",Ent_User_ManageUsers_SearchUser.stStatusDescription(hmCustuserLogin.get("Portal User ID").toUpperCase().trim()).getText(), true);			
			PortalDSILogin.portalLogoff();

			Log.startTestCase(" Test case  ID - 88.0.1 - Test Case description: - User2 is able to Approve the customer user with status Pending Approval when User1 edits his permissions while the Dual Approval is ON");
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
			// A different customer login is used for the approval; after Approve, the user's
			// status is expected to return to "Active".
			PortalDSILogin.loginToCustomerSide(hmSecondCustomerLogin);

			Setup.open();	
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			Ent_User_ManageUsers_SearchUser.lnkUser(hmCustuserLogin.get("Portal User ID")).click();
			Browser.waitForReady();
			SetupUser.btnApprove().click();
			Browser.waitForReady();
			Setup.open();	
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			Log.altVerify("Active",Ent_User_ManageUsers_SearchUser.stStatusDescription(hmCustuserLogin.get("Portal User ID").toUpperCase().trim()).getText(), true);
			
			PortalDSILogin.portalLogoff();
					
		} 
		catch (Exception e) 
		{
			Log.errorHandler( "An exception occurred in verifyUserApprovalStatus() "
					+ "Exception is " + e.getMessage());
		}
		finally
		{
			if(NavigationMenu_PortalDSI.lnkLogOff().exists())
			{
				PortalDSILogin.portalLogoff();
			}
			// Dual approval is switched back off whether or not the checks above failed, after any
			// open session has been logged off.
			setDualApprovalUsersAndRoles(false);
		}
	}
	
	/*
	 * ******************************************************************************************************************************************************************************
	 * Function Name : setDualApprovalUsersAndRoles() 
	 * Description   : Set the Dual approval of users and roles
	 * Post condition: On Success : Dual Approval of users and roles changed to boolean true or false 
	 * :On Failure : An exception will occur 
	 ********************************************************************************************************************************************************************************
	 */
	public void setDualApprovalUsersAndRoles(boolean asetDualApproval)
	{
		// Records whether the checkbox was clicked; Submit is only pressed when it was.
		boolean flag=false;
		try 
		{			Browser.loadURL(PortalDSILogin.sPortalDSI_URL) ;
			PortalDSILogin.loginToSystemSide(hmFIDetails);
			Ent_Customer_Edit_SearchCustomer.open();
			// The customer's Org ID from the customer login row is typed into the customer name
			// field to find the customer to edit.
			Ent_Customer_Edit_SearchCustomer.tfCustomerName().setText(hmCustomerLogin.get("Org ID"));
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			// It clicks only when the state differs from the request, for example unchecked with
			// true requested, or checked with false requested. Otherwise nothing is clicked and
			// nothing is submitted.
			if(AdministrationUI.chkAdminTab("Dual Approval of Customer Users and Roles").ischecked()==false)
			{

				if(asetDualApproval)
				{
					AdministrationUI.chkAdminTab("Dual Approval of Customer Users and Roles").click();
					flag=true;
				}
			}
			else if(asetDualApproval==false)
			{	
				AdministrationUI.chkAdminTab("Dual Approval of Customer Users and Roles").click();
				flag=true;
			}
			if(flag)
			{
				Admin_Ent_EditCust.btnSubmit().click();
				Browser.waitForReady();
				// A confirmation dialog may follow Submit; it is handled through
				// Browser.getConfirmation only when Selenium reports one present.
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
					Browser.getConfirmation();
					Browser.waitForReady();
				}
			}
		} 
		catch (Exception e) 
		{
			Log.errorHandler( "An exception occurred in setDualApprovalUsersAndRoles() "
					+ "Exception is " + e.getMessage());
		}
		finally
		{
			// Logs off the system-side session whenever the log-off link is present, including
			// after an exception, so callers can log in again afterwards.
			if(NavigationMenu_PortalDSI.lnkLogOff().exists())
			{
				PortalDSILogin.portalLogoff();
			}
		}
	}


	@After
	public void tearDown() throws Exception {
		// Only the log is closed here; setUp's Log.initialize is paired with this call around
		// every test.
		Log.terminate();
	}



}
