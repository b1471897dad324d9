/*
 * An end-to-end JUnit test that drives a browser through the system-side administration UI as an
 * FI user. It reads login credentials from a spreadsheet row and logs in. It then creates an
 * account numbered with a date-based random value and exercises account editing, the search Reset
 * button, and the Positive Pay and Check service pages. The single test method calls five verify
 * steps in a fixed order. The add step stores the new number in a static field that the edit,
 * Positive Pay and Check steps search for, so it has to run first. Each step has its own try/catch
 * that hands the exception message to Log.errorHandler, and logout sits in a finally block so it
 * is attempted whatever happened before it.
 */
package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.AssignSvcsToAcct;
import eb.applibs.e2e.cs.common.Ent_Account_Add_AddAccount;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.fi.Ent_Account_Edit_SearchAccount;
import eb.applibs.e2e.cs.fi.Ent_AcctEdit;
import eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsCheck;
import eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsPositivePay;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestFI_EntAcct_Edit {

	/**
	 * Workbook name passed to Excel.getXlsRowDataAsMap together with the sheet name below.
	 */
	private static final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private static final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	/**
	 * Column header to cell value for the login row; static, so every method of the class sees the
	 * same map.
	 */
	private static Map<String, String> hmFIDetails;
	/**
	 * Set by verifyAcctAdd and read by the later steps; if adding fails before the assignment, the
	 * later searches run with a null number.
	 */
	private static String sAcctNumber;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor = "Alex Example";
		// Builds a path from the fully qualified class name:
		// eb.scripts.e2e.cs.fi.TestFI_EntAcct_Edit becomes
		// eb\scripts\e2e\cs\fi\TestFI_EntAcct_Edit, appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities with FI user");
		Browser.start();

	}

	@Test
	public void testAccountEdit() {
		try {
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			// Reads row "1" of the login sheet into a map keyed by column header.
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
			// Overwrites any sheet value for this key with the configured organization, so the
			// containsKey check for "Organization ID" below always passes and only the User ID and
			// Password columns can be missing.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			if (hmFIDetails.containsKey("Organization ID") && hmFIDetails.containsKey("User ID") && hmFIDetails.containsKey("Password")) {
				SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
			} else {
				// The exception is caught below and logged, and the finally block still tries to
				// log out.
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			// Order matters: the add step must come before the steps that search for the stored
			// account number.
			verifyAcctAdd();
			verifyAcctEdit();
			verifyAcctReset();
			verifyAcctPositivePay();
			verifyAcctCheckPerm();
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		} finally {
			// Waits up to the long timeout for the Exit link before logging out; this also runs
			// when login failed.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	public void verifyAcctAdd(){
		try{
			Ent_Account_Add_AddAccount.open();		
			// The date-based value is both the new account's number and the key later steps search
			// with.
			sAcctNumber = DateTime.genDateBasedRandVal();
			Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);
			AdministrationUI.btnSubmit().click();
			Browser.waitForReady();
			// The success message is rendered in the main frame, so the driver switches into it
			// for textExists and returns to the top document afterwards, where the page objects
			// are located.
			Browser.selectFrame(AdministrationUI.sMainFrame);

			// For a generated number N the expected text is "Account N added successfully".
			Log.altVerify(true,Browser.textExists("Account "+sAcctNumber+" added successfully"),"text: Account "+sAcctNumber+" added successfully exists");
			
			Browser.selectFrame("relative=top");
		}catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}
	
	public void verifyAcctEdit(){
		try{
			// Runs cases 18.1 to 18.7 in sequence on the same browser session.
			Log.startTestCase("Test Case ID: 18.1 Description: Account Edit");
			Ent_Account_Edit_SearchAccount.open();
			Log.altVerify(true, Ent_Account_Edit_SearchAccount.exists(), "\"Entitlements > Search Account\" page is loaded: ");
			Log.startTestCase("Test Case ID: 18.2 Description: Click on Search Account button");	
			// Searching for the exact number added earlier is expected to open the Edit Account
			// page directly, which the next checks confirm.
			Ent_Account_Edit_SearchAccount.tfAcctNumber().setText(sAcctNumber);
			Ent_Account_Edit_SearchAccount.btnSearchAcct().click();
			Browser.waitForReady();
			Log.altVerify(true, Ent_AcctEdit.exists(), "\"Entitlements > Edit Account\" page loaded: ");	
			// Editability is read through the raw Selenium API using the description field's
			// locator string.
			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_AcctEdit.tfAcctDesc().sLocator), "\"Entitlements > Edit Account\" page is editable: ");
			
			Log.startTestCase("Test Case ID: 18.3 Description: Verify Result");	
			// Searches again with no number entered; whether a list came back is decided by the
			// "Results 1-" text in the main frame.
			Ent_Account_Edit_SearchAccount.open();
			Browser.waitForReady();
			Log.altVerify(true, Ent_Account_Edit_SearchAccount.exists(), "\"Entitlements > Search Account\" page is loaded: ");
			Ent_Account_Edit_SearchAccount.btnSearchAcct().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// Both branches switch back to the top frame so the following link lookups work.
			if(Browser.textExists("Results 1-"))
			{
				Browser.selectFrame(AdministrationUI.sTopFrame);
				Log.altVerify(true, Ent_Account_Edit_SearchAccount.lnkFirstAcct().exists(), "User should be  able tosee a list of account with the hyperlink on the account number: ");
			}
			else
			{
				Browser.selectFrame(AdministrationUI.sTopFrame);
				Log.logScriptInfo("There are no Accounts in the \"Entitlements > Search Account\" page");
			}
			
			Log.startTestCase("Test Case ID: 18.4 Description: Entitlements > Edit Account page is editable ");	
			// Cases 18.4 and 18.5 run only when a first-account link is present; otherwise they
			// are skipped without a verification.
			if(Ent_Account_Edit_SearchAccount.lnkFirstAcct().exists()){
				Ent_Account_Edit_SearchAccount.lnkFirstAcct().getText();
				Ent_Account_Edit_SearchAccount.lnkFirstAcct().click();
				Browser.waitForReady();
				Log.altVerifyFatal(true, Ent_AcctEdit.exists(), "\"Entitlements > Edit Account\" page is loaded: ");
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_AcctEdit.tfAcctDesc().sLocator), "\"Entitlements > Edit Account\" page is editable: ");
				
				Log.startTestCase("Test Case ID: 18.5 Description: verify Account Edit");			
				// The description is "Acc" plus characters 4 to 7 of a fresh date-based value; a
				// value shorter than eight characters throws StringIndexOutOfBoundsException,
				// which the catch below logs.
				Ent_AcctEdit.tfAcctDesc().setText("Acc"+DateTime.genDateBasedRandVal().substring(4,8));
				Ent_AcctEdit.btnSubmit().click();
				Browser.waitForReady();
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Account edited successfully."), "\"Account edited successfully.\" information present on the UI: ");	
				Browser.selectFrame(AdministrationUI.sTopFrame);
			}
			Log.startTestCase("Test Case ID: 18.6 Description: Verify assign services to account button");
			if(Ent_Account_Edit_SearchAccount.lnkFirstAcct().exists()){
				// Kept to build the expected save message and to search for the same account again
				// below.
				String SFirstAcctNumber = Ent_Account_Edit_SearchAccount.lnkFirstAcct().getText();	
				Ent_Account_Edit_SearchAccount.lnkFirstAcct().click();
				Browser.waitForReady();
				Log.altVerifyFatal(true, Ent_AcctEdit.exists(), "\"Entitlements > Edit Account\" page is loaded: ");
				Ent_AcctEdit.tfAcctDesc().setText("Acc"+DateTime.genDateBasedRandVal().substring(4,8));
				
				Ent_AcctEdit.btnAssignSvcsAcct().click();
				Browser.waitForReady();
				Log.altVerify(true, AssignSvcsToAcct.exists(), "User should see the \"Assign services to account\" page: ");
				
				Log.startTestCase("Test Case ID: 18.7 Description: Verify Service changes successfully");
				// The Online Statements checkbox is toggled only if it is present on the page.
				if(AdministrationUI.chkServices("Online Statements").exists()){
					AdministrationUI.chkServices("Online Statements").click();
					AssignSvcsToAcct.btnSubmit().click();
					Browser.waitForReady();
					Browser.selectFrame(AdministrationUI.sMainFrame);
					// For account A the expected text is "Service(s) changes successfully saved
					// for Account A."
					Log.altVerify(true, Browser.textExists("Service(s) changes successfully saved for Account "+SFirstAcctNumber+"."), "\"Service(s) changes successfully saved for Account "+SFirstAcctNumber+". information present on the page: ");
					Browser.selectFrame(AdministrationUI.sTopFrame);
					// Reopens the same account and clicks the checkbox a second time, returning
					// Online Statements to its earlier state; this second save is not verified.
					Ent_Account_Edit_SearchAccount.open();
					Ent_Account_Edit_SearchAccount.tfAcctNumber().setText(SFirstAcctNumber);
					Ent_Account_Edit_SearchAccount.btnSearchAcct().click();
					Browser.waitForReady();
					Ent_AcctEdit.btnAssignSvcsAcct().click();
					Browser.waitForReady();
					AdministrationUI.chkServices("Online Statements").click();
					AssignSvcsToAcct.btnSubmit().click();
					Browser.waitForReady();
				}				
			}
		}catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}
	
	public void verifyAcctReset(){
		try{
			Log.startTestCase("Test Case ID: 18.8 Description: Verify the Reset button");
			Ent_Account_Edit_SearchAccount.open();
			// Captures the field before typing so the Reset result can be compared against it.
			String SOldValue = Ent_Account_Edit_SearchAccount.tfAcctNumber().getValue();
			// Types "Acct" plus three characters of a date-based value, characters 2 to 4.
			Ent_Account_Edit_SearchAccount.tfAcctNumber().setText("Acct"+DateTime.genDateBasedRandVal().substring(2,5));
			Ent_Account_Edit_SearchAccount.btnReset().click();
			Browser.waitForReady();				
			// Passes only if Reset brought the field back to exactly the captured value.
			Log.altVerify(true, Ent_Account_Edit_SearchAccount.tfAcctNumber().getValue().equals(SOldValue), "User should see that the entered search criteria field should revert to the previous value: ");
		}catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}
	
	public void verifyAcctPositivePay(){
		try{
			// Uses the account created in verifyAcctAdd, covering cases 18.9 to 18.13.
			Log.startTestCase("Test Case ID: 18.9	Account settings Edit-Positive pay");
			Ent_Account_Edit_SearchAccount.open();
			Ent_Account_Edit_SearchAccount.tfAcctNumber().setText(sAcctNumber);
			Ent_Account_Edit_SearchAccount.btnSearchAcct().click();
			Browser.waitForReady();
			Ent_AcctEdit.btnAssignSvcsAcct().click();
			Browser.waitForReady();
			Log.altVerify(true, AssignSvcsToAcct.lnkPositivePay().exists(), "User should be able to see the hyperlink of  Postive pay: ");

			Log.startTestCase("Test Case ID: 18.10 Description: Click on Positive pay link");			
			AssignSvcsToAcct.lnkPositivePay().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// The page header is matched as text inside the main frame, then the top frame is
			// restored.
			Log.altVerify(true, Browser.textExists(Ent_Acct_AssignSvcsPositivePay.sEditPageHeader), "user should see the \"Administration > Entitlements > Account > Edit > Assign Service(s): Positive Pay\" page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			Log.startTestCase("Test Case ID: 18.11 Description: Click on Submit button");			
			// Submit is expected to return to the Assign Services page, which is needed before the
			// Positive Pay link can be clicked again.
			Ent_Acct_AssignSvcsPositivePay.btnSubmit().click();
			Browser.waitForReady();
			Log.altVerify(true, AssignSvcsToAcct.exists(), "\"Entitlements > Assign Services to Account\" page loaded");
			
			Log.startTestCase("Test Case ID: 18.12 Description: Verify Reset button on Positive pay page");
			AssignSvcsToAcct.lnkPositivePay().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Ent_Acct_AssignSvcsPositivePay.sEditPageHeader), "user should see the \"Administration > Entitlements > Account > Edit > Assign Service(s): Positive Pay\" page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);	
				// Records the checkbox state, clicks it, then presses Reset; the check passes when
				// the state after Reset equals the recorded one. For example, checked gives
				// bStatus true, the click unchecks it, and Reset must check it again.
				if(Ent_Acct_AssignSvcsPositivePay.chkImg().exists()){
					boolean bStatus;
					if(Ent_Acct_AssignSvcsPositivePay.chkImg().ischecked())
						bStatus = true;
					else
						bStatus = false;
					
					Ent_Acct_AssignSvcsPositivePay.chkImg().click();
					Ent_Acct_AssignSvcsPositivePay.btnReset().click();
					Log.altVerify(bStatus, Ent_Acct_AssignSvcsPositivePay.chkImg().ischecked(), "the changes were reverted back: ");
				}
				else 
					Log.logScriptInfo(Ent_Acct_AssignSvcsPositivePay.chkImg() + " object is not available in the page");

			Log.startTestCase("Test Case ID: 18.13 Description: Verify Done button on Positive pay page");
			// Done must also lead back to the Assign Services page.
			Ent_Acct_AssignSvcsPositivePay.btnDone().click();
			Browser.waitForReady();
			Log.altVerify(true, AssignSvcsToAcct.exists(), "\"Entitlements > Assign Services to Account\" page loaded");
			
		}catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}
	
	public void verifyAcctCheckPerm(){
		try{
			// Repeats the Positive Pay sequence for the Check service page, covering cases 18.14
			// to 18.18, on the same stored account.
			Log.startTestCase("Test Case ID: 18.14 Description: Navigte to Check link");
			Ent_Account_Edit_SearchAccount.open();
			Ent_Account_Edit_SearchAccount.tfAcctNumber().setText(sAcctNumber);
			Ent_Account_Edit_SearchAccount.btnSearchAcct().click();
			Browser.waitForReady();
			Ent_AcctEdit.btnAssignSvcsAcct().click();
			Browser.waitForReady();
			Log.altVerify(true, AssignSvcsToAcct.exists(), "\"Entitlements > Assign Services to Account\" page loaded");
			// The Check link's presence is verified before it is clicked in 18.15.
			Log.altVerify(true, AssignSvcsToAcct.lnkCheck().exists(), "Check link present: ");

			Log.startTestCase("Test Case ID: 18.15 Description: Click on Check link");			
			AssignSvcsToAcct.lnkCheck().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Ent_Acct_AssignSvcsCheck.sEditPageHeader), "user should see the \"Administration > Entitlements > Account > Edit > Assign Service(s): Check\" page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			Log.startTestCase("Test Case ID: 18.16 Description: Click on submit button");			
			// Submit is expected to return to Assign Services, so the Check link can be opened
			// again for the Reset case.
			Ent_Acct_AssignSvcsCheck.btnSubmit().click();
			Browser.waitForReady();
			Log.altVerify(true, AssignSvcsToAcct.exists(), "\"Entitlements > Assign Services to Account\" page loaded");
			
			Log.startTestCase("Test Case ID: 18.17 Description: Verify Reset button on Check permissions page");
			AssignSvcsToAcct.lnkCheck().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Ent_Acct_AssignSvcsCheck.sEditPageHeader), "user should see the \"Administration > Entitlements > Account > Edit > Assign Service(s): Check\" page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);	
				// Same check as the Positive Pay Reset case: record the check-imaging state,
				// toggle it, reset, and expect the recorded state back.
				if(Ent_Acct_AssignSvcsCheck.chkCheckImaging().exists()){
					boolean bStatus;
					if(Ent_Acct_AssignSvcsCheck.chkCheckImaging().ischecked())
						bStatus = true;
					else
						bStatus = false;
					
					Ent_Acct_AssignSvcsCheck.chkCheckImaging().click();
					Ent_Acct_AssignSvcsCheck.btnReset().click();
					Log.altVerify(bStatus, Ent_Acct_AssignSvcsCheck.chkCheckImaging().ischecked(), "the changes were reverted back: ");
				}
				else 
					Log.logScriptInfo(Ent_Acct_AssignSvcsCheck.chkCheckImaging() + " object is not available in the page");

			Log.startTestCase("Test Case ID: 18.18 Description: Click on Done button");
			// Done is expected to leave the Check page and show the Assign Services page again.
			Ent_Acct_AssignSvcsCheck.btnDone().click();
			Browser.waitForReady();
			Log.altVerify(true, AssignSvcsToAcct.exists(), "\"Entitlements > Assign Services to Account\" page loaded");
		}catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}
		
	@After
	public void tearDown() throws Exception {
		// Runs after each test, whether or not it passed, and closes the log opened in setUp.
		Log.terminate();
	}
}
