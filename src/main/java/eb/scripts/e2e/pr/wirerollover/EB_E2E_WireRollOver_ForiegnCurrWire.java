/*
 * Drives a browser through the bank's system-side and customer-side pages to check automatic
 * rollover of wire value dates for foreign-currency repetitive wires. setUp reads spreadsheet rows
 * into maps and records today and the next business day as strings. testWireBatch then calls six
 * steps in a fixed order: make sure rollover is on and save a PM cut-off for a fixed customer,
 * queue three wires and approve one, save an AM cut-off, check the approval and release
 * confirmations, check the amount-link confirmation, and delete the listed wires. The steps share
 * instance state (the two date strings, noOfWires and hmAddtemplateRep), and RollOverApproval and
 * RollOverAmount end without logging out, so RollOverAmount and DeleteWires run in the customer
 * session RollOverApproval opened. Each step catches its own exceptions and reports them through
 * Log.errorHandler, so one failed step does not stop the later ones.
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
import eb.applibs.e2e.pr.wire.BatchWireList;
import eb.applibs.e2e.pr.wire.BatchWireSelection;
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

/**
 * JUnit creates a fresh instance for the test method, so non-static fields start from their
 * initializers on every run, while the public static maps keep whatever setUp stored last.
 */
public class EB_E2E_WireRollOver_ForiegnCurrWire {
	
	Excel rowTestData = new Excel();
	/**
	 * Every spreadsheet read goes to this workbook; a sheet-name constant below picks the sheet,
	 * and a row string such as "1" picks the row.
	 */
	static final String sTESTDATA_FILENAME = "EB_E2E_WIREROLLOVER_Testdata";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	static final String sTESTDATA_ACCOUNT_SHEETNAME = "Account Details";
	static final String sTESTDATA_ADDTEMPLATE_NonTax_SHEETNAME = "AddTemplate_Non_Tax";
	static final String sTESTDATA_ADDTEMPLATE_NonRep_SHEETNAME = "AddTemplate_Non";
	/**
	 * This constant and the next name the same sheet, so reads through either return the same
	 * rows; its rows 1 to 3 supply the ForiegnAmount, SendCurrAmount, CutOffTime, BackDate and
	 * ForiegnCurr_Status values the wire steps use.
	 */
	static final String sTESTDATA_ADDTEMPLATE_WireRoll_SHEETNAME="wirerollover";
	static final String sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME="wirerollover";
	static final String sTESTDATA_WIREACCOUNT_SHEETNAME = "Accounts";
	static final String sTESTDATA_ADDWIRE_SHEETNAME = "AddWire";
	static final String sTESTDATA_BankSettings_SHEETNAME = "BankSettings";

	String rollover = "Enable automatic rollover of Value Date";

	/**
	 * Filled by setUp from row 1 of the Customer Login sheet; the customer-side logins use its
	 * Organization ID, User ID and Password entries. Being static, it is shared by every instance
	 * of the class.
	 */
	public static Map<String, String> hmCustData;
	/**
	 * Row 1 of the System Login sheet, with its Organization ID entry overwritten in setUp by
	 * EBSetup.sOrganization_Id; the system-side logins take User ID and Password from it.
	 */
	public static Map<String, String> hmSysData;
	public static Map<String, String> hmDiskFormat;
	public static Map<String, String> hmForteFormat;
	public static Map<String, String> hmPHFormat;
	public static Map<String, String> hmCustomerDetails;
	public static Map<String, String> hmAcctData;
	public static Map<String, String> hmMaxTxnBatchWire;
	public static Map<String, String> hmNumberofWiresPerPage;

	private String sPreCustID = DateTime.genDateBasedRandVal();
	/**
	 * substring(5, 10) keeps the characters at indexes 5 to 9, so the generated value must be at
	 * least ten characters long, or creating the test instance throws
	 * StringIndexOutOfBoundsException; the result is always CID followed by five characters.
	 */
	private String sCUST_ID = "CID" + sPreCustID.substring(5, 10);
	// UserID
	private String sUSER_ID = "UID" + DateTime.genDateBasedRandVal();
	// First & LastName
	private String sFirst_Name = "fname";
	private String sLast_Name = "lname";

	// Password
	private String sPassword = "testing";

	private String sOptionLabel = "Special Reports";
	private String sOptionLabel1 = "Information Reporting";

	// Account Numbers & Name
	private String sBankID = "";
	/**
	 * This field, sBankID above and sAccountName below are replaced in setUp by the BankID,
	 * Account Number and Account Type columns of row 1 of Account Details; the empty strings hold
	 * only until then.
	 */
	private String sAccountNo = "";
	private String sAccountName = "";

	private String sSettings = "All Services";
	List<String> lsCustomerServices = Arrays.asList();
	boolean bCustStatus = false;


	private String sNewPassword = "automation";

	// Secret question & answer
	private String sSecQuestion = "What is the name of your first pet?";
	private String sSecAns = "tomy";

	// Mail ID
	private String sMail = "auto@mail.example";

	public static String sAccountName1;
	public static String sAccountName2;
	public static String sAccountName3;
	public static String sAccountName4;

	static String sTemplateId1;
	static String sTemplateId2;
	static String sTemplateId3;
	static String sTemplateId4;
	static String sTemplateId5;
	static String sTemplateId6;
	static String sTemplateId7;
	static String sTemplateId8;
	static String sTemplateId9;
	static String sTemplateId10;
	
	
	Map<String, String> hmSystemLogin;
	Map<String, String> hmCustomerLogin1;
	Map<String, String> hmAddtemplate1;
	/**
	 * Every method that reads this map first reassigns it to the wirerollover row it needs, so no
	 * step reads a row left behind by an earlier step.
	 */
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
	boolean bbatch=false;
	/**
	 * CurrDate is today and Nextdate the next business day, both fixed once in setUp.
	 * RollOverApproval parses them with new Date(String), while RollOverAmount matches Nextdate by
	 * substring, so the DateTime helpers must produce text that both paths accept.
	 */
	String CurrDate;
	String Nextdate;
	 /**
	  * Count of wire rows. It stays zero until RollOverApproval or DeleteWires sets it from
	  * WireRollOver.CountNoOfWires(). The loops over rows run from 1 to this count, so while it is
	  * zero they do nothing.
	  */
	 int noOfWires;
	
	
		@Before
		public void setUp() throws Exception {

			// The Log statics are filled before Log.initialize() is called. The test area turns
			// the dotted class name into a backslash-separated path under the project, so a.b.C
			// becomes a\b\C.
			Log.gsScriptName = getClass().getName().toString();
			Log.gsScriptDescription="Setting the Wire Roll Over";
			Log.gsScriptAuthor="Jordan Avery";
	        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	        Log.initialize();

	        // Runs before the spreadsheet reads below, because the System Login map is then
	        // patched with EBSetup.sOrganization_Id.
	        EBSetup.loadEBProperties();	        
	        
	    	Log.logBanner("Creating Batch Wires");

			Browser.start();
			hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SYSLOGIN_SHEETNAME,"1");
			hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
			hmAcctData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ACCOUNT_SHEETNAME,"1");
			sBankID = hmAcctData.get("BankID");
			sAccountNo = hmAcctData.get("Account Number");
			sAccountName = hmAcctData.get("Account Type");
			hmCustData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_CUSTLOGIN_SHEETNAME,"1");
			hmMaxTxnBatchWire=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_BankSettings_SHEETNAME,"1");
			hmNumberofWiresPerPage=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_BankSettings_SHEETNAME,2);
			// todayPlus with zero days, months and years gives today. Both dates are computed once
			// here, so a run that crosses midnight still compares against the day it started.
			CurrDate=DateTime.todayPlus(0, 0, 0);
			Nextdate=DateTime.getNextBusinessDay();
			
	}	
		
		
	  @Test
  	  public void testWireBatch()
  	  {
	    // The order matters. The wires are queued before they are approved, and RollOverApproval
	    // and RollOverAmount expect a back-dated confirmation after AutomaticRollOverDateChange
	    // has saved the AM cut-off. RollOverAmount and DeleteWires use the session and noOfWires
	    // that RollOverApproval leaves behind. Because each step has its own catch, this handler
	    // sees only exceptions that escape those handlers, such as one thrown from a finally
	    // block.
	    try
    	{
       		VerifyWireBankSettings();
       		RepForiegnCurr();
       		AutomaticRollOverDateChange();
       		RollOverApproval();
       		RollOverAmount();
       		DeleteWires();
   		}
   		catch(Exception e)
   		{
   			Log.errorHandler("The problem occured while loading files "+e.getMessage());
   		}
  	  }
	
	
	
	    /**
	     * Logs in on the system side and makes sure the bank-level rollover box is on. Then, for
	     * the fixed customer, it makes sure the customer-level rollover box is on and saves row
	     * 1's book-transfer cut-off with PM.
	     */
	    public void VerifyWireBankSettings() {
	       
	    	try {

	  			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
	  			Log.altVerifyFatal(true,Browser.textExists("Please sign in"),"text: \"Please sign in\" is present on System Side Login page.");
	  			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysData.get("User ID"), hmSysData.get("Password"));
			    PaymentsAndReportingUI.open();
				PaymentsAndReportingUI.exists();
				SystemSettings.open();
				SystemSettings.exists();
				BS_WireServices.open();
				BS_WireServices.exists();
				Log.startTestCase("WR - 6.0.1 Test Case description: Verify Automatic Roll Over text is shown");								
					// Passes on a substring match of the label text, and both outcomes are only
					// logged, so neither branch fails the run.
					if (WireRollOver.tfAutomaticRollOver().getText().contains("Enable automatic rollover")) {
						Log.logScriptInfo("TC1: Automatic Roll Over is shown");
					}
					   else {
						Log.logScriptInfo("TC1: Automatic Roll Over is not shown");
					}

				Log.startTestCase("WR - 6.0.2 Test Case description: Verify Automatic Roll Over checkbox is unchecked");
				// Only an unchecked box is changed: it is ticked, 5 is entered in the rollover
				// field and the page is saved. A box that is already checked leaves the field and
				// the page as they are.
				if (!WireRollOver.chkAutomaticRollOver().ischecked())
				{
					Log.logScriptInfo("Automatic Roll Over check box is unchecked");
					WireRollOver.chkAutomaticRollOver().click();
					WireRollOver.tfWireRolloverRet().setText("5");
					BS_WireServices.btnSave().click();
					// Waiting for the saved message lets the save finish on this page before
					// CustomerList.open navigates away.
					BS_WireServices.stInfoSaved().waitForExistence(Log.giAutomationShortTO);
				}
				else
				{
					Log.logScriptInfo("Automatic Roll Over check box is checked");
				}

			CustomerList.open();
			CustomerList.exists();
			CustomerList.searchCustomerInCustomerList("Customer ID", "Cust0412162833");
			Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
			CustSetup_WireServices.lnkWireServices().click();
			CustSetup_WireServices.exists();

			Log.startTestCase("WR 6.0.5 - Test Case description: - Verify Enable Automatic Rollover of Value Date exists ");
					if (WireRollOver.tfEnableWR().exists()) {
						Log.logScriptInfo("Enable Automatic Wire Rollover");
					}

					Log.startTestCase("WR 6.0.6 - Test Case description: - Verify Enable Automatic Rollover of Value Date is checked or not ");
					// This only ticks the box. Nothing is saved until the Save click after the
					// cut-off time is entered further down, so that click must stay after this one
					// for the change to be kept.
					if (!WireRollOver.chkEnableWR().ischecked()) {
						Log.logScriptInfo("Enable Automatic Wire Rollover is unchecked");
						WireRollOver.chkEnableWR().click();
					}
						else {
						Log.logScriptInfo("Enable Automatic Wire Rollover checked");
						}

					Log.startTestCase("WR 6.0.7 - Test Case description: - Verify On Wire Rollover - Change Status to Entered exists ");
					if (WireRollOver.tfWRChngStatus().exists()) {
						Log.logScriptInfo("On Wire Rollover - Change Status to Entered");
					}
					
					Log.startTestCase("WR - 4.0.16 Test Case description: Verify Automatic Roll Over text is shown");
					hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(1));
					// Enters row 1's CutOffTime and chooses PM. AutomaticRollOverDateChange later
					// replaces this with row 2's time and AM.
					WireRollOver.BookTransferCutoffTime(hmAddtemplateRep.get("CutOffTime"));
					WireRollOver.BookTransferCutoffTimePM();
					WireDetail.btnSave().click();
					CustSetup_WireServices.stInfoSaved().waitForExistence(Log.giAutomationLongTO);
					
					// Because the step logs out here, the finally block normally finds neither
					// link; it matters on the exception path.
					PaymentsAndReportingUI.logoutFromSystemSide();
						

		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {
			// Closes whichever session is still open, checking the customer side first, so the
			// next step can start again from a login URL.
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			} else if (AdministrationUI.lnkExit().exists()) {
				AdministrationUI.logoutFromSystemSide();
			}
		}
	}
	    

		
    /**
     * Logs in as the customer and queues three foreign-currency repetitive wires from rows 1 to 3.
     * It then reopens the transaction list and approves the wire that matches row 3's amount.
     */
    public void RepForiegnCurr() {        
   try {

	     Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
			
		WireTransactionList.open();
		WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
		Log.startTestCase("WR 1.0.11 - Test Case description: - Creating Single wires");
	   
				// The single-wire and repetitive foreign-currency links are opened once, before
				// the loop. Each pass only refills the amount fields and clicks Queue, so the loop
				// relies on the form still being on screen after each Queue click.
				WireRollOver.lnkSingleWire().click();
				WireRollOver.lnkRepForiegnCurr().waitForExistence(Log.giAutomationMedTO);
			    WireRollOver.lnkRepForiegnCurr().click();
				WireRollOver.tfAddWire().waitForExistence(Log.giAutomationShortTO);
				
				int MaxTxnWire=3;
				for (int j = 1; j <=MaxTxnWire; j++) {
				hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(j));
				WireRollOver.tfRepAmount().setText(hmAddtemplateRep.get("ForiegnAmount"));
				WireRollOver.tfSendCurrAmount().typeKeys(hmAddtemplateRep.get("SendCurrAmount"));			
				WireRollOver.btnQueue().click();		
				// No completion message is awaited after Queue, so this fixed pause keeps the next
				// row from being typed while the previous one is still being queued.
				Platform.sleep(Log.giAutomationMedTO);
				}
				
				// j1 starts at 3 and the do-while continues while j1 <= 3, so the body runs once,
				// for row 3. Of the four amount checks, only the j1==3 one can apply, and it gives
				// the matching wire a single Approve 1.
				int j1=3;
				 WireTransactionList.open();
				WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
		do {
			hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(j1));
		    String	ForiegnAmountExcel = String.valueOf(hmAddtemplateRep.get("ForiegnAmount"));
		    String ForiegnAmountUI;
		// Only the first MaxTxnWire (3) list rows are checked, and matching is by substring. A
		// sheet amount of 100 also matches a row showing 1,100.00, so no sheet amount should be
		// contained in another row's text.
		for (int i = 1; i <=MaxTxnWire; i++) {
			 ForiegnAmountUI = WireRollOver.lnkAmount(i).getText();
			 // None of these ifs has braces, so each guards only the if that follows it, and each
			 // inner block runs only for the row index i whose amount text matched.
			 if(j1==1)
				if (ForiegnAmountUI.contains(ForiegnAmountExcel)) {
					Log.startTestCase("WR 1.0.12 - Test Case description: - Wire transfer in Approved 3 status");
					WireRollOver.chkWireRoll(i).click();
					WireRollOver.btnApprove1().click();
					WireRollOver.tfWireApprovMesg().waitForExistence(Log.giAutomationLongTO);
					WireRollOver.chkWireRoll(i).click();
					WireRollOver.btnApprove2().click();
					WireRollOver.tfWireApprovMesg().waitForExistence(Log.giAutomationLongTO);
					WireRollOver.chkWireRoll(i).click();
					WireRollOver.btnApprove3().click();	
					WireRollOver.tfWireApprovMesg().waitForExistence(Log.giAutomationLongTO);
				} 
				if (j1==2)
				if (ForiegnAmountUI.contains(ForiegnAmountExcel)) {
					Log.startTestCase("WR 1.0.13 - Test Case description: - Wire transfer in Approved 2 status");
					WireRollOver.chkWireRoll(i).click();
					WireRollOver.btnApprove1().click();			
					WireRollOver.tfWireApprovMesg().waitForExistence(Log.giAutomationLongTO);
					WireRollOver.chkWireRoll(i).click();
					WireRollOver.btnApprove2().click();			
					WireRollOver.tfWireApprovMesg().waitForExistence(Log.giAutomationLongTO);
				} 
					if (j1==3)	
				if (ForiegnAmountUI.contains(ForiegnAmountExcel)) {
					Log.startTestCase("WR 1.0.14 - Test Case description: - Wire transfer in Approved  status");
					WireRollOver.chkWireRoll(i).click();
					WireRollOver.btnApprove1().click();			
					WireRollOver.tfWireApprovMesg().waitForExistence(Log.giAutomationLongTO);
					// The Approve 1 outcome is only logged; neither message text fails the step.
					if(WireRollOver.tfWireApprovMesg().getText().contains("Approved")) {
						Log.logScriptInfo("TC14: wire approved");
					}
						else {
							Log.logScriptInfo("TC14: wire not approved");
						}
						
				} 
				
				if (j1==4)			
				if (ForiegnAmountUI.contains(ForiegnAmountExcel)) {
					Log.startTestCase("WR 1.0.15 - Test Case description: - Wire transfer in Released  status");
					WireRollOver.chkWireRoll(i).click();
					WireRollOver.btnApprove1().click();			
					WireRollOver.tfWireApprovMesg().waitForExistence(Log.giAutomationLongTO);
					WireRollOver.chkWireRoll(i).click();
					WireRollOver.btnRelease().click();
				} 
		}
				
				j1++;

		} while (j1 <=3);
		
} catch (Exception e) {
	Log.errorHandler("wire creation and approval: ", e);	
    
} finally {
	if (CustomerUI.lnkLogoff().exists()) {
		CustomerUI.logoutFromCustomerSide();
	} else if (AdministrationUI.lnkExit().exists()) {
		AdministrationUI.logoutFromSystemSide();
	}
} 

	}
    
    
    
	 /**
	  * Opens the revision list and then the wire whose amount link matches row 1's ForiegnAmount.
	  * It sets that wire's value date to the next business day and queues it again. It does not
	  * log in, so a customer session must already be open.
	  */
	 public void WireRepair() {

			try {
				
				hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(1));
				WireTransactionList.open();
				WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
			
				Log.startTestCase("Wire 1.0.3- Test Case description: - Verify Back value dated wire ");
				WireRevisionList.open();
				WireRollOver.tfWireRepairTitle().waitForExistence(Log.giAutomationShortTO);
				
				// A missing title is only reported through errorHandler, and the clicks after it
				// still run if errorHandler returns.
				if(WireRollOver.tfWireRepairTitle().exists())
						Log.logScriptInfo("test case passs: Under Wire Repair List ");
				else 
						Log.errorHandler("test case fail: Not  Under Wire Repair List");
				BatchWireSelection.lnkAmount(hmAddtemplateRep.get("ForiegnAmount")).click();
				WireRollOver.tfWireRepairRFCDetail().waitForExistence(Log.giAutomationShortTO);

			if(WireRollOver.tfWireRepairRFCDetail().exists())
					Log.logScriptInfo("test case passs: Under Wire Details List ");
			else 
					Log.errorHandler("test case fail: Not  Under Wire Details List");


			// Nextdate is typed exactly as setUp produced it, so its text format must be one the
			// value date field accepts.
			WireRollOver.tfWireRepairRFCValueDate().setText(Nextdate);
			WireDetail.btnQueue().click();

			if(WireRollOver.tfWireRepairSave().exists())
				Log.logScriptInfo("test case passs: wire saved ");
			else 
					Log.errorHandler("test case fail: Not saved");

				
		} catch (Exception e) {
			Log.errorHandler("waire repair", e);
		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			} else if (AdministrationUI.lnkExit().exists()) {
				AdministrationUI.logoutFromSystemSide();
			}
		}

	}


	  
	/**
	 * Starts a batch wire dated with row 1's BackDate and expects the invalid value date message.
	 * It then finds the wire matching row 1's amount, opens the detail, total and summary reports,
	 * and sends that wire to revision.
	 */
	public void VerifyBackValueDate() {

		try {

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				
			// The dialog text only needs to contain this sentence, because the check below uses
			// contains.
			String sMessg = "Value date is invalid. The value date cannot be in the past, a weekend, a holiday, or a future date";
			WireTransactionList.open();
			WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);

			Log.startTestCase("Wire 1.0.4- Test Case description: - Verify Back value dated wire ");
			BatchWireList.open();
			BatchWireList.exists();
			BatchWireList.btnAddBatchWires().click();			
			Platform.sleep(Log.giAutomationMedTO);

			// j starts at 1 and the loop continues while j <= 1, so the body runs once, with row 1
			// of the AddTemplate_Non sheet.
			int j = 1;
			do {
				hmAddtemplate1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_NonRep_SHEETNAME,String.valueOf(j));
				BatchWireSelection.selectWireApplication(hmAddtemplate1.get("Application"));
				Platform.sleep(Log.giAutomationMedTO);
				hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(1));
				WireRollOver.txtBatchWireValidDate().setText(hmAddtemplateRep.get("BackDate"));
				BatchWireSelection.btnOk().click();
				Platform.sleep(Log.giAutomationMedTO);

				String sBackDatedMessg = WireRollOver.tfBackValdateMsg().getText();
				if (sBackDatedMessg.contains(sMessg))
					Log.logScriptInfo("Back Value dated message displayed ");
				else
					Log.errorHandler(" Back Value dated message not displayed ");
						
				WireTransactionList.open();
				WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationMedTO);
				
				// Depends on noOfWires having been set earlier; when it is zero, no row is checked
				// and the report and revise checks are skipped.
				for (int i = 1; i <=noOfWires; i++) {
					hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME,String.valueOf(1));
					String UIAmnt = WireRollOver.lnkAmount(i).getText();
					String ExcelAmnt = String.valueOf(hmAddtemplateRep.get("ForiegnAmount"));

					// Compared with equals, unlike the other message checks, so the text must
					// match exactly, including the total of 1.
					String sReviseExpMsg="Wires have been sent to the Revision List. Total wires: 1.";
					if (UIAmnt.contains(ExcelAmnt)) {
						WireRollOver.chkWireRoll(i).click();					
						
						Log.startTestCase("Wire 1.0.8- Test Case description: - Display Detail Report ");
						WireRollOver.btnDetailRpt().click();
						WireRollOver.btnRptClose().waitForExistence(Log.giAutomationLongTO);
						// Each report opens in a window named RptGenView. That window is selected
						// to click Close, and selectWindow(null) switches back to the main window
						// so the next button is found there.
						Browser.selectWindow("RptGenView");
						WireRollOver.btnRptClose().click();
						Browser.selectWindow(null);

						Log.startTestCase("Wire 1.0.9- Test Case description: - Display Total Report ");
						WireRollOver.btnTotalRpt().click();
						WireRollOver.btnRptClose().waitForExistence(Log.giAutomationLongTO);
						Browser.selectWindow("RptGenView");
						WireRollOver.btnRptClose().click();
						Browser.selectWindow(null);

						Log.startTestCase("Wire 1.0.10- Test Case description: - Display Summary Report  ");
						WireRollOver.btnSumRpt().click();
						WireRollOver.btnRptClose().waitForExistence(Log.giAutomationLongTO);
						Browser.selectWindow("RptGenView");
						WireRollOver.btnRptClose().click();
						Browser.selectWindow(null);

						Log.startTestCase("Wire 1.0.4A- Test Case description: - Verify Revise wire message ");
						Platform.sleep(Log.giAutomationShortTO);
						WireRollOver.btnRevise().click();
						WireRollOver.tfReviseMsg().waitForExistence(Log.giAutomationMedTO);
						
						String sReviseActMsg = WireRollOver.tfReviseMsg().getText();
						// Either branch breaks out at the first matching row, so at most one wire
						// is revised; on a mismatch the customer is also logged out right away.
						if (!sReviseExpMsg.equals(sReviseActMsg)) {
							Log.errorHandler("Revise message not displayed ");
							CustomerUI.logoutFromCustomerSide();
							break;
						} else {
							Log.logScriptInfo("Revise message displayed ");
							break;
						}
					}
				}
				j++;
			} while (j <= 1);
		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			} else if (AdministrationUI.lnkExit().exists()) {
				AdministrationUI.logoutFromSystemSide();
			}
		}

	}
	
	    
    /**
     * Logs in on the system side again for the same fixed customer and saves row 2's CutOffTime
     * with AM, replacing the PM cut-off VerifyWireBankSettings saved. Unlike that step, it leaves
     * both rollover check boxes as they are.
     */
    public void AutomaticRollOverDateChange() {
       
    	try {

  			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
  			Log.altVerifyFatal(true,Browser.textExists("Please sign in"),"text: \"Please sign in\" is present on System Side Login page.");
  			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysData.get("User ID"), hmSysData.get("Password"));
		    PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
		CustomerList.open();
		CustomerList.exists();
		CustomerList.searchCustomerInCustomerList("Customer ID", "Cust0412162833");
		Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
		CustSetup_WireServices.lnkWireServices().click();
		CustSetup_WireServices.exists();

		Log.startTestCase("WR 4.0.5 - Test Case description: - Verify Enable Automatic Rollover of Value Date exists ");
				if (WireRollOver.tfEnableWR().exists()) {
					Log.logScriptInfo("Enable Automatic Wire Rollover");
				}

				Log.startTestCase("WR 4.0.7 - Test Case description: - Verify On Wire Rollover - Change Status to Entered exists ");
				if (WireRollOver.tfWRChngStatus().exists()) {
					Log.logScriptInfo("On Wire Rollover - Change Status to Entered");
				}
				
				Log.startTestCase("WR - 4.0.16 Test Case description: Verify Automatic Roll Over text is shown");
				hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(2));
				WireRollOver.BookTransferCutoffTime(hmAddtemplateRep.get("CutOffTime"));
				WireRollOver.BookTransferCutoffTimeAM();
				WireDetail.btnSave().click();
				CustSetup_WireServices.stInfoSaved().waitForExistence(Log.giAutomationLongTO);
					

	} catch (Exception e) {
		Log.errorHandler("", e);
	} finally {
		if (CustomerUI.lnkLogoff().exists()) {
			CustomerUI.logoutFromCustomerSide();
		} else if (AdministrationUI.lnkExit().exists()) {
			AdministrationUI.logoutFromSystemSide();
		}
	}
}
    
    
    /**
     * Logs in as the customer and counts the wire rows. For each row matching row 2's amount, it
     * clicks Approve 1, 2, 3 and Release with each confirmation cancelled and checks the value
     * date is still today. It then confirms Approve 1 with OK, checks the date became the next
     * business day, and checks the status against row 2's ForiegnCurr_Status. Having no finally
     * block, it leaves the session open for RollOverAmount.
     */
    public void RollOverApproval() {
		try {
			
		    String sExpectedmsg = "One or more of the transactions you have selected is back dated";
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
			WireTransactionList.open();
			WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);			
			hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(2));	
			String sDateOK1=Nextdate;
			String sCancelDate1=CurrDate;
			// Stored in the field so RollOverAmount sees the wire count as well
			noOfWires =WireRollOver.CountNoOfWires();
		    // j runs from 2 to 2, so the body runs once, for row 2: every j==2 test holds, and the
		    // j==3, 4 and 5 branches below never apply.
		    for (int j = 2; j <=2; j++) {
		    	hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(j));
		    	String sAmnt = hmAddtemplateRep.get("ForiegnAmount");
		    	String status = String.valueOf(hmAddtemplateRep.get("ForiegnCurr_Status"));
		    	Log.startTestCase("WR - 2.0.1: Test Case description:wire rollover click Approve 1");
		    	Log.startTestCase("WR - 2.0.6: Test Case description:wire rollover click Approve 2");
		    	Log.startTestCase("WR - 2.0.11: Test Case description:wire rollover click Approve 3");
		    	Log.startTestCase("WR - 2.0.16: Test Case description:wire rollover click Release button");
					for (int i = 1; i <= noOfWires; i++) {
						   String UIForiegnAmount = WireRollOver.lnkAmount(i).getText();
						   String ExcelForiegnAmount = String.valueOf(hmAddtemplateRep.get("ForiegnAmount"));
						   	if (UIForiegnAmount.contains(ExcelForiegnAmount)) {
							   WireRollOver.chkWireRoll(i).click();
							   // chooseCancelOnNextConfirmation sets the answer before the click
							   // that raises the dialog, and getConfirmation reads the dialog
							   // afterwards, so each click needs its own set-then-read pair.
							   if(j==2)
								   Browser.chooseCancelOnNextConfirmation();
							   WireRollOver.btnApprove1().click();
							   // The texts of the first three confirmations are discarded; only
							   // the one returned after Release is compared with sExpectedmsg.
							   Browser.getConfirmation();
							   Log.logScriptInfo("clicked on Approve 1 button, got the back dated wire rollover message");
							   if(j==2)
								   Browser.chooseCancelOnNextConfirmation();
								WireRollOver.btnApprove2().click();
								Browser.getConfirmation();
								Log.logScriptInfo("clicked on Approve 2 button, got the back dated wire rollover message");
								if(j==2)
								   Browser.chooseCancelOnNextConfirmation();
							   WireRollOver.btnApprove3().click();
							   Browser.getConfirmation();
								Log.logScriptInfo("clicked on Approve 3 button, got the back dated wire rollover message");
								if(j==2)
									   Browser.chooseCancelOnNextConfirmation();
							   WireRollOver.btnRelease().click();
							   Log.logScriptInfo("clicked on Release button, got the back dated wire rollover message");
							   String sConfirmCanclmsg =Browser.getConfirmation();
							   Log.startTestCase("WR - 6.0.2: Test Case description:wire rollover confirmation message");
							   Log.startTestCase("WR - 6.0.7: Test Case description:wire rollover confirmation message");
							   Log.startTestCase("WR - 6.0.12: Test Case description:wire rollover confirmation message");
							   Log.startTestCase("WR - 6.0.17: Test Case description:wire rollover confirmation message");
							   // Substring check, so extra text around the back-dated sentence in
							   // the dialog still passes.
							   if (sConfirmCanclmsg.contains(sExpectedmsg)) {
									Log.logScriptInfo(" rollover message correct:"+sConfirmCanclmsg);									
								}
								else {
								   Log.errorHandler(" rollover message wrong:"+sConfirmCanclmsg);
								}
								String sCancelDate2 = WireRollOver.tfDate(i).getText();
							   Log.startTestCase("WR - 6.0.3: Test Case description:wire rollover cancel date");
							   Log.startTestCase("WR - 6.0.8: Test Case description:wire rollover cancel date");
							   Log.startTestCase("WR - 6.0.13: Test Case description:wire rollover cancel date");
							   Log.startTestCase("WR - 6.0.18: Test Case description:wire rollover cancel date");
								Log.logScriptInfo("verifying the date after clicking on cancel button");
								// new Date(String) uses the legacy Date.parse rules and throws
								// IllegalArgumentException on text it cannot read, which would end
								// the method through its catch. equals compares down to the
								// millisecond, so both strings must give the same date and the
								// same time part.
								Date sCancelDate1C = new Date(sCancelDate1);
								Date sCancelDate2C = new Date(sCancelDate2);
								if (sCancelDate1C.equals(sCancelDate2C))
									Log.logScriptInfo("Date not changed");
								else
									Log.errorHandler("Date Changed");
							    // With OK set, the j==2 branch clicks Approve 1 again, and the
							    // row's date is then expected to equal Nextdate.
							    Browser.chooseOkOnNextConfirmation();
								if(j==2)
									WireRollOver.btnApprove1().click();
								if(j==3)
									WireRollOver.btnApprove2().click();
								if(j==5)
									WireRollOver.btnApprove3().click();
								if(j==4)
									WireRollOver.btnRelease().click();
								Browser.getConfirmation();
								String sDateOK2 = WireRollOver.tfDate(i).getText();
							    Log.startTestCase("WR - 6.0.4: Test Case description:wire rollover ok date");
							    Log.startTestCase("WR - 6.0.9: Test Case description:wire rollover ok date");
							    Log.startTestCase("WR - 6.0.14: Test Case description:wire rollover ok date");
							    Log.startTestCase("WR - 6.0.19: Test Case description:wire rollover ok date");
							    Date sDateOK1C = new Date(sDateOK1);
							    Date sDateOK2C = new Date(sDateOK2);
							    Log.logScriptInfo("verifying the date after clicking on ok button");
							    if (sDateOK1C.equals(sDateOK2C))
							    	Log.logScriptInfo("test case pass: date got changed");
							    else
							        Log.errorHandler(" OK date not  changed");
							    Log.startTestCase("WR - 6.0.5: Test Case description:wire rollover status");
							    Log.startTestCase("WR - 6.0.10: Test Case description:wire rollover status");
							    Log.startTestCase("WR - 6.0.15: Test Case description:wire rollover status");
							    Log.startTestCase("WR - 6.0.20: Test Case description:wire rollover status");
							    Log.logScriptInfo("verifying the status of the wire after clicking on ok button");			
							    // The status cell is found by amount rather than row index and
							    // must equal the sheet's status exactly; the log shows the
							    // expected status whether the check passes or fails.
							    if(WireRollOver.tfStatusbyAmount(sAmnt).getText().equals(status))
							    	Log.logScriptInfo(status);
								else
									Log.errorHandler(status);
							
							   
						}
				}
			
		}
		} catch (Exception e) {
			Log.errorHandler("wire rollover failed", e);
		} 
	}
    
	/**
	 * Works in the customer session RollOverApproval left open and uses the noOfWires it counted.
	 * For each row matching row 3's amount, it clicks the amount link, cancels the back-dated
	 * confirmation and checks the date is still today. It then clicks again with OK and checks
	 * that the date contains the next business day and the status matches row 3.
	 */
	public void RollOverAmount() {
		try {	
		    String sExpectedmsg = "One or more of the transactions you have selected is back dated";
			WireTransactionList.open();
			WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
			hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(3));	
			String sDateOK1=Nextdate;
			String sCancelDate1=CurrDate;
			for (int j = 3; j <=3; j++) {
		    hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(j));
			String sAmnt = hmAddtemplateRep.get("ForiegnAmount");
			String status = String.valueOf(hmAddtemplateRep.get("ForiegnCurr_Status"));
			Log.startTestCase("WR - 7.0.1: Test Case description: click amount link of Entered status");
			Log.startTestCase("WR - 7.0.6: Test Case description: click amount link of Approved status");
			Log.startTestCase("WR - 7.0.11: Test Case description:click amount link of Approved2 status ");
			Log.startTestCase("WR - 7.0.16: Test Case description: click amount link of Approved3 status");
					// If RollOverApproval failed before counting, noOfWires keeps its earlier
					// value (zero on a fresh instance), and this loop is skipped.
					for (int i = 1; i <= noOfWires; i++) {
						String UIForiegnAmount = WireRollOver.lnkAmount(i).getText();
						String ExcelForiegnAmount = String.valueOf(hmAddtemplateRep.get("ForiegnAmount"));
						if (UIForiegnAmount.contains(ExcelForiegnAmount)) {
								WireRollOver.chkWireRoll(i).click();								
								
								// Same set, click and read pattern as RollOverApproval, except
								// that the dialog is raised by the amount link itself.
								Browser.chooseCancelOnNextConfirmation();
								WireRollOver.lnkAmount(i).clickAt();
								String sConfirCancelmmsg =Browser.getConfirmation();
										Log.startTestCase("WR - 7.0.2: Test Case description: confirmation message of Entered status");
										Log.startTestCase("WR - 7.0.7: Test Case description: confirmation message of Approved status");
										Log.startTestCase("WR - 7.0.12: Test Case description: confirmation message of Approved2 status");
										Log.startTestCase("WR - 7.0.17: Test Case description: confirmation message of Approved3 status");
										if (sConfirCancelmmsg.contains(sExpectedmsg)) {
											Log.logScriptInfo(" rollover message correct:"+sConfirCancelmmsg);
												
							              }
										else {
										   Log.errorHandler(" rollover message wrong:"+sConfirCancelmmsg);
										}
										String sCancelDate2=WireRollOver.tfDate(i).getText();
										Log.startTestCase("WR - 7.0.3: Test Case description: click on cancel button and verify the date ");
										Log.startTestCase("WR - 7.0.8: Test Case description: click on cancel button and verify the date");
										Log.startTestCase("WR - 7.0.13: Test Case description: click on cancel button and verify the date");
										Log.startTestCase("WR - 7.0.18: Test Case description: click on cancel button and verify the date");
										Log.logScriptInfo("verifying the date after clicking on cancel button");
										Date sCancelDate1C = new Date(sCancelDate1);
										Date sCancelDate2C = new Date(sCancelDate2);
									if(sCancelDate1C.equals(sCancelDate2C)) 
										Log.logScriptInfo("cancel Date not changed");
									else
										Log.errorHandler("cancel Date  changed");
									Platform.sleep(Log.giAutomationMedTO);
									Browser.chooseOkOnNextConfirmation();
									WireRollOver.lnkAmount(i).click();
									Browser.getConfirmation();
									Platform.sleep(Log.giAutomationMedTO);
									// The list is reopened before the date is read, so tfDate(i)
									// is read from the transaction list rather than from whatever
									// page the OK click left open.
									WireTransactionList.open();
									WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
									String sDateOK2=WireRollOver.tfDate(i).getText();
								    Log.startTestCase("WR - 7.0.4: Test Case description:click on OK button and verify the date");
								    Log.startTestCase("WR - 7.0.9: Test Case description:click on OK button and verify the date");
								    Log.startTestCase("WR - 7.0.14: Test Case description:click on OK button and verify the date");
								    Log.startTestCase("WR - 7.0.19: Test Case description:click on OK button and verify the date");
								    Log.logScriptInfo("verifying the date after clicking on ok button");
								    // Compared by substring, not parsed, so a date cell holding
								    // extra text such as a time still passes as long as it
								    // contains Nextdate's text.
								    if(sDateOK2.contains(sDateOK1))
								    	Log.logScriptInfo(" OK date got changed");
								    else
								    	Log.errorHandler(" OK date not  changed");
								    Log.startTestCase("WR - 7.0.5: Test Case description: Verify the wire rollover status");
								    Log.startTestCase("WR - 7.0.10: Test Case description:Verify the wire rollover status");
								    Log.startTestCase("WR - 7.0.15: Test Case description:Verify the ire rollover status");
								    Log.startTestCase("WR - 7.0.20: Test Case description:Verify the wire rollover status");
								    hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME, String.valueOf(j));
							    	Log.logScriptInfo("verifying the status of the wire after clicking on ok button");			
								    if(WireRollOver.tfStatusbyAmount(sAmnt).getText().equals(status))
								    	Log.logScriptInfo(status);
									else
										Log.errorHandler(status);
				}
					}
		}
		} catch (Exception e) {
			Log.errorHandler("", e);
		}

	}
	
	
		 /**
		  * Ticks every row's checkbox, confirms Delete with OK and checks for the deletion
		  * message. It never logs in, so it acts on the customer session left by the earlier
		  * steps, and its finally block logs that session out.
		  */
		 public void DeleteWires() {

			try {
				
				// Counted from the page the previous step left open, which RollOverAmount leaves
				// on the transaction list.
				noOfWires =WireRollOver.CountNoOfWires();
				WireTransactionList.open();
				WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);				

				Log.startTestCase("WR 1.0.15A - Test Case description: - Deleting Single wires");
				
							for (int i = 1; i <= noOfWires; i++) {								
									WireRollOver.chkWireRoll(i).click();									
							}
				Log.startTestCase("WR 1.0.15B - Test Case description: - Deleting Single wires");				
				   	 	// OK is set before Delete so the confirmation is accepted, and
				   	 	// getConfirmation reads that dialog before the deletion message is
				   	 	// awaited.
				   	 	Browser.chooseOkOnNextConfirmation();
					    WireRollOver.btnDelete().click();
					    Browser.getConfirmation();
					    WireRollOver.tfWireDelete().waitForExistence(Log.giAutomationShortTO);
					    // When noOfWires is zero, no box is ticked, yet Delete is still clicked
					    // and this check still runs.
					    if(WireRollOver.tfWireDelete().exists())
						Log.logScriptInfo("wire deleted");
					    else
			    		Log.errorHandler("wire not deleted ");
						
					
				} catch (Exception e) {
					Log.errorHandler("", e);
				} finally {
					if (CustomerUI.lnkLogoff().exists()) {
						CustomerUI.logoutFromCustomerSide();
					} else if (AdministrationUI.lnkExit().exists()) {
						AdministrationUI.logoutFromSystemSide();
					}
				}

			}


	  @After
	  public void tearDown() throws Exception {
		    // Runs after the test method and closes the log that setUp initialized with
		    // Log.initialize().
		    Log.terminate();
	  }
	  
	

}
