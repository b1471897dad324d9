/*
 * An end-to-end JUnit test that drives the customer-side and system-side web pages to create ACH
 * databases, run the pheventgen and phgeneratetrxns utilities, and check the resulting batches in
 * the Batch List. It covers weekly and monthly frequency databases and then the ACH date control
 * settings. setUp loads login rows from the Excel workbook, and the single test method then runs
 * four steps in a fixed order. Each frequency step writes the same sCustDtls array, which feeds
 * both the event-file check and the batch lookup. The date-control step reuses the database it
 * creates itself across its later blocks, and every step logs its own exceptions through
 * Log.errorHandler, so a failing step does not stop the steps after it.
 */
package eb.scripts.boa.ach;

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

/**
 * State is kept in instance fields because the steps hand data to each other through them. For
 * example, hmCustomerLogin is filled once in setUp, and hmDatabaseDetails is filled at the start
 * of ACH_Date_Controls and read again by its later try blocks.
 */
public class EB_E2E_ACH_DatabaseFrequency_Scripts_4 {
	
	//Constants
	final static String sTESTDATA_FILENAME = "EB_E2E_ACH_TestData";
	/**
	 * Each sheet name below is passed together with sTESTDATA_FILENAME to
	 * Excel.getXlsRowDataAsMap, and a string row key selects one row, such as "7" or "13".
	 */
	final static String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	final static String sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME = "AddDatabaseWithFrequency";
	final static String sTESTDATA_DATABASE_ENTRIES_SHEETNAME = "DatabaseEntries";
	/**
	 * The monthly step and the date-control step both read row "1" of this sheet, so they enter
	 * the same customer name, amount and account number.
	 */
	final static String sTESTDATA_PRDATABASE_ENTRIES_SHEETNAME = "Payroll Entries";
	final static String sTESTDATA_ADDDATABASE_SHEETNAME = "AddDatabase";
	
	//Global variables
	Map<String, String> hmSystemLogin, 
					hmCustomerLogin,
					hmCustomerDetails,
					hmCustomerLoginMap,
					hmDatabaseEntries5, 
					hmDatabaseEntries6,
					hmDatabaseEntries7,
					hmDatabaseEntries8,
					hmDatabaseEntries9,
					hmDatabaseEntries10,
					hmDatabaseEntries11,
					hmDatabasePREntries,
					hmDatabaseDetails,
					hmDatabaseFrequencyDetails5, 					
					hmDatabaseFrequencyDetails6,
					hmDatabaseFrequencyDetails7,
					hmDatabaseFrequencyDetails8,
					hmDatabaseFrequencyDetails9,
					hmDatabaseFrequencyDetails10,
					hmDatabaseFrequencyDetails11;
	String weekDays[] = {"Sunday","Monday","Tuesday","Wednesday","Thursday","Friday","Saturday"};
	
	/**
	 * Set to true only after the monthly database entry's save message has been verified, and
	 * reset to false by any exception in monthly_frequency.
	 */
	public boolean bDatabaseCreated = false;
	
	/**
	 * Slot 0 holds the customer organization ID in upper case, slot 1 holds it as entered, and
	 * slot 2 holds the database name. Each frequency step overwrites all three slots before the
	 * pheventgen check, so the check and the batch lookup always refer to the database that step
	 * just created.
	 */
	String[] sCustDtls = new String[3];
	/**
	 * Holds the path that BatchExecution.sUtilityResultFile has right after the pheventgen run,
	 * and that file is what verifyEventsCreated parses.
	 */
	String sUtilityFile = null;
	boolean bEventsCreated = false;
		
	/**
	 * Runs before each test. It sets up logging and reads the properties, login rows and ACH
	 * cutoff data that every later step depends on.
	 */
	@Before
    public void setUp() throws Exception {
    	Log.gsScriptName = getClass().getName().toString();
    	Log.gsScriptDescription = "This tests consists creating the database wiht frequency mode and adding entries, creating the batches for the new databases, Running the pheventgen and phgeneratetrxns";
    	Log.gsScriptAuthor = "Jordan Avery";
        // The fully qualified class name has its dots turned into backslashes and is appended to
        // the project path, so eb.scripts.boa.ach.EB_E2E_ACH_DatabaseFrequency_Scripts_4 becomes
        // eb\scripts\boa\ach\EB_E2E_ACH_DatabaseFrequency_Scripts_4 under that path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() +
        					   Log.gsScriptName.replace(".", "\\");
        
		// Log.initialize is called after the script name, description and test area are set, and
		// before any banner or test case is logged.
		Log.initialize();
		EBSetup.loadEBProperties();
		
		Log.logBanner(" This script will execute the following testcaes:37.0.1,37.0.2,37.0.3,37.0.4,38.0.1,38.0.2,38.0.3,38.0.4,39.0.1,39.0.2,39.0.3,39.0.4,40.0.1,40.0.2,40.0.3,41.0.1,41.0.2,41.0.3,42.0.1\t");    	
    	Browser.start();  
    	// Only the Organization ID is replaced in the system login row. The User ID and Password
    	// stay as read from the sheet.
    	hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);
		
		// The customer login row keeps its Password from the sheet, while the organization and
		// user IDs come from the static fields of EB_E2E_ACH_Setup_CreateBatch_Script_1.
		hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "2");
		hmCustomerLogin.put("Organization ID",EB_E2E_ACH_Setup_CreateBatch_Script_1.sCustomerID);		
		hmCustomerLogin.put("User ID",EB_E2E_ACH_Setup_CreateBatch_Script_1.sCustomerUserID);
		
		// PRM mode is switched off, and the holiday table is cleared, before the cutoff time and
		// holiday list are read. The business-date lookups in the steps therefore run against
		// these settings.
		EBSetup.setPRMMode(hmSystemLogin, false);
		EBSetup.clearHolidayTable(hmSystemLogin);
		EBSetup.getCutoffTimeandHolidayList(hmSystemLogin);		
    }
    
    /**
     * The four steps run in sequence inside one JUnit test. ACH_Date_Controls changes the system
     * ACH cutoff actions to Block and then to Warn, so Warn is the setting left in place when the
     * test ends.
     */
    @Test
    public void testACH_DBFrequency(){
    	weekely_Frequency_EveryTwoWeeks();
    	ACH_CreateDatabaseFrequency_Weekly_twice_perweek();
    	monthly_frequency();
    	ACH_Date_Controls();
    	
    }
    
    //test case no: 37.0
	public void weekely_Frequency_EveryTwoWeeks(){
		
		try{
			Log.startTestCase(" Test Case of ACH 37.0.1 - " +
					"Test Case description: -- Weekly frequency tomorrow (next business day), every 2 weeks");	
			
			// Row "7" is read fresh here, so no day flags from an earlier run of this map carry
			// over. The date-based random suffix makes the database name unique, so the batch
			// lookup by name finds only this run's database.
			hmDatabaseFrequencyDetails7 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "7");
			hmDatabaseFrequencyDetails7.put("DatabaseName",(hmDatabaseFrequencyDetails7.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal()));
			hmDatabaseEntries6 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "6");
			String sNextBusinessDate = null;
			sNextBusinessDate = CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate());
			// The weekday name of the next business date is used as a map key with the value
			// "true". If that date is a Tuesday, for example, the key "Tuesday" is set.
			hmDatabaseFrequencyDetails7.put(DateTime.returnDayName(sNextBusinessDate), "true");
				
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
			
			DatabaseList.open();
			DatabaseList.exists();
			
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
	
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			AddDatabase.exists();
			
			hmDatabaseFrequencyDetails7.put(DateTime.returnDayName(DateTime.getNextBusinessDay()), "true");
			AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails7);
			
			Log.startTestCase(" Test Case of ACH 37.0.2 - " +
					"Test Case description: -- Click on Add button on Database Summary Screen, add entries, save.");
			
			// After createDatabaseWithFrequency the page is on the new database's summary, where
			// the Add button opens the entry form.
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			DatabaseDetails.exists();
			DatabaseDetails.createDatabaseEntry(hmDatabaseEntries6);
			// The customer session is closed before the batch utilities run and is reopened later
			// by loginandOpenBatchList.
			CustomerUI.logoutFromCustomerSide();
			
			sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1] = hmCustomerLogin.get("Organization ID");
			sCustDtls[2] = hmDatabaseFrequencyDetails7.get("DatabaseName");
			
			Log.startTestCase(" Test Case of ACH 37.0.3 - " +
					"Test Case description: Run pheventgen");
			// The arguments are the system user ID, the customer organization ID, an empty string
			// and the system organization ID. The same call is repeated before each utility run.
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"",hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
			// The result file is captured right after pheventgen, so the event check parses that
			// utility's output. The phgeneratetrxns run that follows is not parsed.
			sUtilityFile = BatchExecution.sUtilityResultFile;
			//Parse the result of pheventgen and verify that next day event is fired for the database created with frequency mode			
			bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls,sUtilityFile);
			// Log.altVerify compares the expected true against the parse result and logs the
			// outcome under the given message.
			Log.altVerify(true, bEventsCreated, "events gets created");			

			Log.startTestCase(" Test Case of ACH 37.0.4 - " +
					"Test Case description: Run Phgeneratetrxns");
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"",hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap)BatchDetails.hmPhgeneratetrxns);
			
			// This logs in again and lands on the Batch List, where the batch generated for
			// sCustDtls[2] is looked up.
			loginandOpenBatchList();
			
			/*
			 * Description: Verify the status of the generated batch for the database created with frequency mode
			 * and batches should be with released status 
			 */
			if(BatchList.verifyBatchExists(sCustDtls[2])){
				Log.logScriptInfo("The batch for database "+sCustDtls[2]+" is get created");
				// The batch rows are read inside the main frame. The finally block below returns
				// to the top frame, so the later logout link lookup works even if counting throws.
				Browser.selectFrame(CustomerUI.sMainFrame);
				
				//try code used to change the frame to main frame from LHS menu
				try{
					// Only the count of Released records with this database name is taken. Exactly
					// one passes, while zero, or two or more, goes to the error branch.
					int c = BatchList.getBatchRecordsCount(sCustDtls[2], "Released");
					
					if(c==1)
					{
						Log.logScriptInfo(" Batch get created for Database : "+sCustDtls[2]+" and released.");
					}
					else
					{
						/*
						 * Use the following code if batch is not released
						 * in automatic mode 
						 */
						Log.errorHandler("The batch is created but it is not released. The failure might have occured " +
								"because the last day of the month is outside of the automatic generation window.");
					}
				}finally{
					Browser.selectFrame(CustomerUI.sTopFrame);
				}
			}else
			{
				Log.errorHandler("The batch for database " +sCustDtls[2]+" is NOT created");
			}			
			
			CustomerUI.logoutFromCustomerSide();
        }
		catch(Exception e){
            Log.errorHandler("An exception occurred in weekely_Frequency_EveryTwoWeeks() Exception is " + e.getMessage());	
        }finally{
			// The finally block logs out only if the logoff link is still present. This closes a
			// session that an exception left open without logging out a second time after a normal
			// logout.
			if(CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
		}
	}
	
	
	public void ACH_CreateDatabaseFrequency_Weekly_twice_perweek(){
		
		try
		{
			Log.startTestCase("Test Case of ACH 38.0.1 - " +
					"Test Case description: - create a database in Weekly frequency tomorrow " +
					"and tomorrow plus 2 days, twice per week");
			
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
			
			// This is the same sheet row as the previous step, but the new random suffix creates a
			// separate database, and the freshly read map starts without any day flags from step
			// 37.
			hmDatabaseFrequencyDetails7 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "7");
			hmDatabaseFrequencyDetails7.put("DatabaseName",(hmDatabaseFrequencyDetails7.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal()));
			String sNextBusinessDate = null;
			sNextBusinessDate = CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate());
			hmDatabaseFrequencyDetails7.put(DateTime.returnDayName(sNextBusinessDate), "true");
			// The second flagged day is two business days after the next business date. For
			// example, if the next business date is a Monday and there are no holidays, Wednesday
			// is flagged as well.
			hmDatabaseFrequencyDetails7.put(DateTime.returnDayName(CustomerUI.getNextBusinessDate(CustomerUI.getNextBusinessDate(sNextBusinessDate))), "true");
			hmDatabaseEntries7 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "7");
			
			/*
			 * Description: Create database
			 */
			
			DatabaseList.open();
			DatabaseList.exists();
			CustomerUI.btnAdd().click();
			
			Browser.waitForReady();
	
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			AddDatabase.exists();
			
			hmDatabaseFrequencyDetails7.put(DateTime.returnDayName(DateTime.getNextBusinessDay().trim()), "true");
			AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails7);
			
			// Unlike step 37, this returns to the database list and opens the new database by its
			// name, so the Add button used next belongs to that database's summary page.
			CustomerUI.lnkTopMenuItems("ACH Database List").click();
			Log.logScriptInfo("Select ACH Database List from the Top Menu");
			
	
			CustomerUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
			DatabaseList.exists();
				
			// The short pause comes before the name link is searched for in the freshly loaded
			// list.
			Platform.sleep(Log.giAutomationShortTO);
			DatabaseList.lnkDatabaseName(hmDatabaseFrequencyDetails7.get("DatabaseName")).click();
			Log.logScriptInfo("Selected " +hmDatabaseFrequencyDetails7.get("DatabaseName") +"  database from the list.");
			
			CustomerUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
			DatabaseSummary.exists();

			// Test case ACH 38.0.2
			Log.startTestCase("Test Case of ACH 38.0.2 - " +
					"Test Case description: - Click on Add button on Database summary Screen, add entries, save.");  
		
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			DatabaseDetails.exists();
			DatabaseDetails.createDatabaseEntry(hmDatabaseEntries7);
			
			CustomerUI.logoutFromCustomerSide();
			
			sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1] = hmCustomerLogin.get("Organization ID");
			sCustDtls[2] = hmDatabaseFrequencyDetails7.get("DatabaseName");
			
			// Test case ACH 38.0.3
			Log.startTestCase(" Test Case of ACH 38.0.3 - " +
					"Test Case description: Run pheventgen");
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"",hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
			sUtilityFile = BatchExecution.sUtilityResultFile;
			//Parse the result of pheventgen and verify that event is generated
			bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls,sUtilityFile);
			Log.altVerify(true, bEventsCreated, "events gets created");
			
			
			Log.startTestCase(" Test Case of ACH 38.0.4 - " +
					"Test Case description: Run phgeneratetrxnseventgen");
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"",hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap)BatchDetails.hmPhgeneratetrxns);
			
			loginandOpenBatchList();
			if(BatchList.verifyBatchExists(sCustDtls[2])){
				Log.logScriptInfo("The batch for database "+sCustDtls[2]+" is get created");
				// Here a single status read decides the result, rather than the Released count
				// used in step 37. The comparison ignores case.
				if(BatchList.getBatchStatus(sCustDtls[2]).equalsIgnoreCase("RELEASED")){
					Log.logScriptInfo("The created batch status is Released.");
				}else{
					/*
					 * Use the following code if batch is not released
					 * in automatic mode 
					 */
					Log.errorHandler("The batch is created but it is not released. The failure might have occured " +
							"because the last day of the month is outside of the automatic generation window.");
				}
			}else
			{
				Log.errorHandler("The batch for database " +sCustDtls[2]+" is NOT created");
			}			
			
			CustomerUI.logoutFromCustomerSide();
        }
		catch(Exception e){
            Log.errorHandler("An exception occurred in ACH_CreateDatabaseFrequency_Weekly_twice_perweek() Exception is " + e.getMessage());	
        }finally{
			if(CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
		}
	}
	
	//test case no: 39.0.1,
	public void monthly_frequency(){
		
		String sNextBusinessDate = null;
		
		try
		{
			Log.startTestCase(" Test Case of ACH 39.0.1 - " +
					"Test Case description: create a database as Monthly frequency");
			
			// Monthly frequency settings come from row "13" of the frequency sheet, and the entry
			// values come from row "1" of the Payroll Entries sheet.
			hmDatabaseFrequencyDetails8 = Excel.getXlsRowDataAsMap(EB_E2E_ACH_DatabaseFrequency_Scripts_4.sTESTDATA_FILENAME, 
					EB_E2E_ACH_DatabaseFrequency_Scripts_4.sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "13");
			
			hmDatabaseFrequencyDetails8.put("DatabaseName",(hmDatabaseFrequencyDetails8.get("DatabaseName")
																	+"_"+DateTime.genDateBasedRandVal()));
			hmDatabaseEntries8 = Excel.getXlsRowDataAsMap(EB_E2E_ACH_DatabaseFrequency_Scripts_4.sTESTDATA_FILENAME, 
					EB_E2E_ACH_DatabaseFrequency_Scripts_4.sTESTDATA_PRDATABASE_ENTRIES_SHEETNAME, "1");
			
			/*
			 * Logic: To create a database select the next business date and extract the date from it.
			 * Then put it in the hmDatabaseFrequencyDetails8
			 */
			sNextBusinessDate = CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate());
			// The text between the first and last slash is parsed as an integer and turned back
			// into a string, which drops any leading zero. For a value shaped month/day/year with
			// the day 09, DayOfTheMonth becomes "9". A segment that is not numeric throws
			// NumberFormatException, which the catch below logs.
			String iDay =Integer.parseInt(sNextBusinessDate.substring(sNextBusinessDate.indexOf("/")+1, sNextBusinessDate.lastIndexOf("/")))+"";
			hmDatabaseFrequencyDetails8.put("DayOfTheMonth", iDay);
			
			// The string comparison depends on the leading zero having been removed above. The
			// days 29, 30 and 31 also set the LastDayofMonth flag, while other days leave that key
			// as read from the sheet.
			if(hmDatabaseFrequencyDetails8.get("DayOfTheMonth").equalsIgnoreCase("29")	||
					hmDatabaseFrequencyDetails8.get("DayOfTheMonth").equalsIgnoreCase("30")	||
					hmDatabaseFrequencyDetails8.get("DayOfTheMonth").equalsIgnoreCase("31")){
				
				hmDatabaseFrequencyDetails8.put("LastDayofMonth", "true");
			}
			
			
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
			
			DatabaseList.open();
			DatabaseList.exists();
			
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
	
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			AddDatabase.exists();
			
			AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails8);
			
			Log.startTestCase(" Test Case of ACH 39.0.2 - " +
					"Test Case description: Click on Add button on Database Summary screen, add entries, save.");
			
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			
			DatabaseDetails.exists();
			// The entry is typed field by field here instead of going through
			// DatabaseDetails.createDatabaseEntry.
			DatabaseDetails.tfConsumerName().setText(hmDatabaseEntries8.get("Customer Name"));
			DatabaseDetails.tfPaymentAmount().setText(hmDatabaseEntries8.get("Payment Amount"));
			DatabaseDetails.tfConsumerReceivingBankAccountNo().setText(hmDatabaseEntries8.get("Consumer Receiving Bank Account No"));

		    // If the lookup button is present, the bank ID is chosen through the ABA lookup.
		    // Otherwise the ID from the sheet is typed in directly.
		    if(DatabaseDetails.btnReceivingBankIDLookUp().isElementPresent()){
		    	DatabaseDetails.btnReceivingBankIDLookUp().click();
		    	ACHABALookup.selectABAFromLookup(DatabaseDetails.tfConsumerReceivingBankID());
		    	
		    }else{
		    	DatabaseDetails.tfConsumerReceivingBankID().setText(hmDatabaseEntries8.get("Consumer Receiving Bank ID"));
	       } 
		    
		    if(CustomerUI.btnSave().isElementPresent()){
			    CustomerUI.btnSave().click();
			    Browser.waitForReady();
		   }
		    // The save message is searched for in the main frame. The finally block switches back
		    // to the top frame whether or not the check throws.
		    Browser.selectFrame(CustomerUI.sMainFrame);
		    try{
				// altVerify returns the comparison result. A missing save message therefore
				// throws, and the catch below sets bDatabaseCreated to false.
				if(!Log.altVerify(true,
						Browser.textExists("Database entry details saved"), 
						" text \"Database Entry details saved\" text is present on the page."))
					throw new Exception("Could not find text: "+'"'+"Database entry details saved."+'"'+" on Database entries page.Unable to create Databaseentries."); 
		    
		    }finally{
		    	Browser.selectFrame("relative=top");
		    	
		    }
		    // This flag is reached only after the save message has been confirmed.
		    bDatabaseCreated = true;	
		    CustomerUI.logoutFromCustomerSide();
		    
		    sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1] = hmCustomerLogin.get("Organization ID");
			sCustDtls[2] = hmDatabaseFrequencyDetails8.get("DatabaseName");
			
			Log.startTestCase(" Test Case of ACH 39.0.3 - " +
					"Test Case description: Run PhEventgGen.");
			// The utility sequence matches the weekly steps, and pheventgen's result file is again
			// the one passed to verifyEventsCreated.
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"",hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
			
			sUtilityFile = BatchExecution.sUtilityResultFile;
			bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls,sUtilityFile);
			Log.altVerify(true, bEventsCreated, "events gets created");
						
			
			Log.startTestCase(" Test Case of ACH 39.0.4- " +
					"Test Case description: Run Phgeneratetrxns.");
			
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"",hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap)BatchDetails.hmPhgeneratetrxns);
			
			/*
			 * Description: Verify the status of batch generated for the database created with monthly frequency	
			 * It should be with Released status.
			 */
			
			loginandOpenBatchList();
			if(BatchList.verifyBatchExists(sCustDtls[2])){
				Log.logScriptInfo("The batch for database "+sCustDtls[2]+" is get created");
				if(BatchList.getBatchStatus(sCustDtls[2]).equalsIgnoreCase("RELEASED")){
					Log.logScriptInfo("The created batch status is Released.");
				}else{
					/*
					 * Use the following code if batch is not released
					 * in automatic mode 
					 */
					Log.errorHandler("The batch is created but it is not released. The failure might have occured " +
							"because the last day of the month is outside of the automatic generation window.");
				}
			}else
			{
				Log.errorHandler("The batch for database " +sCustDtls[2]+" is NOT created");
			}			
			
			CustomerUI.logoutFromCustomerSide();			
			
		}
		catch(Exception e){
			// Any failure in this step, including a failure after the database was saved, leaves
			// bDatabaseCreated false.
			bDatabaseCreated = false;
            Log.errorHandler("An exception occurred in monthly_frequency() Exception is " + e.getMessage());
		}finally{
			if(CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
    	}
	}
	
	/*
	 * ACH_Date_Controls() - test case no: 40.0,41.0
	 */
	public void ACH_Date_Controls(){

		try{
			// Row "7" of the plain AddDatabase sheet is used here, and the test case title states
			// that this database is created with automatic generation, automatic release and
			// frequency off. The random suffix keeps its name unique, and every later block in
			// this method finds it by that name.
			hmDatabaseDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDDATABASE_SHEETNAME, "7");
			hmDatabaseDetails.put("DatabaseName",(hmDatabaseDetails.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal()));
			hmDatabasePREntries = Excel.getXlsRowDataAsMap(EB_E2E_ACH_DatabaseFrequency_Scripts_4.sTESTDATA_FILENAME, 
					EB_E2E_ACH_DatabaseFrequency_Scripts_4.sTESTDATA_PRDATABASE_ENTRIES_SHEETNAME, "1");
			
			Log.startTestCase(" Test Case of ACH 40.0.2- " +
					"Test Case description: Create a database (use f.ex. Payroll app) with at least 1 record " +
					"Auto-gen: off, Auto-Rel: off, Frequency: None");
			
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));

			// Database creation has its own try block, so a failure here is logged and the method
			// still goes on to change the system settings and try the batch steps.
			try{
				DatabaseList.open();
				DatabaseList.exists();
				CustomerUI.btnAdd().click();
				Browser.waitForReady();
				
				// The page header is checked before the database form is filled.
				CustomerUI.verifyPageHeader("Add Database");
				AddDatabase.createDatabase(hmDatabaseDetails);
				CustomerUI.btnAdd().click();
				Browser.waitForReady();
				
				CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
				DatabaseDetails.exists();
				DatabaseDetails.tfConsumerName().setText(hmDatabasePREntries.get("Customer Name"));
				DatabaseDetails.tfPaymentAmount().setText(hmDatabasePREntries.get("Payment Amount"));
				DatabaseDetails.tfConsumerReceivingBankAccountNo().setText(hmDatabasePREntries.get("Consumer Receiving Bank Account No"));
				
			    if(DatabaseDetails.btnReceivingBankIDLookUp().isElementPresent()){
			    	DatabaseDetails.btnReceivingBankIDLookUp().click();
			    	ACHABALookup.selectABAFromLookup(DatabaseDetails.tfConsumerReceivingBankID());     	
			    }else{
			    	DatabaseDetails.tfConsumerReceivingBankID().setText(hmDatabasePREntries.get("Consumer Receiving Bank ID"));
		       } 
			    
			    if(CustomerUI.btnSave().isElementPresent()){
			    	CustomerUI.btnSave().click();
				    Browser.waitForReady();
			   }
			    Browser.selectFrame(CustomerUI.sMainFrame);
			    try{	
					if(!Log.altVerify(true,
							Browser.textExists("Database entry details saved") , 
							" text \"Database Entry details saved\" text is present on the page."))
						throw new Exception("Could not find text: "+'"'+"Database entry details saved."+'"'+" on Database entries page.Unable to create Databaseentries."); 
				
			    }finally{
			    	Browser.selectFrame("relative=top");
			    }
			}catch(Exception e){
				Log.errorHandler("An exception occurred in ACH_Date_Controls() Exception is " + e.getMessage());
			}finally{
				
				if(CustomerUI.lnkLogoff().exists())
					CustomerUI.logoutFromCustomerSide();
	    	} 
			
			Log.startTestCase(" Test Case of ACH 40.0.1- " +
					"Test Case description: ACH Date Controls - Block");
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
			PaymentsAndReportingUI.open();
			SystemSettings.open();
			SystemSettings.exists();
			// Both the future and the past cutoff actions are set to Block, so an effective date
			// outside the bank window should stop the release in step 40.0.3.
			SystemSettings.lstACHCutoffFutureAction().select("Block");
			SystemSettings.lstACHCutoffPastAction().select("Block");
			// OK is chosen for the next confirmation before Save is clicked, because the save
			// raises a confirmation dialog. Any confirmation still pending afterwards is read
			// below, which clears it before the page wait.
			Browser.chooseOkOnNextConfirmation();
			PaymentsAndReportingUI.btnSave().click();
			
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
			}
			Browser.waitForReady();
			PaymentsAndReportingUI.logoutFromSystemSide();
			
		}catch(Exception e){
			Log.errorHandler("An exception occurred in ACH_Date_Controls() Exception is " + e.getMessage());
		}finally{
			// A system-side session is closed through AdministrationUI, unlike the customer-side
			// logoff used elsewhere.
			if(AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
    	}
		
		try{

			Log.startTestCase(" Test Case of ACH 40.0.2- " +
					"Test Case description: Create batch for monthly database with effective date " +
					"tomorrow + 1 month");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
			
			DatabaseList.open();
			DatabaseList.exists();
			Platform.sleep(Log.giAutomationShortTO);
			// Clicking the checkbox toggles it, so it is clicked only when it is not already
			// checked. The two pauses give the list time to register the selection.
			if(!DatabaseList.chkDatabaseName(hmDatabaseDetails.get("DatabaseName")).ischecked()){
				DatabaseList.chkDatabaseName(hmDatabaseDetails.get("DatabaseName")).click();
				Log.logScriptInfo("Selected " +hmDatabaseDetails.get("DatabaseName") +"  database from the list.");
				Platform.sleep(Log.giAutomationPause2TO);
				Platform.sleep(Log.giAutomationShortTO);
			}
			
			DatabaseList.btnCreateBatch().click();
			
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
			ACHBatch.exists();
			// The effective date is derived from the next business date through
			// DateTime.datePlusBusinessDay. The test case title describes this date as tomorrow
			// plus one month.
			ACHBatch.tfEffective_Date().setText(DateTime.datePlusBusinessDay(1, 1, 0, CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate())));
					
			CustomerUI.btnOK().click();
			Browser.waitForReady();
			
			BatchList.exists();
			BatchList.refreshBatchList();
			
			//	Verify that the selected database batch is created in the batch list.
			Log.altVerify(true,
					BatchList.verifyBatchExists(hmDatabaseDetails.get("DatabaseName")), 
					hmDatabaseDetails.get("DatabaseName")+" batch "+"is availabe in the Batch list page");
			
			// A manually created batch is expected to sit in Entered status, and the release steps
			// below act only on a batch in that status.
			Log.altVerify(true,
					(BatchList.getBatchStatus(hmDatabaseDetails.get("DatabaseName")).equalsIgnoreCase("Entered")), 
					" The Status of the batch "+hmDatabaseDetails.get("DatabaseName")+" is Entered.");
			
			//Verify the batch amount in the batch list and that it should equal to payment amount entered in Customer entries page.			
			Log.altVerify(true,
					(BatchList.getBatchTotalCreditsAmount(hmDatabaseDetails.get("DatabaseName")).
					equalsIgnoreCase("$"+hmDatabasePREntries.get("Payment Amount")+".00")), 
					"the  batch "+hmDatabaseDetails.get("DatabaseName")+ " amount is in Total Debits.");
			
			Log.startTestCase(" Test Case of ACH 40.0.3- " +
					"Test Case description: Release the batch");
			BatchList.open();
			BatchList.exists();
			// If the batch is not in Entered status, an exception skips the release and goes
			// straight to the logged catch.
			if(BatchList.getBatchStatus(hmDatabaseDetails.get("DatabaseName")).equalsIgnoreCase("Entered")){
				BatchList.chkBatchRecord(hmDatabaseDetails.get("DatabaseName")).click();
				BatchList.btnBatchStatus("Release").click();
				Browser.waitForReady();
				
				/*
				 * Refresh until the error message is shown
				 */
				try{
					Browser.selectFrame(CustomerUI.sMainFrame);
					// The loop checks for the Block message up to four times (i from 0 to 3) and
					// refreshes after each miss. The check after the loop makes the final decision
					// and throws if the message never appeared.
					for(int i=0;i<=3;i++){
						if(Browser.textExists("cannot be released because the effective date falls outside the bank-specified window.")){
							break;
						}
						else{
							Browser.refresh();
							Browser.waitForReady();
						}
					}
					if(!Log.altVerify(true,
							Browser.textExists("cannot be released because the effective date falls outside the bank-specified window") , 
							" Error message Batch cannot be released because the effective date falls outside the bank-specified window.")){
						throw new Exception("Batch cannot be released because the effective date falls outside the bank-specified window - Error is not displayed.");
					}			 
				}					
				finally{						
					Browser.selectFrame("relative=top");
				}				
			}else{
				throw new Exception("The batch status is not with \"Entered\" status.");
			}	

		}catch(Exception e){
			Log.errorHandler("An exception occurred in ACH_Date_Controls() Exception is " + e.getMessage());
		}finally{
			// The top frame is selected again before the logoff link is looked up, since an
			// exception may have left the browser inside the main frame.
			Browser.selectFrame("relative=top");
			if(CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
    	}
		
		/*
		 * Test case: 41.0.1
		 */
		try{
			
			Log.startTestCase(" Test Case of ACH 41.0.1- " +
					"Test Case description: ACH Date Controls - Warn");
		
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
			PaymentsAndReportingUI.open();
			SystemSettings.open();
			SystemSettings.exists();
			// Setting both actions to Warn lets the same out-of-window batch be released after a
			// warning, instead of being blocked.
			SystemSettings.lstACHCutoffFutureAction().select("Warn");
			SystemSettings.lstACHCutoffPastAction().select("Warn");
			Browser.chooseOkOnNextConfirmation();
			PaymentsAndReportingUI.btnSave().click();
			
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
			}
			Browser.waitForReady();
			
			PaymentsAndReportingUI.logoutFromSystemSide();
			
		}catch(Exception e){
			Log.errorHandler("An exception occurred in ACH_Date_Controls() Exception is " + e.getMessage());
		}finally{
			if(AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
    	}
		
		
		/*
		 * Test case: 41.0.2, 41.0.3
		 */
		try{
			
			Log.startTestCase(" Test Case of ACH 41.0.2- " +
					"Test Case description: From the Batch list select the checkbox for the newly created " +
					"batch that did not release above.");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
			
			DatabaseList.open();
			DatabaseList.exists();				
			BatchList.open();
			BatchList.exists();
			// The batch from step 40.0.2 is expected to still be Entered, because the release
			// attempt under Block was rejected.
			if(BatchList.getBatchStatus(hmDatabaseDetails.get("DatabaseName")).equalsIgnoreCase("Entered")){
				//Click on the released button
				BatchList.open();
				BatchList.exists();
				try{
					// The first Release click is expected to show the out-of-window warning rather
					// than release the batch.
					BatchList.chkBatchRecord(hmDatabaseDetails.get("DatabaseName")).click();
					BatchList.btnBatchStatus("Release").click();
					Browser.waitForReady();
					
					try{
						
						Browser.selectFrame(CustomerUI.sMainFrame);
						// As in step 40.0.3, there are up to four checks with a refresh after each
						// miss, and the check after the loop decides the result.
						for(int i=0;i<=3;i++){
							if(Browser.textExists("The effective date for the following batches falls outside the bank-specified window.")){
								break;
							}
							else{
								Browser.refresh();
								Browser.waitForReady();
							}
						}				
						
						if(!Log.altVerify(true,
								Browser.textExists("The effective date for the following batches falls outside the bank-specified window.") , 
								" Warning message The effective date for the following batches falls outside the " +
								"bank-specified window")){
							throw new Exception("The effective date for the following batches falls outside the bank-specified window ." +
									"- Warning is not displayed.");
						}
						
					}
					
					finally{							
						Browser.selectFrame("relative=top");
					}

					
					Log.startTestCase(" Test Case of ACH 41.0.3- " +
							"Test Case description: Click the Release button and verify your batch gets released");
					
					// The second Release click, made after the warning, is the one expected to
					// move the batch to Released.
					BatchList.btnBatchStatus("Release").click();
					Browser.waitForReady();
					// The status is checked up to six times, with a refresh after each miss. An
					// error is raised if the status never changes to Released.
					for(int i=0;i<=5;i++){
						if(BatchList.getBatchStatus(hmDatabaseDetails.get("DatabaseName")).equalsIgnoreCase("Released")){
							Log.logScriptInfo("Batch gets Released.");
							break;
						}	
						else{
							Browser.refresh();
							Browser.waitForReady();
						}
					}
					if(!BatchList.getBatchStatus(hmDatabaseDetails.get("DatabaseName")).equalsIgnoreCase("Released")){
						throw new Exception("The batch status is not with \"Released\" status.");
					}
				}catch(Exception e){
					// Any failure in the release sequence is wrapped with its cause. The outer
					// catch logs only the wrapper's own message.
					throw new Exception("Error occurred while changing the batch status to Released.",e);
				}
			}else{
				throw new Exception("The batch status is not with \"Entered\" status.");
			}
			
		}catch(Exception e){
			
			Log.errorHandler("An exception occurred in ACH_Date_Controls() Exception is " + e.getMessage());
			// The finally block still runs on this return, so the logout and the short pause
			// happen on both the failure path and the success path.
			return;
		}finally{
			if(CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
			
			Platform.sleep(Log.giAutomationShortTO);
	    	
    	}
	}
	
	
	
	/**
	 * This helper logs in as the customer and opens the Database List and then the Batch List, and
	 * the frequency steps call it after the utilities have run. On failure it logs the error and
	 * logs out without rethrowing, so the caller goes on to its batch checks.
	 */
	public void loginandOpenBatchList(){
		try{
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
			DatabaseList.open();
			DatabaseList.exists();
			
			BatchList.open();
			BatchList.exists();
		}catch(Exception e){
            Log.errorHandler("Error occured while navigating to Batch List page  :" + e);
            if(CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
        }
	}

	/**
	 * Runs after each test and closes logging, pairing with the Log.initialize call in setUp.
	 */
	@After
    public void tearDown() throws Exception {
        Log.terminate();
    }
}
