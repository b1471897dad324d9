/*
 * Checks the deposit-account widget and the help link on the customer dashboard end to end. setUp
 * fills the static Log fields, loads properties and starts the browser before the test. The test
 * reads FI user data from row "1", replaces its Organization ID with the configured one and
 * creates a new customer through CSCustomerUtils. verifyDashBoardWidgets then logs in as that
 * customer, toggles the widget collapsed and expanded, opens its preferences page, closes the
 * widget, and opens help in a separate window. hmCustDetails is shared state, so
 * verifyDashBoardWidgets needs the test method to have filled it first.
 */
package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.cust.Cust_Home;
import eb.applibs.e2e.cs.cust.Home_DashboardPreferences;
import eb.applibs.e2e.cs.utility.CSCustomerUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The intent of this test is get Dashboard functionality on EB.
 * 
 */
public class TestCust_Dshb_Maint {
    private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
    /**
     * Sheet holding FI user login rows, read with row key "1".
     */
    private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
    
    /**
     * FI user row used as input to customer creation.
     */
    private Map<String, String> hmFIDetails;
    /**
     * Credentials of the created customer, read by verifyDashBoardWidgets for login.
     */
    private Map<String, String> hmCustDetails;
    
    boolean bFlag = false;



    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName();
        Log.gsScriptDescription = "Verify the widgets in Dashboard page";
        Log.gsScriptAuthor = "Jordan Reed";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        EBSetup.loadEBProperties();
        Log.logBanner("Verify the widgets in Dashboard page");
        Browser.start();
       
    }

    @Test
    public void testVerifyWidgetsFunctionality() {
        try {

            hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
            // Overrides whatever the sheet holds with the organization loaded by
            // EBSetup.loadEBProperties in setUp.
            hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
            hmCustDetails = CSCustomerUtils.createCustomer(hmFIDetails);   
        

            // Runs only after customer creation returns; if creation throws, the widget checks are
            // skipped and the error goes to Log.errorHandler.
            verifyDashBoardWidgets();


        } catch (Exception e) {
            Log.errorHandler(e.getMessage());
        }
   
    }
    

    /**
     * Verify the widgets in Dashboard page
     * 
     */
    public void verifyDashBoardWidgets() {
        try{

            // Takes the first assigned account; the visibility of its link is what shows whether
            // the widget body is open. An empty list throws here and lands in the catch below.
            String sAcctNumber = CSCustomerUtils.getAccountsAssigned().get(0);    
            Log.logScriptInfo("sAcctNumber : " + sAcctNumber);
            // Login
            Log.startTestCase("TestCase ID: 36.30 " + "TestCase Description: " + "Expand/Collapse widgets");
            Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
            CustomerLogin.loginToCustomerSide(hmCustDetails.get("Organization ID"), hmCustDetails.get("User ID"),
                    hmCustDetails.get("Password"));

            // Normalizes the starting state: with class "closeEl" one click flips it, so the click
            // below should collapse the widget and the one after should expand it again.
            if (Cust_Home.lnkAcctWidget().getAttribute("class").equals("closeEl")) {
                Cust_Home.lnkAcctWidget().click();
                Browser.waitForReady();
            }
            Cust_Home.lnkAcctWidget().click();
            Browser.waitForReady();
            Log.altVerify(true, !Cust_Home.lnkAcctNumber(sAcctNumber).isVisible(), "the Deposit Account widget is collapsed: ");

            Cust_Home.lnkAcctWidget().click();
            Browser.waitForReady();
            Log.altVerify(true, Cust_Home.lnkAcctNumber(sAcctNumber).isVisible(), "the Deposit Account widget is expand: ");
     
            Log.startTestCase("TestCase ID: 36.33 "
                    + "TestCase Description: "
                    + "customer user  navigates to dashboard preferences page");
            // Each later step is guarded by exists; if the widget is missing, it only logs a note
            // and moves on.
            if(Cust_Home.lnkAcctWidget().exists())
            {
                Cust_Home.lnkDepAcctWidgetEdit().click();
                Browser.waitForReady();
                Log.altVerify(true, Home_DashboardPreferences.exists(), "Dashboard Preferences page loaded: "
                        );
                // Goes back to the dashboard so the close step below finds the widget.
                Home_DashboardPreferences.lnkDashboard().click();
                Browser.waitForReady();

            }
            else
            {
                Log.logScriptInfo("Deposit Account widget is not available");
            }


            Log.startTestCase("TestCase ID: 36.31 "
                    + "TestCase Description: "
                    + "Verify Close widgets by clicking on X");
            if(Cust_Home.lnkAcctWidget().exists())
            {
                Cust_Home.lnkDepAcctWidgetClose().click();
                // Closing may raise a JavaScript confirmation, which is handled only when Selenium
                // reports one present, before waiting for the page.
                if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
                    Browser.getConfirmation();
                Browser.waitForReady();
                // isElementPresent rather than isVisible, so the check needs the widget gone from
                // the page, not merely hidden.
                Log.altVerify(true, !Cust_Home.lnkAcctWidget().isElementPresent(), "Deposit Accountt widget is closed: "
                        );
            }
            else
            {
                Log.logScriptInfo("Deposit Account Widget is not available on the screen to test this test step");
            }

            Log.startTestCase("TestCase ID: 36.34 "
                    + "TestCase Description: "
                    + "customer user > click help");

            CustomerUI.lnkHelp().click();
            Browser.waitForReady();
            // Help opens in its own window; after the check it is closed and focus returns to the
            // "Welcome" window.
            Browser.selectWindow("Help");
            Browser.waitForReady();
            Log.altVerify(true, Browser.textExists("Dashboard Overview"), "Dashboard Overview Screen loaded: "
                    );
            Log.logScreenCapture("Dashboard Overview");
            Browser.close();
            Browser.selectWindow("Welcome");
        }catch (Exception e) {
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
