/*
 * Drives an end-to-end browser test of account transfers, first on the system side and then on the
 * customer side. setUp reads spreadsheet rows into static maps and writes a generated customer ID
 * and user ID into several of them, so later steps create, log in as and audit the same new user.
 * testAccountTransfer then runs the steps in a fixed order: it creates the customer, its company
 * and nine accounts, then the customer user and its permissions. After that it makes retained and
 * non-retained transfers, runs a batch utility, checks the Submitted status, reverses the transfer
 * and opens an audit report. The customer steps share one browser session: only the first transfer
 * step and verifyRunNachaScoop log in, and the later steps reuse whichever session is open.
 */
package eb.scripts.e2e.pr.atr;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;

import eb.applibs.e2e.common.AccountList;
import eb.applibs.e2e.common.AccountSettings;
import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CompanySetup;
import eb.applibs.e2e.common.CustSetup_ACHServices;
import eb.applibs.e2e.common.CustSetup_CashMgmtServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerSideSetUp;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.pr.atr.AT_MakeTransfers;
import eb.applibs.e2e.pr.atr.AT_ViewTransfers;
import eb.applibs.e2e.pr.fi.Setup;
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

public class EB_E2E_Account_Transfer {
	
	
	/**
	 * Workbook name passed with each sheet name below to Excel.getXlsRowDataAsMap; each call loads
	 * one numbered row as a column-to-value map.
	 */
	static final String sTESTDATA_FILENAME = "EB_E2E_AT_TestData";
	static final String sTESTDATA_SYS_LOGIN_SHEETNAME = "SystemLoginDetails";
	static final String sTESTDATA_CUST_LOGIN_SHEETNAME = "CustomerLoginDetails";
	static final String sTESTDATA_MAKETRANSFER_SHEETNAME = "AccountTransfer";
	static final String sTESTDATA_ADD_CUST_SHEETNAME = "AddCustomer";
	static final String sTESTDATA_ADD_CUST_USR_SHEETNAME = "AddCustomerUser";
	static final String sTESTDATA_ADDDATABASE_SHEETNAME = "AddDatabase";
	static final String sTESTDATA_MODIFYDB_SHEETNAME = "ModifyDatabase";
	static final String sTESTDATA_ADD_DB_ENTRIES_SHEETNAME = "AddDatabaseEntries";
	static final String sTESTDATA_ADD_COM_SHEETNAME = "AddCompany";
	static final String sTESTDATA_ADD_ACCOUNT_SHEETNAME = "AddAccounts";
	static final String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME = "New Customer Login";
	static final String sTESTDATA_CUSTOMERSIDE_AUDITREPORT_SHEETNAME = "Audit Criteria";
	
	
			
	/**
	 * Cleared by verifySetupCustomer and verifySetupCustomerUser when they catch an exception;
	 * testAccountTransfer reads them to skip the steps that depend on a successful setup.
	 */
	boolean bCreateCustomer = true;
	boolean bCreateCustomerUser = true;
	
	/**
	 * Static maps shared by every step method; setUp fills them before the test runs, and some
	 * steps add keys such as "Date" before handing a map on.
	 */
	static Map<String, String> hmModifyDatabaseDetail;
	static Map<String, String> hmDatabaseDetails1;
	static Map<String, String> hmCustomerAuditCriteriaDetails1;
	static Map<String, String> hmAccountTransferDetails;
	static Map<String, String> hmSystemLogin, hmCustomerLogin;
	static Map<String, String> hmCustomerDetails, hmCustomerUserDetails,hmDatabaseDetails, hmNewCustomerLogin, hmCommand, hmtestSVN, hmSysData;
	static Map<String, String> hmAccountTransferDetails1, hmAccountTransferDetails2, hmCompanyDetails1;
	static Map<String, String> hmAccountDetails1,hmAccountDetails2,hmAccountDetails3,hmAccountDetails4,hmAccountDetails5,
	hmAccountDetails6,hmAccountDetails7,hmAccountDetails8,hmAccountDetails9;
	
	List<String> lsCustomerServices = Arrays.asList();
	String[] sATServices = { "Account Transfer Authorization(Batch)",
			"Information Reporting" };
	/**
	 * verifySetupCustomer declares a local list with the same name as lsACHServicesSelection
	 * below, so the services it selects come from that local list, not from this field.
	 */
	List<String> lsATServicesSelection = Arrays.asList(sATServices);
	String[] sACHRepetitiveServices = {
			"Allow Automatic Generation of Repetitive ACH Transactions",
			"Allow Automatic Release of Repetitive ACH Transactions",
			"Allow Automatic Generation of Repetitive ACH Transactions",
			"Allow Automatic Release of Repetitive ACH Transactions" };
	List<String> lsACHRepetitiveServices = Arrays
			.asList(sACHRepetitiveServices);
	String[] sACHApplication = { "All Applications" };
	List<String> lsACHApplication = Arrays.asList(sACHApplication);
	List<String> lsACHServicesSelection = Arrays.asList("ACH Transfers",
			"ACH Data Export", "ACH Data Import", "*ACH Validator",
			"ACH Cash Concentration Reporting");

	/**
	 * Sets the Log script fields before Log.initialize, then loads properties and starts the
	 * browser before any page step runs.
	 */
	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Setup for Account Transfer and verifing the Account Transfer settings";	
		Log.gsScriptAuthor = "Alex Sample";
		// Built from the class name with dots turned into backslashes, so
		// eb.scripts.e2e.pr.atr.EB_E2E_Account_Transfer becomes
		// eb\scripts\e2e\pr\atr\EB_E2E_Account_Transfer after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Setup for Account Transfer");
		Browser.start();
		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_SYS_LOGIN_SHEETNAME, "1");
		hmAccountTransferDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_MAKETRANSFER_SHEETNAME, "1");
		hmAccountTransferDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_MAKETRANSFER_SHEETNAME, "2");
		hmCompanyDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_ADD_COM_SHEETNAME, "1");
		
		hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_SHEETNAME, "1");
		 
		 // substring(2, 8) keeps the six characters at indexes 2 to 7, so a value "ABCDEFGHIJ"
		 // adds "CDEFGH"; a value shorter than eight characters throws
		 // StringIndexOutOfBoundsException and stops setUp.
		 String sCustID = hmCustomerDetails.get("Customer ID") +
		                     DateTime.genDateBasedRandVal().substring(2, 8);
		 // Name and ID are both set to the generated value, so the later search by Customer ID
		 // finds the customer just created.
		 hmCustomerDetails.put("Customer Name", sCustID);
		 hmCustomerDetails.put("Customer ID", sCustID);
		 
		hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_ADD_CUST_USR_SHEETNAME, "1");
		
		// Points the new user at the generated customer so the user is created under that
		// customer.
		hmCustomerUserDetails.put("Organization ID", sCustID);
		
		 // Unlike the customer ID, the user ID gets the whole random value appended, not a
		 // six-character slice.
		 String sCustUserID = hmCustomerUserDetails.get("User ID") + DateTime.genDateBasedRandVal();
		 hmCustomerUserDetails.put("User ID", sCustUserID);
		 
		 hmNewCustomerLogin= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				 sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");
		 
		 // Both login maps carry the same generated IDs; this one is used for the first customer
		 // login, and hmCustomerLogin for the login after the batch run.
		 hmNewCustomerLogin.put("Organization ID", sCustID);
		 hmNewCustomerLogin.put("User ID", sCustUserID);
		 
		 hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_CUST_LOGIN_SHEETNAME, "1");
			hmCustomerLogin.put("Organization ID", sCustID);
			hmCustomerLogin.put("User ID", sCustUserID);
			
			hmCustomerAuditCriteriaDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTOMERSIDE_AUDITREPORT_SHEETNAME, "1");
			// Filters the customer-side audit report to actions by the generated user.
			hmCustomerAuditCriteriaDetails1.put("customeruser",sCustUserID);
		
		// Nine account rows, 1 to 9, each later passed to createAccount in verifySetupCustomer.
		hmAccountDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_ADD_ACCOUNT_SHEETNAME, "1");
		
		hmAccountDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_ADD_ACCOUNT_SHEETNAME, "2");

		hmAccountDetails3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "3");
		
		hmAccountDetails4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_ADD_ACCOUNT_SHEETNAME, "4");
		
		hmAccountDetails5 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "5");
		
		hmAccountDetails6 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_ADD_ACCOUNT_SHEETNAME, "6");
		hmAccountDetails7 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_ADD_ACCOUNT_SHEETNAME, "7");
		hmAccountDetails8 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_ADD_ACCOUNT_SHEETNAME, "8");
		hmAccountDetails9 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_ADD_ACCOUNT_SHEETNAME, "9");

		// Reads the same row as hmSystemLogin into a separate map, then overrides Organization ID
		// with the value EBSetup.loadEBProperties set.
		hmSysData=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYS_LOGIN_SHEETNAME, "1");
		hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
		
		
		// The holiday table is cleared before the cutoff time and holiday list are read, so the
		// list reflects the cleared state.
		EBSetup.clearHolidayTable(hmSysData);
		EBSetup.getCutoffTimeandHolidayList(hmSysData);
	}

	/**
	 * Each step catches its own exceptions, so a failing transfer step does not stop the later
	 * ones; only the two setup flags can skip steps.
	 */
	@Test
	public void testAccountTransfer(){
		
		
		try {
			verifySetupCustomer();
			
			
		// Read after verifySetupCustomer returns; that method sets the flag to false only from its
		// catch block.
		if (bCreateCustomer) {
					
				verifySetupCustomerUser();
				
				if(bCreateCustomerUser){
					
				
					verifyTransferringTheAmountWithRetain();
					verifyTransferringTheAmountWithoutRetain();
					verifyRunNachaScoop();
					verifyBatchReversal();
					auditReports_CutomerSide();
			}
			else{
				
				Log.errorHandler("Error occurred creating customer user");
			}
		}
	else
	{
		Log.errorHandler("Error occurred creating customer");
	}
		} catch (Exception e) {
			// Reached only by exceptions the steps do not catch themselves.
			Log.errorHandler("Eror Accoured in Account Transfer", e);
		}
	}


	/**
	 * Logs in with hmNewCustomerLogin and does not log out, so
	 * verifyTransferringTheAmountWithoutRetain runs in this session.
	 */
	public void verifyTransferringTheAmountWithRetain(){
		try {

			Log.startTestCase("Account Transfers: TestCase ID-11 TestCase Description - Transferring The Amount With Retain.");
			Log.startTestCase("Account Transfers: TestCase ID-12 TestCase Description - Transferring The Amount With Retain.");
			Log.startTestCase("Account Transfers: TestCase ID-13 TestCase Description - Transferring The Amount With Retain.");
			Log.startTestCase("Account Transfers: TestCase ID-14 TestCase Description - Transferring The Amount With Retain.");
			
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToNewCustSide(hmNewCustomerLogin);
			
			AT_MakeTransfers.open();
			AT_MakeTransfers.exists();
			
			Log.startTestCase("Account Transfers: TestCase ID-15 TestCase Description - creating Retain tansactions.");
			Log.startTestCase("Account Transfers: TestCase ID-16 TestCase Description - creating Retain tansactions.");
			Log.startTestCase("Account Transfers: TestCase ID-17 TestCase Description - creating Retain tansactions.");
			// Puts the current business date in the map before verifyTransferAmount reads it.
			hmAccountTransferDetails1.put("Date", CustomerUI.getBusinessDate());
			AT_MakeTransfers.verifyTransferAmount(hmAccountTransferDetails1);
			
			Log.startTestCase("Account Transfers: TestCase ID-18 TestCase Description - Modify and delete transaction.");
			Log.startTestCase("Account Transfers: TestCase ID-19 TestCase Description - Modify and delete transaction.");
			Log.startTestCase("Account Transfers: TestCase ID-20 TestCase Description - Modify and delete transaction.");
			Log.startTestCase("Account Transfers: TestCase ID-21 TestCase Description - Modify and delete transaction.");
			AT_MakeTransfers.modifyRetainTransfer(hmAccountTransferDetails1);
			// The delete is given the ModifyAmount value written by the modify step, so it must
			// run after modifyRetainTransfer.
			AT_MakeTransfers.deleteRetainTransfer(hmAccountTransferDetails1.get("ModifyAmount"));
		} catch (Exception e) {
			Log.errorHandler("Error occurred in  Create Customer WITH AT services.", e);
		}
	}
	
	/**
	 * Logs in nowhere and reuses the session from the previous step; the finally block logs out
	 * even if a check fails, ending that session.
	 */
	public void verifyTransferringTheAmountWithoutRetain() {
		
		
		try{
			Log.startTestCase("Account Transfers: TestCase ID-22 TestCase Description - Transferring The Amount Without Retain.");
			AT_MakeTransfers.open();
			hmAccountTransferDetails2.put("Date", CustomerUI.getBusinessDate());
			AT_MakeTransfers.verifyTransferAmount(hmAccountTransferDetails2);
			AT_ViewTransfers.open();
			Log.startTestCase("Account Transfers: TestCase ID-23 TestCase Description - Verify the Transfer in the View Transfers page.");
			AT_ViewTransfers.exists();
			// The transfer amount identifies the row, first to find the transfer and then to
			// release its batch.
			AT_ViewTransfers.verifyTransferInViewTransfersPage(hmAccountTransferDetails2.get("Amount"));	
			AT_ViewTransfers.verifyReleaseBatch(hmAccountTransferDetails2.get("Amount"));
				
		} catch (Exception e) {
			Log.errorHandler("", e);
		}
			finally {
		CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * Runs the batch utility outside the browser session, then logs in again, because the previous
	 * step logged out.
	 */
	public void verifyRunNachaScoop() {
		
		try {
			Log.startTestCase("Account Transfers: TestCase ID-24 TestCase Description - Run Phscoop to Submit the Transaction for Processing");
			
			// Arguments are the system user ID, the generated customer organization, an empty
			// value and the system organization.
			BatchExecution.specifyBatchDetails( hmSystemLogin.get("User ID"),  hmCustomerLogin.get("Organization ID"), "", hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmNacha);
						
			// Uses hmCustomerLogin with the generated IDs; this session stays open for
			// verifyBatchReversal and auditReports_CutomerSide.
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
			// View Transfers is reached through Make Transfers, with a wait for the page to finish
			// loading in between.
			AT_MakeTransfers.open();
			Browser.waitForReady();
			AT_ViewTransfers.open();
			Log.startTestCase("Account Transfers: TestCase ID-25 TestCase Description -Verify that status of Account Transfer is changed to Submitted.");
			// After the batch run the same transfer, found by amount, is expected to show
			// Submitted.
			AT_ViewTransfers.verifyTransferStatus(hmAccountTransferDetails2.get("Amount"), "Submitted");
} catch (Exception e) {
	Log.errorHandler("", e);
		}
	}



/**
 * Opens no page and logs in nowhere; it acts on the View Transfers page left open by
 * verifyRunNachaScoop.
 */
public void verifyBatchReversal() {
	
	Log.startTestCase("Account Transfers: TestCase ID-26 TestCase Description - Run Phscoop to Submit the Transaction for Processing");
	Log.startTestCase("Account Transfers: TestCase ID-27 TestCase Description - Run Phscoop to Submit the Transaction for Processing");
	Log.startTestCase("Account Transfers: TestCase ID-28 TestCase Description - Run Phscoop to Submit the Transaction for Processing");
	try{
		AT_ViewTransfers.verifyReverse(hmAccountTransferDetails2.get("Amount"));
		} catch (Exception e) {
		Log.errorHandler("", e);
			}
		}
	
/**
 * Logs in on the system side. It creates the customer, assigns services, adds a company and adds
 * nine accounts; any exception clears bCreateCustomer, and the finally block always logs out.
 */
public void verifySetupCustomer() {
		
		
	
	Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		String[] sServices = {"Administration","Check Services","Transfer and Loan Permissions","Payments"};
		List<String> lsCustomerServices = Arrays.asList(sServices);
		String[] sMServices = {"*Account Transfers(Batch)", "Sweep"};
		List<String> lsACHServicesSelection = Arrays.asList(sMServices);
		

		String[] sCompanyApplications = {"All Applications"};
		List<String> lsCompACHApplication = Arrays.asList(sCompanyApplications);
	
		String[] sWireApplications = { "Domestic Wire", "International Wire", "Repetitive Fed"};
		List<String> lswireApplications = Arrays.asList(sWireApplications);
		
		
			
		
		
	try {
		
		
			
		
		SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysData
				.get("User ID"), hmSysData.get("Password"));
		

		Admin_Ent_EditFI.open();

		Log.startTestCase("Account Transfers: TestCase ID-1 TestCase Description - Create a Customer with AT Services");
		// Created with an empty service list; services are then selected through the Payments and
		// Reporting pages.
		Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails,new ArrayList<String>());
		
		
		
		 
		PaymentsAndReportingUI.open();
        PaymentsAndReportingUI.exists();
        CustomerList.open();
        CustomerList.exists();
        // Searches by the generated ID from setUp so the following settings apply to the new
        // customer.
        CustomerList.searchCustomerInCustomerList("Customer ID",hmCustomerDetails.get("Customer ID"));
        Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
		// Uses the local list declared above: "*Account Transfers(Batch)" and "Sweep".
		PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHServicesSelection);
		Log.startTestCase("Account Transfers: TestCase ID-2 TestCase Description - Assign with AT Services");
        // Navigate to ACH Services page.
        CustSetup_ACHServices.lnkACHServices().click();
        Browser.waitForReady();
        CustSetup_ACHServices.exists();
		CustSetup_ACHServices.chkACHAllApplications().click();
		PaymentsAndReportingUI.btnSave().click();
		Browser.waitForReady();
		CustSetup_ACHServices.exists();
		
        // The save message is checked inside the main frame; the finally block returns to the top
        // frame whether or not the check throws, so later page lookups work.
        Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
        try{
	        // altVerify returns the result instead of throwing, so the exception is raised here to
	        // reach the outer catch and clear bCreateCustomer.
	        if(!Log.altVerify(true, Browser.textExists("Customer information saved."),
	                    " text \"Customer information saved\" text is present on the page.")) {
	            throw new Exception("Could not find text: \"Customer information saved.\" " +
	                "on Customer Setup (ACH Services) page." +
	                "Unable to save customer setup.");
	        	}
	        
        	}
        finally{
            Browser.selectFrame("relative=top");
        	}

        CustSetup_CashMgmtServices.lnkCashManagementServices().click();
        Browser.waitForReady();
        CustSetup_CashMgmtServices.exists();

       //Select the services : cash management services
        PaymentsAndReportingUI.selectPaymentandReportOptions(
            Arrays.asList("Separate Create Batch and Release Batch for Account Transfer"));

		
        Log.startTestCase("Account Transfers: TestCase ID-3 TestCase Description - Create Company");
		CompanySetup.open();
        // The page header must exist within the long timeout and be visible before the company is
        // added.
        Log.altVerifyFatal(true, CompanySetup.stPageHeader().waitForExistence(Log.giAutomationLongTO),
            "Company Setup page header exists");
        Log.altVerifyFatal(true, CompanySetup.stPageHeader().isVisible(),
            "Company Setup page header is visible");
        
        CompanySetup.addCompany(hmCompanyDetails1,lsCompACHApplication);
				
		Log.startTestCase("Account Transfers: TestCase ID-4 TestCase Description - Create Accounts");
		// Nine accounts in three logged groups of three; an exception in any of them skips the
		// rest.
		createAccount(hmAccountDetails1);
		createAccount(hmAccountDetails2);
		createAccount(hmAccountDetails3);
		Log.startTestCase("Account Transfers: TestCase ID-5 TestCase Description - Create Accounts");
		createAccount(hmAccountDetails4);
		createAccount(hmAccountDetails5);
		createAccount(hmAccountDetails6);
		Log.startTestCase("Account Transfers: TestCase ID-6 TestCase Description - Create Accounts");
		createAccount(hmAccountDetails7);
		createAccount(hmAccountDetails8);
		createAccount(hmAccountDetails9);
		
		} catch (Exception e) {
		// testAccountTransfer reads this flag to skip the user setup and every customer-side step.
		bCreateCustomer = false;
		Log.errorHandler("", e);
		} finally {
		// Logs out of the system side even after a failure, so the next step can log in again.
		AdministrationUI.logoutFromSystemSide();
		System.out.println("system side is closed");
		Browser.waitForReady();
	}
	}
/**
 * Reopens the account list before each account so every creation starts from the list page;
 * exceptions propagate to the caller's catch.
 */
public void createAccount(Map<String,String> hmAccountDetails) throws Exception {
	AccountList.open();
	AccountList.exists();	
	AccountSettings.createAccount(hmAccountDetails);
}

	/**
	 * Logs in again on the system side and creates the customer user with its permissions; any
	 * exception clears bCreateCustomerUser, and the finally block always logs out.
	 */
	public void verifySetupCustomerUser() {


		try{
			Log.startTestCase("Account Transfers: TestCase ID-7 TestCase Description - Assign Administartive permission to customer user");
			Log.startTestCase("Account Transfers: TestCase ID-8 TestCase Description - Assign Administartive permission to customer user");
			Log.startTestCase("Account Transfers: TestCase ID-9 TestCase Description - Assign Administartive permission to customer user");
			Log.startTestCase("Account Transfers: TestCase ID-10 TestCase Description - Assign Administartive permission to customer user");
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			// This local map shadows the static hmSysData and is not given the Organization ID
			// override; the login below takes EBSetup.sOrganization_Id directly.
			Map<String, String> hmSysData=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYS_LOGIN_SHEETNAME, "1");
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysData
					.get("User ID"), hmSysData.get("Password"));
			   
			  String[] sAllPerm = {"All"};
				List<String> lsAllPermissions = Arrays.asList(sAllPerm);

			  String[] sWireApplications = { "Domestic Wire", "International Wire", "Repetitive Fed"};
			  List<String> lswireApplications = Arrays.asList(sWireApplications);
			  
			  String[] sPRPerm = {"Select all functions for all accounts"};
				List<String> lsPRPermissions = Arrays.asList(sPRPerm);
				
				
				Admin_Ent_EditFI.open();
		        Admin_Ent_EditFI.exists();
		        SetupUser.lnkManageUsers().click();
		        Browser.waitForReady();
		        Admin_Ent_SearchUser.exists();
		        Button btnAdd = SetupUser.btnAdd();
		        // Waits up to the long timeout for the Add button; the exception message names the
		        // widget's class, identifier and locator.
		        if(!btnAdd.waitForExistence(Log.giAutomationLongTO)) {
		            throw new Exception("Could not find " + btnAdd.sClassName +
		                ": " + btnAdd.sIdentifier + " with locator of " +
		                "\"" + btnAdd.sLocator +"\"");
		        }
		        // Permissions are set one group at a time, with a medium-timeout pause after each
		        // setter.
		        SetupUser.createNewCustomerUser(hmCustomerUserDetails,new ArrayList<String>());
		        SetupUser.setAdminPermissions(lsAllPermissions);
		        Platform.sleep(Log.giAutomationMedTO);
		        SetupUser.setAlertPermissions(lsAllPermissions);
		        Platform.sleep(Log.giAutomationMedTO);
		        SetupUser.setACHPermissions("Payment Types", Arrays.asList("Select All"), "");
		        Platform.sleep(Log.giAutomationMedTO);
		        SetupUser.setACHPermissions("Limits & Permissions", new ArrayList<String>(), "Edit Summary & Detail");
		        Platform.sleep(Log.giAutomationMedTO);
		        SetupUser.setReportingPermissions(Arrays.asList("Select All", "Maximum Daily Transfer Amount", "Maximum Single Transfer Creation"));
		        Platform.sleep(Log.giAutomationMedTO);
		        SetupUser.setPandRAccounts(lsPRPermissions);
		        Platform.sleep(Log.giAutomationMedTO);
			
		} catch (Exception e) {
			// testAccountTransfer reads this flag to skip every customer-side step.
			bCreateCustomerUser = false;
			Log.errorHandler("", e);
		} finally {
			
			AdministrationUI.logoutFromSystemSide();
			System.out.println("system side is closed");
		}
			}


/**
 * Logs in nowhere and uses the session opened in verifyRunNachaScoop; it opens the audit criteria
 * page and runs the report filtered to the generated user.
 */
public void auditReports_CutomerSide(){
	
	try {
	
	Log.startTestCase("Account Transfers: TestCase ID-29 TestCase Description - Customer Side - Audit Reports for Customer user.");
	 Setup.open();
	 Setup.exists();
	 CustomerSideSetUp.lnkAudit_Activities_for_ACH_Wire_and_Reporting().click();
	 Browser.waitForReady();
	 CustomerUI.verifyPageHeader("Audit Criteria");
	 CustomerSideSetUp.usersAuditCriteriaReprot(hmCustomerAuditCriteriaDetails1);
	 CustomerUI.btnClose().click();
	 Browser.selectWindow("null");
	 
	 
	} catch (Exception e) {
		Log.errorHandler("", e);
	} finally {
		// Logs out only if the log-off link is present, so a session that has already ended is not
		// logged out twice.
		if(CustomerUI.lnkLogoff().exists()){
			CustomerUI.logoutFromCustomerSide();
		}
	}  
		
}
	
	/**
	 * Only closes the log; the browser session and data created by the test are left as they are.
	 */
	@After
	public void tearDown() throws Exception {
		
		Log.terminate();
	}
}
