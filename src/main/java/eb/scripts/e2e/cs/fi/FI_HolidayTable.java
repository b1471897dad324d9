package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.fi.HolidayTable_View_ViewHolidayTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/*******************************************************************************
 * @Class Description :   Test Scenario Covered
 * 
 * 
 * Verify the contents of the View Holiday Table page, the audit report
 * for the Holiday Table event and the Help link of the page.
 * 
 *******************************************************************************/
public class FI_HolidayTable{
	//Test Data for FI user
	static final String sTESTDATA_FILENAME	= "EB_E2E_CS_EB_Testdata";
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	
	//Login variables
	private static String sFunction = "CSFI";
	private static String sFIUserPrefix = "";
	private static String sFIUserPswd = "";	
	
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the contents of Holiday Page";
		Log.gsScriptAuthor = "Jordan Lee";
		// Dots in the class name become backslashes, so "eb.scripts.e2e.cs.fi.FI_HolidayTable"
		// yields the subpath "eb\scripts\e2e\cs\fi\FI_HolidayTable" under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the contents of Holiday Page");
		Browser.start();
		
		//Login credentials
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME,
				sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		// Password and prefix come from the same row "1" (columns 2 and 1), and the prefix is
		// upper-cased before EBSetup.initialize uses it.
		sFIUserPrefix = (Excel.getXlsRowData(sTESTDATA_FILENAME,
				sTESTDATA_PREFIX_SHEETNAME, "1").get(1)).toUpperCase();
		EBSetup.initialize(sFunction,sFIUserPrefix,sFIUserPswd);
	}


	@Test
	public void testHolidayTable() throws Exception {
		try  {
			
		//Getting the values of terminate and setupUsers from the EB properties file    
		bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY,EBSetup.gsEBPropFile)); 
		bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY,EBSetup.gsEBPropFile));
		// Boolean.valueOf gives false for a missing or non-"true" property, so the scenarios run
		// only when termination is explicitly off and user setup is explicitly on.
		if(!bTerminateTest && bUsersSetup){
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);
			verifyViewHolidayTable();
			verifyAuditReport();
			verifyHelpLink();
		}
		else{
			Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
		}
		}catch(Exception e){
			// Exceptions are passed to Log.errorHandler rather than rethrown, so the test's
			// outcome rests on that handler.
			Log.errorHandler(e.getMessage());
		}finally{
			//Close the Session
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	public void verifyViewHolidayTable(){
		final  String sScenarioName = "Verify contents of ViewHolidayTable Page";
		Log.startTestCase("Test Case ID: 31.1 Description: "+sScenarioName);
		try{
			
			//Click on 'ViewHolidayTable'
			HolidayTable_View_ViewHolidayTable.open();
			
			//Verify whether the Holiday Table is displayed successfully
			Log.altVerifyFatal(true, HolidayTable_View_ViewHolidayTable.exists(), "Verify Holiday Table is " +
					"displayed successfully");
			
			//Manually Verify the contents of the view Holiday Table
			Log.logScreenCapture("Manually Verify the contents of the view Holiday Table");
			
			
		}catch(Exception e) {
			Log.errorHandler("An exception occured while executing the "+sScenarioName+": "+e.getMessage());
		}
	}

	public void verifyAuditReport(){
		final String sScenarioName = "Verify the Audit Report Contents for Holiday Table event and service";
		Log.startTestCase("Test Case ID: 31.2 Description: "+sScenarioName);
		try{
			
			//Open the Audit Report criteria page
			Audit_Criteria_ViewAuditReport.open();
			
			//Setting the 'FIUser_ID' in the 'FI User ID' text field
			Audit_Criteria_ViewAuditReport.tfFIUserID().setText(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile));
			//Setting the value in 'Event' text field
			Audit_Criteria_ViewAuditReport.tfEvent().setText("Holiday Table loaded");
			
			//Click on "View Audit Report"
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
			
			//Verify the 'Audit Summary Report' summary page header
			AdministrationUI.verifyPageHeader("Audit Summary Report");
			
			//Manually Verify the contents of the Audit Summary Reports
			Log.logScreenCapture("Manually Verify the contents of the Audit Summary Reports");
			
			
		}catch(Exception e) {
			Log.errorHandler("An exception occured while executing the "+sScenarioName+": "+e.getMessage());
		}
	}
	public void verifyHelpLink() {
		final String sScenarioName = "Verify Help Link works on the ViewHolidayTable Page";
		Log.startTestCase("Test Case ID: 31.3 Description: "+sScenarioName);
		try{
			
			//Open "ViewHolidayTable" Page 
			HolidayTable_View_ViewHolidayTable.open();
			
			//Click on the Help Link
			HolidayTable_View_ViewHolidayTable.lnkHelp().click();
			Browser.waitForReady();
			//Verifying the Help Link is working or not.
	        try {	        	
	          	//selecting the Help window
	           	Browser.selectWindow("ScreenHelpWindow");
	           	//Manually verify the help popup content 	           	
	           	Log.logScriptInfo("Manually verify the Holiday Table help popup content");
	           	Log.logScreenCapture("Manually verify the Holiday Table help popup content");	           	
	           	// Closes the help window with a script, since focus is still on it at this point.
	           	SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");  
	         }
	         finally {
	               // The literal string "null" is passed here, not a null reference. Being in
	               // finally, it resets the window selection even if selecting or closing the help
	               // window failed.
	               Browser.selectWindow("null");
	         }
		}catch(Exception e) {
			Log.errorHandler("An exception occured while executing the "+sScenarioName+": "+e.getMessage());
		}
	}
	
		
	/**
	 * Shuts down EBSetup before Log, after the session was closed in the test's finally block.
	 */
	@After
	public void tearDown() throws Exception {
		EBSetup.terminate();
		Log.terminate();
	}

}
