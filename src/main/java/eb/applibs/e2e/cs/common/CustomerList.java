/*
 * Page object for the Customer List search page. `searchCustomerInCustomerList` runs
 * `searchCustomer`. Unless the no-match status appears, it then clicks the customer's name link
 * and confirms the Customer Setup (Master Settings) page loaded inside the main frame. `exists`
 * and `open` work as on the other pages, using the `AdministrationUI` header and the
 * `PaymentsAndReportingUI` link.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.Admin_Ent_SearchCust;

public class CustomerList 
{
	public static String sPageHeader = "Customer List";
	
	public static ListBox lstSearchBy(){return new ListBox("//select[@name='selSearchField']");}
	public static TextField tfBeginsWith() {return new TextField("//input[@name='txtSearchValue']");}
	public static Button btnCustomerListSearch() {return new Button("//input[@id='btnSearchLookup']");}
	/**
	 * The locator matches the status paragraph only while it holds the no-match text, so its
	 * presence means the search returned nothing.
	 */
	public static StaticText stSearchCustomerStatus(){return new StaticText("//p[@id='status' and contains(text(),'No match found satisfying the search criteria.' )]");} 
	/**
	 * Expects the Customer List page to be open already. An empty result is only logged. A
	 * non-empty result without a link for exactly this name throws.
	 */
	public static void searchCustomerInCustomerList(String sSearchBy, String sCustomerName) throws Exception 
	{
		searchCustomer(sSearchBy,sCustomerName);
		if(!stSearchCustomerStatus().isElementPresent())
		{
			Log.logScriptInfo("Successfully performed search for customer in customer list page");
			if(!Admin_Ent_SearchCust.lnkCustomerName(sCustomerName).isElementPresent())
			{
				throw new Exception("Customer Name: " + sCustomerName +" does not exists in the search result");
			}
			Admin_Ent_SearchCust.lnkCustomerName(sCustomerName).click();
			Log.logScriptInfo("Found customer with name :" + sCustomerName + " and clicked on the hyper link of the customer name.");
			Browser.waitForReady();
			// The result of this wait is ignored. The text check inside the main frame is what
			// decides success.
			PaymentsAndReportingUI.stPageHeader().waitForExistence(Log.giAutomationMedTO);
			// The expected text, trailing space included, is searched in the main frame. The
			// finally block always switches back to the top frame so later lookups start from
			// there.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			try
			{
				if(!Browser.textExists("Customer Setup (Master Settings) ") )
					throw new Exception("Customer Setup (Master Settings) page is not loaded");
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			Log.logScriptInfo("Navigated to Customer Setup (Master Settings) page.");
		}	
		else
		{
			Log.logScriptInfo("Successfully performed search for customer in customer list page but search result is empty");
		}
			
	}
	
	/**
	 * Neither opens the page nor checks the result; callers inspect the outcome afterwards.
	 */
	public static void searchCustomer(String sSearchBy, String sCustomerName)
	{
		lstSearchBy().select(sSearchBy);
		tfBeginsWith().setText(sCustomerName);
		btnCustomerListSearch().click();
		Browser.waitForReady();
	}
	
	/**
	 * Returns True if Customer List page is open
	 * 
	 * @return True if Customer List page is open false otherwise
	 */
	public static boolean exists()
	{
		// Short-circuit order keeps `getText` from running on a missing header.
		if ((AdministrationUI.stPageHeader().exists() &&
			 AdministrationUI.stPageHeader().getText().equals(sPageHeader)))
		{
			return true;
		}
		else
			return false;
	}
	
	public static void open() throws Exception
	{	
		// Does nothing when the page is already open. The click is not followed by a page check,
		// so a wrong page goes unnoticed here.
		if (!exists())
		{
			if(PaymentsAndReportingUI.lnkCustomerList().exists())
			{
				PaymentsAndReportingUI.lnkCustomerList().click();
				Browser.waitForReady();
			}
			else
			{
				throw new Exception("Link Customer List does not exists");
			}
		}
		
		return;
	}
}
