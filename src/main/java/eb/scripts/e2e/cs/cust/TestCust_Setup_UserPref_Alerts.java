/*
 * Drives one customer-side browser session through the alert preference screens. It creates a
 * customer from a spreadsheet row and logs in. It then adds alerts with both save buttons, deletes
 * one, opens contact points, runs the alert audit report, checks the help window and logs out.
 * setUp prepares logging, properties and the browser, and the test method builds the customer
 * before verifyManageAlerts runs cases 48.1 to 48.18 in a fixed order, each starting on the page
 * the previous case left. hmCustDetails is the state shared between the test method and
 * verifyManageAlerts.
 */
package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.cust.Setup_AddaNewAlert;
import eb.applibs.e2e.cs.cust.Setup_ConfigureMyContactPoints;
import eb.applibs.e2e.cs.cust.Setup_ManageMyAlerts;
import eb.applibs.e2e.cs.cust.Setup_ViewAuditReport;
import eb.applibs.e2e.cs.utility.CSCustomerUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestCust_Setup_UserPref_Alerts {
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	/**
	 * hmFIDetails is the spreadsheet row with its organization ID replaced. hmCustDetails is the
	 * map returned by createCustomer, whose Organization ID, User ID and Password keys
	 * verifyManageAlerts reads, so it must be set before that method runs.
	 */
	private Map<String, String> hmFIDetails, hmCustDetails;

	@Before
	public void setUp() throws Exception {
		// The script fields are assigned before Log.initialize, and the browser starts last, after
		// properties are loaded. The test area is the project path plus the class name with dots
		// turned into backslashes, so eb.scripts.e2e.cs.cust.TestCust_Setup_UserPref_Alerts
		// becomes eb\scripts\e2e\cs\cust\TestCust_Setup_UserPref_Alerts.
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "Verify the UI functionalities of Setup page";
		Log.gsScriptAuthor = "Sam Carter";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities of Setup page");
		Browser.start();
	}

	@Test
	public void testVerifySetupAlerts() {
		try {
			// Row "2" of the FI login sheet is read as a map. Its Organization ID is then
			// overwritten with the value loaded by EBSetup.loadEBProperties in setUp, before
			// createCustomer uses it.
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_FILOGIN_SHEETNAME, "2");
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			hmCustDetails = CSCustomerUtils.createCustomer(hmFIDetails);

			// Reached only when customer creation succeeded. An exception from the lines above is
			// logged by the catch below and not rethrown, so the alert cases are skipped.
			verifyManageAlerts();
		} catch (Exception e) {
			Log.errorHandler("An exception occured: " + e.getMessage());
		}
	}

	/**
	 * User Pref - Alert
	 */
	public void verifyManageAlerts() {
		// sAlertName is reassigned by every case that adds an alert, so after 48.6 it names the
		// alert saved with Save and Add Another. sEmail is typed only in case 48.5.
		String sAlertName, sEmail = "qa.user@inbox.example";

		try {
			Log.startTestCase(
					"TestCase ID: 48.1 "
							+ "TestCase Description: "
							+ "Customer user > Setup->Manage My alerts");
			// Logs in with the created customer's credentials. Every later case works inside this
			// one session, which the finally block ends.
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					hmCustDetails.get("Organization ID"),
					hmCustDetails.get("User ID"), hmCustDetails.get("Password"));

			Setup.open();
			Setup.lnkManageMyAlerts().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Setup_ManageMyAlerts.sPageHeader);

			Log.startTestCase(
					"TestCase ID: 48.2 "
							+ "TestCase Description: "
							+ "Customer user> Setup->Manage My alerts > Click on Add New alert button");
			Setup_ManageMyAlerts.btnAddNewAlert().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Setup_AddaNewAlert.sPageHeader);

			Log.startTestCase(
					"TestCase ID: 48.3 "
							+ "TestCase Description: "
							+ "Customer user > Setup->Manage My alerts > Add New alert button > Select the service from the dropdown");
			Setup_AddaNewAlert.lstAlertType().select(
					"ACH Batch Release Requested - Daily Summary");
			Browser.waitForReady();
			// Both fields are checked only after an alert type has been chosen and waitForReady
			// has returned.
			Log.altVerifyFatal(true, Setup_AddaNewAlert.tfAlertName().exists(),
					"Alert Name text field exists: ");
			Log.altVerifyFatal(true, Setup_AddaNewAlert.stReceiveAs().exists(),
					"\"Receive As:\" text exists: ");

			Log.startTestCase(
					"TestCase ID: 48.4 "
							+ "TestCase Description: "
							+ "Customer user > Setup->Manage My alerts >Add New alert button > select service from the dropdown> Enter the alert name. >. Slect the service as Internet Email");
			// The name is "Alert" plus the two characters at indices 8 and 9 of
			// genDateBasedRandVal. If that string is shorter than 10 characters, substring throws
			// and the catch block ends the remaining cases.
			sAlertName = "Alert"
					+ DateTime.genDateBasedRandVal().substring(8, 10);
			Setup_AddaNewAlert.tfAlertName().setText(sAlertName);
			// A click toggles the box, so it is clicked only when unchecked. This leaves Internet
			// Email selected whatever its starting state, and the same guard repeats in 48.6,
			// 48.15 and 48.16.
			if (!Setup_AddaNewAlert.chkInternetEmail().ischecked())
				Setup_AddaNewAlert.chkInternetEmail().click();
			// The email address block is waited for with the long timeout because it is checked
			// straight after the checkbox click.
			Log.altVerifyFatal(true, Setup_AddaNewAlert.stEmailAddress()
					.waitForExistence(Log.giAutomationLongTO),
					"Email Address exists: ");
			Log.altVerify(true, Setup_AddaNewAlert.chkEmail().exists(),
					"User should see a list of mail IDs: ");

			Log.startTestCase(
					"TestCase ID: 48.5 "
							+ "TestCase Description: "
							+ "Customer user > Setup->Manage My alerts > Click on Add New alert button > Select the service from the dropdown > Enter the alert name."
							+ "> Select the service as Internet Email> Select the maild ID > \"Save My alert\"");
			Setup_AddaNewAlert.chkEmail().click();
			Setup_AddaNewAlert.tfEmailAddress().setText(sEmail);
			Setup_AddaNewAlert.btnSaveAlertInfo().click();
			Browser.waitForReady();
			// The saved message is read inside the main frame, then focus returns to the top
			// frame, where the header check and the later clicks are made. Without the switch
			// back, later lookups would stay in the main frame.
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true,
					Browser.textExists("Alert Preference(s) saved."),
					"Alert Preference(s) saved exists: ");
			Browser.selectFrame(CustomerUI.sTopFrame);
			AdministrationUI.verifyPageHeader(Setup_ManageMyAlerts.sPageHeader);

			Log.startTestCase("TestCase ID: 48.6 "
					+ "TestCase Description: " + "Verify you can add another alert");
			Setup_ManageMyAlerts.btnAddNewAlert().click();
			Browser.waitForReady();
			Setup_AddaNewAlert.lstAlertType().select(
					"ACH Batch Release Requested - Daily Summary");
			Browser.waitForReady();
			sAlertName = "Alert"
					+ DateTime.genDateBasedRandVal().substring(8, 10);
			Setup_AddaNewAlert.tfAlertName().setText(sAlertName);
			if (!Setup_AddaNewAlert.chkInternetEmail().ischecked())
				Setup_AddaNewAlert.chkInternetEmail().click();
			Browser.waitForReady();
			Setup_AddaNewAlert.chkEmail().click();
			// Save and Add Another keeps the user on the Add a New Alert page, so the header check
			// expects that page. Save Alert Info in 48.5 instead returns to Manage My Alerts.
			Setup_AddaNewAlert.btnSaveAddAnother().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Setup_AddaNewAlert.sPageHeader);
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true,
					Browser.textExists("Alert Preference(s) saved."),
					"Alert Preference(s) saved exists: ");
			Browser.selectFrame(CustomerUI.sTopFrame);

			Log.startTestCase("TestCase ID: 48.7 "
					+ "TestCase Description: " + "Customer user>adds an alert and  saves the alert.");
			Setup_AddaNewAlert.lnkManageMyAlerts().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Setup_ManageMyAlerts.sPageHeader);
			// Ticks the row of the alert added in 48.6, since sAlertName still holds that name.
			// The Delete button is then waited for.
			Setup_ManageMyAlerts.chkAlertName(sAlertName).click();
			Log.altVerifyFatal(
					true,
					Setup_ManageMyAlerts.btnDelete().waitForExistence(
							Log.giAutomationLongTO),
					"Delete button is enabled: ");

			Log.startTestCase("TestCase ID: 48.8 "
					+ "TestCase Description: " + "CustomerUser>delets the alert.");
			Setup_ManageMyAlerts.btnDelete().click();
			// A browser confirmation dialog is answered only if Selenium reports one present, so
			// the step goes on whether or not the delete asks for confirmation.
			if (SeleniumCore.getBrowser().getSeleniumAPI()
					.isConfirmationPresent())
				Browser.getConfirmation();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true,
					Browser.textExists("Alert Preference(s) deleted."),
					"\"Alert Preference(s) deleted.\" exist on UI: ");
			Browser.selectFrame(CustomerUI.sTopFrame);

			Log.startTestCase("TestCase ID: 48.9 " + "TestCase Description: "
					+ "Customer User> Clicks the cancel button.");
			Setup_ManageMyAlerts.btnCancel().click();
			Browser.waitForReady();
			// Cancel on Manage My Alerts leads back to the Setup page, whose header is checked.
			AdministrationUI.verifyPageHeader(Setup.sPageHeader);

			Log.startTestCase("TestCase ID: 48.10 "
					+ "TestCase Description: "
					+ "Customer User>configures the contact point.");
			Setup.lnkManageMyAlerts().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Setup_ManageMyAlerts.sPageHeader);
			Setup_ManageMyAlerts.lnkConfigContactPoints().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Setup_ConfigureMyContactPoints.sPageHeader);

			Log.startTestCase("TestCase ID: 48.11 "
					+ "TestCase Description: " + "Audit Events generated for above");
			Setup.open();
			Setup.lnkAuditActivitiesForCheckServices().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Setup_ViewAuditReport.sPageHeader);
			// The audit report is filtered by the created user, service Alerts and event Add
			// Alert. The result is checked only by its page header and then captured as a
			// screenshot.
			Setup_ViewAuditReport.tfCustomerUserID().setText(
					hmCustDetails.get("User ID"));
			Setup_ViewAuditReport.tfService().setText("Alerts");
			Setup_ViewAuditReport.tfEventName().setText("Add Alert");
			Setup_ViewAuditReport.btnViewAuditReport().click();
			Browser.waitForReady();
			AdministrationUI
					.verifyPageHeader(Audit_AuditSummaryReport.sPHAuditSummaryRpt);
			Log.logScreenCapture("Alert audit report");

			Log.startTestCase("TestCase ID: 48.12 "
					+ "TestCase Description: " + "Help Link works-menu and on screen");
			Setup.open();
			Setup.lnkManageMyAlerts().click();
			Browser.waitForReady();
			Setup_ManageMyAlerts.btnAddNewAlert().click();
			Browser.waitForReady();
			CustomerUI.lnkHelp().click();
			Browser.waitForReady();
			// Help opens in a window titled Help. It is closed before switching back to the
			// Welcome window, so the following cases run in the main window again.
			Browser.selectWindow("Help");
			Browser.waitForReady();
			Log.altVerifyFatal(true, Browser.textExists("Using Alerts"),
					"Help Screen loaded: ");
			Log.logScreenCapture("Using Alerts");
			Browser.close();
			Browser.selectWindow("Welcome");

			Log.startTestCase("TestCase ID: 48.13 "
					+ "TestCase Description: " + "Add An Alert Verify functionality of screen");
			Setup.open();
			Setup.lnkAddAlert().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Setup_AddaNewAlert.sPageHeader);

			Log.startTestCase("TestCase ID: 48.14 "
					+ "TestCase Description: " + "Verify buttons work as expected");
			// Enabled and disabled are told apart by the class attribute of the Save Alert Info
			// button. It is expected to be "disabled" before an alert type is picked and empty
			// after.
			Log.altVerify(true, Setup_AddaNewAlert.btnSaveAlertInfo()
					.getAttribute("class").equals("disabled"),
					"Save Alert Info button is disable mode");
			Setup_AddaNewAlert.lstAlertType().select(
					"ACH Batch Release Requested - Daily Summary");
			Browser.waitForReady();
			Log.altVerify(true, Setup_AddaNewAlert.btnSaveAlertInfo()
					.getAttribute("class").equals(""),
					"Save Alert Info button is enable mode");

			Log.startTestCase("TestCase ID: 48.15 "
					+ "TestCase Description: " + "Verify save alert info button works as expected");
			sAlertName = "Alert"
					+ DateTime.genDateBasedRandVal().substring(8, 10);
			Setup_AddaNewAlert.tfAlertName().setText(sAlertName);
			if (!Setup_AddaNewAlert.chkInternetEmail().ischecked())
				Setup_AddaNewAlert.chkInternetEmail().click();
			Browser.waitForReady();
			Setup_AddaNewAlert.chkEmail().click();
			Setup_AddaNewAlert.btnSaveAlertInfo().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true,
					Browser.textExists("Alert Preference(s) saved."),
					"Alert Preference(s) saved exists: ");
			Browser.selectFrame(CustomerUI.sTopFrame);
			AdministrationUI.verifyPageHeader(Setup_ManageMyAlerts.sPageHeader);

			Log.startTestCase("TestCase ID: 48.16 "
					+ "TestCase Description: " + "Verify save and add another button");
			Setup.open();
			Setup.lnkAddAlert().click();
			Browser.waitForReady();
			Setup_AddaNewAlert.lstAlertType().select(
					"ACH Batch Release Requested - Daily Summary");
			Browser.waitForReady();
			sAlertName = "Alert"
					+ DateTime.genDateBasedRandVal().substring(8, 10);
			Setup_AddaNewAlert.tfAlertName().setText(sAlertName);
			if (!Setup_AddaNewAlert.chkInternetEmail().ischecked())
				Setup_AddaNewAlert.chkInternetEmail().click();
			Browser.waitForReady();
			Setup_AddaNewAlert.chkEmail().click();
			Setup_AddaNewAlert.btnSaveAddAnother().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Setup_AddaNewAlert.sPageHeader);
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true,
					Browser.textExists("Alert Preference(s) saved."),
					"Alert Preference(s) saved exists: ");
			Browser.selectFrame(CustomerUI.sTopFrame);
			// Returns to Manage My Alerts before the audit case reopens Setup.
			Setup_AddaNewAlert.lnkManageMyAlerts().click();
			Browser.waitForReady();

			Log.startTestCase("TestCase ID: 48.17 "
					+ "TestCase Description: " + "Customer user>audits the alert options.");
			Setup.open();
			Setup.lnkAuditActivitiesForCheckServices().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Setup_ViewAuditReport.sPageHeader);
			Setup_ViewAuditReport.tfCustomerUserID().setText(
					hmCustDetails.get("User ID"));
			Setup_ViewAuditReport.tfService().setText("Alerts");
			Setup_ViewAuditReport.tfEventName().setText("Add Alert");
			Setup_ViewAuditReport.btnViewAuditReport().click();
			Browser.waitForReady();
			AdministrationUI
					.verifyPageHeader(Audit_AuditSummaryReport.sPHAuditSummaryRpt);
			Log.logScreenCapture("Alert audit report");

			Log.startTestCase("TestCase ID: 48.18 "
					+ "TestCase Description: " + "Help Link works-menu and on screen");
			Setup.open();
			Setup.lnkAddAlert().click();
			Browser.waitForReady();
			CustomerUI.lnkHelp().click();
			Browser.waitForReady();
			Browser.selectWindow("Help");
			Browser.waitForReady();
			Log.altVerifyFatal(true, Browser.textExists("Using Alerts"),
					"Help Screen loaded: ");
			Log.logScreenCapture("Using Alerts");
			Browser.close();
			Browser.selectWindow("Welcome");
		} catch (Exception e) {
			// Any exception ends the remaining cases. The finally block still logs out, so the
			// session is closed whether or not the cases finish.
			Log.errorHandler(e.getMessage());
		} finally {
			CustomerUI.logoutFromCustomerSide();
		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs after each test whether or not it passed, and closes the log that setUp
		// initialized.
		Log.terminate();
	}
}
