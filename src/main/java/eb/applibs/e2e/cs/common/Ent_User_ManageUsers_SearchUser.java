/*
 * Locates the widgets of the Entitlements Manage Users search page and runs searches, row
 * selection and role setup from it. searchUser fills in the org and user IDs, searches, and checks
 * in the main frame for a results line; selectUser and chooseCustomerUser build on it to open a
 * user or tick a row. Row widgets find their row through a cell holding the upper-cased user ID.
 * open writes the header and submenu into static fields inherited from User before navigating.
 * addACommonTestRoleIfNotAlreadyExists adds a role through the Add Role page unless the duplicate
 * message appears.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.EBSetup;

public class Ent_User_ManageUsers_SearchUser extends User {
	
	//Text Field
	public static TextField tfOrganizationId() {
		return new TextField("//input[@id='orgid']");
	}
	
	public static TextField tfUserId() {
		return new TextField("user_id");
	}
	
	public static TextField tfUserIdForiPay() {
		return new TextField("userid");
	}
		
	public static TextField tfOrganizationIdForAddUser() {
		return new TextField("add_orgid");
	}
	
	//Acordion tab
	public static Link adminPermAccordionTab()
	{
		return new Link("//div[starts-with(@id,'header') and text()='Administration Permissions']");
    }

	//Buttons
	public static Button btnAdd() {
		return new Button("link=Add");
	}
	
	public static Button btnAddUser()
	{
		return new Button("link=Add User");
	}
		
	//List Box
	public static ListBox lstUserType() {
		return new ListBox("name=usertype");
	}
	
	/////////////////Manage User> Search User Page ///////////////////////////
	public static Button btnSearchUser() {
		return new Button("//div[@id='buttonWrapperHead']/a[contains(text(),'Search')]");
	}

	public static StaticText stCustomerUserDetails() {
		// Matches only a pagination line whose text contains "Results 1", which is when the result
		// list starts at its first result.
		return new StaticText("//div[@id='innerpagination']/div[contains(text(),'Results 1')]");
	}	
	
	public static StaticText stStatusDescription(String sUserID) {
		// td[2] counts following siblings, so it is the second cell after the user ID cell; an ID
		// in column 3 gives column 5.
		return new StaticText("//table/tbody//td[text()='" + sUserID.toUpperCase() + "']/following-sibling::td[2]");
	}
	
	public static Link lnkUser(String sUserID) {
		return new Link("//table/tbody/tr/td[text()='" + sUserID.toUpperCase() + "']/preceding-sibling::td/a");
	}
	
	public static CheckBox chkCustomerUser(String sUserID) {
		// The cell text must equal the upper-cased ID exactly.
		return new CheckBox("//table/tbody/tr/td[text()='" + sUserID.toUpperCase() + "']/preceding-sibling::td/input");
	}
	
	public static StaticText stStatusClearUserButton() {
		return new StaticText("//a[@id='clearloginbutton' and @class=\"\"]");
	}	
	
	public static CheckBox chkFirstComponentInSearchResult() {
		return new CheckBox("//div[@id='content']/table//tbody/tr[1]/td/input[@type='checkbox']");
	}	
	
	public static StaticText stUserIdInSearchResult(int iRowNum) {
		// XPath positions start at 1, so iRowNum 1 is the first result row; td[3] is the column
		// the user ID is read from.
		return new StaticText("//div[@id='content']/table//tbody/tr["+iRowNum+"]/td[3]");
	}		
	
	public static Link lnkFirstComponentInSearchResult() {
		return new Link("//div[@id='content']/table//tbody/tr[1]/td/a");
	}
		
	public static Link lnkUserNameInSearchResult(int iRowNum) {
		return new Link("//div[@id='content']/table//tbody/tr["+iRowNum+"]/td[2]/a");
	}
		
	public static StaticText stUserIDForFirstComponentInSearchResult() {
		return new StaticText("//div[@id='content']/table//tbody/tr[1]/td[3]");
	}
	
	public static StaticText stOrganizationIDForFirstComponentInSearchResult() {
		return new StaticText("//div[@id='content']/table//tbody/tr[1]/td[4]");
	}

	public static Link lnkCustUserNames() {
		return new Link("//table[thead[tr[td[contains(text(),'User Name')]]]]//a");
	}
	
	public static void searchUser(String sOrgId, String sUserId) throws Exception {
		
		// Only the case where both are null is rejected; a single null is passed on to setText.
		if (sOrgId == null && sUserId == null) {
			throw new Exception ("User Id is mandate");
		}	
		
		tfOrganizationId().setText(sOrgId);
		tfUserId().setText(sUserId);
		btnSearchUser().click();Browser.waitForReady();
		Browser.selectFrame(AdministrationUI.sMainFrame);
		try {
			// Reads the results line's text in the main frame, then checks that this same text is
			// on the page.
			if (Browser.textExists(stCustomerUserDetails().getText())) {
				Log.logScriptInfo(sUserId + " User Id exists");
			} else {
				throw new Exception (sUserId + " User Id does not exists");
			}
		} finally {
			// The finally block restores the top frame even when the not-found exception is
			// thrown.
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}	
	}	
	
	public static void selectUser(String sOrgId, String sUserId) throws Exception {
		// Both IDs are upper-cased here, so unlike searchUser neither may be null.
		searchUser(sOrgId.toUpperCase(), sUserId.toUpperCase());
		
		// trim() is applied only to the row link, so " jdoe " is searched as " JDOE " but its row
		// is matched as "JDOE".
		if (lnkUser(sUserId.trim().toUpperCase()).waitForExistence(Log.giAutomationLongTO)) {
			lnkUser(sUserId.trim().toUpperCase()).click();Browser.waitForReady();
			// Fatal check that the Basic Information link from SetupUser appears after the user
			// link is clicked.
			Log.altVerifyFatal(true, SetupUser.lnkBasicInformation().waitForExistence(Log.giAutomationLongTO), "User: " + sUserId.toUpperCase() + " present");
		} else {
			throw new Exception (sUserId + "is not present in the UI");
		}
	}
	
	public static void chooseCustomerUser(String sOrgId, String sUserId) throws Exception {
		String sCustomerUserStatus = "";
		searchUser(sOrgId, sUserId);
		chkCustomerUser(sUserId).check();		
		// The button is matched only while its class attribute is empty, and its text must then
		// equal "Clear User Login" exactly.
		sCustomerUserStatus = stStatusClearUserButton().getText();
		
		if (sCustomerUserStatus.equals("Clear User Login")) {
			Log.logScriptInfo("Customer User is selected");
		} else {
			throw new Exception ("Customer user is not present");
		}	
	}
	
	public static void init()
	{
		sPageHeader = "Entitlements > Search User";
		sSubmenu = "Manage Users";
	}
		
	public static void open() throws Exception {
		init();
		// Entitlements is opened before User.open, which navigates using the values init has just
		// set.
		Entitlements.open();
		User.open();
	}
	
	/**
	 * Adds the given role unless a role with that name already exists for the organization.
	 * "CommonCustomerRoleForTest" is added with Company access rights.
	 * @throws Exception 
	 */
	
	public static void addACommonTestRoleIfNotAlreadyExists(String rolename) throws Exception {
		boolean isNewUser = false;
		
		Ent_Role_Add_AddRole.open();
		Ent_Role_Add_AddRole.tfRoleName().setText(rolename);
		// Any other role name keeps the page's default access-rights choice.
		if(rolename.equals("CommonCustomerRoleForTest"))
			Ent_Role_Add_AddRole.rbCustomer().click();
		Ent_Role_Add_AddRole.btnSubmit().click();
		Browser.waitForReady();
		if (Browser.waitForFrame(AdministrationUI.sMainFrame))
		{
			try
			{
				// The duplicate text uses EBSetup's organization id in upper case instead of a
				// parameter.
				if (!Browser.textExists("Role \""+rolename+"\" already exists with \""+EBSetup.sOrganization_Id.toUpperCase()+"\"."))
				{
						isNewUser = true;
				}
				else isNewUser = false;
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
		}
		// Same second submit and success check as the Add Role page's own version of this method.
		if (isNewUser) 
		{
			Ent_Role_Add_AddRole.btnSubmit().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Ent_Role_Add_AddRole.stMessageAddRoleSuccessful(rolename).sLocator), "The message 'Role added successfully' " +
					"should be present in secreen.");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}		
	}	
}
