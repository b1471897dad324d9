package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.AuditSearch;
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Add_AddCustomer;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;
import eb.applibs.e2e.cs.cust.Cust_Home;
import eb.applibs.e2e.cs.fi.BannerMsg_Add_AddBnrMsg;
import eb.applibs.e2e.cs.fi.BannerMsg_EditBnrMsg;
import eb.applibs.e2e.cs.fi.BannerMsg_Edit_SearchBnrMsg;
import eb.applibs.e2e.cs.fi.Ent_Product_Add_AddProduct;
import eb.applibs.e2e.cs.fi.UserLookup;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FI_BannerMsg
{
    /**
     * Workbook that holds the FI user prefix and password, read from row "1" of the prefix sheet.
     */
    private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";

    /**
     * Keys read: "Organization ID", "User ID" and "Password", used to log back in to the system
     * side.
     */
    private static Map<String, String> hmFIDetails;

    /**
     * Keys read: "User ID" and "Password", used for the customer-side login.
     */
    private static Map<String, String> hmCustomerDetails;

    /**
     * Base message name. Most adds append a generated value, and only the common message uses it
     * unchanged.
     */
    private static String BANNER_MESSAGE_NAME = "testBMsg";

    private static String BANNER_MESSAGE_TEXT = "This message is created for test purpose.";

    /**
     * Used both as the lookup search term on the Add page and as the customer-side login name.
     */
    private static String CUSTOMER_NAME;

    /**
     * Constant false, so the common message is always added before the cases run.
     */
    private static final boolean SKIP_CREATING_COMMON_MESSAGE = false;

    static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";

    private static String sFunction = "CSFI";

    private static String sFIUserPrefix = "";

    private static String sFIUserPswd = "";

    /**
     * Read from the properties file at the start of runBannerMessage.
     */
    private static boolean bTerminateTest = false;

    /**
     * Read from the properties file together with bTerminateTest, and must be true for the cases
     * to run.
     */
    private static boolean bUsersSetup =  false;

    /**
     * <b>Function: </b> Initializes logging and properties, starts the browser and reads the FI user credentials.
     * 
     * @throws Exception
     */
    @Before
    public void setUp() throws Exception
    {
        Log.gsScriptName = getClass().getName().toString();

        Log.gsScriptDescription = "Verify the UI functionalities with FI user";
        Log.gsScriptAuthor = "QA Tester";
        // Dots in the class name become backslashes appended to the project path, for example
        // "eb.scripts.e2e.cs.fi.FI_BannerMsg" becomes "eb\scripts\e2e\cs\fi\FI_BannerMsg".
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        // The script fields above are set before Log.initialize runs, and properties are loaded
        // only after it.
        Log.initialize();
        EBSetup.loadEBProperties();
        Log.logBanner("Verify the UI functionalities with FI user");
        Browser.start();

        //get FI user password and prefix
        sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
        // The row list is zero-based: index 1 is the user prefix, uppercased here, and index 2 is
        // the password, used as read.
        sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();
        // EBSetup is initialized last, once properties are loaded and both prefix and password are
        // known.
        EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
    }

    /**
     * <b>Function: </b> First login to eB system side with newly created FI user and carry the follwoing functions.
     * 
     * @throws Exception
     */
    @Test
    public void runBannerMessage() throws Exception
    {
        try
        {
            //Check for the terminate signal
            bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
            bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));

            // Run only when no terminate signal is set and user setup is marked done. Otherwise
            // the else branch logs the error.
            if (!bTerminateTest && bUsersSetup)
            {
                Browser.loadURL(EBSetup.stSystemURL);
                SystemLogin.login(sFIUserPswd);
                // The FI user that login stored is the one the customer cases log back in with.
                hmFIDetails = new HashMap<String, String>();
                hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
                hmFIDetails.put("User ID", Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile));
                hmFIDetails.put("Password", sFIUserPswd);
                hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, "Customer Login", "1");
                CUSTOMER_NAME = hmCustomerDetails.get("Organization ID");
                if (!SKIP_CREATING_COMMON_MESSAGE)
                {
                    //Add a Banner message which can be used for all the test cases.
                    BannerMsg_Add_AddBnrMsg.addCommonBannerMessage(BANNER_MESSAGE_NAME, BANNER_MESSAGE_TEXT);
                }
                //test case id : 25.1, open Add Banner Message page
                openAddBannerMessagePage();
                //test case id : 25.2, verify after click on submit dialog box present.
                verifyDialogBoxAfterSubmit();
                //test case id : 25.3, verify, addition of the banner message using common values.
                verifyAddBannerMessage();
                //test case id : 25.5, verify the reset functionality in the page
                verifyResetFunctionality();
                //test case id : 25.6, 25.8 & 25.9, verify lookup button functionality and success message after adding a message
                verifyLookupButtonFunctionality();
                //test case id : 26.1, open Edit Banner Message page from Edit link
                openEditdBannerMessagePage();
                //test case id : 26.3, open Edit Banner Message page from Edit link by keying in name. It should Open Edit Message page
                openEditdBannerMessagePageByMessageName();
                //test case id : 26.4, open Edit Banner Message page from Edit link, search, click on first link
                openEditdBannerMessagePageSearchAndEdit();
                //test case id : 26.6, verify functionality of reset button while creating using Edit message
                verifyResetInEditPage();
                //test case id : 26.7, Add banner message and verify it in Customer Side
                addMessageForCustomerAndVerifyInCustomerLogin();
                //test case id : 26.11, On click of the Help link in the Admin side for Add Banner Message page, should open help file in new tab
                verifyOpeningHelpPage();
                //verify Alerts for a product
                verifyAletForProduct();
                //verify Alerts for a service
                verifyAletForService();
                //verify the audit report for the Banner Message service
                verifyAuditEvent();
            }
            else
            {
                Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
            }
        }
        catch (Exception e)
        {
            // Each case method catches its own exceptions, so only errors raised between cases
            // reach this handler.
            Log.errorHandler(e.getMessage());
        }
        finally
        {
            //Logout from System side, in case if test case fails and not closed in between
            AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
            // The finally block runs after either branch and after a caught exception. It waits up
            // to the long timeout for the Exit link, then logs out.
            AdministrationUI.logoutFromSystemSide();
        }
    }

    /**
     * <b>Function: </b> Opens the Add Banner Message page
     */
    public void openAddBannerMessagePage()
    {
        String sDescription = new String("Verifies if User can see \"Add Banner Message\" page.");
        try
        {
            Log.startTestCase("Test Case ID: 25.1, " + " Description: " + sDescription);
            BannerMsg_Add_AddBnrMsg.open();
            Log.altVerify(true, BannerMsg_Add_AddBnrMsg.stPageHeader().exists(), "Page opened and found the text 'Add Banner Message.'");
        }
        catch (Exception e)
        {
            Log.errorHandler("An exception occured while executing the " + sDescription + ": " + e.getMessage());
        }
    }

    /**
     * <b>Function: </b> verifyDialogBoxAfterSubmit, Opens the Add Banner Message page. after entering the banner message and click on submit
     * button, verifies the dialog box if opened or not.
     */
    public void verifyDialogBoxAfterSubmit()
    {
        String sDescription = new String("Verifies the dialog box if opened or not after entering the banner message and click on submit button.");
        try
        {
            Log.startTestCase("Test Case ID: 25.2, " + " Description: " + sDescription);
            BannerMsg_Add_AddBnrMsg.open();
            // Only the name is set, leaving the message text blank, so submit is expected to raise
            // an alert.
            BannerMsg_Add_AddBnrMsg.tfMessageName().setText(BANNER_MESSAGE_NAME);
            BannerMsg_Add_AddBnrMsg.btnSubmit().click();
            Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent(), "Alert saying 'Please Enter a message'");
            // Take the alert after the check, so the next case does not start with the dialog
            // still open.
            Browser.getAlert();
        }
        catch (Exception e)
        {
            Log.errorHandler("An exception occured while executing the " + sDescription + ": " + e.getMessage());
        }
    }

    /**
     * <b>Function: </b> After entering all the values, verifies if the add is successful or not.
     */
    public void verifyAddBannerMessage()
    {
        String sDescription = new String("After entering all the values, this method verifies if the add is successful or not.");
        try
        {
            Log.startTestCase("Test Case ID: 25.3, " + " Description: " + sDescription);
            BannerMsg_Add_AddBnrMsg.addCommonBannerMessage(BANNER_MESSAGE_NAME.concat(DateTime.genDateBasedRandVal()), BANNER_MESSAGE_TEXT);
            // Success text is shown in the main frame. Every switch to sMainFrame is paired with a
            // return to sTopFrame before the next page-object call.
            Browser.selectFrame(AdministrationUI.sMainFrame);
            // The locator string of stBMesageAddSuccessful is passed as the text to search for.
            Log.altVerify(true, Browser.textExists(BannerMsg_Add_AddBnrMsg.stBMesageAddSuccessful().sLocator),
                    "text: 'Banner Message added Successfully' is found in screen");
            Browser.selectFrame(AdministrationUI.sTopFrame);
        }
        catch (Exception e)
        {
            Log.errorHandler("An exception occured while executing the " + sDescription + ": " + e.getMessage());
        }
    }

    /**
     * <b>Function: </b> After entering all the values, click on Reset button. Values should revert.
     */
    public void verifyResetFunctionality()
    {
        String sBannerNameBeforeReset = null;
        String sBannerNameAfterReset = null;
        String sDescription = new String("After entering all the values, click on Reset button. The form values should revert.");
        try
        {
            Log.startTestCase("Test Case ID: 25.5, " + " Description: " + sDescription);
            BannerMsg_Add_AddBnrMsg.open();
            //Get the banner name entered in text field before reset button click is executed
            BannerMsg_Add_AddBnrMsg.tfMessageName().setText(BANNER_MESSAGE_NAME.concat(DateTime.genDateBasedRandVal()));
            sBannerNameBeforeReset = BannerMsg_Add_AddBnrMsg.tfMessageName().getValue();
            //Click on reset button leaves it blank
            BannerMsg_Add_AddBnrMsg.btnReset().click();
            sBannerNameAfterReset = BannerMsg_Add_AddBnrMsg.tfMessageName().getValue();
            // Because the entered name always has the base name in front, this passes whenever
            // reset leaves the field with anything else, including an empty value.
            Log.altVerify(true, !sBannerNameBeforeReset.equals(sBannerNameAfterReset),
                    "The before reset and after reset should not match.");
        }
        catch (Exception e)
        {
            Log.errorHandler("An exception occured while executing the " + sDescription + ": " + e.getMessage());
        }
    }

    /**
     * <b>Function: </b> Verifies lookup button functionality in 'Add Banner Message' page.
     */
    public void verifyLookupButtonFunctionality()
    {
        String sDescription = null;
        String sCustomerID = null;
        String sNameInTextField = null;
        try
        {
            // sDescription is reassigned before each sub-case so the catch message names the
            // sub-case that was running.
            sDescription = "Verifies functionality for lookup button in 'Add Banner Message' page.";
            Log.startTestCase("Test Case ID: 25.6, " + " Description: " + sDescription);
            BannerMsg_Add_AddBnrMsg.open();
            //Click on the customer lookup button
            BannerMsg_Add_AddBnrMsg.btnCustLookup().click();
            // Wait for the page, then for the main frame, before checking that lookup results are
            // shown.
            Browser.waitForReady(Log.giAutomationNormalTO);
            Browser.waitForFrame(AdministrationUI.sMainFrame);
            Log.altVerify(true, BannerMsg_Add_AddBnrMsg.stShowingResult().exists(), "Test result found.");
            // Return to the top frame before the lookup result is read through the page objects
            // below.
            Browser.selectFrame(AdministrationUI.sTopFrame);

            sDescription = "Verifies search functionality in Customer Lookup page for Add Banner Message. ";
            Log.startTestCase("Test Case ID: 25.8, " + " Description: " + sDescription);
            // The name of the first listed customer is reused as the ID search term, and 279
            // expects the customer field to hold the same value.
            sCustomerID = BannerMsg_Add_AddBnrMsg.stFirstCustomerNameInSearchResult().getText();
            BannerMsg_Add_AddBnrMsg.tfCustomerID().setText(sCustomerID);
            BannerMsg_Add_AddBnrMsg.btnSearchCustomer().click();
            Browser.waitForReady(Log.giAutomationNormalTO);
            Log.altVerify(true, BannerMsg_Add_AddBnrMsg.stCustomerID(sCustomerID).exists(), "Search customer is found in result found.");

            sDescription = "Verifies after search, the searched customer name should be there in Customer Field.";
            Log.startTestCase("Test Case ID: 25.9, " + " Description: " + sDescription);
            //Check in the first customer checkbox
            BannerMsg_Add_AddBnrMsg.chkFirstCheckboxInSearchResult().check();
            BannerMsg_Add_AddBnrMsg.btnSubmit().click();
            Browser.waitForReady(Log.giAutomationNormalTO);
            sNameInTextField = BannerMsg_Add_AddBnrMsg.tfCustomerName().getValue();
            Log.altVerify(true, sNameInTextField.equals(sCustomerID),
                    "customer field populates the exact value for the customer whom was search for");
            //Add a new message to the message database
            BannerMsg_Add_AddBnrMsg.tfMessageName().setText(BANNER_MESSAGE_NAME.concat(DateTime.genDateBasedRandVal()));
            // The message text is built from the customer name picked in the lookup.
            BannerMsg_Add_AddBnrMsg.tfMessageText().setText("Message" + sNameInTextField);
            BannerMsg_Add_AddBnrMsg.btnSubmit().click();
            Browser.waitForReady();
        }
        catch (Exception e)
        {
            Log.errorHandler("An exception occured while executing the " + sDescription + ": " + e.getMessage());
        }
    }

    /**
     * <b>Function: </b> Opens the Edit Banner Message page
     */

    public void openEditdBannerMessagePage()
    {
        String sDescription = null;

        try
        {
            // As above, the description tracks the sub-case in progress for the catch message.
            sDescription = "Verifies if User can see \"Search Banner Message\" page from Edit link.";
            Log.startTestCase("Test Case ID: 26.1, " + " Description: " + sDescription);
            //Get to page from normal screen search.
            BannerMsg_Edit_SearchBnrMsg.open();
            Log.altVerify(true, BannerMsg_Edit_SearchBnrMsg.stPageHeader().exists(), "Page opened and found the text 'Search Banner Message.'");

            sDescription = "Verifies after search, the searched customer name should be there in Customer Field.";
            Log.startTestCase("Test Case ID: 26.2, " + " Description: " + sDescription);
            // Search with no criteria. The assertion expects at least one message, which the
            // earlier adds supply.
            BannerMsg_Edit_SearchBnrMsg.btnSearch().click();
            Browser.waitForReady(Log.giAutomationNormalTO);
            Log.altVerify(true, BannerMsg_Edit_SearchBnrMsg.lnkFirstMessageNameInSearchResult().exists(), "Message names appears after search.");
        }
        catch (Exception e)
        {
            Log.errorHandler("An exception occured while executing the " + sDescription + ": " + e.getMessage());
        }
    }

    /**
     * <b>Function: </b> Opens the Edit Banner Message page by filling the 'name of message to be searched' textbox.
     */

    public void openEditdBannerMessagePageByMessageName()
    {
        String sDescription = null;

        try
        {
            sDescription = "Verifies if User can see 'Search Banner Message' page from Edit link by entering a search name. "
                    + "It should open Edit page.";
            Log.startTestCase("Test Case ID: 26.3, " + " Description: " + sDescription);
            //Get to page from normal screen search.
            BannerMsg_Edit_SearchBnrMsg.open();
            // The plain, unsuffixed name only matches the common message added in
            // runBannerMessage. The assertion below expects a search on that name to land directly
            // on the Edit page.
            BannerMsg_Edit_SearchBnrMsg.tfMessageName().setText(BANNER_MESSAGE_NAME);
            BannerMsg_Edit_SearchBnrMsg.btnSearch().click();
            // The long timeout is used because this search opens the Edit page instead of a result
            // list.
            Browser.waitForReady(Log.giAutomationLongTO);
            //Check if Edit Banner Message page opens up by checking the header of the page.
            Log.altVerify(true, BannerMsg_EditBnrMsg.stPageHeader().exists(), "Page opened For edit page.'");
        }
        catch (Exception e)
        {
            Log.errorHandler("An exception occured while executing the " + sDescription + ": " + e.getMessage());
        }
    }

    /**
     * <b>Function: </b> Opens the Edit Banner Message page by first searching and then clicking on the first edit link
     */
    public void openEditdBannerMessagePageSearchAndEdit()
    {
        String sDescription = null;
        String sMsgText = null;

        try
        {
            sDescription = "Verifies if User can see 'Search Banner Message' page from Edit link, search, click on link of any message. "
                    + "It should open Edit page.";
            Log.startTestCase("Test Case ID: 26.4, " + " Description: " + sDescription);
            //Get to page from normal screen search.
            BannerMsg_Edit_SearchBnrMsg.open();
            // The first result can be any message, not necessarily one created by this class.
            BannerMsg_Edit_SearchBnrMsg.btnSearch().click();
            Browser.waitForReady(Log.giAutomationNormalTO);
            //Click on link for first message
            BannerMsg_Edit_SearchBnrMsg.lnkFirstMessageNameInSearchResult().click();
            Browser.waitForReady(Log.giAutomationNormalTO);
            //Check if Edit Banner Message page opens up by checking the header of the page.
            Log.altVerify(true, BannerMsg_EditBnrMsg.stPageHeader().exists(), "Page opened For edit page.'");

            sDescription = "Verifies if User can see 'Search Banner Message' page from Edit link, search, click on link of any message. "
                    + "It should open Edit page.";
            Log.startTestCase("Test Case ID: 26.5, " + " Description: " + sDescription);
            //get the message and reverse the string and set in the Text Field.
            sMsgText = BannerMsg_Add_AddBnrMsg.tfMessageText().getText();
            // Reversing changes the stored text so the edit is visible, for example "abc" becomes
            // "cba".
            BannerMsg_Add_AddBnrMsg.tfMessageText().setText(new StringBuffer(sMsgText).reverse().toString());
            BannerMsg_Add_AddBnrMsg.btnSubmit().click();
            Browser.waitForReady(Log.giAutomationNormalTO);
            Browser.selectFrame(AdministrationUI.sMainFrame);
            //Check the successful text message after clicking on submit button in edit.
            Log.altVerify(true, Browser.textExists("Banner Message edited successfully."),
                    "text: 'Banner Message added Successfully' is found in screen");
            Browser.selectFrame(AdministrationUI.sTopFrame);
        }
        catch (Exception e)
        {
            Log.errorHandler("An exception occured while executing the " + sDescription + ": " + e.getMessage());
        }
    }

    /**
     * <b>Function: </b> On edit page, after entering all the values, click on Reset button. Values should be replaced after reset.
     */
    public void verifyResetInEditPage()
    {
        String sDescription = null;
        String sCurrentVal = null;
        String sNewValue = null;
        String sValueAfterEdit = null;
        String sMessageTextAfterReset = null;

        try
        {
            sDescription = "After searching for all, click on any hyperlink for a message, go to edit, check reset functionality.";
            Log.startTestCase("Test Case ID: 26.6, " + " Description: " + sDescription);
            BannerMsg_Edit_SearchBnrMsg.open();
            BannerMsg_Edit_SearchBnrMsg.btnSearch().click();
            Browser.waitForReady(Log.giAutomationNormalTO);
            //Click on link for first message
            BannerMsg_Edit_SearchBnrMsg.lnkFirstMessageNameInSearchResult().click();
            Browser.waitForReady(Log.giAutomationNormalTO);
            //Check if Edit Banner Message page opens up by checking the header of the page.
            Log.altVerify(true, BannerMsg_EditBnrMsg.stPageHeader().exists(), "Page opened For edit page.'");

            //Get the original message text in the text field.
            sCurrentVal = BannerMsg_Add_AddBnrMsg.tfMessageText().getValue();

            //Use the reversed message as new value; fall back to the default text if empty or unchanged by reversing.
            if (!"".equals(sCurrentVal))
            {
                // Reversing a palindrome gives back the same string, for example "abba" stays
                // "abba". An edit that leaves the field unchanged would make the reset check below
                // meaningless, so the default text is used instead.
                sNewValue = new StringBuffer(sCurrentVal).reverse().toString();
                if (sNewValue.equals(sCurrentVal))
                {
                    sNewValue = BANNER_MESSAGE_TEXT;
                }
            }
            else
            {
                // An empty field reversed is still empty, so the default text is entered in that
                // case too.
                sNewValue = BANNER_MESSAGE_TEXT;
            }

            BannerMsg_Add_AddBnrMsg.tfMessageText().setText(sNewValue);
            sValueAfterEdit = BannerMsg_Add_AddBnrMsg.tfMessageText().getValue();
            //Click on reset button reverts the edited value
            BannerMsg_Add_AddBnrMsg.btnReset().click();
            sMessageTextAfterReset = BannerMsg_Add_AddBnrMsg.tfMessageText().getValue();
            //Verify that the values are reset and not equal.
            Log.altVerify(true, !sValueAfterEdit.equals(sMessageTextAfterReset),
                    "The before reset and after reset should not match.");
        }
        catch (Exception e)
        {
            Log.errorHandler("An exception occured while executing the " + sDescription + ": " + e.getMessage());
        }
    }

    /**
     * <b>Function: </b> adds a new banner message and verifies in Customer Login
     */
    @SuppressWarnings("deprecation")
    public void addMessageForCustomerAndVerifyInCustomerLogin()
    {
        String sDescription = "On click on help link, it must open a new window/tab for Help";
        // The generated suffix makes the customer-side check at 483 match this message rather than
        // an earlier one with the base text.
        String sTextMsg = BANNER_MESSAGE_TEXT.concat(DateTime.genDateBasedRandVal());

        try
        {
            Log.startTestCase("Test Case ID: 26.7, " + " Description: " + sDescription);
            BannerMsg_Add_AddBnrMsg.open();
            BannerMsg_Add_AddBnrMsg.tfMessageName().setText(BANNER_MESSAGE_NAME.concat(DateTime.genDateBasedRandVal()));
            BannerMsg_Add_AddBnrMsg.btnCustLookup().click();
            Browser.waitForReady(Log.giAutomationNormalTO);

            BannerMsg_Add_AddBnrMsg.tfCustomerID().setText(CUSTOMER_NAME);
            BannerMsg_Add_AddBnrMsg.btnSearchCustomer().click();
            Browser.waitForReady(Log.giAutomationNormalTO);
            //Check in the first customer checkbox
            BannerMsg_Add_AddBnrMsg.chkFirstCheckboxInSearchResult().check();
            BannerMsg_Add_AddBnrMsg.btnSubmit().click();
            Browser.waitForReady(Log.giAutomationNormalTO);
            //Add a new message to the message database
            BannerMsg_Add_AddBnrMsg.tfMessageText().setText(sTextMsg);
            BannerMsg_Add_AddBnrMsg.btnSubmit().click();
            Browser.waitForReady(Log.giAutomationNormalTO);
            Browser.selectFrame(AdministrationUI.sMainFrame);
            Log.altVerify(true, Browser.textExists(BannerMsg_Add_AddBnrMsg.stBMesageAddSuccessful().sLocator),
                    "text: 'Banner Message added Successfully' is found in screen");
            Browser.selectFrame(AdministrationUI.sTopFrame);
            // The system side is logged out before the customer login. Lines 488–489 log back in
            // so the cases that follow run on the system side again.
            AdministrationUI.logoutFromSystemSide();
            //Open Customer Side and login
            Browser.open(CustomerLogin.sCustomerSideLoginURL);
            CustomerLogin.loginToCustomerSide(CUSTOMER_NAME, hmCustomerDetails.get("User ID"), hmCustomerDetails.get("Password"));
            Log.altVerify(true, Cust_Home.stBankMessage(sTextMsg).exists(), "Banner message found in Customer page.");
            // Log off only when the link is present, so a failed customer login does not raise
            // here.
            if (CustomerUI.lnkLogoff().exists())
            {
                CustomerUI.logoutFromCustomerSide();
            }
            // Log back in with the organization ID, user ID and password from hmFIDetails, in that
            // order.
            Browser.open(SystemLogin.sSystemSideLoginURL);
            SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
        }
        catch (Exception e)
        {
            Log.errorHandler("An exception occurred in verifyOpeningHelpPage(). Exception is " + e.getMessage());
        }
    }

    /**
     * <b>Function: </b> Verifies the opening Help page on Admin
     */
    public void verifyOpeningHelpPage()
    {
        String sDescription = "On click on help link, it must open a new window/tab for Help";

        try
        {
            Log.startTestCase("Test Case ID: 26.11, " + " Description: " + sDescription);
            BannerMsg_Add_AddBnrMsg.open();
            Browser.waitForReady();

            //Open the help window and capture it
            BannerMsg_Add_AddBnrMsg.lnkHelp().click();
            Browser.waitForReady();
            // Windows are switched by title. Switching back to "Welcome" leaves later steps
            // driving the main window.
            Browser.selectWindow("Help");
            Log.logScreenCapture("Creating Check Services Banner Messages");
            Browser.selectWindow("Welcome");
        }
        catch (Exception e)
        {
            Log.errorHandler("An exception occurred in verifyOpeningHelpPage(). Exception is " + e.getMessage());
        }
    }

    /**
     * <b>Function: </b> Alerts for a product
     */
    @SuppressWarnings("deprecation")
    public void verifyAletForProduct()
    {
        String sDescription = "On click on help link, it must open a new window/tab for Help";
        String textMsg = BANNER_MESSAGE_TEXT.concat(DateTime.genDateBasedRandVal());

        try
        {
            Log.startTestCase("Test Case ID: 26.8, " + " Description: " + sDescription);

            //Open Edit FI page
            Ent_FI_Edit_EditFI.open();
            Ent_FI_Edit_EditFI.exists();

            //Add a product name.
            Ent_Product_Add_AddProduct.open();
            Log.altVerify(true, Ent_Product_Add_AddProduct.exists(),
                    ("PageHeader '" + Ent_Product_Add_AddProduct.sPageHeader + "' exists on page"));
            Ent_Product_Add_AddProduct.tfPrdName().setText("TST_PROD_FOR_BNR_MSG");
            AdministrationUI.btnSubmit().click();
            Browser.waitForReady();

            //Add a Customer
            Ent_Customer_Add_AddCustomer.open();
            Ent_Customer_Add_AddCustomer.tfCustomerName().setText("TST_CUST_FOR_BNR_MSG");
            Ent_Customer_Add_AddCustomer.tfCustomerId().setText("CUST_ID_FOR_BNR_MSG");
            Ent_Customer_Add_AddCustomer.rbProduct().click();
            Ent_Customer_Add_AddCustomer.lstProduct().select("TST_PROD_FOR_BNR_MSG");
            Ent_Customer_Add_AddCustomer.btnSubmit().click();
            Browser.waitForReady();
            Browser.selectFrame(AdministrationUI.sMainFrame);
            // The product, customer and customer ID are fixed names, so a rerun finds them already
            // present. In that case the success check is skipped rather than logged as a failure.
            if (!Browser.textExists("Customer \"CUST_ID_FOR_BNR_MSG\" already exists."))
            {
                Log.altVerify(true, Browser.textExists("Customer \"CUST_ID_FOR_BNR_MSG\" successfully added."), "Customer created:");
            }
            Browser.selectFrame(AdministrationUI.sTopFrame);
            // A customer user is created for the fixed customer ID after the add or the
            // already-exists message.
            Map<String, String> hmCustUserDetails = CustomerUI.createCustUser("CUST_ID_FOR_BNR_MSG");

            BannerMsg_Add_AddBnrMsg.open();
            BannerMsg_Add_AddBnrMsg.tfMessageName().setText(BANNER_MESSAGE_NAME.concat(DateTime.genDateBasedRandVal()));
            BannerMsg_Add_AddBnrMsg.btnCustLookup().click();
            Browser.waitForReady(Log.giAutomationNormalTO);

            BannerMsg_Add_AddBnrMsg.tfCustomerID().setText("CUST_ID_FOR_BNR_MSG");
            BannerMsg_Add_AddBnrMsg.btnSearchCustomer().click();
            Browser.waitForReady(Log.giAutomationNormalTO);
            //Check in the first customer checkbox
            BannerMsg_Add_AddBnrMsg.chkFirstCheckboxInSearchResult().check();
            BannerMsg_Add_AddBnrMsg.btnSubmit().click();
            Browser.waitForReady(Log.giAutomationNormalTO);
            //Add a new message to the message database
            BannerMsg_Add_AddBnrMsg.tfMessageText().setText(textMsg);
            BannerMsg_Add_AddBnrMsg.btnSubmit().click();
            Browser.waitForReady(Log.giAutomationNormalTO);
            Browser.selectFrame(AdministrationUI.sMainFrame);
            Log.altVerify(true, Browser.textExists(BannerMsg_Add_AddBnrMsg.stBMesageAddSuccessful().sLocator),
                    "text: 'Banner Message added Successfully' is found in screen");
            Browser.selectFrame(AdministrationUI.sTopFrame);
            AdministrationUI.logoutFromSystemSide();
            //Open Customer Side and login
            Browser.open(CustomerLogin.sCustomerSideLoginURL);
            CustomerLogin.loginToNewCustSide(hmCustUserDetails, "testing");
            Log.altVerify(true, Cust_Home.stBankMessage(textMsg).exists(), "Banner message found in Customer page.");
            if (CustomerUI.lnkLogoff().exists())
            {
                CustomerUI.logoutFromCustomerSide();
            }
            Browser.open(SystemLogin.sSystemSideLoginURL);
            SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
        }
        catch (Exception e)
        {
            Log.errorHandler("An exception occurred in verifyOpeningHelpPage(). Exception is " + e.getMessage());
        }
    }

    /**
     * <b>Function: </b> Alerts for the service
     */
    @SuppressWarnings("deprecation")
    public void verifyAletForService()
    {
        String sDescription = "On click on help link, it must open a new window/tab for Help";
        String textMsg = BANNER_MESSAGE_TEXT.concat(DateTime.genDateBasedRandVal());

        try
        {
            Log.startTestCase("Test Case ID: 26.9, " + " Description: " + sDescription);

            //Open Edit FI page
            Ent_FI_Edit_EditFI.open();
            Ent_FI_Edit_EditFI.exists();

            //Add a product name.
            Ent_Product_Add_AddProduct.open();
            Log.altVerify(true, Ent_Product_Add_AddProduct.exists(),
                    ("PageHeader '" + Ent_Product_Add_AddProduct.sPageHeader + "' exists on page"));
            Ent_Product_Add_AddProduct.tfPrdName().setText("TST_PROD_FOR_BNR_MSG");
            AdministrationUI.btnSubmit().click();
            Browser.waitForReady();

            //Add a Customer
            Ent_Customer_Add_AddCustomer.open();
            Ent_Customer_Add_AddCustomer.tfCustomerName().setText("TST_CUST_FOR_BNR_MSG");
            Ent_Customer_Add_AddCustomer.tfCustomerId().setText("CUST_ID_FOR_BNR_SVC");
            // Same flow as the product case, but the customer is tied to a service, so no product
            // is selected from the list.
            Ent_Customer_Add_AddCustomer.rbService().click();
            Ent_Customer_Add_AddCustomer.btnSubmit().click();
            Browser.waitForReady();
            Browser.selectFrame(AdministrationUI.sMainFrame);
            if (!Browser.textExists("Customer \"CUST_ID_FOR_BNR_SVC\" already exists."))
            {
                Log.altVerify(true, Browser.textExists("Customer \"CUST_ID_FOR_BNR_SVC\" successfully added."), "Customer created:");
            }
            Browser.selectFrame(AdministrationUI.sTopFrame);
            Map<String, String> hmCustUserDetails = CustomerUI.createCustUser("CUST_ID_FOR_BNR_SVC");

            BannerMsg_Add_AddBnrMsg.open();
            BannerMsg_Add_AddBnrMsg.tfMessageName().setText(BANNER_MESSAGE_NAME.concat(DateTime.genDateBasedRandVal()));
            BannerMsg_Add_AddBnrMsg.btnCustLookup().click();
            Browser.waitForReady(Log.giAutomationNormalTO);

            BannerMsg_Add_AddBnrMsg.tfCustomerID().setText("CUST_ID_FOR_BNR_SVC");
            BannerMsg_Add_AddBnrMsg.btnSearchCustomer().click();
            Browser.waitForReady(Log.giAutomationNormalTO);
            //Check in the first customer checkbox
            BannerMsg_Add_AddBnrMsg.chkFirstCheckboxInSearchResult().check();
            BannerMsg_Add_AddBnrMsg.btnSubmit().click();
            Browser.waitForReady(Log.giAutomationNormalTO);
            //Add a new message to the message database
            BannerMsg_Add_AddBnrMsg.tfMessageText().setText(textMsg);
            BannerMsg_Add_AddBnrMsg.btnSubmit().click();
            Browser.waitForReady(Log.giAutomationNormalTO);
            Browser.selectFrame(AdministrationUI.sMainFrame);
            Log.altVerify(true, Browser.textExists(BannerMsg_Add_AddBnrMsg.stBMesageAddSuccessful().sLocator),
                    "text: 'Banner Message added Successfully' is found in screen");
            Browser.selectFrame(AdministrationUI.sTopFrame);
            AdministrationUI.logoutFromSystemSide();
            //Open Customer Side and login
            Browser.open(CustomerLogin.sCustomerSideLoginURL);
            CustomerLogin.loginToNewCustSide(hmCustUserDetails, "testing");
            Log.altVerify(true, Cust_Home.stBankMessage(textMsg).exists(), "Banner message found in Customer page.");
            if (CustomerUI.lnkLogoff().exists())
            {
                CustomerUI.logoutFromCustomerSide();
            }
            Browser.open(SystemLogin.sSystemSideLoginURL);
            SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
        }
        catch (Exception e)
        {
            Log.errorHandler("An exception occurred in verifyOpeningHelpPage(). Exception is " + e.getMessage());
        }
    }

    /**
     * <b>Function: </b> Verifies that the doing the operations in this product the Audit event must generate.
     */
    public static void verifyAuditEvent()
    {
        // The case start is logged before the try, so it is recorded even if opening the criteria
        // page fails.
        Log.startTestCase("Test Case ID: 26.10, "
                + " Description: Audit Events generated "
                + ":User should be able to see the audit report for the FI ID and FI User and for the service selected.");
        try
        {
            Audit_Criteria_ViewAuditReport.open();
            //Pick User
            Audit_Criteria_ViewAuditReport.btnFIUserIDEllipse().click();
            Browser.waitForReady();
            //Search the customer users
            UserLookup.btnSearchCustomers().click();
            Browser.waitForReady();
            //pick the first customer listed
            UserLookup.chkFirstCustUser().check();
            UserLookup.btnSubmit().click();
            Browser.waitForReady();
            //Pick Service
            Audit_Criteria_ViewAuditReport.btnServiceEllipse().click();
            Browser.waitForReady();
            // The fatal variant is used because selecting "Banner Message" on the next line
            // depends on it being in the list.
            Log.altVerifyFatal(true, AuditSearch.getServicesList().contains("Banner Message"),
                    "Item : 'Banner Message' is found in the service list.");
            AuditSearch.lstServices().select("Banner Message");
            AuditSearch.btnDone().click();
            Browser.waitForReady();
            //Get the report
            Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
            Browser.waitForReady();
            Log.altVerify(true, Audit_AuditSummaryReport.exists(), "Audit Summary Report");
        }
        catch (Exception e)
        {
            Log.errorHandler("The following exception occured :" + e.getMessage());
        }
    }

    /**
     * <b>Function: </b> Test case completed
     */
    @After
    public void tearDown()
    {
        // Teardown runs after every test. EBSetup is terminated before Log, the reverse of the
        // order they are started in setUp.
        EBSetup.terminate();
        Log.terminate();
    }

}
