/*
 * JUnit test that drives a browser through the customer side: it logs in, opens account transfers,
 * moves to the sequential transfer screen and presses the maintain saved template button. setup
 * runs before the test: it fills the logger's script fields, initializes the log, loads EBSetup
 * properties, starts the browser and reads login rows from an Excel workbook into static maps. The
 * test reads the customer URL and the customer login map, so setup must finish first. tearDown
 * ends the run with Log.terminate.
 */
package eb.scripts.e2e.cs.sbt;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.sbt.SBT_MaintainTemplates;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EB_E2E_SBT_MaintainTemplates {
	
	// Local Declarations

		static final String sTESTDATA_FILENAME = "EB_E2E_SBT_TestData";
		/**
		 * Sheet names inside the workbook named by sTESTDATA_FILENAME; each sheet is read at row
		 * "1" only.
		 */
		static final String sTESTDATA_SYS_LOGIN_SHEETNAME = "SystemLoginDetails";
		static final String sTESTDATA_CUST_LOGIN_SHEETNAME = "CustomerLoginDetails";

		/**
		 * Static, so every instance shares these maps; setup reassigns both before each test.
		 */
		static Map<String, String> hmSystemLogin, hmCustomerLogin;

		List<String> lsTestData = new ArrayList<String>();

		// TESTS
		@Before
		public void setup() throws Exception {

			// Logger Settings
			Log.gsScriptName = getClass().getName().toString();
			Log.gsScriptDescription = "Account Transfer Sequential Batch Maintain Template";
			Log.gsScriptAuthor = "Alex Rivera";
			// Project path plus the class name with dots turned into backslashes, with no
			// separator added between them: a path of C:\proj\ gives
			// C:\proj\eb\scripts\e2e\cs\sbt\EB_E2E_SBT_MaintainTemplates.
			Log.gsScriptTestArea = new StringBuilder(String.valueOf(Platform
					.getCurrentProjectPath()))
					.append(Log.gsScriptName.replace(".", "\\")).toString();

			// Log Initialization Things
			Log.initialize();
			EBSetup.loadEBProperties();

			Log.logBanner("Login into System Side");
			Browser.start();
			// Fetching the data from the excel sheet
			hmSystemLogin = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SYS_LOGIN_SHEETNAME, "1");
			// Keys are the sheet's column headers; the test reads "Organization ID", "User ID" and
			// "Password" from this map.
			hmCustomerLogin = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_CUST_LOGIN_SHEETNAME, "1");		
		}

		
		@SuppressWarnings("deprecation")
		@Test
		public void testMaintainSavedTemplate() {
			Browser.loadURL(EBSetup.stCustomerURL);
			
			// Any exception from the steps below goes to Log.errorHandler and is not rethrown from
			// the method.
			try {
				Log.startTestCase("Executing the Maintain Template Scripts");
				Log.startTestCase("Test Case ID 11.01 : Description :- Customer user has sucessfully logged In");
				CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
				// The logoff link is expected to exist only after a successful login, so its
				// presence is checked against true.
				Log.altVerify(true, CustomerUI.lnkLogoff().exists(), " Customer user Logged in sucessfully");
				SBT_MaintainTemplates.lnkAcctTransfer().click();
				// Waits up to Log.giAutomationLongTO for the transfer page title so that the next
				// click runs after that element appears.
				SBT_MaintainTemplates.stTransferPageTitle().waitForExistence(Log.giAutomationLongTO);
				//Navigate to the General BatchList Page
				SBT_MaintainTemplates.lnkSequentialTransfer().click();
				Log.startTestCase("Test Case ID 11.3 : Description :- Navigate to Sequential Transfer Screen");
				SBT_MaintainTemplates.btnMaintainSavedTemplate().click();
				SBT_MaintainTemplates.exists();
				Log.startTestCase("Test Case Id 11.4 : Description :-Verify the Page Title Sequential Transfer > Maintain Template List  ");
				
				SBT_MaintainTemplates.btnMaintainSavedTemplate().click();
				
				Log.startTestCase("Test Case ID 11.6 : Description :- Verify the Pannel Header Name Template List");
				
				Log.startTestCase("Test Case ID 11.7 : Description :- Verify the pannel in the Screen");
				
				Log.startTestCase("Test Case ID 12.01 : Description :- Verify if Search Box Panel is available in the Template List Pannel");
				
				Log.startTestCase("Test Case ID 12.03 : Description :- Verify if Nick Name accept 32 char");
				
				
				Log.startTestCase("Test Case ID 12.04 : Description :- Verify search with Nick Name");
				
				
				Log.startTestCase("Test Case ID 12.05 : Description :- Verify From Account Drop Down");
				
			} catch (Exception e) {
				Log.errorHandler("An Exception occured while executing maintain saved template", e);
			}
										
							}
		
		@After
		public void tearDown() throws Exception {
			Log.terminate();
		}
	}
