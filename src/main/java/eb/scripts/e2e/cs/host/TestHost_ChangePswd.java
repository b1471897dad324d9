package eb.scripts.e2e.cs.host;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.ChangePassword;
import eb.applibs.e2e.cs.common.Ent_SetupUsers;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.host.Ent_Host_AuditSearch;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Exercises the host user change password functionality on the system side.
 * 
 */

public class TestHost_ChangePswd {

	// Global Data Members/Variables using the whole Test Class
	// Declaration - Start
	static final String sTESTDATA_SYSTEM_FILE = "EB_E2E_CS_EB_Testdata";
	static final String sTESTDATA_HOSTLOGIN_SHEETNAME = "Host Login";
	/**
	 * Loaded in setUp(), so every case method logs in with the same original host credentials.
	 */
	Map<String, String> hmHostLogin;

	/**
	 * Setup method used to set variables needed for the overall test
	 * 
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "This class consists of verifing the change password functionality and "
				+ "login with new password also verifying "
				+ "the appopriate help is displayed in change password screen.";
		Log.gsScriptAuthor = "Jordan Example";
		// For this class the test area ends in eb\scripts\e2e\cs\host\TestHost_ChangePswd.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner(" This script will execute the following testcaes: 100, 101, 102");

        // Start the browser
		Browser.start();

		// Load the host login data from the xls
		hmHostLogin = Excel.getXlsRowDataAsMap(sTESTDATA_SYSTEM_FILE,
				sTESTDATA_HOSTLOGIN_SHEETNAME, "1");
	}

	/**
	 * Runs the change password, audit event and help link checks.
	 * 
	 */

	@Test
	public void testMainMethodChangePswd() {
		// This method consists of execute the test cases 3.73
		verifyChangePassword();
		// This method execute the test cases 3.74
		generateAuditEvents();
		// This method execute the test case 102
		verifyChangePswdHelp();

	}

	/**
	 * This method used to verit the create host functioanality and also change
	 * the password.
	 * 
	 */
	public void verifyChangePassword() {
		// Creates a fresh host user with the original credentials, so the password change never
		// touches the login from the test data.
		try {
			// Map used to store the data which is used in change password test
			Map<String, String> hmNewPwdDetails = new HashMap<String, String>();
			Map<String, String> hmNewHostLogin = new HashMap<String, String>();

			// This was used to load corresponding URL based on system side
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			// This log was used to login with Host User
			SystemLogin.loginToSystemSide(hmHostLogin.get("Organization ID"),
					hmHostLogin.get("User ID"), hmHostLogin.get("Password"));
			// This method was used to create the user
			hmNewHostLogin = Ent_SetupUsers.createHostUser();
			// This method was used to logout
			AdministrationUI.logoutFromSystemSide();
			// Here login as a Host user
			SystemLogin.loginToSystemSide("Host", hmNewHostLogin.get("User ID"),
					hmNewHostLogin.get("Password"));
			// Here logout from ssystem side based on New user
			AdministrationUI.logoutFromSystemSide();
			//hashmap was used to put the old password
			hmNewHostLogin.put("Password", "testing");

			// From here on the map's password must be "testing", the same value given as "Current
			// Password" below.
			Log.startTestCase(" Test case  ID -  3.73 - Test Case description: - Host user changes its own password");
			// Here put the current password,new password ,confirm password in hashmap 
			hmNewPwdDetails.put("Current Password", "testing");
			// Confirm Password repeats New Password. The map is updated with New Password after
			// the change so that the final login uses it.
			hmNewPwdDetails.put("New Password", "automation");
			hmNewPwdDetails.put("Confirm Password", "automation");
			//Here load the corresponding URL based on system side
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			// This method was used to login as an Host user
			Log.logScriptInfo("Login as Host user");
			SystemLogin.loginToSystemSide("Host", hmNewHostLogin.get("User ID"),
					hmNewHostLogin.get("Password"));
			// This method was used to open the change password page
			ChangePassword.open();
			Log.logScriptInfo("Clicked on Change password");
			// Here changed the password
			Log.logScriptInfo("Entering Current password, "
					+ "new password and confirm password details "
					+ "and saving the chagnes.");
			// Here set the current password, new password and confirm password
			ChangePassword.setChangePwdDetails(hmNewPwdDetails);
			// This method was used to logout from system side
			AdministrationUI.logoutFromSystemSide();
			//We need to use the new login password
			hmNewHostLogin.put("Password", hmNewPwdDetails.get("New Password"));
			//here login ensure the new password present
			SystemLogin.loginToSystemSide("Host", hmNewHostLogin.get("User ID"),
					hmNewHostLogin.get("Password"));
			//Verify that the exit link is present after login
			if (AdministrationUI.lnkExit().isElementPresent()) {
				Log.logScriptInfo("User logged in successfully using new password.");
			} else {
				Log.errorHandler("Unable to login using new password");
			}

		} catch (Exception e) {
			//This provide meaning full exception occured while this method execute
 
			Log.errorHandler("An exception occurred in verifyChangePassword() "
					+ "Exception is " + e.getMessage());
		} finally {
			// If exist the exit link logout from the system side
			if (PaymentsAndReportingUI.lnkExit().exists()) {
				// Log out only when the exit link is shown, so a failed login does not try to log
				// out.
				PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}
	}

	/**
	 * This method consists of verifying the atleast one password edited event
	 * generated.
	 * 
	 */
	public void generateAuditEvents() {
		// Case 3.74 reports on "Password edited" events. testMainMethodChangePswd() runs it right
		// after verifyChangePassword(), so the report includes that change.
		try {
			Log.startTestCase(" Test case ID -  3.74 - Test Case description: - Audit events generated for viewing Audit Report and Changing Password");
			//Here load based on corresponding URL 

			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			//Login as the host user from the test data
			SystemLogin.loginToSystemSide(hmHostLogin.get("Organization ID"),
					hmHostLogin.get("User ID"), hmHostLogin.get("Password"));

			Audit_Criteria_ViewAuditReport.open();
			Audit_Criteria_ViewAuditReport.exists();
			Browser.waitForReady();
			// Open the event selection
			Audit_Criteria_ViewAuditReport.btnEventEllipse().click();
			Browser.waitForReady();
			
			// The event is then selected by its exact label "Password edited", so the list text
			// must match it.
			if (!Ent_Host_AuditSearch.exists())
				//If the host audit is not present then it throw the exception.
				throw new Exception(	"After clicking the Service Ellipse button the Audit Search page not loaded");
			//Select the 'Password edited' event
			Ent_Host_AuditSearch.lstEvents().select("Password edited");
			//It is used to close the current event window
			Ent_Host_AuditSearch.btnDone().click();
			Browser.waitForReady();
			
			if (!Audit_Criteria_ViewAuditReport.exists())
				//It ensure the page always loaded in view report page, if not it throw the exception. 
				throw new Exception(	"After clicking Done button on Audit Search Page the View Audit Report page not loaded");
			//It used to click the view audit report button
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
			Browser.waitForReady();
			
			if (!Audit_AuditSummaryReport.exists())
				throw new Exception(	"After clicking the 'View Audit Report' button the 'Audit Summary Report' page is not opened");
			//This method used to get the screen shot for the current page,used to verify the screen
			Log.logScreenCapture("Generated Audit Events  for Password edited item, manually verify the report.");
			// The report content is not asserted, only captured for manual checking.
			Log.logScriptInfo("Generated Audit Events  for Password edited item, manually verify the report.");
		} catch (Exception e) {
			//This provide meaning full exception occured while this method execute

			Log.errorHandler("An exception occurred in generateAuditEvents() Exception is "
							+ e.getMessage());
		} finally {
			if (PaymentsAndReportingUI.lnkExit().exists()) {
				PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}
	}

	/**
	 * This method consists of verifying the help link in change password page
	 * 
	 */
	public void verifyChangePswdHelp() {
		try {
			Log.startTestCase(" Test case ID -  102 - Test Case description: - Verify Help Link works on Change password page ");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmHostLogin.get("Organization ID"),
					hmHostLogin.get("User ID"), hmHostLogin.get("Password"));
			//It used to click the change password
			ChangePassword.lnkChangePassword().click();
			Log.logScriptInfo("Clicked on Change password in service bar and wait for Help link on Change Password page.");
			// Waits up to the long timeout for the Help link before checking the page header and
			// the link again.
			Log.altVerify(true, AdministrationUI.lnkHelp().waitForExistence(	Log.giAutomationLongTO),	"Help link in Change password page");
			AdministrationUI.verifyPageHeader("Change Password");

			Log.altVerify(true, AdministrationUI.lnkHelp().isElementPresent(),	" Help link in Change password page");

			AdministrationUI.lnkHelp().click();
			Browser.waitForReady();
			// The inner finally returns focus to the main window even if selecting or closing the
			// popup fails, so the outer finally checks for the exit link in the main window.
			try{
				//It used to select the window
			Browser.selectWindow("Change Password Screen");
			
			Log.logScriptInfo("Manually verify the change password help popup content.");
			Log.logScreenCapture("Manually verify the change password help popup content.");
			//This method used to close the window
			SeleniumCore.getBrowser().getSeleniumAPI().getEval(
					"this.browserbot.getUserWindow().close()");
		}finally{
			// In Selenium RC, "null" selects the main window again. The eval above closes the
			// currently selected popup.
			Browser.selectWindow("null");
		}
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occurred in verifyChangePswdHelp() "
							+ "Exception is " + e.getMessage());
		} finally {
			if (PaymentsAndReportingUI.lnkExit().exists()) {
				PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}
	}

	/**
	 * This method consists of terminating the test.
	 * 
	 * 
	 */
	@After
	public void tearDown() throws Exception {
		// Runs once after the test, when all three case methods have finished.
		Log.terminate();
	}
}
