/*
 * Runs a JUnit end-to-end browser check of the favorite-reports widget on the customer dashboard.
 * setUp fills the static Log fields, initializes logging, loads properties and starts the browser
 * before the test, and tearDown closes the log afterwards. The test logs in with credentials from
 * row "2" of the customer login sheet, expands the widget if needed, follows its link and checks
 * that the report criteria page loads. Exceptions go to Log.errorHandler, and logout runs in
 * finally whatever the outcome.
 */
package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.cust.Cust_Home;
import eb.applibs.e2e.cs.cust.Reporting_CriteriaSelection;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestCust_Dshb_FavReports {
    /**
     * Workbook and sheet names passed to Excel.getXlsRowDataAsMap to find the login row.
     */
    private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
    private final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
    /**
     * Maps each column header of the chosen test-data row to its cell value.
     */
    private Map<String, String> hmCustDetails;

    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName();
        Log.gsScriptDescription = "Verify the UI functionalities of Setup page";
        Log.gsScriptAuthor = "Jordan Reed";
        // Dots become backslashes, so eb.scripts.e2e.cs.cust.TestCust_Dshb_FavReports becomes the
        // relative folder eb\scripts\e2e\cs\cust\TestCust_Dshb_FavReports, appended to the project
        // path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        EBSetup.loadEBProperties();
        Log.logBanner("Verify the UI functionalities of Setup page");
        Browser.start();
    }

    @Test
    public void testVerifyFavRptsWidget() {
        verifyFavRpts();
    }

    /**
     * Verify that Favorite Reports Widget is accessible
     * 
     */

    public void verifyFavRpts() {
        try {
            Log.startTestCase("TestCase ID:36.24 "
                    + "TestCase Description: "
                    + "customer user navigates to Favorite Reports Widget > verify user assigned all accounts > check simulator setup");

            // Login
            Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
            // Row key "2" selects the data row.
            hmCustDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "2");
            // Validation for test data parameters
            if (!hmCustDetails.containsKey("Organization ID")) {
                throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");

            }
            if (!hmCustDetails.containsKey("User ID")) {
                throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
            }
            if (!hmCustDetails.containsKey("Password")) {
                throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
            }
            CustomerLogin.loginToCustomerSide(hmCustDetails.get("Organization ID"), hmCustDetails.get("User ID"),
                    hmCustDetails.get("Password"));

            // Verify Fav Report is available in Customer's Dashboard
            Log.altVerifyFatal(true, Cust_Home.lnkFavRptWidget().exists(), "Favorite Report widget exists: ");
            // Expand the widget if it is collapsed
            if (!Cust_Home.lnkFavRptsToggle().getAttribute("class").equals("closeEl")) {

                Cust_Home.lnkFavRptsToggle().click();
                Browser.waitForReady();
            }
            // Click Favorite Reports link
            Log.altVerifyFatal(true, Cust_Home.lnkFavRpts().exists(), "Favorite Reports availble to the customer: ");
            // A second test case ID is opened inside the same method, so the log files the
            // remaining steps under 36.25.
            Log.startTestCase("TestCase ID:36.25 "
                    + "TestCase Description: "
                    + "customer user navigates to report selection");
            Cust_Home.lnkFavRpts().click();
            // Waiting after the click lets the new page settle before
            // Reporting_CriteriaSelection.exists looks for it.
            Browser.waitForReady();
            // Verify Favorite Reports Page loads
            Log.altVerify(true, Reporting_CriteriaSelection.exists(), "" + Reporting_CriteriaSelection.sPageHeader
                    + " is loaded: ");

        } catch (Exception e) {
            // Only the message is passed on; the exception itself is not rethrown here.
            Log.errorHandler(e.getMessage());
        } finally {

            // Logout runs after success or failure alike.
            CustomerUI.logoutFromCustomerSide();
        }

    }

    @After
    public void tearDown() throws Exception {
        // Pairs with Log.initialize in setUp.
        Log.terminate();
    }
}
