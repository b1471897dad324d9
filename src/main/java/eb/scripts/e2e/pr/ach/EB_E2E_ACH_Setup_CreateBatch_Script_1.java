/*
 * Runs one end-to-end browser test of ACH payments. It checks and adjusts the system-side ACH
 * settings, creates a uniquely named customer with two companies and a customer user, then logs in
 * as that user to add, modify and fill databases and move a batch through Entered, Release,
 * Unrelease, Submitted, reversal, deletion and a batch report. testMainMethodACH calls the steps
 * in a fixed order. Later steps depend on what earlier ones leave behind: the static customer and
 * user IDs, the database and entry maps, and a browser left on the ACH Database List page. Each
 * step catches its own exception and hands it to Log.errorHandler. The two setup steps clear the
 * suite's flags when they fail, which makes the test skip every step that needs the customer or
 * user.
 */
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
 * JUnit runs setUp, then testMainMethodACH, then tearDown; the class builds on Selenium RC's
 * SeleneseTestBase, and every browser action goes through the Browser, SeleniumCore and page
 * helper classes.
 */
public class EB_E2E_ACH_Setup_CreateBatch_Script_1 extends SeleneseTestBase
{
	/**
	 * Both the system and the customer test data come from the same workbook, read through
	 * Excel.getXlsRowDataAsMap by sheet name and row number given as a string.
	 */
	final static String sTESTDATA_SYSTEM_FILE = "EB_E2E_ACH_TestData";
	final static String sTESTDATA_CUSTOMER_FILE = "EB_E2E_ACH_TestData";
	final static String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	final static String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	final static String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	final static String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	final static String sTESTDATA_ADDDATABASE_SHEETNAME = "AddDatabase";
	final static String sTESTDATA_MODIFYDB_SHEETNAME = "ModifyDatabase";
	final static String sTESTDATA_ADDDBENTRIES_SHEETNAME = "DatabaseEntries";
	final static String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME = "New Customer Login";

	/**
	 * These static values are set by ACHCreateNewCustomer and createCustomerUser; sCustomerID and
	 * sCustomerUserID are then read by every later customer-side log-in, so they stay null and
	 * those log-ins get null values if the setup steps fail before assigning them.
	 */
	static String sCustomerName = null;
	static String sCustomerID = null;
	static String sCompanyName1 = null;
	static String sCompanyName2 = null;
	static String sCustomerUserID = null;

	/*
	 * Test Data set up
	 */
	 Map<String, String> hmModifyDatabaseDetail;
	 /**
	  * Row 1 of the ModifyDatabase sheet, loaded by verifyDatabaseSummaryScreen;
	  * createDatabaseEntries reads its DataBaseNameToUpdate without reloading it, so
	  * verifyDatabaseSummaryScreen must run first.
	  */
	 Map<String, String> hmDatabaseDetails1;
	 /**
	  * Row 1 of the AddDatabase sheet as loaded by createDatabaseEntries, which renames it to
	  * create a second database; addDatabase uses its own local map of the same name instead.
	  */
	 Map<String, String> hmDatabaseDetails;
	 /**
	  * System log-in row whose Organization ID is replaced in setUp with the value from the loaded
	  * EB properties.
	  */
	 Map<String, String> hmSystemLogin;
	 /**
	  * Customer log-in row 2; batchReport and runNachascoop overwrite its organization, user and
	  * password with the generated customer's values before each log-in.
	  */
	 Map<String, String> hmCustomerLogin;
	 /**
	  * Customer row whose name and ID get a generated suffix so that each run creates a new
	  * customer.
	  */
	 Map<String, String> hmCustomerDetails;
	 Map<String, String> hmCustomerLoginMap;	
	 Map<String, String> hmDatabaseDetails2;
	 Map<String, String> hmCustomerAuditCriteriaDetails;
	 /**
	  * New-customer log-in row filled with the generated organization and user; its New Password
	  * entry is the password every later customer-side log-in uses.
	  */
	 Map<String, String> hmNewCustomerLogin;
	 /**
	  * Entry row 1 of the DatabaseEntries sheet; its Check Amount is the expected batch total in
	  * createBatch, updateBatchToReverse and deleteBatch, so createDatabaseEntries must load it
	  * before those run.
	  */
	 Map<String, String> hmDatabaseEntries;
	 Map<String, String> hmDatabaseEntries1;
	 Map<String, String> hmDatabaseEntries2;
	 Map<String, String> hmDatabaseEntries3;
	 Map<String, String> hmDatabaseEntries4;
	 /**
	  * An empty list, so the customer is created with no extra services; the ACH options are
	  * switched on afterwards through the Payment and Reporting options.
	  */
	 List<String> lsCustomerServices = Arrays.asList(new String[0]);
	 /**
	  * Payment and Reporting options switched on for the new customer in step 2.0.2.
	  */
	 List<String> lsACHServicesSelection = Arrays.asList("ACH Transfers",
																		"ACH Data Export",
																		"ACH Data Import",
																		"*ACH Validator",
																		"ACH Cash Concentration Reporting");
	 /**
	  * Repetitive-transaction options set on the customer's ACH Services page in step 2.0.3.
	  */
	 List<String> lsACHRepetitiveServices = Arrays.asList("Allow Automatic Generation of Repetitive ACH Transactions",
																			"Allow Automatic Release of Repetitive ACH Transactions");	
	 /**
	  * Application list given to each of the two companies created in step 2.0.4.
	  */
	 List<String> lsACHApplication = Arrays.asList("All Applications");
	 List<String> lsACHSelectAll = Arrays.asList("Select ALL");
	 /**
	  * Applications that the system-level ACH settings must show as selected in step 1.0.2.
	  */
	 List<String> lsACHApplications = Arrays.asList("Accounts Receivable Entry",
																			"Cash Concentration Plus");	
	
	@Before
	public void setUp()
			throws Exception
	{
		// The script name is the fully qualified class name, and the log's test area below is
		// derived from it.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This tests consistes of Setup of ACH settings for new customer and creating the new customer user for the ACH customer and assigning the ACH services to the customer user. Creating the database and adding entries, creating the batches for the new databases. Also updating the batch status form Entered to Release etc.,";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots become backslashes, so
		// "eb.scripts.e2e.pr.ach.EB_E2E_ACH_Setup_CreateBatch_Script_1" turns into
		// "eb\scripts\e2e\pr\ach\EB_E2E_ACH_Setup_CreateBatch_Script_1", appended to the current
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// Log is initialised only after all of its script fields above have been assigned.
		Log.initialize();
		// The properties must be loaded before EBSetup.sOrganization_Id is copied into the system
		// log-in map below.
		EBSetup.loadEBProperties();
		Log.logBanner(" This script will execute the following testcaes:1.0.1,1.0.2,1.0.3,2.0.1,2.0.2,2.0.3,2.0.4,3.0.1,3.0.2,4.0.1,4.0.2,5.0.1,5.0.2,6.0.1,6.0.2,6.0.3,6.0.4,6.0.5,7.0.1,7.0.2,7.0.3,7.0.4,7.0.5,8.0.1,8.0.2,8.0.3,8.0.4,8.0.5,9.0.1,9.0.2,9.0.3,9.0.4,9.0.5,10.0.1,10.0.2,10.0.3,10.0.4,10.0.5,11.0.1,12.0.1,12.0.2,13.0.1,14.0.1,15.0.1,15.0.2,15.0.3,16.0.1");
		Browser.start();
		// Row "1" of the system log-in sheet; its own Organization ID is discarded in favour of
		// the configured one.
		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_SYSTEM_FILE,
				sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);
		// The customer log-in comes from row "2" of its sheet, while most other sheets are read
		// from row "1".
		hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE,
				sTESTDATA_CUSTLOGIN_SHEETNAME, "2");
		// These three EBSetup calls all take the finished system log-in map, so they must run
		// after it has been built; they prepare the environment before any test step runs.
		EBSetup.setPRMMode(hmSystemLogin, false);
		EBSetup.clearHolidayTable(hmSystemLogin);
		EBSetup.getCutoffTimeandHolidayList(hmSystemLogin);
	}

	@Test
	public void testMainMethodACH()
	{
		/*
		 * ACH Stream Line setups
		 */
		verifyACHSettings();
		/*
		 * ACH Customer Setup
		 */
		ACHCreateNewCustomer();
		// The suite's flags are only ever set to false here, by ACHCreateNewCustomer and
		// createCustomerUser; the dependent steps run only while both are still true.
		if(EB_E2E_ACH_Test_Suite.bCreateCustomer==true)
		{
			createCustomerUser();
			if(EB_E2E_ACH_Test_Suite.bCreateCustomerUser==true)
			{
				/*
				 * Navigating to ACH payments
				 */
				navigateToACHPayments();
				/*
				 * ACH Database Transactions 
				 */
				addDatabase();
				// Each database step assumes the ACH Database List page is showing or can be
				// opened, which navigateToACHPayments and every step's finally block take care of.
				modifyDatabase();
				verifyDatabaseSummaryScreen();
				createDatabaseEntries();	
				/*
				 * ACH Batch Related scenarios 
				 */
				
			createBatch();
				// The status order matters. Release, then Unrelease, then runNachascoop releases
				// again and runs the batch utility so the batch becomes Submitted, which
				// updateBatchToReverse requires. deleteBatch logs off, so batchReport logs in
				// again.
				updateBatchToRelease();
				updateBatchToUnRelease();
				runNachascoop();
				updateBatchToReverse();
				deleteBatch();
				batchReport(); 
			}
			else
			{
				// Reached when createCustomerUser cleared its flag; the customer exists, but no
				// customer-side step can log in.
				Log.errorHandler("Error occurred during creation of customer user, hence stoping the suite execution");
			}	
		}
		else
		{
			// Reached when ACHCreateNewCustomer cleared its flag, which also blocks user creation.
			Log.errorHandler("Error occurred during creation of customer , hence stoping the suite execution");
		}
	}

	/******************************************************************************************************
	Title				: 	verifyACHSettings
	Function Name	:		verifyACHSettings
	Description		:		1.0.1 - Verify and modify ACH Settings
	1.0.2 - Verifying the ACH settings on System Side.
	1.0.3 - Verifying the Billing code settings on System Side.
	Parameters		:   - 
	Return Type		:   void -
	*******************************************************************************************************/
	public void verifyACHSettings()
	{
		// Test cases 1.0.1 to 1.0.3 on the system side: each setting is corrected only when it is
		// wrong, then verified, so the step passes on an environment that is already set up and on
		// one that is not.
		try
		{
		/*
		 * ACH services setting on System level
		 */
			Log.startTestCase("ACH 1.0.1 - Test Case description: - Verification of ACH Settings on System Side.");
			// Logs in with the system log-in map prepared in setUp, including the organization ID
			// from the properties.
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));
			// Navigating to Payments and Reporting.
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			SystemSettings.open();
			SystemSettings.exists();
			Log.logScriptInfo("Verifying the \"Block current day from being an allowable effective date \" checkbox is de-selected in System Settings ");
			// Only a checked box is changed: OK is armed for the confirmation first, then the box
			// is cleared and the page saved.
			if (SystemSettings.chkBlockTheCurrentDay().ischecked())
			{
				Browser.chooseOkOnNextConfirmation();
				SystemSettings.chkBlockTheCurrentDay().click();
				PaymentsAndReportingUI.btnSave().click();
				Browser.waitForReady();
				// Under Selenium RC a confirmation left unread makes the next command fail, so any
				// confirmation still pending after the save is consumed.
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				{
					Browser.getConfirmation();
				}
			}
			// Expecting false means this passes only when the box is clear, whether it was cleared
			// just now or was already clear.
			Log.altVerify(false,
					SystemSettings.chkBlockTheCurrentDay().ischecked(),
					"Block current day from being an allowable effective date \" checkbox is de-selected");
			/*
			 * ACH settings on Bank services section
			 */

			Log.startTestCase("ACH 1.0.2 - Test Case description: - Verifying the ACH settings on System Side.");
			BS_ACHServices.open();
			BS_ACHServices.exists();
			BS_ACHServices.verifyACHSettings(PaymentsAndReportingUI.lsACHRepetitiveSettings," ACH Repetitive Settings ");
			BS_ACHServices.verifyACHSettings(PaymentsAndReportingUI.lsACHSecuritySettings," ACH Security Settings ");
			Log.logScriptInfo("Verifying the \"Automatic Generation window\" is set to a positive value in Bank Settings");
			// parseInt throws NumberFormatException on an empty or non-numeric field, which the
			// catch reports. A value of "0" or "-2" is replaced with "5" and saved, while "3" is
			// left as it is.
			if(Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue())<=0)
			{
				BS_ACHServices.tfAutoGenerateWindow().setText("5");
				PaymentsAndReportingUI.btnSave().click();
				Browser.waitForReady();
			}
			// The field is read again after the possible save, so the check reflects what the page
			// now holds.
			Log.altVerify(true, Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue())>0," Automatic Generation window is set to a positive value ");
			// Checks that both applications in lsACHApplications are selected at bank level;
			// companies created later are assigned applications.
			BS_ACHServices.verifyACHApplicationSelected(lsACHApplications);
			/*
			 * Billing Code Settings
			 */
			Log.startTestCase("ACH 1.0.3 - Test Case description: - Verifying the ACH settings on System Side.");
			BS_Billing.open();
			BS_Billing.exists();
			// Billing codes are only verified here; nothing on this page is changed.
			BS_Billing.verifyReqBillCodesSelected();
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in VerifyACHSettings() Exception is "
					+ e.getMessage());
		}
		finally
		{

			// The Exit link is checked first so the finally block does not try to log out from a
			// page that lacks it.
			if (PaymentsAndReportingUI.lnkExit().exists())
			{
				PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}

	}
	
	/******************************************************************************************************
	Title				: 	ACHCreateNewCustomer
	Function Name	:		ACHCreateNewCustomer
	Description		:		2.0.1 - Creating a new Customer and configuring the ACH settings.
	2.0.2 - Adding the ACH services to the Customer account.
	2.0.3 - Configuring the ACH Settings.
	2.0.4 - Creation of Companies.
	Return Type		:   void -
	*******************************************************************************************************/
	
	public void ACHCreateNewCustomer()
	{
		// Test cases 2.0.1 to 2.0.4: creates the customer, switches on its ACH options, saves its
		// ACH settings and adds two companies, all in one system-side session.
		try
		{
			/*
			 * Create New Customer
			 */
			Log.startTestCase("ACH 2.0.1 - Test Case description: - Creating a new Customer and configuring the ACH settings. ");
			// Adding new Customer
			hmCustomerDetails = Excel.getXlsRowDataAsMap(
					sTESTDATA_CUSTOMER_FILE, sTESTDATA_ADDCUST_SHEETNAME, "1");
			// A name of "Cust" becomes "Cust_" plus a generated value, so every run adds a new
			// customer instead of clashing with one from an earlier run.
			hmCustomerDetails.put("Customer Name", hmCustomerDetails.get("Customer Name")+"_"+DateTime.genDateBasedRandVal());
			sCustomerName = hmCustomerDetails.get("Customer Name");
			// The ID gets the same kind of suffix; sCustomerID later serves as the organization ID
			// for the customer user and for every customer-side log-in.
			hmCustomerDetails.put("Customer ID", hmCustomerDetails.get("Customer ID")+"_"+DateTime.genDateBasedRandVal());
			sCustomerID = hmCustomerDetails.get("Customer ID");
			// Company details
			
			Map<String, String> hmCompanyDetails1=	Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_ADDCOM_SHEETNAME, "1");
			hmCompanyDetails1.put("Company Name",hmCompanyDetails1.get("Company Name")+"_"+DateTime.genDateBasedRandVal());
			sCompanyName1 = hmCompanyDetails1.get("Company Name");
			Map<String, String> hmCompanyDetails2=	Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_ADDCOM_SHEETNAME, "2");
			hmCompanyDetails2.put("Company Name",hmCompanyDetails2.get("Company Name")+"_"+DateTime.genDateBasedRandVal());
			sCompanyName2 = hmCompanyDetails2.get("Company Name");
	
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(
					hmSystemLogin.get("Organization ID"),
					hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));
			// Navigating to Admin Ent Customer add cust
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
			// Creates the customer with the empty service list; the ACH options follow once the
			// customer is found in the customer list.
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails,lsCustomerServices);
			// Customer list
			PaymentsAndReportingUI.openPRTab();
			PaymentsAndReportingUI.exists();
			CustomerList.open();
			CustomerList.exists();
			// Finds the new customer by its generated name, so the option changes below apply to
			// that customer.
			CustomerList.searchCustomerInCustomerList("Customer Name",hmCustomerDetails.get("Customer Name"));
			Log.startTestCase("ACH 2.0.2 - Test Case description: - Creating a new Customer and configuring the ACH settings. ");
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHServicesSelection);
			/*
			 * ACH Services
			 */
			Log.startTestCase("ACH 2.0.3 - Test Case description: - Creating a new Customer and configuring the ACH settings. ");
			Link lnkACHServices = BS_ACHServices.lnkACHServices();
			// Waits up to the medium timeout for the ACH Services link. If it is missing, the
			// exception names the widget class, identifier and locator, and the catch clears both
			// suite flags.
			if (!lnkACHServices
					.waitForExistence(Log.giAutomationMedTO))
				throw new Exception("Could not find "
						+ lnkACHServices.sClassName
						+ ": " + lnkACHServices.sIdentifier
						+ " with locator of " + "\""
						+ lnkACHServices.sLocator + "\"");
			lnkACHServices.click();
			// Wait for the ACH Services page before setting the options
			CustSetup_ACHServices.chkACHAllApplications().waitForExistence(Log.giAutomationMedTO);
			CustSetup_ACHServices.exists();
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepetitiveServices);
			// A click toggles the box, so this selects all applications only when the box starts
			// cleared.
			CustSetup_ACHServices.chkACHAllApplications().click();
			PaymentsAndReportingUI.btnSave().click();
			// Waits the long timeout after saving, then switches into the main frame, where the
			// confirmation text is shown.
			Platform.sleep(Log.giAutomationLongTO);
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try
			{
				// altVerify returns the result of the check; a false result is turned into an
				// exception so that the catch marks customer creation as failed.
				if(!Log.altVerify(
						true,
						Browser.textExists("Customer information saved."),
						" text \"Customer information saved\" text is present on the page."))
				{
					throw new Exception(
							"Could not find text: \"Customer information saved.\" on Customer Setup (ACH Services) page.Unable to save customer setup.");
				}
			}
			finally
			{
				// Returns to the top frame even when the check throws, so later locators and the
				// logout in the outer finally work against the top document.
				Browser.selectFrame("relative=top");
			}
			 /*
			  * Company Creation
			  */
			//Add Company1
			Log.startTestCase("ACH 2.0.4 - Test Case description: - Creating two new companies and assigning all Applications. ");
			CompanySetup.open();
			CompanySetup.exists();
			// Both companies get "All Applications"; the second one is added from the same Company
			// Setup page without reopening it.
			CompanySetup.addCompany(hmCompanyDetails1,lsACHApplication);
			//Add Company2
		    CompanySetup.addCompany(hmCompanyDetails2,lsACHApplication);
		}
		catch (Exception e)
		{
			// Both flags are cleared because a user cannot be created for a customer that was not
			// set up.
			EB_E2E_ACH_Test_Suite.bCreateCustomer=false;
			EB_E2E_ACH_Test_Suite.bCreateCustomerUser=false;
			Log.errorHandler("An exception occurred in ACHCreateNewCustomer() Exception is "
					+ e.getMessage());
		}
		finally
		{
			

			if (PaymentsAndReportingUI.lnkExit().exists())
			{
				PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}
		
	}

	
	/******************************************************************************************************
		Title				: 	createCustomerUser
		Function Name		:	createCustomerUser
		Description			:	3.0.1  -Create new customer user and assign administration permissions under Administration	
		                        3.0.2 - Select ACH Permissions accordian and set full ACH permissions
		Parameters			:   - 
		Return Type			:   void -
	*******************************************************************************************************/
	public void createCustomerUser()
	{
		// Test cases 3.0.1 and 3.0.2: creates a user in the new customer's organization and grants
		// it full administration and ACH permissions.
		try
		{	
			/*
			 * Create New Customer User
			 */
			Log.startTestCase("ACH 3.0.1 - Test Case description: -  Creating a new Customer User");		
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			Map<String, String> hmCustomerUserDetails = Excel.getXlsRowDataAsMap(
					sTESTDATA_CUSTOMER_FILE, sTESTDATA_ADDCUSTUSR_SHEETNAME,
					"1");
			// The User ID gets a generated suffix like the customer; sCustomerUserID carries it
			// into the customer-side log-ins.
			hmCustomerUserDetails.put("User ID",
					hmCustomerUserDetails.get("User ID") + "_"+ DateTime.genDateBasedRandVal());
			sCustomerUserID = hmCustomerUserDetails.get("User ID");
			// The user's organization is the generated customer ID, so this step depends on
			// ACHCreateNewCustomer having assigned sCustomerID.
			hmCustomerUserDetails.put("Organization ID", sCustomerID);
			SystemLogin.loginToSystemSide(
					hmSystemLogin.get("Organization ID"),
					hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));
			// Navigating to Admin Ent Customer Search User
			Admin_Ent_EditFI.open();
			Link lnkManageUsers = SetupUser.lnkManageUsers();
			// Waits up to the long timeout for the Manage Users link as proof that the Edit FI
			// page has loaded before the user search is opened.
			if (!lnkManageUsers
					.waitForExistence(Log.giAutomationLongTO))
				throw new Exception("Could not find "
						+ lnkManageUsers.sClassName
						+ ": "
						+ lnkManageUsers.sIdentifier
						+ " with locator of "
						+ "\""
						+ lnkManageUsers.sLocator
						+ "\"");
			Admin_Ent_SearchUser.open();
			Admin_Ent_SearchUser.exists();
			// The Add button must appear before the user form is filled; if it does not, the
			// exception names its locator.
			Button btnAdd = SetupUser.btnAdd();
			if (!btnAdd.waitForExistence(
					Log.giAutomationLongTO))
				throw new Exception("Could not find "
						+ btnAdd.sClassName + ": "
						+ btnAdd.sIdentifier
						+ " with locator of " + "\""
						+ btnAdd.sLocator + "\"");
			// An empty list is passed for the user's services; rights are granted by the
			// permission calls that follow.
			SetupUser.createNewCustomerUser(hmCustomerUserDetails,new ArrayList<String>());
			SetupUser.setAdminPermissions(Arrays.asList("All"));
			/*
			 * Set ACH Permissions
			 */
			Log.startTestCase("ACH 3.0.2 - Test Case description: -  Select ACH Permissions accordian and set full ACH permissions");
			// On the Payment Types tab only the "Select All" checkbox is ticked, with no extra
			// option value.
			SetupUser.setACHPermissions(
					"Payment Types",
					Arrays.asList("Select All"), "");			
			Log.startTestCase("Test Case description: -  Setup:Customer user has privileges to ACH Export functionality(ACH 19.0.1 )");
			// On the Limits & Permissions tab no checkboxes are passed, only the "Edit Summary &
			// Detail" option value.
			SetupUser.setACHPermissions(
					"Limits & Permissions",
					new ArrayList<String>(), "Edit Summary & Detail");
			Log.logScriptInfo("Created new Customer User "+hmCustomerUserDetails.get("User ID")+", assigned all administration permissions and permissions for 'Limits & Permissions tab' under ACH permissions");
		}
		catch (Exception e)
		{
			// Only the user flag is cleared, since the customer itself was created.
			EB_E2E_ACH_Test_Suite.bCreateCustomerUser=false;
			Log.errorHandler("An exception occurred in CreateCustomerUser() Exception is "+ e.getMessage());
		}
		finally
		{
			// The session ends in the administration area, so its own Exit link and logout are
			// used.
			if (AdministrationUI.lnkExit().exists())
			{
				AdministrationUI.logoutFromSystemSide();
			}
		}
	  

	}
	
	/******************************************************************************************************
		Title				: 	navigateToACHPayments
		Function Name		:	navigateToACHPayments
		Description			:	4.0.1-Customer user logs in and navigates to ACH Payments
		                				4.0.2-Page title, Security strip, & Top Navigation 
		                        5.0.1-ACH Database List screen Details														                
		Parameters			:   - 
		Return Type			:   void -
	*******************************************************************************************************/
	public void navigateToACHPayments()
	{
		// Test cases 4.0.1 to 5.0.2: the first customer-side log-in, as the new user, ending on
		// the ACH Database List page that later steps start from.
		try
		{	
			/*
			 * Login to Customer side
			 */
			Log.startTestCase("ACH 4.0.1 - Test Case description: - Customer user logs in and navigates to ACH Payments. ");
			hmNewCustomerLogin = Excel.getXlsRowDataAsMap(
					sTESTDATA_CUSTOMER_FILE, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME,
					"1");
			// The sheet's organization and user are replaced with the generated ones, so the
			// log-in uses the customer and user created earlier.
			hmNewCustomerLogin.put("Organization ID", sCustomerID);
			hmNewCustomerLogin.put("User ID",sCustomerUserID);
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			// The log-in helper takes the whole map, including its New Password entry, which later
			// log-ins reuse as the password.
			CustomerLogin.loginToNewCustSide(hmNewCustomerLogin);
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),
					"ACH service menuu item exists");
			Log.startTestCase("ACH 4.0.2 - Test Case description: - Customer user logs in and navigates to ACH Payments. ");
			// The list is opened once for 4.0.2 and again for 5.0.1 so that each test case starts
			// from a freshly opened page.
			DatabaseList.open();
			DatabaseList.exists();
			CustomerUI.verifyTopMenuItemsExists(Arrays.asList("ACH Database List",
				"ACH Batch List", "ACH Validator"));
			Log.startTestCase("ACH 5.0.1 - Test Case description: - ACH Database List screen Details ");
			DatabaseList.open();
			DatabaseList.exists();
			Log.startTestCase("ACH 5.0.2 - Test Case description: - View the Database List screen ");
			// Layout is not checked by code; a screenshot is logged for manual review.
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
		
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in NavigateToACHPayments() Exception is "
					+ e.getMessage());
		}
		finally
		{
			
      // If the step ended anywhere else, the Database List is reopened for the next step. The
      // inner try reports a failure here, so no exception is raised out of the finally block to
      // abort the steps still to come in testMainMethodACH.
      if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
      {
			try
			{
	      DatabaseList.open();
			}
			catch (Exception e)
			{
			Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+ e.getMessage());
			}
      }
		}

	}
	
	/******************************************************************************************************
		Title				: 	addDatabase
		Function Name		:	addDatabase
		Description			:	6.0.1 - verify  Add Database exists in Data base List Screen
								6.0.2 - View the Add Database screen
								6.0.3 - From the Add Database screen click the breadcrumb for "Database List"
								6.0.4 Adding Database.
								
		Parameters			:   - 
		Return Type			:   void -
	*******************************************************************************************************/
	public void addDatabase()
	{
		try
		{
			// A local map, separate from the field of the same name that createDatabaseEntries
			// loads.
			Map<String, String> hmDatabaseDetails = Excel.getXlsRowDataAsMap(
					sTESTDATA_CUSTOMER_FILE, sTESTDATA_ADDDATABASE_SHEETNAME,
					"1");	
			Log.startTestCase("ACH 6.0.1 - Test Case description: - verify Add Database exists in Data base List Screen");
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),
					"ACH service menuu item exists");
			// The list is opened only when it is not already showing, so the step works whether or
			// not the previous step left it there.
			if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}
			// The first Add opens the screen only to check it and to leave by the breadcrumb; the
			// second Add, further down, actually creates the database.
			CustomerUI.btnAdd().click();	
		    Log.startTestCase("ACH 6.0.2 - Test Case description: - View the Add Database screen");
		    Browser.waitForReady();
			CustomerUI.verifyPageHeader("Add Database");
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
		    Log.startTestCase("ACH 6.0.3 - Test Case description: -From the Add Database screen click the breadcrumb for \"Database List\"");
			CustomerUI.lnkBreadCrumb("Database List").click();
			Browser.waitForReady();
			Log.logScriptInfo("Select Database List  from the Bread crumb");
			DatabaseList.exists();
			Log.startTestCase("ACH 6.0.4 - Test Case description: - Adding Database.");
			CustomerUI.btnAdd().click();	
			// The Application list serves as the sign that the Add Database form has loaded before
			// the header is checked.
			AddDatabase.lstApplication().waitForExistence(Log.giAutomationMedTO);
			CustomerUI.verifyPageHeader("Add Database");
			// Creates the database from every value in row 1 of the AddDatabase sheet.
			AddDatabase.createDatabase(hmDatabaseDetails);
		}
		 catch (Exception e)
			{
				Log.errorHandler("An exception occurred in AddDatabase() Exception is "
						+ e.getMessage());
			}
		 finally
			{
				
	      if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
	      {
				try
				{
      			DatabaseList.open();
				}
				catch (Exception e)
				{
				Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+ e.getMessage());
				}
	      }
			}
	}
	
	/******************************************************************************************************
		Title				: 	modifyDatabase
		Function Name		:	modifyDatabase
		Description			:	7.0.1 - Modify existing database details.
								7.0.2 - Click on ACH Database List.
								7.0.3 - View the Modify Database screen.
								7.0.4 - click the breadcrumb for "Database List"
								7.0.5 Modify Database .
								
		Parameters			:   - 
		Return Type			:   void -
	*******************************************************************************************************/	
	public void modifyDatabase()
	{
		try
		{
			// Row 1 of the ModifyDatabase sheet supplies ExistingDataBaseName, the database whose
			// checkbox is ticked before Modify is pressed.
			hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,"1");
			Log.startTestCase("ACH 7.0.1 - Test Case description: - Modify existing database details.");
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),	"ACH service menuu item exists");
			if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}
			// "All" lists every database, and a short pause lets the list redraw before the
			// checkbox is looked up by name.
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
		    ModifyDatabase.chkAgainstDatabaseName(hmModifyDatabaseDetail.get("ExistingDataBaseName")).click();
			// Opens the Modify Database screen for the ticked database; nothing is saved in 7.0.1
			// to 7.0.4.
			DatabaseList.btnModifyDatabase().click();
			Browser.waitForReady();
			ModifyDatabase.exists();
			Log.startTestCase("ACH 7.0.2 - Test Case description: - Click on ACH Database List.");
			// The screen is left through the top menu without saving, to check that navigation.
			CustomerUI.lnkTopMenuItems("ACH Database List").click();
			Log.logScriptInfo("Select ACH Database List from the Top Menu");
			// The Modify button shows that the list has reloaded.
			DatabaseList.btnModifyDatabase().waitForExistence(Log.giAutomationMedTO);
			DatabaseList.exists();
			Log.startTestCase("ACH 7.0.3 - Test Case description: - View the Modify Database screen.");
			// The same selection is repeated because leaving the screen reloaded the list.
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			ModifyDatabase.chkAgainstDatabaseName(hmModifyDatabaseDetail.get("ExistingDataBaseName")).click();
			DatabaseList.btnModifyDatabase().click();
			Browser.waitForReady();
			ModifyDatabase.exists();
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
			Log.startTestCase("ACH 7.0.4 - Test Case description: - click the breadcrumb for \"Database List\"");
			CustomerUI.lnkBreadCrumb("Database List").click();
			Browser.waitForReady();
			Log.logScriptInfo("Select Database List  from the Bread crumb");
			DatabaseList.exists();
			Log.startTestCase("ACH 7.0.5 - Test Case description: - Modify Database .");
			DatabaseList.lnkAll().click();
			// The actual modification, driven by the whole sheet row; the list is set to "All"
			// first so the database can be found.
			ModifyDatabase.chooseDatabaseForModify(hmModifyDatabaseDetail);
			
			
		}
		 catch (Exception e)
			{
				Log.errorHandler("An exception occurred in ModifyDatabase() Exception is "
						+ e.getMessage());
			}
		 finally
			{
				
	      if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
	      {
				try
				{
      			DatabaseList.open();
				}
				catch (Exception e)
				{
				Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+ e.getMessage());
				}
	      }
			}
	}

	
	/******************************************************************************************************
		Title				: 	verifyDatabaseSummaryScreen
		Function Name		:	verifyDatabaseSummaryScreen
		Description			:	8.0.1 - verify Database Summary screen
									8.0.2 - View the Database Summary screen
									8.0.3 - Navigate to Database List screen
									8.0.4 - verify Add database Screen
			                    8.0.5 - verify Database Details Screen
		    			
		Parameters			:   - 
		Return Type			:   void -
	*******************************************************************************************************/	
	public void verifyDatabaseSummaryScreen()
	{
		try
		{
			// Loads the field rather than a local variable, because createDatabaseEntries reads
			// DataBaseNameToUpdate from it without reloading it.
			hmDatabaseDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,
					"1");	
			Log.startTestCase("ACH 8.0.1 - Test Case description: - verify Database Summary screen");
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),
					"ACH service menuu item exists");
			if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			// An empty or missing name stops the step with a message saying what the sheet lacks;
			// equalsIgnoreCase returns false for a null argument, so the empty check cannot fail
			// on null.
			if("".equalsIgnoreCase(hmDatabaseDetails1.get("DataBaseNameToUpdate"))|| hmDatabaseDetails1.get("DataBaseNameToUpdate")==null){
				throw new Exception("Please add DataBaseNameToUpdate details in the ModifyDatabase test data sheet.");
			}
			// Clicking the database name opens its Database Summary screen.
			DatabaseList.lnkDatabaseName(hmDatabaseDetails1.get("DataBaseNameToUpdate")).click();
			Log.logScriptInfo("Selected "+hmDatabaseDetails1.get("DataBaseNameToUpdate")+"  database from the list.");
			Browser.waitForReady();
			DatabaseSummary.exists();
			Log.startTestCase("ACH 8.0.2 - Test Case description: - View the Database Summary screen ");
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
			Log.startTestCase("ACH 8.0.3 - Test Case description: - Navigate to Database List screen");
			CustomerUI.lnkBreadCrumb("Database List").click();
			Log.logScriptInfo("Select Database List  from the Bread crumb");
			Browser.waitForReady();
			DatabaseList.exists();
			Log.startTestCase("ACH 8.0.4 - Test Case description: - verify Add database Screen");
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			// Reopens the same database, because the breadcrumb returned to the list.
			DatabaseList.lnkDatabaseName(hmDatabaseDetails1.get("DataBaseNameToUpdate")).click();
			Log.logScriptInfo("Selected "+hmDatabaseDetails1.get("DataBaseNameToUpdate")+"  database from the list.");
			Browser.waitForReady();
			DatabaseSummary.exists();
			// Add on the summary opens the Database Details screen, where entries are entered.
			CustomerUI.btnAdd().click();	
		    Browser.waitForReady();
			DatabaseDetails.exists();
			Log.startTestCase("ACH 8.0.5 - Test Case description: - verify Database Details Screen");
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
			
		}
		 catch (Exception e)
			{
				Log.errorHandler("An exception occurred in VerifyDatabaseSummaryScreen() Exception is "
						+ e.getMessage());
			}
		 finally
			{
				
	      if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
	      {
				try
				{
      			DatabaseList.open();
				}
				catch (Exception e)
				{
				Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+ e.getMessage());
				}
	      }
			}

		
	}
	
	/********************************************************************************************************
		Title				: 	createDatabaseEntries
		Function Name		:	createDatabaseEntries
		Description			:	9.0.1 - Database Detail screen
								9.0.2 - Navigate to Database Summary screen
								9.0.3 - Navigate to Database List screen
								9.0.4 - Add an entry in Database Detail Screen by clicking Add button on Database summary screen. 
		                        9.0.5 - Add more databases and more entries
		    								
		Parameters			:   - 
		Return Type			:   void -
	*******************************************************************************************************/
	public void createDatabaseEntries()
	{
		try
		{
			// Test cases 9.0.1 to 9.0.5: adds one entry to the existing database, creates a second
			// database and adds one entry to it.
			Log.startTestCase("ACH 9.0.1 - Test Case description: - Database Detail screen ");
			hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,"1");
			// Entry row 1 goes into the DataBaseNameToUpdate database and row 2 into the new one;
			// row 1's Check Amount is later used as the expected batch total.
			hmDatabaseEntries  = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_ADDDBENTRIES_SHEETNAME,"1");
			hmDatabaseEntries2  = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_ADDDBENTRIES_SHEETNAME,"2");
			// The AddDatabase row is reloaded into the field so that it can be renamed below
			// without affecting the sheet.
			hmDatabaseDetails = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_ADDDATABASE_SHEETNAME,"1");
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),
					"ACH service menuu item exists");
			if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			// Uses hmDatabaseDetails1 from verifyDatabaseSummaryScreen; if that step never set it,
			// this throws and the catch reports it.
			DatabaseList.lnkDatabaseName(hmDatabaseDetails1.get("DataBaseNameToUpdate")).click();
			Log.logScriptInfo("Selected "+hmDatabaseDetails1.get("DataBaseNameToUpdate")+"  database from the list.");
		    Browser.waitForReady();
			CustomerUI.btnAdd().click();	
			Browser.waitForReady();
			DatabaseDetails.exists();
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
			Log.startTestCase("ACH 9.0.2 - Test Case description: - Navigate to Database Summary screen");
			// Walks back through both breadcrumbs, Summary and then List, to cover 9.0.2 and 9.0.3
			// before the real entry is added.
			CustomerUI.lnkBreadCrumb("Database Summary").click();
			Browser.waitForReady();
			Log.logScriptInfo("Select Database Summary  from the Bread crumb");
			DatabaseSummary.exists();
			Log.startTestCase("ACH 9.0.3 Test Case description: - Navigate to Database List ");
			CustomerUI.lnkBreadCrumb("Database List").click();
			Browser.waitForReady();
			DatabaseList.exists();
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			DatabaseList.lnkDatabaseName(hmDatabaseDetails1.get("DataBaseNameToUpdate")).click();
			Log.logScriptInfo("Selected "+hmDatabaseDetails1.get("DataBaseNameToUpdate")+"  database from the list.");
			Browser.waitForReady();			
			CustomerUI.btnAdd().click();	
			Browser.waitForReady();
			DatabaseDetails.exists();
			Log.startTestCase("ACH 9.0.4 Test Case description: - Add an entry in Database Detail Screen by clicking Add button on Database summary screen. ");
			// This is the only entry in the database that the batch steps later use, so its Check
			// Amount is that batch's total.
			DatabaseDetails.createDatabaseEntry(hmDatabaseEntries);
			Log.startTestCase("ACH 9.0.5 Test Case description: - Add more databases and more entries ");
			CustomerUI.lnkBreadCrumb("Database List").click();
			Browser.waitForReady();
			Log.logScriptInfo("Select Database List  from the Bread crumb");
			DatabaseList.exists();
			CustomerUI.btnAdd().click();	
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Add Database");
			// The name is replaced with "TestDB2" so that the second database differs from the one
			// addDatabase created from the same row.
			hmDatabaseDetails.put("DatabaseName", "TestDB2");
			AddDatabase.createDatabase(hmDatabaseDetails);
			// After creation the new database's summary is showing, so the Add below puts the row
			// 2 entry into TestDB2.
			DatabaseSummary.exists();
			CustomerUI.btnAdd().click();	
			Browser.waitForReady();
			DatabaseDetails.exists();
			DatabaseDetails.createDatabaseEntry(hmDatabaseEntries2);
			
			
		}
		 catch (Exception e)
			{
				Log.errorHandler("An exception occurred in CreateDatabaseEntries() Exception is "
						+ e.getMessage());
			}
		 finally
			{
				
	      if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
	      {
				try
				{
      			DatabaseList.open();
				}
				catch (Exception e)
				{
				Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+ e.getMessage());
				}
	      }
			}
		
	}
	
	/********************************************************************************************************
		Title			: 	createBatch
		Function Name	:	createBatch
		Description		:	10.0.1 - Verify that Create Batch screen is displayed. 
							10.0.2 - Create Batch 
							10.0.3 - Verify that Create Batch screen is displayed. 
							10.0.4 - Verify that "Batch List" screen is displayed. 			    			
		Return Type		:   void 	
	*******************************************************************************************************/
	public void createBatch() 
	{
		try
		{
			// Test cases 10.0.1 to 10.0.4: opens Create Batch once without saving, then creates
			// the batch for the DataBaseNameToUpdate database and checks it in the Batch List.
			hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,
					"1");
			// Batches in the Batch List are looked up by this database name in every later batch
			// step.
			String sDatabaseName = hmModifyDatabaseDetail.get("DataBaseNameToUpdate");	
			Log.startTestCase("ACH 10.0.1 - Test Case description: - Verify that Create Batch screen is displayed.  ");
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),"ACH service menuu item exists");
			if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			// Waits up to the long timeout for the database's checkbox, since the "All" list may
			// still be loading.
			DatabaseList.chkDatabaseName(sDatabaseName).waitForExistence(Log.giAutomationLongTO);
			DatabaseList.chkDatabaseName(sDatabaseName).click();
			Log.logScriptInfo("Selected "+sDatabaseName+"  database from the list.");
			// This first Create Batch only views the screen; it is left through the breadcrumb
			// without saving.
			DatabaseList.btnCreateBatch().click();	
			ACHBatch.tfEffective_Date().waitForExistence(Log.giAutomationMedTO);
			ACHBatch.exists();
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
			Log.startTestCase("ACH 10.0.2 - Test Case description: -  Create Batch .  ");			
			CustomerUI.lnkBreadCrumb("Database List").click();	
			Log.logScriptInfo("Select Database List  from the Bread crumb");
			Browser.waitForReady();
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			DatabaseList.exists();
			Log.startTestCase("ACH 10.0.3 - Test Case description: - Verify that Create Batch screen is displayed.  ");		
			DatabaseList.chkDatabaseName(sDatabaseName).waitForExistence(Log.giAutomationLongTO);
			// A click toggles the box, so it is clicked only when the box is not already ticked;
			// otherwise the earlier selection would be undone.
			if(!DatabaseList.chkDatabaseName(sDatabaseName).ischecked()){
				DatabaseList.chkDatabaseName(sDatabaseName).click();
				Log.logScriptInfo("Selected "+sDatabaseName+"  database from the list.");
			}
			DatabaseList.btnCreateBatch().click();
			ACHBatch.tfEffective_Date().waitForExistence(Log.giAutomationMedTO);
			ACHBatch.exists();
			// OK saves the batch, and the Batch Report button appearing shows that the Batch List
			// has loaded.
			CustomerUI.btnOK().click();
			BatchList.btnBatchReport().waitForExistence(Log.giAutomationMedTO);
			Log.startTestCase("ACH 10.0.4 - Test Case description: - Verify that \"Batch List\" screen is displayed. ");
			BatchList.exists();
			Log.logScreenCapture("Manually verify the Batch list  screen");
			// The list is refreshed so that the new batch appears before its row is read.
			BatchList.refreshBatchList();
	        Log.altVerify(true, BatchList.verifyBatchExists(sDatabaseName), sDatabaseName+" batch "+
		                "is availabe in the Batch list page");
		    Log.altVerify(true, BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Entered"),
		                " The Status of the batch "+sDatabaseName+" is Entered.");
		    // The expected total is "$" + Check Amount + ".00": "250" gives "$250.00". This
		    // matches only when the sheet amount is a whole number with no separators.
		    Log.altVerify(true, BatchList.getBatchTotalDebitsAmount(sDatabaseName).equalsIgnoreCase("$"+hmDatabaseEntries.get("Check Amount")+".00"),
		               "the  batch "+sDatabaseName+" amount is in Total Debits.");
			
		}
		 catch (Exception e)
			{
				Log.errorHandler("An exception occurred in CreateBatch() Exception is "
						+ e.getMessage());
			}
		 finally
			{
				
	      if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
	      {
				try
				{
      			DatabaseList.open();
				}
				catch (Exception e)
				{
				Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+ e.getMessage());
				}
	      }
			}
	}
	
	
	/********************************************************************************************************
		Title				: 	updateBatchToRelease
		Function Name		:	updateBatchToRelease
		Description			:	11.0.1 -  Release Batch
								
			    								
		Parameters			:   - 
		Return Type			:   void -
	*******************************************************************************************************/
	public void updateBatchToRelease()
	{
		try
		{
			// Test case 11.0.1: moves the batch for the DataBaseNameToUpdate database to released
			// through the Batch List.
			hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,
					"1");
			String sDatabaseName = hmModifyDatabaseDetail.get("DataBaseNameToUpdate");
			Log.startTestCase("ACH 11.0.1 - Test Case description: - Release batch ");
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),
					"ACH service menuu item exists");
			if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}
			// The Batch List is opened explicitly, since the step starts from the Database List.
			BatchList.open();
			BatchList.exists();
			BatchList.updateBatchStatus(sDatabaseName, "Release");
						
		}
		 catch (Exception e)
			{
				Log.errorHandler("An exception occurred in UpdateBatchToRelease() Exception is "
						+ e.getMessage());
			}
		 finally
			{
				
	      if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
	      {
				try
				{
      			DatabaseList.open();
				}
				catch (Exception e)
				{
				Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+ e.getMessage());
				}
	      }
			}
	
	}	
	
	
	
	/********************************************************************************************************
		Title				: 	updateBatchToUnRelease
		Function Name		:	updateBatchToUnRelease
		Description			:	14.0.1 - UnRelease Batch			
		Parameters			:   - 
		Return Type			:   void -
	*******************************************************************************************************/
	public void updateBatchToUnRelease()
	{
		try
		{
			hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,
					"1");
			String sDatabaseName = hmModifyDatabaseDetail.get("DataBaseNameToUpdate");
			// Test case 14.0.1: undoes the release; runNachascoop releases the batch again
			// afterwards.
			Log.startTestCase("ACH 14.0.1 -  Test Case description: - UnRelease batch ");
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),"ACH service menuu item exists");
			if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}
			BatchList.open();
			BatchList.exists();
			// Uses the same status helper as the release step, with the "Unrelease" action.
			BatchList.updateBatchStatus(sDatabaseName, "Unrelease");
						
		}
		 catch (Exception e)
			{
				Log.errorHandler("An exception occurred in UpdateBatchToUnRelease() Exception is "
						+ e.getMessage());
			}
		 finally
			{
				
	      if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
	      {
				try
				{
      			DatabaseList.open();
				}
				catch (Exception e)
				{
				Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+ e.getMessage());
				}
	      }
			}
	}
	
	/********************************************************************************************************
		Title				: 	batchReport
		Function Name		:	batchReport
		Description			:	12.0.1 -  Batch Report.
								
			    								
		Parameters			:   - 
		Return Type			:   void -
	*******************************************************************************************************/
	public void batchReport()
	{
		try
		{
			// Test case 12.0.1, the last step: it logs in again because deleteBatch logged off,
			// then opens the summary report for the submitted batch.
			hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,
					"1");
			String sDatabaseName = hmModifyDatabaseDetail.get("DataBaseNameToUpdate");	
			Log.startTestCase("ACH 12.0.1 -  Test Case description: - Batch Report. ");	
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			// The generated organization, the generated user and the new password replace the
			// sheet's customer log-in values.
			hmCustomerLogin.put("Password", hmNewCustomerLogin.get("New Password"));
			hmCustomerLogin.put("Organization ID", sCustomerID);
			hmCustomerLogin.put("User ID",sCustomerUserID);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),
					"ACH service menu item exists");
			if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}
			BatchList.open();
			BatchList.exists();
			// Passing "Submitted" selects the batch that runNachascoop moved to that status.
			BatchList.chkBatchRecord(sDatabaseName,"Submitted").click();
			Platform.sleep(Log.giAutomationShortTO);
			// A short pause after ticking the row, then the Batch Report button opens the report
			// criteria page.
			BatchList.btnBatchReport().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Batch Summary Report");
			// Display opens the report in a separate window named "RptBatchSumView", which is
			// selected before the screenshot.
			CustomerUI.btnDisplay().click();
			Browser.waitForReady();
			Browser.selectWindow("RptBatchSumView");
			Log.logScreenCapture("Manually verify the Audit Report in the screen");
			CustomerUI.btnClose().click();
			// Selenium RC takes the window name "null" as the main window, so control returns
			// there after the report window is closed.
			Browser.selectWindow("null");
			
		}
		 catch (Exception e)
			{
				Log.errorHandler("An exception occurred in batchReport() Exception is "
						+ e.getMessage());
			}
		 finally
			{
				// The Logoff link is checked first; this last step does not reopen the Database
				// List.
				if (CustomerUI.lnkLogoff().isElementPresent())
					CustomerUI.logoutFromCustomerSide();
				Platform.sleep(Log.giAutomationShortTO);	
			}
	}
	
	/********************************************************************************************************
		Title				: 	updateBatchToReverse
		Function Name		:	updateBatchToReverse
		Description			:	15.0.1 - Reverse Batch	
									15.0.2 - 	Viewing the Reversal batch(Entered Status) report.
									15.0.3 - Release the bache at Batch List page.
			    								
		Parameters			:   - 
		Return Type			:   void -
	*******************************************************************************************************/
	public void updateBatchToReverse()
	{
		try
		{
			// Test cases 15.0.1 to 15.0.3: reverses the submitted batch, checks that the
			// reversal's amounts sit in the opposite column, views its report and releases it.
			hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,
					"1");
			String sDatabaseName = hmModifyDatabaseDetail.get("DataBaseNameToUpdate");
			// Records which column holds the original total; the reversal is expected in the other
			// column.
			boolean sTotalAmountInDebit = false;
			Log.startTestCase("ACH 15.0.1 - Test Case description: - Reverse Batch ");
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),
					"ACH service menuu item exists");
			if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}
			BatchList.open();			
			BatchList.exists();
			// With Check Amount "250": if Debits shows "$250.00" the flag is true; otherwise, if
			// Credits shows it, the flag is false. If neither matches, the flag stays false and
			// the reversal is checked against Debits.
			if(BatchList.getBatchTotalDebitsAmount(sDatabaseName).equalsIgnoreCase("$"+hmDatabaseEntries.get("Check Amount")+".00"))
				sTotalAmountInDebit =true;
			else if(BatchList.getBatchTotalCreditsAmount(sDatabaseName).equalsIgnoreCase("$"+hmDatabaseEntries.get("Check Amount")+".00"))
				sTotalAmountInDebit =false;
			// Only a Submitted batch is reversed here, so runNachascoop must have succeeded first.
			if(!BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Submitted"))
				throw new Exception("The Batch status is not with Submitted status.");
			BatchList.chkBatchRecord(sDatabaseName).click();
			Log.logScriptInfo("Selected checkbox for database '"+sDatabaseName+"'");	
			BatchList.btnBatchStatus("Reverse").click();
			Log.logScriptInfo("Clicked on Reverse button on batch list page");
			Browser.waitForReady();			
		    CustomerUI.verifyPageHeader("Create Batch Reversal");
		    // The original effective date is read here, typed into the reversal's date field, and
		    // compared with the reversal batch's date further down.
		    String sOrgEvffetiveDate =BatchList.getBatchOrignalEffectiveDate();
		    ACHBatch.tfRevEffective_Date().setText(sOrgEvffetiveDate);
		    sDatabaseName="Reversal";
		    // OK saves the reversal, which from then on is listed under the name "Reversal".
		    CustomerUI.btnOk().click();
			BatchList.btnBatchReport().waitForExistence(Log.giAutomationMedTO);
			BatchList.exists();
			Log.altVerify(true, BatchList.getBatchAPP("Reversal").equalsIgnoreCase("REV")," the APP name of the reverse batch is REV ");
			// A total in the wrong column throws, and the catch then skips the report and release
			// for the reversal.
			if(sTotalAmountInDebit){
				if(!BatchList.getBatchTotalCreditsAmount("Reversal").equalsIgnoreCase("$"+hmDatabaseEntries.get("Check Amount")+".00"))
					throw new Exception("The Reversal batch amount is not in Total Credits.");
					Log.logScriptInfo("Reversal batch total amount is considered as Total Credits .");
			}
			else{
				if(!BatchList.getBatchTotalDebitsAmount("Reversal").equalsIgnoreCase("$"+hmDatabaseEntries.get("Check Amount")+".00"))
					throw new Exception("The Reversal batch amount is not in Total Debits.");
					Log.logScriptInfo("Reversal batch total amount is considered as Total Debits .");
			}
		    Log.altVerify(true, BatchList.getBatchEffectiveDate("Reversal").equals(sOrgEvffetiveDate)," the effective data of Reversal batch is :"+sOrgEvffetiveDate);
		    // A new reversal starts in the Entered status, like any new batch.
		    Log.altVerify(true, BatchList.getBatchStatus("Reversal").equalsIgnoreCase("Entered"),
		                "reversal batch get created and is in Entered state.");
		    Log.startTestCase("ACH 15.0.2 - Test Case description: - Viewing the Reversal batch (Entered Status) report.");
		    BatchList.chkBatchRecord("Reversal").click();
			// Pauses after ticking the reversal row before the Batch Report button is pressed.
			Platform.sleep(Log.giAutomationPause2TO);
			BatchList.btnBatchReport().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Batch Summary Report");
			CustomerUI.btnDisplay().click();
			Browser.waitForReady();
			Browser.selectWindow("RptBatchSumView");
			Log.logScreenCapture("Manually verify the reverse batch is correct . ");
			CustomerUI.btnClose().click();
			Browser.selectWindow("null");
			Log.startTestCase("ACH 15.0.3 - Test Case description: - Reverse Batch ");
			BatchList.open();			
			BatchList.exists();
			// Releases the reversal batch through the same helper used for the original batch.
			BatchList.updateBatchStatus("Reversal", "Release");
		}
		 catch (Exception e)
			{
				Log.errorHandler("An exception occurred in updateBatchToReverse() Exception is "
						+ e.getMessage());
			}
		 finally
			{
				
	      if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
	      {
				try
				{
      			DatabaseList.open();
				}
				catch (Exception e)
				{
					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+ e.getMessage());
				}
	      }
			}
	}
	
	
	/********************************************************************************************************
		Title				: 	deleteBatch
		Function Name		:	deleteBatch
		Description			:	13.0.1 - Delete Batch
			    								
		Parameters			:   - 
		Return Type			:   void -
	*******************************************************************************************************/
	public void deleteBatch(){
		try
		{
			// Test case 13.0.1: creates a fresh Entered batch for the same database, checks it,
			// then deletes it; the Submitted batch and the reversal stay in the list.
			hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,
					"1");
			String sDatabaseName = hmModifyDatabaseDetail.get("DataBaseNameToUpdate");
			Log.startTestCase("ACH 13.0.1 - Test Case description: - Delete Batch");
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),
					"ACH service menuu item exists");
			if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
			}
			DatabaseList.lnkAll().click();
			// Any confirmation raised by showing all databases is consumed, then OK is armed for
			// the next one.
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			{
				Browser.getConfirmation();
			}
			Browser.chooseOkOnNextConfirmation();
			Platform.sleep(Log.giAutomationShortTO);
			DatabaseList.exists();
			// Select the database if it is not already checked
			if(!DatabaseList.chkDatabaseName(sDatabaseName).ischecked()){
				DatabaseList.chkDatabaseName(sDatabaseName).click();
				Log.logScriptInfo("Selected "+sDatabaseName+"  database from the list.");
			}
			Browser.waitForReady();
			// The batch is saved with OK and should show as Entered with the entry's amount in
			// Total Debits, using the same "$" + amount + ".00" rule as createBatch.
			DatabaseList.btnCreateBatch().click();	
			// Create batch under created Database
			ACHBatch.tfEffective_Date().waitForExistence(Log.giAutomationMedTO);
			ACHBatch.exists();
			CustomerUI.btnOK().click();
			BatchList.btnBatchReport().waitForExistence(Log.giAutomationMedTO);
			BatchList.exists();
			BatchList.refreshBatchList();
			Log.altVerify(true, BatchList.verifyBatchExists(sDatabaseName), sDatabaseName+" batch "+
			                "is availabe in the Batch list page");
			Log.altVerify(true, BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Entered"),
			                " The Status of the batch "+sDatabaseName+" is Entered.");
			Log.altVerify(true, BatchList.getBatchTotalDebitsAmount(sDatabaseName).equalsIgnoreCase("$"+hmDatabaseEntries.get("Check Amount")+".00"),
			               "the  batch "+sDatabaseName+" amount is in Total Debits.");
			// Delete created batch
			Browser.selectFrame(CustomerUI.sMainFrame);
			BatchList.chkBatchRecord(sDatabaseName).click();
			// OK is armed before Delete because deletion asks for a confirmation, which is
			// consumed afterwards if it is still pending.
			Browser.chooseOkOnNextConfirmation();
			CustomerUI.btnDelete().click();
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			{
				Browser.getConfirmation();
			}
			
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in DeleteBatch() Exception is " + e.getMessage());
		}					
		finally
		{
			// Always returns to the top frame before looking for the Logoff link, since the step
			// may end inside the main frame.
			Browser.selectFrame("relative=top");
			if (CustomerUI.lnkLogoff().isElementPresent())
				CustomerUI.logoutFromCustomerSide();
		}
	}
	
	
	
	/********************************************************************************************************
		Title				: 	runNachascoop
		Function Name		:	runNachascoop	
		Description			:	16.0.1 - Run Nachascoop  and verify the batch status is 'Submitted' will be after running Nachascoop. 
		Parameters			:   - 
		Return Type			:   void -
	*******************************************************************************************************/
	public void runNachascoop()
	{
		try
		{
			// Test case 16.0.1: releases the batch, runs the batch utility from outside the
			// browser, logs in again and expects the batch to be Submitted.
			hmModifyDatabaseDetail = Excel.getXlsRowDataAsMap(sTESTDATA_CUSTOMER_FILE, sTESTDATA_MODIFYDB_SHEETNAME,
					"1");
			String sDatabaseName = hmModifyDatabaseDetail.get("DataBaseNameToUpdate");
			
			Log.logScriptInfo("Releasing the batch, for running the Nachascoop.");
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),
					"ACH service menuu item exists");
			if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
			}
			BatchList.open();
			BatchList.exists();
			// The batch is released again after updateBatchToUnRelease so that the utility run
			// below finds it released; the final check expects Submitted.
			BatchList.updateBatchStatus(sDatabaseName, "Release");
			// Logs off before the utility runs; a new customer-side log-in follows once it has
			// finished.
			CustomerUI.logoutFromCustomerSide();
			Log.startTestCase("ACH 16.0.1 - Test Case description: - Run Nachascoop ");
			hmCustomerLogin.put("Organization ID", sCustomerID);
			hmSystemLogin.put("Organization ID",hmSystemLogin.put("Organization ID",EBSetup.sOrganization_Id));
			// Passes the system user ID, the generated customer organization, a fixed value and
			// the system organization to the utility's settings.
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"),hmCustomerLogin.get("Organization ID"),"111111118",hmSystemLogin.get("Organization ID"));
			// Runs the utility with the detail map that BatchDetails holds after
			// specifyBatchDetails.
			BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);				
			// Logs in again with the new password and the generated organization and user, as
			// batchReport does.
			hmCustomerLogin.put("Password", hmNewCustomerLogin.get("New Password"));
			hmCustomerLogin.put("User ID",sCustomerUserID);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(),
						"ACH service menuu item exists");
			if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				DatabaseList.open();
				DatabaseList.exists();
				}
			BatchList.open();
			BatchList.exists();
			// A failed status check is turned into an exception, so the failure reaches the catch
			// and is reported.
			if(!Log.altVerify(true, BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Submitted"),
			                " Status of the Batch is changed to: Submitted"))
				throw new Exception("Batch status is not updated to : Submitted ");
		}
		 catch (Exception e)
			{
				Log.errorHandler("An exception occurred in runNachascoop() Exception is "
						+ e.getMessage());
			}
		 finally
			{
				
	      if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
	      {
				try
				{
      			DatabaseList.open();
				}
				catch (Exception e)
				{
				Log.errorHandler("An exception occurred While loading ACH Database List page exception is  "+ e.getMessage());
				}
	      }
			}
		
	}
	
	@After
	public void tearDown()
			throws Exception
	{
		// JUnit runs this after the test even when the test throws, so the log is always closed.
		Log.terminate();
	}
}
