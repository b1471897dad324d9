/*
 * Page object and routines for the Company List and Company Setup screens. addCompany is the main
 * path: it clicks Add, waits for Save, switches into PaymentsAndReportingUI's main frame, fills
 * the fields the map supplies, clicks the listed ACH applications, saves and checks the
 * confirmation text. Through finally, it returns to the top frame on success and on failure alike.
 * open reaches the list through the top menu, and exists and verifyPageHeader check the header for
 * sPHCoList.
 */
package eb.applibs.e2e.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.CheckBox;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.List;
import java.util.Map;

public class CompanySetup {
	
	/**
	 * The header text that both exists and verifyPageHeader search for as a substring.
	 */
	public static String sPHCoList = "Company List" ;
	
	/******************************************************************************/
	/** Text Box , Label , Menu*********/
	public static ListBox lstSearchBy(){ return new ListBox("//select[@name='selSearchField']");}
	public static TextField tfCompanyName(){ return new TextField("//input[@name='COMPANY_NAME']");}
	public static StaticText stPageHeader(){return new StaticText("css=div#header > div#customTitle:contains(Company List)");}
	
	public static TextField tfCompanyShortName(){return new TextField("//input[@name='COMPANY_SHORT_NAME']");}
	public static TextField tfCompanyTaxId(){return new TextField("//input[@name='COMPANY_TAX_ID']");}
	public static TextField tfOriginId(){return new TextField("//input[@name='ORIGIN_ID']");}
	public static TextField tfOriginName(){return new TextField("//input[@name='ORIGIN_NAME']");}
	public static TextField tfImmediateDestinationID(){return new TextField("//input[@name='ImmediateDestinationID']");}
	public static TextField tfImmediateDestinationName(){return new TextField("//input[@name='ImmediateDestinationName']");}
	public static TextField tfOffsetRouting(){return new TextField("//input[@name='OFFSET_ROUTING']");}
	public static TextField tfOffsetAccount(){return new TextField("//input[@name='OFFSET_ACCOUNT']");}	
	public static ListBox lstOffsetAccountType(){return new ListBox("//select[@name='OffsetAccountType']");}
	public static TextField tfOriginatingBankID(){return new TextField("//input[@name='OriginatingBankID']");}
	public static TextField tfCompanyStreetAddress(){return new TextField("//input[@name='COMPANY_STREET_ADDRESS']");}
	public static TextField tfCompanyCity(){return new TextField("//input[@name='COMPANY_CITY']");}
	public static TextField tfCompanyState(){return new TextField("//input[@name='COMPANY_STATE']");}
	public static TextField tfCompanyCountry(){return new TextField("//input[@name='COMPANY_COUNTRY']");}
	public static TextField tfCompanyPostalCode(){return new TextField("//input[@name='COMPANY_PCODE']");}
	
	/**
	 * Matches a td whose text contains the given name and takes the checkbox that is its direct
	 * child. This is a substring match, not an exact one.
	 */
	public static CheckBox chkACHApplication(String sACHApps){ return new CheckBox("css=td:contains('"+sACHApps+ "') > input[type='checkbox']");}
	
	/**
	 * hmCompanyDetails is keyed by the on-screen field labels. Keys not tested below are ignored,
	 * and a missing key leaves that field as the form shows it.
	 */
	public static void addCompany(Map<String, String> hmCompanyDetails, List<String> lsACHApps) throws Exception {
		PaymentsAndReportingUI.btnAdd().click();
		// Waiting for Save confirms that the add form has loaded before the frame switch.
		PaymentsAndReportingUI.btnSave().waitForExistence(Log.giAutomationMedTO);
		// The form fields live inside the main frame, so every locator after this resolves there
		// until finally restores the top frame.
		Browser.waitForFrame(PaymentsAndReportingUI.sMainFrame);
		try {
		// altVerify logs the header check, and its result picks the branch. Without the 'Company
		// Setup' text the method throws before touching any field.
		if(Log.altVerify(true, Browser.textExists("Company Setup"), "  page header \"Company Setup\" on the page."))
		{
        	
    	  // An empty map fills no field, but Save is still clicked further down.
    	  if(!hmCompanyDetails.isEmpty())
    	  {
    		  if(hmCompanyDetails.containsKey("Company Name"))
    			  tfCompanyName().setText(hmCompanyDetails.get("Company Name"));
    		  
    		  if(hmCompanyDetails.containsKey("Company Short Name"))
    			  tfCompanyShortName().setText(hmCompanyDetails.get("Company Short Name"));
    		  
    		  if(hmCompanyDetails.containsKey("ACH Identification Number"))
    			  tfCompanyTaxId().setText(hmCompanyDetails.get("ACH Identification Number"));
    		  
    		  if(hmCompanyDetails.containsKey("Immediate Origin ID"))
    			  tfOriginId().setText(hmCompanyDetails.get("Immediate Origin ID"));
    		  
    		  if(hmCompanyDetails.containsKey("Immediate Origin Name"))
    			  tfOriginName().setText(hmCompanyDetails.get("Immediate Origin Name"));
    		  
    		  if(hmCompanyDetails.containsKey("Immediate Destination ID"))
    			  tfImmediateDestinationID().setText(hmCompanyDetails.get("Immediate Destination ID"));
    		  
    		  if(hmCompanyDetails.containsKey("Immediate Destination Name"))
    			  tfImmediateDestinationName().setText(hmCompanyDetails.get("Immediate Destination Name"));
    		  
    		  if(hmCompanyDetails.containsKey("Offset Routing Number"))
    			  tfOffsetRouting().setText(hmCompanyDetails.get("Offset Routing Number"));
    		  
    		  if(hmCompanyDetails.containsKey("Offset Account Number"))
    			  tfOffsetAccount().setText(hmCompanyDetails.get("Offset Account Number"));
    		  
    		  // Offset Account Type is the only dropdown here, so it is chosen by option through
    		  // select rather than setText.
    		  if(hmCompanyDetails.containsKey("Offset Account Type"))
    			  lstOffsetAccountType().select(hmCompanyDetails.get("Offset Account Type"));
    		  
    		  if(hmCompanyDetails.containsKey("Originating Bank ID"))
    			  tfOriginatingBankID().setText(hmCompanyDetails.get("Originating Bank ID"));
    		  
    		  if(hmCompanyDetails.containsKey("Company Street Address"))
    			  tfCompanyStreetAddress().setText(hmCompanyDetails.get("Company Street Address"));
    		  
    		  if(hmCompanyDetails.containsKey("Company City"))
    			  tfCompanyCity().setText(hmCompanyDetails.get("Company City"));
    		  
    		  if(hmCompanyDetails.containsKey("Company State"))
    			  tfCompanyState().setText(hmCompanyDetails.get("Company State"));
    		  
    		  if(hmCompanyDetails.containsKey("Company Country"))
    			  tfCompanyCountry().setText(hmCompanyDetails.get("Company Country"));
    		  
    		  if(hmCompanyDetails.containsKey("Company Postal Code"))
    			  tfCompanyPostalCode().setText(hmCompanyDetails.get("Company Postal Code"));
    		  }
	   
    	 
      	// Each listed name is clicked once, without its checkbox state being read first.
      	if(!lsACHApps.isEmpty())
      	{
      		for(int i=0; i<lsACHApps.size();i++)
    	  	{
      		chkACHApplication(lsACHApps.get(i)).click();
        	} 	  		  
      	}
	}
		else throw new Exception("Company Setup page is not loaded");
		
		PaymentsAndReportingUI.btnSave().click();
		// A fixed pause of the wait timeout gives the save response time to render before the text
		// check.
		Platform.sleep(Log.giAutomationWaitTO);
		// The confirmation is built from the map's Company Name. With 'Test Co', the page must
		// show 'Company Test Co Created' or an exception is thrown.
		if(!Browser.textExists("Company "+hmCompanyDetails.get("Company Name")+" Created"))
			throw new Exception("Error occurred while adding new company ");
	}finally{
		// Restoring the top frame in finally keeps later lookups from resolving inside the main
		// frame, even after an exception.
		Browser.selectFrame("relative=top");
	}
    // Reached only when no exception was thrown above.
    Log.logScriptInfo("company is successfully added in the company List");
		        
	}
	
	/**
	 * Method verifies that the page header contains the Company List header;
	 * the given header is only used in the log message
	 * @throws Exception
	 */
	public static void verifyPageHeader(String strPageHeader) throws Exception {
		// A fixed medium pause comes before the header is read.
		Platform.sleep(Log.giAutomationMedTO);
		String sPageHeader = stPageHeader().getText();
		// Newlines in the header become spaces, so a header that wraps onto two lines still
		// contains 'Company List'.
		sPageHeader = stPageHeader().getText().replaceAll("\n"," ");
		Log.altVerifyFatal(true, sPageHeader.contains(sPHCoList), "Verification for the page header... "+strPageHeader); 
	}
	
	/**
	 * Method verifies that the Company Setup page exists
	 */
	public static void exists() throws Exception {
		PaymentsAndReportingUI.verifyPageHeaderContains(sPHCoList);
	}

	/**
	 * Method routes to the Company Setup page
	 */
	public static void open() throws Exception {
		// If the menu item does not appear within the medium timeout, open does nothing and
		// reports nothing. Otherwise it clicks the item and waits up to the long timeout for the
		// Search By list on the loaded page.
		if(PaymentsAndReportingUI.lnkTopMenuItems("Company Setup").waitForExistence(Log.giAutomationMedTO)){
		PaymentsAndReportingUI.lnkTopMenuItems("Company Setup").click();
		Log.logScriptInfo("Select Company Setup from the Top Menu");
		lstSearchBy().waitForExistence(Log.giAutomationLongTO);
		}
	}

}
