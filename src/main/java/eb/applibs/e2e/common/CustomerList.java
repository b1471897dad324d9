package eb.applibs.e2e.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class CustomerList {

	public static String sPageHeader="Customer List";
	
	//WebObjects
	public static ListBox lstSearchBy(){
		return new ListBox("//select[@name='selSearchField']");
	}
	public static TextField tfBeginsWith(){
		return new TextField("//input[@name='txtSearchValue']");
	}
	public static Button btnCustomerListSearch(){
		return new Button("//input[@id='btnSearchLookup']");
	}
	public static Link lnkCustomerSetup(){
		return new Link("//div[@id='TopMenu']//a[contains(text(),'Customer Setup')]");
	}
	public static Link lnkWireTemplates(){
		return new Link("//div[@id='TopMenu']//a[contains(text(),'Wire Templates')]");
	}
		
	public static Link lnkCashMgmtServices(){
		// Hovering over Customer Setup opens its submenu so the returned link can be clicked;
		// every call repeats the hover.
		SeleniumCore.getBrowser().mouseOver(lnkCustomerSetup().sLocator);
		return new Link("//div[text()='Cash Management Services']");
	}
		
	public static StaticText stSearchCustomerStatusNotFound(){
		return new StaticText("//p[@id='status' and contains(text(),'No match found satisfying the search criteria.' )]");
	}
	

	/**
	 * This method search for the customer in the customer list<br>
	 * Following steps are performed:
	 * <li> selects the search option from the 'Search by' drop down box.
	 * <li> enter the customer name in the Begins with text box field <br>
	 * <li> click on the search button
	 * <li> verifies that the customer name exists in the search results
	 * <li> clicks the customer name and verifies the Customer Setup (Master Settings) page is loaded
	 * @throws Exception 
	 */	
	
	public static void searchCustomerInCustomerList(String sSearchBy,String sCustomerName) throws Exception{
		searchCustomer(sSearchBy, sCustomerName);
		// The not-found status is checked right after the search click with no wait. An empty
		// result is logged as info, not raised as a failure.
		if(!stSearchCustomerStatusNotFound().isElementPresent()){	
			Log.logScriptInfo("Successfully performed search for customer on customer list page.");
			if(Admin_Ent_SearchCust.lnkCustomerName(sCustomerName).waitForExistence(Log.giAutomationLongTO)){
				Admin_Ent_SearchCust.lnkCustomerName(sCustomerName).click();
				Log.logScriptInfo("Found customer:" + sCustomerName + " and clicked on customer name hyperlink.");
				lnkCustomerSetup().exists();
				PaymentsAndReportingUI.stPageHeader().waitForExistence(Log.giAutomationMedTO);
				// The header text is read inside the main frame. The finally block returns to the
				// top frame even when the check throws, so later top-level locators still resolve.
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				try{
					if(!Browser.textExists("Customer Setup (Master Settings) ")){
						throw new Exception("Customer Setup (Master Settings) page is not loaded");
					}
				}finally{
	            	Browser.selectFrame("relative=top"); 
	            } 
				Log.logScriptInfo("Navigated to Customer Setup (Master Settings) page.");

			}else
				throw new Exception("Customer Name: "+ sCustomerName +" does NOT exists in the search results!");
		}else{
			Log.logScriptInfo("Successfully performed search for customer in customer list page but search result is empty");
		}
	}

	public static void exists() throws Exception{
		PaymentsAndReportingUI.verifyPageHeader(sPageHeader);
	}
	public static void open() throws Exception{
		// If the menu link does not appear within the short timeout, nothing happens and no error
		// is raised.
		if(PaymentsAndReportingUI.lnkCustomerList().waitForExistence(Log.giAutomationShortTO)){
			PaymentsAndReportingUI.openCustomerList();
		}
	}
	
	public static void openAccountList() throws Exception{
		PaymentsAndReportingUI.lnkTopMenuItems("Account Setup").click();
		Log.logScriptInfo("Select Account Setup from the Top Menu");
		// The Delete button appearing is taken as the sign that the account list has loaded before
		// its header is checked.
		PaymentsAndReportingUI.btnDelete().waitForExistence(Log.giAutomationLongTO);
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		try{
		Log.altVerifyFatal(true, Browser.textExists(AccountList.sPageHeader),"PageHeader: " + AccountList.sPageHeader +" exists on page");
		}finally{
			Browser.selectFrame("relative=top");
		}
	}
	
	/**
	 * This method search for the customer in the customer list
	 * and selects a service to shadow for the customer.
	 * Following steps are performed:
	 * <li> selects the search option from the 'Search by' drop down box.
	 * <li> enter the customer name in the Begins with text box field and click on the search button
	 * <li> selects the check box for the customer.
	 * <li> select the service name from the drop down box.
	 * <li> verifies that the customer subscribes to the service
	 * @param sSearchBy String value of the search option Eg: By Name, By User ID
	 * @param sCustomerName Name of the customer
	 * @param sService Name of the service to shadow.
	 * @throws Exception
	 */
	public static void gotoServiceToShadow(String sSearchBy, String sCustomerName, String sService) throws Exception {
		searchCustomer(sSearchBy, sCustomerName);
		Log.logScriptInfo("Customer search is performed and search result is displayed.");
		Admin_Ent_SearchCust.chkCustomer(sCustomerName).click();
		Log.logScriptInfo("Customer '" + sCustomerName + "' was found in search result." +
				"And corresponding customer check box is selected.");
		Admin_Ent_SearchCust.lstCustomerServices().select(sService);
		Log.logScriptInfo("Selected '" + sService + "' from Shadow service drop down.");
		// A fixed pause lets the page react to the service choice before the subscription message
		// is checked.
		Platform.sleep(Log.giAutomationShortTO);
		try{
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// The check is fatal, so the test stops when "Customer does not subscribe to" is shown
			// in the main frame.
			Log.altVerifyFatal(true, !Browser.textExists("Customer does not subscribe to"),"Selected service: \u2018"+sService+"\u2019 is available to the customer: \u2018" + sCustomerName +"\u2019 ");
		}finally{
			Browser.selectFrame("relative=top");
		}
	}

	/**
	 * Nothing here waits for the results; callers must check or wait for them.
	 */
	public static void searchCustomer(String sSearchBy, String sCustomerName) {
		lstSearchBy().select(sSearchBy);
		tfBeginsWith().setText(sCustomerName);
		btnCustomerListSearch().click();
	}
}
