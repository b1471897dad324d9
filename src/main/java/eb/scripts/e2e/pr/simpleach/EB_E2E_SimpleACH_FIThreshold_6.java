/*
 * Sets a pagination threshold of 4 on the system side and then checks, logged in as a customer,
 * that the Payment History, Scheduled Payments and Approve Payments pages honour it. `setUp` loads
 * the system login row, replaces its Organization ID with the configured one, and runs the
 * `EBSetup` preparation before the single test runs. The test has two phases, each with its own
 * try/catch/finally. Errors in either phase go to `Log.errorHandler`, and the `finally` logs out.
 * The customer phase therefore starts from a fresh login page even when the system phase fails.
 */
package eb.scripts.e2e.pr.simpleach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.pr.simpleach.ApprovePayments;
import eb.applibs.e2e.pr.simpleach.PaymentHistory;
import eb.applibs.e2e.pr.simpleach.SavedPayments;
import eb.applibs.e2e.pr.simpleach.ScheduledPayments;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EB_E2E_SimpleACH_FIThreshold_6{

	static final String sTESTDATA_FILENAME = "EB_E2E_SimpleACH_Testdata";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	Map<String, String> hmSysData;
	
	@Before
	public void setUp() throws Exception {		
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Setup FI,FI User,Customer with ACH and Quick Payments services and verify payments settings";
		Log.gsScriptAuthor = "Alex Morgan";		
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");	
		Log.initialize();
		
		// Load the EB properties
		EBSetup.loadEBProperties();
		Log.logBanner("Set FI Threshold at system side and verify at customer side");
		Browser.start();
		
		// Row "1" of the System Login sheet is loaded, and its Organization ID is then replaced
		// with `EBSetup.sOrganization_Id`. Because of that, the Organization ID part of the key
		// check in `setupFIThreshold` always passes, whatever the sheet holds.
		hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
		
		EBSetup.setPRMMode(hmSysData, false);
		EBSetup.clearHolidayTable(hmSysData);
	}	
	
	@Test
	public void testSimpleACHFIThreshold(){
		
		setupFIThreshold(); 
		
	}
	
	public void setupFIThreshold(){
		// One value drives both sides: it is written on the system page as text and compared as an
		// int on each customer page. Changing it here keeps the setting and the checks in step.
		int iPageThreshold = 4;
		//Fi Threshold setting through System side
		try {
		Log.startTestCase("Test Case ID-1.0.4 : Test Case description: - Setup FI with Simple ACH Service.");
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		
		// If a credential column is missing, the exception skips the login and the threshold
		// change and lands in the catch below. The `finally` still attempts the system-side
		// logout.
		if(!(hmSysData.containsKey("Organization ID") && hmSysData.containsKey("User ID") && hmSysData.containsKey("Password")))
			throw new Exception("Test Data doesn't have either \"Organization ID\" column or \"User ID\" or \"Password\" column or all columns");			
		
		SystemLogin.loginToSystemSide(hmSysData.get("Organization ID"), hmSysData.get("User ID"), hmSysData.get("Password"));		
		PaymentsAndReportingUI.open();
		PaymentsAndReportingUI.exists();

		SystemSettings.open();
		SystemSettings.exists();	
		
		BS_ACHServices.open();
		BS_ACHServices.exists();
		// Waits up to the long timeout for the Save button before the threshold field is touched.
		// The check is fatal, so the test does not go on against a page that never loaded.
		Log.altVerifyFatal(true, PaymentsAndReportingUI.btnSave().waitForExistence(Log.giAutomationLongTO), "ACH Services page");		
		Browser.waitForReady();
		
		// Concatenating with "" turns the int 4 into the text "4" that the settings field takes.
		BS_ACHServices.setPaginationThreshold(iPageThreshold +"");	
		
		}catch(Exception e){
			Log.errorHandler("An exception occured while setting FI Threshold at system side: " + e.getMessage());
		}finally{
			//Logout from system side
			PaymentsAndReportingUI.logoutFromSystemSide();
		}
		
		//Fi Threshold verification on Customer side
		try {
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			
			// E2E Test case flow: Use hmCustData from Simple ACH Payment E2E test class
			Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
			// Checks that the borrowed credential map has all three keys before logging in. A
			// missing key is reported as a clear error rather than passing null from `Map.get`
			// into the login.
			if(!(hmCustData.containsKey("Organization ID") && hmCustData.containsKey("User ID") && hmCustData.containsKey("Password")))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");

			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
			
			SavedPayments.open(); 
			SavedPayments.exists();
				
			PaymentHistory.open();
			PaymentHistory.exists();
			
			// `PaymentHistory.verifyPageThreshold` is reused for every page, with only the header
			// text changing. The header tells it which page's list it is checking.
			PaymentHistory.verifyPageThreshold(iPageThreshold, PaymentHistory.sPaymentHistoryHeader);
			
			ScheduledPayments.open();
			ScheduledPayments.exists();
			
			PaymentHistory.verifyPageThreshold(iPageThreshold, ScheduledPayments.sScheduledPaymentsHeader);
			
			// Open Approve Payments only if its link is shown
			if(ApprovePayments.lnkApprovePayments().exists()){
				ApprovePayments.open();
				ApprovePayments.exists();
				// Runs only when the Approve Payments link is present, so a customer without that
				// page is not reported as a failure.
				PaymentHistory.verifyPageThreshold(iPageThreshold, ApprovePayments.sApprovePaymentsHeader);
			}
	
		} catch (Exception e) {
			Log.errorHandler("An exception occured while verifying the FI  Threshold at customer side: " + e.getMessage());		
		}finally{
			//Logout from customer side
			CustomerUI.logoutFromCustomerSide();
		}	
		
	}

	@After
	public void tearDown() throws Exception {		
		// Closes the log session that `setUp` opened with `Log.initialize`.
		Log.terminate();		
	}

}
