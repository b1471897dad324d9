/*
 * Runs a JUnit test that creates sweep instructions through the customer-side web pages, with each
 * instruction's data taken from a row of the Sweep_Instruction sheet. setUp starts the browser,
 * loads the system login row and calls EBSetup.setPRMMode. testSweepSetUp then calls five scenario
 * methods in a fixed order. Each scenario logs in, opens the sweep list, adds and checks
 * instructions, and logs off in its finally block. The first scenario fills the static
 * hmCustomerLogin from EB_E2E_CreateSweepCustomer_2.hmCustomerLogin, and the later four log in
 * with that map, so they depend on the first one having run first.
 */
package eb.scripts.e2e.pr.sweep;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.pr.sweep.SweepInstruction;
import eb.applibs.e2e.pr.sweep.SweepList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

@SuppressWarnings({"unused", "unchecked"})
public class EB_E2E_CreateSweepInstructions_3{

	// Public and static, so these maps keep their values for the whole JVM run and other classes
	// can read them, in the same way this class reads
	// EB_E2E_CreateSweepCustomer_2.hmCustomerLogin.
	public static Map<String,String> hmSystemLogin;
	public static Map<String,String> hmCustomerLogin;
	
	// Each scenario reassigns this map to the spreadsheet row it is working on, so at any point it
	// holds the last row read, not one fixed instruction.
	public static Map<String,String> hmSweepInstructionDetail;
	// These three maps are filled only in createSweepInstructionWithBalExcess, from rows 8, 12 and
	// 13 of the Sweep_Instruction sheet.
	public static Map<String,String> hmSweepInstructionDetail2;
	public static Map<String,String> hmSweepInstructionDetail3;
	public static Map<String,String> hmSweepInstructionDetail4;
	List<String> lsCustomerServices = Arrays.asList(new String[0]);
	List<String> lsSweepServicesSelection = Arrays.asList("ACH Transfers", "Information Reporting", "Sweep");
	List<String> lsSweepApplicationsList = Arrays.asList("SWP");
	List<String> lsACHApplication = Arrays.asList("All Applications");
	// --------------------------------------------------------------------------------------------------------------------------------------
    // Global Variables
    // --------------------------------------------------------------------------------------------------------------------------------------
	
	static final String sTESTDATA_FILENAME = "EB_E2E_Sweep_Testdata";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME= "SystemLoginDetails";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME= "CustomerLoginDetails";
	static final String sTESTDATA_ADDSYSUSER_SHEETNAME="FIUserDetails";
	static final String sTESTDATA_ADDCUST_SHEETNAME="AddCustomer";
	static final String sTESTDATA_ADDCOM_SHEETNAME="AddCompany";
	static final String sTESTDATA_ADDACCOUNT_SHEETNAME="AddAccount";
	static final String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	static final String sTESTDATA_SWPINST_SHEETNAME = "AddCustomerUser";
	// The scenarios read rows 1, 2, 3, 4, 5, 7, 8, 12, 13, 15 and 16 of this sheet, and the code
	// looks up columns by name such as Sweep_Name and Amount_Percentage.
	static final String sTESTDATA_SWEEP_INSTRUCTION = "Sweep_Instruction";
	static final String sTESTDATA_NEWCUSTLOGIN_SHEETNAME= "New Customer Login";
	// Holds the Sweep_Name of row 1, so the same sweep can be selected again in the list through
	// test cases 12.0.2 to 12.0.4 after the detail map has moved on to row 2.
	static String sDailyWithAR;
	static String sDailywithoutAR;
	static String sweepInstructionWeekly;
	static String sSweepInstructionMonthly;
	// --------------------------------------------------------------------------------------------------------------------------------------
    // Pre-requisites
    // --------------------------------------------------------------------------------------------------------------------------------------
	@Before
	public void setUp() throws Exception {
		// The class name also builds the test area path: the dots become backslashes, so
		// eb.scripts.e2e.pr.sweep.EB_E2E_CreateSweepInstructions_3 becomes
		// eb\scripts\e2e\pr\sweep\EB_E2E_CreateSweepInstructions_3, which is appended to the
		// project path.
		Log.gsScriptName=this.getClass().getName().toString();
		Log.gsScriptDescription=("Sweep Setup and creation of instructions");
		Log.gsScriptAuthor=("Jordan Sample");
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() 
				+ Log.gsScriptName.replace(".", "\\");
		// Called only after the script name, description, author and test area have all been
		// assigned.
		Log.initialize();
		
		EBSetup.loadEBProperties(); 
		Log.logBanner(" Sweep Setup and creating the sweep instructions. ");
		
		Browser.start();
		// Row "1" of SystemLoginDetails is read, and then its Organization ID entry is replaced by
		// the value from EBSetup.
		hmSystemLogin=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME,"1"); //SystemLogin details
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);

		// Runs after that replacement, so the map passed in carries the EBSetup organization
		// rather than the spreadsheet value.
		EBSetup.setPRMMode(hmSystemLogin, false);
	}
	// --------------------------------------------------------------------------------------------------------------------------------------
    // Test case desc:  Creates the sweep instructions with daily, weekly and monthly frequencies and with balance excess conditions.
    // --------------------------------------------------------------------------------------------------------------------------------------
	@Test
	public void testSweepSetUp() {
		//Creating a Daily Sweep Instruction with AR
		createSweepInstructionsDailyWithAR();
		
		// Creating Daily Sweep Instruction without AR
		createSweepInstructionDailywithoutAR();
		
		// Creating a Weekly Sweep Instruction
		createSweepInstructionWeekly();
		
		// Creating three different Monthly Sweep Instructions
		createSweepInstructionMonthly();
		
		// Creating the Sweep Instructions with balance excess condition, and percentage condition.
		createSweepInstructionWithBalExcess();
	}

	// Covers test cases 12.0.1 to 12.0.4 on one daily sweep: it adds the instruction from row 1
	// and a second transaction from row 2, checks that Reset restores the amount, deletes the
	// second transaction, then changes the first one to $900.00 and saves.
	public void createSweepInstructionsDailyWithAR(){

		//-------------------------------------------------------------------------------------
		//   LOGIN TO CUSTOMER SIDE AND  CREATE THE SWEEP INSTRUCTION
		//-------------------------------------------------------------------------------------    
		
		try{
			// Login to customer side with details provided in TestData.
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			
			// Only the other columns come from row 1 of CustomerLoginDetails, because the next
			// three lines overwrite the organization, user and password with the values stored by
			// EB_E2E_CreateSweepCustomer_2. If that map has not been filled, the get calls throw
			// and the catch below logs the error.
			hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_CUSTLOGIN_SHEETNAME,"1"); //Customer Login details
			hmCustomerLogin.put("Organization ID", EB_E2E_CreateSweepCustomer_2.hmCustomerLogin.get("Organization ID"));
			hmCustomerLogin.put("User ID", EB_E2E_CreateSweepCustomer_2.hmCustomerLogin.get("User ID"));
			hmCustomerLogin.put("Password", EB_E2E_CreateSweepCustomer_2.hmCustomerLogin.get("Password"));
			// After this call hmCustomerLogin holds the credentials that all four later scenarios
			// reuse without reading the sheet again.
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
			
			//Navigate to Sweep SubTab and open the Sweep List Page
			SweepList.open();
			// Confirms that the sweep list page loaded before the Add button is clicked.
			SweepList.exists();
			
			// Create_SweepInstructionDaily withAR
			Log.startTestCase("Sweep 12.0.1 - Test Case description: - Create a Sweep Instruction with Daily Frequency with AR.");
			//Click on the Add button to open the Sweep Instruction page.
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			Log.logScriptInfo("Navigated to Sweep Instructions page.");
			
			// Add first sweep instruction 
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"1");
			// Assigning the value into a variable in order to use it repeatedly
			sDailyWithAR=hmSweepInstructionDetail.get("Sweep_Name");
			// The casts to HashMap succeed only if Excel returns a HashMap; any other map type
			// throws ClassCastException, which the catch block handles.
			SweepInstruction.fillSweepInstruction((HashMap<String, String>) hmSweepInstructionDetail);
			SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>) hmSweepInstructionDetail);
			// Add second sweep instruction
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"2");
			//User is taken to sweep List page, so the sweep is selected and opened with the Instruction button
			SweepList.selectSweep(sDailyWithAR);
			// Opens the instruction of the sweep that was just selected by name, so that row 2 is
			// added to that same sweep.
			SweepList.btnInstruction().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			// Moves to the second payment before the row 2 amount is entered. Step 12.0.3 later
			// finds and deletes this transaction by the same row 2 Amount_Percentage value.
			SweepInstruction.nextPayment(2);
			SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>) hmSweepInstructionDetail);

			// The list table is checked against row 2, since that is the row the detail map holds
			// at this point.
			SweepList.verifySweepListTable((HashMap<String, String>) hmSweepInstructionDetail);
			Log.logScreenCapture("Verify the " + sDailyWithAR + "Sweep List");
			
			// --------------------------------------------------------------------------------------------------------------------------------------
		    // Test case desc:  TestCase No. 12.0.2- Here verify the Reset button in the page
		    // --------------------------------------------------------------------------------------------------------------------------------------
			Log.startTestCase("Sweep 12.0.2 - Test Case description: - Create a Sweep Instruction with Daily Frequency with AR.");
			SweepList.selectSweep(sDailyWithAR);
			// The confirmation is read only if one is present, so the Instruction click can go
			// ahead whether or not selecting the sweep opened a dialog.
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
				Browser.getConfirmation();
			    
			}
			SweepList.btnInstruction().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			//Amount, % TextField value
			String sFirstAmt = SweepInstruction.tfAmountPercentage(hmSweepInstructionDetail.get("Amount_Percentage")).getValue();
			//verify reset functionality
			SweepInstruction.tfAmountPercentage(hmSweepInstructionDetail.get("Amount_Percentage")).setText("$900.00");
			// The field was just changed to $900.00, so if it showed $500.00 before, Reset must
			// bring it back to $500.00 for the check below to pass.
			SweepInstruction.btnSweepInstruction("Reset").click();
			Browser.waitForReady();
			String sSecondAmt = SweepInstruction.tfAmountPercentage(hmSweepInstructionDetail.get("Amount_Percentage")).getValue();

			// Compares the value read before the edit with the value read after Reset, by exact
			// string match.
			Log.altVerify(true, sFirstAmt.equals(sSecondAmt),
				"Reset button restores original amount");
			//Click on Sweep List sub link
			SweepInstruction.lnkSweepList().click();
			// Goes back to the list so the sweep can be selected again for the delete step.
			Browser.waitForReady();
			SweepList.exists();
			    
			// --------------------------------------------------------------------------------------------------------------------------------------
		    // Test case desc:  TestCase No. 12.0.3 - Delete the second transaction of the instruction
			//  and choose the "Ok" button on the confirmation message.
		    // --------------------------------------------------------------------------------------------------------------------------------------
		 	// Click on the Instruction button with the sweep instruction selected
			SweepList.selectSweep(sDailyWithAR);
			SweepList.btnInstruction().click();
			Log.startTestCase("Sweep 12.0.3 - Test Case description: - Create a Sweep Instruction with Daily Frequency with AR.");
		 	SweepInstruction.exists();
	 		// Deleting the second transaction
	 		SweepInstruction.chkAmtCheckbox(hmSweepInstructionDetail.get("Amount_Percentage")).click();
	 		// Must be set before the Delete click, because that click opens the dialog this OK is
	 		// meant to answer.
	 		Browser.chooseOkOnNextConfirmation();
	 		SweepInstruction.btnDelete().click();
	 		// If a dialog is still present, its text is written to the log.
	 		if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
	 			Log.logScriptInfo(Browser.getConfirmation());
	 		}
	 		Browser.waitForReady();
	 		Browser.selectFrame(CustomerUI.sMainFrame);
	 		Log.altVerify(true,
	 				Browser.textExists("Sweep transaction deleted"),
	 		"Sweep transaction deleted");
	 		Browser.selectFrame("relative=top");
	 		
	 		// --------------------------------------------------------------------------------------------------------------------------------------
		    // Test case desc:  TestCase No. 12.0.4 -Modify the amount to 900.00 and click the "Save" button, to return to the Sweep List page
		    // --------------------------------------------------------------------------------------------------------------------------------------
	 		Log.startTestCase("Sweep 12.0.4 - Test Case description: - Create a Sweep Instruction with Daily Frequency with AR.");
	 		// Row 1 is read again so that Amount_Percentage points at the first transaction's
	 		// field, which is the one that remains after the delete.
	 		hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"1");
	 		SweepInstruction.tfAmountPercentage(hmSweepInstructionDetail.get("Amount_Percentage")).setText("$900.00");
	 		SweepInstruction.btnSweepInstruction("Save").click();
	 		Browser.waitForReady();
	 		// Any confirmation raised by Save is read, so it does not stay open when the list page
	 		// is checked.
	 		if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
	 			Browser.getConfirmation();
	 	    }
	 		// Saving returns to the sweep list, where the message about the change is shown.
	 		SweepList.exists();
 			Browser.waitForReady();
 			Browser.selectFrame(CustomerUI.sMainFrame);
			// Verify the confirmation message "Sweep instruction modified: <date>"
 			Log.altVerify(true,
 					Browser.textExists("Sweep instruction modified:"),
 					"Sweep instruction modified:");
 			Browser.selectFrame("relative=top");
			
		}	//try ends here
		catch(Exception e){
		
			// The error is logged and not rethrown, and the finally block still tries to log off.
			Log.errorHandler("Error occured  : Create a sweep Instruction Daily with AR." + " : Error details: " + e.getMessage());

		} //catch ends here
        
		finally{ // Logs out of customer
			// Logs off only when the logoff link is present, so a failure before login does not
			// try to log off from a page that has no session.
			if(CustomerUI.lnkLogoff().exists()==true) 
				 CustomerUI.logoutFromCustomerSide();				
		}
		} // MTD Ends here  	
	// Test case 13.0.1 logs in with the credentials that the first scenario stored and adds one
	// instruction from row 3. If the first scenario failed before filling hmCustomerLogin, the
	// login call throws NullPointerException, which this catch logs.
	public void createSweepInstructionDailywithoutAR(){

		// Login as customer user and create the sweep instruction, then verify it in the sweep list.
		try {
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
			SweepList.open();
			SweepList.exists();
			Log.startTestCase("Sweep 13.0.1 - Test Case description: - Create a Sweep Instruction with Daily Frequency without AR.");
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			// Stores row 3's sweep name in a static field, although nothing later in this class
			// reads it.
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"3");
			sDailywithoutAR=hmSweepInstructionDetail.get("Sweep_Name");
			SweepInstruction.fillSweepInstruction((HashMap<String, String>) hmSweepInstructionDetail);
			SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>) hmSweepInstructionDetail);
			SweepList.verifySweepListTable((HashMap<String, String>) hmSweepInstructionDetail);
		}// Try ends here
		    
				
			
		catch(Exception e){
					Log.errorHandler("Error occured : Create a sweep Instruction Daily with out AR."+" : Error details: " + e.getMessage());	
		}//catch ends here 
				
		finally	{
				
				if(CustomerUI.lnkLogoff().exists()==true) 
					 CustomerUI.logoutFromCustomerSide();	
			} //finally ends here
		
	}//Create sweep Daily without AR ends here
	
	// Test cases 14.0.1 to 14.0.4 add a weekly instruction from row 4, reopen it, open the Help
	// window and close it, then save and check the list again.
	public void createSweepInstructionWeekly(){
		try{	
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
			SweepList.open();
			SweepList.exists();

			Log.startTestCase("Sweep 14.0.1 - Test Case description: - Create a Sweep Instruction with Weekly Frequency");
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			SweepInstruction.exists();
		
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"4");
			sweepInstructionWeekly = hmSweepInstructionDetail.get("Sweep_Name");
		
			SweepInstruction.fillSweepInstruction((HashMap<String, String>) hmSweepInstructionDetail);
			SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>) hmSweepInstructionDetail);
			SweepList.verifySweepListTable((HashMap<String, String>) hmSweepInstructionDetail);
			//edit the instruction and verify help and print
			SweepList.chkSelectSweep(sweepInstructionWeekly).click();
			SweepList.btnInstruction().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			Log.logScreenCapture(" Verify Help & Print buttons appear at top right.  Verify Done and Reset buttons appear at bottom.");
			//Testcase 14.0.2
			Log.startTestCase("Sweep 14.0.2 - Test Case description: - Create a Sweep Instruction with Weekly Frequency");
			CustomerUI.lnkHelp().click();
			Browser.waitForReady();
			// The help page opens in a window titled "Help", and control moves there before the
			// screenshot is taken.
			Browser.selectWindow("Help");
			Log.logScreenCapture("Verify teh Help page");
			//Testcase 14.0.3
			Log.startTestCase("Sweep 14.0.3 - Test Case description: - Create a Sweep Instruction with Weekly Frequency");
			// Closes the Help window, and the next line returns control to the window titled
			// "Welcome" so the instruction page can be used again.
			Browser.close();
			Browser.selectWindow("Welcome"); 
			//Testcase 14.0.4
			Log.startTestCase("Sweep 14.0.4 - Test Case description: - Create a Sweep Instruction with Weekly Frequency");
			SweepInstruction.exists();
			Browser.chooseOkOnNextConfirmation();
			SweepInstruction.btnSweepInstruction("Save").click();
			Browser.waitForReady();
			Log.logScriptInfo(Browser.getConfirmation());
			Browser.waitForReady();
			SweepList.exists();
			// The list is checked again with the same row 4 data, to show that saving the
			// unchanged instruction left it as it was.
			SweepList.verifySweepListTable((HashMap<String, String>) hmSweepInstructionDetail);
	}//Try ends here
	catch(Exception e){
		Log.errorHandler("Error occured in CreateSweepInstructionWeekly" + " : Error details: " + e.getMessage());
	}//catch end here
	finally{	//function libs to check the logout user page
		if(CustomerUI.lnkLogoff().exists()==true) 
			 CustomerUI.logoutFromCustomerSide();	
	}//finally Ends
}//CReateSwepWeely
	
	
		// Test cases 15.0.1 and 15.0.2 add three monthly instructions from rows 5, 15 and 16 in
		// one session. Each one starts from the list page that the previous fill left open.
		public void createSweepInstructionMonthly(){
			try {
				
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
			SweepList.open();
			SweepList.exists();

			Log.startTestCase("Sweep 15.0.1 - Test Case description: - Create a Sweep Instruction with Monthly Frequency");
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"5");
			sSweepInstructionMonthly=hmSweepInstructionDetail.get("Sweep_Name");
			SweepInstruction.fillSweepInstruction((HashMap<String, String>) hmSweepInstructionDetail);
			SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>) hmSweepInstructionDetail);
			SweepList.verifySweepListTable((HashMap<String, String>) hmSweepInstructionDetail);
				
			//testcase: 15.0.2
			Log.startTestCase("Sweep 15.0.2 - Test Case description: - Create a Sweep Instruction with Monthly Frequency");
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"15");
			SweepInstruction.fillSweepInstruction((HashMap<String, String>) hmSweepInstructionDetail);
			SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>) hmSweepInstructionDetail);
			SweepList.verifySweepListTable((HashMap<String, String>) hmSweepInstructionDetail);
			
			//Third monthly instruction
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"16");
			SweepInstruction.fillSweepInstruction((HashMap<String, String>) hmSweepInstructionDetail);
			SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>) hmSweepInstructionDetail);
			SweepList.verifySweepListTable((HashMap<String, String>) hmSweepInstructionDetail);
				
		}//Try ends here
		catch(Exception e){
			Log.errorHandler("Error occured in CreateSweepInstructionMonthly" + " : Error details: " + e.getMessage());
		}//catch end here
		         
		finally{	//function libs to check the logout user page
			if(CustomerUI.lnkLogoff().exists()==true) 
				 CustomerUI.logoutFromCustomerSide();	
			
		}//finally ends here
	}
		// Test cases 16.0.1 to 18.0.2 read rows 7, 12 and 13 first and row 8 later. The order is:
		// fill the balance excess and percentage condition from row 7, complete the instruction
		// from row 8, verify it and delete it, then do the same with row 12's condition and row
		// 13's instruction.
		public void createSweepInstructionWithBalExcess(){
			try{
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
				SweepList.open();
				SweepList.exists();

			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			Log.startTestCase("Sweep - 16.0.1 Test Case description: Create a Sweep Instruction with Bal Excess and Percentage condition.");
			hmSweepInstructionDetail = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"7");
			hmSweepInstructionDetail3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"12");
			hmSweepInstructionDetail4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"13");
			// Only the condition part comes from row 7; the next fill calls then complete the same
			// instruction with row 8's data.
			SweepInstruction.fillBalExcessandPercentagecondition((HashMap<String, String>) hmSweepInstructionDetail);
			Log.startTestCase("Sweep - 17.0.1 Test Case description: Create a Sweep Instruction with Percentage.");
			hmSweepInstructionDetail2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SWEEP_INSTRUCTION,"8");
			SweepInstruction.fillSweepInstruction((HashMap<String, String>) hmSweepInstructionDetail2);
			SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>) hmSweepInstructionDetail2);
			 SweepList.verifySweepListTable((HashMap<String, String>) hmSweepInstructionDetail2);
			 // Deletes the row 8 sweep by name right after it is checked, so it does not stay in
			 // the list when the next Add is clicked.
			 SweepList.deleteSweep(hmSweepInstructionDetail2.get("Sweep_Name"));
			 CustomerUI.btnAdd().click();
			Browser.waitForReady();
			SweepInstruction.exists();
			Log.startTestCase("Sweep - 17.0.2 Test Case description: Create a Sweep Instruction with Bal Excess.");
			// Creating a sweep instruction with a balance excess condition.
			SweepInstruction.fillBalExcessandPercentagecondition((HashMap<String, String>) hmSweepInstructionDetail3);
			Log.startTestCase("Sweep - 18.0.1 Test Case description: Create a Sweep Instruction with Bal Excess.");
			SweepInstruction.fillSweepInstruction((HashMap<String, String>) hmSweepInstructionDetail4);
			SweepInstruction.fillSweepInstructionAmount((HashMap<String, String>) hmSweepInstructionDetail4);
			SweepList.verifySweepListTable((HashMap<String, String>) hmSweepInstructionDetail4);
			Log.startTestCase("Sweep - 18.0.2 Test Case description: Create a Sweep Instruction with Bal Excess.");
			// deleteSweep returns a boolean, and the check expects true for the sweep named
			// "Test1".
			Log.altVerify(true, SweepList.deleteSweep("Test1"), "Test1 deleted");		

}//try End here
catch(Exception e){
	// Ends the same way as the other scenarios: the error is logged, and the finally block logs
	// off only if the logoff link is present.
	Log.errorHandler("Error occured in createSweepInstructionWithBalExcess" + " : Error details: " + e.getMessage());
}//catch End here
finally{
	if(CustomerUI.lnkLogoff().exists()==true) 
		 CustomerUI.logoutFromCustomerSide();	
}//finally
}
		// JUnit runs this after the test method even when an assertion or exception ends the test,
		// so the log is always terminated.
		@After
		public void tearDown() throws Exception{
			Log.terminate();	
		}
}
