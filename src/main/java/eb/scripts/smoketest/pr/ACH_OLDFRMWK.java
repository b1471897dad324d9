package eb.scripts.smoketest.pr;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.common.NavigationMenu;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.pr.ach.ACHBatch;
import eb.applibs.e2e.pr.ach.AddDatabase;
import eb.applibs.e2e.pr.ach.BatchList;
import eb.applibs.e2e.pr.ach.DatabaseDetails;
import eb.applibs.e2e.pr.ach.DatabaseList;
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
 * Description of the Class,This tests consists creating the database and adding entries, creating the batches
 * for the new databases, Running the nachascoop and verifying the status of batches.
 * 
 */
public class ACH_OLDFRMWK extends SeleneseTestBase {
	static final String sTESTDATA_DATABASE_SHEETNAME = "Database";
	static final String sACH_APPS_CONTROL_FILE = "EB_ACH_APPS_Controller";
	static final String sACH_APPS_CONTROL_SHEET = "Controller";
	static final String sTESTDATA_SYSTEMLOGIN_SHEETNAME = "SystemLoginDetails";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	public static String sFileName = "";
	public static int iDetailCount;
	public static int iAchAppsCnt = 1;
	public static List<String> lsDatabaseList = new ArrayList<String>();
	static String sCustomerName = null;
	static String sCustomerID = null;
	static String sCompanyName1 = null;
	static String sCompanyName2 = null;
	static String sCustomerUserID = null;

	Map<String, String> hmSystemLogin;
	Map<String, String> hmCustomerLogin;
	Map<String, String> hmDataBase;
	/**
	 * Desc:Open the browser, load property files and read the login details
	 */

	@Before
	public void setUp() throws Exception {
		// The Log fields are set before Log.initialize() so the run is recorded under this class
		// name. The test area turns the dotted class name into a path, e.g.
		// "eb.scripts.smoketest.pr.ACH_OLDFRMWK" becomes "eb\scripts\smoketest\pr\ACH_OLDFRMWK"
		// after the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This tests consists creating the database and adding entries, "
				+ "creating the batches for the new databases, "
				+ "Running the nachascoop and verifying the status of batches";
		Log.gsScriptAuthor = "QA Automation";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Browser.start();
		hmCustomerLogin = Excel.getXlsRowDataAsMap(sACH_APPS_CONTROL_FILE,
				sTESTDATA_CUSTLOGIN_SHEETNAME, "1");
		hmSystemLogin = Excel.getXlsRowDataAsMap(sACH_APPS_CONTROL_FILE,
				sTESTDATA_SYSTEMLOGIN_SHEETNAME, "1");
	}

	/***************************************************************************************************************
	 * DESCRIPTION : SMOKE TEST FOR ACH APPS. Result : Below Steps are performed in this Testcase. 1. Add Database 2.
	 * Add Database Details 3. Create Batch 4. Release Batch 5. Run Nachascoop from app server and verify status 6.
	 * Verify Status change Assumptions: 1. Login credentials should be available in the CustomerLoginDetails sheet of
	 * the Excel file EB_ACH_APPS_Controller. 2. The test data file is named in the Controller sheet of that file.
	 * @throws Exception
	 * 
	 **************************************************************************************************************/
	@Test
	public void testACHAppSmoke() throws Exception {
		// Reads row iAchAppsCnt of the Controller sheet. Its "Application Filename" column names
		// the test data file that every later step reads through sFileName, so it must be set
		// first.
		Map<String, String> hmApplicationNames = Excel.getXlsRowContentAsMap(sACH_APPS_CONTROL_FILE,
				sACH_APPS_CONTROL_SHEET, iAchAppsCnt);
		sFileName = hmApplicationNames.get("Application Filename");
		Log.logBanner("*****************Smoke Test of ACH Apps: " + hmApplicationNames.get("Application Filename")
				+ "*****************");
		Log.startTestCase("Test Case description: - Login to Application");
		// Logs in only when no log-off link is shown, so a session that is already open is reused.
		if (!CustomerUI.lnkLogoff().exists()) {
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
		}
		// The steps depend on each other in this order: each one reads hmDataBase or
		// lsDatabaseList, which addDatabase fills.
		addDatabase(); // add Database
		addDatabaseDetails(); // add Entries
		createBatch(); // create Batch
		updateBatchToRelease();
		runNachascoop();// Run nachascoop from app server.
		if (CustomerUI.lnkLogoff().exists()) {
			CustomerUI.logoutFromCustomerSide();
		}
	}

	/***************************************************************************************************************
	 * Description : This is to add a Database for the customer. The database name read from the Database sheet of the
	 * test data file is prefixed with a time based value and remembered for the later steps.
	 **************************************************************************************************************/
	public void addDatabase() {
		try {
			Log.startTestCase("Test Case description: - Navigate to Database List Page");
			DatabaseList.open();

			Log.startTestCase("Test Case description: - Verify Database List Page has loaded");
			DatabaseList.exists();

			Log.startTestCase("Test Case description: - Add Database");
			CustomerUI.btnAdd().click();
			Platform.sleep(Log.giAutomationShortTO);
			AddDatabase.exists();

			hmDataBase = Excel.getXlsRowContentAsMap(sFileName, sTESTDATA_DATABASE_SHEETNAME, 1);
			// The name prefix comes from the current time in milliseconds. For a 13-digit value
			// such as 1700000123456, substring(7) keeps the last six digits, "123456". The prefix
			// therefore repeats every 1,000,000 ms, about 16.7 minutes.
			long lDateTime = new Date().getTime();
			hmDataBase.put("DatabaseName", String.valueOf(lDateTime).substring(7)
					+ hmDataBase.get("DatabaseName"));
			// lsDatabaseList is static, so it keeps names from earlier runs in the same JVM.
			// runNachascoop checks every name in it.
			lsDatabaseList.add(hmDataBase.get("DatabaseName"));

			AddDatabase.createDatabase(hmDataBase);
			Browser.waitForReady();
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in addDatabase() Exception is " + e.getMessage());
		}
	}

	/***************************************************************************************************************
	 * Description : This is to add Database Details to the Database that we have added. The fields are taken from the
	 * Object Library sheet and filled with the values of the AddDatabaseDetails sheet, then the save message is
	 * verified.
	 **************************************************************************************************************/
	public void addDatabaseDetails() {
		try {

			Log.startTestCase("Test Case description: - Add Database Details");
			CustomerUI.btnAdd().click();

			DatabaseDetails.exists();

			String sACH_APPS_DATA_FILE = sFileName;
			String sACH_APPS_OBJ_LIB_SHEET = "Object Library";
			String sACH_APPS_TESTDATA_SHEET = "AddDatabaseDetails";
			String sValue = null;

			Map<String, String> hmAppsTestData = Excel.getXlsRowContentAsMap(sACH_APPS_DATA_FILE,
					sACH_APPS_TESTDATA_SHEET, 1);

			// Reads Object Library rows 1 to rowcount_ObjLib - 1. Each row describes one field on
			// the Database Details page.
			int rowcount_ObjLib = Excel.getXlsRowCount(sACH_APPS_DATA_FILE, sACH_APPS_OBJ_LIB_SHEET);

			for (int iObjCtr = 1; iObjCtr < rowcount_ObjLib; iObjCtr++) {
				// fetch and verify Database details information and add details accordingly
				Map<String, String> hmObjectLibrary = DatabaseDetails.fetchDatabaseDetails(sFileName, iObjCtr);

				// A label with no column in AddDatabaseDetails gets an empty value. TEXT and LIST
				// fields are then skipped and a CHECKBOX is left as it is.
				if (hmAppsTestData.containsKey(hmObjectLibrary.get("Label"))) {
					sValue = hmAppsTestData.get(hmObjectLibrary.get("Label"));

				} else {
					sValue = "";
				}

				if (DatabaseDetails.sType.equalsIgnoreCase("TEXT")) {
					if (DatabaseDetails.tfObjectID().isElementPresent() && (!sValue.isEmpty())) {
						DatabaseDetails.tfObjectID().focus();
						DatabaseDetails.tfObjectID().setText(sValue);
						DatabaseDetails.tfObjectID().keyPressNative("09");
					}
				} else if (DatabaseDetails.sType.equalsIgnoreCase("LIST")) {
					if (DatabaseDetails.lstObjectID().isElementPresent() && (!sValue.isEmpty())) {
						DatabaseDetails.lstObjectID().focus();
						DatabaseDetails.lstObjectID().select(sValue);
						DatabaseDetails.lstObjectID().keyPressNative("09");
					}

				} else if (DatabaseDetails.sType.equalsIgnoreCase("LOOKUP")) {
					// The lookup pop-up is found by the object name followed by "mywindow". Unlike
					// TEXT and LIST, this branch runs even when sValue is empty.
					String sLookupWindow = DatabaseDetails.sObjName + "mywindow";
					DatabaseDetails.btnLookUp().focus();
					DatabaseDetails.btnLookUp().click();
					Browser.waitForPopUp("", String.valueOf(Log.giAutomationMedTO * 1000));
					Browser.selectWindow(sLookupWindow);
					DatabaseDetails.lstLookUpList().select(sValue);
					DatabaseDetails.btnOK().click();
					Platform.sleep(Log.giAutomationPause1TO);
					// Control must go back to the main window named "Welcome" before the next
					// field, or later fields would be looked up in the pop-up.
					Browser.selectWindow("Welcome"); // select Main Window

				} else if (DatabaseDetails.sType.equalsIgnoreCase("CALENDAR")) {
					// The first CALENDAR row ends the loop. Rows after it are never filled, but
					// the page is still saved.
					break;

				} else if (DatabaseDetails.sType.equalsIgnoreCase("CHECKBOX")) {
					if (sValue.equalsIgnoreCase("Check")) {
						DatabaseDetails.chkObjectID().check();
					} else if (sValue.equalsIgnoreCase("UnCheck")) {
						DatabaseDetails.chkObjectID().uncheck();
					}

				} else {
					// An unknown type also ends the loop, and the save below still runs if
					// errorHandler returns.
					Log.errorHandler("Type Column for " + DatabaseDetails.sLabel + " is invalid.");
					break;
				}

			}

			CustomerUI.btnSave().click();

			Log.startTestCase("Test Case description: - Verify Database entry details saved");

			// Takes the part of the revision number before the first dot, e.g. "6.2" gives "6".
			// Revision 6 shows the result in a status-message element; other revisions are checked
			// as page text inside the main frame.
			if (DatabaseDetails.stRevisionNo().getText().split("\\.")[0].equals("6")) {
				Platform.sleep(Log.giAutomationShortTO);
				// altVerify returns whether the check passed. A failure throws, and the catch
				// below only logs it.
				if (Log.altVerify(true,
						DatabaseDetails.stStatusMsg().getText().equals("Database entry details saved."),
						" text \"Database entry details Saved\" text is present on the page.")) {
				} else {
					throw new Exception(
							"Could not find text: \"Database entry details Saved.\" on Database Details page."
									+ "Unable to Save Database details.");
				}
			} else {
				Browser.selectFrame(CustomerUI.sMainFrame);
				if (Log.altVerify(true, Browser.textExists("Database entry details saved."),
						" text \"Database entry details Saved\" text is present on the page.")) {

				} else {
					throw new Exception(
							"Could not find text: \"Database entry details Saved.\" on Database Details page."
									+ "Unable to Save Database details.");
				}
			}

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in addDatabaseDetails() Exception is " + e.getMessage());
		}
	}

	/***************************************************************************************************************
	 * Description : This is to create a new batch for the added database and verify that the batch is listed in the
	 * Batch List page with status Entered.
	 **************************************************************************************************************/
	public void createBatch() {
		// Index of the database-list link to click next. Pass 1 clicks lnkAll(), and later passes
		// click lnkAll(2), lnkAll(3) and so on.
		int iDBCtr = 1;
		try {
			// hmDataBase is null if addDatabase failed before reading its sheet. The get then
			// throws, and the catch below logs it.
			String sDatabaseName = hmDataBase.get("DatabaseName");

			Log.startTestCase("Test Case description: - Create Batch");
			Browser.waitForReady();
			Log.altVerify(true, NavigationMenu.lnkACHPmts().isElementPresent(), "ACH service menu item exists");
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
				DatabaseList.open();
				DatabaseList.exists();
			}

			// page through the database list until the database link shows up
			while (true) {
				if (iDBCtr == 1) {
					DatabaseList.lnkAll().click();
				} else if (DatabaseList.lnkAll(iDBCtr).waitForExistence(Log.giAutomationNormalTO)) {
					DatabaseList.lnkAll(iDBCtr).click();
				} else {
					Log.errorHandler("Database Name: " + sDatabaseName + " Not found");
					return;
				}
				Platform.sleep(Log.giAutomationShortTO);
				iDBCtr++;

				if (DatabaseList.lnkDatabaseName(sDatabaseName).waitForExistence(Log.giAutomationMedTO)) {
					break;
				}
			}
			Log.logScriptInfo("Database Name: " + sDatabaseName + "found");

			DatabaseList.chkDatabaseName(sDatabaseName).waitForExistence(Log.giAutomationLongTO);
			DatabaseList.chkDatabaseName(sDatabaseName).click();
			Log.logScriptInfo("Selected " + sDatabaseName + "  database from the list.");
			DatabaseList.btnCreateBatch().click();
			Browser.waitForReady();

			ACHBatch.exists();
			CustomerUI.btnOK().click();
			Browser.waitForReady();

			// //////////////////Verify that Batch list screen has been loaded/////////////////////////////
			Log.startTestCase("Test Case description: - Verify that \"Batch List\" screen is displayed. ");
			BatchList.exists();
			Log.logScreenCapture("Manually verify the Batch list  screen");
			// The list is refreshed before the checks. A newly created batch is expected to show
			// status "Entered".
			BatchList.refreshBatchList();
			Log.altVerify(true, BatchList.verifyBatchExists(sDatabaseName), sDatabaseName + " batch " + "is availabe in the Batch list page");
			Log.altVerify(true, BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Entered"), " The Status of the batch " + sDatabaseName + " is Entered.");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in CreateBatch() Exception is " + e.getMessage());
		}
	}

	/***************************************************************************************************************
	 * Description : Release the batch of the added Database from the Batch List page.
	 **************************************************************************************************************/
	public void updateBatchToRelease() {
		try {
			String sDatabaseName = hmDataBase.get("DatabaseName");
			Log.startTestCase("Test Case description: - Release Batch ");
			Browser.waitForReady();
			BatchList.open();
			BatchList.exists();

			BatchList.updateBatchStatus(sDatabaseName, "Release");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in UpdateBatchToRelease() Exception is " + e.getMessage());
		}
	}

	/*******************************************************************************************************
	 * Description : This is to run Nachascoop for ACH Trans. After nachascoop, verify that the status of
	 * each created batch has changed to Submitted.
	 ******************************************************************************************************/
	public void runNachascoop() {
		String sDatabaseName;
		try {

			Log.startTestCase("Test Case description: - Run Nachascoop from app server and Verify status");

			// The customer session is closed before the batch utility runs and is opened again
			// afterwards to read the new status.
			CustomerUI.logoutFromCustomerSide();
			sCustomerID = hmCustomerLogin.get("Organization ID");
			hmCustomerLogin.put("Organization ID", sCustomerID);
			hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);

			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"),
					"111111118", hmSystemLogin.get("Organization ID"));
			// The cast needs BatchDetails.hmNacha to be a HashMap at run time; otherwise it throws
			// ClassCastException, which the catch logs.
			BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
			Browser.waitForReady();
			Log.altVerify(true,
					NavigationMenu.lnkACHPmts().isElementPresent(),
					"ACH service menuu item exists");
			// Opens the Database List when its header is not already shown, before moving to the
			// Batch List.
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
				DatabaseList.open();
				DatabaseList.exists();
			}
			BatchList.open();
			BatchList.exists();
			// The first batch that is not "Submitted" throws, so the remaining names are not
			// checked.
			int n = lsDatabaseList.size();
			for (int i = 0; i < n; i++) {
				sDatabaseName = lsDatabaseList.get(i);
				if (!Log.altVerify(true, 	BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Submitted"),
						" Status of the Batch " + sDatabaseName + " is changed to: Submitted")) {
					throw new Exception("Batch " + sDatabaseName + " status is not updated to : Submitted ");
					
				}
			}
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in runNachascoop() Exception is " + e.getMessage());
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
