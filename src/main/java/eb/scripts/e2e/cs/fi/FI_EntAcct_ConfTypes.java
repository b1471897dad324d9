package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.fi.Ent_Account_ConfigTypes_AcctTypeConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit test that logs in as the FI user and checks Account > Configure Types. It verifies that
 * the page opens and that saving shows the update message. Setup, flag handling and logout follow
 * the same pattern as FI_EntAcct_Add.
 */
public class FI_EntAcct_ConfTypes 
{
        
    /**
     * Row "1" of this sheet supplies the FI prefix (column 1, upper-cased) and the password
     * (column 2).
     */
    private static final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata"; 
    static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
    private static String sFunction = "CSFI";
    private static String sFIUserPrefix = "";
    private static String sFIUserPswd = "";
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
        // Both calls must read the same row. A non-String cell or a null prefix throws before
        // EBSetup.initialize, and JUnit 4 still runs tearDown.
        sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();
        
        // Initialization
        EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
    }

    /**
     * Method which runs the test case.
     *
     */
    @Test
    public void testAccountConfig() 
    {
        // Boolean.valueOf returns true only for "true" in any letter case, so a missing key skips
        // the steps. The finally block waits for Exit and logs out either way.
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
                
                // verifying the navigation of the acct config types for FI user
                verifyAcctConfigTypes();
                
            }
            else
            {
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
     * Method that performs the test steps:
     *  1. FI user navigates to Account > Configure Types editable page
     *  2. FI user reviews confirmation message after saving account configuration to Account > Configure Types page 
     */
    public void verifyAcctConfigTypes()
    {
        // Starting the Testcase     
        Log.startTestCase("Test Case ID: 17.1"
                + "\t" + "FI user navigates to Account > Configure Types editable page ");

        // 17.1 is started before the try, so it is logged even if open() throws.
        try
        {
            // opening the account type configuration page.
            Ent_Account_ConfigTypes_AcctTypeConfig.open();

            // Verification point: user is in the account type configuration page
            Log.altVerify(true, 
                    Ent_Account_ConfigTypes_AcctTypeConfig.exists(), 
                    "user should see the \"account type Configuration page\"");

            // Starting the Testcase             
            Log.startTestCase("Test Case ID: 17.2"
                    + "\t" + "FI user reviews confirmation message after saving account configuration "
                    + "to Account > Configure Types page ");

            // find the save account level configuration button
            Ent_Account_ConfigTypes_AcctTypeConfig.btnSaveAcctConfig().click();

            // waiting for ready state
            Browser.waitForReady();

            // Handles alert pop-up only if it is present on the page
            if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
            {
                // The confirmation is read only when isConfirmationPresent reports one, since the
                // save may or may not raise it. A confirmation that is never read can make later
                // Selenium RC commands fail. Wait again afterwards, because answering the dialog
                // can load a new page before the message is searched in the main frame.
                Browser.getConfirmation();
                Browser.waitForReady();
            }

            // selecting the main frame
            Browser.selectFrame(AdministrationUI.sMainFrame);
            
            // Verification point: Account Types updated successfully
            Log.altVerify(true, 
                    Browser.textExists("Account Types updated successfully."), 
                    "\"Account Types updated successfully\" information present on the page: ");

            // selecting the top frame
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
}
