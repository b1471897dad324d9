/*
 * Runs one end-to-end browser test of the customer-side ACH screens. It logs in, adds and modifies
 * databases, and adds entries to them. It then builds a batch and moves it through release and
 * unrelease. A FI-side batch utility moves it to Submitted, and the test reverses it, creates and
 * deletes a second batch, and views the batch report. testCustACH calls the step methods in a
 * fixed order, and the order matters because the steps share state. Instance maps filled by
 * earlier steps, such as the entry amount and the target database name, are read by later ones.
 * Each step catches its own exceptions, logs them through Log.errorHandler, and in a finally block
 * tries to leave the browser on the Database List page (or logged off) so the next step has a
 * known starting point.
 */
package eb.scripts.e2e.pr.ach;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.common.NavigationMenu;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.pr.ach.ACHBatch;
import eb.applibs.e2e.pr.ach.AddDatabase;
import eb.applibs.e2e.pr.ach.BatchList;
import eb.applibs.e2e.pr.ach.DatabaseDetails;
import eb.applibs.e2e.pr.ach.DatabaseList;
import eb.applibs.e2e.pr.ach.DatabaseSummary;
import eb.applibs.e2e.pr.ach.ModifyDatabase;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ACH_Cust_CreateTransAndBatch_ReverseBatch extends SeleneseTestBase {

	/** Property values: Module data file and worksheet names. */
	static final String sMODULE_TESTDATA_FILENAME = "EB_E2E_ACH_TestData";
	/**
	 * Row 1 of this worksheet is read twice in setUp: once as a header-keyed map into hmSysData
	 * and once as a plain list, where column 0 is the FI user prefix and column 1 its password.
	 */
	static final String sSYSLOGIN_WORKSHEET = "SystemLoginDetails";
	
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";

	static final String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	static final String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	static final String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	static final String sTESTDATA_ADDDATABASE_SHEETNAME = "AddDatabase";
	static final String sTESTDATA_MODIFYDB_SHEETNAME = "ModifyDatabase";
	static final String sTESTDATA_ADDDBENTRIES_SHEETNAME = "DatabaseEntries";
	static final String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME = "New Customer Login";
	/**
	 * Functional area name passed to EBSetup.initialize together with the FI user prefix and
	 * password.
	 */
	private static String sFunction = "ACH";
	private static String sFIUserPrefix ="";
	private static String sFIUserPswd ="";
	/** Status flags: To be set based on key values in the EB properties file */
	private static boolean bTerminateTest = false;
	/**
	 * Read from the properties file at the start of testCustACH; the step chain runs only when
	 * this is true and bTerminateTest is false.
	 */
	private static boolean bUsersSetup = false;
	static Map<String, String> hmSysData;
	
	/**
	 * Customer organization and user IDs are read from the EB properties file when the class
	 * loads. They overwrite whatever the spreadsheet rows hold before each customer login.
	 */
	static String sCustomerID = Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile);
	static String sCustomerUserID = Log.getPropertyFromFile("CUSTUSER_ID", EBSetup.gsEBPropFile);
	Map<String, String> hmCustomerLogin;
	Map<String, String> hmNewCustomerLogin;
	Map<String, String> hmCustomerDetails;
	/**
	 * Reloaded from row 1 of the ModifyDatabase sheet at the start of most step methods. Its
	 * "DataBaseNameToUpdate" column names the database that every batch step works on.
	 */
	Map<String, String> hmModifyDBDetail;
	/**
	 * Filled only in createDatabaseEntries; addDatabase declares a local variable of the same name
	 * that shadows this field.
	 */
	Map<String, String> hmDBDetails; 
	/**
	 * Set in verifyDatabaseSummaryScreen and read again in createDatabaseEntries, so that method
	 * must run first. If it has not run, this field is still null and the get call throws a
	 * NullPointerException, which the step's catch block logs.
	 */
	Map<String, String> hmDBDetails1;
	/**
	 * Row 1 of the DatabaseEntries sheet; its "Check Amount" value is the source of every expected
	 * batch total, formatted as "$" + amount + ".00".
	 */
	Map<String, String> hmDBEntries;
	/**
	 * Row 2 of the DatabaseEntries sheet, entered into the second database created in
	 * createDatabaseEntries.
	 */
	Map<String, String> hmDBEntries2;
	
	/** Value objects */
	List<String> lsCustomerServices = Arrays.asList();
	List<String> lsACHServicesSelection = Arrays.asList("ACH Transfers", "ACH Data Export", "ACH Data Import", "*ACH Validator", 
			"ACH Cash Concentration Reporting");
	List<String> lsACHRepetitiveServices = Arrays.asList("Allow Automatic Generation of Repetitive ACH Transactions",
			"Allow Automatic Release of Repetitive ACH Transactions");
	List<String> lsACHApplication = Arrays.asList("All Applications");
	
	@Before
	public void setUp() throws Exception {

		// Fully qualified class name, used below to build the test-area path.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This tests consistes of Setup of ACH settings for new customer and creating the new customer user for the " +
				"ACH customer and assigning the ACH services to the customer user. " +
				"Creating the database and adding entries, creating the batches for the new databases. " +
				"Also updating the batch status form Entered to Release etc.,";
			
		Log.gsScriptAuthor = "Sample Author";
		
		// Turns the package-qualified name into a backslash-separated path under the project, e.g.
		// "eb.scripts.e2e.pr.ach.X" becomes "eb\scripts\e2e\pr\ach\X" appended to the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() +  Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		EBSetup.loadEBProperties();

		Log.logBanner("Setup environment to execute test cases: 4.0.1,4.0.2,5.0.1,5.0.2,6.0.1,6.0.2,6.0.3,6.0.4,6.0.5,7.0.1,7.0.2,7.0.3,7.0.4," +
				"7.0.5,8.0.1,8.0.2,8.0.3,8.0.4,8.0.5,9.0.1,9.0.2,9.0.3,9.0.4,9.0.5,10.0.1,10.0.2,10.0.3,10.0.4,10.0.5,11.0.1,12.0.1,12.0.2," +
				"13.0.1,14.0.1,15.0.1,15.0.2,15.0.3,16.0.1");

		Browser.start();
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

		// Its "New Password" column is the password used for the later customer re-logins in
		// runNachascoop and batchReport.
		hmNewCustomerLogin = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");
				
		hmCustomerLogin = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "2");
		// Row 2 of the customer login sheet is loaded, then its user and organization IDs are
		// replaced with the values from the properties file.
		hmCustomerLogin.put("User ID", sCustomerUserID);
		hmCustomerLogin.put("Organization ID", sCustomerID);
		
		hmSysData = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,	sSYSLOGIN_WORKSHEET, "1");

		//Initialize FI user name and password from test data sheet in MODULE_TESTDATA_FILENAME
		sFIUserPswd = Excel.getXlsRowData(sMODULE_TESTDATA_FILENAME, sSYSLOGIN_WORKSHEET, "1").get(1);
		// The prefix is upper-cased before use; the password read just above is taken as it
		// stands. Both go with "ACH" to EBSetup.initialize, so these reads must come after
		// EBSetup.loadEBProperties.
		sFIUserPrefix = Excel.getXlsRowData(sMODULE_TESTDATA_FILENAME, sSYSLOGIN_WORKSHEET, "1").get(0).toUpperCase();
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
		
	}

	@Test
	public void testCustACH() {

		// Any exception escaping a step (most are caught inside the steps) ends the chain and is
		// reported through the catch below.
		try {

			//Check for termination flag
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			//Check for Create Users flag
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));

			// The call order is a dependency chain. createBatch leaves a batch in Entered status,
			// release and unrelease change it, and runNachascoop releases it again and makes it
			// Submitted. updateBatchToReverse requires Submitted, and batchReport looks for a
			// Submitted row. deleteBatch logs off, which is why batchReport logs in again.
			if (!bTerminateTest && bUsersSetup) {
				
				navigateToACHPayments();
				addDatabase();
				
				modifyDatabase();
				verifyDatabaseSummaryScreen();
				createDatabaseEntries();
				createBatch();
				updateBatchToRelease();
				updateBatchToUnRelease();
				runNachascoop();
				updateBatchToReverse();
				deleteBatch();
				batchReport();
				
			} else if (!bUsersSetup) {
				// When both flags would stop the test, this message wins because bUsersSetup is
				// checked first.
				Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file " +
						"is set to FALSE. Review setFIUsersForTest().");
			} else if (bTerminateTest) {
				Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file " +
						"is set to TRUE. Review setFunctionalityEnv().");
			}
		} catch (Exception e) {
			Log.errorHandler("", e);
		}
	}
	
	   /**
	    * First step: logs in as the customer user with the first-login flow, then confirms the ACH
	    * Payments menu item, the Database List page and its top menu items are present.
	    */
	   public void navigateToACHPayments()  {
	    	
	        try {

	        	Log.startTestCase("ACH 4.0.1 - Test Case description: - Customer user logs in and navigates to ACH Payments.");
				
				// The spreadsheet row's IDs are overwritten from the properties file so the login
				// uses the configured customer.
				hmNewCustomerLogin.put("Organization ID", sCustomerID);
				hmNewCustomerLogin.put("User ID", sCustomerUserID);
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				// Uses the new-customer login path with the whole row map, unlike the later
				// re-logins, which pass organization, user and password separately.
				CustomerLogin.loginToNewCustSide(hmNewCustomerLogin);
				
				Browser.waitForReady();
				
				// altVerify records a check result without stopping the test; its boolean result
				// is only used later in runNachascoop.
				Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menu item exists");
				
				Log.startTestCase("ACH 4.0.2 - Test Case description: - Customer user logs in and navigates to ACH Payments.");
				DatabaseList.open();
				DatabaseList.exists();
				CustomerUI.verifyTopMenuItemsExists(Arrays.asList("ACH Database List", "ACH Batch List", "ACH Validator"));

			 	Log.startTestCase("ACH 5.0.1 - Test Case description: - ACH Database List screen Details ");
	        	
	        	DatabaseList.open();
				DatabaseList.exists();
				
				Log.startTestCase("ACH 5.0.2 - Test Case description: - View the Database List screen ");
				Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");

	        } catch(Exception e) {
	        	Log.errorHandler("An exception occurred in NavigateToACHPayments() Exception is " + e.getMessage());
	        }finally {
	        	// Every step ends with this block so the next step starts from Database List. A
	        	// failure to reopen the page is logged, not thrown, so the test keeps going to the
	        	// next step.
	        	if(!(CustomerUI.pageExists(DatabaseList.sPageHeader))) {
					try {
						DatabaseList.open();
					}catch(Exception e) {
						Log.errorHandler("An exception occurred While loading ACH Database List page exception is  " + e.getMessage());
					}
				}
	        	
	        }
	    }
	
		
		/**
		 * Opens the Add Database form, checks the breadcrumb back to Database List, then opens the
		 * form again and creates a database from row 1 of the AddDatabase sheet.
		 */
		public void addDatabase(){
		
	        // Local variable that shadows the instance field of the same name, so the field is not
	        // set here.
	        Map<String, String> hmDBDetails;
	        
	        try {
	          
            hmDBDetails = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_ADDDATABASE_SHEETNAME, "1");
			
	        Log.startTestCase("ACH 6.0.1 - Test Case description: - verify Add Database exists in Data base List Screen");
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menu item exists");
			// The Database List page is opened only when it is not already showing, relying on the
			// previous step's finally block in the usual case.
			if(!(CustomerUI.pageExists(DatabaseList.sPageHeader))) {
				DatabaseList.open();
				DatabaseList.exists();
			}				
			CustomerUI.btnAdd().click();
			
			Log.startTestCase("ACH 6.0.2 - Test Case description: - View the Add Database screen");
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Add Database");			
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
	
			Log.startTestCase("ACH 6.0.3 - Test Case description: -From the Add Database screen click the breadcrumb for \"Database List\"");
			// Returning by breadcrumb without saving tests navigation only; the real create
			// happens after Add is clicked a second time.
			CustomerUI.lnkBreadCrumb("Database List").click();
			Browser.waitForReady();
			Log.logScriptInfo("Select Database List  from the Bread crumb");
			DatabaseList.exists();
	
			Log.startTestCase("ACH 6.0.4 - Test Case description: - Adding Database.");
			CustomerUI.btnAdd().click();
			// Waiting for the Application list shows the Add Database form has loaded before the
			// header is checked and fields are filled.
			AddDatabase.lstApplication().waitForExistence(Log.giAutomationMedTO);
			CustomerUI.verifyPageHeader("Add Database");
				
			AddDatabase.createDatabase(hmDBDetails);
			
			}catch(Exception e) {
				Log.errorHandler("An exception occurred in AddDatabase() Exception is " + e.getMessage());
			}finally {
				if(!(CustomerUI.pageExists(DatabaseList.sPageHeader))) {
					try {
						DatabaseList.open();
					}catch(Exception e) {
						Log.errorHandler("An exception occurred While loading ACH Database List page exception is  " + e.getMessage());
					}
				}
			}	
		}
		
		/**
		 * Opens the Modify Database screen for the database in "ExistingDataBaseName" three times
		 * through different routes (direct, after the top menu, after the breadcrumb), then
		 * applies the modifications from the ModifyDatabase row.
		 */
		public void modifyDatabase() {

	        try {
	        	
			hmModifyDBDetail = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,	sTESTDATA_MODIFYDB_SHEETNAME, "1");
		
			Log.startTestCase("ACH 7.0.1 - Test Case description: - Modify existing database details.");
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menu item exists");
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
				DatabaseList.open();
				DatabaseList.exists();
				}
				
			// Shows all databases so the target row is listed, then pauses briefly before looking
			// for its checkbox.
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			ModifyDatabase.chkAgainstDatabaseName(hmModifyDBDetail.get("ExistingDataBaseName")).click();
			DatabaseList.btnModifyDatabase().click();
			Browser.waitForReady();
			ModifyDatabase.exists();
	
			Log.startTestCase("ACH 7.0.2 - Test Case description: - Click on ACH Database List.");
			// The top menu link leaves the modify screen without saving; waiting for the Modify
			// Database button confirms Database List has reloaded.
			CustomerUI.lnkTopMenuItems("ACH Database List").click();
			Log.logScriptInfo("Select ACH Database List from the Top Menu");
			DatabaseList.btnModifyDatabase().waitForExistence(Log.giAutomationMedTO);
			DatabaseList.exists();
	
			Log.startTestCase("ACH 7.0.3 - Test Case description: - View the Modify Database screen.");
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			ModifyDatabase.chkAgainstDatabaseName(hmModifyDBDetail.get("ExistingDataBaseName")).click();
			DatabaseList.btnModifyDatabase().click();
			Browser.waitForReady();
			ModifyDatabase.exists();
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
			
			Log.startTestCase("ACH 7.0.4 - Test Case description: - click the breadcrumb for \"Database List\"");
			CustomerUI.lnkBreadCrumb("Database List").click();
			Browser.waitForReady();
			Log.logScriptInfo("Select Database List  from the Bread crumb");
			DatabaseList.exists();
				
			Log.startTestCase("ACH 7.0.5 - Test Case description: - Modify Database.");
			DatabaseList.lnkAll().click();
			
			// The whole ModifyDatabase row is passed on; the selection and update are done inside
			// ModifyDatabase.chooseDatabaseForModify.
			ModifyDatabase.chooseDatabaseForModify(hmModifyDBDetail);
							
			}catch(Exception e) {
				Log.errorHandler("An exception occurred in ModifyDatabase() Exception is " + e.getMessage());
			}finally {
				if(!(CustomerUI.pageExists(DatabaseList.sPageHeader))) {
					try {
						DatabaseList.open();
					}catch(Exception e) {
						Log.errorHandler("An exception occurred While loading ACH Database List page exception is  " + e.getMessage());
					}
				}
			}	
	     }
		
		/**
		 * Opens the Database Summary of the database named in "DataBaseNameToUpdate" twice, and on
		 * the second visit goes on to the Database Details screen through its Add button.
		 */
		public void verifyDatabaseSummaryScreen(){
		
			try {
				// Stored in an instance field, not a local, because createDatabaseEntries reads
				// the database name from it.
				hmDBDetails1 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_MODIFYDB_SHEETNAME, "1");

				Log.startTestCase("ACH 8.0.1 - Test Case description: - verify Database Summary screen");
				Browser.waitForReady();
				Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menu item exists");
				if (!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
					DatabaseList.open();
					DatabaseList.exists();
				}

				DatabaseList.lnkAll().click();
				Platform.sleep(Log.giAutomationShortTO);
				// Stops the step early when the sheet has no target database name. The
				// empty-string test comes first; "".equalsIgnoreCase(null) returns false, so the
				// null case falls through to the second test without an exception.
				if ("".equalsIgnoreCase(hmDBDetails1.get("DataBaseNameToUpdate")) || hmDBDetails1.get("DataBaseNameToUpdate") == null) {
					throw new Exception("Please add DataBaseNameToUpdate details in the ModifyDatabase test data sheet.");
				}
				
				DatabaseList.lnkDatabaseName(hmDBDetails1.get("DataBaseNameToUpdate")).click();				
				Log.logScriptInfo("Selected " + hmDBDetails1.get("DataBaseNameToUpdate") + "  database from the list.");
				Browser.waitForReady();
				DatabaseSummary.exists();

				Log.startTestCase("ACH 8.0.2 - Test Case description: - View the Database Summary screen ");
				Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
				
				Log.startTestCase("ACH 8.0.3 - Test Case description: - Navigate to Database List screen");
				CustomerUI.lnkBreadCrumb("Database List").click();
				Log.logScriptInfo("Select Database List  from the Bread crumb");
				Browser.waitForReady();
				DatabaseList.exists();
				
				Log.startTestCase("ACH 8.0.4 - Test Case description: - verify Add database Screen");
				DatabaseList.lnkAll().click();
				Platform.sleep(Log.giAutomationShortTO);
				DatabaseList.lnkDatabaseName(hmDBDetails1.get("DataBaseNameToUpdate")).click();
				Log.logScriptInfo("Selected " + hmDBDetails1.get("DataBaseNameToUpdate") + "  database from the list." );
				Browser.waitForReady();
				DatabaseSummary.exists();
				
				// Add on the Database Summary screen opens the entry form, Database Details, not
				// the Add Database form.
				CustomerUI.btnAdd().click();
				Browser.waitForReady();
				DatabaseDetails.exists();
				
				Log.startTestCase("ACH 8.0.5 - Test Case description: - verify Database Details Screen");				
				Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
								
				}catch(Exception e) {
				Log.errorHandler("An exception occurred in VerifyDatabaseSummaryScreen() Exception is " + e.getMessage());
			}finally {
				if(!(CustomerUI.pageExists(DatabaseList.sPageHeader))) {
					try {
						DatabaseList.open();
					}catch(Exception e) {
						Log.errorHandler("An exception occurred While loading ACH Database List page exception is  " + e.getMessage());
					}
				}
			}	
	     }
		
		    /**
		     * Adds one entry to the database named "DataBaseNameToUpdate", then creates a second
		     * database and adds a second entry to it. Along the way it checks the breadcrumbs
		     * between Database Details, Database Summary and Database List.
		     */
		    public void createDatabaseEntries(){
			
			try {
				Log.startTestCase("ACH 9.0.1 - Test Case description: - Database Detail screen ");
				hmModifyDBDetail = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_MODIFYDB_SHEETNAME, "1");
				// Rows 1 and 2 of DatabaseEntries go to the existing database and the new one
				// respectively. hmDBEntries stays in the field for later amount checks.
				hmDBEntries = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,sTESTDATA_ADDDBENTRIES_SHEETNAME, "1");
				hmDBEntries2 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,sTESTDATA_ADDDBENTRIES_SHEETNAME, "2");
				hmDBDetails = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_ADDDATABASE_SHEETNAME, "1");
				
				Browser.waitForReady();
				Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menu item exists");
				if (!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
					DatabaseList.open();
					DatabaseList.exists();
				}
				DatabaseList.lnkAll().click();
				Platform.sleep(Log.giAutomationShortTO);
				// The database name comes from hmDBDetails1, which only
				// verifyDatabaseSummaryScreen sets.
				DatabaseList.lnkDatabaseName(hmDBDetails1.get("DataBaseNameToUpdate")).click();
				Log.logScriptInfo("Selected " + hmDBDetails1.get("DataBaseNameToUpdate") + "  database from the list." );
				Browser.waitForReady();
				
				CustomerUI.btnAdd().click();
				Browser.waitForReady();
				DatabaseDetails.exists();
				Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");

				Log.startTestCase("ACH 9.0.2 - Test Case description: - Navigate to Database Summary screen");
				CustomerUI.lnkBreadCrumb("Database Summary").click();
				Browser.waitForReady();
				Log.logScriptInfo("Select Database Summary  from the Bread crumb");
				DatabaseSummary.exists();
				
				Log.startTestCase("ACH 9.0.3 Test Case description: - Navigate to Database List ");
				CustomerUI.lnkBreadCrumb("Database List").click();
				Browser.waitForReady();
				DatabaseList.exists();
								
				DatabaseList.lnkAll().click();
				Platform.sleep(Log.giAutomationShortTO);
				DatabaseList.lnkDatabaseName(hmDBDetails1.get("DataBaseNameToUpdate")).click();
				Log.logScriptInfo("Selected " + hmDBDetails1.get("DataBaseNameToUpdate") + "  database from the list." );
				Browser.waitForReady();
				
				CustomerUI.btnAdd().click();
				Browser.waitForReady();
				DatabaseDetails.exists();
				
				Log.startTestCase("ACH 9.0.4 Test Case description: - Add an entry in Database Detail Screen by clicking Add button on Database summary screen.");			
				// Adds the row 1 entry; its "Check Amount" is the amount later expected in the
				// batch totals.
				DatabaseDetails.createDatabaseEntry(hmDBEntries);
				
				Log.startTestCase("ACH 9.0.5 Test Case description: - Add more databases and more entries ");
				CustomerUI.lnkBreadCrumb("Database List").click();
				Browser.waitForReady();
				Log.logScriptInfo("Select Database List  from the Bread crumb");
				DatabaseList.exists();
				
				CustomerUI.btnAdd().click();
				Browser.waitForReady();
				CustomerUI.verifyPageHeader("Add Database");			
										
				// Reuses the AddDatabase row but overrides the name, so the second database
				// differs from the first only by name.
				hmDBDetails.put("DatabaseName","TestDB2");
				AddDatabase.createDatabase(hmDBDetails);
							
				// After createDatabase the next check expects the new database's summary page,
				// where Add opens its entry form.
				DatabaseSummary.exists();
				
				CustomerUI.btnAdd().click();
				Browser.waitForReady();
				DatabaseDetails.exists();
				
				DatabaseDetails.createDatabaseEntry(hmDBEntries2);
				
			}catch(Exception e) {
				Log.errorHandler("An exception occurred in CreateDatabaseEntries() Exception is " + e.getMessage());
			}finally {
				if(!(CustomerUI.pageExists(DatabaseList.sPageHeader))) {
					try {
						DatabaseList.open();
					}catch(Exception e) {
						Log.errorHandler("An exception occurred While loading ACH Database List page exception is  " + e.getMessage());
					}
				}
			}	
	        }
		
		/**
		 * Shows the Create Batch screen for the target database once without saving, returns to
		 * Database List, then creates the batch with OK. It then checks on Batch List that the
		 * batch exists, is in Entered status, and has the entry amount in Total Debits.
		 */
		public void createBatch(){
	
	        String sDatabaseName; 
	        
		try {
			
			hmModifyDBDetail = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_MODIFYDB_SHEETNAME, "1");
			sDatabaseName = hmModifyDBDetail.get("DataBaseNameToUpdate");
			
			Log.startTestCase("ACH 10.0.1 - Test Case description: - Verify that Create Batch screen is displayed.  ");			
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menu item exists");
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
				DatabaseList.open();
				DatabaseList.exists();
			}
			
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			// Uses the long timeout since the full list may take longer to render than the short
			// pause allows.
			DatabaseList.chkDatabaseName(sDatabaseName).waitForExistence(Log.giAutomationLongTO);
			DatabaseList.chkDatabaseName(sDatabaseName).click();
			Log.logScriptInfo("Selected " + sDatabaseName + "  database from the list." );
			DatabaseList.btnCreateBatch().click();
			ACHBatch.tfEffective_Date().waitForExistence(Log.giAutomationMedTO);
			ACHBatch.exists();

			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");						
	
			// The first Create Batch visit is left through the breadcrumb without OK, so no batch
			// exists yet at this point.
			Log.startTestCase("ACH 10.0.2 - Test Case description: -  Create Batch .  ");
			CustomerUI.lnkBreadCrumb("Database List").click();
			Log.logScriptInfo("Select Database List  from the Bread crumb");
			Browser.waitForReady();
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			DatabaseList.exists();		
		 
			Log.startTestCase("ACH 10.0.3 - Test Case description: - Verify that Create Batch screen is displayed.  ");
			DatabaseList.chkDatabaseName(sDatabaseName).waitForExistence(Log.giAutomationLongTO);
			
			// Clicking toggles the checkbox, so it is clicked only when not already checked. The
			// selection made before the breadcrumb may still be in place.
			if (!DatabaseList.chkDatabaseName(sDatabaseName).ischecked()) {				
				DatabaseList.chkDatabaseName(sDatabaseName).click();
				Log.logScriptInfo("Selected " + sDatabaseName + "  database from the list." );
				}
			
			DatabaseList.btnCreateBatch().click();
			ACHBatch.tfEffective_Date().waitForExistence(Log.giAutomationMedTO);
			ACHBatch.exists();
			// OK on the Create Batch screen submits the batch; waiting for the Batch Report button
			// shows Batch List has loaded.
			CustomerUI.btnOK().click();
			
			BatchList.btnBatchReport().waitForExistence(Log.giAutomationMedTO);
			Log.startTestCase("ACH 10.0.4 - Test Case description: - Verify that \"Batch List\" screen is displayed.");
			BatchList.exists();

			Log.logScreenCapture("Manually verify the Batch list  screen");  
			BatchList.refreshBatchList();
		
			Log.altVerify(true, BatchList.verifyBatchExists(sDatabaseName), sDatabaseName + " batch " + "is availabe in the Batch list page");
			Log.altVerify(true, BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Entered"), "status of the batch '" + sDatabaseName + "' is 'Entered'.");
			// With a "Check Amount" of 250 the expected Total Debits text is "$250.00". The
			// comparison ignores case but is otherwise exact, so the sheet value must hold whole
			// units without decimals.
			Log.altVerify(true, BatchList.getBatchTotalDebitsAmount(sDatabaseName).equalsIgnoreCase("$" + hmDBEntries.get("Check Amount") + ".00"), 
					"the amount " +  hmDBEntries.get("Check Amount") + ".00 for the batch '" + sDatabaseName + "' is in Total Debits.");
			
			} catch (Exception e) {
			Log.errorHandler("An exception occurred in CreateBatch() Exception is " + e.getMessage());
			}finally {
				if(!(CustomerUI.pageExists(DatabaseList.sPageHeader))) {
					try {
						DatabaseList.open();
					}catch(Exception e) {
						Log.errorHandler("An exception occurred While loading ACH Database List page exception is  " + e.getMessage());
					}
				}
			}	
	        }
	
		/**
		 * Moves the batch for the target database to Release on Batch List; the status change
		 * itself is done in BatchList.updateBatchStatus.
		 */
		public void updateBatchToRelease(){
	        
	        String sDatabaseName;
	        
	        try {            
	            hmModifyDBDetail = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_MODIFYDB_SHEETNAME, "1");
	        	sDatabaseName = hmModifyDBDetail.get("DataBaseNameToUpdate");
			
	        	Log.startTestCase("ACH 11.0.1 - Test Case description: - Release batch ");			
				Browser.waitForReady();
				Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menu item exists");
				if (!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
					DatabaseList.open();
					DatabaseList.exists();
				}
				BatchList.open();
				BatchList.exists();
				
				// The batch is looked up by the database name, which is also how the other Batch
				// List calls find it.
				BatchList.updateBatchStatus(sDatabaseName, "Release");
			
			} catch (Exception e) {
				Log.errorHandler("An exception occurred in UpdateBatchToRelease() Exception is " + e.getMessage());
			}finally {
				if(!(CustomerUI.pageExists(DatabaseList.sPageHeader))) {
					try {
						DatabaseList.open();
					}catch(Exception e) {
						Log.errorHandler("An exception occurred While loading ACH Database List page exception is  " + e.getMessage());
					}
				}
			}	
	        }
		
		/**
		 * Reverses the earlier release with the "Unrelease" action, so runNachascoop has to
		 * release the batch again.
		 */
		public void updateBatchToUnRelease() {
	       
	        String sDatabaseName;
	        
	        try {
			
			hmModifyDBDetail = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_MODIFYDB_SHEETNAME, "1");
			sDatabaseName = hmModifyDBDetail.get("DataBaseNameToUpdate");

			Log.startTestCase("ACH 14.0.1 -  Test Case description: - UnRelease batch ");
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menu item exists");
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
				DatabaseList.open();
				DatabaseList.exists();
			}
			BatchList.open();
			BatchList.exists();
			
			// The action text "Unrelease" is passed to BatchList.updateBatchStatus as written.
			BatchList.updateBatchStatus(sDatabaseName,  "Unrelease");
			
			} catch (Exception e) {
			Log.errorHandler("An exception occurred in UpdateBatchToUnRelease() Exception is " + e.getMessage());
			}finally {
				if(!(CustomerUI.pageExists(DatabaseList.sPageHeader))) {
					try {
						DatabaseList.open();
					}catch(Exception e) {
						Log.errorHandler("An exception occurred While loading ACH Database List page exception is  " + e.getMessage());
					}
				}
			}	
	        }
		
		/**
		 * Runs last. deleteBatch has logged off, so this step logs in again with the new password.
		 * It then opens the Batch Summary Report for the batch row in Submitted status and shows
		 * it in its own window.
		 */
		public void batchReport() {
	
	        String sDatabaseName;
	        
			try {
				hmModifyDBDetail = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_MODIFYDB_SHEETNAME, "1");
				sDatabaseName = hmModifyDBDetail.get("DataBaseNameToUpdate");
				
				Log.startTestCase("ACH 12.0.1 -  Test Case description: - Batch Report.");

				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				// The customer now signs in with the password set during the first-login flow,
				// taken from the New Customer Login row.
				hmCustomerLogin.put("Password", hmNewCustomerLogin.get("New Password"));
				hmCustomerLogin.put("User ID", sCustomerUserID);
				CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
						hmCustomerLogin.get("Password"));
				Browser.waitForReady();
				Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menu item exists");
				if (!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
					DatabaseList.open();
					DatabaseList.exists();
				}
				BatchList.open();
				BatchList.exists();
				
				// The status argument picks the Submitted row, since the same database may also
				// have batches in other states by this point.
				BatchList.chkBatchRecord(sDatabaseName, "Submitted").click();
				Platform.sleep(Log.giAutomationShortTO);
				BatchList.btnBatchReport().click();
				Browser.waitForReady();
				CustomerUI.verifyPageHeader("Batch Summary Report");
				CustomerUI.btnDisplay().click();
				Browser.waitForReady();
				// The report opens in a separate window with this name; Browser.selectWindow must
				// switch to it before its Close button can be clicked.
				Browser.selectWindow("RptBatchSumView");
				Log.logScreenCapture("Manually verify the Audit Report in the screen");
				CustomerUI.btnClose().click();
				// In Selenium RC, selecting window "null" returns to the main window.
				Browser.selectWindow("null");

			} catch (Exception e) {
				Log.errorHandler("An exception occurred in batchReport() Exception is " + e.getMessage());
			} finally {
				// Unlike the other steps, this one ends logged off rather than on Database List,
				// since nothing runs after it.
				if (CustomerUI.lnkLogoff().isElementPresent()) {
					CustomerUI.logoutFromCustomerSide();
				}
				Platform.sleep(Log.giAutomationShortTO);
			}
		}
		
		/**
		 * Reverses the Submitted batch by creating a reversal batch with the original effective
		 * date. It checks that the reversal has APP "REV", the amount on the opposite side, the
		 * same effective date and Entered status. It then views the reversal's report and releases
		 * it.
		 */
		public void updateBatchToReverse() {
		
	        String sDatabaseName; 
	        String sOrgEvffetiveDate;
	        // If neither total on the original batch matches the entry amount, this stays false
	        // and the reversal is then expected to show the amount in Total Debits.
	        boolean blnTotalAmountInDebit = false;
		
		
		try {
			
			hmModifyDBDetail = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_MODIFYDB_SHEETNAME, "1");
			sDatabaseName = hmModifyDBDetail.get("DataBaseNameToUpdate");
			
			Log.startTestCase("ACH 15.0.1 - Test Case description: - Reverse Batch ");
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menu item exists");
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
				DatabaseList.open();
				DatabaseList.exists();
			}
			BatchList.open();
			BatchList.exists();
			
			//Note whether the original batch amount is in Total debits or Total credits
			if (BatchList.getBatchTotalDebitsAmount(sDatabaseName).equalsIgnoreCase("$" + hmDBEntries.get("Check Amount") + ".00")) {
					blnTotalAmountInDebit = true;
				} else if (BatchList.getBatchTotalCreditsAmount(sDatabaseName).equalsIgnoreCase("$" + hmDBEntries.get("Check Amount") + ".00")) {
					blnTotalAmountInDebit = false;
				}
			
			
			// Only a Submitted batch is reversed; runNachascoop is the step that moves the batch
			// into that status.
			if (BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Submitted")) {
			
				BatchList.chkBatchRecord(sDatabaseName).click();
				Log.logScriptInfo("Selected checkbox for database '" + sDatabaseName + "'");
				BatchList.btnBatchStatus("Reverse").click();
				Log.logScriptInfo("Clicked on Reverse button on batch list page");
				
				Browser.waitForReady();
				CustomerUI.verifyPageHeader("Create Batch Reversal");
				// The original batch's effective date is read from the reversal screen and typed
				// into the reversal effective date, so the date check below can compare against
				// it.
				sOrgEvffetiveDate = BatchList.getBatchOrignalEffectiveDate();
				ACHBatch.tfRevEffective_Date().setText(sOrgEvffetiveDate);
				// From here on the name "Reversal" is used to find the newly created reversal
				// batch's row on Batch List instead of the original batch.
				sDatabaseName = "Reversal";
				
				CustomerUI.btnOk().click();
				
				BatchList.btnBatchReport().waitForExistence(Log.giAutomationMedTO);
				BatchList.exists();
								
				Log.altVerify(true, BatchList.getBatchAPP(sDatabaseName).equalsIgnoreCase("REV"), " the APP name of the reverse batch is REV ");
				
				// Example: original $250.00 in Total Debits sets the flag, so the reversal must
				// show $250.00 in Total Credits. A mismatch on either branch throws and ends the
				// step.
				if(blnTotalAmountInDebit) {
					
					if (BatchList.getBatchTotalCreditsAmount(sDatabaseName).equalsIgnoreCase("$" + hmDBEntries.get("Check Amount") + ".00")) {
						Log.logScriptInfo("Reversal batch total amount " + hmDBEntries.get("Check Amount") + ".00 is considered as Total Credits.");
					}else {
						throw new Exception("The Reversal batch amount " + hmDBEntries.get("Check Amount") + ".00 is not in Total Credits.");
					}				
					
				}else {
					
					if (BatchList.getBatchTotalDebitsAmount(sDatabaseName).equalsIgnoreCase("$" + hmDBEntries.get("Check Amount") + ".00")) {
						Log.logScriptInfo("Reversal batch total amount " + hmDBEntries.get("Check Amount") + ".00 is considered as Total Debits.");
					}else {
						throw new Exception("The Reversal batch amount " + hmDBEntries.get("Check Amount") + ".00 is not in Total Debits.");
					}				
					
				}
				
				Log.altVerify(true, BatchList.getBatchEffectiveDate(sDatabaseName).equals(sOrgEvffetiveDate), " the effective data of Reversal batch is :" + sOrgEvffetiveDate);
				Log.altVerify(true, BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Entered"), "reversal batch get created and is in 'Entered' status.");
				
				Log.startTestCase("ACH 15.0.2 - Test Case description: - Viewing the Reversal batch (Entered Status) report.");
				
				BatchList.chkBatchRecord(sDatabaseName).click();
				// Uses the Pause2 timeout rather than the short one before opening the report for
				// the new reversal row.
				Platform.sleep(Log.giAutomationPause2TO);
				BatchList.btnBatchReport().click();
				Browser.waitForReady();
				CustomerUI.verifyPageHeader("Batch Summary Report");
				CustomerUI.btnDisplay().click();
				Browser.waitForReady();
				Browser.selectWindow("RptBatchSumView");
				Log.logScreenCapture("Manually verify the reverse batch is correct.");
				CustomerUI.btnClose().click();
				Browser.selectWindow("null");
				
				Log.startTestCase("ACH 15.0.3 - Test Case description: - Reverse Batch ");
				BatchList.open();
				BatchList.exists();
				// Releases the reversal batch, found by the name "Reversal".
				BatchList.updateBatchStatus(sDatabaseName, "Release");			
				
			}else {
				
				// The message shows the sheet's database name, because the switch to "Reversal"
				// happens only inside the Submitted branch.
				throw new Exception("The batch '" + sDatabaseName + "' is not in 'Submitted' status.");
			}
				
			}catch (Exception e) {
			Log.errorHandler("An exception occurred in updateBatchToReverse() Exception is " + e.getMessage());
			}finally {
				if(!(CustomerUI.pageExists(DatabaseList.sPageHeader))) {
					try {
						DatabaseList.open();
					}catch(Exception e) {
						Log.errorHandler("An exception occurred While loading ACH Database List page exception is  " + e.getMessage());
					}
				}
			}				
			
		}
		
		/**
		 * Creates another batch from the target database, checks it is in Entered status with the
		 * entry amount in Total Debits, then deletes it from Batch List. It ends logged off.
		 */
		public void deleteBatch() {
			      
	        try {
			hmModifyDBDetail = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_MODIFYDB_SHEETNAME, "1");
			String sDatabaseName = hmModifyDBDetail.get("DataBaseNameToUpdate");

			Log.startTestCase("ACH 13.0.1 - Test Case description: - Delete Batch");
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menu item exists");
			// Unlike the other steps, only opens the page here; the exists check follows after the
			// confirmation handling.
			if (!(CustomerUI.pageExists(DatabaseList.sPageHeader))) {
				DatabaseList.open();
			}
			DatabaseList.lnkAll().click();
			// A confirmation dialog may be pending after Show All; reading it with getConfirmation
			// clears it so later Selenium commands are not blocked. The next confirmation is then
			// set to be accepted.
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
				Browser.getConfirmation();
			}
			Browser.chooseOkOnNextConfirmation();
			Platform.sleep(Log.giAutomationShortTO);
			DatabaseList.exists();
			// Click only when unchecked, because clicking a checked box would clear the selection
			// before Create Batch.
			if (!DatabaseList.chkDatabaseName(sDatabaseName).ischecked()) {
				DatabaseList.chkDatabaseName(sDatabaseName).click();
				Log.logScriptInfo("Selected " + sDatabaseName + "  database from the list.");

			}

			Browser.waitForReady();

			// Each Create Batch with OK adds a new Entered batch, so the list also holds the
			// earlier, reversed batch for the same database.
			DatabaseList.btnCreateBatch().click();
			ACHBatch.tfEffective_Date().waitForExistence(Log.giAutomationMedTO);
			ACHBatch.exists();
			CustomerUI.btnOK().click();

			BatchList.btnBatchReport().waitForExistence(Log.giAutomationMedTO);
			BatchList.exists();
			BatchList.refreshBatchList();
			Log.altVerify(true, BatchList.verifyBatchExists(sDatabaseName), sDatabaseName + " batch "
					+ "is availabe in the Batch list page");
			Log.altVerify(true, BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Entered"),
					"status of the batch '" + sDatabaseName + "' is 'Entered'.");
			Log.altVerify(true, BatchList.getBatchTotalDebitsAmount(sDatabaseName)
					.equalsIgnoreCase("$" + hmDBEntries.get("Check Amount") + ".00"),
					"The amount " + hmDBEntries.get("Check Amount") + ".00 for batch '" + sDatabaseName
							+ "' is in Total Debits.");

			// The batch row checkbox and Delete button are looked up inside the main frame, so the
			// frame is selected first.
			Browser.selectFrame(CustomerUI.sMainFrame);
			BatchList.chkBatchRecord(sDatabaseName).click();
			// The confirmation answer is set before Delete is clicked so the delete prompt is
			// accepted; any confirmation still pending afterwards is read and cleared.
			Browser.chooseOkOnNextConfirmation();
			CustomerUI.btnDelete().click();
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
				Browser.getConfirmation();
			}

			} catch (Exception e) {
			Log.errorHandler("An exception occurred in DeleteBatch() Exception is " + e.getMessage());
			}finally {
				// Returns to the top frame, since the try block may have left the main frame
				// selected. It then logs off, which is why batchReport starts with a fresh login.
				Browser.selectFrame("relative=top");
				if (CustomerUI.lnkLogoff().isElementPresent()) {
					CustomerUI.logoutFromCustomerSide();
				}							
			}
			
		}
		
		/**
		 * Releases the batch again, logs off, and runs the FI-side batch utility. It then logs
		 * back in and requires the batch status to be Submitted, throwing if it is not.
		 */
		public void runNachascoop() {
	        
	        String sDatabaseName;
	                           
	        try {
			Log.startTestCase("ACH 16.0.1 - Test Case description: - Run Nachascoop ");

			hmModifyDBDetail = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_MODIFYDB_SHEETNAME, "1");
			sDatabaseName = hmModifyDBDetail.get("DataBaseNameToUpdate");

			Log.logScriptInfo("Releasing the batch, for running the Nachascoop.");
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menu item exists");
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
				DatabaseList.open();
				DatabaseList.exists();
			}

			BatchList.open();
			BatchList.exists();
			// Needed because updateBatchToUnRelease left the batch unreleased.
			BatchList.updateBatchStatus(sDatabaseName, "Release");
			// Logs off the customer before the FI-side utility runs; the customer session is
			// reopened after it.
			CustomerUI.logoutFromCustomerSide();

			hmCustomerLogin.put("Organization ID", sCustomerID);

			// Batch Execution on FI Side
			// Generate batch which changes status of the batch to "Submitted"
			BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), sCustomerID,
					"111111118", EBSetup.sOrganization_Id);
			// Runs the utility with the details map kept in BatchDetails.hmNacha, cast to HashMap
			// for runUtility.
			BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);

			// Customer login to verify batch status to "Submitted"
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			// Password for the re-login comes from the "New Password" column loaded in setUp.
			hmCustomerLogin.put("Password", hmNewCustomerLogin.get("New Password"));
			hmCustomerLogin.put("User ID", sCustomerUserID);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menu item exists");
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
				DatabaseList.open();
				DatabaseList.exists();
			}
			BatchList.open();
			BatchList.exists();
			// altVerify returns whether the check passed; a failed check throws so the catch block
			// logs it through errorHandler as an error.
			if (Log.altVerify(true, BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Submitted"),
					"status of the batch '" + sDatabaseName + "' changed to 'Submitted'.")) {
			} else {
				throw new Exception("Status for the batch '" + sDatabaseName + "' has not updated to 'Submitted'!");
			}

			} catch (Exception e) {
			Log.errorHandler("An exception occurred in runNachascoop() Exception is " + e.getMessage());
			}finally {
				if(!(CustomerUI.pageExists(DatabaseList.sPageHeader))) {
					try {
						DatabaseList.open();
					}catch(Exception e) {
						Log.errorHandler("An exception occurred While loading ACH Database List page exception is  " + e.getMessage());
					}
				}
			}	
		}
		
	    /**
	     * JUnit runs this after the test whether it passed or failed; EBSetup is shut down before
	     * the log is closed.
	     */
	    @After
	    public void tearDown() throws Exception {
	    	EBSetup.terminate();
	    	Log.terminate();
	        
	    }


}
