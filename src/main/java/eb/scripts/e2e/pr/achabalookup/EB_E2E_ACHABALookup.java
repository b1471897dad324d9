package eb.scripts.e2e.pr.achabalookup;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Link;

import eb.applibs.e2e.common.ACHABALookup;
import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.CompanySetup;
import eb.applibs.e2e.common.CustSetup_ACHServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.pr.ach.AddDatabase;
import eb.applibs.e2e.pr.ach.DatabaseDetails;
import eb.applibs.e2e.pr.ach.DatabaseList;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit 4 test that runs the whole ACH ABA Lookup flow in one test method; the static fields carry
 * the generated IDs and status flags from one step to the next.
 */
public class EB_E2E_ACHABALookup
{	
	
	/**
	 * Test Script Objective: Verify ACH ABA Lookup end-to-end functionality.
	 * Test scenarios:
	 * 
	 * 1. 2.0.1 Admin - Turn on the ACH ABA Lookup service
	 * 	1.1 Launch Administrator system side
	 * 2. 1.0.2 Load Fed ACH ABA Data File using all required parameters and optional /DEBUG
	 * 3. 1.0.3 Rollback the loaded FED ACH ABA file using all parameters
	 * 4. 1.0.4 Re-Load Fed ACH ABA File (Large Number of records), without /DEBUG parameter
	 * 6. 2.0.2 ACH ABA Lookup for blank value
	 * 	 1.2 Launch New Customer side
	 * 	 1.3 In ACH tab, enter employee details
	 * 	 1.4 Click on ABA lookup button; search for 'Blank' value
	 * 7. 2.0.3 Lookup Receiving Bank ID for full ABA number that matches available ABA
	 * 	 1.5 Enter the first ABA number and click on ABA lookup button
	 * 	 1.6 Click OK in ABA lookup popup window
	 */

	// Test Data Sheet and File Name
	final static String sTESTDATA_FILENAME = "EB_E2E_ACHABALookup_TestData";
	final static String sTESTDATA_SYS_LOGIN_SHEETNAME = "System Login";
	final static String sTESTDATA_ADD_COM_SHEETNAME = "AddCompany";
	final static String sTESTDATA_ADD_CUST_SHEETNAME= "AddCustomer";
	final static String sTESTDATA_ADD_CUST_USR_SHEETNAME = "AddCustomerUser";
	final static String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME = "New Customer Login";
	final static String sTESTDATA_ADD_DATABASE_SHEETNAME = "AddDatabase";
	final static String sTESTDATA_ADD_DB_ENTRIES_SHEETNAME = "DatabaseEntries";

	// ABA file name
	final static String sABAFile_Small = "FedACHdir_50.txt";
	final static String sABAFile_Large = "FedACHdir.txt";

	// Variables
	static Map<String, String> hmSysLoginDetails;
	/**
	 * Computed once when the class loads, so setUp and addDatabase append the same suffix, keeping
	 * IDs and database names unique per run and matching each other.
	 */
	static String sTimeStampsr1  = DateTime.genDateBasedRandVal();
	String sMailAddr = null;
	Map<String, String> hmCustomerDetails;
	Map<String, String> hmCustomerUserDetails;
	Map<String, String> hmCustomerLogin;
	/**
	 * Empty, so the new customer is created without any extra customer services.
	 */
	List<String> lsCustomerServices = Arrays.asList();
	List<String> lsACHServicesSelection = Arrays.asList("ACH Transfers", "ACH Data Export", "ACH Data Import", "*ACH Validator", "ACH Cash Concentration Reporting");
	List<String> lsACHRepetitiveServices = Arrays.asList("Allow Automatic Generation of Repetitive ACH Transactions", "Allow Automatic Release of Repetitive ACH Transactions");
	List<String> lsACHApplication = Arrays.asList("All Applications");	
	boolean bDBCreated = false;
	/**
	 * Only the catch blocks in ACHCreateNewCustomer and createCustomerUser change these flags, and
	 * only to false. verifyLookup reads them to skip the later setup steps.
	 */
	public static boolean bCreateCustomer = true;
	public static boolean bCreateCustomerUser = true;
	static String sCustomerID = null;
	static String sCustomerUserID = null;

	/** EachTest-AutomationTestInitialization */
	@Before 
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify ACH ABA Lookup end-to-end functionality";
		Log.gsScriptAuthor = "Jordan Lee";
		// The class name with dots turned into backslashes is appended to the project path, e.g.
		// eb.scripts.e2e.pr.achabalookup.EB_E2E_ACHABALookup becomes
		// eb\scripts\e2e\pr\achabalookup\EB_E2E_ACHABALookup.
		Log.gsScriptTestArea =Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize(); // prep the Logs folder
		// load eb framework properties from config file
		EBSetup.loadEBProperties();
		Log.logBanner("Setup for ACH ABA Lookup end-to-end functionality");
		Browser.start();

		// Load test data
		hmSysLoginDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYS_LOGIN_SHEETNAME, "1");
		// EBSetup.loadEBProperties must already have run, because the Organization ID comes from
		// those properties rather than from the sheet.
		hmSysLoginDetails.put("Organization ID", EBSetup.sOrganization_Id);
		hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_USR_SHEETNAME, "1");
		hmCustomerDetails.put("Organization ID",hmCustomerDetails.get("Organization ID") + sTimeStampsr1);
		hmCustomerDetails.put("User ID",hmCustomerDetails.get("User ID") + sTimeStampsr1);
	}

	@Test  public void testACHABALookup() 
	{
		// Order matters: the Fed file is loaded, rolled back and re-loaded before the lookup, so
		// the lookup list is compared against the large file that was loaded last.
		executeACHABALoad();// Scenario: 1.0.2 - 1.0.4 Load, rollback and re-load Fed ACH ABA Data File
		verifyACHABALookupSvc();// Scenario: 2.0.1 Admin - Turn on the ACH ABA Lookup service 
		verifyLookup();// Scenario: 2.0.2 ACH ABA Lookup for blank value 
	}

	/**
	 * Turns on the ACH ABA Validation and Lookup bank setting on the system side. The finally
	 * block always logs out, so later steps begin from a login page.
	 */
	public void verifyACHABALookupSvc()
	{
		Log.startTestCase("ACHABALookup Test Case ID: - 2.0.1 "
				+ "Test Case description: - Turn on the ACH ABA Lookup service");

		try
		{
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			Map<String, String> rowData = null;
			rowData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYS_LOGIN_SHEETNAME, "1");
			rowData.put("Organization ID", EBSetup.sOrganization_Id);
			SystemLogin.loginToSystemSide(rowData.get("Organization ID"), rowData.get("User ID"), rowData.get("Password"));

			// pre-req prep
			// Administration > Payments & Reporting
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			// Bank Switcher > Bank Settings (System Settings UI)
			SystemSettings.open();
			Browser.waitForReady();		
			SystemSettings.exists();

			// click the ACH Services link
			BS_ACHServices.lnkACHServices().click();
			Log.logScriptInfo("Navigating to  ACH Services");
			BS_ACHServices.exists();
			// The Save button serves as the signal that the ACH Services page has loaded. If it
			// does not appear, the check is fatal.
			Log.altVerifyFatal(true, PaymentsAndReportingUI.btnSave().waitForExistence(Log.giAutomationLongTO), "Loading of '" + BS_ACHServices.sPHACHServices + "' page.");

			//Selecting the ACH ABA Validation and Lookup checkbox

			if (PaymentsAndReportingUI.chkPayandReportOption("ACH ABA Validation and Lookup").exists())
			{
				Log.logScriptInfo("ach aba lookup checkbox exists");

				// Clicks only when the box is unchecked, because clicking a checked box would turn
				// the service off.
				if ( PaymentsAndReportingUI.chkPayandReportOption("ACH ABA Validation and Lookup").ischecked() != true)
				{
					PaymentsAndReportingUI.chkPayandReportOption("ACH ABA Validation and Lookup").click();

					//Click the Save button to save the setting.
					PaymentsAndReportingUI.btnSave().click();
					Browser.waitForReady();		
					BS_ACHServices.exists();
					// The save message is inside the main frame. The finally block below returns
					// to the top frame so the logout can find its link.
					Browser.waitForFrame(PaymentsAndReportingUI.sMainFrame);

					try
					{	
						//Verify me save message  is shown when Bank Settings saved
						Log.altVerifyFatal(true, Browser.textExists("Bank settings saved."), "Text 'Bank settings saved.' present on page " + BS_ACHServices.sPHACHServices);
					}
					finally
					{			
						// return to the top frame after saving
						Browser.selectFrame("relative=top");
					}
				}
				else
				{
					Log.logScriptInfo("Verify ACH ABA Validation and Lookup checkbox is selected on Bank Settings (ACH Services) page");
				}

			}
			else
			{
				Log.errorHandler("ACH ABA Validation and Lookup does not exist on Bank Settings (ACH Services) page");
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured in verify the ACHABALOOKUP at system side: " + e.getMessage());
		}
		finally
		{
			PaymentsAndReportingUI.logoutFromSystemSide();
		}
	}

	/**
	 * Runs the three batch steps: load the small file, roll it back, then load the large file.
	 * Each step has its own try block, so an exception is handled per step instead of once for the
	 * whole sequence.
	 */
	private void executeACHABALoad()
	{
		// 1.
		Log.startTestCase("ACHABALookup Test Case ID:1.0.2 - "
				+ "Load Fed ACH ABA Data File using all required parameters and optional /DEBUG");

		try
		{			
			// copy files to remote machine
			if(EBSetup.stEnvironment.equalsIgnoreCase("Linux"))
			{
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(sABAFile_Small,"/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/pr/");
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(sABAFile_Large,"/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/pr/");

				Log.logScriptInfo("End copying data files ("+sABAFile_Small+" and "+sABAFile_Large+") from local testdata folder to /apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/pr/");
			}
			else if(EBSetup.stEnvironment.equalsIgnoreCase("WINDOWS"))
			{
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(sABAFile_Small,"D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\pr\\");
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(sABAFile_Large,"D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\pr\\");

				Log.logScriptInfo("End copying data files ("+sABAFile_Small+" and "+sABAFile_Large+") from local testdata folder to D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\pr\\");
			}
		}
		catch(Exception e)
		{	
			Log.errorHandler("Error in file copy from local machine to remote machine "+e.getMessage());
		}
		try
		{
			BatchExecution.runUtility((HashMap)BatchDetails.hmloadABAforACHShort, sABAFile_Small);
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while loading the "+sABAFile_Small+" file. " + e.getMessage());
		}

		// 2.
		Log.startTestCase("ACHABALookup Test Case ID: - 1.0.3 "
				+ "Test Case description: - Rollback the loaded FED ACH ABA file using all parameters");

		try
		{
			// The rollback is run without a file name argument.
			BatchExecution.runUtility((HashMap)BatchDetails.hmRollbackloadedFEDACH);
		}
		catch(Exception e) 
		{
			Log.errorHandler("An exception occured during rollback of the ACH ABAs: " + e.getMessage());
		}

		// 3.
		Log.startTestCase("ACHABALookup Test Case ID: - 1.0.4 "
				+ "Test Case description: - Re-Load Fed ACH ABA File (Large Number of records), without /DEBUG parameter");

		try
		{
			BatchExecution.runUtility((HashMap)BatchDetails.hmloadABAforACH, sABAFile_Large);
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured in load the "+sABAFile_Large+" file. " + e.getMessage());
		}
	}
	// Read the ABA numbers (first 9 characters of each line) from the Fed ACH ABA file
	public List<String> readABANos() throws Exception{
	// This is the same file as sABAFile_Large, so both names must change together. The path is
	// joined with a backslash.
	FileReader fr=new FileReader(BatchDetails.sPathOfTestdata + "\\FedACHdir.txt");
	BufferedReader br=new BufferedReader(fr);

	String sABANo=null;
	List<String> lsABANo = new ArrayList<String>();

	try
	{
	while((sABANo=br.readLine())!=null)
	{
		// The first nine characters of each line are taken as the ABA number. Every line must be
		// at least nine characters long, or substring throws. An empty file gives an empty list.
		lsABANo.add(sABANo.substring(0, 9));
	}
	}
	finally
	{
	fr.close(); br.close();
	}
	return lsABANo;
	}
	
	/** ACHABALookup End-End */
	public void verifyLookup()
	{
		List<String> lsABA = new ArrayList<String>();

		try
		{
			Log.startTestCase("ACHABALookup Test Case ID: - 2.0.2 "
					+ "Test Case description: - Lookup ACH ABA for blank value");

			// 2.0 Create customer to access ACH service
			ACHCreateNewCustomer();

			if (bCreateCustomer)
			{
				// 2.1 Create customer user
				createCustomerUser();
				if (bCreateCustomerUser)
				{
					// 2.2 Login to New Customer UI
					navigateToACHPayments();
					// 2.3 Add Database
					addDatabase();
					
				}
			}

			// The file is read before the database check, so an unreadable file goes to the catch
			// below even when database creation failed.
			List<String> lsFileABA = readABANos();

			if (!bDBCreated)
			{
				bDBCreated = false;
				Log.errorHandler("Database creation failed");
				// Returning here also skips test case 2.0.3 and its customer-side logout.
				return;
			}

			Map<String, String> hmDatabaseEntries = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DB_ENTRIES_SHEETNAME, "1");

			//creating test data for saving employee entry details
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			DatabaseDetails.exists();
			DatabaseDetails.tfConsumerName().setText(hmDatabaseEntries.get("Employee Name"));
			DatabaseDetails.tfPaymentAmount().setText(hmDatabaseEntries.get("Payment Amount"));
		
			// click ABA lookup button
			DatabaseDetails.btnReceivingBankIDLookUp().click();
			// The timeout value is multiplied by 1000 and passed as a string of milliseconds, e.g.
			// 30 becomes "30000".
			Browser.waitForPopUp(ACHABALookup.sPopupWindow, String.valueOf(Log.giAutomationMedTO * 1000));
			
			try
			{
				Browser.selectWindow(ACHABALookup.sPageTitle);
				// parseBoolean returns true only for "true", ignoring case. A missing attribute or
				// any other text counts as not selected.
				boolean bFirstItemSelected=Boolean.parseBoolean(ACHABALookup.lstABANumber().getAttribute("selected"));
				// verification of first item selected
				Log.altVerify(true, bFirstItemSelected, "First Item in the ABA Lookup List is highlighted");
			
				// verification of list of ABa's displayed
				lsABA = ACHABALookup.verifyABAs();
				
				// verification that the ABA numbers in UI are sorted
				ACHABALookup.verifyABANumSort(lsABA);
				
				// ABA No verification in UI with ABA No File content
				if(lsFileABA.containsAll(lsABA) && (lsFileABA.size() == lsABA.size()))
					Log.logScriptInfo("All ABA Numbers in file exists at front end UI");
				else
				{
					lsFileABA.removeAll(lsABA);
					Log.errorHandler("List of ABA Numbers not found on UI: " + lsFileABA);
				}
				
				//Close the Lookup Window
				ACHABALookup.btnClose().click();
			}
			finally
			{
				Log.logScriptInfo("Closing ABALookup Window. ");
				// Closes the popup and switches back to the main window, so the field check below
				// runs on the Database Details page.
				Browser.close();		
				Browser.selectWindow("null");
			}

			// Verification that the Employee Bank Id field is blank after clicking the Close button
			Log.altVerify(true,
					DatabaseDetails.tfConsumerReceivingBankID().getValue().equals(""), "Employee Bank ID text field is EMPTY");
		}
		catch(Exception e)
		{
			Log.errorHandler(e.getMessage());
		}

		try{
		Log.startTestCase("ACHABALookup Test Case ID: - 2.0.3 "
				+ "Test Case description: - Lookup ACH ABA for full ABA number that matches available ABA");

		//Employee Bank Id field text box is set with a fisrt index value from the ABA array and clicking on the ABA Lookup button
		DatabaseDetails.tfConsumerReceivingBankID().setText(lsABA.get(0));
		DatabaseDetails.btnReceivingBankIDLookUp().click();
		Browser.waitForPopUp(ACHABALookup.sPopupWindow, String.valueOf(Log.giAutomationMedTO * 1000));
			
		try	
		{	
			Browser.selectWindow(ACHABALookup.sPageTitle);
			// ABA number verification for first index from the ABA array
			Log.altVerify(true,
					SeleniumCore.getBrowser().getText(ACHABALookup.lstABANumber().sLocator + "[" + 1 + "]").split(" ")[0].trim().equalsIgnoreCase(lsABA.get(0)),
					"ABA Number: " + lsABA.get(0) + "exists in ABA lookup ");
			// Clicking on OK button
			CustomerUI.btnOK().click();
		}
		finally
		{
			Log.logScriptInfo("Closing ABALookup Window. ");
			Browser.close();
		}	

		// The main customer window is selected by its title.
		Browser.selectWindow("Welcome");
					
		// Verification that Consumer Receiving Bank Id field is displaying with selected first index ABA number
		Log.altVerify(
				true,
				DatabaseDetails.tfConsumerReceivingBankID().getValue().equals(lsABA.get(0)),
				"ABA Number: " + lsABA.get(0) + "  " + "exists in Employee Bank ID text field, after clicking on OK button");

		}catch(Exception e){
		Log.errorHandler(e.getMessage());
		}
		
		finally {

			// Always logs out of the customer side, whether 2.0.3 passed or threw.
			Browser.selectWindow("null");
			CustomerUI.logoutFromCustomerSide();

		}

	}//verifyLookup();

	public void ACHCreateNewCustomer()
	{
		try
		{
			// Load test data
			hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_SHEETNAME, "1");
			// The random suffixes keep customers and companies from clashing with ones created in
			// earlier runs.
			hmCustomerDetails.put("Customer Name", hmCustomerDetails.get("Customer Name") + "_" + DateTime.genDateBasedRandVal());
			hmCustomerDetails.put("Customer ID", hmCustomerDetails.get("Customer ID") + "_" + DateTime.genDateBasedRandVal());
			// The customer ID is also used as the Organization ID when the customer user is
			// created and when the user logs in.
			sCustomerID = hmCustomerDetails.get("Customer ID");
			Map<String, String> hmCompanyDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_COM_SHEETNAME, "1");
			hmCompanyDetails1.put("Company Name", hmCompanyDetails1.get("Company Name") + "_" + DateTime.genDateBasedRandVal());
			Map<String, String> hmCompanyDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_COM_SHEETNAME, "2");
			hmCompanyDetails2.put("Company Name", hmCompanyDetails2.get("Company Name") + "_" + DateTime.genDateBasedRandVal());

			// Launch BrowserUI
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);

			// Login to System UI
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysLoginDetails.get("User ID"), hmSysLoginDetails.get("Password"));

			// Launch Entitlements > Edit Financial Institute
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();

			// Create new customer
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, lsCustomerServices);

			// Launch Administration > Payments and Reporting
			PaymentsAndReportingUI.openPRTab();
			PaymentsAndReportingUI.exists();

			// Launch Payments and Reporting > Customer List
			CustomerList.open();
			CustomerList.exists();

			// Select the customer by searching with customer name
			CustomerList.searchCustomerInCustomerList("Customer Name", hmCustomerDetails.get("Customer Name"));

			// Select payment and reporting options - ACH Services
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHServicesSelection);

			// Click ACH services link
			Link lnkACHServices = BS_ACHServices.lnkACHServices();
			if (lnkACHServices.waitForExistence(Log.giAutomationMedTO))
			{
				lnkACHServices.click();
			}
			else
			{
				// Throwing sends control to the catch, which sets bCreateCustomer to false so the
				// dependent steps are skipped.
				throw new Exception("Could not find "+lnkACHServices.sClassName+": "+lnkACHServices.sIdentifier+" with locator of \""+lnkACHServices.sLocator+"\"");
			}

			// pre-req--needed to ensure that the preceding table is rendered properly before attempting to interact with it
			Browser.waitForReady();
			CustSetup_ACHServices.exists();

			// Selecting the Allow Automatic Generation and Allow Automatic Release under repetitive title.
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepetitiveServices);

			//Selecting All Applications under Authorized ACH Application caption.
			CustSetup_ACHServices.chkACHAllApplications().click();

			//Click the Save button to save the setting.
			PaymentsAndReportingUI.btnSave().click();

			//Wait For Ready
			Browser.waitForReady();

			// This frame is active when the form has been saved to the host.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);

			try
			{
				//Verify Customer Information Saved message is shown when Customer Setup (ACH Services) Saved
				if(!Log.altVerify(true, Browser.textExists("Customer information saved."), " text \"Customer information saved\" text is present on the page."))
				{				
					//Throw Exception if Customer could not be saved				
					throw new Exception("Could not find text: " + "\"" + "Customer information saved." + "\"" + " on Customer Setup (ACH Services) page." + "Unable to save customer setup.");
				}
			}
			finally
			{
				// Returns to the top frame so the Company Setup navigation starts from the outer
				// page.
				Browser.selectFrame(AdministrationUI.sTopFrame);
			}

			// Launch Payments and Reporting > Company Setup Page
			CompanySetup.open();
			CompanySetup.exists();

			// Create New Company 1
			CompanySetup.addCompany(hmCompanyDetails1, lsACHApplication);

			// Create New Company 2
			CompanySetup.addCompany(hmCompanyDetails2, lsACHApplication);						
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred while creating new ACH customer  " + "Exception is " + e.getMessage());
			bCreateCustomer = false;
		}
		finally
		{
			// Leaves the system side on Entitlements > Edit Financial Institution even when
			// creation failed partway.
			if (!AdministrationUI.pageExists(Admin_Ent_EditFI.sPageHeader))
			{
				try
				{
					if (AdministrationUI.lnkAdministrationTab().isElementPresent())
					{
						AdministrationUI.lnkAdministrationTab().click();
						Browser.waitForReady();
					}
					Admin_Ent_EditFI.open();
				}
				catch(Exception e)
				{
					Log.errorHandler("An exception occurred While loading Entitlements > Edit Financial Institution page exception is  " + e.getMessage());
				}
			}
		}
	}

	public void createCustomerUser()
	{
		try
		{
			Map<String, String> hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_USR_SHEETNAME, "1");
			// Update user ID
			hmCustomerUserDetails.put("User ID", hmCustomerUserDetails.get("User ID") + "_" + DateTime.genDateBasedRandVal());
			sCustomerUserID = hmCustomerUserDetails.get("User ID");
			// Links the new user to the customer created above.
			hmCustomerUserDetails.put("Organization ID", sCustomerID);

			// Navigate to Admin_Ent_EditFI to launch the SetupUser page
			Admin_Ent_EditFI.open();

			// Verify the "Managed Users" link exists on Edit Financial Institution page
			Link lnkManageUsers = SetupUser.lnkManageUsers();
			if (!lnkManageUsers.waitForExistence(Log.giAutomationLongTO))
			{
				throw new Exception("Could not find "+lnkManageUsers.sClassName+": "+lnkManageUsers.sIdentifier+" with locator of \""+lnkManageUsers.sLocator+"\"");
			}

			// Launch Search User page
			Admin_Ent_SearchUser.open();
			Admin_Ent_SearchUser.exists();

			// Verify the Add button exists
			Button btnAdd = SetupUser.btnAdd();
			if (!btnAdd.waitForExistence(Log.giAutomationLongTO))
			{
				throw new Exception("Could not find "+btnAdd.sClassName+": "+btnAdd.sIdentifier+" with locator of \""+btnAdd.sLocator+"\"");
			}

			// Create a new customer user and set Admin permissions: All

			SetupUser.createNewCustomerUser(hmCustomerUserDetails, new ArrayList<String>());

			SetupUser.setAdminPermissions(Arrays.asList("All"));

			// Set Alert permissions: All
			SetupUser.setAlertPermissions(Arrays.asList("All"));

			// Set ACH permissions: Select All for Payment Types
			SetupUser.setACHPermissions("Payment Types", Arrays.asList("Select All"), "");

			// Set ACH permissions: Edit for Limits & Permissions
			SetupUser.setACHPermissions("Limits & Permissions", new ArrayList<String>(), "Edit Summary & Detail");


			Log.logScriptInfo("Created new Customer User " + hmCustomerUserDetails.get("User ID") + ", assigned all administration permissions and permissions for 'Limits & Permissions tab' under ACH permissions");
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in Creating ACH customer user " + "Exception is " + e.getMessage());
			bCreateCustomerUser = false;
		}
		finally
		{
			// Logs out only when the Exit link is present, so this step does not fail when the
			// session has already ended.
			if (AdministrationUI.lnkExit().exists())
			{
				AdministrationUI.logoutFromSystemSide();
			}
		}
	}

	public void navigateToACHPayments()
	{
		try
		{
			// Prepare new customer side login information
			hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");
			hmCustomerLogin.put("Organization ID", sCustomerID);

			// update user id
			hmCustomerLogin.put("User ID", sCustomerUserID);

			// Launch BrowserUI
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Browser.waitForReady(); // pre-req

			// Login to New Customer side UI
			CustomerLogin.loginToNewCustSide(hmCustomerLogin);

			// To verify ACH Menu item under service tab.
			CustomerUI.verifyServiceMenuItemsExists(Arrays.asList("ACH"));

			//Launch the Database List tab.
			DatabaseList.open();
			DatabaseList.exists();
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in navigateToACHPayments  " + "Exception is " + e.getMessage());
		}
		finally
		{
			// addDatabase logs in again using the Password entry, so from here on it must hold the
			// New Password value.
			hmCustomerLogin.put("Password", hmCustomerLogin.get("New Password"));
			// Logs off so that addDatabase starts with a fresh login.
			if (CustomerUI.lnkLogoff().exists())
			{
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}// navigateToACHPayments

	public void addDatabase()
	{
		try
		{
			hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_USR_SHEETNAME, "2");
			Map<String, String> hmDatabaseDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_SHEETNAME, "1");

			// Launch BrowserUI
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

			//Login to Customer Side.
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));

			//Modifying the test data
			String sColumnName = "Company";
			// Uses the same static suffix as setUp, so the company and database names are unique
			// for this class run.
			hmDatabaseDetails.put(sColumnName, hmDatabaseDetails.get(sColumnName) + sTimeStampsr1);
			
			sColumnName = "DatabaseName";
			hmDatabaseDetails.put(sColumnName, hmDatabaseDetails.get(sColumnName) + sTimeStampsr1);

			//Launch the Database List tab.
			DatabaseList.open();
			Browser.waitForReady();
			DatabaseList.exists();

			//Click on the Add link to open Add Customers tab.
			CustomerUI.btnAdd().click();
			CustomerUI.verifyPageHeader("Add Database");
		
			//creating test data for Database Details
			AddDatabase.createDatabase(hmDatabaseDetails);

			// Set only after createDatabase returns without an exception. verifyLookup skips the
			// lookup tests while this is false.
			bDBCreated = true;

		}
		catch(Exception e)
		{
			Log.errorHandler("",e);
			// The session is logged out only on failure. After a successful run it stays open, so
			// verifyLookup can continue on the database page.
			if (CustomerUI.lnkLogoff().exists())
			{
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}

	/**
	 * EachTest-AutomationTestCleanUp
	 * 
	 * @throws Exception
	 *             e
	 */
	@After	
	public void tearDown() throws Exception 
	{	
		Log.terminate();
	}

}//class
