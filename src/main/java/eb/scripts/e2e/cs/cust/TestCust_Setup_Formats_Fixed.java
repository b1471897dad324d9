/*
 * Drives a browser through the customer side's positive pay import format screens to check
 * fixed-width formats from creation through search, edit, view and help. setUp starts logging,
 * loads properties and opens the browser. The single test then creates a customer user from a
 * spreadsheet row, logs in as that user, and calls the case methods in a fixed order before
 * logging out in a finally block. The three add cases store their generated format names in
 * instance fields, and the later search, edit and view cases read those names back, so those cases
 * must run after the adds. Each case catches and logs its own exceptions, so a failing case does
 * not stop the ones after it.
 */
package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.cust.Setup_ImportFormat_Add;
import eb.applibs.e2e.cs.cust.Setup_ImportFormat_Edit;
import eb.applibs.e2e.cs.cust.Setup_ImportFormat_View;
import eb.applibs.e2e.cs.utility.CSCustomerUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 *----------------------------------------------------------------------------------------------------------------------
 * Script Name		:	TestCust_Setup_Formats_Fixed
 * Purpose			:	To verify the fixed formats functionality of the customer user
 *----------------------------------------------------------------------------------------------------------------------
 * Datasheet
 *----------------------------------------------------------------------------------------------------------------------
 * 1 | FI User Login - Details of the FI User used to create the customer user
 *----------------------------------------------------------------------------------------------------------------------
 */
public class TestCust_Setup_Formats_Fixed
{
    /**
     * Workbook name passed to Excel.getXlsRowDataAsMap; together with the sheet name below it
     * selects where the FI user details are read from.
     */
    private final String          sTESTDATA_FILENAME             = "EB_E2E_CS_EB_Testdata";
    /**
     * Sheet holding the FI user login rows; the test reads the row keyed "2" from it.
     */
    private final String          sTESTDATA_FILOGIN_SHEETNAME    = "FI User Login";

    /**
     * Column-to-value map of the FI user row. Its Organization ID entry is replaced with
     * EBSetup.sOrganization_Id before the map is handed to CSCustomerUtils.createCustomer.
     */
    private Map<String, String>   hmFIDetails;
    /**
     * Details returned by createCustomer; the login step reads its "Organization ID", "User ID"
     * and "Password" keys, so those keys must be present in the returned map.
     */
    private Map<String, String>   hmCustuserLogin;

    /**
     * Name given to the fixed Issue format by verifyFixedIssueAddPayFormat and read by the Issue
     * search, edit and view cases. It stays null until that add case has run.
     */
    private String                sglFixedIssueFormatName;
    /**
     * Name given to the fixed Void format by verifyFixedVoidAddPayFormat and read by the Void
     * search, edit and view cases; null until that add case runs.
     */
    private String                sglFixedVoidFormatName;
    /**
     * Name given to the fixed Any format by verifyFixedAnyAddPayFormat and read by the Any search,
     * edit and view cases; null until that add case runs.
     */
    private String                sglFixedAnyFormatName;
    
    /**
     * ---------------------------------------------------------------------
     * Set Up Suite
     * 1.	Script logs are initialized
     * 2.	EB Properties are loaded
     * 3. 	Start the browser
     *---------------------------------------------------------------------
     */
    @Before
    public void setUp() throws Exception
    {
        // All the Log script fields are set before Log.initialize() is called, so they are in
        // place when logging starts. The fully qualified class name serves as the script name.
        Log.gsScriptName = this.getClass().getName();
        Log.gsScriptDescription = "This class consists of verifing the fixed formats functionality of the customer user";
        Log.gsScriptAuthor = "Jordan Sample";
        // Converts the package-qualified class name into a backslash path appended to the project
        // path. For example, eb.scripts.e2e.cs.cust.TestCust_Setup_Formats_Fixed becomes
        // eb\scripts\e2e\cs\cust\TestCust_Setup_Formats_Fixed after
        // Platform.getCurrentProjectPath().
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        Log.initialize();

        Log.logBanner("Verify the fixed formats functionality of the customer user");

        // Properties are loaded before the browser starts. Because JUnit runs this @Before method
        // ahead of the test method, they are also loaded before the test reads
        // EBSetup.sOrganization_Id and CustomerLogin.sCustomerSideLoginURL.
        EBSetup.loadEBProperties();
        Browser.start();
    }

    /**
     * --------------------------------------------------------------------------------------
     * Main test script
     *---------------------------------------------------------------------------------------
     */
    @Test
    public void testCustomerSetupFixedFormats()
    {
        // Every case method called below catches and logs its own exceptions. This catch therefore
        // sees the exceptions raised while reading the sheet row, creating the customer, loading
        // the login URL or logging in.
        try
        {   
            // Create a customer user from the FI user details
            hmFIDetails   = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "2");
            // The organization ID from the loaded properties replaces whatever the sheet row holds
            // under that key. createCustomer receives the configured value even when the sheet's
            // column differs or is missing.
            hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
            hmCustuserLogin = CSCustomerUtils.createCustomer(hmFIDetails);
            
            // Logs in with the credentials of the customer user just created, not the FI user read
            // from the sheet. Every later case therefore acts as that new customer.
            Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);  
            CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));
            
            // Order matters here. The Continue and Reset cases use throwaway names that are never
            // stored. The three Add cases store the names of the formats they save. The calls from
            // verifySearchIssueFormatName through verifyViewFixedFormatAny search for those stored
            // names.
            verifyFixedIssuePayFormatContinue();
            verifyFixedVoidPayFormatContinue();
            verifyFixedAnyPayFormatContinue();
            verifyFixedIssuePayFormatReset();
            verifyFixedVoidPayFormatReset();
            verifyFixedAnyPayFormatReset();
            verifyFixedIssueAddPayFormat();
            verifyFixedVoidAddPayFormat();
            verifyFixedAnyAddPayFormat();
            // Searches without a name and expects at least one Fixed Width row. This check relies
            // on a fixed format already existing, which the three add cases just before it provide
            // when they succeed.
            verifyFixedIssueFormats();
            verifySearchIssueFormatName();
            verifySearchVoidFormatName();
            verifySearchAnyFormatName();
            // These three cases submit each stored format unchanged, so the formats are still in
            // place for the view cases that follow.
            verifySearchFixedIssueFormatName();
            verifySearchFixedVoidFormatName();
            verifySearchFixedAnyFormatName();
            verifyViewFixedFormatIssue();
            verifyViewFixedFormatVoid();
            verifyViewFixedFormatAny();
            verifySearchFixedIssueFormat();
            // Runs last because it opens the Help window and then switches back to the window
            // titled Welcome. The finally block below then logs out from the main window.
            verifyViewHelpContent();
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in testCustomerSetupFixedFormats() " +
                    "Exception is " + e.getMessage());
        }
        finally
        {
            // Runs even when loading data, creating the customer or logging in threw, so logout is
            // attempted whatever page or window the browser was left on.
            CustomerUI.logoutFromCustomerSide();
        }
    }
    
    /**
     * ------------------------------------------------------------------------------------------------------------------
     * The common function that is used to enter the add import format page details
     * ------------------------------------------------------------------------------------------------------------------ 
     * @param sFormatName
     * @param sTransaction
     * @param sButton
     * @throws Exception
     */
    public void editImportFormatAdd(String sFormatName,String sTransaction, String sButton) throws Exception
    {
        // Opens the add page and always chooses the Fixed Width radio button. Only the format
        // name, transaction type and button differ between callers, so every format this class
        // creates is fixed-width.
        Setup_ImportFormat_Add.open();	                   
        Setup_ImportFormat_Add.rdFixedWidth().click();
        Setup_ImportFormat_Add.tfFormatName().setText(sFormatName);
        // The transaction type is passed to the list's select() as given. Callers use "Issue",
        // "Void" and "Any", and these must match what the list accepts.
        Setup_ImportFormat_Add.lstTransaction().select(sTransaction);
        // The comparison is exact and case-sensitive. Any value other than "Continue", including
        // "continue", clicks Reset. A null sButton throws NullPointerException before either
        // button is clicked.
        if(sButton.equals("Continue"))
        {
            Setup_ImportFormat_Add.btnContinue().click();
        }
        else
        {
            Setup_ImportFormat_Add.btnReset().click();
        }
        // Waits after either button so callers can read the resulting page, such as the layout
        // page after Continue or the cleared form after Reset, straight away.
        Browser.waitForReady();        
    }

    /**
     * ------------------------------------------------------------------------------------------------------------------
     * The common function tht verifies the continue button of fixed format
     * ------------------------------------------------------------------------------------------------------------------ 
     * @param sTransactionType
     * @throws Exception
     */
    public void verifyFixedPayFormatContinue(String sTransactionType) throws Exception
    {
	// A fresh name prefixed with "Format" is generated on each call and is not stored in a field.
	// The format started here is not searched for by any later case.
	String sFormatName = "Format"+DateTime.genDateBasedRandVal();
	editImportFormatAdd(sFormatName,sTransactionType,"Continue");
        // This is a second wait after the one inside editImportFormatAdd. The header check then
        // expects the Manage Positive Pay Import Formats page that Continue leads to, for any of
        // the three transaction types.
        Browser.waitForReady();        
        AdministrationUI.verifyPageHeader("Manage Positive Pay Import Formats");    
    }

    /**
     * ------------------------------------------------------------------------------------------------------------------
     * The common function tht verifies the reset button of fixed format
     * ------------------------------------------------------------------------------------------------------------------ 
     * @param sTransactionType
     * @throws Exception
     */
    public void verifyFixedPayFormatReset(String sTransactionType) throws Exception
    {
        // Uses the same kind of generated name as the Continue case, but clicks Reset, so nothing
        // is submitted under it and the name is discarded.
        String sFormatName = "Format"+DateTime.genDateBasedRandVal();
        editImportFormatAdd(sFormatName,sTransactionType,"Reset");
        // Only the Format Name field is read back. The check passes when its value is exactly the
        // empty string after Reset; the transaction list and radio button are not checked.
        Log.altVerify(true, Setup_ImportFormat_Add.tfFormatName().getValue().equals(""),
                "Fields get blank when the reset button is clicked.");
        
    }

    /**
     * ------------------------------------------------------------------------------------------------------------------
     * The common function tht verifies the search button
     * ------------------------------------------------------------------------------------------------------------------
     * @param sFormatName
     * @throws Exception
     */
    public void verifySearchFormatName(String sFormatName) throws Exception
    {
        // Searches the Edit page by format name with Fixed Width selected. Callers pass the names
        // saved by the add cases, so if no add case ran for that type, the name passed in is null.
        Setup_ImportFormat_Edit.open();
        Setup_ImportFormat_Edit.tfFormatName().setText(sFormatName);
        Setup_ImportFormat_Edit.rdFixedWidth().click();
        Setup_ImportFormat_Edit.btnSearch().click();
        Browser.waitForReady();
        // Passes only when the format name shown in the result equals the searched name exactly. A
        // differing case, or extra spaces on either side, makes it fail.
        Log.altVerify(true, Setup_ImportFormat_Edit.stFormatName().getText().equals(sFormatName), "Manage Positive Pay Import Formats page found with Format Name details in Edit mode");
        
    }

    /**
     * ------------------------------------------------------------------------------------------------------------------
     * The common function that searches a fixed format, submits it and verifies the confirmation popup
     * ------------------------------------------------------------------------------------------------------------------
     * @param sFormatName
     * @throws Exception
     */
    public void verifySearchFixedFormatName(String sFormatName) throws Exception
    {
        // Runs the same name search as verifySearchFormatName, then submits the found format
        // without changing any field.
        Setup_ImportFormat_Edit.open();
        Setup_ImportFormat_Edit.tfFormatName().setText(sFormatName);
        Setup_ImportFormat_Edit.rdFixedWidth().click();
        Setup_ImportFormat_Edit.btnSearch().click();
        Browser.waitForReady();
        // Submitting data that has not been changed is the step expected to raise the confirmation
        // read below.
        Setup_ImportFormat_Edit.btnSubmit().click();
        Browser.waitForReady();
        // Reads the confirmation text through the Selenium API and checks only that it contains
        // the save question. No OK or Cancel is clicked here, yet the callers then expect the
        // edited-successfully message.
        Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().getConfirmation()
        .contains("Do you really want to save this page?"), "Pop up window  with the message No changes were made. Do you really want to save this Change? With a Ok button and Cancel button.");
    }
    
    /**
     * ------------------------------------------------------------------------------------------------------------------
     * The common function that searches a fixed format in view mode and verifies the View Format page
     * ------------------------------------------------------------------------------------------------------------------
     * @param sFormatName
     * @throws Exception
     */
    public void verifyViewFixedFormat(String sFormatName) throws Exception
    {
        // Uses the View page rather than the Edit page. A match is judged only by the page header
        // becoming View Format; the name shown on that page is not compared with sFormatName.
        Setup_ImportFormat_View.open();
        Setup_ImportFormat_View.tfFormatName().setText(sFormatName);
        Setup_ImportFormat_View.rdFixedWidth().click();
        Setup_ImportFormat_View.btnSearch().click();
        Browser.waitForReady();
        AdministrationUI.verifyPageHeader("View Format");    
    }
    
    /**
     * ---------------------------------------------------------------------------------------------------------
     * Verify the fixed issue format continue button
     * ---------------------------------------------------------------------------------------------------------
     */
    public void verifyFixedIssuePayFormatContinue()
    {
        // Each case method logs its test case ID and description, delegates to a shared helper,
        // and catches every Exception so the next case in the test method still runs.
        try
        {
            Log.startTestCase( " Test case  ID -  50.44 - Test Case description: - Customer User navigates to Setup->Created Positive Pay issue Formats->" +
                                   "Select the Fixed radio button->Enter the format name->Select the transaction type as Issue and click on continue and verifies the displayed 'manage positive pay import formats page'");
            // "Issue" is passed to the helper, which uses it for the transaction list and expects
            // the Manage Positive Pay Import Formats header after Continue.
            verifyFixedPayFormatContinue("Issue");

        }
        catch (Exception e)
        {
            Log.errorHandler("An exception occurred in verifyFixedIssuePayFormatContinue() " +
                    "Exception is " + e.getMessage());
        }
    }
    
    /**
     * ---------------------------------------------------------------------------------------------------------
     * Verify the fixed void format continue button
     * ---------------------------------------------------------------------------------------------------------
     */
    public void verifyFixedVoidPayFormatContinue()
    {
        try
        {
            Log.startTestCase( " Test case  ID -  50.54 - Test Case description: - Customer User navigates to Setup->Created Positive Pay issue Formats->" +
                                   "Select the Delimited radio button->Enter the format name->Select the transaction type as void and click on continue and verifies the displayed 'manage positive pay import formats page'");
            // Same steps as the Issue case, with "Void" as the transaction type.
            verifyFixedPayFormatContinue("Void");
   
        }
        catch (Exception e)
        {
            Log.errorHandler("An exception occurred in verifyFixedVoidPayFormatContinue() " +
                    "Exception is " + e.getMessage());
        }
    }
    
    /**
     * ---------------------------------------------------------------------------------------------------------
     * Verify the fixed any format continue button
     * ---------------------------------------------------------------------------------------------------------
     */
    public void verifyFixedAnyPayFormatContinue()
    {
        try
        {
            Log.startTestCase( " Test case  ID -  50.64 - Test Case description: - Customer User navigates to Setup->Created Positive Pay issue Formats->" +
                                   "Select the Fixed radio button->Enter the format name->Select the transaction type as Any and click on continue and verifies the displayed 'manage positive pay import formats page'");
            // Same steps again, with "Any" as the transaction type.
            verifyFixedPayFormatContinue("Any");
           
        }
        catch (Exception e)
        {
            Log.errorHandler("An exception occurred in verifyFixedAnyPayFormatContinue() " +
                    "Exception is " + e.getMessage());
        }
    }
    
    /**
     * --------------------------------------------------------------------------------------
     * Verify th fixed issue format reset button
     * --------------------------------------------------------------------------------------
     */
    public void verifyFixedIssuePayFormatReset()
    {
        try
        {   
            Log.startTestCase( " Test case  ID -  50.45 - Test Case description: - Customer User navigates to Setup->Create Positive pay issue formats->" +
                                   "Select Fixed radio button->Enter format name->Select 'Issue' as transaction type->Click on Reset button " +
                                   "and verifies that blank fields got displayed  on clicking the reset button.");
            // Passes "Issue" to the reset helper, which fills the form, clicks Reset and expects
            // an empty Format Name field.
            verifyFixedPayFormatReset("Issue");
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in verifyFixedIssuePayFormatReset() " +
                    "Exception is " + e.getMessage());
        }
    }
    
    /**
     * --------------------------------------------------------------------------------------
     * Verify th fixed void format reset button
     * --------------------------------------------------------------------------------------
     */
    public void verifyFixedVoidPayFormatReset()
    {
        try
        {   
            Log.startTestCase( " Test case  ID -  50.55 - Test Case description: - Customer User navigates to Setup->Create Positive pay issue formats->" +
                                   "Select Fixed radio button->Enter format name->Select 'Issue' as transaction type->Click on Reset button " +
                                   "and verifies that blank fields got displayed  on clicking the reset button.");
            // Same reset check with "Void" as the transaction type.
            verifyFixedPayFormatReset("Void");
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in verifyFixedVoidPayFormatReset() " +
                    "Exception is " + e.getMessage());
        }
    }
    
    /**
     * --------------------------------------------------------------------------------------
     * Verify th fixed any format reset button
     * --------------------------------------------------------------------------------------
     */
    public void verifyFixedAnyPayFormatReset()
    {
        try
        {   
            Log.startTestCase( " Test case  ID -  50.65 - Test Case description: - Customer User navigates to Setup->Create Positive pay issue formats->" +
                                   "Select Fixed radio button->Enter format name->Select 'Any' as transaction type->Click on Reset button " +
                                   "and verifies that blank fields got displayed  on clicking the reset button.");
            // Same reset check with "Any" as the transaction type.
            verifyFixedPayFormatReset("Any");
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in verifyFixedAnyPayFormatReset() " +
                    "Exception is " + e.getMessage());
        }
    }
    
    /**
     * -----------------------------------------------------------------------------------------------------------
     * Verify the adding format for the fixed issue
     * -----------------------------------------------------------------------------------------------------------
     */
    public void verifyFixedIssueAddPayFormat()
    {
        try
        {   
            Log.startTestCase( " Test case  ID -  50.46- Test Case description: - Customer User navigates to Setup-> Create Positive pay issue formats->" +
                                   "Navigate to Import format->Click on Edit->Select the radio button->Enter the format name- >Select the transaction "
                                   + "type as 'Issue'->Click on Continue->Click  on submit and Verifies that format is saved successfully.");
            // The name is stored before the add is attempted. The field is therefore set even when
            // saving fails, and the later Issue cases then search for a format that may not exist.
            String sFormatName = "Format"+DateTime.genDateBasedRandVal();
            sglFixedIssueFormatName = sFormatName;
            editImportFormatAdd(sFormatName,"Issue","Continue");
            // Extra wait on the layout page that Continue opened. The start and stop fields below
            // are filled on that page.
            Browser.waitForReady();
            // Record length 32 equals the last stop position. The fields cover ABA 1-9 (9
            // characters), account 10-15 (6), serial 16-19 (4), amount 20-24 (5) and date 25-32
            // (8); 9+6+4+5+8 = 32, with no gaps or overlaps.
            Setup_ImportFormat_Add.tfRecordLength2().setText("32");  
            Setup_ImportFormat_Add.tfABANumberFieldOrder2().setText("1");
            Setup_ImportFormat_Add.tfABANumStop().setText("9");
            Setup_ImportFormat_Add.tfAccountNumberFieldOrder2().setText("10");
            Setup_ImportFormat_Add.tfAccountNumberStop().setText("15");
            Setup_ImportFormat_Add.tfSerialNumberFieldOrder2().setText("16");
            Setup_ImportFormat_Add.tfSerialNumberStop().setText("19");
            Setup_ImportFormat_Add.tfIssueAmountFieldOrder2().setText("20");
            Setup_ImportFormat_Add.tfIssueAmountStop().setText("24");
            Setup_ImportFormat_Add.tfIssueDateFieldOrder2().setText("25");
            Setup_ImportFormat_Add.tfIssueDateStop().setText("32");
            // Submit saves the layout entered above under the stored name; the wait lets the
            // result message load before it is read.
            Setup_ImportFormat_Add.btnSubmit().click();
            Browser.waitForReady();
            // contains is used, so surrounding text around "Format added successfully." still
            // passes.
            Log.altVerify(true,Setup_ImportFormat_Add.stFormatAddSuccessful().getText().contains("Format added successfully."),"Positive Pay Format added succesfully");
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in verifyFixedIssueAddPayFormat() " +
                    "Exception is " + e.getMessage());
        }
    }
    
    /**
     * -----------------------------------------------------------------------------------------------------------
     * Verify the adding format for the fixed void
     * -----------------------------------------------------------------------------------------------------------
     */
    public void verifyFixedVoidAddPayFormat()
    {
        try
        {   
            Log.startTestCase( " Test case  ID -  50.56- Test Case description: - FI User navigates to Positive Pay formats ->Select the  Fixed radio button->"
                    + "Enter the format name ->Select Issue from the transaction type-> click on Continue and verifies that format added successfully.");
            // Stored in sglFixedVoidFormatName before the add, for the later Void search, edit and
            // view cases; it is set even if the add then fails.
            String sFormatName = "Format"+DateTime.genDateBasedRandVal();
            sglFixedVoidFormatName = sFormatName;
            editImportFormatAdd(sFormatName,"Void","Continue");
            Browser.waitForReady();
            // Same 32-character layout as the Issue format, entered through the same field pairs,
            // including the Issue Amount and Issue Date fields: 9+6+4+5+8 = 32.
            Setup_ImportFormat_Add.tfRecordLength2().setText("32");  
            Setup_ImportFormat_Add.tfABANumberFieldOrder2().setText("1");
            Setup_ImportFormat_Add.tfABANumStop().setText("9");
            Setup_ImportFormat_Add.tfAccountNumberFieldOrder2().setText("10");
            Setup_ImportFormat_Add.tfAccountNumberStop().setText("15");
            Setup_ImportFormat_Add.tfSerialNumberFieldOrder2().setText("16");
            Setup_ImportFormat_Add.tfSerialNumberStop().setText("19");
            Setup_ImportFormat_Add.tfIssueAmountFieldOrder2().setText("20");
            Setup_ImportFormat_Add.tfIssueAmountStop().setText("24");
            Setup_ImportFormat_Add.tfIssueDateFieldOrder2().setText("25");
            Setup_ImportFormat_Add.tfIssueDateStop().setText("32");
            Setup_ImportFormat_Add.btnSubmit().click();
            Browser.waitForReady();
            // Same success check as the Issue add, matching "Format added successfully." anywhere
            // in the message text.
            Log.altVerify(true,Setup_ImportFormat_Add.stFormatAddSuccessful().getText().contains("Format added successfully."),"Positive Pay Format added succesfully");
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in verifyFixedVoidAddPayFormat() " +
                    "Exception is " + e.getMessage());
        }
    }
    
    /**
     * -----------------------------------------------------------------------------------------------------------
     * Verify the adding format for the fixed any
     * -----------------------------------------------------------------------------------------------------------
     */
    public void verifyFixedAnyAddPayFormat()
    {
        try
        {   
            Log.startTestCase( " Test case  ID -  50.66- Test Case description: - Customer User navigates to Setup-> Create Positive pay issue formats->" +
                "Navigate to Import format->Click on Edit->Select the Fixed radio button->Enter the format name- >Select the transaction "
                + "type as  'Any'->Click on Continue->Click  on submit and Verifies that format is saved successfully.");
            // Stored in sglFixedAnyFormatName before the add, for the later Any search, edit and
            // view cases.
            String sFormatName = "Format"+DateTime.genDateBasedRandVal();
            sglFixedAnyFormatName = sFormatName;
            editImportFormatAdd(sFormatName,"Any","Continue");
            Browser.waitForReady();
            // Unlike the Issue and Void layouts, this one sets issue and void indicator values
            // ("1" and "2") and a record indicator range. It also fills tfRecordLength rather than
            // tfRecordLength2.
            Setup_ImportFormat_Add.tfIssueIndicator().setText("1");
            Setup_ImportFormat_Add.tfVoidIndicator().setText("2");
            // Length 43 equals the last stop position. The fields are: record indicator 1-3 (3),
            // account 4-9 (6), serial 10-13 (4), amount 14-18 (5), date 19-26 (8), use 27-35 (9),
            // payee 36-40 (5) and memo 41-43 (3). That is 3+6+4+5+8+9+5+3 = 43 contiguous
            // positions, with no ABA field in this layout.
            Setup_ImportFormat_Add.tfRecordLength().setText("43");  
            Setup_ImportFormat_Add.tfRecordIndicatorField1().setText("1");
            Setup_ImportFormat_Add.tfRecordIndicatorField2().setText("3");
            Setup_ImportFormat_Add.tfAccountNumberFieldOrder2().setText("4");
            Setup_ImportFormat_Add.tfAccountNumberStop().setText("9");
            Setup_ImportFormat_Add.tfSerialNumberFieldOrder2().setText("10");
            Setup_ImportFormat_Add.tfSerialNumberStop().setText("13");
            Setup_ImportFormat_Add.tfIssueAmountFieldOrder2().setText("14");
            Setup_ImportFormat_Add.tfIssueAmountStop().setText("18");
            Setup_ImportFormat_Add.tfIssueDateFieldOrder2().setText("19");
            Setup_ImportFormat_Add.tfIssueDateStop().setText("26");
            Setup_ImportFormat_Add.tfUseFieldOrder2().setText("27");
            Setup_ImportFormat_Add.tfUseStop().setText("35");
            Setup_ImportFormat_Add.tfPayeeNameFieldOrder2().setText("36");
            Setup_ImportFormat_Add.tfPayeeNameStop().setText("40");
            Setup_ImportFormat_Add.tfCheckMemoFieldOrder2().setText("41");
            Setup_ImportFormat_Add.tfCheckMemoStop().setText("43");
            Setup_ImportFormat_Add.btnSubmit().click();
            Browser.waitForReady();
            // Same success check as the other two add cases.
            Log.altVerify(true,Setup_ImportFormat_Add.stFormatAddSuccessful().getText().contains("Format added successfully."),"Positive Pay Format added succesfully");
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in verifyFixedAnyAddPayFormat() " +
                    "Exception is " + e.getMessage());
        }
    }
    
    /**
     * -----------------------------------------------------------------------------------------------------------
     * Verify the fixed formats
     * -----------------------------------------------------------------------------------------------------------
     */
    public void verifyFixedIssueFormats()
    {
        try
        {   
            Log.startTestCase( " Test case  ID -  50.47- Test Case description: - Customer navigates to Setup->Create Positive pay issue formats->" +
                                   "Navigate to Import format->Edit->Click on search and verifies the list of delimited issues formats displayed..");
            // No format name is entered, so the search returns fixed-width formats in general. The
            // check passes if any result row has type Fixed Width, not specifically one of the
            // stored formats.
            Setup_ImportFormat_Edit.open();
            Setup_ImportFormat_Edit.rdFixedWidth().click();
            Setup_ImportFormat_Edit.btnSearch().click();
            Browser.waitForReady();
            Log.altVerify(true, Setup_ImportFormat_Edit.isFormatTypeExistInResultTable("Fixed Width"), 
                    "User should be able to  see the Manage Positive Pay Import Formats page with Format Name details in Edit mode.");
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in verifyFixedIssueFormats() " +
                    "Exception is " + e.getMessage());
        }
    }
       
    /**
     * ------------------------------------------------------------------------------------------------------------------
     * Verify th fixed issue format search button
     * ------------------------------------------------------------------------------------------------------------------ 
     */
    public void verifySearchIssueFormatName()
    {
        try
        {   
            Log.startTestCase( " Test case  ID -  50.48- Test Case description: - Customer User navigates to Setup->Create Positive pay issue formats->" +
                                   "Navigate to Import format->Edit->Enter the format name-> Click on search and verifies that the respective format is displayed.");
            
            // Reads the name stored by verifyFixedIssueAddPayFormat; the exact-match check fails
            // if that format was not saved.
            verifySearchFormatName(sglFixedIssueFormatName);

        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in verifySearchIssueFormatName() " +
                    "Exception is " + e.getMessage());
        }
    }
    
    /**
     * ------------------------------------------------------------------------------------------------------------------
     * Verify th fixed void format search button
     * ------------------------------------------------------------------------------------------------------------------
     */
    public void verifySearchVoidFormatName()
    {
        try
        {   
            Log.startTestCase( " Test case  ID -  50.58- Test Case description: - Customer User navigates to Setup->Create Positive pay issue formats->" +
                                   "Navigate to Import format->Edit->Enter the format name-> Click on search and verifies that the respective format is displayed");
            
            // Reads the name stored by verifyFixedVoidAddPayFormat.
            verifySearchFormatName(sglFixedVoidFormatName);     
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in verifySearchVoidFormatName() " +
                    "Exception is " + e.getMessage());
        }
    }
    
    /**
     * ------------------------------------------------------------------------------------------------------------------
     * Verify th fixed any format search button
     * ------------------------------------------------------------------------------------------------------------------
     */
    public void verifySearchAnyFormatName()
    {
        try
        {   
            Log.startTestCase( " Test case  ID -  50.68- Test Case description: - Customer User navigates to Setup->Create Positive pay issue formats->" +
                                   "Navigate to Import format->Edit->Enter the format name-> Click on search and verifies that the respective format is displayed.");
            // Reads the name stored by verifyFixedAnyAddPayFormat.
            verifySearchFormatName(sglFixedAnyFormatName);            
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in verifySearchAnyFormatName() " +
                    "Exception is " + e.getMessage());
        }
    }
    
    /**
     * ------------------------------------------------------------------------------------------------------------------
     * Verify th fixed issue format search name
     * ------------------------------------------------------------------------------------------------------------------ 
     */
    public void verifySearchFixedIssueFormatName()
    {
        try
        {   
            Log.startTestCase( " Test case  ID -  50.49- Test Case description: - Customer User navigates to Setup-> Create Positive pay issue formats->"
                    + "Navigate to Import format->Click on Edit->Select the Fixed radio button->Enter the format name- Click on Continue->Click  on submit and Verifies the popup displayed with the conformation message.");
            // Two test case IDs share this method. The helper checks the confirmation text after
            // an unchanged submit, then the check below reads the edit success message.
            verifySearchFixedFormatName(sglFixedIssueFormatName);              
            Log.startTestCase( " Test case  ID -  50.50- Test Case description: - Customer User navigates to Setup-> Create Positive pay issue formats->" +
                "Navigate to Import format->Click on Edit->Select the Fixed radio button->Enter the format name- Click on Continue->Click  on submit and Verifies that format is saved successfully.");
            // No navigation happens between the helper and this read. It relies on the page left
            // by the submit and wait inside verifySearchFixedFormatName.
            Log.altVerify(true, Setup_ImportFormat_Edit.stFormatEditSuccessful().getText().contains("Format edited successfully."), 
            		"User should be able to see  the  message Format Edited successfully");
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in verifySearchFixedIssueFormatName() " +
                    "Exception is " + e.getMessage());
        }
    }
    
    /**
     * ------------------------------------------------------------------------------------------------------------------
     * Verify the fixed void format verifying the search name
     * ------------------------------------------------------------------------------------------------------------------
     */
    public void verifySearchFixedVoidFormatName()
    {
        try
        {   
            Log.startTestCase( " Test case  ID -  50.59- Test Case description: - Customer User navigates to Setup-> Create Positive pay issue formats->"
                    + "Navigate to Import format->Click on Edit->Select the Fixed radio button->Enter the format name- Click on Continue->Click  on submit and Verifies the popup displayed with the conformation message.");
            // Same confirmation step for the stored Void format name.
            verifySearchFixedFormatName(sglFixedVoidFormatName);
            Log.startTestCase( " Test case  ID -  50.60- Test Case description: - Customer User navigates to Setup-> Create Positive pay issue formats->" +
                    "Navigate to Import format->Click on Edit->Select the Fixed radio button->Enter the format name- Click on Continue->Click  on submit and Verifies that format is saved successfully.");
            // Reads the success message from the page left by the helper, as in the Issue case.
            Log.altVerify(true, Setup_ImportFormat_Edit.stFormatEditSuccessful().getText().contains("Format edited successfully."), 
            		"User should be able to see  the  message Format Edited successfully");
 
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in verifySearchFixedVoidFormatName() " +
                    "Exception is " + e.getMessage());
        }
    }
    
    /**
     * ------------------------------------------------------------------------------------------------------------------
     * Verify the fixed any format verifying the search name
     * ------------------------------------------------------------------------------------------------------------------
     */
    public void verifySearchFixedAnyFormatName()
    {
        try
        {   
            Log.startTestCase( " Test case  ID -  50.69- Test Case description: - Customer User navigates to Setup-> Create Positive pay issue formats->"
                    + "Navigate to Import format->Click on Edit->Select the Fixed radio button->Enter the format name- Click on Continue->Click  on submit and Verifies the popup displayed with the conformation message.");
            // Same confirmation step for the stored Any format name.
            verifySearchFixedFormatName(sglFixedAnyFormatName);
            Log.startTestCase( " Test case  ID -  50.70- Test Case description: - Customer User navigates to Setup-> Create Positive pay issue formats->" +
                    "Navigate to Import format->Click on Edit->Select the Fixed radio button->Enter the format name- Click on Continue->Click  on submit and Verifies that format is saved successfully.");
            // Reads the success message from the page left by the helper, as in the Issue and Void
            // cases.
            Log.altVerify(true, Setup_ImportFormat_Edit.stFormatEditSuccessful().getText().contains("Format edited successfully."), 
            		"User should be able to see  the  message Format Edited successfully");

        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in verifySearchFixedAnyFormatName() " +
                    "Exception is " + e.getMessage());
        }
    }
    
    /**
     * -----------------------------------------------------------------------------------------------------------------
     * Verify the transaction type issue for the fixed view section 
     * -----------------------------------------------------------------------------------------------------------------
     */
    public void verifyViewFixedFormatIssue()
    {  
        try
        {
            Log.startTestCase( " Test case  ID -  50.51- Test Case description: - Customer User navigates to Setup->Create Positive Pay issue formats" +
                   "->Navigate to Import format->Click on View->Select the Fixed radio button->Enter the format name->Click on search and verifies that format displayed with hyperlink");
            // Searches the View page for the stored Issue name; the check passes on the View
            // Format header alone.
            verifyViewFixedFormat(sglFixedIssueFormatName);
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in verifyViewFixedFormatIssue() " +
                    "Exception is " + e.getMessage());
        }
    }
    
    /**
     * -----------------------------------------------------------------------------------------------------------------
     * Verify the transaction type void for the fixed view section 
     * -----------------------------------------------------------------------------------------------------------------
     */
    public void verifyViewFixedFormatVoid()
    {  
        try
        {
            Log.startTestCase( " Test case  ID -  50.61- Test Case description: - Customer User navigates to Setup->Create Positive Pay issue formats" +
                   "->Navigate to Import format->Click on View->Select the Fixed radio button->Enter the format name->Click on search and verifies that format displayed with hyperlink");
            // Same view check with the stored Void name.
            verifyViewFixedFormat(sglFixedVoidFormatName);
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in verifyViewFixedFormatVoid() " +
                    "Exception is " + e.getMessage());
        }
    }
    
    /**
     * -----------------------------------------------------------------------------------------------------------------
     * Verify the fixed any format for the fixed view section 
     * -----------------------------------------------------------------------------------------------------------------
     */
    public void verifyViewFixedFormatAny()
    {  
        try
        {
            Log.startTestCase( " Test case  ID -  50.71- Test Case description: - Customer User navigates to Setup->Create Positive Pay issue formats" +
                   "->Navigate to Import format->Click on View->Select the Fixed radio button->Enter the format name->Click on search and verifies that format displayed with hyperlink");
            // Same view check with the stored Any name.
            verifyViewFixedFormat(sglFixedAnyFormatName);

        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in verifyViewFixedFormatAny() " +
                    "Exception is " + e.getMessage());
        }
    }
    
    /**
     * -----------------------------------------------------------------------------------------------------------
     * Verify the fixed issue format search 
     * -----------------------------------------------------------------------------------------------------------
     */
    public void verifySearchFixedIssueFormat()
    {
        try
        {   
            Log.startTestCase( " Test case  ID -  50.52- Test Case description: - Customer User navigates to Setup->Created Positive Pay issue formats" +
                                   "->Navigate to Import format->Click on View->Select the Fixed radio button->Click on Search and verifies the list of formats displayed.");
            // Filters the View page by Fixed Width and Issue without entering a name, so any saved
            // fixed Issue format can appear in the results, not only the one this test added.
            Setup_ImportFormat_View.open();
            Setup_ImportFormat_View.rdFixedWidth().click();
            Setup_ImportFormat_View.lstTransaction().select("Issue");
            Setup_ImportFormat_View.btnSearch().click();
            Browser.waitForReady();
            // The result table element is taken from Setup_ImportFormat_Edit. Only its presence is
            // checked, not how many rows it has or what they contain.
            Log.altVerify(true,Setup_ImportFormat_Edit.tblFormats().isElementPresent(), "List of Formats found on clicking search button");       
            Log.startTestCase( " Test case  ID -  50.53- Test Case description: - Customer User navigates to Setup->Created Positive Pay issue formats" +
                "->Navigate to Import format->Click on View->Select the Fixed radio button->Click on Search->Click on the format name  and verifies the details of the respective format in read only made.");
            // Opens whichever format is listed first. That need not be the format saved earlier by
            // this test.
            Setup_ImportFormat_View.lnkFormatNameForFirstComponentInSearchResult().click();
            Browser.waitForReady();
            // Compares the header text for exact equality with "View Format", instead of calling
            // AdministrationUI.verifyPageHeader as verifyViewFixedFormat does.
            Log.altVerify(true,AdministrationUI.stPageHeader().getText().equals("View Format"),"View Format Page displayed successfull");
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in verifySearchFixedIssueFormat() " +
                    "Exception is " + e.getMessage());
        }
    }
    
    /**
     * ---------------------------------------------------------------------------------------------------------
     * Verify the help content
     * ---------------------------------------------------------------------------------------------------------
     */
    public void verifyViewHelpContent()
    {   
        // Set only after the Help window has been selected. If an earlier step fails, the finally
        // block skips Browser.close() and so does not close the main customer window.
        boolean bHelpWindowSelected = false;
        try
        {
            Log.startTestCase( " Test case  ID -  50.74 - Test Case description: - User is able to view the help content");
            // Help is opened from the Manage Users page, which is why the help text checked below
            // is "Managing Users".
            Setup.open();
            Setup.lnkManageUsers().click();
            Browser.waitForReady();
            CustomerUI.lnkHelp().click();
            Browser.waitForReady();
            // Switches to the window titled Help that the link opened; the calls after this act on
            // that window until the finally block switches away.
            Browser.selectWindow("Help");
            bHelpWindowSelected = true;
            // Captures the help window under the label "Managing Users" before the frame is
            // changed.
            Log.logScreenCapture("Managing Users");
            Browser.waitForReady();
            // The text is looked for inside the main frame of the help window. The top frame is
            // selected afterwards, before the finally block closes the window.
            Browser.selectFrame(CustomerUI.sMainFrame);
            Log.altVerify(true,Browser.textExists("Managing Users"),"Verify the Managing Users exists or not");
            Browser.selectFrame(CustomerUI.sTopFrame);
        }
        catch(Exception e)
        {
            Log.errorHandler("An exception occurred in verifyViewHelpContent() " +
                    "Exception is " + e.getMessage());
        }
        finally
        {
            // This runs whether or not the help checks passed. It closes the help window if it was
            // selected and switches back to the window titled "Welcome", so the logout in the caller's finally
            // block acts on the main customer window.
            if (bHelpWindowSelected)
            {
                Browser.close();
                Browser.waitForReady();
            }
            Browser.selectWindow("Welcome");
        }
    }
    
    /**
     * ---------------------------------------------------------------------
     * Terminate the script logs
     *---------------------------------------------------------------------
     */
    @After
    public void tearDown() throws Exception
    {
        // Runs after each test method, closing the script logs that Log.initialize() opened in
        // setUp. The browser is left to other code.
        Log.terminate();
    }
}
