/*
 * Checks mobile entitlements for new host and FI users through the system-side UI. The test method
 * reads the host and FI login rows and checks that both have the three login columns. It then sets
 * one generated user ID, plus fixed name and password values, in fields that all four cases share.
 * Cases run in order: create a host user, view as host, create an FI user with the same ID, then
 * find that user and open its audit report. Each case logs in with its own credentials and logs
 * out in a finally block.
 */
package eb.scripts.e2e.cs.mobile;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;
import eb.applibs.e2e.cs.common.Ent_FI_View_ViewFI;
import eb.applibs.e2e.cs.common.Ent_SetupUsers;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.Ent_User_View_SearchUser;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.host.Ent_Host_AuditSearch;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestMobile_FI_Entitlements {

	/**
	 * Login rows read in the test method; null until then.
	 */
	private Map<String, String> hmHostDetails = null;
	private Map<String, String> hmFIDetails = null;

	final private String sTESTDATA_FILENAME = "EB_E2E_CS_MOBILE_Testdata";
	final private String sTESTDATA_HOSTLOGIN_SHEETNAME = "Host Login";
	final private String sTESTDATA_FIUSERLOGIN_SHEETNAME = "FI User Login";
	/**
	 * Details of the user the cases create, set once in the test method so that every case, and
	 * auditEvent, refers to the same user.
	 */
	private String sUSER_ID, sORG_ID, sFIRST_NAME, sLAST_NAME, sPASSWORD,
			sCONFIRM_PASSWORD;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify functionalities for Mobile module";
		Log.gsScriptAuthor = "QA Author 2";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities for Mobile FI Entitlements");
		Browser.start();

	}

	@Test
	// Main Testing method
	public void testMainMethodMobile() {
		try {

			hmHostDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOSTLOGIN_SHEETNAME, "1");
			if (hmHostDetails.containsKey("Organization ID")
					&& hmHostDetails.containsKey("User ID")
					&& hmHostDetails.containsKey("Password")) {
			} else {
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}

			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_FIUSERLOGIN_SHEETNAME, "1");
			// The workbook's organization value is replaced by the configured one, so the key
			// check can only fail on User ID or Password.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			if (hmFIDetails.containsKey("Organization ID")
					&& hmFIDetails.containsKey("User ID")
					&& hmFIDetails.containsKey("Password")) {
			} else {
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			// Generated once per run, so the host user, the FI user and the audit filter all use
			// this one ID.
			sUSER_ID = "UID" + DateTime.genDateBasedRandVal();
			// Used together with the user ID to pick the row in the view search results.
			sORG_ID = EBSetup.sOrganization_Id;
			sFIRST_NAME = "Fname";
			sLAST_NAME = "Lname";
			sPASSWORD = "mobhost";
			sCONFIRM_PASSWORD = "mobhost";
			// Order matters: mobileViewFI searches for the user that mobileAddFI creates. An
			// exception inside one case is caught in that case, so later cases still run.
			mobileAddHost();
			mobileViewHost();
			mobileAddFI();
			mobileViewFI();

		} catch (Exception e) {

			Log.errorHandler("An exception occurred in testMainMethodMobile() Exception is "
					+ e.getMessage());
		}
	}

	/**
	 * Test case 1.0.1: as the host login, adds a Host User with the shared details, clicks chkAll
	 * on the admin permissions tab and saves, then checks that Mobile Access is checked on the
	 * Edit FI page.
	 */
	public void mobileAddHost() {
		try {
			Log.startTestCase(" Test case " + " ID -1.0.1: "
					+ "Log-in to system side, create host user with mobile entitlement permission.");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmHostDetails.get("Organization ID"),
					hmHostDetails.get("User ID"),
					hmHostDetails.get("Password"));

			Ent_User_ManageUsers_SearchUser.open();
			Ent_User_ManageUsers_SearchUser.lstUserType().select("Host User");
			Ent_User_ManageUsers_SearchUser.btnAdd().click();
			Browser.waitForReady();

			Ent_SetupUsers.tfUserID().setText(sUSER_ID);
			Ent_SetupUsers.tfFirstName().setText(sFIRST_NAME);
			Ent_SetupUsers.tfLastName().setText(sLAST_NAME);
			Ent_SetupUsers.tfPassword().setText(sPASSWORD);
			Ent_SetupUsers.tfConfPassword().setText(sCONFIRM_PASSWORD);
			// Basic info is saved first; permissions are set and saved in a second step on the
			// same setup page.
			Ent_SetupUsers.btnSaveBasicInfo().click();
			Browser.waitForReady();
			Ent_SetupUsers.adminPermAccordionTab().click();
			Browser.waitForReady();
			Ent_SetupUsers.chkAll().click();

			Ent_SetupUsers.btnSaveAdminPermissions().click();

			Browser.waitForReady();
			Ent_FI_Edit_EditFI.open();
			Browser.waitForReady();
			Log.altVerify(true, Ent_FI_Edit_EditFI.chkMobileAccess()
					.ischecked(), " if Mobile Access check box is checked");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in  " + "mobileAddHost()"
					+ e.getMessage());
		} finally {
			AdministrationUI.logoutFromSystemSide();
		}

	}

	/**
	 * Test case 1.0.2: logs in as host, opens View FI, and the check passes when the Mobile Access
	 * checkbox locator finds no element there.
	 */
	public void mobileViewHost() {
		try {
			Log.startTestCase(" Test case " + " ID -1.0.2: "
					+ "Host User navigates to Entitlements->User->View and " +
					"Verifies that Mobile Access Entitlement is displayed and is non editable.");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmHostDetails.get("Organization ID"),
					hmHostDetails.get("User ID"),
					hmHostDetails.get("Password"));
			Ent_FI_View_ViewFI.open();
			Log.altVerify(true,
					!Ent_FI_Edit_EditFI.chkMobileAccess().isElementPresent(),
					"if Mobile Access check box is enabled");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in  "
					+ "mobileViewHost()" + e.getMessage());
		} finally {
			AdministrationUI.logoutFromSystemSide();
		}

	}

	/**
	 * Test case 2.0.1: repeats the 1.0.1 steps while logged in as the FI user, with FI User chosen
	 * as the type, and reuses the same user ID and names.
	 */
	public void mobileAddFI() {
		try {
			Log.startTestCase("Test case "
					+ " ID -2.0.1: "
					+ "FI User->Create new FI User->Check the 'Mobile Access' chekcbox -> " +
					"Save and verifies  that FI user is checked with Mobile Entitlements.");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"),
					hmFIDetails.get("User ID"),
					hmFIDetails.get("Password"));

			Ent_User_ManageUsers_SearchUser.open();
			Ent_User_ManageUsers_SearchUser.lstUserType().select("FI User");
			Ent_User_ManageUsers_SearchUser.btnAdd().click();
			Browser.waitForReady();
			Ent_SetupUsers.tfUserID().setText(sUSER_ID);
			Ent_SetupUsers.tfFirstName().setText(sFIRST_NAME);
			Ent_SetupUsers.tfLastName().setText(sLAST_NAME);
			Ent_SetupUsers.tfPassword().setText(sPASSWORD);
			Ent_SetupUsers.tfConfPassword().setText(sCONFIRM_PASSWORD);
			Ent_SetupUsers.btnSaveBasicInfo().click();
			Browser.waitForReady();
			Ent_SetupUsers.adminPermAccordionTab().click();
			Browser.waitForReady();
			Ent_SetupUsers.chkAll().click();
			Browser.waitForReady();
			Ent_SetupUsers.btnSaveAdminPermissions().click();
			Browser.waitForReady();
			Ent_FI_Edit_EditFI.open();
			Log.altVerify(true, Ent_FI_Edit_EditFI.chkMobileAccess()
					.ischecked(), " if Mobile Access check box is checked");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in  " + "mobileAddFI()"
					+ e.getMessage());
		} finally {
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * Test cases 2.0.2 and 2.0.3: as the FI user, searches for the user made in 2.0.1, opens it,
	 * expects the Mobile Access checkbox to be present, then runs auditEvent in the same session.
	 */
	public void mobileViewFI() {
		try {
			Log.startTestCase(" Test case " + " ID -2.0.2: "
					+ "FI User navigates to Entitlements->User->View "
					+ "and verifes that Mobile Access Entitlements is displayed  "
					+ "for the respective FI user and is non editable.");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"),
					hmFIDetails.get("User ID"),
					hmFIDetails.get("Password"));
			Ent_User_View_SearchUser.open();
			Ent_User_View_SearchUser.tfUserId().setText(sUSER_ID);
			Ent_User_View_SearchUser.btnSearchUser().click();
			// Selection takes both the organization and the user ID, while the search above
			// filters by user ID only.
			Ent_User_View_SearchUser.selectUser(sORG_ID, sUSER_ID);
			Browser.waitForReady();

			Log.altVerify(true, Ent_FI_Edit_EditFI.chkMobileAccess()
					.isElementPresent(), "if Mobile Access check box is enabled");

			Log.startTestCase(" Test case " + " ID -2.0.3: "
					+ "FI User->Audit->Select the respective FI User "
					+ "and verifies the audit event and its description.");
			// 2.0.3 makes no automated check; the review note and the screenshot taken in
			// auditEvent are the evidence.
			Log.logScriptInfo("!!! TEST CASE 2.0.3 REQUIRES MANUAL REVIEW of Audit Events for FI User->Audit->Select the respective FI User and verifies the audit event and its description. performed by "
							+ hmFIDetails.get("User ID"));

			auditEvent();

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in  " + "mobileViewFI()"
					+ e.getMessage());
		} finally {
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * Filters the audit report by sUSER_ID, the user created earlier in this run. It relies on the
	 * caller's logged-in session and leaves logout to the caller's finally.
	 */
	public void auditEvent() {
		try {
			Audit_Criteria_ViewAuditReport.open();
			Audit_Criteria_ViewAuditReport.btnFIUserIDEllipse().click();
			Browser.waitForReady();
			Ent_Host_AuditSearch.chkUserid(sUSER_ID);
			Browser.waitForReady();
			Ent_Host_AuditSearch.btnDone().click();
			Browser.waitForReady();
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
			Browser.waitForReady();
			Log.logScreenCapture("FI ID Audit Report");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in  " + "auditEvent()"
					+ e.getMessage());
		}
	}

	/**
	 * Ends the logging begun in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
