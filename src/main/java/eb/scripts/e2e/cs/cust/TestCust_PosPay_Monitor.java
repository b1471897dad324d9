/*
 * Drives a browser through the customer-side Positive Pay Monitor screens as one JUnit test. setUp
 * initialises logging, loads the EB properties and starts the browser. The test method reads
 * spreadsheet rows into fields, then calls three verification routines in a fixed order:
 * exceptions, help content, then issues. Each routine logs in, runs its checks and logs out in a
 * finally block, so they share no session, but all of them read the fields the test method fills
 * first. tearDown then terminates the log.
 */
package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.cust.PosPay_Monitor_Exceptions;
import eb.applibs.e2e.cs.cust.PosPay_Monitor_Issues;
import eb.applibs.e2e.cs.cust.Setup_ViewAuditReport;
import eb.applibs.e2e.cs.utility.CSUtils;

import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestCust_PosPay_Monitor {
    /**
     * The workbook and sheet names below are passed to Excel.getXlsRowDataAsMap together with a
     * row key such as "1", "2" or "4".
     */
    private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
    private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
    private final String sTESTDATA_CUSTUSERLOGIN_SHEETNAME = "Customer Login";
    private final String sTESTDATA_ACCOUNT_SHEETNAME = "Account";
    /**
     * The test method fills these fields before any verify method runs. Calling a verify method on
     * its own would find them still null.
     */
    private String sExceptionFromDate;
    private Map<String, String> hmFIDetails;
    private Map<String, String> hmCustuserLogin;
    private Map<String, String> hmExceptionAccount;
    private Map<String, String> hmIssuesAccount;
    private String sExceptionAcctNum;
    private String sExceptionPosPayAcctNum;
    private String sIssuePosPayAcctNum;

    @Before
    public void setUp() throws Exception

    {
        // Get the Script Name & its test area path
        Log.gsScriptName = this.getClass().getName();
        Log.gsScriptDescription = "This class consists of Positive Pay Monitor functionality verification for the customer user";
        Log.gsScriptAuthor = "Alex Sample";
        // gsScriptTestArea is derived from gsScriptName, so the name must be assigned first. For
        // example, eb.scripts.e2e.cs.cust.TestCust_PosPay_Monitor becomes
        // eb\scripts\e2e\cs\cust\TestCust_PosPay_Monitor, appended to the project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()
                + Log.gsScriptName.replace(".", "\\");
        // Initialize the Logger
        Log.initialize();
        // Load the properties
        EBSetup.loadEBProperties();
        Log.logBanner("Customer user verifies Positive Pay Monitor functionality");
        // Start the Browser
        Browser.start();
    }

    @Test
    public void testMainMethodModifyPosPayMonitor() {
        // Any exception from the data load or a verify method is passed to Log.errorHandler with
        // its message rather than propagated to JUnit.
        try {
            // Fetch the test data for the specific Org ID
            hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
            // Replaces any Organization ID read from the sheet with the value held in
            // EBSetup.sOrganization_Id.
            hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);

            // Test data for customer user login
            hmCustuserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTUSERLOGIN_SHEETNAME, "2");

            // Row "2" of the Account sheet supplies the Positive Pay dropdown entry used by the
            // issues search.
            hmIssuesAccount = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "2");
            sIssuePosPayAcctNum = hmIssuesAccount.get("Positive Pay");

            // test data to get the list of accounts
            hmExceptionAccount = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "4");
            sExceptionAcctNum = hmExceptionAccount.get("Account No");
            sExceptionPosPayAcctNum = hmExceptionAccount.get("Positive Pay");
            sExceptionFromDate = hmExceptionAccount.get("From Date");

            // The login details, account values and date must all be loaded before these calls.
            verifyPosPayMonitorExceptions();
            verifyViewHelpContent();
            verifyPosPayMonitorIssues();

        } catch (Exception e) {
            Log.errorHandler("An exception occurred in testMainMethodModifyPosPayMonitor() Exception is "
                    + e.getMessage());
        }
    }

    /*
     * Customer user > Positive Pay> Monitor> Exceptions
     */

    public void verifyPosPayMonitorExceptions() {
        Set<String> setExceptionAcctNumbers = null;
        try {
            Log.startTestCase(" Test case  ID - 43.32 - Test Case description: - Customer User > Positive pay > Select the account number for which the exceptions are loaded > Monitor->Exceptios");
            Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
            CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"),
                    hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));
            PosPay_Monitor_Exceptions.open();
            Log.altVerify(true, PosPay_Monitor_Exceptions.exists(), "Positive Pay Monitor Exceptions screen is opened");

            Log.startTestCase(" Test case  ID - 43.33 - Test Case description: - Customer  user >Positive pay > Monitor->Exceptions");
            // The search range runs from the spreadsheet date to today, formatted as MM/dd/yyyy to
            // match the field.
            PosPay_Monitor_Exceptions.lstAccountNumber().select(sExceptionPosPayAcctNum);
            PosPay_Monitor_Exceptions.tfFromExceptionDate().setText(sExceptionFromDate);
            PosPay_Monitor_Exceptions.tfToExceptionDate().setText(DateTime.getCurrentDate("MM/dd/yyyy"));
            PosPay_Monitor_Exceptions.btnSearch().click();
            Browser.waitForReady();
            // Result text is checked in the main frame. Focus then returns to the top frame, where
            // the next controls are located.
            Browser.selectFrame(CustomerUI.sMainFrame);
            // Matches a results header starting with "Results 1-", which appears only when at
            // least one row came back.
            Log.altVerify(true, Browser.textExists("Results 1-"),
                    " user is able to see the list of exceptions ");
            Browser.selectFrame(CustomerUI.sTopFrame);

            Log.startTestCase(" Test case  ID - 43.34 - Test Case description: - Customer  user > Positive pay > Monitor->Exceptions Click on the Pagination.");

            // The link text is read before the click because the expected header is built from it.
            // If the link read 11-20, the check would look for "Results 11-20".
            String sFirstPageLinkText = PosPay_Monitor_Exceptions.lnkFirstPageLink().getText();
            PosPay_Monitor_Exceptions.lnkFirstPageLink().click();
            Browser.waitForReady();
            Browser.selectFrame(CustomerUI.sMainFrame);
            Log.altVerify(true, Browser.textExists("Results " + sFirstPageLinkText),
                    " User is able to see the items in the next page ");
            Browser.selectFrame(CustomerUI.sTopFrame);

            Log.startTestCase(" Test case  ID - 43.35 - Test Case description: - Customer  user > Positive pay >Monitor->Exceptions > Select the account number from the drop down > Search button");
            // The search is repeated for the same account, which also resets the view after the
            // paging step.
            PosPay_Monitor_Exceptions.lstAccountNumber().select(sExceptionPosPayAcctNum);
            PosPay_Monitor_Exceptions.btnSearch().click();
            Browser.waitForReady();
            // This check uses the AdministrationUI frame names, not the CustomerUI ones, and
            // asserts that the no-records message is absent before the table is read.
            Browser.selectFrame(AdministrationUI.sMainFrame);
            Log.altVerifyFatal(true,
                    !Browser.textExists("No records found that match these search criteria"),
                    "Records found in search result.");
            Browser.selectFrame(AdministrationUI.sTopFrame);
            // Collects the distinct values in column 1 of "table-1". Exactly one value, equal to
            // the spreadsheet account number, shows that every row belongs to the selected
            // account.
            setExceptionAcctNumbers = CSUtils.getUniqueColValuesFromTable("table-1", 1);
            Log.altVerify(true,
                    setExceptionAcctNumbers.size() == 1 && setExceptionAcctNumbers.contains(sExceptionAcctNum),
                    " User should see the exceptions displayed only for the account selected");

            Log.startTestCase(" Test case  ID - 43.38 - Test Case description: - Customer User >Click on Seup->Audit events for  Positive pay,Stop payments Inquiries hyperlink. > Enter the Details of the customer User ID >Select the service and Event name as \"Positive Pay\" and \"Exception View\" respectively");
            Setup.open();
            Setup.lnkAuditActivitiesForCheckServices().click();
            Browser.waitForReady();

            // Filters the audit report to this user's Positive Pay "Exception View" events, the
            // activity produced by the searches above.
            Setup_ViewAuditReport.tfCustomerUserID().setText(hmCustuserLogin.get("User ID"));
            Setup_ViewAuditReport.tfService().setText("Positive Pay");
            Setup_ViewAuditReport.tfEventName().setText("Exception View");
            Setup_ViewAuditReport.btnViewAuditReport().click();
            Browser.waitForReady();
            // Only a screenshot is taken here; the report contents are not asserted.
            Log.logScreenCapture("Exception View - Audit Summary Report");

        } catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyPosPayMonitorExceptions() Exception is " + e.getMessage());
        }

        finally {
            // Runs whether the steps succeed or throw, so the next routine can log in afresh.
            CustomerUI.logoutFromCustomerSide();
        }
    }

    /*
     * Customer user > Positive Pay> Setup-Audit events for Positive pay> click Help in the
     * right top corner of the screen.
     */

    public void verifyViewHelpContent() {
        // Records whether focus moved to the help window, so the finally block closes only that
        // window and never the main application window.
        boolean bHelpWindowSelected = false;
        try {
            Log.startTestCase(" Test case  ID -  43.39 - Test Case description: - Customer user > Setup-Audit events for Positive pay >click  Help in the right top corner of the screen.");
            Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
            CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"),
                    hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));

            Setup.open();
            Setup.lnkAuditActivitiesForCheckServices().click();
            Browser.waitForReady();
            CustomerUI.lnkHelp().click();
            Browser.waitForReady();
            // Focus switches to the window titled "Help"; the flag is set only after this
            // succeeds.
            Browser.selectWindow("Help");
            bHelpWindowSelected = true;
            Log.logScreenCapture("Running an Audit Report");
            Browser.waitForReady();
            // Checks that the help page contains the topic matching the audit screen it was opened
            // from.
            Log.altVerifyFatal(true, Browser.textExists("Running an Audit Report"),
                    "Verify the Running an Audit Report exists or not on the help screen");

        } catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyViewHelpContent() Exception is " + e.getMessage());
        } finally {
            // This closes the help window if it was selected, then moves focus back to the
            // "Welcome" window so that logout runs on the main application.
            if (bHelpWindowSelected) {
                Browser.close();
                Browser.waitForReady();
            }
            // Runs even if the help window was never opened, so logout always acts on the main
            // application window.
            Browser.selectWindow("Welcome");
            CustomerUI.logoutFromCustomerSide();
        }
    }

    /*
     * Customer user >Positive Pay> Monitor-> Issues
     */

    public void verifyPosPayMonitorIssues() {
        try {
            Log.startTestCase(" Test case  ID - 43.40 - Test Case description: - Issues Pre-requisite:User should have the Issues loaded for the accounts");
            // Starts from the login URL, because the previous routine logged out.
            Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
            CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"),
                    hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));
            PosPay_Monitor_Issues.open();
            Log.altVerify(true, PosPay_Monitor_Issues.exists(), "Positive Pay Monitor Issues screen is opened");

            Log.startTestCase(" Test case  ID - 43.42 - Test Case description: - Customer user >Positive pay >Monitor->Issues >Click on search after selecting the account number from the dropdown.");
            // Uses the Positive Pay entry from Account row "2" rather than the exceptions account.
            PosPay_Monitor_Issues.lstAccountNumber().select(sIssuePosPayAcctNum);
            PosPay_Monitor_Issues.btnSearch().click();
            Browser.waitForReady();
            Browser.selectFrame(CustomerUI.sMainFrame);
            // As with exceptions, a header starting with "Results 1-" means the issue search
            // returned rows.
            Log.altVerify(true, Browser.textExists("Results 1-"),
                    " user is able to see the list of issues ");
            Browser.selectFrame(CustomerUI.sTopFrame);

            Log.startTestCase(" Test case  ID - 43.41 - Test Case description: - Customer user > Positive pay > Monitor->Issues > click on search after selecting the account number from the dropdown. > pagination icons");

            // Same paging check as for exceptions: the link text read before the click forms the
            // expected "Results " header.
            String sFirstPageLinkText = PosPay_Monitor_Issues.lnkFirstPageLink().getText();
            PosPay_Monitor_Issues.lnkFirstPageLink().click();
            Browser.waitForReady();
            Browser.selectFrame(CustomerUI.sMainFrame);
            Log.altVerify(true, Browser.textExists("Results " + sFirstPageLinkText),
                    " User is able to see the items in the next page ");
            Browser.selectFrame(CustomerUI.sTopFrame);

        } catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyPosPayMonitorIssues() Exception is " + e.getMessage());
        }

        finally {
            // Logs out even after a failed check, leaving the browser ready for tearDown.
            CustomerUI.logoutFromCustomerSide();
        }
    }
    /**
     * Clean Up Area
     */

    @After
    public void tearDown() {
        // Runs after the test method; the browser started in setUp is not closed here.
        Log.terminate();
    }
// End of class
}
