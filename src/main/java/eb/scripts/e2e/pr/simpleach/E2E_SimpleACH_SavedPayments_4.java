/*
 * Runs a browser-driven JUnit end-to-end check of the Simple ACH "My Saved Payments" screen for
 * one customer. setUp fills the static login, password and prefix fields from the spreadsheet and
 * initializes EBSetup; the test method then reads three flags from the EB properties file and
 * calls savedPaymentList only when they allow it. savedPaymentList logs in and creates two saved
 * templates, a group with two payees and one with a single payee. It then edits, deletes and pays
 * from them, makes an extra payment on a recurring entry, and opens the import and export pages.
 * Logout always happens in its finally block, and tearDown shuts down EBSetup and the log.
 */
package eb.scripts.e2e.pr.simpleach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.pr.simpleach.ConfirmPayment;
import eb.applibs.e2e.pr.simpleach.ExportPayments;
import eb.applibs.e2e.pr.simpleach.ImportPayments;
import eb.applibs.e2e.pr.simpleach.MakeExtraPayment;
import eb.applibs.e2e.pr.simpleach.MakePayments;
import eb.applibs.e2e.pr.simpleach.PaymentConfirmed;
import eb.applibs.e2e.pr.simpleach.PaymentDetail;
import eb.applibs.e2e.pr.simpleach.PaymentSummary;
import eb.applibs.e2e.pr.simpleach.SavedPayments;
import eb.applibs.e2e.pr.simpleach.ScheduledPayments;
import eb.applibs.e2e.utility.BatchEnrollments;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * This class provides testing the Saved Payments UI functionality for Simple ACH service.
 */

public class E2E_SimpleACH_SavedPayments_4 {
	
	// ------------------------------------------
	// Variables
	// ------------------------------------------		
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
	 * Function code handed to EBSetup.initialize as its first argument.
	 */
	private static String sFunction = "SACH"; 
	private static String sFIUserPrefix  ="";  
	private static String sPassword  ="";	
	private static String sCustID = "";	
	private static String sCustUserPrfx = "";
	/**
	 * These three flags are re-read from the properties file at the start of every test run, so
	 * their initial values here never decide anything.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	private static boolean bCustUsersSetup = false;	
	/**
	 * Row 1 of the "New Customer Login" sheet as column-to-value pairs; it is passed together with
	 * sPassword to CustomerLogin.login.
	 */
	static Map<String, String> hmSecurityLoginInfo = new HashMap<String, String>();
	/**
	 * Carries the data file name and company sheet name under BatchEnrollments keys so
	 * EBSetup.initialize knows where the company rows live.
	 */
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();	
	/**
	 * Row 12 of "Payment Details" with a business-date ToDate; only its Amount is used later, for
	 * the extra payment in 17.0.14.
	 */
	static Map<String, String> hmPaymentDetails12;
	/**
	 * Multi-payee template: nickname gets a date-based suffix so the saved row can be found again
	 * by lnkPaymentName.
	 */
	static Map<String, String> hmSavedPayment1;
	/**
	 * Single-payee template built from the same row 12 but with its own suffixed nickname and
	 * today's business date.
	 */
	static Map<String, String> hmSavedPayment2;
	static Map<String, String> hmPayeeDetails1;	
	static Map<String, String> hmPayeeDetails2;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Setup FI,FI User,Customer with ACH and Quick Payments services and verify payments settings";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the dotted class name into a backslash path under the project, e.g.
		// "eb.scripts.e2e.pr.simpleach.E2E_SimpleACH_SavedPayments_4" becomes
		// "eb\scripts\e2e\pr\simpleach\E2E_SimpleACH_SavedPayments_4".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();		
		Log.logBanner("Verify the Simple ACH Saved Payments");
		
		Browser.start();		
		sCustID = "AUTO_SACHORG";
		// Publishes the fixed customer organization id as the CUSTORG_ID test property before
		// EBSetup.initialize runs.
		EBSetup.setTestProp("CUSTORG_ID", sCustID);
		hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEWCUSTLOGIN_SHEETNAME, "1");  
		// Password is the third column (index 2) of row 1 in the BE_Prefix sheet.
		sPassword = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);		
		sFIUserPrefix = "AUTO_FI_TEST";		
		// Customer user prefix is the second column of row 3 in BE_Prefix, upper-cased.
		sCustUserPrfx = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "3").get(1).toUpperCase();
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sTESTDATA_FILENAME);
		msCustomerSetupInfo.put(BatchEnrollments.sCompanyTab_Key, sTESTDATA_ADDCOM_SHEETNAME);		
		EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx,msCustomerSetupInfo);
	}
	
	@Test
	public void testSimpleACHSavedPayments() {
		try{
			// Boolean.valueOf yields false for a missing key or any text other than "true" in any
			// case, so an absent property counts as false.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile));
			
			// The terminate flag is checked first only when users are set up; if both the
			// terminate flag and bUsersSetup fail, the bUsersSetup message is the one logged.
			if (bTerminateTest==false && bUsersSetup==true) {
				if (bCustUsersSetup==true) {
					savedPaymentList();
				}else{
					Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setCustDataForTest().");
				}
			}else if (bUsersSetup==false) {			
				Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
			}else if (bTerminateTest==true) {
				Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
			}
		}catch (Exception e) {
			Log.errorHandler("Error occurred in testSimpleACHSavedPayments()"	,e);
		}
	}	
	
	
	/**
	 * Walks test cases 17.0.1 to 17.0.18 in order, and later steps rely on earlier ones. The two
	 * templates created near the top are the rows that 17.0.3 to 17.0.13 open by nickname.
	 */
	public void savedPaymentList() {
		try {
			
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login(sPassword, hmSecurityLoginInfo);			
			
			String sBeforeModificationAmt = "";
			String sAfterModificationAmt = "";			
			hmPaymentDetails12 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "12");
			hmPaymentDetails12.put("ToDate", CustomerUI.getBusinessDate());
			hmPaymentDetails12.put("PaymentNickName", hmPaymentDetails12.get("PaymentNickName") + DateTime.genDateBasedRandVal());
			
			
			//17.0.1 Navigate to the Make Payments UI
			Log.startTestCase("Test Case ID-17.0.1 : Test Case description: - Saved Payment List.");
			SavedPayments.open();
			
			//17.0.2 Click on saved payment
			Log.startTestCase("Test Case ID-17.0.2 : Test Case description: - Saved Payment List.");
			SavedPayments.exists();		
			// The saved-payment count is read inside the main frame, and then the script steps
			// back up one frame level before clicking the New Payment tab.
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, SavedPayments.getSavedPaymentCount() != 0, 	"previously saved templates are available");
			Browser.selectFrame("relative=up");
			
			MakePayments.lnkNewPaymentTab().click();
			MakePayments.exists();
			hmSavedPayment1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "12");
			// This template's ToDate is the business day after today's date, formatted MM/dd/yyyy,
			// unlike the other two maps, which use the current business date.
			hmSavedPayment1.put("ToDate", CustomerUI.getNextBusinessDate(DateTime.getCurrentDate("MM/dd/yyyy")));
			hmSavedPayment1.put("PaymentNickName", hmSavedPayment1.get("PaymentNickName") + DateTime.genDateBasedRandVal());
			
			// parseBoolean returns false when the column is missing or not "true", so absent flags
			// mean no prenote and no hold.
			boolean bSendPrenoteFlag = Boolean.parseBoolean(hmSavedPayment1.get("SendPrenoteFlag"));
			boolean bHoldPaymentFlag = Boolean.parseBoolean(hmSavedPayment1.get("HoldPaymentFlag"));
			
			hmPayeeDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");   // Pay a Company/Organization.
			hmPayeeDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");    //Pay a Person.
			// The chosen options make this a group payment saved to My Saved Payments. The first
			// payee is kept as a saved payee and the popup stays open via "Save and Add Another".
			// The second is a one-time payee and closes the popup.
			MakePayments.createOneTimePayment(hmSavedPayment1, Arrays.asList("Create a group (multiple) of payments", "Save to \"My Saved Payments\""));
			MakePayments.btnAddNewPayee().click();
			MakePayments.createNewPayee("Saved", hmPayeeDetails1,"Save and Add Another", bSendPrenoteFlag, bHoldPaymentFlag);		
			MakePayments.createNewPayee("One-Time", hmPayeeDetails2,"Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
			MakePayments.confirmPayment();
			MakePayments.open();
			SavedPayments.exists();
			
			MakePayments.lnkNewPaymentTab().click();
			MakePayments.exists();
			// Second template gets exactly one one-time payee, so opening it later leads straight
			// to PaymentDetail instead of a PaymentSummary list.
			hmSavedPayment2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "12");
			hmSavedPayment2.put("ToDate", CustomerUI.getBusinessDate());
			hmSavedPayment2.put("PaymentNickName", hmSavedPayment2.get("PaymentNickName") + DateTime.genDateBasedRandVal());
			MakePayments.createOneTimePayment(hmSavedPayment2, Arrays.asList("Create a group (multiple) of payments", "Save to \"My Saved Payments\""));
			MakePayments.btnAddNewPayee().click();
			MakePayments.createNewPayee("One-Time", hmPayeeDetails1,"Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
			MakePayments.confirmPayment();
			MakePayments.open();
			SavedPayments.exists();
			
			
			//17.0.3 Save,  Save and close, Cancel, Make payments, Delete buttons
			Log.startTestCase("Test Case ID-17.0.3 : Test Case description: - Saved Payment List.");
			// Failures in 17.0.3 to 17.0.8 are caught here and handed to Log.errorHandler instead
			// of reaching the outer catch.
			try{
				// Waits up to the long automation timeout for the multi-payee template row; if it
				// never appears, the else branch throws and the block is abandoned.
				if (SavedPayments.lnkPaymentName(hmSavedPayment1.get("PaymentNickName")).waitForExistence(Log.giAutomationLongTO)) {
					SavedPayments.lnkPaymentName(hmSavedPayment1.get("PaymentNickName")).click();
					Browser.waitForReady();
					PaymentSummary.exists();
					
					//17.0.4 Save and Close button on Manage Payment Screen.
					Log.startTestCase("Test Case ID-17.0.4 : Test Case description: - Saved Payment List.");
					PaymentSummary.lnkMultiPayName(hmPayeeDetails1.get("Receiver Name")).click();
					Browser.waitForReady();
					if (PaymentDetail.stPaymentDetailPopupHeader().waitForExistence(Log.giAutomationLongTO)) {
						Log.logScriptInfo("Payment Detail popup loaded");
						
						//17.0.5 save button on payment detail popup
						Log.startTestCase("Test Case ID-17.0.5 : Test Case description: - Saved Payment List.");
						// The old amount is captured before it is overwritten with the spreadsheet
						// Amount. If both are the same value, the inequality check at 194 fails.
						sBeforeModificationAmt = PaymentDetail.tfAmount().getValue();
						PaymentDetail.tfAmount().setText(hmSavedPayment1.get("Amount"));
						
						PaymentDetail.btnSaveandClose().click();
						Browser.waitForReady();
						PaymentSummary.exists();
						sAfterModificationAmt = PaymentSummary.tfPaymentAmountSavedPayments(hmPayeeDetails1.get("Receiver Name")).getValue();
						// Expects false from the equality, i.e. the summary amount for the first
						// payee must differ from the value read before the edit.
						Log.altVerify(false,sBeforeModificationAmt.equals(sAfterModificationAmt), 	"amount modified");
						
						//17.0.6 Delete payment button on Manage Payment Summary screen.
						Log.startTestCase("Test Case ID-17.0.6 : Test Case description: - Saved Payment List.");
						// The delete link for the first payee's row is followed by a second Delete
						// click. The confirmation text is searched in the main frame before
						// returning to the top frame.
						PaymentSummary.lnkDelete(hmPayeeDetails1.get("Receiver Name")).click();
						Browser.waitForReady();
						PaymentSummary.btnDelete().click();
						Browser.waitForReady();
						Browser.selectFrame(CustomerUI.sMainFrame);
						Log.altVerify(true,Browser.textExists("Record has been deleted"), 	"Record is deleted: ");
						Browser.selectFrame("relative=top");
						
						
						//17.0.7 Make Payment button on Manage Payments page - Confirm Payments Page shows up.
						Log.startTestCase("Test Case ID-17.0.7 : Test Case description: - Saved Payment List.");
						PaymentSummary.btnMakePayments().click();
						Browser.waitForReady();
						ConfirmPayment.exists();
						
						//17.0.8 Confirm payment button on Confirm payment menu  - payment submit successful. Message displayed for scheduled payments/create a template using the details"
						Log.startTestCase("Test Case ID-17.0.8 : Test Case description: - Saved Payment List.");					
						ConfirmPayment.btnConfirmPayment().click();
						Browser.waitForReady();						
						PaymentConfirmed.exists();
						ScheduledPayments.open();						
						ScheduledPayments.exists();
						// Verification pairs the template with the second payee, the one left
						// after the first payee's row was deleted.
						ScheduledPayments.verifySchedulePayments(hmSavedPayment1, hmPayeeDetails2);					
					} else {
						throw new Exception("Payment Detail popup not loaded");
					}
				} else {
					throw new Exception("Multipayee payment information is not available");
				}
			} catch (Exception e) {
				Log.errorHandler(e.getMessage() );
			}
			
			//17.0.9 - Singlepayee payment information.
			Log.startTestCase("Test Case ID-17.0.9 : Test Case description: - Saved Payment List.");
			MakePayments.open();
			SavedPayments.exists();
			
			try{
				// Unlike the multi-payee lookup, this uses exists() with no explicit wait before
				// deciding the single-payee template is missing.
				if (SavedPayments.lnkPaymentName(hmSavedPayment2.get("PaymentNickName")).exists()) {
					SavedPayments.lnkPaymentName(hmSavedPayment2.get("PaymentNickName")).click();
					Browser.waitForReady();
					PaymentDetail.exists();
					
					//17.0.10 Make Payment button on Make Payments screen.
					Log.startTestCase("Test Case ID-17.0.10 : Test Case description: - Saved Payment List.");
					sBeforeModificationAmt = PaymentDetail.tfAmount().getValue();
					PaymentDetail.tfAmount().setText(hmSavedPayment2.get("Amount"));
					PaymentDetail.btnMakePayment().click();
					Browser.waitForReady();
					ConfirmPayment.exists();
					
					//17.0.11 confirm payment button on confirm payment menu  - payment submit successful
					Log.startTestCase("Test Case ID-17.0.11 : Test Case description: - Saved Payment List.");		
					ConfirmPayment.btnConfirmPayment().click();
					Browser.waitForReady();						
					PaymentConfirmed.exists();
					ScheduledPayments.open();						
					ScheduledPayments.exists();					
					ScheduledPayments.verifySchedulePayments(hmSavedPayment2, hmSavedPayment2);	
					
					//17.0.12 Mya saved payment tab -select payment as false to true and clcik on make payment button -confirm page will be opened.
					Log.startTestCase("Test Case ID-17.0.12 : Test Case description: - Saved Payment List.");
					MakePayments.open();
					SavedPayments.exists();
					// Schedule date, amount and checkbox are set on the template's row in the list
					// before Make Payments, so the confirm page reflects these edited values.
					SavedPayments.tfScheduleDate(hmSavedPayment2.get("PaymentNickName")).setText(hmSavedPayment2.get("ToDate"));
					SavedPayments.tfAmount(hmSavedPayment2.get("PaymentNickName")).setText(hmPayeeDetails2.get("Amount"));
					SavedPayments.chkMySavedPayments(hmSavedPayment2.get("PaymentNickName")).click();
					SavedPayments.btnMakePayments().click();
					Browser.waitForReady();
					ConfirmPayment.exists();
					
					//17.0.13 confirm payment button on confirm payment menu  - payment submit successful
					Log.startTestCase("Test Case ID-17.0.13 : Test Case description: - Saved Payment List.");		
					ConfirmPayment.btnConfirmPayment().click();
					Browser.waitForReady();						
					PaymentConfirmed.exists();
					ScheduledPayments.open();						
					ScheduledPayments.exists();
					ScheduledPayments.verifySchedulePayments(hmSavedPayment2, hmPayeeDetails2);
				} else {
					throw new Exception("Singlepayee payment information is not available");
				}
			} catch (Exception e) {
				Log.errorHandler(e.getMessage() );
			}
			
			
			//17.0.14 Make Extra Payment
			Log.startTestCase("Test Case ID-17.0.14 : Test Case description: - Saved Payment List.");
			MakePayments.open();
			SavedPayments.exists();		
			// Requires a recurring saved payment. Its displayed name is stored in the shared
			// SavedPayments.sSavedRecurringPaymentName, used both to click its extra-payment link
			// and to look it up on Scheduled Payments.
			if (SavedPayments.lnkMakeExtraPayment().exists()) {
				SavedPayments.sSavedRecurringPaymentName = SavedPayments.stPaymentName().getText();
				SavedPayments.lnkMakeExtraPayment(SavedPayments.sSavedRecurringPaymentName).click();
				Browser.waitForReady();
				MakeExtraPayment.exists();
					
				//17.0.15 Extra payment page. cancel and make payment
				Log.startTestCase("Test Case ID-17.0.15 : Test Case description: - Saved Payment List.");
				// Extra payment amount comes from hmPaymentDetails12, passed under the "sAmount"
				// key through CustomerUI.asMap.
				SavedPayments.editMultiplePayMakeExtraPayment(CustomerUI.asMap( 													  
						new String[][]{
							{"sAmount", hmPaymentDetails12.get("Amount")}														
						}));		
				SavedPayments.btnMakeExtraPayment().click();
				Browser.waitForReady();
				ConfirmPayment.exists();
				
				//17.0.16 Confirm payment
				Log.startTestCase("Test Case ID-17.0.16 : Test Case description: - Saved Payment List.");		
				ConfirmPayment.btnConfirmPayment().click();
				Browser.waitForReady();						
				PaymentConfirmed.exists();
				ScheduledPayments.open();						
				ScheduledPayments.exists();
				ScheduledPayments.setSchedulePaymentDetails(CustomerUI.asMap(
						new String[][]{
							{"PaymentNickName", SavedPayments.sSavedRecurringPaymentName}
						}));
			} else {
				// This throw is not inside a local try, so it reaches the outer catch, and steps
				// 17.0.17 and 17.0.18 are skipped.
				throw new Exception("There are no recurring payments on My Saved Payments page");
			}
			
			
			//17.0.17 Import Payments - links tested
			MakePayments.open();
			// Each link check reopens Make Payments first, so it starts from the saved payments
			// page whatever the previous step left on screen.
			SavedPayments.exists();
			try{
				Log.startTestCase("Test Case ID-17.0.17 : Test Case description: - Saved Payment List.");				
				SavedPayments.lnkMultiplePaymentImport().click();
				Browser.waitForReady();
				ImportPayments.exists();				
			}	catch(Exception e){
				// Only a fixed message is logged, and the export check below still runs.
				Log.errorHandler("Import Payments page not loaded");
			}
			
			//17.0.18 Export Payments - link tested
			MakePayments.open();
			SavedPayments.exists();			
			try{
				Log.startTestCase("Test Case ID-17.0.18 : Test Case description: - Saved Payment List.");			
				SavedPayments.lnkMultiplePaymentExport().click();
				Browser.waitForReady();
				ExportPayments.exists();
				
			} catch (Exception e) {
				Log.errorHandler("Export Payments page not loaded");
			}
			
			
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in savedPaymentList(). Exception is "+ e.getMessage());
		} finally {
			// Runs whether or not any step threw, so the customer session is closed before
			// tearDown.
			CustomerUI.logoutFromCustomerSide();
		}
	}	
	
	
	@After
	public void tearDown() throws Exception {		
		// EBSetup is terminated before the log, matching the reverse of the order they were
		// initialized in setUp.
		EBSetup.terminate();
		Log.terminate();
	}

}
