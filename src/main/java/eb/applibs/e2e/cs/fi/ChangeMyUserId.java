/*
 * Drives the Change My User ID page in browser tests: each locator method builds a fresh widget
 * per call, setChangeMyUserId fills the form from a map keyed by field label, and modifyUserId
 * fills, saves, waits and checks the confirmation text. Callers must already be on the page, and
 * the map's "Current User Id" and "New User Id" values also go into the success log.
 */
package eb.applibs.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.TextField;

import eb.applibs.e2e.cs.common.AdministrationUI;

import java.util.Map;

public class ChangeMyUserId {
	public static String sPageHeader="Change My User ID";
	public static TextField tfCurrentUserId() {
		return new TextField("//input[@id='userid']");
	}
	
	public static TextField tfNewUserId() {
		return new TextField("//input[@id='newuserid']");
	}
	public static TextField tfCurrentPassword() {
		return new TextField("//input[@id='currpassword']");
	}
	public static Button btnSaveMyUserId() {
		return new Button("//a[text()='Save My User ID']");
	}
	public static Button btnCancel() {
		return new Button("");
	}
	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sPageHeader);
	}
	public static void setChangeMyUserId(Map<String, String>hmUserIdDetails) throws Exception {
		// Fails fatally if the save button does not appear within the long timeout, so no field is
		// typed into a page that has not loaded.
		Log.altVerifyFatal(true,btnSaveMyUserId().waitForExistence(Log.giAutomationLongTO),"Save User Id button present status");
		// Fields are filled in the order current ID, new ID, password; a missing key throws before
		// any later field is set.
		if(hmUserIdDetails.containsKey("Current User Id")||hmUserIdDetails.get("Current User Id")!=null) {
			tfCurrentUserId().setText(hmUserIdDetails.get("Current User Id"));
		}else
		 throw new Exception("Current User Id: "+hmUserIdDetails.get("Current User Id")+" is not valid");
		if(hmUserIdDetails.containsKey("New User Id")||hmUserIdDetails.get("New User Id")!=null) {
			tfNewUserId().setText(hmUserIdDetails.get("New User Id"));
		}else
		 throw new Exception("New User Id: "+hmUserIdDetails.get("New User Id")+" is not valid");
		if(hmUserIdDetails.containsKey("Current Password")||hmUserIdDetails.get("Current Password")!=null) {
			tfCurrentPassword().setText(hmUserIdDetails.get("Current Password"));
		}else
		 throw new Exception("Current Password: "+hmUserIdDetails.get("Current Password")+" is not valid");
	}
	public static void modifyUserId(Map<String, String>hmUserIdDetails) throws Exception {
		setChangeMyUserId(hmUserIdDetails);
		btnSaveMyUserId().click();
		// Waits for the page to finish loading after the save, so the confirmation text check
		// below does not run against the old page.
		Browser.waitForReady(Log.giAutomationLongTO);
		Log.altVerifyFatal(true,Browser.textExists("Your user ID has been changed"),"User Id change status");
		Log.logScriptInfo("The User Id is changed successfully from "+hmUserIdDetails.get("Current User Id")+" to "+hmUserIdDetails.get("New User Id"));
	}
	

}
