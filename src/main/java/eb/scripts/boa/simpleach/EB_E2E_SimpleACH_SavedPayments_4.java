/*
 * Runs a JUnit end-to-end test that drives a browser through the customer side of the banking app
 * to exercise the Saved Payments list. setUp prepares logging, loads execution properties, starts
 * the browser and readies the system settings (PRM mode, holiday table, cutoff times) from the
 * System Login sheet. The test logs in with credentials held in a static map of the
 * Release/Unrelease script, so that script must already have run in the same JVM. It then creates
 * a multi-payee and a single-payee saved payment, pays them in several ways, makes an extra
 * payment and opens the import and export pages. Each stage has its own try/catch that logs
 * through Log.errorHandler so later stages still run, and logout happens in a finally block.
 */
package eb.scripts.boa.simpleach;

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
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Test class run fourth by the Simple ACH suite, which relies on data left in static fields by the
 * scripts before it.
 */
public class EB_E2E_SimpleACH_SavedPayments_4 {
	/**
	 * Workbook read by every Excel.getXlsRowDataAsMap call in this class; the constants below name
	 * its sheets.
	 */
	final static String sTESTDATA_FILENAME = "EB_E2E_SimpleACH_Testdata";
	final static String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	final static String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";
	final static String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	final static String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	final static String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	final static String sTESTDATA_PAYDETAILS_SHEETNAME = "Payment Details";
	final static String sTESTDATA_PAYEEDETAILS_SHEETNAME = "Payee Details";

	
	/**
	 * Static maps filled during setUp and the test; hmSavedPayment1 and hmSavedPayment2 keep the
	 * generated nicknames later used to find the saved payments on the list page.
	 */
	static Map<String,String> hmSysData;
	/**
	 * Row 12 of Payment Details; only its Amount is used again, for the extra payment in 17.0.15.
	 */
	static Map<String,String> hmPaymentDetails12;
	static Map<String,String> hmSavedPayment1;
	static Map<String,String> hmSavedPayment2;
	static Map<String,String> hmPayeeDetails1;
	static Map<String,String> hmPayeeDetails2;

	/**
	 * The Log fields must be set before Log.initialize, and the system data map is read only after
	 * the EB properties are loaded, because Organization ID is taken from EBSetup.
	 */
	@Before
	public void setUp() throws Exception {
		// Initialize the log file and log writer object
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription  =  "Setup FI,FI User,Customer with ACH and Quick Payments services and verify payments settings";
		Log.gsScriptAuthor = "Jane Example";
		// Dots in the class name become backslashes, so
		// eb.scripts.boa.simpleach.EB_E2E_SimpleACH_SavedPayments_4 becomes the folder path
		// eb\scripts\boa\simpleach\EB_E2E_SimpleACH_SavedPayments_4 under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		// Load the Enterprise Banking Execution properties
		EBSetup.loadEBProperties();
		
		Log.logBanner("Verify the Simple ACH Saved Payments");
		
		Browser.start();
		
		// Set up the data required for the script
		hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		// Adds or overrides Organization ID before the map is handed to the setup calls below.
		hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
		EBSetup.setPRMMode(hmSysData, false);	
		// The holiday table is cleared before the cutoff time and holiday list are read, so the
		// read sees the cleared state.
		EBSetup.clearHolidayTable(hmSysData);
		EBSetup.getCutoffTimeandHolidayList(hmSysData);

	}

	/**
	 * The single test delegates the whole flow to savedPaymentList.
	 */
	@Test
	public void testSimpleACHSavedPayments() {
		savedPaymentList();
	}
	
	
	/** Verifies the Saved Payments list: creates multiple and single payee saved payments,
	 *  pays them, makes an extra payment and opens the import and export pages
	 */
	
	public void savedPaymentList()
	{
		
		try
		{
		// Access the Enterprise Banking Customer URL and login as Customer Admin user
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		// If the Release/Unrelease script has not run in this JVM, this map can be null; the
		// containsKey call then throws a NullPointerException that the outer catch logs.
		Map<String,String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;

		// Check test data has Organization, Admin user and password preferences set
		if(!hmCustData.containsKey("Organization ID") || !hmCustData.containsKey("User ID") || !hmCustData.containsKey("Password"))
			throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");

		// Login to the customer side
		CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
		
		// Hold the amount before and after an edit; they are compared in 17.0.5.
		String sBeforeModificationAmt= "";
		String sAfterModificationAmt = "";
		
		hmPaymentDetails12 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "12");
		hmPaymentDetails12.put("ToDate", CustomerUI.getBusinessDate());
		// Appends a date-based random value to the sheet's nickname, so each run works with a
		// nickname that differs from earlier runs.
		hmPaymentDetails12.put("PaymentNickName", hmPaymentDetails12.get("PaymentNickName")+ DateTime.genDateBasedRandVal());
	    
		
		Log.startTestCase("Test Case ID-17.0.1 : Test Case description: - Saved Payment List.");	
		// Click on Saved Payments Tab and verify the Page is loaded
		SavedPayments.open();
		
		Log.startTestCase("Test Case ID-17.0.2 : Test Case description: - Saved Payment List.");
		// Verify the Page is Loaded
		SavedPayments.exists();
		
		// Verify if previously saved templates are available in My Saved Templates.
		Browser.selectFrame(CustomerUI.sMainFrame);
		// Passes true as the expected outcome: the check succeeds when at least one saved template
		// is listed.
		Log.altVerify(true, (SavedPayments.getSavedPaymentCount() != 0), "previously saved templates are available");
		
		
		// Leaves the main frame again, since the tab links that are clicked next sit outside it.
		Browser.selectFrame("relative=up");
		
		// Navigate to NEW Payment Tab
		MakePayments.lnkNewPaymentTab().click();
		MakePayments.exists();
		
		
		// Creating Multiple payment
		hmSavedPayment1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "12");
		hmSavedPayment1.put("ToDate", CustomerUI.getBusinessDate());
		hmSavedPayment1.put("PaymentNickName", hmSavedPayment1.get("PaymentNickName")+ DateTime.genDateBasedRandVal());
		
		// Boolean.parseBoolean yields false for null or any text other than "true" (case ignored),
		// so a blank cell means the flag is off.
		boolean bSendPrenoteFlag = Boolean.parseBoolean(hmSavedPayment1.get("SendPrenoteFlag"));
		boolean bHoldPaymentFlag = Boolean.parseBoolean(hmSavedPayment1.get("HoldPaymentFlag"));
		
		hmPayeeDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");
		hmPayeeDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
		
		// These two options make the payment a group and save it to My Saved Payments, which is
		// what puts it on the list checked later.
		MakePayments.createOneTimePayment(hmSavedPayment1, Arrays.asList("Create a group (multiple) of payments","Save to \"My Saved Payments\""));
		
		//Add Payee details 1
		MakePayments.btnAddNewPayee().click();
		// The first payee is saved as a Saved payee and the form stays open for the next one; the
		// second is One-Time and closes the dialog.
		MakePayments.createNewPayee("Saved" ,hmPayeeDetails1, "Save and Add Another", bSendPrenoteFlag, bHoldPaymentFlag);
		
		//Add Payee details 2
		MakePayments.createNewPayee("One-Time" ,hmPayeeDetails2, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
		
		//Confirm Payment
		MakePayments.confirmPayment();
		// Returning to Make Payments lands on the Saved Payments list, which the next check
		// expects.
		MakePayments.open();
		
		// Verify the Page is Loaded
		SavedPayments.exists();
		
		// Navigate to NEW Payment Tab
		MakePayments.lnkNewPaymentTab().click();
		MakePayments.exists();

		//Creating single payee payment
		hmSavedPayment2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "12");
		hmSavedPayment2.put("ToDate", CustomerUI.getBusinessDate());
		hmSavedPayment2.put("PaymentNickName", hmSavedPayment2.get("PaymentNickName")+ DateTime.genDateBasedRandVal());
		
		MakePayments.createOneTimePayment(hmSavedPayment2, Arrays.asList("Create a group (multiple) of payments","Save to \"My Saved Payments\""));
		
		
		// Add Payee Details
		MakePayments.btnAddNewPayee().click();
		MakePayments.createNewPayee("One-Time" ,hmPayeeDetails1, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
		//Confirm Payment
		MakePayments.confirmPayment();
		MakePayments.open();
		
		// Verify the Page is Loaded
		SavedPayments.exists();
		
				
		//MultiplePaymentPayNow
		Log.startTestCase("Test Case ID-17.0.3 : Test Case description: - Saved Payment List.");	
		// Inner try: a failure in the multi-payee flow is logged, and the single-payee flow below
		// still runs.
		try
		{
			
			// Waits up to the long automation timeout for the new nickname to appear before giving
			// up with an exception.
			if(!SavedPayments.lnkPaymentName(hmSavedPayment1.get("PaymentNickName")).waitForExistence(Log.giAutomationLongTO))
				throw new Exception("Multipayee payment information is not available");
			SavedPayments.lnkPaymentName(hmSavedPayment1.get("PaymentNickName")).click();
			Browser.waitForReady();
			PaymentSummary.exists();
			
			Log.startTestCase("Test Case ID-17.0.4 : Test Case description: - Saved Payment List.");	
			// Opens the detail popup for payee 1, located by its receiver name.
			PaymentSummary.lnkMultiPayName(hmPayeeDetails1.get("Receiver Name")).click();
			Browser.waitForReady();
		
			if(!PaymentDetail.stPaymentDetailPopupHeader().waitForExistence(Log.giAutomationLongTO))
				throw new Exception("Payment Detail popup not loaded");
			else
				Log.logScriptInfo("Payment Detail popup loaded");
			
			// Modify Amount and click on Save and close button
			Log.startTestCase("Test Case ID-17.0.5 : Test Case description: - Saved Payment List.");
			// Reads the amount before it is overwritten, so the saved value can be compared
			// afterwards.
			sBeforeModificationAmt = PaymentDetail.tfAmount().getValue(); 
			PaymentDetail.tfAmount().setText(hmSavedPayment1.get("Amount"));
			PaymentDetail.btnSaveandClose().click();
			Browser.waitForReady();
			
			PaymentSummary.exists();
			sAfterModificationAmt = PaymentSummary.tfPaymentAmountSavedPayments(hmPayeeDetails1.get("Receiver Name")).getValue();
			// Passes false as the expected outcome of the equality, so the check succeeds only
			// when the amount shown in the summary differs from the amount before the edit.
			Log.altVerify(false, sBeforeModificationAmt.equals(sAfterModificationAmt) ,"amount modified");
			
			//Delete a payment using Action Link
			Log.startTestCase("Test Case ID-17.0.6 : Test Case description: - Saved Payment List.");
			// Deletes payee 1 from the group and leaves payee 2, which is why the scheduled
			// payment check at 238 uses hmPayeeDetails2.
			PaymentSummary.lnkDelete(hmPayeeDetails1.get("Receiver Name")).click();
			Browser.waitForReady();
			
			// Click on Delete button on the Delete popup
			PaymentSummary.btnDelete().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Record has been deleted"),"Record is deleted: ");

			Browser.selectFrame("relative=top");
			//Initiate payment from Payment Summary page.
			Log.startTestCase("Test Case ID-17.0.7 : Test Case description: - Saved Payment List.");
			PaymentSummary.btnMakePayments().click();
			Browser.waitForReady();	
			
			ConfirmPayment.exists();
			
			//Initiate payment from Confirm payment page via Confirm Payment Button
			Log.startTestCase("Test Case ID-17.0.8 : Test Case description: - Saved Payment List.");
			ConfirmPayment.btnConfirmPayment().click();
			Browser.waitForReady();
			
			PaymentConfirmed.exists();
			
			ScheduledPayments.open();
			ScheduledPayments.exists();
		    ScheduledPayments.verifySchedulePayments(hmSavedPayment1,hmPayeeDetails2);
			
		}
		catch(Exception e)
		{
			Log.errorHandler(e.getMessage());	
		}
		
		//SinglepayeePayNow
		Log.startTestCase("Test Case ID-17.0.9 : Test Case description: - Saved Payment List.");
		
		MakePayments.open();

		
		// Verify the Page is Loaded
		SavedPayments.exists();
		try
		{
			// Checks with exists() and no wait, unlike the timed wait used for the multi-payee
			// link at 184.
			if(!SavedPayments.lnkPaymentName(hmSavedPayment2.get("PaymentNickName")).exists())
				throw new Exception("Singlepayee payment information is not available");
			SavedPayments.lnkPaymentName(hmSavedPayment2.get("PaymentNickName")).click();
			Browser.waitForReady();
			
			
			// Clicking a single-payee name opens Payment Detail directly rather than the Payment
			// Summary page.
			PaymentDetail.exists();
			
			//Updating the single payee recurring payment
			Log.startTestCase("Test Case ID-17.0.10 : Test Case description: - Saved Payment List.");
			sBeforeModificationAmt = PaymentDetail.tfAmount().getValue();
			PaymentDetail.tfAmount().setText(hmSavedPayment2.get("Amount"));
			PaymentDetail.btnMakePayment().click();
			Browser.waitForReady();
			
			
			ConfirmPayment.exists();
						
			//Initiate payment from Confirm payment page via Confirm Payment Button
			Log.startTestCase("Test Case ID-17.0.11 : Test Case description: - Saved Payment List.");
			ConfirmPayment.btnConfirmPayment().click();
			Browser.waitForReady();
			
			PaymentConfirmed.exists();
			
			ScheduledPayments.open();
			ScheduledPayments.exists();
		    ScheduledPayments.verifySchedulePayments(hmSavedPayment2,hmSavedPayment2);
			
			Log.startTestCase("Test Case ID-17.0.12 : Test Case description: - Saved Payment List.");
			//Initiate payment from Saved Payments page.
			MakePayments.open();
			// Verify the Page is Loaded
			SavedPayments.exists();
			// Pays straight from the list row: it sets the date and an amount from payee 2's row,
			// ticks the row's checkbox and then submits with Make Payments.
			SavedPayments.tfScheduleDate(hmSavedPayment2.get("PaymentNickName")).setText(hmSavedPayment2.get("ToDate"));
			SavedPayments.tfAmount(hmSavedPayment2.get("PaymentNickName")).setText(hmPayeeDetails2.get("Amount"));
			SavedPayments.chkMySavedPayments(hmSavedPayment2.get("PaymentNickName")).click();
			SavedPayments.btnMakePayments().click();
			Browser.waitForReady();	
			ConfirmPayment.exists();
			
			Log.startTestCase("Test Case ID-17.0.13 : Test Case description: - Saved Payment List.");
			ConfirmPayment.btnConfirmPayment().click();
			Browser.waitForReady();	

			PaymentConfirmed.exists();
			
			ScheduledPayments.open();
			ScheduledPayments.exists();
		    ScheduledPayments.verifySchedulePayments(hmSavedPayment2,hmPayeeDetails2);
		}
		catch(Exception e)
		{
			Log.errorHandler(e.getMessage());	
		}
		
		//Make Extra payment
		Log.startTestCase("Test Case ID-17.0.14 : Test Case description: - Saved Payment List.");
		MakePayments.open();
		// Verify the Page is Loaded
		SavedPayments.exists();
		// Throws to the outer catch, so if no recurring payment exists, the extra payment, import
		// and export steps are all skipped.
		if(!SavedPayments.lnkMakeExtraPayment().exists())
			throw new Exception("There are no recurring payments on My Saved Payments page");
		// Stores the displayed name in SavedPayments' static field; the same value picks the extra
		// payment link here and finds the scheduled payment at 342.
		SavedPayments.sSavedRecurringPaymentName = SavedPayments.stPaymentName().getText();
		SavedPayments.lnkMakeExtraPayment(SavedPayments.sSavedRecurringPaymentName).click();
		Browser.waitForReady();
		
		// Verify Make Extra Payment popup window
		MakeExtraPayment.exists();
		
		//Modify and Make Extra Payment
		Log.startTestCase("Test Case ID-17.0.15 : Test Case description: - Saved Payment List.");
		// Builds a one-entry map whose sAmount key takes the Amount from row 12.
		SavedPayments.editMultiplePayMakeExtraPayment(CustomerUI.asMap(new String[][]{{"sAmount", hmPaymentDetails12.get("Amount")}}));
		SavedPayments.btnMakeExtraPayment().click();
		Browser.waitForReady();	
		
		ConfirmPayment.exists();
		
		Log.startTestCase("Test Case ID-17.0.16 : Test Case description: - Saved Payment List.");
		ConfirmPayment.btnConfirmPayment().click();
		Browser.waitForReady();	
		
		PaymentConfirmed.exists();
		
		ScheduledPayments.open();
		ScheduledPayments.exists();
		ScheduledPayments.setSchedulePaymentDetails(CustomerUI.asMap(new String[][]{{"PaymentNickName", SavedPayments.sSavedRecurringPaymentName}}));
		
		// Navigate to Saved Payments landing page
		MakePayments.open();
		
		// Verify the Page is Loaded
		SavedPayments.exists();
		
		// Import and export each have their own try, so if one page fails to load, a fixed message
		// is logged and the other is still tried.
		try
		{
			// Click on multiple payment import
			Log.startTestCase("Test Case ID-17.0.17 : Test Case description: - Saved Payment List.");
			SavedPayments.lnkMultiplePaymentImport().click();
			Browser.waitForReady();
			ImportPayments.exists();
		}
		catch (Exception e)
		{
			Log.errorHandler("Import Payments page not loaded");
		}
		
		// Navigate to Saved Payments landing page
		MakePayments.open();
		// Verify the Page is Loaded
		SavedPayments.exists();
		
		try
		{
			// Click on multiple payment export
			Log.startTestCase("Test Case ID-17.0.18 : Test Case description: - Saved Payment List.");
			SavedPayments.lnkMultiplePaymentExport().click();
			Browser.waitForReady();
			ExportPayments.exists();
		}
		catch (Exception e)
		{
			Log.errorHandler("Export Payments page not loaded");
		}
		}
		catch (Exception e)
		{
			// Adds the exception message to a fixed prefix so the failing stage appears in the
			// log.
			Log.errorHandler("An exception occurred in savedPaymentList(). Exception is "+e.getMessage());
		}
		finally
		{
			// Runs after success or a caught failure, so the customer session is logged out before
			// the next suite script starts.
			CustomerUI.logoutFromCustomerSide();
		}
	}

	/**
	 * Closes the log opened in setUp once the test has finished.
	 */
	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}
}
