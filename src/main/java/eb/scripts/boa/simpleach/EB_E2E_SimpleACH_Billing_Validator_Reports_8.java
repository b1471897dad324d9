package eb.scripts.boa.simpleach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.pr.simpleach.SavedPayments;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 
 * Validator and Reports	<br>
 * 
 * 
 */

public class EB_E2E_SimpleACH_Billing_Validator_Reports_8 {

	final static String sTESTDATA_FILENAME				           = "EB_E2E_SimpleACH_Testdata";
	final static String sTESTDATA_SYSLOGIN_SHEETNAME               = "System Login";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME 	           = "Customer Login";
	final static String sTESTDATA_NEWCUSTLOGIN_SHEETNAME 		   = "New Customer Login";
	final static String sTESTDATA_ADDCOM_SHEETNAME 			       = "AddCompany";
	final static String sTESTDATA_ADDCUST_SHEETNAME  			   = "AddCustomer";
	final static String sTESTDATA_ADDCUSTUSR_SHEETNAME 			   = "AddCustomerUser";
	final static String sTESTDATA_PAYDETAILS_SHEETNAME 			   = "Payment Details";
	final static String sTESTDATA_PAYEEDETAILS_SHEETNAME 		   = "Payee Details";

	/**
	 * Static, so billing() can set hmCustData and validator() can read it later in the same run.
	 */
	static Map<String, String> hmSysData;
	static Map<String, String> hmCustData;

	@Before
    public void setUp() throws Exception {
		
		// Set the Script File Name and its Description
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Setup FI,FI User,Customer with ACH and Quick Payments services and verify payments settings"; // Enter the description for the Script
		Log.gsScriptAuthor = "Jane Roe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"); // Specify the Automation Test Area for the Script (ex: Payee > Payee Searching)
		
		// Initialize the test area
		Log.initialize();

		// Get the Automation Environment Details
		EBSetup.loadEBProperties();
		
		Log.logBanner("SimpleACH Billing and Validaotr");
		
		 // Open the Browser
		Browser.start();
		
	    // Get test data
		hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		// The organization ID from the environment properties replaces whatever the System Login
		// sheet holds.
		hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
		
		//Making PRM Mode to false.
		EBSetup.setPRMMode(hmSysData, false);
		//Clearing all the holiday data from system side.
		EBSetup.clearHolidayTable(hmSysData);
    }
		  
    
    @Test
	public void testSimpleACHBillingValidatorReports() {
    	
    	// billing() must run first because it is the only place hmCustData is assigned, and
    	// validator() reads it.
    	billing();
    	validator();
    }

	/**
	 * The purpose of this method is to Run Batch for billing
	 */ 
	public void billing() {
		
		Log.startTestCase("Test Case ID-26.0.1 : Test Case description: - Billing");
		try {
			
			// Customer data comes from script 3's static field, so that script must already have
			// run in this JVM; if it has not, the lookups below fail and the exception is logged
			// here.
			hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
			
			/*Search for batch*/
			BatchExecution.specifyBatchDetails(hmSysData.get("User ID"), hmCustData.get("Organization ID"));
			// The cast succeeds only if the object held is a HashMap at run time; otherwise the
			// ClassCastException is logged by the catch.
			BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmPhgenerateBilling);
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}

	}// end of billing
	

	
	/**
	 * The purpose of this method is to verify the validator tabs at customer side
	 */ 
	public void validator() {
		
		
		try {
			// Load the URL of the application
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			
			// Checks the columns before logging in, so missing test data gives a clear message
			// instead of logging in with null values.
			if(!hmCustData.containsKey("Organization ID") || !hmCustData.containsKey("User ID") || !hmCustData.containsKey("Password"))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			
			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
	    	
	    	Log.startTestCase("Test Case ID-28.0.1 : Test Case description: - Auto generate and manual release with approvals");
	    		SavedPayments.open();

	    	//verify Validator Tabs in Saved Payments Page
				SavedPayments.exists();
				// Either link counts as full ACH permission; the result is only logged and does
				// not fail the test case.
				if(SavedPayments.lnkACHValidator().exists() ||  SavedPayments.lnkValidatorList().exists())
					Log.logScriptInfo("User has Full ACH Permissions");
				else 
					Log.logScriptInfo("User does not have Full ACH permissions");	    			

	    	
		} catch (Exception e) {
			Log.errorHandler("An exception occured in verifying the validator functionality: "+e.getMessage());
		}finally{
			// Logs out even when login or the page check threw.
			CustomerUI.logoutFromCustomerSide();
		}

	}// endof validator
	
	@After
	public void tearDown() throws Exception {
		// Log the script stats
		Log.terminate();
	}

}
