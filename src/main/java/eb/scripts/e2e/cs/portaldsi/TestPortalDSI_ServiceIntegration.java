package eb.scripts.e2e.cs.portaldsi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.portaldsi.PortalDSILogin;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Logs in as a system user twice, once for each service integration label, and reopens the login
 * page before each login.
 */
public class TestPortalDSI_ServiceIntegration {
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_PortalDSI_Testdata";
	private final String sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME = "SYSTEM_LOGIN_DETAILS";

	private Map<String, String> hmFIUserLogin;

	 /*******************************************************************************  
	'Description    :  This Function is used to Initialise the EB setup and to start the Browser
	********************************************************************************/
	@Before
	public void setUp() throws Exception {
		 Log.gsScriptName = getClass().getName();
		 Log.gsScriptDescription = "This class consists of verifying user is able to login to PortalDSI using different Service Integration Type";
		 Log.gsScriptAuthor = "Sam Carter";
		 Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		 Log.initialize();
		 Log.logBanner("Verify user is able to login to PortalDSI using different Service Integration Type");
		 EBSetup.loadEBProperties();
		 Browser.start();
	}
	
	 /*******************************************************************************  
	'Description    :  This Function is used to load the test data and to call the verifyPortalDSIServiceIntegration()
      ********************************************************************************/
	@Test
	public void testPortalDSIServiceIntegrationType() {
		try {
			
			//Importing EB testdata from Excel sheet
			hmFIUserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME,"1");
			//Verifying Type of Service Integration
			verifyPortalDSIServiceIntegration();
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in testPortalDSIServiceIntegrationType() method Exception is " + e.getMessage());
		} finally {
			//Logging Off from Corepoint application
			PortalDSILogin.portalLogoff();
		}
	}

    /*******************************************************************************  
	'Description    :  This Function is used to verify the portal login using different service integration type
          ********************************************************************************/
	public void verifyPortalDSIServiceIntegration() {
		try {

			
			//Opening the portal login screen
			Log.startTestCase(" Test case  ID -5.0.1- Open corepoint login screen > click portal login screen");
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
			// The organization ID field being present is the check that the login page loaded.
			Log.altVerify(true, PortalDSILogin.tfOrganizationId().isElementPresent(),"Portal screen is found");
			
			Log.startTestCase(" Test case  ID -5.0.2- Login to EB > select service integartion type as 'server to server call enabled'");
			// Adds the integration label, as both key and value, to the map before it is passed to
			// the login.
			hmFIUserLogin.put("Server To Server Call Enabled", "Server To Server Call Enabled");
			//Logging into Corepoint application
			PortalDSILogin.loginToSystemSide(hmFIUserLogin);
			//Logging out from Corepoint applications
			PortalDSILogin.portalLogoff();
			
			Log.startTestCase(" Test case  ID -6.0.1- Open corepoint login screen > click portal login screen");
			// The logoff above comes first, so the page is reloaded for a fresh second login.
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
			Log.altVerify(true, PortalDSILogin.tfOrganizationId().isElementPresent(),"Portal screen is found");
			
			Log.startTestCase(" Test case  ID -6.0.2- Login to EB > select service integartion type as 'server to server call disabled'");
			hmFIUserLogin.put("Server To Server Call Disabled", "Server To Server Call Disabled");
			PortalDSILogin.loginToSystemSide(hmFIUserLogin);
			
		} catch (Exception e) {
			// An exception skips the rest of this method; the caller's finally still logs off.
			Log.errorHandler("An exception occurred in verifyPortalDSIServiceIntegration() method Exception is " + e.getMessage());
		} 
	}

	/******************************************************************************* 	 
	'Description    :  This Function is used to Terminate the Browser and to log the result of HTML report
	*******************************************************************************/
	@After
	public void tearDown() throws Exception {
	 	 Log.terminate();
	}	
}
