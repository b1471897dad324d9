package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.AuditSearch;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerLookup;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Edit_SearchCustomer;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.cust.StopsAndInquiries_AcctActivityDownload;
import eb.applibs.e2e.cs.cust.StopsAndInquiries_AllActivity;
import eb.applibs.e2e.cs.cust.Stops_and_Inquiries;
import eb.applibs.e2e.cs.utility.CSUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Verifies the All Activity inquiry functionalities (view, sort, paginate,
 * check images, download, audit and help) in the customer login.
 */
public class TestCust_AllActivityInq
{

	// Variables used in the class
	private static final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	/**
	 * Sheet names are matched by exact text in the workbook named above, so renaming a sheet there
	 * breaks every lookup that uses it. The row keys passed with them ("1", "2", "10", "11", "13")
	 * are strings, not numeric indexes.
	 */
	private static final String sTESTDATA_FIUSERLOGIN_SHEETNAME = "FI User Login";
	private static final String sTESTDATA_CUSTOMERLOGIN_SHEETNAME = "Customer Login";
	private static final String sTESTDATA_ACCOUNT_SHEETNAME = "Account";
	/**
	 * Filled in setUp from row "2" of the customer sheet. Every customer-side step reads
	 * Organization ID, User ID and Password from it. The Quicken step also uses its User ID to
	 * find the user on the system side. hmFIDetails is filled from row "1" of the FI sheet, and
	 * two steps later overwrite its Organization ID.
	 */
	private Map<String, String> hmCustuserLogin = null; // Variable used to Hold
														// the data from
														// the Excel
	private Map<String, String> hmFIDetails = null; // Variable used to
													// Hold the data from 
													// the Excel
	static String sACC_NO = null;
	/**
	 * These account numbers are static and are reassigned in setUp before the test. Each comes
	 * from the "Stops and Inquiries" column of its account row. Because Map.get returns null for
	 * an absent key, each is null if that column is missing.
	 */
	static String sLOAN_ACC_NO = null;
	static String sZERO_STAT_ACCOUNT_NO = null;
	/**
	 * The inquiry type strings are passed straight to select() on the inquiry type list, so each
	 * must match an entry there exactly, including case and spacing.
	 */
	private static final String sINQ_TYPE_DEBITS = "All Debits";
	private static final String sINQ_TYPE_CREDITS = "All Credits";
	private static final String sINQ_TYPE_PAID_CHECKS = "Paid Checks";
	private static final String sINQ_TYPE_STOP_PAYMENTS = "Stop Payments";
	private static final String sINQ_TYPE_DEBIT_MEMOS = "Debit Memos";
	private static final String sINQ_TYPE_OTC = "OTC Checks";
	private static final String sINQ_TYPE_ISSUES = "Issues";
	private static final String sINQ_TYPE_VOIDS = "Voids";
	private static final String sINQ_TYPE_CHECK_STATUS = "Check Status";
	private static final String sINQ_TYPE_DEPOSIT_TICKETS = "Deposit Tickets";
	private static final String sINQ_TYPE_DEPOSITED_ITEMS = "Deposited Items";
	private static final String sINQ_TYPE_LOANS = "Loans";
	private static final String sINQ_TYPE_ALL_ACT = "All Activity";
	/**
	 * This is the service picked from the audit services list, not an inquiry type. It must match
	 * that list's entry in the same way.
	 */
	private static final String sSERVICE_ACC_ACT = "Account Activity";
	/**
	 * These maps hold whole Excel rows, and only their "Stops and Inquiries" value is read in this
	 * class.
	 */
	static Map<String, String> hmZeroStatAccount;
	static Map<String, String> hmAllAccessAccNo;
	static Map<String, String> hmLoanAccNo;
	String sSingleStopAcctNum, sMultiEntryAcctNum;
	static String sCheckPaidAcctNum;

	/**
	 * Runs before the test. It sets the log fields, initializes the log, loads properties and
	 * reads the test data. The browser is started last, so a data error stops setup before any
	 * browser is opened.
	 */
	@Before
	public void setUp() throws Exception
	{
		// Stores Script details and the test area path
		Log.gsScriptName = "" + this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the All Activity functionalities in Customer login";
		Log.gsScriptAuthor = "ALEX ROWE";

		// The log fields must be set before Log.initialize(), because the test area path is built
		// from the script name. For example, eb.scripts.e2e.cs.cust.TestCust_AllActivityInq has
		// its dots replaced by backslashes, giving eb\scripts\e2e\cs\cust\TestCust_AllActivityInq
		// appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		// Properties are loaded before any step reads EBSetup values. custAudit and
		// accessQuickenAndQuickBook both take the organization ID from EBSetup.sOrganization_Id.
		EBSetup.loadEBProperties();

		Log.logBanner("Verify the All Activity functionalities in Customer login");

		// Get the Account details of need for this script
		hmAllAccessAccNo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "10");
		// Row "10" supplies the account used by every inquiry except Loans and the zero-status
		// results check.
		sACC_NO = hmAllAccessAccNo.get("Stops and Inquiries");
		hmZeroStatAccount = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "13");
		// Row "13" supplies the zero-status account, which is used only by allActResultsDisplay.
		sZERO_STAT_ACCOUNT_NO = hmZeroStatAccount.get("Stops and Inquiries");
		hmLoanAccNo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "11");
		// Row "11" supplies the loan account, which is used only by allActViewResultsLoans.
		sLOAN_ACC_NO = hmLoanAccNo.get("Stops and Inquiries");
		// Get all the required details as MAP
		hmCustuserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTOMERLOGIN_SHEETNAME, "2");

		// Validates all the required data available in the MAP
		if (hmCustuserLogin.containsKey("Organization ID") && hmCustuserLogin.containsKey("User ID") && hmCustuserLogin.containsKey("Password"))
		{
			// The FI row is loaded only after the customer row passes the key check. Its own keys
			// are not checked here, so a missing FI column reaches the system-side login as a null
			// value.
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FIUSERLOGIN_SHEETNAME, "1");
		}
		else
		{
			// containsKey only tests that the column key exists, not that its value is filled.
			// Throwing here fails the test before it runs, and JUnit 4 still runs the @After
			// method, so the log is terminated.
			throw new Exception("Test Data doesn't have either " + "\"Organization ID\" or \"User ID\" or \"Password\" columns");
		}
		// Started after the data check, so a failed check leaves no browser open.
		Browser.start();
	}

	/**
	 * All steps run inside one JUnit test in a fixed order. Each step logs in and out on its own
	 * and catches its own exceptions, so one failing step does not skip the later ones. The test
	 * case IDs logged by each step do not follow the call order; 41.3 runs first.
	 */
	@Test
	public void testMainMCustStopsAndInquiries()
	{
		allActDownloadResults();

		allActViewResults();

		allActViewResultsAllDebits();

		allActViewResultsAllCredits();

		allActViewResultsPaidChecks();

		allActViewResultsStopPayments();

		allActViewResultsDebitMemos();

		allActViewResultsOTC();

		allActViewResultsIssues();

		allActViewResultsVoids();

		allActViewResultsCheckStatus();

		allActViewResultsDepositTickets();

		allActViewResultsDepositedItems();

		allActViewResultsLoans();

		allActResultsDisplay();

		// From this step on, the shared hmFIDetails map holds the EBSetup organization ID instead
		// of the sheet value. accessQuickenAndQuickBook writes the same value again.
		custAudit();

		helpCustomer();

		// This step comes last, so its system-side changes to the FI, customer and user format
		// settings are not seen by the earlier steps in the run.
		accessQuickenAndQuickBook();

	}

	/**
	 * Covers test cases 41.2, 41.4 and 41.5 on the All Activity inquiry for sACC_NO. No inquiry
	 * type is selected, so the list keeps whatever it shows once the account is picked. Sorting
	 * and pagination are only captured for manual review. The automatic checks are the "Results
	 * 1-" text before paging and its absence after paging.
	 */
	public void allActViewResults()
	{
		try
		{
			// Each step starts from the login URL, so it does not depend on the session state left
			// by the previous step.
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));

			Log.startTestCase(	" Test case  ID -  41.2:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries' >" + " click  'all activity'>select account"
								+ " number >" + " select search >" + " click 'view results'");

			Stops_and_Inquiries.open();
			StopsAndInquiries_AllActivity.lstAccNo().select(sACC_NO);
			Browser.waitForReady();
			Stops_and_Inquiries.btnViewResults().click();
			Browser.waitForReady();
			// The results grid and its "Results 1-" text are looked up in the main frame, so that
			// frame must be selected before textExists is called.
			Browser.selectFrame(CustomerUI.sMainFrame);

			// Verify if results are dispalyed for the given account.
			Log.altVerify(true, Browser.textExists("Results 1-"), "if results are displayed for the given account");

			Log.startTestCase(	" Test case  ID -  41.4:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries' >" + " click  'all activity'>select account"
								+ " number >" + " select search >" + " click view" + "  results>" + " verify sorting");

			// Check if results are displayed.
			if (Browser.textExists("Results 1-"))
			{
				// Logging Message for manual verification of Sorting for all
				// columns in the Search results
				Log.logScriptInfo("!!! TEST CASE 41.4 REQUIRES MANUAL REVIEW of Search Results to be sorted for every"
									+ " column performed by " + hmCustuserLogin.get("User ID"));

				// Screen Capture of the search result screen before sorting
				Log.logScreenCapture("Search results before Sorting");

				// Each header click re-sorts the grid. The order is not asserted, only captured,
				// so a new column added here needs its own capture label to be reviewable.
				Stops_and_Inquiries.stDate().click();
				Log.logScreenCapture("Sorted by Date");

				StopsAndInquiries_AllActivity.stStatus().click();
				Log.logScreenCapture("Sorted by Status");

				StopsAndInquiries_AllActivity.stDescription().click();
				Log.logScreenCapture("Sorted by Description");

				StopsAndInquiries_AllActivity.stSerialNumber().click();
				Log.logScreenCapture("Sorted by Serial Number");

				StopsAndInquiries_AllActivity.stWithdrawalAmount().click();
				Log.logScreenCapture("Sorted by Withdrawal Amount");

				StopsAndInquiries_AllActivity.stDepositAmount().click();
				Log.logScreenCapture("Sorted by Deposit Amount");

				StopsAndInquiries_AllActivity.stImage().click();
				Log.logScreenCapture("Sorted by Image");

				Log.startTestCase(	" Test case  ID -  41.5:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'all activity'>select account"
									+ " number >" + " select search >" + " click view" + "  results>" + " verify pagination");

				// The next-page control counts as disabled only when its class is exactly
				// "controls disabled". Any other class value, including extra classes, is treated
				// as enabled and gets clicked.
				if (!StopsAndInquiries_AllActivity.stNextPage().getAttribute("class").equals("controls disabled"))
				{
					// Logging Message for manual verification of pagination
					// in the Search results
					Log.logScriptInfo("!!! TEST CASE 41.5 REQUIRES MANUAL REVIEW of Search Results pagination performed"
										+ " by " + hmCustuserLogin.get("User ID"));

					// Screen Capture of the search result screen before clicking on Next Page
					Log.logScreenCapture("Search results before clicking on Next Page");
					StopsAndInquiries_AllActivity.stNextPage().click();

					// Wait for the page to load.
					Browser.waitForReady();

					Log.logScreenCapture("Search results after clicking on Next Page");

					// Verify if the next page is loaded.
					Log.altVerify(true, !Browser.textExists("Results 1-"), "Verify if the next page has loaded.");
				}
				else
				{
					Log.logScriptInfo(	"Test case 41.5 got skipped as the pagination is not available for"
										+ " the account: " + sACC_NO);
				}
			}
			else
			{
				// When the account returns no results, 41.4 and 41.5 are only logged as skipped;
				// no failure is recorded.
				Log.logScriptInfo(	"Test case 41.4 & 41.5 got skipped as the expected results are not available"
									+ " for this account: " + sACC_NO);
			}
		}
		catch (Exception e)
		{
			// The exception is logged rather than rethrown, so the finally block still logs out
			// and the test goes on to the next step.
			Log.errorHandler("An exception occurred in allActViewResults()" + " Exception is " + e.getMessage());
		}
		finally
		{
			// Select the Top frame.
			Browser.selectFrame(CustomerUI.sTopFrame);
			// Call the method to Logout from Customer side
			CustomerUI.logoutFromCustomerSide();

		}
	}

	/**
	 * Covers test cases 41.6 to 41.9 for the "All Debits" inquiry type. The first capture is taken
	 * before switching to the main frame. The results check and everything after it run inside the
	 * main frame.
	 */
	public void allActViewResultsAllDebits()
	{
		try
		{
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));

			Log.startTestCase(	" Test case  ID -  41.6:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'All Debits'>select"
								+ " account number >" + " select search >" + " click view" + "  results >" + " verify"
								+ " pagination");

			Stops_and_Inquiries.open();
			StopsAndInquiries_AllActivity.lstAccNo().select(sACC_NO);
			Browser.waitForReady();

			// The account and the inquiry type are both set, each followed by a wait, before View
			// Results is clicked.
			Stops_and_Inquiries.lstInquiryType().select(sINQ_TYPE_DEBITS);
			Browser.waitForReady();

			Stops_and_Inquiries.btnViewResults().click();
			Browser.waitForReady();

			// Logging Message for manual verification of the Search results
			Log.logScriptInfo("!!! TEST CASE 41.6 REQUIRES MANUAL REVIEW of Search Results for "
								+ "'All Debits' Inquiry Type performed by " + hmCustuserLogin.get("User ID"));

			// Screen Capture of the search results
			Log.logScreenCapture("Search Results for 'All Debits' Inquiry Type");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.startTestCase(	" Test case  ID -  41.7:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'All Debits'>select"
								+ " account number >" + " select search >" + " click view" + "  results>" + " verify"
								+ " sorting");

			// If no results are shown, 41.7 to 41.9 are logged as not executed and nothing is
			// asserted.
			if (Browser.textExists("Results 1-"))
			{
				// Logging Message for manual verification of Sorting for all
				// columns in the Search results
				Log.logScriptInfo(	"!!! TEST CASE 41.7 REQUIRES MANUAL REVIEW of Search Results for "
									+ "'All Debits' Inquiry Type to be sorted for every column performed by "
									+ hmCustuserLogin.get("User ID"));

				// Screen Capture of the search result screen before sorting
				Log.logScreenCapture("All Debits_Search results before Sorting");

				// The column set for All Debits differs from the All Activity grid, so each sorter
				// used here must exist on the All Debits results.
				StopsAndInquiries_AllActivity.stSerialNumber().click();
				Log.logScreenCapture("All Debits_Sorted by Serial Number");

				StopsAndInquiries_AllActivity.stStatus().click();
				Log.logScreenCapture("All Debits_Sorted by Status");

				StopsAndInquiries_AllActivity.stDescription().click();
				Log.logScreenCapture("All Debits_Sorted by Description");

				StopsAndInquiries_AllActivity.stAmount().click();
				Log.logScreenCapture("All Debits_Sorted by Amount");

				StopsAndInquiries_AllActivity.stPayee().click();
				Log.logScreenCapture("All Debits_Sorted by Payee");

				StopsAndInquiries_AllActivity.stIssueDate().click();
				Log.logScreenCapture("All Debits_Sorted by Issue Date ");

				StopsAndInquiries_AllActivity.stPostingDate().click();
				Log.logScreenCapture("All Debits_Sorted by Posting Date");

				StopsAndInquiries_AllActivity.stCheckImage().click();
				Log.logScreenCapture("All Debits_Sorted by Check Image");

				Log.startTestCase(	" Test case  ID -  41.8:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'All Debits'>select"
									+ " account number >" + " select search >" + " click view" + "  results>"
									+ " verify sorting");

				if (!StopsAndInquiries_AllActivity.stNextPage().getAttribute("class").equals("controls disabled"))
				{
					// Logging Message for manual verification of pagination
					// in the Search results
					Log.logScriptInfo("!!! TEST CASE 41.8 REQUIRES MANUAL REVIEW of Search "
										+ "Results for 'All Debits' Inquiry Type pagination performed by "
										+ hmCustuserLogin.get("User ID"));

					// Screen Capture of the search result screen before clicking on Next Page
					Log.logScreenCapture("All Debits_Search results before clicking on Next Page");
					StopsAndInquiries_AllActivity.stNextPage().click();

					// Wait for the page to load.
					Browser.waitForReady();

					Log.logScreenCapture("All Debits_Search results after clicking on Next Page");

					// Verify if the next page is loaded.
					Log.altVerify(true, !Browser.textExists("Results 1-"), "Verify if the next page has loaded.");
				}
				else
				{
					Log.logScriptInfo(	"Test case 41.8 got skipped as the pagination is not available"
										+ " for the account: " + sACC_NO);
				}

				Log.startTestCase(	" Test case  ID -  41.9:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'All Debits'>select"
									+ " account number >" + " select search >" + " click view" + "  results>" + " click 'check image'");

				// The image case runs only when the first-row icon exists. This locator is
				// specific to the All Debits grid.
				if (StopsAndInquiries_AllActivity.imgCheckImageFirstRow_AllDebits().isElementPresent())
				{
					// The icon opens the image in another window. That window is closed afterwards
					// and control goes back to the "Welcome" window, so the remaining lookups and
					// the logout work on the main window.
					StopsAndInquiries_AllActivity.imgCheckImageFirstRow_AllDebits().click();
					Browser.waitForReady();
					Browser.selectWindow("Check Viewer");

					// Logging Message for manual verification of results
					// displayed in the search results when the check image
					// icon is clicked.
					Log.logScriptInfo(	"!!! TEST CASE 41.9 REQUIRES MANUAL REVIEW of Image in Search Results for "
										+ "'All Debits' Inquiry Type  performed by " + hmCustuserLogin.get("User ID"));

					// Screen Capture of the dispalyed results in a new window.
					Log.logScreenCapture("All Debits_Image of the first search result");

					Browser.waitForReady();
					Browser.close();

					// Selects the default window.
					Browser.selectWindow("Welcome");

				}
				else
				{
					Log.logScriptInfo(	"Test case 41.9 got skipped as the Check Image icon is"
										+ " not available for Account: " + sACC_NO);
				}
			}
			else
			{
				Log.logScriptInfo("TEST CASE 41.7,41.8,41.9 NOT EXECUTED AS THERE ARE NO SEARCH RESULTS");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler(	"An exception occurred in allActViewResultsAllDebits()" + " Exception is "
								+ e.getMessage());
		}
		finally
		{
			// Select the Top frame.
			Browser.selectFrame(CustomerUI.sTopFrame);
			// Call the method to Logout from Customer side
			CustomerUI.logoutFromCustomerSide();

		}
	}

	/**
	 * Covers test cases 41.10 to 41.13 for the "All Credits" inquiry type, filtered by an amount
	 * range.
	 */
	public void allActViewResultsAllCredits()
	{
		try
		{
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));

			Log.startTestCase(	" Test case  ID -  41.10:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'All Credits'>select"
								+ " account number >" + " select search >" + " click view" + "  results> ");
			Stops_and_Inquiries.open();
			StopsAndInquiries_AllActivity.lstAccNo().select(sACC_NO);
			Browser.waitForReady();

			Stops_and_Inquiries.lstInquiryType().select(sINQ_TYPE_CREDITS);
			Browser.waitForReady();

			// The range runs from 100 to 50000, so a credit of 75 falls outside it. The test
			// account needs credits inside the range for 41.11 to 41.13 to run rather than be
			// skipped.
			Stops_and_Inquiries.tfFromAmount().setText("100");
			Stops_and_Inquiries.tfToAmount().setText("50000");

			Stops_and_Inquiries.btnViewResults().click();
			Browser.waitForReady();

			// Logging Message for manual verification of the Search results
			Log.logScriptInfo("!!! TEST CASE 41.10 REQUIRES MANUAL REVIEW of Search Results for "
								+ "'All Credits' Inquiry Type performed by " + hmCustuserLogin.get("User ID"));

			// Screen Capture of the search results
			Log.logScreenCapture("Search Results for 'All Credits' Inquiry Type");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.startTestCase(	" Test case  ID -  41.11:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'all activity'>select"
								+ " account number and inquiry type as 'all credits'>" + " select search >" + " click view" + "  results>"
								+ " view sorting");

			// Check if results are displayed.
			if (Browser.textExists("Results 1-"))
			{
				// Logging Message for manual verification of Sorting for all
				// columns in the Search results
				Log.logScriptInfo(	"!!! TEST CASE 41.11 REQUIRES MANUAL REVIEW of Search Results for "
									+ "'All Credits' Inquiry Type to be sorted for every column performed by "
									+ hmCustuserLogin.get("User ID"));

				// Screen Capture of the search result screen before sorting
				Log.logScreenCapture("All Credits_Search results before Sorting");

				StopsAndInquiries_AllActivity.stPostingDate().click();
				Log.logScreenCapture("All Credits_Sorted by Posting Date");

				// All Credits sorts on Reference Number, a column the debit-side types do not use.
				StopsAndInquiries_AllActivity.stReferenceNumber().click();
				Log.logScreenCapture("All Credits_Sorted by Reference Number Date");

				StopsAndInquiries_AllActivity.stStatus().click();
				Log.logScreenCapture("All Credits_Sorted by Status");

				StopsAndInquiries_AllActivity.stDescription().click();
				Log.logScreenCapture("All Credits_Sorted by Description");

				StopsAndInquiries_AllActivity.stAmount().click();
				Log.logScreenCapture("All Credits_Sorted by Amount");

				StopsAndInquiries_AllActivity.stImage().click();
				Log.logScreenCapture("All Credits_Sorted by Image");

				Log.startTestCase(	" Test case  ID -  41.12:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'All Credits'>select"
									+ " account number and inquiry type as 'all credits'>" + " select search >" + " click view" + "  results>"
									+ " view pagination");

				if (!StopsAndInquiries_AllActivity.stNextPage().getAttribute("class").equals("controls disabled"))
				{
					// Logging Message for manual verification of pagination
					// in the Search results
					Log.logScriptInfo("!!! TEST CASE 41.12 REQUIRES MANUAL REVIEW of Search "
										+ "Results for 'All Credits' Inquiry Type pagination performed by "
										+ hmCustuserLogin.get("User ID"));

					// Screen Capture of the search result screen before clicking on Next Page
					Log.logScreenCapture("All Credits_Search results before clicking on Next Page");
					StopsAndInquiries_AllActivity.stNextPage().click();

					// Wait for the page to load.
					Browser.waitForReady();

					Log.logScreenCapture("All Credits_Search results after clicking on Next Page");

					// Verify if the next page is loaded.
					Log.altVerify(true, !Browser.textExists("Results 1-"), "Verify if the next page has loaded.");
				}
				else
				{
					Log.logScriptInfo(	"Test case 41.12 got skipped as the pagination is not available"
										+ " for Account: " + sACC_NO);
				}

				Log.startTestCase(	" Test case  ID -  41.13:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'All Credits'>select"
									+ " account number and inquiry type as 'all credits'>" + " select search >" + " click view" + "  results>"
									+ " click 'check image'");
				// This icon locator is shared with Paid Checks. The viewer window is selected by
				// its title, "Check Viewer".
				if (StopsAndInquiries_AllActivity.imgCheckImageFirstRow_PaidChecks_AllCredits().isElementPresent())
				{
					StopsAndInquiries_AllActivity.imgCheckImageFirstRow_PaidChecks_AllCredits().click();
					Browser.waitForReady();
					Browser.selectWindow("Check Viewer");

					// Logging Message for manual verification of results
					// displayed in the search results when the check image
					// icon is clicked.
					Log.logScriptInfo(	"!!! TEST CASE 41.13 REQUIRES MANUAL REVIEW of Image in Search Results for "
										+ "'All Credits' Inquiry Type  performed by " + hmCustuserLogin.get("User ID"));

					// Screen Capture of the dispalyed results in a new window.
					Log.logScreenCapture("All Credits_Image of the first search result");

					Browser.waitForReady();
					Browser.close();

					// Selects the default window.
					Browser.selectWindow("Welcome");

				}
				else
				{
					Log.logScriptInfo(	"Test case 41.13 got skipped as the Check Image icon is"
										+ " not available for Account: " + sACC_NO);
				}
			}
			else
			{
				Log.logScriptInfo("TEST CASE 41.11,41.12,41.13 NOT EXECUTED AS THERE ARE NO SEARCH RESULTS");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler(	"An exception occurred in allActViewResultsAllCredits()" + " Exception is "
								+ e.getMessage());
		}
		finally
		{
			// Select the Top frame.
			Browser.selectFrame(CustomerUI.sTopFrame);
			// Call the method to Logout from Customer side
			CustomerUI.logoutFromCustomerSide();

		}
	}

	/**
	 * Covers test cases 41.14 to 41.17 for the "Paid Checks" inquiry type, with the same frame,
	 * paging and image handling as All Credits.
	 */
	public void allActViewResultsPaidChecks()
	{
		try
		{
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));

			Log.startTestCase(	" Test case  ID -  41.14:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'Paid Checks'>select"
								+ " account number and inquiry type as 'paid checks'>" + " select search >" + " click view" + "  results> ");

			Stops_and_Inquiries.open();
			StopsAndInquiries_AllActivity.lstAccNo().select(sACC_NO);
			Browser.waitForReady();

			Stops_and_Inquiries.lstInquiryType().select(sINQ_TYPE_PAID_CHECKS);
			Browser.waitForReady();

			Stops_and_Inquiries.btnViewResults().click();
			Browser.waitForReady();

			// Logging Message for manual verification of the Search results
			Log.logScriptInfo("!!! TEST CASE 41.14 REQUIRES MANUAL REVIEW of Search Results for "
								+ "'Paid Checks' Inquiry Type performed by " + hmCustuserLogin.get("User ID"));
			// Screen Capture of the search results
			Log.logScreenCapture("Search Results for 'Paid Checks' Inquiry Type");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.startTestCase(	" Test case  ID -  41.15:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'Paid Checks'>select"
								+ " account number and inquiry type as 'all credits'>" + " select search >" + " click view" + "  results>"
								+ " view sorting");

			// Check if results are displayed.
			if (Browser.textExists("Results 1-"))
			{
				// Logging Message for manual verification of Sorting for all
				// columns in the Search results
				Log.logScriptInfo(	"!!! TEST CASE 41.15 REQUIRES MANUAL REVIEW of Search Results for "
									+ "'Paid Checks' Inquiry Type to be sorted for every column performed by "
									+ hmCustuserLogin.get("User ID"));

				// Screen Capture of the search result screen before sorting
				Log.logScreenCapture("Paid Checks_Search results before Sorting");

				StopsAndInquiries_AllActivity.stSerialNumber().click();
				Log.logScreenCapture("Paid Checks_Sorted by Serial Number");

				StopsAndInquiries_AllActivity.stAmount().click();
				Log.logScreenCapture("Paid Checks_Sorted by Amount");

				StopsAndInquiries_AllActivity.stPayee().click();
				Log.logScreenCapture("Paid Checks_Sorted by Payee");

				StopsAndInquiries_AllActivity.stIssueDate().click();
				Log.logScreenCapture("Paid Checks_Sorted by Issue Date");

				StopsAndInquiries_AllActivity.stPostingDate().click();
				Log.logScreenCapture("Paid Checks_Sorted by Posting Date");

				StopsAndInquiries_AllActivity.stCheckImage().click();
				Log.logScreenCapture("Paid Checks_Sorted by Check Image");

				Log.startTestCase(	" Test case  ID -  41.16:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'Paid Checks'>select"
									+ " account number and inquiry type as 'Paid Checks'>" + " select search >" + " click view" + "  results>"
									+ " view pagination");

				if (!StopsAndInquiries_AllActivity.stNextPage().getAttribute("class").equals("controls disabled"))
				{
					// Logging Message for manual verification of pagination
					// in the Search results
					Log.logScriptInfo("!!! TEST CASE 41.16 REQUIRES MANUAL REVIEW of Search "
										+ "Results for 'Paid Checks' Inquiry Type pagination performed by "
										+ hmCustuserLogin.get("User ID"));
					// Screen Capture of the search result screen before clicking on Next Page
					Log.logScreenCapture("Paid Checks_Search results before clicking on Next Page");
					StopsAndInquiries_AllActivity.stNextPage().click();

					// Wait for the page to load.
					Browser.waitForReady();

					Log.logScreenCapture("Paid Checks_Search results after clicking on Next Page");

					// Verify if the next page is loaded.
					Log.altVerify(true, !Browser.textExists("Results 1-"), "Verify if the next page has loaded.");
				}
				else
				{
					Log.logScriptInfo(	"Test case 41.16 got skipped as the pagination is not available"
										+ " for Account: " + sACC_NO);
				}

				Log.startTestCase(	" Test case  ID -  41.17:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'Paid Checks'>select"
									+ " account number and inquiry type as 'Paid Checks'>" + " select search >" + " click view" + "  results>"
									+ " click 'check image'");

				// Uses the same first-row icon locator as All Credits, so a change to it affects
				// both steps.
				if (StopsAndInquiries_AllActivity.imgCheckImageFirstRow_PaidChecks_AllCredits().isElementPresent())
				{
					StopsAndInquiries_AllActivity.imgCheckImageFirstRow_PaidChecks_AllCredits().click();
					Browser.waitForReady();
					Browser.selectWindow("Check Viewer");

					// Logging Message for manual verification of results
					// displayed in the search results when the check image icon
					// is clicked.
					Log.logScriptInfo(	"!!! TEST CASE 41.17 REQUIRES MANUAL REVIEW of Image in Search Results for "
										+ "'Paid Checks' Inquiry Type  performed by " + hmCustuserLogin.get("User ID"));

					// Screen Capture of the dispalyed results in a new window.
					Log.logScreenCapture("Paid Checks_Image of the first search result");

					Browser.waitForReady();
					Browser.close();

					// Selects the default window.
					Browser.selectWindow("Welcome");

				}
				else
				{
					Log.logScriptInfo(	"Test case 41.17 got skipped as the Check Image icon is"
										+ " not available for Account: " + sACC_NO);
				}
			}
			else
			{
				Log.logScriptInfo("TEST CASE 41.15,41.16,41.17 NOT EXECUTED AS THERE ARE NO SEARCH RESULTS");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler(	"An exception occurred in allActViewResultsPaidChecks()" + " Exception is "
								+ e.getMessage());
		}
		finally
		{
			// Select the Top frame.
			Browser.selectFrame(CustomerUI.sTopFrame);
			// Call the method to Logout from Customer side
			CustomerUI.logoutFromCustomerSide();

		}
	}

	/**
	 * Covers test cases 41.18 to 41.21 for the "Stop Payments" inquiry type. The last case follows
	 * the check management icon to a page in the same window, not to an image window.
	 */
	public void allActViewResultsStopPayments()
	{
		try
		{
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));

			Log.startTestCase(	" Test case  ID -  41.18:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'Stop Payments'>select"
								+ " account number and inquiry type as 'Stop Payments'>" + " select search >" + " click view" + "  results> ");

			Stops_and_Inquiries.open();
			StopsAndInquiries_AllActivity.lstAccNo().select(sACC_NO);
			Browser.waitForReady();

			Stops_and_Inquiries.lstInquiryType().select(sINQ_TYPE_STOP_PAYMENTS);
			Browser.waitForReady();

			Stops_and_Inquiries.btnViewResults().click();
			Browser.waitForReady();

			// Logging Message for manual verification of the Search results
			Log.logScriptInfo("!!! TEST CASE 41.18 REQUIRES MANUAL REVIEW of Search Results for "
								+ "'Stop Payments' Inquiry Type performed by " + hmCustuserLogin.get("User ID"));

			// Screen Capture of the search results
			Log.logScreenCapture("Search Results for 'Stop Payments' Inquiry Type");
			Browser.selectFrame(CustomerUI.sMainFrame);

			Log.startTestCase(	" Test case  ID -  41.19:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'Stop Payments'>select"
								+ " account number and inquiry type as 'all credits'>" + " select search >" + " click view" + "  results>"
								+ " view sorting");

			// Check if results are displayed.
			if (Browser.textExists("Results 1-"))
			{
				// Logging Message for manual verification of Sorting for all
				// columns in the Search results
				Log.logScriptInfo(	"!!! TEST CASE 41.19 REQUIRES MANUAL REVIEW of Search Results"
									+ " for 'Stop Payments' Inquiry Type to be sorted for every column performed by "
									+ hmCustuserLogin.get("User ID"));

				// Screen Capture of the search result screen before sorting
				Log.logScreenCapture("Stop Payments_Search results before Sorting");

				StopsAndInquiries_AllActivity.stSerialNumber().click();
				Log.logScreenCapture("Stop Payments_Sorted by Serial Number");

				StopsAndInquiries_AllActivity.stAmount().click();
				Log.logScreenCapture("Stop Payments_Sorted by Amount");

				StopsAndInquiries_AllActivity.stPayee().click();
				Log.logScreenCapture("Stop Payments_Sorted by Payee");

				StopsAndInquiries_AllActivity.stIssueDate().click();
				Log.logScreenCapture("Stop Payments_Sorted by Issue Date");

				// Stop Payments sorts on effective date, reason, expiry date and check management,
				// which most other types lack.
				StopsAndInquiries_AllActivity.stStopEffectiveDate().click();
				Log.logScreenCapture("Stop Payments_Sorted by Stop Effective Date");

				StopsAndInquiries_AllActivity.stReason().click();
				Log.logScreenCapture("Stop Payments_Sorted by Reason");

				StopsAndInquiries_AllActivity.stStopExpiryDate().click();
				Log.logScreenCapture("Stop Payments_Sorted by Stop Expiry Date");

				StopsAndInquiries_AllActivity.stCheckManagement().click();
				Log.logScreenCapture("Stop Payments_Sorted by Check Management");

				Log.startTestCase(	" Test case  ID -  41.20:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'all activity'>select"
									+ " account number and inquiry type as 'Stop Payments'>" + " select search >" + " click view" + "  results>"
									+ " view pagination");

				if (!StopsAndInquiries_AllActivity.stNextPage().getAttribute("class").equals("controls disabled"))
				{
					// Logging Message for manual verification of pagination
					// in the Search results
					Log.logScriptInfo("!!! TEST CASE 41.20 REQUIRES MANUAL REVIEW of Search "
										+ "Results for 'Stop Payments' Inquiry Type pagination performed by "
										+ hmCustuserLogin.get("User ID"));
					// Screen Capture of the search result screen before clicking on Next Page
					Log.logScreenCapture("Stop Payments_Search results before clicking on Next Page");
					StopsAndInquiries_AllActivity.stNextPage().click();

					// Wait for the page to load.
					Browser.waitForReady();

					Log.logScreenCapture("Stop Payments_Search results after clicking on Next Page");

					// Verify if the next page is loaded.
					Log.altVerify(true, !Browser.textExists("Results 1-"), "Verify if the next page has loaded.");
				}
				else
				{
					Log.logScriptInfo(	"Test case 41.20 got skipped as the pagination"
										+ " is not available for the account: " + sACC_NO);
				}

				Log.startTestCase(	" Test case  ID -  41.21:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'Stop Payments'>select"
									+ " account number and inquiry type as 'Stop Payments'>" + " select search >" + " click view" + "  results>"
									+ " click 'check management'");

				// The click moves the main window to the "Place Stop on a Single Check" page, so
				// no window is closed or reselected. CSUtils verifies the page header.
				if (Stops_and_Inquiries.imgFirstCheckManagement().isElementPresent())
				{
					Stops_and_Inquiries.imgFirstCheckManagement().click();
					Browser.waitForReady();
					// Verify if the Place Stop on a Single Check page is displayed
					CSUtils.verifyPageHeader("Place Stop on a Single Check");

					// Logging Message for manual verification of the page
					// displayed when the check management icon
					// is clicked.
					Log.logScriptInfo(	"!!! TEST CASE 41.21 REQUIRES MANUAL REVIEW of Image in Search Results for "
										+ "'Stop Payments' Inquiry Type  performed by " + hmCustuserLogin.get("User ID"));

					// Screen Capture of the displayed page.
					Log.logScreenCapture("Stop Payments_Image of the first search result");

					Browser.waitForReady();

				}
				else
				{
					Log.logScriptInfo(	"Test case 41.21 got skipped as the Check Management"
										+ " icon is not available for the account: " + sACC_NO);
				}

			}
			else
			{
				Log.logScriptInfo("TEST CASE 41.19,41.20,41.21 NOT EXECUTED AS THERE ARE NO SEARCH RESULTS");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler(	"An exception occurred in allActViewResultsStopPayments()" + " Exception is "
								+ e.getMessage());
		}
		finally
		{
			// Select the Top frame.
			Browser.selectFrame(CustomerUI.sTopFrame);
			// Call the method to Logout from Customer side
			CustomerUI.logoutFromCustomerSide();

		}
	}

	/**
	 * Covers test cases 41.22 to 41.25 for the "Debit Memos" inquiry type.
	 */
	public void allActViewResultsDebitMemos()
	{
		try
		{
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));

			Log.startTestCase(	" Test case  ID -  41.22:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'Debit Memos'>select"
								+ " account number and inquiry type as 'Debit Memos'>" + " select search >" + " click view" + "  results> ");
			Stops_and_Inquiries.open();
			StopsAndInquiries_AllActivity.lstAccNo().select(sACC_NO);
			Browser.waitForReady();

			Stops_and_Inquiries.lstInquiryType().select(sINQ_TYPE_DEBIT_MEMOS);
			Browser.waitForReady();

			Stops_and_Inquiries.btnViewResults().click();
			Browser.waitForReady();

			// Logging Message for manual verification of the Search results
			Log.logScriptInfo("!!! TEST CASE 41.22 REQUIRES MANUAL REVIEW of Search Results for "
								+ "'Debit Memos' Inquiry Type performed by " + hmCustuserLogin.get("User ID"));

			// Screen Capture of the search results
			Log.logScreenCapture("Search Results for 'Debit Memos' Inquiry Type");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.startTestCase(	" Test case  ID -  41.23:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'Debit Memo'>select"
								+ " account number and inquiry type as 'Debit Memos'>" + " select search >" + " click view" + "  results>"
								+ " view sorting");
			if (Browser.textExists("Results 1-"))
			{
				// Logging Message for manual verification of Sorting for all
				// columns in the Search results
				Log.logScriptInfo(	"!!! TEST CASE 41.23 REQUIRES MANUAL REVIEW of Search Results"
									+ " for 'Debit Memos' Inquiry Type to be sorted for every column performed by "
									+ hmCustuserLogin.get("User ID"));
				// Screen Capture of the search result screen before sorting
				Log.logScreenCapture("Debit Memos_Search results before Sorting");

				StopsAndInquiries_AllActivity.stSerialNumber().click();
				Log.logScreenCapture("Debit Memos_Sorted by Serial Number");

				StopsAndInquiries_AllActivity.stDescription().click();
				Log.logScreenCapture("Debit Memos_Sorted by Description");

				StopsAndInquiries_AllActivity.stAmount().click();
				Log.logScreenCapture("Debit Memos_Sorted by Amount");

				StopsAndInquiries_AllActivity.stPayee().click();
				Log.logScreenCapture("Debit Memos_Sorted by Payee");

				StopsAndInquiries_AllActivity.stIssueDate().click();
				Log.logScreenCapture("Debit Memos_Sorted by Issue Date");

				StopsAndInquiries_AllActivity.stPostingDate().click();
				Log.logScreenCapture("Debit Memos_Sorted by  Posting Date");

				StopsAndInquiries_AllActivity.stCheckImage().click();
				Log.logScreenCapture("Debit Memos_Sorted by Check Image");

				Log.startTestCase(	" Test case  ID -  41.24:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'Debit Memo'>select"
									+ " account number and inquiry type as 'Debit Memos'>" + " select search >" + " click view" + "  results>"
									+ " view pagination");

				if (!StopsAndInquiries_AllActivity.stNextPage().getAttribute("class").equals("controls disabled"))
				{
					// Logging Message for manual verification of pagination
					// in the Search results
					Log.logScriptInfo("!!! TEST CASE 41.24 REQUIRES MANUAL REVIEW of Search "
										+ "Results for 'Debit Memos' Inquiry Type pagination performed by "
										+ hmCustuserLogin.get("User ID"));
					// Screen Capture of the search result screen before clicking on Next Page
					Log.logScreenCapture("Debit Memos_Search results before clicking on Next Page");
					StopsAndInquiries_AllActivity.stNextPage().click();

					// Wait for the page to load.
					Browser.waitForReady();

					Log.logScreenCapture("Debit Memos_Search results after clicking on Next Page");

					// Verify if the next page is loaded.
					Log.altVerify(true, !Browser.textExists("Results 1-"), "Verify if the next page has loaded.");
				}
				else
				{
					Log.logScriptInfo(	"Test case 41.24 got skipped as the pagination is not available"
										+ " for the account: " + sACC_NO);
				}
				Log.startTestCase(	" Test case  ID -  41.25:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'Debit Memo'>select"
									+ " account number and inquiry type as 'Debit Memos'>" + " select search >" + " click view" + "  results>"
									+ " click 'check image'");

				// This icon locator is shared by Debit Memos, OTC Checks and Deposit Tickets, so
				// changing it affects all three steps.
				if (StopsAndInquiries_AllActivity.imgChkImagFirstRow_AllAct_DebitMemo_OTC__DepTick().isElementPresent())
				{
					StopsAndInquiries_AllActivity.imgChkImagFirstRow_AllAct_DebitMemo_OTC__DepTick().click();
					Browser.waitForReady();
					Browser.selectWindow("Check Viewer");

					// Logging Message for manual verification of results
					// displayed in the search results when the check image icon
					// is clicked.
					Log.logScriptInfo(	"!!! TEST CASE 41.25 REQUIRES MANUAL REVIEW of Image in "
										+ "Search Results for 'Debit Memos' Inquiry Type  performed by "
										+ hmCustuserLogin.get("User ID"));

					// Screen Capture of the dispalyed results in a new window.
					Log.logScreenCapture("Debit Memos_Image of the first search result");

					Browser.waitForReady();
					Browser.close();

					// Selects the default window.
					Browser.selectWindow("Welcome");

				}
				else
				{
					Log.logScriptInfo(	"Test case 41.25 got skipped as"
										+ " the Check Image icon is not available for the account: " + sACC_NO);
				}
			}
			else
			{
				Log.logScriptInfo("TEST CASE 41.23,41.24,41.25 NOT EXECUTED AS THERE ARE NO SEARCH RESULTS");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler(	"An exception occurred in allActViewResultsDebitMemos()" + " Exception is "
								+ e.getMessage());
		}
		finally
		{
			// Select the Top frame.
			Browser.selectFrame(CustomerUI.sTopFrame);
			// Call the method to Logout from Customer side
			CustomerUI.logoutFromCustomerSide();

		}
	}

	/**
	 * Covers test cases 41.26 to 41.29 for the "OTC Checks" inquiry type, using the shared Debit
	 * Memo/OTC/Deposit Ticket image locator.
	 */
	public void allActViewResultsOTC()
	{
		try
		{
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));

			Log.startTestCase(	" Test case  ID -  41.26:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'OTC Checks'>select"
								+ " account number and inquiry type as 'OTC Checks'>" + " select search >" + " click view" + "  results> ");
			Stops_and_Inquiries.open();
			StopsAndInquiries_AllActivity.lstAccNo().select(sACC_NO);
			Browser.waitForReady();

			Stops_and_Inquiries.lstInquiryType().select(sINQ_TYPE_OTC);
			Browser.waitForReady();

			Stops_and_Inquiries.btnViewResults().click();
			Browser.waitForReady();

			// Logging Message for manual verification of the Search results
			Log.logScriptInfo("!!! TEST CASE 41.26: REQUIRES MANUAL REVIEW of Search Results for "
								+ "'OTC Checks' Inquiry Type performed by " + hmCustuserLogin.get("User ID"));

			// Screen Capture of the search results
			Log.logScreenCapture("Search Results for 'OTC Checks' Inquiry Type");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.startTestCase(	" Test case  ID -  41.27:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'OTC Checks'>select"
								+ " account number and inquiry type as 'OTC Checks'>" + " select search >" + " click view" + "  results>"
								+ " view sorting");

			if (Browser.textExists("Results 1-"))
			{
				// Logging Message for manual verification of Sorting for all
				// columns in the Search results
				Log.logScriptInfo(	"!!! TEST CASE 41.27 REQUIRES MANUAL REVIEW of Search Results for "
									+ "'OTC Checks' Inquiry Type to be sorted for every column performed by "
									+ hmCustuserLogin.get("User ID"));
				// Screen Capture of the search result screen before sorting
				Log.logScreenCapture("OTC Checks_Search results before Sorting");

				StopsAndInquiries_AllActivity.stSerialNumber().click();
				Log.logScreenCapture("OTC Checks_Sorted by Serial Number");

				StopsAndInquiries_AllActivity.stStatus().click();
				Log.logScreenCapture("OTC Checks_Sorted by Status");

				StopsAndInquiries_AllActivity.stDescription().click();
				Log.logScreenCapture("OTC Checks_Sorted by Description");

				StopsAndInquiries_AllActivity.stAmount().click();
				Log.logScreenCapture("OTC Checks_Sorted by Amount");

				StopsAndInquiries_AllActivity.stPayee().click();
				Log.logScreenCapture("OTC Checks_Sorted by Payee");

				StopsAndInquiries_AllActivity.stIssueDate().click();
				Log.logScreenCapture("OTC Checks_Sorted by Issue Date");

				StopsAndInquiries_AllActivity.stPostingDate().click();
				Log.logScreenCapture("OTC Checks_Sorted by  Posting Date");

				StopsAndInquiries_AllActivity.stCheckImage().click();
				Log.logScreenCapture("OTC Checks_Sorted by Check Image");

				Log.startTestCase(	" Test case  ID -  41.28:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'OTC Checks'>select"
									+ " account number and inquiry type as 'OTC Checks'>" + " select search >" + " click view" + "  results>"
									+ " view pagination");

				if (!StopsAndInquiries_AllActivity.stNextPage().getAttribute("class").equals("controls disabled"))
				{
					// Logging Message for manual verification of pagination
					// in the Search results
					Log.logScriptInfo("!!! TEST CASE 41.28 REQUIRES MANUAL REVIEW of Search "
										+ "Results for 'OTC Checks' Inquiry Type pagination performed by "
										+ hmCustuserLogin.get("User ID"));
					// Screen Capture of the search result screen before clicking on Next Page
					Log.logScreenCapture("OTC Checks_Search results before clicking on Next Page");
					StopsAndInquiries_AllActivity.stNextPage().click();

					// Wait for the page to load.
					Browser.waitForReady();

					Log.logScreenCapture("OTC Checks_Search results after clicking on Next Page");

					// Verify if the next page is loaded.
					Log.altVerify(true, !Browser.textExists("Results 1-"), "Verify if the next page has loaded.");
				}
				else
				{
					Log.logScriptInfo(	"Test case 41.28 got skipped as the pagination is not available"
										+ " for the account: " + sACC_NO);
				}
				Log.startTestCase(	" Test case  ID -  41.29:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'OTC Checks'>select"
									+ " account number and inquiry type as 'OTC Checks'>" + " select search >" + " click view" + "  results>"
									+ " click 'check image'");

				if (StopsAndInquiries_AllActivity.imgChkImagFirstRow_AllAct_DebitMemo_OTC__DepTick().isElementPresent())
				{
					StopsAndInquiries_AllActivity.imgChkImagFirstRow_AllAct_DebitMemo_OTC__DepTick().click();
					Browser.waitForReady();
					Browser.selectWindow("Check Viewer");

					// Logging Message for manual verification of results
					// displayed in the search results when the check image icon
					// is clicked.
					Log.logScriptInfo(	"!!! TEST CASE 41.29 REQUIRES MANUAL REVIEW of Image in Search "
										+ "Results for 'OTC Checks' Inquiry Type  performed by "
										+ hmCustuserLogin.get("User ID"));

					// Screen Capture of the dispalyed results in a new window.
					Log.logScreenCapture("OTC Checks_Image of the first search result");

					Browser.waitForReady();
					Browser.close();

					// Selects the default window.
					Browser.selectWindow("Welcome");

				}
				else
				{
					Log.logScriptInfo(	"Test case 41.29 got skipped as the Check Image"
										+ " icon is not available for the account: " + sACC_NO);
				}
			}
			else
			{
				Log.logScriptInfo("TEST CASE 41.27,41.28,41.29 NOT EXECUTED AS THERE ARE NO SEARCH RESULTS");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler(	"An exception occurred in allActViewResultsOTC()" + " Exception is "
								+ e.getMessage());
		}
		finally
		{
			// Select the Top frame.
			Browser.selectFrame(CustomerUI.sTopFrame);
			// Call the method to Logout from Customer side
			CustomerUI.logoutFromCustomerSide();

		}
	}

	/**
	 * Covers test cases 41.30 to 41.32 for the "Issues" inquiry type. There is no image case for
	 * this type.
	 */
	public void allActViewResultsIssues()
	{
		try
		{
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));

			Log.startTestCase(	" Test case  ID -  41.30:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'Issues'>select"
								+ " account number and inquiry type as 'Issues'>" + " select search >" + " click view" + "  results> ");
			Stops_and_Inquiries.open();
			StopsAndInquiries_AllActivity.lstAccNo().select(sACC_NO);
			Browser.waitForReady();

			Stops_and_Inquiries.lstInquiryType().select(sINQ_TYPE_ISSUES);
			Browser.waitForReady();

			Stops_and_Inquiries.btnViewResults().click();
			Browser.waitForReady();

			// Logging Message for manual verification of the Search results
			Log.logScriptInfo("!!! TEST CASE 41.30: REQUIRES MANUAL REVIEW of Search Results for "
								+ "'Issues' Inquiry Type performed by " + hmCustuserLogin.get("User ID"));

			// Screen Capture of the search results
			Log.logScreenCapture("Search Results for 'Issues' Inquiry Type");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.startTestCase(	" Test case  ID -  41.31:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'Issues'>select"
								+ " account number and inquiry type as 'Issues'>" + " select search >" + " click view" + "  results>"
								+ " view sorting");

			if (Browser.textExists("Results 1-"))
			{

				// Logging Message for manual verification of Sorting for all
				// columns in the Search results
				Log.logScriptInfo(	"!!! TEST CASE 41.31 REQUIRES MANUAL REVIEW of Search Results for "
									+ "'Issues' Inquiry Type to be sorted for every column performed by "
									+ hmCustuserLogin.get("User ID"));
				// Screen Capture of the search result screen before sorting
				Log.logScreenCapture("Issues_Search results before Sorting");

				StopsAndInquiries_AllActivity.stSerialNumber().click();
				Log.logScreenCapture("Issues_Sorted by Serial Number");

				// Issues and Voids sort on Issue Amount rather than Amount.
				StopsAndInquiries_AllActivity.stIssueAmount().click();
				Log.logScreenCapture("Issues_Sorted by Issue Amount");

				StopsAndInquiries_AllActivity.stPayee().click();
				Log.logScreenCapture("Issues_Sorted by Payee");

				StopsAndInquiries_AllActivity.stIssueDate().click();
				Log.logScreenCapture("Issues_Sorted by Issue Date");

				StopsAndInquiries_AllActivity.stCheckManagement().click();
				Log.logScreenCapture("Issues_Sorted by  Check Management");

				Log.startTestCase(	" Test case  ID -  41.32:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'Issues'>select"
									+ " account number and inquiry type as 'Issues'>" + " select search >" + " click view" + "  results>"
									+ " view pagination");

				if (!StopsAndInquiries_AllActivity.stNextPage().getAttribute("class").equals("controls disabled"))
				{
					// Logging Message for manual verification of pagination
					// in the Search results
					Log.logScriptInfo("!!! TEST CASE 41.32 REQUIRES MANUAL REVIEW of Search "
										+ "Results for 'Issues' Inquiry Type pagination performed by "
										+ hmCustuserLogin.get("User ID"));
					// Screen Capture of the search result screen before clicking on Next Page
					Log.logScreenCapture("Issues_Search results before clicking on Next Page");
					StopsAndInquiries_AllActivity.stNextPage().click();

					// Wait for the page to load.
					Browser.waitForReady();

					Log.logScreenCapture("Issues_Search results after clicking on Next Page");

					// Verify if the next page is loaded.
					Log.altVerify(true, !Browser.textExists("Results 1-"), "Verify if the next page has loaded.");
				}
				else
				{
					Log.logScriptInfo(	"Test case 41.32 got skipped as the pagination is not available"
										+ " for the account: " + sACC_NO);
				}
			}
			else
			{
				Log.logScriptInfo("TEST CASE 41.31,41.32 NOT EXECUTED AS THERE ARE NO SEARCH RESULTS");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler(	"An exception occurred in allActViewResultsIssues()" + " Exception is "
								+ e.getMessage());
		}
		finally
		{
			// Select the Top frame.
			Browser.selectFrame(CustomerUI.sTopFrame);
			// Call the method to Logout from Customer side
			CustomerUI.logoutFromCustomerSide();

		}
	}

	/**
	 * Covers test cases 41.33 to 41.35 for the "Voids" inquiry type. There is no image case for
	 * this type.
	 */
	public void allActViewResultsVoids()
	{
		try
		{
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));

			Log.startTestCase(	" Test case  ID -  41.33:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'Voids'>select"
								+ " account number and inquiry type as 'Voids'>" + " select search >" + " click view" + "  results> ");
			Stops_and_Inquiries.open();
			StopsAndInquiries_AllActivity.lstAccNo().select(sACC_NO);
			Browser.waitForReady();

			Stops_and_Inquiries.lstInquiryType().select(sINQ_TYPE_VOIDS);
			Browser.waitForReady();

			Stops_and_Inquiries.btnViewResults().click();
			Browser.waitForReady();

			// Logging Message for manual verification of the Search results
			Log.logScriptInfo("!!! TEST CASE 41.33: REQUIRES MANUAL REVIEW of Search Results for "
								+ "'Voids' Inquiry Type performed by " + hmCustuserLogin.get("User ID"));

			// Screen Capture of the search results
			Log.logScreenCapture("Search Results for 'Voids' Inquiry Type");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.startTestCase(	" Test case  ID -  41.34:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'Voids'>select"
								+ " account number and inquiry type as 'Voids'>" + " select search >" + " click view" + "  results>"
								+ " view sorting");

			if (Browser.textExists("Results 1-"))
			{

				// Logging Message for manual verification of Sorting for all
				// columns in the Search results
				Log.logScriptInfo(	"!!! TEST CASE 41.34 REQUIRES MANUAL REVIEW of Search Results for "
									+ "'Voids' Inquiry Type to be sorted for every column performed by "
									+ hmCustuserLogin.get("User ID"));
				// Screen Capture of the search result screen before sorting
				Log.logScreenCapture("Voids_Search results before Sorting");

				StopsAndInquiries_AllActivity.stSerialNumber().click();
				Log.logScreenCapture("Voids_Sorted by Serial Number");

				StopsAndInquiries_AllActivity.stIssueAmount().click();
				Log.logScreenCapture("Voids_Sorted by Issue Amount");

				StopsAndInquiries_AllActivity.stPayee().click();
				Log.logScreenCapture("Voids_Sorted by Payee");

				StopsAndInquiries_AllActivity.stIssueDate().click();
				Log.logScreenCapture("Voids_Sorted by Issue Date");

				StopsAndInquiries_AllActivity.stReason().click();
				Log.logScreenCapture("Voids_Sorted by  Reason");

				Log.startTestCase(	" Test case  ID -  41.35:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'Voids'>select"
									+ " account number and inquiry type as 'Voids'>" + " select search >" + " click view" + "  results>"
									+ " view pagination");

				if (!StopsAndInquiries_AllActivity.stNextPage().getAttribute("class").equals("controls disabled"))
				{
					// Logging Message for manual verification of pagination
					// in the Search results
					Log.logScriptInfo("!!! TEST CASE 41.35 REQUIRES MANUAL REVIEW of Search "
										+ "Results for 'Voids' Inquiry Type pagination performed by "
										+ hmCustuserLogin.get("User ID"));
					// Screen Capture of the search result screen before clicking on Next Page
					Log.logScreenCapture("Voids_Search results before clicking on Next Page");
					StopsAndInquiries_AllActivity.stNextPage().click();

					// Wait for the page to load.
					Browser.waitForReady();

					Log.logScreenCapture("Voids_Search results after clicking on Next Page");

					// Verify if the next page is loaded.
					Log.altVerify(true, !Browser.textExists("Results 1-"), "Verify if the next page has loaded.");
				}
				else
				{
					Log.logScriptInfo(	"Test case 41.35 got skipped as the pagination is not available"
										+ " for the account: " + sACC_NO);
				}
			}
			else
			{
				Log.logScriptInfo("TEST CASE 41.34,41.35 NOT EXECUTED AS THERE ARE NO SEARCH RESULTS");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler(	"An exception occurred in allActViewResultsVoids()" + " Exception is "
								+ e.getMessage());
		}
		finally
		{
			// Select the Top frame.
			Browser.selectFrame(CustomerUI.sTopFrame);
			// Call the method to Logout from Customer side
			CustomerUI.logoutFromCustomerSide();

		}
	}

	/**
	 * Covers test cases 41.36 to 41.39 for the "Check Status" inquiry type, which has the widest
	 * set of sortable columns here.
	 */
	public void allActViewResultsCheckStatus()
	{
		try
		{
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));

			Log.startTestCase(	" Test case  ID -  41.36:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'Check Status'>select"
								+ " account number and inquiry type as 'Check Status'>" + " select search >" + " click view" + "  results> ");
			Stops_and_Inquiries.open();
			StopsAndInquiries_AllActivity.lstAccNo().select(sACC_NO);
			Browser.waitForReady();

			Stops_and_Inquiries.lstInquiryType().select(sINQ_TYPE_CHECK_STATUS);
			Browser.waitForReady();

			Stops_and_Inquiries.btnViewResults().click();
			Browser.waitForReady();

			// Logging Message for manual verification of the Search results
			Log.logScriptInfo("!!! TEST CASE 41.36: REQUIRES MANUAL REVIEW of Search Results for "
								+ "'Check Status' Inquiry Type performed by " + hmCustuserLogin.get("User ID"));

			// Screen Capture of the search results
			Log.logScreenCapture("Search Results for 'Check Status' Inquiry Type");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.startTestCase(	" Test case  ID -  41.37:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'Check Status'>select"
								+ " account number and inquiry type as 'Check Status'>" + " select search >" + " click view" + "  results>"
								+ " view sorting");

			if (Browser.textExists("Results 1-"))
			{

				// Logging Message for manual verification of Sorting for all
				// columns in the Search results
				Log.logScriptInfo(	"!!! TEST CASE 41.37 REQUIRES MANUAL REVIEW of Search Results for "
									+ "'Check Status' Inquiry Type to be sorted for every column performed by "
									+ hmCustuserLogin.get("User ID"));
				// Screen Capture of the search result screen before sorting
				Log.logScreenCapture("Check Status_Search results before Sorting");

				StopsAndInquiries_AllActivity.stSerialNumber().click();
				Log.logScreenCapture("Check Status_Sorted by Serial Number");

				StopsAndInquiries_AllActivity.stStatus().click();
				Log.logScreenCapture("Check Status_Sorted by Status");

				StopsAndInquiries_AllActivity.stDescription().click();
				Log.logScreenCapture("Check Status_Sorted by Description");

				StopsAndInquiries_AllActivity.stAmount().click();
				Log.logScreenCapture("Check Status_Sorted by Amount");

				StopsAndInquiries_AllActivity.stPayee().click();
				Log.logScreenCapture("Check Status_Sorted by Payee");

				StopsAndInquiries_AllActivity.stIssueDate().click();
				Log.logScreenCapture("Check Status_Sorted by Issue Date");

				StopsAndInquiries_AllActivity.stPostingDate().click();
				Log.logScreenCapture("Check Status_Sorted by  Posting Date");

				StopsAndInquiries_AllActivity.stStopEffectiveDate().click();
				Log.logScreenCapture("Check Status_Sorted by Stop Effective Date");

				StopsAndInquiries_AllActivity.stStopExpiryDate().click();
				Log.logScreenCapture("Stop Payments_Sorted by Stop Expiry Date");

				StopsAndInquiries_AllActivity.stCheckIcon().click();
				Log.logScreenCapture("Stop Payments_Sorted by Check Icon");

				Log.startTestCase(	" Test case  ID -  41.38:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'Check Status'>select"
									+ " account number and inquiry type as 'Check Status'>" + " select search >" + " click view" + "  results>"
									+ " view pagination");

				// Logging Message for manual verification of pagination
				// in the Search results
				Log.logScriptInfo("!!! TEST CASE 41.38 REQUIRES MANUAL REVIEW of Search Results"
									+ " for 'Check Status' Inquiry Type pagination performed by "
									+ hmCustuserLogin.get("User ID"));
				// Screen Capture of the search result screen before clicking on Next Page
				Log.logScreenCapture("Check Status_Search results before clicking on Next Page");

				// In this step the pagination review note and the before-capture are logged ahead
				// of the enabled check, so they appear in the log even when 41.38 is then skipped.
				if (!StopsAndInquiries_AllActivity.stNextPage().getAttribute("class").equals("controls disabled"))
				{
					StopsAndInquiries_AllActivity.stNextPage().click();

					// Wait for the page to load.
					Browser.waitForReady();

					Log.logScreenCapture("Check Status_Search results after clicking on Next Page");

					// Verify if the next page is loaded.
					Log.altVerify(true, !Browser.textExists("Results 1-"), "Verify if the next page has loaded.");
				}
				else
				{
					Log.logScriptInfo(	"Test case 41.38 got skipped as the pagination is not available"
										+ " for the account: " + sACC_NO);
				}

				Log.startTestCase(	" Test case  ID -  41.39:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'Check Status'>select"
									+ " account number and inquiry type as 'Check Status'>" + " select search >" + " click view" + "  results>"
									+ " click 'check image'");

				// This icon locator is specific to the Check Status grid.
				if (StopsAndInquiries_AllActivity.imgCheckImageFirstRow_CheckStatus().isElementPresent())
				{
					StopsAndInquiries_AllActivity.imgCheckImageFirstRow_CheckStatus().click();
					Browser.waitForReady();
					// Select the check image viewer window
					Browser.selectWindow("Check Viewer");
					// Logging Message for manual verification of results
					// displayed in the search results when the check image
					// icon is clicked.
					Log.logScriptInfo(	"!!! TEST CASE 41.39 REQUIRES MANUAL REVIEW of Image in Search "
										+ "Results for 'Check Status' Inquiry Type  performed by "
										+ hmCustuserLogin.get("User ID"));

					// Screen Capture of the dispalyed results in a new window.
					Log.logScreenCapture("Check Status_Image of the first search result");

					Browser.waitForReady();
					Browser.close();

					// Selects the default window.
					Browser.selectWindow("Welcome");

				}
				else
				{
					Log.logScriptInfo(	"Test case 41.39 got skipped as the Check Image"
										+ " icon is not available for the account: " + sACC_NO);
				}
			}
			else
			{
				Log.logScriptInfo("TEST CASE 41.37,41.38,41.39 NOT EXECUTED AS THERE ARE NO SEARCH RESULTS");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler(	"An exception occurred in allActViewResultsCheckStatus()" + " Exception is "
								+ e.getMessage());
		}
		finally
		{
			// Select the Top frame.
			Browser.selectFrame(CustomerUI.sTopFrame);
			// Call the method to Logout from Customer side
			CustomerUI.logoutFromCustomerSide();

		}
	}

	/**
	 * Covers test cases 41.41 to 41.45 for the "Deposit Tickets" inquiry type. It adds a case that
	 * follows the first sequence link.
	 */
	public void allActViewResultsDepositTickets()
	{
		try
		{
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));

			Log.startTestCase(	" Test case  ID -  41.41:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'Deposit Tickets'>select"
								+ " account number and inquiry type as 'Deposit Tickets'>" + " select search >" + " click view" + "  results> ");
			Stops_and_Inquiries.open();
			StopsAndInquiries_AllActivity.lstAccNo().select(sACC_NO);
			Browser.waitForReady();

			Stops_and_Inquiries.lstInquiryType().select(sINQ_TYPE_DEPOSIT_TICKETS);
			Browser.waitForReady();

			Stops_and_Inquiries.btnViewResults().click();
			Browser.waitForReady();

			// Logging Message for manual verification of the Search results
			Log.logScriptInfo("!!! TEST CASE 41.41: REQUIRES MANUAL REVIEW of Search Results for "
								+ "'Deposit Tickets' Inquiry Type performed by " + hmCustuserLogin.get("User ID"));

			// Screen Capture of the search results
			Log.logScreenCapture("Search Results for 'Deposit Tickets' Inquiry Type");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.startTestCase(	" Test case  ID -  41.42:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'Deposit Tickets'>select"
								+ " account number and inquiry type as 'Deposit Tickets'>" + " select search >" + " click view" + "  results>"
								+ " view sorting");

			if (Browser.textExists("Results 1-"))
			{

				// Logging Message for manual verification of Sorting for all
				// columns in the Search results
				Log.logScriptInfo(	"!!! TEST CASE 41.42 REQUIRES MANUAL REVIEW of Search Results for "
									+ "'Deposit Tickets' Inquiry Type to be sorted for every column performed by "
									+ hmCustuserLogin.get("User ID"));
				// Screen Capture of the search result screen before sorting
				Log.logScreenCapture("Deposit Tickets_Search results before Sorting");

				StopsAndInquiries_AllActivity.stPostingDate().click();
				Log.logScreenCapture("Deposit Tickets_Sorted by  Posting Date");

				StopsAndInquiries_AllActivity.stAmount().click();
				Log.logScreenCapture("Deposit Tickets_Sorted by Amount");

				StopsAndInquiries_AllActivity.stSerialNumber().click();
				Log.logScreenCapture("Deposit Tickets_Sorted by Serial Number");

				// Store ID, Lockbox Number and Sequence Number are columns of the deposit ticket
				// grid only.
				StopsAndInquiries_AllActivity.stStoreID().click();
				Log.logScreenCapture("Deposit Tickets_Sorted by Store ID");

				StopsAndInquiries_AllActivity.stLockboxNumber().click();
				Log.logScreenCapture("Deposit Tickets_Sorted by Lock Box Number");

				StopsAndInquiries_AllActivity.stSequenceNumber().click();
				Log.logScreenCapture("Deposit Tickets_Sorted by Sequence Number");

				StopsAndInquiries_AllActivity.stImageAvailable().click();
				Log.logScreenCapture("Deposit Tickets_Sorted by Image Available");

				Log.startTestCase(	" Test case  ID -  41.43:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'Deposit Tickets'>select"
									+ " account number and inquiry type as 'Deposit Tickets'>" + " select search >" + " click view" + "  results>"
									+ " view pagination");

				if (!StopsAndInquiries_AllActivity.stNextPage().getAttribute("class").equals("controls disabled"))
				{
					// Logging Message for manual verification of pagination
					// in the Search results
					Log.logScriptInfo("!!! TEST CASE 41.43 REQUIRES MANUAL REVIEW of Search "
										+ "Results for 'Deposit Tickets' Inquiry Type pagination performed by "
										+ hmCustuserLogin.get("User ID"));
					// Screen Capture of the search result screen before clicking on Next Page
					Log.logScreenCapture("Deposit Tickets_Search results before clicking on Next Page");
					StopsAndInquiries_AllActivity.stNextPage().click();

					// Wait for the page to load.
					Browser.waitForReady();

					Log.logScreenCapture("Deposit Tickets_Search results after clicking on Next Page");

					// Verify if the next page is loaded.
					Log.altVerify(true, !Browser.textExists("Results 1-"), "Verify if the next page has loaded.");
				}
				else
				{
					Log.logScriptInfo(	"Test case 41.43 got skipped as the pagination is not available"
										+ " for the account: " + sACC_NO);
				}

				Log.startTestCase(	" Test case  ID -  41.44:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'Deposit Tickets'>select"
									+ " account number and inquiry type as 'Deposit Tickets'>" + " select search >" + " click view" + "  results>"
									+ " click 'check image'");

				if (StopsAndInquiries_AllActivity.imgChkImagFirstRow_AllAct_DebitMemo_OTC__DepTick().isElementPresent())
				{
					StopsAndInquiries_AllActivity.imgChkImagFirstRow_AllAct_DebitMemo_OTC__DepTick().click();
					Browser.waitForReady();
					Browser.selectWindow("Check Viewer");

					// Logging Message for manual verification of results
					// displayed in the search results when
					// the check image icon is clicked.
					Log.logScriptInfo(	"!!! TEST CASE 41.44 REQUIRES MANUAL REVIEW of Image in Search "
										+ "Results for 'Deposit Tickets' Inquiry Type  performed by "
										+ hmCustuserLogin.get("User ID"));

					// Screen Capture of the dispalyed results in a new window.
					Log.logScreenCapture("Deposit Tickets_Image of the first search result");

					Browser.waitForReady();
					Browser.close();

					// Selects the default window.
					Browser.selectWindow("Welcome");

				}
				else
				{
					Log.logScriptInfo(	"Test case 41.44 got skipped as the Check Image"
										+ " icon is not available for the account: " + sACC_NO);
				}

				Log.startTestCase(	" Test case  ID -  41.45:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'all activity'>select"
									+ " account number and inquiry type as '" + " Deposit Tickets'>" + " select search >" + " click view"
									+ "  results>" + " view pagination" + "> click 'check image'" + " > click 'sequence number'");

				// The sequence link opens "View Deposited Items" in the same window, so no window
				// switch follows. If the link is absent, 41.45 is logged as skipped.
				if (StopsAndInquiries_AllActivity.lnkFirstSeqType_DepTick().isElementPresent())
				{

					StopsAndInquiries_AllActivity.lnkFirstSeqType_DepTick().click();

					Browser.waitForReady();
					// Verify if the View Deposited Items page is displayed
					CSUtils.verifyPageHeader("View Deposited Items");

				}
				else
				{
					Log.logScriptInfo(	"Test case 41.45 got skipped as there are no results"
										+ " available for the account: " + sACC_NO);
				}
			}
			else
			{
				Log.logScriptInfo("TEST CASE 41.42,41.43,41.44,41.45 NOT EXECUTED AS THERE ARE NO SEARCH RESULTS");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler(	"An exception occurred in allActViewResultsDepositTickets()" + " Exception is "
								+ e.getMessage());
		}
		finally
		{
			// Select the Top frame.
			Browser.selectFrame(CustomerUI.sTopFrame);
			// Call the method to Logout from Customer side
			CustomerUI.logoutFromCustomerSide();

		}
	}

	/**
	 * Covers test cases 41.46 to 41.49 for the "Deposited Items" inquiry type.
	 */
	public void allActViewResultsDepositedItems()
	{
		try
		{
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));

			Log.startTestCase(	" Test case  ID -  41.46:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'Deposited Items'>select"
								+ " account number and inquiry type as 'Deposited Items'>" + " select search >" + " click view" + "  results> ");
			Stops_and_Inquiries.open();
			StopsAndInquiries_AllActivity.lstAccNo().select(sACC_NO);
			Browser.waitForReady();

			Stops_and_Inquiries.lstInquiryType().select(sINQ_TYPE_DEPOSITED_ITEMS);
			Browser.waitForReady();

			Stops_and_Inquiries.btnViewResults().click();
			Browser.waitForReady();

			// Logging Message for manual verification of the Search results
			Log.logScriptInfo("!!! TEST CASE 41.46: REQUIRES MANUAL REVIEW of Search Results for "
								+ "'Deposited Items' Inquiry Type performed by " + hmCustuserLogin.get("User ID"));

			// Screen Capture of the search results
			Log.logScreenCapture("Search Results for 'Deposited Items' Inquiry Type");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.startTestCase(	" Test case  ID -  41.47:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'Deposited Items'>select"
								+ " account number and inquiry type as 'Deposited Items'>" + " select search >" + " click view" + "  results>"
								+ " view sorting");
			if (Browser.textExists("Results 1-"))
			{
				// Logging Message for manual verification of Sorting for all
				// columns in the Search results
				Log.logScriptInfo(	"!!! TEST CASE 41.47 REQUIRES MANUAL REVIEW of Search Results for "
									+ "'Deposited Items' Inquiry Type to be sorted for every column performed by "
									+ hmCustuserLogin.get("User ID"));
				// Screen Capture of the search result screen before sorting
				Log.logScreenCapture("Deposited Items_Search results before Sorting");

				StopsAndInquiries_AllActivity.stPostingDate().click();
				Log.logScreenCapture("Deposited Items_Sorted by  Posting Date");

				StopsAndInquiries_AllActivity.stItemAmount().click();
				Log.logScreenCapture("Deposited Items_Sorted by Item Amount");

				StopsAndInquiries_AllActivity.stDepositSequenceNumber().click();
				Log.logScreenCapture("Deposited Items_Sorted by Deposit Sequence Number");

				StopsAndInquiries_AllActivity.stItemSequenceNumber().click();
				Log.logScreenCapture("Deposited Items_Sorted by Item Sequence Number");

				StopsAndInquiries_AllActivity.stRTNofDepositedCheck().click();
				Log.logScreenCapture("Deposited Items_Sorted by RTN of Deposited Check");

				StopsAndInquiries_AllActivity.stItemAccount().click();
				Log.logScreenCapture("Deposited Items_Sorted by Item Account");

				StopsAndInquiries_AllActivity.stSerialNumber().click();
				Log.logScreenCapture("Deposited Items_Sorted by Item Serial Number");

				StopsAndInquiries_AllActivity.stItemType().click();
				Log.logScreenCapture("Deposited Items_Sorted by Item Type");

				StopsAndInquiries_AllActivity.stImageAvailable().click();
				Log.logScreenCapture("Deposited Items_Sorted by Image Available");

				Log.startTestCase(	" Test case  ID -  41.48:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'Deposited Items'>select"
									+ " account number and inquiry type as 'Deposited Items'>" + " select search >" + " click view" + "  results>"
									+ " view pagination");

				if (!StopsAndInquiries_AllActivity.stNextPage().getAttribute("class").equals("controls disabled"))
				{
					// Logging Message for manual verification of pagination
					// in the Search results
					Log.logScriptInfo("!!! TEST CASE 41.48 REQUIRES MANUAL REVIEW of Search "
										+ "Results for 'Deposited Items' Inquiry Type pagination performed by "
										+ hmCustuserLogin.get("User ID"));
					// Screen Capture of the search result screen before clicking on Next Page
					Log.logScreenCapture("Deposited Items_Search results before clicking on Next Page");
					StopsAndInquiries_AllActivity.stNextPage().click();

					// Wait for the page to load.
					Browser.waitForReady();

					Log.logScreenCapture("Deposited Items_Search results after clicking on Next Page");

					// Verify if the next page is loaded.
					Log.altVerify(true, !Browser.textExists("Results 1-"), "Verify if the next page has loaded.");
				}
				else
				{
					Log.logScriptInfo(	"Test case 41.48 got skipped as the pagination is not available"
										+ " for the account: " + sACC_NO);
				}

				Log.startTestCase(	" Test case  ID -  41.49:" + " Test Case Description - customer user "
									+ " navigates to 'Stops & Inquiries'" + " > click  'Deposited Items'>select"
									+ " account number and inquiry type as 'Deposited Items'>" + " select search >" + " click view" + "  results>"
									+ " click 'check image'");

				// This icon locator is specific to the Deposited Items grid.
				if (StopsAndInquiries_AllActivity.imgCheckImageFirstRow_DepositedItem().isElementPresent())
				{
					StopsAndInquiries_AllActivity.imgCheckImageFirstRow_DepositedItem().click();
					Browser.waitForReady();
					Browser.selectWindow("Check Viewer");

					// Logging Message for manual verification of results
					// displayed in the search results when the check image
					// icon is clicked.
					Log.logScriptInfo(	"!!! TEST CASE 41.49 REQUIRES MANUAL REVIEW of Image in Search "
										+ "Results for 'Deposited Items' Inquiry Type  performed by "
										+ hmCustuserLogin.get("User ID"));

					// Screen Capture of the dispalyed results in a new window.
					Log.logScreenCapture("Deposited Items_Image of the first search result");

					Browser.waitForReady();
					Browser.close();

					// Selects the default window.
					Browser.selectWindow("Welcome");

				}
				else
				{
					Log.logScriptInfo(	"Test case 41.49 got skipped as the Check Image"
										+ " icon is not available for the account: " + sACC_NO);
				}
			}
			else
			{
				Log.logScriptInfo("TEST CASE 41.47,41.48,41.49 NOT EXECUTED AS THERE ARE NO SEARCH RESULTS");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler(	"An exception occurred in allActViewResultsDepositedItems()" + " Exception is "
								+ e.getMessage());
		}
		finally
		{
			// Select the Top frame.
			Browser.selectFrame(CustomerUI.sTopFrame);
			// Call the method to Logout from Customer side
			CustomerUI.logoutFromCustomerSide();

		}
	}

	/**
	 * Covers test cases 41.50 to 41.52 on the loan account from row "11" rather than sACC_NO.
	 * There is no image case, and the skip message names the loan account.
	 */
	public void allActViewResultsLoans()
	{
		try
		{
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));

			Log.startTestCase(	" Test case  ID -  41.50:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'Loans'>select"
								+ " account number and inquiry type as 'Loans'>" + " select search >" + " click view" + "  results> ");
			Stops_and_Inquiries.open();
			StopsAndInquiries_AllActivity.lstAccNo().select(sLOAN_ACC_NO);
			Browser.waitForReady();

			Stops_and_Inquiries.lstInquiryType().select(sINQ_TYPE_LOANS);
			Browser.waitForReady();

			Stops_and_Inquiries.btnViewResults().click();
			Browser.waitForReady();

			// Logging Message for manual verification of the Search results
			Log.logScriptInfo("!!! TEST CASE 41.50: REQUIRES MANUAL REVIEW of Search Results for "
								+ "'Loans' Inquiry Type performed by " + hmCustuserLogin.get("User ID"));

			// Screen Capture of the search results
			Log.logScreenCapture("Search Results for 'Loans' Inquiry Type");
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.startTestCase(	" Test case  ID -  41.51:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'Loans'>select"
								+ " account number and inquiry type as 'Loans'>" + " select search >" + " click view" + "  results>"
								+ " view sorting");
			if (Browser.textExists("Results 1-"))
			{
				// Logging Message for manual verification of Sorting for all
				// columns in the Search results
				Log.logScriptInfo(	"!!! TEST CASE 41.51 REQUIRES MANUAL REVIEW of Search Results for "
									+ "'Loans' Inquiry Type to be sorted for every column performed by "
									+ hmCustuserLogin.get("User ID"));
				// Screen Capture of the search result screen before sorting
				Log.logScreenCapture("Loans_Search results before Sorting");

				// Loan results sort on Date, Description, Debit and Credit only.
				StopsAndInquiries_AllActivity.stDate().click();
				Log.logScreenCapture("Loans_Sorted by Date");

				StopsAndInquiries_AllActivity.stDescription().click();
				Log.logScreenCapture("Loans_Sorted by Description");

				StopsAndInquiries_AllActivity.stDebit().click();
				Log.logScreenCapture("Loans_Sorted by Debit");

				StopsAndInquiries_AllActivity.stCredit().click();
				Log.logScreenCapture("Loans_Sorted by Credit");

				Log.startTestCase(	" Test case  ID -  41.52:" + " Test Case Description - "
									+ "Customer user login>Stop and Inquiries>All activity>loan account no>searcdh "
									+ "criteria>view results>navigate to different page on clicking the page link.");

				if (!StopsAndInquiries_AllActivity.stNextPage().getAttribute("class").equals("controls disabled"))
				{
					// Logging Message for manual verification of pagination
					// in the Search results
					Log.logScriptInfo("!!! TEST CASE 41.52 REQUIRES MANUAL REVIEW of Search Results"
										+ " for 'Loans' Inquiry Type pagination performed by "
										+ hmCustuserLogin.get("User ID"));
					// Screen Capture of the search result screen before clicking on Next Page
					Log.logScreenCapture("Loans_Search results before clicking on Next Page");
					StopsAndInquiries_AllActivity.stNextPage().click();

					// Wait for the page to load.
					Browser.waitForReady();

					Log.logScreenCapture("Loans_Search results after clicking on Next Page");

					// Verify if the next page is loaded.
					Log.altVerify(true, !Browser.textExists("Results 1-"), "Verify if the next page has loaded.");
				}
				else
				{
					Log.logScriptInfo(	"Test case 41.52 got skipped as the pagination is not available"
										+ " for the account: " + sLOAN_ACC_NO);
				}
			}
			else
			{
				Log.logScriptInfo("TEST CASE 41.51,41.52 NOT EXECUTED AS THERE ARE NO SEARCH RESULTS");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in allActViewResultsLoans()" + " Exception is " + e.getMessage());
		}
		finally
		{
			// Select the Top frame.
			Browser.selectFrame(CustomerUI.sTopFrame);
			// Call the method to Logout from Customer side
			CustomerUI.logoutFromCustomerSide();

		}
	}

	/**
	 * Covers test case 41.53 on the zero-status account with the All Activity type. It can pass in
	 * either state: with results it expects "Request successful", and without results it expects
	 * "No item found".
	 */
	public void allActResultsDisplay()
	{
		try
		{
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));

			Log.startTestCase(	" Test case  ID -  41.53:" + " Test Case Description - Customer user login"
								+ ">Stop and Inquiries>All activity>loan account no>searcdh criteria>view results>navigate to different page on clicking the page link"
								+ ".Customer user login>Stop and Inquiries>All activity>lselct account no>selct any inquiry>select search criteria>click view results.");
			Stops_and_Inquiries.open();
			
			// The account number is logged so that a failed select can be traced to the value read
			// from row "13".
			Log.logScriptInfo("sZERO_STAT_ACCOUNT_NO :"+sZERO_STAT_ACCOUNT_NO);
			StopsAndInquiries_AllActivity.lstAccNo().select(sZERO_STAT_ACCOUNT_NO);	
			Browser.waitForReady();

			Stops_and_Inquiries.lstInquiryType().select(sINQ_TYPE_ALL_ACT);
			Browser.waitForReady();
			Stops_and_Inquiries.btnViewResults().click();
 
			Browser.waitForReady();
			// Both expected texts are searched in the main frame, after View Results has loaded.
			Browser.selectFrame(CustomerUI.sMainFrame);
			if (Browser.textExists("Results 1-"))
			{
				Log.logScriptInfo("Request successful"+Browser.textExists("Request successful"));
				Log.altVerify(true, Browser.textExists("Request successful"), "Results available");
			}
			// Check No Results are found.
			else
			{
				Log.logScriptInfo("No item found"+Browser.textExists("No item found"));
				Log.altVerify(true, Browser.textExists("No item found"), "Results available");

			}

		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in allActResultsDisplay()" + " Exception is " + e.getMessage());
		}
		finally
		{
			// Select the Top frame.
			Browser.selectFrame(CustomerUI.sTopFrame);
			// Call the method to Logout from Customer side
			CustomerUI.logoutFromCustomerSide();

		}
	}
	
	/**
	 * Covers test case 41.54 on the system side as the FI user. It filters audit events by the
	 * customer and the Account Activity service and captures the report for manual review. It logs
	 * out through the system-side logout and selects no frame first.
	 */
	public void custAudit()
	{
		try
		{
			Log.startTestCase(	" Test case  ID - 41.54:" + " Test Case Description - "
								+ "Fi user>audit>selct customer id from pick list>"
								+ "selct services as Account Activity>"
								+ "Done>submit.");
			// Add organization ID to MAP from EB Config
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);

			// The organization ID written into hmFIDetails just above replaces the sheet value, so
			// this login uses the configured ID.
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(	hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"),
											hmFIDetails.get("Password"));
			// Call the method to navigate to audit tab.
			Audit_Criteria_ViewAuditReport.open();
			Audit_Criteria_ViewAuditReport.btnCustIDEllipse().click();
			Browser.waitForReady();
			// The customer lookup is filled from the whole customer login map, after the ellipsis
			// has opened it.
			CustomerLogin.setCustUserIdAudit(hmCustuserLogin);
			Audit_Criteria_ViewAuditReport.btnSearchCustomer().click();
			Browser.waitForReady();
			CustomerLookup.btnSubmit().click();
			Browser.waitForReady();
			Audit_Criteria_ViewAuditReport.btnServiceEllipse().click();
			Browser.waitForReady();
			// The service is picked by sSERVICE_ACC_ACT, which must match the list entry exactly.
			AuditSearch.lstServices().select(sSERVICE_ACC_ACT);
			AuditSearch.btnDone().click();
			Browser.waitForReady();
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
			Browser.waitForReady();
			// Logging Message for manual verification of audit events in Audit
			// view Report.
			Log.logScriptInfo(	"!!! TEST CASE 41.54 REQUIRES MANUAL REVIEW of "
								+ "Audit Events for Customer Login  performed by " + hmFIDetails.get("User ID"));

			// Screen Capture of the Audit View Report.
			Log.logScreenCapture("Cust ID Audit Report");
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in  custAudit()" + e.getMessage());
		}
		finally
		{
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	/**
	 * Works in two phases. First, on the system side, it turns on the Quicken and QuickBooks
	 * format check boxes at FI, customer and user level. Then, as the customer, it opens the
	 * download page and checks that both format radio buttons are present (43.59, 43.60). The
	 * second phase runs even if the first throws, because the first catches its exception and logs
	 * out in its own finally block.
	 */
	public void accessQuickenAndQuickBook()
	{
		boolean flag=true;
		//Modify the Quicken format and QuickBooks format  to be enabled for FI, customer , user 
		try{
			
			// The User ID is trimmed and upper-cased to find the user's link in the search result.
			// The search field gets the trimmed value in its original case. For example, " user01
			// " is typed as "user01" and its link is looked up as "USER01".
			String sCustid=hmCustuserLogin.get("User ID").trim().toUpperCase();
			 // Add organization ID to MAP from EB Config
			  hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			  // Login to system side.
			  Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			  SystemLogin.loginToSystemSide(	hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"),
			                                hmFIDetails.get("Password"));
			  //Navigate to FI->Edit->Edit FI
			  Ent_FI_Edit_EditFI.open();
			  // Enable Quicken and QuickBook Format for FI, if already not Check the check box
			    if ((!Ent_FI_Edit_EditFI.chkQuickenFormat().ischecked()) || (!Ent_FI_Edit_EditFI.chkQuickBooksFormat().ischecked()))
				{
				  // A click toggles a check box, so each box is clicked only when it is unchecked.
				  // Clicking a checked box would turn that format off.
				  if(!Ent_FI_Edit_EditFI.chkQuickenFormat().ischecked()){
						Ent_FI_Edit_EditFI.chkQuickenFormat().click();
					}
				  if(!Ent_FI_Edit_EditFI.chkQuickBooksFormat().ischecked()){
						Ent_FI_Edit_EditFI.chkQuickBooksFormat().click();
					}
				  // Submit is clicked only when at least one box was unchecked, so a setup that
				  // already has both formats on is not resubmitted.
				  AdministrationUI.btnSubmit().click();
				}
				Browser.waitForReady();
				//Navigate to Customer->edit ->Search customer
			    Ent_Customer_Edit_SearchCustomer.open();
			    //Search for customer
			    Ent_Customer_Edit_SearchCustomer.tfCustomerId().setText(hmCustuserLogin.get("Organization ID").trim());
			    // The customer is searched by the Organization ID from the customer login row,
			    // which this step uses as the customer ID.
			    Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			    Browser.waitForReady();
			    
			    // Enable Quicken and QuickBook Format for Customer, if already not Check the check box
			    if ((!Ent_FI_Edit_EditFI.chkQuickenFormat().ischecked()) || (!Ent_FI_Edit_EditFI.chkQuickBooksFormat().ischecked()))
				{
				  if(!Ent_FI_Edit_EditFI.chkQuickenFormat().ischecked()){
						Ent_FI_Edit_EditFI.chkQuickenFormat().click();
					}
				  if(!Ent_FI_Edit_EditFI.chkQuickBooksFormat().ischecked()){
						Ent_FI_Edit_EditFI.chkQuickBooksFormat().click();
					}
				  AdministrationUI.btnSubmit().click();
				}
				Browser.waitForReady();
				
				//Navigate to User->Manage Users>Search users
				 Ent_User_ManageUsers_SearchUser.open();
				  //Search for user
				 Ent_User_ManageUsers_SearchUser.tfUserId().setText(hmCustuserLogin.get("User ID").trim());
				 Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
				 Browser.waitForReady();
				 // Open the user
				 Ent_User_ManageUsers_SearchUser.lnkUser(sCustid).click();
				 Browser.waitForReady();
				 // The user-level formats sit on the account activity and stop payment permissions
				 // page. That page is saved with its own button rather than the shared submit.
				 Setup.lnkAccountActivityandStopPaymentPermissions().click();
				 Browser.waitForReady();
				// Enable Quicken and QuickBook Format for User, if already not Check the check box
				 if ((!Ent_FI_Edit_EditFI.chkQuickenFormat().ischecked()) || (!Ent_FI_Edit_EditFI.chkQuickBooksFormat().ischecked()))
					{
					  if(!Ent_FI_Edit_EditFI.chkQuickenFormat().ischecked()){
							Ent_FI_Edit_EditFI.chkQuickenFormat().click();
						}
					  if(!Ent_FI_Edit_EditFI.chkQuickBooksFormat().ischecked()){
							Ent_FI_Edit_EditFI.chkQuickBooksFormat().click();
						}
					  Setup.btnSaveAccountActivityAndStopPaymentsPermissions().click();
					}
				Browser.waitForReady();
				
		}catch (Exception e)
		      {
		         Log.errorHandler("An exception occurred in  accessQuickenAndQuickBook()" + e.getMessage());
		      }
		      finally
		      {
		         AdministrationUI.logoutFromSystemSide();
		      }
		
		if(flag){
			// The customer-side phase starts from the login URL, so it runs against the settings
			// saved above.
			try
			{
				
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				CustomerLogin.loginToCustomerSide(	hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
													hmCustuserLogin.get("Password"));
				Stops_and_Inquiries.open();
				// Select an account from the Pick List
				StopsAndInquiries_AllActivity.lstAccNo().select(sACC_NO);
				Browser.waitForReady();
				//Select download link
				Stops_and_Inquiries.btnDownloadResults().click();
				// Only the presence of the two radio buttons is checked; this step creates no
				// export file.
				Browser.waitForReady();
				// Verify Quicken availability
				Log.startTestCase(" Test case  ID - 43.59:"
		                 + " Test Case Description - Customer user exports "
		                 + "Account Activity transactions to Quicken");
				Log.altVerify(true, StopsAndInquiries_AcctActivityDownload.rbQuicken().isElementPresent(), "Verify is Quicken is available");
				// Verify Quick books availability
				Log.startTestCase(" Test case  ID - 43.60:"
		                 + " Test Case Description - Customer user"
		                 + "> exports the all activty report through quick book"); 
				Log.altVerify(true, StopsAndInquiries_AcctActivityDownload.rbQuickbooks().isElementPresent(), "Verify is QuickBooks is available");
			}
			catch (Exception e)
			{
				Log.errorHandler("An exception occurred in  accessQuickenAndQuickBook()" + e.getMessage());
			}
			finally
			{
				// Call the method to Logout from Customer side
				CustomerUI.logoutFromCustomerSide();

			}
			
			
		}
	}
			

	/**
	 * Covers test case 41.55. It opens Help from the Account Activity page and checks its text in
	 * the Help window's main frame. It then closes that window and returns to the "Welcome"
	 * window's top frame before logout. This is the only check in the class made with
	 * altVerifyFatal.
	 */
	public void helpCustomer()
	{
		try
		{
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(	hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
												hmCustuserLogin.get("Password"));
			Log.startTestCase(	" Test case  ID - 41.55:" + " Test Case Description - Customer user>"
								+ "Account Activity>" + "Help link.");

			// Navigate to Stops and Inquiries -> Account Activity Page
			StopsAndInquiries_AllActivity.open();
			Browser.waitForReady();
			// Click on the Help link
			CustomerUI.lnkHelp().click();
			Browser.waitForReady();
			// Select the Help window.
			Browser.selectWindow("Help");
			Browser.waitForReady();
			// The Help window has its own main frame, and that frame holds the text searched for.
			Browser.selectFrame(CustomerUI.sMainFrame);
			// Verify Account Activity Help Screen.
			Log.altVerifyFatal(	true, Browser.textExists(" To search for Account Activity "),
								"Verify the Account Activity Help Screen");
			Browser.close();
			Browser.waitForReady();
			// Select the Top Window.
			Browser.selectWindow("Welcome");
			// Going back to "Welcome" and its top frame puts the driver where the other steps
			// stand when they log out.
			Browser.selectFrame(CustomerUI.sTopFrame);
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in helpCustomer()" + " Exception is " + e.getMessage());
		}
		finally
		{
			CustomerUI.logoutFromCustomerSide();
		}
	}

	/**
	 * Covers test case 41.3. It requests a CSV export for sACC_NO and checks the acknowledgment
	 * text. Per that text, the file is built later for the dashboard, so the step passes without
	 * any file being downloaded.
	 */
	public void allActDownloadResults()
	{
		try
		{
			// The test case is started before login, unlike the other customer steps, so a login
			// failure is reported under 41.3.
			Log.startTestCase(	" Test case  ID -  41.3:" + " Test Case Description - customer user "
								+ " navigates to 'Stops & Inquiries'" + " > click  'all activity'>select"
								+ " account number >" + " select search >" + " click down" + "  results>"
								+ " select desired format >" + " create download file format >"
								+ " navigate to dashboard > click account activity message hyperlink >" + " click open button in file download window");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(	hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
												hmCustuserLogin.get("Password"));
			Stops_and_Inquiries.open();
			// Select an account from the Pick List
			StopsAndInquiries_AllActivity.lstAccNo().select(sACC_NO);
			Browser.waitForReady();
			Stops_and_Inquiries.btnDownloadResults().click();
			Browser.waitForReady();
			// Select Radio button
			Stops_and_Inquiries.rbCSV().click();
			// Verify if client is able to download results successfully
			Stops_and_Inquiries.btnCreateDownloadFile().click();
			Browser.waitForReady();
			// The acknowledgment message is matched in full, so any change in its wording on the
			// page fails the check.
			Browser.selectFrame(CustomerUI.sMainFrame);
			// Check Dashboard Message
			Log.altVerify(	true, Browser.textExists("Successful request - export file is being built and will "
													+ "be available for download from the dashboard page shortly. File will be identified by Account, Posting Date Range, and time of request."),
							"Verify if results are downloaded for the given account");

		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in allActDownloadResults()" + " Exception is " + e.getMessage());
		}
		finally
		{
			// Select the Top frame.
			Browser.selectFrame(CustomerUI.sTopFrame);
			// Call the method to Logout from Customer side
			CustomerUI.logoutFromCustomerSide();

		}
	}

	/**
	 * Ends the log after the test. JUnit 4 runs it even when setUp throws.
	 */
	@After
	public void tearDown()
		{
			// Terminate the log
			Log.terminate();
		}
}
