/*
 * Runs an end-to-end check of recurring ACH databases. Each scenario creates a uniquely named
 * database with a frequency on the customer side and adds an entry to it. It then runs the event
 * generation and transaction generation utilities through BatchExecution and checks the utility
 * result file and the Batch List for the resulting batches. System-side steps change ACH settings,
 * and add and later remove one ACH holiday that the weekly scenarios are scheduled around.
 * Scenarios share state through instance fields: the login maps from setUp, the sCustDtls identity
 * array, the holiday date and the saved auto generate window. The single test calls them in a
 * fixed order and ends with audit reports opened for manual review.
 */
package eb.scripts.boa.ach;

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
import eb.applibs.e2e.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit 4 creates one instance per test method, and there is only one test method, so every field
 * below lives for exactly one run of the scenario sequence.
 */
public class EB_E2E_ACH_DatabaseFrequency_Scripts_5 {

	/**
	 * Workbook name passed to Excel.getXlsRowDataAsMap. The sheet names below pick a sheet, and a
	 * row key string picks one row, returned as a column-to-value map.
	 */
	final static String sTESTDATA_FILENAME = "EB_E2E_ACH_TestData";
	final static String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	/**
	 * Rows read from this sheet: 11 for the monthly database, 5 for the daily one, and 12 and 10
	 * for the two weekly ones. Each row's DatabaseName gets a run-unique suffix before use.
	 */
	final static String sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME = "AddDatabaseWithFrequency";
	final static String sTESTDATA_DATABASE_ENTRIES_SHEETNAME = "DatabaseEntries";
	/**
	 * Row 1 feeds the customer-side audit criteria, and rows 2 and 3 feed the system-side audit
	 * criteria.
	 */
	final static String sTESTDATA_AUDITREPORT_SHEETNAME = "Audit Criteria";

	Map<String, String> hmSystemLogin;
	Map<String, String> hmCustomerLogin;
	Map<String, String> hmCustomerDetails;
	Map<String, String> hmCustomerAuditCriteriaDetails;
	Map<String, String> hmDatabaseEntries5; 
	Map<String, String> hmDatabaseEntries9;
	Map<String, String> hmDatabaseEntries10;
	Map<String, String> hmDatabaseEntries11;

	/**
	 * The numeric suffix does not always match the sheet row: frequency maps 9, 10 and 11 load
	 * rows 10, 11 and 12, while entry maps 9, 10 and 11 load rows 9, 10 and 11.
	 */
	Map<String, String> hmDatabaseFrequencyDetails5; 
	Map<String, String> hmDatabaseFrequencyDetails9;
	Map<String, String> hmDatabaseFrequencyDetails10;
	Map<String, String> hmDatabaseFrequencyDetails11;

	String[] weekDays= new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};


	/**
	 * Holiday Table widgets built with empty keys, addressing the blank row used to add a holiday.
	 * weeklyFrequency_PreviousBusinessDay rebinds these fields to the row of sHolidayDate, and
	 * that rebinding stays on the instance.
	 */
	CheckBox chkACH = HolidayTable.chkACH("");
	Button btnSave= HolidayTable.btnSave();
	TextField tfDate= HolidayTable.tfDate("");
	TextField tfDesc = HolidayTable.tfDescription("", "");
	/**
	 * Auto generate window read just before it is set to 0. It stays null until a system-side read
	 * succeeds, and restoreAutoGenerateWindow skips its work while it is null.
	 */
	Integer iAutoGenrateValue= null;
	/**
	 * Set to the holiday date by holiday_Testing just before its weekday name is looked up.
	 */
	String sTomorrowDate=null;
	/**
	 * Holiday date added by holiday_Testing. weeklyFrequency_PreviousBusinessDay reads it both to
	 * schedule its database and to find and remove the holiday row. It stays null if
	 * holiday_Testing fails before computing it.
	 */
	String  sHolidayDate=null;
	/**
	 * Identity passed to FileContentVerification.verifyEventsCreated and used for batch lookups:
	 * [0] the upper-cased organization ID, [1] the ID as entered, [2] the database name. For ID
	 * abc12 it holds ABC12, abc12 and the suffixed name. Each scenario overwrites all three slots.
	 */
	String [] sCustDtls= new String[3];
	/**
	 * Result file of the most recent utility run, copied from BatchExecution.sUtilityResultFile
	 * right after runUtility returns.
	 */
	String sUtilityFile = null; 
	boolean bEventsCreated = false;


	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This tests consists creating the database wiht frequency mode and adding entries, "
								+ "creating the batches for the new databases, Running the pheventgen and phgeneratetrxns";

		Log.gsScriptAuthor = "Jordan Ellis";
		// For this class, replacing dots turns
		// eb.scripts.boa.ach.EB_E2E_ACH_DatabaseFrequency_Scripts_5 into
		// eb\scripts\boa\ach\EB_E2E_ACH_DatabaseFrequency_Scripts_5, which is appended to the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		EBSetup.loadEBProperties();

		Log.logBanner(" This script will execute the following testcaes:" + "42.0.1,"+ "42.0.2,"+ "42.0.3,"+ "42.0.4," + "43.0.1,"+ "43.0.2,"+ "43.0.3,"+ "43.0.4,"+ "43.0.5," + "44.0.1,"+ "44.0.2,"+ "44.0.3,"+ "44.0.4,"+ "44.0.5," +"45.0.1,"+"45.0.2,"+ "45.0.3,"+ "45.0.4,"+ "46.0.1,"+"46.0.2,"+ "46.0.3");

		Browser.start();
		
		// Row 1 of the system login sheet, with its organization ID replaced by the value EBSetup
		// holds after loadEBProperties has run above.
		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);

		// The organization and user IDs from row 2 are overwritten with static fields of
		// EB_E2E_ACH_Setup_CreateBatch_Script_1. Only the password still comes from the sheet, so
		// it must belong to that user.
		hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "2");
		hmCustomerLogin.put("Organization ID",EB_E2E_ACH_Setup_CreateBatch_Script_1.sCustomerID);
		hmCustomerLogin.put("User ID",EB_E2E_ACH_Setup_CreateBatch_Script_1.sCustomerUserID);

		EBSetup.setPRMMode(hmSystemLogin,false);
		// The holiday table is cleared before the cutoff time and holiday list are read, and
		// before any scenario computes business dates.
		EBSetup.clearHolidayTable(hmSystemLogin);

		EBSetup.getCutoffTimeandHolidayList(hmSystemLogin);
				
	}

	@Test
	public void testACH_DBFrequency()
	{
		monthly_Frequency_Last_Day_OfThe_Month();
		automatic_Generation_Window_Testing();
		holiday_Testing();
		weeklyFrequency_PreviousBusinessDay();

		ACH_AuditReports_CutomerSide();

		ACH_AuditReports_SystemSide();

	}


	/**
	 * Creates a monthly, last-day-of-month database and runs both utilities. Failures are reported
	 * through Log.errorHandler with a hint about the generation window, not through Log.altVerify
	 * as in the other scenarios.
	 */
	public void monthly_Frequency_Last_Day_OfThe_Month()
	{
		try{
			Log.startTestCase(" Test Case of ACH 42.0.1 - Test Case description: create a database as Monthly frequency, last day of the month");
			hmDatabaseFrequencyDetails10 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "11");
			// The date-based suffix gives each run its own database name, so the lookups by
			// sCustDtls[2] later find this run's batches rather than batches left by earlier runs.
			hmDatabaseFrequencyDetails10.put("DatabaseName", hmDatabaseFrequencyDetails10.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal());
			hmDatabaseEntries10 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "10");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
			DatabaseList.open();
			DatabaseList.exists();
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			// Waiting for the Save button shows the add form has loaded before AddDatabase checks
			// and fills it.
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			AddDatabase.exists();

			AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails10);

			Log.startTestCase(" Test Case of ACH 42.0.2 - Test Case description: Click on Add button on Database Summary screen, add entries, save.");  

			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
			DatabaseDetails.exists();

			DatabaseDetails.createDatabaseEntry(hmDatabaseEntries10);
			// Logs out before the utilities run; loginandOpenBatchList logs in again afterwards to
			// read the results.
			CustomerUI.logoutFromCustomerSide();
			sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1] = hmCustomerLogin.get("Organization ID");
			sCustDtls[2] = hmDatabaseFrequencyDetails10.get("DatabaseName");
		
			Log.startTestCase(" Test Case of ACH 42.0.3 - Test Case description: Run PhEventgGen.");			
			// Each utility run is preceded by its own specifyBatchDetails call: system user,
			// customer organization, an empty third argument, then system organization.
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"", hmSystemLogin.get("Organization ID"));
			// runUtility takes a HashMap, so the map field is cast. The result file is read back
			// at once, before any later run replaces it.
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
			sUtilityFile =BatchExecution.sUtilityResultFile;
			bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls, sUtilityFile);
			if(bEventsCreated){
				Log.logScriptInfo("Events get created for the database : " + sCustDtls[2]);
			}
			else{
				Log.errorHandler("No Events created for database:  " + sCustDtls[2] + ". The failure might have occured because the" +
					" last day of the month is outside of the event generation window.");
			}

			Log.startTestCase(" Test Case of ACH 42.0.4- Test Case description: Run Phgeneratetrxns.");			
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"", hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
			loginandOpenBatchList();
			// getBatchStatus locates the batch by database name, and its status is compared with
			// RELEASED ignoring case.
			if(BatchList.getBatchStatus(sCustDtls[2]).equalsIgnoreCase("RELEASED")){
				Log.logScriptInfo("Batches get created and is Released");
			}
			else{    
				Log.errorHandler("The batch is not created the failure might have occured because the last day of the month is outside of the automatic generation window. ");
			}
			CustomerUI.logoutFromCustomerSide();
		}	

		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in monthly_Frequency_Last_Day_OfThe_Month() Exception is "+e.getMessage());
		}
		finally
		{
			// Logs out only when the Logoff link is present. A session left open by a failure is
			// closed, while an already finished logout is not repeated.
			if(CustomerUI.lnkLogoff().exists())
			{
				CustomerUI.logoutFromCustomerSide();
			}

		}
	}



	/**
	 * Sets the future cutoff action and auto generate window on the system side, then creates a
	 * daily database and checks how many batches generation produces and releases.
	 */
	public void automatic_Generation_Window_Testing()
	{
		try{
			Log.startTestCase(" Test Case of ACH 43.0.1- Test Case description: Automatic Generation Window testing");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),hmSystemLogin.get("User ID"),hmSystemLogin.get("Password"));
			PaymentsAndReportingUI.open();
			SystemSettings.open();
			SystemSettings.exists();
			SystemSettings.lstACHCutoffFutureAction().select("Warn");
			SystemSettings.tfACHCutoffFutureHigh().setText("4");
			// The OK answer must be armed before Save is clicked. If a confirmation then appears,
			// getConfirmation consumes it so later browser commands are not blocked by it.
			Browser.chooseOkOnNextConfirmation();
			PaymentsAndReportingUI.btnSave().click();
			
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			{
				Browser.getConfirmation();
			}
			Browser.waitForReady();
			BS_ACHServices.open();
			BS_ACHServices.exists();
			// This window value remains in place afterwards. holiday_Testing later reads whatever
			// value is current as the one to restore.
			BS_ACHServices.tfAutoGenerateWindow().setText("5");
			Browser.chooseOkOnNextConfirmation();
			PaymentsAndReportingUI.btnSave().click();
		
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			{
				Browser.getConfirmation();
			}
			Browser.waitForReady();
			PaymentsAndReportingUI.logoutFromSystemSide();

			hmDatabaseFrequencyDetails5 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "5");
			hmDatabaseFrequencyDetails5.put("DatabaseName", hmDatabaseFrequencyDetails5.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal());
			hmDatabaseEntries5 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "5");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));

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
			CustomerUI.logoutFromCustomerSide();

			// All three identity slots are overwritten, so the verification below looks for this
			// daily database and not the monthly one.
			sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1] = hmCustomerLogin.get("Organization ID");
			sCustDtls[2] = hmDatabaseFrequencyDetails5.get("DatabaseName");

			Log.startTestCase(" Test Case of ACH 43.0.4 - Test Case description: Run PhEventgGen.");	
			
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"", hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
			sUtilityFile =BatchExecution.sUtilityResultFile;
			bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls, sUtilityFile);
			Log.altVerify(true,bEventsCreated,"events gets created");
			Log.startTestCase(" Test Case of ACH 43.0.5- Test Case description: Run Phgeneratetrxns.");		
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"", hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
			loginandOpenBatchList();
			int c;
			// The batch grid is read from the main frame, so the counts must run with that frame
			// selected.
			Browser.selectFrame(CustomerUI.sMainFrame);
			try{
				// Entered plus Released must total 5, and Released alone must be 3, so 2 batches
				// are expected still Entered. The variable c is reused for the second count.
				c = BatchList.getBatchRecordsCount(sCustDtls[2], "Entered");
				c=c+BatchList.getBatchRecordsCount(sCustDtls[2], "Released");
				Log.altVerify(true, c==5, "5 batches get created for Database : " + sCustDtls[2]);
				c=BatchList.getBatchRecordsCount(sCustDtls[2], "Released");
				Log.altVerify(true, c==3, "3 batches get released for Database : " + sCustDtls[2]);
			}
			finally{
				// Switching back in finally restores the top frame for the logout even when a
				// count throws.
				Browser.selectFrame(CustomerUI.sTopFrame);
			}
			CustomerUI.logoutFromCustomerSide();
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in automatic_Generation_Window_Testing() Exception is "+e.getMessage());
		}
		finally
		{
			if(CustomerUI.lnkLogoff().exists()){CustomerUI.logoutFromCustomerSide();}
		}
	}




	/**
	 * Puts the saved auto generate window back after a failed step, so later scenarios run with
	 * the original value.
	 */
	private void restoreAutoGenerateWindow()
	{
		// Works in the caller's current system-side session and does not log in. A null value
		// means the window was never read, so nothing is written.
		if(iAutoGenrateValue == null)
			return;
		try
		{
			SystemSettings.open();
			SystemSettings.exists();
			BS_ACHServices.open();
			BS_ACHServices.exists();
			BS_ACHServices.tfAutoGenerateWindow().setText(iAutoGenrateValue.toString());
			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();
		}
		catch(Exception e)
		{
			// Errors are logged, not rethrown, so the caller's finally still logs out.
			Log.errorHandler("An exception occurred while restoring the auto generate window Exception is "+e.getMessage());
		}
	}
	
	/**
	 * Adds an ACH holiday on the system side, then creates a weekly database due on the holiday's
	 * weekday and expects exactly one released batch.
	 */
	public void holiday_Testing()
	{
		try{
			Log.startTestCase(" Test Case of ACH 44.0.1- Test Case description: Create an ACH holiday in the holiday table ");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),hmSystemLogin.get("User ID"),hmSystemLogin.get("Password"));
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			SystemSettings.open();
			SystemSettings.exists();
			BS_ACHServices.open();
			BS_ACHServices.exists();
			// The current window is saved before being set to 0 while the holiday is added, and is
			// written back at the end of this block. parseInt throws on a non-numeric value, which
			// leaves the saved field unchanged.
			iAutoGenrateValue = Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue());
			BS_ACHServices.tfAutoGenerateWindow().setText("0");
			PaymentsAndReportingUI.btnSave().click();	
			Browser.waitForReady();
			HolidayTable.open();
			HolidayTable.exists();
			// Derived from the current business date: its next business date is passed to
			// DateTime.datePlusBusinessDay with the offsets 1, 0, 0.
			sHolidayDate=DateTime.datePlusBusinessDay(1, 0, 0, CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate()));
			Browser.chooseOkOnNextConfirmation();
			tfDate.setText(sHolidayDate);
			// weeklyFrequency_PreviousBusinessDay locates the row with this exact description
			// text, so the two strings must match.
			tfDesc.setText("AUTO_Tomorrow Date plus 1");
			// Clicks only when the box is unchecked, so after this step the holiday is flagged for
			// ACH whatever the box's starting state.
			if(!chkACH.ischecked())
			{
				chkACH.click();
			}
			Browser.chooseOkOnNextConfirmation();
			btnSave.click();
			Browser.waitForReady();

			

			SystemSettings.open();
			SystemSettings.exists();
			BS_ACHServices.open();
			BS_ACHServices.exists();
			BS_ACHServices.tfAutoGenerateWindow().setText(iAutoGenrateValue.toString());
			PaymentsAndReportingUI.btnSave().click();	
			Browser.waitForReady();
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in holiday_Testing() Exception is "+e.getMessage());
			// Runs in catch, before finally logs out, so the restore still happens inside the
			// system-side session.
			restoreAutoGenerateWindow();
		}
		finally
		{
			
			AdministrationUI.logoutFromSystemSide();
		}

		// Runs whether or not the holiday step succeeded, and depends on the sHolidayDate that
		// step computed.
		try
		{
			hmDatabaseFrequencyDetails11= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "12");
			hmDatabaseFrequencyDetails11.put("DatabaseName", hmDatabaseFrequencyDetails11.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal());
			sTomorrowDate=sHolidayDate;
			// The holiday's weekday name, such as Wednesday, is added to the row map as a key set
			// to true, and createDatabaseWithFrequency receives it with the rest of the row.
			hmDatabaseFrequencyDetails11.put(DateTime.returnDayName(sTomorrowDate), "true");
			hmDatabaseEntries11 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "11");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));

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
			CustomerUI.logoutFromCustomerSide();

			sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1] = hmCustomerLogin.get("Organization ID");
			sCustDtls[2] = hmDatabaseFrequencyDetails11.get("DatabaseName");

			Log.startTestCase(" Test Case of ACH 44.0.4 - Test Case description: Run PhEventgGen.");	
			
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"", hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
			sUtilityFile =BatchExecution.sUtilityResultFile;
			bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls, sUtilityFile);
			Log.altVerify(true,bEventsCreated,"events gets created");

			Log.startTestCase(" Test Case of ACH 44.0.5- Test Case description: Run Phgeneratetrxns.");	
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"", hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
			loginandOpenBatchList();
			int c;
			Browser.selectFrame(CustomerUI.sMainFrame);
			try{
				// Exactly one batch for this database must be Released.
				c=BatchList.getBatchRecordsCount(sCustDtls[2], "Released");
				Log.altVerify(true, c==1, " batch get created for Database : " + sCustDtls[2] + "and released.");
			}
			finally{
				Browser.selectFrame(CustomerUI.sTopFrame);
			}
			CustomerUI.logoutFromCustomerSide();
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in holiday_Testing() Exception is "+e.getMessage());
		}
		finally
		{
			if(CustomerUI.lnkLogoff().exists()){CustomerUI.logoutFromCustomerSide();}
		}
	
	}	


	/**
	 * Creates a second weekly database on the holiday's weekday and checks its batch. It then
	 * removes the holiday and restores the auto generate window on the system side.
	 */
	public void weeklyFrequency_PreviousBusinessDay()
	{
		try{
			// This local shadows the field of the same name, so the field keeps the value
			// holiday_Testing gave it.
			String sTomorrowDate = null;
			Log.startTestCase(" Test Case of ACH 45.0.1 - Test Case description: -- Weekly frequency, previous business day");
			hmDatabaseFrequencyDetails9= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "10");		
			hmDatabaseFrequencyDetails9.put("DatabaseName", hmDatabaseFrequencyDetails9.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal());
			hmDatabaseEntries9 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "9");
			sTomorrowDate=sHolidayDate;
			hmDatabaseFrequencyDetails9.put(DateTime.returnDayName(sTomorrowDate), "true");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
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
			CustomerUI.logoutFromCustomerSide();
			sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[1] = hmCustomerLogin.get("Organization ID");
			sCustDtls[2] = hmDatabaseFrequencyDetails9.get("DatabaseName");
			Log.startTestCase(" Test Case of ACH 45.0.3 - Test Case description: Run pheventgen");		
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"", hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
			sUtilityFile =BatchExecution.sUtilityResultFile;
			bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls, sUtilityFile);
			Log.altVerify(true,bEventsCreated,"events gets created");

			Log.startTestCase(" Test Case of ACH 45.0.4 - Test Case description: Run Phgeneratetrxns");		
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"", hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
			loginandOpenBatchList();
			// Status is checked only after the batch is found; a missing batch and an unreleased
			// batch are reported separately.
			if(BatchList.verifyBatchExists(sCustDtls[2])){
			Log.logScriptInfo("The batch for database " + sCustDtls[2] + " is get created");
			if(BatchList.getBatchStatus(sCustDtls[2]).equalsIgnoreCase("RELEASED")){
				Log.logScriptInfo("The created batch status is Released.");
			} else{
					Log.errorHandler("The batch is created but it is not released. The failure might have occured because " +
							"the last day of the month is outside of the automatic generation window.");
				}
			}
			else{
				Log.errorHandler("The batch for database " + sCustDtls[2] + " is NOT created");
			}
			CustomerUI.logoutFromCustomerSide();

		}	

		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in weeklyFrequency_PreviousBusinessDay() Exception is "+e.getMessage());
		}
		finally
		{
			if(CustomerUI.lnkLogoff().exists()){CustomerUI.logoutFromCustomerSide();}
			// Short pause after the customer session closes and before the system-side login
			// below.
			Platform.sleep(Log.giAutomationShortTO);
		}
		
		try
		{

			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),hmSystemLogin.get("User ID"),hmSystemLogin.get("Password"));
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			SystemSettings.open();
			SystemSettings.exists();
			BS_ACHServices.open();
			BS_ACHServices.exists();
			// Saves the window again and overwrites the value captured by holiday_Testing, so any
			// restore after this point writes this newer reading.
			iAutoGenrateValue = Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue());
			BS_ACHServices.tfAutoGenerateWindow().setText("0");
			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();
			HolidayTable.open();
			HolidayTable.exists();
			HolidayTable.open();
			HolidayTable.exists();
			// Rebinds the widget fields to the row keyed by the holiday date and its description,
			// replacing the blank-row widgets used when the holiday was added.
			chkACH=HolidayTable.chkACH(sHolidayDate);
			btnSave=HolidayTable.btnSave();
			tfDate=HolidayTable.tfDate(sHolidayDate);
			tfDesc=HolidayTable.tfDescription(sHolidayDate, "AUTO_Tomorrow Date plus 1");
			// Clearing the date raises an alert, which getAlert consumes before the description
			// field is touched.
			tfDate.setText("");
			Browser.getAlert();
			tfDesc.setText("");
			// Clicked without checking its state, so this toggles the ACH flag that
			// holiday_Testing set.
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
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in holiday_Testing() Exception is "+e.getMessage());
			restoreAutoGenerateWindow();
		}
		finally
		{
			// Logs out only if the Exit link still shows, covering failures that happen before the
			// explicit logout above.
			if(AdministrationUI.lnkExit().exists()){AdministrationUI.logoutFromSystemSide();}
		}
	}




	/**
	 * Opens the customer-side audit criteria from Setup and fills them for the logged-in customer
	 * user from audit row 1.
	 */
	public void ACH_AuditReports_CutomerSide()
	{     try{
		Log.startTestCase("ACH 46.0.1 - Test Case description: - Customer Side - Audit Reports for Customer user.");
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
		Setup.open();
		Setup.exists();
		CustomerSideSetUp.lnkAudit_Activities_for_ACH_Wire_and_Reporting().click();
		Browser.waitForReady();
		CustomerUI.verifyPageHeader("Audit Criteria");
		hmCustomerAuditCriteriaDetails= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_AUDITREPORT_SHEETNAME, "1");	
		// The criteria row is completed with the current customer user ID under the customeruser
		// key.
		hmCustomerAuditCriteriaDetails.put("customeruser", hmCustomerLogin.get("User ID"));
		CustomerSideSetUp.usersAuditCriteriaReprot(hmCustomerAuditCriteriaDetails);
		CustomerUI.btnClose().click();
		// Selecting window "null" returns Selenium to the main window after the report window is
		// closed.
		Browser.selectWindow("null");	
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in ACH_AuditReports_CutomerSide() Exception is "+e.getMessage());
		}
		finally
		{
				if(CustomerUI.lnkLogoff().exists()){CustomerUI.logoutFromCustomerSide();}
		}
	}


	
	/**
	 * Opens the audit report on the system side twice: once for the system user with row 2, and
	 * once for the customer user with row 3. Each report is captured on screen for manual
	 * checking.
	 */
	public void ACH_AuditReports_SystemSide()
	{
		try{
			Log.startTestCase("ACH 46.0.2 - Test Case description: - System Side - Audit Reports for System user.");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),hmSystemLogin.get("User ID"),hmSystemLogin.get("Password"));
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			PaymentsAndReportingUI.lnkReports().click();
			Browser.waitForReady();
			PaymentsAndReportingUI.verifyPageHeader("Wire Bank Reports:   Customer List");
			PaymentsAndReportingUI.lnkTopMenuItems("Audit Report").click();
			Log.logScriptInfo("Select Audit Report from the Top Menu");	
			Browser.waitForReady();
			PaymentsAndReportingUI.verifyPageHeader("Audit Criteria");
			hmCustomerAuditCriteriaDetails= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_AUDITREPORT_SHEETNAME, "2");	
			PaymentsAndReportingUI.usersAuditCriteriaReprot(hmCustomerAuditCriteriaDetails);
			PaymentsAndReportingUI.btnReport().click();
			Browser.waitForReady();
			// The report opens in a separate window named RptAuditView, which must be selected
			// before the capture and Close.
			Browser.selectWindow("RptAuditView");
			Log.logScreenCapture("Manually verify the Audit Report in the screen");
			PaymentsAndReportingUI.btnClose().click();
			Browser.selectWindow("null");
		
			Log.startTestCase("ACH 46.0.3 - Test Case description: - System Side - Audit Reports for Customer user.");
			// Row 3 is completed with the customer user ID, as on the customer side.
			hmCustomerAuditCriteriaDetails= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_AUDITREPORT_SHEETNAME, "3");	
			hmCustomerAuditCriteriaDetails.put("customeruser", hmCustomerLogin.get("User ID"));
			PaymentsAndReportingUI.usersAuditCriteriaReprot(hmCustomerAuditCriteriaDetails);
			PaymentsAndReportingUI.btnReport().click();
			// For this criteria a confirmation follows the Report click and is read before waiting
			// for the report window.
			Browser.getConfirmation();
			Browser.waitForReady();
			Browser.selectWindow("RptAuditView");
			Log.logScreenCapture("Manually verify the Audit Report in the screen");
			PaymentsAndReportingUI.btnClose().click();
			Browser.selectWindow("null");
		}

		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in ACH_AuditReports_SystemSide() Exception is "+e.getMessage());
		}
		finally
		{
			if(AdministrationUI.lnkExit().exists()){AdministrationUI.logoutFromSystemSide();}
			Platform.sleep(Log.giAutomationShortTO);
		}
	}


	/**
	 * Performs a fresh customer login and reaches the Batch List through the Database List. On
	 * failure it logs the error, logs out if a session is open and does not rethrow, so callers
	 * continue with their batch lookups.
	 */
	public void loginandOpenBatchList()
	{
		try
		{
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
			DatabaseList.open();
			DatabaseList.exists();
			BatchList.open();
			BatchList.exists();
		}
		catch (Exception e) 
		{
			Log.errorHandler("Error occured while navigating to Batch List page  :"+e);
			if(CustomerUI.lnkLogoff().exists())
			{
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}
	@After
	public void tearDown() throws Exception {
		// Closes the log started in setUp.
		Log.terminate();
		
	}

}
