/*
 * Loads an ACH ABA file, then checks that choosing the first ABA on the customer-side ACH database
 * entry screen fills the receiving bank ID with the first number in that file. setUp reads the
 * PR_Smoke workbook into static fields and maps, then prepares users and the customer through
 * EBSetup. The test reads three flags from the EB properties file and runs the load and then the
 * lookup only when setup succeeded. Each step catches and reports its own exceptions through
 * Log.errorHandler, and tearDown closes EBSetup and Log.
 */
package eb.scripts.smoketest.pr;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.ACHABALookup;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.pr.ach.ACH;
import eb.applibs.e2e.pr.ach.DatabaseDetails;
import eb.applibs.e2e.pr.ach.DatabaseList;
import eb.applibs.e2e.utility.BatchEnrollments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ACHABA_Lookup extends SeleneseTestBase {

	final static String sSMOKE_TEST_DATA_FILE = "PR_Smoke";
	final static String sPREFIX_WORKSHEET = "BE_Prefix";
	final static String sTABS_INFO_WORKSHEET = "BE_Tabs";
	final static String sCOMPANY_WORKSHEET = "Company";
	final static String sSEC_INFO_WORKSHEET = "Security_Info";
	final static String sACH_DB_WORKSHEET = "Add_ACH_DB";
	final static String sACH_DB_ENTRIES_WORKSHEET = "ACH_DB_Entries";
	final static String sBATCH_WORKSHEET = "Create_ACH_Batch";
	final static String sLOAD_FILES_WORKSHEET = "Load_Files";

	/**
	 * Appended to the customer prefix to form the customer organisation ID this script uses.
	 */
	private static String sFunction = "ACHABA";
	private static String sFIUserPrfx = "";
	private static String sPassword = "";
	private static String sCustIDPrfx = "";
	private static String sCustID = "";
	private static String sCustUserPrfx = "";
	private static String sABAFileToLoad = "";
	/**
	 * Read from the EB properties file at the start of the test; together they decide whether the
	 * load and lookup steps run.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	private static boolean bCustUsersSetup = false;

	static Map<String, String> msSecurityLoginInfo = new HashMap<String, String>();
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();
	static Map<String, String> msCredentialsInfo = new HashMap<String, String>();
	static Map<String, String> msACHDBDetails = new HashMap<String, String>();
	static Map<String, String> msDBEntries = new HashMap<String, String>();

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test consists of loading ACH ABAs, and looking up Bank ID value in ACH application.";
		Log.gsScriptAuthor = "Casey Brooks";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		EBSetup.loadEBProperties();
		Browser.start();

		// Column index 1 of row 2 in the prefix worksheet is the customer prefix, upper-cased. For
		// example, a prefix "ab" makes the customer ID "ABACHABA".
		sCustIDPrfx = Excel
				.getXlsRowData(sSMOKE_TEST_DATA_FILE, sPREFIX_WORKSHEET, "2")
				.get(1).toUpperCase();
		sCustID = sCustIDPrfx + sFunction;
		EBSetup.setTestProp("CUSTORG_ID", sCustID);

		msSecurityLoginInfo = Excel.getXlsRowDataAsMap(sSMOKE_TEST_DATA_FILE,
				sSEC_INFO_WORKSHEET, "1");
		// Row 1 of the prefix worksheet holds both the password (index 2) and the FI user prefix
		// (index 1); row 3 holds the customer user prefix.
		sPassword = Excel.getXlsRowData(sSMOKE_TEST_DATA_FILE,
				sPREFIX_WORKSHEET, "1").get(2);

		sFIUserPrfx = Excel
				.getXlsRowData(sSMOKE_TEST_DATA_FILE, sPREFIX_WORKSHEET, "1")
				.get(1).toUpperCase();
		sCustUserPrfx = Excel
				.getXlsRowData(sSMOKE_TEST_DATA_FILE, sPREFIX_WORKSHEET, "3")
				.get(1).toUpperCase();

		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key,
				sSMOKE_TEST_DATA_FILE);
		msCustomerSetupInfo.put(BatchEnrollments.sTabInfo_Key,
				sTABS_INFO_WORKSHEET);
		// The credentials map carries prefixes, not full IDs, so the customer entry is sCustIDPrfx
		// rather than sCustID.
		msCredentialsInfo.put("FIUSER_ID", sFIUserPrfx);
		msCredentialsInfo.put("CUSTORG_ID", sCustIDPrfx);
		msCredentialsInfo.put("CUSTUSER_ID", sCustUserPrfx);
		msCredentialsInfo.put("PSWD", sPassword);

		sABAFileToLoad = Excel.getXlsRowData(sSMOKE_TEST_DATA_FILE,
				sLOAD_FILES_WORKSHEET, "2").get(1);
		
		// Comes last in setUp because it takes the credential and setup maps built above.
		EBSetup.initializeForSmokeTest(sFunction, msCredentialsInfo, msCustomerSetupInfo);
	}

	@Test
	public void testACHABALookup() throws Exception {
		
		
		try {

			// Boolean.valueOf gives false for a missing value or any value other than "true". An
			// absent terminate key therefore lets the test go on, while absent user keys stop it.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile));

			// Users not being set up is reported before a terminate request, so terminate true
			// with users false gives the users message. With terminate false, users true and
			// customer users false, control reaches the inner else.
			if (bTerminateTest == false && bUsersSetup == true) {

				if (bCustUsersSetup == true) {

					// The load must run first because the lookup compares the field against the
					// first number read from the same file. A failed load is only logged, and the
					// lookup still runs.
					executeACHABAsLoad();

					lookupACHAABA();

				} else {
					Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setCustDataForTest().");
				}

			}

			else if (bUsersSetup == false) {
				Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
			}
			// bTerminateTest is TRUE
			else if (bTerminateTest == true) {

				Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");

			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in testACHABALookup()", e);
		}
	}

	public void executeACHABAsLoad() {

		try {

			Log.startTestCase("Test ACH ABA Lookup-1: Load ACH ABA File.");
			EBSetup.loadACHABAs(sABAFileToLoad);

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in executeACHABAsLoad() Exception is: "
					+ e.getMessage(), e);
		}
	}

	public void lookupACHAABA() {

		try {

			Log.startTestCase("Test ACH ABA Lookup-2: Lookup ACH ABA after ABA file load.");
			msACHDBDetails = Excel.getXlsRowDataAsMap(sSMOKE_TEST_DATA_FILE,
					sACH_DB_WORKSHEET, "1");
			// A date-based random suffix gives each run a new database name: the worksheet name,
			// an underscore, then that value.
			msACHDBDetails.put(
					"DatabaseName",
					msACHDBDetails.get("DatabaseName") + "_"
							+ DateTime.genDateBasedRandVal());
			msDBEntries = Excel.getXlsRowDataAsMap(sSMOKE_TEST_DATA_FILE,
					sACH_DB_ENTRIES_WORKSHEET, "1");
			List<String> lsABA = new ArrayList<String>();

			// Load customer URL
			Browser.loadURL(EBSetup.stCustomerURL,
					Log.giAutomationShortTO);

			// Login to Customer
			CustomerLogin.login(sPassword, msSecurityLoginInfo);

			// Open Database list
			DatabaseList.open();

			// Add a new Database
			ACH.addDatabase(msACHDBDetails);

			// Click on Add entries button
			CustomerUI.btnAdd().click();

			DatabaseDetails.tfConsumerName().setText(
					msDBEntries.get("Name"));
			DatabaseDetails.tfPaymentAmount().setText(
					msDBEntries.get("Amount"));

			ACHABALookup.select1stABA();

			// Get the ABA Number from ABA file
			lsABA = ACHABALookup.readABANums(sABAFileToLoad);
			// Switch to main window
			Browser.selectWindow("Welcome");
			// Passes only if the receiving bank ID equals the first ABA read from the loaded file.
			// An empty list from readABANums throws here, and the catch below reports it.
			Log.altVerify(
					true,
					(DatabaseDetails.tfConsumerReceivingBankID().getValue().equals(lsABA
							.get(0))),
					"ABA Number: "
							+ lsABA.get(0)
							+ "  "
							+ "exists in Employee Bank ID text field, after clicking on OK button");

			// Logout is skipped when any earlier step throws, because the catch below only logs
			// the error.
			CustomerUI.logoutFromCustomerSide();

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in lookupACHAABA() Exception is: "
					+ e.getMessage(), e);
		}
	}

	@After
	public void tearDown() throws Exception {
		// Runs after the test even when it logged a failure, since testACHABALookup does not
		// rethrow.
		EBSetup.terminate();
		Log.terminate();
	}

}
