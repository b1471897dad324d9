/*
 * Checks that the portal login page loads, and that one system-side login and one customer-side
 * login each succeed. setUp prepares logging and properties and starts the browser. The test reads
 * row "1" of each login sheet into the map fields and runs the checks. A final logoff in the test
 * ends whichever session is still open.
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

public class TestPortalID_Login {

	/**
	 * Workbook and sheet names. Row "1" of each sheet supplies the login that is used.
	 */
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_PortalDSI_Testdata";
	
	private final String sTESTDATA_CUSTOMERUSERLOGIN_SHEETNAME = "CUSTOMER_LOGIN_DETAILS";
	private final String sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME = "SYSTEM_LOGIN_DETAILS";
	private Map<String, String> hmFIUserLogin;
	private Map<String, String> hmCustUserLogin;
	
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "This class consists of verifying "
				+ "if the user is able to login to PortalDSI using different Authentication Types";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Verify user is able to login to PortalDSI using different Authentication Types");

		EBSetup.loadEBProperties();
		Browser.start();
	}

	@Test
	public void testPortalDSIAuthenticationType() {

		try {
			hmFIUserLogin =  Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME,"1");
			hmCustUserLogin =  Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTOMERUSERLOGIN_SHEETNAME,"1");
			
			verifyPortalDSIAuthenticationType(); //TR 1.0 2.0
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in testPortalDSIAuthenticationType() method "
								+ "Exception is " + e.getMessage());
		}
		finally{
			// This runs even when reading a row or a login threw. It also ends the customer
			// session, because the verify method does not log off after that last login.
			PortalDSILogin.portalLogoff();
		}
	}

	public void verifyPortalDSIAuthenticationType() {
		try {
			// TR - 1.0
			Log.startTestCase(" Test case  ID - 1.0.1 - Test Case description: - Open corepoint login screen > click portal login screen");
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
			// The existence of the org-user radio button is taken as the sign that the portal page
			// loaded.
			Log.altVerify(true, PortalDSILogin.rbOrgUser().exists(), 
					"Portal Screen loaded Successfully");

			//TR 2.0
			Log.startTestCase(" Test case  ID - 2.0.2 - Test Case description: - Login to EB > Select SSO Redirect URL  as SystemLogin");
			PortalDSILogin.loginToSystemSide(hmFIUserLogin);
			Log.logScriptInfo("FI User is authenticated successfully and logged into EB.");
			PortalDSILogin.portalLogoff();
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
			Log.startTestCase(" Test case  ID - 2.0.4 - Test Case description: - Login to EB > Select SSO Redirect URL  as CustomerLogin");
			// The shared org ID is replaced with the customer row's "Org ID" before the customer
			// login, and it stays changed for anything that runs later in the same JVM.
			EBSetup.sOrganization_Id = hmCustUserLogin.get("Org ID");
			PortalDSILogin.loginToCustomerSide(hmCustUserLogin);
			Log.logScriptInfo("Customer User is authenticated successfully and logged into EB.");
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyPortalDSIAuthenticationType() "
								+ "Exception is " + e.getMessage());
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
