/*
 * Runs one end-to-end browser check of the portal's customer-side menu. setUp configures the
 * static Log fields, loads the EB properties and starts the browser. The test reads one customer
 * login row from Excel into a map, opens the portal URL, logs in with that map, and checks that
 * the Home page and each left-menu service option exist, one logged test case per check. A finally
 * block always checks the Log Off link, logs off and confirms the login screen is back. tearDown
 * calls Log.terminate after the test.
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

/**
 * JUnit 4 creates a fresh instance for each test method, so the login map field is never carried
 * over from one test run to another.
 */
public class TestPortalDSI_OverlayWin_Cust_Sys {
	/**
	 * Together with the row key "2" passed in the test, the workbook and sheet names pick the
	 * single customer login record the whole run uses.
	 */
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_PortalDSI_Testdata";
	private final String sTESTDATA_CUSTOMERUSERLOGIN_SHEETNAME = "CUSTOMER_LOGIN_DETAILS";
	/**
	 * Stays null until testOverlayWindowNavigationLinks loads it.
	 * verifyWCMSuiteOverlayWindowNavigationLinks reads it without loading it, so calling that
	 * method on its own would hand null to the login call.
	 */
	private Map<String, String> hmCustuserLogin;

	 /*******************************************************************************  
	'Description    :  This Function is used to Initialise the EB setup and to start the Browser
	********************************************************************************/
	@Before
	public void setUp() throws Exception {
		 // The script name is assigned first because the test-area path below is built from it.
		 Log.gsScriptName = getClass().getName();
		 Log.gsScriptDescription = "This class consists of verifying the Navigation links on Portal DSI for Customer User logged in using service type as WCM Suite Overlay window";
		 Log.gsScriptAuthor = "Sam Carter";
		 // Turns the dotted class name into a backslash-separated path under the project path, so
		 // a name such as eb.scripts.X becomes eb\scripts\X.
		 Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		 // Initialization comes after all four script fields are assigned, so they are already set
		 // when logging starts and the banner is written.
		 Log.initialize();
		 Log.logBanner("Verify the Navigation links on Portal DSI for Customer User logged in using service type as WCM Suite Overlay window");
		 // EB properties are loaded before the browser starts, so both are ready before the test
		 // method runs.
		 EBSetup.loadEBProperties();
		 Browser.start();
	}

	
	 /*******************************************************************************  
	'Description    :  This Function is used to Open the Corepoint Url and to call the verifyWCMSuiteOverlayWindowNavigationLinks()
      ********************************************************************************/
	@Test
	public void testOverlayWindowNavigationLinks() {
		// An exception from reading Excel or loading the URL is caught here and reported through
		// Log.errorHandler, so it does not leave the test method. The verify method catches its
		// own exceptions, so those seldom reach this catch.
		try {
			
			//Import EB testdata from excel
			hmCustuserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_CUSTOMERUSERLOGIN_SHEETNAME,"2");
			//Loading Url 
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
			//Verifying overlay window navigation links
			verifyWCMSuiteOverlayWindowNavigationLinks();
			
		} catch (Exception e) {
			// Only the exception message is logged, so the stack trace is not part of this report.
			Log.errorHandler("An exception occurred in testOverlayWindowNavigationLinks() method Exception is " + e.getMessage());
		}
	}

	 /*******************************************************************************  
	'Description    :  This Function is used to verify the  Navigation links on Portal DSI for Customer User logged in using service type as WCM Suite Overlay window
      ********************************************************************************/
	public void verifyWCMSuiteOverlayWindowNavigationLinks() {
		// The checks run in a fixed order after one login. If any call throws, the rest of the
		// checks are skipped, control passes to the catch and then to the finally block.
		try {

	
			//Logging into Corepoint
			Log.startTestCase(" Test case  ID - 96.0.1 - Test Case description: - Customer User Verifes the options on logging into the Portal using type as WCM Suite Overlay Window");

			// Uses the row-2 customer map loaded by the test method, so that method must run
			// first.
			PortalDSILogin.loginToCustomerSide(hmCustuserLogin);
			
            //verifying home/dashboard is displayed
			Log.startTestCase(" Test case  ID - 97.0.1 - Test Case description: - Customer User logged in successfully and verifies that Home/Dashboard is displayed");
			// In each check, the first argument is the expected result (true) and the second is
			// the actual presence of the page or menu item. The message describes the expected
			// outcome.
			Log.altVerify(true, Home.exists(),"Customer User is successfully logged-in  and Home/Dashboard is displayed");
			
		    //verifying Balance tab
			Log.startTestCase(" Test case  ID - 98.0.1 - Test Case description: - Customer User logged in successfully and verifies that Balance option is displayed on the service menu available on the left side of the screen");
			// Each menu check from here on follows the same pattern: a startTestCase entry, then
			// one presence check on that option's page class.
			Log.altVerify(true, Balances.exists(), "Balance option is displayed on the service menu available on the left side of the screen");


			//verifying Transfers tab
			Log.startTestCase(" Test case  ID - 99.0.1 - Test Case description: - Customer User logged in successfully and verifies that Transfers option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, Transfers.exists(), "Transfers option is displayed on the service menu available on the left side of the screen");
			
			//verifying Reporting tab
			Log.startTestCase(" Test case  ID - 100.0.1 - Test Case description: - Customer User logged in successfully and verifies that Reporting option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, Reporting.exists(), "Reporting option is displayed on the service menu available on the left side of the screen");
			
			//verifying Stops and Inquiries  tab
			Log.startTestCase(" Test case  ID - 101.0.1 - Test Case description: - Customer User logged in successfully and verifies that Stop and Inquiries option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, StopsandInquiries.exists(), "Stop and Inquiries option is displayed on the service menu available on the left side of the screen");
			
			//verifying PositivePay Tab
			Log.startTestCase(" Test case  ID - 102.01 - Test Case description: - Customer User logged in successfully and verifies that Positive Pay option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, PositivePay.exists(), "Positive Pay option is displayed on the service menu available on the left side of the screen");
			
			//verifying Online Statement Tab
			Log.startTestCase(" Test case  ID - 103.01 - Test Case description: - Customer User logged in successfully and verifies that Online Statements option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, OnlineStatements.exists(), "Online Statements option is displayed on the service menu available on the left side of the screen");

			//verifying ACH Payment tab
			Log.startTestCase(" Test case  ID - 104.01 - Test Case description: - Customer User logged in successfully and verifies that ACH Payments option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, ACHPayments.exists(), "ACH Payments option is displayed on the service menu available on the left side of the screen");
			
			//verifying Stop Pay Tab
			Log.startTestCase(" Test case  ID - 105.01 - Test Case description: - Customer User logged in successfully and verifies that Stop Pay option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, StopPay.exists(), "Stop Pay option is displayed on the service menu available on the left side of the screen");
			
			//verifying Wire Transfers tab
			Log.startTestCase(" Test case  ID - 106.01 - Test Case description: - Customer User logged in successfully and verifies that Wire Transfers option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, WireTransfers.exists(), "Wire Transfer option is displayed on the service menu available on the left side of the screen");
			
			//verifying Wire Activity tab
			Log.startTestCase(" Test case  ID - 107.01 - Test Case description: - Customer User logged in successfully and verifies that Wire Activity option is displayed on the service menu available on the left side of the screen");
			Log.altVerify(true, WireActivity.exists(), "Wire Activity option is displayed on the service menu available on the left side of the screen");
			
			
			//verifying Setup tab
			Log.startTestCase(" Test case  ID - 109.01 - Test Case description: - Customer User logged in successfully and verifies that Setup option is displayed on the service menu available on the left side of the screen");
			// Setup is the last option checked before the finally block, which checks Log Off.
			Log.altVerify(true, Setup.exists(), "Setup option is displayed on the service menu available on the left side of the screen");
		
			

			
		} catch (Exception e) {
			// After this report, the finally block still runs, so logging off is tried even when
			// login or a menu check failed.
			Log.errorHandler("An exception occurred in verifyWCMSuiteOverlayNavigationLinks() Exception is " + e.getMessage());
		} finally {

			//verifying logoff tab
			Log.startTestCase(" Test case  ID - 110.01 - Test Case description: - Customer User logged in successfully and verifies that Logoff option is displayed on the service menu available on the left side of the screen->Click on Logoff and verifies that Customer User is successfully logged off.");
			// This check sits in finally, so it is attempted whether or not every check above
			// passed. If login itself failed, it records a failed Log Off check instead of being
			// skipped.
			Log.altVerify(true, NavigationMenu_PortalDSI.lnkLogOff().exists(), "Log Off option is displayed on the service menu available on the left side of the screen");
			
			//Customer Logoff from the Corepoint
			PortalDSILogin.portalLogoff();
			// Seeing the organisation-user radio button of the login screen is taken as proof that
			// the logoff went through.
			Log.altVerify(true, PortalDSILogin.rbOrgUser().exists(), "Customer User should logoff successfully");

		}
	}

	/******************************************************************************* 	 
	'Description    :  This Function is used to Terminate the Browser and to log the result of HTML report
	*******************************************************************************/
	@After
	public void tearDown() throws Exception {
	 	 // Runs after each test, even when the test logged an error, so the result log is always
	 	 // closed.
	 	 Log.terminate();
	}	
}
