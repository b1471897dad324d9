package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_Role_Add_AddRole;
import eb.applibs.e2e.cs.common.Ent_Role_View_SearchRole;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.fi.Ent_ViewRole;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Test Role > View.
 */
public class TestFI_EntRole_View {

	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata"; // Excel file name with the Test Data details
	private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login"; // Sheet in Excel with FI User Login details
	/**
	 * Static, so the map is shared by every instance and replaced on each run of testRoleView.
	 */
	private static Map<String, String> hmFIDetails; // Variable to store all User Login details saved in Excel
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor = "Alex Doe";
		// The class name has its dots turned into backslashes, so
		// eb.scripts.e2e.cs.fi.TestFI_EntRole_View becomes
		// eb\scripts\e2e\cs\fi\TestFI_EntRole_View, appended to the project path. All four Log
		// fields are set before Log.initialize() runs.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()	+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		EBSetup.loadEBProperties(); // loads the Property file for EB
		Log.logBanner("Verify the UI functionalities with FI user");
		Browser.start();
	}

	@Test
	public void testRoleView() throws Exception {
		try{
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
			// This overwrites any sheet value, so the Organization ID check below always passes;
			// only User ID and Password really depend on the sheet.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
		
			// Throwing here skips login. The catch logs the message and the finally block still
			// tries to log out.
			if (!(hmFIDetails.containsKey("Organization ID") && hmFIDetails.containsKey("User ID") && hmFIDetails.containsKey("Password"))) {
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			
			// login to System Side with FI user
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
			
			// Every step below looks up the role named CommonRoleForTest, so this must run before
			// them.
			Ent_Role_Add_AddRole.addACommonTestRoleIfNotAlreadyExists(EBSetup.sOrganization_Id); // add a common test role if already doesn't exists
			
			// Each step catches and logs its own exceptions, so a failing step does not stop the
			// later ones. Each step also reopens the page instead of relying on where the previous
			// one left the browser.
			openViewRolePage();
			checkRoleReadOnlyInViewRolePage();
			checkResetFunctionInViewRolePage();
			searchRoleInViewAndVerifyList();
			verifyRolesDetailsPage();
		} catch(Exception e) {
			Log.errorHandler(e.getMessage());
		} finally {
			// This runs even when login failed, waiting up to Log.giAutomationLongTO for the Exit
			// link before logging out.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide(); // logout from the system
		}
	}
	
	// FI user navigates to Role > View read only page 
	private void openViewRolePage(){
		String sDescription = "	FI user navigates to Role > View read only page ";
		try{
			Log.startTestCase("Test Case ID: 16.1,  Description: " + sDescription);
			Ent_Role_View_SearchRole.open(); // Open the View Role page
		}catch (Exception e) {
			Log.errorHandler("An exception occured while executing the " + sDescription + ": " + e.getMessage());
		}
	}

	// FI user verifies that Rolename value is not modified on Role > View page 
	private void checkRoleReadOnlyInViewRolePage() {
		String sDescription = "	FI user verifies specific (searched by) role details on Role > View page";
		try{
			Log.startTestCase("Test Case ID: 16.2,  Verifies :" + sDescription);
			Ent_Role_View_SearchRole.open(); // Open the View Role page
			Ent_Role_View_SearchRole.btnSearchRole().click(); // click on Search button
			Browser.waitForReady();
			Log.altVerify(true, Ent_Role_View_SearchRole.lnkRoleByRoleName("CommonRoleForTest").exists(), "The existing Search User must be present in the list."); // verify search output exists
			Ent_Role_View_SearchRole.lnkRoleByRoleName("CommonRoleForTest").click(); // click on Rolename
			Browser.waitForReady();
			// The role details are checked in the main frame. The top frame is reselected
			// afterwards so the next step's open() starts from the frame the other steps use.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// This passes only if the role name is found as page text, which the check takes to
			// mean the name is shown read-only.
			Log.altVerify(true, Browser.textExists(Ent_Role_View_SearchRole.stRolename("CommonRoleForTest").sLocator), "As the role name should not be editable, viewing as text");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}catch (Exception e) {
			Log.errorHandler("An exception occured while executing the " + sDescription + ": " + e.getMessage());
		}
	}
	
	// FI user resets role name on Role > View page 
	private void checkResetFunctionInViewRolePage() {
		String sDescription = "FI user resets role name on Role > View page ";
		try{
			Log.startTestCase("Test Case ID: 16.3,  Description: " + sDescription);
			Ent_Role_View_SearchRole.open(); //Opens the Role Page
			Ent_Role_View_SearchRole.txtRoleName().setText("CommonRoleForTest"); // enter rolename
			Ent_Role_View_SearchRole.btnReset().click(); // Click on Reset button
			String valueAfterReset = Ent_Role_View_SearchRole.txtRoleName().getText(); //fetch the content of Rolename text box
			// The value is trimmed so a field holding only spaces still counts as blank. Reset is
			// expected to clear the typed name, not keep it.
			Log.altVerify(true, "".equals(valueAfterReset.trim()), "Details entered are reverted to the previous value"); // content of Rolename text box is blank
		}catch (Exception e) {
			Log.errorHandler("An exception occured while executing the " + sDescription + ": " + e.getMessage());
		}
	}
	
	// FI user invokes  list of roles on Role > View page 
	private void searchRoleInViewAndVerifyList(){
		String sDescription = "	FI user invokes  list of roles on Role > View page ";
		try{
			Log.startTestCase("Test Case ID: 16.4,  Description: " + sDescription);
			Ent_Role_View_SearchRole.open(); //open the Role page
			Ent_Role_View_SearchRole.btnSearchRole().click(); // click on Search button
			Browser.waitForReady();
			Log.altVerify(true, Ent_Role_View_SearchRole.lnkRoleByRoleName("CommonRoleForTest").exists(), "The existing Search User must be present in the list."); // verify the listed role match
		}catch (Exception e) {
			Log.errorHandler("An exception occured while executing the " + sDescription + ": " + e.getMessage());
		}
	}
	
	// FI user navigates to Search Role page after clicking on Done button on Role Details page 
	private void verifyRolesDetailsPage() {
		String sDescription = "	FI user navigates to Search Role page after clicking on Done button on Role Details page ";
		try{
			Log.startTestCase("Test Case ID: 16.5,  Description: " + sDescription);
			Ent_Role_View_SearchRole.open(); //open the Role page
			Ent_Role_View_SearchRole.txtRoleName().setText("CommonRoleForTest"); //enter rolename
			// Searching by the exact name is expected to open the View Role page directly, which
			// the check below relies on.
			Ent_Role_View_SearchRole.btnSearchRole().click(); // click on Search button
			Browser.waitForReady();
			// The page object is re-initialized after each navigation, before the exists() check
			// that follows.
			Ent_Role_View_SearchRole.init();
			Log.altVerify(true, Ent_ViewRole.exists(), Ent_ViewRole.sPageHeader + " loaded: ");// verify the View Role page is loaded
			Ent_ViewRole.btnDone().click(); // click on Done button
			Browser.waitForReady();
			Ent_Role_View_SearchRole.init();
			Log.altVerify(true, Ent_Role_View_SearchRole.exists(), Ent_Role_View_SearchRole.sPageHeader + " loaded: ");// verify the Search Role page is loaded
		}catch (Exception e) {
			Log.errorHandler("An exception occured while executing the " + sDescription + ": " + e.getMessage());
		}
	}
	
	@After
	public void tearDown() {
		Log.terminate();
	}
}
