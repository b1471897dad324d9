/*
 * Runs an end-to-end browser test of bulk wire import and release. setUp loads environment
 * properties, starts the browser, and reads the system login row and two template rows from the
 * spreadsheet. The single test then runs four stages in order: it creates a customer and customer
 * user on the system side, adds and approves two wire templates, adds a single wire on the
 * customer side, and finally imports a 350-wire file and releases those wires. Stages pass data to
 * each other through fields: the customer, account, login and template maps are filled by earlier
 * stages and read by later ones. The suite-wide bCreateCustomerUser flag and the local bWireOrg
 * flag decide whether the template and single-wire stages run, and each stage catches its own
 * exceptions and logs out in a finally block.
 */
package eb.scripts.e2e.pr.wire;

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
import eb.applibs.e2e.common.CustSetup_WireServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.pr.fi.Setup;
import eb.applibs.e2e.pr.wire.AddSingleWire;
import eb.applibs.e2e.pr.wire.AddTemplate;
import eb.applibs.e2e.pr.wire.AddWire;
import eb.applibs.e2e.pr.wire.ManageWireTemplates;
import eb.applibs.e2e.pr.wire.TemplateDetail;
import eb.applibs.e2e.pr.wire.WireTransactionList;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;
import eb.applibs.e2e.utility.FileDialogue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EB_E2E_Wire_Customer_Script_4 {
	/**
	 * Workbook name shared by every Excel lookup below; each sheet constant names a sheet in it,
	 * and rows are chosen by their string row number.
	 */
	static final String sTESTDATA_FILENAME= "EB_E2E_Wire_TestData";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	static final String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	static final String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	static final String sTESTDATA_ADD_ACCOUNT_SHEETNAME = "Accounts";
	static final String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME = "New Customer Login";
	static final String sTESTDATA_EMAIL_ADDRESS_SHEETNAME = "Email Address";

	static final String sTESTDATA_ADDTEMPLATE_SHEETNAME = "AddTemplate";
	static final String sTESTDATA_WIREACCOUNT_SHEETNAME = "Accounts";
	static final String sTESTDATA_ADDWIRE_SHEETNAME = "AddWire";

	
	/**
	 * Static login and customer maps are written by the setup stages and read by later test
	 * methods, so their contents depend on those stages having run first.
	 */
	public static Map<String, String> hmSystemLogin;
	public static Map<String, String> hmCustomerLogin;
	public static Map<String, String> hmCustomerDetails;
	public static Map<String, String> hmCustomerUserDetails;
	public static Map<String, String> hmNewCustomerLogin;

	/**
	 * Set to the generated, unique user ID in createWireCustUser and copied into the new-customer
	 * login map.
	 */
	String sUserID1 = null;
	String sUserID2 = null;

	List<String> lsCustomerServices = Arrays.asList(new String[0]);

	String sWireServices[] = { "Single Wire", "Batch Wire", "Wire Groups",
			"Wire Activity Reporting" };
	List<String> lsWireServicesSelection = Arrays.asList(sWireServices);

	/**
	 * Becomes true only when manageWireTemplates finishes both template approvals without an
	 * exception; testImport350Wires checks it before creating the single wire.
	 */
	boolean bWireOrg=false;
	/**
	 * Set from the import status text in wireImportViaBrowser; only when it is true are the
	 * transaction list checks and the release steps run.
	 */
	boolean bImportStatus = false;
	
	static String sAccountName1;
	static String sAccountName2;

	/**
	 * Template IDs are trimmed and upper-cased before storage, and that exact form is what the
	 * template list row lookup is given.
	 */
	static String sTemplateId1;
	static String sTemplateId2;

	/**
	 * Rows 16 and 17 of the AddTemplate sheet, loaded in setUp; row 16 is also reused as the
	 * template data for the single wire.
	 */
	Map<String, String> hmAddtemplate16;
	Map<String, String> hmAddtemplate17;
	/**
	 * Account rows 5 and 6, loaded while the customer is set up; each is later paired with one
	 * template when it is filled in.
	 */
	Map<String, String> hmAccounts1;
	Map<String, String> hmAccounts2;
	Map<String, String> hmAddWire1;
	
		
	@Before
	public void setUp() throws Exception {
		// Log settings must be assigned before Log.initialize so that the banner and the later
		// messages carry this script's identity.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script will create new customer with wire settings and add customer user with wire settings. "
				+ "This test script consists of import  350 wires and release testcases.";
		Log.gsScriptAuthor = "Jordan Avery";
		// The test area is the project path plus the class name with its dots turned into
		// backslashes, so eb.scripts.e2e.pr.wire.X becomes eb\scripts\e2e\pr\wire\X.
		Log.gsScriptTestArea = String.format("%s%s",
				Platform.getCurrentProjectPath(),
				Log.gsScriptName.replace(".", "\\"));
		Log.initialize();

		Log.logBanner("Setup for Wire settings at system side");

		EBSetup.loadEBProperties();

		Browser.start();

		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		// The organization ID comes from the loaded EB properties rather than the sheet, so
		// loadEBProperties must run before this line.
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);

		EBSetup.setPRMMode(hmSystemLogin, false);

		// Uses the system login map, so it can run only after the organization ID has been filled
		// in.
		EBSetup.getCutoffTimeandHolidayList(hmSystemLogin);

		hmAddtemplate16 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "16");
		hmAddtemplate17 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "17");

	}
	@Test
	public void testImport350Wires() throws Exception {
		
		// The stages must run in this order: the templates need the customer user's login, and the
		// single wire uses template 16 data, which the approval stage has already submitted.
		createWireCustUser();
		if (EB_E2E_Suite_Wire.bCreateCustomerUser) {
			manageWireTemplates();
		} else {
			Log.errorHandler("Error while creating wire customer user. Hence skipping creating wire templates");
		}
		if (bWireOrg) {
			createSingleWire();
		} else {
			Log.errorHandler("Error while creating wire templates. Hence skipping creating a single wire");
		}
		// Runs even when the earlier stages failed; if hmCustomerLogin was never set, the failed
		// login raises an exception that the method's own catch reports.
		wireImportViaBrowser();
	}
		

	
		
	/**
	 * Creates the customer, imports the templates and creates a user with wire functions, then
	 * logs the user in once through the new-user login and records the credentials later logins
	 * will use. Failures set bCreateCustomerUser to false or leave it unset.
	 */
	public void createWireCustUser() throws Exception {

		try {
			
			// Reset before the call, so that an exception thrown inside verifySetupCustomer's
			// finally leaves the flag false rather than stale.
			EB_E2E_Suite_Wire.bCreateCustomer = false;

			EB_E2E_Suite_Wire.bCreateCustomer = verifySetupCustomer();

			if (EB_E2E_Suite_Wire.bCreateCustomer) {
				
				// The template utilities run after the customer exists and before its user is
				// created.
				importTemplates();
				
				hmCustomerUserDetails = Excel.getXlsRowDataAsMap(
						sTESTDATA_FILENAME, sTESTDATA_ADDCUSTUSR_SHEETNAME, "1");

				// The user belongs to the customer just created, whose ID carries a random suffix,
				// so it is read from hmCustomerDetails rather than from the user sheet.
				hmCustomerUserDetails.put("Organization ID",
						hmCustomerDetails.get("Customer ID"));

				// A date-based random suffix makes the user ID differ on each run, so repeated
				// runs do not collide with earlier users.
				sUserID1 = hmCustomerUserDetails.get("User ID")
						+ DateTime.genDateBasedRandVal();
				hmCustomerUserDetails.put("User ID", sUserID1);
									
				// These function names are passed to setWirePermissions, which ticks each matching
				// box that exists and is not already checked.
				List<String> lsWireFunctions= Arrays.asList("Setup Wire Templates",
					    "Browser Wire Import", "Approve Wire Templates", "Approve Own Wire Templates", "Wire Groups");
				
				EB_E2E_Suite_Wire.bCreateCustomerUser = verifySetupCustomerUser(hmCustomerUserDetails, lsWireFunctions);
				if (!EB_E2E_Suite_Wire.bCreateCustomerUser) {
					Log.errorHandler("Customer user creation failed");
					return;
				}
				Log.logScriptInfo("First CustomerUser created");
			}
			
			if (EB_E2E_Suite_Wire.bCreateCustomerUser) {

				hmNewCustomerLogin = Excel.getXlsRowDataAsMap(
						sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME,
						"1");

				hmNewCustomerLogin.put("Organization ID",
						hmCustomerDetails.get("Customer ID"));
				// The login map must carry the generated user ID, because the sheet holds only the
				// base value.
				hmNewCustomerLogin.put("User ID", sUserID1);

				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				CustomerLogin.loginToNewCustSide(hmNewCustomerLogin);

				CustomerUI.logoutFromCustomerSide();

				// After the first login, the value in the New Password column replaces Password
				// for every later customer-side login.
				hmNewCustomerLogin.put("Password",
						hmNewCustomerLogin.get("New Password"));
				// This is the same map object, not a copy, so the template, single-wire and import
				// stages all log in with these values.
				hmCustomerLogin = hmNewCustomerLogin;
			}

		} catch (Exception e) {
			e.printStackTrace();
			EB_E2E_Suite_Wire.bCreateCustomerUser = false;
			return;
		}
		finally {
			// Runs after the early return and after the catch as well, logging out of whichever
			// side is still open so that the next stage starts logged out.
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			} else if (AdministrationUI.lnkExit().exists()) {
				AdministrationUI.logoutFromSystemSide();
			}
		}
	}

	// Copy the template import files to the remote host and run the template import utilities
	public void importTemplates() throws Exception {
		
		// Both input files are copied into the same remote Scripts/pr folder, whose path includes
		// the pod environment, before the utilities that read from it are run.
		BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("50fed.txt", "/apps/ebsuite" + BatchDetails.sPodEnv + "/Scripts/pr");
		BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("abahost.txt", "/apps/ebsuite" + BatchDetails.sPodEnv + "/Scripts/pr");
		
		// Each utility gets its settings from a BatchDetails map; the raw HashMap cast matches
		// what runUtility accepts.
		BatchExecution.runUtility((HashMap) BatchDetails.hmPhwiretemplate_ac_50fed);
		Browser.waitForReady();
		
		BatchExecution.runUtility((HashMap) BatchDetails.hmPhwiretemplate_ai_abahost);
		Browser.waitForReady();
		
	}


	/**
	 * Logs in on the system side, creates a uniquely named customer, turns on its wire services
	 * and all wire applications, saves, and adds two accounts. Returns false on any exception and
	 * true otherwise, and always logs out if the system-side exit link is present.
	 */
	public boolean verifySetupCustomer() throws Exception {

		try {
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(
					hmSystemLogin.get("Organization ID"),
					hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
			
			/*
			 * Setup Customer 
			 */
			String sMServices[] = { "Single Wire", "Batch Wire",
					"Wire Groups", "Wire Activity Reporting" };
			List<String> lsWireServices = Arrays.asList(sMServices);
					
			hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDCUST_SHEETNAME, "1");
	
			// Name and ID each get their own random suffix, so every run creates a distinct
			// customer.
			String sCustomerName = hmCustomerDetails.get("Customer Name") + DateTime.genDateBasedRandVal();
			hmCustomerDetails.put("Customer Name", sCustomerName);
	
			String sCustomerID = hmCustomerDetails.get("Customer ID") + DateTime.genDateBasedRandVal();
			hmCustomerDetails.put("Customer ID", sCustomerID);
	
			Admin_Ent_EditFI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();
	
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails,new ArrayList<String>());

			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			
			CustomerList.open();
			CustomerList.exists();
			// Searching by the suffixed ID opens the setup of the customer just created, not an
			// earlier one.
			CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
			Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
	
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsWireServices);
			CustSetup_WireServices.lnkWireServices().click();
			Browser.waitForReady();
			
			/*
			 * Select the below permission as part of preparing data
			 */
			PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList("Browser Wire Import", "Require Approval for Wire Templates"));
			CustSetup_WireServices.exists();
			
			// Clicked only when it is checked, so the option always ends up unchecked whatever its
			// starting state.
			if (PaymentsAndReportingUI
					.chkPayandReportOption("Editor Cannot Approve Wire Templates")
					.ischecked()) {
				PaymentsAndReportingUI
						.chkPayandReportOption(
								"Editor Cannot Approve Wire Templates")
						.click();
			}
	
			// Get the total wire applications and verify the application check
			// box
	
			int iCntWireApps = 0;
			// The XPath count has to be taken inside the main frame, and the finally returns to
			// the top frame even if the count fails.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				iCntWireApps = SeleniumCore
						.getBrowser()
						.getXpathCount(
								CustSetup_WireServices.stCountWireApplications().sLocator).intValue();
			} finally {
				Browser.selectFrame("relative=top");
			}
	
			// For testing save functionality checking all wire applications
			Log.logScriptInfo("wire applicatiion count:" + iCntWireApps);
			String sLocator = CustSetup_WireServices
					.stCountWireApplications().sLocator;
	
			// Checkboxes are addressed with 1-based indexed XPath: with three applications the
			// loop visits xpath=(locator)[1], [2] and [3], clicking only the unchecked ones so
			// that none is toggled off.
			for (int i = 1; i <= iCntWireApps; i++) {
	
				if (!SeleniumCore
						.getBrowser()
						.ischecked(
								"xpath=(" + sLocator + ")[" + i + "]")) {
					Browser.click("xpath=(" + sLocator + ")[" + i + "]");
				}
			}
	
			PaymentsAndReportingUI.btnSave().click();
			CustSetup_WireServices.exists();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				// Saving is verified inside the main frame; a missing confirmation text is
				// reported through the fatal verify.
				Log.altVerifyFatal(
						true,
						Browser.textExists("Customer information saved."),
						"Text: \"Customer information saved\" exists on Customer Setup (Wire Services) page."
				);
			} finally {
				Browser.selectFrame("relative=top");
			}
			
			/*
			 * Add accounts
			 */
			hmAccounts1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_ADD_ACCOUNT_SHEETNAME, "5");
			// Names are trimmed on read; the full row maps are kept because the template stage
			// needs them.
			sAccountName1 = hmAccounts1.get("Account Name").trim();
			

			hmAccounts2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_ADD_ACCOUNT_SHEETNAME, "6");
			sAccountName2 = hmAccounts2.get("Account Name").trim();
			
			// Both accounts are created under the customer selected above, while the system-side
			// session is still open.
			createAccount(hmAccounts1);
			createAccount(hmAccounts2);

		} catch (Exception e) {
			Log.errorHandler("", e);
			return false;
		}
		finally
		{
			if(AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
			
		}
		return true;

	}
	
	/**
	 * Opens the account list, then creates one account from the sheet row; it relies on the caller
	 * being logged in with the target customer already selected.
	 */
	public void createAccount(Map<String, String> hmAccountDetails)
			throws Exception {
		
		AccountList.open();
		AccountList.exists();
		AccountSettings.createAccount(hmAccountDetails);

	}
	
	/**
	 * Logs in on the system side and creates the customer user. It then grants all admin
	 * permissions, the given wire functions and all functions for all accounts. Returns false on
	 * any exception, and the finally logs out whenever the exit link exists.
	 */
	public boolean verifySetupCustomerUser(
			Map<String, String> hmCustomerUserDetails, 
			List<String> lsWireFunctions) throws Exception {
		try {
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(
					hmSystemLogin.get("Organization ID"),
					hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
			
			/*
			 * All admin permissions
			 */
			String sAllPerm[] = { "All"};
			List<String> lsAllPermissions = Arrays.asList(sAllPerm);
			
						
			Admin_Ent_EditFI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();
			
			SetupUser.lnkManageUsers().click();
			Browser.waitForReady();
			Admin_Ent_SearchUser.exists();
			
			Button btnAdd = SetupUser.btnAdd();
			// Fails fatally if the Add button does not show up within the long timeout, since user
			// creation cannot start without it.
			Log.altVerifyFatal(true, btnAdd.waitForExistence(Log.giAutomationLongTO),String.format("Button: %s with the locator %s exists", new Object[] {btnAdd.sIdentifier, btnAdd.sLocator}));
			
			SetupUser.createNewCustomerUser(hmCustomerUserDetails,
					new ArrayList<String>());
			
						
			// Long pauses separate the permission sections, giving each page update time to settle
			// before the next section is changed.
			Platform.sleep(Log.giAutomationLongTO);
			SetupUser.setAdminPermissions(lsAllPermissions);
			Platform.sleep(Log.giAutomationLongTO);
			// Passes an empty application list, so only the function checkboxes and the six fixed
			// wire boxes are set.
			setWirePermissions(lsWireFunctions,new ArrayList<String>());
			Platform.sleep(Log.giAutomationLongTO);
			
			
			Platform.sleep(Log.giAutomationLongTO);
			SetupUser.setPandRAccounts(Arrays
					.asList("Select all functions for all accounts"));
			

		} catch (Exception e) {
			Log.errorHandler("", e);
			return false;
		}
		
		finally
		{
			if(AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
			
		}
		return true;
	}
		
	
	/**
	 * Applications for wire and respective functions can be selected
	 * 
	 * @param lsPermissions
	 * @param lsWireApps
	 * @throws Exception
	 */

	public static void setWirePermissions(List<String> lsPermissions,
			List<String> lsWireApps) throws Exception {
		// Stays false unless some box is clicked; the save and its confirmation run only when it
		// is true.
		boolean bStatus=false;
		SetupUser.expandPermissions(SetupUser.lnkWirePermissions());
		Log.logScriptInfo("Expanding Wire Permissions tab");
		Button btnSave=SetupUser.btnSaveWirePermissions();
		btnSave.waitForExistence(Log.giAutomationShortTO);
		// If the Save button never appears, no boxes are changed, but the saved-text check below
		// still runs.
		if (btnSave.exists()) {
			if(!lsPermissions.isEmpty())
			{
			Iterator<String> wirePermissions = lsPermissions.iterator();
			// Select the wire permissions
			while (wirePermissions.hasNext()) {
				String sWireFun = wirePermissions.next();
					// A function is clicked only when its box is present and unchecked, so a name
					// that is missing from the page is skipped silently.
					if (SetupUser.chkWireFunction(sWireFun).isElementPresent()
							&& !SetupUser.chkWireFunction(sWireFun)
							.ischecked()) {
						SetupUser.chkWireFunction(sWireFun).click();
						bStatus=true;
					}
				}
			Log.logScriptInfo("Wire Permissions are selected successfully");
			}
			if (!lsWireApps.isEmpty()) {
				Iterator<String> iWireApp = lsWireApps.iterator();
				String sWireApp = "";
				while (iWireApp.hasNext()) {
					sWireApp = iWireApp.next();
					// Wire applications
					if (SetupUser.chkWireApp(sWireApp).exists()) {
						if (!SetupUser.chkWireApp(sWireApp).ischecked()) {
							SetupUser.chkWireApp(sWireApp).click();
						}
						// An application's function checkboxes are counted in the document where
						// they are clicked.
						int iCount=SeleniumCore.getBrowser().getXpathCount(SetupUser.chkWireAppFunc(sWireApp).sLocator).intValue();
						
						for(int iFunCount=1;iFunCount<=iCount;iFunCount++)
						{
							if(!SeleniumCore.getBrowser().ischecked("xpath=("+SetupUser.chkWireAppFunc(sWireApp)
									.sLocator+")["+iFunCount+"]"))
							{
							new CheckBox("xpath=("+SetupUser.chkWireAppFunc(sWireApp)
									.sLocator+")["+iFunCount+"]").click();
							}
						}
						bStatus=true;
					}else{
					// A missing application is reported through the error handler and the loop
					// goes on to the next one.
					Log.errorHandler(sWireApp+
							" Application not exist");
					}
				}
			}
			
				
			if (btnSave.exists()) {
				
				
				// These six boxes also set bStatus, so checking any of them leads to the save.
				if (!SetupUser.chkWireType().ischecked()) {
					SetupUser.chkWireType().click();
					bStatus=true;
					Platform.sleep(Log.giAutomationPause2TO);
				}
				if (!SetupUser.chkEnterRevise().ischecked()) {
					SetupUser.chkEnterRevise().click();
					bStatus=true;
					Platform.sleep(Log.giAutomationPause2TO);
				}
				if (!SetupUser.chkApproval().ischecked()) {
					SetupUser.chkApproval().click();
					bStatus=true;
					Platform.sleep(Log.giAutomationPause2TO);
				}
				if (!SetupUser.chkSecondApproval().ischecked()) {
					SetupUser.chkSecondApproval().click();
					bStatus=true;
					Platform.sleep(Log.giAutomationPause2TO);
				}
				if (!SetupUser.chkWireRelease().ischecked()) {
					SetupUser.chkWireRelease().click();
					bStatus=true;
					Platform.sleep(Log.giAutomationPause2TO);
				}
				if (!SetupUser.chkWireDelete().ischecked()) {
					SetupUser.chkWireDelete().click();
					bStatus=true;
					Platform.sleep(Log.giAutomationPause2TO);
				}
				
			}
			Log.logScriptInfo("Wire Applications and Permissiions saved successfully");
			if(bStatus){
				// The OK choice is set up before the click so that the confirmation raised by Save
				// is accepted; any second confirmation that is still present is then read off.
				Browser.chooseOkOnNextConfirmation();
				btnSave.click();
				Browser.waitForReady();
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
					Browser.getConfirmation();
				}
				}
		}
					
		
		Browser.waitForReady();
		// The result text is searched inside the wire setup frame, which must load first.
		Browser.waitForFrame("name=prwiresetupframe");
		
		boolean bSaved = false;
		try{
		// The finally block only restores the top frame.
		bSaved = Browser.textExists("Wire Permissions are saved");
		}
		finally
		{
			Browser.selectFrame("relative=top");
		}
		
		// A missing message is recorded by altVerify, which does not stop the method.
		if (Log.altVerify(true, bSaved, "Text 'Wire Permissions are saved' is present"))
			Log.logScriptInfo("Wire Permissions are saved successfully");
	}

	/**
	 * Logs in as the new customer user, then adds templates 16 and 17 in turn, checks that each is
	 * listed as Pending Approval Add, and approves it. bWireOrg is set only when all of these
	 * steps succeed.
	 */
	public void manageWireTemplates () {
		
		try {
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
								hmCustomerLogin.get("Organization ID"),
								hmCustomerLogin.get("User ID"),
								hmCustomerLogin.get("Password"));
			
			/*
			 * 1. Navigate to Add Template page.
			 * 2. Add Template for Approval
			 * 3. Approve the Template
			 */
			
			Setup.open();
			ManageWireTemplates.open();
			
			 // The ID is normalized before the template is added, because the status-row lookup
			 // and approveTemplate both take this form.
			 sTemplateId1 = hmAddtemplate16.get("TemplateID").trim().toUpperCase();
			 ManageWireTemplates.openWireTemplateTab();
			 
			AddTemplate.open();
			AddTemplate.actionOnAddTemplatePage(hmAddtemplate16);
			// Template 16 is paired with account row 5 and template 17 with row 6.
			TemplateDetail.fillAndSubmitTemplate(hmAddtemplate16, hmAccounts1);
			TemplateDetail.lnkManageWireTemplates().click();
			ManageWireTemplates.stPageTitle().waitForExistence(Log.giAutomationLongTO);
			Log.altVerifyFatal(true, ManageWireTemplates.stTemplateListRow(sTemplateId1, "Pending Approval Add").exists(), "Template status is equals to Pending Approval or not");
			// The same user approves its own template, which the earlier setup allows by granting
			// Approve Own Wire Templates and unchecking Editor Cannot Approve Wire Templates.
			ManageWireTemplates.approveTemplate(sTemplateId1);
						
			sTemplateId2 = hmAddtemplate17.get("TemplateID").trim().toUpperCase();
			ManageWireTemplates.openWireTemplateTab();
			AddTemplate.open();
			AddTemplate.actionOnAddTemplatePage(hmAddtemplate17);
			TemplateDetail.fillAndSubmitTemplate(hmAddtemplate17, hmAccounts2);
			TemplateDetail.lnkManageWireTemplates().click();
			Browser.waitForReady(Log.giAutomationLongTO);
			// After the second template the code checks for the approval title, not the page title
			// it checked for the first template.
			Log.altVerifyFatal(true, ManageWireTemplates.stApproveTemplateTitle().exists(), "Is Approval template page");
			Log.altVerifyFatal(true, ManageWireTemplates.stTemplateListRow(sTemplateId2, "Pending Approval Add").exists(), "Template status is equals to Pending Approval or not");
			ManageWireTemplates.approveTemplate(sTemplateId2);
			
			bWireOrg=true;
			
			}
		catch(Exception e)
		{
			Log.errorHandler("", e);
			return;
		}
		finally
		{
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}
		
	}

	
	/**
	 * Logs in as the customer user and adds one wire from row 2 of the AddWire sheet, using
	 * template 16's data. Errors are reported, and the user is logged out in all cases.
	 */
	public void createSingleWire() {
		try {
			
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("Password"));

			WireTransactionList.open();
			AddSingleWire.open();
			hmAddWire1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_ADDWIRE_SHEETNAME, "2");
			// The wire form is opened for the application named in the sheet row.
			AddWire.open(hmAddWire1.get("Application"));
			AddWire.addWire(hmAddWire1, hmAddtemplate16);
					
		} catch (Exception e) {
			Log.errorHandler("", e);
			return;
		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}

	}

		
	/**
	 * Writes the import file with the current business date, uploads it through the browser,
	 * checks that no wire was rejected, and then tests the release limit. Releasing all 351 listed
	 * wires must be refused, while releasing the 350 entered wires must succeed.
	 */
	public void wireImportViaBrowser( ) {
		try {
			
			//Update the file with date as current business date					
			BatchExecution.findAndReplaceInFile("350SEFandSFI_Template.txt", "DATETOBEREPLACED", DateTime.formatDateString(CustomerUI.getBusinessDate(),"MM/dd/yyyy","yyyyMMdd"),"350SEFandSFI.txt");
				
			Log.startTestCase("Wire - 85 - Test Case description: - Wire 350 Import, via Browser.");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Browser.waitForReady();
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
			WireTransactionList.open();
			WireTransactionList.exists();
			WireTransactionList.lnkWireImport().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Wire Import");
											
			// The path is built with a backslash separator and points at the file written above.
			FileDialogue.handlingFileUploadDialog(BatchDetails.sPathOfTestdata+"\\350SEFandSFI.txt");
			Platform.sleep(Log.giAutomationShortTO);
			CustomerUI.btnOK().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true,
					Browser.textExists("Wire import has successfully started. Please refresh your screen to get the import results."),
					"Wire import has successfully started. Please refresh your screen to get the import results. On page after importing the file");
			WireTransactionList.importFileMsg();
			Log.logScriptInfo("Wire Import status message :"
					+ WireTransactionList.lnkWireImportStatus().getText()
					+ " Script execution will continue if all wire are imported successfully"
					+ " else if one or more wires got rejected then execution will hard stop.");
			// The pattern needs some whitespace, then a run free of the digits 1 to 9, then "0
			// rejected.". So "350 imported, 0 rejected." passes, while "340 imported, 10
			// rejected." fails because a 1 breaks every such run.
			if (WireTransactionList.lnkWireImportStatus().getText()
					.matches(".*([ \\t\\r\\n\\v\\f])[^1-9]{1,}0 rejected[.].*")) {
				Log.logScriptInfo("Wires imported successful. Continuing with execution");
				bImportStatus = true;
			} else {
				Log.errorHandler("Execution is hard stop at this point due to wire import got failed, Please updated the file with valid data and re-run the script.");
				bImportStatus = false;
				
			}
			// Returns to the top frame before the page objects below, which locate elements from
			// there.
			Browser.selectFrame("relative=top");
		
			if (bImportStatus) {
				WireTransactionList.open();
				WireTransactionList.exists();
				Browser.selectFrame(CustomerUI.sMainFrame);
				
				// Wires imported Successfully , Now run verification on transactions list facility
				int iCount = WireTransactionList.getWireRecordCount("11,225.00");
				Log.logScriptInfo("Total wire recods in transaction list after inporting 350 wires are: "+ iCount);
				// The list is expected to hold 351 records, one more than the 350 wires in the
				// file.
				Log.altVerify(true, iCount == 351,			
						" total wire records in wire transaction list are 351.");

										
				// check all wires and select the checkbox
				WireTransactionList.chkCheckAllRows().click();
				Log.logScriptInfo("Selected 351 wire transactions from the list");
				Platform.sleep(Log.giAutomationShortTO);
				WireTransactionList.btnRelease().click();
				Platform.sleep(Log.giAutomationShortTO);
				// The alert text must equal the limit message exactly, apart from letter case,
				// including its leading and double spaces.
				String sWireMessage = SeleniumCore.getBrowser().getSeleniumAPI().getAlert();
				Log.altVerify(true,
						sWireMessage
								.equalsIgnoreCase(" You are attempting to release more items than can be released at a single time.  Select no more than 350  items and try again."),
						"message You are attempting to release more items than can be released at a single time.  Select no more than 350  items and try again. displayed");

				// Uncheck the select all wires and select only wires with
				// status entered
				
				WireTransactionList.chkWireInEnteredStatus().click();
				Platform.sleep(Log.giAutomationPause2TO);
				Log.logScriptInfo("Selected 350 wire recods from wire transaction list ");
				WireTransactionList.btnRelease().click();
				Platform.sleep(Log.giAutomationMedTO);
				Browser.waitForReady();
				// The page has reloaded, so the main frame is entered again from the top to read
				// the queued message.
				Browser.selectFrame("relative=top");
				Browser.selectFrame(CustomerUI.sMainFrame);
				

				try {
					Log.altVerify(true,
							Browser.textExists("Wires/batches queued for release : 350."),
							" message Wires/batches queued for release : 350. ");

				} finally {
					Browser.selectFrame("relative=top");
				}

				// Wire teansation list should be refreshed to check 350 records are in released status
				WireTransactionList.refreshTransactionList();
				Browser.selectFrame(CustomerUI.sMainFrame);
				try {
					iCount = WireTransactionList.getReleasedWiresCount("11,225.00");
					
					// Exactly 350 released records means the whole entered set went out and the
					// extra record did not.
					Log.altVerify(true, iCount == 350,			
							" total wire records released wire transaction list are 350.");
				} finally {
					
					Browser.selectFrame("relative=top");
				}

			}

		} catch (Exception e) {
			Log.errorHandler("", e);
			return;
		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}

	}
	
	@After
	public void tearDown() throws Exception {
		// Ends the log session that setUp opened with Log.initialize, and runs whatever the test's
		// outcome.
		Log.terminate();
	}

}
