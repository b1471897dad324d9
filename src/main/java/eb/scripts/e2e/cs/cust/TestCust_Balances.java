/*
 * Checks the customer Balances pages and then the audit trail they leave. setUp reads an FI login
 * row and a customer login row into static maps, and replaces the FI Organization ID with the one
 * from the EB properties. verifyBalancesScreen logs in as the customer, checks the headers of the
 * Current Ledger, Current Available and Account Balances pages, and then opens Help from Balances.
 * verifyAuditEvents then logs in on the system side as the FI user and requests an audit report
 * filtered to that same customer user and the Balance Inquiry service. Each method logs out in its
 * own finally.
 */
package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.AuditSearch;
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerLookup;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.cust.Balances;
import eb.applibs.e2e.cs.cust.Balances_DepositBalances_AccountBalances;
import eb.applibs.e2e.cs.cust.Balances_DepositBalances_CurrentAvailable;
import eb.applibs.e2e.cs.cust.Balances_DepositBalances_CurrentLedger;
import eb.applibs.e2e.cs.fi.UserLookup;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestCust_Balances {

	final static String sTESTDATA_FILENAME 									=	"EB_E2E_CS_EB_Testdata";	
	final static String sTESTDATA_FILOGIN_SHEETNAME 						= 	"FI User Login";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME 						= 	"Customer Login";
	static String sNewPassword, sCustID, sFormatName;
	static Map<String, String> hmFIDetails, hmCustuserLogin;

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "This class consists of verifing the login functionality of the customer user"; //Description of the test area.
		Log.gsScriptAuthor = "AUTHORB";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"); 
		Log.initialize();
		
		EBSetup.loadEBProperties();
	
		Browser.start();
		
		// Both maps use row "2" of their sheets. They are static and filled before the test, so
		// the two verify methods read the same logins.
		hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "2");		
		
		// Because this overwrite follows the read, the Organization ID key always exists. The
		// column check in verifyAuditEvents can therefore only fail on User ID or Password.
		hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
		
		hmCustuserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "2");

	}
	
	@Test
	public void testBalances() {
		try {
			
		// The Balances pages are visited first, so the audit report requested afterwards can cover
		// that customer's balance activity. An exception from the logout in the first method's
		// finally skips verifyAuditEvents.
		verifyBalancesScreen();
		verifyAuditEvents();
		
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in testMainMethodFormatsDelimited() Exception is " + e.getMessage());
		}
	}
	public void verifyBalancesScreen() {
		try {
			// Iteration 1
			Log.startTestCase(" Test case  ID - 39"+ " - " + "Test Case description: - customer user  navigates to 'Balances' >navigate to 'Deposit Balances' > click current ledger");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));
			Balances_DepositBalances_CurrentLedger.open();
			
			AdministrationUI.verifyPageHeader(Balances_DepositBalances_CurrentLedger.sPageHeader);
			
			//Iteration 2
			Log.startTestCase(" Test case  ID - 39.1" + " - " + "Test Case description: - customer user  navigates to 'Balances' >navigate to 'Deposit Balances' > click  'Current Available'");
			Balances_DepositBalances_CurrentAvailable.open();
			AdministrationUI.verifyPageHeader(Balances_DepositBalances_CurrentAvailable.sPageHeader);
			
			//Iteration 3
			Log.startTestCase(" Test case  ID - 39.2"+" - " + "Test Case description: - customer user  navigates to \"Balances\" >navigate to \"Deposit Balances\" > click  \"Account Balances\"");
			Balances_DepositBalances_AccountBalances.open();
			AdministrationUI.verifyPageHeader(Balances_DepositBalances_AccountBalances.sPageHeader);
			
			//Iteration 4
			Log.startTestCase("Test Case ID: 39.4 "+"- Test Case description: "+"customer user  navigates to \"Balances\" >click help");
			Balances.open();
			// Waits up to Log.giAutomationLongTO for the Help link to exist before clicking it.
			AdministrationUI.lnkHelp().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.lnkHelp().click();
			Browser.waitForReady();
			Browser.selectWindow(AdministrationUI.sHelpPopupTitle);
			// Unlike the altVerify checks, a missing heading closes the popup and throws here. The
			// catch logs it, and the finally block still logs out.
			if (!Browser.textExists("Viewing Current Ledger")){
				Browser.close();
				Browser.selectWindow("Welcome");
				throw new Exception("Test Case ID: 39.4 failed, Verify that Verify that help page is available on Balances screen");
			}
			Log.logScriptInfo("Test Case ID: 39.4 Passed: Verify that help page is available on Balances screen");
			Browser.close();
			Browser.selectWindow("Welcome");
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyAnyFormatsDelimited() Exception is " + e.getMessage());
		} finally {
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	public void verifyAuditEvents(){
		try{
			//Iteration 1
			Log.startTestCase(" Test case  ID - 39.3"+" - " + "Test Case description: - FI  user  navigates to Audit >Select the FI ID and FI user ID> Select the Service as \"Balances\" > click done > click submit ");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			if (!hmFIDetails.containsKey("Organization ID") || !hmFIDetails.containsKey("User ID")
					|| !hmFIDetails.containsKey("Password"))
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			// login to system side with passed FI details
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"),
					hmFIDetails.get("Password"));
			Audit_Criteria_ViewAuditReport.open();
			//Enter FI ID
			Audit_Criteria_ViewAuditReport.btnCustIDEllipse().click();
			Browser.waitForReady();
			// The audit filters use the customer's ids from hmCustuserLogin, trimmed of
			// surrounding spaces, not the FI user who is logged in. In each lookup popup the value
			// is searched and then submitted, which fills the matching field on the criteria page.
			CustomerLookup.txtCustomerID().setText(hmCustuserLogin.get("Organization ID").trim());
			CustomerLookup.btnSearchCustomer().click();
			CustomerLookup.btnSubmit().click();
			Browser.waitForReady();
			//Enter FI User ID
			Audit_Criteria_ViewAuditReport.btnCustUserIDEllipse().click();
			Browser.waitForReady();
			UserLookup.tfUserID().setText(hmCustuserLogin.get("User ID").trim());
			Browser.waitForReady();
			UserLookup.btnSearchCustomers().click();
			UserLookup.btnSubmit().click();
			Browser.waitForReady();
			//Select Services
			Audit_Criteria_ViewAuditReport.btnServiceEllipse().click();
			Browser.waitForReady();
			// Limits the report to the Balance Inquiry service.
			AuditSearch.lstServices().select("Balance Inquiry");
			AuditSearch.btnDone().click();
			Browser.waitForReady();
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
			Browser.waitForReady();
			// Only the presence of the summary report is checked automatically; its rows are left
			// to the manual review logged next, with a screenshot.
			Log.altVerify(true, Audit_AuditSummaryReport.exists(), Audit_AuditSummaryReport.sPHAuditSummaryRpt+" loaded: ");
			Log.logScriptInfo("Manually verify the Audit Report");
			Log.logScreenCapture("Audit Report");
			}
			catch(Exception e)
			{
				Log.errorHandler("An exception occured while verifying the auidt events: "+e.getMessage());
			}
			finally{
				AdministrationUI.logoutFromSystemSide();
			}
	}
		
		
	@After
	public void tearDown() {

		Log.terminate();
	}

	

}
