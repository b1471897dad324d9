/*
 * Describes the Entitlements Add Customer page as static factories that build a fresh widget
 * locator on every call, plus a flow that fills in and submits the page. createNewCustomer waits
 * for the Customer menu and resolves its Add entry, then calls open, which uses exists to skip
 * navigation when the header already reads sPHEntitleAddCust. It then types the name and ID,
 * selects services through AdministrationUI and checks the status message inside the main frame.
 * The menu-entry locators read the live onmouseover attribute, so the browser must already show
 * the top menu.
 */
package eb.applibs.e2e.common;

import core.libs.Browser;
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

public class Admin_Ent_AddCust 
 {
	public static String sPHEntitleAddCust = "Entitlements > Add Customer";
	
	// Customer menu
	public static Link lnkCustomer() { return new Link("//div[@id='TopMenu']//a[contains(text(),'Customer')]"); }
	/**
	 * Cuts the menu div id out of the Customer link's onmouseover text, from just after the first
	 * single quote to one character before the first comma, so the closing quote must sit directly
	 * before that comma. For showMenu('m1',this) the quote is at index 9 and the comma at 13, so
	 * substring(10,12) gives m1.
	 */
	public static Link lnkAddCustomer() { String sCustomerMenu = SeleniumCore.getBrowser().getAttribute(lnkCustomer().sLocator+"/@onmouseover"); return new Link("//div[@id='"+sCustomerMenu.substring(sCustomerMenu.indexOf('\'')+1,sCustomerMenu.indexOf(',')-1)+"']/div[text()='Add']"); } 
	public static CheckBox chkAdministrationSvc() { return new CheckBox("//label[text()='Administration']/preceding-sibling::input[@type='checkbox' and starts-with(@name,'ENT_C_')]"); }
	/**
	 * Takes the id as the text between the first two single quotes, so it does not depend on where
	 * the comma falls.
	 */
	public static Link lnkViewCustomer() { String sCustomerMenu = SeleniumCore.getBrowser().getAttribute(lnkCustomer().sLocator+"/@onmouseover"); return new Link("//div[@id='"+sCustomerMenu.split("'")[1]+"']/div[text()='View']"); }
	
	//Products & Services
	public static RadioButton rbProduct() { return new RadioButton("//input[@value='Product' and @type='radio']");}
	public static RadioButton rbService() { return new RadioButton("//input[@value='Service' and @type='radio']");}
	public static Button btnAssignProduct() { return new Button("link=Submit & Assign Product");}
	public static ListBox lstProduct() { return new ListBox("name=product"); }
	
	public static StaticText stAddCustomerPageHeader() {return new StaticText("//div[@id='header']/div[@id='customTitle' and text()='Entitlements > Add Customer']"); }
	public static TextField tfCustomerName() {return new TextField("//input[@id='custname']"); }
		
	// Add Customer
	public static TextField tfCustomerId() { return new TextField("//body[@id='addCustomer']//input[@id='customerid']");  }
	public static Button btnSubmit() {return new Button("//a[text()='Submit']"); }
	public static Button btnReset() {return new Button("//a[text()='Reset']"); }
	public static StaticText stAddCustomerStatus() {return new StaticText("//body[@id='editCustomer']//div[@id='header']/div[@id='status']/span"); }
	
	public static boolean exists() throws Exception
	 {
		// Both the presence check and the exact text match are needed, because the same
		// AdministrationUI header widget serves other admin pages and its existence alone does not
		// identify this one.
		if (AdministrationUI.stPageHeader().exists() 
				&& AdministrationUI.stPageHeader().getText().equals(sPHEntitleAddCust))
			return true;
		else
			return false;
	 }
	
	public static void open() throws Exception
	 {
		if (!exists())
		 {
			// A second exists check after the click turns a navigation that silently failed into
			// an exception naming the page.
			lnkAddCustomer().click();
			if (!exists())
				throw new Exception("Page '"+sPHEntitleAddCust+"' did not open");
		 }
	 }
	
	// Input: Customer Details, List of Services
	public static void createNewCustomer(Map<String, String> hmCustomerDetails, List<String> lsServices) throws Exception
	 {
		lnkCustomer().waitForExistence(Log.giAutomationLongTO);
		Assert.assertTrue(Log.altVerify(true, lnkAddCustomer().waitForExistence(Log.giAutomationLongTO), "" +
				"" +lnkAddCustomer().sClassName+": "+lnkAddCustomer().sIdentifier+" with locator of \""+lnkAddCustomer().sLocator+
				"\""));
		open();
		
		Assert.assertTrue(Log.altVerify(true, btnSubmit().waitForExistence(Log.giAutomationLongTO), "" +
				"" +btnSubmit().sClassName+": "+btnSubmit().sIdentifier+" with locator of \""+btnSubmit().sLocator+
				"\""));
		
		tfCustomerName().setText(hmCustomerDetails.get("Customer Name"));
		tfCustomerId().setText(hmCustomerDetails.get("Customer ID"));
		// An empty service list skips selection. Otherwise the form is submitted only when
		// selectServices returns true, and a false result leaves it unsubmitted with no status
		// check.
		if (lsServices.isEmpty() || AdministrationUI.selectServices(lsServices))
		 {	
			btnSubmit().click();
			try
			 {
				// The status text is waited for and checked inside the main frame; finally restores
				// the top frame so later locators resolve there even when the assertion fails.
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Assert.assertTrue(Log.altVerify(true, stAddCustomerStatus().waitForExistence(Log.giAutomationLongTO), "Customer Status text exists"));
				Assert.assertTrue(Log.altVerify(true, stAddCustomerStatus().getText().contains("Customer "+hmCustomerDetails.get("Customer Name")+" successfully added"), 
						"Created new Customer "+hmCustomerDetails.get("Customer ID")+" in Entitlements > Edit Customer page"));
			 }
			finally
			{ Browser.selectFrame("relative=top");}
		 }
	 }
	
 }
