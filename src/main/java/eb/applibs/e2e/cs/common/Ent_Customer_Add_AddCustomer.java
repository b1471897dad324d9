/*
 * Drives the Entitlements add-customer page: accessors build widgets from XPath, name= or link=
 * locators, and createNewCustomer chains them into one flow. That flow calls open, whose init
 * writes this page's values into static fields inherited from Customer before Customer.open runs.
 * It then fills the form, optionally selects services through AdministrationUI, submits, and
 * checks the status in the main frame. The Add and View menu links are resolved at call time from
 * the Customer menu link's onmouseover attribute, so the top menu must be present.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.List;
import java.util.Map;

import org.junit.Assert;

public class Ent_Customer_Add_AddCustomer extends Customer{
	public static CheckBox chkMobileAccess(){
		return new CheckBox("//label[text()='Mobile Access']/preceding-sibling::input[@type='checkbox']");
	}
	
	public static Link adminPermAccordionTab(){
		return new Link("//div[starts-with(@id,'header') and text()='Administration Permissions']");
	}
	public static Link lnkCustomer()
	{
		return new Link("//div[@id='TopMenu']//a[contains(text(),'Customer')]");
	}
	public static Link lnkAddCustomer()
	{
		String sCustomerMenu = SeleniumCore.getBrowser().getAttribute(lnkCustomer().sLocator+"/@onmouseover");
		// Takes the text after the first single quote and stops one character before the first
		// comma; for an attribute such as showMenu('menu3', event) that yields menu3 and drops the
		// closing quote, so it relies on that quote sitting right before the comma.
		return new Link("//div[@id='"+sCustomerMenu.substring(sCustomerMenu.indexOf('\'')+1,sCustomerMenu.indexOf(',')-1)+"']/div[text()='Add']");
	}
	public static CheckBox chkAdministrationSvc(){
		// The name prefix picks the entitlement checkbox out of inputs that share the
		// Administration label.
		return new CheckBox("//label[text()='Administration']"+"/preceding-sibling::input[@type='checkbox' and " +
		"starts-with(@name,'ENT_C_')]");
	}

	
	public static Link lnkViewCustomer()
	{
		String sCustomerMenu = SeleniumCore.getBrowser().getAttribute(lnkCustomer().sLocator+"/@onmouseover");
		// Splits on single quotes and keeps the second piece, the text between the first two
		// quotes, so it does not depend on where the comma falls.
		return new Link("//div[@id='"+sCustomerMenu.split("'")[1]+"']/div[text()='View']");
	}
	
	public static RadioButton rbProduct(){
		return new RadioButton("//input[@value='Product' and @type='radio']");
	}
	
	public static RadioButton rbService(){
		return new RadioButton("//input[@value='Service' and @type='radio']");
	}
	
	public static Button btnAssignProduct(){
		return new Button("link=Submit & Assign Product");
	}
	
	public static ListBox lstProduct(){
		return new ListBox("name=product");
	}
	

		public static StaticText stAddCustomerPageHeader(){
		return new StaticText("//div[@id='header']/div[@id='customTitle' and text()='Entitlements > Add Customer']");
	}
	
	public static TextField tfCustomerName(){
		return new TextField("//input[@id='custname']");
	}
	
	public static TextField tfCustomerId(){
		return new TextField("//body[@id='addCustomer']//input[@id='customerid']");
	}
	
	public static ListBox lstCustTypes(){
		return new ListBox("//select[@id='customertypes']");
	}
	
	public static Button btnSubmit(){
		return new Button("//a[text()='Submit']");
	}
	public static Button btnReset(){
		return new Button("//a[text()='Reset']");
	}
	
	public static TextField tfDeactivationDt(){
		return new TextField("//input[@id='date2']");
	}
	
	public static StaticText stAddCustomerStatus(){
		// Looks under the body with id editCustomer, so it only matches once the submit has moved
		// on to the edit-customer page.
		return new StaticText("//body[@id='editCustomer']//div[@id='header']/div[@id='status']/span");
	}
	
	public static void createNewCustomer(Map<String,String> hmCustomerDetails,List<String> lsServices) throws Exception{

		open();
		Assert.assertTrue(Log.altVerify(true, btnSubmit().waitForExistence(Log.giAutomationLongTO), 
			btnSubmit().sClassName+": "+btnSubmit().sIdentifier+" with locator of "+"\""+btnSubmit().sLocator+"\""));
		tfCustomerName().setText(hmCustomerDetails.get("Customer Name"));
		tfCustomerId().setText(hmCustomerDetails.get("Customer ID"));
		// Passes 3 and today's date in MM/dd/yyyy to DateTime.datePlusBusinessDay and types the
		// result as the deactivation date.
		tfDeactivationDt().setText(DateTime.datePlusBusinessDay(3, 0, 0, DateTime.getCurrentDate("MM/dd/yyyy")));		
		// An empty service list skips selection; otherwise the form is submitted only when
		// selectServices returns true, and on false the method returns without submitting or
		// asserting anything.
		if(lsServices.isEmpty() || AdministrationUI.selectServices(lsServices)){
			btnSubmit().click();
			Browser.waitForReady();
			// The status is shown in the main frame, so it is waited for and read there.
			try {
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Assert.assertTrue(Log.altVerify(true, stAddCustomerStatus().waitForExistence(Log.giAutomationLongTO),"Customer Status text exists"));			
				// The success text is matched on the customer name, while the logged message
				// reports the customer ID.
				Assert.assertTrue(Log.altVerify(true, stAddCustomerStatus().getText().contains("Customer "+hmCustomerDetails.get("Customer Name")+
				" successfully added"),"Created new Customer "+hmCustomerDetails.get("Customer ID")+" in Entitlements > Edit Customer page"));
			} finally {
				// Runs in finally so later lookups start from the top document even when an
				// assertion above throws.
				Browser.selectFrame("relative=top");
			}	
	}
		}
	public static void init()
	{
		sPageHeader = "Entitlements > Add Customer";
		// Cleared rather than left alone, because the field is shared with the other Customer
		// pages, whose init sets a subheader.
		sPageSubHeader = null;
		sSubmenu = "Add";
	}
	
	public static void open() throws Exception 
	{
		init();
		Customer.open();
	}
	
	public static CheckBox chkAccountGroups(){
		return new CheckBox("//label[text()='Account Groups']/preceding-sibling::input[@type='checkbox']");
	}
	
	public static CheckBox chkAccountGroupsMaintenance(){
		// Found by fixed input names rather than labels; the financial-institution edit page's
		// accessors of the same names use ENT_C_G1SER5 names instead.
		return new CheckBox("//input[@name='ENT_C_G1SER2FEA1' and @type='checkbox']");
	}
	
	public static CheckBox chkMaintainAccountGroups(){
		return new CheckBox("//input[@name='ENT_C_G1SER2FEA1FUNC1' and @type='checkbox']");
	}
	
	public static CheckBox chkApproveAccountGroups(){
		return new CheckBox("//input[@name='ENT_C_G1SER2FEA1FUNC2' and @type='checkbox']");
	}
	
	public static CheckBox chkViewAccountGroups(){
		return new CheckBox("//input[@name='ENT_C_G1SER2FEA1FUNC3' and @type='checkbox']");
	}


}
