/*
 * Runs one end-to-end check of Special Reports. It creates a new customer and user on the system
 * side and defines three Special Report formats (disk, Forte and PH), each retried with a fresh
 * random name if the name is a duplicate. It then grants the formats to the customer and user,
 * builds load files from templates, copies them to the server, runs the load utilities, and
 * verifies the reports and audit reports on the customer side and through system-side shadowing.
 * The steps share state through static maps and name fields: `cust_Create` fills `hmCustData`,
 * `createSRFormats` fills the format maps and may rename the reports, and later steps read those
 * values. The order is therefore fixed, and everything after `cust_Create` runs only when it sets
 * `bCustStatus`.
 */
package eb.scripts.e2e.pr.sr;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.common.NavigationMenu;
import eb.applibs.e2e.common.AccountList;
import eb.applibs.e2e.common.AccountSettings;
import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustSetup_CashMgmtServices;
import eb.applibs.e2e.common.CustSetup_MasterSettings;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.pr.fi.Setup;
import eb.applibs.e2e.pr.sr.AuditCriteria;
import eb.applibs.e2e.pr.sr.ManageACHImportFormats;
import eb.applibs.e2e.pr.sr.ReportSelection;
import eb.applibs.e2e.pr.sr.SpecialReportFormatList;
import eb.applibs.e2e.pr.sr.SpecialReportsSelection;
import eb.applibs.e2e.pr.sr.UserList;
import eb.applibs.e2e.pr.sr.WireBankReportsCustList;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/***************************************************************************************************
*
* Description: * Defines the Special Report formats at the system side, assigns them to a new
*			   * customer and user, loads the report files and verifies the reports at the customer
*			   * side and when shadowing from the system side, together with the audit reports
*
*****************************************************************************************************/

public class EB_E2E_SpecialReports {

	/**
	 * Workbook name passed to `Excel.getXlsRowDataAsMap`; the three sheet names below select the
	 * rows read in `setUp`.
	 */
	static final String sTESTDATA_FILENAME = "EB_E2E_SR_Testdata";
    static final String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
    static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
    static final String sTESTDATA_ACCOUNT_SHEETNAME = "Account Details";
    /**
     * One shared generator for every random report name, both at class load and in the
     * duplicate-name retries.
     */
    public static Random random = new Random();
    /**
     * The report name takes characters 1 to 3 of the decimal text of a random int. For
     * "-1834567210" this gives "183", and for "1834567210" it gives "834". The slice skips index
     * 0, so a leading minus sign never reaches the name.
     */
    public static String sDiskFormatRandValue = new Integer(random.nextInt()).toString();
	public static String sDiskFormatRptName = sDiskFormatRandValue.substring(1,4);
	/**
	 * Forte names take characters 1 to 4, giving four digits; for "-1834567210" the name is
	 * "1834".
	 */
	public static String sForteFormatRandValue = new Integer(random.nextInt()).toString();
	public static String sForteFormatRptName = sForteFormatRandValue.substring(1,5);
	/**
	 * The PH name is the ten-letter prefix plus characters 1 to 8, 18 characters in all; for
	 * "-1834567210" the name is "PHFORMATRP18345672".
	 */
	public static String sPHFormatRandValue = new Integer(random.nextInt()).toString();
	public static String sPHFormatRptName = "PHFORMATRP".concat(sPHFormatRandValue.substring(1,9));
	/**
	 * Descriptions are copied once at class load, so a retry that renames a report keeps the first
	 * name as its description.
	 */
	public static String sDiscFormatRptDes = sDiskFormatRptName;
	public static String sForteFormatRptDes = sForteFormatRptName;
	public static String sPHFormatRptDes = sPHFormatRptName;
	/**
	 * Loop flag for the duplicate-name retry loops. The first loop leaves it false, so it must be
	 * set back to true before the next loop.
	 */
	public boolean bReportStatus = true;
	/**
	 * Static maps carry data between the test steps. `hmCustData` holds the new customer user's
	 * login and profile values, `hmSysData` holds the system login, and the format maps hold the
	 * last submitted definition of each report.
	 */
	public static Map<String, String> hmCustData;
	public static Map<String, String> hmSysData;
    public static Map<String, String> hmDiskFormat;
    public static Map<String, String> hmForteFormat;
    public static Map<String, String> hmPHFormat;
    public static Map<String, String> hmCustomerDetails;
    public static Map<String, String> hmAcctData;
    /**
     * The customer ID is "CID" plus the five characters at positions 5 to 9 of a date-based random
     * value. This usually gives an 8-character ID that doubles as customer name and organization
     * ID.
     */
    private String sPreCustID = DateTime.genDateBasedRandVal();
    private String sCUST_ID = "CID" + sPreCustID.substring(5, 10);
    /**
     * The user ID takes the whole date-based value, so each run gets a distinct user.
     */
    private String sUSER_ID = "UID" + DateTime.genDateBasedRandVal();
    private String sFirst_Name = "fname";
    private String sLast_Name = "lname";
    private String sPassword = "testing";
    private String sOptionLabel = "Special Reports";
    private String sOptionLabel1 = "Information Reporting";
    private String sBankID = "";
    private String sAccountNo = "";
    private String sAccountName = "";
    private String sSettings = "All Services";
    /**
     * Empty service list: the customer is created with no services, and services are switched on
     * later through Master Settings.
     */
    List<String> lsCustomerServices = Arrays.asList();
    /**
     * Set only when `cust_Create` finishes without an exception; `testSpecialReports` reads it to
     * decide whether any later step runs.
     */
    boolean bCustStatus = false;
    private String sNewPassword = "automation";
    private String sSecQuestion = "What is the name of your first pet?";
    private String sSecAns = "tomy";
    private String sMail = "auto@mail.example";


	/**
	 * Starts logging, loads the environment properties and opens the browser before the test data
	 * is read. The properties must be loaded first because `EBSetup.sOrganization_Id` comes from
	 * them.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Define the different Special Reports and verify at customer side and system side";
        Log.gsScriptAuthor = "Alex Morgan";
        Log.gsScriptTestArea = (Platform.getCurrentProjectPath()) + (Log.gsScriptName.replace(".", "\\"));
        Log.initialize();
        EBSetup.loadEBProperties();
        Log.logBanner("Define the different Special Reports and verify at customer side and system side");
        Browser.start();
        /*- Load the test data from external excel file and store the data
          for System Side - Organization ID, User ID and Password. */
        hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
        // The organization ID from the environment properties replaces the one in the sheet, so
        // the system login follows the configured environment.
        hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
        hmAcctData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "1");
        // These account values are written into the new customer's account and, for the account
        // number, into the Forte and PH load files.
        sBankID = hmAcctData.get("BankID");
        sAccountNo = hmAcctData.get("Account Number");
        sAccountName = hmAcctData.get("Account Type");
        // Clears the holiday table and reads the cutoff time and holiday list with the system
        // login, before any test step runs.
        EBSetup.clearHolidayTable(hmSysData);
        EBSetup.getCutoffTimeandHolidayList(hmSysData);

	}

	/**
	 * Runs the steps in a fixed order. Format creation catches its own exceptions, so loading and
	 * verification still run after a failed format step. Any exception from loading ends the run
	 * before the two verification steps.
	 */
	@Test
    public void testSpecialReports() {
        // Must run first, because it creates the customer user whose IDs the later steps read from
        // `hmCustData`.
        cust_Create();
        if (bCustStatus) {
            createSRFormats();
            try {
                // Only this step declares exceptions. When it throws, both verification steps are
                // skipped and the message is logged.
                loadingSRFiles();
                verifySRCustSide();
                verifySRShadowSystemSide();
            } catch (Exception e) {
                Log.errorHandler("The problem occured while loading SR files " + (e.getMessage()));
            }
        } else {
            Log.errorHandler("An exception occured while creating the customer user");
        }
    }

    /**
     * Test Description: initialization and basic settings to create the customer, user and parameters for
     *                          * SR format loading
     */
    public void cust_Create() {
        // Each step runs inside one `try`. The `finally` logs out of the system side on success
        // and failure alike, so the next step always starts from a fresh login.
        try {
            /*- Open EB application and login as system user.
              Create customer.
              To create the user.
              To assign Payment&Reporting for the customer user
              To select the services from Master settings
              To add the Account
              To select the Special Reports permissions in the reporting permission */

            Browser.loadURL(SystemLogin.sSystemSideLoginURL);
            SystemLogin.loginToSystemSide(hmSysData.get("Organization ID"), hmSysData.get("User ID"),
                    hmSysData.get("Password"));
            // The customer ID is used as both customer name and customer ID, so later searches by
            // "Customer ID" find this customer.
            hmCustomerDetails = CustomerUI.asMap(new String[][]{
                    {"Customer Name", sCUST_ID},
                    {"Customer ID", sCUST_ID},});
            Admin_Ent_EditFI.open();
            Admin_Ent_EditFI.exists();
            Admin_Ent_AddCust.open();
            Admin_Ent_AddCust.exists();
            Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, lsCustomerServices);
            Admin_Ent_SearchUser.open();
            Admin_Ent_SearchUser.exists();
            // "Organization ID" holds the customer ID, which is how the customer user logs in.
            // "New Password" and the security fields are kept in the map for later customer-side
            // logins.
            hmCustData = CustomerUI.asMap(new String[][]{
                    {"Organization ID", sCUST_ID},
                    {"User ID", sUSER_ID},
                    {"First Name", sFirst_Name},
                    {"Last Name", sLast_Name},
                    {"Password", sPassword},
                    {"Confirm Password", sPassword},
                    {"New Password", sNewPassword},
                    {"Security Question", sSecQuestion},
                    {"Security Answer", sSecAns},
                    {"Confirm Security Answer", sSecAns},
                    {"Primary Email Address", sMail},});
            // Creates the user with an empty permission list; Special Reports permissions are
            // granted further down.
            SetupUser.createNewCustomerUser(hmCustData, new ArrayList());
            // "Confirm Password" now matches "New Password"; the audit-report login in
            // `verifySRCustSide` signs in with "New Password".
            hmCustData.put("Confirm Password", sNewPassword);
            PaymentsAndReportingUI.open();
            Browser.waitForReady();
            CustomerList.open();
            Browser.waitForReady();
            CustomerList.searchCustomerInCustomerList("Customer ID", sCUST_ID);
            // Turns on the Special Reports and Information Reporting services in the customer's
            // Master Settings before saving.
            CustSetup_MasterSettings.chkCustomerSetUpSerivce(sOptionLabel).click();
            CustSetup_MasterSettings.chkCustomerSetUpSerivce(sOptionLabel1).click();
            PaymentsAndReportingUI.btnSave().click();
            Browser.waitForReady();
            AccountList.open();
            AccountList.exists();
            PaymentsAndReportingUI.btnAdd().click();
            Browser.waitForReady();
            // Adds the account from the Account Details sheet with "All Services" checked. This is
            // the account number later written into the Forte and PH load files.
            AccountSettings.tfAccountName().setText(sAccountName);
            AccountSettings.tfAccountNumber().setText(sAccountNo);
            AccountSettings.tfBankID().setText(sBankID);
            AccountSettings.chkAccountSettings(sSettings).click();
            PaymentsAndReportingUI.btnSave().click();
            Browser.waitForReady();
            // Any alert raised by the account save is read and written to the log.
            if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) {
                Log.logScriptInfo(SeleniumCore.getBrowser().getAlert());
            }
            NavigationMenu.lnkAdministration().click();
            Browser.waitForReady();
            Admin_Ent_EditFI.open();
            Admin_Ent_EditFI.exists();
            SetupUser.openManagerUser();
            // Runs the search only when the search button is shown; either way, the user's link is
            // clicked next.
            if (Admin_Ent_SearchUser.btnSearchUser().exists()) {
                SetupUser.tfUserID().setText(sUSER_ID);
                Admin_Ent_SearchUser.btnSearchUser().click();
                Browser.waitForReady();
            }
            Admin_Ent_SearchUser.lnkUserLink(sUSER_ID).click();
            Browser.waitForReady();
            SetupUser.lnkReportingPermissions().click();
            Browser.waitForReady();
            // Clicking toggles the checkbox, so it is clicked and saved only when still unchecked;
            // clicking a checked box would clear the permission.
            if (!SetupUser.chkAllSpecialReports().ischecked()) {
                SetupUser.chkAllSpecialReports().click();
                SetupUser.btnSaveReportingPermissions().click();
            }
            SetupUser.lnkPayandRptAccounts().click();
            Browser.waitForReady();
            // Waits for the "all functions, all accounts" box before reading its state. OK is
            // chosen for the next confirmation before Save is clicked, and `getConfirmation` then
            // consumes that dialog.
            if (SetupUser.chkAllFuncnsAllAccounts().waitForExistence(60)
                    && !SetupUser.chkAllFuncnsAllAccounts().ischecked()) {
                SetupUser.chkAllFuncnsAllAccounts().click();
                Browser.chooseOkOnNextConfirmation();
                SetupUser.btnSavePayandRptAccounts().click();
                Browser.getConfirmation();
                Browser.waitForReady();
            }
            // Reached only when every step above finished without an exception.
            bCustStatus = true;
        } catch (Exception e) {
            Log.logScriptInfo("There was an Exception in : cust_Create()" + e);
            bCustStatus = false;
        } finally {
            AdministrationUI.logoutFromSystemSide();
        }
    }

    /**
     * Test Description: To create the different Special Reports Formats, and assign them to the Customer
     */
    public void createSRFormats() {
        // Each report name is taken from its static field at submit time, so a name changed by a
        // retry is the one used when the formats are granted to the customer and user.
        try {
            //-----------------------------------------------------------------------------------
            /*- Test Case ID: SR 1.0.1
              Test Case Description: Log onto the Fi Site and open "Payments & Reporting" */
            //-----------------------------------------------------------------------------------
            Log.startTestCase("SR 1.0.1:"
                    + "  Test Case Description: " + "Creating SR Formats");
            Browser.loadURL(SystemLogin.sSystemSideLoginURL);
            // A fatal check that the login page loaded before the system login is attempted.
            Log.altVerifyFatal(true, Browser.textExists("Please sign in"), "text: \"Please sign in\" is"
                    + " present on System Side Login page.");
            SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysData.get("User ID"),
                    hmSysData.get("Password"));
            PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();

            //-----------------------------------------------------------------------------------
            /*- Test Case Description: Open the "Manage ACH Import Formats" page */
            //-----------------------------------------------------------------------------------
            ManageACHImportFormats.open();
            ManageACHImportFormats.exists();

            //-----------------------------------------------------------------------------------
            /*- Test Case Description: Open the "Special Report Format List" page and verify it */
            //-----------------------------------------------------------------------------------
            SpecialReportFormatList.open();
            SpecialReportFormatList.exists();
            Log.logScreenCapture("Verify that the \"Special Report Format List\" Header is displayed at left hand top side of the Screen.");

            //-----------------------------------------------------------------------------------
            /*- Test Case ID: SR 2.0.1
              Test Case Description: Click on the "Add..." button from Special Report Format List page*/
            //-----------------------------------------------------------------------------------
            Log.startTestCase("SR 2.0.1 Test Case Description: Adding Formats");
            SpecialReportFormatList.btnAdd().click();
            Browser.waitForReady();
            // Waits for the Save button of the definition page, which shows that Add opened the
            // form.
            Log.altVerifyFatal(true, PaymentsAndReportingUI.btnSave().waitForExistence(Log.giAutomationLongTO), "Verify \"Special Report Format Definition\" page");
            Log.logScreenCapture("Verify that the \"Special Report Format List: Special Report Format Definition\" header is displayed " +
                    "at left hand top side of the Screen.");

            //-----------------------------------------------------------------------------------
            /*- Test Case ID: SR 3.0.1
              Test Case Description: Enter the Report Name in the "Special Report Format Definition" page*/
            //-----------------------------------------------------------------------------------

            Log.startTestCase("SR 3.0.1 Test Case Description: Adding Disk Format");
            // The disk format has no report type and is not account based, unlike the Forte and PH
            // formats.
            hmDiskFormat = CustomerUI.asMap(new String[][]{
                    {"Report Name", sDiskFormatRptName},
                    {"Report Description", sDiscFormatRptDes},
                    {"Report Type", ""},
                    {"Account Based Report", "FALSE"},});

            SpecialReportFormatList.createSpecialReport(hmDiskFormat);

            // Retry with a new random name while the report name is reported as duplicate
            int iDiskRetries = 0;
            // The save message is checked inside the main frame. If that check throws, the page is
            // searched for the duplicate-name message. On a duplicate, a new three-digit name is
            // built the same way as at class load and resubmitted, and the loop checks again. Any
            // other failure throws out of `createSRFormats`.
            while (bReportStatus) {
                try {
                    Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
                    Log.altVerifyFatal(true, Browser.textExists("Special Report Format saved"), hmDiskFormat.get("Report Name") + " : Special Report Format saved");
                    bReportStatus = false;
                } catch (Exception e) {
                    if (Browser.textExists("Duplicate Report Name.")) {
                        sDiskFormatRandValue = new Integer(random.nextInt()).toString();
                        sDiskFormatRptName = sDiskFormatRandValue.substring(1, 4);
                        hmDiskFormat = CustomerUI.asMap(new String[][]{
                                {"Report Name", sDiskFormatRptName},
                                {"Report Description", sDiscFormatRptDes},
                                {"Report Type", ""},
                                {"Account Based Report", "FALSE"},});
                        SpecialReportFormatList.createSpecialReport(hmDiskFormat);
                    } else {
                        Log.logScriptInfo("Error occured while creating Disk Format Special report.");
                        throw new Exception("Error occured while creating Disk Format Special report.");
                    }
                } finally {
                    // Returns to the top frame on every pass, so the next `selectFrame` call
                    // resolves the main frame from the top.
                    Browser.selectFrame("relative=top");
                }
                // Counted on each pass through the loop but never read.
                iDiskRetries++;
            }

            // Goes back to the format list and requires the saved name to appear as a link there,
            // which confirms the save.
            SpecialReportFormatList.lnkSplRptFmtLst().click();
            Browser.waitForReady();
            SpecialReportFormatList.exists();
            if (!SpecialReportFormatList.lnkReportName(hmDiskFormat.get("Report Name")).waitForExistence(Log.giAutomationLongTO)) {
                throw new Exception(hmDiskFormat.get("Report Name") + " not available in Special Report Format List page");

            }
            Log.logScriptInfo(hmDiskFormat.get("Report Name") + " is created Successfully");


            Log.startTestCase("SR 4.0.1 Test Case Description: Adding Forte Format");
            SpecialReportFormatList.btnAdd().click();
            Browser.waitForReady();
            // Forte is a monthly, account-based format; its retry names use four digits to match
            // the initial name.
            hmForteFormat = CustomerUI.asMap(new String[][]{
                    {"Report Name", sForteFormatRptName},
                    {"Report Description", sForteFormatRptDes},
                    {"Report Type", "Monthly"},
                    {"Account Based Report", "TRUE"},});

            SpecialReportFormatList.createSpecialReport(hmForteFormat);

            // Set back to true because the disk loop left it false, which would otherwise skip the
            // Forte loop.
            bReportStatus = true;
            int iForteRetries = 0;
            while (bReportStatus) {
                try {
                    Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
                    Log.altVerifyFatal(true, Browser.textExists("Special Report Format saved"), hmForteFormat.get("Report Name") + " : Special Report Format saved");
                    bReportStatus = false;
                } catch (Exception e) {
                    if (Browser.textExists("Duplicate Report Name.")) {
                        sForteFormatRandValue = new Integer(random.nextInt()).toString();
                        sForteFormatRptName = sForteFormatRandValue.substring(1, 5);
                        hmForteFormat = CustomerUI.asMap(new String[][]{
                                {"Report Name", sForteFormatRptName},
                                {"Report Description", sForteFormatRptDes},
                                {"Report Type", "Monthly"},
                                {"Account Based Report", "TRUE"},});
                        SpecialReportFormatList.createSpecialReport(hmForteFormat);
                    } else {
                        Log.logScriptInfo("Error occured while creating Forte Format Special report.");
                        throw new Exception("Error occured while creating Forte Format Special report.");
                    }
                } finally {
                    Browser.selectFrame("relative=top");
                }
                iForteRetries++;
            }

            SpecialReportFormatList.lnkSplRptFmtLst().click();
            Browser.waitForReady();
            SpecialReportFormatList.exists();
            if (!SpecialReportFormatList.lnkReportName(hmForteFormat.get("Report Name")).waitForExistence(Log.giAutomationLongTO)) {
                throw new Exception(hmForteFormat.get("Report Name") + " not available in Special Report Format List page");
            }
            Log.logScriptInfo(hmForteFormat.get("Report Name") + " is created Successfully");


            Log.startTestCase("SR 5.0.1 Test Case Description: Adding PHFormat Format");
            SpecialReportFormatList.btnAdd().click();
            Browser.waitForReady();
            hmPHFormat = CustomerUI.asMap(new String[][]{
                    {"Report Name", sPHFormatRptName},
                    {"Report Description", sPHFormatRptDes},
                    {"Report Type", "Monthly"},
                    {"Account Based Report", "TRUE"},});
            // The PH format is submitted once, with no save check or duplicate retry, before the
            // formats are assigned.
            SpecialReportFormatList.createSpecialReport(hmPHFormat);


            //-----------------------------------------------------------------------------------
            /*- Test Case Description: Open the Customer List and search the customer */
            //-----------------------------------------------------------------------------------

            CustomerList.open();
            CustomerList.exists();
            // Finds the customer created in `cust_Create` through the organization ID kept in
            // `hmCustData`.
            CustomerList.searchCustomerInCustomerList("Customer ID", hmCustData.get("Organization ID"));

            //-----------------------------------------------------------------------------------
            /*- Test Case Description: Open "Cash Management Services" for the customer
              and select the Special Reports */
            //-----------------------------------------------------------------------------------
            CustSetup_CashMgmtServices.open();
            CustSetup_CashMgmtServices.exists();

            // Ticks each of the three formats by its current name, including names replaced by a
            // retry.
            CustSetup_CashMgmtServices.chkSRReport(sDiskFormatRptName).click();
            CustSetup_CashMgmtServices.chkSRReport(sForteFormatRptName).click();
            CustSetup_CashMgmtServices.chkSRReport(sPHFormatRptName).click();
            PaymentsAndReportingUI.btnSave().click();
            Browser.waitForReady();

            Browser.waitForReady();
            // Accepts the confirmation that follows the save before the frame is checked for the
            // saved message.
            Browser.chooseOkOnNextConfirmation();

            Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
            Log.altVerify(true, Browser.textExists("Customer information saved"), "Customer information saved: ");
            Browser.selectFrame("relative=top");


            //-----------------------------------------------------------------------------------
            /*- Test Case Description: Open the user from Administration, grant the reporting
              permissions for the Special Reports and log out from FI site */
            //-----------------------------------------------------------------------------------
            AdministrationUI.open();
            // A pending confirmation left from the customer save is consumed first, so it does not
            // block the Administration navigation.
            if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
                Browser.getConfirmation();
            }
            Admin_Ent_EditFI.open();
            Admin_Ent_EditFI.exists();
            Admin_Ent_SearchUser.open();
            Admin_Ent_SearchUser.exists();
            // Opens the new customer user by organization ID and user ID to grant the report
            // permissions.
            Admin_Ent_SearchUser.selectUser(hmCustData.get("Organization ID"), hmCustData.get("User ID"));
            SetupUser.lnkReportingPermissions().click();
            // Throws when the Reporting Permissions save button does not appear, which sends
            // control to the catch block.
            if (!SetupUser.btnSaveReportingPermissions().waitForExistence(Log.giAutomationLongTO)) {
                throw new Exception("Reporting Permissions tab is not opened");
            }
            // Ticks the three formats for this user; without this grant, the reports do not show
            // up when the user logs in.
            SetupUser.chkSelectRpt(sDiskFormatRptName).click();
            SetupUser.chkSelectRpt(sForteFormatRptName).click();
            SetupUser.chkSelectRpt(sPHFormatRptName).click();

            SetupUser.btnSaveReportingPermissions().click();
            Browser.waitForReady();
            // The confirmation text is checked only after the reports frame is available.
            Browser.waitForFrame("name=prreportsframe");
            Log.altVerify(true, Browser.textExists("Reporting Permissions are saved"), "Reporting Permissions are saved");
            Browser.selectFrame("relative=top");
            Log.logScriptInfo("Reporting Permissions are saved successfully");
            // Grants all administration permissions and all functions on all accounts after the
            // report permissions are saved.
            SetupUser.setAdminPermissions(Arrays.asList("All"));
            SetupUser.setPandRAccounts(Arrays.asList("Select all functions for all accounts"));

            PaymentsAndReportingUI.logoutFromSystemSide();

        } catch (Exception e) {
            // Errors are logged rather than rethrown, so `testSpecialReports` continues to
            // loading. The exit link is checked so that logout is attempted only while still
            // signed in.
            Log.errorHandler("The problem occured while executing the test description: \"To create the SR formats\": " + (e.getMessage()));
            if (PaymentsAndReportingUI.lnkExit().isElementPresent()) {
                PaymentsAndReportingUI.logoutFromSystemSide();
            }
        }
    }

    /**
     * Test Description: Uploading and loading the required SR formats
     */
    public void loadingSRFiles() throws Exception {

		/*- Delete the existing files from local directory*/
        if (FileIO.fileExists(BatchDetails.sPathOfTestdata + "//DISC.txt")) {
            // Removes the files generated by an earlier run so each output file is rebuilt from
            // its template.
            FileIO.deleteFile(BatchDetails.sPathOfTestdata + "//DISC.txt");
        }
        if (FileIO.fileExists(BatchDetails.sPathOfTestdata + "//Forte.txt")) {
            FileIO.deleteFile(BatchDetails.sPathOfTestdata + "//Forte.txt");
        }
        if (FileIO.fileExists(BatchDetails.sPathOfTestdata + "//PH.txt")) {
            FileIO.deleteFile(BatchDetails.sPathOfTestdata + "//PH.txt");
        }

        //-----------------------------------------------------------------------------------
        /*- Test Case ID: SR 6.0.1
                  		 Test Case Description: Prepare the SR files from the templates,
                  		 copy them to the server and run the load utilities */
        //-----------------------------------------------------------------------------------
        Log.startTestCase("SR 6.0.1 Test Case Description: Loading SR Files");

        // The names written into the load files are upper case; the static fields hold the names
        // as last submitted.
        sForteFormatRptName = sForteFormatRptName.toUpperCase();
        sDiskFormatRptName = sDiskFormatRptName.toUpperCase();
        sPHFormatRptName = sPHFormatRptName.toUpperCase();

        // The first replace in each chain reads the template and writes the output file. Later
        // calls edit that output in place because source and target have the same name. Here the
        // date placeholder becomes today in six-digit `yyMMdd` form.
        BatchExecution.findAndReplaceInFile("DISC_Template.txt", "YYMMDD", DateTime.getCurrentDate("yyMMdd"), "DISC.txt");

        // The organization ID is left-padded with spaces to 29 characters. For an 8-character ID
        // such as "CID12345", the loop adds 21 spaces; an ID of 29 or more characters is left as
        // is.
        String sOrgID = hmCustData.get("Organization ID");

        for (int iCID = 1; iCID <= (29 - sOrgID.length()); iCID++) {
            sOrgID = " ".concat(sOrgID);
        }
        BatchExecution.findAndReplaceInFile("DISC.txt", "29TOBEREPLACELENTHS", sOrgID.toUpperCase(), "DISC.txt");

        // The three-character placeholder is replaced by the three-digit disk report name.
        BatchExecution.findAndReplaceInFile("DISC.txt", "RID", sDiskFormatRptName.toUpperCase(), "DISC.txt");

        // The eight-character placeholder takes the organization ID, 8 characters for IDs built as
        // "CID" plus five characters. The four-character placeholder below takes the four-digit
        // Forte name, so each replacement matches its placeholder's length.
        BatchExecution.findAndReplaceInFile("FORTE_Template.txt", "EIGHTCUS", hmCustData.get("Organization ID").toUpperCase(), "Forte.txt");

        BatchExecution.findAndReplaceInFile("Forte.txt", "4REP", sForteFormatRptName.toUpperCase(), "Forte.txt");

        BatchExecution.findAndReplaceInFile("Forte.txt", "ACCOUNTNUMBERREPLACE", sAccountNo, "Forte.txt");

        // The 18-character placeholder takes the 18-character PH name. The customer ID placeholder
        // gets the ID plus nine spaces: an 8-character ID plus nine spaces gives 17 characters,
        // the same length as that placeholder.
        BatchExecution.findAndReplaceInFile("PH_Template.txt", "REPORTNAMEREPLACEE", sPHFormatRptName.toUpperCase(), "PH.txt");

        BatchExecution.findAndReplaceInFile("PH.txt", "CUSTIDTOBEREPLACE", hmCustData.get("Organization ID").toUpperCase() + "         ", "PH.txt");

        BatchExecution.findAndReplaceInFile("PH.txt", "ACCOUNTNUMBERREPLACE", sAccountNo, "PH.txt");

        // The remote path form depends on the environment setting. Windows gets a backslash path
        // on the D: drive; anything else gets a slash path. Each format goes to its own work
        // folder.
        if ("Windows".equalsIgnoreCase(EBSetup.stEnvironment)) {
            BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("DISC.txt", "D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\" + BatchDetails.sProvider + "\\" + "pr\\sreports.work\\format_d\\");
            BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("Forte.txt", "D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\" + BatchDetails.sProvider + "\\" + "pr\\sreports.work\\format_f\\");
            BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("PH.txt", "D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\" + BatchDetails.sProvider + "\\" + "pr\\sreports.work\\format_ph\\");
        } else {
            BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("DISC.txt", "/apps/ebsuite" + BatchDetails.sPodEnv + "/" + BatchDetails.sProvider + "/" + "pr/sreports.work/format_d");
            BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("Forte.txt", "/apps/ebsuite" + BatchDetails.sPodEnv + "/" + BatchDetails.sProvider + "/" + "pr/sreports.work/format_f");
            BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("PH.txt", "/apps/ebsuite" + BatchDetails.sPodEnv + "/" + BatchDetails.sProvider + "/" + "pr/sreports.work/format_ph");

        }

        // Runs the load utilities with the files in place, in the order PH, Forte, then disk, each
        // with its own parameter map.
        BatchExecution.runUtility((HashMap) BatchDetails.hmSRPHFormat);
        Browser.waitForReady();

        BatchExecution.runUtility((HashMap) BatchDetails.hmSRForteFormat);
        Browser.waitForReady();

        BatchExecution.runUtility((HashMap) BatchDetails.hmSRDiscFormat);
        Browser.waitForReady();

        // Deletes the copied files from the server after loading, pausing after each delete, using
        // the same path forms as the copy.
        if ("Windows".equalsIgnoreCase(EBSetup.stEnvironment)) {
            BatchExecution.removeFilefromRemote("DISC.txt", "D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\" + BatchDetails.sProvider + "\\" + "pr\\sreports.work\\format_d\\");
            Platform.sleep(Log.giAutomationPause2TO);
            BatchExecution.removeFilefromRemote("Forte.txt", "D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\" + BatchDetails.sProvider + "\\" + "pr\\sreports.work\\format_f\\");
            Platform.sleep(Log.giAutomationPause2TO);
            BatchExecution.removeFilefromRemote("PH.txt", "D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\" + BatchDetails.sProvider + "\\" + "pr\\sreports.work\\format_ph\\");
            Platform.sleep(Log.giAutomationPause2TO);
        } else {
            BatchExecution.removeFilefromRemote("DISC.txt", "/apps/ebsuite" + BatchDetails.sPodEnv + "/" + BatchDetails.sProvider + "/" + "pr/sreports.work/format_d");
            Platform.sleep(Log.giAutomationPause2TO);
            BatchExecution.removeFilefromRemote("Forte.txt", "/apps/ebsuite" + BatchDetails.sPodEnv + "/" + BatchDetails.sProvider + "/" + "pr/sreports.work/format_f");
            Platform.sleep(Log.giAutomationPause2TO);
            BatchExecution.removeFilefromRemote("PH.txt", "/apps/ebsuite" + BatchDetails.sPodEnv + "/" + BatchDetails.sProvider + "/" + "pr/sreports.work/format_ph");
            Platform.sleep(Log.giAutomationPause2TO);
        }
    }

    /**
     * Test Description: Validate all the customer side SR reports verifications and Audit
     */
    public void verifySRCustSide() {
        // Every failure, including a failed login precondition, is caught and logged, so the
        // system-side verification still runs afterwards.
        try {
            //-----------------------------------------------------------------------------------
            /*- Test Case ID: SR 7.0.1
              Test Case Description: Open EB application and login as customer user*/
            //-----------------------------------------------------------------------------------

            Log.startTestCase("SR 7.0.1 Test Case Description: Verification of SR Reports at Customer side");
            Log.startTestCase("SR 7.0.2 Test Case Description: Verification of SR Reports at Customer side");
            Log.startTestCase("SR 7.0.3 Test Case Description: Verification of SR Reports at Customer side");
            Log.startTestCase("SR 7.0.4 Test Case Description: Verification of SR Reports at Customer side");
            // Starts from the customer login page and checks that it loaded before signing in.
            Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
            Log.altVerifyFatal(true, Browser.textExists("Please sign in"),
                    "text: \"Please sign in\" is present on Customer Side Login page or NOT.");

            // Login needs these three keys in `hmCustData`; a missing one ends the step with a
            // clear message instead of a failed login.
            if (!hmCustData.containsKey("Organization ID")
                    || !hmCustData.containsKey("User ID")
                    || !hmCustData.containsKey("Password")) {
                throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or "
                        + "\"Password\" columns");
            }
            // The first sign-in passes the whole map, so the helper can read "New Password" and
            // the security fields from it as well as the IDs.
            CustomerLogin.loginToNewCustSide(hmCustData);

            //-----------------------------------------------------------------------------------
            /*- Test Case ID: SR 7.0.2, Click on the "Reports" tab and select the "Reports"
                       button and click on the "Special Reports" link. */
            //-----------------------------------------------------------------------------------
            ReportSelection.open();
            Browser.waitForReady();
            SpecialReportsSelection.open();
            SpecialReportsSelection.exists();
            Log.logScreenCapture("Verify the header,Help, Print buttons, Account Number and Date/Time");

            //-----------------------------------------------------------------------------------
            /*- Test Case ID: SR :8.0.1
              Test Case Description: Generate the Disk format report and verify*/
            //-----------------------------------------------------------------------------------
            Log.startTestCase("SR 8.0.1 Test Case Description : Verification of Disk format ");
            Log.startTestCase("SR 8.0.2 Test Case Description: Verification of Disk format ");
            Log.startTestCase("SR 8.0.3 Test Case Description: Verification of Disk format ");
            // Each format is found by the report name in its map, which is the name last submitted
            // in `createSRFormats`. The "Customer" argument makes `verifyReport` return to the
            // "Welcome" window.
            verifyReport(hmDiskFormat.get("Report Name"),"Customer");

            //-----------------------------------------------------------------------------------
            /*- Test Case ID: SR 9.0.1
              Test Case Description: Generate the "Forte" format report and verify*/
            //-----------------------------------------------------------------------------------
            Log.startTestCase("SR 9.0.1 Test Case Description: Verification of Forte format");
            Log.startTestCase("SR 9.0.2 Test Case Description: Verification of Forte format");
            Log.startTestCase("SR 9.0.3Test Case Description : Verification of Forte format");
            verifyReport(hmForteFormat.get("Report Name"),"Customer");

            //-----------------------------------------------------------------------------------
            /*- Test Case ID: SR 10.0.1
              Test Case Description: Generate the "PH" format report and verify*/
            //-----------------------------------------------------------------------------------
            Log.startTestCase("SR 10.0.1 Test Case Description: Verification of PH format");
            Log.startTestCase("SR 10.0.2 Test Case Description: Verification of PH format");
            Log.startTestCase("SR 10.0.3 Test Case Description: Verification of PH format");
            verifyReport(hmPHFormat.get("Report Name"),"Customer");

            //-----------------------------------------------------------------------------------
            /*- Test Case ID: SR 11.0.1
                       Test Case Description: Logout from customer side and check the Audit Report*/
            //-----------------------------------------------------------------------------------
            CustomerUI.logoutFromCustomerSide();
            Log.startTestCase("SR 11.0.1 Test Case Description: Check Audit Report");
            Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
            Log.altVerifyFatal(true, Browser.textExists("Please sign in"),
                    "text: \"Please sign in\" is present on Customer Side Login page or NOT.");

            if (!hmCustData.containsKey("Organization ID")
                    || !hmCustData.containsKey("User ID")
                    || !hmCustData.containsKey("Password")) {
                throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or "
                        + "\"Password\" columns");
            }
            CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"),
                    hmCustData.get("New Password"));
            Setup.open();
            Setup.exists();
            Setup.lnkAuditACHWireRpt().click();
            Browser.waitForReady();
            // The From date is set to today only if the field appears within the long timeout;
            // otherwise the page default stays.
            if (Setup.tfFromDate().waitForExistence(Log.giAutomationLongTO)) {
                Setup.tfFromDate().setText(DateTime.getCurrentDate("MM/dd/yyyy"));
            }
            // Selects the single-user option and a report output option. The first Report click
            // opens the user list, the user is ticked, and the second Report click produces the
            // report.
            Setup.rbUsersSelOne().click();
            Setup.rbRptOutput().click();
            CustomerUI.btnReport().click();
            Browser.waitForReady();
            UserList.chkUserList(hmCustData.get("User ID")).click();
            CustomerUI.btnReport().click();
            Browser.waitForReady();
            // The audit report opens in a window named "RptAuditView". After the capture it is
            // closed, and control returns to the "Welcome" window.
            Browser.selectWindow("RptAuditView");
            Log.logScreenCapture("Verify audit events for all the activities performed on Special Reports");
            CustomerUI.btnClose().click();
            Browser.selectWindow("Welcome");
            CustomerUI.logoutFromCustomerSide();

        } catch (Exception e) {
            Log.errorHandler("The problem occurred while executing the test description: \"To verify the SR formats at customer\": " + (e.getMessage()));
        }
    }

    /**
     * Test Description: Validate all the System Side Side SR reports verifications and Audit
     */
    public void verifySRShadowSystemSide() {
        //-----------------------------------------------------------------------------------
        /*- Test Case ID: SR 12.0.1
          Test Case Description: Navigate to "Payments and Reporting->Customer List" page and click on
          "Service to Shadow" link of the customer. Select the "Special Reports".
          Test Case ID: SR 12.0.2
		  Test Case Description: Generate the disk format report. */
        //-----------------------------------------------------------------------------------
        try {
            // Signs in on the system side, shadows the customer's Special Report service, checks
            // the three reports there, and then checks the system-side audit report. Errors are
            // logged and followed by a logout attempt while the exit link is present.
            Log.startTestCase("SR 12.0.1 Test Case Description: Verification of SR format at Shadowing from System side");
            Log.startTestCase("SR 12.0.2 Test Case Description: Verification of SR format at Shadowing from System side");
            Log.startTestCase("SR 12.0.3 Test Case Description: Verification of SR format at Shadowing from System side");
            Log.startTestCase("SR 12.0.4 Test Case Description: Verification of SR format at Shadowing from System side");
            Log.startTestCase("SR 12.0.5 Test Case Description: Verification of SR format at Shadowing from System side");

            Browser.loadURL(SystemLogin.sSystemSideLoginURL);
            Log.altVerifyFatal(true, Browser.textExists("Please sign in"),
                    "text: \"Please sign in\" is present on System Side Login page.");
            SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysData.get("User ID"),
                    hmSysData.get("Password"));
            PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();
            CustomerList.open();
            CustomerList.exists();
            // The organization ID is trimmed before the Customer List search that opens the
            // shadowed Special Report service.
            CustomerList.gotoServiceToShadow("Customer ID", hmCustData.get("Organization ID").trim(), "Special Report");
            Log.altVerifyFatal(true, SpecialReportsSelection.stSpecialRptHeader().waitForExistence(Log.giAutomationLongTO), "Page navigated to Special Reports Selection");
            // The breadcrumb must read exactly "Customer List: Special Reports Selection" to
            // confirm the shadow landed on the selection page.
            Log.altVerifyFatal(true, CustomerUI.stBreadCrumb().getText().equals("Customer List: Special Reports Selection"), "Breadcrumb:- \"Customer List:Special reports Selection\"");
            Log.logScreenCapture("Verify the Help, Print buttons, Date/Time & Account number");

            Log.startTestCase("SR 13.0.1 Test Case Description: Verification of Disk, PH and Forte format at Shadow");
            Log.startTestCase("SR 13.0.2 Test Case Description: Verification of Disk, PH and Forte format at Shadow");
            // The "System" argument makes `verifyReport` return to the "Welcome to your Bank"
            // window after each report is closed.
            verifyReport(hmDiskFormat.get("Report Name"),"System");
            verifyReport(hmForteFormat.get("Report Name"),"System");
            verifyReport(hmPHFormat.get("Report Name"),"System");

            //-----------------------------------------------------------------------------------
            /*- Test Case Description : Log out from FI site and close the shadow window */
            //-----------------------------------------------------------------------------------
            PaymentsAndReportingUI.logoutFromSystemSide();
            // After logout, the current user window is closed through a JavaScript eval, and the
            // browser target is reset with the "null" window name.
            SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
            Browser.selectWindow("null");


            //-----------------------------------------------------------------------------------
            /*- Test Case ID: SR 14.0.1
                       Test Case Description: Log onto the Fi Site and check the Audit Report */
            //-----------------------------------------------------------------------------------
            Log.startTestCase("SR 14.0.1 Test Case Description: Check Audit Report");
            Browser.loadURL(SystemLogin.sSystemSideLoginURL);
            Log.altVerifyFatal(true, Browser.textExists("Please sign in"),
                    "text: \"Please sign in\" is present on System Side Login page.");
            SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysData.get("User ID"),
                    hmSysData.get("Password"));
            PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();
            // The audit criteria are reached through the wire bank reports customer list. The From
            // date is set to today, and system users are selected.
            WireBankReportsCustList.open();
            WireBankReportsCustList.exists();
            AuditCriteria.open();
            AuditCriteria.exists();
            if (AuditCriteria.tfFromDate().waitForExistence(Log.giAutomationLongTO)) {
                AuditCriteria.tfFromDate().setText(DateTime.getCurrentDate("MM/dd/yyyy"));
            }
            AuditCriteria.rbSystemUsers().click();
            PaymentsAndReportingUI.btnReport().click();
            Browser.waitForReady();
            // The audit report window has the same name as on the customer side. After closing it,
            // control returns to "Welcome to your Bank" for logout.
            Browser.selectWindow("RptAuditView");
            Log.logScreenCapture("Verify audit events for all the activities performed on Special Reports");
            PaymentsAndReportingUI.btnClose().click();
            Browser.selectWindow("Welcome to your Bank");
            PaymentsAndReportingUI.logoutFromSystemSide();
        } catch (Exception e) {
            // Same handling as the format step: log the error, then log out only if the exit link
            // shows a session is still open.
            Log.errorHandler("The problem occurred while executing the test description: \"To verify the SR formats at customer\": " + (e.getMessage()));
            if (PaymentsAndReportingUI.lnkExit().isElementPresent()) {
                PaymentsAndReportingUI.logoutFromSystemSide();
            }
        }
    }

    /**
     * Opens the given Special Report in its report window, verifies it and returns to the main window
     * of the customer or system side.
     */
    public void verifyReport(String sReportName, String sCallingLocation) throws Exception{
        // Clicks the report link on the current selection page, waits with the long timeout, and
        // switches to the report window. That window is named "Report Window" on Windows and
        // "SpRepView" otherwise.
        SpecialReportsSelection.lnkRptName(sReportName).click();
        Browser.waitForReady(Log.giAutomationLongTO);
        if ("Windows".equalsIgnoreCase(EBSetup.stEnvironment)) {
            Browser.selectWindow("Report Window");
        } else {
            Browser.selectWindow("SpRepView");
        }
        // A fatal check: the report view counts as open only when its Help button appears.
        Log.altVerifyFatal(true, CustomerUI.btnHelp().waitForExistence(Log.giAutomationLongTO),
                "Report view is opened");
        Log.logScreenCapture("Verify the Help,Print,Export,Close buttons are left alligned.");
        // Selects the report window again before clicking Close, so the click goes to the report
        // window rather than the page that opened it.
        if ("Windows".equalsIgnoreCase(EBSetup.stEnvironment)) {
            Browser.selectWindow("Report Window");
        } else {
            Browser.selectWindow("SpRepView");
        }
        CustomerUI.btnClose().click();
        // Any caller other than exactly "System" returns to the "Welcome" window.
        if(sCallingLocation.equals("System")){
            Browser.selectWindow("Welcome to your Bank");
        }else
        {
            Browser.selectWindow("Welcome");
        }
    }

	/**
	 * Closes the log after each test run.
	 */
	@After
	public void tearDown() throws Exception {
		  Log.terminate();
	}
}
