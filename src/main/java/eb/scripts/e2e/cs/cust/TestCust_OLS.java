package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.AuditSearch;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerLookup;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.cust.Online_Statements;
import eb.applibs.e2e.cs.cust.StopsAndInquiries_AllActivity;
import eb.applibs.e2e.cs.cust.Stops_and_Inquiries;
import eb.applibs.e2e.cs.host.Audit;
import eb.applibs.e2e.cs.utility.CSUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * This class consists of verifying the Online Statements functionalities in Customer Side of Comerical Services
 * 
 * 1. Verify Customer Login
 * 2. Customer user navigates to online statements in side menu and verify available functionalities
 */
public class TestCust_OLS
{
    static final String sTESTDATA_FILENAME              = "EB_E2E_CS_EB_Testdata";
    static final String sTESTDATA_HOSTLOGIN_SHEETNAME   = "Host Login";
    static final String sTESTDATA_FIUSERLOGIN_SHEETNAME = "FI User Login";
    static final String sTESTDATA_CUSTOMERLOGIN_SHEETNAME = "Customer Login";
    static final String sTESTDATA_ACCOUNT_SHEETNAME     = "Account";   
    
    /**
     * Static state shared by the static step methods. It is filled in testMainMCustOnlineStatement
     * before any step runs, so a step called on its own sees null or values left from an earlier
     * run.
     */
    static String sACC_NO                               = null;
    static String sLOAN_ACC_NO                          = null;
    static String sZERO_STAT_ACCOUNT_NO                 = null;

    /**
     * Inquiry type chosen in both Stops and Inquiries steps.
     */
    static String sINQ_TYPE                             = "All Activity";    

    static Map<String, String> hmAccount;
    static Map<String, String> hmCustuserLogin;
    static Map<String, String> hmZeroStatAccount;
    static Map<String, String> hmAllAccessAccNo;
    static Map<String, String> hmLoanAccNo;
    
    
    @Before
    public void setUp() throws Exception
    {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Verify the Online Statements functionalities in Customer login";
        Log.gsScriptAuthor = "Sam Taylor";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath()
                + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        
        //-------------------------------------------------------------------------
        // Load Properties File for EB
        //-------------------------------------------------------------------------
        EBSetup.loadEBProperties();
        
        Log.logBanner("Verify the Online Statements functionalities in Customer login");
        // Every step below shares this single browser session.
        Browser.start();
    }

    @Test
    public void testMainMCustOnlineStatement()
    {

        // The steps run in a fixed order on one session. The customer steps rely on the login made
        // here. onlineStatHelp logs out in its finally block, and auditFI then logs in on the
        // system side. Each step catches its own exceptions, so a failure in one does not stop the
        // next.
        try
        {
            //--------------------------------------------------------------------------
            // Read test data
            //--------------------------------------------------------------------------
            hmAccount = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, "Account", "1");
            // This value is overwritten a few lines below, so no step uses it.
            sACC_NO = hmAccount.get("Online Statements");          
            
            //Read from Account sheet 
            // get account
            hmAllAccessAccNo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, 
                    "Account", "10");
            // Row 10's Stops and Inquiries account is the one used by both the Online Statements
            // steps and the Stops and Inquiries steps.
            sACC_NO = hmAllAccessAccNo.get("Stops and Inquiries");
            
			hmZeroStatAccount = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					"Account", "13");
			// Row 13 holds the account expected to have no statements. Only custViewZeroOnlineStat
			// uses it.
			sZERO_STAT_ACCOUNT_NO = hmZeroStatAccount.get("Stops and Inquiries");
            
            // get loan account number
            hmLoanAccNo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, "Account", "11");

            Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
            hmCustuserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTOMERLOGIN_SHEETNAME, "2");
            // containsKey only proves the columns exist. Throwing here skips the login and every
            // step and goes straight to the catch below.
            if(!(hmCustuserLogin.containsKey("Organization ID") && hmCustuserLogin.containsKey("User ID") && hmCustuserLogin.containsKey("Password")))
            {
                throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
            }
            //Login into Customer side
            CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));

            // Verify View online Statement for the Customer
            custViewOnlineStat();

            // download online statements
            custDownloadOnlineStmt();

            // Verify view current statement for account
            accountViewCurrentStat();

            // Verify view all statement for account
            accountViewAllStat();

            // Verify no online statement for zero statement account
            custViewZeroOnlineStat();

            // verifying help is opening
            onlineStatHelp();

            // audit FI
            auditFI();

        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in testMainMCustOnlineStatement() Exception is " + e.getMessage());
        }

    }

    //##################################################################################
    // Function Name  : custViewOnlineStat()
    // Description    : view online statements for single or joint accounts
    // Parameters     : NA
    // Return value   : NA
    //##################################################################################

    public static void custViewOnlineStat()
    {
        try
        {
          //#################################################################################################
            Log.startTestCase(" Test case  ID - 38.2 Test Case Description - customer user  navigates to online statements  "
                            +">select accounts > click 'view statemenst dates'");
            //#################################################################################################

            // navigate to online statement page
            Online_Statements.open();

            // select a checking or saving account
            Online_Statements.lstAccNo().select(sACC_NO);

            // click view statement dates button
            Online_Statements.btnViewStatementDates().click();

            Browser.waitForReady();
            // The statement list is rendered in the main frame, so that frame is selected before
            // textExists and the link checks.
            Browser.selectFrame(CustomerUI.sMainFrame);

            // check if available statements are displayed for the selected
            // account
            Log.altVerify(true, Browser.textExists("Detail:"),
                    "online statements displayed for the selected account");

            Log.altVerify(true, Online_Statements.lnkView().isElementPresent(),
                    "check if view link available beside account statements");

            Log.altVerify(true, Online_Statements.lnkDownload()
                    .isElementPresent(),
                    "check if view link available beside account statements");

            //#################################################################################################
            Log.startTestCase(" Test case  ID -  38.3 Test Case Description - customer user  navigates to online statements  "
                            +">select accounts > click 'view statemenst dates' > view hyperlink.");
            //#################################################################################################
            
            // click view statement hyperlink
            Online_Statements.lnkView().click();
            Browser.waitForReady();
            // The statement opens in another window. After switching there the screen is captured,
            // then the window named Welcome is selected again so later steps act on the main page.
            Browser.selectWindow("");
            Browser.waitForReady();
            Log.logScreenCapture();
            Browser.selectWindow("Welcome");
            
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in custViewOnlineStat() Exception is " + e.getMessage());
        }
    }

    //##################################################################################
    // Function Name  : custDownloadOnlineStmt()
    // Description    : Verify Customer user  download online statements for single or joint accounts
    // Parameters     : NA
    // Return value   : NA
    //##################################################################################
    public static void custDownloadOnlineStmt()
    {
        try
        {
           //#################################################################################################
            Log.startTestCase(" Test case  ID - 38.6 Test Case Description - customer user  navigates to online statements  "
                            +">select accounts > click 'view statemenst dates' > clcik 'download' hyperlink");
            //#################################################################################################

            // navigate to online statement page
            Online_Statements.open();

            // select a checking or saving account
            Online_Statements.lstAccNo().select(sACC_NO);

            // click view statement dates button
            Online_Statements.btnViewStatementDates().click();

            Browser.waitForReady();

            // click download statement hyperlink
            Online_Statements.lnkDownload().click();

            Browser.waitForReady();
            Browser.selectWindow("");
            // Same window switch as in custViewOnlineStat: capture the download result, then
            // return to Welcome.
            Browser.waitForReady();
            Log.logScreenCapture();
            Browser.selectWindow("Welcome");
            
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in custDownloadOnlineStmt() Exception is " + e.getMessage());
        }
    }

    //##################################################################################
    // Function Name  : accountViewCurrentStat()
    // Description    : Verify view current statement for account
    // Parameters     : NA
    // Return value   : NA
    //##################################################################################
    public static void accountViewCurrentStat()
    {
        try
        {
            //#################################################################################################
            Log.startTestCase(" Test case  ID - 38.13 Test Case Description - customer user  navigates to \"stop and inquires\" "
                    +">select accounts > select Inquiry type' > click 'view current statement' hyperlink.");
            //#################################################################################################

            // navigate to stop and inquires page
            Stops_and_Inquiries.open();

            // select a acount
            StopsAndInquiries_AllActivity.lstAccNo().select(sACC_NO);

            // Wait after choosing the account, before the inquiry type list is used.
            Browser.waitForReady();
            
            // select inquiry type
            Stops_and_Inquiries.lstInquiryType().select(sINQ_TYPE);

            // click view current statement link
            Stops_and_Inquiries.lnkViewCurrentStat().click();

            Browser.waitForReady();
            // The current statement opens in another window. It is captured there, then Welcome is
            // selected again.
            Browser.selectWindow("");
            Browser.waitForReady();
            
            // take screenshot
            Log.logScreenCapture();
            Browser.selectWindow("Welcome");

        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in accountViewCurrentStat() Exception is " + e.getMessage());
        }

    }

    //##################################################################################
    // Function Name  : accountViewAllStat()
    // Description    : Verify view all statements for account
    // Parameters     : NA
    // Return value   : NA
    //##################################################################################
    public static void accountViewAllStat()
    {
        try
        {
           //#################################################################################################
            Log.startTestCase(" Test case  ID - 38.14 -  Test Case Description - customer user  navigates to \"stop and inquires\" "
                            +">select accounts > click 'view  statement dates'  button");
            //#################################################################################################

            // navigate to stop and inquires page
            Stops_and_Inquiries.open();

            // select a acount
            StopsAndInquiries_AllActivity.lstAccNo().select(sACC_NO);

            //Wait for the page to be ready
            Browser.waitForReady();
            
            // select inquiry type
            Stops_and_Inquiries.lstInquiryType().select(sINQ_TYPE);

            // click view all statements link
            Stops_and_Inquiries.lnkViewAllStat().click();

            Browser.waitForReady();
            // Statement details and links are checked inside the main frame.
            Browser.selectFrame(CustomerUI.sMainFrame);

            // check if available statements are displayed for the selected
            // account
            Log.altVerify(true, Browser.textExists("Detail:"),
                    "all available online statements displayed for the selected account");

            Log.altVerify(true, Stops_and_Inquiries.lnkView().isElementPresent(),
                    "check if view link available beside account statements");

            Log.altVerify(true, Stops_and_Inquiries.lnkDownload()
                    .isElementPresent(),
                    "check if view link available beside account statements");
            
            // Switch back to the top frame so the next step does not start inside the main frame.
            Browser.selectFrame(CustomerUI.sTopFrame);

        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in accountViewAllStat() Exception is " + e.getMessage());
        }
    }

    //##################################################################################
    // Function Name  : custViewZeroOnlineStat()
    // Description    : Customer User view zero statement for the account
    // Parameters     : NA
    // Return value   : NA
    //##################################################################################

    public static void custViewZeroOnlineStat()
    {
        try
        {
            //#################################################################################################
            Log.startTestCase(" Test case  ID -  38.15: Test Case Description - customer user  navigates to \"online statements\" "
                    +">select accounts > select Inquiry type' > click 'view all statement' hyperlink.");
            //#################################################################################################
            // navigate to online statement page
            Online_Statements.open();

            // select a checking or saving account
            Online_Statements.lstAccNo().select(sZERO_STAT_ACCOUNT_NO);

            // click view statement dates button
            Online_Statements.btnViewStatementDates().click();

            Browser.waitForReady();
            // The no-statement message is looked for inside the main frame.
            Browser.selectFrame(CustomerUI.sMainFrame);

            // check that no statements are displayed for the selected
            // account
            
            Log.altVerify(true, Browser.textExists("No Statement(s) available for the selected account."),
                    "no statements available");

            // Both texts must be present, because an account with no statements is reported as a
            // successful request, not as an error.
            Log.altVerify(true, Browser.textExists("Request successful"),
                    "check is statement exists or not successful");
            
            // Switch back to the top frame so the next step does not start inside the main frame.
            Browser.selectFrame(CustomerUI.sTopFrame);
            
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in onlineZeroStat() Exception is " + e.getMessage());
        }

    }

    //##################################################################################
    // Function Name  : onlineStatHelp()
    // Description    : verify Online Statement Help
    // Parameters     : NA
    // Return value   : NA
    //##################################################################################
    public static void onlineStatHelp()
    {
        try
        {

            //#################################################################################################
            Log.startTestCase(" Test case  ID - 38.16: Test Case Description - customer user  navigates to \"online statements\" "
                    +">click help.");
            //#################################################################################################

            // navigate to online statement page
            Online_Statements.open();
            // click help hyperlink
            Online_Statements.lnkHelp().click();
            Browser.waitForReady();
            // Help opens in a window titled Help, and its text is checked there.
            Browser.selectWindow("Help");

            Log.altVerify(true, Browser.textExists("Viewing and Downloading Online Statements"),
                    "Check if Help window has opened");
            
            // close acts on the selected Help window. Selecting Welcome afterwards returns to the
            // main page.
            Browser.close();
            Browser.selectWindow("Welcome");
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in onlineStatHelp() Exception is " + e.getMessage());
        }
        finally
        {
            // Logout runs even if the help check throws, so auditFI always starts logged out and
            // can load the system login page.
            CustomerUI.logoutFromCustomerSide();
        }
    }

    //##################################################################################
    // Function Name  : auditFI()
    // Description    : audit FI to verify any audit entries for the customer, login as
    // FI and verify
    // Parameters     : NA
    // Return value   : NA
    //##################################################################################
    public static void auditFI()
    {
        try
        {
            //#################################################################################################
            Log.startTestCase(" Test case  ID -  38.15.1  Test Case Description - customer user  navigates to \"Audit\" "
                    +">select customer  Id >select \"online statements\" service > click done >  click submit.");
            //#################################################################################################

            Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		    
            // FI login data is read the same way as in TestCust_Login, with Organization ID
            // overridden by EBSetup.sOrganization_Id.
            Map<String, String> hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FIUSERLOGIN_SHEETNAME, "1");
            hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
		    // Organization ID was just put, so only a missing User ID or Password column can fail
		    // this check.
		    if(!(hmFIDetails.containsKey("Organization ID") && hmFIDetails.containsKey("User ID") && hmFIDetails.containsKey("Password")))
		    {
		        throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
		    }
		    
		    //Login into System side
		    SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
            
            // navigate to audit page
            Audit.open();

            // click customer id lookup
            Audit_Criteria_ViewAuditReport.btnCustIDEllipse().click();
            
            // Confirms the lookup page opened before searching.
            AdministrationUI.verifyPageHeader("Customer Lookup");

            CustomerLookup.btnSearchCustomer().click();

            //Select the first customer from the Customer Results
            Browser.waitForReady();
            // The audit filter uses whichever customer the lookup lists first.
            CustomerLookup.chkCustomer().click();
                       
            CustomerLookup.btnSubmit().click();
            
            Browser.waitForReady();
            
            // click service name lookup
            Audit_Criteria_ViewAuditReport.btnServiceEllipse().click();
            
            Browser.waitForReady();

            // Limits the audit to the Online Statements service, matching the actions taken
            // earlier in this test.
            AuditSearch.lstServices().select("Online Statements");

            // click done
            AuditSearch.btnDone().click();
            Browser.waitForReady();
            
            // click submit button
            Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
            // Wait for the report before checking the result count text in the main frame.
            Browser.waitForReady();
            
            // check if results are available in search results
            
            CSUtils.verifyTextExistsInMainFrame("Result(s) found.");

        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in auditFI() " + e.getMessage());
        }
        finally
        {
            // Always logs out of the system side, also after an exception.
            AdministrationUI.logoutFromSystemSide();
        }
    }

    //##################################################################################
    // Function Name  : tearDown()
    // Description    : Terminate logging for the script.
    // Parameters     : NA
    // Return value   : NA
    //##################################################################################
    @After
    public void tearDown()
    {
        // Ends the log started by Log.initialize in setUp.
        Log.terminate();
    }
}
