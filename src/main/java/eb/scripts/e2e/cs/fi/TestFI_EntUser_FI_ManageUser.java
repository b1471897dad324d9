/*
 * End-to-end browser test that logs into the system side as an FI user and walks through user
 * management. It opens Manage Users, adds FI and customer users, assigns roles, saves
 * administrative permissions, then searches for listed users, opens them, edits them and cancels
 * edits. setUp prepares logging and properties and starts the browser. testManageUser reads three
 * spreadsheet rows, logs in, makes sure two shared test roles exist, calls the check methods in a
 * fixed order, and logs out in a finally block before tearDown closes the log. The check methods
 * share the hmNewFIUser and hmCustomerDetails maps, and each catches its own exceptions and
 * reports them through Log.errorHandler.
 */
package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.StaticText;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_SetupUsers;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.Entitlements;
import eb.applibs.e2e.cs.common.SetupUser;
import eb.applibs.e2e.cs.common.SystemLogin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * One JUnit test method drives every check, so the check methods are plain public methods called
 * in sequence rather than separate tests; their order matters because later steps reuse roles,
 * user IDs and browser state left by earlier ones.
 */
public class TestFI_EntUser_FI_ManageUser {
    
    
    // Test data specific declarations
    private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
    /**
     * Sheet holding the FI login row; its Organization ID column is overwritten at run time, so
     * only User ID and Password are taken from the sheet.
     */
    private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
    /**
     * Sheet holding the template for new users; its User ID is always suffixed with a date-based
     * random value before use, so repeated runs add users with different IDs.
     */
    private final String sTESTDATA_NEW_FIUSER_SHEETNAME = "New FI User";
    /**
     * Sheet holding the customer row; only its Organization ID column is read, and it is typed
     * into the add-user form whenever the user type is "Customer User".
     */
    private final String sTESTDATA_CUSTOMERLOGIN_SHEETNAME = "Customer Login";
      
    /**
     * Login details for the FI user, read once in testManageUser and used only for the system-side
     * login.
     */
    private Map<String, String> hmFIDetails;
    /**
     * Form values for the user being added; filled in testManageUser and replaced with a freshly
     * suffixed copy in verifySavePermission and
     * verifyForSuccessfulMessageAfterSaveBasicInfoForCustomerUser, so methods after each reset
     * type the newer user ID.
     */
    private Map<String, String> hmNewFIUser;
    /**
     * Customer organization details; must be loaded before any customer-user method runs, or the
     * get calls on it fail with a null map.
     */
    private Map<String, String> hmCustomerDetails;
    
    /**
     * Runs before the test: fills the Log script fields, then calls Log.initialize, loads the
     * project properties and starts the browser, in that order.
     */
    @Before
    public void setUp() throws Exception {
        // Fully qualified class name, e.g. eb.scripts.e2e.cs.fi.TestFI_EntUser_FI_ManageUser; the
        // test area below is built from it.
        Log.gsScriptName =  this.getClass().getName().toString();
        Log.gsScriptDescription = "Verify the UI functionalities with FI user";
        Log.gsScriptAuthor  = "Jordan Smith";
        // Dots become backslashes, so the example name becomes
        // eb\scripts\e2e\cs\fi\TestFI_EntUser_FI_ManageUser and is appended to the current project
        // path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        
        // The script fields are assigned before this call so that they are set when logging
        // starts.
        Log.initialize();
        
        // Loads the values used later, such as EBSetup.sOrganization_Id, which replaces the login
        // sheet's Organization ID.
        EBSetup.loadEBProperties();
        
        // The banner states the precondition that the Customer Login sheet must supply
        // Organization ID and User ID; the customer-user methods below read Organization ID from
        // it.
        Log.logBanner("Verify the UI functionalities with FI user. Prerequisite: In Excel, there should be worksheet with name \"Customer Login\" "
                + "Value is mandatory for columns Organization ID and User ID");
        
        // Start Browser process
        Browser.start();
    }
    
    /**
     * Single test entry point: loads the login page, reads data, logs in, prepares roles, then
     * runs test cases 21.x and 22.x in a fixed order.
     */
    @Test
    public void testManageUser() throws Exception {

        // Any exception thrown directly here (data read, login, role setup) skips every later
        // check and goes to the catch; exceptions inside the check methods are handled there and
        // do not reach this catch from their own code.
        try {
         
            // Load the login page
            Browser.loadURL(SystemLogin.sSystemSideLoginURL);
            
           
            // Read data from the test data file
            hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
            // Row "1" of each sheet is read as a column-name-to-value map.
            hmNewFIUser = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_FIUSER_SHEETNAME, "1");
            // The customer row is read here so the customer-user methods further down can use its
            // Organization ID.
            hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_CUSTOMERLOGIN_SHEETNAME, "1");
            // Suffixing makes the user ID differ between runs; for example a sheet value "fiuser"
            // becomes "fiuser" followed by the generated value.
            hmNewFIUser.put("User ID",hmNewFIUser.get("User ID") + DateTime.genDateBasedRandVal());
            // The organization comes from the loaded properties rather than the sheet, so the
            // login and later message checks use the same organization as EBSetup.
            hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);    
            // Throw error if "Organization ID" or "User ID" or "Password" is  not found in the test data sheet
            if (!hmFIDetails.containsKey("Organization ID") || !hmFIDetails.containsKey("User ID") || !hmFIDetails.containsKey("Password"))
                throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");

          
            // Log into the system side using the organization id from EBSetup and the other details from test data
            SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
             
            // Add common roles required for tests
            Ent_User_ManageUsers_SearchUser.addACommonTestRoleIfNotAlreadyExists("CommonFIRoleForTest");
            // Both shared roles must exist before the role-assignment methods run, because those
            // methods select "CommonFIRoleForTest" or "CommonCustomerRoleForTest" by name from the
            // source list.
            Ent_User_ManageUsers_SearchUser.addACommonTestRoleIfNotAlreadyExists("CommonCustomerRoleForTest");
           
           
            // Test cases 21.1 to 21.10 for FI users; verifySavePermission replaces hmNewFIUser, so
            // the later FI role methods type the user ID it generated.
            openViewPage();
            verifyOrgIDAfterClickOnAddButton();
            verifyAddUserFunctionalityOnly();
            verifySavePermission();
            verifExistenceOfListOfRoles();
            verifyRoleCanBeAssignedToUserFromSourceListForFI();
            verifAccessForAdminPermissionAfterAddRole();
            
           //For Customer User
            verifyRoleCanBeAssignedToUserFromSourceListForCustomerUser();
            // Uses the customer organization from hmCustomerDetails but still types the values
            // held in hmNewFIUser.
            verifyAccessForAdminPermissionAfterAddRoleForCustomerUser();
            verifyFieldsIfEditableForCustomerUser();
            // Generates another suffixed user ID and saves a customer user with it.
            verifyForSuccessfulMessageAfterSaveBasicInfoForCustomerUser();

            //Search User            
            showListOfCustomersInManageUsers();
            // Test cases 22.1 to 22.5 work on whatever user is first in the search result; each
            // one opens the search page again rather than relying on the previous page.
            verifyCheckBoxFromSearchResult();
            verifyUserDetailsFromSearchResult();
            verifyMessageOnSuccessfulEditOfUser();
            verifyResetFunctionalityForEditOfUser();
            
        }
        
        // catch all exceptions and report
        catch (Exception e) {
            // get message from exception object and report it.
            Log.errorHandler(e.getMessage());
        } finally {
            // Logout From the system side 
            AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
            // The finally block waits up to the long timeout for the exit link and then logs out,
            // so logout is attempted even after a failure in the try block.
            AdministrationUI.logoutFromSystemSide();
        }
        
    }
    
    // This function verifies if User can see the search user page from User>Manager Users
    public void openViewPage(){      
        // Test case 21.1: only opens the Manage Users search page; a failure to open is reported
        // through the catch.
        String sDescription = "Verifies if User can see the search user page from User>Manager Users.";   
        
        try {
            Log.startTestCase("Test Case ID: 21.1,  Description: " + sDescription);
            // No explicit verification is made here; success means open() returned without
            // throwing.
            Ent_User_ManageUsers_SearchUser.open();  
                    
        }catch (Exception e) {
            Log.errorHandler("An exception occurred in openViewPage(). Exception is " + e.getMessage());
        }    
    }
    // This function verifies if User can see the selected organization id in read-only mode after click on add button.
    public void verifyOrgIDAfterClickOnAddButton(){      
        // Test case 21.2: selects user type "FI User", clicks Add, and checks the add page shows
        // both "Password Maintenance" and the organization ID in upper case.
        String sDescription = "Verifies if User can see the selected organization id in read-only mode after click on add button.";
        
        try {
            Log.startTestCase("Test Case ID: 21.2,  Description: " + sDescription);
            Ent_User_ManageUsers_SearchUser.open(); 
            // User type must be chosen before Add, because Add opens the form for the selected
            // type.
            SetupUser.lstUserType().select("FI User");
            SetupUser.btnAdd().click();
            // Waits for the page load started by Add before switching frames.
            Browser.waitForReady();

            try{
                // Text checks run inside the main frame, where the form content is rendered.
                Browser.selectFrame(AdministrationUI.sMainFrame);
                
                // Passes only when both strings are present; the organization ID is upper-cased,
                // e.g. "org1" is looked for as "ORG1".
                Log.altVerify( true,
                        SeleniumCore.getBrowser().isTextPresent("Password Maintenance") &&
                        SeleniumCore.getBrowser().isTextPresent(EBSetup.sOrganization_Id.toUpperCase()),
                        "User can see the selected organization id in read-only mode after click on add button.");
             } finally {
                // Returns to the top frame so later widget lookups start from the top document
                // regardless of how the check ended.
                Browser.selectFrame("relative=top");
            }   
                    
        }catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyOrgIDAfterClickOnAddButton(). Exception is " + e.getMessage());
        }   
    }
    
    
    // This function verifies Add user functionality
    public void verifyAddUserFunctionalityOnly(){      
        String sDescription = "Verifies Add user functionality";
        // Empty permission list, so createNewFIUser is called without any permission to select.
        List lsPermissions = new ArrayList();
        
        try {
            Log.startTestCase("Test Case ID: 21.3,  Description: " + sDescription);
    
            Ent_User_ManageUsers_SearchUser.open();
            // Creates the user whose ID was suffixed in testManageUser.
            SetupUser.createNewFIUser(hmNewFIUser, lsPermissions);     
                    
        }catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyAddUserFunctionalityOnly(). Exception is " + e.getMessage());
        }    
    }
    
    // This function verifies save Permissions by selecting all the permissions.
    public void verifySavePermission(){      
        // Test cases 21.5 and 21.6: adds a new FI user with a fresh ID, saves basic info, then
        // selects and saves all administrative permissions and checks the status message.
        String sDescription = "Verifies save Permissions by selecting all the permissions.";
        List lsPermissions = new ArrayList();
        // "All" is passed to AdministrationUI.selectPermissions both before and after the basic
        // info is saved.
        lsPermissions.add("All");
        
        try {
            Log.startTestCase("Test Case ID: 21.5,  Description: " + sDescription);

            // Re-reads the template row and suffixes again so this user does not reuse the ID
            // created in verifyAddUserFunctionalityOnly; this new value stays in hmNewFIUser for
            // later methods.
            hmNewFIUser = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_FIUSER_SHEETNAME, "1");
            hmNewFIUser.put("User ID",hmNewFIUser.get("User ID") + DateTime.genDateBasedRandVal());
            
            Ent_User_ManageUsers_SearchUser.open();
            
            // For FI user to create another FI User
            SetupUser.lstUserType().select("FI User");
            SetupUser.btnAdd().click();
            Browser.waitForReady();
            

            // Fatal check that the Setup Users header widget's text equals the page header text;
            // the message repeats the header text it found.
            Log.altVerifyFatal( SetupUser.stSetupUsersPageHeader().getText(), AdministrationUI.stPageHeader().getText(), true,
                        "Page Header: \"" + SetupUser.stSetupUsersPageHeader().getText() + "\" is present on Setup Users page." );
            
            
            // Enter User ID, First Name, Last Name, Password and Confirm Password of newly added user
            if (!hmNewFIUser.isEmpty()){

                // Each field is filled only when its column exists in the sheet, so a missing
                // column leaves that field as the form shows it.
                if (hmNewFIUser.containsKey("User ID"))
                    SetupUser.tfUserID().setText(hmNewFIUser.get("User ID"));

                if (hmNewFIUser.containsKey("First Name"))
                    SetupUser.tfFirstName().setText(hmNewFIUser.get("First Name"));

                if (hmNewFIUser.containsKey("Last Name"))
                    SetupUser.tfLastName().setText(hmNewFIUser.get("Last Name"));

                if (hmNewFIUser.containsKey("Password"))
                    SetupUser.tfPassword().setText(hmNewFIUser.get("Password"));

                if (hmNewFIUser.containsKey("Confirm Password"))
                    SetupUser.tfConfirmPassword().setText(hmNewFIUser.get("Confirm Password"));
            }

            // Permissions are selected on the basic-info form before saving it.
            AdministrationUI.selectPermissions(lsPermissions);
            // Click on "Save Basic Info" button
            SetupUser.btnSaveBasicInfo().click();
            // Logged right after the click; the actual outcome is checked in the main frame below.
            Log.logScriptInfo("Basic Information is saved.");
            
            Browser.waitForReady();
       
            // Switch to Selenium main frame & check user has been added
            try{
                // The confirmation text is searched inside the main frame.
                Browser.selectFrame(AdministrationUI.sMainFrame);

                // Expected text has the form User "<id>" has been added to Organization "<ORG>",
                // with the organization upper-cased; a fatal verify is used because the remaining
                // steps need the saved user.
                Log.altVerifyFatal( true, SeleniumCore.getBrowser().isTextPresent("User \"" + hmNewFIUser.get("User ID") + "\" has been added to Organization \"" + EBSetup.sOrganization_Id.toUpperCase() + "\"."),
                    "Verifying the text :"+ "User \"" + hmNewFIUser.get("User ID") + "\" has been added to Organization \"" + EBSetup.sOrganization_Id.toUpperCase() + "\".");
                Log.logScriptInfo("New FI User created successfully");
            
            } finally {
                // Back to the top frame before expanding the permissions section, which is looked
                // up from the top.
                Browser.selectFrame("relative=top");
            }
         
            //Verify if the new User is added and permissions can be saved.
            SetupUser.expandPermissions(SetupUser.lnkAdminPermissions());
            Log.logScriptInfo("Adminstrative Permissions tab");
            
            // Waits up to the long timeout for the save button to appear after expanding the
            // section; if it never appears the exception names the widget's class, identifier and
            // locator.
            if (!SetupUser.btnSaveAdminPermissions().waitForExistence(Log.giAutomationLongTO)){
                throw new Exception("Could not find " + SetupUser.btnSaveAdminPermissions().sClassName  + ": " +SetupUser.btnSaveAdminPermissions().sIdentifier  + " with locator of " +"\"" + SetupUser.btnSaveAdminPermissions().sLocator + "\"");
            }
            
            
            // Select permissions to assign to the user
            if (lsPermissions.isEmpty()){
                throw new Exception("Permissions list is empty");
            }
            // Selects the same "All" entry again, this time in the administrative permissions
            // section.
            AdministrationUI.selectPermissions(lsPermissions);
            Log.logScriptInfo("Administrative Permissions are selected successfully");
            
            // Click on 'Save Administrative Permissions' button
            SetupUser.btnSaveAdminPermissions().waitForExistence(Log.giAutomationLongTO);
            // Saving here is what produces the status message checked for test case 21.6.
            SetupUser.btnSaveAdminPermissions().click();
            
            sDescription = "FI User can pass the message as, User ID has been added to Organization ID";
            // A new test case is started inside the same method, so the status check below is
            // logged under 21.6 rather than 21.5.
            Log.startTestCase("Test Case ID: 21.6,  Description: " + sDescription);
            
            // Find the status div by its XPath
            StaticText stStatus = new StaticText("//div[@id='status' and span[contains(text(),'has been successfully edited.')]]");
            
            // Needs both existence within the long timeout and visibility; when existence fails,
            // isVisible is not called because of the short-circuit OR.
            if (!stStatus.waitForExistence(Log.giAutomationLongTO) || !stStatus.isVisible()){
                // The XPath matches only a div with id "status" whose span contains "has been
                // successfully edited.", so any other status text counts as not found.
                throw new Exception("Could not find " + stStatus.sClassName + ": " + stStatus.sIdentifier  + " with locator of " + "\"" + stStatus.sLocator + "\"" + " after clicking on 'Save Administrative Permissions'");
            }
            Log.logScriptInfo("Adminstrative Permissions are saved successfully");
      
        } catch(Exception e){
            Log.errorHandler("An exception occurred in verifySavePermission(). Exception is " + e.getMessage());
        }
    }
    
    // This function verifies if List Box is visible after checking the checkbox for  Assign by creating a user role
    public void verifExistenceOfListOfRoles(){      
        // Test case 21.8: opens the add form for an FI user, ticks the role checkbox, fills the
        // form, and checks that the role source list box exists.
        String sDescription = "Verifies if List Box is visible after checking the checkbox for  Assign by creating a user role";
       
        try {
            Log.startTestCase("Test Case ID: 21.8,  Description: " + sDescription);
            Ent_User_ManageUsers_SearchUser.open();
            // User type is selected through the search page's own list here, while the previous
            // methods used SetupUser.lstUserType().
            Ent_User_ManageUsers_SearchUser.lstUserType().select("FI User");
            SetupUser.btnAdd().click();
            Browser.waitForReady();
            
            SetupUser.exists(); 
            // The role checkbox is clicked before the fields are filled, and the list box
            // existence is checked after.
            SetupUser.chkRoleSelected().click();
            
            // Uses the user ID generated in verifySavePermission; nothing is saved in this method.
            if (!hmNewFIUser.isEmpty()){

                if (hmNewFIUser.containsKey("User ID"))
                    SetupUser.tfUserID().setText(hmNewFIUser.get("User ID"));

                if (hmNewFIUser.containsKey("First Name"))
                    SetupUser.tfFirstName().setText(hmNewFIUser.get("First Name"));

                if (hmNewFIUser.containsKey("Last Name"))
                    SetupUser.tfLastName().setText(hmNewFIUser.get("Last Name"));

                if (hmNewFIUser.containsKey("Password"))
                    SetupUser.tfPassword().setText(hmNewFIUser.get("Password"));

                if (hmNewFIUser.containsKey("Confirm Password"))
                    SetupUser.tfConfirmPassword().setText(hmNewFIUser.get("Confirm Password"));
            }
        
            // Non-fatal check, so a missing list box is logged but the method still returns
            // normally.
            Log.altVerify(true, SetupUser.lstAssignByCreatingAUserRoleSource().exists(), "List box found.");
            
        }catch (Exception e) {
            Log.errorHandler("An exception occurred in verifExistenceOfyListOfRoles(). Exception is " + e.getMessage());
        }        
    }
    

    // This function verifies if FI User can assign a role from source list to an user by clicking on the role.
    public void verifyRoleCanBeAssignedToUserFromSourceListForFI(){      
        // Test case 21.9: repeats the add form setup for an FI user, then moves
        // "CommonFIRoleForTest" from the source list to the target list.
        String sDescription = "Verifies if FI User can assign a role from source list to an user by clicking on the role.";
        
        try {
            Log.startTestCase("Test Case ID: 21.9,  Description: " + sDescription);
            
            // Called before opening the search page, presumably to clear any alert or confirmation
            // left by the previous step.
            Entitlements.initiatePageOnAlertOrConfirmation();
            Ent_User_ManageUsers_SearchUser.open();
            Ent_User_ManageUsers_SearchUser.lstUserType().select("FI User");
            SetupUser.btnAdd().click();
            Browser.waitForReady();
            
            SetupUser.exists(); 
            SetupUser.chkRoleSelected().click();
            
            if (!hmNewFIUser.isEmpty()){

                if (hmNewFIUser.containsKey("User ID"))
                    SetupUser.tfUserID().setText(hmNewFIUser.get("User ID"));

                if (hmNewFIUser.containsKey("First Name"))
                    SetupUser.tfFirstName().setText(hmNewFIUser.get("First Name"));

                if (hmNewFIUser.containsKey("Last Name"))
                    SetupUser.tfLastName().setText(hmNewFIUser.get("Last Name"));

                if (hmNewFIUser.containsKey("Password"))
                    SetupUser.tfPassword().setText(hmNewFIUser.get("Password"));

                if (hmNewFIUser.containsKey("Confirm Password"))
                    SetupUser.tfConfirmPassword().setText(hmNewFIUser.get("Confirm Password"));
            }
        
            Log.altVerify(true, SetupUser.lstAssignByCreatingAUserRoleSource().exists(), "List box found.");   
            
            // The role exists because testManageUser added it if missing.
            SetupUser.lstAssignByCreatingAUserRoleSource().select("CommonFIRoleForTest");
            // The move button transfers the selected source entry to the target list.
            SetupUser.btnMoveIndexOne().click();
            
            // Selecting the role in the target list is the step that exercises the moved entry; no
            // separate verify is made.
            SetupUser.lstAssignByCreatingAUserRoleTarget().select("CommonFIRoleForTest");
            Log.logScriptInfo("FI User can assign a role from source list to an user by clicking on the role.");
                    
        }catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyRoleCanBeAssignedToUserFromSourceListForFI(). Exception is " + e.getMessage());
        }    
    }
    
    
    
   //Below Verify Functions are Functional Test for Full End to End
    
    // This function verifies if FI User can access the Administration Permissions Option after adding role in Applying Entitlements.
    public void verifAccessForAdminPermissionAfterAddRole(){      
        // Test case 21.10: assigns the FI role, saves basic info, opens the administrative
        // permissions link and passes when the "All" checkbox is not visible.
        String sDescription = "Verifies if FI User can access the Administration Permissions Option after adding role in Applying Entitlements.";
        
        try {
            Log.startTestCase("Test Case ID: 21.10,  Description: " + sDescription);
        
            Entitlements.initiatePageOnAlertOrConfirmation();
            Ent_User_ManageUsers_SearchUser.open();
            Ent_User_ManageUsers_SearchUser.lstUserType().select("FI User");
            SetupUser.btnAdd().click();
            // The form setup and role move match verifyRoleCanBeAssignedToUserFromSourceListForFI,
            // followed by a save.
            Browser.waitForReady();
            
            SetupUser.exists(); 
            SetupUser.chkRoleSelected().click();
            
            if (!hmNewFIUser.isEmpty()){

                if (hmNewFIUser.containsKey("User ID"))
                    SetupUser.tfUserID().setText(hmNewFIUser.get("User ID"));

                if (hmNewFIUser.containsKey("First Name"))
                    SetupUser.tfFirstName().setText(hmNewFIUser.get("First Name"));

                if (hmNewFIUser.containsKey("Last Name"))
                    SetupUser.tfLastName().setText(hmNewFIUser.get("Last Name"));

                if (hmNewFIUser.containsKey("Password"))
                    SetupUser.tfPassword().setText(hmNewFIUser.get("Password"));

                if (hmNewFIUser.containsKey("Confirm Password"))
                    SetupUser.tfConfirmPassword().setText(hmNewFIUser.get("Confirm Password"));
            }
        
            Log.altVerify(true, SetupUser.lstAssignByCreatingAUserRoleSource().exists(), "List box found.");   
            
            SetupUser.lstAssignByCreatingAUserRoleSource().select("CommonFIRoleForTest");
            SetupUser.btnMoveIndexOne().click();
            
            SetupUser.lstAssignByCreatingAUserRoleTarget().select("CommonFIRoleForTest");
                    
            // Saves with the user ID left in hmNewFIUser by verifySavePermission.
            Ent_SetupUsers.btnSaveBasicInfo().click();
            
            // An alert raised by the save is read before the next click.
            if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
                Browser.getAlert();
            // To add the permission Tab

            SetupUser.lnkAdminPermissions().click();
            // After opening the permissions link, up to two alerts are read in turn before the
            // checkbox check.
            Browser.waitForReady();
            
            // Handling the error message
            if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
            {
                    Browser.getAlert();
            }
            
            // Handle a second alert, if any
            if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
            {
                Browser.getAlert();
            }
            
            
            // Passes when chkAll is hidden, meaning the permissions controls are not shown after a
            // role is assigned.
            Log.altVerify (true, !SetupUser.chkAll().isVisible(), "The Admission Permission Link is not accessible.");
            
        }catch (Exception e) {
            Log.errorHandler("An exception occurred in verifAccessForAdminPermissionAfterAddRole(). Exception is " + e.getMessage());
        }    
    }
    
    // CUSTOMER USER
    
    // This function verifies if Customer User is able to Select the Role Name from Available Roles to Selected Roles
    public void verifyRoleCanBeAssignedToUserFromSourceListForCustomerUser(){      
        // Test case 21.13: same role-move flow as the FI version, but with user type "Customer
        // User", the customer organization ID and "CommonCustomerRoleForTest".
        String sDescription = "Verifies if Customer User is able to Select the Role Name from Available Roles to Selected Roles";
        
        try {
            Log.startTestCase("Test Case ID: 21.13,  Description: " + sDescription);
            
            Entitlements.initiatePageOnAlertOrConfirmation();
            Ent_User_ManageUsers_SearchUser.open();
            Ent_User_ManageUsers_SearchUser.lstUserType().select("Customer User");
            // The organization must be typed before Add for a customer user; its value comes from
            // the Customer Login sheet.
            Ent_User_ManageUsers_SearchUser.tfOrganizationIdForAddUser().setText(hmCustomerDetails.get("Organization ID"));
         
            SetupUser.btnAdd().click();
            Browser.waitForReady();
            
            SetupUser.exists(); 
            SetupUser.chkRoleSelected().click();
            
            // The customer form is filled from hmNewFIUser, the same map used for FI users.
            if (!hmNewFIUser.isEmpty()){

                if (hmNewFIUser.containsKey("User ID"))
                    SetupUser.tfUserID().setText(hmNewFIUser.get("User ID"));

                if (hmNewFIUser.containsKey("First Name"))
                    SetupUser.tfFirstName().setText(hmNewFIUser.get("First Name"));

                if (hmNewFIUser.containsKey("Last Name"))
                    SetupUser.tfLastName().setText(hmNewFIUser.get("Last Name"));

                if (hmNewFIUser.containsKey("Password"))
                    SetupUser.tfPassword().setText(hmNewFIUser.get("Password"));

                if (hmNewFIUser.containsKey("Confirm Password"))
                    SetupUser.tfConfirmPassword().setText(hmNewFIUser.get("Confirm Password"));
            }
        
            Log.altVerify(true, SetupUser.lstAssignByCreatingAUserRoleSource().exists(), "List box found.");   
            
            // Uses the customer role prepared in testManageUser.
            SetupUser.lstAssignByCreatingAUserRoleSource().select("CommonCustomerRoleForTest");
            SetupUser.btnMoveIndexOne().click();
            
            SetupUser.lstAssignByCreatingAUserRoleTarget().select("CommonCustomerRoleForTest");
            Log.logScriptInfo("Customer User is able to Select the Role Name from Available Roles to Selected Roles");
                    
        }catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyRoleCanBeAssignedToUserFromSourceListForCustomerUser(). Exception is " + e.getMessage());
        }    
    }
    
    
    // This function verifies if Customer User can access the Administration Permissions Option after adding role in Applying Entitlements.
    public void verifyAccessForAdminPermissionAfterAddRoleForCustomerUser(){      
        // Test case 21.14: customer-user version of 21.10, passing when the "All" permissions
        // checkbox is hidden after saving with a role.
        String sDescription = "Verifies if Customer User can access the Administration Permissions Option after adding role in Applying Entitlements.";
        
        try {
            Log.startTestCase("Test Case ID: 21.14,  Description: " + sDescription);
        
            Entitlements.initiatePageOnAlertOrConfirmation();
            Ent_User_ManageUsers_SearchUser.open();
            Ent_User_ManageUsers_SearchUser.lstUserType().select("Customer User");
            // Customer organization typed before Add, as in 21.13.
            Ent_User_ManageUsers_SearchUser.tfOrganizationIdForAddUser().setText(hmCustomerDetails.get("Organization ID"));
            
            SetupUser.btnAdd().click();
            Browser.waitForReady();
            
            SetupUser.exists(); 
            SetupUser.chkRoleSelected().click();
            
            if (!hmNewFIUser.isEmpty()){

                if (hmNewFIUser.containsKey("User ID"))
                    SetupUser.tfUserID().setText(hmNewFIUser.get("User ID"));

                if (hmNewFIUser.containsKey("First Name"))
                    SetupUser.tfFirstName().setText(hmNewFIUser.get("First Name"));

                if (hmNewFIUser.containsKey("Last Name"))
                    SetupUser.tfLastName().setText(hmNewFIUser.get("Last Name"));

                if (hmNewFIUser.containsKey("Password"))
                    SetupUser.tfPassword().setText(hmNewFIUser.get("Password"));

                if (hmNewFIUser.containsKey("Confirm Password"))
                    SetupUser.tfConfirmPassword().setText(hmNewFIUser.get("Confirm Password"));
            }
        
            Log.altVerify(true, SetupUser.lstAssignByCreatingAUserRoleSource().exists(), "List box found.");   
            
            SetupUser.lstAssignByCreatingAUserRoleSource().select("CommonCustomerRoleForTest");
            SetupUser.btnMoveIndexOne().click();
            
            SetupUser.lstAssignByCreatingAUserRoleTarget().select("CommonCustomerRoleForTest");       
            // Saves the customer user with the current hmNewFIUser values.
            Ent_SetupUsers.btnSaveBasicInfo().click();
            
            // Alerts are read after the save and, up to twice, after opening the permissions link,
            // matching the FI version.
            if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
                Browser.getAlert();
            // To add the permission Tab

            SetupUser.lnkAdminPermissions().click();
            Browser.waitForReady();
            
            if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
            {
                Browser.getAlert();
            }
            
            // Handle a second alert, if any
            if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
            {
                Browser.getAlert();
            }
            
            // Passes only when chkAll is not visible.
            Log.altVerify (true, !SetupUser.chkAll().isVisible(), "The Admission Permission Link is not accessible.");
            
        }catch (Exception e) {
            Log.errorHandler("An exception occurred in verifAccessForAdminPermissionAfterAddRoleForCustomerUser(). Exception is " + e.getMessage());
        }    
    }
    
    
    // This function verifies if Customer User can enter the User ID, First Name, Last Name, Password, Confirm Password information.
    public void verifyFieldsIfEditableForCustomerUser(){      
        // Test case 21.16: opens the customer add form and checks that the User ID field is
        // editable; the other fields in the description are not checked.
        String sDescription = "Verifies if Customer User can enter the User ID, First Name, Last Name, Password, Confirm Password information.";
       
        try {
            Log.startTestCase("Test Case ID: 21.16,  Description: " + sDescription);
            
            Entitlements.initiatePageOnAlertOrConfirmation();
            Ent_User_ManageUsers_SearchUser.open();
            Ent_User_ManageUsers_SearchUser.lstUserType().select("Customer User");
            // Customer organization typed before Add so the customer form is opened.
            Ent_User_ManageUsers_SearchUser.tfOrganizationIdForAddUser().setText(hmCustomerDetails.get("Organization ID"));
         
            SetupUser.btnAdd().click();   
            Browser.waitForReady();
            
            SetupUser.exists(); 
            // The role checkbox is ticked before the editability check, as in the other add-form
            // methods.
            SetupUser.chkRoleSelected().click();
            
            // Editability is asked of Selenium directly through the User ID widget's locator.
            Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(SetupUser.tfUserID().sLocator), "Fiels are editable for customer user.");           
             
        }catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyFieldsIfEditableForCustomerUser(). Exception is " + e.getMessage());
        }        
    }
    
    // This function verifies if Customer User can be passed the message as, User ID has been added to Organization ID.
    public void verifyForSuccessfulMessageAfterSaveBasicInfoForCustomerUser(){      
        // Test case 21.17: adds a customer user with a freshly suffixed ID and role, saves, and
        // checks the add-success message in the main frame.
        String sDescription = "Verifies if Customer User can be passed the message as, User ID has been added to Organization ID.";
       
        try {
            Log.startTestCase("Test Case ID: 21.17,  Description: " + sDescription);
            
            Entitlements.initiatePageOnAlertOrConfirmation();
            // Fresh row and suffix so this save does not reuse an ID already saved earlier in the
            // run; the new ID stays in hmNewFIUser afterwards.
            hmNewFIUser = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_FIUSER_SHEETNAME, "1");
            hmNewFIUser.put("User ID",hmNewFIUser.get("User ID") + DateTime.genDateBasedRandVal());
            Ent_User_ManageUsers_SearchUser.open();
            Ent_User_ManageUsers_SearchUser.lstUserType().select("Customer User");
            Ent_User_ManageUsers_SearchUser.tfOrganizationIdForAddUser().setText(hmCustomerDetails.get("Organization ID"));
            SetupUser.btnAdd().click();
            // Add form for the customer organization, then role checkbox and fields, as in 21.13.
            Browser.waitForReady();
            
            SetupUser.exists(); 
            SetupUser.chkRoleSelected().click();
            
            if (!hmNewFIUser.isEmpty()){

                if (hmNewFIUser.containsKey("User ID"))
                    SetupUser.tfUserID().setText(hmNewFIUser.get("User ID"));

                if (hmNewFIUser.containsKey("First Name"))
                    SetupUser.tfFirstName().setText(hmNewFIUser.get("First Name"));

                if (hmNewFIUser.containsKey("Last Name"))
                    SetupUser.tfLastName().setText(hmNewFIUser.get("Last Name"));

                if (hmNewFIUser.containsKey("Password"))
                    SetupUser.tfPassword().setText(hmNewFIUser.get("Password"));

                if (hmNewFIUser.containsKey("Confirm Password"))
                    SetupUser.tfConfirmPassword().setText(hmNewFIUser.get("Confirm Password"));
            }
        
            Log.altVerify(true, SetupUser.lstAssignByCreatingAUserRoleSource().exists(), "List box found.");   
            
            SetupUser.lstAssignByCreatingAUserRoleSource().select("CommonCustomerRoleForTest");
            SetupUser.btnMoveIndexOne().click();
            
            SetupUser.lstAssignByCreatingAUserRoleTarget().select("CommonCustomerRoleForTest");
            
            // Save is followed by waiting for the page and reading an alert if one appeared.
            Ent_SetupUsers.btnSaveBasicInfo().click();
            
            Browser.waitForReady();
            // Handling the alert message if Success message is not found
            if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
               {
                     Browser.getAlert();
               }

            // Switch to Selenium main frame and verify the success message
            try{
                Browser.selectFrame(AdministrationUI.sMainFrame);
                // The expected message locator is built from the new user ID and the customer
                // organization upper-cased, e.g. "cust1" becomes "CUST1".
                Log.altVerify( true, Browser.textExists(SetupUser.stMessageAddUserSuccessful(hmNewFIUser.get("User ID"), hmCustomerDetails.get("Organization ID").toUpperCase()).sLocator), "The message 'Role added successfully' should be present in secreen.");
            } finally {
                // Returns to the named top frame so the next method starts from the top document.
                Browser.selectFrame(AdministrationUI.sTopFrame);
            }
            
        }catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyForSuccessfulMessageAfterSaveBasicInfoForCustomerUser(). Exception is " + e.getMessage());
        }    
    }
    

    /*
     * Function details:
     * When user clicks on the Search Users button,
     * should get the list of users
     * Verification Points:
     * 1. The list should be present
     * 2. If there is no user in the list an Exception is thrown.
     */
    public void showListOfCustomersInManageUsers(){      
        // Test case 22.1: clicks Search Users with no criteria typed here and checks that a
        // customer user row's text is present.
        String sDescription = "Verifies if List of uses are seen when click on Search Users button";        
    try {
            Log.startTestCase("Test Case ID: 22.1,  Description: " + sDescription);
           
            Ent_User_ManageUsers_SearchUser.open();
            
            Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
            // Waits for the page, then for the main frame where the result list appears.
            Browser.waitForReady();
            Browser.waitForFrame(AdministrationUI.sMainFrame);
           
            try {
                // The widget's own text is searched for on the page; when it is not found an
                // exception is thrown and reported by the catch.
                if (!Browser.textExists(Ent_User_ManageUsers_SearchUser.stCustomerUserDetails().getText()))
                    throw new Exception("No user found under the list");
                else
                    Log.logScriptInfo("User found under the list.");
            }
            finally {
                // Switches to the top frame whether or not the text was found.
                Browser.selectFrame(AdministrationUI.sTopFrame);
            }
            
        } catch (Exception e){
            Log.errorHandler("An exception occurred in showListOfCustomersInManageUsers(). Exception is " + e.getMessage());
        }
   }
  
     /*
     * Function details:
     * Verifies for the checkbox in the search result
     * Verification Points:
     * 1. The check-box should be present
     * 2. It should be editable.
     */
    public void verifyCheckBoxFromSearchResult(){
        // Test case 22.2: searches, checks that the first result row has a checkbox, then ticks
        // it.
        String sDescription = "Verifies for the checkbox in the search result. The check-box should be present and it should be editable.";        
        try {
            Log.startTestCase("Test Case ID: 22.2,  Description: " + sDescription);
           
            Ent_User_ManageUsers_SearchUser.open();
            // Search without criteria, same as 22.1.
            Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
            Browser.waitForReady();
             
                // Verify the checkbox is present in the search result
            Log.altVerify(true, Ent_User_ManageUsers_SearchUser.chkFirstComponentInSearchResult().isElementPresent(), "Checkbox present in the search result.");                
                 // click on the checkbox
            Ent_User_ManageUsers_SearchUser.chkFirstComponentInSearchResult().check();                
                
        }catch (Exception e) {
            // A missing checkbox is logged by the non-fatal verify, and the following check() call
            // may then throw into this catch.
            Log.errorHandler("An exception occurred in verifyCheckBoxFromSearchResult(). Exception is " + e.getMessage());
        }      
    }
    
    /*
     * Function details:
     * When the link for a user in search result is clicked the screen
     * for edit user is loaded then the user details to be edited can be changed there.
     * Verification Points:
     * 1. Can user click on the link?
     * 2. When user click on the link if a screen loads?
     */
    
    public void verifyUserDetailsFromSearchResult(){
        // Test case 22.3: opens the first search result and checks that the edit page shows
        // "Password Maintenance" and that user's ID.
        String sDescription = "Click on the link of a user in the search result.";  
        // Holds the first result's user ID so it can be looked for on the page opened by the link.
        String sUserID = null;
        try {
            Log.startTestCase("Test Case ID: 22.3,  Description: " + sDescription);
            // Clears any pending alert or confirmation before the search page is opened.
            Entitlements.initiatePageOnAlertOrConfirmation();
            Ent_User_ManageUsers_SearchUser.open();
            Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
            Browser.waitForReady();

            
            Log.altVerify(true, Ent_User_ManageUsers_SearchUser.lnkFirstComponentInSearchResult().isElementPresent(), 
                    "Link for user present in the search result.");
            
            // Read before clicking, because the click replaces the result list with the edit page.
            sUserID = Ent_User_ManageUsers_SearchUser.stUserIDForFirstComponentInSearchResult().getText();
            // Click on the link
            Ent_User_ManageUsers_SearchUser.lnkFirstComponentInSearchResult().click();
            // Waits for the edit page before switching to the main frame.
            Browser.waitForReady();
            
            try {
                Browser.selectFrame(AdministrationUI.sMainFrame);
                // Fatal check: both texts must be present; the user ID is matched as read, without
                // changing its case.
                Log.altVerifyFatal(true, SeleniumCore.getBrowser().isTextPresent("Password Maintenance") && SeleniumCore.getBrowser().isTextPresent(sUserID), 
                        "The screen appeared for Password Maintenance and showing the userid as static text");

            }
            finally {
                // Returns to the top frame whatever the check's outcome.
                Browser.selectFrame("relative=top");
            }
            
        }catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyCheckBoxFromSearchResult(). Exception is " + e.getMessage());
        }          
    }
    
    /*
     * Function details:
     * When the link for a user in search result is clicked the screen
     * for edit user is loaded then the user details is changed and once the changes are saved a success message should
     * be displayed.
     * Verification Points:
     * 1. Message is seen once the details are saved.
     */
    public void verifyMessageOnSuccessfulEditOfUser(){
        // Test case 22.4: opens the first search result, changes the first name, saves, and checks
        // the edit-success message built from that user's ID and organization.
        String sDescription = "Verifies the successful message on saving the user details after edit.";  
        // User and organization IDs from the first result row, both read before leaving the result
        // page.
        String sSearchUID = null;
        String sSearchOrgID = null;
        String sInitialfname = null;
        String sEditFName = null;
        
        try {
            Log.startTestCase("Test Case ID: 22.4,  Description: " + sDescription);
            Entitlements.initiatePageOnAlertOrConfirmation();
            Ent_User_ManageUsers_SearchUser.open();
            Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
            Browser.waitForReady();

            
            Log.altVerify(true, Ent_User_ManageUsers_SearchUser.lnkFirstComponentInSearchResult().isElementPresent(), 
                    "Link for user present in the search result.");
            // Get the userid and organization id to be used to verify message item
            sSearchUID = Ent_User_ManageUsers_SearchUser.stUserIDForFirstComponentInSearchResult().getText();
            sSearchOrgID = Ent_User_ManageUsers_SearchUser.stOrganizationIDForFirstComponentInSearchResult().getText();
            
            // Click on the link
            Ent_User_ManageUsers_SearchUser.lnkFirstComponentInSearchResult().click();
            // The first name is read from the edit page after it loads.
            Browser.waitForReady();
            
            // Store the initial first name
            sInitialfname = SetupUser.tfFirstName().getText();
            
            
            // Edit the details 
            sEditFName = (sInitialfname.length() > 0) ? sInitialfname.substring(0,1).concat(DateTime.genDateBasedRandVal()) : "f".concat(DateTime.genDateBasedRandVal());
            // The new name keeps the first character and appends a generated value, e.g. "Alice"
            // becomes "A" plus the value; an empty name starts with "f" instead.
            SetupUser.tfFirstName().setText(sEditFName);
            
            SetupUser.btnSaveBasicInfo().click();
            // Waits for the save to finish before the message check in the main frame.
            Browser.waitForReady();
           
            try {
                Browser.selectFrame(AdministrationUI.sMainFrame);
                // Both IDs are upper-cased when building the expected message locator.
                Log.altVerify(true, Browser.textExists(SetupUser.stMessageEditUserSuccessful(sSearchUID.toUpperCase(), sSearchOrgID.toUpperCase()).sLocator), 
                        "The message for edit used is present in secreen.");

            }
            finally {
                // Named top frame restored for the next method.
                Browser.selectFrame(AdministrationUI.sTopFrame);
            }
            
        }catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyMessageOnSuccessfulEditOfUser(). Exception is " + e.getMessage());
        }           
    }
    
    /*
     * Function details:
     * When the link for a user in search result is clicked the screen
     * for edit user is loaded then the user details is changed and since the cancel button is clicked
     * all the updates should be reverted.
     * Verification Points:
     * 1. Changed value is reverted back to initial.
     */
    public void verifyResetFunctionalityForEditOfUser(){
        // Test case 22.5: changes the first name on the edit page of the first result, clicks
        // Cancel, and checks the first name equals the value read before the edit.
        String sDescription = "Verifies the reset functionality in the edit screen. When user click the cancel button, any change of values should be reset.";  
        String sInitialfname = null;
        String sEditFName = null;
        String sFnameAfterCancel = null;
        try {
            Log.startTestCase("Test Case ID: 22.5,  Description: " + sDescription);
            Entitlements.initiatePageOnAlertOrConfirmation();
            Ent_User_ManageUsers_SearchUser.open();
            Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
            Browser.waitForReady();

            Log.altVerify(true, Ent_User_ManageUsers_SearchUser.lnkFirstComponentInSearchResult().isElementPresent(), 
                    "Link for user present in the search result.");
  
            // Click on the link
            Ent_User_ManageUsers_SearchUser.lnkFirstComponentInSearchResult().click();
            // The edit page of the first result is where the initial name is read.
            Browser.waitForReady();
            
            // Store the initial first name
            sInitialfname = SetupUser.tfFirstName().getText();  
            
            // Edit the details 
            sEditFName = (sInitialfname.length() > 0) ? sInitialfname.substring(0,1).concat(DateTime.genDateBasedRandVal()) : "f".concat(DateTime.genDateBasedRandVal());
            // The same name-building rule as 22.4 is used, so the typed value differs from the
            // stored one by its suffix.
            SetupUser.tfFirstName().setText(sEditFName);
           
            SetupUser.btnCancel().click();
            // After Cancel the field is read again from the reloaded or reset page.
            Browser.waitForReady();
            
            sFnameAfterCancel = SetupUser.tfFirstName().getText();
            // Plain string equality: the check passes only when the field shows exactly the
            // initial first name.
            Log.altVerify(true, sInitialfname.equals(sFnameAfterCancel), 
                    "Initial first name and first name after cancel are same.");
            
        }catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyResetFunctionalityForEditOfUser(). Exception is " + e.getMessage());
        }           
    }
    
    /**
     * Runs after the test, including after the logout in the finally block, and closes the log.
     */
    @After
    public void tearDown() {
        Log.terminate();
    }

}
