/*
 * Page object for the Change Password page. `exists` decides the page is open only when the
 * `AdministrationUI` header text equals `sPageHeader` exactly. `open` clicks the link and waits
 * for the Save New Password button. `setChangePwdDetails` expects that button to appear, fills the
 * three password fields from a map, submits, then checks for the success text inside the main
 * frame.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerUI;

import java.util.Map;

public class ChangePassword 
{

	/**
	 * The page header is a public mutable static. `exists` compares it with equals, so case and
	 * spacing must match the page exactly.
	 */
	public static String sPageHeader = "Change Password";
	
	public static TextField tfCurrentPassword(){return new TextField("//input[@id='passwd']");}
	public static TextField tfNewPassword(){return new TextField("//input[@id='newpassword']");}
	public static TextField tfConfirmPassword(){return new TextField("//input[@id='confirmpassword']");}
	public static Button btnSaveNewPassword(){return new Button("//a[text()='Save New Password']");}
	public static Link lnkChangePassword(){return new Link("//a[text()='Change Password']");}
	
	/**
	 * Returns True if Change Password Page is open
	 * 
	 * @return True if Change Password Page is open false otherwise
	 */
	public static boolean exists()
	{
		// `exists()` is checked first, so `getText` runs only on a header that is present.
		if ((AdministrationUI.stPageHeader().exists() &&
			 AdministrationUI.stPageHeader().getText().equals(sPageHeader)))
		{
			return true;
		}
		else
			return false;
	}
	
	public static void open() throws Exception
	{	
		// Does nothing when the page is already open. It throws when the link is missing, or when
		// the header still doesn't match after the long wait.
		if( !exists() )
		{
			if(lnkChangePassword().isElementPresent())
			{
				lnkChangePassword().click();
				
				// Wait for Save New Password button to appear
				btnSaveNewPassword().waitForExistence(Log.giAutomationLongTO);
				// The wait is on the button, not the header. This re-check makes a button that
				// appears under another header still count as failure.
				if(!exists())
				{
					throw new Exception("Page 'Change Password' did not open.  Waited for " +  
							Log.giAutomationLongTO + " seconds for " + "Save New Password button to display.");
				}
			}
			else
			{
				throw new Exception("Link for change passwword could not found in page");
			}
		}
		return;
	}
	
	public static void setChangePwdDetails(Map<String, String> hmPwdDetails) throws Exception{
		
		// Stops the flow if the Save button does not appear within the long timeout, before any
		// field is typed.
		Log.altVerifyFatal(true,btnSaveNewPassword().waitForExistence(Log.giAutomationLongTO),
				"Save New Password button present status");
		 	
		// Each key must be present with a non-null value. Fields are typed in order, so a map
		// lacking only "Confirm Password" leaves the first two fields filled, throws, and never
		// clicks Save.
		if(hmPwdDetails.containsKey("Current Password") && hmPwdDetails.get("Current Password")!= null){
			tfCurrentPassword().setText(hmPwdDetails.get("Current Password"));
		}else{
			throw new Exception("Current Password: " + hmPwdDetails.get("Current Password") + " is not valid");
		}
		if(hmPwdDetails.containsKey("New Password") && hmPwdDetails.get("New Password") != null){
			tfNewPassword().setText(hmPwdDetails.get("New Password"));
		}else{
			throw new Exception("New Password: " + hmPwdDetails.get("New Password") + " is not valid");
		}
		if(hmPwdDetails.containsKey("Confirm Password") && hmPwdDetails.get("Confirm Password") != null){
			tfConfirmPassword().setText(hmPwdDetails.get("Confirm Password"));
		}else{
			throw new Exception("Confirm Password: " + hmPwdDetails.get("Confirm Password") + " is not valid");
		}
		btnSaveNewPassword().click();
		
		// The success text is searched inside `CustomerUI.sMainFrame`. The finally block returns
		// to the top frame even if the check fails, so later locators still resolve from the top.
		try {
			Browser.selectFrame(CustomerUI.sMainFrame);
			Browser.waitForReady();
			Log.altVerifyFatal(true,  Browser.textExists("Your password has been changed"), "Password changed status");
		}
		finally{
			Browser.selectFrame("relative=top");
		}
		
		Log.logScriptInfo("The password is changed successfully");
	}
}
