package eb.scripts.e2e.pr.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.pr.fi.HolidayTable;
import eb.applibs.e2e.pr.fi.SendMessage;
import eb.applibs.e2e.pr.fi.Setup;
import eb.applibs.e2e.pr.fi.StopPay_PR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs holiday table, stop payment and send message checks as one test; the static customer maps
 * are overwritten by each verify method, so they hold only the latest customer.
 */
public class EB_E2E_FI {

	// Declaring class variables
	final static String					sTESTDATA_FILENAME					= "EB_E2E_FI_TestData";

	final static String					sTESTDATA_SYS_LOGIN_SHEETNAME		= "System Login";
	final static String					sTESTDATA_ADD_CUST_SHEETNAME		= "AddCustomer";
	final static String					sTESTDATA_ADD_CUST_USR_SHEETNAME	= "AddCustomerUser";
	final static String					sTESTDATA_NEW_CUST_LOGIN_SHEETNAME	= "New Customer Login";

	static Map<String, String>	hmCustomerDetails					= null;
	static Map<String, String>	hmCustomerUserDetails				= null;


	// Declaring instance variables
	String						sAcctNo									= "12345678910";
	String						sFromSerialNo							= "4444466666";
	String						sToSerialNo								= "4444466688";
	String						sAmt									= "1000";
	String						sReason									= "Lost";
	String						sContactName							= "Jane Sample";
	/**
	 * Must keep exactly two hyphens: both forms split it on "-" into three phone fields, and fewer
	 * parts make index 2 throw.
	 */
	String						sContactNo								= "555-010-0199";
	String						sEmailAddr								= "qa-receive@mail.example";

	// Initializing objects
	Map<String, String>			rowData									= null;

	/**
	 * Log must be initialised before anything logs, and the EB properties loaded before
	 * sOrganization_Id is read below.
	 */
	@Before
	public void setUp() throws Exception {

		// Initializing Log file for this test script execution
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify Stop Payment, Send Message and Holiday Page";
		Log.gsScriptAuthor = "Alex Tester";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		// Loading EB properties
		EBSetup.loadEBProperties();

		// Logging the banner
		Log.logBanner("Verify Stop Payment, Send Message and Holiday Page");

		// Starting the browser
		Browser.start();

		// Fetching System Login info from Test Data Spreadsheet
		rowData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYS_LOGIN_SHEETNAME, "1");

		// Updating Organization ID with the one from EB setup
		rowData.put("Organization ID", EBSetup.sOrganization_Id);

		// Clearing the Holiday table and fetching Default Cutoff time and Holiday list for the organization
		EBSetup.clearHolidayTable(rowData);

		EBSetup.getCutoffTimeandHolidayList(rowData);

	}

	/**
	 * A holiday page failure is only logged, so the stop payment and send message checks still
	 * run; the finally block ends the system-side session that verifyHolidayPage leaves open,
	 * since both later methods start from the login page.
	 */
	@Test
	public void testMiscellaneous() throws Exception {
		try {
			verifyHolidayPage();
		}
		catch (Exception e) {
			Log.errorHandler("", e);
		}
		finally {
			// Log off from system side
			AdministrationUI.logoutFromSystemSide();
		}

		verifyStopPayment();
		verifySendMessage();
	}

	/**
	 * This method verifies the Holiday Table page and its error messages
	 * 
	 * TC 1.0.1 Login on the system side and open the Holiday Table page
	 * 
	 * TC 1.0.2 Enter a description without a date, select ACH and click on save.
	 * 
	 * The following alert is displayed...Please provide a date for your holiday ('New Years Holiday').
	 * 
	 * TC 1.0.3 Enter a date in the past.
	 * 
	 * An alert is displayed saying the date is in the past and should be in the future.
	 * 
	 * TC 1.0.4 Enter a future date and leave the description empty, Click on save.
	 * 
	 * An alert is displayed asking for a description for the holiday.
	 * 
	 * TC 1.0.5 Enter the description, unselect ACH and Wire, click on save
	 * 
	 * TC 1.0.6 Enter an invalid date.
	 * 
	 * The following alert is displayed...'02/29/06' is not a valid date.
	 * 
	 * TC 2.0.1 Enter a valid future date and description, select ACH and Wire. Click on save.
	 * 
	 * The holiday is added successfully.
	 * 
	 * TC 3.0.1 Blank the date of the added holiday and verify the invalid date alert. Clear its description, ACH and Wire, click on save and verify the holiday is removed from the table.
	 * 
	 * @throws Exception
	 * 
	 */
	public void verifyHolidayPage() throws Exception {
		Log.startTestCase("Misc 1.0.1 - Test Case description: - Verify the Holliday Page and Some Error messages");

		// Loading System Side Log In page
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		Assert.assertTrue(Log.altVerify(true, Browser.textExists("Please sign in"), "text: \"Please sign in\" is present on System Side Login page."));

		// Performing System Side Login by entering Organization ID, User ID and Password and click on Log In
		SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, rowData.get("User ID"), rowData.get("Password"));

		// Click on Payments & Reporting tab from Tray1.
		PaymentsAndReportingUI.open();

		// Verify Payments and Reporting UI
		PaymentsAndReportingUI.exists();

		// Click on Holiday table link and verify that Holiday Table UI is present
		HolidayTable.open();

		// Verify Holiday Table UI
		HolidayTable.exists();
		Log.startTestCase("Misc 1.0.2 - Test Case description: - Verify the Holliday Page and Some Error messages");

		// An empty argument addresses the blank entry row; passing a date, as done further down,
		// addresses the row already saved for that date.
		CheckBox chkACH = HolidayTable.chkACH("");
		Button btnSave = HolidayTable.btnSave();
		TextField tfDate = HolidayTable.tfDate("");
		TextField tfDesc = HolidayTable.tfDescription("", "");
		CheckBox chkWire = HolidayTable.chkWire("");
		Log.altVerifyFatal(true, btnSave.waitForExistence(Log.giAutomationLongTO), btnSave.sClassName + ": " + btnSave.sIdentifier + " with locator of " + "\"" + btnSave.sLocator + "\"");

		// Logging the info for selecting the value for Date
		tfDate.setText("");

		// Logging the info for selecting the value for Description
		tfDesc.setText("New Years Holiday");

		// Selecting the value for ACH
		chkACH.click();

		// Choose OK on the resulting pop-up
		Browser.chooseOkOnNextConfirmation();

		// Selecting the value for Save
		btnSave.click();
		// Newlines are removed and the text trimmed because the comparison below is against one
		// exact line.
		String sErrorMsg = Browser.getAlert().replaceAll("\n", "").trim();
		Log.altVerify("Please provide a date for your holiday ('New Years Holiday').", sErrorMsg, true);
		Log.startTestCase("Misc 1.0.3 - Test Case description: - Verify the Holliday Page and Some Error messages");

		// Previous day
		String sPreviousDate = DateTime.todayPlus(-1, 0, 0);
		sPreviousDate = DateTime.formatDateString(sPreviousDate, "MM/dd/yyyy", "MM/dd/yyyy");

		// Choose OK on the resulting pop-up
		Browser.chooseOkOnNextConfirmation();

		// Logging the info for Date
		tfDate.setText(sPreviousDate);

		sErrorMsg = Browser.getAlert().replaceAll("\n", "").trim();

		// Getting Current Day
		Calendar cal = new GregorianCalendar();
		// Calendar.MONTH is zero-based, hence month + 1; nothing is zero-padded, so month index 0
		// and day 7 give "1/7/" followed by the year, matching the alert's wording.
		int month = cal.get(Calendar.MONTH);
		int year = cal.get(Calendar.YEAR);
		int day = cal.get(Calendar.DAY_OF_MONTH);

		String sCurrentDate = "" + (month + 1) + "/" + (day) + "/" + (year);

		// This result is not asserted, so a mismatch is logged and the remaining cases still run.
		Log.altVerify("'" + sPreviousDate + "' is a date in the past. Date should be in the future. Today is " + sCurrentDate, sErrorMsg, true);

		Log.startTestCase("Misc 1.0.4 - Test Case description: - Verify the Holliday Page and Some Error messages");

		// Next day that is not already present in the Holiday table
		String sNxtDate = "";
		int iCount = 1;
		// Steps forward one day at a time, starting from tomorrow, until no saved row exists for
		// the date, so the new holiday never collides with an existing one; the loop has no upper
		// bound.
		do {
			sNxtDate = DateTime.todayPlus(iCount, 0, 0);
			sNxtDate = DateTime.formatDateString(sNxtDate, "MM/dd/yyyy", "MM/dd/yyyy");
			iCount++;
		}while (SeleniumCore.getBrowser().isElementPresent(HolidayTable.tfDate(sNxtDate).sLocator));

		// Logging the info for selecting the value for Date
		tfDate.setText(sNxtDate);

		// Selecting the value for Description
		tfDesc.setText("");

		// click() toggles the box, so it is only clicked when unchecked; the same guard is used
		// for every checkbox below.
		if (!chkACH.ischecked())
			chkACH.click();

		// Choose OK on the resulting pop-up
		Browser.chooseOkOnNextConfirmation();

		// Selecting the value for Save
		btnSave.click();
		sErrorMsg = Browser.getAlert().replaceAll("\n", "").trim();

		// Verifying the Page Error Message
		Assert.assertTrue(Log.altVerify("Please provide a description for your holiday ('" + sNxtDate + "').", sErrorMsg, true));

		// Saves with a description but with ACH and Wire both unchecked, and expects the table to
		// save anyway.
		Log.startTestCase("Misc 1.0.5 - Test Case description: - Verify the Holliday Page and Some Error messages");

		// Selecting the value for Description
		tfDesc.setText("New Years Holiday");

		// Unselecting the value for ACH
		if (chkACH.ischecked())
			chkACH.click();

		// Unselecting the value for Wire
		if (chkWire.ischecked())
			chkWire.click();

		// Selecting the value for Save
		btnSave.click();

		// Waiting for page to load
		Browser.waitForReady();

		// The frame switch sits in try/finally so later locators resolve from the top frame even
		// if the check throws.
		try {
			// Switching to main frame
			Browser.waitForFrame(PaymentsAndReportingUI.sMainFrame);

			// Verifying that the holiday data is saved
			Log.altVerify(true, Browser.textExists("Holiday table saved."), "Holiday table saved");
		}
		finally {
			Browser.selectFrame("relative=top");
		}

		// Works on the blank entry row again; the invalid date alert is raised on entry, before
		// any save.
		Log.startTestCase("Misc 1.0.6 - Test Case description: - Verify the Holliday Page and Some Error messages");

		// Choose OK on the resulting pop-up
		Browser.chooseOkOnNextConfirmation();

		// Checking for Date TextField Presence
		Log.altVerify(true, tfDate.waitForExistence(Log.giAutomationMedTO), "TextField: Empty Date field with locator " + tfDate.sLocator + " exists on page");

		// Logging the info for Date
		tfDate.setText("02/29/06");

		sErrorMsg = Browser.getAlert().replaceAll("\n", "").trim();
		Assert.assertTrue(Log.altVerify("'02/29/06' is not a valid date.", sErrorMsg, true));

		Log.startTestCase("Misc 2.0.1 - Test Case description: - Verify the Holliday Page and Some Error messages");

		// Future date
		String sFutureDate = DateTime.todayPlus(1, 0, 1);
		sFutureDate = DateTime.formatDateString(sFutureDate, "MM/dd/yyyy", "MM/dd/yyyy");

		// Logging the info for Date
		tfDate.setText(sFutureDate);

		// Selecting the value for Description
		tfDesc.setText("New Years Holiday");

		// Selecting the value for ACH
		if (!chkACH.ischecked())
			chkACH.click();

		// Selecting the value for Wire
		if (!chkWire.ischecked())
			chkWire.click();

		// Selecting the value for Save
		btnSave.click();

		// Waiting for page to load
		Browser.waitForReady();

		try {
			// Switching to main frame
			Browser.waitForFrame(PaymentsAndReportingUI.sMainFrame);
			// Verifying that the holiday data is saved
			Log.altVerify(true, Browser.textExists("Holiday table saved."), "Holiday table saved");
		}
		finally {
			Browser.selectFrame("relative=top");
		}

		Log.startTestCase("Misc 3.0.1 - Test Case description: - Verify the Holliday Page and Some Error messages");

		// These locators address the row saved in 2.0.1, found by its date and description.
		TextField tfDeleteDate = HolidayTable.tfDate(sFutureDate);
		TextField tfDeleteDesc = HolidayTable.tfDescription(sFutureDate, "New Years Holiday");
		CheckBox chkUncheckACH = HolidayTable.chkACH(sFutureDate);
		CheckBox chkUncheckWire = HolidayTable.chkWire(sFutureDate);

		// Choose OK on the resulting pop-up
		Browser.chooseOkOnNextConfirmation();

		// Logging the info for Date
		tfDeleteDate.setText("");

		// Clearing a saved row's date raises the invalid date alert with an empty date between the
		// quotes.
		sErrorMsg = Browser.getAlert().replaceAll("\n", "").trim();
		Assert.assertTrue(Log.altVerify("'' is not a valid date.", sErrorMsg, true));

		// Logging the info for Description
		tfDeleteDesc.setText("");

		// Unselecting the value for ACH
		if (chkUncheckACH.ischecked())
			chkUncheckACH.click();

		// Unselecting the value for Wire
		if (chkUncheckWire.ischecked())
			chkUncheckWire.click();

		// Selecting the value for Save
		btnSave.click();

		// Waiting for page to load
		Browser.waitForReady();

		try {
			// Switching to main frame
			Browser.waitForFrame(PaymentsAndReportingUI.sMainFrame);
			// Verifying that the holiday data is saved
			Log.altVerify(true, Browser.textExists("Holiday table saved."), "Holiday table saved after deleting 'New Years Holiday' on " + sFutureDate);
		}
		finally {
			Browser.selectFrame("relative=top");
		}

		// Asserting that the holiday is deleted from the table
		Assert.assertTrue(Log.altVerify(true, btnSave.waitForExistence(Log.giAutomationLongTO), btnSave.sClassName + ": " + btnSave.sIdentifier + " with locator of " + "\"" + btnSave.sLocator + "\""));
		// The Save button check first confirms the page has reloaded, so the row's absence is not
		// read from a half-loaded page.
		Assert.assertTrue(Log.altVerify(false, tfDeleteDate.isElementPresent(), "Deleted 'New Years Holiday' on " + sFutureDate + " from table"));

	}

	/**
	 * This method is for verifying the 'Stop Payments' Service and the
	 * Stop Payment request
	 * 
	 * TC 4.0.1 Login on the system side
	 * 
	 * TC 4.0.2 Create a customer with the Stop Payments service and a customer user, then login on the customer side
	 * 
	 * TC 4.0.3 Provide account number, serial numbers, amount, reason and contact details. Click Submit. Verify Stop Payment request sent successfully msg is displayed.
	 */
	public void verifyStopPayment() {

		// The outer try covers system-side setup; the inner try covers the customer side, so a
		// failure on either side still reaches its own logout.
		try {
			Log.startTestCase("Misc 4.0.1 - Test Case description: - Verify StopPayment functionality");
			Log.startTestCase("Misc 4.0.2 - Test Case description: - Verify StopPayment functionality");

			// Loading System Side Login URL
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);

			// Verifying that the 'please sign in' text is present on the system side login page
			Assert.assertTrue(Log.altVerify(true, Browser.textExists("Please sign in"), "text: \"Please sign in\" is present on System Side Login page."));

			// Initializing objects
			Map<String, String> rowData = null;

			// Fetching the system side login test data
			rowData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYS_LOGIN_SHEETNAME, "1");

			// Logging into system side
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, rowData.get("User ID"), rowData.get("Password"));

			// Fetching Add customer data
			hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_SHEETNAME, "1");

			// Updating a portion of Customer Name with current date and time so as to keep it unique for each test run
			String sCustomerName = hmCustomerDetails.get("Customer Name") + DateTime.genDateBasedRandVal();
			// The date-based suffix keeps the customer unique across runs; the customer user below
			// links to it through sCustomerID.
			hmCustomerDetails.put("Customer Name", sCustomerName);

			// Updating a portion of Customer ID with current date and time so as to keep it unique for each test run
			String sCustomerID = hmCustomerDetails.get("Customer ID") + DateTime.genDateBasedRandVal();
			hmCustomerDetails.put("Customer ID", sCustomerID);

			// Creating New Customer
			createNewCustomer(hmCustomerDetails);

			// Selecting the Stop Payments service
			serviceSelection("*Stop Payments");

			// The service must be saved for the customer before the user is created, because the
			// user's reporting permission names the same service.
			Log.logDebugInfo("Selected '*Stop Payments' service and saved customer information");

			// Opening Administration UI
			AdministrationUI.open();

			// Fetching Add Customer User data
			hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_USR_SHEETNAME, "1");

			// Updating Organization ID with the Customer ID generated above
			hmCustomerUserDetails.put("Organization ID", sCustomerID);

			// Updating a portion of User ID for Add User with current date and time so as to keep it unique for each test run
			String sUserID = hmCustomerUserDetails.get("User ID") + DateTime.genDateBasedRandVal();
			hmCustomerUserDetails.put("User ID", sUserID);

			// Creating New Customer User
			createNewCustomerUser(hmCustomerUserDetails);

			// Setting reporting permissions for the customer admin user
			SetupUser.setReportingPermissions(Arrays.asList("Stop Payments"));

			// Logging off from system side
			AdministrationUI.logoutFromSystemSide();

			// Loading Customer Side Login URL
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

			// Verifying that the 'please sign in' text is present on the customer side login page
			Log.altVerify(true, Browser.textExists("Please sign in"), "Text: \"Please sign in\" is present on Customer Side Login page.");

			// Fetching Customer Login information from Test Data Spreadsheet
			rowData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");

			// Updating Organization ID and Customer User ID generated above
			rowData.put("Organization ID", sCustomerID);
			// Customer-side login must use the generated IDs, not the spreadsheet values, or it
			// targets a customer this run never created.
			rowData.put("User ID", sUserID);

			// Performing customer side login using the new customer user ID
			CustomerLogin.loginToNewCustSide(rowData);

			try {

				// Navigate to Stop Payments page
				StopPay_PR.open();

				// Verify Page Title
				StopPay_PR.exists();

				Log.startTestCase("Misc 4.0.3 - Test Case description: - Verify StopPayment functionality");

				// Verify UI presence of "Submit" button
				Log.altVerifyFatal(true, StopPay_PR.btnSubmit().waitForExistence(Log.giAutomationLongTO), "'Submit' button on 'Stop Payments' page of Customer Side Login exists");

				// Entering the text for Account Number
				StopPay_PR.tfAcctNo().setText(sAcctNo);

				// Entering the text for From Serial Number
				StopPay_PR.tfFromSerialNo().setText(sFromSerialNo);

				// Entering the text for To Serial Number
				StopPay_PR.tfToSerialNo().setText(sToSerialNo);

				// Entering the text for Amount
				StopPay_PR.tfAmount().setText(sAmt);

				// Entering the value for Reason
				StopPay_PR.lstReason().select("label=" + sReason);

				// Leaving Issue Date as blank
				StopPay_PR.tfIssueDate().setText("");

				// Leaving Payee as blank
				StopPay_PR.tfPayee().setText("");

				// Entering the text for Contact Name
				StopPay_PR.tfContactName().setText(sContactName);

				// Entering the text for Contact Number
				StopPay_PR.tfContactPhoneNumber1().setText(sContactNo.split("-")[0]);
				// Each part of the contact number goes into its own field.
				StopPay_PR.tfContactPhoneNumber2().setText(sContactNo.split("-")[1]);
				StopPay_PR.tfContactPhoneNumber3().setText(sContactNo.split("-")[2]);

				// Entering the text for E-mail Address
				StopPay_PR.tfConfirmationEmailAddress().setText(sEmailAddr);

				// Clicking on 'Submit' button
				StopPay_PR.btnSubmit().click();

				// Waiting for page to load
				Browser.waitForReady();

				try {

					// Switching to main frame
					Browser.selectFrame(CustomerUI.sMainFrame);

					// Verifying that the stop payment request was submitted
					Log.altVerifyFatal(true, Browser.textExists("Stop Payment request sent successfully."), "Stop Payment request sent successfully.");

				}
				finally {
					// Selecting the top frame
					Browser.selectFrame("relative=top");
				}
			}
			catch (Exception e) {
				Log.errorHandler("", e);
			}
			finally {

				// Logging off from customer side (if any)
				if (CustomerUI.lnkLogoff().exists())
					CustomerUI.logoutFromCustomerSide();
			}
		}
		catch (Exception e) {
			Log.errorHandler("", e);
		}
		finally {
			// Logging off from EB System Side (if any)
			if (PaymentsAndReportingUI.lnkExit().exists())
				PaymentsAndReportingUI.logoutFromSystemSide();
		}
	}

	/**
	 * This method is for verifying the 'Send Message' Service and sending a
	 * message from the customer side
	 * 
	 * TC 5.0.1 Login on the system side
	 * 
	 * TC 5.0.2 Create a customer with the Send Message service and a customer user, then login on the customer side
	 * 
	 * TC 6.0.1 Provide subject, message and contact details. Click Submit. Verify Message sent successfully msg is displayed.
	 */
	public void verifySendMessage() {

		// Same flow as verifyStopPayment, but using row 2 of every sheet and granting an
		// administration permission instead of a reporting one.
		try {
			Log.startTestCase("Misc 5.0.1 - Test Case description: - Verify Send Message functionality");
			Log.startTestCase("Misc 5.0.2 - Test Case description: - Verify Send Message functionality");

			// Loading System Side Login URL
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);

			// Verifying that the 'please sign in' text is present on the system side login page
			Assert.assertTrue(Log.altVerify(true, Browser.textExists("Please sign in"), "text: \"Please sign in\" is present on System Side Login page."));

			// Initializing objects
			Map<String, String> rowData = null;

			// Fetching the system side login test data
			rowData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYS_LOGIN_SHEETNAME, "1");

			// Logging into system side
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, rowData.get("User ID"), rowData.get("Password"));

			// Fetching Add customer data
			hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_SHEETNAME, "2");

			// Updating a portion of Customer Name with current date and time so as to keep it unique for each test run
			String sCustomerName = hmCustomerDetails.get("Customer Name") + DateTime.genDateBasedRandVal();
			hmCustomerDetails.put("Customer Name", sCustomerName);

			// Updating a portion of Customer ID with current date and time so as to keep it unique for each test run
			String sCustomerID = hmCustomerDetails.get("Customer ID") + DateTime.genDateBasedRandVal();
			hmCustomerDetails.put("Customer ID", sCustomerID);

			// Creating New Customer
			createNewCustomer(hmCustomerDetails);

			// Selecting the Send Message service
			serviceSelection("*Send Message");

			Log.logDebugInfo("Selected 'Send Message' service and saved customer information");

			// Opening Administration UI
			AdministrationUI.open();

			// Fetching Add Customer User data
			hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_USR_SHEETNAME, "2");

			// Updating Organization ID with the Customer ID generated above
			hmCustomerUserDetails.put("Organization ID", sCustomerID);

			// Updating a portion of User ID for Add User with current date and time so as to keep it unique for each test run
			String sUserID = hmCustomerUserDetails.get("User ID") + DateTime.genDateBasedRandVal();
			hmCustomerUserDetails.put("User ID", sUserID);

			// Creating New Customer User
			createNewCustomerUser(hmCustomerUserDetails);

			// Setting administration permissions for the customer admin user
			SetupUser.setAdminPermissions(Arrays.asList("Payments"));

			// Logging off from system side
			AdministrationUI.logoutFromSystemSide();

			// Loading Customer Side Login URL
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

			// Verifying that the 'please sign in' text is present on the customer side login page
			Assert.assertTrue(Log.altVerify(true, Browser.textExists("Please sign in"), "text: \"Please sign in\" is present on Customer Side Login page."));

			// Fetching Customer Login information from Test Data Spreadsheet
			rowData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "2");

			// Updating Organization ID and Customer User ID generated above
			rowData.put("Organization ID", sCustomerID);
			rowData.put("User ID", sUserID);

			// Performing customer side login using the new customer user ID
			CustomerLogin.loginToNewCustSide(rowData);

			try {

				// Navigate to Setup page
				Setup.open();

				// Verify Page Title
				Setup.exists();

				// The Send Message page is opened from the Setup page, so Setup must be open
				// first.
				SendMessage.open();

				SendMessage.exists();

				Log.startTestCase("Misc 6.0.1 - Test Case description: - Verify Send Message functionality");

				// Verify UI presence of "Submit" button
				Log.altVerifyFatal(true, SendMessage.btnSubmit().waitForExistence(Log.giAutomationLongTO * 6), "'Submit' button on 'Send Message' page of Customer Side Login exists");

				// Entering the text for Subject
				SendMessage.tfSubject().setText("Test message");

				// Entering the text for Message
				SendMessage.tfMessage().setText("Test message for the body of the e-mail");

				// Entering the text for Contact Name
				SendMessage.tfName().setText(sContactName);

				// Entering the text for Contact Number
				SendMessage.tfPhoneNumber1().setText(sContactNo.split("-")[0]);
				SendMessage.tfPhoneNumber2().setText(sContactNo.split("-")[1]);
				SendMessage.tfPhoneNumber3().setText(sContactNo.split("-")[2]);

				// Entering the text for E-mail Address
				SendMessage.tfReturnEmailAddr().setText(sEmailAddr);

				// Clicking on 'Submit' button
				SendMessage.btnSubmit().click();

				// Waiting for page to load
				Browser.waitForReady();

				try {

					// Switching to main frame
					Browser.selectFrame(CustomerUI.sMainFrame);

					// Verifying that the message was sent
					Log.altVerifyFatal(true, Browser.textExists("Message sent successfully."), "Message sent successfully.");

				}
				finally {
					// Selecting the top frame
					Browser.selectFrame("relative=top");
				}

				/*****************************************
				 * Graceful Logging Off from Customer Side
				 *****************************************/
				CustomerUI.logoutFromCustomerSide();
			}
			catch (Exception e) {
				// Only logged here; the finally block still logs off.
				Log.errorHandler("", e);
			}
			finally {

				// Logging off from customer side (if any)
				if (CustomerUI.lnkLogoff().exists())
					CustomerUI.logoutFromCustomerSide();
			}
		}
		catch (Exception e) {
			Log.errorHandler("", e);
		}
		finally {
			// Logging off from EB System Side (if any)
			if (PaymentsAndReportingUI.lnkExit().exists())
				PaymentsAndReportingUI.logoutFromSystemSide();
		}
	}

	/**
	 * This method creates neccessary prerequisite customer
	 * 
	 * @param hmCustomerDetails
	 *            Map collection of Add Customer info
	 * 
	 * @throws Exception
	 */
	private void createNewCustomer(Map<String, String> hmCustomerDetails) throws Exception {

		// Navigate to Admin & Ent -> Edit FI
		Admin_Ent_EditFI.open();

		// Create a new customer
		Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList<>());

		// Click on Payments & Reporting tab from Tray1.
		PaymentsAndReportingUI.open();

		// Verify Payments and Reporting UI
		PaymentsAndReportingUI.exists();

		// Navigate to Customer List page
		CustomerList.open();

		CustomerList.exists();

		// Searching for the new customer by Customer ID
		CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));

		Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");

	}
	
	/**
	 * This method is to selected particular service
	 * 
	 * @param sService
	 *            Text of service to be selected
	 * 
	 * @throws Exception
	 */
	private void serviceSelection(String sService) throws Exception {

		// Select Service
		PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList(sService));

		// Save the configuration, switch to the main frame on the system side and verify that customer information have been saved
		PaymentsAndReportingUI.btnSave().click();

		// Waiting for page to load
		Browser.waitForReady();

		// Switching to main frame
		Browser.waitForFrame(PaymentsAndReportingUI.sMainFrame);

		// Always returns to the top frame, even when the fatal check throws.
		try {

			Log.altVerifyFatal(true, Browser.textExists("Customer information saved"), "text: \"Customer information saved\" is present on System Side Customer Setup > Master Settings page.");
		}
		finally {
			// Selecting the top frame
			Browser.selectFrame("relative=" + "top");
		}
	}

	/**
	 * This method creates additional customer user
	 * 
	 * @param hmCustomerUserDetails
	 *            Map collection of Add User info
	 * 
	 * @throws Exception
	 */
	private void createNewCustomerUser(Map<String, String> hmCustomerUserDetails) throws Exception {

		// Navigate to Admin & Ent -> Edit FI
		Admin_Ent_EditFI.open();

		// Verify presence of Manage Users link
		Link lnkManageUsers = SetupUser.lnkManageUsers();
		Log.altVerifyFatal(true, lnkManageUsers.waitForExistence(Log.giAutomationLongTO), lnkManageUsers.sClassName + ": " + lnkManageUsers.sIdentifier + " with locator of " + "\"" + lnkManageUsers.sLocator + "\"");

		Admin_Ent_SearchUser.open();
		Admin_Ent_SearchUser.exists();
		// Initiate creation of new customer user profile
		Button btnAdd = SetupUser.btnAdd();
		// The Add button must be present before the user form is filled in.
		Log.altVerifyFatal(true, btnAdd.waitForExistence(Log.giAutomationLongTO), btnAdd.sClassName + ": " + btnAdd.sIdentifier + " with locator of " + "\"" + btnAdd.sLocator + "\"");

		SetupUser.createNewCustomerUser(hmCustomerUserDetails, new ArrayList<>());

	}

	/**
	 * Closes the log opened in setUp, whether the test passed or failed.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}

}
