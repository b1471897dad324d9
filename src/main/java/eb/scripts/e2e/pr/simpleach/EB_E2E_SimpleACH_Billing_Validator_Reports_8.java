/*
 * Runs the billing generation utility for a customer organization, then logs in on the customer
 * side and logs whether ACH validator links are offered. setUp loads the system login row,
 * overrides its Organization ID with EBSetup.sOrganization_Id, sets PRM mode off and clears the
 * holiday table. The test calls billing before validator, and the order matters because billing
 * assigns hmCustData, which validator reads.
 */
package eb.scripts.e2e.pr.simpleach;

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
 * This class provides testing the Simple ACH Billing and Validator functionality for Simple ACH service.
 */

public class EB_E2E_SimpleACH_Billing_Validator_Reports_8 {

	// ------------------------------------------
	// Variables
	// ------------------------------------------
	static final String sTESTDATA_FILENAME = "EB_E2E_SimpleACH_Testdata";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	static final String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";
	static final String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	static final String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	static final String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";	
	static final String sTESTDATA_PAYDETAILS_SHEETNAME = "Payment Details";	
	static final String sTESTDATA_PAYEEDETAILS_SHEETNAME = "Payee Details";	
	/**
	 * Row 1 of "System Login"; its User ID names who runs the batch utility.
	 */
	static Map<String, String> hmSysData;
	/**
	 * Customer credentials taken from another test class's static field; null until billing
	 * assigns it.
	 */
	static Map<String, String> hmCustData;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Setup FI,FI User,Customer with ACH and Quick Payments services and verify payments settings";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("SimpleACH Billing and Validaotr");

		Browser.start();
		
		hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		// Organization ID is replaced before setPRMMode and clearHolidayTable receive the map.
		hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
		EBSetup.setPRMMode(hmSysData, false);
		EBSetup.clearHolidayTable(hmSysData);
	}

	@Test
	public void testSimpleACHBillingValidatorReports() {		
		billing();
		validator();
	}

	public void billing() {
		// Run Billing
		Log.startTestCase("Test Case ID-26.0.1 : Test Case description: - Billing");
		try {
			
			// If that other class's field is null, the get call below throws, and the catch only
			// logs the message.
			hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
			
			//run phgenerateBilling utility
			BatchExecution.specifyBatchDetails(hmSysData.get("User ID"),hmCustData.get("Organization ID"));
			// The billing batch details are passed to the utility as a raw HashMap.
			BatchExecution.runUtility((HashMap) BatchDetails.hmPhgenerateBilling);
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}
	
	public void validator() {
		try {
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			
			// All three keys must be present before logging in; otherwise the thrown exception
			// skips the link check but logout still runs.
			if (hmCustData.containsKey("Organization ID") && hmCustData.containsKey("User ID")
					&& hmCustData.containsKey("Password")) {
				CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"),
						hmCustData.get("Password"));
			} else {
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			
			// Check whether the validator links are available to the user
			Log.startTestCase("Test Case ID-28.0.1 : Test Case description: - Auto generate and manual release with approvals");
			SavedPayments.open();
			SavedPayments.exists();	
			// Either validator link being present counts as full ACH permissions; neither outcome
			// fails the test, it is only logged.
			if (SavedPayments.lnkACHValidator().exists() || SavedPayments.lnkValidatorList().exists()) {
				Log.logScriptInfo("User has Full ACH Permissions");
			} else {
				Log.logScriptInfo("User does not have Full ACH permissions");
			}
			
		} catch (Exception e) {
			Log.errorHandler("An exception occured in verifying the validator functionality: "+e.getMessage());
		} finally {
			//logout from customer Side
			CustomerUI.logoutFromCustomerSide(); 					
		}		
	}
	
	


	@After
	public void tearDown() throws Exception {
		// Only the log is closed here; EBSetup.terminate is not called in this class.
		Log.terminate();
	}

}
