/*
 * Drives a browser-based end-to-end test of wire payments with risk management, run as one JUnit
 * test that moves back and forth between the bank's system side and a customer side. setUp reads
 * spreadsheet rows into static maps, and the test method then calls each scenario in a fixed
 * order, each wrapped in its own try so that a failure is logged and the later scenarios still
 * run. Scenarios share state through the static maps and the bWireOrg flag, and a few flags decide
 * whether later scenarios are attempted. Most scenarios log in, act on a page, check a message
 * inside the main frame and return to the top frame before the next lookup, then log out.
 */
package eb.scripts.e2e.pr.prm;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;

import eb.applibs.e2e.common.AccountList;
import eb.applibs.e2e.common.AccountSettings;
import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_WireServices;
import eb.applibs.e2e.common.CustSetup_WireServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.pr.fi.Setup;
import eb.applibs.e2e.pr.prm.DisplayHperLinkPopup_Cust;
import eb.applibs.e2e.pr.wire.AddSingleWire;
import eb.applibs.e2e.pr.wire.AddTemplate;
import eb.applibs.e2e.pr.wire.AddWire;
import eb.applibs.e2e.pr.wire.BatchWireList;
import eb.applibs.e2e.pr.wire.BatchWireSelection;
import eb.applibs.e2e.pr.wire.BatchWireTransSummary;
import eb.applibs.e2e.pr.wire.ManageWireTemplates;
import eb.applibs.e2e.pr.wire.TemplateDetail;
import eb.applibs.e2e.pr.wire.WireDetail;
import eb.applibs.e2e.pr.wire.WireRevisionList;
import eb.applibs.e2e.pr.wire.WireTransactionList;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;
import eb.applibs.e2e.utility.FileDialogue;
import eb.scripts.e2e.pr.wire.EB_E2E_Suite_Wire;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Holds no per-run state apart from the instance fields below; JUnit builds a new instance for
 * each test method, so those fields start empty each run while the static maps keep values set
 * earlier in the same JVM.
 */
public class EB_E2E_PRM_Wire   {
	/**
	 * Names of the test-data workbook and its sheets; the calls below pass the same text as
	 * literals, so renaming a sheet means changing both places, and the account sheet name appears
	 * twice here.
	 */
	static final String sTESTDATA_FILENAME = "EB_E2E_PRM_Wire_TestData";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	static final String sTESTDATA_EMAIL_ADDRESS_SHEETNAME = "Email Address";
	static final String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	static final String sTESTDATA_ADDACCOUNT_SHEETNAME = "Accounts";
	static final String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	static final String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME = "New Customer Login";
	static final String sTESTDATA_ADDWIRE_SHEETNAME = "AddWire";
	static final String sTESTDATA_ADDTEMPLATE_SHEETNAME = "AddTemplate";
	static final String sTESTDATA_WIREACCOUNT_SHEETNAME = "Accounts";

	 /**
	  * Spreadsheet rows shared by the scenario methods; several are filled or rewritten by one
	  * scenario and read by a later one, so the call order in testEBPRMWire matters.
	  */
	 static Map<String, String> hmNewCustUserDetails = null;
	 static Map<String, String> hmNewCustomerLogin = null;
	 static Map<String, String> hmCustomerDetails = null;
	 static Map<String, String> hmCustomerUserDetails = null;
	 static Map<String, String> hmCustomerLogin = null;
	 static Map<String, String> hmAddWire2 = null;
	 static Map<String, String> hmAddWire3 = null;
	 static Map<String, String> hmAddWire4 = null;
	 static Map<String, String> hmAddWire5 = null;
	 static Map<String, String> hmAddWire6 = null;
	 static Map<String, String> hmAddWire7 = null;
	 static Map<String, String> hmSysLoginDetails = null;
	 static Map<String, String> hmAddtemplate16 = null;
	 static Map<String, String> hmAddtemplate17 = null;
	 static Map<String, String> hmAccounts1 = null;
	 static Map<String, String> hmAccounts2 = null;
	 static Map<String, String> hmAddWire1 = null;

	 /**
	  * bWireOrg becomes true only when manageWireTemplates approves both templates, and it decides
	  * whether createSingleWire() runs; sUserID1 holds the generated user ID of the second
	  * customer's user.
	  */
	 boolean bWireOrg = false;
	 boolean bImportStatus = false;
	 String sUserID1 = null;
	 String sUserID2 = null;
	
	 /**
	  * Account names and template IDs captured during setup and read by the template and wire
	  * steps that follow.
	  */
	 static String sAccountName1=null;
	 static String sAccountName2=null;
	 static String sTemplateId1=null;
	 static String sTemplateId2=null;

	/**
	 * Runs before the test: sets up logging, loads environment properties, starts the browser and
	 * reads every fixed data row the scenarios need.
	 */
	@Before
	public void setUp() throws Exception {
		// The class's full name feeds the test-area path: for example
		// "eb.scripts.e2e.pr.prm.EB_E2E_PRM_Wire" becomes "eb\scripts\e2e\pr\prm\EB_E2E_PRM_Wire"
		// appended to the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This tests the PRM Wire module functionality";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
	
		// Properties must be loaded before the browser starts and before EBSetup.sOrganization_Id
		// is read below.
		EBSetup.loadEBProperties();
		Log.logBanner(" This script will execute the following testcaes:  36-48,50-56,58, 62");
		Browser.start();
		hmCustomerLogin = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "CustomerLoginDetails", "1");
		hmAddWire2 = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "AddWire", "2");
		hmAddWire3 = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "AddWire", "3");
		hmAddWire4 = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "AddWire", "4");
		hmAddWire5 = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "AddWire", "5");
		hmAddWire6 = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "AddWire", "6");
		hmAddWire7 = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "AddWire", "7");
		hmSysLoginDetails = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "SystemLoginDetails", "1");
		// The organization ID from the environment properties replaces whatever the spreadsheet
		// row holds, so each later system-side login uses the configured organization.
		hmSysLoginDetails.put("Organization ID" ,EBSetup.sOrganization_Id);
		hmAddtemplate16 = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "AddTemplate", "16");
		hmAddtemplate17 = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "AddTemplate", "17"); 
		// Runs with the completed system login map, so it must follow the put above.
		EBSetup.getCutoffTimeandHolidayList(hmSysLoginDetails);
	}

	/**
	 * Runs every scenario in order. Each customer-side step depends on the customer and user
	 * created in setSystemSideSettings, so bCustomerCreated gates them, and a thrown exception
	 * only skips that step.
	 */
	@Test
    public void testEBPRMWire() {
        
        // bBatchWireModified lets batchWire_Release run only after the batch wire has been
        // revised, because the release looks the wire up by the revised amount.
        boolean bBatchWireModified = false;
        boolean bCustomerCreated = false;
        
        // bCustomerCreated is set only when setSystemSideSettings returns without throwing,
        // including its customer-user check.
        try {
            setSystemSideSettings();
            bCustomerCreated = true;
        } catch (Exception e) {
            Log.errorHandler("", e);
        } finally {
            // The finally blocks log out only when the exit or logoff link is present, so the next
            // step always starts from a login page even after a failure part-way through.
            if (AdministrationUI.lnkExit().exists())
                AdministrationUI.logoutFromSystemSide();
        }
        // releaseWire is the first customer-side login for the new user and goes through the
        // new-user login flow; the steps after it log in through hmCustomerLogin.
        try {
            if (bCustomerCreated)
                releaseWire();
        } catch (Exception e) {
            Log.errorHandler("", e);
        } finally {
            if (CustomerUI.lnkLogoff().exists())
                CustomerUI.logoutFromCustomerSide();
        }
        try {
            if (bCustomerCreated)
                create_FormBased_SingleWire();
        } catch (Exception e) {
            Log.errorHandler("", e);
        } finally {
            if (CustomerUI.lnkLogoff().exists())
                CustomerUI.logoutFromCustomerSide();
        }

        try {
            if (bCustomerCreated)
                singleWire_Release_Revise();
        } catch (Exception e) {
            Log.errorHandler("", e);
        } finally {
            if (CustomerUI.lnkLogoff().exists())
                CustomerUI.logoutFromCustomerSide();
        }

        try {
            if (bCustomerCreated)
                create_FormBased_BatchWire();
        } catch (Exception e) {
            Log.errorHandler("", e);
        } finally {
            if (CustomerUI.lnkLogoff().exists())
                CustomerUI.logoutFromCustomerSide();
        }
        // The flag is set only after the modify step finishes, so a failed revision skips the
        // release step that needs the changed amount.
        try {
            if (bCustomerCreated) {
                batchWire_Modify_And_Save();
                bBatchWireModified = true;
            }
        } catch (Exception e) {
            Log.errorHandler("", e);
        } finally {
            if (CustomerUI.lnkLogoff().exists())
                CustomerUI.logoutFromCustomerSide();
        }
        try {
            if (bBatchWireModified)
                batchWire_Release();
        } catch (Exception e) {
            Log.errorHandler("", e);
        } finally {
            if (CustomerUI.lnkLogoff().exists())
                CustomerUI.logoutFromCustomerSide();
        }
        
        // The next three steps catch their own exceptions and log out in their own code, so these
        // blocks have no finally.
        try {
            if (bCustomerCreated)
                overrideFormBasedWire();
        } catch (Exception e) {
            Log.errorHandler("", e);
        }
        try {
            if (bCustomerCreated)
                createHostLinkSingleWire();
        } catch (Exception e) {
            Log.errorHandler("", e);
        }
        try {
            if (bCustomerCreated)
                createHostLinkBatchWire();
        } catch (Exception e) {
            Log.errorHandler("", e);
        }
        // Builds a second customer and user with template approval rights and, on success, points
        // hmCustomerLogin at that user for the remaining steps.
        try {
            createWireCustUser();
        } catch (Exception e) {
            Log.errorHandler("", e);
        }
        // Template setup needs the user from createWireCustUser; the flag is static on the suite
        // class and is written by createWireCustUser.
        if(EB_E2E_Suite_Wire.bCreateCustomerUser)
        manageWireTemplates();
        else
            Log.errorHandler("Error while creating wire customer user. Hence skipping creating wire templates");
        // bWireOrg is true only when both templates were approved, because the wire below is built
        // from template 16.
        if (bWireOrg)
            createSingleWire();
        else
            Log.errorHandler("Error while creating wire templates. Hence skipping creating a single wire");
        // Runs whatever the earlier results were; it logs in with the current hmCustomerLogin,
        // which is the second customer's user only if createWireCustUser succeeded.
        wireImportViaBrowser();
    }

	// Configures the bank wire settings, creates the customer with its accounts and a customer user
	public void setSystemSideSettings() throws Exception{
		// Works as one long system-side session: bank wire settings, a new customer with wire
		// services, three accounts, then a customer user whose failure throws so the caller leaves
		// bCustomerCreated false.
		Log.startTestCase("EBPRM Wire TestCase ID:36 - TestCase Description - Entitlements");
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		SystemLogin.loginToSystemSide(hmSysLoginDetails.get("Organization ID"), hmSysLoginDetails.get("User ID"), hmSysLoginDetails.get("Password"));
		Log.startTestCase("EBPRM Wire TestCase ID:37 - TestCase Description - Verfiy the Entitlements and Bank Settings");
		PaymentsAndReportingUI.open();
		PaymentsAndReportingUI.exists();
		SystemSettings.open();
		SystemSettings.exists();
		BS_WireServices.open();
		BS_WireServices.exists();
		// A click toggles the checkbox, so it is clicked only when unchecked; the same
		// check-before-click pattern is used for every option in this class.
		if (!PaymentsAndReportingUI.chkPayandReportOption("*Wire Risk Management").ischecked())
			PaymentsAndReportingUI.chkPayandReportOption("*Wire Risk Management").click();
		// True when the test-mode box is unchecked, which is the state the verification below
		// expects.
		boolean bWieRiskMgmtMode = !PaymentsAndReportingUI.chkPayandReportOption("*Test Mode" +
				" for Wire Risk Management").ischecked();
		Log.altVerify(true, bWieRiskMgmtMode, "verify for the presence of :Test Mode for Wire Risk Management(unselected)");
		Log.altVerify(true,BS_WireServices.rbApprove().isVisible(),"verify for the presence of :Default Decision for Wire Risk Management with radio button Approve");
		Log.altVerify(true,BS_WireServices.rbReject().isVisible(),"verify for the presence of :Default Decision for Wire Risk Management with radio button Reject");
		 // Page text lives inside the main frame, so the frame is selected before textExists and
		 // the top frame is restored straight after; later locators are resolved from the top
		 // frame.
		 Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Log.altVerify(true,Browser.textExists("regexp:Invoke default decision after *  minutes"),"verify for the presence of :Invoke default decision after _ minutes");
		Browser.selectFrame("relative=top");
		Log.startTestCase("EBPRM Wire TestCase ID:39 - TestCase Description - Entering of Email address");
		Map<String, String> hmEmailAddr = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "Email Address", "1");
		// Email fields are filled only when empty, so a value already saved for the bank is kept.
		if(BS_WireServices.tfWireXferEmailAddr().getValue().isEmpty()){
			BS_WireServices.tfWireXferEmailAddr().setText(hmEmailAddr.get("Email Address"));
		}
		if(BS_WireServices.tfWireXferIntlEmailAddr().getValue().isEmpty()){
			BS_WireServices.tfWireXferIntlEmailAddr().setText(hmEmailAddr.get("Email Address"));
		}
		// Saving may raise an alert and then a confirmation; each is consumed only if present so
		// the wait that follows is not blocked by a dialog.
		PaymentsAndReportingUI.btnSave().click();
		if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
			Browser.getAlert();
		if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			Browser.getConfirmation();
		Browser.waitForReady();
		BS_WireServices.exists();
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Log.altVerify(true,Browser.textExists("Bank settings saved."),"Text: Bank settings saved exists on "+BS_WireServices.sPHWireServices+" page");
		Browser.selectFrame("relative=top");
		Log.startTestCase("EBPRM Wire TestCase ID:40 - TestCase Description - Entering of Email address");
		AdministrationUI.open();

		// Wire services turned on for the new customer; the same list is applied again after the
		// accounts exist.
		String[] sMServices = {"Single Wire", "Batch Wire", "Wire Groups",
				"Wire Activity Reporting"};
		List lsWireServices = Arrays.asList(sMServices);
		hmCustomerDetails = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "AddCustomer", "1");
		// A date-based random suffix keeps name and ID unique across runs; the suffixed ID is
		// written back to the map because the search, the user's organization and every customer
		// login read it from there.
		String sCustomerName = hmCustomerDetails.get("Customer Name") + DateTime.genDateBasedRandVal();
		hmCustomerDetails.put("Customer Name", sCustomerName);
		String sCustomerID = hmCustomerDetails.get("Customer ID") + DateTime.genDateBasedRandVal();
		hmCustomerDetails.put("Customer ID", sCustomerID);
		Admin_Ent_EditFI.open();
		// An empty list is passed, so no extra options are chosen when the customer is created.
		Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList());
		PaymentsAndReportingUI.open();
		PaymentsAndReportingUI.exists();
		CustomerList.open();
		CustomerList.exists();
		CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
		Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
		// The customer found by the search is now open, and its wire services are enabled before
		// the Wire Services page is opened.
		PaymentsAndReportingUI.selectPaymentandReportOptions(lsWireServices);
		CustSetup_WireServices.lnkWireServices().click();
		Browser.waitForReady();
		if (CustSetup_WireServices.tfWireXferReplyEmailAddr().getValue().isEmpty()) {
			CustSetup_WireServices.tfWireXferReplyEmailAddr().setText(hmEmailAddr.get("Email Address"));
		}
		
		// Browser Wire Import is enabled on the Wire Services page; the import scenario depends on
		// it.
		PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList(new String[] { "Browser Wire Import" }));
		CustSetup_WireServices.exists();
		
		// Unchecks the option when it is set, so that users who edit wire templates are not barred
		// from approving them.
		if (PaymentsAndReportingUI.chkPayandReportOption("Editor Cannot Approve Wire Templates").ischecked())
			PaymentsAndReportingUI.chkPayandReportOption("Editor Cannot Approve Wire Templates").click();
		// The count is read inside the main frame, and the finally puts the top frame back even if
		// the count fails.
		int iCntWireApps = 0;
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try{
			 iCntWireApps = SeleniumCore.getBrowser()
					.getXpathCount(CustSetup_WireServices.stCountWireApplications().sLocator).intValue();
		}finally{
			Browser.selectFrame("relative=top");
		}
		System.out.println("wire applicatiion count:"+ iCntWireApps );
		
		// select every wire application that is not yet checked
		String sLocator ="";
		sLocator = CustSetup_WireServices.stCountWireApplications().sLocator;
				// XPath positions start at 1, so the loop runs 1..count and builds
				// "xpath=(locator)[i]"; with a count of 0 nothing is clicked.
				for (int i = 1; i <= iCntWireApps; i++) {
			if (!SeleniumCore.getBrowser().ischecked("xpath=(" + sLocator + ")" +"[" + i + "]")) {
				Browser.click("xpath=(" + sLocator + ")" + "[" + i + "]");
			}
		}
		// Only an alert is consumed here, unlike the bank-settings save which also handles a
		// confirmation.
		PaymentsAndReportingUI.btnSave().click();
		if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
			Browser.getAlert();
		CustSetup_WireServices.exists();
	
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				 try{
				 Log.altVerify(true,
		                Browser.textExists("Customer information saved."),
		                " text \"Customer information saved\" text exists on "+CustSetup_WireServices.sPHWireServices+" page");
				 }finally{
					Browser.selectFrame("relative=top"); 
				 }
				// Rows 1 to 3 of the account sheet are created for this customer; the wire rows
				// select debit accounts by name, so these must exist before any wire is entered.
				Map<String, String> hmAccountDetails = Excel.getXlsRowDataAsMap(
						"EB_E2E_PRM_Wire_TestData", "Accounts", "1");
				createAccount(hmAccountDetails);
				Map<String, String> hmAccountDetails2 = Excel.getXlsRowDataAsMap(
						"EB_E2E_PRM_Wire_TestData", "Accounts", "2");
				createAccount(hmAccountDetails2);
				Map<String, String> hmAccountDetails3 = Excel.getXlsRowDataAsMap(
						"EB_E2E_PRM_Wire_TestData", "Accounts", "3");
				createAccount(hmAccountDetails3);
				
				// The customer's wire services are chosen once more and the bank's risk management
				// is confirmed to be on and out of test mode before the customer user is created.
				Log.startTestCase("EBPRM Wire TestCase ID:38 - TestCase Description - TO describe the chain of events for monitoring the release of a wire transaction");
					
				CustomerList.open();
				CustomerList.exists();
				CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
				Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
				PaymentsAndReportingUI.selectPaymentandReportOptions(lsWireServices);
				
				SystemSettings.open();
				SystemSettings.exists();
				BS_WireServices.open();
				BS_WireServices.exists();
				if (!PaymentsAndReportingUI.chkPayandReportOption("*Wire Risk Management").ischecked())
					PaymentsAndReportingUI.chkPayandReportOption("*Wire Risk Management").click();
				// Test mode must be off so that released wires are decided by risk management;
				// later scenarios expect REJECTED or PROCESSED states.
				if (PaymentsAndReportingUI.chkPayandReportOption("*Test Mode for Wire Risk Management").ischecked())
					PaymentsAndReportingUI.chkPayandReportOption("*Test Mode for Wire Risk Management").click();
				PaymentsAndReportingUI.btnSave().click();
				if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
					Browser.getAlert();
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
					Browser.getConfirmation();
				BS_WireServices.exists();
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				try {

					Log.altVerify(true,
							Browser.textExists("Bank settings saved."),
									" Text: \"Bank settings saved\" text exists on " + BS_WireServices.sPHWireServices + " page");
				} finally {
					Browser.selectFrame("relative=top");
				}
			AdministrationUI.open();
				// The user's organization is the suffixed customer ID from above, and its user ID
				// also gets a random suffix so repeated runs do not clash.
				hmCustomerUserDetails = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "AddCustomerUser", "1");
				hmCustomerUserDetails.put("Organization ID", sCustomerID);
				String sUserID = hmCustomerUserDetails.get("User ID") + DateTime.genDateBasedRandVal();
				hmCustomerUserDetails.put("User ID", sUserID);
				// The listed wire functions are ticked when present; no wire applications are
				// passed, so only functions and the six base permissions are set.
				List<String> lsWireFunctions =  Arrays.asList(new String[]{"Setup Wire Templates", "Browser Wire Import", "Wire Groups"});
				// verifySetupCustomerUser catches its own errors and returns false, so the failure
				// is turned into an exception here to keep bCustomerCreated false.
				if(!verifySetupCustomerUser(hmCustomerUserDetails, lsWireFunctions)){
					throw new Exception("Customer user creation failed");
				}
	
	}
	
	/**
	 * Logs in as the user from setSystemSideSettings, enters a single wire from spreadsheet row 5,
	 * and checks that it is listed with each expected action button.
	 */
	public void create_FormBased_SingleWire() throws Exception{
		Log.startTestCase("EBPRM Wire TestCase ID: 41 -  Create a Form Based Single wire");
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		// Copies the generated organization and user IDs into the shared login map; the password
		// stays the one from the customer login sheet, and the batch steps later reuse this map
		// without setting it again.
		hmCustomerLogin.put("Organization ID", hmCustomerUserDetails.get("Organization ID"));
		hmCustomerLogin.put("User ID", hmCustomerUserDetails.get("User ID"));
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
				hmCustomerLogin.get("Password"));
		// createSingleWire navigates to the add-wire page itself, so no page needs to be open
		// first.
		createSingleWire(hmAddWire5);

		WireTransactionList.open();
		WireTransactionList.exists();
		// A wire ID is found by amount, so an empty result means no wire with that amount is
		// listed; altVerifyFatal is used so a missing wire stops this step.
		Log.altVerifyFatal(true, !WireTransactionList.stGetWireIDByAmount(hmAddWire5.get("Amount")).isEmpty(),
				hmAddWire5.get("Application") + " wire exists on the transaction list page.");
		Log.startTestCase("EBPRM Wire TestCase ID: 42 - Test Case description: - Verification of Buttons");
		Log.altVerifyFatal(true, WireTransactionList.btnDelete().isElementPresent(),
				"Delete button exists on Wire Transaction list");
		Log.altVerifyFatal(true, WireTransactionList.btnDetailReport().isElementPresent(),
				"Detail Report button exists on Wire Transaction list");
		Log.altVerifyFatal(true, WireTransactionList.btnRevise().isElementPresent(),
				"Revise button exists on Wire Transaction list");
		Log.altVerifyFatal(true, WireTransactionList.btnRelease().isElementPresent(),
				"Rlease button exists on Wire Transaction list");
		Log.altVerifyFatal(true, WireTransactionList.btnSummaryReport().isElementPresent(),
				"Summary Report button exists on Wire Transaction list");
		Log.altVerifyFatal(true, WireTransactionList.btnTotalsReport().isElementPresent(),
				"Totals Report button exists on Wire Transaction list");

	}
	
	/**
	 * Releases the row 5 wire and expects risk management to reject it, then creates the row 6
	 * wire, sends it to revision, raises its amount by one and queues it again.
	 */
	public void singleWire_Release_Revise() throws Exception{
		
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		hmCustomerLogin.put("Organization ID", hmCustomerUserDetails.get("Organization ID"));
		hmCustomerLogin.put("User ID", hmCustomerUserDetails.get("User ID"));
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
				hmCustomerLogin.get("Password"));
		WireTransactionList.open();
		WireTransactionList.exists();
		Log.startTestCase("EBPRM Wire TestCase ID: 43 - Test Case description: - Release a Single Wire");
		// The wire is located by amount, so each data row must use an amount that no other wire on
		// the list shares.
		String sWireID = WireTransactionList.stGetWireIDByAmount(hmAddWire5.get("Amount"));
		WireTransactionList.chkSelectTransactionList(sWireID, hmAddWire5.get("Amount")).click();
		WireTransactionList.btnRelease().click();
		Browser.waitForReady();
		// The release message is read in the main frame; the finally restores the top frame even
		// when the fatal check throws.
		SeleniumCore.getBrowser().selectFrame(PaymentsAndReportingUI.sMainFrame);
				try {
			Log.altVerifyFatal(true, 	Browser.textExists("Wires/batches queued for release : 1."),"Text: \"Wires/batches queued for release : 1.\" exists on the page.");
		} finally {
			Browser.selectFrame("relative=top");
		}
		
		Browser.waitForReady();
		Log.startTestCase("EBPRM Wire TestCase ID: 48 - Test Case description: - Navigate to Wire Detail screen for modifications");
		WireTransactionList.open();
		// After release, the status cell becomes a REJECTED link; clicking it opens a popup window
		// that has its own form frame.
		Log.altVerifyFatal(true, WireTransactionList.lnkGetWireStatus(sWireID,"REJECTED").isElementPresent(), "Rejected hyperlink exists on page");
		WireTransactionList.lnkGetWireStatus(sWireID,"REJECTED").click();
		// The timeout is in seconds and is turned into a millisecond string, for example 30 gives
		// "30000".
		Browser.waitForPopUp("", Log.giAutomationMedTO * 1000 + "");
		Browser.selectWindow("Rejection Reason");
		Browser.selectFrame("name=form");
		try{
		Log.altVerifyFatal(true, Browser.textExists("regexp:Status: * REJECTED"),"Text: Status: \tRejected on Rejection Reason popup");
		Log.altVerifyFatal(true, Browser.textExists("regexp:Reason: * Referred transfer"),"Text: Reason: \tReferred transfer Rejection Reason popup");
		}finally{
			Browser.selectFrame("relative=top"); 
		}
		DisplayHperLinkPopup_Cust.btnClose().click();
		Browser.selectWindow("Welcome");
		
		// A second wire is needed because the first one is now rejected and can no longer be
		// revised.
		createSingleWire(hmAddWire6);
		WireTransactionList.open();
		WireTransactionList.exists();
		Log.startTestCase("EBPRM Wire TestCase ID: 44 - Test Case description: - Revise a wire");
		 // Looking up by ENTERED status and amount picks the new wire even if an older wire
		 // carries the same amount in another status.
		 sWireID = WireTransactionList.stGetWireIDByStatus("ENTERED", hmAddWire6.get("Amount"));
		WireTransactionList.chkSelectTransactionList(sWireID, hmAddWire6.get("Amount")).click();
		WireTransactionList.btnRevise().click();
		Browser.waitForReady();
		SeleniumCore.getBrowser().selectFrame(PaymentsAndReportingUI.sMainFrame);
		try {
			if (!(Log.altVerify(true,
					Browser.textExists("Wires have been sent to the Revision List. Total wires: 1."),
					" text \"WWires have been sent to the Revision List. Total wires: 1.\" text is present on the page."))) {
				throw new Exception(
						"Could not find text: \"Wires have been sent to the Revision List. Total wires: 1. \" on wire update page.");
			}
		} finally {
			Browser.selectFrame("relative=top");
		}
		Log.startTestCase("EBPRM Wire TestCase ID: 45 - Test Case description: - Verify Revised wire should be avialble in Wire Revison List.");
		WireRevisionList.open();
		WireRevisionList.exists();
		if (!(Log.altVerify(true, WireRevisionList.lnkAmmountWireRevisionList(sWireID).isElementPresent(),
				" Wire is sent to Revision List from the Transaction List."))) {
			throw new Exception("Revision wire is not available in  Revision List.");
		}
		Log.startTestCase("EBPRM Wire TestCase ID: 46 - Test Case description: - Navigate to Wire Detail screen for modifications");
		WireRevisionList.open();
		WireTransactionList.lnkAmmountInWireTransactionList(sWireID).click();
		Browser.waitForReady();
		WireDetail.exists();
		// The amount must be a plain integer string, or parseInt throws NumberFormatException; for
		// example "500" becomes 501.
		int iChangeAmt = Integer.parseInt(hmAddWire6.get("Amount")) + 1;
		WireDetail.tfAMOUNT().setText(iChangeAmt + "");
		Log.startTestCase("EBPRM Wire TestCase ID: 47 - Test Case description: - Click on Queue after modififcations to the wire");
		WireDetail.btnQueue().click();
		Browser.waitForReady();
		// Queuing a revised wire may ask for confirmation, which is accepted only when present.
		if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			Browser.getConfirmation();
		
		Browser.waitForReady();
		WireRevisionList.exists();
		SeleniumCore.getBrowser().selectFrame(PaymentsAndReportingUI.sMainFrame);
		try {
			Log.altVerifyFatal(true, Browser.textExists("Wire has been saved."),
					"Text: \"Wire has been saved.\" text exists on wire update page..");
		} finally {
			Browser.selectFrame("relative=top");
		}
	}
	
	/**
	 * Builds a one-wire batch for the Non Repetitive Fed application from row 7, saves it, queues
	 * the batch to the transaction list and checks that a batch ID shows up there.
	 */
	public void create_FormBased_BatchWire() throws Exception{
	
		// Logs in with hmCustomerLogin, which create_FormBased_SingleWire and
		// singleWire_Release_Revise have already filled with this customer's IDs.
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
				hmCustomerLogin.get("Password"));
		WireTransactionList.open();
		WireTransactionList.exists();
		Log.startTestCase("EBPRM Wire TestCase ID: 50 - Test Case description: -Create Form Based Batch Wire");
		BatchWireList.open();
		BatchWireList.exists();
		BatchWireSelection.open();
		BatchWireSelection.exists();
		// The application is chosen on the selection page, and the OK button must exist before it
		// is clicked, so the code waits for it first.
		BatchWireSelection.selectWireApplication("Non Repetitive Fed");
		 SeleniumCore.getBrowser()
	        .waitForElementPresent(Log.giAutomationPause2TO*3, CustomerUI.btnOK().sLocator);
	CustomerUI.btnOK().click();
	Browser.waitForReady();
	WireDetail.exists();
		
	    // Batch wires are entered on the wire detail page, not the add-wire page, so the same row
	    // fields go to WireDetail's controls.
	    WireDetail.tfAMOUNT().setText(hmAddWire7.get("Amount"));
	    WireDetail.lstDebitAcct().select(hmAddWire7.get("DebitAccount"));
	    WireDetail.tfReceivingBankID().setText(hmAddWire7.get("ReceivingBankID"));
	    WireDetail.tfReceivingBankName().setText(hmAddWire7.get("ReceivingBankName"));
	    WireDetail.tfBeneficiaryAcct().setText(hmAddWire7.get("BenefBankAccount"));
	    WireDetail.tfBeneficiaryName().setText(hmAddWire7.get("BeneficiaryName"));
		WireDetail.btnSave().click();
		Browser.waitForReady();
		if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			Browser.getConfirmation();
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		try {
			Log.altVerifyFatal(true,
					Browser.textExists(
							"Wire has been saved. Click the Batch Summary link above to go to the Batch Summary screen."),
					"Text: \"Wire has been saved. Click the Batch Summary link above to go to the Batch Summary screen.\" " + "exists on page.");
		} finally {
			Browser.selectFrame("relative=top");
		}
		BatchWireList.open();
		// The batch checkbox is found by the wire amount, so row 7's amount must be unique among
		// batches.
		BatchWireList.chkSelectBatch(hmAddWire7.get("Amount")).click();
		BatchWireList.btnQueuetoTransactionList().click();
		Browser.waitForReady();
		SeleniumCore.getBrowser().selectFrame(PaymentsAndReportingUI.sMainFrame);
		try {
			Log.altVerifyFatal(true, Browser.textExists("Batch(es) Queued: 1"), "Text: \"Batch(es) Queued: 1\" text exists on page.");
		} finally {
			Browser.selectFrame("relative=top");
		}
		Log.startTestCase("EBPRM Wire TestCase ID: 51 - Test Case description: -Verify the batch wire");
		WireTransactionList.open();
		// This check is not fatal, so the method returns normally even if no batch ID is found.
		Log.altVerify(true, !WireTransactionList.stGetBatchIDByAmount(hmAddWire7.get("Amount")).isEmpty(),
				 "Generated Batch ID exists on transaction list page.");
	}
	
	/**
	 * Opens the batch from row 7, sends its only wire to revision, which also deletes the batch,
	 * then queues the wire again with its amount raised by one.
	 */
	public void batchWire_Modify_And_Save() throws Exception{
		String sBatchID= null;
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
				hmCustomerLogin.get("Password"));
		WireTransactionList.open();
		WireTransactionList.exists();
		Log.startTestCase("EBPRM Wire TestCase ID: 52 - Test Case description: - Modify and save the wire.");
		 // The batch ID both opens the batch summary and appears in the "Batch ... deleted."
		 // message checked below.
		 sBatchID = WireTransactionList.stGetBatchIDByAmount(hmAddWire7.get("Amount"));
		WireTransactionList.lnkGetBatchAmountByBatchID(sBatchID).click();
		Browser.waitForReady();
		BatchWireTransSummary.exists();
		// Looked up from the transaction-list helper while the batch summary page is shown, using
		// ENTERED status plus the amount.
		String sWireID = WireTransactionList.stGetWireIDByStatus("ENTERED", hmAddWire7.get("Amount"));
		BatchWireTransSummary.chkSelectTransactionList(sWireID, hmAddWire7.get("Amount")).click();
		WireTransactionList.btnRevise().click();
		Browser.waitForReady();
		WireTransactionList.exists();
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		try {
			Log.altVerifyFatal(true, Browser.textExists("Wires have been sent to the Revision List. Total wires: 1."),
					"Text: \"Wires have been sent to the Revision List. Total wires: 1.\" exists on page.");
			// Revising the only wire in a batch is expected to delete that batch; this check is
			// not fatal.
			Log.altVerify(true, Browser.textExists("Batch " + sBatchID + " deleted."),
					"Text: \"Batch " + sBatchID + " deleted.\" exists on page.");
		} finally {
			Browser.selectFrame("relative=top");
		}
		WireRevisionList.open();
		WireTransactionList.lnkAmmountInWireTransactionList(sWireID).click();
		Browser.waitForReady();
		WireDetail.exists();
		// Same integer rule as in singleWire_Release_Revise: for example "700" becomes 701, and
		// that value is stored back at the end of this method.
		int iChangeAmt = Integer.parseInt(hmAddWire7.get("Amount")) + 1;
		WireDetail.tfAMOUNT().setText(iChangeAmt + "");
		WireDetail.btnQueue().click();
		Browser.waitForReady();
		if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			Browser.getConfirmation();
		Browser.waitForReady();
		WireRevisionList.exists();
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		try {
			Log.altVerify(true, Browser.textExists("Wire has been saved."), "Text: \"Wire has been saved.\" exists on page.");
		} finally {
			Browser.selectFrame("relative=top");
		}
		hmAddWire7.put("Amount", iChangeAmt + "");    // the release step looks the wire up by the revised amount
	}
	
	/**
	 * Releases the revised batch wire by the amount stored in hmAddWire7 and expects risk
	 * management to reject it, then checks the rejection popup.
	 */
	public void batchWire_Release() throws Exception{
		
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
				hmCustomerLogin.get("Password"));
		WireTransactionList.open();
		WireTransactionList.exists();
		Log.startTestCase("EBPRM Wire TestCase ID: 53 - Test Case description: - Release a Wire.");
		// The amount here is the revised one written back by batchWire_Modify_And_Save.
		String sBatchID = WireTransactionList.stGetBatchIDByAmount(hmAddWire7.get("Amount"));
		// The batch row is ticked by batch ID and ENTERED status, which sets the batch for
		// release.
		WireTransactionList.chkBatchWireByBatchIDAndStatus(sBatchID, "ENTERED").click();
		// The wire ID is read before release, while its status is still ENTERED, because the
		// lookup filters on that status.
		String sWireID = WireTransactionList.stGetWireIDByStatus("ENTERED", hmAddWire7.get("Amount"));
		WireTransactionList.btnRelease().click();
		Browser.waitForReady();
		WireTransactionList.exists();
		Browser.waitForReady();
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		try {
			Log.altVerify(true, Browser.textExists("Wires/batches queued for release : 1."),"Text: \"Wires/batches queued for release : 1. \" exists on page.");	
					
		} finally {
			Browser.selectFrame("relative=top");
		}	   
		// poll the transaction list until the wire is rejected
		String sWireStatus = "";
		// Polls up to five times, refreshing each time; it stops early once REJECTED appears, for
		// example at k = 1 if the second refresh shows it.
		for(int k=0;k<5;k++){
			Browser.refresh();
			WireTransactionList.exists();
			sWireStatus  =  WireTransactionList.stGetWireStatus(sWireID, hmAddWire7.get("Amount")).trim();
			if(sWireStatus.equals("REJECTED")) break;
			Browser.waitForReady();
		}
			// Checks the status from the last poll; after five refreshes without REJECTED this
			// reports whatever status was last seen.
			Log.altVerify("REJECTED", sWireStatus,  true, "REJECTED hyperlink exists on pagae");
			WireTransactionList.lnkGetWireStatus(sWireID, "REJECTED", hmAddWire7.get("Amount")).click();
		Browser.waitForPopUp("", Log.giAutomationMedTO * 1000 + "");
		Browser.selectWindow("Rejection Reason");
		Browser.selectFrame("name=form");
		try {
			Log.altVerifyFatal(true, Browser.textExists("regexp:Status: * REJECTED"), "Text: Status: \tRejected on Rejection Reason popup");					
		} finally {
			Browser.selectFrame("relative=top");
			DisplayHperLinkPopup_Cust.btnClose().click();
			Browser.selectWindow("Welcome");          
		}
	}


	/**
	 * Creates a wire from row 4, has the bank override the risk decision through the customer's
	 * shadowed wire list, then releases it on the customer side and expects it to reach PROCESSED;
	 * errors are logged here and not passed to the caller.
	 */
	public void overrideFormBasedWire() throws Exception {
		// Tracks whether the system-side session has already ended, so the catch block knows which
		// side to log out of.
		boolean bLogoutSystemSide = false;
		try{
			Log.startTestCase("EBPRM Wire TestCase ID:54 TestCase Description - FI Override for the Form Based Wire");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
			WireTransactionList.open();
			WireTransactionList.exists();
			AddSingleWire.open();
			AddSingleWire.exists();
			// The add-wire page for the row's application must be open before addNonRepFed fills
			// it.
			AddWire.open(hmAddWire4.get("Application"));
			addNonRepFed(hmAddWire4);
			WireTransactionList.open();
			WireTransactionList.exists();
			String sWireID = WireTransactionList.stGetWireIDByAmount(hmAddWire4.get("Amount"));
			Log.altVerifyFatal(true, !WireTransactionList.stGetWireIDByAmount(hmAddWire4.get("Amount")).isEmpty(),
					hmAddWire4.get("Application") + " wire exists on transaction list page.");
			CustomerUI.logoutFromCustomerSide();
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSysLoginDetails.get("Organization ID"), hmSysLoginDetails.get("User ID"),
					hmSysLoginDetails.get("Password"));
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();	
			CustomerList.open();
			CustomerList.exists();
			// Opens the customer's Wire List from the system side by customer ID, so the bank user
			// acts on the customer's wires.
			CustomerList.gotoServiceToShadow("Customer ID", hmCustomerLogin.get("Organization ID"), "Wire List");
			WireTransactionList.exists();
			WireTransactionList.chkWireTransactionByAmount(hmAddWire4.get("Amount")).click();
			// The risk release is the override; a confirmation, if any, is accepted before the
			// page settles.
			WireTransactionList.btnRiskRelease().click();
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
			Browser.waitForReady();
			WireTransactionList.exists();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				Log.altVerifyFatal(true, Browser.textExists("Override for wire successful."),
						"Text: Override for wire successful exists on "+WireTransactionList.stPageTitle+" page");
			} finally {
				Browser.selectFrame("relative=top");
			}
			// After the override the wire is expected back in ENTERED, ready for the customer to
			// release it.
			Log.altVerify("ENTERED", WireTransactionList.stGetWireStatus(sWireID).trim(),  true, "Wire#: "
					+ sWireID + " in ENTERED status at system side");
			if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
			// Set only after the system-side logout, so from here on the catch block does not try
			// to log out of the system side again.
			bLogoutSystemSide = true;
			Log.startTestCase("EBPRM Wire TestCase ID:55 -  TestCase Description - FI Override for the Form Based Wire");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
			WireTransactionList.open();
			WireTransactionList.exists();
			// Selected by ID, ENTERED status and amount, since the same amount may appear on other
			// rows.
			WireTransactionList.chkSelectTransactionList(sWireID,"ENTERED", hmAddWire4.get("Amount")).click();
			WireTransactionList.btnRelease().click();
			Browser.waitForReady();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Wires/batches queued for release : 1."),
					"Text \"Wires/batches queued for release : 1.\" exists on the page.");
			Browser.selectFrame("relative=top");
			// poll the transaction list until the wire is processed
			String sWireStatus = "";
			// Up to five refreshes, stopping as soon as the status reads PROCESSED; the check
			// below uses the last status read.
			for(int k=0;k<5;k++){
				Browser.refresh();
				WireTransactionList.exists();
				sWireStatus  =  WireTransactionList.stGetWireStatus(sWireID, hmAddWire4.get("Amount")).trim();
				if(sWireStatus.equals("PROCESSED")) break;
				Browser.waitForReady();
			}

			Log.altVerify("PROCESSED", sWireStatus,  true, "Wire#: "
					+ sWireID + " in PROCESSED status at customer side");
			Browser.waitForReady();
			CustomerUI.logoutFromCustomerSide();
			
		}catch(Exception e){
			// The exception is logged and not rethrown, so testEBPRMWire moves on to the next step
			// as if this one had finished.
			Log.errorHandler("", e);
			if (!bLogoutSystemSide){
				
				if (AdministrationUI.lnkExit().exists())
					AdministrationUI.logoutFromSystemSide();
				else
					CustomerUI.logoutFromCustomerSide();
			}
		}
		
	}
	
	/**
	 * Enters a repetitive wire from row 2 on the host link path, releases it and expects risk
	 * management to reject it; logout runs in the finally whatever happens.
	 */
	public void createHostLinkSingleWire()throws Exception{
		try{
			Log.startTestCase("EBPRM Wire TestCase ID:56  - TestCase Description - Creation of Host Link Single Wire");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
			WireTransactionList.open();
			WireTransactionList.exists();
			AddSingleWire.open();
			AddSingleWire.exists();
			// Row 2 names the application, and addHostRepetitiveWire fills only the repetitive
			// number, amount and debit account.
			AddWire.open(hmAddWire2.get("Application"));
        	AddWire.exists();
        	addHostRepetitiveWire(hmAddWire2);
        	WireTransactionList.open();
			WireTransactionList.exists();
			String sWireID = WireTransactionList.stGetWireIDByAmount(hmAddWire2.get("Amount"));
			WireTransactionList.chkWireTransactionByAmount(hmAddWire2.get("Amount")).click();
			WireTransactionList.btnRelease().click();
			Browser.waitForReady();
			WireTransactionList.exists();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true,
	                Browser.textExists("Wires/batches queued for release : 1."),
	                "Text: Wires/batches queued for release : 1. exists on "+WireTransactionList.stPageTitle+" page");
			Browser.selectFrame("relative=top");
			// poll the transaction list until the wire is rejected
			String sWireStatus = "";
			// Up to five polls, stopping once REJECTED is read.
			for(int k=0;k<5;k++){
				Browser.refresh();
				WireTransactionList.exists();
				sWireStatus  =  WireTransactionList.stGetWireStatus(sWireID, hmAddWire2.get("Amount")).trim();
				if(sWireStatus.equals("REJECTED")) break;
				Browser.waitForReady();
			}
			Log.altVerify("REJECTED", sWireStatus,  true,
					"Wire#"+sWireID+" status REJECTED"); 
		}
		finally{
			// Logs out with no check for the logoff link, so a failure before login can make this
			// call throw in turn.
			CustomerUI.logoutFromCustomerSide();
		}

	}

	/**
	 * Builds a batch from row 3's repetitive wire, queues it, releases it from the transaction
	 * list and expects it to reach PROCESSED.
	 */
	public void createHostLinkBatchWire()throws Exception{
		try{
			Log.startTestCase("EBPRM Wire TestCase ID:58  - TestCase Description - Creation of Host Link multiple wires");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));
			WireTransactionList.open();
			WireTransactionList.exists();
			BatchWireList.open();
			BatchWireList.exists();
			BatchWireSelection.open();
			BatchWireSelection.exists();
			// The application comes from row 3, and the OK button is given the medium timeout to
			// appear.
			BatchWireSelection.selectWireApplication(hmAddWire3.get("Application"));
			CustomerUI.btnOK().waitForExistence(Log.giAutomationMedTO);
			CustomerUI.btnOK().click();
			Browser.waitForReady();
			WireDetail.exists();
			// Fields are filled through AddWire's controls while the page shown is WireDetail,
			// whose Save button is used.
			AddWire.tfRepetitiveNumber().setText(hmAddWire3.get("RepetitiveNumber"));
	        AddWire.tfAmount().setText(hmAddWire3.get("Amount"));
	        AddWire.lstDebitAcct().select(hmAddWire3.get("DebitAccount"));
	        WireDetail.btnSave().click();
	        Browser.waitForReady();
	        Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				Log.altVerify(true, Browser.textExists("Wire has been saved. Click the Batch Summary link above to go to the Batch Summary screen."),
						"Text: \"Wire has been saved. Click the Batch Summary link above to go to the Batch Summary screen.\" " + "exists on the page.");
			} finally {
				Browser.selectFrame("relative=top");
			}
			BatchWireList.open();
			// Batch and wire are both found by row 3's amount, so that amount must not match
			// another batch or wire on the list.
			BatchWireList.chkSelectBatch(hmAddWire3.get("Amount")).click();
			BatchWireList.btnQueuetoTransactionList().click();
			Browser.waitForReady();
			 Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				try {
					Log.altVerify(true, Browser.textExists("Batch(es) Queued: 1"), "Text: \"Batch(es) Queued: 1\" exists on the page.");
				}
				finally{
					Browser.selectFrame("relative=top");
				}
			WireTransactionList.open();
        	WireTransactionList.exists();
        	// Releases from the transaction list after the batch has been queued there.
        	WireTransactionList.chkWireTransactionByAmount(hmAddWire3.get("Amount")).click();
        	WireTransactionList.btnRelease().click();
            Browser.waitForReady();
            WireTransactionList.exists();
            Browser.selectFrame(CustomerUI.sMainFrame);
            Log.altVerify(true,
	                Browser.textExists("Wires/batches queued for release : 1."),
	                "Text: Wires/batches queued for release : 1. exists on "+WireTransactionList.stPageTitle+" page");
			Browser.selectFrame("relative=top");
			// poll the transaction list until the wire is processed
			String sWireStatus = "";
			// Each poll refreshes, waits and reads the status by amount alone, logging it; the
			// loop stops on PROCESSED.
			for(int k=0;k<5;k++){
				Browser.refresh();
				Browser.waitForReady();
				sWireStatus  =  WireTransactionList.stGetWireStatusByAmt(hmAddWire3.get("Amount")).trim();
				Log.logScriptInfo("Wire status is :"+sWireStatus);
				if(sWireStatus.equals("PROCESSED")) break;
			}
			Log.altVerify("PROCESSED", sWireStatus,  true,
					"Wire# Amount"+ hmAddWire3.get("Amount") +" status PROCESSED"); 
		}
		finally{
			
			CustomerUI.logoutFromCustomerSide();
		}
	}

	/**
	 * Fills a repetitive wire on an add-wire page that is already open and queues it; the caller
	 * must have opened the right application first.
	 */
	public void addHostRepetitiveWire(Map<String, String> hmAddWire) throws Exception{
		AddWire.tfRepetitiveNumber().setText(hmAddWire.get("RepetitiveNumber"));
        AddWire.tfAmount().setText(hmAddWire.get("Amount"));
        AddWire.lstDebitAcct().select(hmAddWire.get("DebitAccount"));
        AddWire.btnQueue().click();
        Browser.waitForReady();
        AddWire.exists();
        Browser.selectFrame(CustomerUI.sMainFrame);
        Log.altVerify(true,
                Browser.textExists("Wire has been Created."),
                "Text: Wire has been Created exists on "+AddWire.stPageTitle+" page");
		Browser.selectFrame("relative=top");
	}

	/**
	 * Goes from the transaction list to the add-wire page of the row's application, fills every
	 * field of a non-repetitive wire and queues it, checking the creation message.
	 */
	public void createSingleWire(Map<String, String> hmAddwire) throws Exception{
		WireTransactionList.open();
        WireTransactionList.exists();
        AddSingleWire.open();
        AddSingleWire.exists();
        AddWire.open(hmAddwire.get("Application"));
        AddWire.tfAmount().setText(hmAddwire.get("Amount"));
        AddWire.lstDebitAcct().select(hmAddwire.get("DebitAccount"));
        AddWire.tfReceivingBankID().setText(hmAddwire.get("ReceivingBankID"));
        AddWire.tfReceivingBankName().setText(hmAddwire.get("ReceivingBankName"));
        AddWire.tfBeneficiaryAcct().setText(hmAddwire.get("BenefBankAccount"));
        AddWire.tfBeneficiaryName().setText(hmAddwire.get("BeneficiaryName"));
        AddWire.btnQueue().click();
        Browser.waitForReady();
        // A confirmation may appear on queue and is accepted only when present, before the page is
        // checked.
        if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
            Browser.getConfirmation();
        Browser.waitForReady();
        AddWire.exists();
        // The finally restores the top frame even when the text check throws.
        SeleniumCore.getBrowser().selectFrame(PaymentsAndReportingUI.sMainFrame);
        try{
        Log.altVerify(true, Browser.textExists("Wire has been Created."), "Text: \"Wire has been Created.\" exists on the page.");
        } finally {
            Browser.selectFrame("relative=top");
        }
	}
	
	
	/**
	 * Logs in with the new-user login flow as the user from setSystemSideSettings, creates the row
	 * 1 wire and releases it, expecting it to reach RELEASED.
	 */
	public void releaseWire() throws Exception{
		// The new-login row supplies the credentials for the new-user flow; only the organization
		// and user ID are replaced with the generated ones.
		hmNewCustUserDetails = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "New Customer Login", "1");
		hmNewCustUserDetails.put("Organization ID", hmCustomerUserDetails.get("Organization ID"));
		hmNewCustUserDetails.put("User ID", hmCustomerUserDetails.get("User ID"));
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToNewCustSide(hmNewCustUserDetails);
		WireTransactionList.open();
		WireTransactionList.exists();
		AddSingleWire.open();
		AddSingleWire.exists();
		// A local row 1 map is used here, separate from the static hmAddWire1 that
		// createSingleWire() loads from row 10.
		Map<String, String> hmAddWire1 = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "AddWire", "1");
		AddWire.open(hmAddWire1.get("Application"));
    	AddWire.exists();
    	addNonRepFed(hmAddWire1);
    	WireTransactionList.open();
    	WireTransactionList.exists();
	   String sWireID = WireTransactionList.stGetWireIDByAmount(hmAddWire1.get("Amount"));
		// The checkbox is found by beneficiary name, so row 1's beneficiary must be unique on the
		// list.
		WireTransactionList.chkWireTransactionCheckBox(hmAddWire1.get("BeneficiaryName")).click();
		WireTransactionList.btnRelease().click();
		Browser.waitForReady();
		WireTransactionList.exists();
        Browser.selectFrame(CustomerUI.sMainFrame);
        Log.altVerify(true,
                Browser.textExists("Wires/batches queued for release : 1."),
                "Text: Wires/batches queued for release : 1. exists on "+WireTransactionList.stPageTitle+" page");
		Browser.selectFrame("relative=top");
		// poll the transaction list until the wire is released
		String sWireStatus = "";
		// Up to five polls with a refresh and wait each time, stopping on RELEASED.
		for(int k=0;k<5;k++){
			Browser.refresh();
			Browser.waitForReady();
			WireTransactionList.exists();
			sWireStatus  =  WireTransactionList.stGetWireStatus(sWireID).trim();
			if(sWireStatus.equals("RELEASED")) break;
			Browser.waitForReady();
		}
		Log.altVerify("RELEASED", sWireStatus,  true, "Wire#"+sWireID+" status RELEASED"); 

	}

	/**
	 * Ticks the six base wire permissions on an open user's Wire Permissions tab and saves them,
	 * throwing when the saved message is missing.
	 */
	public void setAllWireApplicationsPermissions() throws Exception{
	    Log.logScriptInfo("Wire Permissions tab");
	    SetupUser.btnSaveWirePermissions().waitForExistence(Log.giAutomationShortTO);
	    // Nothing is clicked or saved when the save button never appears, and the saved-text check
	    // below then throws.
	    if (SetupUser.btnSaveWirePermissions().exists()) {
	        if (!SetupUser.chkWireType().ischecked())
	            SetupUser.chkWireType().click();
	        if (!SetupUser.chkEnterRevise().ischecked())
	            SetupUser.chkEnterRevise().click();
	        if (!SetupUser.chkApproval().ischecked())
	            SetupUser.chkApproval().click();
	        if (!SetupUser.chkSecondApproval().ischecked())
	            SetupUser.chkSecondApproval().click();
	        if (!SetupUser.chkWireRelease().ischecked())
	            SetupUser.chkWireRelease().click();
	        if (!SetupUser.chkWireDelete().ischecked())
	            SetupUser.chkWireDelete().click();
	        SetupUser.btnSaveWirePermissions().click();
	    }
	    Browser.waitForReady();
	    // Waits for the wire setup frame before the saved message is searched for; the finally
	    // returns to the top frame whether the check passes or throws.
	    Browser.waitForFrame("name=prwiresetupframe");
        try {
	    if (!Browser.textExists("Wire Permissions are saved")) {
	        throw new Exception("Wire Permissions of are not saved");
	    }
        }finally{
            Browser.selectFrame("relative=top");
        }
        
	    Log.logScriptInfo("Wire Applications and Permissiions saved successfully");
	}


	/**
	 * Opens the account list first because account creation starts from that page; the row map
	 * supplies every field.
	 */
	public void createAccount(Map<String,String> hmAccountDetails) throws Exception{
		AccountList.open();
		AccountList.exists();
		AccountSettings.createAccount(hmAccountDetails);
	}
	
	
	/**
	 * Fills a non-repetitive wire on an add-wire page that is already open and queues it; unlike
	 * createSingleWire(Map) it does no navigation.
	 */
	public void addNonRepFed(Map<String, String> hmAddWire) throws Exception{
        AddWire.tfAmount().setText(hmAddWire.get("Amount"));
        AddWire.lstDebitAcct().select(hmAddWire.get("DebitAccount"));
        AddWire.tfReceivingBankID().setText(hmAddWire.get("ReceivingBankID"));
        AddWire.tfReceivingBankName().setText(hmAddWire.get("ReceivingBankName"));
        AddWire.tfBeneficiaryAcct().setText(hmAddWire.get("BenefBankAccount"));
        AddWire.tfBeneficiaryName().setText(hmAddWire.get("BeneficiaryName"));
        AddWire.btnQueue().click();
        Browser.waitForReady();
        if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
            Browser.getConfirmation();
        Browser.waitForReady();
        AddWire.exists();
        Browser.selectFrame(CustomerUI.sMainFrame);
        Log.altVerify(true,
                Browser.textExists("Wire has been Created."),
                "Text: Wire has been Created exists on "+AddWire.stPageTitle+" page");
		Browser.selectFrame("relative=top");
	}
	
    /**
     * Sets up a second customer with templates imported and a user allowed to approve templates,
     * logs that user in once with the new-user flow, and makes it the shared login for the later
     * steps.
     */
    public void createWireCustUser() throws Exception{
		try{
			try{
				 // The flag is cleared first so that an exception inside verifySetupCustomer still
				 // leaves it false.
				 EB_E2E_Suite_Wire.bCreateCustomer = false;
				 EB_E2E_Suite_Wire.bCreateCustomer =	verifySetupCustomer();
				if(EB_E2E_Suite_Wire.bCreateCustomer){
				// import the templates used to verify and create wires
				importTemplates();
				// The user row is read again because hmCustomerUserDetails still holds the first
				// customer's IDs; its organization is now the customer just created by
				// verifySetupCustomer.
				hmCustomerUserDetails = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "AddCustomerUser", "1");
				hmCustomerUserDetails.put("Organization ID", hmCustomerDetails.get("Customer ID"));
				// A new random suffix gives a user ID distinct from the first customer's user, and
				// it is kept in sUserID1 for the login map below.
				sUserID1 = hmCustomerUserDetails.get("User ID") + DateTime.genDateBasedRandVal();
				hmCustomerUserDetails.put("User ID", sUserID1);
				// Adds both template approval functions to the first user's set, so this user can
				// approve the templates it creates.
				List<String> lsWireFunctions =  Arrays.asList(new String[]{"Setup Wire Templates", "Browser Wire Import","Approve Wire Templates", "Approve Own Wire Templates","Wire Groups"});
				EB_E2E_Suite_Wire.bCreateCustomerUser = verifySetupCustomerUser(hmCustomerUserDetails, lsWireFunctions);
				if(!EB_E2E_Suite_Wire.bCreateCustomerUser){
					Log.errorHandler("Customer user creation failed");
					return; 
				}
				Log.logScriptInfo("First CustomerUser created");
				}
				// When customer creation failed, this branch depends on whatever value the suite
				// flag already held.
				if(EB_E2E_Suite_Wire.bCreateCustomerUser){
					hmNewCustomerLogin = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "New Customer Login", "1");
					hmNewCustomerLogin.put("Organization ID", hmCustomerDetails.get("Customer ID"));
					hmNewCustomerLogin.put("User ID", sUserID1);
					Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
					CustomerLogin.loginToNewCustSide(hmNewCustomerLogin);
					CustomerUI.logoutFromCustomerSide();
					// The new-user flow swaps the password, so later logins must use the value
					// from the New Password column.
					hmNewCustomerLogin.put("Password", hmNewCustomerLogin.get("New Password"));
					// Every later call that reads hmCustomerLogin now logs in as this user on the
					// second customer.
					hmCustomerLogin = hmNewCustomerLogin;
				}
			}catch (Exception e) {
				// Any failure clears the user flag, so manageWireTemplates is skipped by
				// testEBPRMWire.
				e.printStackTrace();
				EB_E2E_Suite_Wire.bCreateCustomerUser = false;
			}
		}
		finally{
			// Logs out of whichever side still shows a session, customer side first.
			if (CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
			else if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}
    }
  
	/**
	 * Copies two template files to the environment's remote Scripts/pr directory and runs the
	 * import utility once per file.
	 */
	public void importTemplates() throws Exception {

		String sTpl50Fed = "50fed.txt";
		String sTplAbaHost = "abahost.txt";
		// copy the template files to the remote Scripts/pr directory
		BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(sTpl50Fed, "/apps/ebsuite"
				+ BatchDetails.sPodEnv + "/Scripts/pr");
		// The remote path is built from the environment name, for example a value "01" gives
		// "/apps/ebsuite01/Scripts/pr".
		BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(sTplAbaHost, "/apps/ebsuite"
				+ BatchDetails.sPodEnv + "/Scripts/pr");
		// import the templates using the utility
		BatchExecution.runUtility((HashMap) BatchDetails.hmPhwiretemplate_ac_50fed);
		Browser.waitForReady();
		BatchExecution.runUtility((HashMap) BatchDetails.hmPhwiretemplate_ai_abahost);
		Browser.waitForReady();
	}

    /**
     * Creates and configures a wire customer on the system side, creates accounts from rows 5 and
     * 6 for its templates, and returns true on success or false after logging any exception; the
     * system side is always logged out in the finally.
     */
    public boolean verifySetupCustomer() throws Exception {
        try {
            Browser.loadURL(SystemLogin.sSystemSideLoginURL);
            SystemLogin.loginToSystemSide(hmSysLoginDetails.get("Organization ID"), hmSysLoginDetails.get("User ID"), hmSysLoginDetails.get("Password"));
             String[] sMServices = { "Single Wire", "Batch Wire", "Wire Groups", "Wire Activity Reporting"};
            List lsWireServices = Arrays.asList(sMServices);
            hmCustomerDetails = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "AddCustomer", "1");
            String sCustomerName = hmCustomerDetails.get("Customer Name") + DateTime.genDateBasedRandVal();
            hmCustomerDetails.put("Customer Name", sCustomerName);
            String sCustomerID = hmCustomerDetails.get("Customer ID") + DateTime.genDateBasedRandVal();
            hmCustomerDetails.put("Customer ID", sCustomerID);
            
            Admin_Ent_EditFI.open();
            Browser.waitForReady();
            Admin_Ent_EditFI.exists();
            
            // Customer name and ID get a date-based suffix and are stored in hmCustomerDetails,
            // which createWireCustUser reads for the user's organization and the login.
            Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList());
            PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();
            CustomerList.open();
            CustomerList.exists();

            CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
            Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");

            PaymentsAndReportingUI.selectPaymentandReportOptions(lsWireServices);
            CustSetup_WireServices.lnkWireServices().click();
            Browser.waitForReady();
            
        // Besides browser import, this customer requires approval of wire templates, which is why
        // templates later show as Pending Approval Add.
        PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList(new String[]{"Browser Wire Import","Require Approval for Wire Templates"}));
        CustSetup_WireServices.exists();

        if (PaymentsAndReportingUI.chkPayandReportOption("Editor Cannot Approve Wire Templates").ischecked())
            PaymentsAndReportingUI.chkPayandReportOption("Editor Cannot Approve Wire Templates").click();
        // The applications are counted in the main frame, and then each unchecked one is clicked
        // by its 1-based position.
        int iCntWireApps = 0;
        Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
            try{
             iCntWireApps = SeleniumCore.getBrowser()
                    .getXpathCount(CustSetup_WireServices.stCountWireApplications().sLocator).intValue();
        }finally{
            Browser.selectFrame("relative=top");
        }
        Log.logScriptInfo("wire applicatiion count:"+ iCntWireApps );

        // select every wire application that is not yet checked
        String sLocator ="";
        sLocator = CustSetup_WireServices.stCountWireApplications().sLocator;
                // Positions start at 1; with a count of 0 no application is ticked.
                for (int i = 1; i <= iCntWireApps; i++) {
            if (!SeleniumCore.getBrowser().ischecked("xpath=(" + sLocator + ")" +"[" + i + "]")) {
                Browser.click("xpath=(" + sLocator + ")" + "[" + i + "]");
            }
        }
        PaymentsAndReportingUI.btnSave().click();
        CustSetup_WireServices.exists();
        Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
            try {
            Log.altVerifyFatal(true,Browser.textExists("Customer information saved."),"Text: \"Customer information saved\" exists on Customer Setup (Wire Services) page.");
            } finally{
                Browser.selectFrame("relative=top");
            }
             // accounts used by the wire templates
             hmAccounts1 = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "Accounts", "5");
             // The trimmed names are kept in static fields, and the full rows go to
             // manageWireTemplates as the template accounts.
             sAccountName1 =hmAccounts1.get("Account Name").trim();
               
             hmAccounts2 = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "Accounts", "6");
                    sAccountName2 =hmAccounts2.get("Account Name").trim();
              // Both accounts are created after the wire services are saved and while still on the
              // system side.
              createAccount(hmAccounts1);
              createAccount(hmAccounts2);   

            // Reached only when every step above succeeded.
            return true;
        } catch (Exception e) {
            Log.errorHandler("", e);
            // The exception is logged and swallowed, so callers learn of failure only through the
            // false result.
            return false;
        } finally {
            // Runs on both outcomes; the exit link check keeps logout from acting on a page
            // without a session.
            if (AdministrationUI.lnkExit().exists())
                AdministrationUI.logoutFromSystemSide();
        }
    }
	
    /**
     * Logs in to the system side and creates the given user with all admin permissions, the listed
     * wire functions and every account function, returning false after logging any exception.
     */
    public boolean verifySetupCustomerUser(Map<String, String> hmCustomerUserDetails, List<String> lsWireFunctions)
            throws Exception {
        try {
            Browser.loadURL(SystemLogin.sSystemSideLoginURL);
            SystemLogin.loginToSystemSide(hmSysLoginDetails.get("Organization ID"), hmSysLoginDetails.get("User ID"), hmSysLoginDetails.get("Password"));
        
            // "All" is passed as the admin permission selection.
            String[] sAllPerm = {"All"};
            List lsAllPermissions = Arrays.asList(sAllPerm);
        
            Admin_Ent_EditFI.open();
            Browser.waitForReady();
            Admin_Ent_EditFI.exists();
            SetupUser.lnkManageUsers().click();
            Browser.waitForReady();
            Admin_Ent_SearchUser.exists();
            
            Button btnAdd = SetupUser.btnAdd();
            Log.altVerifyFatal(true, btnAdd.waitForExistence(Log.giAutomationLongTO),
                    "Button: " + btnAdd.sIdentifier + " with the locator " + btnAdd.sLocator + " exists");
            SetupUser.createNewCustomerUser(hmCustomerUserDetails, new ArrayList());
            // Long fixed sleeps separate the user, admin, wire and account tabs so each save can
            // finish before the next tab is opened.
            Platform.sleep(Log.giAutomationLongTO);
            SetupUser.setAdminPermissions(lsAllPermissions);
            Platform.sleep(Log.giAutomationLongTO);
            // No wire applications are passed, so setWirePermissions handles only functions and
            // base permissions.
            setWirePermissions(lsWireFunctions, (new ArrayList<String>()));
            Platform.sleep(Log.giAutomationLongTO);
            Platform.sleep(Log.giAutomationLongTO);
            SetupUser.setPandRAccounts(Arrays.asList(new String[]{"Select all functions for all accounts"}));
        } catch (Exception e) {
            Log.errorHandler("", e);
            return false;
        } finally {
            if (AdministrationUI.lnkExit().exists())
                AdministrationUI.logoutFromSystemSide();
        }
        // Reached only when no exception occurred; the finally has already logged out.
        return true;
    }


    /**
     * Ticks each listed wire function that is present and unchecked, then each listed application
     * and every function checkbox under it, then the six base wire permissions. A click toggles a
     * checkbox, so only unchecked ones are clicked. Save is clicked only when bStatus is set, and
     * every click above sets it.
     */
    public static void setWirePermissions(List<String> lsPermissions,
            List<String> lsWireApps) throws Exception {
        String sWireApp = "";
        // Stays false when every requested box was already ticked, and then Save is not clicked.
        boolean bStatus = false;
      // The permissions section must be expanded before its save button and checkboxes can be
      // found.
      SetupUser.expandPermissions(SetupUser.lnkWirePermissions());
        Log.logScriptInfo("Expanding Wire Permissions tab");
        Button btnSave = SetupUser.btnSaveWirePermissions();
        btnSave.waitForExistence(Log.giAutomationShortTO);
        if (btnSave.exists()) {
            // Functions not shown for this user are skipped without error.
            if (!lsPermissions.isEmpty()) {
                for (Iterator wirePermissions = lsPermissions.iterator(); wirePermissions
                        .hasNext();) {
                    String sWireFun = (String) wirePermissions.next();
                    if ( SetupUser.chkWireFunction(sWireFun).isElementPresent() && !SetupUser.chkWireFunction(sWireFun).ischecked()) {
                        SetupUser.chkWireFunction(sWireFun).click();
                        bStatus = true;
                    }
                }
                Log.logScriptInfo("Wire Permissions are selected successfully");
            }
            // Every application in the list that exists is ticked, along with all its function
            // checkboxes.
            if (!lsWireApps.isEmpty()) {
                for (Iterator iWireApp = lsWireApps.iterator(); iWireApp.hasNext();) {
                    sWireApp = (String) iWireApp.next();
                    // A missing application is logged and the loop goes on to the next one.
                    if (SetupUser.chkWireApp(sWireApp).exists()) {
                            if (!SetupUser.chkWireApp(sWireApp).ischecked()) {
                                SetupUser.chkWireApp(sWireApp).click();
                            }
                            // Function checkboxes are counted in the document where they are
                            // clicked. The count drives 1-based XPath positions, e.g. "xpath=(locator)[1]"
                            // for the first one.
                            int iCount = SeleniumCore.getBrowser()
                                    .getXpathCount(SetupUser.chkWireAppFunc(sWireApp).sLocator)
                                    .intValue();
                            // check every function of the wire application
                            for (int iFunCount = 1; iFunCount <= iCount; iFunCount++) {
                                if (!Boolean
                                        .valueOf(
                                                SeleniumCore.getBrowser().ischecked("xpath=("
                                                        + SetupUser
                                                        .chkWireAppFunc(sWireApp).sLocator
                                                        + ")" + "[" + iFunCount + "]"))
                                                        .booleanValue())
                                    new CheckBox(
                                            "xpath=("
                                                    + SetupUser
                                                    .chkWireAppFunc(
                                                            sWireApp).sLocator
                                                    + ")" + "[" + iFunCount + "]").click();
                            }

                            // Set even when the application and all its functions were already
                            // checked.
                            bStatus = true;
                        } else {
                            Log.errorHandler(sWireApp + " Application not exist");
                        }
                    }
            }
            
            // The save button is checked again before the six base permissions are set, and a
            // short pause follows each click.
            if (btnSave.exists()){
                if (!SetupUser.chkWireType().ischecked()){
                    SetupUser.chkWireType().click();
                    bStatus = true;
                    Platform.sleep(Log.giAutomationPause2TO);
                    }
                if (!SetupUser.chkEnterRevise().ischecked()){
                    SetupUser.chkEnterRevise().click();
                    bStatus = true;
                    Platform.sleep(Log.giAutomationPause2TO);
                }
                if (!SetupUser.chkApproval().ischecked()){
                    SetupUser.chkApproval().click();
                    bStatus = true;
                    Platform.sleep(Log.giAutomationPause2TO);
                }
                if (!SetupUser.chkSecondApproval().ischecked()){
                    SetupUser.chkSecondApproval().click();
                    bStatus = true;
                    Platform.sleep(Log.giAutomationPause2TO);
                }
                if (!SetupUser.chkWireRelease().ischecked()){
                    SetupUser.chkWireRelease().click();
                    bStatus = true;
                    Platform.sleep(Log.giAutomationPause2TO);
                }
                if (!SetupUser.chkWireDelete().ischecked()){
                    SetupUser.chkWireDelete().click();
                    bStatus = true;
                    Platform.sleep(Log.giAutomationPause2TO);
                }
            }
            Log.logScriptInfo("Wire Applications and Permissiions saved successfully");
            // The next confirmation is pre-accepted before Save, and any confirmation still shown
            // afterwards is accepted as well.
            if (bStatus) {
                Browser.chooseOkOnNextConfirmation();
                btnSave.click();
                Browser.waitForReady();
                if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
                    Browser.getConfirmation();
            }
        }
        Browser.waitForReady();
        // The saved message is read in the wire setup frame; when Save was skipped the check still
        // runs and depends on text already shown there.
        Browser.waitForFrame("name=prwiresetupframe");
        boolean bSaved = false;
          try {
        bSaved = Browser.textExists("Wire Permissions are saved");
          }finally{
            Browser.selectFrame("relative=top");  
        }
        // A missing message is recorded by altVerify and does not throw.
        if (Log.altVerify(true, bSaved, "Text 'Wire Permissions are saved' is present"))
            Log.logScriptInfo("Wire Permissions are saved successfully");
    }

       /**
        * Logs in as the user from createWireCustUser, adds templates 16 and 17 with the accounts
        * from verifySetupCustomer, checks each is pending approval and approves it; bWireOrg is
        * set only after both approvals.
        */
       public void manageWireTemplates() {
        try {
        	Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
        	CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));

            Setup.open();
            ManageWireTemplates.open();

			// IDs are trimmed and upper-cased to match the list, for example " tpl16 " becomes
			// "TPL16".
			sTemplateId1 = hmAddtemplate16.get("TemplateID").trim().toUpperCase();
			ManageWireTemplates.openWireTemplateTab();
			AddTemplate.open();
			AddTemplate.actionOnAddTemplatePage(hmAddtemplate16);
			// Template 16 uses hmAccounts1, so verifySetupCustomer must have run in this JVM or
			// the map is still null.
			TemplateDetail.fillAndSubmitTemplate(hmAddtemplate16, hmAccounts1);

			TemplateDetail.lnkManageWireTemplates().click();
			
			ManageWireTemplates.stPageTitle().waitForExistence(Log.giAutomationLongTO);
			
            // Pending Approval Add is expected because the customer requires template approval,
            // and the user holds the approval functions.
            Log.altVerifyFatal(true,ManageWireTemplates.stTemplateListRow(sTemplateId1,"Pending Approval Add").exists(),"Template status is equals to Pending Approval or not");
			ManageWireTemplates.approveTemplate(sTemplateId1);

			sTemplateId2 = hmAddtemplate17.get("TemplateID").trim().toUpperCase();
			ManageWireTemplates.openWireTemplateTab();
			AddTemplate.open();
			AddTemplate.actionOnAddTemplatePage(hmAddtemplate17);
			TemplateDetail.fillAndSubmitTemplate(hmAddtemplate17, hmAccounts2);

			TemplateDetail.lnkManageWireTemplates().click();
			Browser.waitForReady(Log.giAutomationLongTO);
			// After the second submit, the link is expected to land on the approval page, and this
			// is checked before the row.
			Log.altVerifyFatal(true,ManageWireTemplates.stApproveTemplateTitle().exists(),"Is Approval template page");
            Log.altVerifyFatal(true,ManageWireTemplates.stTemplateListRow(sTemplateId2,"Pending Approval Add").exists(),"Template status is equals to Pending Approval or not");
			ManageWireTemplates.approveTemplate(sTemplateId2);
            // Set only after both approvals; any exception skips it and createSingleWire() is not
            // run.
            bWireOrg = true;
        }
        catch(Exception e) {
			Log.errorHandler("", e);
			// The exception is logged only; the finally still logs out.
			return;
		}
		finally{	
			if (CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
		}
    }  
    	/**
    	 * Logs in as the current shared user and adds a wire from AddWire row 10, passing template
    	 * row 16 along for the wire's data; any exception is logged and the customer side logged
    	 * out.
    	 */
    	public void createSingleWire() {

			try {
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));

				WireTransactionList.open();
		        AddSingleWire.open();
		        // Row 10 is stored in the static hmAddWire1, which no other method in this class
		        // reads.
		        hmAddWire1 = Excel.getXlsRowDataAsMap("EB_E2E_PRM_Wire_TestData", "AddWire", "10");
				AddWire.open(hmAddWire1.get("Application"));
				AddWire.addWire(hmAddWire1,hmAddtemplate16);
	        }
	        catch(Exception e) {
				Log.errorHandler("", e);
				return;
			}

			finally{	
				if (CustomerUI.lnkLogoff().exists())
					CustomerUI.logoutFromCustomerSide();
	    }
		}
    	
    	
    	public void wireImportViaBrowser() {
    		// A local flag decides whether the release checks run; the instance field with the
    		// same name is left untouched.
    		boolean bImportStatus = false;
    		// Before login, the import file is rebuilt from its template: DATETOBEREPLACED becomes
    		// the next business date after tomorrow, turned from MM/dd/yyyy into yyyyMMdd, and
    		// written to 350SEFandSFI.txt.
    		try {
                // set the next business date in the import file
                BatchExecution.findAndReplaceInFile("350SEFandSFI_Template.txt", "DATETOBEREPLACED", DateTime.formatDateString(CustomerUI.getNextBusinessDate( DateTime.getCurrentDatePlusOne( "MM/dd/yyyy")), "MM/dd/yyyy", "yyyyMMdd"), "350SEFandSFI.txt");
                Log.startTestCase("Wire - 62 - Test Case description: - Wire 350 Import, via Browser.");
    
                // Logs in as the current shared user, who needs Browser Wire Import enabled on its
                // customer.
                Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
                Browser.waitForReady();
                CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),
                        hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
                WireTransactionList.open();
                WireTransactionList.exists();
                WireTransactionList.lnkWireImport().click();
                Browser.waitForReady();
                CustomerUI.verifyPageHeader("Wire Import");
                // The path joins the test-data folder and the rebuilt file with a backslash
                // separator.
                FileDialogue.handlingFileUploadDialog(BatchDetails.sPathOfTestdata+"\\350SEFandSFI.txt");
                Platform.sleep(Log.giAutomationShortTO);
                // Starts the import once the file has been chosen in the upload dialog.
                CustomerUI.btnOK().click();
                Browser.waitForReady();
                Browser.selectFrame(CustomerUI.sMainFrame);
                Log.altVerify(true,
                        Browser.textExists("Wire import has successfully started. Please refresh your screen to get the import results."),
                        "Wire import has successfully started. Please refresh your screen to get the import results. On page after importing the file");
                // Reads the import result before the status link text is checked.
                WireTransactionList.importFileMsg();
                Log.logScriptInfo("Wire Import status message :"+WireTransactionList.lnkWireImportStatus().getText()+" Script execution will continue if all wire are imported successfully" +
                        " else if one or more wires got rejected then execution will hard stop.");
                // Passes only when the rejected count is zero: it needs whitespace, then one or
                // more characters other than 1-9, then "0 rejected.", so "350 imported, 0
                // rejected." matches while "10 rejected." fails because the character before 0 is
                // 1.
                if (WireTransactionList.lnkWireImportStatus().getText().matches(".*([ \\t\\r\\n\\v\\f])[^1-9]{1,}0 rejected[.].*"))
                {

                    Log.logScriptInfo("Wires imported successful. Continuing with execution");
                    bImportStatus=true;
                }
          else{
              Log.errorHandler("Execution is hard stop at this point due to wire import got failed, Please updated the file with valid data and re-run the script.");
              bImportStatus = false;
              } 

                // The import check ran inside the main frame, so the top frame is restored before
                // the list is opened again.
                Browser.selectFrame("relative=top");
                if(bImportStatus ){
                WireTransactionList.open();
                WireTransactionList.exists();
                Browser.selectFrame(CustomerUI.sMainFrame);
                // Counts rows with amount 11,225.00, and 351 of them are expected before the
                // release is tried.
                int iCount = WireTransactionList.getWireRecordCount("11,225.00");
                Log.logScriptInfo("Total wire recods in transaction list after inporting 350 wires are: " +iCount);
                Log.altVerify(true, iCount==351, " total wire records in wire transaction list are 351.");
                // Selecting every row, 351 of them, is expected to go over the release limit and
                // bring up an alert instead of releasing.
                WireTransactionList.chkCheckAllRows().click();
                Log.logScriptInfo("Selected 351 wire transactions from the list");
                Platform.sleep(Log.giAutomationShortTO);
    			WireTransactionList.btnRelease().click();
                Platform.sleep(Log.giAutomationShortTO);
                // The alert text is read and compared ignoring case, which consumes the alert
                // before the next selection.
                String sWireMessage = SeleniumCore.getBrowser().getSeleniumAPI().getAlert();
                Log.altVerify(true, sWireMessage.equalsIgnoreCase(" You are attempting to release more items than can be released at a single time.  Select no more than 350  items and try again."), "message You are attempting to release more items than can be released at a single time.  Select no more than 350  items and try again. displayed");
                // Selects only the ENTERED wires, which should be 350, the most that may be
                // released at one time.
                WireTransactionList.chkWireInEnteredStatus().click();
                Platform.sleep(Log.giAutomationPause2TO);
                Log.logScriptInfo("Selected 350 wire recods from wire transaction list ");
                WireTransactionList.btnRelease().click();
                Platform.sleep(Log.giAutomationMedTO);
                Browser.waitForReady();
                Browser.selectFrame("relative=top");
                // The frame is reset to the top and then the main frame is selected again, so the
                // message lookup starts from a known frame after the release.
                Browser.selectFrame(CustomerUI.sMainFrame);
                try{
                Log.altVerify(true, Browser.textExists("Wires/batches queued for release : 350."), " message Wires/batches queued for release : 350. ");
                }finally{
                    Browser.selectFrame("relative=top");
                }
                // After a refresh, 350 of the 11,225.00 wires are expected to be in released
                // state.
                WireTransactionList.refreshTransactionList();
                Browser.selectFrame(CustomerUI.sMainFrame);
                try{
                iCount = WireTransactionList.getReleasedWiresCount("11,225.00");
                Log.altVerify(true, iCount==350, " total wire records released wire transaction list are 350.");
                } finally {
                    Browser.selectFrame("relative=top");
                }
            }
	        }
	        catch(Exception e) {
				Log.errorHandler("", e);
				return;
			}

			finally{	
				if (CustomerUI.lnkLogoff().exists())
					CustomerUI.logoutFromCustomerSide();
	    }
    	}
	
	
	/**
	 * Runs after the test and closes the log, whatever the scenarios reported.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();

	}
}
