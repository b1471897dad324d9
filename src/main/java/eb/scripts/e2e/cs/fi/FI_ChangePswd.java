package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.AuditSearch;
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.ChangePassword;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.SetupUser;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FI_ChangePswd {

	static final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";

	static final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";

	static final String sTESTDATA_ADDSYSUSER_SHEETNAME = "New FI User";
	
	Map<String, String> hmFIDetails;
	
	Map<String, String> hmSystemLogin;
	
	/**
	 * The single "All" permission is passed to createNewFIUser for the new FI user.
	 */
	String[] sAdminPermissions = {"All"};
	List<String> lsAdminPermissions = Arrays
			.asList(sAdminPermissions);
	
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	
	private static String sFunction = "CSFI";
	
	private static String sFIUserPrefix = "";
	
	private static String sFIUserPswd = "";
	
	// terminate key determines the execution of a test suite or module or script.
	private static boolean bTerminateTest = false;
	
	// setup users key determines the execution of a suite or module or test case depends upon the existence of required users in a system. 
	private static boolean bUsersSetup = false;

	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "This class consists of verifing the change password functionality and login with new password also verifying the appopriate help is displayed in change password screen.";
		Log.gsScriptAuthor = "Test Author";
		// The dots in the class name become backslashes. For example,
		// eb.scripts.e2e.cs.fi.FI_ChangePswd becomes eb\scripts\e2e\cs\fi\FI_ChangePswd under the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		
		EBSetup.loadEBProperties();
		
		Log.logBanner(" This script will execute the following testcaes: 521, 522, 523,524");
		
		Browser.start();
		
		// Row "1" of the prefix sheet holds the password in column 2 and the user prefix in column
		// 1.
		sFIUserPswd = Excel.getXlsRowData(
				sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);

		// The prefix is upper-cased before it is passed to EBSetup.initialize.
		sFIUserPrefix = Excel.getXlsRowData(
				sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1)
				.toUpperCase();
		
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
		
	}

	@Test
	public void testChangePassword() {
		
		// check the value of terminate key in EBProp file if coming result as true terminate test suite execution otherwise continue suite execution.
		bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY,	EBSetup.gsEBPropFile));
		// check the value of Setup Users key in EBProp file; the suite only continues when it is true.
		bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
		
		try {
			// Order matters: verifyChangePassword creates the FI user and changes its password,
			// which is what generateAuditEvents then looks for as the "Password edited" event. All
			// three run only when the terminate key is false and the setup users key is true.
			if(!bTerminateTest && bUsersSetup){
				verifyChangePassword();
				generateAuditEvents();
				verifyChangePswdHelp();
			}else {
				Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
			}
			
		}catch (Exception e) {
			// Exceptions are reported through Log.errorHandler rather than rethrown from the test
			// method.
			Log.errorHandler(e.getMessage());
		}
	}
	
	public void verifyChangePassword(){
		
			try{
			
			// Map to hold change password details 
			Map<String, String> hmNewPwdDetails = new HashMap<String, String>();
			
			// Login as FI user
			Browser.loadURL(EBSetup.stSystemURL);
			
			// Log in using FI user name and pwd
			SystemLogin.login(sFIUserPswd);
			
			// Checking the navigation
			Ent_User_ManageUsers_SearchUser.open();
			
			Log.altVerifyFatal(true, Ent_User_ManageUsers_SearchUser.exists(), "Navigation Entitlement -> Users -> Manage Users");
			
			//Read user details for FI user
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDSYSUSER_SHEETNAME, "1");
			// Appending a date-based random value gives each run a distinct User ID, so reruns do
			// not collide with users created earlier.
			hmFIDetails.put("User ID", hmFIDetails.get("User ID") + DateTime.genDateBasedRandVal());
			
			// Create FI user
			SetupUser.createNewFIUser(hmFIDetails, lsAdminPermissions);
			
			//logout	
			AdministrationUI.logoutFromSystemSide();
			
			//Retrieve the Organization ID and update to Hashmap
			hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
			hmFIDetails.put("Organization ID",hmSystemLogin.get("Organization ID"));
						
			// Login using FI
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
						
			// Current password and the new password details
			hmFIDetails.put("Password", "testing");
			// Current Password must equal the "Password" value just stored in hmFIDetails, the one
			// used for the login before the change.
			hmNewPwdDetails.put("Current Password", "testing");
			// New and Confirm Password must stay identical. The New Password value is copied into
			// hmFIDetails before the second login, so changing it here also changes the password
			// that login uses.
			hmNewPwdDetails.put("New Password", "automation");
			hmNewPwdDetails.put("Confirm Password", "automation");
			
			/** verify user can change password and verify the message password Changed Successfully 
			* 521 : Verify that password is changed to automation after changing it.
			* 522 : Verify that login is successful with new password.
			*/
					
			Log.startTestCase(" Test case  ID -  30.1 - Test Case description: - Verify user can change password and verify the message password Changed Successfully");
					
			//  Navigate to Login page of user console
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			Log.logScriptInfo("Login as Host user");
					
			// Login to user console
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
								
			// Clicked on Change Password
			ChangePassword.open();
			Log.logScriptInfo("Clicked on Change password");
						
			// Changing the password by entering current pwd, new pwd and confirm pwd details
			Log.logScriptInfo("Entering Current password, new password and confirm password details and saving the chagnes.");
			ChangePassword.setChangePwdDetails(hmNewPwdDetails);
					
			// User console logout
			AdministrationUI.logoutFromSystemSide();
			
			/** verify user can login with new password * 
			 *	522 : Verify that login is successful with new password.*/
			hmFIDetails.put("Password", hmNewPwdDetails.get("New Password"));
			
			Log.startTestCase(" Test case  ID -  30.2 - Test Case description: - Verify user can Login with the new password.");
					
			//Verify with new password
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
					
			// The Exit link being present is the only check that the login with the new password
			// succeeded.
			if( AdministrationUI.lnkExit().isElementPresent()){
				Log.logScriptInfo("User logged in successfully using new password.");
			}else{
				Log.errorHandler("Unable to login using new password");				
			}
						    
    }catch(Exception e){
    	Log.errorHandler("An exception occurred in verifyChangePassword() Exception is "+ e.getMessage());
    }finally{
    	
		// Logging out only when the Exit link is present lets the next step start from the login
		// page, whether this step passed or failed.
		if(AdministrationUI.lnkExit().exists()){
			AdministrationUI.logoutFromSystemSide();
		}
	}
}
	  
	/** generate Audit Events and verify 
	 * Verify that audit events are generated for Change password.
	 */
	public void generateAuditEvents(){
		
		try{
	  	
			Log.startTestCase(" Test case ID -  30.3 - Test Case description: - Audit Events generated for  Change password " );	
			Browser.loadURL(EBSetup.stSystemURL);
			
			SystemLogin.login(sFIUserPswd);	 
			
			Audit_Criteria_ViewAuditReport.open();
			
			Audit_Criteria_ViewAuditReport.btnEventEllipse().click();
			
			Browser.waitForReady();
			
			// Throwing here sends a missing page to the catch block, which reports it through
			// Log.errorHandler and skips the remaining steps.
			if(!AuditSearch.exists()) throw new Exception("After clicking the Service Ellipse button the Audit Search page not loaded");

			// A fatal check, since the rest of this step selects this event from the list.
			Log.altVerifyFatal(true, AuditSearch.getEventsList().contains("Password edited"), "Item: Password edited is found in the event list.");
			
			AuditSearch.lstEvents().select("Password edited");
			
			AuditSearch.btnDone().click();
			
			Browser.waitForReady();
		
			if(!Audit_Criteria_ViewAuditReport.exists()) throw new Exception("After clicking Done button on Audit Search Page the View Audit Report page not loaded");
			
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
			
			Browser.waitForReady();
			
			if(!Audit_AuditSummaryReport.exists()) throw  new Exception("After clicking the 'View Audit Report' button the 'Audit Summary Report' page is not opened");
			
			// The report content is not checked in code. The screenshot is kept for a manual
			// check.
			Log.logScreenCapture("Generated Audit Events  for Password edited item, manually verify the report.");
			Log.logScriptInfo("Generated Audit Events  for Password edited item, manually verify the report.");
		
		}catch(Exception e){
			Log.errorHandler("An exception occurred in generateAuditEvents() Exception is "+ e.getMessage());
		}finally{
			if(AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();
			}
		}	 
	} 	
	 
	/** verify Help Link on Change Password page 
	 * Click the Help link and verify the opened Help Window on the Change Password page 
	 */  
	public void verifyChangePswdHelp(){  	
		
		try{
					
			Log.startTestCase(" Test case ID -  30.4 - Test Case description: - Verify Help Link works on Change password page " );	
			
			Browser.loadURL(EBSetup.stSystemURL);

			// FI user login
			SystemLogin.login(sFIUserPswd);	
			 
			// Clicked on service bar lnk Change Password
			ChangePassword.lnkChangePassword().click();
			Log.logScriptInfo("Clicked on Change password in service bar and wait for Help link on Change Password page.");
			
			// wait till Help link exists
			Log.altVerify(true, AdministrationUI.lnkHelp().waitForExistence(Log.giAutomationLongTO), "Help link in Change password page");
			
			// verify Change Password page header
			AdministrationUI.verifyPageHeader("Change Password");
			
			// verify Help link is present in Change password page
			Log.altVerify(true, AdministrationUI.lnkHelp().isElementPresent(), " Help link in Change password page");
			AdministrationUI.lnkHelp().click();
			
			Browser.waitForReady();			
			
			// The inner finally switches back to the main window even if selecting or closing the
			// help window throws, so the outer finally checks the Exit link in the main window.
			try{
				// Switch to new window
				Browser.selectWindow("Change Password Screen");//title of Change password help page
				Log.logScriptInfo("Manually verify the change password help popup content.");
				Log.logScreenCapture("Manually verify the change password help popup content.");
				
				// Closing the opened window
				SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
			}finally{
				// Switching back to Main Window
				Browser.selectWindow("null");	
			}
			
		}catch(Exception e){
			Log.errorHandler("An exception occurred in verifyChangePswdHelp() Exception is "+ e.getMessage());
		}finally{
			if(AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();
			}
		}
	}	 
	  
		
	// Teaning up the settings after script execution
	@After
	public void tearDown() throws Exception {
		EBSetup.terminate();
		Log.terminate();
	}
}
