/*
 * Loads the EB test settings into public static fields, prepares user accounts and test data, and
 * drives the system-side web pages so that a payments test starts from a known bank setup. Callers
 * run loadEBProperties first, because the later steps read its fields (system URL, user counts,
 * schema names, smoke services). They then call one of the initialize variants, which create FI
 * users, adjust PR settings through setPRFunctionalityEnv and create customers, and they finish
 * with terminate. Every step that succeeds appends a marker string to the temporary setup file.
 * Later calls search that file with contains and skip any step already recorded, so a run that is
 * interrupted and restarted does not repeat work. A failure writes TERMINATE=true to
 * EB.properties, which the initialize variants read back to decide whether to go on. User creation
 * works by writing batch enrollment files and running SQL scripts, whose file names and
 * placeholder keys come from rows of the SQL_TestData workbook.
 */
package eb.applibs.e2e.common;

import core.libs.Browser;
import core.libs.Database;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.libs.Strings;
import core.webwidgets.CheckBox;
import core.webwidgets.TextField;

import eb.applibs.common.AdminConsole;
import eb.applibs.common.EBDatabase;
import eb.applibs.e2e.cs.common.Billing;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;
import eb.applibs.e2e.cs.fi.Audit_Configure;
import eb.applibs.e2e.pr.fi.HolidayTable;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchEnrollments;
import eb.applibs.e2e.utility.BatchExecution;
import eb.applibs.e2e.utility.ReportLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// This is a general class to set various properties for customer smoke test scripts
public class EBSetup {
	// EB Global property and file names
	public static final String sEB_PROPERTY_FILE = "EB.properties";
	/**
	 * Property file whose TESTDATA_FILELOC entry loadEBProperties rewrites and then reads back
	 * through Excel.getProperty to find the test data folder.
	 */
	public static final String sEXCEL_PROPERTY_FILE = "EXCEL.properties";
	private static final String TESTDATA_FILELOC_KEY = "TESTDATA_FILELOC";
	/**
	 * Workbook name, appended to EBDatabase.sSQLTestdataFilePath. Its SQLFiles sheet rows "100",
	 * "200", "300" and "400" describe the SQL scripts used by the password reset, user function,
	 * FI function and custom feature updates. Its SQLQueries sheet holds the user count query.
	 */
	private static final String sSQL_TESTDATA_FILENAME = "SQL_TestData";
	private static final String sSQLFILEINFO_WORKSHEET = "SQLFiles";
	private static final String sSQLQUERIES_WORKSHEET = "SQLQueries";

	// EB Global constants
	private static final String HOSTNAME_KEY = "UTILITY_HOSTNAME";
	private static final String ENVIRONMENT_KEY = "ENVIRONMENT";
	private static final String UTILITYHOSTUSERNAME_KEY = "HOST_USER_NAME";
	private static final String UTILITYHOSTPASSWORD_KEY = "HOST_PASSWORD";
	private static final String UTILITYRESULT_KEY = "UTILITY_RESULT";
	private static final String POD_KEY = "PRODUCTION_ENVIRONMENT";
	private static final String PROVIDER_KEY = "PROVIDER";
	private static final String ORGID_KEY = "ORGANIZATION_ID";
	private static final String FISHORTNAME_KEY = "FISHORTNAME";
	private static final String SYSTEMURL_KEY = "SYSTEMURL";
	private static final String CUSTOMERURL_KEY = "CUSTOMERURL";
	private static final String LINKSERVER_KEY = "LINKSERVER";
	private static final String LINKSERVERUSERNAME_KEY = "LINKSERVER_USERNAME";
	private static final String LINKSERVERPASSWORD_KEY = "LINKSERVER_PASSWORD";
	private static final String BATCHCOMMANDWAITTIME = "BATCHCOMMAND_WAITTIME";
	private static final String sPortalDSIURL_KEY = "PORTALDSIURL";
	private static final String ADMINCONSOLE_USERNAME_KEY = "ADMINCONSOLE_USERNAME";
	private static final String ADMINCONSOLE_PASSWORD_KEY = "ADMINCONSOLE_PASSWORD";
	private static final String ADMINCONSOLEURL_KEY = "ADMINCONSOLE_URL";
	private static final String ADMINCONSOLEPORTNUMBER_KEY = "ADMINCONSOLE_PORTNUMBER";
	private static final String BILL_PMT_INST_ID_KEY = "BILL_PMT_INST_ID";
	private static final String ALERTSTEST_EMAIL_ID = "ALERTS_EMAIL_ID";
	private static final String APPSERVER_TIMEZONE = "APPSERVER_TIMEZONE";
	private static final String PR_SCHEMA = "PRSCHEMA_NAME";
	private static final String CS_SCHEMA = "CPSCHEMA_NAME";
	private static final String DB_INSTANCE = "DATABASE_INSTANCE";
	private static final String NUMFIUSERS_KEY = "NUM_FI_USERS";
	private static final String NUMCUSTUSERS_KEY = "NUM_CUST_USERS";
	public static final String PRCUTOFFTIME_KEY = "PR_CUTOFF_TIME";
	public static final String PRCUTOFFTIMEMERIT_KEY = "PR_CUTOFF_TIME_MERIT";
	public static final String FIUSERID_KEY = "FIUSER_ID";
	public static final String CUSTORGID_KEY = "CUSTORG_ID";
	public static final String CUSTUSERID_KEY = "CUSTUSER_ID";
	public static final String PSWD_KEY = "PSWD";
	public static final String ADDFIUSER_FILENAME_KEY = "ADDFIUSER_FILENAME";
	public static final String ADDFULLCUST_FILENAME_KEY = "ADDFULLCUST_FILENAME";
	public static final String ADDSMOKECUST_FILENAME_KEY = "ADDSMOKECUST_FILENAME";
	public static final String ADDSMOKEFIUSER_FILENAME_KEY = "ADDSMOKEFIUSER_FILENAME";
	public static final String SMOKETEST_SERVICES_KEY = "SMOKETEST_SERVICES";
	/**
	 * Written as "true" by any setup step that fails. initialize(5 args) and
	 * initializeForSmokeTest read it back from EB.properties with Boolean.valueOf, so any value
	 * other than a case-insensitive "true" lets setup continue.
	 */
	public static String TERMINATE_KEY = "TERMINATE";
	/**
	 * Also used as the suffix of the FI user markers in the setup file. The three-argument
	 * initialize with prefix "FIU" records "FIU_SETUP_USERS", while the smoke variant adds the
	 * function, as in "FIUACH_SETUP_USERS".
	 */
	public static String SETUPUSERS_KEY = "SETUP_USERS";
	public static String SETUPCUSTUSERS_KEY = "SETUP_CUST_USERS";

	// EB Global variables
	public static String sSetupTempFileName = Log.gsAutomationAutoResultPath
			+ "SetupTemp.txt";
	/**
	 * Page loaded before every system-side login in the UI methods below. It is null until
	 * loadEBProperties has run.
	 */
	public static String stSystemURL;
	public static String stCustomerURL;
	public static String sAdminConsoleURL;
	public static String sAdminConsolePortNumber;
	public static String sAdminConsoleUserName;
	public static String sAdminConsolePassword;
	public static String stEnvironment;
	public static String strPeExePath;
	public static String sWinScpPath;
	public static String strPlinkPath;
	public static String strUserName;
	public static String strPassword;
	public static String strHostName;
	public static String strUtilityHostName;
	public static String strUtilityUserName;
	public static String strUtilityPassword;
	public static String sUtilityResult;
	public static String stFIShortName;
	public static String stLinkServer;
	public static String sLinkServerUserName;
	public static String sLinkServerPassword;
	public static String sAppServerTimeZone;
	public static String sPortalDSIURL;
	public static String sPortalDSI_ORGID;
	public static String sCSSchema;
	public static String sPRSchema;
	public static String sDBInstance;
	public static String sSchema_OwnerPW;
	public static String sSchema_BatchPW;
	/**
	 * Left unchanged by setFileSeparator when the automation path contains neither separator, so
	 * on a first call it stays null and the string "null" ends up in the paths built with it.
	 */
	public static String sFileSeparator;
	public static String sAddFIUser_FileName;
	public static String sNumFIUsers;
	public static String sNumCustUsers;
	public static String sServices;
	public static String sBatchCommandWaitTime = "";
	public static String sAlertsEmailID = "";
	public static String sPodEnv = "";
	public static String sProvider = "";
	public static String sOrganization_Id = "";
	public static String sCustOrgID = ""; // Customer org id
	public static String sSystemID = ""; // FI SystemID
	public static String sBankID = ""; // BankID
	public static String sPathOfTestdata = ""; // testdata folder path
	public static String sBillPmtInstId = ""; // Bill payment instance
	/**
	 * Holds the last value setTestdataSubDir built. On a failed call the method returns "" but
	 * this field keeps its earlier value.
	 */
	public static String sTestdataSubDir = ""; // Sub dir where all test data
												// property files sit
	private static String sFunctionTested = ""; // Function being tested
	/**
	 * Comma-split SMOKETEST_SERVICES value. Every smoke setup loop runs over it, and each entry
	 * becomes a suffix of user and org IDs. It stays an empty array until loadEBProperties runs,
	 * and entries are not trimmed, so a space after a comma becomes part of the IDs.
	 */
	private static String[] lsSmokeFuncts = new String[0];
	/**
	 * Null until a getCutoffTimeandHolidayList overload reads the cutoff field from the System
	 * Settings page.
	 */
	public static String sPRCutoffTime = null;
	public static String sPRCutoffTimeMeriOption = null;

	//Method to get the Date textbox of the first holiday row
	public static TextField tfHolidayDate() {
		// Points at the first holiday row only. The loop in clearHolidayTable keeps reading and
		// blanking this row until its date reads empty or the page reports an error.
		return new TextField("//input[@name='DATE1']");
	}
	
	//Method to get the Description textbox of the first holiday row
	public static TextField tfHolidayDescription() {
		return new TextField("//input[@name='DESCRIPTION1']");
	}
	
	/**
	 * ACH flag of the first holiday row. clearHolidayTable unticks it together with the Wire flag
	 * before each save, so the blanked row carries no module.
	 */
	public static CheckBox chkACH() {
		return new CheckBox("//input[@name='ACH1']");
	}
	
	//Method to select the Wire Checkbox on MainForm Page
	public static CheckBox chkWire()
	{
		return new CheckBox("//input[@name='Wire1']");
		
	}
	
	
	/**
	 * Both getCutoffTimeandHolidayList overloads append to this list without clearing it first, so
	 * each call adds to what earlier calls stored.
	 */
	public static ArrayList lsHolidayList = new ArrayList();
	
	public static String sTerminateTest = "";

	// File to store EB test environment settings
	public static String gsEBPropFile = Log.gsAutoBasePath + sEB_PROPERTY_FILE;


	// Constant variable to store current Autogeeneration value
	public static int iAutoGenrateValue;

	// Constant variable to create customer and customer user
	public static boolean bCreateCustomer = true;
	public static boolean bCreateCustomerUser = true;


	// Search String to find setup is performed
	private static String sACHPRMOff = "PRMOFF_ACH";
	/**
	 * setPRFunctionalityEnv swaps the ON and OFF marker of a pair in the setup file with
	 * FileIO.updateFile when the PRM state flips, instead of appending the second one next to the
	 * first.
	 */
	private static String sACHPRMOn = "PRMON_ACH";
	private static String sWirePRMOff = "PRMOFF_Wire";
	private static String sWirePRMOn = "PRMON_Wire";
	/**
	 * A single marker is shared by every function in the last group of setPRFunctionalityEnv, so
	 * the cutoff time and holiday list are read once per setup file, whichever function comes
	 * first.
	 */
	private static String sPRCutOff = "CUTOFFTIME_PR";
	private static String sSACHClearHolidays = "CLEAR_HOLIDAYS_SACH";
	private static String sPRM_SACHClearHolidays = "CLEAR_HOLIDAYS_PRMSACH";
	private static String sACHClearHolidays = "CLEAR_HOLIDAYS_ACH";
	private static String sPRM_ACHClearHolidays = "CLEAR_HOLIDAYS_PRMACH";
	private static String sATRClearHolidays = "CLEAR_HOLIDAYS_ATR";
	private static String sSRClearHolidays = "CLEAR_HOLIDAYS_SR";
	private static String sFIClearHolidays = "CLEAR_HOLIDAYS_FI";
	private static String sIRRptsInstalled = "IR_REPORTS";

	// Constructor
	public EBSetup() {
	}

	/*
	 * Method to load the EB properties and set the test data paths.
	 */
	public static void loadEBProperties() {
		// Each call reads EB.properties again and overwrites every field below. A key that is
		// missing from the file gives whatever Log.getPropertyFromFile returns for it.
		stSystemURL = Log.getPropertyFromFile(SYSTEMURL_KEY, gsEBPropFile);
		stCustomerURL = Log.getPropertyFromFile(CUSTOMERURL_KEY, gsEBPropFile);
		sAdminConsoleURL = Log.getPropertyFromFile(ADMINCONSOLEURL_KEY,
				gsEBPropFile);
		sAdminConsolePortNumber = Log.getPropertyFromFile(
				ADMINCONSOLEPORTNUMBER_KEY, gsEBPropFile);
		sAdminConsoleUserName = Log.getPropertyFromFile(
				ADMINCONSOLE_USERNAME_KEY, gsEBPropFile);
		sAdminConsolePassword = Log.getPropertyFromFile(
				ADMINCONSOLE_PASSWORD_KEY, gsEBPropFile);
		sOrganization_Id = Log.getPropertyFromFile(ORGID_KEY, gsEBPropFile);
		sCustOrgID = Log.getPropertyFromFile(CUSTORGID_KEY, gsEBPropFile); // Customer
																			// organization
																			// id
		sNumFIUsers = Log.getPropertyFromFile(NUMFIUSERS_KEY, gsEBPropFile);
		sNumCustUsers = Log.getPropertyFromFile(NUMCUSTUSERS_KEY, gsEBPropFile);
		sPodEnv = Log.getPropertyFromFile(POD_KEY, gsEBPropFile);
		sProvider = Log.getPropertyFromFile(PROVIDER_KEY, gsEBPropFile);
		stEnvironment = Log.getPropertyFromFile(ENVIRONMENT_KEY, gsEBPropFile);
		sBatchCommandWaitTime = Log.getPropertyFromFile(BATCHCOMMANDWAITTIME,
				gsEBPropFile);
		sAddFIUser_FileName = Log.getPropertyFromFile(ADDFIUSER_FILENAME_KEY, gsEBPropFile);
		sPortalDSIURL = Log.getPropertyFromFile(sPortalDSIURL_KEY,
				gsEBPropFile);
		sBillPmtInstId = Log.getPropertyFromFile(BILL_PMT_INST_ID_KEY,
				gsEBPropFile);
		sAlertsEmailID = Log.getPropertyFromFile(ALERTSTEST_EMAIL_ID,
				gsEBPropFile);
		strUserName = Log
				.getPropertyFromFile(UTILITYHOSTUSERNAME_KEY, gsEBPropFile);
		strPassword = Log
				.getPropertyFromFile(UTILITYHOSTPASSWORD_KEY, gsEBPropFile);
		// The host name, user name and password keys are each read into two fields, so strHostName
		// equals strUtilityHostName after loading, and the same holds for the user name and
		// password pairs.
		strHostName = Log.getPropertyFromFile(HOSTNAME_KEY, gsEBPropFile);
		strUtilityHostName = Log.getPropertyFromFile(HOSTNAME_KEY, gsEBPropFile);
		strUtilityUserName = Log.getPropertyFromFile(UTILITYHOSTUSERNAME_KEY,
				gsEBPropFile);
		strUtilityPassword = Log.getPropertyFromFile(UTILITYHOSTPASSWORD_KEY,
				gsEBPropFile);
		stLinkServer = Log.getPropertyFromFile(LINKSERVER_KEY, gsEBPropFile);
		stFIShortName = Log.getPropertyFromFile(FISHORTNAME_KEY, gsEBPropFile);
		sLinkServerUserName = Log.getPropertyFromFile(LINKSERVERUSERNAME_KEY,
				gsEBPropFile);
		sLinkServerPassword = Log.getPropertyFromFile(LINKSERVERPASSWORD_KEY,
				gsEBPropFile);
		sAppServerTimeZone = Log.getPropertyFromFile(APPSERVER_TIMEZONE, gsEBPropFile);
		sPRSchema = Log.getPropertyFromFile(PR_SCHEMA, gsEBPropFile);
		sCSSchema = Log.getPropertyFromFile(CS_SCHEMA, gsEBPropFile);
		sDBInstance = Log.getPropertyFromFile(DB_INSTANCE, gsEBPropFile);
		sSchema_OwnerPW = Log.getPropertyFromFile("SCHEMA_OWNER_PW", gsEBPropFile);
		sSchema_BatchPW = Log.getPropertyFromFile("SCHEMA_BATCH_PW", gsEBPropFile);
		sServices = Log.getPropertyFromFile(SMOKETEST_SERVICES_KEY, gsEBPropFile);
		
		// Takes the value FileIO returns for the last element of the script area's parent path and
		// upper-cases it. The result is the folder name under gsAutomationAutoSupportDocs where
		// this function's test data is looked up.
		sFunctionTested = FileIO.getLastChildInPath(FileIO.getParentPath(Log.gsScriptTestArea)).toUpperCase();
		// String.split on an empty property value returns one empty entry, not an empty array. In
		// that case the smoke loops still run once with an empty function name.
		lsSmokeFuncts = Log.getPropertyFromFile("SMOKETEST_SERVICES", gsEBPropFile).split(",");
		
		try {
			// Must run before the path is built, because sFileSeparator may still be null at this
			// point.
			setFileSeparator();
			String sDataPath = Log.gsAutomationAutoSupportDocs
					+ sFunctionTested + sFileSeparator;
			// Doubles every backslash before the value is written to a properties file, where a
			// single backslash is an escape. For example, C:\auto\ACH\ is stored as
			// C:\\auto\\ACH\\.
			sDataPath = sDataPath.replace("\\", "\\\\");
			// Update Excel property file with testdata path
			setProperty(sEXCEL_PROPERTY_FILE, TESTDATA_FILELOC_KEY, sDataPath, "");
			
			// Reads the path back through Excel's own property access, so the logged and stored
			// path is the one Excel will use. getCanonicalPath can throw IOException, which is
			// handled by the catch below.
			File fRef = new File(Excel.getProperty(TESTDATA_FILELOC_KEY));
			File fRefOutput = new File(Log.getPropertyFromFile(UTILITYRESULT_KEY, gsEBPropFile));
			Log.logScriptInfo("EB Test Data Path: " + fRef.getCanonicalPath());
			// Builds a per-run output file inside the UTILITY_RESULT folder from a date-based
			// value. The backslash before "Utility" is written literally and does not follow
			// sFileSeparator.
			sUtilityResult = fRefOutput.getCanonicalPath() + "\\Utility" + DateTime.genDateBasedRandVal() + ".txt";

			String sTestDataPath = fRef.getCanonicalPath();

			Log.logScriptInfo("EB stEnvironment: " + stEnvironment);
			Log.logScriptInfo("EB Properties file: " + gsEBPropFile);
			sPathOfTestdata = sTestDataPath;
			// The PE executable, WinSCP and plink paths are all set to the same canonical test
			// data folder.
			strPeExePath = sTestDataPath;
			sWinScpPath = sTestDataPath;
			strPlinkPath = sTestDataPath;

		} catch (IOException e) {
			Log.errorHandler("Error occurred loading EB Properties file.", e);
		}
	}

	/*
	 * Set the file separator based on the automation path to avoid mixing up
	 * of "\" and "/".
	 */
	public static void setFileSeparator() {
		// Picks the platform separator when the automation path contains it, and otherwise "/".
		// For example, a Windows run whose path is written with forward slashes gets "/". When
		// neither separator is present, the field keeps its previous value.
		try {
			// Use the platform separator if the path contains it, otherwise "/"
			if (Log.gsAutomationAutoPath.contains(Platform.getFileSeparator())) {
				sFileSeparator = Platform.getFileSeparator();
			} else if (Log.gsAutomationAutoPath.contains("/")) {
				sFileSeparator = "/";
			}

		} catch (Exception e) {
			Log.errorHandler(
					"An exception occured while setting file separator in EBSetup.setFileSeparator(): "
							+ e.getMessage(), e);
		}
	}

	/* Method to set 'path of testdata' */
	public static String setTestdataSubDir(String sFolderName,
			String sSubFolderName, String sPath) {
		try {
			// An empty sPath means "use the support docs folder". A null sPath throws here, and
			// the catch returns "".
			if (sPath.equals("")) {
				sPath = Log.gsAutomationAutoSupportDocs;
			}
			// The != test compares references, so the equals call is what actually rejects an
			// empty name. A null name throws inside the condition and is caught, so the method
			// returns "".
			if (sFolderName != "" && !sFolderName.equals("")) {
				setFileSeparator();
				if (sSubFolderName != "" && !sSubFolderName.equals("")) {
					sTestdataSubDir = sPath + sFolderName + sFileSeparator
							+ sSubFolderName + sFileSeparator;
				} else {
					// With separator "/", the call ("ACH", "Batch", base) gives base +
					// "ACH/Batch/", and ("ACH", "", base) gives base + "ACH/". The base is used as
					// given, so it must already end with a separator.
					sTestdataSubDir = sPath + sFolderName + sFileSeparator;
				}
			} else {
				Log.errorHandler("Paramater sFolderName passed into setTestdataSubDir() does not have an alphanumeric value. "
						+ "sFolderName is required and it needs to have non-empty String value.");
				return "";
			}
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occured while setting test data subdirectory in EBSetup.setTestdataSubDir(): "
							+ e.getMessage(), e);
			return "";
		}
		return sTestdataSubDir;
	}

	/**
	 * Same as the three-argument form with the default base, gsAutomationAutoSupportDocs.
	 */
	public static String setTestdataSubDir(String sFolderName,
			String sSubFolderName) {
		return setTestdataSubDir(sFolderName, sSubFolderName, "");
	}

	/*
	 * Method to set values of Property file (EB.properties).
	 */
	public static void setTestProp(String sPropKey, String sValue,
			String sAdditionalMsg) {
		setProperty(sEB_PROPERTY_FILE, sPropKey, sValue, sAdditionalMsg);
	}

	public static void setTestProp(String sPropKey, String sValue) {
		setProperty(sEB_PROPERTY_FILE, sPropKey, sValue, "");
	}

	/*
	 * Method to set values of the given Property File and log the change.
	 */
	public static void setProperty(String sPropFile, String sPropKey,
			String sValue, String sAdditionalMsg) {
		// All three branches write sValue unchanged. Only the log text differs, and the first two
		// always log lower-case true or false, so a value of "TRUE" is stored as "TRUE" but logged
		// as 'true'. A null sAdditionalMsg or sValue throws and ends up in the catch.
		try {
			// Set the additional messge in logs
			if (!sAdditionalMsg.isEmpty())
				sAdditionalMsg = ": " + sAdditionalMsg;
			// Set the property value in the passed file and log it
			if (sValue.equalsIgnoreCase("true")) {
				Log.setAutomationProperty(sPropFile, sPropKey, sValue);
				Log.logScriptInfo("Property '" + sPropKey
						+ "' set to 'true' in " + sPropFile + " file"
						+ sAdditionalMsg);
			} else if (sValue.equalsIgnoreCase("false")) {
				Log.setAutomationProperty(sPropFile, sPropKey, sValue);
				Log.logScriptInfo("Property '" + sPropKey
						+ "' set to 'false' in " + sPropFile + " file"
						+ sAdditionalMsg);
			} else {
				Log.setAutomationProperty(sPropFile, sPropKey, sValue);
				Log.logScriptInfo("Property '" + sPropKey + "' set with '"
						+ sValue + "' in " + sPropFile + " file"
						+ sAdditionalMsg);
			}

			// Each property write is followed by a fixed pause of Log.giAutomationPause2TO, so
			// callers that set several properties in a row pay that pause for every one of them.
			Platform.sleep(Log.giAutomationPause2TO);
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occured while setting Property '" + sPropKey
							+ "' in " + sPropFile
							+ ". Review EBSetup.setTestProp(): "
							+ e.getMessage(), e);
		}
	}


	public static void getCutoffTimeandHolidayList(Map<String, String> hmSystemLogin) {
		// Logs in with the map keys "Organization ID", "User ID" and "Password". Unlike the String
		// overload, it neither logs the holiday list nor saves the cutoff values to EB.properties,
		// and it returns nothing.
		try {
			// Load system page and login
				Browser.loadURL(stSystemURL);
				SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),
						hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
				AdministrationUI.lnkHolidayTable().click();
				Platform.sleep(Log.giAutomationMedTO);
				// The holiday table lives in the main frame, so the frame must be selected before
				// the rows are counted. The switch back to "relative=top" afterwards is needed
				// before the top-level navigation calls.
				Browser.selectFrame(AdministrationUI.sMainFrame);
				
				// XPath row indexes start at 1, which is why the loop uses i+1. With 3 rows it
				// reads tr[1], tr[2] and tr[3].
				int iRowCount = (Integer) SeleniumCore.getBrowser()
						.getXpathCount("//table[@class='dataTable']/tbody/tr");
				for (int i = 0; i < iRowCount; i++) {
					// A row is kept when its third cell reads YES in any case. The stored text
					// comes from the row's td locator without a column index, which Selenium
					// resolves to the first matching cell.
					if(SeleniumCore.getBrowser()
						.getText("//table[@class='dataTable']/tbody/tr[" + (i+1) + "]/td[3]")
						.equalsIgnoreCase("YES"))
						lsHolidayList.add(SeleniumCore.getBrowser()
						.getText("//table[@class='dataTable']/tbody/tr[" + (i+1) + "]/td"));
					     
				}
				Browser.selectFrame("relative=top");
				
				PaymentsAndReportingUI.open();
				PaymentsAndReportingUI.exists();
				SystemSettings.open();
				SystemSettings.exists();
				// Both values are read from the System Settings page: the cutoff text field and
				// the selected value of the cutoff list.
				sPRCutoffTime = SystemSettings.tfACHCutoffTime().getValue();
				sPRCutoffTimeMeriOption = SystemSettings.lstACHCutoff().getSelectedValue(SystemSettings.lstACHCutoff().sLocator);
				}

			catch (Exception e) {
				// The exception object is not passed to errorHandler here, only its message. The
				// finally block still logs out whenever the exit link is visible.
				Log.errorHandler(
						"An exception occured while getting the cutoff time and holidays from the system side: "
								+ e.getMessage());
			} finally {
				// Runs on success and on failure, so the session is closed only if the exit link
				// is present.
				if (PaymentsAndReportingUI.lnkExit().exists())
					PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}
	
	
	
	/*
	 * Method to get PR cut off time and holiday list from the system
	 */

	public static boolean getCutoffTimeandHolidayList(String sFIUserPswd) {
		try {
			Log.logBanner("Getting holiday list (if any).");
			Browser.loadURL(stSystemURL);
			// A failed login skips everything and returns false, and the finally block still runs
			// its logout check.
			if (SystemLogin.login(sFIUserPswd)) {				
				AdministrationUI.lnkHolidayTable().click();
				Platform.sleep(Log.giAutomationMedTO);
				Browser.selectFrame(AdministrationUI.sMainFrame);
				
				int iRowCount = (Integer) SeleniumCore.getBrowser()
						.getXpathCount("//table[@class='dataTable']/tbody/tr");
				for (int i = 0; i < iRowCount; i++) {
					if(SeleniumCore.getBrowser()
						.getText("//table[@class='dataTable']/tbody/tr[" + (i+1) + "]/td[3]")
						.equalsIgnoreCase("YES"))
						lsHolidayList.add(SeleniumCore.getBrowser()
						.getText("//table[@class='dataTable']/tbody/tr[" + (i+1) + "]/td"));
					     
				}
				Browser.selectFrame("relative=top");
				
				Log.logScriptInfo("Holiday List: " + lsHolidayList.toString());

				Log.logBanner("Getting Cutoff Time.");
				
				PaymentsAndReportingUI.open();
				PaymentsAndReportingUI.exists();
				SystemSettings.open();
				SystemSettings.exists();
				sPRCutoffTime = SystemSettings.tfACHCutoffTime().getValue();
				// The cutoff time and its list value are persisted to EB.properties under
				// PR_CUTOFF_TIME and PR_CUTOFF_TIME_MERIT, so later scripts can read them without
				// logging in.
				setTestProp(PRCUTOFFTIME_KEY, sPRCutoffTime);
				sPRCutoffTimeMeriOption = SystemSettings.lstACHCutoff().getSelectedValue(SystemSettings.lstACHCutoff().sLocator);
				setTestProp(PRCUTOFFTIMEMERIT_KEY, sPRCutoffTimeMeriOption);

				Log.logScriptInfo("ACH Cut off time is: " + sPRCutoffTime + " "
						+ sPRCutoffTimeMeriOption);
				return true;
			}
			// Reached only when SystemLogin.login returned false.
			return false;
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occured while getting the cutoff time and holidays from the system side, in EBSetup.getCutoffTimeandHolidayList (): "
							+ e.getMessage(), e);
			return false;
		} finally {
			if (PaymentsAndReportingUI.lnkExit().exists())
				PaymentsAndReportingUI.logoutFromSystemSide();
		}
	}

	
	
	/*
	 * Method to clear Holiday List Notes: 1. Requires environment to be setup.
	 */
	public static boolean clearHolidayTable(Map<String, String> hmSystemLogin)
			throws Exception {
		// Saves the ACH Auto Generate Window, sets it to 0, empties the holiday table one row at a
		// time, and restores the saved window in the finally block. The restore runs even when
		// login or clearing failed.
		try {
			Browser.loadURL(stSystemURL);
			SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),
					hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
			
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			SystemSettings.open();
			SystemSettings.exists();
			BS_ACHServices.open();
			BS_ACHServices.exists();
			// The current window is kept in the static iAutoGenrateValue so the finally block can
			// write it back. An empty or non-numeric field throws here, and the restore then
			// writes whatever value an earlier call left in the field.
			iAutoGenrateValue = Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue());
			// A window of 0 matches the rejection message checked further down, which refuses
			// holidays that fall inside the Automatic Generation Window.
			BS_ACHServices.tfAutoGenerateWindow().setText("0");  //Setting the Auto Generate Window value as 0 and save the value
			// Arms acceptance of the confirmation that the save may raise. Any confirmation that
			// is then present is read off with getConfirmation.
			Browser.chooseOkOnNextConfirmation();
			PaymentsAndReportingUI.btnSave().click();
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
					Browser.getConfirmation();
			}
			Platform.sleep(Log.giAutomationMedTO);
			
			//Navigating to Holiday page and deleting all the holidays present in the Holiday table
			HolidayTable.open();
		    HolidayTable.exists();
			// Each pass works on the first holiday row alone (DATE1, DESCRIPTION1, ACH1, Wire1).
			// It blanks the date and description, unticks both modules and saves. The loop is left
			// once the first date is empty, through the breaks on a rejection message or through
			// an exception.
			for( int i = 0; ; i++){
				// An empty or null date in the first row means there is nothing left to delete.
				if(tfHolidayDate().getValue() == null || tfHolidayDate().getValue().equals(""))
					break;
				tfHolidayDate().setText("");  //Clearing the Date textbox
				// Reads off the alert that may follow blanking the date, before the description
				// field is edited.
				Browser.getAlert();
				tfHolidayDescription().setText("");
				
				if(chkACH().ischecked())
					chkACH().click(); //diseleting the checkbox before saving the page
				if(chkWire().ischecked())
					chkWire().click();
				HolidayTable.btnSave().click();
				Platform.sleep(Log.giAutomationMedTO);
			//VErification for the confirmation message after deleting each Holiday
				
					try {
						// This inner check runs once per deleted row. Its catch returns false, but
						// the outer finally still restores the window before the method returns.
						Browser.waitForFrame(PaymentsAndReportingUI.sMainFrame);
						if(Browser.textExists("Holiday table saved."))
						{Log.logScriptInfo("Holiday table saved after deleting all holidays from the table");
						}
						else if(Browser.textExists("An error occurred when trying to add/modify a holiday within the holiday table. The holiday falls within the Automatic Generation Window specified in Bank Settings."))
						{Log.logScriptInfo("Unable to clear the holiday list, please clear the holiday list and start execution. Execution will continue but there may be failuers in test results due to the current or next business day is marked as holiday ");
						// A rejection ends the clearing but still counts as success here: the
						// method goes on to restore the window and returns true.
						break;}
						else if(Browser.textExists("Unable to save the holiday table."))
						{Log.logScriptInfo("Unable to clear the holiday list, please clear the holiday list and start execution. Execution will continue but there may be failuers in test results due to the current or next business day is marked as holiday ");
						break;}
					} catch (Exception e) {
						Log.errorHandler("Error occured while clearing the holiday list: " + e);
						return false;
					} finally {
						Browser.selectFrame("relative=top");
					}
			
			} //for loop ends here
			// Also reached after a rejection message breaks the loop, so a partly cleared table
			// still returns true.
			return true;
		} catch (Exception e) {
			Log.errorHandler("Error occured while navigating to or saving the holiday list: " + e);
			return false;
		} finally {
			// A return inside this finally replaces any value the try or catch returned. So a
			// failed restore reports false even after every holiday was cleared, and a successful
			// restore keeps the earlier result.
			try {
				SystemSettings.open();
				SystemSettings.exists();
				BS_ACHServices.open();
				BS_ACHServices.exists();
				BS_ACHServices.tfAutoGenerateWindow().setText(""+ iAutoGenrateValue);
				PaymentsAndReportingUI.btnSave().click();
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
				Platform.sleep(Log.giAutomationMedTO);
				AdministrationUI.logoutFromSystemSide();
			} catch (Exception e) {
				Log.errorHandler("Error occured while setting Auto Generate Window: " + e);
				// Overrides any earlier return value, as described for this finally block.
				return false;
			} finally {
				// Log out when the session is still open
				if (PaymentsAndReportingUI.lnkExit().exists())
					PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}
	}
	

	/*
	 * Method to clear Holiday List and reset the ACH AutoGeneration window.
	 * Notes: 1. Requires environment to be setup.
	 */
	public static boolean clearHolidayTable(String sFIUserPswd)
			throws Exception {
		// Tracks an exception raised while checking a save message. When it is set, the Auto
		// Generate Window is not restored and the method returns false.
		boolean bTerminateTest = false;
		
		try {
			
			Log.logBanner("Clearing Holiday Table.");
			Browser.loadURL(stSystemURL);
			if (SystemLogin.login(sFIUserPswd)) {
				
				PaymentsAndReportingUI.open();
				PaymentsAndReportingUI.exists();
				SystemSettings.open();
				SystemSettings.exists();
				BS_ACHServices.open();
				BS_ACHServices.exists();
				// Same static field as the Map overload uses, so the two overloads share the last
				// saved window value.
				iAutoGenrateValue = Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue());
				BS_ACHServices.tfAutoGenerateWindow().setText("0");  //Setting the Auto Generate Window value as 0 and save the value
				Browser.chooseOkOnNextConfirmation();
				PaymentsAndReportingUI.btnSave().click();
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
					Browser.getConfirmation();
				}
				Platform.sleep(Log.giAutomationMedTO);
								
				//Navigating to Holiday page and deleting all the holidays present in the Holiday table
				HolidayTable.open();
			    HolidayTable.exists();
				for( int i = 0; ; i++){
					if(tfHolidayDate().getValue() == null || tfHolidayDate().getValue().equals("")){
						break;}
					tfHolidayDate().setText("");  //Clearing the Date textbox
					Browser.getAlert();
					tfHolidayDescription().setText("");
					
					if(chkACH().ischecked())
						chkACH().click(); //diseleting the checkbox before saving the page
					if(chkWire().ischecked())
						chkWire().click();
					HolidayTable.btnSave().click();
					Platform.sleep(Log.giAutomationMedTO);
				//VErification for the confirmation message after deleting each Holiday
					
						try {
							Browser.waitForFrame(PaymentsAndReportingUI.sMainFrame);
							if(Browser.textExists("Holiday table saved."))
							{Log.logScriptInfo("Holiday table saved after deleting all holidays from the table");
							}
							else if(Browser.textExists("An error occurred when trying to add/modify a holiday within the holiday table. The holiday falls within the Automatic Generation Window specified in Bank Settings."))
							{Log.logScriptInfo("Unable to clear the holiday list, please clear the holiday list and start execution. Execution will continue but there may be failuers in test results due to the current or next business day is marked as holiday ");
							break;}
							else if(Browser.textExists("Unable to save the holiday table."))
							{Log.logScriptInfo("Unable to clear the holiday list, please clear the holiday list and start execution. Execution will continue but there may be failuers in test results due to the current or next business day is marked as holiday ");
							break;}
						} catch (Exception e) {
							Log.errorHandler("Error occured while clearing the holiday list: " + e);
							// The catch does not leave the loop. It flags the run and logs out
							// when the exit link is visible, and the next pass or the outer catch
							// decides what happens next.
							bTerminateTest = true;
							if (PaymentsAndReportingUI.lnkExit().exists())
								PaymentsAndReportingUI.logoutFromSystemSide();
						} finally {
							Browser.selectFrame("relative=top");
						}
				
				} //for loop ends here

				// Writes the saved window back and logs out. A failure in this block returns
				// false, and the nested finally logs out when the exit link is still visible.
				if (!bTerminateTest) {
					try {
						Log.logBanner("Setting ACH AutoGeneration window.");				
						SystemSettings.open();
						SystemSettings.exists();
						BS_ACHServices.open();
						BS_ACHServices.exists();
						BS_ACHServices.tfAutoGenerateWindow().setText(""+ iAutoGenrateValue);
						PaymentsAndReportingUI.btnSave().click();
						if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
						Browser.getConfirmation();
						Platform.sleep(Log.giAutomationMedTO);
						AdministrationUI.logoutFromSystemSide();
					} catch (Exception e) {
						Log.errorHandler("Error occured while setting Auto Generate Window: " + e);
						return false;
					} finally {
						if (PaymentsAndReportingUI.lnkExit().exists())
							PaymentsAndReportingUI.logoutFromSystemSide();
					}
					return true;
				}
				return false;
			}
			// Reached only when SystemLogin.login returned false. The outer finally still checks
			// for the exit link.
			return false;
		} catch (Exception e) {
			Log.errorHandler("Error occured while navigating to or saving the holiday list in EBSetup.clearHolidayTable(): ", e);
			return false;
		} finally {
			if (PaymentsAndReportingUI.lnkExit().exists())
				PaymentsAndReportingUI.logoutFromSystemSide();
		}
	}

	/*
	 * Method to enable or disable PRM (payment reporting management) for
	 * ACH/Wire module. Notes: 1. Requires environment to be setup. 2. Enable or
	 * Disable PRM for ACH and Wire module on ACH Services page.
	 */
	public static boolean setPRMMode(Map<String, String> hmLoginInfo,
			boolean bEnable) throws Exception {
		// Logs in with the map keys "Organization ID", "User ID" and "Password", and always works
		// on the ACH Services page's "ACH Risk Management" box. It returns true when the box is
		// already in the wanted state and false when the box is not on the page.
		try {

			boolean bStatus = false;
			Log.logScriptInfo((bEnable ? "Enabling" : "Disabling")
					+ " PRM settings.");
			// Load system page and login
			Browser.loadURL(stSystemURL);
			SystemLogin.loginToSystemSide(hmLoginInfo.get("Organization ID"),
					hmLoginInfo.get("User ID"), hmLoginInfo.get("Password"));
			
			
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			SystemSettings.open();
			SystemSettings.exists();
			BS_ACHServices.open();
			BS_ACHServices.exists();
			// A missing checkbox returns false straight away, without the logout done on the other
			// paths.
			if (PaymentsAndReportingUI.chkServices("ACH Risk Management")
					.exists()) {
				boolean bChecked = PaymentsAndReportingUI
						.chkServices("ACH Risk Management").ischecked();
				// The box is clicked only when its state differs from the wanted one. Enabling
				// clicks an unticked box, disabling clicks a ticked box, and every other case is
				// logged as already set.
				if ((bEnable ? !bChecked : bChecked)) {
					// Click on Risk Management Mode
					PaymentsAndReportingUI.chkServices("ACH Risk Management")
							.click();
					bStatus = true;
					Log.logScriptInfo("Selected ACH Risk Management check box on Bank Settings > ACH Services page.");
					
				} else {
					Log.logScriptInfo("'ACH Risk Management' checkbox is already "
							+ (bEnable ? "in check mode." : "in un-check mode."));
				}
			} else {
				Log.logScriptInfo("PRM is not available on the current pod. ");
				return false;
			}
			// Saving and the "Bank settings saved" check happen only after a click, so an
			// unchanged page is not submitted.
			if (bStatus) {
				PaymentsAndReportingUI.btnSave().click();
				Platform.sleep(Log.giAutomationMedTO);
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Bank settings saved"),
						"Text: 'Bank settings saved' exists on page");
				Browser.selectFrame(AdministrationUI.sTopFrame);
			}
			AdministrationUI.logoutFromSystemSide();
			return true;
		} catch (Exception e) {
			Log.errorHandler("Error occured in EBSetup.setUsersForTest() ", e);
			return false;
		}
	}

	/*
	 * Method to enable or disable PRM (payment reporting management) for
	 * ACH/Wire module. Notes: 1. Requires environment to be setup. 2. Enable or
	 * Disable PRM for ACH and Wire module on ACH Services page.
	 */
	public static boolean setPRMMode(String sFIUserPswd, String sFunction,
			boolean bEnable) throws Exception {
		try {

			String sPRMService = "";
			// Any function other than "WIRE" in any case selects the ACH box, so callers can pass
			// "ACH" or another ACH-side name and reach the same page.
			if (sFunction.equalsIgnoreCase("WIRE"))
				sPRMService = "Wire Risk Management";
			else
				sPRMService = "ACH Risk Management";

			boolean bStatus = false;
			Log.logBanner((bEnable ? "Enabling" : "Disabling")
					+ " PRM settings.");
			Browser.loadURL(stSystemURL);
			if (SystemLogin.login(sFIUserPswd)) {
				PaymentsAndReportingUI.open();
				PaymentsAndReportingUI.exists();
				SystemSettings.open();
				SystemSettings.exists();
				// The Wire branch opens its page without the exists() check that the ACH branch
				// makes.
				if (sFunction.equalsIgnoreCase("WIRE"))
					BS_WireServices.open();
				else {
					BS_ACHServices.open();
					BS_ACHServices.exists();
				}
				if (PaymentsAndReportingUI.chkServices(sPRMService).exists()) {
					boolean bChecked = PaymentsAndReportingUI
							.chkServices(sPRMService).ischecked();
					if ((bEnable ? !bChecked : bChecked)) {
						// Click on Risk Management Mode
						PaymentsAndReportingUI.chkServices(sPRMService).click();
						bStatus = true;
						Log.logScriptInfo("Selected "
								+ sPRMService
								+ " check box on Bank Settings > " + sFunction
								+ " Services page.");
					} else {
						Log.logScriptInfo("'"
								+ sPRMService
								+ "' checkbox is already in "
								+ (bEnable ? "check mode."
										: "un-check mode."));
					}
				} else {
					Log.logScriptInfo("PRM is not available on the current pod. ");
					return false;
				}
				// This wait uses giAutomationWaitTO, while the Map overload waits
				// giAutomationMedTO after its save.
				if (bStatus) {
					PaymentsAndReportingUI.btnSave().click();
					Platform.sleep(Log.giAutomationWaitTO);
					Browser.selectFrame(AdministrationUI.sMainFrame);
					Log.altVerify(true,
							Browser.textExists("Bank settings saved"),
							"Text: 'Bank settings saved' exists on page");
					Browser.selectFrame(AdministrationUI.sTopFrame);
				}
			} else {
				return false;
			}
			AdministrationUI.logoutFromSystemSide();
			return true;
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured while setting PRM in EBSetup.setPRMMode(): ", e);
			return false;
		}
	}

	/*
	 * Method to create User IDs.
	 */
	public static String createUserIDs(int iUserNum, String sUserPrefix,
			boolean bQuery) {
		// Builds a comma-joined list of upper-cased IDs numbered from 1. For example, (3, "fiu",
		// false) gives "FIU1,FIU2,FIU3" and (3, "fiu", true) gives "'FIU1','FIU2','FIU3'". A null
		// prefix throws and returns "".
		try {
			List<String> lsUserIDs = new ArrayList<String>();
			String sUserIDs = "";
			// contains("") is true for any non-null string, so in effect this branch tests only
			// iUserNum <= 0 and returns "".
			if (iUserNum <= 0 && sUserPrefix.contains("")) {
				sUserIDs = "";
				return sUserIDs;
			} else {
				for (int i = 1; i < iUserNum + 1; i++) {
					lsUserIDs.add((i - 1), (sUserPrefix + i).toUpperCase());
				}
			}
			// List.toString gives "[FIU1, FIU2]". Removing every space and both brackets gives
			// "FIU1,FIU2", which also strips spaces and brackets from inside the prefix.
			sUserIDs = lsUserIDs.toString().replace(" ", "").replace("[", "")
					.replace("]", "");

			// Quotes each ID for use in a SQL IN list by turning every comma into ',' and wrapping
			// the whole string in quotes.
			if (bQuery)
				sUserIDs = "'" + sUserIDs.replace(",", "','") + "'";

			return sUserIDs;
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured while creating user IDs in EBSetup.createUserIDs(): ", e);
			return "";
		}
	}

	/*
	 * Method to create User IDs. Notes: 1. User List should not be empty.
	 */
	public static String createUserIDs(List<String> lsUserIDs, boolean bQuery) {
		try {
			String sUserIDs = "";
			// An empty list gives "" even when bQuery is true. Unlike the count-based form, IDs
			// are not upper-cased.
			if (lsUserIDs.isEmpty()) {
				sUserIDs = "";
			} else {
				sUserIDs = lsUserIDs.toString().replace(" ", "")
						.replace("[", "").replace("]", "");

				if (bQuery)
					sUserIDs = "'" + sUserIDs.replace(",", "','") + "'";
			}

			return sUserIDs;
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured while creating user IDs in EBSetup.createUserIDs(): ", e);
			return "";
		}
	}

	/*
	 * Load FI user
	 */
	public static void loadFIUser(String sFunction, String sFIUserIDPrfx) {
		// Writes sFunction + "_ADDFIUSER.txt" (for example ACH_ADDFIUSER.txt) and records it under
		// ADDFIUSER_FILENAME. It then copies the file to the server, runs the batch load, removes
		// the file from the server and keeps a copy with the results.
		BatchEnrollments.setDataPath(); // Setting the data path to the datafile
										// folder in which in transfers load
										// file to
		String sNewFileName = sFunction + "_ADDFIUSER.txt";
		// Written straight through Log.setAutomationProperty, so unlike setTestProp this write is
		// neither logged nor followed by the pause.
		Log.setAutomationProperty(sEB_PROPERTY_FILE, "ADDFIUSER_FILENAME",
				sNewFileName);
		BatchEnrollments.createFIUserFile(sNewFileName, sFIUserIDPrfx);
		BatchEnrollments.copyDataFileToServer(sNewFileName);
		// A load failure is logged only. The file is still removed from the server and copied to
		// the results afterwards.
		try {
			BatchEnrollments.loadData(false, false); // Run Batch Enrollments
		} catch (Exception e) {
			Log.errorHandler("An exception occurred while Running Batch Enrollments "
					+ e.getMessage());
		}
		// Runs whether or not loadData threw, so the server never keeps the data file after this
		// method.
		BatchEnrollments.removeDataFileFromServer(sNewFileName);
		BatchEnrollments.transferDataFileToResults(sNewFileName);
	}

	/*
	 * Store Full Customer Data
	 */
	public static boolean loadFullCustData(String sFunction,
			String sCustUserPrfx, Map<String, String> msCustomerDataInfo)
			throws Exception {

		// Builds sFunction + "_AddCustUser.txt" from the customer data and records its name under
		// ADDFULLCUST_FILENAME. It returns false without touching the server when the file cannot
		// be created.
		BatchEnrollments.setDataPath(); // Setting the data path to the datafile
										// folder in which in transfers load
										// file to

		String sNewFileName = sFunction + "_AddCustUser.txt";
		setTestProp(ADDFULLCUST_FILENAME_KEY, sNewFileName);

		// Server copy, load, removal and results copy follow the same order as in loadFIUser.
		if (BatchEnrollments.createFullCustDataFile(sFunction, sNewFileName,
				sCustUserPrfx, msCustomerDataInfo)) {
			BatchEnrollments.copyDataFileToServer(sNewFileName);

			try {
				BatchEnrollments.loadData(true, false); // Run Batch Enrollments
			} catch (Exception e) {
				Log.errorHandler("An exception occurred while Running Batch Enrollments: "
						+ e.getMessage());
			}

			BatchEnrollments.removeDataFileFromServer(sNewFileName);
			BatchEnrollments.transferDataFileToResults(sNewFileName);

			// true means the data file was created and processed, not that the batch load
			// succeeded, because a load exception is only logged.
			return true;
		}
		return false;
	}

	/*
	 * Method to reset user passwords.
	 */
	public static boolean updateUsersPswds(String sUserPrefix, int iUserNum,
			List<String> lsSQLVals) {
		// Resets passwords for the count-based FI user list and writes the first ID as FIUSER_ID.
		// lsSQLVals must hold at least 8 entries, or the get calls throw and the method returns
		// false.
		try {
			boolean bExecute = true;
			String sUserList = "";
			String sFIUserID = "";
			String sSQLFileName = "";
			String sDefInputFileName = "";
			String sLogFilePrefix = "";
			String sErrTxtToFind = "";
			String sDefLogName = "";
			Map<String, String> hmUsersData = new HashMap<String, String>();
			List<String> lsDefLogVals = new ArrayList<String>();

			// Layout of a SQLFiles row: 0 SQL file, 1 log file prefix, 2 default log name, 3 error
			// text to look for, 4 default input file, and 5 to 7 the placeholder keys for the user
			// list, the org ID and the result path.
			sSQLFileName = lsSQLVals.get(0);
			sLogFilePrefix = lsSQLVals.get(1);
			sDefLogName = lsSQLVals.get(2);
			sErrTxtToFind = lsSQLVals.get(3);
			sDefInputFileName = lsSQLVals.get(4);

			lsDefLogVals.add(0, sDefLogName);
			lsDefLogVals.add(1, sLogFilePrefix);
			lsDefLogVals.add(2, sErrTxtToFind);

			// Only checks that the configured FI user count is not empty. The number of users
			// actually used is the iUserNum argument.
			if (!sNumFIUsers.equals("")) {
				sUserList = createUserIDs(iUserNum, sUserPrefix, false);
				if (!sUserList.equals("")) {
					try {
						// createUserIDs upper-cases the prefix, so the upper-cased prefix is found
						// at index 0 and the first ID runs up to the first comma. "FIU1,FIU2,FIU3"
						// gives "FIU1". A prefix with a space is not found, the call throws, and
						// bExecute becomes false.
						if (iUserNum > 1) {
							sFIUserID = sUserList.substring(
									(sUserList
											.indexOf(sUserPrefix.toUpperCase())),
									sUserList.indexOf(","));
						} else if (iUserNum == 1) {
							sFIUserID = sUserList;
						}

						// The whole list is wrapped in one pair of quotes, as in 'FIU1,FIU2', not
						// quoted per ID.
						hmUsersData.put(lsSQLVals.get(5), "'" + sUserList + "'");
						hmUsersData.put(lsSQLVals.get(6), "'"
								+ sOrganization_Id + "'");
						hmUsersData.put(lsSQLVals.get(7), "'"
								+ Log.gsAutomationAutoResultPath + "'");
						Log.logScriptInfo("Users Data Created for password reset: "
								+ hmUsersData.toString());
					} catch (Exception e) {
						Log.errorHandler(
								"Could not create Users Data to execute password reset.",
								e);
						bExecute = false;
					}
					if (bExecute) {
						if (EBDatabase.updateUsersPswdsInTbl(sDefInputFileName,
								sSQLFileName, hmUsersData, lsDefLogVals))
						{
							// The log line shows the value returned by Log.setAutomationProperty
							// for the FIUSER_ID write.
							Log.logScriptInfo("FI User Updated in eb.properties file: "
									+ Log.setAutomationProperty(
											sEB_PROPERTY_FILE, "FIUSER_ID",
											sFIUserID));

							return true;
						}
					}
				} else {
					Log.errorHandler("Could not reset passwords for users: Verify that Number of FI Users in eb.properties is > 0, and User Prefix is present in Module TestData File");
				}
			} else {
				Log.errorHandler("Number of FI users has incorrect value in eb.properties file. Could not reset passwords for users.");
			}
			return false;
		} catch (Exception e) {
			Log.errorHandler("Error occured in EBSetup.updateUsersPswds() ", e);
			return false;
		}
	}

	/*
	 * Method to reset FI or customer user passwords.
	 */
	public static boolean updateUsersPswds(String sUserPrefix, int iUserNum,
			List<String> lsSQLVals, boolean bCust) {
		// Works the same way as the three-list-argument form, but bCust chooses between FI and
		// customer for the org ID, the user count checked, the log wording and the property
		// written (FIUSER_ID or CUSTUSER_ID).
		try {
			boolean bExecute = true;
			String sUserList = "";
			String sUserID = "";
			String sOrgID;
			String sUserType;
			String sNumUsers;
			String sSQLFileName = "";
			String sDefInputFileName = "";
			String sLogFilePrefix = "";
			String sErrTxtToFind = "";
			String sDefLogName = "";

			if (bCust == false) {
				sOrgID = sOrganization_Id;
				sUserType = "FI";
				sNumUsers = sNumFIUsers;
			} else {
				// The customer org ID is read from EB.properties on each call instead of from the
				// static sCustOrgID, so a value written after loadEBProperties is used.
				sOrgID = Log.getPropertyFromFile(CUSTORGID_KEY, gsEBPropFile);
				sUserType = "Customer";
				sNumUsers = sNumCustUsers;
			}

			Map<String, String> hmUsersData = new HashMap<String, String>();
			List<String> lsDefLogVals = new ArrayList<String>();

			sSQLFileName = lsSQLVals.get(0);
			sLogFilePrefix = lsSQLVals.get(1);
			sDefLogName = lsSQLVals.get(2);
			sErrTxtToFind = lsSQLVals.get(3);
			sDefInputFileName = lsSQLVals.get(4);

			lsDefLogVals.add(0, sDefLogName);
			lsDefLogVals.add(1, sLogFilePrefix);
			lsDefLogVals.add(2, sErrTxtToFind);

			if (!sNumUsers.equals("")) {
				sUserList = createUserIDs(iUserNum, sUserPrefix, false);
				if (!sUserList.equals("")) {
					try {
						if (iUserNum > 1) {
							sUserID = sUserList.substring(
									(sUserList
											.indexOf(sUserPrefix.toUpperCase())),
									sUserList.indexOf(","));
						} else if (iUserNum == 1) {
							sUserID = sUserList;
						}

						hmUsersData.put(lsSQLVals.get(5), "'" + sUserList + "'");
						hmUsersData.put(lsSQLVals.get(6), "'" + sOrgID + "'");
						hmUsersData.put(lsSQLVals.get(7), "'"
								+ Log.gsAutomationAutoResultPath + "'");
						Log.logScriptInfo(sUserType
								+ " Users Data Created for password reset: "
								+ hmUsersData.toString());
					} catch (Exception e) {
						Log.errorHandler("Could not create " + sUserType
								+ " Users Data to execute password reset.", e);
						bExecute = false;
					}
					if (bExecute) {
						if (EBDatabase.updateUsersPswdsInTbl(sDefInputFileName,
								sSQLFileName, hmUsersData, lsDefLogVals)) {
							// Both branches return true after the write. Only the property key
							// differs.
							if (bCust == false) {
								Log.logScriptInfo(sUserType
										+ " User ID updated in eb.properties file: "
										+ Log.setAutomationProperty(
												sEB_PROPERTY_FILE,
												"FIUSER_ID", sUserID));
								return true;
							} else {
								Log.logScriptInfo(sUserType
										+ " User ID updated in eb.properties file: "
										+ Log.setAutomationProperty(
												sEB_PROPERTY_FILE,
												"CUSTUSER_ID", sUserID));
								return true;
							}
						}
					}
				} else {
					Log.errorHandler("Could not reset passwords for "
							+ sUserType
							+ " users: Verify that Number of Users in eb.properties is > 0, and User Prefix is present in Module TestData File");
				}
			} else {
				Log.errorHandler("Number of "
						+ sUserType
						+ " users has incorrect value in eb.properties file. Could not reset passwords for users.");
			}
			return false;
		} catch (Exception e) {
			Log.errorHandler("Error occured in EBSetup.updateUsersPswds() ", e);
			return false;
		}
	}

	/*
	 * Method to reset customer user passwords for each smoke test service.
	 */
	public static boolean updateUsersPswds(String sOrgPrfx, String sUserPrefix,
			int iUserNum, List<String> lsSQLVals) {
		// Resets customer passwords once per smoke service. Each service has its own list, built
		// from sUserPrefix plus the service, and its own org ID. With no smoke services configured
		// the loop does not run and true is returned.
		try {
			boolean bExecute = true;
			boolean bUpdateStatus = true;
			String sUserList = "";
			String sFunction = "";
			String sOrgID = "";
			String sNumUsers = sNumCustUsers;
			String sSQLFileName = "";
			String sDefInputFileName = "";
			String sLogFilePrefix = "";
			String sErrTxtToFind = "";
			String sDefLogName = "";

			Map<String, String> hmUsersData = new HashMap<String, String>();
			List<String> lsDefLogVals = new ArrayList<String>();

			sSQLFileName = lsSQLVals.get(0);
			sLogFilePrefix = lsSQLVals.get(1);
			sDefLogName = lsSQLVals.get(2);
			sErrTxtToFind = lsSQLVals.get(3);
			sDefInputFileName = lsSQLVals.get(4);

			lsDefLogVals.add(0, sDefLogName);
			lsDefLogVals.add(1, sLogFilePrefix);
			lsDefLogVals.add(2, sErrTxtToFind);

			// An empty user list or an empty customer count returns false at once. A failed SQL
			// run only clears bUpdateStatus, and the loop goes on with the next service.
			for (int i = 0; i < lsSmokeFuncts.length; i++) {
				sFunction = lsSmokeFuncts[i];

				if (!sNumUsers.equals("")) {
					// "SR" uses a fixed org ID. Every other service uses sOrgPrfx + service, so
					// prefix "CU" with "ACH" gives "CUACH".
					if (sFunction.equals("SR"))
						sOrgID = "AUTOSMCS";
					else
						sOrgID = sOrgPrfx + sFunction;
					sUserList = createUserIDs(iUserNum, sUserPrefix + sFunction, false);
					if (!sUserList.equals("")) {
						try {

							// The same map is reused on every pass, and the three keys are
							// overwritten with this service's values.
							hmUsersData.put(lsSQLVals.get(5), "'" + sUserList + "'");
							hmUsersData.put(lsSQLVals.get(6), "'" + sOrgID + "'");
							hmUsersData.put(lsSQLVals.get(7), "'"
									+ Log.gsAutomationAutoResultPath + "'");
							Log.logScriptInfo("Customer users data created for password reset: "
									+ hmUsersData.toString());
						} catch (Exception e) {
							Log.errorHandler(
									"Could not create customer users data to execute password reset.",
									e);
							bExecute = false;
						}
						// bExecute is not reset on each pass, so once one map build has failed,
						// every later service is counted as failed as well.
						if (bExecute) {
							if (!EBDatabase.updateUsersPswdsInTbl(sDefInputFileName, sSQLFileName, hmUsersData, lsDefLogVals)) {
								bUpdateStatus = false;
							}
						} else
							bUpdateStatus = false;

					} else {
						Log.errorHandler("Could not reset passwords for users: Verify that number of customer users in eb.properties is > 0, and user prefix is present in Module TestData File");
						return false;
					}
				} else {
					Log.errorHandler("Number of customer users has incorrect value in eb.properties file. Could not reset passwords for users.");
					return false;
				}
			}
			// true only when every service's SQL run succeeded.
			return bUpdateStatus;
		} catch (Exception e) {
			Log.errorHandler("Error occured in EBSetup.updateUsersPswds() ", e);
			return false;
		}
	}
	
	/*
	 * Method to reset passwords for the given list of users.
	 */
	public static boolean updateUsersPswds(String sUserPrefix,
			List<String> lsUserIDs, List<String> lsSQLVals, boolean bCust) {
		// Resets passwords for an explicit list of IDs, used as given without upper-casing. Unlike
		// the count-based overloads, it writes no FIUSER_ID or CUSTUSER_ID.
		try {
			boolean bExecute = true;
			String sUserList = "";
			String sOrgID;
			String sUserType;
			String sSQLFileName = "";
			String sDefInputFileName = "";
			String sLogFilePrefix = "";
			String sErrTxtToFind = "";
			String sDefLogName = "";

			if (bCust == false) {
				sOrgID = sOrganization_Id;
				sUserType = "FI";
			} else {
				sOrgID = Log.getPropertyFromFile(CUSTORGID_KEY, gsEBPropFile);
				sUserType = "Customer";
			}

			Map<String, String> hmUsersData = new HashMap<String, String>();
			List<String> lsDefLogVals = new ArrayList<String>();

			sSQLFileName = lsSQLVals.get(0);
			sLogFilePrefix = lsSQLVals.get(1);
			sDefLogName = lsSQLVals.get(2);
			sErrTxtToFind = lsSQLVals.get(3);
			sDefInputFileName = lsSQLVals.get(4);

			lsDefLogVals.add(0, sDefLogName);
			lsDefLogVals.add(1, sLogFilePrefix);
			lsDefLogVals.add(2, sErrTxtToFind);

			// An empty ID list takes the else branch, whose message refers to the configured user
			// count.
			if (!lsUserIDs.isEmpty()) {
				sUserList = createUserIDs(lsUserIDs, false);
				if (!sUserList.equals("")) {
					try {
						hmUsersData.put(lsSQLVals.get(5), "'" + sUserList + "'");
						hmUsersData.put(lsSQLVals.get(6), "'" + sOrgID + "'");
						hmUsersData.put(lsSQLVals.get(7), "'"
								+ Log.gsAutomationAutoResultPath + "'");
						Log.logScriptInfo(sUserType
								+ " Users Data Created for password reset: "
								+ hmUsersData.toString());
					} catch (Exception e) {
						Log.errorHandler("Could not create " + sUserType
								+ " Users Data to execute password reset.", e);
						bExecute = false;
					}
					if (bExecute) {
						// Returns true only when the database update reports success. Every other
						// path falls through to false.
						if (EBDatabase.updateUsersPswdsInTbl(sDefInputFileName, sSQLFileName, hmUsersData, lsDefLogVals)) {
							return true;
						}
					}
				} else {
					Log.errorHandler("Could not reset passwords for "
							+ sUserType
							+ " users: Verify that Number of Users in eb.properties is > 0, and User Prefix is present in Module TestData File");
				}
			} else {
				Log.errorHandler("Number of "
						+ sUserType
						+ " users has incorrect value in eb.properties file. Could not reset passwords for users.");
			}
			return false;
		} catch (Exception e) {
			Log.errorHandler("Error occured in EBSetup.updateUsersPswds() ", e);
			return false;
		}
	}


	/*
	 * Method to add or remove the functions from FI CS Function Table.
	 */

	public static boolean updateFICSFunction(String sDBFunctInfoList) {
		// Adds or removes FI CS functions by running the SQL described in SQLFiles row "300". The
		// argument is a comma-separated list of NAME:number pairs and is passed unchanged as one
		// quoted value.
		try {
			boolean bExecute = true;
			String sSQLFileName = "";
			String sDefInputFileName = "";
			String sLogFilePrefix = "";
			String sErrTxtToFind = "";
			String sDefLogName = "";
			String sSQLSubFolderName = "";
			List<String> lsSQLVals = new ArrayList<String>();
			// Reads 9 cells of the row. Index 1 serves both as the script subfolder passed to
			// setSQLScriptDataPath and as the log file prefix.
			lsSQLVals = Excel.getXlsRowDataReadEmpty(
					EBDatabase.sSQLTestdataFilePath + sSQL_TESTDATA_FILENAME,
					sSQLFILEINFO_WORKSHEET, "300", 9);
			sSQLSubFolderName = lsSQLVals.get(1);
			EBDatabase.setSQLScriptDataPath(sSQLSubFolderName);

			Map<String, String> hmFunctionData = new HashMap<String, String>();
			List<String> lsDefLogVals = new ArrayList<String>();

			sSQLFileName = lsSQLVals.get(0);
			sLogFilePrefix = lsSQLVals.get(1);
			sDefLogName = lsSQLVals.get(2);
			sErrTxtToFind = lsSQLVals.get(3);
			sDefInputFileName = lsSQLVals.get(4);

			lsDefLogVals.add(0, sDefLogName);
			lsDefLogVals.add(1, sLogFilePrefix);
			lsDefLogVals.add(2, sErrTxtToFind);
			try {
				// Key 5 receives the function list and key 6 the result path. This row uses only
				// two placeholders, where the password reset rows use three.
				hmFunctionData.put(lsSQLVals.get(5),
						"'" + sDBFunctInfoList + "'");

				hmFunctionData.put(lsSQLVals.get(6), "'"
						+ Log.gsAutomationAutoResultPath + "'");

			} catch (Exception e) {
				Log.errorHandler(
						"Could not create Data to execute function update.", e);
				bExecute = false;
			}
			if (!bExecute)
				return false;

			if (!EBDatabase.updateFIFuncInTbl(sDefInputFileName, sSQLFileName,
					hmFunctionData, lsDefLogVals))
				return false;
			else
				return true;
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured in EBSetup.updateFICSFunction() ", e);
			return false;
		}
	}

	/*
	 * Method to add or remove the Custom Features.
	 */

	public static boolean updateCustomFeatures() {
		// Builds a SQL*Plus run script from the "PR" sheet of the CustomFeatures workbook and runs
		// it through the SQL described in SQLFiles row "400". On success it moves the generated
		// script to the results folder and refreshes the admin console cache for sProvider.
		try {
			boolean bExecute = true;
			String sSQLFileName = "";
			String sDefInputFileName = "";
			String sLogFilePrefix = "";
			String sErrTxtToFind = "";
			String sDefLogName = "";
			String sSQLSubFolderName = "";
			int iRowCount;
			String sSQLFileToExec = "";
			String sSQLTemplateFile = "run_template.txt";
			String sCustomFeatureFileAndLoc = EBDatabase.sSQLTestdataFilePath
					+ "CustomFeatures";
			List<String> lsSQLVals = new ArrayList<String>();
			List<String> lsSQLExecLines = new ArrayList<String>();
			Map<String, String> msCustomFeatureData = new HashMap<String, String>();
			Map<String, String> msFeatureUpdateData = new HashMap<String, String>();
			// Row "400" supplies the template script name and the log settings. The generated file
			// is named "run" + the script name.
			lsSQLVals = Excel.getXlsRowDataReadEmpty(
					EBDatabase.sSQLTestdataFilePath + sSQL_TESTDATA_FILENAME,
					sSQLFILEINFO_WORKSHEET, "400", 9);
			sSQLSubFolderName = lsSQLVals.get(1);
			EBDatabase.setSQLScriptDataPath(sSQLSubFolderName);
			List<String> lsDefLogVals = new ArrayList<String>();

			sSQLFileName = lsSQLVals.get(0);
			sSQLFileToExec = "run" + sSQLFileName;
			sLogFilePrefix = lsSQLVals.get(1);
			sDefLogName = lsSQLVals.get(2);
			sErrTxtToFind = lsSQLVals.get(3);
			sDefInputFileName = lsSQLVals.get(4);

			lsDefLogVals.add(0, sDefLogName);
			lsDefLogVals.add(1, sLogFilePrefix);
			lsDefLogVals.add(2, sErrTxtToFind);

			iRowCount = Excel.getXlsRowCount(sCustomFeatureFileAndLoc, "PR");

			// Reads rows 1 through iRowCount-1. With a count of 4, rows 1, 2 and 3 are used.
			for (int i = 1; i < iRowCount; i++) {
				msCustomFeatureData = Excel.getXlsRowContentAsMap(
						sCustomFeatureFileAndLoc, "PR", i);
				// Each data row adds three lines: a define with the pipe-joined feature ID,
				// description and key, an @ call of the per-feature script, and a blank line. ID
				// 10, description X and key K give define FeaturesInfo='10|X|K';.
				lsSQLExecLines
						.add("define FeaturesInfo='"
								+ msCustomFeatureData.get("FEATUREID") + "|"
								+ msCustomFeatureData.get("DESCRIPTION") + "|"
								+ msCustomFeatureData.get("FEATUREKEY") + "';");
				lsSQLExecLines.add("@" + EBDatabase.sSQLScriptDataPath
						+ sSQLFileName);
				lsSQLExecLines.add("");
			}
			// The script ends with SPOOL OFF after all feature blocks.
			lsSQLExecLines.add("SPOOL OFF");

			EBDatabase.createSQLFileFromTemplate(sSQLTemplateFile,
					sSQLFileToExec, lsSQLExecLines);

			try {
				msFeatureUpdateData.put(lsSQLVals.get(5), "'"
						+ Log.gsAutomationAutoResultPath + "'");
			} catch (Exception e) {
				Log.errorHandler(
						"Could not create Data to execute custom feature update.",
						e);
				bExecute = false;
			}
			// The first else belongs to the inner if, and the final else belongs to if (bExecute).
			if (bExecute)
				if (!EBDatabase.updateCustomFeaturesInTbl(sDefInputFileName,
						sSQLFileToExec, msFeatureUpdateData, lsDefLogVals))
					return false;
				else {
					// Only after a successful run is the generated script copied to the results
					// folder with a date-based suffix and deleted from the script path. On failure
					// it stays where it was created.
					moveFile(sSQLFileToExec, EBDatabase.sSQLScriptDataPath,
							Log.gsAutomationAutoResultPath, ".sql", true);
					AdminConsole.login_CredAppended();
					AdminConsole.refreshCache(sProvider);
					return true;
				}
			else
				return false;
		} catch (Exception e) {
			Log.errorHandler("Error occured in EBSetup.updateCustomFeatures() ",
					e);
			return false;
		}
	}

	/*
	 * Method to assign functions for a DB user.
	 */

	public static boolean updateUserDBFunction(String sCustOrgID,
			String sUserDBFunctionID) {
		// Assigns a function to a customer org by running the SQL from SQLFiles row "200".
		try {
			boolean bExecute = true;
			String sSQLFileName = "";
			String sDefInputFileName = "";
			String sLogFilePrefix = "";
			String sErrTxtToFind = "";
			String sDefLogName = "";
			String sSQLSubFolderName = "";
			List<String> lsSQLVals = new ArrayList<String>();
			lsSQLVals = Excel.getXlsRowDataReadEmpty(
					EBDatabase.sSQLTestdataFilePath + sSQL_TESTDATA_FILENAME,
					sSQLFILEINFO_WORKSHEET, "200", 9);
			sSQLSubFolderName = lsSQLVals.get(1);
			EBDatabase.setSQLScriptDataPath(sSQLSubFolderName);

			Map<String, String> hmFunctionData = new HashMap<String, String>();
			List<String> lsDefLogVals = new ArrayList<String>();

			sSQLFileName = lsSQLVals.get(0);
			sLogFilePrefix = lsSQLVals.get(1);
			sDefLogName = lsSQLVals.get(2);
			sErrTxtToFind = lsSQLVals.get(3);
			sDefInputFileName = lsSQLVals.get(4);

			lsDefLogVals.add(0, sDefLogName);
			lsDefLogVals.add(1, sLogFilePrefix);
			lsDefLogVals.add(2, sErrTxtToFind);

			try {
				// The org ID is quoted, but the function ID at key 6 is inserted as given, so it
				// must already be a valid SQL value.
				hmFunctionData.put(lsSQLVals.get(5), "'" + sCustOrgID + "'");
				hmFunctionData.put(lsSQLVals.get(6), sUserDBFunctionID);
				hmFunctionData.put(lsSQLVals.get(7), "'"
						+ Log.gsAutomationAutoResultPath + "'");

			} catch (Exception e) {
				Log.errorHandler(
						"Could not create Data to execute function update.", e);
				bExecute = false;
			}
			if (!bExecute)
				return false;

			if (!EBDatabase.updateCustFuncInTbl(sDefInputFileName, sSQLFileName,
					hmFunctionData, lsDefLogVals))
				return false;
			else
				return true;
		} catch (Exception e) {
			Log.errorHandler("Error occured in EBSetup.updateUserDBFunction() ",
					e);
			return false;
		}
	}

	/*
	 * Method to setup Customer Data for Test.
	 */
	public static boolean setCustDataForTest(String sFunction,
			String sCustUserPrfx, Map<String, String> msCustomerSetupInfo) {
		// Loads the customer and its users by batch enrollment, then resets the passwords of the
		// users just created. The reset uses the row "100" script settings and the configured
		// customer user count.
		try {
			Log.logBanner("* Setup Customer and Customer Users for test.");
			int iUserNum = 0;

			String sSQLSubFolderName = "";
			List<String> lsSQLVals = new ArrayList<String>();
			lsSQLVals = Excel.getXlsRowDataReadEmpty(
					EBDatabase.sSQLTestdataFilePath + sSQL_TESTDATA_FILENAME,
					sSQLFILEINFO_WORKSHEET, "100", 9);
			sSQLSubFolderName = lsSQLVals.get(1);
			EBDatabase.setSQLScriptDataPath(sSQLSubFolderName);

			// A customer user count that is empty or not a number throws here, and the method
			// returns false before anything is loaded.
			iUserNum = Integer.parseInt(sNumCustUsers);

			// Customer
			if (!loadFullCustData(sFunction, sCustUserPrfx, msCustomerSetupInfo))
				return false;

			// Users
			if (!updateUsersPswds(sCustUserPrfx, iUserNum, lsSQLVals, true))
				return false;
			return true;
		} catch (Exception e) {
			Log.errorHandler("Error occured in EBSetup.setCustDataForTest() ",
					e);
			return false;
		}
	}

	/*
	 * Method to setup FI Users for test.
	 */
	public static boolean setFIUsersForTest(String sFunction,
			String sUserPrefix) {
		// Makes sure the FI function table has the services listed below, then counts existing FI
		// users with a SQL query. Users are loaded by batch only when fewer than sNumFIUsers
		// exist, and passwords are reset in every case.
		try {
			Log.logBanner("* Setup FI Users for test.");
			int iUserNum = 0;
			String sQuery = "";
			String sSQLOutputFileName = "";
			String sSQLSubFolderName = "";
			String sQueryName = "CountUserIDs";
			String sUserList = "";
			int iCount = 0;
			boolean bTerminate = false;
			List<String> lsSQLVals = new ArrayList<String>();
			List<String> lsQueryInfo = new ArrayList<String>();
			Log.logBanner("Updating CS Function Table with missing services.");
			// A failure here writes TERMINATE=true and stops the method before any user work.
			if (!updateFICSFunction("SETUPACCTCONFIG:92,MOBILEACCESS:152,ALERTOPTIONS:206,ALERTOPTIONSACCESS:209,ACCTGROUP:110,AGMAINTENANCE:111,AGMAINTAIN:113,AGVIEW:114,AGAPPR:115")) {
				setTestProp(TERMINATE_KEY, "true");
				bTerminate = true;
			}

			Log.logBanner("* Setup FI Users for test.");
			if (bTerminate)
				return false;
			// Row "100" describes the password reset script. Its index 1 also names the script
			// subfolder.
			lsSQLVals = Excel.getXlsRowDataReadEmpty(
					EBDatabase.sSQLTestdataFilePath + sSQL_TESTDATA_FILENAME,
					sSQLFILEINFO_WORKSHEET, "100", 9);
			sSQLSubFolderName = lsSQLVals.get(1);
			EBDatabase.setSQLScriptDataPath(sSQLSubFolderName);

			// An empty or non-numeric NUM_FI_USERS throws and returns false.
			iUserNum = Integer.parseInt(sNumFIUsers);

			// Users
			sUserList = createUserIDs(iUserNum, sUserPrefix, true);
			Log.logScriptInfo("FI Users Data Created for Query update: "
					+ sUserList);
			// Row "CountUserIDs" of the SQLQueries sheet: index 0 is the query text and index 1
			// the placeholder token inside it.
			lsQueryInfo = Excel.getXlsRowData(
					EBDatabase.sSQLTestdataFilePath + sSQL_TESTDATA_FILENAME,
					sSQLQUERIES_WORKSHEET, sQueryName);
			// The query and the token are both upper-cased before the token is replaced by the
			// quoted ID list, so any literals in the query are upper-cased too.
			sQuery = lsQueryInfo.get(0).toUpperCase();
			// With two users and prefix "fiu", the token becomes 'FIU1','FIU2'.
			sQuery = sQuery.replace(lsQueryInfo.get(1).toUpperCase(),
					sUserList);

			// The output file name combines the query name, the prefix and a date-based value, so
			// repeated runs do not overwrite each other's results.
			sSQLOutputFileName = Log.gsAutomationAutoResultPath + sQueryName
					+ "_" + sUserPrefix + "_" + DateTime.genDateBasedRandVal()
					+ ".txt";
			// Runs as the CS schema owner against sDBInstance. The fixed wait that follows gives
			// the client time to write the file before it is read.
			Database.runSQLCommandFromClient(sQuery, sCSSchema,
					sSchema_OwnerPW, sDBInstance, sSQLOutputFileName);

			Platform.sleep(Log.giAutomationMedTO);
			iCount = EBDatabase.getCountFromTextFile(sSQLOutputFileName);
			// With 5 users wanted and a count of 3, loadFIUser runs. With a count of 5 or more it
			// does not.
			if (iCount < iUserNum)
				loadFIUser(sFunction, sUserPrefix);
			// Runs after both paths, so passwords are reset even when no users were loaded.
			if (!updateUsersPswds(sUserPrefix, iUserNum, lsSQLVals, false))
				return false;

			return true;
		} catch (Exception e) {
			Log.errorHandler("Error occured in EBSetup.setFIUsersForTest() ", e);
			return false;
		}
	}
	
	/*
	 * Method to perform initial set up (generating users) for every test run.
	 */
	public static void initialize(String sFunction, String sFIUserPrefix,
			String sFIUserPswd) {
		// Validates the three arguments, creates FI users once per setup file, and then prepares
		// the PR environment unless the function contains "CSFI". Missing arguments set TERMINATE.
		// An exception is only logged, unlike the other entry points, which also set TERMINATE.
		try {
			boolean bTerminateTest = false;
			boolean bUsersSetup = false;
			String sSetupFIUsers = "";
			String sContent = "";

			// The null checks come before isEmpty, so a null argument reaches the logging branch
			// instead of throwing.
			if ((sFunction != null && !sFunction.isEmpty())
					&& (sFIUserPrefix != null && !sFIUserPrefix.isEmpty())
					&& (sFIUserPswd != null && !sFIUserPswd.isEmpty())) {
				// The marker is prefix + "_SETUP_USERS". Because the file is searched with
				// contains, a marker is also found inside a longer recorded one: "U_SETUP_USERS"
				// matches a line "FIU_SETUP_USERS".
				sSetupFIUsers = sFIUserPrefix + "_" + SETUPUSERS_KEY;
				// Checking if setup file already exists to determine if setup
				// needs to be performed or not
				if (!FileIO.fileExists(sSetupTempFileName)) {
					Log.logScriptInfo("Create temporary setup file '"
							+ sSetupTempFileName + "'");
					FileIO.writeFileContents(sSetupTempFileName,
							"Initialization Info:");
				} else {
					Log.logScriptInfo("Temporary setup file is already present: '"
							+ sSetupTempFileName + "'");
					sContent = FileIO.readFile(sSetupTempFileName);
				}

				// Generate FI Users if not already generated
				if (!sContent.contains(sSetupFIUsers)) {
					// Initialize Test properties for testing
					Log.logBanner("Initialize values of EB properties.");
					// Resets the shared flags at the start of a fresh user setup, so a TERMINATE
					// left over from an earlier run does not carry over.
					setTestProp(TERMINATE_KEY, "false",
							"Beginning of test; no errors - test can continue");
					setTestProp(SETUPUSERS_KEY, "false",
							"Beginning of test; FI users not setup yet");
					// A provisional first user. After a successful setup updateUsersPswds
					// overwrites it with the upper-cased first ID, so "fiu" first gives "fiu1" and
					// later "FIU1".
					setTestProp(FIUSERID_KEY, sFIUserPrefix + "1",
							"Set the very first user");

					// Starting setup
					if (setFIUsersForTest(sFunction, sFIUserPrefix)) {
						// The marker is appended only on success, so a failed setup is tried again
						// on the next run.
						bUsersSetup = true;
						setTestProp(SETUPUSERS_KEY, "true", "FI users created");
						FileIO.appendStringToFile(sSetupTempFileName,
								sSetupFIUsers);
					} else {
						bTerminateTest = true;
						setTestProp(TERMINATE_KEY, "true");
					}
				} else {
					bUsersSetup = true;
					Log.logScriptInfo("Required Users are already set for testing.");
				}
				// sContent is the snapshot read before setup. Markers appended during this call do
				// not appear in it, and none of them is searched for later in the call.
				if (!bTerminateTest && bUsersSetup)
				{
					// Functions whose name contains "CSFI" skip the PR environment steps
					// completely.
					if (!sFunction.contains("CSFI"))
					setPRFunctionalityEnv(sFunction,sContent,sFIUserPswd);
				} else {
					Log.errorHandler("FI Users have not been setup successfully in EBSetup.setFIUsersForTest().");
				}
			} else {
				// Every empty argument is logged separately before TERMINATE is set once.
				if (sFunction == null || sFunction.isEmpty())
					Log.errorHandler("Function value passed is empty. Verify in script's declaration section if sFunction is properly initialized.");
				if (sFIUserPrefix == null || sFIUserPrefix.isEmpty())
					Log.errorHandler("FI User Prefix value passed is empty. Verify in script's setUp() if FI User Prefix is properly initialized.");
				if (sFIUserPswd == null || sFIUserPswd.isEmpty())
					Log.errorHandler("FI User Password value passed is empty. Verify in script's setUp() if password is properly initialized.");
				setTestProp(TERMINATE_KEY, "true");
			}
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occurred in EBSetup.initialize() "
							+ e.getMessage(), e);
		}
	}

	/*
	 * Method to perform initial set up (generating FI users, customer and
	 * customer users) for every test run.
	 */
	public static void initialize(String sFunction, String sFIUserPrefix,
			String sPswd, String sCustUserPrefix,
			Map<String, String> msCustomerSetupInfo) {
		// Runs the FI user and PR environment steps like the three-argument form, then creates the
		// customer and its users once per setup file. For SACH it also enables automatic release
		// of Simple ACH payments for that customer. Any failure, including an exception or a null
		// customer map, sets TERMINATE.
		try {
			boolean bTerminateTest = false;
			boolean bFIUsersSetup = false;
			String sContent = "";
			String sSetupFIUsers = "";
			String sSetupCustUsers = "";

			// A null msCustomerSetupInfo throws in this condition, and the outer catch sets
			// TERMINATE.
			if ((sFunction != null && !sFunction.isEmpty())
					&& (sFIUserPrefix != null && !sFIUserPrefix.isEmpty())
					&& (sPswd != null && !sPswd.isEmpty())
					&& (sCustUserPrefix != null && !sCustUserPrefix.isEmpty())
					&& !msCustomerSetupInfo.isEmpty()) {
				sSetupFIUsers = sFIUserPrefix + "_" + SETUPUSERS_KEY;
				// The customer marker is prefix + "_SETUP_CUST_USERS". Like the FI marker, it is
				// matched by substring.
				sSetupCustUsers = sCustUserPrefix + "_" + SETUPCUSTUSERS_KEY;
				// Checking if setup file already exists to determine if setup
				// needs to be performed or not
				if (!FileIO.fileExists(sSetupTempFileName)) {
					Log.logScriptInfo("Create temporary setup file '"
							+ sSetupTempFileName + "'");
					FileIO.writeFileContents(sSetupTempFileName,
							"Initialization Info:");
				} else {
					Log.logScriptInfo("Temporary setup file is already present: '"
							+ sSetupTempFileName + "'");
					sContent = FileIO.readFile(sSetupTempFileName);
				}

				// Generate FI Users if not already generated
				if (!sContent.contains(sSetupFIUsers)) {
					// Initialize Test properties for testing
					Log.logBanner("Initialize Test values in EB properties file.");
					setTestProp(TERMINATE_KEY, "false",
							"Beginning of test; no errors - test can continue");
					setTestProp(SETUPUSERS_KEY, "false",
							"Beginning of test; FI users not setup yet");
					setTestProp(FIUSERID_KEY, sFIUserPrefix + "1",
							"Set the very first user");

					// Starting setup
					if (setFIUsersForTest(sFunction, sFIUserPrefix)) {
						bFIUsersSetup = true;
						setTestProp(SETUPUSERS_KEY, "true", "FI users created");
						FileIO.appendStringToFile(sSetupTempFileName,
								sSetupFIUsers);
					} else {
						bTerminateTest = true;
						setTestProp(TERMINATE_KEY, "true");
					}
				} else {
					bFIUsersSetup = true;
					Log.logScriptInfo("Required FI Users are already set for testing.");
				}
				// This overload runs the PR environment for every function, including names that
				// contain "CSFI".
				if (!bTerminateTest && bFIUsersSetup)
					setPRFunctionalityEnv(sFunction, sContent, sPswd);
						else {
					Log.errorHandler("FI Users have not been setup successfully in EBSetup.setFIUsersForTest().");
						}
				// EB property not reloaded inside setPRFunctionalityEnv so
				// reloading inside this method.
				bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(
						TERMINATE_KEY, gsEBPropFile));
				// Customer setup runs only when the FI users exist and no step has asked to
				// terminate.
				if (!bTerminateTest && bFIUsersSetup) {

					// Generate Customer Users if not already generated
					if (!sContent.contains(sSetupCustUsers)) {
						Log.logBanner("Initialize Customer property in EB properties File.");
						setTestProp(SETUPCUSTUSERS_KEY, "false",
								"Beginning of test; customer users not setup yet");

						if (setCustDataForTest(sFunction, sCustUserPrefix,
								msCustomerSetupInfo)) {
							setTestProp(SETUPCUSTUSERS_KEY, "true",
									"Customer users created");
							// The marker is appended before the SACH step below, so on a rerun
							// with the same file both the customer load and that step are skipped,
							// even if the step failed.
							FileIO.appendStringToFile(sSetupTempFileName,
									sCustUserPrefix + "_" + SETUPCUSTUSERS_KEY);

							// Assign Simple ACH Service and the rest
							if (sFunction.contains("SACH")) {
								// Logs in again, finds the customer by the CUSTORG_ID currently
								// stored in EB.properties, and ticks the Simple ACH release option
								// on its ACH Services page. Any exception sets TERMINATE.
								try{
									Log.logBanner("Updating Customer with 'Allow automatic release of Simple ACH payments' service.");
									Browser.loadURL(stSystemURL);
									SystemLogin.login(sPswd);
									PaymentsAndReportingUI.open();
									PaymentsAndReportingUI.exists();
									CustomerList.open();
									CustomerList.exists();
									CustomerList.searchCustomerInCustomerList("Customer ID",
											Log.getPropertyFromFile(CUSTORGID_KEY, gsEBPropFile));
									CustSetup_ACHServices.open();
									CustSetup_ACHServices.exists();
									PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList("Allow automatic release of Simple ACH payments"));
									PaymentsAndReportingUI.logoutFromSystemSide();
								}
								catch(Exception e)
								{
									setTestProp(TERMINATE_KEY, "true");
									bTerminateTest = true;
									Log.errorHandler("An exception occurred in assigning Simple ACH permission() "
											+ e.getMessage(), e);
								}
							}
						} else {
							// A failed customer setup leaves the marker out, so the next run tries
							// again.
							setTestProp(TERMINATE_KEY, "true");
						}
					} else {
						Log.logScriptInfo("Required Customer Users are already set for testing.");
					}
				}
			} else {
				if (sFunction == null || sFunction.isEmpty())
					Log.errorHandler("Function value passed is empty. Verify in script's declaration section if sFunction is properly initialized.");
				if (sFIUserPrefix == null || sFIUserPrefix.isEmpty())
					Log.errorHandler("FI User Prefix value passed is empty. Verify in script's setUp() if FI User Prefix is properly initialized.");
				if (sPswd == null || sPswd.isEmpty())
					Log.errorHandler("Password value passed is empty. Verify in script's setUp() if password is properly initialized.");
				if (sCustUserPrefix == null || sCustUserPrefix.isEmpty())
					Log.errorHandler("customer User Prefix value passed is empty. Verify in script's setUp() if customer User Prefix is properly initialized.");
				if (msCustomerSetupInfo.isEmpty())
					Log.errorHandler("Customer Setup Data passed is empty. Verify in script's setUp() if customer Setup Data is properly initialized.");
				setTestProp(TERMINATE_KEY, "true");
			}
		} catch (Exception e) {
			setTestProp(TERMINATE_KEY, "true");
			Log.errorHandler("An exception occurred in EBSetup.initialize() "
					+ e.getMessage(), e);
		}
	}

	/*
	 * Method to perform initial set up (generating FI users, customers and
	 * customer users for all smoke test services) for every smoke test run.
	 */
	public static void initializeForSmokeTest(String sFunction,
			Map<String, String> msCredentialsInfo,
			Map<String, String> msCustomerSetupInfo) {
		// Creates FI users, customers and customer users for every configured smoke service in one
		// pass, and records a marker per service. A later test of another service then finds its
		// users ready. It does not call setPRFunctionalityEnv.
		try {
			boolean bTerminateTest = false;
			boolean bFIUsersSetup = false;
			String sContent = "";
			String sSetupFIUsers = "";
			String sSetupCustUsers = "";
			// The key constants double as map keys for the credentials. The customer org prefix is
			// read here but not included in the argument checks.
			String sFIUserPrefix = msCredentialsInfo.get(FIUSERID_KEY);
			String sCustIDPrfx = msCredentialsInfo.get(CUSTORGID_KEY);
			String sCustUserPrefix = msCredentialsInfo.get(CUSTUSERID_KEY);
			String sPswd = msCredentialsInfo.get(PSWD_KEY);
			// Zero when loadEBProperties has not run, in which case no per-service markers are
			// written.
			int iNumFunct = lsSmokeFuncts.length;

			if ((sFunction != null && !sFunction.isEmpty())
					&& (sFIUserPrefix != null && !sFIUserPrefix.isEmpty())
					&& (sPswd != null && !sPswd.isEmpty())
					&& (sCustUserPrefix != null && !sCustUserPrefix.isEmpty())
					&& !msCustomerSetupInfo.isEmpty()) {
				// Markers for the smoke run include the function. Prefix "FIU" and function "ACH"
				// give "FIUACH_SETUP_USERS". If sFunction is not one of the smoke services, its
				// marker is never appended and every run repeats the setup.
				sSetupFIUsers = sFIUserPrefix + sFunction + "_"
						+ SETUPUSERS_KEY;
				sSetupCustUsers = sCustUserPrefix + sFunction + "_"
						+ SETUPCUSTUSERS_KEY;
				// Checking if setup file already exists to determine if setup
				// needs to be performed or not
				if (!FileIO.fileExists(sSetupTempFileName)) {
					Log.logScriptInfo("Create temporary setup file '"
							+ sSetupTempFileName + "'");
					FileIO.writeFileContents(sSetupTempFileName,
							"Initialization Info:");
				} else {
					Log.logScriptInfo("Temporary setup file is already present: '"
							+ sSetupTempFileName + "'");
					sContent = FileIO.readFile(sSetupTempFileName);
				}

				// Generate FI Users if not already generated
				if (!sContent.contains(sSetupFIUsers)) {
					// Initialize Test properties for testing
					Log.logBanner("Initialize Test values in EB properties file.");
					setTestProp(TERMINATE_KEY, "false",
							"Beginning of test; no errors - test can continue");
					setTestProp(SETUPUSERS_KEY, "false",
							"Beginning of test; FI users not setup yet");

					// Starting setup
					if (setFIUsersForSmokeTest(sFIUserPrefix)) {
						bFIUsersSetup = true;
						setTestProp(SETUPUSERS_KEY, "true", "FI users created");
						// Loop to make sure setup file contains the setup
						// status of each service
						for (int i = 0; i < iNumFunct; i++) {
							// With services {ACH, WIRE} and prefix "FIU", this appends
							// "FIUACH_SETUP_USERS" and "FIUWIRE_SETUP_USERS".
							sSetupFIUsers = sFIUserPrefix + lsSmokeFuncts[i]
									+ "_" + SETUPUSERS_KEY;
							FileIO.appendStringToFile(sSetupTempFileName,
									sSetupFIUsers);
						}

						// Set the very first user
						setTestProp(FIUSERID_KEY, sFIUserPrefix + sFunction
								+ "1", "Set the very first user");
						// Re-read so that the customer check below sees the markers just written.
						sContent = FileIO.readFile(sSetupTempFileName);
					} else {
						bTerminateTest = true;
						setTestProp(TERMINATE_KEY, "true");
					}
				} else {
					// After a restart, the stored first user may belong to another service. It is
					// reset to prefix + function + "1", for example "FIUACH1", whenever it does
					// not contain prefix + function.
					bFIUsersSetup = true;
					Log.logScriptInfo("Required FI Users for Smoke Test are already set for testing.");
					// Adding this in case test is stopped and rerun testuser_id
					// may not contain this property value
					if (!Log.getPropertyFromFile(FIUSERID_KEY, gsEBPropFile)
							.contains(sFIUserPrefix + sFunction))
						setTestProp(FIUSERID_KEY, sFIUserPrefix + sFunction
								+ "1", "Set the very first user");
				}
				// Only logged here. The decision to go on comes from the TERMINATE value read back
				// from the file next.
				if (bTerminateTest || !bFIUsersSetup) {
					Log.errorHandler("FI Users have not been setup successfully in EBSetup.setFIUsersForTest().");
				}
				// Re-read the terminate flag from the EB properties file
				bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(
						TERMINATE_KEY, gsEBPropFile));
				// A failed FI setup has already written TERMINATE=true, so customer setup is
				// skipped for both local and file-based failures.
				if (!bTerminateTest && bFIUsersSetup) {

					// Generate Customer Users if not already generated
					if (!sContent.contains(sSetupCustUsers)) {
						// Customer markers are written per service in the same way, as prefix +
						// service + "_SETUP_CUST_USERS".
						Log.logBanner("Initialize Customer property in EB properties File.");
						setTestProp(SETUPCUSTUSERS_KEY, "false",
								"Beginning of test; customer users not setup yet");

						// The org prefix goes to the batch file builder and to the per-service
						// password reset, where each service's org ID is formed from it.
						if (setCustDataForSmokeTest(sCustIDPrfx,
								sCustUserPrefix, msCustomerSetupInfo)) {
							setTestProp(SETUPCUSTUSERS_KEY, "true",
									"Customer users created");
							// Loop to make sure setup file contains the setup
							// status of each service
							for (int i = 0; i < iNumFunct; i++) {
								// Appends one customer marker per smoke service. With prefix "CU"
								// and service "ACH" the marker is "CUACH_SETUP_CUST_USERS".
								sSetupCustUsers = sCustUserPrefix
										+ lsSmokeFuncts[i] + "_"
										+ SETUPCUSTUSERS_KEY;
								FileIO.appendStringToFile(sSetupTempFileName,
										sSetupCustUsers);
							}
							// Set the very first customer user
							setTestProp(CUSTUSERID_KEY, sCustUserPrefix
									+ sFunction + "1",
									"Set the very first user");
							// Re-read after the markers are appended, matching the FI branch.
							sContent = FileIO.readFile(sSetupTempFileName);
						} else {
							bTerminateTest = true;
							setTestProp(TERMINATE_KEY, "true");
						}
					} else {
						Log.logScriptInfo("Required Customer Users are already set for testing.");
						// Adding this in case test is stopped and rerun
						// testuser_id may not contain this property value
						if (!Log.getPropertyFromFile(CUSTUSERID_KEY,
								gsEBPropFile).contains(
								sCustUserPrefix + sFunction))
							setTestProp(CUSTUSERID_KEY, sCustUserPrefix
									+ sFunction + "1",
									"Set the very first user");
					}
				}

			} else {
				if (sFunction == null || sFunction.isEmpty())
					Log.errorHandler("Function value passed is empty. Verify in script's declaration section if sFunction is properly initialized.");
				if (sFIUserPrefix == null || sFIUserPrefix.isEmpty())
					Log.errorHandler("FI User Prefix value passed is empty. Verify in script's setUp() if FI User Prefix is properly initialized.");
				if (sPswd == null || sPswd.isEmpty())
					Log.errorHandler("Password value passed is empty. Verify in script's setUp() if password is properly initialized.");
				if (sCustUserPrefix == null || sCustUserPrefix.isEmpty())
					Log.errorHandler("customer User Prefix value passed is empty. Verify in script's setUp() if customer User Prefix is properly initialized.");
				if (msCustomerSetupInfo.isEmpty())
					Log.errorHandler("Customer Setup Data passed is empty. Verify in script's setUp() if customer Setup Data is properly initialized.");
				setTestProp(TERMINATE_KEY, "true");
			}
		} catch (Exception e) {
			setTestProp(TERMINATE_KEY, "true");
			Log.errorHandler("An exception occurred in EBSetup.initialize() "
					+ e.getMessage(), e);
		}
	}
	

	/*
	 * Method to set PR Functionality Environment
	 */
	public static void setPRFunctionalityEnv(String sFunction,String sContent,String sFIUserPswd) {
		// Runs the PR preparation steps that apply to sFunction, compared case-insensitively, and
		// skips every step whose marker is already in sContent. Steps are holiday clearing, PRM on
		// or off, IR report install and reading the cutoff time. A failed step appends no marker
		// and writes TERMINATE=true, and the local flag stops the remaining steps in this call.
		try {
			boolean bTerminateTest = false;
			// "ACHABA" runs with no banner and, since it matches none of the branches below,
			// performs no steps.
			if (!sFunction.toUpperCase().equals("ACHABA"))
				Log.logBanner("* Setup EB before executing tests.");
			//Checks if the function name is ACH or SACH
		if (sFunction.equalsIgnoreCase("ACH") || sFunction.equalsIgnoreCase("SACH"))
		{
			// SACH and ACH each keep their own holiday marker, so the table is cleared once for
			// each of them per setup file.
			if(sFunction.equalsIgnoreCase("SACH"))
			{
				if (!bTerminateTest && !sContent.contains(sSACHClearHolidays)) {
					if (clearHolidayTable(sFIUserPswd)) {
						FileIO.appendStringToFile(sSetupTempFileName,
								sSACHClearHolidays);
					} else {
						bTerminateTest = true;
						setTestProp(TERMINATE_KEY, "true");
					}
				} else if (!bTerminateTest) {
					Log.logBanner("Clearing Holiday Table and setting ACH AutoGeneration window.");
					Log.logScriptInfo("Holiday Table is already cleared AND ACH AutoGeneration window is already set.");
				}
				
			}
			if (sFunction.equalsIgnoreCase("ACH"))
			{
				if (!bTerminateTest && !sContent.contains(sACHClearHolidays)) {
					if (clearHolidayTable(sFIUserPswd)) {
						FileIO.appendStringToFile(sSetupTempFileName,
								sACHClearHolidays);
					} else {
						bTerminateTest = true;
						setTestProp(TERMINATE_KEY, "true");
					}
				} else if (!bTerminateTest) {
					Log.logBanner("Clearing Holiday Table and setting ACH AutoGeneration window.");
					Log.logScriptInfo("Holiday Table is already cleared AND ACH AutoGeneration window is already set.");
				}	
			}
								
				
				// PRM is turned off unless the file records OFF without ON. With neither marker,
				// or with ON, setPRMMode runs. With OFF alone the step is only logged.
				if (!bTerminateTest
						&& (!sContent.contains(sACHPRMOff) || sContent
								.contains(sACHPRMOn))) {
					// setPRMMode treats any name other than WIRE as ACH. The rename keeps its log
					// text reading "ACH".
					if (sFunction.equalsIgnoreCase("SACH"))
						sFunction = "ACH";
					if (setPRMMode(sFIUserPswd, sFunction, false)) {
						if (sContent.contains(sACHPRMOn)) {
							FileIO.updateFile(sSetupTempFileName, sACHPRMOn,
									sACHPRMOff);
						} else {
							FileIO.appendStringToFile(sSetupTempFileName,
									sACHPRMOff);
						}
					} else {
						bTerminateTest = true;
						setTestProp(TERMINATE_KEY, "true");
					}
				} else if (!bTerminateTest) {
					Log.logBanner("Disabling PRM.");
					Log.logScriptInfo("PRM is already turned off.");
				}
				// A SACH call already holds "ACH" at this point, so this test is false and
				// sFunction stays "ACH". Both names belong to the cutoff group at the end, so that
				// step runs the same way.
				if (sFunction.equalsIgnoreCase("SACH"))
					sFunction = "SACH";

			} else if (sFunction.equalsIgnoreCase("WIRE")) {

				// Wire only turns Wire PRM off. It clears no holidays, and "WIRE" is not in the
				// cutoff group below.
				if (!bTerminateTest
						&& (!sContent.contains(sWirePRMOff) || sContent
								.contains(sWirePRMOn))) {
					if (setPRMMode(sFIUserPswd, sFunction, false)) {
						if (sContent.contains(sWirePRMOn)) {
							FileIO.updateFile(sSetupTempFileName, sWirePRMOn,
									sWirePRMOff);
						} else {
							FileIO.appendStringToFile(sSetupTempFileName,
									sWirePRMOff);
						}
					} else {
						bTerminateTest = true;
						setTestProp(TERMINATE_KEY, "true");
					}
				} else if (!bTerminateTest) {
					Log.logBanner("Disabling PRM.");
					Log.logScriptInfo("PRM is already turned off.");
				}

			} else if (sFunction.equalsIgnoreCase("ATR")) {

				// ATR, SR and PRFI each clear the holiday table once per setup file under their
				// own marker.
				if (!bTerminateTest && !sContent.contains(sATRClearHolidays)) {
					if (clearHolidayTable(sFIUserPswd)) {
						FileIO.appendStringToFile(sSetupTempFileName,
								sATRClearHolidays);
					} else {
						bTerminateTest = true;
						setTestProp(TERMINATE_KEY, "true");
					}
				} else if (!bTerminateTest) {
					Log.logBanner("Clearing Holiday Table and setting ACH AutoGeneration window.");
					Log.logScriptInfo("Holiday Table is already cleared AND ACH AutoGeneration window is already set.");
				}

			} else if (sFunction.equalsIgnoreCase("SR")) {

				if (!bTerminateTest && !sContent.contains(sSRClearHolidays)) {
					if (clearHolidayTable(sFIUserPswd)) {
						FileIO.appendStringToFile(sSetupTempFileName,
								sSRClearHolidays);
					} else {
						bTerminateTest = true;
						setTestProp(TERMINATE_KEY, "true");
					}
				} else if (!bTerminateTest) {
					Log.logBanner("Clearing Holiday Table and setting ACH AutoGeneration window.");
					Log.logScriptInfo("Holiday Table is already cleared AND ACH AutoGeneration window is already set.");
				}

			} else if (sFunction.equalsIgnoreCase("PRFI")) {

				if (!bTerminateTest && !sContent.contains(sFIClearHolidays)) {
					if (clearHolidayTable(sFIUserPswd)) {
						FileIO.appendStringToFile(sSetupTempFileName,
								sFIClearHolidays);
					} else {
						bTerminateTest = true;
						setTestProp(TERMINATE_KEY, "true");
					}
				} else if (!bTerminateTest) {
					Log.logBanner("Clearing Holiday Table and setting ACH AutoGeneration window.");
					Log.logScriptInfo("Holiday Table is already cleared AND ACH AutoGeneration window is already set.");
				}

			} else if (sFunction.equalsIgnoreCase("PRM_SACH")) {

				// The reverse of the ACH test: PRM is turned on unless ON is recorded without OFF.
				// With neither marker, or with OFF, setPRMMode enables it, and an existing OFF
				// marker is swapped for ON.
				if (!bTerminateTest
						&& (sContent.contains(sACHPRMOff) 
								|| !sContent.contains(sACHPRMOn))) {
					// Switched to "ACH" only for the setPRMMode call and restored below, so the
					// holiday marker and the cutoff group see "PRM_SACH".
					sFunction = "ACH";
				
					if (setPRMMode(sFIUserPswd, sFunction, true)) {
						if (sContent.contains(sACHPRMOff)) {
							FileIO.updateFile(sSetupTempFileName, sACHPRMOff,
									sACHPRMOn);
						} else {
							FileIO.appendStringToFile(sSetupTempFileName,
									sACHPRMOn);
						}
					} else {
						bTerminateTest = true;
						setTestProp(TERMINATE_KEY, "true");
					}
				} else if (!bTerminateTest) {
					Log.logBanner("Enabling PRM.");
					Log.logScriptInfo("PRM is already turned on.");
				}
				// Restored before the holiday step, which uses the PRM_SACH marker.
				sFunction = "PRM_SACH";
				if (!bTerminateTest && !sContent.contains(sPRM_SACHClearHolidays)) {
					if (clearHolidayTable(sFIUserPswd)) {
						FileIO.appendStringToFile(sSetupTempFileName,
								sPRM_SACHClearHolidays);
					} else {
						bTerminateTest = true;
						setTestProp(TERMINATE_KEY, "true");
					}
				} else if (!bTerminateTest) {
					Log.logBanner("Clearing Holiday Table and setting ACH AutoGeneration window.");
					Log.logScriptInfo("Holiday Table is already cleared AND ACH AutoGeneration window is already set.");
				}

			} else if (sFunction.equalsIgnoreCase("PRM_ACH")) {

				// PRM_ACH only clears holidays and leaves the PRM setting as it is.
				if (!bTerminateTest && !sContent.contains(sPRM_ACHClearHolidays)) {
					if (clearHolidayTable(sFIUserPswd)) {
						FileIO.appendStringToFile(sSetupTempFileName,
								sPRM_ACHClearHolidays);
					} else {
						bTerminateTest = true;
						setTestProp(TERMINATE_KEY, "true");
					}
				} else if (!bTerminateTest) {
					Log.logBanner("Clearing Holiday Table and setting ACH AutoGeneration window.");
					Log.logScriptInfo("Holiday Table is already cleared AND ACH AutoGeneration window is already set.");
				}

			} 


			// A separate if after the chain, so ALERTS, IR and SWEEP, which match no branch above,
			// reach it.
			if (sFunction.equalsIgnoreCase("ALERTS")
					|| sFunction.equalsIgnoreCase("IR")
					|| sFunction.equalsIgnoreCase("SWEEP")) {

				// Load IR Reports

				if (!bTerminateTest && !sContent.contains(sIRRptsInstalled)) {
					// The reports are installed once per setup file. The marker is shared by all
					// three functions.
					if (ReportLoader.installIRReports()) {
						FileIO.appendStringToFile(sSetupTempFileName,
								sIRRptsInstalled);
					} else {
						bTerminateTest = true;
						setTestProp(TERMINATE_KEY, "true");
					}
				} else if (!bTerminateTest) {
					Log.logBanner("Loading IR and Sweep reports using Report Definer tool.");
					Log.logScriptInfo("Reports are already loaded.");
				}
				// SWEEP also turns ACH PRM off with the same marker rules as the ACH branch, then
				// takes back its name so the cutoff check below sees "SWEEP".
				if (sFunction.equalsIgnoreCase("SWEEP")) {
					// Disable PRM
					sFunction = "ACH";
					// Uses the same test as the ACH branch: the step runs unless OFF is recorded
					// without ON.
					if (!bTerminateTest
							&& (!sContent.contains(sACHPRMOff) || sContent
									.contains(sACHPRMOn))) {
						if (setPRMMode(sFIUserPswd, sFunction, false)) {
							if (sContent.contains(sACHPRMOn)) {
								FileIO.updateFile(sSetupTempFileName,
										sACHPRMOn, sACHPRMOff);
							} else {
								FileIO.appendStringToFile(sSetupTempFileName,
										sACHPRMOff);
							}
						} else {
							bTerminateTest = true;
							setTestProp(TERMINATE_KEY, "true");
						}
					} else if (!bTerminateTest) {
						Log.logBanner("Disabling PRM.");
						Log.logScriptInfo("PRM is already turned off.");
					}
					sFunction = "SWEEP";
				}
			}
			
			
		// The cutoff time and holiday list are read once for any function in this list, under the
		// shared CUTOFFTIME_PR marker. "WIRE", "ALERTS", "SWEEP" and "PRM_ACH" do not trigger it.
		if (sFunction.equalsIgnoreCase("ACH") || sFunction.equalsIgnoreCase("ATR")
				|| sFunction.equalsIgnoreCase("SACH")
				|| sFunction.equalsIgnoreCase("IR")
				|| sFunction.equalsIgnoreCase("SR")
				|| sFunction.equalsIgnoreCase("PRFI")
				|| sFunction.equalsIgnoreCase("PRM_SACH") 
				|| sFunction.equalsIgnoreCase("PRM_WIRE")) {
			// Get cut off time

			if (!bTerminateTest && !sContent.contains(sPRCutOff)) {
				// The String overload also writes the cutoff values to EB.properties, which lets
				// later scripts read them.
				if (getCutoffTimeandHolidayList(sFIUserPswd)) {
					FileIO.appendStringToFile(sSetupTempFileName, sPRCutOff);
				} else {
					bTerminateTest = true;
					setTestProp(TERMINATE_KEY, "true");
				}
			} else if (!bTerminateTest) {
				Log.logBanner("Getting cut off time and holiday list.");
				Log.logScriptInfo("Cut off time and holiday list are already read.");
			}
		}
		
		} catch (Exception e) {
			setTestProp(TERMINATE_KEY, "true");
			Log.errorHandler(
					"An exception occurred in EBSetup.initialize() "
							+ e.getMessage(), e);
		}
}
				
				
				
	/*
	 * Method to clean up environment
	 */
	public static void terminate() {
		// Ends a run. The setup file is archived and deleted only outside a suite, so tests within
		// a suite keep reading the same markers.
		try {
			Log.logBanner("* Clean up environment.");
			// Inside a suite the setup file is left in place.
			if (!Log.gbIsSuite)
				cleanupSetupFile();
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occurred in EBSetup.terminate() "
							+ e.getMessage(), e);
		}
	}

	/*
	 * Method to clean up setup temporary file Delete temporary file by making
	 * sure its exists and make equivalent text file to review for future
	 * reference if necessary
	 */
	public static void cleanupSetupFile() {
		// Keeps the .txt extension for the archived copy.
		cleanupFile(sSetupTempFileName, ".txt", ".txt");
	}

	/*
	 * Method to clean up setup temporary file Delete temporary file by making
	 * sure its exists and make equivalent text file to review for future
	 * reference if necessary
	 */
	public static void cleanupFile(String sFileIn, String sFileInExtension,
			String sFileOutExtension) {
		// Copies the file to a name with a date-based suffix and then deletes the original. For
		// example, SetupTemp.txt becomes SetupTemp_<value>.txt in the same folder. If the copy
		// throws, the delete is skipped.
		try {
			String sFileNameInResults = FileIO.removeFileExtension(sFileIn,
					sFileInExtension)
					+ "_" + DateTime.genDateBasedRandVal() + sFileOutExtension;
			FileIO.copyFile(sFileIn, sFileNameInResults);
			Log.logScriptInfo("Create file for review: '"
					+ sFileNameInResults + "'");

			// Delete temporary setup status (txt) file
			FileIO.deleteFile(sFileIn);
			// Logged after the delete call whatever its outcome.
			Log.logScriptInfo("Delete temporary setup file: '" + sFileIn + "'");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in EBSetup.cleanupSetupFile() ",
					e);
		}
	}

	/*
	 * Method to create users and load data file.
	 */
	public static boolean setFIUsersForSmokeTest(String sUserPrefix) {
		// Creates FI users for every smoke service through one batch file, then resets all their
		// passwords in one SQL run under the FI org. The first user ID property is set by the
		// caller, not here.
		try {
			Log.logBanner("* Setup FI Users for smoke test.");
			int iUserNum = 0;
			String sSQLSubFolderName = "";
			int i = 0, j = 0, iNumFunct = 0;
			ArrayList<String> lsUserList = new ArrayList<String>();
			boolean bTerminate = false;
			List<String> lsSQLVals = new ArrayList<String>();

			// A count that is empty or not a number throws and returns false.
			iUserNum = Integer.parseInt(sNumFIUsers);
			if (!bTerminate) {
				iNumFunct = lsSmokeFuncts.length;
				// With prefix "FIU", services {ACH, WIRE} and 2 users, the list is FIUACH1,
				// FIUACH2, FIUWIRE1, FIUWIRE2. The IDs are not upper-cased.
				for (i = 0; i < iNumFunct; i++) {
					String sFIUserID = sUserPrefix + lsSmokeFuncts[i];
					for (j = 1; j <= iUserNum; j++) {
						lsUserList.add(sFIUserID + j);
					}
				}
				lsSQLVals = Excel.getXlsRowDataReadEmpty(
						EBDatabase.sSQLTestdataFilePath
								+ sSQL_TESTDATA_FILENAME, sSQLFILEINFO_WORKSHEET,
						"100", 9);
				sSQLSubFolderName = lsSQLVals.get(1);
				EBDatabase.setSQLScriptDataPath(sSQLSubFolderName);

				// Users
				loadSmokeFIUser(lsUserList);

				// Passes the whole list to the explicit-list overload, which resets every ID in a
				// single SQL run.
				if (!updateUsersPswds(sUserPrefix, lsUserList, lsSQLVals, false))
					return false;
				else
					return true;
			} else
				return false;
		} catch (Exception e) {
			Log.errorHandler("Error occured in EBSetup.setUsersForTest() ", e);
			return false;
		}
	}

	/*
	 * Method to setup Customer Data for Smoke Test.
	 */
	public static boolean setCustDataForSmokeTest(String sCustOrgPrfx,
			String sCustUserPrfx, Map<String, String> msCustomerSetupInfo) {
		// Loads customers and users for all smoke services by one batch file, then resets
		// passwords once per service. Either failure returns false.
		try {
			Log.logBanner("* Setup Customer and Customer Users for test.");
			int iUserNum = 0;
			String sSQLSubFolderName = "";
			List<String> lsSQLVals = new ArrayList<String>();
			iUserNum = Integer.parseInt(sNumCustUsers);
			lsSQLVals = Excel.getXlsRowDataReadEmpty(
					EBDatabase.sSQLTestdataFilePath + sSQL_TESTDATA_FILENAME,
					sSQLFILEINFO_WORKSHEET, "100", 9);
			sSQLSubFolderName = lsSQLVals.get(1);
			EBDatabase.setSQLScriptDataPath(sSQLSubFolderName);

			// Users
			if (!loadSmokeCustData(sCustOrgPrfx, sCustUserPrfx,
					msCustomerSetupInfo))
				return false;
			// The per-service overload derives each org ID from sCustOrgPrfx, with the fixed value
			// used for SR.
			if (!updateUsersPswds(sCustOrgPrfx, sCustUserPrfx, iUserNum,
					lsSQLVals))
				return false;

			return true;
		} catch (Exception e) {
			Log.errorHandler("Error occured in EBSetup.setCustDataForTest() ",
					e);
			return false;
		}
	}

	/*
	 * Method to create FI users and load in batch enrollments
	 */
	public static void loadSmokeFIUser(ArrayList<String> lsUserList) {

		// Uses the fixed file SMOKE_ADDFIUSER.txt for every smoke run and records it under
		// ADDSMOKEFIUSER_FILENAME. The steps run in the same order as in loadFIUser.
		BatchEnrollments.setDataPath(); // Setting the data path to the datafile
										// folder in which in transfers load
										// file to
		String sFileName = "SMOKE_ADDFIUSER.txt";
		// Written directly, without the log line and pause of setTestProp.
		Log.setAutomationProperty(sEB_PROPERTY_FILE, "ADDSMOKEFIUSER_FILENAME",
				sFileName);
		BatchEnrollments.createAllFIUsersFile(sFileName, lsUserList);
		BatchEnrollments.copyDataFileToServer(sFileName);

		try {
			// A load failure is logged only, and the file is still removed from the server and
			// kept in the results.
			BatchEnrollments.loadData(false, true); // Run Batch Enrollments
		} catch (Exception e) {
			Log.errorHandler("An exception occurred while Running Batch Enrollments "
					+ e.getMessage());
		}

		// Runs even after a load exception, so the server copy never stays behind.
		BatchEnrollments.removeDataFileFromServer(sFileName);
		BatchEnrollments.transferDataFileToResults(sFileName);
	}

	/*
	 * Method to create customer and customer users and load in batch
	 * enrollments.
	 */
	public static boolean loadSmokeCustData(String sCustOrgPrefix,
			String sCustUserPrefix, Map<String, String> msCustomerInfo)
			throws Exception {

		// Builds EB_Smoke_CustData.txt for all smoke services. It returns false before any server
		// step when the file cannot be created, and true once processed, even if the load threw.
		BatchEnrollments.setDataPath(); // Setting the data path to the datafile
										// folder in which in transfers load
										// file to

		String sNewFileName = "EB_Smoke_CustData.txt";
		setTestProp(ADDSMOKECUST_FILENAME_KEY, sNewFileName);

		// Returns false at once when the file builder fails, so nothing is copied to or removed
		// from the server.
		if (BatchEnrollments.createAllCustAndUsersFile(sNewFileName,
				sCustOrgPrefix, sCustUserPrefix, msCustomerInfo)) {

			BatchEnrollments.copyDataFileToServer(sNewFileName);

			try {

				BatchEnrollments.loadData(true, true);// Run Batch Enrollments
			} catch (Exception e) {
				Log.errorHandler("An exception occurred while Running Batch Enrollments: "
						+ e.getMessage());
			}

			BatchEnrollments.removeDataFileFromServer(sNewFileName);
			BatchEnrollments.transferDataFileToResults(sNewFileName);

			// A load exception above is only logged, so true here means the file was created and
			// processed.
			return true;
		}
		return false;
	}

	public static void loadACHABAs(String sABAFileToLoad) {
		// Copies the named ABA file from the local achabalookup folder to the PR scripts folder on
		// the server and runs the load utility with the matching settings map.
		Map<String, String> msABALoadData = new HashMap<String, String>();
		String sFilePath = BatchDetails.sMainTestDataPath + "\\"
				+ "achabalookup";
		String sCopyToPath = "";

		// FedACHdir_50.txt gets the short map, and FedACHdir.txt and FedACHdir_ORIG.txt share the
		// full map. Any other name keeps the empty map created above.
		if (sABAFileToLoad.equalsIgnoreCase("FedACHdir_50.txt")) {
			msABALoadData = (HashMap<String, String>) BatchDetails.hmloadABAforACHShort;
		} else if (sABAFileToLoad.equalsIgnoreCase("FedACHdir.txt")) {
			msABALoadData = (HashMap<String, String>) BatchDetails.hmloadABAforACH;
		} else if (sABAFileToLoad.equalsIgnoreCase("FedACHdir_ORIG.txt")) {
			msABALoadData = (HashMap<String, String>) BatchDetails.hmloadABAforACH;
		}

		// copy ABA file from testdata folder to remote server
		try {
			// Only "Linux" and "WINDOWS" in any case set a target. Other environments leave "" as
			// the destination path.
			if (stEnvironment.equalsIgnoreCase("Linux")) {
				sCopyToPath = "/apps/ebsuite" + BatchDetails.sPodEnv
						+ "/scripts/pr/";
			} else if (stEnvironment.equalsIgnoreCase("WINDOWS")) {
				sCopyToPath = "D:\\apps\\ebsuite" + BatchDetails.sPodEnv
						+ "\\scripts\\pr\\";
			}

			// A failed copy is logged, and the utility is still run below.
			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(sFilePath,
					sABAFileToLoad, sCopyToPath);
			Log.logScriptInfo("End copying data file, '" + sABAFileToLoad
					+ "' from local testdata folder to " + sCopyToPath);
		} catch (Exception e1) {
			Log.errorHandler(
					"Error in file copy from local machine to remote machine "
							+ e1.getMessage(), e1);
		}

		// for loading ABA numbers
		try {
			// Runs even when the copy failed.
			BatchExecution.runUtility(
					(HashMap<String, String>) msABALoadData, sABAFileToLoad);
		} catch (Exception e) {
			Log.errorHandler("An exception occured while loading the "
					+ sABAFileToLoad + " file. " + e.getMessage(), e);
		}
	}

	/*
	 * Method to copy and run the utility to load Wire ABA batch file.
	 */
	public static void loadWireABAs(String sABAFileToLoad) {
		// Same flow as loadACHABAs, with files taken from the local wire folder and always loaded
		// with the wire settings map.
		String sFilePath = BatchDetails.sMainTestDataPath + "\\" + "wire";
		String sCopyToPath = "";
		// copy ABA file from testdata folder to remote server
		try {
			// The target is the abalookup folder under database utils. As in the ACH method, only
			// "Linux" and "WINDOWS" are recognised.
			if (stEnvironment.equalsIgnoreCase("Linux")) {
				sCopyToPath = "/apps/ebsuite" + BatchDetails.sPodEnv
						+ "/database/utils/pr/abalookup/";
			} else if (stEnvironment.equalsIgnoreCase("WINDOWS")) {
				sCopyToPath = "D:\\apps\\ebsuite" + BatchDetails.sPodEnv
						+ "\\database\\utils\\pr\\abalookup\\";
			}

			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(sFilePath,
					sABAFileToLoad, sCopyToPath);
			Log.logScriptInfo("End copying data file, '" + sABAFileToLoad
					+ "' from local testdata folder to " + sCopyToPath);
		} catch (Exception e1) {
			Log.errorHandler(
					"Error in file copy from local machine to remote machine "
							+ e1.getMessage(), e1);
		}

		// for loading wire ABA numbers

		try {
			// Runs even if the copy above failed.
			BatchExecution.runUtility(
					(HashMap<String, String>) BatchDetails.hmloadABAforWire,
					sABAFileToLoad);
		} catch (Exception e) {
			Log.errorHandler("An exception occured while loading the "
					+ sABAFileToLoad + " file. " + e.getMessage(), e);
		}

	}

	public static void moveFile(String sInputFile, String sInputFileLoc,
			String sOutputFileLoc, String sFileExtension,
			boolean bDeleteOrigFile) {

		// Builds the target name from the input name with its extension removed, a date-based
		// value and the extension put back. Moving "runX.sql" with ".sql" gives
		// "runX_<value>.sql".
		String sOutputFile = FileIO.removeFileExtension(sInputFile,
				sFileExtension) + "_" + DateTime.genDateBasedRandVal()
				+ sFileExtension;

		// Folder and file names are joined directly, so both locations must end with a separator.
		FileIO.copyFile(sInputFileLoc + sInputFile, sOutputFileLoc
				+ sOutputFile);
		Log.logScriptInfo("File '" + sInputFile + "' copied from '"
				+ sInputFileLoc + "' to '" + sOutputFileLoc
				+ "' directory, as '" + sOutputFile + "'.");

		// The original is deleted only when requested.
		if (bDeleteOrigFile) {
			// Deleting the data file
			FileIO.deleteFile(sInputFileLoc + sInputFile);
			Log.logScriptInfo("File '" + sInputFile + "' deleted from '"
					+ sInputFileLoc + "'.");
		}

	}

	public static void setWireSvs(String sTestdataFileName,
			String sWorksheetWithBankSettingsData,
			String sWorkSheetWithWireAppBillGrpData) throws Exception {

		// Reads row "1" of the bank settings sheet before the try, so a read error propagates to
		// the caller. The method needs a system-side session that is already open and does not log
		// in.
		Map<String, String> hmWireServices = Excel
				.getXlsRowDataAsMap(sTestdataFileName,
						sWorksheetWithBankSettingsData, "1");

		// Exceptions inside are only printed to standard error, so a failed page step does not
		// reach the test log through Log.errorHandler.
		try {

			SystemSettings.open(); // Opening the system settings page
			SystemSettings.exists(); // Verifying if system settings page is
										// displayed
			BS_WireServices.open(); // Opening the Wire Services Page

			// All four value date limit fields get the same sheet value.
			for (int i = 1; i <= 4; i++)
				BS_WireServices.tfValueDateLimit(i).setText(
						hmWireServices.get("Value Date Limit"));

			// PIN at release is always switched off. Token authentication is set to Permitted only
			// when its list appears within the short timeout.
			if (PaymentsAndReportingUI.chkPayandReportOption(
					"*Require PIN At Release").ischecked())
				PaymentsAndReportingUI.chkPayandReportOption(
						"*Require PIN At Release").click();

			if (BS_WireServices.lstRequireTokenAuthentication()
					.waitForExistence(Log.giAutomationShortTO))
				BS_WireServices.lstRequireTokenAuthentication().select(
						"Permitted (Default OFF for new customers)");

			// The select is made on lstRequireOutOfBandAuth only when
			// lstRequireOutOfBandAuthentication is not found within the medium timeout.
			if (!BS_WireServices.lstRequireOutOfBandAuthentication()
					.waitForExistence(Log.giAutomationMedTO)) {
				BS_WireServices.lstRequireOutOfBandAuth().select(
						"Permitted (Default OFF for new customers)");
			}

			BS_WireServices.tfWireDataRetention().setText(
					hmWireServices.get("Wire Data Retention"));
			BS_WireServices.tfWireReportRetention().setText(
					hmWireServices.get("Wire Report Retention"));
			BS_WireServices.tfNumberofWiresPerPage().setText(
					hmWireServices.get("Number of Wires Per Page"));

			if (BS_WireServices.tfMaxNumRecsInView().waitForExistence(
					Log.giAutomationShortTO))
				BS_WireServices.tfMaxNumRecsInView().setText(
						hmWireServices.get("Number of Records in View Maximum"));

			if (PaymentsAndReportingUI
					.chkPayandReportOption(
							"*Enable automatic rollover of Value Date")
					.waitForExistence(Log.giAutomationShortTO)) {
				if (!PaymentsAndReportingUI
						.chkPayandReportOption(
								"*Enable automatic rollover of Value Date")
						.ischecked()) {
					PaymentsAndReportingUI
							.chkPayandReportOption(
									"*Enable automatic rollover of Value Date")
							.click();
				}
				if (BS_WireServices.tfWireRolloverRetention()
						.waitForExistence(Log.giAutomationShortTO)) {
					BS_WireServices.tfWireRolloverRetention().setText(
							hmWireServices.get("Wire Roll over Retention"));
				}
			}

			if (!PaymentsAndReportingUI.chkPayandReportOption(
					"*Customer Can Set Up Wire Privileges").ischecked()) {
				PaymentsAndReportingUI.chkPayandReportOption(
						"*Customer Can Set Up Wire Privileges").click();
			}

			// The same box is checked a second time. The second click happens only if the first
			// one left it unticked.
			if (!PaymentsAndReportingUI.chkPayandReportOption(
					"*Customer Can Set Up Wire Privileges").ischecked()) {
				PaymentsAndReportingUI.chkPayandReportOption(
						"*Customer Can Set Up Wire Privileges").click();
			}

			if (!PaymentsAndReportingUI.chkPayandReportOption(
					"*Customer Can Set Up Wire Templates").ischecked()) {
				PaymentsAndReportingUI.chkPayandReportOption(
						"*Customer Can Set Up Wire Templates").click();
			}

			if (PaymentsAndReportingUI.chkPayandReportOption(
					"*Dual Action Review").ischecked()) {
				PaymentsAndReportingUI.chkPayandReportOption(
						"*Dual Action Review").click();
			}

			if (PaymentsAndReportingUI.chkPayandReportOption(
					"*Last Approver Cannot Release")
					.waitForExistence(Log.giAutomationShortTO))
				if (PaymentsAndReportingUI.chkPayandReportOption(
						"*Last Approver Cannot Release").ischecked())
					PaymentsAndReportingUI.chkPayandReportOption(
							"*Last Approver Cannot Release").click();

			if (PaymentsAndReportingUI.chkPayandReportOption(
					"*Enterer Cannot Release").ischecked()) {
				PaymentsAndReportingUI.chkPayandReportOption(
						"*Enterer Cannot Release").click();
			}

			if (PaymentsAndReportingUI.chkPayandReportOption(
					"*Enterer Cannot Approve Own Transactions").ischecked()) {
				PaymentsAndReportingUI.chkPayandReportOption(
						"*Enterer Cannot Approve Own Transactions").click();
			}

			if (!PaymentsAndReportingUI.chkPayandReportOption(
					"*ABA Validation and Lookup").ischecked()) {
				PaymentsAndReportingUI.chkPayandReportOption(
						"*ABA Validation and Lookup").click();
			}

			if (PaymentsAndReportingUI.chkPayandReportOption(
					"*Exchange Rate Table").waitForExistence(
					Log.giAutomationNormalTO))
				if (!PaymentsAndReportingUI.chkPayandReportOption(
						"*Exchange Rate Table").ischecked()) {
					PaymentsAndReportingUI.chkPayandReportOption(
							"*Exchange Rate Table").click();
				}

			if (BS_WireServices.tfRequireContractNumberOver()
					.waitForExistence(Log.giAutomationNormalTO)) {
				BS_WireServices.tfRequireContractNumberOver().setText(
						hmWireServices.get("Require Contract Number Over"));
			}

			if (PaymentsAndReportingUI.chkPayandReportOption(
					"*Test Key Required").ischecked()) {
				PaymentsAndReportingUI.chkPayandReportOption(
						"*Test Key Required").click();
			}

			// The transfer email fields are filled with sAlertsEmailID only when they are empty,
			// so existing addresses are kept.
			if (BS_WireServices.tfWireXferEmailAddr().waitForExistence(
					Log.giAutomationShortTO)) {
				if (BS_WireServices.tfWireXferEmailAddr().getValue().isEmpty())
					BS_WireServices.tfWireXferEmailAddr().setText(
							sAlertsEmailID);
			}

			if (BS_WireServices.tfWireXferIntlEmailAddr().waitForExistence(
					Log.giAutomationShortTO)) {
				if (BS_WireServices.tfWireXferIntlEmailAddr().getValue()
						.isEmpty())
					BS_WireServices.tfWireXferIntlEmailAddr().setText(
							sAlertsEmailID);
			}

			if (BS_WireServices.tfMaxTxnBatchWire().waitForExistence(
					Log.giAutomationShortTO)) {
				BS_WireServices.tfMaxTxnBatchWire().setText(
						hmWireServices.get("Max_Num_Tran_Batch"));
			}

			if (BS_WireServices.lstRequireTmplAppr().waitForExistence(
					Log.giAutomationShortTO))
				BS_WireServices.lstRequireTmplAppr().select(
						"Permitted (Default OFF for new customers)");

			if (BS_WireServices.lstEdtrCantAppr().waitForExistence(
					Log.giAutomationShortTO))
				BS_WireServices.lstEdtrCantAppr().select(
						"Permitted (Default OFF for new customers)");

			if (BS_WireServices.lstsWireAppPolicy().waitForExistence(
					Log.giAutomationShortTO))
				BS_WireServices.lstsWireAppPolicy().select(
						"Permitted (Default OFF for new customers)");

			if (PaymentsAndReportingUI.chkPayandReportOption(
					"*Wire Risk Management").waitForExistence(
					Log.giAutomationShortTO))
				if (PaymentsAndReportingUI.chkPayandReportOption(
						"*Wire Risk Management").ischecked())
					PaymentsAndReportingUI.chkPayandReportOption(
							"*Wire Risk Management").click();

			// Select Appl Billing Groups at the bottom of the page.
			int iCntWireApps = 0;

			// The application count is read inside the main frame. The finally block returns to
			// the top frame even if counting fails.
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				iCntWireApps = SeleniumCore
						.getBrowser()
						.getXpathCount(
								BS_WireServices.stCountWireApplications().sLocator)
						.intValue();
			} finally {
				Browser.selectFrame("relative=top");
			}

			Log.logScriptInfo("Wire applicatiion count:" + iCntWireApps);

			// The app sheet needs one row per application on the page. Row i supplies both the
			// application name and its billing group for the i-th application.
			for (int i = 1; i <= iCntWireApps; i++) {
				Map<String, String> hmWireApplications = Excel
						.getXlsRowDataAsMap(sTestdataFileName,
								sWorkSheetWithWireAppBillGrpData,
								Strings.toString(i));
				BS_WireServices
						.lstWireBllingGroup(
								hmWireApplications.get("Wire Application"))
						.select(hmWireApplications.get("Wire BillingCode Group"));
				Log.logScriptInfo("Billing "
						+ hmWireApplications.get("Wire BillingCode Group")
						+ " is selected for the Application "
						+ hmWireApplications.get("Wire Application") + ".");
				// Each group change is followed by two passes over alert and confirmation, which
				// clears up to two of each that the selection may raise.
				if (SeleniumCore.getBrowser().getSeleniumAPI()
						.isAlertPresent()) {
					Browser.getAlert();
				}
				if (SeleniumCore.getBrowser().getSeleniumAPI()
						.isConfirmationPresent()) {
					Browser.getConfirmation();
				}
				if (SeleniumCore.getBrowser().getSeleniumAPI()
						.isAlertPresent()) {
					Browser.getAlert();
				}
				if (SeleniumCore.getBrowser().getSeleniumAPI()
						.isConfirmationPresent()) {
					Browser.getConfirmation();
				}
			}

			// Select each wire application and set it to no approval required
			String sLocator = BS_WireServices.stCountWireApplications().sLocator;
			String sApprovalRequiredLocator = BS_WireServices
					.stCountWireApprovalRequired().sLocator;
			// Ticks each application and sets "No Approval Required" by position, using XPath
			// grouping. For i=2 the locator becomes xpath=(<apps locator>)[2], which is the second
			// match in the whole page.
			for (int i = 1; i <= iCntWireApps; i++) {
				if (!SeleniumCore.getBrowser().ischecked(
						"xpath=(" + sLocator + ")[" + i + "]")) {
					Browser.click("xpath=(" + sLocator + ")[" + i + "]");
				}
				// The approval list with the same index belongs to the same application row as the
				// checkbox above.
				SeleniumCore.getBrowser().select(
						"xpath=(" + sApprovalRequiredLocator + ")[" + i + "]",
						"No Approval Required");

				if (SeleniumCore.getBrowser().getSeleniumAPI()
						.isAlertPresent()) {
					Browser.getAlert();
				}
				if (SeleniumCore.getBrowser().getSeleniumAPI()
						.isConfirmationPresent()) {
					Browser.getConfirmation();
				}
			}

			// After saving, the same two passes over alert and confirmation dismiss what the save
			// raises, before the saved-message check.
			PaymentsAndReportingUI.btnSave().click();

			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) {
				Browser.getAlert();
			}
			if (SeleniumCore.getBrowser().getSeleniumAPI()
					.isConfirmationPresent()) {
				Browser.getConfirmation();
			}
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) {
				Browser.getAlert();
			}
			if (SeleniumCore.getBrowser().getSeleniumAPI()
					.isConfirmationPresent()) {
				Browser.getConfirmation();
			}

			// Verify value after save
			Platform.sleep(Log.giAutomationMedTO);
			BS_WireServices.exists();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				// A missing "Bank settings saved." text is reported through altVerifyFatal, and
				// the frame is reset whatever the result.
				Log.altVerifyFatal(true,
						Browser.textExists("Bank settings saved."),
						"Text: Bank settings saved exists in "
								+ BS_WireServices.sPHWireServices + " page");
			} finally {
				Browser.selectFrame("relative=top");
			}

		} catch (Exception e1) {
			// Only printed, so callers see no exception and the test log gets no error from this
			// method.
			e1.printStackTrace();
		}
	}

	public static void setACHSvs(String sTestdataFileName,
								 String sWorksheetWithBankSettingsData,
								 String sWorkSheetWithACHAppData) throws Exception {

		// Reads row "1" of the bank settings sheet for the ACH identifiers and the Auto Generate
		// Window. The method needs an open system-side session.
		Map<String, String> hmACHServices = Excel
				.getXlsRowDataAsMap(sTestdataFileName,
						sWorksheetWithBankSettingsData, "1");

		// The ACH application names that verifyACHApplicationSelected is asked to confirm on the
		// page.
		List<String> lsACHApplications = Arrays.asList(
				"Accounts Receivable Entry", "Account Transfer",
				"Consumer Payments", "Consumer Debits",
				"Consumer Debits and Payments", "Payroll", "Sweep",
				"CCD Payments and Collections", "Cash Concentration Plus",
				"Corporate Payments", "Corporate Collections",
				"Generic Payments and Collections", "Vendor Collections",
				"Vendor Payments and Collections", "Generic Tax Payments",
				"Vendor Payments", "International ACH Transaction");

		try {

			SystemSettings.open(); // Opening the system settings page
			SystemSettings.exists(); // Verifying if system settings page is
										// displayed
			BS_ACHServices.open(); // Opening the ACH Services Page
			BS_ACHServices.exists();

			// These text fields are overwritten with the sheet values on every call.
			BS_ACHServices.tfImmDestID().setText(
					hmACHServices.get("Immediate Destination ID"));
			BS_ACHServices.tfImmDestName().setText(
					hmACHServices.get("Immediate Destination Name"));
			BS_ACHServices.tfImmOriginID().setText(
					hmACHServices.get("Immediate Origin ID"));
			BS_ACHServices.tfImmOriginName().setText(
					hmACHServices.get("Immediate Origin Name"));
			BS_ACHServices.tfFileHeaderRefCode().setText(
					hmACHServices.get("File Header Reference Code"));
			BS_ACHServices.tfOrgBankID().setText(
					hmACHServices.get("Originating Bank"));
			BS_ACHServices.tfSearchandPaginationThreshold().setText(
					hmACHServices.get("Pagination Threshold"));

			if (!PaymentsAndReportingUI.chkPayandReportOption(
					"*ACH ABA Validation and Lookup").ischecked()) {
				PaymentsAndReportingUI.chkPayandReportOption(
						"*ACH ABA Validation and Lookup").click();
			}

			// Verify the ACH Settings
			BS_ACHServices.verifyACHSettings(
					PaymentsAndReportingUI.lsACHRepetitiveSettings,
					" ACH Repetitive Settings ");
			BS_ACHServices.verifyACHSettings(
					PaymentsAndReportingUI.lsACHSecuritySettings,
					" ACH Security Settings ");

			Log.logScriptInfo("Set the \"Automatic Generation window\" is value in Bank Settings");
			BS_ACHServices.tfAutoGenerateWindow().setText(
					hmACHServices.get("Automatic Generation window"));
			// Both "no approval" amount change boxes are unticked. Each click may raise an alert
			// or a confirmation, which is read off straight away.
			if (BS_ACHServices.chkNoAppReqAmountChange().ischecked()) {
				BS_ACHServices.chkNoAppReqAmountChange().click();

				if (SeleniumCore.getBrowser().getSeleniumAPI()
						.isAlertPresent()) {
					Browser.getAlert();
				}

				if (SeleniumCore.getBrowser().getSeleniumAPI()
						.isConfirmationPresent()) {
					Browser.getConfirmation();
				}
			}

			if (BS_ACHServices.chkNoAppNonReqAmountChange().ischecked()) {
				BS_ACHServices.chkNoAppNonReqAmountChange().click();

				if (SeleniumCore.getBrowser().getSeleniumAPI()
						.isAlertPresent()) {
					Browser.getAlert();
				}

				if (SeleniumCore.getBrowser().getSeleniumAPI()
						.isConfirmationPresent()) {
					Browser.getConfirmation();
				}

			}

			// Confirms the listed applications before the risk management check and the save.
			BS_ACHServices.verifyACHApplicationSelected(lsACHApplications);

			// Risk management must be unticked, and the check runs through altVerifyFatal before
			// the page is saved.
			boolean bACHRiskMgmt = !PaymentsAndReportingUI
					.chkPayandReportOption("*ACH Risk Management").ischecked();
			Log.altVerifyFatal(true, bACHRiskMgmt,
					"Verify ACH Risk Management defaults are unselected");
			PaymentsAndReportingUI.btnSave().click();

			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) {
				Browser.getAlert();
			}

			if (SeleniumCore.getBrowser().getSeleniumAPI()
					.isConfirmationPresent()) {
				Browser.getConfirmation();
			}

			// Verify value after save
			Platform.sleep(Log.giAutomationMedTO);
			BS_ACHServices.exists();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				Log.altVerifyFatal(true,
						Browser.textExists("Bank settings saved."),
						"Text: Bank settings saved exists in "
								+ BS_ACHServices.sPHACHServices + " page");
			} finally {
				Browser.selectFrame("relative=top");
			}

		} catch (Exception e1) {
			// Only printed, so failures here do not reach Log.errorHandler.
			e1.printStackTrace();
		}
	}

	public static void setCashMgmtSvs(String sTestdataFileName,
			String sWorksheetWithBankSettingsData) throws Exception {

		// Reads row "1" for the Cash Management values. The stop payment email always comes from
		// sAlertsEmailID rather than the sheet.
		Map<String, String> hmCashMgmtServices = Excel
				.getXlsRowDataAsMap(sTestdataFileName,
						sWorksheetWithBankSettingsData, "1");

		try {

			SystemSettings.open(); // Opening the system settings page
			SystemSettings.exists(); // Verifying if system settings page is
										// displayed
			BS_CashMgmtServices.open(); // Opening the Cash Management Services Page
			BS_CashMgmtServices.exists();

			// Overwritten on every call, unlike the wire email fields, which are filled only when
			// empty.
			BS_CashMgmtServices.tfStopPayEmailAdd().setText(sAlertsEmailID);
			BS_CashMgmtServices.tfAccTransBlockEffDate().setText(
					hmCashMgmtServices.get("AccTransBlockEffDate"));

			if (BS_CashMgmtServices.chkATBlockCurrDay().ischecked())
				BS_CashMgmtServices.chkATBlockCurrDay().click();

			BS_CashMgmtServices.tfNoOfBlankRowDisATR().setText(
					hmCashMgmtServices.get("NoOfBlankRowDisATR"));

			BS_CashMgmtServices.lstSepCreBatchRelBatch().select(
					"Permitted (Default OFF for new customers)");

			// The Debit radio button is clicked unconditionally.
			BS_CashMgmtServices.rbDebit().click();

			// Third party Software Integration
			BS_CashMgmtServices.tfBIDNumQuickenDow().setText(
					hmCashMgmtServices.get("BIDNumQuickenDow"));
			BS_CashMgmtServices.tfBIDNumQuickBooksDow().setText(
					hmCashMgmtServices.get("BIDNumQuickBooksDow"));

			// Image Retrieval Tag
			BS_CashMgmtServices.tfIRIMAGETAG().setText(
					hmCashMgmtServices.get("IRIMAGETAG"));

			PaymentsAndReportingUI.btnSave().click();

			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) {
				Browser.getAlert();
			}

			if (SeleniumCore.getBrowser().getSeleniumAPI()
					.isConfirmationPresent()) {
				Browser.getConfirmation();
			}

			// Verify value after save
			Platform.sleep(Log.giAutomationMedTO);
			BS_CashMgmtServices.exists();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				Log.altVerifyFatal(true,
						Browser.textExists("Bank settings saved."),
						"Text: Bank settings saved exists in "
								+ BS_CashMgmtServices.sPHCashMgmtServices
								+ " page");
			} finally {
				Browser.selectFrame("relative=top");
			}

		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	public static void setBillingSvs(String sTestdataFileName,
			String sWorksheetWithBankSettingsData) throws Exception {

		// The row is read but its values are not used. The only page change is ticking "All
		// Optional Billing Items".
		Excel.getXlsRowDataAsMap(sTestdataFileName,
				sWorksheetWithBankSettingsData, "1");
		try {

			SystemSettings.open(); // Opening the system settings page
			SystemSettings.exists();
			BS_Billing.open();
			BS_Billing.exists();

			// Ticks the box only when it is unticked, so calling this method again changes nothing
			// on the page before the save.
			if (!PaymentsAndReportingUI.chkPayandReportOption(
					"*All Optional Billing Items").ischecked()) {
				PaymentsAndReportingUI.chkPayandReportOption(
						"*All Optional Billing Items").click();
			}

			PaymentsAndReportingUI.btnSave().click();

			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) {
				Browser.getAlert();
			}

			if (SeleniumCore.getBrowser().getSeleniumAPI()
					.isConfirmationPresent()) {
				Browser.getConfirmation();
			}

			// Verify value after save
			Platform.sleep(Log.giAutomationMedTO);
			BS_Billing.exists();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				Log.altVerifyFatal(true,
						Browser.textExists("Bank settings saved."),
						"Text: Bank settings saved exists in "
								+ BS_Billing.sPHBilling + " page");
			} finally {
				Browser.selectFrame("relative=top");
			}

		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	public static void setMasterSvs(String sTestdataFileName,
			String sWorksheetWithBankSettingsData) throws Exception {

		// Reads row "1" for the master settings text fields. The send message email comes from
		// sAlertsEmailID.
		Map<String, String> hmMastersettings = Excel
				.getXlsRowDataAsMap(sTestdataFileName,
						sWorksheetWithBankSettingsData, "1");

		try {
			// No exists() check is made after opening these pages, unlike the other bank settings
			// methods.
			SystemSettings.open();
			BS_MasterSettings.open();
			BS_MasterSettings.tfBankName().setText(
					hmMastersettings.get("Bank Name"));
			BS_MasterSettings.tfBankShortName().setText(
					hmMastersettings.get("Bank Short Name"));
			BS_MasterSettings.tfSystemTitle().setText(
					hmMastersettings.get("System Title"));
			BS_MasterSettings.tfAuditDataRetention().setText(
					hmMastersettings.get("Audit Data Retention"));
			BS_MasterSettings.tfBillingDataRetention().setText(
					hmMastersettings.get("Billing Data Retention"));
			BS_MasterSettings.tfSendMessageEmailAdd().setText(sAlertsEmailID);
			PaymentsAndReportingUI.btnSave().click();
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) {
				Browser.getAlert();
			}

			if (SeleniumCore.getBrowser().getSeleniumAPI()
					.isConfirmationPresent()) {
				Browser.getConfirmation();
			}

			// Verify value after save
			Platform.sleep(Log.giAutomationMedTO);
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				Log.altVerifyFatal(true,
						Browser.textExists("Bank settings saved."),
						"Text: Bank settings saved exists in "
								+ BS_MasterSettings.sPHMasterSettings + " page");
			} finally {
				Browser.selectFrame("relative=top");
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	public static void setSystemSvs(String sTestdataFileName,
			String sWorksheetWithBankSettingsData) throws Exception {

		// Reads row "1" for the ACH cutoff actions, thresholds and the Auto Generate Window
		// bounds. The expected message after saving is "System settings saved.", not the bank
		// settings text.
		Map<String, String> hmSystemSettings = Excel
				.getXlsRowDataAsMap(sTestdataFileName,
						sWorksheetWithBankSettingsData, "1");

		try {
			SystemSettings.open();
			SystemSettings.exists();
			
			Log.logScriptInfo("Verifying the \"Block current day from being an allowable effective date \" checkbox is de-selected in System Settings ");
			// When the current-day block box is ticked, it is unticked and saved at once, with the
			// next confirmation accepted in advance, before the other fields are edited.
			if (SystemSettings.chkBlockTheCurrentDay().ischecked()) {
				Browser.chooseOkOnNextConfirmation();
				SystemSettings.chkBlockTheCurrentDay().click();
				PaymentsAndReportingUI.btnSave().click();
				Browser.waitForReady();
				if (SeleniumCore.getBrowser().getSeleniumAPI()
						.isConfirmationPresent()) {
					Browser.getConfirmation();
				}
			}

			
			// A soft check that the box now reads unticked, whether or not it had to be changed.
			Log.altVerify(
					false,
					SystemSettings.chkBlockTheCurrentDay()
							.ischecked(),
					"Block current day from being an allowable effective date \" checkbox is de-selected");
			
			// The list and field values come directly from the sheet row and are applied in this
			// order before the save.
			SystemSettings.lstACHCutoffPastAction().select(
					hmSystemSettings.get("ACHCutoffPastAction"));
			SystemSettings.tfACHCutoffPastHigh().setText(
					hmSystemSettings.get("ACHCutoffPastHigh"));
			SystemSettings.lstACHCutoffFutureAction().select(
					hmSystemSettings.get("ACHCutoffFutureAction"));
			SystemSettings.tfACHCutoffFutureHigh().setText(
					hmSystemSettings.get("ACHCutoffFutureHigh"));
			SystemSettings.tfACHCutoffFutureHigh().setText(
					hmSystemSettings.get("ACHCutoffFutureHigh"));
			SystemSettings.tfAutoGenerateWindowMin().setText(
					hmSystemSettings.get("AutoGenerateWindowMin"));
			SystemSettings.tfAutoGenerateWindowMax().setText(
					hmSystemSettings.get("AutoGenerateWindowMax"));

			// A second current-day box, chkBlockTheCurrDay, is unticked here as part of the main
			// save.
			if (SystemSettings.chkBlockTheCurrDay().ischecked()) {
				SystemSettings.chkBlockTheCurrDay().click();
			}

			PaymentsAndReportingUI.btnSave().click();
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) {
				Browser.getAlert();
			}
			if (SeleniumCore.getBrowser().getSeleniumAPI()
					.isConfirmationPresent()) {
				Browser.getConfirmation();
			}

			// Verify value after save
			Platform.sleep(Log.giAutomationMedTO);
			SystemSettings.exists();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				// The frame is reset to the top in the finally block whether or not the message is
				// found.
				Log.altVerifyFatal(true,
						Browser.textExists("System settings saved."),
						"Text: System settings saved exists in "
								+ SystemSettings.sPHSetup + " page");
			} finally {
				Browser.selectFrame("relative=top");
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	public static void configAuditEvents() throws Exception {
		// Needs the audit configuration page to be open already. It ticks "all events" if needed,
		// submits, and expects "Audit Events Configuration was Saved." in the main frame.
		try {

			// Clicked only when unticked, so the submit keeps all events selected.
			if (!Audit_Configure.chkAllEvents().ischecked()) {
				Audit_Configure.chkAllEvents().click();
			}
			AdministrationUI.btnSubmit().click();

			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) {
				Browser.getAlert();
			}
			if (SeleniumCore.getBrowser().getSeleniumAPI()
					.isConfirmationPresent()) {
				Browser.getConfirmation();
			}

			// Verify value after save
			Platform.sleep(Log.giAutomationMedTO);
			Browser.selectFrame(AdministrationUI.sMainFrame);
			try {
				Log.altVerifyFatal(
						true,
						Browser.textExists("Audit Events Configuration was Saved."),
						"Text: Audit Events Configuration was Saved exists in "
								+ Audit_Configure.sPageHeader + " page");
			} finally {
				Browser.selectFrame("relative=top");
			}

		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	public static void configBillEvents() throws Exception {
		try {

			// Opens the billing configure view itself, waits the medium timeout and ticks all
			// services before submitting. Unlike the audit method, it does not need the view to be
			// open already.
			Billing.lnkConfigure().click();
			Platform.sleep(Log.giAutomationMedTO);
			if (!Billing.chkAllServices().ischecked()) {
				Billing.chkAllServices().click();
			}

			AdministrationUI.btnSubmit().click();

			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) {
				Browser.getAlert();
			}
			if (SeleniumCore.getBrowser().getSeleniumAPI()
					.isConfirmationPresent()) {
				Browser.getConfirmation();
			}

			// Verify value after save
			Platform.sleep(Log.giAutomationMedTO);
			Browser.selectFrame(AdministrationUI.sMainFrame);
			try {
				Log.altVerifyFatal(
						true,
						Browser.textExists("Billing Events Configuration was Saved."),
						"Text: Billing Events Configuration was Saved exists in Billing Configuration page");
			} finally {
				Browser.selectFrame("relative=top");
			}

		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/*
	 * Navigate to Edit Fi page and Disable Dual Approval for all and save the
	 * FI
	 */
	public static void disFiDualAppr() throws Exception {

		// Value written to the force password change days field before the dual approval boxes are
		// unticked.
		String sForcePasswordChangeDays = "50";

		try {

				// Needs the Edit FI page to be open already. The method does not navigate there.
				Admin_Ent_EditFI.tfForcePasswordChangeDays().setText(
						sForcePasswordChangeDays);

				if (Ent_FI_Edit_EditFI.chkDualApprovalFIUserRoles()
						.ischecked())
					Ent_FI_Edit_EditFI.chkDualApprovalFIUserRoles()
							.click();

				if (Ent_FI_Edit_EditFI.chkDualApprovalCustUserRoles()
						.ischecked())
					Ent_FI_Edit_EditFI.chkDualApprovalCustUserRoles()
							.click();

				if (Ent_FI_Edit_EditFI.chkDualApprovalCustPassMain()
						.ischecked())
					Ent_FI_Edit_EditFI.chkDualApprovalCustPassMain()
							.click();

				Ent_FI_Edit_EditFI.btnSubmit().click();
				Ent_FI_Edit_EditFI.btnSubmit().waitForExistence(
						Log.giAutomationLongTO);

				// The confirmation text is logged when present. Its absence is reported through
				// errorHandler, and the method still goes on to the saved-message check.
				if (SeleniumCore.getBrowser().getSeleniumAPI()
						.isConfirmationPresent())
					Log.logScriptInfo("The Confirmation message is: "
							+ Browser.getConfirmation());
				else
					Log.errorHandler("Confirmation is not present on the screen");
				Platform.sleep(Log.giAutomationNormalTO);

				// Verifying that the FI is Saved
				Browser.selectFrame(AdministrationUI.sMainFrame);
				// The expected message quotes the org ID in upper case. For org "bank1" the page
				// must show Financial Institution "BANK1" Edited Successfully.
				Log.altVerify(
						true,
						Browser.textExists("Financial Institution "
								+ "\""
								+ EBSetup.sOrganization_Id.toUpperCase()
								+ "\" Edited Successfully."),
						"Financial Institution information is saved: ");
				Browser.selectFrame(AdministrationUI.sTopFrame);

		} catch (Exception e1) {
			e1.printStackTrace();
		}

	}
	

}
