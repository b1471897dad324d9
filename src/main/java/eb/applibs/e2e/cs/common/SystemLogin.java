/*
 * Logs in to the system side: loginToSystemSide waits for the login form, submits the
 * organization, user and password, handles a forced password change through firstTimeLogin, and
 * asserts that the Exit link appears, failing the JUnit test otherwise. Field and button wrappers
 * are rebuilt on each call.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.EBSetup;

import org.junit.Assert;

public class SystemLogin {
	public static String sSystemSideLoginURL = "";
	public static String sTitle = "Login";
	public static String sPageTitle = "Please SignIn";
	static {
		// Copied once when the class is first loaded, so later changes to EBSetup.stSystemURL are
		// not seen here.
		sSystemSideLoginURL = EBSetup.stSystemURL;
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
	
	public static Button btLogin() {
		return new Button("//input[@name='submitbutton']");
	}

	public static void loginToSystemSide(String sOrganizationId, String sUserID, String sPassword) throws Exception {
		Assert.assertTrue(Log.altVerify(true, btLogin().waitForExistence(Log.giAutomationLongTO),"System login Page exists"));
		tfOrganizationId().setText(sOrganizationId);
		tfUserId().setText(sUserID);
		tfPassword().setText(sPassword);
		btLogin().click();
		Browser.waitForReady();
		// An expired password keeps the user on the login form; the new password is set to testing
		// before the home page check runs.
		if(SeleniumCore.getBrowser().isTextPresent("Your password has expired. Please enter a new password."))
		{
			firstTimeLogin(sPassword, "testing");
		}
		Assert.assertTrue(Log.altVerify(true, AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO),"Exit Link present on the EB System Side Home Page."));
	}
	
	public static void firstTimeLogin(String sOldPassword, String sNewPassword) throws Exception{
		Browser.waitForReady();
		// The old password is entered again alongside the new one and its confirmation, and the
		// same submit button sends the change.
		tfPassword().setText(sOldPassword);
		tfNewPassword().setText(sNewPassword);
		tfConfirmPassword().setText(sNewPassword);
		btLogin().click();
		Browser.waitForReady();
	}
}
