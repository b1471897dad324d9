/*
 * Prepares the system side of the banking web app for sweep testing, driven through a browser
 * session. setUp reads a password and user prefix from row 1 of the prefix sheet and hands them to
 * EBSetup.initialize. testSweepSetUp reads two flags from the properties file and, only when
 * termination is off and user setup is on, runs three steps in order: create an FI user and tick
 * six customer-function checkboxes, check system settings, then check bank settings. Each step
 * loads the system URL and logs in itself, and logs out in its finally block, so a failure in one
 * step still leaves the next step starting from a login page.
 */
package eb.scripts.e2e.pr.sweep;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;

import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.BS_Billing;
import eb.applibs.e2e.common.BS_MasterSettings;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.common.SystemUserSettings;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class E2E_Sweep_CreateFIUser_1 {
	/**
	 * Filled by createSystemUser from row 1 of the FIUserDetails sheet, with a suffix added to
	 * "User ID". It is public static, so the generated details stay reachable outside this
	 * instance once the test has run.
	 */
	public static Map<String, String> hmFIUserDetails;
	static final String sTESTDATA_FILENAME = "EB_E2E_Sweep_testdata";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	static final String sTESTDATA_ADDSYSUSER_SHEETNAME = "FIUserDetails";
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	private static String sFunction = "SWEEP";
	/**
	 * Set in setUp before the test method runs, upper-cased there, and passed to
	 * EBSetup.initialize.
	 */
	private static String sFIUserPrefix = "";
	private static String sFIUserPswd = "";
	/**
	 * Re-read from the properties file at the start of each test run. Boolean.valueOf gives false
	 * for any value other than "true" in any case, including a missing (null) property.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;

	String[] sAdminPermissions = { "All" };
	/**
	 * Fixed-size list view over sAdminPermissions, passed as the permission list when the FI user
	 * is created.
	 */
	List<String> lsAdminPermissions = Arrays.asList(sAdminPermissions);

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Sweep Setup and creation of instructions";
		Log.gsScriptAuthor = "Test Author";
		// Turns the dotted class name into a backslash-separated path, e.g.
		// eb.scripts.e2e.pr.sweep.X becomes eb\scripts\e2e\pr\sweep\X, appended to the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner(" Sweep Setup and creating the sweep instructions. ");

		Browser.start();
		// Index 2 of row "1" is the password and index 1 is the prefix. Both must be read before
		// EBSetup.initialize, which receives them.
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
	}

	@Test
	public void testSweepSetUp() {
		try {
			bTerminateTest = Boolean
					.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));

			bUsersSetup = Boolean
					.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));

			// Both conditions must hold. In the else branch, a false bUsersSetup is reported
			// first, even when bTerminateTest is also true.
			if (!bTerminateTest && bUsersSetup) {
				// Create a system user and edit the user role
				createSystemUser();

				// verify system setttings (sweep related)
				verifySystemSettings();

				// verify bank settings (sweep related)
				verifyBankSettings();
			} else {

				if (!bUsersSetup) {
					Log.errorHandler(
							"Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
				} else if (bTerminateTest) {
					Log.errorHandler(
							"Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testSweepSetUp()", e);
		}
	}

	public void createSystemUser() {

		try {
			Log.startTestCase(
					"Test Case ID 1.0.1 : Test Case description: - Create a System(FI) User.");

			// Log in on the system side
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);

			Log.startTestCase(
					"Test Case ID 1.0.2 : Test Case description: - Create a System(FI) User.");

			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();

			Admin_Ent_SearchUser.open();
			Admin_Ent_SearchUser.exists();

			hmFIUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_ADDSYSUSER_SHEETNAME, "1");
			// Appends a date-based random value so each run submits a different User ID rather
			// than the sheet's fixed one.
			hmFIUserDetails.put("User ID", hmFIUserDetails.get("User ID")
					+ DateTime.genDateBasedRandVal());

			Log.startTestCase(
					"Test Case ID 1.0.3 : Test Case description: - Create a System(FI) User.");

			SetupUser.createNewFIUser(hmFIUserDetails, lsAdminPermissions);

			Log.startTestCase(
					"Test Case ID 2.0.1 : Test Case description: - Verification of System settings.");

			Button btnSetupPaymentsReporting = SetupUser.btnSetupPaymentsReporting();

			// Waits up to Log.giAutomationLongTO for the button. If it never appears, the thrown
			// exception carries class, identifier and locator and is caught below, which skips the
			// rest of the method.
			if (btnSetupPaymentsReporting.waitForExistence(Log.giAutomationLongTO)) {
				btnSetupPaymentsReporting.click();
			} else {
				throw new Exception("Could not find " + btnSetupPaymentsReporting.sClassName + ": "
						+ btnSetupPaymentsReporting.sIdentifier + " with locator of " + "\""
						+ btnSetupPaymentsReporting.sLocator + "\"");
			}

			Log.startTestCase(
					"Test Case ID 2.0.2 : Test Case description: - Verification of System settings.");

			final Button btnSave = PaymentsAndReportingUI.btnSave();
			boolean bChecked = false;

			// Only existence matters here. The button is clicked later, and only if a checkbox was
			// changed.
			if (btnSave.waitForExistence(Log.giAutomationLongTO)) {

			} else {
				throw new Exception("Could not find " + btnSave.sClassName + ": " + btnSave.sIdentifier
						+ " with locator of " + "\"" + btnSave.sLocator + "\"");
			}

			Log.startTestCase(
					"Test Case ID 2.0.3 : Test Case description: - Verification of System settings.");

			final String sCustomerFunctions[] = { "ACH Batch List - Delete",
					"ACH Batch List - Release", "ACH Batch List - Report",
					"ACH Batch List - Export", "ACH Database List - Export",
					"Setup Holiday Table" };

			// Each XPath finds the cell whose text exactly equals the function name, then the
			// checkbox in a following sibling cell. Only unchecked boxes are checked, and bChecked
			// records whether anything changed.
			for (int i = 0; i < sCustomerFunctions.length; i++) {
				if (!SeleniumCore.getBrowser().ischecked("//td[text()='" + sCustomerFunctions[i]
						+ "']/following-sibling::td/input[@type='checkbox']")) {
					SeleniumCore.getBrowser().check("//td[text()='" + sCustomerFunctions[i]
							+ "']/following-sibling::td/input[@type='checkbox']");
					bChecked = true;
				}
			}

			// If all six boxes were already ticked, nothing is saved and the "User profile saved"
			// check does not run.
			if (bChecked) {
				btnSave.click();
				SystemUserSettings.exists();
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				// The confirmation text contains the upper-cased User ID, so it is searched inside
				// the main frame. The following selectFrame returns to the top frame for later
				// lookups.
				Log.altVerify(true,
						Browser.textExists("User profile saved: "
								+ hmFIUserDetails.get("User ID").toUpperCase()),
						"User profile saved for " + hmFIUserDetails.get("User ID")
								+ " in 'System User Settings' page");
				Browser.selectFrame("relative=top");
			}
		} catch (Exception e) {
			// Only the message is logged here, unlike testSweepSetUp, which passes the exception
			// itself.
			Log.errorHandler("Error occured : Create System User : Error details: " + e.getMessage());
		} finally {
			// Logout is attempted only when the Exit link is present on the page.
			if (AdministrationUI.lnkExit().exists()) {
				AdministrationUI.logoutFromSystemSide();
			}
		}
	}

	public void verifySystemSettings() {
		try {
			// Log in on the system side
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);

			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			SystemSettings.open();
			SystemSettings.exists();

			Log.startTestCase(
					"Test Case ID 2.0.4 : Test Case description: - Verification of System settings.");
			// equalsIgnoreCase("") is true only when the field text is empty.
			Log.altVerifyFatal(true, SystemSettings.tfSystemTimeSuffix().getText()
					.equalsIgnoreCase(""), "Verifying the System Time Suffix is set to null.");

			Log.startTestCase(
					"Test Case ID 2.0.5 : Test Case description: - Verification of System settings.");
			Log.altVerifyFatal(true, SystemSettings.chkBlockTheCurrentDay().isVisible(),
					"Block Current Day checkbox is exist: ");

			Log.logScriptInfo(
					"Verifying the \"NACHA File Retention\" is set to a positive value in Bank Settings");
			// parseInt throws NumberFormatException on a blank or non-numeric value. The catch
			// block then handles it and the remaining checks, including
			// verifySystemSettingsNachaFile, are skipped.
			Log.altVerify(true,
					Integer.parseInt(SystemSettings.tfNachaFileRetention().getValue()) > 0,
					" NACHA File Retention is set to a positive value ");

			Log.startTestCase(
					"Test Case ID 2.0.6 : Test Case description: - Verification of System settings.");
			SystemSettings.verifySystemSettingsNachaFile();
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured  : Verification of Sweep settings at System side. : Error details: "
							+ e.getMessage());
		} finally {
			if (PaymentsAndReportingUI.lnkExit().exists()) {
				PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}

	}

	public void verifyBankSettings() {

		try {
			Log.startTestCase(
					"Sweep 3.0.1 - Test Case description: - Verification of Bank settings at System side. ");

			// Log in on the system side
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);

			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			SystemSettings.open();
			SystemSettings.exists();

			Log.startTestCase(
					"Sweep 3.0.2 - Test Case description: - Verification of Bank settings at System side. ");

			BS_MasterSettings.open();
			BS_MasterSettings.exists();
			Log.logScreenCapture(
					"Manually verify the Global Functions & Bank Options in Bank Settings (Master Settings) screen.");

			BS_ACHServices.open();
			BS_ACHServices.exists();

			Log.startTestCase(
					"Sweep 3.0.3 - Test Case description: - Verify ACH Repetitive Settings are set to Permitted ");
			// The same verifier is applied to two setting lists held on PaymentsAndReportingUI.
			// The string argument labels each check.
			BS_ACHServices.verifyACHSettings(PaymentsAndReportingUI.lsACHRepetitiveSettings, " ACH Repetitive Settings ");

			Log.startTestCase(
					"Sweep 3.0.4 - Test Case description: - Verify ACH Security Settings are set to Permitted ");
			BS_ACHServices.verifyACHSettings(PaymentsAndReportingUI.lsACHSecuritySettings, " ACH Security Settings ");

			Log.startTestCase(
					"Sweep 3.0.5 - Test Case description: - Verify Automatic Generation window is set to a positive value ");

			Log.logScriptInfo(
					"Verifying the \"Automatic Generation window\" is set to a positive value in Bank Settings");
			// A value of zero or less is corrected before verifying. For example, "0" is replaced
			// with "5" and saved, so the re-read below sees 5 > 0 and passes. A non-numeric value
			// throws and skips to the catch block.
			if (Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue()) <= 0) {
				BS_ACHServices.tfAutoGenerateWindow().setText("5");
				PaymentsAndReportingUI.btnSave().click();
				// Waits for the page to reload after saving, so the following getValue reads the
				// stored value.
				Browser.waitForReady();
			}

			Log.altVerify(true,
					Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue()) > 0,
					" Automatic Generation window is set to a positive value ");

			BS_ACHServices.verifySweepApplicationList();

			Log.startTestCase(
					"Sweep 3.0.6 - Test Case description: - Verify required billing codes selected for ACH ");

			BS_Billing.open();
			BS_Billing.exists();
			BS_Billing.verifyReqBillCodesSelected();

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured : Verification of Sweep settings at System side. : Error details: "
							+ e.getMessage());
		} finally {
			if (PaymentsAndReportingUI.lnkExit().exists()) {
				PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test whether or not it failed, closing EBSetup before the log is
		// finalized.
		EBSetup.terminate();
		Log.terminate();
	}

}
