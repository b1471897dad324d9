/*
 * Checks the customer user's contact point preferences in two separate logins. The first login
 * saves an email contact point, follows the link to Manage My Alerts and runs the audit report for
 * the add contact point event; the second opens the contact point help window. The test method
 * creates the customer from spreadsheet row 2 and stores the result in hmCustuserLogin, which both
 * verify methods read to log in. Each verify method loads the login URL itself and logs out in its
 * finally block, so the second does not depend on where the first stopped.
 */
package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.cust.Setup_ConfigureMyContactPoints;
import eb.applibs.e2e.cs.cust.Setup_ViewAuditReport;
import eb.applibs.e2e.cs.utility.CSCustomerUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestCust_Setup_UserPref_ContactPoints {
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	private Map<String, String> hmFIDetails, hmCustuserLogin;

	@Before
	public void setUp() throws Exception {
		// Follows the same setup order as the alerts script: log fields, Log.initialize,
		// properties, banner, then the browser.
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "This class consists of verifing the User Preferences Contact Points of the customer user";
		Log.gsScriptAuthor = "Robin Hale";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Customer user verifies the User Preferences Contact Points functionality");
		Browser.start();
	}

	@Test
	public void testMainMethodContactPoints() {
		try {
			// The spreadsheet's organization ID is replaced with the one from the loaded
			// properties before the customer is created.
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "2");
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			hmCustuserLogin = CSCustomerUtils.createCustomer(hmFIDetails);
			// verifyViewHelpContent still runs if verifyConfigureMyContactPoints hits an
			// exception, because that method catches its own. A failure in the lines above skips
			// both methods.
			verifyConfigureMyContactPoints();
			verifyViewHelpContent();
	
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in testMainMethodContactPoints() Exception is " + e.getMessage());
		}
	}

	/**
	 * Customer user verifies "User Preferences">"Configure My Contact Points"
	 */
	public void verifyConfigureMyContactPoints() {

		try {
			Log.startTestCase(" Test case  ID -  47.1 - Test Case description: - Customer User > Setup->Configure my  contact points hyperlink.");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));
			Setup.open();
			Setup.lnkConfigMyContactPoints().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader("Configure My Contact Points");

			Log.startTestCase(" Test case  ID -  47.2 - Test Case description: - Customer User > Setup->Configure my contact points> Enter the email Address > Save my contact point");
			Setup_ConfigureMyContactPoints.tfEmailAddress().setText("qa.user@inbox.example");
			Setup_ConfigureMyContactPoints.btnSaveContactPoints().click();
			Browser.waitForReady();
			// The save message is read inside the main frame, then focus goes back to the top
			// frame for the next link click.
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Contact Point(s) saved."), " Contact Point(s) saved. message is displayed");
			Browser.selectFrame(CustomerUI.sTopFrame);

			Log.startTestCase(" Test case  ID -  47.7 - Test Case description: - Customer user > Setup->Configure my contact point > " + '"' + "Manage My alerts" + '"');
			Setup_ConfigureMyContactPoints.lnkManageMyAlerts().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader("Manage My Alerts");

			Log.startTestCase(" Test case  ID -  47.8 - Test Case description: - Customer user > Setup->Audit events for positive pay,stop payments,transfers");
			Setup.open();
			Setup.lnkAuditActivitiesForCheckServices().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader("View Audit Report");

			Log.startTestCase(" Test case  ID -  47.9 - Test Case description: - Customer user > Setup->Audit events for positive pay,stop payments,transfers > Select the customer ID> Select the Service and Event as \"Authentication\" and \" Add contact Point\" > View Audit report");
			// The report is filtered by the created user, service Authentication and event Add
			// contact Point. Only the summary page header is checked.
			Setup_ViewAuditReport.tfCustomerUserID().setText(hmCustuserLogin.get("User ID"));
			Setup_ViewAuditReport.tfService().setText("Authentication");
			Setup_ViewAuditReport.tfEventName().setText("Add contact Point");
			Setup_ViewAuditReport.btnViewAuditReport().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader("Audit Summary Report");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyConfigureMyContactPoints() Exception is " + e.getMessage());
		} finally {
			CustomerUI.logoutFromCustomerSide();
		}
	}

	/**
	 * Customer user opens "Configure My Contact Points" and checks the help
	 * content
	 */
	public void verifyViewHelpContent() {

		try {
			Log.startTestCase(" Test case  ID -  47.10 - Test Case description: - Customer user >Setup->Configure my contact point hyperlink > Click on help");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));
			Setup.open();
			Setup.lnkConfigMyContactPoints().click();
			Browser.waitForReady();
			CustomerUI.lnkHelp().click();
			Browser.waitForReady();
			Browser.selectWindow("Help");
			// The screen is captured before the text check, so a capture is taken even if the
			// check fails.
			Log.logScreenCapture("Configuring Your Contact Points");
			Log.altVerifyFatal(true, Browser.textExists("Configuring Your Contact Points"), "Verify the Configuring Your Contact Points exists or not");
			// The help window is closed and focus returned to the Welcome window before the logout
			// in the finally block.
			Browser.close();
			Browser.waitForReady();
			Browser.selectWindow("Welcome");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyViewHelpContent() Exception is " + e.getMessage());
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
