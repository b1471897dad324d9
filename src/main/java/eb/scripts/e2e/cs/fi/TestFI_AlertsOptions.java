package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.cust.Setup_ChangeMyUserId;
import eb.applibs.e2e.cs.fi.AlertOptions;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 
 * TestFI_AlertsOptions:
 * <Br>
 * 		Verify the alerts options UI 
 */

public class TestFI_AlertsOptions {

	final static String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	final static String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	static Map<String, String> hmFIDetails;
	

	@Before
	public void setUp() throws Exception  {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the Alert Options with FI user";
		Log.gsScriptAuthor = "Jordan Smith";
		// Test area is the project path plus the class name with dots turned into backslashes,
		// e.g. "eb.scripts.e2e.cs.fi.TestFI_AlertsOptions" becomes
		// "eb\scripts\e2e\cs\fi\TestFI_AlertsOptions".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties(); //Load the test configuration
		Log.logBanner("Verify the Alert Options with FI user");
		Browser.start();

	}

	/**
	 * 
	 * <br>
	 * <b> Test Method</b> 
	 * <br>
	 * Test steps: Logins into CS side with FI user 
	 *           : Verify the Alert Options page
	 *           : Verify the audit report generated for the Alert Options
	 *           : Log out from the system side
	 *           
	 * 
	 */
	@Test
	public void testFIAlertOptions() {

		try {

			Browser.loadURL(SystemLogin.sSystemSideLoginURL); //opens the browser and enters the URL for eb
			hmFIDetails = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME,"1");
			// The organization ID always comes from the loaded configuration and overwrites any
			// sheet value, so the check below can only fail on a missing User ID or Password
			// column.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			if (!hmFIDetails.containsKey("Organization ID")
					|| !hmFIDetails.containsKey("User ID")
					|| !hmFIDetails.containsKey("Password"))
			{
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
					SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"),
					hmFIDetails.get("User ID"),
					hmFIDetails.get("Password"));
			
			// verifyAuditReport runs after the saves below so the Alert Options events they
			// produce can be in the report; its test case 32.7 therefore runs after 32.8.
			verifyAlertOptionsPage();
			verifyAuditReport();

		} 
		catch (Exception e) {

			// Only the message reaches Log.errorHandler; the exception is not rethrown here.
			Log.errorHandler(e.getMessage());

		} 
		finally {
			
			// Runs even when login or a step failed; waits up to the long timeout for the Exit
			// link before logging out.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}

	}

	/**
	 * Test Case ID: 32.1 Verify that user is able to navigate to the Alert options page <br>
	 * Test Case ID: 32.2 Verify user is able to check or uncheck one of the checkbox under activation alerts and save changes <br>
	 * Test Case ID: 32.3 Verify user is able to check one of the checkbox under Process Alerts and save changes <br> 
	 * Test Case ID: 32.4 Verify that user is able to click on the Activation Alerts->test hyperlink <br> 
	 * Test Case ID: 32.5 Verify that user is able to send message on the Activation Alerts->test PopUp <br> 
	 * Test Case ID: 32.6 Verify that user is able to cancel the changes<br>
	 * Test Case ID: 32.8 Verify that help page is available on AlertOptions screen <br> 
	 * 
	 */
	public void verifyAlertOptionsPage() {

		try {

			// 	Click on UI to Navigate to the Alert Options page
			Log.startTestCase("Test Case ID: 32.1 Description: Verify that user is able to navigate to the Alert options page");
			
			AlertOptions.open();
			
            //Click on the checkbox apart from test hyperlink and check the behaviour.
			Log.startTestCase("Test Case ID: 32.2 Description: Verify user is able to check or uncheck one of the " +
					"checkbox under activation alerts and save changes");
			
			// Toggling whichever state the box is in makes every save submit a change, whatever
			// state an earlier run left.
			AlertOptions.chkAlertType().waitForExistence(Log.giAutomationLongTO);
			if (!AlertOptions.chkAlertType().ischecked()) {
				
				AlertOptions.chkAlertType().check();
				
			} else{
				
				AlertOptions.chkAlertType().uncheck();
			
			}
			
			AlertOptions.btnSaveChanges().click();			
			Browser.waitForReady(Log.giAutomationLongTO);			
			
			// A confirmation may or may not follow the save; it is read only when present, so
			// getConfirmation is never called without one.
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
			Browser.getConfirmation();			
			}
			
			Setup_ChangeMyUserId.exists();
			// The success message is looked up in the main frame; both branches end in the top
			// frame, so the following steps start there whether the check passes or throws.
			Browser.selectFrame(AdministrationUI.sMainFrame);

			if (Browser.textExists("Alert Types, Channels , Process Alerts configuration saved successfully")) {
				Log.logScriptInfo("Test Case ID: 32.2 Passed: Alert options Page is shown");				
			} else {
				Browser.selectFrame(AdministrationUI.sTopFrame);
				throw new Exception("Test Case ID: 32.2 failed, Alert options Page is not shown");					
			}

			//Click on the checkbox apart from test hyperlink and check the behaviour.
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.startTestCase("Test Case ID: 32.3 Description: Verify user is able to check one of the " +
					"checkbox under Process Alerts and save changes");
			
			AlertOptions.chkProcessAlerts().waitForExistence(Log.giAutomationLongTO);
			if (!AlertOptions.chkProcessAlerts().ischecked()) {
				
				AlertOptions.chkProcessAlerts().check();
				
			} else{
				
				AlertOptions.chkProcessAlerts().uncheck();
			
			}
			
			AlertOptions.btnSaveChanges().click();			
			Browser.waitForReady(Log.giAutomationLongTO);
			
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
			     Browser.getConfirmation();
			}
			
			Browser.selectFrame(AdministrationUI.sMainFrame);

			if (Browser.textExists("Alert Types, Channels , Process Alerts configuration saved successfully")) {
				Log.logScriptInfo("Test Case ID: 32.3 Passed: Alert options Page is shown");				
			} else {
				Browser.selectFrame(AdministrationUI.sTopFrame);
				throw new Exception("Test Case ID: 32.3 failed, Alert options Page is not shown");					
			}
			
			Browser.selectFrame(AdministrationUI.sTopFrame);			

			Log.startTestCase("Test Case ID: 32.4 Description: Verify that user is able to click on the " +
					"Activation Alerts->test hyperlink");
			
			AlertOptions.lnkActivationAlertTest().waitForExistence(Log.giAutomationLongTO);
			AlertOptions.lnkActivationAlertTest().click();
			// The popup wait takes milliseconds as a string, so the timeout is multiplied by 1000,
			// e.g. 30 becomes "30000".
			Browser.waitForPopUp("newWindow", Integer.toString(Log.giAutomationLongTO*1000));
			// Lookups up to the first Cancel act in the popup window named "newWindow".
			Browser.selectWindow("newWindow");
							
			if(AlertOptions.chkFIInbox().waitForExistence(Log.giAutomationLongTO))
				Log.logScriptInfo("Test Case ID: 32.4 Passed: Alert options Page-> Activation Alert -> Test PopUp is shown");
			else{
				throw new Exception("Test Case ID: 32.4 failed, Alert options Page-> Activation Alert -> Test PopUp is shown");
			}
			
			// Testing the behaviour of the page by ticking the box.
			Log.startTestCase("Test Case ID: 32.5 Description: Verify that user is able to send message on the Activation Alerts->test PopUp");
			
			AlertOptions.chkFIInbox().waitForExistence(Log.giAutomationLongTO);
			AlertOptions.chkFIInbox().check();
			
			AlertOptions.chkEmailAdd().waitForExistence(Log.giAutomationLongTO);
			AlertOptions.chkEmailAdd().check();									
			AlertOptions.tfEmailAdd().waitForExistence(Log.giAutomationLongTO);
			
			AlertOptions.tfEmailAdd().setText("test@mail.example");
			AlertOptions.btnSendTestMessage().waitForExistence(Log.giAutomationLongTO);
			
			AlertOptions.btnSendTestMessage().click();
			Browser.waitForReady(Log.giAutomationLongTO);
			
			 if (Browser.textExists("Message Sent.")) {
				Log.logScriptInfo("Test Case ID: 32.5 Passed: Verify that user is able to send message on the "+
	                     "Activation Alerts->test PopUp");				
			 } 
			 else {
				throw new Exception("Test Case ID: 32.5 failed, Verify that user is able to send message on the "+
	                     "Activation Alerts->test PopUp");					
			}
			 
			// This Cancel belongs to the popup; focus then returns to the "Welcome" window, where
			// the next Cancel acts on the Alert Options page.
			AlertOptions.btnCancel().click();
			Browser.selectWindow("Welcome");			
			
			Log.startTestCase("Test Case ID: 32.6 Description: Verify that user is able to cancel the changes");
			AlertOptions.btnCancel().click();
			
			Log.logScriptInfo("Test Case ID: 32.6 Passed: Verify that user is able to cancel the changes");
			
			Log.startTestCase("Test Case ID: 32.8 Description: Verify that help page is available on AlertOptions screen");
			
			AdministrationUI.lnkHelp().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.lnkHelp().click();

			Browser.waitForPopUp("ScreenHelpWindow", Integer.toString(Log.giAutomationLongTO*1000));

			Browser.selectWindow("ScreenHelpWindow");

			if (Browser.textExists("Setting Alert Options")) {

				Log.logScriptInfo("Test Case ID: 32.8 Passed: Verify that help page is available on AlertOptions screen");

			} else {
				throw new Exception("Test Case ID: 32.8 failed, Verify that Verify that help "
						+ "page is available on AlertOptions screen");

			}
			 
            // Closes the help window and returns to "Welcome" so the audit checks run in the main
            // window.
            Browser.close();
            Browser.selectWindow("Welcome");			 
			
		}
		catch (Exception e) {

	         // The exception ends this method only; the test method still goes on to
	         // verifyAuditReport.
	         Log.errorHandler(e.getMessage());
	         Browser.selectWindow("Welcome");
		}

	}
	
	/**
	 * Test Case ID: 32.7 Verify Audit Events geneared for the Alert Options <br> 
	 * 
	 */
	public void verifyAuditReport() {

		try {

			Log.startTestCase("Test Case ID: 32.7 Description: Verify Audit Events geneared for the Alert Options");

			Audit_Criteria_ViewAuditReport.open();

			// Filters on the FI user from hmFIDetails, which testFIAlertOptions loads; called on
			// its own, the map is null and the resulting exception is logged by the catch below.
			Audit_Criteria_ViewAuditReport.tfFIUserID().setText(hmFIDetails.get("User ID"));
			Audit_Criteria_ViewAuditReport.tfService().setText("Alert Options");
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
			//wait till the page to load
			Browser.waitForReady();

			Log.altVerifyFatal(true, Audit_AuditSummaryReport.exists(),
					Audit_AuditSummaryReport.sPHAuditSummaryRpt
							+ " loaded: ");
			
			Log.logScreenCapture("Alert options Audit Report");
			
			AlertOptions.open();
			
			Log.logScriptInfo("Test Case ID: 32.7 Passed: Verify Audit Events geneared for the Alert Options");

		} 

		catch (Exception e) {

			Log.errorHandler(e.getMessage());
		}
	}

	@After
	public void tearDown() throws Exception {

		Log.terminate();

	}

}
