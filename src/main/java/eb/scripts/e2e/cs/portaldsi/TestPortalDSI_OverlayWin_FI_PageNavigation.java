package eb.scripts.e2e.cs.portaldsi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt;
import eb.applibs.e2e.cs.fi.AlertOptions;
import eb.applibs.e2e.cs.fi.BannerMsg_Add_AddBnrMsg;
import eb.applibs.e2e.cs.fi.Billing_Export_BillingExport;
import eb.applibs.e2e.cs.fi.HolidayTable_View_ViewHolidayTable;
import eb.applibs.e2e.cs.fi.SecureMsg_AccessMsgOptions;
import eb.applibs.e2e.cs.portaldsi.NavigationMenu_PortalDSI;
import eb.applibs.e2e.cs.portaldsi.PortalDSILogin;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * As an FI user, opens each admin screen and checks it is displayed. The Alert Options setting is
 * changed and then set back.
 */
public class TestPortalDSI_OverlayWin_FI_PageNavigation {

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
	'Description    :  This Function is used to Open the Corepoint screen and to call the verifyFIOverlayPageNavigation()
      ********************************************************************************/
	@Test
	public void testFIOverlayNavigation() {
		try {
			
			//Importing EB testdata from Excel
			hmFIUserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME,"2");
			//Navigate to corepoint URL
			Browser.loadURL(PortalDSILogin.sPortalDSI_URL);
			//Logging into corepoint
			PortalDSILogin.loginToSystemSide(hmFIUserLogin);
			// Relies on the session opened by the login just above.
			verifyFIOverlayPageNavigation();
			
		} catch (Exception e) {
			// The finally below logs off even if reading the data row or logging in threw.
			Log.errorHandler("An exception occurred in testFIOverlayNavigation() method Exception is " + e.getMessage());
		} finally {
			//Logging out from Corepoint
			PortalDSILogin.portalLogoff();
		}
	}

	 /*******************************************************************************  
	'Description    :  This Function is used to verify the Page Navigation on Portal DSI for FI User logged in using service type as WCM Suite Overlay window
      ********************************************************************************/
	public void verifyFIOverlayPageNavigation() {
		try {
			
			// To navigate to Positive Pay Format
			Log.startTestCase(" Test case  ID - 36.0.1 - Test Case description: - FI user navigates to Positive Pay Format");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			Log.altVerify(true, PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.exists(), "Manage Positive Pay Import Format screen.");
			
			// To navigate to Banner Message
			Log.startTestCase(" Test case  ID - 37.0.1 - Test Case description: - FI user navigates to Banner Message");
			BannerMsg_Add_AddBnrMsg.open();
			Log.altVerify(true, BannerMsg_Add_AddBnrMsg.exists(), "Add Banner Message screen is displayed.");
			
			// To navigate to Audit
			Log.startTestCase(" Test case  ID - 38.0.1 - Test Case description: - FI user navigates to Audit");
			Audit_Criteria_ViewAuditReport.open();
			Log.altVerify(true, Audit_Criteria_ViewAuditReport.exists(), "View Audit Report screen is displayed.");
			
			// To navigate to Billing
			Log.startTestCase(" Test case  ID - 39.0.1 - Test Case description: - FI user navigates to Billing");
			Billing_Export_BillingExport.open();
			Log.altVerify(true, Billing_Export_BillingExport.exists(), "Billing Export screen is displayed");
			
			// To navigate to Holiday Table
			Log.startTestCase(" Test case  ID - 41.0.1 - Test Case description: - FI user navigates to Holiday Table");
			HolidayTable_View_ViewHolidayTable.open();
			Log.altVerify(true, HolidayTable_View_ViewHolidayTable.exists(), "View Holiday Table screen is displayed with a list of holiday in the table.");
			// Keeps a screen capture of the holiday list in the log.
			Log.logScreenCapture("Holiday Table List");
			
			// To navigate to Alert Options
			Log.startTestCase(" Test case  ID - 42.0.1 - Test Case description: - FI user navigates to Alert Options");
			AlertOptions.open();
			
			// Forces the box checked first, so the click below always unchecks it, whatever state
			// was saved before.
			boolean bWasChecked = AlertOptions.chkAlertType().ischecked();
			if(!bWasChecked)
				AlertOptions.chkAlertType().click();
			
			// Uncheck and save. A confirmation, if one appears, is read and its text logged.
			AlertOptions.chkAlertType().click();
			AlertOptions.btnSaveChanges().click();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Log.logScriptInfo(SeleniumCore.getBrowser().getSeleniumAPI().getConfirmation());
			
			// After saving, the box is expected unchecked, which shows the alert type can be
			// edited.
			Log.altVerify(true, !AlertOptions.chkAlertType().ischecked(), "Alert Options screen and able to edit/view all the alert types.");
			
			// Check and save again only if it was checked before, leaving the alert type in its original state.
			if(bWasChecked) {
				AlertOptions.chkAlertType().click();
				AlertOptions.btnSaveChanges().click();
			}
			
			// To navigate to Secure Messaging
			Log.startTestCase(" Test case  ID - 43.0.1 - Test Case description: - FI user navigates to Secure Messaging");
			SecureMsg_AccessMsgOptions.open();
			Log.altVerify(true, SecureMsg_AccessMsgOptions.exists(), "User is navigated to the messaging screen where he can view all the messages received for that user.");

			// To navigate to P&R
			Log.startTestCase(" Test case  ID - 47.0.1 - Test Case description: - FI user navigates to P&R Tab");
			NavigationMenu_PortalDSI.lnkPaymentsandReporting().click();
			Browser.waitForReady();
			// The P&R link is expected to open a page headed "Message Board".
			AdministrationUI.verifyPageHeader("Message Board");
			
			
			
		} catch (Exception e) {
			// An exception skips the remaining screens; the caller's finally still logs off.
			Log.errorHandler("An exception occurred in verifyFIOverlayPageNavigation() Exception is " + e.getMessage());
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
