/*
 * Logs in to Portal DSI as the FI user from the shared test data workbook and compares the Manage
 * Users and View Users search pages. The test checks that the first name field of the first search
 * result is editable from Manage Users and read-only from View Users. It then edits and saves that
 * name through Manage Users and searches View Users by the captured organization and user IDs to
 * confirm the new value. Finally it repeats the editable and read-only checks for that same user.
 * setUp and tearDown wrap the single test with logging and browser start, and the finally block
 * always logs off.
 */
package eb.scripts.e2e.cs.portaldsi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.Ent_User_View_SearchUser;
import eb.applibs.e2e.cs.common.SetupUser;
import eb.applibs.e2e.cs.portaldsi.PortalDSILogin;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestPortalDSI_MenuIntegration_FI_UserMaint 
{
	private String sTESTDATA_FILENAME;
	private String sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME;
	/**
	 * Login row read in the test and passed unchanged to the only login.
	 */
	private Map<String, String> hmFIUserLogin;
	
	public TestPortalDSI_MenuIntegration_FI_UserMaint()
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
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		
		Log.logBanner("Verify the Navigation Menu with FI User logged in using service type as WCM Suite Overlay window");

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
		try 
		{
			//Getting the FI user login details from the test data sheet
			hmFIUserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME, "1");
			
			//Verify editing and viewing users through the Manage Users and View Users pages
			verifyFIEditView();
		} catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in testFIMenuIntegrationServices() method "
		 		    + "Exception is " + e.getMessage());
		}
	}
	
	/******************************************************************************************************************
	 * TC ID: 16.0.1, 17.0.1,17.0.2,17.0.3, 17.0.4,18.0.1,19.0.1 
	 * TC Description: Entitlement Users can navigate pages
	 *******************************************************************************************************************/
	public void verifyFIEditView()
	{

		// These start as null and are filled in step 17.0.3; steps 17.0.4 to 19.0.1 use them as
		// search filters to find the edited user again.
		String sCustUserId = null;
		String sFirstName = null;
		String sCustOrgId = null;
		try{
			
			Log.startTestCase(" Test case  ID - 16.0.1 - Test Case description: - Login to EB > Select service type as \"Menu Integration\"");
				Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
				
				PortalDSILogin.loginToSystemSide(hmFIUserLogin);
				
			Log.startTestCase(" Test case  ID - 17.0.1 - Test Case description: - Login to EB > Select Edit/View all the entitlements.");
				Ent_User_ManageUsers_SearchUser.open();
				Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
				Browser.waitForReady();
				
				// The search runs with no filters, so this opens whichever user the list shows
				// first.
				Ent_User_ManageUsers_SearchUser.lnkFirstComponentInSearchResult().click();
				Browser.waitForReady();
				
				// Edit mode is judged by whether the first name field's locator is editable in the
				// Selenium API.
				Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(SetupUser.tfFirstName().sLocator),
					    "User details are displayed in Edit mode: ");
			
			Log.startTestCase(" Test case  ID - 17.0.2 - Test Case description: - Login to EB > Select Edit/View all the entitlements.");
				Ent_User_View_SearchUser.open();
				Ent_User_View_SearchUser.btnSearchUser().click();
				Browser.waitForReady();
				
				Ent_User_View_SearchUser.lnkFirstComponentInSearchResult().click();				
				Browser.waitForReady();
				
				Log.altVerify(true, !SeleniumCore.getBrowser().getSeleniumAPI().isEditable(SetupUser.tfFirstName().sLocator),
					    "User details are displayed in Read Only mode: ");
				
			Log.startTestCase(" Test case  ID - 17.0.3 - Test Case description: - Login to EB > Select Edit/View all the entitlements.");
				Ent_User_ManageUsers_SearchUser.open();
				Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
				Browser.waitForReady();
				
				// Both IDs are read from the result row before the link is clicked, while the list
				// page is still shown.
				sCustUserId = Ent_User_ManageUsers_SearchUser.stUserIDForFirstComponentInSearchResult().getText();
				sCustOrgId = Ent_User_ManageUsers_SearchUser.stOrganizationIDForFirstComponentInSearchResult().getText();
				
				Ent_User_ManageUsers_SearchUser.lnkFirstComponentInSearchResult().click();
				Browser.waitForReady();
				
				// The date-based suffix makes the new name differ from any earlier value, so the
				// check in 17.0.4 can only pass if the save took effect.
				sFirstName = "Cuser" + DateTime.genDateBasedRandVal();
				//Modifying the value of the first name
				SetupUser.tfFirstName().setText(sFirstName);
				
				SetupUser.btnSaveBasicInfo().click();
				
				Browser.waitForReady();
				// The success message is looked for in the main frame, and the top frame is
				// selected again before the next menu is opened.
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("has been successfully edited."), 
						"User should be able to save the edited details");
				
				Browser.selectFrame(AdministrationUI.sTopFrame);
				
			Log.startTestCase(" Test case  ID - 17.0.4: Test Case description: - Login to EB > Select Edit/View all the entitlements.");
				Ent_User_View_SearchUser.open();
				// Filtering by the captured organization and user IDs makes the first result the
				// user edited in 17.0.3, provided that pair matches only one user.
				Ent_User_View_SearchUser.tfOrganizationId().setText(sCustOrgId);
				Ent_User_View_SearchUser.tfUserId().setText(sCustUserId);
				Ent_User_View_SearchUser.btnSearchUser().click();
				Browser.waitForReady();
				
				Ent_User_View_SearchUser.lnkFirstComponentInSearchResult().click();
				Browser.waitForReady();
				
				// The comparison ignores case, so "CUSER1" and "cuser1" count as equal.
				Log.altVerify(true, SetupUser.tfFirstName().getValue().equalsIgnoreCase(sFirstName), 
						"modifications are saved: ");
				
			Log.startTestCase(" Test case  ID - 18.0.1: Test Case description: - Login to EB > Navigate to Manage Users > select a user.");
				Ent_User_ManageUsers_SearchUser.open();
				Ent_User_ManageUsers_SearchUser.tfOrganizationId().setText(sCustOrgId);
				Ent_User_ManageUsers_SearchUser.tfUserId().setText(sCustUserId);
				Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
				Browser.waitForReady();
				
				Ent_User_ManageUsers_SearchUser.lnkFirstComponentInSearchResult().click();
				Browser.waitForReady();
				
				// The same user is reopened from Manage Users, so edit mode is checked for a known
				// user rather than for whichever user is listed first.
				Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(SetupUser.tfFirstName().sLocator),
						"User details are displayed in Edit mode: ");
				
			Log.startTestCase(" Test case  ID - 19.0.1: Test Case description: - Login to EB > Navigate to Manage Users > view / select a user.");
				Ent_User_View_SearchUser.open();
				Ent_User_View_SearchUser.tfOrganizationId().setText(sCustOrgId);
				Ent_User_View_SearchUser.tfUserId().setText(sCustUserId);
				Ent_User_View_SearchUser.btnSearchUser().click();
				Browser.waitForReady();
				
				Ent_User_View_SearchUser.lnkFirstComponentInSearchResult().click();
				Browser.waitForReady();
				
				Log.altVerify(true, !SeleniumCore.getBrowser().getSeleniumAPI().
						isEditable(SetupUser.tfFirstName().sLocator),
						"User details are displayed in Read Only mode: ");

		} catch(Exception e)
		{
			Log.errorHandler("An exception occurred in verifyFIEditView() method "
		    		+ "Exception is " + e.getMessage() );
		}finally
		{
			// Logs off after any outcome; unlike the page navigation test, there is no check that
			// the login screen appears.
			PortalDSILogin.portalLogoff();
		}
	}
	
	@After
	public void tearDown() throws Exception 
	{
		// Closes the log opened in setUp after the test.
		Log.terminate();
	}

}
