/*
 * Runs one end-to-end browser test of automatic value-date rollover for foreign-currency wires,
 * switching between the bank's system side and a customer's side. testWireBatch calls five steps
 * in a fixed order. First the system side turns on rollover and sets a PM book-transfer cutoff.
 * Then the customer queues three wires and approves some of them. Then the system side moves the
 * cutoff to AM. Next the customer answers the back-dated confirmation on approval buttons and on
 * amount links and checks each wire's date and status. Last, the wires are deleted. The steps
 * share state through fields: test-data maps loaded in setUp, the CurrDate and Nextdate strings,
 * noOfWires and the reused hmAddtemplateRep map. RollOverAmount depends on the customer session
 * that RollOverApproval leaves open.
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
 * JUnit creates an instance per test method, so the instance fields reset each run; the static
 * maps are simply reassigned by setUp.
 */
public class EB_E2E_WireRollOver_ForiegnCurrWire_ChngeStatus {

    Excel rowTestData = new Excel();
    /**
     * Workbook name passed to every Excel read in this class; each read picks one sheet and one
     * row from it.
     */
    static final String sTESTDATA_FILENAME = "EB_E2E_WIREROLLOVER_Testdata";
    static final String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
    static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
    static final String sTESTDATA_ACCOUNT_SHEETNAME = "Account Details";
    static final String sTESTDATA_ADDTEMPLATE_NonTax_SHEETNAME = "AddTemplate_Non_Tax";
    static final String sTESTDATA_ADDTEMPLATE_NonRep_SHEETNAME = "AddTemplate_Non";
    /**
     * This constant and the Rep constant below both name the "wirerollover" sheet, so reads
     * through either one return the same rows. Rows 1 to 3 supply the amounts, the cutoff times
     * and the expected statuses.
     */
    static final String sTESTDATA_ADDTEMPLATE_WireRoll_SHEETNAME = "wirerollover";
    static final String sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME = "wirerollover";
    static final String sTESTDATA_WIREACCOUNT_SHEETNAME = "Accounts";
    static final String sTESTDATA_ADDWIRE_SHEETNAME = "AddWire";
    static final String sTESTDATA_BankSettings_SHEETNAME = "BankSettings";
    String rollover = "Enable automatic rollover of Value Date";

    /**
     * These public static maps are filled in setUp before any step runs. Each step reads login
     * credentials from them and never writes back.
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
	 * The date-based random value is used only to build unique IDs for this run.
	 */
	private String sPreCustID = DateTime.genDateBasedRandVal();
	/**
	 * substring(5, 10) keeps characters 5 through 9, so a generated value "ABCDEFGHIJKL" gives
	 * "CIDFGHIJ". A value shorter than ten characters would throw StringIndexOutOfBoundsException
	 * while the instance is built.
	 */
	private String sCUST_ID = "CID" + sPreCustID.substring(5, 10);
	private String sUSER_ID = "UID" + DateTime.genDateBasedRandVal();
	private String sFirst_Name = "fname";
    private String sLast_Name  = "lname";
	private String sPassword   = "testing";
	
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
	private String sSecAns      = "tomy";
	private String sMail        = "auto@mail.example";
	
	public static String sAccountName1, sAccountName2, sAccountName3, sAccountName4;

	static String sTemplateId1, sTemplateId2, sTemplateId3, sTemplateId4, sTemplateId5, sTemplateId6, sTemplateId7,
			sTemplateId8, sTemplateId9, sTemplateId10;

	/**
	 * hmAddtemplateRep is the working row for every step. It is overwritten each time a row is
	 * read, so its contents always reflect the last Excel read, not a step's own data.
	 */
	Map<String, String> hmSystemLogin, hmCustomerLogin1, hmAddtemplate1, hmAddtemplateRep, hmAddtemplate2,
			hmAddtemplate3, hmAddtemplate4, hmAddtemplate5, hmAddtemplate6, hmAddtemplate7, hmAddtemplate8,
			hmAddtemplate9, hmAddtemplate11, hmAddtemplate12, hmAddtemplate13, mAddtemplate10, hmAccounts1,
			hmAccounts2, hmAccounts3, hmAccounts4, hmAccounts5, hmAccounts6, hmAccounts7, hmAccounts8, hmAccounts9,
			hmAccounts10, hmAddWire1;
	
	
	boolean bWireOrg = false;
	boolean bUser2CannotAprroveOnOwn = false;
	boolean bUser2CanAprroveotherTemplates = false;
	boolean bWireOrg1 = false;
	boolean bRewise_A_Wire = false;
	boolean bRelase_A_Wire = false;
	boolean bbatch = false;
	/**
	 * Set by RollOverApproval from the current wire list and reused as the row bound in
	 * RollOverAmount. DeleteWires recounts before using it.
	 */
	int noOfWires;
	/**
	 * Both dates are computed once in setUp and used as expected values. After Cancel the wire
	 * should still show CurrDate, and after OK it should show Nextdate.
	 */
	String CurrDate;
	String Nextdate;
	
	/**
	 * The Log globals must be set before Log.initialize so the run is recorded under this class.
	 * The test-area path joins the project path with the class name, its dots turned into
	 * backslashes, so "eb.scripts.e2e" becomes "eb\scripts\e2e".
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Setting the Wire Roll Over";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	
		// Properties are loaded before the browser starts and before EBSetup.sOrganization_Id is
		// copied into hmSysData, so the organization ID read below is the loaded one.
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Creating Batch Wires");
		Browser.start();

		// The row key "" + 1 + "" is just the string "1", the same key the later reads pass
		// directly.
		hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "" + 1 + "");

		// Getting details from excel sheet and setting it in Hash Map
		hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
		hmAcctData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "" + 1 + "");
		sBankID = hmAcctData.get("BankID");
		sAccountNo = hmAcctData.get("Account Number");
		sAccountName = hmAcctData.get("Account Type");
	//Customer details	
		hmCustData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "1");
	//max transaction wires batch 	
		hmMaxTxnBatchWire= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_BankSettings_SHEETNAME, "1");	
	//no of wires per page	
		hmNumberofWiresPerPage = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_BankSettings_SHEETNAME, 2);
	// todayPlus with zero offsets yields today's date string. Both it and Nextdate are later
	// parsed by new Date(String) or matched by contains, so their format has to suit those checks.
	CurrDate = DateTime.todayPlus(0, 0, 0);
    Nextdate = DateTime.getNextBusinessDay();
}
		/**
		 * The steps run in dependency order. Settings must be in place before wires are created,
		 * the cutoff must change before the back-dated dialogs can appear, and RollOverAmount
		 * reuses RollOverApproval's login and wire count.
		 */
		@Test
	   public void testWireBatch() {
        
	        try {
	        //System Side	
	        VerifyWireBankSettings();
	        
	        //customer side   
	        RepForiegnCurr();
	    
	        //system side
	        AutomaticRollOverDateChange();
	        
	        // RollOverApproval has no finally block and does not log out, which leaves the
	        // customer session open for RollOverAmount.
	        RollOverApproval();
	        
	        RollOverAmount();
	        
	        DeleteWires();
	        
	       
	        
	        } catch (Exception e) {
	            Log.errorHandler("The problem occured while loading files " + e.getMessage());
	        }
	    }   
	     /**
	      * Works on the system side. It enables automatic rollover at bank level, then opens a
	      * fixed customer's wire services page to enable rollover and Change Status to Entered,
	      * sets a PM book-transfer cutoff from row 1, and saves.
	      */
	     public void VerifyWireBankSettings(){
	    	 
	    	try {
	   		 Browser.loadURL(SystemLogin.sSystemSideLoginURL);
	            // The expected value true makes a missing "Please sign in" text a fatal
	            // verification before any login is attempted.
	            Log.altVerifyFatal(true, Browser.textExists("Please sign in"),
	                    "text: \"Please sign in\" is present on System Side Login page.");
	            SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysData.get("User ID"),
	                    hmSysData.get("Password"));
	            
	            PaymentsAndReportingUI.open();
	            PaymentsAndReportingUI.exists();
	           
	            SystemSettings.open();
				SystemSettings.exists();
		
				
				BS_WireServices.open();
				BS_WireServices.exists();
				
				Log.startTestCase("WR - 4.0.1 Test Case description: Verify Automatic Roll Over text is shown");
		
				// This check only logs whether the label text is there; a missing label does not
				// fail the test.
				if (WireRollOver.tfAutomaticRollOver().getText().contains("Enable automatic rollover"))
					{
					Log.logScriptInfo("TC1: Automatic Roll Over is shown");
				} else {
				Log.logScriptInfo("TC1: Automatic Roll Over is not shown");
				}
			//----checking the value in Automatic Roll Over check box and check it if unchecked
			Log.startTestCase("WR - 1.0.2 Test Case description: Verify Automatic Roll Over checkbox is unchecked");
			// The box is clicked only when unchecked, so a rerun on a bank where rollover is
			// already on does not toggle it off. The retention value "5" is entered and saved only
			// on that branch, which leaves an existing retention value untouched.
			if(!WireRollOver.chkAutomaticRollOver().ischecked())
			{
				Log.logScriptInfo("Automatic Roll Over check box is unchecked");
				WireRollOver.chkAutomaticRollOver().click();
				//---- giving the value for Automatic Wire Rollover
				WireRollOver.tfWireRolloverRet().setText("5");
				//--- click on save of Bank Settings
	        	BS_WireServices.btnSave().click();
	        	// Waiting for the saved-information text keeps the next navigation from leaving
	        	// the page before the save completes.
	        	BS_WireServices.stInfoSaved().waitForExistence(Log.giAutomationShortTO);
	        	} else
				{
					Log.logScriptInfo("Automatic Roll Over check box is checked");
				}
//*******************************************Customer Specific Wire Services options****************************//		
			   CustomerList.open();
			   CustomerList.exists();
				// The system-side steps both open this same fixed customer ID, which has to match
				// the customer that logs in from the Customer Login sheet for the settings to
				// apply to the wires tested.
				CustomerList.searchCustomerInCustomerList("Customer ID", "Cust0412162833");
				Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
				CustSetup_WireServices.lnkWireServices().click();
				CustSetup_WireServices.exists();
				
				//----checking that the Enable Automatic Rollover option exists
				Log.startTestCase("WR 4.0.5 - Test Case description: - Verify Enable Automatic Rollover of Value Date exists ");
				if (WireRollOver.tfEnableWR().exists()) {
					Log.logScriptInfo("Enable Automatic Wire Rollover");
				}
				
				
                Log.startTestCase("WR 1.0.6 - Test Case description: - Verify Enable Automatic Rollover of Value Date is checked or not ");

				 // Same click-only-when-unchecked rule as at bank level. This change is kept only
				 // by the Save click after the cutoff time is entered.
				 if (!WireRollOver.chkEnableWR().ischecked()) {
			        	Log.logScriptInfo("Enable Automatic Wire Rollover is unchecked");
			        	WireRollOver.chkEnableWR().click();
			        	
		            }
		            else {
		            Log.logScriptInfo("Enable Automatic Wire Rollover checked");
		            }
				 
				//----checking that the Change Status to Entered option exists
					Log.startTestCase("WR 4.0.7 - Test Case description: - Verify On Wire Rollover - Change Status to Entered exists ");
					if (WireRollOver.tfWRChngStatus().exists()) {
						Log.logScriptInfo("On Wire Rollover - Change Status to Entered");
					}
					
					 Log.startTestCase("WR 1.0.7A - Test Case description: - Verify On Wire Rollover - Change Status to Entered is checked or not");

					 // Clicked only when unchecked; the whole customer wire-services page,
					 // including this option, is saved once below.
					 if (!WireRollOver.chkWRChngStatus().ischecked()) {
				        	Log.logScriptInfo("On Wire Rollover - Change Status to Entered is un  checked");
				        	WireRollOver.chkWRChngStatus().click();
				        	
			            }
			            else {
			            Log.logScriptInfo("On Wire Rollover - Change Status to Entered  checked");
			            }
					
					//*******************************************GIVING BOOK CUT OFF TIME ***********************************//		
					
					Log.startTestCase("WR - 4.0.16 Test Case description: Verify Automatic Roll Over text is shown");
								
							// Row 1 supplies the cutoff time, and it is set with PM here.
							// AutomaticRollOverDateChange later sets row 2's time with AM.
							hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_WireRoll_SHEETNAME,
		                            String.valueOf(1));
							WireRollOver.BookTransferCutoffTime(hmAddtemplateRep.get("CutOffTime"));
									
							WireRollOver.BookTransferCutoffTimePM();
										
							// This single save commits both checkboxes and the cutoff time; the
							// long timeout covers the customer settings save.
							WireDetail.btnSave().click();
							CustSetup_WireServices.stInfoSaved().waitForExistence(Log.giAutomationLongTO);
							
						       
				        // Logs out here on success. The finally block logs out from whichever side
				        // still shows its logoff or exit link, which covers an exception that
				        // skipped this line.
				        PaymentsAndReportingUI.logoutFromSystemSide();
	    				
	    	}catch(Exception e){
	    		  Log.errorHandler("", e );	
	    	} finally {
                if (CustomerUI.lnkLogoff().exists()) {
                    CustomerUI.logoutFromCustomerSide();
                } else if (AdministrationUI.lnkExit().exists()) {
                    AdministrationUI.logoutFromSystemSide();
                }	
	    }
     }		
         /**
          * Works on the customer side. It creates three foreign-currency wires from rows 1 to 3 of
          * the rollover sheet and queues each one. It then reopens the wire list and moves the
          * wires matching rows 2 and 3 to different approval levels.
          */
         public void RepForiegnCurr(){

        try {
   
        	 Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
	            
             CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"),
                     hmCustData.get("Password"));
	            
             WireTransactionList.open();
             // Waiting for the list's message text makes sure the list has loaded before the
             // single-wire link is clicked.
             WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
               
             Log.startTestCase("WR 1.0.11 - Test Case description: - Creating Single wires");
             WireRollOver.lnkSingleWire().click();
             WireRollOver.lnkRepForiegnCurr().waitForExistence(Log.giAutomationMedTO);
             WireRollOver.lnkRepForiegnCurr().click();
   
            WireRollOver.tfAddWire().waitForExistence(Log.giAutomationShortTO);
            //max transaction wires
            int MaxTxnWire = 3;
            //wire Creation
            for(int j=1;j<=MaxTxnWire;j++){
            // Reads row j on each pass, j from 1 to 3, so each queued wire takes its amounts from
            // its own row.
            hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_Rep_SHEETNAME,
                    String.valueOf(j));

            WireRollOver.tfRepAmount().setText(hmAddtemplateRep.get("ForiegnAmount"));
            WireRollOver.tfSendCurrAmount().typeKeys(hmAddtemplateRep.get("SendCurrAmount"));
             WireRollOver.btnQueue().click();
            // A medium-timeout pause after each Queue gives the page time before the next amounts
            // are typed.
            Platform.sleep(Log.giAutomationMedTO);
            }
    //verifying each wire
            WireTransactionList.open();
            WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
   
    // loop for 2 wires
    
            for(int j=2;j<=3;j++)
            {
                // Rows 2 and 3 are matched against the list. Row 2's wire gets Approve 1 and
                // Approve 2, and row 3's wire gets only Approve 1 with a check of the message
                // text.
                hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_WireRoll_SHEETNAME,
                 String.valueOf(j));
                  String ForiegnAmountExcel = String.valueOf(hmAddtemplateRep
                    .get("ForiegnAmount"));
     
     // loop for 3 wires
    for (int i = 1; i <= 3; i++) {
      // Only list rows 1 to 3 are examined. The match uses contains, so an amount such as "100"
      // also matches a row showing "1000", and each matching row receives the approvals.
      String ForiegnAmountUI = WireRollOver.lnkAmount(i).getText();
     
        
        //approval for 3
     if (j == 1){
         if (ForiegnAmountUI.contains(ForiegnAmountExcel)){
             
          Log.startTestCase("WR 1.0.12 - Test Case description: - Wire transfer in Approved 3 status");
     
          //approving wire1
          WireRollOver.chkWireRoll(i).click();
          // The row checkbox is clicked again before each approval level, and each click waits for
          // the approval message before the next level is applied.
          WireRollOver.btnApprove1().click();
          WireRollOver.tfWireApprovMesg().waitForExistence(
            Log.giAutomationLongTO);
     
          //approving wire2 
          WireRollOver.chkWireRoll(i).click();  
          WireRollOver.btnApprove2().click();
          WireRollOver.tfWireApprovMesg().waitForExistence(
            Log.giAutomationLongTO);
     
          //Approving wire3 
          WireRollOver.chkWireRoll(i).click();
              WireRollOver.btnApprove3().click();
          WireRollOver.tfWireApprovMesg().waitForExistence(
            Log.giAutomationLongTO);
    }
    }
     
    //approval for 2
     
    if (j == 2) {
     if (ForiegnAmountUI.contains(ForiegnAmountExcel)) {
                    
          Log.startTestCase("WR 1.0.13 - Test Case description: - Wire transfer in Approved 2 status");
                
          //approving wire1
          WireRollOver.chkWireRoll(i).click();
          // Two approval levels are applied to the wire whose amount matches row 2.
          WireRollOver.btnApprove1().click();
          WireRollOver.tfWireApprovMesg().waitForExistence(
            Log.giAutomationLongTO);

            //approving wire2 
            WireRollOver.chkWireRoll(i).click();  
            WireRollOver.btnApprove2().click();
            WireRollOver.tfWireApprovMesg().waitForExistence(Log.giAutomationLongTO);
     
          
    }
   }
     
     //approval for 1 
      if (j == 3) {
      if (ForiegnAmountUI.contains(ForiegnAmountExcel)) {
       
      Log.startTestCase("WR 1.0.14 - Test Case description: - Wire transfer in Approved  status");
      //approving wire1
      WireRollOver.chkWireRoll(i).click();
      // Only the first approval level is applied to the wire whose amount matches row 3.
      WireRollOver.btnApprove1().click();
      WireRollOver.tfWireApprovMesg().waitForExistence(Log.giAutomationLongTO);
      // The result is only logged. A message without "Approved" does not fail the test.
      if (WireRollOver.tfWireApprovMesg().getText().contains("Approved")) {
          Log.logScriptInfo("TC14: wire approved");
      } else {
      Log.logScriptInfo("TC14: wire not approved");
      }
     
    } 
   } 
    
     //release
      if (j == 4) {
      if (ForiegnAmountUI.contains(ForiegnAmountExcel)) {
       
      Log.startTestCase("WR 1.0.15 - Test Case description: - Wire transfer in Released  status");
      //approving wire1
      WireRollOver.chkWireRoll(i).click();
      WireRollOver.btnApprove1().click();
      WireRollOver.tfWireApprovMesg().waitForExistence(Log.giAutomationLongTO);
      //releasing wire
      WireRollOver.chkWireRoll(i).click();
      WireRollOver.btnRelease().click();
     
    } 
   } 

     
  }
    
    }    
    } catch(Exception e){
        // Any exception during creation or approval is logged, and the finally block still logs
        // the customer out.
        Log.errorHandler("wire creation and approval: ", e);
    }finally {
        if (CustomerUI.lnkLogoff().exists()) {
            CustomerUI.logoutFromCustomerSide();
        } else if (AdministrationUI.lnkExit().exists()) {
            AdministrationUI.logoutFromSystemSide();
        }
    }                       
}

        
        /**
         * Works on the system side again. It reopens the same customer's wire services, only logs
         * whether the two rollover options exist without changing them, and saves row 2's cutoff
         * time with AM. The next customer step then expects queued wires to be reported as back
         * dated.
         */
        public void AutomaticRollOverDateChange()
        {
	try{
		 Browser.loadURL(SystemLogin.sSystemSideLoginURL);
         Log.altVerifyFatal(true, Browser.textExists("Please sign in"),
                 "text: \"Please sign in\" is present on System Side Login page.");
         SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysData.get("User ID"),
                 hmSysData.get("Password"));
         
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
			
			
			//----checking that the Change Status to Entered option exists
			Log.startTestCase("WR 4.0.7 - Test Case description: - Verify On Wire Rollover - Change Status to Entered exists ");
			if (WireRollOver.tfWRChngStatus().exists()) {
				Log.logScriptInfo("On Wire Rollover - Change Status to Entered");
			}
			//*******************************************GIVING BOOK CUT OFF TIME ***********************************//		
			
			Log.startTestCase("WR - 4.0.16 Test Case description: Verify Automatic Roll Over text is shown");
						
					hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_WireRoll_SHEETNAME,
                            String.valueOf(2));
					// Row 2's CutOffTime is paired with the AM setter below, unlike the PM setting
					// applied in the first step.
					WireRollOver.BookTransferCutoffTime(hmAddtemplateRep.get("CutOffTime"));
							
					WireRollOver.BookTransferCutoffTimeAM();
								
					WireDetail.btnSave().click();
					// The finally block ends the session; there is no explicit logout on the
					// success path of this step.
					CustSetup_WireServices.stInfoSaved().waitForExistence(Log.giAutomationLongTO);
}catch(Exception e){
    Log.errorHandler("", e );	
} finally {
    if (CustomerUI.lnkLogoff().exists()) {
        CustomerUI.logoutFromCustomerSide();
    } else if (AdministrationUI.lnkExit().exists()) {
        AdministrationUI.logoutFromSystemSide();
    }	
}
    
}	
        /**
         * Logs the customer in, counts the wires, and works on each wire whose amount matches row
         * 2. It answers Cancel on the back-dated dialogs and expects the date to stay at CurrDate.
         * It then answers OK on Approve 1 and expects the date to contain Nextdate and the status
         * to equal row 2's Status.
         */
        public void RollOverApproval()
        {
            try{
                // Only the start of the dialog text is compared, using contains, so the rest of
                // the message can vary.
                String sExpectedmsg = "One or more of the transactions you have selected is back dated. Click";
         Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
	            
          CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
	            
          WireTransactionList.open();
          WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
      
      
         String status;
          hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_WireRoll_SHEETNAME,
                  String.valueOf(2));
      		// OK should roll the value date forward to the next business day; Cancel should leave
      		// it at today.
      		String sDateOK1 =Nextdate;
      		String sCancelDate1 = CurrDate;
      		// The count is taken on the freshly loaded wire list and is kept in the field for
      		// RollOverAmount.
      		noOfWires = WireRollOver.CountNoOfWires();
          // The loop runs once, with j equal to 2.
          for(int j=2;j<=2;j++)
          {
          hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_WireRoll_SHEETNAME,
                  String.valueOf(j));

          status = String.valueOf(hmAddtemplateRep.get("Status"));

          
          Log.startTestCase("WR - 2.0.1: Test Case description:wire rollover click Approve 1");
          Log.startTestCase("WR - 2.0.6: Test Case description:wire rollover click Approve 2");
          Log.startTestCase("WR - 2.0.11: Test Case description:wire rollover click Approve 3");
          Log.startTestCase("WR - 2.0.16: Test Case description:wire rollover click Release button");
          // loop over all wires

          for (int i = 1; i <= noOfWires; i++) {
              String  UIForiegnAmount = WireRollOver.lnkAmount(i).getText();
              String ExcelForiegnAmount= String.valueOf(hmAddtemplateRep.get("ForiegnAmount"));
              if(UIForiegnAmount.contains(ExcelForiegnAmount)){
      
          WireRollOver.chkWireRoll(i).click();
          // Cancel is armed before the click so the dialog that click raises is answered with
          // Cancel. getConfirmation then reads and consumes that dialog before the next button is
          // tried.
          if(j == 2)Browser.chooseCancelOnNextConfirmation();
          WireRollOver.btnApprove1().click();
          Browser.getConfirmation();            
          Log.logScriptInfo("clicked on Approve 1 button, got the back dated wire rollover message");
          
          if(j == 2)Browser.chooseCancelOnNextConfirmation();
          WireRollOver.btnApprove2().click();
          Browser.getConfirmation(); 
          Log.logScriptInfo("clicked on Approve 2 button, got the back dated wire rollover message");
          
          if(j == 2)Browser.chooseCancelOnNextConfirmation();
          WireRollOver.btnApprove3().click();
          Browser.getConfirmation(); 
          Log.logScriptInfo("clicked on Approve 3 button, got the back dated wire rollover message");
          
          if(j == 2)Browser.chooseCancelOnNextConfirmation();
          WireRollOver.btnRelease().click();
          Log.logScriptInfo("clicked on Release button, got the back dated wire rollover message");
          // cancel button and ok button in confirmation window
         
          String sConfirmCanclmsg = Browser.getConfirmation();
          Log.startTestCase("WR - 2.0.2: Test Case description:wire rollover confirmation message");
          Log.startTestCase("WR - 2.0.7: Test Case description:wire rollover confirmation message");
          Log.startTestCase("WR - 2.0.12: Test Case description:wire rollover confirmation message");
          Log.startTestCase("WR - 2.0.17: Test Case description:wire rollover confirmation message");
          if(sConfirmCanclmsg.contains(sExpectedmsg)){
              Log.logScriptInfo(" rollover message correct:"+sConfirmCanclmsg);
          }
          else {
              Log.errorHandler(" rollover message wrong:"+sConfirmCanclmsg);
          }
          
          String  sCancelDate2 = WireRollOver.tfDate(i).getText();
          Log.startTestCase("WR - 2.0.3: Test Case description:wire rollover cancel date");
          Log.startTestCase("WR - 2.0.8: Test Case description:wire rollover cancel date");
          Log.startTestCase("WR - 2.0.13: Test Case description:wire rollover cancel date");
          Log.startTestCase("WR - 2.0.18: Test Case description:wire rollover cancel date");
          Log.logScriptInfo("verifying the date after clicking on cancel button");  
          // new Date(String) parses with Date's legacy parser, and equals compares exact instants.
          // Both strings must parse to the same moment, and text the parser cannot read throws
          // IllegalArgumentException into the catch below.
          Date sCancelDate1C =new Date(sCancelDate1);
          Date sCancelDate2C =new Date(sCancelDate2);
          
         if(sCancelDate1C.equals(sCancelDate2C))
         {
              Log.logScriptInfo("Date not changed");
         }
         else
         {
             Log.errorHandler("Date Changed");
         }
         // date okay in confirmation window
      
          Browser.chooseOkOnNextConfirmation();
          if(j == 2 )WireRollOver.btnApprove1().click();
          if(j== 3 )WireRollOver.btnApprove2().click();
          if(j== 5 )WireRollOver.btnApprove3().click();
          if(j== 4 )WireRollOver.btnRelease().click();
          Browser.getConfirmation();
          // verifying ok date
          String  sDateOK2 = WireRollOver.tfDate(i).getText();
          Log.startTestCase("WR - 2.0.4: Test Case description:wire rollover ok date");
          Log.startTestCase("WR - 2.0.9: Test Case description:wire rollover ok date");
          Log.startTestCase("WR - 2.0.14: Test Case description:wire rollover ok date");
          Log.startTestCase("WR - 2.0.19: Test Case description:wire rollover ok date");
          Log.logScriptInfo("verifying the date after clicking on ok button");
          // The shown date has to contain Nextdate exactly as DateTime formats it.
          if(sDateOK2.contains(sDateOK1)){
              Log.logScriptInfo("test case pass: date got changed");
          }
          else {
              Log.errorHandler("test case fail: date not changed");
          }
          
          
     // verifying status
          Log.startTestCase("WR - 2.0.5: Test Case description:wire rollover status");
          Log.startTestCase("WR - 2.0.10: Test Case description:wire rollover status");
          Log.startTestCase("WR - 2.0.15: Test Case description:wire rollover status");
          Log.startTestCase("WR - 2.0.20: Test Case description:wire rollover status");
          Log.logScriptInfo("verifying the status of the wire after clicking on ok button");
          WireRollOver.tfStatus(i).getText();
          // An exact match against the Excel Status is required. On a mismatch the expected status
          // text is what gets passed to the error handler.
          if(WireRollOver.tfStatus(i).getText().equals(status)){
              Log.logScriptInfo(status);
          }
          else
          {
              Log.errorHandler(status);
          }
      
      
              }
          }    
            
            
          }  
            }catch(Exception e){
                // There is no finally here, so an exception leaves whichever session is open for
                // the next step.
                Log.errorHandler("wire rollover failed", e);
            }
        }
        /**
         * Reuses the customer session and noOfWires left by RollOverApproval and checks the
         * back-dated dialog raised by a wire's amount link. For each wire matching row 3 it
         * expects Cancel to keep CurrDate and OK to produce Nextdate and row 3's Status.
         */
        public void RollOverAmount()
        {
            try{
                String sExpectedmsg = "One or more of the transactions you have selected is back dated. Click";
                WireTransactionList.open();
                WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
                String sDateOK1 = Nextdate;
                String sCancelDate1 = CurrDate;
                String status;
                String  sAmnt ;
           
            	   // The loop runs once, with j equal to 3.
            	   for(int j=3;j<=3;j++){
                 hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_WireRoll_SHEETNAME,
                           String.valueOf(j));
                 // The expected status and the amount come from row 3; the amount is used later to
                 // find the wire's status after the list is reopened.
                 status = String.valueOf(hmAddtemplateRep.get("Status"));
                 sAmnt = hmAddtemplateRep.get("ForiegnAmount");
                 
                 Log.startTestCase("WR - 3.0.1: Test Case description: click amount link of Entered status");
                 Log.startTestCase("WR - 3.0.6: Test Case description: click amount link of Approved status");
                 Log.startTestCase("WR - 3.0.11: Test Case description:click amount link of Approved2 status ");
                 Log.startTestCase("WR - 3.0.16: Test Case description: click amount link of Approved3 status");
     // loop over all wires

              for (int i = 1; i <= noOfWires; i++) {
     String  UIForiegnAmount = WireRollOver.lnkAmount(i).getText();
     String ExcelForiegnAmount= String.valueOf(hmAddtemplateRep.get("ForiegnAmount"));
     if(UIForiegnAmount.contains(ExcelForiegnAmount)){

         
     WireRollOver.chkWireRoll(i).click();
     Browser.chooseCancelOnNextConfirmation();
     // Cancel was armed just before this click, so getConfirmation below returns the back-dated
     // text while the wire keeps its date.
     WireRollOver.lnkAmount(i).clickAt();
   //getting confirmation window
    String sConfirCancelmmsg = Browser.getConfirmation();
    Log.startTestCase("WR - 3.0.2: Test Case description: confirmation message of Entered status");
    Log.startTestCase("WR - 3.0.7: Test Case description: confirmation message of Approved status");
    Log.startTestCase("WR - 3.0.12: Test Case description: confirmation message of Approved2 status");
    Log.startTestCase("WR - 3.0.17: Test Case description: confirmation message of Approved3 status");
    if(sConfirCancelmmsg.contains(sExpectedmsg)){
        Log.logScriptInfo(" rollover message correct:"+sConfirCancelmmsg);
    }
    else {
        Log.errorHandler(" rollover message wrong:"+sConfirCancelmmsg);
    }
    //when cancel button is clicked
    String  sCancelDate2 = WireRollOver.tfDate(i).getText();
    Log.startTestCase("WR - 3.0.3: Test Case description: click on cancel button and verify the date ");
    Log.startTestCase("WR - 3.0.8: Test Case description: click on cancel button and verify the date");
    Log.startTestCase("WR - 3.0.13: Test Case description: click on cancel button and verify the date");
    Log.startTestCase("WR - 3.0.18: Test Case description: click on cancel button and verify the date");
    Log.logScriptInfo("verifying the date after clicking on cancel button");

   
    Date sCancelDate1C =new Date(sCancelDate1);
    Date sCancelDate2C =new Date(sCancelDate2);
    
   if(sCancelDate1C.equals(sCancelDate2C))
   {
        Log.logScriptInfo("cancel Date not changed");
   }
   else
   {
       Log.errorHandler("cancel Date  changed");
   }
   //when okay button is clicked
   Platform.sleep(Log.giAutomationMedTO);
   Browser.chooseOkOnNextConfirmation();
   WireRollOver.lnkAmount(i).click();    
   Browser.getConfirmation();
   Platform.sleep(Log.giAutomationMedTO);
   // After OK the list is reopened and awaited, so the date below is read from a freshly loaded
   // list.
   WireTransactionList.open();
   WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
    //verifying ok date
  String sDateOK2 = WireRollOver.tfDate(i).getText();
  Log.startTestCase("WR - 3.0.4: Test Case description:click on OK button and verify the date");
  Log.startTestCase("WR - 3.0.9: Test Case description:click on OK button and verify the date");
  Log.startTestCase("WR - 3.0.14: Test Case description:click on OK button and verify the date");
  Log.startTestCase("WR - 3.0.19: Test Case description:click on OK button and verify the date");
  Log.logScriptInfo("verifying the date after clicking on ok button");
  if(sDateOK2.contains(sDateOK1)){
      Log.logScriptInfo(" OK date got changed");
  }
  else {
      Log.errorHandler(" OK date not  changed");
  }
  //verifying status
  Log.startTestCase("WR - 3.0.5: Test Case description: Verify the wire rollover status");
  Log.startTestCase("WR - 3.0.10: Test Case description:Verify the wire rollover status");
  Log.startTestCase("WR - 3.0.15: Test Case description:Verify the ire rollover status");
  Log.startTestCase("WR - 3.0.20: Test Case description:Verify the wire rollover status");
  
  hmAddtemplateRep = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_WireRoll_SHEETNAME,
          String.valueOf(j));
  
   Log.logScriptInfo("verifying the status of the wire after clicking on ok button");
     
     // The status is found by the row-3 amount rather than by index i, so the check does not
     // depend on the wire's position in the reopened list.
     if(WireRollOver.tfStatusbyAmount(sAmnt).getText().equals(status)){
         Log.logScriptInfo(status);
     }
     else {
         Log.errorHandler(status);
     }   
  


      }
              }   
            
        }	        
}catch(Exception e)
{
    // This step has no logout of its own; DeleteWires ends the customer session in its finally
    // block.
    Log.errorHandler("", e);
}
        }
        /**
         * Counts the wires, selects every row from 1 to that count, answers OK to the delete
         * confirmation, and checks that the delete message appears. Its finally block logs out
         * from whichever side is still signed in.
         */
        public void DeleteWires(){
         try{
        	 // The count is read from the page RollOverAmount left showing, before the list is
        	 // reopened below.
        	 noOfWires = WireRollOver.CountNoOfWires();
        	 WireTransactionList.open();
             WireRollOver.tfTransactionWireMsg().waitForExistence(Log.giAutomationShortTO);
             
             Log.startTestCase("WR 1.0.15A - Test Case description: - Deleting Single wires");
        
        	 for(int i=1;i<=noOfWires;i++){
        	
        		 WireRollOver.chkWireRoll(i).click();
        	 }
        	 
        	 
             Log.startTestCase("WR 1.0.15B - Test Case description: - Deleting Single wires");
             // OK in the confirmation window
        	 
        	 Browser.chooseOkOnNextConfirmation();	
        	 // OK is armed before Delete so the confirmation is accepted; getConfirmation consumes
        	 // that dialog.
        	 WireRollOver.btnDelete().click();
             Browser.getConfirmation();
           
             // The wait is followed by an exists check, so a wait that ends without the message
             // leads to the error being logged rather than a silent pass.
             WireRollOver.tfWireDelete().waitForExistence(Log.giAutomationShortTO);
             if(WireRollOver.tfWireDelete().exists()){
            	 Log.logScriptInfo("wire deleted");
                }
                else{
                    Log.errorHandler("wire not deleted ");
                    
                } 
                 
       			
          
      }catch(Exception e){
          Log.errorHandler("", e );
          
      }finally {
          // This is the customer logout for the session opened in RollOverApproval.
          if (CustomerUI.lnkLogoff().exists()) {
              CustomerUI.logoutFromCustomerSide();
          } else if (AdministrationUI.lnkExit().exists()) {
              AdministrationUI.logoutFromSystemSide();
          }
      }
       }

  /**
   * Runs after each test and closes the log that setUp opened with Log.initialize.
   */
  @After
  public void tearDown() throws Exception {

      Log.terminate();
  }  

  }
