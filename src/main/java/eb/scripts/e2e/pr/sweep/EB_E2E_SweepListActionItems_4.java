package eb.scripts.e2e.pr.sweep;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.pr.sr.ReportSelection;
import eb.applibs.e2e.pr.sweep.SweepHistoryCriteria;
import eb.applibs.e2e.pr.sweep.SweepInstruction;
import eb.applibs.e2e.pr.sweep.SweepList;
import eb.applibs.e2e.pr.sweep.SweepTransactionDetail;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EB_E2E_SweepListActionItems_4 {

	/**
	 * These are static so they outlive the instance JUnit creates for each test.
	 */
	public static Map<String, String> hmSystemLogin = null;
	public static Map<String, String> hmSweepInstructionDetail = null;
	public static Map<String, String> hmSweepInstAmtDetail = null;
	final static String sTESTDATA_FILENAME = "EB_E2E_Sweep_Testdata";
	final static String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	final static String sTESTDATA_ADDACCOUNT_SHEETNAME = "AddAccount";
	final static String sTESTDATA_SWEEP_INSTRUCTION = "Sweep_Instruction";
	static String sNewMonthlySweepInstruction = null;
	static String sweepInstructionWeekly = null;

	@Before
	public void setUp() throws Exception {
		// The Log script fields must be set before Log.initialize, which runs next.
		Log.gsScriptName =  this.getClass().getName().toString();
		Log.gsScriptDescription = "Sweep Setup and creation of instructions" ;
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner(" Sweep Setup and creating the sweep instructions. ");
		Browser.start();
		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		// Read the organisation after loadEBProperties, which fills it. It replaces whatever row 1
		// of the sheet holds.
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);
		EBSetup.setPRMMode(hmSystemLogin, false);
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
	
	@Test
	//Testcase - Sweep_CreateSweepInstruction
	public void testCreateSweepInstruction()
	{	
		// Balances must be loaded before the batch runs in updateSweepInstructionStatus generate
		// transactions.
		loadBalancesToSweepAccount();
		updateSweepInstructionStatus();
	}
	
	public void loadBalancesToSweepAccount()
	{

		Map<String, String> hmAccountDetails=null;
		try
		{
			hmAccountDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDACCOUNT_SHEETNAME, "4");
			Log.startTestCase("Sweep - 19.0.1 Test Case description: Load balances to the Sweep account.");


			// The template is copied to Sweep12002.bai with the placeholder replaced. substring(4,
			// 8) keeps the four characters at index 4 to 7 of the generated value; a value shorter
			// than 8 throws and is caught below.
			BatchExecution.findAndReplaceInFile("Sweep_120002_template.bai", "UNIQUETIBEREPLACE", DateTime.genDateBasedRandVal().substring(4, 8),"Sweep12002.bai");
			// This runs again on the output file with a newly generated value, so the two passes
			// can insert different digits.
			BatchExecution.findAndReplaceInFile("Sweep12002.bai", "UNIQUETIBEREPLACE", DateTime.genDateBasedRandVal().substring(4, 8),"Sweep12002.bai");
			// The organisation ID comes from the static map of EB_E2E_CreateSweepInstructions_3,
			// so that class must have run earlier in the same JVM. If the map or the key is
			// missing, the NullPointerException lands in the catch below and both loads are
			// skipped.
			BatchExecution.findAndReplaceInFile("Sweep12002.bai", "CUSTORGIDTOBEREPLACE", EB_E2E_CreateSweepInstructions_3.hmCustomerLogin.get("Organization ID").toUpperCase(),"Sweep12002.bai");
			BatchExecution.findAndReplaceInFile("Sweep12002.bai", "ABATOBEREPLACE", hmAccountDetails.get("Bank ID"),"Sweep12002.bai");
			BatchExecution.findAndReplaceInFile("Sweep12002.bai", "ACCOUNTNUMBERREPLACE", hmAccountDetails.get("Account Number"),"Sweep12002.bai");
			// Yesterday's date is passed through getPreviousDate, then rewritten from MM/dd/yyyy
			// into yyMMdd order: two-digit year, month, day.
			BatchExecution.findAndReplaceInFile("Sweep12002.bai", "YYDDMMTOBEREPLACE", DateTime.formatDateString(CustomerUI.getPreviousDate(DateTime.formatDateString(DateTime.todayPlus(-1, 0, 0), "MM/dd/yyyy", "MM/dd/yyyy")), "MM/dd/yyyy", "yyMMdd"),"Sweep12002.bai");


			// Copy the prepared Sweep12002 BAI file to the server and load it
			if (EBSetup.stEnvironment.equalsIgnoreCase("WINDOWS"))
			{
				// The Windows target ends in a separator and the Unix one does not; keep each form
				// as it is.
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("Sweep12002.bai", "D:\\apps\\ebsuite"+ BatchDetails.sPodEnv+"\\scripts\\pr\\");
			}
			else
			{
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("Sweep12002.bai", "/apps/ebsuite"+ BatchDetails.sPodEnv+"/scripts/pr");
			}
			// The loader runs only after the copy, so it reads the file just placed on the server.
			BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmBaiLoaderSweep12002);
			// Row 3 is the second account. The next file is built from the template again, not
			// from Sweep12002.bai.
			hmAccountDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDACCOUNT_SHEETNAME, "3");
		
		BatchExecution.findAndReplaceInFile("Sweep_120002_template.bai", "UNIQUETIBEREPLACE", DateTime.genDateBasedRandVal().substring(4, 8),"Sweep13003.bai");
		BatchExecution.findAndReplaceInFile("Sweep13003.bai", "UNIQUETIBEREPLACE", DateTime.genDateBasedRandVal().substring(4, 8),"Sweep13003.bai");
		BatchExecution.findAndReplaceInFile("Sweep13003.bai", "CUSTORGIDTOBEREPLACE", EB_E2E_CreateSweepInstructions_3.hmCustomerLogin.get("Organization ID").toUpperCase(),"Sweep13003.bai");
		BatchExecution.findAndReplaceInFile("Sweep13003.bai", "ABATOBEREPLACE", hmAccountDetails.get("Bank ID"),"Sweep13003.bai");
		BatchExecution.findAndReplaceInFile("Sweep13003.bai", "ACCOUNTNUMBERREPLACE", hmAccountDetails.get("Account Number"),"Sweep13003.bai");
		BatchExecution.findAndReplaceInFile("Sweep13003.bai", "YYDDMMTOBEREPLACE", DateTime.formatDateString(CustomerUI.getPreviousDate(DateTime.formatDateString(DateTime.todayPlus(-1, 0, 0), "MM/dd/yyyy", "MM/dd/yyyy")), "MM/dd/yyyy", "yyMMdd"),"Sweep13003.bai");
		
		//	Copy the prepared Sweep13003 BAI file to the server and load it
		if (EBSetup.stEnvironment.equalsIgnoreCase("WINDOWS"))
		{
			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("Sweep13003.bai", "D:\\apps\\ebsuite"+ BatchDetails.sPodEnv+"\\scripts\\pr\\");
		}
		else
		{
			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("Sweep13003.bai", "/apps/ebsuite"+ BatchDetails.sPodEnv+"/scripts/pr");
		}
		BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmBaiLoaderSweep13003);
		
		// The local working files are deleted only when both loads succeed. On an exception they
		// stay behind, and the next run overwrites them.
		if(FileIO.fileExists(BatchDetails.sPathOfTestdata+ "//Sweep12002.bai"))
		{
			FileIO.deleteFile(BatchDetails.sPathOfTestdata+ "//Sweep12002.bai");			
		}
		if(FileIO.fileExists(BatchDetails.sPathOfTestdata+ "//Sweep13003.bai"))
		{
			FileIO.deleteFile(BatchDetails.sPathOfTestdata+ "//Sweep13003.bai");				
		}
		}
		catch(Exception ex)
		{
			// Errors are logged and swallowed, so the test still goes on to
			// updateSweepInstructionStatus.
			Log.errorHandler("Error occured in createSweepInstructionWithBalExcess : Error details: "+ex.getMessage());
		}
		
		
	}
	
	public void updateSweepInstructionStatus()
	{
		String strSweepInstraction = null;
		try
		{
		Log.startTestCase("Sweep - 20.0.1 Test Case description: Run the phevent and Phgentrxn.");
		//Run Phevent and phgentrxn processes to generate the transactions for the entered sweep transaction.
		BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmPhEventgGen);
		// This uses the system user from EB_E2E_SweepSetup_CreateFIUser_1, not the hmSystemLogin
		// read in setUp. It sits between the two batch runs, as the steps have it.
		BatchExecution.specifyBatchDetails(EB_E2E_SweepSetup_CreateFIUser_1.hmSystemLogin.get("User ID"), EB_E2E_CreateSweepInstructions_3.hmCustomerLogin.get("Organization ID"));
		Log.logScriptInfo("System User Id: "+EB_E2E_SweepSetup_CreateFIUser_1.hmSystemLogin.get("User ID"));
		Log.logScriptInfo("Customer Id: "+EB_E2E_CreateSweepInstructions_3.hmCustomerLogin.get("Organization ID"));
		BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmPhgeneratetrxns);
		
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(EB_E2E_CreateSweepInstructions_3.hmCustomerLogin.get("Organization ID"), EB_E2E_CreateSweepInstructions_3.hmCustomerLogin.get("User ID"), EB_E2E_CreateSweepInstructions_3.hmCustomerLogin.get("Password"));
		SweepList.open();
		SweepList.exists();
		Log.startTestCase("Sweep - 20.0.2 Test Case description: Run the phevent and Phgentrxn.");
		//Verify the Balances of the sweep Accounts
		ReportSelection.open();
		ReportSelection.exists();
		SweepList.lnkSweepClosingBal().click();
		Browser.waitForReady();
		SweepList.chkAllAccounts().click();
		SweepList.btnSweepList("Display").click();
		Browser.waitForReady();
		Browser.selectWindow("Balances");
		Browser.waitForReady();
		Log.logScreenCapture("Verify Balances of the Sweep Accounts");
		// Close the Balances popup through the page script, then switch back to "Welcome".
		// Otherwise later commands point at a closed window.
		SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
		Browser.selectWindow("Welcome");
		
		Log.startTestCase("Sweep - 20.0.3 Test Case description: Run the phevent and Phgentrxn.");
		SweepList.open();
		SweepList.exists();
		
		
		Log.startTestCase("Sweep - 21.0.1 Test Case description: Click on all the Action items on the Sweep List screen.");
		//Select the Test2 Sweep instruction and Press delete.
		SweepList.selectSweep("Test2");
		// Accept the delete confirmation before the click that raises it. The pending confirmation
		// must then be read, or later Selenium commands fail.
		Browser.chooseOkOnNextConfirmation();		
		SweepList.btnDelete().click();
		if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
			Log.logScriptInfo(Browser.getConfirmation());
		}			
		Browser.waitForReady();
		// Result messages are shown in the main frame. Each check switches into it and then back
		// to the top, so later navigation finds top-level elements.
		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		//Verify whether the Delete is sucessfull or not.
		Log.altVerify(true, Browser.textExists("Sweep instruction deleted"), "Verify Delete succesfull");
		Browser.selectFrame("relative=top");	
		
		
		Log.startTestCase("Sweep - 21.0.2 Test Case description: Click on all the Action items on the Sweep List screen.");
		//Verify the Action  Release on the Sweep Instruction under sweep List.
		//Select the sweep transaction which has Daily Frequency and has been released.
			strSweepInstraction = SweepList.selectSweepWithFrequency("Daily", "Released");
		if (strSweepInstraction!=null)
		{			
					
			//Click on the Sweep button on the Sweeplist screen.
			Browser.chooseOkOnNextConfirmation();	
			SweepList.btnSweepList("Sweep").click();
			Browser.getConfirmation();
			Browser.waitForReady();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			//Verify the Error message haven't released the selected transaction.
			Log.altVerify(true, Browser.textExists("Action can not be completed. Sweep transaction "+strSweepInstraction+" does not have a status of Entered."), "Verify Release Unsuccesful");
			Log.altVerify(true, Browser.textExists("Sweep transactions released : 0"), "Verify Release Unsuccesful");
			Browser.selectFrame("relative=top");	
		}	
		else 
		{
			Log.logScriptInfo("There are no sweep instructions with \"Released\" status");			
		}
		
		Log.startTestCase("Sweep - 21.0.3 Test Case description: Click on all the Action items on the Sweep List screen.");
		//Verify the Action  Unrelease on the Sweep Instruction under sweep List.
		//Select the sweep transaction which has Daily Frequency and has been released.
			strSweepInstraction = SweepList.selectSweepWithFrequency("Daily", "Released");
		if (strSweepInstraction!=null)	
		{			
		
			//Click on the Unrelease button on the Sweeplist screen.
			Browser.chooseOkOnNextConfirmation();	
			SweepList.btnSweepList("Unrelease").click();
			Browser.getConfirmation();
			Browser.waitForReady();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			
			//Verify whether the Released status has been changed.
			Log.altVerify(true, Browser.textExists("Sweep transactions unreleased : 1"), "Verify Release Unsuccesful");
			Browser.selectFrame("relative=top");	
		}
		else
		{
			Log.logScriptInfo("There are no sweep instructions with the \"Released\" status");			
		}
		
		Log.startTestCase("Sweep - 21.0.4 Test Case description: Click on all the Action items on the Sweep List screen.");
		//Verify the Action  Sweep on the Sweep Instruction under sweep List.
		//Get the sweep transaction which has Daily Frequency and has Entered status.
			strSweepInstraction = SweepList.selectSweepWithFrequency("Daily", "Entered");
		if (strSweepInstraction!=null)	
		{		
			
			//Click on the Sweep button on the Sweeplist screen.
			Browser.chooseOkOnNextConfirmation();	
			SweepList.btnSweepList("Sweep").click();
			Browser.getConfirmation();
			Browser.waitForReady();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);

			//Verify the correct sweeptransation has been released.
			Log.altVerify(true, Browser.textExists("Sweep transactions released : 1"), "Verify Release succesful");
			Browser.selectFrame("relative=top");
			
			// Cases 21.0.5 to 21.0.7 sit in this branch, so they run only when an Entered daily
			// sweep exists.
			Log.startTestCase("Sweep - 21.0.5 Test Case description: Click on all the Action items on the Sweep List screen.");
			//Verify the Transaction display screen by clicking on the Link in the Get sweep Transaction Link.
			SweepList.lnkGetSweepTransationLink(strSweepInstraction).click();
			Browser.waitForReady();
			SweepTransactionDetail.exists();
			
			Log.logScreenCapture("Verify the Transaction Detail screen" +
					"displays.  Verify it is read-only");
			//returning to Sweeplist screen
			SweepTransactionDetail.lnkSweepList().click();
			
			
			Log.startTestCase("Sweep - 21.0.6 Test Case description: Click on all the Action items on the Sweep List screen.");
			//Verify the Transaction display screen by clicking on the Link in the Sweep Amount Link.
			SweepList.lnkSweepAmount().click();
			Browser.waitForReady();
			CustomerUI.verifyPageHeader("Transaction Amount Override");
			
			Log.startTestCase("Sweep - 21.0.7 Test Case description: Click on all the Action items on the Sweep List screen.");
			//	Verify that the User can override the Transaction Amount Field
			SweepList.tfSweepAmount().setText("2000");
			SweepList.btnSweepList("Save").click();
			Browser.waitForReady();
			// The amount is read back after Save, to show the override was kept.
			Log.altVerify("2000", SweepList.tfSweepAmount().getText(),true,"Verify user can override the Transaction amount");
		}
		else
		{
			Log.logScriptInfo("There are no sweep instuctions with the \"Entered\" status");
		}
			
		
		
		//Run the phscoop batch so that the Daily sweep instructions which were released previously
		//can move to the Submitted Status.
		
		Log.startTestCase("Sweep - 21.0.8 Test Case description: Click on all the Action items on the Sweep List screen.");
		
		// phscoop must run before the Submitted lookup below. The Released instructions reach
		// Submitted only after it.
		BatchExecution.runUtility((HashMap<String,String>)BatchDetails.hmPhscoop);
		
		Log.startTestCase("Sweep - 21.0.9 Test Case description: Click on all the Action items on the Sweep List screen.");
		//Verify the Action  Delete on the Sweep Instruction under sweep List.
		//Select the sweep transaction which has Daily Frequency and has Submitted  status.
		
		strSweepInstraction = SweepList.selectSweepWithFrequency("Daily", "Submitted");
		if (strSweepInstraction!=null)	
		{
			Log.startTestCase("Sweep - 21.0.9 Test Case description: Click on all the Action items on the Sweep List screen.");
			//Click on the Delete button on the Sweeplist screen.
			Browser.chooseOkOnNextConfirmation();	
			SweepList.btnSweepList("Delete").click();
			Browser.getConfirmation();
			Browser.waitForReady();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			
			//Verify whether the transaction has not been Deleted as the status of the selected Transation is not Entered.
			Log.altVerify(true, Browser.textExists("Action can not be completed. Sweep transaction "+strSweepInstraction+" does not have a status of Entered."), "Verify Delete Unsuccesful");
			Browser.selectFrame("relative=top");
			
			
			
		}
		else
		{
			Log.logScriptInfo("There are no Daily sweep instructions with \"Submitted\" status");	
		}
		
		Log.startTestCase("Sweep - 21.0.10 Test Case description: Click on all the Action items on the Sweep List screen.");
		//Run the Phevent and Phgentrxn processes again.
		BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmPhEventgGen);
		BatchExecution.specifyBatchDetails(EB_E2E_SweepSetup_CreateFIUser_1.hmSystemLogin.get("User ID"), EB_E2E_CreateSweepInstructions_3.hmCustomerLogin.get("Organization ID"));
		Log.logScriptInfo("System User Id: "+EB_E2E_SweepSetup_CreateFIUser_1.hmSystemLogin.get("User ID"));
		Log.logScriptInfo("Customer Id: "+EB_E2E_CreateSweepInstructions_3.hmCustomerLogin.get("Organization ID"));
		BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmPhgeneratetrxns);
		// These three case markers are logged back to back, with no steps between them.
		Log.startTestCase("Sweep - 21.0.11 Test Case description: Click on all the Action items on the Sweep List screen.");
		Log.startTestCase("Sweep - 21.0.12 Test Case description: Click on all the Action items on the Sweep List screen.");
		Log.startTestCase("Sweep - 21.0.13 Test Case description: Click on all the Action items on the Sweep List screen.");
		
		//Establish the pre-requisites for the Action Menu item “Add Instruction” from Sweep List Screen
		SweepList.open();
		SweepList.exists();
		CustomerUI.btnAdd().click();
		Browser.waitForReady();
		SweepInstruction.exists();
		//Fill in the new Sweep instruction;		
		hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SWEEP_INSTRUCTION, "9");	
		// The name is kept so the new instruction can be picked from the list in 21.0.14.
		sNewMonthlySweepInstruction = hmSweepInstructionDetail.get("Sweep_Name");		
		SweepInstruction.fillSweepInstruction((HashMap<String, String>) hmSweepInstructionDetail);

		//Indicate the Sweep amount
		hmSweepInstAmtDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SWEEP_INSTRUCTION, "9");		
		SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>) hmSweepInstAmtDetail);
		SweepList.open();
		SweepList.exists();
			
		

		Log.startTestCase("Sweep - 21.0.14 Test Case description: Click on all the Action items on the Sweep List screen.");
		//Select the newly created Sweep Instruction and select the Instruction Button
		SweepList.selectSweep(sNewMonthlySweepInstruction);
		SweepList.btnInstruction().click();
		SweepInstruction.exists();
		// Row 14 edits the instruction created above. Its ButtonONSweepInstruction column picks
		// the frequency-settings button.
		hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SWEEP_INSTRUCTION, "14");
		SweepInstruction.fillSweepInstruction((HashMap<String, String>) hmSweepInstructionDetail);
		SweepInstruction.buttonFrequencySettings(hmSweepInstructionDetail.get("ButtonONSweepInstruction"));		

		Log.startTestCase("Sweep - 21.0.15 Test Case description: Click on all the Action items on the Sweep List screen.");
		
		
		
		Log.startTestCase("Sweep - 21.0.16 Test Case description: Click on all the Action items on the Sweep List screen.");
		//selecting the Weekly Instruction.
		SweepList.open();
		SweepList.exists();
		// Row 4 is read only for the name of the weekly instruction. Row 11 then supplies the edit
		// and the amount.
		hmSweepInstructionDetail= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SWEEP_INSTRUCTION, "4");
		sweepInstructionWeekly= hmSweepInstructionDetail.get("Sweep_Name");
		SweepList.selectSweep(sweepInstructionWeekly);
		SweepList.btnInstruction().click();
		SweepInstruction.exists();
		hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SWEEP_INSTRUCTION, "11");
		SweepInstruction.fillSweepInstruction((HashMap<String, String>)hmSweepInstructionDetail);

		//Indicate the Sweep amount
		hmSweepInstAmtDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SWEEP_INSTRUCTION, "11");
		SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>)hmSweepInstAmtDetail);
		
			// Clear any alert left by the save, so the logoff in finally is not blocked.
			if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
			Browser.getAlert();
		
		}
			catch(Exception ex){
			Log.errorHandler("Error details : LoadBalancesToSweepAccount :"+ex.getMessage());
			
		}
		finally
		{
			// Log off only if the link is shown, so the next block always starts from a fresh
			// login, even after a failure here.
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			}
		}
		// This block runs even when the one above failed, because that failure was caught and
		// logged.
		try
		{
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(EB_E2E_CreateSweepInstructions_3.hmCustomerLogin.get("Organization ID"), EB_E2E_CreateSweepInstructions_3.hmCustomerLogin.get("User ID"), EB_E2E_CreateSweepInstructions_3.hmCustomerLogin.get("Password"));
	
		Log.startTestCase("Sweep - 21.0.17 Test Case description: Click on all the Action items on the Sweep List screen.");
		SweepList.open();
		SweepList.exists();
		SweepList.btnHistory().click();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
			Browser.getAlert();
		Browser.waitForReady();
			
		//	Verify that the Sweep History Criteria page opens
		SweepHistoryCriteria.exists();
		//	Verify the objects on the Sweep History Criteria page
		SweepHistoryCriteria.verifyObjectOnSweepHistoryCriteria();
		
		Log.startTestCase("Sweep - 21.0.18 Test Case description: Click on all the Action items on the Sweep List screen.");
		//	Verify that the user can Display the Sweep History
		SweepHistoryCriteria.btnDisplay().click();
		Browser.waitForReady();
		
		// The history report opens in its own window named RptGenView. That window is closed the
		// same way as the Balances popup.
		Browser.selectWindow("RptGenView");
		Log.logScreenCapture("Verify the page after clicking the display button");
		SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
		Browser.selectWindow("Welcome");
			
		}catch(Exception ex){
			Log.errorHandler("Error details: LoadBalancesToSweepAccount : "+ex.getMessage());
		}
		finally
		{
			if (CustomerUI.lnkLogoff().exists()) {
					CustomerUI.logoutFromCustomerSide();
			}
		}
	}
		
		
}
