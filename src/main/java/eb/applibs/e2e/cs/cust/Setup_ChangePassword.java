package eb.applibs.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerUI;

import java.util.Map;

/**
 * Customer UI >  Administration>Change Password.
 *
 */
public class Setup_ChangePassword {
	public static String sPageHeader = "Change Password";

	// TextField where the current password is entered.
	public static TextField tfCurrentPassword() {
		return new TextField("//input[@id='passwd']");
	}

	// TextField where the new password is entered on Change My Password page.
	public static TextField tfNewPassword() {
		return new TextField("//input[@id='newpassword']");
	}

	// TextField where the confirmed new password is entered on Change My Password page.
	public static TextField tfConfirmPassword() {
		return new TextField("//input[@id='confirmpassword']");
	}

	// 'Save New Password' button on Change My Password page.
	public static Button btnSaveNewPassword() {
		return new Button("//a[text()='Save New Password']");
	}

	// 'Change Password' hyperlink on System Setup page.
	public static Link lnkChangePassword() {
		return new Link("//a[text()='Change Password']");
	}

	/**
	 * Verifies if the page with given title is displayed or not.
	 * @return returns true, If page with given title is displayed.
	 * <br>false, If the page is not displayed.
	 */
	public static boolean exists() {
		if (AdministrationUI.stPageHeader().exists() && AdministrationUI.stPageHeader().getText().equals(sPageHeader))
			return true;
		return false;
	}
	/**
	 * Navigates to the Change Password page.
	 * <pre>
	 * Start Point: Customer UI > Administration > System Setup page is displayed.
	 * End Point: Change Password page is displayed.
	 * Preconditions: none.
	 * </pre>
	 * @throws Exception
	 */
	public static void open() throws Exception {
		// Nothing happens when the page is already displayed.
		if (!exists()) {
			if (lnkChangePassword().isElementPresent() == true) {
				lnkChangePassword().click();
			} else {
				throw new Exception ("Link for change passwword could not found in page");
			}
			// The wait result is ignored. The header check that follows decides success.
			btnSaveNewPassword().waitForExistence(Log.giAutomationLongTO);
			if (!Setup_ChangePassword.exists()) {
				throw new Exception("Page 'Change Password' did not open.  Waited for " + Log.giAutomationLongTO + " seconds for " +
						"Save New Password button to display.");
			}
		}
	}

	/**
	 * Set the change password details.
	 * <pre>Start Point: Change Password page displayed.
	 * End Point: None.
	 * </pre>
	 * @param hmPwdDetails HashMap with the Change My Passwrod details.
	 * HashMap key value pair:
	 * <br> 'Current Password' with Current Password value.
	 * <br> 'New Password' with New Password value.
	 * <br> 'Confirm Password' with Confirm Password value.
	 * <br>
	 * The method execution will result an error if not able to change the password.
	 * Returns void
	 * @throws Exception
	 */
	public static void setChangePwdDetails(Map<String, String>  hmPwdDetails ) throws Exception {
		Log.altVerifyFatal(true,btnSaveNewPassword().waitForExistence(Log.giAutomationLongTO), "Save New Password button present status");

		// As with the user id form, only a missing key throws. A key mapped to null still reaches
		// setText.
		if(hmPwdDetails.containsKey("Current Password") || hmPwdDetails.get("Current Password") != null) {
			tfCurrentPassword().setText(hmPwdDetails.get("Current Password"));
		}else {
			throw new Exception("Current Password: " + hmPwdDetails.get("Current Password") + " is not valid");
		}

		if(hmPwdDetails.containsKey("New Password") || hmPwdDetails.get("New Password") != null) {
			tfNewPassword().setText(hmPwdDetails.get("New Password"));
		}else {
			throw new Exception("New Password: " + hmPwdDetails.get("New Password") + " is not valid");
		}

		if(hmPwdDetails.containsKey("Confirm Password") || hmPwdDetails.get("Confirm Password") != null) {
			tfConfirmPassword().setText(hmPwdDetails.get("Confirm Password"));
		}else {
			throw new Exception("Confirm Password: " + hmPwdDetails.get("Confirm Password") + " is not valid");
		}

		// Submits without comparing New Password and Confirm Password here.
		btnSaveNewPassword().click();

		try {
			// The confirmation text is read from the main frame.
			Browser.selectFrame(CustomerUI.sMainFrame);
			Browser.waitForReady();
			Log.altVerifyFatal(true, Browser.textExists("Your password has been changed"),"Password changed status");
		} finally {
			// 'relative=top' returns to the top-level document, even if the check above throws.
			Browser.selectFrame("relative=top");
		}
		Log.logScriptInfo("The password is changed successfully.");
	}
}
