/*
 * Drives the Portal DSI web UI through the life of one newly created user, using the FI login row
 * read from the test data workbook. The test first logs in as the FI user and adds a user whose ID
 * has a date-based suffix. It then activates that user and logs in as them, deactivates them and
 * locks them, checking both times that login fails. Next it sets a future deactivation date,
 * reactivates, unlocks and approves the user, checks that login succeeds, and ends on the
 * pending-profile page. setUp prepares logging, properties and the browser before the test, and
 * tearDown closes the log. The single map hmFIUserLogin is shared across every login: its "Portal
 * User ID" entry is swapped between the FI ID and the new ID, so each login uses whichever value
 * was put last.
 */
package eb.scripts.e2e.cs.portaldsi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.portaldsi.ActivateUser;
import eb.applibs.e2e.cs.portaldsi.ActivateUser_EnterDataforActivationDate;
import eb.applibs.e2e.cs.portaldsi.AddUser;
import eb.applibs.e2e.cs.portaldsi.AddUser_EnterData_AddUser;
import eb.applibs.e2e.cs.portaldsi.ApproveUser;
import eb.applibs.e2e.cs.portaldsi.DeActivateUser;
import eb.applibs.e2e.cs.portaldsi.DeactivateUser_EnterDataforDeactivationDate;
import eb.applibs.e2e.cs.portaldsi.EnterData_ApproveUser;
import eb.applibs.e2e.cs.portaldsi.EnterData_LockUnLockUser;
import eb.applibs.e2e.cs.portaldsi.EnterData_PendingUserProfile;
import eb.applibs.e2e.cs.portaldsi.LockUser;
import eb.applibs.e2e.cs.portaldsi.NavigationMenu_PortalDSI;
import eb.applibs.e2e.cs.portaldsi.PendingUserViewActivateProfile;
import eb.applibs.e2e.cs.portaldsi.PortalDSILogin;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestPortalDSI_MenuIntegration_FI_PageNavigation 
{

	/**
	 * Workbook name handed to Excel.getXlsRowDataAsMap together with the sheet name and the row
	 * key "1".
	 */
	private String sTESTDATA_FILENAME;
	private String sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME;
	/**
	 * Login row for the FI user, filled at the start of the test; later steps overwrite its
	 * "Portal User ID" entry and leave every other entry unchanged for both kinds of login.
	 */
	private Map<String, String> hmFIUserLogin;
	
	/**
	 * JUnit 4 builds a fresh instance for each test method, so these names are set again on every
	 * run.
	 */
	public TestPortalDSI_MenuIntegration_FI_PageNavigation()
	{
		this.sTESTDATA_FILENAME = "EB_E2E_CS_PortalDSI_Testdata";
		this.sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME = "SYSTEM_LOGIN_DETAILS";
	}
	
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = getClass().getName();
		Log.gsScriptDescription = "This class consists of verifying the pages on clicking left Navigation Menu with" +
								" FI User logged in using service type as WCM Suite Overlay window";
		Log.gsScriptAuthor = "Jordan Ellis";
		// Turns the dotted class name into a backslash path under the project path; for example
		// "eb.scripts.e2e.cs.portaldsi.TestX" becomes "eb\scripts\e2e\cs\portaldsi\TestX".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		
		Log.logBanner("Verify the Navigation Menu with FI User logged in using service type as WCM Suite Overlay window");

		// The test later reads EBSetup.sOrganization_Id for every org field, so properties are
		// loaded here, before the test runs.
		EBSetup.loadEBProperties();
		
		Browser.start();
	}
	
	/**************************************************************************************************************
	 * Method - Name -: testFIMenuIntegrationServices
	 * Method - Purpose -: This method will trigger the execution sequence with FI User credentials 
	 **************************************************************************************************************/
	@Test
	public void testFIMenuIntegrationServices() 
	{
		// Any exception, including one from reading the workbook row, is passed to
		// Log.errorHandler instead of propagating out of the JUnit method.
		try 
		{
			//Getting the FI user login details from the test data sheet
			hmFIUserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME, "1");
			
			//Verify adding, activating, deactivating, locking and approving a user through the Portal DSI menus
			verifyCreateUser();
		} catch (Exception e) 
		{
			Log.errorHandler("An exception occured while executing testFIMenuIntegrationServices)" +  e.getMessage());
		}
	}
	
	/******************************************************************************************************************
	 * TC ID: 25.0.1, 26.0.1, 27.0.1, 28.0.1, 29.0.1, 30.0.1, 32.0.1
	 * TC Description: Entitlement Users can navigate pages
	 *******************************************************************************************************************/
	public void verifyCreateUser()
	{
		try{
			
			Log.startTestCase(" Test case  ID - 25.0.1: Test Case description: - FI User navigates to manage users > add user > provide all manadatory "
				+ "fields.");
			
			//Login to Portal DSI using Entitlement User credentials
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);		
			// First login, as the FI user taken from the workbook row.
			PortalDSILogin.loginToSystemSide(hmFIUserLogin);
			
			AddUser.open();
			
			// The date-based suffix gives each run a new managed user ID; every later form and
			// login reuses this value.
			String sUserName = "testags" + DateTime.genDateBasedRandVal();
			String [] sProviderHostName = PortalDSILogin.sPortalDSI_URL.split("/");
			
			AddUser_EnterData_AddUser.tfProvideHostName().setText(sProviderHostName[2]);
			AddUser_EnterData_AddUser.tfManagingUserOrgID().setText(EBSetup.sOrganization_Id);
			AddUser_EnterData_AddUser.rbUserIDAuthentication().click();
			AddUser_EnterData_AddUser.tfManagingUserID().setText(hmFIUserLogin.get("Portal User ID"));
			AddUser_EnterData_AddUser.tfManagedUserOrgID().setText(EBSetup.sOrganization_Id);
			AddUser_EnterData_AddUser.tfWCMUserIndent().setText(sUserName);
			AddUser_EnterData_AddUser.tfFirstName().setText("FirstName");
			AddUser_EnterData_AddUser.tfLastName().setText("LastName");
			AddUser_EnterData_AddUser.btnSubmit().click();
			
			Browser.waitForReady();
			// The success text is searched inside "mainFrame"; the switch back to the parent frame
			// afterwards lets the next menu open from the outer page.
			Browser.selectFrame("mainFrame");
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().
					isTextPresent("Success"),
							"User Created Successfully");
			Browser.selectFrame("relative=parent");
			
			Log.startTestCase(" Test case  ID - 26.0.1: Test Case description: - FI User navigates to manage users > activate  user > provide a valid date");
			
			ActivateUser.open();
			ActivateUser_EnterDataforActivationDate.tfProvideHostName().setText(sProviderHostName[2]);
			ActivateUser_EnterDataforActivationDate.tfManagingUserOrgID().setText(EBSetup.sOrganization_Id);
			ActivateUser_EnterDataforActivationDate.tfManagedUserOrgID().setText(EBSetup.sOrganization_Id);
			ActivateUser_EnterDataforActivationDate.rbUserIDAuthentication().click();
			ActivateUser_EnterDataforActivationDate.tfManagingUserID().setText(hmFIUserLogin.get("Portal User ID"));
			ActivateUser_EnterDataforActivationDate.tfManagedUserID().setText(sUserName);
			ActivateUser_EnterDataforActivationDate.tfActivationDate().setText(DateTime.getTodaysDate());
			ActivateUser_EnterDataforActivationDate.btnSubmit().click();
			
			// The FI session ends so the newly activated user can log in with the same row map.
			PortalDSILogin.portalLogoff();
			
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
			// The FI ID is saved here because the next line replaces it in the shared map; later
			// steps restore it from this variable.
			String sPoratlUserName = hmFIUserLogin.get("Portal User ID");
			hmFIUserLogin.put("Portal User ID", sUserName);
			PortalDSILogin.loginToSystemSide(hmFIUserLogin);
			
			Log.logScriptInfo("User is activated and can perform edit/view permissions.");
			
			// Here the session ends through the navigation menu's log-off link instead of
			// PortalDSILogin.portalLogoff.
			NavigationMenu_PortalDSI.lnkLogOff().click();
			
			Browser.waitForReady();
			
			Log.startTestCase(" Test case  ID - 27.0.1: Test Case description: - FI User navigates to manage users >  provide date in deactivate user field");
			
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
			hmFIUserLogin.put("Portal User ID", sPoratlUserName);			
			PortalDSILogin.loginToSystemSide(hmFIUserLogin);
			
			DeActivateUser.open();
			
			DeactivateUser_EnterDataforDeactivationDate.tfProvideHostName().setText(sProviderHostName[2]);
			DeactivateUser_EnterDataforDeactivationDate.tfManagingUserOrgID().setText(EBSetup.sOrganization_Id);
			DeactivateUser_EnterDataforDeactivationDate.tfManagedUserOrgID().setText(EBSetup.sOrganization_Id);
			DeactivateUser_EnterDataforDeactivationDate.rbUserIDAuthentication().click();
			DeactivateUser_EnterDataforDeactivationDate.tfManagingUserID().setText(sPoratlUserName);
			DeactivateUser_EnterDataforDeactivationDate.tfManagedUserID().setText(sUserName);
			DeactivateUser_EnterDataforDeactivationDate.tfDeactivationDate().setText(DateTime.getTodaysDate());
			DeactivateUser_EnterDataforDeactivationDate.btnSubmit().click();
			
			PortalDSILogin.portalLogoff();
			
			// A login that throws leaves the flag false. A login that succeeds sets it true and
			// logs off, so the check below fails only if the deactivated user got in.
			boolean bUserLoggedIn = false;
			try{
				hmFIUserLogin.put("Portal User ID", sUserName);
				PortalDSILogin.loginToSystemSide(hmFIUserLogin);
				bUserLoggedIn = true;
				PortalDSILogin.portalLogoff();
			}catch(Exception e){
				Log.logScriptInfo(e.getMessage());
			}
			
			// Passes when no login happened, because the expected value true is compared with the
			// negated flag.
			Log.altVerify(true, !bUserLoggedIn, "User is not active and user is not able to login.");
			
			Log.startTestCase(" Test case  ID - 28.0.1: Test Case description: - FI User navigates to manage users > check lock user checkbox");
			
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
			// The FI ID goes back into the map so the lock form is filled by the FI user.
			hmFIUserLogin.put("Portal User ID", sPoratlUserName);
			PortalDSILogin.loginToSystemSide(hmFIUserLogin);
			
			LockUser.open();
			
			EnterData_LockUnLockUser.tfProvideHostName().setText(sProviderHostName[2]);
			EnterData_LockUnLockUser.tfManagingUserOrgID().setText(EBSetup.sOrganization_Id);
			EnterData_LockUnLockUser.tfManagedUserOrgID().setText(EBSetup.sOrganization_Id);
			EnterData_LockUnLockUser.rbUserIDAuthentication().click();
			EnterData_LockUnLockUser.tfManagingUserID().setText(sPoratlUserName);
			EnterData_LockUnLockUser.tfManagedUserID().setText(sUserName);
			// Chooses the locked state; the same form later uses rbUnLocked to undo this.
			EnterData_LockUnLockUser.rbLocked().click();
			EnterData_LockUnLockUser.btnSubmit().click();
			
			PortalDSILogin.portalLogoff();
			
			// Reset so a success from the deactivation check cannot carry over into the lock
			// check.
			bUserLoggedIn = false;
			try{
				hmFIUserLogin.put("Portal User ID", sUserName);
				PortalDSILogin.loginToSystemSide(hmFIUserLogin);
				bUserLoggedIn = true;
				PortalDSILogin.portalLogoff();
			}catch(Exception e){
				Log.logScriptInfo(e.getMessage());
			}
			
			Log.altVerify(true, !bUserLoggedIn, "User is not active and user is not able to login.");
			
			Log.startTestCase(" Test case  ID - 29.0.1: Test Case description: - FI User navigates to manage users >select pending approval user > approve user");
			
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
			hmFIUserLogin.put("Portal User ID", sPoratlUserName);
			PortalDSILogin.loginToSystemSide(hmFIUserLogin);
			
			DeActivateUser.open();
			
			DeactivateUser_EnterDataforDeactivationDate.tfProvideHostName().setText(sProviderHostName[2]);
			DeactivateUser_EnterDataforDeactivationDate.tfManagingUserOrgID().setText(EBSetup.sOrganization_Id);
			DeactivateUser_EnterDataforDeactivationDate.tfManagedUserOrgID().setText(EBSetup.sOrganization_Id);
			DeactivateUser_EnterDataforDeactivationDate.rbUserIDAuthentication().click();
			DeactivateUser_EnterDataforDeactivationDate.tfManagingUserID().setText(sPoratlUserName);
			DeactivateUser_EnterDataforDeactivationDate.tfManagedUserID().setText(sUserName);
			// Unlike the earlier deactivation, this one uses DateTime.todayPlus(1,0,0) instead of
			// today's date.
			DeactivateUser_EnterDataforDeactivationDate.tfDeactivationDate().setText(DateTime.todayPlus(1,0,0));
			DeactivateUser_EnterDataforDeactivationDate.btnSubmit().click();
			
			// Deactivate, activate, unlock and approve run back to back in one FI session, with no
			// logoff or result check between the forms.
			ActivateUser.open();
			ActivateUser_EnterDataforActivationDate.tfProvideHostName().setText(sProviderHostName[2]);
			ActivateUser_EnterDataforActivationDate.tfManagingUserOrgID().setText(EBSetup.sOrganization_Id);
			ActivateUser_EnterDataforActivationDate.tfManagedUserOrgID().setText(EBSetup.sOrganization_Id);
			ActivateUser_EnterDataforActivationDate.rbUserIDAuthentication().click();
			// The map again holds the FI ID at this point, restored before this login, so this is
			// the same managing user as in the other forms.
			ActivateUser_EnterDataforActivationDate.tfManagingUserID().setText(hmFIUserLogin.get("Portal User ID"));
			ActivateUser_EnterDataforActivationDate.tfManagedUserID().setText(sUserName);
			ActivateUser_EnterDataforActivationDate.tfActivationDate().setText(DateTime.getTodaysDate());
			ActivateUser_EnterDataforActivationDate.btnSubmit().click();
			
			LockUser.open();
			EnterData_LockUnLockUser.tfProvideHostName().setText(sProviderHostName[2]);
			EnterData_LockUnLockUser.tfManagingUserOrgID().setText(EBSetup.sOrganization_Id);
			EnterData_LockUnLockUser.tfManagedUserOrgID().setText(EBSetup.sOrganization_Id);
			EnterData_LockUnLockUser.rbUserIDAuthentication().click();
			EnterData_LockUnLockUser.tfManagingUserID().setText(sPoratlUserName);
			EnterData_LockUnLockUser.tfManagedUserID().setText(sUserName);
			EnterData_LockUnLockUser.rbUnLocked().click();
			EnterData_LockUnLockUser.btnSubmit().click();
			
			ApproveUser.open();
			EnterData_ApproveUser.tfProvideHostName().setText(sProviderHostName[2]);
			EnterData_ApproveUser.tfManagingUserOrgID().setText(EBSetup.sOrganization_Id);
			EnterData_ApproveUser.tfManagedUserOrgID().setText(EBSetup.sOrganization_Id);
			EnterData_ApproveUser.rbUserIDAuthentication().click();
			EnterData_ApproveUser.tfManagingUserID().setText(sPoratlUserName);
			EnterData_ApproveUser.tfManagedUserID().setText(sUserName);
			EnterData_ApproveUser.btnSubmit().click();
			
			PortalDSILogin.portalLogoff();
			
			// If this login throws, the logoff inside the block is skipped and the failed login is
			// reported after the block.
			bUserLoggedIn = false;
			try{
				hmFIUserLogin.put("Portal User ID", sUserName);
				PortalDSILogin.loginToSystemSide(hmFIUserLogin);
				bUserLoggedIn = true;
				Log.logScriptInfo("Verify that the user is approved and all the changes made are applied.");
				PortalDSILogin.portalLogoff();
			}catch(Exception e){
				Log.logScriptInfo(e.getMessage());
			}
			// Unlike the two earlier checks, this one expects the flag to be true, meaning the
			// approved user could log in.
			Log.altVerify(true, bUserLoggedIn, "User is approved and is able to login.");
			
			Log.startTestCase(" Test case  ID - 30.0.1: Test Case description: - FI User navigates to manage users >select pending approval user > approve user");
			
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
			hmFIUserLogin.put("Portal User ID", sPoratlUserName);
			PortalDSILogin.loginToSystemSide(hmFIUserLogin);
			
			PendingUserViewActivateProfile.open();
			
			EnterData_PendingUserProfile.tfProvideHostName().setText(sProviderHostName[2]);
			EnterData_PendingUserProfile.tfManagingUserOrgID().setText(EBSetup.sOrganization_Id);
			EnterData_PendingUserProfile.tfManagedUserOrgID().setText(EBSetup.sOrganization_Id);
			EnterData_PendingUserProfile.rbUserIDAuthentication().click();
			EnterData_PendingUserProfile.tfManagingUserID().setText(sPoratlUserName);
			EnterData_PendingUserProfile.tfManagedUserID().setText(sUserName);
			EnterData_PendingUserProfile.btnSubmit().click();
			
			Browser.waitForReady();
			// The frame name comes from CustomerUI.sPortalDSIMainFrame here rather than from a
			// literal, and the step afterwards returns to the top frame.
			Browser.selectFrame(CustomerUI.sPortalDSIMainFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().
					isTextPresent("Success"),
							"User Created Successfully");
			Browser.selectFrame("relative=top");
			
			
		}catch(Exception e)
		{
			// Any failure in the sequence skips the remaining steps and lands here; the finally
			// block below still runs.
			Log.errorHandler("An exception occured while executing verifyCreateUser()" +  e.getMessage());
		}finally
		{
			// Runs whether or not an earlier step failed, so the final log-off check is recorded
			// on every run.
			Log.startTestCase(" Test case  ID - 32.0.1: Test Case description: - FI User navigates to manage users >click log off");
				
				PortalDSILogin.portalLogoff();
				
				// The organization ID field of the login form being present is taken as proof that
				// the login screen is showing.
				Log.altVerify(true, PortalDSILogin.tfOrganizationId().isElementPresent(),
						"User is logged off successfully and Login screen is displayed.");
			
		}
	}
	
	
	@After
	public void tearDown() throws Exception 
	{
		// Closes the log started in setUp; it runs after every test, even one that recorded an
		// error.
		Log.terminate();
	}

}
