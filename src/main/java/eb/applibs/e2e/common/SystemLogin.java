/*
 * Drives the login page of the system side. Locator methods return fresh widgets, and the login
 * flows fill in organization, user and password, click the button, and check for the Exit link.
 * The login URL is copied from EBSetup when the class loads. login() reads a user ID from a
 * properties file. On "Invalid Login" it retries with the next ID, formed by incrementing the
 * trailing digit, up to the configured user count. It records the ID that works, or sets the
 * terminate flag if none does.
 */
package eb.applibs.e2e.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.libs.Strings;
import core.webwidgets.Button;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import org.junit.Assert;

public class SystemLogin {
	
	public static String sSystemSideLoginURL = "";
	public static String sTitle = "Login";
	public static String sPageTitle = "Please SignIn";
	
	static{
		// Runs once, when the class is first used, so later changes to EBSetup.stSystemURL are not
		// picked up.
		sSystemSideLoginURL= EBSetup.stSystemURL;
	}
	
	public static StaticText stPageTitle() {
		return new StaticText("//div[contains(text(), 'Please sign in')]");
	}
	
	public static TextField tfOrganizationId() {
		return new TextField("//input[@name='organizationid']");
	}

	public static TextField tfUserId() {
		return new TextField("//input[@name='userid']");
	}
	public static TextField tfPassword() {
		return new TextField("//input[@name='password']");
	}
	
	public static TextField tfNewPassword() {
		return new TextField("//input[@name='newpassword']");
	}
	
	public static TextField tfConfirmPassword() {
		return new TextField("//input[@name='confirmpassword']");
	}
	
	public static Button btnLogin() {
		return new Button("//input[@name='submitbutton']");
	}
	
	
	public static boolean exists() {
		if (btnLogin().waitForExistence(Log.giAutomationMedTO)) {
			return true;
		}
		return false;
	}
	
	/****************************************************************************
	 * Function to login to System side of EB Application
	 * @throws Exception 
	 * 
	 ****************************************************************************/
	public static void loginToSystemSide(String sOrganizationId, String sUserID, String sPassword)
	 throws Exception {
		// Wrapping altVerify in assertTrue makes the test fail if the login button is missing
		// after the long timeout.
		Assert.assertTrue(Log.altVerify(true, btnLogin().waitForExistence(Log.giAutomationLongTO), "System login Page exists"));
		tfOrganizationId().setText(sOrganizationId);
		tfUserId().setText(sUserID);
		tfPassword().setText(sPassword);
		btnLogin().click();
		// An expired password is only logged; the Exit link check below decides the outcome.
		if (SeleniumCore.getBrowser().isTextPresent("Your password has expired. Please enter a new password.")) {
			Log.errorHandler(sUserID + " password is expired. Please change the test data with valid credentials");
		}
		Assert.assertTrue(Log.altVerify(true, AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO), "Exit Link present on the EB System Side Home Page."));
	}
	
	public static void firstTimeLogin(String sOldPassword, String sNewPassword) throws Exception{
		// The old password is entered once and the new one twice, for the new and confirm fields.
		if (btnLogin().waitForExistence(Log.giAutomationLongTO)) {
				tfPassword().setText(sOldPassword);
				tfNewPassword().setText(sNewPassword);
				tfConfirmPassword().setText(sNewPassword);
				btnLogin().click();
		} else {
			Log.errorHandler("The Change Password Login screen is NOT present!");
		}
		// Waits for the Payments and Reporting tab in both branches, including when the change
		// screen was absent.
		PaymentsAndReportingUI.lnkPaymentsAndReportingTab().waitForExistence(Log.giAutomationLongTO);
	}
	
	public static void loginFirstTime(String sOrganizationId, String sUserID, String sPassword, String sNewPassword)
			 throws Exception {
			Assert.assertTrue(Log.altVerify(true, btnLogin().waitForExistence(Log.giAutomationLongTO), "System login Page exists"));
			tfOrganizationId().setText(sOrganizationId);
			tfUserId().setText(sUserID);
			tfPassword().setText(sPassword);
			btnLogin().click();
			
			if (SeleniumCore.getBrowser().isTextPresent("Your password has expired. Please enter a new password.")) {
				// Unlike loginToSystemSide, this branch changes the password before the Exit link
				// is verified.
				firstTimeLogin(sPassword, sNewPassword);
			}
			Assert.assertTrue(Log.altVerify(true, AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO), "Exit Link present on the EB System Side Home Page."));
		}
	
public static boolean enterCredentials(String sUserID, String sPswd) throws Exception {
		
		if(exists()){
			// The organization always comes from EBSetup, so callers supply only the user and
			// password.
			tfOrganizationId().setText(EBSetup.sOrganization_Id);
			tfUserId().setText(sUserID);
			tfPassword().setText(sPswd);
			btnLogin().click();
			// True means the credentials were submitted, not that the login succeeded.
			return true;
		} else {
			// The terminate flag is set before logging, so the missing login page stops later
			// tests.
			EBSetup.setTestProp(EBSetup.TERMINATE_KEY, "true");
			Log.errorHandler("System login page does NOT exist!");
		}
		return false;
	}

/***********************************************************************************
 * Function to login to EB System side with login credentials from properties file
 * @return true - if successfully logged in
 * @throws Exception
 **************************************************************************************/
	public static boolean login(String sPswd) throws Exception {		
	    String sUserID = Log.getPropertyFromFile ("FIUSER_ID", EBSetup.gsEBPropFile);
	    // The last character of the ID is parsed as a digit and increased by one. With "fiuser3"
	    // and a user count of 5, the retries are fiuser4 (iCount 4) and fiuser5 (iCount 5), and
	    // the loop stops at 6. A non-digit ending throws NumberFormatException.
	    int iCount=Integer.parseInt (sUserID.substring (sUserID.length () - 1, sUserID.length ())) + 1;	    	    	    
	    int kCount=Integer.parseInt(EBSetup.sNumFIUsers);
	    if(enterCredentials(sUserID, sPswd)){
	    	// The pause gives the page time to show "Invalid Login" before the loop tests for it.
	    	Platform.sleep(Log.giAutomationShortTO);
	    	while(Browser.textExists("Invalid Login") && iCount <= kCount){
	        	sUserID = getNewUserID(sUserID);
	        	enterCredentials(sUserID, sPswd);
	    		// Leaving as soon as the administration page appears skips the rest of the
	    		// candidate IDs.
	    		if(AdministrationUI.exists()){
	    			break;
	    		}
	        	iCount++;	    		
	        }
	        if(AdministrationUI.lnkExit().waitForExistence(Log.giAutomationWaitTO)){
	        	// The ID that worked is saved, so later runs start from it.
	        	EBSetup.setTestProp("FIUSER_ID", sUserID);            
	            return true;
	        } else {
	        	EBSetup.setTestProp(EBSetup.TERMINATE_KEY, "true");
	        	Log.errorHandler("FI User cannot login! Terminating test.");
	        }
	    }
	    return false;
	}
	
	
	
/**************************************************************************************
 * Function which takes EB System UserID and generate a new UserID 
 * by incrementing the count i.e digit at end of the string by One
 * @param sCurrentUserID
 * @return new UserID (String value)
 ***************************************************************************************/
	public static String getNewUserID(String sCurrentUserID) {
		String sNewUserID = "";
		// get the user count which is the last digit at end of any user ID
		String sUserCountIdent = sCurrentUserID.substring(
				sCurrentUserID.length() - 1, sCurrentUserID.length());
		// Generate new userID
		int i = Integer.parseInt(sUserCountIdent);
		i++;
		// Strings.replaceLast receives the old digit string and its increment, so an ID ending in
		// 3 is turned into one ending in 4.
		sNewUserID = Strings.replaceLast(sCurrentUserID, sUserCountIdent, Strings.toString(i));

		return sNewUserID;
	}
}
