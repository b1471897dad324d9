package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.cust.Setup_ChangeMyUserId;
import eb.applibs.e2e.cs.cust.Setup_ViewAuditReport;
import eb.applibs.e2e.cs.utility.CSCustomerUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * <h1>TestCust_Setup_UserPref_UserID class</h1>
 * The class has to implement all the test cases related to
 * the Change My Userid for the Corporate Site
 * <p>
 *            
 */
public class TestCust_Setup_UserPref_UserID {
    // Path of the current test scenario's test data file
    private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
    // Worksheet name in which FI user login information available
    private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
    // Store FI, Customer login details
    private Map<String, String> hmFIDetails, hmCustDetails;

    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName();
        Log.gsScriptDescription = "Verify the UI functionalities of Setup page";
        Log.gsScriptAuthor = "Jordan Avery";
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
        Browser.start();// start the browser
    }

    /**
     * <h1>testVerifyChangeUserID</h1>
     * This test method calls changeUserID method which has to implement all the
     * test cases related to Verifying the UI functionalities of the Change User
     * ID
     * 
     * Test Case IDs: 45.1to 45.6<p>
     *            
     * 
     */

    @Test
    public void testVerifyChangeUserID() {
        try {

            /*
             * Fetch the FI user details from the specified row of Excel sheet
             * and map it to the HashMap
             */
            hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "2");

            // Add Organization ID to HashMap
            hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);

            // Create Customer user with the details specified
            hmCustDetails = CSCustomerUtils.createCustomer(hmFIDetails);

            /*
             * Call method to navigate to the Change User Id page under
             * Setup and verify the change user ID functionality
             */
            changeUserID();
        } catch (Exception e) {
            Log.errorHandler("An exception occured: " + e.getMessage());
        }
    }

    /**
     * <h1>changeUserID</h1>
     * This method verifies the change User ID hyperlink under preferences.
     * It loads the application, logs in as a customer user, changes the user
     * ID, logs in again with the new user ID, verifies the Cancel button, the
     * audit report and the Help screen of the Change User ID page.
     * 
     */
    public void changeUserID() {

        // bStatus decides whether the second login runs. It turns false only when the first block
        // throws, because the second half logs in with the new ID.
        boolean bStatus = true;
        // The old ID is kept here because the map entry is overwritten with the new ID before the
        // save.
        String sUser = null;

        try {
            Log.startTestCase("TestCase ID: 45.1 TestCase Description: Customer user > Setup->Change My user ID");

            // Navigate to the URL of the Corporate Site application
            Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

            // Login to the application as Customer user
            CustomerLogin.loginToCustomerSide(hmCustDetails.get("Organization ID"), hmCustDetails.get("User ID"),
                    hmCustDetails.get("Password"));

            // Click on the hyperlink Change my user ID under Setup->Preferences
            Setup.open();
            Setup.lnkChangeMyUserID().click();
            Browser.waitForReady();

            // Verify whether the user is able to view the Change My Userid
            // page or not
            Log.altVerifyFatal(true, Setup_ChangeMyUserId.exists(), "user should see the Change my user ID page: ");

            // Keep the existing user id and generate a new one
            sUser = hmCustDetails.get("User ID");
            // The new ID is "cUser" followed by a date-based random value. For example, a value of
            // 123 gives "cUser123".
            hmCustDetails.put("User ID", "cUser" + DateTime.genDateBasedRandVal());

            // Case 45.3 is logged before 45.2 because the save happens in this session, and 45.2
            // needs a new login.
            Log.startTestCase("TestCase ID: 45.3 TestCase Description: Customer user >Setup->Change My user ID >Click on  Save My ID");

            // Modify the user ID with the value specified and save the new
            // userid
            Setup_ChangeMyUserId.modifyUserId(CustomerUI.asMap(new String[][] { { "Current User Id", sUser },
                    { "New User Id", hmCustDetails.get("User ID") },
                    { "Current Password", hmCustDetails.get("Password") } }));
            
            // Assign the new userid to the Customer details map.
            CSCustomerUtils.getCustomerDetailMap().put("User ID", hmCustDetails.get("User ID"));
        } catch (Exception e) {
            bStatus = false;
            Log.errorHandler(e.getMessage());
        } finally {
            /* Logout from the CS */
            CustomerUI.logoutFromCustomerSide();
        }

        // Runs only if the first block finished without an exception.
        if (bStatus) {
            try {
                Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

                Log.startTestCase("TestCase ID: 45.2 TestCase Description: Customer User > Setup->Change My user ID >Logout as customer user > Login as customer user with new ID");
                // Login to the application as Customer user
                CustomerLogin.loginToCustomerSide(hmCustDetails.get("Organization ID"), hmCustDetails.get("User ID"),
                        hmCustDetails.get("Password"));

                // Click on the hyperlink Change my user ID under
                // Setup->Preferences
                Setup.open();
                Setup.lnkChangeMyUserID().click();
                Browser.waitForReady();

                Log.startTestCase("TestCase ID: 45.4 TestCase Description: Customer user >Setup->Change My user ID > Click on  Cancel button.");

                // Click on the cancel button
                Setup_ChangeMyUserId.btnCancel().click();
                Browser.waitForReady();

                /*
                 * Verify whether the user is navigated to the Setup page or not
                 */
                Log.altVerify(true, Setup.exists(), "user should see the setup screen. ");

                Log.startTestCase("TestCase ID: 45.5 TestCase Description: Customer User > Setup->Audit events for transfers,positive pay,->hyperlink "
                        + ">customer ID > Select the service and Event criteria as \"Authentication\" and \"Change My user ID\" > Click on View Audit report");

                /*
                 * Click on the audit activities for check services hyperlink
                 * under Setup
                 */
                Setup.lnkAuditActivitiesForCheckServices().click();
                Browser.waitForReady();

                // Enter the Customer User ID
                Setup_ViewAuditReport.tfCustomerUserID().setText(hmCustDetails.get("User ID"));

                // Click on the View Audit report button
                Setup_ViewAuditReport.btnViewAuditReport().click();
                Browser.waitForReady();

                // Verify whether the audit summary report is loaded
                Log.altVerify(true, Audit_AuditSummaryReport.exists(), Audit_AuditSummaryReport.sPHAuditSummaryRpt + " loaded: ");

                Log.startTestCase("TestCase ID: 45.6 TestCase Description: Customer User > Setup->Change My user ID >Click on \"Help\" in the right top corner of the screen");

                /*
                 * Click on the hyperlink change my user id under
                 * Setup->Preferences
                 */
                Setup.open();
                Setup.lnkChangeMyUserID().click();
                Browser.waitForReady();

                // Click on the help hyperlink to load the help screen
                CustomerUI.lnkHelp().click();
                Browser.waitForReady();
                Browser.selectWindow("Help");
                Browser.waitForReady();
                Log.altVerify(true, Browser.textExists("Change User ID Screen"), "Change User ID Screen loaded: ");
                Log.logScreenCapture("Change User ID Screen");
                Browser.close();
                // The main window is selected again after Help is closed, so the logout in finally
                // acts on it.
                Browser.selectWindow("Welcome");
            } catch (Exception e) {
                Log.errorHandler(e.getMessage());
            } finally {
                CustomerUI.logoutFromCustomerSide();
            }
        } else {
            // Used when the ID change failed. The remaining cases are not run, and this message is
            // logged through errorHandler instead.
            Log.errorHandler("The test steps 815, 817, 818 & 819 are dependent on 816");
        }

    }

    @After
    public void tearDown() throws Exception {
        Log.terminate();
    }

}
