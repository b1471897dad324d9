/*
 * Drives a browser through the customer and system web applications as one end-to-end ACH test: it
 * creates databases with weekly and monthly frequencies, adds entries, runs the pheventgen and
 * phgeneratetrxns utilities, and checks that a batch appears for each database and reaches
 * Released status. It then switches the system-side ACH cutoff actions to Block and later to Warn,
 * and checks how releasing a manually created batch behaves under each setting. setUp loads
 * properties, starts the browser, reads Excel rows and initializes EBSetup. The single @Test
 * method reads three flags from the property file and calls the four scenario methods in a fixed
 * order only when those flags allow it. The scenarios share the static login data and the instance
 * fields sCustDtls, sUtilityFile and bEventsCreated, and each scenario overwrites them before it
 * uses them. tearDown shuts down EBSetup and the logger.
 */
package eb.scripts.e2e.pr.ach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.ACHABALookup;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.FileContentVerification;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.pr.ach.ACHBatch;
import eb.applibs.e2e.pr.ach.AddDatabase;
import eb.applibs.e2e.pr.ach.BatchList;
import eb.applibs.e2e.pr.ach.DatabaseDetails;
import eb.applibs.e2e.pr.ach.DatabaseList;
import eb.applibs.e2e.pr.ach.DatabaseSummary;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchEnrollments;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**********************************************
*
* Script Name	: E2E_ACH_DBFrequency_4.java
* Area			: ACH
* Test Case		: ACH Tests
* Description	: Create the database and add Entries, Create the Batch, Run the Utilities.
*
********************************************/

public class E2E_ACH_DBFrequency_4
{
	// Script Variables
	static final String		sTESTDATA_FILE							= "EB_E2E_ACH_TestData";
	/**
	 * Sheet names inside the workbook sTESTDATA_FILE. Each Excel read passes the workbook, one of
	 * these sheets and a row number given as a string, for example "7".
	 */
	static final String		sTESTDATA_SYSLOGIN_SHEETNAME			= "SystemLoginDetails";
	static final String		sTESTDATA_CUSTLOGIN_SHEETNAME 		    = "CustomerLoginDetails";
	static final String		sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME = "AddDatabaseWithFrequency";
	static final String		sTESTDATA_DATABASE_ENTRIES_SHEETNAME			= "DatabaseEntries";
	/**
	 * The scenario methods read this sheet when they type entry fields one by one instead of
	 * calling DatabaseDetails.createDatabaseEntry.
	 */
	static final String		sTESTDATA_PRDATABASE_ENTRIES_SHEETNAME			= "Payroll Entries";
	static final String		sTESTDATA_ADDDATABASE_SHEETNAME			= "AddDatabase";
	static final String		sTESTDATA_ADDCOM_SHEETNAME 		    	= "AddCompany";
	static final String		sTESTDATA_NEW_CUST_LOGIN_SHEETNAME 		= "New Customer Login";
	/**
	 * Read twice in setUp: row "1", list index 2 gives the password, and row "3", list index 1
	 * gives the customer user prefix.
	 */
	static final String		sTESTDATA_PREFIX_SHEETNAME 		= "BE_Prefix";
	
	/**
	 * Passed as the first argument to EBSetup.initialize in setUp.
	 */
	private static String sFunction = "ACH";
	/**
	 * setUp assigns these strings before it calls EBSetup.initialize. After that, sPassword is
	 * used for every customer-side and system-side login in the scenarios.
	 */
	private static String sFIUserPrefix = "";
	private static String sPassword = "";
	private static String sCustID = "";
	private static String sCustUserPrfx = "";
	/**
	 * testACH_DBFrequency reads these flags from the EB property file at the start of the test.
	 * Together they decide whether any scenario runs.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	private static boolean bCustUsersSetup = false;
	
	/**
	 * setUp replaces hmSecurityLoginInfo with row "1" of the New Customer Login sheet. Every
	 * CustomerLogin.login call passes this map. msCustomerSetupInfo carries the workbook name and
	 * the company sheet name into EBSetup.initialize.
	 */
	static Map <String,String> hmSecurityLoginInfo = new HashMap<String,String>();	
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();

	/**
	 * Instance maps filled from Excel rows inside the scenario methods. JUnit creates a fresh
	 * instance for each test method, so they start out null on every run.
	 */
	Map <String, String> hmCustomerLogin;
	Map <String, String> hmDatabaseEntries6;
	Map <String, String> hmDatabaseEntries7;
	Map <String, String> hmDatabaseEntries8;
	Map <String, String> hmDatabasePREntries;
	Map <String, String> hmDatabaseDetails;
	/**
	 * Two scenario methods share hmDatabaseFrequencyDetails7, and each one reloads it from row
	 * "7". Weekday flags set by the first scenario therefore do not carry over into the second.
	 */
	Map <String, String> hmDatabaseFrequencyDetails7;
	Map <String, String> hmDatabaseFrequencyDetails8;

	String weekDays[] = { "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday","Friday", "Saturday" };

	/**
	 * monthly_frequency sets this to true once its entry is saved, and sets it back to false in
	 * its catch block.
	 */
	public boolean bDatabaseCreated = false;
	
	/**
	 * Three slots: the organization ID in upper case, the organization ID as entered, and the
	 * database name. Each scenario refills the array before passing it, with the utility result
	 * file, to FileContentVerification.verifyEventsCreated.
	 */
	String[] sCustDtls = new String[3];
	/**
	 * Holds the result file of the most recent pheventgen run. It is copied from
	 * BatchExecution.sUtilityResultFile right after that run, before the next utility call can
	 * replace it.
	 */
	String sUtilityFile = null;
	boolean bEventsCreated = false;
	/**************************************************************************
	 * Method:			setUp()
	 * 
	 * Description:		This function sets up test(initializations)
	 *
	 * Parameters:		None
	 * 
	 * Return value:	None
	 **************************************************************************
	 */
	@Before
	public void setUp() throws Exception
	{
		//Initializing the script variables
		Log.gsScriptName 		= this.getClass().getName().toString();
		// These Log script fields are set before Log.initialize is called below.
		Log.gsScriptDescription = "This tests consists creating the database wiht frequency mode and adding entries, " +
				"creating the batches for the new databases, Running the pheventgen and phgeneratetrxns";
		Log.gsScriptAuthor 		= "Jordan Mills";
		// The test area is built from the project path plus the class name with dots turned into
		// backslashes. For example, "eb.scripts.e2e.pr.ach.E2E_ACH_DBFrequency_4" becomes
		// "eb\scripts\e2e\pr\ach\E2E_ACH_DBFrequency_4".
		Log.gsScriptTestArea 	= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		//Initializing the logger file
		Log.initialize();

		//Loads the properties from the property file
		EBSetup.loadEBProperties();
		
		// The banner lists the test case IDs that the four scenario methods log through
		// Log.startTestCase.
		Log.logBanner(" This script will execute the following testcaes:37.0.1,37.0.2,37.0.3,37.0.4,38.0.1,38.0.2,38.0.3,38.0.4,39.0.1," +
				"39.0.2,39.0.3,39.0.4,40.0.1,40.0.2,40.0.3,41.0.1,41.0.2,41.0.3,42.0.1	");
		
		//Launch the Browser
		Browser.start();
		// Getting the Customer Login Details
		hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_CUSTLOGIN_SHEETNAME, "2");
		// get the organizationId
		sCustID = "AUTO_ACHORG";
		
		// The organization ID is fixed in code rather than read from the sheet. It is stored as
		// the CUSTORG_ID test property, and further down it overwrites the "Organization ID" value
		// read from the customer login row.
		EBSetup.setTestProp("CUSTORG_ID", sCustID);
		// Getting the Security Login Info
		hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");		
		// getXlsRowData returns the row as a list, so get(2) is the third cell of row "1" of the
		// prefix sheet.
		sPassword = Excel.getXlsRowData(sTESTDATA_FILE,sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
        //Prefixes for File Naming 
        sFIUserPrefix = "AUTO_FI_TEST";
       // The second cell of row "3" is upper-cased before use. A missing row or cell fails here,
       // before the browser reaches any page.
       sCustUserPrfx = Excel.getXlsRowData(sTESTDATA_FILE, sTESTDATA_PREFIX_SHEETNAME, "3").get(1).toUpperCase();
               
		//Setting to Customer Login form the Customer variable
 		hmCustomerLogin.put("Organization ID", sCustID);
 		// Both keys must be in msCustomerSetupInfo before EBSetup.initialize runs, because the map
 		// is passed straight into that call.
 		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sTESTDATA_FILE);
 		msCustomerSetupInfo.put(BatchEnrollments.sCompanyTab_Key, sTESTDATA_ADDCOM_SHEETNAME);
 		
		// Invoking the EB Setup
		EBSetup.initialize(sFunction, sFIUserPrefix, sPassword , sCustUserPrfx, msCustomerSetupInfo);
		}

	/** *******************************************************************************************
	* Test Name        :   	testACH_DBFrequency </br>
	* Area             :   	ACH </br>
	* TestCase         :   	Creating database with Frequency Mode and Adding Entries
	* Description      :   	Create the database and add Entries, Create the Batch, Run the Utilities.
	* ********************************************************************************************
	*/
	@Test public void testACH_DBFrequency()
	{
		// Boolean.valueOf yields true only for the text "true" in any letter case. A missing
		// property or any other value counts as false, which for the terminate flag lets the test
		// run, and for either setup flag stops it.
		try{
			//reading properties
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile));

			//checking the expected conditions
			if(!bTerminateTest && bUsersSetup){
				// The scenarios run only when terminate is false, FI users are set up and customer
				// users are set up. Each scenario wraps its own steps in try/catch/finally and
				// logs errors through Log.errorHandler.
				if(bCustUsersSetup){
											
					//calling the testcases
					weekely_Frequency_EveryTwoWeeks();
					// The order matters for login state: each scenario logs in on its own and
					// tries to log off in its finally block, so the next one starts from the login
					// page.
					ACH_CreateDatabaseFrequency_Weekly_twice_perweek();
					monthly_frequency();
					ACH_Date_Controls();
				}else{
					// This branch is reached only when the first two conditions hold but customer
					// users are not set up.
					Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setCustDataForTest().");
				}
			}else{
				// When bUsersSetup is false, only this message is logged, even if the terminate
				// flag is also true.
				if(!bUsersSetup){
					Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
				}
				else if(bTerminateTest){
					Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
				}
			}
		}catch(Exception e){
			// Any exception thrown while reading the property flags is reported here. Failures
			// inside a scenario are caught by that scenario's own handlers.
			Log.errorHandler("Error occurred in testACH_DBFrequency()", e);
		}
	}

	/** ******************************************************************************************
	* Test Case ID 		: 	ACH 37.0.1,37.0.2,37.0.3,37.0.4
	* Description  		:	Creates a database with weekly frequency on the next business day, every 2 weeks,
	* 				        and checks that the batch is created and released.
	***************************************************************************************************
	*/
	public void weekely_Frequency_EveryTwoWeeks()
	{	
		// Covers 37.0.1 to 37.0.4: create the frequency database, add one entry, run pheventgen
		// and verify its events, then run phgeneratetrxns and expect exactly one Released batch.
		try
		{
			Log.startTestCase(" Test Case of ACH 37.0.1 - Test Case description: -- Weekly frequency tomorrow (next business day), every 2 weeks");		
			hmDatabaseFrequencyDetails7 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME,"7");
			// A date-based random suffix is appended, so "Name" becomes "Name_<value>". This lets
			// the batch list lookups by database name match only the database created in this run.
			hmDatabaseFrequencyDetails7.put("DatabaseName",(hmDatabaseFrequencyDetails7.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal()));
			hmDatabaseEntries6 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_DATABASE_ENTRIES_SHEETNAME,"6");
				
			// CustomerUI.getNextBusinessDate starts from the application's business date. The
			// weekday name of the result becomes a key set to "true" in the map passed to
			// createDatabaseWithFrequency.
			String sNextBusinessDate = null;
			//Get the next business date after the current business date.
			sNextBusinessDate = CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate());
			// Enter the property.
			hmDatabaseFrequencyDetails7.put(DateTime.returnDayName(sNextBusinessDate), "true");
			// Login happens after the data map is prepared, because getBusinessDate and
			// getNextBusinessDate run before any page is loaded in this method.
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			DatabaseList.open();
			DatabaseList.exists();
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			// Waiting for the Save button gives the Add Database form time to load before
			// AddDatabase.exists checks it.
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			AddDatabase.exists();
			// A second weekday comes from DateTime.getNextBusinessDay, a source separate from the
			// application's business date. If both give the same weekday name, the put only writes
			// "true" again, so one or two weekdays end up marked.
			String sNextDay = DateTime.getNextBusinessDay();
			hmDatabaseFrequencyDetails7.put(DateTime.returnDayName(sNextDay), "true");
			AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails7);
			
			// Once the database is saved, the Add button used here is the one on the database
			// summary screen, so the entry is added to the new database.
			Log.startTestCase(" Test Case of ACH 37.0.2 - Test Case description: -- Click on Add button on Database Summary Screen, add entries, save.");	
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			DatabaseDetails.exists();
			DatabaseDetails.createDatabaseEntry(hmDatabaseEntries6);
			
			// The customer session is closed before the utilities run, because they run through
			// BatchExecution rather than through the browser.
			CustomerUI.logoutFromCustomerSide();
			sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1]= hmCustomerLogin.get("Organization ID");
			sCustDtls[2]= hmDatabaseFrequencyDetails7.get("DatabaseName");
			
			//Test Case ID 37.0.3
			Log.startTestCase(" Test Case of ACH 37.0.3 - Test Case description: Run pheventgen");
			// specifyBatchDetails is called before each runUtility call, with the FI user ID from
			// the property file, the organization ID, an empty string and EBSetup's organization
			// ID.
			BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), hmCustomerLogin.get("Organization ID"), "", EBSetup.sOrganization_Id );
			// runUtility takes a HashMap, so the utility definition map from BatchDetails is cast
			// to that type.
			BatchExecution.runUtility((HashMap<String,String>)BatchDetails.hmPhEventgGen);
			sUtilityFile = BatchExecution.sUtilityResultFile;
			// Event creation is checked against the result file with the organization IDs and
			// database name in sCustDtls. A false result is logged by altVerify, and the method
			// carries on.
			bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls, sUtilityFile);
			Log.altVerify(true, bEventsCreated,"events gets created");
			
			//Test Case ID 37.0.4
			
			Log.startTestCase(" Test Case of ACH 37.0.4 - Test Case description: Run Phgeneratetrxns");
			//Run the PhGenerateTrxns
			BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), hmCustomerLogin.get("Organization ID"), "", EBSetup.sOrganization_Id);
			// The phgeneratetrxns result file is not read. The outcome is checked in the batch
			// list UI after a fresh login.
			BatchExecution.runUtility((HashMap<String, String>)BatchDetails.hmPhgeneratetrxns);
			loginandOpenBatchList();
			// loginandOpenBatchList logs its own failures and returns normally, so this lookup
			// runs against whatever page is open at that point.
			if(BatchList.verifyBatchExists(sCustDtls[2]))
			{
				Log.logScriptInfo("The batch for database "+sCustDtls[2] +" is get created");
			
				// The batch records sit in the main frame. The finally block switches back to the
				// top frame even if counting fails, so the later logoff link can be found.
				Browser.selectFrame(CustomerUI.sMainFrame);
				try
				{
					// Exactly one Released record for this database passes. A count of zero, or
					// two or more, falls through to the error.
					int c = BatchList.getBatchRecordsCount(sCustDtls[2],"Released");
					if(c==1)
						Log.logScriptInfo(" Batch get created for Database : "+sCustDtls[2] +" and released.");
					else
					{
						// Logged when the batch exists but the Released count is not 1.
						Log.errorHandler("The batch is created but it is not released. " +
						               "The failure might have occured because the last day of the month is outside of the automatic generation window.");
					}						
				}
				finally
				{
					Browser.selectFrame(CustomerUI.sTopFrame);
				}	
			}
			else
			{
				// Logged when no batch row matches the generated database name.
				Log.errorHandler("The batch for database "+sCustDtls[2] +" is NOT created");
			}
			CustomerUI.logoutFromCustomerSide();
		}
		catch(Exception e)
		{
			// Only e.getMessage() is logged, so the exception type and stack trace are not in this
			// message.
			Log.errorHandler("An exception occurred in weekely_Frequency_EveryTwoWeeks() Exception is " + e.getMessage());
		}
		finally
		{
			// If an exception left the customer session open, the logoff link is still present and
			// the session is closed here. This keeps the next scenario's login from starting on a
			// logged-in page.
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}
	
	/** *************************************************************************************************
	* Test Case ID 		: 	ACH 38.0.1, 38.0.2, 38.0.3, 38.0.4
	* Description  		:	create a database with Frequency - Weekly frequency, tomorrow and tomorrow + 2 days, twice per week			
	******************************************************************************************************
	*/
	public void ACH_CreateDatabaseFrequency_Weekly_twice_perweek()
	{
		// Covers 38.0.1 to 38.0.4. The flow matches the first scenario, but two weekdays are
		// marked and the status is checked with getBatchStatus instead of a record count.
		try
		{
		// Test Case ID 38.0.1	
			Log.startTestCase("Test Case of ACH 38.0.1 - Test Case description: - create a database in Weekly frequency tomorrow and tomorrow plus 2 days, twice per week");
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			// The row is reloaded from the sheet, so weekday flags set in the previous scenario
			// are cleared.
			hmDatabaseFrequencyDetails7 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME,"7");
			//Generate random name
			hmDatabaseFrequencyDetails7.put("DatabaseName",(hmDatabaseFrequencyDetails7.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal()));
			String sNextBusinessDate = null;
			//Get the next business date after the current business date.
			sNextBusinessDate = CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate());
			// Enter the property.
			hmDatabaseFrequencyDetails7.put(DateTime.returnDayName(sNextBusinessDate), "true");
			// The second weekday is two steps of getNextBusinessDate past sNextBusinessDate. If
			// each step moves one business day, a Monday business date marks Tuesday and Thursday.
			hmDatabaseFrequencyDetails7.put(DateTime.returnDayName(CustomerUI.getNextBusinessDate(CustomerUI.getNextBusinessDate(sNextBusinessDate))), "true");
			hmDatabaseEntries7 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_DATABASE_ENTRIES_SHEETNAME,"7");		
			DatabaseList.open();
			DatabaseList.exists();
			
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			AddDatabase.exists();
			// The value is trimmed before DateTime.returnDayName gets it; the first scenario
			// passes it untrimmed.
			String sNextDay = DateTime.getNextBusinessDay().trim();
			hmDatabaseFrequencyDetails7.put(DateTime.returnDayName(sNextDay), "true");
			// After this call, the weekday keys marked as "true" can be two or three, depending on
			// whether getNextBusinessDay gives a third weekday.
			AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails7);
			
			//Open the created database
			CustomerUI.lnkTopMenuItems("ACH Database List").click();
			// Unlike the first scenario, this one returns to the database list and opens the new
			// database by name before adding an entry.
			Log.logScriptInfo("Select ACH Database List from the Top Menu");
			CustomerUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
			DatabaseList.exists();
			// "All" is clicked and a short pause follows, so the list can show this database
			// before its link is looked up by name.
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			DatabaseList.lnkDatabaseName(hmDatabaseFrequencyDetails7.get("DatabaseName")).click();
			Log.logScriptInfo("Selected " + hmDatabaseFrequencyDetails7.get("DatabaseName") + "  database from the list.");
			CustomerUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
			DatabaseSummary.exists();
				
		// Test Case ID 38.0.2	
			
			Log.startTestCase("Test Case of ACH 38.0.2 - Test Case description: - Click on Add button on Database summary Screen, add entries, save.");
			// Save is awaited before DatabaseDetails.exists, so the entry form has loaded when
			// createDatabaseEntry fills it.
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			DatabaseDetails.exists();
			DatabaseDetails.createDatabaseEntry(hmDatabaseEntries7);			
			CustomerUI.logoutFromCustomerSide();	
			
			// sCustDtls is refilled with this scenario's database name, replacing the one left
			// over from the first scenario.
			sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1]= hmCustomerLogin.get("Organization ID");
			sCustDtls[2]= hmDatabaseFrequencyDetails7.get("DatabaseName");
	
	// Test Case ID 38.0.3 		
			Log.startTestCase(" Test Case of ACH 38.0.3 - Test Case description: Run pheventgen");			
			// This is the same two-step utility run as in the first scenario: specify the batch
			// details, run pheventgen, keep the result file and verify the events.
			BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), hmCustomerLogin.get("Organization ID"), "", EBSetup.sOrganization_Id );
			BatchExecution.runUtility((HashMap<String,String>)BatchDetails.hmPhEventgGen);
			sUtilityFile = BatchExecution.sUtilityResultFile;
			bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls, sUtilityFile);
			Log.altVerify(true, bEventsCreated,"events gets created");	
		
	// Test Case ID 38.0.4 - Run the PhGenerateTrxns	
			Log.startTestCase(" Test Case of ACH 38.0.4 - Test Case description: Run phgeneratetrxnseventgen");
			// specifyBatchDetails is repeated before phgeneratetrxns, as it is before every
			// runUtility call in this class.
			BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), hmCustomerLogin.get("Organization ID"), "", EBSetup.sOrganization_Id);
			BatchExecution.runUtility((HashMap<String, String>)BatchDetails.hmPhgeneratetrxns);						
			loginandOpenBatchList();
			if(BatchList.verifyBatchExists(sCustDtls[2]))
			{
				Log.logScriptInfo("The batch for database "+sCustDtls[2] +" is get created");
					// Only the status string returned for this database name is compared, ignoring
					// case. The number of matching batches is not checked here.
					if(BatchList.getBatchStatus(sCustDtls[2]).equalsIgnoreCase("RELEASED"))
					{
						Log.logScriptInfo("The created batch status is Released.");
					}
					else
					{
						Log.errorHandler("The batch is created but it is not released. " +
					                "The failure might have occured because the last day of the month is outside of the automatic generation window.");
					}	
			}
			else
			{
				Log.errorHandler("The batch for database "+sCustDtls[2] +" is NOT created");
			}
			CustomerUI.logoutFromCustomerSide();
			
	
		}catch(Exception e)
		{
			// The finally block below still tries to log off, whatever step failed.
			Log.errorHandler("An exception occurred in ACH_CreateDatabaseFrequency_Weekly_twice_perweek() Exception is " + e.getMessage());
		}
		finally
		{
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}
	
	/** *****************************************************************************************************
	* Test Case ID 		: 	ACH 39.0.1, 39.0.2, 39.0.3, 39.0.4
	* Description  		:	create a database with Frequency -Monthly frequency, day of the month taken from
	*                       the next business date; last day of the month set for days 29 to 31.
	********************************************************************************************************
	*/
	public void monthly_frequency()
	{
		// The date is declared outside the try block, but only the try block uses it.
		String sNextBusinessDate = null;
		try{
		
		//Test Case ID 39.0.1
			Log.startTestCase(" Test Case of ACH 39.0.1 - Test Case description: create a database as Monthly frequency");
			// Row "13" of the frequency sheet holds the monthly setup. Entries come from row "1"
			// of the Payroll Entries sheet and are typed field by field below.
			hmDatabaseFrequencyDetails8 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME,"13");
			hmDatabaseFrequencyDetails8.put("DatabaseName",(hmDatabaseFrequencyDetails8.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal()));
			hmDatabaseEntries8 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_PRDATABASE_ENTRIES_SHEETNAME,"1");		
			
			// The day is the text between the first and the last "/" of this date, turned into an
			// int and back to text, which drops a leading zero: "07" becomes "7". With only one
			// slash the text is empty and parseInt throws. With no slash, substring throws. Either
			// exception lands in this method's catch block.
			sNextBusinessDate = CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate());
			//Day of the month of the next business date (the part between the two slashes)
			String iDay =  ""+(Integer.parseInt(sNextBusinessDate.substring(sNextBusinessDate.indexOf("/")+1, sNextBusinessDate.lastIndexOf("/"))));
			// Enter the property. 
			
			hmDatabaseFrequencyDetails8.put("DayOfTheMonth", iDay);
			// Because leading zeros are already gone, days 29, 30 and 31 match exactly and set
			// LastDayofMonth to "true". For other days the key keeps whatever value row "13"
			// provides.
			if(hmDatabaseFrequencyDetails8.get("DayOfTheMonth").equalsIgnoreCase("29")||
				hmDatabaseFrequencyDetails8.get("DayOfTheMonth").equalsIgnoreCase("30")||
				hmDatabaseFrequencyDetails8.get("DayOfTheMonth").equalsIgnoreCase("31"))
				hmDatabaseFrequencyDetails8.put("LastDayofMonth", "true");
			// The business date is read before login, as in the weekly scenarios.
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			DatabaseList.open();
			DatabaseList.exists();
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			AddDatabase.exists();
			// This database is not reopened from the list. The Add click below happens on the
			// screen that creation leaves open.
			AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails8);
			 
// Test Case ID 39.0.2			 
			Log.startTestCase(" Test Case of ACH 39.0.2 - Test Case description: Click on Add button on Database Summary screen, add entries, save.");
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			DatabaseDetails.exists();			
			// The fields are filled one at a time from the Payroll Entries row instead of through
			// createDatabaseEntry, so the bank ID can come from a lookup.
			DatabaseDetails.tfConsumerName().setText(hmDatabaseEntries8.get("Customer Name"));
			DatabaseDetails.tfPaymentAmount().setText(hmDatabaseEntries8.get("Payment Amount"));
			DatabaseDetails.tfConsumerReceivingBankAccountNo().setText(hmDatabaseEntries8.get("Consumer Receiving Bank Account No"));
			// When the ABA lookup button is present, the bank ID is chosen in the lookup and
			// written into the receiving bank ID field. Otherwise the sheet's "Consumer Receiving
			// Bank ID" is typed in.
			if(DatabaseDetails.btnReceivingBankIDLookUp().isElementPresent()){
				DatabaseDetails.btnReceivingBankIDLookUp().click();
			    ACHABALookup.selectABAFromLookup(DatabaseDetails.tfConsumerReceivingBankID());
			}
	   		else{
				DatabaseDetails.tfConsumerReceivingBankID().setText(hmDatabaseEntries8.get("Consumer Receiving Bank ID"));
			}
			// Save is clicked only if the button is present. If it is absent, the text check below
			// decides whether the entry counts as saved.
			if(CustomerUI.btnSave().isElementPresent()){
				CustomerUI.btnSave().click();
				Browser.waitForReady();
			}
			// The confirmation text is searched in the main frame. The finally block switches back
			// to "relative=top" whether or not the check passes.
			Browser.selectFrame(CustomerUI.sMainFrame);
			try
			{
				// altVerify returns whether the check passed. On false, an exception is thrown,
				// which reaches the outer catch, resets bDatabaseCreated and skips the utility
				// steps.
				if(!Log.altVerify(true, Browser.textExists("Database entry details saved"), " text \"Database Entry details saved\" text is present on the page.")){
					throw new Exception("Could not find text: \"Database entry details saved.\" on Database entries page.Unable to create Databaseentries.");
				} 
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			// Set only after the saved-entry message is confirmed.
			bDatabaseCreated = true;
			CustomerUI.logoutFromCustomerSide();
			
			// sCustDtls now names the monthly database for the event check and the batch lookups
			// that follow.
			sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1]= hmCustomerLogin.get("Organization ID");
			sCustDtls[2]= hmDatabaseFrequencyDetails8.get("DatabaseName");
			
//	Test Case ID 39.0.3		
			Log.startTestCase(" Test Case of ACH 39.0.3 - Test Case description: Run PhEventgGen.");			
			// The utility sequence matches the weekly scenarios.
			BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), hmCustomerLogin.get("Organization ID"), "", EBSetup.sOrganization_Id );
			BatchExecution.runUtility((HashMap<String,String>)BatchDetails.hmPhEventgGen);
			sUtilityFile = BatchExecution.sUtilityResultFile;
			bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls, sUtilityFile);
			Log.altVerify(true, bEventsCreated,"events gets created");
			
// Test Case ID 39.0.4
			Log.startTestCase(" Test Case of ACH 39.0.4- Test Case description: Run Phgeneratetrxns.");
			BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), hmCustomerLogin.get("Organization ID"), "", EBSetup.sOrganization_Id);
			BatchExecution.runUtility((HashMap<String, String>)BatchDetails.hmPhgeneratetrxns);
			loginandOpenBatchList();
			if(BatchList.verifyBatchExists(sCustDtls[2]))
			{
				Log.logScriptInfo("The batch for database "+sCustDtls[2] +" is get created");
				// The batch counts as released only when its status is "RELEASED", ignoring case.
				// Any other status is logged as an error.
				if(BatchList.getBatchStatus(sCustDtls[2]).equalsIgnoreCase("RELEASED"))
				{
					Log.logScriptInfo("The created batch status is Released.");
				}
				else
				{
					Log.errorHandler("The batch is created but it is not released. " +
					                "The failure might have occured because the last day of the month is outside of the automatic generation window.");
				}		
			}
			else
			{
				Log.errorHandler("The batch for database "+sCustDtls[2] +" is NOT created");
			}
			CustomerUI.logoutFromCustomerSide();
		}catch(Exception e)
		{
			// Any failure from the date parsing onward marks the database as not created.
			bDatabaseCreated = false;
			Log.errorHandler("An exception occurred in monthly_frequency() Exception is " + e.getMessage());
		}
		finally
		{
			// The finally block closes the customer session if it is still open, so
			// ACH_Date_Controls starts from a logged-out browser.
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}
	
	
	/** *******************************************************************************************************************
	* Test Case ID 		: 	ACH 40.0.1 - 41.0.3
	* Description  		:	Verifies the ACH date controls (Block and Warn) when releasing a batch.
	**********************************************************************************************************************
	*/
	public void ACH_Date_Controls()
	{
		// Covers 40.0.x and 41.0.x in four try blocks in a row. Each block logs its failure and
		// lets the next one run, so later steps still run after an earlier failure and then act on
		// whatever state it left.
		try
		{
			// Row "7" of the AddDatabase sheet is created with createDatabase rather than with a
			// frequency. The batch for it is created by hand further down.
			hmDatabaseDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_ADDDATABASE_SHEETNAME,"7");
			//Generate random name
			hmDatabaseDetails.put("DatabaseName",(hmDatabaseDetails.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal()));
			// The same Payroll Entries row as the monthly scenario supplies the entry, so the
			// amount checked later is that row's Payment Amount.
			hmDatabasePREntries = Excel.getXlsRowDataAsMap(sTESTDATA_FILE,sTESTDATA_PRDATABASE_ENTRIES_SHEETNAME,"1");
			
			// ACH 40.0.2
			Log.startTestCase(" Test Case of ACH 40.0.2- Test Case description: Create a database (use f.ex. Payroll app) with at least 1 record Auto-gen: off, Auto-Rel: off, Frequency: None");
			Browser.loadURL(EBSetup.stCustomerURL);			
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);		
			
			// A failure while creating the database or its entry is logged here and the session is
			// closed. The outer block then still goes on to the system settings.
			try{
				DatabaseList.open();
				DatabaseList.exists();
				CustomerUI.btnAdd().click();
				Browser.waitForReady();
				// The page header must read "Add Database" before any form field is filled.
				CustomerUI.verifyPageHeader("Add Database");
				AddDatabase.createDatabase(hmDatabaseDetails);
				
				CustomerUI.btnAdd().click();	
				Browser.waitForReady();
				CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
				DatabaseDetails.exists();
				DatabaseDetails.tfConsumerName().setText(hmDatabasePREntries.get("Customer Name"));
				DatabaseDetails.tfPaymentAmount().setText(hmDatabasePREntries.get("Payment Amount"));
				DatabaseDetails.tfConsumerReceivingBankAccountNo().setText(hmDatabasePREntries.get("Consumer Receiving Bank Account No"));
				// Bank ID handling matches monthly_frequency: use the lookup when its button is
				// present, or else type the sheet value.
				if(DatabaseDetails.btnReceivingBankIDLookUp().isElementPresent()){
					DatabaseDetails.btnReceivingBankIDLookUp().click();
				    ACHABALookup.selectABAFromLookup(DatabaseDetails.tfConsumerReceivingBankID());
				}
		   		else{
					DatabaseDetails.tfConsumerReceivingBankID().setText(hmDatabasePREntries.get("Consumer Receiving Bank ID"));
				}
				if(CustomerUI.btnSave().isElementPresent()){
					CustomerUI.btnSave().click();
					Browser.waitForReady();
				}
				Browser.selectFrame(CustomerUI.sMainFrame);
				try
				{
					// A missing saved-entry message throws. That exception is caught by the inner
					// catch, so the Block settings are still applied afterwards.
					if(!Log.altVerify(true, Browser.textExists("Database entry details saved"), " text \"Database Entry details saved\" text is present on the page.")){
						throw new Exception("Could not find text: \"Database entry details saved.\" on Database entries page.Unable to create Databaseentries.");
					} 
				}
				finally
				{
					Browser.selectFrame("relative=top");
				}
			}catch(Exception e){
				Log.errorHandler("An exception occurred in ACH_Date_Controls() Exception is " + e.getMessage());
			}
			finally
			{
				if(CustomerUI.lnkLogoff().exists()){
					CustomerUI.logoutFromCustomerSide();
				}
			}		
			
			//ACH 40.0.1	
			Log.startTestCase(" Test Case of ACH 40.0.1- Test Case description: ACH Date Controls - Block");
			// The system side is logged into with the same password read in setUp.
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sPassword);
			PaymentsAndReportingUI.open();
			SystemSettings.open();
			SystemSettings.exists();
			// Block is applied to both the future and the past cutoff action, so releasing a batch
			// with an effective date outside the bank window should be refused.
			SystemSettings.lstACHCutoffFutureAction().select("Block");			
			SystemSettings.lstACHCutoffPastAction().select("Block");			
			// The next confirmation is set to be accepted before Save is clicked, so a dialog
			// raised by saving does not stall the page. If one is still pending afterwards,
			// getConfirmation consumes it.
			Browser.chooseOkOnNextConfirmation();
			PaymentsAndReportingUI.btnSave().click();					
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			{
				Browser.getConfirmation();				
			}		
			Browser.waitForReady();
			// The session is closed on the normal path. The finally block below covers the case
			// where an exception skipped this line.
			PaymentsAndReportingUI.logoutFromSystemSide();
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in ACH_Date_Controls() Exception is " + e.getMessage());
		}
		finally
		{
			// The system side is checked by its exit link rather than the customer logoff link.
			if(AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();
			}
		}
	
// ACH 40.0.2
		
		try{			
			// This block creates a batch by hand for the database from the first block and tries
			// to release it under Block.
			Log.startTestCase(" Test Case of ACH 40.0.2- Test Case description: Create batch for monthly database with effective date tomorrow + 1 month");
			Browser.loadURL(EBSetup.stCustomerURL);			
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);		
			DatabaseList.open();
			DatabaseList.exists();	
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
	        // The checkbox is clicked only when it is not already checked, because clicking again
	        // would clear the selection. Two pauses follow before Create Batch.
	        if (!DatabaseList.chkDatabaseName(hmDatabaseDetails.get("DatabaseName")).ischecked()) {
	        	DatabaseList.chkDatabaseName(hmDatabaseDetails.get("DatabaseName")).click();
				Log.logScriptInfo("Selected " + hmDatabaseDetails.get("DatabaseName") + "  database from the list.");
				Platform.sleep(Log.giAutomationPause2TO);
				Platform.sleep(Log.giAutomationShortTO);				             
            }
   	        DatabaseList.btnCreateBatch().click();	   	        
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);			
	        ACHBatch.exists();
	    	// The effective date is DateTime.datePlusBusinessDay(1, 1, 0, ...) applied to the next
	    	// business date. The log line calls it tomorrow plus one month. The release in 40.0.3
	    	// expects this date to lie outside the bank window.
	    	ACHBatch.tfEffective_Date().setText(DateTime.datePlusBusinessDay(1, 1, 0, CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate())));
	    	CustomerUI.btnOK().click();	    	
			Browser.waitForReady();
			BatchList.exists();
			// The list is refreshed so that the new batch row is shown before the checks.
			BatchList.refreshBatchList();
			// These three checks are soft: altVerify logs a mismatch without throwing. The amount
			// is compared as "$" + the sheet amount + ".00", so "100" is expected as "$100.00".
			Log.altVerify(true, BatchList.verifyBatchExists(hmDatabaseDetails.get("DatabaseName")), 
	        		hmDatabaseDetails.get("DatabaseName")+" batch " + "is availabe in the Batch list page");
			Log.altVerify(true, BatchList.getBatchStatus(hmDatabaseDetails.get("DatabaseName")).equalsIgnoreCase("Entered"), 
					        " The Status of the batch " + hmDatabaseDetails.get("DatabaseName")+" is Entered.");
			Log.altVerify(true,BatchList.getBatchTotalCreditsAmount(hmDatabaseDetails.get("DatabaseName")).equalsIgnoreCase("$"+hmDatabasePREntries.get("Payment Amount")+".00"),  
					       "the  batch "+ hmDatabaseDetails.get("DatabaseName") +" amount is in Total Debits.");
			
// ACH 40.0.3
			
			Log.startTestCase(" Test Case of ACH 40.0.3- Test Case description: Release the batch");
			// The release is attempted only when the batch is still Entered. Any other status
			// throws and skips the rest of this block.
			BatchList.open();
			BatchList.exists();
			if(!BatchList.getBatchStatus(hmDatabaseDetails.get("DatabaseName")).equalsIgnoreCase("Entered"))
				throw new Exception("The batch status is not with \"Entered\" status.");			
			BatchList.chkBatchRecord(hmDatabaseDetails.get("DatabaseName")).click();
			BatchList.btnBatchStatus("Release").click();			
			// A medium pause after Release gives the response time to load before the polling
			// below.
			Platform.sleep(Log.giAutomationMedTO);	
			
			// The block message is polled up to four times, for i from 0 to 3. Only
			// Browser.refresh is in the else branch, so waitForReady runs after every pass that
			// does not break.
			try{
				Browser.selectFrame(CustomerUI.sMainFrame);
				for (int i=0; i<=3; i++){
					if(Browser.textExists("cannot be released because the effective date falls outside the bank-specified window.")) {
						break;	
					}
					else 						
					     Browser.refresh();
					     Browser.waitForReady();
				}
			
				// After polling, the message is checked once more. If it is still absent, an
				// exception is thrown and this block's catch logs it.
				if(!Log.altVerify(true, 
						Browser.textExists("cannot be released because the effective date falls outside the bank-specified window"), 
						 " Error message Batch cannot be released because the effective date falls outside the bank-specified window.")){
									throw new Exception("Batch cannot be released because the effective date falls outside the bank-specified window - Error is not displayed.");					
							}
			}
			finally{
							// The inner finally returns to the top frame. The outer finally below
							// does the same, so the logoff link check always runs from the top
							// frame.
							Browser.selectFrame("relative=top");
					}

		}catch(Exception e)
		{
			Log.errorHandler("An exception occurred in ACH_Date_Controls() Exception is " + e.getMessage());
		}
		finally
		{
			// The frame is reset again here, because an exception thrown before the inner try
			// would leave the frame as it was.
			Browser.selectFrame("relative=top");
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();					
			}			
		}

		// This block repeats the Block settings step with Warn for both cutoff actions, so a
		// release outside the window should show a warning instead of being refused.
		try{
			
// TEST CASE ACH 41.0.1
			Log.startTestCase(" Test Case of ACH 41.0.1- Test Case description: ACH Date Controls - Warn");
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sPassword);
			PaymentsAndReportingUI.open();
			SystemSettings.open();
			SystemSettings.exists();
			SystemSettings.lstACHCutoffFutureAction().select("Warn");			
			SystemSettings.lstACHCutoffPastAction().select("Warn");			
			Browser.chooseOkOnNextConfirmation();
			PaymentsAndReportingUI.btnSave().click();					
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			{
				Browser.getConfirmation();				
			}		
			Browser.waitForReady();
			PaymentsAndReportingUI.logoutFromSystemSide();
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in ACH_Date_Controls() Exception is " + e.getMessage());
		}
		finally
		{
			if(AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();
			}
		}
		// This block retries the release of the batch refused under Block, now under Warn, and
		// expects a warning first and then Released.
		try{
					
// ACH 41.0.2
			
			Log.startTestCase(" Test Case of ACH 41.0.2- Test Case description: From the Batch list select the checkbox for the newly created batch that did not release above.");
			Browser.loadURL(EBSetup.stCustomerURL);			
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			DatabaseList.open();
			DatabaseList.exists();
			BatchList.open();
			BatchList.exists();
			// The batch must still be Entered, because the release under Block was expected to
			// fail.
			if(!BatchList.getBatchStatus(hmDatabaseDetails.get("DatabaseName")).equalsIgnoreCase("Entered"))
				throw new Exception("The batch status is not with \"Entered\" status.");			
			BatchList.open();
			BatchList.exists();
			
			// An exception in here is wrapped in a new Exception that keeps the cause. The outer
			// catch logs only getMessage, so its log shows "Error occurred while changing the
			// batch status to Released." rather than the inner text.
			try{
				BatchList.chkBatchRecord(hmDatabaseDetails.get("DatabaseName")).click();		
				BatchList.btnBatchStatus("Release").click();
				Log.logScriptInfo("Clicked on Release button.");	
				Platform.sleep(Log.giAutomationMedTO);	
				try{
					Browser.selectFrame(CustomerUI.sMainFrame);
					// The warning text is polled up to four times, refreshing between tries. As in
					// the Block step, waitForReady runs after every pass that does not break.
					for (int i=0; i<=3; i++){
						if(Browser.textExists("The effective date for the following batches falls outside the bank-specified window.")) {
							break;						
						}
						else 						
						     Browser.refresh();
						     Browser.waitForReady();
					}
					// If the warning is still absent after polling, an exception is thrown, and
					// the second Release click below is skipped.
					if(!Log.altVerify(true, 
							Browser.textExists("The effective date for the following batches falls outside the bank-specified window."), 
							 " Warning message The effective date for the following batches falls outside the bank-specified window")){
										throw new Exception("The effective date for the following batches falls outside the bank-specified window .- Warning is not displayed.");
									}
				}
				finally{
								Browser.selectFrame("relative=top");
						}
	
//			ACH 41.0.3
				Log.startTestCase(" Test Case of ACH 41.0.3- Test Case description: Click the Release button and verify your batch gets released");		
				// Release is clicked again on the warning page to go ahead with the release.
				BatchList.btnBatchStatus("Release").click();						
				Browser.waitForReady();
				
				// The status is polled up to six times, for i from 0 to 5, refreshing when it is
				// not yet Released. It is then read once more, and the method throws if it is
				// still not Released.
				for (int i=0; i<=5; i++)
				{
					if(BatchList.getBatchStatus(hmDatabaseDetails.get("DatabaseName")).equalsIgnoreCase("Released")){
						Log.logScriptInfo("Batch gets Released.");
						break;		
					}
					else 
						Browser.refresh();
						Browser.waitForReady();			
				}	
				if(!BatchList.getBatchStatus(hmDatabaseDetails.get("DatabaseName")).equalsIgnoreCase("Released"))
					throw new Exception("The batch status is not \"Released\" after clicking Release.");
			}catch(Exception e){	
			// This turns any failure from selecting the batch onward into one exception for the
			// outer catch.
			throw new Exception("Error occurred while changing the batch status to Released.", e);
			
			}					
		    
		}catch(Exception e)
		{
			Log.errorHandler("An exception occurred in ACH_Date_Controls() Exception is " + e.getMessage());
		}
		finally
		{		
			// After the last block, the customer session is closed if it is open and a short pause
			// follows.
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}
			Platform.sleep(Log.giAutomationShortTO);
		}
	}
	
	/** ********************************************************************************************************************
	 * Method:			loginandOpenBatchList()
	 *
	 * Description:			This method logs in to customer application accesses batch list page <br>  
	 * 																	
	 * Parameters:      	None
	 *
	 * Return value:    	None
	*********************************************************************************************************************
	 */
	public void loginandOpenBatchList(){	
		// Called after each phgeneratetrxns run. On failure it logs the error, logs off if it can,
		// and returns normally, so callers cannot tell from it whether the batch list is open.
		try{
			Browser.loadURL(EBSetup.stCustomerURL);
			// Logging in to customer application
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);	
			// navigates to Batch list page
			DatabaseList.open();
			// The database list is opened first, and the batch list is opened from there.
			DatabaseList.exists();
			BatchList.open();
			BatchList.exists();
		}catch(Exception e){
			// The exception is added to the message as text through string concatenation.
			Log.errorHandler("Error occured while navigating to Batch List page " + " :" + e);
				if(CustomerUI.lnkLogoff().exists())
						CustomerUI.logoutFromCustomerSide();
		}
	}

	/**************************************************************************
	 * Method:			tearDown()
	 * 
	 * Description:		This function terminates the EB setup and the logger
	 *
	 * Parameters:		None 
	 * 
	 * Return value:	None
	 **************************************************************************
	 */
	@After public void tearDown() throws Exception 
	{
		// EBSetup is terminated first and the logger second, so the logger is the last thing this
		// class shuts down.
		EBSetup.terminate();

		Log.terminate();
	}
}
