/*
 * An end-to-end JUnit test that drives a browser through the system-side Holiday Table page, then
 * the customer-side Stop Payment and Send Message pages, checking alert texts and success
 * messages. setUp fills the static login and prefix fields from spreadsheet rows and passes them
 * to EBSetup.initialize. testMiscellaneous reads three property flags and runs the holiday checks,
 * then the two customer-side checks only when customer users are set up. Each check method logs
 * itself out in finally blocks so the next one starts from a fresh login, and tearDown closes
 * EBSetup and then Log.
 */
package eb.scripts.e2e.pr.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.pr.fi.HolidayTable;
import eb.applibs.e2e.pr.fi.SendMessage;
import eb.applibs.e2e.pr.fi.Setup;
import eb.applibs.e2e.pr.fi.StopPay_PR;
import eb.applibs.e2e.utility.BatchEnrollments;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/* This testsuite covers Holiday Page, StopPayment & SendMessage functionality
 */

@SuppressWarnings("static-access")
public class E2E_FI {

    /**
     * Every Excel read in this class uses this workbook name; the sheet-name constants below pick
     * the sheet within it.
     */
    static final String sTESTDATA_FILENAME = "EB_E2E_FI_TestData";
    static final String sTESTDATA_SYS_LOGIN_SHEETNAME = "System Login";
    static final String sTESTDATA_ADD_CUST_SHEETNAME = "AddCustomer";
    static final String sTESTDATA_ADD_CUST_USR_SHEETNAME = "AddCustomerUser";
    static final String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME = "New Customer Login";
    static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
    static Map<String, String> hmCustomerDetails, hmCustomerUserDetails;

    /**
     * Passed to EBSetup.initialize as the functionality key, alongside the prefixes and password
     * read in setUp.
     */
    private static String sFunction = "PRFI";
    /**
     * Static and reassigned on each setUp, so the verify methods read the values loaded for the
     * current run.
     */
    private static String sFIUserPrefix = "", sPassword = "", sCustID = "", sCustUserPrfx = "";
    /**
     * Overwritten at the start of testMiscellaneous from the properties file, so their initial
     * false values only matter before that.
     */
    private static boolean bTerminateTest = false, bUsersSetup = false, bCustUsersSetup = false;
    /**
     * Row 1 of the New Customer Login sheet; both customer-side checks pass it to
     * CustomerLogin.login.
     */
    static Map<String, String> hmSecurityLoginInfo = new HashMap<String, String>();
    /**
     * Carries the workbook name under BatchEnrollments.sDataFile_Key into EBSetup.initialize.
     */
    static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();

    // Customer User variables
    String sAcctNo = "12345678910";
    /**
     * The From and To serial numbers form the cheque range entered on the Stop Payment form.
     */
    String sFromSerialNo = "4444466666";
    String sToSerialNo = "4444466688";
    String sAmt = "1000";
    String sReason = "Lost";
    String sContactName = "Pat Sample";
    /**
     * Split on "-" into three pieces for the three phone fields in both customer forms, so it must
     * keep exactly two hyphens; with fewer, index 1 or 2 throws ArrayIndexOutOfBoundsException.
     */
    String sContactNo = "555-555-0100";
    String sEmailAddr = "qa-inbox@test.example";

    /**
     * Filled from the System Login sheet in setUp, with its Organization ID replaced by the
     * configured value.
     */
    Map<String, String> rowData = null;

    @Before
    public void setUp() throws Exception {
        // Log's script fields are assigned before Log.initialize and logBanner read them.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Verify Stop Payment, Send Message and Holiday Page";
        Log.gsScriptAuthor = "Jordan Tester";
        // Dots in the class name become backslashes, so eb.scripts.e2e.pr.fi.E2E_FI becomes
        // eb\scripts\e2e\pr\fi\E2E_FI appended to the project path.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

        Log.initialize();
        EBSetup.loadEBProperties();
        Log.logBanner(Log.gsScriptDescription);

        Browser.start();

        // Read the System Login details from XLS
        rowData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYS_LOGIN_SHEETNAME, "1");
        // Replaces whatever the sheet holds with EBSetup.sOrganization_Id, which loadEBProperties
        // has already run before this point.
        rowData.put("Organization ID", EBSetup.sOrganization_Id);

        sCustID = "AUTO_CSTPRFI";
        // Publishes the fixed customer ID as the CUSTORG_ID test property for the setup code.
        EBSetup.setTestProp("CUSTORG_ID", sCustID);

        // Read the customer login details from XLS
        hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");

        // The password is the third cell (index 2) of row 1 of the prefix sheet.
        sPassword = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
        sFIUserPrefix = "AUTO_TU";
        // The customer user prefix is the second cell (index 1) of row 3, upper-cased before use.
        sCustUserPrfx = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "3").get(1).toUpperCase();

        msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sTESTDATA_FILENAME);
        // Must run after every prefix and password field above is assigned, since it receives them
        // as arguments.
        EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx, msCustomerSetupInfo);

    }

    @Test
    public void testMiscellaneous() throws Exception {
        try {

            // Boolean.valueOf yields false for a missing (null) property or any text other than
            // "true" in any case, so an absent key disables that path.
            bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
            bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
            bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile));

            // Holiday checks run only when the run is not terminated and FI users exist; the
            // finally logs out of the system side even if they throw.
            if (!bTerminateTest && bUsersSetup) {
                try {
                    verifyHolidayPage();
                } catch (Exception e) {
                    Log.errorHandler("Error occurred in verifyHolidayPage()", e);
                } finally {
                    AdministrationUI.logoutFromSystemSide();
                }
                // Stop Payment and Send Message need customer users, so they run only when that
                // flag is true.
                if (bCustUsersSetup) {
                    verifyStopPayment();
                    verifySendMessage();
                } else {
                    Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setCustDataForTest().");
                }
            } else {
                // When both conditions fail, only the users-setup message is logged because it is
                // tested first.
                if (!bUsersSetup) {
                    Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
                } else if (bTerminateTest) {
                    Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
                }
            }
        } catch (Exception e) {
            Log.errorHandler("Error occurred in testMiscellaneous()", e);
        }
    }

    public void verifyHolidayPage() throws Exception {
        // The cases run in sequence on one page and reuse the widgets created below, so each case
        // depends on the field state the previous one left.
        Log.startTestCase("Misc 1.0.1 - Test Case description: - Verify the Holliday Page and Some Error messages");

        String sErrorMsg = "";
        // Login to System Side
        Browser.loadURL(EBSetup.stSystemURL);
        SystemLogin.login(sPassword);
        PaymentsAndReportingUI.open();
        PaymentsAndReportingUI.exists();

        HolidayTable.open();
        HolidayTable.exists();

        Log.startTestCase("Misc 1.0.2 - Test Case description: - Verify the Holliday Page and Some Error messages");
        // These widgets are created once with empty arguments and reused through case 2.0.1; case
        // 3.0.1 builds separate widgets keyed by the saved date.
        CheckBox chkACH = HolidayTable.chkACH("");
        Button btnSave = HolidayTable.btnSave();
        TextField tfDate = HolidayTable.tfDate("");
        TextField tfDesc = HolidayTable.tfDescription("", "");
        CheckBox chkWire = HolidayTable.chkWire("");

        Log.altVerifyFatal(true, btnSave.waitForExistence(Log.giAutomationLongTO), btnSave.sClassName + ": " + btnSave.sIdentifier + " with locator of " + "\"" + btnSave.sLocator
                + "\"");

        // A blank date with a description and ACH checked must make Save raise the missing-date
        // alert.
        tfDate.setText("");

        tfDesc.setText("New Years Holiday");
        chkACH.click();

        // Registered before the action that raises the dialog, so the browser accepts it and its
        // text can be read with getAlert.
        Browser.chooseOkOnNextConfirmation();
        btnSave.click();
        // Newlines are removed and the text trimmed so multi-line alerts compare against one-line
        // expected strings.
        sErrorMsg = Browser.getAlert().replaceAll("\n", "").trim();

        Log.altVerify("Please provide a date for your holiday ('New Years Holiday').", sErrorMsg, true);

        Log.startTestCase("Misc 1.0.3 - Test Case description: - Verify the Holliday Page and Some Error messages");
        // A date one day back, formatted MM/dd/yyyy, to trigger the past-date alert.
        String sPreviousDate = DateTime.todayPlus(-1, 0, 0);
        sPreviousDate = DateTime.formatDateString(sPreviousDate, "MM/dd/yyyy", "MM/dd/yyyy");

        Browser.chooseOkOnNextConfirmation();
        // Setting the text alone raises the alert, without a Save click, so validation runs when
        // the field changes.
        tfDate.setText(sPreviousDate);
        sErrorMsg = Browser.getAlert().replaceAll("\n", "").trim();

        //Getting Current Date
        Calendar cal = new GregorianCalendar();
        // Calendar.MONTH counts from zero, hence the +1 below.
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Evaluated left to right, month + 1 is integer addition before any string joins; values
        // are not zero-padded, so the third month's fifth day reads 3/5/<year>, matching the
        // page's expected wording.
        String sCurrentDate = month + 1 + "/" + day + "/" + year;

        Log.altVerify("'" + sPreviousDate + "' is a date in the past. Date should be in the future. Today is " + sCurrentDate, sErrorMsg, true);

        Log.startTestCase("Misc 1.0.4 - Test Case description: - Verify the Holliday Page and Some Error messages");
        String sNxtDate = "";
        int iCount = 1;
        // Probes today+1, today+2 and so on until no row with that date exists, so the new holiday
        // never collides with a saved one.
        do {
            sNxtDate = DateTime.todayPlus(iCount, 0, 0);
            sNxtDate = DateTime.formatDateString(sNxtDate, "MM/dd/yyyy", "MM/dd/yyyy");
            iCount++;
        } while (SeleniumCore.getBrowser().isElementPresent(HolidayTable.tfDate(sNxtDate).sLocator));

        tfDate.setText(sNxtDate);
        tfDesc.setText("");

        // ACH is forced on so the only missing item is the description, isolating that alert.
        if (!chkACH.ischecked()) {
            chkACH.click();
        }

        Browser.chooseOkOnNextConfirmation();
        btnSave.click();
        sErrorMsg = Browser.getAlert().replaceAll("\n", "").trim();
        // altVerify returns a boolean; wrapping it in assertTrue makes a mismatch fail the JUnit
        // test instead of only logging it.
        Assert.assertTrue(Log.altVerify("Please provide a description for your holiday ('" + sNxtDate + "').", sErrorMsg, true));

        Log.startTestCase("Misc 1.0.5 - Test Case description: - Verify the Holliday Page and Some Error messages");
        tfDesc.setText("New Years Holiday");

        // Both boxes are cleared before saving, and this case expects the save to succeed.
        if (chkACH.ischecked()) {
            chkACH.click();
        }
        if (chkWire.ischecked()) {
            chkWire.click();
        }
        btnSave.click();
        // The page reloads after Save; waiting for ready and then the main frame keeps textExists
        // from searching a stale document.
        Browser.waitForReady();
        try {
            Browser.waitForFrame(PaymentsAndReportingUI.sMainFrame);
            Log.altVerify(true, Browser.textExists("Holiday table saved."), "Holiday table saved");
        } finally {
            // Returns to the top frame even if the check throws, since later locators are resolved
            // from the top.
            Browser.selectFrame("relative=top");
        }

        Log.startTestCase("Misc 1.0.6 - Test Case description: - Verify the Holiday Page and Some Error messages");

        Browser.chooseOkOnNextConfirmation();
        Log.altVerify(true, tfDate.waitForExistence(Log.giAutomationMedTO), "TextField: Empty Date field with locator " + tfDate.sLocator + " exists on page");
        // The year 2006 was not a leap year, so 02/29/06 is an invalid date and must raise the
        // alert on entry.
        tfDate.setText("02/29/06");
        sErrorMsg = Browser.getAlert().replaceAll("\n", "").trim();
        Assert.assertTrue(Log.altVerify("'02/29/06' is not a valid date.", sErrorMsg, true));

        Log.startTestCase("Misc 2.0.1 - Test Case description: - Verify the Holliday Page and Some Error messages");
        // A future date that is saved with both ACH and Wire checked, then located by this date in
        // case 3.0.1 to delete it.
        String sFutureDate = DateTime.todayPlus(1, 0, 1);
        sFutureDate = DateTime.formatDateString(sFutureDate, "MM/dd/yyyy", "MM/dd/yyyy");

        tfDate.setText(sFutureDate);
        tfDesc.setText("New Years Holiday");
        if (!chkACH.ischecked()) {
            chkACH.click();
        }
        if (!chkWire.ischecked()) {
            chkWire.click();
        }
        btnSave.click();
        Browser.waitForReady();
        try {
            Browser.waitForFrame(PaymentsAndReportingUI.sMainFrame);
            Log.altVerify(true, Browser.textExists("Holiday table saved."), "Holiday table saved");
        } finally {
            Browser.selectFrame("relative=top");
        }

        Log.startTestCase("Misc 3.0.1 - Test Case description: - Verify the Holliday Page and Some Error messages");
        // Delete the previously saved holiday
        TextField tfDeleteDate = HolidayTable.tfDate(sFutureDate);
        TextField tfDeleteDesc = HolidayTable.tfDescription(sFutureDate, "New Years Holiday");
        CheckBox chkUncheckACH = HolidayTable.chkACH(sFutureDate);
        CheckBox chkUncheckWire = HolidayTable.chkWire(sFutureDate);

        Browser.chooseOkOnNextConfirmation();
        tfDeleteDate.setText("");
        sErrorMsg = Browser.getAlert().replaceAll("\n", "").trim();
        // Clearing the date field first raises the invalid-date alert for an empty value, so a
        // confirmation is queued beforehand.
        Assert.assertTrue(Log.altVerify("'' is not a valid date.", sErrorMsg, true));
        tfDeleteDesc.setText("");
        if (chkUncheckACH.ischecked()) {
            chkUncheckACH.click();
        }
        if (chkUncheckWire.ischecked()) {
            chkUncheckWire.click();
        }
        btnSave.click();
        Browser.waitForReady();
        try {
            Browser.waitForFrame(PaymentsAndReportingUI.sMainFrame);
            Log.altVerify(true, Browser.textExists("Holiday table saved."), "Holiday table saved after deleting 'New Years Holiday' on " + sFutureDate);
        } finally {
            Browser.selectFrame("relative=top");
        }

        Assert.assertTrue(Log.altVerify(true, btnSave.waitForExistence(Log.giAutomationLongTO),
                btnSave.sClassName + ": " + btnSave.sIdentifier + " with locator of " + "\"" + btnSave.sLocator + "\""));
        // After the save, the date-keyed field must no longer be present, which confirms the row
        // is gone.
        Assert.assertTrue(Log.altVerify(false, tfDeleteDate.isElementPresent(), "Deleted 'New Years Holiday' on " + sFutureDate + " from table"));
    }

    /**
     * Errors are logged, not rethrown, so testMiscellaneous still moves on to verifySendMessage;
     * the inner finally logs off the customer side and the outer finally exits the system side,
     * each only if its link is shown.
     */
    public void verifyStopPayment() {

        try {
            Log.startTestCase("Misc 4.0.1 - Test Case description: - Verify StopPayment functionality");
            // The customer user ID is read from the CUSTUSER_ID property written during setup.
            Log.logScriptInfo("Customer '" + sCustID + "' and user '" + Log.getPropertyFromFile("CUSTUSER_ID", EBSetup.gsEBPropFile)
                    + "' are setup with 'Stop Payments' permission via batch enrollments.");

            Log.startTestCase("Misc 4.0.2 - Test Case description: - Verify StopPayment functionality");
            Browser.loadURL(EBSetup.stCustomerURL);
            CustomerLogin.login(sPassword, hmSecurityLoginInfo);
            try {
                StopPay_PR.open();
                StopPay_PR.exists();

                Log.startTestCase("Misc 4.0.3 - Test Case description: - Verify StopPayment functionality");
                Log.altVerifyFatal(true, StopPay_PR.btnSubmit().waitForExistence(Log.giAutomationLongTO),
                        "'Submit' button on 'Stop Payments' page of Customer Side Login exists");

                StopPay_PR.tfAcctNo().setText(sAcctNo);
                StopPay_PR.tfFromSerialNo().setText(sFromSerialNo);
                StopPay_PR.tfToSerialNo().setText(sToSerialNo);
                StopPay_PR.tfAmount().setText(sAmt);
                // Chooses the option by its visible label, not by its value.
                StopPay_PR.lstReason().select("label=" + sReason);
                StopPay_PR.tfIssueDate().setText("");
                StopPay_PR.tfPayee().setText("");
                StopPay_PR.tfContactName().setText(sContactName);
                // Each phone field gets one hyphen-separated group of sContactNo, in order.
                StopPay_PR.tfContactPhoneNumber1().setText(sContactNo.split("-")[0]);
                StopPay_PR.tfContactPhoneNumber2().setText(sContactNo.split("-")[1]);
                StopPay_PR.tfContactPhoneNumber3().setText(sContactNo.split("-")[2]);
                StopPay_PR.tfConfirmationEmailAddress().setText(sEmailAddr);
                StopPay_PR.btnSubmit().click();

                // A fixed sleep gives the submit time to load before the main frame is selected.
                Platform.sleep(Log.giAutomationShortTO);
                // When the main frame loads
                try {
                    Browser.selectFrame(CustomerUI.sMainFrame);
                    Log.altVerifyFatal(true, Browser.textExists("Stop Payment request sent successfully."), "Stop Payment request sent successfully.");
                } finally {
                    Browser.selectFrame("relative=top");
                }
            } catch (Exception e) {
                Log.errorHandler("", e);
            } finally {
                if (CustomerUI.lnkLogoff().exists()) {
                	CustomerUI.logoutFromCustomerSide();
                }
            }
        } catch (Exception e) {
            Log.errorHandler("", e);
        } finally {
            if (PaymentsAndReportingUI.lnkExit().exists()) {
            	PaymentsAndReportingUI.logoutFromSystemSide();
            }
        }
    }

    /**
     * Follows the same nested try and logout pattern as verifyStopPayment, but reaches the form
     * through the Setup page first.
     */
    public void verifySendMessage() {

        try {
            Log.startTestCase("Misc 5.0.1 - Test Case description: - Verify Send Message functionality");
            Log.logScriptInfo("Customer '" + sCustID + "' and user '" + Log.getPropertyFromFile("CUSTUSER_ID", EBSetup.gsEBPropFile)
                    + "' are setup with 'Send Message' permission via batch enrollments.");

            Log.startTestCase("Misc 5.0.2 - Test Case description: - Verify Send Message functionality");
            Browser.loadURL(EBSetup.stCustomerURL);
            CustomerLogin.login(sPassword, hmSecurityLoginInfo);
            try {
                Setup.open();
                Setup.exists();

                SendMessage.open();
                SendMessage.exists();

                Log.startTestCase("Misc 6.0.1 - Test Case description: - Verify Send Message functionality");
                // Waits six times the long timeout for the Submit button.
                Log.altVerifyFatal(true, SendMessage.btnSubmit().waitForExistence(Log.giAutomationLongTO * 6),
                        "'Submit' button on 'Send Message' page of Customer Side Login exists");

                SendMessage.tfSubject().setText("Test message");
                SendMessage.tfMessage().setText("Test message for the body of the e-mail");
                SendMessage.tfName().setText(sContactName);
                SendMessage.tfPhoneNumber1().setText(sContactNo.split("-")[0]);
                SendMessage.tfPhoneNumber2().setText(sContactNo.split("-")[1]);
                SendMessage.tfPhoneNumber3().setText(sContactNo.split("-")[2]);
                SendMessage.tfReturnEmailAddr().setText(sEmailAddr);
                SendMessage.btnSubmit().click();
                Browser.waitForReady();

                // When the main frame loads
                try {
                    Browser.selectFrame(CustomerUI.sMainFrame);
                    Log.altVerifyFatal(true, Browser.textExists("Message sent successfully."), "Message sent successfully.");
                } finally {
                    Browser.selectFrame("relative=top");
                }
                // Logs off on success; the finally checks for the logoff link again, so it does
                // not log off a second time once the session has ended.
                CustomerUI.logoutFromCustomerSide();
            } catch (Exception e) {
                Log.errorHandler("", e);
            } finally {
                if (CustomerUI.lnkLogoff().exists()) {
                	CustomerUI.logoutFromCustomerSide();
                }
            }
        } catch (Exception e) {
            Log.errorHandler("", e);
        } finally {
            if (PaymentsAndReportingUI.lnkExit().exists()) {
            	PaymentsAndReportingUI.logoutFromSystemSide();
            }
        }
    }

    /*
     * ---------- Internal Helper Methods
     * -----------------------------------------------------------------------
     */

    private void createNewCustomer(Map<String, String> hmCustomerDetails) throws Exception {
        // Creates the customer from the given map with an empty list, then finds it in the
        // Customer List by its Customer ID.
        Admin_Ent_EditFI.open();
        Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList<>());
        PaymentsAndReportingUI.open();
        PaymentsAndReportingUI.exists();
        CustomerList.open();
        CustomerList.exists();
        CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
        Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
    }

    /**
     * Selects a single service, saves, and requires the saved message, failing fatally without it.
     */
    private void serviceSelection(String sService) throws Exception {
        PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList(sService));
        PaymentsAndReportingUI.btnSave().click();
        Browser.waitForReady();
        // The frame is awaited before the try, so a timeout here skips the top-frame reset in the
        // finally.
        Browser.waitForFrame(PaymentsAndReportingUI.sMainFrame);
        try {
            Log.altVerifyFatal(true, Browser.textExists("Customer information saved"),
                    "text: \"Customer information saved\" is present on System Side Customer Setup > Master Settings page.");
        } finally {
            Browser.selectFrame("relative=top");
        }
    }

    /**
     * Requires the Manage Users link and then the Add button, each fatally, before SetupUser
     * creates the user from the map.
     */
    private void createNewCustomerUser(Map<String, String> hmCustomerUserDetails) throws Exception {
        Admin_Ent_EditFI.open();
        Link lnkManageUsers = SetupUser.lnkManageUsers();
        Log.altVerifyFatal(true, lnkManageUsers.waitForExistence(Log.giAutomationLongTO),
                lnkManageUsers.sClassName + ": " + lnkManageUsers.sIdentifier + " with locator of " + "\"" + lnkManageUsers.sLocator + "\"");
        Admin_Ent_SearchUser.open();
        Admin_Ent_SearchUser.exists();
        Button btnAdd = SetupUser.btnAdd();
        Log.altVerifyFatal(true, btnAdd.waitForExistence(Log.giAutomationLongTO),
                btnAdd.sClassName + ": " + btnAdd.sIdentifier + " with locator of " + "\"" + btnAdd.sLocator + "\"");
        SetupUser.createNewCustomerUser(hmCustomerUserDetails, new ArrayList<>());
    }

    /**
     * JUnit runs this after the test even when it fails; EBSetup is closed before Log, which it
     * may still write to.
     */
    @After
    public void tearDown() throws Exception {
        EBSetup.terminate();
        Log.terminate();
    }
}
