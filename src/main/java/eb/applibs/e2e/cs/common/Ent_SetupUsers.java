/*
 * Drives the Setup Users page to create a host user and holds widgets for its Basic Info and
 * Administration Permissions sections. createHostUser goes from the host edit page to the user
 * search page, picks the host user type and clicks Add. It then passes a map of basic details to
 * setBasicInfo and the permission "All" to setAdminPermissions. Both setters save their section,
 * switch into the main frame to check the confirmation text and then switch back to the top frame,
 * so the next lookup starts from the top. exists recognises the page by its header text.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import eb.applibs.e2e.cs.host.Ent_Host_Edit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Ent_SetupUsers
{

	//PAGE HEADER
	public static String sPageHeader = "Setup Users";	

	//Static Constant
	static final String sUserType = "Host User";
	
	public static TextField tfUserID()
	{
		return new TextField("//input[@id='userid']");
	}
	
	public static TextField tfFirstName()
	{
		return new TextField("//input[@id='firstname']");
	}
	
	public static TextField tfLastName()
	{
		return new TextField("//input[@id='lastname']");
	}
	
	public static TextField tfPassword()
	{
		return new TextField("//input[@id='currpassword']");
	}
	
	public static TextField tfConfPassword()
	{
		return new TextField("//input[@id='confpassword']");
	}

	public static Button btnSaveBasicInfo()
	{
		return new Button("link=Save Basic Info");
	}
	
	public static Link adminPermAccordionTab()
	{
		return new Link("//div[starts-with(@id,'header') and text()='Administration Permissions']");
	}

	public static Button btnSaveAdminPermissions()
	{
		return new Button("link=Save Administrative Permissions");
	}
	
	public static CheckBox chkRole()
	{
		return new CheckBox("//input[@name='roleselected']");
	}
	
	public static  CheckBox chkMobileAccess() {
		// Finds the checkbox through the label that follows it, so the input must come before its
		// "Mobile Access" label as a sibling.
		return new CheckBox("//label[text()='Mobile Access']/preceding-sibling::input[@type='checkbox']");
	}
	
	public static Link lnkAdminPermissions() {
		return new Link("//div[@id=\"Administration\"]/div[@id=\"header2\"]");
	}
	
	public static CheckBox chkAll() {
		return new CheckBox("//input[@name='ENT_C_SERADMININD']");
	}	
	
	public static ListBox lstRole() {
		return new ListBox("//select[@name='choice']");
	}	
	
	public static Button btnMoveSymbol() {
		// Matches the input inside the button wrapper whose onclick calls moveChoice.
		return new Button("//div[@id='buttonWrapper']/input[contains(@onclick,'moveChoice')]");
	}
		
	public static boolean exists() throws Exception {
		// The header must exist before its text is read, and the text must equal sPageHeader
		// exactly; any other wording counts as the page not being open.
		if (
				eb.applibs.e2e.common.AdministrationUI.stPageHeader().exists() 
				&& eb.applibs.e2e.common.AdministrationUI.stPageHeader().getText().equals(sPageHeader)
				) {
			return true;
		}
		return false;
	}
	
	/** This method creates a new HOST User account profile and returns a map of Basic Info details
	 */
	public static Map<String, String> createHostUser() throws Exception
	{
		// Prefix "host" plus a date-based random value, so each call builds a new ID.
		String sHostUser = "host" + DateTime.genDateBasedRandVal();
		String sFirstName = "fname", sLastName = "lname", sPwd = "testing123", sConfPwd = "testing123";

		Ent_Host_Edit.open();
		Log.altVerify(true, Ent_Host_Edit.exists(), "Page '"+Ent_Host_Edit.sPageHeader+"' did not open");
		eb.applibs.e2e.cs.host.Ent_User_ManageUsers_SearchUser.open();
		Log.altVerifyFatal(true, eb.applibs.e2e.cs.host.Ent_User_ManageUsers_SearchUser.exists(), "Page '"+eb.applibs.e2e.cs.host.Ent_User_ManageUsers_SearchUser.sPageHeader+"' did not open");
		eb.applibs.e2e.cs.host.Ent_User_ManageUsers_SearchUser.lstUserType().select(sUserType);
		eb.applibs.e2e.cs.host.Ent_User_ManageUsers_SearchUser.btnAdd().click();
		Browser.waitForReady();
		// The Add click must land on Setup Users, which is checked through the header text in
		// exists.
		Log.altVerifyFatal(true, exists(), "Page '"+sPageHeader+"' did not open");

		// These keys are the ones setBasicInfo reads, so a key renamed on only one side gives
		// setText the map's null instead of a value.
		Map<String, String> hmHostBasicDtls = new HashMap<String, String>();
		hmHostBasicDtls.put("User ID",sHostUser);hmHostBasicDtls.put("First Name",sFirstName);hmHostBasicDtls.put("Last Name", sLastName);
		hmHostBasicDtls.put("Password", sPwd);hmHostBasicDtls.put("Confirm Password", sConfPwd);
		setBasicInfo(hmHostBasicDtls);

		setAdminPermissions(Arrays.asList("All"));

		// The caller gets the same map back, so the generated user ID is available afterwards.
		return hmHostBasicDtls;
	}
	/** This method fills up Basic Info details of a new HOST User
	 */
	public static void setBasicInfo(Map<String, String> hmHostBasicDtls) throws Exception
	{
		// Fill up Basic Info details
		tfUserID().setText(hmHostBasicDtls.get("User ID"));
		tfFirstName().setText(hmHostBasicDtls.get("First Name"));
		tfLastName().setText(hmHostBasicDtls.get("Last Name"));
		tfPassword().setText(hmHostBasicDtls.get("Password"));
		tfConfPassword().setText(hmHostBasicDtls.get("Confirm Password"));

		// Save Basic Info
		btnSaveBasicInfo().click();Browser.waitForReady();
		// The confirmation is looked for inside the main frame, and "HOST" is written into the
		// expected text, so this check fits host users only.
		Browser.selectFrame(eb.applibs.e2e.common.AdministrationUI.sMainFrame);
		Log.altVerify(true,Browser.textExists("User \""+hmHostBasicDtls.get("User ID")+"\" has been added to Organization \"HOST\""),
				"Text: User \""+hmHostBasicDtls.get("User ID")+"\" has been added to Organization \"HOST\" exists on page");
		Browser.selectFrame(eb.applibs.e2e.common.AdministrationUI.sTopFrame);

	}
	
	/** This method fills up Administration Permissions details of a new HOST User
	 */
	public static void setAdminPermissions(List<String> lsPermissions) throws Exception
	{
		// Setup Administration permissions
		adminPermAccordionTab().click();Browser.waitForReady();		
		// The permission names are selected only after the accordion tab click and the page wait.
		eb.applibs.e2e.common.AdministrationUI.selectPermissions(lsPermissions);		

		btnSaveAdminPermissions().click();Browser.waitForReady();
		Browser.selectFrame(eb.applibs.e2e.common.AdministrationUI.sMainFrame);	
		// The "regexpi:" pattern accepts any user ID, case-insensitively, because the user ID is
		// not passed to this method.
		Log.altVerify(true, Browser.textExists("regexpi:User .* of Organization \"HOST\" has been successfully edited"), 
				"Text: User {Host User ID} of Organization \"HOST\" has been successfully edited exists on page");
		Browser.selectFrame(eb.applibs.e2e.common.AdministrationUI.sTopFrame);
	}
	
	
	public static CheckBox chkFIUser_AccountGroups() {
		// Same locator as chkCustUsr_AccountGroups, so both return a widget for the same element.
		return new CheckBox("//label[text()='Account Groups']/preceding-sibling::input[@type='checkbox']");
	}
	
	public static CheckBox chkFIUser_AccountGroupsMaintenance() {
		// FI user permission names use SER4, while the customer user ones below use SER2; FUNC1,
		// FUNC2 and FUNC3 follow the maintain, approve and view methods.
		return new CheckBox("//input[@name='ENT_C_G1_SER4_FEA1' and @type='checkbox']");
	}
	
	public static CheckBox chkFIUser_MaintainAccountGroups() {
		return new CheckBox("//input[@name='ENT_C_G1_SER4_FEA1_FUNC1' and @type='checkbox']");
	}
	
	public static CheckBox chkFIUser_ApproveAccountGroups() {
		return new CheckBox("//input[@name='ENT_C_G1_SER4_FEA1_FUNC2' and @type='checkbox']");
	}
	
	public static CheckBox chkFIUser_ViewAccountGroups() {
		return new CheckBox("//input[@name='ENT_C_G1_SER4_FEA1_FUNC3' and @type='checkbox']");
	}
	
	public static CheckBox chkCustUsr_AccountGroups() {
		return new CheckBox("//label[text()='Account Groups']/preceding-sibling::input[@type='checkbox']");
	}

	public static CheckBox chkCustUSr_AccountGroupsMaintenance() {
		return new CheckBox("//input[@name='ENT_C_G1_SER2_FEA1' and @type='checkbox']");
	}

	public static CheckBox chkCustUsr_MaintainAccountGroups() {
		return new CheckBox("//input[@name='ENT_C_G1_SER2_FEA1_FUNC1' and @type='checkbox']");
	}

	public static CheckBox chkCustUsr_ApproveAccountGroups() {
		return new CheckBox("//input[@name='ENT_C_G1_SER2_FEA1_FUNC2' and @type='checkbox']");
	}

	public static CheckBox chkCustUsr_ViewAccountGroups() {
		return new CheckBox("//input[@name='ENT_C_G1_SER2_FEA1_FUNC3' and @type='checkbox']");
	}

}
