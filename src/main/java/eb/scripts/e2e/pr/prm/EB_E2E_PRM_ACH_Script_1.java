package eb.scripts.e2e.pr.prm;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.FileIO;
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
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.FileContentVerification;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.pr.ach.ACHBatch;
import eb.applibs.e2e.pr.ach.AddDatabase;
import eb.applibs.e2e.pr.ach.BatchList;
import eb.applibs.e2e.pr.ach.DatabaseDetails;
import eb.applibs.e2e.pr.ach.DatabaseList;
import eb.applibs.e2e.pr.prm.DisplayHperLinkPopup_Cust;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A JUnit 4 Selenium RC script that configures ACH risk management, creates its own customer and
 * user, and drives batches through the risk statuses. State is passed between cases through the
 * fields below.
 */
public class EB_E2E_PRM_ACH_Script_1 extends SeleneseTestBase{
	
	//Data sheet names
	static final String sTESTDATA_FILENAME 					=	"EB_E2E_PRM_ACH_TestData";
	static final String sTESTDATA_HOSTLOGIN_SHEETNAME 		=	"HostLoginDetails";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME		=	"SystemLoginDetails";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME		=	"CustomerLoginDetails";
	static final String sTESTDATA_ADDCOM_SHEETNAME			=	"AddCompany";
	static final String sTESTDATA_ADDCUST_SHEETNAME			=	"AddCustomer";
	static final String sTESTDATA_ADDCUSTUSR_SHEETNAME		=	"AddCustomerUser";
	static final String sTESTDATA_ADDDATABASE_SHEETNAME		=	"AddDatabase";
	static final String sTESTDATA_ADDDBENTRIES_SHEETNAME	=	"DatabaseEntries";
	static final String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME	=	"New Customer Login";
		
	
	//Global Variables
	static String sCustomerID, sCustomerUserID;
	
	
	// HashMaps
	Map<String, String> hmSystemLogin, hmCustomerLogin, hmCustomerDetails, hmHostLogin, hmDatabaseDetails1, hmDatabaseDetails2,
						hmDatabaseDetails3, hmDatabaseDetails4, hmDatabaseDetails5, hmDatabaseEntries1, hmDatabaseEntries2, hmDatabaseEntries3,
						hmDatabaseEntries4;
	/**
	 * An empty fixed-size list: the customer is created with no services; ACH services are chosen
	 * afterwards on the Services page. Arrays.asList lists reject add and remove.
	 */
	List<String> lsCustomerServices = Arrays.asList(new String[0]);
	List<String> lsACHServicesSelection = Arrays.asList("ACH Transfers", "ACH Data Export", "ACH Data Import", "*ACH Validator",
											"ACH Cash Concentration Reporting");
	List<String> lsACHRepetitiveServices = Arrays.asList("Allow Automatic Generation of Repetitive ACH Transactions","Allow Automatic Release of Repetitive ACH Transactions");
	List<String> lsACHApplication = Arrays.asList("All Applications");
	List<String> lsACHSelectAll = Arrays.asList("Select ALL");
	/**
	 * This holds the five database names created in verifyCreateandRelease50Batches, in creation
	 * order.
	 */
	ArrayList<String> lsDBNames = new ArrayList<String>(5);
	
	/**
	 * The results map is keyed by test case number as a string ("1" to "6"), with values "Pass" or
	 * "Fail".
	 */
	Map<String, String> hmTestcasesResults = new HashMap<String, String>();
	/**
	 * These flags are static and so outlive the test instance within one JVM. Once a step sets one
	 * to false, it stays false until the class is reloaded.
	 */
	public static boolean bCreateCustomer = true, bCreateCustomerUser = true;
	
	//Below variables will pass to the utility - test user details
	//****************************************************************************************************************//
	//Final Disposition
	List<String> lsTestToVerifyInResults1 = Arrays.asList("Number of Submitted batches eligible for Final disposition : ",
															"Total Number of Batches eligible for Final disposition : ",
															"PRMEODFINALDISP completed successfully.",
															"Number of Unreleased Batches eligible for Final disposition");
	
	/**
	 * An empty list makes runFinalDisposition skip all result text checks.
	 */
	List<String> lsTestToVerifyInResults2 = Arrays.asList(new String[0]);
	/**
	 * These four fields are set only by runFinalDisposition from a four-item list and keep their
	 * values between calls.
	 */
	String sTextToVerifyInResult1 = null;
	String sTextToVerifyInResult2 = null;
	String sTextToVerifyInResult3 = null;
	String sTextToVerifyInResult4 = null;
	
	//RiskACH Tx Logs
	String[] sCustDtls = new String[3];
	String sRiskACHLogFile = null;
	/**
	 * This starts as an empty fixed-size list and is replaced by the lines read from the risk ACH
	 * log in case 7.
	 */
	List<String> lsRiskACHLogs = Arrays.asList(new String[0]);
	
	//****************************************************************************************************************//
	
	
	//Callback method 
	//--------------------------------------------------------------------------//
	/**
	 * Start TestCase Execution
	 *
	 * @throws Exception
	 */
	//--------------------------------------------------------------------------//
	@Before  
	public void setUp() throws Exception {
		
		// Update the logger file name in the Log.gsScriptName variable
		Log.gsScriptName = this.getClass().getName().toString();

		//	 Add any comments regarding the test script in TestDesc
		Log.gsScriptDescription = "This test script consists of test case of EBPRM ACH to creating\t" +
									"the batch with less than 500, equal to 500 and greater than 500. Also releasing these batches and" +
									" verifying the appropriate status is updated for the particular batch. Verifying the Risk- Release" +
									" and Risk - Reject functionality at system side.";
									
		// gsScriptName must be set before the test area below is built, which turns its dots into
		// backslashes. For example, eb.scripts.e2e.pr.prm.EB_E2E_PRM_ACH_Script_1 becomes
		// eb\scripts\e2e\pr\prm\EB_E2E_PRM_ACH_Script_1 under the project path.
		Log.gsScriptAuthor = "Test Author";
		
		// No need to modify the below line
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");

		//Initialize the Logger variables to create Result folder/files
		Log.initialize();

		//This will load EBSetup Property file and initialize the variables in EBSetup.java class.
		EBSetup.loadEBProperties();
		
		Log.logBanner(" This script will execute the following testcaes from EBPRM ACH:" +
						"1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17");
		
		//Starting selenium browser session.
		Browser.start();
		
		// The host row's Organization ID is forced to "host", whatever the sheet holds.
		hmHostLogin = Excel.getXlsRowDataAsMap("EB_E2E_PRM_ACH_TestData", "HostLoginDetails", "1");
		hmHostLogin.put("Organization ID", "host");
		
		hmSystemLogin = Excel.getXlsRowDataAsMap("EB_E2E_PRM_ACH_TestData", "SystemLoginDetails", "1");
		// The FI admin organization comes from the EB properties, not from the sheet.
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);
		
		// Row 2 is only a starting value. navigateToACHPayments replaces the map with the new
		// user's credentials.
		hmCustomerLogin = Excel.getXlsRowDataAsMap("EB_E2E_PRM_ACH_TestData", "CustomerLoginDetails", "2");
	}
	
	
	/**
	 * A single test method runs every case in a fixed order because later cases depend on state
	 * left by earlier ones. sCustomerID and sCustomerUserID come from steps 2 and 3. The batch in
	 * hmDatabaseDetails1 from case 4 is checked for Submitted in case 9. The Referred batch in
	 * hmDatabaseDetails3 from case 6 is overridden in cases 12 and 13. Reordering these calls
	 * breaks those lookups.
	 */
	@Test
	//---------------------------------------------------------------------------//
	/**
	 * Test Script Logic
	 *
	 * Exceptions are caught in the called functions.
	 */
	//--------------------------------------------------------------------------//
	public void testMainMethodACH() {	
		
		// step 1: Enable the Risk Management settings
		verifyPRM_ACHSettings();
		
		// step 2: Create a new ACH Customer
		ACHCreateNewCustomer();
		
		// bCreateCustomer is false only when ACHCreateNewCustomer threw, and then nothing
		// customer-side runs.
		if(bCreateCustomer)
		{
			// Step 3: Assign new User to a new customer
			createCustomerUser();
			
			if(bCreateCustomerUser)
			{
				// This performs the new user's first login, which sets the password that every
				// later customer login uses. Its failure is only logged, so the following cases
				// still run.
				navigateToACHPayments();
				
				// From the customer side, Create Database with Amount > 500
				create_Batch_With_Amount_MoreThan_500();
				
				// From the customer side, Create Database with Amount = 500
				create_Batch_With_Amount_EqualTo_500();
				
				// From the customer side, Create Database with Amount < 500
				create_Batch_With_Amount_LessThan_500();
				
				//	Verify the RT Logs for the ACH transaction entries
				verifyRTLogForRequestAndResponse();
				
				// Each create_Batch_* method writes "Pass" or "Fail" under its key on every path,
				// so these get() calls never return null. A method added to this condition must
				// keep that rule, or the call throws NullPointerException. Nachascoop runs only
				// when all three batches reached their expected status.
				if(hmTestcasesResults.get("4").equalsIgnoreCase("Pass") && hmTestcasesResults.get("5").equalsIgnoreCase("Pass") &&
						hmTestcasesResults.get("6").equalsIgnoreCase("Pass"))
				{
					//Run NachaScoop for the created batches with status = Released and verify the Batch status exists with Submitted.
					runNachascoop();
				}
				else
				{									
					Log.logScriptInfo("Skipped 9 and 10 test cases as these are dependent on the databases created successfully. ");
				}
				
				// From the customer side, Create Database and release the batch. Unrelease the batch.
				unReleasedBatch();
				
				// Override the Referred batch from: Release - system side
				PRM_ACH_FIOverride_RiskRelease();
				
				// Override the Referred batch from: Reject - system side. 
				PRM_ACH_FIOverride_RiskReject();
				
				// Enable the ACH Test mode- system side.
				ACHTestModeforACH_RiskManagement_Enabled();
				
				//	Verify the release is working with creating 50 batches and releasing at customer side
				verifyCreateandRelease50Batches();
				
				//	Verify the batch amount is in Total Credits for Corporate Payments, Total Debits for Vendor Collections
				//	and both Total Debits and Total Credits for Combo.
				verify_BatchAmount_DisbursementBatch_Collection_ComboBatches();
			}
			else
			{
				Log.errorHandler("Error occurred during creation of customer user," +
								" hence stopping the suite execution");
			}
		}
		else
		{
			Log.errorHandler("Error occurred during creation of customer , hence stopping the suite execution");
		}
	}


	
	//-------------------------------------------------------------------------------------------------//
	/**
	 * Test Case:	PRM ACH - 1, 2, 3
	 * 				Enable the Risk Management Setting at Host Level 
	 * 				Enable the Risk Management Setting at FI Level
	 * 				Verify Bank Settings
	 */
	//-------------------------------------------------------------------------------------------------//
	public void verifyPRM_ACHSettings()
	{
		//initialize variables
		boolean bStatus = false;
		
		// Case 1 has its own try, so a failure here still lets cases 2 and 3 run. The finally
		// block logs the host admin out only when the Exit link shows, since a failed login leaves
		// no session.
		try
		{
			//-------------Start of Test Case 1-----------------------------------------------------
			Log.startTestCase("PRM ACH - 1 - Test Case description: - Enable the Risk Management Setting at Host Level");
			
			//Load the system side URL, login as system admin (host) and navigate to Host level -> Edit FI
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			
			//Login to system side as host admin
			SystemLogin.loginToSystemSide(hmHostLogin.get("Organization ID"), hmHostLogin.get("User ID"),
											hmHostLogin.get("Password"));
			
			// At host level the edit page is titled "Edit Host"; lnkFIEdit then opens the FI edit
			// page below it.
			Admin_Ent_EditFI.open();
			
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader("Edit Host");
			
			Admin_Ent_EditFI.lnkFIEdit().click();
			Browser.waitForReady();
			// Verify the page header is updated
			AdministrationUI.verifyPageHeader("Entitlements > Edit Financial Institution");
			
			// If not checked then check tick that and enable the Risk Management link.
			if(!AdministrationUI.chkAdminTab("Risk Management").ischecked())
			{
				// Selenium RC confirmations must be answered before the action that raises them.
				// The pending confirmation is then consumed with getConfirmation; if it is left
				// unconsumed, the next Selenium command fails.
				Browser.chooseOkOnNextConfirmation();
				
				AdministrationUI.chkAdminTab("Risk Management").click();
				
				// Ticking the box does not always raise a confirmation, so one is consumed only
				// when present.
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
			}
			
			// The Risk Management link appears only once the admin tab box is ticked, so its
			// presence confirms the click took effect.
			Log.altVerifyFatal(true, Admin_Ent_EditFI.lnkRiskManagement().exists(), 
					"Risk Management Settings with an hyperlink exists");
			
			// Submit the host level Risk Management changes.
			
			Browser.chooseOkOnNextConfirmation();
			
			// Confirmation handling wraps the submit the same way as the checkbox above.
			Admin_Ent_EditFI.btnSubmit().click();
			
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			Browser.getConfirmation();			
			
			hmTestcasesResults.put("1", "Pass");
			//Completed Test Case 1
		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in "
							+ "verifyPRM_ACHSettings() Exception is "
							+ e.getMessage());
			hmTestcasesResults.put("1", "Fail");
		}
		finally
		{
			//Logout from the system side
			if(PaymentsAndReportingUI.lnkExit().exists())
	    	PaymentsAndReportingUI.logoutFromSystemSide();
		}
		
		
		// Cases 2 and 3 share one try, so an exception in either marks both "Fail".
		try
		{
			//-------------Start of Test Case 2 -----------------------------------------------------------------------------------
			Log.startTestCase("PRM ACH - 2 - Test Case description: - Enable the Risk Management Setting at FI Level");
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			
			//Login to system side as FI admin
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),
											hmSystemLogin.get("Password"));
			
			Admin_Ent_EditFI.open();
			
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();
			
			// At FI level the box is ticked without a confirmation being pre-answered, unlike the
			// host-level click above.
			if(!AdministrationUI.chkAdminTab("Risk Management").ischecked())
			{				
				AdministrationUI.chkAdminTab("Risk Management").click();				
			}
			
			Admin_Ent_EditFI.lnkRiskManagement().click();
			
			Browser.waitForReady();
			
			// Verify the page objects
			Log.altVerify(true, Admin_Ent_EditFI.btnDone().exists(), 
					"Done button exists on Administration >Entitlements > Financial Institution: Edit Page");
			
			// Verify the page objects
			Log.altVerify(true, Admin_Ent_EditFI.btnReset().exists(), 
					"Reset button exists on Administration >Entitlements > Financial Institution: Edit Page");
			
			// Verify the page objects
			Log.altVerify(true, Admin_Ent_EditFI.btnSubmit().exists(), 
					"Submit button exists on Administration >Entitlements > Financial Institution: Edit Page");
			
			Log.altVerify(true, Admin_Ent_EditFI.chkRiskMgmtSettings().exists(), 
					"Send Login/Logout details to Risk Management system check box exists on Administration >Entitlements " +
					"> Financial Institution: Edit Page");
			
			// Ticked only when clear, so repeated runs do not toggle the setting off.
			if(!Admin_Ent_EditFI.chkRiskMgmtSettings().ischecked())
			{
				Admin_Ent_EditFI.chkRiskMgmtSettings().click();
			}
			
			Browser.chooseOkOnNextConfirmation();
			
			Admin_Ent_EditFI.btnSubmit().click();
			
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			Browser.getConfirmation();
			
			
			// A fixed wait lets the submit settle before the page check.
			Platform.sleep(Log.giAutomationNormalTO);
			Admin_Ent_EditFI.exists();
			
			hmTestcasesResults.put("2", "Pass");
			//Completed Test Case 2
			
			
			//-------------Start of Test Case 3-----------------------------------------------------------------------------------
			Log.startTestCase("PRM ACH - 3 - Test Case description: - Verify Bank Settings ");
			
			//Navigating to Payments and Reportings UI page
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			
			//Clicking on System Settings Link
			SystemSettings.open();
			
			//Clicking on BS-ACH Services Link
			SystemSettings.exists();
			BS_ACHServices.open();
			
			BS_ACHServices.exists();
			
			// bStatus records whether any Bank Settings control changed, so Save is clicked only
			// when there is something to save.
			if(!PaymentsAndReportingUI.chkServices("ACH Risk Management").ischecked())
			{
				PaymentsAndReportingUI.chkServices("ACH Risk Management").click();
				
				bStatus = true;
				Log.logScriptInfo("ACH Risk Management check box is selected in Bank Settings > ACH Services page");
			}
			else
			{
				Log.logScriptInfo("ACH Risk Management check box is already selected in Bank Settings > ACH Services page");
			}
			
			// Test mode is cleared here before the batch cases run.
			// ACHTestModeforACH_RiskManagement_Enabled ticks it again later in the run.
			if(PaymentsAndReportingUI.chkServices("Test Mode for ACH Risk Management").ischecked())
			{
				PaymentsAndReportingUI.chkServices("Test Mode for ACH Risk Management").click();
				
				bStatus = true;
				Log.logScriptInfo("De-selected Test Mode for ACH Risk Management check box if selected in Bank Settings > ACH Services page.");
			}
			else
			{
				Log.logScriptInfo("Test Mode for ACH Risk Management check box is already deselected in Bank Settings > ACH Services page");
			}
			
			Log.altVerifyFatal(true, BS_ACHServices.rbApprove().isVisible(), 
					"'Approve' radio button under 'ACH Risk Management Settings' is Visible");
			
			// For a radio button, Selenium getValue returns "on" or "off"; the compare ignores
			// case. Approve is clicked only when not already selected, and bStatus then forces a
			// Save.
			if(!BS_ACHServices.rbApprove().getValue(BS_ACHServices.rbApprove().sLocator).equalsIgnoreCase("ON"))
			{
				BS_ACHServices.rbApprove().click();
				
				bStatus = true;
			}
			
			Log.altVerifyFatal(true,  BS_ACHServices.rbReject().isVisible(), 
						"'Reject' radio button under 'ACH Risk Management Settings' is Visible");
			
			
			Log.altVerifyFatal(true,  BS_ACHServices.tfDefaultTimeout().isVisible(), 
					"'Invoke default decision after " +
					BS_ACHServices.tfACHRiskMgmtDefaultTimeout().getValue() + " minutes' text-field " +
					"under 'ACH Risk Management Settings' section is Visible");
			
			if(bStatus)
			{
				PaymentsAndReportingUI.btnSave().click();
				Browser.waitForReady();
				// This is reset after saving, so the finally block below does not save a second
				// time.
				bStatus = false;
			}			
		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in verifyPRM_ACHSettings() Exception is "
					+ e.getMessage());
			
			hmTestcasesResults.put("2", "Fail");
			hmTestcasesResults.put("3", "Fail");
		}
		finally
		{
			// Case 2 never logs out. This block puts the open FI admin session back on the Edit FI
			// page, and ACHCreateNewCustomer continues in that session without logging in. If an
			// exception hit after a setting changed, bStatus is still true and the pending Bank
			// Settings are saved first.
			if(!AdministrationUI.pageExists(Admin_Ent_EditFI.sPageHeader))
			{
				try
				{
					if(bStatus)
					{
						PaymentsAndReportingUI.btnSave().click();
						Browser.waitForReady();
					}
					
					if(AdministrationUI.lnkAdministrationTab().isElementPresent())
					{		
					AdministrationUI.lnkAdministrationTab().click();
					Browser.waitForReady();
					}
					
					Admin_Ent_EditFI.open();
				}
				catch (Exception e) 
				{
					Log.errorHandler("An exception occurred While loading Entitlements > Edit Financial Institution "
							+ "page exception is  " + e.getMessage()); 
				}
			}
			
		}
	}
	
	
	//-------------------------------------------------------------------------------------------------//
	/**
	 * Create a new ACH Customer
	 */
	//-------------------------------------------------------------------------------------------------//
	public void ACHCreateNewCustomer()
	{
		
		// This runs inside the FI admin session left open by verifyPRM_ACHSettings; it performs no
		// login of its own. Any exception sets the static bCreateCustomer to false, which stops
		// every later case.
		try
		{
			//Create Map with existing customer details
			hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCUST_SHEETNAME, "1");
			// The date-based suffix keeps names unique across runs; "Cust" becomes "Cust_"
			// followed by the generated value. The suffixed Customer ID is stored in static
			// sCustomerID for later logins and shadowing.
			hmCustomerDetails.put("Customer Name", hmCustomerDetails.get("Customer Name") + "_" + DateTime.genDateBasedRandVal());
			hmCustomerDetails.put("Customer ID", hmCustomerDetails.get("Customer ID") + "_" + DateTime.genDateBasedRandVal());
			sCustomerID = hmCustomerDetails.get("Customer ID");
			
			//Create Map with existing company details
			Map<String, String> hmCompanyDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCOM_SHEETNAME, "1");
			hmCompanyDetails1.put("Company Name", hmCompanyDetails1.get("Company Name") + "_" + DateTime.genDateBasedRandVal());
			
			// Two companies are added, each with "All Applications" for ACH.
			Map<String, String> hmCompanyDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCOM_SHEETNAME, "2");
			hmCompanyDetails2.put("Company Name", hmCompanyDetails2.get("Company Name") + "_" + DateTime.genDateBasedRandVal());
			
			//Navigating to FI level
			Admin_Ent_EditFI.open();
			
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();
			
		
			//Creating new customer
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, lsCustomerServices);
			
			PaymentsAndReportingUI.openPRTab();
			PaymentsAndReportingUI.exists();
			
			CustomerList.open();
			CustomerList.exists();
			
			//Once the customer list page is loaded, search for the created customer
			CustomerList.searchCustomerInCustomerList("Customer Name", hmCustomerDetails.get("Customer Name"));

			//Select "ACH Services" from Payments and Reporting > Services page
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHServicesSelection);
			
			Link lnkACHServices= BS_ACHServices.lnkACHServices();
			
			// A missing link throws with its class, identifier and locator, so the log shows which
			// element was not found.
			if(lnkACHServices.waitForExistence(Log.giAutomationMedTO))
			{
				lnkACHServices.click();
				Browser.waitForReady();
			}
			else
			{
				throw new Exception ("Could not find "+lnkACHServices.sClassName+": "+lnkACHServices.sIdentifier+" with locator of \""
	            					+ lnkACHServices.sLocator+"\"");
			}
			
			CustSetup_ACHServices.exists();
			
			//Select Check box - "Allow Automatic Generation of Repetitive ACH Transactions" & 
			//"Allow Automatic Release of Repetitive ACH Transactions" and select "All Applications" radion button.
			
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepetitiveServices);
			
			CustSetup_ACHServices.chkACHAllApplications().click();
			
			//Save the changes
			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();
			
			//Verify alert is shown after updating customer setup
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			
			try
			{
				// altVerify returns the check result. Only the false branch acts, turning a missed
				// message into an exception.
				if(Log.altVerify(true, Browser.textExists("Customer information saved."), " text \"Customer information saved\" text is present on the page."))
				{}
				else
				{
					throw new Exception("Could not find text: \"Customer information saved.\" on Customer Setup (ACH Services) page."
										+ "Unable to save customer setup.");
				}
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			//Now go to company setup page for the created customer
			CompanySetup.open();
			
			CompanySetup.exists();
			
			//Add Company to customer from Company Setup page.
			CompanySetup.addCompany(hmCompanyDetails1, lsACHApplication);
			
			//Add Company to customer from Company Setup page
			CompanySetup.addCompany(hmCompanyDetails2, lsACHApplication);
			
		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred while creating new ACH customer "
					+ " Exception is " + e.getMessage());
			
			bCreateCustomer = false;
		}
		finally
		{
			// This brings the FI admin session back to Entitlements, even after a failure, so
			// createCustomerUser can continue in it.
			if(!AdministrationUI.pageExists(Admin_Ent_EditFI.sPageHeader))
			{
				try
				{
					if(AdministrationUI.lnkAdministrationTab().isElementPresent())
					{
					AdministrationUI.lnkAdministrationTab().click();
					Browser.waitForReady();
					}
					
					Admin_Ent_EditFI.open();
				}
				catch (Exception e) 
				{
					Log.errorHandler("An exception occurred While loading Entitlements > Edit Financial Institution "
							+ "page exception is  " + e.getMessage()); 
				}
			}
			
		}
	}
	
	
	//-------------------------------------------------------------------------------------------------//
	/**
	 * Assign new user to customer
	 */
	//-------------------------------------------------------------------------------------------------//
	public void createCustomerUser()
	{
		try
		{
			//Create a customer user in administration
			Map<String, String> hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
																		sTESTDATA_ADDCUSTUSR_SHEETNAME, "1");
			
			hmCustomerUserDetails.put("User ID", hmCustomerUserDetails.get("User ID") + "_" + DateTime.genDateBasedRandVal());
			sCustomerUserID = hmCustomerUserDetails.get("User ID");
			// Organization ID is set to the new customer, so the user is created under that
			// customer.
			hmCustomerUserDetails.put("Organization ID", sCustomerID);
			
			//Navigating to FI level
			Admin_Ent_EditFI.open();
			
			Browser.waitForReady();
			
			Link lnkManageUsers = SetupUser.lnkManageUsers();
			
			// This only waits for the link; an absent link aborts user creation with its locator
			// details.
			if(lnkManageUsers.waitForExistence(Log.giAutomationLongTO))
			{
			}
			else
			{
				throw new Exception ("Could not find "+lnkManageUsers.sClassName+": "+lnkManageUsers.sIdentifier+" with locator of \""
	            					+ lnkManageUsers.sLocator+"\"");
			}
			
			Admin_Ent_SearchUser.open();
			Admin_Ent_SearchUser.exists();
			
			
			Button btnAdd = SetupUser.btnAdd();
			
			if(btnAdd.waitForExistence(Log.giAutomationLongTO))
			{
			}
			else
			{
				throw new Exception ("Could not find "+btnAdd.sClassName+": "+btnAdd.sIdentifier+" with locator of \""
				        			+ btnAdd.sLocator+"\"");
			}
			
			//Creating new customer user
			SetupUser.createNewCustomerUser(hmCustomerUserDetails, new ArrayList<String>());
			// Fixed waits follow each user-setup step before the next permission page is used.
			Platform.sleep(Log.giAutomationLongTO);
			
			//Assigning all administration permissions to a customer user
			SetupUser.setAdminPermissions(Arrays.asList("All"));
			Platform.sleep(Log.giAutomationLongTO);
			
			//Assigning permission for Payment Type tab under ACH permissions 
			SetupUser.setACHPermissions("Payment Types", Arrays.asList("Select All"), "");
			Platform.sleep(Log.giAutomationLongTO);
			
			//Assigning permissions for 'Limits & Permissions' tab under ACH permissions 			
			SetupUser.setACHPermissions("Limits & Permissions", new ArrayList<String>(), "Edit Summary & Detail");
			Platform.sleep(Log.giAutomationLongTO);				
			
			Log.logScriptInfo("Created new Customer User " + hmCustomerUserDetails.get("User ID")
						+ ", assigned all administration permissions and permissions for 'Limits & Permissions tab' under ACH permissions");
		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in Creating ACH customer user"
							+ " Exception is " + e.getMessage());
			
			bCreateCustomerUser = false;
		}
		finally
		{
			// The system session ends here; the following steps work on the customer side.
			if(AdministrationUI.lnkExit().exists())
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	
	//-------------------------------------------------------------------------------------------------//
	/**
	 * From the customer side, navigate to ACH payments.
	 */
	//-------------------------------------------------------------------------------------------------//
	public void navigateToACHPayments()
	{
		try
		{
			//Getting new user details
			hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");
			hmCustomerLogin.put("Organization ID", sCustomerID);
			hmCustomerLogin.put("User ID", sCustomerUserID);
		
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Browser.waitForReady();
		
			//Login as New Customer admin
			CustomerLogin.loginToNewCustSide(hmCustomerLogin);
		
			// From here on, "Password" holds the new password set during the first login. Every
			// later customer-side login reads it, so this method must run before any case that
			// calls openCustomerSideandLogin. trim() drops stray spaces from the sheet cell.
			hmCustomerLogin.put("Password", hmCustomerLogin.get("New Password").trim());
		
			//verify ACH Transfers left menu option is present for the new user
			CustomerUI.verifyServiceMenuItemsExists(Arrays.asList("ACH"));
		
			//Verify that ACH Databases left menu option is present
			DatabaseList.open();
			DatabaseList.exists();
		}
		catch (Exception e) 
		{
			// Only logged. No flag is cleared, so later cases still attempt to log in with these
			// credentials.
			Log.errorHandler("An exception occurred in navigateToACHPayments "
					+ " Exception is " + e.getMessage());
		}
		finally
		{
			if(CustomerUI.lnkLogoff().exists())
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	
	//-------------------------------------------------------------------------------------------------//
	/**
	 * Test Case:	PRM ACH - 4
	 * 				From the customer side, Create Database with Amount > 500
	 */
	//-------------------------------------------------------------------------------------------------//
	public void create_Batch_With_Amount_MoreThan_500()
	{
		
		try
		{
			// Database row 3 is shared by cases 4, 5 and 6, each made unique by its suffix. The
			// entries row (1, 2, 3) decides the amount, and so the expected status: above 500
			// Released, equal Declined, below Referred.
			hmDatabaseEntries1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDBENTRIES_SHEETNAME, "1");
			hmDatabaseDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDATABASE_SHEETNAME, "3");
			hmDatabaseDetails1.put("DatabaseName", hmDatabaseDetails1.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());
			
			Log.startTestCase("PRM ACH - 4 - Test Case description: - Create a Database & create a Batch with the amount > 500.");
			
			openCustomerSideandLogin(hmCustomerLogin);
			
			DatabaseList.open();
			DatabaseList.exists();
			//Create a Databases
			//Click Add button
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			AddDatabase.exists();
			AddDatabase.createDatabase(hmDatabaseDetails1);
			
			//Add the new entry to Database created in first step. Click Add button
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			DatabaseDetails.exists();
			fillDatabaseEntry(hmDatabaseEntries1);
			
			// Save is clicked only if the button is present; cases 5 and 6 click it
			// unconditionally.
			if(CustomerUI.btnSave().isElementPresent())
			{
			CustomerUI.btnSave().click();
			Browser.waitForReady();
			}
			
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			try
			{
				if(Log.altVerify(true, Browser.textExists("Database entry details saved"), " text \"Database Entry details saved\" text" +
						" is present on the page."))
				{}
				else
				{
					throw new Exception("Could not find text: \"Database entry details saved.\" on Database entries page."
										+ "Unable to create Databaseentries.");
				}
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			//Navigate to Database list, Respective Database and click "Create Batch" button
			DatabaseList.open();
			DatabaseList.exists();
			
			// "All" lists every database so the new one can be ticked by name; a short wait lets
			// the list redraw.
			CustomerUI.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			DatabaseList.exists();
			DatabaseList.chkDatabaseName(hmDatabaseDetails1.get("DatabaseName")).click();
			
			DatabaseList.btnCreateBatch().click();
			
			//waiting for OK button to be clickable 
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
			ACHBatch.exists();
			CustomerUI.btnOK().click();
			
			//waiting for Release button to be clickable
			BatchList.btnRelease().waitForExistence(Log.giAutomationLongTO);
			
			// A locked database blocks batch creation. That alert is turned into a failure instead
			// of letting the batch checks below time out.
			try
			{
				if(Browser.textExists("Database is being updated by another user; please try again later."))
				{
					throw new Exception("Alert text: \"Database is being updated by another user; please try again later.\" is" +
					" shown on create batch page.Failed to create Batch.");
				}
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			BatchList.exists();
			BatchList.refreshBatchList();
			
			//ASSERTION#1 - verify Batch exists in Batch list page
			if(BatchList.verifyBatchExists(hmDatabaseDetails1.get("DatabaseName")))
			{}
			else
			{
				throw new Exception("The required batch is not available in Batch List page.");
			}
			
			//ASSERTION#2 - verify the status of the batch is Entered.
			if(BatchList.getBatchStatus(hmDatabaseDetails1.get("DatabaseName")).equalsIgnoreCase("Entered"))
			{}
			else
			{
				throw new Exception("The batch status is not with \"Entered\" status.");
			}
			
			
			//STEP 2: Release the above created batch. Go to batch list page and select the check box
			//'Release' button is clicked. Verify the batch status updated to Released.
			BatchList.chkBatchRecord(hmDatabaseDetails1.get("DatabaseName")).click();
			BatchList.btnRelease().click();
			Browser.waitForReady();
			
			// The status link can lag behind the release, so it is waited for before it is
			// verified.
			BatchList.waitForBatchStatusLinkToUpdate(hmDatabaseDetails1.get("DatabaseName"), "Released");
			
			//ASSERTION#3 - verify the status of the batch updated to Released -- after clicking Release button
			if(BatchList.verifyBatchStatusLinkUpdated(hmDatabaseDetails1.get("DatabaseName"), "Released"))
			{}
			else
			{
				throw new Exception("Batch status is not updated to Released");
			}
			
			//STEP 3: Verify - As per current configuration : for Amounts more than $500 status should be "Released" and available 
			//in submitted status after Nachascoop execution.
			
			//ASSERTION#4 : Verify the status of the batch "Released" - by clicking on the status link.
			BatchList.lnkBatchStatus(hmDatabaseDetails1.get("DatabaseName"), "Released").click();
			Browser.waitForReady();
			
			Browser.selectWindow(DisplayHperLinkPopup_Cust.sPopupTitle);
			Browser.selectFrame(DisplayHperLinkPopup_Cust.sFrame);
			
			try
			{
				Log.altVerifyFatal(true, Browser.textExists("Batch Accepted."), 
						"Text: Description: Batch Accepeted exists in Display HyperLink pop-up of Batch List");
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			DisplayHperLinkPopup_Cust.btnClose().click();
			
			// Control is handed back to the main customer window, titled "Welcome", so later
			// commands do not target the closed pop-up.
			Browser.selectWindow("Welcome");
	
			hmTestcasesResults.put("4", "Pass");
		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in create_Batch_With_Amount_Morethan_500 "
					+ " Exception is " + e.getMessage());
			
			hmTestcasesResults.put("4", "Fail");
		}
		finally
		{
			// The customer session is left open on Database List, not logged out. Case 5 checks
			// lnkLogoff and reuses it instead of logging in again.
			if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
			{
				try 
				{
					DatabaseList.open();
				}
				catch (Exception e)
				{
					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  " + e.getMessage());
					
				}
			}
		}
	}
	
	
	//-------------------------------------------------------------------------------------------------//
	/**
	 * Test Case:	PRM ACH - 5
	 * 				From the customer side, Create Database with Amount = 500
	 */
	//-------------------------------------------------------------------------------------------------//
	public void create_Batch_With_Amount_EqualTo_500()
	{
		
		try
		{
			hmDatabaseEntries2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDBENTRIES_SHEETNAME, "2");
			hmDatabaseDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDATABASE_SHEETNAME, "3");
			hmDatabaseDetails2.put("DatabaseName", hmDatabaseDetails2.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());
			
			Log.startTestCase("PRM ACH - 5 - Test Case description: - Create a Database & create a Batch with the amount = 500.");
			
			// This logs in again only if case 4 lost its session; otherwise it continues where
			// case 4 left off.
			if(!CustomerUI.lnkLogoff().exists())
			{
				openCustomerSideandLogin(hmCustomerLogin);
				DatabaseList.open();
			}	
			
			DatabaseList.exists();
			
			//Create a Database
			//Click Add button
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			AddDatabase.exists();
			AddDatabase.createDatabase(hmDatabaseDetails2);
			
			//Add the new entry to Database created in first step. Click Add button
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			DatabaseDetails.exists();
			fillDatabaseEntry(hmDatabaseEntries2);
			
			CustomerUI.btnSave().click();
			Browser.waitForReady();
			
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			try
			{
				if(Log.altVerify(true, Browser.textExists("Database entry details saved"), " text \"Database Entry details saved\" text" +
						" is present on the page."))
				{}
				else
				{
					throw new Exception("Could not find text: \"Database entry details saved.\" on Database entries page."
										+ "Unable to create Databaseentries.");
				}
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			
			//Navigate to Database list, Respective Database and click "Create Batch" button
			DatabaseList.open();
			DatabaseList.exists();
			
			CustomerUI.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			DatabaseList.exists();
			DatabaseList.chkDatabaseName(hmDatabaseDetails2.get("DatabaseName")).click();
			
			DatabaseList.btnCreateBatch().click();
			
			//waiting for OK button to be clickable 
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
			ACHBatch.exists();
			CustomerUI.btnOK().click();
			
			//waiting for Release button to be clickable
			BatchList.btnRelease().waitForExistence(Log.giAutomationLongTO);
			
			try
			{
				if(Browser.textExists("Database is being updated by another user; please try again later."))
				{
					throw new Exception("Alert text: \"Database is being updated by another user; please try again later.\" is" +
							" shown on create batch page.Failed to create Batch.");
				}
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			BatchList.exists();
			BatchList.refreshBatchList();
			
			//ASSERTION#1 - verify Batch exists in Batch list page
			if(BatchList.verifyBatchExists(hmDatabaseDetails2.get("DatabaseName")))
			{}
			else
			{
				throw new Exception("The required batch is not available in Batch List page.");
			}
			
			//ASSERTION#2 - verify the status of the batch is Entered.
			if(BatchList.getBatchStatus(hmDatabaseDetails2.get("DatabaseName")).equalsIgnoreCase("Entered"))
			{}
			else
			{
				throw new Exception("The batch status is not with \"Entered\" status.");
			}
			
			// Select the required check box and release the batch
			BatchList.chkBatchRecord(hmDatabaseDetails2.get("DatabaseName")).click();
			BatchList.btnRelease().click();
			Browser.waitForReady();
			
			// A batch of exactly 500 is expected to be Declined on release.
			BatchList.waitForBatchStatusLinkToUpdate(hmDatabaseDetails2.get("DatabaseName"), "Declined");
			
			//ASSERTION#3 - verify the status of the batch updated to Declined.
			if(BatchList.verifyBatchStatusLinkUpdated(hmDatabaseDetails2.get("DatabaseName"), "Declined"))
			{}
			else
			{
				throw new Exception("Batch status is not updated to Declined");
			}

			//ASSERTION#4 : Verify the status of the batch "Declined" - by clicking on the status link.
			BatchList.lnkBatchStatus(hmDatabaseDetails2.get("DatabaseName"), "Declined").click();
			Browser.waitForReady();
			
			Browser.selectWindow(DisplayHperLinkPopup_Cust.sPopupTitle);
			Browser.selectFrame(DisplayHperLinkPopup_Cust.sFrame);
			
			try
			{
				Log.altVerifyFatal(true, Browser.textExists("Batch has been Rejected."), 
						"Text: Description: Batch has been Rejected. exists in Display HyperLink pop-up of Batch List");
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			DisplayHperLinkPopup_Cust.btnClose().click();
			Browser.selectWindow("Welcome");
			
			//Completed Test Case 5
			hmTestcasesResults.put("5", "Pass");

		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in create_Batch_With_Amount_Equalto_500 "
					+ " Exception is " + e.getMessage());
			
			hmTestcasesResults.put("5", "Fail");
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
					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  " + e.getMessage());
					
				}
			}
		}
	}
	
	
	//-------------------------------------------------------------------------------------------------//
	/**
	 * Test Case:	PRM ACH - 6
	 * 				From the customer side, Create Database with Amount < 500
	 */
	//-------------------------------------------------------------------------------------------------//
	public void create_Batch_With_Amount_LessThan_500()
	{
		
		try
		{
			hmDatabaseEntries3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDBENTRIES_SHEETNAME, "3");
			hmDatabaseDetails3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDATABASE_SHEETNAME, "3");
			hmDatabaseDetails3.put("DatabaseName", hmDatabaseDetails3.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());
			
			Log.startTestCase("PRM ACH - 6 - Test Case description: - Create a Database & create a Batch with the amount < 500.");
			
			if(!CustomerUI.lnkLogoff().exists())
			{
				openCustomerSideandLogin(hmCustomerLogin);
				DatabaseList.open();
			}
			
			DatabaseList.exists();
			
			//Create a Database
			//Click Add button
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			AddDatabase.exists();
			AddDatabase.createDatabase(hmDatabaseDetails3);
			
			//Add the new entry to Database created in first step. Click Add button
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			DatabaseDetails.exists();
			fillDatabaseEntry(hmDatabaseEntries3);
			
			CustomerUI.btnSave().click();
			Browser.waitForReady();
			
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			try
			{
				if(Log.altVerify(true, Browser.textExists("Database entry details saved"), " text \"Database Entry details saved\" text" +
						" is present on the page."))
				{}
				else
				{
					throw new Exception("Could not find text: \"Database entry details saved.\" on Database entries page."
										+ "Unable to create Databaseentries.");
				}
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			//Navigate to Database list, Respective Database and click "Create Batch" button
			DatabaseList.open();
			DatabaseList.exists();
			
			CustomerUI.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			DatabaseList.exists();
			DatabaseList.chkDatabaseName(hmDatabaseDetails3.get("DatabaseName")).click();
			
			DatabaseList.btnCreateBatch().click();
			
			//waiting for OK button to be clickable 
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
			ACHBatch.exists();
			CustomerUI.btnOK().click();
			
			//waiting for Release button to be clickable
			BatchList.btnRelease().waitForExistence(Log.giAutomationLongTO);
			
			try
			{
				if(Browser.textExists("Database is being updated by another user; please try again later."))
				{
					throw new Exception("Alert text: \"Database is being updated by another user; please try again later.\" is" +
							" shown on create batch page.Failed to create Batch.");
				}
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			BatchList.exists();
			BatchList.refreshBatchList();
			
			//ASSERTION#1 - verify Batch exists in Batch list page
			if(BatchList.verifyBatchExists(hmDatabaseDetails3.get("DatabaseName")))
			{}
			else
			{
				throw new Exception("The required batch is not available in Batch List page.");
			}
			
			//ASSERTION#2 - verify the status of the batch is Entered.
			if(BatchList.getBatchStatus(hmDatabaseDetails3.get("DatabaseName")).equalsIgnoreCase("Entered"))
			{}
			else
			{
				throw new Exception("The batch status is not with \"Entered\" status.");
			}

			// Select the required check box and release the batch
			BatchList.chkBatchRecord(hmDatabaseDetails3.get("DatabaseName")).click();
			BatchList.btnRelease().click();
			Browser.waitForReady();
			
			// A batch below 500 is expected to be Referred on release. This batch is the one cases
			// 12 and 13 override later.
			BatchList.waitForBatchStatusLinkToUpdate(hmDatabaseDetails3.get("DatabaseName"), "Referred");
			
			//ASSERTION#3 - verify the status of the batch updated to Referred.
			if(BatchList.verifyBatchStatusLinkUpdated(hmDatabaseDetails3.get("DatabaseName"), "Referred"))
			{}
			else
			{
				throw new Exception("Batch status is not updated to Referred");
			}
			
			//Verify the status of the batch to Referred - by clicking on the status link.
			BatchList.lnkBatchStatus(hmDatabaseDetails3.get("DatabaseName"), "Referred").click();
			Browser.waitForReady();
			
			Browser.selectWindow(DisplayHperLinkPopup_Cust.sPopupTitle);			
			Browser.selectFrame(DisplayHperLinkPopup_Cust.sFrame);
			
			try
			{
				Log.altVerifyFatal(true, Browser.textExists("Referred"), 
						"Text: Description: Referred exists in Display HyperLink pop-up of Batch List");
			}
			finally
			{
				Browser.selectFrame("relative=top");				
			}
			
			DisplayHperLinkPopup_Cust.btnClose().click();

			Browser.selectWindow("Welcome");
			
			//Completed Test Case 6
			hmTestcasesResults.put("6", "Pass");
		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in create_Batch_With_Amount_Lessthan_500 "
					+ " Exception is " + e.getMessage());
			
			hmTestcasesResults.put("6", "Fail");
		}
		finally
		{
			// Case 6 is the last of the three cases sharing one customer session, so it logs out.
			// verifyRTLogForRequestAndResponse and runNachascoop start without a browser session
			// of their own.
			if(CustomerUI.lnkLogoff().exists())
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	
	//-------------------------------------------------------------------------------------------------//
	/**
	 * Test Case:	PRM ACH - 7
	 * 				Verify RT Logs For Request and Response
	 */
	//-------------------------------------------------------------------------------------------------//
	public void verifyRTLogForRequestAndResponse()
	{
		// bLogExists is reused for three separate searches and reset to false before each one.
		boolean bLogExists = false;
		try
		{
			Log.startTestCase("PRM ACH 7 - Test Case description: - Verify the RT log for the xml request and response for the Released batch.");
			
			// The log lines are filtered by these three values in this order: FI organization,
			// customer organization, user ID. The last two are upper-cased.
			sCustDtls[0] = EBSetup.sOrganization_Id;
			sCustDtls[1] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[2] = hmCustomerLogin.get("User ID").toUpperCase();
			
			//download the RISK_ACH_transactions.log file from remote and verify the content for Request and Response.
			Log.logScriptInfo("Copying  file "+EBSetup.sProvider+"_RISK_ACH_transactions.log"+" from Link server "+BatchDetails.sPRMLinkServer +" " +
							" from path " + BatchDetails.sPRMLogsPath);
			// The log name carries the provider prefix; for provider ABC the file is
			// ABC_RISK_ACH_transactions.log. It is copied into the local sPeExePath folder, which
			// is checked next.
			BatchExecution.copyFilefromRemoteToLocal(BatchDetails.sPRMLinkServerEnv, EBSetup.sProvider+"_RISK_ACH_transactions.log",
					BatchDetails.sPRMLogsPath, BatchDetails.sPRMLinkServer,
					BatchDetails.sPRMLinkServer_Username, BatchDetails.sPRMLinkServer_Password);
			
			sRiskACHLogFile = EBSetup.sProvider+"_RISK_ACH_transactions.log";
			
			// The local path is joined with a backslash, so this check expects a Windows path.
			if(FileIO.fileExists(BatchDetails.sPeExePath+"\\" + sRiskACHLogFile))
			{
				lsRiskACHLogs = FileContentVerification.getRiskACHLogs(sCustDtls, BatchDetails.sPeExePath+"\\" + sRiskACHLogFile);

				//Verify tx status is Approved
				if(lsRiskACHLogs.size() > 0)
				{
					// One approved line is expected, matching the Released batch from case 4.
					for(int i = 0; i < lsRiskACHLogs.size(); i++)
					{
						if((lsRiskACHLogs.get(i).toString()).contains("<CPLStatusDesc>Approved based on real-time score or rules.</CPLStatusDesc>"))
						{
							bLogExists = true;
							break;
						}
					}
					
					if(bLogExists)
					{
						Log.altVerify(true, bLogExists, "String :Approved based on real-time score or rules is exists in the log file.");
					}							
					else
					{
						Log.errorHandler("Approved based on real-time score or rules does not exists in the log file.");
					}
					
					bLogExists = false;
					
					//Verify tx status is Referred
					for(int i = 0; i < lsRiskACHLogs.size(); i++)
					{
						if((lsRiskACHLogs.get(i).toString()).contains("<CPLStatusDesc>Referred based on real time score " +
								"or rules.</CPLStatusDesc>"))
						{
							bLogExists = true;
							break;
						}
					}
					
					if(bLogExists)
					{
						Log.altVerify(true, bLogExists, "String :Referred based on real time score or rules is exists in the log file.");								
					}								
					else
					{
						Log.errorHandler("Referred based on real time score or rules is exists in the log file.");
					}
					
					bLogExists = false;
					
					//Verify tx status is Declined
					for(int i = 0; i < lsRiskACHLogs.size(); i++)
					{
						if((lsRiskACHLogs.get(i).toString()).contains("<CPLStatusDesc>Declined based on real time score or rules.</CPLStatusDesc>"))
						{
							bLogExists = true;
							break;
						}
					}

					if(bLogExists)
					{
						Log.altVerify(true, bLogExists, "String :Declined based on real time score or rules is exists in the log file.");
					}								
					else
					{
						Log.errorHandler("Declined based on real time score or rules is exists in the log file.");
					}
				}
				else
				Log.errorHandler("Cannot verify the Risk ACH transactions log file.");
			}
			else
			{
				Log.errorHandler("File not found at "+BatchDetails.sPeExePath+"\\" + sRiskACHLogFile);
			}
		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in verifyRTLogForRequestAndResponse "
					+ " Exception is " + e.getMessage());
		}
	}
	
	
	//-------------------------------------------------------------------------------------------------//
	/**
	 * Test Case:	PRM ACH - 8
	 * 				Verify RT and NRT logs For Declined and Referred Batches
	 */
	//-------------------------------------------------------------------------------------------------//
	public void verifyRTAndNRTLogForDeclinedAndReferred()
	{
		try
		{
			Log.startTestCase("PRM ACH 8 - Test Case description: - Verify the RT & NRT log for the Declined and Referred batches.");
			
			//download the RISK_NRT_transactions.log file from remote and verify the dispositions.
			Log.logScriptInfo("Copying  file "+EBSetup.sProvider+"_RISK_NRT_transactions.log"+" from Link server "+BatchDetails.sPRMLinkServer +" " +
							" from path " + BatchDetails.sPRMLogsPath);
			BatchExecution.copyFilefromRemoteToLocal(BatchDetails.sPRMLinkServerEnv, EBSetup.sProvider+"_RISK_NRT_transactions.log",
					BatchDetails.sPRMLogsPath, BatchDetails.sPRMLinkServer,
					BatchDetails.sPRMLinkServer_Username, BatchDetails.sPRMLinkServer_Password);
			
			BatchExecution.verifyUtilityRunStatus(BatchDetails.sPeExePath+"\\"+EBSetup.sProvider+"_RISK_NRT_transactions.log", " <Disposition>Refer</Disposition>");
			BatchExecution.verifyUtilityRunStatus(BatchDetails.sPeExePath+"\\"+EBSetup.sProvider+"_RISK_NRT_transactions.log", "<Disposition>Decline</Disposition>");
		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in verifyRTAndNRTLogForDeclinedAndReferred "
					+ " Exception is " + e.getMessage());
		}
	}
	
	
	//-------------------------------------------------------------------------------------------------//
	/**
	 * Test Case:	PRM ACH - 9, 10
	 * 				Run Nachascoop and Batch status should be changed to Submitted for the Released batches,
	 * 				then run Final Disposition
	 */
	//-------------------------------------------------------------------------------------------------//
	public void runNachascoop()
	{
		//Run Nachascoop after creating the batches  and verify "Submitted" status to created batch with amount > $500
		try
		{
			// This case records no entry in hmTestcasesResults; outcomes go to the log only.
			Log.startTestCase("PRM ACH 9 - Test Case description: - Run Nachascoop and Batch status shopuld be changed to Submitted" +
					" for the Released batches.");
			
			// This keeps the customer login map on the customer created in this run before the
			// login below.
			hmCustomerLogin.put("Organization ID", sCustomerID);
			// The utility parameters are held in BatchDetails.hmNacha and passed as a raw HashMap.
			BatchExecution.runUtility((HashMap) BatchDetails.hmNacha); 			

			//From customer side, verify the created batch status updated to Submitted.
			openCustomerSideandLogin(hmCustomerLogin);
			
			DatabaseList.open();
			DatabaseList.exists();
			
			BatchList.open();
			BatchList.exists();
			
			// hmDatabaseDetails1 still names the case 4 (amount above 500) batch here. Only that
			// Released batch is expected to move to Submitted. unReleasedBatch replaces the map
			// afterwards, so this check must run first.
			if(BatchList.lnkBatchStatus(hmDatabaseDetails1.get("DatabaseName"), "Submitted").isElementPresent())
			{
				Log.logScriptInfo("Batch gets Submitted status.");
			}
			else
			{
				throw new Exception("The batch status is not with \"Submitted\" status.");
			}
			
			//Run the utility "PRMEODFINALDISP" for the batch with Amount >$500 & verify msgs.
			Log.startTestCase("PRM ACH 10 - Test Case description: - Run Final Disposition ");
			// The full four-text list is passed, so all three checks run, starting with the
			// submitted-batch count.
			runFinalDisposition(lsTestToVerifyInResults1);
			
		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in runNachascoop "
					+ " Exception is " + e.getMessage());
		}
		finally
		{
			if(CustomerUI.lnkLogoff().exists())
			CustomerUI.logoutFromCustomerSide();
		}
		
	}
	
	
	//-------------------------------------------------------------------------------------------------//
	/**
	 * runFinalDisposition: Run Final Disposition and Verify the msgs
	 */
	//-------------------------------------------------------------------------------------------------//
	public void runFinalDisposition(List<String> lsTextToVerifyInResult)
	{
		// The list must be empty or hold exactly four texts in this order: submitted-count text,
		// total-count text, completion text, unreleased-count text. With any other size the four
		// fields keep whatever an earlier call left in them.
		if(lsTextToVerifyInResult.size() == 4)
		{
			sTextToVerifyInResult1 = lsTextToVerifyInResult.get(0);
			sTextToVerifyInResult2 = lsTextToVerifyInResult.get(1);
			sTextToVerifyInResult3 = lsTextToVerifyInResult.get(2);
			sTextToVerifyInResult4 = lsTextToVerifyInResult.get(3);
		}
		
		try
		{
			hmCustomerLogin.put("Organization ID", sCustomerID);
			BatchExecution.runUtility((HashMap) BatchDetails.hmPrmFinalDisp);

			//Verify the messages only when texts to verify are given.
			if(lsTextToVerifyInResult.size() > 0)
			{
				// An empty first text switches the first check to the fourth (unreleased) text.
				// This lets one list shape cover both a run with submitted batches and a run with
				// only unreleased ones.
				if(!sTextToVerifyInResult1.isEmpty())
				{
					//ASSERTION#1 - Verify this message "Number of Submitted batches eligible for Final disposition" in utility results
					if(BatchExecution.verifyUtilityRunStatus(BatchExecution.sUtilityResultFile, sTextToVerifyInResult1))
					{
						Log.logScriptInfo("Text:  "+sTextToVerifyInResult1 +" is shown after executing PRMEODFINALDISP");
					}
					else
					{
						Log.errorHandler("Text :  "+sTextToVerifyInResult1 +" is NOT shown after executing PRMEODFINALDISP");
					}
				}
				else
				{
					if(BatchExecution.verifyUtilityRunStatus(BatchExecution.sUtilityResultFile, sTextToVerifyInResult4))
					{
						Log.logScriptInfo("Text:  "+sTextToVerifyInResult4 +" is shown after executing PRMEODFINALDISP");
					}					
					else
					{
						Log.errorHandler("Text :  "+sTextToVerifyInResult4 +" is NOT shown after executing PRMEODFINALDISP");
					}
				}

				//ASSERTION#2 - Verify this message "Total Number of Batches eligible for Final disposition" in utility results
				if(BatchExecution.verifyUtilityRunStatus(BatchExecution.sUtilityResultFile, sTextToVerifyInResult2))
				{
					Log.logScriptInfo("Text:  "+sTextToVerifyInResult2 +" is shown after executing PRMEODFINALDISP");
				}
				else
				{
					Log.errorHandler("Text :  "+sTextToVerifyInResult2 +" is NOT shown after executing PRMEODFINALDISP");
				}

				//ASSERTION#3 - Verify this message "PRMEODFINALDISP completed successfully" in utility results
				if(BatchExecution.verifyUtilityRunStatus(BatchExecution.sUtilityResultFile, sTextToVerifyInResult3))
				{
					Log.logScriptInfo("Text:  "+sTextToVerifyInResult3 +" is shown after executing PRMEODFINALDISP");
				}
				else
				{
					Log.errorHandler("Text :  "+sTextToVerifyInResult3 +" is NOT shown after executing PRMEODFINALDISP");
				}
			}
		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in runFinalDisposition "
					+ " Exception is " + e.getMessage());
		}
	}
	
	
	//-------------------------------------------------------------------------------------------------//
	/**
	 * Test case:  	ACH- 11
	 * 			   	Unreleased Batch and Run NachaScoop and Final Disposition
	 */
	//-------------------------------------------------------------------------------------------------//
	public void unReleasedBatch()
	{
		// A new batch is released, unreleased back to Entered, and then both utilities are run
		// against it. Final disposition is run with an empty list, so no result text is checked.
		try
		{
			Log.startTestCase("PRM ACH 11 - Test Case description: - Unreleased batch and Run Nachascoop and Finaldisposition commands. ");
			
			hmCustomerLogin.put("Organization ID", sCustomerID);
			hmCustomerLogin.put("User ID", sCustomerUserID);
			
			// This overwrites the case 4 database details. From here on, hmDatabaseDetails1 names
			// the batch that gets released and then unreleased.
			hmDatabaseDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDATABASE_SHEETNAME, "3");
			hmDatabaseDetails1.put("DatabaseName", hmDatabaseDetails1.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());
			
			hmDatabaseEntries1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDBENTRIES_SHEETNAME, "1");
		
			openCustomerSideandLogin(hmCustomerLogin);
			
			DatabaseList.open();
			DatabaseList.exists();
			
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			AddDatabase.exists();
			AddDatabase.createDatabase(hmDatabaseDetails1);
			
			//Add the new entry to Database created in first step. Click Add button
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			DatabaseDetails.exists();
			fillDatabaseEntry(hmDatabaseEntries1);
			
			CustomerUI.btnSave().click();
			Browser.waitForReady();
			
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			try
			{
				if(Log.altVerify(true, Browser.textExists("Database entry details saved"), " text \"Database Entry details saved\" text" +
						" is present on the page."))
				{}
				else
				{
					throw new Exception("Could not find text: \"Database entry details saved.\" on Database entries page."
										+ "Unable to create Database entries.");
				}
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			//Navigate to Database list, Respective Database and click "Create Batch" button
			DatabaseList.open();
			
			CustomerUI.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			DatabaseList.exists();
			DatabaseList.chkDatabaseName(hmDatabaseDetails1.get("DatabaseName")).click();
			
			DatabaseList.btnCreateBatch().click();
			
			//waiting for OK button to be clickable 
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
			ACHBatch.exists();
			CustomerUI.btnOK().click();
			
			//waiting for Release button to be clickable
			BatchList.btnRelease().waitForExistence(Log.giAutomationLongTO);
			
			try
			{
				if(Browser.textExists("Database is being updated by another user; please try again later."))
				{
					throw new Exception("Alert text: \"Database is being updated by another user; please try again later.\" is" +
							" shown on create batch page.Failed to create Batch.");
				}
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			BatchList.exists();
			BatchList.refreshBatchList();
			
			//ASSERTION#1 - verify Batch exists in Batch list page
			if(BatchList.verifyBatchExists(hmDatabaseDetails1.get("DatabaseName")))
			{}
			else
			{
				throw new Exception("The required batch is not available in Batch List page.");
			}
			
			//ASSERTION#2 - verify the status of the batch is Entered.
			if(BatchList.getBatchStatus(hmDatabaseDetails1.get("DatabaseName")).equalsIgnoreCase("Entered"))
			{}
			else
			{
				throw new Exception("The batch status is not with \"Entered\" status.");
			}
			
			//STEP 2: Release the above created batch. Go to batch list page and select the check box
			//'Release' button is clicked. Verify the batch status updated to Released.
			BatchList.chkBatchRecord(hmDatabaseDetails1.get("DatabaseName")).click();
			BatchList.btnRelease().click();
			Browser.waitForReady();
			
			BatchList.waitForBatchStatusLinkToUpdate(hmDatabaseDetails1.get("DatabaseName"), "Released");
			
			//ASSERTION#3 - verify the status of the batch updated to Released
			if(BatchList.verifyBatchStatusLinkUpdated(hmDatabaseDetails1.get("DatabaseName"), "Released"))
			{}
			else
			{
				throw new Exception("Batch status is not updated to Released");
			}
			
			// The list is reloaded so the Released link reflects the server state before the
			// unrelease.
			BatchList.open(); BatchList.exists();
			
			if(BatchList.lnkBatchStatus(hmDatabaseDetails1.get("DatabaseName"), "Released").isElementPresent())
			{}
			else			
			{
				throw new Exception("The batch status is not with \"Released\" status.");
			}
			
			//Select the batch and click the Unrelease button
			BatchList.chkBatchRecord(hmDatabaseDetails1.get("DatabaseName")).click();
			BatchList.btnUnrelease().click();
			Browser.waitForReady();
			
			// The plain status methods are used for Entered, matching getBatchStatus used for
			// Entered elsewhere.
			BatchList.waitForBatchStatusToUpdate(hmDatabaseDetails1.get("DatabaseName"), "Entered");
			
			//ASSERTION#4 - verify the status of the batch updated to Entered
			if(BatchList.verifyBatchStatusUpdated(hmDatabaseDetails1.get("DatabaseName"), "Entered"))
			{}
			else
			{
				throw new Exception("Batch status is not updated to Entered");
			}
			
			//Run Nachascoop for the unreleased batch
			hmCustomerLogin.put("Organization ID", sCustomerID);
			BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);
			
			//Run the utility "PRMEODFINALDISP"
			runFinalDisposition(lsTestToVerifyInResults2);
		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in unReleasedBatch "
					+ " Exception is " + e.getMessage());
		}
		finally
		{
			if(CustomerUI.lnkLogoff().exists())
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	
	//-------------------------------------------------------------------------------------------------//
	/**
	 * Test Case:	PRM ACH - 12, 13
	 * 				Override the Referred batch from: Release - system side
	 */
	//-------------------------------------------------------------------------------------------------//
	public void PRM_ACH_FIOverride_RiskRelease()
	{
		// startTestCase sits outside the try, so case 12 is logged even when login fails.
		Log.startTestCase("PRM ACH 12 - Test Case description: - Release the Referred batch in system side from  ACH Batch List. ");
		
		try
		{
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			
			//Login to system side using CM credentials
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password")); 
			
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			
			CustomerList.open();
			CustomerList.exists();
			
			//Once the customer list page is loaded, shadow the customer's ACH Batch service
			CustomerList.gotoServiceToShadow("Customer ID", sCustomerID, "ACH Batch");
			
			BatchList.exists();
					
			//STEP 13: Selecting the referred batch and click on Risk-Release button
			Log.startTestCase("PRM ACH 13 - Test Case description: - Selecting the Referred batch and click on Risk-Release button. ");
			
			// This relies on hmDatabaseDetails3 still naming the case 6 batch, whose status after
			// release was Referred. If case 6 failed, this check throws and case 13 is not
			// exercised.
			if(BatchList.lnkBatchStatus(hmDatabaseDetails3.get("DatabaseName"), "Referred").isElementPresent())
			{}
			else			
			{
				throw new Exception("The batch status is not with \"Referred\" status.");
			}

			// ASSERTION#1 - Confirmation dialogue opens up
			BatchList.chkBatchRecord(hmDatabaseDetails3.get("DatabaseName")).click();
			
			// Risk-Release raises a confirmation, which must be pre-answered and then consumed as
			// in case 1.
			Browser.chooseOkOnNextConfirmation();
			
			BatchList.btnRiskRelease().click();
			
			Browser.waitForReady();
			
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			Browser.getConfirmation();
						
			//Expected status is Released when super user (CM) risk releases the Referred batch.
			BatchList.waitForBatchStatusLinkToUpdate(hmDatabaseDetails3.get("DatabaseName"), "Released");
			
			//ASSERTION#3 - verify the status of the batch updated to Released
			if(BatchList.verifyBatchStatusLinkUpdated(hmDatabaseDetails3.get("DatabaseName"), "Released"))
			{}
			else
			{
				throw new Exception("Batch status is not updated to Released");
			}
			
			BatchList.lnkBatchStatus(hmDatabaseDetails3.get("DatabaseName"), "Released").click();
			Browser.waitForReady();
			
			Browser.selectWindow(DisplayHperLinkPopup_Cust.sPopupTitle);			
			Browser.selectFrame(DisplayHperLinkPopup_Cust.sFrame);
			
			try
			{
				Log.altVerifyFatal(true, Browser.textExists("Batch Override - Approve."), 
						"Text: Description: Batch - Override Accepted exists in Display HyperLink pop-up of Batch List");
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			DisplayHperLinkPopup_Cust.btnClose().click();
			// The system-side main window is titled "Welcome to your Bank", unlike the
			// customer-side "Welcome".
			Browser.selectWindow("Welcome to your Bank");
		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in PRM_ACH_FIOverride "
					+ " Exception is " + e.getMessage());
		}
		finally
		{
			if(AdministrationUI.lnkExit().exists())
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	
	//-------------------------------------------------------------------------------------------------//
	/**
	 * Test Case:	PRM ACH - 14
	 * 				Override the Referred batch from: Reject - system side.
	 */
	//-------------------------------------------------------------------------------------------------//
	public void PRM_ACH_FIOverride_RiskReject()
	{
		try
		{
			// Entries row 3 is the same row case 6 used, so this new batch also lands in Referred.
			// A fresh one is needed because case 12/13 already released the case 6 batch.
			hmDatabaseEntries4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDBENTRIES_SHEETNAME, "3");
			hmDatabaseDetails4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDATABASE_SHEETNAME, "3");
			hmDatabaseDetails4.put("DatabaseName", hmDatabaseDetails4.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());
			
			// This logs in directly rather than through openCustomerSideandLogin; both read the
			// same map.
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
											hmCustomerLogin.get("Password"));
			
			DatabaseList.open();
			DatabaseList.exists();
			
			//Create a Databases
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			AddDatabase.exists();
			AddDatabase.createDatabase(hmDatabaseDetails4);
			
			//Add the new entry to Database created in first step. Click Add button
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			DatabaseDetails.exists();
			fillDatabaseEntry(hmDatabaseEntries4);
			
			CustomerUI.btnSave().click();
			Browser.waitForReady();
			
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			try
			{
				if(Log.altVerify(true, Browser.textExists("Database entry details saved"), " text \"Database Entry details saved\" text" +
						" is present on the page."))
				{}
				else
				{
					throw new Exception("Could not find text: \"Database entry details saved.\" on Database entries page."
										+ "Unable to create Databaseentries.");
				}
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			//Navigate to Database list, Respective Database and click "Create Batch" button
			DatabaseList.open();
			DatabaseList.exists();
			
			CustomerUI.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			DatabaseList.exists();
			DatabaseList.chkDatabaseName(hmDatabaseDetails4.get("DatabaseName")).click();
			
			DatabaseList.btnCreateBatch().click();
			
			//waiting for OK button to be clickable 
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
			ACHBatch.exists();
			CustomerUI.btnOK().click();
			
			//waiting for Release button to be clickable
			BatchList.btnRelease().waitForExistence(Log.giAutomationLongTO);
			
			
			try
			{
				if(Browser.textExists("Database is being updated by another user; please try again later."))
				{
					throw new Exception("Alert text: \"Database is being updated by another user; please try again later.\" is" +
							" shown on create batch page.Failed to create Batch.");
				}
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			BatchList.exists();
			BatchList.refreshBatchList();
			
			//ASSERTION#1 - verify Batch exists in Batch list page
			if(BatchList.verifyBatchExists(hmDatabaseDetails4.get("DatabaseName")))
			{}
			else
			{
				throw new Exception("The required batch is not available in Batch List page.");
			}
			
			//ASSERTION#2 - verify the status of the batch is Entered.
			if(BatchList.getBatchStatus(hmDatabaseDetails4.get("DatabaseName")).equalsIgnoreCase("Entered"))
			{}
			else
			{
				throw new Exception("The batch status is not with \"Entered\" status.");
			}
			
			//STEP 2: Release the above created batch. Go to batch list page and select the check box
			//'Release' button is clicked. Verify the batch status updated to Referred.
			BatchList.chkBatchRecord(hmDatabaseDetails4.get("DatabaseName")).click();
			BatchList.btnRelease().click();
			Browser.waitForReady();
			
			BatchList.waitForBatchStatusLinkToUpdate(hmDatabaseDetails4.get("DatabaseName"), "Referred");
			
			//ASSERTION#3 - verify the status of the batch updated to Referred
			if(BatchList.verifyBatchStatusLinkUpdated(hmDatabaseDetails4.get("DatabaseName"), "Referred"))
			{}
			else
			{
				throw new Exception("Batch status is not updated to Referred");
			}
			
			//Verify the status of the batch to Referred - by clicking on the status link.
			BatchList.lnkBatchStatus(hmDatabaseDetails4.get("DatabaseName"), "Referred").click();
			Browser.waitForReady();
			
			Browser.selectWindow(DisplayHperLinkPopup_Cust.sPopupTitle);			
			Browser.selectFrame(DisplayHperLinkPopup_Cust.sFrame);
			
			try
			{
				Log.altVerifyFatal(true, Browser.textExists("Referred"), 
						"Text: Description: Referred exists in Display HyperLink pop-up of Batch List");
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			DisplayHperLinkPopup_Cust.btnClose().click();
			Browser.selectWindow("Welcome");
		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in PRM_ACH_FIOverride "
					+ " Exception is " + e.getMessage());
		}
		finally
		{
			if(CustomerUI.lnkLogoff().exists())
			CustomerUI.logoutFromCustomerSide();
		}
		
		//14 - Select the Referred batch and click on Risk _reject button
		
		try
		{
			// The system-side half has its own try, so it still runs if batch creation failed. It
			// then fails at the Referred check below.
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			
			//Login to system side using CM credentials
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password")); 
			
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			
			CustomerList.open();
			CustomerList.exists();
			
			//Once the customer list page is loaded, shadow the customer's ACH Batch service
			CustomerList.gotoServiceToShadow("Customer ID", sCustomerID, "ACH Batch");
					
			Log.startTestCase("PRM ACH 14 - Test Case description: - Select the Referred batch and click on Risk _reject button. ");
					
			BatchList.exists();
			
			if(BatchList.lnkBatchStatus(hmDatabaseDetails4.get("DatabaseName"), "Referred").isElementPresent())
			{}
			else			
			{
				throw new Exception("The batch status is not with \"Referred\" status.");
			}

			//STEP 14 - Select the Referred batch and click on Risk _reject button
			//ASSERTION#1 - Confirmation dialogue opens up
			BatchList.chkBatchRecord(hmDatabaseDetails4.get("DatabaseName")).click();
			
			Browser.chooseOkOnNextConfirmation();
			
			BatchList.btnRiskReject().click();
			
			Browser.waitForReady();
			
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			Browser.getConfirmation();
			
			// After a Risk-Reject, the Referred batch is expected to become Declined.
			BatchList.waitForBatchStatusLinkToUpdate(hmDatabaseDetails4.get("DatabaseName"), "Declined");
			
			//ASSERTION#3 - verify the status of the batch updated to Declined
			if(BatchList.verifyBatchStatusLinkUpdated(hmDatabaseDetails4.get("DatabaseName"), "Declined"))
			{}
			else
			{
				throw new Exception("Batch status is not updated to Declined");
			}
			
			BatchList.lnkBatchStatus(hmDatabaseDetails4.get("DatabaseName"), "Declined").click();
			Browser.waitForReady();
			
			Browser.selectWindow(DisplayHperLinkPopup_Cust.sPopupTitle);			
			Browser.selectFrame(DisplayHperLinkPopup_Cust.sFrame);
			
			try
			{
				Log.altVerifyFatal(true, Browser.textExists("Reject"), 
						"Text: Description: Reject exists in Display HyperLink pop-up of Batch List");
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			DisplayHperLinkPopup_Cust.btnClose().click();
			Browser.selectWindow("Welcome to your Bank");
		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in PRM_ACH_FIOverride "
					+ " Exception is " + e.getMessage());
		}
		finally
		{
			if(AdministrationUI.lnkExit().exists())
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	
	//-------------------------------------------------------------------------------------------------//
	/**
	 * Test Case:	PRM ACH - 15: 
	 * 				Enable the test mode for ACH Risk in Bank -> System Settings -> ACH Services page
	 */
	//-------------------------------------------------------------------------------------------------//
	public void ACHTestModeforACH_RiskManagement_Enabled()
	{
		// startTestCase sits outside the try, so case 15 is logged even when login fails.
		Log.startTestCase("PRM ACH 15 - Test Case description: - Test Mode for ACH Risk Management is Enabled(Checked) ");
		
		try
		{
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			
			//Login to system side using CM credentials
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));
			
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			
			//Clicking on System Settings Link
			SystemSettings.open();
			
			//Clicking on BS-ACH Services Link
			SystemSettings.exists();
			BS_ACHServices.open();
			
			BS_ACHServices.exists();
			
			// Each box is ticked if it is unticked, test mode whatever the state of ACH Risk
			// Management, and Save stores them.
			if(!PaymentsAndReportingUI.chkServices("ACH Risk Management").ischecked())
			{
				PaymentsAndReportingUI.chkServices("ACH Risk Management").click();
				
				Log.logScriptInfo("ACH Risk Management check box in Bank settings > ACH Services page is selected.");
			}
				
			if(!PaymentsAndReportingUI.chkServices("Test Mode for ACH Risk Management").ischecked())
			{
				PaymentsAndReportingUI.chkServices("Test Mode for ACH Risk Management").click();
				
				Log.logScriptInfo("Test Mode for ACH Risk Management check box in Bank settings > ACH Services page is selected.");
			}
				
			Log.logScriptInfo("Test Mode for ACH Risk Management check box in Bank settings > ACH Services page is already selected.");
			
			Log.logScriptInfo("ACH Risk Management check box in Bank settings > ACH Services page is already selected.");
			
			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();
		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in ACHTestModeforACH_RiskManagement_Enabled "
					+ " Exception is " + e.getMessage());
		}
		finally
		{
			if(AdministrationUI.lnkExit().exists())
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	
	//-------------------------------------------------------------------------------------------------//
	/**
	 * Test Case:	PRM ACH - 17
	 * 				For the following above combo, verify the batch amount is 
	 * 					* in "Total Credits" (for Corporate Payments) or 
	 * 					* in "Total Debits" (for Vendor - Collections) or
	 * 					* in both "Total Debits" and "Total Credits" (for Combo)
	 * 				Also, verify the status of the batch
	 */
	//-------------------------------------------------------------------------------------------------//
	public void verify_BatchAmount_DisbursementBatch_Collection_ComboBatches()
	{
		// Three independent blocks run here: corporate payments (credits), vendor collections
		// (debits) and combo (both). Each block has its own try, so a failure in one does not stop
		// the next. The first two leave the session open on Database List; the combo block logs
		// out.
		try
		{
			Log.startTestCase("PRM ACH 17 - Test Case description: - Verify the batch amount for " +
					"Disbursement batch, Collection and combo batches ");
			
			// This overwrites the case 6 entries map. Cases 12 to 14 have already used it by this
			// point.
			hmDatabaseEntries3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDBENTRIES_SHEETNAME, "1");
			
			// Database row 4 is the Corporate Payments database.
			hmDatabaseDetails3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDATABASE_SHEETNAME, "4");
			hmDatabaseDetails3.put("DatabaseName", hmDatabaseDetails3.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());
			
			Log.logScriptInfo("PRM ACH -  Test Case description: - Creating Database " +
					" for Corporate Payments application and Verify the batch amount is in Total Credits. ");
			
			openCustomerSideandLogin(hmCustomerLogin);
			
			DatabaseList.open();
			DatabaseList.exists();
			
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			AddDatabase.exists();
			AddDatabase.createDatabase(hmDatabaseDetails3);
			
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			DatabaseDetails.exists();
			fillDatabaseEntry(hmDatabaseEntries3);
			
			CustomerUI.btnSave().click();
			Browser.waitForReady();
			
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			try
			{
				if(Log.altVerify(true, Browser.textExists("Database entry details saved"), " text \"Database Entry details saved\" text" +
						" is present on the page."))
				{}
				else
				{
					throw new Exception("Could not find text: \"Database entry details saved.\" on Database entries page."
										+ "Unable to create Databaseentries.");
				}
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			DatabaseList.open();
			DatabaseList.exists();
			
			CustomerUI.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			DatabaseList.exists();
			DatabaseList.chkDatabaseName(hmDatabaseDetails3.get("DatabaseName")).click();
			
			DatabaseList.btnCreateBatch().click();
			
			//waiting for OK button to be clickable 
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
			ACHBatch.exists();
			CustomerUI.btnOK().click();
			
			//waiting for Release button to be clickable
			BatchList.btnRelease().waitForExistence(Log.giAutomationLongTO);
			
			
			try
			{
				if(Browser.textExists("Database is being updated by another user; please try again later."))
				{
					throw new Exception("Alert text: \"Database is being updated by another user; please try again later.\" is" +
							" shown on create batch page.Failed to create Batch.");
				}
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			BatchList.exists();
			BatchList.refreshBatchList();
			
			//ASSERTION#1 - verify Batch exists in Batch list page
			if(BatchList.verifyBatchExists(hmDatabaseDetails3.get("DatabaseName")))
			{}
			else
			{
				throw new Exception("The required batch is not available in Batch List page.");
			}
			
			//ASSERTION#2 - verify the status of the batch is Entered.
			if(BatchList.getBatchStatus(hmDatabaseDetails3.get("DatabaseName")).equalsIgnoreCase("Entered"))
			{}
			else
			{
				throw new Exception("The batch status is not with \"Entered\" status.");
			}
			
			// Select the batch and release it and verify the amount in:
			//TOTAL DEBITS OR TOTAL CREDITS
			BatchList.chkBatchRecord(hmDatabaseDetails3.get("DatabaseName")).click();
			BatchList.btnRelease().click();
			Browser.waitForReady();
			
			BatchList.waitForBatchStatusLinkToUpdate(hmDatabaseDetails3.get("DatabaseName"), "Released");
			//ASSERTION#3 - verify the status of the batch updated to Released
			if(BatchList.verifyBatchStatusLinkUpdated(hmDatabaseDetails3.get("DatabaseName"), "Released"))
			{}
			else
			{
				throw new Exception("Batch status is not updated to Released");
			}
			
			//ASSERTION#4 - verify the batch amount is in payments - Total Credits
			if(BatchList.getBatchTotalCreditsAmount(hmDatabaseDetails3.get("DatabaseName")).equalsIgnoreCase
					("$"+hmDatabaseEntries3.get("Payment Amount")+".00"))
			{
				
			}
			else
			{
				throw new Exception("The batch amount is not in total credits .");
			}
			
			//ASSERTION#4 - verify the batch amount is in payments
			Log.logScriptInfo("The Disbursement batch :"+hmDatabaseDetails3.get("DatabaseName")+ " total amount: '$"+
							hmDatabaseEntries3.get("Payment Amount")+".00"+"'is considered as Credits only.");
			
		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in Creating Database " +
							" for Corporate Payments application and Verify the batch amount is in Total Credits. "
							+ " Exception is " + e.getMessage());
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
					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  " + e.getMessage());
					
				}
			}
		}
		
		
		//Create a batch for Vendor Collections and verify the amount in TOTAL DEBITS
		
		try
		{
			// Database row 5 is the Vendor Collections database; it reuses the entries row 1
			// loaded above.
			hmDatabaseDetails3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDATABASE_SHEETNAME, "5");
			hmDatabaseDetails3.put("DatabaseName", hmDatabaseDetails3.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());
			
			Log.logScriptInfo("PRM ACH -  Test Case description: - Creating Database " +
					" for Vendor Collections application and Verify the batch amount is in Total Debits. ");
			
			// This logs in again only if the previous block lost its session.
			if(!CustomerUI.lnkLogoff().exists())
			{
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
												hmCustomerLogin.get("Password"));
				
				DatabaseList.open();
			}			
			
			DatabaseList.exists();
			
			//Create a Databases
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			AddDatabase.exists();
			AddDatabase.createDatabase(hmDatabaseDetails3);
			
			//Add the new entry to Database created in first step. Click Add button
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			DatabaseDetails.exists();
			fillDatabaseEntry(hmDatabaseEntries3);
			
			CustomerUI.btnSave().click();
			Browser.waitForReady();
			
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			try
			{
				if(Log.altVerify(true, Browser.textExists("Database entry details saved"), " text \"Database Entry details saved\" text" +
						" is present on the page."))
				{}
				else
				{
					throw new Exception("Could not find text: \"Database entry details saved.\" on Database entries page."
										+ "Unable to create Databaseentries.");
				}
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			//Navigate to Database list, Respective Database and click "Create Batch" button
			DatabaseList.open();
			DatabaseList.exists();
			
			CustomerUI.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			DatabaseList.exists();
			DatabaseList.chkDatabaseName(hmDatabaseDetails3.get("DatabaseName")).click();
			
			DatabaseList.btnCreateBatch().click();
			
			//waiting for OK button to be clickable 
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
			ACHBatch.exists();
			CustomerUI.btnOK().click();
			
			//waiting for Release button to be clickable
			BatchList.btnRelease().waitForExistence(Log.giAutomationLongTO);
			
			
			try
			{
				if(Browser.textExists("Database is being updated by another user; please try again later."))
				{
					throw new Exception("Alert text: \"Database is being updated by another user; please try again later.\" is" +
							" shown on create batch page.Failed to create Batch.");
				}
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			BatchList.exists();
			BatchList.refreshBatchList();
			
			//ASSERTION#1 - verify Batch exists in Batch list page
			if(BatchList.verifyBatchExists(hmDatabaseDetails3.get("DatabaseName")))
			{}
			else
			{
				throw new Exception("The required batch is not available in Batch List page.");
			}
			
			//ASSERTION#2 - verify the status of the batch is Entered.
			if(BatchList.getBatchStatus(hmDatabaseDetails3.get("DatabaseName")).equalsIgnoreCase("Entered"))
			{}
			else
			{
				throw new Exception("The batch status is not with \"Entered\" status.");
			}
			
			//Select the batch and verify the amount in TOTAL DEBITS
			BatchList.chkBatchRecord(hmDatabaseDetails3.get("DatabaseName")).click();
			BatchList.btnRelease().click();
			Browser.waitForReady();
			
			// The plain status methods are used here, where the other blocks use the link variants
			// for Released.
			BatchList.waitForBatchStatusToUpdate(hmDatabaseDetails3.get("DatabaseName"), "Released");
			
			//ASSERTION#3 - verify the status of the batch updated to Released
			if(BatchList.verifyBatchStatusUpdated(hmDatabaseDetails3.get("DatabaseName"), "Released"))
			{}
			else
			{
				throw new Exception("Batch status is not updated to Released");
			}
			
			if(BatchList.getBatchTotalDebitsAmount(hmDatabaseDetails3.get("DatabaseName")).equalsIgnoreCase("$"+hmDatabaseEntries3.get("Payment Amount")+".00"))
			{
				
			}
			else
			{
				throw new Exception("The batch amount is not in total Debits .");
			}
			
			Log.logScriptInfo("The Collection batch:"+hmDatabaseDetails3.get("DatabaseName")+" total amount: '$"
																+hmDatabaseEntries3.get("Payment Amount")+".00"+"' is considered as Debits only.");
		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in Creating Database " +
							" for Vendor Collections application and Verify the batch amount is in Total Debits. "
							+ " Exception is " + e.getMessage());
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
					Log.errorHandler("An exception occurred While loading ACH Database List page exception is  " + e.getMessage());
					
				}
			}
		}
		
		
		//Create a payment with Transaction Type as Payment and Collection to verify the amount in TOTAL DEBITS & Total Credits 
		try
		{
			// Entries row 4 is the Payment entry and database row 6 the combo database. The
			// Collection entry comes from row 5 below.
			hmDatabaseEntries3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDBENTRIES_SHEETNAME, "4");
			
			hmDatabaseDetails3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDATABASE_SHEETNAME, "6");
			hmDatabaseDetails3.put("DatabaseName", hmDatabaseDetails3.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());
			
			Log.logScriptInfo("PRM ACH -  Test Case description: - Creating Database " +
					" for Combo application Vendor Payments and Collections application and Verify the batch amount is in " +
					"Total Debits and Credits");
			
			if(!CustomerUI.lnkLogoff().exists())
			{
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
												hmCustomerLogin.get("Password"));
				
				DatabaseList.open();
			}
			
			DatabaseList.exists();
			
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			AddDatabase.exists();
			AddDatabase.createDatabase(hmDatabaseDetails3);
			
			//Add the new entry
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			// The first entry is filled inline because it also needs a Transaction Type. It uses
			// Save and Add Another, which keeps the entry form open for the second entry.
			Log.logScriptInfo("Creating  first payment wiht transaction type  Payment");
			
			DatabaseDetails.exists();
			DatabaseDetails.tfConsumerName().setText(hmDatabaseEntries3.get("Customer Name"));
			DatabaseDetails.tfPaymentAmount().setText(hmDatabaseEntries3.get("Payment Amount"));
			DatabaseDetails.tfConsumerReceivingBankAccountNo().setText(hmDatabaseEntries3.get("Consumer Receiving Bank Account No"));
			
			if(DatabaseDetails.btnReceivingBankIDLookUp().isElementPresent())
			{
				DatabaseDetails.btnReceivingBankIDLookUp().click();
				ACHABALookup.selectABAFromLookup(DatabaseDetails.tfConsumerReceivingBankID());
			}
			else
			{
				DatabaseDetails.tfConsumerReceivingBankID().setText(hmDatabaseEntries3.get("Consumer Receiving Bank ID"));
			}
			
			if(DatabaseDetails.tfCompanyAccountNumber().isElementPresent())
			{
				DatabaseDetails.tfCompanyAccountNumber().setText(hmDatabaseEntries3.get("Company Account Number"));
				DatabaseDetails.lstAccountType().select(hmDatabaseEntries3.get("Account Type"));
			}
			
			DatabaseDetails.lstTransactionType().select(hmDatabaseEntries3.get("Transaction Type"));
			
			DatabaseDetails.btnSaveandAddAnother().click();
			Browser.waitForReady();
			
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			try
			{
				if(Log.altVerify(true, Browser.textExists("Database entry details saved"), " text \"Database Entry details saved\" text" +
						" is present on the page."))
				{}
				else
				{
					throw new Exception("Could not find text: \"Database entry details saved.\" on Database entries page."
										+ "Unable to create Databaseentries.");
				}
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			//Creating second payment with transaction type Collection
			Log.logScriptInfo("Creating secound transaction with transaction type Collection");
			
			// This second entry reuses hmDatabaseEntries4, which cases 12 to 14 have already
			// finished with.
			hmDatabaseEntries4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDBENTRIES_SHEETNAME, "5");
			
			DatabaseDetails.exists();
			fillDatabaseEntry(hmDatabaseEntries4);
			// fillDatabaseEntry never sets Transaction Type, so it is chosen here after the fill.
			DatabaseDetails.lstTransactionType().select(hmDatabaseEntries4.get("Transaction Type"));
						
			CustomerUI.btnSave().click();
			Browser.waitForReady();
			
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			try
			{
				if(Log.altVerify(true, Browser.textExists("Database entry details saved"), " text \"Database Entry details saved\" text" +
						" is present on the page."))
				{}
				else
				{
					throw new Exception("Could not find text: \"Database entry details saved.\" on Database entries page."
										+ "Unable to create Databaseentries.");
				}
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			//Navigate to Database list, Respective Database and click "Create Batch" button
			DatabaseList.open();
			DatabaseList.exists();
			
			CustomerUI.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			DatabaseList.exists();
			DatabaseList.chkDatabaseName(hmDatabaseDetails3.get("DatabaseName")).click();
			
			DatabaseList.btnCreateBatch().click();
			
			//waiting for OK button to be clickable 
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
			ACHBatch.exists();
			CustomerUI.btnOK().click();
			
			//waiting for Release button to be clickable
			BatchList.btnRelease().waitForExistence(Log.giAutomationLongTO);
			
			
			try
			{
				if(Browser.textExists("Database is being updated by another user; please try again later."))
				{
					throw new Exception("Alert text: \"Database is being updated by another user; please try again later.\" is" +
							" shown on create batch page.Failed to create Batch.");
				}
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			
			BatchList.exists();
			BatchList.refreshBatchList();
			
			//ASSERTION#1 - verify Batch exists in Batch list page
			if(BatchList.verifyBatchExists(hmDatabaseDetails3.get("DatabaseName")))
			{}
			else
			{
				throw new Exception("The required batch is not available in Batch List page.");
			}
			
			//ASSERTION#2 - verify the status of the batch is Entered.
			if(BatchList.getBatchStatus(hmDatabaseDetails3.get("DatabaseName")).equalsIgnoreCase("Entered"))
			{}
			else
			{
				throw new Exception("The batch status is not with \"Entered\" status.");
			}
			
			
			//Select the batch and release it before we verify the amount in:
			//TOTAL DEBITS
			BatchList.chkBatchRecord(hmDatabaseDetails3.get("DatabaseName")).click();
			BatchList.btnRelease().click();
			Browser.waitForReady();
			
			BatchList.waitForBatchStatusLinkToUpdate(hmDatabaseDetails3.get("DatabaseName"), "Released");
			
			//ASSERTION#3 - verify the status of the batch updated to Released
			if(BatchList.verifyBatchStatusLinkUpdated(hmDatabaseDetails3.get("DatabaseName"), "Released"))
			{}
			else
			{
				throw new Exception("Batch status is not updated to Released");
			}
			
			//ASSERTION#4 - verify the batch amount is in payments - Total Debits
			if(BatchList.getBatchTotalDebitsAmount(hmDatabaseDetails3.get("DatabaseName")).equalsIgnoreCase
					("$"+hmDatabaseEntries4.get("Payment Amount")+".00"))
			{
				
			}
			else
			{
				throw new Exception("The batch amount is not in total Debits .");
			}
			
			//ASSERTION#4
			Log.logScriptInfo("The Combo batch: "+hmDatabaseDetails3.get("DatabaseName")+
								" total amount: $"+hmDatabaseEntries4.get("Payment Amount")+".00" + " is considered as Total Debits .");
			//------------------------------------------------------------------------------------------------------------------------
			
			//ASSERTION#5 - verify the batch amount is in payments - Total Credits
			if(BatchList.getBatchTotalCreditsAmount(hmDatabaseDetails3.get("DatabaseName")).equalsIgnoreCase
					("$"+hmDatabaseEntries3.get("Payment Amount")+".00"))
			{
				
			}
			else
			{
				throw new Exception("The batch amount is not in total credits .");
			}
			
			//ASSERTION#6
			Log.logScriptInfo("Combo batch: "+hmDatabaseDetails3.get("DatabaseName")+" total amount: $"+
					hmDatabaseEntries3.get("Payment Amount")+".00" + " is considered as Total Credits.");
		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in" +
							"Creating Database " +
							" for Combo application Vendor Payments and Collections application " +
							"and Verify the batch amount is in total of both debits and credit " +
							"Exception is: " + e.getMessage());
		}
		finally
		{
			if(CustomerUI.lnkLogoff().exists())
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
		
	//-------------------------------------------------------------------------------------------------//
	/**
	 * Test case:  	ACH- 16 - Create 5 databases, create 10 batches from them and 
	 * 				release all the 50 batches
	 */
	//-------------------------------------------------------------------------------------------------//
	public void verifyCreateandRelease50Batches()
	{
		// Five databases are created. Ten Create Batch rounds then each select all five, giving
		// the 50 batches that the "Batches released: 50." message confirms.
		try
		{
			// Entries row 6 and database row 7 are used for all five databases.
			hmDatabaseEntries1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDBENTRIES_SHEETNAME, "6");
			
			hmDatabaseDetails5 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDATABASE_SHEETNAME, "7");
		
			//Declaring sDatabasename
			String sDatabaseName = null;
			
			Log.startTestCase("PRM ACH - 16 - Test Case description: - Create 50 Batches and release the the batches ");
			
			openCustomerSideandLogin(hmCustomerLogin);
			
			DatabaseList.open();
			DatabaseList.exists();
			
			//Creating 5 Databases and adding one record in non-master to all databases.
			for(int i = 0; i < 5; i++)
			{
				// add(i, ...) appends, since the list holds exactly i names at this point. The
				// list is an instance field, and JUnit builds a new instance per test, so it
				// starts empty on each run.
				lsDBNames.add(i,hmDatabaseDetails5.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());
				hmDatabaseDetails5.put("DatabaseName", lsDBNames.get(i));
				
				//Creating Database.
				CustomerUI.btnAdd().click();
				Browser.waitForReady();
				
				AddDatabase.exists();
				AddDatabase.createDatabase(hmDatabaseDetails5);
				
				CustomerUI.btnAdd().click();
				Browser.waitForReady();
				
				//Adding entry in to the created databases.
				DatabaseDetails.exists();
				fillDatabaseEntry(hmDatabaseEntries1);
				
				// Save is clicked only when shown, so a missing button is left to the saved-text
				// check below.
				if(CustomerUI.btnSave().isElementPresent())
				{
					CustomerUI.btnSave().click();
					Browser.waitForReady();
				}
				
				Browser.selectFrame(CustomerUI.sMainFrame);
				
				try
				{
					if(Log.altVerify(true, Browser.textExists("Database entry details saved"), " text \"Database Entry details saved\" text" +
							" is present on the page."))
					{}
					else
					{
						throw new Exception("Could not find text: \"Database entry details saved.\" on Database entries page."
											+ "Unable to create Databaseentries.");
					}
				}
				catch (Exception e) 
				{
					Log.errorHandler("Error occured while creating database" +
							" and adding entries error is :"+e);
				}
				finally
				{
					//The exception is caught here so that creating the 50 batches goes on
					//irrespective of the exception occurred in assertion
					Browser.selectFrame("relative=top");
				}
				
				DatabaseList.open();
				DatabaseList.exists();
			
				// This resets the name base before the next iteration. Each suffix is then added
				// to a fixed value instead of to the previous suffixed name, which would otherwise
				// grow as base_a_b_c.
				hmDatabaseDetails5.put("DatabaseName", "PayR");
			}
	
			//creating 10 batches to each Database.
			for(int j = 0; j < 10; j++)
			{
				//Navigate to Database list, Respective Database and click "Create Batch" button
				CustomerUI.lnkAll().click();
				// The medium wait lets the full list load after "All" before the checkboxes are
				// clicked.
				Platform.sleep(Log.giAutomationMedTO);
				
				Iterator<String> itr = lsDBNames.iterator();
				
				while(itr.hasNext())
				{
					sDatabaseName = itr.next().toString();
						
					DatabaseList.chkDatabaseName(sDatabaseName).click();
					Log.logScriptInfo(" Selected :" + sDatabaseName +" database to create batch");
					
					Platform.sleep(Log.giAutomationPause2TO);
				}
				
				//Selecting all Databases created and create batch.
				DatabaseList.btnCreateBatch().click();
				Browser.waitForReady();
				
				ACHBatch.exists();
				CustomerUI.btnOK().click();
				
				Browser.waitForReady();
				BatchList.exists();
				
				// Create Batch ends on the batch list, so Database List is reopened before the
				// next round.
				DatabaseList.open();
				DatabaseList.exists();
			}
			
			BatchList.open();
			BatchList.exists();
			
			//Releasing all the created batches.
			Iterator<String> itr = lsDBNames.iterator();
			
			while(itr.hasNext())
			{
				// This selects every Entered batch of each database, so one Release covers all 50.
				BatchList.selectMultiBatchRecord(itr.next().toString(), "Entered");
				Platform.sleep(Log.giAutomationPause2TO);
			}
			
			BatchList.btnRelease().click();
			
			// A long fixed wait gives the release of all 50 batches time before the result message
			// is read.
			Platform.sleep(Log.giAutomationLongTO);
			Browser.waitForReady();
			
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			try
			{
				//ASSERTION#1 
				Log.altVerify(true, Browser.textExists("Batches released: 50."), " text \"Batches released 50.\" text is" +
						" present on the page.");
			}
			finally
			{
				// This returns to the named top frame rather than "relative=top".
				Browser.selectFrame(CustomerUI.sTopFrame);
			}
			
			//Verifying the created batches status updated to Released.
			DatabaseList.open();
			DatabaseList.exists();
			
			BatchList.open();
			BatchList.exists();
			
			itr = lsDBNames.iterator();
			String sDatabase = null;
			
			while(itr.hasNext())
			{
				sDatabase = itr.next().toString();
				
				// A database whose batches are not all Released is only logged; it does not fail
				// the case.
				boolean sBatchStatusUpdated = BatchList.VerifyMultiBatchStatus(sDatabase, "Released"); 
				
				if(sBatchStatusUpdated)
				{
					Log.logScriptInfo("Batch status of "+ sDatabase +" is Released.");
				}
				else
				{
					Log.logScriptInfo("Batch status of "+ sDatabase +" is not updated to Released.");
				}
			}
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error occured in test case 50 batch creation and " +
					"releaing error is :"+e);
		}
		finally
		{
			// This logs out unconditionally, unlike the other cases, which first check for the
			// Logoff link.
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	
	//-------------------------------------------------------------------------------------------------//
	/**
	 * Function to fill the Database details in DATABASE DETAILS page
	 */
	//-------------------------------------------------------------------------------------------------//
	public void fillDatabaseEntry(Map<String, String> hmDatabaseEntries)
	{
		// This fills one entry on the Database Details page and leaves saving to the caller. When
		// the ABA lookup button is present, the bank ID comes from the lookup and the sheet's
		// "Consumer Receiving Bank ID" is not used. Company account and account type are filled
		// only when that field is shown. Transaction Type is never set here.
		DatabaseDetails.tfConsumerName().setText(hmDatabaseEntries.get("Customer Name"));
		DatabaseDetails.tfPaymentAmount().setText(hmDatabaseEntries.get("Payment Amount"));
		DatabaseDetails.tfConsumerReceivingBankAccountNo().setText(hmDatabaseEntries.get("Consumer Receiving Bank Account No"));
		
		if(DatabaseDetails.btnReceivingBankIDLookUp().isElementPresent())
		{
			DatabaseDetails.btnReceivingBankIDLookUp().click();
			ACHABALookup.selectABAFromLookup(DatabaseDetails.tfConsumerReceivingBankID());
		}
		else
		{
			DatabaseDetails.tfConsumerReceivingBankID().setText(hmDatabaseEntries.get("Consumer Receiving Bank ID"));
		}
		
		if(DatabaseDetails.tfCompanyAccountNumber().isElementPresent())
		{
			DatabaseDetails.tfCompanyAccountNumber().setText(hmDatabaseEntries.get("Company Account Number"));
			DatabaseDetails.lstAccountType().select(hmDatabaseEntries.get("Account Type"));
		}
	}
	
	
	//-------------------------------------------------------------------------------------------------//
	/**
	 * Function to open customer side and login
	 * @throws Exception
	 */
	//-------------------------------------------------------------------------------------------------//
	public void openCustomerSideandLogin(Map<String, String> hmCustomerLogin) throws Exception
	{
		// The parameter shadows the hmCustomerLogin field, so the login uses whatever map is
		// passed. After navigateToACHPayments, that map holds the new password.
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
										hmCustomerLogin.get("Password"));
	}
	
	
	
	/**
	 * End TestCase Execution
	 *
	 * @throws Exception : any exception that occurs
	 */
	//--------------------------------------------------------------------------//
	@After
	public void tearDown() throws Exception {
		
		// This runs after the test whether it passed or not. As FI admin, it clears the Risk
		// Management admin tab box if ticked, so the next run's cases 1 and 2 tick it again from a
		// known state. Log.terminate comes last so the cleanup is still logged.
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		
		//Login to system side as FI admin
		SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),
				hmSystemLogin.get("Password"));
		
		Admin_Ent_EditFI.open();
		Admin_Ent_EditFI.exists();
		
		// Uncheck the Risk Management check box.
		if(AdministrationUI.chkAdminTab("Risk Management").ischecked())
		{
			AdministrationUI.chkAdminTab("Risk Management").click();
		}
		
		AdministrationUI.logoutFromSystemSide();
		
		Log.terminate();		
	}
}
