/*
 * Locates the widgets of the Entitlements Add Role page and drives that page. Each static method
 * builds a fresh widget from a locator, often an XPath with the role name placed inside it. open
 * reaches the page through the top Role menu or, failing that, the Entitlements navigation, then
 * waits for the page title. addACommonTestRoleIfNotAlreadyExists opens the page, submits a fixed
 * role name and checks the main frame for the "already exists" message; only when that message is
 * absent does it submit again and verify the success text.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

public class Ent_Role_Add_AddRole{
	
	//PAGE HEADER
	public static String sPageHeader = "Entitlements > Add Role";

	//PAGE TITLE
	public static StaticText stPageTitle()
	{
		return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}
	
	//Check Box
	public static CheckBox chkAdministration(){
		
		return new CheckBox("ENT_C_G1");	
	}

	//Links
	public static Link lnkAddRole()
	{
		// The id of the sub menu is taken from the onmouseover handler of the Role menu link
		String sProductMenu = SeleniumCore.getBrowser().getAttribute(TopMenu.lnkRole().sLocator+"/@onmouseover");
		// The menu id is the second piece after splitting on single quotes, which is the first
		// quoted argument; onmouseover="show('m7')" gives m7. An attribute with no quote makes
		// index 1 throw ArrayIndexOutOfBoundsException.
		return new Link("//div[@id='"+sProductMenu.split("'")[1]+"']/div[text()='Add']");
	}

	//Static Texts
	public static StaticText stMessageAddRoleSuccessful(String roleName)
	{
		// The locator is the message text itself, with the role name inside literal double quotes.
		return new StaticText("Role \""+roleName+"\" has been added successfully");					
	}

	//Text Fields
	public static TextField tfRoleName()
	{
		return new TextField("roleName");
	}
	
	//Error Message
	public static StaticText stErrorMessage(String rolename)
	{
		// Matches only the duplicate message that names "Host", not the one for any other
		// organization.
		return new StaticText("//div[@id='errorMessages']/div[text()='Role \""+rolename+"\" already exists with \"Host\".']");
	}
	
	//Buttons
	public static Button btnSubmit()
	{
		return new Button("//a[text()='Submit']");
	}
	public static Button btnReset()
	{
		return new Button("//a[text()='Reset']");
	}
	
	//Radio Button
	public static RadioButton rbHost(){
		return new RadioButton("//input[@value='Host' and @type='radio' and @name='accessRights']");
	}
	
	public static RadioButton rbFinancialInstitution(){
		return new RadioButton("//input[@value='Financial Institution' and @type='radio' and @name='accessRights']");
	}

	public static RadioButton rbCustomer(){
		return new RadioButton("//input[@value='Company' and @type='radio' and @name='accessRights']");
	}
	
	//Static Text
	public static StaticText stEnterAppSettForRole()
	{
		return new StaticText("Enter appropriate settings for role.");
	}
	
	//PAGES
	public static void open() throws Exception{
		if(TopMenu.lnkRole().exists()){
			lnkAddRole().click();
		}
		else if(NavigationMenu.lnkEntitlements().exists()){
			Entitlements.open();
			lnkAddRole().click();
		}
		else
			throw new Exception("Link 'Role>Add Role' could not be found");
			
		// Reached only after one of the two menu paths has clicked Add; a timeout is reported
		// through Log.errorHandler rather than by returning early.
		if (!stPageTitle().waitForExistence(Log.giAutomationLongTO))
			Log.errorHandler("Page "+sPageHeader+" did NOT open. Waited "+Log.giAutomationLongTO+"seconds.");
		else
			Log.logScriptInfo("Navigate to "+sPageHeader+" page.");
	}
	public static void addACommonTestRoleIfNotAlreadyExists(String sOrgId) throws Exception {
		boolean isNewUser = false;
		
		open();
		tfRoleName().setText("CommonRoleForTest");
		btnSubmit().click();
		Browser.waitForReady();
		// If the main frame never appears, isNewUser stays false and no second submit happens; the
		// finally block returns to the top frame even if textExists throws.
		if (Browser.waitForFrame(AdministrationUI.sMainFrame))
		{
			try
			{
				// The expected message uses the upper-cased org id, so "abc" looks for "...already
				// exists with "ABC"."; a null sOrgId throws NullPointerException here.
				if (!Browser.textExists("Role \"CommonRoleForTest\" already exists with \""+sOrgId.toUpperCase()+"\"."))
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
		if (isNewUser) 
		{
			btnSubmit().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// The success check passes the message widget's locator string as the page text to
			// look for.
			Log.altVerify(true, Browser.textExists(stMessageAddRoleSuccessful("CommonRoleForTest").sLocator), "The message 'Role added successfully' " +
					"should be present in secreen.");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}		
	}
	
	
}
