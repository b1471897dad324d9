/*
 * Drives one JUnit test that logs in as an FI user and walks the Role > View pages through five
 * numbered cases, 16.1 to 16.5. setUp prepares logging, loads the EB properties, starts the
 * browser and reads the FI prefix and password from the test data workbook before EBSetup is
 * initialized with them. testRoleView runs the cases only when the property file allows it, first
 * making sure a common test role exists. Each case method reopens the search page itself and
 * reports its own failure through Log.errorHandler, so a failing case does not stop the later
 * ones. The finally block always attempts a logout, and tearDown closes EBSetup and the log.
 */
package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_Role_Add_AddRole;
import eb.applibs.e2e.cs.common.Ent_Role_View_SearchRole;
import eb.applibs.e2e.cs.fi.Ent_ViewRole;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/*! \brief Verifies the Role > View functionalities with an FI user.
 */

public class FI_EntRole_View {

	/**
	 * Workbook name passed to every Excel read in setUp.
	 */
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";

	/**
	 * Sheet whose row "1" holds the FI user prefix in column 1 and the password in column 2.
	 */
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";

	/**
	 * Function code handed to EBSetup.initialize together with the prefix and password.
	 */
	private static String sFunction = "CSFI";

	/**
	 * Static, so the value read in setUp stays in place for the test method and its helpers.
	 */
	private static String sFIUserPrefix ="";

	/**
	 * Also passed to SystemLogin.login in testRoleView.
	 */
	private static String sFIUserPswd ="";

	/**
	 * Re-read from the EB property file at the start of each test run.
	 */
	private static boolean bTerminateTest = false;

	/**
	 * Only when this is true, and the terminate flag is false, do the role cases run.
	 */
	private static boolean bUsersSetup = false;

	/**************************************************************************************************
	 * Set test script specific details.
	 **************************************************************************************************/

	@Before
	public void setUp() throws Exception {

		//Name of script, test area, script description, script author
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor = "Jordan Lee";
		// Builds the test area from the project path plus the class name with dots turned into
		// backslashes, so eb.scripts.e2e.cs.fi.FI_EntRole_View becomes
		// eb\scripts\e2e\cs\fi\FI_EntRole_View.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Runs after the script fields above are set, so the log starts with the right name,
		// description and area.
		Log.initialize();

		// Must come before any read of EBSetup.gsEBPropFile or the EBSetup keys.
		EBSetup.loadEBProperties();

		//Banner to be logged for the test script
		Log.logBanner("Verify the UI functionalities with FI user");

		Browser.start();

		// Column 2 of row "1" on the prefix sheet is the FI password.
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);

		// Column 1 of the same row is the prefix, upper-cased, so "be" becomes "BE".
		sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();

		// Needs both values read above, so it has to stay after them.
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
	}

	/**************************************************************************************************
	 * testRoleView.
	 *
	 * @throws Exception
	 * 		If an unhandled exception occurs during test execution
	 **************************************************************************************************/
	@Test
	public void testRoleView() throws Exception {

		try {
			// Boolean.valueOf gives true only for "true" in any letter case; a missing property or
			// any other text counts as false.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));

			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));

			// Example: terminate "false" and setup-users "true" runs the cases; any other mix goes
			// to the error branch.
			if (!(bTerminateTest) && bUsersSetup) {

				//Launch Browser to the specified URL
				Browser.loadURL(EBSetup.stSystemURL);

				// Logs in with the FI password only; the prefix was already given to
				// EBSetup.initialize.
				SystemLogin.login(sFIUserPswd);

				// Runs before the cases because 16.2, 16.4 and 16.5 expect a role listed as
				// CommonRoleForTest.
				Ent_Role_Add_AddRole.addACommonTestRoleIfNotAlreadyExists(EBSetup.sOrganization_Id);

				// Every case opens the search page itself, so none relies on the page the previous
				// case left behind.
				openViewRolePage();

				checkRoleReadOnlyInViewRolePage();

				checkResetFunctionInViewRolePage();

				searchRoleInViewAndVerifyList();

				verifyRolesDetailsPage();

			}
			else{
				// Reached when the property flags stop the run; no case is started.
				Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
			}

			//Catch any unhandled exception and fail the testcase
		} catch (Exception e) {
			// Catches only what escapes the case methods, since each case already catches its own
			// exceptions.
			Log.errorHandler(e.getMessage());
		} finally {
			//Clean-up activities - logout
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);

			// Runs even after a failure; the wait for the Exit link above gives the page time to
			// settle before logout.
			AdministrationUI.logoutFromSystemSide();
		}

	}

	/**************************************************************************************************
	 * openViewRolePage.
	 **************************************************************************************************/
	private void openViewRolePage() {

		// The leading tab is part of the text written to the log.
		String description =  "	FI user navigates to Role > View read only page ";

		try {
			Log.startTestCase("Test Case ID: 16.1, " + " Description: " + description);

			// Case 16.1 passes as long as the page opens without an exception; there is no
			// explicit check.
			Ent_Role_View_SearchRole.open();

		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the " +
					description + ": " + e.getMessage());
		}
	}

	/**************************************************************************************************
	 * checkRoleReadOnlyInViewRolePage.
	 **************************************************************************************************/
	private void checkRoleReadOnlyInViewRolePage() {
		String description =  "	FI user verifies specific (searched by) role details on Role > View page";

		try {
			Log.startTestCase("Test Case ID: 16.2, " + " Verifies :" + description);

			Ent_Role_View_SearchRole.open();

			// Searches without typing a role name first.
			Ent_Role_View_SearchRole.btnSearchRole().click();

			Browser.waitForReady();

			// altVerify compares the expected true with whether the role link is on the page.
			Log.altVerify(	true,
					Ent_Role_View_SearchRole.lnkRoleByRoleName("CommonRoleForTest").exists(),
					"The existing Search User must be present in the list.");

			// Opens the role's detail page, which is checked inside the main frame.
			Ent_Role_View_SearchRole.lnkRoleByRoleName("CommonRoleForTest").click();

			Browser.waitForReady();
			// The role name is looked for inside the main frame, so the frame is switched before
			// the check.
			Browser.selectFrame(AdministrationUI.sMainFrame);

			// The name is expected as plain text on the page, which the check treats as proof the
			// field is read-only.
			Log.altVerify(	true,
					Browser.textExists(Ent_Role_View_SearchRole.stRolename("CommonRoleForTest").sLocator),
					"As the role name should not be editable, viewing as text");

			// Switches back to the top frame so later steps start from the same frame as before
			// this case.
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}

		catch (Exception e) {

			Log.errorHandler("An exception occured while executing the " + description
					+ ": " + e.getMessage());
		}
	}

	/**************************************************************************************************
	 * checkResetFunctionInViewRolePage.
	 **************************************************************************************************/
	private void checkResetFunctionInViewRolePage() {
		String description =  "FI user resets role name on Role > View page ";

		try {
			Log.startTestCase("Test Case ID: 16.3, " + " Description: " + description);

			Ent_Role_View_SearchRole.open();

			// A name is typed first so that Reset has something to clear.
			Ent_Role_View_SearchRole.txtRoleName().setText("CommonRoleForTest");

			Ent_Role_View_SearchRole.btnReset().click();

			String valueAfterReset = Ent_Role_View_SearchRole.txtRoleName().getText();

			// Passes only if the field is blank after Reset; trim lets a field of spaces count as
			// blank.
			Log.altVerify(	true,
					"".equals(valueAfterReset.trim()),
					"Details entered are reverted to the previous value");
		}
		catch (Exception e) {

			Log.errorHandler("An exception occured while executing the " + description
					+ ": " + e.getMessage());
		}
	}

	/**************************************************************************************************
	 * searchRoleInViewAndVerifyList.
	 **************************************************************************************************/
	private void searchRoleInViewAndVerifyList() {
		String sDescription =  "	FI user invokes  list of roles on Role > View page ";

		try {
			Log.startTestCase("Test Case ID: 16.4, " + " Description: " + sDescription);

			Ent_Role_View_SearchRole.open();

			// Same unfiltered search as in 16.2, here only to check that the role is listed.
			Ent_Role_View_SearchRole.btnSearchRole().click();

			Browser.waitForReady();

			Log.altVerify(	true,
					Ent_Role_View_SearchRole.lnkRoleByRoleName("CommonRoleForTest").exists(),
					"The existing Search User must be present in the list.");
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the " +
					sDescription + ": " + e.getMessage());
		}
	}

	/**************************************************************************************************
	 * verifyRolesDetailsPage.
	 **************************************************************************************************/
	private void verifyRolesDetailsPage() {
		String sDescription =  "	FI user navigates to Search Role page after clicking on Done button on Role Details page ";

		try {
			Log.startTestCase( "Test Case ID: 16.5, " + " Description: " + sDescription);

			Ent_Role_View_SearchRole.open();
			// Searches by the exact role name, and the checks below expect this to lead to the
			// role detail page.
			Ent_Role_View_SearchRole.txtRoleName().setText("CommonRoleForTest");

			Ent_Role_View_SearchRole.btnSearchRole().click();

			Browser.waitForReady();
			// Refreshes the search page object after the page change, before the detail page is
			// checked.
			Ent_Role_View_SearchRole.init();

			Log.altVerify(	true,
					Ent_ViewRole.exists(),
					Ent_ViewRole.sPageHeader + " loaded: " );

			// Done on the detail page is expected to go back to the search page, which is checked
			// below.
			Ent_ViewRole.btnDone().click();

			Browser.waitForReady();
			// Refreshes the search page object again after leaving the detail page.
			Ent_Role_View_SearchRole.init();

			Log.altVerify(	true,
					Ent_Role_View_SearchRole.exists(),
					Ent_Role_View_SearchRole.sPageHeader + " loaded: " );

		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the " +
					sDescription + ": " + e.getMessage());
		}
	}

	/**************************************************************************************************
	 * tearDown.
	 **************************************************************************************************/
	@After
	public void tearDown() {

		// EBSetup is closed before the log, so anything it writes while closing still goes to an
		// open log.
		EBSetup.terminate();

		Log.terminate();
	}
}
