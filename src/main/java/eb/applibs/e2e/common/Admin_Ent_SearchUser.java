package eb.applibs.e2e.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

/**
 * Page object for the Entitlements > Search User page. Each locator method builds a new widget on
 * every call, so the element is looked up again each time it is used.
 */
public class Admin_Ent_SearchUser {
	public static String sPHEntitlementsSearchUser = "Entitlements > Search User";

	public static TextField tfOrganizationId(){
		return new TextField("//input[@id='orgid']");
	}

	public static TextField tfUserId(){
		return new TextField("user_id");
	}

	public static ListBox lstUserType(){
		return new ListBox("name=usertype");
	}

	public static Button btnAdd(){
		return new Button("//div[@id='buttonWrapperHead']/a[contains(text(),'Add')]");
	}

	public static Button btnSearchUser(){
		return new Button("//div[@id='buttonWrapperHead']/a[contains(text(),'Search')]");
	}

	public static StaticText stCustomerUserDetails(){
		return new StaticText("//div[@id='innerpagination']/div[contains(text(),'Results 1')]");
	}

	public static Link lnkUserLink(String sUserID){
		// The user id is placed inside a quoted XPath literal, so it must not contain a single
		// quote. The cell text, with surrounding spaces ignored, must equal the id exactly, so "U1"
		// does not match a row for "U10".
		return new Link("//table/tbody/tr/td[normalize-space(text())='"+sUserID+"']/preceding-sibling::td/a");
	}

	public static CheckBox chkCustomerUser(String sUserID){
		return new CheckBox("//table/tbody/tr/td[normalize-space(text())='"+sUserID+"']/preceding-sibling::td/input");
	}

	public static StaticText stStatusClearUserButton(){
		return new StaticText("//a[@id='clearloginbutton' and @class=\"\"]");
	}

	public static CheckBox chkFirstComponentInSearchResult(){
		return new CheckBox("//div[@id='content']/table//tbody/tr[1]/td/input[@type='checkbox']");
	}

	public static Link lnkFirstComponentInSearchResult(){
		return new Link("//div[@id='content']/table//tbody/tr[1]/td/a");
	}

	public static StaticText stUserIDForFirstComponentInSearchResult(){
		return new StaticText("//div[@id='content']/table//tbody/tr[1]/td[3]");
	}

	public static StaticText stOrganizationIDForFirstComponentInSearchResult(){
		return new StaticText("//div[@id='content']/table//tbody/tr[1]/td[4]");
	}
	public static Link lnkCustUserNames(){
		return new Link("//table[thead[tr[td[contains(text(),'User Name')]]]]//a");
	}


	/**
	 * This function searches for the User with the given Org Id and User id
	 * @param sOrgId
	 * @param sUserId
	 * @throws Exception
	 */
	public static void searchUser(String sOrgId,String sUserId) throws Exception {
		// Only a call with both values null is rejected. A single null is passed on to setText.
		if(sOrgId==null && sUserId==null){ throw new Exception("User Id is mandate"); }
		
		tfOrganizationId().setText(sOrgId);
		tfUserId().setText(sUserId);
		btnSearchUser().click();
		// A fixed pause lets the results load before the frame switch.
		Platform.sleep(Log.giAutomationMedTO);
		Browser.waitForFrame(AdministrationUI.sMainFrame);
		try{
			// The search counts as successful when the pagination text beginning "Results 1" is
			// present in the main frame.
			if(Browser.textExists(stCustomerUserDetails().getText())){
				Log.logScriptInfo(sUserId+" User Id exists");
			}else{
				throw new Exception(sUserId+" User Id does not exists");
			}
		}finally{
			// This runs even when the check throws, so later locators always resolve from the top
			// frame.
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}
		
	}

	/**
	 * This function search for a user with the given Org Id and user Id and opens it.
	 * @param sOrgId
	 * @param sUserId
	 * @throws Exception
	 */
	public static void selectUser(String sOrgId, String sUserId) throws Exception{
		// The search runs only when the search form is shown. Otherwise the results already on the
		// page are used. Ids are upper-cased before searching.
		if(btnSearchUser().exists()){
			searchUser(sOrgId.toUpperCase(), sUserId.toUpperCase());
		}
		
		clickUserInResults(sUserId);
	}

	/**
	 * Clicks the given user in the search results and verifies the user's page opened
	 * @param sUserId
	 * @throws Exception
	 */
	public static void clickUserInResults(String sUserId) throws Exception{
		// The link is looked up by the trimmed, upper-cased id, so the id is matched in upper
		// case.
		if(!lnkUserLink(sUserId.trim().toUpperCase()).waitForExistence(Log.giAutomationLongTO)) throw new Exception(sUserId+"is not present in the UI");
		lnkUserLink(sUserId.trim().toUpperCase()).click();	
		// The user's page counts as open once the Basic Information link appears.
		Log.altVerifyFatal(true,SetupUser.lnkBasicInformation().waitForExistence(Log.giAutomationLongTO),"User: "+sUserId.toUpperCase()+" present");
		
	}

	/**
	 * This function checks the created Org if present and check the created User If present 
	 * @param sOrgId
	 * @param sUserId
	 * @throws Exception
	 */
	public static void chooseCustomerUser(String sOrgId,String sUserId) throws Exception {
		String sCustomerUserStatus = "";
		searchUser(sOrgId, sUserId);
		chkCustomerUser(sUserId).check();
		// The status is read from the clear-login button whose class attribute is empty.
		sCustomerUserStatus = stStatusClearUserButton().getText();
		
		// The text must match "Clear User Login" exactly. Any other text ends the step with an
		// exception.
		if(sCustomerUserStatus.equals("Clear User Login")){
			Log.logScriptInfo("Customer User is selected");
		}else{
			throw new Exception("Customer user is not present");
		}
	}

	public static void exists() throws Exception{
		lstUserType().waitForExistence(Log.giAutomationLongTO);
		AdministrationUI.verifyPageHeader(sPHEntitlementsSearchUser);
	}

	public static void open() throws Exception{
		// If the Manage Users link does not appear within the medium timeout, nothing is opened
		// and no error is raised.
		if(SetupUser.lnkManageUsers().waitForExistence(Log.giAutomationMedTO)){
			SetupUser.openManagerUser();
		}
	}

	public static void openForView() throws Exception{
		SetupUser.openView();
	}
}
