package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AccountSearchCustomer;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.AssignSvcsToAcct;
import eb.applibs.e2e.cs.common.Ent_Account_Add_AddAccount;
import eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsCheck;
import eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsPositivePay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit test that logs in as the FI user and runs the Account > Add checks in order on one browser
 * session. Each verify method catches its own exceptions and logs them through Log.errorHandler,
 * so a failure in one step is recorded and the next step still runs. Every step reopens the Add
 * Account page and types a new value from DateTime.genDateBasedRandVal, so no step relies on an
 * account an earlier step created. All steps do rely on the login done in testAccountAdd.
 */
public class FI_EntAcct_Add
{
        
    /**
     * Workbook and sheet holding the FI user credentials; setUp reads row "1" of this sheet.
     */
    private static final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata"; 
    static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
    /**
     * Passed to EBSetup.initialize together with the prefix and password read in setUp.
     */
    private static String sFunction = "CSFI";
    /**
     * Overwritten in setUp from the sheet before the test runs; the password is also used for
     * SystemLogin.login.
     */
    private static String sFIUserPrefix = "";
    private static String sFIUserPswd = "";
    /**
     * Re-read from the properties file at the start of testAccountAdd, so these defaults never
     * decide whether the steps run.
     */
    private static boolean bTerminateTest = false;
    private static boolean bUsersSetup = false;
    
    /**
     * method to initialize the script and prerequisite. 
     * NOTE: 
     * 1. Should have the appropriate Users created through FI User manager based on runtime switch value.
     * 2. Excel datasheet containing the respective EB user name prefix and password.
     * 
     * @throws Exception
     */
    @Before
    public void setUp() throws Exception 
    {
        // set the script name, description, author, test area
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Verify the UI functionalities with FI user";
        Log.gsScriptAuthor = "Alex Morgan";
        // Turns the class name into a backslash-separated path under the project path. For
        // example, eb.scripts.e2e.cs.fi.FI_EntAcct_Add becomes
        // eb\scripts\e2e\cs\fi\FI_EntAcct_Add. String.replace treats "." literally, not as a
        // regex.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        // Initialize the log file
        Log.initialize();
        
        // Loading the properties
        EBSetup.loadEBProperties();
    
        // Script banner
        Log.logBanner("Verify the UI functionalities with FI user");
        
        // Start the needed browser
        Browser.start();
        
        // reading the FI user password and prefix from the test data
        sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
        // Column 1 of row "1" is the user prefix and column 2 is the password. The row is fetched
        // once per value, so both calls must name the same row. Only the prefix is upper-cased. A
        // cell that is not a String throws ClassCastException, and a null prefix throws
        // NullPointerException in toUpperCase. Either one ends setUp before EBSetup.initialize;
        // JUnit 4 still runs tearDown.
        sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();
        
        // Initialization
        EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
    }

    /**
     * Method which runs the test case.
     *
     */
    @Test
    public void testAccountAdd() 
    {
        // Both flags are read straight from the EB properties file. Boolean.valueOf returns true
        // only for "true" in any letter case, so a missing key or any other text skips every step
        // and takes the error branch. The finally block always waits for the Exit link and logs
        // out, even when the steps were skipped or login threw.
        try
        {
            // Loading the properties
            bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
            bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
    
            // if termiante run is false then execute the test steps only
            if(!bTerminateTest && bUsersSetup) 
            {
                // loading the browser
                Browser.loadURL(EBSetup.stSystemURL);
        
                // login to the system side
                SystemLogin.login(sFIUserPswd);
    
                // validating the add account fucntionality for FI user.
                verifyAcctAdd();
    
                // validating the reset functionality of add account on admin.
                verifyAcctReset();
    
                // validating the assign svcs to acct from add account page
                verifyAssignSvcestoAcct();
    
                // validating the assign customers to account.
                verifyAssignCustomerstoAcct();
                
                // validating the positive pay
                verifyPositivePay();
    
                // validating the check functionality.
                verifyCheck();
                
                // verifying the loan account
                verifyLoanAcct();
            }
            else
            {
                // Covers both cases that skip the steps: a termination request, or users not set
                // up.
                Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
            }
        } 
        // Catch for all the errors
        catch(Exception err) 
        {
            // logging the error
            Log.errorHandler(err.getMessage());
        } 
        // finally method to logout from the system side
        finally
        {
            // waiting for the logout link
            AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);

            // Logout from the System side
            AdministrationUI.logoutFromSystemSide();         
        }
    }
        
    /**
     * method for performing the add account function for FI user on admin page.
     *  1. FI user navigates to Add Account Page
     *  2. FI user submits newly added account number on Add Account Page
     *  
     */
    public void verifyAcctAdd()
    {
        
        // Submits the Add Account form directly. The expected confirmation is built from
        // sAcctNumber, the same value that was typed. Unlike the other steps, this text has no
        // trailing period.
        try
        {
            
            // Starting the Testcase
            Log.startTestCase("Test Case ID: 17.3"
                    + "\t" + "FI user navigates to Account > Add editable page ");

            // clicking on the add account tab in admin page.
            Ent_Account_Add_AddAccount.open();
        
            // logging the navigation to the administraion page.
            Log.logScriptInfo("Now the User is in the Add account page");      

            // Starting the Testcase
            Log.startTestCase("Test Case ID: 17.4"
                    + "\t" + "FI user reviews confirmation message after submitting newly added account number on Account > Add page ");
    
            // creating the random account number
            String sAcctNumber = DateTime.genDateBasedRandVal();
                
            // entering the account number in the textbox.       
            Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);

            // submitting the account by click on the submit button.
            AdministrationUI.btnSubmit().click();
            
            // Wait for the page loaded by Submit before switching frames, since the confirmation
            // is searched in the main frame of the new page. The method then returns to the top
            // frame, which is the frame every later step starts from.
            Browser.waitForReady();
            
            // seleting the main frame 
            Browser.selectFrame(AdministrationUI.sMainFrame);

            // Verification point: account added successfully
            Log.altVerify(true, 
                    Browser.textExists("Account " + sAcctNumber + " added successfully"), 
                    "text: Account " + sAcctNumber + " added successfully exists");

            // seleting the top frame
            Browser.selectFrame("relative=top");
            
        }   // end of try
        
        // Catch for all the errors
        catch(Exception err) 
        {
            // logging the error
            Log.errorHandler(err.getMessage());
        }
    }
    
    
    /**
     * method to reset the values in the add account tab
     *  1. FI user resets added account number on Add Account Page
     */
    public void verifyAcctReset()
    {
        // Starting the Testcase     
        Log.startTestCase("Test Case ID: 17.5"
                + "\t" + "FI user resets account number on Account > Add page ");

            // There is no Submit here, so no account is added. The expected value is whatever the
            // field held right after open(), which is not necessarily empty, and Reset must put
            // that value back. A null from getValue makes equals throw, and the catch logs it as
            // an error rather than as a failed verification. The test case is started before the
            // try, so it is logged even if open() throws.
            try 
            {
                // clicking on the Add account tab in the admin page.
                Ent_Account_Add_AddAccount.open();
                
                // getting the present account number
                String sOldAcctNumber = Ent_Account_Add_AddAccount.tfAcctNumber().getValue();
                    
                // creating the new account number
                String sNewAcctNumber = DateTime.genDateBasedRandVal();
                    
                // entering the new account number into the account number textbox.           
                Ent_Account_Add_AddAccount.tfAcctNumber().setText(sNewAcctNumber);

                // clicking on the reset button to reset the values on the page.
                AdministrationUI.btnReset().click();
                
                // Verification point: account number is reverted to its previous value
                Log.altVerify(true, 
                        Ent_Account_Add_AddAccount.tfAcctNumber().getValue().equals(sOldAcctNumber), 
                        "user should see that all the values have been reverted to previous values: ");
            }   // end of try
            
            // Catch for all the errors
            catch(Exception err) 
            {
                // logging the error
                Log.errorHandler(err.getMessage());
            }          
            
    }
    
    
    /**
     * method to verify the confirmation message that is displayed on our navigating the
     * assign services page from add account page.
     *  1. FI user reviews confirmation message aftsr navigating to Assign Services Page
     */
    public void verifyAssignSvcestoAcct()
    {
        // Clicking Assign Services to Account on the Add Account page adds the account, so the
        // "added successfully." message is expected on the Assign Services page. Submit there
        // returns to Add Account, where the services-saved message for the same number is
        // expected. Both expected texts embed the typed account number and a trailing period, so
        // they must track the page wording exactly. exists() checks run with the top frame
        // selected; text checks run with the main frame selected.
        try
        {
            // Starting the Testcase
            Log.startTestCase("Test Case ID: 17.6"
                    + "\t" + "FI user reviews confirmation message after navigating to Assign Services page");

            // clicking on the add account tab in admin page.
            Ent_Account_Add_AddAccount.open();
                
            // creating the new random account number
            String sAcctNumber = DateTime.genDateBasedRandVal();
            
            // entering the random account number into the account number textbox.
            Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);

            // clicking on the assign service to account.
            Ent_Account_Add_AddAccount.btnAssignSvcsToAcct().click();

            // waiting for ready state
            Browser.waitForReady();

            // Verification: user is in the assign services page.
            Log.altVerify(true, AssignSvcsToAcct.exists(), "Entitlements > Assign Services to Account page loaded");
            
            // seleting the main frame 
            Browser.selectFrame(AdministrationUI.sMainFrame);

            // Verification point: account added successfully
            Log.altVerify(true, 
                    Browser.textExists("Account " + sAcctNumber + " added successfully."), 
                    "Text: \"Account " + sAcctNumber + " added successfully.\" infomration present on the page: ");

            // seleting the top frame
            Browser.selectFrame(AdministrationUI.sTopFrame);

            // Starting the Testcase
            Log.startTestCase("Test Case ID: 17.7"
                    + "\t" + "FI user reviews confirmation message after submitting account services on Assign Services page");
            
            // submiting the assign svc to the account.
            AdministrationUI.btnSubmit().click();
            
            // waiting for the ready state
            Browser.waitForReady();

            // Verification: user is in the add account page
            Log.altVerify(true, Ent_Account_Add_AddAccount.exists(), "\"Entitlements > Add Account\" page loaded: ");
            
            // seleting the main frame 
            Browser.selectFrame(AdministrationUI.sMainFrame);

            // Verification point: Service added successfully
            Log.altVerify(true, 
                    Browser.textExists("Service(s) changes successfully saved for Account " + sAcctNumber + "."), 
                    "Text: \"Service(s) changes successfully saved for Account " + sAcctNumber + ".\" is present on the page: ");

            // seleting the top frame
            Browser.selectFrame(AdministrationUI.sTopFrame);
        
        }   // end of try
        
        // Catch for all the errors
        catch(Exception err) 
        {
            // logging the error
            Log.errorHandler(err.getMessage());
        }
    }
    
    /**
     * method to verify the confirmation messages on going from add account page to customers 
     * through assign account page.
     *  1. FI user reviews confirmation message after selecting Customer and navigating to Assign Users page.
     *  2. FI user searches for specific Customer after navigating to Assign Customer page
     *  3. FI user searches for Customer list after navigating to Assign Customer page
     *  4. FI user reviews confirmation message after navigating to Assign Customer page
     */
    public void verifyAssignCustomerstoAcct()
    {
        // Starts the same way as verifyAssignSvcestoAcct, but here Assign Customers saves the
        // services, so the services-saved message is expected on the Search Customer page.
        // "Results 1-" is taken as the sign that the search returned rows. Without it, 17.10 and
        // 17.11 are never started and only an info line is logged, so an empty customer list does
        // not fail the run. The second search uses the ID from the first row of the unfiltered
        // list.
        try
        {
            // Starting the Testcase
            Log.startTestCase("Test Case ID: 17.8"
                    + "\t" + "FI user reviews confirmation message after navigating to Assign Customer page");

            // clicking on the add account tab in admin page.
            Ent_Account_Add_AddAccount.open();
                
            // creating the new random account number
            String sAcctNumber = DateTime.genDateBasedRandVal();
            
            // entering the random account number into the account number textbox.
            Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);
            
            // clicking on the assign service to account.
            Ent_Account_Add_AddAccount.btnAssignSvcsToAcct().click();
            
            // waiting for ready state
            Browser.waitForReady();
            
            // cehcking the assign services to Account page.
            Log.altVerify(true, AssignSvcsToAcct.exists(), "Entitlements > Assign Services to Account page loaded");
            
            // seleting the main frame 
            Browser.selectFrame(AdministrationUI.sMainFrame);

            // Verification point: account added successfully
            Log.altVerify(true, 
                    Browser.textExists("Account " + sAcctNumber + " added successfully."), 
                    "Text: \"Account " + sAcctNumber + " added successfully.\" infomration present on the page: ");

            // seleting the top frame
            Browser.selectFrame(AdministrationUI.sTopFrame);
            
            // clicking on the assign customers page.
            AssignSvcsToAcct.btnAssignCust().click();

            // waiting for the ready state
            Browser.waitForReady();

            // Verification point: user is in the search customer page.
            Log.altVerify(true, AccountSearchCustomer.exists(), "user in Search customer page: ");
            
            // seleting the main frame 
            Browser.selectFrame(AdministrationUI.sMainFrame);

            // Verification point: Service added successfully
            Log.altVerify(true, 
                    Browser.textExists("Service(s) changes successfully saved for Account " + sAcctNumber + "."), 
                    "Text \"Service(s) changes successfully saved for Account " + sAcctNumber + "." + "\" present: ");

            // seleting the top frame
            Browser.selectFrame(AdministrationUI.sTopFrame);
            
            // Starting the Testcase
            Log.startTestCase("Test Case ID: 17.9"
                    + "\t" + "FI user searches for Customer list after navigating to Assign Customer page ");
            
            // search for the customer in the fi side
            AccountSearchCustomer.btnSearchCustomer().click();
            
            // waiting for ready state
            Browser.waitForReady();
            
            // selcting the main frame
            Browser.selectFrame(AdministrationUI.sMainFrame);
            
            // checking for the custoemrs on the page
            if(Browser.textExists("Results 1-"))
            {
                // selcting the top frame   
                Browser.selectFrame(AdministrationUI.sTopFrame);
                
                // Verification: checking for the check box of the customer list
                Log.altVerify(true, 
                              AccountSearchCustomer.chkFirstCust().exists(),
                              "Customers list with check box are present: ");

                // getting the first cutomer from the result list
                String sCustID = AccountSearchCustomer.stFirstCustID().getText();
                
                // Starting the Testcase
                Log.startTestCase("Test Case ID: 17.10"
                        + "\t" + "FI user searches for specific Customer after navigating to Assign Customer page ");
            
                // search for the specified customer id in the fi side
                AccountSearchCustomer.tfCustomerId().setText(sCustID);
                
                // clicking on the search customer.
                AccountSearchCustomer.btnSearchCustomer().click();
                
                // waiting for ready state
                Browser.waitForReady();
                
                // selcting the main frame
                Browser.selectFrame(AdministrationUI.sMainFrame);
                
                // checking for the custoemrs on the page
                if(Browser.textExists("Results 1-"))
                {
                    // selcting the top frame   
                    Browser.selectFrame(AdministrationUI.sTopFrame);
                    
                    // Verification: checking for the check box of the customer list
                    Log.altVerify(true, 
                                  AccountSearchCustomer.chkFirstCust().exists(),
                                  "Customers list with check box are present: ");
                    
                    // Starting the Testcase
                    Log.startTestCase("Test Case ID: 17.11"
                            + "\t" + "FI user reviews confirmation message after selecting Customer and navigating to Assign Users page");
            
                    // check the first customer from the returned list.
                    AccountSearchCustomer.chkFirstCust().click();
                    
                    // submit the assign customer page
                    AccountSearchCustomer.btnSubmitandAssignUsers().click();
                    
                    // waiting for ready state
                    Browser.waitForReady();
                    
                    // selecting the main frame
                    Browser.selectFrame(AdministrationUI.sMainFrame);

                    // The page's exact message is what gets matched; the description string is
                    // only the log label and does not have to match it.
                    Log.altVerify(true, 
                            Browser.textExists("Customer(s) associated to Account."), 
                            "User should see the message \"customer(s) assigned to the account\": ");
                  
                    // seleting the top frame
                    Browser.selectFrame(AdministrationUI.sTopFrame);
                }
                else
                {
                    // seleting the top frame
                    Browser.selectFrame(AdministrationUI.sTopFrame);
                        
                    // logging the information on the console
                    Log.logScriptInfo("Customers are not available");
                }                
                
            }
            else
            {
                // seleting the top frame
                Browser.selectFrame(AdministrationUI.sTopFrame);
                    
                // logging the information on the console
                Log.logScriptInfo("Customers are not available");
            }
                
        }   // end of try
        
        // Catch for all the errors
        catch(Exception err) 
        {
            // logging the error
            Log.errorHandler(err.getMessage());
        }
    }
    
    /**
     * Method to verify the positive pay fucntionality in the admin page.
     *  1. FI user verifies Positive Pay service is present in Account Settings after navigating to Assign Services page
     *  2. FI user navigates to Account > Add > Assign Services > Positive Pay service page
     *  3. FI user navigates from Account > Add > Assign Services > Positive Pay service page
     *  4. FI user resets modification on Account > Add > Assign Services > Positive Pay service page
     *  5. FI user navigates to Account > Add > Assign Services  page after clicking on Done button on Positive Pay service page
     */
    public void verifyPositivePay()
    {
        // The Positive Pay page is opened twice: Submit in 17.14 leaves it, so 17.15 follows the
        // link again before testing Reset. If the Image checkbox is absent, the reset check is
        // skipped with an info line and no failure, and Done is still clicked.
        try
        {
            // Starting the Testcase
            Log.startTestCase("Test Case ID: 17.12"
                    + "\t" + "FI user verifies Positive Pay service is present in Account Settings after navigating to Assign Services page");

            // clicking on the add account tab in admin page.
            Ent_Account_Add_AddAccount.open();
                
            // creating the new random account number
            String sAcctNumber = DateTime.genDateBasedRandVal();
            
            // entering the random account number into the account number textbox.
            Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);
            
            // clickon on the assign services to account.
            Ent_Account_Add_AddAccount.btnAssignSvcsToAcct().click();
            
            // waiting for the ready state
            Browser.waitForReady();
            
            // verifying the Entitlements > Assign Services to Account page loaded successfully.
            Log.altVerify(true,
                     AssignSvcsToAcct.exists(),
                    "\"Entitlements > Assign Services to Account\" page loaded");

            // Verifies hyperlink for Positive Pay Service exists in Assign Services to Account page
            Log.altVerify(true, AssignSvcsToAcct.lnkPositivePay().exists(), "Positive pay link present: ");

            // Starting the Testcase
            Log.startTestCase("Test Case ID: 17.13"
                    + "\t" + "FI user navigates to Account > Add > Assign Services > Positive Pay service page");

            // clicking on the positive pay link in the page.
            AssignSvcsToAcct.lnkPositivePay().click();

            // wating for ready state
            Browser.waitForReady();

            // seleting the main frame 
            Browser.selectFrame(AdministrationUI.sMainFrame);

            // Verification: Navigating to Account > Add > Assign Services > Positive Pay service page
            Log.altVerify(true, 
                    Browser.textExists(Ent_Acct_AssignSvcsPositivePay.sPageHeader), 
                    "user should see the \"Administration > Entitlements > Account > Add > Assign Service(s): Positive Pay\" page: ");
            
            // seleting the top frame
            Browser.selectFrame(AdministrationUI.sTopFrame);

            // Starting the Testcase
            Log.startTestCase("Test Case ID: 17.14"
                    + "\t" + "FI user navigates from Account > Add > Assign Services > Positive Pay service page");

            // click on the submit button.
            Ent_Acct_AssignSvcsPositivePay.btnSubmit().click();

            // waiting for ready state
            Browser.waitForReady();

            // Verification: Entitlements > Assign Services to Account loaded successfully.
            Log.altVerify(true,
                     AssignSvcsToAcct.exists(),
                    "\"Entitlements > Assign Services to Account\" page loaded");
            
            // Starting the Testcase
            Log.startTestCase("Test Case ID: 17.15"
                    + "\t" + "FI user resets modification on Account > Add > Assign Services > Positive Pay service page");
            
            // clicking on the positive pay link in the page.
            AssignSvcsToAcct.lnkPositivePay().click();

            // wating for ready state
            Browser.waitForReady();

            // seleting the main frame 
            Browser.selectFrame(AdministrationUI.sMainFrame);

            // Verification: Navigating to Account > Add > Assign Services > Positive Pay service page
            Log.altVerify(true, 
                    Browser.textExists(Ent_Acct_AssignSvcsPositivePay.sPageHeader), 
                    "user should see the \"Administration > Entitlements > Account > Add > Assign Service(s): Positive Pay\" page: ");
            
            // seleting the top frame
            Browser.selectFrame(AdministrationUI.sTopFrame);
            
            // Verifies Positive Pay check image button exists in the positive pay page
            if (Ent_Acct_AssignSvcsPositivePay.chkImg().exists())
            {
                // get current state of Positive Pay image check box of Positive Pay service page
                boolean bStatus;
                // Record the checkbox state before the click, because the click flips it.
                // altVerify then expects the state after Reset to equal this recorded value rather
                // than a fixed true or false.
                if (Ent_Acct_AssignSvcsPositivePay.chkImg().ischecked()) {
                      bStatus = true;
                }
                else {
                      bStatus = false;
                }
                
                // select or deselect Image check box of Assign Services page by toggling the current state
                Ent_Acct_AssignSvcsPositivePay.chkImg().click();
                
                // reset the modification by clicking reset button
                Ent_Acct_AssignSvcsPositivePay.btnReset().click();
                
                // Verification: modifcations on the Positive Pay service page is reverted back to its previous state
                Log.altVerify(bStatus,
                        Ent_Acct_AssignSvcsPositivePay.chkImg().ischecked(),
                        "the changes were reverted back: ");
            } else {
                // logging the information on the console
                Log.logScriptInfo(Ent_Acct_AssignSvcsPositivePay.chkImg()
                        + " object is not available in the page");
            }

            // Starting the Testcase
            Log.startTestCase("Test Case ID: 17.16"
                    + "\t" + "FI user navigates to Account > Add > Assign Services  page after clicking on Done button on Positive Pay service page");
            
            // click on the done buttion in the Positive Pay service page
            Ent_Acct_AssignSvcsPositivePay.btnDone().click();

            // waiting for ready state
            Browser.waitForReady();

            // Verification: Entitlements > Assign Services to Account loaded successfully.
            Log.altVerify(true,
                     AssignSvcsToAcct.exists(),
                    "\"Entitlements > Assign Services to Account\" page loaded");
            
        }   // end of try
        
        // catching the error exception
        catch(Exception err)
        {
            // logging the error
            Log.errorHandler(err.getMessage());
        }
    }
    
    /**
     * Method to verify the check functionality in the admin page.
     *  1. FI user verifies Check service is present in Account Settings after navigating to Assign Services page
     *  2. FI user navigates to Account > Add > Assign Services > Check service page
     *  
     */
    public void verifyCheck()
    {
        // Same sequence as verifyPositivePay, on the Check service page. The page is opened twice
        // because Submit in 17.19 leaves it, and the reset check is skipped with an info line when
        // the Check Imaging checkbox is absent.
        try
        {
            // Starting the Testcase
            Log.startTestCase("Test Case ID: 17.17"
                    + "\t" + "FI user verifies Check service is present in Account Settings after navigating to Assign Services page");

            // clicking on the add account tab in admin page.
            Ent_Account_Add_AddAccount.open();
                
            // creating the new random account number
            String sAcctNumber = DateTime.genDateBasedRandVal();
            
            // entering the random account number into the account number textbox.
            Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);
            
            // clicking on the assign services to account button.
            Ent_Account_Add_AddAccount.btnAssignSvcsToAcct().click();
            
            // waiting for ready state
            Browser.waitForReady();
            
            // verifying the Entitlements > Assign Services to Account page loaded successfully.
            Log.altVerify(true,
                     AssignSvcsToAcct.exists(),
                    "\"Entitlements > Assign Services to Account\" page loaded");
            
            // Verifies hyperlink for Check Service exists in Assign Services to Account page
            Log.altVerify(true, AssignSvcsToAcct.lnkCheck().exists(), "Check link present: ");

            // Starting the Testcase
            Log.startTestCase("Test Case ID: 17.18"
                    + "\t" + "FI user navigates to Account > Add > Assign Services > Check service page");

            // clicking on the link.
            AssignSvcsToAcct.lnkCheck().click();
            
            // waiting for ready state
            Browser.waitForReady();
            
            // seleting the main frame 
            Browser.selectFrame(AdministrationUI.sMainFrame);

            // Verification: Navigating to Account > Add > Assign Services > Check service page
            Log.altVerify(true, 
                    Browser.textExists(Ent_Acct_AssignSvcsCheck.sPageHeader), 
                    "user should see the \"Administration > Entitlements > Account > Add > Assign Service(s): Check\" page: ");
            
            // selecting the top frame
            Browser.selectFrame(AdministrationUI.sTopFrame);
            
            // Starting the Testcase
            Log.startTestCase("Test Case ID: 17.19"
                    + "\t" + "FI user navigates from Account > Add > Assign Services > Check service page");

            // clicking on the submit button to go back.
            Ent_Acct_AssignSvcsCheck.btnSubmit().click();
            
            // waiting for ready state
            Browser.waitForReady();
            
            
            // Verification: Entitlements > Assign Services to Account loaded successfully.
            Log.altVerify(true,
                     AssignSvcsToAcct.exists(),
                    "\"Entitlements > Assign Services to Account\" page loaded");
            
            // Starting the Testcase
            Log.startTestCase("Test Case ID: 17.20"
                    + "\t" + "FI user resets modification on Account > Add > Assign Services > Check service page");
            
            // clicking on the check link
            AssignSvcsToAcct.lnkCheck().click();
            
            // waiting for ready state
            Browser.waitForReady();
            
            // seleting the main frame 
            Browser.selectFrame(AdministrationUI.sMainFrame);

            // Verification: Navigating to Account > Add > Assign Services > Check service page
            Log.altVerify(true, 
                    Browser.textExists(Ent_Acct_AssignSvcsCheck.sPageHeader), 
                    "user should see the \"Administration > Entitlements > Account > Add > Assign Service(s): Check\" page: ");
            
            // selecting the top frame
            Browser.selectFrame(AdministrationUI.sTopFrame);
            
            // Verifies Check Imaging check box exists on the Check service page
            if (Ent_Acct_AssignSvcsCheck.chkCheckImaging().exists())
            {
                // get current state of Check Imaging check box of the Check service page
                boolean bStatus;
                // State of Check Imaging before the click; after the toggle and Reset, the box
                // must be back to this value.
                if (Ent_Acct_AssignSvcsCheck.chkCheckImaging().ischecked()){
                     bStatus = true;
                }
                else {
                         bStatus = false;
                }
                
                // select or deselect Check Imaging check box by toggling the current state
                Ent_Acct_AssignSvcsCheck.chkCheckImaging().click();
                
                // reset the modification by clicking reset button
                Ent_Acct_AssignSvcsCheck.btnReset().click();
                
                // Verification: modifications on the Check service page is reverted back to its previous state
                Log.altVerify(bStatus, 
                        Ent_Acct_AssignSvcsCheck.chkCheckImaging().ischecked(), 
                        "the changes were reverted back: ");
            } else {
                // logging the information on the console
                Log.logScriptInfo(Ent_Acct_AssignSvcsCheck.chkCheckImaging()
                        + " object is not available in the page");
            }

            // Starting the Testcase
            Log.startTestCase("Test Case ID: 17.21"
                    + "\t" + "FI user navigates to Account > Add > Assign Services  page after clicking on Done button on Check service page");
            
            // pressing the done button in the page.
            Ent_Acct_AssignSvcsCheck.btnDone().click();

            // waiting for the ready state
            Browser.waitForReady();

            // Verification: Entitlements > Assign Services to Account loaded successfully.
            Log.altVerify(true,
                     AssignSvcsToAcct.exists(),
                    "\"Entitlements > Assign Services to Account\" page loaded");

        }   // end of try

        // catching the error exception
        catch(Exception err)
        {
            // logging the error
            Log.errorHandler(err.getMessage());
        }
    }
    
    /**
     * Method to verify the addition of loan account in the admin page
     *  1. FI user navigates to Account > Add page and selects Commercial Loan Account
     *  2. FI user adds a new note row and the Associated Notes count increases
     *  3. FI user adds Associate Notes on Account > Add page
     */
    public void verifyLoanAcct()
    {
        // "Commercial Loan Account" is selected before the Associated Notes check, and that string
        // must match the dropdown option. Add New Note is clicked again in 18.21, so at least two
        // rows have been added by Submit. The note fields are filled through whichever row the tf
        // locators resolve to. The note date is tomorrow formatted as MM/dd/yyyy: two-digit month,
        // two-digit day and four-digit year. Submit here goes through Ent_Account_Add_AddAccount,
        // not AdministrationUI.
        try
        {
            // Starting the Testcase
            Log.startTestCase("Test Case ID: 18.19 Description: Loan Accounts");

            // clickon the add account page in the admin page.
            Ent_Account_Add_AddAccount.open();
                
            // creating the new random account number
            String sAcctNumber = DateTime.genDateBasedRandVal();
            
            // entering the randome account number into the account number textbox.
            Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);
            
            // selecting the commercial loan account from the dropdown.
            Ent_Account_Add_AddAccount.lstAcctTypes().select("Commercial Loan Account");
        
            // extra field associated notes stating is existing
            Log.altVerify(true, Ent_Account_Add_AddAccount.stAssociatedNotes().exists(),
                    "\"Associated Notes\" extra field present: ");

            // Starting the Testcase
            Log.startTestCase("Test Case ID: 18.20 Description: Loan Accounts");
            
            // Note rows are counted before and after a single Add New Note click. The check is
            // strict less-than, so the click must add at least one row; equal counts such as 1 and
            // 1 fail the verification.
            int iBLoanNote = Ent_Account_Add_AddAccount.getCountLoanNotes();
            
            // clicking the add new note button.
            Ent_Account_Add_AddAccount.btnAddNewNote().click();

            // Read right after the click with no wait, so the new row must already be countable in
            // the current page state.
            int iALoanNote = Ent_Account_Add_AddAccount.getCountLoanNotes();
            
            // verifying the extra count number which indicates the number of loan notes increases.
            Log.altVerify(true, iBLoanNote < iALoanNote, 
                    "Associated Notes count increased: ");
            
            // Starting the Testcase
            Log.startTestCase("Test Case ID: 18.21 Description: Loan Accounts");

            // Adding the new add new note.
            Ent_Account_Add_AddAccount.btnAddNewNote().click();

            // entering the loan note.
            Ent_Account_Add_AddAccount.tfLoanNote().setText("Loan1");

            // entering the loan description.            
            Ent_Account_Add_AddAccount.tfLoanDesc().setText("Savings");

            // set the next day's date on the associate notes
            Ent_Account_Add_AddAccount.tfLoanDate().setText(DateTime.getCurrentDatePlusOne("MM/dd/yyyy"));
            
            // Click on the submit button.
            Ent_Account_Add_AddAccount.btnSubmit().click();
            
            // waiting for the ready state
            Browser.waitForReady();
            
            // seleting the main frame 
            Browser.selectFrame(AdministrationUI.sMainFrame);
            
            // checking the account is added with loan notes.
            Log.altVerify(true, Browser.textExists("Account " + sAcctNumber + " added successfully."), 
                          "Account is added: ");
            
            // seleting the top frame
            Browser.selectFrame(AdministrationUI.sTopFrame);
        }
        
        // catching the exception
        catch(Exception err)
        {
            // logging the error
            Log.errorHandler(err.getMessage());
        }
    }
    
    /**
     * Method which stes the TearDown function and contains the ending parameters to be 
     * executed after the test functionality.
     *
     * @throws Exception
     */
    @After
    public void tearDown() throws Exception 
    {
        // terminating the system
        EBSetup.terminate();

        // terminate the log file
        Log.terminate();
    }

} // end of class
