package eb.scripts.e2e.cs.portaldsi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.portaldsi.Balances;
import eb.applibs.e2e.cs.portaldsi.Cust_Check;
import eb.applibs.e2e.cs.portaldsi.Entitlements;
import eb.applibs.e2e.cs.portaldsi.OnlineStatements;
import eb.applibs.e2e.cs.portaldsi.PortalDSILogin;
import eb.applibs.e2e.cs.portaldsi.PositivePay;
import eb.applibs.e2e.cs.portaldsi.Transfers;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Logs in a customer user and checks that the home page and each service menu item are shown.
 */
public class TestPortalDSI_MenuIntegration_Cust_Sys {
	
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_PortalDSI_Testdata";
	private final String sTESTDATA_CUSTOMERUSERLOGIN_SHEETNAME = "CUSTOMER_LOGIN_DETAILS";
	private Map<String, String> hmCustuserLogin;

	@Before
	public void setUp( ) throws Exception {
		Log.gsScriptName = this.getClass( ).getName( );
		Log.gsScriptDescription = "This class consists of verifying the Navigation links on Portal DSI for Customer User logged in using service type as MenuIntegration";
		Log.gsScriptAuthor = "Casey Miller";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath( ) + Log.gsScriptName.replace( ".", "\\" );

		Log.initialize( );
		Log.logBanner( "Verify the Navigation links on Portal DSI for Customer User logged in using service type as MenuIntegration" );
		EBSetup.loadEBProperties( );

		Browser.start( );

	}

	@Test
	public void testMenuIntegrationPRServices( ) {
		try {
			// Row "1" of CUSTOMER_LOGIN_DETAILS is read once and then changed in place by the
			// verify method.
			hmCustuserLogin = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_CUSTOMERUSERLOGIN_SHEETNAME, "1" );
			// Loaded before the first login in verifyMenuIntegrationPRServicesLinks, which expects
			// the login page to be open.
			Browser.loadURL( PortalDSILogin.sPortalDSI_URL );
			verifyMenuIntegrationPRServicesLinks( );
		} catch ( Exception e ) {
			Log.errorHandler( "An exception occurred in testMenuIntegrationPRServices() method Exception is " + e.getMessage( ) );
		}
	}

	/**
	 * 
	 * Description - This method is to verify Navigation between the Customer users screens
	 * 
	 * Test Case Range 69-76
	 * 
	 */
	public void verifyMenuIntegrationPRServicesLinks( ) {
		try {

			/*
			 * Test Case ID 69:Verify message is displayed after successfully login if user does not have Edit/View permission
			 */
			Log.startTestCase( " Test case  ID - 69.0.1 - Test Case description: - Customer User(without Edit/View user information)" );
			// The first login uses the portal user's own ID as the edit user, then logs off.
			hmCustuserLogin.put( "Edit User ID", hmCustuserLogin.get( "Portal User ID" ) );
			PortalDSILogin.loginToCustomerSide( hmCustuserLogin );
			PortalDSILogin.portalLogoff( );

			// The login page has to be reloaded after a logoff before the second login.
			Browser.loadURL( PortalDSILogin.sPortalDSI_URL );
			// The second login clears Edit User ID. Checks 70 to 76 run in this session.
			hmCustuserLogin.put( "Edit User ID", "" );
			PortalDSILogin.loginToCustomerSide( hmCustuserLogin );

			/*
			 * Test Case ID 70:Verify Screen displaying with standard Corepoint content after successfully login
			 */
			Log.startTestCase( " Test case  ID - 70.0.1 - Test Case description: - Customer user is able to view the dashboard" );
			// The welcome text is looked up in the main frame, so this frame must be selected
			// first.
			Browser.selectFrame( CustomerUI.sPortalDSIMainFrame );
			Log.altVerify( true, Browser.textExists( "Welcome to Example Corp services." ), "Home page is displayed to the user" );

			/*
			 * Test Case ID 71:Verify Entitlements is displayed on the service menu
			 */
			Browser.selectFrame( CustomerUI.sTopFrame );
			Log.startTestCase( " Test case  ID - 71.0.1 - Test Case description: - Customer User logged in successfully and verifies that Entitlements is displayed on the service menu available on the left side of the screen" );
			Log.altVerify( true, Entitlements.exists( ), "Entitlements option is displayed on the service menu available on the left side of the screen" );

			/*
			 * Test Case ID 72:Verify Check is displayed on the service menu
			 */
			Log.startTestCase( " Test case  ID - 72.0.1 - Test Case description: - Customer User logged in successfully and verifies that Check is displayed on the service menu available on the left side of the screen" );
			Log.altVerify( true, Cust_Check.exists( ), "Check Payments option is displayed on the service menu available on the left side of the screen" );

			/*
			 * Test Case ID 73:Verify Positive Pay is displayed on the service menu
			 */
			Log.startTestCase( " Test case  ID - 73.0.1 - Test Case description: - Customer User logged in successfully and verifies that Positive Pay is displayed on the service menu available on the left side of the screen" );
			Log.altVerify( true, PositivePay.exists( ), "Positive Pay Payments option is displayed on the service menu available on the left side of the screen" );

			/*
			 * Test Case ID 74:Verify Balances is displayed on the service menu
			 */
			Log.startTestCase( " Test case  ID - 74.0.1 - Test Case description: - Customer User logged in successfully and verifies that Balances is displayed on the service menu available on the left side of the screen" );
			Log.altVerify( true, Balances.exists( ), "Balances option is displayed on the service menu available on the left side of the screen" );

			/*
			 * Test Case ID 75:Verify Online Statements is displayed on the service menu
			 */
			Log.startTestCase( " Test case  ID - 75.0.1 - Test Case description: - Customer User logged in successfully and verifies that Online Statements is displayed on the service menu available on the left side of the screen" );
			Log.altVerify( true, OnlineStatements.exists( ), "Online Statements option is displayed on the service menu available on the left side of the screen" );

			/*
			 * Test Case ID 76:Verify Transfers is displayed on the service menu
			 */
			Log.startTestCase( " Test case  ID - 76.0.1 - Test Case description: - Customer User logged in successfully and verifies that Transfers is displayed on the service menu available on the left side of the screen" );
			Log.altVerify( true, Transfers.exists( ), "Transfers option is displayed on the service menu available on the left side of the screen" );

		} catch ( Exception ex ) {
			Log.errorHandler( "An exception occurred in verifyMenuIntegrationPRServicesLinks() Exception is " + ex.getMessage( ) );
		} finally {
			// Runs even if a check throws, so the browser always ends logged off. The logoff after
			// the first login happens only if it is reached.
			PortalDSILogin.portalLogoff( );
		}
	}

	@After
	public void tearDown( ) throws Exception {
		Log.terminate( );
	}
}
