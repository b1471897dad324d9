package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Add_AddCustomer;
import eb.applibs.e2e.cs.common.SystemLogin;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * <b>Test Area:</b><br>
 * Verify the UI functionalities of Entitlements->Customer->Add Screens<br>
 * 
 * <b>Test Procedure</b><br>
 * 
 * <li>1) FI user navigates to Customer > Add editable page</li>
 * <li>2) FI user adds new customer using individual settings </li>
 * <li>3) FI user resets customer settings on Customer > Add page</li>
 * <li>4) FI user selects Product type when creating new customer - individual settings are greyed out </li>
 * <li>5) FI user selects Product type when creating new customer - product related components are enabled </li>
 * <li>6) FI user adds new customer using Product type</li>
 * <li>7) FI user verifies confirmation message after adding new customer </li>
 * 
 */
public class TestFI_EntCust_Add {

   	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
   	private final String sTESTDATA_SYSLOGIN_SHEETNAME  = "FI User Login";
	/**
	 * Filled in the test method and read only for User ID and Password; the organization comes
	 * from EBSetup.
	 */
	Map<String,String> hmSysDtls;
	
	
	@Before
	public void setUp() throws Exception {
		// As in the other scripts, the test area is the project path plus the class name with dots
		// turned into backslashes.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities of Entitlements->Customer->Add Screens";
		Log.gsScriptAuthor = "Casey Brooks";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initializing logger
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities of Entitlements->Customer->Add Screens");
		Browser.start();
	}

	@Test
	public void testEntCustAdd() {		
		try {
			//Log in as FI
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);			
			hmSysDtls = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SYSLOGIN_SHEETNAME, "1");
			// No column check is made here, so a missing User ID or Password column passes null to
			// the login.
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysDtls.get("User ID"), hmSysDtls.get("Password"));
			
			//Verify Customer->Add page
			verifyCustAdd();
		} catch (Exception e) {
			Log.errorHandler( e.getMessage());
		} finally {
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * Function to verify UI functionalities of Ent->Customer->Add in FI User
	 *
	 * Steps performed in function<br>
	 *  <li>1) FI user navigates to Customer > Add editable page</li>
	 *  <li>2) FI user adds new customer using individual settings </li>
	 *  <li>3) FI user resets customer settings on Customer > Add page</li>
	 *	
	 */
	public void verifyCustAdd(){
		try {
			Log.startTestCase("TestCase ID:11.1\tFI user navigates to Customer > Add editable page ");
			Ent_Customer_Add_AddCustomer.open();
			
			// Case 11.3 runs before 11.2 so the reset is tried on a freshly opened form. The
			// values captured before typing are the defaults that Reset must restore.
			Log.startTestCase("TestCase ID:11.3\tFI user resets customer settings on Customer > Add page");
			String sCustName = Ent_Customer_Add_AddCustomer.tfCustomerName().getValue();					
			Ent_Customer_Add_AddCustomer.tfCustomerName().setText("cust"+ DateTime.genDateBasedRandVal());
			String sCustID = Ent_Customer_Add_AddCustomer.tfCustomerId().getValue();
			// Each call produces its own value, so the customer name and customer ID need not
			// match.
			Ent_Customer_Add_AddCustomer.tfCustomerId().setText("cust"+ DateTime.genDateBasedRandVal());					
			AdministrationUI.btnReset().click();
			
			//Reset expectation to default val
			Log.altVerify(sCustName, Ent_Customer_Add_AddCustomer.tfCustomerName().getValue(), true);
			Log.altVerify(sCustID, Ent_Customer_Add_AddCustomer.tfCustomerId().getValue(), true);

			Log.startTestCase("TestCase ID:11.2\tFI user adds new customer using individual settings");
			// The name is kept because the success message quotes it; the ID is not checked
			// afterwards.
			sCustName = "cust"+ DateTime.genDateBasedRandVal();
			Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sCustName);
			Ent_Customer_Add_AddCustomer.tfCustomerId().setText("cust"+ DateTime.genDateBasedRandVal());					
			AdministrationUI.btnSubmit().click();
			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, 
					Browser.textExists("Customer "+ sCustName + " successfully added"),
					"Text: Customer "+ sCustName + " successfully added exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		} catch (Exception e) {
			// verifyPrdFunctionality is called outside this try, so the product cases still run
			// after a failure here.
			Log.errorHandler( "", e);
		}	
		//Verify Product functionality
		verifyPrdFunctionality();
	}

	/**
	 * Function to verify product radio button funcationality
	 * 
	 * Steps performed in function<br>
	 *  <li>1) FI user selects Product type when creating new customer - individual settings are greyed out </li>
	 *  <li>2) FI user selects Product type when creating new customer - product related components are enabled </li>
	 *  <li>3) FI user adds new customer using Product type</li>
	 *  <li>4) FI user verifies confirmation message after adding new customer </li>
	 * 
	 */
	public void verifyPrdFunctionality(){
		try {
			Log.startTestCase("TestCase ID:11.4\tFI user selects Product type when creating new customer - individual settings are greyed out");
			Ent_Customer_Add_AddCustomer.open();	
			String sCustName = "cust"+ DateTime.genDateBasedRandVal();
			Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sCustName);
			Ent_Customer_Add_AddCustomer.tfCustomerId().setText("cust"+ DateTime.genDateBasedRandVal());					
			// Establishes that the checkbox starts editable. Only then does the later not-editable
			// check show the effect of the Product radio button.
			Log.altVerifyFatal(true,
					SeleniumCore.getBrowser().getSeleniumAPI().isEditable( Ent_Customer_Add_AddCustomer.chkAdministrationSvc().sLocator),
					"CheckBox: 'Administration' under Services section is editable");
			Ent_Customer_Add_AddCustomer.rbProduct().click();
			Log.altVerify(true, 
					!SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_Customer_Add_AddCustomer.chkAdministrationSvc().sLocator),
					"CheckBox: 'Administration' under Services section is not editable");
			
			Log.startTestCase("TestCase ID:11.5\tFI user selects Product type when creating new customer - product related components are enabled");
			Log.altVerify(true, 
					SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_Customer_Add_AddCustomer.lstProduct().sLocator),
					"ListBox: product listbox is in enable mode when product radio button is checked/selected");
			Log.altVerify(true, Ent_Customer_Add_AddCustomer.btnAssignProduct().isVisible(),
					"Button: 'Submit & Assign Product' exists on page");
			
			Log.startTestCase("TestCase ID:11.6\tFI user adds new customer using Product type");
			// Picks the first product in the list; at least one product must exist.
			Ent_Customer_Add_AddCustomer.lstProduct().select("index=0");
			Ent_Customer_Add_AddCustomer.btnAssignProduct().click();					
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, 
					Browser.textExists("Customer "+ sCustName + " successfully added"),
					"Text: Customer "+ sCustName + " successfully added exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			

			Log.startTestCase("TestCase ID:11.7\tFI user verifies confirmation message after adding new customer");
			
			// OK is chosen before the click that raises the dialog. getConfirmation then consumes
			// the dialog before the page is awaited.
			Browser.chooseOkOnNextConfirmation();
			AdministrationUI.btnSubmit().click();
			Browser.getConfirmation();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// The customer already exists after case 11.6, so submitting again is expected to
			// report an edit, not an add.
			Log.altVerify(true, 
					Browser.textExists("Customer "+ sCustName + " successfully edited"),
					"Text: Customer "+ sCustName + " successfully edited exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);			
		} catch (Exception e) {
			Log.errorHandler( "", e);
		}
	}
	@After
	public void tearDown() throws Exception {
		
		Log.terminate();
	}
}
