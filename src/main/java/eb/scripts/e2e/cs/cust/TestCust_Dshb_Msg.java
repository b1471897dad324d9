/*
 * Drives one end-to-end browser test of a banking site's customer dashboard. It uses the system
 * side to create customers, accounts and an import format, and the customer side to check login
 * screens, dashboard widgets and System Notices. The instance fields carry state from step to
 * step: credentials maps read from the test-data workbook or returned when a user is created,
 * generated IDs, the format name, and bFlag, which gates the follow-on steps. The test method
 * fixes the call order, because later steps read map keys and IDs that earlier steps write, and
 * most steps end by logging out in a finally block.
 */
package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.Admin_Ent_EditCust;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.CSConstants;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Add_AddCustomer;
import eb.applibs.e2e.cs.common.Ent_Customer_Edit_SearchCustomer;
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.cust.Cust_Home;
import eb.applibs.e2e.cs.cust.Cust_Home_ViewAllActivity;
import eb.applibs.e2e.cs.cust.Cust_Home_ViewImpRpt;
import eb.applibs.e2e.cs.cust.Home_ComposeMsgGeneralQuestion;
import eb.applibs.e2e.cs.cust.Home_DashboardPreferences;
import eb.applibs.e2e.cs.cust.PosPay_Impt_RunImpt_ImptAnIssueFile;
import eb.applibs.e2e.cs.cust.StopsAndInquiries_AcctActivityDownload;
import eb.applibs.e2e.cs.cust.StopsAndInquiries_AllActivity;
import eb.applibs.e2e.cs.cust.StopsAndInquiries_StopPmts_SingleStop;
import eb.applibs.e2e.cs.cust.Transfers_MakeTransfers;
import eb.applibs.e2e.cs.utility.CSUtils;
import eb.applibs.e2e.utility.FileDialogue;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit runs setUp, then testVerifyWidgetsFunctionality, then tearDown on a fresh instance, so the
 * generated field values below are new for each run.
 */
public class TestCust_Dshb_Msg {
	
	/**
	 * Workbook name and sheet names passed to Excel.getXlsRowDataAsMap; each lookup here reads a
	 * single row keyed by its row number as a string.
	 */
	private final String sTESTDATA_FILENAME			   = "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_FILOGIN_SHEETNAME   = "FI User Login";
	private final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	private final String sTESTDATA_ACCOUNT_SHEETNAME   = "Account";
	
	/**
	 * Each map is one spreadsheet row or one created user keyed by column header, e.g.
	 * "Organization ID", "User ID", "Password". hmCustDetails is overwritten several times, so its
	 * content depends on which step ran last.
	 */
	private Map<String, String> hmFIDetails;
	private Map<String, String> hmCustDetails;
	private Map<String, String> hmBusCustDetails;
	private Map<String, String> hmAcctDetails;
	private Map<String, String> hmAcctDetails2;
	
	/**
	 * Shared success flag: createCustomerUser sets it only when the account is added, and
	 * createBusinessUser resets it to false and sets it only after the user is created. The test
	 * method reads it to decide whether the follow-on login checks run.
	 */
	boolean bFlag = false;

	private String sCustID;
	/**
	 * Built when the instance is constructed, so every run adds an account number with a new
	 * date-based suffix and does not collide with earlier runs.
	 */
	private String sAcctNumber = "Acct" + DateTime.genDateBasedRandVal();
	private String sBusinessCustID;
	private String sFormatname;
	
	/**
	 * Sets the Log script fields before Log.initialize and loads the EB properties before starting
	 * the browser, because later steps read EBSetup.sOrganization_Id and the login URLs.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "Verify the widgets in Dashboard page" ;
		Log.gsScriptAuthor = "Avery Quill";
		
		// Turns the class name into a relative folder path, e.g.
		// eb.scripts.e2e.cs.cust.TestCust_Dshb_Msg becomes
		// eb\scripts\e2e\cs\cust\TestCust_Dshb_Msg under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the widgets in Dashboard page");
        Browser.start();
    }

	/**
	 * The order is required: verifyFirstLogin adds the "New Password" entries that verifyLoginPage
	 * and verifyWelcomeScreen read, and verifyPPFormats reuses the workbook rows it reloads
	 * itself.
	 */
	@Test
	public void testVerifyWidgetsFunctionality() {
		
		// When creation fails, only the error is logged, and the test goes on to the business-user
		// steps.
		createCustomerUser();
		if (bFlag) {
			verifyFirstLogin();
			verifyLoginPage();
		} else 
			Log.errorHandler("The Script execution is stopped because the exception occured in customer creation");
		
		// createBusinessUser clears bFlag first, so the customer result has no effect on this
		// check.
		createBusinessUser();
		if(bFlag) {
			loginwithBusinessUser();
			verifyWelcomeScreen();
		} else 
			Log.errorHandler("The Script execution is stopped because the exception occured in customer creation");

		// These two steps run whatever bFlag holds, because both log in with spreadsheet
		// credentials rather than the users created above.
		verifyWelcomeWidgets();
		verifyPPFormats();
		
	}
	
	/**
	 * Creates a retail customer, its user and one account on the system side. bFlag becomes true
	 * only when CustomerUI.addAccount returns true, and any exception leaves it false.
	 */
	public void createCustomerUser() {
		
		try {	
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			// Row "2" of the FI login sheet supplies the system-side user ID and password.
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "2");
			// The organization comes from the loaded EB properties, not the sheet.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			// Because the put above always adds "Organization ID", only a missing "User ID" or
			// "Password" column can make this throw.
			if (!hmFIDetails.containsKey("Organization ID") || !hmFIDetails.containsKey("User ID")
					|| !hmFIDetails.containsKey("Password"))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			
			SystemLogin.loginToSystemSide(
					hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
			// The generated customer ID is passed to createCustUser and addAccount so that the
			// user and the account attach to the same customer.
			sCustID = CustomerUI.addCustomer();
            hmCustDetails = CustomerUI.createCustUser(sCustID);
            
			if(CustomerUI.addAccount(sCustID, sAcctNumber))
				bFlag = true;
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		} finally {
			// Runs even after a failure, so the next step always starts from a logged-out system
			// side.
			AdministrationUI.logoutFromSystemSide();
		}
		
	}

	/**
	 * Test cases 35.5 and 35.7: a first login by a new customer user must show the change-password
	 * screen, and Cancel must return to the login screen without changing the password.
	 */
	public void verifyFirstLogin(){

		try {
			// Stores the new password in the map so that verifyLoginPage and verifyWelcomeScreen
			// can complete and later reuse the change.
			hmCustDetails.put("New Password", "testing");
			hmCustDetails.put("Confirm Password", "testing");
			
	        Log.startTestCase("TestCase ID: 35.5 "
	        		+ "TestCase Description: First Login-Prompt for Security question"
	        		+ " Note:For this user should have a new customer user and should not be logged in even once");
	        
			//Login to Customer side as a new user
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);	
			
			// trim() removes stray spaces from the values before they are typed into the fields.
			CustomerLogin.tfOrganizationId().setText(hmCustDetails.get("Organization ID").trim());
			CustomerLogin.tfUserId().setText(hmCustDetails.get("User ID").trim());
			CustomerLogin.tfPassword().setText(hmCustDetails.get("Password").trim());
			CustomerLogin.btLogin().click();	
			
			// Seeing the confirm-password field shows that the change-password screen loaded; the
			// steps below depend on that screen.
			Log.altVerifyFatal(true, CustomerLogin.tfConfirmPassword().waitForExistence(Log.giAutomationLongTO),
					"User should be taken to the change password screen");
			
	        Log.startTestCase("TestCase ID: 35.7 "
	        		+ "TestCase Description: Customeruser>resets the entered password details when trying to  login for the first time.");
	        
			CustomerLogin.tfPassword().setText(hmCustDetails.get("Password").trim());
			CustomerLogin.tfNewPassword().setText(hmCustDetails.get("New Password").trim());
			CustomerLogin.tfConfirmPassword().setText(hmCustDetails.get("Confirm Password").trim());
			// Cancel is clicked on purpose, so the password stays at its original value and
			// verifyLoginPage must log in with "Password" again.
			CustomerLogin.btCancel().click();
			Browser.waitForReady();
			
			Log.altVerify(true, CustomerLogin.btLogin().waitForExistence(Log.giAutomationLongTO),
					"User should be reverted back to the Login screen");

		} catch(Exception e) {
			Log.errorHandler(e.getMessage());
			
		} 
	}

	/**
	 * Test cases 35.6, 35.8 and 35.9: log in with the original password, set the new one, answer
	 * the security-question form and reach the customer page.
	 */
	public void verifyLoginPage() {

		try {

	        Log.startTestCase("TestCase ID: 35.6 "
	        		+ "TestCase Description: Customeruser>enters the new password and when he logs in for the first time.");
	        
			// Starts again from the login URL because verifyFirstLogin left the user on the login
			// screen after the cancel.
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.tfOrganizationId().setText(hmCustDetails.get("Organization ID").trim());
			CustomerLogin.tfUserId().setText(hmCustDetails.get("User ID").trim());
			CustomerLogin.tfPassword().setText(hmCustDetails.get("Password").trim());
			CustomerLogin.btLogin().click();
			
			Log.altVerifyFatal(true, CustomerLogin.tfConfirmPassword().waitForExistence(Log.giAutomationLongTO),
					"User should be taken to the change password screen");
			// This time the form is submitted with Login rather than Cancel, so the new password
			// stored in the map takes effect.
			CustomerLogin.tfPassword().setText(hmCustDetails.get("Password").trim());
			CustomerLogin.tfNewPassword().setText(hmCustDetails.get("New Password").trim());
			CustomerLogin.tfConfirmPassword().setText(hmCustDetails.get("Confirm Password").trim());
			CustomerLogin.btLogin().click();
			Browser.waitForReady();

			// A security-question list appearing after the password change is the expected next
			// screen on a first login.
			Log.altVerify(true, CustomerLogin.lstSecurityQuestion().waitForExistence(Log.giAutomationLongTO),
					"User should be taken to the security question");

	        Log.startTestCase("TestCase ID: 35.8 "
	        		+ "TestCase Description: Customer user>Enters the security question in the change password screen.");
	        
			// Fixed question and matching answers; the question text must match an option in the
			// list exactly for select to work.
			CustomerLogin.lstSecurityQuestion().select("What is the name of your first pet?");
			CustomerLogin.tfSecurityAnswer().setText("tomy");
			CustomerLogin.tfConfirmSecurityAnswer().setText("tomy");
			CustomerLogin.tfPrimaryEmail().setText("auto@mail.example");

	        Log.startTestCase("TestCase ID: 35.9 "
	        		+ "TestCase Description: Customer User navigates to Customer page");
	        
			// The same Login button submits the security details.
			CustomerLogin.btLogin().click();
			Browser.waitForReady();

			Log.altVerify(true, CustomerUI.lnkLogoff().waitForExistence(Log.giAutomationLongTO),
					"User should enter the customer page");

		} catch(Exception e) {
			Log.errorHandler(e.getMessage());
			
		} finally {
			// Waits for the page to settle before logging out, including after an exception.
			Browser.waitForReady();
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * Test case 36.1: adds a "Small Business" customer through the Add Customer form and creates a
	 * user for it, storing the returned credentials in hmBusCustDetails.
	 */
	public void createBusinessUser() {

		// Resetting first means a true value from createCustomerUser cannot hide a failure here.
		bFlag = false;
		try {
			Log.startTestCase("TestCase ID: 36.1 "
					+ "TestCase Description: Business user > verify work as expected");
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "2");
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			if (!hmFIDetails.containsKey("Organization ID") || !hmFIDetails.containsKey("User ID")
					|| !hmFIDetails.containsKey("Password"))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			
			SystemLogin.loginToSystemSide(
					hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
			
			Ent_Customer_Add_AddCustomer.open();
			
			// The same generated value serves as both customer name and customer ID, so the
			// success message can be matched with it.
			sBusinessCustID  = "cust" + DateTime.genDateBasedRandVal();
			Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sBusinessCustID);
			Ent_Customer_Add_AddCustomer.tfCustomerId().setText(sBusinessCustID);
			Ent_Customer_Add_AddCustomer.lstCustTypes().select("Small Business");
			AdministrationUI.btnSubmit().click();
			Browser.waitForReady();
			
			// The confirmation text is in the main frame, so it is checked there before switching
			// back to the top frame for the next action.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerifyFatal(true, Browser.textExists("Customer " +  sBusinessCustID + " successfully added"),
						"Text: Customer " + sBusinessCustID + " successfully added exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
            // bFlag is set only after this returns without an exception.
            hmBusCustDetails = CustomerUI.createCustUser(sBusinessCustID);
			bFlag = true;
			
		} catch (Exception e) {
			Log.errorHandler("The exception occured while creating the business user" + e.getMessage());
		} finally {
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * Logs in once as the new business user, passing the map with the new password added so that
	 * loginToNewCustSide can complete the first-login password change.
	 */
	public void loginwithBusinessUser() {

		try {
			// The same new password is used as for the retail user.
			hmBusCustDetails.put("New Password", "testing");
			hmBusCustDetails.put("Confirm Password", "testing");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToNewCustSide(hmBusCustDetails);
			
			Log.logScriptInfo("Business user login is successful");
			
		} catch (Exception e) {
			Log.errorHandler("The exception occured while logging with business user: "
					+ e.getMessage());
		} finally {
			CustomerUI.logoutFromCustomerSide();
		}
	}

	/**
	 * Test cases 36.2 and 36.3: checks the Forgot Password link, then switches the dashboard to
	 * layout B and confirms that the choice is saved.
	 */
	public void verifyBusinessUser() {

		try {
			Log.startTestCase("TestCase ID: 36.2 "
					+ "TestCase Description: Customer User navigates to Customer page > Verify forgot password");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Log.altVerify(true, CustomerLogin.lnkForgotPassword().exists(),
					"User should see the Forgot Password hyperlink: ");
			
			Log.startTestCase("TestCase ID: 36.3 "
					+ "TestCase Description: Customer User navigates to Customer page > Verify layout");

			// Uses "New Password", so verifyFirstLogin must have run on hmCustDetails first.
			CustomerLogin.loginToCustomerSide(hmCustDetails.get("Organization ID"),
					hmCustDetails.get("User ID"), hmCustDetails.get("New Password"));

			Cust_Home.lnkDshbPreferences().click();
			Log.altVerifyFatal(true, Home_DashboardPreferences.lnkChangeDshbLayout().waitForExistence(Log.giAutomationLongTO),
					"Change Dash board link exists on Dashboard preference page: ");

			// The layout radio buttons appear only after the change-layout link is clicked, so the
			// link is clicked only when layout A is not already shown.
			if (!Home_DashboardPreferences.rbLayoutA().exists()) {
			Home_DashboardPreferences.lnkChangeDshbLayout().click(); 
				Browser.waitForReady();
			}

			// Selects B and saves; the check that follows matches the "Changes have been saved."
			// text.
			Home_DashboardPreferences.rbLayoutB().click();
			Home_DashboardPreferences.btnSaveDshbLayout().click();
			Browser.waitForReady();
			Log.altVerify(true, Browser.textExists("Changes have been saved."),
					"Dashboard layout changed to B: ");

			Home_DashboardPreferences.lnkDashboard().click(); // Verify Layout
			Browser.waitForReady();
			Log.logScreenCapture("Verify Layout");

			Cust_Home.lnkDshbPreferences().click(); 
			Browser.waitForReady();

			// Reopens the preferences page and shows the radio buttons again in the same way, so
			// the saved value can be read back.
			if (!Home_DashboardPreferences.rbLayoutA().exists()) {
				Home_DashboardPreferences.lnkChangeDshbLayout().click();
				Browser.waitForReady();
			}
		
			// Reads the radio button's value through its locator and accepts "on" in any case as
			// selected.
			Log.altVerify(true,Home_DashboardPreferences.rbLayoutB().getValue(Home_DashboardPreferences.rbLayoutB().sLocator).equalsIgnoreCase("on"),
					"Layout B radio button is selected: ");

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		} finally {
			CustomerUI.logoutFromCustomerSide();
		}
	}

	/**
	 * Test cases 36.4 and 36.5: after login, checks the last-login text and the Bank Message
	 * widget, and expands that widget when needed.
	 */
	public void verifyWelcomeScreen() {

		try {
			Log.startTestCase("TestCase ID: 36.4 "
					+ "TestCase Description: Verify customer user last login time");

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			// Logs in with the created retail user's new password, which verifyFirstLogin stored.
			CustomerLogin.loginToCustomerSide(hmCustDetails.get("Organization ID"),
					hmCustDetails.get("User ID"), hmCustDetails.get("New Password"));
			Log.altVerify(true, Cust_Home.stLastLogin().exists(),
					"Last login observed: ");
			Log.logScreenCapture("Verify Last Login position");

			Log.startTestCase("TestCase ID: 36.5 "
					+ "TestCase Description: Customer user navigates to dashboard > check bank messages");

			Log.altVerify(true, Cust_Home.lnkBankMessage().exists(),
					"Bank Message widget appears:");

			// Clicks the Bank Message toggle only when its class attribute lacks "close", so a
			// second run does not toggle it back.
			if (!(Cust_Home.lnkBankMsgToggle().getAttribute("class").contains("close"))) {
				Cust_Home.lnkBankMsgToggle().click();
				Browser.waitForReady();
			}
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		} finally {
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * Test cases 36.6 and 36.7: logs in as the spreadsheet customer and checks the System Notices
	 * widget, the Compose button, the new-message count and the compose page.
	 */
	public void verifyWelcomeWidgets() {

		try {
			Log.startTestCase("TestCase ID: 36.6 "
					+ "TestCase Description: Customer user navigates to dashboard > check system notices");

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			// Replaces the created user's details with row "2" of the Customer Login sheet; from
			// here on hmCustDetails holds spreadsheet credentials, and login uses "Password", not
			// "New Password".
			hmCustDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "2");
	
			CustomerLogin.loginToCustomerSide(hmCustDetails.get("Organization ID"),hmCustDetails.get("User ID"),
					 hmCustDetails.get("Password"));

			Log.altVerifyFatal(true, Cust_Home.lnkSystemNotices().exists(), "System Notices widget exists: ");
			// The notice widget counts as expanded when its toggle's class contains "closeEl".
			Log.altVerify(true, Cust_Home.lnkSysNoticeToggle().getAttribute("class").contains("closeEl"), "System Notices widget window expanded: ");
			Log.logScreenCapture("System notice widget appears below Bank Messages");

			Log.startTestCase("TestCase ID: 36.7 "
					+ "TestCase Description: Customer user navigates to dashboard > click on messages > click compose button");
			
			Log.altVerifyFatal(true, Cust_Home.btnCompose().exists(), "Compose Button exists: ");
			Log.altVerify(true, Cust_Home.stNewMsg().exists(), "New message count displayed: ");
			Cust_Home.btnCompose().click();
			Browser.waitForReady();
			Log.altVerify(true, Home_ComposeMsgGeneralQuestion.exists(), Home_ComposeMsgGeneralQuestion.sPageHeader + " exists: ");
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		} finally {
			CustomerUI.logoutFromCustomerSide();
		}
	}

	/**
	 * Two phases. The first, on the system side, creates a delimited Issue import format, and
	 * bPPFlag records whether it succeeded. The second runs only in that case: it imports an issue
	 * file with that format as the customer, then checks the notices for the import, the account
	 * export, the transfer approval and the stop-payment approval.
	 */
	public void verifyPPFormats() {
		boolean bPPFlag = false;
		// Date-based suffix so the format name is new on each run; the second phase selects the
		// format by this exact name.
		sFormatname = "tf_delimited_any".concat(DateTime.genDateBasedRandVal());
		// Field-order positions typed into the format, so column 1 is the ABA number, 2 the
		// account number, 3 the serial number, 4 the issue amount and 5 the issue date.
		String[] sArrValues = { "1", "2", "3", "4", "5", "6", "7" };
		
		try {
			
			Log.startTestCase("TestCase ID: 36.11 "
					+ "TestCase Description: Customer user navigates to positive pay >import positive pay issues> click dashboard > system notices");

			// Loads the FI login row again, because setApproveStopPayments in the second phase
			// reads hmFIDetails.
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "2");
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			if (!hmFIDetails.containsKey("Organization ID") || !hmFIDetails.containsKey("User ID")
					|| !hmFIDetails.containsKey("Password"))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
			
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");
			
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();
			Browser.waitForReady();
			
			// The field-order inputs are in the main frame, while the Submit button is reached
			// from the top frame.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfABANumberFieldOrder().setText(sArrValues[0]);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfAccountNumberFieldOrder().setText(sArrValues[1]);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfSerialNumberFieldOrder().setText(sArrValues[2]);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfIssueAmountFieldOrder().setText(sArrValues[3]);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfIssueDateFieldOrder().setText(sArrValues[4]);
			// Switching back before clicking Submit is required, or the button lookup runs in the
			// wrong frame.
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			// Success is checked by looking for the text stored as the success element's locator
			// inside the main frame.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnSubmit().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stFormatAddSuccessful().sLocator),
							"Format added successfully.");
			
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			bPPFlag = true;
		
		} catch (Exception e) {
			Log.errorHandler("An exception occured while creating the format: " + e.getMessage());
		
		} finally {
			AdministrationUI.logoutFromSystemSide();
		}

		// bPPFlag stays false on any exception before the end of the try block, so the import
		// steps are skipped and only an error is logged.
		if (bPPFlag == true) {
			try {
				//reading from excel
				hmCustDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "2");
				// Row "2" of the Account sheet supplies "Bank ID" and "Account No" for the import
				// file line.
				hmAcctDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "2");
				// Turns on "Approve Stop Payments" for this customer before the customer logs in,
				// so the stop placed in 36.20 needs approval. The call logs in and out on the
				// system side itself.
				setApproveStopPayments(true);
					
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				CustomerLogin.loginToCustomerSide(hmCustDetails.get("Organization ID"), hmCustDetails.get("User ID"), hmCustDetails.get("Password"));
				
				PosPay_Impt_RunImpt_ImptAnIssueFile.open();
				
				// Selects the format created in the first phase by its generated name.
				PosPay_Impt_RunImpt_ImptAnIssueFile.lstFormatName().select(sFormatname);
				PosPay_Impt_RunImpt_ImptAnIssueFile.tfFileName().focus();
				// Writes one comma-separated line whose positions match field orders 1 to 5: the
				// last nine characters of Bank ID, Account No, 145, 23.0 and today's date as
				// MMddyyyy. For example, a ten-character Bank ID gives substring(1, 10). A Bank ID
				// shorter than nine characters throws here, and the catch below handles it.
				CSUtils.createFile("pospay.txt", CSConstants.FILE_PATH_FOR_POSPAY, 
			     hmAcctDetails.get("Bank ID").substring(hmAcctDetails.get("Bank ID").length() - 9, hmAcctDetails.get("Bank ID").length())
							   + "," + hmAcctDetails.get("Account No") + ","
							   + "145,23.0," + DateTime.getCurrentDate("MM/dd/yyyy").replace("/", ""));
				Log.logScriptInfo("txt file is created...");
				// Puts the focus on the file-name field above before this call, and passes the
				// same folder and file name that createFile used, joined with a backslash.
				FileDialogue.handlingFileUploadDialog(CSConstants.FILE_PATH_FOR_POSPAY + "\\" + "pospay.txt");

				PosPay_Impt_RunImpt_ImptAnIssueFile.btnSubmit().click();
				Browser.waitForReady();
				
				Cust_Home.open();
				Log.altVerify(true, Cust_Home.lnkSysNoticeImportFile("pospay.txt").exists(), "import file pospay.txtlink exists: ");
				
				Log.startTestCase("TestCase ID: 36.12 "
						+ "TestCase Description: Customer user drills down on system notice message after importing issues or voids");
				Cust_Home.lnkSysNoticeImportFile("pospay.txt").click();
				Browser.waitForReady();
				
				Log.altVerify(true, Cust_Home_ViewImpRpt.exists(), Cust_Home_ViewImpRpt.sPageHeader + " is loaded: ");
				Log.altVerify(true, Cust_Home_ViewImpRpt.stOrgId(hmCustDetails.get("Organization ID")).exists(), 
						"Organization Id: " + hmCustDetails.get("Organization ID") + " exists:");
				Log.altVerify(true, Cust_Home_ViewImpRpt.stRptDt(DateTime.getCurrentDate("MM/dd/yyyy")).exists(), 
						"Report Date: " + DateTime.getCurrentDate("MM/dd/yyyy") + " exists:");
				Log.logScreenCapture("Verify the Report Manually");
				
				Log.startTestCase("TestCase ID: 36.13 "
						+ "TestCase Description: Customer user exports Account Activity and verifies notice on Dashboard "
						+ "(1. balances and transactions present, 2. balances and transactions not present)");
				
				StopsAndInquiries_AllActivity.open();
				// Replaces the row-2 account details with row "5". Every later use of
				// hmAcctDetails ("Single Stop", "Account No", "Transfers") reads row 5.
				hmAcctDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "5");				
				
				StopsAndInquiries_AllActivity.lstAccNo().select(hmAcctDetails.get("Single Stop"));
				StopsAndInquiries_AllActivity.btnDownloadResults().click();
				Browser.waitForReady();
				
				Log.altVerify(true, StopsAndInquiries_AcctActivityDownload.exists(), StopsAndInquiries_AcctActivityDownload.sPageHeader + " exists: ");
				StopsAndInquiries_AcctActivityDownload.btnCreateDownloadFile().click();
				Browser.waitForReady();
				
				// The export confirmation text is in the main frame; the code returns to the top
				// frame before opening the dashboard.
				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Successful request - export file is being built and will be available for download from the dashboard page shortly. File will be identified by Account, Posting Date Range, and time of request."),
						"Successful request - export file is being built and will be available for download from the dashboard page shortly exists: ");
				
				Browser.selectFrame(CustomerUI.sTopFrame);
				Cust_Home.open();

				// When the export link is missing, only an error is logged and the later test
				// cases still run.
				if (Cust_Home.lnkSuccessfulAcctExport(hmAcctDetails.get("Account No")).exists())					
					Log.logScriptInfo(hmAcctDetails.get("Account No") + " successfully exported");
				else 
					Log.errorHandler(hmAcctDetails.get("Account No") + " not exported");
					
				Log.startTestCase("TestCase ID: 36.14 "
						+ "TestCase Description: Customer user drills down on deposit type Account Number in Deposit Accounts widget");
				
				Cust_Home.lnkAcctNumber(hmAcctDetails.get("Account No")).click();
				Browser.waitForReady();
				
				Log.altVerify(true, Cust_Home_ViewAllActivity.exists(), Cust_Home_ViewAllActivity.sPageHeader + "loaded: ");
				// Compares the selected labels through the Selenium API with the expected account
				// and inquiry type, so a page that loaded with other defaults fails the check.
				Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(Cust_Home_ViewAllActivity.lstAcctNumber().sLocator)
						.equals(hmAcctDetails.get("Single Stop")),"Account Number displayed: ");
				Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(Cust_Home_ViewAllActivity.lstInqType().sLocator)
						.equals("All Activity"),"\"Inquiry type = All Activity\" exists: ");	
				Log.logScriptInfo("Manually verify: Expected balance information for the chosen account as per link balances.csv data file & "
						+ "Expected transactions information for the chosen account as per link ddatransactions.csv data file");
				Log.logScreenCapture("Verify Expected balance and Expected transactions");
				
				Log.startTestCase("TestCase ID: 36.15 "
						+ "TestCase Description: Customer user reviews Approval Notifications message in System Notices for Account Transfer");
				
				Transfers_MakeTransfers.open();
				Transfers_MakeTransfers.lnkQuickEntry().click();
				Browser.waitForReady();
				
				// Row "4" supplies the destination account for the transfer, while row 5 supplies
				// the source.
				hmAcctDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "4");
				
				Transfers_MakeTransfers.lstFromAccount().select(hmAcctDetails.get("Transfers"));
				Transfers_MakeTransfers.lstToAccount().select(hmAcctDetails2.get("Transfers"));
				
				Transfers_MakeTransfers.tfAmount().setText("100");
				Transfers_MakeTransfers.btnContinue().click();
				Browser.waitForReady();
				
				Transfers_MakeTransfers.btnMakeXfers().click();
				Browser.waitForReady();
				
				Browser.selectFrame(CustomerUI.sMainFrame);
				// The expected date is today's date run through datePlusBusinessDay with zero
				// offsets, formatted as MM/dd/yyyy, and built the same way in the check and in the
				// log message.
				Log.altVerify(true, Browser.textExists("A transfer of $100.00 has been scheduled on " 
										+ DateTime.datePlusBusinessDay(0, 0, 0, DateTime.getCurrentDate("MM/dd/yyyy")) + ", pending approval."),
								"A transfer of $100.00 has been scheduled on " 
										+ DateTime.datePlusBusinessDay(0, 0, 0, DateTime.getCurrentDate("MM/dd/yyyy")) + ", pending approval. Exists on the UI: ");
				
				Browser.selectFrame(CustomerUI.sTopFrame);
				Cust_Home.open();
				Log.altVerify(true, Cust_Home.stXferApproval().exists(), "Transfers have a pending approval status exists on UI: ");
				
				// No new action is needed here: the issue file imported earlier is what should
				// raise this approval notice.
				Log.startTestCase("TestCase ID: 36.19 "
						+ "TestCase Description: Customer user reviews Approval Notifications message in System Notices after importing issues or voids on approval screen");
		        Log.altVerify(true, Cust_Home.stIssueApproval().exists(), "Approval is needed for Issued/Voided items. Exists on UI: ");

				Log.startTestCase("TestCase ID: 36.20 "
						+ "TestCase Description: Customer user reviews Approval Notifications message in System Notices for Stop Payments");
				
				StopsAndInquiries_StopPmts_SingleStop.open();
				StopsAndInquiries_StopPmts_SingleStop.lstAccountNumber().select(hmAcctDetails.get("Single Stop"));
				StopsAndInquiries_StopPmts_SingleStop.tfAmt().setText("100");
				StopsAndInquiries_StopPmts_SingleStop.lstAction().select("Place Stop");
				
				StopsAndInquiries_StopPmts_SingleStop.btnSubmit().click();
				Browser.waitForReady();
				
				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Stop payment request(s) must be approved"), 
						"Stop payment request(s) must be approved. Exists on UI: ");
				
				Browser.selectFrame(CustomerUI.sTopFrame);
				Cust_Home.open();
	            // This notice is expected because setApproveStopPayments(true) ran before the stop
	            // was placed.
	            Log.altVerify(true, Cust_Home.stStopPmtApproval().exists(), "Approval is needed for Stop Payment requests. Exists on UI: ");
				
			} catch (Exception e) {
				Log.errorHandler("An exception occured while importing the format" + e.getMessage());
			
			} finally {
				CustomerUI.logoutFromCustomerSide();
			}	
			
		} else
			Log.errorHandler("An exception occured while importing the format");
	
	}
	
	/**
	 * Sets the "Approve Stop Payments" checkbox of the customer found by hmCustDetails'
	 * "Organization ID" to the requested state, using the system-side credentials in hmFIDetails.
	 * Both maps must be loaded before the call. The checkbox is clicked only when its current
	 * state differs, e.g. with true requested and the box already checked, nothing is clicked and
	 * nothing is submitted.
	 */
	public void setApproveStopPayments(boolean bSetAprvStopPmts) {
		
		// A local flag that shadows the field; it is true only when a click changed the checkbox,
		// and it decides whether the form is submitted.
		boolean bFlag = false;
	
		try {
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));	
			Ent_Customer_Edit_SearchCustomer.open();
			Ent_Customer_Edit_SearchCustomer.tfCustomerName().setText(hmCustDetails.get("Organization ID"));
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			
            // Reads the current checked state through the Selenium API by the checkbox's locator,
            // before any click.
            boolean bAprvStopPmtsStatus = SeleniumCore.getBrowser().getSeleniumAPI().isChecked(AdministrationUI.chkAdminTab("Approve Stop Payments").sLocator);     
            if (bSetAprvStopPmts) {
            	if (!bAprvStopPmtsStatus) {
            		AdministrationUI.chkAdminTab("Approve Stop Payments").click();
            		bFlag = true;
            	}
            	
            } else {
            	if (bAprvStopPmtsStatus) {
            		AdministrationUI.chkAdminTab("Approve Stop Payments").click();
            		bFlag = true;
            	}
            	
            }	
            
            // Submitting only after a change leaves the customer's settings unsaved, and so
            // untouched, when they already match.
            if (bFlag) {
	            Admin_Ent_EditCust.btnSubmit().click();
	            Browser.waitForReady();
            }
            
		} catch(Exception e) {
			Log.errorHandler("An exception occurred in setApproveStopPayments() Exception is " + e.getMessage());
			
		} finally {
			AdministrationUI.logoutFromSystemSide();
		}
		
	}
	
	/**
	 * Runs after the test even when steps failed, closing the log opened in setUp.
	 */
	@After
    public void tearDown() throws Exception {
		Log.terminate();
    }
	
}
