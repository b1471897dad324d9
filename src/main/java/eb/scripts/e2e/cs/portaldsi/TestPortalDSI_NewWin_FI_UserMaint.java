/*
 * Logs in as a system-side FI user from row "3" of the system login sheet, checks that the
 * dashboard is shown, then logs off in the test's finally block. Test case 48.0.1 only writes an
 * info line, since the login it describes already ran in the test method before
 * verifyFINewWindowServices is called. setUp and tearDown set the Log fields, start and close the
 * log and start the browser. Exceptions are passed to Log.errorHandler rather than rethrown.
 */
package eb.scripts.e2e.cs.portaldsi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.portaldsi.DashBoard;
import eb.applibs.e2e.cs.portaldsi.PortalDSILogin;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestPortalDSI_NewWin_FI_UserMaint {

	private final String sTESTDATA_FILENAME="EB_E2E_CS_PortalDSI_Testdata";
	private final String sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME="SYSTEM_LOGIN_DETAILS";
	private Map<String,String> hmFIUserLogin;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName=this.getClass().getName();
		Log.gsScriptDescription = "This class consists of verifying the pages on clicking left Navigation Menu with FI User logged in using service type as WCM Suite Overlay window" ;
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Verify the pages on clicking left Navigation Menu with FI User logged in using service type as WCM Suite Overlay window");
		EBSetup.loadEBProperties();
		Browser.start();
	}
	
	@Test
	public void testFIOverlayWindowServices(){
		try{
			hmFIUserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME, "3");
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
			PortalDSILogin.loginToSystemSide(hmFIUserLogin);
			verifyFINewWindowServices();
		}
		catch(Exception e){
			Log.errorHandler("An exception occurred in testFIOverlayWindowServices() method "+"Exception is " + e.getMessage());
		}
		finally{
			// Runs even when login threw, so logoff is attempted from whatever page the browser is
			// showing.
			PortalDSILogin.portalLogoff();
		}
	}
	
	public void verifyFINewWindowServices(){
		try {
			
			Log.startTestCase("Test case  ID - 48.0.1 - Test Case description: - FI user navigates to portal screen > select service type as WCM Suite New Window" );
			Log.logScriptInfo("User is able to login into EB with New window.");	
			
			Log.startTestCase("Test case  ID - 49.0.1 - Test Case description: - FI user navigates to Dashboard menu");
			// The only real check in this script: DashBoard.exists() right after login.
			Log.altVerify(true, DashBoard.exists(),"User is able to access the Dashboard successfully");
		}
		catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyWCMSuiteOverlayNavigationLinks() "+"Exception is " + e.getMessage());
		}
	}
	
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
