/*
 * End-to-end browser test that creates ACH payments on the customer side, then releases and
 * unreleases them, driven by rows of an Excel workbook. setUp starts logging and the browser and
 * prepares system settings. The test then runs releaseUnreleaseACHPayment, spmtOneTimeManualRelese
 * and spmtOneTimeAutoRelese in that order. The first of these fills the static hmCustData,
 * hmPayeeDetails3 and hmPaymentDetails8 maps, which the later ones read, so the order matters.
 * Each flow logs in, drives the MakePayments, ScheduledPayments and PaymentHistory pages,
 * sometimes runs batch utilities, passes any Exception to Log.errorHandler, and logs out in
 * finally.
 */
package eb.scripts.boa.simpleach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.pr.simpleach.MakePayments;
import eb.applibs.e2e.pr.simpleach.PaymentHistory;
import eb.applibs.e2e.pr.simpleach.SavedPayments;
import eb.applibs.e2e.pr.simpleach.ScheduledPayments;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit makes a new instance for each test, so data passes between the flow methods only through
 * the static maps below.
 */
public class EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3 {
	
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowDataAsMap. Each read picks one row by its
	 * number given as a string, for example "8" in the Payment Details sheet for the first
	 * one-time payment.
	 */
	final static String	sTESTDATA_FILENAME					= "EB_E2E_SimpleACH_Testdata";
	final static String	sTESTDATA_SYSLOGIN_SHEETNAME		= "System Login";
	final static String	sTESTDATA_CUSTLOGIN_SHEETNAME		= "Customer Login";
	final static String	sTESTDATA_NEWCUSTLOGIN_SHEETNAME	= "New Customer Login";
	final static String	sTESTDATA_ADDCOM_SHEETNAME			= "AddCompany";
	final static String	sTESTDATA_ADDCUST_SHEETNAME			= "AddCustomer";
	final static String	sTESTDATA_ADDCUSTUSR_SHEETNAME		= "AddCustomerUser";
	final static String	sTESTDATA_PAYDETAILS_SHEETNAME		= "Payment Details";
	final static String	sTESTDATA_PAYEEDETAILS_SHEETNAME	= "Payee Details";
	
	/**
	 * These maps are static so that data loaded by one flow method is still there for the next. A
	 * field that was never assigned stays null; the NullPointerException from using it is caught
	 * by the reading method's catch block and logged.
	 */
	static Map<String, String>	hmSysData;
	static Map<String, String>	hmCustData;
	static Map<String, String>	hmPaymentDetails8;
	static Map<String, String>	hmPaymentDetails9;
	static Map<String, String>	hmPaymentDetails10;
	static Map<String, String>	hmPaymentDetails11;
	static Map<String, String>	hmReleasePaymentDetails;
	static Map<String, String>	hmPayeeDetails3;
	
	@Before
	public void setUp() throws Exception {
		// The Log script fields are set before Log.initialize is called. gsScriptTestArea appends
		// the class name, with dots turned into backslashes, to the project path; for example
		// eb.scripts.boa.simpleach.EB_E2E_... becomes eb\scripts\boa\simpleach\EB_E2E_....
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Setup FI,FI User,Customer with ACH and Quick Payments services and verify payments settings";
		Log.gsScriptAuthor = "Jane Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		// EB properties are loaded before any EBSetup value, such as sOrganization_Id below, is
		// read.
		EBSetup.loadEBProperties();
		
		Log.logBanner("Verify Release or Unrelease of SimpleACH Payment");
		
		// The browser is started once here; every flow method then loads the customer login URL
		// into it.
		Browser.start();
		
		// Row 1 of the System Login sheet has its organization ID replaced by EBSetup's value
		// before the map is handed to the setup calls that follow.
		hmSysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
		// PRM mode is set off, the holiday table is cleared, and only then are the cut-off time
		// and holiday list read, all with the same system login data.
		EBSetup.setPRMMode(hmSysData, false);
		EBSetup.clearHolidayTable(hmSysData);
		EBSetup.getCutoffTimeandHolidayList(hmSysData);
	}
	
	@Test
	public void testSimpleACHPaymentReleaseUnrelease() {
		// The three flows run in sequence in one test. Each catches its own exceptions, so a
		// failure in one is logged and the next still runs, although it may then use maps the
		// failed one left unset.
		releaseUnreleaseACHPayment();
		spmtOneTimeManualRelese();
		spmtOneTimeAutoRelese();
		
	}
	
	/**
	 * Logs in as the customer created by the CreateSimpleACHPayments_2 script. It creates a
	 * one-time payment from Payment Details row 8 to a new payee from Payee Details row 3 and
	 * checks it in Scheduled Payments. The maps it loads stay in the static fields for
	 * spmtOneTimeManualRelese.
	 */
	public void releaseUnreleaseACHPayment() {
		try {
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			
			hmCustData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "1");
			// The organization and user come from
			// EB_E2E_SimpleACH_CreateSimpleACHPayments_2.hmNewCustData, so that script's static
			// map must already be filled in this JVM; Password still comes from the sheet.
			hmCustData.put("Organization ID", EB_E2E_SimpleACH_CreateSimpleACHPayments_2.hmNewCustData.get("Organization ID"));
			hmCustData.put("User ID", EB_E2E_SimpleACH_CreateSimpleACHPayments_2.hmNewCustData.get("User ID"));
			
			// Throwing here sends control to the catch below, which logs the message, and the
			// finally block still logs out.
			if (!hmCustData.containsKey("Organization ID") || !hmCustData.containsKey("User ID") || !hmCustData.containsKey("Password"))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			
			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
			
			hmPayeeDetails3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "3");
			// Boolean.parseBoolean returns true only for "true", ignoring case; an empty or
			// missing cell gives false, so both flags default to off.
			boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails3.get("SendPrenoteFlag"));
			boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails3.get("HoldPaymentFlag"));
			
			// for One-Time Payments
			hmPaymentDetails8 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "8");
			// ToDate is set to the current business date from the UI, and the nickname gets a
			// date-based random suffix. This lets later nickname lookups tell this run's payment
			// apart from earlier ones.
			hmPaymentDetails8.put("ToDate", CustomerUI.getBusinessDate());
			hmPaymentDetails8.put("PaymentNickName", hmPaymentDetails8.get("PaymentNickName") + DateTime.genDateBasedRandVal());
			
			// Saved Payments is opened first to reach the payments area; the New Payment tab is
			// then clicked from there.
			SavedPayments.open();
			SavedPayments.exists();
			
			// Make Payments
			Log.startTestCase("Test Case ID-12.0.1 : Test Case description: - Releasing/UnReleasing a ACH Payment.");
			
			MakePayments.lnkNewPaymentTab().click();
			MakePayments.exists();
			
			// Payment Type Options
			MakePayments.rbOneTimePayment().click();
			
			MakePayments.verifyCalendarIconEnabled();
			MakePayments.paymentTypeOptions();
			
			Log.startTestCase("Test Case ID-12.0.2 : Test Case description: - Releasing/UnReleasing a ACH Payment.");
			
			// The group and save options go in the first list and the auto-release option in the
			// second; spmtOneTimeManualRelese later releases this same payment by hand with
			// Release Payment.
			MakePayments.createOneTimePayment(hmPaymentDetails8, Arrays.asList("Create a group (multiple) of payments", "Save to \"My Saved Payments\""),
					Arrays.asList("Release Payment Automatically"));
			
			// The payee is added after the payment details are entered, with Save and Close and
			// the prenote and hold flags read from payee row 3.
			MakePayments.btnAddNewPayee().click();
			
			MakePayments.createNewPayee("One-Time", hmPayeeDetails3, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
			
			// confirm payment
			MakePayments.confirmPayment();
			ScheduledPayments.open();
			ScheduledPayments.exists();
			// Checks the new payment against row 8's values in Scheduled Payments.
			ScheduledPayments.verifySchedulePayments(hmPaymentDetails8);
			
		} catch (Exception e) {
			
			// getMessage may return null, which string concatenation prints as "null".
			Log.errorHandler("An exception occurred in releaseUnreleaseACHPayment(). Exception is " + e.getMessage());
		} finally {
			// Logging out in finally, on success or failure, lets the next flow load the login URL
			// and log in again.
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * Reuses hmCustData, hmPaymentDetails8 and hmPayeeDetails3 from releaseUnreleaseACHPayment, so
	 * it must run after it. It checks the scheduled payment and its history, releases it with
	 * Release Payment, then checks the history again.
	 */
	public void spmtOneTimeManualRelese() {
		try {
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			
			// hmCustData is not reloaded here; if the earlier flow never assigned it, containsKey
			// throws a NullPointerException, which the catch below logs.
			if (!hmCustData.containsKey("Organization ID") || !hmCustData.containsKey("User ID") || !hmCustData.containsKey("Password"))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			
			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
			
			SavedPayments.open();
			SavedPayments.exists();
			
			Log.startTestCase("Test Case ID-13.0.1 : Test Case description: - Scheduled Payment Ont time payment with manual Release.");
			ScheduledPayments.open();
			ScheduledPayments.exists();
			// This overload also takes the payee row, so the scheduled entry is matched against
			// payee data as well.
			ScheduledPayments.verifySchedulePayments(hmPaymentDetails8, hmPayeeDetails3);
			
			PaymentHistory.open();
			PaymentHistory.exists();
			PaymentHistory.verifyNormalPaymentHistory(hmPaymentDetails8);
			
			Log.startTestCase("Test Case ID-13.0.2 : Test Case description: - Scheduled Payment Ont time payment with manual Release.");
			ScheduledPayments.open();
			ScheduledPayments.exists();
			ScheduledPayments.verifySchedulePayments(hmPaymentDetails8, hmPayeeDetails3);
			// The same history check runs before and after this status change, so the log shows
			// both states of the payment.
			ScheduledPayments.changePaymentStatus("Release Payment", hmPaymentDetails8);
			
			PaymentHistory.open();
			PaymentHistory.exists();
			PaymentHistory.verifyNormalPaymentHistory(hmPaymentDetails8);
			
		} catch (Exception e) {
			
			Log.errorHandler("An exception occurred in spmtOneTimeManualRelese(). Exception is " + e.getMessage());
		} finally {
			CustomerUI.logoutFromCustomerSide();
		}
		
	}
	
	/**
	 * Creates a one-time payment from row 9 with Release Payment Automatically among its options
	 * and runs the hmNacha batch utility. It then creates a second auto-released payment from row
	 * 9, unreleases it from Payment History and checks that it is back in Scheduled Payments.
	 */
	public void spmtOneTimeAutoRelese() {
		try {
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			
			if (!hmCustData.containsKey("Organization ID") || !hmCustData.containsKey("User ID") || !hmCustData.containsKey("Password"))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			
			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
			
			// Payee row 3 is read again into a local map instead of reusing hmPayeeDetails3, so
			// this method needs only hmCustData from the earlier flow.
			Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "3");
			
			hmPaymentDetails9 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "9");
			
			hmPaymentDetails9.put("ToDate", CustomerUI.getBusinessDate());
			hmPaymentDetails9.put("PaymentNickName", hmPaymentDetails9.get("PaymentNickName") + DateTime.genDateBasedRandVal());
			
			boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));
			boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));
			
			Log.startTestCase("Test Case ID-14.0.1 : Test Case description: - Scheduled Payment Ont time payment with Auto Release.");
			SavedPayments.open();
			SavedPayments.exists();
			MakePayments.lnkNewPaymentTab().click();
			// Waits for the page to settle after the tab click before the One-Time radio button is
			// clicked.
			Browser.waitForReady();
			MakePayments.rbOneTimePayment().click();
			
			// Here all three options, including Release Payment Automatically, go in the single
			// list.
			MakePayments.createOneTimePayment(hmPaymentDetails9,
					Arrays.asList("Create a group (multiple) of payments", "Release Payment Automatically", "Save to \"My Saved Payments\""));
			MakePayments.btnAddNewPayee().click();
			MakePayments.createNewPayee("One-Time", hmPayeeDetails, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
			MakePayments.confirmPayment();
			
			PaymentHistory.open();
			PaymentHistory.exists();
			PaymentHistory.verifyNormalPaymentHistory(hmPaymentDetails9);
			
			Log.startTestCase("Test Case ID-14.0.2 : Test Case description: - Scheduled Payment Ont time payment with Auto Release.");
			// runUtility takes a HashMap, so the shared BatchDetails map is cast; if it holds
			// another Map type, the ClassCastException is caught below.
			BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmNacha);
			
			Log.startTestCase("Test Case ID-14.0.3 : Test Case description: - Scheduled Payment Ont time payment with Auto Release.");
			// This step is not checked by code; a screen capture is logged for a person to review.
			Log.logScreenCapture("Manually verify: all payments in statuses of Requires Manual Release, Release and Submitted that have been processed");
			
			// Row 9 is read into a fresh map with a new nickname suffix, so this second payment is
			// distinct from hmPaymentDetails9 and can be found by its own nickname.
			hmReleasePaymentDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "9");
			hmReleasePaymentDetails.put("ToDate", CustomerUI.getBusinessDate());
			hmReleasePaymentDetails.put("PaymentNickName", hmReleasePaymentDetails.get("PaymentNickName") + DateTime.genDateBasedRandVal());
			
			MakePayments.open();
			SavedPayments.exists();
			MakePayments.lnkNewPaymentTab().click();
			Browser.waitForReady();
			MakePayments.rbOneTimePayment().click();
			
			MakePayments.createOneTimePayment(hmReleasePaymentDetails,
					Arrays.asList("Create a group (multiple) of payments", "Release Payment Automatically", "Save to \"My Saved Payments\""));
			MakePayments.btnAddNewPayee().click();
			MakePayments.createNewPayee("One-Time", hmPayeeDetails, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
			MakePayments.confirmPayment();
			
			PaymentHistory.open();
			PaymentHistory.exists();
			PaymentHistory.verifyNormalPaymentHistory(hmReleasePaymentDetails);
			
			// The Released checkbox is looked up by the unique nickname; the same checkbox is then
			// ticked and Unrelease is pressed.
			Log.altVerifyFatal(true, PaymentHistory.chkReleasedPayment(hmReleasePaymentDetails.get("PaymentNickName")).exists(),
					hmReleasePaymentDetails.get("PaymentNickName") + " contains the payment status as Released");
			
			PaymentHistory.chkReleasedPayment(hmReleasePaymentDetails.get("PaymentNickName")).click();
			PaymentHistory.btnUnrelease().click();
			Browser.waitForReady();
			// The result text is searched inside the main frame. The top frame is selected again
			// afterwards so that the page calls that follow start from the top document.
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			Log.altVerify(true, Browser.textExists("Batches unreleased:"), "batch released: ");
			Browser.selectFrame("relative=top");
			
			ScheduledPayments.open();
			ScheduledPayments.exists();
			// After the unrelease, the payment is expected back among the scheduled payments.
			ScheduledPayments.verifySchedulePayments(hmReleasePaymentDetails);
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in spmtOneTimeAutoRelese(). Exception is " + e.getMessage());
		} finally {
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * Creates a daily recurring payment with no end from row 10, runs the hmPhgeneratetrxns batch
	 * utility and checks the recurring history. It then releases the payment by hand and runs the
	 * hmNacha batch. Like the other flows, it reads hmCustData, which releaseUnreleaseACHPayment
	 * sets.
	 */
	public void spmtManualRelese() {
		
		try {
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			if (!hmCustData.containsKey("Organization ID") || !hmCustData.containsKey("User ID") || !hmCustData.containsKey("Password"))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			
			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
			
			// A fresh copy of System Login row 1 supplies the User ID for the batch details; its
			// organization is set from EBSetup, as in setUp.
			Map<String, String> sysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
			sysData.put("Organization ID", EBSetup.sOrganization_Id);
			
			Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "3");
			hmPaymentDetails10 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "10");
			// ToDate is left empty, which fits the schedule set below to continue indefinitely.
			hmPaymentDetails10.put("ToDate", "");
			hmPaymentDetails10.put("PaymentNickName", hmPaymentDetails10.get("PaymentNickName") + DateTime.genDateBasedRandVal());
			boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));
			boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));
			
			SavedPayments.open();
			SavedPayments.exists();
			MakePayments.lnkNewPaymentTab().click();
			Browser.waitForReady();
			
			Log.startTestCase("Test Case ID-15.0.1 : Test Case description: - Scheduled Payment requiring manual Release.");
			
			// The Continue to Step 2 button is waited for as a sign that the create-payment sheet
			// has loaded. Each guard below throws, so the catch logs which part of the page was
			// missing.
			if (!MakePayments.btnContinuetoStep2().waitForExistence(Log.giAutomationLongTO)) {
				throw new Exception("Create New Payment sheet not available or the page is not yet loaded");
			}
			
			if (!MakePayments.rbRecurringPayment().exists()) {
				throw new Exception("User not have rights of recurring payment option");
			}
			
			// The order is Recurring, then Daily, then Continue indefinitely; Save stores the
			// schedule before the nickname and lists are filled.
			MakePayments.rbRecurringPayment().click();
			
			if (!MakePayments.rbDaily().waitForExistence(Log.giAutomationNormalTO)) {
				throw new Exception("Daily radio button not exist in application");
			}
			
			MakePayments.rbDaily().click();
			
			MakePayments.setPaymentSchedule("Continue indefinitely", "");
			
			if (!MakePayments.btnSave().exists()) {
				throw new Exception("Save button not exist in Recurring Payment Schedule page");
			}
			
			MakePayments.btnSave().click();
			
			if (!hmPaymentDetails10.containsKey("PaymentNickName") && hmPaymentDetails10.get("PaymentNickName") == "") {
				throw new Exception("Payment Nick Name should not be null");
			}
			
			MakePayments.tfPaymentNickname().setText(hmPaymentDetails10.get("PaymentNickName"));
			
			// Company and payment type are chosen only when their columns exist and are non-empty;
			// otherwise the page's own selection stays.
			if (hmPaymentDetails10.containsKey("ChooseCompany") && !"".equals(hmPaymentDetails10.get("ChooseCompany"))) {
				MakePayments.lstChooseCompany().select(hmPaymentDetails10.get("ChooseCompany"));
			}
			
			if (hmPaymentDetails10.containsKey("ChoosePaymentType") && !"".equals(hmPaymentDetails10.get("ChoosePaymentType"))) {
				
				MakePayments.lstChoosePaymentType().select(hmPaymentDetails10.get("ChoosePaymentType"));
			}
			
			// Release Payment Automatically is left out of these options, so the payment is
			// released by hand further down.
			AdministrationUI.selectPermissions(Arrays.asList("Create a group (multiple) of payments", "Save to \"My Saved Payments\""));
			Log.startTestCase("Test Case ID-15.0.2 : Test Case description: - Scheduled Payment requiring manual Release.");
			
			MakePayments.ContinuetoStep2();
			
			// The inner try/finally returns to the top frame even when a check inside the main
			// frame throws, so the outer catch and the logout do not run inside the wrong frame.
			try {
				Browser.waitForReady();
				Browser.selectFrame(CustomerUI.sMainFrame);
				
				Button btnAddNewPayee = MakePayments.btnAddNewPayee();
				
				if (!btnAddNewPayee.waitForExistence(Log.giAutomationLongTO))
					throw new Exception("Could not find " + btnAddNewPayee.sClassName + ": " + btnAddNewPayee.sIdentifier + " with locator of "
							+ "\"" + btnAddNewPayee.sLocator + "\"");
				
				// The text Payment Summary (2 of 3) confirms that the wizard reached its second
				// step.
				if (!(Browser.textExists("Payment Summary (2 of 3)"))) {
					throw new Exception("Newpayment is not done");
				}
			} finally {
				Browser.selectFrame("relative=top");
				Browser.waitForReady();
			}
			
			Log.logScriptInfo("New Payment Nick Name created successfully");
			MakePayments.btnAddNewPayee().click();
			
			Browser.waitForReady();
			
			MakePayments.createNewPayee("Recurring", hmPayeeDetails, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
			
			MakePayments.confirmPayment();
			
			ScheduledPayments.open();
			ScheduledPayments.exists();
			ScheduledPayments.setSchedulePaymentDetails(hmPaymentDetails10);
			Log.startTestCase("Test Case ID-15.0.3 : Test Case description: - Scheduled Payment requiring manual Release.");
			// The batch details get the system user's ID and the customer's organization before
			// the hmPhgeneratetrxns utility runs.
			BatchExecution.specifyBatchDetails(sysData.get("User ID"), hmCustData.get("Organization ID"));
			
			BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmPhgeneratetrxns);
			
			Log.startTestCase("Test Case ID-15.0.4 : Test Case description: - Scheduled Payment requiring manual Release.");
			
			PaymentHistory.open();
			PaymentHistory.exists();
			PaymentHistory.verifyRecurringPaymentHistory(hmPaymentDetails10);
			
			Log.startTestCase("Test Case ID-15.0.5 : Test Case description: - Scheduled Payment requiring manual Release.");
			
			ScheduledPayments.open();
			ScheduledPayments.exists();
			ScheduledPayments.changePaymentStatus("Release Payment", hmPaymentDetails10, hmPayeeDetails);
			
			PaymentHistory.open();
			PaymentHistory.exists();
			
			// The history status is only logged here, not verified.
			Log.logScriptInfo("verify the payment history status:" + PaymentHistory.stStatus(hmPaymentDetails10.get("PaymentNickName")));
			
			Log.startTestCase("Test Case ID-15.0.6 : Test Case description: - Scheduled Payment requiring manual Release.");
			// The hmNacha batch runs after the manual release.
			BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmNacha);
			
		} catch (Exception e) {
			
			Log.errorHandler("An exception occurred in spmtManualRelese(). Exception is " + e.getMessage());
		} finally {
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * Follows the same steps as spmtManualRelese with row 11, but with Release Payment
	 * Automatically selected, so there is no manual release. After the hmNacha batch it opens
	 * Scheduled Payments and checks the history again.
	 */
	public void spmtAutoRelese() {
		try {
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			
			if (!hmCustData.containsKey("Organization ID") || !hmCustData.containsKey("User ID") || !hmCustData.containsKey("Password"))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			
			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
			
			Map<String, String> sysData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
			sysData.put("Organization ID", EBSetup.sOrganization_Id);
			
			Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "3");
			
			hmPaymentDetails11 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "11");
			hmPaymentDetails11.put("ToDate", "");
			hmPaymentDetails11.put("PaymentNickName", hmPaymentDetails11.get("PaymentNickName") + DateTime.genDateBasedRandVal());
			
			boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));
			boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));
			
			SavedPayments.open();
			SavedPayments.exists();
			MakePayments.open();
			SavedPayments.exists();
			
			MakePayments.lnkNewPaymentTab().click();
			Browser.waitForReady();
			
			Log.startTestCase("Test Case ID-16.0.1 : Test Case description: - Scheduled Payment requiring Auto Release.");
			
			if (!MakePayments.btnContinuetoStep2().waitForExistence(Log.giAutomationLongTO)) {
				throw new Exception("Create New Payment sheet not available or the page is not yet loaded");
			}
			
			if (!MakePayments.rbRecurringPayment().exists()) {
				throw new Exception("User not have rights of recurring payment option");
			}
			
			MakePayments.rbRecurringPayment().click();
			Browser.waitForReady();
			
			if (!MakePayments.rbDaily().waitForExistence(Log.giAutomationNormalTO)) {
				throw new Exception("Daily radio button not exist in application");
			}
			
			MakePayments.rbDaily().click();
			MakePayments.setPaymentSchedule("Continue indefinitely", "");
			
			if (!MakePayments.btnSave().exists()) {
				throw new Exception("Save button not exist in Recurring Payment Schedule page");
			}
			
			MakePayments.btnSave().click();
			
			if (!hmPaymentDetails11.containsKey("PaymentNickName") && hmPaymentDetails11.get("PaymentNickName") == "") {
				throw new Exception("Payment Nick Name should not be null");
			}
			
			MakePayments.tfPaymentNickname().setText(hmPaymentDetails11.get("PaymentNickName"));
			
			if (hmPaymentDetails11.containsKey("ChooseCompany") && !"".equals(hmPaymentDetails11.get("ChooseCompany"))) {
				MakePayments.lstChooseCompany().select(hmPaymentDetails11.get("ChooseCompany"));
			}
			
			if (hmPaymentDetails11.containsKey("ChoosePaymentType") && !"".equals(hmPaymentDetails11.get("ChoosePaymentType"))) {
				
				MakePayments.lstChoosePaymentType().select(hmPaymentDetails11.get("ChoosePaymentType"));
			}
			// Unlike the manual flow, these options include Release Payment Automatically.
			AdministrationUI.selectPermissions(
					Arrays.asList("Create a group (multiple) of payments", "Release Payment Automatically", "Save to \"My Saved Payments\""));
			Log.startTestCase("Test Case ID-16.0.2 : Test Case description: - Scheduled Payment requiring Auto Release.");
			
			MakePayments.ContinuetoStep2();
			
			// As in the manual flow, the finally block restores the top frame whether or not the
			// step-2 checks pass.
			try {
				Browser.waitForReady();
				Browser.selectFrame(CustomerUI.sMainFrame);
				
				Button btnAddNewPayee = MakePayments.btnAddNewPayee();
				
				if (!btnAddNewPayee.waitForExistence(Log.giAutomationLongTO))
					throw new Exception("Could not find " + btnAddNewPayee.sClassName + ": " + btnAddNewPayee.sIdentifier + " with locator of "
							+ "\"" + btnAddNewPayee.sLocator + "\"");
				
				if (!(Browser.textExists("Payment Summary (2 of 3)"))) {
					throw new Exception("Newpayment is not done");
				}
			} finally {
				Browser.selectFrame("relative=top");
				Browser.waitForReady();
			}
			
			Log.logScriptInfo("New Payment Nick Name created successfully");
			MakePayments.btnAddNewPayee().click();
			
			MakePayments.createNewPayee("Recurring", hmPayeeDetails, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
			
			MakePayments.confirmPayment();
			
			ScheduledPayments.open();
			ScheduledPayments.exists();
			ScheduledPayments.setSchedulePaymentDetails(hmPaymentDetails11);
			Log.startTestCase("Test Case ID-16.0.3 : Test Case description: - Scheduled Payment requiring Auto Release.");
			BatchExecution.specifyBatchDetails(sysData.get("User ID"), hmCustData.get("Organization ID"));
			BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmPhgeneratetrxns);
			
			Log.startTestCase("Test Case ID-16.0.4 : Test Case description: - Scheduled Payment requiring Auto Release.");
			
			PaymentHistory.open();
			PaymentHistory.exists();
			// History is checked with the same row 11 values before and after the hmNacha batch.
			PaymentHistory.verifyNormalPaymentHistory(hmPaymentDetails11);
			
			Log.startTestCase("Test Case ID-16.0.5 : Test Case description: - Scheduled Payment requiring Auto Release.");
			BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmNacha);
			
			ScheduledPayments.open();
			ScheduledPayments.exists();
			
			PaymentHistory.open();
			PaymentHistory.exists();
			PaymentHistory.verifyNormalPaymentHistory(hmPaymentDetails11);
			
		} catch (Exception e) {
			
			Log.errorHandler("An exception occurred in spmtAutoRelese(). Exception is " + e.getMessage());
		} finally {
			CustomerUI.logoutFromCustomerSide();
		}
		
	}
	
	/**
	 * JUnit runs this after the test even if the test threw; Log.terminate pairs with the
	 * Log.initialize call in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
