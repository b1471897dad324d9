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
import eb.applibs.e2e.common.CustSetup_WireServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.pr.fi.Setup;
import eb.applibs.e2e.pr.wire.AddSingleWire;
import eb.applibs.e2e.pr.wire.AddTemplate;
import eb.applibs.e2e.pr.wire.AddWire;
import eb.applibs.e2e.pr.wire.ManageWireTemplates;
import eb.applibs.e2e.pr.wire.TemplateDetail;
import eb.applibs.e2e.pr.wire.WireTransactionList;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;
import eb.applibs.e2e.utility.FileDialogue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class E2E_Wire_Cust_4 {

	
	// ****** THIS TEST CREATES WIRES FOR CUSTOMER AND JUST PERFORMS IMPORT AND RELEASE FUNCTIONALITY ******
	// ****** TEST IS DEPENDENT ON EXCEL FILE: EB_E2E_Wire_TestData 
	// ****** TEST IS DEPENDENT ON PROPERTY FILE: eb.properties

	// get test data from spreadsheet.
	
	static final String sTESTDATA_FILENAME = "EB_E2E_Wire_TestData";

	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	
	static final String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	static final String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	static final String sTESTDATA_ADD_ACCOUNT_SHEETNAME = "Accounts";
	static final String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME = "New Customer Login";
	static final String sTESTDATA_EMAIL_ADDRESS_SHEETNAME = "Email Address";
	
	// Wire Template
	static final String sTESTDATA_ADDTEMPLATE_SHEETNAME = "AddTemplate";
	
	// Accounts
	static final String sTESTDATA_WIREACCOUNT_SHEETNAME = "Accounts";
	static final String sTESTDATA_ADDWIRE_SHEETNAME = "AddWire";
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";

	private static String sFunction = "WIRE";
	private static String sFIUserPrefix = "";
	private static String sFIUserPswd = "";
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;

	
	
	// Defining maps to hold test data.
	public static Map<String, String> hmSystemLogin, hmCustomerLogin, hmCustomerDetails, hmCustomerUserDetails, hmNewCustomerLogin;
	
	// ids
	String sUserID1 = null, sUserID2 = null;
	List<String> lsCustomerServices = Arrays.asList();
	
	String[] sWireServices = { "Single Wire", "Batch Wire", "Wire Groups",
	"Wire Activity Reporting" };
	
	List<String> lsWireServicesSelection = Arrays.asList(sWireServices);
	
	boolean bWireOrg = false, bImportStatus = false;
	
	static String sAccountName1, sAccountName2;
	static String sTemplateId1, sTemplateId2;
	
	// Wire templates
	Map<String, String> hmAddtemplate16, hmAddtemplate17;
	
	// Accounts
	Map<String, String> hmAccounts1, hmAccounts2;
	
	// Wire
	Map<String, String> hmAddWire1;

	@Before
	public void setUp() throws Exception {

		// Setting static script information for Logging. (Used in Log.initialize())
		Log.gsScriptName = this.getClass().getName().toString(); // Use the name of the class as the script name 
		Log.gsScriptDescription = "This script will create new customer with wire settings and add customer user"
				+ " with wire settings. This test script consists of import  350 wires and release testcases.";
		Log.gsScriptAuthor = "Alex Sample";
		// Dots in the class name become backslashes, turning the package path into a folder path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize logging
		Log.initialize();

		Log.logBanner("Setup for Wire settings at system side");

		// Loads the eb.properties file.
		EBSetup.loadEBProperties();

		// Start the Web Browser
		Browser.start();

		//getting test data from excel
		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		// The organization ID comes from the loaded properties, overriding the spreadsheet value.
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);
		
		hmAddtemplate16 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "16");
		hmAddtemplate17 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "17");
		
		// The password is read from the third column (index 2) of row 1 of the prefix sheet.
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME,"1").get(2);

		// Getting FI user prefix i.e admin User
		sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME,"1").get(0).toUpperCase();

		// set the environment variables
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
	}

	@Test
	public void testImport350Wires() throws Exception{
		try {
			
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			
			// Both properties must agree before any setup runs. When neither condition holds, the
			// bUsersSetup message is checked first and wins.
			if ((!bTerminateTest) && bUsersSetup) {
		
			createWireCustUser();
					
			// Verify user created Successfully
			if (EB_E2E_Suite_Wire.bCreateCustomerUser)
				manageWireTemplates(); 
			else
				Log.errorHandler("Error while creating wire customer user. Hence skipping creating wire templates");
			
			if (bWireOrg)
				createSingleWire();
			else
				Log.errorHandler("Error while creating wire templates. Hence skipping creating a single wire");
			
			// This runs even when template or single-wire creation failed. It relies on
			// hmCustomerLogin, which is set only once the customer user was created.
			wireImportViaBrowser();
			
			} else if(!bUsersSetup){
				Log.errorHandler("Terminating the test execution because "
						+ "bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
			} else if (bTerminateTest) {
				Log.errorHandler("Terminating the test execution because "
						+ "bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testImport350Wires()", e);
		}

	}

	public void createWireCustUser() throws Exception {
		
		try {
			
			// Verify First customer Setup
			EB_E2E_Suite_Wire.bCreateCustomer = false;
			
			EB_E2E_Suite_Wire.bCreateCustomer = verifySetupCustomer();
			
				if (EB_E2E_Suite_Wire.bCreateCustomer) {
					
					// Import Wire Templates
					importTemplates();
					
					//getting test data from Excel to create customer user
					hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCUSTUSR_SHEETNAME, "1");	
					// The user belongs to the suffixed customer ID built in verifySetupCustomer,
					// so this must run after it.
					hmCustomerUserDetails.put("Organization ID",hmCustomerDetails.get( "Customer ID"));
					sUserID1 = hmCustomerUserDetails.get("User ID");
					// The date-based suffix gives each run a new user ID, so reruns do not collide
					// with earlier users.
					sUserID1 = sUserID1 + DateTime.genDateBasedRandVal();
					hmCustomerUserDetails.put("User ID", sUserID1);
					
					List<String> lsWireFunctions = Arrays.asList(new String[] { "Setup Wire Templates", "Browser Wire Import","Approve Wire Templates", "Approve Own Wire Templates", "Wire Groups"});
					
					//Customer user creation is successful
					EB_E2E_Suite_Wire.bCreateCustomerUser = verifySetupCustomerUser(hmCustomerUserDetails, lsWireFunctions);
					
					// Verify user created Successfully
					if (EB_E2E_Suite_Wire.bCreateCustomerUser) {
						Log.logScriptInfo("First CustomerUser created");
					} else {
						Log.errorHandler("Customer user creation failed");
						return;
					}
				}
	
				
				// Verify user created Successfully
				
				if ((EB_E2E_Suite_Wire.bCreateCustomerUser)) {
	
						
					// prepare login details
					hmNewCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");	
					hmNewCustomerLogin.put("Organization ID",hmCustomerDetails.get("Customer ID"));
					hmNewCustomerLogin.put("User ID", sUserID1);
				
					// First login of the new user on Customer Side
				
					Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
					// The first login of a new user goes through the new-user flow. After logout,
					// the new password becomes the one used from then on.
					CustomerLogin.loginToNewCustSide(hmNewCustomerLogin);
					
				    // Logging out from Customer Side
				    CustomerUI.logoutFromCustomerSide();
				    
				    // Use the new password for further logins
				    hmNewCustomerLogin.put("Password", hmNewCustomerLogin.get("New Password"));
					// hmCustomerLogin points at the same map, so all later customer-side logins
					// use this user and the new password.
					hmCustomerLogin = hmNewCustomerLogin;
				} 
				
			
			
		}  catch (Exception e) {
			e.printStackTrace();
			// Any failure here clears the flag, so manageWireTemplates is skipped.
			EB_E2E_Suite_Wire.bCreateCustomerUser = false;
		}

		finally {
			// Only one side is logged out: the customer side if its logoff link shows, otherwise
			// the admin side.
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			} 
			// If there is any exception in Admin side log out from Admin Side.
			 else if (AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();
			}
		}
	
	}
	
	public void importTemplates() throws Exception {
		
		// Copying the wire template files to the remote directory
		
		BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("50fed.txt",
				"/apps/ebsuite" + BatchDetails.sPodEnv + "/Scripts/pr");
		BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("abahost.txt",
				"/apps/ebsuite" + BatchDetails.sPodEnv + "/Scripts/pr");
		
		// Importing wire templates from 50fed.txt
		BatchExecution.runUtility((HashMap) BatchDetails.hmPhwiretemplate_ac_50fed);
		// Each utility run is followed by a wait, so the second import starts only after the first
		// returns.
		Browser.waitForReady();
		
		// Importing wire templates from abahost.txt
		BatchExecution.runUtility((HashMap) BatchDetails.hmPhwiretemplate_ai_abahost);
		Browser.waitForReady();
	
	}
	
	// --------------------------------------------------------------------
	// ******************* CREATE CUSTOMERS SECTION *********************
	// --------------------------------------------------------------------

	// Function to verify customers  setup
	public boolean verifySetupCustomer() throws Exception {
		
		try {
			// login to Admin side
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);
			
			
			//Adding Payment and Reporting services for wire templates
	
			String[] sMServices = { "Single Wire", "Batch Wire", "Wire Groups",
					"Wire Activity Reporting" };
	
			List lsWireServices = Arrays.asList(sMServices);
			
			// getting test data from Excel for customer creation.
			hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCUST_SHEETNAME, "1");
				
			String sCustomerName = hmCustomerDetails.get( "Customer Name");
			// The date-based suffixes make customer name and ID unique per run. The suffixed ID is
			// later used for the user and for logins.
			sCustomerName = sCustomerName + DateTime.genDateBasedRandVal();
			hmCustomerDetails.put("Customer Name", sCustomerName);
			
			// unique date based customer id
			String sCustomerID = hmCustomerDetails.get( "Customer ID");
			sCustomerID = sCustomerID + DateTime.genDateBasedRandVal();
			hmCustomerDetails.put("Customer ID", sCustomerID);
			
			// navigating to Add customer page
			Admin_Ent_EditFI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();
			// An empty list adds no extra services at creation time; wire services are turned on
			// further down.
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails,new ArrayList<String>());
			
			//Navigating to customer list page
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			CustomerList.open();
			CustomerList.exists();
			
			CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
			
			
			// Verifying the Master settings page is navigating or not 
			Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
			
			//Selectinft Payment and reporting option for wire services
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsWireServices);
			
			CustSetup_WireServices.lnkWireServices().click();
			Browser.waitForReady();
	
			List lsWireFunctions = Arrays
					.asList(new String[] { "Browser Wire Import", "Require Approval for Wire Templates" });
			
			//selecting wire functions for wire services
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsWireFunctions);
			CustSetup_WireServices.exists();
	
			// ***unselect employee can not approve wire template checkbox
			if (PaymentsAndReportingUI.chkPayandReportOption("Editor Cannot Approve Wire Templates").ischecked()) {
	
				PaymentsAndReportingUI.chkPayandReportOption("Editor Cannot Approve Wire Templates").click();
			}
	
			int iCntWireApps = 0;
			
			// ***Select Wire Applications
			
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			// The XPath count must be taken inside the main frame. The finally block brings the
			// driver back to the top frame even if counting fails.
			try {
				// Count the wire application checkboxes
				iCntWireApps = SeleniumCore.getBrowser().getXpathCount(
						CustSetup_WireServices.stCountWireApplications().sLocator).intValue();
			} finally {
				Browser.selectFrame("relative=top");
			}
			
	
			Log.logScriptInfo("wire applicatiion count:"+iCntWireApps);
			
			String sLocator = CustSetup_WireServices.stCountWireApplications().sLocator;
			
			//selecting tall checkboxes for wire application list
			for (int i = 1; i <= iCntWireApps; i++){

				if (!(SeleniumCore.getBrowser().ischecked(
						"xpath=(" + sLocator + ")[" + i + "]")))				
					Browser.click("xpath=(" + sLocator + ")[" + i + "]");			
				}
			
			PaymentsAndReportingUI.btnSave().click();
			CustSetup_WireServices.exists();
			
			// Verify Customer Information Saves
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			// The saved message is looked up inside the main frame, and the top frame is restored
			// afterwards.
			try {
				Log.altVerifyFatal(true, (Browser.textExists("Customer information saved.")),
						"Text: \"Customer information saved\" exists on Customer Setup (Wire Services) page.");
			} finally {
				Browser.selectFrame("relative=top");
			}
			
			//Creating two accounts for the customer
			// getting test data from Excel
			
			hmAccounts1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "5");
					
			sAccountName1= hmAccounts1.get("Account Name").trim();
			
			hmAccounts2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "6");
			sAccountName2= hmAccounts2.get("Account Name").trim();
			
			
			//Creating first Account for the customer
			createAccount(hmAccounts1);
			
			//Creating second Account for the customer
			createAccount(hmAccounts2);
			
			// true is returned only when every step passed. The finally block logs out of the
			// admin side on both paths.
			return true;
		}  catch (Exception e) {
			Log.errorHandler("", e);
			return false;
		}
		
		 finally {
			// If there is any exception in Admin side log out from Admin Side.
			if (AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();
			}
		}
	
	}
	
	public void createAccount(Map<String, String> hmAccountDetails) throws Exception{
		
		//Open Account List page
		AccountList.open();
		AccountList.exists();
		
		//Open and Create new account
		AccountSettings.createAccount(hmAccountDetails);
		
	}
	// --------------------------------------------------------------------
	// ******************* CREATE CUSTOMERS USER SECTION *******************
	// --------------------------------------------------------------------

	// Function to verify customers user setup
	public boolean verifySetupCustomerUser(Map<String, String> hmCustomerUserDetails, List<String> lsWireFunctions) throws Exception {
		
		try {
			// Login To FI Admin Side
			
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);
			
			String[] sAllPerm = { "All" };
			List lsAllPermissions = Arrays.asList(sAllPerm);
			
			// Edit FI page
			Admin_Ent_EditFI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();
			
			// Navigating to Manage Users page
			SetupUser.lnkManageUsers().click();
			Browser.waitForReady();

			Admin_Ent_SearchUser.exists();

			Button btnAdd = SetupUser.btnAdd();
			Log.altVerifyFatal(true, btnAdd.waitForExistence(Log.giAutomationLongTO),
					"Button: " + btnAdd.sIdentifier + " with the locator " + btnAdd.sLocator + " exists");

			// adding a user to customer
			SetupUser.createNewCustomerUser(hmCustomerUserDetails,new ArrayList<String>());
			// Fixed long pauses separate the user creation and permission steps.
			Platform.sleep(Log.giAutomationLongTO);

			// Set permission for the user
			SetupUser.setAdminPermissions(lsAllPermissions);
			Platform.sleep(Log.giAutomationLongTO);
			
			// setting wire permissions for the user
			setWirePermissions(lsWireFunctions,new ArrayList<String>());
			
			Platform.sleep(Log.giAutomationLongTO);
			
			// Set P&R Accounts for the user
			Platform.sleep(Log.giAutomationLongTO);
			// Grants every P&R function on every account to the new user.
			SetupUser.setPandRAccounts(Arrays.asList(new String[] { "Select all functions for all accounts" }));
			
			
		}  catch (Exception e) {
			Log.errorHandler("", e);
			return false;
		}
		
		 finally {
			// If there is any exception in Admin side log out from Admin Side.
			if (AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();
			}
		}
		
		// Reached only when no exception was caught. The admin logout in finally has already run.
		return true;
		
	}
	
	
	// ************* WIRE PERMISSION SECTION *************
	// ---------------------------------------------------------------------------

	// Method to give permissions for the user as passed in the parameter.
	public static void setWirePermissions(List<String> lsPermissions, List<String> lsWireApps) throws Exception {																			
		
		// Set only when a checkbox was clicked or an application was handled. The
		// save below happens only when it is true.
		boolean bStatus = false;

		SetupUser.expandPermissions(SetupUser.lnkWirePermissions());
		Log.logScriptInfo("Expanding Wire Permissions tab");

		Button btnSave = SetupUser.btnSaveWirePermissions();
		btnSave.waitForExistence(Log.giAutomationShortTO);

		if (btnSave.exists()) {

			if (!(lsPermissions.isEmpty())) {
				// Selects desired wire permission check boxes
				Iterator wirePermissions = lsPermissions.iterator();

				while (wirePermissions.hasNext()) {
					String sWireFun = ((String) wirePermissions.next());

					// Names whose checkbox is not on the page are skipped without an error.
					if (SetupUser.chkWireFunction(sWireFun).isElementPresent() && !(SetupUser.chkWireFunction(sWireFun).ischecked())) {
						SetupUser.chkWireFunction(sWireFun).click();
						bStatus = true;
					}
				}
				Log.logScriptInfo("Wire Permissions are selected successfully");
			} // end of permissions

			if (!(lsWireApps.isEmpty())) {
				// Selects desired wire applications check boxes
				Iterator iWireApp = lsWireApps.iterator();
				String sWireApp = "";
				while (iWireApp.hasNext()) {
					sWireApp = ((String) iWireApp.next());
					if (SetupUser.chkWireApp(sWireApp).exists()) {
						if (!SetupUser.chkWireApp(sWireApp).ischecked()) {
							SetupUser.chkWireApp(sWireApp).click();
						}

						// Selects wire application functions check boxes
						int iCount = SeleniumCore.getBrowser().getXpathCount(
								SetupUser.chkWireAppFunc(sWireApp).sLocator).intValue();

						for (int iFunCount = 1; iFunCount <= iCount; iFunCount++) {
							if (!(SeleniumCore.getBrowser().ischecked(
									"xpath=(" + SetupUser.chkWireAppFunc(sWireApp).sLocator + ")[" + iFunCount + "]")))
								new CheckBox("xpath=(" + SetupUser.chkWireAppFunc(sWireApp).sLocator
										+ ")[" + iFunCount + "]").click();
						}
						bStatus = true;
					} else {
						// A missing application is logged and the loop goes on to the next one.
						Log.errorHandler(sWireApp + " Application not exist");
						continue;
					}
				}
			}

			if (btnSave.exists()) {
				// These six type and action boxes are always checked when the save button is
				// present, no matter which lists were passed in.
				if (!(SetupUser.chkWireType().ischecked())) {
					SetupUser.chkWireType().click();
					bStatus = true;
					Platform.sleep(Log.giAutomationPause2TO);
				}

				if (!(SetupUser.chkEnterRevise().ischecked())) {
					SetupUser.chkEnterRevise().click();
					bStatus = true;
					Platform.sleep(Log.giAutomationPause2TO);
				}

				if (!(SetupUser.chkApproval().ischecked())) {
					SetupUser.chkApproval().click();
					bStatus = true;
					Platform.sleep(Log.giAutomationPause2TO);
				}

				if (!(SetupUser.chkSecondApproval().ischecked())) {
					SetupUser.chkSecondApproval().click();
					bStatus = true;
					Platform.sleep(Log.giAutomationPause2TO);
				}

				if (!(SetupUser.chkWireRelease().ischecked())) {
					SetupUser.chkWireRelease().click();
					bStatus = true;
					Platform.sleep(Log.giAutomationPause2TO);
				}

				if (!(SetupUser.chkWireDelete().ischecked())) {
					SetupUser.chkWireDelete().click();
					bStatus = true;
					Platform.sleep(Log.giAutomationPause2TO);
				}

			}

			Log.logScriptInfo("Wire Applications and Permissiions saved successfully");

			if (bStatus) {
				// The OK choice is armed before the click so the save confirmation gets accepted.
				// Any confirmation still pending afterwards is read to clear it.
				Browser.chooseOkOnNextConfirmation();
				btnSave.click();
				Browser.waitForReady();
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
					Browser.getConfirmation();
				}
			}

		}

		Browser.waitForReady();
		// This runs even when nothing was saved, and then the check fails. The driver goes back to
		// the top frame whether or not the text check throws.
		Browser.waitForFrame("name=prwiresetupframe");
		boolean bSaved = false;
		try {
			bSaved = Browser.textExists("Wire Permissions are saved");
		} finally {
			Browser.selectFrame("relative=top");
		}

		if (Log.altVerify(true, bSaved, "Text 'Wire Permissions are saved' is present"))
			Log.logScriptInfo("Wire Permissions are saved successfully");
	}
	
	// ------------------------------------------------------------------
	// ******************* MANAGE WIRE TEMPLATES SECTION *************
	// ------------------------------------------------------------------

	// Function to create and approve two Wire Templates.
	public void manageWireTemplates() {

			try {
				
				// Logging into customer side
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
						hmCustomerLogin.get("Password"));
	
				//Navigating to wire template page
				Setup.open();
				ManageWireTemplates.open();
				
				// Creating first Wire Template
				sTemplateId1 = hmAddtemplate16.get("TemplateID").trim().toUpperCase(); 
				
				ManageWireTemplates.openWireTemplateTab();
				AddTemplate.open();
				
				// Filling the Add Template page
				AddTemplate.actionOnAddTemplatePage(hmAddtemplate16);
				
				// Filling and Submitting Wire Template.
				TemplateDetail.fillAndSubmitTemplate(hmAddtemplate16, hmAccounts1);
				
				// Navigation to Manage Wire Template Lists through the Template Detail Page like customer navigation
				TemplateDetail.lnkManageWireTemplates().click();
				
				// Waiting for Manage wire Template page to load 
				ManageWireTemplates.stPageTitle().waitForExistence(Log.giAutomationLongTO);
				
				// Verifying the added wire template name exists in the passed status or not.
				Log.altVerifyFatal(true, ManageWireTemplates.stTemplateListRow(sTemplateId1, "Pending Approval Add")
						.exists(), "Template status is equals to Pending Approval or not");
				
				// Approving template
				ManageWireTemplates.approveTemplate(sTemplateId1);
				
				// Creating second Wire Template
				sTemplateId2 = hmAddtemplate17.get("TemplateID").trim().toUpperCase(); 
				
				ManageWireTemplates.openWireTemplateTab();
				AddTemplate.open();
				
				// Filling the Add Template page
				AddTemplate.actionOnAddTemplatePage(hmAddtemplate17);
			
				// Filling and Submitting Wire Template.
				TemplateDetail.fillAndSubmitTemplate(hmAddtemplate17, hmAccounts2);
				
				// Navigation to Manage Wire Template Lists through the Template Detail Page like customer navigation
				TemplateDetail.lnkManageWireTemplates().click();
				
				// Waiting for the Page load
				Browser.waitForReady(Log.giAutomationLongTO);
				// After the second submit, the approval template page is checked instead of the
				// page title awaited after the first one.
				Log.altVerifyFatal(true, ManageWireTemplates.stApproveTemplateTitle().exists(),
						"Is Approval template page");
				
				// Verifying the added wire template name exists in the passed status or not.
				Log.altVerifyFatal(true, ManageWireTemplates.stTemplateListRow(sTemplateId2, "Pending Approval Add")
						.exists(), "Template status is equals to Pending Approval or not");
	
				// Approving template
				ManageWireTemplates.approveTemplate(sTemplateId2);				
				
				// Set only when both templates were created and approved; it gates
				// createSingleWire.
				bWireOrg = true;
				
			}  catch (Exception E) {
				Log.errorHandler("", E);
			}
	
			finally	{
				// If there is any exception in Customer side log out from Customer Side.
				if(CustomerUI.lnkLogoff().exists()) {
					CustomerUI.logoutFromCustomerSide();
				}
			}
		}
	
	// ------------------------------------------------------------------
	// ******************* CREATE SINGLE WIRE SECTION *************
	// ------------------------------------------------------------------

	// Function To create a single wire.
	public void createSingleWire() {

		try {
			// login to Customer side
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
			
			// Navigating to Add Single Wire page
			WireTransactionList.open();
			AddSingleWire.open();

			// Selecting the wire application
			hmAddWire1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDWIRE_SHEETNAME, "2");
			AddWire.open(hmAddWire1.get("Application"));
			
			// The single wire is built from template 16's data.
			AddWire.addWire( hmAddWire1, hmAddtemplate16);	
			
		}  catch (Exception E) {
			Log.errorHandler("", E);
		}
		
		finally {
			// If there is any exception in Customer side log out from Customer Side.
			if(CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}
	
	
	// ------------------------------------------------------------------
	// ******************* WIRE IMPORT VIA BROWSER SECTION *************
	// ------------------------------------------------------------------

	// Imports 350 wires via browser and releases them
	public void wireImportViaBrowser() {
		
		try {
			
			// Replacing DATE within 350SEFandSFI.txt file with current business date.
			
			BatchExecution.findAndReplaceInFile("350SEFandSFI_Template.txt", "DATETOBEREPLACED",
					DateTime.formatDateString(CustomerUI.getBusinessDate(), "MM/dd/yyyy",
							"yyyyMMdd"),"350SEFandSFI.txt");
		
			// Opening Customer Side
			Log.startTestCase("Wire - 85 - Test Case description: - Wire 350 Import, via Browser.");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Browser.waitForReady();
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
			
			// Navigating to Wire Transaction List --> Wire Import
			WireTransactionList.open();
			WireTransactionList.exists();
			WireTransactionList.lnkWireImport().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Wire Import");
			// The path is joined with a backslash, so it expects a Windows-style test data
			// directory.
			FileDialogue.handlingFileUploadDialog(BatchDetails.sPathOfTestdata+"\\350SEFandSFI.txt");
			Platform.sleep(Log.giAutomationShortTO);
			CustomerUI.btnOK().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, (Browser.textExists(
					"Wire import has successfully started. Please refresh your screen to get the import results.")),
					"Wire import has successfully started. Please refresh your screen to get the import results. On page after importing the file");
			WireTransactionList.importFileMsg();
			Log.logScriptInfo("Wire Import status message :"+WireTransactionList.lnkWireImportStatus().getText()+" Script execution will continue if all wire are imported successfully"
					+ " else if one or more wires got rejected then execution will hard stop.");
			
			// Continue only if the import status reports 0 rejected wires
			if(!WireTransactionList.lnkWireImportStatus().getText().matches(".*([ \\t\\r\\n\\v\\f])[^1-9]{1,}0 rejected[.].*")) {
				Log.errorHandler("Execution is hard stop at this point due to wire import got failed, Please updated the file with valid data and re-run the script.");
				bImportStatus = false;
				
			} else{Log.logScriptInfo("Wires imported successful. Continuing with execution");bImportStatus = true;}
			Browser.selectFrame("relative=top");
			// The transaction list and release steps run only when the import reported zero
			// rejections.
			if(bImportStatus) {
			  WireTransactionList.open();
			  WireTransactionList.exists();
			  Browser.selectFrame(CustomerUI.sMainFrame);
			int iCount = WireTransactionList.getWireRecordCount("11,225.00");
			Log.logScriptInfo("Total wire recods in transaction list after inporting 350 wires are: " + iCount);
			// 351 is the 350 imported wires plus one more; the single wire from createSingleWire
			// is the only other wire this test adds.
			Log.altVerify(true, (iCount==351), " total wire records in wire transaction list are 351.");

			// Selecting all 351 rows is meant to go past the 350-item release limit, so the next
			// click raises the alert checked below.
			WireTransactionList.chkCheckAllRows().click();
			Log.logScriptInfo("Selected 351 wire transactions from the list");
			Platform.sleep(Log.giAutomationShortTO);
			WireTransactionList.btnRelease().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			// Reading the alert also consumes it, so later clicks are not blocked. The expected
			// text must match exactly, leading space and double spaces included, with only case
			// ignored.
			String sWireMessage = SeleniumCore.getBrowser().getSeleniumAPI().getAlert();
			Log.altVerify(true, sWireMessage.equalsIgnoreCase(" You are attempting to release more items than can be released at a single time.  Select no more than 350  items and try again."),
					"message You are attempting to release more items than can be released at a single time.  Select no more than 350  items and try again. displayed");
			// selecting ENTERED wires only to be released			
			
			WireTransactionList.chkWireInEnteredStatus().click();			
			Platform.sleep(Log.giAutomationPause2TO);
			
			Log.logScriptInfo("Selected 350 wire recods from wire transaction list ");
			
			// Release wires
			WireTransactionList.btnRelease().click();
			Platform.sleep(Log.giAutomationMedTO);
			Browser.waitForReady();
			// Going back to the top frame before entering the main frame again makes the frame
			// path start from a known place after the page reload.
			Browser.selectFrame("relative=top");
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			try{
			Log.altVerify(true, (Browser.textExists("Wires/batches queued for release : 350.")),
					" message Wires/batches queued for release : 350. ");
			}finally{Browser.selectFrame("relative=top");}
			
			//Refreshing  wire transaction list page
	
			WireTransactionList.refreshTransactionList();
			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				
				// Counts only released rows with the import amount, so the total after release
				// must be exactly 350.
				iCount = WireTransactionList.getReleasedWiresCount("11,225.00");
				Log.altVerify(true, (iCount==350), " total wire records released wire transaction list are 350.");
			}
	
			finally {
	
			Browser.selectFrame("relative=top");
			}
			}
		}  catch (Exception E) {
			Log.errorHandler("", E);
		} 
		
		finally {
			// If there is any exception in Customer side log out from Customer Side.
			if(CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}

	@After
	public void tearDown() throws Exception {

		EBSetup.terminate();
		Log.terminate();

	}
}
