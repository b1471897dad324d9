package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.AuditSearch;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.cust.PosPay_Exceptions;
import eb.applibs.e2e.cs.cust.Setup_ViewAuditReport;
import eb.applibs.e2e.cs.fi.UserLookup;
import eb.applibs.e2e.cs.utility.CSUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Verify the UI functionalities of Positive Pay page</br></br>
 * <b>Business Team Scenario: </b>Submit Exception Decisions using Action List box</br></br>
 * Log on the Customer side Web Services for the customer.</br>
 * Drop the Service toolbar and open the Positive Pay page.</br>
 * Select "Prompt for Pay", choose "Pay With Issue" for the first exception and submit the decisions.</br></br>
 * Then view the audit report for Positive Pay and open its help page.
 */
public class TestCust_PosPay_Exceptions {

	//Test data sheet.
	private final String sTESTDATA_SYSTEM_FILE = "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_CUST_LOGIN_SHEETNAME = "Customer Login";
	/**
	 * This stays null until submitExceptionDecision reads the sheet.
	 */
	private Map <String, String> hmCustuserLogin;	
		
	@Before
	public void setUp() throws Exception {	
		// Initialize log
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "Verify the UI functionalities of Customer Positive Pay page";
		Log.gsScriptAuthor = "Test Author";
		// Dots in the class name become backslashes, so
		// "eb.scripts.e2e.cs.cust.TestCust_PosPay_Exceptions" maps to
		// "eb\scripts\e2e\cs\cust\TestCust_PosPay_Exceptions" under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		//Load EB properties from property file.
		EBSetup.loadEBProperties();	
		
		//Script initialization
		Log.logBanner("Verify the UI functionalities of Positive Pay page");
		Browser.start();											
	}	
		
	@Test
	public void testPosPay() {
		
		// This must run first, because it loads hmCustuserLogin. It also logs off in its finally
		// block, which is why the login is repeated below.
		submitExceptionDecision();
		
		try{		
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));
		
			viewAuditReportForPosPay();
			
			verifyOpeningHelpPage();	
		}
		catch(Exception e) {
			Log.errorHandler(e.getMessage());	
		}
		finally {
			// Logoff runs even when a step failed, waiting up to the long timeout for the link.
			CustomerUI.lnkLogoff().waitForExistence(Log.giAutomationLongTO);
			CustomerUI.logoutFromCustomerSide();		
		}	
	}	
	
	/*
	 * Method submits the decisions
	 */
	public void submitExceptionDecision() {
		String sTCDescription = "Verifies if Customer user submits exception decision, using Pay With Issue Popup"; 
		
		try{
			Log.startTestCase("Test Case ID: 43.5, " + " Description: " + sTCDescription);
			
			// Row "2" of the "Customer Login" sheet supplies the credentials for both logins. If
			// this call throws, the map stays null and the login in testPosPay fails inside its
			// try block.
			hmCustuserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_SYSTEM_FILE, sTESTDATA_CUST_LOGIN_SHEETNAME, "2");
			
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));
						
			PosPay_Exceptions.open();
			CSUtils.verifyPageHeader("View Exceptions");			
			
			//Selecting "Prompt For Pay" check box
			PosPay_Exceptions.chkPromptForPay().check();	
			
			//Select "Pay With Issue" option in Action list box for the first exception.
			for (int row=1; row<=10; row++){			
			// Only rows 1 through 10 are scanned, and only the first row with an Action list gets
			// "Pay With Issue". If none is present, nothing is selected.
			if (PosPay_Exceptions.lstAction(row).isElementPresent()){
				PosPay_Exceptions.lstAction(row).select("Pay With Issue");
				break;
			}			
		}		
						
			//Entering the text in the popup.
			Browser.selectWindow("Modifiable Pay With Issue");
		
			// The date-based suffix gives each run a different payee value.
			PosPay_Exceptions.tfPayee().setText("Payee" + DateTime.genDateBasedRandVal());
		
			PosPay_Exceptions.btnSubmit().click();
			Browser.waitForReady();			
											 
			
			//Select "Submit and Execute Decisions" button.			 
			Browser.selectWindow("Welcome");
			PosPay_Exceptions.btnSubmitExecDecsn().click();
			Browser.waitForReady();	
					
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// Both outcomes are logged as info, so a late submission does not fail the test case.
			if (Browser.textExists("The status of your decisions is available in the Monitor screen")){	
				Log.logScriptInfo("The status of your decisions is available in the Monitor screen: exist on UI");
			}else{
				Log.logScriptInfo("Decision submitted after 4:00pm ET will not be accepted");
			}
			
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}
		catch(Exception e){
			Log.errorHandler(e.getMessage());
		}
		finally {
			// Logging off here lets testPosPay start again from the login URL.
			CustomerUI.lnkLogoff().waitForExistence(Log.giAutomationLongTO);
			CustomerUI.logoutFromCustomerSide();		
		}		
	}	
	
	/*
	 * Method views Audit report.
	 * Testcase ID:43.6 - Description: Customer user > Setup->audit events for positive pay,transfers etc etc> 
	 * Select the customer ID > Select the service and events as "Positive pay" and "Exceptions".
	 */
	public void viewAuditReportForPosPay() {			
		String sTCDescription = "Customer user > Setup->audit events for positive pay,transfers etc etc> Select the customer ID > Select the service and events as \"Positive pay\" and \"Exceptions\"."; 
		
		try{
			Log.startTestCase("Testcase ID:43.6 - Description: " + sTCDescription);				
									
			//User on Setup page > Click on the "View Audit Report" link.
			Setup.open();				
			Setup.lnkAuditActivitiesForCheckServices().click();
			Browser.waitForReady();	
				

			//user is on Setup -> View Audit Report Page			
			CSUtils.verifyPageHeader("View Audit Report");		
			Setup_ViewAuditReport.btnCustUsrIdEllipse().click();
			Browser.waitForReady();
			UserLookup.chkFirstCustUser().check();
			UserLookup.btnSubmit().click();
			Browser.waitForReady();
		
			Setup_ViewAuditReport.btnServiceEllipse().click();
			Browser.waitForReady();
			AuditSearch.lstServices().select("Positive Pay");
			AuditSearch.btnDone().click();
			Browser.waitForReady();
		    				
			Setup_ViewAuditReport.btnEventEllipse().click();
			Browser.waitForReady();
			AuditSearch.lstEvents().select("Exception Edit");
			AuditSearch.btnDone().click();
			Browser.waitForReady();
								
			Setup_ViewAuditReport.btnViewAuditReport().click();
			Browser.waitForReady();
							
			// Verify if "Audit Summary Report" page is displayed.	
			CSUtils.verifyPageHeader("Audit Summary Report");		
				
		}
		catch(Exception e) {
			// The error is logged and not rethrown, so the help page check still runs.
			Log.errorHandler("An exception occurred in viewAuditReportForPosPay() " + "Exception is " +e.getMessage());		
		}		
	}		
	
	
	public void verifyOpeningHelpPage() {
		String sDescription = "Help Link works-menu and on screen";	
		
		try{
			Log.startTestCase("Test Case ID: 43.7, " + " Description: " + sDescription);
									
			// The previous step ends on the Audit Summary Report, so the audit page is opened
			// again.
			Setup.open();				
			Setup.lnkAuditActivitiesForCheckServices().click();	
			Browser.waitForReady();	
					
			//verifying if on the same page
			CSUtils.verifyPageHeader("View Audit Report");
		
			Setup_ViewAuditReport.lnkHelp().click();
			Browser.waitForReady();
			
			Browser.selectWindow("Help");
			Log.logScreenCapture("Running an Audit Report");
					
			//close help page and selecting main 
			Browser.close();
			// Returning to the main window lets the logoff in testPosPay's finally block find the
			// link.
			Browser.selectWindow("Welcome");
		}
		catch(Exception e) {
			Log.errorHandler("An exception occurred in verifyOpeningHelpPage(). " + "Exception is " + e.getMessage());
		}
	}
	
	/**
	 * This method terminates the Logger
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
