/*
 * Checks that a host user logged in on the system side sees each permission page under Edit FI as
 * editable and the matching page under View FI as read only. setUp fills the shared Log fields,
 * starts logging, loads EB properties and starts the browser. verifyHostScreens then loads the
 * login URL, reads the host credentials from a spreadsheet row, logs in and calls the
 * per-permission helpers in a fixed order, and attempts logout from its finally block. Each helper
 * opens a page, clicks a permission link, looks for the heading text in the main frame, then
 * switches to the top frame to test one control. Failures go to Log.errorHandler, and results are
 * recorded through Log.altVerify.
 */
package eb.scripts.e2e.cs.host;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;
import eb.applibs.e2e.cs.common.Ent_FI_View_ViewFI;
import eb.applibs.e2e.cs.common.SystemLogin;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestHost_EntFI 
{
	
	/**
	 * Workbook name passed to Excel.getXlsRowDataAsMap; in this class only the host login sheet of
	 * it is read.
	 */
	static final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	/**
	 * Sheet whose row "1" supplies the "Organization ID", "User ID" and "Password" columns used
	 * for the system-side login.
	 */
	static final String sTESTDATA_HOSTLOGIN_SHEETNAME = "Host Login";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	/**
	 * Maps column header to cell value for the host login row, and is filled at the start of
	 * verifyHostScreens. Because it is static, it keeps its value across test instances until it
	 * is assigned again.
	 */
	static Map<String,String> hmHostDetails;
	
	/**
	 * Runs before the test. It sets the script metadata fields in Log, then starts logging, loads
	 * EB properties and starts the browser, in that order, so a browser exists when
	 * verifyHostScreens calls Browser.loadURL.
	 */
	@Before
	public void setUp() throws Exception 
	{
		// Set the Testcase description, scriptname, author and info etc,.

		Log.gsScriptName = getClass().getName();
		Log.gsScriptDescription = "Verify the UI functionalities with host user";
		Log.gsScriptAuthor = "Alex Sample";
		// The test area appends the class name to the project path with each dot replaced by a
		// backslash. For eb.scripts.e2e.cs.host.TestHost_EntFI the appended part becomes
		// eb\scripts\e2e\cs\host\TestHost_EntFI.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\");
		
		// Log.initialize is called only after the name, description and test area fields above are
		// assigned, so it runs with this script's values already in place.
		Log.initialize();
		// Load EB properties
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities with host user");
		// The browser is started last; every page step in the test and its helpers goes through
		// this one Browser session.
		Browser.start();
	}

	/**
	 * The only JUnit test here: one login session covers every permission page check. A failed
	 * login stops all of them, while a failed page check stops only its own case.
	 */
	@Test
	public void verifyHostScreens() 
	{
		try
		{
			// The login page is loaded before the spreadsheet row is read, so a missing column is
			// reported with the login page already open.
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			// Reads row "1" of the host login sheet into a map keyed by column header. The three
			// headers the login needs are checked on the next line, and a missing one throws
			// before any login is tried.
			hmHostDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_HOSTLOGIN_SHEETNAME,"1");
			// Validating TestData
			if(!hmHostDetails.containsKey("Organization ID") || !hmHostDetails.containsKey("User ID") || !hmHostDetails.containsKey("Password"))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			// The three values come straight from the map. The check above proves only that the
			// keys are present, not that their values are non-empty.
			SystemLogin.loginToSystemSide(hmHostDetails.get("Organization ID"),hmHostDetails.get("User ID"),hmHostDetails.get("Password"));
			// The helpers run in this fixed order. Each one opens Edit FI or View FI itself, so
			// none relies on the page a previous helper left open. The page steps of each helper
			// sit inside its own try/catch, so one failing page does not skip the helpers after
			// it.
			verifyAccountActivity();
			verifyViewAllDebits();
			verifyViewAllCredits();
			verifyPaidChecks();
			verifyViewDepositTickets();
			verifyViewDepositedItems();
			verifyViewStopPayments();
			verifyViewDebitMemos();
			verifyViewOTCChecks();
			verifyViewIssues();
			verifyViewVoids();
			verifyViewCheckStatus();
			verifyLoanInquiryPermissions();
			verifyRequestSingleStops();
			verifyRequestStopsRange();
			verifyRequestMultipleStops();
			verifyTransfersPermissions();
			verifyRecurringandFutureDated();
			verifyAcctTransfer();
			verifyLoanXferPerm();
		}
		catch(Exception e)
		{
			// Handles the missing-column exception and any exception from loading the URL, reading
			// the sheet, logging in, or code outside a helper's try blocks. Exceptions thrown
			// inside those try blocks are handled in the helpers and never arrive here.
			Log.errorHandler(e.getMessage());
			// The return ends the test early, but the finally block below still runs before the
			// method exits.
			return;
		}
		finally
		{
			// Logout is attempted on every path: after all helpers finish, after an exception, and
			// after the early return from the catch. It runs before tearDown terminates the log.
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	//Verifies new Account Activity Permission
	public void verifyAccountActivity()
	{
		// Each permission gets two cases. First, the Edit FI page must show the heading and an
		// editable control. Then the View FI page must show the same heading with that control not
		// editable. With an organization ID of abc the expected heading here is "Transaction
		// Inquiry / Account Activity Settings for ABC", because the ID is upper-cased before the
		// search.
		Log.startTestCase("Test Case ID: 3.8"+" Description: "+"Host user reviews Edit FI > Account Activity Permissions editable page");
		try
		{
			// Edit FI is reopened at the start of the case, so the case starts from the same page
			// whatever ran before it.
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkAcctActivityPermissions().click();
			// Waiting for the page the link loads lets the frame switch and text search run
			// against the new page.
			Browser.waitForReady();
			// The heading text is searched in the frame named by AdministrationUI.sMainFrame, and
			// the control check below runs in the frame named by AdministrationUI.sTopFrame.
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > Account Activity Permissions page 
				Log.altVerify(true, Browser.textExists("Transaction Inquiry / Account Activity Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / Account Activity Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify Account Activity Permission page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// The radio button's locator string goes straight to the Selenium API's
				// isEditable. On the Edit page it must report true for the case to pass.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.rbCurandPrevDay().sLocator),"Account activity permissions page is editable: ");

				//3. Click Done and accept any confirmations
				Ent_FI_Edit_EditFI.btnDone().click();		
				// The wait after Done comes before the dialog checks, so a confirmation raised by
				// the click has time to appear.
				Browser.waitForReady();
				// Up to two confirmation dialogs are handled, one per check, each followed by a
				// wait for the resulting page. With no dialog, both checks are skipped and the
				// case ends here.
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				{
					Browser.getConfirmation();
					Browser.waitForReady();
				}

				// This check handles a dialog that appears after the first one. A third dialog
				// would not be handled by this method.
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				{
					Browser.getConfirmation();
					Browser.waitForReady();
				}
		}
		catch(Exception e)
		{
			// The label names the Edit case so the log shows which page failed. Execution then
			// continues to the View case below.
			Log.errorHandler("An exception occured while executing the \"Account Activity Permissions hyperlink Edit\": "+e.getMessage());
		}
		// The View case starts even when the Edit case failed, because the catch above only logs
		// and does not return.
		Log.startTestCase("Test Case ID: 3.9"+" Description: "+"Host user reviews View FI > Account Activity Permissions read only page");
		try
		{

			//1. Navigate to View FI > Account Activity Permissions
			Ent_FI_View_ViewFI.open();
			// The link is found through Ent_FI_Edit_EditFI even on the View FI page, so that one
			// locator has to match the link on both pages.
			Ent_FI_Edit_EditFI.lnkAcctActivityPermissions().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//2. Verify Account Activity Permission page 
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Account Activity Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / Account Activity Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			
			//3. Verify Account Activity Permission page is readonly
			Browser.selectFrame(AdministrationUI.sTopFrame);			
			// Here read only means the same radio button reports not editable. The negation makes
			// a read-only control satisfy Log.altVerify's expected value of true.
			Log.altVerify(true,!SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.rbCurandPrevDay().sLocator),"Account activity permissions page is read only: ");		
				
		}
		catch(Exception e)
		{
			// Only this label tells a View failure apart from an Edit failure of the same
			// permission in the log.
			Log.errorHandler("An exception occured while executing the \"Account Activity Permissions hyperlink View\": "+e.getMessage());
		}
		
	}
	
	//Verify new View All Debits Permission
	public void verifyViewAllDebits()
	{
		// Follows the same Edit/View pattern, with two differences: the control probed is the text
		// field from tfHostItems, and on the View page read only is judged by the field being
		// absent rather than disabled.
		Log.startTestCase("Test Case ID: 3.10"+" Description: "+"Host user reviews Edit FI > View All Debits editable page");
		try
		{
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkViewAllDebits().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > View All Debits page 
				Log.altVerify(true, Browser.textExists("Transaction Inquiry / All Debits Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / All Debits Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify View All Debits page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// On the Edit page, the host items field must be editable in the top frame.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View All Debits page is editable: ");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View All Debits Permissions hyperlink Edit\": "+e.getMessage());
		}
		
		// This case starts whatever the Edit case above produced, since that catch only logs.
		Log.startTestCase("Test Case ID: 3.11"+" Description: "+"Host user reviews View FI > View All Debits read only page ");
		try
		{

			//1. Navigate to View FI > View All Debits
			Ent_FI_View_ViewFI.open();
			// The Edit FI link locator is reused on the View FI page, as in the account activity
			// pair.
			Ent_FI_Edit_EditFI.lnkViewAllDebits().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//2. Verify View All Debits Permission page 
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / All Debits Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / All Debits Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");			
			
			//3. Verify View All Debits page is readonly
			Browser.selectFrame(AdministrationUI.sTopFrame);			
			// The View page passes only when exists() reports the field missing. A field that is
			// present but disabled would fail this check.
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().exists(),"View All Debits page is read only: ");		
				
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View All Debits Permissions hyperlink View\": "+e.getMessage());
		}
	}
	
	//Verify new View All Credits Permission
	public void verifyViewAllCredits()
	{
		// Repeats the debits pair for credits: tfHostItems must be editable on Edit FI and absent
		// on View FI. Only the link, heading and labels differ.
		Log.startTestCase("Test Case ID: 3.12"+" Description: "+"Host user reviews Edit FI > View All Credits editable page");
		try
		{
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkViewAllCredits().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > View All Credits page 
				Log.altVerify(true, Browser.textExists("Transaction Inquiry / All Credits Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / All Credits Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify View All Credits page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// The editable probe uses the same tfHostItems locator as the debits page, so that
				// locator has to match a field on both settings pages.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View All Credits page is editable: ");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View All Credits Permissions hyperlink Edit\": "+e.getMessage());
		}
		
		Log.startTestCase("Test Case ID: 3.13"+" Description: "+"Host user reviews View FI > View All Credits read only page");
		try
		{

			//1. Navigate to View FI > View All Credits
			Ent_FI_View_ViewFI.open();
			// The link is located through Ent_FI_Edit_EditFI on the View FI page too.
			Ent_FI_Edit_EditFI.lnkViewAllCredits().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//2. Verify View All Credits Permission page 
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / All Credits Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / All Credits Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");			
			
			//3. Verify View All Credits page is readonly
			Browser.selectFrame(AdministrationUI.sTopFrame);			
			// As with debits, read only is proved by the field's absence via exists(), not by a
			// disabled state.
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().exists(),"View All Credits page is read only: ");		
				
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View All Credits Permissions hyperlink View\": "+e.getMessage());
		}
	}
	
	//Verify new Paid Checks Permission
	public void verifyPaidChecks()
	{
		// In this pair and the following ones, the View check uses isElementPresent instead of
		// exists() on the host items field. The result is negated, so the field must be missing
		// for the case to pass.
		Log.startTestCase("Test Case ID: 3.14"+" Description: "+" Host user reviews Edit FI > Paid Checks editable page");
		try
		{
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkPaidChecks().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > Paid Checks page 
				Log.altVerify(true, Browser.textExists("Transaction Inquiry / Paid Checks Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / Paid Checks Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify Paid Checks page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// The Edit page passes only when the host items field is editable in the top
				// frame.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"Paid Checks page is editable: ");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"Paid Checks Permissions hyperlink Edit\": "+e.getMessage());
		}
		
		Log.startTestCase("Test Case ID: 3.15"+" Description: "+"Host user reviews View FI > Paid Checks read only page ");
		try
		{

			//1. Navigate to View FI > Paid Checks
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkPaidChecks().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//2. Verify Paid Checks Permission page 
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Paid Checks Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / Paid Checks Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");			
			
			//3. Verify Paid Checks page is readonly
			Browser.selectFrame(AdministrationUI.sTopFrame);			
			// True only when isElementPresent reports the host items field missing from the frame
			// selected just before.
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(),"Paid Checks page is read only: ");		
				
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"Paid Checks Permissions hyperlink View\": "+e.getMessage());
		}
	}
	
	//Verify new View Deposit Tickets Permission
	public void verifyViewDepositTickets()
	{
		// Repeats the paid checks pattern with the Deposit Tickets link and heading, again probing
		// tfHostItems.
		Log.startTestCase("Test Case ID: 3.16"+" Description: "+" Host user reviews Edit FI > View Deposit Tickets editable page");
		try
		{
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkViewDepositTickets().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > View Deposit Tickets page 
				Log.altVerify(true, Browser.textExists("Transaction Inquiry / Deposit Tickets Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / Deposit Tickets Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify View Deposit Tickets page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// Editable probe for the Edit page, using the shared host items locator.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View Deposit Tickets  page is editable: ");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View Deposit Tickets Permissions hyperlink Edit\": "+e.getMessage());
		}
		
		Log.startTestCase("Test Case ID: 3.17"+" Description: "+"Host user reviews View FI > View Deposit Tickets read only page ");
		try
		{

			//1. Navigate to View FI > View Deposit Tickets
			Ent_FI_View_ViewFI.open();
			// The View FI page is opened first, then the same link locator used on Edit FI is
			// clicked.
			Ent_FI_Edit_EditFI.lnkViewDepositTickets().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//2. Verify View Deposit Tickets Permission page 
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Deposit Tickets Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / Deposit Tickets Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");			
			
			//3. Verify View Deposit Tickets page is readonly
			Browser.selectFrame(AdministrationUI.sTopFrame);			
			// The View page counts as read only when the host items field is not present at all.
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(),"View Deposit Tickets page is read only: ");		
				
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View Deposit Tickets Permissions hyperlink View\": "+e.getMessage());
		}
	}
	
	//Verify new View Deposited Items Permission
	public void verifyViewDepositedItems()
	{
		// Repeats the paid checks pattern for deposited items: an editable host items field on
		// Edit FI, no such field on View FI.
		Log.startTestCase("Test Case ID: 3.18"+" Description: "+" Host user reviews Edit FI > View Deposited Items editable page");
		try
		{
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkViewDepositedItems().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > View Deposited Items page 
				Log.altVerify(true, Browser.textExists("Transaction Inquiry / Deposited Items Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: TTransaction Inquiry / Deposited Items Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify View Deposited Items page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// The Edit page check uses the same locator as the other transaction inquiry
				// pages.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View Deposited Items page is editable: ");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View Deposited Items Permissions hyperlink Edit\": "+e.getMessage());
		}
		
		Log.startTestCase("Test Case ID: 3.19"+" Description: "+"Host user reviews View FI > View Deposited Items read only page ");
		try
		{

			//1. Navigate to View FI > View Deposited Items
			Ent_FI_View_ViewFI.open();
			// The link is found through Ent_FI_Edit_EditFI on the View FI page.
			Ent_FI_Edit_EditFI.lnkViewDepositedItems().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//2. Verify View Deposited Items Permission page 
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Deposited Items Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: TTransaction Inquiry / Deposited Items Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");			
			
			//3. Verify View Deposited Items page is readonly
			Browser.selectFrame(AdministrationUI.sTopFrame);			
			// Read only is again judged by the field's absence through isElementPresent.
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(),"View Deposited Items page is read only: ");		
				
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View Deposited Items Permissions hyperlink View\": "+e.getMessage());
		}
	}
	
	//Verify new View Stop Payments Permission
	public void verifyViewStopPayments()
	{
		// The link clicked is lnkViewStopPaymentRequests. The heading searched for is "Transaction
		// Inquiry / Stop Payments Settings for" followed by the upper-cased organization ID.
		Log.startTestCase("Test Case ID: 3.20"+" Description: "+" Host user reviews Edit FI > View Stop Payments editable page");
		try
		{
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkViewStopPaymentRequests().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > View Stop Payments page 
				Log.altVerify(true, Browser.textExists("Transaction Inquiry / Stop Payments Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / Deposited Items Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify View Stop Payments page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// Editable probe on the host items field, in the top frame.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View Stop Payments page is editable: ");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View Stop Payments Permissions hyperlink Edit\": "+e.getMessage());
		}
		
		Log.startTestCase("Test Case ID: 3.21"+" Description: "+"Host user reviews View FI > View Stop Payments read only page");
		try
		{

			//1. Navigate to View FI > View Stop Payments
			Ent_FI_View_ViewFI.open();
			// The same stop payment requests link is used after opening View FI.
			Ent_FI_Edit_EditFI.lnkViewStopPaymentRequests().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//2. Verify View Stop Payments Permission page 
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Stop Payments Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / Deposited Items Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");			
			
			//3. Verify View Stop Payments page is readonly
			Browser.selectFrame(AdministrationUI.sTopFrame);			
			// Passes when the host items field is missing from the View page.
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(),"View Stop Payments page is read only: ");		
				
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View Stop Payments Permissions hyperlink View\": "+e.getMessage());
		}
	}
	
	//Verify new View Debit Memos Permission
	public void verifyViewDebitMemos()
	{
		// Repeats the paid checks pattern for debit memos, using lnkViewDebitMemos and its
		// settings heading.
		Log.startTestCase("Test Case ID: 3.22"+" Description: "+"Host user reviews Edit FI > View Debit Memos editable page");
		try
		{
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkViewDebitMemos().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > View Debit Memos page 
				Log.altVerify(true, Browser.textExists("Transaction Inquiry / Debit Memos Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / Debit Memos Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify View Debit Memos page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// The Edit page must expose an editable host items field.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View Debit Memos page is editable: ");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View Debit Memos Permissions hyperlink Edit\": "+e.getMessage());
		}
		
		Log.startTestCase("Test Case ID: 3.23"+" Description: "+"Host user reviews View FI > View Debit Memos read only page");
		try
		{

			//1. Navigate to View FI > View Debit Memos
			Ent_FI_View_ViewFI.open();
			// Opening View FI before clicking makes this case use the read-only version of the
			// same settings page.
			Ent_FI_Edit_EditFI.lnkViewDebitMemos().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//2. Verify View Debit Memos Permission page 
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Debit Memos Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / Debit Memos Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");			
			
			//3. Verify View Debit Memos page is readonly
			Browser.selectFrame(AdministrationUI.sTopFrame);			
			// The View page must not contain the host items field.
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(),"View Debit Memos page is read only: ");		
				
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View Debit Memos Permissions hyperlink View\": "+e.getMessage());
		}
	}
	
	/**
	 * Checks the OTC checks settings pages with the same Edit/View pair as paid checks: an
	 * editable host items field on Edit FI, and no such field on View FI.
	 */
	public void verifyViewOTCChecks()
	{
		Log.startTestCase("Test Case ID: 3.24"+" Description:"+"Host user reviews Edit FI > View OTC Checks editable page");
		try
		{
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkViewOTCChecks().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > View OTC Checks page 
				Log.altVerify(true, Browser.textExists("Transaction Inquiry / OTC Checks Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / OTC Checks Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify View OTC Checks page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// Editable probe, passing the tfHostItems locator string to isEditable.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View OTC Checks page is editable: ");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View OTC Checks Permissions hyperlink Edit\": "+e.getMessage());
		}
		
		Log.startTestCase("Test Case ID: 3.25"+" Description:"+"Host user reviews View FI > View OTC Checks read only page");
		try
		{

			//1. Navigate to View FI > View OTC Checks
			Ent_FI_View_ViewFI.open();
			// The link is clicked on the View FI page through the Edit FI locator.
			Ent_FI_Edit_EditFI.lnkViewOTCChecks().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//2. Verify View OTC Checks Permission page 
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / OTC Checks Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / OTC Checks Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");			
			
			//3. Verify View OTC Checks page is readonly
			Browser.selectFrame(AdministrationUI.sTopFrame);			
			// Passes only when the host items field is absent from the selected frame.
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(),"View OTC Checks page is read only: ");		
				
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View OTC Checks Permissions hyperlink View\": "+e.getMessage());
		}
	}
	
	/**
	 * Checks the issues settings pages with the same pair of cases and the same host items probe.
	 */
	public void verifyViewIssues()
	{
		Log.startTestCase("Test Case ID: 3.26"+" Description:"+"Host user reviews Edit FI > View Issues editable page");
		try
		{
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkViewIssues().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > View Issues page 
				Log.altVerify(true, Browser.textExists("Transaction Inquiry / Issues Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / Issues Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify View Issues page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// The Edit page must show the host items field as editable.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View Issues page is editable: ");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View Issues Permissions hyperlink Edit\": "+e.getMessage());
		}
		
		Log.startTestCase("Test Case ID: 3.27"+" Description:"+"Host user reviews View FI > View Issues read only page");
		try
		{

			//1. Navigate to View FI > View Issues
			Ent_FI_View_ViewFI.open();
			// The same lnkViewIssues locator is used on View FI.
			Ent_FI_Edit_EditFI.lnkViewIssues().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//2. Verify View Issues Permission page 
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Issues Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / Issues Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");			
			
			//3. Verify View Issues page is readonly
			Browser.selectFrame(AdministrationUI.sTopFrame);			
			// Read only is again judged by the field being absent, not disabled.
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(),"View Issues page is read only: ");		
				
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View Issues Permissions hyperlink View\": "+e.getMessage());
		}
	}
	
	/**
	 * Checks the voids settings pages with the same Edit/View pair and host items probe.
	 */
	public void verifyViewVoids()
	{
		Log.startTestCase("Test Case ID: 3.28"+" Description:"+"Host user reviews Edit FI > View Voids editable page");
		try
		{
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkViewVoids().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > View Voids page 
				Log.altVerify(true, Browser.textExists("Transaction Inquiry / Voids Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / Voids Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify View Voids page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// The Edit page check passes when isEditable returns true for the host items
				// locator.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View Voids page is editable: ");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View Voids Permissions hyperlink Edit\": "+e.getMessage());
		}
		
		Log.startTestCase("Test Case ID: 3.29"+" Description:"+"Host user reviews View FI > View Voids read only page");
		try
		{

			//1. Navigate to View FI > View Voids
			Ent_FI_View_ViewFI.open();
			// The View FI page is opened before the voids link is clicked.
			Ent_FI_Edit_EditFI.lnkViewVoids().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//2. Verify View Voids Permission page 
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Voids Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / Voids Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");			
			
			//3. Verify View Voids page is readonly
			Browser.selectFrame(AdministrationUI.sTopFrame);			
			// The View page passes when isElementPresent reports the field missing.
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(),"View Voids page is read only: ");		
				
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View Voids Permissions hyperlink View\": "+e.getMessage());
		}
	}
	
	/**
	 * Checks the check status settings pages with the same Edit/View pair and host items probe.
	 */
	public void verifyViewCheckStatus()
	{
		Log.startTestCase("Test Case ID: 3.30"+" Description:"+"Host user reviews Edit FI > View Check Status editable page");
		try
		{
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkViewCheckStatus().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > View Check Status page 
				Log.altVerify(true, Browser.textExists("Transaction Inquiry / Check Status Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / Check Status Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify View Check Status page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// The Edit page must expose the host items field as editable.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View Check Status page is editable: ");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View Check Status Permissions hyperlink Edit\": "+e.getMessage());
		}
		
		Log.startTestCase("Test Case ID: 3.31"+" Description:"+"Host user reviews View FI > View Check Status read only page");
		try
		{

			//1. Navigate to View FI > View Check Status
			Ent_FI_View_ViewFI.open();
			// The View case reuses the Edit FI link locator after opening View FI.
			Ent_FI_Edit_EditFI.lnkViewCheckStatus().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//2. Verify View Check Status Permission page 
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Check Status Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / Check Status Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");			
			
			//3. Verify View Check Status page is readonly
			Browser.selectFrame(AdministrationUI.sTopFrame);			
			// The View page passes only without a host items field.
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(),"View Check Status page is read only: ");		
				
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"View Check Status Permissions hyperlink View\": "+e.getMessage());
		}
	}
	
	//Verifies new Loan Inquiry Permissions
	public void verifyLoanInquiryPermissions()
	{
		// Like account activity, the Edit case ends by clicking Done and handling up to two
		// confirmations. Here, though, no page wait follows each handled dialog, only the single
		// wait after Done.
		Log.startTestCase("Test Case ID: 3.32"+" Description:"+"Host user reviews Edit FI > Loan Inquiry Permissions editable page");
		try
		{
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkLoanInqPerm().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > Loan Inquiry page 
				Log.altVerify(true, Browser.textExists("Transaction Inquiry / Loan Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / Loan Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify Loan Inquiry Permissions page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// The probe is the host items field, as on the other transaction inquiry pages.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"Loan Inquiry Permissions page is editable: ");

				//3. Click Done and accept any confirmations
				Ent_FI_Edit_EditFI.btnDone().click();		
				// This single wait after Done is the only one before both dialog checks.
				Browser.waitForReady();
				// Each check handles one confirmation if present. With none, both are skipped and
				// the case ends.
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
					Browser.getConfirmation();

				// The second check runs straight after the first dialog is handled, with no wait
				// in between.
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
					Browser.getConfirmation();
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"Loan Inquiry Permissions hyperlink Edit\": "+e.getMessage());
		}
		
		Log.startTestCase("Test Case ID: 3.33"+" Description:"+"Host user reviews View FI > Loan Inquiry Permissions read only page");
		try
		{

			//1. Navigate to View FI > Loan Inquiry Permissions
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkLoanInqPerm().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//2. Verify Loan Inquiry Permissions page 
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Loan Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transaction Inquiry / Loan Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");			
			
			//3. Verify Loan Inquiry Permissions page is readonly
			Browser.selectFrame(AdministrationUI.sTopFrame);			
			// This View check uses exists(), as the debits and credits pages do, so the field must
			// be missing entirely.
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().exists(),"Loan Inquiry Permissions page is read only: ");		
				
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"Loan Inquiry Permissions hyperlink View\": "+e.getMessage());
		}
	}
	
	//Verifies Requests Single Stops
	public void verifyRequestSingleStops()
	{
		// Has only an Edit case: the single stop heading must appear and the place-stop checkbox
		// must be editable. No View FI check follows for this permission.
		Log.startTestCase("Test Case ID: 3.35"+" Description:"+"Host user reviews Edit FI > Request Single Stops editable page");
		try
		{
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkReqSingleStops().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > Request Single Stops page 
				Log.altVerify(true, Browser.textExists("Stop Payment / Single Stop Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Stop Payment / Single Stop Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify Requests Single Stops  page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// The checkbox locator goes to isEditable in the top frame, and the result must be
				// true.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.chkPlaceStop().sLocator),"Request Single Stops Permissions page is editable: ");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"Request Single Stops Permissions hyperlink Edit\": "+e.getMessage());
		}
	}
	
	//Verifies Request Stops based on Range Permission
	public void verifyRequestStopsRange()
	{
		// Has only an Edit case for range stops, probing the same place-stop checkbox as the
		// single stop page.
		Log.startTestCase("Test Case ID: 3.36"+" Description:"+"Host user reviews Edit FI > Request Stops based on Range editable page");
		try
		{
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkReqStopsRange().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > Request Stops based on Range page 
				Log.altVerify(true, Browser.textExists("Stop Payment / Range Stop Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Stop Payment / Range Stop Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify Requests Stops based on Range  page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// The same chkPlaceStop locator must match an editable control on the range stop
				// page.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.chkPlaceStop().sLocator),"Request Stops based on Range Permissions page is editable: ");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"Request Stops based on Range Permissions hyperlink Edit\": "+e.getMessage());
		}
	}
	
	//Verifies Request Multiple Stops Permission
	public void verifyRequestMultipleStops()
	{
		// Has only an Edit case for multi-entry stops, again probing the place-stop checkbox.
		Log.startTestCase("Test Case ID: 3.37"+" Description:"+"Host user reviews Edit FI > Request Multi Stops editable page");
		try
		{
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkReqMultiStops().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > Request Multi Stops page 
				Log.altVerify(true, Browser.textExists("Stop Payment / Multi-Entry Stops Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Stop Payment / Multi-Entry Stops Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify Requests Multiple Stops  page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// Passes when the place-stop checkbox is editable on the multi-entry stop page.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.chkPlaceStop().sLocator),"Request Stops based on Range Permissions page is editable: ");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"Request Multiple Stops Permissions hyperlink Edit\": "+e.getMessage());
		}
	}
	
	//Verifies Transfers Permissions
	public void verifyTransfersPermissions()
	{
		// On the View page read only is judged with isEditable on the quick entry radio button, as
		// in account activity, rather than by the control being absent.
		Log.startTestCase("Test Case ID: 3.39"+" Description:"+"Host user reviews Edit FI > Transfers Permissions editable page");
		try
		{
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkXferPerm().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > Transfers Permissions page 
				Log.altVerify(true, Browser.textExists("Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify Transfers Permissions  page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// On Edit FI the quick entry radio button must be editable.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.rbQuickEntry().sLocator),"Transfers Permissions page is editable: ");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"Transfers Permissions hyperlink Edit\": "+e.getMessage());
		}
		
		Log.startTestCase("Test Case ID: 3.40"+" Description:"+"Host user reviews View FI > Transfers Permissions read only page");
		try
		{

			//1. Navigate to View FI > Transfers Permissions
			Ent_FI_View_ViewFI.open();			
			// The transfers link is clicked through the Edit FI locator after opening View FI.
			Ent_FI_Edit_EditFI.lnkXferPerm().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//2. Verify Transfers Permission page 
			Log.altVerify(true, Browser.textExists("Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");			
			
			//3. Verify Transfers Permissions page is readonly
			Browser.selectFrame(AdministrationUI.sTopFrame);			
			// Negating isEditable means the radio button must be present but not editable for this
			// to pass.
			Log.altVerify(true,!SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.rbQuickEntry().sLocator),"Transfers Permissions page is read only: ");		
				
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"Transfers Permissions hyperlink View\": "+e.getMessage());
		}
	}
	
	//Verifies Recurring and Future Dated Permission
	public void verifyRecurringandFutureDated()
	{
		// Uses the previous-day radio button as the probe, and read only on View FI means that
		// button is not editable.
		Log.startTestCase("Test Case ID: 3.41"+" Description:"+"Host user reviews Edit FI > Transfers Permissions > Recurring and Future Dated editable page");
		try
		{
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkRecurringandFutureDated().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > Transfers Permissions > Recurring and Future Dated page 
				Log.altVerify(true, Browser.textExists("Recurring Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Recurring Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify Recurring and Future Dated page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// On Edit FI the previous-day radio button must be editable.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.rbPreviousDay().sLocator),"Recurring and Future Dated Permissions page is editable: ");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"Recurring and Future Dated hyperlink Edit\": "+e.getMessage());
		}
		
		Log.startTestCase("Test Case ID: 3.42"+" Description:"+"Host user reviews View FI > Transfers Permissions > Recurring and Future Dated read only page");
		try
		{

			//1. Navigate to View FI > Transfers Permissions > Recurring and Future Dated
			Ent_FI_View_ViewFI.open();			
			// The same link locator is used on View FI to reach the recurring transfer settings.
			Ent_FI_Edit_EditFI.lnkRecurringandFutureDated().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//2. Verify Recurring and Future Dated Permission page 
			Log.altVerify(true, Browser.textExists("Recurring Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Recurring Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");			
			
			//3. Verify Recurring and Future Dated page is readonly
			Browser.selectFrame(AdministrationUI.sTopFrame);			
			// Passes when isEditable returns false for the same radio button on the View page.
			Log.altVerify(true,!SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.rbPreviousDay().sLocator),"Recurring and Future Dated Permissions page is read only: ");		
				
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"Recurring and Future Dated Permissions hyperlink View\": "+e.getMessage());
		}
	}
	
	//Verifies Account Transfer permissions
	public void verifyAcctTransfer()
	{
		// Probes the transfer limit text field. The Edit case ends with Done and up to two
		// confirmations, each followed by a wait, as in account activity.
		Log.startTestCase("Test Case ID: 3.43"+" Description:"+"Host user reviews Edit FI > Transfers Permissions > Account Transfer editable page");
		try
		{
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkAcctXfer().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > Transfers Permissions > Account Transfer page 
				Log.altVerify(true, Browser.textExists("Account Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Account Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify Account Transfer page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// On Edit FI the transfer limit field must be editable.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfTransLimit().sLocator),"Account Transfer Permissions page is editable: ");

				//3. Click Done and accept any confirmations
				Ent_FI_Edit_EditFI.btnDone().click();		
				// The wait after Done gives a confirmation raised by the click time to appear
				// before the checks below.
				Browser.waitForReady();


				// Handles a first confirmation if one is present, then waits for the page it leads
				// to.
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				{
					Browser.getConfirmation();
					Browser.waitForReady();
				}

				// Handles a second confirmation that appears after the first. With no dialogs,
				// both blocks are skipped.
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				{
					Browser.getConfirmation();
					Browser.waitForReady();
				}
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"Account Transfer hyperlink Edit\": "+e.getMessage());
		}
		
		Log.startTestCase("Test Case ID: 3.44"+" Description:"+"Host user reviews View FI > Transfers Permissions > Account Transfer read only page");
		try
		{

			//1. Navigate to View FI > Transfers Permissions > Account Transfer
			Ent_FI_View_ViewFI.open();			
			// The account transfer link is clicked on View FI through the Edit FI locator.
			Ent_FI_Edit_EditFI.lnkAcctXfer().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//2. Verify Account Transfer Permission page 
			Log.altVerify(true, Browser.textExists("Account Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Account Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");			
			
			//3. Verify Account Transfer page is readonly
			Browser.selectFrame(AdministrationUI.sTopFrame);			
			// The View page passes only when the transfer limit field is not present.
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfTransLimit().isElementPresent(),"Account Transfer Permissions page is read only: ");		
				
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"Account Transfer hyperlink View\": "+e.getMessage());
		}
	}
	
	//Verifies Loan Transfer permissions
	public void verifyLoanXferPerm()
	{
		// Probes the transfer limit field as the account transfer pair does, but clicks no Done
		// button and handles no confirmations on the Edit page.
		Log.startTestCase("Test Case ID: 3.45"+" Description:"+"Host user reviews Edit FI > Transfers Permissions > Loan Transfer Permission editable page");
		try
		{
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_FI_Edit_EditFI.lnkLoanXferPerm().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
				
				//1. verify text found on Edit FI > Transfers Permissions > Loan Transfer Permissions page 
				Log.altVerify(true, Browser.textExists("Loan Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Loan Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
				
				//2. Verify Loan Transfer page is editable
				Browser.selectFrame(AdministrationUI.sTopFrame);	
				// On Edit FI the transfer limit field must be editable.
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfTransLimit().sLocator),"Loan Transfer Permissions page is editable: ");

		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"Loan Transfer hyperlink Edit\": "+e.getMessage());
		}
		
		Log.startTestCase("Test Case ID: 3.46"+" Description:"+"Host user reviews View FI > Transfers Permissions > Loan Transfer Permission  read only page");
		try
		{

			//1. Navigate to View FI > Transfers Permissions > Loan Transfer Permissions
			Ent_FI_View_ViewFI.open();			
			// The loan transfer link is reused on the View FI page.
			Ent_FI_Edit_EditFI.lnkLoanXferPerm().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//2. Verify Loan Transfer Permission page 
			Log.altVerify(true, Browser.textExists("Loan Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()), "Text: Loan Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");			
			
			//3. Loan Transfer page is readonly
			Browser.selectFrame(AdministrationUI.sTopFrame);			
			// The View page passes only when the transfer limit field is missing.
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfTransLimit().isElementPresent(),"Loan Transfer Permissions page is read only: ");		
				
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the \"Loan Transfer hyperlink View\": "+e.getMessage());
		}
	}
	
	/**
	 * JUnit runs this after the test whether it passed or failed, so the log that setUp opened is
	 * always terminated.
	 */
	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}
}
