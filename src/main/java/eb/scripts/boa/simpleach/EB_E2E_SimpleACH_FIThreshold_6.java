package eb.scripts.boa.simpleach;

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

/**
 * 
 * Setup FI Threshold at System Side
 * Verify FI Threshold at Customer Side
 * 
 */

public class EB_E2E_SimpleACH_FIThreshold_6 {

	final static String sTESTDATA_FILENAME				           = "EB_E2E_SimpleACH_Testdata";
	final static String sTESTDATA_SYSLOGIN_SHEETNAME               = "System Login";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME 	           = "Customer Login";

	/**
	 * Filled by setUp() before each test and read by setupFIThreshold().
	 */
	Map<String, String> hmSysData;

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
		
		Log.logBanner("Set FI Threshold at system side and verify at customer side");
		
		 // Open the Browser
		Browser.start();
		
	    // Get test data
		hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
		
		//Making PRM Mode to false.
		EBSetup.setPRMMode(hmSysData, false);
		//Clearing all the holiday data from system side.
		EBSetup.clearHolidayTable(hmSysData);

    }
		  
    
    @Test
	public void testSimpleACHFIThreshold() {
    	
    	setupFIThreshold();
    	
    }
        
    /**
	 * The purpose of this method is to set FI Threshold at system side login
	 */ 
	public void setupFIThreshold() {
		
		// One value is used both to set the threshold on the system side and to check pagination
		// on the customer side, so the two always agree; it is sent as text, e.g. "4".
		int iPageThreshold = 4;
		
		try {
			Log.startTestCase("Test Case ID-1.0.4 : Test Case description: - Setup FI with Simple ACH Service.");			
			// Load the URL of the application
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			
			if(!hmSysData.containsKey("Organization ID") || !hmSysData.containsKey("User ID") || !hmSysData.containsKey("Password"))
				throw new Exception("Test Data doesn't have either \"Organization ID\" column or \"User ID\" or \"Password\" column or all columns");
			
			SystemLogin.loginToSystemSide(hmSysData.get("Organization ID"), hmSysData.get("User ID"), hmSysData.get("Password"));

			// Open Payments and Reporting tab
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			// Open System Settings tab
			SystemSettings.open();
			SystemSettings.exists();

			// Open ACH Services tab	
			BS_ACHServices.open();
			BS_ACHServices.exists();
			// Waits up to the long timeout for the Save button before the threshold field is
			// touched, and stops the step if it does not appear.
			Log.altVerifyFatal(true, PaymentsAndReportingUI.btnSave().waitForExistence(Log.giAutomationLongTO), "ACH Services page");
			Browser.waitForReady();
			BS_ACHServices.setPaginationThreshold(iPageThreshold + "");
			
		} catch (Exception e) {
			Log.errorHandler("An exception occured while setting FI Threshold at system side: "+e.getMessage());
		} finally{
			PaymentsAndReportingUI.logoutFromSystemSide();
		}
		
		// A separate try block, so the customer-side check still runs and logs its own result when
		// the system-side setup threw.
		try {
			
			// Load the URL of the application
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			
			Map<String, String> hmCustData; 
			
			// Read from script 3's static field, so that script must already have run in this JVM.
			hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
			
			if(!hmCustData.containsKey("Organization ID") || !hmCustData.containsKey("User ID") || !hmCustData.containsKey("Password"))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			
			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
	    
			SavedPayments.open();
			SavedPayments.exists();

			//verify Pagination in Payment History Page
			PaymentHistory.open();
			PaymentHistory.exists();
			// PaymentHistory's checker is used for every page; the header argument names the page
			// being checked.
			PaymentHistory.verifyPageThreshold(iPageThreshold,PaymentHistory.sPaymentHistoryHeader);
			
			
			//verify Pagination in Scheduled Payments Page			
			ScheduledPayments.open();
			ScheduledPayments.exists();
			PaymentHistory.verifyPageThreshold(iPageThreshold,ScheduledPayments.sScheduledPaymentsHeader);
			
			//verify Pagination in Approve Payments Page, if user has approve Payment Permissions		
			if(ApprovePayments.lnkApprovePayments().exists()){
				ApprovePayments.open();
				ApprovePayments.exists();
				PaymentHistory.verifyPageThreshold(iPageThreshold,ApprovePayments.sApprovePaymentsHeader);
			}
			

			

		} catch (Exception e) {
			Log.errorHandler("An exception occured while verifying the FI  Threshold at customer side: "+e.getMessage());
		}finally{
			CustomerUI.logoutFromCustomerSide();
		}

        
	}
	
	
	
	
	
	@After
	public void tearDown() throws Exception {
		// Log the script stats
		Log.terminate();
	}

}
