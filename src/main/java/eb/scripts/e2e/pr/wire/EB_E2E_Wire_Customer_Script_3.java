/*
 * Runs one end-to-end browser test of the wire workflow. First a system-side user creates a
 * customer, a customer user and an account, and a wire import file is filled in from a template.
 * The customer user then imports wires and moves imported and hand-made wires through approve,
 * approve2, release, revise, delete and reject, and the run ends with an end-of-day batch and the
 * bank reports. The steps share state through instance fields: the generated customer ID, user ID
 * and account number tie every page lookup to this run's data, and the sWireID field carries a
 * wire from one step to the next. Each step logs in, works and logs out in a finally block, and
 * catches its own exceptions, so a failed step is logged and the next one still runs. Boolean
 * flags decide whether dependent steps are attempted at all.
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
 * Holds one JUnit test whose steps must run in the order testMainMethodWire calls them, because
 * later steps find wires by the status earlier steps left them in.
 */
public class EB_E2E_Wire_Customer_Script_3  {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowDataAsMap, which also takes a row number
	 * as a string, such as "2" for the system login row read in setUp.
	 */
	final static String sTESTDATA_FILENAME				    = "EB_E2E_Wire_TestData";
	final static String sTESTDATA_SYSLOGIN_SHEETNAME	    = "SystemLoginDetails";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME	    = "CustomerLoginDetails";
	final static String sTESTDATA_WIREACCOUNT_SHEETNAME		= "Accounts";
	 
	final static String sTESTDATA_ADDTEMPLATE_SHEETNAME	    = "AddTemplate";
	final static String sTESTDATA_ADDWIRE_SHEETNAME	    	= "AddWire";
 	
	
  /**
   * Row maps keyed by column header. setUp replaces the Organization ID in hmSystemLogin, while
   * hmCustomerLogin is built in create_CustomerUser rather than read from a sheet.
   */
  Map<String,String> hmSystemLogin;
  Map<String,String> hmCustomerLogin;
  Map<String,String> hmAddWire1,hmAddwire2,hmAccounts3;
  Map<String,String> hmCustData,hmAddtemplate16,
  hmAccounts1,hmAccounts2;
  
  /**
   * Wire ID shared between steps: approve_Wires_From_DetailScreen sets it and
   * revise_Wire_From_Transaction_List reads it without looking it up again, so that order must
   * hold. The two methods that declare a local sWireID leave this field untouched.
   */
  String sWireID			= null;
  /**
   * Set by wireImportViaBrowser only when the import status text shows a nonzero import with no
   * rejections; testMainMethodWire runs release_wires_From_Detail only when it is true.
   */
  boolean bImportStatus 	= false;
  /**
   * Set true only at the end of manageWireTemplates, once the template has reached the approval
   * page; wire_Create adds single wires only when it is true.
   */
  boolean bWireOrg 			= false;
	
	/**
	 * Field initializers run for each new test instance, and JUnit 4 builds a new instance per
	 * test method, so each run gets fresh IDs. The customer and user IDs take five and six
	 * characters of the generated value, so that value must be at least ten characters long or
	 * construction throws. For a value "abcdefghijkl", sCUST_ID becomes "CUSTIDfghij" and sUSER_ID
	 * becomes "CUSTUSRIDefghij".
	 */
	private String sPreCustID = DateTime.genDateBasedRandVal();
	private String sCUST_ID = "CUSTID" + sPreCustID.substring(5, 10);
	private String sUSER_ID = "CUSTUSRID" + sPreCustID.substring(4, 10);
	private String sFirst_Name = "fname";
	private String sLast_Name = "lname";
	private String sPassword = "testing12" ;
	
	/**
	 * Labels of the master-settings service checkboxes set in create_CustomerUser.
	 */
	private String sOptionLabel="ACH Transfer Authorization";
	private String sOptionLabel2="Single Wire";
	private String sOptionLabel3="Batch Wire";
	private String sOptionLabel4 = "Wire Groups";
	private String sOptionLabel5 = "Wire Activity Reporting";
	/**
	 * Bank ID entered on the new account, written into NEF1.txt as the ABA number and passed to
	 * the end-of-day batch, so the account, the imported wires and the batch all use one value.
	 */
	private String sBankID = "111111118";
	/**
	 * Number of the account created in create_CustomerUser. It is written into NEF1.txt and is the
	 * key every step uses to find its wire rows. It comes from a separate generator call, so it
	 * need not share characters with sPreCustID.
	 */
	private String sAccountNumber = DateTime.genDateBasedRandVal();
	private String sAccountName = "prm account";
	private String sSettings = "All Services";
	private String sApprovalType="No Approval Required";
	private String sSecurityQuestion = "What is the name of your first pet?";
	private String sSecurityAnswer = "tomy";
	private String sEmail = "auto@mail.example";
	

	/**
	 * Empty service list passed to createNewCustomer; the services are set afterwards on the
	 * master settings page.
	 */
	List<String> lsCustomerServices = Arrays.asList();
	/**
	 * Wire applications given sApprovalType, which is No Approval Required; lsWireApplications1 is
	 * given two approvals in a separate call.
	 */
	List<String> lsWireApplications= Arrays.asList("Domestic Wire","Host Repetitive Drawdown","Host Repetitive Wire","Host Semi-Repetitive Drawdown","Host Semi-Repetitive Wire","International Wire",
    "Multi-Bank Non-Repetitive Book","Multi-Bank Repetitive Book","Multi-Bank Semi-Repetitive Book","Non-Repetitive Fed Intl","Non-Repetitive Foreign Currency","Non-Repetitive Internal",
    "Non-Repetitive Intl USD","Non-Repetitive Tax","Repetitive Fed","Repetitive Fed Intl","Repetitive Foreign Currency",
    "Repetitive Internal","Repetitive Intl USD","Non Repetitive Fed","Semi-Repetitive Fed Intl","Semi-Repetitive Foreign Currency",
    "Semi-Repetitive Internal","Semi-Repetitive Intl USD","Semi-Repetitive Tax");
    /**
     * Wire functions granted to the customer user through setWirePermissions at the end of
     * create_CustomerUser.
     */
    List<String> lsWireFunctions= Arrays.asList("Setup Wire Templates","Browser Wire Import","Approve Wire Templates","Wire Groups","Approve Own Wire Templates");
    List<String> lsWireApplications1 = Arrays.asList("Semi Repetitive Fed");
    private String sApprovalType1 = "Two Approvals Required";
    /**
     * Labels of the two wire option checkboxes clicked on the Wire Services page.
     */
    private String sOptionORApprovalName="Browser Wire Import";
    private String sOptionORApprovalName1="Require Approval for Wire Templates";
	/**
	 * Password for every customer-side login after the first; create_CustomerUser also stores it
	 * as Confirm Password once the user exists.
	 */
	private String sNewPassword = "automation";
	/**
	 * Static, so shared by every instance of the class; of these four, only sTemplateId1 is
	 * assigned, from the template row's TemplateID.
	 */
	static String sAccountName1;
	static String sAccountName2;
	static String sTemplateId1;
	static String sTemplateId2;
	
	/**
	 * Runs before the test. The script name, description and test area are in place before
	 * Log.initialize runs, and the EB properties are loaded before the browser starts. The
	 * spreadsheet rows are read once and cached in fields. The test area is the project path plus
	 * the class name with dots turned into backslashes, giving
	 * eb\scripts\e2e\pr\wire\EB_E2E_Wire_Customer_Script_3.
	 */
	@Before
	public void setUp() throws Exception {

		// Setup the script meta-info
		Log.gsScriptName = this.getClass().getName().toString();

		Log.gsScriptDescription = "This tests included importing a valid wire having 10 or more wires. "
								+ "After importing successfully, releasing/revising the wires form transaction list and approving(2 levels) the wires form wire details page. "
								+ "NOTE: 1. Ensure that Non Repetative Feb is set for Approval(2 levels) required in System side Bank Settings > Wire templates.";
		
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize the logger
		Log.initialize();

		// Load the EB properties
		EBSetup.loadEBProperties();

		// Add the information about testcases used in the current script
		Log.logBanner(" This script will execute the following testcaes:  71,72,73,74,75,76,77,78,79,80,81,83,84");

		// Start the browser
		Browser.start();

		// Load and cache the common test data files
		hmSystemLogin  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME   , "2");
		 // Overwrites the sheet's organization ID with EBSetup.sOrganization_Id; every system-side
		 // login and the end-of-day batch read it from this map.
		 hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);
		  // Account row 1 and template row 16 feed manageWireTemplates and createSingleWire, which
		  // pass them to the template and wire forms.
		  hmAccounts1=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_WIREACCOUNT_SHEETNAME , "1");
		hmAddtemplate16=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME  , "16");
	}

	/**
	 * Runs the steps in a fixed order. Customer and user creation and the file rewrite always run,
	 * and everything after them needs bCustStatus. That flag is settled by create_CustomerUser,
	 * which runs second and sets it on both success and failure. Release also needs bImportStatus,
	 * while wire_Create and the steps after it run whatever the import result. Those later steps
	 * rely on each other's leftovers: the approve steps take ENTERED wires, the transaction-list
	 * revise takes the ID approve_Wires_From_DetailScreen left in sWireID, and the reject step
	 * looks for a RELEASED or PROCESSED wire.
	 */
	@Test
	public void testMainMethodWire()  {

		/********* Customer user creation *******/
		create_Customer();
		create_CustomerUser();
		
		// Runs before the bCustStatus check, so NEF1.txt is rewritten even when user creation
		// failed.
		replaceContent();
		if(bCustStatus)
		{
		/*############################### Test Cases #############################*/
		wireImportViaBrowser();
	 // Release runs only when the import reported wires imported and none rejected.
	 if(bImportStatus){	
			release_wires_From_Detail();
	 }
		/**************** creating wire templates and single wires **************************/
			
			wire_Create();
		
			// These steps find wires by account number and status, so each one works on whatever
			// wire the earlier steps left in the status it asks for.
			approveWires_From_TransactionList();
			approve_Wires_From_DetailScreen();
			revise_Wire_From_Transaction_List();
			revise_Wire_From_Wire_DetailScreen();
			wireTransations_Shadowing();
			wireTransations_RejectWires();
			wireTransations_EndOfDayReports();
		}else{
			Log.errorHandler("An exception occured while creating the customer user");
		}
	}

	// Set once the customer user has been created and configured
	boolean bCustStatus=false;

	/**
	 * Logs in on the system side, opens the FI edit page and the add-customer page, and creates a
	 * customer whose name and ID are both sCUST_ID, with no services. On an exception it logs the
	 * error and clears bCustStatus.
	 */
	public void create_Customer() {
		try {
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
			hmCustData = CustomerUI.asMap(new String[][] {//
				{"Customer Name", sCUST_ID},
				{"Customer ID", sCUST_ID},
			});
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
			Admin_Ent_AddCust.open();
			Admin_Ent_AddCust.exists();
			Admin_Ent_AddCust.createNewCustomer(hmCustData, lsCustomerServices);
		}catch(Exception e){
			Log.logScriptInfo("There was an Exception in : create_Cutomer()"+e);
			bCustStatus=false;
		}
		finally{
			// Logout sits in finally, so a failed creation still ends the system-side session
			// before create_CustomerUser logs in again.
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * Creates the customer user under the new customer, then sets the customer's services, wire
	 * options and an account, and finally grants the user admin, transfer, account, ACH and wire
	 * permissions. bCustStatus becomes true only after the last permission step. Any exception
	 * stops the sequence, is logged and sets the flag false, and the finally block logs out of the
	 * system side.
	 */
	public void create_CustomerUser() {
		try {

			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
			Admin_Ent_SearchUser.open();
			Admin_Ent_SearchUser.exists();
			// Organization ID is the new customer ID, so every later customer-side login goes to
			// this customer. New Password and the security entries are kept here because
			// loginToNewCustSide later receives the whole map.
			hmCustomerLogin=CustomerUI.asMap(new String[][] {//
				{"Organization ID", sCUST_ID },
				{"User ID", sUSER_ID},
				{"First Name", sFirst_Name}, 
				{"Last Name",sLast_Name }, 
				{"Password", sPassword  },
				{"Confirm Password",sPassword},
				 {"New Password", sNewPassword},
				 {"Security Question",sSecurityQuestion},
				 {"Security Answer",sSecurityAnswer},
				 {"Confirm Security Answer",sSecurityAnswer},
				 {"Primary Email Address",sEmail},
				
				});
			SetupUser.createNewCustomerUser(hmCustomerLogin, new ArrayList<String>());		
			// From here on the map's Confirm Password holds the new password rather than the one
			// the user was created with.
			hmCustomerLogin.put("Confirm Password", sNewPassword);
			
			//get back to FI admin
			PaymentsAndReportingUI.open();
			Browser.waitForReady();
			CustomerList.open();
			Browser.waitForReady();
			// The master-settings checkboxes below act on the customer found by this search.
			CustomerList.searchCustomerInCustomerList("Customer ID", sCUST_ID);
			
			/* CustSetup_MasterSettings page all the check boxes are checking*/
			if (!CustSetup_MasterSettings.chkCustomerSetUpSerivce(sOptionLabel).ischecked()){
				CustSetup_MasterSettings.chkCustomerSetUpSerivce(sOptionLabel).click();
			}
			CustSetup_MasterSettings.chkCustomerSetUpSerivce(sOptionLabel2).click();
			CustSetup_MasterSettings.chkCustomerSetUpSerivce(sOptionLabel3).click();
			CustSetup_MasterSettings.chkCustomerSetUpSerivce(sOptionLabel4).click();
			CustSetup_MasterSettings.chkCustomerSetUpSerivce(sOptionLabel5).click();
			
			/* Save button implimentation */
			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();
			// Wire options are set on the Wire Services tab after the master settings have been
			// saved.
			CustSetup_WireServices.lnkWireServices().click();
			Browser.waitForReady();
			CustSetup_WireServices.chkWireOptionORApproval(sOptionORApprovalName).click();
			CustSetup_WireServices.chkWireOptionORApproval(sOptionORApprovalName1).click();
			// Two calls: every listed application gets No Approval Required, then Semi Repetitive
			// Fed gets Two Approvals Required.
			CustSetup_WireServices.selectWireApplications(lsWireApplications,sApprovalType);
			CustSetup_WireServices.selectWireApplications(lsWireApplications1,sApprovalType1);
			/**** Account creation start ****/
			
			Browser.waitForReady();
			// A pending confirmation dialog is read with getConfirmation, which logs its text and
			// clears it before the next page action.
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Log.logScriptInfo(SeleniumCore.getBrowser().getConfirmation());
			AccountList.open();
			AccountList.exists();
			PaymentsAndReportingUI.btnAdd().click();
			
			
			Browser.waitForReady();
			// The account number and bank ID typed here are the same values replaceContent writes
			// into NEF1.txt, so imported wires refer to this account.
			AccountSettings.tfAccountName().setText(sAccountName);
			AccountSettings.tfAccountNumber().setText(sAccountNumber);
			AccountSettings.tfBankID().setText(sBankID);
			
			AccountSettings.chkAccountSettings(sSettings).click();
			
			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();
			/* 
			 * After account creation clicking on confirmation and navigating to index page will be done
			 */
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Log.logScriptInfo(SeleniumCore.getBrowser().getConfirmation());
			NavigationMenu.lnkAdministration().click();
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Log.logScriptInfo(SeleniumCore.getBrowser().getConfirmation());
			Browser.waitForReady();
			/***** Look for the user *****/

			
						Admin_Ent_EditFI.open();
						Admin_Ent_EditFI.exists();
						SetupUser.openManagerUser();
						SetupUser.tfUserID().setText(sUSER_ID);
						Admin_Ent_SearchUser.btnSearchUser().click();
						Browser.waitForReady();
						Admin_Ent_SearchUser.lnkUserLink(sUSER_ID).click();
						Browser.waitForReady();
			
			Browser.waitForReady();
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
			// Full ACH is saved only when it had to be ticked; if it was already checked, no save
			// is made.
			if (!SetupUser.chkFullACH().ischecked()){
				SetupUser.chkFullACH().click();
			SetupUser.btnSaveACHPermissions().click();
			Browser.waitForReady();
			}
			SetupUser.lnkWirePermissions().click();
			Browser.waitForReady();
			
			// Wire permissions are set by the helper in EB_E2E_Wire_System_Script, with
			// lsWireFunctions granted and an empty second list.
			EB_E2E_Wire_System_Script.setWirePermissions(lsWireFunctions, new ArrayList<String>());
			Browser.waitForReady();
			
			bCustStatus=true;
			
		} 
		catch(Exception e){
			Log.logScriptInfo("There was an Exception in : create_CutomerUser()"+e);	
			bCustStatus=false;
		}
		finally
		{
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	
	/**
	 * Builds NEF1.txt from NEF1_template.txt. The first replacement reads the template and writes
	 * NEF1.txt, and each later one reads and rewrites NEF1.txt in place, so the template stays
	 * untouched and the first call must stay first. The placeholders get the customer ID, the
	 * current date as yyyyMMdd, the account number, the bank ID and the characters from index 4 of
	 * a fresh generated value. That last value is six characters long only when the generated
	 * value is ten characters long.
	 */
	private void replaceContent() {

		// replaceCustometID.
		BatchExecution.findAndReplaceInFile("NEF1_template.txt", "CUSTIDTOBEREPLACED",
				sCUST_ID, "NEF1.txt");
		// replaceDate.
		BatchExecution.findAndReplaceInFile("NEF1.txt", "YYYYMMDDTOBEREPLACED",
				DateTime.getCurrentDate("yyyyMMdd"), "NEF1.txt");
		// replace accnumber
		BatchExecution.findAndReplaceInFile("NEF1.txt", "ACCOUNTNUMBERTOREPLACED",
				sAccountNumber, "NEF1.txt");
		// replace ABA number
		BatchExecution.findAndReplaceInFile("NEF1.txt", "ABANUMBERTOBEREPLACED",
				sBankID, "NEF1.txt");
		// replace 6 Digit Unique Number.
		BatchExecution.findAndReplaceInFile("NEF1.txt", "6DIGITUNIQUENUMBERTOBEREPLACED",
				DateTime.genDateBasedRandVal().substring(4), "NEF1.txt");
	}
	
	/********** Creating wire templates *************************/
	public void wire_Create() {

		// Creates and approves one template, then four single wires. The template is attempted
		// only when EB_E2E_Suite_Wire.bCreateCustomerUser is true, and the single wires only when
		// manageWireTemplates set bWireOrg. Each inner call logs in and out on its own, so the
		// finally block here logs off only if a session is still open.
		try {

			if (EB_E2E_Suite_Wire.bCreateCustomerUser) {
				manageWireTemplates();
			} else {
				Log.errorHandler("Error while creating wire customer user. Hence skipping creating wire templates");
			}

			if (bWireOrg) {
				// Four identical calls each read AddWire row 2 and add a wire from the same
				// template map, giving four separate wires for the later steps.
				createSingleWire();
				createSingleWire();
				createSingleWire();
				createSingleWire();
			} else {
				Log.errorHandler("Error while creating wire templates. Hence skipping creating a single wire");
			}

		} catch (Exception e) {

			Log.errorHandler("", e);

		}

		finally {

			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}

	/**
	 * Logs in as the customer user with the new password and adds a template from row 16 with the
	 * row-1 account. It checks that the template list shows the template as Pending Approval Add,
	 * then approves it. bWireOrg is set only after both fatal checks have run, and the finally
	 * block logs off if the log-off link is present.
	 */
	public void manageWireTemplates() {

		try {
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Browser.waitForReady();

			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"), hmCustomerLogin.get("New Password"));

			Setup.open();
			ManageWireTemplates.open();
				// The trimmed, upper-cased ID is the key for the list-row lookup and the approval
				// below.
				sTemplateId1 = hmAddtemplate16.get("TemplateID").trim().toUpperCase();
				ManageWireTemplates.openWireTemplateTab();
			
				AddTemplate.open();
				/* Add Template 1 */
				AddTemplate.actionOnAddTemplatePage(hmAddtemplate16);
				TemplateDetail.fillAndSubmitTemplate(hmAddtemplate16, hmAccounts1);

				TemplateDetail.lnkManageWireTemplates().click();
				ManageWireTemplates.stPageTitle().waitForExistence(Log.giAutomationLongTO);

				// The template row must exist with status Pending Approval Add before
				// approveTemplate is tried, and the approval page must then be shown.
				Log.altVerifyFatal(true,
						 ManageWireTemplates.stTemplateListRow(sTemplateId1, "Pending Approval Add").exists(),
						"Template status is equals to Pending Approval or not");
				ManageWireTemplates.approveTemplate(sTemplateId1);
				Log.altVerifyFatal(true, ManageWireTemplates.stApproveTemplateTitle().exists(), "Is Approval template page");
				bWireOrg=true;

		} catch (Exception e) {

			Log.errorHandler("", e);

		} finally {

			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}

	/**
	 * Logs in, opens the single-wire form for the application named in AddWire row 2, and adds a
	 * wire from that row using the row-16 template map. The row is read again on every call.
	 */
	public void createSingleWire() {

		try {
      Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Browser.waitForReady();

			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"), hmCustomerLogin.get("New Password"));
			WireTransactionList.open();
			AddSingleWire.open();
			hmAddWire1=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDWIRE_SHEETNAME , "2");
			AddWire.open(hmAddWire1.get("Application"));
			AddWire.addWire(hmAddWire1,hmAddtemplate16);

		} catch (Exception e) {

			Log.errorHandler("", e);

		} finally {

			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}

	}

/**Wire import***/
	public void wireImportViaBrowser() {
		
		// Uploads NEF1.txt through the Wire Import page and waits for the import result. This is
		// the run's first customer-side login: it uses loginToNewCustSide with the whole login
		// map, including New Password and the security entries, while every later customer login
		// passes New Password directly. bImportStatus ends true only when the result text shows no
		// rejections and a nonzero import.
		try {
			
			Log.startTestCase("Wire - 71 - Test Case description: - Wire Import, via Browser.");
			
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Browser.waitForReady();
			
		CustomerLogin.loginToNewCustSide(hmCustomerLogin);
		
		WireTransactionList.open();
		WireTransactionList.exists();
		WireTransactionList.lnkWireImport().click();
		Browser.waitForReady();
		CustomerUI.verifyPageHeader("Wire Import");

		// The path joins the test-data folder with the file replaceContent wrote. The short sleep
		// that follows gives the upload dialog time to finish before OK is clicked.
		FileDialogue.handlingFileUploadDialog(BatchDetails.sPathOfTestdata + "\\NEF1.txt");


		Platform.sleep(Log.giAutomationShortTO);
		
		CustomerUI.btnOK().click();
		Browser.waitForReady();
		// The start message is in the main frame, so that frame is selected for the check and the
		// top frame is restored afterwards.
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);

		Log.altVerify(true,
				Browser.textExists(
						"Wire import has successfully started. Please refresh your screen to get the import results."),
				"Wire import has successfully started. Please refresh your screen to get the import results. On page after importing the file");

		
		Browser.selectFrame("relative=top");
		//Loading the transaction list
		for (int j = 0; !WireTransactionList.lnkWireFileImportStatus().isElementPresent(); j++) {
			Thread.sleep(Log.giAutomationShortTO);
			Browser.refresh();
			Browser.waitForReady();
			if (j == 3) {
				break;
			}
		}

		Browser.waitForFrame(CustomerUI.sMainFrame);
		Log.logScriptInfo("Wire Import status message :"+WireTransactionList.lnkWireImportStatus().getText()+" Script execution will continue if all wire are imported successfully"
				+" else if one or more wires got rejected then execution will hard stop.");
		// The status is read once into a string for both pattern checks. "12 imported; 0
		// rejected." passes. "12 imported; 10 rejected." fails the first pattern because its 0
		// follows a digit. "0 imported; 0 rejected." fails the second pattern. "10 imported; 0
		// rejected." passes because that 0 follows a digit. (?s) lets .* span line breaks.
		String sImportStatus = WireTransactionList.lnkWireImportStatus().getText();
		// Match whole counts so that e.g. "10 rejected." or "10 imported; 0 rejected." are not misread
		if(sImportStatus.matches("(?s).*(^|\\D)0 rejected\\..*")&&!sImportStatus.matches("(?s).*(^|\\D)0 imported; 0 rejected\\..*"))
		{
			Log.logScriptInfo("Wires imported successfull. Continuing with execution");
			bImportStatus=true;
		}
		else
		{
			Log.errorHandler("Execution is hard stop at this point due to wire import got failed, Please updated the file with valid data and re-run the script.");
			bImportStatus=false;
		}
		Browser.selectFrame("relative=top");
		
		} catch (Exception e) {

			Log.errorHandler("", e);

		}

		finally {

			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}
	
/*your wires are released and their status should be changed to released */
	public void release_wires_From_Detail() {
		
		// This local shadows the sWireID field, so the ID found here is not visible to later
		// steps.
		String sWireID = null;

		// Opens the first ENTERED wire on this account in detail view and, when Approve is
		// offered, approves and approve2s it. It then releases the wire and waits for it to reach
		// RELEASED. Each confirmation text is checked in the main frame inside try/finally, so the
		// top frame is restored even when the check throws, and any failure is logged by the outer
		// catch.
		try {

			Log.startTestCase("Wire - 72 - Test Case description: - Release wires from detail screen");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Browser.waitForReady();
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),
					hmCustomerLogin.get("User ID"), hmCustomerLogin.get("New Password"));
			WireTransactionList.open();
			WireTransactionList.exists();
			
			// The ID is read before any click so that, after release, the status can be looked up
			// by ID rather than by account and status.
			sWireID = WireTransactionList.stGetWireID(sAccountNumber, "ENTERED");

			WireTransactionList.lnkGetAmountInWireTransactionList(sAccountNumber,"ENTERED").click();
			Browser.waitForReady();
			WireDetail.exists();
			// When Approve is not shown, the code goes straight to the Release check.
			if(WireDetail.btnApprove().isElementPresent())
			{
				
				WireDetail.btnApprove().click();
				Browser.waitForReady();
				
				Browser.selectFrame(CustomerUI.sMainFrame);
				try {
					if(!(Log.altVerify(true, Browser.textExists("Wire Approved."), " text \"Wire Approved.\" text is present on the page.")))
						throw new Exception("Could not find text: \"Wire Approved.\" on Wire Detail page."
								+ "Unable to Approve wire.");    	
					
				} finally {
					Browser.selectFrame(CustomerUI.sTopFrame);
				}
				
				
				WireDetail.btnApprove2().click();
				Browser.waitForReady();
				
				Browser.selectFrame(CustomerUI.sMainFrame);
				try {
					if(!(Log.altVerify(true, Browser.textExists("Wire Verified."), " text \"Wire Verified.\" text is present on the page.")))
						throw new Exception("Could not find text: \"Wire Verified.\" on Wire Detail page."
								+ "Unable to  Verify wire (Approve2).");    	
					
				} finally {
					Browser.selectFrame(CustomerUI.sTopFrame);
				}
			}

			// Release must be shown; otherwise the else branch throws and the outer catch logs it.
			if (Log.altVerify(true,WireDetail.btnRelease().isElementPresent()," Release button on the wire detail page.")) {
			WireDetail.btnRelease().click();
			Browser.waitForReady();
			WireTransactionList.exists();
			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				if(!(Log.altVerify(true, Browser.textExists("Wires/batches queued for release : 1. "), " text \"Wires/batches queued for release : 1. \" text is present on the page.")))
					throw new Exception("Could not find text: \"Wires/batches queued for release : 1.\" on Wire Detail page."
							+ "Wire is not released.");    	
				
			} finally {
				Browser.selectFrame(CustomerUI.sTopFrame);
			}

			// Refresh until the wire leaves PENDING_REL, at most six times
			for (int i = 0; i <= 5; i++) {
				if (!(WireTransactionList.stWireStatus("PENDING_REL").isElementPresent())) {
					break;
				} else {
					Browser.refresh();
					Browser.waitForReady();
				}
			}

			// The status is read by wire ID after the polling loop, and compared without regard to
			// letter case.
			if (!Log.altVerify(true, WireTransactionList.stGetWireStatus(sWireID).equalsIgnoreCase("RELEASED"),
					" Wire status is updated to Released.")) {
				throw new Exception("Wire status is not changed to Released.");
			}
		}
			else
			{
				throw new Exception("Could not find Release button on the wire detail page .Unable to release wire from wire detail screen. ");
			}

		} catch (Exception e) {

			Log.errorHandler("", e);

		}

		finally {

			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}
	
	}
/************************ Wire Transaction List testcases *********************************/	
/**
 * This test method Verifies Approving(2 levels) the entered wires from the Wire transaction List
 */
public void approveWires_From_TransactionList() {
	// Local ID, not the field; it carries the wire from the Approve half of this method to the
	// Approve2 half.
	String sWireID = null;
	// Approve works on the row selected by account and ENTERED status, then Approve2 picks the
	// same wire by ID and APPROVED status. The ID must therefore be read before the first click
	// changes the status.
	try {
		Log.startTestCase("Wire - 73 - Test Case description: - Approve Wires from Transaction List");
	      Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),
				hmCustomerLogin.get("User ID"), hmCustomerLogin.get("New Password"));
		WireTransactionList.open();
		WireTransactionList.exists();
		
		sWireID = WireTransactionList.stGetWireID(sAccountNumber, "ENTERED");
		
		WireTransactionList.chkGetWireTransactionCheckBox(sAccountNumber,"ENTERED").click();
		
		//Approve
		if (Log.altVerify(true,WireDetail.btnApprove().isElementPresent()," Approve button on the Transaction list page.")) {
			WireDetail.btnApprove().click();
			Browser.waitForReady();
			
			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				if(!(Log.altVerify(true, Browser.textExists("Single Wires Approved: 1."), " text \"Single Wires Approved: 1.\" text is present on the page.")))
					throw new Exception("Could not find text: \"Single Wires Approved: 1.\" on Transaction list page."
							+ "Unable to Approve wire.");    	
				
			} finally {
				Browser.selectFrame(CustomerUI.sTopFrame);
			}
			// The status is checked without a refresh here, while the Approve2 check below
			// refreshes the list first.
			if (!Log.altVerify(true, WireTransactionList.stGetWireStatus(sWireID).equalsIgnoreCase("APPROVED"),
					" Wire status is updated to APPROVED.")) {
				throw new Exception("Wire status is not changed to APPROVED.");
			}
			
		}
			else
			{
				throw new Exception("Could not find Approve button on the wire detail page .Unable to Approve wire from Transaction list screen. ");
			}
		
		/**
		 * Approve2 
		 * */
		Log.startTestCase("Wire - 74 - Test Case description: - Approve2 Wires from Transaction List");
		WireTransactionList.open();
		WireTransactionList.exists();
		// Selecting by ID and APPROVED status ties the second approval to the wire approved above,
		// not to any other APPROVED wire on the list.
		WireTransactionList.chkSelectWireTransaction(sWireID,"APPROVED").click();
		
		//Approve2
		if (Log.altVerify(true,WireDetail.btnApprove2().isElementPresent()," Approve2 button on the Transaction list page.")) {
			WireDetail.btnApprove2().click();
			Browser.waitForReady();
			
			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				if(!(Log.altVerify(true, Browser.textExists("Single Wires Approved2: 1."), " text \"Single Wires Approved2: 1.\" text is present on the page.")))
					throw new Exception("Could not find text: \"Single Wires Approved2: 1.\" on Transaction list page."
							+ "Unable to Approve wire.");    	
				
			} finally {
				Browser.selectFrame(CustomerUI.sTopFrame);
			}
			Browser.refresh();
			Browser.waitForReady();
			if (!Log.altVerify(true, WireTransactionList.stGetWireStatus(sWireID).equalsIgnoreCase("APPROVED2"),
					" Wire status is updated to APPROVED2.")) {
				throw new Exception("Wire status is not changed to APPROVED2.");
			}
			
			
		}
			else
			{
				throw new Exception("Could not find Approve2 button on the wire detail page .Unable to Approve2 wire from Transaction list screen. ");
			}
		
	} catch (Exception e) {
		Log.errorHandler("", e);
	}
	 finally {
		if (CustomerUI.lnkLogoff().exists()) {
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	
}

/**
 * This test method Verifies Approving(2 levels) the entered wires form the wire Details screen
 */
public void approve_Wires_From_DetailScreen() {
	
	// Opens the next ENTERED wire in detail view, approves it and then approve2s it from the same
	// page. The ID goes into the sWireID field, and revise_Wire_From_Transaction_List later
	// expects that wire in APPROVED2 status.
	try {

		Log.startTestCase("Wire - 75 - Test Case description: - Approve wires from Detail screen");
	      Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		Browser.waitForReady();
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("New Password"));
		WireTransactionList.open();
		WireTransactionList.exists();
		sWireID = WireTransactionList.stGetWireID(sAccountNumber, "ENTERED");
		WireTransactionList.lnkGetAmountInWireTransactionList(sAccountNumber,"ENTERED").click();
		Browser.waitForReady();
		WireDetail.exists();
		if(Log.altVerify(true,WireDetail.btnApprove().isElementPresent()," Approve button on the Transaction list page.")) {
			WireDetail.btnApprove().click();
			Browser.waitForReady();
			
			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				if(!(Log.altVerify(true, Browser.textExists("Wire Approved."), " text \"Wire Approved.\" text is present on the page.")))
					throw new Exception("Could not find text: \"Wire Approved.\" on Wire Detail page."
							+ "Unable to Approve wire.");    	
				
			} finally {
				Browser.selectFrame(CustomerUI.sTopFrame);
			}
			
		}
			else
			{
				throw new Exception("Could not find Approve button on the wire detail page .Unable to Approve wire from wire detail screen. ");
			}
		Log.startTestCase("Wire - 76 - Test Case description: - Approve wires from Detail screen");
		// Approve2 is clicked without the presence check used for Approve above.
		WireDetail.btnApprove2().click();
		Browser.waitForReady();
		
		Browser.selectFrame(CustomerUI.sMainFrame);
		try {
			if(!(Log.altVerify(true, Browser.textExists("Wire Verified."), " text \"Wire Verified.\" text is present on the page.")))
				throw new Exception("Could not find text: \"Wire Verified.\" on Wire Detail page."
						+ "Unable to  Verify wire (Approve2).");    	
			
		} finally {
			Browser.selectFrame(CustomerUI.sTopFrame);
		}
		
    }catch (Exception e) {
		Log.errorHandler("", e);
	}
	 finally {
		if (CustomerUI.lnkLogoff().exists()) {
			CustomerUI.logoutFromCustomerSide();
		}
	}
}

/**
 * This test method Verifies reveision of the APPROVED2 wires from the wire transaction list. SendToRevisionList
 */	

public void revise_Wire_From_Transaction_List() {

	// Selects the wire named by the sWireID field in APPROVED2 status, sends it to the Revision
	// List, and checks that the Revision List shows an amount link for that ID. It does not look
	// the ID up itself, so it depends on the value left by approve_Wires_From_DetailScreen.
	try {
		    Log.startTestCase("Wire - 77 - Test Case description: -Revise a wire from Transaction List");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Browser.waitForReady();
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),	hmCustomerLogin.get("User ID"), hmCustomerLogin.get("New Password"));
            WireTransactionList.open();
            WireTransactionList.exists();
			WireTransactionList.chkSelectWireTransaction(sWireID,"APPROVED2").click();
			
			if(Log.altVerify(true,WireDetail.btnRevise().isElementPresent()," Revise button on the Transaction list page.")) {
				WireDetail.btnRevise().click();
				Browser.waitForReady();
				
				Browser.selectFrame(CustomerUI.sMainFrame);
				try {
					if(!(Log.altVerify(true, Browser.textExists("Wires have been sent to the Revision List. Total wires: 1."), " text \"Wires have been sent to the Revision List. Total wires: 1.\" text is present on the page.")))
						throw new Exception("Could not find text: \"Wires have been sent to the Revision List. Total wires: 1.\" on Transaction list page."
								+ "Unable to Approve wire.");    	
					
				} finally {
					Browser.selectFrame(CustomerUI.sTopFrame);
				}
				WireRevisionList.open();
				WireRevisionList.exists();
				// A missing revision entry is turned into an exception so the outer catch logs it.
				if(!Log.altVerify(true, WireRevisionList.lnkAmmountWireRevisionList(sWireID).isElementPresent()," Wire is sent to Revision List from the Transaction List."))throw new Exception("Revision wire is not available in  Revision List.");
			}
			else
			{
				throw new Exception("Could not find Revision wire in  Wire Revision List screen. ");
			}
			
			
	}
	catch(Exception e){
		Log.errorHandler("", e);
	}
	finally {

		if (CustomerUI.lnkLogoff().exists()) {
			CustomerUI.logoutFromCustomerSide();
		}
	}	
}

/**
 * This test method Verifies revising an entered wire from the wire Details screen
 */

public void revise_Wire_From_Wire_DetailScreen() {
	
	// Takes the next ENTERED wire, revises it from its detail page, and checks that its ID then
	// appears in the Revision List. It overwrites the sWireID field, which
	// wireTransations_Shadowing reassigns before using it.
	try {
		Log.startTestCase("Wire - 78 - Test Case description: - Revise a wire from Wire Detail");
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		Browser.waitForReady();
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),
				hmCustomerLogin.get("User ID"), hmCustomerLogin.get("New Password"));
		WireTransactionList.open();
		WireTransactionList.exists();	
		
		sWireID = WireTransactionList.stGetWireID(sAccountNumber, "ENTERED");
		
		WireTransactionList.lnkGetAmountInWireTransactionList(sAccountNumber,"ENTERED").click();
		Browser.waitForReady();
		WireDetail.exists();
		
		//Revise
		if (Log.altVerify(true,WireDetail.btnRevise().isElementPresent()," Approve button on the Transaction list page.")) {
			WireDetail.btnRevise().click();
			Browser.waitForReady();
			WireTransactionList.exists();
			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				if(!(Log.altVerify(true, Browser.textExists("Wire was sent to Revision List."), " text \"Wire was sent to Revision List.\" text is present on the page.")))
					throw new Exception("Could not find text: \"Wire was sent to Revision List.\" on Wire Detail page."
							+ "Unable to revision wire.");    	
				
			} finally {
				Browser.selectFrame(CustomerUI.sTopFrame);
			}
			WireRevisionList.open();
			WireRevisionList.exists();
			if(!Log.altVerify(true, WireRevisionList.lnkAmmountWireRevisionList(sWireID).isElementPresent()," Wire is sent to Revision List from the Transaction List."))throw new Exception("Revision wire is not available in  Revision List.");

				}
			else
			{
				throw new Exception("Could not find Revision wire in  Wire Revision List screen. ");
			}
		
		
	} catch (Exception e) {

		Log.errorHandler("", e);

	}

	finally {

		if (CustomerUI.lnkLogoff().exists()) {
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
}

/**EB_Wires_Transaction_Shadowing
* This test method Verifies system user can view wires on Trans List, delete them, and send them to Revison List
*/	

	public void wireTransations_Shadowing() {
		
		// Works as the system user inside the customer's Wire List, reached through
		// gotoServiceToShadow with the customer ID. It sends an APPROVED2 wire to the Revision
		// List and then deletes an ENTERED wire. In finally it logs out of the system side only if
		// the exit link is present.
		try {
			
			Log.startTestCase("Wire - 79 - Test Case description: - Verify system user can view wires on Trans List and "
					+ "can release them, delete them, and send them to Revision List");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			CustomerList.open();
			CustomerList.exists();

			CustomerList.gotoServiceToShadow("Customer ID",hmCustomerLogin.get("Organization ID"), "Wire List");
			Browser.waitForReady();
			WireTransactionList.exists();
				
				// sWireID is reassigned here, but the row is then selected by account and status,
				// not by ID.
				sWireID = WireTransactionList.stGetWireID(sAccountNumber, "APPROVED2");
				WireTransactionList.chkGetWireTransactionCheckBox(sAccountNumber,"APPROVED2").click();
				
				//Revise button verification
				
				if (Log.altVerify(true,WireTransactionList.btnRevise().isElementPresent()," Revise button on the Transaction list page.")) {
					WireTransactionList.btnRevise().click();
					Browser.waitForReady();
					
					Browser.selectFrame(CustomerUI.sMainFrame);
					try {
						if(!(Log.altVerify(true, Browser.textExists("Wires have been sent to the Revision List. Total wires: 1."), " text \"Wires have been sent to the Revision List. Total wires: 1.\" text is present on the page.")))
							throw new Exception("Could not find text: \"Wires have been sent to the Revision List. Total wires: 1.\" on Transaction list page."
									+ "Unable to Approve wire.");    	
						
					} finally {
						Browser.selectFrame(CustomerUI.sTopFrame);
					}
					
				}
					else
					{
						throw new Exception("Could not find Release button on the wire Transaction list page .Unable to release wire from wire transaction list screen. ");
					}
				
				//Delete functionality
				sWireID = WireTransactionList.stGetWireID(sAccountNumber, "ENTERED");
				WireTransactionList.chkGetWireTransactionCheckBox(sAccountNumber,"ENTERED").click();
				
				if (Log.altVerify(true,WireTransactionList.btnDelete().isElementPresent(),	" Delete button on the Transaction list page.")) {
					// The OK choice is registered before the click so the delete confirmation is
					// accepted; getConfirmation then reads that dialog so it does not block the
					// next command.
					Browser.chooseOkOnNextConfirmation();
					WireTransactionList.btnDelete().click();
					Browser.waitForReady();
					Browser.getConfirmation();
					Browser.selectFrame(CustomerUI.sMainFrame);
					try {
						// Only the text deleted. is matched, so the wording before it may vary.
						if(!(Log.altVerify(true, Browser.textExists("deleted."), " text \"Wires deleted.\" text is present on the page.")))
							throw new Exception("Could not find text: \"Wires deleted.\" on Transaction list page."
									+ "Unable to Delete wire.");    	
						
					} finally {
						Browser.selectFrame(CustomerUI.sTopFrame);
					}
					
				}
					else
					{
						throw new Exception("Could not find Delete button on the wire transaction list page .Unable to Delete wire from wire transaction list screen. ");
					}

		} catch (Exception e) {

			Log.errorHandler("", e);

		}

		finally {

			if (AdministrationUI.lnkExit().exists()) {
				AdministrationUI.logoutFromSystemSide();
			}
		}
	}

/**
 * This test method Verifies rejecting a released or processed wire from the system side and the rejection reason
 */

public void wireTransations_RejectWires() {
	
		// Opens a RELEASED wire for this account, or a PROCESSED one if none is released, and
		// saves it with a reject reason. It checks that the status becomes REJECTED, then opens
		// the rejection-reason popup from the list to check the status and the reason. If neither
		// row exists, no wire is opened and sWireID keeps its earlier value.
		try {

			Log.startTestCase("Wire - 80 - Test Case description: - Reject wires");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			CustomerList.open();
			CustomerList.exists();
			CustomerList.gotoServiceToShadow("Customer ID",hmCustomerLogin.get("Organization ID"), "Wire List");
			Browser.waitForReady();
			WireTransactionList.exists();

			// Searching in Released Tab 
			if (WireTransactionList.lnkGetAmountInWireTransactionList(sAccountNumber,"RELEASED").isElementPresent()) {
				// Click On links to get the wire detail.
				sWireID = WireTransactionList.stGetWireID(sAccountNumber, "RELEASED");
				WireTransactionList.lnkGetAmountInWireTransactionList(sAccountNumber,"RELEASED").click();
			}

			else if (WireTransactionList.lnkGetAmountInWireTransactionList(sAccountNumber,"PROCESSED").isElementPresent()) {
				// Click On links to get the wire detail.
				sWireID = WireTransactionList.stGetWireID(sAccountNumber, "PROCESSED");
				WireTransactionList.lnkGetAmountInWireTransactionList(sAccountNumber,"PROCESSED").click();
			}
			Browser.waitForReady();

			// update and Reject wire
			WireDetail.exists();
			WireDetail.btnUpdate().click();
			Browser.waitForReady();
			// This reason text is checked word for word in the popup below, so both strings must
			// change together.
			WireDetail.tfRejectReson().setText("This wire reject reason");
			WireDetail.btnSave().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				if(!(Log.altVerify(true, Browser.textExists("Wire has been updated successfully."), " text \"Wire has been updated successfully.\" text is present on the page.")))
					throw new Exception("Could not find text: \"Wire has been updated successfully.\" on wire update page.");    	
				
			} finally {
				Browser.selectFrame(CustomerUI.sTopFrame);
			}
			// verification is wire status is changed to rejected. 
			if(!Log.altVerify(true, WireDetail.stWireStatus().getText().equalsIgnoreCase("REJECTED")," Wire Status is updted to REJECTED.")) throw new Exception("Wire Status is not updted to REJECTED.");
			// The rejection reason is verified below
			WireDetail.lnkTransactionList().click();
			Browser.waitForReady();
			WireTransactionList.exists();

			Log.startTestCase("Wire - 81 - Test Case description: - Verify rejection");
			if(!Log.altVerify(true, WireTransactionList.lnkGetWireStatus(sWireID, "REJECTED").isElementPresent()," Rejected hyperlink")) throw new Exception("Rejected hyperlink\tis not available for rejected wire");
			WireTransactionList.lnkGetWireStatus(sWireID, "REJECTED").click();
			Browser.waitForReady();
			// The status link opens a separate window titled Rejection Reason, whose content is in
			// the frame named form. After the popup is closed, selectWindow("null") returns to the
			// main window.
			Browser.selectWindow("Rejection Reason");
			Log.logScriptInfo("Rejection Reason Pop window got loaded");
			Browser.selectFrame("name=form");
			try {
				Log.altVerifyFatal(true, Browser.textExists("REJECTED"), "Text: Status:REJECTED on Rejection Reason popup");
				Log.altVerifyFatal(true, Browser.textExists("This wire reject reason"), "Text: Reason: \tThis wire reject reason on Rejection Reason popup");
			} finally {
				Browser.selectFrame(CustomerUI.sTopFrame);
			}
			PaymentsAndReportingUI.btnClose().click();
			Browser.selectWindow("null");

		} catch (Exception e) {

			Log.errorHandler("", e);

		}

		finally {

			if (AdministrationUI.lnkExit().exists()) {
				AdministrationUI.logoutFromSystemSide();
			}
		}
	}

/**
 * Runs the end-of-day batch, then logs in on the system side and generates six End of Day wire
 * bank reports for this customer, taking a screenshot of each. The batch is given the system user
 * ID, the customer ID, the bank ID and the system organization ID before the utility runs with the
 * stored end-of-day details.
 */
public void wireTransations_EndOfDayReports() {

		try {
			Log.startTestCase("Wire - 83 - Test Case description: - Run phendofday.sh, End of Day reports");
			// The batch job runs before the reports are opened below.
			BatchExecution.specifyBatchDetails(hmSystemLogin.get("User ID"), hmCustomerLogin.get("Organization ID"), sBankID, hmSystemLogin.get("Organization ID"));
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhEndOfDay);
			Log.startTestCase("Wire - 84 - Test Case description: - View Wire Bank Reports");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			Browser.waitForReady();
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			PaymentsAndReportingUI.lnkReports().click();
			PaymentsAndReportingUI.verifyPageHeader("Wire Bank Reports:   Customer List");
			// The customer list is filtered by a begins-with match on the customer ID, and that
			// customer's checkbox is ticked before Go To Reports.
			CustomerList.tfBeginsWith().setText(hmCustomerLogin.get("Organization ID"));
			CustomerList.btnCustomerListSearch().click();
			Browser.waitForReady();
			Admin_Ent_SearchCust.chkCustomer(hmCustomerLogin.get("Organization ID")).click();
			PaymentsAndReportingUI.btnGoToReports().click();
			Browser.waitForReady();
			
			// End of Day mode is chosen once, and every report below uses it.
			PaymentsAndReportingUI.rbEndOfDay().click();
			// Each report: select its radio button unless already on, generate it, then close the report window
			//1
			if (!PaymentsAndReportingUI.rbGetBankReportsRadioButton("Wire Customer Summary Report").getValue(PaymentsAndReportingUI.rbGetBankReportsRadioButton("Wire Customer Summary Report").sLocator).equalsIgnoreCase("ON")) {
				// getValue on a radio button reads on or off, so comparing it with ON without
				// regard to case clicks the button only when it is not already selected.
				PaymentsAndReportingUI.rbGetBankReportsRadioButton("Wire Customer Summary Report").click();
			}
			
			// Generating the report opens the RptGenView window. The screenshot is the only record
			// of its content, and the window is closed and the main window reselected before the
			// next report.
			PaymentsAndReportingUI.btnReport().click();
			Browser.waitForReady();

			Browser.selectWindow("RptGenView");

			Log.logScriptInfo("Wire Bank Report : Wire Customer Summary Report got generated.");
			Log.logScreenCapture("Wire Bank Report  - Verify the generated Wire Customer Summary Report ");
				PaymentsAndReportingUI.btnClose().click();
				Browser.selectWindow("null");
			//2
			
			if (!PaymentsAndReportingUI.rbGetBankReportsRadioButton("Bank Wire Operations Summary Report").getValue(PaymentsAndReportingUI.rbGetBankReportsRadioButton("Bank Wire Operations Summary Report").sLocator).equalsIgnoreCase("ON")) {
				PaymentsAndReportingUI.rbGetBankReportsRadioButton("Bank Wire Operations Summary Report").click();
			}
			
			PaymentsAndReportingUI.btnReport().click();
			Browser.waitForReady();

			Browser.selectWindow("RptGenView");

			Log.logScriptInfo("Wire Bank Report : Bank Wire Operations Summary Report got generated.");
			Log.logScreenCapture("Wire Bank Report  - Verify the generated Bank Wire Operations Summary Report");
			PaymentsAndReportingUI.btnClose().click();
			Browser.selectWindow("null");
			//3
			if (!PaymentsAndReportingUI.rbGetBankReportsRadioButton("Bank Wire Operations Exception Report").getValue(PaymentsAndReportingUI.rbGetBankReportsRadioButton("Bank Wire Operations Exception Report").sLocator).equalsIgnoreCase("ON")) {
				PaymentsAndReportingUI.rbGetBankReportsRadioButton("Bank Wire Operations Exception Report").click();
			}
			
			
			PaymentsAndReportingUI.btnReport().click();
			Browser.waitForReady();

			Browser.selectWindow("RptGenView");
			Log.logScriptInfo("Wire Bank Report : Bank Wire Operations Exception Report got generated.");
			Log.logScreenCapture("Wire Bank Report  - Verify the generated Bank Wire Operations Exception Report");
			PaymentsAndReportingUI.btnClose().click();
			Browser.selectWindow("null");
			//4
			if (!PaymentsAndReportingUI.rbGetBankReportsRadioButton("Bank Wire Operations Payment Method Exceptions Report").getValue(PaymentsAndReportingUI.rbGetBankReportsRadioButton("Bank Wire Operations Payment Method Exceptions Report").sLocator).equalsIgnoreCase("ON")) {
				PaymentsAndReportingUI.rbGetBankReportsRadioButton("Bank Wire Operations Payment Method Exceptions Report").click();
			}
			
			PaymentsAndReportingUI.btnReport().click();
			Browser.waitForReady();

			Browser.selectWindow("RptGenView");
			Log.logScriptInfo("Wire Bank Report : Bank Wire Operations Payment Method Exceptions Report got generated.");
			Log.logScreenCapture("Wire Bank Report  - Verify the generated Bank Wire Operations Payment Method Exceptions Report");
				PaymentsAndReportingUI.btnClose().click();
				Browser.selectWindow("null");
			//5
			if (!PaymentsAndReportingUI.rbGetBankReportsRadioButton("Wire Customer Transaction Detail Report").getValue(PaymentsAndReportingUI.rbGetBankReportsRadioButton("Wire Customer Transaction Detail Report").sLocator).equalsIgnoreCase("ON")) {
				PaymentsAndReportingUI.rbGetBankReportsRadioButton("Wire Customer Transaction Detail Report").click();
			}
			
			
			PaymentsAndReportingUI.btnReport().click();
			Browser.waitForReady();

			Browser.selectWindow("RptGenView");
			Log.logScriptInfo("Wire Bank Report : Wire Customer Transaction Detail Report.");
			Log.logScreenCapture("Wire Bank Report  - Verify the generated Wire Customer Transaction Detail Report");
				PaymentsAndReportingUI.btnClose().click();
				Browser.selectWindow("null");
			//6
			if (!PaymentsAndReportingUI.rbGetBankReportsRadioButton("Wire Customer Payment Method Detail Report").getValue(PaymentsAndReportingUI.rbGetBankReportsRadioButton("Wire Customer Payment Method Detail Report").sLocator).equalsIgnoreCase("ON")) {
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

		}

		finally {

			if (AdministrationUI.lnkExit().exists()) {
				AdministrationUI.logoutFromSystemSide();
			}
		}
	}

	/**
	 * Runs after the test whatever its outcome, ending logging with Log.terminate.
	 */
	@After
	public void tearDown() throws Exception {
		
		 	Log.terminate();

	}

}
