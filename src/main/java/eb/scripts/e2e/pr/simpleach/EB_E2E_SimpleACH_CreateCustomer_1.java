/*
 * Runs an end-to-end browser test that sets up Simple ACH in the banking web UI across five steps,
 * in fixed order, inside one JUnit test. The steps cover system-side settings and billing, the FI
 * user's ACH list permissions, a customer, a company, and a customer user. setUp must run first:
 * it initialises logging, loads the EB properties, starts the browser and applies PRM mode and
 * holiday clearing. Each step method logs in on the system side with row 1 of the "System Login"
 * sheet, catches any Exception into Log.errorHandler, and logs out in its finally block, so every
 * step starts a fresh session. The steps share the static detail maps and the suite flags in
 * EB_E2E_Suite_SimpleACH. A failed customer setup clears those flags, which makes the test skip
 * the company and customer-user steps.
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

import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.BS_Billing;
import eb.applibs.e2e.common.CompanySetup;
import eb.applibs.e2e.common.CustSetup_ACHServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.common.SystemUserSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EB_E2E_SimpleACH_CreateCustomer_1
{

	/**********************************************************
	 * Variable declaration starts
	 **********************************************************/
   
	final static String sTESTDATA_FILENAME = "EB_E2E_SimpleACH_Testdata";

	/**
	 * Sheet names go with a row argument given as a string, for example "1", "2" or "3", to pick
	 * which data row a step uses.
	 */
	final static String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login" ;
	final static String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login" ;
	final static String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	final static String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	final static String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";

	final static String sTESTDATA_PAYDETAILS_SHEETNAME = "Payment Details";
	final static String sTESTDATA_PAYEEDETAILS_SHEETNAME = "Payee Details";
	/**
	 * Reassigned by setupCustomer (AddCustomer row 1), setupCompany (row 2) and setupCustomerUser
	 * (row 3), each time with a generated Customer ID, so after a full run it holds the row 3
	 * customer.
	 */
	public static Map<String, String> hmCustomerDetails;
	public static Map<String, String> hmCustomerUserDetails;
	/**
	 * Holds AddCompany row 1 after setupCompany and row 2 after setupCustomerUser, with the
	 * company name suffixed to make it unique.
	 */
	public static Map<String, String>hmCoDetails;

	/**
	 * The 13 application names checked at FI level in setupFI; the customer-level lists in
	 * setupCustomer and selectACHApps name 11 of them, leaving out "CCD Payments and Collections"
	 * and "International ACH Transaction".
	 */
	public static String sSimpleACHAppNames[] = {"CCD Payments and Collections","Consumer Debits",
			"Consumer Debits and Payments","Consumer Payments","Corporate Collections",
			"Corporate Payments","Generic Payments and Collections","Generic Tax Payments",
			"International ACH Transaction","Payroll","Vendor Collections","Vendor Payments",
			"Vendor Payments and Collections"};

	/**
	 * Filled in setUp and read by setupFI; the other step methods declare a local map of the same
	 * name and reread the sheet instead of using this field.
	 */
	Map<String,String> rowData;
	
	@Before
	public void setUp() throws Exception
	{  
		 // The Log globals are assigned before Log.initialize() so the log starts with the
		 // script's name, description and area.
		 Log.gsScriptName = this.getClass().getName().toString();  
	      Log.gsScriptDescription = "Setup FI,FI User,Customer with ACH and Quick Payments services and verify payments settings";
	      Log.gsScriptAuthor = "Test Author";
	      // Builds the test area from the project path plus the class name with dots turned into
	      // backslashes, e.g. "eb.scripts.e2e.pr.simpleach.EB_E2E_SimpleACH_CreateCustomer_1"
	      // becomes "eb\scripts\e2e\pr\simpleach\EB_E2E_SimpleACH_CreateCustomer_1".
	      Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");
	      
	      Log.initialize();
	      
	      // EB Setup
	      EBSetup.loadEBProperties();
	      Log.logBanner("Simple ACH Settings for System, Bank, Customer, and Customer User");
	      Browser.start();
	      
	      // The organization ID from EBSetup replaces any value in the sheet, and the same map is
	      // then passed to setPRMMode and clearHolidayTable.
	      rowData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME,"1");
	      rowData.put("Organization ID", EBSetup.sOrganization_Id);
	      EBSetup.setPRMMode(rowData, false);
	      EBSetup.clearHolidayTable(rowData);
	}
	
	/**
	 * Calls the steps in dependency order: FI, FI user, customer, then company and customer user.
	 * The step methods catch their own exceptions, so a failure in setupFI or setupFIUser does not
	 * stop the next call unless Log.errorHandler ends the run itself.
	 */
	@Test
	public void testSimpleACH_CreateCustomer() 
	{
		//1) Setup FI
		setupFI();
		
		//2) Setup FI User with Simple ACH permissions
		setupFIUser();
		
		//3) Setup Customer with Simple ACH service and applications
		setupCustomer();
		
		// This flag is cleared in setupCustomer's catch block, so a failed customer setup skips
		// steps 4 and 5 and logs an error instead.
		if(EB_E2E_Suite_SimpleACH.bCreateCustomer) 
		{
		    //4) Setup company with Simple ACH service and applications
			setupCompany();
			
			//5) Setup Customer User with all Administration permissions
			setupCustomerUser();
		}
		else
		{
			Log.errorHandler("Error occurred during creation of customer , hence stoping the suite execution");
		}
	
	}

	/**
	 * Checks the Simple ACH text on System Settings and the Simple ACH column in the ACH
	 * applications table. It then selects the FI-level applications, checks the help popup and
	 * makes sure billing code 9020 is selected.
	 */
	public void setupFI()
	{    
		try
		{ 
			Log.startTestCase("Test Case ID-1.0.1:Test Case description: - Setup FI with Simple ACH Service");

			//Login to Business Services
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			// "Organization ID" is always present because setUp puts it in the map, so this check
			// in effect guards the "User ID" and "Password" columns; the thrown Exception goes to
			// the catch block, and logout still runs.
			if(!rowData.containsKey("Organization ID") || !rowData.containsKey("User ID") || !rowData.containsKey("Password")) {
				throw new Exception("Test Data doesn't have either \"Organization ID\" column or \"User ID\" or "
						+ "\"Password\" column or all columns");
			}
			SystemLogin.loginToSystemSide(rowData.get("Organization ID"),rowData.get("User ID"),rowData.get("Password"));

			//Open Payment Reporting screen
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			
			//Opening Payments and Reporting setup tab
			SystemSettings.open();
			// The same Save button is used as a page-ready marker after each navigation in this
			// method (System Settings, ACH Services, Billing).
			Button btnSave = PaymentsAndReportingUI.btnSave();
			Log.altVerifyFatal(true, btnSave.waitForExistence(Log.giAutomationLongTO), 
					"Could not find " + btnSave.sClassName + ": " + btnSave.sIdentifier + " with locator of " + 
							"\"" + btnSave.sLocator + "\"");
			// The settings text lives in the main frame; "relative=up" returns focus to the parent
			// frame so the following link lookups find their elements.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			Log.altVerifyFatal(true, Browser.textExists("Simple ACH: Maximum days in the future to schedule a one-time payment"), 
					"Verify text 'Simple ACH: Maximum days in the future to schedule a one-time payment' "
					+ "is present on 'Payments & Reporting -> Setup -> System Settings' page");
			Browser.selectFrame("relative=up");
			Log.logScriptInfo("Verified text: Simple ACH: Maximum days in the future to schedule a one-time payment"
					+ " present in 'Payments & Reporting -> Setup -> System Settings' page");
			
			
			Log.startTestCase("Test Case ID-1.0.2:Test Case description: - Setup FI with Simple ACH Service");
			
			//Navigating to ACH Services
			Link lnkACHServices = BS_ACHServices.lnkACHServices();
			// A missing ACH Services link is only recorded here through altVerify, whereas the
			// Billing link check at step 1.0.6 uses altVerifyFatal.
			Log.altVerify(true, lnkACHServices.waitForExistence(Log.giAutomationLongTO), "Element: " + lnkACHServices.sClassName + ": " + 
					lnkACHServices.sIdentifier + " with locator of " + "\"" + lnkACHServices.sLocator + "\"" + " exists on page");
			BS_ACHServices.open();
			Log.altVerify(true, btnSave.waitForExistence(Log.giAutomationLongTO), btnSave.sClassName + ": " + 
					btnSave.sIdentifier + " with locator of " + "\"" + btnSave.sLocator + "\"" + " exists on the UI");
			//Checking New Column 'SimpleACH' and verifying the values there
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			String sACHColumn = BS_ACHServices.stSimpleACHColumn().sLocator;
			// The count and the cells are read inside the main frame, where the column cells live,
			// and focus returns to the parent frame after the loop.
			int iTableCount = SeleniumCore.getBrowser().getXpathCount(sACHColumn).intValue();
			// XPath positions start at 1, so count 3 reads "xpath=(locator)[3]"; newlines are
			// removed so a header that wraps over lines still compares equal to "SimpleACH". If
			// the count is 0, nothing is checked and only the info line is logged.
			for(int count=1;count<=iTableCount;count++)
			{
				String sSimpleACH = SeleniumCore.getBrowser().getText("xpath=("+sACHColumn+")["+count+"]").replace("\n", "");
				Log.altVerify("SimpleACH", sSimpleACH, true, "Searching new column \"Simple ACH\" for table positioned at " + count);
			}
			Browser.selectFrame("relative=up");
			Log.logScriptInfo("Verified new column  \"Simple ACH\" is displayed on the ACH applications table");
			

			Log.startTestCase("Test Case ID-1.0.3Test Case description: - Setup FI with Simple ACH Service");
			
			// Arrays.asList gives a fixed-size list view over the static array, which is passed in
			// whole to the select-and-verify helper.
			List<String> lsSimpleACHApplications =  Arrays.asList(sSimpleACHAppNames);
			BS_ACHServices.verifySimpleACHAppCheckBoxAndSelect(lsSimpleACHApplications);
			
			Log.startTestCase("Test Case ID-1.0.5Test Case description: - Setup FI with Simple ACH Service");
			
			//verifying help popup contains information about Simple ACH Settings
			PaymentsAndReportingUI.btnHelp().click();
			Browser.waitForReady();
			// The finally block switches back to the main window ("null") even if a popup step
			// throws, so later steps and the logout act on the main window rather than the help
			// popup.
			try{
				Browser.selectWindow(PaymentsAndReportingUI.sHelpPopupTitle);
				BS_ACHServices.lnkACHSettings().waitForExistence(Log.giAutomationMedTO);
				BS_ACHServices.lnkACHSettings().click();
				Log.altVerify(true, SeleniumCore.getBrowser().isVisible(BS_ACHServices.stACHSettings().sLocator),
						"Simple ACH Settings section is visible in the Help popup");
				Log.logScreenCapture("Help Popup containing info about Simple ACH Settings");
				// Closes the help popup through a JavaScript eval on the selected window before
				// focus is switched back.
				SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
			}finally{
				Browser.selectWindow("null");
			}
			Log.logScriptInfo("Help popup contains information about Simple ACH Settings");
			
			Log.startTestCase("Test Case ID-1.0.6Test Case description: - Setup FI with Simple ACH Service");
			
			//Navigating to Billing
			Link lnkBilling = BS_Billing.lnkBilling();
			Log.altVerifyFatal(true, lnkBilling.waitForExistence(Log.giAutomationLongTO), lnkBilling.sClassName + ": " + 
					lnkBilling.sIdentifier + " with locator of " + "\"" + lnkBilling.sLocator + "\"" + " exists on the UI");
			BS_Billing.open();
			BS_Billing.exists();
			Log.altVerifyFatal(true, btnSave.waitForExistence(Log.giAutomationLongTO), 
					"Could not find " + btnSave.sClassName + ": " + btnSave.sIdentifier + " with locator of " + 
							"\"" + btnSave.sLocator + "\"");
			
			//Check if Simple ACH service is selected in billing , if not select and save
			if(!SeleniumCore.getBrowser().ischecked("//tr[td[text()='Simple ACH Transfer Service'] and td[text()='9020']]/td/input[@type='checkbox']"))
			{
				SeleniumCore.getBrowser().check("//tr[td[text()='Simple ACH Transfer Service'] and td[text()='9020']]/td/input[@type='checkbox']");
			    PaymentsAndReportingUI.btnSave().click();
			    Log.altVerifyFatal(true, SeleniumCore.getBrowser().ischecked("//tr[td[text()='Simple ACH Transfer Service'] and td[text()='9020']]/td/input" +
						"[@type='checkbox']"), "Billing code \"9020: Simple ACH Transfer Service\" not saved");
			}
		}

		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in ACH_SetupFI(). Exception is " + e.getMessage());
		}
		finally
		{ 
			// Logout runs on success and on failure, so the next step can log in again on the
			// system-side URL.
			PaymentsAndReportingUI.logoutFromSystemSide();
		}
	}

	/**
	 * Finds the FI user named by the FIUSER_ID property, opens its System User Settings, and makes
	 * sure five ACH Batch/Database List functions are checked, saving only if one was changed.
	 */
	public void setupFIUser() {

		try {
			Log.startTestCase("Test Case ID-2.0.1 : Test Case description: - Setup FI User with Simple ACH settings.");
			
	
			//Login to Business Services
			Map<String,String> rowData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME,"1");
			rowData.put("Organization ID", EBSetup.sOrganization_Id);
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			if(!rowData.containsKey("Organization ID") || !rowData.containsKey("User ID") || !rowData.containsKey("Password")) {
				throw new Exception("Test Data doesn't have either \"Organization ID\" column or \"User ID\" or "
						+ "\"Password\" column or all columns");
			}
			SystemLogin.loginToSystemSide(rowData.get("Organization ID"),rowData.get("User ID"),rowData.get("Password"));
			
			
			//Open Edit FI
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
			
			//Navigate to manage users
			SetupUser.lnkManageUsers().click();
			Browser.waitForReady();
			Admin_Ent_SearchUser.exists();
			Button btnSearchUser = Admin_Ent_SearchUser.btnSearchUser();
			// The Manage Users page can show either a search form or a result list: with the
			// Search button present the user is searched by organization and user ID, otherwise it
			// is clicked in the existing results.
			if(btnSearchUser.exists())
				Admin_Ent_SearchUser.selectUser(EBSetup.sOrganization_Id,Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile));
			else
				Admin_Ent_SearchUser.clickUserInResults(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile));
			
			Button btnSetupPaymentsReporting = SetupUser.btnSetupPaymentsReporting();
			// If the System User Settings button does not appear within the long timeout, the
			// method throws, and the catch and finally blocks log the error and log out.
			if(btnSetupPaymentsReporting.waitForExistence(Log.giAutomationLongTO)) {
				btnSetupPaymentsReporting.click();
				Browser.waitForReady();
				Log.logScriptInfo("Verfied user is now navigated to the \"System User Settings\" screen.");
			}
			else
				throw new Exception("Could not find " + btnSetupPaymentsReporting.sClassName + ": " + btnSetupPaymentsReporting.sIdentifier + " with locator of " + 
						"\"" + btnSetupPaymentsReporting.sLocator + "\"");
			

			Log.startTestCase("Test Case ID-2.0.2 : Test Case description: - Setup FI User with Simple ACH settings.");
			
			Button btnSave = PaymentsAndReportingUI.btnSave();
			// bChecked records whether any box was clicked. For example, with 4 of the 5 already
			// checked, one click sets it and Save runs; with all 5 checked, nothing is saved, but
			// the verification line is still logged.
			boolean bChecked=false;
			if(btnSave.waitForExistence(Log.giAutomationLongTO)){
				
				String sCustomerFunctions[] = {"ACH Batch List - Delete",
												"ACH Batch List - Release",
												"ACH Batch List - Report",
												"ACH Batch List - Export",
												"ACH Database List - Export"};
			
				//Checking the ACH Batch List and ACH Database List functions
				for(int i=0;i<sCustomerFunctions.length;i++)
				{
					if(!SystemUserSettings.chkApplication(sCustomerFunctions[i]).ischecked()) {
						SystemUserSettings.chkApplication(sCustomerFunctions[i]).click();
						if(!bChecked)
							bChecked=true;
					}
				}

				//saving the updated permissions if updated
				if(bChecked){
					btnSave.click();
					SystemUserSettings.exists();
					Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
					// The expected confirmation is "User profile saved:" plus the System Login
					// row's User ID in upper case, e.g. "admin1" gives "User profile
					// saved:ADMIN1".
					Log.altVerify(true, Browser.textExists("User profile saved:"+rowData.get("User ID").toUpperCase()), "User profile saved for " + rowData.get("User ID") + " in 'System User Settings' page");
					Browser.selectFrame("relative=top");
				}
				Log.logScriptInfo("Verified settings \"ACH Batch List–Delete, ACH Batch List–Release,"+
						"ACH Batch List–Report,ACH Batch List–Export,ACH Database List–Export\" saved");
			}
			else
				throw new Exception("Could not find " + btnSave.sClassName + ": " + btnSave.sIdentifier + " with locator of " + 
						"\"" + btnSave.sLocator + "\"");
		
		
		} catch (Exception e) {

			Log.errorHandler("An exception occurred in ACH_SetupFIUser(). Exception is " + e.getMessage());
		}
		finally
		{ 
			// Focus may still be inside the main frame if an error occurred there, so the top
			// frame is selected before logging out.
			Browser.selectFrame(PaymentsAndReportingUI.sRelTopFrame);
			PaymentsAndReportingUI.logoutFromSystemSide();
		}
	}

	
	/**
	 * Creates a customer from AddCustomer row 1 and finds it in the Customer List. It then selects
	 * Simple ACH services, the repetitive settings and the ACH applications, and confirms the
	 * save.
	 */
	public void setupCustomer() 
	{
		try 
		{
			Log.startTestCase("Test Case ID-3.0.1 : Test Case description: - Setup a Customer with Simple ACH Service.");

			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			Map<String,String> rowData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME,"1");
			rowData.put("Organization ID", EBSetup.sOrganization_Id);
			if(!rowData.containsKey("Organization ID") || !rowData.containsKey("User ID") || !rowData.containsKey("Password")) {
				throw new Exception("Test Data doesn't have either \"Organization ID\" column or \"User ID\" or "
						+ "\"Password\" column or all columns");
			}
			SystemLogin.loginToSystemSide(rowData.get("Organization ID"),rowData.get("User ID"),rowData.get("Password")); 

			//data from excel sheet
			hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDCUST_SHEETNAME, "1");
			// Appends DateTime.genDateBasedRandVal() to the sheet's Customer ID so each run
			// creates a new customer; the name is set to the same value so the search below finds
			// this one.
			hmCustomerDetails.put("Customer ID",hmCustomerDetails.get("Customer ID") + DateTime.genDateBasedRandVal());
			hmCustomerDetails.put("Customer Name",hmCustomerDetails.get("Customer ID"));

			//Open Edit FI
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
			// An empty list is passed as createNewCustomer's second argument.
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList<>());

			//Navigating to Payments And Reporting 
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			//Navigating To Customer List
			CustomerList.open();
			CustomerList.exists();
			CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
			Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");

			Log.startTestCase("Test Case ID-3.0.2 : Test Case description: - Setup a Customer with Simple ACH Service.");
			// serviceSelection acts on the customer setup page opened by the search above.
			serviceSelection();
			Log.logScriptInfo("Selected 'Simple ACH' services and saved customer information");
			
			Log.startTestCase("Test Case ID-3.0.4 : Test Case description: - Setup a Customer with Simple ACH Service.");
			
			//selecting "*Allow Automatic Generation of Repetitive ACH Transactions" and "*Allow Automatic Release of Repetitive ACH Transactions"
			BS_ACHServices.lnkACHServices().click();
			Browser.waitForReady();
			CustSetup_ACHServices.exists();
			//Allow Automatic Generation of Repetitive ACH Transactions
			String[] sACHRepSettings = {"*Allow Automatic Generation of Repetitive ACH Transactions",
										"*Allow Automatic Release of Repetitive ACH Transactions","Allow automatic release of Simple ACH payments"};
			// Raw List; selectPaymentandReportOptions receives the visible checkbox labels,
			// including the leading asterisk where the page shows one.
			List lsACHRepSettings = Arrays.asList(sACHRepSettings);
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepSettings);
			Log.logScriptInfo("selected checkboxes for \"Allow Automatic Generation of Repetitive ACH Transactions\" and \"Allow Automatic Release of Repetitive ACH Transactions\" in ACH Repetitive Settings section.");
			
			Log.startTestCase("Test Case ID-3.0.5 : Test Case description: - Setup a Customer with Simple ACH Service.");
			
			//Selecting ACH Applications
			String[] sACHApp = {"Corporate Collections","Consumer Payments","Consumer Debits and Payments","Consumer Debits","Corporate Payments"
					,"Generic Payments and Collections","Generic Tax Payments","Payroll","Vendor Payments and Collections","Vendor Payments","Vendor Collections"};
			List lsACHApp = Arrays.asList(sACHApp);
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHApp);
			// After the 11 named applications, the all-applications checkbox is clicked once
			// before Save.
			CustSetup_ACHServices.chkACHAllApplications().click();
			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			// A missing "Customer information saved." text in the main frame is fatal; the top
			// frame is selected again afterwards.
			Log.altVerifyFatal(true, Browser.textExists("Customer information saved."), "Verifying the text : Customer information saved on the page.");
			Browser.selectFrame("relative=top");
			Log.logScriptInfo("selected checkboxes for \""+Arrays.toString(sACHApp)+"\" in Simple ACH Applications section");
		} catch (Exception e) 
		{
			// Both suite flags are cleared, so the test method skips the company and customer-user
			// steps.
			EB_E2E_Suite_SimpleACH.bCreateCustomer=false;
			EB_E2E_Suite_SimpleACH.bCreateCustomerUser=false;
			Log.errorHandler("An exception occurred in setupCustomer(). Exception is " + e.getMessage());
		}
		finally
		{
			PaymentsAndReportingUI.logoutFromSystemSide();
		}

	}
	/**
	 * Creates a second customer from AddCustomer row 2 and gives it the same services and
	 * applications through the helper methods. It then adds a company from AddCompany row 1 with
	 * "All Applications".
	 */
	public void setupCompany() {

		try {

			//Login to Payments And Reporting
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			Map<String,String> rowData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME,"1");
			rowData.put("Organization ID", EBSetup.sOrganization_Id);
			if(!rowData.containsKey("Organization ID") || !rowData.containsKey("User ID") || !rowData.containsKey("Password")) {
				throw new Exception("Test Data doesn't have either \"Organization ID\" column or \"User ID\" or "
						+ "\"Password\" column or all columns");
			}
			SystemLogin.loginToSystemSide(rowData.get("Organization ID"),rowData.get("User ID"),rowData.get("Password")); 

			//data from excel sheet
			hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDCUST_SHEETNAME, "2");
			hmCustomerDetails.put("Customer ID",hmCustomerDetails.get("Customer ID") + DateTime.genDateBasedRandVal());
			hmCustomerDetails.put("Customer Name",hmCustomerDetails.get("Customer ID"));

			Log.startTestCase("Test Case ID-4.0.1 : Test Case description: - Setup Company with Simple ACH Service.");
			//Open Edit FI
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList<>());

			//Navigating to Payments And Reporting 
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			//Navigating To Customer List
			CustomerList.open();
			CustomerList.exists();
			CustomerList.searchCustomerInCustomerList(("Customer ID"),hmCustomerDetails.get("Customer ID"));
			serviceSelection();
			// selectACHApps repeats the repetitive-setting and application selections that
			// setupCustomer performs inline for steps 3.0.4 and 3.0.5.
			selectACHApps();

			Log.startTestCase("Test Case ID-4.0.2 : Test Case description: - Setup Company with Simple ACH Service.");
			//Adding Company
			CompanySetup.open();
			CompanySetup.exists();
			hmCoDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCOM_SHEETNAME,"1");
			// The company name gets the same date-based suffix as the customer ID, so repeated
			// runs do not reuse a name.
			hmCoDetails.put("Company Name",hmCoDetails.get("Company Name")+ DateTime.genDateBasedRandVal());

			String sACHApps = "All Applications";
			// A one-element list: the company is given only the "All Applications" choice.
			List<String> lsACHApps =Arrays.asList(sACHApps);
			CompanySetup.addCompany(hmCoDetails,lsACHApps);
			Log.logScriptInfo("Verified successful addition of company " +  hmCoDetails.put("Company Name",hmCustomerDetails.get("Customer ID") ));

		}
		catch(Exception e)
		{
			// Unlike setupCustomer, a failure here leaves the suite flags unchanged.
			Log.errorHandler("An exception occurred in setupCompany(). Exception is " + e.getMessage());
		}
		finally
		{
			PaymentsAndReportingUI.logoutFromSystemSide();
		}
	}

	/**
	 * Builds a third customer (AddCustomer row 3) with its services, applications and a company
	 * (AddCompany row 2). It then creates a customer user for that customer from AddCustomerUser
	 * row 3 and assigns admin, payment-type and limits permissions.
	 */
	public void setupCustomerUser() {
		try {
			Log.startTestCase("Test Case ID-5.0.1 : Test Case description: - Setup Customer User with Simple ACH.");
			//Login to Payments And Reporting
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			Map<String,String> rowData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME,"1");
			rowData.put("Organization ID", EBSetup.sOrganization_Id);
			if(!rowData.containsKey("Organization ID") || !rowData.containsKey("User ID") || !rowData.containsKey("Password")) {
				throw new Exception("Test Data doesn't have either \"Organization ID\" column or \"User ID\" or "
						+ "\"Password\" column or all columns");
			}
			SystemLogin.loginToSystemSide(rowData.get("Organization ID"),rowData.get("User ID"),rowData.get("Password"));

			//data from excel sheet
			hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDCUST_SHEETNAME, "3");
			hmCustomerDetails.put("Customer ID",hmCustomerDetails.get("Customer ID") + DateTime.genDateBasedRandVal());
			hmCustomerDetails.put("Customer Name",hmCustomerDetails.get("Customer ID"));

			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
			Log.startTestCase("Test Case ID-5.0.2 : Test Case description: - Setup Customer User with Simple ACH.");
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList<>());

			//Navigating to Payments And Reporting 
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			//Navigating To Customer List
			CustomerList.open();
			CustomerList.exists();
			CustomerList.searchCustomerInCustomerList(("Customer ID"),hmCustomerDetails.get("Customer ID"));
			serviceSelection();
			selectACHApps();

			//Adding Company
			CompanySetup.open();
			CompanySetup.exists();
			hmCoDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCOM_SHEETNAME,"2");
			hmCoDetails.put("Company Name",hmCoDetails.get("Company Name")+ DateTime.genDateBasedRandVal());

			String sACHApps = "All Applications";
			List<String> lsACHApps =Arrays.asList(sACHApps);
			CompanySetup.addCompany(hmCoDetails,lsACHApps);
			Log.logScriptInfo("Verified successful addition of company " +  hmCoDetails.put("Company Name",hmCustomerDetails.get("Customer ID") ));

			// The Administration tab must appear before Edit FI is reopened; if it does not, the
			// method throws into the catch block.
			Link lnkAdministrationTab = AdministrationUI.lnkAdministrationTab();
			if(!lnkAdministrationTab.waitForExistence(Log.giAutomationLongTO))
				throw new Exception("Could not find " + lnkAdministrationTab.sClassName + ": " + lnkAdministrationTab.sIdentifier + " with locator of " + 
						"\"" + lnkAdministrationTab.sLocator + "\"");
			AdministrationUI.open();
			//Opening Edit FI Link
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();

			//Opening Manage Users Link
			Link lnkManageUsers = SetupUser.lnkManageUsers();
			if(lnkManageUsers.waitForExistence(Log.giAutomationLongTO))
				lnkManageUsers.click();
			else
				throw new Exception("Could not find " + lnkManageUsers.sClassName + ": " + lnkManageUsers.sIdentifier + " with locator of " + 
						"\"" + lnkManageUsers.sLocator + "\"");

			//Verifying the Add button in 'Administration -> Admin -> Setup -> Customer Login' screen
			Admin_Ent_SearchUser.exists();
			// The Add button must be present before createNewCustomerUser is called; otherwise the
			// method throws.
			Button btnAdd = SetupUser.btnAdd();
			if(!btnAdd.waitForExistence(Log.giAutomationLongTO))
				throw new Exception("Could not find " + btnAdd.sClassName + ": " + btnAdd.sIdentifier + " with locator of " + 
						"\"" + btnAdd.sLocator + "\"");
			hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDCUSTUSR_SHEETNAME, "3");
			// The user ID gets a date-based suffix, and the Organization ID is the generated
			// customer ID from this method, which ties the new user to that customer.
			hmCustomerUserDetails.put("User ID",hmCustomerUserDetails.get("User ID") + DateTime.genDateBasedRandVal());
			hmCustomerUserDetails.put("Organization ID",hmCustomerDetails.get("Customer ID"));

			//Creating a new Customer User
			SetupUser.createNewCustomerUser(hmCustomerUserDetails,(new ArrayList<>()));

			Log.startTestCase("Test Case ID-5.0.3 : Test Case description: - Setup Customer User with Simple ACH.");
			//Assigning Admin Permissions to customer User
			SetupUser.setAdminPermissions(Arrays.asList("All"));

			Log.startTestCase("Test Case ID-5.0.4 : Test Case description: - Setup Customer User with Simple ACH.");
			//Assigning all Payment Type Permissions to customer User
			SetupUser.setSimpleACHPermissions("Payment Types", Arrays.asList("Select All"), "");

			//Assigning Limits & Permissions to customer User
			SetupUser.setSimpleACHPermissions("Limits & Permissions", new ArrayList<>(), "Edit Summary & Detail");
			Log.logScriptInfo("Created Customer User " + hmCustomerUserDetails.get("User ID") + ", assigned all administration permissions and permissions " +
					"for 'Limits & Permissions tab' under ACH permissions");
		} catch (Exception e) {
			// Only the customer-user flag is cleared here; bCreateCustomer keeps its value.
			EB_E2E_Suite_SimpleACH.bCreateCustomerUser=false;
			Log.errorHandler("An exception occurred in setupCustomerUser(). Exception is " + e.getMessage());
		}
		finally
		{
			PaymentsAndReportingUI.logoutFromSystemSide();
		}
	}

	/**
	 * Selects the ACH repetitive settings and the Simple ACH Applications
	 * 
	 */
	void selectACHApps() throws Exception
	{

		// Precondition: a customer's setup page is open, as after
		// CustomerList.searchCustomerInCustomerList. Exceptions are not caught here and reach the
		// calling step's catch block.
		BS_ACHServices.lnkACHServices().click();
		Browser.waitForReady();
		CustSetup_ACHServices.exists();

		//Allow Automatic Generation of Repetitive ACH Transactions
		String[] sACHRepSettings = {"*Allow Automatic Generation of Repetitive ACH Transactions",
								"*Allow Automatic Release of Repetitive ACH Transactions","Allow automatic release of Simple ACH payments"};
		List lsACHRepSettings = Arrays.asList(sACHRepSettings);
		PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepSettings);
		Log.logScriptInfo("selected checkboxes for \"Allow Automatic Generation of Repetitive ACH "
				+ "Transactions\" and \"Allow Automatic Release of Repetitive ACH Transactions\" in ACH Repetitive Settings section.");

		//Selecting ACH Applications
		String[] sACHApp = {"Corporate Collections","Consumer Payments","Consumer Debits and Payments","Consumer Debits","Corporate Payments"
		,"Generic Payments and Collections","Generic Tax Payments","Payroll","Vendor Payments and Collections","Vendor Payments","Vendor Collections"};
		List lsACHApp = Arrays.asList(sACHApp);
		PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHApp);
		CustSetup_ACHServices.chkACHAllApplications().click();
		PaymentsAndReportingUI.btnSave().click();
		Browser.waitForReady();
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		// A save that does not show the confirmation text in the main frame is fatal; focus then
		// returns to the top frame for the caller's next navigation.
		Log.altVerifyFatal(true, Browser.textExists("Customer information saved."), "Verifying the text : Customer information saved on the page.");
		Browser.selectFrame("relative=top");
		Log.logScriptInfo("selected checkboxes for \""+Arrays.toString(sACHApp)+"\" in Simple ACH Applications section");

	}

	/**
	 * 
	 * Selects Simple ACH Services
	 * 
	 */
	void serviceSelection() throws Exception
	{
		// Labels match the page text, including the leading asterisk on "*Simple ACH"; the
		// customer setup page must already be open.
		String[] sSelectServices = {"*Simple ACH","ACH Data Export","ACH Data Import"};
		PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList(sSelectServices));

	}

	/**
	 * Runs after the test to end the log that setUp initialised.
	 */
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}

}
