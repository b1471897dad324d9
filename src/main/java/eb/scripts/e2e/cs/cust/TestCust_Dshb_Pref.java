/*
 * Runs an end-to-end browser test of the customer-side dashboard preferences pages as three phases
 * inside one JUnit test method. The first phase creates a customer from the FI login row and
 * checks navigation, expand/collapse and saving an account-group selection. The second creates a
 * fresh customer user on the system side, logs in with a new password, renames columns on the
 * deposit, credit line and loan panels, and opens the audit summary report. The third logs in from
 * a separate spreadsheet row and checks the favourite reports widget. The phases share the detail
 * maps, and each phase catches and logs its own exceptions, so a failure in one does not stop the
 * next.
 */
package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.cust.Cust_Home;
import eb.applibs.e2e.cs.cust.Home_DashboardPreferences;
import eb.applibs.e2e.cs.utility.CSCustomerUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestCust_Dshb_Pref {
	
	/**
	 * Workbook passed to Excel.getXlsRowDataAsMap; the two sheet names below pick the FI login row
	 * used to create customers and the customer login row used for the favourite reports check.
	 */
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	private final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	/**
	 * Spreadsheet rows keyed by column header. hmCustDetails is replaced twice, first by
	 * CSCustomerUtils.createCustomer and then by CustomerUI.createCustUser, so the panel and audit
	 * checks use the second user's details.
	 */
	private Map<String, String> hmFIDetails, hmCustDetails, hmFavCustDetails;
		
	/**
	 * Fills the static Log fields before Log.initialize, loads the EB properties that supply the
	 * organization ID, and starts the browser that every later step drives.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "This class consists of verifing the dashboard functionality of the customer user";
		Log.gsScriptAuthor = "Jordan Lee";
		// Turns the class name's dots into backslashes and appends it to the project path, so
		// "a.b.C" becomes "<project path>a\b\C".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");
		Log.initialize();
		
		EBSetup.loadEBProperties();
		
		Log.logBanner("Verify the dashboard functionality");
		Browser.start();
	}

	/**
	 * Each phase is wrapped in its own try/finally that attempts a customer-side logout, so the
	 * next phase starts at the login URL whether or not the previous one threw.
	 */
	@Test
	public void testDshb() {
		//Setup the Environment
		try {
			hmFIDetails =Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
			// The organization ID from the sheet is overwritten with the value loaded by EBSetup,
			// so the new customer and its login use the configured organization.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			hmCustDetails = CSCustomerUtils.createCustomer(hmFIDetails);
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustDetails.get("Organization ID"), hmCustDetails.get("User ID"), hmCustDetails.get("Password"));
			verifyDashBoard();
		} catch (Exception gEx) {
			Log.errorHandler(gEx.getMessage());
		} finally{
			CustomerUI.logoutFromCustomerSide();
		}
		
		try{
			// The login and panel checks run only when createCustomerUser returns true; on false
			// its error is already logged and only the logout in finally follows.
			if(createCustomerUser()){
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				// loginToNewCustSide takes the whole detail map, so the new and confirm password
				// entries are added to the map that createCustomerUser filled, with the same value
				// so they match.
				hmCustDetails.put("New Password", "testing");
				hmCustDetails.put("Confirm Password", "testing");
				CustomerLogin.loginToNewCustSide(hmCustDetails);
				verifyDepositPanel();
				verifyCreditPanel();
				verifyLoanPanel();
				verifyAuditRpt();
			}
			
		}catch(Exception gEx){
			Log.errorHandler(gEx.getMessage());
		}finally{
			CustomerUI.logoutFromCustomerSide();
		}
		
		// Kept outside the try blocks because verifyFavRpts does its own login, error handling and
		// logout.
		verifyFavRpts();
	
		
	}

	
	
	/**
	 * Runs test cases 37.1 to 37.6 in order on one page session; any exception skips the remaining
	 * cases and is logged once by the catch at the end.
	 */
	public void verifyDashBoard(){
		try{
			Log.startTestCase("TestCase ID: 37.1 TestCase Description: customer user  navigates to dashboard preferences hyperlink" );
			// The first assigned account is the one searched for and selected in cases 37.5 and
			// 37.6.
			String sAcctNumber= CSCustomerUtils.getAccountsAssigned().get(0);
			Cust_Home.lnkDshbPreferences().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Home_DashboardPreferences.sPageHeader);
			
			// Goes to the dashboard and back, checking the page header each way, so the link is
			// verified in both directions.
			Log.startTestCase("TestCase ID: 37.2 TestCase Description: customer user  navigates to dashboard preferences hyperlink" );
			Home_DashboardPreferences.lnkDashboard().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Cust_Home.sPageHeader);
			Cust_Home.lnkDshbPreferences().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Home_DashboardPreferences.sPageHeader);
			
			Log.startTestCase("TestCase ID: 37.3 TestCase Description: customer user  navigates to dashboard preferences hyperlink >  verify expand/collapse" );
			Home_DashboardPreferences.lnkExpandAll().click();
			Browser.waitForReady();
			// The visibility of the layout Save button stands in for the accordion state: visible
			// after Expand All, and expected hidden after Collapse All below.
			Log.altVerify(true, SeleniumCore.getBrowser().isVisible(Home_DashboardPreferences.btnSaveDshbLayout().sLocator), "Button: 'Save' under 'Change Dashboard Layout' accordion tab visible");
			
			Log.startTestCase("TestCase ID: 37.4 TestCase Description: customer user  navigates to dashboard preferences hyperlink >  verify panel collapse" );
			Home_DashboardPreferences.lnkCollapseAll().click();
			Browser.waitForReady();
			Log.altVerify(true, !SeleniumCore.getBrowser().isVisible(Home_DashboardPreferences.btnSaveDshbLayout().sLocator), "Button: 'Save' under 'Change Dashboard Layout' accordion tab not visible");
			
			Log.startTestCase("TestCase ID: 37.5 TestCase Description: customer user  navigates to dashboard preferences hyperlink >  click add, remove and edit accunt groups > click search" );
			Home_DashboardPreferences.lnkAddRemoveAcctGroups().click();
			Browser.waitForReady();
			// The Search button can be hidden inside a collapsed search section, so the search
			// link is clicked only when the button is not visible.
			if(!(SeleniumCore.getBrowser().isVisible(Home_DashboardPreferences.btnSearch().sLocator))){
				Home_DashboardPreferences.lnkSearch().click();
				Browser.waitForReady();
			}
			Home_DashboardPreferences.tfAcctNo().setText(sAcctNumber);
			Home_DashboardPreferences.btnSearch().click();
			// Waits up to Log.giAutomationMedTO for the results text; the same flag gates case
			// 37.6, so a failed search logs an error in both cases and skips the checkbox step.
			boolean bSearchSuccess = Home_DashboardPreferences.stSearchResults().waitForExistence(Log.giAutomationMedTO);
			if(bSearchSuccess){
				Log.altVerify(sAcctNumber, Home_DashboardPreferences.stAcctNo().getText(), true);
				} else {
					Log.errorHandler("Text: Results 1-$x of $y does not exists on page. Unsuccessful search");
					}
			
			Log.startTestCase("TestCase ID: 37.6 TestCase Description: customer user  navigates to dashboard preferences hyperlink >  click add, remove and edit accunt groups > click search > check or  uncheck  the  accounts" );
			if(bSearchSuccess){
				// The box is clicked only when unchecked, so the selection saved next has the
				// account checked.
				if(!(Home_DashboardPreferences.chkAcctNo().ischecked())){
					Home_DashboardPreferences.chkAcctNo().click();
				}
				Home_DashboardPreferences.btnSaveAcctSelection().click();
				Browser.waitForReady();
				// The checkbox state read after saving is kept for comparison once the page has
				// been left and reopened.
				boolean bAcctChecked = Home_DashboardPreferences.chkAcctNo().ischecked();
				// The saved-confirmation text is looked up in the client frame, and the top frame
				// is selected again before the home page is opened.
				Browser.selectFrame(Home_DashboardPreferences.sClientFrame);
				Log.altVerify(true, Browser.textExists(Home_DashboardPreferences.stDshbAcctSaved().sLocator), "Text: '"+Home_DashboardPreferences.stDshbAcctSaved().sLocator+"' exists on page");
				Browser.selectFrame(CustomerUI.sTopFrame);
				Cust_Home.open();
				// A confirmation dialog raised while leaving the page is accepted only if one is
				// present, before waiting for the page to load.
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){Browser.getConfirmation();};
				Browser.waitForReady();
				Cust_Home.lnkDshbPreferences().click();
				Browser.waitForReady();
				AdministrationUI.verifyPageHeader(Home_DashboardPreferences.sPageHeader);
				Home_DashboardPreferences.lnkAddRemoveAcctGroups().click();
				Browser.waitForReady();
				Log.altVerify(bAcctChecked, Home_DashboardPreferences.chkAcctNo().ischecked(), "Check Status of account saved previously is same after logoff and login");
			} else {
					Log.errorHandler("Text: Results 1-$x of $y does not exists on page. Unsuccessful search");
					}
			
		}catch(Exception gEx){
			Log.errorHandler(gEx.getMessage());
		}
	}
	
		
	/**
	 * Runs cases 37.13 then 37.12: opens the Edit Deposit Panel section, checks its Save button
	 * and the Deposit Accounts widget, then renames a column label and checks the new header on
	 * the dashboard. The credit and loan methods below follow the same steps on their own panels
	 * with the same label.
	 */
	public void verifyDepositPanel(){
		String sRenameColLbl = "FI Identifier";
		try{
			Log.startTestCase("TestCase ID: 37.13 TestCase Description: customer user  navigates to dashboard preferences hyperlink > Click Edit Deposit Panel > select accounts ? Click save" );
			Cust_Home.open();
			AdministrationUI.verifyPageHeader(Cust_Home.sPageHeader);
			Cust_Home.lnkDshbPreferences().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Home_DashboardPreferences.sPageHeader);
			Home_DashboardPreferences.lnkEditDepositPanel().click();
			Browser.waitForReady();
			Log.altVerify(true, Home_DashboardPreferences.btnSaveDepBal().isVisible(), "Button: 'Save' under 'Edit Deposit Panel' accordion tab visible");
			Home_DashboardPreferences.lnkDashboard().click();
			Browser.waitForReady();
			Log.altVerify(true, Cust_Home.tblDepAcct().isVisible(), "Deposit Accounts widget exists on page");
		
			// Clicking the dashboard link left the preferences page, so the preferences page and
			// the deposit section are opened again before editing.
			Cust_Home.lnkDshbPreferences().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Home_DashboardPreferences.sPageHeader);
			Home_DashboardPreferences.lnkEditDepositPanel().click();
			Browser.waitForReady();
		
			Log.startTestCase("TestCase ID: 37.12 TestCase Description: customer user  navigates to dashboard preferences hyperlink > click Edit Credit Line Panel" );
			// The label typed here is the text later looked up in the Deposit Accounts column
			// headers, so both uses read the same local string.
			Home_DashboardPreferences.tfDBRenameColLbl().setText(sRenameColLbl);	
			Home_DashboardPreferences.btnSaveDepBal().click();
			Browser.waitForReady();
			Home_DashboardPreferences.lnkDashboard().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Cust_Home.sPageHeader);
			Log.altVerify(true, Cust_Home.stDepAcctColName(sRenameColLbl).isVisible(), "Text: "+sRenameColLbl+" exists on page under 'Deposit Accounts' section");

		}catch(Exception gEx){
			Log.errorHandler(gEx.getMessage());
		}
	}
	
	/**
	 * Same steps as verifyDepositPanel applied to the credit lines section: check its Save button
	 * and widget, reopen the section, rename a column to "FI Identifier", save, and look for that
	 * header under Credit Lines.
	 */
	public void verifyCreditPanel(){
		String sRenameColLbl = "FI Identifier";
		try{
			Log.startTestCase("TestCase ID: 37.14 TestCase Description: customer user  navigates to dashboard preferences hyperlink > click Edit Credit Line Panel" );
			Cust_Home.open();
			AdministrationUI.verifyPageHeader(Cust_Home.sPageHeader);
			Cust_Home.lnkDshbPreferences().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Home_DashboardPreferences.sPageHeader);
			Home_DashboardPreferences.lnkEditCreditPanel().click();
			Browser.waitForReady();
			Log.altVerify(true, Home_DashboardPreferences.btnSaveCreditLines().isVisible(), "Button: 'Save' under 'Edit Credit Lines Panel' accordion tab visible");
			Home_DashboardPreferences.lnkDashboard().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Cust_Home.sPageHeader);
			Log.altVerify(true, Cust_Home.tblCreditLines().isVisible(), "Credit Lines Widget exists on page");
			
		    Cust_Home.lnkDshbPreferences().click();
		    Browser.waitForReady();
		    AdministrationUI.verifyPageHeader(Home_DashboardPreferences.sPageHeader);
		    Home_DashboardPreferences.lnkEditCreditPanel().click();
		    Browser.waitForReady();
		    
			Log.startTestCase("TestCase ID: 37.15 TestCase Description: customer user  navigates to dashboard preferences hyperlink > click Edit Credit Line Panel > select accounts > click save" );
			Home_DashboardPreferences.tfCLRenameColLbl().setText(sRenameColLbl);
			Home_DashboardPreferences.btnSaveCreditLines().click();
			Browser.waitForReady();
			Home_DashboardPreferences.lnkDashboard().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Cust_Home.sPageHeader);
			Log.altVerify(true, Cust_Home.stCreditLinesColName(sRenameColLbl).isVisible(), "Text: "+sRenameColLbl+" exists on page under 'Credit Lines' section");

		}catch(Exception gEx){
			Log.errorHandler(gEx.getMessage());
		}
	}
	
	/**
	 * Same steps as verifyDepositPanel applied to the loan section, ending with a check for the
	 * renamed header under Loan Accounts.
	 */
	public void verifyLoanPanel(){
		String sRenameColLbl = "FI Identifier";
		try{
			Log.startTestCase("TestCase ID: 37.16 TestCase Description: customer user  navigates to dashboard preferences hyperlink > click Edit Credit Line Panel > select accounts > click save" );
			Cust_Home.open();
			AdministrationUI.verifyPageHeader(Cust_Home.sPageHeader);
			Cust_Home.lnkDshbPreferences().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Home_DashboardPreferences.sPageHeader);
			Home_DashboardPreferences.lnkEditLoanPanel().click();
			Browser.waitForReady();
			Log.altVerify(true, Home_DashboardPreferences.btnSaveLoans().isVisible(), "Button: 'Save' under 'Edit Loan Panel' accordion tab visible");
			Home_DashboardPreferences.lnkDashboard().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Cust_Home.sPageHeader);
			Log.altVerify(true, Cust_Home.tblLoanAccts().isVisible(), "Loan widget exists on page");
			
		    Cust_Home.lnkDshbPreferences().click();
		    Browser.waitForReady();
		    AdministrationUI.verifyPageHeader(Home_DashboardPreferences.sPageHeader);
		    Home_DashboardPreferences.lnkEditLoanPanel().click();
		    Browser.waitForReady();
		     
			Log.startTestCase("TestCase ID: 37.17 TestCase Description: Edit Loan Panel select Show loan Accounts on the Dashboard  & save" );
			Home_DashboardPreferences.tfLnRenameColLbl().setText(sRenameColLbl);
			Home_DashboardPreferences.btnSaveLoans().click();
			Browser.waitForReady();
			Home_DashboardPreferences.lnkDashboard().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Cust_Home.sPageHeader);
			Log.altVerify(true, Cust_Home.stLoanAcctsColName(sRenameColLbl).isVisible(), "Text: "+sRenameColLbl+" exists on page under 'Loan Accounts' section");

		}catch(Exception gEx){
			Log.errorHandler(gEx.getMessage());
		}
	}
	
	/**
	 * Logs in as the customer in row "2" of the customer login sheet, makes sure the previous day
	 * and current day reports are saved as favourites, and then checks the dashboard widget.
	 * iRptCount ends between 0 and 2 and is compared with the number of report links the widget
	 * shows.
	 */
	public void verifyFavRpts(){
		int iRptCount = 0, iFavRptCount;
		try{
			Log.startTestCase("TestCase ID:37.18 TestCase Description: customer user  navigates to dashboard preferences  > click favourite reports panel" );
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			hmFavCustDetails =Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "2");
			// If any of the three columns is missing, the thrown exception skips every step below,
			// is logged by the catch, and the logout in finally still runs.
			if(hmFavCustDetails.containsKey("Organization ID") && hmFavCustDetails.containsKey("User ID") && hmFavCustDetails.containsKey("Password") ){
				CustomerLogin.loginToCustomerSide(hmFavCustDetails.get("Organization ID"), hmFavCustDetails.get("User ID"), hmFavCustDetails.get("Password"));
			} else {
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			Cust_Home.open();
			Cust_Home.lnkDshbPreferences().click();
			Browser.waitForReady();
			// The class of the toggle element is read as the section's state, and the click goes
			// to the separate section link only when that class contains "minus".
			if(Home_DashboardPreferences.lnkAddRemoveFavRptsToggle().getAttribute("class").contains("minus")){
				Home_DashboardPreferences.lnkAddRemoveFavRpts().click();
				Browser.waitForReady();
			}
			// A report is counted whether it was already checked or was checked and saved here; a
			// missing checkbox logs an error and is not counted. With both checkboxes present,
			// iRptCount is 2 and the widget must show 2 report links.
			if(Home_DashboardPreferences.chkPrevDay().exists()){
				if(!(Home_DashboardPreferences.chkPrevDay().ischecked())){
					Home_DashboardPreferences.chkPrevDay().click();
					Home_DashboardPreferences.btnSaveFavRpts().click();
					Browser.waitForReady();
				}
				iRptCount++;
			} else {
				Log.errorHandler("PreviousDay Report not available");
			}
			if(Home_DashboardPreferences.chkCurrDay().exists()){
				if(!(Home_DashboardPreferences.chkCurrDay().ischecked())){
					Home_DashboardPreferences.chkCurrDay().click();
					Home_DashboardPreferences.btnSaveFavRpts().click();
					Browser.waitForReady();
				}
				iRptCount++;
			} else {
				Log.errorHandler("CurrentDay Report not available");
			}
			Home_DashboardPreferences.lnkDashboard().click();
			Browser.waitForReady();
			// Uses altVerifyFatal rather than altVerify, unlike every other check in this method.
			Log.altVerifyFatal(true, Cust_Home.lnkFavRptWidget().exists(), "Favorite Report widget exists: ");
			
			Log.startTestCase("TestCase ID:37.19 TestCase Description: customer user  navigates to dashboard preferences  > click favourite reports panel > select favourite reports" );
			// The widget toggle is clicked only when its class lacks "closeEl", and the report
			// links are then counted.
			if(!(Cust_Home.lnkFavRptsToggle().getAttribute("class").contains("closeEl"))){
				Cust_Home.lnkFavRptsToggle().click();
				Browser.waitForReady();
			}
			Browser.selectFrame(CustomerUI.sClientFrame);
			// The report links are counted by XPath inside the client frame, and the top frame is
			// selected again before the existence checks below.
			iFavRptCount = SeleniumCore.getBrowser().getXpathCount(Cust_Home.lnkFavRpts().sLocator).intValue();
			Browser.selectFrame(CustomerUI.sTopFrame);
			Log.altVerify(true, iRptCount == iFavRptCount, "Assigned and loaded reports counts are same: ");
			Log.altVerify(true, Cust_Home.lnkCurrRpt().exists(), "Current day report exists: ");
			Log.altVerify(true, Cust_Home.lnkPrevRpt().exists(), "Previous day report exists: ");

		}catch(Exception gEx){
			Log.errorHandler(gEx.getMessage());
		}finally{
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * Filters the audit activities report by the user that createCustomerUser made, so it must run
	 * after that call has filled hmCustDetails; the user ID is uppercased before entry, and the
	 * summary page is recorded with a screen capture.
	 */
	public void verifyAuditRpt(){
		try{
			Log.startTestCase("TestCase ID: 37.21 TestCase Description: Audit" );
			Setup.open();
			AdministrationUI.verifyPageHeader(Setup.sPageHeader);
			Setup.lnkAuditActivitiesForCheckServices().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Audit_Criteria_ViewAuditReport.sPageHeader);
			Audit_Criteria_ViewAuditReport.tfCustUserID().setText(hmCustDetails.get("User ID").toUpperCase());
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Audit_AuditSummaryReport.sPHAuditSummaryRpt);
			Log.logScreenCapture("Audit Summary Report");
			
		} catch (Exception gEx) {
			Log.errorHandler(gEx.getMessage());
		}	
	}
	
	/**
	 * Logs into the system side with the FI row, adds a customer, creates its user into
	 * hmCustDetails, and adds the Certificate of Deposit, Credit Card and Commercial Loan account
	 * types. Any exception is logged and gives false; the system-side logout in finally runs on
	 * both paths.
	 */
	public boolean createCustomerUser(){
		try {
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			
			// The FI row is read again and its organization ID replaced in the same way as in
			// testDshb, because this method logs in on the system side with those credentials.
			hmFIDetails =Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
			String sCustID = CustomerUI.addCustomer();
			hmCustDetails = CustomerUI.createCustUser(sCustID);
			
			CustomerUI.addAcctType(sCustID, "Certificate of Deposit");
			CustomerUI.addAcctType(sCustID, "Credit Card Account");
			CustomerUI.addAcctType(sCustID, "Commercial Loan Account");
			
			
		} catch (Exception gEx) {
			Log.errorHandler(gEx.getMessage());
			return false;
		} finally {
			AdministrationUI.logoutFromSystemSide();
		}
		return true;
		
	}
	
	/**
	 * Log.terminate runs after the test even when phases have logged errors, since each phase
	 * catches its own exceptions.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
