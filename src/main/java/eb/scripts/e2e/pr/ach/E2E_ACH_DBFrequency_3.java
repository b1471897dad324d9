/*
 * Drives a JUnit end-to-end browser test of ACH databases that run on a frequency: creating them,
 * adding entries, running the pheventgen and phgeneratetrxns utilities, and creating batches by
 * hand under effective-date rules. setUp reads login data from the Excel workbook, then starts
 * logging, the browser and EBSetup. The single test method checks three properties and then calls
 * five scenario methods in a fixed order. Each scenario loads its own database and entry rows,
 * logs in on the customer or system side, and ends with a finally block that logs out of the
 * customer side when the logoff link is present. The scenarios share the static password and login
 * map, and each overwrites the sCustDtls array before its utility runs; loginandOpenBatchList
 * reopens a customer session after phgeneratetrxns.
 */
package eb.scripts.e2e.pr.ach;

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
import eb.applibs.e2e.utility.BatchEnrollments;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class E2E_ACH_DBFrequency_3
{
    /**
     * Workbook and sheet names passed to every Excel lookup. Each scenario reads the same row
     * number from the AddDatabaseWithFrequency and DatabaseEntries sheets, so one database
     * definition pairs with one entry row, rows 1 to 6 in call order.
     */
    static final String sTESTDATA_FILE = "EB_E2E_ACH_TestData";
    static final String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
    static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
    static final String sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME = "AddDatabaseWithFrequency";
    static final String sTESTDATA_DATABASE_ENTRIES_SHEETNAME = "DatabaseEntries";
    static final String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
    static final String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME = "New Customer Login";
    static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
    
    
    /**
     * Static state filled in setUp and read by every scenario: the functional area, the user
     * prefixes, and the shared password used for both customer and system logins.
     */
    private static String sFunction = "ACH";
    private static String sFIUserPrefix = "";
    private static String sPassword = "";
    private static String sCustID = "";
    private static String sCustUserPrfx = "";
    /**
     * Flags read from the EB properties file at the start of the test; together they decide
     * whether any scenario runs.
     */
    private static boolean bTerminateTest = false;
    private static boolean bUsersSetup = false;
    private static boolean bCustUsersSetup = false;
    /**
     * hmSecurityLoginInfo is the customer-side login row passed to every CustomerLogin.login call.
     * msCustomerSetupInfo carries the workbook and company sheet names into EBSetup.initialize.
     */
    static Map<String, String> hmSecurityLoginInfo = new HashMap<String, String>();
    static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();

    /**
     * Per-scenario test data. hmCustomerLogin supplies the Organization ID, and each numbered pair
     * of maps holds one database definition and its entry row, loaded when its scenario starts.
     */
    Map<String, String> hmCustomerLogin;
    Map<String, String> hmDatabaseEntries1,hmDatabaseEntries2,hmDatabaseEntries3,hmDatabaseEntries4,hmDatabaseEntries5,hmDatabaseEntries6;
    Map<String, String> hmDatabaseFrequencyDetails1,hmDatabaseFrequencyDetails2,hmDatabaseFrequencyDetails3,
    hmDatabaseFrequencyDetails4,hmDatabaseFrequencyDetails5,hmDatabaseFrequencyDetails6;
    String[] weekDays = {"Sunday" , "Monday" , "Tuesday" , "Wednesday" ,"Thursday"  , "Friday" , "Saturday"};
    
    /**
     * Shared argument for FileContentVerification.verifyEventsCreated, rewritten by each scenario
     * before pheventgen runs: index 0 holds the upper-cased organization ID, index 1 the ID as
     * stored, and index 2 the suffixed database name. With the ID AUTO_ACHORG, indexes 0 and 1 are
     * both AUTO_ACHORG, because the ID is already upper case.
     */
    String[] sCustDtls = new String[3];
    /**
     * Path of the result file from a utility run, copied from BatchExecution.sUtilityResultFile
     * right after pheventgen and handed to the event check.
     */
    String sUtilityFile = null;
    /**
     * Outcome of the latest event check; each scenario overwrites it.
     */
    boolean bEventsCreated = false;
    
    @Before
    public void setUp() throws Exception
    {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "This tests consists creating the database wiht frequency mode and adding entries,"
                + " creating the batches for the new databases, Running the pheventgen and phgeneratetrxns";
        Log.gsScriptAuthor = "Test Author";
        // The test area is the project path plus the class name with dots turned into backslashes;
        // for example, eb.scripts.e2e.pr.ach.E2E_ACH_DBFrequency_3 becomes
        // eb\scripts\e2e\pr\ach\E2E_ACH_DBFrequency_3.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

        Log.initialize();
        EBSetup.loadEBProperties();


        Log.logBanner(" This script will execute the following testcaes:32.0.1,32.0.2,32.0.3,32.0.4,32.0.5,32.0.6,33.0.1,33.0.2,33.0.3,33.0.4"
                + ",34.0.1,34.0.2,34.0.3,34.0.4,34.0.5,34.0.6,34.0.7,34.0.8,34.0.9,35.0.1,35.0.2,35.0.3,35.0.4,35.0.5,36.0.1,36.0.2,36.0.3,36.0.4,36.0.5");
        Browser.start();
        
                
        // Row 2 of the customer login sheet is read as a column-to-value map. Its Organization ID
        // is then replaced with the fixed organization, so every later lookup of that key returns
        // AUTO_ACHORG, the same value stored under CUSTORG_ID.
        hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_CUSTLOGIN_SHEETNAME, "2");
        sCustID = "AUTO_ACHORG";
        EBSetup.setTestProp("CUSTORG_ID", sCustID);
        hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");
        // The password is the third cell (index 2) of row 1 in the prefix sheet. The customer user
        // prefix is the second cell (index 1) of row 3, upper-cased. Both indexes are zero-based
        // List positions.
        sPassword = Excel.getXlsRowData(sTESTDATA_FILE, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
        sFIUserPrefix = "AUTO_FI_TEST";
        sCustUserPrfx = Excel.getXlsRowData(sTESTDATA_FILE, sTESTDATA_PREFIX_SHEETNAME, "3").get(1).toUpperCase();
        hmCustomerLogin.put("Organization ID", sCustID);
        
        // Only the workbook name and the company sheet name go into the setup map, under the keys
        // that BatchEnrollments defines.
        msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sTESTDATA_FILE);
        msCustomerSetupInfo.put(BatchEnrollments.sCompanyTab_Key, sTESTDATA_ADDCOM_SHEETNAME);

        // Called last, once every argument it receives has been filled in above.
        EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx, msCustomerSetupInfo);
    }

    @Test
    public void testACH_DBFrequency()
    {
        try {
            // Boolean.valueOf yields true only for the text true in any letter case, so a missing
            // property (null) or any other text counts as false. For example, a blank users-setup
            // value stops every scenario just as a terminate value of TRUE does.
            bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
            bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
            bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile));

            if (!bTerminateTest && bUsersSetup) {
                
                if (bCustUsersSetup) {
                    // Called in this order. Each method loads its own data rows and logs in
                    // itself, and exceptions thrown in a scenario's body are caught inside that
                    // scenario rather than here, so the next call still runs.
                    createFrequencyModeDBNoAutoGenNoAutoRel();
                    createFrequencyModeDBAutoGenNoAutoRel();
                    createFrequencyModeDBWithAutoGenAndAutorel();
                    createFrequencyModeDBBatch_EffectiveFromTomorrow();
                    weeklyfrequencyMode_CreateBatch_With_Next_businessday();
                } else {
                    Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties file is set to FALSE. "
                            + "Review EBSetup.setCustDataForTest().");
                }
            } else {
                // Reaching this branch means the users-setup flag is false or the terminate flag
                // is true. When both hold, only the users-setup message is logged.
                if (!bUsersSetup) {
                Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. "
                        + "Review EBSetup.setFIUsersForTest().");
                } else if (bTerminateTest) {
                    Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. "
                            + "Review EBSetup.setPRFunctionalityEnv().");
                }
            }
        } catch (Exception e) {
            Log.errorHandler("Error occurred in testACH_DBFrequency()", e);
        }
    }

    
    /**
     * Test cases 32.0.x cover a Daily database built from data row 1. The method checks the Add
     * Database page, creates the database and one entry, and expects pheventgen to create no
     * events and phgeneratetrxns no batch for it. It then creates a batch by hand and checks that
     * the batch is listed as Entered with the entry amount in Total Debits.
     */
    public void createFrequencyModeDBNoAutoGenNoAutoRel() 
    {
    
        try {
        
            Log.startTestCase("ACH 32.0.1 - Test Case description: - ACH Database Frequency.");

            Browser.loadURL(EBSetup.stCustomerURL);
            CustomerLogin.login(sPassword, hmSecurityLoginInfo);
            hmDatabaseFrequencyDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "1");
            // The generated value is appended after an underscore and written back into the same
            // map, so every later get("DatabaseName") returns the suffixed name. List links,
            // checkboxes and batch lookups all find the database by this name.
            hmDatabaseFrequencyDetails1.put("DatabaseName", hmDatabaseFrequencyDetails1.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());
            hmDatabaseEntries1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "1");
            DatabaseList.open();
            DatabaseList.exists();
            CustomerUI.btnAdd().click();
            Platform.sleep(Log.giAutomationShortTO);
            AddDatabase.exists();
            // Each precondition check throws when altVerify returns false, which ends the scenario
            // in the catch block before any database is created.
            if (!Log.altVerify(true, AddDatabase.chkAutoGenerateTransactions().verifyElementIsPresent(),
                            " the Auto Generate Transactions check box")) {
                throw new Exception(" Auto Generate Transactions check box is NOT present on the Add Database.");
            }
            if (!Log.altVerify(true, AddDatabase.chkAutoReleaseTransactions().verifyElementIsPresent(), " the Auto Release Transactions check box")) {
                throw new Exception(" Auto Release Transactions check box is NOT present on the Add Database.");
            }
            if (!Log.altVerify(true, DatabaseList.getDatabaseDefaultFrequency().equalsIgnoreCase("None"),
                    " the Database Default Frequency is None")) {
                throw new Exception("Database Default Frequency is NOT None on the Add Database.");
            }
            

            Log.startTestCase("ACH 32.0.2 - Test Case description: - "+ "Add a database for any application by selecting Frequency daily");
            AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails1);
            // The list is reopened from the top menu and the All link is clicked before the new
            // database's row is read for its frequency and Generate Rep INS values.
            CustomerUI.lnkTopMenuItems("ACH Database List").click();
            Log.logScriptInfo("Select ACH Database List from the Top Menu");
            CustomerUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
            DatabaseList.exists();
            DatabaseList.lnkAll().click();
            Platform.sleep(Log.giAutomationShortTO);
            DatabaseList.exists();
            if (!Log.altVerify(true, DatabaseList.getDatabaseFrequency(hmDatabaseFrequencyDetails1.get("DatabaseName")).equalsIgnoreCase("Daily"),
                    " the data base frequency is Daily")) {
                throw new Exception(" Data base frequency is  NOT Daily.");
            }
            // No is the expected value here, whereas the second scenario expects Yes for its
            // database.
            if (!Log.altVerify(true, DatabaseList.getDatabaseGenerateRepIns(hmDatabaseFrequencyDetails1.get("DatabaseName")).equalsIgnoreCase("No"),
                    " the Generate Rep INS column has value is NO")) {
                throw new Exception(" Generate Rep INS column value is not set to NO.");
            }
            DatabaseList.lnkDatabaseName(hmDatabaseFrequencyDetails1.get("DatabaseName")).click();
            Log.logScriptInfo("Selected " + hmDatabaseFrequencyDetails1.get("DatabaseName") + "  database from the list.");
            Browser.waitForReady();
            DatabaseSummary.exists();
            Log.startTestCase(" Test Case of ACH 32.0.3 - Test Case description: Adding entries, save.");
            CustomerUI.btnAdd().click();
            Browser.waitForReady();
            CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
            DatabaseDetails.exists();
            DatabaseDetails.createDatabaseEntry(hmDatabaseEntries1);
            DatabaseList.open();
            CustomerUI.logoutFromCustomerSide();

            // sCustDtls is refilled for this database before pheventgen, so the event check is
            // given this database's name rather than the one left by an earlier scenario.
            sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
            sCustDtls[1] = hmCustomerLogin.get("Organization ID");
            sCustDtls[2] = hmDatabaseFrequencyDetails1.get("DatabaseName");

            Log.startTestCase(" Test Case of ACH 32.0.4 - Test Case description: Run pheventgen");
            // The FI user ID comes from the properties file and the organization from the login
            // map. The third argument is empty in every call in this class.
            BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile)
                    ,hmCustomerLogin.get("Organization ID"),"",EBSetup.sOrganization_Id);
            BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
            sUtilityFile = BatchExecution.sUtilityResultFile;            
            // The result path is copied immediately after this run and handed to the event check
            // together with sCustDtls.
            bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls, sUtilityFile);
            // The expected value is false: this step passes only when no events are found for the
            // database.
            Log.altVerify(false, bEventsCreated, "no events gets created.");
            
            Log.startTestCase(" Test Case of ACH 32.0.5 - Test Case description: Run phgeneratetrxns");
            BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile),
                    hmCustomerLogin.get("Organization ID"), "", EBSetup.sOrganization_Id);
            BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
            // phgeneratetrxns runs with the customer session already closed, so a fresh login is
            // needed before the batch list can be checked. The session then stays open for the
            // manual batch creation that follows.
            loginandOpenBatchList();
            // The expected value is false: no batch for this database may appear after
            // phgeneratetrxns.
            Log.altVerify(false, BatchList.verifyBatchExists(sCustDtls[2]), "no batch gets created.");
            Platform.sleep(Log.giAutomationMedTO);
            Log.startTestCase(" Test Case of ACH 32.0.6 - Test Case description: Select the database with the Daily frequency and " + " create batch with default settings");
            DatabaseList.open();
            DatabaseList.exists();
            DatabaseList.lnkAll().click();
            Platform.sleep(Log.giAutomationShortTO);
            DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails1.get("DatabaseName")).waitForExistence(Log.giAutomationLongTO);
            // The checkbox is clicked only when it is unchecked, because clicking a checked box
            // would clear it and Create Batch would then have no database selected.
            if (!DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails1.get("DatabaseName")).ischecked()) {
                DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails1.get("DatabaseName")).click();
                Log.logScriptInfo("Selected " + hmDatabaseFrequencyDetails1.get("DatabaseName") + "  database from the list.");
                Platform.sleep(Log.giAutomationShortTO);
            }

            // The batch is accepted with the form's default values by pressing OK without editing
            // the effective date.
            DatabaseList.btnCreateBatch().click();
            CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
            ACHBatch.exists();
            CustomerUI.btnOK().click();
            Browser.waitForReady();
            BatchList.exists();
            BatchList.refreshBatchList();
            // These three checks are not followed by a throw, so a failed listing check still lets
            // the status and amount checks run.
            Log.altVerify(true, BatchList.verifyBatchExists(hmDatabaseFrequencyDetails1.get("DatabaseName")),
                    hmDatabaseFrequencyDetails1.get("DatabaseName") + " batch " + "is availabe in the Batch list page");
            Log.altVerify(true, BatchList.getBatchStatus(hmDatabaseFrequencyDetails1.get("DatabaseName")).equalsIgnoreCase("Entered"),
                    " The Status of the batch " + hmDatabaseFrequencyDetails1.get("DatabaseName") + " is " + "Entered.");
            // The expected amount is the entry's Check Amount with a dollar sign in front and .00
            // after it; for example, a sheet value of 250 must appear as $250.00.
            Log.altVerify(true, BatchList.getBatchTotalDebitsAmount(hmDatabaseFrequencyDetails1.get("DatabaseName")).equalsIgnoreCase("$"+ hmDatabaseEntries1.get("Check Amount") + ".00"),
                    "the " +" batch " + hmDatabaseFrequencyDetails1.get("DatabaseName") + " amount is in Total Debits.");
                        
        }catch (Exception e) 
        {
        Log.errorHandler("An exception occurred in createFrequencyModeDBNoAutoGenNoAutoRel() Exception is "+e.getMessage());
        
        }finally {
            // This runs whether or not an exception occurred, and logs out only when the logoff
            // link exists, so a scenario that ended already logged out is left as it is.
            if (CustomerUI.lnkLogoff().exists()) {
                CustomerUI.logoutFromCustomerSide();
            }
        }
    }
    
    /**
     * Test cases 33.0.x cover a Daily database from data row 2 that is expected to show Generate
     * Rep INS as Yes. After adding one entry, the method expects pheventgen to create events for
     * the database and phgeneratetrxns to produce a batch in ENTERED status, meaning it was
     * generated but not released.
     */
    public void createFrequencyModeDBAutoGenNoAutoRel() 
    {
        
        try {
            Log.startTestCase("ACH 33.0.1 - Test Case description: - create a database in Frequency mode as Daily, " + "Auto-Gen: selected and auto-rel not selected");
            Browser.loadURL(EBSetup.stCustomerURL);
            CustomerLogin.login(sPassword, hmSecurityLoginInfo);
            hmDatabaseFrequencyDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "2");
            hmDatabaseFrequencyDetails2.put("DatabaseName", hmDatabaseFrequencyDetails2.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());
            hmDatabaseEntries2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "2");
            DatabaseList.open();
            DatabaseList.exists();
            CustomerUI.btnAdd().click();
            // Waiting for the Save button shows the Add Database form has loaded before its fields
            // are filled.
            Browser.waitForReady();
            CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
            AddDatabase.exists();
            AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails2);
            CustomerUI.lnkTopMenuItems("ACH Database List").click();
            Log.logScriptInfo("Select ACH Database List from the Top Menu");
            CustomerUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
            DatabaseList.exists();
            DatabaseList.lnkAll().click();
            Platform.sleep(Log.giAutomationShortTO);
            if (!Log.altVerify(true, DatabaseList.getDatabaseFrequency(hmDatabaseFrequencyDetails2.get("DatabaseName")).equalsIgnoreCase("Daily"),
                    " the data base frequency is Daily")) {
                throw new Exception(" Data base frequency is  NOT Daily.");
            }
            if (!Log.altVerify(true, DatabaseList.getDatabaseGenerateRepIns(hmDatabaseFrequencyDetails2.get("DatabaseName")).equalsIgnoreCase("Yes"),
                    " the Generate Rep INS column has value is Yes")) {
                throw new Exception("Generate Rep INS column value is not set to Yes.");
            }
            
            DatabaseList.lnkDatabaseName(hmDatabaseFrequencyDetails2.get("DatabaseName")).click();
            Log.logScriptInfo("Selected " + hmDatabaseFrequencyDetails2.get("DatabaseName") + "  database from the list.");
            Browser.waitForReady();
            DatabaseSummary.exists();
            CustomerUI.btnAdd().click();
            Browser.waitForReady();
            CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
            DatabaseDetails.exists();
            Log.startTestCase(" Test Case of ACH 33.0.2 - Test Case description: Adding entries, save.");
            DatabaseDetails.createDatabaseEntry(hmDatabaseEntries2);
            // The customer session is closed before the utilities run; loginandOpenBatchList opens
            // a new one afterwards.
            CustomerUI.logoutFromCustomerSide();

            sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
            sCustDtls[1] = hmCustomerLogin.get("Organization ID");
            sCustDtls[2] = hmDatabaseFrequencyDetails2.get("DatabaseName");

            Log.startTestCase(" Test Case of ACH 33.0.3 - Test Case description: Run pheventgen");
            BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile)
                    ,hmCustomerLogin.get("Organization ID"),"",EBSetup.sOrganization_Id);
            BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
            sUtilityFile = BatchExecution.sUtilityResultFile;            
            bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls, sUtilityFile);
            // The expected value is true here, the opposite of the first scenario.
            Log.altVerify(true, bEventsCreated, "events get created.");
            
            Log.startTestCase(" Test Case of ACH 33.0.4 - Test Case description: Run phgeneratetrxns");
            BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile),
                    hmCustomerLogin.get("Organization ID"), "", EBSetup.sOrganization_Id);
            BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
            loginandOpenBatchList();
            // A listed batch in ENTERED status (compared ignoring case) means transactions were
            // generated while the batch was left unreleased.
            Log.altVerify(true, BatchList.getBatchStatus(sCustDtls[2]).equalsIgnoreCase("ENTERED"),
                    "batches get created but not released");  
            // Logged out here at the end of the normal path; the finally block logs out only if a
            // session is still open.
            CustomerUI.logoutFromCustomerSide();
            
            
            
        } catch (Exception e) 
        {
            Log.errorHandler("An exception occurred in createFrequencyModeDBAutoGenNoAutoRel() Exception is "+e.getMessage());
       
        }finally 
        {
            if(CustomerUI.lnkLogoff().exists()){
                CustomerUI.logoutFromCustomerSide();
            }
        }
        
    }
    
    /**
     * Test cases 34.0.x, in four steps, each with its own try. First it turns on the system
     * setting that blocks the current day as an effective date. Next it tries to create a same-day
     * batch and expects the rejection message. Then it turns the setting off again. Last, it
     * creates a default batch and takes it through release, unrelease and delete. Each step logs
     * out in its finally block and the next one logs in again. The order matters: the second step
     * needs the block on and the fourth needs it off.
     */
    public void createFrequencyModeDBWithAutoGenAndAutorel()
    {
        try {
            // Rows 3 and 4 of both sheets are loaded before any browser step, each with its own
            // suffixed name.
            hmDatabaseFrequencyDetails3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "3");
            hmDatabaseFrequencyDetails3.put("DatabaseName", hmDatabaseFrequencyDetails3.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());
            hmDatabaseEntries3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "3");
            hmDatabaseFrequencyDetails4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "4");
            hmDatabaseFrequencyDetails4.put("DatabaseName", hmDatabaseFrequencyDetails4.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());
            hmDatabaseEntries4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "4");
            Log.startTestCase("34.0.3 Test Case description: - Setup: Block the current day from being an allowable effective date "
                    + "checkbox is selected in System Settings");
            Browser.loadURL(EBSetup.stSystemURL);
            SystemLogin.login(sPassword);
            PaymentsAndReportingUI.open();
            SystemSettings.open();
            SystemSettings.exists();
            Log.logScriptInfo("Selecting the \"Block current day from being an allowable effective date \" checkbox in System Settings ");
            // The setting is changed only when it differs from the state this step needs, so the
            // save and the confirmation check run only when something was actually changed.
            if (!SystemSettings.chkBlockTheCurrentDay().ischecked()) {
                SystemSettings.chkBlockTheCurrentDay().click();
                PaymentsAndReportingUI.btnSave().click();
                Platform.sleep(Log.giAutomationMedTO);
                try {
                    // The confirmation text is inside the main frame. The inner finally switches
                    // back to the top document whether or not the check throws, so later element
                    // lookups are not made inside the frame.
                    Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
                    if (!Log.altVerify(true, SeleniumCore.getBrowser().isTextPresent("System settings saved"), " of message System settings saved")) {
                        throw new Exception("The status of --Block the current day from being an allowable effective date check box is "
                                + "unable to uncheck");
                    }
                } finally {
                    Browser.selectFrame("relative=top");
                }

            }

        } catch (Exception e) {
            Log.errorHandler("An exception occurred in createFrequencyModeDBWithAutoGenAndAutorel() Exception is " + e.getMessage());
        } finally {
            // Logout runs even when the setting step fails, so the customer-side step below begins
            // with its own login.
            PaymentsAndReportingUI.logoutFromSystemSide();
        }

        try {
            Log.startTestCase("34.0.1 Test Case description: - create a database in Frequency mode as Daily frequency, auto-gen, auto-rel "
                    + "both selected");
            Browser.loadURL(EBSetup.stCustomerURL);
            CustomerLogin.login(sPassword, hmSecurityLoginInfo);
            DatabaseList.open();
            DatabaseList.exists();
            CustomerUI.btnAdd().click();
            AddDatabase.lnkDefaultFrequency().waitForExistence(Log.giAutomationMedTO);
            CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
            AddDatabase.exists();
            // Add on the summary screen is clicked directly after this call, so
            // createDatabaseWithFrequency is relied on to leave the browser on the new database's
            // summary page.
            AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails3);

            Log.startTestCase("34.0.2 Test Case description: - Click on Add button on Database Summary Screen, " + "add entries, save.");
            CustomerUI.btnAdd().click();
            Browser.waitForReady();
            CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
            DatabaseDetails.exists();
            DatabaseDetails.createDatabaseEntry(hmDatabaseEntries3);
            Log.startTestCase("34.0.4 Test Case description: - Select the database with the Daily frequency and create batch, "
                    + "change the effective date to today's date.");
            CustomerUI.lnkTopMenuItems("ACH Database List").click();
            Log.logScriptInfo("Select ACH Database List from the Top Menu");
            CustomerUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
            DatabaseList.exists();
            DatabaseList.lnkAll().click();
            Platform.sleep(Log.giAutomationShortTO);
            DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails3.get("DatabaseName")).click();
            Log.logScriptInfo("Selected " + hmDatabaseFrequencyDetails3.get("DatabaseName") + "  database from the list.");
            Platform.sleep(Log.giAutomationPause2TO);
            DatabaseList.btnCreateBatch().click();
            CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
            ACHBatch.exists();
            // The effective date is set to the current business date, which the block setting
            // turned on above is meant to reject.
            ACHBatch.tfEffective_Date().setText(CustomerUI.getBusinessDate());

            CustomerUI.btnOK().click();
            Browser.waitForReady();
            try {
                Browser.waitForFrame(CustomerUI.sMainFrame);
                // The page is refreshed up to three times (i = 0, 1, 2) while the rejection text
                // is missing. The loop stops as soon as the text appears, and if the text is still
                // missing after the third refresh, the check below fails and throws.
                for (int i = 0; (i <= 2) && !SeleniumCore.getBrowser().isTextPresent("Same day effective dates are not permitted for database"); i++) {
                    Browser.refresh();
                    Browser.waitForReady();
                }

                if (!Log.altVerify(true, Browser.textExists("Same day effective dates are not permitted for database"),
                        " of message Same day effective dates are not permitted for database ")) {
                    throw new Exception("The status of --Block the current day from being an allowable effective date check box is "
                            + "unable to check");
                }
            } finally {
                Browser.selectFrame("relative=top");
            }

        } catch (Exception e) {
            Log.errorHandler("An exception occurred in createFrequencyModeDBWithAutoGenAndAutorel() Exception is " + e.getMessage());

        }finally {
            // The top frame is selected again here because an exception can leave the driver
            // inside the main frame before the logout.
            Browser.selectFrame("relative=top");
            CustomerUI.logoutFromCustomerSide();
        }

        try {
            Log.startTestCase("34.0.5 Test Case description: - Setup: Block the current day from being an allowable effective date "
                    + "checkbox is not selected in System Settings");
            Browser.loadURL(EBSetup.stSystemURL);
            SystemLogin.login(sPassword);
            PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();

            SystemSettings.open();
            Log.logScriptInfo("De-Selecting the \"Block current day from being an allowable effective date \" "
                    + "checkbox in System Settings ");
            // This mirrors the earlier setup: the box is clicked only when it is checked, so the
            // same-day block is off before the default batch is created in the next step.
            if ((SystemSettings.chkBlockTheCurrentDay().ischecked())) {
                SystemSettings.chkBlockTheCurrentDay().click();
                CustomerUI.btnSave().click();
                Platform.sleep(Log.giAutomationWaitTO);
                try {
                    Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
                    if (!Log.altVerify(true, SeleniumCore.getBrowser().isTextPresent("System settings saved"), " of message System settings saved")) {
                        throw new Exception("The status of --Block the current day from being an allowable effective date check box is "
                                + "unable to uncheck");
                    }
                } finally {
                    Browser.selectFrame("relative=top");
                }
            }

        } catch (Exception e) {
            Log.errorHandler("An exception occurred in createFrequencyModeDBWithAutoGenAndAutorel() Exception is " + e.getMessage());
        } finally {
            PaymentsAndReportingUI.logoutFromSystemSide();
        }

        try {
            Log.startTestCase("34.0.6 Test Case description: - From the database list select the database with the Daily frequency created " + "above. Click Create batch, change the effective date to today's date");
            Browser.loadURL(EBSetup.stCustomerURL);
            CustomerLogin.login(sPassword, hmSecurityLoginInfo);
            DatabaseList.open();
            DatabaseList.exists();
            DatabaseList.lnkAll().click();
            Platform.sleep(Log.giAutomationMedTO);
            DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails3.get("DatabaseName")).click();     
            Log.logScriptInfo("Selected " + hmDatabaseFrequencyDetails3.get("DatabaseName") + "  database from the list.");
            Platform.sleep(Log.giAutomationPause2TO);
            DatabaseList.btnCreateBatch().click();
            CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
            ACHBatch.exists();
            // OK is pressed with the default effective date now that the current day is no longer
            // blocked.
            CustomerUI.btnOK().click();
            Browser.waitForReady();
            BatchList.exists();
            BatchList.refreshBatchList();
            Log.altVerify(true, BatchList.verifyBatchExists(hmDatabaseFrequencyDetails3.get("DatabaseName")),
                    hmDatabaseFrequencyDetails3.get("DatabaseName") + " batch " + "is availabe in the Batch list page");
            Log.altVerify(true, BatchList.getBatchStatus(hmDatabaseFrequencyDetails3.get("DatabaseName")).equalsIgnoreCase("Entered"),
                    " The Status of the batch " + hmDatabaseFrequencyDetails3.get("DatabaseName") + " is " + "Entered.");
            Log.altVerify(true, BatchList.getBatchTotalDebitsAmount(hmDatabaseFrequencyDetails3.get("DatabaseName")).equalsIgnoreCase("$"+ hmDatabaseEntries3.get("Check Amount") + ".00"),
                    "the " +" batch " + hmDatabaseFrequencyDetails3.get("DatabaseName") + " amount is in Total Debits.");
            CustomerUI.logoutFromCustomerSide();
            
            // Release, unrelease and delete each reopen the batch list by way of the database list
            // page before acting on the batch found by the database name.
            Log.startTestCase("34.0.7 Test Case description: - From the Batch list, select the newly created batch, click release button");
            Browser.loadURL(EBSetup.stCustomerURL);
            CustomerLogin.login(sPassword, hmSecurityLoginInfo);
            DatabaseList.open();
            DatabaseList.exists();
            BatchList.open();
            BatchList.exists();
            BatchList.updateBatchStatus(hmDatabaseFrequencyDetails3.get("DatabaseName"), "Release");
            Log.startTestCase("34.0.8 Test Case description: - Unrelease the batch");
            DatabaseList.open();
            DatabaseList.exists();
            BatchList.open();
            BatchList.exists();
            BatchList.updateBatchStatus(hmDatabaseFrequencyDetails3.get("DatabaseName"), "Unrelease");
            Log.startTestCase("34.0.9 Test Case description: - Delete the batch.");
            DatabaseList.open();
            DatabaseList.exists();
            BatchList.open();
            BatchList.exists();
            // Delete is attempted only for a batch that is back in Entered status after the
            // unrelease; any other status throws and skips the deletion.
            if (!BatchList.getBatchStatus(hmDatabaseFrequencyDetails3.get("DatabaseName")).equalsIgnoreCase("Entered")) {
                throw new Exception("The selected batch status is not with \"Entered\" status.");
            }
            BatchList.chkBatchRecord(hmDatabaseFrequencyDetails3.get("DatabaseName")).click();
            // chooseOkOnNextConfirmation must be called before the click that raises the confirm
            // dialog, and getConfirmation afterwards consumes that dialog.
            Browser.chooseOkOnNextConfirmation();
            CustomerUI.btnDelete().click();
            Browser.getConfirmation();

        } catch (Exception e) {
            Log.errorHandler("An exception occurred in createFrequencyModeDBWithAutoGenAndAutorel() Exception is " + e.getMessage());
        }finally {
            if(CustomerUI.lnkLogoff().exists()){
                CustomerUI.logoutFromCustomerSide();
            }
        }
        

    }
    
    /**
     * Test cases 35.0.x. The method first sets the ACH Services automatic generation window to 5
     * on the system side. It then creates a Daily database from row 5 with one entry, and expects
     * pheventgen to create events and phgeneratetrxns to create a batch. Finally it asks for a
     * manual batch effective on the next business date and expects the no-eligible-transactions
     * message.
     */
    public void createFrequencyModeDBBatch_EffectiveFromTomorrow() 
    {
        
        // Logged before the try, so the test case header is written even if the system login
        // fails.
        Log.startTestCase(" Test Case of ACH 35.0.1- Test Case description: Add a database, select the following: " 
        + "Frequency: Daily,Auto-Gen: selected ,Auto-Rel: selected");       
        
        try {
            Browser.loadURL(EBSetup.stSystemURL);
            SystemLogin.login(sPassword);
            
            PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();
            SystemSettings.open();
            SystemSettings.exists();
            BS_ACHServices.open();
            BS_ACHServices.exists();
            
            // The field text is parsed as an int and compared with 5, and the new value is saved
            // only when they differ. Text that is not a whole number, including empty text, makes
            // parseInt throw a NumberFormatException, which lands in the catch below.
            if (!(Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue()) == 5)) {
                BS_ACHServices.tfAutoGenerateWindow().setText("5");
                PaymentsAndReportingUI.btnSave().click();
                Browser.waitForReady();
            }
            PaymentsAndReportingUI.logoutFromSystemSide();
        } catch (Exception e) {
           Log.errorHandler("Error occured while updating the Automatic generation windows valie in ACH Services page "
                   + "Exception is : " + e);
        }
        
        try {
            
            hmDatabaseFrequencyDetails5 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "5");
            hmDatabaseFrequencyDetails5.put("DatabaseName", hmDatabaseFrequencyDetails5.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());
            hmDatabaseEntries5 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "5");
            Browser.loadURL(EBSetup.stCustomerURL);
            CustomerLogin.login(sPassword, hmSecurityLoginInfo);
            DatabaseList.open();
            DatabaseList.exists();
            CustomerUI.btnAdd().click();
            Browser.waitForReady();
            CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
            AddDatabase.exists();

            AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails5);
            // Add is clicked right after creation, relying on the summary page left by
            // createDatabaseWithFrequency, as in the third scenario.
            CustomerUI.btnAdd().click();
            Browser.waitForReady();
            DatabaseDetails.exists();
            
            Log.startTestCase(" Test Case of ACH 35.0.2 - Test Case description: Click on Add button on Database Summary Screen, add entries, save.");
            DatabaseDetails.createDatabaseEntry(hmDatabaseEntries5);
            
            CustomerUI.logoutFromCustomerSide();
            
            sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
            sCustDtls[1] = hmCustomerLogin.get("Organization ID");
            sCustDtls[2] = hmDatabaseFrequencyDetails5.get("DatabaseName");
            
            Log.startTestCase(" Test Case of ACH 35.0.3 - Test Case description: Run pheventgen");
            BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile)
                    ,hmCustomerLogin.get("Organization ID"),"",EBSetup.sOrganization_Id);
            BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
            sUtilityFile = BatchExecution.sUtilityResultFile;
            bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls, sUtilityFile);
            Log.altVerify(true, bEventsCreated, "events gets created");
            
            Log.startTestCase(" Test Case of ACH 35.0.4 - Test Case description: Run phgeneratetrxnseventgen");
            BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile),
                    hmCustomerLogin.get("Organization ID"), "", EBSetup.sOrganization_Id);
            BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
            loginandOpenBatchList();
            // The expected value is true: a batch must exist for this database after
            // phgeneratetrxns.
            Log.altVerify(true, BatchList.verifyBatchExists(sCustDtls[2]), "batches get created.");
            Platform.sleep(Log.giAutomationMedTO);
            
            Log.startTestCase(" Test Case of ACH 35.0.5 - Test Case description: create a batch with an effective date for tomorrow");
            DatabaseList.open();
            CustomerUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
            DatabaseList.exists();
            DatabaseList.lnkAll().click();
            Platform.sleep(Log.giAutomationShortTO);
            DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails5.get("DatabaseName")).click();
            Log.logScriptInfo("Selected " + hmDatabaseFrequencyDetails5.get("DatabaseName") + "  database from the list.");
            Platform.sleep(Log.giAutomationPause2TO);
            DatabaseList.btnCreateBatch().click();
            
            CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
            ACHBatch.exists();
            // getNextBusinessDate is given the current business date, so the manual batch targets
            // the business day after it.
            ACHBatch.tfEffective_Date().setText(CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate()));

            CustomerUI.btnOK().click();
            Browser.waitForReady();
            BatchList.exists();
            try {
                Browser.waitForFrame(CustomerUI.sMainFrame);
                // The same bounded wait as in the same-day test: at most three refreshes before
                // the final check.
                for (int i = 0; (i <= 2) && !SeleniumCore.getBrowser().isTextPresent
                        ("There are no eligible transactions for the parameters selected for database"); i++) {
                    Browser.refresh();
                    Browser.waitForReady();
                }
                // The expected outcome here is a refusal: the manual batch request must report
                // that there are no eligible transactions for the database.
                if (!Log.altVerify(true, Browser.textExists("There are no eligible transactions for "
                        + "the parameters selected for database"),
                        "text: There are no eligible transactions for the parameters selected for database.")) 
                {
                    throw new Exception("The text: There are no eligible transactions for "
                            + "the parameters selected for database"+ " is not displayed on the Batch list page.");
                }
            } finally {
                Browser.selectFrame("relative=top");
            }

            
        } catch (Exception e) {
            Log.errorHandler("An exception occurred in createFrequencyModeDBBatch_EffectiveFromTomorrow() Exception is "+e.getMessage());
        }finally {
            if(CustomerUI.lnkLogoff().exists()){
                CustomerUI.logoutFromCustomerSide();
            }
        }

    }
    
   
    
    /**
     * Test cases 36.0.x cover a weekly database from row 6, with the weekday of the next business
     * date added to its settings. Unlike the other scenarios, the event and batch checks report
     * through Log.errorHandler instead of throwing, so the manual batch attempt at the end still
     * runs when they fail. That attempt uses the same next business date and expects the
     * no-eligible-transactions message.
     */
    public void weeklyfrequencyMode_CreateBatch_With_Next_businessday() 
    
    {
        
        try {
             hmDatabaseFrequencyDetails6 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_ADD_DATABASE_WITH_FREQUENCY_SHEETNAME, "6");
             hmDatabaseFrequencyDetails6.put("DatabaseName", hmDatabaseFrequencyDetails6.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());
             hmDatabaseEntries6 = Excel.getXlsRowDataAsMap(sTESTDATA_FILE, sTESTDATA_DATABASE_ENTRIES_SHEETNAME, "6");
             // The date is computed once and reused for the weekday selection and the manual
             // batch's effective date, so both refer to the same day.
             String sNextBusinessDate= null;
             sNextBusinessDate=CustomerUI.getNextBusinessDate(CustomerUI.getBusinessDate());
             // Select the weekday of the computed date for the weekly frequency
             hmDatabaseFrequencyDetails6.put(DateTime.returnDayName(sNextBusinessDate),"true");
             Log.startTestCase("36.0.1 Test Case description: - Weekly frequency tomorrow (next business day), " + "auto-gen, auto-rel");
             Browser.loadURL(EBSetup.stCustomerURL);
             CustomerLogin.login(sPassword, hmSecurityLoginInfo);      
             DatabaseList.open();
             DatabaseList.exists();
             CustomerUI.btnAdd().click();
             Browser.waitForReady();
             CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
             AddDatabase.exists();
             AddDatabase.createDatabaseWithFrequency(hmDatabaseFrequencyDetails6);           
             
             Log.startTestCase("36.0.2 Test Case description: - Click on Add button on Database summary Screen, add entries, save.");
             CustomerUI.btnAdd().click();
             Browser.waitForReady();
             CustomerUI.btnSave().waitForExistence(Log.giAutomationLongTO);
             
             DatabaseDetails.exists();
            DatabaseDetails.createDatabaseEntry(hmDatabaseEntries6);
            CustomerUI.logoutFromCustomerSide();
            
            sCustDtls[0] = hmCustomerLogin.get("Organization ID").toUpperCase();
            sCustDtls[1] = hmCustomerLogin.get("Organization ID");
            sCustDtls[2] = hmDatabaseFrequencyDetails6.get("DatabaseName");
            Log.startTestCase(" Test Case of ACH 36.0.4 - Test Case description: Run pheventgen");
            BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile)
                    ,hmCustomerLogin.get("Organization ID"),"",EBSetup.sOrganization_Id);
            BatchExecution.runUtility((HashMap) BatchDetails.hmPhEventgGen);
            sUtilityFile = BatchExecution.sUtilityResultFile;            
            bEventsCreated = FileContentVerification.verifyEventsCreated(sCustDtls, sUtilityFile);
            // A false result is reported through the error handler with a possible cause, but
            // nothing is thrown, so the scenario goes on to phgeneratetrxns.
            if (bEventsCreated) {
                Log.logScriptInfo("Events are get created for the database: "+sCustDtls[2]);
            }else 
            {
                Log.errorHandler("No events get created for the database:"+sCustDtls[2]+" ."
                        + "The failure might have occured because the effective date is outside"
                        + " of the automatic generation window.");
            }
            
            Log.startTestCase(" Test Case of ACH 36.0.5 - Test Case description: Run phgeneratetrxnseventgen");
            BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile),
                    hmCustomerLogin.get("Organization ID"), "", EBSetup.sOrganization_Id);
            BatchExecution.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);
            Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
            loginandOpenBatchList();
            // The checks are nested: the status is read only for a batch that exists, and RELEASED
            // (compared ignoring case) is the expected status for this database.
            if (BatchList.verifyBatchExists(sCustDtls[2])) {
                Log.logScriptInfo("The batch for database " + sCustDtls[2] + " is get created");
                if (BatchList.getBatchStatus(sCustDtls[2]).equalsIgnoreCase("RELEASED")) {
                    Log.logScriptInfo("The created batch status is Released.");

                } else {
                    Log.errorHandler("The batch is created but it is not released. The failure might have occured because the last"
                            + " day of the month is outside of the automatic generation window.");
                }

            } else {
                Log.errorHandler("The batch for database " + sCustDtls[2] + " is NOT created");
            }
            Log.startTestCase("36.0.3 Test Case description: - Verify the following message displays: There are no eligible "
                    + "transactions for the parameters selected for database.");
            DatabaseList.open();
            DatabaseList.exists();
            DatabaseList.lnkAll().click();
            Platform.sleep(Log.giAutomationShortTO);
            DatabaseList.chkDatabaseName(hmDatabaseFrequencyDetails6.get("DatabaseName")).click();
            Log.logScriptInfo("Selected " + hmDatabaseFrequencyDetails6.get("DatabaseName") + "  database from the list.");
            Platform.sleep(Log.giAutomationPause2TO);
            DatabaseList.btnCreateBatch().click();          
           
            CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
            ACHBatch.exists();
            // Reuses the date chosen at the start, the same weekday the database was set to run
            // on.
            ACHBatch.tfEffective_Date().setText(sNextBusinessDate);

            CustomerUI.btnOK().click();
            Browser.waitForReady();
            BatchList.exists();
            try {
                Browser.selectFrame(CustomerUI.sMainFrame);
                // At most three refreshes while the message is absent, then one final check that
                // throws if it is still missing.
                for (int i = 0; (i <= 2) && !SeleniumCore.getBrowser().isTextPresent
                        ("There are no eligible transactions for the parameters selected for database"); i++) {
                    Browser.refresh();
                    Browser.waitForReady();
                }
                if (!Log.altVerify(true, Browser.textExists("There are no eligible transactions for "
                        + "the parameters selected for database"),
                        "\" There are no eligible transactions for the parameters selected for database\""
                        + "the Warning message.")) 
                {
                    throw new Exception("There are no eligible transactions for "
                            + "the parameters selected for database"+ "-- Warning not displayed.");
                }
            } finally {
                Browser.selectFrame("relative=top");
            }
            
        } catch (Exception e) {
            Log.errorHandler("An exception occurred in weeklyfrequencyMode_CreateBatch_"
                    + "With_Next_businessday() Exception is "+e.getMessage());
        }finally {
            if(CustomerUI.lnkLogoff().exists()){
                CustomerUI.logoutFromCustomerSide();
            }
            // A short pause after the last scenario's logout, before tearDown runs.
            Platform.sleep(Log.giAutomationShortTO);
        }

    }
    
    /**
     * The shared step run after each phgeneratetrxns call. It logs in on the customer side and
     * opens the batch list by way of the database list page, leaving the session open for the
     * caller's checks. On any exception it logs the error and logs out if a session is open.
     * Nothing is rethrown, so callers go on to their batch checks either way.
     */
    public void loginandOpenBatchList()
    {     
        
        try {
            Browser.loadURL(EBSetup.stCustomerURL);
            CustomerLogin.login(sPassword, hmSecurityLoginInfo);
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
    @After
    public void tearDown() throws Exception
    {
        EBSetup.terminate();
        Log.terminate();
    }
}
