/*
 * Holds locators and login steps for the rich-client login page and the FI administrator's
 * user-management pages. The customer login loads the URL and fills organization, user and
 * password from array indexes 0, 1 and 2. If the invalid-login text then appears, it calls
 * Log.terminate. The FI login does the same first step, and on an invalid login signs in as the FI
 * admin and searches for the failed user under Entitlements. It clears that user's login if found,
 * exits, and retries the original credentials, terminating if the retry also fails.
 */
package eb.applibs.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class EBLogin {
	/********************************************************************************************
	 * Rich client login page
	 ********************************************************************************************/
	public static TextField tfOrganizationID() {
		return (new TextField("//input[@name='organizationid']"));
	}
	
	public static TextField tfUserID() {
		return (new TextField("//input[@name='userid']"));
	}
	
	public static TextField tfPassword() {
		return (new TextField("//input[@name='password']"));
	}
	
	public static Button btnLogin() {
		return (new Button("//input[@value='Login' and @name='submitbutton']"));
	}	
	
	public static StaticText stLoginWording() {
		// These three static-text locators match by visible text, not by XPath.
		return (new StaticText("Please sign in:"));
	}
	
	public static StaticText stRequiredInstructions() {
		return (new StaticText("Required fields are denoted with an *"));
	}
	
	public static StaticText stInvalidLogin() {
		return (new StaticText("Invalid Login. Please try again or contact the System Administrator."));
	}
	
	/********************************************************************************************
	 * Rich client Menu Item for FI Administrator
	 ********************************************************************************************/
	//Leftmenu
	public static Link lnkEntitlement_Leftmenu() {
		return (new Link("//body[@id='FIServiceMenu']//a[text()='Entitlements']"));
	}
	
	public static StaticText stEntitlement_PageHeader() {
		return (new StaticText("//div[@id='customTitle' and text()='Entitlements > Edit Financial Institution']"));
	}
	
	public static Link lnkEntitlement_ManageUser_Toolmenu() {
		return (new Link("//div[@id='elMenu6']/div[@id='item6_1' and text()='Manage Users']"));
	}
	
	public static Link lnkEntitlement_View_Toolmenu() {
		return (new Link("//div[@id='elMenu6']/div[@id='item6_2' and text()='View']"));
	}
	
	public static Link lnkExit() {
		return (new Link("//body[@id='FIServiceMenu']/form/div[@id='exit']/a[text()='Exit']"));
	}
	
	/********************************************************************************************
	 * Rich client Manage User pages
	 ********************************************************************************************/	
	public static StaticText stManageUser_PageHeader() {
		return (new StaticText("//div[@id='customTitle' and text()='Entitlements > Search User']"));
	}	
	
	public static TextField tfManageUser_UserID() {
		return (new TextField("//input[@id='userid']"));
	}
	
	public static CheckBox chkManageUser_ResultRecordFound(){
		return (new CheckBox("//input[@name='CB_1']"));
	}
	
	public static Link lnkUser_ResultRecordFound(String sFIUser_FirstName, String sFIUser_LastName) {
		// Matches link text containing last name, comma, space, first name, for example Doe, Jane.
		return (new Link("//a[contains(text(),\""+sFIUser_LastName + ", " +sFIUser_FirstName + "\")]"));
	}
	
	public static Button btnManageUser_SearchUser() {
		return (new Button("//div[@id='buttonWrapperHead']/a[text()='Search User(s)']"));
	}
	
	public static Button btnManageUser_ClearUserLogin() {
		return (new Button("//a[@id='clearloginbutton']"));
	}
	
	public static ListBox lstUserType() {
		return (new ListBox("//select[@name='usertype']"));
	}
	
	public static ListBox lstUserType_FIUser() {
		// This and the next method locate an option element of the user-type list, not the select
		// itself.
		return (new ListBox("//select/option[text()='FI User']"));
	}
	
	public static ListBox lstUserType_CustomerUser() {
		return (new ListBox("//select/option[text()='Customer User']"));
	}
	
	public static Button btnManageUser_Add() {
		return (new Button("//span[@id='addbutton']/a/label[text()='Add']"));
	}
	
	/********************************************************************************************
	 * Rich client login for Customer User
	 ********************************************************************************************/
	public static void login(String[] lsCustCredentials, String sURL){
		try {
			// Credentials must hold at least three entries: organization, user, password.
			Browser.loadURL(sURL);
			Browser.maximize();
			Platform.sleep(Log.giAutomationShortTO);
			// Waiting for the login button lets the form render before the fields are filled.
			EBLogin.btnLogin().waitForExistence(Log.giAutomationMedTO);
			set_LoginCredentials(lsCustCredentials);
			
			// The pause lets the response load; only the invalid-login message counts as failure
			// here.
			Platform.sleep(Log.giAutomationPause2TO);
			//Invalid User Login
			if(EBLogin.stInvalidLogin().isTextPresentIgnoreError ()){
				Log.errorHandler("Customer User: " + lsCustCredentials[1] +" login failed");
				Log.terminate();
			}
			
		} catch (RuntimeException e) {
			Log.errorHandler("Error occurred :", e);
		}
	}
	
	private static void set_LoginCredentials (String[] lsCustCredentials){
		// Fills the fields in array order and submits; used by the customer login, the FI login,
		// its admin sign-in and its retry.
		EBLogin.tfOrganizationID().setText(lsCustCredentials[0]);
		EBLogin.tfUserID().setText(lsCustCredentials[1]);
		EBLogin.tfPassword().setText(lsCustCredentials[2]);
		EBLogin.btnLogin().click();
	}
	
	/**
	 * FI login that tries to recover a rejected user through the admin account before giving up.
	 */
	public static void login(String[] lsFICredentials, String[] lsFIAdminCredentials, String sURL){
		try {
			Browser.loadURL(sURL);
			Browser.maximize();
			Platform.sleep(Log.giAutomationShortTO);
			EBLogin.btnLogin().waitForExistence(Log.giAutomationMedTO);
			set_LoginCredentials(lsFICredentials);
		} catch (RuntimeException e) {
			Log.errorHandler("Error occurred :", e);
		}
		// Sits outside the first try, so the invalid-login check still runs if filling the form
		// threw.
		Platform.sleep(Log.giAutomationPause2TO);
		//Invalid User Login
		if(EBLogin.stInvalidLogin().isTextPresentIgnoreError()){
			try {
				// The admin credentials are typed into the login form still shown after the failed
				// attempt.
				set_LoginCredentials(lsFIAdminCredentials);
				//navigate to Entitlements > Manage Users
				EBLogin.lnkEntitlement_Leftmenu().waitForExistence(Log.giAutomationPause2TO);
				EBLogin.lnkEntitlement_Leftmenu().click();
				EBLogin.stEntitlement_PageHeader().waitForExistence(Log.giAutomationPause2TO);
				
				EBLogin.lnkEntitlement_ManageUser_Toolmenu().click();
				EBLogin.stManageUser_PageHeader().waitForExistence(Log.giAutomationPause2TO);
				
				//search the user which has an issue
				EBLogin.tfManageUser_UserID().typeKeys(lsFICredentials[1]);
				EBLogin.btnManageUser_SearchUser().click();
				
			} catch (RuntimeException e) {
				Log.errorHandler("Error occurred :", e);
			}
			Platform.sleep(Log.giAutomationPause2TO);
			//Check if search result has records
			if (EBLogin.chkManageUser_ResultRecordFound().isElementPresent()){
				try {
					//click the checkbox and clear user login
					EBLogin.chkManageUser_ResultRecordFound().click();
					EBLogin.btnManageUser_ClearUserLogin().click();
					//Back to Entitlements > Search User page
					EBLogin.tfManageUser_UserID().waitForExistence(Log.giAutomationPause2TO);
					
					// Exit returns to the login page; the sign-in text confirms this before the FI
					// credentials are retried.
					EBLogin.lnkExit().click();
					EBLogin.stLoginWording().waitForExistence(Log.giAutomationPause2TO);
					
					set_LoginCredentials(lsFICredentials);
				
				} catch (RuntimeException e) {
					Log.errorHandler("Error occurred :", e);
				}
				Platform.sleep(Log.giAutomationPause2TO);
				//Invalid User Login
				if(EBLogin.stInvalidLogin().isTextPresentIgnoreError ()){
					Log.errorHandler("FI admin could not unlock the User : "+ lsFICredentials[1]);
					Log.terminate();
				}
			}else{
				try {
					// No record found: the admin exits without changes, and the original
					// credentials are still retried with the same terminate-on-failure check.
					EBLogin.lnkExit().click();
					EBLogin.stLoginWording().waitForExistence(Log.giAutomationPause2TO);
					
					set_LoginCredentials(lsFICredentials);
				
				} catch (RuntimeException e) {
					Log.errorHandler("Error occurred :", e);
				}
				Platform.sleep(Log.giAutomationPause2TO);
				//Invalid User Login
				if(EBLogin.stInvalidLogin().isTextPresentIgnoreError ()){
					Log.errorHandler("FI admin could not unlock the User : "+ lsFICredentials[1]);
					Log.terminate();
				}
			}
		}
	}
	
}
