/*
 * Drives a browser-based end-to-end check of the system-side Edit FI entitlement pages for a
 * financial-institution user, reporting results through the Log helper rather than by failing
 * JUnit assertions. setUp fills the static Log fields, loads the EB properties and starts the
 * browser. testFIEdit then logs in with credentials read from an Excel row and calls each verify
 * method in a fixed order, always logging out in its finally block, and tearDown closes the log.
 * Each verify method reopens the Edit FI page and follows one link. It checks a heading in the
 * main frame and then works with form controls in the top frame. Methods that submit a changed
 * value read the old value first and submit it again afterwards, so the FI's settings end as they
 * started when every step succeeds.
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
import eb.applibs.e2e.cs.common.CSConstants;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;
import eb.applibs.e2e.cs.common.SystemLogin;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestFI_EntFI_Edit {

	/**
	 * Workbook name handed to Excel.getXlsRowDataAsMap together with the sheet name below and the
	 * row key "1".
	 */
	static final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	static final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	/**
	 * Static and overwritten on every testFIEdit run. It maps each column name of the credential
	 * row to its cell value, plus the organization ID taken from EBSetup.
	 */
	static Map<String, String> hmFIDetails;
	
	/**
	 * The Log fields must be filled before Log.initialize uses them, and the browser is started
	 * last so that the test can load the login URL at once.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor = "Alex Doe";
		// Turns the dotted class name into a backslash path appended to the project path, e.g.
		// eb.scripts.e2e.cs.fi.TestFI_EntFI_Edit becomes eb\scripts\e2e\cs\fi\TestFI_EntFI_Edit.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		// Loads the EB properties before the test reads EBSetup.sOrganization_Id, which every
		// heading check in the verify methods builds on.
		EBSetup.loadEBProperties();		
		Log.logBanner("Verify the UI functionalities with FI user");
		Browser.start();		
	}

	/**
	 * Single JUnit test covering every case. A failure logged inside one verify method does not
	 * stop the later ones, because each catches its own exceptions.
	 */
	@Test
	public void testFIEdit() {

		// This catch sees exceptions not already caught inside the verify methods, such as those
		// from reading test data, the column check or logging in. Any of these skips all the
		// verify steps.
		try {

			// The system-side login page must be showing before loginToSystemSide fills it in.
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);

			//Fetch the FI credentials to launch the system side
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_FILOGIN_SHEETNAME,"1");
			// The organization from EBSetup replaces any value the sheet row had under the same
			// column.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);	
			// The organization key was put in just above, so this condition is true only when the
			// sheet lacks a User ID or Password column. Throwing sends control to the catch and
			// then to the logout in finally.
			if (!(hmFIDetails.containsKey("Organization ID") && hmFIDetails.containsKey("User ID") && hmFIDetails.containsKey("Password"))) {
				throw (new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns"));
			}
			
			// Arguments are passed in the order organization, user, password. A value missing from
			// the row comes back as null from the map.
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"),
					hmFIDetails.get("Password"));	
			// Each verify call starts with Ent_FI_Edit_EditFI.open(), so none depends on the page
			// the previous one left behind.
			verifyFIEdit();
			verifyPositivePay();
			verifyOnlineStatements();
			verifyBalanceInquiry();
			verifyCheck();
			verifyViewAllDebits();
			verifyViewAllCredits();
			verifyPaidChecks();
			verifyViewDepositTickets();
			verifyViewDepositedItems();
			verifyViewStopPmtRequests();
			verifyViewDebitMemos();
			verifyViewOTCChecks();
			verifyViewIssues();
			verifyViewVoids();
			verifyViewCheckStatus();
			verifyLoanInquiryPermissions();
			verifyRequestSingleStops();
			verifyRequestStopsRange();
			verifyRequestMultipleStops();
			verifyXfersPermissions();
			verifyRecurringandFutureDated();
			verifyAcctTransfer();
			verifyLoanXferPerm();
			} catch (Exception e) {
				Log.errorHandler(e.getMessage());
			}
			finally {
				// Runs even after a failure. If login never succeeded, the exit link may not
				// appear, and this wait can use up the full long timeout before logout is
				// attempted.
				AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
				AdministrationUI.logoutFromSystemSide();
			}

	}
	
	/**
	 * Test cases 4.1 and 4.2: checks that the FI name field is editable, then renames the FI,
	 * checks the confirmation and the success text, and submits the old name back.
	 */
	public void verifyFIEdit(){
		
		Log.startTestCase("Test Case ID: 4.1 Description: FI user reviews 'Edit FI' entitlements");
		try {

			Ent_FI_Edit_EditFI.open();
			// If the name field does not appear within the long timeout, the throw below skips
			// case 4.2 entirely, and nothing is changed.
			if (Ent_FI_Edit_EditFI.tfFIName().waitForExistence(Log.giAutomationLongTO)){
				Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfFIName().sLocator), "FI "+" page in the editable mode: ");
			} else {
				throw new Exception(Ent_FI_Edit_EditFI.tfFIName().sLocator + " is not available in the " +Ent_FI_Edit_EditFI.sPageHeader);
			}
			
			Log.startTestCase("Test Case ID: 4.2 Description: FI user verifies pop-up message appears after changes to FI settings are done");
			// The current name is kept so that it can be submitted again at the end of this
			// method.
			String sOldFIName = Ent_FI_Edit_EditFI.tfFIName().getValue();
			// Appends one character, the one at index 7 of the generated value. For a generated
			// value 12345678901 and a name Bank, the new name is Bank8. A generated value shorter
			// than 8 characters throws StringIndexOutOfBoundsException here, before any field is
			// changed.
			String sNewFIName = sOldFIName+DateTime.genDateBasedRandVal().substring(7,8);
			Ent_FI_Edit_EditFI.tfFIName().setText(sNewFIName);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			Browser.waitForReady();
			
				// A missing confirmation is only logged through errorHandler, and the method
				// carries on to the success-text check.
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
					Log.logScriptInfo("The Confirmation message is: " + Browser.getConfirmation());
				} else
					Log.errorHandler("Confirmation is not present on the screen");				
				
				Browser.waitForReady();
				// The success message is looked for in the main frame and embeds the organization
				// ID in upper case. The frame is switched back to the top frame because the name
				// field and submit button are used there next.
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Financial Institution \""+EBSetup.sOrganization_Id.toUpperCase()+"\" Edited Successfully."), "Financial Institution information is saved: ");
				Browser.selectFrame(AdministrationUI.sTopFrame);
				// Restores the saved name. Any exception thrown before this point leaves the FI
				// with the altered name.
				Ent_FI_Edit_EditFI.tfFIName().setText(sOldFIName);
				Ent_FI_Edit_EditFI.btnSubmit().click();
				Browser.waitForReady();
				
				// The confirmation from the restoring submit is read without being logged.
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
					Browser.getConfirmation();
					}
					Browser.waitForReady();
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	
	}
	
	/**
	 * Test cases 4.3 to 4.5 on the Positive Pay page: checks its heading, submits a changed import
	 * size and restores it, then checks that Reset reverts an unsaved change.
	 */
	public void verifyPositivePay(){
		
		Log.startTestCase("Test Case ID: 4.3 Description: FI user reviews Edit FI > Positive Pay editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkPositivePay().click();
			Browser.waitForReady();
			
			// The heading is in the main frame, while tfImport and the buttons are reached after
			// switching back to the top frame.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Positive Pay Settings for "+EBSetup.sOrganization_Id.toUpperCase()), " user should see the details of the positive pay: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		
			Log.startTestCase("Test Case ID: 4.4 Description: FI user makes changes on Edit FI > Positive Pay editable page");			
			// The old import value is kept for the restore step further down.
			String sOldFileSize = Ent_FI_Edit_EditFI.tfImport().getValue();
			// Puts in the value of CSConstants.FILE_SIZE_500, and the Submit click saves it.
			Ent_FI_Edit_EditFI.tfImport().setText(CSConstants.FILE_SIZE_500);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			Browser.waitForReady();
			
			// Reads any confirmation raised by the submit before checking which page is shown.
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
				}
			// After a submit the browser is expected to be back on the Edit FI page, and exists()
			// reports whether it is.
			Log.altVerifyFatal(true,Ent_FI_Edit_EditFI.exists(), Ent_FI_Edit_EditFI.sPageHeader +" loaded: ");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Settings have been updated."), "\"settings have been updated\" present on the page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			// Navigates back to restore the saved value. No waitForReady follows the click, so the
			// waitForExistence below serves as the wait.
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkPositivePay().click();
			
			// If the field does not appear within the long timeout, the restore is skipped, and
			// the constant value stays saved.
			if (Ent_FI_Edit_EditFI.tfImport().waitForExistence(Log.giAutomationLongTO)){
				Ent_FI_Edit_EditFI.tfImport().setText(sOldFileSize);
				Ent_FI_Edit_EditFI.btnSubmit().click();
				Browser.waitForReady();
			
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
					Browser.getConfirmation();
					}
				Log.altVerifyFatal(true,Ent_FI_Edit_EditFI.exists(), Ent_FI_Edit_EditFI.sPageHeader +" loaded: ");
			}
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
		
		// A separate try block, so case 4.5 still runs when 4.3 or 4.4 failed.
		Log.startTestCase("Test Case ID: 4.5 Description: FI user resets changes on Edit FI > Positive Pay  editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkPositivePay().click();
			Browser.waitForReady();
			
			if (Ent_FI_Edit_EditFI.tfImport().waitForExistence(Log.giAutomationLongTO)){
				// Reset is expected to bring the field back to the value it had when the page
				// loaded. The check compares the strings exactly, so any change of formatting
				// counts as a failure.
				String sOldFileSize = Ent_FI_Edit_EditFI.tfImport().getValue();
				Ent_FI_Edit_EditFI.tfImport().setText(CSConstants.FILE_SIZE_500);
				Ent_FI_Edit_EditFI.btnReset().click();
				Browser.waitForReady();
				Log.altVerify(true, Ent_FI_Edit_EditFI.tfImport().getValue().equals(sOldFileSize), "user should see the changes made should be reverted back: ");
				
			} else {
				// Logs the missing field instead of throwing, so the method ends normally either
				// way.
				Log.errorHandler(Ent_FI_Edit_EditFI.tfImport().sLocator+ " is not available on the page");
			}
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
		
	}
	
	/**
	 * Test cases 4.6 and 4.7 on the Online Statements page follow the same submit-and-restore and
	 * then reset pattern, using tfBrowserViewingSize.
	 */
	public void verifyOnlineStatements(){
		
		Log.startTestCase("Test Case ID: 4.6 Description: FI user makes changes on Edit FI > Online Statements  editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkOnlineStatements().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Online Statements Settings for "+EBSetup.sOrganization_Id.toUpperCase()), " user should see the details of the Online Statements: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		
			String sOldValue = Ent_FI_Edit_EditFI.tfBrowserViewingSize().getValue();
			// The new value is the old one plus one, e.g. 20 becomes 21. An empty or non-numeric
			// field throws NumberFormatException before anything is typed, and 2147483647 wraps to
			// -2147483648.
			String sNewValue = String.valueOf(Integer.parseInt(sOldValue)+1);
			Ent_FI_Edit_EditFI.tfBrowserViewingSize().setText(sNewValue);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			Browser.waitForReady();
			
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
				}
			Log.altVerifyFatal(true,Ent_FI_Edit_EditFI.exists(), Ent_FI_Edit_EditFI.sPageHeader +" loaded: ");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Settings have been updated."), "\"settings have been updated\" present on the page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			// Reopens the settings page so that the saved value can be put back.
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkOnlineStatements().click();
			
			// The restore only happens if the field shows up within the long timeout. Otherwise
			// the incremented value stays saved.
			if (Ent_FI_Edit_EditFI.tfBrowserViewingSize().waitForExistence(Log.giAutomationLongTO)){			
				Ent_FI_Edit_EditFI.tfBrowserViewingSize().setText(sOldValue);
				Ent_FI_Edit_EditFI.btnSubmit().click();
				Browser.waitForReady();
			
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
					Browser.getConfirmation();
					}
				Log.altVerifyFatal(true,Ent_FI_Edit_EditFI.exists(), Ent_FI_Edit_EditFI.sPageHeader +" loaded: ");
			}			
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
		
		Log.startTestCase("Test Case ID: 4.7 Description: FI user resets changes on Edit FI > Online Statements  editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkOnlineStatements().click();
			
			// Case 4.7 reads the value fresh, so it does not depend on the restore of 4.6 having
			// worked.
			if (Ent_FI_Edit_EditFI.tfBrowserViewingSize().waitForExistence(Log.giAutomationLongTO)){
				String sOldValue = Ent_FI_Edit_EditFI.tfBrowserViewingSize().getValue();
				String sNewValue = String.valueOf(Integer.parseInt(sOldValue)+1);
				Ent_FI_Edit_EditFI.tfBrowserViewingSize().setText(sNewValue);
				Ent_FI_Edit_EditFI.btnReset().click();
				Browser.waitForReady();
				Log.altVerify(true, Ent_FI_Edit_EditFI.tfBrowserViewingSize().getValue().equals(sOldValue), "user should see the changes made should be reverted back: ");				
			} else {
				Log.errorHandler(Ent_FI_Edit_EditFI.tfBrowserViewingSize().sLocator+ " is not available on the page");
			}
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}
	
	/**
	 * Test cases 4.8 to 4.10 on the Balance Inquiry page. 4.8 saves through Submit, 4.9 saves
	 * through Done, and 4.10 checks Reset, with tfRowsPerPage as the edited field.
	 */
	public void verifyBalanceInquiry(){
		
		Log.startTestCase("Test Case ID: 4.8 Description: FI user makes changes on Edit FI > Balance Inquiry editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkBalanceInquiry().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Balance Inquiry Settings for "+EBSetup.sOrganization_Id.toUpperCase()), " user should see the details of the Balance Inquiry: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		
			// Worked example: a rows-per-page value of 10 is submitted as 11 and later restored to
			// 10.
			String sOldValue = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			String sNewValue = String.valueOf(Integer.parseInt(sOldValue)+1);
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sNewValue);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			Browser.waitForReady();
			
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
				}
			Log.altVerifyFatal(true,Ent_FI_Edit_EditFI.exists(), Ent_FI_Edit_EditFI.sPageHeader +" loaded: ");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Settings have been updated."), "\"settings have been updated\" present on the page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkBalanceInquiry().click();
			
			if (Ent_FI_Edit_EditFI.tfRowsPerPage().waitForExistence(Log.giAutomationLongTO)){			
				Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sOldValue);
				Ent_FI_Edit_EditFI.btnSubmit().click();
				Browser.waitForReady();
			
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
					Browser.getConfirmation();
					}
				Log.altVerifyFatal(true,Ent_FI_Edit_EditFI.exists(), Ent_FI_Edit_EditFI.sPageHeader +" loaded: ");
			}
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
		
		// Same flow as the case above, except that the change is saved with Done instead of
		// Submit.
		Log.startTestCase("Test Case ID: 4.9 Description: FI user makes changes on Edit FI > Balance Inquiry editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkBalanceInquiry().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Balance Inquiry Settings for "+EBSetup.sOrganization_Id.toUpperCase()), " user should see the details of the Balance Inquiry: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			String sOldValue = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			String sNewValue = String.valueOf(Integer.parseInt(sOldValue)+1);
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sNewValue);
			
			// Done leads back to the Edit FI page, and up to two confirmations are handled after
			// it.
			Ent_FI_Edit_EditFI.btnDone().click();
			Browser.waitForReady();
			
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
				}
			// The second check reads a further confirmation if one follows the first. If none
			// follows, it does nothing.
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
				}
			Log.altVerifyFatal(true,Ent_FI_Edit_EditFI.exists(), Ent_FI_Edit_EditFI.sPageHeader +" loaded: ");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Settings have been updated."), "\"settings have been updated\" present on the page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkBalanceInquiry().click();

			if (Ent_FI_Edit_EditFI.tfRowsPerPage().waitForExistence(Log.giAutomationLongTO)){			
				// The restore uses Submit even though this case saved through Done.
				Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sOldValue);
				Ent_FI_Edit_EditFI.btnSubmit().click();
				Browser.waitForReady();

				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
					Browser.getConfirmation();
					}
				Log.altVerifyFatal(true,Ent_FI_Edit_EditFI.exists(), Ent_FI_Edit_EditFI.sPageHeader +" loaded: ");
			}

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
		
		Log.startTestCase("Test Case ID: 4.10 Description: FI user resets changes on Edit FI > Balance Inquiry editable page");
		try {

			// No waitForReady follows the link click, so the field's waitForExistence is the only
			// wait before its value is read.
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkBalanceInquiry().click();

			if (Ent_FI_Edit_EditFI.tfRowsPerPage().waitForExistence(Log.giAutomationLongTO)){
				String sOldValue = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
				String sNewValue = String.valueOf(Integer.parseInt(sOldValue)+1);
				Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sNewValue);
				Ent_FI_Edit_EditFI.btnReset().click();
				Browser.waitForReady();
				Log.altVerify(true, Ent_FI_Edit_EditFI.tfRowsPerPage().getValue().equals(sOldValue), "user should see the changes made should be reverted back: ");				
			} else {
				Log.errorHandler(Ent_FI_Edit_EditFI.tfRowsPerPage().sLocator+ " is not available on the page");
			}

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}		
		
	}
	
	/**
	 * Test cases 4.11 to 4.13 on the Check page repeat the Balance Inquiry flow (Submit, Done,
	 * Reset) with the same tfRowsPerPage locator, reached through lnkCheck.
	 */
	public void verifyCheck(){
		
		Log.startTestCase("Test Case ID: 4.11 Description: FI user makes changes on Edit FI > Check editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkCheck().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Check Settings for "+EBSetup.sOrganization_Id.toUpperCase()), " user should see the details of the Check permissions page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		
			// The value is read straight after the frame switch, with no existence wait. A missing
			// field surfaces through the catch below and skips the restore.
			String sOldValue = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			String sNewValue = String.valueOf(Integer.parseInt(sOldValue)+1);
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sNewValue);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			Browser.waitForReady();
			
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
				}
			Log.altVerifyFatal(true,Ent_FI_Edit_EditFI.exists(), Ent_FI_Edit_EditFI.sPageHeader +" loaded: ");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Settings have been updated."), "\"settings have been updated\" present on the page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkCheck().click();
			
			if (Ent_FI_Edit_EditFI.tfRowsPerPage().waitForExistence(Log.giAutomationLongTO)){			
				Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sOldValue);
				Ent_FI_Edit_EditFI.btnSubmit().click();
				Browser.waitForReady();
			
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
					Browser.getConfirmation();
					}
				Log.altVerifyFatal(true,Ent_FI_Edit_EditFI.exists(), Ent_FI_Edit_EditFI.sPageHeader +" loaded: ");
			}
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
		
		Log.startTestCase("Test Case ID: 4.12 Description: FI user navigates to Edit FI page after after clicking on Done button on Edit FI > Check page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkCheck().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Check Settings for "+EBSetup.sOrganization_Id.toUpperCase()), " user should see the details of the Check permissions page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			String sOldValue = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			String sNewValue = String.valueOf(Integer.parseInt(sOldValue)+1);
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sNewValue);
			// Done is followed by up to two confirmation reads, just as in case 4.9.
			Ent_FI_Edit_EditFI.btnDone().click();
			Browser.waitForReady();
			
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
				}
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
				}
			Log.altVerifyFatal(true,Ent_FI_Edit_EditFI.exists(), Ent_FI_Edit_EditFI.sPageHeader +" loaded: ");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Settings have been updated."), "\"settings have been updated\" present on the page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkCheck().click();

			// Puts back the value read at the start of case 4.12.
			if (Ent_FI_Edit_EditFI.tfRowsPerPage().waitForExistence(Log.giAutomationLongTO)){			
				Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sOldValue);
				Ent_FI_Edit_EditFI.btnSubmit().click();
				Browser.waitForReady();

				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
					Browser.getConfirmation();
					}
				Log.altVerifyFatal(true,Ent_FI_Edit_EditFI.exists(), Ent_FI_Edit_EditFI.sPageHeader +" loaded: ");
			}	

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
		
		Log.startTestCase("Test Case ID: 4.13 Description: FI user resets changes on Edit FI > Check editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkCheck().click();
			
			// If rows-per-page is absent, the else branch logs its locator and Reset is never
			// tried.
			if (Ent_FI_Edit_EditFI.tfRowsPerPage().waitForExistence(Log.giAutomationLongTO)){
				String sOldValue = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
				String sNewValue = String.valueOf(Integer.parseInt(sOldValue)+1);
				Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sNewValue);
				Ent_FI_Edit_EditFI.btnReset().click();
				Browser.waitForReady();
				Log.altVerify(true, Ent_FI_Edit_EditFI.tfRowsPerPage().getValue().equals(sOldValue), "user should see the changes made should be reverted back: ");				
			} else {
				Log.errorHandler(Ent_FI_Edit_EditFI.tfRowsPerPage().sLocator+ " is not available on the page");
			}
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}   	
	}
	
	/**
	 * Test case 5.4, review only: opens View All Debits, checks its heading in the main frame and
	 * checks that tfHostItems is editable in the top frame. No value is submitted.
	 */
	public void verifyViewAllDebits() {

		Log.startTestCase("Test Case ID: 5.4 Description: FI user reviews Edit FI > View All Debits editable page");	 
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewAllDebits().click();
			Browser.waitForReady();
	
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / All Debits Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / All Debits Settings for " + EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
	
			// The editability check runs after switching back to the top frame, where the
			// tfHostItems locator is looked up.
			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View All Debits page is editable: ");
			} catch (Exception e) {
				// The catch message names the link being tested, so the log shows which review
				// failed.
				Log.errorHandler("An exception occured while executing the \"View All Debits Permissions hyperlink Edit\": " + e.getMessage());
			}		
	}
	
	/**
	 * Test case 5.5 repeats the review of case 5.4 for View All Credits, with the same tfHostItems
	 * locator.
	 */
	public void verifyViewAllCredits() {
		
		Log.startTestCase("Test Case ID: 5.5 Description:  FI user reviews Edit FI > View All Credits editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewAllCredits().click();
			Browser.waitForReady();
	
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / All Credits Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / All Credits Settings for " + EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
	
			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View All Credits page is editable: ");
			} catch (Exception e) {
				Log.errorHandler("An exception occured while executing the \"View All Credits Permissions hyperlink Edit\": " + e.getMessage());
			}
	
					
	}
	
	/**
	 * Test case 5.6 does the same review for the Paid Checks page.
	 */
	public void verifyPaidChecks() {
		
		Log.startTestCase("Test Case ID: 5.6 Description: FI user reviews Edit FI > Paid Checks editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkPaidChecks().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Paid Checks Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Paid Checks Settings for " + EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"Paid Checks page is editable: ");
			} catch (Exception e) {
				Log.errorHandler("An exception occured while executing the \"Paid Checks Permissions hyperlink Edit\": " + e.getMessage());
			}
	
					
	}
	
	/**
	 * Test case 5.7 does the same review for View Deposit Tickets.
	 */
	public void verifyViewDepositTickets() {
		
		Log.startTestCase("Test Case ID: 5.7 Description: FI user reviews Edit FI > View Deposit Tickets editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewDepositTickets().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Deposit Tickets Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Deposit Tickets Settings for " + EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View Deposit Tickets  page is editable: ");
			} catch (Exception e) {
				Log.errorHandler("An exception occured while executing the \"View Deposit Tickets Permissions hyperlink Edit\": " + e.getMessage());
			}
	
					
	}
	
	/**
	 * Test case 5.8 does the same review for View Deposited Items.
	 */
	public void verifyViewDepositedItems() {
		
		Log.startTestCase("Test Case ID: 5.8 Description: FI user reviews Edit FI > View Deposited Items editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewDepositedItems().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Deposited Items Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					"Text: TTransaction Inquiry / Deposited Items Settings for " + EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View Deposited Items page is editable: ");
			} catch (Exception e) {
				Log.errorHandler("An exception occured while executing the \"View Deposited Items Permissions hyperlink Edit\": " + e.getMessage());
			}		
	}
	
	/**
	 * Test case 5.9 does the same review for View Stop Payments, reached through
	 * lnkViewStopPaymentRequests.
	 */
	public void verifyViewStopPmtRequests() {
		
		Log.startTestCase("Test Case ID: 5.9 Description: FI user reviews Edit FI > View Stop Payments editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewStopPaymentRequests().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Stop Payments Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Deposited Items Settings for " + EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View Stop Payments page is editable: ");
			} catch (Exception e) {
				Log.errorHandler("An exception occured while executing the \"View Stop Payments Permissions hyperlink Edit\": " + e.getMessage());
			}
		
	}
	
	/**
	 * Test case 5.10 does the same review for View Debit Memos.
	 */
	public void verifyViewDebitMemos() {
		
		Log.startTestCase("Test Case ID: 5.10 Description: FI user reviews Edit FI > View Debit Memos editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewDebitMemos().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Debit Memos Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Debit Memos Settings for " + EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View Debit Memos page is editable: ");
			} catch (Exception e) {
				Log.errorHandler("An exception occured while executing the \"View Debit Memos Permissions hyperlink Edit\": " + e.getMessage());
			}

	}
	
	/**
	 * Test case 5.11 does the same review for View OTC Checks.
	 */
	public void verifyViewOTCChecks() {

		Log.startTestCase("Test Case ID: 5.11 Description: FI user reviews Edit FI > View OTC Checks editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewOTCChecks().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / OTC Checks Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / OTC Checks Settings for " + EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View OTC Checks page is editable: ");
			} catch (Exception e) {
				Log.errorHandler("An exception occured while executing the \"View OTC Checks Permissions hyperlink Edit\": " + e.getMessage());
			}
		
	}
	
	/**
	 * Test case 5.12 does the same review for View Issues.
	 */
	public void verifyViewIssues() {

		Log.startTestCase("Test Case ID: 5.12 Description: FI user reviews Edit FI > View Issues editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewIssues().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Issues Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Issues Settings for " + EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View Issues page is editable: ");
			} catch (Exception e) {
				Log.errorHandler("An exception occured while executing the \"View Issues Permissions hyperlink Edit\": " + e.getMessage());
			}
		 
	}
	
	/**
	 * Test case 5.13 does the same review for View Voids.
	 */
	public void verifyViewVoids() {

		Log.startTestCase("Test Case ID: 5.13 Description: FI user reviews Edit FI > View Voids editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewVoids().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Voids Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Voids Settings for " + EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View Voids page is editable: ");
			} catch (Exception e) {
				Log.errorHandler("An exception occured while executing the \"View Voids Permissions hyperlink Edit\": " + e.getMessage());
			}
		
	}
	
	/**
	 * Test case 5.14 does the same review for View Check Status.
	 */
	public void verifyViewCheckStatus() {

		Log.startTestCase("Test Case ID: 5.14 Description: FI user reviews Edit FI > View Check Status editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewCheckStatus().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Check Status Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Check Status Settings for " + EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"View Check Status page is editable: ");
			} catch (Exception e) {
				Log.errorHandler("An exception occured while executing the \"View Check Status Permissions hyperlink Edit\": " + e.getMessage());
			}
		
	}
	
	/**
	 * Test case 5.15 reviews the Loan Inquiry page like the pages above, then also presses Done
	 * without changing any field.
	 */
	public void verifyLoanInquiryPermissions() {

		Log.startTestCase("Test Case ID: 5.15 Description: FI user reviews Edit FI > Loan Inquiry Permissions editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkLoanInqPerm().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Loan Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Loan Settings for " + EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),"Loan Inquiry Permissions page is editable: ");
			
			// Done is followed by up to two confirmation reads. The page shown after them is not
			// checked here.
			Ent_FI_Edit_EditFI.btnDone().click();
			Browser.waitForReady();
			
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
					Browser.getConfirmation();
					}
					
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
				}
			
			} catch (Exception e) {
				Log.errorHandler("An exception occured while executing the \"Loan Inquiry Permissions hyperlink Edit\": " + e.getMessage());
			}

	}
	
	/**
	 * Test case 5.17 reviews Request Single Stops. Editability is judged by the chkPlaceStop
	 * checkbox instead of tfHostItems.
	 */
	public void verifyRequestSingleStops() {

		Log.startTestCase("Test Case ID: 5.17 Description: FI user reviews Edit FI > Request Single Stops editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkReqSingleStops().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Stop Payment / Single Stop Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Stop Payment / Single Stop Settings for " + EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.chkPlaceStop().sLocator),"Request Single Stops Permissions page is editable: ");
			} catch (Exception e) {
				Log.errorHandler("An exception occured while executing the \"Request Single Stops Permissions hyperlink Edit\": " + e.getMessage());
			}

	}
	
	/**
	 * Test case 5.18 reviews the range-stop page with the same chkPlaceStop check.
	 */
	public void verifyRequestStopsRange() {

		Log.startTestCase("Test Case ID: 5.18 Description: FI user reviews Edit FI > Request Stops based on Range editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkReqStopsRange().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Stop Payment / Range Stop Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Stop Payment / Range Stop Settings for " + EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.chkPlaceStop().sLocator),"Request Stops based on Range Permissions page is editable: ");
			} catch (Exception e) {
				Log.errorHandler("An exception occured while executing the \"Request Stops based on Range Permissions hyperlink Edit\": " + e.getMessage());
			}

	}
	
	/**
	 * Test case 5.19 reviews the multi-entry stops page with the same chkPlaceStop check.
	 */
	public void verifyRequestMultipleStops() {

		Log.startTestCase("Test Case ID: 5.19 Description: FI user reviews Edit FI > Request Multi Stops editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkReqMultiStops().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Stop Payment / Multi-Entry Stops Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Stop Payment / Multi-Entry Stops Settings for " + EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.chkPlaceStop().sLocator),"Request Stops based on Range Permissions page is editable: ");
			} catch (Exception e) {
				Log.errorHandler("An exception occured while executing the \"Request Multiple Stops Permissions hyperlink Edit\": " + e.getMessage());
			}

	}
	
	/**
	 * Test case 5.21 reviews Transfer Settings. Editability is judged by the rbQuickEntry radio
	 * button.
	 */
	public void verifyXfersPermissions() {

		Log.startTestCase("Test Case ID: 5.21 Description: FI user reviews Edit FI > Transfers Permissions editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkXferPerm().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transfer Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transfer Settings for " + EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.rbQuickEntry().sLocator),"Transfers Permissions page is editable: ");
			} catch (Exception e) {
				Log.errorHandler("An exception occured while executing the \"Transfers Permissions hyperlink Edit\": " + e.getMessage());
			}

	}
	
	/**
	 * Test case 5.22 reviews Recurring Transfer Settings and checks that the rbPreviousDay radio
	 * button is editable.
	 */
	public void verifyRecurringandFutureDated() {

		Log.startTestCase("Test Case ID: 5.22 Description: FI user reviews Edit FI > Transfers Permissions > Recurring and Future Dated editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkRecurringandFutureDated().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Recurring Transfer Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Recurring Transfer Settings for " + EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.rbPreviousDay().sLocator),"Recurring and Future Dated Permissions page is editable: ");
			} catch (Exception e) {
				Log.errorHandler("An exception occured while executing the \"Recurring and Future Dated hyperlink Edit\": " + e.getMessage());
			}

	}
	
	/**
	 * Test case 5.23 reviews Account Transfer Settings, using the tfTransLimit field for the
	 * editability check.
	 */
	public void verifyAcctTransfer() {

		Log.startTestCase("Test Case ID: 5.23 Description: FI user reviews Edit FI > Transfers Permissions > Account Transfer editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkAcctXfer().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Account Transfer Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Account Transfer Settings for " + EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfTransLimit().sLocator),"Account Transfer Permissions page is editable: ");
			} catch (Exception e) {
				Log.errorHandler("An exception occured while executing the \"Account Transfer hyperlink Edit\": " + e.getMessage());
			}

	}
	
	/**
	 * Test case 5.24 reviews Loan Transfer Settings with the same tfTransLimit locator as Account
	 * Transfer.
	 */
	public void verifyLoanXferPerm() {

		Log.startTestCase("Test Case ID: 5.24 Description: FI user reviews Edit FI > Transfers Permissions > Loan Transfer Permission editable page");
		try {

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkLoanXferPerm().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Loan Transfer Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Loan Transfer Settings for " + EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfTransLimit().sLocator),"Loan Transfer Permissions page is editable: ");
			} catch (Exception e) {
				Log.errorHandler("An exception occured while executing the \"Loan Transfer hyperlink Edit\": " + e.getMessage());
			}

	}

	/**
	 * Runs after testFIEdit, including after its logout, and closes the log opened by
	 * Log.initialize in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
