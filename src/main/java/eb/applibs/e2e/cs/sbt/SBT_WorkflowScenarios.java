/*
 * JUnit scenarios for sequential batch transfer templates. setup() initialises logging, loads
 * properties, starts the browser, and reads one row each of system and customer login data into
 * static maps. workFlow(), the only @Test method, logs in as a customer, opens Maintain Saved
 * Templates and creates a template through the SBT_Create locators. testFiSetting and
 * testCustomerSetting drive the system side instead, setting a transaction limit of 100 at FI and
 * customer level; addCustomer creates the customer the latter edits. Exceptions in each scenario
 * are caught and reported through Log.errorHandler.
 */
package eb.applibs.e2e.cs.sbt;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.Admin_Ent_EditCust;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Add_AddCustomer;
import eb.applibs.e2e.cs.common.Ent_Customer_Edit_SearchCustomer;
import eb.applibs.e2e.cs.common.Ent_Customer_View_SearchCustomer;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class SBT_WorkflowScenarios {

	/**
	 * Workbook name passed to Excel; the two sheet names below select the system and customer
	 * login rows within it.
	 */
	static final String sTESTDATA_FILENAME = "EB_E2E_SBT_TestData";
	static final String sTESTDATA_SYS_LOGIN_SHEETNAME = "SystemLoginDetails";
	static final String sTESTDATA_CUST_LOGIN_SHEETNAME = "CustomerLoginDetails";
	 
	/**
	 * These maps are static, so each setup() call refills them and every test method reads the
	 * latest rows.
	 */
	static Map<String,String> hmCustomerLogin, hmSystemLogin;
	
	List<String> lsTestData = new ArrayList<String>();
	
	@Before
	public void setup() throws Exception {
		Log.gsScriptName = (getClass().getName()).toString();
		Log.gsScriptDescription ="Account Transfer Sequential Batch Maintain Template";
		Log.gsScriptAuthor = "Alex Doe";
		// The test area path is the project path plus the class name with dots replaced by
		// backslashes. For example, eb.applibs.e2e.cs.sbt.SBT_WorkflowScenarios becomes
		// eb\applibs\e2e\cs\sbt\SBT_WorkflowScenarios.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ (Log.gsScriptName).replace(".", "\\");
		// The Log fields above are assigned before Log.initialize() is called.
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Login into System Side");
		Browser.start();
		// Row "1" of each sheet is read as a map keyed by column name. The tests look up
		// "Organization ID", "User ID" and "Password" in it.
		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME , sTESTDATA_SYS_LOGIN_SHEETNAME, "1");
		hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME , sTESTDATA_CUST_LOGIN_SHEETNAME, "1");
	}

	@Test
	public void workFlow(){
	
		// The browser started in setup() opens the customer side, where the whole template flow
		// runs.
		Browser.loadURL(EBSetup.stCustomerURL);
	
		try {
			
			Log.startTestCase("Test Case ID 39.03 : Description :- Customer user has sucessfully logged In");
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
			Log.altVerify(true, CustomerUI.lnkLogoff().exists(), " Customer user Logged in sucessfully");
			
			SBT_MaintainTemplates.lnkAcctTransfer().click();
			// Waits for the Transfers heading before clicking Maintain Saved Template, so the
			// click is not tried on a page still loading.
			SBT_MaintainTemplates.stTransferPageTitle().waitForExistence(Log.giAutomationLongTO);
			SBT_MaintainTemplates.btnMaintainSavedTemplate().click();            
			
			// The add form is driven through SBT_Create, while navigation uses
			// SBT_MaintainTemplates. Where the two classes overlap, they hold identical locators.
			SBT_Create.btnAddNewTemplates().click();
			SBT_Create.tfNickName().click();
			// substring(2, 7) takes the five characters at index 2 to 6. A generated value
			// "abcdefgh" gives the nickname "SBTcdefg". A value shorter than seven characters
			// throws, and the catch below handles it.
			SBT_Create.tfNickName().setText("SBT" + DateTime.genDateBasedRandVal().substring(2, 7));
			SBT_Create.lstFromAccountArrow().click();
			// "1" and "2" are matched as exact option labels in the from and to account lists.
			SBT_Create.lstFromAccountOption("1").click();
			SBT_Create.lstToAccountArrow().click();
			SBT_Create.lstToAccountOption("2").click();
			// The amount field is focused before text is set, unlike the nickname field, which is
			// clicked.
			SBT_Create.tfAmount().focus();
			SBT_Create.tfAmount().setText("100");
			// Saves the template with Save & Next, then returns to the sequential transfers list.
			SBT_Create.btnSaveNext().click();
			SBT_MaintainTemplates.lnkSequentialTransfer().click();
		} catch (Exception e) {
			// Any exception from the steps above is logged with a fixed message; its own message
			// is not included.
			Log.errorHandler("An Error occured.");
		}
		
	}
		
    /**
     * Logs in on the system side and checks the sign-in text. On the Edit FI page it opens the
     * account transfer section, sets the transaction limit to 100 and submits.
     */
    public void testFiSetting() {
		 try {
	            Browser.loadURL(SystemLogin.sSystemSideLoginURL);
	            // altVerify's result feeds assertTrue, so missing sign-in text raises an
	            // AssertionError. That is an Error, so catch (Exception) skips it, but the finally
	            // block still runs.
	            Assert.assertTrue(Log.altVerify(true,
	                    Browser.textExists("Please sign in"),
	                    "text: \"Please sign in\" is present on System Side Login page."));
	            SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id ,
	            		hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
	            AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
	            Log.startTestCase("Test case ID 39.01 : Description :- Verify with the Transaction Limit set at the FI Account Transer settings ");
	            Ent_FI_Edit_EditFI.open();
	            Ent_FI_Edit_EditFI.btnSubmit().waitForExistence(Log.giAutomationMedTO);	         
	            Ent_FI_Edit_EditFI.lnkAcctXfer().click();
	            Ent_FI_Edit_EditFI.btnReset().waitForExistence(Log.giAutomationMedTO);
	            Ent_FI_Edit_EditFI.tfTransLimit().setText("100");
	            Ent_FI_Edit_EditFI.btnSubmit().click();
	                       
	        } catch (Exception e) {
	            Log.errorHandler(e.getMessage());
	        } finally {
	        	// Runs after success or failure, waiting for the Exit link and then logging out of
	        	// the system side.
	        	AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
	            AdministrationUI.logoutFromSystemSide();
	        }	
	}
	
    
    /**
     * Logs in on the system side and creates a customer with addCustomer, then searches for it on
     * Customer > Edit. It checks the name field is editable and holds the created name, then sets
     * the customer's transaction limit to 100 and submits.
     */
    public void testCustomerSetting() {

        Log.startTestCase("Test Case ID 39.02 : Description :- Verify the customer Setting");
        Log.startTestCase("Test Case ID 40.01 : Description :- Verify the customer Setting");

        try {
            Browser.loadURL(SystemLogin.sSystemSideLoginURL);
            Assert.assertTrue(Log.altVerify(true,
                    Browser.textExists("Please sign in"),
                    "text: \"Please sign in\" is present on System Side Login page."));
            SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id ,
            		hmSystemLogin.get("User ID"), hmSystemLogin.get("Password")); 
            AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);  
            String sCustName = addCustomer();
            Ent_Customer_Edit_SearchCustomer.open();
            // Page headers are checked in the main frame and form fields are used in the top
            // frame. Each selectFrame call comes just before the steps that need that frame.
            Browser.selectFrame(AdministrationUI.sMainFrame);
            Log.altVerifyFatal(true, Browser.textExists(Ent_Customer_Edit_SearchCustomer.sPageHeader),
                    "PageHeader: '"+Ent_Customer_View_SearchCustomer.sPageHeader+"' exists on page");
            Log.startTestCase("TestCase ID:40.5	FI user reviews existing customer details on Customer > Edit editable page "); 
            Browser.selectFrame(AdministrationUI.sTopFrame);            
            Ent_Customer_Edit_SearchCustomer.tfCustomerName().setText(sCustName);
            Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
            // A fixed sleep of the medium timeout gives the search results time to load before the
            // header check.
            Platform.sleep(Log.giAutomationMedTO);
            Browser.selectFrame(AdministrationUI.sMainFrame);
            Log.altVerify(true, Browser.textExists(Admin_Ent_EditCust.sPageHeader),
                    "PageHeader: '"+Admin_Ent_EditCust.sPageHeader+"' exists on page");
            Browser.selectFrame(AdministrationUI.sTopFrame);
            // Uses the underlying Selenium API with the wrapper's locator to ask whether the name
            // field accepts input.
            Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_Customer_Add_AddCustomer.tfCustomerName().sLocator),
                    "TextField: 'Customer Name' is editable");
            // Compares the generated customer name with the value now in the name field.
            Log.altVerify(sCustName,
            		Ent_Customer_Add_AddCustomer.tfCustomerName().getValue() ,
                    true );
            Admin_Ent_EditCust.lnkAcctXfer().click();
            Admin_Ent_EditCust.tfTransLimit().setText("100");
            Admin_Ent_EditCust.btnSubmit().click();    
            
            
        } catch (Exception e) {
            Log.errorHandler(e.getMessage());
        }

    }
	
	/**
	 * Uses one generated value for both the customer name and ID, for example "cust" plus the
	 * value. It submits, sleeps, and checks the main frame for the success text. It then switches
	 * back to the top frame before returning, so the caller continues there. Exceptions propagate
	 * to the caller's catch.
	 */
	public String addCustomer() throws Exception {
        Log.startTestCase("TestCase ID:40.01	Create a new Customer with users and Transfer Permissions. ");
        Ent_Customer_Add_AddCustomer.open();
        String sCustName = "cust" + DateTime.genDateBasedRandVal();
        Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sCustName);
        Ent_Customer_Add_AddCustomer.tfCustomerId().setText(sCustName);
        AdministrationUI.btnSubmit().click();
        Platform.sleep(Log.giAutomationMedTO);
        Browser.selectFrame(AdministrationUI.sMainFrame);
        Log.altVerify(true, Browser.textExists("Customer " + sCustName + " successfully added"),
                "Text: Customer "+sCustName+" successfully added exists on page");
        Browser.selectFrame(AdministrationUI.sTopFrame);
        return sCustName;
    }


	
	
}
