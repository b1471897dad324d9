/*
 * Drives an end-to-end browser test of ACH databases that build batches on a schedule. Each
 * scenario creates a database with frequency settings and one entry on the customer side, then
 * runs the PhEventgGen and Phgeneratetrxns utilities through BatchExecution. It checks the utility
 * result file for events and the Batch List for the batches that were made. System-side steps
 * change the ACH cutoff and auto generate window settings, and they add and later remove an ACH
 * holiday. The scenarios share instance fields, so the call order in testACH_DBFrequency matters,
 * and two audit report scenarios close the run, with their output left for manual checking.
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
import eb.applibs.e2e.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Each scenario method catches its own exceptions and reports them through Log.errorHandler, so a
 * failure in one scenario still lets the next one run. Its finally block logs out only when a
 * logoff or exit link is still shown.
 */
public class EB_E2E_ACH_DatabaseFrequency_Scripts_5{
/**
 * These are the workbook and sheet names for every Excel read; the row is passed as a string at
 * each call.
 */
final static String sTESTDATA_FILENAME = "EB_E2E_ACH_TestData";
final static String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
final static String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
final static String sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME = "AddDatabaseWithFrequency";
final static String sTESTDATA_DATABASE_ENTRIES_SHEETNAME = "DatabaseEntries";
final static String sTESTDATA_AUDITREPORT_SHEETNAME = "Audit Criteria";

//Map objects
Map<String,String> hmSystemLogin;
Map<String,String> hmCustomerLogin;
Map<String,String> hmCustomerDetails;
Map<String,String> hmCustomerAuditCriteriaDetails;
/**
 * The suffixes follow the scenario, not the sheet row. The frequency maps 10, 5, 11 and 9 read
 * rows 11, 5, 12 and 10 of the frequency sheet, while the entry maps read rows 10, 5, 11 and 9.
 */
Map<String,String> hmDatabaseEntries5,hmDatabaseEntries9,hmDatabaseEntries10,hmDatabaseEntries11;
Map<String,String> hmDatabaseFrequencyDetails5, hmDatabaseFrequencyDetails9, hmDatabaseFrequencyDetails10,hmDatabaseFrequencyDetails11;
//WebjectObjects
String[] weekDays = {"Sunday","Monday","Tuesday","Wednesday","Thursday","Friday","Saturday"};

/**
 * These widgets are built with empty date arguments for adding a new holiday row.
 * weeklyFrequency_PreviousBusinessDay rebuilds them with sHolidayDate so they address that row
 * when it is removed.
 */
CheckBox chkACH =HolidayTable.chkACH("");
Button btnSave =HolidayTable.btnSave();
TextField tfDate =HolidayTable.tfDate("");
TextField tfDesc =HolidayTable.tfDescription("", "");

/**
 * This stays null until a scenario reads the current auto generate window, and
 * restoreAutoGenerateWindow does nothing while it is null.
 */
Integer iAutoGenrateValue = null;
String sTomorrowDate =null, sHolidayDate =null;
/**
 * Index 0 holds the customer organization ID in upper case, index 1 holds it as entered, and index
 * 2 holds the database name. verifyEventsCreated and the Batch List lookups use this array.
 */
String[] sCustDtls = new String[3];
String sUtilityFile=null;
boolean bEventsCreated = false;
@Before

public void setUp() throws Exception{

	Log.gsScriptName =  	getClass().getName().toString();
    Log.gsScriptDescription = "This tests consists creating the database wiht frequency mode" +
    		" and adding entries, creating the batches for the new databases, Running the pheventgen " +
    		"and phgeneratetrxns";
    Log.gsScriptAuthor =    "Alex Example";
    // The test area is the project path plus the class name with dots turned into backslashes, so
    // eb.scripts.e2e becomes eb\scripts\e2e.
    Log.gsScriptTestArea =  Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");
    Log.initialize();
    EBSetup.loadEBProperties();
    Log.logBanner(" This script will execute the following testcaes:"+
    		"42.0.1,42.0.2,42.0.3,42.0.4,43.0.1,43.0.2,43.0.3,43.0.4,43.0.5,44.0.1,44.0.2,44.0.3,44.0.4,44.0.5,45.0.1,45.0.2,45.0.3,45.0.4,46.0.1,46.0.2,46.0.3");
    Browser.start();
    //Storing data to Map objects
    hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
    // The sheet row's organization ID is replaced by the one EBSetup holds after loadEBProperties,
    // so that call must come first.
    hmSystemLogin.put("Organization ID",EBSetup.sOrganization_Id);
    hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "2");
    // The customer organization and user IDs come from static fields of
    // EB_E2E_ACH_Setup_CreateBatch_Script_1, so this login uses whatever values that class holds
    // when setUp runs.
    hmCustomerLogin.put("Organization ID",EB_E2E_ACH_Setup_CreateBatch_Script_1.sCustomerID);
    hmCustomerLogin.put("User ID",EB_E2E_ACH_Setup_CreateBatch_Script_1.sCustomerUserID);
    // PRM mode is set off and the holiday table is cleared before any scenario, and
    // holiday_Testing later adds its own holiday to this table.
    EBSetup.setPRMMode(hmSystemLogin, false);
    EBSetup.clearHolidayTable(hmSystemLogin); 
    EBSetup.getCutoffTimeandHolidayList(hmSystemLogin);
	}
@Test
public void testACH_DBFrequency()
{
	// The order is required. automatic_Generation_Window_Testing sets the window to 5, which
	// holiday_Testing reads and saves. holiday_Testing stores sHolidayDate, which
	// weeklyFrequency_PreviousBusinessDay uses as a weekday and then deletes.
	monthly_Frequency_Last_Day_OfThe_Month();
	automatic_Generation_Window_Testing();
	holiday_Testing();
	weeklyFrequency_PreviousBusinessDay();
	ACH_AuditReports_CutomerSide();
	ACH_AuditReports_SystemSide();
}


public void  monthly_Frequency_Last_Day_OfThe_Month(){
	try{
		Log.startTestCase(" Test Case of ACH 42.0.1 - Test Case description: create a database as Monthly frequency, last day of the month");
		hmDatabaseFrequencyDetails10 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "11");
		// The sheet's database name gets a suffix from DateTime.genDateBasedRandVal. The result is
		// what sCustDtls[2] carries into the event and batch lookups.
		hmDatabaseFrequencyDetails10.put("DatabaseName", hmDatabaseFrequencyDetails10.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal());
		hmDatabaseEntries10 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "10");
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
		DatabaseList.open();
		DatabaseList.exists();
		//ADDING THE NEW DATABASE
		CustomerUI.btnAdd().click();
		Browser.waitForReady();
		CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
		AddDatabase.exists();
		AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails10);

		Log.startTestCase(" Test Case of ACH 42.0.2 - Test Case description: Click on Add button on Database Summary screen, add entries, save.");
		//ADDING THE DATABASE ENTRIES
		CustomerUI.btnAdd().click();
		Browser.waitForReady();
		CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
		DatabaseDetails.exists();
		DatabaseDetails.createDatabaseEntry(hmDatabaseEntries10);
		CustomerUI.logoutFromCustomerSide();
		// The array is filled only after the database is saved, and it must be filled before
		// PhEventgGen runs, because the event check reads it.
		sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
		sCustDtls[1] = hmCustomerLogin.get("Organization ID");
		sCustDtls[2] = hmDatabaseFrequencyDetails10.get("DatabaseName");
		Log.startTestCase(" Test Case of ACH 42.0.3 - Test Case description: Run PhEventgGen.");
		// specifyBatchDetails is called before each runUtility call. The result file name is read
		// right after the PhEventgGen run, before the Phgeneratetrxns run.
		BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"",hmSystemLogin.get("Organization ID"));
		BatchExecution.runUtility((HashMap)BatchDetails.hmPhEventgGen);
		sUtilityFile = BatchExecution.sUtilityResultFile;
		bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls,sUtilityFile);
		// This scenario reports a missing event through errorHandler with a hint about the
		// generation window, where the later scenarios use Log.altVerify.
		if(bEventsCreated){
			Log.logScriptInfo("Events get created for the database : "+sCustDtls[2]);
		}else{
			Log.errorHandler("No Events created for database:  "+sCustDtls[2]+". The failure might have occured because the"+
								" last day of the month is outside of the event generation window.");
		}

		Log.startTestCase(" Test Case of ACH 42.0.4- Test Case description: Run Phgeneratetrxns.");
		BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"",hmSystemLogin.get("Organization ID"));
		BatchExecution.runUtility((HashMap)BatchDetails.hmPhgeneratetrxns);
		loginandOpenBatchList();
		// The batch status is compared case-insensitively with RELEASED. Any other status, such as
		// Entered, goes to errorHandler.
		if(BatchList.getBatchStatus(sCustDtls[2]).equalsIgnoreCase("RELEASED")){
			Log.logScriptInfo("Batches get created and is Released");
		}else{
			Log.errorHandler("The batch is not created the failure might have occured because the last day of the month is outside of the automatic generation window. ");;
		}
		CustomerUI.logoutFromCustomerSide();
	}catch(Exception e){
		Log.errorHandler("An exception occurred in monthly_Frequency_Last_Day_OfThe_Month() Exception is "+ e.getMessage());
	}finally{
		if(CustomerUI.lnkLogoff().exists()){
			CustomerUI.logoutFromCustomerSide();
		}
	}
}

public void automatic_Generation_Window_Testing(){
	try{
		Log.startTestCase(" Test Case of ACH 43.0.1- Test Case description: Automatic Generation Window testing");
		// Changing the ACH services values
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),hmSystemLogin.get("User ID"),hmSystemLogin.get("Password"));
		PaymentsAndReportingUI.open();
		SystemSettings.open();
		SystemSettings.exists();
		// The cutoff future action is set to Warn with a high value of 4. OK is chosen ahead of
		// time because saving can raise a confirmation.
		SystemSettings.lstACHCutoffFutureAction().select("Warn");
		SystemSettings.tfACHCutoffFutureHigh().setText("4");
		Browser.chooseOkOnNextConfirmation();
		PaymentsAndReportingUI.btnSave().click();
		// Any confirmation still pending after the save is read here so that it does not block the
		// next page action.
		if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
			Browser.getConfirmation();
		}
		Browser.waitForReady();

		BS_ACHServices.open();
		BS_ACHServices.exists();
		// The window value of 5 stays in place for the rest of the run. holiday_Testing saves this
		// value and writes it back.
		BS_ACHServices.tfAutoGenerateWindow().setText("5");
		Browser.chooseOkOnNextConfirmation();
		PaymentsAndReportingUI.btnSave().click();
		if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
			Browser.getConfirmation();
		}
		Browser.waitForReady();
				
		PaymentsAndReportingUI.logoutFromSystemSide();

		hmDatabaseFrequencyDetails5 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "5");
		hmDatabaseFrequencyDetails5.put("DatabaseName", hmDatabaseFrequencyDetails5.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal());
		hmDatabaseEntries5 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "5");
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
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
		sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
		sCustDtls[1] = hmCustomerLogin.get("Organization ID");
		sCustDtls[2] = hmDatabaseFrequencyDetails5.get("DatabaseName");
		Log.startTestCase(" Test Case of ACH 43.0.4 - Test Case description: Run PhEventgGen.");
		BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"",hmSystemLogin.get("Organization ID"));
		BatchExecution.runUtility((HashMap)BatchDetails.hmPhEventgGen);
		sUtilityFile = BatchExecution.sUtilityResultFile;
		bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls,sUtilityFile);
		Log.altVerify(true, bEventsCreated,"events gets created");
		Log.startTestCase(" Test Case of ACH 43.0.5- Test Case description: Run Phgeneratetrxns.");
		BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"",hmSystemLogin.get("Organization ID"));
		BatchExecution.runUtility((HashMap)BatchDetails.hmPhgeneratetrxns);
		loginandOpenBatchList();
		int c;
		// The batch counts are read inside the main frame. The finally block returns to the top
		// frame even when counting throws.
		Browser.selectFrame(CustomerUI.sMainFrame);
		try{
			// Entered plus Released must total 5, and Released alone must be 3, so 2 batches stay
			// Entered. For example, 3 released and 2 entered pass both checks, but 4 released and
			// 1 entered fail the second check.
			c = BatchList.getBatchRecordsCount( sCustDtls[2], "Entered");
			c += BatchList.getBatchRecordsCount(sCustDtls[2], "Released");
			Log.altVerify(true, c ==5,"5 batches get created for Database : "+sCustDtls[2]);
			c = BatchList.getBatchRecordsCount( sCustDtls[2], "Released");
			Log.altVerify(true, c ==3,"3 batches get released for Database : "+sCustDtls[2]);
		}finally{
			Browser.selectFrame(CustomerUI.sTopFrame);
		}
		CustomerUI.logoutFromCustomerSide();
	}catch(Exception e){
		Log.errorHandler("An exception occurred in automatic_Generation_Window_Testing() Exception is "+ e.getMessage());
	}finally{
		if(CustomerUI.lnkLogoff().exists()){
			CustomerUI.logoutFromCustomerSide();
		}
	}
}

/**
 * Puts the saved auto generate window back after a failed step, so later scenarios run with the
 * original value.
 */
private void restoreAutoGenerateWindow(){
	if(iAutoGenrateValue == null)
		return;
	// The system side must already be logged in. holiday_Testing's catch calls this before its
	// finally block logs out.
	try{
		SystemSettings.open();
		SystemSettings.exists();
		BS_ACHServices.open();
		BS_ACHServices.exists();
		BS_ACHServices.tfAutoGenerateWindow().setText(iAutoGenrateValue.toString());
		PaymentsAndReportingUI.btnSave().click();
		Browser.waitForReady();
	}catch(Exception e){
		Log.errorHandler("An exception occurred while restoring the auto generate window Exception is "+ e.getMessage());
	}
}

public void holiday_Testing(){
	try{
		Log.startTestCase(" Test Case of ACH 44.0.1- Test Case description: Create an ACH holiday in the holiday table ");
		//Changing the ACH auto Generation window value to 0
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),hmSystemLogin.get("User ID"),hmSystemLogin.get("Password"));
		PaymentsAndReportingUI.open();
		PaymentsAndReportingUI.exists();
		SystemSettings.open();
		SystemSettings.exists();
		BS_ACHServices.open();
		BS_ACHServices.exists();
		// The current window value is saved, set to 0 while the holiday is added, and written back
		// below. If a step in between throws, the catch writes the saved value back.
		iAutoGenrateValue = Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue());
		BS_ACHServices.tfAutoGenerateWindow().setText("0");
		PaymentsAndReportingUI.btnSave().click();
		Browser.waitForReady();
		//Adding the Holiday
		HolidayTable.open();
		HolidayTable.exists();
		// The holiday is derived from the next business date after the current business date,
		// using DateTime.datePlusBusinessDay with the arguments 1, 0, 0. The same string later
		// picks the weekly database's weekday and finds the row to delete.
		sHolidayDate = DateTime.datePlusBusinessDay(1,0,0,CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate()));
		Browser.chooseOkOnNextConfirmation();
		tfDate.setText(sHolidayDate);
		tfDesc.setText("AUTO_Tomorrow Date plus 1");
		// The ACH box is clicked only when it is unchecked, because a click on an already checked
		// box would clear it.
		if(!chkACH.ischecked()){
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
	}catch(Exception e){
		restoreAutoGenerateWindow();
		Log.errorHandler("An exception occurred in holiday_Testing() Exception is "+ e.getMessage());
	}finally{
		// The system side is logged out whether or not the holiday was saved. The customer part
		// below then runs in its own try block.
		AdministrationUI.logoutFromSystemSide();
	}
	try{
		hmDatabaseFrequencyDetails11 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "12");
		hmDatabaseFrequencyDetails11.put("DatabaseName", hmDatabaseFrequencyDetails11.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal());
		sTomorrowDate =sHolidayDate;
		// The frequency map gets the weekday name of the holiday date, such as Monday, set to
		// true, so the weekly database runs on that day.
		hmDatabaseFrequencyDetails11.put(DateTime.returnDayName(sTomorrowDate), "true");
		hmDatabaseEntries11 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "11");
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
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
		BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"",hmSystemLogin.get("Organization ID"));
		BatchExecution.runUtility((HashMap)BatchDetails.hmPhEventgGen);
		sUtilityFile = BatchExecution.sUtilityResultFile;
		bEventsCreated =FileContentVerification.verifyEventsCreated(sCustDtls,sUtilityFile);
		Log.altVerify(true, bEventsCreated,"events gets created");
		Log.startTestCase(" Test Case of ACH 44.0.5- Test Case description: Run Phgeneratetrxns.");
		BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"",hmSystemLogin.get("Organization ID"));
		BatchExecution.runUtility((HashMap)BatchDetails.hmPhgeneratetrxns);
		loginandOpenBatchList();
		int c;
		Browser.selectFrame(CustomerUI.sMainFrame);
		try{
		// Exactly one batch for this database must be Released. A count of 0 or 2 fails the check.
		c = BatchList.getBatchRecordsCount( sCustDtls[2],"Released");
		Log.altVerify(true, c== 1," batch get created for Database : "+sCustDtls[2]+"and released.");
		}finally{
			Browser.selectFrame(CustomerUI.sTopFrame);
		}
		CustomerUI.logoutFromCustomerSide();
	}catch(Exception e){
		Log.errorHandler("An exception occurred in holiday_Testing() Exception is "+ e.getMessage());
	}finally{
		if(CustomerUI.lnkLogoff().exists()){
			CustomerUI.logoutFromCustomerSide();
		}
	}
}


public void weeklyFrequency_PreviousBusinessDay(){
	try{
		// This local variable hides the field of the same name, so the field keeps the value
		// holiday_Testing gave it.
		String sTomorrowDate = null;
		Log.startTestCase(" Test Case of ACH 45.0.1 - Test Case description: -- Weekly frequency, previous business day");
		hmDatabaseFrequencyDetails9 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "10");
		hmDatabaseFrequencyDetails9.put("DatabaseName", hmDatabaseFrequencyDetails9.get("DatabaseName")+"_"+DateTime.genDateBasedRandVal());
		hmDatabaseEntries9 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "9");
		sTomorrowDate =sHolidayDate;
		// Like holiday_Testing, this marks the holiday's weekday true in the frequency map.
		hmDatabaseFrequencyDetails9.put(DateTime.returnDayName(sTomorrowDate), "true");

		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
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
		BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"",hmSystemLogin.get("Organization ID"));
		BatchExecution.runUtility((HashMap)BatchDetails.hmPhEventgGen);
		sUtilityFile = BatchExecution.sUtilityResultFile;
		bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls,sUtilityFile);
		Log.altVerify(true, bEventsCreated,"events gets created");
		Log.startTestCase(" Test Case of ACH 45.0.4 - Test Case description: Run Phgeneratetrxns");
		BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),"",hmSystemLogin.get("Organization ID"));
		BatchExecution.runUtility((HashMap)BatchDetails.hmPhgeneratetrxns);
		loginandOpenBatchList();
		// The batch's existence is checked first, and its status is read only when the batch is
		// found.
		if(BatchList.verifyBatchExists(sCustDtls[2])){
			Log.logScriptInfo("The batch for database "+sCustDtls[2]+" is get created");
			if(BatchList.getBatchStatus(sCustDtls[2]).equalsIgnoreCase("RELEASED")){
				Log.logScriptInfo("The created batch status is Released.");
			}else{
				Log.errorHandler("The batch is created but it is not released. The failure might have occured because the last day of the"+
				" month is outside of the automatic generation window.");
			}

		}else{
			Log.errorHandler("The batch for database "+sCustDtls[2]+" is NOT created");
		}
		CustomerUI.logoutFromCustomerSide();
	} catch (Exception e) {
		Log.errorHandler("An exception occurred in weeklyFrequency_PreviousBusinessDay() Exception is " + e.getMessage());
	}finally{
		if(CustomerUI.lnkLogoff().exists()){
			CustomerUI.logoutFromCustomerSide();
		}
		// The pause after the customer logout comes before the system-side login below.
		Platform.sleep(Log.giAutomationShortTO);
	}
	
	try{
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),hmSystemLogin.get("User ID"),hmSystemLogin.get("Password"));
		PaymentsAndReportingUI.open();
		PaymentsAndReportingUI.exists();
		SystemSettings.open();
		SystemSettings.exists();
		BS_ACHServices.open();
		BS_ACHServices.exists();
		// If this read throws before the assignment, iAutoGenrateValue still holds the value saved
		// in holiday_Testing, and the catch writes that value back.
		iAutoGenrateValue = Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue());
		BS_ACHServices.tfAutoGenerateWindow().setText("0");
		PaymentsAndReportingUI.btnSave().click();
		Browser.waitForReady();
		//Deleting the Holiday
		HolidayTable.open();
		HolidayTable.exists();
		HolidayTable.open();
		HolidayTable.exists();
		
		// The widgets are rebuilt with sHolidayDate, and the description that holiday_Testing
		// saved, so they address the holiday row added earlier.
		chkACH = HolidayTable.chkACH(sHolidayDate);
		btnSave =HolidayTable.btnSave();
		tfDate =HolidayTable.tfDate(sHolidayDate);
		tfDesc =HolidayTable.tfDescription(sHolidayDate,"AUTO_Tomorrow Date plus 1");
		// The date and description are cleared and the ACH box is clicked before saving. The alert
		// that follows the date change is read at once so the next field can be set.
		tfDate.setText("");
		Browser.getAlert();
		tfDesc.setText("");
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
	}catch(Exception e){
		restoreAutoGenerateWindow();
		Log.errorHandler("An exception occurred in holiday_Testing() Exception is "+ e.getMessage());
	}finally{
		// On success the logout has already happened, so this only logs out when the exit link is
		// still shown after a failure.
		if(AdministrationUI.lnkExit().exists()){
			AdministrationUI.logoutFromSystemSide();
		}
	}
}


public void ACH_AuditReports_CutomerSide(){
	try{
		Log.startTestCase("ACH 46.0.1 - Test Case description: - Customer Side - Audit Reports for Customer user.");
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
		Setup.open();
		Setup.exists();
		CustomerSideSetUp.lnkAudit_Activities_for_ACH_Wire_and_Reporting().click();
		Browser.waitForReady();
		CustomerUI.verifyPageHeader("Audit Criteria");
		hmCustomerAuditCriteriaDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_AUDITREPORT_SHEETNAME, "1");
		// The customeruser key is set to the logged-in customer's user ID, so the report criteria
		// point at this run's user.
		hmCustomerAuditCriteriaDetails.put("customeruser", hmCustomerLogin.get("User ID"));
		CustomerSideSetUp.usersAuditCriteriaReprot(hmCustomerAuditCriteriaDetails);
		CustomerUI.btnClose().click();
		// Selecting the window named "null" returns Selenium to the main browser window after the
		// report window closes.
		Browser.selectWindow("null");
		}catch(Exception e){
			Log.errorHandler("An exception occurred in ACH_AuditReports_CutomerSide() Exception is "+ e.getMessage());
		}finally{
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}
		}
	
}

public void ACH_AuditReports_SystemSide(){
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
		// Row 2 holds the system-user criteria. Row 3 below adds customeruser for the
		// customer-user report.
		hmCustomerAuditCriteriaDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_AUDITREPORT_SHEETNAME, "2");
		PaymentsAndReportingUI.usersAuditCriteriaReprot(hmCustomerAuditCriteriaDetails);
		PaymentsAndReportingUI.btnReport().click();
		Browser.waitForReady();
		Browser.selectWindow("RptAuditView");
		Log.logScreenCapture("Manually verify the Audit Report in the screen");
		//Closing windows
		PaymentsAndReportingUI.btnClose().click();
		Browser.selectWindow("null");
		Log.startTestCase("ACH 46.0.3 - Test Case description: - System Side - Audit Reports for Customer user.");
		//taking Customer Login ID
		hmCustomerAuditCriteriaDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_AUDITREPORT_SHEETNAME, "3");
		hmCustomerAuditCriteriaDetails.put("customeruser", hmCustomerLogin.get("User ID"));
		PaymentsAndReportingUI.usersAuditCriteriaReprot(hmCustomerAuditCriteriaDetails);
		PaymentsAndReportingUI.btnReport().click();
		// Clicking Report with customer-user criteria raises a confirmation, which is read before
		// waiting for the report window.
		Browser.getConfirmation();
		Browser.waitForReady();
		Browser.selectWindow("RptAuditView");
		Log.logScreenCapture("Manually verify the Audit Report in the screen");
		//Closing windows
		PaymentsAndReportingUI.btnClose().click();
		Browser.selectWindow("null");
		}catch(Exception e){
			Log.errorHandler("An exception occurred in ACH_AuditReports_SystemSide() Exception is "+ e.getMessage());
		}finally{
			if(AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();
			}
			Platform.sleep(Log.giAutomationShortTO);
		}
}

/**
 * Logs in on the customer side and opens Database List and then Batch List. On failure it logs the
 * error and logs out, so the caller's lookups that follow run on whatever page is left.
 */
public void loginandOpenBatchList(){
	
	try
	{
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
		DatabaseList.open();
		DatabaseList.exists();
		BatchList.open();
		BatchList.exists();
	}catch (Exception e)
	{
		Log.errorHandler("Error occured while navigating to Batch List page  :" + e);
		if(CustomerUI.lnkLogoff().exists()){
			CustomerUI.logoutFromCustomerSide();
		}
	}
}


@After
public void tearDown() throws Exception{

	// Only the log is closed here, after every scenario has done its own logout.
	Log.terminate();
}
}
