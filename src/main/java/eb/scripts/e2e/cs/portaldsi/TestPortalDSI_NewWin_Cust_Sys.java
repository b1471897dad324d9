/*
 * Drives one JUnit check that a customer user logging into the portal sees each expected service
 * on the left menu, then logs off. setUp fills the static Log fields before Log.initialize, loads
 * properties and starts the browser. The test reads row "3" of the customer login sheet into
 * hmCustuserLogin, opens the login URL and hands off to verifyWCMSuiteNewWindowNavigationLinks,
 * which logs in and then runs one startTestCase plus altVerify pair per menu option. Exceptions at
 * either level go to Log.errorHandler instead of being rethrown, and tearDown closes the log with
 * Log.terminate.
 */
package eb.scripts.e2e.cs.portaldsi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.portaldsi.ACHPayments;
import eb.applibs.e2e.cs.portaldsi.Balances;
import eb.applibs.e2e.cs.portaldsi.Home;
import eb.applibs.e2e.cs.portaldsi.NavigationMenu_PortalDSI;
import eb.applibs.e2e.cs.portaldsi.OnlineStatements;
import eb.applibs.e2e.cs.portaldsi.PortalDSILogin;
import eb.applibs.e2e.cs.portaldsi.PositivePay;
import eb.applibs.e2e.cs.portaldsi.Reporting;
import eb.applibs.e2e.cs.portaldsi.Setup;
import eb.applibs.e2e.cs.portaldsi.StopPay;
import eb.applibs.e2e.cs.portaldsi.StopsandInquiries;
import eb.applibs.e2e.cs.portaldsi.Transfers;
import eb.applibs.e2e.cs.portaldsi.WireActivity;
import eb.applibs.e2e.cs.portaldsi.WireTransfers;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestPortalDSI_NewWin_Cust_Sys {
	
	private final String sTESTDATA_FILENAME="EB_E2E_CS_PortalDSI_Testdata";
	private final String sTESTDATA_CUSTOMERUSERLOGIN_SHEETNAME="CUSTOMER_LOGIN_DETAILS";
	/**
	 * Filled only by testNewWindowNavigationLinks and read by
	 * verifyWCMSuiteNewWindowNavigationLinks, so calling the verify method on its own passes a
	 * null map to the login call.
	 */
	private Map<String,String> hmCustuserLogin;	
	
	@Before
	public void setUp() throws Exception {
		// These static Log fields are set ahead of Log.initialize so they are in place when it
		// runs; the test area is the project path plus the class name with dots turned into
		// backslashes, e.g. eb.scripts.X becomes eb\scripts\X.
		Log.gsScriptName=this.getClass().getName();
		Log.gsScriptDescription = "This class consists of verifying the Navigation links on Portal DSI for Customer User logged in using service type as WCM Suite New window";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Verify the Navigation links on Portal DSI for Customer User logged in using service type as WCM Suite New window");
		// Properties are loaded before Browser.start, and as a @Before method this runs ahead of
		// every test method, so the browser is started again for each test.
		EBSetup.loadEBProperties();
		Browser.start();
	}
	
	@Test
	public void testNewWindowNavigationLinks(){
		try{
			// Row "3", passed as a string, selects which login record from the sheet is used; the
			// resulting map is kept in the field for the verify method.
			hmCustuserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTOMERUSERLOGIN_SHEETNAME, "3");
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);			
			verifyWCMSuiteNewWindowNavigationLinks();
		}catch(Exception e){
			// Only the message text is logged and the exception is not rethrown, so JUnit sees
			// this method return normally after the error is logged.
			Log.errorHandler("An exception occurred in testNewWindowNavigationLinks() method "+"Exception is " + e.getMessage());
		}
	}
	
	public void verifyWCMSuiteNewWindowNavigationLinks(){
		try {
			
			Log.startTestCase(" Test case  ID - 111.01 - Test Case description: - Customer User Verifes the options on logging into the Portal using type as WCM Suite New Window");
			// Login happens inside this try, so a failure here skips every menu check but still
			// reaches the logoff steps in the finally block.
			PortalDSILogin.loginToCustomerSide(hmCustuserLogin);
			
			Log.startTestCase(" Test case  ID - 112.01 - Test Case description: - Customer User logged in successfully and verifies that Home/Dashboard is displayed");
			// Each menu check pairs a startTestCase entry with an altVerify call that passes true
			// alongside that option's exists() result and a message describing the expected
			// display.
			Log.altVerify(true, Home.exists(), "Customer User is successfully logged-in "+" and Home/Dashboard is displayed");
			
			Log.startTestCase(" Test case  ID - 113.01 - Test Case description: - Customer User logged in successfully and verifies that Balance option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, Balances.exists(), "Balance option is displayed on the service menu available on the left side of the screen");
			
			Log.startTestCase(" Test case  ID - 114.01 - Test Case description: - Customer User logged in successfully and verifies that Transfers option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, Transfers.exists(), "Transfers option is displayed on the service menu available on the left side of the screen");
			
			Log.startTestCase(" Test case  ID - 115.01 - Test Case description: - Customer User logged in successfully and verifies that Reporting option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, Reporting.exists(), "Reporting option is displayed on the service menu available on the left side of the screen");
			
			Log.startTestCase(" Test case  ID - 116.01 - Test Case description: - Customer User logged in successfully and verifies that Stop and Inquiries option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, StopsandInquiries.exists(), "Stop and Inquiries option is displayed on the service menu available on the left side of the screen");
			
			Log.startTestCase(" Test case  ID - 117.01 - Test Case description: - Customer User logged in successfully and verifies that Positive Pay option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, PositivePay.exists(), "Positive Pay option is displayed on the service menu available on the left side of the screen");
			
			Log.startTestCase(" Test case  ID - 118.01 - Test Case description: - Customer User logged in successfully and verifies that Online Statements option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, OnlineStatements.exists(), "Online Statements option is displayed on the service menu available on the left side of the screen");
			
			Log.startTestCase(" Test case  ID - 119.01 - Test Case description: - Customer User logged in successfully and verifies that ACH Payments option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, ACHPayments.exists(), "ACH Payments option is displayed on the service menu available on the left side of the screen");
			
			Log.startTestCase(" Test case  ID - 120.01 - Test Case description: - Customer User logged in successfully and verifies that Stop Pay option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, StopPay.exists(), "Stop Pay option is displayed on the service menu available on the left side of the screen");
			
			Log.startTestCase(" Test case  ID - 121.01 - Test Case description: - Customer User logged in successfully and verifies that Wire Transfers option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, WireTransfers.exists(), "Wire Transfer option is displayed on the service menu available on the left side of the screen");
			
			Log.startTestCase(" Test case  ID - 122.01 - Test Case description: - Customer User logged in successfully and verifies that Wire Activity option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, WireActivity.exists(), "Wire Activity option is displayed on the service menu available on the left side of the screen");

			Log.startTestCase(" Test case  ID - 124.01 - Test Case description: - Customer User logged in successfully and verifies that Setup option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, Setup.exists(), "Setup option is displayed on the service menu available on the left side of the screen");
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyWCMSuiteNewWindowNavigationLinks() "+"Exception is " + e.getMessage());
		}
		finally{
			// The finally block runs after a caught exception as well, so test case 125.01 and the
			// logoff are attempted even when login or an earlier check failed.
			Log.startTestCase(" Test case  ID - 125.01 - Test Case description: - Customer User logged in successfully and verifies that Logoff option is displayed on the service menu available on the left side of the screen->Click on Logoff and verifies that Customer User is successfully logged off.");
			Log.altVerify(true, NavigationMenu_PortalDSI.lnkLogOff().exists(), "Log Off option is displayed on the service menu available on the left side of the screen");
			PortalDSILogin.portalLogoff();
			// Logoff is judged by the rbOrgUser control of the login page being present again.
			Log.altVerify(true, PortalDSILogin.rbOrgUser().exists(), "Customer User should logoff successfully");
		}

	}
	
	@After
	public void tearDown() throws Exception {
		// Runs after each test, including one whose exceptions were caught and logged.
		Log.terminate();
	}
}
