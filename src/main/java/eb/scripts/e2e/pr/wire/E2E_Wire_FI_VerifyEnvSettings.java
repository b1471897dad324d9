/*
 * Drives a browser through the bank's system-side admin pages to set up and check a wire-transfer
 * test environment, then creates a customer with four accounts and two customer users. setUp reads
 * login and FI-user data from the Excel workbook and starts the browser. testWireModule goes on
 * only when the properties file says users are set up and termination is off, and then calls the
 * bank-settings, billing-group, customer-setup and email steps in a fixed order. Most steps log in
 * on the system side, navigate, act or verify, and log out in a finally block when the exit link
 * is present. State passes through fields: verifySetupCustomer fills hmCustomerDetails,
 * setupSystemSettings fills sUserID1, sUserID2 and hmNewCustomerLogin, and later steps read them,
 * so the calls must keep their order.
 */
package eb.scripts.e2e.pr.wire;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;

import eb.applibs.e2e.common.AccountList;
import eb.applibs.e2e.common.AccountSettings;
import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_WireServices;
import eb.applibs.e2e.common.CustSetup_WireServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Creates a new customer with wire settings and adds customer users with wire settings.
 */
//================================================================================================================================================================================================
public class E2E_Wire_FI_VerifyEnvSettings {
	/**
	 * Workbook name passed to every Excel read in this class; the sheet-name constants that follow
	 * name sheets inside it, and each read picks a row by its number given as a string.
	 */
	static final String sTESTDATA_FILENAME 					= "EB_E2E_Wire_TestData"; 
	static final String sTESTDATA_SYSLOGIN_SHEETNAME 		= "SystemLoginDetails";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME 		= "CustomerLoginDetails";
	static final String sTESTDATA_ADDCUST_SHEETNAME 		= "AddCustomer";
	static final String sTESTDATA_ADDCUSTUSR_SHEETNAME 		= "AddCustomerUser";
	static final String sTESTDATA_ADD_ACCOUNT_SHEETNAME 	= "Accounts";
	static final String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME 	= "New Customer Login";
	static final String sTESTDATA_EMAIL_ADDRESS_SHEETNAME 	= "Email Address";
	static final String sTESTDATA_PREFIX_SHEETNAME 			= "BE_Prefix";
	
	/**
	 * Static maps, so their contents belong to the class rather than to one test instance; each is
	 * filled from a workbook row and then edited in place with generated or copied values.
	 */
	public static Map<String, String> hmSystemLogin;
	public static Map<String, String> hmCustomerLogin1;
	public static Map<String, String> hmCustomerLogin2;
	public static Map<String, String> hmCustomerDetails;
	public static Map<String, String> hmCustomerUserDetails;
	public static Map<String, String> hmNewCustomerLogin;
	
	/**
	 * Set in setupSystemSettings to the generated IDs of the two customer users and copied into
	 * the login maps in testWireModule; they stay null when the user-creation branch does not
	 * reach them.
	 */
	String sUserID1 = null;
	String sUserID2 = null;
	List<String> lsCustomerServices = Arrays.asList();
	String[] sWireServices = {"Single Wire", "Batch Wire", "Wire Groups", "Wire Activity Reporting"};
	List<String> lsWireServicesSelection = Arrays.asList(sWireServices);
	final static String sREQUIRECONTRACTNUMBEROVER          	= "$10,000.00";
	final static String sBANKPIN	= "";
	String[][] sWireSecurity = {
			   {"Require PIN At Release",			"UnCheck"},
			};
	final static String sREQUIRETOKENAUTENTICATIONRELEASEIS	= "Permitted (Default OFF for new customers)";
	
	private static String sFunction = "WIRE";

	// static variable
	private static String		sFIUserPrefix	= "";
	private static String		sFIUserPswd		= "";

	/**
	 * Both flags are reread from the properties file at the start of testWireModule, so these
	 * initial false values hold only until then.
	 */
	private static boolean		bTerminateTest	= false;
	private static boolean		bUsersSetup	= false;


	/**
	 * This set up routine is run before execution of every method with @Before annotation. It initializes the test environment.
	 */
	@SuppressWarnings("deprecation")
	@Before
	public void setUp() throws Exception {

		// These Log fields are set before Log.initialize is called just below.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription="This script will create new customer with wire settings and add customer user with wire settings. This test script consists of 3-9 ,11,13 testcases.";
		Log.gsScriptAuthor="Jane Doe";
	

		// The class name becomes a relative path by swapping dots for backslashes, so
		// eb.scripts.e2e.pr.wire.E2E_Wire_FI_VerifyEnvSettings is appended as
		// eb\scripts\e2e\pr\wire\E2E_Wire_FI_VerifyEnvSettings after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		//initializing logfiles
		Log.initialize();
		Log.logBanner("Setup environment to execute Wire test cases.");
		
		// Read EB SYSTEM properties.
		EBSetup.loadEBProperties();
			
		// open client browser
		Browser.start();
			
		// Get Login data for SYSTEM side.
		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		
		// Get FI user password and prefix
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1").get(0).toUpperCase();
		
		// Both values read just above must be in place here because initialize takes them
		// directly; the prefix is index 0 of the system-login row 1, upper-cased, and the password
		// is index 2 of the prefix sheet row 1, both zero-based list indexes.
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
	}

	/* 
	 * This is a test method.
	 */
	
	//============================================================================================================================================================================================================
	@Test
	public void testWireModule() throws Exception {
		// Any exception thrown by the steps below, including one passed on by setupSystemSettings,
		// ends the sequence and is logged once by the catch at the bottom.
		try {
			// Verify if the test execution needs to be terminated
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			// Boolean.valueOf yields true only for the text "true" in any letter case, so any
			// other value of either property counts as false.
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			
			// The first branch needs both conditions; otherwise the bUsersSetup message wins over
			// the terminate message, so with terminate true and users-setup false the log names
			// bUsersSetup.
			if (!bTerminateTest && bUsersSetup) {
				
				// verifyBankSettings and the four billing-group checks catch their own failures,
				// so a failure in one of them does not stop the later steps.
				verifyBankSettings();
				
				verifyCoreHostApps();
				
				verifyCoreNonRepApps();
								
				verifyRepetitiveApps();
				
				verifySemiRepApps();
				
				// Must run before fbEmail and before the login maps below, since it is what fills
				// hmCustomerDetails, the two user IDs and hmNewCustomerLogin.
				setupSystemSettings();
				
				// fbEmail searches the customer list by hmCustomerDetails' Customer ID, so it
				// depends on verifySetupCustomer having already filled that map.
				fbEmail();					

				//Setup login details of first customer user 
				hmCustomerLogin1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "1");
				// Both login maps take the Organization ID from hmNewCustomerLogin, which
				// setupSystemSettings sets only when the customer users were created; if it is
				// still null, the get throws and the catch below logs it.
				hmCustomerLogin1.put("Organization ID", hmNewCustomerLogin.get("Organization ID"));
				//update user id
				hmCustomerLogin1.put("User ID", sUserID1);
				
				//Setup login details of second customer user 
				hmCustomerLogin2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "2");
				hmCustomerLogin2.put("Organization ID", hmNewCustomerLogin.get("Organization ID"));
				hmCustomerLogin2.put("User ID", sUserID2);
			}
			else if (!bUsersSetup) {
				// Reached when users are not set up, whatever the terminate flag says.
				Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
			}
			else if (bTerminateTest) {
				// Reached only when users are set up but the terminate flag is true.
				Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
			}
		}
		catch (Exception e) {
			// Logs the failure and returns normally, so the @After tearDown still runs.
			Log.errorHandler("Error occurred in testWireModule().", e);
		}
	}

	
	//==========================================================================================================================================================================================

	public void setupSystemSettings() throws Exception {
		
		// Runs the customer-creation path, then the user-creation path, then a login check for
		// both new users; each later part is gated by the result flag of the earlier one stored on
		// EB_E2E_Suite_Wire.
		try{

            // Cleared first so that, if verifySetupCustomer throws instead of returning, the flag
            // reads false rather than keeping an earlier value.
            EB_E2E_Suite_Wire.bCreateCustomer = false;

			//Run below code to verify setting up a  wire customer 
			EB_E2E_Suite_Wire.bCreateCustomer = verifySetupCustomer();
		
			// Templates and users are only set up for a customer that verifySetupCustomer reported
			// as fully created.
			if(EB_E2E_Suite_Wire.bCreateCustomer) {
                // create Customer User cases
				
				//Run below code to import templates 
				Log.startTestCase("Wire TestCase ID: - 9 TestCase Description: - Import templates");
				// Runs before the users are created; if it throws, the outer catch passes the
				// exception on and no users are created.
				importTemplates();
				
				//Create 2 Customer Users associate to the new Customer
				hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCUSTUSR_SHEETNAME, "1");
				// update org id.
				hmCustomerUserDetails.put("Organization ID", hmCustomerDetails.get("Customer ID"));			// update customer id.
				//update user id
				sUserID1 = hmCustomerUserDetails.get("User ID") + DateTime.genDateBasedRandVal();
				// The stored ID is the sheet's User ID text with a generated value appended, and
				// the same string is kept in sUserID1 for the later login.
				hmCustomerUserDetails.put("User ID", sUserID1);
				
				// The first user gets five wire functions; the second, set below, gets the same
				// list minus "Approve Own Wire Templates".
				List<String> lsWireFunctions = Arrays.asList("Setup Wire Templates","Browser Wire Import","Approve Wire Templates","Approve Own Wire Templates","Wire Groups");
				
				Log.startTestCase("Wire TestCase ID: - 11 TestCase Description: - Setup Users");
				//Setup first Customer User and appropriate permissions
				if (verifySetupCustomerUser(hmCustomerUserDetails,lsWireFunctions)) {
					Log.logScriptInfo("First CustomerUser created");
					hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCUSTUSR_SHEETNAME, "2");
					hmCustomerUserDetails.put("Organization ID", hmCustomerDetails.get("Customer ID"));			// update customer id.
					sUserID2 = hmCustomerUserDetails.get("User ID") + DateTime.genDateBasedRandVal();
					hmCustomerUserDetails.put("User ID", sUserID2);	
					
					lsWireFunctions = Arrays.asList("Setup Wire Templates","Browser Wire Import","Approve Wire Templates","Wire Groups");
					//Setup second Customer User
					EB_E2E_Suite_Wire.bCreateCustomerUser =verifySetupCustomerUser(hmCustomerUserDetails,lsWireFunctions);
					// This message is logged whatever the call returned; the actual outcome is
					// held in bCreateCustomerUser.
					Log.logScriptInfo("Second CustomerUser created");
				}				
			}
			
			// The flag is assigned only inside the branch above, so when that branch does not
			// reach the assignment this check reads the flag's existing value.
			if(EB_E2E_Suite_Wire.bCreateCustomerUser) {
				// login to new Customer side
				hmNewCustomerLogin=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME,"1");
				hmNewCustomerLogin.put("Organization ID", hmCustomerDetails.get("Customer ID"));
				// Row 1 of the login sheet is paired with the first generated user ID, row 2 below
				// with the second, and both use the new customer's ID as organization.
				hmNewCustomerLogin.put("User ID", sUserID1);
				
				//Login to Customer Ui
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				CustomerLogin.loginToNewCustSide(hmNewCustomerLogin);
				
				// The first user is logged out before the second logs in, so only one customer
				// session is open at a time.
				CustomerUI.logoutFromCustomerSide();
				
				hmNewCustomerLogin=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME,"2");
				hmNewCustomerLogin.put("Organization ID", hmCustomerDetails.get("Customer ID"));
				hmNewCustomerLogin.put("User ID", sUserID2);
				
				// No loadURL precedes this second login, so it starts from whatever page the
				// logout above leaves; this session stays open until the finally block logs it
				// out.
				CustomerLogin.loginToNewCustSide(hmNewCustomerLogin);				
			}
			
		}
		catch(Exception e1){
			// Any failure is printed and passed on, so testWireModule logs it and skips the later steps.
			e1.printStackTrace();
			throw e1;
		} 
		finally {
			// The customer-side logoff is checked first and the system-side exit only if it is
			// absent, so at most one logout runs.
			if (CustomerUI.lnkLogoff().exists()) CustomerUI.logoutFromCustomerSide();
			else if (AdministrationUI.lnkExit().exists()) AdministrationUI.logoutFromSystemSide();
		}

	}

	// =================================================================================================================
	//This method is setting up a Wire customer using the Admin_Ent_AddCust modules
	
	public boolean verifySetupCustomer() throws Exception{
		// Returns true only if every step below completes; any exception is logged and turned into
		// false, and the finally logs out of the system side either way.
		try{
			Log.startTestCase("Wire TestCase ID: - 7 TestCase Description: - Create a Wire Customer");
			
			//load system side URL
			Browser.loadURL(EBSetup.stSystemURL);
			
			//login to System Side
			SystemLogin.login(sFIUserPswd);
			
			String [] sMServices  = {"Single Wire", "Batch Wire", "Wire Groups", "Wire Activity Reporting"};
			List lsWireServices             = Arrays.asList(sMServices); //!< A List containing Wire Services
			
			
			//Get the new Account details from the Excel Sheet.
			Map<String, String> hmAccountDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "1");				
			
			//create new customer
			hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCUST_SHEETNAME, "1");
			// update customer name.
			String sCustomerName = hmCustomerDetails.get("Customer Name") + DateTime.genDateBasedRandVal();
			// Name and ID each get their own generated suffix from separate calls.
			hmCustomerDetails.put("Customer Name", sCustomerName);
			// update customer id.
			String sCustomerID = hmCustomerDetails.get("Customer ID") + DateTime.genDateBasedRandVal();
			hmCustomerDetails.put("Customer ID", sCustomerID);
			
			// navigate to the EditFI page
			Admin_Ent_EditFI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();
			
			//value for new customer settings may not exist yet
			List<String> customerSettings = new ArrayList<String>();
			
			//create a new customer
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, customerSettings);
			
            //Navigate to Payment&report UI
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			
			
			//Navigate to Customer Setup master setting page
			CustomerList.open();
			CustomerList.exists();
			// The search uses the generated ID, so it finds the customer just created rather than
			// one from an earlier run.
			CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
			Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
			
			//Select Payment and reporting services 
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsWireServices);
			CustSetup_WireServices.lnkWireServices().click();          
			Browser.waitForReady();
			
			PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList("Browser Wire Import","Require Approval for Wire Templates"));

			// checking for wire services page load
			CustSetup_WireServices.exists();
			// A click toggles the box, so it is only clicked when checked, leaving the option
			// unchecked in every case.
			if (PaymentsAndReportingUI.chkPayandReportOption("Editor Cannot Approve Wire Templates").ischecked()){
				PaymentsAndReportingUI.chkPayandReportOption("Editor Cannot Approve Wire Templates").click();
			}
						
			//setting the wire transfer templates
			int iCntWireApps = 0;
			// The count is taken inside the main frame, and the finally returns to the top
			// document even if the count throws, so later locators do not resolve in the wrong
			// frame.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
            try {
			iCntWireApps =SeleniumCore.getBrowser().getXpathCount(CustSetup_WireServices.stCountWireApplications().sLocator).intValue();
            }
            finally {
            Browser.selectFrame("relative=top");
            }
			Log.logScriptInfo("wire applicatiion count:"+iCntWireApps);
			String sLocator = CustSetup_WireServices.stCountWireApplications().sLocator;
			// XPath positions start at 1, and the parentheses apply the index to the whole match
			// set: with 3 matches the loop builds (locator)[1], (locator)[2] and (locator)[3],
			// clicking only the unchecked ones so every application ends up checked.
			for (int i = 1; i <= iCntWireApps; i++) {
				if(!(SeleniumCore.getBrowser().ischecked("xpath=("+sLocator+")"+"["+i+"]"))){
					Browser.click("xpath=("+sLocator+")"+"["+i+"]");
				}
			}
			
			// Saving the options.
			PaymentsAndReportingUI.btnSave().click();
			
			// checking for wire services page load
			CustSetup_WireServices.exists();
			// The save message is looked up inside the main frame, and the finally switches back
			// to the top document whether or not the fatal check throws.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
                        try {
	                Log.altVerifyFatal(true, Browser.textExists("Customer information saved."), "Text: " +  "\"Customer information saved\" exists on Customer Setup (Wire Services) page.");
                        }
                        finally {
                        Browser.selectFrame("relative=top");
                        }
			
			//create first account
			Log.startTestCase("Wire TestCase ID: - 8 TestCase Description: - Create Accounts");
			// Accounts are created from rows 1 to 4 of the Accounts sheet in order; row 1 was read
			// near the top of the method.
			createAccount(hmAccountDetails);
			
			//create second account
			Map<String, String> hmAccountDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "2");
			createAccount(hmAccountDetails2);
			
			//create third account
			Map<String, String> hmAccountDetails3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "3");
			createAccount(hmAccountDetails3);
			
			//create fourth account
			Map<String, String> hmAccountDetails4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "4");
			createAccount(hmAccountDetails4);		
		
			
			
		}
		catch(Exception e){
			// Logged with an empty message; the returned false is what setupSystemSettings acts
			// on.
			Log.errorHandler("", e);
			return false;
		} 
		finally {
			if (AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide(); 
			}
		}
		return true;
	}
	
	/**
	 * This method will create a new account
	 */
	
	public void createAccount(Map<String, String> hmAccountDetails) throws Exception{
		
		//navigate to UI
		AccountList.open(); 
		// Each call reopens the account list first, so every account in verifySetupCustomer's
		// sequence is created starting from the same page.
		AccountList.exists(); 
		
		//create a new account
		AccountSettings.createAccount(hmAccountDetails);  
	} 
	
	
	// ===================================================================================================================
	public boolean verifySetupCustomerUser(Map<String, String> hmCustomerUserDetails, List<String> lsWireFunctions) throws Exception {
		
			
		// Each call loads the system URL and logs in again, because the previous call's finally
		// block logged out of the system side.
		try {
			//Login to system
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);
			
			String[] sAllPerm = {"All"};
			// "All" is handed to setAdminPermissions as the only admin permission entry.
			List lsAllPermissions = Arrays.asList(sAllPerm);

			// navigate to the EditFI page
			Admin_Ent_EditFI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();
	
			// navigate to Manage User option
			SetupUser.lnkManageUsers().click();
			Browser.waitForReady();
			Admin_Ent_SearchUser.exists();
			
			Button btnAdd = SetupUser.btnAdd();
			// The Add button must appear within the long timeout before the user form is used;
			// this check is fatal.
			Log.altVerifyFatal(true, btnAdd.waitForExistence(Log.giAutomationLongTO), "Button: "
					+ btnAdd.sIdentifier + " with the locator " + btnAdd.sLocator + " exists");
			
			// create a new customer user
			SetupUser.createNewCustomerUser(hmCustomerUserDetails, new ArrayList<String>());
			
			// set admin permissions
			Platform.sleep(Log.giAutomationLongTO); 
			// Each permission step is preceded by a long-timeout sleep.
			SetupUser.setAdminPermissions(lsAllPermissions);

			// set wire related permissions
			Platform.sleep(Log.giAutomationLongTO); 
			// An empty application list is passed, so only the named wire functions and the fixed
			// checkboxes are set; the per-application loop is skipped.
			setWirePermissions(lsWireFunctions,new ArrayList<String>());
			
			Platform.sleep(Log.giAutomationLongTO);
			
			//set up payment and reporting accounts
			Platform.sleep(Log.giAutomationLongTO);
			// The single label passed selects all functions for all accounts for the new user.
			SetupUser.setPandRAccounts(Arrays.asList("Select all functions for all accounts"));
							
		} catch(Exception e){
			// Any failure, including the fatal Add-button check, is logged and reported as false,
			// which setupSystemSettings uses to decide on the second user.
			Log.errorHandler("", e);
			return false;
		} finally {
			if (AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide(); 
			}
		}
		return true;
	}
	
    /**
     * This method will set all wire activiyty & permissions to user
     */
	public static void setWirePermissions(List<String> lsPermissions, List<String> lsWireApps) throws Exception{
		// The function and application loops below set this flag, and so do clicks on the six
		// fixed checkboxes further down, so any of those clicks leads to the Save click.
		boolean bStatus = false;
		//Expand Wire Permissions tab
		SetupUser.expandPermissions(SetupUser.lnkWirePermissions());
		Log.logScriptInfo("Expanding Wire Permissions tab");
		
		// Everything down to the Save click happens only if this Save button is present after the
		// short wait; the success-text check at the end runs in every case.
		Button btnSave = SetupUser.btnSaveWirePermissions();
		//Verify that the save button is displayed on the page
		btnSave.waitForExistence(Log.giAutomationShortTO); 
		
		if(btnSave.exists()){
			
			//Check necessary checkboxes
			if(!lsPermissions.isEmpty()){
				Iterator<String> wirePermissions = lsPermissions.iterator();
				while(wirePermissions.hasNext()){
					String sWireFun = wirePermissions.next();
					// A name whose checkbox is not present, or is already checked, is passed over
					// without a click.
					if((SetupUser.chkWireFunction(sWireFun).isElementPresent()) && !(SetupUser.chkWireFunction(sWireFun).ischecked())){
						SetupUser.chkWireFunction(sWireFun).click();   
						bStatus = true;
					}
				}
				Log.logScriptInfo("Wire Permissions are selected successfully");
			}
			
			// For each named application, its own checkbox is ticked and then every function
			// checkbox under it; a name with no checkbox is reported through Log.errorHandler.
			if(!lsWireApps.isEmpty()){
				Iterator<String> iWireApp = lsWireApps.iterator();
				String sWireApp = "";
				while(iWireApp.hasNext()){
					sWireApp = iWireApp.next();
					
					if(SetupUser.chkWireApp(sWireApp).exists()){
						
						if(!(SetupUser.chkWireApp(sWireApp).ischecked())) SetupUser.chkWireApp(sWireApp).click();
						
						int iCount =SeleniumCore.getBrowser().getXpathCount(SetupUser.chkWireAppFunc(sWireApp).sLocator).intValue();
						
						for(int iFunCount = 1; iFunCount<=iCount;iFunCount++){
							// Same one-based positional pattern as elsewhere: with 4 function
							// boxes for an application, (locator)[1] to (locator)[4] are checked
							// and any unchecked one is clicked.
							if(!(SeleniumCore.getBrowser().ischecked("xpath=(" + SetupUser.chkWireAppFunc(sWireApp).sLocator +")" + "[" + iFunCount + "]"))){
								CheckBox chkBox = new CheckBox("xpath=(" + SetupUser.chkWireAppFunc(sWireApp).sLocator + ")" + "[" + iFunCount + "]");
								chkBox.click();
		                         
							}
						}
						// Set for every application found, even when all its boxes were already
						// checked.
						bStatus = true;
					}
					else{
						Log.errorHandler(sWireApp + " Application not exist");
					}
				}
			}
			
			if(btnSave.exists()){
				// Each of these six boxes is clicked only when unchecked, since a click toggles
				// it, with a short pause after each click.
				if(!SetupUser.chkWireType().ischecked()){
					SetupUser.chkWireType().click();
					bStatus = true;
					Platform.sleep((Log.giAutomationPause2TO));
					}
				if(!SetupUser.chkEnterRevise().ischecked()){
					SetupUser.chkEnterRevise().click();
					bStatus = true;
					Platform.sleep((Log.giAutomationPause2TO));}
				if(!SetupUser.chkApproval().ischecked()){ 
					SetupUser.chkApproval().click();
					bStatus = true;
					Platform.sleep((Log.giAutomationPause2TO));
					}
				if(!SetupUser.chkSecondApproval().ischecked()){ 
					SetupUser.chkSecondApproval().click();
					bStatus = true;
					Platform.sleep((Log.giAutomationPause2TO));
					}
				if(!SetupUser.chkWireRelease().ischecked()){
					SetupUser.chkWireRelease().click();
					bStatus = true;
					Platform.sleep((Log.giAutomationPause2TO));
					}
				if(!SetupUser.chkWireDelete().ischecked()){
					SetupUser.chkWireDelete().click();
					bStatus = true;
					Platform.sleep((Log.giAutomationPause2TO));		
					}
			
			}
			
			Log.logScriptInfo("Wire Applications and Permissiions saved successfully");
			// Save is only clicked when some box was clicked above.
			if(bStatus){
				//Accept PopUp
				Browser.chooseOkOnNextConfirmation();
						
				//Click save button
				btnSave.click();
					
				//Wait for the Success message to appear and page to reload
				Browser.waitForReady();
				
				// If a confirmation is still pending after the page settles, it is consumed here.
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) 	Browser.getConfirmation();
			}
		}
		
		//Verify that the permissions are saved
		
		//Verify that a success message appeared.
		Browser.waitForReady();
		// The success text is looked for inside the frame named prwiresetupframe; the finally
		// switches back to the top document even if the lookup throws.
		Browser.waitForFrame("name=prwiresetupframe");
		boolean bSaved = false;
                try {
		bSaved = Browser.textExists("Wire Permissions are saved");
                }
                finally {
                Browser.selectFrame("relative=top");
                }
		// This check runs whether or not Save was clicked.
		if (Log.altVerify(true, bSaved, "Text 'Wire Permissions are saved' is present"))
			Log.logScriptInfo("Wire Permissions are saved successfully");			
	}

	/**
	 * This method will set all wire activiyty & permissions to user
	 */
	public static void setAllWireApplicationsPermissions() throws Exception{
		
		// Sets only the six fixed wire permission boxes, with no lists; when the Save button is
		// present it is always clicked, and the saved text is then required by a fatal check.
		Log.logScriptInfo("Wire Permissions tab");
		
		Button btnSave = SetupUser.btnSaveWirePermissions();
		//Verify that the save button is displayed on the page
		btnSave.waitForExistence(Log.giAutomationShortTO); 
		
		if(btnSave.exists()){
			
			//Check necessary checkboxes
			
			if(!SetupUser.chkWireType().ischecked()){
				SetupUser.chkWireType().click();
				Platform.sleep((Log.giAutomationPause2TO));
				}
			if(!SetupUser.chkEnterRevise().ischecked()){
				SetupUser.chkEnterRevise().click();
				Platform.sleep((Log.giAutomationPause2TO));}
			if(!SetupUser.chkApproval().ischecked()){ 
				SetupUser.chkApproval().click();
				Platform.sleep((Log.giAutomationPause2TO));
				}
			if(!SetupUser.chkSecondApproval().ischecked()){ 
				SetupUser.chkSecondApproval().click();
				Platform.sleep((Log.giAutomationPause2TO));
				}
			if(!SetupUser.chkWireRelease().ischecked()){
				SetupUser.chkWireRelease().click();
				Platform.sleep((Log.giAutomationPause2TO));
				}
			if(!SetupUser.chkWireDelete().ischecked()){
				SetupUser.chkWireDelete().click();
				Platform.sleep((Log.giAutomationPause2TO));		
				}
			
			
			// A normal-timeout pause follows the last checkbox before Save is clicked.
			Platform.sleep((Log.giAutomationNormalTO));
			btnSave.click();
			
		}
		
		//Verify that the permissions are saved
		
		//Verify that a success message appeared.
		btnSave.waitForExistence(Log.giAutomationLongTO);
		// The wait and frame check run even when the Save button was never found, in which case
		// the fatal text check decides the outcome.
		Browser.waitForReady();
		Browser.waitForFrame("name=prwiresetupframe");
		// The finally restores the top frame even when the fatal check throws.
		try {
			Log.altVerifyFatal(true, Browser.textExists("Wire Permissions are saved"), "Text: "
					+ "Wire Permissions are saved exists on page");
		}
		finally {
			Browser.selectFrame("relative=top");
		}
		Log.logScriptInfo("Wire Applications and Permissiions saved successfully");			
	}
	
	
	// =========================================================================================================================
	public void verifyBankSettings() {
		// Failures here are printed and the method returns normally, so testWireModule goes on to
		// the billing-group checks; the finally logs out of the system side.
		try{	
			Log.startTestCase("Wire TestCase ID: - 2 TestCase Description: - Select and verify Bank Settings");
			
			//load system side URL
			Browser.loadURL(EBSetup.stSystemURL);
			
			//login to System Side
			SystemLogin.login(sFIUserPswd);
			
			//Navigate to Payment&report UI
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			
			//Navigate to system settings page
			SystemSettings.open();
			Browser.waitForReady();
			SystemSettings.exists();
			
			//Navigate to Wire Services master setting page
			BS_WireServices.open();
			Browser.waitForReady();
			BS_WireServices.exists();
			
			// PIN at release and Test Key Required are driven to unchecked, while the four options
			// in between are driven to checked; each is clicked only when its state differs, since
			// a click toggles it.
			if(PaymentsAndReportingUI.chkPayandReportOption("*Require PIN At Release").ischecked()){
				PaymentsAndReportingUI.chkPayandReportOption("*Require PIN At Release").click();
			}
			// The same label is kept in sREQUIRETOKENAUTENTICATIONRELEASEIS; the literal is used
			// here.
			BS_WireServices.lstRequireTokenAuthentication().select("Permitted (Default OFF for new customers)");
			
			if(!PaymentsAndReportingUI.chkPayandReportOption("*Customer Can Set Up Wire Privileges").ischecked()){
				PaymentsAndReportingUI.chkPayandReportOption("*Customer Can Set Up Wire Privileges").click();
			}
			
			if(!PaymentsAndReportingUI.chkPayandReportOption("*Customer Can Set Up Wire Templates").ischecked()){
				PaymentsAndReportingUI.chkPayandReportOption("*Customer Can Set Up Wire Templates").click();
			}
			
			if(!PaymentsAndReportingUI.chkPayandReportOption("*ABA Validation and Lookup").ischecked()){
				PaymentsAndReportingUI.chkPayandReportOption("*ABA Validation and Lookup").click();
			}
			
			if(!PaymentsAndReportingUI.chkPayandReportOption("*Exchange Rate Table").ischecked()){
				PaymentsAndReportingUI.chkPayandReportOption("*Exchange Rate Table").click();
			}
			
			// The value is typed as plain digits with no currency formatting.
			BS_WireServices.tfRequireContractNumberOver().setText("10000");
			
			if(PaymentsAndReportingUI.chkPayandReportOption("*Test Key Required").ischecked()){
				PaymentsAndReportingUI.chkPayandReportOption("*Test Key Required").click();
			}
			
			//setting the wire transfer templates
			int iCntWireApps = 0;
			// Same frame pattern as in verifySetupCustomer: count inside the main frame, then
			// always return to the top document.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
            try {
			iCntWireApps =SeleniumCore.getBrowser().getXpathCount(BS_WireServices.stCountWireApplications().sLocator).intValue();
            }
            finally {
            Browser.selectFrame("relative=top");
            }
			Log.logScriptInfo("wire applicatiion count:"+iCntWireApps);
			String sLocator = BS_WireServices.stCountWireApplications().sLocator;
			String sApprovalRequiredLocator = BS_WireServices.stCountWireApprovalRequired().sLocator;
			// For every application row, the checkbox is made checked and the approval list at the
			// same position is set to "No Approval Required", so the i-th box and the i-th list
			// are taken to match.
			for (int i = 1; i <= iCntWireApps; i++) {
				if(!(SeleniumCore.getBrowser().ischecked("xpath=("+sLocator+")"+"["+i+"]"))){
					Browser.click("xpath=("+sLocator+")"+"["+i+"]");
				}
				//Set required approval as No Approval Required 
				SeleniumCore.getBrowser().select("xpath=("+ sApprovalRequiredLocator + ")" + "[" + i + "]", "No Approval Required");
				
				// An alert raised by the selection is consumed inside the loop, so it is not left
				// pending for the next row.
				if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) Browser.getAlert();
				
			}
			
			// The selected label is trimmed before the exact comparison with the expected default
			// text.
			String sRequireTmplApprOption = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(BS_WireServices.lstRequireTmplAppr().sLocator).trim();
			Log.altVerify("Permitted (Default OFF for new customers)", sRequireTmplApprOption, true, "Verify that the default settings for Require Template Approval are Permitted.");
			
			String sEdtrCantApprOption = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(BS_WireServices.lstEdtrCantAppr().sLocator).trim();
			Log.altVerify("Permitted (Default OFF for new customers)", sEdtrCantApprOption, true, "Verify that the default settings for Editor Cannot Approve are Permitted.");
			
			// The check passes only when Wire Risk Management is unchecked; failure is fatal and
			// is caught below.
			boolean bWireRiskMgmt = !PaymentsAndReportingUI.chkPayandReportOption("*Wire Risk Management").ischecked();
			Log.altVerifyFatal(true, bWireRiskMgmt, "Verify Wire Risk Management defaults are unselected");
		
			// Either an alert or a confirmation may follow Save, and both are consumed before the
			// page is checked.
			PaymentsAndReportingUI.btnSave().click();  
			
			if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) Browser.getAlert();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) Browser.getConfirmation();
			
			// checking for wire services page load
			Browser.waitForReady();
			BS_WireServices.exists();
			// The saved message is read inside the main frame; the finally restores the top frame.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
            try {
	            Log.altVerifyFatal(true, Browser.textExists("Bank settings saved."), "Text: " + "Bank settings saved exists in " + BS_WireServices.sPHWireServices + " page");
            } finally {
                Browser.selectFrame("relative=top");
            }
		}catch(Exception e1){
			e1.printStackTrace();
			return;
		} finally {
			if (AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide(); 
			}
		}		
	}

	// ===========================================================================================================================
	public void verifyCoreHostApps() {
		// Checks that the four host wire applications show the expected billing groups: the two
		// repetitive ones Group A and the two semi-repetitive ones Group B.
		try{	
			Log.startTestCase("Wire TestCase ID: - 3 TestCase Description: - Verify the core Host Apps are available.");
		
			//load system side URL
			Browser.loadURL(EBSetup.stSystemURL);
			
			//login to System Side
			SystemLogin.login(sFIUserPswd);
			
			//Navigate to Payment&report UI
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			
			//Navigate to system settings page
			SystemSettings.open();
			Browser.waitForReady();
			SystemSettings.exists();
			
			//Navigate to Wire Services master setting page
			BS_WireServices.open();
			Browser.waitForReady();
			BS_WireServices.exists();
					
			//Verify HRD, HRW contain Group A and HSD, HSW contain Group B
			String sHRD = BS_WireServices.lstWireBllingGroup("Host Repetitive Drawdown").sLocator;
			String sLabelHRD = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sHRD).trim();
			Log.altVerify("Group A", sLabelHRD, true, "HRD Host Repetitive Drawdown contains Bill Code Grp A ");
			
			String sHRW = BS_WireServices.lstWireBllingGroup("Host Repetitive Wire").sLocator;
			String sLabelHRW = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sHRW).trim();
			Log.altVerify("Group A", sLabelHRW, true, "HRW Host Repetitive Wire contains Bill Code Grp A ");
			
			String sHSD = BS_WireServices.lstWireBllingGroup("Host Semi-Repetitive Drawdown").sLocator;
			String sLabelHSD = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sHSD).trim();
			Log.altVerify("Group B", sLabelHSD, true, "HSD  Host Semi-Repetitive Drawdown Contains Bill Code Grp B");//group_b
			
			String sHSW = BS_WireServices.lstWireBllingGroup("Host Semi-Repetitive Wire").sLocator;
			String sLabelHSW = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sHSW).trim();
			Log.altVerify("Group B", sLabelHSW, true, "HSW Host Semi-Repetitive Wire Contains Bill Code Grp B");//group_b
			
		}catch(Exception e1){
			Log.errorHandler("Error occurred in verifyCoreHostApps().", e1);
			return;
		}finally {
			// The top frame is restored before the exit link is looked up, then the system side is
			// logged out.
			Browser.selectFrame("relative=top");
			if (AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();
			}
		}
	}

	// ===========================================================================================================================
		public void verifyCoreNonRepApps() {
			try{	
				// Same login and navigation as verifyCoreHostApps; here the five non-repetitive
				// applications are each expected to show Group E.
				Log.startTestCase("Wire TestCase ID: - 4 TestCase Description: - Verify the core Non-Rep Apps are available");
				//load system side URL
				Browser.loadURL(EBSetup.stSystemURL);
				
				//login to System Side
				SystemLogin.login(sFIUserPswd);
				
				//Navigate to Payment&report UI
				PaymentsAndReportingUI.open();
				PaymentsAndReportingUI.exists();
				
				//Navigate to system settings page
				SystemSettings.open();
				Browser.waitForReady();
				SystemSettings.exists();
						
				//Navigate to Wire Services master setting page
				BS_WireServices.open();
				Browser.waitForReady();
				BS_WireServices.exists();
										
			
				//Verify NEF,	NFI,	NFC,	NRB	,NTX Applications contains Bill Code Group-e
				String sNEF = BS_WireServices.lstWireBllingGroup("Non Repetitive Fed").sLocator;
				String sLabelNEF = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sNEF).trim();
				Log.altVerify("Group E", sLabelNEF, true, "NEF Non Repetitive Fed contains Bill Code Grp E");//group_e
				
				String sNFI = BS_WireServices.lstWireBllingGroup("Non-Repetitive Fed Intl").sLocator;
				String sLabelNFI = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sNFI).trim();
				Log.altVerify("Group E", sLabelNFI, true, "NFI Non-Repetitive Fed Intl contains Bill Code Grp E");//group_e
				
				String sNFC = BS_WireServices.lstWireBllingGroup("Non-Repetitive Foreign Currency").sLocator;
				String sLabelNFC = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sNFC).trim();
				Log.altVerify("Group E", sLabelNFC, true, "NFC Non-Repetitive Foreign Currency Contains Bill Code Grp E");//group_e
				
				String sNRB = BS_WireServices.lstWireBllingGroup("Non-Repetitive Internal").sLocator;
				String sLabelNRB = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sNRB).trim();
				Log.altVerify("Group E", sLabelNRB, true, "NRB Non-Repetitive Internal Contains Bill Code Grp E");//group_e
				
				String sNTX = BS_WireServices.lstWireBllingGroup("Non-Repetitive Tax").sLocator;
				String sLabelNTX = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sNTX).trim();
				Log.altVerify("Group E", sLabelNTX, true, "NTX Non-Repetitive Tax Contains Bill Code Grp E");//group_e
			}catch(Exception e1){
				Log.errorHandler("Error occurred in verifyCoreNonRepApps().", e1);
				return;
			}finally {
				// Same cleanup order as in verifyCoreHostApps: reset the frame, then log out if
				// the exit link is present.
				Browser.selectFrame("relative=top");
				if (AdministrationUI.lnkExit().exists()){
					AdministrationUI.logoutFromSystemSide();
				}
			}
		}	
	
	// ===========================================================================================================================
		public void verifyRepetitiveApps() {
			try{	
				// Same pattern again, with the five repetitive applications each expected to show
				// Group C.
				Log.startTestCase("Wire TestCase ID: - 5 TestCase Description: - Verify Repetitive Apps are available");
				//load system side URL
				Browser.loadURL(EBSetup.stSystemURL);
				
				//login to System Side
				SystemLogin.login(sFIUserPswd);
				
				//Navigate to Payment&report UI
				PaymentsAndReportingUI.open();
				PaymentsAndReportingUI.exists();
				
				//Navigate to system settings page
				SystemSettings.open();
				Browser.waitForReady();
				SystemSettings.exists();
				
				//Navigate to Wire Services master setting page
				BS_WireServices.open();
				Browser.waitForReady();
				BS_WireServices.exists();
						
				//Verify REF, RFI, RUS,	RFC,	REB	Applications contains Bill Code Group-C
				String sREF = BS_WireServices.lstWireBllingGroup("Repetitive Fed").sLocator;
				String sLabelREF = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sREF).trim();
				Log.altVerify("Group C", sLabelREF, true, "REF Repetitive Fed contains Bill Code Grp C");//group_c
				
				String sRFI = BS_WireServices.lstWireBllingGroup("Repetitive Fed Intl").sLocator;
				String sLabelRFI = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sRFI).trim();
				Log.altVerify("Group C", sLabelRFI, true, "RFI Repetitive Fed Intl contains Bill Code Grp C");//group_c
				
				String sRUS = BS_WireServices.lstWireBllingGroup("Repetitive Intl USD").sLocator;
				String sLabelRUS = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sRUS).trim();
				Log.altVerify("Group C", sLabelRUS, true, "RUS  Repetitive Intl USD Contains Bill Code Grp C");//group_c
				
				String sRFC = BS_WireServices.lstWireBllingGroup("Repetitive Foreign Currency").sLocator;
				String sLabelRFC = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sRFC).trim();
				Log.altVerify("Group C", sLabelRFC, true, "RFC Repetitive Foreign Currency Contains Bill Code Grp C");//group_c
				
				String sREB = BS_WireServices.lstWireBllingGroup("Repetitive Internal").sLocator;
				String sLabelREB = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sREB).trim();
				Log.altVerify("Group C", sLabelREB, true, "REB Repetitive Internal Contains Bill Code Grp C");//group_c
				
			}catch(Exception e1){
				Log.errorHandler("Error occurred in verifyRepetitiveApps().", e1);
				return;
			}finally {
				Browser.selectFrame("relative=top");
				if (AdministrationUI.lnkExit().exists()){
					AdministrationUI.logoutFromSystemSide();
				}
			}
		}
	//===========================================================================================================================
	public void verifySemiRepApps() {
		try{	
			// Same pattern again, with the six semi-repetitive applications each expected to show
			// Group D.
			Log.startTestCase("Wire TestCase ID: - 6 TestCase Description: - Verify Semi-Rep Apps are available");
			//load system side URL
			Browser.loadURL(EBSetup.stSystemURL);
			
			//login to System Side
			SystemLogin.login(sFIUserPswd);
			
			//Navigate to Payment&report UI
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			
			//Navigate to system settings page
			SystemSettings.open();
			Browser.waitForReady();
			SystemSettings.exists();
			
			//Navigate to Wire Services master setting page
			BS_WireServices.open();
			Browser.waitForReady();
			BS_WireServices.exists();
					
			//Verify SEF, SFI, SUS,	SFC,	SRB, STX Applications contains Bill Code Group-D
			String sSEF = BS_WireServices.lstWireBllingGroup("Semi Repetitive Fed").sLocator;
			String sLabelSEF = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sSEF).trim();
			Log.altVerify("Group D", sLabelSEF, true, "SEF Semi Repetitive Fed contains Bill Code Grp D");//group_d
			
			String sSFI = BS_WireServices.lstWireBllingGroup("Semi-Repetitive Fed Intl").sLocator;
			String sLabelSFI = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sSFI).trim();
			Log.altVerify("Group D", sLabelSFI, true, "SFI Semi-Repetitive Fed Intl contains Bill Code Grp D");//group_d
			
			String sSUS = BS_WireServices.lstWireBllingGroup("Semi-Repetitive Intl USD").sLocator;
			String sLabelSUS = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sSUS).trim();
			Log.altVerify("Group D", sLabelSUS, true, "SUS  Semi-Repetitive Intl USD Contains Bill Code Grp D");//group_d
			
			String sSFC = BS_WireServices.lstWireBllingGroup("Semi-Repetitive Foreign Currency").sLocator;
			String sLabelSFC = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sSFC).trim();
			Log.altVerify("Group D", sLabelSFC, true, "SFC Semi-Repetitive FOreign Currency Contains Bill Code Grp D");//group_d
			
			String sSRB = BS_WireServices.lstWireBllingGroup("Semi-Repetitive Internal").sLocator;
			String sLabelSRB = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sSRB).trim();
			Log.altVerify("Group D", sLabelSRB, true, "SRB Semi-Repetitive Internal Contains Bill Code Grp D");//group_d
			
			String sSTX = BS_WireServices.lstWireBllingGroup("Semi-Repetitive Tax").sLocator;
			String sLabelSTX = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(sSTX).trim();
			Log.altVerify("Group D", sLabelSTX, true, "STX Semi-Repetitive Tax Contains Bill Code Grp D");//group_d
		}catch(Exception e1){
			Log.errorHandler("Error occurred in verifySemiRepApps().", e1);
			return;
		}finally {
			Browser.selectFrame("relative=top");
			if (AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();
			}
		}
	}
	
	
	// ===========================================================================================================================
	public void importTemplates() throws Exception{
		
		//Copy templates to the remote server
		BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("50fed.txt", "/apps/ebsuite"+BatchDetails.sPodEnv+"/Scripts/pr");
		// The remote directory is built by joining sPodEnv directly after "/apps/ebsuite", with no
		// separator, and then "/Scripts/pr"; both files are copied before either utility runs.
		BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("abahost.txt", "/apps/ebsuite"+BatchDetails.sPodEnv+"/Scripts/pr");

		//Run script to import wire template
    	BatchExecution.runUtility((HashMap) BatchDetails.hmPhwiretemplate_ac_50fed);     
    	// The two import utilities run one after the other, with a wait for browser readiness
    	// after each; any failure is thrown to setupSystemSettings.
    	Browser.waitForReady();
    	BatchExecution.runUtility((HashMap) BatchDetails.hmPhwiretemplate_ai_abahost);
    	Browser.waitForReady();
		
	}
	
	/**
	*This method will configure the email addresses in different pages for testing purpose.
	*/
	public void fbEmail() {
			// Any failure, including a missing hmCustomerDetails before the customer search, is
			// logged by the catch and the method returns normally; the finally logs out of the
			// system side.
			try{
				Log.startTestCase("Wire TestCase ID:13 TestCase Description - Forms Based Email");
			
				//load system side URL
				Browser.loadURL(EBSetup.stSystemURL);
				
				//login to System Side
				SystemLogin.login(sFIUserPswd);
							
				//Navigate to payment&report UI
				PaymentsAndReportingUI.open();
				PaymentsAndReportingUI.exists();
				
				//Navigate to system settings page
				SystemSettings.open();
				Browser.waitForReady();
				SystemSettings.exists();
				
				//Navigate to Wire Services master setting page
				BS_WireServices.open();
				Browser.waitForReady();
				BS_WireServices.exists();
				
				// Row 1 of the email sheet supplies one address used for all three fields below.
				Map <String,String> hmEmailAddr = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_EMAIL_ADDRESS_SHEETNAME, "1");
				
				//Update the Email address only if it is currently blank
				if(BS_WireServices.tfWireXferEmailAddr().getText().isEmpty()){
					// Each email field is filled only when blank, so an address already configured
					// is kept.
					BS_WireServices.tfWireXferEmailAddr().setText(hmEmailAddr.get("Email Address"));
				}
				
				if(BS_WireServices.tfWireXferIntlEmailAddr().getText().isEmpty()){
					BS_WireServices.tfWireXferIntlEmailAddr().setText(hmEmailAddr.get("Email Address"));
				}
				
				// A confirmation after Save is consumed; then the page is checked and reloaded
				// before leaving the bank-level Wire Services page.
				PaymentsAndReportingUI.btnSave().click();  
				
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) Browser.getConfirmation();
				
				// checking for wire services page load
				Browser.waitForReady();
				BS_WireServices.exists();
				Browser.refresh();
				Browser.waitForReady();
				
	           //Navigate to Customer Setup 
	           CustomerList.open();
	           // The search uses the customer ID generated in verifySetupCustomer, so this part
	           // applies to the customer created earlier in the same run.
	           CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
	           Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
	
	           //Navigate to Wire Services customer setting page
	           CustSetup_WireServices.lnkWireServices().click();          
	           Browser.waitForReady();

			   
	           // checking for wire services
	           CustSetup_WireServices.exists();
	           
	           //Update the Email address only if it is currently blank
			   if(CustSetup_WireServices.tfWireXferReplyEmailAddr().getText().isEmpty()){
					// The customer-level reply address follows the same fill-only-when-blank rule,
					// then Save and the same confirmation handling.
					CustSetup_WireServices.tfWireXferReplyEmailAddr().setText(hmEmailAddr.get("Email Address"));
			   }
			   PaymentsAndReportingUI.btnSave().click();  
				
			   if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) Browser.getConfirmation();
				
			   // checking for wire services page load
			   Browser.waitForReady();
			   CustSetup_WireServices.exists();	   
			}catch(Exception e){
				// Logged with an empty message.
				Log.errorHandler("", e);
			} finally {
				if (AdministrationUI.lnkExit().exists()){
					AdministrationUI.logoutFromSystemSide(); 
				} 
			}
		}
	//===========================================================================================================================
	/**
	 * This method will terminate the test environment.
	 */
	@After
	public void tearDown() throws Exception {
		// EBSetup is terminated first and Log last.
		EBSetup.terminate();
		Log.terminate();
	}   
}
