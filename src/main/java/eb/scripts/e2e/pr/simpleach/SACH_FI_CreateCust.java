/*
 * Automates browser-driven setup of Simple ACH test data on the system side of an EB web
 * application. It logs in with an FI user read from a spreadsheet, creates uniquely named
 * customers, gives them Simple ACH services and applications, and adds companies and a customer
 * user with permissions. setUp must run first: it starts the browser, reads the login row and
 * fills the static prefix and password that every other method passes to SystemLogin.login. The
 * JUnit test only checks the FI login, guarded by two flags from the EB properties file.
 * setupCustomer, setupCompany and setupCustomerUser each build a customer from a different
 * AddCustomer row and share the static maps and the helpers serviceSelection and selectACHApps.
 * Failures are caught inside each method and reported through Log.errorHandler; two of those
 * methods also record them in flags on EB_E2E_Suite_SimpleACH.
 */
package eb.scripts.e2e.pr.simpleach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.Link;

import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.CompanySetup;
import eb.applibs.e2e.common.CustSetup_ACHServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SACH_FI_CreateCust {




	//Module Specific section
	static final String sMODULE_TESTDATA_FILENAME= "EB_E2E_SimpleACH_Testdata";
	/**
	 * Worksheet whose row 1 supplies the FI user prefix in its first column and the password in
	 * its second, as read in setUp.
	 */
	static final String sSYSLOGIN_WORKSHEET = "System Login";

    static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";         
    static final String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";  	
	/**
	 * Row 1 of this sheet feeds setupCompany and row 2 feeds setupCustomerUser.
	 */
	static final String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";         
	/**
	 * Each setup method reads its own row (1, 2 or 3), so the three customers are built from
	 * separate data.
	 */
	static final String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	/**
	 * Only row 3 of this sheet is read, in setupCustomerUser.
	 */
	static final String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
    static final String sTESTDATA_PAYDETAILS_SHEETNAME = "Payment Details";
    static final String sTESTDATA_PAYEEDETAILS_SHEETNAME = "Payee Details";
	
	 /**
	  * Functionality key handed to EBSetup.initialize together with the prefix and password.
	  */
	 private  static String sFunction = "SACH";
	 /**
	  * Filled only by setUp, so setUp must have run before any method that logs in.
	  */
	 private static String sFIUserPrefix = "";
	 private static String sFIUserPswd = "";
    
    
    /**
     * Whole System Login row 1 keyed by column header, read in setUp.
     */
    static Map<String, String> hmSysData;
    /**
     * Overwritten by each setup method with its own row. The suffixed Customer ID it then holds is
     * the key used to search the customer list and, in setupCustomerUser, to tie the new user to
     * the customer.
     */
    static Map<String, String> hmCustomerDetails;
    static Map<String, String> hmCustomerUserDetails;
    /**
     * Company row for the current setup method, with its Company Name suffixed before the company
     * is added.
     */
    static Map<String, String> hmCoDetails;
	
    /**
     * Thirteen Simple ACH application names. The lists selected in setupCustomer and selectACHApps
     * hold eleven of them, leaving out CCD Payments and Collections and International ACH
     * Transaction.
     */
    public static String[] sSimpleACHAppNames = {"CCD Payments and Collections", "Consumer Debits", "Consumer Debits and Payments", 
            "Consumer Payments", "Corporate Collections", "Corporate Payments", "Generic Payments and Collections", "Generic Tax Payments", 
            "International ACH Transaction", "Payroll", "Vendor Collections", "Vendor Payments", "Vendor Payments and Collections"};
	
	/**
	 * Runs before the test: names and initializes the log, loads EB properties, starts the browser
	 * and reads the FI login data, so that EBSetup.initialize receives the prefix and password it
	 * needs.
	 */
	@Before
	public void setUp() throws Exception {
	    //TODO: logging for start/end of setup()
        
		 Log.gsScriptName = getClass().getName().toString();
         Log.gsScriptDescription = "Create users and login to EB";
         Log.gsScriptAuthor = "Alex Morgan";
         // Dots in the class name become backslashes, so
         // eb.scripts.e2e.pr.simpleach.SACH_FI_CreateCust is appended to the project path as
         // eb\scripts\e2e\pr\simpleach\SACH_FI_CreateCust.
         Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
         Log.initialize();
         
         EBSetup.loadEBProperties();
		 Log.logBanner("Setup environment to execute test cases for Simple ACH: " +
		         "3.0.1, 3.0.2, 3.0.4, 3.0.5, 4.0.1, 4.0.2, 5.0.1, 5.0.2, 5.0.3, 5.0.4"); 
		 Browser.start();
         
		 hmSysData = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,sSYSLOGIN_WORKSHEET,"1");
		 // The same row is read again as a list: index 1 is the password and index 0 the prefix,
		 // which is upper-cased, so a prefix of abc becomes ABC.
		 sFIUserPswd = Excel.getXlsRowData(sMODULE_TESTDATA_FILENAME,sSYSLOGIN_WORKSHEET,"1").get(1);
		 sFIUserPrefix = Excel.getXlsRowData(sMODULE_TESTDATA_FILENAME,sSYSLOGIN_WORKSHEET,"1").get(0).toUpperCase();
     
		// Must follow the reads above because it takes the prefix and password they set.
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
		 
	}

	/**
	 * The only JUnit test here: it logs in and out with the FI user when the properties file
	 * allows it, and otherwise reports why it stopped.
	 */
	@Test
	public void testFI_SimpleACH() {
	    try {
	        // Boolean.valueOf gives true only for the text true in any letter case; any other
	        // text, and null, gives false.
	        bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(
	                EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
	        bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY,
	                EBSetup.gsEBPropFile));	        
	        // Login runs only when termination is off and users are set up. If both flags are
	        // wrong, the users-setup message is the one reported, because that branch is tested
	        // first.
	        if (!bTerminateTest && bUsersSetup)	{
	            Log.logScriptInfo("Test logging in with FI User.");
	            Browser.loadURL(EBSetup.stSystemURL);
	            SystemLogin.login(sFIUserPswd);
	            // Logout is attempted only when the Exit link exists after login.
	            if (PaymentsAndReportingUI.lnkExit().exists())  {
	                PaymentsAndReportingUI.logoutFromSystemSide();
	            }
	        }else if(!bUsersSetup){
	            Log.errorHandler("Terminating the test execution because bUsersSetup property in " +
	                    "eb.properties file is set to FALSE. Review setFIUsersForTest().");
	        }else if (bTerminateTest) {
	            Log.errorHandler("Terminating the test execution because bTerminateTest property in " +
	                    "eb.properties file is set to TRUE. Review setFunctionalityEnv().");
	        }
			
		} catch(Exception e){
			Log.errorHandler("Error occurred in testFI_SimpleACH()", e);
		}
	}
    /**
     * Both flags are refreshed from the properties file at the start of testFI_SimpleACH, so these
     * initial values hold only until then.
     */
    private static boolean bUsersSetup = false;
	private static boolean bTerminateTest = false;

	/**
	 * Covers cases 3.0.1 to 3.0.5 with AddCustomer row 1: creates a customer, finds it in the
	 * customer list and selects the Simple ACH services. It then sets the repetitive settings and
	 * applications inline, using a fixed short sleep where selectACHApps waits for the browser to
	 * be ready.
	 */
	public void setupCustomer() {
        //TODO: Handle error where  Organization cannot be saved?
	    try {
			// 3.0.1. Setup a Customer with Simple ACH Service 
			Log.startTestCase("Test Case ID-3.0.1 " +
					"Test Case description: - Setup a Customer with Simple ACH Service.");

	        Browser.loadURL(EBSetup.stSystemURL);
		    SystemLogin.login(sFIUserPswd);
	        
	        //load row 1 data from Excel file - AddCustomer worksheet   
	        hmCustomerDetails = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,sTESTDATA_ADDCUST_SHEETNAME,"1");
            // Appending a date-based random value keeps repeated runs from reusing a customer ID,
            // and the name is set to the same value; an ID of CUST with suffix 1234 gives both ID
            // and name CUST1234.
            hmCustomerDetails.put("Customer ID",
                    hmCustomerDetails.get("Customer ID") + DateTime.genDateBasedRandVal());
            hmCustomerDetails.put("Customer Name", hmCustomerDetails.get("Customer ID"));
            
            //TODO move these exists() calls into the open() method.  
			
			//Open EditFI page where the new customer is added
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
			
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList<String>());
        
			//Open CustomerList page
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			CustomerList.open();
		    CustomerList.exists();
		    
	        //Search customer
	        CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));  
			Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");

			//3.0.2. Setup a Customer with Simple ACH Service 
			Log.startTestCase("Test Case ID-3.0.2 " +
					"Test Case description: - Setup a Customer with Simple ACH Service.");
			
		      //Service Selection
			  serviceSelection();
			  Log.logScriptInfo( "Selected 'Simple ACH' services and saved customer information");
			   
			Log.startTestCase("Test Case ID-3.0.4 " +
			"Test Case description: - Setup a Customer with Simple ACH Service.");
			
			 //ACH Repetitive Settings, BS_Masters Settings screen opens
            BS_ACHServices.lnkACHServices().click();
            // Waits for the All Applications checkbox before anything on the ACH services page is
            // touched. The wait's boolean result is not checked; exists() is called next
            // regardless.
            CustSetup_ACHServices.chkACHAllApplications().waitForExistence(Log.giAutomationNormalTO);
            CustSetup_ACHServices.exists(); 
            String[] sACHRepSettings={"*Allow Automatic Generation of Repetitive ACH Transactions", 
            "*Allow Automatic Release of Repetitive ACH Transactions",
            "Allow automatic release of Simple ACH payments"};
            // Three repetitive settings are selected by their page labels, leading asterisks
            // included.
            List<String> lsACHRepSettings = Arrays.asList(sACHRepSettings);
            //check the ACH repetitive settings - selected checkbox for all settings and saved customer information
            PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepSettings);
            Log.logScriptInfo("selected checkboxes for \"Allow Automatic Generation of Repetitive ACH Transactions\" " +
                        "and \"Allow Automatic Release of Repetitive ACH Transactions\" in ACH Repetitive Settings section.");
             
            Log.startTestCase("Test Case ID-3.0.5 " +
			"Test Case description: - Setup a Customer with Simple ACH Service.");
            
			 //SimpleACH Application
            String[] sACHApp={"Corporate Collections", "Consumer Payments", "Consumer Debits and Payments", "Consumer Debits", "Corporate Payments", 
            "Generic Payments and Collections", "Generic Tax Payments", "Payroll", "Vendor Payments and Collections", "Vendor Payments", "Vendor Collections"};
            List<String> lsACHApp = Arrays.asList(sACHApp);
            //select all checkboxes except select all and save button 
            PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHApp);
            // Clicked only after the eleven names have been selected one by one.
            CustSetup_ACHServices.chkACHAllApplications().click();
            //save the ACH Applications settings
            PaymentsAndReportingUI.btnSave().click();
            // Fixed pause of the short timeout before the confirmation text is checked.
            Platform.sleep(Log.giAutomationShortTO);
            // The confirmation is looked for inside the main frame. Focus then returns to the top
            // document, so later page calls do not search inside that frame.
            Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
            Log.altVerifyFatal(true, Browser.textExists("Customer information saved."), "Verifying the text : Customer information saved on the page.");		
			Browser.selectFrame("relative=top");
            Log.logScriptInfo("selected checkboxes for \"" + Arrays.toString(sACHApp) + "\" in Simple ACH Applications section");
                       
		} catch(Exception e) {
		    // Any failure here clears both suite flags, not only the customer one.
		    EB_E2E_Suite_SimpleACH.bCreateCustomer  = false;
		    EB_E2E_Suite_SimpleACH.bCreateCustomerUser = false;
		    Log.errorHandler( "An exception occurred in setupCustomer(). Exception is " + e.getMessage());
         } finally {
		    // Runs whether or not the steps succeeded, so the system-side session is closed before
		    // the next method loads the system URL again.
		    PaymentsAndReportingUI.logoutFromSystemSide();
		}
	}

	/**
	 * Covers cases 4.0.1 and 4.0.2 with AddCustomer row 2. It creates and configures a new
	 * customer through serviceSelection and selectACHApps, then adds a company with All
	 * Applications. Unlike the other two setup methods, a failure here sets no suite flag.
	 */
	public void setupCompany() {
	    try {
            // Login with FI User BannerLevel successfully
           Browser.loadURL(EBSetup.stSystemURL);
            SystemLogin.login(sFIUserPswd);

            //Creating the Customer before Company
            //Reading from datatable
            hmCustomerDetails = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,
                    sTESTDATA_ADDCUST_SHEETNAME,"2");
            hmCustomerDetails.put("Customer ID",
                    hmCustomerDetails.get("Customer ID") + DateTime.genDateBasedRandVal());
            hmCustomerDetails.put("Customer Name", hmCustomerDetails.get("Customer ID"));


            Log.startTestCase("Test Case ID-4.0.1 " +
                    "Test Case description: - Setup Company with Simple ACH Service.");
            //Opens the EditFI page and provides a link to add new customer
            Admin_Ent_EditFI.open();
            Admin_Ent_EditFI.exists();
            Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList<String>());

            //Open the PaymentsandReportingUI page to access the CustomerList
            PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();

            CustomerList.open();        //Acess the customer list page
            CustomerList.exists();
            CustomerList.searchCustomerInCustomerList("Customer ID",hmCustomerDetails.get("Customer ID"));  
             //Service Selection
            serviceSelection();

            selectACHApps();
            
            Log.startTestCase("Test Case ID-4.0.2 " +
                    "Test Case description: - Setup Company with Simple ACH Service.");
            //Creating a new Company for the above Customer and giving "All Applications 
            // Reading the Company details from the data table
            CompanySetup.open();
            CompanySetup.exists();
            hmCoDetails = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,sTESTDATA_ADDCOM_SHEETNAME,"1");
            // The company name gets its own date-based suffix, so repeated runs add a differently
            // named company each time.
            hmCoDetails.put("Company Name",hmCoDetails.get("Company Name") + DateTime.genDateBasedRandVal());
            //Select the Sub-service needed
            String sACHApps="All Applications";
            // Arrays.asList on a single string yields a one-element list holding just All
            // Applications.
            List<String> lsACHApps = Arrays.asList(sACHApps);
            //Add the new company details.
            CompanySetup.addCompany(hmCoDetails, lsACHApps);
            // Map.put returns the previous value, so the log shows the suffixed company name. From
            // then on, the map's Company Name entry holds the customer ID.
            Log.logScriptInfo("Verified successful addition of company " + hmCoDetails.put("Company Name", hmCustomerDetails.get("Customer ID")));
        } catch(Exception e) {
            Log.errorHandler( "An exception occurred in setupCompany(). Exception is " + e.getMessage());
        } finally {
            PaymentsAndReportingUI.logoutFromSystemSide();
        }
	}

	/*
	 * Setup Customer User with Simple ACH 
	 */
	public void setupCustomerUser() {
	    // Covers cases 5.0.1 to 5.0.4 with AddCustomer row 3. It creates and configures a customer
	    // and a company as setupCompany does, then adds a customer user from AddCustomerUser row 3
	    // and sets that user's permissions.
	    try {
            // 5.0.1. Setup Customer User with Simple ACH. 
            Log.startTestCase("Test Case ID-5.0.1 Test Case description: - Setup Customer User with Simple ACH.");
            
            //Login with FI User BannerLevel successfully
            Browser.loadURL(EBSetup.stSystemURL);
            SystemLogin.login(sFIUserPswd);

            //Creating the Customer before Company//Reading from datatable
            hmCustomerDetails = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,
                    sTESTDATA_ADDCUST_SHEETNAME,"3");
            hmCustomerDetails.put("Customer ID", 
                    hmCustomerDetails.get("Customer ID") + DateTime.genDateBasedRandVal());
            hmCustomerDetails.put("Customer Name", hmCustomerDetails.get("Customer ID"));
            //Opens the EditFI page and provides a link to add new customer   
            Admin_Ent_EditFI.open();
            Admin_Ent_EditFI.exists();
          
            Log.startTestCase("Test Case ID-5.0.2 Test Case description: - Setup Customer User with Simple ACH.");
            Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList<String>());
            
            //Open the PaymentsandReportingUI page to access the CustomerList
            PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();
            
            CustomerList.open();            //Open customer list page
            CustomerList.exists();
            CustomerList.searchCustomerInCustomerList("Customer ID",hmCustomerDetails.get("Customer ID"));  
          
            //Select the sub-services needed.(Simple ACH)
          serviceSelection();
          //Select the desired Simple ACH Application 
          selectACHApps();
            
            //Creating a new Company for the above Customer and giving "All Applications 
            
            //Reading the Company details from the data table
            CompanySetup.open();
            CompanySetup.exists();
            hmCoDetails = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,sTESTDATA_ADDCOM_SHEETNAME,"2");
            hmCoDetails.put("Company Name", hmCoDetails.get("Company Name") + DateTime.genDateBasedRandVal());      
            //Select the Sub-service needed
            String sACHApps="All Applications";
            List<String> lsACHApps = Arrays.asList(sACHApps);
            //Add the new company details.
            CompanySetup.addCompany(hmCoDetails, lsACHApps);
            // As in setupCompany, the logged name is the suffixed company name returned by put,
            // and the entry is then replaced by the customer ID.
            Log.logScriptInfo("Verified successful addition of company " + hmCoDetails.put("Company Name", hmCustomerDetails.get("Customer ID")));

            //Navigating to the admin to create the user
            Link lnkAdministrationTab = AdministrationUI.lnkAdministrationTab();
            // Each explicit wait throws with the widget's class name, identifier and locator. The
            // catch block below then logs which element was missing and clears
            // bCreateCustomerUser.
            if (!lnkAdministrationTab.waitForExistence(Log.giAutomationLongTO)) {
                throw new Exception("Could not find " + lnkAdministrationTab.sClassName + ": " + lnkAdministrationTab.sIdentifier + 
                    " with locator of " + "\"" + lnkAdministrationTab.sLocator + "\"");
            }
            // Returns to the administration side and the EditFI page, where the Manage Users link
            // is looked for.
            AdministrationUI.open();
            Admin_Ent_EditFI.open();
            Admin_Ent_EditFI.exists();

            Link lnkManageUsers = SetupUser.lnkManageUsers();            
            if (!lnkManageUsers.waitForExistence(Log.giAutomationLongTO)) {
                throw new Exception("Could not find " + lnkManageUsers.sClassName + ": " + lnkManageUsers.sIdentifier + 
                    " with locator of " + "\"" + lnkManageUsers.sLocator + "\"");
            }
            lnkManageUsers.click();
            Admin_Ent_SearchUser.exists();
            
           Button btnAdd = SetupUser.btnAdd();
            // The Add button is only waited for here; this method calls
            // SetupUser.createNewCustomerUser next without clicking it.
            if (!btnAdd.waitForExistence(Log.giAutomationLongTO)) {
                throw new Exception("Could not find " + btnAdd.sClassName + ": " + btnAdd.sIdentifier + 
                    " with locator of " + "\"" + btnAdd.sLocator + "\"");
            }
            
            //Creating a new Customer User for the above customer 
            //Reading the user details from the data table
            hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, 
                    sTESTDATA_ADDCUSTUSR_SHEETNAME, "3");
            // The user ID gets a date-based suffix like the customer ID, so each run creates a new
            // user.
            hmCustomerUserDetails.put("User ID",
                    hmCustomerUserDetails.get("User ID") + DateTime.genDateBasedRandVal());
            // Organization ID is set to the suffixed customer ID created earlier in this method,
            // linking the new user to that customer.
            hmCustomerUserDetails.put("Organization ID", hmCustomerDetails.get("Customer ID"));
            //Create the user with defined Role and services
            
           SetupUser.createNewCustomerUser(hmCustomerUserDetails, new ArrayList<String>());
     
           //5.0.3. Setup Customer User with Simple ACH.
           Log.startTestCase("Test Case ID-5.0.3 Test Case description: - Setup Customer User with Simple ACH.");
           //Setting All permissions for the above user
           SetupUser.setAdminPermissions(Arrays.asList("All"));
           
           //5.0.4. Setup Customer User with Simple ACH.           
           Log.startTestCase("Test Case ID-5.0.4 Test Case description: - Setup Customer User with Simple ACH.");
           // Payment Types is given Select All with an empty third argument. Limits & Permissions
           // is given an empty list and Edit Summary & Detail instead, so each tab is set through
           // a different argument.
           SetupUser.setSimpleACHPermissions("Payment Types", Arrays.asList("Select All"), ""); 
           SetupUser.setSimpleACHPermissions("Limits & Permissions" ,new ArrayList<String>(), 
                   "Edit Summary & Detail");     
           Log.logScriptInfo("Created Customer User " + hmCustomerUserDetails.get("User ID") +
                             ", assigned all administration permissions and permissions for 'Limits & Permissions tab' under ACH permissions");
           
	    } catch(Exception e) {
	        // Only the customer user flag is cleared here; bCreateCustomer keeps its value.
	        EB_E2E_Suite_SimpleACH.bCreateCustomerUser = false;
	        Log.errorHandler("An exception occurred in setupCustomerUser(). Exception is " + e.getMessage());
	    } finally {
	        PaymentsAndReportingUI.logoutFromSystemSide();
	    }
	}
	
    /**
     * Shared by setupCompany and setupCustomerUser after serviceSelection. It opens ACH services
     * for the customer found in the list, selects three repetitive settings and eleven
     * applications, clicks All Applications, saves, and checks for the saved message. Exceptions
     * propagate to the caller's catch block, which logs them and logs out.
     */
    void selectACHApps() throws Exception {
        BS_ACHServices.lnkACHServices().click();
        CustSetup_ACHServices.chkACHAllApplications().waitForExistence(Log.giAutomationNormalTO);
        CustSetup_ACHServices.exists(); 
        String[] sACHRepSettings={"*Allow Automatic Generation of Repetitive ACH Transactions", 
        "*Allow Automatic Release of Repetitive ACH Transactions",
        "Allow automatic release of Simple ACH payments"};
        List<String> lsACHRepSettings = Arrays.asList(sACHRepSettings);
        //check the ACH repetitive settings - selected checkbox for all settings and saved customer information
        PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepSettings);
        Log.logScriptInfo("selected checkboxes for \"Allow Automatic Generation of Repetitive ACH Transactions\" " +
                            "and \"Allow Automatic Release of Repetitive ACH Transactions\" in ACH Repetitive Settings section.");
        //SimpleACH Application
        String[] sACHApp={"Corporate Collections", "Consumer Payments", "Consumer Debits and Payments", "Consumer Debits", "Corporate Payments", 
        "Generic Payments and Collections", "Generic Tax Payments", "Payroll", "Vendor Payments and Collections", "Vendor Payments", "Vendor Collections"};
        List<String> lsACHApp = Arrays.asList(sACHApp);
        //select all checkboxes except select all and save button 
        PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHApp);
        CustSetup_ACHServices.chkACHAllApplications().click();
        //save the ACH Applications settings
        PaymentsAndReportingUI.btnSave().click();
        // Waits for the page after saving instead of the fixed sleep used in setupCustomer.
        Browser.waitForReady();

        // The saved message is checked inside the main frame, then focus goes back to the top
        // document for the caller's next steps.
        Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
        Log.altVerifyFatal(true, Browser.textExists("Customer information saved."), "Verifying the text : Customer information saved on the page.");        
        Browser.selectFrame("relative=top");
        Log.logScriptInfo("selected checkboxes for \"" + Arrays.toString(sACHApp) + "\" in Simple ACH Applications section");
    }

    /**
     * Selects the Simple ACH service and the two ACH data services on the customer setup page,
     * with labels passed exactly as written, leading asterisk included.
     */
    void serviceSelection() throws Exception {
        String[] sSelectServices={"*Simple ACH","ACH Data Export", "ACH Data Import"};                
        PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList(sSelectServices));
    }
      
	/**
	 * Runs after the test to end the EB setup and then close the log.
	 */
	@After
    public void tearDown() throws Exception {
        
        EBSetup.terminate();
        Log.terminate();
    }

}
