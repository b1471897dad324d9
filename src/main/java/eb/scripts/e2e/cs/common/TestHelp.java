/*
 * Checks that the Help popup opens with the expected heading for three kinds of login in turn: a
 * host user on the host settings page, an FI user on the add-role page, and a customer user on the
 * customer side. setUp fills the Log fields, loads the EB properties and starts one browser, which
 * all three checks share. Each helper logs in from its login URL, clicks Help, switches to the
 * window titled Help and checks one heading. It then closes the popup, returns to the Welcome
 * window and logs out in its finally block before the next helper runs.
 */
package eb.scripts.e2e.cs.common;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Ent_Role_Add_AddRole;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.host.Ent_Host_Edit;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestHelp {

	/**
	 * Workbook name passed to Excel.getXlsRowDataAsMap; the three sheet names below select which
	 * login row each helper reads.
	 */
	final static String sTESTDATA_FILENAME 								=	"EB_E2E_CS_EB_Testdata";
	final static String sTESTDATA_HOSTLOGIN_SHEETNAME							= "Host Login";
    final static String sTESTDATA_FIUSERLOGIN_SHEETNAME							= "FI User Login";
	final static String sTESTDATA_CUSTOMERLOGIN_SHEETNAME							= "Customer Login";
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify HELP link for all login types";
		Log.gsScriptAuthor = "AUTHORA";
		// The test area is the project path followed by the class name with its dots turned into
		// backslashes, so eb.scripts.e2e.cs.common.TestHelp adds
		// eb\scripts\e2e\cs\common\TestHelp.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		EBSetup.loadEBProperties();

	    Log.logBanner("Verify the UI functionalities with host user");
		Browser.start();
		
	}

	@Test
	public void testMainMethodHelp() {
		try {
			
			// Each helper catches and logs its own exceptions, so a failed check in one does not
			// skip the others. Only an exception thrown by a helper's finally logout reaches the
			// catch below, and then the helpers after it are skipped.
			helpHost();
			helpFI();
			helpCustomer();
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in testMainMethodHelp() Exception is " + e.getMessage());
		}
	}

	
	public void helpHost() {

		try {
			
			Log.startTestCase(" Test case  ID -  1.1 	Host user verifies Help content");
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			
			// Row "1" of the Host Login sheet comes back as a map from column name to value. The
			// check below stops with a named message when any of the three login columns is
			// absent.
			Map<String, String> hmHostDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_HOSTLOGIN_SHEETNAME,
					"1");

			if (!hmHostDetails.containsKey("Organization ID") || !hmHostDetails.containsKey("User ID")
					|| !hmHostDetails.containsKey("Password"))
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			
			SystemLogin.loginToSystemSide(hmHostDetails.get("Organization ID"), hmHostDetails.get("User ID"),
					hmHostDetails.get("Password"));

			
			Ent_Host_Edit.open();
			Browser.waitForReady();
			AdministrationUI.lnkHelp().click();
			Browser.waitForReady();
			// The help page opens in a separate window, so control must move to it before
			// textExists can see its heading. It must also move back to Welcome after the close,
			// so the logout in finally acts on the main window.
			Browser.selectWindow("Help");
			Browser.waitForReady();
			Log.altVerifyFatal(true, Browser.textExists("Edit and View Host Settings"), "Verify the Edit and View Host Settings");
			Browser.close();
			Browser.waitForReady();
			Browser.selectWindow("Welcome");
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in helpHost() " + e.getMessage());
		} finally {
			// Runs whether the steps above succeeded or threw. An exception raised here is not
			// caught in this method and propagates to testMainMethodHelp.
			AdministrationUI.logoutFromSystemSide();
		}
	}

	public void helpFI() {

		try {
			Log.startTestCase(" Test case  ID -  1.2 	FI user verifies Help content");
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			
			Map<String, String> hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FIUSERLOGIN_SHEETNAME,
					"1");
			
			// The organization comes from the loaded EB properties rather than the sheet, so
			// loadEBProperties must already have run in setUp. Because of this put, the
			// Organization ID part of the check below always passes.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);           

			if (!hmFIDetails.containsKey("Organization ID") || !hmFIDetails.containsKey("User ID")
					|| !hmFIDetails.containsKey("Password"))
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");

			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"),
					hmFIDetails.get("Password"));
			
			Ent_Role_Add_AddRole.open();
			
			AdministrationUI.lnkHelp().click();
			Browser.waitForReady();
			Browser.selectWindow("Help");
			Browser.waitForReady();
			
			Log.altVerifyFatal(true, Browser.textExists("Setting up Users' Roles Overview"), " Verify Setting up Users' Roles Overview ");
			Browser.close();
			Browser.waitForReady();
			Browser.selectWindow("Welcome");
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in helpFI() " + e.getMessage());
		} finally {
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	public void helpCustomer() {
	    
		try {
			Log.startTestCase(" Test case  ID -  1.3 	Customer user verifies Help content");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

			Map<String, String> hmCustuserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_CUSTOMERLOGIN_SHEETNAME, "1");

			if (!hmCustuserLogin.containsKey("Organization ID") || !hmCustuserLogin.containsKey("User ID")
					|| !hmCustuserLogin.containsKey("Password"))
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");

			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));
			
			CustomerUI.lnkHelp().click();
			Browser.waitForReady();
			Browser.selectWindow("Help");
			Browser.waitForReady();
			Log.altVerifyFatal(true,Browser.textExists("Dashboard Overview "), "Verify the Dashboard Overview ");
			Browser.close();
			Browser.waitForReady();
			Browser.selectWindow("Welcome");
				
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in helpCustomer() Exception is " + e.getMessage());
		} finally {
		CustomerUI.logoutFromCustomerSide();
		}
	}

	@After
	public void tearDown() throws Exception {

		// Closes the log opened by Log.initialize() in setUp.
		Log.terminate();
	}


}
