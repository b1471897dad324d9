/*
 * Runs a browser test of the Role > Edit page as a user read from a spreadsheet, with the same
 * setup and teardown as the Add test. After login it makes sure the shared role CommonRoleForTest
 * exists, then runs cases 15.1 to 15.7 in order. Each case reopens the search page, so the cases
 * share only the role's server-side state. 15.6 toggles the role's Administration checkbox and
 * submits it, and 15.7 reads whatever state results before testing Reset. Every case passes
 * exceptions to Log.errorHandler with its description.
 */
package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_Role_Add_AddRole;
import eb.applibs.e2e.cs.common.Ent_Role_Edit_SearchRole;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FI_EntRole_Edit {
	
	/**
	 * Workbook and sheet from which row "1" supplies the prefix and password.
	 */
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	
	private static String sFunction = "CSFI";
	private static String sFIUserPrefix = "";
	private static String sFIUserPswd = "";
	
	/**
	 * Static flags overwritten from the EB property file when the test starts.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user"; 
		Log.gsScriptAuthor = "Jordan Sample";
		// Dots in the class name become backslashes to build the test-area path under the project
		// directory.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
				
		// List index 2 of row "1" is the password and index 1 is the prefix, which is upper-cased
		// before initialization.
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);	
		sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1);
		sFIUserPrefix = sFIUserPrefix.toUpperCase();
		
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
	}

	@Test
	public void testRoleEdit() throws Exception{
		try {
			// Boolean.valueOf gives false for null or any text other than "true", so a missing key
			// leads to the error branch.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			
			if(!bTerminateTest && bUsersSetup){
				Browser.loadURL(EBSetup.stSystemURL);
				SystemLogin.login(sFIUserPswd);
				// Every case below searches for CommonRoleForTest, so this step must run before
				// them; it is scoped by the organization id set in EBSetup.
				Ent_Role_Add_AddRole.addACommonTestRoleIfNotAlreadyExists(EBSetup.sOrganization_Id);				
				openEditRolePage();
				searchExistanceForParticularRole();
				checkRoleListInSearchRoles();
				checkRoleListbyStatus();
				checkRoleEditableInEditRolePage();
				saveRoleAfterEdit();
				verifyStatusIfRevertAfterPressingResetButtonSearchARole();				
			} else {
				Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
			}
		} catch (Exception e){
			Log.errorHandler(e.getMessage());
		}	finally {
			// Runs on every path, including when no case ran, and waits up to the long timeout for
			// the exit link before logging out.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	
	
	// 15.1
	private void openEditRolePage() {
		String description = "FI user navigates to Role > Edit editable page";
		try{
			Log.startTestCase("Test Case ID: 15.1, " + " Description: " + description);	
			
			Ent_Role_Edit_SearchRole.open();
		}catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "  +description +": "+ e.getMessage());
		}	
	}
	
	
	
	// 15.2
	private void searchExistanceForParticularRole() {
		String description = "FI user verifies specific (searched by) role details on Role > Edit page";
		try {
			Log.startTestCase("Test Case ID: 15.2, " + " Description: " + description);	
			
			Ent_Role_Edit_SearchRole.open();
			// Searches for the exact role name, then checks for a roleName field holding that
			// value.
			Ent_Role_Edit_SearchRole.txtRoleName().setText("CommonRoleForTest");
			Ent_Role_Edit_SearchRole.btnSearchRole().click();
			Browser.waitForReady();
			
			Log.altVerify(true, Ent_Role_Edit_SearchRole.txtFieldByNameAndValue("roleName", "CommonRoleForTest").exists(),
					"Showing editable fiels only for CommonRoleForTest role");
			
			
		}catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "  +description +": "+ e.getMessage());
		}	
	}
	
	

	
	//15.3
	private void checkRoleListInSearchRoles() {
		String description = "FI user invokes  list of roles on Role > Edit page";
		try {
			Log.startTestCase("Test Case ID: 15.3, " + " Description: " + description);	
			
			Ent_Role_Edit_SearchRole.open();
			// Searching without entering a name lists roles, and the role's link must appear in
			// that list.
			Ent_Role_Edit_SearchRole.btnSearchRole().click();
			Browser.waitForReady();
			
			Log.altVerify(true, Ent_Role_Edit_SearchRole.lnkRoleByRoleName("CommonRoleForTest").exists()
					, "The existing Search User must be present in the list.");
		} catch (Exception e){
			Log.errorHandler("An exception occured while executing the "  +description +": "+ e.getMessage());
		}
	}
	
	
	// 15.4
	private void checkRoleListbyStatus() {
		String description = "FI user invokes  list of roles with specific status, on Role > Edit page ";
		try {
			Log.startTestCase("Test Case ID: 15.4, " + " Description: " + description);	
			
			Ent_Role_Edit_SearchRole.open();
			// substring(0,2) of "CommonRoleForTest" is "Co", so the search pattern is "Co%",
			// combined with the Active status filter.
			Ent_Role_Edit_SearchRole.txtRoleName().setText("CommonRoleForTest".substring(0,2) +"%");
			Ent_Role_Edit_SearchRole.lstStatusDesc().select("Active");
			Ent_Role_Edit_SearchRole.btnSearchRole().click();
			Browser.waitForReady();
			
			// The non-short-circuit | evaluates both presence checks; the negation passes only
			// when neither an "ALL" nor a "Pending Approval" status is shown. If either is present
			// the OR is true and the check fails.
			Log.altVerify(true,
					!(Ent_Role_Edit_SearchRole.stStatus("ALL").isElementPresent()|Ent_Role_Edit_SearchRole.stStatus("Pending Approval").isElementPresent()),
					"The roles list contains status as Active");
		}catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "  +description +": "+ e.getMessage());
		}	
	}
	
	
	
	
	// 15.5
	private void checkRoleEditableInEditRolePage() {
		String description = "FI user verifies selected from list role details on Role > Edit page";
		try {
			Log.startTestCase("Test Case ID: 15.5, " + " Description: " + description);	
			
			Ent_Role_Edit_SearchRole.open();
			Ent_Role_Edit_SearchRole.btnSearchRole().click();
			Browser.waitForReady();
			
			Log.altVerify(true, Ent_Role_Edit_SearchRole.lnkRoleByRoleName("CommonRoleForTest").exists()
					, "The existing Search User must be present in the list.");
			// Clicking the role's link opens its edit form, whose name field is then tested for
			// editability through the Selenium API.
			Ent_Role_Edit_SearchRole.lnkRoleByRoleName("CommonRoleForTest").click();
			Browser.waitForReady();
			
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_Role_Edit_SearchRole.txtRoleNameInEditForm().sLocator),
					"Fields are editable.");
		} catch (Exception e){
			Log.errorHandler("An exception occured while executing the "  +description +": "+ e.getMessage());
		}
	}
	
	
	
	// 15.6
	private void saveRoleAfterEdit(){
		String description = "FI user modifies existing role";
		try {
			Log.startTestCase("Test Case ID: 15.6, " + " Description: " + description);	
						
			Ent_Role_Edit_SearchRole.open();
			Ent_Role_Edit_SearchRole.btnSearchRole().click();
			Browser.waitForReady();
			
			Log.altVerify(true, Ent_Role_Edit_SearchRole.lnkRoleByRoleName("CommonRoleForTest").exists()
					, "The existing Search User must be present in the list.");
			Ent_Role_Edit_SearchRole.lnkRoleByRoleName("CommonRoleForTest").click();
			Browser.waitForReady();
			
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_Role_Edit_SearchRole.txtRoleNameInEditForm().sLocator),
					"Fields are editable.");
			
			// The click flips the Administration checkbox from whatever state it had, so each run
			// of this case changes the saved role.
			Ent_Role_Edit_SearchRole.chkAdministration().click();			
			Ent_Role_Edit_SearchRole.btnSubmit().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			// The expected confirmation is built from the role name and searched in the main
			// frame, before the top frame is selected again.
			Log.altVerify(true, Browser.textExists(Ent_Role_Edit_SearchRole.stMessageEditRoleSuccessful("CommonRoleForTest").sLocator),
					"Edit successful message is displayed in screen.");
			
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "  +description +": "+ e.getMessage());
		}	
	}

	
	
	
	
	
	
	
	// 15.7
		private void verifyStatusIfRevertAfterPressingResetButtonSearchARole() {
			String description = "FI user resets modifications to existing role";
			try {
				Log.startTestCase("Test Case ID: 15.7, " + " Description: " + description);	
							
				Ent_Role_Edit_SearchRole.open();				
				Ent_Role_Edit_SearchRole.btnSearchRole().click();
				Browser.waitForReady();
				
				Log.altVerify(true, Ent_Role_Edit_SearchRole.lnkRoleByRoleName("CommonRoleForTest").exists()
						, "The existing Search User must be present in the list.");
				Ent_Role_Edit_SearchRole.lnkRoleByRoleName("CommonRoleForTest").click();
				Browser.waitForReady();
				
				Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_Role_Edit_SearchRole.txtRoleNameInEditForm().sLocator),
						"Fields are editable.");
				
				// Captures the state left by 15.6, so the check does not assume the box starts
				// checked or unchecked.
				boolean initialStatusForAdminRadioButton = Ent_Role_Edit_SearchRole.chkAdministration().ischecked();
				
				Ent_Role_Edit_SearchRole.chkAdministration().click();
				Browser.waitForReady();
				
				boolean statusAfterChangeForAdminRadioButton = Ent_Role_Edit_SearchRole.chkAdministration().ischecked();
				// XOR is true only when the states differ, e.g. checked before and unchecked after
				// gives true, confirming the click took effect before Reset.
				Log.altVerify(true, initialStatusForAdminRadioButton^statusAfterChangeForAdminRadioButton,
						"Changes are made in form but before Submit/Reset");
				
				Ent_Role_Edit_SearchRole.btnReset().click();
				Browser.waitForReady();
				
				boolean statusAfterResetForAdminRadioButton = Ent_Role_Edit_SearchRole.chkAdministration().ischecked();
				// After Reset the checkbox must match the captured initial state, showing the
				// unsaved change was discarded.
				Log.altVerify(true, initialStatusForAdminRadioButton==statusAfterResetForAdminRadioButton,
						"After reset the satus is reverted back.");
				
			}catch (Exception e) {
				Log.errorHandler("An exception occured while executing the "  +description +": "+ e.getMessage());
			}	
		}

	

	
	@After
	public void tearDown() {
		// Releases EBSetup and then Log after the test method completes.
		EBSetup.terminate();
		Log.terminate();
	}

}
