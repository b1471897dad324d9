/*
 * Runs an end-to-end browser test of special reports. It defines three report formats on the
 * system side, builds three data files from templates, copies them to the server and runs the load
 * utilities. It then opens each report on the customer side and again while shadowing the customer
 * from the system side. setUp reads the test data and prepares the shared environment, and the
 * single test method calls createSRFormats, loadingSRFiles, verifySRCustSide and
 * verifySRShadowSystemSide in that order, guarded by flags from the properties file. Report names
 * are static fields generated at class load; a duplicate-name retry may replace them and the
 * loading step uppercases them, so every later step reads the same shared values.
 */
package eb.scripts.e2e.pr.sr;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.common.NavigationMenu;
import eb.applibs.e2e.common.AccountList;
import eb.applibs.e2e.common.AccountSettings;
import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustSetup_CashMgmtServices;
import eb.applibs.e2e.common.CustSetup_MasterSettings;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.pr.fi.Setup;
import eb.applibs.e2e.pr.sr.AuditCriteria;
import eb.applibs.e2e.pr.sr.ManageACHImportFormats;
import eb.applibs.e2e.pr.sr.ReportSelection;
import eb.applibs.e2e.pr.sr.SpecialReportFormatList;
import eb.applibs.e2e.pr.sr.SpecialReportsSelection;
import eb.applibs.e2e.pr.sr.UserList;
import eb.applibs.e2e.pr.sr.WireBankReportsCustList;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchEnrollments;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * PR: Special Reports
 *  
 * Defines the different Special Reports and verifies them at customer side and system side.
 */
public class E2E_SpecialReports{

	/**
	 * Placeholder to hold the name of the TestData Excel file used for
	 * this module
	 */
	static final String sTESTDATA_FILENAME = "EB_E2E_SR_Testdata";

	/**
	 * Placeholder to hold the Sheet Name for System Login in TestData Excel
	 * file for this module
	 */
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";

	/**
	 * Placeholder to hold the Sheet Name for Customer Login in TestData Excel
	 * file for this module
	 */
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";

	/**
	 * Placeholder to hold the Sheet Name for Account Details in TestData Excel
	 * file for this module
	 */
	static final String sTESTDATA_ACCOUNT_SHEETNAME = "Account Details";

	/**
	 * Placeholder to hold the Sheet Name for New Customer Login in TestData Excel
	 * file for this module
	 */
	static final String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";

	/**
	 * Placeholder to hold the Sheet Name for BE Accounts in TestData Excel
	 * file for this module
	 */	
	static final String sTESTDATA_BEACCOUNT_SHEETNAME = "BE_Accounts";


	/**
	 * Placeholder to hold the Sheet Name for BE Prefix in TestData Excel
	 * file for this module
	 */	
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";

	/**
	 * Shared generator for every random report name, used both at class load and when a duplicate
	 * name forces a new one.
	 */
	public static Random random = new Random();
	/**
	 * The disk name keeps characters 1 to 3 of the decimal text of a random int, so a leading
	 * minus sign at index 0 is never kept: 123456789 gives "234" and -987654321 gives "987".
	 */
	public static String sDiskFormatRandValue = new Integer(random.nextInt()).toString();
	public static String sDiskFormatRptName = sDiskFormatRandValue.substring(1, 4);
	public static String sForteFormatRandValue = new Integer(random.nextInt()).toString();
	/**
	 * The Forte name keeps four characters the same way, so "123456789".substring(1, 5) gives
	 * "2345".
	 */
	public static String sForteFormatRptName = sForteFormatRandValue.substring(1, 5);
	public static String sPHFormatRandValue = new Integer(random.nextInt()).toString();
	/**
	 * The PH name is the fixed prefix plus eight characters from index 1, so 123456789 gives
	 * "PHFORMATRP23456789".
	 */
	public static String sPHFormatRptName = "PHFORMATRP" + sPHFormatRandValue.substring(1, 9);

	/**
	 * Descriptions copy the names as first generated. The duplicate-name retries rebuild the names
	 * but not these, so after a retry a format's description no longer matches its name.
	 */
	public static String sDiscFormatRptDes = sDiskFormatRptName;
	public static String sForteFormatRptDes = sForteFormatRptName;
	public static String sPHFormatRptDes = sPHFormatRptName;

	/**
	 * Loop flag for the save-confirmation retry loops in createSRFormats. The first loop clears
	 * it, so it must be set true again before the second loop, or that loop would not run at all.
	 */
	public boolean bReportStatus = true;

	/**
	 * Filled by cust_Create with the form labels and values for the new customer user.
	 */
	public static Map<String, String> hmCustData;
	/**
	 * Filled by createSRFormats; both verify steps read "Report Name" from these maps, so they
	 * must be built before those steps run.
	 */
	public static Map<String, String> hmDiskFormat;
	public static Map<String, String> hmForteFormat;
	public static Map<String, String> hmPHFormat;
	public static Map<String, String> hmCustomerDetails;
	/**
	 * Row 1 of the Account Details sheet, read in setUp for the bank ID, account number and
	 * account type.
	 */
	public static Map<String, String> hmAcctData;
	/**
	 * Computed once per instance. sCUST_ID takes the five characters at indexes 5 to 9 of a
	 * date-based random value, so that value needs at least ten characters.
	 */
	private String sPreCustID= DateTime.genDateBasedRandVal(); 
	private String sCUST_ID = "CID" + sPreCustID.substring(5,10);
	private String sUSER_ID = "UID" + DateTime.genDateBasedRandVal();
	private String sFirst_Name = "fname";
	private String sLast_Name = "lname";
	private String sCustPswd = "testing";
	/**
	 * Labels of the two customer services that cust_Create ticks in the master settings page.
	 */
	private String sOptionLabel = "Special Reports";
	private String sOptionLabel1= "Information Reporting";

	private String sBankID="";
	private String sAccountNo="";
	private String sAccountName="";
	private String sSettings="All Services";
	/**
	 * Empty list, so createNewCustomer receives no services; cust_Create enables the two services
	 * afterwards through the master settings checkboxes.
	 */
	List<String> lsCustomerServices = Arrays.asList();
	private String sNewPassword="automation";

	/**
	 * Set by cust_Create: true only when every step completed, false after any exception.
	 */
	boolean bCustStatus= false;
	private String sSecQuestion =  "What is the name of your first pet?";
	private String sSecAns =   "tomy";
	private String sMail =   "auto@mail.example";	
	/**
	 * Function code passed to EBSetup.initialize.
	 */
	private static String sFunction="SR";
	/**
	 * Static values that setUp assigns through this, so every instance sees whatever the latest
	 * setUp wrote.
	 */
	private static String sFIUserPrefix="",sPassword="",sCustID="";
	private static String sCustUserPrfx="";
	/**
	 * Read at the start of testSpecialReports to decide whether any step runs.
	 */
	private static boolean bTerminateTest=false,bUsersSetup=false,bCustUsersSetup=false;
	/**
	 * hmSecurityLoginInfo carries the customer login data for each customer-side login;
	 * msCustomerSetupInfo tells EBSetup.initialize which workbook and account sheet to use.
	 */
	static Map<String, String> hmSecurityLoginInfo = new HashMap<String, String>(), msCustomerSetupInfo = new HashMap<String, String>();

	/**
	 * JUnit runs this before each test. Logging, properties and the browser are started first, and
	 * EBSetup.initialize comes last because it takes the password and prefixes read in between.
	 */
	@Before
	public void setUp() throws Exception {
		/* Define initialization methods to perform startup configuration */ 
		Log.gsScriptName				= this.getClass().getName().toString();
		Log.gsScriptDescription			= "Define the different Special Reports and verify at customer side and system side";
		Log.gsScriptAuthor				= "Jordan Example";
		// The test-area path appends the class name with its dots turned into backslashes, so
		// eb.scripts.e2e.pr.sr.E2E_SpecialReports becomes eb\scripts\e2e\pr\sr\E2E_SpecialReports
		// under the project path.
		Log.gsScriptTestArea			= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		// The account number read here is also written into the Forte and PH data files by
		// loadingSRFiles.
		hmAcctData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ACCOUNT_SHEETNAME,"1");
		sBankID=hmAcctData.get("BankID");
		sAccountNo =hmAcctData.get("Account Number");
		sAccountName =hmAcctData.get("Account Type");		
		// The password is the cell at index 2 (third column) of row 1 of the prefix sheet; the
		// customer user prefix is index 1 of row 3, uppercased.
		this.sPassword = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		this.sFIUserPrefix = "AUTO_FI_TEST";
		this.sCustUserPrfx =  Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "3").get(1).toUpperCase();
		this.sCustID =  "AUTOSR_C";
		// Registers the customer organization ID under CUSTORG_ID, the key that the later steps
		// read back with Log.getPropertyFromFile.
		EBSetup.setTestProp("CUSTORG_ID", this.sCustID);

		hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_NEWCUSTLOGIN_SHEETNAME,"1");

		// These two entries give EBSetup.initialize the data workbook and its account sheet.
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sTESTDATA_FILENAME);
		msCustomerSetupInfo.put(BatchEnrollments.sAcctTab_Key, sTESTDATA_BEACCOUNT_SHEETNAME);
		EBSetup.initialize(sFunction,sFIUserPrefix,sPassword,sCustUserPrfx,msCustomerSetupInfo);
	}
	/**
	 * Test Case Description: Creates the SR formats, loads the SR files and verifies
	 * the reports at customer side and through shadowing from system side.
	 */
	
	@Test
	public void testSpecialReports() {
		/* 
		 * Pre-requisites: 
		 * 1. EBSetup.setTestProp("CUSTORG_ID", this.sCustID) to be set prior to execution
		 * 
		 */
		try{
			// Boolean.valueOf returns true only for "true" in any letter case, so a missing or
			// misspelled property counts as false.
			bTerminateTest=Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup=Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			bCustUsersSetup=Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile));
			// The steps run only when the terminate flag is false and both setup flags are true;
			// every other combination logs an error through errorHandler and runs no step.
			if (bTerminateTest==false && bUsersSetup==true){
				if (bCustUsersSetup==true) {  															/* check for the users setup will exist in the environment */
					
					// createSRFormats catches its own exceptions, so loading and verification
					// still run after it fails.
					this.createSRFormats();
					// An exception from loadingSRFiles skips both verify steps, because all three
					// share this try.
					try{
						this.loadingSRFiles();
						this.verifySRCustSide();
						this.verifySRShadowSystemSide();
					}catch(Exception e){
						Log.errorHandler("The problem occured while loading SR files "+ e.getMessage());
					}
				}
				else{
					Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setCustDataForTest().");
				}
			}
			else if (bUsersSetup==false){
				Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
			}
			else if (bTerminateTest==true){
				Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in testSpecialReports()", e);
		}
		
	}
	/**
	* Test Case ID: cust_Create
	* Test Case Description: To create customer.
	* 
	* Test Procedure:
	*           To create Customer:
	* 1. Login into the application with system manager.
	* 2. Create new customer and enable Special Reports and Information Reporting for it.
	* 3. Create a customer user and grant all special reports and all functions for all accounts.
	* 4. Add account to the created customer.
	*/
	
	
	public void cust_Create()
	{
		// Logs in as system manager, creates the customer and its user, enables the two services,
		// adds the account and grants permissions. bCustStatus becomes true only if no step
		// throws, and the finally block logs out either way.
		try{
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sPassword);
			// Each map pairs a form field label with the value to enter.
			hmCustomerDetails =CustomerUI.asMap(new String[][] { { "Customer Name", sCUST_ID },{ "Customer ID", sCUST_ID }});
			
			/* Go to Administration -->Edit FI Details */
			Admin_Ent_EditFI.open();
			// Each exists() call confirms a page has loaded before the next action on it.
			Admin_Ent_EditFI.exists(); 
			
			/* Go to Administration -->Add Customer */
			Admin_Ent_AddCust.open();
			Admin_Ent_AddCust.exists();
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails,lsCustomerServices);
			
			Admin_Ent_SearchUser.open();
			Admin_Ent_SearchUser.exists();
			
			//Set details for the Customer User		
			hmCustData = CustomerUI.asMap(new String[][] { { "Organization ID",sCUST_ID}, { "User ID",sUSER_ID}, { "First Name",sFirst_Name },{ "Last Name",sLast_Name },{ "Password",sCustPswd },{ "Confirm Password",sCustPswd },{ "New Password",sNewPassword },{ "Security Question",sSecQuestion },{ "Security Answer",sSecAns },{ "Confirm Security Answer",sSecAns },{ "Primary Email Address",sMail }});
			SetupUser.createNewCustomerUser(hmCustData, new ArrayList<String>());
			// After creation, Confirm Password is overwritten with the new password, so any later
			// reader of hmCustData sees the changed value.
			hmCustData.put("Confirm Password", sNewPassword);
			
			//Enable Special Reports and Information Reporting for the customer
			PaymentsAndReportingUI.open();
			Browser.waitForReady();
			CustomerList.open();
			Browser.waitForReady();
			
			
			// Finds the customer by ID, then clicks the two service checkboxes, which toggles each
			// one before the save.
			CustomerList.searchCustomerInCustomerList("Customer ID", sCUST_ID);
			CustSetup_MasterSettings.chkCustomerSetUpSerivce(sOptionLabel).click();
			CustSetup_MasterSettings.chkCustomerSetUpSerivce(sOptionLabel1).click();
			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();
			
			AccountList.open();
			AccountList.exists();
			
			//Add account for a customer 
			PaymentsAndReportingUI.btnAdd().click();
			Browser.waitForReady();
			AccountSettings.tfAccountName().setText(sAccountName);
			AccountSettings.tfAccountNumber().setText(sAccountNo);
			AccountSettings.tfBankID().setText(sBankID);
			AccountSettings.chkAccountSettings(sSettings).click();
			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();
			
			// If saving the account raised an alert, its text is written to the log.
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) 
				{
				Log.logScriptInfo(SeleniumCore.getBrowser().getAlert());
			}
			NavigationMenu.lnkAdministration().click();
			Browser.waitForReady();
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
			SetupUser.openManagerUser();
			// The search form may not be shown; the user ID is typed and searched only when the
			// search button exists, then the user's link is opened either way.
			if (Admin_Ent_SearchUser.btnSearchUser().exists()== true)
			{
				SetupUser.tfUserID().setText(sUSER_ID);
				Admin_Ent_SearchUser.btnSearchUser().click();
				Browser.waitForReady();
			}
			Admin_Ent_SearchUser.lnkUserLink(sUSER_ID).click();
			Browser.waitForReady();
			
			//grant all special reports in the Reporting Permissions section
			SetupUser.lnkReportingPermissions().click();
			Browser.waitForReady();
			// Clicks only when the box is unchecked, because clicking a checked box would clear
			// it; the save is also skipped when it was already checked.
			if (!SetupUser.chkAllSpecialReports().ischecked()) {
				SetupUser.chkAllSpecialReports().click();
				SetupUser.btnSaveReportingPermissions().click();
			}
			
			SetupUser.lnkPayandRptAccounts().click();
			Browser.waitForReady();
			// Waits up to 60 for the checkbox. If it never appears, account permissions are left
			// as they are and no error is raised.
			if (SetupUser.chkAllFuncnsAllAccounts().waitForExistence(60))
			{
				if (!SetupUser.chkAllFuncnsAllAccounts().ischecked()) {
					SetupUser.chkAllFuncnsAllAccounts().click();
					// The OK answer must be registered before the click that raises the
					// confirmation; getConfirmation then consumes that confirmation.
					Browser.chooseOkOnNextConfirmation();	
					SetupUser.btnSavePayandRptAccounts().click();
					Browser.getConfirmation();
					Browser.waitForReady();
				}
			}
			this.bCustStatus =true;									//set the flag to true if customer creation is successful.
		} catch (Exception e) {
			Log.logScriptInfo("There was an Exception in : cust_Create()" + e);
			this.bCustStatus =false;								//set the flag to false.
		} finally {
			// Runs on success and on failure alike, so the system session is always closed.
			AdministrationUI.logoutFromSystemSide();
		}
	}
	/**
	 * Test Case ID:SR Creation Of Formats
	 * Test Case Description: To Create different formats of SR
	 */
	public void createSRFormats()
	{
		
		// Creates the disk, Forte and PH formats, then ticks them for the customer and its user.
		// Any exception lands in the catch at the end, which logs it and logs out if still signed
		// in.
		try {
			Log.startTestCase("SR 1.0.1:  Test Case Description: Creating SR Formats");
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(this.sPassword);
			
			// Go to Payments And Reporting --> Manage ACH Imports -> Special Report Format Definition
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			ManageACHImportFormats.open();
			ManageACHImportFormats.exists();
			SpecialReportFormatList.open();
			SpecialReportFormatList.exists();

			Log.logScreenCapture("Verify that the \"Special Report Format List\" Header is displayed at left hand top side of the Screen.");

			Log.startTestCase("SR 2.0.1 Test Case Description: Adding Formats");

			/* Creating new format with all mandatory data. */
			SpecialReportFormatList.btnAdd().click();
			// The Save button appearing within the long timeout is taken as proof that the
			// definition page opened; otherwise the verify is fatal.
			Browser.waitForReady();
			/*confirm, Special Report Format Definition header*/
			Log.altVerifyFatal(true, 
					PaymentsAndReportingUI.btnSave().waitForExistence(Log.giAutomationLongTO), 
					"Verify \"Special Report Format Definition\" page");

			Log.logScreenCapture("Verify that the \"Special Report Format List: Special Report Format Definition\" header is displayed at left hand top side of the Screen.");
			Log.startTestCase("SR 3.0.1 Test Case Description: Adding Disk Format");

			/* hmDiskFormat holds report name, description and other parameters of a disk format type SR*/
			hmDiskFormat = CustomerUI.asMap(new String [][]{
					{"Report Name", sDiskFormatRptName},
					{"Report Description",  sDiscFormatRptDes},
					{"Report Type", ""},
					{"Account Based Report", "FALSE"}
			});

			// Submits the disk format with an empty report type and a report that is not account
			// based.
			SpecialReportFormatList.createSpecialReport(hmDiskFormat);

			// Counts passes through the retry loop below.
			int iDiskRetries = 0;
			// Each pass checks the main frame for the saved message. If that check throws, the
			// page is checked for the duplicate message: a new name is drawn and resubmitted and
			// the loop repeats. For example, if "234" already exists, a new value such as "987" is
			// submitted and checked on the next pass. Any other failure throws out of the method.
			while (bReportStatus)
			{
				try
				{
					Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
					Log.altVerifyFatal(true ,Browser.textExists("Special Report Format saved"), hmDiskFormat.get("Report Name")+" : Special Report Format saved");
					bReportStatus=false;
				}
				catch (Exception e)
				{
					/*this duplicate check is added to overcome the issue of special report already exist message*/
					if (Browser.textExists("Duplicate Report Name."))
					{
						// A new name is drawn with the same three-character rule, and hmDiskFormat
						// is rebuilt so later lookups use it; the description keeps the first
						// name.
						sDiskFormatRandValue = new Integer(random.nextInt()).toString();
						sDiskFormatRptName = sDiskFormatRandValue.substring(1, 4);
						/* hmDiskFormat holds report name, description and other parameters of a disk format type SR*/
						hmDiskFormat = CustomerUI.asMap(new String [][]{
								{"Report Name", sDiskFormatRptName},
								{"Report Description",  sDiscFormatRptDes},
								{"Report Type", ""},
								{"Account Based Report", "FALSE"}
						});
						SpecialReportFormatList.createSpecialReport(hmDiskFormat);
					}
					else
					{
						Log.logScriptInfo("Error occured while creating Disk Format Special report.");
						throw new Exception("Error occured while creating Disk Format Special report.");
					}
				}
				finally 
				{
					// Always returns to the top frame, so the next pass and the navigation after
					// the loop start from the top-level document.
					Browser.selectFrame("relative=top");
				}
				iDiskRetries++;
			}

			// Returns to the list and checks that the final name appears there. If it is missing,
			// the exception goes to the outer catch.
			SpecialReportFormatList.lnkSplRptFmtLst().click();
			Browser.waitForReady();
			SpecialReportFormatList.exists();	
			if(SpecialReportFormatList.lnkReportName(hmDiskFormat.get("Report Name")).waitForExistence(Log.giAutomationLongTO))
			{
				Log.logScriptInfo(hmDiskFormat.get("Report Name")+" is created Successfully");
			}
			else
			{
				throw new Exception (hmDiskFormat.get("Report Name")+" not available in Special Report Format List page");
			}

			Log.startTestCase("SR 4.0.1 Test Case Description: Adding Forte Format");
			// The Forte format is monthly and account based, unlike the disk format.
			SpecialReportFormatList.btnAdd().click();

			Browser.waitForReady();
			/* hmForteFormat holds report name, description and other parameters of a forte format type SR*/
			hmForteFormat = CustomerUI.asMap(new String [][]{
					{"Report Name", sForteFormatRptName},
					{"Report Description",  sForteFormatRptDes},
					{"Report Type", "Monthly"},
					{"Account Based Report", "TRUE"}
			});

			SpecialReportFormatList.createSpecialReport(hmForteFormat);

			// Reset because the disk loop left the flag false.
			bReportStatus = true;
			int iForteRetries = 0;
			while (bReportStatus)
			{
				try
				{
					Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
					Log.altVerifyFatal(true ,Browser.textExists("Special Report Format saved"), hmForteFormat.get("Report Name")+" : Special Report Format saved");
					bReportStatus=false;
				}
				catch (Exception e)
				{
					/*this duplicate check is added to overcome the issue of special report already exist msg*/
					if (Browser.textExists("Duplicate Report Name."))
					{
						//create new unique Report name and use while retrying Report creation.
						sForteFormatRandValue = new Integer(random.nextInt()).toString();
						// A retry draws a new four-character name the same way; the description
						// again keeps the first name.
						sForteFormatRptName = sForteFormatRandValue.substring(1, 5);
						
						//hmForteFormat holds new Report name, description and other parameters of a Forte format type SR for retry
						hmForteFormat = CustomerUI.asMap(new String [][]{
								{"Report Name", sForteFormatRptName},
								{"Report Description",  sForteFormatRptDes},
								{"Report Type", "Monthly"},
								{"Account Based Report", "TRUE"}
						});
						SpecialReportFormatList.createSpecialReport(hmForteFormat);
					}
					else
					{
						Log.logScriptInfo("Error occured while creating Forte Format Special report.");
						throw new Exception("Error occured while creating Forte Format Special report.");
					}
				}
				finally 
				{
					Browser.selectFrame("relative=top");
				}


				iForteRetries++;
			}
			
			//going back to SR format list page
			SpecialReportFormatList.lnkSplRptFmtLst().click();
			Browser.waitForReady();
			SpecialReportFormatList.exists();	
			if(SpecialReportFormatList.lnkReportName(hmForteFormat.get("Report Name")).waitForExistence(Log.giAutomationLongTO))
			{
				Log.logScriptInfo(hmForteFormat.get("Report Name")+" is created Successfully");
			}
			else
			{
				throw new Exception (hmForteFormat.get("Report Name")+" not available in Special Report Format List page");
			}

			Log.startTestCase("SR 5.0.1 Test Case Description: Adding PHFormat Format");
			SpecialReportFormatList.btnAdd().click();
			Browser.waitForReady();
			
			/* hmPHFormat holds report name, description and other parameters of a PH format type SR*/
			hmPHFormat = CustomerUI.asMap(new String [][]{
					{"Report Name", sPHFormatRptName},
					{"Report Description",  sPHFormatRptDes},
					{"Report Type", "Monthly"},
					{"Account Based Report", "TRUE"}
			});
			
			
			// The PH format is submitted once, without the save-message loop used for the other
			// two formats.
			SpecialReportFormatList.createSpecialReport(hmPHFormat);

			// Opens the customer found by CUSTORG_ID and ticks the three reports by their static
			// names, which already hold any retried names.
			CustomerList.open();
			CustomerList.exists();
			CustomerList.searchCustomerInCustomerList("Customer ID", Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile));
			CustSetup_CashMgmtServices.open();
			CustSetup_CashMgmtServices.exists();		
			
			/*checking created report is appearing in customer setup page or not*/
			CustSetup_CashMgmtServices.chkSRReport(sDiskFormatRptName).click();
			CustSetup_CashMgmtServices.chkSRReport(sForteFormatRptName).click();
			CustSetup_CashMgmtServices.chkSRReport(sPHFormatRptName).click();
			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();
			Browser.waitForReady();
			// Registers OK for a confirmation that may follow the save.
			Browser.chooseOkOnNextConfirmation();
			// The saved message is looked for inside the main frame, and the top frame is selected
			// again afterwards.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Customer information saved"), "Customer information saved: ");
			Browser.selectFrame("relative=top");
			AdministrationUI.open();
			// Leaving for Administration may raise a confirmation; it is consumed only when one is
			// present.
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()== true)
			{
				Browser.getConfirmation();
			}
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
			Admin_Ent_SearchUser.open();
			Admin_Ent_SearchUser.exists();
			// Selects the user from the CUSTORG_ID and CUSTUSER_ID properties.
			Admin_Ent_SearchUser.selectUser(Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile) ,Log.getPropertyFromFile("CUSTUSER_ID", EBSetup.gsEBPropFile));
			
			SetupUser.lnkReportingPermissions().click();
			
			// The Save Reporting Permissions button serves as proof that the tab opened.
			if(!SetupUser.btnSaveReportingPermissions().waitForExistence(Log.giAutomationLongTO))
			{
				throw new Exception ("Reporting Permissions tab is not opened");
			}
			
			/*checking created report is appearing in user permissions page or not*/
			SetupUser.chkSelectRpt(sDiskFormatRptName).click();
			SetupUser.chkSelectRpt(sForteFormatRptName).click();
			SetupUser.chkSelectRpt(sPHFormatRptName).click();
			SetupUser.btnSaveReportingPermissions().click();
			Browser.waitForReady();
			
			// The confirmation text lives in the prreportsframe frame, so the test waits for that
			// frame before checking it.
			Browser.waitForFrame("name=prreportsframe");
			Log.altVerify(true, Browser.textExists("Reporting Permissions are saved"), "Reporting Permissions are saved");
			Browser.selectFrame("relative=top");
			Log.logScriptInfo("Reporting Permissions are saved successfully");
		
			//grant all admin permissions and all functions for all accounts
			SetupUser.setAdminPermissions(Arrays.asList("All"));
			SetupUser.setPandRAccounts(Arrays.asList("Select all functions for all accounts"));
			// Logs out at the end of the success path.
			PaymentsAndReportingUI.logoutFromSystemSide();
		}catch(Exception e){
			Log.errorHandler("The problem occured while executing the test description: \"To create the SR formats\": " + e.getMessage() );
			// After a failure, logs out only if the Exit link shows the session is still open.
			if(PaymentsAndReportingUI.lnkExit().isElementPresent())
				PaymentsAndReportingUI.logoutFromSystemSide();
		}
	}

	
	/**
	 * Test Case ID:SR Loading SR Files
	 * Test Case Description: To Load different format of SR files
	 */
	public void loadingSRFiles() throws Exception{
		
		// Deletes any generated files from an earlier run, so each file is rebuilt from its
		// template.
		if(FileIO.fileExists(BatchDetails.sPathOfTestdata + "//DISC.txt"))
		{
			FileIO.deleteFile(BatchDetails.sPathOfTestdata + "//DISC.txt");
		}
		
		if(FileIO.fileExists(BatchDetails.sPathOfTestdata + "//Forte.txt"))
		{
			FileIO.deleteFile(BatchDetails.sPathOfTestdata + "//Forte.txt");
		}
		
		if(FileIO.fileExists(BatchDetails.sPathOfTestdata + "//PH.txt"))
		{
			FileIO.deleteFile(BatchDetails.sPathOfTestdata + "//PH.txt");
		}
		
		Log.startTestCase("SR 6.0.1 Test Case Description: Loading SR Files");
		
		// keeping the report names in uppercase
		sForteFormatRptName = sForteFormatRptName.toUpperCase();
		sDiskFormatRptName = sDiskFormatRptName.toUpperCase();
		sPHFormatRptName = sPHFormatRptName.toUpperCase();
		
		// build the data files from the templates by replacing the placeholder text
		BatchExecution.findAndReplaceInFile("DISC_Template.txt", "YYMMDD",
				DateTime.getCurrentDate("yyMMdd"),"DISC.txt");
				
		// left-pad the organization ID with blanks
		String sOrgID = Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile);
		// Pads the org ID on the left with spaces to 29 characters: "AUTOSR_C" (8) gets 21 spaces.
		// An ID of 29 or more characters is left as it is.
		for (int iCID = 1; iCID<=(29 - sOrgID.length()); iCID++) {
			sOrgID = " " +sOrgID;
		}
	
		
		// Later replacements read and rewrite DISC.txt in place, so only the first step reads the
		// template. The padded ID fills the placeholder, then RID gets the disk report name.
		BatchExecution.findAndReplaceInFile("DISC.txt", "29TOBEREPLACELENTHS",
				sOrgID.toUpperCase(),"DISC.txt");
		BatchExecution.findAndReplaceInFile("DISC.txt", "RID",
				sDiskFormatRptName.toUpperCase(),"DISC.txt");
		
		//Forte format file changes
		BatchExecution.findAndReplaceInFile("FORTE_Template.txt", "EIGHTCUS",
				Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile).toUpperCase(),"Forte.txt");
				
		// Forte.txt was just created from its template with the unpadded uppercased org ID; the
		// report name and account number are filled here in place.
		BatchExecution.findAndReplaceInFile("Forte.txt", "4REP",
				sForteFormatRptName.toUpperCase(),"Forte.txt");
		
		BatchExecution.findAndReplaceInFile("Forte.txt", "ACCOUNTNUMBERREPLACE",
				sAccountNo,"Forte.txt");
		
		//PH format file changes
		BatchExecution.findAndReplaceInFile("PH_Template.txt", "REPORTNAMEREPLACEE",
				sPHFormatRptName.toUpperCase(),"PH.txt");
		
		// PH.txt gets the uppercased org ID followed by nine spaces, so "AUTOSR_C" becomes 17
		// characters, then the account number.
		BatchExecution.findAndReplaceInFile("PH.txt", "CUSTIDTOBEREPLACE",
				Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile).toUpperCase() + "         ","PH.txt");
		
		BatchExecution.findAndReplaceInFile("PH.txt", "ACCOUNTNUMBERREPLACE",
				sAccountNo,"PH.txt");
		
		// Windows targets use D: paths with backslashes and a trailing separator; other platforms
		// use /apps paths without one. Each file goes to its own format_d, format_f or format_ph
		// folder.
		if("Windows".equalsIgnoreCase(EBSetup.stEnvironment))
		{
			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("DISC.txt",    
					"D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\" + BatchDetails.sProvider + "\\pr\\sreports.work\\format_d\\");
					
			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("Forte.txt",    
					"D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\" + BatchDetails.sProvider + "\\pr\\sreports.work\\format_f\\");
					
			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("PH.txt",
					"D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\" + BatchDetails.sProvider + "\\pr\\sreports.work\\format_ph\\");
		}
		else
		{
			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("DISC.txt",    "/apps/ebsuite"+BatchDetails.sPodEnv+"/"+
					BatchDetails.sProvider+"/pr/sreports.work/format_d");	
			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("Forte.txt",    "/apps/ebsuite"+BatchDetails.sPodEnv+"/"+
					BatchDetails.sProvider+"/pr/sreports.work/format_f");						
			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("PH.txt",    "/apps/ebsuite"+BatchDetails.sPodEnv+"/"+
					BatchDetails.sProvider+"/pr/sreports.work/format_ph");
		}
		// Runs the three configured utilities in the order PH, Forte, disk, waiting for the
		// browser after each one. The maps are cast to HashMap for runUtility.
		BatchExecution.runUtility((HashMap) BatchDetails.hmSRPHFormat);
		Browser.waitForReady();
		BatchExecution.runUtility((HashMap) BatchDetails.hmSRForteFormat);
		Browser.waitForReady();
		BatchExecution.runUtility((HashMap) BatchDetails.hmSRDiscFormat);
		Browser.waitForReady();
		

		// Removes the three copied files from the server, pausing giAutomationPause2TO after each
		// removal.
		if("Windows".equalsIgnoreCase(EBSetup.stEnvironment))
		{
			BatchExecution.removeFilefromRemote("DISC.txt",      
					"D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\" + BatchDetails.sProvider + "\\pr\\sreports.work\\format_d\\");
					
			Platform.sleep(Log.giAutomationPause2TO);
					
			BatchExecution.removeFilefromRemote("Forte.txt",     
					"D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\" + BatchDetails.sProvider + "\\pr\\sreports.work\\format_f\\");
					
			Platform.sleep(Log.giAutomationPause2TO);
					
			BatchExecution.removeFilefromRemote("PH.txt",
					"D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\" + BatchDetails.sProvider + "\\pr\\sreports.work\\format_ph\\");
					
			Platform.sleep(Log.giAutomationPause2TO);
		}
		else
		{				
			BatchExecution.removeFilefromRemote("DISC.txt",      
					"/apps/ebsuite"+BatchDetails.sPodEnv+"/"+BatchDetails.sProvider+
					"/pr/sreports.work/format_d");
			Platform.sleep(Log.giAutomationPause2TO);
			
			 BatchExecution.removeFilefromRemote("Forte.txt",     
					"/apps/ebsuite"+BatchDetails.sPodEnv+"/"+BatchDetails.sProvider+
					"/pr/sreports.work/format_f");
			Platform.sleep(Log.giAutomationPause2TO);
			
			 BatchExecution.removeFilefromRemote("PH.txt",
					"/apps/ebsuite"+BatchDetails.sPodEnv+"/"+BatchDetails.sProvider+
					"/pr/sreports.work/format_ph");
			Platform.sleep(Log.giAutomationPause2TO);
		}
		
		
		
	}
	
	/**
	 * Test Case ID:SR Verification of SR
	 * Test Case Description: To verify different format of SR reports at Customer Side
	 */
	
	public void verifySRCustSide()
	{
		// Opens each report as the customer, logs out, logs back in to open the audit report, and
		// logs out again. Errors are logged, and this method makes no logout attempt after them.
		try{
			Log.startTestCase("SR 7.0.1 Test Case Description: Verification of SR Reports at Customer side");
			Log.startTestCase("SR 7.0.2 Test Case Description: Verification of SR Reports at Customer side");
			Log.startTestCase("SR 7.0.3 Test Case Description: Verification of SR Reports at Customer side");
			Log.startTestCase("SR 7.0.4 Test Case Description: Verification of SR Reports at Customer side");
			
			Browser.loadURL(EBSetup.stCustomerURL);											
			// The customer login uses the New Customer Login row read in setUp.
			CustomerLogin.login(sPassword,hmSecurityLoginInfo);                     //Login to Customer Side with Security Login
			
			ReportSelection.open();
			Browser.waitForReady();
			SpecialReportsSelection.open();
			SpecialReportsSelection.exists();
			
			/*
			 * verifying the different report formats in Special Reports
			 */
			Log.logScreenCapture("Verify the header,Help, Print buttons, Account Number and Date/Time");
			Log.startTestCase("SR 8.0.1 Test Case Description : Verification of Disk format ");
			Log.startTestCase("SR 8.0.2 Test Case Description: Verification of Disk format ");
			Log.startTestCase("SR 8.0.3 Test Case Description: Verification of Disk format ");
			// "Customer" makes verifyReport return focus to the window titled Welcome. Names come
			// from the format maps, which hold any retried names.
			verifyReport(hmDiskFormat.get("Report Name"),"Customer");
			Log.startTestCase("SR 9.0.1 Test Case Description: Verification of Forte format");
			Log.startTestCase("SR 9.0.2 Test Case Description: Verification of Forte format");
			Log.startTestCase("SR 9.0.3Test Case Description : Verification of Forte format");
			verifyReport(hmForteFormat.get("Report Name"),"Customer");
			Log.startTestCase("SR 10.0.1 Test Case Description: Verification of PH format");
			Log.startTestCase("SR 10.0.2 Test Case Description: Verification of PH format");
			Log.startTestCase("SR 10.0.3 Test Case Description: Verification of PH format");
			verifyReport(hmPHFormat.get("Report Name"),"Customer");
			
			
			
			CustomerUI.logoutFromCustomerSide();
			
			//Check Audit Report
			Log.startTestCase("SR 11.0.1 Test Case Description: Check Audit Report");
			Browser.loadURL(EBSetup.stCustomerURL);											//Login to Customer Side with Security Login
			CustomerLogin.login(sPassword,hmSecurityLoginInfo);
			Setup.open();
			Setup.exists();
			Setup.lnkAuditACHWireRpt().click();
			Browser.waitForReady();
			// The From date is set to today only if the field appears within the long timeout.
			if (Setup.tfFromDate().waitForExistence(Log.giAutomationLongTO))
				Setup.tfFromDate().setText(DateTime.getCurrentDate("MM/dd/yyyy"));
			Setup.rbUsersSelOne().click();
			Setup.rbRptOutput().click();
			CustomerUI.btnReport().click();
			Browser.waitForReady();
			// Picks the customer user named by the CUSTUSER_ID property, then reruns the report.
			UserList.chkUserList(Log.getPropertyFromFile("CUSTUSER_ID", EBSetup.gsEBPropFile)).click();
			CustomerUI.btnReport().click();
			Browser.waitForReady();
			// The audit report opens in RptAuditView; closing it and selecting Welcome returns to
			// the main window before logout.
			Browser.selectWindow("RptAuditView");
			Log.logScreenCapture("Verify audit events for all the activities performed on Special Reports");
			CustomerUI.btnClose().click();
			Browser.selectWindow("Welcome");
			CustomerUI.logoutFromCustomerSide();
		}catch(Exception e)
		{
			Log.errorHandler("The problem occurred while executing the test description: \"To verify the SR formats at customer\": " + e.getMessage());
			
		}
	}
	
	/**
	 * Test Case ID:SR Shadow
	 * Test Case Description: To Shadow the customer from system side and SR
	 */
	public void verifySRShadowSystemSide() 
	{
		// Shadows the customer from the system side, opens each report, then views the system
		// audit report. After an error it logs out only if still signed in.
		try
		{
			Log.startTestCase("SR 12.0.1 Test Case Description: Verification of SR format at Shadowing from System side");
			Log.startTestCase("SR 12.0.2 Test Case Description: Verification of SR format at Shadowing from System side");
			Log.startTestCase("SR 12.0.3 Test Case Description: Verification of SR format at Shadowing from System side");
			Log.startTestCase("SR 12.0.4 Test Case Description: Verification of SR format at Shadowing from System side");
			Log.startTestCase("SR 12.0.5 Test Case Description: Verification of SR format at Shadowing from System side");
			
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sPassword);
			
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			CustomerList.open();
			CustomerList.exists();
			// The org ID is trimmed before the search, and the Special Report service of that
			// customer is opened.
			CustomerList.gotoServiceToShadow("Customer ID",Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile).trim(),"Special Report");
			Log.altVerifyFatal(true, SpecialReportsSelection.stSpecialRptHeader().waitForExistence(Log.giAutomationLongTO), "Page navigated to Special Reports Selection");
			/*Breadcrumb:- "Customer List:Special reports Selection"*/
			Log.altVerifyFatal(true,CustomerUI.stBreadCrumb().getText().equals("Customer List: Special Reports Selection"),"Breadcrumb:- \"Customer List:Special reports Selection\"");
			Log.logScreenCapture("Verify the Help, Print buttons, Date/Time & Account number");
			Log.startTestCase("SR 13.0.1 Test Case Description: Verification of Disk, PH and Forte format at Shadow");
			Log.startTestCase("SR 13.0.2 Test Case Description: Verification of Disk, PH and Forte format at Shadow");
			// "System" makes verifyReport return focus to the window titled Welcome to your Bank.
			verifyReport(hmDiskFormat.get("Report Name"),"System");
			verifyReport(hmForteFormat.get("Report Name"),"System");
			verifyReport(hmPHFormat.get("Report Name"),"System");
			PaymentsAndReportingUI.logoutFromSystemSide();
			// After logout the current user window is closed through a JavaScript eval, and
			// selecting "null" moves Selenium RC back to the main window.
			SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
			Browser.selectWindow("null");
			//Check Audit Report
			Log.startTestCase("SR 14.0.1 Test Case Description: Check Audit Report");
			Browser.loadURL(EBSetup.stSystemURL);											
			SystemLogin.login(sPassword);						
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			WireBankReportsCustList.open();
			WireBankReportsCustList.exists();
			AuditCriteria.open();
			AuditCriteria.exists();
			// The From date is set to today only when the field appears.
			if (AuditCriteria.tfFromDate().waitForExistence(Log.giAutomationLongTO))
				AuditCriteria.tfFromDate().setText(DateTime.getCurrentDate("MM/dd/yyyy"));
			AuditCriteria.rbSystemUsers().click();
			PaymentsAndReportingUI.btnReport().click();
			Browser.waitForReady();
			Browser.selectWindow("RptAuditView");
			Log.logScreenCapture("Verify audit events for all the activities performed on Special Reports");
			PaymentsAndReportingUI.btnClose().click();
			// Returns to the main window after closing the audit view.
			Browser.selectWindow("Welcome to your Bank");
			PaymentsAndReportingUI.logoutFromSystemSide();
		}catch(Exception e)
		{
			Log.errorHandler("The problem occurred while executing the test description: \"To verify the SR formats at customer\": " + e.getMessage());
			if(PaymentsAndReportingUI.lnkExit().isElementPresent())
				PaymentsAndReportingUI.logoutFromSystemSide();
		}
	}
	
	/**
	 * Test Case ID:SR
	 * Test Case Description: Helper method to verify SR report
	 */
	public void verifyReport(String sReportName,String sCallingLocation) throws Exception
	{

			// The caller must be on the Special Reports Selection page, since the report link is
			// found there by name. The report window's title depends on the environment, and the
			// Help button appearing proves it opened; otherwise the verify is fatal.
			SpecialReportsSelection.lnkRptName(sReportName).click();
			Browser.waitForReady(Log.giAutomationLongTO);
			
			if ("Windows".equalsIgnoreCase(EBSetup.stEnvironment))
			{
				Browser.selectWindow("Report Window");
			}
			else{
				Browser.selectWindow("SpRepView");
			}
			
			Log.altVerifyFatal(true, CustomerUI.btnHelp().waitForExistence(Log.giAutomationLongTO), 
					"Report view is opened");
			
			Log.logScreenCapture("Verify the Help,Print,Export,Close buttons are left alligned.");
			
			// The report window is selected again before Close is clicked in it.
			if ("Windows".equalsIgnoreCase(EBSetup.stEnvironment))
			{
				Browser.selectWindow("Report Window");
			}
			else{
				Browser.selectWindow("SpRepView");
			}
			
			CustomerUI.btnClose().click();
			// Only the exact text "System" picks Welcome to your Bank; any other value goes back
			// to Welcome.
			if(sCallingLocation.equals("System"))
			{
				Browser.selectWindow("Welcome to your Bank");
			}
			else
			{
				Browser.selectWindow("Welcome");
			}
	}
	
	
	/**
	 * JUnit runs this after each test, even a failed one; EBSetup is terminated first and Log
	 * closed last.
	 */
	@After
	public void tearDown() throws Exception {
		/* Define initialization methods to perform clean-up/termination */ 
		EBSetup.terminate();
		Log.terminate();
	}
}
