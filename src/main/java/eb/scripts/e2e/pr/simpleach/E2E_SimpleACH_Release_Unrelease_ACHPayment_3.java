package eb.scripts.e2e.pr.simpleach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.pr.simpleach.MakePayments;
import eb.applibs.e2e.pr.simpleach.PaymentHistory;
import eb.applibs.e2e.pr.simpleach.SavedPayments;
import eb.applibs.e2e.pr.simpleach.ScheduledPayments;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchEnrollments;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * @Desc : Functional script to verify the different payment setting (Auto Release,Manual Release) in PR Functionality.
 * Covered Scenario :
 * 12.Releasing a ACH Payment.
 * 13.Scheduled Payment Ont time payment with manual Release.
 * 14.Scheduled Payment Ont time payment with Auto Release.
 */

//================================================================================================================================================
//<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< Use Case:: FI-Admin -> Release or Un-Release the ACH Payment >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
//================================================================================================================================================
public class E2E_SimpleACH_Release_Unrelease_ACHPayment_3 {


	/**
	 * Sheet names must match the workbook tab names exactly, because every Excel read looks them
	 * up by these strings.
	 */
	static final String sTESTDATA_FILENAME 						= "EB_E2E_SimpleACH_Testdata";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME 			= "System Login";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME 			= "Customer Login";
	static final String sTESTDATA_NEWCUSTLOGIN_SHEETNAME 		= "New Customer Login";
	static final String sTESTDATA_ADDCOM_SHEETNAME				= "AddCompany";
	static final String sTESTDATA_ADDCUST_SHEETNAME				= "AddCustomer";
	static final String sTESTDATA_ADDCUSTUSR_SHEETNAME			= "AddCustomerUser";
	static final String sTESTDATA_PAYDETAILS_SHEETNAME			= "Payment Details";
	static final String sTESTDATA_PAYEEDETAILS_SHEETNAME		= "Payee Details";
	static final String sTESTDATA_PREFIX_SHEETNAME 				= "BE_Prefix";

	private static String sFunction        				 		= "SACH";
	private static String sFIUserPrefix                  		= "";
	private static String sPassword                      		= "";
	private static String sCustID                        		= "";
	private static String sCustUserPrfx                  		= "";
	private static boolean bTerminateTest                		= false;
	private static boolean bUsersSetup                   		= false;
	private static boolean bCustUsersSetup               		= false;



	static Map<String, String> hmSecurityLoginInfo    			= new HashMap<String, String>();
	static Map<String, String> msCustomerSetupInfo    			= new HashMap<String, String>();
	static Map<String, String> hmCustData;
	static Map<String, String> hmPaymentDetails8;
	static Map<String, String> hmPaymentDetails9;
	static Map<String, String> hmPaymentDetails10;
	static Map<String, String> hmPaymentDetails11;
	static Map<String, String> hmReleasePaymentDetails;
	static Map<String, String> hmPayeeDetails3;
	//=================================================================
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName                	= this.getClass().getName().toString();
		Log.gsScriptDescription     		= "Setup FI,FI User,Customer with ACH and Quick Payments services and verify payments settings";
		Log.gsScriptAuthor               	= "Jamie Doe";
		// Dots in the class name become backslashes, e.g. "eb.scripts.X" becomes "eb\scripts\X"
		// under the project path.
		Log.gsScriptTestArea          		= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// The gs fields above must be set before initialize, which starts logging for this script.
		Log.initialize();

		//Re-initialize EB Properties
		EBSetup.loadEBProperties();

		Log.logBanner("Verify Release or Unrelease of SimpleACH Payment");

		//Start browser
		Browser.start();

		//Data Setup
		sCustID = "AUTO_SACHORG";
		// Set before EBSetup.initialize so that setup works with this customer organisation.
		EBSetup.setTestProp("CUSTORG_ID", sCustID);
		hmCustData              	= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_CUSTLOGIN_SHEETNAME,"1");
		// The organisation ID from the sheet is replaced by the fixed ID that was registered in
		// the test properties just above.
		hmCustData.put("Organization ID", sCustID);
		hmSecurityLoginInfo    		= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_NEWCUSTLOGIN_SHEETNAME,"1");
		// Row lists are zero-based: get(2) is the third cell of prefix row 1.
		sPassword          			= Excel.getXlsRowData(sTESTDATA_FILENAME,sTESTDATA_PREFIX_SHEETNAME,"1").get(2);
		sFIUserPrefix           	= "AUTO_FI_TEST";
		// Second cell of prefix row 3, upper-cased before it is used as the customer user prefix.
		sCustUserPrfx           	= Excel.getXlsRowData(sTESTDATA_FILENAME,sTESTDATA_PREFIX_SHEETNAME,"3").get(1).toUpperCase();
		// The map is static, so each setUp overwrites these two keys rather than adding
		// duplicates.
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sTESTDATA_FILENAME);
		msCustomerSetupInfo.put(BatchEnrollments.sCompanyTab_Key, sTESTDATA_ADDCOM_SHEETNAME);

		//Setup EB environment
		EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx, msCustomerSetupInfo);

	}
	//================================================================================================================
	//<<<<<<<<<<<<<<<<<<<<<<<< Use Case:: FI-Admin -> Release or Un-Release the ACH Payment >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
	//================================================================================================================
	@Test
	public void testSimpleACHPaymentReleaseUnrelease(){

		try{

			//Load Properties file
			bTerminateTest        = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY,EBSetup.gsEBPropFile));
			bUsersSetup           = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY,EBSetup.gsEBPropFile));
			bCustUsersSetup       = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY,EBSetup.gsEBPropFile));

			// Boolean.valueOf gives false for a missing key or any text other than "true" (case
			// ignored). A missing SETUPUSERS_KEY therefore stops the run, while a missing
			// TERMINATE_KEY lets it continue.
			if (!bTerminateTest && bUsersSetup) {

				//Setup Customer for testing
				if (bCustUsersSetup) {
						//Test Method
						/**12.Release or Unrelease of SimpleACH Payment*/
						releaseUnreleaseACHPayment();

						//Test Method
						/**13.Scheduled Payment :[Release Payment Manually] for One Time Payment*/
						spmtOneTimeManualRelese();

						//Test Method
						/**
						 * 14.ScheduledPayment Payment of One Time payment with Auto Release
						 */
						spmtOneTimeAutoRelese();
				} else {
						Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setCustDataForTest().");
				}         
			} else {
					// When bUsersSetup is false, its message wins even if bTerminateTest is also
					// true. Only one reason is ever logged.
					if (!bUsersSetup) {
							Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
					} else if (bTerminateTest) {
							Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
					}
			}
        }
        catch(Exception e){
        	// Exceptions are logged, not rethrown. The test's result depends on how
        	// Log.errorHandler reports.
        	Log.errorHandler("Error occurred in testSimpleACHPaymentReleaseUnrelease()",e);
        }
    }
	//========================================================================================================================
	/** 12.Verify User Release or Unrelease of SimpleACH Payment */
	//========================================================================================================================
		@SuppressWarnings("static-access")
		public void releaseUnreleaseACHPayment(){
			
			try {
				/**Load EB customer side URL*/
				Browser.loadURL(EBSetup.stCustomerURL);
				
				//****************************************** Customer Login **********************************************************************/
			    CustomerLogin.login(sPassword,hmSecurityLoginInfo);

				/**Read the payee Details data From the Excel where payment type as Domestic*/
				
				hmPayeeDetails3        = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME,"3");

				/**Read the payee Details flags from the Excel where payment type as Domestic */
				
				boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails3.get("SendPrenoteFlag"));
				// parseBoolean returns false for a missing or empty cell, so an absent column
				// means no prenote and no hold.
				boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails3.get("HoldPaymentFlag"));
				
				/**Read the payment Details data From the Excel where payment type as Domestic*/				
				
				hmPaymentDetails8 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYDETAILS_SHEETNAME,"8");
				// ToDate is the next business date after today, formatted MM/dd/yyyy, so the
				// payment stays scheduled rather than due today.
				hmPaymentDetails8.put("ToDate",CustomerUI.getNextBusinessDate(DateTime.getCurrentDate("MM/dd/yyyy")));
				/** Read the data from the excel and append with Random number using DateTime Class  */
				
				hmPaymentDetails8.put("PaymentNickName",hmPaymentDetails8.get("PaymentNickName")+ DateTime.genDateBasedRandVal());
				
				//-------------------------------------------- Create Payment ---------------------------------------------/
				/**Go to Saved Payments Tab*/
				
				SavedPayments.open();
				SavedPayments.exists();
				
				/**12.1 Releasing a ACH Payment. */
					Log.startTestCase("Test Case ID-12.0.1 : Test Case description: - Releasing/UnReleasing a ACH Payment.");

					//Verify new payment tab
		            MakePayments.lnkNewPaymentTab().click();
		            MakePayments.exists();
		            
		            //Select the one time payment option
		            MakePayments.rbOneTimePayment().click();
		            
		            //Verify calendar icon enabled
		            MakePayments.verifyCalendarIconEnabled();
		            MakePayments.paymentTypeOptions();
		            
		            /**12.2 Create the domestic one time payment with manual Approval*/
		            
		            Log.startTestCase("Test Case ID-12.0.2 : Test Case description: - Releasing/UnReleasing a ACH Payment.");
					// "Release Payment Automatically" is passed here in its own second list. In
					// step 14 it sits among the other options in a single list. Keep each
					// placement when editing, because the two steps test different release
					// settings.
					MakePayments.createOneTimePayment(hmPaymentDetails8,Arrays.asList("Create a group (multiple) of payments","Save to \"My Saved Payments\""),Arrays.asList("Release Payment Automatically"));
					MakePayments.btnAddNewPayee().click();
					MakePayments.createNewPayee("One-Time",hmPayeeDetails3,"Save and Close",bSendPrenoteFlag,bHoldPaymentFlag);
					MakePayments.confirmPayment();
					
					//Verify the payment under Scheduled Payments.
					ScheduledPayments.open();
	            	ScheduledPayments.exists();
					ScheduledPayments.verifySchedulePayments(hmPaymentDetails8);
		
			} catch (Exception e) {
				// Only the exception message is logged here. The top-level handler passes the
				// exception itself.
				Log.errorHandler("An exception occurred in releaseUnreleaseACHPayment(). Exception is " + e.getMessage());
			}finally{
				// Logout is in finally, so the next step's login always starts from a logged-out
				// session, even when this step failed part way.
				CustomerUI.logoutFromCustomerSide();
			}
		}
	//========================================================================================================================
	/** 13.Verify Scheduled Payment: [Release Payment Manually] for One Time Payment */
	//========================================================================================================================
		@SuppressWarnings("static-access")
		public void spmtOneTimeManualRelese(){
		try {
			/**Load EB customer side URL*/
			Browser.loadURL(EBSetup.stCustomerURL);
			
			//****************************************** Customer Login **********************************************************************/
		    CustomerLogin.login(sPassword,hmSecurityLoginInfo);
			
			/**Go to Saved Payment*/
			
			SavedPayments.open();
			SavedPayments.exists();

			/**
			 *  13.1 Scheduled Payment Ont time payment with manual Release
			 */
			
				Log.startTestCase("Test Case ID-13.0.1 : Test Case description: - Scheduled Payment Ont time payment with manual Release.");
				
				/**Go to Scheduled Payment*/
				ScheduledPayments.open();
				ScheduledPayments.exists();
				
				/**Verify created payment is displayed under Scheduled payments*/
				ScheduledPayments.verifySchedulePayments(hmPaymentDetails8,hmPayeeDetails3);
				
				/**Verify created payment is displayed under Payment History*/
				PaymentHistory.open();
				PaymentHistory.exists();
				// Confirms the payment already appears in history before any release, as a
				// baseline for the check after the status change.
				PaymentHistory.verifyNormalPaymentHistory(hmPaymentDetails8);
				/** 13.2 Verify the payment as Release manually from ScheduledPayments tab*/
			
				Log.startTestCase("Test Case ID-13.0.2 : Test Case description: - Scheduled Payment Ont time payment with manual Release.");
				
				/**Verify the payment details in Scheduled Payments*/
				
				ScheduledPayments.open();
				ScheduledPayments.exists();
				
				ScheduledPayments.verifySchedulePayments(hmPaymentDetails8,hmPayeeDetails3);
				
				/**Change the Payment Status to Release*/	
				ScheduledPayments.changePaymentStatus("Release Payment", hmPaymentDetails8);
				/**Check the status of the Payment*/
				PaymentHistory.open();
				PaymentHistory.exists();
				PaymentHistory.verifyNormalPaymentHistory(hmPaymentDetails8);	
		}
		catch (Exception e) {
			Log.errorHandler("An exception occurred in spmtOneTimeManualRelese(). Exception is " + e.getMessage());
		}
		finally{
			CustomerUI.logoutFromCustomerSide();
		}
	}
	//========================================================================================================================
	/** 14.Verify ScheduledPayment Payment of One Time payment with Auto Release */
	//========================================================================================================================
		@SuppressWarnings("static-access")
		public void spmtOneTimeAutoRelese(){
		try {

			/**
			 * 14.1 ScheduledPayment Payment of One Time payment with Auto Release
			 */
				/**Load EB customer side URL*/
				Browser.loadURL(EBSetup.stCustomerURL);
				
				//****************************************** Customer Login **********************************************************************/
			    CustomerLogin.login(sPassword,hmSecurityLoginInfo);
			    
				
				/**Read the payee Details data From the Excel where payment type as Domestic */
				Map<String, String> hmPayeeDetails        = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME,"3");
				
				/** Read the data from the excel and append with Random number using DateTime Class  */
				hmPaymentDetails9 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYDETAILS_SHEETNAME,"9");
				hmPaymentDetails9.put("ToDate",CustomerUI.getNextBusinessDate(DateTime.getCurrentDate("MM/dd/yyyy")));				
				hmPaymentDetails9.put("PaymentNickName",hmPaymentDetails9.get("PaymentNickName")+ DateTime.genDateBasedRandVal());
				
				/**Read the payee Details flags from the Excel where payment type as Domestic */
				boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));
				boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));
	             
				Log.startTestCase("Test Case ID-14.0.1 : Test Case description: - Scheduled Payment Ont time payment with Auto Release.");
				/**Click on Saved Payments menu*/

				SavedPayments.open();
				SavedPayments.exists();
				
				/**Click on New Payments menu*/
				MakePayments.lnkNewPaymentTab().click();
				// Waits for the new-payment page to load before the radio button is clicked.
				Browser.waitForReady();
				
				MakePayments.rbOneTimePayment().click();

				MakePayments.createOneTimePayment(hmPaymentDetails9,Arrays.asList("Create a group (multiple) of payments","Release Payment Automatically","Save to \"My Saved Payments\""));
				
				MakePayments.btnAddNewPayee().click();
				MakePayments.createNewPayee("One-Time",hmPayeeDetails,"Save and Close",bSendPrenoteFlag,bHoldPaymentFlag);
				MakePayments.confirmPayment();
				PaymentHistory.open();
				PaymentHistory.exists();
				PaymentHistory.verifyNormalPaymentHistory(hmPaymentDetails9);
			
		        Log.startTestCase("Test Case ID-14.0.2 : Test Case description: - Scheduled Payment Ont time payment with Auto Release.");
				
				// The cast needs BatchDetails.hmNacha to actually be a HashMap at runtime. Any
				// ClassCastException is caught below like other step failures. The batch runs
				// after payment 9 is confirmed and before the second payment is created.
				BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmNacha);
				
				Log.startTestCase("Test Case ID-14.0.3 : Test Case description: - Scheduled Payment Ont time payment with Auto Release.");
				// This check is not automated. The screenshot is kept for a person to confirm the
				// batch outcome.
				Log.logScreenCapture("Manually verify: all payments in statuses of Requires Manual Release, Release and Submitted that have been processed");			
				
				/**Read the data from the excel and append with Random number using DateTime Class  */
				hmReleasePaymentDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYDETAILS_SHEETNAME,"9");
				hmReleasePaymentDetails.put("ToDate",CustomerUI.getBusinessDate());		
				hmReleasePaymentDetails.put("PaymentNickName",hmReleasePaymentDetails.get("PaymentNickName")+ DateTime.genDateBasedRandVal());
				
				/**Open Make Payments*/
				String str 	= hmReleasePaymentDetails.get("PaymentNickName");
				MakePayments.open();
				SavedPayments.exists();
				
				/**Click on New Payments menu*/
				MakePayments.lnkNewPaymentTab().click();
				Browser.waitForReady();
				
				MakePayments.rbOneTimePayment().click();
				MakePayments.createOneTimePayment(hmReleasePaymentDetails,Arrays.asList("Create a group (multiple) of payments","Release Payment Automatically","Save to \"My Saved Payments\""));
				
				MakePayments.btnAddNewPayee().click();
				MakePayments.createNewPayee("One-Time",hmPayeeDetails,"Save and Close",bSendPrenoteFlag,bHoldPaymentFlag);
				MakePayments.confirmPayment();
				
				PaymentHistory.open();
				PaymentHistory.exists();
				PaymentHistory.verifyNormalPaymentHistory(hmReleasePaymentDetails);
				
				// The row is found by the suffixed nickname. Without the random suffix, an earlier
				// run's payment with the same name could match here and be unreleased instead.
				Log.altVerifyFatal(true, PaymentHistory.chkReleasedPayment(hmReleasePaymentDetails.get("PaymentNickName")).exists(), str+" contains the payment status as Released");
				PaymentHistory.chkReleasedPayment(hmReleasePaymentDetails.get("PaymentNickName")).click();
				PaymentHistory.btnUnrelease().click();
				
				Browser.waitForReady();
				// The confirmation text lives in the main frame, so it is selected before the
				// check. Selection goes back to the top frame before the tabs are used again.
				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true,Browser.textExists("Batches unreleased:"),"batch released: ");
				
				/**Click on the NACHA aka Scheduled Payments Tab to verify*/
				Browser.selectFrame("relative=top");

				ScheduledPayments.open();
				ScheduledPayments.exists();
				ScheduledPayments.verifySchedulePayments(hmReleasePaymentDetails);
				
			}
			catch(Exception e){
				Log.errorHandler("An exception occurred in spmtOneTimeAutoRelese(). Exception is " + e.getMessage());
			}
			finally{
				CustomerUI.logoutFromCustomerSide(); 
			}
		}
		//========================================================================================================================
		@After
		public void tearDown() throws Exception {
	
			// Environment teardown runs before the log is closed.
			EBSetup.terminate();
			Log.terminate();
		}
		
	}
