/*
 * Runs one browser test of the customer-side Dashboard preferences and audit screens. It logs in
 * with a spreadsheet row, then walks through these steps in order: the Add or remove accounts tab,
 * its search and first pagination link, an audit report filtered to the Dashboard service for the
 * same user, and the report's Help window. Each step calls Log.startTestCase so its checks are
 * logged under that case. setUp prepares logging, properties and the browser before the test, the
 * finally block logs out, and tearDown closes the log.
 */
package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.cust.Cust_Home;
import eb.applibs.e2e.cs.cust.Home_DashboardPreferences;
import eb.applibs.e2e.cs.cust.Setup_ViewAuditReport;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * <h1>TestCust_Setup_UserPref_Dshb</h1> The class has to implement all the test
 * cases related to the Dashboard preferences for the Corporate Site
 * <p>
 */
public class TestCust_Setup_UserPref_Dshb {
    // Path of the current test scenario's test data file
    private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
    // Worksheet name in which customer user login information available
    private final String sTESTDATA_CUSTOMERLOGIN_SHEETNAME = "Customer Login";
    // Store Customer login details
    private Map<String, String> hmCustDetails;

    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName();
        Log.gsScriptDescription = "Verify the UI functionalities of Setup page";
        Log.gsScriptAuthor = "Jordan Avery";
        // Turns the class name into a folder path under the project, so
        // eb.scripts.e2e.cs.cust.TestCust_Setup_UserPref_Dshb becomes
        // eb\scripts\e2e\cs\cust\TestCust_Setup_UserPref_Dshb appended to the current project
        // path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        /*
         * Load values from the EB properties file
         */
        EBSetup.loadEBProperties();
        /*
         * Print the banner and script details in log file and console which
         * will help to differentiate the automated scripts' details
         */
        Log.logBanner("Verify the UI functionalities of Setup page");
        // The browser is started last, after logging and properties are ready, so every test in
        // this class begins with a fresh browser session.
        Browser.start();// start the browser
    }

    @Test
    public void testVerifyDashBoard() {
        // The test body lives in a separate public method, so the JUnit entry point only delegates
        // to it.
        verifyDashBoardAccttab();
    }
    
    /** 
     * 
     * <h1>verifyDashBoardAccttab</h1> This test method has to implement all the test cases related to validating  Add or remove accounts and Edit account Groups
     * Account tab for the dashBoard. Also executes the test case for validating audit report
     * 
     * Test Case IDs:44.4,44.5,44.6,44.7,44.8,44.9<p>
     * 
     */
    public void verifyDashBoardAccttab() {
        // Stays null until the pagination step reads the link text, and is only used inside that
        // step.
        String sFirstPaignation = null;
        try {
            // Reads row 8 of the Customer Login sheet as a map keyed by column header; the login
            // and the later audit search both use this row.
            hmCustDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTOMERLOGIN_SHEETNAME, "8");
            Log.startTestCase(
                    "TestCase ID: 44.4 TestCase Description: Customer user >Click on Home->Dashboard preferences hyperlink"
                            + "->Add or remove accounts and Edit account groups->Search");
            Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
            // Fails early if any login column is absent. The exception is caught below, so the
            // remaining steps are skipped, but the finally block still runs.
            if (!hmCustDetails.containsKey("Organization ID") || !hmCustDetails.containsKey("User ID")
                    || !hmCustDetails.containsKey("Password")) {
                throw new Exception(
                        "Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
            }
            CustomerLogin.loginToCustomerSide(hmCustDetails.get("Organization ID"), hmCustDetails.get("User ID"),
                    hmCustDetails.get("Password"));      
            Cust_Home.lnkDshbPreferences().click();
            Browser.waitForReady();
            AdministrationUI.verifyPageHeader(Home_DashboardPreferences.sPageHeader);
            Home_DashboardPreferences.lnkAddRemoveAcctGroups().click();
            // Waits up to the long automation timeout for the save button as proof the tab opened,
            // using the fatal check form.
            Log.altVerifyFatal(true, Home_DashboardPreferences.btnSaveAcctSelection().waitForExistence(
                    Log.giAutomationLongTO), "Add or remove accounts and Edit account groups tab opened: ");
            Home_DashboardPreferences.lnkSearch().click();
            Log.altVerifyFatal(true,
                    Home_DashboardPreferences.btnSearch().waitForExistence(Log.giAutomationLongTO),
                    "Search tab is opened: ");
            // The result text sits in the client frame, so the check switches there first and
            // returns to the top frame before the next link is looked up.
            Browser.selectFrame(CustomerUI.sClientFrame);
            Log.altVerify(true, Browser.textExists("Results 1-"),
                    "List of accounts available below the search panel: ");
            Browser.selectFrame(CustomerUI.sTopFrame);

            Log.startTestCase(
                    "TestCase ID: 44.5 TestCase Description: Customer user >Click on Home->Dashboard preferences hyperlink"
                            + "->Add or remove accounts and Edit account groups->Search >Clcik on the pagination");

            // The link text is read before clicking and reused in the check, so a link reading 2
            // makes the check look for Results 2 in the client frame.
            sFirstPaignation = Home_DashboardPreferences.lnkAcctFirstPagination().getText();
            Home_DashboardPreferences.lnkAcctFirstPagination().click();
            Browser.waitForReady();
            Browser.selectFrame(CustomerUI.sClientFrame);
            // Uses the same frame switch as the first search check, returning to the top frame
            // before Setup is opened.
            Log.altVerify(true, Browser.textExists("Results "+sFirstPaignation),
                    "List of accounts available below the search panel: ");
            Browser.selectFrame(CustomerUI.sTopFrame);
            Log.startTestCase(
                    "TestCase ID: 44.6 TestCase Description: Customer user >"
                            + " Setup->Audit events for Postive pay,dashboard,Stop payments,balances");
            Setup.open();
            Setup.lnkAuditActivitiesForCheckServices().click();
            Browser.waitForReady();
            AdministrationUI.verifyPageHeader(Setup_ViewAuditReport.sPageHeader);
            Log.startTestCase(
                    "TestCase ID: 44.7 TestCase Description: Customer user >"
                            + " Setup->Audit events for Postive pay,dashboard,Stop payments,balances"
                            + " >Enter the customer ID > Select the Service and Event as \"dashboard\" and \"Customer Assigned Services\"");
            // Filters the audit report by the same User ID that logged in, so the report covers
            // this session's preference activity.
            Setup_ViewAuditReport.tfCustomerUserID().setText(hmCustDetails.get("User ID"));
            Setup_ViewAuditReport.tfService().setText("Dashboard");
            Setup_ViewAuditReport.tfEventName().setText("Customer Assigned Preferences");
            Log.startTestCase(
                    "TestCase ID: 44.8 TestCase Description: Customer user >"
                            + " Setup->Audit events for Postive pay,dashboard,Stop payments,balances"
                            + " >enter the customer ID >Select the Service and Event as \"dashboard\" and \"Customer Assigned Services\" >Click on View Audit report");
            Setup_ViewAuditReport.btnViewAuditReport().click();
            Browser.waitForReady();
            // Reaching the Audit Summary Report header is the only check made on the report
            // itself.
            AdministrationUI.verifyPageHeader(Audit_AuditSummaryReport.sPHAuditSummaryRpt);
            Log.startTestCase(
                    "TestCase ID: 44.9 TestCase Description: Customer user >"
                            + " Setup->Audit events for Postive pay,dashboard,Stop payments,balances"
                            + " >Enter the customer ID > Select the Service and Event as \"dashboard\" and \"Customer Assigned Services\" > View Audit report"
                            + " >Help.");
            // Help opens in a separate window titled Help. The test switches to it, checks its
            // text, captures the screen, closes it, and switches back to the Welcome window so
            // logout acts on the main window.
            CustomerUI.lnkHelp().click();
            Browser.waitForReady();
            Browser.selectWindow("Help");
            Browser.waitForReady();
            Log.altVerifyFatal(true, Browser.textExists("Running an Audit Report"), "Help Screen loaded: ");
            Log.logScreenCapture("Running an Audit Report");
            Browser.close();
            Browser.selectWindow("Welcome");
        } catch (Exception e) {
            // Only the exception message is logged, and any step after the failing one is not run.
            Log.errorHandler(e.getMessage());
        } finally {
            // Logs out whether the steps passed or failed, so the next run does not start inside
            // an open customer session.
            CustomerUI.logoutFromCustomerSide();
        }
    }

    @After
    public void tearDown() throws Exception {
        // Runs after each test to close the log started in setUp.
        Log.terminate();
    }
}
