/*
 * Drives one JUnit test that logs in as an FI user and checks the User > View pages through seven
 * numbered cases, 20.1 to 20.7. setUp prepares logging and EB properties, starts the browser and
 * initializes EBSetup with the FI prefix and password from the workbook's prefix sheet.
 * testUserView then reads two user pairs: a customer organization and user ID from row "1" of the
 * Customer Login sheet, and the FI pair from EBSetup and the property file. Cases 20.2 and 20.3
 * use the customer pair, and 20.4 to 20.7 use the FI pair; these fields are shared state that must
 * be filled before any case runs. Each case reopens the search page and reports its own failure,
 * and logout and teardown always follow.
 */
package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_UserSetupView;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.Ent_User_View_SearchUser;
import eb.applibs.e2e.cs.common.SystemUserSettings;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/*! \brief Verifies the User > View functionalities with an FI user.
 */
public class FI_EntUser_FI_View {

	/**
	 * Workbook read for both the prefix sheet and the Customer Login sheet.
	 */
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";

	/**
	 * Its row "1" must have values in the Organization ID and User ID columns, as the banner in
	 * setUp states.
	 */
	private final String sTESTDATA_CUSTOMERLOGIN_SHEETNAME = "Customer Login";

	/**
	 * Row "1" of the Customer Login sheet, keyed by column header.
	 */
	private Map<String, String> hmCustomerDetails;

	/**
	 * Null until testUserView fills it from the Customer Login row.
	 */
	private String testOrgIDForCustomer = null;

	/**
	 * Paired with the customer organization ID in 20.2 and 20.3.
	 */
	private String testUserIDForCustomer = null;

	/**
	 * Taken from EBSetup.sOrganization_Id after login.
	 */
	private String testOrgIdForFI = null;

	/**
	 * Read from the EB property file under EBSetup.FIUSERID_KEY.
	 */
	private String testUserIdForFI = null;

	/**
	 * Sheet whose row "1" holds the FI prefix in column 1 and the password in column 2.
	 */
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";

	/**
	 * Function code handed to EBSetup.initialize.
	 */
	private static String sFunction = "CSFI";

	/**
	 * Static, so the value from setUp is still there in the test method.
	 */
	private static String sFIUserPrefix ="";

	/**
	 * Used both for EBSetup.initialize and for the login in testUserView.
	 */
	private static String sFIUserPswd ="";

	/**
	 * Re-read from the property file at the start of each test run.
	 */
	private static boolean bTerminateTest = false;

	/**
	 * Must be true, with the terminate flag false, for the cases to run.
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
		// Turns the class name into a backslash path, for example
		// eb.scripts.e2e.cs.fi.FI_EntUser_FI_View becomes eb\scripts\e2e\cs\fi\FI_EntUser_FI_View,
		// appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		// Loads the properties that testUserView reads through gsEBPropFile and the EBSetup keys.
		EBSetup.loadEBProperties();

		//Banner to be logged for the test script
		Log.logBanner(	"Verify the UI functionalities with FI user. " +
				"Prerequisite: In Excel, there should be worksheet with name \"Customer Login\" " +
				"Value is mandatory for columns Organization ID and User ID");

		Browser.start();

		// Column 2 of row "1" on the prefix sheet is the password.
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);

		// Column 1 of the same row, upper-cased, is the prefix.
		sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();

		// Depends on both values above, so it has to stay after them.
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
	}

	/**************************************************************************************************
	 * testUserView.
	 *
	 * @throws Exception
	 * 		If an unhandled exception occurs during test execution
	 **************************************************************************************************/
	@Test
	public void testUserView() throws Exception {

		try {
			// Boolean.valueOf turns a missing value or anything but "true" in any letter case into
			// false.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));

			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));

			// Example: terminate "false" and setup-users "true" runs all seven cases; any other
			// pair goes to the error branch.
			if (!(bTerminateTest) && bUsersSetup) {

				//Launch Browser to the specified URL
				Browser.loadURL(EBSetup.stSystemURL);

				SystemLogin.login(sFIUserPswd);

				// Read only after login, and each value is read once here and reused by the cases
				// below.
				hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTOMERLOGIN_SHEETNAME, "1");

				// If the column is missing, get returns null and toString throws, which the catch
				// below reports before any case runs.
				testOrgIDForCustomer = hmCustomerDetails.get("Organization ID").toString();

				testUserIDForCustomer = hmCustomerDetails.get("User ID").toString();

				// The FI pair is the FI user just logged in, used by cases 20.4 to 20.7.
				testOrgIdForFI = EBSetup.sOrganization_Id;

				// The FI user ID comes from the property file, not from the workbook.
				testUserIdForFI = Log.getPropertyFromFile(EBSetup.FIUSERID_KEY, EBSetup.gsEBPropFile);

				Browser.waitForReady();

				// Each case reopens the search page first, so none relies on where the previous
				// case ended.
				openViewPage();

				searchWithCustomerID();

				seeDetailsOfCustomerAfterSearch();

				seeDetailsOfFIUserAfterSearch();

				seePermissionForPaymentAndReporting();

				returnToAdminFromViewPaymentAndReportingPage();

				returnSearchPageOnClickDoneInUserSetupPage();

			}
			else{
				// Reached when the property flags stop the run; no case is started.
				Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
			}

			//Catch any unhandled exception and fail the testcase
		} catch (Exception e) {
			// Catches only what escapes outside the cases, since each case catches its own
			// exceptions.
			Log.errorHandler(e.getMessage());
		} finally {
			//Clean-up activities - logout
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);

			// Runs even after a failure, once the Exit link has appeared or the long timeout has
			// passed.
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**************************************************************************************************
	 * openViewPage.
	 **************************************************************************************************/
	private void openViewPage() {
		String description =  "Verifies if User can see the search user page.";

		try {
			Log.startTestCase("Test Case ID: 20.1, " + " Description: " + description);

			// Case 20.1 passes as long as the page opens without an exception.
			Ent_User_View_SearchUser.open();

		}
		catch (Exception e) {
			Log.errorHandler("An exception occurred in isFIEditableInEditOption(). Exception is "+e.getMessage());
		}
	}

	/**************************************************************************************************
	 * searchWithCustomerID.
	 **************************************************************************************************/
	private void searchWithCustomerID() {
		String description =  "Verifies if User can search and see the username with  the ID";

		try {
			Log.startTestCase("Test Case ID: 20.2, " + " Description: " + description);

			Ent_User_View_SearchUser.open();

			// Searches by organization ID and user ID; no result is checked here.
			Ent_User_ManageUsers_SearchUser.searchUser(testOrgIDForCustomer, testUserIDForCustomer);

			Browser.waitForReady();

		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the " +
					description + ": " + e.getMessage());
		}
	}

	/**************************************************************************************************
	 * seeDetailsOfCustomerAfterSearch.
	 **************************************************************************************************/
	private void seeDetailsOfCustomerAfterSearch() {
		String description =  "Verifies if User can search and on click on the link he should see the details of the user";

		try {
			Log.startTestCase("Test Case ID: 20.3, " + " Description: " + description);

			Ent_User_View_SearchUser.open();

			// Opens the customer user's details; the case fails only if this throws.
			Ent_User_ManageUsers_SearchUser.selectUser(testOrgIDForCustomer, testUserIDForCustomer);

		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the " +
					description + ": " + e.getMessage());
		}
	}

	/**************************************************************************************************
	 * seeDetailsOfFIUserAfterSearch.
	 **************************************************************************************************/
	private void seeDetailsOfFIUserAfterSearch() {
		String description =  "Verifies if FI User can search and on click on the link he should see the details of the user";

		try {
			Log.startTestCase("Test Case ID: 20.4, " + " Description: " + description);

			Ent_User_View_SearchUser.open();

			// Same steps as 20.3 but with the FI pair read in testUserView.
			Ent_User_ManageUsers_SearchUser.selectUser(testOrgIdForFI, testUserIdForFI);

		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the " +
					description + ": " + e.getMessage());
		}
	}

	/**************************************************************************************************
	 * seePermissionForPaymentAndReporting.
	 **************************************************************************************************/
	private void seePermissionForPaymentAndReporting() {
		String description =  "Verifies if User can see the permissions given for the payments and reporting in the read only mode";

		try {
			Log.startTestCase("Test Case ID: 20.5, " + " Description: " + description);

			Ent_User_View_SearchUser.open();

			// Reaches the FI user's setup view before the payments and reporting view is opened.
			Ent_User_ManageUsers_SearchUser.selectUser(testOrgIdForFI, testUserIdForFI);

			Ent_UserSetupView.btnViewPaymentAndReporting().click();

			Browser.waitForReady();

			// Read-only is judged by the absence of the banner message checkbox: passing requires
			// exists() to return false.
			Log.altVerify(	true,
					!SystemUserSettings.chkBannerMessages().exists(),
					"CheckBox for Banner Message List is not present in screen as it is read-only");

		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the " +
					description + ": " + e.getMessage());
		}
	}

	/**************************************************************************************************
	 * returnToAdminFromViewPaymentAndReportingPage.
	 **************************************************************************************************/
	private void returnToAdminFromViewPaymentAndReportingPage() {
		String description =  "Verifies if User revert back to View User Setup page once he clicks on Return To Admin Hyperlink.";

		try {
			Log.startTestCase("Test Case ID: 20.6, " + " Description: " + description);

			Ent_User_View_SearchUser.open();

			Ent_User_ManageUsers_SearchUser.selectUser(testOrgIdForFI, testUserIdForFI);

			Ent_UserSetupView.btnViewPaymentAndReporting().click();

			Browser.waitForReady();

			// Return to User Admin is expected to go back to the user setup view.
			SystemUserSettings.lnkReturnToUserAdmin().click();

			Browser.waitForReady();

			// The setup view is looked for inside the main frame.
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerify(	true,
					Ent_UserSetupView.exists(),
					"Reverted back to View User Setup page");

			// Switches back to the top frame so the next case starts from the same frame as
			// before.
			Browser.selectFrame(AdministrationUI.sTopFrame);

		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the " +
					description + ": " + e.getMessage());
		}
	}

	/**************************************************************************************************
	 * returnSearchPageOnClickDoneInUserSetupPage.
	 **************************************************************************************************/
	private void returnSearchPageOnClickDoneInUserSetupPage() {
		String description =  "Verifies if User revert back to Search page once he clicks on \"Done\" button in User Setup Page.";

		try {
			Log.startTestCase("Test Case ID: 20.7, " + " Description: " + description);

			Ent_User_View_SearchUser.open();

			Ent_User_ManageUsers_SearchUser.selectUser(testOrgIdForFI, testUserIdForFI);

			// Done on the setup view is expected to go back to the search page.
			Ent_UserSetupView.btnDone().click();

			Browser.waitForReady();

			// Refreshes the search page object after the page change, before it is checked.
			Ent_User_ManageUsers_SearchUser.init();

			Log.altVerify(	true,
					Ent_User_ManageUsers_SearchUser.exists(),
					Ent_User_ManageUsers_SearchUser.sPageHeader + " loaded: " );

		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the " +
					description + ": " + e.getMessage());
		}
	}

	/**************************************************************************************************
	 * tearDown.
	 **************************************************************************************************/
	@After
	public void tearDown() {

		// EBSetup is closed before the log, so anything it writes while closing still reaches an
		// open log.
		EBSetup.terminate();

		Log.terminate();
	}
}
