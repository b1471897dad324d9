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

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EB_E2E_SimpleACH_SavedPayments_4 {
	
	final static String sTESTDATA_FILENAME = "EB_E2E_SimpleACH_Testdata";
	final static String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	final static String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";
	final static String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	final static String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	final static String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	final static String sTESTDATA_PAYDETAILS_SHEETNAME = "Payment Details";
	final static String sTESTDATA_PAYEEDETAILS_SHEETNAME = "Payee Details";
	
	static Map<String, String> hmSysData;

	//input data for String sTESTDATA_PAYDETAILS_SHEETNAME = "Payment Details";
	static Map<String, String> hmPaymentDetails12;
	static Map<String, String> hmSavedPayment1;
	static Map<String, String> hmSavedPayment2;
	
	// input data for String sTESTDATA_PAYEEDETAILS_SHEETNAME = "Payee Details";
	static Map<String, String> hmPayeeDetails1;
	static Map<String, String> hmPayeeDetails2;

	@Before
	public void setUp() throws Exception {

		// Script Syntax
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Setup FI,FI User,Customer with ACH and Quick Payments services and verify payments settings";
		Log.gsScriptAuthor = "Jordan Blake";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Script Initializer
		Log.initialize();

		// Load EBSetup Properties
		EBSetup.loadEBProperties();

		// Starting Web-Browser initialization
		Log.logBanner("Verify the Simple ACH Saved Payments");
		// The browser must be started before any URL is loaded in the test.
		Browser.start();

		// Loading System login test data
		hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		// The organization from the EB properties replaces whatever the sheet row holds.
		hmSysData.put("Organization ID",  EBSetup.sOrganization_Id);
		
		EBSetup.setPRMMode(hmSysData, false);
		
		EBSetup.clearHolidayTable(hmSysData);
		
		// Cutoff time and holidays are read after the holiday table is cleared.
		EBSetup.getCutoffTimeandHolidayList(hmSysData);

	}

	@Test
	public void testSimpleACHSavedPayments() {
		
		savedPaymentList();
		
	}
	
	/**
	 * Method to test the My Saved Payments list
	 * 
	 */
	
	public void savedPaymentList() {

		try {
			
			// Load the Customer login URL
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

			// The customer login is read from the static map held by the Release/Unrelease script
			// rather than loaded here, so this script depends on that class's state in the same
			// JVM. The suite runs that script immediately before this one.
			Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
			
			// Verify fetched Organization Id, Userid and Password columns are
			// present and login to customer side
			if (!hmCustData.containsKey("Organization ID") ||
					!hmCustData.containsKey("User ID") ||
					!hmCustData.containsKey("Password")) {
				// Missing login columns abort the whole method. The outer catch reports the error
				// and the finally block still logs out.
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
			
			String sBeforeModificationAmt = "";
			String sAfterModificationAmt = "";

			// Load the value of payment details sheet (row "12") which contains the value of amount
			hmPaymentDetails12 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "12");

			// Get and set current business date value to the 'to date'
			hmPaymentDetails12.put("ToDate", CustomerUI.getBusinessDate());

			// Generate unique suffix value with date and append it to Payment nickname
			hmPaymentDetails12.put("PaymentNickName", hmPaymentDetails12.get("PaymentNickName")+ DateTime.genDateBasedRandVal());
						
			Log.startTestCase("Test Case ID-17.0.1 : "
					+ "Test Case description: - Saved Payment List.");

			/*
			 * Open the saved payments tab and make sure
			 * something on screen
			 */
			SavedPayments.open();
				
			Log.startTestCase("Test Case ID-17.0.2 : "
					+ "Test Case description: - Saved Payment List.");

			SavedPayments.exists();
					
			Browser.selectFrame(CustomerUI.sMainFrame);
			// Saved payment rows live inside the main frame, so the count is read there. The frame
			// is left again before the tab links are clicked.
			Log.altVerify(true, SavedPayments.getSavedPaymentCount()!=0, "previously saved templates are available");
			Browser.selectFrame("relative=up");
				
			// Input data for saved Payments multipayee payment hmSavedPayment1
			MakePayments.lnkNewPaymentTab().click();
			MakePayments.exists();

			// Load the value of payment details sheet (row "12") which contains the value of amount and set the next business date as ToDate
			hmSavedPayment1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "12");
			// The first saved payment is dated the next business day after today, while the second
			// uses the current business date.
			hmSavedPayment1.put("ToDate", CustomerUI.getNextBusinessDate(DateTime.getCurrentDate("MM/dd/yyyy")));
			// Generate unique suffix value with date and append it to Payment nickname
			hmSavedPayment1.put("PaymentNickName", hmSavedPayment1.get("PaymentNickName") + DateTime.genDateBasedRandVal());
			
			// Booleans to send prenote setting in new payee page i.e. either  check or uncheck Send Prenote
			boolean bSendPrenoteFlag = Boolean.parseBoolean(hmSavedPayment1.get("SendPrenoteFlag"));

			// Booleans to choose the hold payment setting in new payee page i.e. either  check or uncheck Hold Payment
			boolean bHoldPaymentFlag = Boolean.parseBoolean(hmSavedPayment1.get("HoldPaymentFlag"));			
			
			/*
			 * Load the values for new payee details contains data
			 * for a saved payee from the "Payee Details" sheet
			 * on row 1
			 */
			hmPayeeDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");

			/*
			 * Load the values for new payee details containing
			 * data for a one time payee from the "Payee Details"
			 * sheet on row 2
			 */
			hmPayeeDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
				sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
	
			// Create a new group payment saved to My Saved Payments
			List<String> listNotepads = Arrays.asList(
					"Create a group (multiple) of payments", "Save to \"My Saved Payments\"");
			MakePayments.createOneTimePayment(hmSavedPayment1, listNotepads);

			/*
			 * Create new saved payee using Create New Payee
			 * window
			 */	
			MakePayments.btnAddNewPayee().click();			
			// "Save and Add Another" keeps the payee window open, so the one-time payee below is
			// added without clicking Add New Payee again.
			MakePayments.createNewPayee("Saved", hmPayeeDetails1,
					"Save and Add Another", bSendPrenoteFlag, bHoldPaymentFlag);

			/*
			 * Create new one time payee using Create New Payee
			 * window
			 */
			MakePayments.createNewPayee("One-Time", hmPayeeDetails2,
					"Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
			// The payment is not saved until it is confirmed, and it must be saved before My Saved
			// Payments can list it.
			MakePayments.confirmPayment();
				
			MakePayments.open();
			SavedPayments.exists();
				
			// Input data for saved Payments single payee payment 2
			MakePayments.lnkNewPaymentTab().click();
			MakePayments.exists();

			//load the value of payment details sheet (row "12") which contains the value of amount and set the current business date as ToDate
			hmSavedPayment2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "12");
			hmSavedPayment2.put("ToDate", CustomerUI.getBusinessDate());
			// Generate unique suffix value with date and append it to Payment nickname
			hmSavedPayment2.put("PaymentNickName", hmSavedPayment2.get("PaymentNickName") + DateTime.genDateBasedRandVal());
			
			// Create a new group payment saved to My Saved Payments
			listNotepads = Arrays.asList("Create a group (multiple) of payments", "Save to \"My Saved Payments\"");
			MakePayments.createOneTimePayment(hmSavedPayment2, listNotepads);

			/*
			 * Create new one time payee using Create New Payee
			 * window
			 */
			MakePayments.btnAddNewPayee().click();

			// Payee row 1 is used here as a one-time payee for the single payee payment.
			MakePayments.createNewPayee("One-Time", hmPayeeDetails1, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
			MakePayments.confirmPayment();

			MakePayments.open();
			SavedPayments.exists();
								
			Log.startTestCase("Test Case ID-17.0.3 : "
				+ "Test Case description: - Saved Payment List.");
				
			// A failure in steps 17.0.3 to 17.0.8 is caught and reported here, so the second saved
			// payment steps from 17.0.9 still run.
			try {
				
				/*
				 * Click the link active on the first payment
				 * and verify that the link is opened and
				 * contains atleast one record.
				 */
				if (SavedPayments.lnkPaymentName(hmSavedPayment1.get("PaymentNickName")).waitForExistence(Log.giAutomationLongTO)) {
					SavedPayments.lnkPaymentName(hmSavedPayment1.get("PaymentNickName")).click();
					Browser.waitForReady();
				}
				else
					throw new Exception(
							"Multipayee payment information is not available");
				
				
				PaymentSummary.exists();
					
				Log.startTestCase("Test Case ID-17.0.4 : "
						+ "Test Case description: - Saved Payment List.");
				// Click active link and verify that the link is opened
				// and contains atleast one record.
				PaymentSummary.lnkMultiPayName(hmPayeeDetails1.get("Receiver Name")).click();
				Browser.waitForReady();

				/*
				 * validate whether the payment detail popup
				 * loaded
				 */
					
				if (PaymentDetail.stPaymentDetailPopupHeader().waitForExistence(Log.giAutomationLongTO)) {
					Log.logScriptInfo("Payment Detail popup loaded"); 
				}else
					throw new Exception("Payment Detail popup not loaded");

				Log.startTestCase("Test Case ID-17.0.5 : "
						+ "Test Case description: - Saved Payment List.");
					
				/* Modify the amount details for Payment Detail popup, save it and close */
				sBeforeModificationAmt = PaymentDetail.tfAmount().getValue();
				PaymentDetail.tfAmount().setText(hmSavedPayment1.get("Amount"));
				PaymentDetail.btnSaveandClose().click();
				Browser.waitForReady();
				PaymentSummary.exists();
					
				// Read the Amount from Payment Summary page and verify that it was modified
				sAfterModificationAmt = PaymentSummary.tfPaymentAmountSavedPayments(hmPayeeDetails1.get("Receiver Name")).getValue();
				// This expects the old and new amounts to differ. The Amount in row 12 must not
				// equal the amount already stored for the payee, or this check fails.
				Log.altVerify(false, sBeforeModificationAmt.equals(sAfterModificationAmt), "amount modified");

					
				Log.startTestCase("Test Case ID-17.0.6 : "
						+ "Test Case description: - Saved Payment List.");

				PaymentSummary.lnkDelete(hmPayeeDetails1.get("Receiver Name")).click();
				Browser.waitForReady();
				// The Delete link only opens a confirmation, and this button completes the
				// deletion.
				PaymentSummary.btnDelete().click();
				Browser.waitForReady();

				// validate user information label
				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true,
						Browser.textExists("Record has been deleted"),
						"Record is deleted: ");
				// This returns to the top frame before the Make Payments button is clicked.
				Browser.selectFrame("relative=top");
					
				Log.startTestCase("Test Case ID-17.0.7 : "
						+ "Test Case description: - Saved Payment List.");

				// Click on the 'Make Payments' button.
				PaymentSummary.btnMakePayments().click();
				Browser.waitForReady();
					
				/*
				 * validate that the Confirm Payment page
				 * loads
				 */
				ConfirmPayment.exists();

				Log.startTestCase("Test Case ID-17.0.8 : "
						+ "Test Case description: - Saved Payment List.");

				/*
				 * On confirm screen, click the Complete
				 * Payment button.
				 */
				ConfirmPayment.btnConfirmPayment().click();
				Browser.waitForReady();

				/*
				 * validate that the Payment Confirmed page
				 * loads
				 */
				PaymentConfirmed.exists();

				/*
				 * Navigate to the Payment Scheduled page and
				 * validate that the records are available in
				 * "Scheduled Transaction" tab
				 */
				ScheduledPayments.open();
				ScheduledPayments.exists();
					
				// Payee 1 was deleted in 17.0.6, so only the row 2 payee should remain scheduled
				// for the first saved payment.
				ScheduledPayments.verifySchedulePayments(hmSavedPayment1, hmPayeeDetails2);
					
			}catch (Exception e) {
				Log.errorHandler(e.getMessage());
			}
				
			Log.startTestCase("Test Case ID-17.0.9 : "
					+ "Test Case description: - Saved Payment List.");
				
			MakePayments.open();
			SavedPayments.exists();
				
			try {
				/*
				 * Click the link active on the second payment
				 * and verify that the link is opened and
				 * contains atleast one record.
				 */
				if (SavedPayments.lnkPaymentName(hmSavedPayment2.get("PaymentNickName")).exists()){
					SavedPayments.lnkPaymentName(hmSavedPayment2.get("PaymentNickName")).click();
					Browser.waitForReady();	
				}
				else
					throw new Exception(
							"Singlepayee payment information is not available");

				PaymentDetail.exists();
				
				Log.startTestCase("Test Case ID-17.0.10 : "
						+ "Test Case description: - Saved Payment List.");
				// Modify the amount for one time payee
				sBeforeModificationAmt = PaymentDetail.tfAmount().getValue();
				PaymentDetail.tfAmount().setText(hmSavedPayment2.get("Amount"));
				PaymentDetail.btnMakePayment().click();
				Browser.waitForReady();

				/*
				 * validate that the Confirm Payment page
				 * loads
				 */
				ConfirmPayment.exists();
				
				Log.startTestCase("Test Case ID-17.0.11 : "
						+ "Test Case description: - Saved Payment List.");

				/*
				 * On confirm screen, click the Complete
				 * Payment button.
				 */
				ConfirmPayment.btnConfirmPayment().click();
				Browser.waitForReady();

				/*
				 * validate that the Payment Confirmed page
				 * loads
				 */
				PaymentConfirmed.exists();
				
				/*
				 * Navigate to the Payment Scheduled page and
				 * validate that the records are available in
				 * "Scheduled Transaction" tab
				 */
				ScheduledPayments.open();
				ScheduledPayments.exists();
							
				ScheduledPayments.verifySchedulePayments(hmSavedPayment2, hmSavedPayment2);
				
				Log.startTestCase("Test Case ID-17.0.12 : "
						+ "Test Case description: - Saved Payment List.");
				MakePayments.open();
				SavedPayments.exists();
				// The row is found by the unique nickname. The date and amount are entered before
				// the row is checked and paid from the list.
				SavedPayments.tfScheduleDate(hmSavedPayment2.get("PaymentNickName")).setText(hmSavedPayment2.get("ToDate"));
				SavedPayments.tfAmount(hmSavedPayment2.get("PaymentNickName")).setText(hmPayeeDetails2.get("Amount"));
				SavedPayments.chkMySavedPayments(hmSavedPayment2.get("PaymentNickName")).click();
				SavedPayments.btnMakePayments().click();
				Browser.waitForReady();

				/*
				 * validate that the Confirm Payment page
				 * loads
				 */
				ConfirmPayment.exists();
				
				Log.startTestCase("Test Case ID-17.0.13 : "
						+ "Test Case description: - Saved Payment List.");

				/*
				 * On confirm screen, click the Complete
				 * Payment button.
				 */
				ConfirmPayment.btnConfirmPayment().click();
				Browser.waitForReady();

				/*
				 * validate that the Payment Confirmed page
				 * loads
				 */
				PaymentConfirmed.exists();
				
				/*
				 * Navigate to the Payment Scheduled page and
				 * validate that the records are available in
				 * "Scheduled Transaction" tab
				 */
				ScheduledPayments.open();
				ScheduledPayments.exists();
								
				ScheduledPayments.verifySchedulePayments(hmSavedPayment2, hmPayeeDetails2);
				
			} catch (Exception e) {
				Log.errorHandler(e.getMessage());
			}
			
			Log.startTestCase("Test Case ID-17.0.14 : "
					+ "Test Case description: - Saved Payment List.");
			
			MakePayments.open();
			SavedPayments.exists();

			// This is outside any inner try, so with no recurring payment, steps 17.0.14 to
			// 17.0.18 are all skipped through the outer catch.
			if (SavedPayments.lnkMakeExtraPayment().exists()) {
				// The name is kept in a static field because it is needed again after leaving this
				// page, to look up the scheduled payment.
				SavedPayments.sSavedRecurringPaymentName = SavedPayments.stPaymentName().getText();					
				SavedPayments.lnkMakeExtraPayment(SavedPayments.sSavedRecurringPaymentName).click();
				Browser.waitForReady();
			}
			else
				throw new Exception(
						"There are no recurring payments on My Saved Payments page");

			MakeExtraPayment.exists();
				
			Log.startTestCase("Test Case ID-17.0.15 : "
					+ "Test Case description: - Saved Payment List.");

			// The extra payment amount comes from the row 12 data loaded at the start of the test.
			SavedPayments.editMultiplePayMakeExtraPayment(
					CustomerUI.asMap(new String[][] { { "sAmount", hmPaymentDetails12.get("Amount") } }));
			
			SavedPayments.btnMakeExtraPayment().click();
			Browser.waitForReady();
				
			/*
			 * validate that the Confirm Payment page loads
			 */
			ConfirmPayment.exists();
				
			Log.startTestCase("Test Case ID-17.0.16 : "
					+ "Test Case description: - Saved Payment List.");
				
			// Click on the confirm payment button
			ConfirmPayment.btnConfirmPayment().click();
			Browser.waitForReady();

			/*
			 * validate that the Payment Confirmed page loads
			 */
			PaymentConfirmed.exists();
			ScheduledPayments.open();
			ScheduledPayments.exists();			
				
			ScheduledPayments.setSchedulePaymentDetails(CustomerUI.asMap(
					new String[][] { { "PaymentNickName", SavedPayments.sSavedRecurringPaymentName } }));
			
			
			MakePayments.open();
			SavedPayments.exists();
			
			// Import and export each have their own try, so a failed import check does not skip
			// the export check. The logged text replaces the exception message.
			try {						
				Log.startTestCase("Test Case ID-17.0.17 : "
						+ "Test Case description: - Saved Payment List.");
				SavedPayments.lnkMultiplePaymentImport().click();
				Browser.waitForReady();

				// validate that the Import Payments page loads
				ImportPayments.exists();
			} catch (Exception e) {
				Log.errorHandler("Import Payments page not loaded");
			}


			MakePayments.open();
			SavedPayments.exists();

			try {
				Log.startTestCase("Test Case ID-17.0.18 : "
						+ "Test Case description: - Saved Payment List.");
				SavedPayments.lnkMultiplePaymentExport().click();
				Browser.waitForReady();

				// validate that the Export Payments page loads
				ExportPayments.exists();
			} catch (Exception e) {
				Log.errorHandler("Export Payments page not loaded");
			}

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in savedPaymentList()." +" Exception is "  +e.getMessage());
		} finally {	
			// Logout runs on every path, including after an exception from any step.
			CustomerUI.logoutFromCustomerSide();
		}
			
	}

	@After
	public void tearDown() throws Exception {

		// This runs after every test, whether or not it failed.
		Log.terminate();

	}

}
