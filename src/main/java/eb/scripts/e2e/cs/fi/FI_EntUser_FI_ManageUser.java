/*
 * Runs an end-to-end browser check of the user management screens while logged in as an FI user.
 * setUp reads a password and an upper-cased prefix from row 1 of the prefix sheet, starts the
 * browser and initializes the environment. testManageUser goes on only when the properties file
 * says the run was not terminated and users were set up. It then logs in, loads new-user and
 * customer data from the workbook, makes the user ID unique, ensures two common test roles exist
 * and runs the case methods in a fixed order. Each case catches its own exceptions, so one failure
 * does not stop later cases. The cases share hmNewFIUser and hmCustomerDetails, and the run always
 * ends by logging out, then tearDown shuts down the environment and the log.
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
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_SetupUsers;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.Entitlements;
import eb.applibs.e2e.cs.common.SetupUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit 4 test class with a single test method; the case methods are plain public methods called
 * in sequence from that test, not separate tests.
 */
public class FI_EntUser_FI_ManageUser {
	/**
	 * Workbook name passed to every Excel read here; each sheet below is read from it at row "1".
	 */
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_NEW_FIUSER_SHEETNAME = "New FI User";
	private final String sTESTDATA_CUSTOMERLOGIN_SHEETNAME = "Customer Login";

	/**
	 * Column-name-to-value map from row 1 of the new FI user sheet; its "User ID" gets a
	 * date-based random suffix each time it is loaded, and later cases type this map's values into
	 * the add-user form.
	 */
	private Map<String, String> hmNewFIUser;
	/**
	 * Loaded once in testManageUser; the customer-user cases read only its "Organization ID"
	 * entry, both to fill the add-user form and to build the expected success message.
	 */
	private Map<String, String> hmCustomerDetails;

	
	/**
	 * Row 1 of this sheet supplies the user prefix at list index 1 and the login password at list
	 * index 2, i.e. the second and third values of the row.
	 */
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	/**
	 * Function code handed to EBSetup.initialize together with the prefix and password.
	 */
	private static String sFunction = "CSFI";
	/**
	 * Static and filled in setUp; it is upper-cased when read, so a sheet value such as "ab" is
	 * passed on as "AB".
	 */
	private static String sFIUserPrefix = "";
	/**
	 * Also filled in setUp; the same password is used again by SystemLogin.login in
	 * testManageUser.
	 */
	private static String sFIUserPswd = "";
	/**
	 * Read from the EB properties file at the start of testManageUser; a true value makes the test
	 * skip every case.
	 */
	private static boolean bTerminateTest = false;
	/**
	 * Read from the same properties file; only a true value lets the cases run.
	 */
	private static boolean bUsersSetup = false;

	/**
	 * Runs before the test: sets the log metadata, initializes logging, loads the EB properties,
	 * starts the browser, reads the prefix sheet and initializes the environment, in that order.
	 */
	@SuppressWarnings("unchecked")
	@Before
	public void setUp() throws Exception {
		// The Log fields are set before Log.initialize runs. The test area is the project path
		// plus the class name with dots turned into backslashes, e.g. eb.scripts.e2e becomes
		// eb\scripts\e2e.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor = "Jordan Smith";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		// Properties are loaded here because testManageUser later reads its two flags from
		// EBSetup.gsEBPropFile.
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities with FI user. Prerequisite: In Excel, there should be worksheet with name \""
				+ sTESTDATA_CUSTOMERLOGIN_SHEETNAME
				+ "\" Value is mandatory for columns Organization ID and User ID");

		Browser.start();
		// Takes the third value of row 1 of the prefix sheet; a row with fewer than three values
		// makes get throw and setUp fail.
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME,
				sTESTDATA_PREFIX_SHEETNAME, "1").get(2);

		sFIUserPrefix = Excel
				.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME,
						"1").get(1).toUpperCase();

		// Must come after both workbook reads, because it needs the prefix and password; later
		// steps read EBSetup.stSystemURL and EBSetup.sOrganization_Id.
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);

	}

	/**
	 * The single test: it checks the two property flags, logs in, prepares the data and runs cases
	 * 21.1 to 22.5 in order, and it always logs out in the finally block.
	 */
	@Test
	public void testManageUser() throws Exception {
		try {
			// Boolean.valueOf gives false for null or any text other than "true" (ignoring case),
			// so a missing terminate key counts as not terminated, while a missing setup key
			// blocks the run.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			// Both conditions must hold, e.g. terminate=false and setup=true; any other
			// combination goes to the error branch below.
			if (!bTerminateTest && bUsersSetup) {
				Browser.loadURL(EBSetup.stSystemURL);
				// Logs in with the password read from the prefix sheet in setUp.
				SystemLogin.login(sFIUserPswd);

				hmNewFIUser = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
						sTESTDATA_NEW_FIUSER_SHEETNAME, "1");
				hmCustomerDetails = Excel.getXlsRowDataAsMap(
						sTESTDATA_FILENAME, sTESTDATA_CUSTOMERLOGIN_SHEETNAME,
						"1");
				// Appends a date-based random value so the ID differs between runs, e.g. a sheet
				// value "fiuser" becomes "fiuser" followed by the generated value.
				hmNewFIUser.put("User ID", hmNewFIUser.get("User ID")
						+ DateTime.genDateBasedRandVal());

				// The role-assignment cases later select these two roles by name from the source
				// list, so both must exist before those cases run.
				Ent_User_ManageUsers_SearchUser
						.addACommonTestRoleIfNotAlreadyExists("CommonFIRoleForTest");
				Ent_User_ManageUsers_SearchUser
						.addACommonTestRoleIfNotAlreadyExists("CommonCustomerRoleForTest");

				// Order matters: verifySavePermission reloads hmNewFIUser with a new ID that the
				// following cases type in, 21.17 reloads it again before its own save, and the
				// 22.x cases act on the first search result.
				openViewPage();
				verifyOrgIDAfterClickOnAddButton();
				verifyAddUserFunctionalityOnly();
				verifySavePermission();
				verifExistenceOfListOfRoles();
				verifyRoleCanBeAssignedToUserFromSourceListForFI();
				verifAccessForAdminPermissionAfterAddRole();
				verifyRoleCanBeAssignedToUserFromSourceListForCustomerUser();
				verifyAccessForAdminPermissionAfterAddRoleForCustomerUser();
				verifyFieldsIfEditableForCustomerUser();
				verifyForSuccessfulMessageAfterSaveBasicInfoForCustomerUser();
				showListOfCustomersInManageUsers();
				verifyCheckBoxFromSearchResult();
				verifyUserDetailsFromSearchResult();
				verifyMessageOnSuccessfulEditOfUser();
				verifyResetFunctionalityForEditOfUser();

			} else {
				// Reached when the terminate flag is true or the setup flag is not true; the
				// finally block still runs afterwards.
				Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
			}
		} catch (Exception e) {
			// Catches only failures from login, data loading and role setup, because every case
			// method handles its own exceptions.
			Log.errorHandler(e.getMessage());
		} finally {
			// Runs on every path, including the skip branch, so the exit link is waited for and a
			// logout is attempted even when nothing else ran.
			AdministrationUI.lnkExit().waitForExistence(
					Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}

	}

	/**
	 * Case 21.1: passes when the search user page opens without throwing.
	 */
	public void openViewPage() {
		String sDescription = "Verifies if User can see the search user page from User>Manager Users.";
		try {
			Log.startTestCase("Test Case ID: 21.1, " + " Description: "
					+ sDescription);
			Ent_User_ManageUsers_SearchUser.open();
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in openViewPage(). Exception is "
					+ e.getMessage());
		}
	}

	/**
	 * Case 21.2: opens the add form for an FI user and checks that the organization ID is shown on
	 * it.
	 */
	public void verifyOrgIDAfterClickOnAddButton() {
		String sDescription = "Verifies if User can see the selected organization id in read-only mode after click on add button.";
		try {
			Log.startTestCase("Test Case ID: 21.2, " + " Description: "
					+ sDescription);
			Ent_User_ManageUsers_SearchUser.open();
			// The user type is chosen before Add is clicked, so the form that opens is the FI user
			// form.
			SetupUser.lstUserType().select("FI User");
			SetupUser.btnAdd().click();
			Browser.waitForReady();
			try {
				// The text checks run inside the main frame; the finally block switches back to
				// the top document so that later widget lookups start there, even when the check
				// throws.
				Browser.selectFrame(AdministrationUI.sMainFrame);
				// Passes only when both texts are present. The organization ID is upper-cased
				// first, so "org1" is searched for as "ORG1".
				Log.altVerify(
						true,
						SeleniumCore.getBrowser()
								.isTextPresent("Password Maintenance")
								&& SeleniumCore
										.getBrowser()
										.isTextPresent(
												EBSetup.sOrganization_Id
														.toUpperCase()),
						"User can see the selected organization id in read-only mode after click on add button.");
			} finally {
				Browser.selectFrame("relative=top");
			}
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyOrgIDAfterClickOnAddButton(). Exception is "
					+ e.getMessage());
		}
	}

	/**
	 * Case 21.3: creates an FI user from hmNewFIUser with an empty permission list.
	 */
	public void verifyAddUserFunctionalityOnly() {
		String sDescription = "Verifies Add user functionality";
		List lsPermissions = new ArrayList();
		try {
			Log.startTestCase("Test Case ID: 21.3, " + " Description: "
					+ sDescription);
			Ent_User_ManageUsers_SearchUser.open();
			// Uses the ID made unique in testManageUser; verifySavePermission later replaces that
			// ID, so the user created here is not added a second time.
			SetupUser.createNewFIUser(hmNewFIUser, lsPermissions);

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyAddUserFunctionalityOnly(). Exception is "
					+ e.getMessage());
		}
	}

	/**
	 * Covers cases 21.5 and 21.6: it creates another FI user with every permission selected, then
	 * saves all administrative permissions and checks the status message.
	 */
	public void verifySavePermission() {
		String sDescription = "Verifies save Permissions by selecting all the permissions.";
		List lsPermissions = new ArrayList();
		// The single entry "All" is what selectPermissions receives both on the basic form and in
		// the administrative section.
		lsPermissions.add("All");
		try {
			Log.startTestCase("Test Case ID: 21.5, " + " Description: "
					+ sDescription);
			// Reloads row 1 and adds a new random suffix, so this user's ID differs from the one
			// created in 21.3; the cases that follow keep this new ID.
			hmNewFIUser = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_NEW_FIUSER_SHEETNAME, "1");
			hmNewFIUser.put("User ID", hmNewFIUser.get("User ID")
					+ DateTime.genDateBasedRandVal());
			Ent_User_ManageUsers_SearchUser.open();
			SetupUser.lstUserType().select("FI User");
			SetupUser.btnAdd().click();
			Browser.waitForReady();
			// The fatal form of the check is used for the page header before any field is filled.
			Log.altVerifyFatal(SetupUser.stSetupUsersPageHeader().getText(),
					AdministrationUI.stPageHeader().getText(), true,
					"Page Header: \""
							+ SetupUser.stSetupUsersPageHeader().getText()
							+ "\" is present on Setup Users page.");
			// Each field is set only when its column exists in the sheet row; an empty map leaves
			// the whole form untouched.
			if (!hmNewFIUser.isEmpty()) {
				if (hmNewFIUser.containsKey("User ID"))
					SetupUser.tfUserID().setText(hmNewFIUser.get("User ID"));
				if (hmNewFIUser.containsKey("First Name"))
					SetupUser.tfFirstName().setText(
							hmNewFIUser.get("First Name"));
				if (hmNewFIUser.containsKey("Last Name"))
					SetupUser.tfLastName().setText(hmNewFIUser.get("Last Name"));
				if (hmNewFIUser.containsKey("Password"))
					SetupUser.tfPassword().setText(hmNewFIUser.get("Password"));
				if (hmNewFIUser.containsKey("Confirm Password"))
					SetupUser.tfConfirmPassword().setText(
							hmNewFIUser.get("Confirm Password"));
			}
			// Permissions are selected on the basic form before Save Basic Info is clicked.
			AdministrationUI.selectPermissions(lsPermissions);
			SetupUser.btnSaveBasicInfo().click();
			Log.logScriptInfo("Basic Information is saved.");
			Browser.waitForReady();

			try {
				Browser.selectFrame(AdministrationUI.sMainFrame);
				// The expected text is built from the user ID and the upper-cased organization ID,
				// e.g. User "fiuserX" has been added to Organization "ORG1".
				Log.altVerifyFatal(
						true,
						SeleniumCore
								.getBrowser()
								.isTextPresent(
										"User \""
												+ hmNewFIUser.get("User ID")
												+ "\" has been added to Organization \""
												+ EBSetup.sOrganization_Id
														.toUpperCase() + "\"."),
						"Verifying the text :User \""
								+ hmNewFIUser.get("User ID")
								+ "\" has been added to Organization \""
								+ EBSetup.sOrganization_Id.toUpperCase()
								+ "\".");
				Log.logScriptInfo("New FI User created successfully");
			} finally {
				Browser.selectFrame("relative=top");
			}
			// Only after the save succeeds is the administrative permissions section expanded for
			// the newly saved user.
			SetupUser.expandPermissions(SetupUser.lnkAdminPermissions());
			Log.logScriptInfo("Adminstrative Permissions tab");
			// waitForExistence returns false on timeout; the exception message then names the
			// widget's class, identifier and locator for diagnosis.
			if (!SetupUser.btnSaveAdminPermissions().waitForExistence(
					Log.giAutomationLongTO))
				throw new Exception("Could not find "
						+ SetupUser.btnSaveAdminPermissions().sClassName + ": "
						+ SetupUser.btnSaveAdminPermissions().sIdentifier
						+ " with locator of " + "\""
						+ SetupUser.btnSaveAdminPermissions().sLocator + "\"");
			// Guard before the second selection; with "All" in the list this branch is not taken.
			if (lsPermissions.isEmpty()) {
				throw new Exception("Permissions list is empty");
			}
			AdministrationUI.selectPermissions(lsPermissions);
			Log.logScriptInfo("Administrative Permissions are selected successfully");
			SetupUser.btnSaveAdminPermissions().waitForExistence(
					Log.giAutomationLongTO);
			SetupUser.btnSaveAdminPermissions().click();
			// Case 21.6 is logged inside this method, so it runs only if every 21.5 step above
			// finished without throwing.
			sDescription = "FI User can pass the"
					+ " message as, User ID has been added to Organization ID";
			Log.startTestCase("Test Case ID: 21.6, " + " Description: "
					+ sDescription);
			// The XPath matches the status div only when it contains a span whose text includes
			// the phrase "has been successfully edited.".
			StaticText stStatus = new StaticText(
					"//div[@id='status' and span[contains(text(),'has been successfully edited.')]]");
			// Fails both when the status does not appear within the long timeout and when it
			// appears but is hidden.
			if (!stStatus.waitForExistence(Log.giAutomationLongTO)
					|| !stStatus.isVisible())
				throw new Exception("Could not find " + stStatus.sClassName
						+ ": " + stStatus.sIdentifier + " with locator of "
						+ "\"" + stStatus.sLocator
						+ "\" after clicking on "
						+ "'Save Administrative Permissions'");
			Log.logScriptInfo("Adminstrative Permissions are saved successfully");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifySavePermission(). Exception is "
					+ e.getMessage());
		}

	}

	/*
	 * Verifies if List is displayed when user selects the role name after
	 * checking the assign by creating a user role check box
	 */
	public void verifExistenceOfListOfRoles() {
		// Case 21.8: on a fresh FI add form, clicking the role checkbox must make the role source
		// list appear.
		String sDescription = "Verifies if List Box is visible after checking the checkbox for "
				+ " Assign by creating a user role";
		try {
			Log.startTestCase("Test Case ID: 21.8, " + " Description: "
					+ sDescription);
			Ent_User_ManageUsers_SearchUser.open();

			Ent_User_ManageUsers_SearchUser.lstUserType().select("FI User");
			SetupUser.btnAdd().click();
			Browser.waitForReady();
			SetupUser.exists();
			// The role checkbox is clicked before the details are typed; the source list check
			// below depends on it being checked.
			SetupUser.chkRoleSelected().click();
			/*
			 * Enters user details
			 */
			if (!hmNewFIUser.isEmpty()) {
				if (hmNewFIUser.containsKey("User ID"))
					SetupUser.tfUserID().setText(hmNewFIUser.get("User ID"));
				if (hmNewFIUser.containsKey("First Name"))
					SetupUser.tfFirstName().setText(
							hmNewFIUser.get("First Name"));
				if (hmNewFIUser.containsKey("Last Name"))
					SetupUser.tfLastName().setText(hmNewFIUser.get("Last Name"));
				if (hmNewFIUser.containsKey("Password"))
					SetupUser.tfPassword().setText(hmNewFIUser.get("Password"));
				if (hmNewFIUser.containsKey("Confirm Password"))
					SetupUser.tfConfirmPassword().setText(
							hmNewFIUser.get("Confirm Password"));
			}
			/*
			 * Verifies if list box is present
			 */
			Log.altVerify(true, SetupUser
					.lstAssignByCreatingAUserRoleSource().exists(),
					"List box found.");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifExistenceOfyListOfRoles(). Exception is "
					+ e.getMessage());
		}
	}

	/*
	 * Verifies if a role can be assigned from source list to user
	 */
	public void verifyRoleCanBeAssignedToUserFromSourceListForFI() {
		// Case 21.9: repeats the 21.8 setup, then moves CommonFIRoleForTest from the source list
		// into the target list.
		String sDescription = "Verifies if FI User can assign a role from source list to an user by clicking on the role.";
		try {
			Log.startTestCase("Test Case ID: 21.9, " + " Description: "
					+ sDescription);
			// Called before the page is opened, as in every later case that follows a case which
			// may have left a dialog behind.
			Entitlements.initiatePageOnAlertOrConfirmation();
			Ent_User_ManageUsers_SearchUser.open();

			Ent_User_ManageUsers_SearchUser.lstUserType().select("FI User");
			SetupUser.btnAdd().click();
			Browser.waitForReady();
			SetupUser.exists();
			SetupUser.chkRoleSelected().click();
			/* Enters user details */
			if (!hmNewFIUser.isEmpty()) {
				if (hmNewFIUser.containsKey("User ID"))
					SetupUser.tfUserID().setText(hmNewFIUser.get("User ID"));
				if (hmNewFIUser.containsKey("First Name"))
					SetupUser.tfFirstName().setText(
							hmNewFIUser.get("First Name"));
				if (hmNewFIUser.containsKey("Last Name"))
					SetupUser.tfLastName().setText(hmNewFIUser.get("Last Name"));
				if (hmNewFIUser.containsKey("Password"))
					SetupUser.tfPassword().setText(hmNewFIUser.get("Password"));
				if (hmNewFIUser.containsKey("Confirm Password"))
					SetupUser.tfConfirmPassword().setText(
							hmNewFIUser.get("Confirm Password"));
			}
			/* Verifies if list box is present */
			Log.altVerify(true, SetupUser
					.lstAssignByCreatingAUserRoleSource().exists(),
					"List box found.");
			/*
			 * selects role and moves to the target list
			 */
			SetupUser.lstAssignByCreatingAUserRoleSource().select(
					"CommonFIRoleForTest");
			// Moves the selected source entry across; the role is then selected in the target list
			// to act on it in its new place. Any exception from these steps is caught and logged
			// below.
			SetupUser.btnMoveIndexOne().click();
			SetupUser.lstAssignByCreatingAUserRoleTarget().select(
					"CommonFIRoleForTest");
			Log.logScriptInfo("FI User can assign a role from source list to an user by clicking on the role.");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyRoleCanBeAssignedToUserFromSourceListForFI(). Exception is "
					+ e.getMessage());
		}
	}

	/**
	 * Case 21.10: saves an FI user with an assigned role, then opens administrative permissions
	 * and expects the "All" checkbox to be hidden.
	 */
	public void verifAccessForAdminPermissionAfterAddRole() {
		String sDescription = "Verifies if FI User can access the Administration Permissions Option after adding role in Applying Entitlements.";
		try {
			Log.startTestCase("Test Case ID: 21.10, " + " Description: "
					+ sDescription);
			Entitlements.initiatePageOnAlertOrConfirmation();
			Ent_User_ManageUsers_SearchUser.open();

			Ent_User_ManageUsers_SearchUser.lstUserType().select("FI User");
			SetupUser.btnAdd().click();
			Browser.waitForReady();
			SetupUser.exists();
			SetupUser.chkRoleSelected().click();

			/* Enters user details */
			if (!hmNewFIUser.isEmpty()) {
				if (hmNewFIUser.containsKey("User ID"))
					SetupUser.tfUserID().setText(hmNewFIUser.get("User ID"));
				if (hmNewFIUser.containsKey("First Name"))
					SetupUser.tfFirstName().setText(
							hmNewFIUser.get("First Name"));
				if (hmNewFIUser.containsKey("Last Name"))
					SetupUser.tfLastName().setText(hmNewFIUser.get("Last Name"));
				if (hmNewFIUser.containsKey("Password"))
					SetupUser.tfPassword().setText(hmNewFIUser.get("Password"));
				if (hmNewFIUser.containsKey("Confirm Password"))
					SetupUser.tfConfirmPassword().setText(
							hmNewFIUser.get("Confirm Password"));
			}
			/* Verifies if list box is present */
			Log.altVerify(true, SetupUser
					.lstAssignByCreatingAUserRoleSource().exists(),
					"List box found.");

			/*
			 * selects role and moves to the target list and clicks on save
			 * basic information button
			 */
			SetupUser.lstAssignByCreatingAUserRoleSource().select(
					"CommonFIRoleForTest");
			SetupUser.btnMoveIndexOne().click();
			SetupUser.lstAssignByCreatingAUserRoleTarget().select(
					"CommonFIRoleForTest");
			// The save is clicked through Ent_SetupUsers, not SetupUser, before moving on to the
			// permissions link.
			Ent_SetupUsers.btnSaveBasicInfo().click();
			// An alert is handled only when one is present, so a save that raises no alert moves
			// straight on.
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				Browser.getAlert();
			SetupUser.lnkAdminPermissions().click();
			Browser.waitForReady();

			// The two checks in a row handle up to two alerts that appear one after the other
			// after the permissions page loads.
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				Browser.getAlert();
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				Browser.getAlert();
			// Passes when the "All" checkbox is not visible, which this case treats as the section
			// being unavailable to a user given a role.
			Log.altVerify(true, !SetupUser.chkAll().isVisible(),
					"The Admission Permission Link is not accessible.");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifAccessForAdminPermissionAfterAddRole(). Exception is "
					+ e.getMessage());
		}
	}

	/*
	 * Verifies if a role can be assigned from source list to Customer user
	 */
	public void verifyRoleCanBeAssignedToUserFromSourceListForCustomerUser() {
		// Case 21.13: same as 21.9, but for a customer user in the customer sheet's organization,
		// moving CommonCustomerRoleForTest.
		String sDescription = "Verifies if Customer User is able to "
				+ "Select the Role Name from Available Roles to Selected Roles";
		try {
			Log.startTestCase("Test Case ID: 21.13, " + " Description: "
					+ sDescription);
			Entitlements.initiatePageOnAlertOrConfirmation();
			Ent_User_ManageUsers_SearchUser.open();

			Ent_User_ManageUsers_SearchUser.lstUserType().select(
					"Customer User");
			// For a customer user the organization ID must be typed before Add; it comes from the
			// customer sheet, not from EBSetup.
			Ent_User_ManageUsers_SearchUser.tfOrganizationIdForAddUser()
					.setText(hmCustomerDetails.get("Organization ID"));
			SetupUser.btnAdd().click();
			Browser.waitForReady();
			SetupUser.exists();
			SetupUser.chkRoleSelected().click();
			/* Enters user details */
			if (!hmNewFIUser.isEmpty()) {
				if (hmNewFIUser.containsKey("User ID"))
					SetupUser.tfUserID().setText(hmNewFIUser.get("User ID"));
				if (hmNewFIUser.containsKey("First Name"))
					SetupUser.tfFirstName().setText(
							hmNewFIUser.get("First Name"));
				if (hmNewFIUser.containsKey("Last Name"))
					SetupUser.tfLastName().setText(hmNewFIUser.get("Last Name"));
				if (hmNewFIUser.containsKey("Password"))
					SetupUser.tfPassword().setText(hmNewFIUser.get("Password"));
				if (hmNewFIUser.containsKey("Confirm Password"))
					SetupUser.tfConfirmPassword().setText(
							hmNewFIUser.get("Confirm Password"));
			}
			/* Verifies if list box is present */
			Log.altVerify(true, SetupUser
					.lstAssignByCreatingAUserRoleSource().exists(),
					"List box found.");
			/*
			 * selects role and moves to the target list
			 */
			SetupUser.lstAssignByCreatingAUserRoleSource().select(
					"CommonCustomerRoleForTest");
			SetupUser.btnMoveIndexOne().click();
			SetupUser.lstAssignByCreatingAUserRoleTarget().select(
					"CommonCustomerRoleForTest");
			Log.logScriptInfo("Customer User is able to "
					+ "Select the Role Name from Available Roles to Selected Roles");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyRoleCanBeAssignedToUserFromSourceListForCustomerUser(). Exception is "
					+ e.getMessage());
		}
	}

	/**
	 * Same flow as the FI user case in 21.10, but for a customer user in the sheet's organization.
	 * Like 21.10, it waits for the page after opening administrative permissions.
	 */
	public void verifyAccessForAdminPermissionAfterAddRoleForCustomerUser() {
		String sDescription = "Verifies if Customer User can access the Administration Permissions Option"
				+ " after adding role in Applying Entitlements.";
		try {
			Log.startTestCase("Test Case ID: 21.14, " + " Description: "
					+ sDescription);
			Entitlements.initiatePageOnAlertOrConfirmation();
			Ent_User_ManageUsers_SearchUser.open();

			Ent_User_ManageUsers_SearchUser.lstUserType().select(
					"Customer User");
			// The organization ID from the customer sheet is typed before Add, as in 21.13.
			Ent_User_ManageUsers_SearchUser.tfOrganizationIdForAddUser()
					.setText(hmCustomerDetails.get("Organization ID"));
			SetupUser.btnAdd().click();
			Browser.waitForReady();
			SetupUser.exists();
			SetupUser.chkRoleSelected().click();

			/* Enters user details */
			if (!hmNewFIUser.isEmpty()) {
				if (hmNewFIUser.containsKey("User ID"))
					SetupUser.tfUserID().setText(hmNewFIUser.get("User ID"));
				if (hmNewFIUser.containsKey("First Name"))
					SetupUser.tfFirstName().setText(
							hmNewFIUser.get("First Name"));
				if (hmNewFIUser.containsKey("Last Name"))
					SetupUser.tfLastName().setText(hmNewFIUser.get("Last Name"));
				if (hmNewFIUser.containsKey("Password"))
					SetupUser.tfPassword().setText(hmNewFIUser.get("Password"));
				if (hmNewFIUser.containsKey("Confirm Password"))
					SetupUser.tfConfirmPassword().setText(
							hmNewFIUser.get("Confirm Password"));
			}
			/* Verifies if list box is present */
			Log.altVerify(true, SetupUser
					.lstAssignByCreatingAUserRoleSource().exists(),
					"List box found.");

			/*
			 * selects role and moves to the target list and clicks on save
			 * basic information button
			 */
			SetupUser.lstAssignByCreatingAUserRoleSource().select(
					"CommonCustomerRoleForTest");
			SetupUser.btnMoveIndexOne().click();
			SetupUser.lstAssignByCreatingAUserRoleTarget().select(
					"CommonCustomerRoleForTest");
			Ent_SetupUsers.btnSaveBasicInfo().click();
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				Browser.getAlert();
			SetupUser.lnkAdminPermissions().click();
			Browser.waitForReady();
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				Browser.getAlert();
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				Browser.getAlert();
			// The same hidden-checkbox check as 21.10 decides the result for the customer user.
			Log.altVerify(true, !SetupUser.chkAll().isVisible(),
					"The Admission Permission Link is not accessible.");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifAccessForAdminPermissionAfterAddRoleForCustomerUser(). Exception is "
					+ e.getMessage());
		}
	}

	/*
	 * User ID, First Name, Last Name, Password, Confirm Password information
	 * become editable when select role
	 */
	public void verifyFieldsIfEditableForCustomerUser() {
		// Case 21.16: opens the customer add form with the role checkbox checked and checks only
		// that the User ID field is editable.
		String sDescription = "Verifies if Customer User can enter the User ID,"
				+ " First Name, Last Name, Password, Confirm Password information.";
		try {
			Log.startTestCase("Test Case ID: 21.16, " + " Description: "
					+ sDescription);
			Entitlements.initiatePageOnAlertOrConfirmation();
			Ent_User_ManageUsers_SearchUser.open();

			Ent_User_ManageUsers_SearchUser.lstUserType().select(
					"Customer User");
			Ent_User_ManageUsers_SearchUser.tfOrganizationIdForAddUser()
					.setText(hmCustomerDetails.get("Organization ID"));
			SetupUser.btnAdd().click();
			Browser.waitForReady();
			SetupUser.exists();
			// The editability check runs after the checkbox is clicked, so it covers the form in
			// its role-selected state.
			SetupUser.chkRoleSelected().click();
			/* Verifies if the User ID field is editable */
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI()
					.isEditable(SetupUser.tfUserID().sLocator),
					"Fiels are editable for customer user.");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyFieldsIfEditableForCustomerUser(). Exception is "
					+ e.getMessage());
		}
	}

	/*
	 * Verifies for the proper message after the save of Customer User is
	 * performed
	 */
	public void verifyForSuccessfulMessageAfterSaveBasicInfoForCustomerUser() {
		// Case 21.17: creates a customer user with the common customer role and checks the
		// add-success message.
		String sDescription = "Verifies if Customer User can be passed the message "
				+ "as, User ID has been added to Organization ID.";
		try {
			Log.startTestCase("Test Case ID: 21.17, " + " Description: "
					+ sDescription);
			Entitlements.initiatePageOnAlertOrConfirmation();
			// Reloads row 1 with a new suffix, so this save uses an ID that none of the earlier
			// cases has used.
			hmNewFIUser = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_NEW_FIUSER_SHEETNAME, "1");
			hmNewFIUser.put("User ID", hmNewFIUser.get("User ID")
					+ DateTime.genDateBasedRandVal());
			Ent_User_ManageUsers_SearchUser.open();

			Ent_User_ManageUsers_SearchUser.lstUserType().select(
					"Customer User");
			Ent_User_ManageUsers_SearchUser.tfOrganizationIdForAddUser()
					.setText(hmCustomerDetails.get("Organization ID"));
			SetupUser.btnAdd().click();
			Browser.waitForReady();
			SetupUser.exists();
			SetupUser.chkRoleSelected().click();
			/* Enters user details */
			if (!hmNewFIUser.isEmpty()) {
				if (hmNewFIUser.containsKey("User ID"))
					SetupUser.tfUserID().setText(hmNewFIUser.get("User ID"));
				if (hmNewFIUser.containsKey("First Name"))
					SetupUser.tfFirstName().setText(
							hmNewFIUser.get("First Name"));
				if (hmNewFIUser.containsKey("Last Name"))
					SetupUser.tfLastName().setText(hmNewFIUser.get("Last Name"));
				if (hmNewFIUser.containsKey("Password"))
					SetupUser.tfPassword().setText(hmNewFIUser.get("Password"));
				if (hmNewFIUser.containsKey("Confirm Password"))
					SetupUser.tfConfirmPassword().setText(
							hmNewFIUser.get("Confirm Password"));
			}
			/* Verifies if list box is present */
			Log.altVerify(true, SetupUser
					.lstAssignByCreatingAUserRoleSource().exists(),
					"List box found.");
			/*
			 * selects role and moves to the target list
			 */
			SetupUser.lstAssignByCreatingAUserRoleSource().select(
					"CommonCustomerRoleForTest");
			SetupUser.btnMoveIndexOne().click();
			SetupUser.lstAssignByCreatingAUserRoleTarget().select(
					"CommonCustomerRoleForTest");

			Ent_SetupUsers.btnSaveBasicInfo().click();
			// The page is allowed to settle after the save before any alert is handled.
			Browser.waitForReady();
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				Browser.getAlert();
			try {
				Browser.selectFrame(AdministrationUI.sMainFrame);
				// The expected message locator comes from the new user ID and the upper-cased
				// customer organization ID, e.g. "cust1" becomes "CUST1".
				Log.altVerify(
						true,
						Browser.textExists(SetupUser
								.stMessageAddUserSuccessful(
										hmNewFIUser.get("User ID"),
										hmCustomerDetails.get("Organization ID")
												.toUpperCase()).sLocator),
						("The message 'Role added successfully' should be present "
								+ "in secreen."));
			} finally {
				// Returns to sTopFrame here, where other cases use "relative=top"; either way the
				// next case starts outside the main frame.
				Browser.selectFrame(AdministrationUI.sTopFrame);
			}
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyForSuccessfulMessageAfterSaveBasicInfoForCustomerUser(). Exception is "
					+ e.getMessage());
		}
	}

	/*
	 * Verify if clicking search button displays the User list
	 */
	public void showListOfCustomersInManageUsers() {
		// Case 22.1: clicks Search Users and checks that the text of the customer user details
		// widget appears on the page.
		String sDescription = "Verifies if List of uses are seen when click on Search Users button";
		try {
			Log.startTestCase("Test Case ID: 22.1, " + " Description: "
					+ sDescription);
			Ent_User_ManageUsers_SearchUser.open();
			Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
			Browser.waitForReady();
			// The frame is waited for here and selected before the text check runs.
			Browser.waitForFrame(AdministrationUI.sMainFrame);
			// The widget's own text is read and then searched for on the page; finding nothing
			// throws, and the exception is logged below.
			try {
				/* Verifying if the user name is present in the list */
				if (!Browser.textExists(Ent_User_ManageUsers_SearchUser
						.stCustomerUserDetails().getText())) {
					throw new Exception("No user found under the list");
				} else {
					Log.logScriptInfo("User found under the list.");
				}
			} finally {
				Browser.selectFrame(AdministrationUI.sTopFrame);
			}
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in showListOfCustomersInManageUsers(). Exception is "
					+ e.getMessage());
		}
	}

	/*
	 * Verify if checkbox is present in the search result.
	 */
	public void verifyCheckBoxFromSearchResult() {
		// Case 22.2: checks that the first search result has a checkbox and then checks it.
		String sDescription = "Verifies for the checkbox in the search result. "
				+ "The check-box should be present and it should be editable.";
		try {
			Log.startTestCase("Test Case ID: 22.2, " + " Description: "
					+ sDescription);
			/*
			 * User logged in to the system. Clicked search user button
			 */
			Ent_User_ManageUsers_SearchUser.open();
			// The search is run without filters, so the case needs at least one user to exist.
			Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
			/* Wait for the page to load */
			Browser.waitForReady();
			/* Verifies if checkbox is present for the first user */
			Log.altVerify(
					true,
					Ent_User_ManageUsers_SearchUser
							.chkFirstComponentInSearchResult()
							.isElementPresent(),
					"Checkbox present in the search result.");
			/* Checks the checkbox */
			Ent_User_ManageUsers_SearchUser.chkFirstComponentInSearchResult()
					.check();
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyCheckBoxFromSearchResult(). Exception is "
					+ e.getMessage());
		}

	}

	/*
	 * Clicks on the link from search result and verifies if the Password
	 * Maintenance page is displayed with the user ID
	 */
	public void verifyUserDetailsFromSearchResult() {
		// Case 22.3: opens the first search result and expects the Password Maintenance screen to
		// show that row's user ID.
		String sDescription = "Click on the link of a user in the search result.";
		// Stays null until read from the first result; the check below compares the page text with
		// this value.
		String sUserID = null;
		try {
			Log.startTestCase("Test Case ID: 22.3, " + " Description: "
					+ sDescription);
			Entitlements.initiatePageOnAlertOrConfirmation();
			Ent_User_ManageUsers_SearchUser.open();
			Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
			/* Wait for the page to load */
			Browser.waitForReady();
			/* Verifying if the link is present for the first user */
			Log.altVerify(
					true,
					Ent_User_ManageUsers_SearchUser
							.lnkFirstComponentInSearchResult()
							.isElementPresent(),
					"Link for user present in the search result.");
			/* Storing user ID for first component */
			sUserID = Ent_User_ManageUsers_SearchUser
					.stUserIDForFirstComponentInSearchResult().getText();
			/* Clicking first link of the list */
			Ent_User_ManageUsers_SearchUser.lnkFirstComponentInSearchResult()
					.click();
			/* Waiting for the page to be loaded */
			Browser.waitForReady();
			try {
				// Passes only when both the Password Maintenance heading and the stored user ID
				// appear in the main frame.
				Browser.selectFrame(AdministrationUI.sMainFrame);
				/* verifying page header */
				Log.altVerifyFatal(
						true,
						SeleniumCore.getBrowser().isTextPresent(
								"Password Maintenance")
								&& SeleniumCore.getBrowser().isTextPresent(
										sUserID),
						"The screen appeared for Password "
								+ "Maintenance and showing the userid as static text");
			} finally {
				Browser.selectFrame("relative=top");
			}
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyUserDetailsFromSearchResult(). Exception is "
					+ e.getMessage());
		}

	}

	/**
	 * Case 22.4: edits the first name of the first search result, saves, and checks the
	 * edit-success message for that user and organization.
	 */
	public void verifyMessageOnSuccessfulEditOfUser() {
		String sDescription = "Verifies the successful message on saving the user details after edit.";
		String sSearchUID = null;
		String sSearchOrgID = null;
		String sInitialfname = null;
		String sEditFName = null;

		try {
			Log.startTestCase("Test Case ID: 22.4, " + " Description: "
					+ sDescription);
			Entitlements.initiatePageOnAlertOrConfirmation();
			Ent_User_ManageUsers_SearchUser.open();

			Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
			/* Wait for the page to load */
			Browser.waitForReady();
			/* Verifying if the link is present for the first user */
			Log.altVerify(
					true,
					Ent_User_ManageUsers_SearchUser
							.lnkFirstComponentInSearchResult()
							.isElementPresent(),
					"Link for user present in the search result.");
			/* Storing user ID for first component */
			sSearchUID = Ent_User_ManageUsers_SearchUser
					.stUserIDForFirstComponentInSearchResult().getText();

			// Both IDs are captured from the result row before leaving the list, since the success
			// message is built from them.
			sSearchOrgID = Ent_User_ManageUsers_SearchUser
					.stOrganizationIDForFirstComponentInSearchResult()
					.getText();
			/* Clicking first link of the list */
			Ent_User_ManageUsers_SearchUser.lnkFirstComponentInSearchResult()
					.click();
			/* Waiting for the page to be loaded */
			Browser.waitForReady();

			/* Data entered for edit */
			sInitialfname = SetupUser.tfFirstName().getText();
			// Keeps the first letter and appends a random value, e.g. "Anna" becomes "A" followed
			// by the generated value; an empty name becomes "f" followed by the generated value.
			sEditFName = sInitialfname.length() > 0 ? sInitialfname.substring(
					0, 1).concat(DateTime.genDateBasedRandVal()) : "f"
					.concat(DateTime.genDateBasedRandVal());
			SetupUser.tfFirstName().setText(sEditFName);
			SetupUser.btnSaveBasicInfo().click();
			/* Waiting for the page to be loaded */
			Browser.waitForReady();
			try {
				Browser.selectFrame(AdministrationUI.sMainFrame);
				// Both IDs are upper-cased before building the expected message, e.g. "user1" and
				// "org1" become "USER1" and "ORG1".
				Log.altVerify(
						true,
						Browser.textExists(SetupUser.stMessageEditUserSuccessful(
								sSearchUID.toUpperCase(),
								sSearchOrgID.toUpperCase()).sLocator),
						"The message for edit used is present in secreen.");
			} finally {
				Browser.selectFrame(AdministrationUI.sTopFrame);
			}

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyMessageOnSuccessfulEditOfUser(). Exception is "
					+ e.getMessage());
		}

	}

	/*
	 * Verify functionality of cancel
	 */
	public void verifyResetFunctionalityForEditOfUser() {
		// Case 22.5: changes the first name of the first search result, clicks Cancel, and expects
		// the original name back.
		String sDescription = "Verifies the reset functionality "
				+ "in the edit screen. When user click the cancel button, "
				+ "any change of values should be reset.";
		String sInitialfname = null;
		String sEditFName = null;
		String sFnameAfterCancel = null;

		try {
			Log.startTestCase("Test Case ID: 22.5, " + " Description: "
					+ sDescription);
			Entitlements.initiatePageOnAlertOrConfirmation();
			Ent_User_ManageUsers_SearchUser.open();

			Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
			/* Wait for the page to load */
			Browser.waitForReady();
			/* Verifying if the link is present for the first user */
			Log.altVerify(
					true,
					Ent_User_ManageUsers_SearchUser
							.lnkFirstComponentInSearchResult()
							.isElementPresent(),
					"Link for user present in the search result.");

			/* Clicking first link of the list */
			Ent_User_ManageUsers_SearchUser.lnkFirstComponentInSearchResult()
					.click();
			/* Waiting for the page to be loaded */
			Browser.waitForReady();

			/* Data entered for edit */
			sInitialfname = SetupUser.tfFirstName().getText();
			// Same rule as 22.4: the first letter plus a random value, or "f" plus a random value
			// when the name is empty.
			sEditFName = sInitialfname.length() > 0 ? sInitialfname.substring(
					0, 1).concat(DateTime.genDateBasedRandVal()) : "f"
					.concat(DateTime.genDateBasedRandVal());
			SetupUser.tfFirstName().setText(sEditFName);
			/* Clicking cancel button */
			SetupUser.btnCancel().click();
			/* Waiting for the page to be loaded */
			Browser.waitForReady();
			// Read after Cancel and the page wait, then compared with the value captured before
			// the edit.
			sFnameAfterCancel = SetupUser.tfFirstName().getText();
			// A plain string equality check; any difference, including whitespace, fails the case.
			Log.altVerify(true, sInitialfname.equals(sFnameAfterCancel),
					"Initial first name and first name after cancel are same.");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyResetFunctionalityForEditOfUser(). Exception is "
					+ e.getMessage());
		}
	}

	/**
	 * Runs after the test, after its finally block has logged out; it shuts down the EB
	 * environment before the log.
	 */
	@After
	public void tearDown() {
		EBSetup.terminate();
		Log.terminate();
	}

}
