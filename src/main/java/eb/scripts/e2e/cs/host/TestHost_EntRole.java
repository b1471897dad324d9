/*
 * A JUnit end-to-end test that logs a host user into the system side and walks through the role
 * pages: it opens Add, Edit and View, checks the Host and Financial Institution radio buttons on
 * Add, searches for a shared test role, edits and saves it, and checks that a toggled permission
 * shows on the View page. setUp reads the login from a spreadsheet row. runAllTestCases then calls
 * the private steps in a fixed order, and each step logs its own test case and catches its own
 * exceptions, so later steps still run after one fails. Most later steps depend on one shared
 * role, which a static flag limits to a single creation attempt. tearDown logs out.
 */
package eb.scripts.e2e.cs.host;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_Role_Add_AddRole;
import eb.applibs.e2e.cs.common.Ent_Role_Edit_SearchRole;
import eb.applibs.e2e.cs.common.Ent_Role_View_SearchRole;
import eb.applibs.e2e.cs.common.SystemLogin;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestHost_EntRole {

	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_HOSTLOGIN_SHEETNAME = "Host Login";
	/**
	 * Role name shared by steps 3.52 to 3.57; it is searched, opened and edited, so all those
	 * steps act on the same role.
	 */
	private final String COMMON_TEST_ROLE ="CommonRoleForTest";
	/**
	 * Static, so the flag outlives each test instance and is shared by every instance of this
	 * class in the same JVM; once true, no step tries to create the role again.
	 */
	private static boolean isCreatedCommonUser = false;
	private Map<String, String> hmHostDetails;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "Verify the UI functionalities with host user";
		Log.gsScriptAuthor = "Jordan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities with host user");
		Browser.start();

		// Login to the system side
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
   		// Row "1" of the "Host Login" sheet, returned as a map keyed by column header.
   		hmHostDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,  sTESTDATA_HOSTLOGIN_SHEETNAME, "1");
		// All three columns must exist; if any is missing setUp throws and the test method does
		// not run.
		if (hmHostDetails.containsKey("Organization ID")
				&& hmHostDetails.containsKey("User ID")
				&& hmHostDetails.containsKey("Password")) {
			SystemLogin.loginToSystemSide(hmHostDetails
					.get("Organization ID"), hmHostDetails.get("User ID"),
				hmHostDetails.get("Password"));
			// Waits for the post-login page so the first step's menu navigation does not start on
			// a half-loaded page.
			Browser.waitForReady();
		} else {
			throw new Exception(
					"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
		}

	}

	@Test
	public void runAllTestCases() throws Exception {
		// Every step method catches its own exceptions, so this catch only sees failures thrown
		// outside them; it logs, then rethrows wrapped so JUnit marks the test failed.
		try {
			this.openAddRolePage();
			this.openEditRolePage();
			this.openViewRolePage();
			
			// Steps from here on assume the earlier navigation worked, but each reopens its page
			// itself instead of relying on the current page.
			this.checkExistenceHostRadioInAddRolePage();
			this.checkExistenceFIRadioInAddRolePage();
			// First step to call addACommonTestRoleIfNotAlreadyExists, so the shared role is
			// created here and later steps find the flag already set.
			this.checkRoleListInSearchRoles();
			this.checkRoleEditableInEditRolePage();
			this.searchExistanceForParticularRole();
			this.saveRoleAfterEdit();
			
			this.checkRoleReadOnlyInViewRolePage();
			this.checkRoleReadOnlyInViewForChangedRole();
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in isFIEditableInEditOption(). Exception is "+ e.getMessage());
			throw new Exception("Exception occurred in isFIEditableInEditOption()",
					e);
		}
	}

	/**
	 * Each step follows the same pattern: build a description, start a numbered test case in the
	 * log, act, and route any exception to Log.errorHandler instead of propagating it.
	 */
	private void openAddRolePage() {
		String description = "Host user navigates to Role > Add editable page";
		try {
			Log.startTestCase("Test Case ID: " + "3.47" + ",  Description: "
					+ description);
			Ent_Role_Add_AddRole.open();
			Browser.waitForReady();
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "
					+ description + ": " + e.getMessage());
		}
	}

	private void openEditRolePage() throws Exception {
		String description = "Host user navigates to Role > Edit editable page";
		try {
			Log.startTestCase("Test Case ID: " + "3.48" + ",  Description: "
					+ description);
			Ent_Role_Edit_SearchRole.open();
			Browser.waitForReady();
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "
					+ description + ": " + e.getMessage());
		}
	}

	private void openViewRolePage() {
		String description = "Host user navigates to Role > View read only page";
		try {
			Log.startTestCase("Test Case ID: " + "3.49" + ",  Description: "
					+ description);
			Ent_Role_View_SearchRole.open();
			Browser.waitForReady();
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "
					+ description + ": " + e.getMessage());
		}
	}

	private void checkExistenceHostRadioInAddRolePage() {
		String description = "Host user verifies 'Host' radio button on Role > Add editable page";
		try {
			Log.startTestCase("Test Case ID: " + "3.50" + ",  Description: "
					+ description);
			Ent_Role_Add_AddRole.open();
			Browser.waitForReady();
			Log.altVerify(true,Ent_Role_Add_AddRole.rbHost().exists(),"Radio Button for Host is present on page.");

		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "
					+ description + ": " + e.getMessage());
		}
	}

	private void checkExistenceFIRadioInAddRolePage() {
		String description = "";
		try {
			Log.startTestCase("Test Case ID: " + "3.51" + ",  Description: "
					+ "Host user verifies 'Financial Institution' radio button on Role > Add editable page");
			Ent_Role_Add_AddRole.open();
			Browser.waitForReady();
			Log.altVerify(true,Ent_Role_Add_AddRole.rbFinancialInstitution().exists(),"Radio Button for Financial Institution is present on page.");

		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "
					+ description + ": " + e.getMessage());
		}
	}

	private void checkRoleListInSearchRoles() {
		String description = "Host user invokes  list of roles on Role > Edit page";
		try {
			Log.startTestCase("Test Case ID: " + "3.52" + ",  Description: "
					+ description);
			this.commonMethodVerifyExistanceOfUserAfterSearch();

		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "
					+ description + ": " + e.getMessage());
		}
	}

	private void checkRoleEditableInEditRolePage() {
		String description = "Host user verifies Role > Edit editable page";
		try {
			Log.startTestCase("Test Case ID: " + "3.53" + ",  Description: "
					+ description);
			this.commonMethodvefifyIfRoleEditableInEdit();
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "
					+ description + ": " + e.getMessage());
		}
	}

	private void searchExistanceForParticularRole() {
		String description = "Host user searches for the existing Role";
		try {
			Log.startTestCase("Test Case ID: " + "3.54" + ",  Description: "
					+ description);
			// Creates the role only if not yet attempted in this run; the search below is narrowed
			// by name so only that role's row should appear.
			this.addACommonTestRoleIfNotAlreadyExists();
			Ent_Role_Edit_SearchRole.open();
			Browser.waitForReady();
			Ent_Role_Edit_SearchRole.txtRoleName().setText(
					COMMON_TEST_ROLE);
			Ent_Role_Edit_SearchRole.btnSearchRole().click();
			Browser.waitForReady();

			// Passes when an input named "roleName" holding the role name is on the page, which
			// shows the role's fields are editable.
			Log.altVerify(true, Ent_Role_Edit_SearchRole.txtFieldByNameAndValue("roleName", COMMON_TEST_ROLE).exists(),
					"Showing editable fiels only for "+COMMON_TEST_ROLE+" role");

		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "
					+ description + ": " + e.getMessage());
		}
	}

	private void saveRoleAfterEdit() {
		String description = "Host user saves changes to the existing Role";
		try {
			Log.startTestCase("Test Case ID: " + "3.55" + ",  Description: "
					+ description);
			// Leaves the shared role open in its edit form, so the checkbox click below applies to
			// that role.
			this.commonMethodvefifyIfRoleEditableInEdit();

			//click on the Administration checkbox shown here
			Ent_Role_Edit_SearchRole.chkAdministration().click();
			Ent_Role_Edit_SearchRole.btnSubmit().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// The success message is in the main frame, so the frame is switched before the check
			// and back to the top frame after it, ready for the next menu navigation.
			Log.altVerify(true, Browser.textExists(Ent_Role_Edit_SearchRole.stMessageEditRoleSuccessful(COMMON_TEST_ROLE).sLocator),
					"Edit successful message is displayed in screen.");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "+ description + ": " + e.getMessage());
		}
	}

	private void checkRoleReadOnlyInViewRolePage() {
		String description = "Host user verifies Role > View read only page";
		try {
			Log.startTestCase("Test Case ID: " + "3.56" + ",  Verifies :"
					+ description);
			this.addACommonTestRoleIfNotAlreadyExists();
			Ent_Role_View_SearchRole.open();
			Browser.waitForReady();
			// Searches without typing a role name, so the check below relies on the full result
			// list containing the shared role.
			Ent_Role_View_SearchRole.btnSearchRole().click();
			Browser.waitForReady();
			Log.altVerify(true, Ent_Role_View_SearchRole.lnkRoleByRoleName(COMMON_TEST_ROLE).exists(),
					"The existing Search User must be present in the list.");
			
			Ent_Role_View_SearchRole.lnkRoleByRoleName(COMMON_TEST_ROLE).click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			// A role name found as plain text in the main frame, not as an input, is taken as
			// proof the View page is read-only.
			Log.altVerify(true, Browser.textExists(Ent_Role_View_SearchRole.stRolename(COMMON_TEST_ROLE).sLocator),
					"As the role name should not be editable, viewing as text");

			Browser.selectFrame(AdministrationUI.sTopFrame);
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "
					+ description + ": " + e.getMessage());
		}
	}

	private void checkRoleReadOnlyInViewForChangedRole() {
		String description = "Host user verifies changes done to a specific role on Role > Edit page are visible on the Role > View page";
		try {
			Log.startTestCase("Test Case ID: " + "3.57" + ",  Verifies : "
					+ description);
			this.addACommonTestRoleIfNotAlreadyExists();
			Ent_Role_Edit_SearchRole.open();
			Browser.waitForReady();
			Ent_Role_Edit_SearchRole.txtRoleName().setText(COMMON_TEST_ROLE);
			Ent_Role_View_SearchRole.btnSearchRole().click();
			Browser.waitForReady();
			//Check the Pwd Maintenance permisison
			boolean isChecked_PwdMaintenance_initlally = Ent_Role_Edit_SearchRole.chkPasswordMaintenance().ischecked();
			Ent_Role_Edit_SearchRole.chkPasswordMaintenance().click(); //toggle the status
			// XOR is true only when the state differs before and after the click, e.g. checked
			// before (true) and unchecked after (false) gives true; no change gives false.
			Log.altVerify(true, isChecked_PwdMaintenance_initlally ^ Ent_Role_Edit_SearchRole.chkPasswordMaintenance().ischecked(), "Status got changed after clicking on checkbox for pwd maintenance");
			Ent_Role_Edit_SearchRole.btnSubmit().click();
			Browser.waitForReady();
			
			
			Ent_Role_View_SearchRole.open();
			Browser.waitForReady();
			Ent_Role_View_SearchRole.txtRoleName().setText(COMMON_TEST_ROLE);
			Ent_Role_View_SearchRole.btnSearchRole().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			// The permission was flipped and submitted, so if it started checked it should now be
			// gone from the View page, and if it started unchecked its text should now appear.
			if (isChecked_PwdMaintenance_initlally){
				Log.altVerify(true, !Browser.textExists(
						Ent_Role_View_SearchRole.stPwdMaintenance().sLocator),
						"The text 'Password Maintenance' is not there in screen." );
			}else{
				Log.altVerify(true, Browser.textExists(
						Ent_Role_View_SearchRole.stPwdMaintenance().sLocator),
						"The text 'Password Maintenance' is present in screen." );
			}
			
			Browser.selectFrame(AdministrationUI.sTopFrame);
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "+ description + ": " + e.getMessage());
		}
	}

	@After
	public void tearDown() {
		AdministrationUI.logoutFromSystemSide();
		Log.terminate();
	}

	/**
	 * Makes sure the role exists, then runs an unfiltered search on the Edit page and checks that
	 * a link for the role is listed.
	 */
	private void commonMethodVerifyExistanceOfUserAfterSearch() throws Exception {
		this.addACommonTestRoleIfNotAlreadyExists();
		Ent_Role_Edit_SearchRole.open();
		Browser.waitForReady();

		Ent_Role_Edit_SearchRole.btnSearchRole().click();
		Browser.waitForReady();
		Log.altVerify(
				true,
				Ent_Role_Edit_SearchRole.lnkRoleByRoleName(COMMON_TEST_ROLE).exists(), "The existing Search User must be present in the list.");

	}

	/**
	 * Needs the search result list from the helper above, because it clicks the role's link in
	 * that list to open the edit form.
	 */
	private void commonMethodvefifyIfRoleEditableInEdit() throws Exception {
		// make sure the common role exists and is listed, then open it for editing
		this.commonMethodVerifyExistanceOfUserAfterSearch();
		Ent_Role_Edit_SearchRole.lnkRoleByRoleName(COMMON_TEST_ROLE).click();
		Browser.waitForReady();

		Log.altVerify(
				true,
				SeleniumCore.getBrowser()
						.getSeleniumAPI().isEditable(
								Ent_Role_Edit_SearchRole
										.txtRoleNameInEditForm().sLocator),
				"Fields are editable.");

	}

	/*
	 * Creates "CommonRoleForTest" role if not already done during this test run
	 */
	private void addACommonTestRoleIfNotAlreadyExists()
			throws Exception {
		// The flag is set before any page work, so if creation fails partway it is still not
		// retried later in this run; later steps then depend on the role already existing on the
		// server.
		if (isCreatedCommonUser){
			return;
		}else{
			isCreatedCommonUser = true;
		}
		boolean isNewUser = false;
		Ent_Role_Add_AddRole.open();
		Browser.waitForReady();

		Ent_Role_Add_AddRole.tfRoleName().setText(COMMON_TEST_ROLE);

		Ent_Role_Add_AddRole.btnSubmit().click();
		Browser.waitForReady();

		// If the main frame never appears, isNewUser stays false and the second submit below is
		// skipped.
		if (Browser.waitForFrame(AdministrationUI.sMainFrame)){

			try {//If such role already exists, the add page shows a message
				if (!Browser
						.textExists("Role \""+COMMON_TEST_ROLE+"\" already exists with \"Host\".")) {
					isNewUser = true;
				} else {
					isNewUser = false;
				}
			} finally {
				// Returns to the top frame even when the text check throws, so the caller is not
				// left inside the main frame.
				Browser.selectFrame("relative=top");
			}
		}
		// Only when no "already exists" message was shown is the form submitted a second time and
		// the role's success message checked in the main frame; when the role already exists
		// nothing more is done.
		if (isNewUser){
			Ent_Role_Add_AddRole.btnSubmit().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Ent_Role_Add_AddRole.stMessageAddRoleSuccessful(COMMON_TEST_ROLE).sLocator),
					"The message 'Role added successfully' should be present in secreen."
					);			
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}
	}

}
