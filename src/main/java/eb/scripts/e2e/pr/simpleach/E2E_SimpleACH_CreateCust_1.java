/*
 * JUnit end-to-end test that drives the banking web UI through a system-side login to set up
 * Simple ACH at each level: the FI, an FI user, customers, companies and a customer user. setUp
 * loads properties, starts the browser, reads the FI password from the spreadsheet and initializes
 * EBSetup. The test method then reads two property flags and, if allowed, runs setupFI,
 * setupFIUser and setupCustomer in order, then runs setupCompany and setupCustomerUser only if
 * setupCustomer did not fail. Each setup method logs in itself, catches its own exceptions and
 * logs out in a finally block. The static maps hold the spreadsheet row that the latest step
 * loaded.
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

public class E2E_SimpleACH_CreateCust_1 {
	/**
	 * Workbook name passed with one of the sheet names below to every Excel read in this class.
	 */
	final static String	sTESTDATA_FILENAME				= "EB_E2E_SimpleACH_Testdata";

	final static String	sTESTDATA_SYSLOGIN_SHEETNAME	= "System Login";
	final static String	sTESTDATA_CUSTLOGIN_SHEETNAME	= "Customer Login";
	final static String	sTESTDATA_NEWCUSTLOGIN_SHEETNAME	= "New Customer Login";
	final static String	sTESTDATA_ADDCOM_SHEETNAME	= "AddCompany";
	final static String	sTESTDATA_ADDCUST_SHEETNAME	= "AddCustomer";
	final static String	sTESTDATA_ADDCUSTUSR_SHEETNAME	= "AddCustomerUser";
	final static String	sTESTDATA_PAYDETAILS_SHEETNAME	= "Payment Details";
	final static String	sTESTDATA_PAYEEDETAILS_SHEETNAME	= "Payee Details";
	
	/**
	 * Sheet whose row "1" supplies the FI password in setUp.
	 */
	final static String	sTESTDATA_PREFIX_SHEETNAME		= "BE_Prefix";

	/**
	 * Passed to EBSetup.initialize together with the user prefix and password.
	 */
	private static String	sFunction				= "SACH";
	private static String	sFIUserPrefix			= "";
	private static String	sFIUserPswd				= "";
	/**
	 * Both flags are reloaded from the EB properties file at the start of the test method, so
	 * their initial values here are overwritten before use.
	 */
	private static boolean	bTerminateTest			= false;
	private static boolean	bUsersSetup				= false;

	/**
	 * Only setupCustomer's catch block sets this to false, and nothing in this class sets it back
	 * to true; the test method reads it to decide whether the company and customer-user steps run.
	 */
	private static boolean	bCreateCustomer			= true;
	/**
	 * Replaced by each setup method with a fresh spreadsheet row (AddCustomer rows "1", "2" and
	 * "3"), so after a run it holds the customer from setupCustomerUser.
	 */
	public static Map<String, String>	hmCustomerDetails;
	public static Map<String, String>	hmCustomerUserDetails;
	public static Map<String, String>	hmCoDetails;

	/**
	 * The 13 application names that setupFI checks for Simple ACH checkboxes at FI level; the
	 * customer-level lists later in the class hold 11 of these, without "CCD Payments and
	 * Collections" and "International ACH Transaction".
	 */
	public static String[] sSimpleACHAppNames = {"CCD Payments and Collections","Consumer Debits","Consumer Debits and Payments","Consumer Payments","Corporate Collections","Corporate Payments",
		"Generic Payments and Collections","Generic Tax Payments", "International ACH Transaction","Payroll","Vendor Collections","Vendor Payments","Vendor Payments and Collections"};
	
	/**
	 * Must run before the test because EBSetup.initialize needs the properties loaded, the browser
	 * started and the password read.
	 */
	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Setup FI,FI User,Customer with ACH and Quick Payments services and verify payments settings";
		Log.gsScriptAuthor ="Test Author";
		
		// getName includes the package, so the dots become path separators, e.g.
		// "eb.scripts.e2e.pr.simpleach.E2E_SimpleACH_CreateCust_1" becomes
		// "eb\scripts\e2e\pr\simpleach\E2E_SimpleACH_CreateCust_1" appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		EBSetup.loadEBProperties();
		
	    Log.logBanner("Simple ACH Settings for System, Bank, Customer, and Customer User");
	    
	    Browser.start();

		// Takes the third cell (index 2) of row "1" on the prefix sheet and uses it as the
		// password for every system login in this class.
		sFIUserPswd = Excel
		.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME,
				"1").get(2);
		sFIUserPrefix = "AUTO_FI_TEST";
		
		EBSetup.initialize(sFunction,sFIUserPrefix,sFIUserPswd); 
		
	}
	

	/**
	 * Entry point that gates the whole setup chain on two property-file flags.
	 */
	@Test
	public void testSimpleACH_CreateCustomer() {

		try {
			// Boolean.valueOf yields true only for the text "true" in any letter case, so a
			// missing or misspelled property counts as false.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			
			// Setup runs only when terminate is false and user setup is true. If both block it,
			// the !bUsersSetup branch is tested first, so only that message is logged.
			if (!bTerminateTest && bUsersSetup) {
					
				
						this.setupFI();
						
						this.setupFIUser();
						this.setupCustomer();
				
						// A failure in setupCustomer skips both later steps, but failures in
						// setupFI or setupFIUser do not stop setupCustomer, because those methods
						// catch their own exceptions.
						if (bCreateCustomer) {
							this.setupCompany();
							this.setupCustomerUser();
						}
						else {
							Log.errorHandler("Error occurred during creation of customer. Stoping the suite execution");
						}
					
						
			} else if (!bUsersSetup) {
				Log
						.errorHandler("Terminating the test execution because bUsersSetup "
								+ "property in eb.properties file is set to FALSE. Review "
								+ "EBSetup.setFIUsersForTest().");
			} else if (bTerminateTest) {
				Log
						.errorHandler("Terminating the test execution because bTerminateTest "
								+ "property in eb.properties file is set to TRUE. Review "
								+ "EBSetup.setPRFunctionalityEnv().");
			}

		} catch (Exception e) {
			Log
					.errorHandler("Error occurred in testSimpleACH_CreateCustomer()",
							e);

		}
	}

	/**
	 * Runs test cases 1.0.1 to 1.0.6 in one system-side session. It checks the Simple ACH system
	 * setting text and the Simple ACH column on the ACH Services tables, selects the FI-level
	 * Simple ACH applications, checks the help popup, and makes sure the Simple ACH billing code
	 * is enabled.
	 */
	public void setupFI() {
		
		try {
					
					Log
							.startTestCase("Test Case ID-1.0.1"
									+ ":Test Case description: - Setup FI with Simple ACH Service");
					Browser.loadURL(EBSetup.stSystemURL);
					SystemLogin.login(sFIUserPswd);
					PaymentsAndReportingUI.open();
					PaymentsAndReportingUI.exists();
					SystemSettings.open();
					// This same Save-button descriptor is reused below to wait for the ACH
					// Services and Billing pages to finish loading.
					Button btnSave = PaymentsAndReportingUI.btnSave();
					Log.altVerifyFatal(true, btnSave.waitForExistence(Log.giAutomationLongTO),
							"Could not find " + btnSave.sClassName + ": "
							+ btnSave.sIdentifier + " with locator of "
							+ "\"" + btnSave.sLocator + "\"");
					// The page text lives inside the main frame, so the check switches in first
					// and moves back up afterwards, so that later link lookups work on the outer
					// page.
					Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
					Log
							.altVerifyFatal(
									true,
									Browser
											.textExists("Simple ACH: Maximum days in the future to schedule a one-time payment"),
									"Verify text 'Simple ACH: Maximum days in the future to schedule a one-time payment' is present on 'Payments & Reporting -> Setup -> System Settings' page");
					Browser.selectFrame("relative=up");
					Log
							.logScriptInfo("Verified text: Simple ACH: Maximum days in the future to schedule a one-time payment present in 'Payments & Reporting -> Setup -> System Settings' page");
		
					Log.startTestCase("Test Case ID-1.0.2" +
							":Test Case description: - Setup FI with Simple ACH Service");
							
							Link lnkACHServices = BS_ACHServices.lnkACHServices();
							Log.altVerify(true, lnkACHServices.waitForExistence(Log.giAutomationLongTO),
							"Element: " + lnkACHServices.sClassName + ": " +
							lnkACHServices.sIdentifier +" with locator of " +
							"\"" + lnkACHServices.sLocator + "\"" +" exists on page");
							BS_ACHServices.open();
							Log.altVerify(true, btnSave.waitForExistence(Log.giAutomationLongTO),
									btnSave.sClassName + ": " +
									btnSave.sIdentifier +" with locator of " +
									"\"" + btnSave.sLocator + "\"" +" exists on the UI");
							
							Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
							String sACHColumn  = BS_ACHServices.stSimpleACHColumn().sLocator;
							// Counts every element matched by the Simple ACH column locator; a
							// count of zero skips the loop, and no column is checked.
							int iTableCount = SeleniumCore.getBrowser().getXpathCount(sACHColumn).intValue();
							for(int count=1;count<=iTableCount;count++)
							{
								// "xpath=(locator)[n]" picks the n-th match (1-based). Line breaks
								// are removed before the text is compared, so a header rendered as
								// "Simple\nACH" compares as "SimpleACH".
								Log.altVerify("SimpleACH",SeleniumCore.getBrowser().getText("xpath=("+sACHColumn+")["+count+"]").replace("\n",""), true, "Searching new column \"Simple ACH\" for table positioned at "+ count);
							}
							Browser.selectFrame("relative=up");
							
							Log.logScriptInfo("Verified new column  \"Simple ACH\" is displayed on the ACH applications table");
							
							Log.startTestCase("Test Case ID-1.0.3" +
									"Test Case description: - Setup FI with Simple ACH Service");
							
							
							List<String> lsSimpleACHApplications = Arrays.asList(sSimpleACHAppNames);
							// Passes all 13 names from sSimpleACHAppNames, in array order.
							BS_ACHServices.verifySimpleACHAppCheckBoxAndSelect(lsSimpleACHApplications);
							
							Log.startTestCase("Test Case ID-1.0.5"+
									"Test Case description: - Setup FI with Simple ACH Service");
							
							PaymentsAndReportingUI.btnHelp().click();
							Browser.waitForReady();

							// The finally block returns focus to the main window even when the
							// help lookup or the close throws, so the Billing steps below run
							// against the right window.
							try{
								
								Browser.selectWindow(PaymentsAndReportingUI.sHelpPopupTitle);
								BS_ACHServices.lnkACHSettings().waitForExistence(Log.giAutomationMedTO);
								BS_ACHServices.lnkACHSettings().click();
								
								Log.altVerify(true, SeleniumCore.getBrowser().isVisible(BS_ACHServices.stACHSettings().sLocator),
										"Simple ACH Settings section is visible in the Help popup");
								Log.logScreenCapture("Help Popup containing info about Simple ACH Settings");
								// Closes the popup through Selenium RC's browserbot so that it
								// does not stay open across later steps.
								SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
								
								}
								finally{
								
								Browser.selectWindow("null");
								
								}
							
							Log.logScriptInfo("Help popup contains information about Simple ACH Settings");
							
							Log.startTestCase("Test Case ID-1.0.6"+
							"Test Case description: - Setup FI with Simple ACH Service");
							
							Link lnkBilling =  BS_Billing.lnkBilling();
							Log.altVerifyFatal(true, lnkBilling.waitForExistence(Log.giAutomationLongTO),lnkBilling.sClassName + ": " +
									lnkBilling.sIdentifier +" with locator of " +
									"\"" + lnkBilling.sLocator + "\"" +" exists on the UI");
							BS_Billing.open();
							BS_Billing.exists();
							Log.altVerifyFatal(true, btnSave.waitForExistence(Log.giAutomationLongTO),
									"Could not find " + btnSave.sClassName + ": "
									+ btnSave.sIdentifier + " with locator of "
									+ "\"" + btnSave.sLocator + "\"");
							
							// Matches the checkbox row by both its description and its code cell.
							// It checks the box and saves only when the box is unchecked, and
							// after the save a still-unchecked box is a fatal failure.
							if(!SeleniumCore.getBrowser().ischecked("//tr[td[text()='Simple ACH Transfer Service'] and td[text()='9020']]/td/input[@type='checkbox']"))
							{
							SeleniumCore.getBrowser().check("//tr[td[text()='Simple ACH Transfer Service'] and td[text()='9020']]/td/input[@type='checkbox']");
							PaymentsAndReportingUI.btnSave().click();
							Log.altVerifyFatal(true,
										SeleniumCore.getBrowser().ischecked("//tr[td[text()='Simple ACH Transfer Service'] and td[text()='9020']]/td/input[@type='checkbox']"),
										"Billing code \"9020: Simple ACH Transfer Service\" not saved");
							}
								
				} catch (Exception e) {
					
					Log.errorHandler("An exception occurred in ACH_SetupFI(). Exception is "+e.getMessage());
	
				} finally {
							
					// Runs whether or not the steps above failed, so each setup method ends its
					// own system session before the next one logs in again.
					PaymentsAndReportingUI.logoutFromSystemSide();
					
				}

	}
	

	/**
	 * Test cases 2.0.1 and 2.0.2. Finds the FI user named by FIUSER_ID in the properties file,
	 * opens its Payments and Reporting settings, and makes sure five ACH batch and database list
	 * functions are enabled.
	 */
	public void setupFIUser() {

		try {
			
			Log.startTestCase("Test Case ID-2.0.1 "+
					": Test Case description: - Setup FI User with Simple ACH settings.");
			
				Browser.loadURL(EBSetup.stSystemURL);
				SystemLogin.login(sFIUserPswd);
				Admin_Ent_EditFI.open();
				Admin_Ent_EditFI.exists();
				
					SetupUser.lnkManageUsers().click();
					Browser.waitForReady();
					Admin_Ent_SearchUser.exists();
					
					Button btnSearchUser = Admin_Ent_SearchUser.btnSearchUser();
					// Two ways to reach the user: with a search button on the page, it searches by
					// organization and user ID; without one, it clicks the user directly in the
					// listed results.
					if(btnSearchUser.exists()){
						
						Admin_Ent_SearchUser.selectUser(EBSetup.sOrganization_Id,
								Log.getPropertyFromFile("FIUSER_ID",EBSetup.gsEBPropFile));
						
					}
					else{
						
						Admin_Ent_SearchUser.clickUserInResults(Log.getPropertyFromFile("FIUSER_ID",
								EBSetup.gsEBPropFile));
					}
								
					Button btnSetupPaymentsReporting = 
						SetupUser.btnSetupPaymentsReporting();
					
					// A missing button is turned into an exception, so the catch below logs it and
					// the function settings are not touched.
					if(btnSetupPaymentsReporting.waitForExistence(Log.giAutomationLongTO))
						btnSetupPaymentsReporting.click();
					else
						throw new Exception("Could not find " + btnSetupPaymentsReporting.sClassName + ": "
								+ btnSetupPaymentsReporting.sIdentifier + " with locator of "
								+ "\"" + btnSetupPaymentsReporting.sLocator + "\"");
					
					Browser.waitForReady();
					Log
							.logScriptInfo("Verfied user is now navigated to the \"System User Settings\" screen.");
					
					Log.startTestCase("Test Case ID-2.0.2 " +
					": Test Case description: - Setup FI User with Simple ACH settings.");
					
					Button btnSave = PaymentsAndReportingUI.btnSave();
					// Becomes true only if at least one checkbox had to be clicked. When all five
					// are already checked, nothing is saved and the "User profile saved" check is
					// skipped, though the info line is still logged.
					boolean bChecked = false;
					if(btnSave.waitForExistence(Log.giAutomationLongTO)){

						String[] sCustomerFunctions={"ACH Batch List - Delete","ACH Batch List - Release","ACH Batch List - Report","ACH Batch List - Export","ACH Database List - Export"};
						for (int iFunctionCounter=0;iFunctionCounter<sCustomerFunctions.length;iFunctionCounter++)
					    {
							// Clicks only unchecked boxes, because clicking a checked one would
							// clear it.
							if(!SystemUserSettings.chkApplication(sCustomerFunctions[iFunctionCounter]).ischecked())  {
								
				    			SystemUserSettings.chkApplication(sCustomerFunctions[iFunctionCounter]).click();
				    	    			bChecked = true;
				    	    }
					    }
						
						
						if(bChecked)
							{
							
							btnSave.click();
							SystemUserSettings.exists();
							Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);							
							// The confirmation is expected inside the main frame as "User profile
							// saved:" followed directly by the FIUSER_ID value.
							Log.altVerify(true, Browser.textExists("User profile saved:" + 
									Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile)),
									"User profile saved for " + 
									Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile) + 
									" in 'System User Settings' page");
							Browser.selectFrame("relative=top");
							
							}
						
						Log.logScriptInfo("Verified settings \"ACH Batch List\u2013Delete, ACH Batch List\u2013Release,ACH Batch List\u2013Report,ACH Batch List\u2013Export,ACH Database List\u2013Export\" saved");
					}
					else
						throw new Exception("Could not find " + btnSave.sClassName + ": "
								+ btnSave.sIdentifier + " with locator of "
								+ "\"" + btnSave.sLocator + "\"");

			} catch (Exception e) {
				
				Log.errorHandler("An exception occurred in ACH_SetupFIUser(). Exception is "+e.getMessage());

			} finally {
				
			// Returns to the top frame first, because an exception can leave focus inside the main
			// frame and the logout is done from the outer page.
			Browser.selectFrame(PaymentsAndReportingUI.sRelTopFrame);	
			PaymentsAndReportingUI.logoutFromSystemSide();
				

		}

	}

	/**
	 * Test cases 3.0.1 to 3.0.5. Creates a customer from AddCustomer row "1", subscribes it to the
	 * Simple ACH services, then sets the repetitive-ACH options and the Simple ACH applications
	 * and saves. Any exception here clears bCreateCustomer.
	 */
	public void setupCustomer() {
		
		try {
			
			Log.startTestCase("Test Case ID-3.0.1 "+
						": Test Case description: - Setup a Customer with Simple ACH Service.");
				
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);
			// The date-based suffix keeps the Customer ID unique across runs, and the name is set
			// to the same value so that the customer can be found by ID.
			hmCustomerDetails = Excel.getXlsRowDataAsMap(
				sTESTDATA_FILENAME, sTESTDATA_ADDCUST_SHEETNAME, "1");
			// Append a date based value to make the Customer ID unique
			hmCustomerDetails.put("Customer ID", hmCustomerDetails
					.get("Customer ID")
					+ DateTime.genDateBasedRandVal());
			// Set the Customer Name same as Customer ID
			hmCustomerDetails.put("Customer Name",
					hmCustomerDetails.get("Customer ID"));
			
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
										
				Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails,new ArrayList<String>());
				PaymentsAndReportingUI.open();
				PaymentsAndReportingUI.exists();
				CustomerList.open();
				CustomerList.exists();
				
				// Opens the newly created customer by its suffixed ID; the service and ACH pages
				// below act on that customer.
				CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
				Log.logScriptInfo("Verified successful navigation to Customer Setup"
						+ "(Master Settings) page");
				
				Log.startTestCase("Test Case ID-3.0.2 "+
						": Test Case description: - Setup a Customer with Simple ACH Service.");
				
				serviceSelection();
				Log.logScriptInfo("Selected 'Simple ACH' services and saved customer information");
				
				Log.startTestCase("Test Case ID-3.0.4 "+
						": Test Case description: - Setup a Customer with Simple ACH Service.");
				
				// These steps repeat what selectACHApps does, with test-case logging between the
				// repetitive settings and the application list.
				BS_ACHServices.lnkACHServices().click();
				Browser.waitForReady();
				CustSetup_ACHServices.exists();
				
				String[] sACHRepSettings = {"*Allow Automatic Generation of Repetitive ACH Transactions",
				"*Allow Automatic Release of Repetitive ACH Transactions","Allow automatic release of Simple ACH payments"};
	    	  	List lsACHRepSettings = Arrays.asList(
	    	 			sACHRepSettings);
				PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepSettings);
				Log.logScriptInfo("selected checkboxes for \"Allow Automatic Generation"
						+ " of Repetitive ACH Transactions\" "
						+"and \"Allow Automatic Release of Repetitive ACH Transactions\" in ACH Repetitive Settings section.");
				
				Log.startTestCase("Test Case ID-3.0.5 "+
						": Test Case description: - Setup a Customer with Simple ACH Service.");
				
					String[] sACHApp = {"Corporate Collections","Consumer Payments",
					"Consumer Debits and Payments",
					"Consumer Debits","Corporate Payments","Generic Payments and Collections","Generic Tax Payments",
					"Payroll","Vendor Payments and Collections","Vendor Payments","Vendor Collections"};
				
		    	  	List lsACHApp = Arrays.asList(
		    	 			sACHApp);
		    	    PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHApp);
				// Clicked after the 11 individual applications are selected, and before Save.
				CustSetup_ACHServices.chkACHAllApplications().click();
				PaymentsAndReportingUI.btnSave().click();
				Browser.waitForReady();
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				// A missing "Customer information saved." text is fatal, which sends control to
				// the catch and stops the company and customer-user steps.
				Log
						.altVerifyFatal(true, Browser.textExists("Customer information saved."),
								"Verifying the text : Customer information saved on the page.");
				Browser.selectFrame("relative=top");
				Log.logScriptInfo("selected checkboxes for \""+Arrays.toString(sACHApp)+"\" in Simple ACH Applications section");
			} 
		catch (Exception e) {
				
				// Cleared before the error is logged, so the test method sees the failure once
				// this method returns.
				bCreateCustomer = false;
				Log.errorHandler("An exception occurred in setupCustomer(). Exception is "+e.getMessage());
				
			} finally {
						
				PaymentsAndReportingUI.logoutFromSystemSide();
				
			}

	}

	/**
	 * Test cases 4.0.1 and 4.0.2. Creates a second customer from AddCustomer row "2", gives it the
	 * Simple ACH services and applications through the two helpers, then adds a company from
	 * AddCompany row "1" with "All Applications".
	 */
	public void setupCompany() {

		try {
			
			Log.startTestCase("Test Case ID-4.0.1 "+
					": Test Case description: - Setup Company with Simple ACH Service.");
			
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);
			hmCustomerDetails = Excel.getXlsRowDataAsMap(
			sTESTDATA_FILENAME, sTESTDATA_ADDCUST_SHEETNAME, "2");
			// Append a date based value to make the Customer ID unique
			hmCustomerDetails.put("Customer ID", hmCustomerDetails
					.get("Customer ID")
					+ DateTime.genDateBasedRandVal());
			// Set the Customer Name same as Customer ID
			hmCustomerDetails.put("Customer Name",
					hmCustomerDetails.get("Customer ID"));
			
			
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
										
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails,new ArrayList<String>());
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			CustomerList.open();
			CustomerList.exists();
			
			CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
			
			// serviceSelection must come first, because selectACHApps opens the ACH Services page
			// that the service selection provides for this customer.
			serviceSelection();
			selectACHApps();
			
			Log.startTestCase("Test Case ID-4.0.2 "+
					": Test Case description: - Setup Company with Simple ACH Service.");
			
			CompanySetup.open();
			CompanySetup.exists();
			
			// Overwrites the shared company map; the date-based suffix keeps the Company Name
			// unique across runs.
			hmCoDetails = Excel.getXlsRowDataAsMap(
				sTESTDATA_FILENAME, sTESTDATA_ADDCOM_SHEETNAME, "1");
			
			// Append a date based value to make the Company Name unique
			hmCoDetails.put("Company Name", hmCoDetails
					.get("Company Name")
					+ DateTime.genDateBasedRandVal());
			
			String sACHApps = "All Applications";
	    	  	List<String> lsACHApps = Arrays.asList(
	    	 			sACHApps);	    	  
	    	  	
		    CompanySetup.addCompany(hmCoDetails,lsACHApps);
			
			// Map.put returns the previous value, so the log shows the suffixed company name,
			// while afterwards the map's "Company Name" entry holds the Customer ID.
			Log.logScriptInfo("Verified successful addition of company " + hmCoDetails.put("Company Name",hmCustomerDetails.get("Customer ID")));
						
			} 
		
		catch (Exception e) {
				
				Log.errorHandler("An exception occurred in setupCompany(). Exception is "+e.getMessage());
				
			} finally {
				
				PaymentsAndReportingUI.logoutFromSystemSide();
				
	
			}

	}

	

	/**
	 * Test cases 5.0.1 to 5.0.4. Builds a third customer (AddCustomer row "3") and its company
	 * (AddCompany row "2"), then creates a customer user from AddCustomerUser row "3" tied to that
	 * customer and grants it administration and Simple ACH permissions.
	 */
	public void setupCustomerUser() {

		try{
			Log.startTestCase("Test Case ID-5.0.1 "+
					": Test Case description: - Setup Customer User with Simple ACH.");
			
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);
			hmCustomerDetails = Excel.getXlsRowDataAsMap(
				sTESTDATA_FILENAME, sTESTDATA_ADDCUST_SHEETNAME, "3");
			
			// Append a date based value to make the Customer ID unique
			hmCustomerDetails.put("Customer ID", hmCustomerDetails
					.get("Customer ID")
					+ DateTime.genDateBasedRandVal());
			// Set the Customer Name same as Customer ID
			hmCustomerDetails.put("Customer Name",
					hmCustomerDetails.get("Customer ID"));
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
			
			
			//Add Customer
			
			Log.startTestCase("Test Case ID-5.0.2 "+
						": Test Case description: - Setup Customer User with Simple ACH.");
		
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails,new ArrayList<String>());
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			CustomerList.open();
			CustomerList.exists();
			
			CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
			
			serviceSelection();
			selectACHApps();
			
			//Add Company
			
			CompanySetup.open();
			CompanySetup.exists();
			
			hmCoDetails = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_ADDCOM_SHEETNAME, "2");
				
				// Append a date based value to make the Company Name unique
				hmCoDetails.put("Company Name", hmCoDetails
						.get("Company Name")
						+ DateTime.genDateBasedRandVal());
				
				String sACHApps = "All Applications";
		    	  	List<String> lsACHApps = Arrays.asList(
		    	 			sACHApps);	    	  
		    	  	
			    CompanySetup.addCompany(hmCoDetails, lsACHApps);
				
				Log.logScriptInfo("Verified successful addition of company " + hmCoDetails.put("Company Name",hmCustomerDetails.get("Customer ID")));
				
				//Set Admin Permissions
				Link lnkAdministrationTab = AdministrationUI.lnkAdministrationTab();
				// Each wait-and-throw check in this method ends it through the catch, and no user
				// is created when a navigation element is missing.
				if(lnkAdministrationTab.waitForExistence(Log.giAutomationLongTO))
				{
					AdministrationUI.open();
				}
				else{
					
					throw new Exception("Could not find " + lnkAdministrationTab.sClassName + ": "
							+ lnkAdministrationTab.sIdentifier + " with locator of "
							+ "\"" + lnkAdministrationTab.sLocator + "\"");
				}
				
				Admin_Ent_EditFI.open();
				Admin_Ent_EditFI.exists();
				
				Link lnkManageUsers = SetupUser.lnkManageUsers();
				
				if(lnkManageUsers.waitForExistence(Log.giAutomationLongTO)){
					
					lnkManageUsers.click();
					Admin_Ent_SearchUser.exists();
				}
				else
					throw new Exception("Could not find " + lnkManageUsers.sClassName + ": "
							+ lnkManageUsers.sIdentifier + " with locator of "
							+ "\"" + lnkManageUsers.sLocator + "\"");
				
				Button btnAdd =SetupUser.btnAdd();
				// Only confirms that the Add button is present; the user itself is created by
				// createNewCustomerUser below.
				if(!btnAdd.waitForExistence(Log.giAutomationLongTO))
					throw new Exception("Could not find " + btnAdd.sClassName + ": "
							+ btnAdd.sIdentifier + " with locator of "
							+ "\"" + btnAdd.sLocator + "\"");

			
				//Add Customer User
				hmCustomerUserDetails = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_ADDCUSTUSR_SHEETNAME, "3");
				
				// Append a date based value to make the User ID unique
				hmCustomerUserDetails.put("User ID", hmCustomerUserDetails
						.get("User ID")
						+ DateTime.genDateBasedRandVal());

				//Set the org ID which is same as Customer ID
				hmCustomerUserDetails.put("Organization ID",hmCustomerDetails.get("Customer ID"));
						
				SetupUser.createNewCustomerUser(hmCustomerUserDetails, new ArrayList<String>());
				
				Log.startTestCase("Test Case ID-5.0.3"+
						" : Test Case description: - Setup Customer User with Simple ACH.");
				
				String[] sPermissions = {"All"};
		    	List<String> lsPermissions = Arrays.asList(sPermissions);
				
				// The single value "All" is passed to ask for every administration permission.
				SetupUser.setAdminPermissions(lsPermissions);
				
				Log.startTestCase("Test Case ID-5.0.4"+
						" : Test Case description: - Setup Customer User with Simple ACH.");
				
				// Payment Types gets "Select All" with an empty third argument, while Limits &
				// Permissions gets an empty list and the "Edit Summary & Detail" value.
				SetupUser.setSimpleACHPermissions("Payment Types",Arrays.asList(new String[]{ "Select All"}),"");
					

				SetupUser.setSimpleACHPermissions("Limits & Permissions",new ArrayList<String>(),"Edit Summary & Detail");
								
				Log.logScriptInfo("Created Customer User "+hmCustomerUserDetails.get("User ID")+", assigned all administration permissions and permissions for 'Limits & Permissions tab' under ACH permissions");
				
			} 
		
		catch (Exception e) {
					
					Log.errorHandler("An exception occurred in setupCustomerUser(). Exception is "+e.getMessage());
					
				} finally {
					
					PaymentsAndReportingUI.logoutFromSystemSide();
					
		
				}

	}
	
	
	/*******************************************************************************************************
	'Description:	This method opens ACH Services for the customer, selects the repetitive ACH
	'				settings and the Simple ACH applications, and saves the customer information.
	'Arguments:		<None>
	'Returns:		<None>
	'*******************************************************************************************************/
	
	void selectACHApps() throws Exception{
			
		// Expects the customer to be open in Customer Setup already, so callers run it after
		// searchCustomerInCustomerList and serviceSelection.
		BS_ACHServices.lnkACHServices().click();
			Browser.waitForReady();
			CustSetup_ACHServices.exists();
			
		
			// Labels are passed exactly as shown, including the leading asterisks, to
			// selectPaymentandReportOptions.
			String[] sACHRepSettings = {"*Allow Automatic Generation of Repetitive ACH Transactions",
			"*Allow Automatic Release of Repetitive ACH Transactions","Allow automatic release of Simple ACH payments"};
	    	  List lsACHRepSettings = Arrays.asList(
	    	 			sACHRepSettings);
	    	             PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepSettings);

					Log.logScriptInfo("selected checkboxes for \"Allow Automatic Generation"
							+ " of Repetitive ACH Transactions\" "
							+"and \"Allow Automatic Release of Repetitive ACH Transactions\" in ACH Repetitive Settings section.");
  
		          String[] sACHApp = {"Corporate Collections","Consumer Payments",
		    		"Consumer Debits and Payments",
		    			"Consumer Debits","Corporate Payments","Generic Payments and Collections","Generic Tax Payments",
		    			"Payroll","Vendor Payments and Collections","Vendor Payments","Vendor Collections"};
  	  List lsACHApp = Arrays.asList(sACHApp);
  	  PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHApp);
				// Clicked after the 11 named applications are selected. The save below must show
				// "Customer information saved." in the main frame, or the failure is fatal to the
				// calling setup method.
				CustSetup_ACHServices.chkACHAllApplications().click();
				PaymentsAndReportingUI.btnSave().click();
				Browser.waitForReady();
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				Log
						.altVerifyFatal(true, Browser.textExists("Customer information saved."),
								"Verifying the text : Customer information saved on the page.");
				// Returns to the top frame so that the caller's next page navigation works from
				// the outer page.
				Browser.selectFrame("relative=top");
				Log.logScriptInfo("selected checkboxes for \""+Arrays.toString(sACHApp)+"\" in Simple ACH Applications section");
		
	}
	/**
	 * '******************************************************************************************
	 * 'Description: This function handles Subscribing of the services to the
	 * Customer. 'Arguments: None 'Returns: None
	 * '******************************************************************************************
	 **/
	void serviceSelection() throws Exception{

		
			// The "*Simple ACH" label keeps its asterisk because the helper is given the labels
			// exactly as written.
			String[] sSelectServices = { "*Simple ACH","ACH Data Export",
					"ACH Data Import" };
			
	    	  List lsSelectServices = Arrays.asList(
					sSelectServices);
	    	             PaymentsAndReportingUI.selectPaymentandReportOptions(lsSelectServices);
			
			
	}
	
	/**
	 * JUnit runs this after the test even when it fails; EBSetup is shut down before the log is
	 * closed.
	 */
	@After
	public void tearDown() throws Exception {
		
		EBSetup.terminate();
		Log.terminate();
		
	}

}
