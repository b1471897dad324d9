/*
 * Runs an end-to-end browser test of delimited positive pay import formats on the customer side.
 * The single JUnit test reads FI login data from a spreadsheet row, creates a customer user and
 * logs in. It then runs three verify methods in turn, for the Issue, Void and Any transaction
 * types, and each one adds, resets, edits and views formats through the page helper classes. The
 * only state the steps share is sFormatName, which several steps overwrite and which the later
 * edit search reads. setUp has to run first because it prepares logging, loads the properties the
 * test reads and starts the browser; tearDown closes the log after the test's finally block has
 * logged out.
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
 * Holds one JUnit test whose numbered sub-cases are logged through Log.startTestCase rather than
 * split into separate test methods, so every sub-case shares one browser session and one logged-in
 * customer.
 */
public class TestCust_Setup_Formats_Delimited {

    /**
     * Workbook name passed to Excel.getXlsRowDataAsMap; it is used together with the sheet name
     * below to find the FI login row.
     */
    private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
    /**
     * Sheet inside the workbook that holds the FI user login rows; the test reads row "2" from it.
     */
    private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
    /**
     * Name of the most recently added format. Each add step and each createFormat call overwrite
     * it, so an edit search always uses whichever name was generated last.
     */
    private String sFormatName;
    /**
     * Column-to-value map for the spreadsheet row, with "Organization ID" replaced from the loaded
     * properties before it is used to create a customer.
     */
    private Map<String, String> hmFIDetails;
    /**
     * Login details returned by customer creation; the test reads the "Organization ID", "User ID"
     * and "Password" keys to sign in.
     */
    private Map<String, String> hmCustuserLogin;

    @Before
    public void setUp() throws Exception {
        // The Log script fields are filled before Log.initialize runs, so the log can use them
        // when it starts.
        Log.gsScriptName = this.getClass().getName();
        Log.gsScriptDescription = "This class consists of verifing the Delimited formats functionality";
        Log.gsScriptAuthor = "Jordan Ellery";
        // Builds the test area by appending the class name, with dots turned into backslashes,
        // directly to the project path; for example,
        // eb.scripts.e2e.cs.cust.TestCust_Setup_Formats_Delimited becomes
        // eb\scripts\e2e\cs\cust\TestCust_Setup_Formats_Delimited. No separator is added between
        // the two parts.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        // Properties are loaded before the test runs because the test reads
        // EBSetup.sOrganization_Id from them.
        EBSetup.loadEBProperties();
        Log.logBanner("Customer user verifies the Delimited formats functionality");
        // The browser is started here once, and every sub-case in the test reuses this session.
        Browser.start();
    }

    @Test
    public void testMainMethodFormatsDelimited() {
        try {
            // The row is identified by the string "2", not a number, and is returned as a map
            // keyed by column header.
            hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "2");
            // Replaces or adds the organization ID from the loaded properties, so the customer is
            // created under the configured organization whatever the sheet holds.
            hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
            // Creates the customer user from the FI details; its returned map supplies the
            // credentials used on the next lines.
            hmCustuserLogin = CSCustomerUtils.createCustomer(hmFIDetails);
            Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
            // Signs in with the organization, user and password of the customer just created, so
            // every later step runs as that user.
            CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
                    hmCustuserLogin.get("Password"));
            // The three verify methods run in this order, and each one navigates to Setup itself
            // instead of relying on the page the previous one left open.
            verifyIssueFormatsDelimited();
            verifyVoidFormatsDelimited();
            verifyAnyFormatsDelimited();
        } catch (Exception e) {
            // Any exception thrown directly here, such as from data loading, customer creation or
            // login, is passed to Log.errorHandler with its message.
            Log.errorHandler("An exception occurred in testMainMethodFormatsDelimited() Exception is "
                    + e.getMessage());
        } finally {
            // Logout sits in finally, so it is attempted whether the steps above succeed or throw;
            // tearDown runs after it.
            CustomerUI.logoutFromCustomerSide();
        }
    }

    /**
     * Covers test cases 50.14 to 50.23 for the Issue type. It opens the add page, checks reset,
     * adds one format by hand, adds another through createFormat, then edits and views formats.
     * All steps are inside one try, so the first exception skips the remaining cases of this
     * method and goes to Log.errorHandler.
     */
    public void verifyIssueFormatsDelimited() {
        try {
            Log.startTestCase(" Test case  ID - 50.14 - Test Case description: - Customer User navigates to Setup->"
                    + "Create Positive Pay issue formats->Select the 'Delimited' radio button->Enter the format nam->Select the transaction type as Issue->"
                    + "Click on Continue and verifies the 'manage positive pay import format page'");
            Setup.open();
            // The positive pay import formats link on the Setup page leads to the add page, whose
            // header is checked once the page is ready.
            Setup.lnkCreatePositivePayIssueImportFormats().click();
            Browser.waitForReady();
            AdministrationUI.verifyPageHeader("Manage Positive Pay Import Formats");
            Log.startTestCase(" Test case  ID - 50.15 - Test Case description: - Customer User navigates to Setup->"
                    + "Create Positive Pay issue formats->Select the 'Delimited' radio button->Enter the format nam->Select the transaction type as Issue->"
                    + "Click on Reset and verifies the blank fields displayed on clicking the reset  button.");
            // The delimited option, a name and a transaction type are filled in before Reset so
            // that the reset has values to clear.
            Setup_ImportFormat_Add.rdDelimited().click();
            Setup_ImportFormat_Add.tfFormatName().setText("NewFormat");
            Setup_ImportFormat_Add.lstTransaction().select("Issue");
            Setup_ImportFormat_Add.btnReset().click();
            // Compares the empty string with the format name field's value, confirming that Reset
            // cleared the name.
            Log.altVerify("", Setup_ImportFormat_Add.tfFormatName().getValue(), true);
            Log.startTestCase(" Test case  ID - 50.16 - Test Case description: - Customer User navigates to Setup->"
                    + "Create Positive Pay issue formats->Select the 'Delimited' radio button->Enter the format nam->Select the transaction type as Issue->"
                    + "Click on Continue and verifies that format got added successfully.");
            Setup_ImportFormat_Add.rdDelimited().click();
            // Appends a date-based random value to the prefix so the new format name differs from
            // the names left by earlier runs.
            sFormatName = "Issue_Format" + DateTime.genDateBasedRandVal();
            Setup_ImportFormat_Add.tfFormatName().setText(sFormatName);
            Setup_ImportFormat_Add.lstTransaction().select("Issue");
            // Continue moves to the field order page. waitForReady lets that page load before its
            // text fields are used.
            Setup_ImportFormat_Add.btnContinue().click();
            Browser.waitForReady();
            // Gives the column positions of the four delimited fields: account number 1, serial
            // number 2, issue amount 3 and issue date 4.
            Setup_ImportFormat_Add.tfAccountNumberFieldOrder().setText("1");
            Setup_ImportFormat_Add.tfSerialNumberFieldOrder().setText("2");
            Setup_ImportFormat_Add.tfIssueAmountFieldOrder().setText("3");
            Setup_ImportFormat_Add.tfIssueDateFieldOrder().setText("4");
            Setup_ImportFormat_Add.btnSubmit().click();
            Browser.waitForReady();
            // The success message is checked inside the main frame. The switch back to the top
            // frame afterwards leaves the driver where the next navigation step expects it.
            Browser.selectFrame(CustomerUI.sMainFrame);
            Log.altVerify(true, Browser.textExists("Format added successfully."), " format added Successfully ");
            Browser.selectFrame(CustomerUI.sTopFrame);
            Log.startTestCase(" Test case  ID - 50.17 - Test Case description: - Customer User navigate to "
                    + "Setup->Create Positive Pay issue formats->Navigate to Import format->Edit->Click on search and verifies the list of delimited issue formats");
            // Adds another Issue format and overwrites sFormatName with its new name, so the edit
            // search below looks up that format, not the one added just above.
            createFormat("Issue");
            Setup_ImportFormat_Edit.open();
            // Searches with no name entered. The check only looks for the "Results 1-" text that a
            // non-empty results page shows in the main frame.
            Setup_ImportFormat_Edit.btnSearch().click();
            Browser.waitForReady();
            Browser.selectFrame(CustomerUI.sMainFrame);
            Log.altVerify(true, Browser.textExists("Results 1-"), " user is able to see the list of format names ");
            Browser.selectFrame(CustomerUI.sTopFrame);
            Log.startTestCase(" Test case  ID - 50.18 - Test Case description: - Customer User navigate to "
                    + "Setup->Create Positive Pay issue formats->Navigate to Import format->Edit->Enter the format name ->Click on search and verifies the respective  format name displayed with hyperlink.");
            // Reuses the search results already on screen from the previous step, checking only
            // that the first result's name is a link.
            Log.altVerify(true, Setup_ImportFormat_Edit.lnkFormatNameForFirstComponentInSearchResult().exists(),
                    "Format name is displayed to the user with a hyper link");
            Log.startTestCase(" Test case  ID - 50.19 - Test Case description: - Customer User navigates to Setup-> "
                    + "Create Positive pay issue formats->Navigate to Import format->Click on Edit->Select the Delimited radio button->Enter the format name- "
                    + "Click on Continue->Click  on submit and Verifies the popup displayed with the conformation message.");
            Setup_ImportFormat_Edit.open();
            // Searches the edit page for the name createFormat generated, then submits straight
            // from that page.
            Setup_ImportFormat_Edit.tfFormatName().setText(sFormatName);
            Setup_ImportFormat_Edit.btnSearch().click();
            Browser.waitForReady();
            Setup_ImportFormat_Edit.btnSubmit().click();
            // Uses the Selenium RC API to check for a confirmation dialog and, if one is present,
            // logs its text; reading it through getConfirmation also dismisses that dialog. If
            // none is present, nothing is logged.
            if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
                Log.logScriptInfo("The confirmation is : " + Browser.getConfirmation());
            }
            Log.startTestCase(" Test case  ID - 50.20 - Test Case description: - Customer User navigates to Setup-> "
                    + "Create Positive pay issue formats->Navigate to Import format->Click on Edit->Select the Delimited radio button->Enter the format name- "
                    + "Click on Continue->Click  on submit and Verifies that format is saved successfully.");
            // Waits after the dialog has been handled and before checking the edit success message
            // in the main frame.
            Browser.waitForReady();
            Browser.selectFrame(CustomerUI.sMainFrame);
            Log.altVerify(true, Browser.textExists("Format edited successfully."), " format edited Successfully ");
            Browser.selectFrame(CustomerUI.sTopFrame);
            Log.startTestCase(" Test case  ID - 50.21 - Test Case description: - Customer User navigates to "
                    + "Setup->Create Positive Pay issue formats->Navigate to Import format->Click on View->Select the Delimited radio button->Enter the format name->"
                    + "Click on search and verifies that format displayed with hyperlink");
            Setup_ImportFormat_View.open();
            // The view search is also run with no name entered, so it lists all matching formats
            // instead of only the one just edited.
            Setup_ImportFormat_View.btnSearch().click();
            Browser.waitForReady();
            Log.altVerify(true, Setup_ImportFormat_View.lnkFormatNameForFirstComponentInSearchResult().exists(),
                    "Format name is displayed to the user with a hyper link");
            Log.startTestCase(" Test case  ID - 50.22 - Test Case description: - Customer User navigates to "
                    + "Setup->Created Positive Pay issue formats->Navigate to Import format->Click on View->Select the Delimited radio button->"
                    + "Click on Search and verifies the list of formats displayed.");
            // Looks at the results page loaded by the previous view search instead of searching
            // again.
            Browser.selectFrame(CustomerUI.sMainFrame);
            Log.altVerify(true, Browser.textExists("Results 1-"), " user is able to see the list of format names ");
            Browser.selectFrame(CustomerUI.sTopFrame);
            Log.startTestCase(" Test case  ID - 50.23 - Test Case description: - Customer User navigates to "
                    + "Setup->Created Positive Pay issue formats->Navigate to Import format->Click on View->Select the Delimited radio button->"
                    + "Click on Search->Click on the format name  and verifies the details of the respective format in read only made.");
            // Opens the first result in the list, which need not be the format created in this
            // method.
            Setup_ImportFormat_View.lnkFormatNameForFirstComponentInSearchResult().click();
            Browser.waitForReady();
            // Treats the absence of an editable format name field on the detail page as proof that
            // the details are shown read-only.
            Log.altVerify(true, !Setup_ImportFormat_View.tfFormatName().exists(), "Format name is read-only");
        } catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyIssueFormatsDelimited() Exception is " + e.getMessage());
        }
    }

    /**
     * Covers test cases 50.24 to 50.33 for the Void type. It follows the same add, edit and view
     * flow as the Issue method, but runs the reset case 50.25 before 50.24 and opens the add page
     * explicitly after following the Setup link. A failure at any step skips the rest of this
     * method through its single catch.
     */
    public void verifyVoidFormatsDelimited() {
        try {
            Log.startTestCase(" Test case  ID - 50.25 - Test Case description: - FI User navigates to Positive Pay formats ->"
                    + "Select the  Delimited radio button->Enter the format name ->Select void from the transaction type-> "
                    + "click on Reset button and verifies the blank fields displayed on clicking the reset button.");
            Setup.open();
            Setup.lnkCreatePositivePayIssueImportFormats().click();
            Browser.waitForReady();
            // Opens the add page explicitly after the Setup link, so the delimited controls are
            // there before they are clicked.
            Setup_ImportFormat_Add.open();
            Setup_ImportFormat_Add.rdDelimited().click();
            Setup_ImportFormat_Add.tfFormatName().setText("NewFormat");
            Setup_ImportFormat_Add.lstTransaction().select("Void");
            Setup_ImportFormat_Add.btnReset().click();
            // The same empty-string comparison as in the Issue reset case, now after choosing
            // Void.
            Log.altVerify("", Setup_ImportFormat_Add.tfFormatName().getValue(), true);
            Log.startTestCase(" Test case  ID - 50.24 - Test Case description: - Customer User navigates to Setup->"
                    + "Created Positive Pay issue Formats->Select the Delimited radio button->Enter the format name->"
                    + "Select the transaction type as void and click on continue and verifies the displayed 'manage positive pay import formats page'");
            // Reopens the add page after the reset so the next case starts from a freshly loaded
            // form.
            Setup_ImportFormat_Add.open();
            Setup_ImportFormat_Add.rdDelimited().click();
            // The "Void_Format" prefix plus a date-based value separates this name from the Issue
            // names made earlier in the same run.
            sFormatName = "Void_Format" + DateTime.genDateBasedRandVal();
            Setup_ImportFormat_Add.tfFormatName().setText(sFormatName);
            Setup_ImportFormat_Add.lstTransaction().select("Void");
            Setup_ImportFormat_Add.btnContinue().click();
            Browser.waitForReady();
            // Unlike the Issue method, the page header is checked after Continue, on the field
            // order page.
            AdministrationUI.verifyPageHeader("Manage Positive Pay Import Formats");
            Log.startTestCase(" Test case  ID - 50.26 - Test Case description: - FI User navigates to Positive Pay formats ->"
                    + "Select the  Delimited radio button->Enter the format name ->Select void from the transaction type-> click on Continue and verifies that format added successfully.");
            // Void uses the same four field positions as Issue: account 1, serial 2, amount 3,
            // date 4.
            Setup_ImportFormat_Add.tfAccountNumberFieldOrder().setText("1");
            Setup_ImportFormat_Add.tfSerialNumberFieldOrder().setText("2");
            Setup_ImportFormat_Add.tfIssueAmountFieldOrder().setText("3");
            Setup_ImportFormat_Add.tfIssueDateFieldOrder().setText("4");
            Setup_ImportFormat_Add.btnSubmit().click();
            Browser.waitForReady();
            Browser.selectFrame(CustomerUI.sMainFrame);
            Log.altVerify(true, Browser.textExists("Format added successfully."), " format added Successfully ");
            Browser.selectFrame(CustomerUI.sTopFrame);
            Log.startTestCase(" Test case  ID - 50.27 - Test Case description: - Customer navigates to Setup->Create Positive pay issue formats->"
                    + "Navigate to Import format->Edit->Click on search and verifies the list of delimited issues formats displayed.");
            // createFormat adds a Void format and replaces sFormatName, and the edit steps below
            // then search for that name.
            createFormat("Void");
            Setup_ImportFormat_Edit.open();
            Setup_ImportFormat_Edit.btnSearch().click();
            Browser.waitForReady();
            // The main frame is selected only for the text check and then the top frame is
            // selected again before the next case.
            Browser.selectFrame(CustomerUI.sMainFrame);
            Log.altVerify(true, Browser.textExists("Results 1-"), " user is able to see the list of format names ");
            Browser.selectFrame(CustomerUI.sTopFrame);
            Log.startTestCase(" Test case  ID - 50.28 - Test Case description: - Customer User navigates to Setup->"
                    + "Create Positive pay issue formats->Navigate to Import format->Edit->Enter the format name-> Click on search and verifies that the respective format is displayed.");
            Log.altVerify(true, Setup_ImportFormat_Edit.lnkFormatNameForFirstComponentInSearchResult().exists(),
                    "Format name is displayed to the user with a hyper link");
            Log.startTestCase(" Test case  ID - 50.29 - Test Case description: - Customer User navigates to Setup-> "
                    + "Create Positive pay issue formats->Navigate to Import format->Click on Edit->Select the Delimited radio button->Enter the format name- "
                    + "Click on Continue->Click  on submit and Verifies the popup displayed with the conformation message.");
            Setup_ImportFormat_Edit.open();
            // Enters the name from the most recent createFormat call before searching the edit
            // page.
            Setup_ImportFormat_Edit.tfFormatName().setText(sFormatName);
            Setup_ImportFormat_Edit.btnSearch().click();
            Browser.waitForReady();
            Setup_ImportFormat_Edit.btnSubmit().click();
            // As in the Issue flow, an open confirmation is logged and dismissed; when none
            // appears, the flow goes on directly to waiting for the page.
            if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
                Log.logScriptInfo("The confirmation is : " + Browser.getConfirmation());
            }
            Log.startTestCase(" Test case  ID - 50.30 - Test Case description: - Customer User navigates to Setup-> "
                    + "Create Positive pay issue formats->Navigate to Import format->Click on Edit->Select the Delimited radio button->Enter the format name- "
                    + "Click on Continue->Click  on submit and Verifies that format is saved successfully.");
            Browser.waitForReady();
            Browser.selectFrame(CustomerUI.sMainFrame);
            // Success is judged by the "Format edited successfully." text appearing in the main
            // frame.
            Log.altVerify(true, Browser.textExists("Format edited successfully."), " format edited Successfully ");
            Browser.selectFrame(CustomerUI.sTopFrame);
            Log.startTestCase(" Test case  ID - 50.31 - Test Case description: - Customer User navigates to Setup->"
                    + "Create Positive Pay issue formats->Navigate to Import format->Click on View->Select the Delimited radio button->Enter the format name->"
                    + "Click on search and verifies that format displayed with hyperlink");
            Setup_ImportFormat_View.open();
            // The view search without a name is expected to list at least the formats created so
            // far.
            Setup_ImportFormat_View.btnSearch().click();
            Browser.waitForReady();
            Log.altVerify(true, Setup_ImportFormat_View.lnkFormatNameForFirstComponentInSearchResult().exists(),
                    "Format name is displayed to the user with a hyper link");
            Log.startTestCase(" Test case  ID - 50.32 - Test Case description: - Customer User navigates to "
                    + "Setup->Created Positive Pay issue formats->Navigate to Import format->Click on View->Select the Delimited radio button->"
                    + "Click on Search and verifies the list of formats displayed.");
            Browser.selectFrame(CustomerUI.sMainFrame);
            Log.altVerify(true, Browser.textExists("Results 1-"), " user is able to see the list of format names ");
            Browser.selectFrame(CustomerUI.sTopFrame);
            Log.startTestCase(" Test case  ID - 50.33 - Test Case description: - Customer User navigates to "
                    + "Setup->Created Positive Pay issue formats->Navigate to Import format->Click on View->Select the Delimited radio button->"
                    + "Click on Search->Click on the format name  and verifies the details of the respective format in read only made.");
            // Clicks the first view result and then checks that its format name cannot be edited.
            Setup_ImportFormat_View.lnkFormatNameForFirstComponentInSearchResult().click();
            Browser.waitForReady();
            Log.altVerify(true, !Setup_ImportFormat_View.tfFormatName().exists(), "Format name is read-only");
        } catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyVoidFormatsDelimited() Exception is " + e.getMessage());
        }
    }

    /**
     * Covers test cases 50.34 to 50.43 for the Any type, whose field order page takes ten values
     * instead of four. After the reset it goes on with the same form without reopening the add
     * page. Its single catch sends any failure to Log.errorHandler, skipping the later cases.
     */
    public void verifyAnyFormatsDelimited() {
        try {
            Log.startTestCase(" Test case  ID - 50.35 - Test Case description: - Customer User navigates to Setup->"
                    + "Create Positive pay issue formats->Select Delimited radio button->Enter format name->Select 'Any' as transaction type->"
                    + "Click on Reset button and verifies that blank fields got displayed  on clicking the reset button.");
            Setup.open();
            Setup.lnkCreatePositivePayIssueImportFormats().click();
            Browser.waitForReady();
            Setup_ImportFormat_Add.open();
            Setup_ImportFormat_Add.rdDelimited().click();
            Setup_ImportFormat_Add.tfFormatName().setText("NewFormat");
            // "Any" is chosen before Reset, matching the value used for the format added
            // afterwards.
            Setup_ImportFormat_Add.lstTransaction().select("Any");
            Setup_ImportFormat_Add.btnReset().click();
            Log.altVerify("", Setup_ImportFormat_Add.tfFormatName().getValue(), true);
            Log.startTestCase(" Test case  ID - 50.34 - Test Case description: - Customer User navigates to Setup->"
                    + "Created Positive Pay issue Formats->Select the Delimited radio button->Enter the format name->"
                    + "Select the transaction type as 'Any' and click on continue and verifies the displayed 'manage positive pay import formats page'");
            // Continues on the same add page the reset left, selecting the delimited option again
            // before entering a new name.
            Setup_ImportFormat_Add.rdDelimited().click();
            sFormatName = "Any_Format" + DateTime.genDateBasedRandVal();
            Setup_ImportFormat_Add.tfFormatName().setText(sFormatName);
            Setup_ImportFormat_Add.lstTransaction().select("Any");
            Setup_ImportFormat_Add.btnContinue().click();
            Browser.waitForReady();
            // Checks the header on the page reached after Continue, before the ten field positions
            // are entered.
            AdministrationUI.verifyPageHeader("Manage Positive Pay Import Formats");
            Log.startTestCase(" Test case  ID - 50.36 - Test Case description: - Customer User navigates to Setup-> "
                    + "Create Positive pay issue formats->Navigate to Import format->Click on Edit->Select the Delimited radio button->Enter the format name->"
                    + "Select the transaction type as 'Any'-> Click on Continue->Click  on submit and Verifies that format is saved successfully.");
            // The Any type adds issue and void indicator values and a record indicator field, so
            // there are ten entries: indicators 1 and 2, record indicator 3, account 4, serial 5,
            // amount 6, date 7, then the remaining three fields at 8, 9 and 10.
            Setup_ImportFormat_Add.tfIssueIndicator().setText("1");
            Setup_ImportFormat_Add.tfVoidIndicator().setText("2");
            Setup_ImportFormat_Add.tfRecordIndicatorFieldOrder().setText("3");
            Setup_ImportFormat_Add.tfAccountNumberFieldOrder().setText("4");
            Setup_ImportFormat_Add.tfSerialNumberFieldOrder().setText("5");
            Setup_ImportFormat_Add.tfIssueAmountFieldOrder().setText("6");
            Setup_ImportFormat_Add.tfIssueDateFieldOrder().setText("7");
            Setup_ImportFormat_Add.tfUseFieldOrder().setText("8");
            Setup_ImportFormat_Add.tfPayeeNameFieldOrder().setText("9");
            Setup_ImportFormat_Add.tfCheckMemoFieldOrder().setText("10");
            // Submitting with all ten positions filled should show the add success message checked
            // next in the main frame.
            Setup_ImportFormat_Add.btnSubmit().click();
            Browser.waitForReady();
            Browser.selectFrame(CustomerUI.sMainFrame);
            Log.altVerify(true, Browser.textExists("Format added successfully."), " format added Successfully ");
            Browser.selectFrame(CustomerUI.sTopFrame);
            Log.startTestCase(" Test case  ID - 50.37 - Test Case description: - Customer navigates to Setup->Create Positive pay issue formats->"
                    + "Navigate to Import format->Edit->Click on search and verifies the list of delimited issues formats displayed.");
            // Adds one more Any format through the ten-field branch of createFormat, replacing
            // sFormatName.
            createFormat("Any");
            Setup_ImportFormat_Edit.open();
            Setup_ImportFormat_Edit.btnSearch().click();
            Browser.waitForReady();
            Browser.selectFrame(CustomerUI.sMainFrame);
            Log.altVerify(true, Browser.textExists("Results 1-"), " user is able to see the list of format names ");
            Browser.selectFrame(CustomerUI.sTopFrame);
            Log.startTestCase(" Test case  ID - 50.38 - Test Case description: - Customer User navigates to Setup->"
                    + "Create Positive pay issue formats->Navigate to Import format->Edit->Enter the format name-> Click on search and verifies that the respective format is displayed.");
            Log.altVerify(true, Setup_ImportFormat_Edit.lnkFormatNameForFirstComponentInSearchResult().exists(),
                    "Format name is displayed to the user with a hyper link");
            Log.startTestCase(" Test case  ID - 50.39 - Test Case description: - Customer User navigates to Setup-> "
                    + "Create Positive pay issue formats->Navigate to Import format->Click on Edit->Select the Delimited radio button->Enter the format name- "
                    + "Click on Continue->Click  on submit and Verifies the popup displayed with the conformation message.");
            Setup_ImportFormat_Edit.open();
            // Looks up on the edit page the name from the createFormat call just above, then
            // submits.
            Setup_ImportFormat_Edit.tfFormatName().setText(sFormatName);
            Setup_ImportFormat_Edit.btnSearch().click();
            Browser.waitForReady();
            Setup_ImportFormat_Edit.btnSubmit().click();
            // A confirmation dialog, if present, is logged and dismissed before the page wait and
            // the edit success check.
            if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
                Log.logScriptInfo("The confirmation is : " + Browser.getConfirmation());
            }
            Log.startTestCase(" Test case  ID - 50.40 - Test Case description: - Customer User navigates to Setup-> "
                    + "Create Positive pay issue formats->Navigate to Import format->Click on Edit->Select the Delimited radio button->Enter the format name- "
                    + "Click on Continue->Click  on submit and Verifies that format is saved successfully.");
            Browser.waitForReady();
            Browser.selectFrame(CustomerUI.sMainFrame);
            Log.altVerify(true, Browser.textExists("Format edited successfully."), " format edited Successfully ");
            Browser.selectFrame(CustomerUI.sTopFrame);
            Log.startTestCase(" Test case  ID - 50.41 - Test Case description: - Customer User navigates to Setup->"
                    + "Create Positive Pay issue formats->Navigate to Import format->Click on View->Select the Delimited radio button->Enter the format name->"
                    + "Click on search and verifies that format displayed with hyperlink");
            Setup_ImportFormat_View.open();
            Setup_ImportFormat_View.btnSearch().click();
            Browser.waitForReady();
            Log.altVerify(true, Setup_ImportFormat_View.lnkFormatNameForFirstComponentInSearchResult().exists(),
                    "Format name is displayed to the user with a hyper link");
            // This case reuses the results page of the previous view search and only checks the
            // "Results 1-" text.
            Log.startTestCase(" Test case  ID - 50.42 - Test Case description: - User should be able to see the list of format names");
            Browser.selectFrame(CustomerUI.sMainFrame);
            Log.altVerify(true, Browser.textExists("Results 1-"), " user is able to see the list of format names ");
            Browser.selectFrame(CustomerUI.sTopFrame);
            Log.startTestCase(" Test case  ID - 50.43 - Test Case description: - Customer User navigates to Setup->"
                    + "Created Positive Pay issue formats->Navigate to Import format->Click on View->Select the Delimited radio button->Click on Search->"
                    + "Click on the format name  and verifies the details of the respective format in read only made.");
            // Opening the first result and finding no editable name field is taken as the
            // read-only check for the Any flow.
            Setup_ImportFormat_View.lnkFormatNameForFirstComponentInSearchResult().click();
            Browser.waitForReady();
            Log.altVerify(true, !Setup_ImportFormat_View.tfFormatName().exists(), "Format name is read-only");
        } catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyAnyFormatsDelimited() Exception is " + e.getMessage());
        }
    }

    /**
     * Adds one delimited format of the given transaction type from the add page and checks the
     * success message. Whatever the type, the name uses the "Issue_Format" prefix plus a
     * date-based value and is stored in sFormatName for the caller's next edit search. Exceptions
     * are not caught here; they pass to the calling verify method's catch.
     */
    public void createFormat(String sTransactionType) throws Exception {
        Setup_ImportFormat_Add.open();
        Setup_ImportFormat_Add.rdDelimited().click();
        // Overwrites the shared format name, so any earlier name the caller stored is replaced.
        sFormatName = "Issue_Format" + DateTime.genDateBasedRandVal();
        Setup_ImportFormat_Add.tfFormatName().setText(sFormatName);
        Setup_ImportFormat_Add.lstTransaction().select(sTransactionType);
        Setup_ImportFormat_Add.btnContinue().click();
        Browser.waitForReady();
        // The comparison ignores case, so "Any" or "ANY" fills ten positions, and every other
        // type, including "Issue" and "Void", fills the four-field layout.
        if(sTransactionType.equalsIgnoreCase("Any")) {
            Setup_ImportFormat_Add.tfIssueIndicator().setText("1");
            Setup_ImportFormat_Add.tfVoidIndicator().setText("2");
            Setup_ImportFormat_Add.tfRecordIndicatorFieldOrder().setText("3");
            Setup_ImportFormat_Add.tfAccountNumberFieldOrder().setText("4");
            Setup_ImportFormat_Add.tfSerialNumberFieldOrder().setText("5");
            Setup_ImportFormat_Add.tfIssueAmountFieldOrder().setText("6");
            Setup_ImportFormat_Add.tfIssueDateFieldOrder().setText("7");
            Setup_ImportFormat_Add.tfUseFieldOrder().setText("8");
            Setup_ImportFormat_Add.tfPayeeNameFieldOrder().setText("9");
            Setup_ImportFormat_Add.tfCheckMemoFieldOrder().setText("10");
        }else {
            // Positions for the four-field layout: account 1, serial 2, amount 3, date 4.
            Setup_ImportFormat_Add.tfAccountNumberFieldOrder().setText("1");
            Setup_ImportFormat_Add.tfSerialNumberFieldOrder().setText("2");
            Setup_ImportFormat_Add.tfIssueAmountFieldOrder().setText("3");
            Setup_ImportFormat_Add.tfIssueDateFieldOrder().setText("4");
        }
        Setup_ImportFormat_Add.btnSubmit().click();
        Browser.waitForReady();
        // The success text is checked in the main frame. The top frame is selected again so that
        // the caller's next open call starts from the frame it expects.
        Browser.selectFrame(CustomerUI.sMainFrame);
        Log.altVerify(true, Browser.textExists("Format added successfully."), " format added Successfully ");
        Browser.selectFrame(CustomerUI.sTopFrame);
    }

    /**
     * Runs after the test and its finally block, so logout has already been attempted when the log
     * is terminated.
     */
    @After
    public void tearDown() {
        Log.terminate();
    }

}
