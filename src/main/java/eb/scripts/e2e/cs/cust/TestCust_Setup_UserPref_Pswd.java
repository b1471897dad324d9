package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.cust.Setup_ChangePassword;
import eb.applibs.e2e.cs.utility.CSCustomerUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * <h1>TestCust_Setup_UserPref_Pswd</h1> The class has to implement all the test
 * cases related to the Change my Password for the Corporate Site
 * <p>
 * 
 * 
 */
public class TestCust_Setup_UserPref_Pswd {
    // Path of the current test scenario's test data file
    private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";

    // Worksheet name in which FI user login information available
    private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";

    // Store the new password
    private String sNewPassword;

    // Store fi details
    private Map<String, String> hmFIDetails;
    // Store the customer details
    private Map<String, String> hmCustuserLogin;

    @Before
    public void setUp() throws Exception {

        Log.gsScriptName = this.getClass().getName();
        Log.gsScriptDescription = "This class consists of verifing the change"
                + " password functionality of the customer user";
        Log.gsScriptAuthor = "Morgan Ellis";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()
                + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        // Load values from the EB properties file
        EBSetup.loadEBProperties();
        // Print the banner and script details in log file and console
        // which will help to differentiate the automated script's details
        Log.logBanner("Customer user verifies change password functionality");
        Browser.start();// start the browser

    }

    /**
     * 
     * <h1>Main Method</h1> This Method creates the customer user needed for the
     * data same org and calls the verifyChangePassword() method inorder to
     * verify the change password functionality of the Customer user
     */

    @Test
    public void testMainMethodChangePassword() {
        // The password is changed on a customer created for this run from FI row "2", not on an
        // account kept in the sheet.
        try {
            hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
                    sTESTDATA_FILOGIN_SHEETNAME, "2");
            // The Organization ID from the EB properties replaces whatever that sheet row holds,
            // so the customer is created in that organization.
            hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
            hmCustuserLogin = CSCustomerUtils.createCustomer(hmFIDetails);

            verifyChangePassword();
        } catch (Exception e) {

            // The exception from the sheet read, customer creation or the test steps is logged and
            // not rethrown.
            Log.errorHandler("An exception occurred in testMainMethodChangePassword() Exception is "
                    + e.getMessage());

        }

    }

    /**
     * <h1>verifyChangePassword</h1> This test method has to implement all the
     * test cases related to verify the change password functionality of the
     * corporate site
     * 
     * Test Case IDs:44.1,44.2 and 44.3.<p>
     * 
     */

    public void verifyChangePassword() {
        try {
            // Write the logs of the test step or test case Id
             Log.startTestCase(" Test case  ID -  44.1 - Test Case description: -"
             + " Customer user >Setup->Change My password");
            // Navigate to the URL of Customer side
            Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
            // Login to the customer side using the prerequisite data created
            // in parent
            CustomerLogin.loginToCustomerSide(hmCustuserLogin.get(
                    "Organization ID"), hmCustuserLogin.get("User ID"
                    ),
                    hmCustuserLogin.get("Password"));
            // Click on the change password hyperlink
            Setup.open();
            Setup.lnkChangeMyPassword().click();
            Browser.waitForReady();
            // Verify the page header of the change password page
            AdministrationUI
                    .verifyPageHeader("Change Password");
            // Write the logs of the test step or test case Id
            Log.startTestCase(" Test case  ID -  44.2 - Test Case description: -"
                            + " Customer user >Setup->Change My password"
                            + " >Enter the Current Password > New password > Reconfirm the password."
                            + " >Click on Submit.");
            // Build the new password from the current one
            sNewPassword = "New" + hmCustuserLogin.get("Password");
            // Set the current password into the textbox
            Setup_ChangePassword
                    .tfCurrentPassword()
                    .setText(hmCustuserLogin.get("Password"));
            // Set the new password into the new password text box
            Setup_ChangePassword.tfNewPassword().setText(sNewPassword);
            // Set the new password into the confirm new password textbox
            Setup_ChangePassword.tfConfirmPassword().setText(sNewPassword);
            // Click on the save new password button
            Setup_ChangePassword.btnSaveNewPassword().click();
            Browser.waitForReady();
            // Select the main frame to verify the confirmation message
             Browser.selectFrame(CustomerUI.sMainFrame);
             // The confirmation message is in the main frame. The top frame is selected again so
             // the later Setup and logout steps find their links.
             Log.altVerify(true, Browser.textExists("Your password has been changed."),
             " password has been changed message ");
             Browser.selectFrame(CustomerUI.sTopFrame);
            // Assign the new password to the customer user details map
            CSCustomerUtils.getCustomerDetailMap().put("Password", sNewPassword);
            // Write the logs of the test step or test case Id
             Log.startTestCase(" Test case  ID -  44.3 - Test Case description:"
             + " - Customer user >Setup->Change My password"
             + " > Enter the Current Password > Enter the New password > Reconfirm the password."
             + " > Click on Save new password > Logout of the customer user >Login as the customer user with new password.");
            // Logout of the customer user session
            CustomerUI.logoutFromCustomerSide();
            // Load the customer side application
            Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
            // Login to the customer side with the new password
            CustomerLogin.loginToCustomerSide(hmCustuserLogin.get(
                    "Organization ID"), hmCustuserLogin.get("User ID"
                            ), hmCustuserLogin
                            .get("Password"));

            // Verify whether the application is loaded to home page.
            AdministrationUI.verifyPageHeader("Welcome to Corporate Banking");

        } catch (Exception e) {

            // The finally block logs out whether the steps passed or threw.
            Log.errorHandler("An exception occurred in verifyChangePassword() Exception is "
                    + e.getMessage());

        } finally {
            CustomerUI.logoutFromCustomerSide();
        }
    }

    @After
    public void tearDown() throws Exception {
        Log.terminate();
    }

}
