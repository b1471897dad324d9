package eb.applibs.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.TextField;

import eb.applibs.e2e.cs.common.CustomerUI;

import java.util.Map;

/**
 * Customer UI > Setup > Manage My Profile > Change My User Id submenu. 
 *
 */
public class Setup_ChangeMyUserId{
	
	public static String sPageHeader = "Change My User ID";
	
	
	// Current User Id Text field
	public static TextField tfCurrentUserId () {
		return new TextField("//input[@id='userid']"); 
	}
		
	// New User Id Text Field
	public static TextField tfNewUserId () {
		return new TextField("//input[@id='newuserid']"); 
	}
	
	// Current Password Text Field
	public static TextField tfCurrentPassword () {
		return new TextField("//input[@id='currpassword']"); 
	}
	
	// Save My User Id link
	public static Button btnSaveMyUserId () {
		return new Button("//a[text()='Save My User ID']"); 
	}
	
	// Cancel link.
	public static Button btnCancel () {
		return new Button("//a[text()='Cancel']"); 
	} 
		
	public static boolean exists () {
		if (CustomerUI.stPageTitle().exists() && CustomerUI.stPageTitle().getText().equals(sPageHeader))
			return true;
		return false;
	}	
	
	
	/**
	 * Set the Change My User Id details.
	 * <br>Start Point: Change My User ID page displayed.
	 * <br>End Point: Change My User ID details are filled in.
	 * <br>Preconditions: none.
	 * <pre>
	 * hmUserIdDetails HashMap with the User Id details.
	 * HashMap key value pair:
	 *  'Current User Id' with Current User Id value. Use current user id value.
	 *	'New User Id' with New User Id value. Use New User Id value.
	 *	'Current Password' with Current Password value. Use Current Password value.
	 *  
	 * Returns: void.
	 * </pre>
	 * @param hmUserIdDetails HashMap with User Id details.
	 * @throws Exception
	 */
	public static void setChangeMyUserId(Map<String, String>  hmUserIdDetails ) throws Exception {
		// Stops the test if the form has not loaded within the long timeout, before any field is
		// typed into.
		Log.altVerifyFatal(true,btnSaveMyUserId().waitForExistence(Log.giAutomationLongTO), "Save User Id button present status");
		
		// Only a missing key throws. A key present with a null value still reaches setText. Fields
		// are filled in order: current id, new id, password.
		if(hmUserIdDetails.containsKey("Current User Id") || hmUserIdDetails.get("Current User Id") != null) {
			tfCurrentUserId().setText(hmUserIdDetails.get("Current User Id"));
		}else {
			throw new Exception("Current User Id: " + hmUserIdDetails.get("Current User Id") + " is not valid");
		}
		
		if(hmUserIdDetails.containsKey("New User Id") || hmUserIdDetails.get("New User Id") != null) {
			tfNewUserId().setText(hmUserIdDetails.get("New User Id"));
		}else {
			throw new Exception("New User Id: " + hmUserIdDetails.get("New User Id") + " is not valid");
		}
		
		if(hmUserIdDetails.containsKey("Current Password") || hmUserIdDetails.get("Current Password") != null) {
			tfCurrentPassword().setText(hmUserIdDetails.get("Current Password"));
		}else {
			throw new Exception("Current Password: " + hmUserIdDetails.get("Current Password") + " is not valid");
		}
	}
	
	/**
	 * User changes his user id.
	 * @param hmUserIdDetails
	 * <pre>Start Point: User logged in.
	 *	<br>  Change My User ID page must be open
	 *  End Point: The Customer User Id is changed.
	 *	<br>  A user enters his/her current id, a new id and the current password.
	 *  Preconditions: none.
	 * <pre>
	 * UserIdDetails HashMap with the User Id details.
	 * HashMap key value pair:
	 *  'Current User Id' String with current user id value.
	 *	'New User Id' String with new user id value.
	 *	'Current Password' String with current password value.
	 *  <br>
	 * The method execution will result an error if not able to modify the user.
	 * Returns void
	 * </pre>
	 * @throws Exception
	 */
	public static void modifyUserId (Map<String, String>  hmUserIdDetails) throws Exception {
			Setup_ChangeMyUserId.setChangeMyUserId(hmUserIdDetails);
			Setup_ChangeMyUserId.btnSaveMyUserId().click();
			Browser.waitForReady(Log.giAutomationLongTO);
			// The confirmation message is read inside the client frame.
			Browser.selectFrame(CustomerUI.sClientFrame);
			try {
				// The expected message uses the new id in upper case, so "abc1" is checked as
				// "Your user ID has been changed to ABC1".
				Log.altVerifyFatal(true, Browser.textExists("Your user ID has been changed to " + hmUserIdDetails.get("New User Id").toUpperCase()),"User Id change status");
			} finally {
				Browser.selectFrame(CustomerUI.sTopFrame);
			}
	
			Log.logScriptInfo("The User Id is changed successfully from " + hmUserIdDetails.get("Current User Id") + " to " + hmUserIdDetails.get("New User Id"));
		}
}
