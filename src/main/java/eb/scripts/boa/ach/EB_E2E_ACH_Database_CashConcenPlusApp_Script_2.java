package eb.scripts.boa.ach;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.common.FI_PR_Formats;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.ImportFormatSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.pr.ach.ACHBatch;
import eb.applibs.e2e.pr.ach.AddDatabase;
import eb.applibs.e2e.pr.ach.BatchExport;
import eb.applibs.e2e.pr.ach.BatchList;
import eb.applibs.e2e.pr.ach.CashConcReport;
import eb.applibs.e2e.pr.ach.DatabaseDetails;
import eb.applibs.e2e.pr.ach.DatabaseExport;
import eb.applibs.e2e.pr.ach.DatabaseList;
import eb.applibs.e2e.pr.ach.Validator;
import eb.applibs.e2e.pr.fi.Setup;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * One JUnit test drives the customer and system web sides through a fixed sequence of ACH cases:
 * database and batch creation, exports, validator and import formats. Test data comes from the
 * EB_E2E_ACH_TestData workbook. The customer login comes from static fields of
 * EB_E2E_ACH_Setup_CreateBatch_Script_1.
 */
public class EB_E2E_ACH_Database_CashConcenPlusApp_Script_2 extends SeleneseTestBase {
	// ExcelData constants variables
	final static String sTESTDATA_FILENAME = "EB_E2E_ACH_TestData";
	/**
	 * These names go to Excel.getXlsRowDataAsMap with a row number string. A sheet renamed in the
	 * workbook must be renamed here too.
	 */
	final static String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	final static String sTESTDATA_ADDDATABASE_SHEETNAME = "AddDatabase";
	final static String sTESTDATA_CREATEBATCH_SHEETNAME = "CreateBatch";
	final static String sTESTDATA_CCP_DBENTRIES_SHEETNAME = "CCP Database Entries";
	
	Map<String, String> hmModifyDatabaseDetail;
	Map<String, String> hmDatabaseDetails1;
	Map<String, String> hmSystemLogin, hmCustomerLogin, hmCustomerDetails,
			hmCustomerLoginMap,hmDatabaseDetails2,hmCustomerAuditCriteriaDetails,hmDatabaseEntries1, hmDatabaseEntries2,hmDatabaseEntries3,hmDatabaseEntries4;			
	/**
	 * Arrays.asList returns fixed-size lists. Elements can be read or set, but add or remove
	 * throws UnsupportedOperationException.
	 */
	List<String> lsCustomerServices = Arrays.asList();	
	List<String> lsACHServicesSelection = Arrays.asList( new String[] {
	        "ACH Transfers",
	        "ACH Data Export",
	        "ACH Data Import",
			"*ACH Validator",
			"ACH Cash Concentration Reporting"
	    }
	);	
	List<String> lsACHRepetitiveServices = Arrays.asList( new String[] {
	        "Allow Automatic Generation of Repetitive ACH Transactions",
	        "Allow Automatic Release of Repetitive ACH Transactions"	        
	    }
	);	
	List<String> lsACHApplication = Arrays.asList( new String[] {
			"All Applications",	        	        
		}
	);	
	List<String> lsACHSelectAll = Arrays.asList( new String[] {
				"Select ALL",	        		        
		}
	);	
	
	@Before
	/** Method will take care of configure the Script Name, Description
	 *         and Author details and any Object creation of current Test */
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This tests consistes of creating database for ttings for CashConcenPlusApp"
				+ " and adding entries, creating the batches for the new databases. Also updating the batch status"
				+ " form Entered to Release etc.,";
		Log.gsScriptAuthor = "Jordan Blake";		
		// For this class the test area is the project path followed by
		// eb\scripts\boa\ach\EB_E2E_ACH_Database_CashConcenPlusApp_Script_2, with each dot
		// replaced by a backslash.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("  This script will execute the following testcaes:18.0.1,18.0.2,18.0.3,18.0.4,19.0.1,20.0.1,20.0.2,20.0.3,23.0.1,23.0.2,23.0.3,26.0.1,26.0.2,26.0.3,29.0.1,29.0.2,29.0.3,29.0.12,30.0.1,31.0.1,31.0.2,31.0.3,31.0.4,31.0.5,31.0.6 ");
		// Browser initialization, loading properties file, testdata and objectdata into memory.
		Browser.start();
		//** Get System Login Details **//
		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_SYSLOGIN_SHEETNAME, "1");		
		// The Organization ID from EBSetup replaces the one in sheet row 1.
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);
		
		//** Get Customer Login Details  **//		
		hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_CUSTLOGIN_SHEETNAME, "2");
		// The customer organization and user are taken from static fields of
		// EB_E2E_ACH_Setup_CreateBatch_Script_1, replacing whatever sheet row 2 holds. They carry
		// whatever that class's static state is in this JVM.
		hmCustomerLogin.put("Organization ID",EB_E2E_ACH_Setup_CreateBatch_Script_1.sCustomerID);
		hmCustomerLogin.put("User ID",EB_E2E_ACH_Setup_CreateBatch_Script_1.sCustomerUserID);			
		
		
		// PRM mode is set and the holiday table cleared before the cutoff time and holiday list
		// are fetched.
		EBSetup.setPRMMode(hmSystemLogin, false);				
		EBSetup.clearHolidayTable(hmSystemLogin);	
		EBSetup.getCutoffTimeandHolidayList(hmSystemLogin);		
		
		
	}
	
	
	@Test
	public void testMainMethodACH() {
		// Order matters here. Later steps select, by name, the database and batches that the first
		// step creates from AddDatabase row 2. Each step catches its own exceptions and logs out
		// in its finally, and the next step logs in again.
		createDatabaseAndEntries_CashConcenPlusApp();
		ACHDatabaseExport();
		ACHBatchListExport();
		ACHBatchSummaryReportExport();
		verifyACHValidator();
		ACHImportDataFormats();
			
	}
	
	/*  #################################################################################
	 * Function Name : createDatabaseAndEntries_CashConcenPlusApp()
	 * Description: This method is to create database and entries 								
	 * Parameters: NA	
	 * Returns: NA 				
	 * 
	 * #################################################################################
	 */
	public void createDatabaseAndEntries_CashConcenPlusApp() {		
		
		try {					
			
			// Starting the test case
			Log.startTestCase("ACH 18.0.1 - Test Case description: - Creating database and entries for Cash Concentration Plus application");		
			
			
			// These locals shadow the fields of the same names, so this method leaves the fields
			// unset. Later methods reload AddDatabase row 2 into the field to find the same
			// database by name.
			Map<String, String> hmDatabaseDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_ADDDATABASE_SHEETNAME, "2");
			Map<String, String> hmDatabaseEntries3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_CCP_DBENTRIES_SHEETNAME, "1");
			// The sheet's Start Date is replaced with the current business date, so the entry
			// always starts on the day of the run.
			hmDatabaseEntries3.put("Start Date", CustomerUI.getBusinessDate());
							
									
			
			// Login to Customer Organization
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
		
			//Navigate to Database List page and add new database		
			DatabaseList.open();
			DatabaseList.exists();						
			CustomerUI.btnAdd().click();		
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Add Database");	
			AddDatabase.createDatabase(hmDatabaseDetails2);	
							
			// Navigate to Default Database Entry Details page and add Default
			// Database Entry details			
			Log.logScriptInfo("Selected "+hmDatabaseDetails2.get("DatabaseName")+"  database from the list.");
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			// Navigate to Database Entry Detail page and create Database Entry
			DatabaseDetails.exists();			
			DatabaseDetails.tfRemoteLocationName().setText(hmDatabaseEntries3.get("Remote Location Name"));
			DatabaseDetails.tfAmount().setText(hmDatabaseEntries3.get("Amount"));
			DatabaseDetails.tfRemoteBankID().setText(hmDatabaseEntries3.get("Remote Bank ID"));
			DatabaseDetails.tfRemoteBankAccountNumber().setText(hmDatabaseEntries3.get("Remote Bank Acct. No"));
			DatabaseDetails.tfStartDate().setText(hmDatabaseEntries3.get("Start Date"));
											
			CustomerUI.btnSave().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			// The saved message is inside the main frame, so the frame is selected only for this
			// check. The finally returns to the top frame even when the check throws, so later
			// steps start from the top document.
			try {
				// A failed check here throws. That skips the rest of cases 18.0.1 to 18.0.4 and
				// lands in the outer catch, whereas the batch list checks below only log their
				// result.
				if (!Log.altVerify(true, Browser.textExists("Database entry details saved"),
						" text \"Database Entry details saved\" text is present on the page.")) {
					throw new Exception(
							"Could not find text: \"Database entry details saved.\" on Database entries page."
									+ "Unable to create Database"
									+ "entries.");
				}
			}

			finally {
				Browser.selectFrame("relative=top");
			}	
			
			//Navigate to Database List page and create batch for the database.
			DatabaseList.open();
			DatabaseList.exists();		
			Browser.waitForReady();
			
			Map<String, String> hmBatchDetails = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_CREATEBATCH_SHEETNAME, "1");
			// All three batches come from batch sheet row 1 for the same database. Every BatchList
			// lookup below is keyed by the database name.
			ACHBatch.create(hmBatchDetails,hmDatabaseDetails2.get("DatabaseName"));		
					
			
			Log.logScriptInfo("Selected "+hmDatabaseDetails2.get("DatabaseName")+"  database from the list.");		
			BatchList.exists();				
			BatchList.refreshBatchList();
			
			// The altVerify results here are not acted on. A missing batch, wrong status or wrong
			// total is logged, and the flow still goes on to release the batch.
			Log.altVerify(true, BatchList.verifyBatchExists(hmDatabaseDetails2.get("DatabaseName")), hmDatabaseDetails2.get("DatabaseName")+" batch "+ "is availabe in the Batch list page");
			Log.altVerify(true, BatchList.getBatchStatus(hmDatabaseDetails2.get("DatabaseName")).equalsIgnoreCase("Entered"), " The Status of the batch "+hmDatabaseDetails2.get("DatabaseName")+" is Entered.");
			// The expected total is built as "$" + Amount + ".00", so an Amount cell of "250"
			// expects "$250.00". The cell must hold a whole number with no currency sign or
			// decimals; "250.50" would expect "$250.50.00".
			Log.altVerify(true, BatchList.getBatchTotalDebitsAmount(hmDatabaseDetails2.get("DatabaseName")).equalsIgnoreCase("$"+hmDatabaseEntries3.get("Amount")+".00"), "the  batch "+hmDatabaseDetails2.get("DatabaseName")+" amount is in Total Debits.");
			
			BatchList.updateBatchStatus(hmDatabaseDetails2.get("DatabaseName"), "Release");				
						
			//Below lines of code are to execute the batch, by running the utility.
			CustomerUI.logoutFromCustomerSide();
			hmCustomerLogin.put("Organization ID",EB_E2E_ACH_Setup_CreateBatch_Script_1.sCustomerID);
			// "111111118" is passed unchanged, and verifyACHValidator passes the same value.
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"),hmCustomerLogin.get("Organization ID"),"111111118",hmSystemLogin.get("Organization ID"));
			// The raw cast needs BatchDetails.hmNacha to be a HashMap at run time; any other Map
			// type throws ClassCastException here.
			BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);					
					
			//Login to customer side and navigate to database list page
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
		
			DatabaseList.open();
			DatabaseList.exists();	
			BatchList.open();
			BatchList.exists();		
			Log.logScriptInfo("Verify the batch status is updated to Submitted");
			// This is a hard check. If the first batch is not Submitted after the utility run, the
			// exception skips the second and third batches and all three report cases.
			if(!BatchList.getBatchStatus(hmDatabaseDetails2.get("DatabaseName")).equalsIgnoreCase("Submitted")){
				throw new Exception("The Batch status is not updated to Submitted.");	
			}
			
			
			// Create another batch for the database and release it
			
			CustomerUI.lnkTopMenuItems("ACH Database List").click();		
			Browser.waitForReady();		
			DatabaseList.exists();	
			// The script pauses for Log.giAutomationShortTO after the list loads and before the
			// next batch is created. The third batch gets the same pause.
			Platform.sleep(Log.giAutomationShortTO);
			
			ACHBatch.create(hmBatchDetails,hmDatabaseDetails2.get("DatabaseName"));		
			
			Log.logScriptInfo("Selected "+hmDatabaseDetails2.get("DatabaseName")+"  database from the list.");		
			BatchList.refreshBatchList();
			
			Log.altVerify(true, BatchList.verifyBatchExists(hmDatabaseDetails2.get("DatabaseName")), hmDatabaseDetails2.get("DatabaseName")+" batch "+ "is availabe in the Batch list page");
			Log.altVerify(true, BatchList.getBatchStatus(hmDatabaseDetails2.get("DatabaseName")).equalsIgnoreCase("Entered"), " The Status of the batch "+hmDatabaseDetails2.get("DatabaseName")+" is Entered.");
			// The same expected-total rule applies, because every batch is built from the same
			// database entry and Amount cell.
			Log.altVerify(true, BatchList.getBatchTotalDebitsAmount(hmDatabaseDetails2.get("DatabaseName")).equalsIgnoreCase("$"+hmDatabaseEntries3.get("Amount")+".00"), "the  batch "+hmDatabaseDetails2.get("DatabaseName")+" amount is in Total Debits.");		
			
			BatchList.updateBatchStatus(hmDatabaseDetails2.get("DatabaseName"), "Release");				
			
			BatchList.refreshBatchList();
			Log.logScriptInfo("Verify the batch status is updated to Released.");
			Log.altVerify(true, BatchList.getBatchStatus(hmDatabaseDetails2.get("DatabaseName")).equalsIgnoreCase("Released"), " The Status of the batch "+hmDatabaseDetails2.get("DatabaseName")+" is Released.");
			
			// Create a third batch for the database and leave it in Entered status
			CustomerUI.lnkTopMenuItems("ACH Database List").click();		
			Browser.waitForReady();		
			DatabaseList.exists();	
			Platform.sleep(Log.giAutomationShortTO);
			
			ACHBatch.create(hmBatchDetails,hmDatabaseDetails2.get("DatabaseName"));			
			Log.logScriptInfo("Selected "+hmDatabaseDetails2.get("DatabaseName")+"  database from the list.");		
			BatchList.refreshBatchList();
			
			Log.logScriptInfo("Verify the batch status is Entered.");
			// At this point the database holds one Submitted, one Released and one Entered batch.
			// These cover the statuses named in the Exception, Intraday and End of Day report
			// captures below.
			if(!BatchList.getBatchStatus(hmDatabaseDetails2.get("DatabaseName")).equalsIgnoreCase("Entered")){
				throw new Exception("The Batch status is not Entered.");	
			}			
			
			/**	########################################################################
			 *  Method Name: 		#18.0.2 - Test Case description: - Select Exception Report
			 *  Description: 		Verify submitting the Exception Report of the Batch List.	
			 *  ######################################################################## */
			Log.startTestCase("ACH 18.0.2 - Test Case description: - Select Exception Report");
			
			// Navigate to Cash Concentration Report page and select Exception Report			
			BatchList.btnCashConcReport().click();
			Browser.waitForReady();
			CashConcReport.exists();		
			// For each report type the Cash Concentration Report page is reached again from the
			// Batch List, and the type is set before Report is pressed.
			if (!CashConcReport.rbCashConcentrationReportType("Exception Report").getValue(
					CashConcReport.rbCashConcentrationReportType("Exception Report").sLocator)
					.equalsIgnoreCase("NO")) {
				CashConcReport.rbCashConcentrationReportType("Exception Report").click();
				Log.logScriptInfo("Selected Exception Report radio button ");
			}
			
			
			// Report screen appears.
			CustomerUI.btnReport().click();
			Browser.waitForReady();
			// The report opens in its own window named "RptBatchSumView". Commands go to that
			// window until the main window is selected again.
			Browser.selectWindow("RptBatchSumView");
		
			// Expected result
			Log.logScreenCapture("Exception Report - " +
					"view all Cash Concentration Plus batches that are in Entered status as of the current day. ");
			
			CustomerUI.btnClose().click();
			// In Selenium RC the window name "null" selects the main window, leaving the report
			// window.
			Browser.selectWindow("null");		
									
					
			/**	########################################################################
			 *  Method Name: 		#18.0.3 - Test Case description: - Select Intraday Report
			 *  Description: 		Verify submitting the Intraday Report of the Batch List.	
			 *  ######################################################################## */
			Log.startTestCase("ACH 18.0.3 - Test Case description: - Select Intraday Report");
			
			// Navigate to Cash Concentration Report page and select Intraday Report
			BatchList.open();
			BatchList.exists();	
			BatchList.btnCashConcReport().click();
			Browser.waitForReady();
			CashConcReport.exists();		
			
			if (!CashConcReport.rbCashConcentrationReportType("Intraday Report").getValue(
					CashConcReport.rbCashConcentrationReportType("Intraday Report").sLocator)
					.equalsIgnoreCase("NO")) {
				CashConcReport.rbCashConcentrationReportType("Intraday Report").click();
				Log.logScriptInfo("Selected Intraday Report radio button ");
			}
			
			// Report screen appears.
			CustomerUI.btnReport().click();
			Browser.waitForReady();
			Browser.selectWindow("RptBatchSumView");
		
			// Expected result
			Log.logScreenCapture("Intraday Report - " +
					"view all Cash Concentration Plus batches that are in Submitted or Released status for the current day. ");			
			
			CustomerUI.btnClose().click();
			Browser.selectWindow("null");		
						
			
			/**	########################################################################
			 *  Method Name: 		#18.0.4 - Test Case description: - Select End of Day Report
			 *  Description: 		Verify submitting the End of Day Report of the Batch List.	
			 *  ######################################################################## */
			Log.startTestCase("ACH 18.0.4 - Test Case description: - Select End of Day Report");
			
			// Navigate to Cash Concentration Report page and select End of Day Report
			DatabaseList.open();
			DatabaseList.exists();
			BatchList.open();
			BatchList.exists();	
			BatchList.btnCashConcReport().click();			
			Browser.waitForReady();
			
			if (!CashConcReport.rbCashConcentrationReportType("End of Day Report").getValue(
					CashConcReport.rbCashConcentrationReportType("End of Day Report").sLocator)
					.equalsIgnoreCase("NO")) {
				CashConcReport.rbCashConcentrationReportType("End of Day Report").click();
				Log.logScriptInfo("Selected End of Day Report radio button ");
			}
			
			// Report screen appears.
			CustomerUI.btnReport().click();
			Browser.waitForReady();
			Browser.selectWindow("RptBatchSumView");
		
			// Expected result
			Log.logScreenCapture("End of Day Report - " +
					"view all Cash Concentration Plus batches that are in Submitted status for the specified Report Date. " +
					"Use the Report Date field to specify the date you want to view. ");
			
			CustomerUI.btnClose().click();
			Browser.selectWindow("null");		
						
		}
		
		catch (Exception e) {
			// Only the exception message is logged. The finally logs out only while the Logoff
			// link is shown, so a failure before login makes no logout attempt. Each later method
			// loads the login URL itself.
			Log.errorHandler("An exception occurred in CreateDatabaseAndEntries_CashConcenPlusApp() Exception is "+ e.getMessage() );
		}

		finally {

			//Logout from the Customer Login 

			if (CustomerUI.lnkLogoff().exists())
			CustomerUI.logoutFromCustomerSide();
		}	

	}
	
	/*  #################################################################################
	 * Function Name : ACHDatabaseExport()
	 * Description: Export database list and verify.								
	 * Parameters: NA	
	 * Returns: NA 				
	 * 
	 * #################################################################################
	 */
	public void ACHDatabaseExport() {
		
		try {				
				
			// The database is reloaded from AddDatabase row 2 because the create step kept its
			// copy in a local. DatabaseName must match the database created there.
			hmDatabaseDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_ADDDATABASE_SHEETNAME, "2");					
			
			/**	##################################################################
			 *  Method Name: 		20.0.1 - Test Case description: - Database Export screen details
			 *  Description: 		Verify tbe database export details by clicking the Database Export
			 *  					link from the left menu bar
			 *  ################################################################## */
			Log.startTestCase("20.0.1 - Test Case description: - Database Export screen details");
						
			
			// Login to Customer Organization
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
		
			//Navigate to Database List page and select database
			
			DatabaseList.open();
			DatabaseList.exists();	
			Browser.waitForReady();		
			// Select the database and click the Export button		
			DatabaseList.chkDatabaseName(hmDatabaseDetails2.get("DatabaseName")).click();
			Log.logScriptInfo("Selected "+hmDatabaseDetails2.get("DatabaseName")+"  database from the list.");
						
			//click on Export button
			DatabaseList.btnExport().click();
			Browser.waitForReady();			
			
			//Verify the self selected database export page details
			DatabaseExport.exists();
			
			
			/**	########################################################################
			 *  Method Name: 		20.0.2 - Test Case description: -  View the DatabaseExport screen
			 *  Description: 		Verify tbe database export details by clicking the Database Export
			 *  					link from the left menu bar
			 *  ######################################################################## */
			Log.startTestCase("20.0.2 - Test Case description: -  View the DatabaseExport screen");
	
			/*  Test Objective -     		View the DatabaseList screen. 
			 *  Input Data -           				
			 *	Expected Result -    	Verify all the fields, tables are left aligned.
			 *							Verify that all the push buttons are left aligned.
			 *							Verify Help and Print buttons are in the upper right corner
			 */						 
		
							
			Log.logScriptInfo(" Verify all the fields, tables are left aligned." +
					"  Verify that all the push buttons are left aligned." +
					"  Verify Help and Print buttons are in the upper right corner");							
			
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");	
			
			
			/**	########################################################################
			 *  Method Name: 		20.0.3 - Test Case description: -  Verify user is taken back to Database List page
			 *  Description: 		Verify tbe database export details by clicking the Database Export
			 *  					link from the left menu bar
			 *  ######################################################################## */
			Log.startTestCase("20.0.3 - Test Case description: -  Verify user is taken back to Database List page");
	
			/*  Test Objective -     		Verify user is taken back to Database List page. 
			 *  Input Data -        			 
			 *	Expected Result -    	Database List page should be navigated			
			 *							
			 */						 
			
		
							
			CustomerUI.lnkBreadCrumb("Database List").click();
			Log.logScriptInfo("Select Database List  from the Bread crumb");
			DatabaseList.exists();			
			
			
			/**	########################################################################
			 *  Method Name: 		20.0.4 - Test Case description: -  Data base export
			 *  Description: 		Verify tbe database export details by clicking the Database Export
			 *  					link from the left menu bar
			 *  ######################################################################## */
			Log.startTestCase("20.0.4 - Test Case description: -  Data base export");
	
			/*  Test Objective -     		Data base export 
			 *  Input Data -        		select Export button from Database List page.
			 *	Expected Result -    		File should be downloaded at manual download.	
			 *							
			 */						 
		
			DatabaseList.exists();			
			// The state is checked first because a click toggles the box. If the selection
			// survived the trip back through the breadcrumb, another click would clear it before
			// Export.
			if(!DatabaseList.chkDatabaseName(hmDatabaseDetails2.get("DatabaseName")).ischecked()){
				DatabaseList.chkDatabaseName(hmDatabaseDetails2.get("DatabaseName")).click();				
			}			
			Log.logScriptInfo("Selected "+hmDatabaseDetails2.get("DatabaseName")+"  database from the list.");		
						
			//click on Export button
			DatabaseList.btnExport().click();
			Browser.waitForReady();			
			
			//Verify the self selected database export page details
			DatabaseExport.exists();
			
			
			/**	########################################################################
			 *  Method Name: 		21.0.1 - Test Case description: -  Database Export - Comma Separated
			 *  Description: 		Verify tbe database export details by clicking the Database Export
			 *  					link from the left menu bar
			 *  ######################################################################## */
			Log.startTestCase("21.0.1 - Test Case description: -  Database Export - Comma Separated");
	
			/*  Test Objective -     		Data base export 
			 *  Input Data -        		Validate Database Export records for Comma Separated Format
			 *	Expected Result -    		File should be downloaded at manual download.				
			 *							
			 */						 
		
					
			BatchExport.export("Comma-separated");
			
			
			/**	##########################################################################
			 *  Method Name: 		22.0.1 - Test Case description: -  Database Export - Tab Separated
			 *  Description: 		Verify tbe database export details by clicking the Database Export
			 *  					link from the left menu bar
			 *  ########################################################################## */
			Log.startTestCase("22.0.1 - Test Case description: -  Database Export - Tab Separated");
	
			/*  Test Objective -     		Database export 
			 *  Input Data -        		Validate Database Export records for Tab Separated Format
			 *	Expected Result -    		File should be downloaded at manual download.							
			 */						 
		
						
			BatchExport.export("Tab-separated");											
					
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in ACHDatabaseExport() Exception is "+ e.getMessage() );
		}

		finally {

			//Logout from the Customer Login 

			if (CustomerUI.lnkLogoff().exists())
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/*  #################################################################################
	 * Function Name : ACHBatchListExport()
	 * Description: Export the ACH Batch list 								
	 * Parameters: NA	
	 * Returns: NA 				
	 * 
	 * #################################################################################
	 */
	public void ACHBatchListExport() {
		
		try {				
					
			hmDatabaseDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_ADDDATABASE_SHEETNAME, "2");
			
			/**	##################################################################
			 *  Method Name: 		23.0.1 - Test Case description: -  Batch List Export screen details.
			 *  Description: 		Verify tbe batch list export details by clicking the Batch List Export
			 *  					link from the left menu bar
			 *  ################################################################## */
			Log.startTestCase("23.0.1 - Test Case description: - Batch List Export screen details.");
						
			// Login to Customer Organization
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
		
			//Navigate to Database List page and then to Batch List page
			
			DatabaseList.open();
			DatabaseList.exists();	
			BatchList.open();
			BatchList.exists();			
			
			/* Test Objective -     		From the left menu bra select Batch List Export link
			 * Input Data -           			
			 * Expected Result -    		Verify the fields, push buttons, Help, Print and table headings
			 */				
			
			// Select the batch and click the Export button
			
			BatchList.chkBatchRecord(hmDatabaseDetails2.get("DatabaseName")).click();
						
			//click on Export button
			DatabaseList.btnExport().click();
			Browser.waitForReady();			
			
			//Verify the export page details
			DatabaseExport.exists();
				
			
			/**	########################################################################
			 *  Description: 		Verify tbe Batch List export details by clicking the Batch List Export
			 *  					link from the left menu bar
			 *  ######################################################################## */
			
			Log.startTestCase("23.0.2 - Test Case description: - Batch List Export screen details.");
	
			/*  Test Objective -     		From the left menu bra select Batch List Export link
			 *  Input Data -        		 
			 *	Expected Result -    		Verify the fields, push buttons, Help, Print and table headings
			 */						 
		
							
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");	
			
			// The list is reopened and the selection and Export repeated, so the two export cases
			// below start from a fresh export page.
			BatchList.open();
			BatchList.exists();	
			
			/* Test Objective -     		From the left menu bra select Batch List Export link
			 * Input Data -           			
			 * Expected Result -    		Verify the fields, push buttons, Help, Print and table headings
			 */				
			
			// Select the batch and click the Export button
			
			BatchList.chkBatchRecord(hmDatabaseDetails2.get("DatabaseName")).click();
						
			//click on Export button
			DatabaseList.btnExport().click();
			Browser.waitForReady();			
			
			//Verify the export page details
			DatabaseExport.exists();
			
			/**	########################################################################
			 *  Method Name: 		24.0.1 - Test Case description: - Batch Report Export - Comma-separated.
			 *  Description: 		Verify tbe Batch List export details by clicking the Batch List Export
			 *  					link from the left menu bar
			 *  ######################################################################## */
			
			Log.startTestCase("24.0.1 - Test Case description: - Batch Report Export - Comma-separated.");
	
			/*  Test Objective -     		Batch Report Export - Comma-separated
			 *  Input Data -        		 
			 *	Expected Result -    		
			 */						 
		
			BatchExport.export("Comma-separated");	
						
			/**	########################################################################
			 *  Method Name: 		25.0.1 - Test Case description: - Batch Report Export - Tab-separated. 
			 *  Description: 		Verify tbe Batch List export details by clicking the Batch List Export
			 *  					link from the left menu bar
			 *  ######################################################################## */
			
			Log.startTestCase("25.0.1 - Test Case description: - Batch Report Export - Tab-separated. ");
	
			/*  Test Objective -     		 Batch Report Export - Tab-separated.
			 *  Input Data -        		 
			 *	Expected Result -    		
			 */						 
		
			BatchExport.export("Tab-separated");	
					
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in ACHBatchListExport() Exception is "+ e.getMessage() );
		}

		finally {

			//Logout from the Customer Login 

			if (CustomerUI.lnkLogoff().exists())
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	
	/*  #################################################################################
	 * Function Name : ACHBatchSummaryReportExport()
	 * Description: Export the ACH Batch Summary Report 								
	 * Parameters: NA	
	 * Returns: NA 				
	 * 
	 * #################################################################################
	 */
	public void ACHBatchSummaryReportExport() {
		
		try {								
			hmDatabaseDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_ADDDATABASE_SHEETNAME, "2");
			
			/**	##################################################################
			 *  Method Name: 		26.0.1 - Test Case description: - Batch Summary Report Export screen details. 
			 *  Description: 		Verify tbe batch list export details by clicking the Batch List Export
			 *  					link from the left menu bar
			 *  ################################################################## */
			Log.startTestCase("26.0.1 - Test Case description: - Batch Summary Report Export screen details. ");
						
			// Login to Customer Organization
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
		
			//Navigate to Database List page and then to Batch List page
			
			DatabaseList.open();
			DatabaseList.exists();	
			BatchList.open();
			BatchList.exists();			
			
			/* Test Objective -     		From the left menu bra select Batch List Export link
			 * Input Data -           			
			 * Expected Result -    		Verify the fields, push buttons, Help, Print and table headings
			 */				
			
			// Select the batch
			
			BatchList.chkBatchRecord(hmDatabaseDetails2.get("DatabaseName")).click();
						
			//click on Batch Report button
			BatchList.btnBatchReport().click();
			Browser.waitForReady();			
			
			//Verify the Batch Summary Report page
			CustomerUI.verifyPageHeader("Batch Summary Report");
			
			// Click on Export button from Batch Summary Report Page
			DatabaseList.btnExport().click();
			Browser.waitForReady();			
			
			//Verify the export page details
			DatabaseExport.exists();
				
			
			/**	########################################################################
			 *  Description: 		Verify tbe Batch List export details by clicking the Batch List Export
			 *  					link from the left menu bar
			 *  ######################################################################## */
			
			Log.startTestCase("26.0.2 - Test Case description: - Batch Summary Report Export screen details. ");
	
			/*  Test Objective -     		From the left menu bra select Batch List Export link
			 *  Input Data -        		 
			 *	Expected Result -    		Verify the fields, push buttons, Help, Print and table headings
			 */						 
		
							
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");	
			
			Log.startTestCase("26.0.3 - Test Case description: - Verify user is taken back to Batch List page ");
					
										
			// The user returns to the Batch List by breadcrumb. The batch is selected again before
			// the summary report and its export are reached.
			CustomerUI.lnkBreadCrumb("Batch List").click();
			Log.logScriptInfo("Select Batch List  from the Bread crumb");
			BatchList.exists();			
			
			
			/* Test Objective -     		From the left menu bra select Batch List Export link
			 * Input Data -           			
			 * Expected Result -    		Verify the fields, push buttons, Help, Print and table headings
			 */				
			
			// Select the batch
			
			BatchList.chkBatchRecord(hmDatabaseDetails2.get("DatabaseName")).click();
						
			//click on Batch Report button
			BatchList.btnBatchReport().click();
			Browser.waitForReady();			
			
			//Verify the Batch Summary Report page
			CustomerUI.verifyPageHeader("Batch Summary Report");
			
			// Click on Export button from Batch Summary Report Page
			DatabaseList.btnExport().click();
			Browser.waitForReady();			
			
			//Verify the export page details
			DatabaseExport.exists();
							
			/**	########################################################################
			 *  Method Name: 		27.0.1 - Test Case description: - Batch Summary Report Export - Comma-separated 
			 *  Description: 		Verify tbe Batch List export details by clicking the Batch List Export
			 *  					link from the left menu bar
			 *  ######################################################################## */
			
			Log.startTestCase("27.0.1 - Test Case description: - Batch Summary Report Export - Comma-separated ");
	
			/*  Test Objective -     		Batch Report Export - Comma-separated
			 *  Input Data -        		 
			 *	Expected Result -    		
			 */						 
		
			BatchExport.export("Comma-separated");	
						
			/**	########################################################################
			 *  Method Name: 		28.0.1 - Test Case description: - Batch Summary Report Export - Tab-separated 
			 *  Description: 		Verify tbe Batch List export details by clicking the Batch List Export
			 *  					link from the left menu bar
			 *  ######################################################################## */
			
			Log.startTestCase("28.0.1 - Test Case description: - Batch Summary Report Export - Tab-separated ");
	
			/*  Test Objective -     		 Batch Report Export - Tab-separated
			 *  Input Data -        		 
			 *	Expected Result -    		
			 */						 
		
			BatchExport.export("Tab-separated");	
					
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in ACHBatchSummaryReportExport() Exception is "+ e.getMessage() );
		}

		finally {

			//Logout from the Customer Login 

			if (CustomerUI.lnkLogoff().exists())
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/*  #################################################################################
	 * Function Name : verifyACHValidator()
	 * Description: Verify the ACH Validator screen and run the NACHA utility
	 * 								
	 * Parameters: NA	
	 * Returns: NA 				
	 * 
	 * #################################################################################
	 */
	
	public void verifyACHValidator() {
		
		try {								
					
			/**	##################################################################
			 *  Method Name: 		ACH 29.0.1 - Test Case description: - Verify ACH Validator Header Link
			 *  Description: 		Verify tbe ACH validator screen details by clicking the ACH Validator
			 *  					link from unapproved user right menu bar
			 *  ################################################################## */
			Log.startTestCase("ACH 29.0.1 - Test Case description: - Verify ACH Validator Header Link");
						
			// Login to Customer Organization
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
		
			//Navigate to Database List page
			
			DatabaseList.open();
			DatabaseList.exists();	
					
			/**	########################################################################
			 *  Method Name: 		ACH 29.0.2 - Test Case description: - Verify ACH Validator Screen
			 *  Description: 		Verify tbe ACH validator screen details by clicking the ACH Validator
			 *  					link from left menu bra 
			 *  ######################################################################## */
			
			Log.startTestCase("ACH 29.0.2 - Test Case description: - Verify ACH Validator Screen");				
			
			Validator.open();		
			
			Validator.exists();								
			
			/**	########################################################################
			 *  Method Name: 		ACH 29.0.3 - Test Case description: - Verify ACH Validator Screen
			 *  Description: 		Verify tbe ACH validator screen details by clicking the ACH Validator
			 *  					link from left menu bra 
			 *  ######################################################################## */
			
			Log.startTestCase("ACH 29.0.3 - Test Case description: - Verify ACH Validator Screen");

			/*  Test Objective -  Verify the ACH Validator screen details.     		 
			 *  
			 *	Input Data -           			
			 *	Expected Result -    	Verify the Help , Print buttons , fields Tab off and the table headings.
			 */						 
			
			 
			Log.logScreenCapture("Manually verify the fields, push buttons, Help, Print and tables are aligned properly");
			
			
			
			/**	########################################################################
			 *  Method Name: 		ACH 29.0.12 - Test Case description: - Running NACHA Scoop
			 *  ######################################################################## */
			
			Log.startTestCase("ACH 29.0.12 - Test Case description: - Running NACHA Scoop");		
			
			//Below lines of code are to execute the batch, by running the utility.
			
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"),hmCustomerLogin.get("Organization ID"),"111111118",hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);	
						
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyACHValidator() Exception is "+ e.getMessage() );
		}

		finally {
			/*  Test Objective - 		Logout From Customer side. 
			 *  Input Data -           			
			 *	Expected Result -    Verify successful log-out
			 * */
			
			Log.startTestCase("ACH 30.0.1 - Test Case description: - Logout From Customer side.");
			
			//Logout from the Customer Login 
			if (CustomerUI.lnkLogoff().exists())
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	
	/*  #################################################################################
	 * Function Name : ACHImportDataFormats()
	 * Description: Create ACH Import Data Formats
	 * 								
	 * Parameters: NA	
	 * Returns: NA 				
	 * 
	 * #################################################################################
	 */
	public void ACHImportDataFormats(){
		
		// Variable declaration
		String sACHFile = "ACHImpFileFdFmt";
		// The suffix is characters 4 to 7 of the millisecond clock as a decimal string. For
		// 1234567890123 that is "5678", so the name becomes "ACHImpFileFdFmt5678". Those digits
		// are the 10^8 to 10^5 places, so the suffix changes only every 100 seconds. It repeats
		// after 10^9 ms, about 11.6 days, so a format left from a run that far back can have the
		// same name.
		sACHFile = sACHFile
				+ Long.toString((System.currentTimeMillis())).substring(4, 8);
		String sACHImportComma = "ACHImpFileCommaFmt";
		// This is read right after sACHFile, so both names nearly always get the same four digits.
		// They differ only through their prefixes.
		sACHImportComma = sACHImportComma
				+ Long.toString((System.currentTimeMillis())).substring(4, 8);		

		// Names of the import formats listed on Manage ACH Import formats page
		ArrayList lsImportFormat1 = new ArrayList();

		try {

			/*
			 * Test Objective - Initial Login to System Side with default login
			 * details. Input Data - Verify successful Login to Java Server Page
			 * Expected Result - Successfully Login to the System Side Samba and
			 * Java Server Page.
			 */

			Log.startTestCase("ACH 31.0.1 - Test Case description: - Initial Login to System Side with default login details.");
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(
					hmSystemLogin.get("Organization ID"),
					hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));

			/*
			 * Test Objective - From the system side, navigate to Payments and
			 * Reporting side Click on Formats Input Data -
			 * Expected Result - Go to
			 * Manage ACH Import Formats page.
			 * Verify the NACHA v6 import formats exists										
			 */
			
			Log.startTestCase("ACH 31.0.2 - Test Case description: - From the system side, navigate to Payments and Reporting side Click on Formats");

			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			FI_PR_Formats.open();
			Browser.waitForReady();
			
			PaymentsAndReportingUI.verifyPageHeader("Manage ACH Import Formats");

			// Selection of frame before actual element existence checking.

			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);

			try {
				int i = 1;

				// XPath positions start at 1, so the loop runs from 1 up to and including the
				// count. Wrapping the locator in parentheses makes "[i]" index the whole match set
				// rather than each parent's children. The count is read again on every pass.
				for (; i <= SeleniumCore
						.getBrowser()
						.getSeleniumAPI()
						.getXpathCount(
								ImportFormatSetup.lnkImportFormatFiles()
										.sLocator)
						.intValue(); i++) {
					lsImportFormat1.add(SeleniumCore
							.getBrowser()
							.getText(
									"xpath=("
											+ ImportFormatSetup
													.lnkImportFormatFiles()
													.sLocator + ")["
											+ i + "]"));
				}

			} finally {
				// The list is read inside the main frame. The finally restores the top frame even
				// if reading a link fails.
				Browser.selectFrame("relative=top");
			}

			// Expected result - view the import formats that display in the
			// import format list
			Log.logScreenCapture("Verify NACHA import formats for v6 apps display - these get created during the install of the v6 apps");

			
			/*
			 * Test Objective - Navigate to your customer, add a comma separated import format.
			 * Input Data -
			 * Expected Result - Go to
			 * Manage ACH Import Formats page. 									
			 */
								
			Log.startTestCase("ACH 31.0.3 - Test Case description: - Navigate to your customer, add a comma separated import format.");
			
			
			CustomerList.open();	
			CustomerList.exists();
			
			CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerLogin.get("Organization ID"));

			Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");

			// Import Format Setup is opened from the top menu after the customer search, so the
			// new format is created under that customer.
			PaymentsAndReportingUI.lnkTopMenuItems("Import Format Setup").click();

			Browser.waitForReady();
			
			Log.logScriptInfo("Select Import Format Setup from the Top Menu");

			
			PaymentsAndReportingUI.verifyPageHeader("Manage ACH Import Formats");

			PaymentsAndReportingUI.btnAdd().click();

			ImportFormatSetup.tfImportFormatName().waitForExistence(
					Log.giAutomationLongTO);
			PaymentsAndReportingUI.verifyPageHeader("Add Format");

			ImportFormatSetup.tfImportFormatName().setText(sACHImportComma);

			ImportFormatSetup.tfImportFormatDescription().setText(
					"ACH comma separated import format. ");

			if (!ImportFormatSetup
					.rbImportFileTypeCommaDelimited()
					.getValue(
							ImportFormatSetup.rbImportFileTypeCommaDelimited().sLocator)
					.equalsIgnoreCase("ON")) {
				ImportFormatSetup.rbImportFileTypeCommaDelimited().click();
				Platform.sleep(Log.giAutomationPause2TO);
			}

			PaymentsAndReportingUI.btnSave().click();

			// The Save button is waited for as the sign that the Format Definition page has
			// loaded.
			PaymentsAndReportingUI.btnSave().waitForExistence(
					Log.giAutomationLongTO);
			PaymentsAndReportingUI.verifyPageHeader("Format Definition");
			
						// Selenium RC needs the OK answer armed before the click that raises the
						// confirm dialog. The dialog must then be consumed with getConfirmation,
						// or the next command fails on the pending confirmation.
						Browser.chooseOkOnNextConfirmation();

			PaymentsAndReportingUI.btnSave().click();

			// Accept the alert message box
			Browser.getConfirmation();
			Browser.waitForReady();

			// Verify confirmation message up on saving the file
			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				// The expected text includes the generated name, so a message about any other
				// format does not satisfy it.
				if (!Log.altVerify(
						true,
						Browser.textExists("New Import Format Created: "
								+ sACHImportComma),
						" text \"New Import Format Created: \" text is present on the page.")) {
					throw new Exception(
							"Could not find text: \"New Import Format Created: \"");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			PaymentsAndReportingUI.lnkBreadcrumb("Manage ACH Import Formats")
					.click();
			Log.logScriptInfo("Select Manage ACH Import Formats from the Breadcrumb");

			PaymentsAndReportingUI.btnAdd().waitForExistence(
					Log.giAutomationLongTO);
			PaymentsAndReportingUI.verifyPageHeader("Manage ACH Import Formats");

			// The format link is checked and clicked inside the main frame. The finally returns
			// to the top frame before the page header is checked.
			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				// Verify import format file is present in list and has check box
				if (!ImportFormatSetup.lnkACHImportFormatFile(sACHImportComma)
						.isElementPresent()) {
					throw new Exception(
							"Could not find the import format file as link in the list");
				}

				if (!ImportFormatSetup.chkACHImportFormatFile(sACHImportComma)
						.isElementPresent()) {
					throw new Exception(
							"Could not find the import format file does  not have check box ");
				}

				// Expected result - Import format is saved successfully and display
				// in the
				// import format list

				// Select Open
				ImportFormatSetup.lnkACHImportFormatFile(sACHImportComma).click();
			} finally {
				Browser.selectFrame("relative=top");
			}

			Browser.waitForReady();

			PaymentsAndReportingUI.verifyPageHeader("Format Definition");

			Log.logScriptInfo("Import format is saved successfully and displays in the import format list and it is editable");
			
			
			PaymentsAndReportingUI.lnkBreadcrumb("Manage ACH Import Formats")
					.click();
			Log.logScriptInfo("Select Manage ACH Import Formats from the Breadcrumb");

			PaymentsAndReportingUI.btnAdd().waitForExistence(
					Log.giAutomationLongTO);
			PaymentsAndReportingUI.verifyPageHeader("Manage ACH Import Formats");

			/*
			 * Input Data - Expected Result - Verify system user import formats
			 * are not editable
			 */

			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				int j = 0;

				for (; j < lsImportFormat1.size(); j++) {

					if (ImportFormatSetup
							.stACHImportFormatFile(lsImportFormat1.get(j).toString())
							.isElementPresent()) {
						Log.logScriptInfo("system user format "
								+ lsImportFormat1.get(j)
								+ " is displayed as readonly");
					} else {
						throw new Exception("system user format "
								+ lsImportFormat1.get(j)
								+ " is NOT displayed as readonly");

					}

				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			/*
			 * Test Objective - Logout From System side. Input Data -
			 * Expected Result - Successful Logged Out
			 */
			
			Log.startTestCase("ACH 31.0.4 - Test Case description: - Logout From System side.");
			AdministrationUI.logoutFromSystemSide();			
			} catch (Exception e) {
				// The whole exception is logged through its string form, not only its message.
				Log.errorHandler("Error occured at system side " + e);
			} finally {

				// This runs only while the Exit link is shown, so a system session left open by an
				// exception is closed before the customer-side part.
				if (AdministrationUI.lnkExit().exists())
					AdministrationUI.logoutFromSystemSide();
			}

			/*
			 * Test Objective - Login to Customer Side with Login Details. Input
			 * Data - Expected Result - Successfully Login to
			 * the Customer Side
			 */
			
			try{			
			// This is a separate try, so the customer-side fixed format is created even when the
			// system-side part failed.
			Log.startTestCase("ACH 31.0.5 - Test Case description: - Login to Customer Side with Login Details.");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin
					.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),
							hmCustomerLogin.get("User ID"),
							hmCustomerLogin.get("Password"));
		

			/*
			 * Test Objective - Create Fixed Format Import file, save 
			 * Input Data - Expected Result -
			 */
			
			Log.startTestCase("ACH 31.0.6 - Test Case description: -  Create Fixed Format Import file, save");						

			// Select setup on the button bar
			Setup.open();

			// Select Create ACH Import Formats link from the list
			Setup.lnkCreateACHImportFormats().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Manage ACH Import Formats");

			// Expected results - Verify Create ACH Fixed Format import file
			// page
									
			CustomerUI.btnAdd().click();
			Browser.waitForReady();

						CustomerUI.verifyPageHeader("Add Format");

			// Expected result - Enter valid data for all input field
			Setup.tfImportFormatName().setText(sACHFile);

			Setup.tfImportFormatDescription().setText(
					"ACH Import Data Fixed Format file. ");

					Setup.rbImportFileTypeFixedFormat().click();
			
			
			CustomerUI.btnSave().click();

			Browser.waitForReady();

			CustomerUI.verifyPageHeader("Format Definition");

			// The click toggles the end-of-record marker from whatever state a new fixed format
			// shows.
			Setup.chkEndOfRecordMarker().click();

			CustomerUI.btnSave().click();
			Browser.waitForReady();

			Setup.lnkManageACHImportFormats().click();
			Browser.waitForReady();
			Setup.verifyImportFormatFileExists(sACHFile);

			} catch (Exception e) {
				Log.errorHandler("An exception occurred in ACHImportDataFormats() Exception is "+ e.getMessage() );
			}

			finally {

				if (CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
			}

		} 
		
	
	// Uses junit annotation so this method is executed after all the tests
	// of this class.
	@After
	/**
	 * Method will take care of closing the log.
	 */
	public void tearDown() throws Exception {		
		Log.terminate();
		}

}
