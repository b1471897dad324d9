/*
 * Drives a browser through an end-to-end check of automatic wire rollover. On the system side it
 * turns rollover on at bank and customer level and sets a book-transfer cutoff time. On the
 * customer side it queues six host repetitive drawdown wires, approves some of them to different
 * levels, then checks the back-dated prompt, the value date and the status when wires are
 * approved, opened by amount, back-dated, revised, repaired and deleted. testWireBatch calls the
 * steps in a fixed order that they rely on: later steps reuse the wires made by HostRepDrawDown,
 * and the customer session and wire count left by RollOverApproval. Each step catches its own
 * exceptions and reports them through Log.errorHandler, so a failing step does not stop the ones
 * after it.
 */
package eb.scripts.e2e.pr.wirerollover;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_WireServices;
import eb.applibs.e2e.common.CustSetup_WireServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.pr.wire.WireDetail;
import eb.applibs.e2e.pr.wire.WireRevisionList;
import eb.applibs.e2e.pr.wire.WireTransactionList;
import eb.applibs.e2e.pr.wirerollover.WireRollOver;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EB_E2E_WireRollOver_SingleWire {
	 /**
	  * Turns one spreadsheet row, picked by file, sheet and row, into a String map; this one
	  * instance serves every lookup in the class.
	  */
	 Excel rowTestData = new Excel();
		
		// Test Data File and Sheet Names
		static final String sTESTDATA_FILENAME = "EB_E2E_WIREROLLOVER_Testdata";
		static final String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
		static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
		static final String sTESTDATA_ACCOUNT_SHEETNAME = "Account Details";
		
		static final String sTESTDATA_ADDTEMPLATE_NonTax_SHEETNAME = "AddTemplate_Non_Tax";
		static final String sTESTDATA_ADDTEMPLATE_Non_SHEETNAME = "AddTemplate_Non";
		static final String sTESTDATA_ADDTEMPLATE_WireRoll_SHEETNAME = "WireRollOver";
		/**
		 * Sheet holding one test wire per row, with the columns LineId, SingleAmounts, Status,
		 * CutOffTime and BackDate; the row number each step reads decides which wire it acts on.
		 */
		static final String sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME = "wirerollover";
		static final String sTESTDATA_WIREACCOUNT_SHEETNAME = "Accounts";
		static final String sTESTDATA_ADDWIRE_SHEETNAME = "AddWire";
		static final String sTESTDATA_BankSettings_SHEETNAME = "BankSettings";
		String rollover="Enable automatic rollover of Value Date";
		
		/**
		 * Static, so the rows loaded in setUp are visible to every step method without being
		 * passed around.
		 */
		public static Map<String, String> hmCustData;
		public static Map<String, String> hmSysData;
		public static Map<String, String> hmDiskFormat;
		public static Map<String, String> hmForteFormat;
		public static Map<String, String> hmPHFormat;
		public static Map<String, String> hmCustomerDetails;
		public static Map<String, String> hmAcctData;
public static Map<String, String> hmMaxTxnBatchWire;
public static Map<String, String> hmNumberofWiresPerPage;

		
		/**
		 * Date-based random value, kept so that sCUST_ID can take a slice of it.
		 */
		private String sPreCustID = DateTime.genDateBasedRandVal();
		/**
		 * Characters 5 to 9 of the random value, giving CID plus five characters; the value must
		 * be at least ten characters long or substring throws.
		 */
		private String sCUST_ID = "CID"+sPreCustID.substring(5,10);
		private String sUSER_ID = "UID"+DateTime.genDateBasedRandVal();
		private String sFirst_Name = "fname";
		private String sLast_Name = "lname";
		private String sPassword  = "testing";
		private String sOptionLabel = "Special Reports";
		private String sOptionLabel1 = "Information Reporting";
		private String sBankID = "";
		private String sAccountNo = "";
		private String sAccountName = "";
		private String sSettings = "All Services";
		List<String> lsCustomerServices = Arrays.asList();
		boolean bCustStatus = false;
		private String sNewPassword = "automation";
		private String sSecQuestion = "What is the name of your first pet?";
		private String sSecAns = "tomy";
		private String sMail = "tester@mail.example";
		public static String sAccountName1,sAccountName2,sAccountName3,sAccountName4;
	
	    
	    static String sTemplateId1, sTemplateId2, sTemplateId3, sTemplateId4 , sTemplateId5, sTemplateId6, sTemplateId7, sTemplateId8, sTemplateId9, sTemplateId10;
	    Map<String, String> hmSystemLogin;
	    Map<String, String> hmCustomerLogin1;
		Map<String, String> hmAddtemplate1;
		Map<String, String> hmAddtemplateRep;
		Map<String, String> hmAddtemplate2;
		Map<String, String> hmAddtemplate3;
		Map<String, String> hmAddtemplate4;
		Map<String, String> hmAddtemplate5;
		Map<String, String> hmAddtemplate6;
		Map<String, String> hmAddtemplate7;
		Map<String, String> hmAddtemplate8;
		Map<String, String> hmAddtemplate9;
		Map<String, String> hmAddtemplate11;
		Map<String, String> hmAddtemplate12;
		Map<String, String> hmAddtemplate13;
		Map<String, String> mAddtemplate10;
		Map<String, String> hmAccounts1;		
		Map<String, String> hmAccounts2;
		Map<String, String> hmAccounts3;
		Map<String, String> hmAccounts4;
		Map<String, String> hmAccounts5;
		Map<String, String> hmAccounts6;
		Map<String, String> hmAccounts7;
		Map<String, String> hmAccounts8;
		Map<String, String> hmAccounts9;
		Map<String, String> hmAccounts10;
		Map<String, String> hmAddWire1;
		
		boolean bWireOrg = false;
		boolean bUser2CannotAprroveOnOwn = false;
		boolean bUser2CanAprroveotherTemplates = false;
		boolean bWireOrg1 = false;
		boolean bRewise_A_Wire = false;
		boolean bRelase_A_Wire = false;
		boolean bbatch = false;
/**
 * Both are set once in setUp. The rollover checks expect a cancelled prompt to leave a wire on
 * CurrDate and an accepted prompt to move it to Nextdate, and WireRepair types Nextdate as the new
 * value date.
 */
String CurrDate,Nextdate;
/**
 * Rows in the wire list, assigned by RollOverApproval and DeleteWires through CountNoOfWires;
 * RollOverAmount and VerifyBackValueDate loop up to it, so if it was never assigned it stays 0 and
 * their loops do nothing.
 */
int noOfWires;
	    

	    /**
	     * Runs before the test: sets the log metadata, starts the browser and loads the shared
	     * spreadsheet rows and dates that every step reads.
	     */
	    @Before
		public void setUp() throws Exception {
		
				// The script name is the fully qualified class name, and it is reused below to
				// build the test-area path.
				Log.gsScriptName = this.getClass().getName().toString();
				Log.gsScriptDescription = "Setting the Wire Roll Over";
				Log.gsScriptAuthor = "Alex Sample";
				// The dots of the class name become backslashes, so the package path is appended
				// to the project path as folders.
				Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
				// Log.initialize runs after the gs fields are set, presumably so that it picks
				// them up.
				Log.initialize();
				EBSetup.loadEBProperties();
				Log.logBanner("Creating Batch Wires");
				
		  	    Browser.start();
				
				hmSysData = rowTestData.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
				hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
				hmAcctData = rowTestData.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ACCOUNT_SHEETNAME, "1");
				sBankID = hmAcctData.get("BankID");
				sAccountNo = hmAcctData.get("Account Number");
				sAccountName = hmAcctData.get("Account Type");
				hmCustData = rowTestData.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "1");
				hmMaxTxnBatchWire = rowTestData.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_BankSettings_SHEETNAME, "1");
// Uses getXlsRowContentAsMap with the int row 2, unlike the other reads, which use
// getXlsRowDataAsMap with a row given as a String.
hmNumberofWiresPerPage = rowTestData.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_BankSettings_SHEETNAME, 2);
 // Today with zero days, months and years added, used as the value date a wire should keep when a
 // rollover prompt is cancelled.
 CurrDate =  DateTime.todayPlus(0, 0, 0);
Nextdate = DateTime.getNextBusinessDay();
			
		}
		/**
		 * The order of calls matters: wires must exist before they are approved, the cutoff change
		 * must come before the rollover prompts, RollOverApproval logs in and sets noOfWires for
		 * the next two steps, and DeleteWires runs last to clear the list.
		 */
		@Test
		public void testWireBatch() {
			// Each step handles its own exceptions, so this catch only sees what escapes them.
			try {
				VerifyWireBankSettings();
				HostRepDrawDown();

				AutomaticRollOverDateChange();
				RollOverApproval();
				RollOverAmount();
				VerifyBackValueDate();
WireRepair();
DeleteWires();
			}

			catch (Exception e) {
				Log.errorHandler("The problem occured while loading files ", e);
			}
				
		}
		
		/**
		 * System side: turns on bank-level automatic rollover if it is off (with 5 in the rollover
		 * field), turns on rollover for a fixed customer, and saves a book-transfer cutoff from
		 * row 1 with PM; the finally block logs out of whichever side is still signed in.
		 */
		public void VerifyWireBankSettings()
		{
			try{
// Stops the run through altVerifyFatal if the sign-in page text is missing, before credentials are
// typed.
Browser.loadURL(SystemLogin.sSystemSideLoginURL);
	 			Log.altVerifyFatal(true, Browser.textExists("Please sign in"),"text: \"Please sign in\" is present on System Side Login page.");
				SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysData.get("User ID"),hmSysData.get("Password"));
				
				PaymentsAndReportingUI.open();
				PaymentsAndReportingUI.exists();

				//navigate to BS_Wire
				SystemSettings.open();
				SystemSettings.exists();
				
				BS_WireServices.open();
				
				BS_WireServices.exists();
	 			Log.startTestCase("WR - 4.0.1 Test Case description: Verify Automatic Roll Over text is shown");

	 			// Only logs what it finds; a missing label does not fail the case.
	 			if(WireRollOver.tfAutomaticRollOver().getText().contains("Enable automatic rollover"))
	 			{
	 				Log.logScriptInfo("TC1: Automatic Roll Over is shown");
	 			}else{
	 				Log.logScriptInfo("TC1: Automatic Roll Over is not shown");
	 			}		
	 			Log.startTestCase("WR - 1.0.2 Test Case description: Verify Automatic Roll Over checkbox is unchecked");
	 			
	 			//check the Automatic Roll Over checkbox if it is unchecked
	 			
	 			if(!WireRollOver.chkAutomaticRollOver().ischecked())
	 			{
	 				// The bank-level box is ticked and saved only when it was unchecked, so a run
	 				// against settings that are already on leaves the rollover field as it was.
	 				Log.logScriptInfo("Automatic Roll Over check box is unchecked");
	 			WireRollOver.chkAutomaticRollOver().click();
	 			//enter the days for Rollover
	 			WireRollOver.tfWireRolloverRet().setText("5");
	 			// Saving the bank settings before moving on; the wait for the saved notice keeps
	 			// the next navigation from cutting the save short.
	 			BS_WireServices.btnSave().click();
	 			
	 			BS_WireServices.stInfoSaved().waitForExistence(Log.giAutomationShortTO);
	 			
	 			
	 			}  else{
	 				Log.logScriptInfo("Automatic Roll Over check box is checked");
	 			}
				
	 			//Customer List 
	 			CustomerList.open();
				// The customer is searched by a fixed ID, so every rollover setting below applies
				// to that customer and not to the generated sCUST_ID.
				CustomerList.exists();
				// search in customer list
				CustomerList.searchCustomerInCustomerList("Customer ID", "Cust0412162833");

				
				
				
				Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");

				// navigate to services
				CustSetup_WireServices.lnkWireServices().click();
				
				CustSetup_WireServices.exists();
				
	Log.startTestCase("WR 4.0.5 - Test Case description: - Verify Enable Automatic Rollover of Value Date exists ");
	
	if(WireRollOver.tfEnableWR().exists()){
		Log.logScriptInfo("Enable Automatic Wire Rollover");
		
	}
	Log.startTestCase("WR 1.0.6 - Test Case description: - Verify Enable Automatic Rollover of Value Date is checked or not ");
	
	
	if(!WireRollOver.chkEnableWR().ischecked()){
		Log.logScriptInfo("Enable Automatic Wire Rollover is unchecked");
		WireRollOver.chkEnableWR().click();
		
	}else {
		
		Log.logScriptInfo("Enable Automatic Wire Rollover checked");
	}

	Log.startTestCase("WR 4.0.7 - Test Case description: - Verify On Wire Rollover - Change Status to Entered exists ");
	
	if(WireRollOver.tfWRChngStatus().exists()){
		Log.logScriptInfo("On Wire Rollover - Change Status to Entered");
		
	}
	Log.startTestCase("WR - 4.0.16 Test Case description: Verify Automatic Roll Over text is shown");
	

	//Automatic wire rollover

//enter the cutoff times

hmAddtemplateRep = rowTestData.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(1));
// Cutoff time from row 1, followed by the PM choice; AutomaticRollOverDateChange later sets row
// 2's time with AM for the same customer.
WireRollOver.BookTransferCutoffTime(hmAddtemplateRep.get("CutOffTime")); 

WireRollOver.BookTransferCutoffTimePM(); 


// One save covers both the rollover checkbox and the cutoff time entered above.
WireDetail.btnSave().click();

// Waits for the saved notice before logging out, so the logout does not interrupt the save.
CustSetup_WireServices.stInfoSaved().waitForExistence(Log.giAutomationLongTO);

PaymentsAndReportingUI.logoutFromSystemSide();

	 			}
	 			
		
		
	 			catch (Exception e) {
	 				// Any failure above skips the remaining settings; the finally block still
	 				// tries to log out.
	 				Log.errorHandler("", e);
	 			} 
	 			finally {
	 				// Checks the customer logoff link first, then the system exit link, so
	 				// whichever session is still open is closed and the next step can log in on a
	 				// clean page.
	 				if (CustomerUI.lnkLogoff().exists()){
	 					CustomerUI.logoutFromCustomerSide();

	 				} else if (AdministrationUI.lnkExit().exists()){
	 					AdministrationUI.logoutFromSystemSide();

	 				} 


	 			}

	 		}	
		
		
		
		
		
		
/**
 * Logs in as the customer, opens the revision list, opens row 2's wire (ticked by amount, opened
 * by line ID), sets its value date to Nextdate and queues it. It relies on VerifyBackValueDate
 * having sent that wire to the revision list.
 */
public void WireRepair(){
	try{
Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
// Logs in again even when a customer session may already be open, because VerifyBackValueDate can
// leave one signed in.
CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));

// Row 2 names the wire that VerifyBackValueDate revised, so the same LineId and amount find it
// here.
hmAddtemplateRep = rowTestData.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(2));
//navigate to the wire rollover

WireTransactionList.open();
WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);

Log.startTestCase("Wire 1.0.3- Test Case description: - Verify Back value dated wire ");
//wire revision
WireRevisionList.open();

//assert
WireRollOver.tfWireRepairTitle().waitForExistence(Log.giAutomationShortTO);

// Only logs the result; a failure is reported but the steps below still run.
if (WireRollOver.tfWireRepairTitle().exists()){
	Log.logScriptInfo("test case passs: Under Wire Repair List ");
	
}else{
	Log.errorHandler("test case fail: Not  Under Wire Repair List");
}

//select the wire and open it to revise

WireTransactionList.chkBatchWire(hmAddtemplateRep.get("SingleAmounts")).click();

WireTransactionList.lnkAmmountInWireTransactionList(hmAddtemplateRep.get("LineId")).click();

//Assert
WireRollOver.tfWireRepairHRDDetail().waitForExistence(Log.giAutomationShortTO);


if (WireRollOver.tfWireRepairHRDDetail().exists()){
	Log.logScriptInfo("test case passs: Under Wire Details List ");
	
}else{
	Log.errorHandler("test case fail: Not  Under Wire Details List");
}

// Replaces the value date with the next business day, which the date rule in VerifyBackValueDate
// accepts.
WireRollOver.tfWireRepairHRDValueDate().setText(Nextdate);

WireDetail.btnQueue().click();



// A fixed pause instead of a wait, giving the queue action time to finish before the saved
// indicator is checked.
Platform.sleep(Log.giAutomationMedTO);


if (WireRollOver.tfWireRepairSave().exists()){
	Log.logScriptInfo("test case passs: wire saved ");
	
}else{
	Log.errorHandler("test case fail: Not saved");
}
	}
	catch (Exception e) {
		// The catch ends the repair on the first exception and does not log out.
		Log.errorHandler("waire repair", e);
	   }
	}

/**
 * Shows that a past value date is refused, then finds row 2's wire in the list, opens the detail,
 * total and summary reports, and sends that one wire to revision. It uses the customer session and
 * the noOfWires value left by earlier steps.
 */
public void VerifyBackValueDate()
 {
	try{
	// Expected error text; the check below uses contains, so any extra text around it on the page
	// is allowed.
	String sMessg="Value date is invalid. The value date cannot be in the past, a weekend, a holiday, or a future date which falls outside the Bank specified window.";
	
	// Navigate to Wire Transaction List Page
	WireTransactionList.open();
	WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);

	

	Log.startTestCase("Wire 1.0.4- Test Case description: - Verify Back value dated wire ");
	
	// From the list, the single-wire link then the host repetitive drawdown link lead to the Add
	// Wire form.
	WireRollOver.lnkSingleWire().click();
			
	// Add Wire page
	
	//Assert
	WireRollOver.tfAddSingleWireMsg().waitForExistence(Log.giAutomationShortTO);
	
	
	
	WireRollOver.lnkHostRepDraw().click();
			
			
			//Assert
			WireRollOver.tfAddWire().waitForExistence(Log.giAutomationShortTO);
	
	//enter the wire details
			hmAddtemplateRep = rowTestData.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(1));
		
			//Enter the Reference Number
			WireRollOver.tfRepNumer().setText(hmAddtemplateRep.get("LineId"));
			//Enter the amount
			WireRollOver.tfRepAmount().setText(hmAddtemplateRep.get("SingleAmounts"));
			
			// Back date
WireRollOver.tfValdate().setText(hmAddtemplateRep.get("BackDate"));

			
			// Queueing with BackDate is expected to be refused, so this wire is never added to the
			// list.
			WireRollOver.btnQueue().click();
			
			// The error is read right after the click, without a wait, so it must already be shown
			// when getText runs.
			String sBackDatedMessg = WireRollOver.tfBackValdate().getText();
			if(sBackDatedMessg.contains(sMessg)){
			     Log.logScriptInfo("Back Value dated message displayed ");}
			
			else{
			     Log.errorHandler(" Back Value dated message not displayed ");
			}

			// Reopening the list resets the row positions that tfLineId(i) reads below.
			WireTransactionList.open();
			WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationMedTO);
	
			
			String lineid5,lineid6;
			// Exact text expected for revising one wire; only one row is ticked below, so the
			// total must be 1.
			String sReviseExpMsg ="Wires have been sent to the Revision List. Total wires: 1.";
			String sReviseActMsg;
			
			//get the row number at where the line id is present
			
		
				for(int i=1;i<=noOfWires;i++){
					// Reread on every pass, but always row 2, so the target LineId is the same
					// each time.
					hmAddtemplateRep = rowTestData.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(2));
				
					// Compares the list's line ID at row i with the sheet's value; if no row
					// matches, the loop ends without revising anything.
					lineid5 = WireRollOver.tfLineId(i).getText();
					 lineid6 = String.valueOf(hmAddtemplateRep.get("LineId"));
					if(lineid5.equals(lineid6)){
	
						
						// select the wire
						
						
						WireRollOver.chkWireRoll(i).click();
						
						//Detail Report
						
						Log.startTestCase("Wire 1.0.8- Test Case description: - Display Detail Report ");
						
						// Each report opens in a window named RptGenView. The code waits for its
						// Close button, switches to that window, closes it and returns to the main
						// window, so the next button click goes to the list page.
						WireRollOver.btnDetailRpt().click();
						
						WireRollOver.btnRptClose().waitForExistence(Log.giAutomationLongTO);
						
						
						Browser.selectWindow("RptGenView");
						//close the popup window
						
						WireRollOver.btnRptClose().click();
						
						// Passing null returns control to the main browser window.
						Browser.selectWindow(null);
						
						
						//Total report
						
						
						
						
						Log.startTestCase("Wire 1.0.9- Test Case description: - Display Total Report ");
						
						WireRollOver.btnTotalRpt().click();
						
						WireRollOver.btnRptClose().waitForExistence(Log.giAutomationLongTO);
						
						
						Browser.selectWindow("RptGenView");
						//close the popup window
						
						WireRollOver.btnRptClose().click();
						
						Browser.selectWindow(null);
						
						
						// summary rerport
						
						
						
						Log.startTestCase("Wire 1.0.10- Test Case description: - Display Summary Report  ");
						
						WireRollOver.btnSumRpt().click();
						
						WireRollOver.btnRptClose().waitForExistence(Log.giAutomationLongTO);
						
						
						Browser.selectWindow("RptGenView");
						//close the popup window
						
						WireRollOver.btnRptClose().click();
						
						Browser.selectWindow(null);
					
						// Click on Revise Button
						
						
						Log.startTestCase("Wire 1.0.4A- Test Case description: - Verify Revise wire message ");
					    
						WireRollOver.btnRevise().click();
						
						//Assert
						
						
						WireRollOver.tfReviseMsg().waitForExistence(Log.giAutomationMedTO);
						
					sReviseActMsg = WireRollOver.tfReviseMsg().getText();
			        
						// On a match the loop exits at once and the customer session stays open;
						// on a mismatch the error is logged, the customer is logged out, and the
						// loop exits.
						if(sReviseExpMsg.equals(sReviseActMsg)){
							
			           Log.logScriptInfo("Revise message displayed ");
			           break;}
			        
			        else{
			           Log.errorHandler("Revise message not displayed ");
			        }
			        
			        CustomerUI.logoutFromCustomerSide();
			        break;
					}
			}
			
				}catch (Exception e) {
					Log.errorHandler("", e);
				}
  }
	
	
	// Host repetive drawdown
	public void HostRepDrawDown(){
		// Logs in as the customer and queues six host repetitive drawdown wires from rows 1 to 6
		// of the sheet. It then approves row 1's wire three times, row 2's wire twice and row 3's
		// wire once, so that the wires sit in different approval states.
		try{
	Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
	CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));			
			
			WireTransactionList.open();
			WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
			Log.startTestCase("WR 1.0.11 - Test Case description: - Creating Single wires");
			
			WireRollOver.lnkSingleWire().click();
			WireRollOver.lnkHostRepDraw().waitForExistence(Log.giAutomationMedTO);
			WireRollOver.lnkHostRepDraw().click();
			
			//Assert
			WireRollOver.tfAddWire().waitForExistence(Log.giAutomationShortTO);
			
			//enter the all the 6 wire details
			int MaxTxnWire = 6;			
			// The form is filled and queued once per row without reopening it, which relies on the
			// Add Wire form still being there after each Queue click.
			for(int j=1;j<=MaxTxnWire;j++)
			{
			// Row j gives both the line ID and the amount; for example, j = 3 queues the wire from
			// row 3.
			hmAddtemplateRep = rowTestData.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(j));
		
			//Enter the Reference Number
			WireRollOver.tfRepNumer().setText(hmAddtemplateRep.get("LineId"));
			//Enter the amount
			WireRollOver.tfRepAmount().setText(hmAddtemplateRep.get("SingleAmounts"));
			
			
			WireRollOver.btnQueue().click();
			
			}// end of for
		
			// The list is reopened so that the line IDs of the new wires can be read by row
			// position.
			WireTransactionList.open();
			WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
			
			
			String  lineid1,lineid2;
			int j;
			
			//get the row number at where the line id is present
				for( j=1;j<=3;j++){
					// The target LineId comes from row j of the sheet; the inner loop then finds
					// its position among the first six list rows.
					hmAddtemplateRep = rowTestData.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(j));
					lineid2 = String.valueOf(hmAddtemplateRep.get("LineId"));
						// Only the first six rows are scanned, which matches the six wires queued
						// above.
						for(int i=1;i<=6;i++){
					 lineid1 = WireRollOver.tfLineId(i).getText();
					 // Whether a wire gets three, two or one approvals depends on j. After each
					 // approval the code waits for the approval message and then ticks the row
					 // again before the next level, because each action seems to clear the
					 // selection.
					 if(j==1 && lineid1.equals(lineid2))
					 {
						 Log.startTestCase("WR 1.0.12 - Test Case description: - Wire transfer in Approved 3 status");
						 WireRollOver.chkWireRoll(i).click();
							WireRollOver.btnApprove1().click();
							
							
							WireRollOver.tfWireApprovMesg().waitForExistence(Log.giAutomationLongTO);
							
							// approve 2
							
							
							WireRollOver.chkWireRoll(i).click();
							WireRollOver.btnApprove2().click();
							
							
							WireRollOver.tfWireApprovMesg().waitForExistence(Log.giAutomationLongTO);
		
							//Approve 3
		
		
							WireRollOver.chkWireRoll(i).click();
							WireRollOver.btnApprove3().click();
							
							
							WireRollOver.tfWireApprovMesg().waitForExistence(Log.giAutomationLongTO);
					 }
					 if(j==2 && lineid1.equals(lineid2))
					 {
						 Log.startTestCase("WR 1.0.13 - Test Case description: - Wire transfer in Approved 2 status");
						 WireRollOver.chkWireRoll(i).click();
							WireRollOver.btnApprove1().click();
							
							
							WireRollOver.tfWireApprovMesg().waitForExistence(Log.giAutomationLongTO);
							
							// approve 2
							
							
							WireRollOver.chkWireRoll(i).click();
							WireRollOver.btnApprove2().click();
							
							
							WireRollOver.tfWireApprovMesg().waitForExistence(Log.giAutomationLongTO);
					 }
					 if(j==3 && lineid1.equals(lineid2))
					 {
						 Log.startTestCase("WR 1.0.14 - Test Case description: - Wire transfer in Approved  status");
						 WireRollOver.chkWireRoll(i).click();
							WireRollOver.btnApprove1().click();
							
							
							WireRollOver.tfWireApprovMesg().waitForExistence(Log.giAutomationLongTO);
							// Only the single-approval wire checks the message text, and a missing
							// Approved only logs an info line.
							if(WireRollOver.tfWireApprovMesg().getText().contains("Approved")){
								Log.logScriptInfo("TC14: wire approved");
							}else{
								Log.logScriptInfo("TC14: wire not approved");
							}
					 }
					 if(j==4 && lineid1.equals(lineid2))
					 {
						 Log.startTestCase("WR 1.0.15 - Test Case description: - Wire transfer in Released  status");
						 WireRollOver.chkWireRoll(i).click();
							WireRollOver.btnApprove1().click();
							WireRollOver.tfWireApprovMesg().waitForExistence(Log.giAutomationLongTO);
							WireRollOver.chkWireRoll(i).click();
							WireRollOver.btnRelease().click();
					 }
					 		
						}//end of inner for i
}//end of for		


		}//end of the try	
		catch (Exception e) {
			// One exception ends all remaining creation and approval; there is no logout here, so
			// the customer session stays open.
			Log.errorHandler("wire creation and approval: ", e);
		   }
	
	}	
/**
 * Ticks every row in the wire list, deletes them after accepting the confirmation, and checks for
 * the delete message; the finally block then logs out of whichever side is signed in.
 */
public void DeleteWires(){	
	
	try{
		
		// Navigate to Wire Transaction List Page
		WireTransactionList.open();
		WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
		Log.startTestCase("WR 1.0.15A - Test Case description: - Deleting Single wires");
		// The count is taken again here instead of reusing the earlier value, because wires may
		// have been added or revised since.
		noOfWires = WireRollOver.CountNoOfWires();
for(int i=1;i<=noOfWires;i++)
{
	WireRollOver.chkWireRoll(i).click();
	
}
Log.startTestCase("WR 1.0.15B - Test Case description: - Deleting Single wires");
// The OK answer is set before the Delete click, because that click is what brings up the
// confirmation; getConfirmation then reads the dialog.
Browser.chooseOkOnNextConfirmation();
WireRollOver.btnDelete().click();

Browser.getConfirmation();

WireRollOver.tfWireDelete().waitForExistence(Log.giAutomationShortTO);
if(WireRollOver.tfWireDelete().exists()){
	Log.logScriptInfo("wire deleted");
}
else{
		Log.errorHandler("wire not deleted ");
}
	}

	catch (Exception e) {
		Log.errorHandler("", e);
	}	
	finally {
		// Same logout order as the other steps: the customer side first, then the system side.
		if (CustomerUI.lnkLogoff().exists()){
			CustomerUI.logoutFromCustomerSide();

		} else if (AdministrationUI.lnkExit().exists()){
			AdministrationUI.logoutFromSystemSide();

		} 


	}
}
	// Automatic RollOverDateChange
public void AutomaticRollOverDateChange(){
	

	// System side: reopens the fixed customer's wire services and saves the cutoff time from row 2
	// with AM, changing the cutoff that VerifyWireBankSettings saved as row 1 with PM. The
	// rollover checks in the later steps run against this setting.
	try{
Browser.loadURL(SystemLogin.sSystemSideLoginURL);
	 			Log.altVerifyFatal(true, Browser.textExists("Please sign in"),"text: \"Please sign in\" is present on System Side Login page.");
				// Logging in on the system side needs the customer session to have been closed,
				// which HostRepDrawDown does not do; the system login URL is loaded directly.
				SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysData.get("User ID"),hmSysData.get("Password"));
				
				
				PaymentsAndReportingUI.open();
				PaymentsAndReportingUI.exists();
				CustomerList.open();
				CustomerList.exists();
				// search in customer list
				CustomerList.searchCustomerInCustomerList("Customer ID", "Cust0412162833");
				Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
				// navigate to services
				CustSetup_WireServices.lnkWireServices().click();
				
				// A fixed long pause before checking the wire services page, instead of waiting
				// for a specific element.
				Platform.sleep(Log.giAutomationLongTO);
				CustSetup_WireServices.exists();
				
	Log.startTestCase("WR 1.0.5 - Test Case description: - Verify Enable Automatic Rollover of Value Date exists ");
	
	if(WireRollOver.tfEnableWR().exists()){
		Log.logScriptInfo("Enable Automatic Wire Rollover");
		
	}
	Log.startTestCase("WR 1.0.7 - Test Case description: - Verify On Wire Rollover - Change Status to Entered exists ");
	if(WireRollOver.tfWRChngStatus().exists()){
		Log.logScriptInfo("On Wire Rollover - Change Status to Entered");
		
	}
	Log.startTestCase("WR - 1.0.16 Test Case description: Verify Automatic Roll Over text is shown");
	//Automatic wire rollover

//enter the cutoff times
	hmAddtemplateRep = rowTestData.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(2));
// Row 2's CutOffTime with the AM suffix replaces the row 1 value with PM set earlier.
WireRollOver.BookTransferCutoffTime(hmAddtemplateRep.get("CutOffTime")); 

WireRollOver.BookTransferCutoffTimeAM(); 

// The save is followed by a wait for the saved notice, so the logout in finally does not cut it
// off.
WireDetail.btnSave().click();

CustSetup_WireServices.stInfoSaved().waitForExistence(Log.giAutomationLongTO);


		
	}
		
	catch (Exception e) {
			Log.errorHandler("", e);
		} 
		finally {
			// Logout runs even after an exception, so RollOverApproval can start from the customer
			// login page.
			if (CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();

			} else if (AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();

			} 


		}	
}
// Rollover Approval
public void RollOverApproval(){
	
	// Logs in as the customer and, for row 5's wire, presses Approve 1, Approve 2, Approve 3 and
	// Release, cancelling each back-dated prompt. It then checks the prompt text and that the date
	// is still CurrDate, accepts Approve 1, and checks that the date moved to Nextdate and that
	// the status matches row 5's Status. It leaves the session open and sets noOfWires for the
	// next steps.
	try{
		// Matched with contains, so the prompt may hold more text than this.
		String sExpectedmsg="One or more of the transactions you have selected is back dated";
		String status;

		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
		
// Navigate to Wire Transaction List Page
WireTransactionList.open();
WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
hmAddtemplateRep = rowTestData.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(1));

String sDateOK1 = Nextdate;

String sCancelDate1 = CurrDate;

// Stored in the shared field; RollOverAmount and VerifyBackValueDate use this count without
// recounting.
noOfWires = WireRollOver.CountNoOfWires();// get the count of wires created
// verify the rollover message "One or more of the transactions you have selected is back dated"

String sConfirmCanclmsg;

//iterating the data for each button
for(int j=5;j<=5;j++)
{
// The loop runs only for j = 5, so row 5 gives the line ID and expected status; the j == 2, 3 and
// 4 branches further down do not run here.
hmAddtemplateRep = rowTestData.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(j));

// String.valueOf turns a missing Status into the text null, so the status check below compares
// against null instead of throwing.
status = String.valueOf(hmAddtemplateRep.get("Status"));

Log.startTestCase("WR - 2.0.1: Test Case description:wire rollover click Approve 1");
Log.startTestCase("WR - 2.0.6: Test Case description:wire rollover click Approve 2");
Log.startTestCase("WR - 2.0.11: Test Case description:wire rollover click Approve 3");
Log.startTestCase("WR - 2.0.16: Test Case description:wire rollover click Release button");

//iterating each book transfer
for(int i=1;i<=noOfWires;i++)
{
	 // The wire is found by line ID instead of by position, since the rows are in list order and
	 // not in sheet order.
	 String lineid1 = WireRollOver.tfLineId(i).getText();
	 String lineid2 = String.valueOf(hmAddtemplateRep.get("LineId"));
	 
	 if(lineid1.equals(lineid2))
	 {
		 WireRollOver.chkWireRoll(i).click();
			// choose cancel on the rollover confirmation message
			
				if(j == 5){
					// Cancel is set before each button click, because the click is what raises the
					// back-dated confirmation; every button gets its own cancel and its own
					// getConfirmation.
					Browser.chooseCancelOnNextConfirmation();
				}
				
				
					// Each getConfirmation below overwrites sConfirmCanclmsg, so only the text
					// from the Release click is checked against the expected message.
					WireRollOver.btnApprove1().click();
			
				
			
			// read the confirmation popup message
		sConfirmCanclmsg = Browser.getConfirmation();
			Log.logScriptInfo("clicked on Approve 1 button, got the back dated wire rollover message");
			
			// choose cancel on the rollover confirmation message
			if(j == 5){
				Browser.chooseCancelOnNextConfirmation();
			}
			WireRollOver.btnApprove2().click();
			// read the confirmation popup message
		sConfirmCanclmsg = Browser.getConfirmation();
			Log.logScriptInfo("clicked on Approve 2 button, got the back dated wire rollover message");
			// choose cancel on the rollover confirmation message
			if(j == 5){
				Browser.chooseCancelOnNextConfirmation();
			}
			
			WireRollOver.btnApprove3().click();
			// read the confirmation popup message
		sConfirmCanclmsg = Browser.getConfirmation();
			Log.logScriptInfo("clicked on Approve 3 button, got the back dated wire rollover message");
		
			// choose cancel on the rollover confirmation message
			if(j == 5){
				Browser.chooseCancelOnNextConfirmation();
			}
			// The log line is written before the confirmation is read.
			WireRollOver.btnRelease().click();
			Log.logScriptInfo("clicked on Release button, got the back dated wire rollover message");
			// verify the confirmation popup message
		sConfirmCanclmsg = Browser.getConfirmation();
			
			Log.startTestCase("WR - 2.0.2: Test Case description:wire rollover confirmation message");
			Log.startTestCase("WR - 2.0.7: Test Case description:wire rollover confirmation message");
			Log.startTestCase("WR - 2.0.12: Test Case description:wire rollover confirmation message");
			Log.startTestCase("WR - 2.0.17: Test Case description:wire rollover confirmation message");
			
			if(sConfirmCanclmsg.contains(sExpectedmsg))
			{ 
				Log.logScriptInfo(" rollover message correct:" + sConfirmCanclmsg );
			}else{
				Log.errorHandler(" rollover message wrong:" + sConfirmCanclmsg );
			}
			
			
			
			
			
			// Read after four cancelled prompts; the wire is expected to keep today's value date.
			String sCancelDate2 = WireRollOver.tfDate(i).getText();
			
			
			Log.startTestCase("WR - 2.0.3: Test Case description:wire rollover cancel date");
			Log.startTestCase("WR - 2.0.8: Test Case description:wire rollover cancel date");
			Log.startTestCase("WR - 2.0.13: Test Case description:wire rollover cancel date");
			Log.startTestCase("WR - 2.0.18: Test Case description:wire rollover cancel date");
			
			Log.logScriptInfo("verifying the date after clicking on cancel button");
			
			// new Date(String) parses with the deprecated Date.parse and throws
			// IllegalArgumentException on text it cannot parse; that ends the method through the
			// catch below.
			Date sCancelDate1C = new Date(sCancelDate1);
			Date sCancelDate2C = new Date(sCancelDate2);
			
			// Date.equals compares millisecond instants, so two differently formatted strings
			// still match when they parse to the same moment.
			if(sCancelDate1C.equals(sCancelDate2C)){
				Log.logScriptInfo("Date not changed");
			}else{
				Log.errorHandler("Date Changed");	
			}
			
			
			
			
			// click the button depending upon j value. if j value is 2, then in that case we have to press the Approve 2 button and so on
			

Browser.chooseOkOnNextConfirmation();
	// With j fixed at 5, OK is given only to Approve 1; after that the wire should have rolled to
	// the next business day.
	if(j == 5){
				WireRollOver.btnApprove1().click();
			}

			
			if(j == 2){
				WireRollOver.btnApprove2().click();
			}
			
			if(j == 3){
				WireRollOver.btnApprove3().click();
			}
			if(j == 4){
				WireRollOver.btnRelease().click();
			}
			
// Reads the accepted confirmation so that the dialog does not block the date and status reads that
// follow.
Browser.getConfirmation();
			
			// Read at the same row index i, which assumes the wire stays at the same position
			// after the approval.
			String sDateOK2 = WireRollOver.tfDate(i).getText();
			
			
			Log.startTestCase("WR - 2.0.4: Test Case description:wire rollover ok date");
			Log.startTestCase("WR - 2.0.9: Test Case description:wire rollover ok date");
			Log.startTestCase("WR - 2.0.14: Test Case description:wire rollover ok date");
			Log.startTestCase("WR - 2.0.19: Test Case description:wire rollover ok date");
			
			Date sDateOK1C = new Date(sDateOK1);
			Date sDateOK2C = new Date(sDateOK2);
			
			Log.logScriptInfo("verifying the date after clicking on ok button");
			// Pass means the list date now equals Nextdate, the value computed in setUp.
			if(sDateOK1C.equals(sDateOK2C)){
				Log.logScriptInfo("test case pass: date got changed");
			}else{
				Log.errorHandler(" OK date not  changed");	
			}

			
			Log.startTestCase("WR - 2.0.5: Test Case description:wire rollover status");
			Log.startTestCase("WR - 2.0.10: Test Case description:wire rollover status");
			Log.startTestCase("WR - 2.0.15: Test Case description:wire rollover status");
			Log.startTestCase("WR - 2.0.20: Test Case description:wire rollover status");
			
//verify the status

Log.logScriptInfo("verifying the status of the wire after clicking on ok button");
// Exact match against row 5's Status; on a mismatch the expected status is sent to errorHandler as
// the message.
if(WireRollOver.tfStatus(i).getText().equals(status)){
				Log.logScriptInfo(status);
			}else{
				Log.errorHandler(status);	
			}

	 }// end of if condition
	
	
}// end of 'i' for loop
}// end of 'j' for loop

	}
	catch (Exception e) {
		// Any exception ends this step without logging out, and RollOverAmount then runs in
		// whatever session is left.
		Log.errorHandler("wire rollover failed", e);
	   }
}

//RollOverAmount
public void RollOverAmount(){
	
	// For row 4's wire, clicks its amount link and cancels the back-dated prompt, checks the
	// message and that the date is still CurrDate, then accepts the prompt and checks the new date
	// against Nextdate and the status against row 4's Status. It does not log in, so it depends on
	// the session left by RollOverApproval and on the noOfWires value it set.
	try{

		String sExpectedmsg="One or more of the transactions you have selected is back dated";
		
		// Navigate to Wire Transaction List Page
		WireTransactionList.open();
		WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
		
		// Expected date after accepting the rollover, compared with the date read back from the
		// list.
		String sDateOK1 = Nextdate;
		
		String sCancelDate1 = CurrDate;


		String sAmnt;
		//iterating the data for each button
		for(int j=4;j<=4;j++)
		{
		// The loop runs only for j = 4, so row 4 gives the line ID, the amount and the expected
		// status.
		hmAddtemplateRep = rowTestData.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(j));
		sAmnt = hmAddtemplateRep.get("SingleAmounts");
		
		Log.startTestCase("WR - 3.0.1: Test Case description: click amount link of Entered status");
		Log.startTestCase("WR - 3.0.6: Test Case description: click amount link of Approved status");
		Log.startTestCase("WR - 3.0.11: Test Case description:click amount link of Approved2 status ");
		Log.startTestCase("WR - 3.0.16: Test Case description: click amount link of Approved3 status");
		
for(int i=1;i<=noOfWires;i++)
{
		 // Scans up to noOfWires; if RollOverApproval never set the count it is 0 and nothing
		 // below runs.
		 String lineid1 = WireRollOver.tfLineId(i).getText();
		 String lineid2 = String.valueOf(hmAddtemplateRep.get("LineId"));
		 
		 if(lineid1.equals(lineid2))
		 {
		 WireRollOver.chkWireRoll(i).click();
			// choose cancel on the rollover confirmation message
		Browser.chooseCancelOnNextConfirmation();
				WireRollOver.lnkAmount(i).clickAt();

				// Verify the confirmation pop up window

				String sConfirCancelmmsg = Browser.getConfirmation();	
				
				Log.startTestCase("WR - 3.0.2: Test Case description: confirmation message of Entered status");
				Log.startTestCase("WR - 3.0.7: Test Case description: confirmation message of Approved status");
				Log.startTestCase("WR - 3.0.12: Test Case description: confirmation message of Approved2 status");
				Log.startTestCase("WR - 3.0.17: Test Case description: confirmation message of Approved3 status");
				
				// A wrong message is reported, but the date checks still run.
				if(sConfirCancelmmsg.contains(sExpectedmsg)){
					
					Log.logScriptInfo(" rollover message correct:" + sConfirCancelmmsg );
				}else{
					Log.errorHandler(" rollover message wrong:" + sConfirCancelmmsg );
				}
			
					// Read at row i right after the cancel, while the list has not been reloaded,
					// so the position still holds.
					String sCancelDate2 = WireRollOver.tfDate(i).getText();
					Log.startTestCase("WR - 3.0.3: Test Case description: click on cancel button and verify the date ");
					Log.startTestCase("WR - 3.0.8: Test Case description: click on cancel button and verify the date");
					Log.startTestCase("WR - 3.0.13: Test Case description: click on cancel button and verify the date");
					Log.startTestCase("WR - 3.0.18: Test Case description: click on cancel button and verify the date");
					
	//verify whether the cancel date is displayed for the transaction
					
					Date sCancelDate1C = new Date(sCancelDate1);
					// Parsed with the deprecated Date(String) constructor; text it cannot parse
					// throws and ends the step through the catch.
					Date sCancelDate2C = new Date(sCancelDate2);

					Log.logScriptInfo("verifying the date after clicking on cancel button");
					if(sCancelDate1C.equals(sCancelDate2C)){
						Log.logScriptInfo("cancel Date not changed");
					}else{
						Log.errorHandler("cancel Date  changed");	
					}
					
		
					
					// verify the ok button operation
					Platform.sleep(Log.giAutomationMedTO);
					// The pause lets the cancelled action settle before OK is set and the amount
					// link is clicked again.
					Browser.chooseOkOnNextConfirmation();
					WireRollOver.lnkAmount(i).click();
				
					// Reads the accepted dialog so that the page can move on; the text is not
					// checked on this path.
					Browser.getConfirmation();
				
					
					// A fixed long pause, then the list is reopened, because clicking the amount
					// with OK may leave the list page.
					Platform.sleep(Log.giAutomationLongTO);
					
					//Navigate to Wire Transaction List Page 
					
					WireTransactionList.open();
					WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);

			
					
					// After reloading, the wire is found by its amount instead of by index i,
					// since its position may have changed.
					String sDateOK2 = WireRollOver.tfDatebyAmount(sAmnt).getText();
					
					Log.startTestCase("WR - 3.0.4: Test Case description:click on OK button and verify the date");
					Log.startTestCase("WR - 3.0.9: Test Case description:click on OK button and verify the date");
					Log.startTestCase("WR - 3.0.14: Test Case description:click on OK button and verify the date");
					Log.startTestCase("WR - 3.0.19: Test Case description:click on OK button and verify the date");
					
					Date sDateOK1C = new Date(sDateOK1);
					Date sDateOK2C = new Date(sDateOK2);
					
					Log.logScriptInfo("verifying the date after clicking on ok button");
					
					// Pass means the wire's value date rolled forward to the Nextdate computed in
					// setUp.
					if(sDateOK1C.equals(sDateOK2C)){
						Log.logScriptInfo(" OK date got changed");
					}else{
						Log.errorHandler(" OK date not  changed");	
					}
					
					Log.startTestCase("WR - 3.0.5: Test Case description: Verify the wire rollover status");
					Log.startTestCase("WR - 3.0.10: Test Case description:Verify the wire rollover status");
					Log.startTestCase("WR - 3.0.15: Test Case description:Verify the ire rollover status");
					Log.startTestCase("WR - 3.0.20: Test Case description:Verify the wire rollover status");
					
//verify the status
					
	String status = String.valueOf(hmAddtemplateRep.get("Status"));
					
					Log.logScriptInfo("verifying the status of the wire after clicking on ok button");
					// Looks up the status by amount as well, and compares it exactly with row 4's
					// Status column.
					if(WireRollOver.tfStatusbyAmount(sAmnt).getText().equals(status))
					{
									Log.logScriptInfo(status);
								}else{
									Log.errorHandler(status);	
								}
		}// end of if condition
		
}// end of for 'i'
}// end of outer for 'j'

	}
	catch (Exception e) {
		// Exceptions end the step without logging out; VerifyBackValueDate then runs in the same
		// session.
		Log.errorHandler("", e);
	   }
}
		
		/**
		 * Runs after the test, even when a step failed, and closes the log that setUp initialized.
		 */
		@After
		public void tearDown() throws Exception {

			// Closes the log; the browser started in setUp is not closed here.
			Log.terminate();

		}

	}
