/*
 * Loads the batch command definitions and environment settings that other code reads through
 * public static fields, and does so once, when the class is first initialized. The static block
 * reads fixed rows of the UtilityCommand and Path sheets of the EB_E2E_Command_TestData workbook
 * into maps. It then calls getEBProperties, which fills host, credential, URL and link-server
 * strings from EB.properties and resolves several directories to canonical paths. Nothing is
 * instantiated, so all public fields are static state shared by every caller.
 * Log.gsAutomationAutoSupportDocs and Log.gsAutoBasePath must already hold their values when the
 * class loads, because both file locations are built from them.
 */
package eb.applibs.e2e.utility;

import core.libs.Excel;
import core.libs.Log;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

public class BatchDetails {

	// Properties.

	private static final String HOSTNAME_KEY = "UTILITY_HOSTNAME";
	/**
	 * Property keys that getEBProperties reads from EB.properties. The host name, user name and
	 * password keys are each read twice, once into an s-prefixed field and once into a matching
	 * utility field, so each pair ends up with the same value from the file.
	 */
	private static final String ENVIRONMENT_KEY = "ENVIRONMENT";
	private static final String UTILITYHOSTUSERNAME_KEY = "HOST_USER_NAME";
	private static final String UTILITYHOSTPASSWORD_KEY = "HOST_PASSWORD";
	
	/**
	 * Names the base directory; getEBProperties appends \Utility to its canonical form to get
	 * sUtilityResult.
	 */
	private static final String UTILITYRESULT_KEY = "UTILITY_RESULT";
	private static final String POD_KEY = "PRODUCTION_ENVIRONMENT";
	private static final String PROVIDER_KEY = "PROVIDER";
	private static final String SYSTEMURL_KEY = "SYSTEMURL";
	private static final String CUSTOMERURL_KEY = "CUSTOMERURL";
	private static final String FISHORTNAME_KEY = "FISHORTNAME";
	private static final String ASYNC_HOSTNAME_KEY = "ASYNC_HOSTNAME";
	private static final String ASYNC_USERNAME_KEY = "ASYNC_USERNAME";
	private static final String ASYNC_PASSWORD_KEY = "ASYNC_PASSWORD";
	private static final String ASYNC_LINK_ENVIRONMENT_KEY = "ASYNC_LINKENVIRONMENT";
	/**
	 * Unlike the other keys, this one is resolved through Excel.getProperty rather than read from
	 * EB.properties.
	 */
	private static final String TESTDATA_FILELOC_KEY = "TESTDATA_FILELOC";
	
	
	// PRM Link Server properties
	public static String sPRMLinkServerEnv = "PRMLINKSERVERENVIRONMENT";
	/**
	 * These link-server fields start out holding their own property keys. getEBProperties passes
	 * each field as the key and then overwrites it with the value it finds, so after class
	 * initialization they hold values, not keys.
	 */
	public static String sPRMLinkServer = "PRMLINKSERVER";
	public static String sPRMLinkServer_Username = "PRMLINKSERVER_USERNAME";
	public static String sPRMLinkServer_Password = "PRMLINKSERVER_PASSWORD";
	public static String sPRMLogsPath="PRMLOGSPATH";

	/**
	 * Filled by getEBProperties from the ASYNC_* keys of EB.properties.
	 */
	public static String sAsyncLinkHostNAme;
	public static String sAsyncLinUserName;
	public static String sAsyncLinPassword;
	public static String sAsyncLinEnvirnment;

	/**
	 * Read from the SYSTEMURL and CUSTOMERURL keys of EB.properties.
	 */
	public static String sSystemURL;
	public static String sCustomaerURL;

	public static String sEnvironment; 
	public static String sPeExePath;
	public static String sUserName;
	public static String sPassword;
	public static String sHostName;
	public static String sFIShortName;
	public static Map<String, String> sMobStr;
	public static String sWinScpPath;
	public static String sPlinkPath;
	public static String sUtilityHostName;
	public static String sUtilityUserName;
	public static String strUtilityPassword;
	public static String sUtilityResult;
	/**
	 * sPodEnv and sProvider start as empty strings and are replaced by getEBProperties with the
	 * PRODUCTION_ENVIRONMENT and PROVIDER values.
	 */
	public static String sPodEnv = "";
	public static String sProvider = "";
	public static String sSystemID = "";
	public static String sCustID = "";
	public static String sBankID = "";
	public static String sFiID = "";

	/**
	 * sPathOfTestdata becomes the canonical TESTDATA_FILELOC directory and sMainTestDataPath the
	 * canonical support-docs directory. Both stay empty if an earlier getCanonicalPath call in
	 * getEBProperties throws.
	 */
	public static String sPathOfTestdata = "";
	public static String sMainTestDataPath = "";

	//Intra Day Batches
	public static Map<String, String> hmPhgeneratetrxns;
	/**
	 * Each map holds one row of the UtilityCommand sheet and is assigned in the static block. A
	 * map stays null if the workbook read throws before its assignment is reached.
	 */
	public static Map<String, String> hmNacha;
	public static Map<String, String> hmPhEventgGen;
	public static Map<String, String> hmPhscoop;
	public static Map<String, String> hmPhgenerateBilling;
	public static Map<String, String> hmPrmFinalDisp;
	
	//End Of Day Batches
	public static Map<String, String> hmPhgenerateTrxnsEventGen;
	public static Map<String, String> hmPhEndOfDay;
	public static Map<String, String> hmPhLoader;
	public static Map<String, String> hmPHSRLoader;
	public static Map<String, String> hmPhLoader_Alert;
	
	//Transaction template
	public static Map<String, String> hmPhwiretemplate_ac_abaintl;
	public static Map<String, String> hmPhwiretemplate_ac_abafed;
	public static Map<String, String> hmPhwiretemplate_ac_ababook;
	public static Map<String, String> hmPhwiretemplate_ai_abahost;
	
	//Non-scheduled tasks
	public static Map<String, String> hmQueueachbatchalerts_IntraDay;
	public static Map<String, String> hmQueueachbatchalerts_EndofDay;
	public static Map<String, String> hmqueuewirealerts_Intraday;
	public static Map<String, String> hmqueuewirealerts_EndOFDay;
	public static Map<String, String> hmqexception_loader;
	
	//Exception File Load
	public static Map<String, String> hmexceptionfileload_setting;
	public static Map<String, String> hmexceptionfileloadalertstrigger;
	
	//ACH Load
	public static Map<String, String> hmloadABAforACH;
	public static Map<String, String> hmloadABAforACHShort;
	
	//Rollback
	public static Map<String, String> hmRollbackloadedFEDACH;
	
	//Sync Reports 
	
	public static Map<String, String> hmSRPHFormat;
	public static Map<String, String> hmSRForteFormat;
	public static Map<String, String> hmSRDiscFormat;
	
	//BAI Loader
	
	public static Map<String, String> hmBaiLoader;
	
	//Batches Execution permission
	public static Map<String, String> hmexePermission;
    
	
	//Wire Transactions
	public static Map<String, String> hmPhwiretemplate_ac_50fed;
	public static Map<String, String> hmBaiLoaderSweep12002;
	public static Map<String, String> hmBaiLoaderSweep13003;
	public static Map<String, String> hmprmFinalDisp;
	
	public static Map<String, String> hmBaiLoaderIR_PD;
	public static Map<String, String> hmBaiLoaderIR_CD;
	
	public static Map<String, String> hmBatchEnrCP;
	public static Map<String, String> hmBatchEnrPR;
	
	public static Map<String, String> hmloadABAforWire;

	public static Map<String, String> hmTruncatePWTable;
	

	
    /**
     * Rows 100 to 500 of the Path sheet, read after all the UtilityCommand rows, so a read failure
     * there leaves only these maps unset.
     */
    public static Map<String, String> hmBE_CP_Path;
    public static Map<String, String> hmBE_CP_DataPath;
    public static Map<String, String> hmBE_PR_Path;
    public static Map<String, String> hmBE_PR_DataPath;
	public static Map<String, String> hmPR_ScriptsPath;

	
	static {
		
	
		// The workbook location is built from Log.gsAutomationAutoSupportDocs and passed to
		// Excel.getXlsRowDataAsMap without an extension. Both sheet names are fixed.
		String sBatchData = Log.gsAutomationAutoSupportDocs + "EB_E2E_Command_TestData";
		String sBatchSheet = "UtilityCommand";
		String sPathSheet = "Path";
		try {

			// Each batch command is read from a fixed row of the command workbook.
			hmPhgeneratetrxns = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "200");
			// Row 100 is read four times, into hmNacha, hmPhscoop, hmPhgenerateTrxnsEventGen and
			// hmPhLoader. These maps therefore carry the same row data, each from a separate read.
			hmNacha = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "100");
			hmPhEventgGen = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "300");		
			hmPhscoop= Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "100");		
			hmPhgenerateBilling= Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "400");
			hmPhgenerateTrxnsEventGen= Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "100");
			hmPhEndOfDay= Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "500");
			hmPhLoader= Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "100");
			// Reads row 200 again, the same row already read into hmPhgeneratetrxns.
			hmPHSRLoader= Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "200");
			hmPhLoader_Alert = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "600");
			
			hmPhwiretemplate_ac_abaintl = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "700");
			hmPhwiretemplate_ac_abafed = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "800");
			hmPhwiretemplate_ac_ababook = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "900");
			hmPhwiretemplate_ai_abahost = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "1000");
			
			hmQueueachbatchalerts_IntraDay = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "1100");
			hmQueueachbatchalerts_EndofDay = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "1200");
			hmqueuewirealerts_Intraday = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "1300");
			hmqueuewirealerts_EndOFDay = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "1400");
			
			hmqexception_loader = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "1500");
			hmexceptionfileload_setting = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "1600");
			hmexceptionfileloadalertstrigger = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "1700");
			
			hmloadABAforACH = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "1800");
			hmloadABAforACHShort = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "1810");
			
			hmRollbackloadedFEDACH = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "1900");

			hmSRPHFormat = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "2000");
			hmSRForteFormat = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "2100");
			hmSRDiscFormat = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "2200");
		
			hmBaiLoader = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "2300");
			
			hmexePermission = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "2400");
			
			hmPhwiretemplate_ac_50fed = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "2500");
			hmBaiLoaderSweep12002 = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "2600");
			hmBaiLoaderSweep13003 = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "2700");
			hmPrmFinalDisp = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "2800");
			
			hmBaiLoaderIR_PD = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "2900");
			
			hmBaiLoaderIR_CD = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "3000");
			
			// Rows 4000 and 4001 fill the two batch-enrollment maps.
			hmBatchEnrCP = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "4000");
			hmBatchEnrPR = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "4001");
			
			hmloadABAforWire = Excel.getXlsRowDataAsMap(sBatchData, sBatchSheet, "5000");
					
			
			// The Path sheet reuses the ids 100 to 500, but because the sheet name differs, these
			// rows are separate from the UtilityCommand rows with the same ids.
			hmBE_CP_Path = Excel.getXlsRowDataAsMap(sBatchData, sPathSheet, "100");
			hmBE_CP_DataPath = Excel.getXlsRowDataAsMap(sBatchData, sPathSheet, "200");
			hmBE_PR_Path = Excel.getXlsRowDataAsMap(sBatchData, sPathSheet, "300");
			hmBE_PR_DataPath = Excel.getXlsRowDataAsMap(sBatchData, sPathSheet, "400");
			hmPR_ScriptsPath = Excel.getXlsRowDataAsMap(sBatchData, sPathSheet, "500");
			
			
		} catch (BiffException e1) {
			// Both read failures are only printed. Maps assigned before the failing call keep
			// their data, all later maps stay null, and class initialization carries on.
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// Runs after the workbook reads whether or not they failed, so the property-file settings
		// still load when the command maps are incomplete.
		getEBProperties();

	}
	/**
	 * Reads settings from two files under Log.gsAutoBasePath: EB.properties for hosts,
	 * credentials, URLs and the result path, and automation.properties only for the support-docs
	 * directory. It is public and can be called again, which re-reads every string. In that case
	 * the link-server lookups use whatever those fields hold at that moment as their keys.
	 */
	public static void getEBProperties() 
	{
		String gsEBPropFile = Log.gsAutoBasePath + "EB.properties";

		String gsAutoPropFile = Log.gsAutoBasePath + "automation.properties";

		sSystemURL = Log.getPropertyFromFile(SYSTEMURL_KEY, gsEBPropFile);
		sCustomaerURL = Log.getPropertyFromFile(CUSTOMERURL_KEY, gsEBPropFile);
		sPodEnv = Log.getPropertyFromFile(POD_KEY, gsEBPropFile);
		sProvider = Log.getPropertyFromFile(PROVIDER_KEY, gsEBPropFile);
		
		sEnvironment = Log.getPropertyFromFile(ENVIRONMENT_KEY, gsEBPropFile);
		sAsyncLinkHostNAme = Log.getPropertyFromFile(ASYNC_HOSTNAME_KEY, gsEBPropFile);
		sAsyncLinUserName = Log.getPropertyFromFile(ASYNC_USERNAME_KEY, gsEBPropFile);
		sAsyncLinPassword = Log.getPropertyFromFile(ASYNC_PASSWORD_KEY, gsEBPropFile);
		sAsyncLinEnvirnment = Log.getPropertyFromFile(ASYNC_LINK_ENVIRONMENT_KEY, gsEBPropFile);
		sUserName = Log.getPropertyFromFile(UTILITYHOSTUSERNAME_KEY, gsEBPropFile);
		sPassword = Log.getPropertyFromFile(UTILITYHOSTPASSWORD_KEY, gsEBPropFile);
		sHostName = Log.getPropertyFromFile(HOSTNAME_KEY, gsEBPropFile);
		sUtilityHostName = Log.getPropertyFromFile(HOSTNAME_KEY, gsEBPropFile);
		sUtilityUserName = Log.getPropertyFromFile(UTILITYHOSTUSERNAME_KEY, gsEBPropFile);
		strUtilityPassword = Log.getPropertyFromFile(UTILITYHOSTPASSWORD_KEY, gsEBPropFile);
		
		sPRMLinkServer = Log.getPropertyFromFile(sPRMLinkServer, gsEBPropFile);
		sPRMLinkServerEnv = Log.getPropertyFromFile(sPRMLinkServerEnv, gsEBPropFile);
		sPRMLinkServer_Username = Log.getPropertyFromFile(sPRMLinkServer_Username, gsEBPropFile);
		sPRMLinkServer_Password = Log.getPropertyFromFile(sPRMLinkServer_Password, gsEBPropFile);
		sPRMLogsPath=Log.getPropertyFromFile(sPRMLogsPath, gsEBPropFile);
		

		sFIShortName = Log.getPropertyFromFile(FISHORTNAME_KEY, gsEBPropFile);

		// The support-docs directory comes from automation.properties, under the literal key
		// gsAutomationAutoSupportDocs.
		File fRef = new File(Log.getPropertyFromFile("gsAutomationAutoSupportDocs", gsAutoPropFile));

		File fRef1 = new File(Excel.getProperty(TESTDATA_FILELOC_KEY));

		// All three File objects are only built here; they are resolved to canonical paths in the
		// try block below.
		File fRefOutput = new File(Log.getPropertyFromFile(UTILITYRESULT_KEY, gsEBPropFile));
		
		
		try {
             // If any getCanonicalPath call throws, the assignments after it in this block are
             // skipped. Example: a UTILITY_RESULT of C:\work\..\out resolves to C:\out and gives
             // C:\out\Utility. The backslash separator is hard-coded.
             sUtilityResult =  fRefOutput.getCanonicalPath()+"\\Utility";

			String sTestDataPath = fRef1.getCanonicalPath() ;

			sPathOfTestdata = sTestDataPath ;
			
			// The PE executable, WinSCP and Plink paths all point at the same test-data directory.
			sPeExePath = sTestDataPath;
			sWinScpPath = sTestDataPath;
			sPlinkPath = sTestDataPath;

			sMainTestDataPath = fRef.getCanonicalPath()  ;


		} catch (IOException e) {
			// The failure is only printed. Fields not yet reached keep their previous values,
			// which on the first run is the empty string for sPathOfTestdata and sMainTestDataPath
			// and null for the others.
			e.printStackTrace();
		}

	}
	
	
}
