package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.cust.Transfers_ApproveTransfers;
import eb.applibs.e2e.cs.cust.Transfers_MakeTransfers;
import eb.applibs.e2e.cs.cust.Transfers_MakeTransfers_ReviewnSubmit;
import eb.applibs.e2e.cs.cust.Transfers_MakeTransfers_Summary;
import eb.applibs.e2e.cs.cust.Transfers_ScheduleTransfer;
import eb.applibs.e2e.cs.cust.Transfers_TransferHistory;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * End-to-end JUnit test for customer-side transfers, followed by an audit check on the system
 * side. Test data is read from the workbook named below, and each row is fetched as a map keyed by
 * column header.
 */
public class TestCust_Transfers {

	// Things we will get from Excel:
	private static final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private static final String sTESTDATA_CUSTOMERLOGIN_SHEETNAME = "Customer Login";

	private static final String sTESTDATA_ACCOUNT_SHEETNAME = "Account";

	private static final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";

	/**
	 * These static fields are filled only inside testTransfers(). The verify methods read them, so
	 * those methods must run after that loading step; calling one on its own would pass null
	 * account numbers.
	 */
	private static Map<String, String> hmCustuserLogin;

	private static Map<String, String> hmAccounts;

	private static Map<String, String> hmFIDetails;

	private static String sDepositCheckingAccount;
	private static String sDepositSavingAccount;
	private static String sLoanSavingAccount;

	@Before
	public void setUp() throws Exception {

		// The Log globals must be set before Log.initialize(). The test area turns the class name
		// into a backslash path under the project, e.g.
		// "eb.scripts.e2e.cs.cust.TestCust_Transfers" becomes
		// "eb\scripts\e2e\cs\cust\TestCust_Transfers".
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "This class consists of verifing the Transfers functionality for customer user";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Verify the Transfers functionality for customer user");

		// Load the property files
		EBSetup.loadEBProperties();

		// Launch the Browser
		Browser.start();
	}

	/**
	 * Transfers
	 */
	@Test
	public void testTransfers() {

		// Each verify method catches and logs its own exceptions, so one failing step does not
		// stop the later ones. This outer catch mainly covers the Excel reads and the login.
		try {

			// Row numbers are passed as strings. The map keys used below must match the sheet's
			// header cells exactly, or get() returns null.
			hmCustuserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTOMERLOGIN_SHEETNAME, "2");

			// hmAccounts is reused for rows 1, 2 and 3. Each row's "Transfers" value is copied out
			// before the next read replaces the map, so only row 3 remains in the field
			// afterwards.
			hmAccounts = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "1");
			sDepositCheckingAccount = hmAccounts.get("Transfers");

			hmAccounts = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "2");
			sDepositSavingAccount = hmAccounts.get("Transfers");

			hmAccounts = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "3");
			sLoanSavingAccount = hmAccounts.get("Transfers");

			// Login to customer side
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));

			// Verify Make Transfers functionality
			verifyMakeTransfersScreen();

			// Verify Make Quick Account Transfer
			verifyMakeQuickAccountTransfer();

			// Verify Make Quick Loan Transfer
			verifyMakeQuickLoanTransfer();

			// Verify Make MultiEntry Account Transfer
			verifyMakeMultiEntryAccountTransfer();

			// Verify Make MultiEntry Loan Transfers
			verifyMakeMultiEntryLoanTransfer();

			// Verify Transfer History Screen
			verifyTransferHistoryScreen();

			// Verify View Balances
			verifyViewBalances();

			// This creates a third transfer of 100 from the same accounts. It needs the customer
			// to have approval rights, as noted on the method.
			verifyApproveTransfer();

			// Verify Help
			verifyHelpLink();

		} catch (Exception e) {

			// Only the message is logged, so the stack trace is lost. Logout still runs through
			// the finally block.
			Log.errorHandler("An exception occurred in testTransfers() method" + " Exception is " + e.getMessage());
		} finally {

			// Log out of the application
			CustomerUI.logoutFromCustomerSide();

		}

		// Takes in to the FI side and verify the audits has generated
		verifyAuditsGenerated();
	}

	/**
	 * Verify Make Transfers page.
	 */
	public void verifyMakeTransfersScreen() {

		try {

			Log.startTestCase(" Test case  ID - 40.1 - Test Case description: - customer user  navigates to \"Transfers\" >click \"Make Transfer\".");

			Transfers_MakeTransfers.open();

			Log.startTestCase(" Test case  ID - 40.2 - Test Case description: - customer user  navigates to \"Transfers\" >click \"Make Transfer\" > click \"quick entry\"");

			// click quick entry link
			Log.altVerify(true, Transfers_MakeTransfers.lnkQuickEntry().isElementPresent(), "Quick Entry Tab exists on the Make Transfers Page");

			Transfers_MakeTransfers.lnkQuickEntry().click();

			Browser.waitForReady();

			// Verify Make transfer page exists
			Log.altVerify(true, Transfers_MakeTransfers.exists(), "Make Transfer Page found");

		} catch (Exception e) {

			Log.errorHandler("An exception occurred in verifyMakeTransfersScreen()" + " Exception is " + e.getMessage());
		}
	}

	/**
	 * Verify Make Quick Account Transfer
	 */
	public void verifyMakeQuickAccountTransfer() {

		try {

			// The amount at index 2 is also passed to the summary check after submission, so it
			// must match the value entered on the form.
			String[] sTestData = { sDepositCheckingAccount, sDepositSavingAccount, "100" };

			Log.startTestCase(" Test case  ID - 40.3 - Test Case description: - customer user  navigates to \"Transfers\" >enter \"to\" account >enter \"from\" account> click continue");

			// Open Make Transfer Screen
			Transfers_MakeTransfers.open();

			// click quick entry link
			Transfers_MakeTransfers.lnkQuickEntry().click();

			Browser.waitForReady();

			// Create Quick Entry Transfer
			Transfers_MakeTransfers.createQuickEntryTransfer(sTestData);

			Browser.waitForReady();

			// Verify Review and Summarize screen exist
			Log.altVerify(true, Transfers_MakeTransfers_ReviewnSubmit.exists(), "Customer user has successfully entered the Transfer details and clicked on continue button");

			Log.startTestCase(" Test case  ID - 40.4 - Test Case description: - customer user  navigates to \"Transfers\" >enter \"to\" account >enter \"from\" account> click continue > click make transfers.");

			// click make transfer
			Transfers_MakeTransfers_ReviewnSubmit.btnMakeTransfer().click();

			Browser.waitForReady();

			// Verify Summary Status of the transfer
			Log.altVerify(true, Transfers_MakeTransfers_Summary.verifyTransferSummaryStatus(sTestData[2]),
					"A transfer for Amount has been released; please confirm the status on the Transfer History screen Message is Verified");

		} catch (Exception e) {

			Log.errorHandler("An exception occurred in verifyMakeQuickAccountTransfer()" + " Exception is " + e.getMessage());
		}
	}

	/**
	 * Verify Make Quick Loan Transfers.
	 */
	public void verifyMakeQuickLoanTransfer() {

		try {

			String[] sTestData = { sDepositCheckingAccount, sLoanSavingAccount, "100" };

			Log.startTestCase(" Test case  ID - 40.5 - Test Case description: - customer user  navigates to \"Transfers\" >enter \"to\" account >enter \"from\" account> click continue > ");

			// Open Make Transfer Screen
			Transfers_MakeTransfers.open();

			// click quick entry link
			Transfers_MakeTransfers.lnkQuickEntry().click();

			Browser.waitForReady();

			// Create Quick Entry Transfer
			Transfers_MakeTransfers.createQuickEntryTransfer(sTestData);

			Browser.waitForReady();

			// Verify Review and Summarize screen exist
			Log.altVerify(true, Transfers_MakeTransfers_ReviewnSubmit.exists(), "Customer user has successfully entered the Transfer details and clicked on continue button");

			Log.startTestCase(" Test case  ID - 40.6 - Test Case description: - customer user  navigates to \"Transfers\" >enter \"to\" account >enter \"from\" account> click continue > click make transfers.");

			// click make transfer
			Transfers_MakeTransfers_ReviewnSubmit.btnMakeTransfer().click();

			Browser.waitForReady();

			// Verify Summary Status of the transfer
			Log.altVerify(true, Transfers_MakeTransfers_Summary.verifyTransferSummaryStatus(sTestData[2]),
					"A transfer for Amount has been released; please confirm the status on the Transfer History screen Message is Verified");

		} catch (Exception e) {

			Log.errorHandler("An exception occurred in verifyMakeQuickLoanTransfer()" + " Exception is " + e.getMessage());
		}
	}

	/**
	 * Verify Make MultiEntry Account Transfers.
	 */
	public void verifyMakeMultiEntryAccountTransfer() {

		try {

			String[] sTestData = { sDepositCheckingAccount, sDepositSavingAccount, "200" };

			Log.startTestCase(" Test case  ID - 40.8 - Test Case description: - customer user  navigates to \"Transfers\" >enter \"to\" account >enter \"from\" account> click continue > ");

			// Open Make Transfer Screen
			Transfers_MakeTransfers.open();

			// Multi-entry transfers are reached through navigateMultiEntryPage(), not through the
			// quick entry link used by the quick transfer tests.
			Transfers_MakeTransfers.navigateMultiEntryPage();

			Browser.waitForReady();

			// Create Multi Entry Transfer
			Transfers_MakeTransfers.createMultiEntryTransfer(sTestData);

			Browser.waitForReady();

			// Verify Review and Summarize screen exist
			Log.altVerify(true, Transfers_MakeTransfers_ReviewnSubmit.exists(), "Customer user has successfully entered the Transfer details and clicked on continue button");

			Log.startTestCase(" Test case  ID - 40.9 - Test Case description: - customer user  navigates to \"Transfers\" >enter \"to\" account >enter \"from\" account> click continue > click make transfers.");

			// click make transfer
			Transfers_MakeTransfers_ReviewnSubmit.btnMakeTransfer().click();

			Browser.waitForReady();

			// Verify Summary Status of the transfer
			Log.altVerify(true, Transfers_MakeTransfers_Summary.verifyTransferSummaryStatus(sTestData[2]),
					"A transfer for Amount has been released; please confirm the status on the Transfer History screen Message is Verified");

			// click Schedule transfer
			Log.startTestCase(" Test case  ID - 40.12 - Test Case description: - customer user  navigates to \"Transfers\" > click make transfers > enter details>click continue >  click make transfer > click scheduled transfer  hyperlink>.");

			// The scheduled transfers link is on the summary page, so this step only works
			// straight after a transfer has been submitted.
			Transfers_MakeTransfers_Summary.lnkScheduledTransfers().click();

			Browser.waitForReady();

			// Verify Scheduled Transfer Screen exist
			Log.altVerify(true, Transfers_ScheduleTransfer.exists(), "Schedule Transfers Page found");

		} catch (Exception e) {

			Log.errorHandler("An exception occurred in verifyMakeMultiEntryAccountTransfer()" + " Exception is " + e.getMessage());
		}
	}

	/**
	 * Verify Make MultiEntry Loan Transfers.
	 */
	public void verifyMakeMultiEntryLoanTransfer() {

		try {

			String[] sTestData = { sDepositCheckingAccount, sLoanSavingAccount, "200" };

			Log.startTestCase(" Test case  ID - 40.10- Test Case description: - customer user  navigates to \"Transfers\" > click make transfers > enter \"to\" account >enter \"from\" account> click continue > click make transfers");

			// Open Make Transfer Screen
			Transfers_MakeTransfers.open();

			Transfers_MakeTransfers.navigateMultiEntryPage();

			Browser.waitForReady();

			// Create Multi Entry Transfer
			Transfers_MakeTransfers.createMultiEntryTransfer(sTestData);

			Browser.waitForReady();

			// Verify Review and Summarize screen exist
			Log.altVerify(true, Transfers_MakeTransfers_ReviewnSubmit.exists(), "Customer user has successfully entered the Transfer details and clicked on continue button");

			// click make transfer
			Transfers_MakeTransfers_ReviewnSubmit.btnMakeTransfer().click();

			Browser.waitForReady();

			// Verify Summary Status of the transfer
			Log.altVerify(true, Transfers_MakeTransfers_Summary.verifyTransferSummaryStatus(sTestData[2]),
					"A transfer for Amount has been released; please confirm the status on the Transfer History screen Message is Verified");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyMakeMultiEntryLoanTransfer()" + " Exception is " + e.getMessage());
		}
	}

	/**
	 * Verify Transfer History Screen
	 */
	public void verifyTransferHistoryScreen() {

		try {

			Log.startTestCase(" Test case  ID - 40.13 - Test Case description: - customer user  navigates to \"Transfers\" > click  transfers  history> ");

			// Open Transfer History page
			Transfers_TransferHistory.open();

			Log.startTestCase(" Test case  ID - 40.14 - Test Case description: - customer user  navigates to \"Transfers\" > click  transfers  history>  click make payment hyperlink");

			// click make transfers link
			Transfers_TransferHistory.lnkMakeTransfers().click();

			Browser.waitForReady();

			// Verify Transfers Screen exists
			Log.altVerify(true, Transfers_MakeTransfers.exists(), "User is able to see the transfers page on clicking Make Payment Hyperlink");

		} catch (Exception e) {

			Log.errorHandler("An exception occurred in verifyTransferHistoryScreen()" + " Exception is " + e.getMessage());
		}
	}

	/**
	 * Verify View Balances Link.
	 */
	public void verifyViewBalances() {

		try {

			Log.startTestCase(" Test case  ID - 40.15 - Test Case description: - customer user  navigates to \"Transfers\" > click  transfers  history> view balances.");

			// Open make Transfers page
			Transfers_MakeTransfers.open();

			// click View balance link.
			Transfers_MakeTransfers.lnkViewBalances().click();

			Browser.waitForReady();

			// Verify balance table is visible.
			Log.altVerify(true, Transfers_MakeTransfers.tblBalances().isVisible(), "Customer User is able to see a small screen sliding down with the account numbers and the balances");

		} catch (Exception e) {

			Log.errorHandler("An exception occurred in verifyViewBalances()" + " Exception is " + e.getMessage());
		}
	}

	/**
	 * Verify Help link.
	 */
	public void verifyHelpLink() {

		try {

			Log.startTestCase("Test Case ID: 40.17,  Description:customer user  navigates to \"Transfers\" > click  transfers  history> click make transfer > click help");

			// Open make Transfers page
			Transfers_MakeTransfers.open();

			// Click on help link.
			Transfers_MakeTransfers.lnkHelp().click();
			// The help link opens a separate window, and focus must move to it before the screen
			// capture.
			Browser.waitForReady();

			// Select Help window
			Browser.selectWindow("Help");

			// Take screenshot the help page appeared
			Log.logScreenCapture("Making Quick Transfers");

			// Select main window
			Browser.selectWindow("null");

		} catch (Exception e) {

			Log.errorHandler("An exception occurred in verifyHelpLink()." + " Exception is " + e.getMessage());
		}
	}

	/**
	 * Verify Approve Transfer.
	 * 
	 * Pre-Requisite: Customer should have Approval rights ( Approve Transfer
	 * checkbox check for the customer in Customer Settings page
	 */
	public void verifyApproveTransfer() {

		try {

			String[] sTestData = { sDepositCheckingAccount, sDepositSavingAccount, "100" };

			// Holds the row index returned by selectLastRow(), which is then used to read that
			// row's status.
			int iRow;

			Log.startTestCase(" Test case  ID - 40.11 - Test Case description: -customer user  navigates to \"Transfers\" > click make transfers > enter details> click continue >click make transfer > click approve transfer > "
					+ "Pre-Requisite: Customer should have Approval rights (Approve Transfers check box should be checked for the customer in the customer settings page.)");

			Transfers_MakeTransfers.open();

			// click quick entry link
			Transfers_MakeTransfers.lnkQuickEntry().click();

			Browser.waitForReady();

			// Create Quick Entry Transfer
			Transfers_MakeTransfers.createQuickEntryTransfer(sTestData);

			Browser.waitForReady();

			// Verify Review and Summarize screen exist
			Log.altVerify(true, Transfers_MakeTransfers_ReviewnSubmit.exists(), "Customer user has successfully entered the Transfer details and clicked on continue button");

			// click make transfer
			Transfers_MakeTransfers_ReviewnSubmit.btnMakeTransfer().click();

			Browser.waitForReady();

			// Verify Summary Status of the transfer
			Log.altVerify(true, Transfers_MakeTransfers_Summary.verifyTransferSummaryStatus(sTestData[2]),
					"A transfer for Amount has been released; please confirm the status on the Transfer History screen Message is Verified");

			// Open the Approve Transfers page
			Transfers_ApproveTransfers.open();

			Browser.waitForReady();

			// Select last link
			Transfers_ApproveTransfers.selectLastLink();

			// The approval table is inside the main frame, so the frame must be selected before
			// selectLastRow() and stStatus(). Afterwards focus goes back to the top frame so that
			// later navigation finds its elements.
			Browser.waitForReady();

			// Switch to Main Frame
			Browser.selectFrame(AdministrationUI.sMainFrame);

			// Select last Row
			iRow = Transfers_ApproveTransfers.selectLastRow();

			// Verify the status of the last transfer on the approve transfers screen
			Log.altVerify(true, Transfers_ApproveTransfers.stStatus(iRow).getText().equals("Never Approved"), "Status of the Transfer is Never Approved");

			// Switch to Top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);

		} catch (Exception e) {

			Log.errorHandler("An exception occurred in verifyMakeQuickAccountTransfer()" + " Exception is " + e.getMessage());

			// Switch to Top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}
	}

	/**
	 * Verify Audits are getting generating properly
	 */
	public void verifyAuditsGenerated() {

		try {

			Log.startTestCase("Test Case ID: 40.16,  Description:customer user  navigates to \"Transfers\" > click  transfers  history> view balances"
					+ " Pre-Requisite: Access the system link \"https://system-host.example/wcmfd/jsp/mainWeb.jsp\"");

			// load the system side login URL
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);

			// read the values from Excel
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");

			// The Organization ID read from the sheet is replaced with EBSetup.sOrganization_Id,
			// so the system login always uses that value.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);

			// Login as FI User
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));

			// Open View Audit Report Page.
			Audit_Criteria_ViewAuditReport.open();

			// Enter User ID
			Audit_Criteria_ViewAuditReport.tfFIUserID().setText(hmFIDetails.get("User ID"));

			// Enter Transfers in the FI user ID field
			Audit_Criteria_ViewAuditReport.tfFIUserID().setText("Transfers");

			// Click View Audit Report
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();

			Browser.waitForReady();

			// Verify Audit summary report page exist
			Log.altVerify(true, Audit_AuditSummaryReport.exists(), "Audirt Summary Report Page found");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyAuditsGenerated(). Exception is " + e.getMessage());

		} finally {

			// Logs out of the system side whether or not the audit check failed.
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * Terminates the log
	 */
	@After
	public void tearDown() {

		// setUp() initializes the log before each test, and this closes it after each one.
		Log.terminate();
	}
}
