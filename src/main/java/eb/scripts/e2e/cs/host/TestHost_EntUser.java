/*
 * Runs host-side entitlement checks as one JUnit test. setUp starts logging and a browser.
 * verifyHostScreens logs in with host credentials read from the test-data workbook, then
 * verifyHostUser walks through cases 3.58 to 3.63, and a finally block logs out. Each case sits in
 * its own try/catch, so a failure is logged and the next case still runs. createHostUser and
 * setBasicInfo add a user through Manage Users and return its details. setAdminPermissions must
 * follow them while that user's setup page is still open. Cases 3.62 and 3.63 read user maps
 * filled in by 3.61 and 3.59, so they depend on running after those.
 */
package eb.scripts.e2e.cs.host;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_SetupUsers;
import eb.applibs.e2e.cs.common.Ent_UserSetupView;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.host.Ent_Host_Edit;
import eb.applibs.e2e.cs.host.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.host.Ent_User_View_SearchUser;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestHost_EntUser 
	{
	/**
	 * Workbook and sheet read by Excel.getXlsRowDataAsMap; the sheet supplies the Organization ID,
	 * User ID and Password columns used for the login in verifyHostScreens.
	 */
	final String sTESTDATA_FILENAME 			= "EB_E2E_CS_EB_Testdata";
	final String sTESTDATA_HOSTLOGIN_SHEETNAME 	= "Host Login";
	/**
	 * Option picked from the user-type list on Manage Users before Add is clicked, so the setup
	 * page opens for a host user.
	 */
	final String sUserType 						= "Host User";
	final String sFirstName 					= "firstname";
	final String sLastName 						= "lastname";
	/**
	 * Password and confirmation hold the same value. Case 3.61 reads these fields and the name
	 * fields above. createHostUser shadows them with locals of the same names, so its users get
	 * "fname" and "lname" instead.
	 */
	final String sPwd 							= "testing123";
	final String sConfPwd 						= "testing123";
	
	/**
	 * Row "1" of the host login sheet, keyed by column header; set in verifyHostScreens.
	 */
	Map<String,String> hmHostDtls;
  
	@Before
	public void setUp() throws Exception 
		{
		Log.gsScriptName 			= this.getClass().getName();
		Log.gsScriptDescription 	= "Verify the HostUser Add/Edit/View functionalities";
		Log.gsScriptAuthor 			= "Jordan Blake";
		// The test area is the project path followed by the class name with dots turned into
		// backslashes, e.g. eb.scripts.e2e.cs.host.TestHost_EntUser becomes
		// eb\scripts\e2e\cs\host\TestHost_EntUser.
		Log.gsScriptTestArea 		= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".",  "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the HostUser Add/Edit/View functionalities");

		Browser.start();
		}
	
	@Test
  public void verifyHostScreens() 
		{
		try
			{
			// Any exception from loading, login or the cases ends up in the catch, and the finally
			// block attempts the logout even when login itself failed.
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			hmHostDtls 		= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_HOSTLOGIN_SHEETNAME , "1");
			SystemLogin.loginToSystemSide(hmHostDtls.get("Organization ID"), hmHostDtls.get("User ID"), hmHostDtls.get("Password"));
			verifyHostUser();
			}
		catch(Exception e)
			{ Log.errorHandler("",e); }
		finally
			{ AdministrationUI.logoutFromSystemSide(); }
		}

	/**
	* HostUser verifications
	*/
	public void verifyHostUser() 
		{
		//Add Host User
		try
			{
			// Case 3.58: a fresh host user is opened from Manage Users, where its password field
			// must be editable, and then from View, where it must not be.
			Log.startTestCase("TestCase ID:3.58 - TestCase Description:Verify that user is able to add, edit and view the host user on Entitlements > Search page and click on User -> View link");
			
			Map<String,String> hmHostUserDtls = createHostUser();
			
			//Edit HostUser
			Ent_User_ManageUsers_SearchUser.open();
			Log.altVerifyFatal(true , Ent_User_ManageUsers_SearchUser.exists() , "Page '" + Ent_User_ManageUsers_SearchUser.sPageHeader + "' opened: " );
			
			// Opens the user found by the generated User ID; waitForReady lets the setup page load
			// before exists() is checked.
			Ent_User_ManageUsers_SearchUser.openHostUser(hmHostUserDtls.get("User ID"));Browser.waitForReady();
			Log.altVerifyFatal(true , Ent_SetupUsers.exists() , "Page '" + Ent_SetupUsers.sPageHeader + "' opened: " );
						
			// The Selenium API is called with the field's locator string to test editability
			// directly.
			Log.altVerify(true , SeleniumCore.getBrowser().getSeleniumAPI().isEditable( Ent_SetupUsers.tfPassword().sLocator ) , "Textfield: Passowrd " + Ent_SetupUsers.tfPassword().sLocator + " is editable" );
			
			//View HostUser
			Ent_User_View_SearchUser.open();
			Log.altVerifyFatal(true , Ent_User_View_SearchUser.exists() , "Page '" + Ent_User_View_SearchUser.sPageHeader + "' opened: " );
			
			Ent_User_View_SearchUser.openHostUser(hmHostUserDtls.get("User ID"));Browser.waitForReady();
			Log.altVerifyFatal(true , Ent_UserSetupView.exists() , "Page '" + Ent_SetupUsers.sPageHeader + "' opened: " );
						
			// The same password locator is expected to be read-only here, the opposite of the
			// check made on the Manage Users page.
			Log.altVerify(true , !SeleniumCore.getBrowser().getSeleniumAPI().isEditable( Ent_SetupUsers.tfPassword().sLocator ) , "Textfield: Passowrd " + Ent_SetupUsers.tfPassword().sLocator + " is not editable" );
			}
		catch(Exception e)
			{ Log.errorHandler("",e); }
		
		// Declared outside the cases so 3.62 and 3.63 can reuse the users created in 3.61 and
		// 3.59. If a creating case fails before its assignment, the map stays null, and the later
		// case's lookup throws into that case's own catch.
		Map<String,String> hmPermUserDtls = null, hmRoleUserDtls = null;
		
		//Add HostUser with individual permissions
		try
			{
			Log.startTestCase("TestCase ID:3.59 - TestCase Description:Host user creates new user with individual permissions on User > Manage Users > Add page");
			
			hmPermUserDtls = createHostUser();
	    	// Runs on the setup page still open after createHostUser saved the basic info, and
	    	// grants the single entry "All".
	    	setAdminPermissions(Arrays.asList("All"));			
			}
		catch(Exception e)
			{ Log.errorHandler("",e); }
		
		//Add and review Host User
		try
			{
			Log.startTestCase("TestCase ID:3.60 - TestCase Description:Host user reviews created user on User > Manage Users and User > View page");
			
			// Case 3.60 creates another user instead of reusing the one from 3.58, so its edit
			// does not depend on that case succeeding.
			Map<String,String> hmHostUserDtls = createHostUser();
			
			//Edit HostUser
			Ent_User_ManageUsers_SearchUser.open();
			Log.altVerifyFatal(true , Ent_User_ManageUsers_SearchUser.exists() , "Page '" + Ent_User_ManageUsers_SearchUser.sPageHeader + "' opened: " );
			
			Ent_User_ManageUsers_SearchUser.openHostUser(hmHostUserDtls.get("User ID"));Browser.waitForReady();
			Log.altVerifyFatal(true , Ent_SetupUsers.exists() , "Page '" + Ent_SetupUsers.sPageHeader + "' opened: " );
						
			// Doubles the first name, e.g. "fname" becomes "fnamefname", so the save carries a
			// real change before the edited message is checked.
			String sFName = Ent_SetupUsers.tfFirstName().getValue();
			Ent_SetupUsers.tfFirstName().setText(sFName + sFName);
			
			Ent_SetupUsers.btnSaveBasicInfo().click();Browser.waitForReady();
			
			// The success message is checked inside the main frame. The code then returns to the
			// top frame for the page navigation that follows.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// The regexpi: prefix is Selenium's case-insensitive regular-expression pattern, so
			// ".*" matches whichever User ID was edited.
			Log.altVerify(true , Browser.textExists("regexpi:User .* of Organization \"HOST\" has been successfully edited")  , "Text: User {Host User ID} of Organization \"HOST\" has been successfully edited exists on page" );	
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//View HostUser
			Ent_User_View_SearchUser.open();
			Log.altVerifyFatal(true , Ent_User_View_SearchUser.exists() , "Page '" + Ent_User_View_SearchUser.sPageHeader + "' opened: " );
			
			Ent_User_View_SearchUser.openHostUser(hmHostUserDtls.get("User ID"));Browser.waitForReady();
			Log.altVerifyFatal(true , Ent_UserSetupView.exists() , "Page '" + Ent_SetupUsers.sPageHeader + "' opened: " );
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// The User ID is used as a case-insensitive pattern; generated IDs are "host" followed
			// by DateTime.genDateBasedRandVal().
			Log.altVerify(true, Browser.textExists("regexpi:"+ hmHostUserDtls.get("User ID")) , "Text: User ID -" + hmHostUserDtls.get("User ID") + " exists on page" );
			Browser.selectFrame(AdministrationUI.sTopFrame);
						
			Log.altVerify(true , !SeleniumCore.getBrowser().getSeleniumAPI().isEditable( Ent_SetupUsers.tfPassword().sLocator ) , "Textfield: Passowrd " + Ent_SetupUsers.tfPassword().sLocator + " is not editable" );
		
			}
		catch(Exception e)
			{ Log.errorHandler("",e); }
		
			//Create HostUser with role-based permissions
			try
				{
				Log.startTestCase("TestCase ID:3.61 - TestCase Description:Host user creates new user with role based permissions on User > Manage Users > Add page");
				// Case 3.61 repeats createHostUser's navigation inline instead of calling
				// setBasicInfo. setBasicInfo saves at once, and the role has to be chosen before
				// that save. This user keeps the class-level name fields.
				String sHostUser = "host" + DateTime.genDateBasedRandVal();
				
				Ent_Host_Edit.open();
				Log.altVerify(true , Ent_Host_Edit.exists() , "Page '" + Ent_Host_Edit.sPageHeader + "' opened: " );
				
				Ent_User_ManageUsers_SearchUser.open();
				Log.altVerifyFatal(true , Ent_User_ManageUsers_SearchUser.exists() , "Page '" + Ent_User_ManageUsers_SearchUser.sPageHeader + "' opened: " );
		    	
		    	Ent_User_ManageUsers_SearchUser.lstUserType().select(sUserType);
		    	Ent_User_ManageUsers_SearchUser.btnAdd().click();Browser.waitForReady();
		    	Log.altVerifyFatal(true , Ent_SetupUsers.exists() , "Page '" + Ent_SetupUsers.sPageHeader + "' opened: " );
		    	
		    	Map<String,String> hmHostBasicDtls = new HashMap<String,String>();
				hmHostBasicDtls.put("User ID" , 		 		sHostUser);
				hmHostBasicDtls.put("First Name" , 		 		sFirstName);
				hmHostBasicDtls.put("Last Name" , 	 			sLastName);
				hmHostBasicDtls.put("Password" , 				sPwd);
				hmHostBasicDtls.put("Confirm Password" , 		sConfPwd);
				
				// The map is stored before any field is filled, so 3.62 still gets the User ID
				// even if a later step in this case throws.
				hmRoleUserDtls = hmHostBasicDtls;
				Ent_SetupUsers.tfUserID().setText( hmHostBasicDtls.get("User ID") );
				Ent_SetupUsers.tfFirstName().setText( hmHostBasicDtls.get("First Name") );
				Ent_SetupUsers.tfLastName().setText( hmHostBasicDtls.get("Last Name") );
				Ent_SetupUsers.tfPassword().setText( hmHostBasicDtls.get("Password") );
				Ent_SetupUsers.tfConfPassword().setText( hmHostBasicDtls.get("Confirm Password") );
				
				// Ticks the role option and pauses for the configured interval. Then it picks the
				// first role, using the Selenium option locator index=0, and moves it across
				// before saving.
				Ent_SetupUsers.chkRole().click();
				Platform.sleep(Log.giAutomationPause1TO);
				Ent_SetupUsers.lstRole().select("index=0");
				Ent_SetupUsers.btnMoveSymbol().click();
				
				Ent_SetupUsers.btnSaveBasicInfo().click();Browser.waitForReady();
				
				Browser.selectFrame(AdministrationUI.sMainFrame);
				// Exact-text check for the same add message that setBasicInfo looks for, with the
				// User ID in quotes.
				Log.altVerify(true , Browser.textExists("User \""+ hmHostBasicDtls.get("User ID") +"\" has been added to Organization \"HOST\"")  , "Text: User \""+ hmHostBasicDtls.get("User ID") +"\" has been added to Organization \"HOST\" exists on page" );
				Browser.selectFrame(AdministrationUI.sTopFrame);
				}
			catch(Exception e)
				{ Log.errorHandler("",e); }
			
			//View role-based HostUser
			try
				{
				Log.startTestCase("TestCase ID:3.62 - TestCase Description:Host user reviews created role based user on User > View page");
				Map<String,String> hmHostUserDtls = hmRoleUserDtls;
				
				Ent_Host_Edit.open();
				Log.altVerify(true , Ent_Host_Edit.exists() , "Page '" + Ent_Host_Edit.sPageHeader + "' opened: " );
				
				Ent_User_View_SearchUser.open();
				Log.altVerifyFatal(true , Ent_User_View_SearchUser.exists() , "Page '" + Ent_User_View_SearchUser.sPageHeader + "' opened: " );
				
				Ent_User_View_SearchUser.openHostUser(hmHostUserDtls.get("User ID"));Browser.waitForReady();
				Log.altVerifyFatal(true , Ent_UserSetupView.exists() , "Page '" + Ent_SetupUsers.sPageHeader + "' opened: " );
				
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("regexpi:"+ hmHostUserDtls.get("User ID")) , "Text: User ID -" + hmHostUserDtls.get("User ID") + " exists on page" );
				Browser.selectFrame(AdministrationUI.sTopFrame);
							
				Log.altVerify(true , !SeleniumCore.getBrowser().getSeleniumAPI().isEditable( Ent_SetupUsers.tfPassword().sLocator ) , "Textfield: Passowrd " + Ent_SetupUsers.tfPassword().sLocator + " is not editable" );
				}
			catch(Exception e)
				{ Log.errorHandler("",e); }
			
			//View HostUser with individual entitlements
			try
				{
				Log.startTestCase("TestCase ID:3.63 - TestCase Description:Verify that user is able to add, edit and view the host user- with Individual Entitlements " +
									"on HostEdituser/HostViewuser");
				// Uses the user from 3.59, whose "All" admin permissions were saved there.
				Map<String,String> hmHostUserDtls = hmPermUserDtls;
				
				Ent_Host_Edit.open();
				Log.altVerify(true , Ent_Host_Edit.exists() , "Page '" + Ent_Host_Edit.sPageHeader + "' opened: " );
				
				Ent_User_View_SearchUser.open();
				Log.altVerifyFatal(true , Ent_User_View_SearchUser.exists() , "Page '" + Ent_User_View_SearchUser.sPageHeader + "' opened: " );
				
				Ent_User_View_SearchUser.openHostUser(hmHostUserDtls.get("User ID"));Browser.waitForReady();
				Log.altVerifyFatal(true , Ent_UserSetupView.exists() , "Page '" + Ent_SetupUsers.sPageHeader + "' opened: " );
				
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("regexpi:"+ hmHostUserDtls.get("User ID")) , "Text: User ID -" + hmHostUserDtls.get("User ID") + " exists on page" );
				Browser.selectFrame(AdministrationUI.sTopFrame);
							
				Log.altVerify(true , !SeleniumCore.getBrowser().getSeleniumAPI().isEditable( Ent_SetupUsers.tfPassword().sLocator ) , "Textfield: Passowrd " + Ent_SetupUsers.tfPassword().sLocator + " is not editable" );			
				}
			catch(Exception e)
				{ Log.errorHandler("",e); }
		}
	
	//Creates a host user with basic info and returns its details
	public Map<String,String> createHostUser() throws Exception
		{
		// A new ID is generated on every call; 3.58, 3.59 and 3.60 each call this and get their
		// own user.
		String sHostUser = "host" + DateTime.genDateBasedRandVal();
		String sFirstName = "fname", sLastName = "lname", sPwd = "testing123", sConfPwd = "testing123";
		
		// Host Edit is opened first with a non-fatal check. Then Manage Users is opened, and Add
		// is clicked with the host user type selected.
		Ent_Host_Edit.open();
		Log.altVerify(true , Ent_Host_Edit.exists() , "Page '" + Ent_Host_Edit.sPageHeader + "' opened: " );
		
		Ent_User_ManageUsers_SearchUser.open();
		Log.altVerifyFatal(true , Ent_User_ManageUsers_SearchUser.exists() , "Page '" + Ent_User_ManageUsers_SearchUser.sPageHeader + "' opened: " );
    	
    	Ent_User_ManageUsers_SearchUser.lstUserType().select(sUserType);
    	Ent_User_ManageUsers_SearchUser.btnAdd().click();Browser.waitForReady();
    	Log.altVerifyFatal(true , Ent_SetupUsers.exists() , "Page '" + Ent_SetupUsers.sPageHeader + "' opened: " );
    	
    	// These keys are the ones setBasicInfo reads; callers later use "User ID" to find the user
    	// again.
    	Map<String,String> hmHostBasicDtls = new HashMap<String,String>();
		hmHostBasicDtls.put("User ID" , 		 		sHostUser);
		hmHostBasicDtls.put("First Name" , 		 		sFirstName);
		hmHostBasicDtls.put("Last Name" , 	 			sLastName);
		hmHostBasicDtls.put("Password" , 				sPwd);
		hmHostBasicDtls.put("Confirm Password" , 		sConfPwd);
    	
    	// The returned map holds what was entered, not values read back from the page.
    	setBasicInfo(hmHostBasicDtls);
    	
    	return hmHostBasicDtls;
		}
	
	
	/**
	 * Precondition: the setup page for a new user is open. Fields are filled in form order and
	 * saved once. The exact "has been added to Organization \"HOST\"" message is then looked for
	 * in the main frame before switching back to the top frame.
	 */
	public void setBasicInfo(Map<String,String> hmHostBasicDtls) throws Exception
    	{
    	Ent_SetupUsers.tfUserID().setText( hmHostBasicDtls.get("User ID") );
		Ent_SetupUsers.tfFirstName().setText( hmHostBasicDtls.get("First Name") );
		Ent_SetupUsers.tfLastName().setText( hmHostBasicDtls.get("Last Name") );
		Ent_SetupUsers.tfPassword().setText( hmHostBasicDtls.get("Password") );
		Ent_SetupUsers.tfConfPassword().setText( hmHostBasicDtls.get("Confirm Password") );
		
		Ent_SetupUsers.btnSaveBasicInfo().click();Browser.waitForReady();
		
		Browser.selectFrame(AdministrationUI.sMainFrame);
		Log.altVerify(true , Browser.textExists("User \""+ hmHostBasicDtls.get("User ID") +"\" has been added to Organization \"HOST\"")  , "Text: User \""+ hmHostBasicDtls.get("User ID") +"\" has been added to Organization \"HOST\" exists on page" );
		Browser.selectFrame(AdministrationUI.sTopFrame);
    	}
    
    /**
     * Precondition: the setup page of a saved user is still open. Opens the admin permissions tab
     * and waits up to Log.giAutomationLongTO for its save button. Then it selects the given
     * permissions, saves, and checks the case-insensitive edited message.
     */
    public void setAdminPermissions(List<String> lsPermissions) throws Exception
    	{
    	Ent_SetupUsers.adminPermAccordionTab().click();
    	Log.altVerify(true , Ent_SetupUsers.btnSaveAdminPermissions().waitForExistence( Log.giAutomationLongTO ) , "Button 'Save Administrative Permissions' " + Ent_SetupUsers.btnSaveAdminPermissions().sLocator + " exists on page" );
    	
    	AdministrationUI.selectPermissions(lsPermissions);
    	
    	Ent_SetupUsers.btnSaveAdminPermissions().click();Browser.waitForReady();   	
    	Browser.selectFrame(AdministrationUI.sMainFrame);
		Log.altVerify(true , Browser.textExists("regexpi:User .* of Organization \"HOST\" has been successfully edited")  , "Text: User {Host User ID} of Organization \"HOST\" has been successfully edited exists on page" );
		Browser.selectFrame(AdministrationUI.sTopFrame);   	
    	}
	
	/**
	 * Runs after the test; the logout has already been attempted in verifyHostScreens' finally
	 * block.
	 */
	@After
  public void tearDown() throws Exception 
		{ Log.terminate(); }
	}
