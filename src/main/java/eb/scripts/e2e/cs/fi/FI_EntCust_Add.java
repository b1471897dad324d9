package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Add_AddCustomer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit script for Entitlements > Customer > Add. It covers reset, adding with individual
 * settings, adding with a product, and the confirmation shown on a later submit.
 */
public class FI_EntCust_Add {

	// Variable declaration
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	private static String sFunction = "CSFI"; // function ID required for EBSetup
	private static String sFIUserPrefix = ""; // FI prefix
	private static String sFIUserPswd = ""; // pswd of FI prefix
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	/**
	 * //Prerequisities: Identifies the test browser and initializes the EB setup.
	 * Pass Condition: No test Fail Condition: In case of issues with browser or application
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception {
		// initialize logging for current script
		// -----------------------------------------------------------------------------
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities of Entitlements->Customer->Add Screens";
		Log.gsScriptAuthor = "Sam Roe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		// loads the EB properties
		// ---------------------------------------------------------------------------------------------
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities of Entitlements->Customer->Add Screens");
		// start/initialize the browser
		// ---------------------------------------------------------------------------------------------------
		Browser.start();
		// initialize EB specific setup
		// -----------------------------------------------------------------------------------------------------
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
	}

	/**
	 * //Steps: 
	 * //1. Login to the application as Actualized FI user 
	 * //Expected Result: 
	 * //FI able to login 
	 * //Pass Condition: FI able to login Fail Condition: System error or Verification checkpoints fail
	 */
	@Test
	public void testEntCustAdd() {
		try {
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			//if there is no error occured creation of FI user then call login function
			if (!bTerminateTest && bUsersSetup) {
				Browser.loadURL(EBSetup.stSystemURL);
				SystemLogin.login( sFIUserPswd);
				verifyCustAdd();
			}else{
				Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
			}
		} catch (Exception expns) {
			Log.errorHandler(expns.getMessage());
		} finally {
			// logout from system side.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	/**
   	 * Description: This function verify the Entitlements->Customer->Add Screens - GUI and functionality checking.
   	 * Side Effects: N/A
   	 * Test Case Number: 11.1-3
   	 */
	public void verifyCustAdd(){
		try {    
			Log.startTestCase("TestCase ID:11.1"+"\tFI user navigates to Customer > Add editable page ");
			Ent_Customer_Add_AddCustomer.open();
			Log.startTestCase("TestCase ID:11.3"+"\tFI user resets customer settings on Customer > Add page");
			// The page's current values are recorded before overwriting, because after Reset both
			// fields must show them again (case 11.3, run before 11.2).
			String sCustName = Ent_Customer_Add_AddCustomer.tfCustomerName().getValue();
			Ent_Customer_Add_AddCustomer.tfCustomerName().setText("cust"+DateTime.genDateBasedRandVal());
			String sCustID = Ent_Customer_Add_AddCustomer.tfCustomerId().getValue();
			Ent_Customer_Add_AddCustomer.tfCustomerId().setText("cust"+DateTime.genDateBasedRandVal());
			//clicking on reset button on add customer page
			AdministrationUI.btnReset().click();
			Log.altVerify(sCustName, Ent_Customer_Add_AddCustomer.tfCustomerName().getValue(),true);
			Log.altVerify(sCustID, Ent_Customer_Add_AddCustomer.tfCustomerId().getValue(),true);
			Log.startTestCase("TestCase ID:11.2"+"\tFI user adds new customer using individual settings");
			// A fresh name is generated because the success text is matched on it. The ID is
			// generated too but not kept, since no check reads it.
			sCustName = "cust"+DateTime.genDateBasedRandVal();
			Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sCustName);
			Ent_Customer_Add_AddCustomer.tfCustomerId().setText("cust"+DateTime.genDateBasedRandVal());
			//Clicking on submit button to create a new customer
			AdministrationUI.btnSubmit().click();
			Browser.waitForReady();
		
			//switching to the Main frame
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Customer " +sCustName +" successfully added"), "Text: Customer "+sCustName+" successfully added exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		} catch (Exception e) {
			// The exception itself is passed along. verifyPrdFunctionality sits outside this try,
			// so it runs even if the add steps failed.
			Log.errorHandler("",e);
		}
		verifyPrdFunctionality();
	}
	
	/**
   	 * Description: This function verify the functional behavior of Entitlements->Customer->Add screen upon selecting a service product 
   	 * Side Effects: N/A
   	 * Test Case Number: 11.4-7
   	 */
	public void verifyPrdFunctionality(){
		try {
			Log.startTestCase("TestCase ID:11.4"+"\tFI user selects Product type when creating new customer - individual settings are greyed out");
			Ent_Customer_Add_AddCustomer.open();
			String sCustName = "cust"+DateTime.genDateBasedRandVal();
			Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sCustName);
			Ent_Customer_Add_AddCustomer.tfCustomerId().setText("cust"+DateTime.genDateBasedRandVal());
			//verifying that check box is editable or not
			Log.altVerifyFatal(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_Customer_Add_AddCustomer.chkAdministrationSvc().sLocator),"CheckBox: 'Administration' under Services section is editable");
			
			//clicking on the product radio button
			Ent_Customer_Add_AddCustomer.rbProduct().click();
			Log.altVerify(true,!SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_Customer_Add_AddCustomer.chkAdministrationSvc().sLocator), 
					"CheckBox: 'Administration' under Services section is not editable");
			Log.startTestCase("TestCase ID:11.5"+"\tFI user selects Product type when creating new customer - product related components are enabled");
			//verifying the product components are enabled
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_Customer_Add_AddCustomer.lstProduct().sLocator),
					"ListBox: product listbox is in enable mode when product radio button is checked/selected");
			Log.altVerify(true, Ent_Customer_Add_AddCustomer.btnAssignProduct().isVisible(), "Button: 'Submit & Assign Product' exists on page");
			Log.startTestCase("TestCase ID:11.6"+"\tFI user adds new customer using Product type");						
			// "index=0" picks the first option in the product list, whatever it is named.
			Ent_Customer_Add_AddCustomer.lstProduct().select("index=0");
			Ent_Customer_Add_AddCustomer.btnAssignProduct().click();
			//waiting till the  page loads
			Browser.waitForReady();
			//switching to the main frame
			Browser.selectFrame(AdministrationUI.sMainFrame);
			//verifying message exists on page
			Log.altVerify(true, Browser.textExists("Customer " +sCustName +" successfully added"), "Text: Customer "+sCustName+" successfully added exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.startTestCase("TestCase ID:11.7"+"\tFI user verifies confirmation message after adding new customer");						
			//accepting the confirmation shown on submit
			Browser.chooseOkOnNextConfirmation();
			AdministrationUI.btnSubmit().click();
			Browser.getConfirmation();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// This submit acts on the customer just added, so the expected text says "edited"
			// rather than "added".
			Log.altVerify(true, Browser.textExists("Customer " +sCustName +" successfully edited"), "Text: Customer "+sCustName+" successfully edited exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		} catch (Exception e) {
			Log.errorHandler("",e);
		}
	}

	/**
	 * Terminates the EB setup and logging
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception {
		// Runs after each test, whether or not the body logged errors.
		EBSetup.terminate();
		Log.terminate();
	}

}
