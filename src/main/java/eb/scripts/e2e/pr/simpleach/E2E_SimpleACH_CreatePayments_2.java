package eb.scripts.e2e.pr.simpleach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.pr.simpleach.ApprovePayments;
import eb.applibs.e2e.pr.simpleach.ConfirmPayment;
import eb.applibs.e2e.pr.simpleach.MakeExtraPayment;
import eb.applibs.e2e.pr.simpleach.MakePayments;
import eb.applibs.e2e.pr.simpleach.PaymentConfirmed;
import eb.applibs.e2e.pr.simpleach.PaymentHistory;
import eb.applibs.e2e.pr.simpleach.SavedPayments;
import eb.applibs.e2e.pr.simpleach.ScheduledPayments;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchEnrollments;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * End-to-end script for creating Simple ACH payments as a customer user. setUp loads the test data
 * and starts the browser; the single test runs only when three eb.properties flags allow it. The
 * static payment maps carry data from one step to the next.
 */
public class E2E_SimpleACH_CreatePayments_2 {
	
	/**
	 * Workbook and sheet names must match the test data file exactly; rows are addressed by number
	 * as strings.
	 */
	static final String sTESTDATA_FILENAME = "EB_E2E_SimpleACH_Testdata";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	static final String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";
	static final String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	static final String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	static final String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	static final String sTESTDATA_PAYDETAILS_SHEETNAME = "Payment Details";
	static final String sTESTDATA_PAYEEDETAILS_SHEETNAME = "Payee Details";
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";

	/**
	 * The function code is passed to EBSetup.initialize.
	 */
	private static String sFunction = "SACH"; // Simple ACH
	private static String sFIUserPrefix = "";
	private static String sPassword = "";
	private static String sCustID = "";
	private static String sCustUserPrfx = "";
	/**
	 * These flags are overwritten from eb.properties each time the test runs.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	private static boolean bCustUsersSetup = false;

	static Map<String, String> hmSecurityLoginInfo = new HashMap<String, String>();
	/**
	 * Keys are overwritten, not added, on each setUp, so repeated runs keep one entry per key.
	 */
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();

	/**
	 * hmPaymentDetails1 is filled by createOneTimePmt before any UI step and is read again by
	 * createSavedPmt. The two methods must run in that order. If the read at the start of
	 * createOneTimePmt throws, createSavedPmt works with whatever this static field already holds.
	 */
	static Map<String, String> hmPaymentDetails1;
	static Map<String, String> hmPaymentDetails2;
	static Map<String, String> hmPaymentDetails3;
	static Map<String, String> hmPaymentDetails4;
	static Map<String, String> hmPaymentDetails5;
	static Map<String, String> hmPaymentDetails6;
	static Map<String, String> hmPaymentDetails7;

	String sPaymentName = null;
	boolean bEventsCreated = false;
	String sUtilityFile = null;


	@Before
	public void setUp() throws Exception {

		// The test area path turns the class name into a folder path by replacing dots with
		// backslashes. For example, "eb.scripts.X" becomes "eb\scripts\X" after the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Create Simple ACH Payments";
		Log.gsScriptAuthor = "Jane Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();

		EBSetup.loadEBProperties();
		// Log the Test Expected Result Description once for the script
		Log.logBanner("Create Simple ACH Payments");

		// +++++++++++++++ BEGIN TEST INITIALIZATION +++++++++++++++

		Browser.start();

		// The customer organization ID is stored as the CUSTORG_ID test property for EBSetup.
		sCustID = "AUTO_SACHORG";
		EBSetup.setTestProp("CUSTORG_ID", sCustID);

		//Get the customer users login credentials
		hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_NEWCUSTLOGIN_SHEETNAME, "1");
		// The password is the third cell (list index 2) of row "1" in the BE_Prefix sheet.
		sPassword = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);

		sFIUserPrefix = "AUTO_FI_TEST";
		// The customer user prefix is the second cell (index 1) of row "3", uppercased.
		sCustUserPrfx = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "3").get(1).toUpperCase();
		//Add Company info to the HashMap
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sTESTDATA_FILENAME);
		// The map gives EBSetup.initialize the workbook name and the company sheet name.
		msCustomerSetupInfo.put(BatchEnrollments.sCompanyTab_Key, sTESTDATA_ADDCOM_SHEETNAME);

		//initialize
		EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx, msCustomerSetupInfo);


	}

	@Test
	public void testCreateSimpleACHPayments() {
		try {
			// Boolean.valueOf yields true only for "true" in any case; a missing property or any
			// other text yields false. With no properties set, the test stops on the bUsersSetup
			// message.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile));

			// When both conditions hold, the bUsersSetup message wins. The bTerminateTest message
			// appears only when users are set up but termination is requested.
			if(bTerminateTest || !bUsersSetup) {
				if (!bUsersSetup) {
					Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review "
							+ "EBSetup.setFIUsersForTest().");
				}else if (bTerminateTest) {
					Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review "
							+ "EBSetup.setPRFunctionalityEnv().");

				}
			}else if (bCustUsersSetup) {

				// Payments are created only when termination is off and both the FI users and the
				// customer users are set up.
				createSimpleACHPayment();

			}else {
				Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties file is set to FALSE. Review "
						+ "EBSetup.setCustDataForTest().");
			}

		}catch(Exception e)
		{
			Log.errorHandler("Error occurred in testCreateSimpleACHPayments()", e);
		}
	}


	/** 
	 *  Objective: To verify Customer is successfully able to create simple ACH payments.
	 *  
	 */	
	public void createSimpleACHPayment() {

		try {

			// To Start a Test Case in the result
			Log.startTestCase("Test Case ID-7.0.1 : Test Case description: - Customer User Creating a Simple ACH Payments.");

			Browser.loadURL(EBSetup.stCustomerURL);

			CustomerLogin.login(sPassword, hmSecurityLoginInfo);

			Log.startTestCase("Test Case ID-7.0.2 : Test Case description: - Customer User Creating a Simple ACH Payments.");

			SavedPayments.open();
			SavedPayments.exists();


			try {
				
				// Each step has its own try, so a failure is logged and the next step still runs.
				// Later steps still rely on data set by earlier ones.
				createOneTimePmt();

			} catch (Exception e) {

				Log.errorHandler("An exception occurred in createOneTimePmt(). Exception is " + e.getMessage());

			}

			
			try {

				createSavedPmt();

			} catch (Exception e) {

				Log.errorHandler("An exception occurred in createSavedPmt(). Exception is " + e.getMessage());

			}

			try {

				savedPaymentLateruse();

			}

			catch (Exception e) {

				Log.errorHandler("An exception occurred in Saved Payment later use. Exception is " + e.getMessage());

			}

			try {

				createRecurringPmt();	

			}

			catch (Exception e) {

				Log.errorHandler("An exception occurred in createRecurringPmt(). Exception is " + e.getMessage());

			}

			try {

				createPaymentsandVerify();

			} catch (Exception e) {

				Log.errorHandler("An exception occurred in createPaymentsandVerify(). Exception is " + e.getMessage());

			}



		} catch (Exception e) {

			Log.errorHandler("An exception occurred in createSimpleACHPayment(). Exception is " + e.getMessage());

		}finally {

			// Logout runs even when login or any step failed.
			CustomerUI.logoutFromCustomerSide();
		}

	}

	/** 
	 * @throws Exception
	 *  Objective: To verify Customer is successfully able to Makeonetime simple ACH payment.

	 *  
	 */	
	public void createOneTimePmt() throws Exception{
		

		String[] sCreateOneTimePaymentDetails = {"Create a group (multiple) of payments",
		           "Save to \"My Saved Payments\""};

		String[] sDeselectPermissions = { 
				"Release Payment Automatically"
		};

		List<String> lsDeselectPermissions = Arrays.asList(sDeselectPermissions);

		List<String> lsCreateOneTimePaymentDetails = Arrays.asList(sCreateOneTimePaymentDetails);

		// The one-time payment uses payee row "2"; the other flows start from row "1".
		Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(
				sTESTDATA_FILENAME, 
				sTESTDATA_PAYEEDETAILS_SHEETNAME, 
				"2");

		// parseBoolean yields false for a blank, missing or non-"true" cell.
		boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));
		boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));

		
		hmPaymentDetails1 = Excel.getXlsRowDataAsMap(
				sTESTDATA_FILENAME,
				sTESTDATA_PAYDETAILS_SHEETNAME, 
				"1");

		// Adding next business date in table
		 hmPaymentDetails1.put("ToDate", CustomerUI.getNextBusinessDate(DateTime.getCurrentDate("MM/dd/yyyy")));
		 // The date-based suffix gives each run a distinct nickname. Saved, scheduled and history
		 // rows are later looked up by this name, as is the "entry was successful" text.
		 hmPaymentDetails1.put("PaymentNickName", hmPaymentDetails1.get("PaymentNickName") + DateTime.genDateBasedRandVal());
		 
		// To Start a Test Case in the result
		Log.startTestCase("Test Case ID-8.0.1 : Test Case description: - Create a New Payment tab Make a one-time payment on.");

		// Click on the New Payment tab
		if(MakePayments.lnkNewPaymentTab().waitForExistence(Log.giAutomationLongTO)){
			 // The tab is clicked only if it appears within the long timeout; otherwise the script
			 // continues without it.
			 MakePayments.lnkNewPaymentTab().click();
		 }
	    Browser.waitForReady();
	    
		 	// Verify the make one-time payment radio button is on
		 if(MakePayments.rbOneTimePayment().waitForExistence(Log.giAutomationNormalTO)){
			 // The radio button counts as selected when its value is "on", compared
			 // case-insensitively.
			 Log.altVerify(true,MakePayments.rbOneTimePayment().getValue(MakePayments.rbOneTimePayment().sLocator).equalsIgnoreCase("on"), "Make a one-time payment radio button is clicked: " );
		 }
		 MakePayments.verifyCalendarIconEnabled();
		 
		// Log the Test Case ID, Description and initialize
		Log.startTestCase("Test Case ID-8.0.2 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		
		// Verify system accept payments to be initiated on business day.
		MakePayments.tfToDate().setText(hmPaymentDetails1.get("ToDate"));
		
		// Log the Test Case ID, Description and initialize
		Log.startTestCase("Test Case ID-8.0.3 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		
		 // Choose Company
		 if(hmPaymentDetails1.containsKey("ChooseCompany") && !"".equals(hmPaymentDetails1.get("ChooseCompany"))) {
					// A blank or missing ChooseCompany cell leaves the default company.
					MakePayments.lstChooseCompany().setText(hmPaymentDetails1.get("ChooseCompany"));
		 }
		 
		 // Payment Nick Name is mandatory
		 if(!(hmPaymentDetails1.containsKey("PaymentNickName")) && hmPaymentDetails1.get("PaymentNickName")=="") {
			 throw new Exception("Payment Nick Name should not be null");
		 }
		  
		 MakePayments.tfPaymentNickname().setText(hmPaymentDetails1.get("PaymentNickName"));
		 
		 MakePayments.paymentTypeOptions();
		 // Offered payment types are checked against the application names defined in
		 // E2E_SimpleACH_CreateCust_1.
		 MakePayments.verifyPaymentTypeOptions(E2E_SimpleACH_CreateCust_1.sSimpleACHAppNames);
		 
		// Log the Test Case ID, Description and initialize
		Log.startTestCase("Test Case ID-8.0.4 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		
		// Permission order: select group payments, clear automatic release, then select saving to
		// My Saved Payments. With automatic release cleared, createSavedPmt can release this
		// payment through its link.
		AdministrationUI.selectPermissions(Arrays.asList("Create a group (multiple) of payments"));
		
		// Log the Test Case ID, Description and initialize
		Log.startTestCase("Test Case ID-8.0.5 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		
		AdministrationUI.deSelectPermissions(lsDeselectPermissions);
		
		// Log the Test Case ID, Description and initialize
		Log.startTestCase("Test Case ID-8.0.6 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		
		// Saving to My Saved Payments lets createSavedPmt find this payment with
		// verifySavedPaymentDetails.
		AdministrationUI.selectPermissions(Arrays.asList("Save to \"My Saved Payments\""));
		
		// Log the Test Case ID, Description and initialize
		Log.startTestCase("Test Case ID-8.0.7 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		
		MakePayments.ContinuetoStep2();
		
		Browser.waitForReady();
		try {
						
			// Step 2 text lives in the main frame. The finally block puts the top frame back
			// whether or not the check throws, so the button click that follows starts from the
			// top frame.
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			Button btnAddNewPayee = MakePayments.btnAddNewPayee();
			// The empty branch means success; on timeout the exception names the button's class,
			// identifier and locator.
			if (btnAddNewPayee.waitForExistence(Log.giAutomationLongTO))
			{
			}else
			{
				throw new Exception("Could not find " + btnAddNewPayee.sClassName + ": " +  btnAddNewPayee.sIdentifier + " with locator of " + "\"" + btnAddNewPayee.sLocator + "\"");
			}		
				// The "Payment Summary (2 of 3)" heading confirms the wizard reached step 2.
				if(Browser.textExists("Payment Summary (2 of 3)")){				
				}else{
					throw new Exception("Newpayment is not done");
				}
			}
				finally{
			Browser.selectFrame("relative=top");
		}
		// Log the Test Case ID, Description and initialize
		Log.startTestCase("Test Case ID-8.0.8 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		
		MakePayments.btnAddNewPayee().click();

		// Log the Test Case ID, Description and initialize
		Log.startTestCase("Test Case ID-8.0.9 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		
		// A single one-time payee is entered and the dialog closed.
		MakePayments.createNewPayee("One-Time", hmPayeeDetails, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);

		// Log the Test Case ID, Description and initialize
		Log.startTestCase("Test Case ID-8.0.10 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		
		MakePayments.ContinuetoStep3();
		
		ConfirmPayment.exists();
		
		// Log the Test Case ID, Description and initialize
		Log.startTestCase("Test Case ID-8.0.11 : Test Case description: - Create a New Payment tab Make a one-time payment on.");
		
		// This wait runs before the main frame is selected; the step 3 heading and the
		// confirmation texts are then read inside that frame.
		if (ConfirmPayment.btnConfirmPayment().waitForExistence(Log.giAutomationLongTO))
		{
		}else
		{
			throw new Exception("Could not find " + ConfirmPayment.btnConfirmPayment().sClassName + ": " +  ConfirmPayment.btnConfirmPayment().sIdentifier + " with locator of " + "\"" + ConfirmPayment.btnConfirmPayment().sLocator + "\"");
		}		
	    try {
	    		Browser.selectFrame(CustomerUI.sMainFrame);
	    		if(Browser.textExists("Confirm Payment: (3 of 3)")){
	    		}else{
	    			throw new Exception("Confirm Payment: (3 of 3) text not exist");
	    		}
	    		ConfirmPayment.btnConfirmPayment().click();
				Browser.waitForReady();
				
				if(Browser.textExists("Payment Confirmed")){
	    		}else{
	    			throw new Exception("Payment is not Confirmed");
	    		}
				
				// The success text embeds the suffixed nickname, so it matches only this run's
				// payment.
				Log.altVerify(true, Browser.textExists(hmPaymentDetails1.get("PaymentNickName")+ " entry was successful"), 
						hmPaymentDetails1.get("PaymentNickName")+ " entry was successful");
				}
	    	finally{
				Browser.selectFrame("relative=top");
				
			}
	    
	    ScheduledPayments.open();
		ScheduledPayments.exists();	

		// A missing scheduled entry is only logged. The method returns normally, so createSavedPmt
		// still runs.
		try {

		ScheduledPayments.verifySchedulePayments(hmPaymentDetails1);

		}catch(Exception e) {

		Log.errorHandler("The payment is not available in the Scheduled Payment: " + e.getMessage());
		}
	}
	
	/** 
	 * @throws Exception
	 *  Objective: To verify Customer is successfully able to Create Saved Payment and  
	 * 	Objective: To verify Customer user who has rights to print checks and schedule payments
	 *  is successfully able to submit a saved payments.
	 */
	public void createSavedPmt() throws Exception{
		
		Log.startTestCase("Test Case ID-9.0.1 : Test Case description: - Make Payments- My Saved payments.");
		
		MakePayments.open();
		SavedPayments.exists();

		//Verifying Saved Payment Details
		SavedPayments.verifySavedPaymentDetails(hmPaymentDetails1);

		// Log the Test Case ID, Description and initialize
		 Log.startTestCase("Test Case ID-9.0.2 : Test Case description: - Make Payments- My Saved payments.");
			
		// Log the Test Case ID, Description and initialize
		Log.startTestCase("Test Case ID-9.0.3 : Test Case description: - Make Payments- My Saved payments.");

		MakePayments.changeDateandConfirmPayment(hmPaymentDetails1);

		// Log the Test Case ID, Description and initialize
		Log.startTestCase("Test Case ID-9.0.4 : Test Case description: - Make Payments- My Saved payments.");

		ScheduledPayments.open();
		ScheduledPayments.exists();
		// The same map supplies both arguments.
		ScheduledPayments.verifySchedulePayments(hmPaymentDetails1,hmPaymentDetails1);

		// Log the Test Case ID, Description and initialize
		Log.startTestCase("Test Case ID-9.0.5 : Test Case description: - Make Payments- My Saved payments.");
		
		// Verify the Release Payment is editable
		// Verify Release Payment to release the payment	
		Log.altVerify(true, ScheduledPayments.lnkReleasePayment(hmPaymentDetails1.get("PaymentNickName"), 
				CustomerUI.getNextBusinessDate(DateTime.getCurrentDate("MM/dd/yyyy")), 
				hmPaymentDetails1.get("Amount")).exists(),
				"Effetive date is not editable: ");
		
		// The row is located by nickname, amount and a business date recomputed from today. It
		// matches the ToDate stored in createOneTimePmt only when both run on the same calendar
		// day.
		ScheduledPayments.lnkReleasePayment(hmPaymentDetails1.get("PaymentNickName"), 
				CustomerUI.getNextBusinessDate(DateTime.getCurrentDate("MM/dd/yyyy")), 
				hmPaymentDetails1.get("Amount")).click();
		Browser.waitForReady();
		Browser.selectFrame(CustomerUI.sMainFrame);
		// The release message is read in the main frame; the top frame is selected again
		// afterwards.
		Log.altVerify(true, Browser.textExists("has been released."), 
				hmPaymentDetails1.get("PaymentNickName")+ " is released: ");
		Browser.selectFrame("relative=top");

		PaymentHistory.open();
		PaymentHistory.exists();
		// The saved payment details are handed to ApprovePayments before Payment History is
		// checked.
		ApprovePayments.setSavedPaymentDetails(hmPaymentDetails1);
			
	    try {
	    	Browser.selectFrame(CustomerUI.sMainFrame);
	    	
			Log.altVerifyFatal(true, 
					Browser.textExists(
							PaymentHistory.stPaymentHistory(hmPaymentDetails1.get("PaymentNickName")).getText()), 
							"Payment is available in Payment History");	

			Log.altVerify(true, 
					PaymentHistory.stReleasedStatus(hmPaymentDetails1.get("PaymentNickName"),
					 CustomerUI.getNextBusinessDate(DateTime.getCurrentDate("MM/dd/yyyy"))).exists(),
					hmPaymentDetails1.get("PaymentNickName") + " payment contains Released Status: ");
	    }
	    finally {
	    	Browser.selectFrame("relative=top");
	    }

		// Log the Test Case ID, Description and initialize
		Log.startTestCase("Test Case ID-9.0.6 : Test Case description: - Make Payments- My Saved payments.");
		
		// The NACHA batch runs after the payment has been released. The cast to HashMap throws
		// ClassCastException if BatchDetails.hmNacha holds another Map type.
		BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);
		
	}
	
	/** 
	 * @throws Exception
	 *  Objective: To Verify the customer is successfully able to add the saved payment for later use .
	 *  
	 */	

	public void savedPaymentLateruse() throws Exception {

		 String[] sCreateSavePaymentDetails = {
		           "Create a group (multiple) of payments",
		  };
		 List<String> lsCreateSavePaymentDetails = Arrays.asList(sCreateSavePaymentDetails);
		
		 String[] sDeselectPermissions1 = { 
				 "Release Payment Automatically"
		  };

		List<String> lsDeselectPermissions = Arrays.asList(sDeselectPermissions1);
		
		hmPaymentDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_PAYDETAILS_SHEETNAME, "2"); 
		// ToDate is blank because a payment saved for later use gets no effective date here.
		hmPaymentDetails2.put("ToDate", "");
		
		hmPaymentDetails2.put("PaymentNickName", hmPaymentDetails2.get("PaymentNickName") + DateTime.genDateBasedRandVal());
		
			
		Map<String,String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, 
				sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");

		boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));
		boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag")); 
		
		MakePayments.open();
		SavedPayments.exists();
		MakePayments.lnkNewPaymentTab().click();
		Browser.waitForReady();
		
		// Logs the Test Case ID, description and initialize
		Log.startTestCase("Test Case ID-10.0.1 : Test Case description: - Save Payment information for later use.");
		
		//Click on the save payment info for later use.
		if(!MakePayments.rbSavePayment().exists()){
			// If the radio button is missing, the user lacks the right to save a payment for later
			// use.
			throw new Exception("User not have rights to Save payment information for later use option");
		}
		MakePayments.rbSavePayment().click();
		
		
		// Logs the Test Case ID, description and initialize
		Log.startTestCase("Test Case ID-10.0.2 : Test Case description: - Save Payment information for later use.");
		
		// Payment Nick Name is mandatory
		 if(!(hmPaymentDetails2.containsKey("PaymentNickName")) && hmPaymentDetails2.get("PaymentNickName")=="") {
			 throw new Exception("Payment Nick Name should not be null");
		 }		  
		 MakePayments.tfPaymentNickname().setText(hmPaymentDetails2.get("PaymentNickName"));
		
			 // Choose Company 
		 if(hmPaymentDetails2.containsKey("ChooseCompany") && !"".equals(hmPaymentDetails2.get("ChooseCompany"))) { 
			 MakePayments.lstChooseCompany().setText(hmPaymentDetails2.get("ChooseCompany")); 
		 } 
		 // Choose Payment Type
		 if(hmPaymentDetails2.containsKey("ChoosePaymentType") && !"".equals(hmPaymentDetails2.get("ChoosePaymentType"))) {
			MakePayments.lstChoosePaymentType().setText(hmPaymentDetails2.get("ChoosePaymentType"));
		 }
		
     // Logs the Test Case ID, description and initialize
     Log.startTestCase("Test Case ID-10.0.3 : Test Case description: - Save Payment information for later use.");
     AdministrationUI.selectPermissions(lsCreateSavePaymentDetails);
 
     // Logs the Test Case ID, description and initialize
   	 Log.startTestCase("Test Case ID-10.0.4 : Test Case description: - Save Payment information for later use.");   	 
   	 AdministrationUI.deSelectPermissions(lsDeselectPermissions);
   	 
   	// Logs the Test Case ID, description and initialize
	Log.startTestCase("Test Case ID-10.0.5 : Test Case description: - Save Payment information for later use.");
     
	MakePayments.ContinuetoStep2();
	Browser.waitForReady();
	
	try {
					
		Browser.selectFrame(CustomerUI.sMainFrame);
		
		Button btnAddNewPayee = MakePayments.btnAddNewPayee();
		if (btnAddNewPayee.waitForExistence(Log.giAutomationLongTO))
		{
		}else
		{
			throw new Exception("Could not find " + btnAddNewPayee.sClassName + ": " +  btnAddNewPayee.sIdentifier + " with locator of " + "\"" + btnAddNewPayee.sLocator + "\"");
		}		
			if(Browser.textExists("Payment Summary (2 of 3)")){				
			}else{
				throw new Exception("Newpayment is not done");
			}
		}
		finally{
		Browser.selectFrame("relative=top");
	}

	// Logs the Test Case ID, description and initialize
	Log.startTestCase("Test Case ID-10.0.6 : Test Case description: - Save Payment information for later use.");

	MakePayments.btnAddNewPayee().click();

	// Logs the Test Case ID, description and initialize
	Log.startTestCase("Test Case ID-10.0.7 : Test Case description: - Save Payment information for later use.");

	

	// The same payee row is entered twice. "Save and Add Another" comes first and "Save and Close"
	// last, which ends payee entry.
	MakePayments.createNewPayee("Saved", hmPayeeDetails, "Save and Add Another",
			bSendPrenoteFlag, bHoldPaymentFlag);
	
	MakePayments.createNewPayee("Saved", hmPayeeDetails, "Save and Close",
		bSendPrenoteFlag, bHoldPaymentFlag);

	// Logs the Test Case ID, description and initialize
	Log.startTestCase("Test Case ID-10.0.8 : Test Case description: - Save Payment information for later use.");
}

	/** 
	 * @throws Exception
	 *  Objective: To verify Customer is successfully able to Create Recurring payments and create a schedule.
	 *  
	 */	

	public void createRecurringPmt() throws Exception{
		
		//Create Recurring payment details
		hmPaymentDetails3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_PAYDETAILS_SHEETNAME, "3"); 
		// ToDate stays blank; the recurrence uses the default "Start Payment after" date.
		hmPaymentDetails3.put("ToDate", "");
		hmPaymentDetails3.put("PaymentNickName", hmPaymentDetails3.get("PaymentNickName") + DateTime.genDateBasedRandVal());
		
		 // Payee details for recurring payments
		
		Map<String,String> hmPayeeDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, 
				sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");
		
		Map<String,String> hmPayeeDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, 
				sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
		
		 String[] sCreateSavePaymentDetails = {
		           "Create a group (multiple) of payments"
		  };
		 List<String> lsCreateSavePaymentDetails = Arrays.asList(sCreateSavePaymentDetails);

		 String[] sReleasePaymentAutomatically = { 
				 "Release Payment Automatically" }; 
		 List<String> lsReleasePaymentAutomatically = Arrays.asList(sReleasePaymentAutomatically);
		
		boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails1.get("SendPrenoteFlag"));
		boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails1.get("HoldPaymentFlag")); 
		
		MakePayments.open();
		SavedPayments.exists();
		MakePayments.lnkNewPaymentTab().click();
		Browser.waitForReady();
		
		// Logs the Test Case ID, description and initialize
		Log.startTestCase("Test Case ID-11.0.1 : Test Case description: - Create a Recurring payment.");
		
		//Verify recurring payment  
		if(MakePayments.btnContinuetoStep2().waitForExistence(Log.giAutomationLongTO)){
		}
		else {
			throw new Exception("Create New Payment sheet not available or the page is not yet loaded");
		}
		
		if(!MakePayments.rbRecurringPayment().exists()){
			throw new Exception("User not have rights of recurring payment option");
		}
		//Click on the recurring payment option
		MakePayments.rbRecurringPayment().click();
			
		//Verify daily recurrence
		if(MakePayments.rbDaily().waitForExistence(Log.giAutomationNormalTO)){
		}
		else {
			throw new Exception("Daily radio button not exist in application");
		}
		// Click on Daily radio button
		MakePayments.rbDaily().click();
		
		// Default date will be used
		Log.logScriptInfo("Default date will be used for the Start Payment after field");
		
	    // Set the schedule and Default Start Payment after field will be used
		MakePayments.setPaymentSchedule("Continue indefinitely","");
		
		if(!MakePayments.btnSave().exists()){
			throw new Exception("Save button not exist in Recurring Payment Schedule page");
			}
		// Click on Save button
		MakePayments.btnSave().click();		
		Browser.waitForReady();
		// The recurrence text is read in the main frame, but the Click to Change link is checked
		// in the top frame.
		Browser.selectFrame(CustomerUI.sMainFrame);
		Log.altVerify(true, 
		MakePayments.stRecurrenceText().getText().equalsIgnoreCase("Recurrence has been set. Click to change."),
		"  text \"Recurrence has been set.\" is displayed in the Make Payment screen or NOT"); 
		
		Browser.selectFrame(CustomerUI.sTopFrame);
		Log.altVerify(true, MakePayments.lnkClickToChange().isElementPresent(),
		"  element \"Click to Change link\" is displayed in the Make Payment screen or NOT");

		// Logs the Test Case ID, description and initialize
		Log.startTestCase("Test Case ID-11.0.2 : Test Case description: - Create a Recurring payment.");		
				
		 // Choose Company 
		 if(hmPaymentDetails3.containsKey("ChooseCompany") && !"".equals(hmPaymentDetails3.get("ChooseCompany"))) { 
			 // Here the lists are filled with select(), while the one-time and saved flows use
			 // setText().
			 MakePayments.lstChooseCompany().select(hmPaymentDetails3.get("ChooseCompany")); 
		 } 
		// Payment Nick Name is mandatory
		 if(!(hmPaymentDetails3.containsKey("PaymentNickName")) && hmPaymentDetails3.get("PaymentNickName")=="") {
			 throw new Exception("Payment Nick Name should not be null");
		 }
		  
		 MakePayments.tfPaymentNickname().setText(hmPaymentDetails3.get("PaymentNickName"));
		 
		// Choose Payment Type
		 if(hmPaymentDetails3.containsKey("ChoosePaymentType") && !"".equals(hmPaymentDetails3.get("ChoosePaymentType"))) {
				MakePayments.lstChoosePaymentType().select(hmPaymentDetails3.get("ChoosePaymentType"));
			}
		 
		//Add a payment name for later use 
		sPaymentName = hmPaymentDetails3.get("PaymentNickName");
		
		 // Logs the Test Case ID, description and initialize
	     Log.startTestCase("Test Case ID-11.0.3 : Test Case description: - Create a Recurring payment.");
	     if (lsCreateSavePaymentDetails != null) {
		 AdministrationUI.selectPermissions(lsCreateSavePaymentDetails);}
	   		 
	     // Logs the Test Case ID, description and initialize
	   	 Log.startTestCase("Test Case ID-11.0.4 : Test Case description: - Create a Recurring payment.");
	   	 if (lsReleasePaymentAutomatically != null) {
	   	 AdministrationUI.deSelectPermissions(lsReleasePaymentAutomatically);}
			 
	     // Logs the Test Case ID, description and initialize
		 Log.startTestCase("Test Case ID-11.0.5 : Test Case description: - Create a Recurring payment.");
		
		 MakePayments.ContinuetoStep2();
		 try {
		 			
		 	Browser.waitForFrame(CustomerUI.sMainFrame);
		 	 
		 	Button btnAddNewPayee = MakePayments.btnAddNewPayee();
		 		if (btnAddNewPayee.waitForExistence(Log.giAutomationLongTO))
		 		{
		 		}else
		 		{
		 			throw new Exception("Could not find " + btnAddNewPayee.sClassName + ": " +  btnAddNewPayee.sIdentifier + " with locator of " + "\"" + btnAddNewPayee.sLocator + "\"");
		 		}		
		 			if(Browser.textExists("Payment Summary (2 of 3)")){				
		 			}else{
		 				throw new Exception("Newpayment is not done");
		 			}
		 		}
		 		finally{
		 		Browser.selectFrame("relative=top");
		 }
		 
		 Log.logScriptInfo("Navigate to step 2 of 3");
		 
		     // Logs the Test Case ID, description and initialize
		 	 Log.startTestCase("Test Case ID-11.0.6 : Test Case description: - Create a Recurring payment.");
		 	
		 	 MakePayments.btnAddNewPayee().click();
		 		
		 	 // Logs the Test Case ID, description and initialize
		 	 Log.startTestCase("Test Case ID-11.0.7 : Test Case description: - Create a Recurring payment.");
		 	 
		 	 // Two payees come from rows "1" and "2", but the prenote and hold flags for both come
		 	 // from row "1".
		 	 MakePayments.createNewPayee("Recurring", hmPayeeDetails1, 
			"Save and Add Another", bSendPrenoteFlag, bHoldPaymentFlag);
		
			 // Logs the Test Case ID, description and initialize
			 Log.startTestCase("Test Case ID-11.0.8 : Test Case description: - Create a Recurring payment.");
			 
			 MakePayments.createNewPayee("Recurring", hmPayeeDetails2, 
			"Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
	
			 // Logs the Test Case ID, description and initialize
			 Log.startTestCase("Test Case ID-11.0.9 : Test Case description: - Create a Recurring payment.");
			 
			 // Logs the Test Case ID, description and initialize
			 Log.startTestCase("Test Case ID-11.0.10 : Test Case description: - Create a Recurring payment.");
			 
			 MakePayments.confirmPayment();
			 
			 // Logs the Test Case ID, description and initialize
			 Log.startTestCase("Test Case ID-11.0.11 : Test Case description: - Create a Recurring payment.");	
			 
			 ScheduledPayments.open();
			 ScheduledPayments.exists();
			 
			 // The search covers the next 30 days and filters by nickname. A daily schedule that
			 // continues indefinitely should show the payment more than once in that range.
			 ScheduledPayments.lstPaymentDates().select("Next 30 Days");
			 ScheduledPayments.tfPaymentNameId().setText(hmPaymentDetails3.get("PaymentNickName"));
			 ScheduledPayments.btnSearch().click();
			 Browser.waitForReady();
			    
		 try {
				 Browser.selectFrame(CustomerUI.sMainFrame);
				 
				 if(ScheduledPayments.lnkScheduledPaymentName(hmPaymentDetails3.get("PaymentNickName")).waitForExistence(Log.giAutomationLongTO)){
				 }
				 else {
					 throw new Exception(hmPaymentDetails3.get("PaymentNickName") + "is not available in Schedule Payment Screen");
				 }
				 //Verify payment multiple times with various effective dates.
				 Log.altVerify(true, SeleniumCore.getBrowser().getXpathCount
						 (ScheduledPayments.lnkPaymentName(hmPaymentDetails3.get("PaymentNickName")).sLocator).intValue() > 1,
						 hmPaymentDetails3.get("PaymentNickName") + " payment displays multiple times: ");
				 
				 // The screen capture and the following effective-date and release-link checks run
				 // with the top frame selected.
				 Browser.selectFrame(CustomerUI.sTopFrame);
				// Verify and capture image for the payment displayed  multiple times with vary dates
				 Log.logScreenCapture("verify your payment displays multiple times for various effective dates");
				    
				 // Validate user can release single payment transaction at a time.
				 // First transcation gets editable
				 
				Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(ScheduledPayments.tfEffectiveDate(1,
						 hmPaymentDetails3.get("PaymentNickName")).sLocator), "First transaction Effective Date is editable: ");
				    
				// Verify Second transaction EffectiveDate not editable
				    	Log.altVerify(true,!ScheduledPayments.tfEffectiveDate(2,
				    			hmPaymentDetails3.get("PaymentNickName")).exists(), "Second transaction Effective Date is not editable: ");	
				    	
				// Verify release payment – non available for every transaction
				      
				    	Log.altVerify(true,!ScheduledPayments.lnkReleasePayment().exists(), "release payment link not exists: ");
				    		
				// Verify transactions cannot be released
				         Log.logScreenCapture("Verify none of your transctions can be released.");	    		
				    
				 
				         
		 } catch (Exception e) {
			 
			 // The frame is reset before logging so the next block starts from the top frame.
			 Browser.selectFrame(CustomerUI.sTopFrame);
			 Log.errorHandler(e.getMessage());
			 
		 }
		
				 
		 try {
					 // Logs the Test Case ID, description and initialize
					 Log.startTestCase("Test Case ID-11.0.12 : Test Case description: - Create a Recurring payment."); 
					 MakePayments.open();
					 SavedPayments.exists();
					 SavedPayments.verifySavedPaymentDetails(hmPaymentDetails3);

					 // Logs the Test Case ID, description and initialize
					 Log.startTestCase("Test Case ID-11.0.13 : Test Case description: - Create a Recurring payment.");

					 // An extra payment is made against the recurring saved payment, dated the
					 // next business day.
					 SavedPayments.lnkMakeExtraPayment(hmPaymentDetails3.get("PaymentNickName")).click(); Browser.waitForReady();
					 MakeExtraPayment.exists();

					    // Logs the Test Case ID, description and initialize
					 Log.startTestCase("Test Case ID-11.0.14 : Test Case description: - Create a Recurring payment.");

					 hmPaymentDetails3.put("ToDate", CustomerUI.getNextBusinessDate(DateTime.getCurrentDate("MM/dd/yyyy")));
					 MakePayments.tfToDate().setText(hmPaymentDetails3.get("ToDate"));
					 
					 SavedPayments.btnMakeExtraPayment().click();
					 ConfirmPayment.exists();

					    // Logs the Test Case ID, description and initialize
					 Log.startTestCase("Test Case ID-11.0.15 : Test Case description: - Create a Recurring payment.");

					 ConfirmPayment.btnConfirmPayment().click();
					 PaymentConfirmed.exists(); 

					    // Logs the Test Case ID, description and initialize
					 Log.startTestCase("Test Case ID-11.0.16 : Test Case description: - Create a Recurring payment.");
					 
					 PaymentHistory.open();
					 PaymentHistory.exists();
					 PaymentHistory.verifyRecurringPaymentHistory(hmPaymentDetails3);

					    // Logs the Test Case ID, description and initialize
					 Log.startTestCase("Test Case ID-11.0.17 : Test Case description: - Create a Recurring payment.");

					 ScheduledPayments.open();
					 ScheduledPayments.exists();

					 try {
						 
						 // The expected scheduled amount is the sum of the two payee amounts; for
						 // example, "100" and "250" give 350. Integer.parseInt throws
						 // NumberFormatException on a blank cell or a decimal such as "100.00".
						 // The inner catch then logs it, and the release step is skipped.
						 int iAmount = Integer.parseInt(hmPayeeDetails1.get("Amount")) + Integer.parseInt(hmPayeeDetails2.get("Amount"));
					 ScheduledPayments.verifySchedulePayments(hmPaymentDetails3,CustomerUI.asMap(new String[][] {{"Amount",iAmount+""}}));
					   
					 // Logs the Test Case ID, description and initialize
					 Log.startTestCase("Test Case ID-11.0.18 : Test Case description: - Create a Recurring payment.");

					 // The recurring payment is released from Scheduled Payments only if the
					 // amount check passed.
					 ScheduledPayments.changePaymentStatus("Release Payment", hmPaymentDetails3);
					 
				 	} catch (Exception e) {
				 		Log.errorHandler("An exception occurred in verifying or releasing the scheduled payment: "
				 				+ e.getMessage());
				 	}
		 		}
				catch (Exception e) {

					Log.errorHandler("An exception occured in create a recurring payment: " + e.getMessage());

				}

		    
		 // Logs the Test Case ID, description and initialize
		 Log.startTestCase("Test Case ID-11.0.19 : Test Case description: - Create a Recurring payment.");  
		 
		 // The NACHA batch runs even when the extra-payment block above failed, because that
		 // block's failures are only logged.
		 BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);

		}

		/** 
		* @throws Exception
		*  Objective: To verify weekly, daily single and multiple transactions 
		*  along with payment creation on non business date.  
		*/	

		public void createPaymentsandVerify() throws Exception{

			Map<String,String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, 
					sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");
			
			
			 String[] sCreateSavePaymentDetails = {
			           "Create a group (multiple) of payments"
			  };
			 List<String> lsCreateSavePaymentDetails = Arrays.asList(sCreateSavePaymentDetails);
			
			boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));
			boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag")); 
			

			try {
			hmPaymentDetails4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYDETAILS_SHEETNAME, "4"); 
			hmPaymentDetails4.put("ToDate", "");
			hmPaymentDetails4.put("PaymentNickName", hmPaymentDetails4.get("PaymentNickName") + DateTime.genDateBasedRandVal());

			MakePayments.open();
			SavedPayments.exists();
			MakePayments.lnkNewPaymentTab().click();
			Browser.waitForReady();

			// Logs the Test Case ID, description and initialize
			Log.startTestCase("Test Case ID-11.0.20 : Test Case description: - Create a Recurring payment.");

			// Verify whether customer is successfully able to create a
			// recurring payment with day(s) of week option selected
			MakePayments.createRecurringWeeklyPayment("", "", "Continue indefinitely","1", 
			Arrays.asList("Monday"), "", 
			hmPaymentDetails4,lsCreateSavePaymentDetails);

			MakePayments.btnAddNewPayee().click();;
			MakePayments.createNewPayee("Recurring", hmPayeeDetails, "Save and Add Another", bSendPrenoteFlag, bHoldPaymentFlag);

			// Payee row "2" is read into a separate map, so hmPayeeDetails keeps row "1" for the
			// first payee in the 11.0.21 and 11.0.22 blocks.
			// The prenote and hold flags still come from row "1" in every block.
			Map<String,String> hmPayeeDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, 
					sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
			
			MakePayments.createNewPayee("Recurring", hmPayeeDetails2, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);

			MakePayments.confirmPayment();

			}
			catch (Exception e) {

				Log.errorHandler("11.0.20: Error occured in create recurring payment" + e.getMessage());
			}

			// Verify whether customer is successfully able to create a
			// recurring payment with daily option selected
			try {
			hmPaymentDetails5 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYDETAILS_SHEETNAME, "5"); 
			hmPaymentDetails5.put("ToDate", "");
			hmPaymentDetails5.put("PaymentNickName", hmPaymentDetails5.get("PaymentNickName") + DateTime.genDateBasedRandVal());

			MakePayments.open();
			SavedPayments.exists();
			MakePayments.lnkNewPaymentTab().click();
			MakePayments.exists();

			// Logs the Test Case ID, description and initialize
			Log.startTestCase("Test Case ID-11.0.21 : Test Case description: - Create a Recurring payment.");

			// Daily recurrence continuing indefinitely, with blank start and end dates.
			MakePayments.createRecurringDailyPayment("", "", "Continue indefinitely", 
					hmPaymentDetails5, lsCreateSavePaymentDetails);			

			MakePayments.btnAddNewPayee().click();
			MakePayments.createNewPayee("Recurring", hmPayeeDetails, "Save and Add Another", bSendPrenoteFlag, bHoldPaymentFlag);

			Map<String,String> hmPayeeDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, 
					sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
			
			MakePayments.createNewPayee("Recurring", hmPayeeDetails2, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);

			MakePayments.confirmPayment();
			}

			catch (Exception e) {

				Log.errorHandler("11.0.21 Exception occured in creating recurring payment" + e.getMessage());
			}	


			// Verify whether customer is successfully able to proceed further and see the next screen 
			// while selecting a From and To date
			try {
				
			hmPaymentDetails6 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYDETAILS_SHEETNAME, "6"); 
			hmPaymentDetails6.put("ToDate", "");
			hmPaymentDetails6.put("PaymentNickName", hmPaymentDetails6.get("PaymentNickName") + DateTime.genDateBasedRandVal());
				
			MakePayments.open();
			SavedPayments.exists();
			MakePayments.lnkNewPaymentTab().click();
			MakePayments.exists();

			// Logs the Test Case ID, description and initialize
			Log.startTestCase("Test Case ID-11.0.22 : Test Case description: - Create a Recurring payment.");
			
			// An end date is passed with "Continue until" while the start date stays blank. Unlike
			// the two blocks above, this one also records the schedule details.
			MakePayments.createRecurringDailyPayment("", DateTime.formatDateString(DateTime.todayPlus(50, 0, 0), "MM/dd/yyyy", "MM/dd/yyyy"),
					"Continue until", hmPaymentDetails6, lsCreateSavePaymentDetails);
			
			MakePayments.btnAddNewPayee().click();
			MakePayments.createNewPayee("Recurring", hmPayeeDetails, "Save and Add Another", bSendPrenoteFlag, bHoldPaymentFlag);

			hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, 
					sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
			
			MakePayments.createNewPayee("Recurring", hmPayeeDetails, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);

			MakePayments.confirmPayment();
			
			ScheduledPayments.open();
			ScheduledPayments.exists();			
			ScheduledPayments.setSchedulePaymentDetails(hmPaymentDetails6);
			
			// Now we can verify payment created w/ a defined stop date
			// Verify Customer  user was able to create payment
			
			Log.logScreenCapture("Customer  user was able to create a schedule " + " with a start date and an end date");
			
			}

			catch (Exception e) {

				Log.errorHandler("11.0.22: Exception occured in creating recurring payment" + e.getMessage());
			}

			// Verify payment create on non business date
			
			hmPaymentDetails7 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYDETAILS_SHEETNAME, "7"); 

			// Adding non business date in table
			 hmPaymentDetails7.put("ToDate", MakePayments.setNonBusinessDate());
			 hmPaymentDetails7.put("PaymentNickName", hmPaymentDetails7.get("PaymentNickName") + DateTime.genDateBasedRandVal());
			 			
			MakePayments.open();
			SavedPayments.exists();
			MakePayments.lnkNewPaymentTab().click();
			MakePayments.exists();

			// Logs the Test Case ID, description and initialize
			Log.startTestCase("Test Case ID-11.0.23 : Test Case description: - Create a Recurring payment.");
			
			String[] sCreateOneTimePaymentDetails = {"Create a group (multiple) of payments",
			           "Release Payment Automatically", "Save to \"My Saved Payments\""};
			List<String> lsCreateOneTimePaymentDetails = Arrays.asList(sCreateOneTimePaymentDetails);

			hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, 
					sTESTDATA_PAYEEDETAILS_SHEETNAME, "3");
						 
			 	if(!MakePayments.btnContinuetoStep2().exists())
				{
					throw new Exception("\"Continue to Step2\" button is not available in the QuickPayments CreateOneTimePayment page");
				}
				
				//Click on the make one-tile payment radio button
				if(!MakePayments.rbOneTimePayment().exists()) {
					throw new Exception("User not have rights to use One time payment option");
				}
				MakePayments.rbOneTimePayment().click();
				// A non-business effective date is entered on purpose. The expected result is the
				// "Invalid Effective Date" message, not step 2.
				MakePayments.tfToDate().setText(hmPaymentDetails7.get("ToDate"));
				//Payment Nick Name is mandatory
				MakePayments.tfPaymentNickname().setText(hmPaymentDetails7.get("PaymentNickName"));
				Browser.waitForReady();
				MakePayments.ContinuetoStep2();
				Browser.waitForReady();
				// This check reads the main frame named in PaymentsAndReportingUI, not the one in
				// CustomerUI.
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			
				
				Log.altVerify(true, Browser.textExists("Invalid Effective Date. Payments cannot be processed on this date."), 
						"Payment not processed on non-businessday: ");
				
                Browser.selectFrame("relative=top");				
			}

	/**
	 * JUnit runs this after the test even when it fails. EBSetup is terminated before the log is
	 * closed.
	 */
	@After
	public void tearDown() throws Exception {

		EBSetup.terminate();
		Log.terminate();

	}
}
