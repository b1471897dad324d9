/*
 * Creates a new ACH customer and a user for it through the browser, and records both generated IDs
 * in EB.properties. setUp reads the FI login row from the ACH test-data workbook and initializes
 * EBSetup. testFIACH then runs createACHCustomer and createCustomerUser in that order, but only
 * when the properties file allows it and the matching EBSetup flags are set. The customer step
 * leaves the generated customer ID in the static sCustomerID, and the user step reads it as the
 * user's Organization ID. When a step fails it clears the create flags and writes the terminate
 * flag to true, so later runs that read that flag stop.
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

import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.CompanySetup;
import eb.applibs.e2e.common.CustSetup_ACHServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ACH_FI_CreateCustAndUser  extends SeleneseTestBase{
	/**
	 * Workbook name that every Excel lookup in this class passes, paired with one of the
	 * sheet-name constants below.
	 */
	static final String sMODULE_TESTDATA_FILENAME="EB_E2E_ACH_TestData";
	static final String sSYSLOGIN_WORKSHEET="SystemLoginDetails";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME="CustomerLoginDetails";
	static final String sTESTDATA_ADDCOM_SHEETNAME="AddCompany";
	  static final String sTESTDATA_ADDCUST_SHEETNAME="AddCustomer";
	  /**
	   * Row "1" of this sheet supplies the user fields that createCustomerUser completes before
	   * submitting them.
	   */
	  static final String sTESTDATA_ADDCUSTUSR_SHEETNAME="AddCustomerUser";

		static final String sTESTDATA_ADDDATABASE_SHEETNAME="AddDatabase";
		static final String sTESTDATA_MODIFYDB_SHEETNAME="ModifyDatabase";
		static final String sTESTDATA_ADDDBENTRIES_SHEETNAME="DatabaseEntries";
		static final String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME="New Customer Login";
	//data variables
		private static String sFunction="ACH";
	/**
	 * Filled in setUp from column 0 of the login row and upper-cased there; passed to
	 * EBSetup.initialize.
	 */
	private static String sFIUserPrefix="";  
	/**
	 * Filled in setUp from column 1 of the login row; used for every system-side login in this
	 * class.
	 */
	private static String  sFIUserPswd="";
	/**
	 * Both flags are re-read from the properties file at the start of testFIACH, so these starting
	 * values never decide anything.
	 */
	private static boolean bTerminateTest=false;
	private static boolean bUsersSetup=false;
	
	static Map<String,String> hmSysData;
	
	/**
	 * Static values set by createACHCustomer and read later in the same run; they stay null until
	 * the customer step reaches them.
	 */
	static String sCustomerName =null;
	static String sCustomerID =null;
	static String sCompanyName1 =null;
	static String sCompanyName2 =null;
	/**
	 * Set by createCustomerUser and written to EB.properties as CUSTUSER_ID.
	 */
	static String sCustomerUserID =null;
 
	
	Map<String,String> hmSystemLogin,hmCustomerLogin,hmCustomerDetails;
	
	/**
	 * Empty, so the customer is created on the CS side with no services selected.
	 */
	List<String> lsCustomerServices = Arrays.asList() ;
	/**
	 * Option labels chosen on the PR side in case 2.0.2, passed exactly as listed, including the
	 * leading asterisk on one entry.
	 */
	List<String> lsACHServicesSelection = Arrays.asList("ACH Transfers", "ACH Data Export", "ACH Data Import", "*ACH Validator", "ACH Cash Concentration Reporting") ;
	List<String> lsACHRepetitiveServices = Arrays.asList("Allow Automatic Generation of Repetitive ACH Transactions", "Allow Automatic Release of Repetitive ACH Transactions") ;
	
	/**
	 * Application list passed unchanged to both addCompany calls, so the two companies get the
	 * same applications.
	 */
	List<String> lsACHApplication = Arrays.asList("All Applications"); 
	
	
	@Before
	public  void setUp() throws Exception {
		// Must be set before Log.initialize, and it also feeds the test-area path below.
		Log.gsScriptName=this.getClass().getName().toString();
		Log.gsScriptDescription="This tests consistes of Setup of ACH settings for new customer and creating the new customer user for the ACH customer and assigning the ACH services to the customer user. Creating the database and adding entries, creating the batches " +
				"for the new databases. Also updating the batch status form Entered to Release etc.,";
		Log.gsScriptAuthor="Alex Morgan";
		
		// Dots become backslashes, so eb.scripts.e2e.pr.ach.ACH_FI_CreateCustAndUser is appended
		// to the project path as eb\scripts\e2e\pr\ach\ACH_FI_CreateCustAndUser.
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

		Log.initialize();

		// Properties are loaded before the browser starts and before EBSetup.initialize, which
		// receives the credentials read below.
		EBSetup.loadEBProperties();
		Log.logBanner("Setup environment to execute test cases: 2.0.1,2.0.2,2.0.3,2.0.4,3.0.1,3.0.2,19.0.1");
		Browser.start();

		hmSysData =Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,sSYSLOGIN_WORKSHEET,"1");

		// Row "1" of the login sheet is read twice as a list: index 1 holds the password and index
		// 0 holds the user prefix.
		sFIUserPswd=Excel.getXlsRowData(sMODULE_TESTDATA_FILENAME, sSYSLOGIN_WORKSHEET, "1").get(1);
		sFIUserPrefix=Excel.getXlsRowData(sMODULE_TESTDATA_FILENAME, sSYSLOGIN_WORKSHEET, "1").get(0).toUpperCase();

		// Runs only after both credential values have been read, because it receives them as
		// arguments.
		EBSetup.initialize(sFunction,sFIUserPrefix,sFIUserPswd);


	}

	@Test
	public void testFIACH() { 
		try {

			{
				// Check with eb.properties file if the test can execute.
				bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
				bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));

				// Either setting blocks the steps. bUsersSetup is tested first, so when both are
				// wrong only the setup-users message is logged.
				if (bTerminateTest == true || bUsersSetup == false) {
					if (bUsersSetup == false)
						Log.errorHandler("Terminating the test execution because bUsersSetup property in "
								+ "eb.properties file is set to FALSE. Review setFIUsersForTest().");
					else if (bTerminateTest == true)
						Log.errorHandler("Terminating the test execution because bTerminateTest property in "
								+ "eb.properties file is set to TRUE. Review setFunctionalityEnv().");
				} else {
					// A failing createACHCustomer clears bCreateCustomerUser, so the user step is
					// skipped after a failed customer step.
					if (EBSetup.bCreateCustomer)
						createACHCustomer();
					if (EBSetup.bCreateCustomerUser)
						createCustomerUser();
				}
			}

		} catch (Exception e) {
			// Each step catches its own exceptions, so this handler sees only failures from
			// reading the flags or from the guard itself.
			Log.errorHandler("",e);

		} 
	}

	
	
/*******************************************************************************
 * ACH 2.0.1: Test Case description - Create Customer: add on CS side, 
 * navigate to PR side. ACH 2.0.2: Test Case description - Create Customer:
 * configure ACH settings on PR side. ACH 2.0.3: Test Case description - Create
 * Customer: save ACH services on PR side. ACH 2.0.4: Test Case description -
 * Create Customer: add 2 companies on PR side.
 * 
 ******************************************************************************/	
	public void createACHCustomer() {
		try {

			Log.startTestCase("ACH 2.0.1: Test Case description - Create Customer: add on CS side, navigate to PR side.");
							
				// Get the customer and company data from Input Data XL
				
				hmCustomerDetails = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,sTESTDATA_ADDCUST_SHEETNAME,"1");
				
				// add a random number to the customer name and customer id 
				hmCustomerDetails.put("Customer Name", hmCustomerDetails.get("Customer Name")+"_"+DateTime.genDateBasedRandVal());
				// The date-based suffix keeps names distinct across reruns; for example a sheet
				// value "Cust" becomes "Cust_" followed by the generated value.
				sCustomerName=hmCustomerDetails.get("Customer Name");
				hmCustomerDetails.put("Customer ID", hmCustomerDetails.get("Customer ID")+"_"+DateTime.genDateBasedRandVal());
				// The suffixed ID is later written to CUSTORG_ID and becomes the Organization ID
				// of the new user.
				sCustomerID=hmCustomerDetails.get("Customer ID");

				 // Rows "1" and "2" of the company sheet give the two companies, and each gets its
				 // own date-based suffix.
				 Map<String,String> hmCompanyDetails1 =  Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,sTESTDATA_ADDCOM_SHEETNAME,"1");
				 hmCompanyDetails1.put("Company Name",hmCompanyDetails1.get("Company Name")+"_"+DateTime.genDateBasedRandVal());
				 sCompanyName1 = hmCompanyDetails1.get("Company Name");
				 Map<String,String> hmCompanyDetails2 =  Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,sTESTDATA_ADDCOM_SHEETNAME,"2");
				 hmCompanyDetails2.put("Company Name",hmCompanyDetails2.get("Company Name")+"_"+DateTime.genDateBasedRandVal());
				 sCompanyName2 = hmCompanyDetails2.get("Company Name");
				// navigate to system side and login as FI user 
				Browser.loadURL(EBSetup.stSystemURL);
				// Only the password is passed here.
				SystemLogin.login(sFIUserPswd);
				
				Admin_Ent_EditFI.open();
				Admin_Ent_EditFI.exists();
				
				// enter the Customer Info, select the services and create the customer
								
				Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails,lsCustomerServices);
				      
				PaymentsAndReportingUI.openPRTab();
				PaymentsAndReportingUI.exists();				
				//Select the Customer List from the PR Tab.
				CustomerList.open();
				CustomerList.exists();
				
				// The search uses the suffixed name, which is the only way this test identifies
				// the new customer in the PR list.
				CustomerList.searchCustomerInCustomerList("Customer Name",hmCustomerDetails.get("Customer Name"));				
				
				//***********************************************************************************************
				Log.startTestCase("ACH 2.0.2: Test Case description - Create Customer: configure ACH settings on PR side.");
				
				 PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHServicesSelection);
				
				//***********************************************************************************************
				Log.startTestCase("ACH 2.0.3: Test Case description - Create Customer: save ACH services on PR side.");
																
				// Wait for the ACH Services link
					
					Link lnkACHServices = BS_ACHServices.lnkACHServices();
					// The wait is bounded by the medium timeout, and the exception goes to the
					// catch below, which stops the rest of the run.
					if (!lnkACHServices.waitForExistence(Log.giAutomationMedTO))
						throw new Exception("Could not find " + lnkACHServices.sClassName + ": " + lnkACHServices.sIdentifier + " with locator of " + '"' + lnkACHServices.sLocator+ '"');
									
					//Open Customer Setup ACH Services
					CustSetup_ACHServices.open();
					CustSetup_ACHServices.exists();
					
					//select the repetitive ACH options and all applications, then save

					PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepetitiveServices);
				
				// The click flips the checkbox without checking its current state, so it only
				// selects All Applications when the box starts unchecked.
				CustSetup_ACHServices.chkACHAllApplications().click();
				
				//Save button
				 PaymentsAndReportingUI.btnSave().click();

					// Saving may raise a confirmation or an alert. A confirmation is handled
					// first, and when neither appears the code moves on.
					if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
						Browser.getConfirmation();
					
					} else if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) {
						Browser.getAlert();
					}

					// A fixed pause of the medium timeout gives the save result time to render
					// before the frame switch.
					Platform.sleep(Log.giAutomationMedTO);
					// The save message is in the main frame. The finally block switches back to
					// the top frame even when the text is missing, so later lookups such as the
					// Exit link still work.
					Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
					try {
					// altVerify returns the comparison result, so a missing message throws and
					// sends control to the failure handling.
					if (!Log.altVerify(true, Browser.textExists("Customer information saved."), " text \"Customer information saved\" text is present on the page."))
						throw new Exception("Could not find text: \"Customer information saved.\" on Customer Setup (ACH Services) page.Unable to save customer setup.");
					} finally {
						Browser.selectFrame(PaymentsAndReportingUI.sRelTopFrame);
					}
					//***********************************************************************************************

					Log.startTestCase("ACH 2.0.4: Test Case description - Create Customer: add 2 companies on PR side.");
																	
					// navigate to Company setup tab from the PR Tab
					CompanySetup.open();
					CompanySetup.exists();
					
					CompanySetup.addCompany(hmCompanyDetails1, lsACHApplication);
					
					CompanySetup.addCompany(hmCompanyDetails2, lsACHApplication);
					
				//**********************************************************************************************************************
					
				String sOrigVal = EBSetup.sCustOrgID;
				// The previous value comes from EBSetup.sCustOrgID as loaded at setup, and the
				// value written is the new suffixed customer ID.
				String sNewVal = Log.setAutomationProperty("EB.properties", "CUSTORG_ID", sCustomerID);
				Log.logScriptInfo("EB.properties file has been set with CUSTORG_ID"
									+ "=" + sNewVal + " from " + "CUSTORG_ID" + "=" + sOrigVal);					

			} catch (Exception e) {
				// Clearing both flags makes testFIACH skip the user step. Writing TERMINATE_KEY as
				// true makes later runs that read it stop at their guard.
				EBSetup.bCreateCustomer = false;
				EBSetup.bCreateCustomerUser = false;
				EBSetup.setTestProp(EBSetup.TERMINATE_KEY, "true");
				Log.errorHandler("An exception occurred in ACHCreateNewCustomer() Exception is: " + e.getMessage());
			// The finally block still runs after this return, so logout is still attempted.
			return;
			} finally {
				// Log out from system side if the session is still alive.
				if (PaymentsAndReportingUI.lnkExit().waitForExistence(Log.giAutomationLongTO))
					PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}
	
	
/*******************************************************************************	
* 3.0.1 - create customer user
* 
* 3.0.2 ID - assigning ACH Services to customer user
*******************************************************************************/
	
	public void createCustomerUser() {try {
		Log.startTestCase("ACH 3.0.1: Test Case description -  Create Customer User: add.");

			// Get the customer user data from Input Data XL

			Map<String,String> hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_ADDCUSTUSR_SHEETNAME, "1");

			// add a random number to the user id

			hmCustomerUserDetails.put("User ID", hmCustomerUserDetails.get("User ID") + "_"	+ DateTime.genDateBasedRandVal());
			// Saved after suffixing so the exact submitted ID is what gets written to CUSTORG's
			// sibling key CUSTUSER_ID.
			sCustomerUserID = hmCustomerUserDetails.get("User ID");

			// Ties the user to the customer created earlier in this run. If the customer step did
			// not run in this process, the value is null.
			hmCustomerUserDetails.put("Organization ID", sCustomerID);
        
			// navigate to system side and login as FI user
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);
			
			Admin_Ent_EditFI.open();

			// Wait for the Manage Users link
			Link lnkManageUsers = SetupUser.lnkManageUsers();
			// Both waits use the long timeout and throw into the catch, which writes the terminate
			// flag.
			if (!lnkManageUsers.waitForExistence(Log.giAutomationLongTO))
				throw new Exception("Could not find " + lnkManageUsers.sClassName + ": "+ lnkManageUsers.sIdentifier + " with locator of " + '"'+ lnkManageUsers.sLocator + '"');

			Admin_Ent_SearchUser.open();
			Admin_Ent_SearchUser.exists();

			// Wait for the Add user button
			Button btnAdd = SetupUser.btnAdd();
			if (!btnAdd.waitForExistence(Log.giAutomationLongTO))
				throw new Exception("Could not find " + btnAdd.sClassName + ": " + btnAdd.sIdentifier + " with locator of " + '"' + btnAdd.sLocator + '"');
			
			// CreateNewCustomerUser
			SetupUser.createNewCustomerUser(hmCustomerUserDetails, new ArrayList<String>());

			// Assign all admin permissions
            SetupUser.setAdminPermissions(Arrays.asList("All"));
                        
                        
           //These are the ACH permissions that are assigned to the user
		   //Assign PaymentTypes
		   Log.startTestCase("ACH 3.0.2: Test Case description - Create Customer User: assign ACH Services.");

		   // Selects the "Select All" option on the Payment Types tab, with an empty third
		   // argument.
		   SetupUser.setACHPermissions("Payment Types", Arrays.asList("Select All"), "");
                        
		   //Assign Limits and Permissions
		   Log.startTestCase("ACH 19.0.1: Test Case description - Assign permission for ACH Export functionality to customer user.");

		   // Passes no list selections on this tab and only the "Edit Summary & Detail" value as
		   // the third argument.
		   SetupUser.setACHPermissions("Limits & Permissions",new ArrayList<String>(),"Edit Summary & Detail");
			
		   Log.logScriptInfo("Created new Customer User " + hmCustomerUserDetails.get("User ID") + 
				", assigned all administration permissions and permissions for 'Limits & Permissions tab' under ACH permissions");

		    // Unlike the customer step, the previous value is read straight from the properties
		    // file rather than from an EBSetup field.
		    String sOrigVal = Log.getPropertyFromFile("CUSTUSER_ID", EBSetup.gsEBPropFile);
		    String sNewVal = Log.setAutomationProperty("EB.properties", "CUSTUSER_ID", sCustomerUserID);
		   Log.logScriptInfo("EB.properties file has been set with CUSTUSER_ID" + "=" + sNewVal +" from "+ "CUSTUSER_ID" + "=" + sOrigVal);

	} catch (Exception e) {
			// Only the user flag is cleared here; the customer already exists at this point.
			EBSetup.bCreateCustomerUser = false;
			EBSetup.setTestProp(EBSetup.TERMINATE_KEY, "true");
			Log.errorHandler("An exception occurred in CreateCustomerUser(). Exception is: "	+ e.getMessage());
	return;
	} finally {
		// Log out from system side if the session is still alive.
		if (AdministrationUI.lnkExit().exists())
			AdministrationUI.logoutFromSystemSide();
		}
	}


	@After
	public  void tearDown() throws Exception {	
		// EBSetup is shut down before Log so that its teardown can still be logged.
		EBSetup.terminate();
		Log.terminate();
	}

	
}
