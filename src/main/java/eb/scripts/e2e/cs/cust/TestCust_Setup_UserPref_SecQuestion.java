package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AuditSearch;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.cust.Setup_ViewAuditReport;
import eb.applibs.e2e.cs.fi.UserLookup;
import eb.applibs.e2e.cs.utility.CSCustomerUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * <h1>TestCust_Setup_UserPref_SecQuestion</h1>
 * The class has to implement all the test cases related to
 * the Change My Security Question for the Corporate Site
 * <p>
 * 
 */
public class TestCust_Setup_UserPref_SecQuestion {
    /**
     * These fields are static, so their values stay shared across instances of this class. JUnit
     * creates a new instance for each test.
     */
    static final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
    static final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
    static Map<String, String> hmFIDetails;
    static Map<String, String> hmCustDetails;
    boolean bCustFlag = false;

    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Verify the UI functionalities of Security Questions page";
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
        Log.logBanner("Verify the UI functionalities of Security Questions page");
        Browser.start();// start the browser
    }

    /**
     * <h1>verifySecurityQuestion</h1>
     * This test method calls the changeSecurityQuestion method which has to
     * implement all the test cases related to the UI functionalities of
     * Security Questions page
     * 
     * Test Case IDs: 46.1,46.2,46.3,46.4<p>
     *            
     * 
     */
    
    @Test
    public void verifySecurityQuestion() {
        try {
            // A customer is created for this run from FI row "2", with the organization from the
            // EB properties. This way the security question changes on a new user each time.
            hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "2");
            hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
            hmCustDetails = CSCustomerUtils.createCustomer(hmFIDetails);
            changeSecurityQuestion();
        } catch (Exception e) {
            Log.errorHandler("An exception occured: " + e.getMessage());
        }
    }

    /**
     * <h1>changeSecurityQuestion</h1>
     * This method verifies the change security questions hyperlink under
     * preferences. It loads the application, login as a customer user and
     * navigates to Security Questions page. Verifies the UI functionalities of
     *            Security Questions page.
     * 
     */

    public void changeSecurityQuestion() {
        try {
            Log.startTestCase("TestCase ID: 46.1 TestCase Description: Customer user >Setup->change my security question hyperlink");
            /*
             * Load the application of CS & login to the application as
             * customer user
             */
            Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
            CustomerLogin.loginToCustomerSide(hmCustDetails.get("Organization ID"), hmCustDetails.get("User ID"),
                    hmCustDetails.get("Password"));

            /*
             * Verify whether the Change My Security Question hyperlink is
             * displayed under Preferences panel or not
             */
            Setup.open();
            // The Fatal variant is used here because every later step needs this link.
            Log.altVerifyFatal(true, Setup.lnkChangeMySecurityQuestion().exists(),
                    "Change My Security Question hyperlink exists: ");

            /*
             * Click on the hyperlink and verify whether a user is
             * navigated to the Security Questions page or not
             */
            Setup.lnkChangeMySecurityQuestion().click();
            Browser.waitForReady();

            // The presence of the Save button is taken as proof that the Security Questions page
            // has loaded.
            Log.altVerifyFatal(true, Setup.btnSaveMySecQues().exists(),
                    "User is able to see Security Questions page: ");

            Log.startTestCase("TestCase ID: 46.2 TestCase Description: Customer user >Setup->change my security question hyperlink > Change the security question from the drop down and the  answers."
                    + ">Save My security Question");

            /*
             * Change the security question by selecting a value from the
             * Security Questions list box and providing the answer in the
             * Answer and Confirm Answer text boxes.
             */
            Setup.lstSecQues().select("What is the name of the High School you attended?");
            // The answer and the confirmation get the same text, because the confirmation is meant
            // to match the answer.
            Setup.tfSecAns().setText("Geetanjali");
            Setup.tfConfSecAns().setText("Geetanjali");

            // Click on the button to save the new security question
            Setup.btnSaveMySecQues().click();
            Browser.waitForReady();

            // Verify if the user is able to modify the values successfully
            Browser.selectFrame(CustomerUI.sMainFrame);
            // The confirmation text is in the main frame. The top frame is selected again before
            // Cancel is clicked.
            Log.altVerify(true, Browser.textExists("Your security question has been configured."),
                    "Security question modified: ");
            Browser.selectFrame(CustomerUI.sTopFrame);

            Log.startTestCase("TestCase ID: 46.3 TestCase Description: Customer user >Setup->change my security question hyperlink >."
                    + " Change the security question from the drop down and the  answers. 4. Click on Save My security Question 5. Clcik on Cancel");

            /*
             * Click on cancel button and verify whether the user is navigated
             * to Setup page or not
             */
            Setup.btnCancel().click();
            Browser.waitForReady();

            Log.altVerify(true, Setup.exists(),
                    "User is navigated to the Setup page: ");

            /*
             * Navigate to the Setup->Audit events for Positive Pay,stop
             * payments hyerlink
             */
            Log.startTestCase("TestCase ID: 46.4 TestCase Description: Customer user > Setup->Audit events for Positive Pay,stop payments hyerlink >customer user ID > Select the service "
                    + "and Event criteria as \"Authentication\" and \" change my Security question\">View Audit Report");

            Setup.lnkAuditActivitiesForCheckServices().click();
            Browser.waitForReady();

            /*
             * Click on the browse(ellipse) button from the Customer User ID
             * field of the Browse dialog
             */
            Setup_ViewAuditReport.btnCustUsrIdEllipse().click();
            Browser.waitForReady();

            // Enter the customer user ID
            UserLookup.tfUserID().setText(hmCustDetails.get("User ID"));

            // Click on the search button to get the record of the User
            UserLookup.btnSearchCustomers().click();
            Browser.waitForReady();

            // Click the submit button from the User Lookup popup
            UserLookup.btnSubmit().click();
            Browser.waitForReady();

            /*
             * Click on the ellipse button from the Service field of the
             * Audit Report Search criteria section
             */
            Setup_ViewAuditReport.btnServiceEllipse().click();
            Browser.waitForReady();

            // Select Entitlements from the Services list box
            AuditSearch.lstServices().select("Entitlements");

            // Click the done button from the Audit Search popup
            AuditSearch.btnDone().click();

            /*
             * Click on the ellipse button from the Event field of the Audit
             * Report Search criteria section
             */
            Setup_ViewAuditReport.btnEventEllipse().click();
            Browser.waitForReady();

            // Select the event from the Events list box
            AuditSearch.lstEvents().select("User modified security question/answer");

            // Click on the done button from the Audit Search popup
            AuditSearch.btnDone().click();
            Browser.waitForReady();

            // Click on the view audit report button
            Setup_ViewAuditReport.btnViewAuditReport().click();
            Browser.waitForReady();

            // The audit report has to be verified manually from the screen capture
            Log.logScreenCapture("Manually verify the audit report for the Security Question modified information");

        } catch (Exception e) {
            // The exception is logged and not rethrown. The finally block logs out on every path.
            Log.errorHandler("An exception occured while verifying the Change Security Questions page: "
                    + e.getMessage());
        } finally {
            /*
             * Logout of the application
             */
            CustomerUI.logoutFromCustomerSide();
        }
    }

    @After
    public void tearDown() throws Exception {
        Log.terminate();
    }

}
