/*
 * A JUnit test logs into the system side as a host user, using the first data row of the "Host
 * Login" worksheet, and then runs seven audit report checks in a fixed order. Each check opens the
 * View Audit Report criteria page, picks a filter through a search or lookup popup, runs the
 * report and confirms that the Audit Summary Report page loads. Login stores the user ID in a
 * static field that the host user check reads later. Each check catches and logs its own
 * exceptions, so one failing check does not stop the rest. The test method's finally block logs
 * out whether or not a check failed.
 */
package eb.scripts.e2e.cs.host;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.host.Ent_Host_AuditSearch;
import eb.applibs.e2e.cs.host.Ent_Host_CustomerLookup;
import eb.applibs.e2e.cs.host.Ent_Host_UserLookup;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 *	Objective: This script will execute the following Test cases
 *				Test Case ID: 3.66 
 *				Test Case ID: 3.67 
 *				Test Case ID: 3.68 
 *				Test Case ID: 3.69 
 *				Test Case ID: 3.70 
 *				Test Case ID: 3.71 
 *				Test Case ID: 3.72
 *	Pre-requisite: System Side login details as Host user role should be available. 
 *   				Testdata Excel file EB_E2E_CS_EB_Testdata with below worksheets 
 *   				a. "Host Login" worksheet should have Host user Login credentials.
 *	
 */
public class TestHost_Audit {
	
	//	Global Data Members Variable Declation - Start	 	
	static final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	/**
	 * Worksheet read for the login credentials; only data row "1" of this sheet is used.
	 */
	static final String sTESTDATA_HOSTLOGIN_SHEETNAME = "Host Login";
		
	/**
	 * Holds the data row as a map from column header to cell value, so credentials are looked up
	 * by the names "Organization ID", "User ID" and "Password".
	 */
	static Map<String, String> hmHostDetails;
	/**
	 * Assigned only after a successful credential check, and read by verifyHostUserAuditRpt; a
	 * missing column throws before any check runs, so the checks never start without this value
	 * being assigned.
	 */
	static String sHostUserName;
	

   /**
    * Sets the script identity fields, then initializes logging, loads the EB properties and starts
    * the browser, so logging and the browser are ready before the test method loads any URL.
    */
   @Before
    public void setUp() throws Exception {		
	   	Log.gsScriptName = this.getClass().getName();
	   	Log.gsScriptDescription = "Verify the UI functionalities with host user";
	   	Log.gsScriptAuthor = "Alex Sample";
	   	// The test area is the project path plus the class name with dots replaced by backslashes;
	   	// eb.scripts.e2e.cs.host.TestHost_Audit becomes eb\scripts\e2e\cs\host\TestHost_Audit
	   	// appended to that path.
	   	Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities with host user");
		Browser.start();
    }

    /**
     * Drives the whole run: it logs in, calls the seven checks in order, and always attempts
     * logout at the end.
     */
    @Test
    public void verifyHostScreens(){
    	try{
    		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
    		// Reads data row "1" of the worksheet as a header-to-value map.
    		hmHostDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_HOSTLOGIN_SHEETNAME, "1");
    		
			// All three columns must be present to log in; if any is missing, the exception is
			// caught below, logged, and the checks are skipped.
			if(hmHostDetails.containsKey("Organization ID") && hmHostDetails.containsKey("User ID") && hmHostDetails.containsKey("Password") ){
				SystemLogin.loginToSystemSide(hmHostDetails.get("Organization ID"), hmHostDetails.get("User ID"), hmHostDetails.get("Password"));
				sHostUserName = hmHostDetails.get("User ID");
			}
			else
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			// The checks share no page state because each one reopens the criteria page first, but
			// verifyHostUserAuditRpt depends on sHostUserName having been assigned above.
			verifyHostUserAuditRpt();
    		verifyFIIDAuditRpt();
    		verifyFIUserAuditRpt();
    		verifyCustIdAuditRpt();
    		verifyCustUserIdAuditRpt();
    		verifyServiceAuditRpt();
    		verifyEventAuditRpt();
    	}catch(Exception e){
    		// The return ends the test after the error is logged; the finally block below still
    		// runs first.
    		Log.errorHandler(e.getMessage());
    		return;
    	}finally{
			// Runs after the checks finish, after a caught failure, and also when login never
			// happened because the data was missing.
			AdministrationUI.logoutFromSystemSide();    	
    	}
    }
    
    /**
     * Test case 3.66. Waits up to the long automation timeout for the host user checkbox; if it
     * never appears, the error is logged but the steps continue, and a later step may then throw
     * into the catch block.
     */
    public void verifyHostUserAuditRpt(){
    	Log.startTestCase("Test Case ID: 3.66 Description: Host user runs Audit Report based on selected Host ID");
    	try{
    		Audit_Criteria_ViewAuditReport.open();
    		if (Audit_Criteria_ViewAuditReport.chkHostUser().waitForExistence(Log.giAutomationLongTO))
        		Audit_Criteria_ViewAuditReport.chkHostUser().click();
        	else{
        		Log.errorHandler(Audit_Criteria_ViewAuditReport.chkHostUser().sLocator + " is not available in the page");
        	}
    		Audit_Criteria_ViewAuditReport.btnHostEllipse().click();
        	Browser.waitForReady();
        	if(!Ent_Host_AuditSearch.exists())
        		throw new Exception("After clicking the Host User Ellipse button the Audit Search page not loaded");
        	// The list entry is selected by the upper-cased user ID, for example "host1" becomes
        	// "HOST1"; the same upper-case form is expected in the report heading checked below.
        	Ent_Host_AuditSearch.lstHostUser().select(sHostUserName.toUpperCase());
        	Ent_Host_AuditSearch.btnDone().click();
        	Browser.waitForReady();
        	if(!Audit_Criteria_ViewAuditReport.exists())
        		throw new Exception("After clicking Done button on Audit Search Page the View Audit Report page not loaded");
        	Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
        	Browser.waitForReady();
        	if(!Audit_AuditSummaryReport.exists())
        		throw new Exception("After clicking the 'View Audit Report' button the 'Audit Summary Report' page is not opened");
        	// The heading text is searched inside the main frame; the frame is then switched back
        	// to the top frame before the screenshot and the next check.
        	Browser.selectFrame(AdministrationUI.sMainFrame);
        	Log.altVerify(true, Browser.textExists("Audit Summary Data for Host : " + sHostUserName.toUpperCase()), sHostUserName + " audit report is opened: ");
        	Browser.selectFrame(AdministrationUI.sTopFrame);
        	Log.logScreenCapture("Host User Audit Report");
    	}catch(Exception e){
    		Log.errorHandler(e.getMessage());
    	}
    	
    }
    
    /**
     * Test case 3.67. Picks the first FI in the search list ("index=0") and only confirms that the
     * summary page opens, leaving the report content to the screenshot.
     */
    public void verifyFIIDAuditRpt(){
    	Log.startTestCase("Test Case ID: 3.67 Description: Host user runs Audit Report based on selected FI ID");
    	try{
    		Audit_Criteria_ViewAuditReport.open();
    		Audit_Criteria_ViewAuditReport.chkFIUser().click();
    		Audit_Criteria_ViewAuditReport.btnFIIDEllipse().click();
        	Browser.waitForReady();
        	if(!Ent_Host_AuditSearch.exists())
        		throw new Exception("After clicking the FI ID Ellipse button the Audit Search page not loaded");
        	Ent_Host_AuditSearch.lstFIID().select("index=0");
        	Ent_Host_AuditSearch.btnDone().click();
        	Browser.waitForReady();
        	if(!Audit_Criteria_ViewAuditReport.exists())
        		throw new Exception("After clicking Done button on Audit Search Page the View Audit Report page not loaded");
        	Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
        	Browser.waitForReady();
        	if(!Audit_AuditSummaryReport.exists())
        		throw new Exception("After clicking the 'View Audit Report' button the 'Audit Summary Report' page is not opened");    	
        	Log.logScreenCapture("FI ID Audit Report");
        	
    	}catch(Exception e){
    		Log.errorHandler(e.getMessage());
    	}
    	
    }
    
    
    /**
     * Test case 3.68. The FI is chosen first, then the FI user lookup opens, where the first FI
     * user is ticked and submitted before the report runs.
     */
    public void verifyFIUserAuditRpt(){
    	Log.startTestCase("Test Case ID: 3.68 Description: Host user runs Audit Report based on selected FI User ID");
    	try{
    		Audit_Criteria_ViewAuditReport.open();
    		Audit_Criteria_ViewAuditReport.chkFIUser().click();
    		Audit_Criteria_ViewAuditReport.btnFIIDEllipse().click();
        	Browser.waitForReady();
        	if(!Ent_Host_AuditSearch.exists())
        		throw new Exception("After clicking the FI ID Ellipse button the Audit Search page not loaded");
        	Ent_Host_AuditSearch.lstFIID().select("index=0");
        	Ent_Host_AuditSearch.btnDone().click();
        	Browser.waitForReady();
        	// After Done, the criteria page is not re-checked here; the FI user ellipse click
        	// itself must find the page.
        	Audit_Criteria_ViewAuditReport.btnFIUserIDEllipse().click();
        	Browser.waitForReady();
        	if(!Ent_Host_UserLookup.exists())
        		throw new Exception("After clicking the FI User ID Ellipse button the User Lookup page not loaded");
        	// The customer search button is clicked only when the User Lookup page shows it, and
        	// the flow then waits for the page before ticking the first user.
        	if (Ent_Host_UserLookup.btnSearchCustomers().exists()){
        		Ent_Host_UserLookup.btnSearchCustomers().click();
        		Browser.waitForReady();
        	}
        	Ent_Host_UserLookup.chkFirstFIUSer().click();
        	Ent_Host_UserLookup.btnSubmit().click();
        	Browser.waitForReady();
        	if(!Audit_Criteria_ViewAuditReport.exists())
        		throw new Exception("After clicking Submit button on User Lookup Page the View Audit Report page not loaded");
        	Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
        	Browser.waitForReady();
        	if(!Audit_AuditSummaryReport.exists())
        		throw new Exception("After clicking the 'View Audit Report' button the 'Audit Summary Report' page is not opened");    	
        	Log.logScreenCapture("FI User Audit Report");
        	
    	}catch(Exception e){
    		Log.errorHandler(e.getMessage());
    	}
    	
    }
    
    /**
     * Test case 3.69. Ticks the customer option, chooses the first FI, then opens the customer
     * lookup, searches, ticks the first customer and submits back to the criteria page.
     */
    public void verifyCustIdAuditRpt(){
    	Log.startTestCase("Test Case ID: 3.69 Description: Host user runs Audit Report based on selected Customer ID");
    	try{
    		Audit_Criteria_ViewAuditReport.open();
    		Audit_Criteria_ViewAuditReport.chkCustUser().click();
    		Audit_Criteria_ViewAuditReport.btnFIIDEllipse().click();
        	Browser.waitForReady();
        	if(!Ent_Host_AuditSearch.exists())
        		throw new Exception("After clicking the FI ID Ellipse button the Audit Search page not loaded");
        	Ent_Host_AuditSearch.lstFIID().select("index=0");
        	Ent_Host_AuditSearch.btnDone().click();
        	Browser.waitForReady();
        	Audit_Criteria_ViewAuditReport.btnCustIDEllipse().click();
        	Browser.waitForReady();
        	if(!Ent_Host_CustomerLookup.exists())
        		throw new Exception("After clicking the Cust ID Ellipse button the Customer Lookup page not loaded");
        	Ent_Host_CustomerLookup.btnSearchCustomer().click();
        	Browser.waitForReady();
        	Ent_Host_CustomerLookup.chkFirstCustomer().click();
        	Ent_Host_UserLookup.btnSubmit().click();
        	Browser.waitForReady();
        	if(!Audit_Criteria_ViewAuditReport.exists())
        		throw new Exception("After clicking Submit button on Customer Lookup Page the View Audit Report page not loaded");
        	Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
        	Browser.waitForReady();
        	if(!Audit_AuditSummaryReport.exists())
        		throw new Exception("After clicking the 'View Audit Report' button the 'Audit Summary Report' page is not opened");    	
        	Log.logScreenCapture("Customer Audit Report");
        	
    	}catch(Exception e){
    		Log.errorHandler(e.getMessage());
    	}
    	
    }
    
    /**
     * Test case 3.70. Chains three selections (first FI, first customer, first customer user)
     * before running the report, returning to the criteria page after each popup.
     */
    public void verifyCustUserIdAuditRpt(){
    	Log.startTestCase("Test Case ID: 3.70 Description: Host user runs Audit Report based on selected Customer User ID");
    	try{
    		Audit_Criteria_ViewAuditReport.open();
    		Audit_Criteria_ViewAuditReport.chkCustUser().click();
    		Audit_Criteria_ViewAuditReport.btnFIIDEllipse().click();
        	Browser.waitForReady();
        	if(!Ent_Host_AuditSearch.exists())
        		throw new Exception("After clicking the FI ID Ellipse button the Audit Search page not loaded");
        	Ent_Host_AuditSearch.lstFIID().select("index=0");
        	Ent_Host_AuditSearch.btnDone().click();
        	Browser.waitForReady();
        	Audit_Criteria_ViewAuditReport.btnCustIDEllipse().click();
        	Browser.waitForReady();
        	if(!Ent_Host_CustomerLookup.exists())
        		throw new Exception("After clicking the Cust ID Ellipse button the Customer Lookup page not loaded");
        	Ent_Host_CustomerLookup.btnSearchCustomer().click();
        	Browser.waitForReady();
        	// The first customer is clicked only when it is not already ticked, so a row that
        	// comes pre-ticked is not toggled off.
        	if(!Ent_Host_CustomerLookup.chkFirstCustomer().ischecked())
        		Ent_Host_CustomerLookup.chkFirstCustomer().click();
        	Ent_Host_UserLookup.btnSubmit().click();
        	Browser.waitForReady();
        	if(!Audit_Criteria_ViewAuditReport.exists())
        		throw new Exception("After clicking Submit button on Customer Lookup Page the View Audit Report page not loaded");
        	Audit_Criteria_ViewAuditReport.btnCustUserIDEllipse().click();
        	Browser.waitForReady();
        	if(!Ent_Host_UserLookup.exists())
        		throw new Exception("After clicking the Customer User ID Ellipse button the User Lookup page not loaded");
    		// The same guard applies to the first customer user in the User Lookup popup.
    		if(!Ent_Host_UserLookup.chkFirstCustUser().ischecked())
    			Ent_Host_UserLookup.chkFirstCustUser().click();
        	Ent_Host_UserLookup.btnSubmit().click();
        	Browser.waitForReady();
        	if(!Audit_Criteria_ViewAuditReport.exists())
        		throw new Exception("After clicking Submit button on Customer Lookup Page the View Audit Report page not loaded");
        	Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
        	Browser.waitForReady();
        	if(!Audit_AuditSummaryReport.exists())
        		throw new Exception("After clicking the 'View Audit Report' button the 'Audit Summary Report' page is not opened");    	
        	Log.logScreenCapture("Customer User Audit Report");
        	
    	}catch(Exception e){
    		Log.errorHandler(e.getMessage());
    	}
    	
    }
    
    
    /**
     * Test case 3.71. No user-type checkbox is set; the first service in the list ("index=0") is
     * the only filter.
     */
    public void verifyServiceAuditRpt(){
    	Log.startTestCase("Test Case ID: 3.71 Description: Host user runs Audit Report based on selected Service");
    	try{
    		Audit_Criteria_ViewAuditReport.open();
    		Audit_Criteria_ViewAuditReport.btnServiceEllipse().click();
        	Browser.waitForReady();
        	if(!Ent_Host_AuditSearch.exists())
        		throw new Exception("After clicking the Service Ellipse button the Audit Search page not loaded");
        	Ent_Host_AuditSearch.lstServices().select("index=0");
        	Ent_Host_AuditSearch.btnDone().click();
        	Browser.waitForReady();
        	if(!Audit_Criteria_ViewAuditReport.exists())
        		throw new Exception("After clicking Done button on Audit Search Page the View Audit Report page not loaded");
        	Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
        	Browser.waitForReady();
        	if(!Audit_AuditSummaryReport.exists())
        		throw new Exception("After clicking the 'View Audit Report' button the 'Audit Summary Report' page is not opened");    	
        	Log.logScreenCapture("Services Audit Report");
        	
    	}catch(Exception e){
    		Log.errorHandler(e.getMessage());
    	}
    	
    }
    
    /**
     * Test case 3.72. Like the service check, but the first entry of the events list is the only
     * filter.
     */
    public void verifyEventAuditRpt(){
    	Log.startTestCase("Test Case ID: 3.72 Description: Host user runs Audit Report based on selected Event");
    	try{
    		Audit_Criteria_ViewAuditReport.open();
    		Audit_Criteria_ViewAuditReport.btnEventEllipse().click();
        	Browser.waitForReady();
        	if(!Ent_Host_AuditSearch.exists())
        		throw new Exception("After clicking the Service Ellipse button the Audit Search page not loaded");
        	Ent_Host_AuditSearch.lstEvents().select("index=0");
        	Ent_Host_AuditSearch.btnDone().click();
        	Browser.waitForReady();
        	if(!Audit_Criteria_ViewAuditReport.exists())
        		throw new Exception("After clicking Done button on Audit Search Page the View Audit Report page not loaded");
        	Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
        	Browser.waitForReady();
        	if(!Audit_AuditSummaryReport.exists())
        		throw new Exception("After clicking the 'View Audit Report' button the 'Audit Summary Report' page is not opened");    	
        	Log.logScreenCapture("Events Audit Report");
        	
    	}catch(Exception e){
    		Log.errorHandler(e.getMessage());
    	}
    	
    }
   
    
   /**
    * Closes the log opened in setUp; this runs after the test method, including after its early
    * return.
    */
   @After
    public void tearDown() throws Exception {
	   Log.terminate();
    }

}
