package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.cust.Setup_ModifyAccountNames;
import eb.applibs.e2e.cs.utility.CSCustomerUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**************************************************************
 * Description: This class consists of verifing the Modify Accounts
 * functionality of the customer user
 **************************************************************/

public class TestCust_Setup_Admin_ModifyAccts  {

	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	private String sNewAccountName, sOldAccountName;
		
	private Map<String, String> hmFIDetails;
	private Map<String, String> hmCustuserLogin;

	@Before
	public void setUp() throws Exception {
		// Setting up the script references
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "This class consists of verifing the Modify Accounts functionality of the customer user";
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Customer user verifies Modify Accounts functionality");
		Browser.start();

	}

	@Test
	public void testMainMethodModifyAccountNames() {
		try {
			// Get the FI Login Credentials
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_FILOGIN_SHEETNAME, "2");
			// The sheet row's Organization ID is replaced with the configured one, so
			// createCustomer and later logins use the organization loaded by
			// EBSetup.loadEBProperties() in setUp.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);

			// Create a new customer User
			hmCustuserLogin = CSCustomerUtils.createCustomer(hmFIDetails);

			// Customer login
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			// Logs in as the customer just created. The map from createCustomer must hold
			// "Organization ID", "User ID" and "Password".
			CustomerLogin.loginToCustomerSide(
					hmCustuserLogin.get("Organization ID"),
					hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));

			// Verifying the modify account name feature
			this.verifyModifyAccountName();

			// Verifying the help content
			this.verifyViewHelpContent();

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in testMainMethodModifyAccountNames() Exception is "
					+ e.getMessage());
		} finally {
			// Runs even when a step above throws, so the session is logged out before tearDown.
			CustomerUI.logoutFromCustomerSide();
		}
	}

	/**************************************************************************
	 * Method Name : verifyModifyAccountName()
	 * Description : Customer User navigates to Setup->Click on modify account
	 * names hyperlink->Click on CS tab->Modify the account names ->Click on
	 * Submit and verifies that account names are modified successfully.
	 * Input Parameters : none
	 * Returns : none
	 ***************************************************************************
	 */

	public void verifyModifyAccountName() {
		try {
			Log.startTestCase(" Test case  ID - 54.1 - Test Case description: - Customer User navigates to Setup->Click on modify account  "
					+ "names hyperlink and Verified the Modify Account page is displayed.");
			
			// Click on modify account names hyperlink
			Setup.open();
			Setup.lnkModifyAccountNames().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader("Modify Account Names");
			
			Log.startTestCase(" Test case  ID - 54.2 - Test Case description: - Customer User navigates to Setup->Click on modify account  "
					+ "names hyperlink->Click on CS tab and verifies that CS account are displayed.");
			// Setup and the link are opened again so 54.2 starts from a freshly loaded page rather
			// than from where 54.1 left off.
			Setup.open();
			Setup.lnkModifyAccountNames().click();
			Browser.waitForReady();
			// Verify the CS accounts displayed
			Log.altVerify(true, Setup_ModifyAccountNames.stCheckServicesAccounts()
					.exists(), " User should be to see the CS accounts ");
			
			Log.startTestCase(" Test case  ID - 55.1 - Test Case description: - Customer User navigates to Setup->Click on modify account  "
					+ "names hyperlink->Click on CS tab->Modify the account "
					+ "names ->Click on Submit  and verifies that account "
					+ "names are modified successfully.");

			// Modify the account name
			sNewAccountName = "Account"+ DateTime.genDateBasedRandVal();
			// Once saved, this value is what 55.2 reads back as the old name before Reset.
			Setup_ModifyAccountNames.tfFirstAccountName().setText(sNewAccountName);
			
			// Click on save button
			Setup_ModifyAccountNames.btnSave().click();
			Browser.waitForReady();
			
			// Verify the message Account Name changes have been saved is displayed
			Browser.selectFrame(CustomerUI.sClientFrame);
			// The save message is checked inside the client frame. The next line switches back to
			// the top frame before the account name field is used again.
			Log.altVerify(true, Browser.textExists("Account Name changes have been saved."), " 'Account Name changes have been saved.' message is displayed ");
			Browser.selectFrame(CustomerUI.sTopFrame);
			
			Log.startTestCase(" Test case  ID - 55.2 - Test Case description: - Customer User navigates to Setup->Click on modify account  "
					+ "names hyperlink->Click on CS tab->Modify the account names ->Click on"
					+ "Reset and verifies that newly entered values are reverted back to previous values.");
			
			// Get the previous default account name
			sOldAccountName = Setup_ModifyAccountNames.tfFirstAccountName().getValue();
			// The name read just above is the one saved in 55.1. A different name is typed so
			// Reset has something to undo, and the field must then equal the saved name again.
			Setup_ModifyAccountNames.tfFirstAccountName().setText("Account"+ DateTime.genDateBasedRandVal());
			Setup_ModifyAccountNames.btnReset().click();
			Browser.waitForReady();
			
			// Verifying the default account name is set or not
			Log.altVerify(sOldAccountName, Setup_ModifyAccountNames.tfFirstAccountName().getValue() , true);
			
			Log.startTestCase(" Test case  ID - 55.3 - Test Case description: - Customer User navigates to Setup->Click on modify account  "
					+ "names hyperlink->Click on CS tab->Modify the account names "
					+ "->Click on Cancel and verifies  that Set up is displayed.");
			
			Setup_ModifyAccountNames.btnCancel().click();
			Browser.waitForReady();
			
			// Verifying the page header
			AdministrationUI.verifyPageHeader("Setup");
			

		} catch (Exception e) {
			// Errors are caught here rather than passed up, so the test method goes on to the help
			// check unless Log.errorHandler itself throws.
			Log.errorHandler("An exception occurred in verifyModifyAccountName() Exception is "
					+ e.getMessage());
		}
	}

	/**************************************************************************
	 * Method Name : verifyViewHelpContent()
	 * Description : Customer User navigates to Setup->Click on modify account
	 * names hyperlink->Click on Help and verifies  that Help content in a new window.
	 * Input Parameters : none
	 * Returns : none
	 ***************************************************************************
	 */

	public void verifyViewHelpContent() {
		try {
			Log.startTestCase(" Test case  ID -  56.6 - Test Case description: - Customer User navigates to Setup->Click on modify account "
					+ " names hyperlink->Click on Help and verifies "
					+ " that Help content in a new window.");

			// Customer login
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			// This is a second login as the created customer, so this method needs hmCustuserLogin
			// set by the test method first.
			CustomerLogin.loginToCustomerSide(
					hmCustuserLogin.get("Organization ID"),
					hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));
			
			// Click on modify account names hyperlink
			Setup.open();
			Setup.lnkModifyAccountNames().click();
			Browser.waitForReady();
			
			// Click on Help hyperlink
			CustomerUI.lnkHelp().click();
			Browser.waitForReady();
						
			// The help window is selected by its title "Help". The screenshot is taken after
			// switching, so it shows that window.
			Browser.selectWindow("Help");
			Log.logScreenCapture("Modify Account Names");
			Browser.waitForReady();
			
			// Verify the Modify Account Names exists or not on the help screen
			Log.altVerifyFatal(true, Browser.textExists("Modify Account Names"), "Verify the Modify Account Names exists or not on the help screen");
			
			// CLose the window
			Browser.close();
			// After the help window closes, focus goes back to the "Welcome" window so the logout
			// in the caller's finally block acts on the main page.
			Browser.waitForReady();
			Browser.selectWindow("Welcome");
	        
        } catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyViewHelpContent() Exception is " + e.getMessage());
        }
    }

	@After
	public void tearDown() {
		Log.terminate();
	}
}
