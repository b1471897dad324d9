/*
 * Drives a browser through an ACH banking web application's customer and system sides to check how
 * scheduled (frequency) databases turn into payment batches, and how cutoff date controls affect
 * releasing a batch. setUp loads credentials from the EB_E2E_ACH_TestData workbook, replaces the
 * organization and user IDs with values from EBSetup and EB_E2E_ACH_Setup_CreateBatch_Script_1,
 * and resets holiday and PRM settings. The single JUnit test then runs four scenarios in a fixed
 * order. The first three each create a database with a date-suffixed name, add an entry, run the
 * pheventgen and phgeneratetrxns utilities, and look up the resulting batch by database name. The
 * last sets both cutoff actions to Block and then to Warn, and checks how a batch dated outside
 * the window is released under each setting. Scenarios share the instance maps and sCustDtls, and
 * each catches its own exceptions and logs them through Log.errorHandler, so a failing scenario
 * does not stop the ones after it.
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
import eb.applibs.e2e.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/*
 Area			      :  ACH
 Description		:	 Database with Frequency testing
 */

public class EB_E2E_ACH_DatabaseFrequency_Scripts_4 {
	
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowDataAsMap; each call also names a row as a
	 * string, such as "7".
	 */
	static final String sTESTDATA_FILENAME						    	= "EB_E2E_ACH_TestData" ; 
	static final String sTESTDATA_SYSLOGIN_SHEETNAME				  = "SystemLoginDetails" ;   
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME				  = "CustomerLoginDetails" ;
	static final String sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME	   = "AddDatabaseWithFrequency";
	static final String sTESTDATA_DATABASE_ENTRIES_SHEETNAME		  = "DatabaseEntries" ;  
	static final String sTESTDATA_PRDATABASE_ENTRIES_SHEETNAME	  = "Payroll Entries" ;
	static final String sTESTDATA_ADDDATABASE_SHEETNAME 			  = "AddDatabase" ;
	
	/**
	 * Each map holds one spreadsheet row keyed by column header. Some entries are overwritten or
	 * added before use, for example Organization ID, DatabaseName, weekday names and
	 * DayOfTheMonth.
	 */
	Map<String, String> hmSystemLogin  			          = null ;
 	Map<String, String> hmCustomerLogin 			        = null ;
	Map<String, String> hmCustomerDetails  			      = null ;
	Map<String, String> hmCustomerLoginMap            = null ;
	Map<String, String> hmDatabaseEntries5 	          = null ;
	Map<String, String> hmDatabaseEntries6 	          = null ;
	Map<String, String> hmDatabaseEntries7 	    	    = null ;
	Map<String, String> hmDatabaseEntries8 	    	    = null ;
	Map<String, String> hmDatabaseEntries9       	  	= null ;
  Map<String, String> hmDatabaseEntries10        	  = null ;
  Map<String, String> hmDatabaseEntries11        	  = null ;
	Map<String, String> hmDatabasePREntries        	  = null ;
	Map<String, String> hmDatabaseDetails        	  	= null ;
	Map<String, String> hmDatabaseFrequencyDetails5  	= null ;
	Map<String, String> hmDatabaseFrequencyDetails6  	= null ;
	Map<String, String> hmDatabaseFrequencyDetails7  	= null ;
	Map<String, String> hmDatabaseFrequencyDetails8  	= null ;
	Map<String, String> hmDatabaseFrequencyDetails9  	= null ;
  Map<String, String> hmDatabaseFrequencyDetails10  = null ;
  Map<String, String> hmDatabaseFrequencyDetails11  = null ;
	
	String[] weekDays = {"Sunday","Monday","Tuesday","Wednesday","Thursday","Friday","Saturday"};
	
	/**
	 * Set to true in monthly_frequency once the entry-saved text is confirmed, and reset to false
	 * in that method's catch block.
	 */
	public boolean bDatabaseCreated 						           = false ;
	/**
	 * Three slots passed to FileContentVerification.verifyEventsCreated: the customer organization
	 * ID in upper case, the same ID as entered, and the database name. Each batch scenario
	 * overwrites all three before running pheventgen.
	 */
	String sCustDtls[] 								        = new String[3];
	/**
	 * Path of the pheventgen result file, read from BatchExecution.sUtilityResultFile right after
	 * that utility runs and before phgeneratetrxns runs.
	 */
	String sUtilityFile									 =	null;
	boolean bEventsCreated 	 		 	 	       =	false;
	
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName                                        = getClass().getName().toString() ;
		Log.gsScriptDescription 				                        = "This tests consists creating the database wiht frequency mode and adding entries, creating the batches for the new databases, Running the pheventgen and phgeneratetrxns" ;
		Log.gsScriptAuthor 									                    = "Jordan Avery";
		Log.gsScriptTestArea 								                    = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\") ;
		// The Log script fields are assigned above so they are set before logging is initialized
		// and the banner is written.
		Log.initialize() ;
		EBSetup.loadEBProperties() ;
		Log.logBanner(" This script will execute the following testcaes:"+"37.0.1,37.0.2,37.0.3,37.0.4,"
		                                                +"38.0.1,38.0.2,38.0.3,38.0.4,"
		                                               	+"39.0.1,39.0.2,39.0.3,39.0.4,"
		                                               	+"40.0.1,40.0.2,40.0.3,"+"41.0.1,41.0.2,41.0.3,"+"42.0.1"+"	");
	
		// One browser session is started here and shared by all four scenarios, which log in and
		// out as they go.
		Browser.start() ;

		//Get Data from external excel sheetName
		hmSystemLogin		= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
    	// Replaces the spreadsheet's organization ID with EBSetup.sOrganization_Id, so this line
    	// must run after EBSetup.loadEBProperties.
    	hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);
        
    	hmCustomerLogin 	= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "2");
    	// Organization ID and User ID come from static fields of
    	// EB_E2E_ACH_Setup_CreateBatch_Script_1, so this test works against the customer held
    	// there. Row 2 of the sheet still supplies the Password.
    	hmCustomerLogin.put("Organization ID",EB_E2E_ACH_Setup_CreateBatch_Script_1.sCustomerID);
	hmCustomerLogin.put("User ID", EB_E2E_ACH_Setup_CreateBatch_Script_1.sCustomerUserID);
		
		// System-side preparation done once before any scenario: PRM mode is set with false, the
		// holiday table is cleared, and cutoff times and holidays are read. The business-date
		// calculations in the scenarios run after this.
		EBSetup.setPRMMode(hmSystemLogin, false);
		EBSetup.clearHolidayTable(hmSystemLogin);
		EBSetup.getCutoffTimeandHolidayList(hmSystemLogin);

	}
	@Test
	public void testACH_DBFrequency()
	{
		// The scenarios run in sequence and share fields. Each one logs out in its own finally
		// block, so the next one starts by loading the login URL.
		weekely_Frequency_EveryTwoWeeks();
		ACH_CreateDatabaseFrequency_Weekly_twice_perweek();
		monthly_frequency();
		ACH_Date_Controls();
	}
	
	/**
	 * Test-case ID:37.0.1,37.0.2,37.0.3,37.0.4
	 * Test-case description:-- Weekly frequency tomorrow (next business day), every 2 weeks.
 	 */
	public void weekely_Frequency_EveryTwoWeeks()
	{
		try
		{
			Log.startTestCase(" Test Case of ACH 37.0.1 - Test Case description: -- Weekly frequency tomorrow (next business day), every 2 weeks");
			//Get Data from external excel sheetName
			hmDatabaseFrequencyDetails7	= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "7");
			String sNextBusinessDate=null;
			// The DateTime.genDateBasedRandVal suffix makes the database name unique per run.
			// Later lookups in the events file and the batch list match on this exact name.
			hmDatabaseFrequencyDetails7.put("DatabaseName", hmDatabaseFrequencyDetails7.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal());
			//Get Data from external excel sheetName
			hmDatabaseEntries6	= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "6");
			sNextBusinessDate = CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate());
			// The key is the weekday name of the next business date, set to "true", and
			// createDatabaseWithFrequency receives the whole map.
			hmDatabaseFrequencyDetails7.put(DateTime.returnDayName(sNextBusinessDate), "true");

			//login
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));

			//Navigate to DatabaseList page.
			DatabaseList.open();
			DatabaseList.exists();

			//DatabaseSummary
			CustomerUI.btnAdd().click();
			Browser.waitForReady();	
			// Waits for the Save button, up to the long timeout, before checking the Add Database
			// page.
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);

			//Add Database screen
			AddDatabase.exists();

			//Create database with the details provides in the hmDatabaseFrequencyDetails7 map
			hmDatabaseFrequencyDetails7.put(DateTime.returnDayName(DateTime.getNextBusinessDay()), "true");
			AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails7);

			//Click on Add button. 
			Log.startTestCase(" Test Case of ACH 37.0.2 - Test Case description: -- Click on Add button on Database Summary Screen, add entries, save.");
			// Clicking Add on the screen shown after the database is created opens the entry page
			// used by createDatabaseEntry.
			CustomerUI.btnAdd().click();
			Browser.waitForReady();	

			//Validate the details summary
			DatabaseDetails.exists();
			//Create database entry with the details provided in the hmDatabaseEntries6 map.
			DatabaseDetails.createDatabaseEntry(hmDatabaseEntries6);

			CustomerUI.logoutFromCustomerSide();

			// sCustDtls is filled after logout because the next steps run utilities, not browser
			// pages.
			sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1] = hmCustomerLogin.get("Organization ID");
			sCustDtls[2] = hmDatabaseFrequencyDetails7.get("DatabaseName");
			Log.startTestCase(" Test Case of ACH 37.0.3 - Test Case description: Run pheventgen");
			//Run pheventgen by specifying organization id and batch created for
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"), "", hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
			// The result file is captured before phgeneratetrxns runs. Only the pheventgen result
			// is checked against the events.
			sUtilityFile 		= BatchExecution.sUtilityResultFile;

			//Verify Events are created
			bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls, sUtilityFile);
			// altVerify's result is not checked here, so the flow goes on to phgeneratetrxns
			// whether or not the events were found.
			Log.altVerify(true, bEventsCreated, "events gets created");
			
			
			Log.startTestCase(" Test Case of ACH 37.0.4 - Test Case description: Run Phgeneratetrxns");
			//Run Phgeneratetrxns eventgen by specifying organization id and batch created for
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"), "", hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);

			loginandOpenBatchList();
			//Verify the created batch -- Through Automation 
			if(BatchList.verifyBatchExists(sCustDtls[2])) 
			{
				Log.logScriptInfo("The batch for database "+sCustDtls[2]+" is get created");
				Browser.selectFrame(CustomerUI.sMainFrame);
				try{
					// Only exactly one Released batch for this database counts as success. A count
					// of 0, or 2 or more, goes to errorHandler.
					int c=BatchList.getBatchRecordsCount(sCustDtls[2], "Released");
					if(c==1)
						Log.logScriptInfo(" Batch get created for Database : "+sCustDtls[2]+" and released.");
					else
						Log.errorHandler("The batch is created but it is not released. The failure might have occured because the last day of the month is outside of the automatic generation window.");
				}finally{Browser.selectFrame(CustomerUI.sTopFrame);}
				}
			else
				Log.errorHandler("The batch for database "+sCustDtls[2]+" is NOT created");
			
			
			

			CustomerUI.logoutFromCustomerSide();
		}

		catch (Exception e) {
			// Any exception is logged with its message only. The finally block logs out when the
			// logoff link is still visible, so the next scenario starts logged out.
			Log.errorHandler("An exception occurred in weekely_Frequency_EveryTwoWeeks() Exception is " + e.getMessage());
		}finally{
			if(CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * Test-case ID:38.0.1,38.0.2,38.0.3,38.0.4 
	 * Test-case description:-  create a database in Weekly frequency tomorrow and tomorrow plus 2 days, twice per week
	 * 
 	 */
	public void ACH_CreateDatabaseFrequency_Weekly_twice_perweek()
	{

		try
		{
			Log.startTestCase("Test Case of ACH 38.0.1 - Test Case description: - create a database in Weekly frequency tomorrow and tomorrow plus 2 days, twice per week");
			//login
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
			//Get Data from external excel sheetName
			hmDatabaseFrequencyDetails7	= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "7");
			hmDatabaseFrequencyDetails7.put("DatabaseName", hmDatabaseFrequencyDetails7.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal());
			String sNextBusinessDate=null;
			sNextBusinessDate = CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate());
			// Same pattern as the first scenario, but a third weekday is added below.
			hmDatabaseFrequencyDetails7.put(DateTime.returnDayName(sNextBusinessDate), "true");

			// Applies getNextBusinessDate twice more to the next business date. With no holidays
			// and a Monday-to-Friday business week, Monday gives Tuesday and then Wednesday, so
			// Monday and Wednesday are marked.
			hmDatabaseFrequencyDetails7.put(DateTime.returnDayName(CustomerUI.getNextBusinessDate(CustomerUI.getNextBusinessDate(sNextBusinessDate))), "true");

			//Get Data from external excel sheetName
			hmDatabaseEntries7 	= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "7");

			//Navigate to DatabaseList page.
			DatabaseList.open();
			DatabaseList.exists();

			//DatabaseSummary
			CustomerUI.btnAdd().click();
			Browser.waitForReady();	
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);

			//Add Database screen
			AddDatabase.exists();

			//Create database with the details provides in the hmDatabaseFrequencyDetails7 map
			hmDatabaseFrequencyDetails7.put(DateTime.returnDayName(DateTime.getNextBusinessDay().trim()), "true");
			AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails7);
			
			//Click on ACH Database List
			CustomerUI.lnkTopMenuItems("ACH Database List").click();
			Log.logScriptInfo("Select ACH Database List from the Top Menu");
			CustomerUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
			
			DatabaseList.exists();
			// The All link lists every database so the new name can be found. The short sleep
			// gives the list time to reload before the name link is clicked.
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			DatabaseList.lnkDatabaseName(hmDatabaseFrequencyDetails7.get("DatabaseName")).click();
			Log.logScriptInfo("Selected "+hmDatabaseFrequencyDetails7.get("DatabaseName")+"  database from the list.");
			CustomerUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
			
			DatabaseSummary.exists();

			//Click on Add button. 
			Log.startTestCase("Test Case of ACH 38.0.2 - Test Case description:" +" - Click on Add button on Database summary Screen, add entries, save.");
			CustomerUI.btnAdd().click();
			Browser.waitForReady();	
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			//Validate the details summary
			DatabaseDetails.exists();		

			//Create database entry with the details provided in the hmDatabaseEntries7 map.
			DatabaseDetails.createDatabaseEntry(hmDatabaseEntries7);
			CustomerUI.logoutFromCustomerSide();



			sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1] = hmCustomerLogin.get("Organization ID");
			sCustDtls[2] = hmDatabaseFrequencyDetails7.get("DatabaseName");
			Log.startTestCase(" Test Case of ACH 38.0.3 - Test Case description: Run pheventgen");
			//Run pheventgen by specifying organization id and batch created for
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"), "", hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
			sUtilityFile 		= BatchExecution.sUtilityResultFile;

			//Verify Events are created
			bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls, sUtilityFile);
			Log.altVerify(true, bEventsCreated, "events gets created");
			
			Log.startTestCase(" Test Case of ACH 38.0.4 - Test Case description: Run phgeneratetrxnseventgen");
			//Run phgeneratetrxnseventgen by specifying organization id and batch created for
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"), "", hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
			
			loginandOpenBatchList();	
			//Verify the created batch -- Through Automation 
			if(BatchList.verifyBatchExists(sCustDtls[2])) 
			{
				Log.logScriptInfo("The batch for database "+sCustDtls[2]+" is get created");
				// This success test uses getBatchStatus rather than the Released-record count used
				// in the first scenario.
				if(BatchList.getBatchStatus(sCustDtls[2]).equalsIgnoreCase("RELEASED")){
					Log.logScriptInfo("The created batch status is Released.");
				}
				else
					Log.errorHandler("The batch is created but it is not released. The failure might have occured because the last day of the month is outside of the automatic generation window.");
				
			}
			else
				Log.errorHandler("The batch for database "+sCustDtls[2]+" is NOT created");
					
			CustomerUI.logoutFromCustomerSide();
		}
		catch (Exception e) {
			Log.errorHandler("An exception occurred in ACH_CreateDatabaseFrequency_Weekly_twice_perweek() Exception is " + e.getMessage());
		}finally{
			if(CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * Test-case ID: 39.0.1,39.0.2,39.0.3,39.0.4  
	 * Test-case description: create a database as Monthly frequency
	 */
	public void monthly_frequency(){
		String sNextBusinessDate=null;
		try
		{
			Log.startTestCase(" Test Case of ACH 39.0.1 - Test Case description: create a database as Monthly frequency");
			//Get Data from external excel sheetName
			hmDatabaseFrequencyDetails8	= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "13");
			hmDatabaseFrequencyDetails8.put("DatabaseName", hmDatabaseFrequencyDetails8.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal());


			//Get Data from external excel sheetName
			hmDatabaseEntries8 	= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PRDATABASE_ENTRIES_SHEETNAME, "1");

			sNextBusinessDate = CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate());
			//Day part of the next business date (between the two slashes)
			String iDay =new StringBuilder().append( Integer.parseInt(sNextBusinessDate.substring(sNextBusinessDate.indexOf("/")+1,sNextBusinessDate.lastIndexOf("/")))).toString();
			hmDatabaseFrequencyDetails8.put("DayOfTheMonth", iDay);
			// Days 29 to 31 do not exist in every month, so for them the map also gets
			// LastDayofMonth set to "true". Days up to 28 leave that key as the sheet gave it.
			if(hmDatabaseFrequencyDetails8.get("DayOfTheMonth").equalsIgnoreCase("29") || hmDatabaseFrequencyDetails8.get("DayOfTheMonth").equalsIgnoreCase("30") || hmDatabaseFrequencyDetails8.get("DayOfTheMonth").equalsIgnoreCase("31"))
				hmDatabaseFrequencyDetails8.put("LastDayofMonth", "true");
			//login
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));

			//Navigate to DatabaseList page.
			DatabaseList.open();
			DatabaseList.exists();

			//DatabaseSummary
			CustomerUI.btnAdd().click();
			Browser.waitForReady();	
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);

			//Add Database screen
			AddDatabase.exists();

			//Create database with the details provides in the hmDatabaseFrequencyDetails8 map
			AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails8);


			//Click on Add button. 
			Log.startTestCase(" Test Case of ACH 39.0.2 - Test Case description: " +"Click on Add button on Database Summary screen, add entries, save.");
			CustomerUI.btnAdd().click();
			Browser.waitForReady();	
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			//Validate the details summary
			DatabaseDetails.exists();

			// The entry is filled field by field instead of through
			// DatabaseDetails.createDatabaseEntry, so the bank ID can come from the lookup.
			DatabaseDetails.tfConsumerName().setText(hmDatabaseEntries8.get("Customer Name"));
			DatabaseDetails.tfPaymentAmount().setText(hmDatabaseEntries8.get("Payment Amount"));
			DatabaseDetails.tfConsumerReceivingBankAccountNo().setText(hmDatabaseEntries8.get("Consumer Receiving Bank Account No"));
			// When the lookup button is present, the bank ID is picked through ACHABALookup into
			// the field and the sheet's Consumer Receiving Bank ID is not used. Otherwise that
			// sheet value is typed in.
			if(DatabaseDetails.btnReceivingBankIDLookUp().isElementPresent())
			{
				DatabaseDetails.btnReceivingBankIDLookUp().click();			    
				ACHABALookup.selectABAFromLookup(DatabaseDetails.tfConsumerReceivingBankID());
			}	    			
			else	    			
				DatabaseDetails.tfConsumerReceivingBankID().setText(hmDatabaseEntries8.get("Consumer Receiving Bank ID"));
			if(CustomerUI.btnSave().isElementPresent())
			{
				CustomerUI.btnSave().click();
				Browser.waitForReady();
			}

			// The saved-entry text is searched inside the main frame. If it is missing, an
			// exception jumps to the catch block, which clears bDatabaseCreated. The finally block
			// returns to the top frame in either case.
			Browser.selectFrame(CustomerUI.sMainFrame);
			try
			{
				if(!Log.altVerify(true, Browser.textExists("Database entry details saved"), " text \"Database Entry details saved\" text is present on the page.")){
					throw new Exception("Could not find text: \"Database entry details saved.\" on Database entries page."+"Unable to create Databaseentries.");
				}
			}finally{
				Browser.selectFrame("relative=top");
			}
			bDatabaseCreated   = true ;
			
			
			// Logs out before the utility runs, and loginandOpenBatchList logs back in afterwards.
			CustomerUI.logoutFromCustomerSide();



			sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1] = hmCustomerLogin.get("Organization ID");
			sCustDtls[2] = hmDatabaseFrequencyDetails8.get("DatabaseName");
			Log.startTestCase(" Test Case of ACH 39.0.3 - Test Case description: Run PhEventgGen.");
			//Run pheventgen by specifying organization id and batch created for
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"), "", hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
			sUtilityFile 		= BatchExecution.sUtilityResultFile;

			//Verify Events are created
			bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls, sUtilityFile);
			Log.altVerify(true, bEventsCreated, "events gets created");
			
			Log.startTestCase(" Test Case of ACH 39.0.4- Test Case description: Run Phgeneratetrxns.");
			//Run Phgeneratetrxns eventgen by specifying organization id and batch created for
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"), "", hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
			loginandOpenBatchList();	
			//Verify the created batch -- Through Automation 
			if(BatchList.verifyBatchExists(sCustDtls[2])) 
			{
				Log.logScriptInfo("The batch for database "+sCustDtls[2]+" is get created");
				if(BatchList.getBatchStatus(sCustDtls[2]).equalsIgnoreCase("RELEASED")){
					Log.logScriptInfo("The created batch status is Released.");
				}
				else
					Log.errorHandler("The batch is created but it is not released. The failure might have occured because the last day of the month is outside of the automatic generation window.");
				
			}
			else
				Log.errorHandler("The batch for database "+sCustDtls[2]+" is NOT created");
			CustomerUI.logoutFromCustomerSide();
		} catch (Exception e) {
			bDatabaseCreated = false;
			Log.errorHandler("An exception occurred in monthly_frequency() Exception is " + e.getMessage());
		}
		finally{
			if(CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * Test-case ID: 40.0.1,40.0.2,40.0.3 41.0.1,41.0.2,41.0.3<br>
	 * Test-case description: ACH Date Controls - Block and Warn<br>
	 */
	public void ACH_Date_Controls()
	{
		try
		{
			//Get Data from external excel sheetName
			hmDatabaseDetails					 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDATABASE_SHEETNAME, "7");
			hmDatabaseDetails.put("DatabaseName", hmDatabaseDetails.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal());

			//Get Data from external excel sheetName
			hmDatabasePREntries = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PRDATABASE_ENTRIES_SHEETNAME, "1");

			Log.startTestCase(" Test Case of ACH 40.0.2- Test Case description: Create a database (use f.ex. Payroll app) with at least 1 record"
					+" Auto-gen: off, Auto-Rel: off, Frequency: None");
			//login
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
			// The inner try isolates database creation: a failure there is logged, and the method
			// still goes on to the system-side settings.
			try{
				//Navigate to DatabaseList page.
				DatabaseList.open();
				DatabaseList.exists();

				//Create New Database.
				CustomerUI.btnAdd().click();
				Browser.waitForReady();	
				//Verify Add Database page.
				CustomerUI.verifyPageHeader("Add Database");

				//Create database
				AddDatabase.createDatabase(hmDatabaseDetails);

				//Click on Add button. 
				CustomerUI.btnAdd().click();
				Browser.waitForReady();	
				CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
				//Validate the details summary
				DatabaseDetails.exists();


				DatabaseDetails.tfConsumerName().setText(hmDatabasePREntries.get("Customer Name"));
				DatabaseDetails.tfPaymentAmount().setText(hmDatabasePREntries.get("Payment Amount"));
				DatabaseDetails.tfConsumerReceivingBankAccountNo().setText(hmDatabasePREntries.get("Consumer Receiving Bank Account No"));
				if(DatabaseDetails.btnReceivingBankIDLookUp().isElementPresent())
				{
					DatabaseDetails.btnReceivingBankIDLookUp().click();			    
					ACHABALookup.selectABAFromLookup(DatabaseDetails.tfConsumerReceivingBankID());
				}	    			
				else	    			
					DatabaseDetails.tfConsumerReceivingBankID().setText(hmDatabasePREntries.get("Consumer Receiving Bank ID"));
				if(CustomerUI.btnSave().isElementPresent())
				{
					CustomerUI.btnSave().click();
					Browser.waitForReady();
				}

				Browser.selectFrame(CustomerUI.sMainFrame);
				try
				{
					if(!Log.altVerify(true, Browser.textExists("Database entry details saved"), " text \"Database Entry details saved\" text is present on the page.")){
						throw new Exception("Could not find text: \"Database entry details saved.\" on Database entries page."+"Unable to create Databaseentries.");
					}
				}finally{
					Browser.selectFrame("relative=top");
				}
			}catch (Exception e) {

				Log.errorHandler("An exception occurred in ACH_Date_Controls() Exception is " + e.getMessage());
			}finally{
				if(CustomerUI.lnkLogoff().exists())
					CustomerUI.logoutFromCustomerSide();
			}
			
			// The system side is changed only after the customer-side database exists, and the
			// session is closed before the customer logs in again.
			Log.startTestCase(" Test Case of ACH 40.0.1- Test Case description: ACH Date Controls - Block");
			//Login to system side
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
			//Open the module
			PaymentsAndReportingUI.open();
			//Open system settings option from left side menu
			SystemSettings.open();
			
			SystemSettings.exists();


			//Enter the details of Payment and Reporting 
			SystemSettings.lstACHCutoffFutureAction().select("Block");
			SystemSettings.lstACHCutoffPastAction().select("Block");
			
			// The confirmation dialog is pre-accepted before Save is clicked. If a confirmation is
			// still pending afterwards, getConfirmation consumes it so later Selenium calls are
			// not blocked.
			Browser.chooseOkOnNextConfirmation();
			PaymentsAndReportingUI.btnSave().click();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
			
			Browser.waitForReady();
			PaymentsAndReportingUI.logoutFromSystemSide();
		}catch (Exception e) {
			Log.errorHandler("An exception occurred in ACH_Date_Controls() Exception is " + e.getMessage());
		}finally{
			// The system-side session is checked through AdministrationUI.lnkExit rather than the
			// customer-side logoff link.
			if(AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}
		try {	
			Log.startTestCase(" Test Case of ACH 40.0.2- Test Case description: Create batch for monthly database with effective date tomorrow + 1 month");
			//login
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
			//Navigate to DatabaseList page.
			DatabaseList.open();
			DatabaseList.exists();
			DatabaseList.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
			//	Check the check box for the selected database.
			if(!DatabaseList.chkDatabaseName(hmDatabaseDetails.get("DatabaseName")).ischecked()){
				DatabaseList.chkDatabaseName(hmDatabaseDetails.get("DatabaseName")).click();
				Log.logScriptInfo("Selected "+hmDatabaseDetails.get("DatabaseName")+"  database from the list.");
				Platform.sleep(Log.giAutomationPause2TO);
				Platform.sleep(Log.giAutomationShortTO);
			}
			DatabaseList.btnCreateBatch().click();
			//Verify the ACH Batch page appeared. 
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
			ACHBatch.exists();
			//Create batch 
			ACHBatch.tfEffective_Date().setText(DateTime.datePlusBusinessDay(1, 1, 0, CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate())));
			//Click on OK button in batch page to create the batch.
			CustomerUI.btnOK().click();
			Browser.waitForReady();
			
			//Verify the Batch list page
			BatchList.exists();
			BatchList.refreshBatchList();
			// Three checks on the new batch: it appears in the list, its status is Entered rather
			// than released, and its total credits equal "$" + Payment Amount + ".00". For
			// example, an amount of 100 must show as $100.00.
			Log.altVerify(true, BatchList.verifyBatchExists(hmDatabaseDetails.get("DatabaseName")), 
					hmDatabaseDetails.get("DatabaseName")+ " batch "+ "is availabe in the Batch list page");

			Log.altVerify(true, BatchList.getBatchStatus(hmDatabaseDetails.get("DatabaseName")).equalsIgnoreCase("Entered"), 
					" The Status of the batch "+hmDatabaseDetails.get("DatabaseName")+" is Entered.");

			Log.altVerify(true, BatchList.getBatchTotalCreditsAmount(hmDatabaseDetails.get("DatabaseName"))
					.equalsIgnoreCase("$"+hmDatabasePREntries.get("Payment Amount")+".00"), 
					"the  batch "+hmDatabaseDetails.get("DatabaseName")+" amount is in Total Debits.");

			Log.startTestCase(" Test Case of ACH 40.0.3- Test Case description: Release the batch");
			//Navigate to Batch list page (From top menu item.)
			BatchList.open();
			BatchList.exists();

			// A batch that is not in Entered status cannot test the Block rule, so the scenario
			// stops here by throwing.
			if(!BatchList.getBatchStatus(hmDatabaseDetails.get("DatabaseName")).equalsIgnoreCase("Entered")){
				throw new Exception("The batch status is not with \"Entered\" status.");
			}

			BatchList.chkBatchRecord(hmDatabaseDetails.get("DatabaseName")).click();

			BatchList.btnBatchStatus("Release").click();

			//Verify error message on batch list page.
			Platform.sleep(Log.giAutomationMedTO);
			try
			{
				Browser.selectFrame(CustomerUI.sMainFrame);
				// While the Block error text is not found, the page is refreshed up to four times
				// (i from 0 to 3). The altVerify that follows makes the final decision.
				for(int i=0; i<=3 && !Browser.textExists("cannot be released because the effective date falls outside the bank-specified window."); i++){
					Browser.refresh();
					Browser.waitForReady();
				}
				if(!Log.altVerify(true, Browser.textExists("cannot be released because the effective date falls outside the bank-specified window"), 
						" Error message Batch cannot be released because the effective date falls outside the bank-specified window.")){
					throw new Exception("Batch cannot be released because the effective date falls outside the bank-specified window - Error is not displayed.");
				}
			}finally{
				Browser.selectFrame("relative=top");
			}
			}catch (Exception e) {
				Log.errorHandler("An exception occurred in ACH_Date_Controls() Exception is " + e.getMessage());
			}
			finally{
				// The top frame is selected again here in case an exception left the main frame
				// selected, so the logoff link lookup works.
				Browser.selectFrame("relative=top");
				if(CustomerUI.lnkLogoff().exists())
					CustomerUI.logoutFromCustomerSide();
			}
			try {	
				Log.startTestCase(" Test Case of ACH 41.0.1- Test Case description: ACH Date Controls - Warn");
				//Login to system side
				Browser.loadURL(SystemLogin.sSystemSideLoginURL);
				SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
				//Open the module
				PaymentsAndReportingUI.open();
				//Open system settings option from left side menu
				SystemSettings.open();
				
				SystemSettings.exists();


				//Enter the details of Payment and Reporting 
				SystemSettings.lstACHCutoffFutureAction().select("Warn");
				SystemSettings.lstACHCutoffPastAction().select("Warn");
				
				Browser.chooseOkOnNextConfirmation();
				PaymentsAndReportingUI.btnSave().click();
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
					Browser.getConfirmation();
				
				Browser.waitForReady();
				PaymentsAndReportingUI.logoutFromSystemSide();
			}
			catch (Exception e) {
				Log.errorHandler("An exception occurred in ACH_Date_Controls() Exception is " + e.getMessage());
			}
			finally{
				if(AdministrationUI.lnkExit().exists())
					AdministrationUI.logoutFromSystemSide();
			}
			
			try
			{
				Log.startTestCase(" Test Case of ACH 41.0.2- Test Case description: From the Batch list select the checkbox for the newly created batch that did not release above.");
				//login
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
				//Navigate to DatabaseList page.
				DatabaseList.open();
				DatabaseList.exists();

				//Navigate to Batch list page (From top menu item.)
				BatchList.open();
				BatchList.exists();
				// Under Block the earlier release should have failed, so the same batch must still
				// be Entered. Otherwise the Warn test has nothing to release.
				if(!BatchList.getBatchStatus(hmDatabaseDetails.get("DatabaseName")).equalsIgnoreCase("Entered")){
					throw new Exception("The batch status is not with \"Entered\" status.");
				}

				//Navigate to Batch list page (From top menu item.)
				BatchList.open();
				BatchList.exists();

				try
				{
					BatchList.chkBatchRecord(hmDatabaseDetails.get("DatabaseName")).click();

					// Under Warn, this first Release click is expected to show a warning listing
					// the batch rather than releasing it.
					BatchList.btnBatchStatus("Release").click();
					Log.logScriptInfo("Clicked on Release button.");

					Platform.sleep(Log.giAutomationMedTO);
					try
					{
						Browser.selectFrame(CustomerUI.sMainFrame);
						// While the warning text is not found, the page is refreshed up to four
						// times before the final check.
						for(int i=0; i<=3 && !Browser.textExists("The effective date for the following batches falls outside the bank-specified window."); i++){
							Browser.refresh();
							Browser.waitForReady();
						}

						if(!Log.altVerify(true,Browser.textExists("The effective date for the following batches falls outside the bank-specified window."),
								" Warning message The effective date for the following batches falls outside the bank-specified window")){
							throw new Exception("The effective date for the following batches falls outside the bank-specified window .- Warning is not displayed.");
						}
					}finally{
						Browser.selectFrame("relative=top");
					}

					Log.startTestCase(" Test Case of ACH 41.0.3- Test Case description: Click the Release button and verify your batch gets released");
					// This second Release click goes ahead despite the warning, which is the Warn
					// behaviour being tested.
					BatchList.btnBatchStatus("Release").click();
					Browser.waitForReady();

					for(int i=0;i<=5;i++){
						if(BatchList.getBatchStatus(hmDatabaseDetails.get("DatabaseName")).equalsIgnoreCase("Released")){
							Log.logScriptInfo("Batch gets Released.");
							break;
						}
						Browser.refresh();
						Browser.waitForReady();
					}
					if(!BatchList.getBatchStatus(hmDatabaseDetails.get("DatabaseName")).equalsIgnoreCase("Released")){
						throw new Exception("The batch status is not with \"Released\" status.");
					}
				}catch(Exception e){
					// Wraps any inner failure. The outer catch logs only this wrapper's fixed
					// message, while the original exception stays attached as its cause.
					throw new Exception("Error occurred while changing the batch status to Released.",e);
				}
			}
			catch (Exception e) {
				Log.errorHandler("An exception occurred in ACH_Date_Controls() Exception is " + e.getMessage());
			}
			finally{
				if(CustomerUI.lnkLogoff().exists())
					CustomerUI.logoutFromCustomerSide();
				// The short pause after the final logout gives the page time to settle before the
				// method returns.
				Platform.sleep(Log.giAutomationShortTO);
			}
		}
	
		/**
		 * Logs in to the customer side and opens Database List and then Batch List. On failure it
		 * logs the error, logs out if possible and returns normally, so the caller still goes on
		 * to its batch lookup.
		 */
		public void loginandOpenBatchList(){
				try{
					//Login to customer side
					Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
					CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
		
					//Navigate to DatabaseList page.
					DatabaseList.open();
					DatabaseList.exists();
		
					//Navigate to Batch List page.
					BatchList.open();
					BatchList.exists();
				}catch(Exception e){
					Log.errorHandler("Error occured while navigating to Batch List page  :"+e);
					if(CustomerUI.lnkLogoff().exists())
						CustomerUI.logoutFromCustomerSide();
				}
		}
	@After
	public void tearDown() throws Exception 
	{
		// Only ends logging. The scenarios manage their own logins, and the browser started in
		// setUp is not touched here.
		Log.terminate();
	}
	}
