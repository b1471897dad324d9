package eb.scripts.e2e.pr.sweep;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Link;

import eb.applibs.e2e.common.AccountList;
import eb.applibs.e2e.common.AccountSettings;
import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.BS_CashMgmtServices;
import eb.applibs.e2e.common.CompanySetup;
import eb.applibs.e2e.common.CustSetup_ACHServices;
import eb.applibs.e2e.common.CustSetup_CashMgmtServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.pr.sweep.SweepInstruction;
import eb.applibs.e2e.pr.sweep.SweepList;
import eb.applibs.e2e.utility.ReportLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EB_E2E_CreateSweepCustomer_2 
{
	
	
	/**
	 * These are static so values outlive the test instance, because JUnit creates a new instance
	 * for each test method.
	 */
	public static Map<String, String> hmSystemLogin;
	public static Map<String, String> hmCustomerDetails;	// Single customer detail from DataSheet AddCustomer worksheet. 
	public static Map<String, String> hmCompanyDetails;
	public static Map<String, String> hmAccountDetails1;	//Single account detail from DataSheet AddAccount worksheet.
	public static Map<String, String> hmAccountDetails2;	//Single account detail from DataSheet AddAccount worksheet.
	public static Map<String, String> hmAccountDetails3;	//Single account detail from DataSheet AddAccount worksheet.
	public static Map<String, String> hmCustomerUserDetails;
	public static Map<String, String> hmCustomerLogin;
	
	/**
	 * This is deliberately empty: the customer is created with no services, and Sweep, IR and ACH
	 * Transfers are assigned later from lsSweepServicesSelection.
	 */
	List<String> lsCustomerServices = Arrays.asList();
	List<String> lsSweepServicesSelection = Arrays.asList("ACH Transfers", "Information Reporting", "Sweep");
	List<String> lsSweepApplicationsList = Arrays.asList("SWP");
	List<String> lsACHApplication = Arrays.asList("All Applications");  // Default ACH applications
	
	final static String sTESTDATA_FILENAME = "EB_E2E_Sweep_Testdata";
	final static String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails"; 
	final static String sTESTDATA_ADDSYSUSER_SHEETNAME = "FIUserDetails";
	final static String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	final static String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	final static String sTESTDATA_ADDACCOUNT_SHEETNAME = "AddAccount";
	final static String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	final static String sTESTDATA_SWPINST_SHEETNAME = "AddCustomerUser";
	final static String sTESTDATA_SWEEP_INSTRUCTION = "Sweep_Instruction";
	final static String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";
	
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Sweep Setup and creation of instructions";
		Log.gsScriptAuthor = "Jordan Miller";
		// The dots in the class name become backslashes.
		// eb.scripts.e2e.pr.sweep.EB_E2E_CreateSweepCustomer_2 yields
		// eb\scripts\e2e\pr\sweep\EB_E2E_CreateSweepCustomer_2 under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		// Initialize the test
		Log.initialize();
		EBSetup.loadEBProperties();			
		ReportLoader.installReports();
		
		Log.logBanner(" Sweep Setup and creating the sweep instructions. ");
		Browser.start();
		
		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		// Organization ID is overwritten from EBSetup, so the sheet's value for it is ignored.
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);
		EBSetup.setPRMMode(hmSystemLogin, false);
	
	}
	
	
	@Test
	public void testCreateSweepCustUser(){
	
		createNewSweepCustomer();
		// Only the customer flag gates the later steps. createNewSweepCustomer clears it on any
		// exception, so no user is created and no screens are checked for a customer that may not
		// exist.
		if(EB_E2E_Suite_Sweep.bCreateCustomer)
		{
			createSweepCustomerUser();
			verifySweepScreens();
		}
		
	}
	
	
	public void createNewSweepCustomer()
	{
		try 
		{
			 Log.startTestCase("Sweep 4.0.1 - Test Case description: - Creating a new Sweep Customer. ");
			 
			 // Get the customer detail from DataSheet 'AddCustomer' worksheet. 
			 hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCUST_SHEETNAME, "1");
			 // Append random value to customer ID for generating unique customer ID & Name
			 hmCustomerDetails.put("Customer ID", hmCustomerDetails.get("Customer ID") + DateTime.genDateBasedRandVal());
			 // The name is set to the suffixed ID, so the search by "Customer Name" further down
			 // finds exactly this run's customer.
			 hmCustomerDetails.put("Customer Name", hmCustomerDetails.get("Customer ID"));
			 
			 hmCompanyDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCOM_SHEETNAME, "1");
			 hmCompanyDetails.put("Company Name", hmCompanyDetails.get("Company Name") + DateTime.genDateBasedRandVal());
			 
			 // Append only two characters of the unique value to keep the short name short.
			 hmCompanyDetails.put("Company Short Name", hmCompanyDetails.get("Company Short Name") + DateTime.genDateBasedRandVal().substring(8, 10));
				
			 // Sheet rows 2, 3 and 4 supply the three accounts, which are created in that order
			 // during account setup.
			 hmAccountDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDACCOUNT_SHEETNAME, "2");
			 hmAccountDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDACCOUNT_SHEETNAME, "3");
			 hmAccountDetails3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDACCOUNT_SHEETNAME, "4");
				
			 hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCUSTUSR_SHEETNAME, "1");
			 // The user belongs to the new customer. verifySweepScreens copies this value into
			 // hmCustomerLogin, so the customer-side login targets the same organization.
			 hmCustomerUserDetails.put("Organization ID", hmCustomerDetails.get("Customer ID"));
			 // The suffix keeps the user ID unique across repeated runs against the same
			 // environment.
			 hmCustomerUserDetails.put("User ID", hmCustomerUserDetails.get("User ID") + DateTime.genDateBasedRandVal());
		     
	        // logging into System side
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			// The credentials come from the static map in EB_E2E_SweepSetup_CreateFIUser_1, not
			// from this class's hmSystemLogin. That map must already be filled when this runs. A
			// null map throws NullPointerException, and the catch below turns it into
			// bCreateCustomer = false.
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, EB_E2E_SweepSetup_CreateFIUser_1.hmSystemLogin.get("User ID"), EB_E2E_SweepSetup_CreateFIUser_1.hmSystemLogin.get("Password"));
			 
			// Navigate to Admin > Enterprise(System) Setup > Customer Setup > Add Customer page
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
			
			// Add a new customer
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, lsCustomerServices);
			
			 
			/** 5 assign the Sweep services to the Customer View */
			Log.startTestCase("Sweep 5.0.1 - Test Case description: - Assign Sweep Services.");
			// Navigate to Payments and Reporting side.
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			Log.logScriptInfo("Navigated to Payments and Reporting side.");
			 
			// Navigate to Customer List page
			CustomerList.open();
			CustomerList.exists();
			Log.logScriptInfo("Navigated to Customer List page");
			
			// Customer List page -- Search the customer created earlier
			CustomerList.searchCustomerInCustomerList("Customer Name", hmCustomerDetails.get("Customer Name"));
			
			
			Log.startTestCase("Sweep 5.0.2 - Test Case description: - Assign Sweep Services.");		
			// Assign Sweep, IR, ACH Transfers Payments and Reporting options to the Customer.
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsSweepServicesSelection);
			Log.logScriptInfo("Assigned Services: ACH Transfers, Sweep, IR services to the Customer. ");
			
			Log.startTestCase("Sweep 5.0.3 - Test Case description: - Assign Sweep Services.");		
			// Navigate to  Customer Setup (ACH Services) page and assign the Sweep application.
			CustSetup_ACHServices.open();
			CustSetup_ACHServices.exists();
			Log.logScriptInfo("Navigated to Customer Setup (ACH Services) page.");
			
			// select and assign a specified set of applications to the customer.				
			PaymentsAndReportingUI.selectApplications(lsSweepApplicationsList);
			Log.logScriptInfo("Assigned ACH Application Sweep to the customer.");
			
			
			Log.startTestCase("Sweep 6.0.1 - Test Case description: - Assign Sweep Services.");
			// Navigate to  Customer Setup (Cash Management Services) page and set ""Closing Available Balance Code" to  'BAI-045 Closing Available'.	and content of the 'Sweep Closing Bal' report to 'Closing bal'.
			sweepClosingBalRreportSetup();
			
		}
		catch (Exception e)
		{
			// The flag is cleared before logging the error, so the test method skips the dependent
			// steps.
			EB_E2E_Suite_Sweep.bCreateCustomer = false;
			Log.errorHandler("Error occured  : Create new Sweep Customer: Error details: " + e.getMessage());
		}
		finally
		{
			// Logout happens only when the Exit link is present. A failure before or during login
			// leaves nothing to log out of.
			if(PaymentsAndReportingUI.lnkExit().exists())
			{
				PaymentsAndReportingUI.logoutFromSystemSide();
			}
		
		}
	}
	
	
	/**
	 * sweepClosingBalRreportSetup
	 * This method sets the sweep closing bal report, then adds the company and the accounts. 
	 *
	 * @throws Exception if any main steps or verification fails
	 */
	
	public void sweepClosingBalRreportSetup() throws Exception
	{
		// This finally logs out of the system side even on success. Nothing placed after this call
		// in createNewSweepCustomer can rely on the system-side session. Exceptions still
		// propagate to the caller's catch, which clears bCreateCustomer.
		try
		{
			// Navigate to  Customer Setup (Cash Management Services) page
			CustSetup_CashMgmtServices.open();
			CustSetup_CashMgmtServices.exists();
			Log.logScriptInfo("Navigated to Customer Setup (Cash Management Services) page.");
			
			Log.startTestCase("Sweep 6.0.2 - Test Case description: - Assign Sweep Services.");
			// select a type for "Closing Available Balance Code" as 'BAI-045 Closing Available'.
			BS_CashMgmtServices.lstClosingAvailableBalanceCode().select("label=regexp:BAI-045\\s+Closing Available");
			Log.logScriptInfo("Selected BAI-045 Closing Available form Closing Available Balance Code ");
			//select Selected content of the 'Sweep Closing Bal' report as 'Closing bal'.
			if(!PaymentsAndReportingUI.chkPayandReportOption("Sweep Closing bal").ischecked())
				PaymentsAndReportingUI.chkPayandReportOption("Sweep Closing bal").click();
			Log.logScriptInfo("Selected Sweep Closing Bal report");
			
			// Save the changes.
			PaymentsAndReportingUI.btnSave().click(); // Click on Save
			Log.logScriptInfo("Saved the changes in Customer Setup (Cash Management Services) page");
			
			// Verify the success message
			Browser.waitForReady();
			// The success text is looked up inside the main frame. The finally returns to the top
			// frame so later navigation works even when the verification throws.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try{
				Log.altVerifyFatal(true, Browser.textExists("Customer information saved."), "Verifying the text : Customer information saved on the page.");
				Log.logScriptInfo("Verified the text:  Customer information saved on the page. ");
			} finally {
				Browser.selectFrame("relative=top");
			}
			
			
			Log.startTestCase("Sweep 7.0.1 - Test Case description: - Company Setup.");
			
			// Navigate to  Customer Setup (Company Setup) page 
			CompanySetup.open();
			Browser.waitForReady();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try{
				Log.altVerifyFatal(true, Browser.textExists("Company List"), "  page header \"Company List\" on the page.");
				Log.logScriptInfo("Verified page header: "+ "Company List on the page. ");
			} finally {
				Browser.selectFrame("relative=top");
			}
			
			// Add a Company
			CompanySetup.addCompany( hmCompanyDetails, lsACHApplication);
			
			
			Log.startTestCase("Sweep 8.0.1 - Test Case description: - Account Setup.");
			
			// Navigate to Customer Setup (Account List) page 
			AccountList.open();
			AccountList.exists();
			Log.logScriptInfo("Navigated to Account List page");
			
			// Add accounts
			AccountSettings.createAccount(hmAccountDetails1);
			AccountSettings.createAccount(hmAccountDetails2);
			AccountSettings.createAccount(hmAccountDetails3);
		}
		finally
		{
			if(PaymentsAndReportingUI.lnkExit().exists())
			{
				PaymentsAndReportingUI.logoutFromSystemSide();
			}
		
		}	
		
	}
	
	
	public void createSweepCustomerUser()
	{
		try 
		{
	        // logging into System side
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, EB_E2E_SweepSetup_CreateFIUser_1.hmSystemLogin.get("User ID"), EB_E2E_SweepSetup_CreateFIUser_1.hmSystemLogin.get("Password"));
			
			/**9. Add an enterprise user to Test Customer View */
			Log.startTestCase("Sweep 9.0.1 - Test Case description: - Creating a Customer User");
			
			// Navigate to Distribution Setup Page
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
			
			// Wait for the Manage Users link
			Link lnkManageUsers = SetupUser.lnkManageUsers();
			// This is an explicit wait with the long timeout. On timeout it throws with the
			// widget's class, identifier and locator, which the catch then logs.
			if(!lnkManageUsers.waitForExistence(Log.giAutomationLongTO)) throw new Exception("Could not find " + lnkManageUsers.sClassName +": "+lnkManageUsers.sIdentifier+" with locator of "+ "\"" + lnkManageUsers.sLocator + "\"");
			
			// Enter customer user creation page
			Admin_Ent_SearchUser.open();	// Navigate to Set up --> User Entitlements/Limits ---> Manage Users/Groups  ---> Add/Edit link
			Admin_Ent_SearchUser.exists();
			Log.logScriptInfo("Navigated to Manager User page.");

			if(!SetupUser.btnAdd().waitForExistence(Log.giAutomationLongTO)) throw new Exception("Could not find " + SetupUser.btnAdd().sClassName +": "+SetupUser.btnAdd().sIdentifier+" with locator of "+ "\"" + SetupUser.btnAdd().sLocator+ "\"");

			// Create and setup Sweep User 1
			List<String> lsPermittedServices = new ArrayList<String>();
			SetupUser.createNewCustomerUser(hmCustomerUserDetails, lsPermittedServices);
			SetupUser.setAdminPermissions(Arrays.asList("All"));
			Platform.sleep(Log.giAutomationMedTO);
						
			Log.startTestCase("Sweep 9.0.2 - Test Case description: - Creating a Customer User");
			// Assign all ach transactions to the user.
			SetupUser.setACHPermissions("Payment Types", Arrays.asList("Select All"),"");
			Platform.sleep(Log.giAutomationMedTO);
			// No payment types are passed here; only the "Edit Summary & Detail" level is set on
			// this tab.
			SetupUser.setACHPermissions("Limits & Permissions", new ArrayList<String>(), "Edit Summary & Detail");
			Platform.sleep(Log.giAutomationMedTO);
			Log.logScriptInfo("Assigned all ACH permissions under Limits & Permissions tab for : " + hmCustomerUserDetails.get("User ID"));
			
			Log.startTestCase("Sweep 9.0.3 - Test Case description: - Creating a Customer User");
			// Grant the Sweep Closing bal reporting permission to the sweep user
			SetupUser.setReportingPermissions(Arrays.asList("Sweep Closing bal"));
			Platform.sleep(Log.giAutomationMedTO);
			
			Log.startTestCase("Sweep 9.0.4 - Test Case description: - Creating a Customer User");
			// Allocate all accounts to the sweep user
			SetupUser.setPandRAccounts(Arrays.asList("Select all functions for all accounts"));
		
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured : Create new Sweep Customer user: Error details: " + e.getMessage());
			// This flag is recorded for the suite, but verifySweepScreens still runs, since the
			// test method checks only bCreateCustomer.
			EB_E2E_Suite_Sweep.bCreateCustomerUser = false;
		}
		finally
		{
			if(PaymentsAndReportingUI.lnkExit().exists()){
			// Log out from Sytem side.
			PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}
	}
	
	public void verifySweepScreens(){
		try 
		{	
			Log.startTestCase("Sweep 10.0.1 - Test Case description: - Verify the Sweep list screen. ");
			hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEWCUSTLOGIN_SHEETNAME, "1");
			// The sheet row supplies the remaining login fields. Organization and user are
			// replaced with the values generated for this run.
			hmCustomerLogin.put("Organization ID", hmCustomerUserDetails.get("Organization ID"));
			hmCustomerLogin.put("User ID", hmCustomerUserDetails.get("User ID"));
			// Load customer side login page.
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			// Login to customer side.
			CustomerLogin.loginToNewCustSide(hmCustomerLogin);
			// After loginToNewCustSide, the stored Password is replaced by the trimmed New
			// Password value, so stray spaces in the sheet are dropped.
			hmCustomerLogin.put("Password", hmCustomerLogin.get("New Password").trim());
			  
			/* 10. Verify the Sweep list screen. */
			Log.startTestCase("Sweep 10.0.2 - Test Case description: - Verify the Sweep list screen. ");
			// Navigate to Payment and Reporting ---> Instructions ---> Sweep List page
			SweepList.open();
			SweepList.exists();
			
			Log.startTestCase("Sweep 10.0.3 - Test Case description: - Verify the Sweep list screen. ");
        	Log.logScreenCapture("Manually verify Sweep List screen");
			Log.logScriptInfo("Navigated to Sweep Instructions page.");
			
			Log.startTestCase("Sweep 10.0.4 - Test Case description: - Verify the Sweep list screen. ");
        	Log.logScreenCapture("Manually verify 'Help' and 'Print' are displayed on the right hand top side of the Sweep List screen.");
			Log.logScriptInfo("Navigated to Sweep Instructions page.");

			Log.startTestCase("Sweep 10.0.5 - Test Case description: - Verify the Sweep list screen. ");
        	Log.logScreenCapture("Manually verify 'Add', 'Delete', 'Instruction', 'Sweep', 'Unrelease', 'History', 'Reset' buttons are available in Active status and all are alligned from left side.Sweep List screen.");
			Log.logScriptInfo("Captured screen shot of Sweep instruction screen. ");
			

		    // Check Help popup
			Log.startTestCase("Sweep 10.0.6 - Test Case description: - Verify the Sweep list screen. ");
			CustomerUI.lnkHelp().click();
			Browser.waitForReady();
			try{
			// The help popup is captured and closed. The finally then selects "null" to return to
			// the main window, whether or not the capture or the close fails.
			Browser.selectWindow(CustomerUI.sHelpPopupTitle);
        	Log.logScreenCapture("Help Popup containing info about Managing Sweep Instructions");
        	Browser.close();
			}finally
			{
				Browser.selectWindow("null");	
			}
				
			Log.logScriptInfo("Help popup contains information about Managing Sweep Instructions");

			
			/* 11. Verify Add Instruction screen. */
			Log.startTestCase("Sweep 11.0.1 - Test Case description: - Verify Sweep List:  Instruction screen. ");
			// Click on Add button
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			Log.logScriptInfo("Navigated to Sweep Instructions page.");
			
			Log.logScreenCapture("Manually verify the Sweep Instruction screen and verify the  controls are aligned properly on the screen.");
			Log.logScriptInfo("Captured screen shot of Sweep instraction screen. ");
	
			Log.startTestCase("Sweep 11.0.2 - Test Case description: - Verify Sweep List:  Instruction screen. ");
			// Expects false, meaning no company list is present. With the single company added in
			// step 7, the company is shown as fixed text instead of a choice.
			Log.altVerifyFatal(false, SweepInstruction.lstSweepInstructionsCompany().isElementPresent(), "Company Name is hard-coded.");
			Log.logScriptInfo("Verified the Company Name is hard-coded as we have only 1 company.");

			Log.startTestCase("Sweep 11.0.3 - Test Case description: - Verify Sweep List:  Instruction screen. ");
			// The expected text is "Daily", the default frequency on a new instruction.
			Log.altVerifyFatal("Daily", SweepInstruction.lnkFrequency().getText().toString(), true, "the default Frequency is Daily .");
			Log.logScriptInfo("Verified the default Frequency is \"Daily\" and it is a hyperlink.");
			
			Log.startTestCase("Sweep 11.0.4 - Test Case description: - Verify Sweep List:  Instruction screen. ");
			// Expects false: Auto-Release is off by default on a new instruction.
			Log.altVerifyFatal(false, CustomerUI.chkCustomerSideCheckbox("Auto-Release Transactions").ischecked(), "Auto-Release checkbox is NOT selected .");
			Log.logScriptInfo("Verified the Auto-Release checkbox is NOT selected. ");
			
			Log.startTestCase("Sweep 11.0.5 - Test Case description: - Verify Sweep List:  Instruction screen. ");
			Log.logScreenCapture("Verify that Help & Print buttons appear at top right.");

			Log.startTestCase("Sweep 11.0.6 - Test Case description: - Verify Sweep List:  Instruction screen. ");
			Log.logScreenCapture("Verify Delete, Save & Reset buttons appear below the table and are left aligned.");
			
				
			Log.startTestCase("Sweep 11.0.7 - Test Case description: - Verify Sweep List:  Instruction screen. ");
			// Check Help popup
			CustomerUI.lnkHelp().click();
			Browser.waitForReady();
			try{
			Browser.selectWindow(CustomerUI.sHelpPopupTitle);
        	Log.logScreenCapture("Help Popup containing info about Adding, Editing and Approving Sweep Instructions ");
        	Browser.close();
			}finally
			{
				Browser.selectWindow("null");		
			}
			Log.logScriptInfo("Help popup contains information about Adding, Editing and Approving Sweep Instructions ");

         }
		catch(Exception e)
		{
			Log.errorHandler("Error occured : Verify Sweep Screens: Error details: " + e.getMessage());
		}
		finally
		{
			// Logoff happens only when the customer-side Logoff link is shown, so a failed login
			// does not raise a second error here.
			if(CustomerUI.lnkLogoff().exists()){
				// Log out from customer side.
				CustomerUI.logoutFromCustomerSide();
			}
		}	
	}

	   
	@After
	public void tearDown() throws Exception
	{
		// Terminate the test
		Log.terminate();
	}

}
