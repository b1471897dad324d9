package eb.templates;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.utility.BatchEnrollments;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Starting point for new EB scripts. setUp loads data and initializes EB, the test runs only when
 * the eb.properties flags allow it, and each helper always attempts logout in finally.
 */
@SuppressWarnings({ "deprecation", "unused" })
public class TemplateEBScript extends SeleneseTestBase 
{
	
	// EB Product Type for test execution
	private static String sFunction = "ACH";
	
	// Excel file path for E2E testing
	static final String sMODULE_TESTDATA = "EB_E2E_ACH_TestData";
		
	// Excel file worksheet names for E2E testing
	static final String sTESTDATA_SYSLOGIN_WORKSHEET = "SystemLoginDetails";
	static final String sTESTDATA_COMPANY_WORKSHEET = "AddCompany";
	static final String sTESTDATA_ACCOUNT_WORKSHEET = "BE_Accounts";
	static final String sTESTDATA_PREFIX_WORKSHEET = "BE_Prefix";
	static final String sTESTDATA_NEWCUSTLOGIN_WORKSHEET = "New Customer Login";
		
	// Other Global Constants/Variables
	private static String sFIUserPrefix = "";
	private static String sPassword = "";
	private static String sCustID = "";
	private static String sCustUserPrfx = "";
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	private static boolean bCustUsersSetup = false;
	
	// Static, so these keep their values between tests in the same JVM; setUp reassigns them.
	static Map<String, String> hmSecurityLoginInfo = new HashMap<String, String>();;
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();;

	@Before
	public void setUp() throws Exception 
	{
		// Initialize Log
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Add test description here";
		Log.gsScriptAuthor = "Sam Rivers";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Setup Description goes here");
		
		// Initialize Browser
		Browser.start();

		// Initialize EB - Prior to running tests
		Browser.loadURL(EBSetup.stSystemURL);  // Load System Side URL
		
		//Load Excel file into Map for usage and Prior to Customer Setup/Login
		sPassword = Excel.getXlsRowData(sMODULE_TESTDATA, sTESTDATA_SYSLOGIN_WORKSHEET, "1").get(1); // Get password
		// SystemLoginDetails row 1 puts the user prefix in column 0 and the password in column 1.
		// This layout differs from BE_Prefix.
		sFIUserPrefix = Excel.getXlsRowData(sMODULE_TESTDATA, sTESTDATA_SYSLOGIN_WORKSHEET, "1").get(0).toUpperCase(); // Get USER prfx
		sCustID = Excel.getXlsRowData(sMODULE_TESTDATA, sTESTDATA_PREFIX_WORKSHEET, "2").get(1).toUpperCase(); // Get Customer prfx
		// The customer id here is the bare prefix with no function suffix. It must be set before
		// initialize.
		EBSetup.setTestProp("CUSTORG_ID", sCustID);	// Set CUSTORG_ID prior to Customer Setup

		hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA, sTESTDATA_NEWCUSTLOGIN_WORKSHEET, "1"); // Get security login info for Customer set up
		sCustUserPrfx = Excel.getXlsRowData(sMODULE_TESTDATA, sTESTDATA_PREFIX_WORKSHEET, "3").get(1).toUpperCase(); // Get other User prfx for setup
		
		//Set Values prior to Customer setup
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sMODULE_TESTDATA); //sets Template Doc file name for input data for Customer Setup
		
		// Must follow the Excel reads and CUSTORG_ID, since it receives those values.
		EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx, msCustomerSetupInfo); // Runs Common Setup of EB environment
		
	}

	@Test
    public void testTemplateScriptExample() 
	{
		try
		{
			// Set run condition properties using eb.properties file settings
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile));
			
			// FI user tests run even when customer users aren't set up. Only the customer tests
			// need bCustUsersSetup.
			if (!bTerminateTest && bUsersSetup)  // Users were set up and bTerminate is set to false
			{
				executeFIUserTests();	
				
				if (bCustUsersSetup) 
					executeCustomerUserTests();	
			
				else 	// bCustUsersSetup property is FALSE
					Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setCustDataForTest().");
				
			}
			else if (!bUsersSetup)  	// bUsersSetup property is FALSE
				Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
			else if (bTerminateTest)  	// bTerminate is TRUE
				Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setFunctionalityEnv().");		   
		
		}
		catch(Exception e)
    	{
    		Log.errorHandler("Error occurred in testTemplateScriptExample()", e);
    	}
	}
	
	// The finally logs out only if the Exit link exists. Without it, the browser is already at the
	// top parent and there is nothing to close.
	public void executeFIUserTests()
	{
		 try
		 {
			 Log.startTestCase("Test logging in with FI User.");			
			 				
			// Log into EB system side
			Browser.loadURL(EBSetup.stSystemURL); 
			SystemLogin.login(sPassword); 		   
				
		 }
	     catch(Exception e)
		 {
			// Only the message is passed here, not the exception.
			Log.errorHandler("Error occured in executeFIUserTests(). Error details: " + e.getMessage());
		 }
	     finally // Always execute this code 
	     {
	    	 // Close frame and return to top parent in the Browser.
	 		if(PaymentsAndReportingUI.lnkExit().exists()) // make sure this link exist before you click on it. If not that means we are already on top parent of the Browser.
	 			PaymentsAndReportingUI.logoutFromSystemSide();
	     }
	}
	
	public void executeCustomerUserTests()
	{
		 try
		 {
			Log.startTestCase("Test logging in with Customer User.");			
			
			// Log into EB Customer side
			Browser.loadURL(EBSetup.stCustomerURL);
	    	CustomerLogin.login(sPassword, hmSecurityLoginInfo);
		 
		 }
	     catch(Exception e)
		 {
			Log.errorHandler("Error occured in executeCustomerUserTests(). Error details: " + e.getMessage());
		 }
	     finally
	     {
	 		// Logoff is attempted only when its link is present, whichever way the try block
	 		// ended.
	 		if(CustomerUI.lnkLogoff().exists())	
	 			CustomerUI.logoutFromCustomerSide();
	     }
	}
	  
	@After
    public void tearDown() throws Exception 
	{
		EBSetup.terminate();
		Log.terminate();
	}
	
}
