/*
 * Runs a smoke test of the ACH payment flow on the customer side of the banking web application.
 * setUp reads prefixes and a password from the PR_Smoke workbook, builds the customer ID and the
 * credential maps, and hands them to EBSetup. testACH reads three flags from the EB properties
 * file and, only when they allow it, runs two steps in order: create and release a non-frequency
 * transaction, then run the Nacha job and check that transaction's status. The steps share the
 * database details through the static msACHDBDetails map, so the second step relies on the first
 * having filled it.
 */
package eb.scripts.smoketest.pr;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.pr.ach.ACH;
import eb.applibs.e2e.pr.ach.DatabaseList;
import eb.applibs.e2e.utility.BatchEnrollments;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ACH_Trans extends SeleneseTestBase {

	/**
	 * Every Excel read in the class uses this workbook, and setUp also passes its name to the
	 * customer setup map.
	 */
	static final String sSMOKE_TEST_DATA_FILE = "PR_Smoke";

	// WorkSheets for user and customer setup
	static final String sPREFIX_WORKSHEET = "BE_Prefix";
	static final String sTABS_INFO_WORKSHEET = "BE_Tabs";
	static final String sCOMPANY_WORKSHEET = "Company";
	static final String sSEC_INFO_WORKSHEET = "Security_Info";

	// WorkSheets for the ACH database and its entries
	static final String sACH_DB_WORKSHEET = "Add_ACH_DB";
	static final String sACH_DB_ENTRIES_WORKSHEET = "ACH_DB_Entries";

	static final String sBATCH_WORKSHEET = "Create_ACH_Batch";
	/**
	 * Appended to the upper-cased customer ID prefix, so a prefix "abc" gives the customer ID
	 * "ABCACH". It is also passed to initializeForSmokeTest.
	 */
	private static String sFunction = "ACH";
	private static String sFIUserPrfx = "";
	private static String sPassword = "";
	private static String sCustIDPrfx = "";
	private static String sCustID = "";
	private static String sCustUserPrfx = "";

	/**
	 * Filled from the EB properties file in testACH and consulted only there.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	private static boolean bCustUsersSetup = false;

	/**
	 * These maps are shared across methods: setUp fills the first three, and
	 * createReleaseNonFreqTran replaces the last two. runNachaVerifyTranStatus later reads the
	 * database name from msACHDBDetails.
	 */
	static Map<String, String> msSecurityLoginInfo = new HashMap<String, String>();
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();
	static Map<String, String> msCredentialsInfo = new HashMap<String, String>();

	static Map<String, String> msACHDBDetails = new HashMap<String, String>();
	static Map<String, String> msDBEntries = new HashMap<String, String>();

	/**
	 * Opens the browser, loads the properties and prepares the users and customer data for the test.
	 * 
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test consists of creating ACH database, adding entries, creating batches, "
				+ "releasing batch, running nachascoop and verifying batch status.";
		Log.gsScriptAuthor = "Jane Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		EBSetup.loadEBProperties();
		Browser.start();

		// Set Customer ID prefix from smoke test datafile, followed by the function name
		sCustIDPrfx = Excel.getXlsRowData(sSMOKE_TEST_DATA_FILE, sPREFIX_WORKSHEET, "2").get(1);
		// The prefix comes from row 2, column 1 of the prefix sheet. The full ID is stored as the
		// CUSTORG_ID test property before any users are set up.
		sCustIDPrfx = sCustIDPrfx.toUpperCase();
		sCustID = sCustIDPrfx + sFunction;
		EBSetup.setTestProp("CUSTORG_ID", sCustID);

		msSecurityLoginInfo = Excel.getXlsRowDataAsMap(sSMOKE_TEST_DATA_FILE, sSEC_INFO_WORKSHEET, "1");
		// Row 1 of the prefix sheet holds both the password in column 2 and the FI user prefix in
		// column 1.
		sPassword = Excel.getXlsRowData(sSMOKE_TEST_DATA_FILE, sPREFIX_WORKSHEET, "1").get(2);

		// Set FI User ID prefix from smoke test datafile
		sFIUserPrfx = Excel.getXlsRowData(sSMOKE_TEST_DATA_FILE, sPREFIX_WORKSHEET, "1").get(1);
		sFIUserPrfx = sFIUserPrfx.toUpperCase();

		// Set Customer User ID prefix from smoke test datafile
		sCustUserPrfx = Excel.getXlsRowData(sSMOKE_TEST_DATA_FILE, sPREFIX_WORKSHEET, "3").get(1);
		sCustUserPrfx = sCustUserPrfx.toUpperCase();

		// Tells the enrollment setup which workbook and which tabs sheet to read.
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sSMOKE_TEST_DATA_FILE);
		msCustomerSetupInfo.put(BatchEnrollments.sTabInfo_Key, sTABS_INFO_WORKSHEET);

		// Only prefixes go into the credentials map. Even CUSTORG_ID gets the bare prefix here,
		// not the ID with the function name.
		msCredentialsInfo.put("FIUSER_ID", sFIUserPrfx);
		msCredentialsInfo.put("CUSTORG_ID", sCustIDPrfx);
		msCredentialsInfo.put("CUSTUSER_ID", sCustUserPrfx);
		msCredentialsInfo.put("PSWD", sPassword);

		// Must run after both maps are filled, since it receives them as they stand.
		EBSetup.initializeForSmokeTest(sFunction, msCredentialsInfo, msCustomerSetupInfo);

	}

	/**************************************************************************************************************
	 * Description : Test automates below steps. 1) Open and log into eBusiness Banking 2) Create ACH Payroll database
	 * and a non-frequency entry 3) Create the batch 4) Release the batch 5) Run Nachascoop for the released
	 * transaction 6) Verify the transaction status 7) Logout from eBusiness Banking
	 * @throws Exception
	 **************************************************************************************************************/
	@Test
	public void testACH() throws Exception {
		try {
			// Each flag goes through Boolean.valueOf, so any value other than "true" in any case
			// reads as false.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile));

			// A users-setup flag of false is reported before the terminate flag is checked. The
			// terminate message only appears when users setup is true.
			if (bTerminateTest == false && bUsersSetup == true) {
				if (bCustUsersSetup == true) {
					// The order matters because the Nacha step verifies the database this step
					// creates.
					createReleaseNonFreqTran();
					runNachaVerifyTranStatus();
				} else {
					Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties "
							+ "file is set to FALSE. Review EBSetup.setCustDataForTest().");
				}
			} else {
				if (bUsersSetup == false) {
					Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties "
							+ "file is set to FALSE. Review EBSetup.setFIUsersForTest().");
				} else {
					if (bTerminateTest == true) {
						Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties "
								+ "file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
					}
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testACH()", e);
		}
	}

	/**************************************************************************************************************
	 * Description : 1) Create and release non-frequency ACH Payroll transaction
	 **************************************************************************************************************/
	public void createReleaseNonFreqTran() {
		try {
			Log.startTestCase("Test ACH-1: Create and release non-frequency ACH Payroll transaction.");

			// The database name gets an underscore and a date-based value appended, so each run
			// works on a new database. For example, "Payroll" becomes "Payroll_" followed by that
			// value.
			msACHDBDetails = Excel.getXlsRowDataAsMap(sSMOKE_TEST_DATA_FILE, sACH_DB_WORKSHEET, "1");
			msACHDBDetails.put("DatabaseName", msACHDBDetails.get("DatabaseName") + "_"
					+ DateTime.genDateBasedRandVal());

			msDBEntries = Excel.getXlsRowDataAsMap(sSMOKE_TEST_DATA_FILE, sACH_DB_ENTRIES_WORKSHEET, "1");
			// The amount joins two random integers with a dot. For example, 457 and 23 give
			// "457.23", which is always two decimal digits in this range.
			msDBEntries.put("Amount", Randomize.generateRandomInt(100, 999) + "." + Randomize.generateRandomInt(10, 99));

			String sACHDBName = msACHDBDetails.get("DatabaseName");
			String sTransAmount = msDBEntries.get("Amount");

			Browser.loadURL(EBSetup.stCustomerURL, Log.giAutomationShortTO);
			CustomerLogin.login(sPassword, msSecurityLoginInfo);
			ACH.createNoFreqTrans(msACHDBDetails, msDBEntries);
			// The batch is identified by database name and amount and created as a credit.
			ACH.createBatch(sACHDBName, sTransAmount, "Credit");
			ACH.releaseBatch(sACHDBName);

			// Moves out two frame levels and into the "remote" frame before logging out.
			Browser.selectFrame("relative=up");
			Browser.selectFrame("relative=up");
			Browser.selectFrame("remote");
			CustomerUI.logoutFromCustomerSide();

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in createNonFreqTran() Exception is: " + e.getMessage(), e);
		}
	}

	/**************************************************************************************************************
	 * Description : 1) Run Nacha job for ACH Payroll non-freqency transaction and verify its status
	 **************************************************************************************************************/
	public void runNachaVerifyTranStatus() {
		try {
			Log.startTestCase("Test ACH-2: Run Nacha Scoop for released non-frequency ACH Payroll transaction.");
			// The offset routing number from the Company sheet is the only input runNachascoop
			// receives.
			String sABA = Excel.getXlsRowDataAsMap(sSMOKE_TEST_DATA_FILE, sCOMPANY_WORKSHEET, "1").get(
					"Offset Routing Number");

			ACH.runNachascoop(sABA);

			// Logs in again because the previous step ended by logging out.
			CustomerLogin.login(sPassword, msSecurityLoginInfo);
			DatabaseList.open();

			// This is the suffixed name stored by createReleaseNonFreqTran, so it fails to match
			// if that step did not run.
			ACH.verifyTransStatus(msACHDBDetails.get("DatabaseName"));

			CustomerUI.logoutFromCustomerSide();

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in runNachaVerifyStatus() Exception is: " + e.getMessage(), e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// EBSetup is closed before the log is terminated.
		EBSetup.terminate();
		Log.terminate();
	}
}
