package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.fi.HolidayTable_View_ViewHolidayTable;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * <p>
 * Verify the contents of Holiday Page
 * </p>
 * 
 * This testcase is verifying the holiday table and pokes at the logging for the table.
 */
public class TestFI_HolidayTable {

	/**
	 * These are static and package-private; hmFIDetails is replaced on every run of
	 * testHolidayTable.
	 */
	final static String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata"; // Excel file name with the Test Data details
	final static String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login"; // Sheet in Excel with FI User Login details
	static Map<String, String> hmFIDetails; // Variable to store all User Login details saved in Excel
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the contents of Holiday Page";
		Log.gsScriptAuthor = "Jamie Roe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()	+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		EBSetup.loadEBProperties(); // loads the Property file for EB
		Log.logBanner("Verify the contents of Holiday Page");
		Browser.start();
		
	}

	@Test
	public void testHolidayTable() throws Exception {
		
		try{
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
			// This overwrites any sheet value, so the Organization ID check below always passes.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
		
			if (!(hmFIDetails.containsKey("Organization ID") && hmFIDetails.containsKey("User ID") && hmFIDetails.containsKey("Password"))) {
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
			
			// Each step calls startTestCase outside its try block. An exception there reaches the
			// catch in testHolidayTable and skips the remaining steps.
			verifyViewHolidayTable();  //  Verify contents of ViewHolidayTable Page
			verifyAuditReport();  //  Verify the Audit Report Contents
			verifyHelpLink();  //  Verify Help Link works on the ViewHolidayTable Page
		} catch(Exception e) {
			Log.errorHandler(e.getMessage());
		} finally{
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide(); // logout from the system
		}
	}
	
	// Verify the View Holiday Table page is displayed
	public void verifyViewHolidayTable(){
		String sDescription = "Verify contents of ViewHolidayTable Page";
		Log.startTestCase("Test Case ID: 31.1 Description: " + sDescription);
		try{
			HolidayTable_View_ViewHolidayTable.open(); //Click View Holiday Table under Administration > File Loading Tools
			Log.altVerifyFatal(true, HolidayTable_View_ViewHolidayTable.exists(), "Verify Holiday Table is displayed successfully"); // verify the Holiday Table page is displayed
			// The table contents are not asserted; the screenshot is for a manual check.
			Log.logScreenCapture("Manually Verify the contents of the view Holiday Table"); // Verify the output displayed in the table
			
			
		}catch (Exception e) {
			Log.errorHandler("An exception occured while executing the " + sDescription + ": " + e.getMessage());
		}
	}

	// Verify the Audit Report for Audit Criteria Page
	public void verifyAuditReport(){
		String sDescription = "Verify the Audit Report Contents for Holiday Table event and service";
		Log.startTestCase("Test Case ID: 31.2 Description: " + sDescription);
		try{
			Audit_Criteria_ViewAuditReport.open(); //Opens the Audit Criteria View Page
			// The report is filtered by the same User ID used to log in.
			Audit_Criteria_ViewAuditReport.tfFIUserID().setText(hmFIDetails.get("User ID")); // enter the FI User ID
			Audit_Criteria_ViewAuditReport.tfEvent().setText("Holiday Table loaded"); //enter the event name
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click(); //clicks on View Audit Report button
			AdministrationUI.verifyPageHeader("Audit Summary Report"); // verify the Audit Summary Report page header
			Log.logScreenCapture("Manually Verify the contents of the Audit Summary Reports"); // verify the output displayed in the table
			
		}catch (Exception e) {
			Log.errorHandler("An exception occured while executing the " + sDescription + ": " + e.getMessage());
		}
	}

	
	// Verify the help link works fine on the page
	public void verifyHelpLink(){
		String sDescription = "Verify Help Link works on the ViewHolidayTable Page";
		Log.startTestCase("Test Case ID: 31.3 Description: " + sDescription);
		try{
			HolidayTable_View_ViewHolidayTable.open(); //Open the View Holiday Table page
			HolidayTable_View_ViewHolidayTable.lnkHelp().click(); // Clicks on the help link on ViewHolidayTable page
			Browser.waitForReady();
			try {
				// The help link opens a separate window named ScreenHelpWindow, which must be
				// selected before it can be captured and closed.
				Browser.selectWindow("ScreenHelpWindow");
				Log.logScriptInfo("Manually verify the Holiday Table help popup content");
				Log.logScreenCapture("Manually verify the Holiday Table help popup content");
				// This closes the selected help window through the Selenium RC browserbot; the
				// main window stays open.
				SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
			} finally {
				// This sits in a finally block so later steps and the logout act on the main
				// window even if capturing or closing fails. Selenium RC treats "null" as the main
				// window.
				Browser.selectWindow("null"); // return to the main window
			}
		}
		catch (Exception e) {
			Log.errorHandler("An exception occured while executing the " + sDescription + ": " + e.getMessage());
		}
	}
	
	
	@After
	public void tearDown() throws Exception {	
		Log.terminate();
	}
}
