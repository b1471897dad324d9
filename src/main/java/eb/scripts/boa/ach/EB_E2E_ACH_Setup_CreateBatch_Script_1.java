package eb.scripts.boa.ach;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Link;

import eb.applibs.common.NavigationMenu;
import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.BS_Billing;
import eb.applibs.e2e.common.CompanySetup;
import eb.applibs.e2e.common.CustSetup_ACHServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.pr.ach.ACHBatch;
import eb.applibs.e2e.pr.ach.AddDatabase;
import eb.applibs.e2e.pr.ach.BatchList;
import eb.applibs.e2e.pr.ach.DatabaseDetails;
import eb.applibs.e2e.pr.ach.DatabaseList;
import eb.applibs.e2e.pr.ach.DatabaseSummary;
import eb.applibs.e2e.pr.ach.ModifyDatabase;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * End-to-end ACH script. It checks system-side settings, creates a customer with two companies and
 * a customer user, then works on the customer side: adds and modifies databases, adds entries, and
 * moves batches through Entered, Release, Unrelease, Submitted, reversal, delete and report. Each
 * step catches and logs its own errors, so later steps still run, but they depend on data that
 * earlier steps leave behind.
 */
public class EB_E2E_ACH_Setup_CreateBatch_Script_1 extends SeleneseTestBase
{
	//Constants
	
	//Initilaze of 		Scripts Data Files.
			final static String sTESTDATA_SYSTEM_FILE									= "EB_E2E_ACH_TestData";
			final static String sTESTDATA_CUSTOMER_FILE									= "EB_E2E_ACH_TestData";	
			final static String sTESTDATA_SYSLOGIN_SHEETNAME							= "SystemLoginDetails";		
			final static String sTESTDATA_CUSTLOGIN_SHEETNAME							= "CustomerLoginDetails";
			final static String sTESTDATA_ADDCOM_SHEETNAME								= "AddCompany";	
			final static String sTESTDATA_ADDCUST_SHEETNAME									= "AddCustomer";
			final static String sTESTDATA_ADDCUSTUSR_SHEETNAME									= "AddCustomerUser";
			final static String sTESTDATA_ADDDATABASE_SHEETNAME									= "AddDatabase";
			final static String sTESTDATA_MODIFYDB_SHEETNAME									= "ModifyDatabase";
			final static String sTESTDATA_ADDDBENTRIES_SHEETNAME									= "DatabaseEntries";
			
			final static String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME						= "New Customer Login";
	//Scripts/flows specific				
			
			static String sCustomerName				    = null;
			/**
			 * These are static so the ids generated during customer and user creation stay
			 * available to every later step that logs in or searches with them.
			 */
			static String sCustomerID					= null;
			static String sCompanyName1					= null;
			static String sCompanyName2					= null;
			static String sCustomerUserID				= null;
			
			
			
			
			//Variables
			Map <String, String> hmModifyDatabaseDetail = null;
			/**
			 * Set only by verifyDatabaseSummaryScreen and read again by createDatabaseEntries, so
			 * that method must run first or the later lookup fails with a null map.
			 */
			Map <String, String> hmDatabaseDetails1 = null;
			Map <String, String> hmDatabaseDetails = null;
			Map <String, String> hmSystemLogin			= null;
			Map <String, String> hmCustomerLogin		= null;
			Map <String, String> hmCustomerDetails		= null;
			Map <String, String> hmCustomerLoginMap		= null;
			Map <String, String> hmDatabaseDetails2 = null;
			Map <String, String> hmCustomerAuditCriteriaDetails = null;
			Map <String, String> hmNewCustomerLogin = null;
			Map <String, String> hmDatabaseEntries = null;
			Map <String, String> hmDatabaseEntries1 = null;
			Map <String, String> hmDatabaseEntries2 = null;
			Map <String, String> hmDatabaseEntries3 = null;
			Map <String, String> hmDatabaseEntries4 = null;

			/**
			 * Empty on purpose: the customer is created with no services, and the ACH options are
			 * selected afterwards from the PR tab.
			 */
			List<String> lsCustomerServices	    = Arrays.asList();
			/**
			 * These are option labels handed to selectPaymentandReportOptions; keep each text
			 * exactly as written, including the asterisk prefix.
			 */
			List<String> lsACHServicesSelection	= Arrays.asList("ACH Transfers","ACH Data Export","ACH Data Import","*ACH Validator","ACH Cash Concentration Reporting");
			List<String> lsACHRepetitiveServices= Arrays.asList("Allow Automatic Generation of Repetitive ACH Transactions","Allow Automatic Release of Repetitive ACH Transactions");
			List<String> lsACHApplication		= Arrays.asList("All Applications");										
			List<String> lsACHSelectAll			= Arrays.asList("Select ALL");
			List<String> lsACHApplications = Arrays.asList("Accounts Receivable Entry", "Cash Concentration Plus");
			
	
			
		    
    /**
     * Runs before the test: logging, environment properties, browser, login data and PRM mode must
     * all be ready before any step uses them.
     */
    @Before
	public void setUp() throws Exception {
		
	// To get the name of the the script, while runnning in any environment
				Log.gsScriptName = this.getClass().getName().toString();
				
	// Test Cases - write in detail about the operations performed in this     
				Log.gsScriptDescription = "This tests consistes of Setup of ACH settings for new customer and creating the new customer user for the ACH customer and assigning the ACH services to the customer user. Creating the database" +
						  " and adding entries, creating the batches for the new databases. Also updating the batch status form Entered to Release etc.,";
				
	// Author of the Script
				Log.gsScriptAuthor = "Jordan Reed";
				
	// Intilization of Log Results in Excel
				Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
				// Must come after the script name and test area are set, because those values are
				// used when logging starts.
				Log.initialize();
				
	// Load Environment (Browser,system url)
				EBSetup.loadEBProperties();
				
	// Log Script Banner
				Log.logBanner(" This script will execute the following testcaes:"+
	// ACH 1.0.1 - 3.0.2 - ACH settings, customer and customer user creation.
	// ACH 4.0.1,4.0.2	- Login to customer side with customer user and navigate to ACH tab.				
	// ACH 5.0.1,5.0.2	- verify Database List screen.			
	// ACH 6.0.x - Add database, ACH 7.0.x - Modify database, ACH 8.0.x - Database Summary screen, ACH 9.0.x - Database entries, ACH 10.0.x - Create Batch.
	// ACH 11.0.1 - Release batch.
	// ACH 12.0.1 - Batch report.
	// ACH 13.0.1 - Delete Batch.
	// ACH 14.0.1 - UnRelease Batch.
	// ACH 15.0.1,15.0.2,15.0.3 - Reverse Batch.
	// ACH 16.0.1 - Run Nachascoop.
				"1.0.1,1.0.2,1.0.3,2.0.1,2.0.2,2.0.3,2.0.4,3.0.1,3.0.2,4.0.1,4.0.2,5.0.1,5.0.2,6.0.1,6.0.2,6.0.3,6.0.4,6.0.5,7.0.1,7.0.2,7.0.3,7.0.4,7.0.5,8.0.1,8.0.2,8.0.3,8.0.4,8.0.5,9.0.1,9.0.2,9.0.3,"+
						 "9.0.4,9.0.5,10.0.1,10.0.2,10.0.3,10.0.4,10.0.5,11.0.1,12.0.1,12.0.2,13.0.1,14.0.1,15.0.1,15.0.2,15.0.3,16.0.1");
	    
	// Load browser
				Browser.start();
				
	// Load Login Details Map from Excel
	            hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_SYSTEM_FILE, sTESTDATA_SYSLOGIN_SHEETNAME,"1");
	            // The Organization ID from the loaded environment replaces whatever the sheet
	            // holds, so one data sheet works across environments.
	            hmSystemLogin.put("Organization ID",EBSetup.sOrganization_Id);
				// Row 2 of the customer login sheet. Later steps overwrite its User ID, Password
				// and Organization ID with the values of the newly created customer user.
				hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_CUSTLOGIN_SHEETNAME,"2");
		
		// Set Mode to PRM
				EBSetup.setPRMMode(hmSystemLogin,false);
		
		// for fetching the holidays exclude time
				EBSetup.clearHolidayTable(hmSystemLogin);
				EBSetup.getCutoffTimeandHolidayList(hmSystemLogin);

	}
	
    /**
     * Runs every step in a fixed order, because each step works on what the previous ones left
     * behind.
     */
    @Test
    public void testMainMethodACH()
    {
    	//To verify ACH Settings and customer setup
    	
    	verifyACHSettings();
   
    	// The suite flags are only ever set to false here, in the catch blocks. Once customer or
    	// user creation fails, none of the customer-side steps run.
    	ACHCreateNewCustomer();
    	 //If Customer creation failed exit the testcase
		if(EB_E2E_ACH_Test_Suite.bCreateCustomer)
		{
    	
    	createCustomerUser();
    	//If  Create Customer User is passed, only then proceed.
			if(EB_E2E_ACH_Test_Suite.bCreateCustomerUser)
			{
		    	// Order matters. The batch is created in Entered, released, unreleased, then
		    	// released again inside runNachascoop, where it must end up Submitted. Only then
		    	// can it be reversed. deleteBatch logs off, which is why batchReport logs in again
		    	// and looks for the Submitted record.
		    	navigateToACHPayments();
		    	addDatabase();
		    	modifyDatabase();
		    	verifyDatabaseSummaryScreen();
		    	createDatabaseEntries();
		    	createBatch();
		    	updateBatchToRelease();
		    	updateBatchToUnRelease();
		    	runNachascoop();
		    	updateBatchToReverse();
		    	deleteBatch();
		    	batchReport();
		    	
		    	
		    	
			}
			else
			{
				 	//Error log the result
				 	Log.errorHandler("Error occurred during creation of customer user, hence stoping the suite execution");
			}
		}
		else
		{
			//Error log the result
			Log.errorHandler("Error occurred during creation of customer , hence stoping the suite execution");
		}
	   
    	
    	
    }
    
    //ACH 1.0.1 Verify the System Settings , ACH 1.0.2 Verify ACH Services Settings, ACH 1.0.3 Verify Billing Settings.
    public void verifyACHSettings(){
		// Any failure, including a non-numeric window value, lands in the catch. The finally still
		// logs out whenever the Exit link is present.
		try {
			//ACH 1.0.1 Verify the System Settings
			Log.startTestCase("ACH 1.0.1 - Test Case description: - Verification of ACH Settings on System Side.");
			
			// Every system-side step starts from the login URL, because each previous step logs
			// out in its finally block.
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
  		    SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),hmSystemLogin.get("Password"));
				  			    
  		    
		    //Navigate to System Setting Page.
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			
			SystemSettings.open();
			SystemSettings.exists();
			Log.logScriptInfo("Verifying the \"Block current day from being an allowable effective date \" checkbox is de-selected in System Settings ");		
			// The checkbox is cleared only when it is set. Clicking it unconditionally would
			// toggle it on when it was already off.
			if(SystemSettings.chkBlockTheCurrentDay().ischecked()){
				// The confirmation answer has to be registered before the click that raises the
				// dialog.
				Browser.chooseOkOnNextConfirmation();
				SystemSettings.chkBlockTheCurrentDay().click();
				//Clicking on the Save button on the System Settings Screen
				PaymentsAndReportingUI.btnSave().click();
				Browser.waitForReady();
				// If a confirmation is still pending after save, it is consumed here so the
				// following commands are not held up by it.
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
					Browser.getConfirmation();

			}
			
			//Validation to ensure that \"Block current day from being an allowable effective date \" checkbox is de-selected
			Log.altVerify(false, SystemSettings.chkBlockTheCurrentDay().ischecked(), "Block current day from being an allowable effective date \" checkbox is de-selected");
			
			//ACH 1.0.2 Verifying the ACH settings on System Side
			Log.startTestCase("ACH 1.0.2 - Test Case description: - Verifying the ACH settings on System Side.");
			
			BS_ACHServices.open();
			BS_ACHServices.exists();
			
			//Verifying the ACH repetitive settings
			BS_ACHServices.verifyACHSettings(PaymentsAndReportingUI.lsACHRepetitiveSettings, " ACH Repetitive Settings ");
			
			//Verifying the ACH security settings
		    BS_ACHServices.verifyACHSettings(PaymentsAndReportingUI.lsACHSecuritySettings , " ACH Security Settings ");
		    
			Log.logScriptInfo("Verifying the \"Automatic Generation window\" is set to a positive value in Bank Settings");
			
			// The field value must parse as an integer. An empty or non-numeric value throws, and
			// the step ends in the catch.
			int iAutoGenerateWind = Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue());
			// The window is rewritten only when it is zero or negative. For example, 0 becomes 5,
			// while an existing 3 is left unchanged.
			if(iAutoGenerateWind < 1 ){
				BS_ACHServices.tfAutoGenerateWindow().setText("5");
				//Clicking on the Save button on the System Settings Screen
				PaymentsAndReportingUI.btnSave().click();
				Browser.waitForReady();
			}
			
			//Validation to ensure that \"Automatic Generation window\" is set to a positive value in Bank Settings.
			int iAutoGenerateWNew = Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue());
			// The value is read back after the possible save, so this check covers both the
			// unchanged and the corrected case.
			Log.altVerify(true, iAutoGenerateWNew > 0, " Automatic Generation window is set to a positive value ");
			
			//Verify the required ACH applications are selected
			BS_ACHServices.verifyACHApplicationSelected(lsACHApplications);
			
			//ACH 1.0.3 - Verification of System Side settings
			Log.startTestCase("ACH 1.0.3 - Test Case description: - Verifying the ACH settings on System Side.");
			BS_Billing.open();
			BS_Billing.exists();
			BS_Billing.verifyReqBillCodesSelected();

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in VerifyACHSettings() Exception is "+e.getMessage());
		} finally{
			//Loging out from the System Side
			if(PaymentsAndReportingUI.lnkExit().exists()){
				// Logout only happens when the Exit link exists; the login may have failed before
				// reaching the system pages.
				PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}
    	
    }
    
    //ACH 2.0.1 - 2.0.4 - Create Customer, configure the ACH settings and create the companies.
    public void ACHCreateNewCustomer(){
    	
       
    	// On any failure both suite flags are cleared, so testMainMethodACH skips the customer
    	// user and everything after it.
    	try{
    		
    		//ACH 2.0.1 - Create Customer 
    		Log.startTestCase("ACH 2.0.1 - Test Case description: - Creating a new Customer and configuring the ACH settings. "); 
    		
    		hmCustomerDetails	= Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_ADDCUST_SHEETNAME,"1");
		    
    		//Generating a random input and setting customer name to this
    		hmCustomerDetails.put("Customer Name",hmCustomerDetails.get("Customer Name")+"_"+DateTime.genDateBasedRandVal());
			sCustomerName = hmCustomerDetails.get("Customer Name");
			
			//Generating a random input and setting customer id to this
			hmCustomerDetails.put("Customer ID",hmCustomerDetails.get("Customer ID")+"_"+DateTime.genDateBasedRandVal());
			// sCustomerID becomes the Organization ID for the customer user, for customer-side
			// logins and for the batch utility run.
			sCustomerID = hmCustomerDetails.get("Customer ID");
			
			// Company rows 1 and 2 feed the two companies added in 2.0.4. Each name gets its own
			// generated suffix.
			Map <String, String> hmCompanyDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_ADDCOM_SHEETNAME,"1");
    		//Generating a random input and setting company name to this
			hmCompanyDetails1.put("Company Name",hmCompanyDetails1.get("Company Name")+"_"+DateTime.genDateBasedRandVal());
			sCompanyName1 = hmCompanyDetails1.get("Company Name");
			Map <String, String> hmCompanyDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_ADDCOM_SHEETNAME,"2");
    		//Generating a random input and setting company name to this
			hmCompanyDetails2.put("Company Name",hmCompanyDetails2.get("Company Name")+"_"+DateTime.genDateBasedRandVal());
			sCompanyName2 = hmCompanyDetails2.get("Company Name");

		    Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		    SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),hmSystemLogin.get("Password"));
			    
			//Navigate to Edit FI Page
		    Admin_Ent_EditFI.open();
		    Admin_Ent_EditFI.exists();
		    
		    // Created with the empty service list; the ACH options are set afterwards on the PR
		    // tab.
		    Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails , lsCustomerServices);
		    
		    // Navigate to PR Tab 
		  	PaymentsAndReportingUI.openPRTab();
		  	PaymentsAndReportingUI.exists();
		  	
		  	// Navigate to Customer List
		  	CustomerList.open();
		  	CustomerList.exists();
		  	
		  	// Searching for customer in Customer List
		  	CustomerList.searchCustomerInCustomerList("Customer Name",hmCustomerDetails.get("Customer Name"));
		  	
		  	//ACH 2.0.2 - Verifying the ACH settings on System Side
		  	Log.startTestCase("ACH 2.0.2 - Test Case description: - Creating a new Customer and configuring the ACH settings. ");
		  	
		  	//Configuring the ACH services for the Customer 
		  	PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHServicesSelection);
		  	
		  	//ACH 2.0.3 - "Configuring all the other ACH services (other than ACH Validator service) in the Customer Setup section"
		  	Log.startTestCase("ACH 2.0.3 - Test Case description: - Creating a new Customer and configuring the ACH settings. ");
					  	
		  	//Navigate to ACH Services
		  	Link lnkACHServices 	 = BS_ACHServices.lnkACHServices();
		  	
		  	// A missing link throws instead of continuing, so the catch marks customer creation as
		  	// failed.
		  	if(!lnkACHServices.waitForExistence(Log.giAutomationMedTO))
				throw new Exception("Could not find "+lnkACHServices.sClassName +": "+ lnkACHServices.sIdentifier +" with locator of "+ "\""+ lnkACHServices.sLocator+"\"");
		  	else
		  		lnkACHServices.click();
			Browser.waitForReady();
			CustSetup_ACHServices.exists();
			
			//Configuring the ACH Repetitive transactions settings for the Customer 
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepetitiveServices);
			
			//Configuring the All Applications for the Customer 
			CustSetup_ACHServices.chkACHAllApplications().click();
			
			//Clicking the Save button on the Customer Setup page
			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();
			
			// The save message appears in the main frame, so that frame is selected for the text
			// check.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				// A failed check throws, so a customer whose ACH setup was not saved counts as a
				// failed creation.
				if(!Log.altVerify(true, Browser.textExists("Customer information saved."), " text \"Customer information saved\" text is present on the page.")){
					throw new Exception("Could not find text: \"Customer information saved.\" on Customer Setup (ACH Services) page.Unable to save customer setup.");
				}

			} finally {
				// The finally returns to the top frame even when the check throws, so later
				// locators resolve from the top document.
				Browser.selectFrame("relative=top");

			}
			
		    Log.startTestCase("ACH 2.0.4 - Test Case description: - Creating two new companies and assigning all Applications. ");
		    
		    CompanySetup.open();
		    CompanySetup.exists();
		    
		    // Both companies get "All Applications".
		    CompanySetup.addCompany(hmCompanyDetails1 , lsACHApplication);
		    CompanySetup.addCompany(hmCompanyDetails2 , lsACHApplication);
		    
		   
  		    
    	}catch(Exception e){
    		// If Create customer fails, bCreateCustomer variable is set as false.
    		EB_E2E_ACH_Test_Suite.bCreateCustomer = false;
    		// The user flag is cleared too, because a customer user cannot be created without the
    		// customer.
    		EB_E2E_ACH_Test_Suite.bCreateCustomerUser = false;
    		Log.errorHandler("An exception occurred in ACHCreateNewCustomer() Exception is "+e.getMessage());
    	} finally{
			//Loging out from the System Side
			if(PaymentsAndReportingUI.lnkExit().exists()){
				PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}
    }
    
    //ACH 3.0.1 - Create Customer User. ACH 3.0.2 - verify all the services for the customer user
    public void createCustomerUser(){
    
    	// On failure only bCreateCustomerUser is cleared; the finally logs out through the
    	// Administration UI Exit link.
    	try{
    		Log.startTestCase("ACH 3.0.1 - Test Case description: -  Creating a new Customer User");
    		
    		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
    		
	    	//Load Create Customer User Details from Excel
	        Map <String, String> hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_ADDCUSTUSR_SHEETNAME,"1");
	        
			//Generating a random input for and setting user ID to this
			hmCustomerUserDetails.put("User ID",hmCustomerUserDetails.get("User ID")+"_"+DateTime.genDateBasedRandVal());
			// Stored so navigateToACHPayments and the later customer-side logins can use the
			// generated user id.
			sCustomerUserID = hmCustomerUserDetails.get("User ID");
			
			//Setting the Customer ID
			hmCustomerUserDetails.put("Organization ID",sCustomerID);
	        
			//Login with System User id for creating Customer User
	        SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),hmSystemLogin.get("Password"));
	        
	        //Navigate to Edit FI Page and select Customer User Admin under Entitlement Policies section in APR tab
	        Admin_Ent_EditFI.open();
	        
	        Link lnkManageUsers = SetupUser.lnkManageUsers();
	        // Used only as a presence check with the long timeout. A missing link throws and marks
	        // user creation as failed.
	        if(!lnkManageUsers.waitForExistence(Log.giAutomationLongTO))
	    		throw new Exception("Could not find "+lnkManageUsers.sClassName +": "+ lnkManageUsers.sIdentifier +" with locator of "+ "\""+ lnkManageUsers.sLocator+"\"");

	        Admin_Ent_SearchUser.open();
	        Admin_Ent_SearchUser.exists();
	        
	        Button btnAdd =SetupUser.btnAdd();
	        // The Add button must be present before createNewCustomerUser runs; otherwise this
	        // throws.
	        if(!btnAdd.waitForExistence(Log.giAutomationLongTO))
	    		throw new Exception("Could not find "+btnAdd.sClassName +": "+ btnAdd.sIdentifier +" with locator of "+ "\""+ btnAdd.sLocator+"\"");
	        
	        //Creating a new Customer User and configuring the security settings
	        SetupUser.createNewCustomerUser(hmCustomerUserDetails,new ArrayList<String>());
	        
	        //Configuring the required permissions under the Administration Permissions tab for the Customer user
	        SetupUser.setAdminPermissions(Arrays.asList("All"));
	        
	        //Giving full ACH permissions to the customer user 
	        Log.startTestCase("ACH 3.0.2 - Test Case description: -  Select ACH Permissions accordian and set full ACH permissions");
	        // Grants every ACH payment type, which later steps need to create, release and reverse
	        // batches.
	        SetupUser.setACHPermissions("Payment Types",Arrays.asList("Select All"), "");	
	        
	        //Giving the Limits & Permissions ACH permissions to the customer user 
	        Log.startTestCase("Test Case description: -  Setup:Customer user has privileges to ACH Export functionality(ACH 19.0.1 )");
	        // An empty selection list with "Edit Summary & Detail" sets only that level on the
	        // Limits & Permissions tab.
	        SetupUser.setACHPermissions("Limits & Permissions",new ArrayList<String>(), "Edit Summary & Detail");	        
	        
	        
					        
	        //Information log
	     
	        Log.logScriptInfo("Created new Customer User "+hmCustomerUserDetails.get("User ID")+", assigned all administration permissions and permissions for '" +"Limits & Permissions tab"+"' under ACH permissions");	       
	        
    	}catch(Exception e)
    	{       		
    		//If Create Customer User fails, bCreateCustomerUser variable is used to stop the Suite execution.
    		EB_E2E_ACH_Test_Suite.bCreateCustomerUser = false;
    		Log.errorHandler("An exception occurred in CreateCustomerUser() Exception is "+e.getMessage());
 		} finally {
 	        	//Loging out from the System Side
 			if(AdministrationUI.lnkExit().exists()){
 				AdministrationUI.logoutFromSystemSide();
 			}
 		}
	}
    
    // ACH 4.0.1 - Customer user has to logins to customer side. ACH 4.0.2 - Checking the ACH tab is visible for new customer.
    public void navigateToACHPayments(){
    	
    	 // Failures are only logged here. The finally tries to leave the browser on Database List
    	 // for the next step.
    	 try{
    		Log.startTestCase("ACH 4.0.1 - Test Case description: - Customer user logs in and navigates to ACH Payments. ");  
  	    
  	        //Load Login Details Map from Excel
  	        hmNewCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME,"1");
  	
  	        //Login with Customer User id kept the newly created customer user id's
  	        hmNewCustomerLogin.put("Organization ID",sCustomerID);
  	        hmNewCustomerLogin.put("User ID",sCustomerUserID);
  	        
  	        Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
  	        
  	        //Login to new Customer App
  	        CustomerLogin.loginToNewCustSide(hmNewCustomerLogin);
  	        Browser.waitForReady();
  	        
  	        //Verifying the ACH service menu item exists
  	        Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),"ACH service menuu item exists");
  	        
  	        Log.startTestCase("ACH 4.0.2 - Test Case description: - Customer user logs in and navigates to ACH Payments. ");
  	        
			DatabaseList.open();	
			DatabaseList.exists();
			
			CustomerUI.verifyTopMenuItemsExists(Arrays.asList("ACH Database List","ACH Batch List","ACH Validator"));
			
  	        Log.startTestCase("ACH 5.0.1 - Test Case description: - ACH Database List screen Details ");
  	        
  	        //Navigate to Database List
  			DatabaseList.open();	
  			DatabaseList.exists();
  			
  			//Manually verify the screen capture
  	        Log.startTestCase("ACH 5.0.2 - Test Case description: - View the Database List screen ");
  	        Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
			
    	}catch(Exception e)
    	{
    		Log.errorHandler("An exception occurred in NavigateToACHPayments() Exception is "+e.getMessage());
    	} finally{
   		 // Each customer-side step ends by returning to Database List when it can, and each step
   		 // also checks this at its start.
   		 if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
   			 try {
					DatabaseList.open();	
				} catch (Exception e) {
					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
				}
    	}
    	
    }
    
    // ACH 6.0.1 - Checking the Add button in Database List page. ACH 6.0.2 - After navigation to add database page.
 	// ACH 6.0.3 - Navigation to database list page from add database page through the breadcrumb link. ACH 6.0.4 - Adding Database with valid inputs. 
    public void addDatabase(){
    	
   	 // The local map below is what this method uses. The field of the same name is loaded
   	 // separately in createDatabaseEntries.
   	 try{
    		//Load First Row of Add Database Details Map from Excel
    		Map <String, String> hmDatabaseDetails = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_ADDDATABASE_SHEETNAME,"1");
    		Log.startTestCase("ACH 6.0.1 - Test Case description: - verify Add Database exists in Data base List Screen");
	      	  
    		Browser.waitForReady();
	        //Verifying the ACH service menu item exists
  	        Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),"ACH service menuu item exists");
	        // Opens Database List only when the page is not already showing, for example when the
	        // previous step's finally could not reach it.
	        if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
	      		DatabaseList.open();
		  		DatabaseList.exists();
	      		}
	  		
	      	CustomerUI.btnAdd().click();
	      	
	      	Log.startTestCase("ACH 6.0.2 - Test Case description: - View the Add Database screen");
	      	  
	      	Browser.waitForReady();
	      	CustomerUI.verifyPageHeader("Add Database");
	      	
	  		
	      //manually check the Screen capture
	        Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
		  		    	        
	        Log.startTestCase("ACH 6.0.3 - Test Case description: -From the Add Database screen click the breadcrumb for \"Database List\"");
	      		  		
	        //Navigate to ACH Database List window
	      	CustomerUI.lnkBreadCrumb("Database List").click();
	      	Browser.waitForReady();

	      	Log.logScriptInfo("Select Database List  from the Bread crumb");  
	  		DatabaseList.exists(); 
	   
	  		
	  		
	  		 Log.startTestCase("ACH 6.0.4 - Test Case description: - Adding Database.");
	 			
	  		//Adding database 	
	  		CustomerUI.btnAdd().click();
		  	Browser.waitForReady();
		  	CustomerUI.verifyPageHeader("Add Database");
		  	 
		  	
		  	// Creates the database from row 1 of AddDatabase. createDatabaseEntries later reuses
		  	// this row with a different name for a second database.
		  	AddDatabase.createDatabase(hmDatabaseDetails);
    		
    	}catch(Exception e)
    	{
    		Log.errorHandler("An exception occurred in AddDatabase() Exception is "+e.getMessage());
    	} finally{
   		 if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
   			 try {
					DatabaseList.open();	
				} catch (Exception e) {
					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
				}
    	}
    	
    }
   	
    //ACH 7.0.1 - 	Selecting the Modify Database button into the Database List page. ACH 7.0.2 - After clicking ACH Database List navigation.
 	//ACH 7.0.3 - After navigation to Modify Database page. ACH 7.0.4 - Navigation to database list page from modify database page through the breadcrumb link.
 	//ACH 7.0.5 - Modifying the database details with valid inputs.
	  public void modifyDatabase(){
  	  	
	   	 // The row's ExistingDataBaseName selects the database to modify; its DataBaseNameToUpdate
	   	 // is used by later steps to find it.
	   	 try{
	    		//Load First Row of Modify Database Details Map from Excel
	    		hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,"1");
	    		Log.startTestCase("ACH 7.0.1 - Test Case description: - Modify existing database details.");    
	    		
	    		Browser.waitForReady();
		        //Verifying the ACH service menu item exists
	  	        Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),"ACH service menuu item exists");
		        if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
      				DatabaseList.open();
	      			DatabaseList.exists();
	      		}
		        
		       Platform.sleep(Log.giAutomationShortTO);
		       
			  	//Selecting the check box of the existing database
		  	    ModifyDatabase.chkAgainstDatabaseName(hmModifyDatabaseDetail.get("ExistingDataBaseName")).click();
			  	//Navigate to Modify Database Window
		  		DatabaseList.btnModifyDatabase().click();
			  	Browser.waitForReady();
			  	
			  	ModifyDatabase.exists();
			  	
			  	Log.startTestCase("ACH 7.0.2 - Test Case description: - Click on ACH Database List.");
			  		
				//Navigate to ACH Database List window
				CustomerUI.lnkTopMenuItems("ACH Database List").click();
				Log.logScriptInfo("Select ACH Database List from the Top Menu"); 
			  	Browser.waitForReady();
			  	
			  	DatabaseList.exists();
			  	Log.startTestCase("ACH 7.0.3 - Test Case description: - View the Modify Database screen.");
			  	
			  	// The same database is selected a second time, because the top-menu navigation for
			  	// 7.0.2 leaves the Modify page.
			  	Platform.sleep(Log.giAutomationShortTO);
		        //Navigate to Modify Database Window
  	    	    ModifyDatabase.chkAgainstDatabaseName(hmModifyDatabaseDetail.get("ExistingDataBaseName")).click(); 
  		  		DatabaseList.btnModifyDatabase().click();
  			  	Browser.waitForReady();
  			  		
  			  	ModifyDatabase.exists();
  			  	
  		      //manually check the Screen capture
  		        Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
  			  		    	        
  		        Log.startTestCase("ACH 7.0.4 - Test Case description: - click the breadcrumb for \"Database List\"");
  		      		  		
  		        CustomerUI.lnkBreadCrumb("Database List").click();
  		      	Browser.waitForReady();
  		     
  		      	Log.logScriptInfo("Select Database List  from the Bread crumb");  
  			    DatabaseList.exists(); 
  		  		
  		  		// Runs from Database List, which the breadcrumb step above just returned to.
  		  		Log.startTestCase("ACH 7.0.5 - Test Case description: - Modify Database .");
  		 		
  		        //Updating the Modified Details
  			  	ModifyDatabase.chooseDatabaseForModify(hmModifyDatabaseDetail);
  		    		
    	}catch(Exception e)
    	{
    		Log.errorHandler("An exception occurred in ModifyDatabase() Exception is "+e.getMessage());
    	} finally{
   		 if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
   			 try {
					DatabaseList.open();	
				} catch (Exception e) {
					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
				}
    	}
  	    	
    }
    
    //ACH 8.0.1 - Checking the database available in the Database List page. ACH 8.0.2 - View the Database Summary screen. ACH 8.0.3 - Checking the navigation to database list page.
 	//ACH 8.0.4 - Navigation to add DB entry page through the Add button. ACH 8.0.5 - View the Database Details screen.
    public void verifyDatabaseSummaryScreen(){
    	
    	 try{
    		//Load First Row of Modify Database Details Map from Excel
    		hmDatabaseDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,"1");
    		Log.startTestCase("ACH 8.0.1 - Test Case description: - verify Database Summary screen");    
    		
    		Browser.waitForReady();
	        //Verifying the ACH service menu item exists
  	        Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),"ACH service menuu item exists");
	        if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
  				DatabaseList.open();
      			DatabaseList.exists();
      		}
	        
	        Platform.sleep(Log.giAutomationShortTO);
	        
			if("".equalsIgnoreCase(hmDatabaseDetails1.get("DataBaseNameToUpdate")) || hmDatabaseDetails1.get("DataBaseNameToUpdate") == null){
				throw new Exception("Please add DataBaseNameToUpdate details in the ModifyDatabase test data sheet.");
			}
			// DataBaseNameToUpdate must match a database name shown in the list.
			DatabaseList.lnkDatabaseName(hmDatabaseDetails1.get("DataBaseNameToUpdate")).click();
			Log.logScriptInfo("Selected "+hmDatabaseDetails1.get("DataBaseNameToUpdate")+"  database from the list.");
			Browser.waitForReady();
        
			DatabaseSummary.exists();
			Log.startTestCase("ACH 8.0.2 - Test Case description: - View the Database Summary screen ");
						
		  	//manually check the Screen capture
		    Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
			  		    	        
		    Log.startTestCase("ACH 8.0.3 - Test Case description: - Navigate to Database List screen");
		  	CustomerUI.lnkBreadCrumb("Database List").click();
		    Log.logScriptInfo("Select Database List  from the Bread crumb");  	
		    Browser.waitForReady();
		  	DatabaseList.exists(); 
		  				  		
		  	Log.startTestCase("ACH 8.0.4 - Test Case description: - verify Add database Screen");  		    		  
		    Platform.sleep(Log.giAutomationShortTO);
		    
			DatabaseList.lnkDatabaseName(hmDatabaseDetails1.get("DataBaseNameToUpdate")).click();
			Log.logScriptInfo("Selected "+hmDatabaseDetails1.get("DataBaseNameToUpdate")+"  database from the list.");
			Browser.waitForReady();
        
			DatabaseSummary.exists();

		   // Click the add button to add a database entry from the Database Summary screen
		    
		  	CustomerUI.btnAdd().click();
		  	Browser.waitForReady();
		  	DatabaseDetails.exists();
		  	Log.startTestCase("ACH 8.0.5 - Test Case description: - verify Database Details Screen");
			//manually check the Screen capture
	        Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
		  	
    	}catch(Exception e)
    	{
    		Log.errorHandler("An exception occurred in VerifyDatabaseSummaryScreen() Exception is "+e.getMessage());
    	}finally
    	{
	      	  //navigating back to the ACH Database List Page
    		if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
	    	  	try {
	    	  		DatabaseList.open();
	    	  	} catch (Exception e) {	    	  	
	    	  		Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
	    	  	}
    	}
    	
       
    }
    
		
	// ACH  9.0.1 - Verifying the add entry button being enabled on the Database Detail screen.
	// ACH 9.0.2 - Verifying database Summary screen by navigating through the breadcrumb | 9.0.3 - Navigate to Database List | 9.0.4 | ACH 9.0.5 
	     public void createDatabaseEntries(){
	    	
	    	 // Adds one entry to the named database, then creates a second database and gives it
	    	 // one entry.
	    	 try{
	     		Log.startTestCase("ACH 9.0.1 - Test Case description: - Database Detail screen "); 
	     		hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,"1");
	     		// hmDatabaseEntries key is refereed from the DatabaseEntires data sheet
	     		hmDatabaseEntries = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_ADDDBENTRIES_SHEETNAME,"1");
	     		// Row 2 holds the entry for the second database.
	     		hmDatabaseEntries2 = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_ADDDBENTRIES_SHEETNAME,"2");
	     		// The AddDatabase row is loaded again here because the local map used in
	     		// addDatabase is not kept.
	     		hmDatabaseDetails = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_ADDDATABASE_SHEETNAME,"1");
	     		
	     		
	     		
	     		Browser.waitForReady();
		        //Verifying the ACH service menu item exists
	  	        Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),"ACH service menuu item exists");
		        if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
      				DatabaseList.open();
	      			DatabaseList.exists();
	      		}
		        Platform.sleep(Log.giAutomationShortTO);
  		    				
				// hmDatabaseDetails1 comes from verifyDatabaseSummaryScreen. If that step did not
				// load it, this line throws and the step ends in the catch.
				DatabaseList.lnkDatabaseName(hmDatabaseDetails1.get("DataBaseNameToUpdate")).click();
				Log.logScriptInfo("Selected "+hmDatabaseDetails1.get("DataBaseNameToUpdate")+"  database from the list.");
				Browser.waitForReady();
		     	
		     	CustomerUI.btnAdd().click();
		     	
		     	Browser.waitForReady();
		     	DatabaseDetails.exists();
		     	
		     	Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
			    
		     	Log.startTestCase("ACH 9.0.2 - Test Case description: - Navigate to Database Summary screen");
		     	
			  	// Navigate to Database Summary screen and verify
			  	CustomerUI.lnkBreadCrumb("Database Summary").click();
				Browser.waitForReady();

			  	Log.logScriptInfo("Select Database Summary  from the Bread crumb");  
			  	DatabaseSummary.exists();
		     	
		     	Log.startTestCase("ACH 9.0.3 Test Case description: - Navigate to Database List ");
		  			  		
  	    	    // Navigate to Database List and Verify
  	    	    CustomerUI.lnkBreadCrumb("Database List").click();
  	    	    Browser.waitForReady();

  	    	    DatabaseList.exists(); 
			    		
			    Platform.sleep(Log.giAutomationShortTO);
           	    // Reopens the same database so the entry in 9.0.4 is added from its Database
           	    // Summary page.
           	    DatabaseList.lnkDatabaseName(hmDatabaseDetails1.get("DataBaseNameToUpdate")).click();
   			    Log.logScriptInfo("Selected "+hmDatabaseDetails1.get("DataBaseNameToUpdate")+"  database from the list.");
   			    Browser.waitForReady();
   		   	    
   		   	    
   		     	CustomerUI.btnAdd().click();
   		     	
   		     	Browser.waitForReady();
   		     	DatabaseDetails.exists();
   		     	
	   		     	Log.startTestCase("ACH 9.0.4 Test Case description: - Add an entry in Database Detail Screen by clicking Add button on Database summary screen. ");
  		    		 
			      	// Entering every field values
  			      	
  		         	DatabaseDetails.createDatabaseEntry( hmDatabaseEntries); 
  		         	
  	    	Log.startTestCase("ACH 9.0.5 Test Case description: - Add more databases and more entries ");		    	
  	    	
  	    	// Adding the second database and its entry
    		CustomerUI.lnkBreadCrumb("Database List").click();
    		Browser.waitForReady();
    		    
    		Log.logScriptInfo("Select Database List  from the Bread crumb");  
   		  	DatabaseList.exists(); 
   		  		
   		  	CustomerUI.btnAdd().click();
    		Browser.waitForReady();
    		CustomerUI.verifyPageHeader("Add Database");
    		    
    		// Overrides the name so the second database differs from the one created in
    		// addDatabase. Because the customer is new on every run, the fixed name does not
    		// collide across runs.
    		hmDatabaseDetails.put("DatabaseName", "TestDB2");
    		AddDatabase.createDatabase(hmDatabaseDetails);   
    		// After creation the application lands on Database Summary, where the Add button opens
    		// the entry form for this database.
    		DatabaseSummary.exists();
    		    
    		CustomerUI.btnAdd().click();
		     	
		    Browser.waitForReady();
		    DatabaseDetails.exists();
	         	
	        DatabaseDetails.createDatabaseEntry( hmDatabaseEntries2);
  	    		
    	}catch(Exception e)
    	{
    		Log.errorHandler("An exception occurred in CreateDatabaseEntries() Exception is "+e.getMessage());
    	} finally{
   		 if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
   			 try {
					DatabaseList.open();	
				} catch (Exception e) {
					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
				}
    	}
    	
    }
	
  //ACH 10.0.1 - Before selecting the entry from Database List page. ACH 10.0.2 - Navigating back to the Database List screen through the breadcrumb.
	//ACH 10.0.3 - Selecting the entry from Database List page | ACH 10.0.4 - Verify that Batch List screen is displayed after clicking the "OK" button
	    
	     public void createBatch(){
	    	
	    	 try{
	    		
	      		// The batch is named after its database, so DataBaseNameToUpdate is also the key
	      		// for every Batch List lookup below.
	      		hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,"1");
	      	    String sDatabaseName = hmModifyDatabaseDetail.get("DataBaseNameToUpdate");
	      	    
	      	    //Testing the DataBaseNameToUpdate entry is selected and clicking the Create Batch button.    
	      	    
	      	    Log.startTestCase("ACH 10.0.1 - Test Case description: - Verify that Create Batch screen is displayed.  ");	    		
	    		Browser.waitForReady();
		        //Verifying the ACH service menu item exists
	  	        Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),"ACH service menuu item exists");
		        if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
  				DatabaseList.open();
      			DatabaseList.exists();
      		    }
		        
    		    Platform.sleep(Log.giAutomationShortTO);
    		    //Select the entry of selected database name from database list page.
    		    DatabaseList.chkDatabaseName(sDatabaseName).waitForExistence(Log.giAutomationLongTO);
    		    DatabaseList.chkDatabaseName(sDatabaseName).click();
    		    Log.logScriptInfo("Selected "+sDatabaseName+"  database from the list.");
    		     
    	         //Clicling on the Create Batch button
  	     	    DatabaseList.btnCreateBatch().click();
  	     	    
  	            Browser.waitForReady();
  	           
  	            ACHBatch.exists();
  	        
  	            //manually check the Screen capture
  	            Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
  	         	
  	            //From the Create Batch screen click the breadcrumb for \"Database List\"
  	            
  	         	Log.startTestCase("ACH 10.0.2 - Test Case description: -  Create Batch .  ");    		    		
 	    		
  	         	//Navigate back to database list screen
  	         	CustomerUI.lnkBreadCrumb("Database List").click();
  	     	    
  	     	    Log.logScriptInfo("Select Database List  from the Bread crumb");  
  	     	    
  	     	    Browser.waitForReady();
  	     	    
  	     	    Platform.sleep(Log.giAutomationShortTO);
  	     	    
  	     	    DatabaseList.exists(); 
  	     	    
  	     	    Log.startTestCase("ACH 10.0.3 - Test Case description: - Verify that Create Batch screen is displayed.  ");	    		
  		    			  
  	    		    //Checking the check box of the database
  		    		DatabaseList.chkDatabaseName(sDatabaseName).waitForExistence(Log.giAutomationLongTO);
  		    		// Clicking toggles the checkbox, so it is clicked only when unchecked. A
  		    		// selection kept from 10.0.1 would otherwise be cleared.
  		    		if(!DatabaseList.chkDatabaseName(sDatabaseName).ischecked()){
  	          		DatabaseList.chkDatabaseName(sDatabaseName).click();
  	          		Log.logScriptInfo("Selected "+sDatabaseName+"  database from the list.");
  		    		}
  		    		
  		    		DatabaseList.btnCreateBatch().click();
  		    		
  		    		Browser.waitForReady();
  		    		
  		    		ACHBatch.exists();
  		    		
  		    		// Confirming the Create Batch screen creates the batch and leads to the Batch
  		    		// List.
  		    		CustomerUI.btnOK().click();
	   
  		    		Browser.waitForReady();
  	    		
	  		    	 Log.startTestCase("ACH 10.0.4 - Test Case description: - Verify that \"Batch List\" screen is displayed. ");	    		
	  		    	
  	     	    	BatchList.exists();
  		   	    	//manually check the Screen capture
  		            Log.logScreenCapture("Manually verify the Batch list  screen");
  		            //Refreshing the Batch List taable
  		            BatchList.refreshBatchList();
  		            
  		            Log.altVerify(true, BatchList.verifyBatchExists(sDatabaseName),sDatabaseName+" batch is"+" availabe in the Batch list page");
  		            Log.altVerify(true, BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Entered")," The Status of the batch "+sDatabaseName+" is Entered.");
  		            // The expected amount comes from the first entry row, in the format "$" +
  		            // value + ".00". For example, Check Amount 150 gives "$150.00", so the sheet
  		            // value must be a whole number without decimals.
  		            Log.altVerify(true, BatchList.getBatchTotalDebitsAmount(sDatabaseName).equalsIgnoreCase("$"+hmDatabaseEntries.get("Check Amount")+".00"),"the  batch "+sDatabaseName+" amount is in Total Debits.");
  		    	
  	    	
  	    	}catch(Exception e)
    	{  	    		
  	    		Log.errorHandler("An exception occurred in CreateBatch() Exception is "+e.getMessage());
    	} finally{
    		
    		if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
    			 try {
 					DatabaseList.open();	
 				} catch (Exception e) {
 					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
 				}
    	  	}
  	    	
       }

    //ACH 11.0.1- Releasing the ACH batch status from \"Entered\" to \"Release\".
 	     public void updateBatchToRelease(){
 	    	
 	    	 try{
 	    		 hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,"1");
 	    		 String sDatabaseName = hmModifyDatabaseDetail.get("DataBaseNameToUpdate");
	      	    
 	      		 Log.startTestCase("ACH 11.0.1 - Test Case description: - Release batch "); 
	    		
		    	 Browser.waitForReady();
			        //Verifying the ACH service menu item exists
		  	     Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),"ACH service menuu item exists");
 		         if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
 		        	 DatabaseList.open();
 		        	 DatabaseList.exists();
 		         	}
 	        
 		        BatchList.open();
   	            BatchList.exists();
   	            
   	            // Moves the batch from Entered to released.
   	            BatchList.updateBatchStatus(sDatabaseName, "Release");
 	    		 		
 	     	    	}catch(Exception e){
 	  	    		Log.errorHandler("An exception occurred in UpdateBatchToRelease() Exception is "+e.getMessage());
 	     	    } finally{
 	        		if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
 	        			 try {
 	     					DatabaseList.open();	
 	     				} catch (Exception e) {
 	     					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
 	     				}
 	     		}

 	     }
 	     
 	     //ACH 14.0.1- Unreleasing the ACH batch.
	     public void updateBatchToUnRelease(){
		    	
	    	 try{
	    		 hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,"1");
	    		 String sDatabaseName = hmModifyDatabaseDetail.get("DataBaseNameToUpdate");
      	    
	      		 Log.startTestCase("ACH 14.0.1 -  Test Case description: - UnRelease batch "); 
	    		
		    	 Browser.waitForReady();
			     //Verifying the ACH service menu item exists
		  	     Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),"ACH service menuu item exists");
		         if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
		        	 DatabaseList.open();
		        	 DatabaseList.exists();
		         	}
	        
		        BatchList.open();
		        BatchList.exists();
		        //Unreleasing the batch
		        BatchList.updateBatchStatus(sDatabaseName, "Unrelease");
	    	
	    	}catch(Exception e){
	    		Log.errorHandler("An exception occurred in UpdateBatchToUnRelease() Exception is "+e.getMessage());
	    	} finally{
        		if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
        			 try {
     					DatabaseList.open();	
     				} catch (Exception e) {
     					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
     				}
     		}
	    }
	     
	     
 	     
	    //ACH 12.0.1- View batch report for the created ACH batch which is in \"Submitted\" status.
	    public void batchReport(){
	    	
	     // Runs last. deleteBatch has logged off, so this step logs in again before opening the
	     // Batch List.
	     try{
	    	 hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,"1");
   		     String sDatabaseName = hmModifyDatabaseDetail.get("DataBaseNameToUpdate");
     	    		 
	    	   //test case: View batch report for the created ACH batch which will be in \"Submit\" status.    
    		   Log.startTestCase("ACH 12.0.1 -  Test Case description: - Batch Report. "); 
	    	  		 
	    	   Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
	           // The password comes from the "New Password" column loaded in
	           // navigateToACHPayments.
	           hmCustomerLogin.put("Password",hmNewCustomerLogin.get("New Password"));
	           hmCustomerLogin.put("User ID",sCustomerUserID);
	           CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
	  	        
	           Browser.waitForReady();
	  	      
	           Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),"ACH service menu item exists");
	  	        
	           if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
	      		DatabaseList.exists();
	           }
	           BatchList.open();
	           BatchList.exists();		
	
	           // Selects the record in Submitted status, the state runNachascoop left the original
	           // batch in.
	           BatchList.chkBatchRecord(sDatabaseName,"Submitted").click();
	           Platform.sleep(Log.giAutomationShortTO);
	           BatchList.btnBatchReport().click();
	           
	           Browser.waitForReady();
	           
	           //verify the batch summary report page is opend.
	           CustomerUI.verifyPageHeader("Batch Summary Report");
	           
	           //Clicking the Diaplay button to get the report of the batch
	           CustomerUI.btnDisplay().click();
	           
	           Browser.waitForReady();
	           
	           // Selecting the new window opened after clicking diaplay button.
	           Browser.selectWindow("RptBatchSumView");
	           
	           //Manually verify the screen capture for the batch report.
	           Log.logScreenCapture("Manually verify the Audit Report in the screen");
	           
	           CustomerUI.btnClose().click();
	           
	           //Selecting the Default window
	           Browser.selectWindow("null");
	           
	  
	    }catch(Exception e)
	        {
	     	   Log.errorHandler("An exception occurred in batchReport() Exception is "+e.getMessage());
	        } finally{
	    	
	     	  // The customer side is logged off only when the Logoff link is present, so a failed
	     	  // login does not add a second error.
	     	  if (CustomerUI.lnkLogoff().isElementPresent()){
	    			CustomerUI.logoutFromCustomerSide();
	    		}
	    	
	    	  Platform.sleep(Log.giAutomationShortTO);
	        }
	     	     		
	    }
		     
		//ACH 15.0.1,15.0.2,15.0.3 - Reverse Batch | Batch Reversal of the batch which is in Submitted status.
		 public void updateBatchToReverse(){
			 // Records whether the original amount sits in Total Debits. If neither column
			 // matches, it stays false and the reversal is then expected in Total Debits.
			 String sOrgEvffetiveDate = null;
			 boolean sTotalAmountInDebit = false;
		    	
		    	 try{
		    		 hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,"1");
		    		 String sDatabaseName = hmModifyDatabaseDetail.get("DataBaseNameToUpdate");
		    		 
			    		 Log.startTestCase("ACH 15.0.1 - Test Case description: - Reverse Batch "); 
			    		
				    	 Browser.waitForReady();
					      //Verifying the ACH service menu item exists
				  	     Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),"ACH service menuu item exists");
				         if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				        	 DatabaseList.open();
				        	 DatabaseList.exists();
				         	} 
				        
				         BatchList.open();
					     BatchList.exists();
					     
					     // Read before reversing, because the reversal must appear on the opposite
					     // side: original debits lead to expected credits.
					     if(BatchList.getBatchTotalDebitsAmount(sDatabaseName).equalsIgnoreCase("$"+hmDatabaseEntries.get("Check Amount")+".00")){
					    	 sTotalAmountInDebit =true;
				         } else if (BatchList.getBatchTotalCreditsAmount(sDatabaseName).equalsIgnoreCase("$"+hmDatabaseEntries.get("Check Amount")+".00") ){
					    	 sTotalAmountInDebit =false;
				         }
			    		 
				         // Only a Submitted batch is reversed; any other status throws and is
				         // logged by the catch.
				         if(BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Submitted")){
				         
					         //test case: Creating a reverse batch for the  ACH batch which will be in \"Submit\" status.
				        	BatchList.chkBatchRecord(sDatabaseName).click();
				        	BatchList.btnBatchStatus("Reverse").click();
				        	Log.logScriptInfo("Clicked on Reverse button on batch list page");
				        	Browser.waitForReady();
				        	
				        	//verifing  the launch of Create Batch Reversal Page
				        	CustomerUI.verifyPageHeader("Create Batch Reversal");
				        	
				        	//getting the orignial effective date from the data.
				        	 sOrgEvffetiveDate = BatchList.getBatchOrignalEffectiveDate();
				        	
				        	 //Setting the same effective date to reverse effective date of the reverse batch
				        	ACHBatch.tfRevEffective_Date().setText(sOrgEvffetiveDate);
				        	
				        	// From here on every lookup by name targets the reversal batch,
				        	// including the release at 15.0.3.
				        	sDatabaseName = "Reversal";
				        	
				        	//Creating the reverse batch by clicking the \"Ok\" button
				        	CustomerUI.btnOk().click();
				        	 
				        	Browser.waitForReady();
					         
					        //Verifying the Batch List screen is loaded
				         	BatchList.exists();
				         	
				        	// The reversal batch is recognised by its APP column showing REV.
				        	Log.altVerify(true, BatchList.getBatchAPP("Reversal").equalsIgnoreCase("REV")," the APP name of the reverse batch is REV ");
				        	
				        	if(sTotalAmountInDebit){
				        		
				        		if(BatchList.getBatchTotalCreditsAmount(sDatabaseName).equalsIgnoreCase("$"+hmDatabaseEntries.get("Check Amount")+".00")){
				        			Log.logScriptInfo("Reversal batch total amount is considered as Total Credits .");
				        		}else {
					        		throw new Exception("The Reversal batch amount is not in Total Credits.");
					        	}
				        		
				        	} else if(BatchList.getBatchTotalDebitsAmount(sDatabaseName).equalsIgnoreCase("$"+hmDatabaseEntries.get("Check Amount")+".00")){
					        		Log.logScriptInfo("Reversal batch total amount is considered as Total Debits .");
				        	} else {
				        		throw new Exception("The Reversal batch amount is not in Total Debits.");
				        	}
				         	
				         	//Verifying the effective date of the reverse batch is same as the original batch.
				         	Log.altVerify(true, BatchList.getBatchEffectiveDate("Reversal").equals(sOrgEvffetiveDate)," the effective data of Reversal batch is :"+sOrgEvffetiveDate);
				         	//Verify that reverse batch has been created for original batch
				         	Log.altVerify(true,BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Entered"),"reversal batch get created and is in Entered state.");
				         	
				         	Log.startTestCase("ACH 15.0.2 - Test Case description: - Viewing the Reversal batch (Entered Status) report.");
				         	
				         	//View Batch Report for the Batch reversal status Enterd
				         	
				         	BatchList.chkBatchRecord("Reversal").click();
				         	// A pause before opening the report, using the Pause2 timeout.
				         	Platform.sleep(Log.giAutomationPause2TO);
				         	BatchList.btnBatchReport().click();
				           
				         	Browser.waitForReady();
				           
				         	CustomerUI.verifyPageHeader("Batch Summary Report");
				           
				            //Clicking the Diaplay button to get the report of the batch
				         	CustomerUI.btnDisplay().click();
				           
				         	Browser.waitForReady();
				           
				        	Browser.selectWindow("RptBatchSumView");
				           
				        	//Manually verify the screen capture for the batch report.
				        	Log.logScreenCapture("Manually verify the reverse batch is correct . ");
				           
				        	CustomerUI.btnClose().click();
				           
				           //Selecting the Default window
				        	Browser.selectWindow("null");
				        
				       	    Log.startTestCase("ACH 15.0.3 - Test Case description: - Reverse Batch ");    		    		
				    		
					       //Load Batch List screen
					      	BatchList.open();
					      	BatchList.exists();
					      	
					      	// Releases the reversal batch, because sDatabaseName now holds
					      	// "Reversal".
					      	BatchList.updateBatchStatus(sDatabaseName, "Release");
				         		
				         		}else {
				        		throw new Exception("The Batch status is not with Submitted status.");
				        	}

		    		}catch(Exception e)
		    		{
		    			Log.errorHandler("An exception occurred in updateBatchToReverse() Exception is "+e.getMessage());
		    		} finally{
		        		if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
		        			 try {
		     					DatabaseList.open();	
		     				} catch (Exception e) {		     					
		     					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
		     				}
		     		}
		    	     	    	 			
		    		
		    }
		     

		 //ACH 13.0.1- Deleting the ACH batch.
		  public void deleteBatch(){
			    	
		    	 // Creates a fresh Entered batch from the same database and deletes that one; the
		    	 // Submitted batch stays in place for batchReport.
		    	 try{
		    		 
		    		 hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,"1");
		    		 String sDatabaseName = hmModifyDatabaseDetail.get("DataBaseNameToUpdate");
		      	    
			         //Testing the DataBaseNameToUpdate entry is selected and clicking the Create Batch button.    
			         Log.startTestCase("ACH 13.0.1 - Test Case description: - Delete Batch");	    		
			    	 Browser.waitForReady();
				     //Verifying the ACH service menu item exists
			  	     Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),"ACH service menuu item exists");
			         if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
					     DatabaseList.open();
				      }
				        
			    	 Platform.sleep(Log.giAutomationShortTO);
					 DatabaseList.exists();
	    		    //Select the entry of selected database name from database list page.
	    		     if(!DatabaseList.chkDatabaseName(sDatabaseName).ischecked()){
	    		    	DatabaseList.chkDatabaseName(sDatabaseName).click();
	    		    	Log.logScriptInfo("Selected "+sDatabaseName+"  database from the list.");
	    		     }
	    		     
	    		     Browser.waitForReady();
	  	     	    DatabaseList.btnCreateBatch().click();
		     	    
		            Browser.waitForReady();
		           
		            ACHBatch.exists();
		        
		            CustomerUI.btnOK().click();
	   
	    		    Browser.waitForReady();
	  	    		//Batch List screen is displayed
	  	     	    BatchList.exists();
	  		   	    
	  	     	    BatchList.refreshBatchList();
	  		            
		            Log.altVerify(true, BatchList.verifyBatchExists(sDatabaseName),sDatabaseName+" batch is"+" availabe in the Batch list page");
		            Log.altVerify(true, BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Entered")," The Status of the batch "+sDatabaseName+" is Entered.");
		            Log.altVerify(true, BatchList.getBatchTotalDebitsAmount(sDatabaseName).equalsIgnoreCase("$"+hmDatabaseEntries.get("Check Amount")+".00"),"the  batch "+sDatabaseName+" amount is in Total Debits.");
		              
		            // The batch record checkbox and the Delete button are addressed inside the
		            // main frame.
		            Browser.selectFrame(CustomerUI.sMainFrame);
		            
		            BatchList.chkBatchRecord(sDatabaseName).click();
		            // The answer must be registered before Delete raises the confirmation dialog.
		            Browser.chooseOkOnNextConfirmation();
		            
		            CustomerUI.btnDelete().click();
		         	//Handle the delete confirmation.
				         
			        if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
	
						Browser.getConfirmation();
					}
			        
		    	}catch(Exception e){
		    		Log.errorHandler("An exception occurred in DeleteBatch() Exception is "+e.getMessage());
		    	} finally{
		    		// Returns to the top frame even after a failure, so the Logoff link lookup
		    		// works.
		    		Browser.selectFrame("relative=top");
					if (CustomerUI.lnkLogoff().isElementPresent()) {
						CustomerUI.logoutFromCustomerSide();
					}
		    	 
		      }

		    }
		 
		//ACH 16.0.1-Run Nachascoop after releasing the batch.
			public void runNachascoop() {

				// Releases the batch again after 14.0.1 unreleased it, runs the batch utility for
				// the customer, and expects the batch to be Submitted afterwards.
				try {
		    		 hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,"1");
		    		 String sDatabaseName = hmModifyDatabaseDetail.get("DataBaseNameToUpdate");
		    		 
		    		 Log.logScriptInfo("Releasing the batch, for running the Nachascoop.");
		    		 
		    		 Browser.waitForReady();

				        //Verifying the ACH service menu item exists
						Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),"ACH service menuu item exists");
						if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
							DatabaseList.open();
							DatabaseList.exists();
						}

				        BatchList.open();
				        BatchList.exists();
				        
				        BatchList.updateBatchStatus(sDatabaseName, "Release");
				   
				        // Logs off before the utility run; the customer side is logged into again
				        // afterwards to check the status.
				        CustomerUI.logoutFromCustomerSide();
				        
				        
				        
				     Log.startTestCase("ACH 16.0.1 - Test Case description: - Run Nachascoop ");
				       	
				      // The batch utility and the customer login below both use the new customer's
				      // id.
				      hmCustomerLogin.put("Organization ID",sCustomerID);
				      hmSystemLogin.put("Organization ID",  hmSystemLogin.put("Organization ID",EBSetup.sOrganization_Id));

					  BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"),hmCustomerLogin.get("Organization ID"), "111111118",hmSystemLogin.get("Organization ID"));
					  BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);
					  
					  
					  Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			           hmCustomerLogin.put("Password",hmNewCustomerLogin.get("New Password"));
			           hmCustomerLogin.put("User ID",sCustomerUserID);
			           CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
			  	        
			           Browser.waitForReady();
			  	      
			           Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),"ACH service menuu item exists");
			  	        
			           if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
						DatabaseList.open();
				        DatabaseList.exists();
			           }

			           BatchList.open();
			           BatchList.exists();
	  
			           // A status other than Submitted throws, so the failure is logged.
			           // updateBatchToReverse also needs this status.
			           if(!Log.altVerify(true, BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Submitted")," Status of the Batch is changed to: Submitted")) {
			        	   throw new Exception("Batch status is not updated to : Submitted ");
			           }
			          } catch (Exception e) {
		 		     Log.errorHandler("An exception occurred in runNachascoop() Exception is "+e.getMessage());
				} finally {
					if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
						try {
							DatabaseList.open();	
						} catch (Exception e) {
							Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
						}
					}
				}
		
			}

    @After
	public void tearDown() throws Exception
    {
        // Closes the log that setUp opened with Log.initialize.
        Log.terminate();
	
    }
    
   

}
