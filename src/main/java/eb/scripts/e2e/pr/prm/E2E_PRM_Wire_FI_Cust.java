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
 * @Feature: E2E_Automation, PR Wires
 * @Description: This class includes set of testcases that runs EBPRM Wire testcases for the end to end(FI ,CORE and CUST) Test suit.
 */

public class E2E_PRM_Wire_FI_Cust {

	final static String sTESTDATA_FILENAME = "EB_E2E_PRM_Wire_TestData";

	final static String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	final static String sTESTDATA_EMAIL_ADDRESS_SHEETNAME = "Email Address";
	final static String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer"; // Adding new customer
	final static String sTESTDATA_ADDACCOUNT_SHEETNAME = "Accounts"; // Adding account to customer
	final static String sTESTDATA_ADDCUSTUSR_SHEETNAME ="AddCustomerUser";
	final static String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME = "New Customer Login";
	final static String sTESTDATA_ADDWIRE_SHEETNAME = "AddWire";
	final static String sTESTDATA_ADDTEMPLATE_SHEETNAME = "AddTemplate";
	/**
	 * This names the same "Accounts" sheet as sTESTDATA_ADDACCOUNT_SHEETNAME. Rows 1 to 3 are used
	 * by setSystemSideSettings and rows 5 and 6 by verifySetupCustomer.
	 */
	final static String sTESTDATA_WIREACCOUNT_SHEETNAME = "Accounts";
	final static String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";

	private static String sFunction = "PRM_WIRE";
	private static String sFIUserPrefix = "";
	private static String sFIUserPswd = "";

	private static boolean bTerminateTest=false;
	private static boolean bUsersSetup=false;

	static Map<String,String> hmNewCustUserDetails;
	static Map<String,String> hmNewCustomerLogin;
	static Map<String,String> hmCustomerDetails;
	static Map<String,String> hmCustomerUserDetails;
	static Map<String,String> hmCustomerLogin;
	static Map<String,String> hmAddWire2; // Repetitive Wire to a beneficiary
	static Map<String,String> hmAddWire3; // Wire with batch wire
	static Map<String,String> hmAddWire4; // Wire for Risk Mgmt testcases
	static Map<String,String> hmAddWire5; //wire 2 for Risk Mgmt testcases
	static Map<String,String> hmAddWire6; //wire 3 for For Revise Functionality
	static Map<String,String> hmAddWire7; // Batch Wire for Approve Decision Management
	static Map<String,String> hmSysLoginDetails;
	static Map<String,String> hmAddtemplate16;
	static Map<String,String> hmAddtemplate17;
	static Map<String,String> hmAccounts1;
	static Map<String,String> hmAccounts2;
	/**
	 * createSingleWire() fills this field from AddWire row 10. releaseWire declares a local of the
	 * same name, read from row 1.
	 */
	static Map<String, String> hmAddWire1;

	/**
	 * Set only by manageWireTemplates once both templates are approved. It gates
	 * createSingleWire().
	 */
	boolean bWireOrg = false;
	boolean bImportStatus = false;

	String sUserID1 = null;
	String sUserID2 = null;

	static String sAccountName1;
	static String sAccountName2; // Wire test cases

	/**
	 * Taken from template rows 16 and 17, trimmed and upper-cased before they are matched against
	 * the template list.
	 */
	static String sTemplateId1;
	static String sTemplateId2; // Wire testcase

	/**
	 * Logging is initialised and properties loaded before the browser starts. Test data is read
	 * next, because EBSetup.initialize needs the prefix and password from the BE_Prefix sheet.
	 */
	@Before
	public void setUp() throws Exception {

		/*Initialize Logs and read EB.Properties*/
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This tests the PRM Wire module functionality";
		Log.gsScriptAuthor = "Jordan Tester";
		// Dots in the class name become backslashes, e.g. "eb.scripts.e2e" becomes
		// "eb\scripts\e2e", and the result is appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		EBSetup.loadEBProperties();		

		Log.logBanner(" This script will execute the following testcaes: 36-48,50-56,58, 62");		

		//Launch the browser
		Browser.start();

		/*Load all Testdata sheet and read the testdata information*/						
		hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "1");				
		hmAddWire2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDWIRE_SHEETNAME, "2");				
		hmAddWire3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDWIRE_SHEETNAME, "3");
		hmAddWire4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDWIRE_SHEETNAME, "4");
		hmAddWire5 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDWIRE_SHEETNAME, "5");
		hmAddWire6 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDWIRE_SHEETNAME, "6");
		hmAddWire7 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDWIRE_SHEETNAME, "7");
		hmSysLoginDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		// The Organization ID from the sheet is always replaced by the one EBSetup loaded.
		hmSysLoginDetails.put("Organization ID",EBSetup.sOrganization_Id);
		hmAddtemplate16 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "16");
		hmAddtemplate17 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "17");
		// BE_Prefix row 1 holds the password in column index 2 and the prefix in column index 1.
		// The prefix is upper-cased before use.
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, "BE_Prefix", "1").get(2);
		sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, "BE_Prefix", "1").get(1).toUpperCase();

		/*initialize eBanking test environment*/
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);

	}

	/**
	 * Runs each phase in its own try block, so a failure is logged and the next phase still
	 * starts. Each finally logs out, so the next phase begins from a fresh login. Later phases
	 * depend on data the earlier ones create: hmCustomerLogin, the wires found by amount, and
	 * hmAddWire7's amount.
	 */
	@Test
	public void testEBPRMWire() {

		try {
			/*Read the setup property values to identify what environment settings to be run*/
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));

			// Phases run only when termination is off and users are set up. Otherwise the else
			// branches log which property stopped the run.
			if (!bTerminateTest && bUsersSetup) {

				boolean bBatchWireModified = false;
				boolean bCustomerCreated = false;
				try {
					/*Call all the FI change environment and administration function here*/
					
					/*Set/Validate Entitlements, set email address for both system and customer side*/
					setSystemSideSettings();
					// This flag is set only if the whole setup returns without an exception. Every
					// customer-side phase below needs the customer and user it creates.
					bCustomerCreated = true;
				} catch (Exception e) {
					Log.errorHandler("", e);
				} finally {
					if(AdministrationUI.lnkExit().exists()) {
						AdministrationUI.logoutFromSystemSide();						
					}
				}

				try {
					/*Call all the FI release a wire function here*/
					
					//Release a wire
					if(bCustomerCreated) {
						// This is the first customer-side login of the new user, and it goes
						// through loginToNewCustSide. Later phases log in with hmCustomerLogin.
						releaseWire();
					}
				} catch (Exception e) {
					Log.errorHandler("",e);
				} finally {
					if(CustomerUI.lnkLogoff().exists()) {
						CustomerUI.logoutFromCustomerSide();
					}
				}

				try {
					/*Call all the FI and Customer create Single wire function here*/
					if(bCustomerCreated) {
						// Creates the hmAddWire5 wire that singleWire_Release_Revise looks up by
						// amount, so this phase must run first.
						create_FormBased_SingleWire();
					}
					
				} catch (Exception e) {
					Log.errorHandler("",e);
				} finally {
					if(CustomerUI.lnkLogoff().exists()) {
						CustomerUI.logoutFromCustomerSide();
					}
				}

				try {
					/*Call all the FI and Customer Form Based Single wire function here*/					
					/*Testcase#: 43-48 Form Based Single Wire Release and Revise*/
					if(bCustomerCreated) {
						singleWire_Release_Revise();						
					}
					
				} catch (Exception e) {
					Log.errorHandler("",e);
				} finally {
					if(CustomerUI.lnkLogoff().exists()) {
						CustomerUI.logoutFromCustomerSide();
					}
				}

				try {
					/*Call all the FI and Customer Form Based Batch wire function here*/
					if(bCustomerCreated) {
						// Creates the hmAddWire7 batch that the next two phases look up by amount.
						create_FormBased_BatchWire();
					}
					
				} catch (Exception e) {
					Log.errorHandler("",e);
				} finally {
					if(CustomerUI.lnkLogoff().exists()) {
						CustomerUI.logoutFromCustomerSide();
					}
				}

				try {
					/*Call all the FI and Customer Modify & Save Batch Wire function here*/
					/*Testcase#: 52 Modify & Save Batch Wire*/
					if(bCustomerCreated) {
						batchWire_Modify_And_Save();
						// Set only when modify and save returned. batchWire_Release searches by
						// the incremented amount that method stores.
						bBatchWireModified = true;
					}					
				} catch (Exception e) {
					Log.errorHandler("",e);
				} finally {
					if(CustomerUI.lnkLogoff().exists()) {
						CustomerUI.logoutFromCustomerSide();
					}
				}

				try {
					/*Call all the FI and Customer Release Batch Wire function here*/
					/*Testcase#: 53 Release Wire*/
					if(bBatchWireModified) {
						batchWire_Release();
					}					
				} catch (Exception e) {
					Log.errorHandler("",e);
				} finally {
					if(CustomerUI.lnkLogoff().exists()) {
						CustomerUI.logoutFromCustomerSide();
					}
				}

				try {
					/*Call all the FI and Customer override Form Based Wire function here*/
					/*Testcase#: 54-55 FI override the formbased wire*/
					if(bCustomerCreated) {
						// The next three phases call logout inside their own bodies, so these
						// blocks have no finally of their own.
						overrideFormBasedWire();
					}					
				} catch (Exception e) {
					Log.errorHandler("",e);		
				} 

				try {
					/*Call all the FI and Customer Host Link Single Wire function here*/
					/*Testcase#: 56 Host Link wire must be rejected from the browser*/
					if(bCustomerCreated) {
						createHostLinkSingleWire();
					}					
				} catch (Exception e) {
					Log.errorHandler("",e);		
				} 

				try {
					/*Call all the FI and Customer Host Link Batch Wire function here*/
					/*Testcase#: 58 Validate multiple host link wires*/
					if(bCustomerCreated) {
						createHostLinkBatchWire();
					}					
				} catch (Exception e) {
					Log.errorHandler("",e);		
				} 

				//New user login, set all permissions for created user
				try {			
					// Builds a second customer and user. On success it replaces hmCustomerLogin,
					// so the template, single wire and import phases log in as that user.
					createWireCustUser();
				}catch(Exception e) {
					Log.errorHandler("",e);
				}
				//Create and approve wire templates
				if(EB_E2E_Suite_Wire.bCreateCustomerUser) {
					manageWireTemplates();
				}else {
					Log.errorHandler("Error while creating wire customer user. Hence skipping creating wire templates");
				}
				//Create a single wire
				if(bWireOrg) {
					createSingleWire();
				}else {
					Log.errorHandler("Error while creating wire templates. Hence skipping creating a single wire");
				}
				//Testcase62 Wire 350 Import, via Browser.
				wireImportViaBrowser();
			}else if(!bUsersSetup){
				Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
			}else if(bTerminateTest){
				Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testEBPRMWire()",e);		
		}		
	}

	/**
	 * Covers test cases 36 to 40 and 38 on the system side. It turns on Wire Risk Management with
	 * Test Mode off, fills blank email addresses, and creates a customer with every wire
	 * application enabled. It then adds three accounts and a customer user. hmCustomerDetails and
	 * hmCustomerUserDetails stay set for later phases.
	 */
	public void setSystemSideSettings() throws Exception{

		boolean bWieRiskMgmtMode;
		int iCntWireApps;
		//login to system side
		Log.startTestCase("EBPRM Wire TestCase ID:36 - TestCase Description - Entitlements");

		Browser.loadURL(EBSetup.stSystemURL);
		SystemLogin.login(sFIUserPswd);

		Log.startTestCase("EBPRM Wire TestCase ID:37 - TestCase Description - Verfiy the Entitlements and Bank Settings");
		/*1. Navigate to Payments and Reporting*/
		PaymentsAndReportingUI.open();
		PaymentsAndReportingUI.exists();
		/*2. Navigate to System Settings */ 
		SystemSettings.open();
		SystemSettings.exists();
		/*3. Navigate to Bank Settings(Wire services) page*/
		BS_WireServices.open();
		BS_WireServices.exists();
		/*Verify if Wire Risk Mgmt is selected and if not select the check box*/
		if(!PaymentsAndReportingUI.chkPayandReportOption("*Wire Risk Management").ischecked()){
			PaymentsAndReportingUI.chkPayandReportOption("*Wire Risk Management").click();
		}
		/*4. Check Wire Risk Management(Test Mode*/
		/*5. Verfiy the default decision (Approve) and (Reject) for risk Mgmt */
		/*6. Verify the Invoke default decision after x minutes.*/
		bWieRiskMgmtMode = !(PaymentsAndReportingUI.chkPayandReportOption("*Test Mode for Wire Risk Management").ischecked());
		Log.altVerify(true, bWieRiskMgmtMode,
				"verify for the presence of :Test Mode for Wire Risk Management(unselected)" );

		Log.altVerify(true, BS_WireServices.rbApprove().isVisible(),
				"verify for the presence of :Default Decision for Wire Risk Management with radio button Approve");
		Log.altVerify(true, BS_WireServices.rbReject().isVisible(),
				"verify for the presence of :Default Decision for Wire Risk Management with radio button Reject");

		// Text checks look only inside the main frame. Every check returns to the top frame
		// afterwards, because later lookups start there.
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Log.altVerify(true, Browser.textExists("regexp:Invoke default decision after *  minutes"),
				"verify for the presence of :Invoke default decision after _ minutes");
		Browser.selectFrame("relative=top");

		Log.startTestCase("EBPRM Wire TestCase ID:39 - TestCase Description - Entering of Email address");		 
		Map<String,String> hmEmailAddr = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_EMAIL_ADDRESS_SHEETNAME, "1");		
		/*1. Entering the Email Address */ 

		if(BS_WireServices.tfWireXferEmailAddr().getValue().isEmpty()){
			BS_WireServices.tfWireXferEmailAddr().setText(hmEmailAddr.get("Email Address"));
		}
		if(BS_WireServices.tfWireXferIntlEmailAddr().getValue().isEmpty()){
			BS_WireServices.tfWireXferIntlEmailAddr().setText(hmEmailAddr.get("Email Address"));
		}
		/*2. Save the Wire Services bank settings page */
		PaymentsAndReportingUI.btnSave().click();
		// Any alert or confirmation left by Save is consumed here. A pending dialog would block
		// the next browser command.
		if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()){
			Browser.getAlert();
		}
		if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
			Browser.getConfirmation();
		}
		Browser.waitForReady();

		/*3. Verfiy if the email address are saved on the bank settings page */
		BS_WireServices.exists();

		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		Log.altVerify(true, Browser.textExists("Bank settings saved."), "Text: Bank settings saved exists on "+BS_WireServices.sPHWireServices+" page");
		Browser.selectFrame("relative=top");

		/*Testcase#: 40 Setup Customer (Payments & Reporting) and Accounts setup*/
		/*1. Navigate to Administration page */
		Log.startTestCase("EBPRM Wire TestCase ID:40 - TestCase Description - Entering of Email address");		
		AdministrationUI.open();

		// These four services are selected for the new customer; the same list is reused at 491.
		String sMServices[] = {"Single Wire", "Batch Wire", "Wire Groups", "Wire Activity Reporting"};
		List lsWireServices = Arrays.asList(sMServices);

		/*2. Creating new customer*/
		hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCUST_SHEETNAME, "1");
		// The date-based suffix makes the name and ID unique on each run. The ID is then used to
		// find the customer and becomes the user's Organization ID.
		String sCustomerName = hmCustomerDetails.get("Customer Name") + DateTime.genDateBasedRandVal();
		hmCustomerDetails.put("Customer Name", sCustomerName);
		String sCustomerID = hmCustomerDetails.get("Customer ID")+DateTime.genDateBasedRandVal();
		hmCustomerDetails.put("Customer ID", sCustomerID);
		Admin_Ent_EditFI.open();
		Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList<>());

		/*3. Navigation from Administration to Customer settup master entitlements (Payments and Reporting)*/
		PaymentsAndReportingUI.open();
		PaymentsAndReportingUI.exists();
		CustomerList.open();
		CustomerList.exists();
		CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
		Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");

		/*4. Selecting Customer Services Options & Wire* from Payments And Reporting*/

		PaymentsAndReportingUI.selectPaymentandReportOptions(lsWireServices);
		/*5 Wire Services*/
		CustSetup_WireServices.lnkWireServices().click();
		Browser.waitForReady();

		if(CustSetup_WireServices.tfWireXferReplyEmailAddr().getValue().isEmpty()){
			CustSetup_WireServices.tfWireXferReplyEmailAddr().setText(hmEmailAddr.get("Email Address"));
		}

		PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList("Browser Wire Import"));
		CustSetup_WireServices.exists();

		// The option is kept unchecked. manageWireTemplates relies on it, because the user who
		// adds a template also approves it there.
		if(PaymentsAndReportingUI.chkPayandReportOption("Editor Cannot Approve Wire Templates").ischecked()){
			PaymentsAndReportingUI.chkPayandReportOption("Editor Cannot Approve Wire Templates").click();
		}

		String sLocator;
		iCntWireApps = 0;
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		// The count is read inside the main frame. The finally returns to the top frame even if
		// counting throws.
		try{
			iCntWireApps = SeleniumCore.getBrowser().getXpathCount(CustSetup_WireServices.stCountWireApplications().sLocator).intValue();
		}finally{
			Browser.selectFrame("relative=top");
		}
		System.out.println("wire applicatiion count:"+iCntWireApps);
		//To check all the wire applications check boxes
		sLocator = CustSetup_WireServices.stCountWireApplications().sLocator;
		// XPath positions start at 1, so i runs from 1 to the count. "(locator)[i]" picks the i-th
		// match in document order. Only unchecked boxes are clicked, because clicking a checked
		// one would clear it. A count of 0 skips the loop.
		for(int i=1;i<=iCntWireApps;i++){
			if(!SeleniumCore.getBrowser().ischecked("xpath=("+sLocator+")["+i+"]")){
				Browser.click("xpath=("+sLocator+")["+i+"]");
			}
		}

		/*7. Save Wire Services exists on the page*/
		PaymentsAndReportingUI.btnSave().click();
		if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()){
			Browser.getAlert();
		}
		CustSetup_WireServices.exists();

		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		try{
			Log.altVerify(true, Browser.textExists("Customer information saved."), " text \"Customer information saved\" text exists on "+CustSetup_WireServices.sPHWireServices+" page");
		}finally{
			Browser.selectFrame("relative=top");
		}

		/*Adding accounts 1, 2 and 3 for customer thru Administration | Accounts*/
		//Account 1
		Map<String,String> hmAccountDetails= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_WIREACCOUNT_SHEETNAME, "1");
		createAccount(hmAccountDetails);
		
		//Account 2
		Map<String,String> hmAccountDetails2= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_WIREACCOUNT_SHEETNAME, "2");
		createAccount(hmAccountDetails2);
		
		//Account 3
		Map<String,String> hmAccountDetails3= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_WIREACCOUNT_SHEETNAME, "3");
		createAccount(hmAccountDetails3);
		
		/*Enable FI Risk Management*/

		Log.startTestCase("EBPRM Wire TestCase ID:38 - TestCase Description - TO describe the chain of events for monitoring the release of a wire transaction");
		CustomerList.open();
		CustomerList.exists();
		CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
		Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");

		/*Selecting Customer Services Options*/

		PaymentsAndReportingUI.selectPaymentandReportOptions(lsWireServices);
		SystemSettings.open();
		SystemSettings.exists();
		BS_WireServices.open();
		BS_WireServices.exists();

		/*Verify if Wire Risk Mgmt is selected and if not select the check box*/
		if(!PaymentsAndReportingUI.chkPayandReportOption("*Wire Risk Management").ischecked()){
			PaymentsAndReportingUI.chkPayandReportOption("*Wire Risk Management").click();
		}
		/*Make sure Test Mode for Wire Risk Management is unchecked*/
		if(PaymentsAndReportingUI.chkPayandReportOption("*Test Mode for Wire Risk Management").ischecked()){
			PaymentsAndReportingUI.chkPayandReportOption("*Test Mode for Wire Risk Management").click();
		}
		PaymentsAndReportingUI.btnSave().click();

		if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()){
			Browser.getAlert();
		}
		if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
			Browser.getConfirmation();
		}

		BS_WireServices.exists();
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		try{
			Log.altVerify(true, Browser.textExists("Bank settings saved."), 
					" Text: \"Bank settings saved\" text exists on "+BS_WireServices.sPHWireServices+" page");
		}finally{
			Browser.selectFrame("relative=top");
		}

		/*Additional Setting Up of new user after New Customer creation*/

		AdministrationUI.open();

		hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCUSTUSR_SHEETNAME, "1");
		// The user belongs to the customer just created and gets a date-based unique ID.
		hmCustomerUserDetails.put("Organization ID", sCustomerID);
		String sUserID = hmCustomerUserDetails.get("User ID")+DateTime.genDateBasedRandVal();
		hmCustomerUserDetails.put("User ID", sUserID);
		List<String> lsWireFunctions = Arrays.asList("Setup Wire Templates", "Browser Wire Import", "Wire Groups");
		if(!verifySetupCustomerUser(hmCustomerUserDetails, lsWireFunctions)){
			throw new Exception("Customer user creation failed");
		}

	}

	//Testcase#: 41-42 Form Based Single Wire Create
	public void create_FormBased_SingleWire() throws Exception {

		/*1. Navigation to New customer and verification of permissions of Single wire page */
		Log.startTestCase("EBPRM Wire TestCase ID: 41 -  Create a Form Based Single wire");
		// Copying the Organization ID and User ID makes every later login through hmCustomerLogin
		// use this user. Its password still comes from the CustomerLoginDetails sheet.
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		hmCustomerLogin.put("Organization ID", hmCustomerUserDetails.get("Organization ID"));
		hmCustomerLogin.put("User ID", hmCustomerUserDetails.get("User ID"));
		
		/*2. Navigation to Welcome Page */
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));

		// This wire is found later only by its amount, so the row 5 amount must pick out one wire
		// on the list.
		createSingleWire(hmAddWire5);
		
		/*3. Verification of Single wire after it is added to transaction List */

		WireTransactionList.open();
		WireTransactionList.exists();

		Log.altVerifyFatal(true ,!WireTransactionList.stGetWireIDByAmount(hmAddWire5.get("Amount")).isEmpty(),
				hmAddWire5.get("Application")+" wire exists on the transaction list page.");

		Log.startTestCase("EBPRM Wire TestCase ID: 42 - Test Case description: - Verification of Buttons");
		/*1. Verify delete button exists on page*/
		Log.altVerifyFatal(true, WireTransactionList.btnDelete().isElementPresent(), "Delete button exists on Wire Transaction list");
		/*2. Verify Detail Report button exists on page*/
		Log.altVerifyFatal(true, WireTransactionList.btnDetailReport().isElementPresent(), "Detail Report button exists on Wire Transaction list");
		/*3. Verify Revise button exists on page*/
		Log.altVerifyFatal(true, WireTransactionList.btnRevise().isElementPresent(), "Revise button exists on Wire Transaction list");
		/*4. Verify Release button exists on page*/
		Log.altVerifyFatal(true, WireTransactionList.btnRelease().isElementPresent(), "Rlease button exists on Wire Transaction list");
		/*5. Verify Summary Report button exists on page*/
		Log.altVerifyFatal(true, WireTransactionList.btnSummaryReport().isElementPresent(), "Summary Report button exists on Wire Transaction list");
		/*6. Verify Totals Report button exists on page*/
		Log.altVerifyFatal(true, WireTransactionList.btnTotalsReport().isElementPresent(), "Totals Report button exists on Wire Transaction list");

	}

	//Testcase#: 43-48 Form Based Single Wire Release and Revise
	public void singleWire_Release_Revise() throws Exception {

		String sWireID;

		/*1. Navigation to New customer */
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		hmCustomerLogin.put("Organization ID", hmCustomerUserDetails.get("Organization ID"));
		hmCustomerLogin.put("User ID", hmCustomerUserDetails.get("User ID"));
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));

		WireTransactionList.open();
		WireTransactionList.exists();

		/*2. Selecting and Releasing a wire from the Wire List page*/
		Log.startTestCase("EBPRM Wire TestCase ID: 43 - Test Case description: - Release a Single Wire");
		// Looked up by the row 5 amount. The wire ID is kept for the status link after release.
		sWireID = WireTransactionList.stGetWireIDByAmount(hmAddWire5.get("Amount"));
		WireTransactionList.chkSelectTransactionList(sWireID, hmAddWire5.get("Amount")).click();
		WireTransactionList.btnRelease().click();
		Browser.waitForReady();

		SeleniumCore.getBrowser().selectFrame(PaymentsAndReportingUI.sMainFrame);
		try{
			// The exact message with ": 1." confirms that only this one wire was queued.
			Log.altVerifyFatal(true, Browser.textExists("Wires/batches queued for release : 1."),
					"Text: \"Wires/batches queued for release : 1.\" exists on the page.");
		}finally{
			Browser.selectFrame("relative=top");
		}
		Browser.waitForReady();

		/*3. Wire Status verification by clicking on the Rejected Hyperlink for respective wire ID*/
		Log.startTestCase("EBPRM Wire TestCase ID: 48 - Test Case description: - Navigate to Wire Detail screen for modifications");
		// After release the wire is expected in REJECTED status with the reason "Referred
		// transfer".
		WireTransactionList.open();
		Log.altVerifyFatal(true, WireTransactionList.lnkGetWireStatus(sWireID, "REJECTED").isElementPresent(), "Rejected hyperlink exists on page");
		WireTransactionList.lnkGetWireStatus(sWireID, "REJECTED").click();
		// The timeout is passed as a string of milliseconds, e.g. a value of 30 gives "30000".
		Browser.waitForPopUp("", Log.giAutomationMedTO*1000+"");
		Browser.selectWindow("Rejection Reason");
		Browser.selectFrame("name=form");
		try{
			Log.altVerifyFatal(true, Browser.textExists("regexp:Status: * REJECTED"), "Text: Status: \tRejected on Rejection Reason popup");
			Log.altVerifyFatal(true, Browser.textExists("regexp:Reason: * Referred transfer"), "Text: Reason: \tReferred transfer Rejection Reason popup");
		}finally{
			Browser.selectFrame("relative=top");
		}

		DisplayHperLinkPopup_Cust.btnClose().click();
		// Control must return to the main window after the popup closes, or later page calls act
		// on the wrong window.
		Browser.selectWindow("Welcome");

		createSingleWire(hmAddWire6);		

		/*4. Validation of a wire status on Wire Transaction List page */
		/*Testcase ID#:44-45 Revision Functionality of the Wire Revise*/
		/* Validation: A wire at "ENTERED" Status can be revised and appears in wire revision page*/
		WireTransactionList.open();
		WireTransactionList.exists();
		Log.startTestCase("EBPRM Wire TestCase ID: 44 - Test Case description: - Revise a wire");
		// Picks the row 6 wire that is still in ENTERED status. Only such a wire is revised here.
		sWireID = WireTransactionList.stGetWireIDByStatus("ENTERED",hmAddWire6.get("Amount"));
		WireTransactionList.chkSelectTransactionList(sWireID, hmAddWire6.get("Amount")).click();
		WireTransactionList.btnRevise().click();
		Browser.waitForReady();

		SeleniumCore.getBrowser().selectFrame(PaymentsAndReportingUI.sMainFrame);
		try{
			// altVerify returns false on a mismatch. The throw stops the method, because every
			// later step needs the wire in the revision list.
			if(!Log.altVerify(true, Browser.textExists("Wires have been sent to the Revision List. Total wires: 1."), 
					" text \"WWires have been sent to the Revision List. Total wires: 1.\" text is present "
							+ "on the page.")){
				throw new Exception("Could not find text: \"Wires have been sent to the Revision List. Total wires: 1. \" on wire update page.");
			};
		}finally{
			Browser.selectFrame("relative=top");
		}

		Log.startTestCase("EBPRM Wire TestCase ID: 45 - Test Case description: - Verify Revised wire should be avialble in Wire Revison List.");
		/*a) Navigation to Wire Revision Page*/
		WireRevisionList.open();
		WireRevisionList.exists();
		if(!Log.altVerify(true, WireRevisionList.lnkAmmountWireRevisionList(sWireID).isElementPresent(),
				" Wire is sent to Revision List from the Transaction List.")){
			throw new Exception("Revision wire is not available in  Revision List.");
		}

		Log.startTestCase("EBPRM Wire TestCase ID: 46 - Test Case description: - Navigate to Wire Detail screen for modifications");
		WireRevisionList.open();
		WireTransactionList.lnkAmmountInWireTransactionList(sWireID).click();
		Browser.waitForReady();

		WireDetail.exists();
		// The amount from the sheet must parse as a whole number, or this throws
		// NumberFormatException. The revised wire gets that amount plus one, e.g. 500 becomes 501.
		int iChangeAmt=Integer.parseInt(hmAddWire6.get("Amount"))+1;
		WireDetail.tfAMOUNT().setText(iChangeAmt+"");

		Log.startTestCase("EBPRM Wire TestCase ID: 47 - Test Case description: - Click on Queue after modififcations to the wire");
		WireDetail.btnQueue().click();
		Browser.waitForReady();
		if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
			Browser.getConfirmation();
		}
		Browser.waitForReady();

		WireRevisionList.exists();
		SeleniumCore.getBrowser().selectFrame(PaymentsAndReportingUI.sMainFrame);
		try{
			Log.altVerifyFatal(true, Browser.textExists("Wire has been saved."), "Text: \"Wire has been saved.\" text exists on wire update page..");
		}finally{
			Browser.selectFrame("relative=top");
		}		
	}

	//Testcase#: 50-51 Form Based Batch Wire Create and Verify
	public void create_FormBased_BatchWire() throws Exception {

		/*1. Navigation to Customer page  */
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));

		WireTransactionList.open();
		WireTransactionList.exists();
		/*a) Create Form based Batch wire */
		Log.startTestCase("EBPRM Wire TestCase ID: 50 - Test Case description: -Create Form Based Batch Wire");
		BatchWireList.open();
		BatchWireList.exists();

		BatchWireSelection.open();
		BatchWireSelection.exists();

		// The application name is fixed here rather than read from row 7.
		BatchWireSelection.selectWireApplication("Non Repetitive Fed");
		// The wait is three times giAutomationPause2TO.
		SeleniumCore.getBrowser().waitForElementPresent(Log.giAutomationPause2TO *3,CustomerUI.btnOK().sLocator);
		CustomerUI.btnOK().click();
		Browser.waitForReady();

		WireDetail.exists();
		WireDetail.tfAMOUNT().setText(hmAddWire7.get("Amount"));
		WireDetail.lstDebitAcct().select(hmAddWire7.get("DebitAccount"));

		WireDetail.tfReceivingBankID().setText(hmAddWire7.get("ReceivingBankID"));
		WireDetail.tfReceivingBankName().setText(hmAddWire7.get("ReceivingBankName"));
		WireDetail.tfBeneficiaryAcct().setText(hmAddWire7.get("BenefBankAccount"));
		WireDetail.tfBeneficiaryName().setText(hmAddWire7.get("BeneficiaryName"));

		WireDetail.btnSave().click();
		Browser.waitForReady();
		if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
			Browser.getConfirmation();
		}

		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		try{
			Log.altVerifyFatal(true, Browser.textExists("Wire has been saved. Click the Batch Summary link above to go to the Batch Summary screen."), 
					"Text: \"Wire has been saved. Click the Batch Summary link above to go to the Batch Summary screen.\" exists on page.");
		}finally{
			Browser.selectFrame("relative=top");
		}

		BatchWireList.open();
		BatchWireList.chkSelectBatch(hmAddWire7.get("Amount")).click();
		BatchWireList.btnQueuetoTransactionList().click();
		Browser.waitForReady();

		SeleniumCore.getBrowser().selectFrame(PaymentsAndReportingUI.sMainFrame);
		try{
			Log.altVerifyFatal(true, Browser.textExists("Batch(es) Queued: 1"), "Text: \"Batch(es) Queued: 1\" text exists on page.");
		}finally{
			Browser.selectFrame("relative=top");
		}

		/*b) Verification of Batch wire after it is added to transaction List */
		Log.startTestCase("EBPRM Wire TestCase ID: 51 - Test Case description: -Verify the batch wire");
		WireTransactionList.open();

		Log.altVerify(true ,!WireTransactionList.stGetBatchIDByAmount(hmAddWire7.get("Amount")).isEmpty(),
				"Generated Batch ID exists on transaction list page.");

	}

	//Testcase#: 52 Batch List- Edit and save.
	public void batchWire_Modify_And_Save() throws Exception {

		String sBatchID = null;
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));

		WireTransactionList.open();
		WireTransactionList.exists();

		Log.startTestCase("EBPRM Wire TestCase ID: 52 - Test Case description: - Modify and save the wire.");
		sBatchID = WireTransactionList.stGetBatchIDByAmount(hmAddWire7.get("Amount"));
		WireTransactionList.lnkGetBatchAmountByBatchID(sBatchID).click();
		Browser.waitForReady();

		BatchWireTransSummary.exists();
		// The wire ID is looked up with the amount from before the change.
		String sWireID = WireTransactionList.stGetWireIDByStatus("ENTERED",hmAddWire7.get("Amount"));
		BatchWireTransSummary.chkSelectTransactionList(sWireID, hmAddWire7.get("Amount")).click();
		WireTransactionList.btnRevise().click();
		Browser.waitForReady();

		WireTransactionList.exists();
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		try{
			Log.altVerifyFatal(true, Browser.textExists("Wires have been sent to the Revision List. Total wires: 1."), 
					"Text: \"Wires have been sent to the Revision List. Total wires: 1.\" exists on page.");
			Log.altVerify(true, Browser.textExists("Batch "+sBatchID+" deleted."), 
					"Text: \"Batch "+sBatchID+" deleted.\" exists on page.");
		}finally{
			Browser.selectFrame("relative=top");
		}

		/*a) Navigation to Wire Revision Page*/
		WireRevisionList.open();
		WireTransactionList.lnkAmmountInWireTransactionList(sWireID).click();
		Browser.waitForReady();

		WireDetail.exists();
		// The batch wire's amount is raised by one, e.g. 500 becomes 501. The new value is stored
		// back into hmAddWire7 at the end of the method.
		int iChangeAmt=Integer.parseInt(hmAddWire7.get("Amount"))+1;
		WireDetail.tfAMOUNT().setText(iChangeAmt+"");

		WireDetail.btnQueue().click();
		Browser.waitForReady();
		if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
			Browser.getConfirmation();
		}
		Browser.waitForReady();

		WireRevisionList.exists();
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		try{
			Log.altVerify(true, Browser.textExists("Wire has been saved."), 
					"Text: \"Wire has been saved.\" exists on page.");
		}finally{
			Browser.selectFrame("relative=top");
		}

		// The revised amount is written back so that batchWire_Release finds the batch by its new
		// amount. This line is reached only after the queue and save steps, and bBatchWireModified
		// is set only if the whole method returns.
		hmAddWire7.put("Amount", iChangeAmt+"");
	}

	//Testcase#: 53 Batch List- Release and Validate
	public void batchWire_Release() throws Exception {

		String sWireStatus = "";
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));

		WireTransactionList.open();
		WireTransactionList.exists();

		Log.startTestCase("EBPRM Wire TestCase ID: 53 - Test Case description: - Release a Wire.");

		// The batch is found by the amount already raised by one. The wire ID is read before
		// Release, while its status is still ENTERED.
		String sBatchID = WireTransactionList.stGetBatchIDByAmount(hmAddWire7.get("Amount"));
		WireTransactionList.chkBatchWireByBatchIDAndStatus(sBatchID, "ENTERED").click();
		String sWireID = WireTransactionList.stGetWireIDByStatus("ENTERED",hmAddWire7.get("Amount"));
		WireTransactionList.btnRelease().click();
		Browser.waitForReady();

		WireTransactionList.exists();
		Browser.waitForReady();
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		try{
			Log.altVerify(true, Browser.textExists("Wires/batches queued for release : 1."), 
					"Text: \"Wires/batches queued for release : 1. \" exists on page.");
		}finally{
			Browser.selectFrame("relative=top");
		}

		//Verification of wire status after system processing ie after batch wire release 
		sWireStatus = "";
		// Polls up to five refreshes and stops at REJECTED. If REJECTED never appears, the last
		// status read is what gets verified.
		for(int k=0; k<5;k++){
			Browser.refresh();
			WireTransactionList.exists();
			sWireStatus = WireTransactionList.stGetWireStatus(sWireID, hmAddWire7.get("Amount")).trim();
			if(sWireStatus.equals("REJECTED")){
				break;
			}
			Browser.waitForReady();
		}
		Log.altVerify("REJECTED", sWireStatus, true, "REJECTED hyperlink exists on pagae");
		/*3. Wire Status verification by clicking on the Rejected Hyperlink for respective wire ID*/
		WireTransactionList.lnkGetWireStatus(sWireID, "REJECTED",hmAddWire7.get("Amount")).click();
		Browser.waitForPopUp("", Log.giAutomationMedTO * 1000 + "");
		Browser.selectWindow("Rejection Reason");
		Browser.selectFrame("name=form");
		try{
			Log.altVerifyFatal(true, Browser.textExists("regexp:Status: * REJECTED"), "Text: Status: \tRejected on Rejection Reason popup");
		}finally{
			// Closing the popup and returning to "Welcome" happen even when the check fails.
			Browser.selectFrame("relative=top");
			DisplayHperLinkPopup_Cust.btnClose().click();
			Browser.selectWindow("Welcome");
		}


	}

	//Testcase#: 54-55 FI Overriding the Form based Wire
	public void overrideFormBasedWire() throws Exception {
		boolean bLogoutSystemSide = false;
		try{
			Log.startTestCase("EBPRM Wire TestCase ID:54 TestCase Description - FI Override for the Form Based Wire");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));

			WireTransactionList.open();
			WireTransactionList.exists();
			/*a) Verification of adding wire based on Application */
			AddSingleWire.open();
			AddSingleWire.exists();
			AddWire.open(hmAddWire4.get("Application"));
			addNonRepFed(hmAddWire4);

			WireTransactionList.open();
			WireTransactionList.exists();
			// The wire ID is captured on the customer side and reused on the system side and after
			// logging back in.
			String sWireID = WireTransactionList.stGetWireIDByAmount(hmAddWire4.get("Amount"));
			Log.altVerifyFatal(true ,!WireTransactionList.stGetWireIDByAmount(hmAddWire4.get("Amount")).isEmpty(),
					hmAddWire4.get("Application")+" wire exists on transaction list page.");
			/*Logout from Customer side*/
			CustomerUI.logoutFromCustomerSide();

			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			CustomerList.open();
			CustomerList.exists();
			/*Shadow the customer's Wire List*/
			CustomerList.gotoServiceToShadow("Customer ID", hmCustomerLogin.get("Organization ID"), "Wire List");

			WireTransactionList.exists();
			WireTransactionList.chkWireTransactionByAmount(hmAddWire4.get("Amount")).click();
			WireTransactionList.btnRiskRelease().click();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
			}
			Browser.waitForReady();

			WireTransactionList.exists();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try{
				Log.altVerifyFatal(true, Browser.textExists("Override for wire successful."), "Text: Override for wire successful exists on "+WireTransactionList.stPageTitle+" page");
			}finally{
				Browser.selectFrame("relative=top");
			}
			//Verify the wire is in ENTERED status at system side
			Log.altVerify("ENTERED", WireTransactionList.stGetWireStatus(sWireID).trim(), true, "Wire#: "+sWireID+" in ENTERED status at system side");

			if(AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();
			}
			bLogoutSystemSide = true;

			Log.startTestCase("EBPRM Wire TestCase ID:55 -  TestCase Description - FI Override for the Form Based Wire");
			/*1. Navigation to Customer page*/
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));

			WireTransactionList.open();
			WireTransactionList.exists();
			/*2. Selecting and Releasing a wire from the Wire List page*/
			WireTransactionList.chkSelectTransactionList(sWireID, "ENTERED", hmAddWire4.get("Amount")).click();
			WireTransactionList.btnRelease().click();
			Browser.waitForReady();

			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Wires/batches queued for release : 1."), "Text \"Wires/batches queued for release : 1.\" exists on the page.");
			Browser.selectFrame("relative=top");

			/*3. Verification of a wire status on Wire Transaction List page */
			/*Verification of wire status after system processing*/
			String sWireStatus = "";
			// Polls up to five refreshes for PROCESSED, stopping early once it appears.
			for(int k=0; k<5;k++){
				Browser.refresh();
				WireTransactionList.exists();
				sWireStatus = WireTransactionList.stGetWireStatus(sWireID, hmAddWire4.get("Amount")).trim();
				if(sWireStatus.equals("PROCESSED")){
					break;
				}
				Browser.waitForReady();
			}
			Log.altVerify("PROCESSED", sWireStatus, true, "Wire#: "+sWireID+" in PROCESSED status at customer side");
			Browser.waitForReady();
			CustomerUI.logoutFromCustomerSide();
		}catch(Exception e){
			Log.errorHandler("",e);
			// Before the system logout, the catch leaves whichever side shows its link. Afterwards
			// it logs nothing out.
			if(!bLogoutSystemSide) {
				if(AdministrationUI.lnkExit().exists()) {
					AdministrationUI.logoutFromSystemSide();
				}else {
					CustomerUI.logoutFromCustomerSide();
				}
			}

		}
	}

	//Testcase#: 56 Host Link wire must be rejected from the browser
	public void createHostLinkSingleWire() throws Exception {

		try{
			Log.startTestCase("EBPRM Wire TestCase ID:56  - TestCase Description - Creation of Host Link Single Wire");
			/*1. Navigation to Customert user */
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));

			WireTransactionList.open();
			WireTransactionList.exists();
			/*2. Verification of adding wire based on Application */
			AddSingleWire.open();
			AddSingleWire.exists();

			AddWire.open(hmAddWire2.get("Application"));
			AddWire.exists();
			addHostRepetitiveWire(hmAddWire2);

			WireTransactionList.open();
			WireTransactionList.exists();
			/*Get the wire ID by amount from Transaction List page*/
			String sWireID = WireTransactionList.stGetWireIDByAmount(hmAddWire2.get("Amount"));
			/*3. Select the created wire at Wire Transaction List page */

			WireTransactionList.chkWireTransactionByAmount(hmAddWire2.get("Amount")).click();
			/*4. Selecting Release button*/
			WireTransactionList.btnRelease().click();
			Browser.waitForReady();
			WireTransactionList.exists();
			/*5. Verification of the release message*/
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Wires/batches queued for release : 1."),
					"Text: Wires/batches queued for release : 1. exists on "+WireTransactionList.stPageTitle+" page");
			Browser.selectFrame("relative=top");
			/*Verification of wire status after system processing*/
			String sWireStatus = "";
			// Polls up to five refreshes for REJECTED, stopping early once it appears.
			for(int k=0; k<5;k++){
				Browser.refresh();
				WireTransactionList.exists();
				sWireStatus = WireTransactionList.stGetWireStatus(sWireID, hmAddWire2.get("Amount")).trim();
				if(sWireStatus.equals("REJECTED")){
					break;
				}
				Browser.waitForReady();
			}
			Log.altVerify("REJECTED", sWireStatus, true, "Wire#"+ sWireID +" status REJECTED");
		}finally{
			CustomerUI.logoutFromCustomerSide();
		}	
	}

	//Testcase#: 58 Validate multiple host link wires
	public void createHostLinkBatchWire() throws Exception {

		try{
			/*1. Navigation to Customert user */
			Log.startTestCase("EBPRM Wire TestCase ID:58  - TestCase Description - Creation of Host Link multiple wires");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));

			WireTransactionList.open();
			WireTransactionList.exists();
			/*2. Verification of adding wire -  A New Host Repetitive Wire will be created */
			BatchWireList.open();
			BatchWireList.exists();

			BatchWireSelection.open();
			BatchWireSelection.exists();

			// The application comes from row 3. Only the repetitive number, amount and debit
			// account are entered.
			BatchWireSelection.selectWireApplication(hmAddWire3.get("Application"));
			CustomerUI.btnOK().waitForExistence(Log.giAutomationMedTO);
			CustomerUI.btnOK().click();

			Browser.waitForReady();
			WireDetail.exists();

			AddWire.tfRepetitiveNumber().setText(hmAddWire3.get("RepetitiveNumber"));
			AddWire.tfAmount().setText(hmAddWire3.get("Amount"));
			AddWire.lstDebitAcct().select(hmAddWire3.get("DebitAccount"));

			WireDetail.btnSave().click();
			Browser.waitForReady();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try{
				Log.altVerify(true , Browser.textExists("Wire has been saved. Click the Batch Summary link above to go to the Batch Summary screen."),
						"Text: \"Wire has been saved. Click the Batch Summary link above to go to the Batch Summary screen.\" exists on the page.");
			}finally{
				Browser.selectFrame("relative=top");
			}


			BatchWireList.open();
			BatchWireList.chkSelectBatch(hmAddWire3.get("Amount")).click();

			BatchWireList.btnQueuetoTransactionList().click();
			Browser.waitForReady();

			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try{
				Log.altVerify(true, Browser.textExists("Batch(es) Queued: 1"), "Text: \"Batch(es) Queued: 1\" exists on the page.");
			}finally{
				Browser.selectFrame("relative=top");
			}
			//Verifying the same at Transaction Wire list

			WireTransactionList.open();
			WireTransactionList.exists();
			//Select created wire from Transaction list
			WireTransactionList.chkWireTransactionByAmount(hmAddWire3.get("Amount")).click();

			//Selecting wire and Releasing from the wire list page
			WireTransactionList.btnRelease().click();
			Browser.waitForReady();

			WireTransactionList.exists();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Wires/batches queued for release : 1."),
					"Text: Wires/batches queued for release : 1. exists on "+WireTransactionList.stPageTitle+" page");
			Browser.selectFrame("relative=top");

			//Verification of wire status after system processing
			String sWireStatus = "";
			// Polls up to five refreshes for PROCESSED and logs every status it reads. The wire is
			// found by amount alone.
			for(int k=0; k<5;k++){
				Browser.refresh();
				Browser.waitForReady();
				sWireStatus = WireTransactionList.stGetWireStatusByAmt(hmAddWire3.get("Amount")).trim();
				Log.logScriptInfo("Wire status is :"+sWireStatus);
				if(sWireStatus.equals("PROCESSED")){
					break;
				}
			}
			Log.altVerify("PROCESSED", sWireStatus, true, "Wire# Amount"+ hmAddWire3.get("Amount") +" status PROCESSED");
		}finally{
			CustomerUI.logoutFromCustomerSide();
		}		
	}

	//Supporting function to support testcase Host Link single or multiple wire testcases
	public void addHostRepetitiveWire(Map<String,String> hmAddWire) throws Exception {

		AddWire.tfRepetitiveNumber().setText(hmAddWire.get("RepetitiveNumber"));
		AddWire.tfAmount().setText(hmAddWire.get("Amount"));
		AddWire.lstDebitAcct().select(hmAddWire.get("DebitAccount"));
		AddWire.btnQueue().click();
		Browser.waitForReady();
		/*Verification of the wire created message*/
		AddWire.exists();
		Browser.selectFrame(CustomerUI.sMainFrame);
		Log.altVerify(true, Browser.textExists("Wire has been Created."), "Text: Wire has been Created exists on "+AddWire.stPageTitle+" page");
		Browser.selectFrame("relative=top");

	}

	//Creating single wire
	public void createSingleWire(Map<String,String> hmAddwire) throws Exception {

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
		if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
			Browser.getConfirmation();
		}
		Browser.waitForReady();

		AddWire.exists();
		SeleniumCore.getBrowser().selectFrame(PaymentsAndReportingUI.sMainFrame);
		try{
			Log.altVerify(true, Browser.textExists("Wire has been Created."), 
					"Text: \"Wire has been Created.\" exists on the page.");
		}finally{
			Browser.selectFrame("relative=top");
		}

	}

	//Release the wire using first customer user
	public void releaseWire() throws Exception {

		/*New customer user is created with default pwd and a new pwd is set when user logs in first time*/
		hmNewCustUserDetails  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");
		hmNewCustUserDetails.put("Organization ID", hmCustomerUserDetails.get("Organization ID"));
		hmNewCustUserDetails.put("User ID", hmCustomerUserDetails.get("User ID"));
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToNewCustSide(hmNewCustUserDetails);

		/*1. Navigation to the page */
		WireTransactionList.open();
		WireTransactionList.exists();

		AddSingleWire.open();
		AddSingleWire.exists();
		/*2. Verification of adding wire based on Application */
		Map<String,String> hmAddWire1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDWIRE_SHEETNAME, "1");
		AddWire.open(hmAddWire1.get("Application"));
		AddWire.exists();
		addNonRepFed(hmAddWire1);

		/*3. Verification of Single wire after it is added to transaction List */

		WireTransactionList.open();
		WireTransactionList.exists();
		/* a)Get the wire ID from Transaction List page using added Amount*/
		String sWireID = WireTransactionList.stGetWireIDByAmount(hmAddWire1.get("Amount"));

		// The wire is selected by beneficiary name, so that name must pick out one row on the
		// list.
		WireTransactionList.chkWireTransactionCheckBox(hmAddWire1.get("BeneficiaryName")).click();
		WireTransactionList.btnRelease().click();
		Browser.waitForReady();

		WireTransactionList.exists();
		Browser.selectFrame(CustomerUI.sMainFrame);
		Log.altVerify(true, Browser.textExists("Wires/batches queued for release : 1."),
				"Text: Wires/batches queued for release : 1. exists on "+WireTransactionList.stPageTitle+" page");
		Browser.selectFrame("relative=top");

		String sWireStatus = "";
		// Polls up to five refreshes for RELEASED, stopping early once it appears.
		for(int k=0; k<5;k++){
			Browser.refresh();
			Browser.waitForReady();
			WireTransactionList.exists();
			sWireStatus = WireTransactionList.stGetWireStatus(sWireID).trim();
			if(sWireStatus.equals("RELEASED")){
				break;
			}
			Browser.waitForReady();
		}
		Log.altVerify("RELEASED", sWireStatus, true, "Wire#"+ sWireID +" status RELEASED");
	}

	/**
	 * Ticks each of the six permission type boxes only if unchecked, then saves. It throws if the
	 * saved message is not found in the setup frame.
	 */
	public void setAllWireApplicationsPermissions() throws Exception{

		Log.logScriptInfo("Wire Permissions tab");
		SetupUser.btnSaveWirePermissions().waitForExistence(Log.giAutomationShortTO);
		if (SetupUser.btnSaveWirePermissions().exists()) {
			if(!SetupUser.chkWireType().ischecked()){
				SetupUser.chkWireType().click();
			}

			if(!SetupUser.chkEnterRevise().ischecked()){
				SetupUser.chkEnterRevise().click();
			}

			if(!SetupUser.chkApproval().ischecked()){
				SetupUser.chkApproval().click();
			}
			if(!SetupUser.chkSecondApproval().ischecked()){
				SetupUser.chkSecondApproval().click();
			}
			if(!SetupUser.chkWireRelease().ischecked()){
				SetupUser.chkWireRelease().click();
			}
			if(!SetupUser.chkWireDelete().ischecked()){
				SetupUser.chkWireDelete().click();
			}

			SetupUser.btnSaveWirePermissions().click();

		}
		Browser.waitForReady();
		// The setup frame is left selected for the text check, and the finally returns to the top
		// frame.
		Browser.waitForFrame("name=prwiresetupframe");
		try{
			if(!Browser.textExists("Wire Permissions are saved")){
				throw new Exception("Wire Permissions of are not saved");
			}
		}finally{
			Browser.selectFrame("relative=top");
		}

		Log.logScriptInfo("Wire Applications and Permissiions saved successfully");
	}

	//Create an account
	public void createAccount(Map<String,String> hmAccountDetails) throws Exception {
		/*Created Accounts for customer thru Administration | Accoutns | CUSTOMER LIST menu*/
		/*1. Navigation to Accounts Page */
		AccountList.open();
		AccountList.exists();
		AccountSettings.createAccount(hmAccountDetails);
	}

	//Supporting function for non-repetitive wire testcases
	public void addNonRepFed(Map<String,String> hmAddWire) throws Exception {

		AddWire.tfAmount().setText(hmAddWire.get("Amount"));
		//select debit account
		AddWire.lstDebitAcct().select(hmAddWire.get("DebitAccount"));

		AddWire.tfReceivingBankID().setText(hmAddWire.get("ReceivingBankID"));
		AddWire.tfReceivingBankName().setText(hmAddWire.get("ReceivingBankName"));
		AddWire.tfBeneficiaryAcct().setText(hmAddWire.get("BenefBankAccount"));
		AddWire.tfBeneficiaryName().setText(hmAddWire.get("BeneficiaryName"));
		AddWire.btnQueue().click();
		Browser.waitForReady();
		if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
			Browser.getConfirmation();
		}
		Browser.waitForReady();

		AddWire.exists();
		Browser.selectFrame(CustomerUI.sMainFrame);
		Log.altVerify(true, Browser.textExists("Wire has been Created."), 
				"Text: Wire has been Created exists on "+AddWire.stPageTitle+" page");
		Browser.selectFrame("relative=top");

	}

	/**
	 * Resets bCreateCustomer first so a value from earlier is not reused. Any exception is caught
	 * and clears bCreateCustomerUser. The finally logs out of whichever side shows its link.
	 */
	public void createWireCustUser() throws Exception {

		try {
			/*New customer and user creation, set all permissions for created user*/
			EB_E2E_Suite_Wire.bCreateCustomer = false;
			EB_E2E_Suite_Wire.bCreateCustomer = verifySetupCustomer();
			if(EB_E2E_Suite_Wire.bCreateCustomer){
				/*Navigation to the New customer user and update the password as well and save*/
				importTemplates();
				hmCustomerUserDetails  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCUSTUSR_SHEETNAME, "1");
				// The Organization ID comes from the customer verifySetupCustomer just created,
				// not from the first customer.
				hmCustomerUserDetails.put("Organization ID", hmCustomerDetails.get("Customer ID"));
				sUserID1 = hmCustomerUserDetails.get("User ID")+DateTime.genDateBasedRandVal();
				hmCustomerUserDetails.put("User ID", sUserID1);
				// Unlike the first user, this one can approve templates, including its own.
				List<String> lsWireFunctions = Arrays.asList("Setup Wire Templates", "Browser Wire Import", "Approve Wire Templates", "Approve Own Wire Templates", "Wire Groups");
				EB_E2E_Suite_Wire.bCreateCustomerUser =verifySetupCustomerUser(hmCustomerUserDetails, lsWireFunctions);
				if (!EB_E2E_Suite_Wire.bCreateCustomerUser){
					Log.errorHandler("Customer user creation failed");
					return;
				}else {
					Log.logScriptInfo("First CustomerUser created");
				}
			}
			if(EB_E2E_Suite_Wire.bCreateCustomerUser) {
				hmNewCustomerLogin  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");
				hmNewCustomerLogin.put("Organization ID", hmCustomerDetails.get("Customer ID"));
				hmNewCustomerLogin.put("User ID", sUserID1);
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				// The first login goes through loginToNewCustSide, which sets the new password.
				// From then on the map's Password is its "New Password" value. After 1310,
				// hmCustomerLogin and hmNewCustomerLogin are the same map, so every later customer
				// login uses this user.
				CustomerLogin.loginToNewCustSide(hmNewCustomerLogin);
				CustomerUI.logoutFromCustomerSide();	
				hmNewCustomerLogin.put("Password", hmNewCustomerLogin.get("New Password"));
				hmCustomerLogin = hmNewCustomerLogin;
			}
		}catch(Exception e) {
			e.printStackTrace();
			EB_E2E_Suite_Wire.bCreateCustomerUser = false;
		}finally {
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}else if(AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();
			}
		}

	}

	/**
	 * Copies two files to /apps/ebsuite followed by the pod environment and /Scripts/pr, then runs
	 * the two template import utilities in that order.
	 */
	public void importTemplates() throws Exception {
		//Importing PHWIRETEMPLATE_AC
		BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("50fed.txt", "/apps/ebsuite"+BatchDetails.sPodEnv+"/Scripts/pr");
		BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("abahost.txt", "/apps/ebsuite"+BatchDetails.sPodEnv+"/Scripts/pr");

		BatchExecution.runUtility((HashMap)BatchDetails.hmPhwiretemplate_ac_50fed);
		Browser.waitForReady();
		BatchExecution.runUtility((HashMap)BatchDetails.hmPhwiretemplate_ai_abahost);
		Browser.waitForReady();
	}

	/**
	 * Returns true only if every step completes. An exception is logged and returns false. The
	 * finally logs out of the system side in both cases.
	 */
	public boolean  verifySetupCustomer() throws Exception{

		try{
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);

			String sMServices[] = {"Single Wire", "Batch Wire", "Wire Groups", "Wire Activity Reporting"};
			List lsWireServices = Arrays.asList(sMServices);
			//Creation of new customer
			//New Method to use the data from TestData sheet.
			hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDCUST_SHEETNAME, "1");
			String sCustomerName = hmCustomerDetails.get("Customer Name") + DateTime.genDateBasedRandVal();
			hmCustomerDetails.put("Customer Name", sCustomerName);
			String sCustomerID = hmCustomerDetails.get("Customer ID")+DateTime.genDateBasedRandVal();
			hmCustomerDetails.put("Customer ID", sCustomerID);
			Admin_Ent_EditFI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList<>());
			/*Customer master Settings page navigation */

			/*3. Navigation from Administration to Customer settup master entitlements (Payments and Reporting)*/
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			CustomerList.open();
			CustomerList.exists();
			CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
			Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");

			/*4. Selecting Customer Services Options & Wire* from Payments And Reporting*/
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsWireServices);

			/*5 Wire Services*/
			CustSetup_WireServices.lnkWireServices().click();
			Browser.waitForReady();

			/*6. Selecting wire service options */	
			PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList("Browser Wire Import", "Require Approval for Wire Templates"));
			CustSetup_WireServices.exists();

			if(PaymentsAndReportingUI.chkPayandReportOption("Editor Cannot Approve Wire Templates").ischecked()){
				PaymentsAndReportingUI.chkPayandReportOption("Editor Cannot Approve Wire Templates").click();
			}

			String sLocator;
			int iCntWireApps = 0;
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try{
				iCntWireApps = SeleniumCore.getBrowser().getXpathCount(CustSetup_WireServices.stCountWireApplications().sLocator).intValue();
			}finally{
				Browser.selectFrame("relative=top");
			}

			Log.logScriptInfo("wire applicatiion count:"+iCntWireApps);
			//To check all the wire applications check boxes
			sLocator = CustSetup_WireServices.stCountWireApplications().sLocator;
			for(int i=1;i<=iCntWireApps;i++){
				if(!SeleniumCore.getBrowser().ischecked("xpath=("+sLocator+")["+i+"]")){
					Browser.click("xpath=("+sLocator+")["+i+"]");
				}
			}

			/*7. Save Wire Services exists on the page*/
			PaymentsAndReportingUI.btnSave().click();
			CustSetup_WireServices.exists();

			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try{
				Log.altVerifyFatal(true, Browser.textExists("Customer information saved."), "Text: \"Customer information saved\" exists on Customer Setup (Wire Services) page.");
			}finally{
				Browser.selectFrame("relative=top");
			}			

			//setup accounts
			hmAccounts1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDACCOUNT_SHEETNAME, "5");		
			sAccountName1 = hmAccounts1.get("Account Name").trim();
			hmAccounts2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDACCOUNT_SHEETNAME, "6");;
			sAccountName2 = hmAccounts2.get("Account Name").trim();

			/*Created Accounts for customer thru Administration | Accoutns | CUSTOMER LIST menu*/
			/*1. Navigation to Accounts Page */
			createAccount(hmAccounts1);

			//Account 2
			createAccount(hmAccounts2);

		}catch(Exception e){
			Log.errorHandler("",e);
			return false;
		}finally{
			if(AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();
			}
		}

		return true;
	}

	/**
	 * The parameter has the same name as the static field, so this method uses only what is passed
	 * in. Fixed sleeps separate the save steps. Any exception gives false.
	 */
	public boolean verifySetupCustomerUser(Map<String,String> hmCustomerUserDetails, List<String> lsWireFunctions) throws Exception {

		try{
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);

			String sAllPerm[]={"All"};
			List lsAllPermissions = Arrays.asList(sAllPerm);

			Admin_Ent_EditFI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();

			//Admin_Ent_SearchUser
			SetupUser.lnkManageUsers().click();
			Browser.waitForReady();

			Admin_Ent_SearchUser.exists();
			Button btnAdd = SetupUser.btnAdd();
			Log.altVerifyFatal(true, btnAdd.waitForExistence(Log.giAutomationLongTO), "Button: "+btnAdd.sIdentifier+" with the locator "+btnAdd.sLocator+" exists");

			/*Create the customer user with the given details*/
			SetupUser.createNewCustomerUser(hmCustomerUserDetails, new ArrayList<>());
			Platform.sleep(Log.giAutomationLongTO);

			/*Admin permissions*/
			SetupUser.setAdminPermissions(lsAllPermissions);

			Platform.sleep(Log.giAutomationLongTO);
			setWirePermissions(lsWireFunctions, new ArrayList<>());

			Platform.sleep(Log.giAutomationLongTO);
			Platform.sleep(Log.giAutomationLongTO);
			SetupUser.setPandRAccounts(Arrays.asList("Select all functions for all accounts"));

		}catch(Exception e){
			Log.errorHandler("",e);
			return false;
		}finally {
			if(AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();
			}
		}
		return true;
	}

	/**
	 * Save is clicked only when bStatus is true. It becomes true when a listed function box or a
	 * wire permission type box is clicked or a listed application is found. Names not present on
	 * the page are skipped.
	 */
	public static void setWirePermissions(List<String> lsPermissions,
			List<String> lsWireApps) throws Exception {

		String sWireApp = "";
		String sWireFun = "";
		boolean bStatus = false;
		int iCount = 0;
		int iFunCount = 0;

		SetupUser.expandPermissions(SetupUser.lnkWirePermissions());
		Log.logScriptInfo("Expanding Wire Permissions tab");

		Button btnSave = SetupUser.btnSaveWirePermissions();
		btnSave.waitForExistence(Log.giAutomationShortTO);
		if (btnSave.exists()) {						
			if(!lsPermissions.isEmpty()){
				Iterator<String> wirePermissions = lsPermissions.iterator();
				while(wirePermissions.hasNext()){
					sWireFun = wirePermissions.next();
					if(SetupUser.chkWireFunction(sWireFun).isElementPresent()){
						if(!SetupUser.chkWireFunction(sWireFun).ischecked()){
							SetupUser.chkWireFunction(sWireFun).click();
							bStatus = true;
						}
					}
				}
				Log.logScriptInfo("Wire Permissions are selected successfully");
			}

			if(!lsWireApps.isEmpty()){

				Iterator<String> iWireApp = lsWireApps.iterator();
				while(iWireApp.hasNext()){
					sWireApp = iWireApp.next();
					if(SetupUser.chkWireApp(sWireApp).exists()){
						if(!SetupUser.chkWireApp(sWireApp).ischecked()){

							SetupUser.chkWireApp(sWireApp).click();
						}

						// The count is read in the document where the boxes are clicked.
						iCount = SeleniumCore.getBrowser().getXpathCount(SetupUser.chkWireAppFunc(sWireApp).sLocator).intValue();
						for (iFunCount = 1; iFunCount <= iCount; iFunCount++) {
							if(!SeleniumCore.getBrowser().ischecked("xpath=("
									+ SetupUser.chkWireAppFunc(sWireApp).sLocator + ")["
									+ iFunCount + "]")){
								new CheckBox("xpath=("
										+ SetupUser.chkWireAppFunc(sWireApp).sLocator + ")["
										+ iFunCount + "]").click();
							}
						}
						bStatus = true;
					}else{
						Log.errorHandler(sWireApp + " Application not exist");
					}
				}

			}

			if(btnSave.exists()){
				/*Select the wire permission type checkboxes*/
				if(!SetupUser.chkWireType().ischecked()){
					SetupUser.chkWireType().click();
					bStatus = true;
					Platform.sleep(Log.giAutomationPause2TO);
				}
				if(!SetupUser.chkEnterRevise().ischecked()){
					SetupUser.chkEnterRevise().click();
					bStatus = true;
					Platform.sleep(Log.giAutomationPause2TO);
				}
				if(!SetupUser.chkApproval().ischecked()){
					SetupUser.chkApproval().click();
					bStatus = true;
					Platform.sleep(Log.giAutomationPause2TO);
				}
				if(!SetupUser.chkSecondApproval().ischecked()){
					SetupUser.chkSecondApproval().click();
					bStatus = true;
					Platform.sleep(Log.giAutomationPause2TO);
				}
				if(!SetupUser.chkWireRelease().ischecked()){
					SetupUser.chkWireRelease().click();
					bStatus = true;
					Platform.sleep(Log.giAutomationPause2TO);
				}
				if(!SetupUser.chkWireDelete().ischecked()){
					SetupUser.chkWireDelete().click();
					bStatus = true;
					Platform.sleep(Log.giAutomationPause2TO);
				}
			}
			Log.logScriptInfo("Wire Applications and Permissiions saved successfully");

			if(bStatus){
				// The OK for the confirmation Save raises is armed before the click. Any
				// confirmation still showing afterwards is consumed.
				Browser.chooseOkOnNextConfirmation();
				btnSave.click();
				Browser.waitForReady();
				if (SeleniumCore.getBrowser().getSeleniumAPI()
						.isConfirmationPresent()) {
					Browser.getConfirmation();
				}
			}
		}
		Browser.waitForReady();
		Browser.waitForFrame("name=prwiresetupframe");
		boolean bSaved = false;
		try{
			bSaved = Browser.textExists("Wire Permissions are saved");
		}finally{
			Browser.selectFrame("relative=top");
		}

		if (Log.altVerify(true, bSaved, "Text 'Wire Permissions are saved' is present"))
			Log.logScriptInfo("Wire Permissions are saved successfully");
	}

	/**
	 * Each added template must show "Pending Approval Add" before it is approved. bWireOrg is set
	 * only after both approvals.
	 */
	public void manageWireTemplates(){
		try {
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
			Setup.open(); //Payment -Setup link
			ManageWireTemplates.open(); //Wire Templates link			
			// for Template1
			sTemplateId1 = hmAddtemplate16.get("TemplateID").trim().toUpperCase();
			ManageWireTemplates.openWireTemplateTab(); //Single Tab page containing all the wire tab
			AddTemplate.open();// Click on Add Template and selecting Template Type
			AddTemplate.actionOnAddTemplatePage(hmAddtemplate16); //Enter Additional Template Data
			TemplateDetail.fillAndSubmitTemplate(hmAddtemplate16, hmAccounts1); // Enter details of template
			TemplateDetail.lnkManageWireTemplates().click(); //Go back to Manage wire templates
			ManageWireTemplates.stPageTitle().waitForExistence(Log.giAutomationLongTO);
			Log.altVerifyFatal(true,ManageWireTemplates.stTemplateListRow(sTemplateId1,"Pending Approval Add").exists(),"Template status is equals to Pending Approval or not");
			ManageWireTemplates.approveTemplate(sTemplateId1); //Add approval of a template

			// for Template2
			sTemplateId2 = hmAddtemplate17.get("TemplateID").trim().toUpperCase();
			ManageWireTemplates.openWireTemplateTab(); //Single Tab page containing all the wire tab
			AddTemplate.open(); // Click on Add Template and selecting Template Type
			AddTemplate.actionOnAddTemplatePage(hmAddtemplate17); //Enter Additional Template Data
			TemplateDetail.fillAndSubmitTemplate(hmAddtemplate17, hmAccounts2); // Enter details of template
			TemplateDetail.lnkManageWireTemplates().click(); //Go back to Manage wire templates
			Browser.waitForReady(Log.giAutomationLongTO);
			Log.altVerifyFatal(true, ManageWireTemplates.stApproveTemplateTitle().exists(), "Is Approval template page");
			Log.altVerifyFatal(true,ManageWireTemplates.stTemplateListRow(sTemplateId2,"Pending Approval Add").exists(),"Template status is equals to Pending Approval or not");
			ManageWireTemplates.approveTemplate(sTemplateId2); //Add approval of a template

			bWireOrg = true;

		} catch (Exception e) {
			Log.errorHandler("",e);
		}finally{
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}

	/**
	 * Uses AddWire row 10 together with template row 16 approved in manageWireTemplates.
	 */
	public void createSingleWire(){
		try {
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
			WireTransactionList.open(); //Loads Single Wire MainMenu Link and Batch Wires MainMenu Link.
			AddSingleWire.open(); // Load New Menu --> Single Wire and Batch Wire --> Non-Repetitive Wires
			hmAddWire1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDWIRE_SHEETNAME, "10");
			AddWire.open(hmAddWire1.get("Application")); // Select Wire Application
			AddWire.addWire(hmAddWire1, hmAddtemplate16);

		} catch (Exception e) {
			Log.errorHandler("",e);
		}finally{
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}

	//Testcase#: 62 Wire 350 Import, via Browser.
	public void wireImportViaBrowser() {
		boolean bImportStatus=false;
		try {
			// The import file is built from the template by replacing DATETOBEREPLACED with a
			// business date converted from MM/dd/yyyy to yyyyMMdd form.
			BatchExecution.findAndReplaceInFile("350SEFandSFI_Template.txt", "DATETOBEREPLACED", DateTime.formatDateString(CustomerUI.getNextBusinessDate(DateTime.getCurrentDatePlusOne("MM/dd/yyyy")), "MM/dd/yyyy", "yyyyMMdd"), "350SEFandSFI.txt");
			Log.startTestCase("Wire - 62 - Test Case description: - Wire 350 Import, via Browser.");			
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Browser.waitForReady();
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));

			WireTransactionList.open();
			WireTransactionList.exists();
			/*a) Navigation to Wire import */
			WireTransactionList.lnkWireImport().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Wire Import");			

			/*b) Select the file and import to system */					
			FileDialogue.handlingFileUploadDialog(BatchDetails.sPathOfTestdata +"\\350SEFandSFI.txt");				
			// The pause gives the upload dialog time to finish before OK is clicked.
			Platform.sleep(Log.giAutomationShortTO);				
			CustomerUI.btnOK().click();				
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Wire import has successfully started. Please refresh your screen to get the import results."),
					"Wire import has successfully started. Please refresh your screen to get the import results. On page after importing the file");

			WireTransactionList.importFileMsg();
			
			Log.logScriptInfo("Wire Import status message :"+WireTransactionList.lnkWireImportStatus().getText()+ " Script execution will continue if all wire are imported successfully"+
					" else if one or more wires got rejected then execution will hard stop.");
			// The whole status text must match: some whitespace, then one or more characters that
			// are not the digits 1 to 9, then "0 rejected.". For example "350 imported, 0
			// rejected." matches, but "1 rejected." and "10 rejected." do not, so any rejected
			// wire stops the release checks below. Because "." does not match line breaks here,
			// status text spread over several lines also fails the match.
			if(!WireTransactionList.lnkWireImportStatus().getText().matches(".*([ \\t\\r\\n\\v\\f])[^1-9]{1,}0 rejected[.].*")){
				Log.errorHandler("Execution is hard stop at this point due to wire import got failed, Please updated the file with valid data and re-run the script.");
				bImportStatus = false;
			}else{
				Log.logScriptInfo("Wires imported successful. Continuing with execution");
				bImportStatus = true;
			}
			Browser.selectFrame("relative=top");

			if(bImportStatus){
				/*4.a) Verification of transaction list for the imported 350 wire totals */
				WireTransactionList.open();
				WireTransactionList.exists();
				Browser.selectFrame(CustomerUI.sMainFrame);
				// The list is expected to hold 351 wires for this amount. That is one more than
				// the 350-item release limit quoted in the alert below, so Check All followed by
				// Release must raise that alert.
				int iCount = WireTransactionList.getWireRecordCount("11,225.00");
				Log.logScriptInfo("Total wire recods in transaction list after inporting 350 wires are: "+iCount);
				Log.altVerify(true, iCount==351, " total wire records in wire transaction list are 351.");

				/*b. Release - Attempt to release more than 350 records at a time*/
				WireTransactionList.chkCheckAllRows().click();
				Log.logScriptInfo("Selected 351 wire transactions from the list");
				Platform.sleep(Log.giAutomationShortTO);
				WireTransactionList.btnRelease().click();
				Platform.sleep(Log.giAutomationShortTO);
				// Reading the alert here also dismisses it. The comparison ignores case only; the
				// leading space and the double spaces must match the page text exactly.
				String sWireMessage = SeleniumCore.getBrowser().getSeleniumAPI().getAlert();
				Log.altVerify(true, sWireMessage.equalsIgnoreCase(" You are attempting to release more items than can be released at a "
						+ "single time.  Select no more than 350  items and try again."), 
						"message You are attempting to release more items than can be released at a single time.  Select no more than 350  items and try again. displayed");
				/*c. Release - Attempt to release a total of 350 records at a time.*/
				WireTransactionList.chkWireInEnteredStatus().click();				
				Platform.sleep(Log.giAutomationPause2TO);
				Log.logScriptInfo("Selected 350 wire recods from wire transaction list ");
				
				/*5. Verification of wire status after system processing*/				
				WireTransactionList.btnRelease().click();										
				Platform.sleep(Log.giAutomationMedTO);
				Browser.waitForReady();
				// Returning to the top first makes the main frame lookup start from the top
				// window.
				Browser.selectFrame("relative=top");
				Browser.selectFrame(CustomerUI.sMainFrame);
				try{
					Log.altVerify(true, Browser.textExists("Wires/batches queued for release : 350."), " message Wires/batches queued for release : 350. ");
				}finally{
					Browser.selectFrame("relative=top");
				}
				
				//Refresh the transaction list
				WireTransactionList.refreshTransactionList();
				Browser.selectFrame(CustomerUI.sMainFrame);
				try{
				iCount = WireTransactionList.getReleasedWiresCount("11,225.00");
				Log.altVerify(true, iCount==350, " total wire records released wire transaction list are 350.");
				}finally{
					Browser.selectFrame("relative=top");
				}				
			}

		} catch (Exception e) {
			Log.errorHandler("",e);
		}finally{
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}

	/**
	 * Ends the EB session and then the log, in that order, after every test.
	 */
	@After
	public void tearDown() throws Exception {
		EBSetup.terminate();
		Log.terminate();
	}

}
