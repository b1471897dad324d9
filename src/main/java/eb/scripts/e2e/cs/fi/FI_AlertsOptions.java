/*
 * Runs a browser test as an FI user against the Alert Options page and then against the audit
 * report for that service. setUp prepares logging, properties, the browser and the FI user, and it
 * must run first. The test method logs in only when the properties file allows it, then calls
 * verifyAlertOptionsPage and verifyAuditReport in that order. Each of those catches and logs its
 * own exceptions, so a failure in the first does not stop the second. The finally block always
 * waits for the Exit link and logs out, even if login failed.
 */
package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.cust.Setup_ChangeMyUserId;
import eb.applibs.e2e.cs.fi.AlertOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Sr.No: 32
 * e-Billing - FI User - Alert Options
 *
 */
public class FI_AlertsOptions {

	/**
	 * Workbook and sheet read by Excel.getXlsRowData in setUp to get the FI user password.
	 */
	static final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	
	/**
	 * Function code passed to EBSetup.initialize together with the user prefix and password.
	 */
	private static String sFunction = "CSFI";	
	private static String sFIUserPrefix = "";
	private static String sFIUserPswd = "";
	/**
	 * Both flags are re-read from the properties file at the start of the test, and together they
	 * decide whether any browser steps run.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	
	@Before
	public void setUp() throws Exception{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the Alert Options with FI user";
		Log.gsScriptAuthor = "Jane Doe";
		// Turns the class name into a path under the project, for example
		// eb.scripts.e2e.cs.fi.FI_AlertsOptions becomes eb\scripts\e2e\cs\fi\FI_AlertsOptions.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// The Log script fields above are set before Log.initialize is called.
		Log.initialize();
		EBSetup.loadEBProperties();		
		Browser.start();
		// Password is the third cell (index 2) of row "1" on the prefix sheet.
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		sFIUserPrefix=  "Auto_JENTest1"; 
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
		Log.logBanner("Verify the Alert Options with FI user");
	}
	
	@Test
	public void FIAlertOptions() {

		try {
			// Boolean.valueOf yields true only for the text "true" in any letter case, so a
			// missing key or any other value reads as false.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile)).booleanValue();
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile)).booleanValue();

			// Steps run only when termination is off and users are set up; otherwise the method
			// goes straight to the finally block.
			if (bTerminateTest == false && bUsersSetup) {
				Browser.loadURL(EBSetup.stSystemURL);
				SystemLogin.login(sFIUserPswd);
                verifyAlertOptionsPage();
				verifyAuditReport();							
			}
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		} finally {

			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	
	/*
	 **---------------------------------------------------------------------//
	 * Function Name: verifyAlertOptionsPage
	 * Purpose      : This function will verify the Alert Options NAvigation.
	 **---------------------------------------------------------------------// 
	 */

	public void verifyAlertOptionsPage(){

		try{
			Log.startTestCase("Test Case ID: 32.1 "
					+ "Description: Verify that user is able to navigate to the Alert options page");

			AlertOptions.open();	
			
	        Log.startTestCase("Test Case ID: 32.2 "
					+ "Description: Verify user is able to check or uncheck one of the checkbox under activation alerts and save changes");

	        
	        // The checkbox is flipped from whatever state it has, so each save submits a change.
	        AlertOptions.chkAlertType().waitForExistence(Log.giAutomationLongTO);
	        
	        if(!AlertOptions.chkAlertType().ischecked())		    		
	        	AlertOptions.chkAlertType().check();
	        else	    		
	    		AlertOptions.chkAlertType().uncheck();

		    AlertOptions.btnSaveChanges().click();
			Browser.waitForReady(Log.giAutomationLongTO);
			
			 // A confirmation dialog raised by the save is handled through Browser.getConfirmation
			 // before the page text is checked.
			 if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			    {	  			 				   
	     		Browser.getConfirmation();	     		    					
			     }			    
			 Setup_ChangeMyUserId.exists();
			 
			 // The save message is looked for in the main frame, and the top frame is reselected
			 // on both the pass and fail paths so the next control lookup starts from it.
			 Browser.selectFrame(AdministrationUI.sMainFrame);
				
				if(!Browser.textExists("Alert Types, Channels , Process Alerts configuration saved successfully"))
				{
					Browser.selectFrame(AdministrationUI.sTopFrame);
					throw new Exception("Test Case ID: 32.2 failed, "
							+ "Alert options Page is not shown");
				}
				
			Log.logScriptInfo("Test Case ID: 32.2 Passed: Alert options Page is shown");
				
				Browser.selectFrame(AdministrationUI.sTopFrame);
				
		    Log.startTestCase("Test Case ID: 32.3 "
					+ "Description: Verify user is able to check one of the checkbox under Process Alerts and save changes");

		     // Same flip, save, confirmation and message check as 32.2, applied to the Process
		     // Alerts checkbox.
		     AlertOptions.chkProcessAlerts().waitForExistence(Log.giAutomationLongTO);
		     
		     if(!AlertOptions.chkProcessAlerts().ischecked())						    		
		        	AlertOptions.chkProcessAlerts().check();
		        else		    		
		    		AlertOptions.chkProcessAlerts().uncheck();
		     
		     AlertOptions.btnSaveChanges().click();
		     Browser.waitForReady(Log.giAutomationLongTO);
		     
		     if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
		    {	  			 				   
     		Browser.getConfirmation();	     		    						
		     }
		     
		     Browser.selectFrame(AdministrationUI.sMainFrame);
				
				if(!Browser.textExists("Alert Types, Channels , Process Alerts configuration saved successfully"))
				{
					Browser.selectFrame(AdministrationUI.sTopFrame);
					throw new Exception("Test Case ID: 32.3 failed, "
							+ "Alert options Page is not shown");
				}
				
			Log.logScriptInfo("Test Case ID: 32.3 Passed: Alert options Page is shown");
				
				Browser.selectFrame(AdministrationUI.sTopFrame);
				
           Log.startTestCase("Test Case ID: 32.4 "
					+ "Description: Verify that user is able to click on the Activation Alerts->test hyperlink");
           
           AlertOptions.lnkActivationAlertTest().waitForExistence(Log.giAutomationLongTO);
           AlertOptions.lnkActivationAlertTest().click();
           
           // waitForPopUp takes its timeout as a string, so the long timeout is multiplied by
           // 1000; for example 30 becomes "30000".
           Browser.waitForPopUp("newWindow", Integer.toString(Log.giAutomationLongTO * 1000));
           Browser.selectWindow("newWindow");
           
           // The popup counts as open only if its FI inbox checkbox appears within the long
           // timeout.
           if(!AlertOptions.chkFIInbox().waitForExistence(Log.giAutomationLongTO))
          	    throw new Exception("Test Case ID: 32.4 failed, "
  					+ "Alert options Page-> Activation Alert -> Test PopUp is shown");

          Log.logScriptInfo("Test Case ID: 32.4 Passed: "
  					+ "Alert options Page-> Activation Alert -> Test PopUp is shown");
           
           Log.startTestCase("Test Case ID: 32.5 "
 					+ "Description: Verify that user is able to send message on the Activation Alerts->test PopUp");
            
            // Both delivery checkboxes are ticked and an address is entered before the test
            // message is sent.
            AlertOptions.chkFIInbox().waitForExistence(Log.giAutomationLongTO);
            AlertOptions.chkFIInbox().check();
            AlertOptions.chkEmailAdd().waitForExistence(Log.giAutomationLongTO);
            AlertOptions.chkEmailAdd().check();
            AlertOptions.tfEmailAdd().waitForExistence(Log.giAutomationLongTO);
            AlertOptions.tfEmailAdd().setText("test@company.example");
            AlertOptions.btnSendTestMessage().waitForExistence(Log.giAutomationLongTO);
            AlertOptions.btnSendTestMessage().click();
            Browser.waitForReady(Log.giAutomationLongTO);
            
            // The "Message Sent." text is checked in the popup window, which is still selected.
            if (!Browser.textExists("Message Sent."))
				throw new Exception("Test Case ID: 32.5 failed, "
	 					+ "Verify that user is able to send message on the Activation Alerts->test PopUp");
           
			Log.logScriptInfo("Test Case ID: 32.5 Passed: "
 					+ "Verify that user is able to send message on the Activation Alerts->test PopUp");
			
			AlertOptions.btnCancel().click();
			
			// After the popup's Cancel, focus returns to the window selected as "Welcome".
			Browser.selectWindow("Welcome");
           
           Log.startTestCase("Test Case ID: 32.6 "
    					+ "Description: Verify that user is able to cancel the changes");
           
                      
            // 32.6 is marked passed once Cancel is clicked; no page state is checked.
            AlertOptions.btnCancel().click();
            Log.logScriptInfo("Test Case ID: 32.6 Passed: "
    					+ "Verify that user is able to cancel the changes");
			
            // 32.8 runs here, before 32.7, which is in verifyAuditReport.
            Log.startTestCase("Test Case ID: 32.8"
					+ " Description: Verify that help page is available on AlertOptions screen");
            
            AdministrationUI.lnkHelp().waitForExistence(Log.giAutomationLongTO);
            AdministrationUI.lnkHelp().click();
            
            Browser.waitForPopUp("ScreenHelpWindow", Integer.toString(Log.giAutomationLongTO * 1000));
            Browser.selectWindow("ScreenHelpWindow");
            
            if(!Browser.textExists("Setting Alert Options"))
         	    throw new Exception("Test Case ID: 32.8 failed, "
 					+ "Verify that Verify that help page is available on AlertOptions screen");

         Log.logScriptInfo("Test Case ID: 32.8 Passed: "
 					+ "Verify that help page is available on AlertOptions screen");
            
            // The help window is closed before switching back to the "Welcome" window.
            Browser.close();
            Browser.selectWindow("Welcome");
           
		}catch (Exception e) {

			// On any failure, focus goes back to "Welcome" so verifyAuditReport starts from the
			// main window, though a popup may remain open.
			Log.errorHandler(e.getMessage());
			Browser.selectWindow("Welcome");
		}
	}
	
	/*
	 **---------------------------------------------------------------------//
	 * Function Name: verifyAuditReport
	 * Purpose      : This function will verify the Audit report.
	 **---------------------------------------------------------------------// 
	 */

	public void verifyAuditReport(){

		try{
			Log.startTestCase("Test Case ID: 32.7 "
					+ "Description: Verify Audit Events geneared for the Alert Options");
		
			Audit_Criteria_ViewAuditReport.open();
			// Filters the audit report by the FI user ID from the properties file and by the
			// "Alert Options" service.
			Audit_Criteria_ViewAuditReport.tfFIUserID().setText(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile));
			Audit_Criteria_ViewAuditReport.tfService().setText("Alert Options");
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
			Browser.waitForReady();
			// The label combines the summary report's page name with " loaded: ".
			Log.altVerifyFatal(true, Audit_AuditSummaryReport.exists(), Audit_AuditSummaryReport.sPHAuditSummaryRpt + " loaded: ");	    
			Log.logScreenCapture("Alert options Audit Report");
			// Alert Options is opened again once the report has been captured.
			AlertOptions.open();
			
			Log.logScriptInfo("Test Case ID: 32.7 Passed: "
					+ "Verify Audit Events geneared for the Alert Options");
        
		}catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	
	}
	

	@After
	public void tearDown() throws Exception {

		// EBSetup is shut down before Log is.
		EBSetup.terminate();
		Log.terminate();

	}

}
