/*
 * Drives a browser through the portal's system-side login to check that several logins can open a
 * user record in the manage-users screen in edit mode, open the same record read-only in the view
 * screen, save a changed first name and see the new value. setUp configures logging, loads
 * properties and starts the browser. The single test then loads five rows of login data into the
 * map fields and calls the three verify methods in a fixed order. Each edit appends "1" to a first
 * name, checks the save message in the main frame, and later saves the old name back so the record
 * is left as found. Every verify method logs off in its finally block, even when a step throws.
 */
package eb.scripts.e2e.cs.portaldsi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_UserSetupView;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.Ent_User_View_SearchUser;
import eb.applibs.e2e.cs.common.Entitlements;
import eb.applibs.e2e.cs.common.SetupUser;
import eb.applibs.e2e.cs.portaldsi.NavigationMenu_PortalDSI;
import eb.applibs.e2e.cs.portaldsi.PortalDSILogin;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestPortalID_FI_UserMaint {

	/**
	 * Workbook read by Excel.getXlsRowDataAsMap. Each row of the sheet below is one login, picked
	 * by a row key string.
	 */
	private static String sTESTDATA_FILENAME = "EB_E2E_CS_PortalDSI_Testdata";
	private static String sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME = "SYSTEM_LOGIN_DETAILS";
	/**
	 * Row "1" of the system login sheet. Both verifyPortalDSIAuthenticationType and
	 * verifyEditFIUser put the org ID into its "Edit Org ID" entry before logging in with it.
	 */
	private Map<String, String> hmFIUserLogin1;
	/**
	 * Row "4", used only by verifyEditFIUser. Its "Edit Org ID" value is passed as the user to
	 * select.
	 */
	private Map<String, String> hmFIUserLogin2;
	/**
	 * Row "5", used by verifyEditCustomerUser for a login-only check and as the source of the org
	 * to search.
	 */
	private Map<String, String> hmFIUserLogin3;
	/**
	 * Row "6", used by verifyEditCustomerUser to log in and as the source of the user to edit.
	 */
	private Map<String, String> hmFIUserLogin4;
	/**
	 * Row "7", the login for the second round of verifyPortalDSIAuthenticationType.
	 */
	private Map<String, String> hmFIUserLogin5;

	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "This class consists of verifying "
				+"this user is able to view/edit the entitlements for the "
				+ "User ID which was provided during the login.";
		Log.gsScriptAuthor = "Jordan Reyes";
		// The test area path is the project path plus the class name with dots turned into
		// backslashes, so a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Verify this user is able to view/edit the entitlements for the User ID which was provided during the login.");
		
		// Properties are loaded before the test runs because it reads EBSetup.sOrganization_Id and
		// PortalDSILogin.sPortalDSI_URL.
		EBSetup.loadEBProperties();
		Browser.start();
		
	}
	
	@Test
	public void testPortalDSIAuthenticationType(){
		try{
			// Each row comes back as a column-name-to-value map. The keys read later are "Portal
			// User ID", "Edit Org ID" and "Edit User ID".
			hmFIUserLogin1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME, "1");
			hmFIUserLogin2 =  Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME, "4");
			hmFIUserLogin3 =  Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME, "5");
			hmFIUserLogin4 =  Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME, "6");
			hmFIUserLogin5 =  Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME, "7");

			verifyPortalDSIAuthenticationType(); //TR 3.0 and 4.0
			// verifyPortalDSIAuthenticationType ends by logging off, so the login URL is reloaded
			// before verifyEditFIUser logs in again.
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
			verifyEditFIUser(); //TR 63 and 64, 65
			verifyEditCustomerUser(); //TR 66 and 67,68
		}catch(Exception e){
			// An exception from reading the workbook or from a helper is passed to
			// Log.errorHandler with its message, and the remaining verify calls in the try are
			// skipped.
			Log.errorHandler("An exception occurred in testPortalDSIAuthenticationType() method "
								+ "Exception is " + e.getMessage());
		}
	}
	
	/**
	 * Runs two rounds, with rows 1 and 7. Each round opens the logged-in user's own record in the
	 * manage screen and expects it to be editable, then opens it in the view screen and expects it
	 * not to be. It then appends "1" to the first name, saves, confirms the success text and the
	 * new value in the view screen, and finally restores the original name.
	 */
	public void verifyPortalDSIAuthenticationType() {
		//TR 3.0
		try{
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
			Log.startTestCase(" Test case  ID - 3.0.2 - Test Case description: - Login to EB > navigate to manage users > enter org id >  click search");
			// loginToSystemSide receives the whole map, so the org ID has to be in it before the
			// call.
			hmFIUserLogin1.put("Edit Org ID", EBSetup.sOrganization_Id);
			PortalDSILogin.loginToSystemSide(hmFIUserLogin1);
			Log.logScriptInfo("FI User is authenticated successfully and logged into EB.");
			Ent_User_ManageUsers_SearchUser.open();
			Ent_User_ManageUsers_SearchUser.selectUser(EBSetup.sOrganization_Id, hmFIUserLogin1.get("Portal User ID"));
			// Whether the first-name field is editable is the evidence for edit mode. The
			// view-screen check below expects the opposite result for its own field.
			Log.altVerify(true, 
					(SeleniumCore.getBrowser().getSeleniumAPI().isEditable(SetupUser.tfFirstName().sLocator)),
					"User details are displayed in Edit mode");
			
			
			Log.startTestCase(" Test case  ID - 3.0.3 - Test Case description: - Login to EB > navigate to manage users > enter org id >  click search");
			Ent_User_View_SearchUser.open();
			Ent_User_View_SearchUser.selectUser(EBSetup.sOrganization_Id, hmFIUserLogin1.get("Portal User ID"));
			Log.altVerify(true, (!SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_UserSetupView.tfFirstName().sLocator))
					, "User is able to view all the permissions and entitlements and "
							+ "verify that user is not able to edit them as it is in view mode.");
			
			Log.startTestCase(" Test case  ID - 3.0.4 - Test Case description: - Login to EB > navigate to manage users > enter org id >  click search");
			Ent_User_ManageUsers_SearchUser.open();
			Ent_User_ManageUsers_SearchUser.selectUser(EBSetup.sOrganization_Id, hmFIUserLogin1.get("Portal User ID"));
	
			// The original name is kept so it can be saved back at the end. For example, "Ann" is
			// saved as "Ann1" and later reset to "Ann".
			String sFirstName = SetupUser.tfFirstName().getValue();
			String sTemp = sFirstName + "1";
			SetupUser.tfFirstName().setText(sTemp);
			SetupUser.btnSaveBasicInfo().click();
			Browser.waitForReady();
	
			// The success text is searched for in the main frame. Focus then goes back to the top
			// frame before the next screen is opened.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// The leading asterisk is part of the pattern given to isTextPresent. It lets any text
			// come before "has been successfully edited."
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isTextPresent("*has been successfully edited."),
					"User should be able to save the edited details.");
			Browser.selectFrame(AdministrationUI.sTopFrame);
	
			Log.startTestCase(" Test case  ID - 3.0.5 - Test Case description: - Login to EB > navigate to manage users > enter org id >  click search");
			Ent_User_View_SearchUser.open();
			Ent_User_View_SearchUser.selectUser(EBSetup.sOrganization_Id, hmFIUserLogin1.get("Portal User ID"));
			// The view-screen value is trimmed before the comparison, so surrounding whitespace
			// does not fail the check.
			Log.altVerify(true, Ent_UserSetupView.tfFirstName().getValue().trim().equals(sTemp),
					"User should be able to view the newly edited details...");
			
			// Restoring the first name keeps each run from adding another "1" to it.
			Ent_User_ManageUsers_SearchUser.open();
			Ent_User_ManageUsers_SearchUser.selectUser(EBSetup.sOrganization_Id, hmFIUserLogin1.get("Portal User ID"));
			
			SetupUser.tfFirstName().setText(sFirstName);
			SetupUser.btnSaveBasicInfo().click();
			Browser.waitForReady();
			
			// The second round needs a different login, so the session is ended and the login page
			// reloaded first.
			NavigationMenu_PortalDSI.lnkLogOff().click();
			Browser.waitForReady();
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
			//TR 4.0.2
			Log.startTestCase(" Test case  ID - 4.0.2 - Test Case description: - Fi User navigates to manage user > enter user id, click search");
			PortalDSILogin.loginToSystemSide(hmFIUserLogin5);
			Log.logScriptInfo("FI User is authenticated successfully and logged into EB.");
			Ent_User_ManageUsers_SearchUser.open();
			Ent_User_ManageUsers_SearchUser.selectUser(EBSetup.sOrganization_Id , hmFIUserLogin5.get("Portal User ID"));	
			Log.altVerify(true, 
					(SeleniumCore.getBrowser().getSeleniumAPI().isEditable(SetupUser.tfFirstName().sLocator)),
					"User details are displayed in Edit mode");
			
			//TR 4.0.3
			Log.startTestCase(" Test case  ID - 4.0.3 - Test Case description: - Fi User navigates to manage user > enter user id, click search");
			Ent_User_View_SearchUser.open();
			Ent_User_View_SearchUser.selectUser(EBSetup.sOrganization_Id , hmFIUserLogin5.get("Portal User ID"));
			Log.altVerify(true, (!SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_UserSetupView.tfFirstName().sLocator))
								, "User is able to view all the permissions and entitlements and verify that user is not able to edit them as it is in view mode.");
			//TR 4.0.4
			Log.startTestCase(" Test case  ID - 4.0.4 - Test Case description: - Fi User navigates to manage user > enter user id, click search");
			Ent_User_ManageUsers_SearchUser.open();
			Ent_User_ManageUsers_SearchUser.selectUser(EBSetup.sOrganization_Id , hmFIUserLogin5.get("Portal User ID"));
			// Separate variables hold the second round's name, so the restore below uses row 7's
			// original value.
			String sFirstName1 = SetupUser.tfFirstName().getValue();
			String sTemp1 = sFirstName1 + "1";
			SetupUser.tfFirstName().setText(sTemp1);
			SetupUser.btnSaveBasicInfo().click();
			Browser.waitForReady();
	
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isTextPresent("*has been successfully edited."),
					"User should be able to save the edited details.");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			//TR 4.0.5
			Log.startTestCase(" Test case  ID - 4.0.5 - Test Case description: - Fi User navigates to manage user > enter user id, click search");
			Ent_User_View_SearchUser.open();
			Ent_User_View_SearchUser.selectUser(EBSetup.sOrganization_Id , hmFIUserLogin5.get("Portal User ID"));	
			
			Log.altVerify(true, Ent_UserSetupView.tfFirstName().getValue().trim().equals(sTemp1),
					"User should be able to view the newly edited details...");
			
			Ent_User_ManageUsers_SearchUser.open();
			Ent_User_ManageUsers_SearchUser.selectUser(EBSetup.sOrganization_Id , hmFIUserLogin5.get("Portal User ID"));
			SetupUser.tfFirstName().setText(sFirstName1);
			SetupUser.btnSaveBasicInfo().click();
			Browser.waitForReady();
		}catch(Exception e){
			Log.errorHandler("An exception occurred in verifyPortalDSIAuthenticationType() "
								+ "Exception is " + e.getMessage());
		}
		finally{
			// Because this runs in finally, the session is ended whether or not a step threw, and
			// the caller's next login starts without it.
			PortalDSILogin.portalLogoff();
		}
	}
	
	/**
	 * Logs in with row 5 and logs off again, then logs in with row 6 and checks the Entitlements
	 * page header. It edits and saves the user named by row 6's "Edit User ID" in the org given by
	 * row 5's "Edit Org ID", checks the success text, checks that the view screen is read-only,
	 * and restores the first name.
	 */
	public void verifyEditCustomerUser(){
		try{
			
			//TR 66.0.1
			Log.startTestCase(" Test case  ID - 66.0.1 - Test Case description: - FI User(with Edit/View FI user's information)");
			PortalDSILogin.loginToSystemSide(hmFIUserLogin3);
			Log.logScriptInfo("FI User is able to login successfully");
			// Row 5 is only used to show that its login succeeds; no screen is checked while it is
			// logged in.
			PortalDSILogin.portalLogoff();
			//TR 66.0.2
			Log.startTestCase(" Test case  ID - 66.0.2 - Test Case description: - FI User(with Edit/View FI user's information)");
			PortalDSILogin.loginToSystemSide(hmFIUserLogin4);
			Log.logScriptInfo("FI User is able to login successfully");
			Entitlements.open();
			AdministrationUI.verifyPageHeader("Entitlements > Edit Financial Institution");
			//TR 67.0.1
			Log.startTestCase(" Test case  ID - 67.0.1 - Test Case description: - Fi user is able to select the list of FI users from Users-Manage users screen for eidt mode.");
			Ent_User_ManageUsers_SearchUser.open();
			// The org ID and the user ID come from two different rows, so both rows must fill
			// those columns for the search to find the user.
			Ent_User_ManageUsers_SearchUser.selectUser(hmFIUserLogin3.get("Edit Org ID"), hmFIUserLogin4.get("Edit User ID"));

			String sFirstName = SetupUser.tfFirstName().getValue();
			String sTemp = sFirstName + "1";
			SetupUser.tfFirstName().setText(sTemp);
			SetupUser.btnSaveBasicInfo().click();
			Browser.waitForReady();
	
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isTextPresent("*has been successfully edited."),
					"User is able to view all the permissions and entitlements and also is able to edit them successfully");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			//TR 68.0.1
			Log.startTestCase(" Test case  ID - 68.0.1 - Test Case description: - FI user is able to select the list of FI users from Users-Manage users screen for view mode");
			Ent_User_View_SearchUser.open();
			Ent_User_View_SearchUser.selectUser(hmFIUserLogin3.get("Edit Org ID"), hmFIUserLogin4.get("Edit User ID"));
			Log.altVerify(true, (!SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_UserSetupView.tfFirstName().sLocator))
					, "User is able to view all the permissions and entitlements and verify that user is not able to edit them as it is in view mode.");

			Ent_User_ManageUsers_SearchUser.open();
			Ent_User_ManageUsers_SearchUser.selectUser(hmFIUserLogin3.get("Edit Org ID"), hmFIUserLogin4.get("Edit User ID"));
			// The original first name is saved back so the edited user is left as it was found.
			SetupUser.tfFirstName().setText(sFirstName);
			SetupUser.btnSaveBasicInfo().click();
			Browser.waitForReady();
			
		}catch(Exception e){
			Log.errorHandler("An exception occurred in verifyEditCustomerUser() "
								+ "Exception is " + e.getMessage());
		}
		finally{
			PortalDSILogin.portalLogoff();
		}
	}
	
	/**
	 * Follows the same steps as verifyEditCustomerUser with rows 1 and 4, and uses the system org
	 * ID for every search. The caller reloads the login URL before calling it.
	 */
	public void verifyEditFIUser(){
		try{
			
			//TR 63.0.1

			Log.startTestCase(" Test case  ID - 63.0.1 - Test Case description: - FI User(with Edit/View FI user's information)");
			// Row 1 already holds this value from verifyPortalDSIAuthenticationType. Setting it
			// again lets this method work even when called on its own.
			hmFIUserLogin1.put("Edit Org ID", EBSetup.sOrganization_Id);
			PortalDSILogin.loginToSystemSide(hmFIUserLogin1);
			Log.logScriptInfo("FI User is able to login successfully");
			PortalDSILogin.portalLogoff();
			//TR 63.0.2
			Log.startTestCase(" Test case  ID - 63.0.2 - Test Case description: - FI user is able to do edit/view all the entitlments sucessfully.");
			PortalDSILogin.loginToSystemSide(hmFIUserLogin2);
			Entitlements.open();
			AdministrationUI.verifyPageHeader("Entitlements > Edit Financial Institution");
			//TR 64.0.1
			Log.startTestCase(" Test case  ID - 64.0.1 - Test Case description: - Fi user is able to select the list of FI users from Users-Manage users screen for eidt mode.");
			Ent_User_ManageUsers_SearchUser.open();
			// EBSetup.sOrganization_Id is the org, and row 4's "Edit Org ID" value is the user
			// that gets selected.
			Ent_User_ManageUsers_SearchUser.selectUser(EBSetup.sOrganization_Id, hmFIUserLogin2.get("Edit Org ID"));
			String sFirstName = SetupUser.tfFirstName().getValue();
			String sTemp = sFirstName + "1";
			SetupUser.tfFirstName().setText(sTemp);
			SetupUser.btnSaveBasicInfo().click();
			Browser.waitForReady();
	
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isTextPresent("*has been successfully edited."),
					"User is able to view all the permissions and entitlements and also is able to edit them successfully");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			//TR 65.0.1
			Log.startTestCase(" Test case  ID - 65.0.1 - Test Case description: - FI user is able to select the list of FI users from Users-Manage users screen for view mode");
			Ent_User_View_SearchUser.open();
			Ent_User_View_SearchUser.selectUser(EBSetup.sOrganization_Id, hmFIUserLogin2.get("Edit Org ID"));
			Log.altVerify(true, (!SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_UserSetupView.tfFirstName().sLocator))
					, "User is able to view all the permissions and entitlements and verify that user is not able to edit them as it is in view mode.");

			Ent_User_ManageUsers_SearchUser.open();
			Ent_User_ManageUsers_SearchUser.selectUser(EBSetup.sOrganization_Id, hmFIUserLogin2.get("Edit Org ID"));
			SetupUser.tfFirstName().setText(sFirstName);
			SetupUser.btnSaveBasicInfo().click();
			Browser.waitForReady();
			
		}catch(Exception e){
			Log.errorHandler("An exception occurred in verifyEditFIUser() "
								+ "Exception is " + e.getMessage());
		}
		finally{
			PortalDSILogin.portalLogoff();
		}
	}

	@After
	public void tearDown() throws Exception {
		// Log.terminate runs after the test even when the test only logged an exception.
		Log.terminate();
	}

}
