package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.AuditSearch;
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.ChangePassword;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.SetupUser;
import eb.applibs.e2e.cs.common.SystemLogin;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 
 * <p> File        : eb\scripts\e2e\cs\fi\TestFI_ChangePswd.java </p>
 * <p> Description : This class consists of verifing the change password functionality and login with new password also verifying 
 * 					 the appopriate help is displayed in change password screen.   </p>
 * <br><b>Test Cases in this file :- </b>
 * <br><b> 1. Test Case  ID -  30.1 - Test Case description: - Verify user can change password and verify the message password Changed Successfully </b>
 * <br><b> 2. Test Case  ID -  30.2 - Test Case description: - Verify user can Login with the new password. </b>
 * <br><b> 3. Test Case  ID -  30.3 - Test Case description: - Audit Events generated for Change password</b>
 * <br><b> 4. Test Case  ID -  30.4 - Test Case description: - Verify Help Link works on Change password page </b>
 */

public class TestFI_ChangePswd {

	/*
	 * Test data file and sheet names
	 */
	static final String sTESTDATA_SYSTEM_FILE = "EB_E2E_CS_EB_Testdata";
	/**
	 * Both sheets are read from row "1" of the same test data file.
	 */
	static final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	static final String sTESTDATA_ADDSYSUSER_SHEETNAME = "New FI User";
	Map<String, String> hmFIDetails;
	Map<String, String> hmSystemLogin;

	//Permissions for Admin 
	String[] sAdminPermissions = {"All"}; 
	/**
	 * The permission list is a fixed-size view over sAdminPermissions, holding the single entry
	 * "All".
	 */
	List<String> lsAdminPermissions = Arrays.asList(sAdminPermissions);
	/**
	 * <p> Method         : public void setUp() throws Exception </p>
	 * <p> Description    : This method will do the necessary setup before 
	 * 						starting the test script. For instance test script
	 * 						properties,test data will be retrieved in this method.</p>
	 * <p> Input          : void </p>
	 * <p> Pre-Conditions : All essential Details are properly configured
	 * 						in the test data file. </p>
	 * <p> Post-Condition : NA</p>
	 * <p> Returns        : void </p>
	 * <p> Throws         : Exception </p>
	 */

	@Before
	public void setUp() throws Exception {

		//Get the current test script name.
		Log.gsScriptName = this.getClass().getName();

		//Get the Description of the test script
		Log.gsScriptDescription = "This class consists of verifing the change password functionality and login with new password " +
				"also verifying the appopriate help is displayed in change password screen.";

		//Get the Name of the test script author
		Log.gsScriptAuthor = "Jordan Lee";

		//Get the Test Area
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		//Initialize Log Modules
		Log.initialize();

		//Load the test script properties if any as they will override global defaults
		EBSetup.loadEBProperties();

		Log.logBanner(" This script will execute the following testcaes: 521, 522, 523,524");

		//Start the Browser
		Browser.start();

		//Set the System Login details to a map type.
		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_SYSTEM_FILE ,sTESTDATA_FILOGIN_SHEETNAME ,"1");
		// The Organization ID column is overwritten with the value from the loaded EB properties,
		// so the check below can only fail on User ID or Password.
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);
		
		//Check that the map contains required columns
		if(!(hmSystemLogin.containsKey("Organization ID") && hmSystemLogin.containsKey("User ID") && hmSystemLogin.containsKey("Password")))
		{
			// Throwing here stops setUp, so no test method runs without usable login data.
			throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
		}
	}

	/**
	 * <p> Method         : testChangePassword </p>
	 * <p> Description    : Acts as a driver method</p>
	 * <p> Input          : NA </p>
	 * <p> Pre-Condtion   : NA</p>
	 * <p> Post-Condition : NA</p>
	 * <p> Return         : void </p>
	 * <p> Throws         : NA</p>
	 */
	
	@Test public void testChangePassword(){
		// The order matters. verifyChangePassword creates the user and changes the password, and
		// generateAuditEvents looks for the "Password edited" event that this change records. Each
		// method catches its own exceptions, so a failure in one still lets the next run.
		verifyChangePassword();
		generateAuditEvents();
		verifyChangePswdHelp();
	}
	
	/**
	 * <p> Method         : verifyChangePassword </p>
	 * <p> Description    : Verify user can change password and verify the message password Changed Successfully.</p>
	 * <p> Input          : NA </p>
	 * <p> Pre-Condtion   : NA</p>
	 * <p> Post-Condition : NA</p>
	 * <p> Return         : void </p>
	 * <p> Throws         : NA</p>
	 */
	public void verifyChangePassword()
	{try
		{
		//Get the new password user entering details to a map.
		Map<String, String> hmNewPwdDetails = new HashMap<String, String>();
		
		//Load System-Side Login Page
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		
		//Login to the system side with Hosts user.
		
		SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
		
		Ent_User_ManageUsers_SearchUser.open();
		
		// Continue only if the Manage Users search page opened.
		Log.altVerifyFatal(true,Ent_User_ManageUsers_SearchUser.exists(),"Navigation Entitlement -> Users -> Manage Users");
		
		//Create a new FI user
		
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_SYSTEM_FILE ,sTESTDATA_ADDSYSUSER_SHEETNAME ,"1");
			// A date-based random suffix is appended to the sheet's User ID, so every run creates
			// a new user from the same test data row.
			hmFIDetails.put("User ID", hmFIDetails.get("User ID")+DateTime.genDateBasedRandVal());
			SetupUser.createNewFIUser(hmFIDetails,lsAdminPermissions);
		
		//Logout from the system side
		AdministrationUI.logoutFromSystemSide();
		
		// The new user belongs to the admin's organization, which setUp took from EBSetup rather
		// than from the sheet.
		hmFIDetails.put("Organization ID", hmSystemLogin.get("Organization ID"));
		
		
		SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
		
		//Pass the password details to a map.
		
		hmFIDetails.put("Password", "testing");
		
		// This must equal the "Password" value just stored in hmFIDetails ("testing"), since that
		// is the password used to log in before the change.
		hmNewPwdDetails.put("Current Password", "testing");
		
		// New and Confirm Password hold the same value. After the change, the map's Password is
		// set to this value for the 30.2 login.
		hmNewPwdDetails.put("New Password", "automation");
		
		hmNewPwdDetails.put("Confirm Password", "automation");
		
		Log.startTestCase(" Test case  ID -  30.1 - Test Case description: - Verify user can change password and verify the message "+
				"password Changed Successfully");

		//Load System-Side Login Page
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		
		Log.logScriptInfo("Login as Host user");
		
		//Login as the new FI user
		SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
		
		//Click on "Change Password" of Service Bar.
		ChangePassword.open();
		
		Log.logScriptInfo("Clicked on Change password");
		
		//Set the password details.
		Log.logScriptInfo("Entering Current password, new password and confirm password details and saving the chagnes.");
		ChangePassword.setChangePwdDetails(hmNewPwdDetails);
		
		// logout from the system side
		AdministrationUI.logoutFromSystemSide();
		
		//Store the modified password in the same map.
		hmFIDetails.put("Password",hmNewPwdDetails.get("New Password"));
		
    	Log.startTestCase(" Test case  ID -  30.2 - Test Case description: - Verify user can Login with the new password.");
    	    			
		//Attempt to login to system side with new password
		    	SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
				// The Exit link is present only when logged in, so its presence counts as a
				// successful login.
				if(AdministrationUI.lnkExit().isElementPresent())
				{
				   	Log.logScriptInfo("User logged in successfully using new password.");
					
				}else
			   	{
				   	Log.errorHandler("Unable to login using new password");
				}
	}catch(Exception e){
		// The exception is logged rather than rethrown, so testChangePassword goes on to the next
		// test case.
		Log.errorHandler("An exception occurred in verifyChangePassword() Exception is " + e.getMessage());
	}finally
	{
		// Logging out only when the Exit link exists keeps the finally block from failing when
		// login never succeeded. Each test case then starts from the login page.
		if(AdministrationUI.lnkExit().exists())
		{
			AdministrationUI.logoutFromSystemSide();
		}
	 }
}
	
	/**
	 * <p> Method         : generateAuditEvents </p>
	 * <p> Description    : Audit Events generated for Change password.</p>
	 * <p> Input          : NA </p>
	 * <p> Pre-Condtion   : NA</p>
	 * <p> Post-Condition : NA</p>
	 * <p> Return         : void </p>
	 * <p> Throws         : NA</p>
	 */
	public void generateAuditEvents()
	{try
	 {
		Log.startTestCase(" Test case ID -  30.3 - Test Case description: - Audit Events generated for  Change password ");	    	
		
		//Load the CS System Side Login URL 
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		
		//login as System Admin
		SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
		
		//Navigate to Entitlement » Audit » Audit Criteria » View Audit Report
		Audit_Criteria_ViewAuditReport.open();

		//Click the "Event" Ellipse button...
		Audit_Criteria_ViewAuditReport.btnEventEllipse().click();
		
		// Wait for the page to finish loading before the exists() check, or the check may run
		// against the previous page.
		Browser.waitForReady();
		
		if(!AuditSearch.exists())
		{
			throw new Exception("After clicking the Service Ellipse button the Audit Search page not loaded");
		}
	
		// The audit event list must offer "Password edited" before it can be selected below.
		Log.altVerifyFatal(true,AuditSearch.getEventsList().contains("Password edited"),"Item: Password edited is found in the event list.");
		
		AuditSearch.lstEvents().select("Password edited");
		
		AuditSearch.btnDone().click();
		
		// Wait again after Done, before checking that the View Audit Report page returned.
		Browser.waitForReady();
		
		if(!Audit_Criteria_ViewAuditReport.exists())
		{
			throw new Exception("After clicking Done button on Audit Search Page the View Audit Report page not loaded");
		}
		
		//Click the 'View Audit Report' button...
		Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
		
		// Wait for the summary report before checking that it exists.
		Browser.waitForReady();
		
		if(!Audit_AuditSummaryReport.exists())
		{
			throw new Exception("After clicking the 'View Audit Report' button the 'Audit Summary Report' page is not opened");
		}
		
		// The report contents are not checked in code. Only a screenshot is taken for manual
		// review.
		Log.logScreenCapture("Generated Audit Events  for Password edited item, manually verify the report.");
		Log.logScriptInfo("Generated Audit Events  for Password edited item, manually verify the report.");
		
	}catch(Exception e)
	 {
		Log.errorHandler("An exception occurred in generateAuditEvents() Exception is " + e.getMessage());
	 }finally
	 {
	 	if(AdministrationUI.lnkExit().exists())
	 	{
	 		AdministrationUI.logoutFromSystemSide();
	 	}
	 }
}
	/**
	 * <p> Method         : verifyChangePswdHelp </p>
	 * <p> Description    : Verify Help Link works on Change password page.</p>
	 * <p> Input          : NA </p>
	 * <p> Pre-Condtion   : NA</p>
	 * <p> Post-Condition : NA</p>
	 * <p> Return         : void </p>
	 * <p> Throws         : NA</p>
	 */
	public void verifyChangePswdHelp()
	{
	 try
	  {
		// This test case logs in as the system admin from the test data, not as the FI user whose
		// password was changed.
		Log.startTestCase(" Test case ID -  30.4 - Test Case description: - Verify Help Link works on Change password page ");	    	
		
		//Load the CS System Side Login URL
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		
		//Login as System Admin with the help of information from the test data.
		SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
		
		//Click on "Change Password" of Service Bar link
		ChangePassword.lnkChangePassword().click();
		
		Log.logScriptInfo("Clicked on Change password in service bar and wait for Help link on Change Password page.");
		
		//Wait for the "Help" link on Change Password Page.
		Log.altVerify(true,AdministrationUI.lnkHelp().waitForExistence(Log.giAutomationLongTO),"Help link in Change password page");
		
		//Verify the page header is "Change Password"
		AdministrationUI.verifyPageHeader("Change Password");
		
		// This checks the Help link again once the page header has been verified.
		Log.altVerify(true,AdministrationUI.lnkHelp().isElementPresent()," Help link in Change password page");
		
		//Click on help link and validate the help title and verify the help button.
		AdministrationUI.lnkHelp().click();
		
		//Wait for the browser to load
		Browser.waitForReady();
		
		// The inner finally always returns focus to the parent window, even if selecting or
		// closing the popup fails. This way the outer finally's Exit link check runs against the
		// main window.
		try{
			//Select change password screen help window
			Browser.selectWindow("Change Password Screen");
			
			// The help popup content is only captured, not verified in code.
			Log.logScriptInfo("Manually verify the change password help popup content.");
			Log.logScreenCapture("Manually verify the change password help popup content.");
			
			//Close the current window
			SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
			
		}finally{
			//Select the parent window.
			Browser.selectWindow("null");
		}
	  }catch(Exception e)
	  {
		Log.errorHandler("An exception occurred in verifyChangePswdHelp() Exception is " + e.getMessage());
	  }finally
	  {
	  	if(AdministrationUI.lnkExit().exists())
	  	{
	  		AdministrationUI.logoutFromSystemSide();
	  	}
	  }
	}//End of verifyChangePswdHelp()

	/**
	 * <p> Method         : public void tearDown() throws Exception </p>
	 * <p> Description    : This method tears down the setup done for the test script execution </p>
	 * <p> Input          : void </p>
	 * <p> Pre-Conditions : NA </p>
	 * <p> Post-Condition :NA </p>
	 * <p> Returns        : void </p>
	 * <p> Throws         : Exception </p>
	 */

	@After 
	public void tearDown() throws Exception {

		//Terminate Log module
		Log.terminate();
	}
	
}//End of class TestFI_ChangePswd
