/*
 * Loads the settings for utility-command tests into public static fields when this class is first
 * used. The static initializer reads ten keyed rows of the "UtilityCommand" sheet into maps and
 * then calls getEBProperties, which fills the string fields from EB.properties and resolves the
 * test-data and result directories. Because every field is static, touching any of them starts the
 * whole load. Calling getEBProperties again re-reads the properties file and overwrites the string
 * fields.
 */
package eb.applibs.e2e.cs.utility;

import core.libs.Excel;
import core.libs.Log;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

public class BatchDetails {
	
	/**
	 * Keys looked up in EB.properties by getEBProperties; each value read goes into one or more of
	 * the public fields below.
	 */
	private static final String HOSTNAME_KEY = "UTILITY_HOSTNAME";
	private static final String ENVIRONMENT_KEY = "ENVIRONMENT";

	private static final String UTILITYHOSTUSERNAME_KEY = "HOST_USER_NAME";
	private static final String UTILITYHOSTPASSWORD_KEY = "HOST_PASSWORD";
	private static final String UTILITYRESULT_KEY = "UTILITY_RESULT";
	private static final String POD_KEY = "PRODUCTION_ENVIRONMENT";
	private static final String PROVIDER_KEY = "PROVIDER";
	private static final String SYSTEMURL_KEY = "SYSTEMURL";
	private static final String CUSTOMERURL_KEY = "CUSTOMERURL";
	private static final String LINKSERVER_KEY = "LINKSERVER";
	private static final String FISHORTNAME_KEY = "FISHORTNAME";

	private static final String ASYNC_HOSTNAME_KEY = "ASYNC_HOSTNAME";
	private static final String ASYNC_USERNAME_KEY = "ASYNC_USERNAME";
	private static final String ASYNC_PASSWORD_KEY = "ASYNC_PASSWORD";
	private static final String ASYNC_LINK_ENVIRONMENT_KEY = "ASYNC_LINKENVIRONMENT";

	private static final String PROCESS_WAIT_TIME_KEY ="COMMAND_PROCESS_WAIT_TIME";
	
	/**
	 * These stay null until getEBProperties assigns them, which the static initializer does on
	 * class load.
	 */
	public static String stAsyncLinkHostNAme=null;
	public static String stAsyncLinUserName=null;
	public static String stAsyncLinPassword=null;
	public static String stAsyncLinEnvirnment=null;
	public static String stSystemURL=null;
	public static String stCustomaerURL=null;
	public static String stEnvironment=null;
	
	
	/**
	 * getEBProperties sets all three tool paths and sWinScpPath to the same canonical test-data
	 * directory.
	 */
	public static String strPeExePath;
	public static String strUserName;
	public static String strPassword;
	public static String strHostName; 
	public static String stLinkServer;
	public static String stFIShortName;
	
	public static String sWinScpPath;
	public static String strPlinkPath;

	/**
	 * These are read with the same keys as strHostName, strUserName and strPassword, so both
	 * groups hold the same values.
	 */
	public static String strUtilityHostName;
	public static String strUtilityUserName;
	public static String strUtilityPassword;
	public static String sUtilityResult;

	public static String sPodEnv = "";
	public static String sProvider = "";

	public static String sSystemID ="";
	public static String sCustID="";
	public static String sBankID="";
	public static String sFiID = "";
	public static String sPathOfTestdata ="";
	public static String sProcessWaitTime = "";
	/**
	 * This key is resolved through Excel.getProperty rather than EB.properties.
	 */
	private static final String TESTDATA_FILELOC_KEY="TESTDATA_FILELOC";
	

	/**
	 * Each map holds one sheet row, selected by the key passed to Excel.getXlsRowDataAsMap.
	 */
	public static Map<String, String> hmMobStr;
	public static Map<String, String> hmDataPurge;
	public static Map<String, String> hmAuditRpt;
	public static Map<String, String> hmBillingRpt;
	public static Map<String, String> hmHistoryRpt;
	public static Map<String, String> hmPackageBillingRpt;
	public static Map<String, String> hmEventGen;
	public static Map<String, String> hmTransactionGen;
	public static Map<String, String> hmProcessTransfersEod;
	public static Map<String, String> hmTxferFIRpt;
	
	static
	{

		// Setting up the Batch details
		String sBatchData="EB_E2E_CS_Command_TestData";
		String sBatchSheet = "UtilityCommand";
		try
		{
			// The rows are read in order inside one try, so a failure on one row leaves that map
			// and every later map null, while the maps already read keep their values.
			hmMobStr=Excel.getXlsRowDataAsMap(sBatchData,sBatchSheet,"100");
			hmDataPurge=Excel.getXlsRowDataAsMap(sBatchData,sBatchSheet,"200");
			hmAuditRpt=Excel.getXlsRowDataAsMap(sBatchData,sBatchSheet,"300");
			hmBillingRpt=Excel.getXlsRowDataAsMap(sBatchData,sBatchSheet,"400");
			hmHistoryRpt=Excel.getXlsRowDataAsMap(sBatchData,sBatchSheet,"500");
			hmPackageBillingRpt=Excel.getXlsRowDataAsMap(sBatchData,sBatchSheet,"600");
			hmEventGen=Excel.getXlsRowDataAsMap(sBatchData,sBatchSheet,"700");
			hmTransactionGen=Excel.getXlsRowDataAsMap(sBatchData,sBatchSheet, "800");
			hmProcessTransfersEod=Excel.getXlsRowDataAsMap(sBatchData,sBatchSheet, "900");
			hmTxferFIRpt=Excel.getXlsRowDataAsMap(sBatchData,sBatchSheet, "1000");
		}catch(BiffException e1)			{e1.printStackTrace();}
		catch(IOException e1)			{e1.printStackTrace();}

		// Runs even when the sheet reads failed, because both catch blocks only print the stack
		// trace.
		getEBProperties();
		
	}
	
public static void getEBProperties()
{
	File fRef;
	// The file name is appended with no separator, so Log.gsAutoBasePath must already end with
	// one.
	String gsEBPropFile= Log.gsAutoBasePath+"EB.properties";
		
		stSystemURL= Log.getPropertyFromFile(SYSTEMURL_KEY, gsEBPropFile);
		stCustomaerURL=Log.getPropertyFromFile(CUSTOMERURL_KEY, gsEBPropFile);
		stLinkServer=Log.getPropertyFromFile(LINKSERVER_KEY, gsEBPropFile);
		sPodEnv=Log.getPropertyFromFile(POD_KEY, gsEBPropFile);
		sProvider=Log.getPropertyFromFile(PROVIDER_KEY, gsEBPropFile);
		stEnvironment=Log.getPropertyFromFile(ENVIRONMENT_KEY, gsEBPropFile);
		sProcessWaitTime=Log.getPropertyFromFile(PROCESS_WAIT_TIME_KEY, gsEBPropFile);

		// A relative location is resolved against the working directory when getCanonicalPath is
		// called below.
		fRef= new File(Excel.getProperty(TESTDATA_FILELOC_KEY));
		File fRefOutput= new File(Log.getPropertyFromFile(UTILITYRESULT_KEY, gsEBPropFile));

		try {
			// The sub-folder is joined with a backslash. If either getCanonicalPath call throws,
			// the assignments after it are skipped and those fields keep their previous values.
			sUtilityResult = fRefOutput.getCanonicalPath()+"\\Utility";
			
			sPathOfTestdata= fRef.getCanonicalPath();
			strPeExePath=sPathOfTestdata;
			sWinScpPath=sPathOfTestdata;
			strPlinkPath=sPathOfTestdata;
			
		} catch (IOException e) {
			e.printStackTrace();
		}

		stAsyncLinkHostNAme=Log.getPropertyFromFile(ASYNC_HOSTNAME_KEY, gsEBPropFile);
		stAsyncLinUserName=Log.getPropertyFromFile(ASYNC_USERNAME_KEY, gsEBPropFile);
		stAsyncLinPassword=Log.getPropertyFromFile(ASYNC_PASSWORD_KEY, gsEBPropFile);
		stAsyncLinEnvirnment=Log.getPropertyFromFile(ASYNC_LINK_ENVIRONMENT_KEY, gsEBPropFile);
		
		strUserName=Log.getPropertyFromFile(UTILITYHOSTUSERNAME_KEY, gsEBPropFile);
		strPassword=Log.getPropertyFromFile(UTILITYHOSTPASSWORD_KEY, gsEBPropFile);
		strHostName=Log.getPropertyFromFile(HOSTNAME_KEY, gsEBPropFile);
		
		// The same three keys as the previous block are read again.
		strUtilityHostName=Log.getPropertyFromFile(HOSTNAME_KEY, gsEBPropFile);
		strUtilityUserName=Log.getPropertyFromFile(UTILITYHOSTUSERNAME_KEY, gsEBPropFile);
		strUtilityPassword=Log.getPropertyFromFile(UTILITYHOSTPASSWORD_KEY, gsEBPropFile);

	
		// stLinkServer is assigned a second time with the same key that was read earlier.
		stLinkServer=Log.getPropertyFromFile(LINKSERVER_KEY,gsEBPropFile);
		stFIShortName=Log.getPropertyFromFile(FISHORTNAME_KEY,gsEBPropFile);
		
		


}
}
