/*
 * Drives a browser through an end-to-end check of secure messaging for an FI administrator. As the
 * administrator it adds and deletes a message type, edits the disclaimer footer and checks
 * collapse and calendar controls. It then creates a customer and a customer user, logs in as that
 * user to send a message, and returns as the administrator to search for it. Two shorter phases
 * then open an audit report and the audit help window. Static fields carry the generated customer
 * ID and user details from the admin phase into the customer phase. Each phase catches and logs
 * its own exceptions and logs out in finally, so a failure in one phase does not stop the later
 * ones.
 */
package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Add_AddCustomer;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.common.SetupUser;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.fi.SecureMsg_AccessMsgOptions;
import eb.applibs.e2e.cs.fi.SecureMsg_AddMsgType;
import eb.applibs.e2e.cs.fi.SecureMsg_CustomerMsg;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestFI_SecureMessaging {
	static final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	static final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	/**
	 * Reloaded from row "1" of the FI login sheet at the start of every admin phase. Its
	 * "Organization ID" entry is then replaced with the configured organization.
	 */
	static Map<String, String> hmFIDetails;
	/**
	 * Filled by createCustUser and later extended by the customer-side login. If createCustUser
	 * never ran, the put calls in the customer phase hit a null map. That NullPointerException is
	 * caught and logged by that phase.
	 */
	static Map<String, String> hmCustUserDtls;
	static String sAcctNumber;
	static String sCustID;
	static String sCustUserID;
	/**
	 * pswd is handed to the customer login as the new password. subject and msg are sent by the
	 * customer and then searched for on the admin side.
	 */
	String pswd = "testing";
	String subject = "test_mail";
	String msg = "Message Body";

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor = "Test Author";
		// Builds the test area path by turning the class name's dots into backslashes. For
		// example, eb.scripts.e2e.cs.fi.TestFI_SecureMessaging becomes the project path followed
		// by eb\scripts\e2e\cs\fi\TestFI_SecureMessaging.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities with FI user");
		// One browser session serves the whole test. Every phase loads its own login URL, so no
		// phase depends on the page another phase left open.
		Browser.start();
	}

	@Test
	public void testSecuredMessage() {
		// The order matters. verifySecureMsgOptions creates the customer user and sends the
		// message that its own final search looks for. The two audit methods log in on their own
		// and need nothing from it.
		verifySecureMsgOptions();
		viewAuditReport();
		auditHelp();
	}

	public void verifySecureMsgOptions() {
		try {
			// Appending a date-based random value makes each run's message type names unique. That
			// way the chkMsg lookup below finds only the type just added.
			String sMsgCustomers = "msgcustomers"
					+ DateTime.genDateBasedRandVal();
			String sMsgFI = "msgfi" + DateTime.genDateBasedRandVal();
			// Login to Master Administration Site
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			/*************** Login *****************/
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_FILOGIN_SHEETNAME, "1");
			// This overwrite happens before the column check, so "Organization ID" is always
			// present. Only a missing "User ID" or "Password" column can raise the exception.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			if (!hmFIDetails.containsKey("Organization ID")
					|| !hmFIDetails.containsKey("User ID")
					|| !hmFIDetails.containsKey("Password"))
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"),
					hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
			SecureMsg_CustomerMsg.open();
			// The inner try logs failures from the feature checks and the customer creation. The
			// outer finally still logs out of the administration site.
			try {
				/*********************************************************************************
				 * // opening Secure messaging option
				 ******************************************************************************/
				Log.startTestCase("Test Case ID :  27.1 Test Case Description: Secure Messaging");

				SecureMsg_AccessMsgOptions.open();
				Log.altVerify(true, SecureMsg_AccessMsgOptions.exists(),
						SecureMsg_AccessMsgOptions.sPageHeader + " loaded: ");
				/*********************************************************************************
				 * // Adding a new message type
				 ******************************************************************************/
				Log.startTestCase("Test Case ID :  27.3 Test Case Description: Click on Add Message Type button");
				SecureMsg_AccessMsgOptions.btnAddMsgType().click();
				Browser.waitForReady();
				Log.altVerifyFatal(true, SecureMsg_AddMsgType.exists(),
						SecureMsg_AddMsgType.sPageHeader + " loaded: ");
				/*********************************************************************************
				 * // Add Message Type
				 ******************************************************************************/
				Log.startTestCase("Test Case ID :  27.4 Test Case Description: Click on Save Changes to This Message button");
				SecureMsg_AddMsgType.tfMsgTypeCustomers().setText(sMsgCustomers);
				SecureMsg_AddMsgType.tfMsgTypeFIInbox().setText(sMsgFI);
				SecureMsg_AddMsgType.btnSaveChangestothisMsg().click();
				Browser.waitForReady();
				Log.altVerifyFatal(true, SecureMsg_AccessMsgOptions.exists(),
						SecureMsg_AccessMsgOptions.sPageHeader + " loaded: ");
				// The new row's checkbox is found by the FI inbox name (sMsgFI), not by the
				// customers' name. The delete step clicks the same checkbox.
				Log.altVerifyFatal(true, SecureMsg_AccessMsgOptions.chkMsg(
						sMsgFI).exists(),
						sMsgFI + " present on "
								+ SecureMsg_AccessMsgOptions.sPageHeader);

				// Deleting the new message type
				SecureMsg_AccessMsgOptions.chkMsg(sMsgFI).click();
				Log.altVerifyFatal(true, SecureMsg_AccessMsgOptions
						.btnDeleteMsgType().exists(),
						"Delete Message type button is enabled: ");
				SecureMsg_AccessMsgOptions.btnDeleteMsgType().click();
				// The confirmation dialog is accepted only if Selenium reports one. Without a
				// dialog the flow simply waits for the page.
				if (SeleniumCore.getBrowser().getSeleniumAPI()
						.isConfirmationPresent())
					Browser.getConfirmation();
				Browser.waitForReady();
				// The success banner is read from the main frame. The top frame is selected again
				// before the options page controls are used.
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(
						true,
						Browser.textExists("MessageType(s) successfully deleted for FI : "
								+ EBSetup.sOrganization_Id.toUpperCase()),
						"MessageType(s) successfully deleted for FI : "
								+ EBSetup.sOrganization_Id.toUpperCase()
								+ " exists: ");
				Browser.selectFrame(AdministrationUI.sTopFrame);
				/*********************************************************************************
				 * // Verifying Disclaimer Footer text field functionality
				 ******************************************************************************/
				Log.startTestCase("Test Case ID :  27.5 Test Case Description: Click on Save Message Options button");
				String sMsgBefore = SecureMsg_AccessMsgOptions
						.tfDisclaimerFooter().getText();
				// substring(5, 8) appends three characters of the generated value to the footer
				// text. It throws StringIndexOutOfBoundsException if that value is shorter than
				// eight characters.
				SecureMsg_AccessMsgOptions.tfDisclaimerFooter().typeKeys(
						DateTime.genDateBasedRandVal().substring(5, 8));
				// Saving the Message Options
				SecureMsg_AccessMsgOptions.btnSaveMsgOptions().click();
				Browser.waitForReady();
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(
						true,
						Browser.textExists("Message options successfully edited for FI : "
								+ EBSetup.sOrganization_Id.toUpperCase()),
						"Message options successfully edited for FI : "
								+ EBSetup.sOrganization_Id.toUpperCase()
								+ "exists on UI: ");
				Browser.selectFrame(AdministrationUI.sTopFrame);
				String sMsgAfter = SecureMsg_AccessMsgOptions
						.tfDisclaimerFooter().getText();
				// The save counts as working only when the footer text after saving differs from
				// the text read before typing.
				Log.altVerify(true, !sMsgBefore.equals(sMsgAfter),
						"User should be able to save the The Message entered: ");
				/*********************************************************************************
				 * // Cancel Button Verification
				 ******************************************************************************/
				Log.startTestCase("Test Case ID :  27.6 Test Case Description: Verify Cancel button");
				// fetching The Current Disclaimer Footer text before Editing
				sMsgBefore = SecureMsg_AccessMsgOptions.tfDisclaimerFooter()
						.getText();
				// Entering text without even pressing the save button
				SecureMsg_AccessMsgOptions.tfDisclaimerFooter().typeKeys(
						DateTime.genDateBasedRandVal().substring(5, 8));
				// Cancel is clicked with the typed characters unsaved. The check passes only if
				// the footer returns exactly to the text read beforehand.
				SecureMsg_AccessMsgOptions.btnCancel().click();
				Browser.waitForReady();
				sMsgAfter = SecureMsg_AccessMsgOptions.tfDisclaimerFooter()
						.getText();
				Log.altVerify(true, sMsgBefore.equals(sMsgAfter),
						"User should able to Reset the values: ");
				/*********************************************************************************
				 * // opening Secure Message option page
				 ******************************************************************************/
				Log.startTestCase("Test Case ID :  27.7 Test Case Description:open Secure Message option page");
				SecureMsg_CustomerMsg.open();
				Log.altVerify(true, SecureMsg_CustomerMsg.exists(),
						SecureMsg_CustomerMsg.sPageHeader + " loaded: ");
				/*********************************************************************************
				 * // Verification of Collapse/Expand button
				 ******************************************************************************/
				Log.startTestCase("Test Case ID :  27.8 Test Case Description: Verify Collapse button");
				// Checking for Visibility of UI elements before colapse
				if (SecureMsg_CustomerMsg.tfCustomerName().isVisible()) {
					// The toggle direction depends on the current state. If the customer name
					// field is visible, the click should hide it, and if it is hidden, the click
					// should show it. Either way the check is that visibility flipped.
					SecureMsg_CustomerMsg.btnCollapseExpand().click();
					Browser.waitForReady();
					Log.altVerify(true,
							!SecureMsg_CustomerMsg.tfCustomerName().isVisible(),
							"Collapse button working as expected: ");
				} else {
					SecureMsg_CustomerMsg.btnCollapseExpand().click();
					Browser.waitForReady();
					Log.altVerify(true,
							SecureMsg_CustomerMsg.tfCustomerName().isVisible(),
							"Expand button working as expected: ");
				}
				/*********************************************************************************
				 * // Verification of Calendar buttons
				 ******************************************************************************/
				Log.startTestCase("Test Caes ID: 27.9  Test Case Description: Check Calendar buttons");
				// The calendar buttons are tested only when the From button is visible. Otherwise
				// the toggle is clicked once more and no calendar check runs.
				if (SecureMsg_CustomerMsg.btnFromCalendar().isVisible()) {
					SecureMsg_CustomerMsg.btnFromCalendar().click();
					Browser.selectFrame(AdministrationUI.sMainFrame);
					// The word "Today" appearing in the main frame is taken as the sign that the
					// calendar popup opened.
					Log.altVerify(true, Browser.textExists("Today"),
							"From Calendar button is opened: ");
					Browser.selectFrame(AdministrationUI.sTopFrame);

					SecureMsg_CustomerMsg.btnToCalendar().click();
					Browser.selectFrame(AdministrationUI.sMainFrame);
					Log.altVerify(true, Browser.textExists("Today"),
							"To Calendar button is opened: ");
					Browser.selectFrame(AdministrationUI.sTopFrame);
				} else {
					SecureMsg_CustomerMsg.btnCollapseExpand().click();
					Browser.waitForReady();
				}
				// These run while still logged in as the FI administrator. The returned name
				// doubles as the customer ID and the organization the new user logs in under.
				sCustID = addCustomer();
				createCustUser(sCustID);
			} catch (Exception e) {
				Log.errorHandler(e.getMessage());
			}
		} catch (Exception ex) {
			Log.errorHandler(ex.getMessage());
		} finally {
			// Logout from Administration Site after performing operations
			AdministrationUI.logoutFromSystemSide();
		}
		// This is the customer-side phase. It depends on sCustID and hmCustUserDtls having been
		// set in the admin phase above.
		try {
			/*************************************************************************
			 * // Verification of search button // Login of customer
			 ************************************************************************/
			Log.startTestCase("Test Caes ID: 27.10  Test Case Description: Verify Search button works");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			// The map already holds the initial "Password" from createCustUser. Here the
			// organization is reset and "New Password" and "Confirm Password" are set to pswd
			// before loginToNewCustSide is called.
			hmCustUserDtls.put("Organization ID", sCustID);
			hmCustUserDtls.put("New Password", pswd);
			hmCustUserDtls.put("Confirm Password", pswd);
			CustomerLogin.loginToNewCustSide(hmCustUserDtls);

			Setup.lnkSetUp().click();
			Browser.waitForReady();

			Setup.lnkViewSecureMessages().click();
			Browser.waitForReady();
			Setup.btnCompose().click();
			Browser.waitForReady();
			// The subject field is set to an empty string first, then to the subject that the
			// admin search looks for later.
			Setup.tfsubject().setText("");
			Setup.tfsubject().setText(subject);
			Setup.tfMessage().setText(msg);
			Setup.btnSendMessage().click();
			Browser.waitForReady();

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		} finally {
			CustomerUI.logoutFromCustomerSide();
		}
		// This is the admin-side search phase. It logs in again with the same sheet row and
		// configured organization as the first phase.
		try {
			// Login to Master Administration Site
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			/*************** Login *****************/
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_FILOGIN_SHEETNAME, "1");
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			if (!hmFIDetails.containsKey("Organization ID")
					|| !hmFIDetails.containsKey("User ID")
					|| !hmFIDetails.containsKey("Password"))
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"),
					hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
			SecureMsg_CustomerMsg.open();

			SecureMsg_CustomerMsg.lnkSecureMessaging().click();
			Browser.waitForReady();
			Log.altVerify(true,
					Browser.textExists("Customer messages are shown below."),
					"Customer messages are shown below. exists: ");
			SecureMsg_CustomerMsg.tfSubject().setText(subject);
			SecureMsg_CustomerMsg.btnSearch().click();
			Browser.waitForReady();
			// "Results 1-" on the page is taken to mean at least one match. When no result
			// appears, only an info line is logged and the result-link checks are skipped.
			if (Browser.textExists("Results 1-")) {
				String searchResult = SecureMsg_CustomerMsg
						.lnkFirstSearchResult().getText();
				// The first result must contain the sent subject; a mismatch is logged as a failure.
				Log.altVerify(true, searchResult.contains(subject),
						"First search result contains subject " + subject + ": ");
				/*************************************************************************
				 * // Verification of search results
				 ************************************************************************/
				Log.startTestCase("Test Caes ID: 27.11  Test Case Description: Click on the search results hyperlink");
				SecureMsg_CustomerMsg.lnkFirstSearchResult().click();
				Browser.waitForReady();
				Log.altVerify(true, Browser.textExists("Message History:"),
						"Message History: exists: ");
			} else
				Log.logScriptInfo(" There are no search results for the given Subject ");

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());

		} finally {
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * Logs in as the FI administrator and searches customers with the pattern "a%". It then picks
	 * the first table row and submits it as the audit criterion. It relies on at least one
	 * customer matching the pattern.
	 */
	public void viewAuditReport() {
		try {
			Log.startTestCase("Test Case ID: 27.12 Description: Give Customer criteria and View Audit report accordingly ");
			// Login to Master Administration Site
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);

			/*************** Login *****************/
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_FILOGIN_SHEETNAME, "1");
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			if (!hmFIDetails.containsKey("Organization ID")
					|| !hmFIDetails.containsKey("User ID")
					|| !hmFIDetails.containsKey("Password"))
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"),
					hmFIDetails.get("User ID"), hmFIDetails.get("Password"));

			Audit_Criteria_ViewAuditReport.open();
			Audit_Criteria_ViewAuditReport.btnCustIDEllipse().click();
			Browser.waitForReady();
			//Entering the Customer Name
			Audit_Criteria_ViewAuditReport.tfCustomerName().setText("a%");
			Audit_Criteria_ViewAuditReport.btnSearchCustomer().click();
			Browser.waitForReady();
			//Seleting The First Customer
			Audit_Criteria_ViewAuditReport.chkFieldInTable(1).click();
			Audit_Criteria_ViewAuditReport.btnSubmit().click();
			Browser.waitForReady();
			// Only the report button click is performed here. Any exception up to this point is
			// logged, and logout runs in finally.
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		} finally {

			AdministrationUI.logoutFromSystemSide();

		}

	}

	/**
	 * Opens the audit criteria page and clicks its help link. It switches to the window titled
	 * "Help" to capture a screenshot, then closes it. It switches back to the "Welcome" window so
	 * the logout in finally acts on the main window.
	 */
	public void auditHelp() {
		try {
			Log.startTestCase("Test Case ID: 27.13 Description: Verify if Help Link Works on Audit Screen ");
			// Login to Master Administration Site
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			/*************** Login *****************/
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_FILOGIN_SHEETNAME, "1");
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			if (!hmFIDetails.containsKey("Organization ID")
					|| !hmFIDetails.containsKey("User ID")
					|| !hmFIDetails.containsKey("Password"))
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"),
					hmFIDetails.get("User ID"), hmFIDetails.get("Password"));

			Audit_Criteria_ViewAuditReport.open();
			Audit_Criteria_ViewAuditReport.lnkAuditHelp().click();
			Browser.waitForReady();
			Browser.selectWindow("Help");
			Log.logScreenCapture("Running an Audit Report");
			Browser.close();
			Browser.waitForReady();
			Browser.selectWindow("Welcome");

		} catch (Exception e) {
			// The caught exception's message is prefixed before logging. As in the other phases,
			// the exception does not propagate.
			Log.errorHandler("An exception occurred in verifyOpeningHelpPage(). Exception is "
					+ e.getMessage());
		} finally {
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * Creates a customer from the Edit FI area, using one generated string as both its name and
	 * its ID. It verifies the success banner in the main frame, restores the top frame and returns
	 * that string. A missing banner is reported through altVerifyFatal.
	 */
	public String addCustomer() throws Exception {

		Ent_FI_Edit_EditFI.open();
		Ent_FI_Edit_EditFI.exists();
		Ent_Customer_Add_AddCustomer.open();
		String sCustName = "cust" + DateTime.genDateBasedRandVal();
		Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sCustName);
		Ent_Customer_Add_AddCustomer.tfCustomerId().setText(sCustName);
		/********************* Add Customer Submit button **********************/
		AdministrationUI.btnSubmit().click();
		Browser.waitForReady();
		// The banner is read in the main frame. The top frame is restored afterwards so later page
		// objects resolve as the callers expect.
		Browser.selectFrame(AdministrationUI.sMainFrame);
		Log.altVerifyFatal(true,
				Browser.textExists("Customer " + sCustName + " successfully added"),
				"Text: Customer " + sCustName + " successfully added exists on page");
		Browser.selectFrame(AdministrationUI.sTopFrame);
		return sCustName;

	}

	/**
	 * Creates a customer user under sCustID with a generated user ID and the secure-messaging
	 * permission that the customer-side compose step uses. It grants all admin permissions
	 * afterwards.
	 */
	public void createCustUser(String sCustID) throws Exception {

		/********************* Test Data **********************/
		String sCustUser = "user" + DateTime.genDateBasedRandVal();
		String sFirstName = "fname";
		String sLastName = "lname";
		String sPwd = "testing123";
		String sConfPwd = "testing123";
		// This single permission text is passed as the user's permission list to
		// createNewCustomerUser.
		String[] sPersmissions = { "Can send and receive secure messages." };

		/*************************** Create user ************************/
		Ent_FI_Edit_EditFI.open();
		Ent_User_ManageUsers_SearchUser.open();
		// A fresh map is stored in the static field. The customer-side phase of
		// verifySecureMsgOptions logs in with these details, including this initial password.
		hmCustUserDtls = new HashMap<String, String>();
		hmCustUserDtls.put("Organization ID", sCustID);
		hmCustUserDtls.put("User ID", sCustUser);
		hmCustUserDtls.put("First Name", "fname");
		hmCustUserDtls.put("Last Name", "lname");
		hmCustUserDtls.put("Password", "testing123");
		hmCustUserDtls.put("Confirm Password", "testing123");
		/********************* Create Customer User **********************/
		SetupUser.createNewCustomerUser(hmCustUserDtls,
				Arrays.asList(sPersmissions));
		// Admin permissions are set after the user exists, with the single value "All".
		SetupUser.setAdminPermissions(Arrays.asList(new String[] { "All" }));

	}

	@After
	public void tearDown() throws Exception {

		// Runs after the test whatever its outcome. It finishes the log opened by Log.initialize
		// in setUp.
		Log.terminate();

	}

}
