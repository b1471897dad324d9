/*
 * Drives an end-to-end browser run of positive pay approvals, switching between the system side
 * (FI user) and the customer side. testPosPay first creates a uniquely named delimited Issue
 * import format on the system side. Only if that succeeds does it upload an issue file as one
 * customer user and check the exception and issue approval pages as a second user read from
 * another spreadsheet row. It then sets enterer-cannot-approve, dual approval and the approval
 * permission on the system side, and repeats the raise-then-approve flow with the two users. Most
 * steps catch and log their own exceptions, so one failed step does not stop the later ones.
 */
package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.Admin_Ent_EditCust;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.CSConstants;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Edit_SearchCustomer;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt;
import eb.applibs.e2e.cs.common.SetupUser;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.cust.Approvals;
import eb.applibs.e2e.cs.cust.PosPay_Approvals_Exceptions;
import eb.applibs.e2e.cs.cust.PosPay_Approvals_Issues;
import eb.applibs.e2e.cs.cust.PosPay_ApproveStopsAndInq;
import eb.applibs.e2e.cs.cust.PosPay_Exceptions;
import eb.applibs.e2e.cs.cust.PosPay_Impt_RunImpt_ImptAnIssueFile;
import eb.applibs.e2e.cs.utility.CSUtils;
import eb.applibs.e2e.utility.FileDialogue;

import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The page objects and Log are used through static calls, so the per-test state lives in the
 * fields below and is shared by the helper methods in the order testPosPay calls them.
 */
public class TestCust_PosPay_Approvals {

	/**
	 * Workbook name passed to Excel.getXlsRowDataAsMap; the three sheet names below pick its FI
	 * login, customer login and account sheets.
	 */
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	private final String sTESTDATA_ACCOUNT_SHEETNAME = "Account";
	/**
	 * FI login row 1, with its Organization ID replaced in setUp by the configured value; every
	 * system-side login uses it.
	 */
	private Map<String, String> hmFIDtls;
	/**
	 * Starts as customer-login row 9 and is reassigned to row 10 by verifyExceptions,
	 * verifyExceptionsDualApproval and verifyIssuesDualApproval. Which organization the later
	 * system-side searches use therefore depends on whether those methods already ran.
	 */
	private Map<String, String> hmCustDtls;
	/**
	 * Account row 4. Its Positive Pay value selects the account in the approvals drop-downs, and
	 * its Bank ID and Account No feed the uploaded record and the later text checks.
	 */
	private Map<String, String> hmAcctDtls;
	/**
	 * Row 9 credentials, captured before hmCustDtls is swapped. They let the entering user log in
	 * again and receive permissions after the map holds the row 10 user.
	 */
	private String sCustOrgID, sCustUserID, sCustPwd;
	/**
	 * importPPFormat creates the format under this name and uploadFile selects it from the list by
	 * the same name, so the import has to run first.
	 */
	private String sFormatname;
	/**
	 * Becomes true only when importPPFormat gets through every step without an exception. It gates
	 * the customer-side upload checks and verifyIssuesDualApproval.
	 */
	private boolean bPPFlag = false;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "This class consists of verifing the positivepay approvals functionality of the customer user";
		Log.gsScriptAuthor = "Alex Morgan";
		// The class name's dots become backslashes. For example,
		// eb.scripts.e2e.cs.cust.TestCust_PosPay_Approvals becomes
		// eb\scripts\e2e\cs\cust\TestCust_PosPay_Approvals appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the positivepay approvals functionality");
		Browser.start();
		hmFIDtls = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
		// Overrides the spreadsheet's organization with the configured one; this depends on
		// loadEBProperties having run above.
		hmFIDtls.put("Organization ID", EBSetup.sOrganization_Id);
		// Row 9 is the customer user who uploads issues and raises exception decisions; row 10,
		// loaded later, is the user who approves them.
		hmCustDtls = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "9");
		hmAcctDtls = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "4");
		
	}

	@Test
	public void testPosPay(){
		
		sCustOrgID = hmCustDtls.get("Organization ID");
		sCustUserID = hmCustDtls.get("User ID");
		sCustPwd = hmCustDtls.get("Password");
		
		// The date-based suffix gives each run its own format name, so a new format is added
		// rather than matching one left by an earlier run.
		sFormatname = "tf_delimited_any"+DateTime.genDateBasedRandVal();
		// Logs into the system side itself and logs out in its finally block, so the customer
		// login below starts with a fresh URL load.
		importPPFormat();
		
		// Cases 43.44 to 43.50 need the uploaded issue file, and the upload needs the format, so
		// they are skipped when the import failed.
		if (bPPFlag) {
			try {
				
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				CustomerLogin.loginToCustomerSide(hmCustDtls.get("Organization ID"), hmCustDtls.get("User ID"),
						hmCustDtls.get("Password"));
				// Order matters. uploadFile creates the issues, verifyExceptions raises a decision
				// and switches to the row 10 user, and the issue checks after it run as that user.
				uploadFile();
				verifyExceptions();
				verifyIssues();
				verifyIssuesFile();
				verifyIssuesFileHyperlink();
				
			} catch (Exception e) {
				Log.errorHandler("An exception occured while importing the format" + e.getMessage());
			} finally {
				// Logs off only when the logoff link is present, because a failure inside
				// verifyExceptions can leave either user logged in or none.
				if (CustomerUI.lnkLogoff().exists())
					CustomerUI.logoutFromCustomerSide();
			}
		} else {
			Log.errorHandler("An exception occured while importing the format. Hence skipping all test cases from 43.44 to 43.50");
		}
		
		// Runs whether or not the format was imported, and handles its own system-side login and
		// logout.
		setEntererCannotApprove();
		
		try {
			
			// A new system-side session is opened here because setEntererCannotApprove always logs
			// out in its finally block.
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmFIDtls.get("Organization ID"), hmFIDtls.get("User ID"), hmFIDtls.get("Password"));
			verifyDualApproval();
			verifyApprovalPerm();
			AdministrationUI.logoutFromSystemSide();
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
		
		// Does not use the imported format, so it runs unconditionally; the issue approval after
		// it needs the uploaded file and is gated.
		verifyExceptionsDualApproval();
		if (bPPFlag)
			verifyIssuesDualApproval();
		else
			Log.errorHandler("An exception occured while importing the format. Hence skipping TestCase ID: 43.56");

	}
	

	/**
	 * Raises a Pay With Issue decision as the row 9 user, then logs out and back in as the row 10
	 * user to list pending exceptions for the Positive Pay account. An exception ends the method
	 * with a logged error, leaving whichever user was logged in at that point.
	 */
	public void verifyExceptions() {
		try {
			
			String sRaiseAction = "Pay With Issue";
			PosPay_Exceptions.open();
			Log.altVerify(true, PosPay_Exceptions.exists(), "PageHeader: " + PosPay_Exceptions.sPageHeader +" exists on page");
			PosPay_Exceptions.lstAction().select(sRaiseAction);
			PosPay_Exceptions.btnSubmitExecDecsn().click();
			Browser.waitForReady();
			// Text checks run inside the main frame, and the top frame is reselected before the
			// next navigation or logout call.
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true,
					Browser.textExists("The status of your decisions is available in the Monitor screen"),
					"Text: 'The status of your decisions is available in the Monitor screen' exists on page");
			Browser.selectFrame(CustomerUI.sTopFrame);
			CustomerUI.logoutFromCustomerSide();
			
			// Logs in without loading the login URL, so it relies on the page that the logout
			// above leaves behind.
			hmCustDtls = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "10");
			CustomerLogin.loginToCustomerSide(hmCustDtls.get("Organization ID"), hmCustDtls.get("User ID"),
					hmCustDtls.get("Password"));
			
			Log.startTestCase("TestCase ID: 43.44 TestCase Description: Customer User > Positive pay >Approvals->exceptions.");
			PosPay_Approvals_Exceptions.open();
			Log.altVerify(true, Approvals.exists(),
					"PageHeader: " + Approvals.sPageHeader
							+ " exists on page");
			Log.startTestCase("TestCase ID: 43.45 TestCase Description: Customer User >Positive pay >Approvals->exceptions Select the account number from the drop down >Click on Submit.");
			PosPay_Approvals_Exceptions.lstSelectAcct().select(hmAcctDtls.get("Positive Pay"));
			PosPay_Approvals_Exceptions.btnViewResults().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Results 1"),
					"Text: 'Results 1' exists on page");
			Browser.selectFrame(CustomerUI.sTopFrame);
			Log.logScreenCapture("List of Exceptions loaded for account no:"+hmAcctDtls.get("Positive Pay"));

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}
	/**
	 * Lists issues for the Positive Pay account. It expects the row 10 user to be logged in, as
	 * testPosPay arranges by calling it after verifyExceptions.
	 */
	public void verifyIssues() {
		try {
			Log.startTestCase("TestCase ID: 43.46 TestCase Description: Customer User > Positive pay > Approvals->Issues");
			PosPay_Approvals_Issues.open();
			Log.altVerify(true, Approvals.exists(),
					"PageHeader: " + Approvals.sPageHeader
							+ " exists on page");
			Log.startTestCase("TestCase ID: 43.47 TestCase Description: Exceptions 1. login as Customer User 2. Click on Positive pay 3. Approvals->Issues 4. Select the account number from the drop down 5. Clcik on Submit");
			PosPay_Approvals_Issues.lstSelectAcct().select(
					hmAcctDtls.get("Positive Pay"));
			PosPay_Approvals_Issues.btnViewResults().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Results 1"),
					"Text: 'Results 1' exists on page");
			Browser.selectFrame(CustomerUI.sTopFrame);
			Log.logScreenCapture("List of Issues loaded for account no:"+hmAcctDtls.get("Positive Pay"));
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	public void verifyIssuesFile() {
		try {
			PosPay_Approvals_Issues.open();
			Log.altVerify(true, Approvals.exists(), "PageHeader: " + Approvals.sPageHeader +" exists on page");
			// The inner try lets case 43.49 run even when the file link or the Approve option
			// checked in 43.48 is missing.
			try {
				Log.startTestCase("TestCase ID: 43.48 TestCase Description: Customer User > Click on Positive Pay > Approvals->Issues");
					Log.altVerify(true, PosPay_Approvals_Issues.lnkIssuesFileName().exists(), "Link: hyperlink of the imported file exists on page");
					// Approve is only selected, not submitted, before the link below navigates to
					// another page.
					PosPay_Approvals_Issues.lstActionIssuesFile().select("Approve");
			}catch (Exception e) {
				Log.errorHandler(e.getMessage());
			}
			Log.startTestCase("TestCase ID: 43.49 TestCase Description: Customer User >Positive Pay >Approvals->Issues > Click on the hyperlink of the imported file name.");
			// Clicks the first element the link locator matches, whereas verifyIssuesDualApproval
			// targets the last one by index.
			PosPay_Approvals_Issues.lnkIssuesFileName().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(PosPay_ApproveStopsAndInq.sPageHeader), "PageHeader: " + PosPay_ApproveStopsAndInq.sPageHeader +" exists on page");
			Log.altVerify(true, Browser.textExists("Results 1"), "Text: 'Results 1' exists on page");
			Browser.selectFrame(CustomerUI.sTopFrame);
			Log.logScreenCapture("Issues loaded on page "+PosPay_ApproveStopsAndInq.sPageHeader);
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}

	}
	

	/**
	 * Uses the unindexed action list, i.e. its first match, then submits. The summary must report
	 * exactly 1 approved and 0 disapproved.
	 */
	public void verifyIssuesFileHyperlink(){
		
		try{
			Log.startTestCase("TestCase ID: 43.50 TestCase Description: Customer User >  Positive Pay > Approvals->Issues > Click Approve button against the  imported file name.");
			PosPay_Approvals_Issues.open();
			Log.altVerify(true, Approvals.exists(), "PageHeader: " + Approvals.sPageHeader +" exists on page");
			PosPay_Approvals_Issues.lstActionIssuesFile().select("Approve");
			CustomerUI.btnSubmit().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Issue/void items approved: 1"), "Text: 'Issue/void items approved: 1' exists on page");
			Log.altVerify(true, Browser.textExists("Issue/void items disapproved: 0"), "Text: 'Issue/void items disapproved: 0' exists on page");
			Browser.selectFrame(CustomerUI.sTopFrame);
			
		}catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
		
	}

	/**
	 * Ticks the dual-approval box and submits only when it is unchecked, so a customer that is
	 * already configured just gets an info log. The customer search uses whatever row hmCustDtls
	 * holds at this point.
	 */
	public void verifyDualApproval()
	{
		try {
			Log.startTestCase("TestCase ID: 43.51 TestCase Description: Fi user > Entitlements->Customer > Check the option of \"Dual approval of Customer Users and Roles");
			Ent_Customer_Edit_SearchCustomer.open();
			Log.altVerify(true, Ent_Customer_Edit_SearchCustomer.exists(),
					"PageHeader: " + Ent_Customer_Edit_SearchCustomer.sPageHeader
							+ " exists on page");
			Ent_Customer_Edit_SearchCustomer.tfCustomerName().setText(hmCustDtls.get("Organization ID"));
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader(Admin_Ent_EditCust.sPageHeader);
			if(!Ent_Customer_Edit_SearchCustomer.chkDualCustUserRoles().ischecked()){
				Ent_Customer_Edit_SearchCustomer.chkDualCustUserRoles().click();
				AdministrationUI.btnSubmit().click();
				Browser.waitForReady();
				Log.altVerify(true, Ent_Customer_Edit_SearchCustomer.exists(),
						"PageHeader: " + Ent_Customer_Edit_SearchCustomer.sPageHeader
								+ " exists on page");
				Browser.selectFrame(AdministrationUI.sMainFrame);
				// The expected success text is built from the lowercased organization ID; for
				// example, an ID of ORG1 yields the locator for org1.
				Log.altVerify(true, Browser.textExists(Ent_Customer_Edit_SearchCustomer.stCustSuccessEdit(hmCustDtls.get("Organization ID").toLowerCase()).sLocator),
						"Text: '"+Ent_Customer_Edit_SearchCustomer.stCustSuccessEdit(hmCustDtls.get("Organization ID").toLowerCase()).sLocator+" ' exists on page");
				Browser.selectFrame(AdministrationUI.sTopFrame);
			}else{
				Log.logScriptInfo("'Dual approval of Customer Users and Roles' check-box is already selected");
			}
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
		
	}
	
	/**
	 * Grants the Positive Pay Approval permission to the row 9 user through the cached sCustOrgID
	 * and sCustUserID rather than hmCustDtls, which may already hold row 10.
	 */
	public void verifyApprovalPerm(){
		String sApprovalPerm = "Approval";
		try {
			Log.startTestCase("TestCase ID: 43.52 TestCase Description: FI user > Entitlements >User->manage users > Select  the customer user. > Positive pay tab and give the approval permissions.");
			Ent_User_ManageUsers_SearchUser.open();
			Ent_User_ManageUsers_SearchUser.selectUser(sCustOrgID,sCustUserID);
			Log.altVerify(
	                true,
	                AdministrationUI.selectAdminCheckBox(SetupUser.sPositivePayPerm,
	                                                              Arrays.asList(sApprovalPerm)),
	                sApprovalPerm + " permission check box checked and saved");
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
		
	}
	/**
	 * The row 9 user raises a Pay With Issue decision. The approvals page is then only logged as
	 * having or lacking pending exceptions. After logout, the row 10 user approves and must see 1
	 * approved and 0 disapproved. It starts with a URL load because the previous step ended on the
	 * system side.
	 */
	public void verifyExceptionsDualApproval(){
		
		String sRaiseAction = "Pay With Issue";
		String sAction = "Approve";
		
		try{
		
			Log.startTestCase("TestCase ID: 43.54 TestCase Description: Customer user > Positive pay > Approvals >Exceptions > Select the  exception to be approved >Select approve from the drop down.");
			
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(sCustOrgID,sCustUserID,sCustPwd);
			PosPay_Exceptions.open();
			Log.altVerify(true, PosPay_Exceptions.exists(), "PageHeader: " + PosPay_Exceptions.sPageHeader +" exists on page");
			PosPay_Exceptions.lstAction().select(sRaiseAction);
			PosPay_Exceptions.btnSubmitExecDecsn().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("The status of your decisions is available in the Monitor screen"),
					"Text: 'The status of your decisions is available in the Monitor screen' exists on page");
			Browser.selectFrame(CustomerUI.sTopFrame);
			PosPay_Approvals_Exceptions.open();
			Log.altVerify(true, Approvals.exists(), "PageHeader: " + Approvals.sPageHeader +" exists on page");
			Browser.selectFrame(CustomerUI.sMainFrame);
			// Informational only: both outcomes are logged and neither fails the case.
			if(Browser.textExists("There are no exceptions needing approval."))
				Log.logScriptInfo("'There are no exceptions needing approval.' exists on page");
			else
				Log.logScriptInfo("'There are no exceptions needing approval.' not exists on page");
			
			Browser.selectFrame(CustomerUI.sTopFrame);
			CustomerUI.logoutFromCustomerSide();
			
			
			hmCustDtls = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "10");
			CustomerLogin.loginToCustomerSide(hmCustDtls.get("Organization ID"), hmCustDtls.get("User ID"),
					hmCustDtls.get("Password"));
			PosPay_Approvals_Exceptions.open();
			Log.altVerify(true, Approvals.exists(), "PageHeader: " + Approvals.sPageHeader +" exists on page");
			PosPay_Approvals_Exceptions.lstAction().select(sAction);
			CustomerUI.btnSubmit().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Exceptions decisions approved: 1"),
					"Text: 'Exceptions decisions approved: 1' exists on page");
			Log.altVerify(true, Browser.textExists("Exceptions decisions disapproved: 0"),
					"Text: 'Exceptions decisions disapproved: 0' exists on page");
			Browser.selectFrame(CustomerUI.sTopFrame);
			
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}
		// Placed after the catch rather than in a finally, but the catch does not rethrow, so it
		// runs on both paths.
		if(CustomerUI.lnkLogoff().exists())
			CustomerUI.logoutFromCustomerSide();
	}

	/**
	 * Runs entirely as the row 10 user. It logs in without a URL load, relying on the page that
	 * verifyExceptionsDualApproval's logout left. The inner try isolates case 43.58, so 43.56
	 * still runs when it fails, and the finally logs off whenever the link remains.
	 */
	public void verifyIssuesDualApproval(){
		
		int iCntFiles;
		try {
			hmCustDtls = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME, "10");
			CustomerLogin.loginToCustomerSide(hmCustDtls.get("Organization ID"), hmCustDtls.get("User ID"),
					hmCustDtls.get("Password"));
		   try{
			 
			Log.startTestCase("TestCase ID: 43.58 TestCase Description: Customer User >Positive pay >Approvals->Issues >Click on the hyperlink.");
		    PosPay_Approvals_Issues.open();
		    Log.altVerify(true, Approvals.exists(), "PageHeader: " + Approvals.sPageHeader +" exists on page");
		    PosPay_Approvals_Issues.lstSelectAcct().select(hmAcctDtls.get("Positive Pay"));
		    PosPay_Approvals_Issues.btnViewResults().click();
		    Browser.waitForReady();
		    Browser.selectFrame(CustomerUI.sMainFrame);
		    // XPath positions start at 1. A count of 3 makes the click below target (locator)[3],
		    // the last match; a count of 0 would target position 0, which matches nothing.
		    iCntFiles = SeleniumCore.getBrowser().getXpathCount(PosPay_Approvals_Issues.lnkIssuesFileName().sLocator).intValue();
		    Browser.selectFrame(CustomerUI.sTopFrame);
		    // open the most recently listed file
		    SeleniumCore.getBrowser().click("xpath=("+ PosPay_Approvals_Issues.lnkIssuesFileName().sLocator +")["+ iCntFiles +"]");
		    Browser.waitForReady();
		    Browser.selectFrame(CustomerUI.sMainFrame);
		    Log.altVerify(true, Browser.textExists(PosPay_ApproveStopsAndInq.sPageHeader), "PageHeader: " + PosPay_ApproveStopsAndInq.sPageHeader +" exists on page");
		    Log.altVerify(true, Browser.textExists("Results 1"), "Text: 'Results 1' exists on page");
		    Browser.selectFrame(CustomerUI.sTopFrame);
		    Browser.selectFrame(CustomerUI.sMainFrame);
		    // Only the last nine characters of Bank ID are expected, the same ABA value uploadFile
		    // writes. For example, a 12-character ID keeps indices 3 through 11. A Bank ID shorter
		    // than nine characters makes substring throw, and the inner catch logs it.
		    Log.altVerify(true, Browser.textExists(hmAcctDtls.get("Bank ID").substring(hmAcctDtls.get("Bank ID").length()-9, hmAcctDtls.get("Bank ID").length())), "Bank ID: "+hmAcctDtls.get("Bank ID").substring(hmAcctDtls.get("Bank ID").length()-9, hmAcctDtls.get("Bank ID").length())+" exists on page");
		    Log.altVerify(true, Browser.textExists(hmAcctDtls.get("Account No")), "Account No: " + hmAcctDtls.get("Account No") +" exists on page");
		    Browser.selectFrame(CustomerUI.sTopFrame);
		    Log.logScreenCapture("Issues loaded on page "+PosPay_ApproveStopsAndInq.sPageHeader);
		   }catch(Exception e)
		   {
			   Log.errorHandler("An exception occured while importing the format" + e.getMessage());
		   }
		   
		   Log.startTestCase("TestCase ID: 43.56 TestCase Description: Customer user > Positive pay >Approvals->Issues > Select the  exception to be approved >select approve from the drop down.");
		    PosPay_Approvals_Issues.open();
		    Log.altVerify(true, Approvals.exists(), "PageHeader: " + Approvals.sPageHeader +" exists on page");
		    PosPay_Approvals_Issues.lstSelectAcct().select(hmAcctDtls.get("Positive Pay"));
		    PosPay_Approvals_Issues.btnViewResults().click();
		    Browser.waitForReady();
		    Browser.selectFrame(CustomerUI.sMainFrame);
		    Log.altVerify(true, Browser.textExists("Results 1"), "Text: 'Results 1' exists on page");
		    // Counts the action lists after the results load, so Approve is chosen on the last
		    // row, matching the file link opened above.
		    iCntFiles = PosPay_Approvals_Issues.lstActionIssuesFile().countXpaths();
		    Browser.selectFrame(CustomerUI.sTopFrame);
		    SeleniumCore.getBrowser().select("xpath=("+ PosPay_Approvals_Issues.lstActionIssuesFile().sLocator +")["+ iCntFiles +"]", "Approve");
		    CustomerUI.btnSubmit().click();
		    Browser.waitForReady();
		    Browser.selectFrame(CustomerUI.sMainFrame);
		    Log.altVerify(true, Browser.textExists("Issue/void items approved: 1"), "Text: 'Issue/void items approved: 1' exists on page");
		    Log.altVerify(true, Browser.textExists("Issue/void items disapproved: 0"), "Text: 'Issue/void items disapproved: 0' exists on page");
		    Browser.selectFrame(CustomerUI.sTopFrame);
		    
		} catch (Exception e) {
			Log.errorHandler("An exception occured while importing the format" + e.getMessage());
		}
		finally{
			if(CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
		}
		
		
	}

	
	/**
	 * Ticks every enterer-cannot-approve checkbox on the customer's positive pay settings page,
	 * then submits. It always logs out of the system side in the finally block, so callers must
	 * log in again afterwards.
	 */
	public void setEntererCannotApprove(){
		
		int iCount = 0;
		
		try{
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmFIDtls.get("Organization ID"), hmFIDtls.get("User ID"), hmFIDtls.get("Password"));
			Ent_Customer_Edit_SearchCustomer.open();
			Ent_Customer_Edit_SearchCustomer.tfCustomerName().setText(hmCustDtls.get("Organization ID"));
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			Admin_Ent_EditCust.lnkPositivePay().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// The count is read inside the main frame, where the checkboxes are, before the loop
			// addresses each one by position.
			iCount = SeleniumCore.getBrowser().getXpathCount(AdministrationUI.chkEntererCannotApprove().sLocator).intValue();
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			// With iCount 2, positions 1 and 2 are checked in turn. Boxes that are already ticked
			// are left alone, so repeated runs leave the same state; a count of 0 goes straight to
			// submit.
			for(int i = 1; i<= iCount; i++){
				if(!SeleniumCore.getBrowser().ischecked("xpath=("+AdministrationUI.chkEntererCannotApprove().sLocator+")["+i+"]")){
					SeleniumCore.getBrowser().click("xpath=("+AdministrationUI.chkEntererCannotApprove().sLocator+")["+i+"]");
					Browser.waitForReady();
					// A click may raise an alert. Reading it through Browser.getAlert consumes it
					// before the next click or the submit.
					if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) 
					{
						Browser.getAlert();
					}
					
				}
			}
			
			Admin_Ent_EditCust.btnSubmit().click();
			Browser.waitForReady();
			// The confirmation appears only on some submits; when it does, it is read and the page
			// is allowed to settle before logout.
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) 
			{
				Browser.getConfirmation();
				Browser.waitForReady();
			}
			
		}
		catch (Exception e) {
			Log.errorHandler("An exception occurred in setEntererCannotApprove() Exception is " + e .getMessage());
		}
		finally{
			AdministrationUI.logoutFromSystemSide();
		}
		
	}
	
	
	/**
	 * Writes a one-record issue file in the field order set by importPPFormat and submits it on
	 * the issue import page. Exceptions are not caught here, so they reach testPosPay's catch and
	 * skip the remaining customer-side checks.
	 */
	private void uploadFile() throws Exception {

		PosPay_Impt_RunImpt_ImptAnIssueFile.open();
		PosPay_Impt_RunImpt_ImptAnIssueFile.lstFormatName().select(sFormatname);
		PosPay_Impt_RunImpt_ImptAnIssueFile.tfFileName().focus();
		
		// issue record: ABA (last 9 digits of bank ID), account, serial, amount, issue date
		String sAcc = hmAcctDtls.get("Bank ID").substring(hmAcctDtls.get("Bank ID").length()-9, hmAcctDtls.get("Bank ID").length());
		// For a Bank ID ending 123456789 and account 5550001, the record reads
		// 123456789,5550001,145,23.0,MMddyyyy, where the date is today's MM/dd/yyyy with the
		// slashes removed.
		sAcc = sAcc + "," + hmAcctDtls.get("Account No");
		sAcc = sAcc + ","+"145"+",";
		sAcc = sAcc + "23.0"+","+DateTime.getCurrentDate("MM/dd/yyyy").replace("/", "");
		
	 	// The file is written before the upload dialog opens, because the dialog is handed its
	 	// full path under CSConstants.FILE_PATH_FOR_POSPAY.
	 	CSUtils.createFile("pospay.txt", CSConstants.FILE_PATH_FOR_POSPAY,sAcc);
		Log.logScriptInfo("txt file is created...");
		
		FileDialogue.handlingFileUploadDialog(CSConstants.FILE_PATH_FOR_POSPAY + "\\" + "pospay.txt");
		PosPay_Impt_RunImpt_ImptAnIssueFile.btnSubmit().click();
		Browser.waitForReady();
		
		// The same file is chosen and submitted twice more, so the import is run three times in
		// all with identical content.
		PosPay_Impt_RunImpt_ImptAnIssueFile.tfFileName().focus();
		FileDialogue.handlingFileUploadDialog(CSConstants.FILE_PATH_FOR_POSPAY + "\\" + "pospay.txt");
		PosPay_Impt_RunImpt_ImptAnIssueFile.btnSubmit().click();
		Browser.waitForReady();
		PosPay_Impt_RunImpt_ImptAnIssueFile.tfFileName().focus();
		FileDialogue.handlingFileUploadDialog(CSConstants.FILE_PATH_FOR_POSPAY + "\\" + "pospay.txt");
		PosPay_Impt_RunImpt_ImptAnIssueFile.btnSubmit().click();
		Browser.waitForReady();
	}
	
	
	/**
	 * Creates a delimited Issue format named sFormatname, with ABA, account, serial, amount and
	 * issue date at positions 1 to 5, the order uploadFile writes. bPPFlag is set only when no
	 * step before it threw, and the finally logs out only if the exit link is present.
	 */
	private void importPPFormat() {
		String[] sArrValues =new String[]{"1","2","3","4","5","6","7"};
		
		try{
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmFIDtls.get("Organization ID"), hmFIDtls.get("User ID"), hmFIDtls.get("Password"));
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();
			Browser.waitForReady();
			// The field-order boxes live in the main frame; the top frame is restored before
			// Submit is clicked.
			Browser.selectFrame(AdministrationUI.sMainFrame);		
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfABANumberFieldOrder().setText(sArrValues[0]);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfAccountNumberFieldOrder().setText(sArrValues[1]);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfSerialNumberFieldOrder().setText(sArrValues[2]);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfIssueAmountFieldOrder().setText(sArrValues[3]);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfIssueDateFieldOrder().setText(sArrValues[4]);
			Browser.selectFrame(AdministrationUI.sTopFrame);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnSubmit().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			// The success message is looked up through its locator text, inside the main frame
			// where the result page renders.
			Log.altVerify(true, Browser.textExists(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stFormatAddSuccessful().sLocator), "Format added successfully.");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
		bPPFlag = true;
		}catch(Exception e)
		{
			Log.errorHandler("An exception occured while creating the format: " + e.getMessage());	
		}
		
		finally
		{
			if(AdministrationUI.lnkExit().isElementPresent())
				AdministrationUI.logoutFromSystemSide();
		}
		
	}
	
	
	@After
	public void tearDown() throws Exception {
		// Closes the log opened by Log.initialize in setUp.
		Log.terminate();
	}

}
