/*
 * Locates the controls of the Entitlements customer search page and its results table. open runs
 * init, which writes the view values into static fields inherited from Customer, and then calls
 * Customer.open. The edit search page extends this class and reuses these locators.
 */
package eb.applibs.e2e.cs.common;

import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class Ent_Customer_View_SearchCustomer extends Customer {
	
	public static TextField tfCustomerName()
	{
		return new TextField("//input[@name='CustomerName']");
	}
	
	public static TextField tfCustomerId()
	{
		return new TextField("//input[@name='CustomerID']");
	}
	
	public static Button btnSearchCustomer()
	{
		return new Button("link=Search Customer(s)");
	}
	
	public static Button btnSubmitandAssignUsers(){
		return new Button("link=Submit & Assign User(s)");
	}
	
	public static Button btnSubmit(){
		return new Button("link=Submit");
	}
	public static Link lnkCustNames(){
		// Anchors on the table whose header has a Customer Name cell and matches every customer
		// link in it, not one row.
		return new Link("//table[thead[tr[td[contains(text(),'Customer Name')]]]]" +
				"//a[contains(@onclick,'/Customer?cmd=commands.GetExisting')]");
	}
	
	public static Link lnkCustIDs(){
		// Steps from each customer link up to its cell and then to the cells after it, which hold
		// the IDs.
		return new Link("//table[thead[tr[td[contains(text(),'Customer Name')]]]]//a[contains(@onclick,'commands.GetExistingCustomer&CustId=')]/../following-sibling::td");
	}
	
	public static StaticText stCustomerName(){
		return new StaticText("//label[contains(text(),'Customer Name')]/following-sibling::span/label");
	}
	
	public static Link lnkCustomerName(String sCustomerName)
	{
		// Uses contains, so a name like Acme also matches Acme Corp; a name holding a single quote
		// ends the XPath string early.
		return new Link("//a[contains(text(),'"+sCustomerName+"')]");
	}
	
	public static CheckBox chkCustomer(String sCustomerName)
	{
		// The union covers rows where the name is a link and rows where it is plain cell text.
		return new CheckBox("//td/a[contains(text(),'"+sCustomerName+"')]/../preceding-sibling::td/input[@type='checkbox']|" +
				"//td[contains(text(),'"+sCustomerName+"')]/preceding-sibling::td/input[@type='checkbox']");
	}
	public static CheckBox chkDualCustUserRoles()
	{
		return new CheckBox("name=DualCustUserRoles");
	}
	public static ListBox lstCustomerServices(){
		return new ListBox("//select[@name='goto']");
	}
	
	public static void init()
	{
		sPageHeader = "Entitlements > Search Customer";
		sPageSubHeader = "Use the search below to find the customer you wish to view. % = wild card search";
		sSubmenu = "View";
	}
	
	public static void open() throws Exception 
	{
		init();
		Customer.open();
	}
}
