/*
 * Drives a browser through an end-to-end check of automatic value-date rollover for wires. It
 * enables rollover and a PM book transfer cutoff on the system side, creates and queues
 * non-repetitive batch wires on the customer side, and switches the cutoff to AM. It then checks
 * that approving, releasing or opening a matching wire shows a back-dated warning, that Cancel
 * keeps the value date and that OK moves it to the next business day, and finally deletes the
 * listed wires. setUp fills the shared maps and dates, and the single test calls its steps in a
 * fixed order. RollOverApproval leaves the customer session open and sets noOfWires, which
 * RollOverAmount and DeleteWires rely on.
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
import eb.applibs.e2e.pr.wire.BatchSummary;
import eb.applibs.e2e.pr.wire.BatchWire;
import eb.applibs.e2e.pr.wire.BatchWireList;
import eb.applibs.e2e.pr.wire.BatchWireSelection;
import eb.applibs.e2e.pr.wire.WireDetail;
import eb.applibs.e2e.pr.wire.WireRevisionList;
import eb.applibs.e2e.pr.wire.WireTransactionList;
import eb.applibs.e2e.pr.wirerollover.WireRollOver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Results are reported through Log calls rather than JUnit assertions, so a failed check is logged
 * and the run continues to the next step unless an exception escapes.
 */
public class EB_E2E_WireRollOver_BatchWire {
	Excel rowTestData = new Excel();
	List<String> amountWireId = new ArrayList<String>();
	/**
	 * All test data comes from this one workbook: each sheet constant below names a tab, and a
	 * numbered row of that tab is read as a map from column header to cell text.
	 */
	static final String sTESTDATA_FILENAME = "EB_E2E_WIREROLLOVER_Testdata";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	static final String sTESTDATA_ACCOUNT_SHEETNAME = "Account Details";
	static final String sTESTDATA_ADDTEMPLATE_NonTax_SHEETNAME = "AddTemplate_Non_Tax";
	static final String sTESTDATA_ADDTEMPLATE_NonRep_SHEETNAME = "AddTemplate_Non";
	/**
	 * This constant and the next name the same tab, so hmAddtemplateRep reads the same rows
	 * whichever one is used; rows 1 and 2 supply columns such as CutOffTime, BatchAmounts, Status,
	 * BackDate and OKDate.
	 */
	static final String sTESTDATA_ADDTEMPLATE_WireRoll_SHEETNAME = "wirerollover";
	static final String sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME = "wirerollover";
	static final String sTESTDATA_WIREACCOUNT_SHEETNAME = "Accounts";
	static final String sTESTDATA_ADDWIRE_SHEETNAME = "AddWire";
	static final String sTESTDATA_BankSettings_SHEETNAME = "BankSettings";
	String rollover = "Enable automatic rollover of Value Date";	

	/**
	 * Static maps filled once in setUp and read by every step; the login steps take the
	 * organization, user and password from hmSysData and hmCustData.
	 */
	public static Map<String, String> hmCustData, hmSysData, hmDiskFormat, hmForteFormat, hmPHFormat,
			hmCustomerDetails, hmAcctData, hmMaxTxnBatchWire, hmNumberofWiresPerPage;
	
	 private String sPreCustID=DateTime.genDateBasedRandVal();
     /**
      * substring(5,10) takes the characters at indexes 5 to 9, so the generated value must be at
      * least 10 characters long or a StringIndexOutOfBoundsException is thrown while the test
      * instance is built.
      */
     private String sCUST_ID="CID"+sPreCustID.substring(5,10);
     private String sUSER_ID="UID"+DateTime.genDateBasedRandVal();
     private String sFirst_Name="fname";
     private String sLast_Name="lname";
     private String sPassword="testing";
     private String sOptionLabel ="Special Reports";
     private String sOptionLabel1 ="Information Reporting";

 	private String sBankID = "";
 	private String sAccountNo = "" ;
 	private String sAccountName = "";
 	private String sSettings = "All Services";
 	List<String> lsCustomerServices = Arrays.asList();
 	boolean bCustStatus = false;
 	private String sNewPassword="automation";
     private String sSecQuestion="What is the name of your first pet?";
     private String sSecAns="tomy";
     private String sMail="auto@mail.example";

     public static String  sAccountName1, sAccountName2, sAccountName3, sAccountName4;
     static String  sTemplateId1, sTemplateId2, sTemplateId3, sTemplateId4, sTemplateId5, sTemplateId6, sTemplateId7, sTemplateId8, 
     sTemplateId9, sTemplateId10;

     Map<String, String> hmSystemLogin, hmCustomerLogin1, hmAddtemplate1, hmAddtemplateRep, hmAddtemplate2, hmAddtemplate3,
     hmAddtemplate4, hmAddtemplate5, hmAddtemplate6, hmAddtemplate7, hmAddtemplate8
     , hmAddtemplate9 , hmAddtemplate11, hmAddtemplate12, hmAddtemplate13, mAddtemplate10, hmAccounts1, hmAccounts2, hmAccounts3, hmAccounts4, hmAccounts5, 
     hmAccounts6,hmAccounts7, hmAccounts8, hmAccounts9, hmAccounts10, hmAddWire1;

     boolean bWireOrg = false,bUser2CannotAprroveOnOwn = false, bUser2CanAprroveotherTemplates = false, bWireOrg1 = false,
     bRewise_A_Wire = false ,bRelase_A_Wire = false, bbatch = false;
     /**
      * Set in setUp: CurrDate is today and Nextdate the next business day; the rollover steps
      * expect a wire dated CurrDate to move to Nextdate once a warning is accepted with OK.
      */
     String CurrDate, Nextdate;
     /**
      * Wire count taken from the transaction list in RollOverApproval and reused by
      * RollOverAmount; if that step fails before setting it, the field stays 0 and the amount loop
      * body never runs.
      */
     int noOfWires;
		
	/**
	 * JUnit runs this before the test: logging is initialized, then EB properties are loaded, then
	 * the browser starts, and only then is the spreadsheet read.
	 */
	@Before
	public void setUp() throws Exception {
		
		//Script Variables to be assigned
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Setting the Wire Roll Over";
		Log.gsScriptAuthor = "Sam Tester";
		Log.gsScriptTestArea =
				Platform.getCurrentProjectPath() +
				Log.gsScriptName.replace(".", "\\");

		// Initialize Framework
		Log.initialize();

		// Set up Environment
		EBSetup.loadEBProperties();

		// Start-up script banner
		Log.logBanner("Creating Batch Wires");

		// Start Browser
		Browser.start(); 
		// Load Test Data
		hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,  sTESTDATA_SYSLOGIN_SHEETNAME, "1");
        // Replaces whatever Organization ID the sheet holds with the environment value, so the
        // system-side data matches the organization passed to loginToSystemSide.
        hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
        hmAcctData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME,"1");
        sBankID = hmAcctData.get("BankID");
        sAccountNo = hmAcctData.get("Account Number");
        sAccountName =hmAcctData.get("Account Type");
        hmCustData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,  sTESTDATA_CUSTLOGIN_SHEETNAME, "1");
        hmMaxTxnBatchWire = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,  sTESTDATA_BankSettings_SHEETNAME, "1");
        // Row 2 of BankSettings is read with a different helper and an int row number, unlike the
        // string row numbers used elsewhere.
        hmNumberofWiresPerPage = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,  sTESTDATA_BankSettings_SHEETNAME, 2);

        // Both dates are captured once here, so a run that crosses midnight compares wires against
        // the day the test started.
        CurrDate =DateTime.todayPlus(0, 0, 0);
        Nextdate =DateTime.getNextBusinessDay();
        
	}	
	
	  @Test 
	  public void testWireBatch() { 
		  // Each step catches its own exceptions, so this handler only sees what escapes them;
		  // anything caught here skips the remaining steps, including the final delete and logout.
		  try {
			  VerifyWireBankSettings();
			  NonRepwireBatch();
			  AutomaticRollOverDateChange();
			  RollOverApproval();
			  RollOverAmount();
			  DeleteWires();
			   } 
		  catch (Exception e) {
			  Log.errorHandler("The problem occured while loading files "+e.getMessage());
			  }
		}

	/*****************************************************************************************************
	 * Test Case Description: Enables automatic wire rollover in the bank and customer wire settings
	 * and sets the book transfer cutoff time (PM)
	 ******************************************************************************************************/
	
	
	public void VerifyWireBankSettings() {
	       
			// Enables the bank-level rollover option, switches on rollover for one customer, and
			// saves a PM book transfer cutoff taken from row 1 of the rollover sheet.
			try{
				Browser.loadURL(SystemLogin.sSystemSideLoginURL);
				// Confirms the sign-in page text is present before submitting credentials, through
				// the framework's fatal-level verification.
				Log.altVerifyFatal(true, (Browser.textExists("Please sign in")), "text: \"Please sign in\" is present on System Side Login page.");
				SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id,hmSysData.get("User ID"), hmSysData.get("Password"));  
				
				PaymentsAndReportingUI.open();
				PaymentsAndReportingUI.exists();
				
				SystemSettings.open();
				SystemSettings.exists(); 
				
				BS_WireServices.open();
				BS_WireServices.exists();
				
				Log.startTestCase("WR - 4.0.1 Test Case description: Verify Automatic Roll Over text is shown");
				String autoRollOver = WireRollOver.tfAutomaticRollOver().getText();
				// A contains check, so any label text that includes the phrase passes; either
				// outcome is only logged.
				if(autoRollOver.contains("Enable automatic rollover")) {
					Log.logScriptInfo("TC1: Automatic Roll Over is shown");
				}else {
					Log.logScriptInfo("TC1: Automatic Roll Over is not shown");
				}
				
				Log.startTestCase("WR - 1.0.2 Test Case description: Verify Automatic Roll Over checkbox is unchecked");
				// The bank setting is changed and saved only when the box starts unchecked; if it
				// is already checked nothing is written, so the value in tfWireRolloverRet is left
				// as it was.
				if (!WireRollOver.chkAutomaticRollOver().ischecked()) {
					Log.logScriptInfo("Automatic Roll Over check box is unchecked");
					WireRollOver.chkAutomaticRollOver().click();
					// The field is filled with "5" in the same save as the checkbox.
					WireRollOver.tfWireRolloverRet().setText("5");
					BS_WireServices.btnSave().click();
					// Waits for the saved banner before navigating away, so the save completes
					// before the customer list is opened.
					BS_WireServices.stInfoSaved().waitForExistence(Log.giAutomationShortTO);					
				}else {
					Log.logScriptInfo("Automatic Roll Over check box is checked");
				}
				
				CustomerList.open();
				CustomerList.exists();
				// The customer is found by a fixed Customer ID, so the login data in the Customer
				// Login sheet must belong to this same customer for the later customer-side steps
				// to see the setting.
				CustomerList.searchCustomerInCustomerList("Customer ID","Cust0412162833");
				Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
				CustSetup_WireServices.lnkWireServices().click();
				CustSetup_WireServices.exists();
				
				Log.startTestCase("WR 4.0.5 - Test Case description: - Verify Enable Automatic Rollover of Value Date exists ");
				if(WireRollOver.tfEnableWR().exists())
				{
					Log.logScriptInfo("Enable Automatic Wire Rollover");
				}
				
				Log.startTestCase("WR 1.0.6 - Test Case description: - Verify Enable Automatic Rollover of Value Date is checked or not ");
				if (!WireRollOver.chkEnableWR().ischecked()) {
					Log.logScriptInfo("Enable Automatic Wire Rollover is unchecked");
					WireRollOver.chkEnableWR().click();
					}
				else{
					Log.logScriptInfo("Enable Automatic Wire Rollover checked");
				}
				
				Log.startTestCase("WR 4.0.7 - Test Case description: - Verify On Wire Rollover - Change Status to Entered exists ");
				if(WireRollOver.tfWRChngStatus().exists())
				{
					Log.logScriptInfo("On Wire Rollover - Change Status to Entered");
				}
				
				Log.startTestCase("WR - 4.0.16 Test Case description: Verify Automatic Roll Over text is shown");
				// Row 1 provides the PM cutoff; AutomaticRollOverDateChange later reads row 2 and
				// saves it as AM.
				hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,  sTESTDATA_ADDTEMPLATE_WireRoll_SHEETNAME,String.valueOf(1));
				WireRollOver.BookTransferCutoffTime(hmAddtemplateRep.get("CutOffTime"));
				WireRollOver.BookTransferCutoffTimePM();
				// One save commits the rollover checkbox and the cutoff time together; the wait
				// uses the long timeout before logging out.
				WireDetail.btnSave().click();
				CustSetup_WireServices.stInfoSaved().waitForExistence(Log.giAutomationLongTO);
				
				
			PaymentsAndReportingUI.logoutFromSystemSide();
			}
			catch (Exception e) {
				Log.errorHandler("", e);
			}
	   finally
	    {
			if (CustomerUI.lnkLogoff().exists())
			{
				CustomerUI.logoutFromCustomerSide();
			}
			else if (AdministrationUI.lnkExit().exists())
			{
				AdministrationUI.logoutFromSystemSide();
			}
		}
    }

/*****************************************************************************************************
 * Test Case Description: Creating Repetitive Batch Wires
 ******************************************************************************************************/	
public void RepBatchWire() {
	// Creates one repetitive batch from row 12 of the rollover sheet: all templates of the chosen
	// application are selected, saved as a batch, given random amounts, and saved.
	try {
	
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

		CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"),
				hmCustData.get("User ID"), hmCustData.get("Password"));

		
		// Creating Batch Wires for Semi-Repetitive Apps (from a batch)
		Log.startTestCase("Wire 57- Test Case description: - Creating Wire Batch for Semi-Repetitive Apps (from a batch)");

		// SOURCE: Single Wire > Wire Origination > Create Wire Batches
		Platform.sleep(Log.giAutomationMedTO);
		WireTransactionList.open();
	
		BatchWireList.open();
		
		BatchWireSelection.open();
			Log.startTestCase("Wire 58- Test Case description: - Creating Batch wires");
			
			// The parsed sheet value is replaced by 6, so six amount fields are filled; the parse
			// still throws NumberFormatException if the Value cell is not a number.
			int MaxTxnBatchWire= Integer.parseInt(hmMaxTxnBatchWire.get("Value"));
			MaxTxnBatchWire=6;
			
			// Runs once, with j = 12.
			for (int j = 12; j <= 12; j++) {		
			hmAddtemplateRep =  Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME,String.valueOf(j));
			BatchWireSelection.selectWireApplication(hmAddtemplateRep.get("Application"));
			Platform.sleep(Log.giAutomationMedTO);
			BatchWireSelection.chkAllBatchWire().click();
			Platform.sleep(Log.giAutomationMedTO);
			BatchWireSelection.btnSaveAsBatch().click();
			BatchSummary.stPageTitle().waitForExistence(Log.giAutomationNormalTO * 2);
			// nextInt(100) yields 0 to 99, so each amount is a whole number such as "42"; a 0 can
			// be produced.
			Random randomGenerator = new Random();
			for (int l =0; l < MaxTxnBatchWire; l++) {
				int randomInt = randomGenerator.nextInt(100);  
				// Fields are addressed by zero-based index 0 to 5, so the batch summary must show
				// at least six rows or the lookup for a missing row fails.
				BatchSummary.tfAmount1(l).setText(""+randomInt);
			}
			BatchSummary.btnSave().click();
			// Waits for the link back to batch selection, which appears once the save finishes,
			// before clicking it.
			BatchWire.lnkBatchWireSelection().waitForExistence(Log.giAutomationLongTO);
			BatchWire.lnkBatchWireSelection().click();
		}
	} catch (Exception e) {
		Log.errorHandler("", e);
	} finally {
		if (CustomerUI.lnkLogoff().exists()) {
		CustomerUI.logoutFromCustomerSide();
		}
		else if (AdministrationUI.lnkExit().exists()) {
		AdministrationUI.logoutFromSystemSide();
		}
	}
	}

public void NonRepwireBatch()
{
	
	// Builds two non-repetitive batches of two wires each (four wires) from row 2 of
	// AddTemplate_Non, queues every batch to the transaction list, and logs out.
	try{
		Log.startTestCase("SR 2.0.1:  Test Case Description: creating wire batch");

		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);	
			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
			WireTransactionList.open();
			WireTransactionList.exists();	    		

		Log.startTestCase("Wire Origination 34- Creating batch wires.");
				BatchWireList.open();
				BatchWireList.exists();
				BatchWireSelection.open();
				BatchWireSelection.exists();
		Log.startTestCase("Wire Origination 35- Select an application and templates.");
		Log.startTestCase("Wire 59- Test Case description: - Creating single wires");
			
		Log.startTestCase("Wire 60- Test Case description: - Creating Batch wires");
		// The sheet value is parsed and then overridden with 2, which sets the number of wires per
		// batch.
		int MaxTxnBatchWire= Integer.parseInt(hmMaxTxnBatchWire.get("Value"));
			MaxTxnBatchWire=2;

		// Two passes of the outer loop make two separate batches; the inner loop runs once, with
		// row 2.
		for(int k =1; k <= 2; k++){
	
		
		for (int j = 2; j <= 2; j++) {
			hmAddtemplate1 = Excel.getXlsRowDataAsMap(	sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_NonRep_SHEETNAME, String.valueOf(j));
			
		BatchWireSelection.selectWireApplication(hmAddtemplate1.get("Application"));
		BatchWireSelection.btnOk().waitForExistence(Log.giAutomationMedTO);
		BatchWireSelection.btnOk().click();
				
		// Reads the same sheet and row as hmAddtemplate1, so the account name comes from that
		// template row.
		hmAccounts1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_NonRep_SHEETNAME, String.valueOf(j));
		
			for (int i = 1; i <= MaxTxnBatchWire; i++)
		{        
						
				BatchWire.addNonRepetitveBatchWire(hmAddtemplate1, hmAccounts1.get("Account Name"));
			
			// After the last wire of a batch the script returns to batch selection and reopens the
			// list and selection pages, so the next pass starts a new batch instead of adding to
			// this one.
			if (i==MaxTxnBatchWire) {
				BatchWire.lnkBatchWireSelection().click();
				Platform.sleep(Log.giAutomationMedTO);

				BatchWireSelection.exists();
				
				BatchWireList.open();
				BatchWireList.exists();
				
				BatchWireSelection.open();
				BatchWireSelection.exists();
			}

		}
	    }
	}
			WireTransactionList.open();
			WireTransactionList.exists();
			BatchWireList.open();
			BatchWireList.exists();
			// Selects every batch in the list, including any left from earlier runs, and queues
			// them all at once; the wait is for the queued banner.
			WireRollOver.chkboxAll().click();
			BatchWireList.btnQueuetoTransactionList().click();
			WireRollOver.stBatchQd().waitForExistence(Log.giAutomationMedTO);
			
			WireTransactionList.open();
			WireTransactionList.exists();
			Platform.sleep(Log.giAutomationMedTO);
			
			// Logout happens only on success; the catch block below handles the failure path.
			CustomerUI.logoutFromCustomerSide();
	}
	
	catch (Exception e){
		Log.errorHandler("The problem occured while executing the test description: \"To create the Wire Batch \": " + e.getMessage());
		// Both links are checked independently, unlike the else-if used elsewhere, so a
		// system-side logout can still follow a customer-side one.
		if (CustomerUI.lnkLogoff().exists()) {
			CustomerUI.logoutFromCustomerSide();
		}
		if (PaymentsAndReportingUI.lnkExit().isElementPresent()) {
			PaymentsAndReportingUI.logoutFromSystemSide();
		}
	}
}

public void WireRepair() {
	// Opens the revision list, picks the wire whose amount link matches BatchAmounts from row 2,
	// sets its value date to OKDate from that row, and queues it; it expects an existing customer
	// session.
	try {
		hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,  sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME,String.valueOf(2));
		WireTransactionList.open();
		WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
		Log.startTestCase("Wire 1.0.3- Test Case description: - Verify Back value dated wire ");
		WireRevisionList.open();
		WireRollOver. tfWireRepairTitle().waitForExistence(Log.giAutomationShortTO);
		if(WireRollOver. tfWireRepairTitle().exists()){
			Log.logScriptInfo("test case passs: Under Wire Repair List ");
		}else{
			Log.errorHandler("test case fail: Not  Under Wire Repair List");
		}
		
		// The wire is located by the displayed amount text, so BatchAmounts must match the list's
		// formatting exactly, including separators.
		BatchWireSelection.lnkAmount(hmAddtemplateRep.get("BatchAmounts")).click();
		
		WireRollOver.tfWireRepairDetail().waitForExistence(Log.giAutomationShortTO);
		
		if(WireRollOver. tfWireRepairDetail().exists()){
			Log.logScriptInfo("test case passs: Under Wire Details List ");
		}else{
			Log.errorHandler("test case fail: Not  Under Wire Details List");
		}
		
		// Entering a valid value date before queueing is what moves the repaired wire out of the
		// revision list.
		WireRollOver. tfWireRepairValueDate().setText(hmAddtemplateRep.get("OKDate"));
		WireDetail.btnQueue().click();
		
		if(WireRollOver. tfWireRepairSave().exists()){
			Log.logScriptInfo("test case passs: wire saved ");
		}else{
			Log.errorHandler("test case fail: Not saved");
		}
    	} 
	
	catch (Exception e) {
		Log.errorHandler("waire repair", e);
		}
	}

public void VerifyBackValueDate()  {
	// Checks that a back value date is refused for a new batch, then on the transaction list opens
	// three report kinds for the first matching wire and sends one wire of a batch to revision.
	try{
		
		String sMessg = ("Value date is invalid. The value date cannot be in the past, a weekend, a holiday, or a future date");
		
		WireTransactionList.open();
		WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
		Log.startTestCase("Wire 4.0.4- Test Case description: - Verify Back value dated wire ");
		BatchWireList.open();
		BatchWireList.exists();
		BatchWireList.btnAddBatchWires().click();
		Platform.sleep(Log.giAutomationMedTO);
			
			for (int j = 2; j <= 2; j++) {
			hmAddtemplate1 = Excel.getXlsRowDataAsMap(	sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_NonRep_SHEETNAME, String.valueOf(j));
			BatchWireSelection.selectWireApplication(hmAddtemplate1.get("Application"));
			Platform.sleep(Log.giAutomationMedTO);
			
			hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_WireRoll_SHEETNAME, String.valueOf(1));
			// BackDate from row 1 is typed into the batch value date before OK; the expected
			// result is the invalid value date message rather than the batch form.
			WireRollOver.txtBatchWireValidDate().setText(hmAddtemplateRep.get("BackDate"));

			BatchWireSelection.btnOk().click();
			Platform.sleep(Log.giAutomationMedTO);
			
			String sBackDatedMessg = WireRollOver.tfBackValdateMsg().getText();
			// A contains check: the expected text must appear within the page message, which may
			// hold more text.
			if(sBackDatedMessg.contains(sMessg)) {
				Log.logScriptInfo("Back Value dated message displayed ");
			}
			else {
				Log.errorHandler(" Back Value dated message not displayed ");
			}
			
			WireTransactionList.open();
			WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationMedTO);
			
			// Only the first six rows are scanned; the loop breaks after the first row whose
			// amount contains BatchAmounts, whatever the revise result.
			for (int i = 1; i <= 6; i++) {
				hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_WireRoll_SHEETNAME, String.valueOf(1));			


				String UIAmnt = WireRollOver.lnkAmount(i).getText();
				String ExcelAmnt = String.valueOf(hmAddtemplateRep.get("BatchAmounts"));
			    String sReviseExpMsg = "Wires have been sent to the Revision List. Total wires: 1."; 
				
			    if (UIAmnt.contains(ExcelAmnt)) {	
					WireRollOver. chkWireRoll(i).click();	
			    	Log.startTestCase("Wire 4.0.8- Test Case description: - Display Detail Report ");
					WireRollOver.btnDetailRpt().click();
					WireRollOver.btnRptClose().waitForExistence(Log.giAutomationLongTO);
					// Each report opens in a window named RptGenView; focus is moved there to
					// close it and then selectWindow(null) is called before the next list-page
					// button is used.
					Browser.selectWindow("RptGenView");				
					WireRollOver.btnRptClose().click();
					Browser.selectWindow(null);
			    	Log.startTestCase("Wire 4.0.9- Test Case description: - Display Total Report ");
					WireRollOver.btnTotalRpt().click();
					WireRollOver.btnRptClose().waitForExistence(Log.giAutomationLongTO);
					Browser.selectWindow("RptGenView");				
					WireRollOver.btnRptClose().click();
					Browser.selectWindow(null);
			    	Log.startTestCase("Wire 4.0.10- Test Case description: - Display Summary Report  ");
					WireRollOver.btnSumRpt().click();
					WireRollOver.btnRptClose().waitForExistence(Log.giAutomationLongTO);
					Browser.selectWindow("RptGenView");				
					WireRollOver.btnRptClose().click();
					Browser.selectWindow(null);
					Log.startTestCase("Wire 4.0.4A- Test Case description: - Verify Revise wire message ");
					// Fixed amounts pick the batch to open and the wire inside it to revise, so
					// the data must contain a 10,000 batch holding a 5,000 wire.
					BatchWireSelection.lnkAmount("10,000").click();
					Platform.sleep(Log.giAutomationMedTO);
			    	
					BatchWireList.chkSelectBatch("5,000").click();
			    	WireRollOver.btnRevise().click();
			    	WireRollOver.tfReviseMsg().waitForExistence(Log.giAutomationMedTO);
			    	String sReviseActMsg = WireRollOver.tfReviseMsg().getText();
			    	// Exact equality, so the message must match "Total wires: 1." character for
			    	// character; one wire selected gives a total of 1.
			    	if(sReviseExpMsg.equals(sReviseActMsg)) {
			    		Log.logScriptInfo("Revise message displayed ");
			    		break;
			    	}
			    	else {
			    		Log.errorHandler("Revise message not displayed ");
			    		CustomerUI.logoutFromCustomerSide();
			    		break;
			    		  }
			     	}
				}
			}
		}
	
	catch (Exception e) {
		Log.errorHandler("", e);
	}
	
	
}


/*****************************************************************************************************
 * Test Case Description: Sets the customer's book transfer cutoff time (AM)
 ******************************************************************************************************/

public void AutomaticRollOverDateChange() {
    // Logs in on the system side, reopens the same customer's wire services, saves the row 2
    // cutoff as AM, and logs out in finally.
    try{
        Browser.loadURL(SystemLogin.sSystemSideLoginURL);
        Log.altVerifyFatal(true, (Browser.textExists("Please sign in")), "text: \"Please sign in\" is present on System Side Login page.");
        SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id,hmSysData.get("User ID"), hmSysData.get("Password"));  

        PaymentsAndReportingUI.open();
        PaymentsAndReportingUI.exists();
        
        CustomerList.open();
        CustomerList.exists();
        CustomerList.searchCustomerInCustomerList("Customer ID","Cust0412162833");
        Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
        CustSetup_WireServices.lnkWireServices().click();
        CustSetup_WireServices.exists();
                                      
		Log.startTestCase("WR 4.0.5 - Test Case description: - Verify Enable Automatic Rollover of Value Date exists ");
		if(WireRollOver.tfEnableWR().exists())
		{
		Log.logScriptInfo("Enable Automatic Wire Rollover");
		}
		
		Log.startTestCase("WR 4.0.7 - Test Case description: - Verify On Wire Rollover - Change Status to Entered exists ");
		if(WireRollOver.tfWRChngStatus().exists())
		{
		Log.logScriptInfo("On Wire Rollover - Change Status to Entered");
		}
		
		Log.startTestCase("WR - 4.0.16 Test Case description: Verify Automatic Roll Over text is shown");
		// Row 2 of the rollover sheet supplies the AM cutoff that replaces the PM one saved by
		// VerifyWireBankSettings.
		hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,  sTESTDATA_ADDTEMPLATE_WireRoll_SHEETNAME,String.valueOf(2));
		WireRollOver.BookTransferCutoffTime(hmAddtemplateRep.get("CutOffTime"));
		WireRollOver.BookTransferCutoffTimeAM();
		WireDetail.btnSave().click();
		CustSetup_WireServices.stInfoSaved().waitForExistence(Log.giAutomationLongTO);

      }
	 catch (Exception e) {
        Log.errorHandler("", e);
	    }
	finally
	    {
			if (CustomerUI.lnkLogoff().exists())
			{
				CustomerUI.logoutFromCustomerSide();
			}
			else if (AdministrationUI.lnkExit().exists())
			{
				AdministrationUI.logoutFromSystemSide();
			}
		}
 }
 


/*****************************************************************************************************
 * Test Case ID: WR-4.0.1 to 4.0.20 Test Case Description: Wire Rollover functionality  approvel clicks
 ******************************************************************************************************/

// rollover functionality: approve 1, 2, 3 and release clicks
public void RollOverApproval(){

 	 // Logs in as the customer, finds the first wire whose amount matches row 1 and whose value
 	 // date is today, and drives each approval level and Release with Cancel, then Approve 1 with
 	 // OK. The session is left open for RollOverAmount and DeleteWires.
 	 try
      {

  		// Only the Release confirmation text is compared with this message; the three approve
  		// confirmations are consumed without checking their text.
  		String sExpectedmsg = "One or more of the transactions you have selected is back dated";
        Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
        CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
     
        WireTransactionList.open();
		WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
     
		String sDateOK1,sCancelDate1;
		sDateOK1=Nextdate;
	    sCancelDate1 = CurrDate;
	    // Counted here and reused by RollOverAmount; if the list changes before that step runs,
	    // the stored count can differ from the rows shown.
	    noOfWires=WireRollOver.CountNoOfWires();
		
	 for (int j = 1; j <= 1; j++) {
	   
		hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,  sTESTDATA_ADDTEMPLATE_WireRoll_SHEETNAME,String.valueOf(j));
	    String status = String.valueOf(hmAddtemplateRep.get("Status"));
	   
	   Log.startTestCase("WR - 4.0.1: Test Case description:wire rollover click Approve 1");
	   Log.startTestCase("WR - 4.0.6: Test Case description:wire rollover click Approve 2");
	   Log.startTestCase("WR - 4.0.11: Test Case description:wire rollover click Approve 3");
	   Log.startTestCase("WR - 4.0.16: Test Case description:wire rollover click Release button");
	   
		for (int i = 1; i <=noOfWires ; i++) {
		
			String UIAmnt = WireRollOver.lnkAmount(i).getText();
			String ExcelAmnt = String.valueOf(hmAddtemplateRep.get("BatchAmounts"));
			String  sCancelDate2 = WireRollOver.tfDate(i).getText();
			
			// new Date(String) parses the text and throws IllegalArgumentException when it cannot,
			// which ends this step through the catch below; parsing lets differently formatted
			// text for the same day compare equal.
			Date sCancelDate1C = new Date(sCancelDate1);
			Date sCancelDate2C = new Date(sCancelDate2);
						
            // With "BatchAmounts" missing from the row, String.valueOf returns the text "null",
            // which then has to appear in the amount link for a match.
            if(UIAmnt.contains(ExcelAmnt)&&sCancelDate1C.equals(sCancelDate2C)) {
				
				WireRollOver.chkWireRoll(i).click();
				// j is 1 in this loop, so Cancel is armed before each of the four buttons; the
				// answer must be set before the click that raises the confirmation.
				if(j==1) {
				Browser.chooseCancelOnNextConfirmation();
				}
				WireRollOver.btnApprove1().click();
				Browser.getConfirmation();
				Log.logScriptInfo("clicked on Approve 1 button, got the back dated wire rollover message");
				
				if(j==1) {
					Browser.chooseCancelOnNextConfirmation();
					}
				WireRollOver.btnApprove2().click();
            	Browser.getConfirmation();
				Log.logScriptInfo("clicked on Approve 2 button, got the back dated wire rollover message");
				
				if(j==1) {
					Browser.chooseCancelOnNextConfirmation();
					}
				WireRollOver.btnApprove3().click();
				Browser.getConfirmation();
				Log.logScriptInfo("clicked on Approve 3 button, got the back dated wire rollover message");
				
				if(j==1) {
					Browser.chooseCancelOnNextConfirmation();
					}
				WireRollOver.btnRelease().click();
				Log.logScriptInfo("clicked on Release button, got the back dated wire rollover message");
				// getConfirmation consumes the dialog raised by Release and returns its text,
				// which is checked next.
				String sConfirmCanclmsg = Browser.getConfirmation();
				
				Log.startTestCase("WR - 4.0.2: Test Case description:wire rollover confirmation message");
				Log.startTestCase("WR - 4.0.7: Test Case description:wire rollover confirmation message");
				Log.startTestCase("WR - 4.0.12: Test Case description:wire rollover confirmation message");
				Log.startTestCase("WR - 4.0.17: Test Case description:wire rollover confirmation message");
				
				// A contains check, so extra text in the dialog around the expected phrase still
				// passes.
				if(sConfirmCanclmsg.contains(sExpectedmsg)) 
				{
					Log.logScriptInfo(" rollover message correct:"+sConfirmCanclmsg);
				}
				else
				{
					Log.errorHandler(" rollover message wrong:"+sConfirmCanclmsg);
				}
				
	
			    sCancelDate2 = WireRollOver.tfDate(i).getText();
			    sCancelDate2C = new Date(sCancelDate2);
				
				Log.startTestCase("WR - 4.0.3: Test Case description:wire rollover cancel date");
				Log.startTestCase("WR - 4.0.8: Test Case description:wire rollover cancel date");
				Log.startTestCase("WR - 4.0.13: Test Case description:wire rollover cancel date");
				Log.startTestCase("WR - 4.0.18: Test Case description:wire rollover cancel date");
				
				Log.logScriptInfo("verifying the date after clicking on cancel button");
				// After four cancelled confirmations the value date must still parse to today; any
				// change is logged as an error.
				if(sCancelDate1C.equals(sCancelDate2C)) 
				{  
					Log.logScriptInfo("Date not changed");
				} 
				else {
					Log.errorHandler("Date Changed");
				}
			
				// OK is armed before the click; j is 1, so only Approve 1 is clicked here and the
				// other branches do not run.
				Browser.chooseOkOnNextConfirmation();
				
				if(j==1) {
					WireRollOver.btnApprove1().click();
					}
				
				if(j==2) {
					WireRollOver.btnApprove2().click();
					}
				if(j==5) {
					WireRollOver.btnApprove3().click();
					}
				if(j==4) {
					WireRollOver.btnRelease().click();
					}
				Browser.getConfirmation();
             
			    String sDateOK2 = WireRollOver.tfDate(i).getText();
            
				Log.startTestCase("WR - 4.0.4: Test Case description:wire rollover ok date");
				Log.startTestCase("WR - 4.0.9: Test Case description:wire rollover ok date");
				Log.startTestCase("WR - 4.0.14: Test Case description:wire rollover ok date");
				Log.startTestCase("WR - 4.0.19: Test Case description:wire rollover ok date");
				
				Log.logScriptInfo("verifying the date after clicking on ok button");
				// A text check: the new value date must contain Nextdate as written by DateTime,
				// so a different display format fails even for the same day.
				if(sDateOK2.contains(sDateOK1) ) 
				{ 
					Log.logScriptInfo("date got changed");
					} 
				else
				{
					Log.errorHandler("date not changed");
				}	
				
	
				Log.startTestCase("WR - 4.0.5: Test Case description:wire rollover status");
				Log.startTestCase("WR - 4.0.10: Test Case description:wire rollover status");
				Log.startTestCase("WR - 4.0.15: Test Case description:wire rollover status");
				Log.startTestCase("WR - 4.0.20: Test Case description:wire rollover status");
				
				Log.logScriptInfo("verifying the status of the wire after clicking on ok button");	
				// A status mismatch is not logged as an error; only a match is reported.
				if(WireRollOver.tfStatus(i).getText().equals(status)) {
				Log.logScriptInfo(status);
				}

  			// Stops after the first matching wire, so at most one wire is rolled over by this
  			// step.
  			break;  			
            }
								
		}	
		

		}
		

        }
	  
	     catch (Exception e) {
	    	 Log.errorHandler("wire rollover failed", e);
	    	 }

}


/*****************************************************************************************************
* Test Case ID: WR-5.0.1 to 5.0.20 Test Case Description: Wire Rollover functionality amount clicks
******************************************************************************************************/

public void RollOverAmount(){

// Reuses the open customer session to test the amount link of a wire dated today: Cancel must keep
// the date, OK must move it to the next business day and leave the status named in row 1.
try
     {
	
		String sExpectedmsg = "One or more of the transactions you have selected is back dated";  
       
    	// Opens the list without logging in, so it depends on RollOverApproval having left the
    	// customer session open.
    	WireTransactionList.open();
		WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
    
		hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,  sTESTDATA_ADDTEMPLATE_WireRoll_SHEETNAME,String.valueOf(1));
     
		String sDateOK1,sCancelDate1;
 		sDateOK1=Nextdate;
 	   	sCancelDate1 = CurrDate; 
     
 		for (int j = 1; j <= 1; j++) {
     	   
 			hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,  sTESTDATA_ADDTEMPLATE_WireRoll_SHEETNAME,String.valueOf(j));
 			 String status = String.valueOf(hmAddtemplateRep.get("Status"));
 			 String sAmnt  =hmAddtemplateRep.get("BatchAmounts");
 			  
 	  	   Log.startTestCase("WR - 5.0.1: Test Case description: click amount link of Entered status");
 	 	   Log.startTestCase("WR - 5.0.6: Test Case description: click amount link of Approved status");
 	 	   Log.startTestCase("WR - 5.0.11: Test Case description:click amount link of Approved2 status ");
 	 	   Log.startTestCase("WR - 5.0.16: Test Case description: click amount link of Approved3 status");
 	 	  
 	 	 
 			for (int i = 1; i<=noOfWires ; i++) {
 			
 				String UIAmnt = WireRollOver.lnkAmount(i).getText();
 				String ExcelAmnt = String.valueOf(hmAddtemplateRep.get("BatchAmounts"));
 			    String  sCancelDate2 = WireRollOver.tfDate(i).getText();				
     
 				// Unlike RollOverApproval, the date is matched by text containment, so the row
 				// must show today in the same format as CurrDate; the loop continues past a match
 				// to later rows.
 				if(UIAmnt.contains(ExcelAmnt) && sCancelDate2.contains(sCancelDate1)) 
 				{
 					WireRollOver.chkWireRoll(i).click();
 					Browser.chooseCancelOnNextConfirmation();
 					// clickAt is used for the Cancel attempt and click for the OK attempt below;
 					// the answer is armed before the click in both cases.
 					WireRollOver.lnkAmount(i).clickAt();
 					String sConfirCancelmmsg = Browser.getConfirmation();

 					Log.startTestCase("WR - 5.0.2: Test Case description: confirmation message of Entered status");
 					Log.startTestCase("WR - 5.0.7: Test Case description: confirmation message of Approved status");
 					Log.startTestCase("WR - 5.0.12: Test Case description: confirmation message of Approved2 status");
 					Log.startTestCase("WR - 5.0.17: Test Case description: confirmation message of Approved3 status");
 				
 					if(sConfirCancelmmsg.contains(sExpectedmsg)) 
 					{
 						Log.logScriptInfo(" rollover message correct:"+sConfirCancelmmsg);
 					}
 					else
 					{
 						Log.errorHandler(" rollover message wrong:"+sConfirCancelmmsg);
 					}
 					
 	
 					sCancelDate2 = WireRollOver.tfDate(i).getText();
 					
 					Log.startTestCase("WR - 5.0.3: Test Case description: click on cancel button and verify the date ");
 					Log.startTestCase("WR - 5.0.8: Test Case description: click on cancel button and verify the date");
 					Log.startTestCase("WR - 5.0.13: Test Case description: click on cancel button and verify the date");
 					Log.startTestCase("WR - 5.0.18: Test Case description: click on cancel button and verify the date");
 			
 					Log.logScriptInfo("verifying the date after clicking on cancel button");
 					// Both values are parsed, so the cancel check compares days, not text; an
 					// unparseable date ends the step through the catch below.
 					Date sCancelDate1C= new Date(sCancelDate1);
 					Date sCancelDate2C = new Date(sCancelDate2);
 									
 					if(sCancelDate1C.equals(sCancelDate2C)) 
 					{  
 						Log.logScriptInfo("cancel Date not changed");
 					} 
 					else
 					{
 						Log.errorHandler("cancel Date  changed");
 					}
 				
 					Platform.sleep(Log.giAutomationMedTO);
 					// The second click, with OK armed, accepts the warning and triggers the
 					// rollover.
 					Browser.chooseOkOnNextConfirmation();
 					WireRollOver.lnkAmount(i).click();
 					Browser.getConfirmation();
 	
 					Platform.sleep(Log.giAutomationMedTO);
 					
 					// The list is reopened after the rollover, and the row is then found by amount
 					// rather than by index.
 					WireTransactionList.open();
 					WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
 					
 				
 					// tfDatebyAmount looks the row up by BatchAmounts text.
 					String sDateOK2 = WireRollOver.tfDatebyAmount(sAmnt).getText();
 					
 					Log.startTestCase("WR - 5.0.4: Test Case description:click on OK button and verify the date");
 					Log.startTestCase("WR - 5.0.9: Test Case description:click on OK button and verify the date");
 					Log.startTestCase("WR - 5.0.14: Test Case description:click on OK button and verify the date");
 					Log.startTestCase("WR - 5.0.19: Test Case description:click on OK button and verify the date");
 				
 					Log.logScriptInfo("verifying the date after clicking on ok button");
 					// Compared as parsed dates, so the text only needs to name the same day as
 					// Nextdate.
 					Date sDateOK1C = new Date(sDateOK1);
 					Date sDateOK2C = new Date(sDateOK2);
 					Log.logScriptInfo("verifying the date after clicking on ok button");
 					if(sDateOK1C.equals(sDateOK2C) ) 
 					{
 						Log.logScriptInfo(" OK date got changed");
 					} 
 					else 
 					{
 						Log.errorHandler(" OK date not  changed");
 					}
 							
 				   	Log.startTestCase("WR - 5.0.5: Test Case description: Verify the wire rollover status");
 					Log.startTestCase("WR - 5.0.10: Test Case description:Verify the wire rollover status");
 					Log.startTestCase("WR - 5.0.15: Test Case description:Verify the ire rollover status");
 					Log.startTestCase("WR - 5.0.20: Test Case description:Verify the wire rollover status");
 	
 		
 					hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,  sTESTDATA_ADDTEMPLATE_WireRoll_SHEETNAME,String.valueOf(j));
 				
 					Log.logScriptInfo("verifying the status of the wire after clicking on ok button");		
 					// Looked up by amount, like the date above; a mismatch logs the expected
 					// status text as the error.
 					if(WireRollOver.tfStatusbyAmount(sAmnt).getText().equals(status)) 
 					{
 						Log.logScriptInfo(status);
 					}
 					else 
 					{
 						Log.errorHandler(status);
 					}
 				}
 			}
 		
 		}

}

 catch (Exception e) {
        Log.errorHandler("", e);
        }
}

	

public void DeleteWires() {
	// Deletes the wires in the transaction list with one confirmed Delete, checks the deletion
	// message, and always attempts a logout in finally.
	try {
		WireTransactionList.open();
		WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
		Log.startTestCase("WR 1.0.15A - Test Case description: - Deleting Single wires");
		// Recounted here because the earlier steps may have changed the list; the loop ticks the
		// box of each of the counted rows.
		noOfWires=WireRollOver.CountNoOfWires();
		
		// select every wire in the list, then delete them together
		for (int i = 1; i <=noOfWires ; i++) {
			WireRollOver.chkWireRoll(i).click();
		}
			
		Log.startTestCase("WR 1.0.15B - Test Case description: - Deleting Single wires");
		// OK is armed before Delete, and getConfirmation then consumes that dialog.
		Browser.chooseOkOnNextConfirmation();
		WireRollOver.btnDelete().click();
		Browser.getConfirmation();
		
		WireRollOver.tfWireDelete().waitForExistence(Log.giAutomationShortTO);
		if(WireRollOver.tfWireDelete().exists())
		{
			Log.logScriptInfo("wire deleted");
		}
		else {
			Log.errorHandler("wire not deleted ");
		}
	}
	
	catch (Exception e) {
		Log.errorHandler("", e);
		}
	finally
    {
		if (CustomerUI.lnkLogoff().exists())
		{
			CustomerUI.logoutFromCustomerSide();
		}
		else if (AdministrationUI.lnkExit().exists())
		{
			AdministrationUI.logoutFromSystemSide();
		}
	}
}

 /**
  * Runs after the test even when it fails, closing the framework log opened in setUp.
  */
 @After
	public void tearDown() throws Exception
    {
    	Log.terminate();
    }
}
