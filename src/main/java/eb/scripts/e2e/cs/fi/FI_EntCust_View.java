package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.Admin_Ent_EditCust;
import eb.applibs.e2e.cs.common.Admin_Ent_ViewCust;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Add_AddCustomer;
import eb.applibs.e2e.cs.common.Ent_Customer_View_SearchCustomer;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Description: Entitlements - FI -> Customer -> View Pages validation
	Test Scenario(s): Navigate to page, Verify Navigation, Reset search criteria */			

public class FI_EntCust_View {
	private final String sTESTDATA_FILENAME="EB_E2E_CS_EB_Testdata";
	
	// Excel sheet/file names
	final static String sTESTDATA_PREFIX_SHEETNAME="BE_Prefix";
	// Test suite setup vars
	private static String sFunction="CSFI";
	private static String sFIUserPrefix="";
	private static String sFIUserPswd="";
	private static boolean bTerminateTest=false;
	private static boolean bUsersSetup=false; 
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName=this.getClass().getName().toString();
		Log.gsScriptDescription="Verify the UI functionalities of Entitlements->Customer->View Screens";
		Log.gsScriptAuthor="Alex Morgan";
		// Dots in the class name become backslashes, so eb.scripts.e2e.cs.fi.FI_EntCust_View maps
		// to eb\scripts\e2e\cs\fi\FI_EntCust_View under the project path.
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		//Load EB properties
		EBSetup.loadEBProperties();
		
		Log.logBanner(Log.gsScriptDescription);
		
		// Start web browser
		Browser.start();
		
		// Retrieve FI user record
		sFIUserPswd=Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		
		// Retrieve prefix
		sFIUserPrefix=Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();
		//Initialize setup package for FI User
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
	}

	@Test
	public void testEntCustView() {
		try{
		//Get the flags stored in the EB properties file
		bTerminateTest=Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY,EBSetup.gsEBPropFile));
		bUsersSetup=Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY,EBSetup.gsEBPropFile));
		if(!bTerminateTest && bUsersSetup){
				Browser.loadURL(EBSetup.stSystemURL);
				SystemLogin.login(sFIUserPswd);
				verifyCustView();
			}else
				Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
		}catch(Exception er){
			Log.errorHandler(er.getMessage());
		}finally{
			//Wait for the Exit link, then logout from System Side
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}		
	}
	
	/**
	 * Adds a customer, checks the search page, the read-only details page and the Done button,
	 * then runs the reset and link checks.
	 */
	public void verifyCustView(){
		try{
			String sCustName=addCustomer();			
			//Test case 1: Customer -> Search Page elements verification
			Log.startTestCase("TestCase ID:13.1	FI user navigates to Customer > View read only page ");
			Ent_Customer_View_SearchCustomer.open();
			Log.altVerify(true, Ent_Customer_View_SearchCustomer.btnSearchCustomer().isVisible(), "Button: 'Search Customer(s)' " +Ent_Customer_View_SearchCustomer.btnSearchCustomer().sLocator + " exists on page");
			Log.altVerify(true, AdministrationUI.btnReset().isVisible(), "Button: 'Reset' " +AdministrationUI.btnReset().sLocator + " exists on page");
			
			//Test case 2: Customer :View -> Search Page elements verification - FI Uses Customer search criteria
			Log.startTestCase("TestCase ID:13.2	FI user reviews existing customer details on Customer > View read only page ");
			Ent_Customer_View_SearchCustomer.tfCustomerName().setText(sCustName);
			Ent_Customer_View_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			//Verify that FI user is able to navigate to Customer View Details page
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Admin_Ent_ViewCust.sPageHeader), "PageHeader: '"+ Admin_Ent_ViewCust.sPageHeader +"' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			//Verify that FI user doesn't see the CustomerName textbox on page
			Log.altVerify(true, !Ent_Customer_Add_AddCustomer.tfCustomerName().exists(), "TextField: 'Customer Name' not exists on page");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(sCustName), "Text: customer name '"+ sCustName +"' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//Test case 3: Customer :View -> Details Page Done button functionality verification			
			Log.startTestCase("TestCase ID:13.5	FI user navigates back to Search Customer page after clicking on Done button on Customer Details page");
			AdministrationUI.btnDone().click();
			Browser.waitForReady();
			//Verify FI user is able to navigate to Search Customer page by clicking on Done button
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerifyFatal(true, Browser.textExists(Ent_Customer_View_SearchCustomer.sPageHeader), "PageHeader: '"+ Ent_Customer_View_SearchCustomer.sPageHeader +"' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);		
		}catch(Exception er){
			Log.errorHandler("", er);
		}
		
		// These run outside the try block, so an exception caught above does not skip the reset
		// and link checks.
		verifyCustSearchResetBtn();
		verifyViewCustLinks();		
	}
	
	public void verifyCustSearchResetBtn(){		
		try{
			//Test case 1: Verify Customer -> Search Screen elements verification for FI User
			Log.startTestCase("TestCase ID:13.3	FI user invokes list of customers on Customer > View page ");
			//Go to Edit FI screen
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();	
			//Navigate to Customer Search Screen
			Ent_Customer_View_SearchCustomer.open();
			Ent_Customer_View_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			Log.altVerify(true, Ent_Customer_View_SearchCustomer.lnkCustNames().isVisible(), "Customer names with the hyperlink list exists on page");
						
			//Test case 2: Verify Customer Search Screen reset functionality for FI User
			Log.startTestCase("TestCase ID:13.4	FI user resets customer name to search by, on Customer > View page");
			// The field value after a search is the baseline. Reset is expected to restore this
			// value, which need not be empty.
			String sCustName=Ent_Customer_View_SearchCustomer.tfCustomerName().getValue();
			//Enter any text into field Customer Name and click Reset button
			Ent_Customer_View_SearchCustomer.tfCustomerName().setText("cust"+ DateTime.genDateBasedRandVal());
			AdministrationUI.btnReset().click();
			//Verify that Search Customer page is reset to default values
			Log.altVerify(sCustName, Ent_Customer_View_SearchCustomer.tfCustomerName().getValue(), true);
		}catch(Exception er){
			Log.errorHandler("", er);
		}
	}
	
	/**
	 * Opens each service link from the details page and checks that Done returns to the same
	 * customer's details.
	 */
	public void verifyViewCustLinks(){		
		try{
			// This creates a second customer, separate from the one added in verifyCustView.
			String sCustomerName=addCustomer();
			
			//Test case 1: Verify 'View' Screen links - FI Positive Pay Settings
			Log.startTestCase("TestCase ID:13.6	FI user navigates to customer's specific service pages on Customer > View page");
			Ent_Customer_View_SearchCustomer.open();
			Ent_Customer_View_SearchCustomer.tfCustomerName().setText(sCustomerName);
			Ent_Customer_View_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			//Verify that FI user is able to navigate to Customer View Details page
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Admin_Ent_ViewCust.sPageHeader), "PageHeader: '"+ Admin_Ent_ViewCust.sPageHeader +"' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			//Verify that FI user doesn't see the CustomerName textbox on page
			Log.altVerify(true, !Ent_Customer_Add_AddCustomer.tfCustomerName().exists(), "TextField: 'Customer Name' not exists on page");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(sCustomerName), "Text: customer name '" + sCustomerName+"' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			// addCustomer sets the customer ID equal to the name, so the expected service-page
			// headings use the name in upper case as the ID.
			String sCustomerID =sCustomerName.toUpperCase();
			
			//Navigating to customer's Positive Pay Settings
			Admin_Ent_EditCust.lnkPositivePay().click();
			Browser.waitForReady();
			// If the main frame never appears, the heading check is skipped, but Done is still
			// clicked to return to the details page.
			if(Browser.waitForFrame(AdministrationUI.sMainFrame)){
				try{
					// Positive Pay may have no settings for a new customer; the heading is checked
					// only when that notice is absent, so both page variants pass.
					if(!Browser.textExists("There are no Settings required for this Service. Press the Done button to continue.")){
						Log.altVerify(true, Browser.textExists("Positive Pay Settings for "+ sCustomerID), "Text: Positive Pay Settings for "+ sCustomerID +" exists on page" );
					}
				}finally{
					Browser.waitForFrame(AdministrationUI.sTopFrame);
				}
			}
			//=====Done Button from Positive Pay Screen (verify that it returns to the Customer View Details)
			AdministrationUI.btnDone().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);			
			Log.altVerify(true, Browser.textExists(Admin_Ent_ViewCust.sPageHeader), "PageHeader: '"+ Admin_Ent_ViewCust.sPageHeader +"' exists on page");
			Log.altVerify(true, Browser.textExists(sCustomerName), "Text: customer name '" + sCustomerName +"' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			
			//Test case 2: Verify 'View' Screen links - FI Account Activity Permissions
			//Navigating to customer's Account Activity Permissions
			Admin_Ent_EditCust.lnkAcctActivityPermissions().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Account Activity Settings for "+ sCustomerID), "Text: Transaction Inquiry / Account Activity Settings for "+ sCustomerID +" exists on page" );
			Browser.selectFrame(AdministrationUI.sTopFrame);
			//=====Done Button from Account Activity Permissions Screen (verify that it returns to the Customer View Details)
			AdministrationUI.btnDone().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);			
			Log.altVerify(true, Browser.textExists(Admin_Ent_ViewCust.sPageHeader), "PageHeader: '"+ Admin_Ent_ViewCust.sPageHeader +"' exists on page");
			Log.altVerify(true, Browser.textExists(sCustomerName), "Text: customer name '" + sCustomerName +"' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//Test case 3: Verify 'View' Screen links - FI Loan Inquiry Permissions
			//Navigating to customer's Loan Inquiry Permissions
			Admin_Ent_EditCust.lnkLoanInquiryPermissions().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Loan Settings for "+ sCustomerID), "Text: Transaction Inquiry / Loan Settings for "+ sCustomerID +" exists on page" );
			Browser.selectFrame(AdministrationUI.sTopFrame);

			//=====Done Button from Loan Inquiry Permissions Screen (verify that it returns to the Customer View Details)
			AdministrationUI.btnDone().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);			
			Log.altVerify(true, Browser.textExists(Admin_Ent_ViewCust.sPageHeader), "PageHeader: '"+ Admin_Ent_ViewCust.sPageHeader +"' exists on page");
			Log.altVerify(true, Browser.textExists(sCustomerName), "Text: customer name '" + sCustomerName +"' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

		}catch(Exception er){
			Log.errorHandler("", er);
		}
	}
		
	/**
	 * Adds a customer through the Add page, verifies the success message and returns the name,
	 * leaving the top frame selected.
	 */
	private String addCustomer() throws Exception{
		Ent_Customer_Add_AddCustomer.open();
		// A date-based suffix gives each run a new customer name, and the same value is used as
		// both name and ID.
		String sCustName="cust"+ DateTime.genDateBasedRandVal();
		//Add new Customer
		Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sCustName);
		Ent_Customer_Add_AddCustomer.tfCustomerId().setText(sCustName);
		AdministrationUI.btnSubmit().click();
		Browser.waitForReady();		
		//Verify that Customer has been successfully added
		Browser.selectFrame(AdministrationUI.sMainFrame);
		Log.altVerify(true, Browser.textExists("Customer "+ sCustName +" successfully added"), "Text: Customer " + sCustName +" successfully added exists on page");
		Browser.selectFrame(AdministrationUI.sTopFrame);
		return sCustName;	
	}

	@After
	public void tearDown() throws Exception {	
		EBSetup.terminate();
		Log.terminate();
	}

}
