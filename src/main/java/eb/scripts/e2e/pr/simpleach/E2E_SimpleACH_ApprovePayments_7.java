/*
 * Runs end-to-end browser checks of how Simple ACH payment edits behave under different approval
 * and release settings. The code switches between a bank-side system session, which sets ACH
 * options for one customer organization, and a customer-side session, which creates, edits,
 * approves and releases payments. setUp loads spreadsheet rows and properties into static fields.
 * The single JUnit test reads three property flags and then runs six scenario methods in a fixed
 * order, and tearDown shuts the environment down. Every scenario logs out in a finally block.
 * autoGenerateManualRelease changes no settings of its own, so it depends on the customer settings
 * left by the scenario before it.
 */
package eb.scripts.e2e.pr.simpleach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Link;

import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.CustSetup_ACHServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.pr.simpleach.ApprovePayments;
import eb.applibs.e2e.pr.simpleach.ConfirmPayment;
import eb.applibs.e2e.pr.simpleach.MakePayments;
import eb.applibs.e2e.pr.simpleach.PaymentDetail;
import eb.applibs.e2e.pr.simpleach.PaymentSummary;
import eb.applibs.e2e.pr.simpleach.SavedPayments;
import eb.applibs.e2e.pr.simpleach.ScheduledPayments;
import eb.applibs.e2e.utility.BatchEnrollments;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
* This class tests Payments & Reporting functionality in Simple ACH module.
*/
public class E2E_SimpleACH_ApprovePayments_7
{

	//*******************************************************************************************************************************
	//	GLOBAL TESTDATA VARIABLE DECLARATION	
	//*******************************************************************************************************************************
	//NAME OF THE TEST DATA FILE AND ITS SHEETS
	static final String sTESTDATA_FILENAME;
	/**
	 * Sheet names inside the workbook that the scenarios read rows from; they are passed unchanged
	 * to the Excel row lookups, so each must match a sheet tab in that workbook.
	 */
	static final String sTESTDATA_SYSLOGIN_SHEETNAME;
	static final String sTESTDATA_NEWCUSTLOGIN_SHEETNAME;
	static final String sTESTDATA_ADDCOM_SHEETNAME;
	static final String sTESTDATA_ADDCUST_SHEETNAME;
	static final String sTESTDATA_ADDCUSTUSR_SHEETNAME;
	/**
	 * The scenarios read Payment Details rows 1, 3, 13 and 14, and Payee Details rows 1 and 2.
	 */
	static final String sTESTDATA_PAYDETAILS_SHEETNAME;
	static final String sTESTDATA_PAYEEDETAILS_SHEETNAME;
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME;
	static final String sTESTDATA_PREFIX_SHEETNAME;

	/**
	 * The static initializer assigns each final sheet name once, when the class loads, so all of
	 * them are set before setUp makes its first Excel lookup.
	 */
	static 
	{
		// Workbook name passed to every Excel lookup in this class and stored in
		// msCustomerSetupInfo for EBSetup.initialize.
		sTESTDATA_FILENAME = "EB_E2E_SimpleACH_Testdata";
		sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
		sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";
		sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
		sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
		sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
		sTESTDATA_PAYDETAILS_SHEETNAME = "Payment Details";
		sTESTDATA_PAYEEDETAILS_SHEETNAME = "Payee Details";
		sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
		// setUp reads two values from this sheet: the shared password from row 1 (zero-based index
		// 2) and the customer user prefix from row 3 (index 1).
		sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	}

	//************************************************************************************************
	//*  		LOCAL TESTDATA VARIABLE DECLARATION														**
	//************************************************************************************************

	private static String sFunction = "SACH" ;  //data prefix and for setting environment
	/**
	 * Static, so values set in setUp stay visible to the scenario methods regardless of which
	 * JUnit instance runs them; this prefix is fixed in setUp rather than read from the workbook.
	 */
	private static String sFIUserPrefix = "";
	/**
	 * One password serves both the system login and every customer login in the scenarios.
	 */
	private static String sPassword = "";
	/**
	 * setUp also writes this ID into hmCustData under "Organization ID", which every customer
	 * search and customer-user lookup reads.
	 */
	private static String sCustID = "";
	/**
	 * Stored upper-cased and passed to EBSetup.initialize as the customer user prefix.
	 */
	private static String sCustUserPrfx = "";	
	/**
	 * These three flags are reloaded from the properties file at the start of the test method, so
	 * whatever that file holds at that moment decides whether the scenarios run.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	private static boolean bCustUsersSetup = false;
	/**
	 * The empty map created here is replaced in setUp by row 1 of the New Customer Login sheet
	 * before any customer login uses it.
	 */
	static Map<String, String> hmSecurityLoginInfo = new HashMap<String, String>();
	/**
	 * Carries the workbook name and company tab under BatchEnrollments keys into
	 * EBSetup.initialize.
	 */
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();  
	/**
	 * Row 1 of the Customer Login sheet, with its "Organization ID" entry overwritten by sCustID.
	 */
	static Map<String, String> hmCustData;
	/**
	 * Each of these three payment rows is loaded and used by one scenario only (13 by the
	 * date-change scenario, 14 by the weekly one, 15 by the rename one). Each is reloaded from the
	 * sheet and gets a fresh nickname suffix, so nothing carries over between scenarios.
	 */
	static Map<String, String> hmPaymentDetails13;
	static Map<String, String> hmPaymentDetails14;
	static Map<String, String> hmPaymentDetails15;
	
	boolean	bEventsCreated = false;
	String sUtilityFile = null;
	
	/* 
	 * 	***********************************     SECTION 0: Setup    ********************************************
	 *  
	 *  Setup FI,FI User,Customer with ACH and Quick Payments services and verify payments settings
	 *  
	 *  @throws Exception
	 */
	@Before
	public void setUp() throws Exception {

		//Common test initialization
		Log.gsScriptName = getClass().getName().toString();
		// The same description is printed as the log banner once the EB properties are loaded.
		Log.gsScriptDescription = "Setup FI,FI User,Customer with ACH and Quick Payments services and verify payments settings";

		Log.gsScriptAuthor = "Alex Sample";

		// Builds the test area from the project path plus the class name with dots turned into
		// backslashes; for example, eb.scripts.e2e.pr.simpleach.E2E_SimpleACH_ApprovePayments_7
		// becomes eb\scripts\e2e\pr\simpleach\E2E_SimpleACH_ApprovePayments_7 appended to that
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\") ;
		// Log.initialize is called only after script name, description and test area have been
		// assigned.
		Log.initialize();	

		// EB properties are loaded before the banner, before the browser starts and before any
		// workbook lookup.
		EBSetup.loadEBProperties();
		Log.logBanner(Log.gsScriptDescription);

		//Start the browser
		Browser.start();


		//*********************************************************************
		//INITIALIZE TEST DATA
		//SET THE CUSTOMER ORG ID 
		//ALSO GET PWD, FIUSERNAME PREFIX AND CUSTUSER PREFIX
		//TO INITIALIZE AND SETUP CUSTOMERS FOR TEST EXECUTION

		//*********************************************************
		//SET CUSTOMER ID
		sCustID = "AUTO_SACHORG";
		// Records CUSTORG_ID as a test property so code that reads that property sees the same
		// organization as hmCustData.
		EBSetup.setTestProp("CUSTORG_ID", sCustID);
		// Whatever Organization ID this row holds is overwritten on the next line, so every later
		// organization lookup uses sCustID.
		hmCustData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "1");
		hmCustData.put("Organization ID", sCustID);
		//*********************************************************

		//*********************************************************
		//NEW CUSTOMER SECURITY INFO HASH MAP, USED ON CUSTOMER LOGIN
		hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEWCUSTLOGIN_SHEETNAME, "1");

		// get(2) is the third value of row 1, because the row list is zero-based.
		sPassword = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);

		sFIUserPrefix = "AUTO_FI_TEST";
		// For example, a value of "sach" in row 3 becomes "SACH". A null value there throws
		// NullPointerException from toUpperCase; setUp lets it propagate, and JUnit then skips the
		// test method.
		sCustUserPrfx = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "3").get(1).toUpperCase();

		//For moving customers setup.
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sTESTDATA_FILENAME);
		//Note: For e2e script, this will be same, but for enrollments, each users has to have their own tab to read data.
		msCustomerSetupInfo.put(BatchEnrollments.sCompanyTab_Key, sTESTDATA_ADDCOM_SHEETNAME);

		//*********************************************************

		EBSetup.initialize(sFunction,sFIUserPrefix, sPassword , sCustUserPrfx,msCustomerSetupInfo);

	}
	//*******************************************************************************************************************************	
	//Below code is for executing all the test cases of Simple ACH Module. If a pre-condition failed, the below code will not execute
	//and stop executing rest of test cases.
	//*******************************************************************************************************************************
	@Test
	public void testSimpleACHApprovePayments() 
	{
		// Any exception that escapes a scenario stops the scenarios after it and is logged by the
		// catch at the end of this method.
		try 
		{	
			//READ THE TERMINATE AND SETUP KEYS TO DETERMINE WHETHER TO EXECUTE
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile)).booleanValue();
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile)).booleanValue();
			bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile)).booleanValue();	

			///////////////////////////////////////////////////////////////////////////////////////////////////
			// IF bTerminateTest IS FALSE AND USER WAS SETUP SUCCESSFULLY
			if (!bTerminateTest && bUsersSetup)
			{
				// AND IF THE CUSTOMER USERS WERE SETUP SUCCESSFULLY, EXECUTE THE TEST CASES
				if(bCustUsersSetup)
				{

					// The first two scenarios edit an existing saved payment instead of creating
					// one, so the customer must already list at least one saved payment, or each
					// of them throws and logs an error.
					changeAmtScheduledPaymentApproval();

					// Turns automatic generation and automatic release on and clears both approval
					// options for the customer, so the edit made in it should take effect without
					// an approval step.
					changeAmtUnscheduledPaymentWithoutApproval();

					// Creates its own daily recurring payment with a randomized nickname, approves
					// it, then renames it through the schedule editor.
					changeAmtScheduledPaymentWithApproval();				

					// Creates a one-time payment saved to My Saved Payments, releases it, then
					// changes its date and amount and approves the change.
					changeOneTimePaymentWithApproval();				

					// This scenario calls requireApprovalbothBankandCustomerSettings itself before
					// its customer-side steps.
					changePmtdateofScheduledpmtwithApproval();

					// Only customer-side steps run here, so the approval and release settings are
					// those applied by the scenario just before it.
					autoGenerateManualRelease();
				}
				// OTHERWISE LOG AN ERROR AND STOP EXECUTION
				else
				{
					// Reached only when the terminate flag is false and FI users are set up, but
					// customer users are not.
					Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setCustDataForTest().");
				}
			}
			// FOR USERS THAT COULD NOT BE SETUP LOG THIS MESSAGE
			else if (!bUsersSetup)
			{
				// Branch trace: with terminate=true and usersSetup=false this message is logged,
				// not the terminate one; with terminate=true and usersSetup=true the next branch
				// runs; with both false this branch runs.
				Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
			}
			// OTHERWISE FLAG THE TERMINATE ERROR
			else if (bTerminateTest)
			{
				// This branch is reached only when bUsersSetup is true, which the first condition
				// then failed on the terminate flag, so its condition holds whenever control gets
				// here.
				Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
			}

		} 	catch (Exception e) {
			// Unlike the scenario handlers, which pass only e.getMessage(), this call passes the
			// exception object itself.
			Log.errorHandler("Error occurred in testSimpleACHApprovePayments()", e);
		}			
	}


	//*******************************************************************************************************************************	
	/* 
	 * Test Case description: - Change the Amount of a scheduled payment with approval.
	 * UseCase Module: Payment and Reporting
	 * 
	 * */


	public void changeAmtScheduledPaymentApproval() {
		// Bank-level option labels checked by verifyACHSettings; unlike the unscheduled scenario,
		// this list does not include the automatic release option.
		final String[] sACHRepSettings ={"Allow Automatic Generation of ACH Transactions","Require Approval for Repetitive ACH Databases" };
		final List<String> lsACHRepetitiveSettings = Arrays.asList(sACHRepSettings);

		// Customer-level options to tick. Nothing is deselected in this scenario, so any other
		// option already ticked for the customer stays as it was.
		final String[] sACHRepetitiveServices = {"Allow Automatic Generation of Repetitive ACH Transactions", "Require Approval for Repetitive ACH Databases"};
		final List<String> lsACHRepetitiveServices = Arrays.asList(sACHRepetitiveServices);

		// Approval is also required for non-repetitive databases, so both kinds of payment changes
		// need approval in this scenario.
		final String[] sACHSecuritySettings = {"Require Approval for Non-Repetitive ACH Databases"};
		final List<String> lsACHSecuritySettings = Arrays.asList(sACHSecuritySettings);

		//********************************************************************
		//FI SIDE FIRST SETTINGS 
		try 
		{
			// The scenario has a bank-side part and a customer-side part, each with its own
			// try/finally; the customer part runs even if the bank part fails.
			Log.startTestCase("Test Case ID-20.0.1 : Test Case description: - Change the Amount of a scheduled payment with approval.");
			//LOAD THE BROWSER, LOGIN TO THE BANK, USING THE SYSTEM ADMINISTRATION PASSWORD
			Browser.loadURL(EBSetup.stSystemURL);
			// Logs in to the system URL with the shared password read in setUp.
			SystemLogin.login(sPassword);

			PaymentsAndReportingUI.open();

			PaymentsAndReportingUI.exists();
			SystemSettings.open();
			SystemSettings.exists();

			BS_ACHServices.open();
			BS_ACHServices.exists();
			// The label " ACH Repetitive Settings " is passed as the section name for the option
			// list being verified.
			BS_ACHServices.verifyACHSettings (lsACHRepetitiveSettings, " ACH Repetitive Settings ");

			CustomerList.open();
			// Searches the "Customer Name" column with the organization ID stored in hmCustData.
			CustomerList.searchCustomerInCustomerList("Customer Name", hmCustData.get("Organization ID"));

			final Link lnkACHServices = BS_ACHServices.lnkACHServices();
			// Waits up to the medium timeout for the ACH services link. If the link never appears,
			// the thrown message carries its class, identifier and locator; the catch logs it and
			// the rest of the bank setup is skipped, while the finally still logs out.
			if(!lnkACHServices.waitForExistence(Log.giAutomationMedTO)){ 
				throw new Exception("Could not find " + lnkACHServices.sClassName + ": " + lnkACHServices.sIdentifier + " with locator of " + "\"" + lnkACHServices.sLocator + "\"");
			}
			
			//Go to the Customer and Setup
			CustSetup_ACHServices.open();
			// The customer's ACH services page must be open before the checkbox helpers below act
			// on it.
			CustSetup_ACHServices.exists();

			// NOW SELECT THE RELEVANT SETTINGS
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepetitiveServices);
			// The options are ticked in two calls, first the repetitive services and then the
			// non-repetitive approval option.
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHSecuritySettings);

			AdministrationUI.open();
			Browser.waitForReady();
			// Moves from the customer setup to the Edit FI administration page, whose Manage Users
			// link leads to the customer user settings.
			Admin_Ent_EditFI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();
			
			//Go to Manage Users from Edit FI
			final Link lnkManageUsers = SetupUser.lnkManageUsers();
			// The long timeout is used for these administration pages; a missing link throws just
			// like the ACH services link above.
			if(!lnkManageUsers.waitForExistence(Log.giAutomationLongTO)){ 
				throw new Exception("Could not find " + lnkManageUsers.sClassName + ": " + lnkManageUsers.sIdentifier + " with locator of " + "\"" + lnkManageUsers.sLocator+ "\"");
			}
			lnkManageUsers.click();

			Admin_Ent_SearchUser.exists();

			final Button btnAdd = SetupUser.btnAdd();
			if(!btnAdd.waitForExistence(Log.giAutomationLongTO)){ 
				// The Add button is only awaited here, not clicked; its presence confirms the user
				// search page has loaded before selectUser runs.
				throw new Exception("Could not find " + btnAdd.sClassName + ": " + btnAdd.sIdentifier + " with locator of " + "\"" + btnAdd.sLocator+ "\"");
			}

			//Set the ACH permissions of the customer user
			Admin_Ent_SearchUser.selectUser(hmCustData.get("Organization ID"), Log.getPropertyFromFile("CUSTUSER_ID", EBSetup.gsEBPropFile));
			// The user selected just before is the one named by the CUSTUSER_ID property within
			// the organization from hmCustData; permissions are then applied on the Limits &
			// Permissions section with an empty list and an empty string.
			SetupUser.setACHPermissions("Limits & Permissions", new ArrayList<String>(),"");

		} catch(Exception e) {
			// Only the message text is logged, and the finally below logs out of the system side
			// whether or not the setup above completed.
			Log.errorHandler ("An exception occured in change the amount in Schedule Payment with approval at system side: " + e.getMessage());
		} finally	{

			//NOTE: FINALLY LOGOUT OF THE SYSTEM

			PaymentsAndReportingUI.logoutFromSystemSide();
		}

		//*******************************************************************************************************************************
		//CUSTOMER SIDE TEST
		try 
		{
			// The customer part logs in with the security answers read from the New Customer Login
			// sheet.
			Log.startTestCase("Test Case ID-20.0.2 : Test Case description: - Change the Amount of a scheduled payment with approval.");	
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword,hmSecurityLoginInfo);
			SavedPayments.open();
			SavedPayments.exists();

			// The saved-payments table is counted inside the main frame, so that frame is selected
			// before the XPath count is taken.
			Browser.selectFrame(CustomerUI.sMainFrame);

			//IF ANY PREVIOUSLY SAVED PAYMENT TEMPLATES EXIST ALREADY, THEN PROCEED
			if (SeleniumCore.getBrowser().getXpathCount("//table[@id='tblSavedPaymentsList']//td[starts-with(@id,'paymentName')]/a[starts-with(@id,'lnkPaymentName')]").intValue() == 0) 
			{
				{								
					// Zero saved payment links throws here, which skips the edit and approval
					// steps; the catch logs the message and the finally returns to the top frame
					// and logs out.
					throw new Exception("There are no previously saved templates are available");										
				}
			} 
			else 
			{

				// Returns to the parent frame so the saved-payment page-object locators resolve
				// from there.
				Browser.selectFrame("relative=up");

				if (!SavedPayments.lnkMultiplePaymentLink().exists()) {
					throw new Exception("There are no Payment name of multiple payment on My saved payment page");
				}
				// The name goes into a static SavedPayments field and is read again later to find
				// the matching Approve link.
				SavedPayments.sSavedRecurringPaymentName=SavedPayments.lnkMultiplePaymentLink().getText();

				// Uses the Selenium attribute locator form "locator@onclick" to read the link's
				// onclick text before clicking, because the click navigates away from the list.
				String sOption = SeleniumCore.getBrowser().getAttribute(SavedPayments.lnkMultiplePaymentLink().sLocator + "@onclick");
				SavedPayments.lnkMultiplePaymentLink().click();
				Browser.waitForReady();

				Log.startTestCase("Test Case ID-20.0.3 : Test Case description: - Change the Amount of a scheduled payment with approval.");
				// The onclick text decides which editor to use; if it holds neither
				// ACTION_MULTI_PAY nor ACTION_SINGLE_PAY, no record is modified, and the
				// approval-notice check below then decides the result.
				if(sOption.contains("ACTION_MULTI_PAY")) {			

					// Both branches set the amount to 1200 in this scenario.
					SavedPayments.modifyMultiPaymentDetailRecord("1200");
				} else if(sOption.contains("ACTION_SINGLE_PAY")) {
					SavedPayments.modifySinglePaymentDetailRecord("1200");
				}

				// With approval required, saving the edit should show a notice that the changes
				// must be approved; its absence is logged as an error, not thrown.
				if (SavedPayments.stCheckApprovePayments().waitForExistence(Log.giAutomationLongTO)) {
					Log.logScriptInfo("Changes have been saved. Changes must be approved before payments can be made and processed. -- Text present");
				} else {
					Log.errorHandler("Changes have been saved. Changes must be approved before payments can be made and processed. -- Text not present");
				}	

			}

			ScheduledPayments.open();
			ScheduledPayments.exists();

			//GET THE AMOUNT OF THE SCHEDULE PAYMENT
			final String sActualAmount = ScheduledPayments.stSPTotalAmt().getText();
			Browser.waitForReady();

			
			Log.startTestCase("Test Case ID-20.0.4 : Test Case description: - Change the Amount of a scheduled payment with approval.");
			ApprovePayments.open();
			ApprovePayments.exists();
			// Finds the Approve link by the saved payment name captured from the saved-payments
			// list above.
			ApprovePayments.lnkApprove(SavedPayments.sSavedRecurringPaymentName).click();

			// A missing approval confirmation is logged as an error, and the method goes on to the
			// total check.
			if(ApprovePayments.stPaymentApproved().waitForExistence(Log.giAutomationLongTO)) {
				Log.logScriptInfo("Payment is aproved");	
			} else {
				Log.errorHandler("Payment is not approved");
			}	

			Log.startTestCase("Test Case ID-20.0.5 : Test Case description: - Change the Amount of a scheduled payment with approval.");
			ScheduledPayments.open();
			ScheduledPayments.exists();

			final String sUpdtedAmount = ScheduledPayments.stSPTotalAmt().getText();
			// Compares the trimmed texts; for example, "1,000.00" before and "1,200.00" after
			// passes, while identical strings log an error because the approved change should
			// alter the total.
			if(sActualAmount.trim().equals(sUpdtedAmount.trim())) {
				Log.errorHandler("Amount of Schedule Payments page is not changed");					
			} else {
				Log.logScriptInfo("Amount of Schedule Payments page is changed");
			}

		} 
		catch (Exception e) 
		{
			Log.errorHandler ("An exception occured in change the amount in Schedule Payment with approval at Customer side: " + e.getMessage());
		}
		finally
		{
			// Selects the top frame before logging out, since an exception may have left a nested
			// frame selected.
			Browser.selectFrame(CustomerUI.sTopFrame);
			CustomerUI.logoutFromCustomerSide();
		}
	}

	//*******************************************************************************************************************************	
	/* 
	 * Test Case description: - Change the Amount of an unscheduled payment without approval.
	 * UseCase Module: Payment and Reporting
	 * 
	 * */

	public void changeAmtUnscheduledPaymentWithoutApproval() {
		// The bank-level list checked here includes the automatic release option, which the other
		// scenarios' checks at this step (other than the one-time scenario and the approval setup)
		// do not.
		final String[] sACHRepSettings ={"Allow Automatic Generation of ACH Transactions", "Allow Automatic Release of ACH Transactions","Require Approval for Repetitive ACH Databases" };
		final List<String> lsACHRepetitiveSettings = Arrays.asList(sACHRepSettings);

		final String[] sRemoveCustomerServices ={"Require Approval for Repetitive ACH Databases"};		
		// Repetitive-database approval is cleared for the customer while automatic generation and
		// release are ticked, so edits should need no approval.
		final List<String> lsDeselectACHRepetitiveServices = Arrays.asList(sRemoveCustomerServices);

		final String[] sssetCustomersAccServices ={"Allow Automatic Generation of Repetitive ACH Transactions", "Allow Automatic Release of Repetitive ACH Transactions"};		
		final List<String> lsSelectACHRepetitiveServices = Arrays.asList(sssetCustomersAccServices);

		final String[] sDeselectACHSecuritySettings ={"Require Approval for Non-Repetitive ACH Databases" };		
		// Non-repetitive approval is cleared as well, leaving no approval requirement for the
		// customer in this scenario.
		final List lsDeselectACHSecuritySettings = Arrays.asList(sDeselectACHSecuritySettings);

		//********************************************************************
		//FI SIDE FIRST SETTINGS 
		try 
		{
			Browser.loadURL(EBSetup.stSystemURL); 
			SystemLogin.login(sPassword);

			// This test case starts after the system login, unlike the first scenario, where it
			// starts before the login.
			Log.startTestCase("Test Case ID-21.0.1 : Test Case description: - Change the Amount of an unscheduled payment without approval.");
			PaymentsAndReportingUI.open();

			SystemSettings.open();
			SystemSettings.exists();

			BS_ACHServices.open();
			BS_ACHServices.exists();
			BS_ACHServices.verifyACHSettings (lsACHRepetitiveSettings, " ACH Repetitive Settings ");

			CustomerList.open();
			// The customer list page is checked before the search here.
			CustomerList.exists();
			CustomerList.searchCustomerInCustomerList("Customer Name", hmCustData.get("Organization ID"));

			final Link lnkACHServices = BS_ACHServices.lnkACHServices();
			// A missing ACH services link throws, and the customer settings below are then left
			// unchanged for this run.
			if(!lnkACHServices.waitForExistence(Log.giAutomationMedTO)){ 
				throw new Exception("Could not find " + lnkACHServices.sClassName + ": " + lnkACHServices.sIdentifier + " with locator of " + "\"" + lnkACHServices.sLocator + "\"");
			}
			
			//Go to the Customer and Setup
			CustSetup_ACHServices.open();
			CustSetup_ACHServices.exists();

			// NOW SELECT THE RELEVANT SETTINGS
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsSelectACHRepetitiveServices);
			// Deselection runs after selection, so both the repetitive and the non-repetitive
			// approval boxes end up cleared.
			PaymentsAndReportingUI.deSelectPayAndReportCheckBox(lsDeselectACHRepetitiveServices);
			PaymentsAndReportingUI.deSelectPayAndReportCheckBox(lsDeselectACHSecuritySettings);

		} catch(Exception e) {
			// The finally below logs out of the system side whether or not the settings above were
			// saved.
			Log.errorHandler ("An exception occured in change the amount in unscheduled payment with out approval: " + e.getMessage());
		} finally	{
			//NOTE: FINALLY LOGOUT OF THE SYSTEM

			PaymentsAndReportingUI.logoutFromSystemSide();
		}
		//*******************************************************************************************************************************
		//CUSTOMER SIDE TEST - MAKE A PAYMENT WITHOUT APPROVAL
		try 
		{	
			// The customer part runs even when the bank part failed, using whatever customer
			// settings are then in force.
			Log.startTestCase("Test Case ID-21.0.2 : Test Case description: - Change the Amount of an unscheduled payment without approval.");		
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword,hmSecurityLoginInfo);
			SavedPayments.open();
			SavedPayments.exists();

			// The main frame is selected for the XPath count of saved payment links, just as in
			// the first scenario.
			Browser.selectFrame(CustomerUI.sMainFrame);

			//IF ANY PREVIOUSLY SAVED PAYMENT TEMPLATES EXIST ALREADY, THEN PROCEED
			if (SeleniumCore.getBrowser().getXpathCount("//table[@id='tblSavedPaymentsList']//td[starts-with(@id,'paymentName')]/a[starts-with(@id,'lnkPaymentName')]").intValue() == 0) 
			{
				{								
					// With no saved payment links, the throw skips the edit and comparison; the
					// finally still returns to the top frame and logs out.
					throw new Exception("There are no previously saved templates are available");										
				}
			} 
			else 
			{


				// Back to the parent frame so the multiple-payment link locator resolves.
				Browser.selectFrame("relative=up");


				if (!SavedPayments.lnkMultiplePaymentLink().exists()) {
					// The multiple-payment link must exist, because its name and onclick text are
					// read after returning from Scheduled Payments.
					throw new Exception("There are no Payment name of multiple payment on My saved payment page");
				} 

				ScheduledPayments.open();
				ScheduledPayments.exists();
				// The scheduled total is captured before the edit so step 21.0.4 can compare it
				// with the total afterwards.
				String sActualAmount = ScheduledPayments.stSPTotalAmt().getText();

				//GO BACK TO MAKE A PAYMENT
				MakePayments.open();

				Browser.waitForReady();
				// After returning through Make Payments, the saved-payments list is checked again
				// before the link text is read.
				SavedPayments.exists();
				SavedPayments.sSavedRecurringPaymentName=SavedPayments.lnkMultiplePaymentLink().getText();

				// The onclick text is read before the click, because clicking navigates to the
				// payment editor.
				String sOption = SeleniumCore.getBrowser().getAttribute(SavedPayments.lnkMultiplePaymentLink().sLocator + "@onclick");
				SavedPayments.lnkMultiplePaymentLink().click();
				Browser.waitForReady();


				Log.startTestCase("Test Case ID-21.0.3 : Test Case description: - Change the Amount of an unscheduled payment without approval.");
				// The two editors use different amounts here: 1700 for a multiple payment and 800
				// for a single one; neither is applied if the onclick matches neither marker.
				if(sOption.contains("ACTION_MULTI_PAY")) {			
					SavedPayments.modifyMultiPaymentDetailRecord("1700");
				} else if(sOption.contains("ACTION_SINGLE_PAY")) {
					SavedPayments.modifySinglePaymentDetailRecord("800");
				}

				// No approval notice is checked in this scenario, because its settings clear both
				// approval options.
				Log.startTestCase("Test Case ID-21.0.4 : Test Case description: - Change the Amount of an unscheduled payment without approval.");

				//move back into the Schedule Payments page
				ScheduledPayments.open();
				ScheduledPayments.exists();
				String sUpdtedAmount = ScheduledPayments.stSPTotalAmt().getText();
				// Both outcomes are only logged as information, so this comparison records whether
				// the total changed without failing the run.
				if(sActualAmount.trim().equals(sUpdtedAmount.trim())) {
					Log.logScriptInfo("Amount of Schedule Payments page is not changed");					
				} else {
					Log.logScriptInfo("Amount of Schedule Payments page is changed");
				}

				// Waits for the page to settle before the finally switches frames and logs out.
				Browser.waitForReady();

			}						

		} 
		catch (Exception e) 
		{
			// The finally below selects the top frame and logs out even when the customer steps
			// threw.
			Log.errorHandler("An exception occured while executing the change amount in unscheduled payment with out approval: " + e.getMessage());
		}
		finally
		{			
			// The top frame is selected before logout, since the steps above may leave a nested
			// frame selected.
			Browser.selectFrame(CustomerUI.sTopFrame);
			//*******************************************************************************************************************************
			CustomerUI.logoutFromCustomerSide();
		}
	}


	//*******************************************************************************************************************************	
	/**
	 * Test Case description: - Change the schedule of a scheduled payment with approval.
	 * UseCase Module: Payment and Reporting
	 */

	public void changeAmtScheduledPaymentWithApproval(){
		// Bank-level options verified here leave out the automatic release option.
		final String[] sACHRepSettings ={"Allow Automatic Generation of ACH Transactions", "Require Approval for Repetitive ACH Databases" };
		final List<String> lsACHRepetitiveSettings = Arrays.asList(sACHRepSettings);

		final String[] sACHRepetitiveServices = {"Allow Automatic Generation of Repetitive ACH Transactions", "Require Approval for Repetitive ACH Databases"};
		// Customer options: repetitive generation and approval are ticked, automatic release is
		// cleared, and non-repetitive approval is ticked, in that order.
		final List<String> lsACHRepetitiveServices = Arrays.asList(sACHRepetitiveServices);


		final String[] sRemoveCustomerServices ={"Allow Automatic Release of Repetitive ACH Transactions"};		
		final List<String> lsRemoveCustomerServices = Arrays.asList(sRemoveCustomerServices);


		final String[] sACHSecuritySettings ={"Require Approval for Non-Repetitive ACH Databases" };		
		final List lsACHSecuritySettings = Arrays.asList(sACHSecuritySettings);	

		//********************************************************************
		//FI SIDE FIRST SETTINGS 
		try 
		{
			// The bank part runs before any customer step and has its own try/finally, so the
			// payment creation below runs even if it fails.
			Browser.loadURL(EBSetup.stSystemURL); 
			SystemLogin.login(sPassword);

			// The test case ID and description are logged before the payment settings pages are
			// opened.
			Log.startTestCase("Test Case ID-22.0.1 : Test Case description: - Change the schedule of a scheduled payment with approval.");
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			SystemSettings.open();
			SystemSettings.exists();

			BS_ACHServices.open();
			BS_ACHServices.exists();
			// Fails or passes based on the bank-level option list defined at the top of this
			// method.
			BS_ACHServices.verifyACHSettings (lsACHRepetitiveSettings, " ACH Repetitive Settings ");

			CustomerList.open();
			CustomerList.exists();
			// The customer is found by the organization ID stored in hmCustData during setUp.
			CustomerList.searchCustomerInCustomerList("Customer Name", hmCustData.get("Organization ID"));

			final Link lnkACHServices = BS_ACHServices.lnkACHServices();
			if(!lnkACHServices.waitForExistence(Log.giAutomationMedTO)){ 
				// A missing ACH services link throws, so the checkbox and user-permission steps
				// are skipped for this run.
				throw new Exception("Could not find " + lnkACHServices.sClassName + ": " + lnkACHServices.sIdentifier + " with locator of " + "\"" + lnkACHServices.sLocator + "\"");
			}
			
			//Go to the Customer and Setup
			CustSetup_ACHServices.open();
			CustSetup_ACHServices.exists();

			// NOW SELECT THE RELEVANT SETTINGS
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepetitiveServices);
			// Automatic release is deselected after the repetitive options are ticked, so new
			// recurring payments are not released automatically.
			PaymentsAndReportingUI.deSelectPayAndReportCheckBox(lsRemoveCustomerServices);
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHSecuritySettings);

			// After the options, the customer user's ACH permissions are applied through the
			// administration pages, as in the first scenario.
			AdministrationUI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();
			
			//Go to Manage Users from Edit FI
			final Link lnkManageUsers = SetupUser.lnkManageUsers();
			// Waits for Manage Users with the long timeout; a missing link throws before any user
			// is selected.
			if(!lnkManageUsers.waitForExistence(Log.giAutomationLongTO)){ 
				throw new Exception("Could not find " + lnkManageUsers.sClassName + ": " + lnkManageUsers.sIdentifier + " with locator of " + "\"" + lnkManageUsers.sLocator+ "\"");
			}
			lnkManageUsers.click();

			Admin_Ent_SearchUser.exists();

			final Button btnAdd = SetupUser.btnAdd();
			if(!btnAdd.waitForExistence(Log.giAutomationLongTO)){ 
				throw new Exception("Could not find " + btnAdd.sClassName + ": " + btnAdd.sIdentifier + " with locator of " + "\"" + btnAdd.sLocator+ "\"");
			}

			//Set the ACH permissions of the customer user
			Admin_Ent_SearchUser.selectUser(hmCustData.get("Organization ID"), Log.getPropertyFromFile("CUSTUSER_ID", EBSetup.gsEBPropFile));
			// Applies permissions to the CUSTUSER_ID user with an empty list and an empty string,
			// as in the other setup steps.
			SetupUser.setACHPermissions("Limits & Permissions", new ArrayList<String>(),"");

		} 		catch(Exception e) {
			// Only the message text is logged; the finally logs out of the system side in either
			// case.
			Log.errorHandler ("An exception occured in change amount in scheduled payment with out approval at system side: " + e.getMessage());
		}
		finally
		{
			//NOTE: FINALLY LOGOUT OF THE SYSTEM

			PaymentsAndReportingUI.logoutFromSystemSide();
		}

		//*******************************************************************************************************************************
		//CUSTOMER SIDE TEST
		try 
		{	

			// Loads payment row 3, blanks ToDate and appends a date-based random value to the
			// nickname. For example, a sheet nickname "Daily" becomes "Daily" plus that value, so
			// Approve and Saved Payments links found by nickname cannot match payments left from
			// earlier runs.
			hmPaymentDetails15=  Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYDETAILS_SHEETNAME,"3");
			hmPaymentDetails15.put("ToDate", "");
			hmPaymentDetails15.put("PaymentNickName", hmPaymentDetails15.get("PaymentNickName")+DateTime.genDateBasedRandVal());

			// Payee row 1 supplies the new payee and its prenote and hold flags.
			final Map<String, String> hmPayeeDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");

			final String[] sCreateSavePaymentDetails = {"Create a group (multiple) of payments"};
			final List<String> lsCreateSavePaymentDetails = Arrays.asList(sCreateSavePaymentDetails);
			// A second generated name, used to rename the payment in the schedule editor; the
			// final check looks the payment up by this name.
			final String sPaymentName = "auto"+DateTime.genDateBasedRandVal();
			// Boolean.parseBoolean yields true only for "true" in any case, so a blank or absent
			// flag cell gives false.
			final boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails1.get("SendPrenoteFlag"));
			final boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails1.get("HoldPaymentFlag"));

			// The customer logs in only after all workbook rows are loaded, so a workbook failure
			// throws before any browser navigation.
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword,hmSecurityLoginInfo);

			SavedPayments.open();
			SavedPayments.exists();

			// The New Payment tab is opened from the Saved Payments page before the recurring
			// payment form is filled.
			MakePayments.lnkNewPaymentTab().click();	
			Browser.waitForReady();		
			// Creates a daily recurring payment with blank start and end values and "Continue
			// indefinitely", as a group of payments, using payment row 3.
			MakePayments.createRecurringDailyPayment("", "", "Continue indefinitely", hmPaymentDetails15, lsCreateSavePaymentDetails);
			// The new payee is added after the payment form is filled and before confirmation.
			MakePayments.btnAddNewPayee().click();	

			//Enter the new payee details in the new payee info wizard
			MakePayments.createNewPayee("Recurring", hmPayeeDetails1, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);

			//Confirm Payment

			MakePayments.confirmPayment();

			// Approval settings are on for this customer, so the confirmed payment is approved
			// before it can be edited.
			ApprovePayments.open();
			ApprovePayments.exists();

			// Sets the Approve Payments filters from the payment map before its Approve link is
			// looked up by nickname.
			ApprovePayments.setSavedPaymentDetails(hmPaymentDetails15);
			ApprovePayments.lnkApprove(hmPaymentDetails15.get("PaymentNickName")).click();													
			Browser.waitForReady();

			// Returns to the saved-payments list to open the payment that was just approved.
			Log.startTestCase("Test Case ID-22.0.2 : Test Case description: - Change the schedule of a scheduled payment with approval.");
			MakePayments.open();
			SavedPayments.exists();

			// Opens the payment detail page by clicking the link that carries the randomized
			// nickname.
			SavedPayments.lnkPaymentName(hmPaymentDetails15.get("PaymentNickName")).click();	
			Browser.waitForReady();

			// The detail page must be loaded before its Edit Schedule button is used.
			PaymentDetail.exists();

			Log.startTestCase("Test Case ID-22.0.3 : Test Case description: - Click on edit schedule button and change the name");
			// The schedule editor opens in an iframe named modalWindowIframe, so the frame is
			// switched before its fields are touched.
			PaymentDetail.btnEditSchedule().click();
			Browser.waitForReady();

			Browser.selectFrame("name=modalWindowIframe");
			// Renames the payment to the generated "auto" name inside the schedule editor.
			PaymentDetail.tfPaymentName().setText(sPaymentName);

			// The start date shown in the editor is captured before saving; it becomes the
			// expected ToDate in the final check.
			String sDate = PaymentDetail.tfStartDate().getValue();
			CustomerUI.btnSave().click();
			Browser.waitForReady();
			// Goes back to the top frame, because the Save and Close button belongs to the detail
			// page, not the editor iframe.
			Browser.selectFrame("relative=top");

			//Clicks on Save and Close Button
			PaymentDetail.btnSaveandClose().click();
			// Waits for the detail page to save and close before the schedule list is opened.
			Browser.waitForReady();

			Log.startTestCase("Test Case ID-22.0.4 : Test Case description: - Verify the Payment in Schedule Payment page");

			ScheduledPayments.open();
			ScheduledPayments.exists();

			// The payment is expected under its new name with the captured start date as ToDate
			// and the payee from row 1.
			ScheduledPayments.verifySchedulePayments(CustomerUI.asMap(new String[][] { 
				{"PaymentNickName",sPaymentName},{"ToDate",sDate}
			}),hmPayeeDetails1);

		} 
		catch(Exception e) 
		{
			// Only the message text is logged; the finally below returns to the top frame and logs
			// out.
			Log.errorHandler("An exception occured in change amount in scheduled payment with out approval at customer side: " + e.getMessage());
		}
		finally
		{
			//NOTE: FINALLY LOGOUT OF THE CUSTOMER SIDE
			Browser.selectFrame(CustomerUI.sTopFrame);
			// The top frame is selected just before this logout, as in the other customer-side
			// finally blocks.
			CustomerUI.logoutFromCustomerSide();			
		}
	}


	//*******************************************************************************************************************************	
	/**
	 * Test Case description: - Change the Payment date of a one time payment with approval.
	 * UseCase Module: Payment and Reporting
	 */
	public void changeOneTimePaymentWithApproval(){
		// Bank-level options verified here include the automatic release option.
		final String[] sACHRepSettings ={"Allow Automatic Generation of ACH Transactions", "Allow Automatic Release of ACH Transactions","Require Approval for Repetitive ACH Databases" };
		final List<String> lsACHRepetitiveSettings = Arrays.asList(sACHRepSettings);

		final String[] sACHRepetitiveServices = {"Allow Automatic Generation of Repetitive ACH Transactions", "Require Approval for Repetitive ACH Databases"};
		// The customer settings match requireApprovalbothBankandCustomerSettings, but this
		// scenario does not set the user's ACH permissions.
		final List<String> lsACHRepetitiveServices = Arrays.asList(sACHRepetitiveServices);


		final String[] sRemoveCustomerServices ={"Allow Automatic Release of Repetitive ACH Transactions"};	
		final List<String> lsRemoveCustomerServices = Arrays.asList(sRemoveCustomerServices);


		final String[] sACHSecuritySettings ={"Require Approval for Non-Repetitive ACH Databases" };		
		final List lsACHSecuritySettings = Arrays.asList(sACHSecuritySettings);	

		// The new schedule date is computed once at the start: the value returned by
		// getCurrentDatePlusOne in MM/dd/yyyy form is passed through
		// CustomerUI.getNextBusinessDate.
		final String sDate = CustomerUI.getNextBusinessDate(DateTime.getCurrentDatePlusOne("MM/dd/yyyy"));
		// The new amount set on the saved payment and later expected in the scheduled payment row.
		final String sAmount = "400";

		//********************************************************************
		//FI SIDE FIRST SETTINGS 
		try 
		{

			// This test case ID is logged before the system login.
			Log.startTestCase("Test Case ID-23.0.1 : Test Case description: - Change the Payment date of a one time payment with approval.");
			Browser.loadURL(EBSetup.stSystemURL); 
			SystemLogin.login(sPassword);

			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			SystemSettings.open();
			SystemSettings.exists();

			BS_ACHServices.open();
			BS_ACHServices.exists();
			// Verifies the bank-level option list defined at the top of this method, which
			// includes automatic release.
			BS_ACHServices.verifyACHSettings (lsACHRepetitiveSettings, " ACH Repetitive Settings ");

			CustomerList.open();
			CustomerList.exists();
			// The customer is searched by the organization ID from hmCustData.
			CustomerList.searchCustomerInCustomerList("Customer Name", hmCustData.get("Organization ID"));
			
			final Link lnkACHServices = BS_ACHServices.lnkACHServices();
			if(!lnkACHServices.waitForExistence(Log.giAutomationMedTO)){ 
				// A missing ACH services link throws, which skips the customer option changes
				// below.
				throw new Exception("Could not find " + lnkACHServices.sClassName + ": " + lnkACHServices.sIdentifier + " with locator of " + "\"" + lnkACHServices.sLocator + "\"");
			}
			
			//Go to the Customer and Setup
			CustSetup_ACHServices.open();
			CustSetup_ACHServices.exists();

			// NOW SELECT THE RELEVANT SETTINGS
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepetitiveServices);
			// Automatic release is cleared after the repetitive options are ticked, and
			// non-repetitive approval is ticked afterwards.
			PaymentsAndReportingUI.deSelectPayAndReportCheckBox(lsRemoveCustomerServices);
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHSecuritySettings);

		} 
		catch(Exception e) 
		{
			// The finally below logs out of the system side whether or not the customer options
			// were saved.
			Log.errorHandler ("An exception occured while executing the change one time payment with approval at system side: " + e.getMessage());
		}
		finally
		{
			//NOTE: FINALLY LOGOUT OF SYSTEM SIDE

			PaymentsAndReportingUI.logoutFromSystemSide();
		}

		//*******************************************************************************************************************************
		//CUSTOMER SIDE TEST - MAKE A PAYMENT WITH APPROVAL
		try {		


			// Builds the option label Save to "My Saved Payments" with literal quote marks, so the
			// payment is also saved to the saved-payments list that is searched later.
			final String[] sCreateOneTimePaymentDetails = {"Create a group (multiple) of payments", "Save to "+"\"My Saved Payments\""};	
			// The "Release Payment Automatically" option is cleared while the one-time payment is
			// created.
			final String[] sDeselectPermissions = {"Release Payment Automatically"};	
			final List<String> lsDeselectPermissions = Arrays.asList(sDeselectPermissions);	
			final List<String> lsCreateOneTimePaymentDetails = Arrays.asList(sCreateOneTimePaymentDetails);
			// This scenario uses payee row 2, while the recurring scenarios use row 1.
			final Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
			final boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));
			final boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));				
			final Map<String, String> hmPaymentDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "1");
			hmPaymentDetails.put("ToDate", "");
			// A date-based random suffix makes the nickname unique, since the approve, release and
			// saved-payment locators all look it up by nickname.
			hmPaymentDetails.put("PaymentNickName", hmPaymentDetails.get("PaymentNickName")+DateTime.genDateBasedRandVal());

			// The customer logs in after all workbook data is loaded.
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword,hmSecurityLoginInfo);

			SavedPayments.open();
			SavedPayments.exists();								
			MakePayments.lnkNewPaymentTab().click();	
			// The Make Payments page is checked after the New Payment tab is clicked.
			MakePayments.exists();

			// Creates a one-time payment from payment row 1 with the group and save options ticked
			// and automatic release cleared.
			MakePayments.createOneTimePayment(hmPaymentDetails, lsCreateOneTimePaymentDetails , lsDeselectPermissions);		
			// The new payee is added after the payment form is filled and before confirmation.
			MakePayments.btnAddNewPayee().click();
			Browser.waitForReady();

			//Enter the new payee details in the new payee info wizard
			MakePayments.createNewPayee("One-Time", hmPayeeDetails, "Save and Close",bSendPrenoteFlag , bHoldPaymentFlag);

			//Confirm Payment
			MakePayments.confirmPayment();

			//Approve Screen
			ApprovePayments.open();
			ApprovePayments.exists();
			// The first approval makes the new payment releasable.
			ApprovePayments.lnkApprove(hmPaymentDetails.get("PaymentNickName")).click();					

			// A missing approval confirmation is logged as an error, and the steps go on.
			if(ApprovePayments.stPaymentApproved().waitForExistence(Log.giAutomationLongTO)) {
				Log.logScriptInfo("Payment is aproved");	
			} else {
				Log.errorHandler("Payment is not approved");
			}

			//Release the payment from the scheduled payments page
			ScheduledPayments.open();
			ScheduledPayments.exists();
			// Sets the Scheduled Payments filters from the payment map before the status change
			// looks the row up.
			ScheduledPayments.setSchedulePaymentDetails(hmPaymentDetails);

			// Manually releases the payment, because automatic release was cleared when it was
			// created.
			ScheduledPayments.changePaymentStatus("Release Payment", hmPaymentDetails);		

			MakePayments.open();
			// The saved-payments list is checked after returning through Make Payments.
			SavedPayments.exists();

			// The main frame is selected so the XPath count of saved payment links runs inside the
			// frame that holds the table.
			Browser.selectFrame(CustomerUI.sMainFrame);

			//IF ANY PREVIOUSLY SAVED PAYMENT TEMPLATES EXIST ALREADY, THEN PROCEED
			if (SeleniumCore.getBrowser().getXpathCount("//table[@id='tblSavedPaymentsList']//td[starts-with(@id,'paymentName')]/a[starts-with(@id,'lnkPaymentName')]").intValue() == 0) 
			{
				{								
					// No saved payment links at all throws here, which skips the date and amount
					// change; the finally still logs out.
					throw new Exception("There are no previously saved templates are available");										
				}
			} 
			else 
			{


				// Back to the parent frame before the checkbox lookup by nickname.
				Browser.selectFrame("relative=up");
				//Use the payment name. The locator will be different if sequence of payment changes.
				if (!SavedPayments.chkMySavedPayments(hmPaymentDetails.get("PaymentNickName")).exists()) {
					// The throw is raised when no checkbox matches this payment's nickname, even
					// if other saved payments are listed.
					throw new Exception("There are no Payment available with payment name: "+hmPaymentDetails.get("PaymentNickName"));
				} 


			}

			// The date and amount edits below are made on the saved copy of this payment.
			Log.startTestCase("Test Case ID-23.0.2 : Test Case description: - Change the Payment date of a one time payment with approval.");
			//Change the date and amount of the saved payment
			SavedPayments.chkMySavedPayments(hmPaymentDetails.get("PaymentNickName")).click();
			// Ticks the payment's checkbox, then fills the schedule date and amount fields in the
			// same nickname row before Make Payments is pressed.
			SavedPayments.tfScheduleDate(hmPaymentDetails.get("PaymentNickName")).setText(sDate);
			PaymentSummary.tfPaymentAmountSavedPayments(hmPaymentDetails.get("PaymentNickName")).setText(sAmount);
			// Submits the ticked saved payment with its new date and amount.
			SavedPayments.btnMakePayments().click();
			Browser.waitForReady();

			// The Confirm Payment page must be loaded before its confirm button is clicked.
			ConfirmPayment.exists();
			ConfirmPayment.btnConfirmPayment().click();
			Browser.waitForReady();

			Browser.selectFrame(CustomerUI.sMainFrame);

			// The text is searched inside the main frame; since approval is on, confirming the
			// edited payment should send it to the approval list.
			if(Browser.textExists("Changes must be approved before transactions can be submitted for processing")) {
				Log.logScriptInfo("Payment is confirmed and payment moved to the Approve Payment Screen");	
			} else {
				Log.errorHandler("Payment is not confirmed");
			}	


			// Returns to the top frame so the next page can be opened from the top-level
			// navigation.
			Browser.selectFrame("relative=top");

			ScheduledPayments.open();
			ScheduledPayments.exists();

			// The edited payment must be approved a second time before the schedule check.
			Log.startTestCase("Test Case ID-23.0.3 : Test Case description: - Change the Payment date of a one time payment with approval.");
			//GO INTO THE APPROVE PAYMENTS PAGE TO APPROVE THIS PAYMENT
			ApprovePayments.open();
			ApprovePayments.exists();

			// Sets the Approve Payments filters again before the nickname lookup, now for the
			// edited payment.
			ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
			ApprovePayments.lnkApprove(hmPaymentDetails.get("PaymentNickName")).click();
			Browser.waitForReady();	

			Browser.selectFrame(CustomerUI.sMainFrame);

			// Looks for the "has been approved" text in the main frame; its absence is logged as
			// an error, not thrown.
			if(Browser.textExists("has been approved")) {
				Log.logScriptInfo("Payment is approved");	
			} else {
				Log.errorHandler("Payment is not approved");
			}	


			// Back to the top frame before opening Scheduled Payments.
			Browser.selectFrame("relative=top");


			Log.startTestCase("Test Case ID-23.0.4 : Test Case description: - Change the Payment date of a one time payment with approval.");
			//NOW GO TO THE SCHEDULED PAYMENTS
			ScheduledPayments.open();
			ScheduledPayments.exists();
			// The payment is looked up with the new date as ToDate and the new amount, because the
			// saved-payment edit above moved it to sDate and sAmount.
			ScheduledPayments.verifySchedulePayments(CustomerUI.asMap(new String[][] { 
				{"PaymentNickName",hmPaymentDetails.get("PaymentNickName")},{"ToDate",sDate}

			}), CustomerUI.asMap(new String[][] {{"Amount",sAmount}}));


		} 
		catch(Exception e) 
		{
			// Only the message text is logged; the finally below returns to the top frame and logs
			// out.
			Log.errorHandler ("An exception occured while executing the change one time payment with approval at customer side: " + e.getMessage());
		}
		finally
		{
			//NOTE: FINALLY LOGOUT OF CUSTOMER SIDE
			Browser.selectFrame(CustomerUI.sTopFrame);
			// Selecting the top frame first lets the logout run even after a failure left a nested
			// frame selected.
			CustomerUI.logoutFromCustomerSide();		
		}
	}


	//*************************************************************************************************************************************************************
	/**
	 * Test Case description: - Change the pmt date of a scheduled payment with approval.
	 * UseCase Module: Payment and Reporting
	 */
	public void changePmtdateofScheduledpmtwithApproval(){
		// Stays null if an exception occurs before the new date is computed; it is read only in
		// the verification at the end of the same try block.
		String sUpdatedDate=null;

		// Assign Simple ACH Approvals for Repetitive Payments to Customer.
		Log.startTestCase("Test Case ID-24.0.1 : Test Case description: Assign Simple ACH Approvals for Repetitive Payments to Customer");
		// This call has its own try/finally that logs out of the system side, so the customer
		// steps below run even when that setup fails.
		requireApprovalbothBankandCustomerSettings();

		// Change the schedule of a scheduled payment with approval
		try{

			// The same bank and customer approval settings used by this scenario stay in force for
			// the weekly scenario that follows.
			Log.startTestCase("Test Case ID-24.0.2 : Test Case description: - Change the date of a scheduled payment with approval turned on");
			// Loads payment row 13, blanks ToDate and suffixes the nickname so each run's payment
			// can be found by a unique nickname.
			hmPaymentDetails13=  Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYDETAILS_SHEETNAME,"13");
			hmPaymentDetails13.put("ToDate", "");
			hmPaymentDetails13.put("PaymentNickName", hmPaymentDetails13.get("PaymentNickName")+DateTime.genDateBasedRandVal());
			// Payee row 1 supplies the recurring payee and its two flags.
			final Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");

			final String[] sCreateSavePaymentDetails = {"Create a group (multiple) of payments"};
			final List<String> lsCreateSavePaymentDetails = Arrays.asList(sCreateSavePaymentDetails);

			final boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));
			final boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));



			// The customer logs in only after the workbook rows are loaded.
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword,hmSecurityLoginInfo);

			SavedPayments.open();
			SavedPayments.exists();

			MakePayments.lnkNewPaymentTab().click();	
			Browser.waitForReady();

			MakePayments.exists();
			// Creates a daily recurring payment with blank start and end values that continues
			// indefinitely, as a group of payments.
			MakePayments.createRecurringDailyPayment("", "", "Continue indefinitely", hmPaymentDetails13, lsCreateSavePaymentDetails);
			MakePayments.btnAddNewPayee().click();

			Browser.waitForReady();
			//Enter the new payee details in the new payee info wizard
			MakePayments.createNewPayee("Recurring", hmPayeeDetails, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);

			//Confirm Payment
			MakePayments.confirmPayment();

			ApprovePayments.open();
			ApprovePayments.exists();

			// Sets the Approve Payments filters from the payment map before its Approve link is
			// looked up by nickname.
			ApprovePayments.setSavedPaymentDetails(hmPaymentDetails13);
			ApprovePayments.lnkApprove(hmPaymentDetails13.get("PaymentNickName")).click();													
			Browser.waitForReady();

			//move to the schedule payment screen
			ScheduledPayments.open();
			ScheduledPayments.exists();
			// Sets the Scheduled Payments filters from the same map so the new payment's row is
			// listed.
			ScheduledPayments.setSchedulePaymentDetails(hmPaymentDetails13);

			// The row must appear through the locator for payments without a release link;
			// otherwise the throw ends the scenario before the date is edited.
			if(!ScheduledPayments.lnkPaymentNamewithoutRelease(hmPaymentDetails13.get("PaymentNickName")).exists()) {
				throw new Exception("Schedule Payment with daily frequency is not exists");
			}		

			Log.logScriptInfo(hmPaymentDetails13.get("PaymentNickName")+" contains Cancel Transaction link");

			//Clear the effective date field, then enter the new date
			ScheduledPayments.tfPmtNamewithoutReleaseEffectiveDt(hmPaymentDetails13.get("PaymentNickName")).setText("");
			// The field is cleared first and the pause gives the page time to react before the new
			// date is typed.
			Platform.sleep(Log.giAutomationPause2TO);

			// The new effective date is the value DateTime.todayPlus(10, 0, 0) returns, formatted
			// as MM/dd/yyyy and passed through CustomerUI.getNextBusinessDate; the same value is
			// checked at the end.
			sUpdatedDate = CustomerUI.getNextBusinessDate(DateTime.formatDateString(DateTime.todayPlus(10, 0, 0), "MM/dd/yyyy", "MM/dd/yyyy"));				
			ScheduledPayments.tfPmtNamewithoutReleaseEffectiveDt(hmPaymentDetails13.get("PaymentNickName")).setText(sUpdatedDate);				
			// After typing, the field is focused and a native key press is sent; the nickname
			// check that follows expects the window showing the payment name to be open.
			ScheduledPayments.tfPmtNamewithoutReleaseEffectiveDt(hmPaymentDetails13.get("PaymentNickName")).focus();				
			ScheduledPayments.tfPmtNamewithoutReleaseEffectiveDt(hmPaymentDetails13.get("PaymentNickName")).keyPressNative("9");

			// Pauses and waits for the page so the window is present before the frame switch.
			Platform.sleep(Log.giAutomationShortTO);
			Browser.waitForReady();

			// The inner try/finally returns to the top frame even if the nickname check or OK
			// click throws, so the outer steps and logout start from the top frame.
			try{
				Browser.selectFrame(CustomerUI.sMainFrame);

				//Verify the Payment nick name message
				Log.altVerifyFatal(true,ScheduledPayments.stSpanPymtName().getText().equalsIgnoreCase(hmPaymentDetails13.get("PaymentNickName")),"Payment Nickname"+hmPaymentDetails13.get("PaymentNickName")+"appears on the Date Change window");

				// Pressing OK confirms the date change for the payment named in the window.
				Log.startTestCase("Test Case ID-24.0.3 : Test Case description: - Change the schedule of a scheduled payment with approval");

				// Focus, pause, click, then pause again, so the window closes before the frame is
				// reset.
				ScheduledPayments.btnOk().focus();
				Platform.sleep(Log.giAutomationPause2TO);
				ScheduledPayments.btnOk().click();
				Platform.sleep(Log.giAutomationShortTO);
			}finally{
				// The top frame is selected whether or not the verification above succeeded.
				Browser.selectFrame("relative=top");
			}

			// With approval required, the date change should appear on Approve Payments before it
			// takes effect.
			Log.startTestCase("Test Case ID-24.0.4 : Test Case description: - Change the schedule of a scheduled payment with approval");

			//open Approve Payments, check the modified payment and approve it
			ApprovePayments.open();
			ApprovePayments.exists();

			// Sets the Approve Payments filters before looking for this payment's row.
			ApprovePayments.setSavedPaymentDetails(hmPaymentDetails13);
			// The changed payment is expected to appear as a one-time entry on the approval page
			// before it is approved.
			Log.altVerifyFatal(true,ApprovePayments.stOneTime(hmPaymentDetails13.get("PaymentNickName")).waitForExistence(Log.giAutomationLongTO),"In approve payment modifed effective date as One Time Payment");
			// Approves the changed payment by clicking its nickname's Approve link.
			ApprovePayments.lnkApprove(hmPaymentDetails13.get("PaymentNickName")).click();
			Browser.waitForReady();						

			// The same frame pattern as above: main frame for the text check, top frame restored
			// in the finally.
			try{

				Browser.selectFrame(CustomerUI.sMainFrame);

				// Expects the exact text formed from the nickname followed by " has been
				// approved.".
				Log.altVerifyFatal(true,Browser.textExists(hmPaymentDetails13.get("PaymentNickName")+" has been approved."),"Approved status");
			}finally{
				Browser.selectFrame("relative=top");
			}

			//go back to schedule page
			ScheduledPayments.open();
			// Scheduled Payments is reopened so the approved change can be checked in the list.
			ScheduledPayments.exists();

			// "Payment Dates" is set to "Next 30 Days" in the map before the filters are applied.
			Log.startTestCase("Test Case ID-24.0.5 : Test Case description: - Change the schedule of a scheduled payment with approval");
			// verify the payment schedule and effective date
			hmPaymentDetails13.put("Payment Dates", "Next 30 Days");
			// Sorts by payment schedule and pauses before the filters from the map are applied.
			ScheduledPayments.imgSortbyPaymentSchedule().click();
			Platform.sleep(Log.giAutomationShortTO);
			ScheduledPayments.setSchedulePaymentDetails(hmPaymentDetails13);

			// After the approved date change, the payment's schedule text must read "One Time",
			// compared ignoring case.
			Log.altVerify(true,ScheduledPayments.stPaymentSchedule(hmPaymentDetails13.get("PaymentNickName")).getText().equalsIgnoreCase("One Time"),"payment schedule is One Time after date change");
			// The effective date field must equal the date typed earlier, compared ignoring case;
			// for example, if sUpdatedDate is 05/14/2030, the field value must read 05/14/2030.
			Log.altVerify(true,ScheduledPayments.tfPaymentEffectiveDt(hmPaymentDetails13.get("PaymentNickName")).getValue().equalsIgnoreCase(sUpdatedDate),"effective date after change date of schedule payment is "+sUpdatedDate);				

		}catch(Exception e){
			// Only the message text is logged; the logout in the finally runs from whatever frame
			// is then selected, which the inner finally blocks reset to top.
			Log.errorHandler ("An exception occured in change pament status of the scheduled payment with approval: " + e.getMessage());
		}finally{
			// Finally logout from the customer side
			CustomerUI.logoutFromCustomerSide();
		}

	}

	//*******************************************************************************************************************************
	/**
	 * Test Case description: - Auto generate and manual release with approvals
	 * UseCase Module: Payment and Reporting
	 */		
	public void autoGenerateManualRelease(){

		// Create weekly multiple frequency payment
		final String[] sCreateWeeklyPaymentDetails = {"Create a group (multiple) of payments", "Save to "+"\"My Saved Payments\""};
		// The group and Save to "My Saved Payments" options are both ticked for the weekly
		// payment.
		final List<String> lsCreateWeeklyPaymentDetails = Arrays.asList(sCreateWeeklyPaymentDetails);

		// The start date is the value DateTime.todayPlus(2, 0, 0) returns, formatted and passed
		// through CustomerUI.getNextBusinessDate.
		final String sAfterDate = CustomerUI.getNextBusinessDate(DateTime.formatDateString( DateTime.todayPlus(2, 0, 0) , "MM/dd/yyyy", "MM/dd/yyyy"));

		// Auto generate and manual release with approvals
		try{
			// This scenario makes no settings changes, so it relies on the approval and release
			// settings left by the date-change scenario.
			Log.startTestCase("Test Case ID-25.0.1 : Test Case description: - Auto generate and manual release with approvals");
			// Payee row 1 and its flags are used for the new payee.
			final Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");
			final boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));
			final boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));

			// Logs in as the customer with the shared password and security answers.
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword,hmSecurityLoginInfo);

			SavedPayments.open();
			SavedPayments.exists();

			// Loads payment row 14, blanks ToDate and suffixes the nickname with a date-based
			// random value so the later lookups find this run's payment.
			hmPaymentDetails14=  Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYDETAILS_SHEETNAME,"14");
			hmPaymentDetails14.put("ToDate", "");
			hmPaymentDetails14.put("PaymentNickName", hmPaymentDetails14.get("PaymentNickName")+DateTime.genDateBasedRandVal());
			MakePayments.lnkNewPaymentTab().click();
			Browser.waitForReady();

			MakePayments.exists();
			// The weekday list holds only the day name of sAfterDate, so the weekly schedule falls
			// on the same weekday as its start; for example, a Wednesday start date yields a list
			// containing just that day's name. Other arguments: blank end, "Continue indefinitely"
			// and "1".
			MakePayments.createRecurringWeeklyPayment(sAfterDate, "", "Continue indefinitely", "1", Arrays.asList(DateTime.returnDayName(sAfterDate)),"", hmPaymentDetails14, lsCreateWeeklyPaymentDetails);
			// The new payee is added after the weekly payment form is filled.
			MakePayments.btnAddNewPayee().click();
			Browser.waitForReady();

			//Enter the new payee details through the wizard
			MakePayments.createNewPayee("Recurring", hmPayeeDetails, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);

			// The payment is confirmed next and then approved, since approval is still required.
			Log.startTestCase("Test Case ID-25.0.2 : Test Case description: - Auto generate and manual release with approvals");
			//Confirm Payment
			MakePayments.confirmPayment();

			ApprovePayments.open();
			ApprovePayments.exists();

			// Sets the Approve Payments filters from the payment map before the nickname lookup.
			ApprovePayments.setSavedPaymentDetails(hmPaymentDetails14);
			Log.startTestCase("Test Case ID-25.0.3 : Test Case description: - Auto generate and manual release with approvals");

			// Approves the weekly payment by clicking its nickname's Approve link.
			ApprovePayments.lnkApprove(hmPaymentDetails14.get("PaymentNickName")).click();													

			// Opens Scheduled Payments to check the approved weekly payment.
			ScheduledPayments.open();
			ScheduledPayments.exists();

			//filter the scheduled payments by the next 90 days
			hmPaymentDetails14.put("Payment Dates", "Next 90 Days");
			// "Payment Dates" is set to "Next 90 Days" before this check, so the filter range
			// reaches past sAfterDate.
			ScheduledPayments.verifyPmtAfterDtChange(hmPaymentDetails14);

		}catch(Exception e){
			// Only the message text is logged; the finally below logs out of the customer side.
			Log.errorHandler ("An exception occured in auto generate manual release: " + e.getMessage());
		}finally{
			// Finally logout from the customer side
			CustomerUI.logoutFromCustomerSide();
		}

	}


	//*******************************************************************************************************************************
	/**
	 * Test Case description: - Assign Simple ACH Approvals for Repetitive Payments to Customer
	 * UseCase Module: Payment and Reporting
	 */	
	void requireApprovalbothBankandCustomerSettings(){

		//FIRST ENABLE APPROVAL FOR BOTH CUSTOMER AND FI SIDE
		final String[] sACHRepSettings ={"Allow Automatic Generation of ACH Transactions", "Allow Automatic Release of ACH Transactions","Require Approval for Repetitive ACH Databases" };
		// Bank-level options verified here include automatic release, matching the one-time
		// scenario.
		final List<String> lsACHRepetitiveSettings = Arrays.asList(sACHRepSettings);

		final String[] sACHRepetitiveServices = {"Allow Automatic Generation of Repetitive ACH Transactions", "Require Approval for Repetitive ACH Databases"};
		// Customer options: repetitive generation and approval ticked, automatic release cleared,
		// non-repetitive approval ticked, so every payment change needs approval and nothing is
		// released automatically.
		final List<String> lsACHRepetitiveServices = Arrays.asList(sACHRepetitiveServices);


		final String[] sRemoveCustomerServices ={"Allow Automatic Release of Repetitive ACH Transactions"};	
		final List<String> lsRemoveCustomerServices = Arrays.asList(sRemoveCustomerServices);


		final String[] sACHSecuritySettings ={"Require Approval for Non-Repetitive ACH Databases" };		
		final List lsACHSecuritySettings = Arrays.asList(sACHSecuritySettings);	

		//********************************************************************
		//FI SIDE FIRST SETTINGS 
		try 
		{
			// Opens its own system session, which the finally below closes before the caller logs
			// in as the customer.
			Browser.loadURL(EBSetup.stSystemURL); 
			SystemLogin.login(sPassword);

			PaymentsAndReportingUI.open();

			// The Payments & Reporting page is checked before System Settings is opened.
			PaymentsAndReportingUI.exists();
			SystemSettings.open();
			SystemSettings.exists();

			BS_ACHServices.open();
			BS_ACHServices.exists();
			// Verifies the bank-level option list defined at the top of this method.
			BS_ACHServices.verifyACHSettings (lsACHRepetitiveSettings, " ACH Repetitive Settings ");

			CustomerList.open();
			CustomerList.exists();
			// The customer is searched by the organization ID from hmCustData.
			CustomerList.searchCustomerInCustomerList("Customer Name", hmCustData.get("Organization ID"));		


			final Link lnkACHServices = BS_ACHServices.lnkACHServices();
			// A missing ACH services link throws, so neither the customer options nor the user
			// permissions are changed.
			if(!lnkACHServices.waitForExistence(Log.giAutomationMedTO)){ 
				throw new Exception("Could not find " + lnkACHServices.sClassName + ": " + lnkACHServices.sIdentifier + " with locator of " + "\"" + lnkACHServices.sLocator + "\"");
			}
			
			//Go to the Customer and Setup
			CustSetup_ACHServices.open();
			CustSetup_ACHServices.exists();

			// NOW SELECT THE RELEVANT SETTINGS
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepetitiveServices);
			// Automatic release is cleared after the repetitive options are ticked, and
			// non-repetitive approval is ticked last.
			PaymentsAndReportingUI.deSelectPayAndReportCheckBox(lsRemoveCustomerServices);
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHSecuritySettings);

			// The customer user's ACH permissions are set next through the administration pages.
			AdministrationUI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();
			
			
			//Go to Manage Users from Edit FI
			final Link lnkManageUsers = SetupUser.lnkManageUsers();
			// Waits for Manage Users with the long timeout; a missing link throws before any user
			// is selected.
			if(!lnkManageUsers.waitForExistence(Log.giAutomationLongTO)){ 
				throw new Exception("Could not find " + lnkManageUsers.sClassName + ": " + lnkManageUsers.sIdentifier + " with locator of " + "\"" + lnkManageUsers.sLocator+ "\"");
			}
			lnkManageUsers.click();

			Admin_Ent_SearchUser.exists();

			final Button btnAdd = SetupUser.btnAdd();
			if(!btnAdd.waitForExistence(Log.giAutomationLongTO)){ 
				// The Add button must be present, confirming the user search page loaded, before
				// selectUser runs.
				throw new Exception("Could not find " + btnAdd.sClassName + ": " + btnAdd.sIdentifier + " with locator of " + "\"" + btnAdd.sLocator+ "\"");
			}

			//Set the ACH permissions of the customer user
			Admin_Ent_SearchUser.selectUser(hmCustData.get("Organization ID"), Log.getPropertyFromFile("CUSTUSER_ID", EBSetup.gsEBPropFile));
			// Applies permissions to the CUSTUSER_ID user in the setup organization with an empty
			// list and an empty string.
			SetupUser.setACHPermissions("Limits & Permissions", new ArrayList<String>(),"");
		} 		
		catch(Exception e) 
		{
			// Failures are only logged here, so the calling scenario goes on to its customer steps
			// regardless.
			Log.errorHandler ("An exception occured while setting the approve permissions at system and customer user: " + e.getMessage());
		}
		finally
		{
			//NOTE: FINALLY LOGOUT SYSTEM SIDE 

			PaymentsAndReportingUI.logoutFromSystemSide();
		}
	}

	//**********************************************************************************************************
	// Test Cases End
	// Terminate method
	// **************************************************************************************************************

	@After
	public void tearDown() throws Exception {
		//Clean up		
		EBSetup.terminate();
		// JUnit runs this method after the test even when setUp threw, so EBSetup.terminate and
		// this call may run with only part of setUp done.
		Log.terminate();

	}

}
