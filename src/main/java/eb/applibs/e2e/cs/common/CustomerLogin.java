package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.EBSetup;

import java.util.Map;

import org.junit.Assert;

public class CustomerLogin 
{

	/**
	 * Copied once, when the class is initialised; later changes to EBSetup.stCustomerURL are not
	 * picked up.
	 */
	public static String sCustomerSideLoginURL = EBSetup.stCustomerURL;
	public static String sPageTitle = "Please SignIn";
	
	public static StaticText stPageTitle(){return new StaticText("//div[contains(text(), 'Please sign in')]");}
	public static TextField tfOrganizationId(){return new TextField("//input[@name='organizationid']");}
	public static TextField tfUserId(){return new TextField("//input[@name='userid']");}
	public static TextField tfMobileEncryptStr(){return new TextField("//input[@name='mobile']");}
	public static TextField tfPassword(){return new TextField("//input[@name='password']");}
	public static TextField tfNewPassword(){return new TextField("//input[@name='newpassword']");}
	public static TextField tfConfirmPassword(){return new TextField("//input[@name='confirmpassword']");}
	public static Button btLogin(){return new Button("//input[@name='submitbutton']");}
	public static Button btCancel(){return new Button("//input[@name='cancelbutton']");}
	
	public static ListBox lstSecurityQuestion(){return new ListBox("//select[@name='securityquestion']");}
	public static TextField tfSecurityAnswer(){return new TextField("//input[@name='securityanswer']");}
	public static TextField tfConfirmSecurityAnswer(){return new TextField("//input[@name='confsecurityanswer']");}
	public static TextField tfPrimaryEmail(){return new TextField("//input[@name='primaryemail']");}
	public static Link lnkForgotPassword(){return new Link("//a[contains(text(),'Forgot Password')]");}
	
	

	/**
	 * Performs the full series of actions necessary to log in to the Portal using the credentials of the User being logged in to the CS side
	 *
	 */
	public static void loginToCustomerSide(String sOrganizationId, String sUserID, String sPassword) throws Exception
	{
		// A missing login page stops the test here. After login, the Log Off result is reported
		// through Log.altVerify but not asserted.
		Assert.assertTrue(Log.altVerify(true, btLogin().waitForExistence(Log.giAutomationLongTO),"Customer login Page exists"));
		tfOrganizationId().setText(sOrganizationId);
		tfUserId().setText(sUserID);
		tfPassword().setText(sPassword);
		btLogin().click();
		Browser.waitForReady();
		
		Log.altVerify(true, CustomerUI.lnkLogoff().waitForExistence(Log.giAutomationLongTO),"Log Off Link on EB Customer Home Page exists");
	}
	
	/**
	 * Submits the login form with the given credentials without verifying the result
	 *
	 */
	public static void unsuccessfulLoginToCustomerSide(String sOrganizationId, String sUserID, String sPassword) throws Exception
	{
		tfOrganizationId().setText(sOrganizationId);
		tfUserId().setText(sUserID);
		tfPassword().setText(sPassword);
		btLogin().click();
		Browser.waitForReady();
	}
	
	/**
	 * Logs in a new customer user, setting the new password from the details
	 * @param hmCustDetails
	 */
	public static void loginToNewCustSide(Map<String, String> hmCustDetails)
	{
		// The map must hold KEY_NEW_PWD; if it is absent, get() returns null and trim() throws
		// NullPointerException.
		loginToNewCustSide(hmCustDetails, hmCustDetails.get(CSConstants.KEY_NEW_PWD).trim());
	}

	/**
	 * Enters the Organization ID into the customer lookup field
	 * @param hmCustDetails
	 */
	public static void setCustUserIdAudit(Map<String, String> hmCustDetails)
	{
		CustomerLookup.txtCustomerID().setText(hmCustDetails.get(CSConstants.KEY_ORG_ID).trim());
	}
	
	/**
	 * Enters the User ID into the customer lookup field
	 * @param hmCustDetails
	 */
	public static void checkCustUserIdAudit(Map<String, String> hmCustDetails)
	{
		CustomerLookup.txtCustomerID().setText(hmCustDetails.get(CSConstants.KEY_USER_ID).trim());
	}
		
	
	/**
	 * Logs in a new customer user, changing the temporary password to the given one
	 * @param hmCustDetails
	 */
	public static void loginToNewCustSide(Map<String, String> hmCustDetails, String password)
	{
		tfOrganizationId().setText(hmCustDetails.get(CSConstants.KEY_ORG_ID).trim());
		tfUserId().setText(hmCustDetails.get(CSConstants.KEY_USER_ID).trim());
		tfPassword().setText(hmCustDetails.get(CSConstants.KEY_PASSWORD).trim());
		btLogin().click();
		Browser.waitForReady();
			
		//a new user has to change the temporary password on first login
		Assert.assertTrue(Log.altVerify(true, tfConfirmPassword().waitForExistence(Log.giAutomationLongTO), 
				"Confirm Password text field on Change Password for New Customer page exists"));
	
		// The first-login form asks for the temporary password again, together with the new one.
		tfPassword().setText(hmCustDetails.get(CSConstants.KEY_PASSWORD).trim());//temporary
		tfNewPassword().setText(password);
		tfConfirmPassword().setText(password);
		btLogin().click();
		Browser.waitForReady();
		
		// The login button showing again is taken to mean the security question page. If it never
		// appears, this waits the full long timeout and then goes on to the final check.
		if(btLogin().waitForExistence(Log.giAutomationLongTO))
		{
			lstSecurityQuestion().select(CSConstants.SECURITY_QUESTION);
			tfSecurityAnswer().setText(CSConstants.SECURITY_ANSWER);
			tfConfirmSecurityAnswer().setText(CSConstants.CONFIRM_SECURITY_QUESTION);
			tfPrimaryEmail().setText(CSConstants.PRIMARY_EMAIL_ADDRESS);
			btLogin().click();
			Browser.waitForReady();
		}
		
		Assert.assertTrue(Log.altVerify(true, CustomerUI.lnkLogoff().waitForExistence(Log.giAutomationLongTO),"Log Off Link on EB Customer Home Page exists"));
	}
}
