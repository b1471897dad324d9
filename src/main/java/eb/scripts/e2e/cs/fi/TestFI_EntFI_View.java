/*
 * Runs an end-to-end JUnit check of the Financial Institution settings screens in the system-side
 * administration UI. setUp fills the Log script fields, initializes logging, loads the EB
 * properties and starts the browser. testFIViewSettings then logs in with credentials from one
 * Excel row and calls the verify methods in a fixed order, ending with an Exit wait and logout in
 * a finally block. The methods for cases 6.1 to 6.11 change fields on the Edit FI page, submit
 * them and then put the starting values back. The rest open View FI and check that each linked
 * settings page shows its heading and has no usable input. tearDown closes the log after the test.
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
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;
import eb.applibs.e2e.cs.common.Ent_FI_View_ViewFI;
import eb.applibs.e2e.cs.common.SystemLogin;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The only instance state is the test-data constants and the login map. Every verify method starts
 * with Ent_FI_Edit_EditFI.open or Ent_FI_View_ViewFI.open rather than relying on the page the
 * previous method left.
 */
public class TestFI_EntFI_View {

	// Initialize application specific vars
	final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	/**
	 * Sheet read together with sTESTDATA_FILENAME by Excel.getXlsRowDataAsMap; row "1" of it
	 * supplies the login for testFIViewSettings.
	 */
	final String sTESTDATA_SYSLOGIN_SHEETNAME = "FI User Login";

	/**
	 * Filled by testFIViewSettings and read only by the keys "User ID" and "Password"; it stays
	 * null until that call.
	 */
	Map<String, String> hmSysDtls;

	/**
	 * Runs before the test. The Log fields are assigned before Log.initialize, and logging is set
	 * up before the browser starts.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName=getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities of FI VIEW - Settings Screens";
		Log.gsScriptAuthor = "Jordan Example";
		// Dots become backslashes, so eb.scripts.e2e.cs.fi.TestFI_EntFI_View becomes
		// eb\scripts\e2e\cs\fi\TestFI_EntFI_View appended to the project path.
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");

		// Called only after all four gs fields are set, so initialization sees their final values.
		Log.initialize();

		// EBSetup.sOrganization_Id is read after this call, both for the login and for every
		// heading check below.
		EBSetup.loadEBProperties();

		Log.logBanner("Verify the UI functionalities of FI VIEW - Settings Screens");

		// Initialize Browser
		Browser.start();
	}

	/**
	 * Single JUnit test driving the whole flow. Each verify method catches its own exceptions, so
	 * this outer catch receives only failures from loading the URL, reading the sheet or logging
	 * in.
	 */
	@Test
	public void testFIViewSettings(){

		try {

			// The login page must be loaded before loginToSystemSide can fill it.
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);

			// Load the login data into the hash map
			hmSysDtls = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");

			// If the sheet row lacks either key, get returns null and that null is passed on as
			// the credential.
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysDtls.get("User ID"), hmSysDtls.get("Password"));

			// Called in case-ID order. The first four methods change stored settings and restore
			// them before the next method opens its page.
			verifyFIEntEditScreens();
			verifyPositivePayScreen();
			verifyOnlineStmtScreen();
			verifyBalanceInqScreen();
			verifyCheckScreen();
			verifyBalInq();
			verifyAcctActivityPerm();
			verifyAllDebits();
			verifyAllCredits();
			verifyPaidChecks();
			verifyDepositTickets();
			verifyDepositedItems();
			verifyViewStopPayReq();
			verifyViewDebitMemos();
			verifyViewOTCChecks();
			verifyViewIssues();
			verifyViewVoids();
			verifyViewCheckStatus();
			verifyLoanInqPerm();
			verifyReqSingleStops();
			verifyReqStopsRange();
			verifyReqMultiStop();
			verifyXferPerm();
			verifyRecurFutureDt();
			verifyAcctXferPage();
			verifyLoanXferPermPage();
		}
		catch(Exception e){
			// Only the exception message is passed on, not the stack trace.
			Log.errorHandler(e.getMessage());
		}
		finally{
			// Runs even after a caught failure: it waits up to Log.giAutomationLongTO for the Exit
			// link, then logs out so the session does not outlive the test.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * Checks that the FI name field on Edit FI is editable. It then submits a changed name with
	 * the confirmation dismissed and clears the change with Reset.
	 */
	public void verifyFIEntEditScreens() {
		try {
			final String sConfirmPopupMsg = "This operation may impact several organizations.  Continue?";

			Log.startTestCase("TestCase ID:6.1 - TestCase Description:FI View");
			//Open Edit FI
			Ent_FI_Edit_EditFI.open();
			//Verify FI Name is editable
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfFIName().sLocator),
					"TextField: Financial Institution Name "+Ent_FI_Edit_EditFI.tfFIName().sLocator+" is editable");

			// Typing a new name and then cancelling checks the confirmation prompt without saving
			// the name.
			Log.startTestCase("TestCase ID:6.2 - TestCase Description:FI View");
			//Enter Text in FI name and Cancel
			Ent_FI_Edit_EditFI.tfFIName().setText(DateTime.genDateBasedRandVal().substring(5));
			// Must be armed before the Submit click, because the confirmation that Submit raises
			// is answered when it appears.
			Browser.chooseCancelOnNextConfirmation();
			Ent_FI_Edit_EditFI.btnSubmit().click();
			// getConfirmation consumes the pending confirmation and returns its text for the exact
			// comparison with sConfirmPopupMsg.
			Log.altVerify(sConfirmPopupMsg, Browser.getConfirmation(), true);
			// Reset puts the typed name back to the form's loaded value so the edit does not carry
			// into later methods.
			Ent_FI_Edit_EditFI.btnReset().click();

		}
		catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}

	}

	/**
	 * Raises Positive Pay rows per page by one and submits it with the confirmation accepted. It
	 * then reopens the page, checks that Reset restores the field and submits the starting value.
	 */
	public void verifyPositivePayScreen() {
		// Any failure, including a non-numeric field value at parseInt, jumps straight to the
		// catch. The remaining steps are skipped, so the field can be left at the raised value.
		try {
			Log.startTestCase("TestCase ID:6.3 - TestCase Description:Hyperlinks");
			//Open Edit FI
			Ent_FI_Edit_EditFI.open();
			//Click on Positive Pay link
			Ent_FI_Edit_EditFI.lnkPositivePay().click();
			Browser.waitForReady();
			// The heading lives in the main frame, so the frame is switched to read it and then
			// switched back to the top frame where the settings controls are located.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("regexpi:Positive Pay Settings for "+EBSetup.sOrganization_Id),
					"Text: Positive Pay Settings for "+EBSetup.sOrganization_Id+" exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.startTestCase("TestCase ID:6.4 - TestCase Description:Positive Pay");
			//Verify able to edit  Row Perpage pick list
			String sRowCnt = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			// Example: a field showing "10" gives iRowCnt 11. parseInt throws
			// NumberFormatException on an empty or non-numeric value, and adding one to
			// Integer.MAX_VALUE wraps to a negative number.
			int iRowCnt = Integer.parseInt(sRowCnt) + 1;

			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(iRowCnt+"");
			Ent_FI_Edit_EditFI.btnSubmit().click();

			// Without chooseCancelOnNextConfirmation the Selenium RC confirmation is accepted, so
			// reading it here lets the submit go ahead. If no prompt appears, errorHandler is
			// called but the method continues.
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
			}
			else
				Log.errorHandler("Confirmation: 'This operation may impact several organizations.  Continue?' not present");

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// The success text is checked in the main frame before control returns to the top
			// frame.
			Log.altVerify(true, Browser.textExists("Settings have been updated"), "Text: 'Settings have been updated' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			// Reopening the link reloads the stored value; with the example, sRowCnt2 now reads
			// "11".
			Log.startTestCase("TestCase ID:6.5 - TestCase Description:Positive Pay");
			//Verify Row Perpage pick list is updated
			Ent_FI_Edit_EditFI.lnkPositivePay().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("regexpi:Positive Pay Settings for "+EBSetup.sOrganization_Id),
					"Text: Positive Pay Settings for "+EBSetup.sOrganization_Id+" exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			//Revert the Row Perpage pick list
			String sRowCnt2 = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			// Types one less than the saved value ("10" in the example) only to have something for
			// Reset to undo.
			int iRowCnt2 = Integer.parseInt(sRowCnt2) - 1;
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(iRowCnt2+"");
			Ent_FI_Edit_EditFI.btnReset().click();
			Log.altVerify(sRowCnt2, Ent_FI_Edit_EditFI.tfRowsPerPage().getValue(), true);
			// Confirms that the saved value is the one submitted earlier: "11" equals "11" in the
			// example.
			Log.altVerify(iRowCnt+"", sRowCnt2, true);
			// Writes the original text read at the start ("10") and submits it. Accepting the
			// prompt here puts the setting back for later runs; no success text is checked on this
			// pass.
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sRowCnt);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
			Browser.waitForReady();

		}
		catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Same raise, check and restore cycle as Positive Pay, applied to the account pick-list field
	 * of Online Statements. It has no separate check that the saved value equals the raised one.
	 */
	public void verifyOnlineStmtScreen() {
		try {
			Log.startTestCase("TestCase ID:6.6 - TestCase Description:Online statements");
			//Open Edit FI
			Ent_FI_Edit_EditFI.open();
			//Click on Online Statements link
			Ent_FI_Edit_EditFI.lnkOnlineStatements().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("regexpi:Online Statements Settings for "+EBSetup.sOrganization_Id),
					"Text: Online Statements Settings for "+EBSetup.sOrganization_Id+" exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			//Verify able to edit the account pick list
			String sAcctPickListCnt = Ent_FI_Edit_EditFI.tfAcctPickList().getValue();
			// Example: "5" becomes 6, is submitted, then read back as "5"-plus-one on reopen. A
			// non-numeric value throws here and skips everything below.
			int iAcctPickListCnt = Integer.parseInt(sAcctPickListCnt) + 1;
			Ent_FI_Edit_EditFI.tfAcctPickList().setText(iAcctPickListCnt+"");
			Ent_FI_Edit_EditFI.btnSubmit().click();

			// The prompt is consumed and accepted; its absence is reported but does not stop the
			// method.
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
			else
				Log.errorHandler("Confirmation: 'This operation may impact several organizations.  Continue?' not present");

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Settings have been updated"), "Text: 'Settings have been updated' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.startTestCase("TestCase ID:6.7 - TestCase Description:Online statements");
			//Verify the account pick list is updated
			Ent_FI_Edit_EditFI.lnkOnlineStatements().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("regexpi:Online Statements Settings for "+EBSetup.sOrganization_Id),
					"Text: Online Statements Settings for "+EBSetup.sOrganization_Id+" exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			//Revert the account pick list
			String sAcctPickListCnt2 = Ent_FI_Edit_EditFI.tfAcctPickList().getValue();
			int iAcctPickListCnt2 = Integer.parseInt(sAcctPickListCnt2) - 1;
			Ent_FI_Edit_EditFI.tfAcctPickList().setText(iAcctPickListCnt2+"");
			Ent_FI_Edit_EditFI.btnReset().click();
			Log.altVerify(sAcctPickListCnt2, Ent_FI_Edit_EditFI.tfAcctPickList().getValue(), true);
			// Restores the value read before any change, then submits and accepts the prompt so
			// the stored setting returns to its start.
			Ent_FI_Edit_EditFI.tfAcctPickList().setText(sAcctPickListCnt);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
			Browser.waitForReady();

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Raises Balance Inquiry rows per page by one and submits it. It reopens the page and leaves
	 * through Done to check the return to Edit FI, then reopens it again, checks Reset and submits
	 * the starting value.
	 */
	public void verifyBalanceInqScreen() {
		try {
			Log.startTestCase("TestCase ID:6.8 - TestCase Description:Balance Inquiry");
			//Open Edit FI
			Ent_FI_Edit_EditFI.open();
			//Click on Balance Inquiry link
			Ent_FI_Edit_EditFI.lnkBalanceInquiry().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("regexpi:Balance Inquiry Settings for "+EBSetup.sOrganization_Id),
					"Text: Balance Inquiry Settings for "+EBSetup.sOrganization_Id+" exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			//Verify able to edit  Row Perpage pick list
			String sRowsPerPageCnt = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			// Example: "20" becomes 21 for the first submit; sRowsPerPageCnt keeps "20" for the
			// final restore.
			int iRowsPerPageCnt = Integer.parseInt(sRowsPerPageCnt) + 1;
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(iRowsPerPageCnt+"");
			Ent_FI_Edit_EditFI.btnSubmit().click();

			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
			else
				Log.errorHandler("Confirmation: 'This operation may impact several organizations.  Continue?' not present");

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Settings have been updated"), "Text: 'Settings have been updated' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.startTestCase("TestCase ID:6.9 - TestCase Description:Balance Inquiry");
			//Reopen Balance Inquiry and return with Done
			Ent_FI_Edit_EditFI.lnkBalanceInquiry().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("regexpi:Balance Inquiry Settings for "+EBSetup.sOrganization_Id),
					"Text: Balance Inquiry Settings for "+EBSetup.sOrganization_Id+" exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Ent_FI_Edit_EditFI.btnDone().click();
			Browser.waitForReady();
			Log.altVerifyFatal(true, Ent_FI_Edit_EditFI.exists(), Ent_FI_Edit_EditFI.sPageHeader+" loaded: ");

			Log.startTestCase("TestCase ID:6.10 - TestCase Description:Balance Inquiry");
			//Verify Row Perpage pick list is updated
			Ent_FI_Edit_EditFI.lnkBalanceInquiry().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("regexpi:Balance Inquiry Settings for "+EBSetup.sOrganization_Id),
					"Text: Balance Inquiry Settings for "+EBSetup.sOrganization_Id+" exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			//Revert the Row Perpage pick list
			String sRowsPerPageCnt2 = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			int iRowsPerPageCnt2 = Integer.parseInt(sRowsPerPageCnt2) - 1;
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(iRowsPerPageCnt2+"");
			// Reset must restore sRowsPerPageCnt2, the saved and raised value ("21" in the
			// example).
			Ent_FI_Edit_EditFI.btnReset().click();
			Log.altVerify(sRowsPerPageCnt2, Ent_FI_Edit_EditFI.tfRowsPerPage().getValue(), true);
			// Submits the starting text ("20") and accepts the prompt to undo the change made by
			// this method.
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sRowsPerPageCnt);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
			Browser.waitForReady();
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}

	}

	/**
	 * Submits Check rows per page plus one, then reopens the page and submits the original value.
	 */
	public void verifyCheckScreen() {
		// Unlike the methods above, the restore pass reopens Check and sets the field directly,
		// without a Reset check and without switching frames to check the heading.
		try {
			Log.startTestCase("TestCase ID:6.11 - TestCase Description:Check");
			//Open Edit FI
			Ent_FI_Edit_EditFI.open();
			//Click on Check link
			Ent_FI_Edit_EditFI.lnkCheck().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("regexpi:Check Settings for "+EBSetup.sOrganization_Id),
					"Text: Check Settings for "+EBSetup.sOrganization_Id+" exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			//Verify able to edit  Row Perpage pick list
			String sCheckRowsPerPageCnt = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			int iCheckRowsPerPageCnt = Integer.parseInt(sCheckRowsPerPageCnt) + 1;
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(iCheckRowsPerPageCnt+"");
			Ent_FI_Edit_EditFI.btnSubmit().click();

			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
			else
				Log.errorHandler("Confirmation: 'This operation may impact several organizations.  Continue?' not present");

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Settings have been updated"), "Text: 'Settings have been updated' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			//Revert the Row Perpage pick list
			Ent_FI_Edit_EditFI.lnkCheck().click();
			Browser.waitForReady();
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sCheckRowsPerPageCnt);
			// The confirmation is accepted when present, and nothing checks that the restore took
			// effect.
			Ent_FI_Edit_EditFI.btnSubmit().click();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
			Browser.waitForReady();

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}

	}

	/**
	 * Opens Balance Inquiry from View FI and checks that Done returns to View FI instead of Edit
	 * FI. The link and button locators come from Ent_FI_Edit_EditFI.
	 */
	public void verifyBalInq() {

		try {
			Log.startTestCase("TestCase ID:6.12 - TestCase Description:Check");
			Ent_FI_View_ViewFI.open();
			//Click on Balance Inquiry link
			Ent_FI_Edit_EditFI.lnkBalanceInquiry().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("regexpi:Balance Inquiry Settings for "+EBSetup.sOrganization_Id),
					"Text: Balance Inquiry Settings for "+EBSetup.sOrganization_Id+" exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Ent_FI_Edit_EditFI.btnDone().click();

			Browser.waitForReady();
			// The fatal variant is used, with the message worded for the failing case.
			Log.altVerifyFatal(true, Ent_FI_View_ViewFI.exists(), "Page '"+Ent_FI_View_ViewFI.sPageHeader+"' did not open.");

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}

	}

	/**
	 * Opens the Account Activity settings from View FI and checks that the radio button for
	 * current and previous day cannot be edited there.
	 */
	public void verifyAcctActivityPerm(){
		try {
			Log.startTestCase("TestCase ID:7.1- FI user reviews View FI > Account Activity read only page");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkAcctActivityPermissions().click();

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			// The organization id is upper-cased, so the heading must show it in upper case. The
			// methods for cases 6.x instead use regexpi: patterns, which ignore case.
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Account Activity Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Account Activity Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");	

			Browser.selectFrame(AdministrationUI.sTopFrame);

			// Negated so that a non-editable control passes; the locator is read after switching
			// back to the top frame.
			Log.altVerify(true, !SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.rbCurandPrevDay().sLocator), 
					"Account activity permissions page is not editable: ");

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Checks that the All Debits settings page shows its heading and has no host-items text field.
	 */
	public void verifyAllDebits(){

		try {
			Log.startTestCase("TestCase ID:7.2 - FI user reviews View FI > View All Debits read only page ");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewAllDebits().click();

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerifyFatal(true, Browser.textExists("Transaction Inquiry / All Debits Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / All Debits Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");


			Browser.selectFrame(AdministrationUI.sTopFrame);

			// Read-only is judged by the host-items field being absent altogether, not by its
			// being disabled.
			Log.altVerify(true, !Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View All Debits page is not editable: ");
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Same heading and absent host-items check as All Debits, for the All Credits page.
	 */
	public void verifyAllCredits(){

		try {
			Log.startTestCase("TestCase ID:7.3 - FI user reviews View FI > View All Credits read only page ");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewAllCredits().click();

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerifyFatal(true, Browser.textExists("Transaction Inquiry / All Credits Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / All Credits Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");

			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true, !Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View All Credits page is not editable: ");	

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Same heading and absent host-items check, for the Paid Checks page.
	 */
	public void verifyPaidChecks(){

		try {
			Log.startTestCase("TestCase ID:7.4 - FI user reviews View FI > Paid Checks read only page");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkPaidChecks().click();

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerifyFatal(true, Browser.textExists("Transaction Inquiry / Paid Checks Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Paid Checks Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");

			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true, !Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "Paid Checks page is not editable: ");

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Same heading and absent host-items check, for the Deposit Tickets page.
	 */
	public void verifyDepositTickets(){

		try {
			Log.startTestCase("TestCase ID:7.5 - FI user reviews View FI > View Deposit Tickets read only page");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewDepositTickets().click();

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerifyFatal(true, Browser.textExists("Transaction Inquiry / Deposit Tickets Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Deposit Tickets Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");

			Browser.selectFrame(AdministrationUI.sTopFrame);	

			Log.altVerify(true, !Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View Deposit Tickets page is not editable: ");	

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Same heading and absent host-items check, for the Deposited Items page.
	 */
	public void verifyDepositedItems(){

		try {
			Log.startTestCase("TestCase ID:7.6 - FI user reviews View FI > View Deposited Items read only page");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewDepositedItems().click();

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerifyFatal(true, Browser.textExists("Transaction Inquiry / Deposited Items Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Deposited Items Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");

			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true, !Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View Deposited Items page is not editable");

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Heading and absent host-items check for the Stop Payments inquiry page.
	 */
	public void verifyViewStopPayReq(){

		try {
			Log.startTestCase("TestCase ID:7.7 - FI user reviews View FI > View Stop Payments read only page");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewStopPaymentRequests().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerifyFatal(true, Browser.textExists("Transaction Inquiry / Stop Payments Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Deposited Items Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");	
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true, !Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View Stop Payments page is read only: ");						

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}

	}

	/**
	 * Heading and absent host-items check for the Debit Memos page.
	 */
	public void verifyViewDebitMemos(){

		try {
			Log.startTestCase("TestCase ID:7.8 - TFI user reviews View FI > View Debit Memos read only page");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewDebitMemos().click();

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerifyFatal(true, Browser.textExists("Transaction Inquiry / Debit Memos Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Debit Memos Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");

			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true, !Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View Debit Memos page is not editable");


		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Heading and absent host-items check for the OTC Checks page.
	 */
	public void verifyViewOTCChecks(){

		try {
			Log.startTestCase("TestCase ID:7.9 - FI user reviews View FI > View OTC Checks read only page");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewOTCChecks().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerifyFatal(true, Browser.textExists("Transaction Inquiry / OTC Checks Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / OTC Checks Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");

			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true, !Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View OTC Checks page is not editable");


		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Heading and absent host-items check for the Issues page.
	 */
	public void verifyViewIssues(){
		try {
			Log.startTestCase("TestCase ID:7.10 - FI user reviews View FI > View Issues read only page");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewIssues().click();

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerifyFatal(true, Browser.textExists("Transaction Inquiry / Issues Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Issues Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");

			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true, !Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View Issues page is read only: ");					

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Heading and absent host-items check for the Voids page.
	 */
	public void verifyViewVoids(){

		try {
			Log.startTestCase("TestCase ID:7.11 - FI user reviews View FI > View Voids read only page");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewVoids().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerifyFatal(true, Browser.textExists("Transaction Inquiry / Voids Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Voids Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");

			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true, !Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View Voids page is read only: ");					

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Heading and absent host-items check for the Check Status page.
	 */
	public void verifyViewCheckStatus(){

		try {
			Log.startTestCase("TestCase ID:7.12 - FI user reviews View FI > View Check Status read only page");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewCheckStatus().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerifyFatal(true, Browser.textExists("Transaction Inquiry / Check Status Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Check Status Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");

			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true, !Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View Check Status page is not editable");						

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Checks the Loan inquiry heading, then judges read-only with exists() on the host-items field
	 * instead of isElementPresent.
	 */
	public void verifyLoanInqPerm(){
		try {
			Log.startTestCase("TestCase ID:7.13 - FI user reviews View FI > Loan Inquiry Permissions read only page");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkLoanInqPerm().click();

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerifyFatal(true, Browser.textExists("Transaction Inquiry / Loan Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Loan Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");

			Browser.selectFrame(AdministrationUI.sTopFrame);

			// The check passes only when exists() reports the field as missing.
			Log.altVerify(true, !Ent_FI_Edit_EditFI.tfHostItems().exists(), "Loan Inquiry Permissions page is read only: ");

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}

	}

	/**
	 * Read-only here means the Place Stop checkbox is present but not editable, checked through
	 * Selenium isEditable.
	 */
	public void verifyReqSingleStops(){

		try {
			Log.startTestCase("TestCase ID:7.15 - FI user reviews View FI > Request Single Stops read only page");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkReqSingleStops().click();

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerifyFatal(true, Browser.textExists("Stop Payment / Single Stop Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Stop Payment / Single Stop Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");

			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true, !SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.chkPlaceStop().sLocator), 
					"Request Single Stops Permissions page is read only");

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Uses the same Place Stop checkbox locator as the single-stop page, under the Range Stop
	 * heading.
	 */
	public void verifyReqStopsRange (){
		try {
			Log.startTestCase("TestCase ID:7.16 - FI user reviews View FI > Request Stops based on Range read only page");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkReqStopsRange().click();

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerifyFatal(true, Browser.textExists("Stop Payment / Range Stop Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Stop Payment / Range Stop Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");

			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true, !SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.chkPlaceStop().sLocator), 
					"Request Stops based on Range Permissions page is read only");


		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Uses the same Place Stop checkbox check again, under the Multi-Entry Stops heading.
	 */
	public void verifyReqMultiStop(){

		try {
			Log.startTestCase("TestCase ID:7.17 - FI user reviews View FI > Request Multi Stops read only page");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkReqMultiStops().click();

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerifyFatal(true, Browser.textExists("Stop Payment / Multi-Entry Stops Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Stop Payment / Multi-Entry Stops Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");

			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true, !SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.chkPlaceStop().sLocator), 
					"Request Stops based on Range Permissions page is read only");


		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Read-only is judged by the Quick Entry radio button not being editable.
	 */
	public void verifyXferPerm(){

		try {
			Log.startTestCase("TestCase ID:7.19 - FI user reviews View FI > Transfers Permissions read only page");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkXferPerm().click();

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerifyFatal(true, Browser.textExists("Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");


			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true, !SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.rbQuickEntry().sLocator), 
					"Transfers Permissions page is read only");

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Read-only is judged by the previous-day radio button on the recurring transfer page not
	 * being editable.
	 */
	public void verifyRecurFutureDt(){

		try {
			Log.startTestCase("TestCase ID:7.20 - FI user reviews View FI > Transfers Permissions > Recurring and Future Dated read only page");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkRecurringandFutureDated().click();

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerifyFatal(true, Browser.textExists("Recurring Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Recurring Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");

			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true, !SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.rbPreviousDay().sLocator),
					"Recurring and Future Dated Permissions page is read only");

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Read-only is judged by the transaction-limit field being absent.
	 */
	public void verifyAcctXferPage(){

		try {
			Log.startTestCase("TestCase ID:7.21 - FI user reviews View FI > Transfers Permissions > Account Transfer read only page");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkAcctXfer().click();

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerifyFatal(true, Browser.textExists("Account Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Account Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");


			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true, !Ent_FI_Edit_EditFI.tfTransLimit().isElementPresent(), "Account Transfer Permissions page is read only");

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Same absent transaction-limit check as Account Transfer, under the Loan Transfer heading.
	 */
	public void verifyLoanXferPermPage(){

		try {
			Log.startTestCase("TestCase ID:7.22 - FI user reviews View FI > Transfers Permissions > Loan Transfer Permission read only page");
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkLoanXferPerm().click();

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerifyFatal(true, Browser.textExists("Loan Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Loan Transfer Settings for "+EBSetup.sOrganization_Id.toUpperCase()+" exists on page");

			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true, !Ent_FI_Edit_EditFI.tfTransLimit().isElementPresent(), "Loan Transfer Permissions page is read only: ");

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}

	}

	/**
	 * Runs after the test, once logout in the finally block is done, and closes the log that setUp
	 * opened.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
