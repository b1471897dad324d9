package eb.scripts.e2e.pr.simpleach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Link;

import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.BS_Billing;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.common.SystemUserSettings;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Sets up the FI environment and the FI user for the Simple ACH test cases.
 * 
 * The FI user prefix and password are read from the "System Login" worksheet
 * of the Simple ACH test data file.
 */
public class SACH_FI_Setup {
  /**
   * Workbook and worksheet that setUp reads the FI user's prefix and password from.
   */
  final static String sMODULE_TESTDATA_FILENAME = "EB_E2E_SimpleACH_Testdata";
  final static String sSYSLOGIN_WORKSHEET = "System Login";
  // Below are used for creating the user and login to EB
  private static String sFunction = "SACH";
  private static String sFIUserPrefix = "";
  private static String sFIUserPswd = "";
  /**
   * Static, but both flags are read again from the properties file at the start of each test run.
   */
  private static boolean bTerminateTest = false;
  private static boolean bUsersSetup = false;
  static Map<String, String> hmSysData;
  /**
   * These labels are passed as given to verifySimpleACHAppCheckBoxAndSelect, so each must match an
   * application name on the ACH Services page exactly.
   */
  public static String[] sSimpleACHAppNames = { "CCD Payments and Collections", "Consumer Debits",
      "Consumer Debits and Payments", "Consumer Payments", "Corporate Collections", "Corporate Payments",
      "Generic Payments and Collections", "Generic Tax Payments", "International ACH Transaction", "Payroll",
      "Vendor Collections", "Vendor Payments", "Vendor Payments and Collections" };

  @Before
  public void setUp() throws Exception {
    Log.gsScriptName = this.getClass().getName().toString();
    Log.gsScriptDescription = "Create users and login to EB";
    Log.gsScriptAuthor = "Jane Doe";
    // Turns the dotted class name into a backslash-separated path under the project folder.
    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

    Log.initialize();
    EBSetup.loadEBProperties();

    Log.logBanner("Setup environment to execute test cases for Simple ACH: " + "1.0.1, 1.0.2, 1.0.3, 1.0.5, 1.0.6, 2.0.1, 2.0.2");

    Browser.start();

    hmSysData = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sSYSLOGIN_WORKSHEET, "1");
    // Data row "1" holds the password in column 1 and the user prefix in column 0. The prefix is
    // upper-cased before it reaches EBSetup.initialize.
    sFIUserPswd = Excel.getXlsRowData(sMODULE_TESTDATA_FILENAME, sSYSLOGIN_WORKSHEET, "1").get(1);
    sFIUserPrefix = Excel.getXlsRowData(sMODULE_TESTDATA_FILENAME, sSYSLOGIN_WORKSHEET, "1").get(0).toUpperCase();

    EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
  }

  @Test
  public void testFI_SimpleACH() {
    try {
      // Boolean.valueOf gives false for a missing property or any text other than "true" (case
      // ignored). A missing SETUPUSERS_KEY therefore stops the test.
      bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
      bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));

      if ((!bTerminateTest) && bUsersSetup) {
        Log.logScriptInfo("Test logging in with FI User.");
        Browser.loadURL(EBSetup.stSystemURL);
        SystemLogin.login(sFIUserPswd);
        // Logs out only when the Exit link is shown, so a login that did not reach the system side
        // does not attempt a logout.
        if (PaymentsAndReportingUI.lnkExit().exists()) {
          PaymentsAndReportingUI.logoutFromSystemSide();
        }
      } else {
        // If users are not set up and termination is also requested, only this first message is
        // reported.
        if (!bUsersSetup) {
          Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review setFIUsersForTest().");
        } else if (bTerminateTest) {
          Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review setFunctionalityEnv().");
        }
      }

    } catch (Exception e) {
      Log.errorHandler("Error occurred in testFI_SimpleACH()", e);
    }
  }

  /**
   * 1.0.1 FI is able to go to Payments and Reporting --> Setup --> System
   * Settings and verify that new entry for SimpleACH settings exists.
   * 
   * 1.0.2 FI is able to go to Payments and Reporting --> Setup --> ACH
   * Services and view new column called SimpleACH Apps.
   * 
   * 1.0.3 FI is able to navigate to Payments and Reporting --> Setup -->
   * Services tab and check/establish the proper permissions.
   * 
   * 1.0.5 FI invokes help texts from ACH services page.
   * 
   * 1.0.6 Using FI login, enter proper permissions for SimpleACH Service.
   */
  public void setupFIEnv() {
    try {
      // FI is able to go to Payments and Reporting --> Setup --> System
      // Settings
      // and verify that new entry for Simple ACH settings exists.
      Log.startTestCase("Test Case ID-" + "1.0.1" + " Test Case description: " + "- Setup FI with Simple ACH Service");
      Browser.loadURL(EBSetup.stSystemURL);
      SystemLogin.login(sFIUserPswd);
      PaymentsAndReportingUI.open();
      PaymentsAndReportingUI.exists();
      SystemSettings.open();
      Button btnSave = PaymentsAndReportingUI.btnSave();
      // The Save button showing up is taken as the sign that the System Settings page has loaded.
      Log.altVerifyFatal(true, btnSave.waitForExistence(Log.giAutomationLongTO), "Could not find " + btnSave.sClassName + ": " + btnSave.sIdentifier + " with locator of " + "\"" + btnSave.sLocator + "\"");

      // The settings text is inside the main frame. Switch into it for the check, then back up so
      // later locators resolve in the parent page.
      Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
      Log.altVerifyFatal(true, Browser.textExists("Simple ACH: Maximum days in the future to schedule a one-time payment"),
              "Verify text 'Simple ACH: Maximum days in the future to schedule a one-time payment' is present on 'Payments & Reporting -> Setup -> System Settings' page");
      Browser.selectFrame("relative=up");
      Log.logScriptInfo("Verified text: Simple ACH: Maximum days in the future to schedule a one-time payment present in " + "'Payments & Reporting -> Setup -> System Settings' page");
      
      // FI is able to go to Payments and Reporting --> Setup --> ACH
      // Services
      // and view new column called Simple ACH Apps.
      Log.startTestCase("Test Case ID-" + "1.0.2" + " Test Case description: " + "- Setup FI with Simple ACH Service");
      Link lnkACHServices = BS_ACHServices.lnkACHServices();
      Log.altVerify(true, lnkACHServices.waitForExistence(Log.giAutomationLongTO), "Element: " + lnkACHServices.sClassName + ": " + lnkACHServices.sIdentifier + " with locator of " + "\"" + lnkACHServices.sLocator + "\" exists on page");

      BS_ACHServices.open();
      Log.altVerify(true, btnSave.waitForExistence(Log.giAutomationLongTO), btnSave.sClassName + ": " + btnSave.sIdentifier + " with locator of " + "\"" + btnSave.sLocator + "\" exists on the UI");
      
      Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
      String sACHColumn = BS_ACHServices.stSimpleACHColumn().sLocator;
      // Counted inside the main frame. Each match is then read by its 1-based XPath position, so
      // the loop runs from 1 to iTableCount inclusive. With no matches the loop does nothing.
      int iTableCount = SeleniumCore.getBrowser().getXpathCount(sACHColumn).intValue();

      for (int count = 1; count <= iTableCount; count++) {
        // Line breaks are removed from the header text before it is compared with "SimpleACH".
        Log.altVerify("SimpleACH", SeleniumCore.getBrowser().getText("xpath=(" + sACHColumn + ")[" + count + "]").replace("\n", ""), true,
                "Searching new column \"Simple ACH\" for table positioned at " + count);
      }
      Browser.selectFrame("relative=up");

      Log.logScriptInfo("Verified new column  \"Simple ACH\" is displayed on the ACH applications table");
      
      //FI is able to navigate to Payments and Reporting --> Setup  --> Services tab and check/establish the proper permissions.
      Log.startTestCase("Test Case ID-" + "1.0.3" + " Test Case description: " + "- Setup FI with Simple ACH Service");
      List<String> lsSimpleACHApplications = Arrays.asList(sSimpleACHAppNames);
      BS_ACHServices.verifySimpleACHAppCheckBoxAndSelect(lsSimpleACHApplications);
      
      //FI invokes help texts from ACH services page.
      Log.startTestCase("Test Case ID-" + "1.0.5" + " Test Case description: " + "- Setup FI with Simple ACH Service");
      PaymentsAndReportingUI.btnHelp().click();
      Browser.waitForReady();      
      // The finally block returns focus to the main window even if a step in the help popup fails.
      // Otherwise the steps after it would run against the popup.
      try{
        Browser.selectWindow(PaymentsAndReportingUI.sHelpPopupTitle);
        BS_ACHServices.lnkACHSettings().waitForExistence(Log.giAutomationMedTO);
        BS_ACHServices.lnkACHSettings().click();
        Log.altVerify(true, SeleniumCore.getBrowser().isVisible(BS_ACHServices.stACHSettings().sLocator),
                "Simple ACH Settings section is visible in the Help popup");
        Log.logScreenCapture("Help Popup containing info about Simple ACH Settings");
        SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
      }finally{Browser.selectWindow("null");}
      Log.logScriptInfo("Help popup contains information about Simple ACH Settings");

      //Using FI login, enter proper permissions for SimpleACH Service.
      Log.startTestCase("Test Case ID-" + "1.0.6" + " Test Case description: " + "- Setup FI with Simple ACH Service");
      Link lnkBilling = BS_Billing.lnkBilling();
      Log.altVerifyFatal(true, lnkBilling.waitForExistence(Log.giAutomationLongTO), lnkBilling.sClassName + ": " + lnkBilling.sIdentifier + " with locator of " + "\"" + lnkBilling.sLocator + "\" exists on the UI");
      
      BS_Billing.open();
      BS_Billing.exists();
      Log.altVerifyFatal(true, btnSave.waitForExistence(Log.giAutomationLongTO), "Could not find " + btnSave.sClassName + ": " + btnSave.sIdentifier + " with locator of " + "\"" + btnSave.sLocator + "\"");
      
      // The billing row is matched on both the service name and code 9020. It is checked and saved
      // only when it is not yet checked, so a repeat run leaves it unchanged. After saving, the
      // checkbox is read again to confirm the change stuck.
      if (!SeleniumCore.getBrowser().ischecked("//tr[td[text()='Simple ACH Transfer Service'] and td[text()='9020']]/td/input[@type='checkbox']")){
        SeleniumCore.getBrowser().check("//tr[td[text()='Simple ACH Transfer Service'] and td[text()='9020']]/td/input[@type='checkbox']");
        PaymentsAndReportingUI.btnSave().click();
        Log.altVerifyFatal(true, SeleniumCore.getBrowser().ischecked("//tr[td[text()='Simple ACH Transfer Service'] and td[text()='9020']]/td/input[@type='checkbox']"),
            "Billing code \"9020: Simple ACH Transfer Service\" not saved");
      }
      
    } catch (Exception e) {
      Log.errorHandler("An exception occurred in ACH_SetupFI(). Exception is " + e.getMessage());
    } finally {
      // Runs on success and on error, so the next setup step starts logged out.
      PaymentsAndReportingUI.logoutFromSystemSide();
    }
  }
  
  /**
   * TestCase 2.0.1 & 2.0.2 FI User is able to go to Payments and Reporting  --> Setup--> Users tab and check Simple ACH system permissions.
   * 
   * Opens the FI user's "System User Settings" screen, checks the ACH Batch List and
   * ACH Database List permissions that are not yet checked and saves them.
   */
  public void setupFIUser() {
    try {
      Log.startTestCase("Test Case ID-" + "2.0.1" + " Test Case description: " + "- Setup FI User with Simple ACH settings.");
      Browser.loadURL(EBSetup.stSystemURL);
      SystemLogin.login(sFIUserPswd);
      Admin_Ent_EditFI.open();
      Admin_Ent_EditFI.exists();
      SetupUser.lnkManageUsers().click();
      Admin_Ent_SearchUser.exists();
      Button btnSearchUser = Admin_Ent_SearchUser.btnSearchUser();

      // If the search form is shown, search by organization and user ID. Otherwise pick the user
      // straight from the displayed results.
      if (btnSearchUser.exists()) {
        Admin_Ent_SearchUser.selectUser(EBSetup.sOrganization_Id, Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile));
      } else {
        Admin_Ent_SearchUser.clickUserInResults(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile));
      }

      // "System User Settings" screen
      Button btnSetupPaymentsReporting = SetupUser.btnSetupPaymentsReporting();
      if (btnSetupPaymentsReporting.waitForExistence(Log.giAutomationLongTO)) {
        btnSetupPaymentsReporting.click();
        Browser.waitForReady();
      } else {
        throw new Exception("Could not find " + btnSetupPaymentsReporting.sClassName + ": " + btnSetupPaymentsReporting.sIdentifier + " with locator of " + "\"" + btnSetupPaymentsReporting.sLocator + "\"");
      }
      Log.logScriptInfo("Verfied user is now navigated to the \"System User Settings\" screen.");
      
      //FI User is able to go to Payments and Reporting  --> Setup--> Users tab and check Simple ACH system permissions.
      Log.startTestCase("Test Case ID-" + "2.0.2" + " Test Case description: " + "- Setup FI User with Simple ACH settings.");
      Button btnSave = PaymentsAndReportingUI.btnSave();
      // Set once any permission box is clicked. Save and its confirmation check happen only then,
      // so an already-configured user is not saved again.
      boolean bChecked = false;
      if (!btnSave.waitForExistence(Log.giAutomationLongTO)){
        throw new Exception("Could not find " + btnSave.sClassName + ": " + btnSave.sIdentifier + " with locator of " + "\"" + btnSave.sLocator + "\"");
      }
      
      String[] sCustomerFunctions = new String[] { "ACH Batch List - Delete", "ACH Batch List - Release", "ACH Batch List - Report",
                                                   "ACH Batch List - Export", "ACH Database List - Export"};
      
      for (int i=0; i<sCustomerFunctions.length; i++){
        if(!SystemUserSettings.chkApplication(sCustomerFunctions[i]).ischecked()){
          SystemUserSettings.chkApplication(sCustomerFunctions[i]).click();
          if(!bChecked){
            bChecked = true;
          }
          
        }
      }
      
      if(bChecked){
        btnSave.click();
        SystemUserSettings.exists();
        Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
        // The confirmation text carries the user ID in upper case, whatever case the property
        // holds.
        Log.altVerify(true, Browser.textExists("User profile saved:" + Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile).toUpperCase()), "User profile saved for " + Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile) + " in 'System User Settings' page");
        Browser.selectFrame("relative=top");
      }     
      
      Log.logScriptInfo("Verified settings " + "\"ACH Batch List\u2013Delete, ACH Batch List\u2013Release," +
                        "ACH Batch List\u2013Report,ACH Batch List\u2013Export,ACH Database List\u2013Export\" saved");
      
    } catch (Exception e) {
      Log.errorHandler("An exception occurred in ACH_SetupFIUser(). Exception is " + e.getMessage());
    } finally {
      // Leave any frame before logging out, including when an exception cut the steps short.
      Browser.selectFrame(PaymentsAndReportingUI.sRelTopFrame);
      PaymentsAndReportingUI.logoutFromSystemSide();
    }
  }

  @After
  public void tearDown() throws Exception {
    EBSetup.terminate();
    Log.terminate();
  }

}
