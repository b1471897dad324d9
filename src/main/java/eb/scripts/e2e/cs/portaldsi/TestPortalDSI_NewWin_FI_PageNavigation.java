/*
 * Checks, as a system-side FI user, that each left-menu entry opens its screen, then logs off. The
 * test reads row "3" of the system login sheet, opens the login URL and logs in before calling
 * verifyFINewWindowServices, and its finally block logs off whether or not that path threw. Most
 * steps are an open() followed by an exists() check. The alert options step edits and saves a
 * checkbox and then puts it back, and the Bill Payment Admin step opens a popup, closes it and
 * returns to the main window before the P&R tab is tried. Exceptions are logged, not rethrown.
 */
package eb.scripts.e2e.cs.portaldsi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.common.NavigationMenu;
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

public class TestPortalDSI_NewWin_FI_PageNavigation {

	private final String sTESTDATA_FILENAME="EB_E2E_CS_PortalDSI_Testdata";
	private final String sTESTDATA_SYSTEMUSERLOGIN_SHEETNAME="SYSTEM_LOGIN_DETAILS";
	/**
	 * Set by the test method just before login; verifyFINewWindowServices does not log in itself
	 * and relies on that login having run.
	 */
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
			// Logoff sits in finally, so it is attempted even if reading the sheet, loading the
			// URL or login threw.
			PortalDSILogin.portalLogoff();
		}
	}
	
	public void verifyFINewWindowServices(){
		try {
			
			Log.startTestCase("Test case  ID - 51.0.1 - Test Case description: - FI user navigate to Positive pay format menu." );
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			Log.altVerify(true, PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.exists(),"user is navigated to the Manage Positive Pay Import Format screen.");

			Log.startTestCase("Test case  ID - 52.0.1 - Test Case description: - FI user navigate to Banner message menu.");
			BannerMsg_Add_AddBnrMsg.open();
			Log.altVerify(true, BannerMsg_Add_AddBnrMsg.exists(),"Add Banner Message screen is displayed.");

			Log.startTestCase("Test case  ID - 53.0.1 - Test Case description: - FI user navigate to Audit menu");
			Audit_Criteria_ViewAuditReport.open();
			Log.altVerify(true, Audit_Criteria_ViewAuditReport.exists(),"View Audit Report screen is displayed");

			Log.startTestCase("Test case  ID - 54.0.1 - Test Case description: - FI user navigate to Billing menu.");
			Billing_Export_BillingExport.open();
			Log.altVerify(true, Billing_Export_BillingExport.exists(),"Billing Export screen is displayed");

			Log.startTestCase(" Test case  ID - 56.0.1 - Test Case description: - FI user navigate to Holiday table menu.");
			HolidayTable_View_ViewHolidayTable.open();
			Log.altVerify(true, HolidayTable_View_ViewHolidayTable.exists(),"View Holiday Table screen is displyed with a list of holiday in the table.");
			// Adds a screen capture so the listed holidays appear in the log alongside the check.
			Log.logScreenCapture("Holiday Table List");

			Log.startTestCase(" Test case  ID - 57.0.1 - Test Case description: - FI user navigates to Alert Options");
			AlertOptions.open();
			// The starting state is recorded so it can be restored. Trace: if unchecked, the two
			// clicks below check and then uncheck it; if checked, the single click unchecks it;
			// either way the box is unchecked when saved, which is what the check below expects.
			boolean bWasChecked = AlertOptions.chkAlertType().ischecked();
			if(!bWasChecked){
				AlertOptions.chkAlertType().click();
			}
			AlertOptions.chkAlertType().click();
			AlertOptions.btnSaveChanges().click();
			// If saving raised a confirmation dialog, its text is written to the log.
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
				Log.logScriptInfo(SeleniumCore.getBrowser().getSeleniumAPI().getConfirmation());
			}
			Log.altVerify(true, !AlertOptions.chkAlertType().ischecked(),"Alert Options screen and able to edit/view all the alert types.");
			// Check the box again only if it was checked before, and save, leaving the alert type
			// in its original state.
			if(bWasChecked)
				AlertOptions.chkAlertType().click();
			// This save runs in both cases, so a box that started unchecked is simply saved
			// unchecked a second time.
			AlertOptions.btnSaveChanges().click();

			Log.startTestCase(" Test case  ID - 58.0.1 - Test Case description: - Fi user navigate to Secure Messaging menu.");
			SecureMsg_AccessMsgOptions.open();
			Log.altVerify(true, SecureMsg_AccessMsgOptions.exists(),"User is navigated to the messaging screen where he can view all the messages received for that user.");

			Log.startTestCase(" Test case  ID - 59.0.1 - Test Case description: - FI user navigate to Bill Payment Admin menu");
			NavigationMenu_PortalDSI.lnkBillPaymentAdmin().click();
			// A fixed wait of Log.giAutomationLongTO gives the popup time to appear before it is
			// selected by its title.
			Platform.sleep(Log.giAutomationLongTO);
			Browser.selectWindow("MASTER User Login");
			Log.logScriptInfo("Bill Payment Master popup window found");
			// Selenium keeps pointing at the closed popup until another window is selected, so the
			// next line switches back to the window named NewWindow before the P&R steps.
			Browser.close();
			SeleniumCore.getBrowser().getSeleniumAPI().selectWindow("NewWindow");
			
			Log.startTestCase(" Test case  ID - 62.0.1 - Test Case description: - FI user navigates to P&R Tab");
			NavigationMenu.lnkPaymentReporting().click();
			Browser.waitForReady();
			// The P&R tab is judged by the page header reading Message Board once the page reports
			// ready.
			AdministrationUI.verifyPageHeader("Message Board");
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
