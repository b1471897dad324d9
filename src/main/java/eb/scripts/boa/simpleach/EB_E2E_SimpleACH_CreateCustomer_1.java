/*
 * Drives an end-to-end browser test that prepares a banking back office for Simple ACH payments,
 * using spreadsheet test data and shared UI helper classes. The single JUnit test logs into the
 * system side once per step and runs the steps in order: financial institution settings, then FI
 * user rights, then a new customer. Company setup and customer-user setup run only while the
 * suite-level customer flag stays true. Each step catches its own exceptions, reports them through
 * Log.errorHandler, and logs out in a finally block, so the next step always starts from a fresh
 * login. Generated customer, company and user details are kept in static maps that each later step
 * overwrites.
 */
package eb.scripts.boa.simpleach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Link;

import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.BS_Billing;
import eb.applibs.e2e.common.CompanySetup;
import eb.applibs.e2e.common.CustSetup_ACHServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.common.SystemUserSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EB_E2E_SimpleACH_CreateCustomer_1 {
	/**
	 * Workbook name and sheet names used with Excel.getXlsRowDataAsMap. Rows are addressed by a
	 * one-based row string such as "1".
	 */
	final static String sTESTDATA_FILENAME = "EB_E2E_SimpleACH_Testdata";
	final static String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	final static String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";
	final static String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	final static String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	final static String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	final static String sTESTDATA_PAYDETAILS_SHEETNAME = "Payment Details";
	final static String sTESTDATA_PAYEEDETAILS_SHEETNAME = "Payee Details";

	/**
	 * Holds the customer built by the most recent setup step (AddCustomer rows 1, 2 and 3 in
	 * turn), with its randomized ID. After the test it describes the row-3 customer.
	 */
	public static Map<String, String> hmCustomerDetails;
	/**
	 * Filled only in setupCustomerUser, with the generated user ID and the owning customer's ID as
	 * its Organization ID.
	 */
	public static Map<String, String> hmCustomerUserDetails;
	/**
	 * Replaced by setupCompany (AddCompany row 1) and again by setupCustomerUser (row 2).
	 */
	public static Map<String, String> hmCoDetails;
	/**
	 * Thirteen application names checked at the FI level in setupFI. The customer-level lists in
	 * setupCustomer and selectACHApps hold eleven of them, leaving out "CCD Payments and
	 * Collections" and "International ACH Transaction".
	 */
	public static String[] sSimpleACHAppNames = { "CCD Payments and Collections", "Consumer Debits", "Consumer Debits and Payments", "Consumer Payments", "Corporate Collections", "Corporate Payments", "Generic Payments and Collections", "Generic Tax Payments", "International ACH Transaction", "Payroll", "Vendor Collections", "Vendor Payments", "Vendor Payments and Collections" };
    /**
     * Login row read in setUp and used only by setupFI. The other setup methods declare a local
     * map of the same name from the same sheet row, which shadows this field.
     */
    Map<String, String> rowData;
    
	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Setup FI,FI User,Customer with " +
				"ACH and Quick Payments services and verify payments settings";		
		Log.gsScriptAuthor = "Test Author";	
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// The Log fields above are assigned before initialize is called. The EB properties are
		// loaded next, before anything reads EBSetup.sOrganization_Id.
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Simple ACH Settings for System, Bank, Customer, and Customer User");
		
		Browser.start();
        // Overwrites any "Organization ID" from the sheet with the value loaded by
        // loadEBProperties. The spreadsheet row therefore supplies only the user ID and password.
        rowData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
        rowData.put("Organization ID", EBSetup.sOrganization_Id);
        // The PRM mode call and the holiday-table clearing run once per test, before any setup
        // step, with the same login row.
        EBSetup.setPRMMode(rowData,false);
        EBSetup.clearHolidayTable(rowData);
	}

	@Test
	public void testSimpleACH_CreateCustomer() {
		setupFI();
		setupFIUser();
		setupCustomer();
		// The flag lives in the suite class. setupCustomer sets it to false when it fails, which
		// sends control to the error branch instead of creating the company and customer user.
		if(EB_E2E_Suite_SimpleACH.bCreateCustomer)
		{
			setupCompany();
			setupCustomerUser();
		}
        else
        {
        	Log.errorHandler("Error occurred during creation of customer , hence stoping the suite execution");
        }
	}
	
	public void setupFI()
	{
		try
		{
			Log.startTestCase("Test Case ID-1.0.1:Test Case description: - Setup FI with Simple ACH Service");
		
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
        
        if( !(	rowData.containsKey("Organization ID") 
        	&&	rowData.containsKey("User ID") 
        	&&	rowData.containsKey("Password")	) )
        {
            throw new Exception("Test Data doesn't have either \"Organization ID\" column or " +
            		"\"User ID\" or \"Password\" column or all columns");
        }
        
        SystemLogin.loginToSystemSide(rowData.get("Organization ID"), 
                                           rowData.get("User ID"), 
                                           rowData.get("Password"));
                
        PaymentsAndReportingUI.open();
        PaymentsAndReportingUI.exists();
        
        SystemSettings.open();
        Button btnSave = PaymentsAndReportingUI.btnSave();
        // setupFI relies on the Save button's presence to show that System Settings has loaded
        // before it inspects the frame content.
        Log.altVerifyFatal(true, btnSave.waitForExistence(Log.giAutomationLongTO), 
        					"Could not find " + btnSave.sClassName + ": " + btnSave.sIdentifier + " with locator of " + "\"" + btnSave.sLocator + "\"");
        
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Log.altVerifyFatal(true, 
				Browser.textExists("Simple ACH: Maximum days in the future to schedule a one-time payment"), 
                "Verify text 'Simple ACH: Maximum days in the future to schedule a one-time payment' is present on " +
                "'Payments & Reporting -> Setup -> System Settings' page");
		Browser.selectFrame("relative=up");
		Log.logScriptInfo("Verified text: Simple ACH: Maximum days in the future to schedule a one-time payment present in " +
        		"'Payments & Reporting -> Setup -> System Settings' page");		
		
        Log.startTestCase("Test Case ID-1.0.2:Test Case description: - Setup FI with Simple ACH Service");
        Link lnkACHServices = BS_ACHServices.lnkACHServices();
        Log.altVerify(	true, lnkACHServices.waitForExistence(Log.giAutomationLongTO), 
        				"Element: " + lnkACHServices.sClassName + ": " + lnkACHServices.sIdentifier + " with locator of " + "\"" + lnkACHServices.sLocator + "\"" + " exists on page"); 
        BS_ACHServices.open();
        Log.altVerify(true,
        			  btnSave.waitForExistence(Log.giAutomationLongTO), 
        			  btnSave.sClassName+ ": " +btnSave.sIdentifier + " with locator of " + "\"" + btnSave.sLocator + "\"" + " exists on the UI");
        Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
        // The cell count is taken while the main frame is selected, and the frame is reset after
        // the loop.
        String sACHColumn = BS_ACHServices.stSimpleACHColumn().sLocator;
		int iTableCount = SeleniumCore.getBrowser().getXpathCount(sACHColumn).intValue();
        for(int count=1;count<=iTableCount;count++){
        	// Wraps the locator in parentheses before indexing, so "[count]" picks the nth match
        	// in the whole document rather than the nth child. Newlines are stripped from the text
        	// before it is compared with "SimpleACH".
        	Log.altVerify("SimpleACH", 
        			SeleniumCore.getBrowser().getText("xpath=(" + sACHColumn + ")[" + count + "]").replace("\n", "") , true, 
        			"Searching new column "+"\"Simple ACH\""+" for table positioned at "+count);
        }
        Browser.selectFrame("relative=up");
        Log.logScriptInfo("Verified new column  "+"\"Simple ACH\""+" is displayed on the ACH applications table");
        
        Log.startTestCase("Test Case ID-1.0.3" + "Test Case description: - Setup FI with Simple ACH Service");
        List<String> lsSimpleACHApplications = Arrays.asList(sSimpleACHAppNames);
        // Passes all thirteen FI-level application names to the helper, which checks and selects
        // the matching Simple ACH checkboxes.
        BS_ACHServices.verifySimpleACHAppCheckBoxAndSelect(lsSimpleACHApplications);
        
        Log.startTestCase("Test Case ID-1.0.5" + "Test Case description: - Setup FI with Simple ACH Service");
        PaymentsAndReportingUI.btnHelp().click();
        Browser.waitForReady();
		 try
		{
			Browser.selectWindow(PaymentsAndReportingUI.sHelpPopupTitle);
			BS_ACHServices.lnkACHSettings().waitForExistence(Log.giAutomationMedTO);
			BS_ACHServices.lnkACHSettings().click(); 
			Log.altVerify(true, SeleniumCore.getBrowser().isVisible(BS_ACHServices.stACHSettings().sLocator),
					"Simple ACH Settings section is visible in the Help popup");
			Log.logScreenCapture("Help Popup containing info about Simple ACH Settings");
			SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
		}
		finally
		{
		// In Selenium RC, selecting the window "null" returns focus to the main window.
		Browser.selectWindow("null");
		}
		 Log.logScriptInfo("Help popup contains information about Simple ACH Settings");
		 
		Log.startTestCase("Test Case ID-1.0.6" + "Test Case description: - Setup FI with Simple ACH Service");
		//Checking Simple ACH Transfer Service 9020 Billing Code is available 
		Link lnkBilling = BS_Billing.lnkBilling();
        Log.altVerifyFatal(true, lnkBilling.waitForExistence(Log.giAutomationLongTO), 
        		lnkBilling.sClassName + ": " + lnkBilling.sIdentifier + " with locator of " + "\""
                  + lnkBilling.sLocator + "\"" + " exists on the UI");
        BS_Billing.open();
        BS_Billing.exists();
        
        Log.altVerifyFatal(true, 
                			btnSave.waitForExistence(Log.giAutomationLongTO), 
                			"Could not find " + btnSave.sClassName + ": " + btnSave.sIdentifier + " with locator of " + "\"" + btnSave.sLocator + "\"");        
       // The XPath finds the checkbox in the table row that has one cell reading "Simple ACH
       // Transfer Service" and another reading "9020". The row is changed and saved only when the
       // box is unchecked. When it is already checked, nothing is saved.
       if(!(SeleniumCore.getBrowser().ischecked("//tr[td[text()='Simple ACH Transfer Service'] and td[text()='9020']]/td/input[@type='checkbox']")))
        {
        	SeleniumCore.getBrowser().check("//tr[td[text()='Simple ACH Transfer Service'] and td[text()='9020']]/td/input[@type='checkbox']");
        	PaymentsAndReportingUI.btnSave().click();
        	// Reads the checkbox again after saving. If it is still unchecked, the fatal verify
        	// reports that billing code 9020 was not stored.
        	Log.altVerifyFatal(true, (SeleniumCore.getBrowser().ischecked("//tr[td[text()='Simple ACH Transfer Service'] and td[text()='9020']]/td/input[@type='checkbox']")), "Billing code \"9020: Simple ACH Transfer Service\" not saved");
        }        
		}
		
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in ACH_SetupFI(). " + 
                			  "Exception is " + e.getMessage());
        }
        finally
        {
        	// Always logs out, whether the FI steps passed or threw, so setupFIUser can log in
        	// again from the login URL.
        	PaymentsAndReportingUI.logoutFromSystemSide();
        }
		
	}

	
	public void setupFIUser()
	{
		try
		{
			Log.startTestCase("Test Case ID-2.0.1 : Test Case description: - Setup FI User with Simple ACH settings.");
            
            // A fresh local copy of login row 1, again with the Organization ID taken from the
            // loaded properties.
            Map<String, String> rowData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SYSLOGIN_SHEETNAME,"1");
            rowData.put("Organization ID", EBSetup.sOrganization_Id);
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
            
            if(!(rowData.containsKey("Organization ID") && rowData.containsKey("User ID") && rowData.containsKey("Password")))
            {
                throw new Exception("Test Data doesn't have either \"Organization ID\" column or \"User ID\" or \"Password\" column or all columns");
            }
        
            SystemLogin.loginToSystemSide(rowData.get("Organization ID"), rowData.get("User ID"), rowData.get("Password"));
            
            Admin_Ent_EditFI.open();
            Admin_Ent_EditFI.exists();
            
            SetupUser.lnkManageUsers().click();
            Browser.waitForReady();
            
            Admin_Ent_SearchUser.exists();
            
            Button btnSearchUser = Admin_Ent_SearchUser.btnSearchUser();
            if(!btnSearchUser.waitForExistence(Log.giAutomationLongTO)){
                throw new Exception("Could not find " + btnSearchUser.sClassName + ": " + btnSearchUser.sIdentifier + " with locator of " + "\"" + btnSearchUser.sLocator + "\"");
            }
            
            // Opens the settings of the same system user that performed the login.
            Admin_Ent_SearchUser.selectUser(rowData.get("Organization ID"), rowData.get("User ID"));
    		
    		
    		Button btnSetupPaymentsReporting = SetupUser.btnSetupPaymentsReporting();
    		if(!btnSetupPaymentsReporting.waitForExistence(Log.giAutomationLongTO)){
                throw new Exception("Could not find " + btnSetupPaymentsReporting.sClassName + ": " + btnSetupPaymentsReporting.sIdentifier + " with locator of " + "\"" + btnSetupPaymentsReporting.sLocator + "\"");
            }
    		btnSetupPaymentsReporting.click();
    		Browser.waitForReady();
    		
            Log.logScriptInfo("Verfied user is now navigated to the \"System User Settings\" screen.");
             
            Log.startTestCase("Test Case ID-2.0.2 : Test Case description: - Setup FI User with Simple ACH settings.");
            
            Button btnSave = PaymentsAndReportingUI.btnSave();            
            // Records whether any checkbox was changed, so the profile is saved only when
            // something actually changed.
            boolean bChecked = false;
            
            if(!btnSave.waitForExistence(Log.giAutomationLongTO)){
            	throw new Exception("Could not find " + btnSave.sClassName + ": " + btnSave.sIdentifier + " with locator of " + "\"" + btnSave.sLocator + "\"");
            }
            
            String[] sCustomerFunctions =
                {
            			"ACH Batch List - Delete",
                    	"ACH Batch List - Release",
                    	"ACH Batch List - Report",
                    	"ACH Batch List - Export",
                        "ACH Database List - Export"
                };
            
            // Clicks only the unchecked boxes, because a click on an already-checked box would
            // clear it. For example, if three of the five are already on, two clicks are made and
            // bChecked becomes true.
            for (int i = 0; i < sCustomerFunctions.length; i++) {
                if (!SystemUserSettings.chkApplication(sCustomerFunctions[i]).ischecked()) 
                {
                    SystemUserSettings.chkApplication(sCustomerFunctions[i]).click();                    
                    if(bChecked != true)
                    	bChecked = true;
                }                       
            }
           
            // When all five rights were already granted, no save happens and the "User profile
            // saved" check is skipped. Only the summary info line is logged.
            if(bChecked == true)
            {
	            btnSave.click();
	            SystemUserSettings.exists();
	            Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
	            // The expected message joins the upper-cased login ID directly after the colon.
	            // For example, user "admin1" must produce "User profile saved:ADMIN1".
	            Log.altVerify(true,Browser.textExists("User profile saved:"+rowData.get("User ID").toUpperCase()), "User profile saved for " + rowData.get("User ID") + " in 'System User Settings' page");
	            Browser.selectFrame("relative=top");
            }
            Log.logScriptInfo("Verified settings \"ACH Batch List–Delete, ACH Batch List–Release," +
            				"ACH Batch List–Report,ACH Batch List–Export,ACH Database List–Export\" saved");
		}
		
    catch(Exception e)
    {
        Log.errorHandler("An exception occurred in ACH_SetupFIUser(). " + 
            			  "Exception is " + e.getMessage());
    }
    finally
    {
    	Browser.selectFrame(PaymentsAndReportingUI.sRelTopFrame);
    	PaymentsAndReportingUI.logoutFromSystemSide();
    }
 	
		  
	}

	public void setupCustomer()
	{
		
		try
		{
			Log.startTestCase("Test Case ID-3.0.1 : Test Case description: - Setup a Customer with Simple ACH Service.");
		
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		
			Map<String, String> rowData = 
                        Excel.getXlsRowDataAsMap(
                                sTESTDATA_FILENAME, 
                                sTESTDATA_SYSLOGIN_SHEETNAME, 
                                "1");
			rowData.put("Organization ID", EBSetup.sOrganization_Id);
			if(!(rowData.containsKey("Organization ID") && rowData.containsKey("User ID") && rowData.containsKey("Password")))
			{
			throw new Exception("Test Data doesn't have either \"Organization ID\" column or \"User ID\" or \"Password\" column or all columns");
			}

			SystemLogin.loginToSystemSide(rowData.get("Organization ID"), rowData.get("User ID"), rowData.get("Password"));
		
			//Get the AddCustomer details from spreadsheet
	        hmCustomerDetails = 
	                Excel.getXlsRowDataAsMap(
	                        sTESTDATA_FILENAME, 
	                        sTESTDATA_ADDCUST_SHEETNAME, 
	                        "1");
	        // Appends a date-based random value to the sheet's Customer ID, so repeated runs
	        // create distinct customers. The customer name is then set to that same generated ID.
	        hmCustomerDetails.put("Customer ID", hmCustomerDetails.get("Customer ID")+DateTime.genDateBasedRandVal());
	        hmCustomerDetails.put("Customer Name", hmCustomerDetails.get("Customer ID"));    
	        
	        Admin_Ent_EditFI.open();
	        Admin_Ent_EditFI.exists();
	        
	        // An empty list is passed as the second argument, so the customer is created from the
	        // map values alone.
	        Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList<String>());
	        
	        //Go to Payments and Reporting tab and search the created customer in Customer List page
	        PaymentsAndReportingUI.open();
	        PaymentsAndReportingUI.exists();
	        
	        CustomerList.open();
	        CustomerList.exists();
	        // Finds the new customer by its generated ID. This opens that customer's setup pages,
	        // which the following service and ACH selections act on.
	        CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
	        Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
	        
	        Log.startTestCase("Test Case ID-3.0.2 : Test Case description: - Setup a Customer with Simple ACH Service.");
	    	
	        serviceSelection();
	        
	        
	    	Log.logScriptInfo("Selected 'Simple ACH' services and saved customer information");
	    	Log.startTestCase("Test Case ID-3.0.4 : Test Case description: - Setup a Customer with Simple ACH Service.");
	    	
	        BS_ACHServices.lnkACHServices().click();
	        Browser.waitForReady();
	        CustSetup_ACHServices.exists();
	       
	    	String[] sACHRepSettings = { "*Allow Automatic Generation of Repetitive ACH Transactions",
								    	 "*Allow Automatic Release of Repetitive ACH Transactions",
								    	 "Allow automatic release of Simple ACH payments"};
	    	
	    	List<String> lsACHRepSettings = Arrays.asList(sACHRepSettings);
	    	PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepSettings);
	    	Log.logScriptInfo("selected checkboxes for \"Allow Automatic Generation of Repetitive ACH Transactions\" and "
	    			+ "\"Allow Automatic Release of Repetitive ACH Transactions\" in ACH Repetitive Settings section.");    	
	    	
    		Log.startTestCase("Test Case ID-3.0.5 : Test Case description: - Setup a Customer with Simple ACH Service.");
	    	
	    	String[] sACHApp = {"Corporate Collections",
			    	   			"Consumer Payments",
			    	   			"Consumer Debits and Payments",
			    	   			"Consumer Debits",
			    	   			"Corporate Payments",
			    	   			"Generic Payments and Collections",
			    	   			"Generic Tax Payments",
			    	   			"Payroll",
			    	   			"Vendor Payments and Collections",
			    	   			"Vendor Payments",
			    	   			"Vendor Collections" };	    	
	    	
	    	List<String> lsACHApp = Arrays.asList(sACHApp);
	    	PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHApp);
	    	// Clicked after the eleven named applications are selected and before Save, so the
	    	// saved state reflects both actions.
	    	CustSetup_ACHServices.chkACHAllApplications().click();
	    	
	    	PaymentsAndReportingUI.btnSave().click();
	    	Browser.waitForReady();
	    	Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			// A fatal verify. If "Customer information saved." is missing, the customer is treated
			// as not set up.
			Log.altVerifyFatal(true,
							   Browser.textExists("Customer information saved."), 
							   "Verifying the text : Customer information saved on the page.");
	        Browser.selectFrame("relative=top");
	        
	        Log.logScriptInfo("selected checkboxes for \"" + Arrays.toString(sACHApp) + "\"" + " in Simple ACH Applications section");	        
	        
		}
		catch(Exception e)
		{
			// Clears both suite flags, so the test method skips company and customer-user creation
			// and reports the stop through Log.errorHandler.
			EB_E2E_Suite_SimpleACH.bCreateCustomer = false;
			EB_E2E_Suite_SimpleACH.bCreateCustomerUser = false;
			Log.errorHandler("An exception occurred in setupCustomer(). " + 
        			  "Exception is " + e.getMessage());
		}
		finally
		{
			PaymentsAndReportingUI.logoutFromSystemSide();
		}
		
	}

	public void setupCompany()
	{
		
		try
		{
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			
			Map<String, String> rowData = 
                        Excel.getXlsRowDataAsMap(
                                sTESTDATA_FILENAME, 
                                sTESTDATA_SYSLOGIN_SHEETNAME, 
                                "1");
			rowData.put("Organization ID", EBSetup.sOrganization_Id);
			if(!(rowData.containsKey("Organization ID") && rowData.containsKey("User ID") && rowData.containsKey("Password")))
			{
			throw new Exception("Test Data doesn't have either \"Organization ID\" column or \"User ID\" or \"Password\" column or all columns");
			}

			SystemLogin.loginToSystemSide(rowData.get("Organization ID"), rowData.get("User ID"), rowData.get("Password"));
			
			 //Get the AddCustomer details from spreadsheet
	        hmCustomerDetails = 
	                Excel.getXlsRowDataAsMap(
	                        sTESTDATA_FILENAME, 
	                        sTESTDATA_ADDCUST_SHEETNAME, 
	                        "2");
	        // Uses AddCustomer row 2, so the company belongs to a second customer, separate from
	        // the one made in setupCustomer.
	        hmCustomerDetails.put("Customer ID", hmCustomerDetails.get("Customer ID")+DateTime.genDateBasedRandVal());
	        hmCustomerDetails.put("Customer Name", hmCustomerDetails.get("Customer ID"));    
        
	        
	        Log.startTestCase("Test Case ID-4.0.1 : Test Case description: - Setup Company with Simple ACH Service.");
	        
	        Admin_Ent_EditFI.open();
	        Admin_Ent_EditFI.exists();
	        
	        Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList<String>());
	        
	        //Go to Payments and Reporting tab and search the created customer in Customer List page
	        PaymentsAndReportingUI.open();
	        PaymentsAndReportingUI.exists();
	        
	        CustomerList.open();
	        CustomerList.exists();
	        CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
	        
	        // The services must be selected before selectACHApps, whose Save on the ACH Services
	        // page stores the customer's settings.
	        serviceSelection();
	        selectACHApps();
	        
	        Log.startTestCase("Test Case ID-4.0.2 : Test Case description: - Setup Company with Simple ACH Service.");
	        
	        // CompanySetup is opened only after the customer is found and saved, so the company is
	        // added under that customer.
	        CompanySetup.open();
	        CompanySetup.exists();
	        
	        hmCoDetails = 
		                Excel.getXlsRowDataAsMap(
		                        sTESTDATA_FILENAME, 
		                        sTESTDATA_ADDCOM_SHEETNAME, 
		                        "1");
		        
	        // The company name gets its own date-based suffix, separate from the customer ID's
	        // suffix.
	        hmCoDetails.put("Company Name",hmCoDetails.get("Company Name")+DateTime.genDateBasedRandVal());
		   	        
	        String sACHApps = "All Applications";
	        // A one-element list; addCompany receives only "All Applications" as the applications
	        // to grant.
	        List<String> lsACHApps = Arrays.asList(sACHApps);
	        CompanySetup.addCompany(hmCoDetails,lsACHApps);
	        Log.logScriptInfo("Verified successful addition of company " + hmCoDetails.put("Company Name", hmCustomerDetails.get("Customer ID")));
		}
		catch(Exception e)
		{
			// Unlike setupCustomer, a failure here changes neither suite flag. setupCustomerUser
			// still runs afterwards.
			Log.errorHandler("An exception occurred in setupCompany(). " + 
        			  "Exception is " + e.getMessage());
		}
		finally
		{
			PaymentsAndReportingUI.logoutFromSystemSide();
		}
		
	}

	public void setupCustomerUser()
	{
		
		try
		{
				Log.startTestCase("Test Case ID-5.0.1 : Test Case description: - Setup Customer User with Simple ACH.");
			
				Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			
				Map<String, String> rowData = 
                            Excel.getXlsRowDataAsMap(
                                    sTESTDATA_FILENAME, 
                                    sTESTDATA_SYSLOGIN_SHEETNAME, 
                                    "1");
				rowData.put("Organization ID", EBSetup.sOrganization_Id);
				if(!(rowData.containsKey("Organization ID") && rowData.containsKey("User ID") && rowData.containsKey("Password")))
				{
				throw new Exception("Test Data doesn't have either \"Organization ID\" column or \"User ID\" or \"Password\" column or all columns");
				}

				SystemLogin.loginToSystemSide(rowData.get("Organization ID"), rowData.get("User ID"), rowData.get("Password"));
			
				//Get the AddCustomer details from spreadsheet
		        hmCustomerDetails = 
		                Excel.getXlsRowDataAsMap(
		                        sTESTDATA_FILENAME, 
		                        sTESTDATA_ADDCUST_SHEETNAME, 
		                        "3");
		        // Uses AddCustomer row 3. This third customer owns the company from AddCompany row
		        // 2 and the user created below.
		        hmCustomerDetails.put("Customer ID", hmCustomerDetails.get("Customer ID")+DateTime.genDateBasedRandVal());
		        hmCustomerDetails.put("Customer Name", hmCustomerDetails.get("Customer ID"));    
		        
		        Admin_Ent_EditFI.open();
		        Admin_Ent_EditFI.exists();
		        
		        Log.startTestCase("Test Case ID-5.0.2 : Test Case description: - Setup Customer User with Simple ACH.");
		        
		        Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList<String>());
		        
		        //Go to Payments and Reporting tab and search the created customer in Customer List page
		        PaymentsAndReportingUI.open();
		        PaymentsAndReportingUI.exists();
		        
		        CustomerList.open();
		        CustomerList.exists();
		        CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
		        
		        serviceSelection();
		        selectACHApps();
		        
		        //After creating the customer, creating company
		        CompanySetup.open();
		        CompanySetup.exists();
		        
		        hmCoDetails = 
			                Excel.getXlsRowDataAsMap(
			                        sTESTDATA_FILENAME, 
			                        sTESTDATA_ADDCOM_SHEETNAME, 
			                        "2");
			        
		        hmCoDetails.put("Company Name",hmCoDetails.get("Company Name")+DateTime.genDateBasedRandVal());
			   	        
		        String sACHApps = "All Applications";
		        List<String> lsACHApps = Arrays.asList(sACHApps);
		        CompanySetup.addCompany(hmCoDetails,lsACHApps);
		        Log.logScriptInfo("Verified successful addition of company " + hmCoDetails.put("Company Name", hmCustomerDetails.get("Customer ID")));
		        
		        Link lnkAdministrationTab = AdministrationUI.lnkAdministrationTab();
                if( !lnkAdministrationTab.waitForExistence(Log.giAutomationLongTO))
                            {
                            throw new Exception("Could not find " + lnkAdministrationTab.sClassName + ": " 
                            		+ lnkAdministrationTab.sIdentifier + " with locator of " 
                            		+ "\"" + lnkAdministrationTab.sLocator + "\"");
                            }
                            AdministrationUI.open();
                            Admin_Ent_EditFI.open();
                
                            Admin_Ent_EditFI.exists();
                            Link lnkManageUsers = SetupUser.lnkManageUsers();
                            if(!lnkManageUsers.waitForExistence(Log.giAutomationLongTO))
                            {
                                throw new Exception("Could not find " + lnkManageUsers.sClassName + ": " 
                                		+ lnkManageUsers.sIdentifier + " with locator of " 
                                		+ "\"" + lnkManageUsers.sLocator + "\"");
                            }
                            lnkManageUsers.click();
                            Admin_Ent_SearchUser.exists();
                            
                            Button btnAdd = SetupUser.btnAdd();
                            // User creation starts only once the Add button on the user search
                            // page exists.
                            if(!btnAdd.waitForExistence(Log.giAutomationLongTO))
                            {
                            throw new Exception("Could not find " + btnAdd.sClassName + ": " + btnAdd.sIdentifier + " with locator of " + "\"" + btnAdd.sLocator + "\"");
                            }
                            
		        
		        // Uses row 3 of the AddCustomerUser sheet. The User ID gets a random suffix, and
		        // the Organization ID is set to this method's generated customer ID, linking the
		        // new user to that customer.
		        hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDCUSTUSR_SHEETNAME,"3");
				hmCustomerUserDetails.put("User ID", hmCustomerUserDetails.get("User ID")+DateTime.genDateBasedRandVal());
				hmCustomerUserDetails.put("Organization ID",hmCustomerDetails.get("Customer ID"));
				// Passed empty, so no permissions are given at creation. Administration rights
				// follow through setAdminPermissions with "All".
				List<String> lsPermissions = new ArrayList<String>();			
				SetupUser.createNewCustomerUser(hmCustomerUserDetails,lsPermissions);
				
				// Assigning all administration permissions
				Log.startTestCase("Test Case ID-5.0.3 : Test Case description: - Setup Customer User with Simple ACH.");
				
				String[] sClientPermissions = { "All" };
				List<String> lsClientPermissions = Arrays.asList(sClientPermissions);
				
				SetupUser.setAdminPermissions(lsClientPermissions);
				
				Log.startTestCase("Test Case ID-5.0.4 : Test Case description: - Setup Customer User with Simple ACH.");
				
				// On the "Payment Types" tab, passes "Select All" with an empty third argument.
				// The second call passes no list and only "Edit Summary & Detail" for the "Limits
				// & Permissions" tab.
				SetupUser.setSimpleACHPermissions("Payment Types", Arrays.asList("Select All"),"");
																
				SetupUser.setSimpleACHPermissions("Limits & Permissions", new ArrayList<String>(),"Edit Summary & Detail");
	        
	        Log.logScriptInfo("Created Customer User " + hmCustomerUserDetails.get("User ID") +
					", assigned all administration permissions and permissions for 'Limits & Permissions tab' under ACH permissions");		
		}
		catch(Exception e)
		{
			// Only the customer-user flag is cleared, since the customer itself was already
			// created in setupCustomer.
			EB_E2E_Suite_SimpleACH.bCreateCustomerUser = false;
			Log.errorHandler("An exception occurred in setupCustomerUser(). " + 
        			  "Exception is " + e.getMessage());
		}
		finally
		{
			PaymentsAndReportingUI.logoutFromSystemSide();
		}
		
	}	
	
/**
 * Expects the customer's setup pages to be open, as left by searchCustomerInCustomerList and
 * serviceSelection. Any exception goes back to the caller's catch block.
 */
void selectACHApps() throws Exception{
		
		BS_ACHServices.lnkACHServices().click();
        Browser.waitForReady();
        CustSetup_ACHServices.exists();
       
    	String[] sACHRepSettings = { "*Allow Automatic Generation of Repetitive ACH Transactions",
							    	 "*Allow Automatic Release of Repetitive ACH Transactions",
							    	 "Allow automatic release of Simple ACH payments"};
    	
    	List<String> lsACHRepSettings = Arrays.asList(sACHRepSettings);
    	// Selects the three repetitive and automatic-release options on the ACH Services page
    	// before the application checkboxes.
    	PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepSettings);
    	Log.logScriptInfo("selected checkboxes for \"Allow Automatic Generation of Repetitive ACH Transactions\" and "
    			+ "\"Allow Automatic Release of Repetitive ACH Transactions\" in ACH Repetitive Settings section.");    	
    	    	
    	String[] sACHApp = {"Corporate Collections",
		    	   			"Consumer Payments",
		    	   			"Consumer Debits and Payments",
		    	   			"Consumer Debits",
		    	   			"Corporate Payments",
		    	   			"Generic Payments and Collections",
		    	   			"Generic Tax Payments",
		    	   			"Payroll",
		    	   			"Vendor Payments and Collections",
		    	   			"Vendor Payments",
		    	   			"Vendor Collections" };
    	
    	
    	List<String> lsACHApp = Arrays.asList(sACHApp);
    	PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHApp);
    	// Clicked after the eleven named applications are selected, then the page is saved in one
    	// step.
    	CustSetup_ACHServices.chkACHAllApplications().click();
    	
    	PaymentsAndReportingUI.btnSave().click();
    	Browser.waitForReady();
    	// The save confirmation is inside the main frame. Returning to the top frame afterwards
    	// lets callers go on to CompanySetup.open from the outer page.
    	Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Log.altVerifyFatal(true,  
						   Browser.textExists("Customer information saved."), 
						   "Verifying the text : Customer information saved on the page.");
        Browser.selectFrame("relative=top");
        
        Log.logScriptInfo("selected checkboxes for \"" + Arrays.toString(sACHApp) + "\"" + " in Simple ACH Applications section");

	}

	void serviceSelection() throws Exception{

		// Only selects options; it clicks no Save. Its choices are stored by the Save in whichever
		// step runs next on the customer pages.
		String[] sSelectServices = {"*Simple ACH", "ACH Data Export", "ACH Data Import"};
    	
		List<String> lsSelectServices = Arrays.asList(sSelectServices);
    	PaymentsAndReportingUI.selectPaymentandReportOptions(lsSelectServices);
}

	@After
	public void tearDown() throws Exception {
		// Runs after the test finishes, including after errors that were reported through
		// Log.errorHandler.
		Log.terminate();
	}

}
