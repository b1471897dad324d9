/*
 * Runs an end-to-end browser test of ACH risk management across the customer-side and system-side
 * web pages and the server-side batch utilities. setUp reads logins and prefixes from the
 * test-data workbook and prepares the environment. testPRMACH then runs the numbered test cases in
 * a fixed order, and tearDown unchecks the FI-level Risk Management box and shuts down the setup
 * and logging. Later steps depend on state left by earlier ones: the database-name maps identify
 * the batches that nachascoop, the risk overrides and the amount checks look for, and
 * hmTestcasesResults decides whether tests 9 and 10 run. Each step catches its own exceptions,
 * logs them, and in finally logs out or returns to a known page so the next step starts from a
 * predictable screen.
 */
package eb.scripts.e2e.pr.prm;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Link;

import eb.applibs.e2e.common.ACHABALookup;
import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.CompanySetup;
import eb.applibs.e2e.common.CustSetup_ACHServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.FileContentVerification;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.pr.ach.ACHBatch;
import eb.applibs.e2e.pr.ach.AddDatabase;
import eb.applibs.e2e.pr.ach.BatchList;
import eb.applibs.e2e.pr.ach.DatabaseDetails;
import eb.applibs.e2e.pr.ach.DatabaseList;
import eb.applibs.e2e.pr.prm.DisplayHperLinkPopup_Cust;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchEnrollments;
import eb.applibs.e2e.utility.BatchExecution;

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
 * Extends SeleneseTestBase so that JUnit runs setUp, testPRMACH and tearDown in that order on one
 * instance. The instance fields carry maps and lists from one step to the next within that run,
 * while the static fields hold logins, prefixes and flags at class level.
 */
public class E2E_PRMACH_FI_Cust extends SeleneseTestBase {

	// ############### Begin Test Data File Constants
	// #####################

	static final String sMODULE_TESTDATA_FILENAME = "EB_E2E_PRM_ACH_TestData";
	/**
	 * Worksheet names inside the workbook named by sMODULE_TESTDATA_FILENAME. Each one is passed
	 * to Excel together with a row number, and Excel returns that row either as a list or as a map
	 * whose keys, such as "DatabaseName" or "Payment Amount", are read throughout the class.
	 */
	static final String sTESTDATA_HOSTLOGIN_WORKSHEET = "HostLoginDetails";
	static final String sSYSLOGIN_WORKSHEET = "SystemLoginDetails";
	static final String sTESTDATA_CUSTLOGIN_WORKSHEET = "CustomerLoginDetails";
	static final String sTESTDATA_ADDCOM_WORKSHEET = "AddCompany";
	static final String sTESTDATA_ADDCUST_WORKSHEET = "AddCustomer";
	static final String sTESTDATA_ADDCUSTUSR_WORKSHEET = "AddCustomerUser";
	static final String sTESTDATA_ADDDATABASE_WORKSHEET = "AddDatabase";
	static final String sTESTDATA_ADDDBENTRIES_WORKSHEET = "DatabaseEntries";
	/**
	 * Row 1 of this sheet fills hmSecurityLoginInfo for CustomerLogin.login in setUp. In
	 * navigateToACHPayments the same row also supplies the first-login map and its "New Password"
	 * column.
	 */
	static final String sTESTDATA_NEW_CUST_LOGIN_WORKSHEET = "New Customer Login";
	/**
	 * Row 1 of this sheet gives the FI user prefix at index 1 and the password at index 2. Row 3
	 * gives the customer user prefix at index 1. All three values are read in setUp before
	 * EBSetup.initialize, which receives them.
	 */
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";

	// ############### End Test Data File Constants
	// #####################

	// Variables required in setting up environment for test execution
	private static String sFunction = "PRM_ACH";
	/**
	 * sFIUserPrefix, sPassword and sCustUserPrfx start empty and are filled from the prefix sheet
	 * in setUp. sPassword is then reused for every SystemLogin.login and CustomerLogin.login call
	 * in the test steps.
	 */
	private static String sFIUserPrefix = "";
	private static String sPassword = "";
	private static String sCustID = "";
	private static String sCustUserPrfx = "";
	/**
	 * The three flags are read from EBSetup.gsEBPropFile at the start of testPRMACH and decide
	 * whether the test cases run at all.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	private static boolean bCustUsersSetup = false;

	/**
	 * Replaced in setUp by row 1 of the New Customer Login sheet. It is passed with sPassword to
	 * CustomerLogin.login in the batch, nachascoop and 50-batch steps.
	 */
	static Map<String, String> hmSecurityLoginInfo = new HashMap<String, String>();
	/**
	 * Tells EBSetup.initialize which workbook and which company worksheet to use, under the key
	 * names defined by BatchEnrollments.
	 */
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();

	/**
	 * sCustomerID starts as sCustID in setUp and is replaced by ACHCreateNewCustomer.
	 * createCustomerUser reads it as the new user's organization, and several steps copy it into
	 * hmCustomerLogin. sCustomerUserID works the same way for the user ID.
	 */
	static String sCustomerID = null;
	static String sCustomerUserID = null;

	/**
	 * Loaded from row 2 of CustomerLoginDetails in setUp and replaced by navigateToACHPayments.
	 * verifyRTLogForRequestAndResponse reads its Organization ID and User ID in upper case, and
	 * the risk-reject and amount steps log in with its three fields.
	 */
	Map<String, String> hmCustomerLogin;
	Map<String, String> hmCustomerDetails;
	Map<String, String> hmHostLogin;
	/**
	 * Each map holds one AddDatabase row plus a DatabaseName with a date-based suffix. The
	 * suffixed name is how BatchList later finds the batch built from that database. runNachascoop
	 * reads hmDatabaseDetails1 and the risk-release step reads hmDatabaseDetails3, so both must
	 * still hold the names set by tests 4 and 6 when those steps run.
	 */
	Map<String, String> hmDatabaseDetails1;
	Map<String, String> hmDatabaseDetails2;
	Map<String, String> hmDatabaseDetails3;
	Map<String, String> hmDatabaseDetails4;
	Map<String, String> hmDatabaseDetails5;
	/**
	 * Column values typed into one database entry by fillDatabaseEntry. Their "Payment Amount"
	 * column is also the value the amount checks compare with the batch totals.
	 */
	Map<String, String> hmDatabaseEntries1;
	Map<String, String> hmDatabaseEntries2;
	Map<String, String> hmDatabaseEntries3;
	Map<String, String> hmDatabaseEntries4;

	/**
	 * Empty, so createNewCustomer receives no services when the customer is created. The ACH
	 * services are selected afterwards on the customer setup pages.
	 */
	List<String> lsCustomerServices = Arrays.asList();
	/**
	 * Labels passed to PaymentsAndReportingUI.selectPaymentandReportOptions when the new
	 * customer's payment and ACH options are selected.
	 */
	List<String> lsACHServicesSelection = Arrays.asList("ACH Transfers",
			"ACH Data Export", "ACH Data Import", "*ACH Validator",
			"ACH Cash Concentration Reporting");
	List<String> lsACHRepetitiveServices = Arrays.asList(
			"Allow Automatic Generation of Repetitive ACH Transactions",
			"Allow Automatic Release of Repetitive ACH Transactions");
	List<String> lsACHApplication = Arrays.asList("All Applications");
	List<String> lsACHSelectAll = Arrays.asList("Select ALL");
	/**
	 * The initial capacity of 5 matches the five databases made in
	 * verifyCreateandRelease50Batches. That method calls add(i, ...), which works because JUnit
	 * builds a fresh instance for the test, so the list is empty and each index equals the current
	 * size.
	 */
	ArrayList<String> lsDBNames = new ArrayList<String>(5);
	/**
	 * Keys "1", "2", "4", "5" and "6" receive "Pass" or "Fail", while "3" is only ever set to
	 * "Fail". testPRMACH reads "4", "5" and "6" to decide whether nachascoop and final disposition
	 * run.
	 */
	Map<String, String> hmTestcasesResults = new HashMap<String, String>();

	/**
	 * Both flags start true and are set to false when ACHCreateNewCustomer or createCustomerUser
	 * catches an exception. Because they are public static, code outside the instance can read
	 * them.
	 */
	public static boolean bCreateCustomer = true;
	public static boolean bCreateCustomerUser = true;

	/**
	 * Four texts that runFinalDisposition copies into sTextToVerifyInResult1 to
	 * sTextToVerifyInResult4 in order. The first text is not empty, so for this list the fourth
	 * text is never checked.
	 */
	List<String> lsTestToVerifyInResults1 = Arrays
			.asList("Number of Submitted batches eligible for Final disposition : ",
					"Total Number of Batches eligible for Final disposition : ",
					"PRMEODFINALDISP completed successfully.",
					"Number of Unreleased Batches eligible for Final disposition"); 
	/**
	 * An empty list, so runFinalDisposition only runs the utility and checks no texts.
	 * unReleasedBatch uses it.
	 */
	List<String> lsTestToVerifyInResults2 = Arrays.asList();
	/**
	 * These fields keep their values between calls to runFinalDisposition. An empty list leaves
	 * them as the previous four-element list set them.
	 */
	String sTextToVerifyInResult1 = null;
	String sTextToVerifyInResult2 = null;
	String sTextToVerifyInResult3 = null;
	String sTextToVerifyInResult4 = null;
	
	/**
	 * Three slots filled by verifyRTLogForRequestAndResponse: the organization ID from EBSetup,
	 * then the customer's Organization ID and User ID, both in upper case. The array is passed to
	 * FileContentVerification.getRiskACHLogs.
	 */
	String[] sCustDtls = new String[3];
	/**
	 * Set to the provider name followed by "_RISK_ACH_transactions.log". For example, a provider
	 * "ABC" gives "ABC_RISK_ACH_transactions.log".
	 */
	String sRiskACHLogFile = null;
	
	/**
	 * Starts empty and is replaced by the list that getRiskACHLogs returns.
	 */
	List<String> lsRiskACHLogs = Arrays.asList();

	/*
	 * Method Name : setUp() Description : Sets up the environment for further
	 * execution of the test case. 1. Loads and sets PR functionality properties
	 * for use in further methods. 2. Starts the browser and reads the test
	 * data. 3. Initializes property file eb.properties by setting customer data
	 * and FI user details.
	 */
	@Before
	public void setUp() throws Exception {

		// The fully qualified class name, which is also used below to build the test-area path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test script consists of test case of EBPRM ACH to creating"
				+"\tthe batch with less than 500, equal to 500 and greater than 500. Also releasing these batches and verifying the appropriate status is updated for the particular batch."
				+" Verifying the Risk- Release and Risk - Reject functionality at system side.";
		Log.gsScriptAuthor = "Alex Tester";
		// Dots in the class name become backslashes. For example,
		// "eb.scripts.e2e.pr.prm.E2E_PRMACH_FI_Cust" becomes
		// "eb\scripts\e2e\pr\prm\E2E_PRMACH_FI_Cust", which is appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Called only after the name, description, author and area fields are set, so those values
		// are already in place when logging starts.
		Log.initialize();

		EBSetup.loadEBProperties();
		Log.logBanner("Setup environment to execute test cases for PRM ACH: 1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17");

		Browser.start();

		// The host login comes from row 1 of HostLoginDetails.
		hmHostLogin = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,
				sTESTDATA_HOSTLOGIN_WORKSHEET, "1");
		// Overrides whatever Organization ID the sheet holds. Test 1 logs in to the system side
		// with "host" as the organization.
		hmHostLogin.put("Organization ID", "host");

		// Row 2 is used, unlike the host sheet. This map is later read for upper-cased IDs in the
		// log check and for direct customer-side logins.
		hmCustomerLogin = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,
				sTESTDATA_CUSTLOGIN_WORKSHEET, "2");

		// The fixed customer ID is written to the properties file as CUSTORG_ID. The risk-release
		// and risk-reject steps read CUSTORG_ID back to choose the customer to shadow on the
		// system side.
		sCustID = "AUTO_CUST_PRMA";
		EBSetup.setTestProp("CUSTORG_ID", sCustID);

		hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(
				sMODULE_TESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_WORKSHEET,
				"1");

		// The prefix row is read once per value. Row 1 gives the password at index 2 and the FI
		// user prefix at index 1, and the prefix is upper-cased.
		sPassword = Excel
				.getXlsRowData(sMODULE_TESTDATA_FILENAME,
						sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		sFIUserPrefix = Excel
				.getXlsRowData(sMODULE_TESTDATA_FILENAME,
						sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();
		// Row 3 index 1 gives the customer user prefix, also upper-cased.
		sCustUserPrfx = Excel
				.getXlsRowData(sMODULE_TESTDATA_FILENAME,
						sTESTDATA_PREFIX_SHEETNAME, "3").get(1).toUpperCase();

		// EBSetup.initialize receives these two entries, which name the workbook and the
		// AddCompany worksheet.
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key,
				sMODULE_TESTDATA_FILENAME);
		msCustomerSetupInfo.put(BatchEnrollments.sCompanyTab_Key,
				sTESTDATA_ADDCOM_WORKSHEET);

		// testPRMACH later reads the terminate flag and the two setup flags from
		// EBSetup.gsEBPropFile, so the run depends on the values that file holds after this call.
		EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx,
				msCustomerSetupInfo);

		// The customer and user that EBSetup.initialize set up. The test cases put them into
		// hmCustomerLogin for its customer-side logins; ACHCreateNewCustomer and
		// createCustomerUser replace them with the ones they create.
		sCustomerID = sCustID;
		sCustomerUserID = Log.getPropertyFromFile("CUSTUSER_ID", EBSetup.gsEBPropFile);

	}

	/*
	 * Test Case Name :testPRMACH() 
	 * Description : Calls all the system methods.
	 */
	@Test
	public void testPRMACH() {

		try {

			// Boolean.valueOf(String) returns true only for "true", ignoring case, and false for
			// null or any other text. A missing SETUPUSERS key therefore stops the run, while a
			// missing TERMINATE key lets it continue.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile));

			// The test cases run only when bTerminateTest is false and bUsersSetup is true. If
			// both conditions fail at once, the bUsersSetup message is the one logged because it
			// is checked first.
			if (bTerminateTest || !bUsersSetup) {

				if (!bUsersSetup) {
					Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");

				} else if (bTerminateTest) {
					Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
				}
			
				

			} else {

				// The host and FI settings step runs whenever the users are set up. The
				// customer-side test cases below additionally need bCustUsersSetup.
				verifyPRM_ACHSettings();
				if (bCustUsersSetup) {
					
					// The three batch tests leave one Released, one Declined and one Referred
					// batch. verifyRTLogForRequestAndResponse then looks for all three decisions
					// in the risk log, and the risk-release step acts on the Referred batch from
					// the third test.
					create_Batch_With_Amount_MoreThan_500();
					
					create_Batch_With_Amount_EqualTo_500();
					
					create_Batch_With_Amount_LessThan_500();
					
					verifyRTLogForRequestAndResponse();
					
					// Each of the three batch methods stores "Pass" or "Fail" under its key in
					// either its try or its catch, so all three keys exist here. A single "Fail"
					// skips tests 9 and 10, because runNachascoop expects test 4's batch to become
					// Submitted.
					if(hmTestcasesResults.get("4").equalsIgnoreCase("Pass") && hmTestcasesResults.get("5").equalsIgnoreCase("Pass") && hmTestcasesResults.get("6").equalsIgnoreCase("Pass")){	
					
					runNachascoop();
					
					}else{
						
						Log.logScriptInfo("Skipped 9 and 10 test cases as these are dependent on the databases created successfully. ");
					}
					
					// Unreleases a released batch, then runs Nachascoop and Final disposition
					unReleasedBatch();  
					
					// Reads hmDatabaseDetails3 as set by create_Batch_With_Amount_LessThan_500. It
					// must therefore run before
					// verify_BatchAmount_DisbursementBatch_Collection_ComboBatches, which
					// reassigns that map.
					PRM_ACH_FIOverride_RiskRelease();
					
					PRM_ACH_FIOverride_RiskReject();
					
					// Turns Test Mode on, which test 3 had turned off. The 50-batch and amount
					// steps that follow run with Test Mode enabled.
					ACHTestModeforACH_RiskManagement_Enabled();
					
					verifyCreateandRelease50Batches();
					
					// verifying the  credits and debits amounts based on the selected application at the time of database creation.
					verify_BatchAmount_DisbursementBatch_Collection_ComboBatches();
					

				} else {
					Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setCustDataForTest().");
				}
			}

		} catch (Exception e) {
			// Any exception from the sequence ends the remaining steps, but each step catches its
			// own exceptions, so this mainly covers the property reads and the result-map check.
			Log.errorHandler("Error occurred in testPRMACH()", e);
		}

	}

	/*
	 * Enables the Risk Management settings at host and FI level and verifies the
	 * ACH Risk Management bank settings on the system side
	 */
	public void verifyPRM_ACHSettings() {
		// Becomes true when a check box or radio button on the ACH Services page has been changed
		// and not yet saved, and is reset after Save. The outer finally uses it to save changes
		// left pending when an exception occurs after a change.
		boolean bStatus = false;
		try {

			// Test 1 has its own try, so a failure here records "1" as Fail and the method still
			// goes on to test 2.
			Log.startTestCase("PRM ACH - 1 - Test Case description: - Enable the Risk Management Setting at Host Level");

				// bank setup to enable the Risk Management Settings
				Browser.loadURL(EBSetup.stSystemURL);
				SystemLogin.loginToSystemSide(hmHostLogin.get("Organization ID"),
						hmHostLogin.get("User ID"), hmHostLogin.get("Password"));
			
				// Opens the host's Edit Financial Institution page, where the Risk Management tab
				// box is set at host level.
				Admin_Ent_EditFI.openHost();
				Browser.waitForReady();
				AdministrationUI.verifyPageHeader("Entitlements > Edit Financial Institution");
				
				// Checking the box raises a confirmation. chooseOkOnNextConfirmation tells
				// Selenium to accept it, and getConfirmation then consumes the pending message. An
				// unconsumed confirmation makes the next Selenium command fail, which is why the
				// presence check and read follow every such click.
				if(!AdministrationUI.chkAdminTab("Risk Management").ischecked()){
				Browser.chooseOkOnNextConfirmation();
				AdministrationUI.chkAdminTab("Risk Management").click();
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
				}
				}
				Log.altVerifyFatal(true, Admin_Ent_EditFI.lnkRiskManagement().exists(),"Risk Management Settings with an hyperlink exists");
				
				// Submit can raise a confirmation too, so the same accept-then-consume pattern is
				// used.
				Browser.chooseOkOnNextConfirmation();
				Admin_Ent_EditFI.btnSubmit().click();
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
				}
				// "Pass" is recorded only after Submit and its confirmation have been handled.
				hmTestcasesResults.put("1", "Pass");
				}
			
		 catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyPRM_ACHSettings() Exception is " + e.getMessage());
			hmTestcasesResults.put("1", "Fail");
			
		}finally {
			
			// Logs out only if the Exit link shows that a system-side session is still open, so
			// that test 2 logs in fresh as the FI user.
			if (PaymentsAndReportingUI.lnkExit().exists()) {
			
			PaymentsAndReportingUI.logoutFromSystemSide();
			
		}
		
		}
		
		try {
			Log.startTestCase("PRM ACH - 2 - Test Case description: - Enable the Risk Management Setting at FI Level");
			// bank setup to enable the Risk Management Settings
			Browser.loadURL(EBSetup.stSystemURL);
			// Test 2 logs in with the shared password rather than the host credentials used in
			// test 1.
			SystemLogin.login(sPassword);

			// FI_Edit Page
			Admin_Ent_EditFI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();
			
			// The FI-level tab box is checked before its Risk Management link is used, because
			// that link opens the risk settings the checks below expect.
			if(!AdministrationUI.chkAdminTab("Risk Management").ischecked()){
			AdministrationUI.chkAdminTab("Risk Management").click();
			}
			
			Admin_Ent_EditFI.lnkRiskManagement().click();
			Browser.waitForReady();

			Log.altVerify(true, Admin_Ent_EditFI.btnDone().exists(),
					"Done button exists on Administration >Entitlements > Financial Institution: Edit Page");
			Log.altVerify(true, Admin_Ent_EditFI.btnReset().exists(),
					"Reset button exists on Administration >Entitlements > Financial Institution: Edit Page");
			Log.altVerify(true, Admin_Ent_EditFI.btnSubmit().exists(),
					"Submit button exists on Administration >Entitlements > Financial Institution: Edit Page");
			
			Log.altVerify(true, Admin_Ent_EditFI.chkRiskMgmtSettings().exists(),
					"Send Login/Logout details to Risk Management system check box exists on "
							+ "Administration >Entitlements > Financial Institution: Edit Page");

			// The login/logout box is checked only if it is unchecked, so running the step again
			// leaves it on.
			if (!Admin_Ent_EditFI.chkRiskMgmtSettings().ischecked()){
				Admin_Ent_EditFI.chkRiskMgmtSettings().click();
			}
			
			Browser.chooseOkOnNextConfirmation();
			Admin_Ent_EditFI.btnSubmit().click();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
			Browser.getConfirmation();
			}
			// Waits for the normal timeout after Submit before confirming that the page is shown
			// again.
			Platform.sleep(Log.giAutomationNormalTO);
			Admin_Ent_EditFI.exists();
			// Test 3 shares this try, so an exception there also sets key "2" to Fail in the
			// catch, replacing this Pass.
			hmTestcasesResults.put("2", "Pass");
			
			Log.startTestCase("PRM ACH - 3 - Test Case description: - Verify Bank Settings ");
			
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			SystemSettings.open();
			SystemSettings.exists();
			
			BS_ACHServices.open();
			BS_ACHServices.exists();

			// Test 3 wants ACH Risk Management on and Test Mode for ACH Risk Management off. Each
			// box is clicked only when it is in the other state, and every click sets bStatus.
			if (!PaymentsAndReportingUI.chkServices("ACH Risk Management")
					.ischecked()) {
				PaymentsAndReportingUI.chkServices("ACH Risk Management")
						.click();

				bStatus = true;
				Log.logScriptInfo("ACH Risk Management check box is selected in Bank Settings > ACH Services page");

			} else {
				Log.logScriptInfo("ACH Risk Management check box is already selected in Bank Settings > ACH Services page");

			}

			if (PaymentsAndReportingUI.chkServices(
					"Test Mode for ACH Risk Management").ischecked()) {

				PaymentsAndReportingUI.chkServices(
						"Test Mode for ACH Risk Management").click();

				bStatus = true;
				Log.logScriptInfo("De-selected Test Mode for ACH Risk Management check box if selected in Bank Settings > ACH Services page.");

			} else {
				Log.logScriptInfo("Test Mode for ACH Risk Management check box is already deselected in Bank Settings > ACH Services page");

			}

			Log.altVerifyFatal(true,
					BS_ACHServices.rbApprove().isVisible(),
					"'Approve' radio button under 'ACH Risk Management Settings' is Visible");

			// The Approve radio button counts as selected when its value reads "ON", ignoring
			// case. Any other value means it is clicked, which marks a pending change.
			if (!BS_ACHServices.rbApprove().getValue(
					BS_ACHServices.rbApprove().sLocator)
					.equalsIgnoreCase("ON")) {

				BS_ACHServices.rbApprove().click();

				bStatus = true;

			}
			Log.altVerifyFatal(true,
					BS_ACHServices.rbReject().isVisible(),
					"'Reject' radio button under 'ACH Risk Management Settings' is Visible");

			// The message includes the timeout field's current value. For example, "10" gives
			// "Invoke default decision after 10 minutes".
			Log.altVerifyFatal(
					true,
					BS_ACHServices.tfDefaultTimeout().isVisible(),
					"'Invoke default decision after "
							+ BS_ACHServices.tfACHRiskMgmtDefaultTimeout()
									.getValue()
							+ " minutes' text-field under 'ACH Risk Management Settings' section is Visible");

			// Save is clicked only when something changed, and bStatus is cleared afterwards so
			// the finally does not save a second time.
			if (bStatus) {

				PaymentsAndReportingUI.btnSave().click();
				Browser.waitForReady();

				bStatus = false;
			}
		} catch (Exception e) {
			// Both "2" and "3" are marked Fail, because the catch cannot tell which of the two
			// test cases threw.
			Log.errorHandler("An exception occurred in verifyPRM_ACHSettings()"
					+ " Exception is " + e.getMessage());
			hmTestcasesResults.put("2", "Fail");
			hmTestcasesResults.put("3", "Fail");
			
		} finally {

			// If an exception left the browser away from the Edit FI page, the finally saves any
			// pending change, clicks the Administration tab when present and reopens Edit FI. The
			// system session stays logged in.
			if (!AdministrationUI
					.pageExists(Admin_Ent_EditFI.sPageHeader)) {

				try {

					if (bStatus) {

						PaymentsAndReportingUI.btnSave().click();
						Browser.waitForReady();
					}

					if (AdministrationUI.lnkAdministrationTab()
							.isElementPresent()) {

						AdministrationUI.lnkAdministrationTab().click();
						Browser.waitForReady();
					}

					Admin_Ent_EditFI.open();

				} catch (Exception e) {

					Log.errorHandler("An exception occurred While loading "
							+ "Entitlements > Edit Financial Institution"
							+ " page exception is  " + e.getMessage());
				}
			}
		}
	}

	/*
	 * Test Case Description : Create new Customer from FI Customer List page by
	 * setting the permissions for Customer ACH Permissions Tab
	 */
	public void ACHCreateNewCustomer() {
		try {

			// Reads row 1 of AddCustomer. The name and ID each get a date-based suffix from
			// separate calls, so the two suffixes need not match.
			hmCustomerDetails = Excel.getXlsRowDataAsMap(
					sMODULE_TESTDATA_FILENAME, sTESTDATA_ADDCUST_WORKSHEET, "1");

			hmCustomerDetails.put("Customer Name", hmCustomerDetails
					.get("Customer Name")
					+ "_" + DateTime.genDateBasedRandVal());
			hmCustomerDetails.put("Customer ID", hmCustomerDetails
					.get("Customer ID")
					+ "_" + DateTime.genDateBasedRandVal());
			// From here on, createCustomerUser and the customer logins use the new customer
			// instead of the one set in setUp.
			sCustomerID = hmCustomerDetails.get("Customer ID");

			// Rows 1 and 2 of AddCompany give two companies, each with its own suffixed name so
			// repeated runs do not collide.
			Map<String, String> hmCompanyDetails1 = Excel
					.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,
							sTESTDATA_ADDCOM_WORKSHEET, "1");
			hmCompanyDetails1.put("Company Name", hmCompanyDetails1
					.get("Company Name")
					+ "_" + DateTime.genDateBasedRandVal());

			Map<String, String> hmCompanyDetails2 = Excel
					.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,
							sTESTDATA_ADDCOM_WORKSHEET, "2");
			hmCompanyDetails2.put("Company Name", hmCompanyDetails2
					.get("Company Name")
					+ "_" + DateTime.genDateBasedRandVal());

			// Open the Edit Financial Institution page
			Admin_Ent_EditFI.open();
			Browser.waitForReady();
			Admin_Ent_EditFI.exists();

			// The Edit FI page must be open before this call, which is why it is opened and
			// checked first.
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails,
					lsCustomerServices);

			// Open the Customer details
			PaymentsAndReportingUI.openPRTab();
			PaymentsAndReportingUI.exists();

			CustomerList.open();
			CustomerList.exists();

			// The search uses the suffixed name, which is the only value that singles out the
			// customer just created.
			CustomerList.searchCustomerInCustomerList("Customer Name",hmCustomerDetails.get("Customer Name"));

			// navigate to Customer to select ACH Services

			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHServicesSelection);
			// Waits up to the medium timeout for the ACH Services link. If the link is missing, an
			// exception naming its class, identifier and locator sends control to the catch.
			Link lnkACHServices = BS_ACHServices.lnkACHServices();
			if (!lnkACHServices.waitForExistence(Log.giAutomationMedTO)) {
				throw new Exception("Could not find "
						+ lnkACHServices.sClassName + ": "
						+ lnkACHServices.sIdentifier + " with locator of "
						+ "\"" + lnkACHServices.sLocator + "\"");
			} else {
				lnkACHServices.click();
				Browser.waitForReady();
			}
			
			//navigate to ACH Services to select services 
			CustSetup_ACHServices.exists();
			// On the ACH Services setup page, the repetitive-transaction options are selected and
			// the All Applications box is clicked before saving.
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepetitiveServices);
			CustSetup_ACHServices.chkACHAllApplications().click();

			// save the ACH default Settings

			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();

			// The save message is inside the main frame, so that frame is selected for the text
			// check. The inner finally returns to the top document even when the check throws, so
			// later locators resolve.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				if (!(Log.altVerify(true,
						Browser.textExists("Customer information saved."),
						" text \"Customer information saved\" text is "
								+ "present on the page."))) {
					throw new Exception(
							"Could not find text: \"Customer information saved.\" on "
									+ "Customer Setup (ACH Services)"
									+ " page."
									+ "Unable to save customer setup.");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			// Both companies are added with "All Applications" as their ACH application.
			CompanySetup.open();
			CompanySetup.exists();

			// Add two new companies
			CompanySetup.addCompany(hmCompanyDetails1, lsACHApplication);
			CompanySetup.addCompany(hmCompanyDetails2, lsACHApplication);

		} catch (Exception e) {
			Log.errorHandler("An exception occurred while creating new ACH customer "
					+ " Exception is " + e.getMessage());
			// Only the flag records the failure here; no key is written to hmTestcasesResults.
			bCreateCustomer = false;
		}

		finally {
			// Returns to the Edit FI page without logging out, so createCustomerUser, which opens
			// Edit FI, can follow in the same session.
			if (!AdministrationUI
					.pageExists(Admin_Ent_EditFI.sPageHeader)) {
				try {
					if (AdministrationUI.lnkAdministrationTab()
							.isElementPresent()) {
						AdministrationUI.lnkAdministrationTab().click();
						Browser.waitForReady();
					}
					Admin_Ent_EditFI.open();
				} catch (Exception e) {
					Log.errorHandler("An exception occurred While loading "
							+ "Entitlements > Edit Financial Institution"
							+ " page exception is  " + e.getMessage());
				}
			}
		}
	}
	
	/*
	 * Test Case Description : Create new user from Administration user 
	 * Assign all administration permissions and ACH permissions.
	 */
	public void createCustomerUser() {

		try {
			// create new customer user
			Map<String, String> hmCustomerUserDetails = Excel
					.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,
							sTESTDATA_ADDCUSTUSR_WORKSHEET, "1");
			// The user ID gets a date-based suffix and is stored in sCustomerUserID for later
			// customer logins.
			hmCustomerUserDetails.put("User ID", hmCustomerUserDetails
					.get("User ID")
					+ "_" + DateTime.genDateBasedRandVal());
			sCustomerUserID = hmCustomerUserDetails.get("User ID");

			// The user is attached to sCustomerID. That is the new customer when
			// ACHCreateNewCustomer ran first, and the setUp customer otherwise.
			hmCustomerUserDetails.put("Organization ID", sCustomerID);

			Admin_Ent_EditFI.open();
			Browser.waitForReady();

			// The Manage Users link must appear within the long timeout before the user search
			// page is opened. If it does not, an exception is thrown.
			Link lnkManageUsers = SetupUser.lnkManageUsers();
			if (!lnkManageUsers.waitForExistence(Log.giAutomationLongTO)) {
				throw new Exception("Could not find "
						+ lnkManageUsers.sClassName + ": "
						+ lnkManageUsers.sIdentifier + " with locator of "
						+ "\"" + lnkManageUsers.sLocator + "\"");
			} else {
				Admin_Ent_SearchUser.open();
				Admin_Ent_SearchUser.exists();
			}

			Button btnAdd = SetupUser.btnAdd();
			if (!btnAdd.waitForExistence(Log.giAutomationLongTO)) {
				throw new Exception("Could not find " + btnAdd.sClassName
						+ ": " + btnAdd.sIdentifier + " with locator of "
						+ "\"" + btnAdd.sLocator + "\"");
			} else {

				// The user is created with no extra options, then given all admin permissions, all
				// ACH payment types and the Edit Summary & Detail limit. A long sleep between
				// steps gives each page time to settle.
				SetupUser.createNewCustomerUser(hmCustomerUserDetails,
						new ArrayList<String>());

				Platform.sleep(Log.giAutomationLongTO);

				SetupUser
						.setAdminPermissions(Arrays.asList("All"));

				Platform.sleep(Log.giAutomationLongTO);

				SetupUser
						.setACHPermissions("Payment Types",
								Arrays.asList("Select All"), "");

				Platform.sleep(Log.giAutomationLongTO);

				SetupUser.setACHPermissions(
						"Limits & Permissions",
						new ArrayList<String>(), "Edit Summary & Detail");

				Platform.sleep(Log.giAutomationLongTO);
				Log.logScriptInfo("Created new Customer User "
						+ hmCustomerUserDetails.get("User ID")
						+ ", assigned all administration permissions "
						+ "and permissions for 'Limits & Permissions tab' under ACH permissions");

			}

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in Creating ACH customer user"
					+ " Exception is " + e.getMessage());
			bCreateCustomerUser = false;
		}

		finally {
			// Logs out of the system side only if the Exit link shows a session is open.
			if (AdministrationUI.lnkExit().exists()) {
				AdministrationUI.logoutFromSystemSide();
			}
		}
	}

	/**
	 * Performs the first customer-side login of the new user with loginToNewCustSide, using the
	 * New Customer Login row with the organization and user IDs swapped in. It then checks that
	 * the ACH service menu exists and opens the database list. Failures are only logged, and the
	 * finally logs out.
	 */
	public void navigateToACHPayments() {

		try {

			hmCustomerLogin = Excel.getXlsRowDataAsMap(
					sMODULE_TESTDATA_FILENAME,
					sTESTDATA_NEW_CUST_LOGIN_WORKSHEET, "1");
			// Both IDs come from the static fields, so this step sees the customer and user that
			// the earlier steps created or set.
			hmCustomerLogin.put("Organization ID", sCustomerID);
			hmCustomerLogin.put("User ID", sCustomerUserID);

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Browser.waitForReady();

			// After this login, Password is replaced by the trimmed New Password so that later
			// logins that take the password from hmCustomerLogin use the changed one. Trimming
			// drops spaces around the spreadsheet cell value.
			CustomerLogin.loginToNewCustSide(hmCustomerLogin);

			// getting the new password from the excel sheet and setting is for
			// login
			hmCustomerLogin.put("Password", hmCustomerLogin.get("New Password")
					.trim());

			// verifying the ACH service is enabled in services page.
			CustomerUI.verifyServiceMenuItemsExists(Arrays.asList("ACH"));

			// Navigating to Databases List.
			
			DatabaseList.open();
			// Confirms the database list page loaded. A failure throws into the catch, which only
			// logs it.
			DatabaseList.exists();

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in navigateToACHPayments "
					+ " Exception is " + e.getMessage());
		}

		finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}

	
	/*
	 * Test Case Description : Creating a Database and a batch with amount more than 500 and verifying the batch status.
	 */
	public void create_Batch_With_Amount_MoreThan_500() {
		// All four database-and-batch tests follow the same path: read an entries row and an
		// AddDatabase row, create the database and one entry, build a batch, check it is Entered,
		// release it, then check the status the risk decision sets and the text in its status
		// pop-up.
		try {

			hmDatabaseEntries1 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_ADDDBENTRIES_WORKSHEET,"1");
			// All the batch tests use AddDatabase row 3 and tell their databases apart only by the
			// suffix. Entries row 1 is used here, and it leads to the Released outcome checked
			// below.
			hmDatabaseDetails1 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_ADDDATABASE_WORKSHEET,"3");
			hmDatabaseDetails1.put("DatabaseName",hmDatabaseDetails1.get("DatabaseName") + "_" + DateTime.genDateBasedRandVal());

			Log.startTestCase("PRM ACH - 4 - Test Case description: - Create a Database & create a Batch with the amount > 500.");
			
			//Create a new DB with entries for 1st company
			Browser.loadURL(EBSetup.stCustomerURL);

			// Logs in with the shared password and hmSecurityLoginInfo.
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			
			DatabaseList.open();
			DatabaseList.exists();

			// The first Add opens the Add Database form. After createDatabase, the second Add
			// opens a blank entry form for the new database.
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			AddDatabase.exists();

			AddDatabase.createDatabase(hmDatabaseDetails1);

			CustomerUI.btnAdd().click();
			Browser.waitForReady();

			// Open Database Details page
			DatabaseDetails.exists();

			// Filling the database entry
			fillDatabaseEntry(hmDatabaseEntries1);
			
			//Save the Database
			if (CustomerUI.btnSave().isElementPresent()) {
				// Save is clicked only if the button is present; the other batch tests click it
				// unconditionally.
				CustomerUI.btnSave().click();
				Browser.waitForReady();
			}
			
			//Verify succesfully created
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			try {
				
				// The saved message has to appear in the main frame, otherwise the test throws
				// before any batch is built.
				if (!(Log.altVerify(true,Browser.textExists("Database entry details saved"),
								" text \"Database Entry details saved\" text is "
										+ "present on the page."))) {
					throw new Exception(
							"Could not find text: \"Database entry details saved.\" on "
									+ "Database entries"
									+ " page."
									+ "Unable to create Databaseentries.");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			//Navigate to databases List Page
			DatabaseList.open();
			DatabaseList.exists();

			// The All link makes every database appear in the list, so the new one can be checked.
			// The short sleep gives the list time to redraw.
			CustomerUI.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);

			// Navigate to database list page and check the database to create the batch
			DatabaseList.exists();
			DatabaseList.chkDatabaseName(hmDatabaseDetails1.get("DatabaseName")).click();

			// Create a batch from the selected database
			DatabaseList.btnCreateBatch().click();
			// Waiting for the OK button signals that the ACH Batch page has loaded before
			// ACHBatch.exists checks it.
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);


			// Verify the ACH Batch page is shown.
			ACHBatch.exists();
			
			//click on ok button to generate the batch.
			CustomerUI.btnOK().click();
			
			//verify the alert text after generating the baatch.
			BatchList.btnRelease().waitForExistence(Log.giAutomationLongTO);

			// After OK, the code waits for the Release button on the batch list, then fails the
			// test if the page says the database is busy. The finally returns to the top frame.
			try {
				if (Browser
						.textExists("Database is being updated by another user; please try again later.")) {
					throw new Exception("Alert text: \"Database is being updated by another user; please try again later.\" is shown on "
							+ "create batch page." + "Failed to create Batch.");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}
			
			//Navigate to Batch List
			BatchList.exists();
			// After refreshing, there are three outcomes: no batch with that name throws, a status
			// other than Entered throws, and otherwise the batch is selected and released.
			BatchList.refreshBatchList();
			
			if (!BatchList.verifyBatchExists(hmDatabaseDetails1.get("DatabaseName")))

			{
				throw new Exception(
						"The required batch is not available in Batch List page.");

			} else if (!BatchList.getBatchStatus(
					hmDatabaseDetails1.get("DatabaseName"))
					.equalsIgnoreCase("Entered")) {
				throw new Exception(
						"The batch status is not with \"Entered\" status.");

			} else {

				BatchList.chkBatchRecord(hmDatabaseDetails1.get("DatabaseName"))
						.click();
				BatchList.btnRelease().click();
				Browser.waitForReady();

				// Verify the Record is released successfully
				BatchList.waitForBatchStatusLinkToUpdate(
						hmDatabaseDetails1.get("DatabaseName"), "Released");

				// Waits for and then checks the status link. For this entries row, the expected
				// status is Released.
				if (!BatchList.verifyBatchStatusLinkUpdated(
						hmDatabaseDetails1.get("DatabaseName"), "Released"))

				{
					throw new Exception("Batch status is not updated to Released");
				}

				// Batch List page and clicking on released hyperlink.
				BatchList.lnkBatchStatus(
						hmDatabaseDetails1.get("DatabaseName"), "Released").click();
				// The status link opens a pop-up. Its window is found by title and its frame by
				// name, and the check for "Batch Accepted." runs inside that frame.
				Browser.waitForReady();

				// Verify the Pop up title
				Browser.selectWindow(DisplayHperLinkPopup_Cust.sPopupTitle);
				Browser.selectFrame(DisplayHperLinkPopup_Cust.sFrame);

				try {

					Log.altVerifyFatal(true, Browser
							.textExists("Batch Accepted."),
							"Text: Description: Batch Accepeted "
									+ "exists in Display HyperLink pop-up of Batch List");
				} finally {
					Browser.selectFrame("relative=top");
				}

				// Close the pop-up
				DisplayHperLinkPopup_Cust.btnClose().click();
				// After the pop-up closes, control returns to the customer-side window titled
				// "Welcome".
				Browser.selectWindow("Welcome");
				
				hmTestcasesResults.put("4", "Pass");

			}

		} catch (Exception e) {
			// On any exception, "4" becomes Fail, which later stops nachascoop and final
			// disposition from running.
			Log.errorHandler("An exception occurred in create_Batch_With_Amount_Morethan_500 "
					+ " Exception is " + e.getMessage());
			hmTestcasesResults.put("4", "Fail");
		} 
		finally {
			// The session is left logged in and the database list is reopened if needed, so test 5
			// can skip its login.
			if (!CustomerUI
					.pageExists(DatabaseList.sPageHeader)) {
				try {
					DatabaseList.open();
				} catch (Exception e) {
					Log.errorHandler("An exception occurred While loading "
							+ "ACH Database List"
							+ " page exception is  " + e.getMessage());
				}
			}
		}

	}

	/*
	 * Test Case Description : Creating a Database and a batch with amount equal to 500 and verifying the batch status.
	 */
	public void create_Batch_With_Amount_EqualTo_500() {

		try {
			// Entries row 2 is used here, and with it the batch is expected to be Declined after
			// release.
			hmDatabaseEntries2 = Excel.getXlsRowDataAsMap(
					sMODULE_TESTDATA_FILENAME,
					sTESTDATA_ADDDBENTRIES_WORKSHEET, "2");
			hmDatabaseDetails2 = Excel.getXlsRowDataAsMap(
					sMODULE_TESTDATA_FILENAME, sTESTDATA_ADDDATABASE_WORKSHEET,
					"3");
			hmDatabaseDetails2.put("DatabaseName",
					hmDatabaseDetails2.get("DatabaseName") + "_"
							+ DateTime.genDateBasedRandVal());

			Log.startTestCase("PRM ACH - 5 - Test Case description: - Create a Database & create a Batch with the amount = 500.");
			
			// The Logoff link shows that test 4 left the session open. Only when it is missing
			// does this test load the customer URL, log in and open the list.
			if (!CustomerUI.lnkLogoff().exists()) {

				Browser.loadURL(EBSetup.stCustomerURL);
				CustomerLogin.login(sPassword, hmSecurityLoginInfo);
				DatabaseList.open();
			}

			DatabaseList.exists();

			CustomerUI.btnAdd().click();
			Browser.waitForReady();

			AddDatabase.exists();

			AddDatabase.createDatabase(hmDatabaseDetails2);

			CustomerUI.btnAdd().click();
			Browser.waitForReady();

			// Open Database Details page
			DatabaseDetails.exists();

			// Filling the database entry
			fillDatabaseEntry(hmDatabaseEntries2);
			
			//Save the Database.
			CustomerUI.btnSave().click();
			Browser.waitForReady();

			Browser.selectFrame(CustomerUI.sMainFrame);

			try {
				if (!(Log.altVerify(true,
						Browser.textExists("Database entry details saved"),
						" text \"Database Entry details saved\" text is "
								+ "present on the page."))) {
					throw new Exception(
							"Could not find text: \"Database entry details saved.\" on "
									+ "Database entries"
									+ " page."
									+ "Unable to create Databaseentries.");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			DatabaseList.open();
			DatabaseList.exists();
			
			CustomerUI.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
					
			// Navigate to database list page and check the database to create the batch
			DatabaseList.exists();
			DatabaseList.chkDatabaseName(hmDatabaseDetails2.get("DatabaseName")).click();

			// Create a batch from the selected database
			DatabaseList.btnCreateBatch().click();
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);

			// Verify the ACH Batch page is shown.
			ACHBatch.exists();
			
			//click on ok button to generate the batch.
			CustomerUI.btnOK().click();
			
			//verify the alert text after generating the baatch.
			BatchList.btnRelease().waitForExistence(Log.giAutomationLongTO);
			try {

				if (Browser
						.textExists("Database is being updated by another user; please try again later.")) {

					throw new Exception(
							"Alert text: \"Database is being updated by another user; please try again later.\" is shown on "
									+ "create batch page."
									+ "Failed to create Batch.");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			//Navigate to Batch List.
			BatchList.exists();
			BatchList.refreshBatchList();

			if (!BatchList.verifyBatchExists(hmDatabaseDetails2.get("DatabaseName")))

			{
				throw new Exception(
						"The required batch is not available in Batch List page.");

			} else if (!BatchList.getBatchStatus(
					hmDatabaseDetails2.get("DatabaseName"))
					.equalsIgnoreCase("Entered")) {
				throw new Exception(
						"The batch status is not with \"Entered\" status.");

			} else {

				BatchList.chkBatchRecord(hmDatabaseDetails2.get("DatabaseName")).click();
				BatchList.btnRelease().click();
				Browser.waitForReady();

				// Wait for the batch status to update to Declined
				BatchList.waitForBatchStatusLinkToUpdate(
						hmDatabaseDetails2.get("DatabaseName"), "Declined");

				// Declined is the expected result, and the pop-up must contain "Batch has been
				// Rejected.".
				if (!BatchList.verifyBatchStatusLinkUpdated(
						hmDatabaseDetails2.get("DatabaseName"), "Declined"))

				{
					throw new Exception(
							"Batch status is not updated to Declined");
				}

				// Batch List page and clicking on declined hyperlink.
				BatchList.lnkBatchStatus(hmDatabaseDetails2.get("DatabaseName"),
						"Declined").click();
				Browser.waitForReady();

				// Verify the Pop up title
				Browser.selectWindow(DisplayHperLinkPopup_Cust.sPopupTitle);

				Browser.selectFrame(DisplayHperLinkPopup_Cust.sFrame);
				try {

					Log.altVerifyFatal(true, Browser
							.textExists("Batch has been Rejected."),
							"Text: "
									+ "Description: Batch has been Rejected. "
									+ "exists in Display HyperLink pop-up of Batch List");
				} finally {
					Browser.selectFrame("relative=top");
				}

				// Close the pop-up
				DisplayHperLinkPopup_Cust.btnClose().click();
				Browser.selectWindow("Welcome");
				
				// "5" is recorded as Pass only after the pop-up text check and the close.
				hmTestcasesResults.put("5", "Pass");

			}

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in create_Batch_With_Amount_Equalto_500 "
					+ " Exception is " + e.getMessage());
			hmTestcasesResults.put("5", "Fail");

		} finally {
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
				try {
					DatabaseList.open();
				} catch (Exception e) {
					Log.errorHandler("An exception occurred While loading "
							+ "ACH Database List"
							+ " page exception is  " + e.getMessage());
				}
			}
		}

	}

	/**
	 * Builds a database from entries row 3 and a batch from it, releases the batch and expects the
	 * Referred status. hmDatabaseDetails3 keeps the suffixed name that
	 * PRM_ACH_FIOverride_RiskRelease later searches for.
	 */
	public void create_Batch_With_Amount_LessThan_500() {
		try {
			hmDatabaseEntries3 = Excel.getXlsRowDataAsMap(
					sMODULE_TESTDATA_FILENAME,
					sTESTDATA_ADDDBENTRIES_WORKSHEET, "3");
			hmDatabaseDetails3 = Excel.getXlsRowDataAsMap(
					sMODULE_TESTDATA_FILENAME, sTESTDATA_ADDDATABASE_WORKSHEET,
					"3");
			hmDatabaseDetails3.put("DatabaseName",
					hmDatabaseDetails3.get("DatabaseName") + "_"
							+ DateTime.genDateBasedRandVal());

			Log.startTestCase("PRM ACH - 6 - Test Case description: - Create a Database & create a Batch with the amount < 500.");
			// Logs in only if no customer session is open, as in test 5.
			if (!CustomerUI.lnkLogoff().exists()) {

				Browser.loadURL(EBSetup.stCustomerURL);
				CustomerLogin.login(sPassword, hmSecurityLoginInfo);
				DatabaseList.open();
			}

			DatabaseList.exists();

			CustomerUI.btnAdd().click();
			Browser.waitForReady();

			AddDatabase.exists();

			AddDatabase.createDatabase(hmDatabaseDetails3);

			CustomerUI.btnAdd().click();
			Browser.waitForReady();

			// Open Database Details page
			DatabaseDetails.exists();

			// Filling the database entry
			fillDatabaseEntry(hmDatabaseEntries3);
			
			//Save the Database.
			CustomerUI.btnSave().click();
			Browser.waitForReady();

			Browser.selectFrame(CustomerUI.sMainFrame);

			try {
				if (!(Log.altVerify(true,Browser.textExists("Database entry details saved"),
						" text \"Database Entry details saved\" text is "
								+ "present on the page."))) {
					throw new Exception(
							"Could not find text: \"Database entry details saved.\" on "
									+ "Database entries"
									+ " page."
									+ "Unable to create Databaseentries.");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			DatabaseList.open();
			DatabaseList.exists();
			
			CustomerUI.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
					
			// Navigate to database list page and check the database to create the batch
			DatabaseList.exists();
			DatabaseList.chkDatabaseName(hmDatabaseDetails3.get("DatabaseName")).click();

			// Create a batch from the selected database
			DatabaseList.btnCreateBatch().click();
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);


			// Verify the ACH Batch page is shown.
			ACHBatch.exists();
			
			//click on ok button to generate the batch.
			CustomerUI.btnOK().click();
			
			//verify the alert text after generating the baatch.
			BatchList.btnRelease().waitForExistence(Log.giAutomationLongTO);

			try {
				if (Browser.textExists("Database is being updated by another user; please try again later.")) {
					throw new Exception(
							"Alert text: \"Database is being updated by another user; please try again later.\" is shown on "
									+ "create batch page."
									+ "Failed to create Batch.");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}
			
			//Navigate to Batch List
			BatchList.exists();
			BatchList.refreshBatchList();
			
			if (!BatchList.verifyBatchExists(hmDatabaseDetails3.get("DatabaseName")))
			{
				throw new Exception("The required batch is not available in Batch List page.");
			}else if (!BatchList.getBatchStatus(hmDatabaseDetails3.get("DatabaseName")).equalsIgnoreCase("Entered")) 
			{
				throw new Exception("The batch status is not with \"Entered\" status.");
			} else 
			{

				BatchList.chkBatchRecord(hmDatabaseDetails3.get("DatabaseName")).click();
				BatchList.btnRelease().click();
				Browser.waitForReady();

				// Wait for the batch status to update to Referred
				BatchList.waitForBatchStatusLinkToUpdate( hmDatabaseDetails3.get("DatabaseName"), "Referred");

				if (!BatchList.verifyBatchStatusLinkUpdated(
						hmDatabaseDetails3.get("DatabaseName"), "Referred"))

				{
					throw new Exception("Batch status is not updated to Referred");
				}

				// Batch List page and clicking on referred hyperlink.
				BatchList.lnkBatchStatus(hmDatabaseDetails3.get("DatabaseName"),	"Referred").click();
				Browser.waitForReady();

				// Verify the Pop up title
				Browser.selectWindow(DisplayHperLinkPopup_Cust.sPopupTitle);
				Browser.selectFrame(DisplayHperLinkPopup_Cust.sFrame);
				try {

					// The pop-up only needs to contain "Referred" somewhere in its frame.
					Log.altVerifyFatal(true, Browser
							.textExists("Referred"),
							"Text: Description: Referred "
									+ "exists in Display HyperLink pop-up of Batch List");
				} finally {
					Browser.selectFrame("relative=top");
				}

				// Close the pop-up
				DisplayHperLinkPopup_Cust.btnClose().click();
				Browser.selectWindow("Welcome");
				hmTestcasesResults.put("6", "Pass");

			}

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in create_Batch_With_Amount_Lessthan_500 "
					+ " Exception is " + e.getMessage());
			hmTestcasesResults.put("6", "Fail");

		} finally {
			// Unlike tests 4 and 5, this test logs out. Test 7 needs no browser, and the later
			// steps log in again.
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}

		}

	}

	/**
	 * Copies the provider's risk ACH transaction log from the link server, filters it for this
	 * customer and user, and scans it once for each of the approved, referred and declined status
	 * descriptions. Each missing description, a missing local file or an empty filtered list is
	 * reported through Log.errorHandler; nothing is thrown, so later steps still run.
	 */
	public void verifyRTLogForRequestAndResponse() {

		boolean bLogExists = false;

		try {
			Log.startTestCase("PRM ACH 7 - Test Case description: - Verify the RT log for the xml request and response for the Released batch.");

			sCustDtls[0] = EBSetup.sOrganization_Id;
			// The customer's Organization ID and User ID come from hmCustomerLogin and are
			// upper-cased before filtering.
			sCustDtls[1] = hmCustomerLogin.get("Organization ID").toUpperCase();
			sCustDtls[2] = hmCustomerLogin.get("User ID").toUpperCase();
			
			//Copy the Log file from Remote machine to local Machine
			Log.logScriptInfo("Copying " + " file " + EBSetup.sProvider+ "_RISK_ACH_transactions.log" + " from Link server " + BatchDetails.sPRMLinkServer+ " " + " from path "+ BatchDetails.sPRMLogsPath);

			// The copy names the environment, file, remote path, server and server credentials
			// from BatchDetails. The existence check that follows looks for the file under
			// BatchDetails.sPeExePath.
			BatchExecution.copyFilefromRemoteToLocal(BatchDetails.sPRMLinkServerEnv, EBSetup.sProvider+ "_RISK_ACH_transactions.log",
					BatchDetails.sPRMLogsPath,BatchDetails.sPRMLinkServer,BatchDetails.sPRMLinkServer_Username,BatchDetails.sPRMLinkServer_Password);
			
			sRiskACHLogFile =EBSetup.sProvider+ "_RISK_ACH_transactions.log";
			
			//Verifying the File existenace at machine
			if (FileIO.fileExists(BatchDetails.sPeExePath + "\\"+ sRiskACHLogFile)) {


			// Only entries matching sCustDtls are returned; the full local path is built with a
			// backslash separator.
			lsRiskACHLogs = FileContentVerification.getRiskACHLogs(
							sCustDtls, BatchDetails.sPeExePath + "\\"
								+ sRiskACHLogFile);
				//Verifying the Risk ACH Logs from the text file
				if (lsRiskACHLogs.size() > 0) {
					
					// Each scan stops at the first entry containing the tag and sets bLogExists.
					// For example, with entries [Approved, Declined, Referred], the three scans
					// stop at index 0, 2 and 1.
					for (int i = 0; i < lsRiskACHLogs.size(); i++) {
						
						 if (lsRiskACHLogs
								.get(i)		
								.toString()
							
								.contains(
										"<CPLStatusDesc>Approved based on real-time score or rules.</CPLStatusDesc>"))
						
						{
					
						 bLogExists = true;
						 break;
						 
						}
						
					}
					if (bLogExists) {
						
					Log.altVerify(true, bLogExists,"String :Approved based on real-time score or rules is exists in the log file.");
					
					} else {
						Log.errorHandler("Approved based on real-time score or rules does not exists in the log file.");
			
					}
					
					// The flag is reset before each scan, so a hit in one scan cannot satisfy the
					// next.
					bLogExists = false;
					
					for (int i = 0; i < lsRiskACHLogs.size(); i++) {
						
						 if (lsRiskACHLogs
								.get(i)	
								.toString()
								.contains(
										"<CPLStatusDesc>Referred based on real time score or rules.</CPLStatusDesc>"))
								
						{
					
						 bLogExists = true;
						 break;
						 
						}
						
					}
					if (bLogExists) {
						
					Log.altVerify(true, bLogExists,"String :Referred based on real time score or rules is exists in the log file.");
					
					} else {
						Log.errorHandler("Referred based on real time score or rules is exists in the log file.");
			
					}
					
					
					bLogExists = false;
					
					for (int i = 0; i < lsRiskACHLogs.size(); i++) {
						
						 if (lsRiskACHLogs
								.get(i)	
								.toString()
								.contains(
										"<CPLStatusDesc>Declined based on real time score or rules.</CPLStatusDesc>"))
								
						{
					
						 bLogExists = true;
						 break;
						 
						}
						
					}
					if (bLogExists) {
						
					Log.altVerify(true, bLogExists,"String :Declined based on real time score or rules is exists in the log file.");
					
					} else {
						Log.errorHandler("Declined based on real time score or rules is exists in the log file.");
			
					}
					
				}else{
					// This branch runs when the filter returns no entries for the customer.
					Log.errorHandler("Cannot verify the Risk ACH transactions log file.");
				}
				
			} else {
				Log.errorHandler("File not found at " + BatchDetails.sPeExePath + "\\"
								+ sRiskACHLogFile);
			}

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyRTLogForRequestAndResponse "
					+ " Exception is " + e.getMessage());
		}
	}

	/*
	 * Verifying the Non real-time log file for the Declined and Referred batches
	 */
	public void verifyRTAndNRTLogForDeclinedAndReferred() {
		// Copies the non-real-time risk log from the link server and searches it for a Refer
		// disposition and a Decline disposition. verifyUtilityRunStatus is given the local log
		// path here, not the utility result file.
		try {
			Log.startTestCase("PRM ACH 8 - Test Case description: - Verify the RT & NRT log for the Declined and Referred batches.");

			//Copy the Non - Real - Time Risk log file from the link server to the local machine.
			Log.logScriptInfo("Copying " + " file " + EBSetup.sProvider+ "_RISK_NRT_transactions.log" + " from Link server " + BatchDetails.sPRMLinkServer+ " " + " from path "+ BatchDetails.sPRMLogsPath);

			BatchExecution.copyFilefromRemoteToLocal(BatchDetails.sPRMLinkServerEnv, EBSetup.sProvider+ "_RISK_NRT_transactions.log",
					BatchDetails.sPRMLogsPath,BatchDetails.sPRMLinkServer,BatchDetails.sPRMLinkServer_Username,BatchDetails.sPRMLinkServer_Password);
			
			//Verifying the Non - Real - Time Risk ACH Log file for Refer transactions.
			BatchExecution.verifyUtilityRunStatus(BatchDetails.sPeExePath + "\\"+EBSetup.sProvider+"_RISK_NRT_transactions.log"," <Disposition>Refer</Disposition>");
			
			//Verifying the Non - Real - Time Risk ACH Log file for Decline transactions.
			BatchExecution.verifyUtilityRunStatus(BatchDetails.sPeExePath + "\\"+EBSetup.sProvider+"_RISK_NRT_transactions.log","<Disposition>Decline</Disposition>");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyRTAndNRTLogForDeclinedAndReferred "
					+ " Exception is " + e.getMessage());
		}
	}
	
	/*
	 * Test Case Description: Running nachascoop utility and verifying the batch statuses after running the utility
	 */
	public void runNachascoop() {
		try {

			Log.startTestCase("PRM ACH 9 - Test Case description: - Run Nachascoop and Batch status shopuld be changed to Submitted for the Released batches.");
			// Puts the current customer into hmCustomerLogin before the utility runs.
			hmCustomerLogin.put("Organization ID", sCustomerID);
			//Run nachascoop utility.
			BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);
			
			// Login to customer UI to check the Batch List status
			Browser.loadURL(EBSetup.stCustomerURL);
			// After the utility, a customer-side login and the batch list show whether test 4's
			// batch moved to Submitted.
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			
			// verifying the batch status. if it is shown as "Submitted" status the script passes.
			DatabaseList.open();
			DatabaseList.exists();
			
			BatchList.open();
			BatchList.exists();
			
			// Looks for the Submitted status link on the batch named in hmDatabaseDetails1, which
			// test 4 released. If the link is absent, the code throws and test 10 is skipped.
			if (!BatchList.lnkBatchStatus(
					hmDatabaseDetails1.get("DatabaseName"), "Submitted")
					.isElementPresent()) {

				throw new Exception("The batch status is not with \"Submitted\" status.");
			
				} else{

				Log.logScriptInfo("Batch gets Submitted status.");

				}
			
			Log.startTestCase("PRM ACH 10 - Test Case description: - Run Final Disposition ");
			
			// Test 10 runs final disposition with the four texts in lsTestToVerifyInResults1.
			runFinalDisposition(lsTestToVerifyInResults1);

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in runNachascoop " + " Exception is "+ e.getMessage());

		} finally {
			// Logs out whether or not nachascoop and final disposition succeeded.
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}

		}
	}

	/*
	 * Test Case Description: Executing the final disposition utility, verifying the text before and after running the utility.
	 */
	public void runFinalDisposition(List<String> lsTextToVerifyInResult) {

		// Only a list of exactly four texts updates the fields. Any other size, including the
		// empty list used by unReleasedBatch, leaves the earlier values in place.
		if (lsTextToVerifyInResult.size() == 4) {
			sTextToVerifyInResult1 = lsTextToVerifyInResult.get(0);
			sTextToVerifyInResult2 = lsTextToVerifyInResult.get(1);
			sTextToVerifyInResult3 = lsTextToVerifyInResult.get(2);
			sTextToVerifyInResult4 = lsTextToVerifyInResult.get(3);
		}
		
		try {
			hmCustomerLogin.put("Organization ID", sCustomerID);
			// The utility's output goes to BatchExecution.sUtilityResultFile, which every text
			// check below searches.
			BatchExecution.runUtility((HashMap) BatchDetails.hmPrmFinalDisp);

			// Verifying the texts expected after running the utility
			if (lsTextToVerifyInResult.size() > 0) {

				// An empty first text switches the check to the fourth text, the unreleased-batch
				// count.
				if (!sTextToVerifyInResult1.isEmpty()) {
					// With lsTestToVerifyInResults1, text 1 is the submitted-batch count line, so
					// this branch checks it, then texts 2 and 3. Text 4, the unreleased count, is
					// checked only when text 1 is empty.
					if (BatchExecution.verifyUtilityRunStatus(BatchExecution.sUtilityResultFile,sTextToVerifyInResult1)) {
						Log.logScriptInfo("Text:  " + sTextToVerifyInResult1+ " is shown after executing PRMEODFINALDISP");
					} else {
						Log.errorHandler("Text :  " + sTextToVerifyInResult1+ " is NOT shown after executing PRMEODFINALDISP");
					}
				} else {
					if (BatchExecution.verifyUtilityRunStatus(BatchExecution.sUtilityResultFile,sTextToVerifyInResult4)) {
						Log.logScriptInfo("Text:  " + sTextToVerifyInResult4+ " is shown after executing PRMEODFINALDISP");
					} else {
						Log.errorHandler("Text :  " + sTextToVerifyInResult4+ " is NOT shown after executing PRMEODFINALDISP");
					}
					
				}

				// The second and third texts are checked whatever the first-text branch found. A
				// miss is logged through Log.errorHandler and nothing is thrown.
				if (BatchExecution.verifyUtilityRunStatus(
						BatchExecution.sUtilityResultFile,sTextToVerifyInResult2)) {

					Log.logScriptInfo("Text:  " + sTextToVerifyInResult2+ " is shown after executing PRMEODFINALDISP");

				} else {
					Log.errorHandler("Text :  " + sTextToVerifyInResult2+ " is NOT shown after executing PRMEODFINALDISP");
				}

				if (BatchExecution.verifyUtilityRunStatus(
						BatchExecution.sUtilityResultFile,sTextToVerifyInResult3)) {

					Log.logScriptInfo("Text:  " + sTextToVerifyInResult3
							+ " is shown after executing PRMEODFINALDISP");

					
				} else {
					Log.errorHandler("Text :  " + sTextToVerifyInResult3
							+ " is NOT shown after executing PRMEODFINALDISP");
					
				}

			}
			
			

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in runFinalDisposition "
					+ " Exception is " + e.getMessage());

			
		}
	}

	/*
	 * Test Case Description: 1. Creating a database and creating a batch and releasing it.
	 *  2. Changing the status of the batch from Released to Entered and verifying the same
	 *   3. Executing nachascoop and final disposition utilities.
	 */
	public void unReleasedBatch() {
		try {

			// Test 11 releases a new batch, unreleases it back to Entered, then runs nachascoop
			// and final disposition on that state.
			Log.startTestCase("PRM ACH 11 - Test Case description: - Unreleased batch and Run Nachascoop and Finaldisposition commands. ");
			hmCustomerLogin.put("Organization ID", sCustomerID);
			hmCustomerLogin.put("User ID", sCustomerUserID);

			// Reusing the existing database entries for creating the database
			hmDatabaseDetails1 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,sTESTDATA_ADDDATABASE_WORKSHEET, "3");
			// This replaces hmDatabaseDetails1 and hmDatabaseEntries1. runNachascoop has already
			// used the names from test 4, and from here on these maps refer to the new database,
			// which still uses AddDatabase row 3 and entries row 1.
			hmDatabaseDetails1.put("DatabaseName",hmDatabaseDetails1.get("DatabaseName") + "_"+ DateTime.genDateBasedRandVal());
			hmDatabaseEntries1 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,sTESTDATA_ADDDBENTRIES_WORKSHEET, "1");

			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);
			
			// Creating a Database
			DatabaseList.open();
			DatabaseList.exists();

			CustomerUI.btnAdd().click();
			Browser.waitForReady();

			AddDatabase.exists();

			AddDatabase.createDatabase(hmDatabaseDetails1);

			CustomerUI.btnAdd().click();
			Browser.waitForReady();

			// Open Database Details page
			DatabaseDetails.exists();

			// Filing the database entries.
			fillDatabaseEntry(hmDatabaseEntries1);
			CustomerUI.btnSave().click();
			Browser.waitForReady();

			Browser.selectFrame(CustomerUI.sMainFrame);

			try {
				if (!(Log.altVerify(true, Browser
						.textExists("Database entry details saved"),
						" text \"Database Entry details saved\" text is "
								+ "present on the page."))) {
					throw new Exception(
							"Could not find text: \"Database entry details saved.\" on "
									+ "Database entries"
									+ " page."
									+ "Unable to create Database entries.");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			DatabaseList.open();
			// The list is opened and the All link clicked without an exists check in between; the
			// check comes after the short sleep.
			CustomerUI.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);

			// Navigate to database list page and check the database to create the batch
			DatabaseList.exists();
			DatabaseList.chkDatabaseName(hmDatabaseDetails1.get("DatabaseName"))
					.click();

			// Create a batch from the selected database
			DatabaseList.btnCreateBatch().click();
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);

			// Verify the ACH Batch page is shown.
			ACHBatch.exists();

			CustomerUI.btnOK().click();
			BatchList.btnRelease().waitForExistence(Log.giAutomationLongTO);

			try {
				if (Browser
						.textExists("Database is being updated by another user; please try again later.")) {

					throw new Exception(
							"Alert text: \"Database is being updated by another user; please try again later.\" is shown on "
									+ "create batch page."
									+ "Failed to create Batch.");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}
			BatchList.exists();
			BatchList.refreshBatchList();

			if (!BatchList.verifyBatchExists(hmDatabaseDetails1
					.get("DatabaseName")))

			{
				throw new Exception(
						"The required batch is not available in Batch List page.");

			} else if (!BatchList.getBatchStatus(
					hmDatabaseDetails1.get("DatabaseName"))
					.equalsIgnoreCase("Entered")) {
				throw new Exception(
						"The batch status is not with \"Entered\" status.");

			} else {

				BatchList.chkBatchRecord(hmDatabaseDetails1.get("DatabaseName"))
						.click();
				BatchList.btnRelease().click();
				Browser.waitForReady();

				// Verify the Record is released successfully
				BatchList.waitForBatchStatusLinkToUpdate(
						hmDatabaseDetails1.get("DatabaseName"), "Released");

				if (!BatchList.verifyBatchStatusLinkUpdated(
						hmDatabaseDetails1.get("DatabaseName"), "Released"))

				{
					throw new Exception("Batch status is not updated to Released");
				}
			}
				
				//Changing the status from released to entered from batch list page.
				BatchList.open();
				// The batch list is reopened and the Released link must be present before
				// Unrelease. Without it, the code throws before any utility runs.
				BatchList.exists();
					
					if (!BatchList.lnkBatchStatus(hmDatabaseDetails1.get("DatabaseName"),"Released").isElementPresent()) {

						throw new Exception("The batch status is not with \"Released\" status.");
					
						} else{

					BatchList.chkBatchRecord(hmDatabaseDetails1.get("DatabaseName")).click();
					BatchList.btnUnrelease().click();
					// The wait and check here use the plain-status methods rather than the link
					// methods used for Released, and Entered is the status expected.
					Browser.waitForReady();

					// Verify the Record is unreleased successfully
					BatchList.waitForBatchStatusToUpdate(
							hmDatabaseDetails1.get("DatabaseName"), "Entered");

					if (!BatchList.verifyBatchStatusUpdated(
							hmDatabaseDetails1.get("DatabaseName"), "Entered"))

					{
						throw new Exception("Batch status is not updated to Entered");
					}

					// Nachascoop and then final disposition run with the empty list, so the
					// final-disposition step runs the utility but checks no texts.
					hmCustomerLogin.put("Organization ID", sCustomerID);
					//Run nachascoop utility.
					BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);
					
					// Run Final disposition command and verifying the same .
					runFinalDisposition(lsTestToVerifyInResults2);
					
				}

				}
	
		catch (Exception e) {
			Log.errorHandler("An exception occurred in unReleasedBatch "
					+ " Exception is " + e.getMessage());

			
		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}

		}
	}

	/*
	 * Test Case Description:
	 * Risk-release the batch that is in "Referred" status from the system side and verify the status.
	 */
	public void PRM_ACH_FIOverride_RiskRelease() {

		// The test-case banner is logged before the try. Tests 12 and 13 share this one method.
		Log.startTestCase("PRM ACH 12 - Test Case description: - Release the Referred batch in system side from  ACH Batch List. ");
		try {

			// Login to system side.
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sPassword);
			
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			CustomerList.open();
			CustomerList.exists();

			// Shadows the customer whose Customer ID matches CUSTORG_ID from the properties file,
			// "AUTO_CUST_PRMA" as set in setUp, and opens that customer's ACH Batch list from the
			// system side.
			CustomerList.gotoServiceToShadow("Customer ID", Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile), "ACH Batch");
			BatchList.exists();
			Log.startTestCase("PRM ACH 13 - Test Case description: - Selecting the Referred batch and click on Risk-Release button. ");
			
			// Looks for the Referred link on the batch named in hmDatabaseDetails3, the batch left
			// by test 6. If the link is missing, the code throws.
			if (!BatchList.lnkBatchStatus(
					hmDatabaseDetails3.get("DatabaseName"), "Referred")
					.isElementPresent()) {

				throw new Exception(
						"The batch status is not with \"Referred\" status.");
			} else {

				BatchList.chkBatchRecord(hmDatabaseDetails3.get("DatabaseName"))
						.click();
				
				// Risk Release raises a confirmation, so acceptance is armed before the click and
				// the pending message is consumed afterwards.
				Browser.chooseOkOnNextConfirmation();
				
				BatchList.btnRiskRelease().click();
				Browser.waitForReady();
			
				
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
					
					Browser.getConfirmation();
					
				}

				// Verify the Record is released successfully
				BatchList.waitForBatchStatusLinkToUpdate(
						hmDatabaseDetails3.get("DatabaseName"), "Released");

				if (!BatchList.verifyBatchStatusLinkUpdated(
						hmDatabaseDetails3.get("DatabaseName"), "Released"))

				{
					throw new Exception("Batch status is not updated to Released");
				}

				// Batch List page and clicking on released hyperlink.
				BatchList.lnkBatchStatus(hmDatabaseDetails3.get("DatabaseName"),
						"Released").click();
				Browser.waitForReady();

				// Verify the Pop up title
				Browser.selectWindow(DisplayHperLinkPopup_Cust.sPopupTitle);
				Browser.selectFrame(DisplayHperLinkPopup_Cust.sFrame);

				try {

					// After the override, the status is Released and the pop-up must contain
					// "Batch Override - Approve.".
					Log.altVerifyFatal(true, Browser
							.textExists("Batch Override - Approve."),
							"Text: Description: Batch - Override Accepted "
									+ "exists in Display HyperLink pop-up of Batch List");
				} finally {
					Browser.selectFrame("relative=top");
				}

				// Close the pop-up
				DisplayHperLinkPopup_Cust.btnClose().click();
				// The system-side main window has a different title from the customer-side
				// "Welcome".
				Browser.selectWindow("Welcome to your Bank");

			}
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in PRM_ACH_FIOverride "
					+ " Exception is " + e.getMessage());

			
		} finally {
			if (AdministrationUI.lnkExit().exists()) {

				AdministrationUI.logoutFromSystemSide();
			}
		}

	}

	/*
	 * Test Case Description:
	 * 1. Creating a database and releasing the batch which leads to referred status.
	 * 2. Performing risk-reject on that batch from the system side and verifying the status.
	 */
	public void PRM_ACH_FIOverride_RiskReject() {
		// Test 14 has two tries: the first builds a new Referred batch on the customer side, and
		// the second rejects it from the system side. The system-side part runs even if the first
		// failed, and then throws when the Referred link is missing.
		try {

			// customer side
			hmDatabaseEntries4 = Excel.getXlsRowDataAsMap(
					sMODULE_TESTDATA_FILENAME,
					sTESTDATA_ADDDBENTRIES_WORKSHEET, "3");
			// Entries row 3 matches test 6, so this batch is expected to be Referred after
			// release, like that one.
			hmDatabaseDetails4 = Excel.getXlsRowDataAsMap(
					sMODULE_TESTDATA_FILENAME, sTESTDATA_ADDDATABASE_WORKSHEET,
					"3");
			hmDatabaseDetails4.put("DatabaseName",
					hmDatabaseDetails4.get("DatabaseName") + "_"
							+ DateTime.genDateBasedRandVal());

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			// Logs in with the three fields from hmCustomerLogin, not with CustomerLogin.login and
			// hmSecurityLoginInfo as tests 4 to 6 do.
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));

			DatabaseList.open();

			DatabaseList.exists();

			CustomerUI.btnAdd().click();
			Browser.waitForReady();

			AddDatabase.exists();

			AddDatabase.createDatabase(hmDatabaseDetails4);

			CustomerUI.btnAdd().click();
			Browser.waitForReady();

			// Open Database Details page
			DatabaseDetails.exists();

			// Filling the database entry
			fillDatabaseEntry(hmDatabaseEntries4);
			CustomerUI.btnSave().click();
			Browser.waitForReady();

			Browser.selectFrame(CustomerUI.sMainFrame);

			try {
				if (!(Log.altVerify(true, Browser
						.textExists("Database entry details saved"),
						" text \"Database Entry details saved\" text is "
								+ "present on the page."))) {
					throw new Exception(
							"Could not find text: \"Database entry details saved.\" on "
									+ "Database entries"
									+ " page."
									+ "Unable to create Databaseentries.");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			DatabaseList.open();
			DatabaseList.exists();
			
			CustomerUI.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
					
			// Navigate to database list page and check the database to create the batch
			DatabaseList.exists();
			DatabaseList.chkDatabaseName(hmDatabaseDetails4.get("DatabaseName")).click();

			// Create a batch from the selected database
			DatabaseList.btnCreateBatch().click();
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
			

			// Verify the ACH Batch page is shown.
			ACHBatch.exists();
			
			//click on ok button to generate the batch.
			CustomerUI.btnOK().click();
			
			//verify the alert text after generating the baatch.
			BatchList.btnRelease().waitForExistence(Log.giAutomationLongTO);

			try {

				if (Browser.textExists("Database is being updated by another user; please try again later.")) {

					throw new Exception(
							"Alert text: \"Database is being updated by another user; please try again later.\" is shown on "
									+ "create batch page."
									+ "Failed to create Batch.");
				}
			
				} finally {
				Browser.selectFrame("relative=top");
			}
			
			BatchList.exists();
			BatchList.refreshBatchList();

			if (!BatchList.verifyBatchExists(hmDatabaseDetails4.get("DatabaseName")))

			{
				throw new Exception(
						"The required batch is not available in Batch List page.");

			} else if (!BatchList.getBatchStatus(
					hmDatabaseDetails4.get("DatabaseName"))
					.equalsIgnoreCase("Entered")) {
				throw new Exception(
						"The batch status is not with \"Entered\" status.");

			} else {

				BatchList.chkBatchRecord(hmDatabaseDetails4.get("DatabaseName"))
						.click();
				BatchList.btnRelease().click();
				Browser.waitForReady();

				// Wait for the batch status to update to Referred
				BatchList.waitForBatchStatusLinkToUpdate(
						hmDatabaseDetails4.get("DatabaseName"), "Referred");

				if (!BatchList.verifyBatchStatusLinkUpdated(
						hmDatabaseDetails4.get("DatabaseName"), "Referred"))

				{
					throw new Exception("Batch status is not updated to Referred");
				}

				// Batch List page and clicking on referred hyperlink.
				BatchList.lnkBatchStatus(hmDatabaseDetails4.get("DatabaseName"),
						"Referred").click();
				Browser.waitForReady();

				// Verify the Pop up title
				Browser.selectWindow(DisplayHperLinkPopup_Cust.sPopupTitle);
				Browser.selectFrame(DisplayHperLinkPopup_Cust.sFrame);
				try {

					Log.altVerifyFatal(true, Browser
							.textExists("Referred"),
							"Text: Description: Referred "
									+ "exists in Display HyperLink pop-up of Batch List");
				} finally {
					Browser.selectFrame("relative=top");
				}

				// Close the pop-up
				DisplayHperLinkPopup_Cust.btnClose().click();
				Browser.selectWindow("Welcome");

			}
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in PRM_ACH_FIOverride "
					+ " Exception is " + e.getMessage());

			
		} finally {
			if (CustomerUI.lnkLogoff().exists()) {

				CustomerUI.logoutFromCustomerSide();
			}
		}

		try {

			// system side
			// Login to system side.
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sPassword);

			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			CustomerList.open();
			CustomerList.exists();

			// Shadows the same CUSTORG_ID customer as test 13 and opens its ACH Batch list.
			CustomerList.gotoServiceToShadow("Customer ID", Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile), "ACH Batch");
			Log.startTestCase("PRM ACH 14 - Test Case description: - Select the Referred batch and click on Risk _reject button. ");

			BatchList.exists();
			
			if (!BatchList.lnkBatchStatus(
					hmDatabaseDetails4.get("DatabaseName"), "Referred")
					.isElementPresent()) {

				throw new Exception(
						"The batch status is not with \"Referred\" status.");
			} else {

				BatchList.chkBatchRecord(hmDatabaseDetails4.get("DatabaseName"))
						.click();
				// Risk Reject raises a confirmation as well, handled the same way as Risk Release.
				Browser.chooseOkOnNextConfirmation();

				BatchList.btnRiskReject().click();
				Browser.waitForReady();
				
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
					
					Browser.getConfirmation();
					
				}

				// Wait for the batch status to update to Declined
				BatchList.waitForBatchStatusLinkToUpdate(
						hmDatabaseDetails4.get("DatabaseName"), "Declined");

				// A risk-rejected batch is expected to become Declined, and its pop-up must
				// contain "Reject".
				if (!BatchList.verifyBatchStatusLinkUpdated(
						hmDatabaseDetails4.get("DatabaseName"), "Declined"))

				{
					throw new Exception("Batch status is not updated to Declined");
				}

				// Batch List page and clicking on declined hyperlink.
				BatchList.lnkBatchStatus(hmDatabaseDetails4.get("DatabaseName"),
						"Declined").click();
				Browser.waitForReady();

				// Verify the Pop up title
				Browser.selectWindow(DisplayHperLinkPopup_Cust.sPopupTitle);
				Browser.selectFrame(DisplayHperLinkPopup_Cust.sFrame);
				try {
					Log.altVerifyFatal(true, Browser
							.textExists("Reject"),
							"Text: Description: Reject "
									+ "exists in Display HyperLink pop-up of Batch List");
				} finally {
					Browser.selectFrame("relative=top");
				}

				// Close the pop-up
				DisplayHperLinkPopup_Cust.btnClose().click();
				// Returns to the system-side window before the finally logs out.
				Browser.selectWindow("Welcome to your Bank");

			}
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in PRM_ACH_FIOverride "
					+ " Exception is " + e.getMessage());

			
		} finally {
			if (AdministrationUI.lnkExit().exists()) {

				AdministrationUI.logoutFromSystemSide();
			}

		}
	}

	/**
	 * Test 15 logs in on the system side, turns on ACH Risk Management and Test Mode for ACH Risk
	 * Management on the bank's ACH Services page, and saves. Failures are logged and the finally
	 * logs out.
	 */
	public void ACHTestModeforACH_RiskManagement_Enabled() {

		Log.startTestCase("PRM ACH 15 - Test Case description: - Test Mode for ACH Risk Management is Enabled(Checked) ");
		try {
			// Login to system side.
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sPassword);

			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			SystemSettings.open();
			SystemSettings.exists();
			
			BS_ACHServices.open();
			BS_ACHServices.exists();

			// Each box is checked if it is unchecked, Test Mode whatever the state of ACH Risk
			// Management on arrival, and Save stores them.
			if (!PaymentsAndReportingUI.chkServices("ACH Risk Management")
					.ischecked()) {
				PaymentsAndReportingUI.chkServices("ACH Risk Management")
						.click();
				Log.logScriptInfo("ACH Risk Management check box in Bank settings > ACH Services page is selected.");
			}

			if (!PaymentsAndReportingUI.chkServices(
					"Test Mode for ACH Risk Management").ischecked()) {

				PaymentsAndReportingUI.chkServices(
						"Test Mode for ACH Risk Management").click();
				Log.logScriptInfo("Test Mode for ACH Risk Management check box in Bank settings > ACH Services page is selected.");

			}
			Log.logScriptInfo("Test Mode for ACH Risk Management check box in Bank settings > ACH Services page is already selected.");

			Log.logScriptInfo("ACH Risk Management check box in Bank settings > ACH Services page is already selected.");

			// Save is clicked every time here, unlike test 3, which saves only when a box or
			// button changed.
			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in ACHTestModeforACH_RiskManagement_Enabled "
					+ " Exception is " + e.getMessage());
		} finally {
			if (AdministrationUI.lnkExit().exists()) {
				AdministrationUI.logoutFromSystemSide();
			}

		}
	}


	
	/*
	 * Test Case Description :
	 * Creating a Database for Corporate Payments and verifying the amount is shown in credits.
	 * Creating a Database which has Vendor Collections and verifying the amount is shown in Debits.
	 * Creating a Database which has combo batch (vendor Payments and Collection) and verifying the amount in both debits and credits.
	 */
	public void verify_BatchAmount_DisbursementBatch_Collection_ComboBatches() {

		// Test 17 has three sections, each with its own try, catch and finally, so a failure in
		// one still lets the next run. The first two finally blocks return to the database list,
		// and the third logs out.
		try {

			Log.startTestCase("PRM ACH 17 - Test Case description: - Verify the batch amount for Disbursement batch, Collection and combo batches ");
			// The first section uses entries row 1 with AddDatabase row 4 and expects the released
			// batch's amount to appear only under total credits.
			hmDatabaseEntries3 = Excel.getXlsRowDataAsMap(
					sMODULE_TESTDATA_FILENAME,
					sTESTDATA_ADDDBENTRIES_WORKSHEET, "1");
			hmDatabaseDetails3 = Excel.getXlsRowDataAsMap(
					sMODULE_TESTDATA_FILENAME, sTESTDATA_ADDDATABASE_WORKSHEET,
					"4");
			hmDatabaseDetails3.put("DatabaseName",
					hmDatabaseDetails3.get("DatabaseName") + "_"
							+ DateTime.genDateBasedRandVal());

			Log.logScriptInfo("PRM ACH -  Test Case description: - Creating Database " + " for Corporate Payments application and Verify the batch amount is in Total Credits. ");
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);

			DatabaseList.open();
			DatabaseList.exists();

			CustomerUI.btnAdd().click();
			Browser.waitForReady();

			AddDatabase.exists();

			AddDatabase.createDatabase(hmDatabaseDetails3);

			CustomerUI.btnAdd().click();
			Browser.waitForReady();

			// Open Database Details page
			DatabaseDetails.exists();

			// Filling the database entry
			fillDatabaseEntry(hmDatabaseEntries3);
			CustomerUI.btnSave().click();
			Browser.waitForReady();

			Browser.selectFrame(CustomerUI.sMainFrame);

			try {
				if (!(Log.altVerify(true,Browser.textExists("Database entry details saved")," text \"Database Entry details saved\" text is "
						+ "present on the page."))) {
					throw new Exception("Could not find text: \"Database entry details saved.\" on "
						+ "Database entries" + " page."+ "Unable to create Databaseentries.");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			DatabaseList.open();
			DatabaseList.exists();
			
			CustomerUI.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
					
			// Navigate to database list page and check the database to create the batch
			DatabaseList.exists();
			DatabaseList.chkDatabaseName(hmDatabaseDetails3.get("DatabaseName")).click();

			// Create a batch from the selected database
			DatabaseList.btnCreateBatch().click();
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);


			// Verify the ACH Batch page is shown.
			ACHBatch.exists();
			
			//click on ok button to generate the baatch.
			CustomerUI.btnOK().click();
			
			//verify the alert text after generating the batch.
			BatchList.btnRelease().waitForExistence(Log.giAutomationLongTO);
			try {

				if (Browser.textExists("Database is being updated by another user; please try again later.")) {
					throw new Exception("Alert text: \"Database is being updated by another user;"
				+ " please try again later.\" is shown on "+ "create batch page." + "Failed to create Batch.");
							
				}
				} finally {
					Browser.selectFrame("relative=top");
					}
			
			BatchList.exists();
			BatchList.refreshBatchList();
			
			if (!BatchList.verifyBatchExists(hmDatabaseDetails3.get("DatabaseName"))){		
								
				
				throw new Exception("The required batch is not available in Batch List page.");

			} else if (!BatchList.getBatchStatus(hmDatabaseDetails3.get("DatabaseName")).equalsIgnoreCase("Entered")) {
						
				throw new Exception("The batch status is not with \"Entered\" status.");

			} else {

						BatchList.chkBatchRecord(hmDatabaseDetails3.get("DatabaseName")).click();
						BatchList.btnRelease().click();
						Browser.waitForReady();

						// Verify the Record is released successfully
						BatchList.waitForBatchStatusLinkToUpdate(
								hmDatabaseDetails3.get("DatabaseName"), "Released");

						if (!BatchList.verifyBatchStatusLinkUpdated(
								hmDatabaseDetails3.get("DatabaseName"), "Released"))

						{
							throw new Exception(
									"Batch status is not updated to Released");
						}
						
						// The expected text is "$", the sheet amount and ".00"; for example, an
						// amount of "750" gives "$750.00". The Payment Amount cell therefore has
						// to hold a whole number with no decimals or separators, and the
						// comparison ignores case.
						if(!BatchList.getBatchTotalCreditsAmount(hmDatabaseDetails3.get("DatabaseName")).equalsIgnoreCase(
						"$"+hmDatabaseEntries3.get("Payment Amount")+".00")){
							
							
							throw new Exception(
									"The batch amount is not in total credits .");
						}
						Log.logScriptInfo("The Disbursement batch :"+hmDatabaseDetails3.get("DatabaseName")
								+ " total amount: '$"+hmDatabaseEntries3.get("Payment Amount")+".00'"
								+"is considered as Credits only.");	
			}
					
		} catch (Exception e) {
					
			Log.errorHandler("An exception occurred in Creating Database "
					+ " for Corporate Payments application and Verify the batch amount is in Total Credits. "
					+ " Exception is " + e.getMessage());
		}

		finally {
			if (!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
				try {
					DatabaseList.open();
				} catch (Exception e) {
					Log.errorHandler("An exception occurred While loading "
							+ "ACH Database List"
							+ " page exception is  " + e.getMessage());
				}
			}
		}

		
		try {

			// Only the database row changes, to row 5. hmDatabaseEntries3 still holds entries row
			// 1 from the first section, so the same amount is expected, this time under total
			// debits.
			hmDatabaseDetails3 = Excel.getXlsRowDataAsMap(
					sMODULE_TESTDATA_FILENAME, sTESTDATA_ADDDATABASE_WORKSHEET,"5");
			hmDatabaseDetails3.put("DatabaseName",hmDatabaseDetails3.get("DatabaseName") + "_"+ DateTime.genDateBasedRandVal());

			Log.logScriptInfo("PRM ACH -  Test Case description: - Creating Database  "+
					"for Vendor Collections application and Verify the batch amount is in Total Debits. ");
			
			// The first section's finally keeps the session open, so a login from hmCustomerLogin
			// happens only when the Logoff link is missing.
			if (!CustomerUI.lnkLogoff().exists()) {
				
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),
						hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
				DatabaseList.open();
				
			}

			
			//Navigating to Database list page and creating a database for Vendor Collections.
			DatabaseList.exists();

			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			AddDatabase.exists();

			AddDatabase.createDatabase(hmDatabaseDetails3);

			CustomerUI.btnAdd().click();
			Browser.waitForReady();

			// Open Database Details page
			DatabaseDetails.exists();

			// Filling the database entries 
			fillDatabaseEntry(hmDatabaseEntries3);
			CustomerUI.btnSave().click();
			Browser.waitForReady();

			Browser.selectFrame(CustomerUI.sMainFrame);

			try {
				if (!(Log.altVerify(true,Browser.textExists("Database entry details saved"),
						" text \"Database Entry details saved\" text is "
								+ "present on the page."))) {
					throw new Exception(
							"Could not find text: \"Database entry details saved.\" on "
									+ "Database entries"
									+ " page."
									+ "Unable to create Databaseentries.");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			DatabaseList.open();
			DatabaseList.exists();
			
			CustomerUI.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
					
			// Navigate to database list page and check the database to create the batch
			DatabaseList.exists();
			DatabaseList.chkDatabaseName(hmDatabaseDetails3.get("DatabaseName")).click();

			// Create a batch from the selected database
			DatabaseList.btnCreateBatch().click();
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);

			// Verify the ACH Batch page is shown.
			ACHBatch.exists();
			
			//click on ok button to generate the batch.
			CustomerUI.btnOK().click();
			
			//verify the alert text after generating the baatch.
			BatchList.btnRelease().waitForExistence(Log.giAutomationLongTO);

			try {
				if (Browser.textExists("Database is being updated by another user; please try again later.")) {

					throw new Exception(
							"Alert text: \"Database is being updated by another user; please try again later.\" is shown on "
									+ "create batch page."
									+"Failed to create Batch.");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}
			
			BatchList.exists();
			BatchList.refreshBatchList();
			
			if (!BatchList.verifyBatchExists(hmDatabaseDetails3.get("DatabaseName")))

			{
				throw new Exception(
						"The required batch is not available in Batch List page.");

			} else if (!BatchList.getBatchStatus(
					hmDatabaseDetails3.get("DatabaseName"))
					.equalsIgnoreCase("Entered")) {
				throw new Exception(
						"The batch status is not with \"Entered\" status.");

			} else {

				BatchList.chkBatchRecord(hmDatabaseDetails3.get("DatabaseName")).click();
				BatchList.btnRelease().click();
				Browser.waitForReady();

				// Verify the Record is released successfully
				BatchList.waitForBatchStatusToUpdate(
						hmDatabaseDetails3.get("DatabaseName"), "Released");

				// This section waits for and checks the plain status, not the status link, for
				// Released.
				if (!BatchList.verifyBatchStatusUpdated(
						hmDatabaseDetails3.get("DatabaseName"), "Released"))

				{
					throw new Exception("Batch status is not updated to Released");
							
				}
						
				// For this collection batch, the whole amount must appear under total debits.
				if(!BatchList.getBatchTotalDebitsAmount(hmDatabaseDetails3.get("DatabaseName")).equalsIgnoreCase(
						"$"+hmDatabaseEntries3.get("Payment Amount")+".00")){
						
						
						throw new Exception(
								"The batch amount is not in total Debits .");
						
					}
				Log.logScriptInfo("The Collection batch:"+hmDatabaseDetails3.get("DatabaseName")+ " total amount:"
												+" '$"+hmDatabaseEntries3.get("Payment Amount")+".00'"+" is considered as Debits only.");									
		
			}
		}catch (Exception e) {
					
				Log.errorHandler("An exception occurred in Creating Database "
						+ " for Vendor Collections application and Verify the batch amount is in Total Debits. "
						+ " Exception is " + e.getMessage());
							
			}

		finally {
				if (!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
						try {
							DatabaseList.open();
						} catch (Exception e) {
							Log.errorHandler("An exception occurred While loading "
									+ "ACH Database List"
									+ " page exception is  " + e.getMessage());
								}
					}
				}

		
		try {
			
			// The combo section uses entries row 4 for the first transaction, row 5 for the
			// second, and AddDatabase row 6.
			hmDatabaseEntries3 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_ADDDBENTRIES_WORKSHEET,"4");
			hmDatabaseDetails3 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_ADDDATABASE_WORKSHEET,"6");
			hmDatabaseDetails3.put("DatabaseName",hmDatabaseDetails3.get("DatabaseName") + "_"+ DateTime.genDateBasedRandVal());

			Log.logScriptInfo("PRM ACH -  Test Case description: - Creating Database "
					+ " for Combo application Vendor Payments and Collections application and "+
					"Verify the batch amount is in Total Debits and Credits");
			
			if (!CustomerUI.lnkLogoff().exists()) {
				
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),
						hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
				DatabaseList.open();
				
			}
			
			
			//Navigating to Database list page and creating a database for Combo(vendor Payments and collections).
			DatabaseList.exists();

			CustomerUI.btnAdd().click();
			Browser.waitForReady();

			AddDatabase.exists();

			AddDatabase.createDatabase(hmDatabaseDetails3);

			CustomerUI.btnAdd().click();
			Browser.waitForReady();

			// Open Database Details page
			Log.logScriptInfo("Creating  first payment wiht transaction type  Payment");
			DatabaseDetails.exists();

			// Filling the first transaction
			DatabaseDetails.tfConsumerName().setText(hmDatabaseEntries3.get("Customer Name"));
			// The first transaction repeats fillDatabaseEntry's field steps with row 4, then
			// selects row 4's Transaction Type.
			DatabaseDetails.tfPaymentAmount().setText(hmDatabaseEntries3.get("Payment Amount"));
			DatabaseDetails.tfConsumerReceivingBankAccountNo().setText(hmDatabaseEntries3.get("Consumer Receiving Bank Account No"));
			
			// Use the ABA lookup when it is available, otherwise type the bank ID.
			if (DatabaseDetails.btnReceivingBankIDLookUp().isElementPresent()) {
				DatabaseDetails.btnReceivingBankIDLookUp().click();
				ACHABALookup.selectABAFromLookup(DatabaseDetails.tfConsumerReceivingBankID());

			} else {

				DatabaseDetails.tfConsumerReceivingBankID().setText(hmDatabaseEntries3.get("Consumer Receiving Bank ID"));
			}

			if (DatabaseDetails.tfCompanyAccountNumber().isElementPresent()) {
				DatabaseDetails.tfCompanyAccountNumber().setText(hmDatabaseEntries3.get("Company Account Number"));
				DatabaseDetails.lstAccountType().select(hmDatabaseEntries3.get("Account Type"));

			}
			DatabaseDetails.lstTransactionType().select(hmDatabaseEntries3.get("Transaction Type"));
			
			//Clicking on Save and Add another button to create 2nd transaction
			DatabaseDetails.btnSaveandAddAnother().click();
			// Save and Add Another stores the first entry and opens a new entry form. The saved
			// message is checked before the second transaction is filled in.
			Browser.waitForReady();
			
			Browser.selectFrame(CustomerUI.sMainFrame);

			try {
				if (!(Log.altVerify(true,Browser.textExists("Database entry details saved"),
						" text \"Database Entry details saved\" text is "
								+ "present on the page."))) {
					throw new Exception(
							"Could not find text: \"Database entry details saved.\" on "
									+ "Database entries"
									+ " page."
									+ "Unable to create Databaseentries.");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}
			Log.logScriptInfo("Creating secound transaction with transaction type Collection");
			
			hmDatabaseEntries4 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_ADDDBENTRIES_WORKSHEET,"5");
			DatabaseDetails.exists();

			// fillDatabaseEntry fills row 5's fields, and the transaction type is then selected
			// separately, because fillDatabaseEntry does not set it.
			fillDatabaseEntry(hmDatabaseEntries4);

			
			DatabaseDetails.lstTransactionType().select(hmDatabaseEntries4.get("Transaction Type"));
			
			// saving the database after filling both transactions.
			CustomerUI.btnSave().click();
			Browser.waitForReady();

			Browser.selectFrame(CustomerUI.sMainFrame);

			try {
				if (!(Log.altVerify(true,Browser.textExists("Database entry details saved"),
						" text \"Database Entry details saved\" text is "
								+ "present on the page."))) {
					throw new Exception(
							"Could not find text: \"Database entry details saved.\" on "
									+ "Database entries"
									+ " page."
									+ "Unable to create Databaseentries.");
				}
			} finally {
				Browser.selectFrame("relative=top");
			}

			DatabaseList.open();
			DatabaseList.exists();
			
			CustomerUI.lnkAll().click();
			Platform.sleep(Log.giAutomationShortTO);
					
			// Navigate to database list page and check the database to create the batch
			DatabaseList.exists();
			DatabaseList.chkDatabaseName(hmDatabaseDetails3.get("DatabaseName")).click();

			// Create a batch from the selected database
			DatabaseList.btnCreateBatch().click();
			CustomerUI.btnOK().waitForExistence(Log.giAutomationLongTO);
			
	
			// Verify the ACH Batch page is shown.
			ACHBatch.exists();
			
			//click on ok button to generate the baatch.
			CustomerUI.btnOK().click();
			
			//verify the alert text after generating the baatch.
			BatchList.btnRelease().waitForExistence(Log.giAutomationLongTO);

			try {

				if (Browser.textExists("Database is being updated by another user; please try again later.")) {

					throw new Exception("Alert text: \"Database is being updated by another user; please try again later.\" is shown on "
											+ "create batch page."+ "Failed to create Batch.");
					
				}
			} finally {
				Browser.selectFrame("relative=top");
			}
			
			BatchList.exists();
			BatchList.refreshBatchList();
			
			if (!BatchList.verifyBatchExists(hmDatabaseDetails3.get("DatabaseName"))){
				
				throw new Exception("The required batch is not available in Batch List page.");
					
				
			} else if (!BatchList.getBatchStatus(hmDatabaseDetails3.get("DatabaseName"))
					.equalsIgnoreCase("Entered")) {
				throw new Exception("The batch status is not with \"Entered\" status.");
			
				} else {

				BatchList.chkBatchRecord(hmDatabaseDetails3.get("DatabaseName")).click();
				BatchList.btnRelease().click();
				Browser.waitForReady();

				// Verify the Record is released successfully
				BatchList.waitForBatchStatusLinkToUpdate(hmDatabaseDetails3.get("DatabaseName"), "Released");

				if (!BatchList.verifyBatchStatusLinkUpdated(hmDatabaseDetails3.get("DatabaseName"), "Released"))

				{
				throw new Exception("Batch status is not updated to Released");
			
				}

				
				// Debits must equal row 5's amount and credits row 4's amount. For example, row 4
				// "300" and row 5 "200" give credits "$300.00" and debits "$200.00".
				if(!BatchList.getBatchTotalDebitsAmount(hmDatabaseDetails3.get("DatabaseName")).equalsIgnoreCase(
						"$"+hmDatabaseEntries4.get("Payment Amount")+".00")){
						
						
						throw new Exception(
								"The batch amount is not in total Debits .");
					
					}
				Log.logScriptInfo("The Combo batch: "+
				hmDatabaseDetails3.get("DatabaseName")+" total amount: $"+hmDatabaseEntries4.get("Payment Amount")+".00 is considered as Total Debits .");
				
				
				if(!BatchList.getBatchTotalCreditsAmount(hmDatabaseDetails3.get("DatabaseName")).equalsIgnoreCase(
						"$"+hmDatabaseEntries3.get("Payment Amount")+".00")){
					
					
					throw new Exception(
							"The batch amount is not in total credits .");
				
				}
				Log.logScriptInfo("Combo batch: " +
						hmDatabaseDetails3.get("DatabaseName")+" total amount: $"+
						hmDatabaseEntries3.get("Payment Amount")+".00 is considered as Total Credits.");

		}
		
		
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in"
					+ "Creating Database  for Combo application Vendor Payments and Collections"
					+ " application and Verify the batch amount is in total of both " +"debits and credit Exception is: " + e.getMessage());
		} finally {

			if (CustomerUI.lnkLogoff().exists()) {
				
				CustomerUI.logoutFromCustomerSide();
			}

		}

	}

	/**
	 * Test 16 creates five databases, builds batches from all five in ten rounds, releases every
	 * Entered batch of those databases at once, then logs each database's release status. The
	 * final status checks are only logged, while any exception goes to the catch and the finally
	 * always logs out.
	 */
	public void verifyCreateandRelease50Batches() {
		try {

			// get the payment and security section details from the sheet and
			// set the same for creating a database.
			hmDatabaseEntries1 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_ADDDBENTRIES_WORKSHEET, "6");
			// Entries row 6 and AddDatabase row 7 feed all five databases.
			hmDatabaseDetails5 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_ADDDATABASE_WORKSHEET, "7");

			String sDatabaseName = null;

			Log.startTestCase("PRM ACH - 16 - Test Case description: - Create 50 Batches and release the the batches ");

			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);

			// Navigating to database List page and creating 5 new databases.
			DatabaseList.open();
			DatabaseList.exists();
			
			for (int i = 0; i < 5; i++) {

				// Each name is the current DatabaseName plus a date-based suffix. After the PayR
				// reset at the end of each iteration, the first name uses the sheet value and the
				// other four start with "PayR_".
				lsDBNames.add(i,
						(hmDatabaseDetails5.get("DatabaseName") + "_" + DateTime
								.genDateBasedRandVal()));
				hmDatabaseDetails5.put("DatabaseName", lsDBNames.get(i));

				CustomerUI.btnAdd().click();
				Browser.waitForReady();

				AddDatabase.exists();
				AddDatabase.createDatabase(hmDatabaseDetails5);

				CustomerUI.btnAdd().click();
				Browser.waitForReady();

				DatabaseDetails.exists();
				fillDatabaseEntry(hmDatabaseEntries1);

				if (CustomerUI.btnSave().isElementPresent()) {
					
					CustomerUI.btnSave().click();
					Browser.waitForReady();
				}

				Browser.selectFrame(CustomerUI.sMainFrame);

				try {

					if (!(Log.altVerify(true,Browser.textExists("Database entry details saved"),
							" text \"Database Entry details saved\" text is "
									+ "present on the page."))) {
						throw new Exception(
								"Could not find text: \"Database entry details saved.\" "
										+ "on Database entries"
										+ " page."
										+ "Unable to create Databaseentries.");
					}
				} catch (Exception e) {
					// A failed save is logged and the loop moves on, so one bad database does not
					// stop the others from being created.
					Log.errorHandler("Error occured while creating database and adding entries error is :"+e);
				
				} finally {
					Browser.selectFrame("relative=top");
				}

				DatabaseList.open();
				DatabaseList.exists();


				// Resets the base name for the next iteration, so suffixes do not pile up on the
				// previous name.
				hmDatabaseDetails5.put("DatabaseName", "PayR");

			}

			// Ten rounds, each selecting all five databases before Create Batch. If each selected
			// database yields one batch per round, that gives 10 × 5 = 50, the count the release
			// message is checked for.
			for (int j = 0; j < 10; j++) {

				CustomerUI.lnkAll().click();
				Platform.sleep(Log.giAutomationMedTO);
				Iterator itr = lsDBNames.iterator();
			
				while(itr.hasNext()) {
					
					sDatabaseName = itr.next().toString();
					DatabaseList.chkDatabaseName(sDatabaseName).click();
					Log.logScriptInfo(" Selected :"+sDatabaseName+" database to create batch");
					// A pause after each checkbox click gives the page time to register the
					// selection before the next one.
					Platform.sleep(Log.giAutomationPause2TO);
				}

				DatabaseList.btnCreateBatch().click();
				Browser.waitForReady();
				
				// Verify the ACH Batch page is shown.
				ACHBatch.exists();

				CustomerUI.btnOK().click();
				Browser.waitForReady();

				// navigate back to database list page again after creating the
				// batch.
				BatchList.exists();
				// After OK, the batch list is shown, so the database list is reopened to start the
				// next round.
				DatabaseList.open();
				DatabaseList.exists();

			}

		
			// navigate to Batch list page and select the batches which are created here and select them and click on release.
			BatchList.open();
			BatchList.exists();
			Iterator itr = lsDBNames.iterator();
			
			while(itr.hasNext()) {
				
				// For each database name, that database's Entered batches are selected, so one
				// Release click covers all of them.
				BatchList.selectMultiBatchRecord(itr.next().toString(), "Entered");
				Platform.sleep(Log.giAutomationPause2TO);
			}

			BatchList.btnRelease().click();
			// Waits the long timeout after Release before reading the result message in the main
			// frame.
			Platform.sleep(Log.giAutomationLongTO);

			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);

			try {

				Log.altVerify(true,Browser.textExists("Batches released: 50."),
						" text \"Batches released 50.\" text is "
								+ "present on the page.");
				
			} finally {
				// This finally returns to CustomerUI.sTopFrame rather than "relative=top" as the
				// other frame checks do.
				Browser.selectFrame(CustomerUI.sTopFrame);
			}
			DatabaseList.open();
			DatabaseList.exists();
			//Navigate to Batch List and verify the status of the particular batches are changed to Released.
			BatchList.open();
			BatchList.exists();

			itr = lsDBNames.iterator();
			boolean sBatchStatusUpdated;
			String sDatabase=null;

			
			while(itr.hasNext()) {
				
				sDatabase=itr.next().toString();
				// Each database's batches are checked for Released. The outcome is only logged, so
				// a mismatch does not fail the step.
				sBatchStatusUpdated = BatchList.VerifyMultiBatchStatus(sDatabase, "Released");
				

				if (sBatchStatusUpdated) {

					Log.logScriptInfo("Batch status of "+sDatabase+" is Released.");
			
				}else{
						
					Log.logScriptInfo("Batch status of "+sDatabase+" is not updated to Released.");
						
						}
		}
			}
			
		catch (Exception e) {
			Log.errorHandler("Error occured in test case 50 batch creation and releaing error is :"+e);
		}
		finally{

			// Logs out unconditionally, without the Logoff-link check the other steps use.
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * Types consumer name, amount and account number from the map into the open entry form. The
	 * bank ID is picked from the ABA lookup when the lookup button exists, in which case the
	 * sheet's bank ID is not used, and is typed otherwise. Company account and account type are
	 * filled only when that field is present. The method neither saves the entry nor sets the
	 * transaction type; its callers do both.
	 */
	public void fillDatabaseEntry(Map<String, String> hmDatabaseEntries) {

		DatabaseDetails.tfConsumerName().setText(hmDatabaseEntries.get("Customer Name"));
		DatabaseDetails.tfPaymentAmount().setText(hmDatabaseEntries.get("Payment Amount"));
		DatabaseDetails.tfConsumerReceivingBankAccountNo().setText(hmDatabaseEntries.get("Consumer Receiving Bank Account No"));
		
		// Use the ABA lookup when it is available, otherwise type the bank ID.

		if (DatabaseDetails.btnReceivingBankIDLookUp().isElementPresent()) {
			
			DatabaseDetails.btnReceivingBankIDLookUp().click();
			ACHABALookup.selectABAFromLookup(DatabaseDetails.tfConsumerReceivingBankID());

		} else {

			DatabaseDetails.tfConsumerReceivingBankID().setText(hmDatabaseEntries.get("Consumer Receiving Bank ID"));
		}

		if (DatabaseDetails.tfCompanyAccountNumber().isElementPresent()) {
			DatabaseDetails.tfCompanyAccountNumber().setText(hmDatabaseEntries.get("Company Account Number"));
			DatabaseDetails.lstAccountType().select(hmDatabaseEntries.get("Account Type"));

		}

	}

	/**
	 * The parameter has the same name as the hmCustomerLogin field and hides it, so the map passed
	 * in is used. Failures propagate to the caller instead of being caught.
	 */
	public void openCustomerSideandLogin(Map<String, String> hmCustomerLogin)
			throws Exception {
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),
				hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
	}


	/**
	 * Runs after the test method. It has no try, so an exception in any UI step propagates to
	 * JUnit and the terminate calls after it do not run.
	 */
	@After
	public void tearDown() throws Exception {
		
		// Disable the Risk Management setting at FI level
		Browser.loadURL(EBSetup.stSystemURL);
		SystemLogin.login(sPassword);
	
		Admin_Ent_EditFI.open();
		Admin_Ent_EditFI.exists();
		
		// Unchecks the FI-level Risk Management box when it is checked, then logs out.
		if(AdministrationUI.chkAdminTab("Risk Management").ischecked()){
		AdministrationUI.chkAdminTab("Risk Management").click();
		}
		AdministrationUI.logoutFromSystemSide();
		
		// Shuts down the setup before Log.terminate closes logging.
		EBSetup.terminate();
		
		Log.terminate();
	}

}
