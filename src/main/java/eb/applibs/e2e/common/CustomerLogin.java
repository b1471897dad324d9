/*
 * Drives the customer-side sign-in page. Field factories return fresh widgets by XPath, and the
 * login methods fill them in and then look for the Log Off link on the home page. login reads the
 * stored user ID from the property file and tries it. On 'Invalid Login' it steps through
 * generated IDs up to the configured user count, then either stores the ID that reached the home
 * page or sets the terminate flag. enterCredentials and loginToNewCustSide both handle the
 * security-question page that can follow sign-in, and loginToNewCustSide also completes the forced
 * password change.
 */
package eb.applibs.e2e.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import org.junit.Assert;

public class CustomerLogin {
	/**
	 * This value is read from EBSetup once, when the class is initialized, and a later
	 * reassignment of EBSetup.stCustomerURL does not change it.
	 */
	public static String sCustomerSideLoginURL = EBSetup.stCustomerURL;
	public static String sPageTitle = "Please SignIn";
	
	public static StaticText stPageTitle(){
		return new StaticText("//div[contains(text(), 'Please sign in')]");
	}
	public static TextField tfOrganizationId(){
		return new TextField("//input[@name='organizationid']");
	}
	public static TextField tfUserId(){
		return new TextField("//input[@name='userid']");
	}	
	public static TextField tfPassword(){
		return new TextField("//input[@name='password']");
	}
	public static TextField tfNewPassword(){
		return new TextField("//input[@name='newpassword']");
	}
	public static TextField tfConfirmPassword(){
		return new TextField("//input[@name='confirmpassword']");
	}
	public static Button btnLogin(){
		return new Button("//input[@name='submitbutton']");
	}
	public static ListBox lstSecurityQuestion(){
		return new ListBox("//select[@name='securityquestion']");
	}
	public static TextField tfSecurityAnswer(){
		return new TextField("//input[@name='securityanswer']");
	}
	public static TextField tfConfirmSecurityAnswer(){
		return new TextField("//input[@name='confsecurityanswer']");
	}
	public static TextField tfPrimaryEmail(){
		return new TextField("//input[@name='primaryemail']");
	}

	
public static void loginToCustomerSide(String sOrganizationId, String sUserID, String sPassword) throws Exception{
	// Fails the JUnit test at once if the login button does not appear within the long timeout,
	// whereas the Log Off check at the end is logged but not asserted.
	Assert.assertTrue(Log.altVerify(true, btnLogin().waitForExistence(Log.giAutomationLongTO),  "Customer login Page exists"));
	//Enter the Organization ID, User ID and password
	tfOrganizationId().setText(sOrganizationId);
	tfUserId().setText(sUserID);
	tfPassword().setText(sPassword);
	btnLogin().click();
	Platform.sleep(Log.giAutomationNormalTO);
	Log.altVerify(true, CustomerUI.lnkLogoff().waitForExistence(Log.giAutomationLongTO),"Log Off Link on EB Customer Home Page exists");	
} 

public static void login(String sPswd, Map<String, String> hmSecurityLoginInfo) throws Exception{
	String sUserID ="";
	int iCount=0, kCount=0;
	sUserID = Log.getPropertyFromFile("CUSTUSER_ID", EBSetup.gsEBPropFile);
	// Only the last character of the user ID is parsed, then one is added. For 'CUST3' that gives
	// 4, and a non-digit last character throws NumberFormatException.
	iCount = Integer.parseInt(sUserID.substring(sUserID.length()-1, sUserID.length())) + 1;
	kCount = Integer.parseInt(EBSetup.sNumCustUsers);
	enterCredentials(sUserID, sPswd, hmSecurityLoginInfo);
	Platform.sleep(Log.giAutomationShortTO);
	// Each retry asks SystemLogin for the next ID, re-enters the credentials and stops once the
	// customer home page exists. With iCount 4 and kCount 5 there are at most two retries.
	while(Browser.textExists("Invalid Login") && iCount <= kCount){
		sUserID = SystemLogin.getNewUserID(sUserID);
		enterCredentials(sUserID, sPswd, hmSecurityLoginInfo);
		if(CustomerUI.exists()){
			break;
		}
		iCount++;
	}
	// The ID is written back as a test property only after the Log Off link confirms a session.
	// Otherwise the terminate flag is set.
	if(CustomerUI.lnkLogoff().waitForExistence(Log.giAutomationWaitTO)){
		EBSetup.setTestProp("CUSTUSER_ID", sUserID);
	}else{
		EBSetup.setTestProp(EBSetup.TERMINATE_KEY, "true");
		Log.errorHandler("Customer User cannot login! Terminating test.");
	}
	
}
	public static void enterCredentials(String sUserID, String sPswd, Map<String, String> hmSecurityLoginInfo) throws Exception{
	// The fields are filled only if the login button appears within the medium timeout.
	if(exists()){
		// The organization ID is always read from the property file, never from a parameter.
		tfOrganizationId().setText(Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile));
		tfUserId().setText(sUserID);
		tfPassword().setText(sPswd);
		btnLogin().click();
		// The primary email field is taken as the sign of the security setup page, and its
		// presence within the short timeout decides whether the answers are entered.
		if(tfPrimaryEmail().waitForExistence(Log.giAutomationShortTO)){
			enterSecurityInfo(hmSecurityLoginInfo);
		}
	}else{
		EBSetup.setTestProp(EBSetup.TERMINATE_KEY, "true");
		Log.errorHandler("Customer login page does NOT exist!");
	}
}

	public static void enterSecurityInfo(Map<String, String> hmSecurityLoginInfo) throws Exception{
	// The map must hold the keys 'Security Question', 'Security Answer', 'Confirm Security Answer'
	// and 'Primary Email Address'. The same login button submits this page.
	lstSecurityQuestion().select(hmSecurityLoginInfo.get("Security Question"));
	tfSecurityAnswer().setText(hmSecurityLoginInfo.get("Security Answer"));
	tfConfirmSecurityAnswer().setText(hmSecurityLoginInfo.get("Confirm Security Answer"));
	tfPrimaryEmail().setText(hmSecurityLoginInfo.get("Primary Email Address"));
	btnLogin().click();
}
 
 /**
 * This method logs into Customer side using the login details provided in the Map<br>
 * This method can be used to logon to Customer side for the 1st time user.
 * @param hmCustDetails Map containing the Customer User login details and the Security Answer details.
 */
	public static void loginToNewCustSide(Map<String, String> hmCustDetails){
		// Each value is trimmed, so a missing 'Organization ID', 'User ID' or 'Password' key
		// throws NullPointerException.
		tfOrganizationId().setText(hmCustDetails.get("Organization ID").trim());
		tfUserId().setText(hmCustDetails.get("User ID").trim());
		tfPassword().setText(hmCustDetails.get("Password").trim());
		btnLogin().click();
		Platform.sleep(Log.giAutomationWaitTO);
		Assert.assertTrue(Log.altVerify(true, tfConfirmPassword().waitForExistence(Log.giAutomationLongTO), "Confirm Password text field on Change Password for New Customer page exists"));
		// The change-password page asks for the current password again, together with the new
		// password and its confirmation.
		tfPassword().setText(hmCustDetails.get("Password").trim());
		tfNewPassword().setText(hmCustDetails.get("New Password").trim());
		tfConfirmPassword().setText(hmCustDetails.get("Confirm Password").trim());
		btnLogin().click();
		Platform.sleep(Log.giAutomationWaitTO);
		// The login button showing again is taken as the security setup page. These values are not
		// trimmed, unlike the credentials above.
		if(btnLogin().waitForExistence(Log.giAutomationLongTO)){
			lstSecurityQuestion().select(hmCustDetails.get("Security Question"));
			tfSecurityAnswer().setText(hmCustDetails.get("Security Answer"));
			tfConfirmSecurityAnswer().setText(hmCustDetails.get("Confirm Security Answer"));
			tfPrimaryEmail().setText(hmCustDetails.get("Primary Email Address"));
			btnLogin().click();
			Platform.sleep(Log.giAutomationWaitTO);
		}
		Assert.assertTrue(Log.altVerify(true, CustomerUI.lnkLogoff().waitForExistence(Log.giAutomationLongTO), "Log Off Link on EB Customer Home Page exists"));		
	}
	
	public static boolean exists(){
		if(btnLogin().waitForExistence(Log.giAutomationMedTO))
			return true;
		else
			return false;		
	}
}
