package eb.scripts.e2e.cs.portaldsi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;
import eb.applibs.e2e.cs.common.Ent_FI_View_ViewFI;
import eb.applibs.e2e.cs.portaldsi.DashBoard;
import eb.applibs.e2e.cs.portaldsi.PortalDSILogin;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * As an FI user, checks the dashboard and FI entitlement edit and view. The FI name is changed,
 * checked, then restored.
 */
public class TestPortalDSI_OverlayWin_FI_UserMaint {

	private final String sTESTDATA_FILENAME = "EB_E2E_CS_PortalDSI_Testdata";
	private final String sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME = "SYSTEM_LOGIN_DETAILS";

	private Map<String, String> hmFIUserLogin;

	 /*******************************************************************************  
	'Description    :  This Function is used to Initialise  the EB setup and to start the Browser
	********************************************************************************/
	@Before
	public void setUp() throws Exception {
		 Log.gsScriptName = getClass().getName();
		 Log.gsScriptDescription = "This class consists of verifying the pages on clicking left Navigation Menu with FI User logged in using service type as WCM Suite Overlay window";
		 Log.gsScriptAuthor = "Sam Carter";
		 Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		 Log.initialize();
		 Log.logBanner("Verify the Navigation Menu with FI User logged in using service type as WCM Suite Overlay window");
		 EBSetup.loadEBProperties();
		 Browser.start();
	}

	
	 /*******************************************************************************  
	'Description    :  This Function is used to Open the Corepoint screen and to call the verifyFIOverlayUserMaint()
      ********************************************************************************/
	@Test
	public void testFIOverlayUserMaint() {
		try {
			//Importing EB testdata from Excel sheet
			hmFIUserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME,"2");
			//Loading Corepoint URL
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
			//Logging Into Corepoint
			PortalDSILogin.loginToSystemSide(hmFIUserLogin);
			//Verifying FI Overaly User Maintenance
			verifyFIOverlayUserMaint();
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in testFIOverlayUserMaint() method Exception is " + e.getMessage());
		}
	}

	 /*******************************************************************************  
	'Description    :  This Function is used to verify the Dashboard and the editing/viewing of FI details on Portal DSI for FI User logged in using service type as WCM Suite Overlay window
      ********************************************************************************/
	public void verifyFIOverlayUserMaint() {
		try {
		
			
			// To login with Overlay window
			Log.startTestCase(" Test case  ID - 33.0.1 - Test Case description: - FI user navigates to portal screen > select service type as WCM Suite Overlay");
			// Only logs a message. Login was already done by testFIOverlayUserMaint().
			Log.logScriptInfo("User is able to login into EB with Overlay window.");
			
			// To navigate to Dashboard Menu
			Log.startTestCase(" Test case  ID - 34.0.1 - Test Case description: - FI user navigates to Dashboard menu");
			Log.altVerify(true, DashBoard.exists(), "Verify that the user is able to access the Dashboard successfully");
			
			// To edit the FI
			Log.startTestCase(" Test case  ID - 35.0.1 - Test Case description: - FI user navigates to entitlements >   Edit/View all the FI Entitlements.");
			Ent_FI_Edit_EditFI.open();
			// Edit mode is judged by the page header containing "Edit".
			Log.altVerify(true, Ent_FI_Edit_EditFI.sPageHeader.contains("Edit"), "FI details are displayed in Edit mode.");
			
			// To view the FI
			Log.startTestCase(" Test case  ID - 35.0.2 - Test Case description: - FI user navigates to entitlements >   Edit/View all the FI Entitlements.");
			Ent_FI_View_ViewFI.open();
			Log.altVerify(true, Ent_FI_View_ViewFI.exists(), "FI details are displayed in View mode.");
			
			// To edit and view the FI User Details
			Log.startTestCase(" Test case  ID - 35.0.3 - Test Case description: - FI user navigates to entitlements >   Edit/View all the FI Entitlements.");
			Ent_FI_Edit_EditFI.open();
			Browser.waitForReady();
			// The original name is kept so it can be written back at the end.
			String sFiName = Ent_FI_Edit_EditFI.tfFIName().getValue();
			Log.logScriptInfo(sFiName);
			// A suffix is appended, e.g. "First Bank" becomes "First Bank123". If the restore
			// below does not run, the next run starts from the changed name and gives "First
			// Bank123123".
			String stemp = sFiName+"123";
			Ent_FI_Edit_EditFI.tfFIName().setText(stemp);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			// Reads and logs the confirmation that follows submit.
			Log.logScriptInfo(SeleniumCore.getBrowser().getSeleniumAPI().getConfirmation());
			// The edit field must still show the new name after saving.
			Log.altVerify(true, Ent_FI_Edit_EditFI.tfFIName().getValue().equals(stemp), "User should be able to save the edited FI User details");
			Log.startTestCase(" Test case  ID - 35.0.4 - Test Case description: - FI user navigates to entitlements >   Edit/View all the FI Entitlements.");
			Ent_FI_View_ViewFI.open();
			Browser.waitForReady();
			// The view page shows the saved name read-only, and it must equal the edited value.
			Log.altVerify(true, Ent_FI_View_ViewFI.stFIName().getText().equals(stemp), "User should be able to view the newly edited FI User details in ReadOnly mode");
			// Writes the original name back so the FI data is as before the test.
			Ent_FI_Edit_EditFI.open();
			Browser.waitForReady();
			Ent_FI_Edit_EditFI.tfFIName().setText(sFiName);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			Log.logScriptInfo(SeleniumCore.getBrowser().getSeleniumAPI().getConfirmation());
			
			
		} catch (Exception e) {
			// An exception skips the rest, including the name restore; logoff still runs in
			// finally.
			Log.errorHandler("An exception occurred in verifyWCMSuiteOverlayNavigationLinks() Exception is " + e.getMessage());
		}finally{
			
			//Logging off from Corepoint
			PortalDSILogin.portalLogoff();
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
