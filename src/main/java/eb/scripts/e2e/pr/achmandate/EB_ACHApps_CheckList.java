package eb.scripts.e2e.pr.achmandate;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import eb.applibs.common.EBClassicFI;
import eb.applibs.common.NavigationMenu;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.ImportFormatSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.pr.ach.ACHBatch;
import eb.applibs.e2e.pr.ach.AddDatabase;
import eb.applibs.e2e.pr.ach.BatchExport;
import eb.applibs.e2e.pr.ach.BatchList;
import eb.applibs.e2e.pr.ach.DatabaseDetails;
import eb.applibs.e2e.pr.ach.DatabaseExport;
import eb.applibs.e2e.pr.ach.DatabaseImport;
import eb.applibs.e2e.pr.ach.DatabaseList;
import eb.applibs.e2e.pr.ach.DatabaseSummary;
import eb.applibs.e2e.pr.fi.Setup;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
* Tests creating the database and adding entries,
* creating the batches for the new databases, running the nachascoop and verifying the status of batches.
*/
public class EB_ACHApps_CheckList extends SeleneseTestBase{
	/**
	 * All run state is static and passed between the step methods through fields rather than
	 * parameters. Several methods read iDbCounter, sDatabaseName and lsDBElements directly, so the
	 * order of the steps in testACHAppTransactions matters.
	 */
	static final String sACH_APPS_CONTROL_FILE = "EB_ACH_APPS_Controller";
	static final String sACH_APPS_CONTROL_SHEET = "Controller";
	static final String sTESTDATA_SYSTEMLOGIN_SHEETNAME = "SystemLoginDetails";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	static final String sTESTDATA_DATABASE_SHEETNAME = "Database";
	static final String sACH_APPS_OBJ_LIB_SHEET = "Object Library";
	static final String sACH_APPS_TESTDATA_SHEET = "AddDatabaseDetails";
	static final String sACH_APPS_EDIT_TESTDATA_SHEET = "EditDatabaseDetails";
	public static String sFileName = "";
	public static String sAppName;
	public static String sIsValidation;
	public static String sToExecute;
	public static String sDBNameChkContent;
	public static String sDatabaseName;
	/**
	 * The prenote flow is a small state cycle. "PrenotesOnly" makes createBatch pick the Prenotes
	 * Only option; verifyPrenoteBatch releases that batch and sets this to ""; createBatch then
	 * calls itself once, and the recursive call sets "All_Prenotes". Nothing in this class sets it
	 * back to "PrenotesOnly", so only the first database whose name contains "prenote" in a run
	 * gets a Prenotes Only batch.
	 */
	public static String sPrenoteBatchOption = "PrenotesOnly"; // Create Batch for All/PrenotesOnly selection in case of Prenotes
	public static String sACHImportFile;
	public static int iTotalDetailCount;
	public static int iAchAppsCnt;
	public static int iDbCounter;
	public static Boolean bStartDateExists = false;
	public static Boolean bBatchCreatedStatus = true;
	public static Boolean bChkAddenda = true;
	public static List<String> lsDBElements = new ArrayList<String>();
	private static final String TESTDATA_FILELOC_KEY = "TESTDATA_FILELOC";//location of the generated import file
	public static String[] sInvalidCharList = new String[2];
	public static ArrayList<String> lsSno;
	
	//Customer Side - User Profile
	static String sCustomerName = null;
	static String sCustomerID = null;
	static String sCompanyName1 = null;
	static String sCompanyName2 = null;
	static String sCustomerUserID = null;
	int iDBCtr = 1;
	int iLnkToDbDetCntr = 0;
	public static Map<String, String> hmSystemLogin, hmCustomerLogin, hmApplicationNames, hmDataBase, hmObjectLibrary, hmAppsTestData, hmAppsEditTestData;
	List<String> lsFieldLabel = new ArrayList<String>();//for import
	List<String> lsFieldValue = new ArrayList<String>();//for import

	@Before
	public void setUp() throws Exception {

		//Log file Name and Relative Path		
		Log.gsScriptName = getClass().getName().toString();

		Log.gsScriptDescription = "This tests consists creating the database and adding entries, creating the batches for the new databases, Running the nachascoop " +
				"and verifying the status of batches";
		Log.gsScriptAuthor = "QA Automation";
		
		// For example, "eb.scripts.e2e.pr.achmandate.EB_ACHApps_CheckList" becomes
		// "eb\scripts\e2e\pr\achmandate\EB_ACHApps_CheckList", appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		//Initialize the Log and load the properties
		Log.initialize();
		// Properties are loaded before the browser starts and before any login URL or timeout is
		// used.
		EBSetup.loadEBProperties();		

		Log.logBanner("*****************Testing of ACH Apps Checklist" +
				"*****************");

		// Start browser
		Browser.start();
		
		// Read Test Data
		hmCustomerLogin = Excel.getXlsRowDataAsMap(sACH_APPS_CONTROL_FILE, sTESTDATA_CUSTLOGIN_SHEETNAME, "1");
		hmSystemLogin = Excel.getXlsRowDataAsMap(sACH_APPS_CONTROL_FILE, sTESTDATA_SYSTEMLOGIN_SHEETNAME, "1");

	}

	@Test
	public void testACHAppTransactions() throws Exception {

		int rowcount_achapps = Excel.getXlsRowCount(sACH_APPS_CONTROL_FILE, sACH_APPS_CONTROL_SHEET);

		// Controller rows start at 1; row 0 is never taken as an app. Each row is one app, and all
		// steps below share the static state.
		for(iAchAppsCnt=1; iAchAppsCnt<rowcount_achapps; iAchAppsCnt++) {

			// These are static and would otherwise carry over from the previous app.
			bStartDateExists=false;
			lsDBElements.clear(); // to hold the dynamic names of databases

			hmApplicationNames = Excel.getXlsRowContentAsMap(sACH_APPS_CONTROL_FILE,sACH_APPS_CONTROL_SHEET,iAchAppsCnt);
			sAppName = hmApplicationNames.get("App Code");

			// To Exclude the script from execution
			sToExecute = hmApplicationNames.get("Include for Execution");

			// A row runs only with a non-empty Application Filename and "yes" in any case; other
			// rows are skipped entirely.
			if(!hmApplicationNames.get("Application Filename").isEmpty() && sToExecute.equalsIgnoreCase("yes")) {

				Log.logBanner("*****************Testing of ACH Apps:"+" "+
						hmApplicationNames.get("Application Filename")+
						"*****************");

				sFileName = hmApplicationNames.get("Application Filename");
				
				// parseInt is outside any catch here, so a non-numeric count ends the whole test.
				iTotalDetailCount = Integer.parseInt(hmApplicationNames.get("# of Total Detail Records"));
				
				//Check if additional validation is required
				sIsValidation = hmApplicationNames.get("Include for Validation");
				
				//Step1- Logins to Customer Side	
				if(!CustomerUI.lnkLogoff().waitForExistence(Log.giAutomationNormalTO)){

					Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
					
					//Login into customer side with the user credentials
					CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
					
				}//end if(!CustomerUI.lnkLogoff().waitForExistence(Log.giAutomationNormalTO))

				//Reading number of databases in current file - each app and each companyID will have their own database names.
				int rowcount_db = Excel.getXlsRowCount(sFileName, sTESTDATA_DATABASE_SHEETNAME);
				
				// addDatabase overwrites hmDataBase with each row it reads, so after step 2 it
				// holds the last Database row. verifyPrenoteValidations and batchImportCSVFormat
				// take Application, Company and BusinessDay from that row.
				hmDataBase = Excel.getXlsRowContentAsMap(sFileName, sTESTDATA_DATABASE_SHEETNAME,1);

				//Step2 - Add Database name and database details
				for(iDbCounter=1; iDbCounter<rowcount_db; iDbCounter++) {

					// addDatabase leaves the browser on Database Summary, where addDatabaseDetails
					// clicks Add, so these two must stay paired and in this order.
					addDatabase();
					addDatabaseDetails();
					
				}

				//Step3- Creating Batch from Database List
				for(iDbCounter=0; iDbCounter<lsDBElements.size();iDbCounter++) {

					// createBatch sets this to false when the no-eligible-transactions message
					// appears. Resetting it for each database keeps one skipped batch from
					// blocking the release of the next.
					bBatchCreatedStatus = true;
					createBatch();

					if(bBatchCreatedStatus) {

						//Step3.1a- Release the batch
						updateBatchToRelease();
					}
				}

				//Step4- Running Nachascoop
				runNachascoop();
				
				//Step5 - Validating Prenote Functionality
				verifyPrenoteValidations();
				
				//Step6 - Exporting the records
				batchExport("Database List", true); //database list
				batchExport("Batch List", true); //batch list: with addenda
				batchExport("Batch List", false); //batch list: without addenda
				batchExport("Batch Summary List", true); //batch summary list: with addenda
				batchExport("Batch Summary List", false); //batch summary list: without addenda

				//Step7- Importing a Comma separated text file
			  	batchImportCSVFormat();

				//Step8- Create Reversal Batch
				batchReversal();

			}//end if to execute further steps
		}//end iAchAppsCnt
	}

	/**
	 * Function for filling values into "Create Database" page
	 * 
	 * @param hmDatabase Map of Database Data like companyName, respective Application, DatabaseName etc.
	 */
	public void createDatabase(Map<String, String> hmDatabase)  throws Exception{

		// Every failure, including the throws below, is caught at the end and only logged. The
		// caller carries on as if the database existed.
		try {
					
			//Check if Save Button is present in the Create Database page
			if(!CustomerUI.btnSave().isElementPresent()) {

				Log.errorHandler("Save Button is not existing create data base page");
				throw new Exception("Add Data base page is not loaded properly,  please verify once");
			}

			// With an empty map, the form is saved unfilled and the checks below are still made.
			if(!hmDatabase.isEmpty()) {
				
				//Is Company available?
				if(hmDatabase.get("Company")!=null && !"".equalsIgnoreCase(hmDatabase.get("Company"))) {
					
					//For settings with multilple companies in same organization
					Log.startTestCase("ATC_31 -***As the environment has multiple companies, verifying readonly for single company cannot be tested***");
					Log.startTestCase("ATC_32 - Test Case description: - Select the company Name from dropdown if your customer has more than 1 company");
					
					//Select the CompanyName from list
					if(AddDatabase.lstDbCompany().exists()) {
					
						AddDatabase.lstDbCompany().select(hmDatabase.get("Company"));
					}
					
				} else {
					
					//Verify the company Name is readonly if your customer has 1 company
					Log.startTestCase("ATC_31 - Test Case description: - Verify the company Name is Read-only if your customer 1 company.");
					Log.startTestCase("ATC_32 -***As the environment has single company, verifying company list for multiple companies cannot be tested***");
				
					//Verify company Textbox is readonly.
					AddDatabase.tfHidden_DbCompany().waitForExistence(Log.giAutomationNormalTO);
					
				}
				
				Log.startTestCase("ATC_34- Test Case description: - Create a database, save - verify the Database Summary screen displays.");
				
				//Select the Application Name from list
				if(hmDatabase.get("Application") == null || "".equalsIgnoreCase(hmDatabase.get("Application"))) {
					
					Log.errorHandler("Please add **Application** details in the createDatabaseEntry test data.");
					throw new Exception("Please add **Application** details in the createDatabaseEntry test data.");
							
				}
				
				AddDatabase.lstApplication().select(hmDatabase.get("Application"));
				
				//fill in the Database Name
				if(hmDatabase.get("DatabaseName") == null || "".equalsIgnoreCase(hmDatabase.get("DatabaseName"))) {
				
					Log.errorHandler("Please add **DatabaseName** details in the createDatabaseEntry test data.");
					throw new Exception("Please add **DatabaseName** details in the createDatabaseEntry test data.");
								
				}
				
				AddDatabase.tfDatabaseName().setText(hmDatabase.get("DatabaseName"));

				//Do Not Select Only Business Day unless needed by use case.
				if(hmDatabase.get("BusinessDay") != null && !"".equalsIgnoreCase(hmDatabase.get("BusinessDay"))) {
					AddDatabase.rbSelectBusinessDay(hmDatabase.get("BusinessDay")).click();
				}else {
					
					Log.logScriptInfo("****Could not find the test data for Non-Mandatory radio button field --BusinessDay--, Hence continuing next test script Execution ");
				}
			}//if

			//Click "Save Button" in Create Database page
			CustomerUI.btnSave().click();

			//Verify if Database Summary page is loaded
			DatabaseSummary.exists();
			
			//Verify if the Alert Message - "Database Created" is displayed.
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			// Each check selects the main frame and returns to the top in finally. Later locators
			// then resolve from the top document even when a check throws.
			try {
			
				// The expected text carries the timestamped name and a trailing period, e.g.
				// "Database created: Payroll123456."
				if(!Log.altVerify(true, Browser.textExists("Database created: " + hmDatabase.get("DatabaseName") + "."), " text \"Database Created\" text is present on the page.")) {
						throw new Exception("Could not find text: \"Database Created.\" on Database Creation page.Unable to create Database.");
				}
				
			}finally {
				Browser.selectFrame("relative=top");
			}
						
			//Verify Help and Print buttons and save the screenshot
			Log.startTestCase("ATC_36 - Test Case description: Verify Help and Print buttons display in the upper right corner. Verify the buttons that display under the summary table are left aligned.");
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			try {
	        	if(!Log.altVerify(true, DatabaseSummary.lnkHelp().waitForExistence(Log.giAutomationMedTO), "Help button display in Database Summary page.")) {
	        		throw new Exception("Help button not displayed in Database Summary page.");
	        	}
			}finally {
				Browser.selectFrame("relative=top");//Navigate back to page.
			}
							
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			try {
	        	if(!Log.altVerify(true, DatabaseSummary.lnkPrint().waitForExistence(Log.giAutomationMedTO), "Print button display in Database Summary page.")) {
	        		throw new Exception("Print button not displayed in Database Summary page.");
	        	}
			}finally {
				Browser.selectFrame("relative=top");//Navigate back to page.
			}

			//Call Log Screen Capture
			Log.logScreenCapture("!!** MANUALLY VERIFY the fields, push buttons, Help, Print and tables are aligned properly **!!");

		} //end try
		catch (Exception e) {
			Log.errorHandler("Error occurred while adding a company in database List.", e);
		} // end catch(Exception e)
	} //end function createDatabase

	/**
	 * Function for creating Database Name
	 */
	public void addDatabase() {

		// Reads Database row iDbCounter, so the field must hold a 1-based sheet row when this is
		// called.
		try {

			Log.startTestCase("ATC_30 - Test Case description: - Navigate to the Database List screen, click Add button. Verify the Add Database screen displays");

			//Open database List page
			DatabaseList.open();

			//Verify if database list page is loaded.
			DatabaseList.exists();
			
			//Click on Add- to add new database.
			CustomerUI.btnAdd().click();
			Platform.sleep(Log.giAutomationShortTO);

			//Verify if the Add Database page is loaded.
			AddDatabase.exists();

			//Fetch Database Data from the application file
			hmDataBase = Excel.getXlsRowContentAsMap(sFileName, sTESTDATA_DATABASE_SHEETNAME,iDbCounter);
			
			//get current timestamp 
			long lDateTime = new Date().getTime();
			
			//to append database name with timestamp to avoid duplicate db names
			hmDataBase.put("DatabaseName", hmDataBase.get("DatabaseName")+String.valueOf(lDateTime).substring(7));

			//Create Database
			createDatabase(hmDataBase);
			
			//create a list of db names to be used subsequently for create batch
			lsDBElements.add(hmDataBase.get("DatabaseName"));

		}//end try
		catch (Exception e) {
			Log.errorHandler("An exception occurred in addDatabase() Exception is " + e.getMessage());
		}
	} //end function addDatabase


	/**
	 * Function to create a new database details for summary transactions
	 */
	public void addDatabaseDetails(){		

		// Enters every detail row linked to database iDbCounter, one transaction per row. With
		// validation on, each field is first put through its checks. Any failure is caught at the
		// end and only logged, leaving the remaining rows unsaved while the test moves on.
		try {
			//Click Add button on Database Summary Page to open the Database Details page 
			Log.startTestCase("ATC_37 - Click the Add button on the Database Summary page - the Database Detail page displays");

			CustomerUI.btnAdd().click();

			//Verify if Database detail page is loaded
			DatabaseDetails.exists();

			//Get revision number of the page
			Log.startTestCase("ATC_39 - Make note of the revision number, Verify the screen shot manually for the version number is in the lower right of the Database Detail page");
			
			if(DatabaseDetails.stRevisionNo().isElementPresent()) {
				
				Log.logScriptInfo("Version number of V6 app is : Revision " + DatabaseDetails.stRevisionNo().getText());
				
			} else {
				
				Log.logScriptInfo("Version number of V5 app is : " + DatabaseDetails.stRevisionNoforV5app().getText());
				// sIsValidation is shared state, so setting it here turns off validation for every
				// remaining database of this app, not just this page.
				sIsValidation = "No"; //suppress validation for V5 apps
				
			}

			//Print the empty database detail page
			Log.startTestCase("ATC_41 - Print the empty Database Detail page - Verify the screen shot");

			//Call Log Screen Capture
			Log.logScreenCapture("!!** MANUALLY VERIFY the fields, push buttons, Help, Print and tables are aligned properly **!!");
			
			//Fill in the details of fields and tables existing in the page
			String sValue = null;
			String sLinkToDB = null;
			String sMaxFldValue = null;
			String sAmount1 = "";
			String sAmount2 = "";
			String sAmount3 = "";
			
			int iTotalAmount = 0;
			int iTotalAmountSrno = 0;
			int iTotalDetailCount = 0;
			int rowcount_ObjLib = Excel.getXlsRowCount(sFileName, sACH_APPS_OBJ_LIB_SHEET);//read object library row count
			int rowcount_TestData = Excel.getXlsRowCount(sFileName, sACH_APPS_TESTDATA_SHEET);//read database details row count
			int iDbDetailCntr = 0;
			int iDbDetRowCount = 0;
			int iDBDetExeCntr = 0; //count to capture the transaction count being executed in every iteration
			int iAmount1Srno = 0;
			int iAmount2Srno = 0;
			int iAmount3Srno = 0;
			
			//Start from the last stored database detail row, unless this is the first database
			if(iLnkToDbDetCntr == 0 || iDbCounter<=1) {
				
				iDbDetailCntr = 1;
				
			} else {
				
				iDbDetailCntr = iLnkToDbDetCntr;
				
			}
			
			int iDbDetailCntrTemp = iDbDetailCntr;
			// This pass only counts. It walks consecutive rows from the start row whose "Link to
			// Database" equals iDbCounter and stops at the first other number. A non-numeric cell
			// throws and ends detail entry through the catch at the end.
			for(; iDbDetailCntr<rowcount_TestData; iDbDetailCntr++) {
				
				hmAppsTestData = Excel.getXlsRowContentAsMap(sFileName, sACH_APPS_TESTDATA_SHEET, iDbDetailCntr);
				sLinkToDB = hmAppsTestData.get("Link to Database");
				
				// if db numbers mismatch, break out of this loop and save key contents of this row
				if(Integer.parseInt(sLinkToDB)==iDbCounter) {
				
					iDbDetRowCount++;
					
				} else {
				
					iLnkToDbDetCntr = iDbDetailCntr;
					
					if(iDbCounter==1) {
					
						iDbDetailCntr = 1;
					}
					break;
					
				}//end else
												
			}//end for - to get row count of current database
			
			//Restore FOR loop counter to previous state
			iDbDetailCntr = iDbDetailCntrTemp;
			
			for(; iDbDetailCntr<rowcount_TestData; iDbDetailCntr++) {
			
				//IAT Apps: Create Prenote checkbox is not available
				if(sAppName.equalsIgnoreCase("IAT")) {
					
					Log.startTestCase("ATC_97 - IAT apps: Create Prenote checkbox is not available");
					Log.altVerify(false, Browser.textExists("Prenote"), "Create Prenote checkbox is not available for IAT applications");
				}
				
				//increment the counter to capture the transaction being executed currently
				iDBDetExeCntr++;
					
				//Flags to print each test case start only once
				boolean bTC_38Printed = false;
				boolean bTC_42Printed = false;
				boolean bTC_43Printed = false;
				boolean bTC_46Printed = false;
				boolean bTC_48Printed = false;
				boolean bTC_61Printed = false;
				boolean bTC_63Printed = false;
				boolean bTC_64Printed = false;
				boolean bTC_65ePrinted = false;
				boolean bTC_66Printed = false;
				boolean bTC_75Printed = false;
				boolean bTC_76Printed = false;
				boolean bTC_77Printed = false;
				boolean bTC_78Printed = false;
				boolean bTC_79Printed = false;
				boolean bTC_82Printed = false;
				boolean bTC_90Printed = false;
				boolean bTC_91Printed = false;
				boolean bTC_93Printed = false;
				
				//Loop thru the object library
				for(int iObjCtr=1; iObjCtr<rowcount_ObjLib; iObjCtr++) {
					
					//fetch object library data
					hmObjectLibrary = DatabaseDetails.fetchDatabaseDetails(sFileName, iObjCtr);
					
					//skip elements which are not present in page because of being non-applicable
					if((DatabaseDetails.sType.equalsIgnoreCase("TEXT") && !DatabaseDetails.tfObjectID().isElementPresent()) ||
						(DatabaseDetails.sType.equalsIgnoreCase("LIST") && !DatabaseDetails.lstObjectID().isElementPresent())||
                        (DatabaseDetails.sType.equalsIgnoreCase("LOOKUP") && !DatabaseDetails.btnLookUp().isElementPresent())||	
                        (DatabaseDetails.sType.equalsIgnoreCase("CALENDAR"))||
                        (DatabaseDetails.sType.equalsIgnoreCase("CHECKBOX") && !DatabaseDetails.chkObjectID().isElementPresent())) {						
					
						continue;
						
					}
					
					// Calculated fields take no input; their serial number is kept so the total
					// can be read later.
					if(DatabaseDetails.sInputType.equals("Calculated")) {
					
						iTotalAmountSrno = Integer.parseInt(DatabaseDetails.sSno);
						
						continue;
						
					}
					
                    //retrieve row data for current row
					hmAppsTestData = Excel.getXlsRowContentAsMap(sFileName, sACH_APPS_TESTDATA_SHEET, iDbDetailCntr);
					
					//Verify Database number
					sLinkToDB=hmAppsTestData.get("Link to Database");
					
					// A row for another database ends entry for this one. rowcount_TestData+1
					// pushes the counter past the outer loop's bound: with 10 rows it becomes 11,
					// then 12 after the increment. The outer loop then stops once the code after
					// this loop has run.
					if(iDbCounter != Integer.parseInt(sLinkToDB)) {
						
						// if db numbers mismatch, break out of this loop and save key contents of this row
						iLnkToDbDetCntr = iDbDetailCntr;
						iDbDetailCntr = rowcount_TestData+1;
						break;
						
					}

					if(iObjCtr==1) {
						
						Log.logBanner("Processing detail transaction number: " + iDBDetExeCntr +" of "+ iDbDetRowCount +" for Database: # "+iDbCounter);
					}

					// A field with no column in the detail data is entered as empty.
					if(hmAppsTestData.containsKey(DatabaseDetails.sLabel)) {
						
						sValue = hmAppsTestData.get(DatabaseDetails.sLabel);
						
						if(sValue.contains("Start Date")) {
							
							bStartDateExists = true;
						}
						
					} else {
						
						sValue = "";
					}
					
					// For example, a label "Amount 1" expects "The Amount 1 field is required."
					String sExpErrorMsg = "The "+ DatabaseDetails.sLabel +" field is required."; 
													
					if(hmAppsTestData.containsKey("TestCase No")) {
						
						String sTestCaseNo = hmAppsTestData.get("TestCase No");
						
						if(sTestCaseNo.equals("90") && !bTC_90Printed) {
							
							Log.startTestCase("ATC_"+ sTestCaseNo +"- Enter one transaction with minimum number of characters in each field");
							bTC_90Printed = true;
							
						}
						
						if(sTestCaseNo.equals("91") && !bTC_91Printed) {
							
							Log.startTestCase("ATC_"+ sTestCaseNo +"- Enter one transaction with maximum number of characters in each field");
							bTC_91Printed = true;
							
						}
						
						if(sTestCaseNo.equals("93") && !bTC_93Printed) {
							
							Log.startTestCase("ATC_"+ sTestCaseNo +"- Enter one transaction each to include prenote, zero dollar and future start date");
							bTC_93Printed = true;
							
						}
						
					}
					
					if(sIsValidation.equalsIgnoreCase("Yes")) {
						
						Log.logBanner("*******************Validation for the field: "+
								DatabaseDetails.sLabel+"*******************");
						
						//verify default focus has been set to first field(always a text field)
						if(iObjCtr==1) {
							
							Log.startTestCase("ATC_44 - Verify the first field has the focus");
						
							if(DatabaseDetails.tfObjectID_focus().waitForExistence(Log.giAutomationNormalTO)) {
								
								Log.logScriptInfo("The first field focus has been set to "+DatabaseDetails.sLabel+" by default");
								
							} else {
								
								Log.errorHandler("The default focus has not been set to "+ DatabaseDetails.sLabel);
								
							}//end else
							
							Log.startTestCase("ATC_45 - Save empty Database Detail page and verify the error message displayed for an empty database detail page");
							
							//Save the empty page
							CustomerUI.btnSave().click();
							
							//Verify if the error message appears
							DatabaseDetails.stErrorMsg().waitForExistence(Log.giAutomationMedTO);
							
							//Store the displayed error message in a variable
							String sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
							
							Log.altVerify((sExpErrorMsg), (sActualErrorMsg), true);
							
						}//end if(iObjCtr==1)
						
						//Keep ready with over-length entries here so, it may be reused thru out this page
						if(!DatabaseDetails.sMaxLength.isEmpty()) {
						
							if(DatabaseDetails.sDataType.equals("AN")) {
								
								 sMaxFldValue = Randomize.genAlphaNumericExcluding(Integer.parseInt(DatabaseDetails.sMaxLength) +1, "");
							}
							
							if(DatabaseDetails.sDataType.equals("N")) { 
							
								// Excluding all letters leaves only digits for N fields.
								sMaxFldValue = Randomize.genAlphaNumericExcluding(Integer.parseInt(DatabaseDetails.sMaxLength) +1, "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ");
								
							}
							
							if(DatabaseDetails.sDataType.equals("AMT")) {
								
								int iDecPos = DatabaseDetails.sMaxLength.indexOf(".");
								
								if(iDecPos>0) {
									
									//truncate the decimal part of the max length to keep it a parsable integer
									DatabaseDetails.sMaxLength = DatabaseDetails.sMaxLength.substring(0, iDecPos);
									
								}//end if(iDecPos>0)
							
								sMaxFldValue = Randomize.genAlphaNumericExcluding(Integer.parseInt(DatabaseDetails.sMaxLength) +1, "0abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ");	
									
							}//end AMT

						}//end if(!DatabaseDetails.sMaxLength.isEmpty())
					}
										
					//Check if the type is text - to store values
					if(DatabaseDetails.sType.equalsIgnoreCase("TEXT")) {
						
						//handle invalid characters and date functionality
						if(sIsValidation.equalsIgnoreCase("Yes")) {
							
							if(!DatabaseDetails.sInvalidCharacters.isEmpty()) {
								
								// sInvalidCharacters holds "character|expected message". With no
								// second part, the character is expected to be accepted without an
								// error.
								sInvalidCharList [0] = DatabaseDetails.sInvalidCharacters.split("\\|")[0];//retrieve the first invalid Char
									
								Log.startTestCase("ATC_85 - Alphanumeric fields, unless specified in the spec. will accept letters and special characters");
								Log.startTestCase("ATC_92 - Verify the transactions with entering symbols or invalid characters such as "+ sInvalidCharList[0]);
								DatabaseDetails.tfObjectID().focus();
								DatabaseDetails.tfObjectID().setText(sInvalidCharList[0]);
								DatabaseDetails.tfObjectID().keyPressNative("09");	
								
								//Store the displayed error message in a variable
								String sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
									
								//second entry holds the expected error message, if any
								if(DatabaseDetails.sInvalidCharacters.split("\\|").length < 2) {
									sInvalidCharList [1] = "";
								}else {
								
									sInvalidCharList [1] = DatabaseDetails.sInvalidCharacters.split("\\|")[1];
								
								}
								
								if(sInvalidCharList [1].isEmpty() && sInvalidCharList [1].equals("")){
									
									Log.logScriptInfo(DatabaseDetails.sLabel +" has accepted the input as: "+sInvalidCharList[0]);
									
								} else {
									
									Log.altVerify(sInvalidCharList [1], sActualErrorMsg, true);
										
								}//end else
							} //if(!DatabaseDetails.sInvalidCharacters.isEmpty())
							
							//Date - Verify the dates can be entered as M/D/Y, MM/DD/YY and MM/DD/YYYY formats
							if(DatabaseDetails.sDataType.equalsIgnoreCase("DATE")) {
								
								// The three formats cover single-digit parts, two-digit parts and
								// a four-digit year, each built from a generated date.
								String sDate = Randomize.genDateBasedonFormat("M/d/y");
								
								if(!bTC_75Printed) {

									Log.startTestCase("ATC_75 - Verify the dates can be entered as M/D/Y, MM/DD/YY and MM/DD/YYYY formats");
									bTC_75Printed = true;
									
								} else {
									
									Log.logBanner("ATC_75 - Verify the dates can be entered as M/D/Y, MM/DD/YY and MM/DD/YYYY formats");
									
								}
								
								DatabaseDetails.tfObjectID().focus();
								DatabaseDetails.tfObjectID().setText(sDate);
								DatabaseDetails.tfObjectID().keyPressNative("09");
								Platform.sleep(Log.giAutomationPause1TO);
									
								//Store the displayed error message in a variable
								String sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();

								if(sActualErrorMsg.isEmpty()) {
									
									Log.logScriptInfo(DatabaseDetails.sLabel +" accepted the date format as M/D/Y");
									
								} else {
									
									Log.errorHandler(DatabaseDetails.sLabel +" has not accepted the date format as M/D/Y and displayed error message as: "+ sActualErrorMsg);	
									
								}
								//Verify the Date entered in format - MM/DD/YY
								sDate = Randomize.genDateBasedonFormat("MM/dd/yy");
								DatabaseDetails.tfObjectID().focus();
								DatabaseDetails.tfObjectID().setText(sDate);
								DatabaseDetails.tfObjectID().keyPressNative("09");
								Platform.sleep(Log.giAutomationPause1TO);
	
								sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
			
								if(sActualErrorMsg.isEmpty()) {
										
									Log.logScriptInfo(DatabaseDetails.sLabel +" accepted the date format as MM/DD/YY");
										
								} else {
										
									Log.errorHandler(DatabaseDetails.sLabel +" has not accepted the date format as MM/DD/YY and displayed error message as: "+ sActualErrorMsg);
										
								}
								//Verify the Date entered in format - MM/DD/YYYY
								sDate = Randomize.genDateBasedonFormat("MM/dd/yyyy");
								DatabaseDetails.tfObjectID().focus();
								DatabaseDetails.tfObjectID().setText(sDate);
								DatabaseDetails.tfObjectID().keyPressNative("09");
								Platform.sleep(Log.giAutomationPause1TO);
	
								sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();

								if(sActualErrorMsg.isEmpty()) {
									
									Log.logScriptInfo(DatabaseDetails.sLabel +" accepted the date format as MM/DD/YYYY");
									
								} else {
									
									Log.errorHandler(DatabaseDetails.sLabel +" has not accepted the date format as MM/DD/YYYY and displayed error message as: "+ sActualErrorMsg);		
									
								}	
								
								if(!bTC_77Printed) {

									Log.startTestCase("ATC_77 - 2 digits - Verify when the year is entered as any number from 00 to 69 it gets formatted as 20YY");
									bTC_77Printed = true;
									
								} else {
									
									Log.logBanner("ATC_77 - 2 digits - Verify when the year is entered as any number from 00 to 69 it gets formatted as 20YY");

								}
								
								// Two-digit years 00 to 69 must come back as 20YY; "1/1/33" is
								// expected to read back containing "2033". The split below takes
								// the third slash-separated part as the year.
								String[] sTwoDigits = {"00", "33", "69"}; 
								
								for(int yy1digit=0; yy1digit<sTwoDigits.length; yy1digit++) {
									
									DatabaseDetails.tfObjectID().focus();
									DatabaseDetails.tfObjectID().setText("1/1/"+sTwoDigits[yy1digit]);
									DatabaseDetails.tfObjectID().keyPressNative("09");
									Platform.sleep(Log.giAutomationPause1TO);
										
									//Read back the formatted date
									sDate = DatabaseDetails.tfObjectID().getValue();
										
									sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
				
									//verify if year 00 to 69 is formatted as 20YY
									if(sDate.contains("20"+sTwoDigits[yy1digit]) && sActualErrorMsg.isEmpty()) {
										
										Log.logScriptInfo(DatabaseDetails.sLabel +" verified the year entered as "+ sTwoDigits[yy1digit] +" and got formatted the year as " + sDate.split("\\/")[2]);
										
									} else {
										
										Log.errorHandler(DatabaseDetails.sLabel +" has not verified the year entered as "+ sTwoDigits[yy1digit] +" and displayed error message as: "+ sActualErrorMsg);
										
									}
								}//for(int yy1digit=0; yy1digit<sTwoDigits.length; yy1digit++)
												
								if(!bTC_78Printed) {

									Log.startTestCase("ATC_78 - 2 digits - Verify when the year is entered as any number from 70 to 99 it gets formatted as 19YY");
									bTC_78Printed = true;
											
								} else {
									
									Log.logBanner("ATC_78 - 2 digits - Verify when the year is entered as any number from 70 to 99 it gets formatted as 19YY");

								}
														
								// Two-digit years 70 to 99 must come back as 19YY; for example,
								// "1/1/85" must read back containing "1985".
								String[] s2Digits = {"70", "85", "99"};
								for(int yy1digit1=0; yy1digit1<s2Digits.length; yy1digit1++) {
									
									DatabaseDetails.tfObjectID().focus();
									DatabaseDetails.tfObjectID().setText("1/1/"+s2Digits[yy1digit1]);
									DatabaseDetails.tfObjectID().keyPressNative("09");
									Platform.sleep(Log.giAutomationPause1TO);
										
									//Read back the formatted date
									sDate = DatabaseDetails.tfObjectID().getValue();
										
									sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
				
									//verify if year 70 to 99 is formatted as 19YY
									if(sDate.contains("19"+s2Digits[yy1digit1]) && sActualErrorMsg.isEmpty()) {
										
										Log.logScriptInfo(DatabaseDetails.sLabel +" verified the year entered as "+ s2Digits[yy1digit1] +" and got formatted the year as " + sDate.split("\\/")[2]);
										
									} else {
										
										Log.errorHandler(DatabaseDetails.sLabel +" has not verified the year entered as "+ s2Digits[yy1digit1] +" and displayed error message as: "+ sActualErrorMsg);
										
									}
								}//for(int yy1digit1=0; yy1digit1<s2Digits.length; yy1digit1++)
							}//end if(DatabaseDetails.sDataType.equalsIgnoreCase("DATE"))
								
							if(!DatabaseDetails.sDataType.equalsIgnoreCase("DATE") && !DatabaseDetails.sMaxLength.isEmpty()) {
								
								//Amount verify
								if(DatabaseDetails.sDataType.equals("AMT")) {
								
									if(!bTC_61Printed) {

										Log.startTestCase("ATC_61 - Vary your amounts when creating transactions with - min, max and intermediate amount");
										bTC_61Printed = true;
										
									} else {
										
										Log.logBanner("ATC_61 - Vary your amounts when creating transactions with - min, max and intermediate amount");

									}
								}//if(DatabaseDetails.sDataType.equals("AMT"))

								//Verify Max and Min length of fields
								if(!bTC_48Printed) {

									Log.startTestCase("ATC_48 - Verify the minimum and maximum number of characters each field can accept");
									bTC_48Printed = true;
									
								} else {
									
									Log.logBanner("ATC_48 - Verify the minimum and maximum number of characters each field can accept");

								}
								
								//enter the minimum number of characters
								DatabaseDetails.tfObjectID().focus();
								// The minimum-length input is cut from the over-length value
								// starting at index 1. For example, min length 2 taken from "5318"
								// gives "31". The over-length value must therefore be at least min
								// length + 1 characters long.
								DatabaseDetails.tfObjectID().setText(sMaxFldValue.substring(1, Integer.parseInt(DatabaseDetails.sMinLength)+1));
								DatabaseDetails.tfObjectID().keyPressNative("09");
								Platform.sleep(Log.giAutomationPause1TO);

								//Store the displayed error message in a variable
								String sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
								if(sActualErrorMsg.isEmpty()) {
									
									Log.logScriptInfo("Minimum characters accepted with no error message for the "+DatabaseDetails.sLabel);
									
								} else {
									
									Log.errorHandler(DatabaseDetails.sLabel +" has displayed error message as: "+sActualErrorMsg);
									
								}																						
											
								// Disabled fields get only the minimum entry. The max, decimal and
								// negative checks need an editable field.
								if(!DatabaseDetails.tfObjectID().getAttribute("class").equals("disabled")) {
								
									boolean bMinChk;
									
									if(DatabaseDetails.sDataType.equals("AMT")) {
									
										//amount fields get formatted, so the minimum value is expected with length 5
										if(DatabaseDetails.tfObjectID().getValue().length()==5) {
						
												bMinChk = true;
										
										} else {
											
											bMinChk = false;
										
										}//end else 
										
									} else {
									
										if(DatabaseDetails.tfObjectID().getValue().length()==Integer.parseInt(DatabaseDetails.sMinLength)) {
											
											bMinChk = true;
											
										} else {
											
											bMinChk = false;
											
										}
									}//else
									if(sActualErrorMsg.isEmpty()&&bMinChk) {
										
										Log.logScriptInfo(DatabaseDetails.sLabel +" has accepted minimum character as expected");
										
									} else {
										
										Log.errorHandler(DatabaseDetails.sLabel +" has not accepted minimum character as expected");
										
									}
			
									DatabaseDetails.tfObjectID().focus();
									DatabaseDetails.tfObjectID().setText(sMaxFldValue);
									DatabaseDetails.tfObjectID().keyPressNative("09");
									Platform.sleep(Log.giAutomationPause1TO);
								
									if(DatabaseDetails.sDataType.equals("AMT")) {	
										
										if(iAmount1Srno==0) {
											
											iAmount1Srno = Integer.parseInt(DatabaseDetails.sSno);
											sAmount1 = sValue;
											
										}
										
										else if(iAmount2Srno==0 && Integer.parseInt(DatabaseDetails.sSno) != iAmount1Srno) {
											
											iAmount2Srno = Integer.parseInt(DatabaseDetails.sSno);
											sAmount2 = sValue;
											
										}
										
										else if(iAmount3Srno==0 && Integer.parseInt(DatabaseDetails.sSno) != iAmount1Srno && Integer.parseInt(DatabaseDetails.sSno) != iAmount2Srno) {
											
											iAmount3Srno = Integer.parseInt(DatabaseDetails.sSno);
											sAmount3 = sValue;
											
										}

										// AMT test values are summed with parseInt, so they must
										// be whole numbers. "12.50" or an empty cell throws and
										// ends detail entry through the catch at the end of the
										// method.
										iTotalAmount += Integer.parseInt(sValue);
										
										//Verify if maximum chars are not accepted 
										sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
										if(!sActualErrorMsg.isEmpty()) {
													
											Log.logScriptInfo(DatabaseDetails.sLabel +" has not accepted maximum character and displayed the error message: " +sActualErrorMsg);
													
										} else {
													
											Log.errorHandler(DatabaseDetails.sLabel +" has accepted maximum character and did not display any error");
													
										}
									
										if(!bTC_64Printed) {

											Log.startTestCase("ATC_64 - Verify dollar fields (3 decimals, negative amount, no decimals, edit etc.)");
											bTC_64Printed = true;
											
										} else {
											
											Log.logBanner("ATC_64 - Verify dollar fields (3 decimals, negative amount, no decimals, edit etc.)");

										}
										
										//Verify 3 decimal numbers
										DatabaseDetails.tfObjectID().focus();
										// Three decimals and a negative amount must each raise an
										// error; a plain whole number must not.
										DatabaseDetails.tfObjectID().setText("0.234");
										DatabaseDetails.tfObjectID().keyPressNative("09");
										Platform.sleep(Log.giAutomationPause1TO);

										sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
										if(!sActualErrorMsg.isEmpty()) {
											
											Log.logScriptInfo(DatabaseDetails.sLabel +" has not accepted 3 decimal numbers and displayed the error message: "+ sActualErrorMsg);
											
										} else {
											
											Log.errorHandler(DatabaseDetails.sLabel +" has accepted 3 decimal numbers and  did not displayed any error message");
											
										}
												
										//Verify with -ve numbers
										DatabaseDetails.tfObjectID().focus();
										DatabaseDetails.tfObjectID().setText("-234");
										DatabaseDetails.tfObjectID().keyPressNative("09");
										Platform.sleep(Log.giAutomationPause1TO);

										sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
										if(!sActualErrorMsg.isEmpty()) {
											
											Log.logScriptInfo(DatabaseDetails.sLabel +" has not accepted negative values and displayed the error message: "+ sActualErrorMsg);
											
										} else {
											
											Log.errorHandler(DatabaseDetails.sLabel +" has accepted negative values and  did not displayed any error message");
											
										}
																				
										//Verify with numbers with no decimal
										DatabaseDetails.tfObjectID().focus();
										DatabaseDetails.tfObjectID().setText("234");
										DatabaseDetails.tfObjectID().keyPressNative("09");
										Platform.sleep(Log.giAutomationPause1TO);
											
										sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
										if(sActualErrorMsg.isEmpty()) {
											
											Log.logScriptInfo(DatabaseDetails.sLabel +" has accepted numbers with no decimals and did not display any error message");
											
										} else {
											
											Log.errorHandler(DatabaseDetails.sLabel +" has not accepted numbers with no decimals and displayed the error message: "+ sActualErrorMsg);
											
										}
										
										//Verify entering amount2 > amount1
										if(iAmount1Srno>0&&iAmount2Srno>0) {
											
											if(!bTC_66Printed) {

												Log.startTestCase("ATC_66 - Enter value in Amount 2 larger than Amount 1");
												bTC_66Printed = true;
												
											} else {
												
												Log.logBanner("ATC_66 - Enter value in Amount 2 larger than Amount 1");

											}
											
											DatabaseDetails.tfObjectID().focus();
											DatabaseDetails.tfObjectID().setText(sAmount1);
											DatabaseDetails.tfObjectID().keyPressNative("09");
											Platform.sleep(Log.giAutomationPause1TO);
												
											sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
											if(sActualErrorMsg.isEmpty()) {
												
												Log.logScriptInfo(DatabaseDetails.sLabel +" has accepted amount and did not display any error message");
												
											} else {
												
												Log.errorHandler(DatabaseDetails.sLabel +" has not accepted amount and displayed the error message: "+ sActualErrorMsg);
												
											}																	
										}//if(iAmount1Srno>0 && iAmount2Srno>0)
										
										if(iAmount1Srno>0&&iAmount3Srno>0) {
											
											DatabaseDetails.tfObjectID().focus();
											DatabaseDetails.tfObjectID().setText("5567");
											DatabaseDetails.tfObjectID().keyPressNative("09");
											Platform.sleep(Log.giAutomationPause1TO);
												
											sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
											if(sActualErrorMsg.isEmpty()) {
												
												Log.logScriptInfo(DatabaseDetails.sLabel +" has accepted amount and did not display any error message");
												
											} else {
												
												Log.errorHandler(DatabaseDetails.sLabel +" has not accepted amount and displayed the error message: "+ sActualErrorMsg);
												
											}	
										}
										
										if(iAmount1Srno>0&&iAmount2Srno>0&&iAmount3Srno>0) {
																					
											DatabaseDetails.tfObjectID().focus();
											DatabaseDetails.tfObjectID().setText("8567");
											DatabaseDetails.tfObjectID().keyPressNative("09");
											Platform.sleep(Log.giAutomationPause1TO);
												
											sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
											if(sActualErrorMsg.isEmpty()) {
												
												Log.logScriptInfo(DatabaseDetails.sLabel +" has accepted amount and did not display any error message");
												
											} else {
												
												Log.errorHandler(DatabaseDetails.sLabel +" has not accepted amount and displayed the error message: "+ sActualErrorMsg);
												
											}
										} // end if amount1, amount2 and amount3 exist																	
									} //if(DatabaseDetails.sDataType.equals("AMT"))
								}//	if(!DatabaseDetails.tfObjectID().getAttribute("class").equals("disabled"))
							} // if(!DatabaseDetails.sDataType.equalsIgnoreCase("DATE"))- min/max checking for non date fields
							
							//Reset the text boxes
							DatabaseDetails.tfObjectID().focus();
							DatabaseDetails.tfObjectID().setText("");
							DatabaseDetails.tfObjectID().keyPressNative("09");
							Platform.sleep(Log.giAutomationPause1TO);
							
							if(DatabaseDetails.sDataType.equals("AMT") && DatabaseDetails.sInputType.contains("Optional")&&sValue.isEmpty()) {
							
								if(!bTC_63Printed) {

									Log.startTestCase("ATC_63 - Verify optional amount fields do not save as $0.00 when left blank");
									bTC_63Printed = true;
										
								} else {
								
									Log.logBanner("ATC_63 - Verify optional amount fields do not save as $0.00 when left blank");

								}
								Log.altVerify(false, DatabaseDetails.tfObjectID().getValue().equals("$0.00"), "optional amount field not saved as $0.00 when left blank ");
							}
						
							//ATC_43 - Verify Database Detail Tab order of fields
							if(!bTC_43Printed) {

								Log.startTestCase("ATC_43 - Verify Tab Order of fields");
								bTC_43Printed = true;
								
							} else {
								
								Log.logBanner("ATC_43 - Verify Tab Order of fields");

							}
													
							// tabindex is compared as text with the library's tab order, so "3"
							// matches "3" but not "03". An empty tabindex always fails here.
							String sTabIndex = DatabaseDetails.tfObjectID().getAttribute("tabindex");
							
							if(sTabIndex.equals(DatabaseDetails.sTabOrder) && !sTabIndex.isEmpty()) {
					
								Log.logScriptInfo("Tab Order of "+ DatabaseDetails.sLabel +" is as Expected");
								
							} else {
								
								Log.errorHandler("Tab Order of "+ DatabaseDetails.sLabel +" is not as Expected or not in order as per the spec in definition file");
								
							}
								
							if(DatabaseDetails.sInputType.equalsIgnoreCase("MANDATORY")) {
								
								if(!bTC_38Printed) {

									Log.startTestCase("ATC_38 - Verify required fields display with an asterik on the top right of the field label");
									bTC_38Printed = true;
									
								} else {
									
									Log.logBanner("ATC_38 - Verify required fields display with an asterik on the top right of the field label");

								}
								
								//Title of the required field has an asterik(*) attached to it indicating the mandatory field.											
								String sFieldLabel = DatabaseDetails.stFieldTitle().getText();
										
								if(sFieldLabel.contains("*")) {
									
									Log.logScriptInfo("Required field: "+ DatabaseDetails.sLabel +" has an asterik(*) attached to it indicating the mandatory field");
											
								}else {
									
									Log.errorHandler("Required field: "+ DatabaseDetails.sLabel +" has no asterik(*) attached to it indicating the mandatory field");
											
								}
										
								if(!bTC_46Printed) {

									Log.startTestCase("ATC_46 - Verify the error message displays for an empty database detail field");
									bTC_46Printed = true;
									
								} else {
									
									Log.logBanner("ATC_46 - Verify the error message displays for an empty database detail field");

								}
								
								//Verify the error message appears if mandatory field is left empty
								String sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
								Log.altVerify((sExpErrorMsg), (sActualErrorMsg), true);
							
							} else {
								
								//Verify no error message displays for empty database detail optional text field.
								String sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
			
								if(sActualErrorMsg.isEmpty()) {
								
									Log.logScriptInfo("Optional field: "+ DatabaseDetails.sLabel +" has not displayed error message as expected");
									
								} else {
								
									Log.errorHandler("Optional field: "+ DatabaseDetails.sLabel +" has displayed error message against expectation");
									
								}
								
							}

						}//end if(sIsValidation.equalsIgnoreCase("Yes"))
						
						//ATC_65.a
						if(DatabaseDetails.sDataType.equals("AMT") && iAmount1Srno>0) {
							
							Log.startTestCase("ATC_65.a - Enter a value in "+ DatabaseDetails.sLabel);

						}//end	if(DatabaseDetails.sDataType.equals("AMT") && iAmount1Srno>0)

						DatabaseDetails.tfObjectID().focus();
						
						//enter date based on value retrieved from database details sheet for date fields.
						if(DatabaseDetails.sDataType.equalsIgnoreCase("DATE")) {
					
							//The test data holds the offset in days from the current date
							int iDays = Integer.parseInt(hmAppsTestData.get(DatabaseDetails.sLabel));
					
							//Get current date and convert to future OR current OR past dates accordingly
							String lDate = DateTime.getFormattedDateTime(new Date().getTime() + iDays*1000L * 60 * 60 * 24, DatabaseDetails.sMinLength.replace("D", "d").replace("Y", "y")); 
							sValue = lDate;
						}

						// All text fields are entered here; DATE fields get the computed date
						// instead of the sheet value.
						DatabaseDetails.tfObjectID().setText(sValue);
						DatabaseDetails.tfObjectID().keyPressNative("09");
						Platform.sleep(Log.giAutomationPause1TO);

						if(iDbDetailCntr==iDbDetRowCount) {
						
							DatabaseDetails.tfObjectID().getValue();
						}

						//ATC_68 - at the last object library row; the total is summed only with validation on
						if(sIsValidation.equalsIgnoreCase("Yes") && iObjCtr == rowcount_ObjLib-1) {

							Log.startTestCase("ATC_68 - Verify amounts in calculated fields are correct");
						
							hmObjectLibrary = DatabaseDetails.fetchDatabaseDetails(sFileName, iTotalAmountSrno);
							
							DatabaseDetails.tfObjectID().getValue().replace("$, ", "");
							
							if(iTotalAmount != Integer.parseInt((DatabaseDetails.tfObjectID().getValue()).replace("$, ", ""))) {
								
								Log.errorHandler(DatabaseDetails.sLabel +" has displayed wrong calculated amount");
								
							} else{
								
						       Log.logScriptInfo(DatabaseDetails.sLabel +" has calculated and displayed correctly as expected");
						       
						   }//end else

							//ATC_65.e - enter invalid data and try saving the transactions for amount fields involving dependencies				
							if(!bTC_65ePrinted) {
						
								Log.startTestCase("ATC_65.e - Validate Save while Amount 2 and Amount 3 are left blank");
								bTC_65ePrinted = true;

							} else {
							
								Log.logBanner("ATC_65.e - Validate Save while Amount 2 and Amount 3 are left blank");

							} //end else

							hmObjectLibrary = DatabaseDetails.fetchDatabaseDetails(sFileName, iAmount1Srno);	
							DatabaseDetails.tfObjectID().focus();
							DatabaseDetails.tfObjectID().setText("0.00");
						
							//Amount2 left blank
							hmObjectLibrary = DatabaseDetails.fetchDatabaseDetails(sFileName, iAmount2Srno);	
							DatabaseDetails.tfObjectID().focus();
							DatabaseDetails.tfObjectID().setText("");

							CustomerUI.btnSave().click();
							Platform.sleep(Log.giAutomationShortTO);
													
							//Store the displayed error message in a variable
							String sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
							
							hmObjectLibrary = DatabaseDetails.fetchDatabaseDetails(sFileName, Integer.parseInt(DatabaseDetails.sCondDependency));	
							sExpErrorMsg ="Please enter the amount associated with "+ DatabaseDetails.sLabel +".";
							
							Log.altVerify((sExpErrorMsg), (sActualErrorMsg), true);
						
							//Amount3 left blank
							hmObjectLibrary = DatabaseDetails.fetchDatabaseDetails(sFileName, iAmount3Srno);	
							DatabaseDetails.tfObjectID().focus();
							DatabaseDetails.tfObjectID().setText("");

							CustomerUI.btnSave().click();
							Platform.sleep(Log.giAutomationShortTO);
							
							sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
							
							hmObjectLibrary = DatabaseDetails.fetchDatabaseDetails(sFileName, Integer.parseInt(DatabaseDetails.sCondDependency));	
							sExpErrorMsg ="Please enter the amount associated with "+ DatabaseDetails.sLabel +".";
							
							Log.altVerify((sExpErrorMsg), (sActualErrorMsg), true);
						}//end if(sIsValidation.equalsIgnoreCase("Yes") && iObjCtr == rowcount_ObjLib-1)
							
					} else if(DatabaseDetails.sType.equalsIgnoreCase("LIST")) {
							
						//ATC_42 - Verify the content of picklist and dropdown boxes test case
						if(sIsValidation.equalsIgnoreCase("Yes")) {
							
							if(!bTC_42Printed) {
						
								Log.startTestCase("ATC_42 - Verify the content of picklist and dropdown boxes");
								bTC_42Printed = true;
							}
						
							DatabaseDetails.lstObjectID_Options().getListValues();
							
							if(!bTC_43Printed) {

								Log.startTestCase("ATC_43 - Verify Tab Order of fields");
								bTC_43Printed = true;
								
							} else {
								
								Log.logBanner("ATC_43 - Verify Tab Order of fields");

							}
							
							String sTabIndex = DatabaseDetails.tfObjectID().getAttribute("tabindex");
							
							// Unlike the text branch, an empty tabindex passes here when the
							// library's tab order is also empty.
							if(sTabIndex.equals(DatabaseDetails.sTabOrder)) {
					
								Log.logScriptInfo("Tab Order of "+ DatabaseDetails.sLabel +" is as Expected");
								
							} else {
								
								Log.errorHandler("Tab Order of "+ DatabaseDetails.sLabel +" is not as Expected or not in order as per the spec in definition file");
								
							}
								
							if(DatabaseDetails.sInputType.equalsIgnoreCase("MANDATORY")) {
								
								if(!bTC_38Printed) {

									Log.startTestCase("ATC_38 - Verify required fields display with an asterik on the top right of the field label");
									bTC_38Printed = true;
									
								} else {
									
									Log.logBanner("ATC_38 - Verify required fields display with an asterik on the top right of the field label");

								}
								
								//Title of the required field has an asterik(*) attached to it indicating the mandatory field.											
								String sFieldLabel = DatabaseDetails.stFieldTitle().getText();
								
								if(sFieldLabel.contains("*")) {
									
									Log.logScriptInfo("Required field: "+ DatabaseDetails.sLabel +" has an asterik(*) attached to it indicating the mandatory field");
									
								} else {
									
									Log.errorHandler("Required field: "+ DatabaseDetails.sLabel +" has no asterik(*) attached to it indicating the mandatory field");
									
								}
								
								// Only list fields that have a data type in the library are
								// checked for the required message.
								if(!DatabaseDetails.sDataType.isEmpty()) {
									
									//focus away from the list to make sure the error is shown
									DatabaseDetails.lstObjectID().focus();
									DatabaseDetails.lstObjectID().keyPressNative("09");
									Platform.sleep(Log.giAutomationPause1TO);

									//Verify the error message appears if mandatory field is left empty
									String sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
									Log.altVerify((sExpErrorMsg), (sActualErrorMsg), true);
								}
							} else {
								
								//Verify no error message displays for empty database detail optional field.
								String sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
			
								if(sActualErrorMsg.isEmpty()) {
								
									Log.logScriptInfo("Optional field: "+ DatabaseDetails.sLabel +" has not displayed error message as expected");
									
								} else {
								
									Log.errorHandler("Optional field: "+ DatabaseDetails.sLabel +" has displayed error message against expectation");
									
								}
							}
						}// end if for validation
						
						//Select option to enter value
						DatabaseDetails.lstObjectID().focus();
						DatabaseDetails.lstObjectID().select(sValue);
						DatabaseDetails.lstObjectID().keyPressNative("09");
						Platform.sleep(Log.giAutomationPause1TO);
						
					} else if(DatabaseDetails.sType.equalsIgnoreCase("LOOKUP")) {

						// The lookup popup's window name is the object name plus "mywindow"; the
						// selectWindow calls rely on that naming.
						String sLookupWindow = DatabaseDetails.sObjName+"mywindow";
						
						if(sIsValidation.equalsIgnoreCase("Yes")) {
						
							//saving sno for mandatory types to fetch the object library for testing edit fields.
							if(DatabaseDetails.sInputType.equalsIgnoreCase("MANDATORY")) {
								
								// lsSno is static and never cleared in this class, so serial
								// numbers collected for one database stay in it for later
								// databases and apps. ATC_81 below walks the whole list.
								if(lsSno == null) {
									
									lsSno = new ArrayList<String>();
								}
								lsSno.add(DatabaseDetails.sSno);
								
							}
							
							//ATC_79 - Verify the LookUp window has OK and Cancel buttons
							if(!bTC_79Printed) {

								Log.startTestCase("ATC_79 - Verify the LookUp window has OK and Cancel buttons");
								bTC_79Printed = true;
								
							} else {
								
								Log.logBanner("ATC_79 - Verify the LookUp window has OK and Cancel buttons");

							}
							
							//Click on the search button and verify the OK, Cancel Button present.
							DatabaseDetails.btnLookUp().click();
							
							//Wait for the popup window to be created.
							Browser.waitForPopUp(sLookupWindow, String.valueOf(Log.giAutomationMedTO * 1000));
							
							Browser.selectWindow(sLookupWindow);
							
							//verify if OK button exists in the secondary window
							DatabaseDetails.btnOK().waitForExistence(Log.giAutomationShortTO);
							 
							//verify if Cancel button exists in the secondary window
							DatabaseDetails.btnCancel().waitForExistence(Log.giAutomationShortTO);
							
							Log.logScreenCapture("!!** MANUALLY VERIFY the OK and Cancel buttons are aligned center **!!");
							
							//Click Cancel button
							DatabaseDetails.btnCancel().click();
							Platform.sleep(Log.giAutomationPause1TO);
						
							// "Welcome" switches back to the main window. Without it, later
							// commands would still target the popup.
							Browser.selectWindow("Welcome");
							
						}//if sIsValidation.equalsIgnoreCase("Yes")

						DatabaseDetails.btnLookUp().focus();
						
						//Click on the search button and select value from lookup listbox.
						DatabaseDetails.btnLookUp().click();
						
						//Wait for the popup window to be created.
						Browser.waitForPopUp("" , String.valueOf(Log.giAutomationMedTO * 1000));
						Browser.selectWindow(sLookupWindow);
						
						DatabaseDetails.lstLookUpList().select(sValue);
						DatabaseDetails.btnOK().click();
						Platform.sleep(Log.giAutomationPause1TO);
						
						Browser.selectWindow("Welcome");
						
					} else if(DatabaseDetails.sType.equalsIgnoreCase("CALENDAR")) {
							
						break;
							
					} else if(DatabaseDetails.sType.equalsIgnoreCase("CHECKBOX")) {
												
						if(sIsValidation.equalsIgnoreCase("Yes")) {
						
							if(DatabaseDetails.sLabel.contains("Prenote")) {
								
								//ATC_82 - Verify the Prenote checkbox, if available and is not checked test case
								if(!bTC_82Printed) {

									Log.startTestCase("ATC_82 - Verify the Prenote checkbox, if available and is not checked");
									bTC_82Printed = true;
									
								} else {
									
									Log.logBanner("ATC_82 - Verify the Prenote checkbox, if available and is not checked");

								}

								//Verify the Prenote checkbox state is unchecked
								boolean bChkStatus = DatabaseDetails.chkObjectID().ischecked();
								
								if(!bChkStatus) {
									
									Log.logScriptInfo(DatabaseDetails.sLabel +" checkbox is available and not checked by default");
									
								} else {
									
									Log.errorHandler(DatabaseDetails.sLabel +" checkbox is available, but checked by default");
									
								}														
							}//sLabel.contains("Prenote")
							
							if(DatabaseDetails.sLabel.contains("Employment Termination")||DatabaseDetails.sLabel.contains("Medical Support")) {
								
								Log.startTestCase("ATC_84 - Verify Employment Termination and Medical Support Checkboxes are checked on selecting the fields");

								//Check the check box													
								DatabaseDetails.chkObjectID().check();
								
								//Verify if the checkbox is checked.
								boolean bChkStatus = DatabaseDetails.chkObjectID().ischecked();
								
								if(bChkStatus) {
									
									Log.logScriptInfo(DatabaseDetails.sLabel +" checkbox is checked on selection");
									
								} else {
									
									Log.errorHandler(DatabaseDetails.sLabel +" checkbox is not checked on selection");
									
								}

							}														
								
						}//if(sIsValidation.equalsIgnoreCase("Yes"))
						
						// Only "Check" and "UnCheck", in any case, change the box. Any other value
						// leaves it as the page set it.
						if(sValue.equalsIgnoreCase("Check")) {
							
							DatabaseDetails.chkObjectID().check();																										
							
						} else if(sValue.equalsIgnoreCase("UnCheck")) {
								
							DatabaseDetails.chkObjectID().uncheck();
								
						}
					} else {
						
						// An unknown type stops field entry for this row, but the save logic after
						// the loop still runs.
						Log.errorHandler("Type Column for " + DatabaseDetails.sLabel + " is invalid.");
						break;
						
					}
				} //end for - Object Library loop to retrieve details for object name and object type
				  						
				// Every row except the database's last is saved through a path that opens a fresh
				// entry. The last row goes to the else branch, which saves and stays on the page.
				if(iDBDetExeCntr<iDbDetRowCount) {
					
					//Perform these updates on the first entry only
					if(iDbDetailCntr==1 && sIsValidation.equalsIgnoreCase("Yes")) {
	
						if(lsSno!=null) {
						
							//Edit a picklist and verify the error message on save
							for(int iSno=0;iSno<lsSno.size();iSno++) {
										
								Log.startTestCase("ATC_81 - Edit a PickList field and verify the error message on save");
								hmObjectLibrary = DatabaseDetails.fetchDatabaseDetails(sFileName, Integer.parseInt(lsSno.get(iSno)));
								hmObjectLibrary.put("Type", "TEXT");
								DatabaseDetails.sType = "TEXT";
										
								DatabaseDetails.tfObjectID().focus();
								// Any alphanumeric text is expected to raise an error on save. The
								// original value is put back and saved afterwards.
								String sOrgValue = DatabaseDetails.tfObjectID().getValue();
								DatabaseDetails.tfObjectID().setText("abde12345e");//any alphanumeric
									
								CustomerUI.btnSave().click();
										
								//Verify if the error message appears
								DatabaseDetails.stErrorMsg().waitForExistence(Log.giAutomationMedTO);
											
								//Store the displayed error message in a variable
								String sActualErrorMsg = DatabaseDetails.stErrorMsg().getText();
								if(!sActualErrorMsg.isEmpty()) {
										
									Log.logScriptInfo(DatabaseDetails.sLabel +" has displayed error message as: "+sActualErrorMsg);
											
								} else {
										
									Log.errorHandler(DatabaseDetails.sLabel +" has not displayed error message against expected");
											
								}
								DatabaseDetails.tfObjectID().focus();
								DatabaseDetails.tfObjectID().setText(sOrgValue);
								
								CustomerUI.btnSave().click();
								Platform.sleep(Log.giAutomationNormalTO);
								
							}//for(int iSno=0;iSno<lsSno.size();iSno++)
							
							CustomerUI.btnSave().click();
							Platform.sleep(Log.giAutomationNormalTO);	
								
							//First button
							Log.startTestCase("ATC_89.a - Verify First button does not display on Database Detail Screen if on the first entry");

							// A navigation button counts as not displayed when it doesn't appear
							// within the short timeout or carries the class "hidden".
							if(DatabaseDetails.btnFirst().waitForExistence(Log.giAutomationShortTO) && !DatabaseDetails.btnFirst().getAttribute("class").equals("hidden")) {
								
								Log.errorHandler("First button displays when only one record exists in Database Detail Screen.");
										
							} else {
								
								Log.logScriptInfo("First button not displayed when only one record exists in Database Detail Screen.");
								
							}
							//Last button
							Log.startTestCase("ATC_89.b - Verify Last button does not display on Database Detail Screen if on the last entry");

							if(DatabaseDetails.btnLast().waitForExistence(Log.giAutomationShortTO) && !DatabaseDetails.btnLast().getAttribute("class").equals("hidden")) {
								
								Log.errorHandler("Last button displays when only one record exists in Database Detail Screen.");
										
							} else {
								
								Log.logScriptInfo("Last button not displayed when only one record exists in Database Detail Screen.");
								
							}									
							
							//Next button
							Log.startTestCase("ATC_89.c - Verify Next button does not display on Database Detail Screen when there is no next entry");
							
							if(DatabaseDetails.btnNext().waitForExistence(Log.giAutomationShortTO) && !DatabaseDetails.btnNext().getAttribute("class").equals("hidden")) {
										
								Log.errorHandler("Next button displays when only one record exists in Database Detail Screen.");
										
							} else {
								
								Log.logScriptInfo("Next button not displayed when only one record exists in Database Detail Screen.");
								
							}					
							
							//Previous button
							Log.startTestCase("ATC_89.d - Verify Previous button does not display on Database Detail Screen when there is no previous entry");
							
							if(DatabaseDetails.btnPrevious().waitForExistence(Log.giAutomationShortTO) && !DatabaseDetails.btnPrevious().getAttribute("class").equals("hidden")) {
										
								Log.errorHandler("Previous button displays when only one record exists in Database Detail Screen.");
										
							} else {
								
								Log.logScriptInfo("Previous button not displayed when only one record exists in Database Detail Screen.");
								
							}
						} //if(lsSno!=null)
					} //if(iDbDetailCntr==1 && sIsValidation.equalsIgnoreCase("Yes"))
					
					//If Add button exists, click save and add, else click save and add another button
					if(CustomerUI.btnAdd().waitForExistence(Log.giAutomationShortTO)) {
						
						//Click Save button
						CustomerUI.btnSave().click();
						
						Platform.sleep(Log.giAutomationNormalTO);
						
						//Verify if the Alert Message - "Database entry details saved." is displayed.
						Browser.selectFrame(CustomerUI.sMainFrame);
						
						if(!Log.altVerify(true, Browser.textExists("Database entry details saved."), " text \"Database entry details saved.\" text is present on the page.")) {
							throw new Exception("Could not find text: \"Database entry details saved.\" on Database Details page.Unable to Save Database details.");
						}
						
						//Click Add button to add another record
						CustomerUI.btnAdd().click();
							
					} else {
						
						DatabaseDetails.btnSaveandAddAnother().click();
						
						Platform.sleep(Log.giAutomationShortTO);
						
						if(!Log.altVerify(true, DatabaseDetails.stStatusMsg().getText().equals("Database entry details saved."), " text \"Database entry details Saved\" text is present on the page.")) {
							throw new Exception("Could not find text: \"Database entry details Saved.\" on Database Details page.Unable to Save Database details.");
						}
					
					}//end  if(CustomerUI.btnAdd().waitForExistence(Log.giAutomationShortTO))
	
				} else {
					
					if(iDBDetExeCntr==iDbDetRowCount) {//to perform the operations for last transaction per db
						
						Log.startTestCase("ATC_51 - Clicking Save on Completed Database details page,Verify that user remains on the Database Detail Screen");
						
						//Save record
						CustomerUI.btnSave().click();
						
						Platform.sleep(Log.giAutomationShortTO);
						//Verify if the Alert Message - "Database entry details saved." is displayed.
						if(DatabaseDetails.stRevisionNo().getText().split("\\.")[0].equals("6")) {// 6 is the major version of App version
							
							Platform.sleep(Log.giAutomationShortTO);
							
							//verify success message for V6 app version
							if (!Log.altVerify(true, DatabaseDetails.stStatusMsg().getText().equals("Database entry details saved."), " text \"Database entry details Saved\" text is present on the page.")) {
				
								throw new Exception("Could not find text: \"Database entry details Saved.\" on Database Details page.Unable to Save Database details.");
							
							}

						}else {

							Browser.selectFrame(CustomerUI.sMainFrame);
							
							//verify success message for V5 app version
							if(!Log.altVerify(true, Browser.textExists("Database entry details saved."), " text \"Database entry details Saved\" text is present on the page.")) {
								throw new Exception("Could not find text: \"Database entry details Saved.\" on Database Details page.Unable to Save Database details.");
							}
						}
						
						// First and Previous are checked only when there is more than one entry.
						if(iDbDetRowCount>1) { //if there is one entry- these buttons are not needed
							
							Log.startTestCase("ATC_89 - Verify First, Previous buttons display when on last record on the Database Detail Screen");

							if(DatabaseDetails.btnFirst().waitForExistence(Log.giAutomationShortTO)&&DatabaseDetails.btnPrevious().waitForExistence(Log.giAutomationShortTO)) {
								
								Log.logScriptInfo("First and Previous buttons displayed when on last record in Database Detail Screen.");
								
							} else {
								
								Log.errorHandler("First and Previous buttons not displayed when on last record in Database Detail Screen.");
								
							}
						
							Log.startTestCase("ATC_52 - Verify Database Detail page is retained for all apps except EPN(CTX) and user is brought to Database Summary page for only EPN(CTX)");
							
							// CTX is the only app expected to return to Database Summary after the
							// last save.
							if(!sAppName.equalsIgnoreCase("CTX")) {
								
								//Verify if Database detail page is loaded
								CustomerUI.verifyPageHeader("Database Detail");
								
							} else {
								
								//Verify if Database Summary page is loaded
								CustomerUI.verifyPageHeader("Database Summary");
								
							}
						} //	if(iDbDetRowCount>1)		
					} //if(iDBDetExeCntr==iDbDetRowCount)	 
			
					//Edit the saved transaction of the first database
					if(iDbCounter==1) {
							
						Log.startTestCase("ATC_94 - Verify fields on Database Detail screen can be edited after saving transaction");
						
						//fetch sheet- EditDatabaseDetails, row 1
						hmAppsEditTestData = Excel.getXlsRowContentAsMap(sFileName, sACH_APPS_EDIT_TESTDATA_SHEET , 1);
						
						for(int iObjCtr=1; iObjCtr<rowcount_ObjLib; iObjCtr++) {
							
							hmObjectLibrary = DatabaseDetails.fetchDatabaseDetails(sFileName, iObjCtr);
							
							//skip elements which are not present in page because of being non-applicable
							if((DatabaseDetails.sType.equalsIgnoreCase("TEXT") && !DatabaseDetails.tfObjectID().isElementPresent()) ||
								(DatabaseDetails.sType.equalsIgnoreCase("LIST") && !DatabaseDetails.lstObjectID().isElementPresent())||
			                    (DatabaseDetails.sType.equalsIgnoreCase("LOOKUP") && !DatabaseDetails.btnLookUp().isElementPresent())||
								(DatabaseDetails.sType.equalsIgnoreCase("CALENDAR"))||
			                    (DatabaseDetails.sType.equalsIgnoreCase("CHECKBOX") && !DatabaseDetails.chkObjectID().isElementPresent())) {						
								
								continue;
								
							}
							
							if(hmAppsEditTestData.containsKey(DatabaseDetails.sLabel)) {
								
								sValue = hmAppsEditTestData.get(DatabaseDetails.sLabel);
								
							} else {
								
								sValue = "";
							}
								
							if(DatabaseDetails.sType.equalsIgnoreCase("TEXT")) {
								
								if(!DatabaseDetails.sInputType.equalsIgnoreCase("Calculated")) {
								
									DatabaseDetails.tfObjectID().focus();
									String sOrgFldValue = DatabaseDetails.tfObjectID().getValue();
									
									// Only fields whose shown value differs, ignoring case, from
									// the edit data are re-entered. A missing edit value clears a
									// text field that currently holds a value.
									if(!sOrgFldValue.equalsIgnoreCase(sValue)) {
									
										if(DatabaseDetails.sDataType.equalsIgnoreCase("DATE")) {
											
											//The test data holds the offset in days from the current date
											int iDays = Integer.parseInt(hmAppsEditTestData.get(DatabaseDetails.sLabel));
											
											//Get current date and convert to future OR current OR past dates accordingly
											String lDate = DateTime.getFormattedDateTime(new Date().getTime() + iDays*1000L * 60 * 60 * 24, DatabaseDetails.sMinLength.replace("D", "d").replace("Y", "y")); 
											sValue = lDate;
										}
										
										DatabaseDetails.tfObjectID().setText(sValue);
										DatabaseDetails.tfObjectID().keyPressNative("09");
										Platform.sleep(Log.giAutomationPause1TO);
										
										Log.logScriptInfo(DatabaseDetails.sLabel +" value: "+sOrgFldValue+" has been edited as: "+sValue);
										
									}										
								}//end if(!DatabaseDetails.sInputType.equalsIgnoreCase("Calculated"))					
							} else if(DatabaseDetails.sType.equalsIgnoreCase("LIST")) {
								
								String sOrgFldValue = DatabaseDetails.lstObjectID().getValue();
								
								if(!sOrgFldValue.equalsIgnoreCase(sValue)) {
								
									DatabaseDetails.lstObjectID().focus();
									DatabaseDetails.lstObjectID().select(sValue);
									DatabaseDetails.lstObjectID().keyPressNative("09");
									Platform.sleep(Log.giAutomationPause1TO);
									
									Log.logScriptInfo(DatabaseDetails.sLabel +" value: "+sOrgFldValue+" has been edited as: "+sValue);
									
								}

							}else if(DatabaseDetails.sType.equalsIgnoreCase("LOOKUP")) {
								
								String sLookupWindow = DatabaseDetails.sObjName+"mywindow";
								
								String sOrgFldValue = DatabaseDetails.lstLookUpList().getValue();
								
								if(!sOrgFldValue.equalsIgnoreCase(sValue)) {
								
									//Click on the search button and select value from lookup listbox.
									DatabaseDetails.btnLookUp().focus();
									DatabaseDetails.btnLookUp().click();
									
									//Wait for the popup window to be created.
									Browser.waitForPopUp("" , String.valueOf(Log.giAutomationMedTO * 1000));
									Browser.selectWindow(sLookupWindow);
									
									DatabaseDetails.lstLookUpList().select(sValue);
									DatabaseDetails.btnOK().click();
									Platform.sleep(Log.giAutomationPause1TO);
									
									Browser.selectWindow("Welcome");
									
									Log.logScriptInfo(DatabaseDetails.sLabel +" value: "+sOrgFldValue+" has been edited as: "+sValue);
									
								}
								
							} else if(DatabaseDetails.sType.equalsIgnoreCase("CALENDAR")) {
									
								break;
									
							} else if(DatabaseDetails.sType.equalsIgnoreCase("CHECKBOX")) {
									
								//Verify if the checkbox is checked.
								boolean bChkStatus = DatabaseDetails.chkObjectID().ischecked();
								
								if(!bChkStatus && sValue.equalsIgnoreCase("Check")) {
									DatabaseDetails.chkObjectID().check();
									Log.logScriptInfo(DatabaseDetails.sLabel +" been edited to Checked from UnChecked");
								}
								
								if(bChkStatus && sValue.equalsIgnoreCase("UnCheck")) {
		
									DatabaseDetails.chkObjectID().uncheck();
									Log.logScriptInfo(DatabaseDetails.sLabel +" been edited to UnChecked from Checked");
									
								}
							
							}else {
								
								Log.errorHandler("Type Column for " + DatabaseDetails.sLabel + " is invalid.");
								break;
								
							}
						}//end for(int iObjCtr=1; iObjCtr<rowcount_ObjLib; iObjCtr++)
						
						//Save edit
						CustomerUI.btnSave().click();
								
						Platform.sleep(Log.giAutomationShortTO);
						
						if(DatabaseDetails.stRevisionNo().getText().split("\\.")[0].equals("6")) {
							
							//verify success message for V6 app version
							if (!Log.altVerify(true, DatabaseDetails.stStatusMsg().getText().equals("Database entry details saved."), " text \"Database entry details Saved\" text is present on the page.")) {
				
								throw new Exception("Could not find text: \"Database entry details Saved.\" on Database Details page.Unable to Save Database details.");
							
							}

						}else {
							
							Browser.selectFrame(CustomerUI.sMainFrame);
							
							if(!Log.altVerify(true, Browser.textExists("Database entry details saved."), " text \"Database entry details Saved\" text is present on the page.")) {
								throw new Exception("Could not find text: \"Database entry details Saved.\" on Database Details page.Unable to Save Database details.");
							}
						}
								
					}//end if(iDbCounter==1)
					
					// Validation is switched off after the first database's detail entry, so
					// further databases of the same app only enter data. The next app's controller
					// row sets it again.
					if(sIsValidation.equalsIgnoreCase("Yes")) {
						
						sIsValidation = "No";
					}
					
					//stop once the rows of the current database are processed
					if(iDbCounter != Integer.parseInt(sLinkToDB)) {
		
						break;
					}
						
				}//end else
			}//end for - database details loop
			
		}//end try	
		 
		catch (Exception e) {
			
			Log.errorHandler("An exception occurred in addDatabaseDetails() Exception is " + e.getMessage());
			
		}// end catch(Exception e)
				
	}// end addDatabaseDetails function

	
	/**
	 * Function for creating Batch Records
	 */
	public void createBatch() {

		try {

			// iDbCounter is the 0-based list index set by step 3 of the test. A value past the end
			// of the list throws and is only logged.
			sDatabaseName = lsDBElements.get(iDbCounter);

			// The name is lowercased so the name checks below ignore case.
			sDBNameChkContent = sDatabaseName.toLowerCase();

			Log.startTestCase("Test Case description: - Create Batch for Database Name: "+ sDatabaseName);

			DatabaseList.open();

			DatabaseList.exists();

			//Search for the database record
			DatabaseList.selectDatabaseRecord(sDatabaseName);

			//Click the checkbox of selected record
			DatabaseList.chkDatabaseName(sDatabaseName).click();

			//Sleep for the check box get checked in the current record
			Platform.sleep(Log.giAutomationNormalTO);

			//Call verification of checkbox status return true=checked.
			Log.altVerify(true, DatabaseList.chkDatabaseName(sDatabaseName).ischecked(), sDatabaseName+" database record is checked in the Database list page");

			//Click Create Batch button
			DatabaseList.btnCreateBatch().click();

			CustomerUI.btnOK().waitForExistence(Log.giAutomationMedTO);

			//Verify if the Create Batch Information page is displayed.
			ACHBatch.exists();

			sDBNameChkContent = sDatabaseName.toLowerCase();

			if(sDBNameChkContent.contains("prenote") && sPrenoteBatchOption == "PrenotesOnly") {

				Log.startTestCase("ATC_95 - Create a batch except EPN(CTX) with Prenotes Only.Release batch,Create a Nacha file");
				Log.startTestCase("ATC_96 - Create a batch for EPN(CTX) with Prenotes Only.Release batch,Create a Nacha file");

				//Check Prenotes only option button
				DatabaseDetails.rbPrenotesOnly().click();

			} else if(sDBNameChkContent.contains("prenote") && sPrenoteBatchOption == "") {

				sPrenoteBatchOption = "All_Prenotes";

			} //endelse if

			//Click OK button in Create Batch Page
			CustomerUI.btnOK().click();

			//Verify if user is returned to Batch List page
			BatchList.exists();

			// && binds tighter than ||, so this reads as zeroamtunchecked OR (futurestartdate AND
			// a Start Date was seen in the detail data). A futurestartdate name alone, with
			// bStartDateExists false, takes the refresh branch and expects a batch.
			if(sDBNameChkContent.contains("zeroamtunchecked") || sDBNameChkContent.contains("futurestartdate") && bStartDateExists) {

				//Verify batch not created when there are no eligible records for create batch functionality
				String sExpMsg = "There are no eligible transactions for the parameters selected for database " + sDatabaseName +" .";
				
				if(sDBNameChkContent.contains("zeroamtunchecked")) {
					
					Log.startTestCase("ATC_102 - Verify message on attempt to create batch for $0.00");
					
				}else {
					
					Log.startTestCase("ATC_104 - Verify message on attempt to create batch for Future Start Date");
				}
				
				// The message is read up to three times, with a refresh between attempts. Setting
				// i to 4 ends the loop as soon as the text is found.
				for(int i=1;i<=3;i++) {
					
					BatchList.btnBatchReport().waitForExistence(Log.giAutomationMedTO);
			
					String sActualMsg = BatchList.stMessage().getText();
				
					if(sActualMsg.contains(sExpMsg)) {
						
						bBatchCreatedStatus = false;
						i=4; //to manually break out of for loop
						
					}else {
						
						//Refresh the browser window
						Browser.refresh();
						
					}
				}
			
				if(!Log.altVerify(false, bBatchCreatedStatus, " text \"There are no eligible transactions for the parameters selected for database " + sDatabaseName +" .\" text is present on the page.")) {
										
					throw new Exception("Could not find text: \"There are no eligible transactions for the parameters selected for database " + sDatabaseName +" .\" on Batch List page.");
				}
			
			} else {

				//Click Refresh button to check the Batch Status
				BatchList.refreshBatchList();

			} //else
			
			if(bBatchCreatedStatus) {
					
				Log.startTestCase("ATC_107 - Verify that Batch Reports are Correct");
				
				Log.logScreenCapture("!!** MANUALLY VERIFY the Batch List screen **!!");
				
				//Verify if last created batch exists
				Log.altVerify(true, BatchList.verifyBatchExists(sDatabaseName), sDatabaseName+" batch is availabe in the Batch list page");
				
				//verify status of the batch is Entered
				Log.altVerify(true, BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Entered"), " The Status of the batch " +sDatabaseName+" is Entered.");
					
			}

			// For a prenote database this may release the Prenotes Only batch itself and change
			// sPrenoteBatchOption, which the check below depends on.
			verifyPrenoteBatch();

			// This is a second pass for the same prenote database. verifyPrenoteBatch has just
			// cleared the option, so the recursive call creates the "All" batch and sets
			// "All_Prenotes", which stops any further recursion.
			if(sDBNameChkContent.contains("prenote") && sPrenoteBatchOption == "") {

				//create an additional batch for all prenotes
				createBatch();

			}
		} //end try
		catch (Exception e) {

			Log.errorHandler("An exception occurred in createBatch() Exception is " + e.getMessage());
		}//end catch(Exception e)
	} //end createBatch function

	/**
	 * Function to verify the Prenote batch, having zero credit and debit count and amounts. 
	 */
	public void verifyPrenoteBatch() {

		// Only prenote databases are checked. The Prenotes Only branch also releases the batch and
		// clears the option, which createBatch reads straight afterwards.
		try {

			if(sDBNameChkContent.contains("prenote")){
			
				if(sPrenoteBatchOption.equals("PrenotesOnly")){

					//Total Credits = 0
					if(BatchList.getBatchListColValueofFirstRow(sDatabaseName, "Total Credits").equals("$0.00")) {

						Log.logScriptInfo("For Prenotes Only selected batch, Total Credits is matching with $0.00");

					} else {

						Log.errorHandler("For Prenotes Only selected batch, Total Credits is not matching with $0.00");

					}

					//# Credits= 0
					if(BatchList.getBatchListColValueofFirstRow(sDatabaseName, "# Credits").equals("0")) {

						Log.logScriptInfo("For Prenotes Only selected batch, # Credits is matching with 0");

					} else {

						Log.errorHandler("For Prenotes Only selected batch, # Credits is not matching with 0");

					}

					//Total Debits = 0
					if(BatchList.getBatchListColValueofFirstRow(sDatabaseName, "Total Debits").equals("$0.00")) {

						Log.logScriptInfo("For Prenotes Only selected batch, Total Debits is matching with $0.00");

					} else {

						Log.errorHandler("For Prenotes Only selected batch, Total Debits is not matching with $0.00");

					}

					//# Debits= 0
					if(BatchList.getBatchListColValueofFirstRow(sDatabaseName, "# Debits").equals("0")) {

						Log.logScriptInfo("For Prenotes Only selected batch, # Debits is matching with 0");

					} else {

						Log.errorHandler("For Prenotes Only selected batch, # Debits is not matching with 0");

					}

					//# Prenotes= 1
					if(BatchList.getBatchListColValueofFirstRow(sDatabaseName, "# Prenotes").equals("1")) {

						Log.logScriptInfo("For Prenotes Only selected batch, # Prenotes is matching with 1");

					} else {

						Log.errorHandler("For Prenotes Only selected batch, # Prenotes is not matching with 1");

					}

					//Release the batch having prenote option Prenotes Only.
					updateBatchToRelease();
					sPrenoteBatchOption = "";

				} //if

				if(sPrenoteBatchOption.equals("All_Prenotes")) {

					// Taken together, the three clauses pass whenever Total Credits and Total
					// Debits are not both "$0.00". Only a batch with both at $0.00 is logged as an
					// error.
					if((!BatchList.getBatchListColValueofFirstRow(sDatabaseName, "Total Credits").equals("$0.00") && BatchList.getBatchListColValueofFirstRow(sDatabaseName, "Total Debits").equals("$0.00")) || (BatchList.getBatchListColValueofFirstRow(sDatabaseName, "Total Credits").equals("$0.00") && !BatchList.getBatchListColValueofFirstRow(sDatabaseName, "Total Debits").equals("$0.00")) || (!BatchList.getBatchListColValueofFirstRow(sDatabaseName, "Total Credits").equals("$0.00") && !BatchList.getBatchListColValueofFirstRow(sDatabaseName, "Total Debits").equals("$0.00"))) {

						Log.logScriptInfo("For All selected batch with Prenotes, Total Credits/Debits is matching as expected");

					} else {

						Log.errorHandler("For All selected batch with Prenotes, Total Credits/Debits is not matching as expected");

					}

					if((!BatchList.getBatchListColValueofFirstRow(sDatabaseName, "# Credits").equals("0") && BatchList.getBatchListColValueofFirstRow(sDatabaseName, "# Debits").equals("0")) || (BatchList.getBatchListColValueofFirstRow(sDatabaseName, "# Credits").equals("0") && !BatchList.getBatchListColValueofFirstRow(sDatabaseName, "# Debits").equals("0")) || (!BatchList.getBatchListColValueofFirstRow(sDatabaseName, "# Credits").equals("0") && !BatchList.getBatchListColValueofFirstRow(sDatabaseName, "# Debits").equals("0"))) {

						Log.logScriptInfo("For All selected batch with Prenotes, Total No of Credits/Debits is matching as expected");

					} else {

						Log.errorHandler("For All selected batch with Prenotes, Total No of Credits/Debits is not matching as expected");

					}
				} //end if(All_Prenotes)

			} //if sDBNameChkContent.contains("prenote")
		} //end try
		catch (Exception e) {

			Log.errorHandler("An exception occurred in updateBatchToRelease() Exception is " + e.getMessage());
		}
	}

	
	/**
	 * Function to Release and Submit the batch
	 */
	public void updateBatchToRelease() {

		try {

			sDatabaseName = lsDBElements.get(iDbCounter);

			if(!sDBNameChkContent.contains("zeroamtunchecked") || !sDBNameChkContent.contains("futurestartdate")) {

				Log.startTestCase("ATC_98 - Release and Submit the Batch for Database Name: "+ sDatabaseName);
				Log.logBanner("ATC_108 - Release the Batch for Database Name: "+ sDatabaseName);
				
				// The batch list is opened only when its link is absent, so a caller already on
				// the batch list keeps its page.
				if(!BatchList.lnkACHBatchList().isElementPresent()) {

					//Open batch list
					BatchList.open();
					BatchList.exists();
					
				} //if(!BatchList.lnkACHBatchList().isElementPresent())

				BatchList.updateBatchStatus(sDatabaseName,"Release");

			}

		} //end try
		catch (Exception e) {

			Log.errorHandler("An exception occurred in updateBatchToRelease() Exception is " + e.getMessage());
		}
	}


	/**
	 * Function to run Nachascoop
	 */
	public void runNachascoop() {

		// Called twice per app: after step 3 for every created database, and from batchReversal
		// for the reversal batch alone.
		try {
			
			Log.startTestCase("ATC_109 - Run Nachascoop from app server and Verify status");
			
			//Logoff from customer side
			CustomerUI.logoutFromCustomerSide();

			sCustomerID = hmCustomerLogin.get("Organization ID");
			hmCustomerLogin.put("Organization ID", sCustomerID);
			hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);

			//Specify Nachascoop batch details
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), 
					hmCustomerLogin.get("Organization ID"), 
					"111111118", 
					hmSystemLogin.get("Organization ID"));

			//run nachascoop
			BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);

			//login to customer side
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));

			//Verify that ACH Service displays in NavMenu
			NavigationMenu.lnkACHPmts().waitForExistence(Log.giAutomationMedTO);
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menu item exists");
						
			//Navigate to Database List page
			if(!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
				
				DatabaseList.open();
				DatabaseList.exists();
			}
						
			//Navigate to Batch List page
			BatchList.open();
			BatchList.exists();

			//Get size of the arraylist to get the list of databases created in run
			int n = lsDBElements.size();

			for(int i=0;i<n;i++) {

				//Get database name from array list
				String sDatabaseName = lsDBElements.get(i);

				sDBNameChkContent = sDatabaseName.toLowerCase();
				if(!sDBNameChkContent.contains("zeroamtunchecked") && (!sDBNameChkContent.contains("futurestartdate") || !bStartDateExists)) {

					//Verify the status of batch has changed to Submitted.
					if(!Log.altVerify(true, BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Submitted"), " Status of the Batch "+sDatabaseName+" is changed to: Submitted")) {

						throw new Exception("Batch "+sDatabaseName+"status is not updated to : Submitted ");
					}

				}
			} //for
		} //end try
		catch (Exception e) {

			Log.errorHandler("An exception occurred in runNachascoop() Exception is " + e.getMessage());
		}// end catch(Exception e)
	} //end runNachascoop function

	
	/**
	 * Function to validate additional features of prenote check box.
	 */
	public void verifyPrenoteValidations() {

		try {

			int rowcount_ObjLib = Excel.getXlsRowCount(sFileName, sACH_APPS_OBJ_LIB_SHEET);// read object library row count
			
			//Verify that ACH Service displays in NavMenu
			NavigationMenu.lnkACHPmts().waitForExistence(Log.giAutomationMedTO);
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menu item exists");
				
			//Navigate to Database List page
			if(!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
				
				DatabaseList.open();
				DatabaseList.exists();
			}
			
			int n = lsDBElements.size();

			for(int i=0;i<n;i++) {

				//Get database name from array list
				String sDatabaseName = lsDBElements.get(i);

				sDBNameChkContent = sDatabaseName.toLowerCase();
				if(sDBNameChkContent.contains("prenote")) {

					//Navigate to Database List
					DatabaseList.open();

					//Verify if database list page is loaded
					DatabaseList.exists();

					//Search for the database record on the Database list page.
					DatabaseList.selectDatabaseRecord(sDatabaseName);

					Log.logScriptInfo("Click "+sDatabaseName+" database from the list");
					
					DatabaseList.lnkDatabaseName(sDatabaseName).click();

					//Verify if user is able to navigate to Database Summary page
					DatabaseSummary.exists();

					// The summary entry to open is fixed by the database name.
					// "futuredateprenotechecked" opens "FutureDatePrenoteCheck", and any other
					// prenote database opens "Prenote", so those names must exist on the summary
					// page.
					if(sDBNameChkContent.contains("futuredateprenotechecked")) {

						DatabaseSummary.lnkDbSummaryName("FutureDatePrenoteCheck").waitForExistence(Log.giAutomationNormalTO);

						DatabaseSummary.lnkDbSummaryName("FutureDatePrenoteCheck").click();

					} else {

						DatabaseSummary.lnkDbSummaryName("Prenote").waitForExistence(Log.giAutomationNormalTO);
						DatabaseSummary.lnkDbSummaryName("Prenote").click();

					} //endelse

					//Verify if user is able to navigate to Database Details page
					DatabaseDetails.exists();

					for(int iObjCtr=1; iObjCtr<rowcount_ObjLib; iObjCtr++) {

						hmObjectLibrary = DatabaseDetails.fetchDatabaseDetails(sFileName, iObjCtr);

						// Application comes from hmDataBase, the last Database row read in step 2,
						// not from the database being checked here. Every prenote database of the
						// app therefore takes the same branch.
						if(!hmDataBase.get("Application").contains("CTX")&& DatabaseDetails.sLabel.contains("Prenote")) {

							Log.startTestCase("ATC_99 - Verify Create Prenote checkbox is un-checked and Prenote Date has been filled in");

							//Verify checkbox state is unchecked after batch creation using prenote only option
							if(DatabaseDetails.sType.equalsIgnoreCase("CHECKBOX")) {
								
								boolean bChkStatus = DatabaseDetails.chkObjectID().ischecked();
								
								if(!bChkStatus) {
									
									Log.logScriptInfo(DatabaseDetails.sLabel +" checkbox is un-checked after Create Batch with Prenotes Only");
									
								} else {
									
									Log.errorHandler(DatabaseDetails.sLabel +" checkbox is un-checked after Create Batch with Prenotes Only");
									
								}					
							}
							
							//Verify prenote date is not empty after Create Batch with prenote only
							if(DatabaseDetails.sLabel.contains("Prenote Date")) {
								
								if(!DatabaseDetails.stObjectID().getText().isEmpty()) {
									
									Log.logScriptInfo(DatabaseDetails.sLabel +" displayed as: "+ DatabaseDetails.stObjectID().getText());

								} else {
									
									Log.errorHandler(DatabaseDetails.sLabel +" not displayed as: "+DatabaseDetails.stObjectID().getText());
									
								}
								
							}//end if(DatabaseDetails.sLabel.contains("Prenote Date"))
							
						}  else {
							
							if(DatabaseDetails.sLabel.contains("Prenote") && DatabaseDetails.sType.equalsIgnoreCase("CHECKBOX")){

								Log.startTestCase("ATC_100 - Verify Create Prenote checkbox is un-checked");
								
								//Verify the Prenote checkbox state is unchecked
								boolean bChkStatus = DatabaseDetails.chkObjectID().ischecked();
								
								if(!bChkStatus) {
									
									Log.logScriptInfo(DatabaseDetails.sLabel +" checkbox is un-checked after Create Batch with Prenotes Only");
									
								} else {
									
									Log.errorHandler(DatabaseDetails.sLabel +" checkbox is un-checked after Create Batch with Prenotes Only");
									
								}					

							}  
							 
						}//end else -to verify prenote checkbox state is unchecked for CTX application
					}//end for(int iObjCtr=1; iObjCtr<rowcount_ObjLib; iObjCtr++)
				}//end if(sDBNameChkContent.contains("prenote"))
			} //end for loop
		}//end try
		catch (Exception e) {

			Log.errorHandler("An exception occurred in verifyPrenoteValidations() Exception is " + e.getMessage());
		} // catch
	} //end verifyPrenoteValidations function

	
	/**
	 * Function to create Reversal Batch
	 */
	public void batchReversal() {

		try {

			//Create Batch-Reversal
			Log.startTestCase("ATC_113 - Reversals - Navigate to the Batch List screen, click the checkbox of "+ sDatabaseName +" Database batch, Click Reverse button, Verify an REV batch is created, Verify Debits and Credits have been reversed.");

			//Navigate to Database List
			DatabaseList.open();

			//Verify if database list page is loaded
			DatabaseList.exists();
			
			//Navigate to Batch List page
			BatchList.open();
			BatchList.exists();
						
			//get total amount in credits and debits
			String sTotalAmountInCredits =  BatchList.getBatchListColValueofFirstRow(sDatabaseName, "Total Credits");
			String sTotalAmountInDebits =  BatchList.getBatchListColValueofFirstRow(sDatabaseName, "Total Debits");
			
			//Verify batch status is "Submitted"
			if(!BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Submitted")) {
				
				throw new Exception ("The batch '"+sDatabaseName+"' is not in 'Submitted' status.");
			}
			
			//Select the record in the grid
			BatchList.chkBatchRecord(sDatabaseName).click();
			Log.logScriptInfo("Selected checkbox for database '"+sDatabaseName+"'");
			
			//Click on Reverse Button
			BatchList.btnBatchStatus("Reverse").click();
			Log.logScriptInfo("Clicked on Reverse button on batch list page");
			Browser.waitForReady();

			//Create Batch Reversal
			CustomerUI.verifyPageHeader("Create Batch Reversal");

			// The reversal keeps the original batch's effective date.
			String sOrgEvffetiveDate = BatchList.getBatchOrignalEffectiveDate();
			
			ACHBatch.tfRevEffective_Date().setText(sOrgEvffetiveDate);
			// From here on the batch is looked up by the name "Reversal". The field keeps that
			// value until createBatch sets it for the next app.
			sDatabaseName = "Reversal";
			//Click Ok in Create Batch Reversal page
			CustomerUI.btnOk().click();

			//Wait for Page to load into the browser
			BatchList.btnBatchReport().waitForExistence(Log.giAutomationMedTO);
			BatchList.exists();
			
			//Verify reverse batch is created
			Log.altVerify(true, BatchList.getBatchAPP("Reversal").equalsIgnoreCase("REV"), " the APP name of the reverse batch is REV ");
			
			//Verify Total credits and debits amount have been reversed.
			if(sTotalAmountInDebits.equals("$0.00")) {
				
				if(!BatchList.getBatchTotalDebitsAmount("Reversal").equalsIgnoreCase(sTotalAmountInCredits)) {
				
					throw new Exception("The Reversal batch amount "+sTotalAmountInCredits +" is not in Total Credits.");
				}
				Log.logScriptInfo("Reversal batch total amount "+sTotalAmountInCredits+" is considered as Total Debits.");
				
			} else {
				
				if(!BatchList.getBatchTotalCreditsAmount("Reversal").equalsIgnoreCase(sTotalAmountInDebits)) {
					
					throw new Exception("The Reversal batch amount "+ sTotalAmountInDebits +" is not in Total Debits.");
				}
				Log.logScriptInfo("Reversal batch total amount "+sTotalAmountInDebits+" is considered as Total Credits.");
				
			}
			//Verify Batch Status is changed to Entered
			Log.altVerify(true, BatchList.getBatchStatus("Reversal").equalsIgnoreCase("Entered"), "reversal batch get created and is in 'Entered' status.");								
			
			Log.startTestCase("ATC_114 - Release the batch after reversing.");
			
			//Update the batch status to released 
			BatchList.updateBatchStatus("Reversal", "Release");
			
			//Clear db details
			lsDBElements.clear();
			
			lsDBElements.add("Reversal");
			
			//Run Nacha scoop to verify batch status.
			runNachascoop();
			
		} catch (Exception e) {
			
			Log.errorHandler("An exception occurred in batchReversal() Exception is " + e.getMessage());
		}
	} //end of batchReversal function
	
	
	/**
	 * Function to export the tables
	 * @param sPageOption: location of export link
	 * @param bAddendaOption: with and without addendum records
	 */
	public void batchExport(String sPageOption, boolean bAddendaOption) {

		try {

		bChkAddenda = bAddendaOption;
		
		if(sPageOption.equalsIgnoreCase("Database List")) {
			
			Log.startTestCase("ATC_119 - Verify the user can export from the Database List");
			
			//Navigate to Database List
			if(!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
				
				DatabaseList.open();
				DatabaseList.exists();
			}
			
			//Search for the database record
			DatabaseList.selectDatabaseRecord(sDatabaseName);
		
			DatabaseList.chkDatabaseName(sDatabaseName).click();

			//Verify checkbox is checked
			Log.altVerify(true, DatabaseList.chkDatabaseName(sDatabaseName).ischecked(), sDatabaseName+" database record is checked in the Database list page");
			
		} else {
			
			if(sPageOption.equalsIgnoreCase("Batch List")) {

				Log.startTestCase("ATC_121 - Verify the user can export from the Batch List");

				//Verify with or without addenda
				if(bChkAddenda) {

					Log.startTestCase("ATC_123 - Verify the user can export transactions and include addenda information when exporting from the Batch List");

				} else {

					Log.startTestCase("ATC_122 - Verify the user can export transactions and exclude addenda information when exporting from the Batch List");

				} //end if  
					
				if(!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
				
					//Navigate to Database List page
					DatabaseList.open();
					DatabaseList.exists();
				}
				
				//Click on Batch List Link
				BatchList.open();
				BatchList.exists();
										
				//Select record
				BatchList.chkBatchRecord(sDatabaseName).click();

			} else {

				Log.startTestCase("ATC_124 - Verify the user can export from the Batch Summary Report Page");

				//Verify with or without addenda
				if(bChkAddenda) {

					Log.startTestCase("ATC_126 - Verify the user can export transactions and include addenda information when exporting from the Batch Summary Report Page");

				} else {

					Log.startTestCase("ATC_125 - Verify the user can export transactions and exclude addenda information when exporting from the Batch Summary Report Page");

				} //end if  
				
				if(!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
					
					//Navigate to Database List page
					DatabaseList.open();
					DatabaseList.exists();
				}
				
				//Click on Batch List Link
				BatchList.open();
				BatchList.exists();
										
				//Select record and Click on Report button
				BatchList.chkBatchRecord(sDatabaseName).click();
												
				BatchList.btnBatchReport().click();

				CustomerUI.verifyPageHeader("Batch Summary Report");
				
			}
			
		}//end else
		
		DatabaseList.btnExport().click();
		
		DatabaseExport.exists();
		
		// Each call exports in both formats, and the export page is checked before each one.
		BatchExport.export("Comma-separated");
	
		DatabaseExport.exists();
		
		BatchExport.export("Tab-separated");
		
	} catch (Exception e) {
		
		Log.errorHandler("An exception occurred in batchExport() Exception is " + e.getMessage());
	
	}
}//end batchExport function
	
	/**
	 * Function to import records (.csv with delimiter as comma) into create transactions
	 */
	public void batchImportCSVFormat() throws Exception {
		
	  // Unlike the other steps, this method has no catch. Any exception here leaves
	  // testACHAppTransactions and ends the run for the remaining apps; the finally still returns
	  // to the top frame.
	  try {
		
	//Navigate to SetUp
	Log.startTestCase("ATC_127 - Create an import format as Comma Delimited");

	// The name is the App Code plus "CSVAuto" plus four digits. The same value names the import
	// format and the CSV file, and, prefixed with "Import", the database.
	sACHImportFile = hmApplicationNames.get("App Code")+"CSVAuto";

	//generating semi-unique name to avoid duplicate within same app
	sACHImportFile = sACHImportFile+String.valueOf(System.currentTimeMillis()).substring(4, 8);
	
	Browser.selectFrame("remote");

	//Navigate to Setup page
	EBClassicFI.lnkSetUp().waitForExistence(Log.giAutomationPause2TO);
	EBClassicFI.lnkSetUp().click();
	Platform.sleep(Log.giAutomationPause2TO);
	
	// sRelativeUp climbs out of "remote" before the client frame is selected, so the order of
	// these frame switches matters.
	Browser.selectFrame(CustomerUI.sRelativeUp);
	Browser.selectFrame(CustomerUI.sClient);

	Setup.lnkCreateACHImportFormats().click();

	//Check if the button exists
	PaymentsAndReportingUI.btnAdd().waitForExistence(Log.giAutomationNormalTO);

	PaymentsAndReportingUI.verifyPageHeader("Manage ACH Import Formats");

	//Click on Add button
	PaymentsAndReportingUI.btnAdd().click();

	Browser.selectFrame(CustomerUI.sMainFrame);
	PaymentsAndReportingUI.verifyPageHeader("Add Format");
	
	//Type the format name.
	ImportFormatSetup.tfImportFormatName().setText(sACHImportFile);

	//Type the description for import file
	ImportFormatSetup.tfImportFormatDescription().setText("ACH comma separated import format");

	//Select the application
	ImportFormatSetup.lstApplication().select(hmDataBase.get("Application"));

	//Select comma delimited radio button
	if(!ImportFormatSetup.rbImportFileTypeCommaDelimited().getValue(ImportFormatSetup.rbImportFileTypeCommaDelimited().sLocator).equalsIgnoreCase("ON")) {

		 ImportFormatSetup.rbImportFileTypeCommaDelimited().click();

		 Platform.sleep(Log.giAutomationPause2TO);
	}
	//Click Save button
	PaymentsAndReportingUI.btnSave().click();

	PaymentsAndReportingUI.verifyPageHeader("Format Definition");
	
	// One header line is set because the generated CSV starts with a line of field labels, written
	// below, followed by one line of values.
	ImportFormatSetup.tfHeaderLines().setText("1");	
	
	// The slash separator and MMDDYYYY match the "MM/dd/yyyy" dates written into the file below.
	ImportFormatSetup.lstDateSeparatorChar().select("/ (forward slash)");
		
	ImportFormatSetup.lstDateFormat().select("MMDDYYYY");
			
	//Fetch the record count for object library
	int rowcount_ObjLib = Excel.getXlsRowCount(sFileName, sACH_APPS_OBJ_LIB_SHEET);
	
	//Fetch the row 1 data and fill text fields
	hmAppsTestData = Excel.getXlsRowContentAsMap(sFileName, sACH_APPS_TESTDATA_SHEET, 1);
	lsFieldLabel.clear();
	lsFieldValue.clear();
	// Field numbers follow object library order, matching the order in which labels and values are
	// added to the lists, so field N in the format is column N in the CSV. Only fields found in
	// Field Properties get a number and a column.
	int iFldCounter = 1; 
	
	//looping for rowcount in object lib sheet
	for(int iObjCtr=1; iObjCtr<rowcount_ObjLib; iObjCtr++) {
		
		//Verify whether the Field Name exists in the Field Properties section of the format.
		hmObjectLibrary = DatabaseDetails.fetchDatabaseDetails(sFileName, iObjCtr);
		
		if(ImportFormatSetup.stFieldName(DatabaseDetails.sLabel).exists()) 	{
		
			ImportFormatSetup.tfFieldNumber(DatabaseDetails.sLabel).setText(Integer.toString(iFldCounter));
			iFldCounter++;
			
			//setting field details value into list
			lsFieldLabel.add(DatabaseDetails.sLabel);
			
			// Any label containing "Date" is treated as a day offset in the test data. A
			// non-integer cell throws out of the method.
			if(DatabaseDetails.sLabel.contains("Date")) {
				
				//The test data holds the offset in days from the current date
				int iDays = Integer.parseInt(hmAppsTestData.get(DatabaseDetails.sLabel));
		
				//Get current date and convert to future OR current OR past dates accordingly
				String lDate = DateTime.getFormattedDateTime(new Date().getTime() + iDays*1000L * 60 * 60 * 24, "MM/dd/yyyy"); 
						
				lsFieldValue.add(lDate);
				
			} else {
				
				if(DatabaseDetails.sLabel.equalsIgnoreCase("Account Type")){
				
					// Only the first character of Account Type is written; for example, "Savings"
					// becomes "S".
					lsFieldValue.add(hmAppsTestData.get(DatabaseDetails.sLabel).substring(0,1));
				
				} else {
				
					lsFieldValue.add(hmAppsTestData.get(DatabaseDetails.sLabel));
				}//end else
			}
			
		} else {
			
			Log.errorHandler("Field Name: "+DatabaseDetails.sLabel+" not available in Field Properties table of Format Definition page");
			
		}
	} //end for
	
	//write out the import file
	String pathAppend = Excel.getProperty(TESTDATA_FILELOC_KEY);
	
	Log.logDebugInfo("PATH APPENDED-------------------------->" + pathAppend);

	String completepath = pathAppend+sACHImportFile+".csv";
	// winOSPath names the same file with backslashes and is what the import below receives; the
	// file itself is written through completepath.
	String winOSPath = completepath.replace("/", "\\");
	// Values are joined with commas as they are, so a value containing a comma would shift every
	// column after it.
	FileIO.writeListContents(completepath, lsFieldLabel, ",");
	FileIO.appendListContents(completepath, lsFieldValue, ",");
	
	//click save and have the import format created.
	PaymentsAndReportingUI.btnSave().click();
	
	PaymentsAndReportingUI.verifyPageHeader("Format Definition");
		
	try {
		if (!Log.altVerify(true, Browser.textExists("New Import Format Created: " + sACHImportFile),
				" text \"New Import Format Created: " + sACHImportFile + "\" text is present on the page.")) {
				throw new Exception("Could not find text: \"New Import Format Created: " + sACHImportFile + "\"");
		}
	} finally {
		Browser.selectFrame("relative=top");
	}
	
	//Navigate to Database List page	
	Log.startTestCase("ATC_128 - Create a database and import Comma Delimited file");
	
	DatabaseList.open();
	
	DatabaseList.exists();
	
	//Click on Add- to add new database.
	CustomerUI.btnAdd().click();
	Platform.sleep(Log.giAutomationShortTO);

	//Verify if the Add Database page is loaded.
	AddDatabase.exists();
	
	//Verify Save Button is present in the Create Database page
	if(CustomerUI.btnSave().isElementPresent()) {
			
	// This mirrors createDatabase, except that the name is fixed to "Import" plus the format name
	// so the check below can match it.
	if(!hmDataBase.isEmpty()) {
		
		//Is Company available?
		if(hmDataBase.get("Company")!=null && !"".equalsIgnoreCase(hmDataBase.get("Company"))) {
			
			//For settings with multilple companies in same organization
			if(AddDatabase.lstDbCompany().exists()) {
				AddDatabase.lstDbCompany().select(hmDataBase.get("Company"));
			}
			
		} else { //single company
			
			AddDatabase.tfHidden_DbCompany().waitForExistence(Log.giAutomationNormalTO);
		}
			
			//Select the Application Name from list
			if(hmDataBase.get("Application") == null || "".equalsIgnoreCase(hmDataBase.get("Application"))) {
			
			Log.errorHandler("Please add **Application** details in the createDatabaseEntry test data.");
				
				throw new Exception("Please add **Application** details in the createDatabaseEntry test data.");
								
			}
			
			AddDatabase.lstApplication().select(hmDataBase.get("Application"));
			
			//Database name is the import file name prefixed with Import
			AddDatabase.tfDatabaseName().setText("Import"+sACHImportFile);
			
			//Do Not Select Only Business Day unless needed by use case.
			if(hmDataBase.get("BusinessDay") != null && !"".equalsIgnoreCase(hmDataBase.get("BusinessDay"))) {
				AddDatabase.rbSelectBusinessDay(hmDataBase.get("BusinessDay")).click();
			}else {
						
				Log.logScriptInfo("****Could not find the test data for Non-Mandatory radio button field --BusinessDay--, Hence continuing next test script Execution ");
			}
	
		}//if		
		
			//Click "Save Button" in Create Database page
			CustomerUI.btnSave().click();
	
			//Verify if Database Summary page is loaded
			DatabaseSummary.exists();
			
			//Verify if the Alert Message - "Database Created" is displayed.
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			try {
			
				if(!Log.altVerify(true, Browser.textExists("Database created: Import" + sACHImportFile + "."), " text \"Database Created\" text is present on the page.")) {
						throw new Exception("Could not find text: \"Database Created.\" on Database Creation page.Unable to create Database.");
				}
				
			}finally {
				Browser.selectFrame("relative=top");
			}
						
		} //end if(btnSave().isElementPresent
		
	 // The import runs even when the Save button wasn't found and no database was created here.
	 DatabaseImport.ImportPaymentTransaction(sACHImportFile, winOSPath);
	 
} finally {
	
	Browser.selectFrame("relative=top");
}
	
	}//end function batchImportCSVFormat

	@After
	public void tearDown() throws Exception {
			
			// This runs after the test even when it failed, so the log is closed in either case.
			CustomerUI.logoutFromCustomerSide();
	
			Log.terminate();
	}

}//end class
