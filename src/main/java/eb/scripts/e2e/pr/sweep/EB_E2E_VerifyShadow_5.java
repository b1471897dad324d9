/*
 * A JUnit script for the sweep area with two browser sessions, one on the system side and one on
 * the customer side. setUp loads properties, starts the browser and reads the system login row.
 * The single test then runs three phases in a fixed order: holiday processing, shadowing the
 * customer from the system side, and the audit report check. Each phase logs in and logs out again
 * and catches and logs its own exceptions, so a failure in one phase does not stop the next.
 * Logins read static maps held by EB_E2E_SweepSetup_CreateFIUser_1 and
 * EB_E2E_CreateSweepInstructions_3, so those maps must be filled before this script runs.
 */
package eb.scripts.e2e.pr.sweep;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.pr.alert.Setup;
import eb.applibs.e2e.pr.fi.HolidayTable;
import eb.applibs.e2e.pr.simpleach.MakePayments;
import eb.applibs.e2e.pr.sr.AuditCriteria;
import eb.applibs.e2e.pr.sr.UserList;
import eb.applibs.e2e.pr.sweep.SweepHistoryCriteria;
import eb.applibs.e2e.pr.sweep.SweepInstruction;
import eb.applibs.e2e.pr.sweep.SweepList;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EB_E2E_VerifyShadow_5 {

	/**
	 * Filled in setUp from row "1" of the system login sheet, then given the organization id;
	 * public static, so other test classes can read it.
	 */
	public static Map<String, String> hmSystemLogin;
	/**
	 * Holds the current sweep instruction test data row; holidayProcessing replaces it with rows
	 * "17", "18" and "19" in turn and adds a computed day field to the last two.
	 */
	public static Map<String, String> hmSweepInstructionDetail;

	/**
	 * Workbook name followed by the sheet names read through Excel.getXlsRowDataAsMap; only the
	 * workbook, the system login sheet and the sweep instruction sheet are read here.
	 */
	final static String sTESTDATA_FILENAME = "EB_E2E_Sweep_Testdata";
	final static String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	final static String sTESTDATA_ADDSYSUSER_SHEETNAME = "FIUserDetails";
	final static String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	final static String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	final static String sTESTDATA_ADDACCOUNT_SHEETNAME = "AddAccount";
	final static String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	final static String sTESTDATA_SWPINST_SHEETNAME = "AddCustomerUser";
	final static String sTESTDATA_SWEEP_INSTRUCTION = "Sweep_Instruction";
	final static String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";

	/**
	 * Description : Setup all the initial variable required to start with
	 * 
	 * @param : none
	 * @throws : Exception - Test script errors
	 */
	@Before
	public void setUp() throws Exception {
		// The Log fields are set before Log.initialize so the log can use the script name,
		// description and test area.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Sweep Setup and creation of instructions";
		Log.gsScriptAuthor = "Jordan Reyes";
		// The test area is the project path followed by the class name with dots turned into
		// backslashes, e.g. eb.scripts.e2e.pr.sweep.EB_E2E_VerifyShadow_5 becomes
		// eb\scripts\e2e\pr\sweep\EB_E2E_VerifyShadow_5.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		// Loading the Bank properties.
		EBSetup.loadEBProperties();
		Log.logBanner(" Sweep Setup and creating the sweep instructions. ");
		Browser.start();

		// Reads row "1" of the system login sheet as a header-to-value map; the organization id
		// from the loaded properties is then added to it.
		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		// Creating organization mapping value
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);
		// Setting the PRM mode for the organization id
		EBSetup.setPRMMode(hmSystemLogin, false);
	}

	/**
	 * TestMain : The following functions are called testMain<br>
	 * [1] Holiday processing.<br>
	 * [2] Shadowing the customer from system side.<br>
	 * [3] Checking the audit report.
	 */

	@Test
	public void testSweepHolidayProcess() {
		// The order is fixed: each call builds its own login and logout, and exceptions are logged
		// inside each method rather than thrown, so all three run even if one fails.
		holidayProcessing(); // Sweep 22 - Holiday processing
		shadowCustomer(); // Sweep 23 to 25 - Shadowing the customer.
		checkAuditReport(); // Check "Audit Report" 
	}

	/**
	 * [Sweep - 22] 
	 * Description: holidayProcessing<br>
	 * 
	 * @return void
	 */
	public void holidayProcessing() {
		// Declared outside the try because it is filled only in the monthly step further down.
		String sNextBusinessDate = null;
		Log.startTestCase("Sweep - 22" + ".0.1 Test Case description: Holiday Processing");
		// The outer try covers both sessions; its finally logs out of the system side only if the
		// exit link is still shown.
		try {
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id,
					EB_E2E_SweepSetup_CreateFIUser_1.hmSystemLogin.get("User ID"),
					EB_E2E_SweepSetup_CreateFIUser_1.hmSystemLogin.get("Password"));

			//navigating to transactions and Payments Menu
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			// The inner try/catch logs a holiday table failure and continues, and its finally
			// always logs out of the system side, so the customer-side steps below still run from
			// a logged-out browser.
			try{		
				HolidayTable.open();
				HolidayTable.exists();

				// Sets the holiday date to the value from DateTime.todayPlus(1, 0, 0); the
				// effective-date checks below depend on this holiday entry.
				HolidayTable.tfDate("").setText(DateTime.todayPlus(1, 0, 0));
				HolidayTable.tfDescription("", "") .setText("Tomorrow date");
				PaymentsAndReportingUI.btnSave().click();			
				Browser.waitForReady(); 
				// The save message is rendered in the main frame, so the frame is selected for the
				// text check and the top window is selected again afterwards for later lookups.
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				Log.altVerify(true,	Browser.textExists("Holiday table saved"),"Holiday table saved");	
				Browser.selectFrame("relative=top");							

			} catch(Exception e){
				Log.errorHandler(e.getMessage());
			}
			finally{
				PaymentsAndReportingUI.logoutFromSystemSide();
			}

			Log.startTestCase("Sweep - 22" + ".0.2 Test Case description: Holiday Processing");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					EB_E2E_CreateSweepInstructions_3.hmCustomerLogin
					.get("Organization ID"),
					EB_E2E_CreateSweepInstructions_3.hmCustomerLogin
					.get("User ID"),
					EB_E2E_CreateSweepInstructions_3.hmCustomerLogin
					.get("Password"));

			//Navigation to Transaction followed my modules and select Sweep List Menu
			try{

				// Row "17" is the first instruction created after the holiday entry.
				hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(
						sTESTDATA_FILENAME, sTESTDATA_SWEEP_INSTRUCTION, "17");
				SweepList.open();
				SweepList.exists();

				//Click on add Button
				CustomerUI.btnAdd().click();
				Browser.waitForReady();

				//Verify sweep instruction header
				SweepInstruction.exists();

				// The casts to HashMap succeed only if the Excel helper returns a HashMap at
				// runtime, because the fill methods take that type.
				SweepInstruction
				.fillSweepInstruction((HashMap) hmSweepInstructionDetail);
				SweepInstruction.fillSweepInstructionAmount((HashMap) hmSweepInstructionDetail);

				// Runs the BatchDetails.hmPhEventgGen utility and then hmPhgeneratetrxns; the same
				// pair in the same order follows each of the three new instructions.
				BatchExecution
				.runUtility((HashMap) BatchDetails.hmPhEventgGen);
				BatchExecution
				.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);

				// The effective date is checked only through a screenshot; no assertion compares
				// it.
				Log.logScreenCapture("Verify the transaction's effective date is next bussiness day");

				Log.startTestCase("Sweep - 22" + ".0.3 Test Case description: Holiday Processing");

				//Click on add Button
				CustomerUI.btnAdd().click();
				Browser.waitForReady();

				//Verify sweep instruction header
				SweepInstruction.exists();


				//Reading the weekly sweep instruction test data and setting the next business day name
				hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(
						sTESTDATA_FILENAME, sTESTDATA_SWEEP_INSTRUCTION, "18");			
				// The weekly row's "Weekly_Days" is set to the day name of
				// MakePayments.setNextBusinessDate(), so the weekly schedule falls on that
				// business day.
				hmSweepInstructionDetail.put("Weekly_Days",	MakePayments.returnDayName(MakePayments.setNextBusinessDate()));
				SweepInstruction
				.fillSweepInstruction((HashMap) hmSweepInstructionDetail);
				SweepInstruction
				.fillSweepInstructionAmount((HashMap) hmSweepInstructionDetail);

				BatchExecution
				.runUtility((HashMap) BatchDetails.hmPhEventgGen);
				BatchExecution
				.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);

				Log.logScreenCapture("Verify the transaction's effective date is next bussiness day");

				//Click on add Button
				CustomerUI.btnAdd().click();
				Browser.waitForReady();

				//Verify sweep instruction header
				SweepInstruction.exists();

				//Reading the monthly sweep instruction test data and setting the day of the next business date
				hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(
						sTESTDATA_FILENAME, sTESTDATA_SWEEP_INSTRUCTION, "19");
				// Gets the next business date after today-plus-one, in MM/dd/yyyy form.
				sNextBusinessDate = CustomerUI.getNextBusinessDate(DateTime.getCurrentDatePlusOne("MM/dd/yyyy"));
				// Takes the text between the first and last slash, i.e. the day, and parses it to
				// drop a leading zero: a middle part "07" becomes 7 and is stored as "7". A date
				// without two slashes makes substring or parseInt throw, which the catch below
				// logs.
				String iDay = new Integer(Integer.parseInt(sNextBusinessDate.substring((sNextBusinessDate.indexOf("/") + 1), sNextBusinessDate.lastIndexOf("/")))).toString();
				hmSweepInstructionDetail.put("Monthly_Days", iDay);
				SweepInstruction
				.fillSweepInstruction((HashMap) hmSweepInstructionDetail);
				SweepInstruction
				.fillSweepInstructionAmount((HashMap) hmSweepInstructionDetail);

				BatchExecution
				.runUtility((HashMap) BatchDetails.hmPhEventgGen);
				BatchExecution
				.runUtility((HashMap) BatchDetails.hmPhgeneratetrxns);

				Log.logScreenCapture("Verify the transaction's effective date is next bussiness day");

			}catch(Exception e){
				Log.errorHandler("", e);
			}
			finally{
				// Logoff is attempted only if the link is present, so a failed login does not
				// cause a second error in the finally.
				if (CustomerUI.lnkLogoff().exists()) {
					CustomerUI.logoutFromCustomerSide();
				}				
			}

		} 
		catch (Exception e) {
			// Reached only for failures outside the inner try blocks, such as the system-side or
			// customer-side login.
			Log.errorHandler("Error occured : holidayProcessing : Error details: "+e.getMessage());
		}
		finally{
			if (PaymentsAndReportingUI.lnkExit().exists()) {
				PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}
	}


	/**
	 * [Sweep - 23] 
	 * Description: Shadow the Customer from  system side.<br>
	 * 
	 * @return void
	 */
	public void shadowCustomer() {

		// Declared inside the try; it holds the sweep transaction id returned by each
		// selectSweepWithFrequency call, or null when none matches.
		try {
			String sSweepInstruction = null;

			Log.startTestCase("Sweep - 23" + ".0.1 Test Case description: Shadow the Customer from  system side");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id,
					EB_E2E_SweepSetup_CreateFIUser_1.hmSystemLogin.get("User ID"),
					EB_E2E_SweepSetup_CreateFIUser_1.hmSystemLogin.get("Password"));

			//Navigating to payment and reporting and select customer list to shodow the customer
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			CustomerList.open();
			CustomerList.exists();

			//Select Sweep List to shadow the Customer
			CustomerList .gotoServiceToShadow("Customer ID",EB_E2E_CreateSweepInstructions_3.hmCustomerLogin.get("Organization ID"), "Sweep List");

			Log.logScreenCapture("Verify that the \"Sweep List\"  Header");

			Log.startTestCase("Sweep - 23" + ".0.3 Test Case description: Shadow the Customer from  system side");
			//Delete the transaction with the status "Entered"
			if (SweepList.selectSweepWithFrequency("Daily", "Entered") != null) {
				// The confirmation answer is set before the click that raises the dialog, and
				// getConfirmation then consumes the dialog.
				Browser.chooseOkOnNextConfirmation();
				SweepList.btnSweepList("Delete").click();
				Browser.getConfirmation();

				Browser.waitForReady();
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);

				Log.altVerify(true, Browser.textExists(
						"Sweep transaction deleted"),
						"Verify Delete succesfull");
				Browser.selectFrame("relative=top");
			} else {
				Log
				.logScriptInfo("There are no sweep instruction with the status \"Entered\"");
			}

			Log.startTestCase("Sweep - 23" + ".0.4 Test Case description: Shadow the Customer from  system side");
			//Delete the transaction with the status "Released"	
			sSweepInstruction = SweepList.selectSweepWithFrequency("Daily","Released");

			Log.startTestCase("Sweep - 23" + ".0.4 Test Case description: Shadow the Customer from  system side");
			if (sSweepInstruction != null) {
				Browser.chooseOkOnNextConfirmation();
				SweepList.btnSweepList("Delete").click();
				Browser.getConfirmation();

				Browser.waitForReady();
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);

				Log.altVerify(true, Browser
						.textExists("Action can not be completed. Sweep transaction "+ sSweepInstruction + " does not have a status of Entered."),"Verify Delete Unsuccesful");
				Browser.selectFrame("relative=top");
			} else {
				Log.logScriptInfo("There are no sweep instructions with status Released");
			}

			Log.startTestCase("Sweep - 23" + ".0.5 Test Case description: Shadow the Customer from  system side");
			//Delete the transaction with the status "Submitted"
			sSweepInstruction = SweepList.selectSweepWithFrequency("Daily", "Submitted");
			if (sSweepInstruction != null) {
				Browser.chooseOkOnNextConfirmation();
				SweepList.btnSweepList("Delete").click();
				Browser.getConfirmation();

				Browser.waitForReady();
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);

				Log.altVerify(true, Browser
						.textExists("Action can not be completed. Sweep transaction "+ sSweepInstruction + " does not have a status of Entered."),
						"Verify Delete Unsuccesful");
				Browser.selectFrame("relative=top");
			} else {
				Log.logScriptInfo("There are no sweep instructions with status \"Submitted\"");
			}

			Log.startTestCase("Sweep - 23" + ".0.6 Test Case description: Shadow the Customer from  system side");

			// Selects a Daily "Released" sweep again; the failed delete above left it unchanged.
			// "Unrelease" is expected to turn it back to "Entered".
			sSweepInstruction = SweepList.selectSweepWithFrequency("Daily", "Released");

			//UnRelease status the Sweep Transfer
			if (sSweepInstruction != null) {
				SweepList.btnSweepList("Unrelease").click();
				Browser.waitForReady();
				Log
				.altVerify(true,
						SweepList.getSweepTransationStatus(sSweepInstruction)
						.equalsIgnoreCase("Entered"),"Verify the sweep Transaction unreleased and gets the status Entered");
			} else {
				Log.logScriptInfo("There are no sweep instructions with the status \"Released\"");
			}

			Log.startTestCase("Sweep - 23" + ".0.7 Test Case description: Shadow the Customer from  system side");
			//Release-Sweep the Transaction with the status "Entered"
			sSweepInstruction = SweepList.selectSweepWithFrequency("Daily","Entered");
			if (sSweepInstruction != null) {
				SweepList.btnSweepList("Sweep").click();
				Browser.waitForReady();

				Log
				.altVerify(true,
						SweepList.getSweepTransationStatus(sSweepInstruction)
						.equalsIgnoreCase("Released"),"Verify the sweep Transaction unreleased and gets the status Entered");
			} else {
				Log.logScriptInfo("There are no sweep instructions with the status \"Entered\"");
			}

			Log.startTestCase("Sweep - 23" + ".0.8 Test Case description: Shadow the Customer from  system side");

			//Clicking on the help link and closing the help window
			PaymentsAndReportingUI.lnkHelp().click();
			Browser.waitForReady();
			// Help opens in a window named "Help"; after the screenshot it is closed through
			// Selenium's eval, and control returns to the main window by its title.
			Browser.selectWindow("Help");
			Log.logScreenCapture("Shadowing the Sweep List");
			SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
			Browser.selectWindow("Welcome to your Bank");

			Log.startTestCase("Sweep - 23" + ".0.9 Test Case description: Shadow the Customer from  system side");
			//Clicking on the history to display the Transaction history
			SweepList.btnSweepList("History").click();
			SweepHistoryCriteria.exists();

			Log.logScreenCapture("Verify that the \"Sweep History Criteria\"  Header is displayed at left hand top side of the Screen.");

			Log.startTestCase("Sweep - 23" + ".0.10 Test Case description: Shadow the Customer from  system side");
			SweepHistoryCriteria.btnDisplay().click();

			Browser.waitForReady();
			// The history report opens in the "RptGenView" window, which is captured, closed and
			// left the same way as the help window.
			Browser.selectWindow("RptGenView");

			Log.startTestCase("Sweep - 23" + ".0.11 Test Case description: Shadow the Customer from  system side");

			Log.startTestCase("Sweep - 23" + ".0.12 Test Case description: Shadow the Customer from  system side");
			Log.logScreenCapture("Verify Sweep Transactions");
			SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");	
			Browser.selectWindow("Welcome to your Bank");

			//Open the monthly transaction with the status "Released"
			sSweepInstruction = SweepList.selectSweepWithFrequency("Monthly", "Released");

			if (sSweepInstruction != null) {
				SweepList.lnkGetSweepTransationLink(sSweepInstruction).click();
				Browser.waitForReady();
				PaymentsAndReportingUI.verifyPageHeader("Transaction Detail");
				Log
				.logScreenCapture(" Verify the amount column does not have link for the respective transaction");
			} else {
				Log.logScriptInfo("There are no sweep instructions with the status \"Released\"");
			}

			Log.startTestCase("Sweep - 24" + ".0.1 Test Case description: Run Phscoop to Submit the Transaction for Processing");			
			//Run Utility phscoop utility
			BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);
			AdministrationUI.logoutFromSystemSide();

			// Verify the transfer in the sweep list page.
			Log.startTestCase("Sweep - 25" + ".0.1 Test Case description: Verify the Transfer in the Sweep List page.");

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					EB_E2E_CreateSweepInstructions_3.hmCustomerLogin
					.get("Organization ID"),
					EB_E2E_CreateSweepInstructions_3.hmCustomerLogin
					.get("User ID"),
					EB_E2E_CreateSweepInstructions_3.hmCustomerLogin
					.get("Password"));

			// The inner try keeps the customer logoff in its own finally; the outer finally checks
			// the system exit link only in case the earlier logout did not happen.
			try {

				//Navigation to Transaction followed my modules and select Sweep List Menu
				SweepList.open();
				SweepList.exists();

				Log.logScreenCapture("Verify that status of SweepTransfer is changed to Submitted.");

			} catch (Exception e) {
				Log.errorHandler("", e);
			}
			finally{
				if (CustomerUI.lnkLogoff().exists()) {
					CustomerUI.logoutFromCustomerSide();
				}				
			}

		} catch (Exception e) {
			Log.errorHandler("Error occured  : Shadow the Customer from  system side. : Error details: "+e.getMessage());
		}
		finally{
			if (PaymentsAndReportingUI.lnkExit().exists()) {
				PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}
	}	


	/**
	 * checkAuditReport
	 * 
	 * Description: Check Audit Report<br>
	 * 
	 * @return void
	 */
	public void checkAuditReport() {
		// Runs entirely on the customer side; any failure is logged, and the finally logs off only
		// if the link is present.
		try {
			//Login to customer side
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					EB_E2E_CreateSweepInstructions_3.hmCustomerLogin
					.get("Organization ID"),
					EB_E2E_CreateSweepInstructions_3.hmCustomerLogin
					.get("User ID"),
					EB_E2E_CreateSweepInstructions_3.hmCustomerLogin
					.get("Password"));

			//Check Audit Report
			Log.startTestCase("Sweep - 26" + ".0.1 Test Case description: Check Audit Report");
			Setup.open();
			Setup.exists();
			Setup.lnkAuditACHWireRpt().click();

			AuditCriteria.exists();
			// Picks the customer option, then on the user list ticks only the customer login user
			// before requesting the report a second time.
			AuditCriteria.rbSelectCustomer().click();
			PaymentsAndReportingUI.btnReport().click();

			// Verify the available users in the user lists.
			UserList.exists();
			UserList.chkUserList(
					EB_E2E_CreateSweepInstructions_3.hmCustomerLogin.get(
					"User ID")).click();
			PaymentsAndReportingUI.btnReport().click();

			// waiting for audit report to load
			Browser.waitForReady(Log.giAutomationLongTO);

			// The report opens in the "RptAuditView" window; after the screenshot it is closed and
			// focus goes back to the "Welcome" window.
			Browser.selectWindow("RptAuditView");
			Log
			.logScreenCapture("Verify audit events for all the activities performed on Special Reports.");
			Browser.close();
			Browser.selectWindow("Welcome");
		} catch (Exception e) {
			Log.errorHandler("Error occured in test Audit Report  : Error details: "+e.getMessage());
		}
		finally{
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}

	/**
	 * Description :Generate the Log file and Test Result(Excel File)
	 * 
	 * @Return : void
	 * @throws : Exception
	 */
	@After
	public void tearDown() throws Exception {
		// Runs after the test to close the log and write the results.
		Log.terminate();
	}
}
