/*
 * Drives a browser-based JUnit check of the Role > Edit search page for a financial-institution
 * user. setUp prepares Log and the EB properties, and the test itself starts the browser, logs in
 * from the first spreadsheet row, and makes sure a role named CommonRoleForTest exists. Seven
 * checks then run in order, all looking up that one name; each reopens the search page and hands
 * any exception to Log.errorHandler. saveRoleAfterEdit toggles the Administration checkbox and
 * submits. The last check toggles it again and then resets without submitting.
 */
package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_Role_Add_AddRole;
import eb.applibs.e2e.cs.common.Ent_Role_Edit_SearchRole;
import eb.applibs.e2e.cs.common.SystemLogin;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestFI_EntRole_Edit 
{


	/**
	 * Same workbook and sheet as the Add test, read through Excel.getXlsRowDataAsMap.
	 */
	private final String sTESTDATA_FILENAME				= "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_FILOGIN_SHEETNAME	= "FI User Login";
	/**
	 * Static, so it is held by the class rather than by each JUnit test instance; it is filled in
	 * testRoleEdit.
	 */
	private static Map<String, String> hmFIDetails;
	

	@Before
	public void setUp() throws Exception 
	{
		//initialize the variables in Log for logging
		Log.gsScriptName				= this.getClass().getName().toString();
		Log.gsScriptDescription 		= "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor				= "Alex Rivera";
		// E.g. eb.scripts.e2e.cs.fi.TestFI_EntRole_Edit becomes
		// eb\scripts\e2e\cs\fi\TestFI_EntRole_Edit under the project path.
		Log.gsScriptTestArea			= Platform.getCurrentProjectPath() +Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		
		Log.logBanner("Verify the UI functionalities with FI user");
	}

	@Test
	public void testRoleEdit() throws Exception 
	{
		try
		{
			// Here the browser is started inside the try of the test, not in setUp.
			Browser.start();
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			// Open FI user workbook and store the first data row as a Map
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
		
			// Organization ID comes from the EB setup,
			// so it is put into the map of FI details dynamically 
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
		
			// Stops before logging in if any of the three keys the login call reads is missing.
			if (!hmFIDetails.containsKey("Organization ID") || !hmFIDetails.containsKey("User ID") || !hmFIDetails.containsKey("Password")) 
			{
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));	
			// Every later check searches for CommonRoleForTest, so the role is created first if it
			// is not already there for this organization.
			Ent_Role_Add_AddRole.addACommonTestRoleIfNotAlreadyExists(EBSetup.sOrganization_Id);
			
			openEditRolePage();
			searchExistanceForParticularRole();
			checkRoleListInSearchRoles();
			checkRoleListbyStatus();
			checkRoleEditableInEditRolePage();
			saveRoleAfterEdit();
			verifyStatusIfRevertAfterPressingResetButtonSearchARole();

		}
		catch(Exception eEntRoleEdit)
		{
			// Only the message is logged; the finally block still waits for the Exit link, using
			// the long timeout, and logs out.
			Log.errorHandler(eEntRoleEdit.getMessage());
		}
		finally 
		{
			// exit and logout application
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}		
	}
	
	private void openEditRolePage()
	{
		String sTestCaseDescription = "FI user navigates to Role > Edit editable page";
		try
		{
			Log.startTestCase("Test Case ID: 15.1,  Description: " + sTestCaseDescription);
			
			// Opens the Edit search page; every later check reopens it rather than relying on this
			// step.
			Ent_Role_Edit_SearchRole.open();
			
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the " + sTestCaseDescription + ": " + e.getMessage());
		}		
	}
	
	private void searchExistanceForParticularRole()
	{
		String sTestCaseDescription = "FI user verifies specific (searched by) role details on Role > Edit page";
		try
		{
			Log.startTestCase("Test Case ID: 15.2,  Description: " + sTestCaseDescription);
			
			Ent_Role_Edit_SearchRole.open();
			// Searches by the exact name, then passes if a roleName field holding that value
			// exists.
			Ent_Role_Edit_SearchRole.txtRoleName().setText("CommonRoleForTest")  ;
			Ent_Role_Edit_SearchRole.btnSearchRole().click()  ;
			Browser.waitForReady()  ;
			Log.altVerify(true,(Ent_Role_Edit_SearchRole.txtFieldByNameAndValue("roleName", "CommonRoleForTest")).exists()  ,"Showing editable fiels only for CommonRoleForTest role")  ;
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the " + sTestCaseDescription + ": " + e.getMessage());
		}		
	}
	
	private void checkRoleListInSearchRoles()
	{
		String sTestCaseDescription = "FI user invokes  list of roles on Role > Edit page";
		try
		{
			Log.startTestCase("Test Case ID: 15.3,  Description: " + sTestCaseDescription);
			
			Ent_Role_Edit_SearchRole.open();
			// Searching with no name entered lists roles, and the check expects a link for
			// CommonRoleForTest among them.
			Ent_Role_Edit_SearchRole.btnSearchRole().click()  ;
			Browser.waitForReady()  ;
			Log.altVerify(true,(Ent_Role_Edit_SearchRole.lnkRoleByRoleName("CommonRoleForTest")).exists()  ,"The existing Search User must be present in the list.")  ;
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the " + sTestCaseDescription + ": " + e.getMessage());
		}	
	}
	
	private void checkRoleListbyStatus()
	{
		String sTestCaseDescription = "FI user invokes  list of roles with specific status, on Role > Edit page ";
		try
		{
			Log.startTestCase("Test Case ID: 15.4,  Description: " + sTestCaseDescription);
			
			Ent_Role_Edit_SearchRole.open();
			// substring(0,2) of "CommonRoleForTest" is "Co", so the name filter typed is "Co%",
			// combined with the Active status.
			Ent_Role_Edit_SearchRole.txtRoleName().setText(("CommonRoleForTest".substring(0,2))+"%") ;
			Ent_Role_Edit_SearchRole.lstStatusDesc().select("Active")  ;
			Ent_Role_Edit_SearchRole.btnSearchRole().click()  ;
			Browser.waitForReady()  ;			
			// Passes only when neither "ALL" nor "Pending Approval" status text is present; the
			// non-short-circuit | evaluates both lookups.
			Log.altVerify(true,!((Ent_Role_Edit_SearchRole.stStatus("ALL")).isElementPresent() | (Ent_Role_Edit_SearchRole.stStatus("Pending Approval")).isElementPresent()),"The roles list contains status as Active");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the " + sTestCaseDescription + ": " + e.getMessage());
		}
	}
	
	private void checkRoleEditableInEditRolePage()
	{
		String sTestCaseDescription = "FI user verifies selected from list role details on Role > Edit page";
		try
		{
			Log.startTestCase("Test Case ID: 15.5,  Description: " + sTestCaseDescription);
			
			Ent_Role_Edit_SearchRole.open()  ;
			Ent_Role_Edit_SearchRole.btnSearchRole().click()  ;
			Browser.waitForReady()  ;
			Log.altVerify(true,(Ent_Role_Edit_SearchRole.lnkRoleByRoleName("CommonRoleForTest")).exists()  ,"The existing Search User must be present in the list.")  ;
			// Clicking the role link opens its edit form, whose role-name field is then tested
			// through the Selenium API's isEditable.
			Ent_Role_Edit_SearchRole.lnkRoleByRoleName("CommonRoleForTest").click()  ;
			Browser.waitForReady()  ;
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_Role_Edit_SearchRole.txtRoleNameInEditForm().sLocator), "Fields are editable.");	
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the " + sTestCaseDescription + ": " + e.getMessage());
		}
	}
	
	private void saveRoleAfterEdit()
	{
		String sTestCaseDescription = "FI user modifies existing role";
		try
		{
			Log.startTestCase("Test Case ID: 15.6,  Description: " + sTestCaseDescription);
			Ent_Role_Edit_SearchRole.open()  ;
			Ent_Role_Edit_SearchRole.btnSearchRole().click()  ;
			Browser.waitForReady()  ;
			Log.altVerify(true,(Ent_Role_Edit_SearchRole.lnkRoleByRoleName("CommonRoleForTest")).exists()  ,"The existing Search User must be present in the list.")  ;
			Ent_Role_Edit_SearchRole.lnkRoleByRoleName("CommonRoleForTest").click()  ;			
			Browser.waitForReady()  ;
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_Role_Edit_SearchRole.txtRoleNameInEditForm().sLocator), "Fields are editable.");		
			// Flips the Administration checkbox and submits, so the saved role now holds the
			// opposite setting to before this step.
			Ent_Role_Edit_SearchRole.chkAdministration().click()  ;		
			Ent_Role_Edit_SearchRole.btnSubmit().click()  ;
			Browser.waitForReady()  ;
			Browser.selectFrame(AdministrationUI.sMainFrame)  ;			
			// The success-message locator is built from the role name and searched in the main
			// frame, after which the top frame is selected again.
			Log.altVerify(true, Browser.textExists((Ent_Role_Edit_SearchRole.stMessageEditRoleSuccessful("CommonRoleForTest")).sLocator), "Edit successful message is displayed in screen.");
			Browser.selectFrame(AdministrationUI.sTopFrame)  ;
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the " + sTestCaseDescription + ": " + e.getMessage());
		}
	}
	
	private void verifyStatusIfRevertAfterPressingResetButtonSearchARole()
	{
		String sTestCaseDescription = "FI user resets modifications to existing role";
		try
		{
			Log.startTestCase("Test Case ID: 15.7,  Description: " + sTestCaseDescription);
			
			Ent_Role_Edit_SearchRole.open()  ;
			Ent_Role_Edit_SearchRole.btnSearchRole().click()  ;
			Browser.waitForReady()  ;
			Log.altVerify(true,(Ent_Role_Edit_SearchRole.lnkRoleByRoleName("CommonRoleForTest")).exists()  ,"The existing Search User must be present in the list.")  ;
			Ent_Role_Edit_SearchRole.lnkRoleByRoleName("CommonRoleForTest").click();
			Browser.waitForReady();
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_Role_Edit_SearchRole.txtRoleNameInEditForm().sLocator), "Fields are editable.");
			// Records the checkbox state before any change so the reset result can be compared
			// with it.
			boolean initialStatusForAdminRadioButton = (Ent_Role_Edit_SearchRole.chkAdministration()).ischecked();
			Ent_Role_Edit_SearchRole.chkAdministration().click()  ;
			Browser.waitForReady()  ;
			boolean statusAfterChangeForAdminRadioButton = (Ent_Role_Edit_SearchRole.chkAdministration()).ischecked();
			// XOR is true only when the click changed the state, e.g. initial true and then false
			// gives true ^ false = true.
			Log.altVerify(true, (initialStatusForAdminRadioButton ^ statusAfterChangeForAdminRadioButton), "Changes are made in form but before Submit/Reset");
			
			Ent_Role_Edit_SearchRole.btnReset().click()  ;
			Browser.waitForReady()  ;
			// Reset is pressed without submitting; with initial true, a reverted form reads true
			// again, and true == true passes.
			boolean statusAfterResetForAdminRadioButton = (Ent_Role_Edit_SearchRole.chkAdministration()).ischecked();
			Log.altVerify(true, initialStatusForAdminRadioButton==statusAfterResetForAdminRadioButton, "After reset the satus is reverted back.");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the " + sTestCaseDescription + ": " + e.getMessage());
		}
	}
	
	@After
	public void tearDown()
	{
		// Closes the Log session after each test.
		Log.terminate();
	}
}
