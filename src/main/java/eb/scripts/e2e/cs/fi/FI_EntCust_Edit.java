package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.Admin_Ent_EditCust;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Add_AddCustomer;
import eb.applibs.e2e.cs.common.Ent_Customer_Edit_SearchCustomer;
import eb.applibs.e2e.cs.common.Ent_Customer_View_SearchCustomer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * FI_EntCust_Edit -> Entitlements->Customer->Edit page validations
 * File Name : FI_EntCust_Edit.java
 */
public class FI_EntCust_Edit {

	/**
	 * String - Holds the TestData Excel Sheet name string
	 */
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	/**
	 * String - Holds the Excel Sheet name for FI Prefix data string
	 */
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	
	/**
	 * Static, so values set in setUp are read by the test and helper methods.
	 */
	private static String sFunction = "CSFI";
	private static String sFIUserPrefix = "";
	private static String sFIUserPswd = "";
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities of Entitlements->Customer->Edit Screens";
		Log.gsScriptAuthor = "Alex Tester";
		// Turns the dotted class name into a backslash path under the project. For example
		// "eb.scripts.e2e.cs.fi.FI_EntCust_Edit" becomes "eb\scripts\e2e\cs\fi\FI_EntCust_Edit".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities of Entitlements->Customer->Edit Screens");
		Browser.start();
		// Row "1" of the prefix sheet holds the password at index 2 and the prefix at index 1.
		// Both must be read before EBSetup.initialize uses them.
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		// The prefix is upper-cased before it is passed on.
		sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
	}

	@Test
	public void testEntCustEdit() {
		try {
			//Get the terminate key flag from eb properties configuration file
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			//Get the set up users key flag from eb properties configuration file
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			// Boolean.valueOf gives false for a missing key or any value other than "true",
			// ignoring case. A missing setup-users flag therefore ends in the error branch.
			if (!bTerminateTest && bUsersSetup) {
				// Open the system URL
				Browser.loadURL(EBSetup.stSystemURL);
				// Login into System side
				SystemLogin.login(sFIUserPswd);
				// Invoke Entitlements->Customer->Edit verifications
				verifyCustEdit();
			} else {
				Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
			}
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		} finally {
			// Runs after success, error or the skip branch, so every run waits for the Exit link
			// and logs out.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * FI user is available to navigate to Entitlements->Customers->Edit pages
	 */
	public void verifyCustEdit() {
		try {
			// If adding fails, the catch below logs it and the 12.1 and 12.2 checks are skipped.
			String sCustName = addCustomer();
			
			////**********Customer > Edit page validations*****///
			Log.startTestCase("TestCase ID:12.1	FI user navigates to Customer > Edit editable page ");
			Ent_Customer_Edit_SearchCustomer.open();
			// Page text is checked in the main frame. The top frame is selected again before
			// fields and buttons are used.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerifyFatal(true, Browser.textExists(Ent_Customer_Edit_SearchCustomer.sPageHeader), 
					"PageHeader: '" +  Ent_Customer_Edit_SearchCustomer.sPageHeader + "' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			Log.startTestCase("TestCase ID:12.2	FI user reviews existing customer details on Customer > Edit editable page ");
			Ent_Customer_Edit_SearchCustomer.tfCustomerName().setText(sCustName);
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Admin_Ent_EditCust.sPageHeader),
					"PageHeader: '" +  Admin_Ent_EditCust.sPageHeader+ "' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(
					Ent_Customer_Add_AddCustomer.tfCustomerName().sLocator),
					"TextField: 'Customer Name' is editable");				
			// The edit page must show the same name that was searched for.
			Log.altVerify(sCustName, Ent_Customer_Add_AddCustomer.tfCustomerName().getValue(), true);
		
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
		
		//Invoke Entitlements->Customer->Edit page existing customer verifications
		verifyExistCustEdit();
		
		//Invoke Entitlements->Customer->Edit page features verifications
		verifyCustEditFeatures();
	}
	
	/**
	 * FI user is available to navigate to Entitlements->Customers->Edit pages
	 */
	public void verifyExistCustEdit() {
		try {
			////**********Customer > Edit page validations*****///
			Ent_Customer_Edit_SearchCustomer.open();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// This check is fatal, unlike most checks in this method.
			Log.altVerifyFatal(true, Browser.textExists(Ent_Customer_View_SearchCustomer.sPageHeader), 
					"PageHeader: '" +  Ent_Customer_View_SearchCustomer.sPageHeader + "' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			Log.startTestCase("TestCase ID:12.3	FI user invokes list of customers on Customer > Edit page ");
			//Click on Search Customer button and verify all the existing customer details
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			Log.altVerify(true, Ent_Customer_Edit_SearchCustomer.lnkCustNames().isVisible(),
					"Customer names with the hyperlink list exists on page");
			
			Log.startTestCase("TestCase ID:12.4	FI user reviews details of an existing customer on Customer > Edit page ");
			//Click on existing customer name and verify the customer edit page
			String sCustName = Ent_Customer_Edit_SearchCustomer.lnkCustNames().getText();
			Ent_Customer_Edit_SearchCustomer.lnkCustNames().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Admin_Ent_EditCust.sPageHeader),
					"PageHeader: '" +  Admin_Ent_EditCust.sPageHeader+ "' exists on page");
			//To go to top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);				
			Log.altVerify(sCustName, Ent_Customer_Add_AddCustomer.tfCustomerName().getValue(), true);
			
			// Reset is checked before the submit in 12.5. A submit first would change the stored
			// name, and Reset would no longer bring back sCustName.
			Log.startTestCase("TestCase ID:12.6	FI user resets customer settings modifications on Customer > Edit page");	
			// A date-based random suffix gives a new name on each run.
			String sNewCustName = "cust" + DateTime.genDateBasedRandVal();
			Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sNewCustName);
			//Click Reset button
			AdministrationUI.btnReset().click();
			//Verify the customer name was reset to its original value
			Log.altVerify(sCustName, Ent_Customer_Add_AddCustomer.tfCustomerName().getValue(), true);
			
			Log.startTestCase("TestCase ID:12.5	FI user modifies existing customer and verifies confirmation message ");
			// The same generated name from 12.6 is submitted here, so the confirmation text can be
			// matched exactly.
			Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sNewCustName);
			//Click on Submit button
			AdministrationUI.btnSubmit().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Customer " + sNewCustName + " successfully edited"),
					"Text: Customer " + sNewCustName + " successfully edited exists on page");
			//To go to top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);
		
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}
	
	/**
	 * FI user is available to navigate to Entitlements->Customers->Edit pages
	 */
	public void verifyCustEditFeatures() {
		try {
			Log.startTestCase("TestCase ID:12.7	FI user reviews available service types for an existing customer on Customer > Edit page ");
			//Click on Search Customer button and verify all the existing customer details
			Ent_Customer_Edit_SearchCustomer.open();
			// The search is clicked without selecting a frame first, as in verifyExistCustEdit.
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			Log.altVerify(true, Ent_Customer_Edit_SearchCustomer.lnkCustNames().isVisible(),
					"Customer names with the hyperlink list exists on page");
			//Click on existing customer name and verify the customer edit page
			String sCustName = Ent_Customer_Edit_SearchCustomer.lnkCustNames().getText();
			// Read before the click, while the list is still shown. Service page headings are
			// matched against the customer ID, not the name.
			String sCustID = Ent_Customer_Edit_SearchCustomer.lnkCustIDs().getText();
			Ent_Customer_Edit_SearchCustomer.lnkCustNames().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Admin_Ent_EditCust.sPageHeader),
					"PageHeader: '" +  Admin_Ent_EditCust.sPageHeader+ "' exists on page");
			//To go to top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);				
			Log.altVerify(sCustName, Ent_Customer_Add_AddCustomer.tfCustomerName().getValue(), true);	
			//Product Access
			Ent_Customer_Add_AddCustomer.rbProduct().click();
			// With the product radio chosen, the product list must be editable and the
			// Administration service checkbox must not be.
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(
					Ent_Customer_Add_AddCustomer.lstProduct().sLocator),
					"ListBox: product listbox is in enable mode when product radio button is checked/selected");	
			Log.altVerify(true, !SeleniumCore.getBrowser().getSeleniumAPI().isEditable(
					Ent_Customer_Add_AddCustomer.chkAdministrationSvc().sLocator),
					"CheckBox: 'Administration' under Services section is not editable");	
			//Service Access
			Ent_Customer_Add_AddCustomer.rbService().click();
			// With the service radio chosen, the states flip. The Administration check is fatal
			// here.
			Log.altVerifyFatal(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(
					Ent_Customer_Add_AddCustomer.chkAdministrationSvc().sLocator),
					"CheckBox: 'Administration' under Services section is editable");	
			Log.altVerify(true, !SeleniumCore.getBrowser().getSeleniumAPI().isEditable(
					Ent_Customer_Add_AddCustomer.lstProduct().sLocator),
					"ListBox: product listbox is in disable mode when service radio button is checked/selected");	
			
			Log.startTestCase("TestCase ID:12.8	FI user navigates to customer's specific service pages on Customer > Edit page");
			Browser.waitForReady();
			//Positive pay service page navigation and verify the possible results
			Admin_Ent_EditCust.lnkPositivePay().click();
			Browser.waitForReady();
			// The settings checks run only if the main frame turns up. The finally block always
			// returns to the top frame, so the Done click below happens there whatever the check
			// did.
			if (Browser.waitForFrame(AdministrationUI.sMainFrame)) {
				try {
					// If the service has settings, verify its settings page
					if (!Browser.textExists("There are no Settings required for this Service. Press the Done button to continue.")) {
						Log.altVerify(true,	Browser.textExists("Positive Pay Settings for " + sCustID), 
								"Text: Positive Pay Settings for " + sCustID + " exists on page");
					}
				} finally {
					// switch to the top frame
					Browser.waitForFrame(AdministrationUI.sTopFrame);			
				}
			}	
			//Click 'Done' button which takes back to 'Entitlements->Customer->Edit' page
			AdministrationUI.btnDone().click();
			Browser.waitForReady();
			// Every service page is left through Done. The edit page header and the name must then
			// show again before the next link is used.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Admin_Ent_EditCust.sPageHeader),
					"PageHeader: '" +  Admin_Ent_EditCust.sPageHeader+ "' exists on page");
			//To go to top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);				
			Log.altVerify(sCustName, Ent_Customer_Add_AddCustomer.tfCustomerName().getValue(), true);	

			//Service page navigation : Transaction Inquiry / Account Activity Settings
			Admin_Ent_EditCust.lnkAcctActivityPermissions().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Account Activity Settings for " + sCustID), 
					"Text: Transaction Inquiry / Account Activity Settings for " + sCustID + " exists on page");
			//To go to top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);				
			//Click 'Done' button which takes back to 'Entitlements->Customer->Edit' page
			AdministrationUI.btnDone().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Admin_Ent_EditCust.sPageHeader),
					"PageHeader: '" +  Admin_Ent_EditCust.sPageHeader+ "' exists on page");
			//To go to top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);				
			Log.altVerify(sCustName, Ent_Customer_Add_AddCustomer.tfCustomerName().getValue(), true);	
			
			//Service page navigation : Transaction Inquiry / Loan Settings
			Admin_Ent_EditCust.lnkLoanInquiryPermissions().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Loan Settings for " + sCustID), 
					"Text: Transaction Inquiry / Loan Settings for " + sCustID + " exists on page");
			//To go to top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);
			//Click 'Done' button which takes back to 'Entitlements->Customer->Edit' page
			AdministrationUI.btnDone().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Admin_Ent_EditCust.sPageHeader),
					"PageHeader: '" +  Admin_Ent_EditCust.sPageHeader+ "' exists on page");
			//To go to top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);				
			Log.altVerify(sCustName, Ent_Customer_Add_AddCustomer.tfCustomerName().getValue(), true);	
		}
		catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}
	
	/**
	 * Adds the customer
	 * @return the name of the created customer
	 * @throws Exception
	 */
	public String addCustomer() throws Exception{
		//Navigate to the customer creation page and create a customer
		Ent_Customer_Add_AddCustomer.open();
		// The same generated value is used as both name and ID.
		String sCustName = "cust" + DateTime.genDateBasedRandVal();
		Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sCustName);
		Ent_Customer_Add_AddCustomer.tfCustomerId().setText(sCustName);
		AdministrationUI.btnSubmit().click();
		Browser.waitForReady();
		// The confirmation text is checked in the main frame. The top frame is restored before
		// returning, so callers start from it.
		Browser.selectFrame(AdministrationUI.sMainFrame);
		Log.altVerify(true, Browser.textExists("Customer " + sCustName + " successfully added"), 
				"Text: Customer " + sCustName + " successfully added exists on page");
		Browser.selectFrame(AdministrationUI.sTopFrame);
		return sCustName;
	}
	
	@After
	public void tearDown() throws Exception {
		// Perform the EB setup termination steps
		EBSetup.terminate();
		// EBSetup terminates first and the log closes last.
		Log.terminate();
	}

}
