/*
 * Runs an end-to-end ACH scenario as a JUnit test that drives the customer and system web sites
 * through the shared page helpers. Each frequency scenario creates a uniquely named database with
 * its entries, runs the PhEventgGen and Phgeneratetrxns utilities, then opens the customer Batch
 * List to check the batches for that database. Other steps change system settings (auto generate
 * window, ACH cutoff, a holiday row), then open audit reports on both sides. The scenarios share
 * instance fields such as sCustDtls, sHolidayDate and iAutoGenrateValue, so testACH_DBFrequency
 * must call them in its fixed order. setUp loads login data and initializes EBSetup; tearDown
 * closes EBSetup and the log.
 */
package eb.scripts.e2e.pr.ach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerSideSetUp;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.FileContentVerification;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.pr.ach.AddDatabase;
import eb.applibs.e2e.pr.ach.BatchList;
import eb.applibs.e2e.pr.ach.DatabaseDetails;
import eb.applibs.e2e.pr.ach.DatabaseList;
import eb.applibs.e2e.pr.fi.HolidayTable;
import eb.applibs.e2e.pr.fi.Setup;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchEnrollments;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A single test method runs all scenarios in sequence, bracketed by setUp and tearDown. Each
 * scenario catches its own exceptions and reports them through Log.errorHandler, then the next
 * scenario runs.
 */
public class E2E_ACH_DBFrequency_5 {

	
	/**
	 * Workbook that every Excel read in this class uses, paired with one of the sheet names below
	 * and a row key.
	 */
	static final String sTESTDATA_FILE = "EB_E2E_ACH_TestData";//TEST DATA FILE
	static final String sTESTDATA_SYSLOGIN_SHEETNAME =  "SystemLoginDetails";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME =  "CustomerLoginDetails";
	static final String sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME = "AddDatabaseWithFrequency";
	static final String sTESTDATA_DATABASE_ENTRIES_SHEETNAME = "DatabaseEntries";
	static final String sTESTDATA_AUDITREPORT_SHEETNAME = "Audit Criteria";
	static final String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	static final String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME = "New Customer Login"; 
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	/**
	 * Function name handed to EBSetup.initialize together with the prefixes and password.
	 */
	private static String sFunction = "ACH"; 
	/**
	 * These four values are filled in setUp; sPassword is used for every customer-side and
	 * system-side login in the scenarios.
	 */
	private static String sFIUserPrefix = "";
	private static String sPassword = "" ;
	private static String sCustID = "";
	private static String sCustUserPrfx= "";
	/**
	 * Three flags read from the EB properties file at the start of the test; together they decide
	 * whether any scenario runs.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	private static boolean bCustUsersSetup = false;
	
	
	
	
	/**
	 * Row "1" of the New Customer Login sheet, passed as-is to every CustomerLogin.login call.
	 */
	static Map<String, String> hmSecurityLoginInfo = new HashMap<String, String>();  //Will hold Security Info for login
	/**
	 * Carries the data file and company sheet names into EBSetup.initialize under the
	 * BatchEnrollments keys.
	 */
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();  //Will hold Customer Setup data for modules
	
	/**
	 * Row "2" of the customer login sheet; its "Organization ID" entry is replaced in setUp and
	 * later copied into sCustDtls and the batch utility arguments.
	 */
	Map<String,String>hmCustomerLogin;
	Map<String,String>hmCustomerAuditCriteriaDetails;
	/**
	 * The suffix matches the scenario: 10 for the monthly one, 5 for the generation window, 11 for
	 * the holiday and 9 for the weekly previous business day scenario.
	 */
	Map<String, String> hmDatabaseEntries5,hmDatabaseEntries9,hmDatabaseEntries10,hmDatabaseEntries11;
	Map<String, String> hmDatabaseFrequencyDetails5,hmDatabaseFrequencyDetails9,hmDatabaseFrequencyDetails10,hmDatabaseFrequencyDetails11;
	
	String[] weekDays = new String[]{"Sunday", "Monday", "Tuesday","Wednesday", "Thursday", "Friday", "Saturday"};
	/**
	 * These holiday table widgets are first built with empty keys, for the blank entry row filled
	 * in holiday_Testing. weeklyFrequency_PreviousBusinessDay replaces them with widgets keyed by
	 * sHolidayDate to edit that row.
	 */
	CheckBox  chkACH = HolidayTable.chkACH(""); 
	Button    btnSave = HolidayTable.btnSave();
	TextField tfDate = HolidayTable.tfDate(""); 
	TextField tfDesc = HolidayTable.tfDescription("", "");
	/**
	 * Holds the auto generate window read from the ACH services page; it stays null until a read
	 * succeeds, and restoreAutoGenerateWindow does nothing while it is null.
	 */
	Integer iAutoGenrateValue=null;
	/**
	 * sHolidayDate is set in holiday_Testing and reused as the target weekday in both weekly
	 * scenarios, so holiday_Testing must run first.
	 */
	String sTomorrowDate=null,sHolidayDate=null;
	
	/**
	 * Passed to FileContentVerification.verifyEventsCreated after each PhEventgGen run; index 2,
	 * the database name, is also the key for every BatchList lookup.
	 */
	String[] sCustDtls = new String[3]; //0--OrgName;1--OrgID;2--DB NAME
	/**
	 * Path of the result file written by the most recent BatchExecution.runUtility call, read
	 * right after the PhEventgGen run.
	 */
	String sUtilityFile=null;
	boolean bEventsCreated=false;
	
	/**
	 * Runs before the test: sets the log script fields, initializes the log and EB properties,
	 * starts the browser and prepares login data. It then initializes EBSetup.
	 */
	@Before
	public void setUp() throws Exception {

		// Initialize Test
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription="This tests consists creating the database wiht frequency mode and adding entries, creating the batches for the new databases, Running the pheventgen and phgeneratetrxns";
		Log.gsScriptAuthor="Alex Morgan";
		// Builds the test area from the project path plus the class name with dots turned into
		// backslashes, so "eb.scripts.e2e.pr.ach.E2E_ACH_DBFrequency_5" becomes
		// "eb\scripts\e2e\pr\ach\E2E_ACH_DBFrequency_5".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Called after all the gsScript fields are assigned, since they are set beforehand as
		// static fields of Log.
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner(" This script will execute the following testcaes:42.0.1,42.0.2,42.0.3,42.0.4,43.0.1,43.0.2,43.0.3,43.0.4,43.0.5,44.0.1,44.0.2,44.0.3,44.0.4,44.0.5,45.0.1,45.0.2,45.0.3,45.0.4,46.0.1,46.0.2,46.0.3");
		Browser.start();
		hmCustomerLogin=  Excel.getXlsRowDataAsMap(sTESTDATA_FILE , sTESTDATA_CUSTLOGIN_SHEETNAME, "2");
		// The organization ID is fixed here rather than read from the sheet, and is stored as the
		// CUSTORG_ID test property.
		sCustID = "AUTO_ACHORG";
		EBSetup.setTestProp("CUSTORG_ID", sCustID); //Captures the Customer Org Id for future reference
		hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");	
		// The password is the third cell (index 2) of row "1" in the prefix sheet; the customer
		// user prefix below is the second cell of row "3", upper-cased.
		sPassword = Excel.getXlsRowData(sTESTDATA_FILE, sTESTDATA_PREFIX_SHEETNAME, "1").get(2); 				
		sFIUserPrefix = "AUTO_FI_TEST";
		sCustUserPrfx = Excel.getXlsRowData(sTESTDATA_FILE, sTESTDATA_PREFIX_SHEETNAME, "3").get(1).toUpperCase(); 		
		// Overwrites the sheet value so every later read of "Organization ID" gets sCustID.
		hmCustomerLogin.put("Organization ID", sCustID);
		
		
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key,sTESTDATA_FILE);
		msCustomerSetupInfo.put(BatchEnrollments.sCompanyTab_Key,sTESTDATA_ADDCOM_SHEETNAME);
		// Must run after the two map entries above are in place, since it receives
		// msCustomerSetupInfo.
		EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx,msCustomerSetupInfo);	
		
	}
	
	
	/**
	 * Runs the scenarios only when all three property flags allow it; otherwise it logs why it
	 * stops.
	 */
	@Test
	public void testACH_DBFrequency() {
		try {
		
		// Boolean.valueOf yields false for anything other than "true" ignoring case, including a
		// missing (null) property.
		bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY,EBSetup.gsEBPropFile));
		bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY,EBSetup.gsEBPropFile));
		bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY,EBSetup.gsEBPropFile));	
		// Worked case: with bTerminateTest true and bUsersSetup false, this test fails, the next
		// branch sees !bUsersSetup and logs the users message, so the terminate message is logged
		// only when users are set up.
		if (!bTerminateTest && bUsersSetup) {
			if(bCustUsersSetup){
				
				// Order matters: holiday_Testing sets sHolidayDate and adds the holiday that
				// weeklyFrequency_PreviousBusinessDay then uses and removes.
				monthly_Frequency_Last_Day_OfThe_Month();
				automatic_Generation_Window_Testing();
				holiday_Testing();
				weeklyFrequency_PreviousBusinessDay();
				ACH_AuditReports_CutomerSide();
				ACH_AuditReports_SystemSide();
				
				}else
			Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setCustDataForTest().");	
			
		} else if(!bUsersSetup)
			Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
		 else if(bTerminateTest)
		Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv()."); 
	
	}catch(Exception e) {
		// Any exception that escapes a scenario ends the remaining scenarios and is reported here.
		Log.errorHandler("Error occurred in testACH_DBFrequency()", e);
 	
	    }
	}	
	
	/**
	 * Creates a monthly, last day of the month database with one entry, runs both utilities and
	 * expects the batch for that database to be Released.
	 */
	public void monthly_Frequency_Last_Day_OfThe_Month(){
			
		try{
		Log.startTestCase(" Test Case of ACH 42.0.1 - Test Case description: create a database as Monthly frequency, last day of the month");
		// Row "11" of the frequency sheet holds this database's settings; row "10" of the entries
		// sheet holds its entry.
		hmDatabaseFrequencyDetails10=  Excel.getXlsRowDataAsMap(sTESTDATA_FILE , sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "11");
		// Appends "_" and a value from DateTime.genDateBasedRandVal to the sheet name, so a sheet
		// value "DB" becomes "DB_<value>" and batch lookups match this run's database.
		hmDatabaseFrequencyDetails10.put("DatabaseName", hmDatabaseFrequencyDetails10.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal());
		hmDatabaseEntries10=  Excel.getXlsRowDataAsMap(sTESTDATA_FILE , sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "10");
		
		Browser.loadURL(EBSetup.stCustomerURL);
		CustomerLogin.login(sPassword,hmSecurityLoginInfo);

		DatabaseList.open();
		DatabaseList.exists();
		
		// After Add, waiting for the Save button gives the add page time to load before
		// AddDatabase.exists checks it.
		CustomerUI.btnAdd().click();
		Browser.waitForReady();
		CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
		
		AddDatabase.exists();
		AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails10);
		
		//Add db entries to the database created
		
		Log.startTestCase(" Test Case of ACH 42.0.2 - Test Case description: Click on Add button on Database Summary screen, add entries, save.");

		// This second Add is made from the summary shown after the database is saved and opens the
		// entry form rather than a new database.
		CustomerUI.btnAdd().click();
		Browser.waitForReady();
		CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
		
		DatabaseDetails.exists();
		DatabaseDetails.createDatabaseEntry(hmDatabaseEntries10);
		
		//logout from Customer Side
		CustomerUI.logoutFromCustomerSide();
		
		//Step-4
		
		sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
		// sCustDtls must be refilled before the utilities run, because it still holds the previous
		// scenario's database name.
		sCustDtls[1] = hmCustomerLogin.get("Organization ID");
		sCustDtls[2] = hmDatabaseFrequencyDetails10.get("DatabaseName");
		
		Log.startTestCase(" Test Case of ACH 42.0.3 - Test Case description: Run PhEventgGen.");
		
		// Sets the FI user from the properties file, the organization, an empty value and
		// EBSetup.sOrganization_Id for the next utility run; it is repeated before each runUtility
		// call.
		BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), hmCustomerLogin.get("Organization ID"), "", EBSetup.sOrganization_Id);
		BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
		// Read right after the run, since the next runUtility call replaces
		// BatchExecution.sUtilityResultFile.
		sUtilityFile = BatchExecution.sUtilityResultFile;
		bEventsCreated =  FileContentVerification.verifyEventsCreated(sCustDtls,sUtilityFile);
		// A false result goes to Log.errorHandler rather than altVerify, with a note about the
		// event generation window.
		if(bEventsCreated)Log.logScriptInfo("Events get created for the database : "+sCustDtls[2]);
		else
		Log.errorHandler("No Events created for database:  "+sCustDtls[2]+". The failure might have occured because the" +
				" last day of the month is outside of the event generation window.");
		
		Log.startTestCase(" Test Case of ACH 42.0.4- Test Case description: Run Phgeneratetrxns.");
		
		BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), hmCustomerLogin.get("Organization ID"), "", EBSetup.sOrganization_Id);
		BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
		
		// The utilities run outside the browser, so the customer side is logged into again to view
		// the batches.
		loginandOpenBatchList();	
			// Looks up the batch by database name and compares its status to "RELEASED" ignoring
			// case.
			if (BatchList.getBatchStatus(sCustDtls[2]).equalsIgnoreCase("RELEASED")){
			Log.logScriptInfo("Batches get created and is Released");
			
		   }else{
				Log.errorHandler("The batch is not created the failure might have occured because the " +
						"last day of the month is outside of the automatic generation window. ");
			 }
		
		CustomerUI.logoutFromCustomerSide();
		
		}
		catch(Exception e){
			Log.errorHandler("An exception occurred in monthly_Frequency_Last_Day_OfThe_Month() Exception is " + e.getMessage());
			
		}
		finally {
			// Logs off only if the logoff link still shows, which covers an exception thrown
			// between login and the normal logout.
			if (CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * Sets the ACH cutoff and auto generate window on the system side. It then creates a daily
	 * database and expects 5 batches from generation, 3 of them Released.
	 */
	public void automatic_Generation_Window_Testing(){
		
		try{
		Log.startTestCase(" Test Case of ACH 43.0.1- Test Case description: Automatic Generation Window testing");
		Browser.loadURL(EBSetup.stSystemURL);
		SystemLogin.login(sPassword);
		PaymentsAndReportingUI.open();
		SystemSettings.open();
		SystemSettings.exists();
		// The cutoff future action becomes "Warn" with a high value of "4", and the auto generate
		// window below is set to "5".
		SystemSettings.lstACHCutoffFutureAction().select("Warn");
		SystemSettings.tfACHCutoffFutureHigh().setText("4");
		// The OK choice is registered before the Save click so the confirmation it raises is
		// accepted; the check after it consumes a confirmation that is still pending.
		Browser.chooseOkOnNextConfirmation();
		PaymentsAndReportingUI.btnSave().click();
		if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
		Browser.getConfirmation();
		Browser.waitForReady();
		BS_ACHServices.open();
		BS_ACHServices.exists();
		BS_ACHServices.tfAutoGenerateWindow().setText("5");
		Browser.chooseOkOnNextConfirmation();
		PaymentsAndReportingUI.btnSave().click();
		if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
		Browser.getConfirmation();
		Browser.waitForReady();
		PaymentsAndReportingUI.logoutFromSystemSide();
		
		// Row "5" of both the frequency and the entries sheets supplies this daily database.
		hmDatabaseFrequencyDetails5=  Excel.getXlsRowDataAsMap(sTESTDATA_FILE , sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "5");
		hmDatabaseFrequencyDetails5.put("DatabaseName", hmDatabaseFrequencyDetails5.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal());
		hmDatabaseEntries5=  Excel.getXlsRowDataAsMap(sTESTDATA_FILE , sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "5");
		
		
		Browser.loadURL(EBSetup.stCustomerURL);
		CustomerLogin.login(sPassword,hmSecurityLoginInfo);
	
		Log.startTestCase(" Test Case of ACH 43.0.2- Test Case description: Add a database, select the following: Frequency: Daily,Auto-Gen: selected ,Auto-Rel: selected");
		
		DatabaseList.open();
		DatabaseList.exists();
		
		Log.startTestCase(" Test Case of ACH 43.0.3 - Test Case description: Click on Add button on Database Summary Screen, add entries, save.");
		
		CustomerUI.btnAdd().click();
		Browser.waitForReady();
		CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
		
		AddDatabase.exists();
		AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails5);
		
		
		CustomerUI.btnAdd().click();
		Browser.waitForReady();
		CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
		DatabaseDetails.exists();
		DatabaseDetails.createDatabaseEntry(hmDatabaseEntries5);
			
		//logout from Customer Side
		CustomerUI.logoutFromCustomerSide();
		
		//Step-4
		
		sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
		sCustDtls[1] = hmCustomerLogin.get("Organization ID");
		sCustDtls[2] = hmDatabaseFrequencyDetails5.get("DatabaseName");
		
		Log.startTestCase(" Test Case of ACH 43.0.4 - Test Case description: Run PhEventgGen.");
		
		BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), hmCustomerLogin.get("Organization ID"), "", EBSetup.sOrganization_Id);
		BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
		sUtilityFile = BatchExecution.sUtilityResultFile;
		bEventsCreated =  FileContentVerification.verifyEventsCreated(sCustDtls,sUtilityFile);
		Log.altVerify(true, bEventsCreated, "events gets created");
		
		Log.startTestCase(" Test Case of ACH 43.0.5- Test Case description: Run Phgeneratetrxns.");
		
		BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), hmCustomerLogin.get("Organization ID"), "", EBSetup.sOrganization_Id);
		BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
		
		loginandOpenBatchList();	
		
		// Batch counts are read inside the main frame; the finally switches back to the top frame
		// so the logout below can find its link even if counting throws.
		Browser.selectFrame(CustomerUI.sMainFrame);
			
		try {
			// Entered and Released counts are summed for the total. With 2 Entered and 3 Released
			// both checks pass; with 1 Entered and 4 Released the total of 5 passes but the
			// Released check of 3 fails.
			int c = BatchList.getBatchRecordsCount(sCustDtls[2], "Entered");
			c+= BatchList.getBatchRecordsCount(sCustDtls[2], "Released");
			Log.altVerify(true, c==5, "5 batches get created for Database : " + sCustDtls[2]);
			c = BatchList.getBatchRecordsCount(sCustDtls[2], "Released");
			Log.altVerify(true, c==3, "3 batches get released for Database : " + sCustDtls[2]);
		    }finally {
			Browser.selectFrame(CustomerUI.sTopFrame);
		     }
		
		CustomerUI.logoutFromCustomerSide();
		
		}
		catch(Exception e){
			Log.errorHandler("An exception occurred in automatic_Generation_Window_Testing() Exception is " + e.getMessage());
			
		}
		finally {
			if (CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * Puts the saved auto generate window back after a failed step, so later scenarios run with
	 * the original value.
	 */
	private void restoreAutoGenerateWindow() {
		// Null means no window value was read in this run, so there is nothing to write back.
		if (iAutoGenrateValue == null)
			return;
		// Navigates without logging in, so it relies on the system-side session the caller opened;
		// the caller's finally block logs out afterward.
		try {
			SystemSettings.open();
			SystemSettings.exists();
			BS_ACHServices.open();
			BS_ACHServices.exists();
			BS_ACHServices.tfAutoGenerateWindow().setText(iAutoGenrateValue.toString());
			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();
		} catch (Exception e) {
			Log.errorHandler("An exception occurred while restoring the auto generate window Exception is " + e.getMessage());
		}
	}
	
	/**
	 * First adds an ACH holiday on the system side, with the auto generate window set to "0" while
	 * the holiday table is edited, then restores it. A weekly database scheduled on the holiday's
	 * weekday is then expected to produce one Released batch.
	 */
	public void holiday_Testing(){
		try{
		Log.startTestCase(" Test Case of ACH 44.0.1- Test Case description: Create an ACH holiday in the holiday table ");
		Browser.loadURL(EBSetup.stSystemURL);
		SystemLogin.login(sPassword);
		
		PaymentsAndReportingUI.open();
		PaymentsAndReportingUI.exists();
		SystemSettings.open();
		SystemSettings.exists();
		BS_ACHServices.open();
		BS_ACHServices.exists();
		
	    // Saves the current window so it can be put back; a non-numeric field value makes parseInt
	    // throw and the block jumps to the catch.
	    iAutoGenrateValue = Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue());
		BS_ACHServices.tfAutoGenerateWindow().setText("0");
		PaymentsAndReportingUI.btnSave().click();
		Browser.waitForReady();
		
		HolidayTable.open();
		HolidayTable.exists();
		
		// The holiday date starts from the business date, moves to the next business date, then
		// goes through DateTime.datePlusBusinessDay(1, 0, 0, ...).
		sHolidayDate = DateTime.datePlusBusinessDay(1, 0, 0, CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate()));
	
		// Registered before the date is typed, so a confirmation raised by the new date is
		// accepted.
		Browser.chooseOkOnNextConfirmation();
		tfDate.setText(sHolidayDate);
		tfDesc.setText("AUTO_Tomorrow Date plus 1");
		
		// Clicks only when unchecked, so a box that is already checked is not toggled off.
		if(!chkACH.ischecked())
		chkACH.click();
		
		Browser.chooseOkOnNextConfirmation();
		btnSave.click();
		Browser.waitForReady();
	
		SystemSettings.open();
		SystemSettings.exists();
		BS_ACHServices.open();
		BS_ACHServices.exists();
		// Writes back the value saved before the holiday was added.
		BS_ACHServices.tfAutoGenerateWindow().setText(iAutoGenrateValue.toString());
		PaymentsAndReportingUI.btnSave().click();
		Browser.waitForReady();
		
		}
		catch(Exception e){
			Log.errorHandler("An exception occurred in holiday_Testing() Exception is " + e.getMessage());
			restoreAutoGenerateWindow();
		}
		finally {
			// Always logs out of the system side, so the customer-side block below starts from a
			// fresh login.
			AdministrationUI.logoutFromSystemSide();
		}
		
		try{
		
		// Row "12" of the frequency sheet and row "11" of the entries sheet describe the holiday
		// scenario's database.
		hmDatabaseFrequencyDetails11  =  Excel.getXlsRowDataAsMap(sTESTDATA_FILE , sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "12");
		hmDatabaseFrequencyDetails11.put("DatabaseName", hmDatabaseFrequencyDetails11.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal());
	    sTomorrowDate= sHolidayDate;
		// Sets the weekday key of the holiday date to "true": if DateTime.returnDayName gives
		// "Wednesday", the map gets "Wednesday" with "true" and the weekly database falls on that
		// day.
		hmDatabaseFrequencyDetails11.put(DateTime.returnDayName(sTomorrowDate), "true");
		hmDatabaseEntries11=  Excel.getXlsRowDataAsMap(sTESTDATA_FILE , sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "11");
			
		Browser.loadURL(EBSetup.stCustomerURL);
		CustomerLogin.login(sPassword,hmSecurityLoginInfo);
		
		Log.startTestCase(" Test Case of ACH 44.0.2- Test Case description: Add a database, select the following: Frequency: Weekly,Auto-Gen: selected ,Auto-Rel: selected");
		DatabaseList.open();
		DatabaseList.exists();
		
		CustomerUI.btnAdd().click();
		Browser.waitForReady();
		CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
		
		AddDatabase.exists();
		AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails11);
		
		Log.startTestCase(" Test Case of ACH 44.0.3 - Test Case description: Click on Add button on Database Summary Screen, add entries, save.");
		
		CustomerUI.btnAdd().click();
		Browser.waitForReady();
		CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
		DatabaseDetails.exists();
		DatabaseDetails.createDatabaseEntry(hmDatabaseEntries11);
		
		//logout from Customer Side
		CustomerUI.logoutFromCustomerSide();
		
		//Step-4
		sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
		sCustDtls[1] = hmCustomerLogin.get("Organization ID");
		sCustDtls[2] = hmDatabaseFrequencyDetails11.get("DatabaseName");
		
		Log.startTestCase(" Test Case of ACH 44.0.4 - Test Case description: Run PhEventgGen.");
		BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), hmCustomerLogin.get("Organization ID"), "", EBSetup.sOrganization_Id);
		BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
		sUtilityFile = BatchExecution.sUtilityResultFile;
		bEventsCreated =  FileContentVerification.verifyEventsCreated(sCustDtls,sUtilityFile);
		Log.altVerify(true, bEventsCreated, "events gets created");
		
		Log.startTestCase(" Test Case of ACH 44.0.5- Test Case description: Run Phgeneratetrxns.");
		BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), hmCustomerLogin.get("Organization ID"), "", EBSetup.sOrganization_Id);
		BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
		
		loginandOpenBatchList();	
		Browser.selectFrame(CustomerUI.sMainFrame);			
		try {
		
			// Exactly one Released batch must exist for this database; any other count fails the
			// check.
			int c = BatchList.getBatchRecordsCount(sCustDtls[2], "Released");
			Log.altVerify(true, c==1, " batch get created for Database : " + sCustDtls[2]+"and released.");
		    }finally {
			Browser.selectFrame(CustomerUI.sTopFrame);
		     }
		
		CustomerUI.logoutFromCustomerSide();
		
		}
		catch(Exception e){
			Log.errorHandler("An exception occurred in holiday_Testing() Exception is " + e.getMessage());
			
		}
		finally {
			if (CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
		}
	}
	
	
	/**
	 * Creates a weekly database on the holiday's weekday and checks its batch exists and is
	 * Released. It then removes the holiday added by holiday_Testing, with the auto generate
	 * window again held at "0" while the table is edited.
	 */
	public void weeklyFrequency_PreviousBusinessDay(){
		
		try{

			// This local variable hides the field of the same name, so the field keeps the value
			// holiday_Testing gave it.
			String sTomorrowDate = null;
			Log.startTestCase(" Test Case of ACH 45.0.1 - Test Case description: -- Weekly frequency, previous business day");
			// Row "10" of the frequency sheet and row "9" of the entries sheet describe this
			// database.
			hmDatabaseFrequencyDetails9=  Excel.getXlsRowDataAsMap(sTESTDATA_FILE , sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "10");
			hmDatabaseFrequencyDetails9.put("DatabaseName", hmDatabaseFrequencyDetails9.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal());
			hmDatabaseEntries9=  Excel.getXlsRowDataAsMap(sTESTDATA_FILE , sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "9");
			sTomorrowDate= sHolidayDate;
			hmDatabaseFrequencyDetails9.put(DateTime.returnDayName(sTomorrowDate), "true");
			
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword,hmSecurityLoginInfo);
			DatabaseList.open();
			DatabaseList.exists();
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			AddDatabase.exists();
			AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails9);
			
			Log.startTestCase(" Test Case of ACH 45.0.2 - Test Case description: -- Click on Add button on Database Summary Screen, add entries, save.");
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			DatabaseDetails.exists();
			DatabaseDetails.createDatabaseEntry(hmDatabaseEntries9);
			
			//logout from Customer Side
			CustomerUI.logoutFromCustomerSide();
			
			//Step-4
			
			sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1] = hmCustomerLogin.get("Organization ID");
			sCustDtls[2] = hmDatabaseFrequencyDetails9.get("DatabaseName");
			
			Log.startTestCase(" Test Case of ACH 45.0.3 - Test Case description: Run pheventgen");
			BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), hmCustomerLogin.get("Organization ID"), "", EBSetup.sOrganization_Id);
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
			sUtilityFile = BatchExecution.sUtilityResultFile;
			bEventsCreated =  FileContentVerification.verifyEventsCreated(sCustDtls,sUtilityFile);
			Log.altVerify(true, bEventsCreated, "events gets created");
			
			Log.startTestCase(" Test Case of ACH 45.0.4 - Test Case description: Run Phgeneratetrxns");
			BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), hmCustomerLogin.get("Organization ID"), "", EBSetup.sOrganization_Id);
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
			loginandOpenBatchList();	
				// Existence is checked first, so the status lookup runs only for a batch that is
				// found.
				if(BatchList.verifyBatchExists(sCustDtls[2])){
					Log.logScriptInfo("The batch for database "+sCustDtls[2]+" is get created");
					if (BatchList.getBatchStatus(sCustDtls[2]).equalsIgnoreCase("RELEASED")){
					Log.logScriptInfo("The created batch status is Released.");
					}else{
					Log.errorHandler("The batch is created but it is not released. The failure might have occured because" +
								" the last day of the month is outside of the automatic generation window.");
					}
				}else{
					Log.errorHandler("The batch for database "+sCustDtls[2]+" is NOT created");
			   	}
				
			CustomerUI.logoutFromCustomerSide();
		
		}
		catch(Exception e){
			Log.errorHandler("An exception occurred in weeklyFrequency_PreviousBusinessDay() Exception is " + e.getMessage());
		}
		finally {
			if (CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
			// A short pause after the customer logout, before the system-side login in the next
			// block.
			Platform.sleep(Log.giAutomationShortTO);
		}
		
		try{

			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sPassword);
			
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			SystemSettings.open();
			SystemSettings.exists();
			BS_ACHServices.open();
			BS_ACHServices.exists();
			
		    // Saved again here because the window is set to "0" and restored at the end of this
		    // block.
		    iAutoGenrateValue = Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue());
			BS_ACHServices.tfAutoGenerateWindow().setText("0");
			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();
			HolidayTable.open();
			HolidayTable.exists();
			
			HolidayTable.open();
			HolidayTable.exists();
			
			// Rebuilds the widgets keyed by sHolidayDate so they point at the holiday row added
			// earlier instead of the blank entry row.
			chkACH = HolidayTable.chkACH(sHolidayDate); 
			btnSave = HolidayTable.btnSave();
			tfDate = HolidayTable.tfDate(sHolidayDate); 
			tfDesc = HolidayTable.tfDescription(sHolidayDate, "AUTO_Tomorrow Date plus 1");
			// Clear Date & dismiss the alert
			tfDate.setText("");
			// Clearing the date raises an alert, which must be dismissed before the next field can
			// be edited.
			Browser.getAlert();
			
			// Clear Desc
			tfDesc.setText("");
			
			// Uncheck chkACH
			chkACH.click();
			
			btnSave.click();
			Browser.waitForReady();
		
			SystemSettings.open();
			SystemSettings.exists();
			BS_ACHServices.open();
			BS_ACHServices.exists();
			BS_ACHServices.tfAutoGenerateWindow().setText(iAutoGenrateValue.toString());
			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();
			
			AdministrationUI.logoutFromSystemSide();
		
		}
		catch(Exception e){
			Log.errorHandler("An exception occurred in holiday_Testing() Exception is " + e.getMessage());
			restoreAutoGenerateWindow();
		}
		finally {
			// The success path already logged out, so this only logs out when the exit link still
			// shows after a failure.
			if (AdministrationUI.lnkExit().exists())
			AdministrationUI.logoutFromSystemSide();
		}
		
	}
	
	/**
	 * Opens the ACH, Wire and Reporting audit criteria on the customer side and runs a report for
	 * the customer user from the properties file.
	 */
	public void ACH_AuditReports_CutomerSide(){
	try{
		Log.startTestCase("ACH 46.0.1 - Test Case description: - Customer Side - Audit Reports for Customer user.");
		Browser.loadURL(EBSetup.stCustomerURL);
		CustomerLogin.login(sPassword,hmSecurityLoginInfo);
		Setup.open();
		Setup.exists();
		
		CustomerSideSetUp.lnkAudit_Activities_for_ACH_Wire_and_Reporting().click();
		Browser.waitForReady();
		CustomerUI.verifyPageHeader("Audit Criteria");
		// Row "1" of the Audit Criteria sheet, with "customeruser" replaced by the CUSTUSER_ID
		// property.
		hmCustomerAuditCriteriaDetails= Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_AUDITREPORT_SHEETNAME ,"1");
		hmCustomerAuditCriteriaDetails.put("customeruser", Log.getPropertyFromFile("CUSTUSER_ID", EBSetup.gsEBPropFile));
		CustomerSideSetUp.usersAuditCriteriaReprot(hmCustomerAuditCriteriaDetails);
		CustomerUI.btnClose().click();
		// In the Selenium RC API, "null" selects the main window again after the report window is
		// closed.
		Browser.selectWindow("null");
		
		}
		catch(Exception e){
			Log.errorHandler("An exception occurred in ACH_AuditReports_CutomerSide() Exception is " + e.getMessage());
		}
		finally {
			if (CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * Runs two audit reports on the system side from the Reports page: row "2" for the system
	 * user, then row "3" for the customer user. Each report is left for manual checking through a
	 * screen capture.
	 */
	public void ACH_AuditReports_SystemSide(){
		try{
			Log.startTestCase("ACH 46.0.2 - Test Case description: - System Side - Audit Reports for System user.");
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sPassword);
			
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			PaymentsAndReportingUI.lnkReports().click();
			Browser.waitForReady();
			PaymentsAndReportingUI.verifyPageHeader("Wire Bank Reports:   Customer List");
			
			PaymentsAndReportingUI.lnkTopMenuItems("Audit Report").click();
			Log.logScriptInfo("Select Audit Report from the Top Menu");
			Browser.waitForReady();
			PaymentsAndReportingUI.verifyPageHeader("Audit Criteria");
			hmCustomerAuditCriteriaDetails= Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_AUDITREPORT_SHEETNAME ,"2");
			PaymentsAndReportingUI.usersAuditCriteriaReprot(hmCustomerAuditCriteriaDetails);
			PaymentsAndReportingUI.btnReport().click();
			Browser.waitForReady();
			// The report opens in the "RptAuditView" window; the focus must move there before the
			// capture and the Close click.
			Browser.selectWindow("RptAuditView");
			Log.logScreenCapture("Manually verify the Audit Report in the screen");
			PaymentsAndReportingUI.btnClose().click();
			Browser.selectWindow("null");
			
			Log.startTestCase("ACH 46.0.3 - Test Case description: - System Side - Audit Reports for Customer user.");
			hmCustomerAuditCriteriaDetails= Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_AUDITREPORT_SHEETNAME ,"3");
			
			hmCustomerAuditCriteriaDetails.put("customeruser", Log.getPropertyFromFile("CUSTUSER_ID", EBSetup.gsEBPropFile));
			
		
			PaymentsAndReportingUI.usersAuditCriteriaReprot(hmCustomerAuditCriteriaDetails);
			PaymentsAndReportingUI.btnReport().click();
			// Only the customer-user report is followed by a confirmation, which is accepted here
			// before the report window is selected.
			Browser.getConfirmation();
			Browser.waitForReady();
			Browser.selectWindow("RptAuditView");
			Log.logScreenCapture("Manually verify the Audit Report in the screen");
			PaymentsAndReportingUI.btnClose().click();
			Browser.selectWindow("null");
			
			}
			catch(Exception e){
			Log.errorHandler("An exception occurred in ACH_AuditReports_SystemSide() Exception is " + e.getMessage());
		}
		finally {
			if (AdministrationUI.lnkExit().exists())
			AdministrationUI.logoutFromSystemSide();
			// A short pause after the system-side logout ends the final scenario.
			Platform.sleep(Log.giAutomationShortTO);
		}
	}
	
	/**
	 * Logs into the customer side and opens the Batch List page through the database list. On
	 * failure it logs the error and logs off, and the caller goes on with its batch checks anyway.
	 */
	public void loginandOpenBatchList()
	{
		try {
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword,hmSecurityLoginInfo);
			DatabaseList.open();
			DatabaseList.exists();
			
			//Open Batch List page
			BatchList.open();
			BatchList.exists();
			
		} catch (Exception e) {
			// The exception is joined to the message as text, so its type and message appear in
			// the log.
			Log.errorHandler("Error occured while navigating to Batch List page  :" + e);
			if (CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();	
		}
	}

	@After
	public void tearDown() throws Exception {
		// EBSetup is closed before the log, so anything it logs while closing is still recorded.
		EBSetup.terminate();
		Log.terminate();
	}

}
