/*
 * Runs an end-to-end browser check, under JUnit, of user management from both the customer side
 * and the FI (system) side. setUp fills in the Log script fields, loads properties and starts the
 * browser. The single test then reads FI and existing-customer credentials from spreadsheet rows,
 * creates a fresh customer through CSCustomerUtils, and calls seven verify methods in a fixed
 * order. Those methods share the three credential maps and one browser session, and each relies on
 * the login and page state the previous one left. Most verify methods catch their own exceptions
 * and pass them to Log.errorHandler, so one failing step does not stop the later ones.
 */
package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.Admin_Ent_EditFI_Admin;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;
import eb.applibs.e2e.cs.common.Ent_Role_Add_AddRole;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.common.SetupUser;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.cust.Setup_User_ManageUsers;
import eb.applibs.e2e.cs.utility.CSCustomerUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestCust_Setup_Admin_ManageUsers {
	/**
	 * Workbook name passed to Excel.getXlsRowDataAsMap; the two sheet names below pick the sheet
	 * inside it, and the row is given as a string at each call.
	 */
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";

	private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	private final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	
	/**
	 * FI credentials from row "2" of the FI sheet, with "Organization ID" overwritten in the test.
	 * Used for every system-side login: in verifyUserRole and on each call to
	 * setMinUserCntForSearchBtn.
	 */
	private Map<String,String> hmFIDetails;
	/**
	 * Login map returned by CSCustomerUtils.createCustomer. Its "Organization ID" key is also
	 * typed into the add-user organization field on the FI side.
	 */
	private Map<String,String> hmCustuserLogin;
	/**
	 * Existing customer from row "6" of the Customer Login sheet; only verifySearchUser logs in
	 * with it.
	 */
	private Map<String,String> hmOldCustuserLogin;
	
	/**
	 * JUnit runs this before the test. The Log script fields are assigned before Log.initialize()
	 * is called, and logging is set up before the properties are loaded and the browser is
	 * started.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName(); // assign this name
		Log.gsScriptDescription = "This class consists of verifing the manage users functionality of the customer user"; // input a script Description
		Log.gsScriptAuthor = "Jordan Avery";// input the author of this script
		// Turns the dotted class name into a backslash path under the project path, e.g.
		// eb.scripts.e2e.cs.cust.TestCust_Setup_Admin_ManageUsers becomes
		// eb\scripts\e2e\cs\cust\TestCust_Setup_Admin_ManageUsers.
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\")); // Log relative path
		Log.initialize();
		
		EBSetup.loadEBProperties();
		Log.logBanner("Customer user verifies the manage users functionality");
		
		Browser.start();
	}

	/**
	 * The call order below carries state from one method to the next. Customer-side methods expect
	 * the previous page to still be open, and the FI-side methods share one system login.
	 */
	@Test
	public void testMainMethodManageUsers() {
		try {
						
			// The sheet's organization value is replaced with EBSetup.sOrganization_Id, so the FI
			// login and customer creation always use the configured organization.
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "2");
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			hmOldCustuserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "6");
			
			// The FI details map goes in, and the returned map drives every customer-side login
			// and organization entry below.
			hmCustuserLogin = CSCustomerUtils.createCustomer(hmFIDetails);
			
			verifyEditUserDetails();
			verifyRequestEntitlementsReport();
			// Starts with no navigation: it clicks Add User on the Manage Users page where
			// verifyRequestEntitlementsReport stopped.
			verifyClearUserLogin();
			verifyAddCustomerUser();
			// This must run after verifyAddCustomerUser, whose finally logs the new customer out;
			// here a different customer logs in.
			verifySearchUser();
		
			// verifyUserRole logs in as FI and does not log out. verifyFIUserAddsCustomerUser
			// works in that session and logs out in its own finally.
			verifyUserRole();
			verifyFIUserAddsCustomerUser();
		} catch (Exception e) {
            Log.errorHandler("An exception occurred in testMainMethodManageUsers() Exception is " + e.getMessage());
        }
	}
	
	/**
	 * Cases 51.1 and 51.2. Logs in as the newly created customer, checks the Add User page header,
	 * then goes back through the Setup link and opens the first listed user. It leaves the
	 * customer logged in for the next methods.
	 */
	public void verifyEditUserDetails(){
		try {
			Log.startTestCase(" Test case  ID - 51.1" + " - Test Case description: - " + "Manage Users (under setup under Advanced Administration)");
			// The login page is loaded first so the login call does not depend on whatever page
			// the browser is on.
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

			// Customer login
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));	
			
			Setup.open();
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			
			Setup_User_ManageUsers.btnAddUser().click();
			Browser.waitForReady();
			
			AdministrationUI.verifyPageHeader("Setup Users");
			
			Log.startTestCase(" Test case  ID - 51.2" + " - Test Case description: - " + "Customer User navigates to Setup->Click on 'ManageUsers' hypelink->Click on Username and verifies the details of the user in edit mode.");
			
			//Navigates to the Setup->Manage Users and Clicks on First User name link
			CustomerUI.lnkSetup().click();
			
			Browser.waitForReady();
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			
			// The editable check below passes the first-name field's locator straight to the
			// Selenium API, not through the field wrapper.
			Setup_User_ManageUsers.lnkUserNameForFirstComponentInSearchResult().click();
			Browser.waitForReady();
			
			//Step-4: [V] Verify that user should see the details of the user in edit mode
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(SetupUser.tfFirstName().sLocator), " User should see the details of the user in edit mode ");
		}
		catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyEditUserDetails() Exception is " + e.getMessage());
        }
	
	}
	

	/**
	 * Case 52.4. Requests the entitlements report for the first listed user and looks for the
	 * confirmation text.
	 */
	public void verifyRequestEntitlementsReport(){
		try {
			Log.startTestCase(" Test case  ID - 52.4" + " - Test Case description: - " + "Customer user navigates to Setup->Click on Manage Users->Users->ManageUsers->Click on Entitlement report link and verifies the message displayed for the user.");
		
			//Navigates to the Customer Setup->Manage Users and Clicks on the Entitlment reprots link for the first user
			CustomerUI.lnkSetup().click();
			Browser.waitForReady();
			
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			
			Setup_User_ManageUsers.lnkEntitlementsReportsForFirstComponentInSearchResult().click();
			Browser.waitForReady();
			
			// The message text is searched inside the main frame.
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			//Step-4: [V] Verify that user should see the report request received message
			Log.altVerify(true, Browser.textExists("Your report request has been received and will be available on the Dashboard when processed."), " Report request received message displayed Successfully ");
			
			// Returns to the top frame, the frame every method in this class switches back to
			// after a text check.
			Browser.selectFrame(CustomerUI.sTopFrame);
			
		}
		catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyRequestEntitlementsReport() Exception is " + e.getMessage());
        }
	}
	
	
/**
 * Cases 52.6 and 52.7. Adds a throwaway user, reopens Manage Users, opens the second row, checks
 * the Clear User Login button's class, clicks it and looks for the cleared message.
 */
public void verifyClearUserLogin(){
		
	try {
		Log.startTestCase(" Test case  ID - 52.6" + " - Test Case description: - " + "Customer User navigates to Setup->Click on Manage Users->Select the user by checking the customer use and verifies the enabling of Clear User login button.");
				
		//Navigates to the Setup->Manage Users-> click on Add button and creates a new user to verify the enabling of Clear Login 
		Setup_User_ManageUsers.btnAddUser().click();
		Browser.waitForReady();
		
		// A date-based random suffix gives each run a new user ID, e.g. "user" plus the generated
		// value.
		SetupUser.tfUserID().setText("user"+DateTime.genDateBasedRandVal());
		SetupUser.tfFirstName().setText("fname");
		SetupUser.tfLastName().setText("lname");	
		SetupUser.tfPassword().setText("password");
		SetupUser.tfConfirmPassword().setText("password");
		
		SetupUser.btnSaveBasicInfo().click();
		Browser.waitForReady();

		//Navigates to the Customer Setup->Manage Users->Selects the particular user and verifies the enabling of Clear Login button
		CustomerUI.lnkSetup().click();
		Browser.waitForReady();
		
		Setup.lnkManageUsers().click();
		Browser.waitForReady();
		
		Setup_User_ManageUsers.lnkUserNameForSecondComponentInSearchResult().click();
		Browser.waitForReady();
		
		// The three-argument form matches the alert checks in verifyUserRole: expected value first
		// (here an empty class string), then the observed value read from the page.
		Log.altVerify("",Setup_User_ManageUsers.btnClearUserLogin().getAttribute("class"), true);
		
		Log.startTestCase(" Test case  ID - 52.7" + " - Test Case description: - " + "Customer User navigates to Setup->Click on Manage Users->Select the user by checking the customer user->Click on Clear login and verifies the respective login is cleared with the successful message displayed on the dashboard");
		
		//Step-3:[E]Click on Clear User Login button
		Setup_User_ManageUsers.btnClearUserLogin().click();
		Browser.waitForReady();
		
		Browser.selectFrame(CustomerUI.sMainFrame);
		
		//Step-4: [V] Verify that login are cleared message is displayed
		Log.altVerify(true, Browser.textExists("Login(s) cleared."), " Login(s) cleared message displayed Successfully ");
		
		Browser.selectFrame(CustomerUI.sTopFrame);
		
	}
	catch (Exception e) {
        Log.errorHandler("An exception occurred in verifyClearUserLogin() Exception is " + e.getMessage());
    }
}

/**
 * Cases 53.1 to 53.4. Creates a user from the Add User page, checks the added message, selects all
 * administrative permissions and saves them.
 */
public void verifyAddCustomerUser() {
	try {
		Log.startTestCase(" Test case  ID - 53.1" + " - Test Case description: - " + "Customer User navigates to Setup->Manage User->User->Manage Users->Click on Add User and verifies the Add User displayed  with the default Organization Id.");

		// Setup.open() is used here instead of the Setup link because the method may start on any
		// page the previous one left.
		Setup.open();
		Setup.lnkManageUsers().click();
		Browser.waitForReady();
		
		Setup_User_ManageUsers.btnAddUser().click();
		Browser.waitForReady();
		
		AdministrationUI.verifyPageHeader("Setup Users");
	
		
		Log.startTestCase(" Test case  ID - 53.2" + " - Test Case description: - " + "Customer User navigates to Setup->Manage User->User->Manage Users->Click on Add -> Click on Save basic infor button and verifies the message stating user has been to customer successfully.");
		
		SetupUser.tfUserID().setText("user"+DateTime.genDateBasedRandVal());
		SetupUser.tfFirstName().setText("fname");
		SetupUser.tfLastName().setText("lname");	
		SetupUser.tfPassword().setText("password");
		SetupUser.tfConfirmPassword().setText("password");
		
		SetupUser.btnSaveBasicInfo().click();
		Browser.waitForReady();
		
		Browser.selectFrame(CustomerUI.sMainFrame);
		
		//Step-4: [V] Verify that user should be successfully added to customer
		Log.altVerify(true, Browser.textExists("regexp:User .* has been added to Organization .*."), " User has been added message displayed Successfully ");
		
		Browser.selectFrame(CustomerUI.sTopFrame);
		
		Log.startTestCase(" Test case  ID - 53.3" + " - Test Case description: - " + "Customer User navigates to Setup ->Manage User->User->Manage Users->Click on Add button->Click on Save basic info button->Click  on Administrative Permission permission->Select the particular permissions and verifies that user is able to select the permissions.");
		
		SetupUser.lnkAdminPermissions().click();
		Browser.waitForReady();
		
		SetupUser.chkAll().click();
		
		//Step-3: [V] Verify that user should be able to select the permission
		Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isChecked(SetupUser.chkAll().sLocator), " User should be able to select the permission ");
		
		Log.startTestCase(" Test case  ID - 53.4" + " - Test Case description: - " + "Customer User navigates to Setup ->Manage User->User->Manage Users->Click on Add button->Click on Save basic info button->Click  on Administrative Permission permission->Select the particular permissions and verifies that user is able to select the permissions.");
		
		SetupUser.btnSaveAdminPermissions().click();
		Browser.waitForReady();
		
		Browser.selectFrame(CustomerUI.sMainFrame);
		
		//Step-4: [V] Verify that user should be edited successfully
		Log.altVerify(true, Browser.textExists("regexp:User .* of Organization .* has been successfully edited."), " User has been edited message displayed Successfully ");
		
		Browser.selectFrame(CustomerUI.sTopFrame);
		
	} catch (Exception e) {
		Log.errorHandler("An exception occurred in verifyAddCustomerUser() Exception is " + e.getMessage());
	} 
	finally{
		// The logout in finally runs even when a step fails, so verifySearchUser can always log in
		// as a different customer.
		CustomerUI.logoutFromCustomerSide();
	}
}

/**
 * Cases 52.1 to 52.3. First, as FI, sets the minimum-user-count field to "1". Then it logs in as
 * the existing customer, checks that the Search button appears, searches, and follows the first
 * pagination link.
 */
public void verifySearchUser() throws Exception {

	try {

		Log.startTestCase(" Test case  ID - 52.1" + " - Test Case description: - " + "Customer user navigates to Setup->Click on Manage Users->Users->ManageUsers and verifies the search option available with search and cancel buttons.");
				
		// This logs in and out on the system side before the customer login below, so the FI
		// setting is saved before the customer page loads.
		setMinUserCntForSearchBtn("1");
		
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		
		CustomerLogin.loginToCustomerSide(hmOldCustuserLogin.get("Organization ID"), hmOldCustuserLogin.get("User ID"), hmOldCustuserLogin.get("Password"));
		
		Setup.open();
		Setup.lnkManageUsers().click();
		Browser.waitForReady();
		
		Log.altVerify(true, Setup_User_ManageUsers.btnSearchUser().exists(),"User is able to see Search User button");
		
		Log.startTestCase(" Test case  ID - 52.2" + " - Test Case description: - " + "Customer user navigates to Setup->Click on Manage Users->Users->ManageUsers->Click on search button and verifies the list of user for that customer.");
		
		//Navigates to the Setup->Manage Users and clicks on the search button and verifies the list of user for that customer
		Setup_User_ManageUsers.btnSearchUser().click();
		Browser.waitForReady();

		Log.altVerify(true, Setup_User_ManageUsers.lnkUserNameForFirstComponentInSearchResult().exists(),"User is able to see the listof users");
		
		Log.startTestCase(" Test case  ID - 52.3" + " - Test Case description: - " + "Customer user navigates to Setup->Click on Manage Users->Users->ManageUsers->Click on search button->Click on Pagination links  and verifies the navigation of the pagination links.");
		
		// The link text is captured before the click. After the click, the page must contain
		// "Results " followed by that text; e.g. a link reading "1 - 10" requires "Results 1 -
		// 10".
		String sFirstPageLinkText =  Setup_User_ManageUsers.lnkFirstPageLink().getText();
		
		//Clicks on the first pagination link and verifies the results shown for that page
		Setup_User_ManageUsers.lnkFirstPageLink().click();
		Browser.waitForReady();

		Browser.selectFrame(CustomerUI.sMainFrame);
		
		Log.altVerify(true, Browser.textExists("Results " + sFirstPageLinkText), " User is able to see the items in the next page ");
		
		Browser.selectFrame(CustomerUI.sTopFrame);
		
		// Logging out here leaves no customer session open when the finally block loads the system
		// login page.
		CustomerUI.logoutFromCustomerSide();
		
	} catch (Exception e) {
		Log.errorHandler("An exception occurred in verifySearchUser() Exception is " + e.getMessage());
	} finally{
		// Puts the value back to "90" whether or not the checks passed. setMinUserCntForSearchBtn
		// has no catch, so a failure here leaves this method and skips the two FI-side methods.
		setMinUserCntForSearchBtn("90");
		
	}
	
}

/**
 * Cases 53.5 to 53.11. Logs in as FI and tries role assignment twice, first for a new FI user and
 * then for a new customer user. It also adds a role in between. It does not log out.
 */
public void verifyUserRole(){
	try {
		Log.startTestCase(" Test case  ID - 53.5" + " - Test Case description: - " + "FI User navigates to Entitlements->User->Manage Users->Select FI User option from the dropdown->Click on Add button->Goto Basic Information option->Enter UserID,Fname,Lname, Passsword,ConfirmPassword->Select the checkbox for assign by creating user role and verifies the list of roles created.");
		
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);

		// FI login
		SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));	

		Ent_User_ManageUsers_SearchUser.open();
		// Chooses the user type before clicking Add; later in this method "Customer User" is
		// chosen along with an organization ID.
		Ent_User_ManageUsers_SearchUser.lstUserType().select("FI User");
		
		SetupUser.btnAdd().click();
		Browser.waitForReady();
		
        SetupUser.tfUserID().setText("user"+DateTime.genDateBasedRandVal());
		SetupUser.tfFirstName().setText("fname");
		SetupUser.tfLastName().setText("lname");	
		SetupUser.tfPassword().setText("password");
		SetupUser.tfConfirmPassword().setText("password");
		
		//selects the Assign by creating a user role checkbox
		SetupUser.chkRoleSelected().click();
		Browser.waitForReady();
		
		//Step-7: [V] Verify that user should see the list of roles
		Log.altVerify(true,SetupUser.lstAssignByCreatingAUserRoleSource().exists()," User should be able to see the list of roles ");
		
		Log.startTestCase(" Test case  ID - 53.6" + " - Test Case description: - " + "FI User navigates to Entitlements->User->Manage Users->Select FI User option from the dropdown->Goto Basic Information option->Enter UserID,Fname,Lname, Passsword,ConfirmPassword->Select the checkbox for assign by creating user role->Click the Role Name from Available Rol->Click on Save Basic infor button and verifies that Role names got selected and assign to the user.");
		
		// "index=0" picks the first available role, whatever its name, and btnMoveIndexOne moves
		// it across.
		SetupUser.lstAssignByCreatingAUserRoleSource().select("index=0");
		SetupUser.btnMoveIndexOne().click();

		SetupUser.btnSaveBasicInfo().click();
		// Saving brings up an alert. Its text is read with Browser.getAlert and compared as the
		// expected value before the page wait.
		Log.altVerify(" The Secure Message permissions cannot be changed as they are Role-based.   To change these permissions, you must remove the User's Role assignment.", Browser.getAlert(), true);
		
		Browser.waitForReady();
		
		Log.startTestCase(" Test case  ID - 53.7" + " - Test Case description: - " + "FI User navigates to Entitlements->User->Manage Users->Select FI User option from the dropdown->Goto Basic Information option->Enter UserID,Fname,Lname, Passsword,ConfirmPassword->Select the checkbox for assign by creating user role->Click the Role Name from Available Roles->Click on Save Basic info button ->Go to an Administration Permission Option and verifies User should not be able to access the Administration permissioin page.");
		
		//Goto Administration permissions verifies that FI is not able to assign the permissions to Customer User
		SetupUser.lnkAdminPermissions().click();
		
		Log.altVerify(" The Secure Message permissions cannot be changed as they are Role-based.   To change these permissions, you must remove the User's Role assignment.", Browser.getAlert(), true);
		
		Browser.waitForReady();
		// A second alert may follow; reading it here keeps it from sitting in front of the Add
		// Role page opened next.
		if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) {
		    Browser.getAlert();
		}
			
		Log.startTestCase(" Test case  ID - 53.8" + " - Test Case description: - " + "FI User->Entitlements->Role-Add and verifies that Add role page is displayed.");
		
		Browser.waitForReady();
		
		Ent_Role_Add_AddRole.open();
		AdministrationUI.verifyPageHeader("Entitlements > Add Role");
		
		Log.startTestCase(" Test case  ID - 53.9" + " - Test Case description: - " + "FI User->Entitlements->Role-Add->Select Customer radio button->Enter the Role name->Click on Submit button and verifies that Customer radiio button is selected and Role name is entered successfully.");
		
		//Step-12: [E]. Enter role name and Click on Submit button
		Ent_Role_Add_AddRole.tfRoleName().setText("Role" + DateTime.genDateBasedRandVal());
		Ent_Role_Add_AddRole.btnSubmit().click();
		Browser.waitForReady();
		
		//Step-13: [V]. Verify that new role is added
		Log.altVerify(true, Ent_Role_Add_AddRole.chkAdministration().exists(), " User is able to see all the settings after adding a role");
		
		Log.startTestCase(" Test case  ID - 53.10" + " - Test Case description: - " + "FI User navigates to Entitlements->User->Manage Users->Select FI User option from the dropdown->Click on Add button->Goto Basic Information option->Enter UserID,Fname,Lname, Passsword,ConfirmPassword->Select the checkbox for assign by creating user role->Click the Role Name from Available Roles->Click on Save Basic info button and Verifies that Role name got selected from the Available Roles and moved to Selected Roles.");
		
		Ent_User_ManageUsers_SearchUser.open();
		Ent_User_ManageUsers_SearchUser.lstUserType().select("Customer User");
		// The organization of the customer created at the start of the test, so the new user is
		// added under it.
		Ent_User_ManageUsers_SearchUser.tfOrganizationIdForAddUser().setText(hmCustuserLogin.get("Organization ID"));
		
		SetupUser.btnAdd().click();
		Browser.waitForReady();
		
        SetupUser.tfUserID().setText("user"+DateTime.genDateBasedRandVal());
		SetupUser.tfFirstName().setText("fname");
		SetupUser.tfLastName().setText("lname");	
		SetupUser.tfPassword().setText("password");
		SetupUser.tfConfirmPassword().setText("password");
		
		//Selects the Assign by creating a user role checkbox
		SetupUser.chkRoleSelected().click();
		
		//Selects the Role name from available list and moved to  selected role
		SeleniumCore.getBrowser().getSeleniumAPI().select(SetupUser.lstAssignByCreatingAUserRoleSource().sLocator, "index=0");
		SetupUser.btnMoveIndexOne().click();
		
		//clicks on Save and verifies that cannot assign Customer user with User permission
		SetupUser.btnSaveBasicInfo().click();
		Log.altVerify(" The Secure Message permissions cannot be changed as they are Role-based.   To change these permissions, you must remove the User's Role assignment.", Browser.getAlert(), true);
		
		Browser.waitForReady();
		
		//Goto Administration permissions verifies that FI is not able to assign the permissions to Customer User
		Log.startTestCase(" Test case  ID - 53.11" + " - Test Case description: - " + "FI User navigates to Entitlements->User->Manage Users->Select Customer User option from the dropdown->Click on Add button->Goto Basic Information option->Enter UserID,Fname,Lname, Passsword,ConfirmPassword->Select the checkbox for assign by creating user role->Click the Role Name from Available Roles->Click on Save Basic info button->Go to an Administration Permission option and verifies that Customer is not able to access the Administration Permission option.");
		
		// The same alert text is expected on opening Administrative Permissions, and any further
		// alert is read off afterwards.
		SetupUser.lnkAdminPermissions().click();
		
		Log.altVerify(" The Secure Message permissions cannot be changed as they are Role-based.   To change these permissions, you must remove the User's Role assignment.", Browser.getAlert(), true);
		
		Browser.waitForReady();
		if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) {
		    Browser.getAlert();
		}	
		
	} catch (Exception e) {
		Log.errorHandler("An exception occurred in verifyUserRole() Exception is " + e.getMessage());
	}
}

/**
 * Cases 53.12 to 53.15. Relies on the FI session left by verifyUserRole, since it does not log in.
 * It adds a user to the new customer's organization, checks the added message, and selects all
 * administrative permissions.
 */
public void verifyFIUserAddsCustomerUser() {
	try {
		Log.startTestCase(" Test case  ID - 53.12" + " - Test Case description: - " + "FI User navigates to Entitlements->User->Manage Users->Select Customer User option from the dropdown->Enter the Organization ID-> Click on Add button and verifies that Customer User option is selected from the dropdown and Organization ID has been added.");

		Ent_User_ManageUsers_SearchUser.open();
		Ent_User_ManageUsers_SearchUser.lstUserType().select("Customer User");
		Ent_User_ManageUsers_SearchUser.tfOrganizationIdForAddUser().setText(hmCustuserLogin.get("Organization ID"));
		
		// Add is clicked only after the user type and organization ID are set; the header check
		// then confirms the Setup Users page opened.
		SetupUser.btnAdd().click();
		
		Browser.waitForReady();

		AdministrationUI.verifyPageHeader("Setup Users");
		
		Log.startTestCase(" Test case  ID - 53.13" + " - Test Case description: - " + "FI User navigates to Entitlements->User->Manage Users->Select Customer User option from the dropdown->Enter the Organization ID-> Click on Add button>Goto Basic Information option->Enter UserID,Fname,Lname, Passsword,ConfirmPassword->Click on Save Basic info button and verifies that UserID,Firstname,Lastname, Password and Confirm Password informatioin successfully.");
		
        //Step-6: [E]. Enter User information and click on 'Save Basic Infor' button
        SetupUser.tfUserID().setText("user"+DateTime.genDateBasedRandVal());
		SetupUser.tfFirstName().setText("fname");
		SetupUser.tfLastName().setText("lname");	
		SetupUser.tfPassword().setText("password");
		SetupUser.tfConfirmPassword().setText("password");
		
		SetupUser.btnSaveBasicInfo().click();
		Browser.waitForReady();
		
		Browser.selectFrame(CustomerUI.sMainFrame);
		
		//Step-4: [V] Verify that user should be successfully added to customer
		Log.altVerify(true, Browser.textExists("regexp:User .* has been added to Organization .*."), " User has been added message displayed Successfully ");
		
		Browser.selectFrame(CustomerUI.sTopFrame);
		
		Log.startTestCase(" Test case  ID - 53.15" + " - Test Case description: - " + "FI User navigates to Entitlements->User->Manage Users->Select Customer User option from the dropdown->Enter the Organization ID-> Click on Add button>Goto Administration Permission option-> Select the checkbox for particular permission->Click on Administartion Permission button and veirfies that Customer user is able to select the Administration options successfully.");
		
        //Selects the capablities for the user
        SetupUser.lnkAdminPermissions().click();
        Browser.waitForReady();
		
		//Step-8: [E]. Click on the check box for 'Select All' 
		SetupUser.chkAll().click();
		
		//Step-9: [V] Verify that user should be able to select the permission
		Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isChecked(SetupUser.chkAll().sLocator), " User should be able to select the permission ");
	
	}
	catch (Exception e) {
		Log.errorHandler("An exception occurred in verifyFIUserAddsCustomerUser() Exception is " + e.getMessage());
	} finally {
		// Logging out here ends the FI session that began in verifyUserRole, even if a step
		// failed.
		AdministrationUI.logoutFromSystemSide();
	}
}

/**
 * Logs in as FI, opens Edit FI > Administration, enters the given count, submits and answers the
 * confirmation. It has no catch, so errors reach the caller after the finally block logs out.
 */
public void setMinUserCntForSearchBtn(String sUserCount) throws Exception{
	
	try {
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);

		// FI login
		SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));	
		
		Ent_FI_Edit_EditFI.open();
		Ent_FI_Edit_EditFI.lnkAdministration().click();
		Browser.waitForReady();
		
		// The value goes in as text, e.g. "1" to lower it and "90" to restore it from
		// verifySearchUser.
		Admin_Ent_EditFI_Admin.tfMinUserCntToSeeSearchBtn().setText(sUserCount);
		Admin_Ent_EditFI_Admin.btnSubmit().click();
		Browser.waitForReady();
		// Submitting raises a confirmation dialog, and it is answered before the next wait and the
		// logout.
		Browser.getConfirmation();
		Browser.waitForReady();
	
	} 
	finally {
		AdministrationUI.logoutFromSystemSide();
	}
}

	/**
	 * JUnit runs this after the test to close the log started in setUp; no browser or session
	 * cleanup happens here.
	 */
	@After
	public void tearDown() {
		Log.terminate();
	}
}
