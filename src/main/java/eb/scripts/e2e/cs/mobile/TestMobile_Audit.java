/*
 * Exercises audit reporting for mobile customer activity through the system-side UI, with several
 * cases ending in a screenshot and a log note that flags manual review. setUp initializes logging,
 * loads properties and starts the browser. The single test reads the host, FI user and customer
 * login rows from the workbook, checks that each row has the three login columns, and then runs
 * the cases in a fixed order. Each case logs in as the FI user, works the audit screens, and logs
 * out in a finally block, reading the loaded maps from shared instance fields. tearDown ends the
 * log.
 */
package eb.scripts.e2e.cs.mobile;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.common.NavigationMenu;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerLookup;
import eb.applibs.e2e.cs.common.Ent_Customer_Edit_SearchCustomer;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.host.Ent_Host_AuditSearch;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestMobile_Audit {

	/**
	 * Login rows read in the test method; each stays null until then, so the case methods can only
	 * run after testMainMethodMobile has loaded them.
	 */
	private Map<String, String> hmHostDetails = null;
	private Map<String, String> hmFIDetails = null;
	private Map<String, String> hmCustuserLogin = null;
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowDataAsMap; each sheet is read at row "1".
	 */
	final private String sTESTDATA_FILENAME = "EB_E2E_CS_MOBILE_Testdata";
	final private String sTESTDATA_HOSTLOGIN_SHEETNAME = "Host Login";
	final private String sTESTDATA_FIUSERLOGIN_SHEETNAME = "FI User Login";
	final private String sTESTDATA_CUSTOMERLOGIN_SHEETNAME = "Customer Login";

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify functionalities for Mobile module";
		Log.gsScriptAuthor = "QA Author 2";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		// Called here, before the test method reads EBSetup.sOrganization_Id.
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities for Mobile Audit");
		Browser.start();

	}

	@Test
	// Main Testing method
	public void testMainMethodMobile() {
		try {

			hmHostDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_HOSTLOGIN_SHEETNAME, "1");
			// Each map must hold all three login keys; a missing key throws, which skips every
			// case below and goes straight to the catch.
			if (hmHostDetails.containsKey("Organization ID")
					&& hmHostDetails.containsKey("User ID")
					&& hmHostDetails.containsKey("Password")) {
			} else {
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}

			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_FIUSERLOGIN_SHEETNAME, "1");
			// The workbook's organization value is replaced by the configured one before the key
			// check, so for this map only User ID or Password can fail the check.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			if (hmFIDetails.containsKey("Organization ID")
					&& hmFIDetails.containsKey("User ID")
					&& hmFIDetails.containsKey("Password")) {
			} else {
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			hmCustuserLogin = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_CUSTOMERLOGIN_SHEETNAME, "1");
			if (hmCustuserLogin.containsKey("Organization ID")
					&& hmCustuserLogin.containsKey("User ID")
					&& hmCustuserLogin.containsKey("Password")) {
			} else {
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			// Cases run in this order, each logging in and out on its own; an exception in one
			// case is logged by that case's catch and the next case still runs.
			mobileAuditDisplay();
			custMobileLogoutAuditEvent();
			custMobileLogoutAuditDesc();
			custMobileLoginAuditDesc();
		} catch (Exception e) {

			// Reached for exceptions raised before the cases, such as a missing column or a failed
			// workbook read, because each case catches exceptions from its own body.
			Log.errorHandler("An exception occurred in testMainMethodMobile() Exception is "
					+ e.getMessage());
		}
	}

	/**
	 * Test case 4.0.3: as the FI user, filters the audit report by the customer user from the
	 * Customer Login row, opens the report and captures it; judging the audit text is left to
	 * manual review.
	 */
	public void custMobileLoginAuditDesc() {
		try {

			Log.startTestCase(" Test case " + " ID - 4.0.3: "
					+ "Verifies the following audit event displayed on successful customer login with valid customer ID, User ID, password and Mobile Encrypted string."
					+ "+"
					+ "Audit Description:If Customer User has mobile entitlment:  Mobile:  FI <FI Org ID>, Customer <Customer Org ID>, User: <User ID> Initial mobile access granted, log-in to continue");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"),
					hmFIDetails.get("User ID"),
					hmFIDetails.get("Password"));
			Audit_Criteria_ViewAuditReport.open();

			// The ellipsis opens the customer lookup, where setCustUserIdAudit fills in criteria
			// from the customer row before the search and submit.
			Audit_Criteria_ViewAuditReport.btnCustIDEllipse().click();

			Browser.waitForReady();
			CustomerLogin.setCustUserIdAudit(hmCustuserLogin);
			Browser.waitForReady();
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			CustomerLookup.btnSubmit().click();
			Browser.waitForReady();
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
			Browser.waitForReady();
			// No automated check is made here; the log entry and the screenshot are the evidence
			// for the reviewer.
			Log.logScriptInfo("!!! TEST CASE 4.0.3 REQUIRES MANUAL REVIEW of Audit Events for successful customer login performed by "
					+ hmCustuserLogin.get("User ID"));
			Log.logScreenCapture("Cust ID Audit Report");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in  "
					+ "custMobileLoginAuditEventDesc()" + e.getMessage());
		} finally {
			// In finally so the session ends even after a failure, and the next case starts with a
			// fresh login.
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * Test case 4.0.4: the same audit report navigation as 4.0.3 against the same customer user,
	 * with its own review note.
	 */
	public void custMobileLogoutAuditEvent() {
		try {

			Log.startTestCase(" Test case "
					+ " ID - 4.0.4: "
					+ "FI User navigates Audit->Verifies the Audit event in Audit/Config screen.");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"),
					hmFIDetails.get("User ID"),
					hmFIDetails.get("Password"));
			Audit_Criteria_ViewAuditReport.open();

			Audit_Criteria_ViewAuditReport.btnCustIDEllipse().click();

			Browser.waitForReady();
			CustomerLogin.setCustUserIdAudit(hmCustuserLogin);
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			CustomerLookup.btnSubmit().click();
			Browser.waitForReady();
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
			Browser.waitForReady();

			Log.logScriptInfo("!!! TEST CASE 4.0.4 REQUIRES MANUAL REVIEW of Audit Events for successful customer logout event performed by "
					+ hmCustuserLogin.get("User ID"));
			Log.logScreenCapture("Cust ID Audit Report");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in  "
					+ "custmobileLogoutAuditEvent()" + e.getMessage());
		} finally {
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * Test case 4.0.5: the same audit report steps again, with a review note for the logout
	 * description.
	 */
	public void custMobileLogoutAuditDesc() {
		try {
			Log.startTestCase(" Test case "
					+ " ID - 4.0.5: "
					+ "Verifies the following audit event displayed on successful customer logoff from the EB applicatioin"
					+ "+"
					+ "<Audit Description:If Customer User logout: Mobile:  FI <FI Org ID>, Customer <Customer Org ID>, User: <User ID> successfully logged out.>.");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"),
					hmFIDetails.get("User ID"),
					hmFIDetails.get("Password"));
			Audit_Criteria_ViewAuditReport.open();

			Audit_Criteria_ViewAuditReport.btnCustIDEllipse().click();

			Browser.waitForReady();
			CustomerLogin.setCustUserIdAudit(hmCustuserLogin);
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			CustomerLookup.btnSubmit().click();
			Browser.waitForReady();
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
			Browser.waitForReady();

			Log.logScriptInfo("!!! TEST CASE 4.0.5 REQUIRES MANUAL REVIEW of Audit Events for successful customer logout description performed by "
					+ hmCustuserLogin.get("User ID"));
			Log.logScreenCapture("Cust ID Audit Report");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in  "
					+ "custmobileLogoutAuditDesc()" + e.getMessage());
		} finally {
			AdministrationUI.logoutFromSystemSide();
		}
	}

	// Verify Audit
	public void mobileAuditDisplay() {
		// Test cases 4.0.1 and 4.0.2: logs in as the FI user, checks that the Audit link is
		// present in the navigation menu, then runs auditEvent while still logged in.
		try {

			Log.startTestCase(" Test case " + " ID - 4.0.1: "
					+ "Audit Requirements \u2013 On-line");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"),
					hmFIDetails.get("User ID"),
					hmFIDetails.get("Password"));

			Log.altVerify(true, NavigationMenu.lnkAudit().isElementPresent(),
					"if audit link is present");

			Log.startTestCase(" Test case " + " ID -4.0.2: "
					+ "New  audit events to track when a Customer User logs-in to  EB via a mobile device is required");
			Log.logScriptInfo("!!! TEST CASE 4.0.2 REQUIRES MANUAL REVIEW of Audit Events for successful Customer User logs-in to  EB via a mobile device performed by "
					+ hmFIDetails.get("User ID"));

			// auditEvent does no logout of its own, so it relies on this method's session and on
			// the finally below to end it.
			auditEvent();
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in  " + "mobileAuditDisplay()"
					+ e.getMessage());
		} finally {
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * Opens the audit criteria, picks an FI user ID through the search popup, then views and
	 * captures the report; it assumes a session is already logged in.
	 */
	public void auditEvent() {
		try {
			Audit_Criteria_ViewAuditReport.open();
			Browser.waitForReady();
			Audit_Criteria_ViewAuditReport.btnFIUserIDEllipse().click();
			Browser.waitForReady();
			// The user ID is built fresh from "UID" plus a date-based random value on each call,
			// not read from the workbook.
			Ent_Host_AuditSearch.chkUserid("UID" + DateTime.genDateBasedRandVal());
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
