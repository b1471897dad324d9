package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.Admin_Ent_EditCust;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Add_AddCustomer;
import eb.applibs.e2e.cs.common.Ent_Customer_Edit_SearchCustomer;
import eb.applibs.e2e.cs.common.Ent_Customer_View_SearchCustomer;
import eb.applibs.e2e.cs.common.SystemLogin;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * End-to-end UI test of Entitlements > Customer > Edit. It creates a customer, then runs test
 * cases 12.1 to 12.8 against the edit and search pages on the system side.
 */
public class TestFI_EntCust_Edit {
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_SYSLOGIN_SHEETNAME = "FI User Login";
	Map<String, String> hmSysDtls;

	/***************************************************
	 * @throws Exception
	 *             , if any
	 ****************************************************/
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities of Entitlements->Customer->Edit Screens";
		Log.gsScriptAuthor = "Alex Morgan";
		// The log area is the project path plus the class name with dots turned into backslashes,
		// e.g. "eb.scripts.e2e.cs.fi.TestFI_EntCust_Edit" becomes
		// "eb\scripts\e2e\cs\fi\TestFI_EntCust_Edit".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// The Log fields above are set before initialize so the run is logged under this script's
		// name and area.
		Log.initialize();
		// Properties load before the test body reads EBSetup.sOrganization_Id for login.
		EBSetup.loadEBProperties();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
	}

	@Test
	public void testEntCustEdit()
	{
		try {
			//Open system side
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);

			//Login into system side
			hmSysDtls = Excel.getXlsRowDataAsMap(this.sTESTDATA_FILENAME, this.sTESTDATA_SYSLOGIN_SHEETNAME, "1");
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id,
					hmSysDtls.get("User ID"),
					hmSysDtls.get("Password"));
			//Call method to verify Entitlements->Customer->Edit Screens
			verifyCustEdit();
		}
		catch (Exception e)
		{
			// The exception is reported through Log and not rethrown, so JUnit sees no exception
			// here and the logout in finally still runs.
			Log.errorHandler(e.getMessage());			
		}
		finally{
			//Logout from system side
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			// Logout runs after success and after any failure. It first waits for the Exit link so
			// the page has loaded.
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * Runs cases 12.1 and 12.2 on a newly added customer, then the edit and service page cases on
	 * a customer chosen from the search list.
	 */
	public void verifyCustEdit()
	{
		try {
			//Call method to add customer
			String sCustName = addCustomer();

			//Log --> '12.1'
			Log.startTestCase("TestCase ID:12.1\tFI user navigates to Customer > Edit editable page ");

			//Open Ent_Customer_Edit_SearchCustomer page
			Ent_Customer_Edit_SearchCustomer.open();

			//Select Main frame
			Browser.selectFrame(AdministrationUI.sMainFrame);

			//Verify Page Header exists
			Log.altVerifyFatal(true, Browser.textExists(Ent_Customer_Edit_SearchCustomer.sPageHeader), 
					"PageHeader: '" + Ent_Customer_View_SearchCustomer.sPageHeader + "' exists on page");

			//Select Top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);

			//Log --> '12.2'
			Log.startTestCase("TestCase ID:12.2\tFI user reviews existing customer details on Customer > Edit editable page ");

			//Enter customer name
			Ent_Customer_Edit_SearchCustomer.tfCustomerName().setText(sCustName);

			//Invoke customers search
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			// Searching for the exact new name is expected to open the edit page directly, so its
			// header is checked next.
			Browser.waitForReady();

			//Select main frame
			Browser.selectFrame(AdministrationUI.sMainFrame);

			//Verify expected text exists on the page
			Log.altVerify(true, Browser.textExists(Admin_Ent_EditCust.sPageHeader),
					"PageHeader: '" + Admin_Ent_EditCust.sPageHeader + "' exists on page");

			//Select top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);
			// Field lookups are made from the top frame. Every text check in the main frame is
			// followed by a switch back before fields or buttons are used.
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(
					Ent_Customer_Add_AddCustomer.tfCustomerName().sLocator),
					"TextField: 'Customer Name' is editable");
			Log.altVerify(sCustName, Ent_Customer_Add_AddCustomer.tfCustomerName().getValue(), true);
		}
		catch (Exception e)
		{
			// A failure in 12.1 or 12.2 is only logged. The two calls below sit outside the try,
			// so they still run.
			Log.errorHandler(e.getMessage());
		}

		//Call it to verify Edit customer
		verifyExistCustEdit();
		//Call it to verify Edit customer features
		verifyCustEditFeatures();
	}

	/*******************************************************
	 * Description :Verify edit existing customer
	 *******************************************************/
	public void verifyExistCustEdit()
	{
		try {
			//Open Ent_Customer_Edit_SearchCustomer page
			Ent_Customer_Edit_SearchCustomer.open();

			//Select Main frame
			Browser.selectFrame(AdministrationUI.sMainFrame);

			//Verify Page Header exists
			Log.altVerifyFatal(true, Browser.textExists(Ent_Customer_View_SearchCustomer.sPageHeader), 
					"PageHeader: '" + Ent_Customer_View_SearchCustomer.sPageHeader + "' exists on page");

			//Select Top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);

			//Log --> '12.3'
			Log.startTestCase("TestCase ID:12.3\tFI user invokes list of customers on Customer > Edit page ");

			//Invoke customers
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			// The search runs with no name entered. The result is a list of customer links, not
			// one customer.
			Browser.waitForReady();

			//Verify list of customers exists
			Log.altVerify(true, Ent_Customer_Edit_SearchCustomer.lnkCustNames().isVisible(), 
					"Customer names with the hyperlink list exists on page");

			//Log --> '12.4'
			Log.startTestCase("TestCase ID:12.4\tFI user reviews details of an existing customer on Customer > Edit page ");

			//Get customer name
			String sCustName = Ent_Customer_Edit_SearchCustomer.lnkCustNames().getText();

			//Click on customer link
			Ent_Customer_Edit_SearchCustomer.lnkCustNames().click();
			// The name was read from the link before clicking, so the edit page can be compared
			// against it.
			Browser.waitForReady();
			//Select main frame
			Browser.selectFrame(AdministrationUI.sMainFrame);

			//Verify expected text exists on the page
			Log.altVerify(true, Browser.textExists(Admin_Ent_EditCust.sPageHeader), 
					"PageHeader: '" + Admin_Ent_EditCust.sPageHeader + "' exists on page");

			//Select top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);

			//Compare and verify customer name
			Log.altVerify(sCustName, Ent_Customer_Add_AddCustomer.tfCustomerName().getValue(), true);

			//Log --> '12.6'
			Log.startTestCase("TestCase ID:12.6\tFI user resets customer settings modifications on Customer > Edit page");

			//SetText for customer name
			String sNewCustName = "cust" + DateTime.genDateBasedRandVal();
			// This changes the field without submitting. Reset must bring back the name read from
			// the list.
			Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sNewCustName);			

			//Click on reset button
			AdministrationUI.btnReset().click();

			// Case 12.6 runs before 12.5 so the reset is checked before any change is saved. 12.5
			// then submits the same new name.
			Log.altVerify(sCustName, Ent_Customer_Add_AddCustomer.tfCustomerName().getValue(), true);

			//Log --> '12.5'
			Log.startTestCase("TestCase ID:12.5\tFI user modifies existing customer and verifies confirmation message ");

			//SetText for customer name
			Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sNewCustName);

			//CLick on Submit button
			AdministrationUI.btnSubmit().click();
			Browser.waitForReady();

			//Select main frame
			Browser.selectFrame(AdministrationUI.sMainFrame);

			//Verify  -->  Expected message
			Log.altVerify(true, Browser.textExists("Customer " + sNewCustName + " successfully edited"), 
					"Text: Customer " + sNewCustName + " successfully edited exists on page");

			//Select top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}
		catch (Exception e)
		{
			Log.errorHandler(e.getMessage());			
		}
	}

	/*******************************************************
	 * Description :Verify service types and service pages of an existing customer
	 *******************************************************/
	public void verifyCustEditFeatures()
	{
		try {
			//Log --> '12.7'
			Log.startTestCase("TestCase ID:12.7\tFI user reviews available service types for an existing customer on Customer > Edit page ");

			//Open Ent_Customer_Edit_SearchCustomer page
			Ent_Customer_Edit_SearchCustomer.open();

			//Invoke customers
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();

			//Verify list of customers exists
			Log.altVerify(true, Ent_Customer_Edit_SearchCustomer.lnkCustNames().isVisible(), 
					"Customer names with the hyperlink list exists on page");

			//Get customer name
			String sCustName = Ent_Customer_Edit_SearchCustomer.lnkCustNames().getText();
			//Get customer ID
			String sCustID = Ent_Customer_Edit_SearchCustomer.lnkCustIDs().getText();

			//Click on customer link
			Ent_Customer_Edit_SearchCustomer.lnkCustNames().click();
			Browser.waitForReady();
			//Select main frame
			Browser.selectFrame(AdministrationUI.sMainFrame);

			//Verify expected text exists on the page
			Log.altVerify(true, Browser.textExists(Admin_Ent_EditCust.sPageHeader), 
					"PageHeader: '" + Admin_Ent_EditCust.sPageHeader + "' exists on page");

			//Select top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);

			//Compare and verify customer name
			Log.altVerify(sCustName, Ent_Customer_Add_AddCustomer.tfCustomerName().getValue(), true);

			//Click on Product Radio button 
			Ent_Customer_Add_AddCustomer.rbProduct().click();
			//Verify that listbox for products is in enabled mode		
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(
					Ent_Customer_Add_AddCustomer.lstProduct().sLocator),
					"ListBox: product listbox is in enable mode when product radio button is checked/selected");

			//Verify that checkbox is disabled
			Log.altVerify(true, !SeleniumCore.getBrowser().getSeleniumAPI().isEditable(
					Ent_Customer_Add_AddCustomer.chkAdministrationSvc().sLocator),
					"CheckBox: 'Administration' under Services section is not editable"); 

			//Click on Service Radio button 
			Ent_Customer_Add_AddCustomer.rbService().click();
			//Verify that checkbox is enabled
			Log.altVerifyFatal(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(
					Ent_Customer_Add_AddCustomer.chkAdministrationSvc().sLocator),
					"CheckBox: 'Administration' under Services section is editable");

			//Verify that listbox for products is in disabled mode
			Log.altVerify(true, !SeleniumCore.getBrowser().getSeleniumAPI().isEditable(
					Ent_Customer_Add_AddCustomer.lstProduct().sLocator),
					"ListBox: product listbox is in disable mode when service radio button is checked/selected");

			//Log --> '12.8'
			Log.startTestCase("TestCase ID:12.8\tFI user navigates to customer's specific service pages on Customer > Edit page");

			Browser.waitForReady();
			//Click on PositivePay link
			Admin_Ent_EditCust.lnkPositivePay().click();
			Browser.waitForReady();
			// The Positive Pay page may show only a "no settings required" message. The settings
			// title is checked only when that message is absent.
			if(Browser.waitForFrame(AdministrationUI.sMainFrame))
			{
				try{
					//If not "no settings required" message, verify expected text exists on the page
					if(!Browser.textExists("There are no Settings required for this Service. Press the Done button to continue."))
					{
						Log.altVerify(true, Browser.textExists("Positive Pay Settings for " + sCustID), 
								"Text: Positive Pay Settings for " + sCustID + " exists on page");
					}
				}finally{
					// Whatever the check does, control returns to the top frame, where the Done
					// button is looked up.
					Browser.waitForFrame(AdministrationUI.sTopFrame);
				}				
			}

			//Click on Done button
			AdministrationUI.btnDone().click();
			Browser.waitForReady();

			//Select main frame
			Browser.selectFrame(AdministrationUI.sMainFrame);

			//Verify expected text exists on the page
			Log.altVerify(true, Browser.textExists(Admin_Ent_EditCust.sPageHeader), 
					"PageHeader: '" + Admin_Ent_EditCust.sPageHeader + "' exists on page");

			//Select top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);

			//Verify customer name
			Log.altVerify(sCustName, Ent_Customer_Add_AddCustomer.tfCustomerName().getValue(), true);

			//Click on Account Activity link
			Admin_Ent_EditCust.lnkAcctActivityPermissions().click();
			Browser.waitForReady();
			//Select main frame
			Browser.selectFrame(AdministrationUI.sMainFrame);

			//Verify expected text exists on the page
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Account Activity Settings for " + sCustID), 
					"Text: Transaction Inquiry / Account Activity Settings for " + sCustID + " exists on page");

			//Select top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);

			//Click on Done button
			AdministrationUI.btnDone().click();
			Browser.waitForReady();

			//Select main frame
			Browser.selectFrame(AdministrationUI.sMainFrame);

			//Verify expected text exists on the page
			Log.altVerify(true, Browser.textExists(Admin_Ent_EditCust.sPageHeader), 
					"PageHeader: '" + Admin_Ent_EditCust.sPageHeader + "' exists on page");

			//Select top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);

			//Compare customer name
			Log.altVerify(sCustName, Ent_Customer_Add_AddCustomer.tfCustomerName().getValue(), true);

			//Click on Loan Inquiry link
			Admin_Ent_EditCust.lnkLoanInquiryPermissions().click();
			Browser.waitForReady();
			//Select main frame
			Browser.selectFrame(AdministrationUI.sMainFrame);

			//Verify expected text exists on the page
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Loan Settings for " + sCustID), 
					"Text: Transaction Inquiry / Loan Settings for " + sCustID + " exists on page");

			//Select top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);

			//Click on Done button
			AdministrationUI.btnDone().click();
			Browser.waitForReady();

			//Select main frame
			Browser.selectFrame(AdministrationUI.sMainFrame);

			//Verify expected text exists on the page
			Log.altVerify(true, Browser.textExists(Admin_Ent_EditCust.sPageHeader), 
					"PageHeader: '" + Admin_Ent_EditCust.sPageHeader + "' exists on page");

			//Select top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);

			//Compare and verify customer name
			Log.altVerify(sCustName, Ent_Customer_Add_AddCustomer.tfCustomerName().getValue(), true);

		}
		catch (Exception e)
		{
			Log.errorHandler(e.getMessage());
		}
	}

	/*******************************************************
	 * Description :Add customer
	 * 
	 * @return : return customer name
	 * @throws Exception
	 *             , if any
	 *******************************************************/
	public String addCustomer() throws Exception
	{
		//Open Ent_Customer_Add_AddCustomer page
		Ent_Customer_Add_AddCustomer.open();

		//SetText for customer name
		String sCustName = "cust" + DateTime.genDateBasedRandVal();
		// The same generated value is used as both name and customer ID. The confirmation text
		// below is built from it.
		Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sCustName);

		//SetText for customer Id
		Ent_Customer_Add_AddCustomer.tfCustomerId().setText(sCustName);		

		//Click on Submit button
		AdministrationUI.btnSubmit().click();
		Browser.waitForReady();
		//Select main frame
		Browser.selectFrame(AdministrationUI.sMainFrame);

		//Verify expected text exists on the page
		Log.altVerify(true, Browser.textExists("Customer " + sCustName + " successfully added"), 
				"Text: Customer " + sCustName + " successfully added exists on page");

		//Select Top frame
		Browser.selectFrame(AdministrationUI.sTopFrame);

		// Callers use this name to search for the customer just added.
		return sCustName;
	}

	/***************************************************
	 * @throws Exception
	 ****************************************************/
	@After
	public void tearDown() throws Exception
	{
		// Runs after every test to close the log opened in setUp.
		Log.terminate();
	}
}
