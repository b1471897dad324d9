/*
 * Runs one end-to-end wire scenario as a JUnit test. setUp reads workbook rows and starts the
 * browser, then testMainMethodWire calls the other methods in a fixed order. A customer and a
 * customer user are created on the system side, NEF1.txt is filled in and imported on the customer
 * side, and wires are approved, released, revised, deleted and rejected before the end-of-day
 * batch and bank reports run. Steps share state through fields: hmCustomerLogin holds the
 * credentials, sAccountNumber ties the account, the import file and the row lookups together, and
 * sWireID passes a wire ID onward. Most steps log in, catch their own exceptions and log out in
 * finally.
 */
package eb.scripts.e2e.pr.wire;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.common.NavigationMenu;
import eb.applibs.e2e.common.AccountList;
import eb.applibs.e2e.common.AccountSettings;
import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchCust;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustSetup_MasterSettings;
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
import eb.applibs.e2e.pr.wire.WireDetail;
import eb.applibs.e2e.pr.wire.WireRevisionList;
import eb.applibs.e2e.pr.wire.WireTransactionList;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;
import eb.applibs.e2e.utility.FileDialogue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * @objective This tests included importing a valid wire having 10 or more wires. After importing successfully, releasing/revising the wires form transaction list and approving(2 levels) the wires from wire details page
 *
 * @precondition 1. Ensure that Non Repetative Feb is set for Approval(2 levels) required in System side Bank Settings > Wire templates.
 *
 */
@SuppressWarnings("static-access")
public class E2E_Wire_Cust_3 {

	/**
	 * Workbook name used by every Excel read in this class; the sheet-name constants below pick
	 * the sheet inside it.
	 */
	static final String sTESTDATA_FILENAME = "EB_E2E_Wire_TestData";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	static final String sTESTDATA_WIREACCOUNT_SHEETNAME = "Accounts";
	static final String sTESTDATA_ADDTEMPLATE_SHEETNAME = "AddTemplate";
	static final String sTESTDATA_ADDWIRE_SHEETNAME = "AddWire";
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
    /**
     * Built from row 2 of the system login sheet; setUp overwrites its Organization ID with
     * EBSetup.sOrganization_Id.
     */
    Map<String,String> hmSystemLogin;
    /**
     * Built in create_CustomerUser. Every later customer-side login reads Organization ID, User ID
     * and New Password from it, and the system-side shadowing, reject and report steps read
     * Organization ID to find the customer.
     */
    Map<String,String> hmCustomerLogin;
    /**
     * Re-read from AddWire row 2 on each createSingleWire call, so all four single wires are built
     * from the same row.
     */
    Map<String,String> hmAddWire1;
    Map<String,String> hmAddwire2;
    Map<String,String> hmAccounts3;
    Map<String,String> hmCustData;
    Map<String,String> hmAddtemplate16;
    Map<String,String> hmAccounts1;
    Map<String,String> hmAccounts2;
    /**
     * Wire ID passed between steps. approve_Wires_From_DetailScreen stores it and
     * revise_Wire_From_Transaction_List reads it; the revise-from-detail, shadowing and reject
     * steps then overwrite it with the row each acts on. The release and transaction-list approve
     * steps use locals of the same name instead.
     */
    String sWireID = null;
    /**
     * Set true only when the import status text shows nothing rejected and is not the
     * zero-imported case; release_wires_From_Detail runs only when it is true.
     */
    boolean bImportStatus = false;
    /**
     * Set true only by manageWireTemplates after the template's approval page is reached; while it
     * is false, wire_Create adds no single wires.
     */
    boolean bWireOrg = false;
    /**
     * One random value per test instance feeds both the customer ID and the user ID; the substring
     * calls below need it to be at least ten characters long.
     */
    private String sPreCustID = DateTime.genDateBasedRandVal();
	/**
	 * "CUSTID" plus the five characters at indexes 5 to 9 of sPreCustID; replaceContent writes
	 * this value into the import file as its customer ID.
	 */
	private String sCUST_ID = ("CUSTID" + sPreCustID.substring(5, 10));
	/**
	 * "CUSTUSRID" plus the six characters at indexes 4 to 9, so it ends with the same five
	 * characters as the customer ID.
	 */
	private String sUSER_ID = ("CUSTUSRID" + sPreCustID.substring(4, 10));
	private String sFirst_Name = "fname";
	private String sLast_Name = "lname";
	private String sPassword = "testing12";
	/**
	 * Customer service checkbox labels. create_CustomerUser ticks the first only when it is
	 * unchecked and clicks the other four without checking their state.
	 */
	private String sOptionLabel = "ACH Transfer Authorization";
	private String sOptionLabel2 = "Single Wire";
	private String sOptionLabel3 = "Batch Wire";
	private String sOptionLabel4 = "Wire Groups";
	private String sOptionLabel5 = "Wire Activity Reporting";
	/**
	 * Used as the new account's bank ID, as the import file's ABA placeholder value and as a batch
	 * detail for the end-of-day run.
	 */
	private String sBankID = "111111118";
	/**
	 * A separate random value. It becomes the new account's number, is written into the import
	 * file, and is the key used to find wire rows by account in the transaction list.
	 */
	private String sAccountNumber = DateTime.genDateBasedRandVal();
	private String sAccountName = "prm account";
	/**
	 * Account settings checkbox ticked before the new account is saved.
	 */
	private String sSettings = "All Services";
	/**
	 * Approval type applied to every application in lsWireApplications.
	 */
	private String sApprovalType = "No Approval Required";
	private String sSecurityQuestion = "What is the name of your first pet?";
	private String sSecurityAnswer = "tomy";
	private String sEmail = "auto@mail.example";
	/**
	 * Function name passed to EBSetup.initialize together with the FI user prefix and password.
	 */
	private static String sFunction = "WIRE";
	/**
	 * Filled in setUp from the workbook; sFIUserPswd is also the only argument to each
	 * SystemLogin.login call.
	 */
	private static String sFIUserPrefix = "";
	private static String sFIUserPswd = "";
	/**
	 * Both are read from the EB properties file at the start of testMainMethodWire and decide
	 * whether any step runs.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	/**
	 * Empty service list passed to createNewCustomer.
	 */
	List<String> lsCustomerServices = Arrays.asList();
	/**
	 * Every application listed here gets sApprovalType; lsWireApplications1 is then given
	 * sApprovalType1 in a separate call.
	 */
	List<String> lsWireApplications = Arrays.asList("Domestic Wire",
			"Host Repetitive Drawdown", "Host Repetitive Wire",
			"Host Semi-Repetitive Drawdown", "Host Semi-Repetitive Wire",
			"International Wire", "Multi-Bank Non-Repetitive Book",
			"Multi-Bank Repetitive Book",
			"Multi-Bank Semi-Repetitive Book", "Non-Repetitive Fed Intl",
			"Non-Repetitive Foreign Currency", "Non-Repetitive Internal",
			"Non-Repetitive Intl USD", "Non-Repetitive Tax", "Repetitive Fed",
			"Repetitive Fed Intl", "Repetitive Foreign Currency",
			"Repetitive Internal", "Repetitive Intl USD", "Non Repetitive Fed",
			"Semi-Repetitive Fed Intl", "Semi-Repetitive Foreign Currency",
			"Semi-Repetitive Internal", "Semi-Repetitive Intl USD",
			"Semi-Repetitive Tax");
	/**
	 * Wire permission names granted to the customer user through
	 * E2E_Wire_FI_VerifyEnvSettings.setWirePermissions.
	 */
	List<String> lsWireFunctions = Arrays.asList("Setup Wire Templates",
			"Browser Wire Import", "Approve Wire Templates", "Wire Groups",
			"Approve Own Wire Templates");
	List<String> lsWireApplications1 = Arrays.asList("Semi Repetitive Fed");
	private String sApprovalType1 = "Two Approvals Required";
	/**
	 * Set true only on the last line of create_CustomerUser's try block; testMainMethodWire runs
	 * the wire steps only when it is true.
	 */
	boolean bCustStatus = false;
	/**
	 * Wire option checkboxes clicked once each on the Wire Services page; a click toggles whatever
	 * state they had.
	 */
	private String sOptionORApprovalName = "Browser Wire Import";
	private String sOptionORApprovalName1 = "Require Approval for Wire Templates";
	/**
	 * Password for every customer-side login after creation; create_CustomerUser also copies it
	 * into Confirm Password of hmCustomerLogin.
	 */
	private String sNewPassword = "automation";
	static String sAccountName1;
	static String sAccountName2;
	/**
	 * Trimmed, upper-cased TemplateID from AddTemplate row 16. It is used to find the new
	 * template's row and to approve it.
	 */
	static String sTemplateId1;
	static String sTemplateId2;

	/**
	 * Logging is initialized and the EB properties are loaded before the browser starts. The FI
	 * prefix and password are read from the workbook before EBSetup.initialize receives them.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This tests included importing a valid wire having 10 or more wires. After importing successfully, releasing/revising the wires form transaction list and approving(2 levels) the wires form wire details page. NOTE: 1. Ensure that Non Repetative Feb is set for Approval(2 levels) required in System side Bank Settings > Wire templates.";
		Log.gsScriptAuthor = "Test Author";
		// Class name with dots turned into backslashes after the project path; for example,
		// eb.scripts.e2e.pr.wire.E2E_Wire_Cust_3 becomes eb\scripts\e2e\pr\wire\E2E_Wire_Cust_3.
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName
				.replace(".", "\\"));

		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner(" This script will execute the following testcaes:  71,72,73,74,75,76,77,78,79,80,81,83,84");
		Browser.start();

		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "2");
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);
		hmAccounts1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_WIREACCOUNT_SHEETNAME, "1");
		// Template row 16 drives the template creation and is also passed to every single wire
		// added from it.
		hmAddtemplate16 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "16");

		// Column 2 of prefix-sheet row 1 becomes the FI password; column 0 of system login row 1,
		// upper-cased, becomes the user prefix.
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME,
				sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		sFIUserPrefix = Excel
				.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1")
				.get(0).toUpperCase();
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);

	}

	/**
	 * @objective This tests included importing a valid wire having 10 or more wires. After importing successfully, releasing/revising the wires form transaction list and approving(2 levels) the wires form wire details page. NOTE: 1. Ensure that Non Repetative Feb is set for Approval(2 levels) required in System side Bank Settings > Wire templates.
	 * @expected All Wire related test cases are executed successfully and verified each critical step
	 *
	 */
	@Test
	public void testMainMethodWire() {
		try {
			// Both values come back as strings. Boolean.valueOf treats anything but a
			// case-insensitive "true", including null, as false, so a missing setup-users key
			// stops the test.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));

			// The wire steps run only when termination is off and users are set up. Example:
			// terminate true with setup false takes the first else branch, so only the bUsersSetup
			// message is logged.
			if (!bTerminateTest && bUsersSetup) {
				// The customer user step runs even if create_Customer failed; only bCustStatus,
				// set at the end of create_CustomerUser, is checked afterwards.
				create_Customer();
				create_CustomerUser();
				// create SP Customer, Customer User and Functional Accounts for each Function from FI UI, which are used in customer UI
				replaceContent();

				// replaceContent has already written NEF1.txt with this customer's ID and account
				// before the import reads it. The steps below run in sequence and each one runs
				// even if the one before logged a failure; only the release step is gated, by
				// bImportStatus.
				if (bCustStatus) {

					wireImportViaBrowser();
					if (bImportStatus == true) {
						release_wires_From_Detail();
					}
					// pre-requisite for Single wire creation.
					// login into customer UI
					// create wire template and approve it
					wire_Create();

					/* approve wires from wire transaction list  */
					approveWires_From_TransactionList();

					/*	Verify Wire Approve and Approve2 from Wire Detail page	*/
					approve_Wires_From_DetailScreen();

					/*Revising a wire. 1. Revise the wire from Transaction list.2. Revise the wire from Wire Detail page.3. Check the revised wires in this list.*/
					revise_Wire_From_Transaction_List();
					/*	Wire - 78 - Verify Wire Revisions Wire Detail Page*/
					revise_Wire_From_Wire_DetailScreen();
					/* Shadowing. Verify if wires can be released, deleted or put to Revision List */
					wireTransations_Shadowing();

					/* wire Transations Reject Wires */
					wireTransations_RejectWires();

					/* wire Transations EndOfDay Reports */
					wireTransations_EndOfDayReports();

				} else {
					Log.errorHandler("An exception occured while creating the customer user");
				}
			} else if (!bUsersSetup) {
				Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
			} else if (bTerminateTest) {
				Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
			}
		} catch (Exception e) {
			// The steps catch their own exceptions, so this catch sees failures outside them, such
			// as reading the property file.
			Log.errorHandler("Error occurred in testMainMethodWire()", e);
		}
	} // end of method testMainMethodWire

	/************************************************************************/
	/* login into system's side and create the customer
	/************************************************************************/
	public void create_Customer(){
		// Logs into the system side, opens the Edit FI area and adds a customer whose name and ID
		// are both sCUST_ID, with no extra services. On failure it only logs and clears
		// bCustStatus. The logout in finally runs unconditionally, so create_CustomerUser starts
		// from a fresh login.
		try{
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);
			hmCustData = CustomerUI.asMap(new String[][] { { "Customer Name", sCUST_ID }, { "Customer ID", sCUST_ID }});
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
			Admin_Ent_AddCust.open();
			Admin_Ent_AddCust.exists();
			Admin_Ent_AddCust.createNewCustomer(hmCustData, lsCustomerServices);
		}catch(Exception e){
			Log.logScriptInfo("There was an Exception in : create_Cutomer()" + e);
			bCustStatus = false;
		}finally{
			AdministrationUI.logoutFromSystemSide();
		}
	}
	/************************************************************************/
	/* login into system's side and create the customer user
	/************************************************************************/
	public void create_CustomerUser(){
		// Creates the customer user, turns on wire services and approvals for the customer, adds
		// the account that the wires use, and grants the user full permissions, all in one
		// system-side session. Any exception stops the chain, clears bCustStatus and still logs
		// out.
		try{
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
			Admin_Ent_SearchUser.open();
			Admin_Ent_SearchUser.exists();
			// createNewCustomerUser receives both Password and New Password; every later customer
			// login in this class uses New Password.
			hmCustomerLogin = CustomerUI.asMap(new String[][] { { "Organization ID", sCUST_ID }, { "User ID", sUSER_ID },
				{ "First Name", sFirst_Name }, { "Last Name", sLast_Name }, { "Password", sPassword }, { "Confirm Password", sPassword },
				{ "New Password", sNewPassword }, { "Security Question", sSecurityQuestion },{ "Security Answer", sSecurityAnswer },
				{ "Confirm Security Answer", sSecurityAnswer }, { "Primary Email Address", sEmail } });

			SetupUser.createNewCustomerUser(hmCustomerLogin, new ArrayList<String>());
			// After creation, Confirm Password is overwritten, so the map holds the new password
			// under both Confirm Password and New Password.
			hmCustomerLogin.put("Confirm Password", sNewPassword);
			PaymentsAndReportingUI.open();
			Browser.waitForReady();
			CustomerList.open();
			Browser.waitForReady();
			// Opens this customer's setup so that the service checkboxes below apply to sCUST_ID.
			CustomerList.searchCustomerInCustomerList("Customer ID", sCUST_ID);
			// Only this checkbox is checked before the click; the four wire service checkboxes
			// below are clicked without a state check, so each click toggles it.
			if (!CustSetup_MasterSettings.chkCustomerSetUpSerivce(sOptionLabel).ischecked()){
				CustSetup_MasterSettings.chkCustomerSetUpSerivce(sOptionLabel).click();
			}
			CustSetup_MasterSettings.chkCustomerSetUpSerivce(sOptionLabel2).click();
			CustSetup_MasterSettings.chkCustomerSetUpSerivce(sOptionLabel3).click();
			CustSetup_MasterSettings.chkCustomerSetUpSerivce(sOptionLabel4).click();
			CustSetup_MasterSettings.chkCustomerSetUpSerivce(sOptionLabel5).click();
			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();
			CustSetup_WireServices.lnkWireServices().click();
			Browser.waitForReady();
			// Both option checkboxes are toggled; then every listed application gets No Approval
			// Required, and Semi Repetitive Fed alone gets Two Approvals Required.
			CustSetup_WireServices.chkWireOptionORApproval(sOptionORApprovalName).click();
			CustSetup_WireServices.chkWireOptionORApproval(sOptionORApprovalName1).click();
			CustSetup_WireServices.selectWireApplications(lsWireApplications, sApprovalType);
			CustSetup_WireServices.selectWireApplications(lsWireApplications1, sApprovalType1);
			Browser.waitForReady();
			// Logs the text of a confirmation dialog if one appeared after the wire settings were
			// applied.
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Log.logScriptInfo(SeleniumCore.getBrowser().getConfirmation());
			}
			// Adds the account that the import file and the transaction-list lookups refer to
			// through sAccountNumber, with sBankID as its bank ID.
			AccountList.open();
			AccountList.exists();
			PaymentsAndReportingUI.btnAdd().click();
			Browser.waitForReady();
			AccountSettings.tfAccountName().setText(sAccountName);
			AccountSettings.tfAccountNumber().setText(sAccountNumber);
			AccountSettings.tfBankID().setText(sBankID);
			AccountSettings.chkAccountSettings(sSettings).click();
			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Log.logScriptInfo(SeleniumCore.getBrowser().getConfirmation());
			}
			NavigationMenu.lnkAdministration().click();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Log.logScriptInfo(SeleniumCore.getBrowser().getConfirmation());
			}
			Browser.waitForReady();
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
			// Finds the user by sUSER_ID and opens it, so the permission setters below act on that
			// user.
			SetupUser.openManagerUser();
			SetupUser.tfUserID().setText(sUSER_ID);
			Admin_Ent_SearchUser.btnSearchUser().click();
			Browser.waitForReady();
			Admin_Ent_SearchUser.lnkUserLink(sUSER_ID).click();
			Browser.waitForReady();
			Browser.waitForReady();
			// Grants all admin, transfer, account activity and stop payment permissions and every
			// function on every payments-and-reporting account, waiting for the page after each
			// call.
			SetupUser.setAdminPermissions(Arrays.asList("All"));
			Browser.waitForReady();
			SetupUser.setTransferPermissions(Arrays.asList("All"));
			Browser.waitForReady();
			SetupUser.setAccActivityandStopPaymentPermissions(Arrays.asList("All"));
			Browser.waitForReady();
			SetupUser.setPandRAccounts(Arrays.asList("Select all functions for all accounts"));
			Browser.waitForReady();
			SetupUser.lnkACHPermissions().click();
			Browser.waitForReady();
			// Full ACH is ticked and saved only when it is unchecked; if it is already checked
			// nothing is saved here.
			if(!SetupUser.chkFullACH().ischecked()){
				SetupUser.chkFullACH().click();
				SetupUser.btnSaveACHPermissions().click();
				Browser.waitForReady();
			}
			SetupUser.lnkWirePermissions().click();
			Browser.waitForReady();
			// Wire permissions are set through another test class's helper, with the wire function
			// list and an empty second list.
			E2E_Wire_FI_VerifyEnvSettings.setWirePermissions(lsWireFunctions, new ArrayList<String>());
			Browser.waitForReady();
			// Reached only if every step above succeeded; this flag is what lets the wire steps
			// run.
			bCustStatus = true;
		} catch (Exception e) {
			Log.logScriptInfo("There was an Exception in : create_CutomerUser()" + e);
			bCustStatus = false;
		} finally {
			// Unconditional logout, so the next step starts from the login page.
			AdministrationUI.logoutFromSystemSide();
		}
	} // end of method create_CustomerUser

	/***************************************/
	/* Method replaceing the content in file
	/***************************************/
	private void replaceContent(){
		// Builds NEF1.txt in five passes. The first reads NEF1_template.txt and writes NEF1.txt
		// with the customer ID filled in; each later pass rewrites NEF1.txt in place, so this call
		// must stay first. The date is today's in yyyyMMdd, the account number and bank ID match
		// the account from create_CustomerUser, and the last placeholder gets a fresh random value
		// from index 4 onward.
		BatchExecution.findAndReplaceInFile("NEF1_template.txt","CUSTIDTOBEREPLACED",sCUST_ID,"NEF1.txt");
		BatchExecution.findAndReplaceInFile("NEF1.txt","YYYYMMDDTOBEREPLACED",DateTime.getCurrentDate("yyyyMMdd"),"NEF1.txt");
		BatchExecution.findAndReplaceInFile("NEF1.txt","ACCOUNTNUMBERTOREPLACED",sAccountNumber,"NEF1.txt");
		BatchExecution.findAndReplaceInFile("NEF1.txt","ABANUMBERTOBEREPLACED",sBankID,"NEF1.txt");
		BatchExecution.findAndReplaceInFile("NEF1.txt","6DIGITUNIQUENUMBERTOBEREPLACED",DateTime.genDateBasedRandVal().substring(4),"NEF1.txt");
	}

 /***************************************************************************************************/
 /* SingleWire. 1. Create and approve a wire template.  2. Create single wires from it.
 ****************************************************************************************************/
	public void wire_Create(){
		// Template creation runs only when EB_E2E_Suite_Wire.bCreateCustomerUser is true; single
		// wires are added only when manageWireTemplates has set bWireOrg. Each createSingleWire
		// call logs in and out by itself, so the four calls add four wires, each through a fresh
		// login.
		try {
			if (EB_E2E_Suite_Wire.bCreateCustomerUser) {
				manageWireTemplates();
			}

			else {
				Log.errorHandler("Error while creating wire customer user. Hence skipping creating wire templates");
			}
			if (bWireOrg) {
				createSingleWire();
				createSingleWire();
				createSingleWire();
				createSingleWire();
			}
			else {
				Log.errorHandler("Error while creating wire templates. Hence skipping creating a single wire");
			}
		}
		catch (Exception e) {
			Log.errorHandler("", e);
		}
		finally {
			// Logs out only when the Logoff link is showing, so a failure before login does not
			// cause a second failure here.
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}

	/**
	 * Logs in as the customer user, creates a template from row 16 and account row 1, checks that
	 * it is listed as Pending Approval Add, and approves it. bWireOrg is set only after the
	 * approval page check; any exception first leaves it false.
	 */
	public void manageWireTemplates() {
		try {
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Browser.waitForReady();
			CustomerLogin.loginToCustomerSide(
					hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("New Password"));
			Setup.open();
			ManageWireTemplates.open();
			sTemplateId1 = hmAddtemplate16.get("TemplateID").trim()
					.toUpperCase();
			ManageWireTemplates.openWireTemplateTab();
			AddTemplate.open();
			AddTemplate.actionOnAddTemplatePage(hmAddtemplate16);
			TemplateDetail.fillAndSubmitTemplate(hmAddtemplate16,hmAccounts1);
			TemplateDetail.lnkManageWireTemplates().click();
			ManageWireTemplates
					.stPageTitle().waitForExistence(Log.giAutomationLongTO);
			// The return value of altVerifyFatal is not used here, so the code goes on to
			// approveTemplate whatever the check reports.
			Log.altVerifyFatal(true, ManageWireTemplates.stTemplateListRow(
					sTemplateId1, "Pending Approval Add").exists(),
					"Template status is equals to Pending Approval or not");

			ManageWireTemplates.approveTemplate(sTemplateId1);
			Log.altVerifyFatal(true, ManageWireTemplates
					.stApproveTemplateTitle().exists(),
					"Is Approval template page");
			bWireOrg = true;
		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}

	/**
	 * Logs in, opens the add-single-wire flow and adds one wire from AddWire row 2 and template
	 * row 16; failures are logged and the user is logged out.
	 */
	public void createSingleWire() {
		try {
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Browser.waitForReady();
			CustomerLogin.loginToCustomerSide(
					hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"),
					hmCustomerLogin.get("New Password"));
			WireTransactionList.open();
			AddSingleWire.open();

			hmAddWire1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_ADDWIRE_SHEETNAME, "2");
			// The Application column of the row picks which add-wire form opens, and addWire then
			// gets both the wire row and the template row.
			AddWire.open(hmAddWire1.get("Application"));
			AddWire.addWire(hmAddWire1, hmAddtemplate16);
		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}
/***************************************************
	 * Wire - 71 - Wire May be Imported into the System
***************************************************/
	public void wireImportViaBrowser(){
		// The leading backslash joins the file name to BatchDetails.sPathOfTestdata with a Windows
		// separator; this is the NEF1.txt that replaceContent wrote.
		String sWireFile = "\\NEF1.txt";
		try {
			Log.startTestCase("Wire - 71 - Test Case description: - Wire Import, via Browser.");

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Browser.waitForReady();
			// Logs in with the whole login map, where the other customer steps pass the three
			// fields separately.
			CustomerLogin.loginToNewCustSide(hmCustomerLogin);

			/* Going to Wire Import page */
			WireTransactionList.open();
			WireTransactionList.exists();
			WireTransactionList.lnkWireImport().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Wire Import");
			// Uploads the prepared file through the file dialog, then waits the short timeout
			// before confirming with OK.
			FileDialogue.handlingFileUploadDialog(BatchDetails.sPathOfTestdata
					+ sWireFile);

			Platform.sleep(Log.giAutomationShortTO);
			CustomerUI.btnOK().click();
			Browser.waitForReady();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			// The started message is checked inside the main frame; the frame goes back to the top
			// before the status link is polled.
			Log.altVerify(
					true,
					Browser.textExists("Wire import has successfully started. Please refresh your screen to get the import results."),
					"Wire import has successfully started. Please refresh your screen to get the import results. On page after importing the file");

			Browser.selectFrame("relative=top");
			// Polls for the import status link, sleeping and refreshing each time it is absent. j
			// counts 0 to 3 and the loop breaks after the refresh at j equal to 3, so there are at
			// most four refreshes before the status text is read anyway.
			int j = 0;
			while (!WireTransactionList.lnkWireFileImportStatus()
					.isElementPresent()) {
				Thread.sleep(Log.giAutomationShortTO);
				Browser.refresh();
				Browser.waitForReady();
				if (j == 3) {
					break;
				}
				j++;
			}

			Browser.waitForFrame(CustomerUI.sMainFrame);

			Log.logScriptInfo("Wire Import status message :"
					+ WireTransactionList.lnkWireImportStatus().getText()
					+" Script execution will continue if all wire are imported successfully"
					+" else if one or more wires got rejected then execution will hard stop.");

			// The first pattern needs "0 rejected." not preceded by a digit, and (?s) lets it span
			// line breaks; the second excludes the empty import. Example: "12 imported; 0
			// rejected." passes, "10 rejected." fails the first, and "0 imported; 0 rejected."
			// fails the second.
			if (WireTransactionList.lnkWireImportStatus().getText().matches("(?s).*(?<!\\d)0 rejected\\..*")&& !WireTransactionList.lnkWireImportStatus().getText().matches("(?s).*(?<!\\d)0 imported; 0 rejected\\..*")) {
				Log.logScriptInfo("Wires imported successfull. Continuing with execution");
				bImportStatus = true;
			} else {
				Log.errorHandler("Execution is hard stop at this point due to wire import got failed, Please updated the file with valid data and re-run the script.");
				bImportStatus = false;
			}
			Browser.selectFrame("relative=top");

		}

		catch (Exception e) {
			Log.errorHandler("", e);
		}
		finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}

		}
	}

	/***************************************************/
	/*
	 * Wire - 72 - Verify Release Wires Wire Detail // From Wire Import Page
	 * Wire List Page
	 */
	/***************************************************/

	public void release_wires_From_Detail() {
    // Opens the first ENTERED wire for the account, approves it at both levels when the Approve
    // button shows, then releases it and waits for the status to become RELEASED. Any failed check
    // throws, which ends this step in the catch.
    String sWireID = null;
		try {
			Log.startTestCase("Wire - 72 - Test Case description: - Release wires from detail screen");

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Browser.waitForReady();
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("New Password"));
			WireTransactionList.open();
			WireTransactionList.exists();
			// The wire ID and the amount link are both looked up by account number and ENTERED
			// status.
			sWireID = WireTransactionList.stGetWireID(sAccountNumber, "ENTERED");
			WireTransactionList.lnkGetAmountInWireTransactionList(sAccountNumber, "ENTERED").click();
			Browser.waitForReady();
			WireDetail.exists();
			//approving and veryfying the wire in a single step
			if(WireDetail.btnApprove().isElementPresent()){
				WireDetail.btnApprove().click();
				Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			// Each message check switches into the main frame and back to the top frame in
			// finally, so a thrown exception never leaves the main frame selected for the next
			// lookup.
			try {
				if (!Log.altVerify(true,
					Browser.textExists("Wire Approved."),
					" text \"Wire Approved.\" text is present on the page.")) {
				throw new Exception("Could not find text: \"Wire Approved.\" on Wire Detail page.Unable to Approve wire.");
			}
			} finally {
			Browser.selectFrame(CustomerUI.sTopFrame);
			}

			WireDetail.btnApprove2().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				if (!Log.altVerify(true,
					Browser.textExists("Wire Verified."),
					" text \"Wire Verified.\" text is present on the page.")) {
				throw new Exception("Could not find text: \"Wire Verified.\" on Wire Detail page.Unable to  Verify wire (Approve2).");
			}
			} finally {
			Browser.selectFrame(CustomerUI.sTopFrame);
			}

			}
			// The Release button must be present; otherwise an exception ends the step.
			if (Log.altVerify(true,WireDetail.btnRelease().isElementPresent()," Release button on the wire detail page.")) {
				WireDetail.btnRelease().click();
				Browser.waitForReady();
				WireTransactionList.exists();
				Browser.selectFrame(CustomerUI.sMainFrame);
				try {
					if (!Log.altVerify(true,
						Browser.textExists("Wires/batches queued for release : 1. "),
						" text \"Wires/batches queued for release : 1. \" text is present on the page.")) {
					throw new Exception("Could not find text: \"Wires/batches queued for release : 1.\" on Wire Detail page.Wire is not released.");
				}
				} finally {
				Browser.selectFrame(CustomerUI.sTopFrame);
				}
				// Verify the Wire is Released
				for(int i = 0; i<=5; i++) {
					if(WireTransactionList.stWireStatus("PENDING_REL").isElementPresent()){
						Browser.refresh();
						Browser.waitForReady();
						continue;
					}
					else{
						break;
					}
				}

				// Looks the wire up by the ID read before release; any status other than RELEASED,
				// ignoring case, throws.
				if (!Log.altVerify(true,WireTransactionList.stGetWireStatus(sWireID).equalsIgnoreCase(
							"RELEASED")," Wire status is updated to Released.")) {
					throw new Exception("Wire status is not changed to Released.");
				}
			} else {
				throw new Exception(
						"Could not find Release button on the wire detail page .Unable to release wire from wire detail screen. ");
			}
		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}

/************************************************************************************************************/
	 /* Wire - 73 - Verify Wire Approve Transaction List Wire - 74 - Verify Wire Approve2 Transaction List
	  */
	/************************************************************************************************************/

	public void approveWires_From_TransactionList() {
	   // Approves the next ENTERED wire from the list page, then approves it again (Approve2) by
	   // its ID. The ID stays in a local, so the field sWireID is not changed by this step.
	   String sWireID = null;
		try {
			Log.startTestCase("Wire - 73 - Test Case description: - Approve Wires from Transaction List");

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("New Password"));
			WireTransactionList.open();
			WireTransactionList.exists();

			// Selects the wire by its row checkbox; the wire released earlier no longer has
			// ENTERED status, so another wire is picked.
			sWireID = WireTransactionList.stGetWireID(sAccountNumber, "ENTERED");
			WireTransactionList.chkGetWireTransactionCheckBox(sAccountNumber, "ENTERED").click();
			// The Approve button is looked up through WireDetail even on the list page; the page
			// message must report exactly one approved wire.
			if (Log.altVerify(true,WireDetail.btnApprove().isElementPresent()," Approve button on the Transaction list page.")) {
				WireDetail.btnApprove().click();
				Browser.waitForReady();
			    Browser.selectFrame(CustomerUI.sMainFrame);
				try {
					if (!Log.altVerify(true,Browser
					.textExists("Single Wires Approved: 1."),
					" text \"Single Wires Approved: 1.\" text is present on the page.")) {
					throw new Exception("Could not find text: \"Single Wires Approved: 1.\" on Transaction list page.Unable to Approve wire.");
				}
				} finally {
				Browser.selectFrame(CustomerUI.sTopFrame);
				}
				if (!Log.altVerify(true,WireTransactionList.stGetWireStatus(sWireID).equalsIgnoreCase(
							"APPROVED")," Wire status is updated to APPROVED.")) {
					throw new Exception("Wire status is not changed to APPROVED.");
				}
			} else {
				throw new Exception(
						"Could not find Approve button on the wire detail page .Unable to Approve wire from Transaction list screen. ");
			}

			Log.startTestCase("Wire - 74 - Test Case description: - Approve2 Wires from Transaction List");
			WireTransactionList.open();
			WireTransactionList.exists();
			// The second stage finds the same wire by its ID and APPROVED status, so it depends on
			// the first stage having succeeded.
			WireTransactionList.chkSelectWireTransaction(sWireID, "APPROVED").click();
			if (Log.altVerify(true,WireDetail.btnApprove2().isElementPresent()," Approve2 button on the Transaction list page.")) {
				WireDetail.btnApprove2().click();
				Browser.waitForReady();
				Browser.selectFrame(CustomerUI.sMainFrame);
				try {
					if (!Log.altVerify(true,Browser
						.textExists("Single Wires Approved2: 1."),
						" text \"Single Wires Approved2: 1.\" text is present on the page.")) {
					throw new Exception("Could not find text: \"Single Wires Approved2: 1.\" on Transaction list page.Unable to Approve wire.");
				}
				} finally {
				Browser.selectFrame(CustomerUI.sTopFrame);
				}
				// Refreshes the list before checking for APPROVED2.
				Browser.refresh();
				Browser.waitForReady();
				if (!Log.altVerify(true,WireTransactionList.stGetWireStatus(sWireID).equalsIgnoreCase(
							"APPROVED2")," Wire status is updated to APPROVED2.")) {
					throw new Exception("Wire status is not changed to APPROVED2.");
				}
			} else {
				throw new Exception(
						"Could not find Approve2 button on the wire detail page .Unable to Approve2 wire from Transaction list screen. ");
				}

			} catch (Exception e) {
			Log.errorHandler("", e);
			} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
			}

	}

	/****************************************************/
	/*
	/* 75 - Verify Wire Approve Wire Detail
	/* Page 76 - Verify Wire Approve2 Wire Detail
	/****************************************************/

	public void approve_Wires_From_DetailScreen() {

		// Opens the next ENTERED wire's detail page, approves it and then approves it again
		// (Approve2) there, checking the message after each click.
		try {
			Log.startTestCase("Wire - 75 - Test Case description: - Approve wires from Detail screen");

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Browser.waitForReady();
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("New Password"));
			WireTransactionList.open();
			WireTransactionList.exists();

			// Stores the ID in the field rather than a local, so revise_Wire_From_Transaction_List
			// can select this wire later.
			sWireID = WireTransactionList.stGetWireID(sAccountNumber, "ENTERED");
			WireTransactionList.lnkGetAmountInWireTransactionList(sAccountNumber, "ENTERED").click();
			Browser.waitForReady();
			WireDetail.exists();

			if (Log.altVerify(true,WireDetail.btnApprove().isElementPresent()," Approve button on the Transaction list page.")){
				WireDetail.btnApprove().click();
				Browser.waitForReady();
			    Browser.selectFrame(CustomerUI.sMainFrame);
				try {
					if (!Log.altVerify(true,Browser
					.textExists("Wire Approved."),
					" text \"Wire Approved.\" text is present on the page.")) {
					throw new Exception("Could not find text: \"Wire Approved.\" on Wire Detail page.Unable to Approve wire.");
				}
				} finally {
				Browser.selectFrame(CustomerUI.sTopFrame);
				}
			}else {
				throw new Exception(
					"Could not find Approve button on the wire detail page .Unable to Approve wire from wire detail screen. ");
			}

			Log.startTestCase("Wire - 76 - Test Case description: - Approve wires from Detail screen");
			// Approve2 is clicked on the page left open by the approve action, without first
			// checking that the button is present.
			WireDetail.btnApprove2().click();
			Browser.waitForReady();

			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				if (!Log.altVerify(true,Browser
					.textExists("Wire Verified."),
					" text \"Wire Verified.\" text is present on the page.")) {
				throw new Exception("Could not find text: \"Wire Verified.\" on Wire Detail page.Unable to  Verify wire (Approve2).");
			}
			} finally {
			Browser.selectFrame(CustomerUI.sTopFrame);
			}

			} catch (Exception e) {
				Log.errorHandler("", e);
			} finally {
				if (CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
				}
			}
	}

	/****************************************************/
	/*
	 * Wire - 77 - Verify Wire Revisions Transaction List
	 */
	/****************************************************/

	public void revise_Wire_From_Transaction_List(){
	// Sends the wire stored by approve_Wires_From_DetailScreen to the Revision List from the list
	// page, then checks that the Revision List shows it.
	try {
		Log.startTestCase("Wire - 77 - Test Case description: -Revise a wire from Transaction List");

		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		Browser.waitForReady();
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("New Password"));
		WireTransactionList.open();
		WireTransactionList.exists();

		// Needs that wire in APPROVED2 status; if the detail-screen step failed before storing an
		// ID, the field is still null here.
		WireTransactionList.chkSelectWireTransaction(sWireID , "APPROVED2").click();
		if (Log.altVerify(true,WireDetail.btnRevise().isElementPresent()," Revise button on the Transaction list page.")) {
			WireDetail.btnRevise().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				if (!Log.altVerify(true,Browser
					.textExists("Wires have been sent to the Revision List. Total wires: 1."),
					" text \"Wires have been sent to the Revision List. Total wires: 1.\" text is present on the page.")) {
				throw new Exception("Could not find text: \"Wires have been sent to the Revision List. Total wires: 1.\" on Transaction list page.Unable to Approve wire.");
			}
			} finally {
			Browser.selectFrame(CustomerUI.sTopFrame);
			}
		} else {
			throw new Exception("Could not find Revision wire in  Wire Revision List screen. ");
		}

		// The wire must then appear in the Revision List under the same ID.
		WireRevisionList.open();
		WireRevisionList.exists();
		if (!Log.altVerify(true,WireRevisionList.lnkAmmountWireRevisionList(sWireID).isElementPresent()," Wire is sent to Revision List from the Transaction List.")) {
			throw new Exception("Revision wire is not available in  Revision List.");
		 }
		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
			CustomerUI.logoutFromCustomerSide();
			}
		}
	}

	/******************************************************/
	/* 78 - Verify Wire Revisions Wire Detail Pg.
	/******************************************************/
	public void revise_Wire_From_Wire_DetailScreen() {
		// Opens the next ENTERED wire's detail page, sends it to the Revision List from there, and
		// checks that the Revision List shows it.
		try {

			Log.startTestCase("Wire - 78 - Test Case description: - Revise a wire from Wire Detail");

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Browser.waitForReady();
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("New Password"));
			WireTransactionList.open();
			WireTransactionList.exists();
			// Overwrites the field sWireID with this ENTERED wire; the shadowing step replaces it
			// again.
			sWireID = WireTransactionList.stGetWireID(sAccountNumber, "ENTERED");
			WireTransactionList.lnkGetAmountInWireTransactionList(sAccountNumber, "ENTERED").click();
			Browser.waitForReady();

			WireDetail.exists();

			if (Log.altVerify(true,WireDetail.btnRevise().isElementPresent()," Approve button on the Transaction list page.")) {
				WireDetail.btnRevise().click();
				Browser.waitForReady();

				// After Revise the transaction list is shown, and the confirmation message is
				// checked there.
				WireTransactionList.exists();
				Browser.selectFrame(CustomerUI.sMainFrame);
				try {
					if (!Log.altVerify(true,Browser.textExists("Wire was sent to Revision List."),
						" text \"Wire was sent to Revision List.\" text is present on the page.")) {
					throw new Exception("Could not find text: \"Wire was sent to Revision List.\" on Wire Detail page.Unable to revision wire.");
				}
				} finally {
				Browser.selectFrame(CustomerUI.sTopFrame);
				}
			} else {
			throw new Exception("Could not find Revision wire in  Wire Revision List screen. ");
			}
			WireRevisionList.open();
			WireRevisionList.exists();
			if (!Log.altVerify(true,WireRevisionList.lnkAmmountWireRevisionList(sWireID).isElementPresent()," Wire is sent to Revision List from the Transaction List.")) {
				throw new Exception("Revision wire is not available in  Revision List.");
			}

			} catch (Exception e) {
			Log.errorHandler("", e);

			} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
			}
	}

/**************************************************/
	/* Wire - 79 - Verify Wire List Shadowing
	/**************************************************/

	public void wireTransations_Shadowing(){

	// As the system user, shadows the customer's Wire List: an APPROVED2 wire for the account is
	// sent to the Revision List and an ENTERED wire is deleted, each confirmed by a page message.
	try {
		Log.startTestCase("Wire - 79 - Test Case description: - Verify system user can view wires on Trans List and can release them, delete them, and send them to Revision List");

		Browser.loadURL(EBSetup.stSystemURL);
		SystemLogin.login(sFIUserPswd);
		PaymentsAndReportingUI.open();
		PaymentsAndReportingUI.exists();
		CustomerList.open();
		CustomerList.exists();
		// Opens this customer's Wire List as the system user, so the list actions below act on the
		// customer's wires.
		CustomerList.gotoServiceToShadow("Customer ID", hmCustomerLogin.get("Organization ID"), "Wire List");
		Browser.waitForReady();

		WireTransactionList.exists();

		sWireID = WireTransactionList.stGetWireID(sAccountNumber, "APPROVED2");
		WireTransactionList.chkGetWireTransactionCheckBox(sAccountNumber, "APPROVED2").click();
		if (Log.altVerify(true, WireTransactionList.btnRevise()
				.isElementPresent(),
				" Revise button on the Transaction list page.")) {
			WireTransactionList.btnRevise().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				if (!Log.altVerify(true,Browser
						.textExists("Wires have been sent to the Revision List. Total wires: 1."),
						" text \"Wires have been sent to the Revision List. Total wires: 1.\" text is present on the page.")) {
					throw new Exception(
							"Could not find text: \"Wires have been sent to the Revision List. Total wires: 1.\" on Transaction list page.Unable to Approve wire.");
				}
			} finally {
				Browser.selectFrame(CustomerUI.sTopFrame);
			}
		} else {
			throw new Exception(
					"Could not find Release button on the wire Transaction list page .Unable to release wire from wire transaction list screen. ");
		}

		// The second action picks an ENTERED wire for the account and deletes it.
		sWireID = WireTransactionList.stGetWireID(sAccountNumber, "ENTERED");
		WireTransactionList.chkGetWireTransactionCheckBox(sAccountNumber,"ENTERED").click();

		if (Log.altVerify(true, WireTransactionList.btnDelete()
						.isElementPresent(), " Delete button on the Transaction list page.")) {
				// The OK choice is registered before the click so that the delete confirmation is
				// accepted; getConfirmation then reads that dialog.
				Browser.chooseOkOnNextConfirmation();
				WireTransactionList.btnDelete().click();
				Browser.waitForReady();
				Browser.getConfirmation();
				Browser.selectFrame(CustomerUI.sMainFrame);
				try {
					// The check needs only the text "deleted." on the page.
					if (!Log.altVerify(true,Browser.textExists("deleted."),
									" text \"Wires deleted.\" text is present on the page.")) {
						throw new Exception(
								"Could not find text: \"Wires deleted.\" on Transaction list page.Unable to Delete wire.");
					}
				} finally {
					Browser.selectFrame(CustomerUI.sTopFrame);
				}
		} else {
				throw new Exception(
						"Could not find Delete button on the wire transaction list page .Unable to Delete wire from wire transaction list screen. ");
		}

		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {
			// System-side logout runs only when the Exit link is showing.
			if (AdministrationUI.lnkExit().exists()) {
			AdministrationUI.logoutFromSystemSide();
			}
		}

	}

/************************************************/
/* Verify Wire List Reject Wires*/
/* Wire - 80 - Verify Reject Wire*/
/* Wire - 81 - Verify Rejection*/
/************************************************/

	public void wireTransations_RejectWires(){

		// As the system user in the shadowed Wire List, rejects a released or processed wire by
		// saving a reject reason on its detail page, then checks the REJECTED status link and the
		// reason shown in its pop-up window.
		try {

			Log.startTestCase("Wire - 80 - Test Case description: - Reject wires");

			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			CustomerList.open();
			CustomerList.exists();
			CustomerList.gotoServiceToShadow("Customer ID", hmCustomerLogin.get("Organization ID"), "Wire List");
			Browser.waitForReady();
			WireTransactionList.exists();

			// Prefers a RELEASED wire and falls back to PROCESSED; if neither row exists, nothing
			// is opened and sWireID keeps the value from the shadowing step.
			if (WireTransactionList.lnkGetAmountInWireTransactionList(sAccountNumber, "RELEASED").isElementPresent()) {
				sWireID = WireTransactionList.stGetWireID(sAccountNumber,"RELEASED");
				WireTransactionList.lnkGetAmountInWireTransactionList(sAccountNumber, "RELEASED").click();
			} else if (WireTransactionList.lnkGetAmountInWireTransactionList(sAccountNumber, "PROCESSED").isElementPresent()) {
				sWireID = WireTransactionList.stGetWireID(sAccountNumber,"PROCESSED");
				WireTransactionList.lnkGetAmountInWireTransactionList(sAccountNumber, "PROCESSED").click();
			}

			Browser.waitForReady();
			WireDetail.exists();

			// Update opens the form where the reject reason is entered; the save must report a
			// successful update and set the detail status to REJECTED.
			WireDetail.btnUpdate().click();
			Browser.waitForReady();
			WireDetail.tfRejectReson().setText("This wire reject reason");
			WireDetail.btnSave().click();
			Browser.waitForReady();

			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				if (!Log.altVerify(true,Browser.textExists("Wire has been updated successfully."),
						" text \"Wire has been updated successfully.\" text is present on the page.")) {
						throw new Exception("Could not find text: \"Wire has been updated successfully.\" on wire update page.");
				}
			} finally {
				Browser.selectFrame(CustomerUI.sTopFrame);
			}
			if (!Log.altVerify(true,WireDetail.stWireStatus().getText().equalsIgnoreCase("REJECTED")," Wire Status is updted to REJECTED.")) {
				throw new Exception("Wire Status is not updted to REJECTED.");
			}

			WireDetail.lnkTransactionList().click();
			Browser.waitForReady();

			WireTransactionList.exists();

			Log.startTestCase("Wire - 81 - Test Case description: - Verify rejection");

			// Back on the list, the rejected wire's status must be a link, found by the wire ID
			// and REJECTED.
			if (!Log.altVerify(true, WireTransactionList.lnkGetWireStatus(
					sWireID, "REJECTED").isElementPresent(),
					" Rejected hyperlink")) {
				throw new Exception(
						"Rejected hyperlink\tis not available for rejected wire");
			}

			WireTransactionList.lnkGetWireStatus(sWireID, "REJECTED").click();
			Browser.waitForReady();
			// The link opens a "Rejection Reason" window whose form frame must show REJECTED and
			// the reason saved above.
			Browser.selectWindow("Rejection Reason");
			Log.logScriptInfo("Rejection Reason Pop window got loaded");
			Browser.selectFrame("name=form");

			try {
				Log.altVerifyFatal(true, Browser.textExists("REJECTED"),
						"Text: Status:REJECTED on Rejection Reason popup");

				Log.altVerifyFatal(true, Browser
						.textExists("This wire reject reason"),
						"Text: Reason: \tThis wire reject reason on Rejection Reason popup");
			} finally {
				Browser.selectFrame(CustomerUI.sTopFrame);
			}
			PaymentsAndReportingUI.btnClose().click();
			// selectWindow with "null" returns Selenium to the main window after the pop-up is
			// closed.
			Browser.selectWindow("null");

		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {
			if (AdministrationUI.lnkExit().exists()) {
			AdministrationUI.logoutFromSystemSide();
			}
		}

	}

	/**********************************/
	/* Wire - 83 - EndOfDay Reports
	/**********************************/

		public void wireTransations_EndOfDayReports(){

		// Runs the end-of-day batch utility, then opens six wire bank reports for this customer on
		// the system side, logging each and capturing a screenshot of it.
		try {
			Log.startTestCase("Wire - 83 - Test Case description: - Run phendofday.sh, End of Day reports");
			// Batch details take the FI user ID from the properties file, the customer's
			// organization ID, the bank ID and the system organization ID; runUtility then runs
			// with the map held in BatchDetails.hmPhEndOfDay.
			BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile),hmCustomerLogin.get("Organization ID"),sBankID,EBSetup.sOrganization_Id);
			BatchExecution.runUtility((HashMap)BatchDetails.hmPhEndOfDay);

			Log.startTestCase("Wire - 84 - Test Case description: - View Wire Bank Reports");
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			PaymentsAndReportingUI.lnkReports().click();
			PaymentsAndReportingUI.verifyPageHeader("Wire Bank Reports:   Customer List");

			// Filters the report customer list by the customer's organization ID and ticks only
			// that customer.
			CustomerList.tfBeginsWith().setText(hmCustomerLogin.get("Organization ID"));
			CustomerList.btnCustomerListSearch().click();
			Browser.waitForReady();

			Admin_Ent_SearchCust.chkCustomer(hmCustomerLogin.get("Organization ID")).click();
			PaymentsAndReportingUI.btnGoToReports().click();
			Browser.waitForReady();

			// Each report below follows one pattern: tick its radio button only if its value is
			// not ON, generate it, switch to the RptGenView window, log and capture a screenshot,
			// close the window and return to the main one. All six are chosen after End of Day is
			// selected here.
			PaymentsAndReportingUI.rbEndOfDay().click();
			// getValue reads the radio through its own locator; the comparison ignores case, so
			// "on" also counts as selected.
			if(!PaymentsAndReportingUI.rbGetBankReportsRadioButton(
					"Wire Customer Summary Report").getValue(
					PaymentsAndReportingUI.rbGetBankReportsRadioButton("Wire Customer Summary Report").sLocator)
					.equalsIgnoreCase("ON")){
				PaymentsAndReportingUI.rbGetBankReportsRadioButton("Wire Customer Summary Report").click();
			}
			PaymentsAndReportingUI.btnReport().click();
			Browser.waitForReady();
			Browser.selectWindow("RptGenView");

			Log.logScriptInfo("Wire Bank Report : Wire Customer Summary Report got generated.");
			Log.logScreenCapture("Wire Bank Report  - Verify the generated Wire Customer Summary Report ");
			PaymentsAndReportingUI.btnClose().click();
			Browser.selectWindow("null");

			if(!PaymentsAndReportingUI.rbGetBankReportsRadioButton(
					"Bank Wire Operations Summary Report").getValue(PaymentsAndReportingUI.rbGetBankReportsRadioButton(
							"Bank Wire Operations Summary Report").sLocator)
							.equalsIgnoreCase("ON")){
							PaymentsAndReportingUI.rbGetBankReportsRadioButton("Bank Wire Operations Summary Report").click();
							}
			PaymentsAndReportingUI.btnReport().click();
			Browser.waitForReady();
			Browser.selectWindow("RptGenView");

			Log.logScriptInfo("Wire Bank Report : Bank Wire Operations Summary Report got generated.");
			Log.logScreenCapture("Wire Bank Report  - Verify the generated Bank Wire Operations Summary Report");
			PaymentsAndReportingUI.btnClose().click();
			Browser.selectWindow("null");

			if(!PaymentsAndReportingUI.rbGetBankReportsRadioButton(
					"Bank Wire Operations Exception Report").getValue(PaymentsAndReportingUI.rbGetBankReportsRadioButton(
					"Bank Wire Operations Exception Report").sLocator)
					.equalsIgnoreCase("ON")){
					PaymentsAndReportingUI.rbGetBankReportsRadioButton("Bank Wire Operations Exception Report").click();
			}
			PaymentsAndReportingUI.btnReport().click();
			Browser.waitForReady();
			Browser.selectWindow("RptGenView");

			Log.logScriptInfo("Wire Bank Report : Bank Wire Operations Exception Report got generated.");
			Log.logScreenCapture("Wire Bank Report  - Verify the generated Bank Wire Operations Exception Report");
			PaymentsAndReportingUI.btnClose().click();
			Browser.selectWindow("null");

			if(!PaymentsAndReportingUI.rbGetBankReportsRadioButton(
					"Bank Wire Operations Payment Method Exceptions Report").getValue(PaymentsAndReportingUI.rbGetBankReportsRadioButton(
					"Bank Wire Operations Payment Method Exceptions Report").sLocator)
					.equalsIgnoreCase("ON")){
					PaymentsAndReportingUI.rbGetBankReportsRadioButton("Bank Wire Operations Payment Method Exceptions Report").click();
			}
			PaymentsAndReportingUI.btnReport().click();
			Browser.waitForReady();
			Browser.selectWindow("RptGenView");

			Log.logScriptInfo("Wire Bank Report : Bank Wire Operations Payment Method Exceptions Report got generated.");
			Log.logScreenCapture("Wire Bank Report  - Verify the generated Bank Wire Operations Payment Method Exceptions Report");
			PaymentsAndReportingUI.btnClose().click();
			Browser.selectWindow("null");

			if(!PaymentsAndReportingUI.rbGetBankReportsRadioButton(
					"Wire Customer Transaction Detail Report").getValue(PaymentsAndReportingUI.rbGetBankReportsRadioButton(
					"Wire Customer Transaction Detail Report").sLocator)
					.equalsIgnoreCase("ON")){
					PaymentsAndReportingUI.rbGetBankReportsRadioButton("Wire Customer Transaction Detail Report").click();
			}
			PaymentsAndReportingUI.btnReport().click();
			Browser.waitForReady();
			Browser.selectWindow("RptGenView");

			Log.logScriptInfo("Wire Bank Report : Wire Customer Transaction Detail Report.");
			Log.logScreenCapture("Wire Bank Report  - Verify the generated Wire Customer Transaction Detail Report");
			PaymentsAndReportingUI.btnClose().click();
			Browser.selectWindow("null");

			if(!PaymentsAndReportingUI.rbGetBankReportsRadioButton(
					"Wire Customer Payment Method Detail Report").getValue(PaymentsAndReportingUI.rbGetBankReportsRadioButton(
					"Wire Customer Payment Method Detail Report").sLocator)
					.equalsIgnoreCase("ON")){
					PaymentsAndReportingUI.rbGetBankReportsRadioButton("Wire Customer Payment Method Detail Report").click();
			}
			PaymentsAndReportingUI.btnReport().click();
			Browser.waitForReady();
			Browser.selectWindow("RptGenView");

			Log.logScriptInfo("Wire Bank Report : Wire Customer Transaction Detail ReporWire Customer Payment Method Detail Report.");
			Log.logScreenCapture("Wire Bank Report  - Verify the generated Wire Customer Payment Method Detail Report");
			PaymentsAndReportingUI.btnClose().click();
			Browser.selectWindow("null");

		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {
			if (AdministrationUI.lnkExit().exists()) {
			AdministrationUI.logoutFromSystemSide();
			}
		}

	}

@After
	public void tearDown() throws Exception {
		// JUnit runs this after the test method even when it fails; EBSetup is shut down before
		// Log.
		EBSetup.terminate();
		Log.terminate();
	} // end of method tearDown

}
