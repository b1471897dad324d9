/*
 * Wraps the Entitlements Edit Customer page: locator factories for its menu entry, module and
 * service links and form buttons, plus navigation helpers. open calls exists, which hands the
 * header check to AdministrationUI.verifyPageHeader. Any exception from that check is taken to
 * mean the page is not showing, and openEditCustomer then clicks the Edit entry of the Customer
 * menu and waits for the browser to be ready.
 */
package eb.applibs.e2e.common;

import core.libs.Browser;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.StaticText;

public class Admin_Ent_EditCust 
 {
	/** Entitlements - Edit Customer page ***********************************************************************************/
	public static String sPageHeader = "Entitlements > Edit Customer";

	// Path: Entitlements > Edit Customer
	//Edit Customer
	public static Link lnkCustomer() { return new Link("//div[@id='TopMenu']//a[contains(text(),'Customer')]"); }
	/**
	 * The menu div id is read at call time from the text between the first two single quotes of
	 * the Customer link's onmouseover attribute, so the top menu must be on screen.
	 */
	public static Link lnkEditCustomer() { String sCustomerMenu = SeleniumCore.getBrowser().getAttribute(lnkCustomer().sLocator+"/@onmouseover"); return new Link("//div[@id='"+sCustomerMenu.split("'")[1]+"']/div[text()='Edit']"); }
	// Modules
	public static Link lnkCheck() { return new Link("link=Check"); }
	public static Link lnkPositivePay() { return new Link("link=Positive Pay"); }
	// Services
	public static Link lnkAcctActivityPermissions() { return new Link("link=Account Activity Permissions"); }
	public static Link lnkOnlineStatements() { return new Link("link=Online Statements"); }
	public static Link lnkLoanInquiryPermissions() { return new Link("link=Loan Inquiry Permissions"); }
	public static Link lnkXferPermissions() { return new Link("link=Transfers Permissions"); }

	public static Link lnkAcctXfer() { return new Link("link=Account Transfer"); }
	public static Link lnkLoanXferPermission() { return new Link("link=Loan Transfer Permission"); }
	public static Link lnkViewCustomer() { String sCustomerMenu = SeleniumCore.getBrowser().getAttribute(lnkCustomer().sLocator+"/@onmouseover"); return new Link("//div[@id='"+sCustomerMenu.split("'")[1]+"']/div[text()='View']"); }
	public static Button btnSubmit() {return new Button("//a[text()='Submit']"); }
	public static Button btnReset() {return new Button("//a[text()='Reset']"); }
	public static StaticText stAddCustomerStatus() {return new StaticText("//body[@id='editCustomer']//div[@id='header']/div[@id='status']/span"); }	
	
	// Open Edit Customer from the Customer menu
	public static void openEditCustomer() throws Exception
	 {		
		lnkEditCustomer().click();
		Browser.waitForReady();
	 }
	 
	public static void exists() throws Exception
	{
		AdministrationUI.verifyPageHeader(sPageHeader);
	}
	
	// Open from any page
	public static void open() throws Exception
	 {
		// Relies on exists signalling a mismatch by throwing; it returns nothing, so the catch is
		// the only branch point.
		try
		 { exists();}
		catch(Exception e)
		 { openEditCustomer();}
	 }
	 
 }
