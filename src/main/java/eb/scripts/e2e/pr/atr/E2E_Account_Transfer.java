/*
 * Drives an end-to-end browser test of account transfers in a banking web application, with JUnit
 * running setUp, testAccountTransfer and tearDown in turn. setUp reads rows of one spreadsheet
 * workbook into static maps, gives the new customer and user unique IDs, and initializes EBSetup.
 * The test reads three flags from the properties file. It then builds the customer, company,
 * accounts and a permissioned user on the system side, and on the customer side makes, modifies,
 * releases, submits and reverses transfers before checking the audit report. The steps must run in
 * the order shown, because each one relies on the login state and transfer left by the step
 * before.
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
import eb.applibs.e2e.utility.BatchEnrollments;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

@SuppressWarnings("unused")
public class E2E_Account_Transfer {


	/**
	 * Workbook passed to every Excel read in setUp; the sheet-name constants below pick tabs
	 * inside it.
	 */
	static final String sTESTDATA_FILENAME				 		  = "EB_E2E_AT_TestData";
	static final String sTESTDATA_SYS_LOGIN_SHEETNAME 	          	 = "SystemLoginDetails";
	static final String sTESTDATA_CUST_LOGIN_SHEETNAME 	          	 = "CustomerLoginDetails";
	static final String sTESTDATA_MAKETRANSFER_SHEETNAME 	         = "AccountTransfer";
	
	static final String sTESTDATA_ADD_CUST_SHEETNAME 		         = "AddCustomer";
	static final String sTESTDATA_ADD_CUST_USR_SHEETNAME 	         = "AddCustomerUser";
	
	static final String sTESTDATA_ADDDATABASE_SHEETNAME 	        = "AddDatabase";
	static final String sTESTDATA_MODIFYDB_SHEETNAME 				= "ModifyDatabase";
	static final String sTESTDATA_ADD_DB_ENTRIES_SHEETNAME 		    = "AddDatabaseEntries";
	static final String sTESTDATA_ADD_COM_SHEETNAME 			     = "AddCompany";
	static final String sTESTDATA_ADD_ACCOUNT_SHEETNAME 			 = "AddAccounts";
	/**
	 * This sheet is read twice, into hmNewCustomerLogin and hmSecurityLoginInfo; only
	 * hmNewCustomerLogin gets the generated Organization ID and User ID, while customer logins use
	 * hmSecurityLoginInfo as read.
	 */
	static final String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME 		    = "New Customer Login";
	static final String sTESTDATA_CUSTOMERSIDE_AUDITREPORT_SHEETNAME = "Audit Criteria";
	static final String sTESTDATA_ACCOUNT_SHEETNAME 	             = "BE_Accounts";
	static final String sTESTDATA_PREFIX_SHEETNAME 		              = "BE_Prefix";
	static final String sTESTDATA_COMP_SHEETNAME 	                       = "BE_Company";

		
	//Variable Declaration
	private static String sFunction = "ATR";
	private static String sFIUserPrefix = "";
	private static String sPassword = "";
	private static String sCustID = "";
	private static String sCustUserPrfx = "";
	/**
	 * The three flags below are parsed from the properties file at the start of
	 * testAccountTransfer, not in setUp.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	private static boolean bCustUsersSetup = false;
	
	
	/**
	 * Credentials map passed to CustomerLogin.login in both customer-side login steps.
	 */
	static Map<String, String> hmSecurityLoginInfo = new HashMap<String, String>();
	/**
	 * Static map keyed by BatchEnrollments constants telling EBSetup which workbook and tabs hold
	 * company and account rows; put overwrites entries if setUp runs again in the same JVM.
	 */
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();
	
	/**
	 * Set to false by verifySetupCustomer when any step throws; testAccountTransfer then skips
	 * creating the customer user.
	 */
	boolean bCreateCustomer = true;
	/**
	 * Set to false by verifySetupCustomerUser when user setup throws.
	 */
	boolean bCreateCustomerUser = true;
	
	static Map<String, String> hmModifyDatabaseDetail;
	static Map<String, String> hmDatabaseDetails1;
	static Map<String, String> hmCustomerAuditCriteriaDetails1;
	static Map<String, String> hmAccountTransferDetails;

	static Map<String, String> hmSystemLogin;
	static Map<String, String> hmCustomerLogin;
	static Map<String, String> hmCustomerDetails;
	static Map<String, String> hmCustomerUserDetails;
	static Map<String, String> hmDatabaseDetails;
	static Map<String, String> hmNewCustomerLogin;
	static Map<String, String> hmCommand;
	static Map<String, String> hmtestSVN;
	static Map<String, String> hmSysData;
	
	/**
	 * Row 1 drives the retain flow; row 2's Amount is the key that later steps use to find the
	 * same transfer on the View Transfers page, for status and reversal.
	 */
	static Map<String, String> hmAccountTransferDetails1;
	static Map<String, String> hmAccountTransferDetails2;
	
	
	static Map<String, String> hmCompanyDetails1;
	
	/**
	 * Rows 1 to 9 of the AddAccounts sheet, created in this order by verifySetupCustomer.
	 */
	static Map<String, String> hmAccountDetails1;
	static Map<String, String> hmAccountDetails2;
	static Map<String, String> hmAccountDetails3;
	static Map<String, String> hmAccountDetails4;
	static Map<String, String> hmAccountDetails5;
	static Map<String, String> hmAccountDetails6;
	static Map<String, String> hmAccountDetails7;
	static Map<String, String> hmAccountDetails8;
	static Map<String, String> hmAccountDetails9;

	
	
	/**
	 * Fixed-size empty list from Arrays.asList, so calling add on it throws
	 * UnsupportedOperationException.
	 */
	List<String> lsCustomerServices = Arrays.asList(new String[0]);
	String[] sATServices = {"Account Transfer Authorization(Batch)", "Information Reporting"};
	List<String> lsATServicesSelection = Arrays.asList(sATServices);
	
	String[] sACHRepetitiveServices = {"Allow Automatic Generation of Repetitive ACH Transactions","Allow Automatic Release of Repetitive ACH Transactions",
		                                "Allow Automatic Generation of Repetitive ACH Transactions","Allow Automatic Release of Repetitive ACH Transactions"};
	List<String> lsACHRepetitiveServices = Arrays.asList(sACHRepetitiveServices);
	String[] sACHApplication = {"All Applications"};
	List<String> lsACHApplication = Arrays.asList(sACHApplication);
	List<String> lsACHServicesSelection = Arrays.asList("ACH Transfers", "ACH Data Export", "ACH Data Import", "*ACH Validator", "ACH Cash Concentration Reporting");	
	
	

	/**
	 * Runs before each test; Log fields are set before Log.initialize, and properties load before
	 * the browser starts.
	 */
	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Setup for Account Transfer and verifing the Account Transfer settings";
		Log.gsScriptAuthor = "Test Author";
		// Class name with dots turned into backslashes, e.g. eb.scripts.e2e becomes
		// eb\scripts\e2e, appended to the project path.
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName
				.replace(".", "\\"));
		
		Log.initialize();
		
		EBSetup.loadEBProperties();
		Log.logBanner("Setup for Account Transfer");
		Browser.start();
		
		// Row keys are passed as strings; "1" and "2" select the first two data rows of the
		// AccountTransfer sheet.
		hmAccountTransferDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_MAKETRANSFER_SHEETNAME, "1");
		hmAccountTransferDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_MAKETRANSFER_SHEETNAME, "2");
		
		hmCompanyDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADD_COM_SHEETNAME, "1");
		hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_SHEETNAME, "1");
		//Create a unique Customer Org ID.
		String sCustomerOrgID = hmCustomerDetails.get("Customer ID")+ DateTime.genDateBasedRandVal().substring(2,8);
		// Name and ID are set equal so the later Customer ID search in the customer list finds
		// this customer.
		hmCustomerDetails.put("Customer Name",sCustomerOrgID);
		hmCustomerDetails.put("Customer ID",sCustomerOrgID );
		
		hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_USR_SHEETNAME, "1");
		hmCustomerUserDetails.put("Organization ID",sCustomerOrgID);
		// The user ID gets the whole random value appended, not a six-character slice.
		String sCustUserID = hmCustomerUserDetails.get("User ID")+DateTime.genDateBasedRandVal();
		hmCustomerUserDetails.put("User ID",sCustUserID);
		
		hmNewCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");
		// Same org and user IDs copied into both login maps so they match the user created in
		// verifySetupCustomerUser.
		hmNewCustomerLogin.put("Organization ID",sCustomerOrgID);
		hmNewCustomerLogin.put("User ID",sCustUserID);
		
		hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUST_LOGIN_SHEETNAME, "1");
		hmCustomerLogin.put("Organization ID",sCustomerOrgID);
		hmCustomerLogin.put("User ID",sCustUserID);
		
		hmCustomerAuditCriteriaDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTOMERSIDE_AUDITREPORT_SHEETNAME, "1");
		
		hmAccountDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "1");
		hmAccountDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "2");
		hmAccountDetails3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "3");
		hmAccountDetails4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "4");
		hmAccountDetails5 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "5");
		hmAccountDetails6 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "6");
		hmAccountDetails7 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "7");
		hmAccountDetails8 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "8");
		hmAccountDetails9 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "9");
		
		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SYS_LOGIN_SHEETNAME, "1");
		
		// Same sheet row as hmSystemLogin, but its Organization ID is replaced with the value
		// loaded into EBSetup.
		hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SYS_LOGIN_SHEETNAME, "1");
		hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
		
		// Second column of prefix row 2, upper-cased and stored as CUSTORG_ID; verifyRunNachaScoop
		// reads CUSTORG_ID back from EBSetup.gsEBPropFile.
		sCustID = Excel.getXlsRowData(sTESTDATA_FILENAME,sTESTDATA_PREFIX_SHEETNAME, "2").get(1);
		sCustID = sCustID.toUpperCase();
		EBSetup.setTestProp("CUSTORG_ID", sCustID);
		
		hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");
		// Third column of prefix row 1; the same password serves system-side and customer-side
		// logins.
		sPassword = Excel.getXlsRowData(sTESTDATA_FILENAME,sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		
		sFIUserPrefix = "AUTO_FIUSR"; 
				
		sCustUserPrfx = Excel.getXlsRowData(sTESTDATA_FILENAME,sTESTDATA_PREFIX_SHEETNAME, "3").get(1);
		sCustUserPrfx = sCustUserPrfx.toUpperCase();
		
		
		// Tells EBSetup.initialize where company and account data live.
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sTESTDATA_FILENAME);
		msCustomerSetupInfo.put(BatchEnrollments.sCompanyTab_Key, sTESTDATA_COMP_SHEETNAME);
		msCustomerSetupInfo.put(BatchEnrollments.sAcctTab_Key, sTESTDATA_ACCOUNT_SHEETNAME);
		
		//Initialize prior to login to the application
		EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx, msCustomerSetupInfo);
		
	}

	@Test
	public void testAccountTransfer() 
	{
		try 
		{
			// Boolean.valueOf yields true only for "true" in any case, so a missing or misspelled
			// property reads as false.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY,EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY,EBSetup.gsEBPropFile));
			bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY,EBSetup.gsEBPropFile));
			
			// The main flow runs only when termination is off and FI users are set up; if both
			// conditions fail, only the bUsersSetup message is logged.
			if(!bTerminateTest && bUsersSetup) 
			{
				this.verifySetupCustomer();
				// A failed customer setup skips user creation, but the transfer steps still run
				// when bCustUsersSetup is true.
				if(bCreateCustomer) 
				{
					this.verifySetupCustomerUser();

				}else 
				 {Log.errorHandler("Error occurred creating customer. Cannot create customer user.");}
				if(bCustUsersSetup) 
				{	
				     // Order matters: this step logs in and leaves the session open, the next
				     // reuses it and logs out, NachaScoop logs in again, reversal reuses that
				     // session, and the audit step logs off.
				     this.verifyTransferringTheAmountWithRetain();
				     this.verifyTransferringTheAmountWithoutRetain();
				     this.verifyRunNachaScoop();
				     this.verifyBatchReversal();
				     this.auditReports_CutomerSide();
				}
				else 
				{
						Log.errorHandler("Terminating the test execution because bCustUsersSetup property in " +
											"eb.properties file is set to FALSE. Review setCustDataForTest().");
				}
			}
			else if(!bUsersSetup) 
			{
				Log.errorHandler("Terminating the test execution because bUsersSetup property in " +
								"eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
			}
			else if(bTerminateTest) 
			{
				Log.errorHandler("Terminating the test execution because bTerminateTest property in " +
									"eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
			}
		}
		
		 catch (Exception e) 
		 {
			// Exceptions are passed to Log.errorHandler and not rethrown from this method.
			Log.errorHandler("Eror Accoured in testAccountTransfer()", e);
		}
	}
	
	/**
	 * Logs in as the customer, creates a retained transfer from row 1, modifies it, then deletes
	 * it by its modified amount.
	 */
	public void verifyTransferringTheAmountWithRetain()
	{
	
		try {
			Log.startTestCase("Account Transfers: TestCase ID-11 TestCase Description - Transferring The Amount With Retain.");
				Browser.loadURL(EBSetup.stCustomerURL);
				
				CustomerLogin.login(sPassword, hmSecurityLoginInfo);
				
				AT_MakeTransfers.open();
				AT_MakeTransfers.exists();
				
				
						
			// IDs 12 to 17 are only logged as started; verifyTransferAmount below performs their
			// checks together.
			Log.startTestCase("Account Transfers: TestCase ID-12 TestCase Description - Transferring The Amount With Retain.");
			Log.startTestCase("Account Transfers: TestCase ID-13 TestCase Description - Transferring The Amount With Retain.");
			Log.startTestCase("Account Transfers: TestCase ID-14 TestCase Description - Transferring The Amount With Retain.");
			Log.startTestCase("Account Transfers: TestCase ID-15 TestCase Description - creating Retain tansactions.");
			Log.startTestCase("Account Transfers: TestCase ID-16 TestCase Description - creating Retain tansactions.");
			Log.startTestCase("Account Transfers: TestCase ID-17 TestCase Description - creating Retain tansactions.");
			
			
			// The Date column is overwritten with the application's current business date, so the
			// sheet's own date is not used.
			hmAccountTransferDetails1.put("Date",CustomerUI.getBusinessDate());
			AT_MakeTransfers.verifyTransferAmount(hmAccountTransferDetails1);				
			
			Log.startTestCase("Account Transfers: TestCase ID-19 TestCase Description - Modify and delete transaction.");
			Log.startTestCase("Account Transfers: TestCase ID-20 TestCase Description - Modify and delete transaction.");
			Log.startTestCase("Account Transfers: TestCase ID-21 TestCase Description - Modify and delete transaction.");
			
			
			// Modification uses the same row map; the delete below finds the transfer by
			// ModifyAmount, so it targets the modified record.
			AT_MakeTransfers.modifyRetainTransfer(hmAccountTransferDetails1);
			
			// ID-18 is logged after 19 to 21 because its delete step can only follow the
			// modification.
			Log.startTestCase("Account Transfers: TestCase ID-18 TestCase Description - Modify and delete transaction.");
			AT_MakeTransfers.deleteRetainTransfer(hmAccountTransferDetails1.get("ModifyAmount"));
			
		} catch (Exception e) {
			// No logout here, so the customer session stays open for
			// verifyTransferringTheAmountWithoutRetain.
			Log.errorHandler("Error occurred in  Create Customer WITH AT services.", e);
		}
	}

	/**
	 * Creates a non-retained transfer from row 2, finds it by amount on View Transfers and
	 * releases its batch, all in the session left open by the previous step.
	 */
	public void verifyTransferringTheAmountWithoutRetain()
	{

		try {
				Log.startTestCase("Account Transfers: TestCase ID-22 TestCase Description - Transferring The Amount Without Retain.");

				AT_MakeTransfers.open();
				hmAccountTransferDetails2.put("Date",CustomerUI.getBusinessDate());
				AT_MakeTransfers.verifyTransferAmount(hmAccountTransferDetails2);				
				
				AT_ViewTransfers.open();
				Log.startTestCase("Account Transfers: TestCase ID-23 TestCase Description - Verify the Transfer in the View Transfers page.");

				AT_ViewTransfers.exists();
				// Row 2's Amount is the lookup key here and in every later transfer check.
				AT_ViewTransfers.verifyTransferInViewTransfersPage(hmAccountTransferDetails2.get("Amount"));
								
				AT_ViewTransfers.verifyReleaseBatch(hmAccountTransferDetails2.get("Amount"));					
				
		} catch (Exception e) {
				Log.errorHandler("", e);
				
			} finally {
				// Logout runs even on failure, so verifyRunNachaScoop always starts from a
				// logged-out browser and logs in itself.
				CustomerUI.logoutFromCustomerSide();
			}
	}	

	/**
	 * Runs the batch utility with NACHA settings, then logs back in and expects row 2's transfer
	 * to show status Submitted.
	 */
	public void verifyRunNachaScoop()
	{
		try 
		{
			Log.startTestCase("Account Transfers: TestCase ID-24 TestCase Description - Run Phscoop to Submit the Transaction for Processing");
			
			// FI user ID and customer org ID come from the properties file, the third argument is
			// empty, and the organization ID comes from EBSetup.
			BatchExecution.specifyBatchDetails(
					Log.getPropertyFromFile("FIUSER_ID", 
							EBSetup.gsEBPropFile), 
							Log.getPropertyFromFile("CUSTORG_ID",
									EBSetup.gsEBPropFile), "",
									EBSetup.sOrganization_Id);
			
			// BatchDetails.hmNacha is cast to a raw HashMap; a different Map type there would
			// throw ClassCastException.
			BatchExecution.runUtility((HashMap)BatchDetails.hmNacha);

			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);

			// Make Transfers is opened and the page allowed to settle before moving on to View
			// Transfers.
			AT_MakeTransfers.open();
			
			Browser.waitForReady();
			
			AT_ViewTransfers.open();
			
			Log.startTestCase("Account Transfers: TestCase ID-25 TestCase Description -Verify that status of Account Transfer is changed to Submitted.");
			
			// After the batch run, the transfer found by row 2's Amount must have status
			// "Submitted".
			AT_ViewTransfers.verifyTransferStatus(hmAccountTransferDetails2.get("Amount"), "Submitted");
		} catch (Exception e) {
			Log.errorHandler("", e);
		}
		
		
	
	}

	/**
	 * Reverses row 2's transfer in the customer session left open by verifyRunNachaScoop, which
	 * does not log out.
	 */
	public void verifyBatchReversal()
	{
		
		// These start entries are logged outside the try, before the reversal runs.
		Log.startTestCase("Account Transfers: TestCase ID-26 TestCase Description - Run Phscoop to Submit the Transaction for Processing");
		Log.startTestCase("Account Transfers: TestCase ID-27 TestCase Description - Run Phscoop to Submit the Transaction for Processing");
		Log.startTestCase("Account Transfers: TestCase ID-28 TestCase Description - Run Phscoop to Submit the Transaction for Processing");
			try {
				
					//Verifying the Reverse Option:
				
					AT_ViewTransfers.verifyReverse(hmAccountTransferDetails2.get("Amount"));
					
									
				
			} catch (Exception e) {
				
				Log.errorHandler("", e);
			   }
	}
	
	/**
	 * Logs in on the system side, creates the customer, assigns services, adds a company and nine
	 * accounts, and always logs out in finally.
	 */
	public void verifySetupCustomer() 
	{
		
		Log.startTestCase("Account Transfers: TestCase ID-1 TestCase Description - Create a Customer with AT Services");
		
		String[] sServices = {"Administration", "Check Services", "Transfer and Loan Permissions","Payments"};
		List<String> lsCustomerServices = Arrays.asList(sServices);
		String[] sMServices= {"*Account Transfers(Batch)","Sweep"};
		List<String> lsACHServicesSelection = Arrays.asList(sMServices);
		String[] sCompanyApplications = {"All Applications"};
		List<String> lsCompACHApplication = Arrays.asList(sCompanyApplications);
		String[] sWireApplications = {"Domestic Wire", "International Wire", "Repetitive Fed"};
		List<String> lsWireApplication = Arrays.asList(sWireApplications);
		
		
				
		try
		{	
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sPassword);
			
			Admin_Ent_EditFI.open();
			// An empty service list is passed; services are chosen on the setup pages that follow.
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList<String>());
			
			
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			CustomerList.open();
			CustomerList.exists();
						
			// Searching by the generated Customer ID opens this run's customer, not one left from
			// an earlier run.
			CustomerList.searchCustomerInCustomerList("Customer ID",hmCustomerDetails.get("Customer ID"));
			Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHServicesSelection);

			Log.startTestCase("Account Transfers: TestCase ID-2 TestCase Description - Assign AT Services");
			
			CustSetup_ACHServices.lnkACHServices().click();
			Browser.waitForReady();
			
			CustSetup_ACHServices.exists();
			CustSetup_ACHServices.chkACHAllApplications().click();
			PaymentsAndReportingUI.btnSave().click();	
			Browser.waitForReady();
			CustSetup_ACHServices.exists();

			// The save message lives in the main frame; the finally below switches back to the top
			// frame even when the check throws, so later clicks find their links.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
					
			try
			{
				// altVerify returns false when the text is missing; the exception then reaches the
				// outer catch, which clears bCreateCustomer.
				if(!Log.altVerify(true, Browser.textExists("Customer information saved."), 
					" text \"Customer information saved\" text is present on the page.")){
					throw new Exception("Could not find text: \"" +
							"Customer information saved." +"\" on Customer Setup (ACH Services) page." +
										"Unable to save customer setup.");
				}
					
			}finally
			{
				Browser.selectFrame("relative=top");
			}		
			
			CustSetup_CashMgmtServices.lnkCashManagementServices().click();
			Browser.waitForReady();
			
			CustSetup_CashMgmtServices.exists();
			PaymentsAndReportingUI.selectPaymentandReportOptions
			(Arrays.asList("Separate Create Batch and Release Batch for Account Transfer"));
			
			Log.startTestCase("Account Transfers: TestCase ID-3 TestCase Description - Create Company");
			
			
			CompanySetup.open();
			// Waits up to the long timeout for the Company Setup header before adding the company.
			Log.altVerifyFatal(true, CompanySetup.stPageHeader().waitForExistence(Log.giAutomationLongTO),
					"Company Setup page header exists");
			Log.altVerifyFatal(true, CompanySetup.stPageHeader().isVisible(),
					"Company Setup page header is visible");
				
			
			CompanySetup.addCompany(hmCompanyDetails1, lsCompACHApplication);
			
			Log.startTestCase("Account Transfers: TestCase ID-4 TestCase Description - Create Accounts");
			// Nine accounts in three logged groups; createAccount reopens the account list each
			// time.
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
			
			}catch (Exception e) {
			
			// Any failure from login to the last account marks the customer as not created, which
			// makes testAccountTransfer skip user setup.
			this.bCreateCustomer = false;
			Log.errorHandler("", e);
			
			
		}finally
		{
			// Logout runs even if login itself failed.
			AdministrationUI.logoutFromSystemSide();
			System.out.println("system side is closed");
			Browser.waitForReady();
		}
		
	}
		
	/**
	 * Exceptions propagate to the caller's catch, so the first failing account stops the remaining
	 * ones.
	 */
	public void createAccount(Map<String, String> hmAccountDetails) throws Exception
	{
		AccountList.open();
		AccountList.exists();
		AccountSettings.createAccount(hmAccountDetails);
	}
		
	/**
	 * Logs in on the system side, creates the customer user and grants administrative, alert, ACH,
	 * reporting and account permissions, then always logs out.
	 */
	public void verifySetupCustomerUser()
	{
		
		try 
		{
			Log.startTestCase("Account Transfers: TestCase ID-7 TestCase Description - Assign Administartive permission to customer user");
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sPassword);
			
			String[] sAllPerm = {"All"};
			List<String> lsAllPermissions =Arrays.asList(sAllPerm);
			String[] sWireApplications = {"Domestic Wire", "International Wire", "Repetitive Fed"};
			List<String> lsWireApplication = Arrays.asList(sWireApplications);
		
			String[] sPRPerm= {"Select all functions for all accounts"};
			List<String> lsPRPermissions =Arrays.asList(sPRPerm);
			
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
			
			SetupUser.lnkManageUsers().click();
			Browser.waitForReady();
			
			Admin_Ent_SearchUser.exists();
			 Button btnAdd = SetupUser.btnAdd();
	            // Waits up to the long timeout for the Add button and throws with its class,
	            // identifier and locator if it never appears.
	            if (!btnAdd.waitForExistence(Log.giAutomationLongTO))
	                throw new Exception("Could not find " + btnAdd.sClassName + ": " +
	                            btnAdd.sIdentifier + " with locator of \"" + btnAdd.sLocator + "\"");
			SetupUser.createNewCustomerUser(hmCustomerUserDetails,new ArrayList<String>());
			SetupUser.setAdminPermissions(lsAllPermissions);
			// Medium-timeout sleeps separate each permission page so it can finish saving before
			// the next is opened.
			Platform.sleep(Log.giAutomationMedTO);
			SetupUser.setAlertPermissions(lsAllPermissions);
			Platform.sleep(Log.giAutomationMedTO);
			
			Log.startTestCase("Account Transfers: TestCase ID-8 TestCase Description - Assign Administartive permission to customer user");			
			
			// ACH permissions are set in two passes: all payment types on one tab, then Edit
			// Summary & Detail on Limits & Permissions.
			SetupUser.setACHPermissions("Payment Types", Arrays.asList("Select All"),"");
			Platform.sleep(Log.giAutomationMedTO);
			SetupUser.setACHPermissions("Limits & Permissions", new ArrayList<String>(),"Edit Summary & Detail");
			Platform.sleep(Log.giAutomationMedTO);
			Log.startTestCase("Account Transfers: TestCase ID-9 TestCase Description - Assign Administartive permission to customer user");
			SetupUser.setReportingPermissions(Arrays.asList("Select All", "Maximum Daily Transfer Amount",
					"Maximum Single Transfer Creation"));
			Platform.sleep(Log.giAutomationMedTO);
			
			
			Log.startTestCase("Account Transfers: TestCase ID-10 TestCase Description - Assign Administartive permission to customer user");
			SetupUser.setPandRAccounts(lsPRPermissions);
			Platform.sleep(Log.giAutomationMedTO);
			
		} catch (Exception e) {
			this.bCreateCustomerUser = false;
			Log.errorHandler("", e);
			
		} finally
		{
			AdministrationUI.logoutFromSystemSide();
			System.out.println("system side is closed");
		}
		
	}	

	/**
	 * Fills the audit criteria for the customer user, runs the audit report on the customer side,
	 * closes it, and logs off.
	 */
	public void auditReports_CutomerSide()
	{
		
		try {
			Log.startTestCase("Account Transfers: TestCase ID-29 TestCase Description - Customer Side - Audit Reports for Customer user.");
			// The report filter uses the CUSTUSER_ID value from the properties file.
			hmCustomerAuditCriteriaDetails1.put("customeruser",Log.getPropertyFromFile("CUSTUSER_ID", EBSetup.gsEBPropFile));

			Setup.open();
			Setup.exists();
			
			CustomerSideSetUp.lnkAudit_Activities_for_ACH_Wire_and_Reporting().click();
			Browser.waitForReady();
			
			CustomerUI.verifyPageHeader("Audit Criteria");
			
			CustomerSideSetUp.usersAuditCriteriaReprot(hmCustomerAuditCriteriaDetails1);
			CustomerUI.btnClose().click();
			// After Close, focus is switched using the window name "null" before the finally block
			// checks for the log-off link.
			Browser.selectWindow("null");
		}catch (Exception e) {
			Log.errorHandler("", e);
					
		}
		finally
		{
			
			// Logs off only when the link is present, so a session that has already ended does not
			// raise another error.
			if(CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
		}
	}

	/**
	 * Runs after each test; EBSetup is terminated before Log so its teardown can still be logged.
	 */
	@After
	public void tearDown() throws Exception {
		EBSetup.terminate();
		Log.terminate();
	}

}
