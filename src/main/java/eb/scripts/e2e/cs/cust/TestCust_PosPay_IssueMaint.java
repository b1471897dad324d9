/*
 * Runs one JUnit end-to-end test of the customer-side Positive Pay issue maintenance screens in a
 * browser. setUp configures logging, loads properties and starts the browser, and the test then
 * builds a customer from spreadsheet data and logs in. After that it runs the steps in a fixed
 * order: add an issue, add a void, run audit reports, open help pages and change status, page
 * through and filter search results. Each step catches its own exceptions and reports them through
 * Log.errorHandler, so a failing step does not stop the steps after it. The finally block always
 * logs out, and tearDown closes the log.
 */
package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.AuditSearch;
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.cust.Cust_Home;
import eb.applibs.e2e.cs.cust.PosPay_AddIssueAndVoids;
import eb.applibs.e2e.cs.cust.PosPay_IssueMaint_ChangeStatus;
import eb.applibs.e2e.cs.cust.Setup_ViewAuditReport;
import eb.applibs.e2e.cs.fi.UserLookup;
import eb.applibs.e2e.cs.utility.CSCustomerUtils;
import eb.applibs.e2e.cs.utility.CSUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestCust_PosPay_IssueMaint {

	/**
	 * Workbook name passed to Excel.getXlsRowDataAsMap; together with the sheet name below it
	 * locates the FI login row.
	 */
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	/**
	 * Row of FI login data read from the spreadsheet, with its Organization ID replaced by the
	 * configured one before it is used to create the customer.
	 */
	private Map<String, String> hmFIDetails;
	/**
	 * Details of the customer created for this run; the login step reads its Organization ID, User
	 * ID and Password entries.
	 */
	private Map<String, String> hmCustDetails = null;

	@Before
	public void setUp() throws Exception {
		// The Log script fields are set before Log.initialize() so that the initialized log can
		// pick them up.
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "Verify the UI functionalities of Customer Positive Pay page";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the dotted class name into a backslash path under the project path, e.g.
		// eb.scripts.e2e.cs.cust.TestCust_PosPay_IssueMaint becomes
		// eb\scripts\e2e\cs\cust\TestCust_PosPay_IssueMaint.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities of Positive Pay page");
		Browser.start();
		
	}

	@Test
	public void testPosPayIssueMaintenance() {

		try {
			// Reads the row keyed "1" from the FI User Login sheet as column-name to value pairs.
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
			// Overwrites any Organization ID from the sheet with the configured one, so the
			// customer is created under that organization.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			// Creates a fresh customer from the FI details; its returned map supplies the
			// credentials used to log in below.
			hmCustDetails = CSCustomerUtils.createCustomer(hmFIDetails);
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustDetails.get("Organization ID"), hmCustDetails.get("User ID"),
					hmCustDetails.get("Password"));
			
			// The void uses the same serial number and amount as the issue added just before it,
			// and the later change-status steps expect these records to be found by the search.
			addActionIssueIntoAccount();
			addActionVoidIntoAccount();		
			viewAuditReportForPosPay();
			verifyOpeningHelpPage();
			viewChangeStatusPage();
			verifyPagination();
			viewDetailsForSelectedAccount();
			viewAuditReportForPosPay2();
			verifyHelpWindow();

		} 
		catch (Exception e) {
			// Only failures from data loading, customer creation or login reach here, because each
			// step method catches its own exceptions.
			Log.errorHandler(e.getMessage());
		} finally {
			// Runs whether the steps passed or failed, so the session is always closed before
			// tearDown.
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * This method is to add Issues into the customer account with Action as 'Issue'
	 */
	public void addActionIssueIntoAccount() {

		// Serial number and amount are shared with addActionVoidIntoAccount so that the void
		// matches this issue.
		String sTestSerialNo = "112233";
		String sAmount = "1000";
		// Issue date is today's date formatted as two-digit month, day and four-digit year
		// separated by slashes.
		String sDate = DateTime.getCurrentDate("MM/dd/yyyy");
		String sSelectedActionIndex = "";

		try {
			Log.startTestCase("Testcase ID:43.8" + " - TestCase Description: "
					+ "Customer user> Click on Positive Pay in the service bar to the left side of the screen."
					+ ">Navigate to Issue maintenance and click on Add Issues/Voids "
					+ ">Select  \"Issues\" " + " in the Drop down in the Action field");
			PosPay_AddIssueAndVoids.open();
			
			// Selects the option at index 1, the second entry of the first row's account list.
			PosPay_AddIssueAndVoids.lstAccountNo1().select("index=1");

			//Enter the Serial Number.
			if (PosPay_AddIssueAndVoids.tfSerialNumber1().isVisible()) {
				PosPay_AddIssueAndVoids.tfSerialNumber1().click();
				PosPay_AddIssueAndVoids.tfSerialNumber1().setText(sTestSerialNo);
			}

			// Enter the Amount.
			if (PosPay_AddIssueAndVoids.tfAmount1().isVisible()) {
				PosPay_AddIssueAndVoids.tfAmount1().click();
				PosPay_AddIssueAndVoids.tfAmount1().setText(sAmount);
			}

			PosPay_AddIssueAndVoids.tfIssueDate1().setText(sDate);
			// No action is chosen here; this reads the value of the dropdown's current default
			// selection.
			sSelectedActionIndex = PosPay_AddIssueAndVoids.lstAction1().getSelectedValue(PosPay_AddIssueAndVoids.lstAction1().sLocator);
			// Passes only when that default value is "2", which the log text ties to 'Issues', so
			// the issue is submitted with the default action.
			Log.altVerify(true, sSelectedActionIndex.equals("2"), "'Issues' is selected in the 'Action' Drop down.");
			PosPay_AddIssueAndVoids.btnSubmitIssueAndVoid().click();
			Browser.waitForReady();
			// Success is judged only by this confirmation text appearing in the main frame after
			// submission.
			CSUtils.verifyTextExistsInMainFrame("Successfully added Issue/Void(s). The status of the Issue/Void(s) is available in the Monitor screen.");
		}
		catch (Exception e) {
			Log.errorHandler("An exception occurred in addActionIssueIntoAccount() Exception is " + e.getMessage());
		}
	}
	

	/**
	 * This method is to add issues into the customer account with Action as 'Void'
	 */
		public void addActionVoidIntoAccount() {

			String sTestSerialNo = "112233";
			String sAmount = "1000";
			String sDate = DateTime.getCurrentDate("MM/dd/yyyy");

			try {
				// Returns to the customer home page first so the add form is reopened rather than
				// reused from the confirmation page left by the previous step.
				Cust_Home.open();
				Log.startTestCase("Testcase ID:43.9" + " - TestCase Description: "
						+ "Customer user>Positive pay>Issue maintenance>Add issues>Void>Select voids from Action drop down.");
				PosPay_AddIssueAndVoids.open();
				PosPay_AddIssueAndVoids.lstAccountNo1().select("index=1");
				if(PosPay_AddIssueAndVoids.tfSerialNumber1().isVisible()){
					PosPay_AddIssueAndVoids.tfSerialNumber1().click();
					PosPay_AddIssueAndVoids.tfSerialNumber1().setText(sTestSerialNo);
				}
				
				if(PosPay_AddIssueAndVoids.tfAmount1().isVisible()){
					PosPay_AddIssueAndVoids.tfAmount1().click();
					PosPay_AddIssueAndVoids.tfAmount1().setText(sAmount);
				}
					
				PosPay_AddIssueAndVoids.tfIssueDate1().setText(sDate);
				// Unlike the issue step, the action is picked explicitly by its visible label.
				PosPay_AddIssueAndVoids.lstAction1().select("Void");
				PosPay_AddIssueAndVoids.btnSubmitIssueAndVoid().click();
				Browser.waitForReady();
				CSUtils.verifyTextExistsInMainFrame("Successfully added Issue/Void(s). The status of the Issue/Void(s) is available in the Monitor screen.");
				}
				catch (Exception e) {
					Log.errorHandler("An exception occurred in addActionVoidIntoAccount() Exception is " + e.getMessage());
				}
			}
		/**
		 * This method is to view audit report for Positive pay option
		 */
		public void viewAuditReportForPosPay() {

			try {
				Log.startTestCase("Testcase ID:43.10"
						+ " - TestCase Description: "
						+ "Customer user > Click on Setup > "
						+ "Click on \"Audit Activities for Stop Payments, Positive Pay, Balance Inquiry and Transfer Services \" hyperlink.> "
						+ "Select the service in the audit screen as \" Positive Pay\"> Click on 'Submit");
				
				Setup.open();
				Setup.lnkAuditActivitiesForCheckServices().click();
				Browser.waitForReady();
				Setup_ViewAuditReport.btnServiceEllipse().click();
				Browser.waitForReady();
				// Each page check throws when the expected page is absent, which skips the
				// remaining clicks and goes straight to the catch block.
				if (!AuditSearch.exists()) {
					throw new Exception("After clicking the Service Ellipse button the Audit Search page not loaded");
				}
				// Restricts the audit search to the Positive Pay service before returning to the
				// report criteria page.
				AuditSearch.lstServices().select("Positive Pay");
				AuditSearch.btnDone().click();
				Browser.waitForReady();
				if (!Audit_Criteria_ViewAuditReport.exists()) {
					throw new Exception("After clicking Done button on Audit Search Page the View Audit Report page not loaded");
				}
				Setup_ViewAuditReport.btnViewAuditReport().click();
				Browser.waitForReady();
				if (!Audit_AuditSummaryReport.exists()) {
					throw new Exception("After clicking the 'View Audit Report' button the 'Audit Summary Report' page is not opened");
				}
			} 
			catch (Exception e) {
				Log.errorHandler("An exception occurred in viewAuditReportForPosPay() Exception is " + e.getMessage());
			}
		}
		
		/**
		 * This method is to verify the opening of Help page
		 */
		public void verifyOpeningHelpPage() {

			String sDescription = "Customer user>click on help link.";
			try {
				Log.startTestCase("Test Case ID: 43.10.1, " + " TestCase Description: " + sDescription);
				Cust_Home.open();
				Cust_Home.lnkHelp().click();
				Browser.waitForReady();
				// Switches to the help window, captures it, closes it and switches back to the
				// Welcome window so later steps act on the main window again.
				Browser.selectWindow("Help");
				Log.logScreenCapture("Dashboard Overview");
				Browser.close();
				Browser.selectWindow("Welcome");
			}
			catch (Exception e) {
				Log.errorHandler("An exception occurred in verifyOpeningHelpPage(). " + "Exception is "
						+ e.getMessage());
			}
		}

		/**
		 * This method is for Change Status of payment items
		 */
		public void viewChangeStatusPage() {
			
				// Stays empty when the account list is absent, in which case the log line below
				// shows no account.
				String sAccountSelected = "";
			try {
				
				Log.startTestCase("Testcase ID:43.11"
						+ " - TestCase Description: "
						+ "Customer user>Positive Pay>Issue Maintenance>change status.");
				PosPay_IssueMaint_ChangeStatus.open();
				Log.altVerify(true, PosPay_IssueMaint_ChangeStatus.exists(), "Page opened with heading 'Change Status of Payment Items'");
				
				// Select the account from the dropdown. 
				Log.startTestCase("Testcase ID:43.12"
						+ "- TestCase Description: "
						+ "Customer User > Positive pay->Issue maintenance->Change Status> Select the option from the  drop down> Submit.");
			
				if (PosPay_IssueMaint_ChangeStatus.lstAccountNumber().isElementPresent()) {
					PosPay_IssueMaint_ChangeStatus.lstAccountNumber().select("index=1");
					// Reads the visible label of the chosen account through the Selenium API using
					// the list's locator.
					sAccountSelected = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(PosPay_IssueMaint_ChangeStatus.lstAccountNumber().sLocator);
				}
				Log.logScriptInfo("The selected account is : " + sAccountSelected);
				
				PosPay_IssueMaint_ChangeStatus.btnSearch().click();
				Browser.waitForReady();
				// The no-records text is checked in the main frame, then the top frame is
				// reselected before the page-object lookups that follow.
				Browser.selectFrame(AdministrationUI.sMainFrame);
				// The step needs search results to continue, since the action is then set on the
				// first result row.
				Log.altVerifyFatal(true, !Browser.textExists("No records found that match these search criteria"),"Records found in search result.");
					
				Browser.selectFrame(AdministrationUI.sTopFrame);
				//Select from the grid 
				PosPay_IssueMaint_ChangeStatus.lstActionFromResult(1).select("Issue");	
				
				PosPay_IssueMaint_ChangeStatus.btnSubmit().click();
				Browser.waitForReady();
				CSUtils.verifyTextExistsInMainFrame("The status of the issue/void(s) is available in the Monitor screen");	
			} 
			catch (Exception e) {
				// Reselects the top frame so the next step starts from it even if the failure
				// happened while the main frame was selected.
				Browser.selectFrame(AdministrationUI.sTopFrame);
				Log.errorHandler("An exception occurred in viewChangeStatusPage() Exception is " + e.getMessage());
			}
		}
		
		
		/**
		 * This method is to review the pagination link
		 */
		public void verifyPagination() {

			try {
				
				Log.startTestCase("Testcase ID:43.13"
						+ " - TestCase Description: "
						+ "Customer User > Positive pay->Issue maintenance->Change Status> Select account no>Search>pagination symbol (<>).");
				// Each step reopens the change-status page so it starts from a fresh search form
				// instead of depending on where the previous step ended.
				PosPay_IssueMaint_ChangeStatus.open();
				Log.altVerify(true, PosPay_IssueMaint_ChangeStatus.exists(), "Page opened with heading 'Change Status of Payment Items'");
				
				// Select the account from the dropdown. 
				if (PosPay_IssueMaint_ChangeStatus.lstAccountNumber().isElementPresent()) {
					PosPay_IssueMaint_ChangeStatus.lstAccountNumber().select("index=1");
					SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(PosPay_IssueMaint_ChangeStatus.lstAccountNumber().sLocator);
				}
				
				PosPay_IssueMaint_ChangeStatus.btnSearch().click();
				Browser.waitForReady();
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerifyFatal(true, !Browser.textExists("No records found that match these search criteria"),"Records found in search result.");
					
				Browser.selectFrame(AdministrationUI.sTopFrame);
				
				// Pagination is only exercised when the first-pagination link exists; with a
				// single page of results nothing is clicked or checked.
				if (PosPay_IssueMaint_ChangeStatus.lnkFirstPagination().isElementPresent() ) {
					PosPay_IssueMaint_ChangeStatus.lnkFirstPagination().click();
					Browser.waitForReady();
					// Passes only if that link is gone after the click, which the step treats as
					// having moved to another page of the report.
					Log.altVerify(true, !PosPay_IssueMaint_ChangeStatus.lnkFirstPagination().isElementPresent(), "Navigate to next report on clicking the pagination link"); 
				} 
			}
			catch (Exception e) {
				Log.errorHandler("An exception occurred in verifyPagination() Exception is " + e.getMessage());
			} 
		}
		
		/**
		 * This method is to view the details for the selected account
		 */
		public void viewDetailsForSelectedAccount() {

			String sSelectedAcctDetail = "";
			String sSelectedAccountNo = "";
			List<String> lsAccNosInSrchRslt = null;
			try {
						
				Log.startTestCase("Testcase ID:43.14"
						+ " - TestCase Description: "
						+ "Customer user>. Positive pay->Issue maintenance->Change Status>account number>Search.");
				PosPay_IssueMaint_ChangeStatus.open();
				Log.altVerify(true, PosPay_IssueMaint_ChangeStatus.exists(), "Page opened with heading 'Change Status of Payment Items'");
				
				// Select the account from the dropdown and then capture the selected account.
				if (PosPay_IssueMaint_ChangeStatus.lstAccountNumber().isElementPresent()) {
					PosPay_IssueMaint_ChangeStatus.lstAccountNumber().select("index=1");
					// Captures the label of the chosen account so the account number can be taken
					// from it.
					sSelectedAcctDetail = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(PosPay_IssueMaint_ChangeStatus.lstAccountNumber().sLocator);
				}
				Log.logScriptInfo("The selected account details is : " + sSelectedAcctDetail);
				// The account number is the text before the first hyphen of the label, e.g. a
				// label "12345-Checking" gives "12345"; a label without a hyphen is used whole.
				String []sArr = sSelectedAcctDetail.split("-"); 
				sSelectedAccountNo = sArr[0];
				Log.logScriptInfo("The selected account number is : " + sSelectedAccountNo);
				// Copied into a new ArrayList so removing the selected account does not change the
				// collection returned by getAccountsAssigned.
				List<String> accts = new ArrayList<String>(CSCustomerUtils.getAccountsAssigned());
				// Removes the first entry equal to the selected number, if present, leaving the
				// other assigned accounts to test against.
				accts.remove(sSelectedAccountNo);
					
				PosPay_IssueMaint_ChangeStatus.btnSearch().click();
				Browser.waitForReady();
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerifyFatal(true, !Browser.textExists("No records found that match these search criteria"),"Records found in search result.");
					
				Browser.selectFrame(AdministrationUI.sTopFrame);
				
				// Get the account no's in search result
				lsAccNosInSrchRslt = CSUtils.getColValuesFromTable("table-1", 1);
				Browser.selectFrame(AdministrationUI.sMainFrame);
				// The presence check searches the main frame's text, so the frame is switched
				// there and back around it.
				Log.altVerify(true, Browser.textExists(sSelectedAccountNo), "Selected account exists");
				Browser.selectFrame(AdministrationUI.sTopFrame);
				
				// Verify that another assigned account does not appear in the search result
				if (!sSelectedAccountNo.equals(accts.get(1))) {										
					// Passes when that other account is absent from the result column, showing the
					// search was limited to the selected account.
					Log.altVerify(true, !lsAccNosInSrchRslt.contains(accts.get(1)), "Search result contains only the select account");
				}
			}
				catch (Exception e) {
					Browser.selectFrame(AdministrationUI.sTopFrame);
					Log.errorHandler("An exception occurred in viewDetailsForSelectedAccount() Exception is " + e.getMessage());
				} 
			}
		
		/**
		 * This method is to view the Audit report for Positive pay(2) 
		 */
		public void viewAuditReportForPosPay2() {

			try {
				Log.startTestCase("Testcase ID:43.16"
						+ " - TestCase Description: "
						+ "Customer user>Setup->Audit events for transfers,positive pay,->hyperlin>"
						+ "Customer Id>Select the service and Event criteria as \"positive Pay\" and \"issue maintenance\"> View Audit Reports.");
		
				Setup.open();
				Setup.lnkAuditActivitiesForCheckServices().click();
				Browser.waitForReady();
				// Confirms the report criteria page is showing before filling in its fields.
				CSUtils.verifyPageHeader("View Audit Report");
								
				// Select the customer user id.
				Setup_ViewAuditReport.btnCustUsrIdEllipse().click();
				Browser.waitForReady();
				// Picks the first customer user in the lookup as the user filter for the report.
				UserLookup.chkFirstCustUser().check();
				UserLookup.btnSubmit().click();
				Browser.waitForReady();
				
				// Service is set after the user, each through its own lookup page, before the
				// report is requested.
				Setup_ViewAuditReport.btnServiceEllipse().click();
				Browser.waitForReady();
				
				AuditSearch.lstServices().select("Positive Pay");
				AuditSearch.btnDone().click();
				Browser.waitForReady();
				
				Setup_ViewAuditReport.btnViewAuditReport().click();
				Browser.waitForReady();
				Log.logScreenCapture("Audit Report for pospay2");
				// Success is judged by the Audit Summary Report header, after a screen capture is
				// taken for the log.
				CSUtils.verifyPageHeader("Audit Summary Report");
			}
			catch (Exception e) {
				Log.errorHandler("An exception occurred in viewAuditReportForPosPay2() Exception is " + e.getMessage());
			}
		}
		
		/**
		 * This method is to verify the help window.
		 */
		public void verifyHelpWindow() {

			try {
				Log.startTestCase("Testcase ID:43.17 "
						+ "- TestCase Description: "
						+ "Customer User >Postive pay->Issue Maintenance > Click on the Help in the right top corner of the page.");
				// Opens help from the change-status page rather than the home page used in
				// verifyOpeningHelpPage, then follows the same window switching and closing.
				PosPay_IssueMaint_ChangeStatus.open();
				Log.altVerify(true, PosPay_IssueMaint_ChangeStatus.exists(), "Page opened with heading 'Change Status of Payment Items'");
				PosPay_IssueMaint_ChangeStatus.lnkHelp().click();
				Browser.waitForReady();
				
				Browser.selectWindow("Help");
				Log.logScreenCapture("Dashboard Overview");
				Browser.close();
				Browser.selectWindow("Welcome");
			} 
			catch (Exception e) {
				Log.errorHandler("An exception occurred in verifyHelpWindow() Exception is " + e.getMessage());
			}
		}

		
	@After
	public void tearDown() throws Exception {
		// Only the log is closed here; logging out is done in the test's finally block.
		Log.terminate();
	}

}
