package eb.scripts.e2e.pr.ach;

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

/**
 * Script Name   		: <b>E2E_ACH_Setup_CreateBatch_1</b>
 * Description   		: Functional Test Script
 * 
 *                 Creating new customer, new customer users, adding the database, creating the database, creating the batch and updating the batch status and generating the batch reports. 
 *                 Test Data Sreadsheet - "EB_E2E_ACH_TestData.xls"
*/
public class E2E_ACH_Setup_CreateBatch_1 extends SeleneseTestBase{

	// Global variable declarations
	static final String sTESTDATA_FILE 								= "EB_E2E_ACH_TestData";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME				= "SystemLoginDetails";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME				= "CustomerLoginDetails";
	static final String sTESTDATA_ADDCOM_SHEETNAME 					= "AddCompany";
	static final String sTESTDATA_ADDCUST_SHEETNAME 				= "AddCustomer";
	static final String sTESTDATA_ADDCUSTUSR_SHEETNAME				= "AddCustomerUser";
	static final String sTESTDATA_ADDDATABASE_SHEETNAME      		= "AddDatabase";
	static final String sTESTDATA_MODIFYDB_SHEETNAME        		= "ModifyDatabase";
	static final String sTESTDATA_ADDDBENTRIES_SHEETNAME      		= "DatabaseEntries";
	static final String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME 	     	= "New Customer Login";
	static final String sTESTDATA_PREFIX_SHEETNAME 	     			= "BE_Prefix";

	private static String sFunction 					= "ACH";	
	private static String sFIUserPrefix 				= "";
	private static String sPassword 					= "";
	private static String sCustID 						= "";
	private static String sCustUserPrfx 				= "";
	private static boolean bTerminateTest				= false;
	private static boolean bUsersSetup					= false;
	private static boolean bCustUsersSetup				= false;
	private static boolean bCreateCustomerInTest		= true;

	static Map<String, String> hmSecurityLoginInfo		= new HashMap<String, String>();
	static Map<String, String> msCustomerSetupInfo 		= new HashMap<String, String>();
	static String 			 sCustomerName 				= null;
	static String 			 sCustomerID   				= null;
	static String 			 sCompanyName1 				= null;
	static String 			 sCompanyName2 				= null;
	static String 			 sCustomerUserID 			= null;

	Map<String, String> hmModifyDatabaseDetail;
	Map<String, String> hmDatabaseDetails1;
	Map<String, String> hmDatabaseDetails;
	Map<String, String> hmCustomerLogin;
	Map<String, String> hmCustomerDetails;
	Map<String, String> hmDatabaseEntries;
	Map<String, String> hmDatabaseEntries2;
	Map<String, String> hmCompanyDetails1;
	Map<String, String> hmCompanyDetails2;
	Map<String, String> hmCustomerUserDetails;
	List<String> lsCustomerServices 			= Arrays.asList();
	List<String> lsACHServicesSelection 		= Arrays.asList(
			"ACH Transfers",
			"ACH Data Export",
			"ACH Data Import",
			"*ACH Validator",
			"ACH Cash Concentration Reporting");

	List<String> lsACHRepetitiveServices 		= Arrays.asList(
			"Allow Automatic Generation of Repetitive ACH Transactions",
			"Allow Automatic Release of Repetitive ACH Transactions");
	List<String> lsACHApplication 				= Arrays.asList(
			"All Applications");
	List<String> lsACHSelectAll 				= Arrays.asList(
			"Select ALL");
	List<String> lsACHApplications 				= Arrays.asList(
			"Accounts Receivable Entry",
			"Cash Concentration Plus");

	@Before
	public void setUp() throws Exception {

		//Name & description of the script
		Log.gsScriptName		  				= this.getClass().getName().toString();
		Log.gsScriptDescription  				= "This tests consistes of Setup of ACH settings for new customer and creating the new customer user for the ACH customer "+
		"and assigning the ACH services to the customer user. Creating the database and adding entries, creating the batches for the new databases. Also updating the batch status form Entered to Release etc.,";
		Log.gsScriptAuthor 						= "Alex Sample";
		// The class name becomes a relative path.
		// "eb.scripts.e2e.pr.ach.E2E_ACH_Setup_CreateBatch_1" turns into
		// "eb\scripts\e2e\pr\ach\E2E_ACH_Setup_CreateBatch_1", and that is appended to the project
		// path.
		Log.gsScriptTestArea     				= Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

		// Initialize Log
		Log.initialize();

		// Load eb properties
		EBSetup.loadEBProperties();

		//Test case description
		Log.logBanner(" This script will execute the following testcaes:"
				+"1.0.1"+","
				+"1.0.2"+","
				+"1.0.3"+","
				+"2.0.1"+","
				+"2.0.2"+","
				+"2.0.3"+","
				+"2.0.4"+","
				+"3.0.1"+","
				+"3.0.2"+","
				+"4.0.1"+","
				+"4.0.2"+","
				+"5.0.1"+","
				+"5.0.2"+","
				+"6.0.1"+","
				+"6.0.2"+","
				+"6.0.3"+","
				+"6.0.4"+","
				+"6.0.5"+","
				+"7.0.1"+","
				+"7.0.2"+","
				+"7.0.3"+","
				+"7.0.4"+","
				+"7.0.5"+","
				+"8.0.1"+","
				+"8.0.2"+","
				+"8.0.3"+","
				+"8.0.4"+","
				+"8.0.5"+","
				+"9.0.1"+","
				+"9.0.2"+","
				+"9.0.3"+","
				+"9.0.4"+","
				+"9.0.5"+","
				+"10.0.1"+","
				+"10.0.2"+","
				+"10.0.3"+","
				+"10.0.4"+","
				+"10.0.5"+","
				+"11.0.1"+","
				+"12.0.1"+","
				+"12.0.2"+","
				+"13.0.1"+","
				+"14.0.1"+","
				+"15.0.1"+","
				+"15.0.2"+","
				+"15.0.3"+","
				+"16.0.1");

		Browser.start();

		hmCustomerLogin						= Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_CUSTLOGIN_SHEETNAME,"2");

		// This organization ID is stored under CUSTORG_ID. runNachascoop reads the same key back.
		sCustID = "AUTO_ACHORG";
		EBSetup.setTestProp("CUSTORG_ID", sCustID);
		
		hmSecurityLoginInfo               	= Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME,"1");
		// The password is column 2 of prefix row 1, and the customer user prefix is column 1 of
		// row 3, in upper case. A shorter row throws from setUp, and no test step runs.
		sPassword                           = Excel.getXlsRowData(sTESTDATA_FILE,sTESTDATA_PREFIX_SHEETNAME,"1").get(2);
		sFIUserPrefix 						= "AUTO_FI_TEST";
		sCustUserPrfx 						= Excel.getXlsRowData(sTESTDATA_FILE, sTESTDATA_PREFIX_SHEETNAME, "3").get(1).toUpperCase();
		// These entries pass the data file and company sheet names to EBSetup.initialize.
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key,sTESTDATA_FILE);
		msCustomerSetupInfo.put(BatchEnrollments.sCompanyTab_Key,sTESTDATA_ADDCOM_SHEETNAME);

		/*
		 * Initialize the FI users and Customer users for test
		 */
		EBSetup.initialize(sFunction,sFIUserPrefix, sPassword, sCustUserPrfx,msCustomerSetupInfo);
	}

	/*
	 * @SUMMARY :This Test is used to call the test cases
	 */
	@Test
	public void testMainMethodACH(){

		// Boolean.valueOf returns false for a missing (null) property or any text other than
		// "true" in any letter case. A missing SETUPUSERS key therefore stops the whole run, and a
		// missing TERMINATE key lets it continue.
		try{
			//Load the Properties from the File
			bTerminateTest		= Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY,EBSetup.gsEBPropFile));
			bUsersSetup			= Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY,EBSetup.gsEBPropFile));
			bCustUsersSetup		= Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY,EBSetup.gsEBPropFile));

			//Check if the Test is to be terminated or not
			if(!bTerminateTest && bUsersSetup) {

				// Call the test cases----------------------------------------						

				// Verify ACH settings

				verifyACHSettings();

				// Create a new customer

				ACHCreateNewCustomer();

				//Create a customer user
				if(bCreateCustomerInTest)
					createCustomerUser();

				if(bCustUsersSetup) {

					// Navigate to Payments and Reporting

					navigateToACHPayments();

					// Add a database in package

					addDatabase();

					// Modify an existing database

					modifyDatabase();

					// Verify Database Summary screen and go to database details

					verifyDatabaseSummaryScreen();

					//Create database entries in Modify Screen, Summary screen and Add Batch

					createDatabaseEntries();

					//Create a batch for a modified database.

					createBatch();

					//Update the batch status from Entered to Release
					updateBatchToRelease();	

					//Update the batch status from Release to unRelease
					updateBatchToUnRelease();

					//Run Nachascoop to update batch status to submitted for NACHA
					runNachascoop();

					// Taking the reverse
					updateBatchToReverse();

					deleteBatch();

					//Run Batch report for updated Database and verify
					batchReport();

				}//bCustUsersSetup

				else{
					Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setCustDataForTest().");
				}

			} else { 
				// If bUsersSetup is false and bTerminateTest is true at the same time, only the
				// users message is logged.
				if(!bUsersSetup) {
					Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");	
				}else if (bTerminateTest){
					Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
				}
			}

		} 
		catch (Exception e) {
			Log.errorHandler("Error occurred in testMainMethodACH()",e);
		} 
	}	//testMainMethodACH

	/**
	 * @SUMMARY : 		Test to verify Common ACH Settings on System Tab.
	 */
	public void verifyACHSettings(){
		try{

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 1.0.1
			@Test Case Desc: Test Case 1.0.1 Verify ACH Settings on the System Tab.
			 ----------------------------------------------------------------------*/

			Log.startTestCase("ACH 1.0.1 - Test Case description: - Verification of ACH Settings on System Side.");

			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sPassword);

			// navigate to "Payments and Reporting" Tab under System Context

			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			SystemSettings.open();
			SystemSettings.exists();

			Log.logScriptInfo("Verifying the \"Block current day from being an allowable effective date \" checkbox is de-selected in System Settings ");

			// OK is chosen before the click, because clearing the checkbox and saving can raise a
			// confirmation. Any confirmation still showing after the save is read so that it does
			// not block the next command.
			if (SystemSettings.chkBlockTheCurrentDay().ischecked()){		

				Browser.chooseOkOnNextConfirmation();
				SystemSettings.chkBlockTheCurrentDay().click();
				PaymentsAndReportingUI.btnSave().click();
				Browser.waitForReady();

				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
					Browser.getConfirmation();
				}

			}

			// The expected value is false: the checkbox must be cleared whether it was already
			// clear or was just unchecked above.
			Log.altVerify(false, SystemSettings.chkBlockTheCurrentDay().ischecked(), "Block current day from being an allowable effective date \" checkbox is de-selected");

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 1.0.2
			@Test Case Desc: Test Case 1.0.2 Verifying the ACH settings
			 ----------------------------------------------------------------------*/

			Log.startTestCase("ACH 1.0.2 - Test Case description: - Verifying the ACH settings on System Side.");

			BS_ACHServices.open();
			BS_ACHServices.exists();

			BS_ACHServices.verifyACHSettings(PaymentsAndReportingUI.lsACHRepetitiveSettings," ACH Repetitive Settings ");

			BS_ACHServices.verifyACHSettings(PaymentsAndReportingUI.lsACHSecuritySettings," ACH Security Settings ");

			Log.logScriptInfo("Verifying the \"Automatic Generation window\" is set to a positive value in Bank Settings");

			// Integer.parseInt throws on an empty or non-numeric field. The outer catch then logs
			// the error, and test case 1.0.3 is skipped. A value of 0 or less is replaced with 5
			// before the check below.
			if(Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue())<=0){

				BS_ACHServices.tfAutoGenerateWindow().setText( "5");
				PaymentsAndReportingUI.btnSave().click();
				Browser.waitForReady();
			}

			Log.altVerify(true, Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue())>0, " Automatic Generation window is set to a positive value ");

			BS_ACHServices.verifyACHApplicationSelected(lsACHApplications);

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 1.0.3
			@Test Case Desc: Test Case 1.0.3 Common settings in the Bank Settings (ACH Billing)
			 ----------------------------------------------------------------------*/

			Log.startTestCase("ACH 1.0.3 - Test Case description: - Verifying the ACH settings on System Side.");

			BS_Billing.open();
			BS_Billing.exists();

			BS_Billing.verifyReqBillCodesSelected();

		} // try
		catch (Exception e) {

			Log.errorHandler("An exception occurred in VerifyACHSettings() Exception is "+e.getMessage());
		}

		finally {

			// Logout only happens if the Exit link is present, for example when the login above
			// failed.
			if(PaymentsAndReportingUI.lnkExit().exists())
				PaymentsAndReportingUI.logoutFromSystemSide();
		}
	}//VerifyACHSettings

	/**
	 * @SUMMARY :	Test case to Create New customer with defined organization
	 *
	 */
	public void ACHCreateNewCustomer(){

		try{

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 2.0.1
			@Test Case Desc: Test Case 2.0.1 Create a new customer and configure ACH settings									
			 ----------------------------------------------------------------------*/
			Log.startTestCase("ACH 2.0.1 - Test Case description: - Creating a new Customer and configuring the ACH settings. ");

			//Load new Customer    
			hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_ADDCUST_SHEETNAME,"1");

			// randomize the values
			hmCustomerDetails.put("Customer Name",hmCustomerDetails.get("Customer Name")+"_"+DateTime.genDateBasedRandVal());
			// Each field gets its own DateTime.genDateBasedRandVal call, so the name, ID and
			// company suffixes are generated separately. The static fields keep the suffixed
			// values for use by later steps.
			sCustomerName = hmCustomerDetails.get("Customer Name");
			hmCustomerDetails.put("Customer ID",hmCustomerDetails.get("Customer ID")+"_"+DateTime.genDateBasedRandVal());
			sCustomerID  = hmCustomerDetails.get("Customer ID");

			//Load the company details       

			hmCompanyDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_ADDCOM_SHEETNAME,"1");

			// randomize the values
			hmCompanyDetails1.put("Company Name",hmCompanyDetails1.get("Company Name")+"_"+DateTime.genDateBasedRandVal());
			sCompanyName1  = hmCompanyDetails1.get("Company Name");

			//Load the company details

			hmCompanyDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_ADDCOM_SHEETNAME,"2");

			// randomize the values
			hmCompanyDetails2.put("Company Name",hmCompanyDetails2.get("Company Name")+"_"+DateTime.genDateBasedRandVal());
			sCompanyName2  = hmCompanyDetails2.get("Company Name");

			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sPassword);

			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();

			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails,lsCustomerServices);

			PaymentsAndReportingUI.openPRTab();
			PaymentsAndReportingUI.exists();

			CustomerList.open();
			CustomerList.exists();
			CustomerList.searchCustomerInCustomerList("Customer Name",hmCustomerDetails.get("Customer Name"));

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 2.0.2
			@Test Case Desc: Test Case 2.0.2 Configure the ACH Payment Settings											
			 ----------------------------------------------------------------------*/
			Log.startTestCase("ACH 2.0.2 - Test Case description: - Creating a new Customer and configuring the ACH settings. ");

			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHServicesSelection);

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 2.0.3
			@Test Case Desc: Test Case 2.0.3 Configure the ACH Payment Settings
			 ---------------------------------------------------------------------- */
			Log.startTestCase("ACH 2.0.3 - Test Case description: - Creating a new Customer and configuring the ACH settings. ");

			Link  lnkACHServices = BS_ACHServices.lnkACHServices();

			// waitForExistence returns false on timeout. The exception message names the locator
			// that could not be found.
			if (!lnkACHServices.waitForExistence(Log.giAutomationMedTO))
				throw new Exception("Could not find "+lnkACHServices.sClassName+": "+lnkACHServices.sIdentifier+" with locator of "+"\""+lnkACHServices.sLocator+"\"");
			else
				lnkACHServices.click();

			// This waits for the All Applications checkbox, which shows that the ACH Services page
			// has loaded.
			CustSetup_ACHServices.chkACHAllApplications().waitForExistence(Log.giAutomationMedTO);
			CustSetup_ACHServices.exists();

			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepetitiveServices);

			CustSetup_ACHServices.chkACHAllApplications().click();

			PaymentsAndReportingUI.btnSave().click();
			// A fixed long pause is used after the save, not waitForReady, before the page text is
			// checked.
			Platform.sleep(Log.giAutomationLongTO);

			// The save message is searched for inside the main frame. The inner finally returns to
			// the top frame before the outer finally looks for the Exit link.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);

			try{
				if(!Log.altVerify(true, Browser.textExists ("Customer information saved."), " text \"Customer information saved\" text is present on the page.")){
					throw new Exception("Could not find text: \"Customer information saved.\" on Customer Setup (ACH Services) page."+
					"Unable to save customer setup.");
				}

			} finally {
				Browser.selectFrame("relative=top");
			}

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 2.0.4
			@Test Case Desc: Test Case 2.0.4 Add 2 companies to the Customer
			 ---------------------------------------------------------------------- */
			Log.startTestCase("ACH 2.0.4 - Test Case description: - Creating two new companies and assigning all Applications. ");

			CompanySetup.open();
			CompanySetup.exists();

			// Both companies are given "All Applications".
			CompanySetup.addCompany(hmCompanyDetails1,lsACHApplication);

			CompanySetup.addCompany(hmCompanyDetails2,lsACHApplication);

		}	//try
		catch(Exception e)	{
			// Clearing this flag makes testMainMethodACH skip createCustomerUser, which needs
			// sCustomerID from this step. The flag is static, so it stays false for any later test
			// in the same JVM.
			bCreateCustomerInTest	= false;
			Log.errorHandler("An exception occurred in ACHCreateNewCustomer() Exception is "+e.getMessage());
		}
		finally{
			if(PaymentsAndReportingUI.lnkExit().exists())
				PaymentsAndReportingUI.logoutFromSystemSide();
		}
	}

	/**
	 * @SUMMARY : 		Create a new Customer User	
	 */
	public void createCustomerUser() {
		try{

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 3.0.1
			@Test Case Desc: Test Case 3.0.1 Create a new Customer User
			 ----------------------------------------------------------------------*/
			Log.startTestCase("ACH 3.0.1 - Test Case description: -  Creating a new Customer User");

			//Load Customer user credentials	
			hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_ADDCUSTUSR_SHEETNAME,"1");

			// randomize the values
			hmCustomerUserDetails.put("User ID",hmCustomerUserDetails.get("User ID")+"_"+DateTime.genDateBasedRandVal());
			sCustomerUserID  = hmCustomerUserDetails.get("User ID");
			// The new user is attached to the customer created in ACHCreateNewCustomer through the
			// suffixed ID stored in sCustomerID.
			hmCustomerUserDetails.put("Organization ID", sCustomerID);

			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sPassword);
			Admin_Ent_EditFI.open();

			Link  lnkManageUsers = SetupUser.lnkManageUsers();

			if (!lnkManageUsers.waitForExistence(Log.giAutomationLongTO))
				throw new Exception("Could not find "+lnkManageUsers.sClassName+": "+lnkManageUsers.sIdentifier+" with locator of "+"\""+lnkManageUsers.sLocator+"\"");

			Admin_Ent_SearchUser.open();
			Admin_Ent_SearchUser.exists();

			Button btnAdd =	SetupUser.btnAdd();

			if (!btnAdd.waitForExistence(Log.giAutomationLongTO))
				throw new Exception("Could not find " + btnAdd.sClassName + ": "
						+ btnAdd.sIdentifier + " with locator of " + "\""
						+ btnAdd.sLocator + "\"");

			// The user is created with an empty service list. Permissions are set afterwards.
			SetupUser.createNewCustomerUser(hmCustomerUserDetails,new ArrayList<String>());

			// The user gets every administration permission.
			SetupUser.setAdminPermissions(java.util.Arrays.asList("All"));

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 3.0.2
			@Test Case Desc: Test Case 3.0.2 Set full ACH permissions
			------------------------------------------------------------------------*/

			Log.startTestCase("ACH 3.0.2 - Test Case description: -  Select ACH Permissions accordian and set full ACH permissions");

			//Select all ACH payment types
			SetupUser.setACHPermissions("Payment Types",java.util.Arrays.asList("Select All"),"");
			
			Log.startTestCase("Test Case description: -  Setup:Customer user has privileges to ACH Export functionality(ACH 19.0.1 )");
			// This gives Edit Summary & Detail rights on the Limits & Permissions tab.
			SetupUser.setACHPermissions("Limits & Permissions",new ArrayList<String>(),"Edit Summary & Detail");
			
			Log.logScriptInfo("Created new Customer User "+hmCustomerUserDetails.get("User ID")+", assigned all administration permissions and permissions for 'Limits & Permissions tab' under ACH permissions");

		} // try
		catch (Exception e) {

			Log.errorHandler("An exception occurred in CreateCustomerUser() Exception is "+e.getMessage());
		} 

		finally {

			// This checks the Administration Exit link, because the step ends in the
			// Administration area.
			if(AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();

		}
	} //CreateCustomerUser

	/**
	 * @SUMMARY : 		To navigate to ACH Payments 
	 *  
	 */

	public void navigateToACHPayments(){
		try{

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 4.0.1
			@Test Case Desc: Test Case 4.0.1 Verify ACH Payments menu item
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 4.0.1 - Test Case description: - Customer user logs in and navigates to ACH Payments. ");

			Browser.loadURL(EBSetup.stCustomerURL);

			// The customer login uses the credentials from the "New Customer Login" sheet, not the
			// user created in createCustomerUser.
			CustomerLogin.login(sPassword,hmSecurityLoginInfo);

			Browser.waitForReady();

			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menuu item exists");

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 4.0.2
			@Test Case Desc: Test Case 4.0.2 Verify the top menu lists
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 4.0.2 - Test Case description: - Customer user logs in and navigates to ACH Payments. ");

			DatabaseList.open();
			DatabaseList.exists();

			CustomerUI.verifyTopMenuItemsExists(Arrays.asList("ACH Database List","ACH Batch List","ACH Validator"));

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 5.0.1
			@Test Case Desc: 	Test Case 5.0.1 Verify Database List screen
			------------------------------------------------------------------------*/

			Log.startTestCase("ACH 5.0.1 - Test Case description: - ACH Database List screen Details ");

			DatabaseList.open();
			DatabaseList.exists();

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 5.0.2
			@Test Case Desc: Test Case 5.0.2 View the Database List screen
			------------------------------------------------------------------------*/

			Log.startTestCase("ACH 5.0.2 - Test Case description: - View the Database List screen ");
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");

		} // try
		catch (Exception e) {
			Log.errorHandler("An exception occurred in NavigateToACHPayments() Exception is "+e.getMessage());
		}

		finally {
			// Each step tries to finish on the Database List page, so the next step can start from
			// there. Each step also checks for that page itself before going on.
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				try{
					DatabaseList.open();
				} catch (Exception e){
					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
				}
			}
		}
	}

	/**
	 * @SUMMARY : 		To verify that a new ACH Database can be added to the customer package.
	 */
	public void addDatabase(){

		try{

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 6.0.1
			@Test Case Desc: Test Case 6.0.1 verify Add Database exists in Data base List Screen
			------------------------------------------------------------------------*/
			hmDatabaseDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_ADDDATABASE_SHEETNAME,"1");

			Log.startTestCase("ACH 6.0.1 - Test Case description: - verify Add Database exists in Data base List Screen");

			Browser.waitForReady();

			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menuu item exists");

			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}

			CustomerUI.btnAdd().click();

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 6.0.2
			@Test Case Desc: View the Add Database screen
			------------------------------------------------------------------------*/

			Log.startTestCase("ACH 6.0.2 - Test Case description: - View the Add Database screen");

			Browser.waitForReady();

			CustomerUI.verifyPageHeader("Add Database");

			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 6.0.3
			@Test Case Desc: Test Case 6.0.3 verify that the user can navigate to the Database List screen by clicking the 
			 * 					the breadcrumb for \"Database List\"
			------------------------------------------------------------------------*/

			Log.startTestCase("ACH 6.0.3 - Test Case description: -From the Add Database screen click the breadcrumb for \"Database List\"");

			CustomerUI.lnkBreadCrumb ("Database List").click();

			Browser.waitForReady();

			Log.logScriptInfo("Select Database List  from the Bread crumb");
			DatabaseList.exists();

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 6.0.4
			@Test Case Desc: Add a database
			------------------------------------------------------------------------*/

			Log.startTestCase("ACH 6.0.4 - Test Case description: - Adding Database.");

			CustomerUI.btnAdd().click();

			// This waits for the application list, which shows the Add Database form has loaded.
			AddDatabase.lstApplication().waitForExistence(Log.giAutomationMedTO);

			CustomerUI.verifyPageHeader("Add Database");

			AddDatabase.createDatabase (hmDatabaseDetails);

		} // try
		catch (Exception e) {
			Log.errorHandler("An exception occurred in AddDatabase() Exception is "+e.getMessage());
		}

		finally {
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				try{
					DatabaseList.open();
				} catch (Exception e){
					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
				}
			}
		}
	}

	/**
	 * @SUMMARY : 		To verify that the user can modify an existing database based on their permissions.
	 */
	public void modifyDatabase(){

		try{

			hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_MODIFYDB_SHEETNAME,"1");

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 7.0.1
			@Test Case Desc: Test Case 7.0.1 verify Modify database
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 7.0.1 - Test Case description: - Modify existing database details.");

			Browser.waitForReady();

			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menuu item exists");

			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}

			// "All" lists every database, so the one named in the sheet is visible.
			DatabaseList.lnkAll().click();

			Platform.sleep(Log.giAutomationShortTO); // need to handle page refresh, as Checkboxes and hyperlinks are same

			ModifyDatabase.chkAgainstDatabaseName(hmModifyDatabaseDetail.get("ExistingDataBaseName")).click();

			DatabaseList.btnModifyDatabase().click();

			Browser.waitForReady();

			ModifyDatabase.exists();

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 7.0.2
			@Test Case Desc: Test Case 7.0.2 verify The breadcrum and modify button exists
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 7.0.2 - Test Case description: - Click on ACH Database List.");

			CustomerUI.lnkTopMenuItems("ACH Database List").click();

			Log.logScriptInfo("Select ACH Database List from the Top Menu");

			DatabaseList.btnModifyDatabase().waitForExistence(Log.giAutomationMedTO);
			DatabaseList.exists();

			Log.startTestCase("ACH 7.0.3 - Test Case description: - View the Modify Database screen.");

			DatabaseList.lnkAll().click();

			Platform.sleep(Log.giAutomationShortTO); // need to handle page refresh, as Checkboxes and hyperlinks are same

			ModifyDatabase.chkAgainstDatabaseName(hmModifyDatabaseDetail.get("ExistingDataBaseName")).click();

			DatabaseList.btnModifyDatabase().click();

			Browser.waitForReady();

			ModifyDatabase.exists();

			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 7.0.4
			@Test Case Desc: Test Case 7.0.4 verify that the user can navigate to the Database List screen by clicking 
			 * 					the breadcrumb for \"Database List\"
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 7.0.4 - Test Case description: - click the breadcrumb for \"Database List\"");

			CustomerUI.lnkBreadCrumb ("Database List").click();

			Browser.waitForReady();

			Log.logScriptInfo("Select Database List  from the Bread crumb");
			DatabaseList.exists();

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 7.0.5
			@Test Case Desc: Modify Database
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 7.0.5 - Test Case description: - Modify Database .");

			DatabaseList.lnkAll().click();

			ModifyDatabase.chooseDatabaseForModify(hmModifyDatabaseDetail);

		} // try
		catch (Exception e) {
			Log.errorHandler("An exception occurred in ModifyDatabase() Exception is "+e.getMessage());
		}

		finally {
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				try{
					DatabaseList.open();
				} catch (Exception e){
					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
				}
			}
		}
	}

	/**
	 *@SUMMARY : 		To verify the Database Summary screen and the navigation to the Database Details screen.
	 */
	public void verifyDatabaseSummaryScreen(){

		try{
			// This map is kept in an instance field because createDatabaseEntries reads the
			// database name from it.
			hmDatabaseDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_MODIFYDB_SHEETNAME,"1");

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 8.0.1
			@Test Case Desc: Test Case 8.0.1 verify that Database Summary page is loaded when user clicks 
			 * 			on a hyperlink under the Database Name column for a Database within the Database List screen
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 8.0.1 - Test Case description: - verify Database Summary screen");

			Browser.waitForReady();

			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menuu item exists");

			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}

			DatabaseList.lnkAll().click();

			// This is the same pause after "All" as in modifyDatabase, before the database link is
			// clicked.
			Platform.sleep(Log.giAutomationShortTO);

			// Click on an existing Database name link

			//Test if the DataBaseNameToUpdate value in the Test Data sheet is null or No Entry (""). 
			if(!"".equalsIgnoreCase(hmDatabaseDetails1.get("DataBaseNameToUpdate")) && hmDatabaseDetails1.get("DataBaseNameToUpdate")!=null){
				DatabaseList.lnkDatabaseName(hmDatabaseDetails1.get("DataBaseNameToUpdate")).click();
				Log.logScriptInfo("Selected "+hmDatabaseDetails1.get("DataBaseNameToUpdate")+"  database from the list.");
			} else
				throw new Exception("Please add DataBaseNameToUpdate details in the ModifyDatabase test data sheet.");


			Browser.waitForReady();

			DatabaseSummary.exists();

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 8.0.2
			@Test Case Desc: Test Case 8.0.2 view the database summary
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 8.0.2 - Test Case description: - View the Database Summary screen ");

			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 8.0.3
			@Test Case Desc: Test Case 8.0.3 verify that the user can navigate to the Database List screen by 
			 * 				clicking the breadcrumb for "Database List"
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 8.0.3 - Test Case description: - Navigate to Database List screen");

			CustomerUI.lnkBreadCrumb ("Database List").click();

			Log.logScriptInfo("Select Database List  from the Bread crumb");

			Browser.waitForReady();

			DatabaseList.exists();

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 8.0.4
			@Test Case Desc: Test Case 8.0.4 verify that a user can add an entry to a database
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 8.0.4 - Test Case description: - verify Add database Screen"	);

			DatabaseList.lnkAll().click();

			Platform.sleep(Log.giAutomationShortTO);

			DatabaseList.lnkDatabaseName(hmDatabaseDetails1.get("DataBaseNameToUpdate")).click();

			Log.logScriptInfo("Selected "+hmDatabaseDetails1.get("DataBaseNameToUpdate")+"  database from the list.");

			Browser.waitForReady(); //provide a wait for page.

			DatabaseSummary.exists();

			CustomerUI.btnAdd().click();

			Browser.waitForReady(); //provide a wait for page.

			DatabaseDetails.exists();

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 8.0.5
			@Test Case Desc: Test Case 8.0.5 verify the database detail screen
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 8.0.5 - Test Case description: - verify Database Details Screen");

			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");

		} // try
		catch (Exception e) {

			Log.errorHandler("An exception occurred in VerifyDatabaseSummaryScreen() Exception is "+e.getMessage());
		}

		finally{
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				try{
					DatabaseList.open();
				} catch (Exception e){
					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
				}
			}
		}
	}

	/** 
	 * @SUMMARY :		Create Database entries at different screens
	 */
	public void createDatabaseEntries(){

		try{
			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 9.0.1
			@Test Case Desc: Test Case 9.0.1 verify that Database Detail page is loaded.
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 9.0.1 - Test Case description: - Database Detail screen ");

			hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_MODIFYDB_SHEETNAME,"1");	// get data for modify database
			hmDatabaseEntries = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_ADDDBENTRIES_SHEETNAME,"1");		// get checking entry data
			hmDatabaseEntries2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_ADDDBENTRIES_SHEETNAME,"2");	// get savings entry data
			hmDatabaseDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_ADDDATABASE_SHEETNAME,"1");		// get data for add database

			Browser.waitForReady();

			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menuu item exists");

			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}

			DatabaseList.lnkAll().click();

			Platform.sleep(Log.giAutomationShortTO);

			// The database name comes from hmDatabaseDetails1, which only
			// verifyDatabaseSummaryScreen fills. The map loaded just above this is not used here,
			// so this step must run after verifyDatabaseSummaryScreen in the same test instance.
			DatabaseList.lnkDatabaseName(hmDatabaseDetails1.get("DataBaseNameToUpdate")).click();

			Log.logScriptInfo("Selected "+hmDatabaseDetails1.get("DataBaseNameToUpdate")+"  database from the list.");

			Browser.waitForReady(); //provide a wait for page.

			CustomerUI.btnAdd().click();

			Browser.waitForReady(); //provide a wait for page.

			DatabaseDetails.exists();

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 9.0.1
			@Test Case Desc: Test Case 9.0.1 view the Database Detail screen to validate the UI of the page.
			------------------------------------------------------------------------*/
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 9.0.2
			@Test Case Desc: Test Case 9.0.2 verify that the user can navigate to the Database Summary screen screen by clicking 
			 * 					the breadcrumb for \"Database Summary\"
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 9.0.2 - Test Case description: - Navigate to Database Summary screen");

			CustomerUI.lnkBreadCrumb ("Database Summary").click();

			Browser.waitForReady();

			Log.logScriptInfo("Select Database Summary  from the Bread crumb");

			DatabaseSummary.exists();

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 9.0.3
			@Test Case Desc: Test Case 9.0.3 verify that a user can be navigated to Database List
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 9.0.3 Test Case description: - Navigate to Database List ");

			CustomerUI.lnkBreadCrumb("Database List").click();

			Browser.waitForReady();

			DatabaseList.exists();

			DatabaseList.lnkAll().click();

			Platform.sleep(Log.giAutomationShortTO);

			DatabaseList.lnkDatabaseName(hmDatabaseDetails1.get("DataBaseNameToUpdate")).click();

			Log.logScriptInfo("Selected "+hmDatabaseDetails1.get("DataBaseNameToUpdate")+"  database from the list.");

			Browser.waitForReady(); //provide a wait for page.

			CustomerUI.btnAdd().click();

			Browser.waitForReady(); //provide a wait for page.

			DatabaseDetails.exists();

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 9.0.4
			@Test Case Desc: Test Case 9.0.4 verify that a user can add an entry to an existing database
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 9.0.4 Test Case description: - Add an entry in Database Detail Screen by clicking Add button on Database summary screen. ");

			DatabaseDetails.createDatabaseEntry(hmDatabaseEntries);

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 9.0.5
			@Test Case Desc: Test Case 9.0.5 Add more databases and more entries
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 9.0.5 Test Case description: - Add more databases and more entries ");	

			CustomerUI.lnkBreadCrumb ("Database List").click();

			Browser.waitForReady();

			Log.logScriptInfo("Select Database List  from the Bread crumb");
			DatabaseList.exists();

			CustomerUI.btnAdd().click();

			Browser.waitForReady();

			CustomerUI.verifyPageHeader("Add Database");

			// Row 2's entry goes into this second database and not the one that is later batched.
			// The batch total checks in createBatch, updateBatchToReverse and deleteBatch compare
			// against row 1's Check Amount only.
			hmDatabaseDetails.put("DatabaseName", "TestDB2");	// change the name to use a second database.

			AddDatabase.createDatabase (hmDatabaseDetails);

			// create an entry for the new database

			DatabaseSummary.exists();

			CustomerUI.btnAdd().click();

			Browser.waitForReady(); //provide a wait for page.

			//Load the entry data to the database.

			DatabaseDetails.exists();

			DatabaseDetails.createDatabaseEntry(hmDatabaseEntries2);

		} // try
		catch (Exception e) {

			Log.errorHandler("An exception occurred in CreateDatabaseEntries() Exception is "+e.getMessage());
		}
		finally{
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				try{
					DatabaseList.open();
				} catch (Exception e){
					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
				}
			}
		}
	}

	/**
	 * @summary 	: To verify Create Batch and the navigation to diffrect screens. 
	 */
	public void createBatch(){

		try{

			// Every batch step reloads this row and uses DataBaseNameToUpdate, the same database
			// that createDatabaseEntries added the row 1 entry to. The name has to exist in the
			// list, or the checkbox lookups below fail.
			hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_MODIFYDB_SHEETNAME,"1");

			String sDatabaseName =hmModifyDatabaseDetail.get("DataBaseNameToUpdate");

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 10.0.1
			@Test Case Desc: Test Case 10.0.1 verify that the Create Batch screen is loaded.
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 10.0.1 - Test Case description: - Verify that Create Batch screen is displayed.  ");

			Browser.waitForReady(); //provide a wait for page.

			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menuu item exists");

			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}

			DatabaseList.lnkAll().click();

			Platform.sleep(Log.giAutomationShortTO);

			// The checkbox can take longer to appear after the "All" refresh, so the long timeout
			// is used here.
			DatabaseList.chkDatabaseName(sDatabaseName).waitForExistence(Log.giAutomationLongTO);

			DatabaseList.chkDatabaseName(sDatabaseName).click();

			Log.logScriptInfo("Selected "+sDatabaseName+"  database from the list.");

			DatabaseList.btnCreateBatch().click();

			ACHBatch.tfEffective_Date().waitForExistence(Log.giAutomationMedTO);

			ACHBatch.exists();

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 10.0.1
			@Test Case Desc: Test Case 10.0.1 view the Create Batch Screen
			------------------------------------------------------------------------*/
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 10.0.2
			@Test Case Desc: Test Case 10.0.2 Verify data from the Create Batch summary block is correct
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 10.0.2 - Test Case description: -  Create Batch .  ");

			CustomerUI.lnkBreadCrumb ("Database List").click();

			Log.logScriptInfo("Select Database List  from the Bread crumb");

			Browser.waitForReady();

			DatabaseList.lnkAll().click();

			Platform.sleep(Log.giAutomationShortTO);

			DatabaseList.exists();

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 10.0.3
			@Test Case Desc: Test Case 10.0.3 Click on the OK button and verify that the \"Batch List\" screen is displayed
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 10.0.3 - Test Case description: - Verify that Create Batch screen is displayed.  ");

			DatabaseList.chkDatabaseName(sDatabaseName).waitForExistence(Log.giAutomationLongTO);

			// click() toggles the checkbox, so it is only clicked when not already checked.
			// Otherwise a selection kept from earlier would be cleared.
			if(!DatabaseList.chkDatabaseName(sDatabaseName).ischecked()){
				DatabaseList.chkDatabaseName(sDatabaseName).click();
				Log.logScriptInfo("Selected "+sDatabaseName+"  database from the list.");
			}

			DatabaseList.btnCreateBatch().click();

			ACHBatch.tfEffective_Date().waitForExistence(Log.giAutomationMedTO);

			ACHBatch.exists();

			CustomerUI.btnOK().click();

			BatchList.btnBatchReport().waitForExistence(Log.giAutomationMedTO);

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 10.0.4
			@Test Case Desc: Test Case 10.0.4 Verify the Batch list page
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 10.0.4 - Test Case description: - Verify that \"Batch List\" screen is displayed. ");

			BatchList.exists();
			Log.logScreenCapture("Manually verify the Batch list  screen");

			// The list is refreshed before the new batch row is read.
			BatchList.refreshBatchList();

			Log.altVerify(true, 
					BatchList.verifyBatchExists(sDatabaseName),
					sDatabaseName+" batch "+"is availabe in the Batch list page");

			// A newly created batch starts in Entered. The steps that follow depend on this chain:
			// Release, then Unrelease, then Release again in runNachascoop, then Submitted from
			// the batch utility, then Reverse.
			Log.altVerify(true, 
					BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Entered"),
					" The Status of the batch "+sDatabaseName+" is Entered.");

			// The expected text is built as "$" + Check Amount + ".00". A sheet value of "250"
			// expects "$250.00". A value that already has decimals, such as "250.50", would expect
			// "$250.50.00" and not match.
			Log.altVerify(true, 
					BatchList.getBatchTotalDebitsAmount(sDatabaseName).equalsIgnoreCase("$"+hmDatabaseEntries.get("Check Amount")+".00"),
					"the  batch "+sDatabaseName+" amount is in Total Debits.");

		} // try
		catch (Exception e) {
			Log.errorHandler("An exception occurred in CreateBatch() Exception is "+e.getMessage());
		}

		finally{
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				try{
					DatabaseList.open();
				} catch (Exception e){
					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
				}
			}
		}
	}

	/**
	 * @summary 	: To verify update Batch Status to release and validate the status.
	 */
	public void updateBatchToRelease(){

		try{

			hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_MODIFYDB_SHEETNAME,"1");

			String sDatabaseName =hmModifyDatabaseDetail.get("DataBaseNameToUpdate");

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 11.0.1
			@Test Case Desc: Test Case 11.0.1 update a batch status to \"Release\".
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 11.0.1 - Test Case description: - Release batch ");

			Browser.waitForReady();

			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menuu item exists");

			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}

			// The status change is made from the Batch List page, not the Database List.
			BatchList.open(); 

			BatchList.exists();

			// The batch moves from Entered to Release.
			BatchList.updateBatchStatus(sDatabaseName, "Release");

		} // try
		catch (Exception e) {
			Log.errorHandler("An exception occurred in UpdateBatchToRelease() Exception is "+e.getMessage());
		}

		finally{
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				try{
					DatabaseList.open();
				} catch (Exception e){
					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
				}
			}
		}
	}

	/**
	 * @summary :		To update the batch status from release to Unrelease and verify its status in the grid. 
	 */
	public void updateBatchToUnRelease(){

		try{

			hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_MODIFYDB_SHEETNAME,"1");

			String sDatabaseName =hmModifyDatabaseDetail.get("DataBaseNameToUpdate");

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 14.0.1
			@Test Case Desc: Test Case 14.0.1 update a batch status to \"Unrelease\".
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 14.0.1 -  Test Case description: - UnRelease batch ");

			Browser.waitForReady();

			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menuu item exists");

			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}

			BatchList.open(); 

			BatchList.exists();

			// The batch is returned to an unreleased state here. runNachascoop releases it again
			// before the batch utility runs, so the utility picks up a released batch.
			BatchList.updateBatchStatus(sDatabaseName, "Unrelease");

		} // try
		catch (Exception e) {
			Log.errorHandler("An exception occurred in UpdateBatchToUnRelease() Exception is "+e.getMessage());
		}

		finally{
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				try{
					DatabaseList.open();
				} catch (Exception e){
					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
				}
			}
		}
	}

	/**
	 * @summary : 		To generate a batch report and verify the details. 
	 */

	public void batchReport(){

		try{
			hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_MODIFYDB_SHEETNAME,"1");

			String sDatabaseName =hmModifyDatabaseDetail.get("DataBaseNameToUpdate");

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 12.0.1
			@Test Case Desc: Test Case 12.0.1 To generate a batch report and verify the details. 
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 12.0.1 -  Test Case description: - Batch Report. ");

			Browser.loadURL(EBSetup.stCustomerURL);

			CustomerLogin.login(sPassword,hmSecurityLoginInfo);

			Browser.waitForReady();

			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menu item exists");

			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}

			BatchList.open(); 

			BatchList.exists();

			// The status argument picks the row that runNachascoop moved to Submitted. By this
			// point deleteBatch and updateBatchToReverse have made more batches, and those rows
			// can share this database name or sit in other states.
			BatchList.chkBatchRecord(sDatabaseName, "Submitted").click();

			Platform.sleep(Log.giAutomationShortTO);


			BatchList.btnBatchReport().click();

			Browser.waitForReady();

			CustomerUI.verifyPageHeader("Batch Summary Report");

			CustomerUI.btnDisplay().click();

			Browser.waitForReady();

			// The batch summary report opens in a window with this name. Commands go to that
			// window until the main window is selected again.
			Browser.selectWindow("RptBatchSumView");

			Log.logScreenCapture("Manually verify the Audit Report in the screen");

			CustomerUI.btnClose().click();

			// The literal string "null" is Selenium RC's name for the main window. It returns
			// control there after the report window is closed.
			Browser.selectWindow("null");

		} // try
		catch (Exception e) {
			Log.errorHandler("An exception occurred in batchReport() Exception is "+e.getMessage());
		}

		finally{

			if (CustomerUI.lnkLogoff().isElementPresent())
				CustomerUI.logoutFromCustomerSide();
			// This pause gives the logoff time to finish before tearDown runs.
			Platform.sleep(Log.giAutomationShortTO);
		}
	}

	/**
	 * @summary 			: To update the batch status from Submitted to reverse and verify its status in the grid. 
	 */
	public void updateBatchToReverse(){

		try{

			hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_MODIFYDB_SHEETNAME,"1");

			String sDatabaseName =hmModifyDatabaseDetail.get("DataBaseNameToUpdate");
			boolean sTotalAmountInDebit=false;

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: 15.0.1
			@Test Case Desc: Test Case 15.0.1 update a batch status to \"Reverse\".
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 15.0.1 - Test Case description: - Reverse Batch ");

			Browser.waitForReady();

			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menuu item exists");

			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}

			BatchList.open(); 

			BatchList.exists();

			// Collect the value in the Total Amount Column
			if(BatchList.getBatchTotalDebitsAmount(sDatabaseName).equalsIgnoreCase("$"+hmDatabaseEntries.get("Check Amount")+".00"))
				sTotalAmountInDebit=true;
			else if(BatchList.getBatchTotalCreditsAmount(sDatabaseName).equalsIgnoreCase("$"+hmDatabaseEntries.get("Check Amount")+".00"))
				sTotalAmountInDebit=false;

			// Verifying if the status of the batch is submitted to proceed for reverse .
			//If Batch Status is not "Submitted" then throw Exception.

			if(!BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Submitted")){
				// The Reverse action is only tried on a Submitted batch. That status is set only
				// by the batch utility in runNachascoop, so runNachascoop must run before this
				// step.
				throw new Exception("The Batch status is not with Submitted status.");
			}

			// If Batch Status is "Submitted" then proceed further on this screen.
			BatchList.chkBatchRecord(sDatabaseName).click();

			Log.logScriptInfo("Selected checkbox for database '"+sDatabaseName+"'");

			BatchList.btnBatchStatus("Reverse").click();

			Log.logScriptInfo("Clicked on Reverse button on batch list page");

			Browser.waitForReady();

			CustomerUI.verifyPageHeader("Create Batch Reversal");

			// The reversal's effective date is set to the original batch's date. The check further
			// down compares the two.
			String sOrgEvffetiveDate=BatchList.getBatchOrignalEffectiveDate();

			ACHBatch.tfRevEffective_Date().setText(sOrgEvffetiveDate);

			// The generated reversal batch is referred to by the name "Reversal".
			sDatabaseName="Reversal";	

			CustomerUI.btnOk().click();

			BatchList.btnBatchReport().waitForExistence(Log.giAutomationMedTO);

			BatchList.exists();

			Log.altVerify(true, 
					BatchList.getBatchAPP(sDatabaseName).equalsIgnoreCase("REV"),
					" the APP name of the reverse batch is REV ");

			// A reversal puts the amount on the other side. If the original amount was in Total
			// Debits, the reversal must show it in Total Credits, and the other way round. If
			// neither column matched earlier, the flag stays false and Total Debits is expected.
			if(sTotalAmountInDebit){
				if(BatchList.getBatchTotalCreditsAmount(sDatabaseName).equalsIgnoreCase("$"+hmDatabaseEntries.get("Check Amount")+".00")){
					Log.logScriptInfo("Reversal batch total amount is considered as Total Credits .");
				}else
					throw new Exception("The Reversal batch amount is not in Total Credits.");
			}else if(BatchList.getBatchTotalDebitsAmount(sDatabaseName).equalsIgnoreCase("$"+hmDatabaseEntries.get("Check Amount")+".00")){
				Log.logScriptInfo("Reversal batch total amount is considered as Total Debits .");
			}else
				throw new Exception("The Reversal batch amount is not in Total Debits.");


			Log.altVerify(true, BatchList.getBatchEffectiveDate(sDatabaseName).equals(sOrgEvffetiveDate), " the effective data of Reversal batch is :"+sOrgEvffetiveDate);

			Log.altVerify(true, 
					BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Entered"),
					"reversal batch get created and is in Entered state.");

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 15.0.2
			@Test Case Desc: Test Case 15.0.2 Viewing the Reversal batch (Entered Status) report.
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 15.0.2 - Test Case description: - Viewing the Reversal batch (Entered Status) report.");

			BatchList.chkBatchRecord(sDatabaseName).click();

			// This pause lets the row selection register before the report button is clicked.
			Platform.sleep(Log.giAutomationPause2TO);

			BatchList.btnBatchReport().click();

			Browser.waitForReady();

			CustomerUI.verifyPageHeader("Batch Summary Report");

			CustomerUI.btnDisplay().click();

			Browser.waitForReady();

			Browser.selectWindow("RptBatchSumView");

			Log.logScreenCapture("Manually verify the reverse batch is correct . ");

			CustomerUI.btnClose().click();

			// This returns to the main window after the report window is closed.
			Browser.selectWindow("null");

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 15.0.3
			@Test Case Desc: Test Case 15.0.3 update the reversal batch status to \"Release\".
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 15.0.3 - Test Case description: - Reverse Batch ");

			BatchList.open(); 

			BatchList.exists();

			// The reversal batch, found by the name "Reversal", is released the same way as the
			// original.
			BatchList.updateBatchStatus(sDatabaseName, "Release");


		} // try
		catch (Exception e) {
			Log.errorHandler("An exception occurred in updateBatchToReverse() Exception is "+e.getMessage());
		}

		finally{
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				try{
					DatabaseList.open();
				} catch (Exception e){
					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
				}
			}
		}
	}

	/**
	 * Makes a second batch from the same database and checks that it is in Entered with the row 1
	 * Check Amount under Total Debits, then deletes it. This step ends with a customer logoff in
	 * its finally block, which is why batchReport logs in again before it opens the Batch List.
	 */
	public void deleteBatch(){

		try{

			hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_MODIFYDB_SHEETNAME,"1");

			String sDatabaseName =hmModifyDatabaseDetail.get("DataBaseNameToUpdate");

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 13.0.1
			@Test Case Desc: Test Case 13.0.1 Delete the existing batch.
			------------------------------------------------------------------------*/
			Log.startTestCase("ACH 13.0.1 - Test Case description: - Delete Batch");

			Browser.waitForReady();
			
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menuu item exists");

			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
			}

			// A confirmation left over from an earlier action is consumed first. OK is then chosen
			// for the next one, so a dialog raised while the list refreshes does not block later
			// commands.
			DatabaseList.lnkAll().click();

			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
			}

			Browser.chooseOkOnNextConfirmation();

			Platform.sleep(Log.giAutomationShortTO);

			DatabaseList.exists();

			// This uses the same toggle guard as in createBatch, so an existing selection is not
			// undone before Create Batch.
			if(!DatabaseList.chkDatabaseName(sDatabaseName).ischecked()){
				DatabaseList.chkDatabaseName(sDatabaseName).click();
				Log.logScriptInfo("Selected "+sDatabaseName+"  database from the list.");
			}

			Browser.waitForReady();

			DatabaseList.btnCreateBatch().click();

			ACHBatch.tfEffective_Date().waitForExistence(Log.giAutomationMedTO);

			ACHBatch.exists();

			CustomerUI.btnOK().click();

			BatchList.btnBatchReport().waitForExistence(Log.giAutomationMedTO);

			BatchList.exists();

			BatchList.refreshBatchList();

			Log.altVerify(true, 
					BatchList.verifyBatchExists(sDatabaseName),
					sDatabaseName+" batch "+"is availabe in the Batch list page");
			

			Log.altVerify(true, 
					BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Entered"),
					" The Status of the batch "+sDatabaseName+" is Entered.");

			Log.altVerify(true, 
					BatchList.getBatchTotalDebitsAmount(sDatabaseName).equalsIgnoreCase("$"+hmDatabaseEntries.get("Check Amount")+".00"),
					"the  batch "+sDatabaseName+" amount is in Total Debits.");

			// The batch row checkbox and the Delete button are looked up inside the main frame.
			// The finally block switches back to the top frame so the logoff link can be found.
			Browser.selectFrame(CustomerUI.sMainFrame);

			BatchList.chkBatchRecord(sDatabaseName).click();

			// OK has to be chosen before the click that raises the delete confirmation. The check
			// after the click consumes the dialog, so later commands are not held up by it.
			Browser.chooseOkOnNextConfirmation();
			
			CustomerUI.btnDelete().click();

			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
			}



		} // try
		catch (Exception e) {
			Log.errorHandler("An exception occurred in DeleteBatch() Exception is "+e.getMessage());
		}

		finally{
			
			// This runs even after a failure, so the logoff check below is done on the top
			// document and not inside the main frame.
			Browser.selectFrame("relative=top");

			if (CustomerUI.lnkLogoff().isElementPresent())
				CustomerUI.logoutFromCustomerSide();
		}
	}

	/**
	 * @SUMMARY :			To release the batch and run Nachascoop to update its status to submitted.
	 */
	public void runNachascoop(){

		try{

			hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_MODIFYDB_SHEETNAME,"1");

			String sDatabaseName =hmModifyDatabaseDetail.get("DataBaseNameToUpdate");

			/* ----------------------------------------------------------------------
			@TESTCASE_ID: ACH 16.0.1
			@Test Case Desc: Test Case 16.0.1 Run Nachascoop to update a batch status to submitted
			------------------------------------------------------------------------*/
			Log.logScriptInfo("Releasing the batch, for running the Nachascoop.");

			Browser.waitForReady();

			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menuu item exists");

			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}

			BatchList.open(); 

			BatchList.exists();

			BatchList.updateBatchStatus(sDatabaseName, "Release");

			// The customer session is closed before the batch utility runs. The same user logs
			// back in afterwards to read the updated status.
			CustomerUI.logoutFromCustomerSide();


			Log.startTestCase("ACH 16.0.1 - Test Case description: - Run Nachascoop ");

			// Run the Nachascoop batch utility
			BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID",EBSetup.gsEBPropFile),Log.getPropertyFromFile("CUSTORG_ID",EBSetup.gsEBPropFile), "111111118",EBSetup.sOrganization_Id);

			// The cast requires the runtime type of BatchDetails.hmNacha to be a HashMap, or a
			// ClassCastException is thrown and caught below.
			BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);

			Browser.loadURL(EBSetup.stCustomerURL);

			CustomerLogin.login(sPassword,hmSecurityLoginInfo);

			Browser.waitForReady();

			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menuu item exists");

			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}

			BatchList.open(); 

			BatchList.exists();

			// altVerify's result is used so that a status other than Submitted aborts the rest of
			// this step through the catch block.
			if(!Log.altVerify(true, 
					BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Submitted"),
					" Status of the Batch is changed to: Submitted"))
			{
				throw new Exception("Batch status is not updated to : Submitted ");
			}

		} // try
		catch (Exception e) {
			Log.errorHandler("An exception occurred in runNachascoop() Exception is "+e.getMessage());
		}

		finally{
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				try{
					DatabaseList.open();
				} catch (Exception e){
					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+e.getMessage());
				}
			}
		}
	}

	/**
	 * This runs after every test, even one that failed, and closes EBSetup and then the log.
	 */
	@After
	public void tearDown() throws Exception {

		EBSetup.terminate();
		Log.terminate();
	}

}
