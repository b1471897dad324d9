/*
 * Drives a browser through two PortalDSI logins that differ in the artifact requirement chosen,
 * and logs each step as a numbered test case. setUp fills the shared Log fields, loads properties
 * and starts the browser. The test then reads one row of login data from a spreadsheet into a map,
 * and verifyPortalDSIArtifacts adds an artifact choice to that map before each login. tearDown
 * ends logging.
 */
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

public class TestPortalDSI_ArtifactReq {

	private final String sTESTDATA_FILENAME = "EB_E2E_CS_PortalDSI_Testdata";
	private final String sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME = "SYSTEM_LOGIN_DETAILS";
	private Map<String, String> hmFIUserLogin;

	@Before
	public void setUp( ) throws Exception {
		Log.gsScriptName = this.getClass( ).getName( );
		Log.gsScriptDescription = "This class consists of verifying user is able to login to PortalDSI using different Artifacts";
		Log.gsScriptAuthor = "Taylor Brown";
		// The class name, with its dots turned into backslashes, is appended to the project path,
		// so eb.scripts.e2e.cs.portaldsi.TestPortalDSI_ArtifactReq becomes
		// eb\scripts\e2e\cs\portaldsi\TestPortalDSI_ArtifactReq under it.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath( ) + Log.gsScriptName.replace( ".", "\\" );

		Log.initialize( );
		Log.logBanner( "Verify user is able to login to PortalDSI using different Artifacts" );
		EBSetup.loadEBProperties( );

		Browser.start( );
	}

	@Test
	public void testPortalDSIServiceIntegrationType( ) {
		try {
			// Row "1" of the SYSTEM_LOGIN_DETAILS sheet supplies the login fields, and
			// verifyPortalDSIArtifacts needs this map to be set before it runs.
			hmFIUserLogin = Excel.getXlsRowDataAsMap( sTESTDATA_FILENAME, sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME, "1" );
			verifyPortalDSIArtifacts( );
		} catch ( Exception e ) {
			Log.errorHandler( "An exception occurred in testPortalDSIServiceIntegrationType() method Exception is " + e.getMessage( ) );
		}
	}

	/**
	 * 
	 * @Description This method is to verify Access to the Portal Dsi Service using different Artifacts
	 * @Description Test Case Range 7-8
	 */
	public void verifyPortalDSIArtifacts( ) {
		try {

			/*
			 * Test Case ID 7: Verify user is able to Login into the Portal UI successfully using Artifacts
			 */
			Log.startTestCase( " Test case  ID -7.0.1- Open corepoint login screen > click portal login screen" );
			Browser.loadURL( PortalDSILogin.sPortalDSI_URL );
			Log.altVerify( true, PortalDSILogin.tfOrganizationId( ).isElementPresent( ), "Portal screen is found" );

			Log.startTestCase( " Test case  ID -7.0.2- Login to EB > select artifact requirement as create new Artifact for each service" );
			// The artifact choice is passed to the login helper as a map entry whose key and value
			// are the same text.
			hmFIUserLogin.put( "Create new Artifact for each Service", "Create new Artifact for each Service" );
			PortalDSILogin.loginToSystemSide( hmFIUserLogin );
			PortalDSILogin.portalLogoff( );

			Log.startTestCase( " Test case  ID -8.0.1- Open corepoint login screen > click portal login screen" );
			Browser.loadURL( PortalDSILogin.sPortalDSI_URL );
			Log.altVerify( true, PortalDSILogin.tfOrganizationId( ).isElementPresent( ), "Portal screen is found" );

			Log.startTestCase( " Test case  ID -8.0.2- Login to EB > select artifact requirement as create  Artifact only once" );
			// This entry is added without removing the one put in for test case 7.0.2.
			hmFIUserLogin.put( "Create Artifact only once", "Create Artifact only once" );
			PortalDSILogin.loginToSystemSide( hmFIUserLogin );

		} catch ( Exception ex ) {
			Log.errorHandler( "An exception occurred in verifyPortalDSIArtifacts() method Exception is " + ex.getMessage( ) );
		} finally {
			// Logging off in finally runs whether the second login succeeded or threw.
			PortalDSILogin.portalLogoff( );
		}
	}

	@After
	public void tearDown( ) throws Exception {
		Log.terminate( );
	}
}
