/*
 * Runs an end-to-end browser test of ACH databases that have a generation frequency. It creates
 * databases with different auto-generate and auto-release settings through the customer UI, runs
 * the event-generation and transaction-generation batch utilities, and checks the batch list and
 * the on-screen messages. setUp loads the login rows from the Excel workbook, switches PRM mode
 * off, clears the holiday table and reads cutoff times and holidays. A single test method then
 * runs five scenario methods in a fixed order. The scenarios share the test-data maps, sCustDtls
 * and the utility-result fields. Each scenario catches its own exceptions, reports them through
 * Log.errorHandler and logs off in a finally block.
 */
package eb.scripts.boa.ach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.BS_ACHServices;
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
import eb.applibs.e2e.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Holds the state shared by all scenario methods: Excel-derived maps, the event-verification array
 * and the last utility result. Every field is reassigned as each scenario runs.
 */
public class EB_E2E_ACH_DatabaseFrequency_Scripts_3 {
	// Names of Excel files and their sheets
	
	final static String sTESTDATA_FILENAME							= "EB_E2E_ACH_TestData";
	/**
	 * Sheet names inside the workbook. Each scenario fetches one row by its number as a string.
	 * The first, second, third, fourth and fifth scenarios use rows "1", "2", "3", "5" and "6" of
	 * both the frequency sheet and the entries sheet.
	 */
	final static String sTESTDATA_SYSLOGIN_SHEETNAME				= "SystemLoginDetails";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME				= "CustomerLoginDetails";
	/**
	 * Each row of this sheet describes one database (name, frequency and the
	 * auto-generate/auto-release choices) and is passed as a whole map to
	 * AddDatabase.createDatabaseWithFrequency.
	 */
	final static String sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME = "AddDatabaseWithFrequency";
	final static String sTESTDATA_DATABASE_ENTRIES_SHEETNAME = "DatabaseEntries";
	
	// Test data variables
	Map<String, String> hmSystemLogin = null;
	/**
	 * Organization ID and User ID from the sheet row are replaced in setUp. Only the Password is
	 * used as read.
	 */
	Map<String, String> hmCustomerLogin = null;
	Map<String, String> hmCustomerDetails = null;
	Map<String, String> hmCustomerLoginMap = null;
	/**
	 * Entry rows for DatabaseDetails.createDatabaseEntry. Their "Check Amount" value also builds
	 * the expected Total Debits text by adding a "$" prefix and a ".00" suffix. The sheet must
	 * therefore hold a whole-dollar number without cents, e.g. "250" becomes "$250.00".
	 */
	Map<String, String> hmDatabaseEntries1,hmDatabaseEntries2,hmDatabaseEntries3,hmDatabaseEntries4,
	hmDatabaseEntries5,hmDatabaseEntries6=null;
	/**
	 * Each scenario appends "_" plus DateTime.genDateBasedRandVal() to DatabaseName, so a run
	 * creates a database distinct from earlier runs. That suffixed name is then the key used to
	 * find the database's row in the database list and its batch in the batch list.
	 */
	Map<String, String> hmDatabaseFrequencyDetails1,hmDatabaseFrequencyDetails2,hmDatabaseFrequencyDetails3,
	hmDatabaseFrequencyDetails4,hmDatabaseFrequencyDetails5,hmDatabaseFrequencyDetails6=null;

	 String[] weekDays = {"Sunday","Monday","Tuesday","Wednesday","Thursday","Friday","Saturday" };
	/**
	 * Input to FileContentVerification.verifyEventsCreated. Slot 0 is the customer organization ID
	 * in upper case, slot 1 is the same ID as stored, and slot 2 is the current scenario's
	 * database name. Each scenario refills all three slots after logging off and before running
	 * pheventgen.
	 */
	String[] sCustDtls = new String[3];
	
	/*Variables for verification of event creation*/
	String sUtilityFile = null;
	/**
	 * sUtilityFile is copied from BatchExecution.sUtilityResultFile right after each pheventgen
	 * run. bEventsCreated is the result of checking that file against sCustDtls.
	 */
	boolean bEventsCreated = false;
	
	/**
	 * Fills the Log metadata, initializes logging and loads the EB properties, then starts the
	 * browser and reads login data. The system-side setup calls come last because they take
	 * hmSystemLogin, which must already be filled.
	 */
	@Before
	public void setUp() throws Exception {

		// Log the test script details.

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This tests consists creating the database wiht frequency mode and adding entries, creating the batches for the new databases, Running the pheventgen and phgeneratetrxns";
		Log.gsScriptAuthor = "Test Author";
		// Builds the test-area path from the project path plus the class name with each dot turned
		// into a backslash, e.g. eb.scripts.boa.ach.X becomes eb\scripts\boa\ach\X.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize the log file and load properties files
		Log.initialize();
		// Must run before the system login row is read, because the Organization ID put into it
		// comes from EBSetup.sOrganization_Id.
		EBSetup.loadEBProperties();
		// Log the Test Description
		Log.logBanner(" This script will execute the following testcaes:32.0.1,32.0.2,32.0.3,32.0.4,32.0.5,32.0.6,"
						+ "33.0.1,33.0.2,33.0.3,33.0.4,34.0.1,34.0.2,34.0.3,34.0.4,34.0.5,34.0.6,34.0.7,34.0.8,34.0.9,"
						+ "35.0.1,35.0.2,35.0.3,35.0.4,35.0.5"
						+ ",36.0.1,36.0.2,36.0.3,36.0.4,36.0.5");

		// Start the Selenium Browser
		Browser.start();

		// Row "1" of the system login sheet; its Organization ID is overwritten with the value
		// loaded from properties.
		hmSystemLogin = Excel.getXlsRowDataAsMap(
				sTESTDATA_FILENAME,
				sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);

		// Row "2" of the customer login sheet; only its Password is kept as read.
		hmCustomerLogin = Excel.getXlsRowDataAsMap(
				sTESTDATA_FILENAME,
				sTESTDATA_CUSTLOGIN_SHEETNAME, "2");
		// Organization and user come from static fields of EB_E2E_ACH_Setup_CreateBatch_Script_1
		// rather than from the sheet, so they hold whatever that class has set in the same run.
		hmCustomerLogin.put("Organization ID",EB_E2E_ACH_Setup_CreateBatch_Script_1.sCustomerID );
		hmCustomerLogin.put("User ID", EB_E2E_ACH_Setup_CreateBatch_Script_1.sCustomerUserID );

		// Turn off the PRM mode
		EBSetup.setPRMMode(hmSystemLogin, false);

		// Clear the holidays from the System
		EBSetup.clearHolidayTable(hmSystemLogin);
		
		// Read the Cutoff time and Holiday entries.
		EBSetup.getCutoffTimeandHolidayList(hmSystemLogin);
	}

	/**
	 * Runs the five scenarios in sequence. The third scenario toggles the Block current day
	 * setting and the fourth may change the automatic generation window. The fifth therefore runs
	 * with the window value the fourth leaves in place.
	 */
	@Test
	public void testACH_DBFrequency() {
		createFrequencyModeDBNoAutoGenNoAutoRel();		
		createFrequencyModeDBAutoGenNoAutoRel();
		createFrequencyModeDBWithAutoGenAndAutorel();
		createFrequencyModeDBBatch_EffectiveFromTomorrow();
		weeklyfrequencyMode_CreateBatch_With_Next_businessday();
	}

	/**
	 * Daily database with neither auto-generate nor auto-release. It checks the Add Database
	 * defaults, creates the database with one entry and runs pheventgen and phgeneratetrxns,
	 * expecting no events and no batch. It then creates a batch by hand with default settings and
	 * expects status Entered with the entry amount in Total Debits.
	 */
	public void createFrequencyModeDBNoAutoGenNoAutoRel() {

		try {
			
			Log.startTestCase("ACH 32.0.1 - Test Case description: - ACH Database Frequency.");
			
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));

			//Read the  database details
			hmDatabaseFrequencyDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "1");
			// The suffixed name is stored back into the map so every later lookup and the event
			// check use the same unique name.
			hmDatabaseFrequencyDetails1.put("DatabaseName", hmDatabaseFrequencyDetails1.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());

			//Read the database entries from test data
			hmDatabaseEntries1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "1");
			
            DatabaseList.open();
            DatabaseList.exists();
            CustomerUI.btnAdd().click();
           // Fixed short pause after clicking Add, so the Add Database page has time to render
           // before it is checked.
           Platform.sleep(Log.giAutomationShortTO);
          
           AddDatabase.exists();
//Verify "Auto Generate Transactions and Auto Release Transactions" check boxes and "Database
//Default Frequency" should show "None" when add button is clicked.
           if(!Log.altVerify(true, AddDatabase.chkAutoGenerateTransactions().verifyElementIsPresent(), " the Auto Generate Transactions check box")) {
					throw new Exception(" Auto Generate Transactions check box is NOT present on the Add Database.");
				}
           if(!Log.altVerify(true, AddDatabase.chkAutoReleaseTransactions().verifyElementIsPresent(), " the Auto Release Transactions check box")) {
				throw new Exception(" Auto Release Transactions check box is NOT present on the Add Database.");
           	}
           
           // The default frequency is read while the Add Database page is still showing, before
           // any values are entered, and must read "None" in any letter case.
           if(!Log.altVerify(true, DatabaseList.getDatabaseDefaultFrequency().equalsIgnoreCase("None"), " the Database Default Frequency is None")) {
				throw new Exception("Database Default Frequency is NOT None on the Add Database.");
           	}
           
           Log.startTestCase("ACH 32.0.2 - Test Case description: - Add a database for any application by selecting Frequency daily");
			// Creates the database from row 1, whose frequency is expected to show as Daily in the
			// list below.
			AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails1);
		
			CustomerUI.lnkTopMenuItems("ACH Database List").click();
			Log.logScriptInfo("Select ACH Database List from the Top Menu");
			
			// The Add button appearing is used as the signal that the database list has loaded
			// after the menu click.
			CustomerUI.btnAdd().waitForExistence(Log.giAutomationLongTO);	
			
			DatabaseList.exists();
			
			Platform.sleep(Log.giAutomationShortTO);
			DatabaseList.exists();
			//Verify the database is added with the Frequency in the Add database 
			if(!Log.altVerify(true, DatabaseList.getDatabaseFrequency(hmDatabaseFrequencyDetails1.get("DatabaseName")).equalsIgnoreCase("Daily"), " the data base frequency is Daily")) {
				throw new Exception(" Data base frequency is  NOT Daily.");
			}
			if(!Log.altVerify(true, DatabaseList.getDatabaseGenerateRepIns(hmDatabaseFrequencyDetails1.get("DatabaseName")).equalsIgnoreCase("No"), " the Generate Rep INS column has value is NO")) {
				throw new Exception(" Generate Rep INS column value is not set to NO.");
			}
						
			// Opening the database by its name link leads to the summary page, where Add opens the
			// entry form.
			DatabaseList.lnkDatabaseName(hmDatabaseFrequencyDetails1.get("DatabaseName")).click();
			Log.logScriptInfo("Selected " +hmDatabaseFrequencyDetails1.get("DatabaseName")+ "  database from the list.");
			Browser.waitForReady();
			
			DatabaseSummary.exists();
           
           //Database details page with entries
           
             Log.startTestCase(" Test Case of ACH 32.0.3 - Test Case description: Adding entries, save.");
             
             CustomerUI.btnAdd().click();
	   		 Browser.waitForReady();
	   		 // Waiting for the Save button confirms the entry form is loaded before
	   		 // DatabaseDetails is used.
	   		 CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
             DatabaseDetails.exists();
             	             
              DatabaseDetails.createDatabaseEntry(hmDatabaseEntries1);
              
              // Returns to the database list before logging off, so the logoff starts from a
              // stable page.
              DatabaseList.open();
		 	  
		 	 CustomerUI.logoutFromCustomerSide();	
		 	 
		 	 // Filled after logoff and before the utilities run, because verifyEventsCreated needs
		 	 // this scenario's organization and database name.
		 	 sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
				sCustDtls[1] = hmCustomerLogin.get("Organization ID");
				sCustDtls[2] = hmDatabaseFrequencyDetails1.get("DatabaseName");
		 	 
			// 32.0.4  runPHEventgenMergeUtility
				Log.startTestCase(" Test Case of ACH 32.0.4 - Test Case description: Run pheventgen");
				
				// Sets the system user, the customer organization, an empty third argument and the
				// system organization for the next utility run. The same call is repeated before
				// each utility.
				BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),
						"", hmSystemLogin.get("Organization ID"));
				// The shared BatchDetails map is passed as a raw HashMap to select pheventgen.
				BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
				
				sUtilityFile=BatchExecution.sUtilityResultFile;
				
				bEventsCreated= FileContentVerification.verifyEventsCreated(sCustDtls,sUtilityFile);
				// The expected value is false: with auto-generate off, no events should be found
				// for this database. altVerify only records the result here and does not stop the
				// scenario.
				Log.altVerify(false, bEventsCreated, "no events gets created.");
			
			//runphgeneratetrxns
				Log.startTestCase(" Test Case of ACH 32.0.5 - Test Case description: Run phgeneratetrxns");
				
				
				BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"),
						hmCustomerLogin.get("Organization ID"), "",
						hmSystemLogin.get("Organization ID"));
				
				BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
				
				// The customer session was ended before the utilities ran, so this logs in again
				// and lands on the batch list.
				loginandOpenBatchList();
				
				// Expects no batch for the database, because phgeneratetrxns has no events to turn
				// into transactions.
				Log.altVerify(false, BatchList.verifyBatchExists(sCustDtls[2]),"no batch gets created.");
			
				// Medium pause before returning to the database list to create the batch by hand.
				Platform.sleep(Log.giAutomationMedTO);
				Log.startTestCase(" Test Case of ACH 32.0.6 - Test Case description: Select the database with the Daily frequency and  create batch with default settings");
				
				DatabaseList.open();
				DatabaseList.exists();
				Platform.sleep(Log.giAutomationShortTO);
				DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails1.get("DatabaseName")).waitForExistence(Log.giAutomationLongTO);
				
				// Clicks only when the box is unchecked, because clicking an already checked box
				// would clear the selection.
				if(!DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails1.get("DatabaseName")).ischecked())
				{
					DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails1.get("DatabaseName")).click();
					Log.logScriptInfo("Selected " +hmDatabaseFrequencyDetails1.get("DatabaseName")+ "  database from the list.");
					Platform.sleep(Log.giAutomationShortTO);
				}
				
				
				DatabaseList.btnCreateBatch().click();
				
				// OK button exists on the Warning message.
				CustomerUI.btnOK().waitForExistence(
						Log.giAutomationLongTO);
				// The OK button and the ACH Batch page are awaited first. OK is then clicked,
				// keeping every default including the effective date.
				ACHBatch.exists();
								
				//Click on OK button.
				CustomerUI.btnOK().click();	
				Browser.waitForReady();
				
				//Verify if the Batch is created.
				BatchList.exists();			
			
				// Refreshes the list so the new batch row is present before its status and amount
				// are read.
				BatchList.refreshBatchList();
				
				//verify if the batch is created with Entered status and the entry amount
				
				Log.altVerify(true, BatchList.verifyBatchExists(hmDatabaseFrequencyDetails1.get("DatabaseName")), 
						hmDatabaseFrequencyDetails1.get("DatabaseName" )+" batch "+ "is availabe in the Batch list page" );
							
				Log.altVerify(true, BatchList.getBatchStatus(hmDatabaseFrequencyDetails1.get("DatabaseName")).equalsIgnoreCase("Entered"),
						" The Status of the batch " + 
						hmDatabaseFrequencyDetails1.get("DatabaseName") + " is "+
						"Entered." );
				
				// Compares against the entry's Check Amount in dollar format; e.g. a Check Amount
				// of "250" must show as "$250.00" in Total Debits.
				Log.altVerify(true, BatchList.getBatchTotalDebitsAmount(hmDatabaseFrequencyDetails1.get("DatabaseName")).equalsIgnoreCase("$"+
						hmDatabaseEntries1.get("Check Amount")+".00"),
						"the  batch "+ 
						hmDatabaseFrequencyDetails1.get("DatabaseName")+ " amount is in "+""
						+ "Total Debits.");
				
				
		} catch (Exception e) {
			
			// Reports the failure through Log.errorHandler with the exception message.
			Log.errorHandler("An exception occurred in createFrequencyModeDBNoAutoGenNoAutoRel() " + "Exception is "
					+ e.getMessage());
			
		}finally {
			// Logoff from the Customer Side
			if (CustomerUI.lnkLogoff().exists()) {
				// The Logoff link is still present either after the last check of the scenario or
				// when a step threw while logged in; the check avoids logging off twice.
				CustomerUI.logoutFromCustomerSide();
			}
		}

	}

	/**
	 * Daily database with auto-generate on and auto-release off, from row 2. After pheventgen it
	 * expects events for the database, and after phgeneratetrxns it expects a batch that stays in
	 * Entered status.
	 */
	public void createFrequencyModeDBAutoGenNoAutoRel() {

		try {
			Log.startTestCase("ACH 33.0.1 - Test Case description: - create a database in Frequency mode as Daily, Auto-Gen: selected and auto-rel not selected");

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));

			//Read the  database details
			hmDatabaseFrequencyDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "2");
			hmDatabaseFrequencyDetails2.put("DatabaseName", hmDatabaseFrequencyDetails2.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());
			//Read the database entries from test data
			hmDatabaseEntries2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "2");
									
			//Add database with AutoGen selected
			DatabaseList.open();
            DatabaseList.exists();
            CustomerUI.btnAdd().click();   
            Browser.waitForReady();
	   		// The Save button appearing marks the Add Database page as loaded, used here in place
	   		// of the fixed pause of the first scenario.
	   		CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
            AddDatabase.exists();           
            AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails2);
            
			CustomerUI.lnkTopMenuItems("ACH Database List").click();
			Log.logScriptInfo("Select ACH Database List from the Top Menu");
			
			CustomerUI.btnAdd().waitForExistence(Log.giAutomationLongTO);		
			DatabaseList.exists();
			Platform.sleep(Log.giAutomationShortTO);
			
			//Verify the database is added with the Frequency in the Add database 
			if(!Log.altVerify(true, DatabaseList.getDatabaseFrequency(hmDatabaseFrequencyDetails2.get("DatabaseName")).equalsIgnoreCase("Daily"), " the data base frequency is Daily")) {
				throw new Exception(" Data base frequency is  NOT Daily.");
			}
			// With auto-generate on, the Generate Rep INS column must read "Yes", compared in any
			// case.
			if(!Log.altVerify(true, DatabaseList.getDatabaseGenerateRepIns(hmDatabaseFrequencyDetails2.get("DatabaseName")).equalsIgnoreCase("Yes"), " the Generate Rep INS column has value is Yes")) {
				throw new Exception("Generate Rep INS column value is not set to Yes.");
			}
						
			DatabaseList.lnkDatabaseName(hmDatabaseFrequencyDetails2.get("DatabaseName")).click();
			Log.logScriptInfo("Selected " +hmDatabaseFrequencyDetails2.get("DatabaseName")+ "  database from the list.");
			Browser.waitForReady();
			
			DatabaseSummary.exists();
			CustomerUI.btnAdd().click();   
            Browser.waitForReady();
	   		CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO); 
	   		//Adding the entries to the databases
	   		DatabaseDetails.exists();
	   		 Log.startTestCase(" Test Case of ACH 33.0.2 - Test Case description: Adding entries, save.");
	   		 DatabaseDetails.createDatabaseEntry(hmDatabaseEntries2);
	   		
	   		// Logs off before the batch utilities run, as in every scenario that runs them.
	   		CustomerUI.logoutFromCustomerSide();
	   		
	   		sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
	   		sCustDtls[1] = hmCustomerLogin.get("Organization ID");
	   		sCustDtls[2] = hmDatabaseFrequencyDetails2.get("DatabaseName");
		 	 
		 	// 33.0.3  runPHEventgenMergeUtility
		 		Log.startTestCase(" Test Case of ACH 33.0.3 - Test Case description: Run pheventgen");
		 		
				BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),
						"", hmSystemLogin.get("Organization ID"));
				BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
				
				sUtilityFile=BatchExecution.sUtilityResultFile;
				
				bEventsCreated= FileContentVerification.verifyEventsCreated(sCustDtls,sUtilityFile);
				// Unlike the first scenario, events are expected to exist because auto-generate is
				// selected.
				Log.altVerify(true, bEventsCreated, "events get created.");
			
			//33.0.4  runphgeneratetrxns
				Log.startTestCase(" Test Case of ACH 33.0.4 - Test Case description: Run phgeneratetrxns");
				
				BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"),
						hmCustomerLogin.get("Organization ID"), "",
						hmSystemLogin.get("Organization ID"));
				
				BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);	
					
			// Logs in again after the utilities and opens the batch list, where the generated
			// batch is looked up by database name.
			loginandOpenBatchList();			
						
			// Status ENTERED, compared in any case, shows the batch was generated but not
			// released, since auto-release is off for this database.
			Log.altVerify(true, BatchList.getBatchStatus(sCustDtls[2]).equalsIgnoreCase("ENTERED"),"batches get created but not released");
		
			// Logs off on success; the finally block then sees no Logoff link and does nothing.
			CustomerUI.logoutFromCustomerSide();
			
			
								
		} catch (Exception e) {
			
			Log.errorHandler("An exception occurred in createFrequencyModeDBAutoGenNoAutoRel() " + "Exception is "
					+ e.getMessage());

				}finally {
			// Logoff from the Customer Side
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}

	}

	/**
	 * Runs four separate try blocks in sequence. First, the system side turns on Block current
	 * day. Next, the customer creates the row-3 database and an entry and tries a batch effective
	 * today, expecting the same-day rejection. Then the system side turns the setting off. Last, a
	 * default batch is created, checked for status and amount, and released, unreleased and
	 * deleted.
	 */
	public void createFrequencyModeDBWithAutoGenAndAutorel() {
	
		//Reading the test data covering AutoGen and AutoRel both
		 
		 try
		 {
			// Test data for both the row-3 and the row-4 database is read inside the first try,
			// before any browser step.
			hmDatabaseFrequencyDetails3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "3");
			hmDatabaseFrequencyDetails3.put("DatabaseName", hmDatabaseFrequencyDetails3.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());
			//Read the database entries from test data
			hmDatabaseEntries3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "3");
			
			//Reading the test data of the fourth database
			hmDatabaseFrequencyDetails4= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "4");
			hmDatabaseFrequencyDetails4.put("DatabaseName", hmDatabaseFrequencyDetails4.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());
			hmDatabaseEntries4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "4");
			
			Log.startTestCase("34.0.3 Test Case description: - Setup: Block the current day from being an allowable effective date checkbox is selected in System Settings");
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);		
			SystemLogin.loginToSystemSide(
					hmSystemLogin.get("Organization ID"),
					hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));
			
			PaymentsAndReportingUI.open();
			SystemSettings.open();
			SystemSettings.exists();
			// Check the Block the current day from being allowable effective date check box.
			Log.logScriptInfo("Selecting the \"Block current day from being an allowable effective date \" "
					+ "checkbox in System Settings ");
			// Clicks and saves only when the box is unchecked; if it is already checked, nothing
			// is saved and no message is verified.
			if (!SystemSettings.chkBlockTheCurrentDay().ischecked()) {
				// Check this Block the current day from being allowable effective date check box.
				SystemSettings.chkBlockTheCurrentDay().click();
				// Click on Save button.
				PaymentsAndReportingUI.btnSave().click();
				Browser.waitForReady();			
				try {
					// The saved message is searched inside the main frame. The finally block
					// returns to the top frame so later lookups start from the top level in every
					// outcome.
					Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
					// Verify the message for system setup is saved successfully.
					if (!Log.altVerify(true, SeleniumCore.getBrowser().isTextPresent("System settings saved"),
							" of message " + "System settings saved")) {
						throw new Exception("The status of --" + "Block the current day from being an "
								+ "allowable effective date check box is unable "
								+ "to uncheck");
					}
				}finally {
					Browser.selectFrame("relative=top");
				}

			}
			} catch (Exception e) {
			Log.errorHandler("An exception occurred in createFrequencyModeDBWithAutoGenAndAutorel() " + "Exception is "
					+ e.getMessage());
			
		 }finally
		 {
		// Logoff from the System Side.
			PaymentsAndReportingUI.logoutFromSystemSide();
		 }
		
		
		try {
			Log.startTestCase("34.0.1 Test Case description: - create a database in Frequency mode as Daily frequency, auto-gen, auto-rel both selected");

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
					
			//Add database with AutoGen and AutoRel selected
			DatabaseList.open();
            DatabaseList.exists();
            CustomerUI.btnAdd().click();   
            Browser.waitForReady();
	   		CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
            AddDatabase.exists();           
            AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails3);
	   		
	   		Log.startTestCase("34.0.2 Test Case description: - Click on Add button on Database Summary Screen, add entries, save.");	   		
	   		// Add is clicked straight after database creation, relying on the page that
	   		// createDatabaseWithFrequency ends on, as the later scenarios also do.
	   		CustomerUI.btnAdd().click();
	   		 Browser.waitForReady();
	   		CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
	   		DatabaseDetails.exists();
	   		//Adding entries
	   		DatabaseDetails.createDatabaseEntry(hmDatabaseEntries3);
	   		
	   		Log.startTestCase("34.0.4 Test Case description: - Select the database with the Daily frequency and create batch, change the effective date to today's date.");
	   		
	   		CustomerUI.lnkTopMenuItems("ACH Database List").click();
			Log.logScriptInfo("Select ACH Database List from the Top Menu");
			
			CustomerUI.btnAdd().waitForExistence(Log.giAutomationLongTO);		
			DatabaseList.exists();
			Platform.sleep(Log.giAutomationShortTO);
			
			// The checkbox is clicked without a state check, relying on a freshly loaded list
			// where the new database is not yet selected.
			DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails3.get("DatabaseName")).click();
			Log.logScriptInfo("Selected " +hmDatabaseFrequencyDetails3.get("DatabaseName")+ "  database from the list.");
			Platform.sleep(Log.giAutomationPause2TO);
			
			DatabaseList.btnCreateBatch().click();
			
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
			ACHBatch.exists();
			
			// Sets the effective date to the current business date, which the Block current day
			// setting from the first block is meant to reject.
			ACHBatch.tfEffective_Date().setText(CustomerUI.getBusinessDate());
			CustomerUI.btnOK().click();
			Browser.waitForReady();
			
				try {
					Browser.waitForFrame(CustomerUI.sMainFrame);
					// Checks up to three times, refreshing after each miss. For example, if the
					// text appears only after two refreshes, the third pass finds it and breaks.
					// If it never appears, three refreshes occur and the textExists check below
					// decides the result.
					for(int i=0;i<=2;i++){
					if(SeleniumCore.getBrowser().isTextPresent("Same day effective dates are not permitted for database")){
						break;
					}
					else{
						Browser.refresh();			
						Browser.waitForReady();
						}
					}
					
					// Verify the text is existing
					if (!Log.altVerify(true, Browser.textExists("Same day effective dates are not permitted for database"), " of message "
							+ "Same day effective dates are not permitted for database "))					
					{
						throw new Exception("The status of --" + "Block the current day from being an "
								+ "allowable effective date check box is unable "
								+ "to check");
					}
					}
				finally {
						Browser.selectFrame("relative=top");
					}
	   		} 
				catch (Exception e) {
			
					Log.errorHandler("An exception occurred in createFrequencyModeDBWithAutoGenAndAutorel() " + "Exception is "
									+ e.getMessage());
					
			
					}
				finally {
					// Returns to the top frame before logging off, because the exception may have
					// been thrown while the main frame was selected.
					Browser.selectFrame("relative=top");
					CustomerUI.logoutFromCustomerSide();
				}
					
	   		
		try{
	   		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
	   		//Uncheck the checkbok from systemside
	   		Log.startTestCase("34.0.5 Test Case description: - Setup: Block the current day from being an allowable effective date checkbox is not selected in System Settings");
	   		SystemLogin.loginToSystemSide(
					hmSystemLogin.get("Organization ID"),
					hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));
	   		
	   		PaymentsAndReportingUI.open();
	   		PaymentsAndReportingUI.exists();
	   		SystemSettings.open();
	   		// Uncheck the Block the current day from being allowable effective date check box.
			Log.logScriptInfo("De-Selecting the \"Block current day from being an allowable effective date \" "
					+ "checkbox in System Settings ");
			// Unchecks and saves only when the box is checked, so the last two blocks of this
			// scenario run with same-day effective dates allowed.
			if (SystemSettings.chkBlockTheCurrentDay().ischecked()) {
			
				// Uncheck this Block the current day from being
				// allowable effective date check box.
				SystemSettings.chkBlockTheCurrentDay().click();
				
				// Click on Save button.
				CustomerUI.btnSave().click();
				Browser.waitForReady();
				
				try {
					Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
					// Verify the message for system setup is saved successfully.
					if (!Log.altVerify(true, SeleniumCore.getBrowser().isTextPresent("System settings saved"),
							" of message " + "System settings saved")) {
						throw new Exception("The status of --" + "Block the current day from being an "
								+ "allowable effective date check box is unable "
								+ "to uncheck");
						}
				}
					finally {
						Browser.selectFrame("relative=top");
					}
				}
			} 
		
			catch (Exception e) {
		
				Log.errorHandler("An exception occurred in createFrequencyModeDBWithAutoGenAndAutorel() " + "Exception is "
						+ e.getMessage());	
			
			}
			finally {
					// Logoff from the System Side.
					PaymentsAndReportingUI.logoutFromSystemSide();
		
					}
	
		// Creates a batch for the row-3 database with default settings, then verifies it, releases
		// it, unreleases it and deletes it.
		try {
			Log.startTestCase("34.0.6 Test Case description: - From the database list select the database with the Daily frequency created above. Click Create batch, change the effective date to today's date");
			
			 Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		 	 CustomerLogin.loginToCustomerSide(
		 			 hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
		 	 
		 	 DatabaseList.open();
		 	DatabaseList.exists();
			Platform.sleep(Log.giAutomationShortTO);
			
			DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails3.get("DatabaseName")).click();
			Log.logScriptInfo("Selected " +hmDatabaseFrequencyDetails3.get("DatabaseName")+ "  database from the list.");
			Platform.sleep(Log.giAutomationPause2TO);
			
			DatabaseList.btnCreateBatch().click();
			
			// OK button exists on the Warning message.
			CustomerUI.btnOK().waitForExistence(
					Log.giAutomationLongTO);
			ACHBatch.exists();
			
			//Click on OK button.
			CustomerUI.btnOK().click();	
			Browser.waitForReady();
			
			//Verify if the Batch is created.
			BatchList.exists();
			
			BatchList.refreshBatchList();
			
			//verify if the batch is created with Entered status and the entry amount
			
			Log.altVerify(true, BatchList.verifyBatchExists(hmDatabaseFrequencyDetails3.get("DatabaseName")), 
					hmDatabaseFrequencyDetails3.get("DatabaseName" )+" batch "+ "is availabe in the Batch list page" );
						
			Log.altVerify(true, BatchList.getBatchStatus(hmDatabaseFrequencyDetails3.get("DatabaseName")).equalsIgnoreCase("Entered"),
					" The Status of the batch " + 
							hmDatabaseFrequencyDetails3.get("DatabaseName") + " is "+
					"Entered." );
			
			// Same dollar-format comparison as the first scenario, using the row-3 entry's Check
			// Amount.
			Log.altVerify(true, BatchList.getBatchTotalDebitsAmount(hmDatabaseFrequencyDetails3.get("DatabaseName")).equalsIgnoreCase("$"+
					hmDatabaseEntries3.get("Check Amount")+".00"),
					"the  batch "+ 
							hmDatabaseFrequencyDetails3.get("DatabaseName")+ " amount is in "+""
					+ "Total Debits.");
			
			// Logs off and back in before the release step, so each later step starts from a new
			// session.
			CustomerUI.logoutFromCustomerSide();
			
		
			Log.startTestCase("34.0.7 Test Case description: - From the Batch list, select the newly created batch, click release button");
			 Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			 CustomerLogin.loginToCustomerSide(
					 hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
			 
			 // Each status step reaches the batch list through the database list first and then
			 // acts on the batch found by database name.
			 DatabaseList.open();
			 DatabaseList.exists();
			 BatchList.open();
			 
			 BatchList.exists();
			 // updateBatchStatus is given the action name "Release"; the next step passes
			 // "Unrelease" to reverse it.
			 BatchList.updateBatchStatus(hmDatabaseFrequencyDetails3.get("DatabaseName"),"Release");
		
			
			Log.startTestCase("34.0.8 Test Case description: - Unrelease the batch");
			
			DatabaseList.open();
			DatabaseList.exists();
			 BatchList.open();
			 
			BatchList.exists();
			BatchList.updateBatchStatus(hmDatabaseFrequencyDetails3.get("DatabaseName"),"Unrelease");
			
			Log.startTestCase("34.0.9 Test Case description: - Delete the batch.");
			
			DatabaseList.open();
			DatabaseList.exists();
			BatchList.open();
			
			BatchList.exists();
			
			// After unrelease the batch must be back in Entered status; any other status throws to
			// the catch and skips the delete.
			if(!BatchList.getBatchStatus(hmDatabaseFrequencyDetails3.get("DatabaseName")).equalsIgnoreCase("Entered"))
			{
				//Verify the batch status is entered
				throw new Exception(	"The selected batch status is not with \"Entered\" status.");
			}
			
			BatchList.chkBatchRecord(hmDatabaseFrequencyDetails3.get("DatabaseName")).click();
			
			// The confirmation is set to be accepted before Delete raises it, and getConfirmation
			// consumes the dialog afterwards so it does not block the next command.
			Browser.chooseOkOnNextConfirmation();
			CustomerUI.btnDelete().click();
			Browser.getConfirmation();
		
			} 
			catch (Exception e) {
			Log.errorHandler("An exception occurred in createFrequencyModeDBWithAutoGenAndAutorel() " + "Exception is "
							+ e.getMessage());
			
			}
			finally {
					 if (CustomerUI.lnkLogoff().exists()) {
						 CustomerUI.logoutFromCustomerSide();
					}
			}

	}

	/**
	 * Sets the automatic generation window to 5 on the system side, then creates the row-5 Daily
	 * database with auto-generate and auto-release and one entry. It runs both utilities,
	 * expecting events and a batch. It then creates a batch effective on the next business day and
	 * expects the "no eligible transactions" message on the batch list.
	 */
	public void createFrequencyModeDBBatch_EffectiveFromTomorrow()
	{
		Log.startTestCase(" Test Case of ACH 35.0.1- Test Case description: Add a database, select the following: "
				+ "Frequency: Daily,"
				+ "Auto-Gen: selected "
				+ ",Auto-Rel: selected");
		//Updating the automatic generation window in ACH services to 5
		try {
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);

			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),
					hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
			
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			
			SystemSettings.open();
			SystemSettings.exists();
			
			BS_ACHServices.open();
			BS_ACHServices.exists();
			
			// Parses the field's current text as an integer; an empty or non-numeric value throws
			// NumberFormatException, which the catch reports. Saves only when the value differs,
			// e.g. "3" is replaced by "5" and saved, while "5" leaves the page unsaved.
			if(Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue())!=5){
				BS_ACHServices.tfAutoGenerateWindow().setText("5");
				PaymentsAndReportingUI.btnSave().click();
				Browser.waitForReady();
			}
			PaymentsAndReportingUI.logoutFromSystemSide();
			}
		catch(Exception e){
			// Appends the exception object itself rather than its message, so the log shows its
			// class as well.
			Log.errorHandler("Error occured while updating the Automatic generation windows valie in ACH Services page Exception is : "+e);
		}
		try
		{
			
			hmDatabaseFrequencyDetails5= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "5");
			hmDatabaseFrequencyDetails5.put("DatabaseName", hmDatabaseFrequencyDetails5.get("DatabaseName") + 
					"_" + DateTime.genDateBasedRandVal());
			
			// Read the Database entries from the Excel sheet.
			hmDatabaseEntries5 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "5");
			// Test data is read before this login and stored in the shared fields that the rest of
			// the scenario uses.
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
												hmCustomerLogin.get("Password"));
				
			
			DatabaseList.open();
			DatabaseList.exists();
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			AddDatabase.exists();
			/*Frequency - Daily
			 * Auto generate and Auto release - selected*/
			AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails5);
						
			// Add is clicked without waiting for the Save button, and DatabaseDetails.exists is
			// the check that the entry form has loaded.
			CustomerUI.btnAdd().click();
			
			Browser.waitForReady();			
			DatabaseDetails.exists();

			
			Log.startTestCase(" Test Case of ACH 35.0.2 - Test Case description: "
					+ "Click on Add button on Database Summary Screen, add entries, save.");			
			DatabaseDetails.createDatabaseEntry(hmDatabaseEntries5);
			
			CustomerUI.logoutFromCustomerSide();		
			
			sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1] = hmCustomerLogin.get("Organization ID");
			sCustDtls[2] = hmDatabaseFrequencyDetails5.get("DatabaseName");
			
			// 35.0.3  runPHEventgenMergeUtility
			Log.startTestCase(" Test Case of ACH 35.0.3 - Test Case description: "
					+ "Run pheventgen");			
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"), 
										"", hmSystemLogin.get("Organization ID"));
			
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);		
			sUtilityFile=BatchExecution.sUtilityResultFile;
			
			bEventsCreated= FileContentVerification.verifyEventsCreated(sCustDtls,sUtilityFile);
			// Events are expected because auto-generate is selected on this database.
			Log.altVerify(true, bEventsCreated, "events gets created");
			// 35.0.4  runphgeneratetrxnseventgen
			Log.startTestCase(" Test Case of ACH 35.0.4 - Test Case description: "
					+ "Run phgeneratetrxnseventgen");		
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),
										"", hmSystemLogin.get("Organization ID"));
			
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
			
			loginandOpenBatchList();		
			// Only the existence of the generated batch is checked here, not its status.
			Log.altVerify(true, BatchList.verifyBatchExists(sCustDtls[2]), "batches get created.");
			
			Platform.sleep(Log.giAutomationMedTO);
			Log.startTestCase(" Test Case of ACH 35.0.5 - Test Case description: "
					+ "create a batch with an effective date for tomorrow");
			
			DatabaseList.open();
			CustomerUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
			DatabaseList.exists();
			Platform.sleep(Log.giAutomationShortTO);
			DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails5.get("DatabaseName")).click();
			Log.logScriptInfo("Selected " +hmDatabaseFrequencyDetails5.get("DatabaseName")
										+ "  database from the list.");
			Platform.sleep(Log.giAutomationPause2TO);
			DatabaseList.btnCreateBatch().click();
			
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
			ACHBatch.exists();
			
			// The effective date is the business date after today's business date, i.e. the date
			// the generated batch is expected to cover.
			ACHBatch.tfEffective_Date().setText(CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate()));
			CustomerUI.btnOK().click();			
			
			Browser.waitForReady();
			BatchList.exists();
			//End of Creating Batch
			
			try {
				Browser.waitForFrame(CustomerUI.sMainFrame);
				// Same bounded wait as the third scenario: up to three checks with a refresh after
				// each miss, then a final textExists check.
				for(int i=0;i<=2;i++){
				if(SeleniumCore.getBrowser().isTextPresent("There are no eligible transactions for the parameters selected for database")){
					break;
				}
				else{
					Browser.refresh();			
					Browser.waitForReady();
						}
					}
				
				if (!Log.altVerify(true, Browser
						.textExists("There are no eligible transactions for the parameters selected for database"),
						"text: There are no eligible transactions for the parameters selected for database."))	{
				
						// Throwing sends control to the catch, after the frame has been reset to
						// the top by the inner finally.
						throw new Exception("The text: There are no eligible transactions for the parameters selected for database"
								+ " is not displayed on the Batch list page.");
					}
							
				}finally {
					Browser.selectFrame("relative=top");
				}

		} catch (Exception e) {
			Log.errorHandler(
					"An exception occurred in createFrequencyModeDBBatch_EffectiveFromTomorrow() " + "Exception is "
							+ e.getMessage());		}
		
		// Logoff from the Customer Side
		finally{	
// Logs off only when the Logoff link shows a session is still open.
if (CustomerUI.lnkLogoff().exists()) {
	
				CustomerUI.logoutFromCustomerSide();
			}
		}
		
		
	}
		
	

	/**
	 * Weekly database from row 6, scheduled on the weekday of the next business date, with
	 * auto-generate and auto-release. Event and batch results are only logged, with
	 * Log.errorHandler called on misses. It then creates a batch for that same date and expects
	 * the "no eligible transactions" message.
	 */
	public void weeklyfrequencyMode_CreateBatch_With_Next_businessday()
	{
		
		// Declared outside the try so that the date computed before database creation is the same
		// one typed into the batch form later.
		String sNextBusinessDate =null;
		try
		{
			// Reading the Database details.
			hmDatabaseFrequencyDetails6 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "6");
			hmDatabaseFrequencyDetails6.put("DatabaseName", hmDatabaseFrequencyDetails6.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());
			// Reading the Database entries from Excel sheet.
			hmDatabaseEntries6 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "6");
			
			sNextBusinessDate = CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate());
			// Select the week day of that business date
			hmDatabaseFrequencyDetails6.put(DateTime.returnDayName(sNextBusinessDate), "true");
			Log.startTestCase("36.0.1 Test Case description: - Weekly frequency tomorrow (next business day), auto-gen, auto-rel");
			
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);			
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
											hmCustomerLogin.get("Password"));
			
			DatabaseList.open();
				DatabaseList.exists();
				CustomerUI.btnAdd().click();
				
				Browser.waitForReady();
				CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
				AddDatabase.exists();

				AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails6);
	
			Log.startTestCase("36.0.2 Test Case description: - Click on Add button on Database summary "
					+ "Screen, add entries, save.");
			
				CustomerUI.btnAdd().click();
				Browser.waitForReady();
				CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
				DatabaseDetails.exists();
				DatabaseDetails.createDatabaseEntry(hmDatabaseEntries6);
			
			CustomerUI.logoutFromCustomerSide();
			// Store customer details used in the event verification.
			sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1] = hmCustomerLogin.get("Organization ID");
			sCustDtls[2] = hmDatabaseFrequencyDetails6.get("DatabaseName");
			// 36.0.4 Test Case- Run pheventgen utility.			
			Log.startTestCase(" Test Case of ACH 36.0.4 - Test Case description: "+ "Run pheventgen");	
			
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),
					"", hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
			
			sUtilityFile = BatchExecution.sUtilityResultFile;
			bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls, sUtilityFile);	
			
			// Results are not asserted with altVerify; a miss is reported through errorHandler
			// with a note about the automatic generation window.
			if(bEventsCreated){
				Log.logScriptInfo("Events are get created for the database: "+sCustDtls[2]);
			}
			else{
				Log.errorHandler("No events get created for the database:"+sCustDtls[2]+" .The failure might have occured because the "+"effective date is outside of the automatic generation window.");
			}
			
			Log.startTestCase(" Test Case of ACH 36.0.5 - Test Case description: "
					+ "Run phgeneratetrxnseventgen");
			
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),
										"", hmSystemLogin.get("Organization ID"));
			
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
			
			// Loads the login URL here, and loginandOpenBatchList loads it again before logging
			// in.
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			
			loginandOpenBatchList();			
			
				// Status is read only when the batch exists. RELEASED in any case is the expected
				// result of auto-release; any other status, or no batch at all, is reported
				// through errorHandler.
				if(BatchList.verifyBatchExists(sCustDtls[2])){
					Log.logScriptInfo("The batch for database "+sCustDtls[2]+	" is get created");					
					
						if(BatchList.getBatchStatus(sCustDtls[2]).equalsIgnoreCase("RELEASED")){
								Log.logScriptInfo("The created batch status is Released.");	
							}
						else{
							Log.errorHandler("The batch is created but it is not released. The failure might have occured because the "
									+ "last day of the month is outside of the automatic generation window.");
							}
					}
						else{
							Log.errorHandler("The batch for database "+sCustDtls[2]+" is NOT created");
							}
						
		
		Log.startTestCase("36.0.3 Test Case description: - Verify the following message displays: There "
				+ "are no eligible transactions for the parameters selected for database.");
		
	 	// Runs after the utility steps despite its test-case number, so that the utilities have
	 	// already processed this database before the manual batch is attempted.
	 	DatabaseList.open();
	 	DatabaseList.exists();
		Platform.sleep(Log.giAutomationShortTO);
		
		DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails6.get("DatabaseName")).click();
		Log.logScriptInfo("Selected " +hmDatabaseFrequencyDetails6.get("DatabaseName")+ "  database from the list.");
		Platform.sleep(Log.giAutomationPause2TO);
		
		DatabaseList.btnCreateBatch().click();
		
		// OK button exists on the Warning message.
		CustomerUI.btnOK().waitForExistence(
				Log.giAutomationLongTO);
		ACHBatch.exists();
		// Uses the stored next business date, the same weekday chosen for the database's weekly
		// frequency.
		ACHBatch.tfEffective_Date().setText(sNextBusinessDate);
		//Click on OK button.
		CustomerUI.btnOK().click();	
		Browser.waitForReady();
		
		//Verify if the Batch is created.
		BatchList.exists();		
		
		try
		{
				// The frame is selected directly here; the other scenarios wait for it first.
				Browser.selectFrame(CustomerUI.sMainFrame);
				for(int i=0;i<=2;i++){
				if(SeleniumCore.getBrowser().isTextPresent("There are no eligible transactions for the parameters selected for database")){
					break;
				}
				else{
					Browser.refresh();			
					Browser.waitForReady();
						}
					}
				
				//To verify the Warning message displays
				if(!Log.altVerify(true, Browser.textExists("There are no eligible transactions for the parameters selected for database"),
									"\" There are no eligible transactions for the parameters selected for database\"the Warning message."))
				{
					// Thrown inside the inner try, so the top frame is restored before the outer
					// catch reports it.
					throw new Exception(
							"There are no eligible transactions for the parameters selected for database-- Warning not displayed.");
				}
			}finally
			{
				Browser.selectFrame("relative=top");
			}
		
		} catch (Exception e) {
			
			Log.errorHandler("An exception occurred in weeklyfrequencyMode_CreateBatch_With_Next_businessday() " + "Exception is "
					+ e.getMessage());
	}
		finally
		{
			if (CustomerUI.lnkLogoff().exists()) 
			{
				CustomerUI.logoutFromCustomerSide();
			}
			// Short pause after the logoff check closes the scenario.
			Platform.sleep(Log.giAutomationShortTO);
		}
			
	}
	
	/**
	 * Logs in on the customer side and opens the batch list through the database list. On any
	 * exception it reports the error and logs off if a session is open, but it does not rethrow.
	 * Callers therefore continue and their next checks run against whatever page is showing.
	 */
	public void loginandOpenBatchList()
	{
		try{
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
			
			DatabaseList.open();			
			DatabaseList.exists();
			BatchList.open();
			BatchList.exists();
			
		} catch (Exception e) {
			Log.errorHandler("Error occured while navigating to Batch List page  :"+e);
		
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}	
	}

	/**
	 * Closes the logging started in setUp, writing the summary after the single test method ends.
	 */
	@After
	public void tearDown() throws Exception {

		// Write Test Summary, Test end

		Log.terminate();

	}
}
