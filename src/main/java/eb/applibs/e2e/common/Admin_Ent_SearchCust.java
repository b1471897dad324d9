/*
 * Describes the Entitlements Search Customer page: search fields, result-list locators,
 * per-customer link and checkbox builders and a services list. open first checks a title widget
 * that accepts either header div id or a navbar cell, compared case-insensitively. If that does
 * not match, it clicks the Account Groups menu entry, waits for the browser and calls exists,
 * discarding the result of its exact header comparison.
 */
package eb.applibs.e2e.common;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.common.NavigationMenu;

public class Admin_Ent_SearchCust 
 {
	public static String sPageHeader = "Entitlements > Search Customer";
	
	/** Search Customer *********************************************************************************/
	// Search Criteria
	public static TextField tfCustomerName() { return new TextField("//input[@name='CustomerName']");}
	public static TextField tfCustomerId() {return new TextField("//input[@name='CustomerID']");}
	public static Button btnSearchCustomer() { return new Button("link=Search Customer(s)");}
	
	//Search - Add product & Search Customers
	public static Button btnSubmitandAssignUsers() { return new Button("link=Submit & Assign User(s)");}
	
	//Search Customer(s) List
	public static Link lnkCustNames() {return new Link("//table[thead[tr[td[contains(text(),'Customer Name')]]]]//a[contains(@onclick,'/Customer?cmd=commands.GetExisting')]"); }
	/**
	 * Selects the cells that follow the cell holding each customer link in the results table,
	 * returning those neighbouring cells rather than the links.
	 */
	public static Link lnkCustIDs() {return new Link("//table[thead[tr[td[contains(text(),'Customer Name')]]]]//a[contains(@onclick,'commands.GetExistingCustomer&CustId=')]/../following-sibling::td"); }
	
	//View Customer
	public static StaticText stCustomerName() {return new StaticText("//label[contains(text(),'Customer Name')]/following-sibling::span/label"); }
	
	//Search - Assign Product
	public static Link lnkCustomerName(String sCustomerName) {return new Link("//a[contains(text(),'"+sCustomerName+"')]"); }
	/**
	 * The union covers both row layouts, with the name shown as a link or as plain cell text. The
	 * name is placed inside a single-quoted XPath literal, so it must not contain an apostrophe.
	 */
	public static CheckBox chkCustomer(String sCustomerName) {return new CheckBox("//td/a[contains(text(),'"+sCustomerName+"')]/../preceding-sibling::td/input[@type='checkbox']"
																				+"|//td[contains(text(),'"+sCustomerName+"')]/preceding-sibling::td/input[@type='checkbox']"); }
	
	//Commands to select services for all customers 
	public static ListBox lstCustomerServices() { return new ListBox("//select[@name='goto']"); }
	
	public static boolean exists()
	{
	if (AdministrationUI.stPageHeader().exists() 
			&& AdministrationUI.stPageHeader().getText().equals(sPageHeader))
		return true;
	else
		return false;
	}
	
	
	public static StaticText stPageTitle() {return new StaticText("//div[@id='header']/div[@id='customTitle'or @id='headerTitle'] | //td[@class='navbar']"); }
	
	public static void open() throws Exception
    {
		// Because stPageTitle matches either title form, this check works whether the title is in
		// the header div or the navbar.
		if ((Admin_Ent_SearchCust.stPageTitle().exists()) && (Admin_Ent_SearchCust.stPageTitle().getText().equalsIgnoreCase(sPageHeader)))
		 { Log.logScriptInfo("Already Current page is --> Account Groups Customer Search Page"); }
		else
		 {
			NavigationMenu.lnkAccountGroups().waitForExistence(Log.giAutomationLongTO);
			NavigationMenu.lnkAccountGroups().click();
			Browser.waitForReady();
			Admin_Ent_SearchCust.exists();
		 }
    }
	
 }
