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
import eb.applibs.e2e.pr.simpleach.SimpleACH;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchEnrollments;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Smoke test for Simple ACH Payroll that creates and releases a one-time payment, runs the Nacha
 * utility and checks that payment's status, then creates a recurring weekly payment. All input
 * comes from the PR_Smoke workbook.
 */
public class SACH_Trans  extends SeleneseTestBase
{
	
	// Excel input file
	static final String sSMOKE_TEST_DATA_FILE = "PR_Smoke";
		
	// Excel file worksheet names for PR testing
	static final String sPREFIX_WORKSHEET = "BE_Prefix";
	static final String sTABS_INFO_WORKSHEET = "BE_Tabs";
	
	static final String sSEC_INFO_WORKSHEET = "Security_Info";
	static final String sSACH_PMT_WORKSHEET = "SACH_Pmt_Details";
	
	
	// Other Global Constants/Variables
	private static String sFunction = "SACH";
	/**
	 * These statics outlive a single test in the same JVM; setUp overwrites them before every run.
	 */
	private static String sFIUserPrfx = "";
	private static String sPassword = "";
	private static String sCustIDPrfx = "";
	private static String sCustID = "";
	private static String sCustUserPrfx = "";
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	private static boolean bCustUsersSetup = false;
	

	static Map<String, String> msSecurityLoginInfo = new HashMap<String, String>();
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();
	static Map<String, String> msCredentialsInfo = new HashMap<String, String>();
	/**
	 * Shared across the three steps. runNachaVerifyPmtStatus finds the payment through the
	 * nickname and amount that createOneTimeCurrDatePmt left in this map.
	 */
	static Map<String, String> msSACHPmtDetails = new HashMap<String, String>();
	
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This tests consists making one time payment, releasing payment, running the nachascoop and verifying payment status, creating recurring payment.";
		Log.gsScriptAuthor = "Sam Rivers";
		// Dots become backslashes. For example, eb.scripts.smoketest.pr.SACH_Trans becomes
		// eb\scripts\smoketest\pr\SACH_Trans under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
				
		EBSetup.loadEBProperties();
		Browser.start();
		
		//Load Excel file into Map for usage and Prior to Customer Setup/Login
		sCustIDPrfx = Excel.getXlsRowData(sSMOKE_TEST_DATA_FILE,sPREFIX_WORKSHEET, "2").get(1).toUpperCase(); // Get Customer prfx
		// With prefix AB this gives ABSACH. It must be set as CUSTORG_ID before
		// initializeForSmokeTest runs.
		sCustID = sCustIDPrfx + sFunction; // creates unique Customer id
		EBSetup.setTestProp("CUSTORG_ID", sCustID);	// Set CUSTORG_ID prior to Customer Setup

		// This one security row serves both customer logins in this test.
		msSecurityLoginInfo = Excel.getXlsRowDataAsMap(sSMOKE_TEST_DATA_FILE, sSEC_INFO_WORKSHEET, "1"); // Get Security Info for the first row
		
		// Get password and user prefixes
		sPassword = Excel.getXlsRowData(sSMOKE_TEST_DATA_FILE,sPREFIX_WORKSHEET, "1").get(2); // Get password
		// Row 1 of BE_Prefix holds the FI user prefix in column 1 and the password in column 2.
		// The prefixes are upper-cased.
		sFIUserPrfx = Excel.getXlsRowData(sSMOKE_TEST_DATA_FILE,sPREFIX_WORKSHEET, "1").get(1).toUpperCase(); // Get USER prfx
		sCustUserPrfx = Excel.getXlsRowData(sSMOKE_TEST_DATA_FILE,sPREFIX_WORKSHEET, "3").get(1).toUpperCase(); // Get Customer user prfx
					
		//Set Values prior to Customer setup
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sSMOKE_TEST_DATA_FILE); //sets Template Doc file name for input data for Customer Setup
		msCustomerSetupInfo.put(BatchEnrollments.sTabInfo_Key, sTABS_INFO_WORKSHEET); // sets worksheet name that contains which tabs to set on Security page for Customer setup
		
		// add values to the Map for usage during tests
		msCredentialsInfo.put("FIUSER_ID", sFIUserPrfx);
		// Only the bare prefix goes in here. The full customer id travels through the CUSTORG_ID
		// test property set above.
		msCredentialsInfo.put("CUSTORG_ID", sCustIDPrfx);
		msCredentialsInfo.put("CUSTUSER_ID", sCustUserPrfx);
		msCredentialsInfo.put("PSWD", sPassword);
		
		// Must run last in setUp, after the maps and CUSTORG_ID are filled.
		EBSetup.initializeForSmokeTest(sFunction, msCredentialsInfo, msCustomerSetupInfo); // Runs Common Setup of EB environment
	}
	
	@Test
    public void testSACH() throws Exception 
	{
		try
		{
			// Set run condition properties using eb.properties file settings
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			// Boolean.valueOf gives false for a missing or non-"true" value. So a missing
			// terminate key lets the test run, while a missing setup key stops it.
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile));
			
			// If users aren't set up and terminate is also true, only the user-setup message is
			// logged.
			if (!bTerminateTest && bUsersSetup)  // Users were set up and bTerminate is set to false
			{
				if (bCustUsersSetup) 
				{
					// Order matters. Step 2 needs the map from step 1, and step 3 reloads that map
					// from row 2. Each step catches its own exceptions, so a failure does not stop
					// the next one.
					createOneTimeCurrDatePmt();			
					runNachaVerifyPmtStatus();
					createRecurringWklyPmt();													
				}
				else 	// bCustUsersSetup property is FALSE
					Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setCustDataForTest().");
			}
			else if (!bUsersSetup)  	// bUsersSetup property is FALSE
				Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
			else if (bTerminateTest)  	// bTerminate is TRUE
				Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");		   
		
		}
		catch(Exception e)
    	{
    		Log.errorHandler("Error occurred in testSACH()", e);
    	}
	}
	
	public void createOneTimeCurrDatePmt()
	{
		 try
		 {
			Log.startTestCase("Test SACH-1: Create and manually release one time, current date, Simple ACH Payroll payment.");
					
			msSACHPmtDetails = Excel.getXlsRowDataAsMap(sSMOKE_TEST_DATA_FILE, sSACH_PMT_WORKSHEET, "1");
			msSACHPmtDetails.put("PaymentNickName", msSACHPmtDetails.get("PaymentNickName") + DateTime.genDateBasedRandVal()); // Append date based value to Payment Nick Name
			// Builds an amount such as 457.23 from 457 and 23. The 10..99 bounds passed for the
			// cents keep them two digits.
			msSACHPmtDetails.put("Amount", Randomize.generateRandomInt(100, 999)+"."+Randomize.generateRandomInt(10, 99) ); // Append generated amount
										
			Browser.loadURL(EBSetup.stCustomerURL, Log.giAutomationShortTO);
			CustomerLogin.login(sPassword, msSecurityLoginInfo);
			
			SimpleACH.makeOneTimePmtForManualRel(msSACHPmtDetails);			    
			SimpleACH.releasePmt(msSACHPmtDetails); // Manually releases payment created above			
			
			// Climbs two frame levels, then enters the frame named remote, before logging out.
			Browser.selectFrame("relative=up");
		 	Browser.selectFrame("relative=up");
		 	Browser.selectFrame("remote");
		
			CustomerUI.logoutFromCustomerSide();
		 }
	     catch(Exception e)
		 {
			 Log.errorHandler("An exception occurred in createOneTimeCurrDatePmt() Exception is: " + e.getMessage(), e);
		 }
	}
		
	public void runNachaVerifyPmtStatus()
	{
		 try
		 {
			 Log.startTestCase("Test SACH-2: Run Nacha Scoop for released Simple ACH Payroll payment.");
										
		   	 BatchExecution.runUtility((HashMap<String,String>) BatchDetails.hmNacha);
		   	
		   	 // Logs in again because step 1 logged out. This session stays open into step 3, which
		   	 // does not log in itself.
		   	 CustomerLogin.login(sPassword, msSecurityLoginInfo);
		   	 // Submitted is expected only after the utility run above.
		   	 SimpleACH.verifyPmtStatus(msSACHPmtDetails, "Submitted"); // Verifies pmt status is Submitted after Nacha Scoop run
		 }
	     catch(Exception e)
		 {
			 Log.errorHandler("An exception occurred in runNachaVerifyPmtStatus() Exception is: " + e.getMessage(), e);
		 }
	}
	
	public void createRecurringWklyPmt()
	{
		 try
		 {
			Log.startTestCase("Test SACH-3: Create recurring Weekly Simple ACH Payroll payment.");
																	
			msSACHPmtDetails = Excel.getXlsRowDataAsMap(sSMOKE_TEST_DATA_FILE, sSACH_PMT_WORKSHEET, "2");
			msSACHPmtDetails.put("PaymentNickName", msSACHPmtDetails.get("PaymentNickName") + DateTime.genDateBasedRandVal()); // Append date based value to Payment Nick Name
			msSACHPmtDetails.put("Amount", Randomize.generateRandomInt(100, 999)+"."+Randomize.generateRandomInt(10, 99) ); // Append generated amount
			// ToDate is the next business date after today, in MM/dd/yyyy format.
			msSACHPmtDetails.put("ToDate", CustomerUI.getNextBusinessDate(DateTime.getCurrentDate("MM/dd/yyyy")));
			
			SimpleACH.makeRecurringPmt(msSACHPmtDetails);  // uses next business date
				    
			Browser.selectFrame("relative=up");
		 	Browser.selectFrame("relative=up");
		 	Browser.selectFrame("remote");
		
			CustomerUI.logoutFromCustomerSide();
		 }
	     catch(Exception e)
		 {
			 Log.errorHandler("An exception occurred in createRecurringWklyPmt() Exception is: " + e.getMessage(), e);
		 }
	}      
 
	/**
	 * Runs after every test, passed or failed.
	 */
	@After
    public void tearDown() throws Exception 
	{
		EBSetup.terminate();
		Log.terminate();
	}
	

}
