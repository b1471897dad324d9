package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.CSConstants;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit script that logs in as the FI user and walks the Edit FI settings pages. Each verify
 * method opens Edit FI itself and catches its own exceptions, so one failing page does not stop
 * the pages after it. Settings that cases 4.x save are restored to the values read before the
 * change.
 */
public class FI_EntFI_Edit {
	/**
	 * Workbook read in setUp for the FI user prefix and password.
	 */
	final static String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	final static String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	/**
	 * Function code handed to EBSetup.initialize together with the prefix and password.
	 */
	private static String sFunction = "CSFI";
	private static String sFIUserPrefix = "";
	private static String sFIUserPswd = "";
	/**
	 * Both flags are overwritten from the property file at the start of the test, so their initial
	 * values never decide the branch.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;

	/**************************************************************
	 * Prepare the Script
	 **************************************************************/
	@Before
	public void setUp() throws Exception {
		// initialize log file & Browser object
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor = "Sample Author";
		// The test area path joins the project path with the class name, with dots turned into
		// backslashes. For example, "eb.scripts.e2e.cs.fi.FI_EntFI_Edit" becomes
		// "eb\scripts\e2e\cs\fi\FI_EntFI_Edit".
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + (Log.gsScriptName.replace(".", "\\")));
		Log.initialize();
		// The EB properties are loaded before the browser starts and before EBSetup.initialize
		// runs.
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities with FI user");
		Browser.start();
		// Load the FI User Prefix name and pswd data from Data sheet
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		// The prefix is upper-cased before EBSetup.initialize receives it.
		sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
	}

	/**************************************************************
	 * Main: FI roles related UI Functionalities
	 **************************************************************/
	@Test
	public void testFIEdit() {
		// The verify methods catch their own exceptions. This outer catch therefore only sees
		// failures from the property reads, loading the URL and logging in.
		try {
			// Boolean.valueOf gives true only for "true" in any letter case. A missing key or any
			// other text reads as false. So the pages run only when the setup key is explicitly
			// true and the terminate key is not.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));

			if (!bTerminateTest && bUsersSetup) {
				Browser.loadURL(EBSetup.stSystemURL);
				// Only the password is passed here. The prefix reached EBSetup through initialize
				// in setUp.
				SystemLogin.login(sFIUserPswd);
				//verify that FI name is editable
				verifyFIEdit();
				//verify that the Positive pay permissions page in the editable mode
				verifyPositivePay();
				//verify that the Online Statements page is in the editable mode
				verifyOnlineStatements();
				// verify that the Balance Inquiry is in the editable mode
				verifyBalanceInquiry();
				// verify that the Check permissions page is in the editable mode
				verifyCheck();
				// verify that the View All Debits page is in the editable mode
				verifyViewAllDebits();
				// verify that the View All Credits page is in the editable mode
				verifyViewAllCredits();
				// verify that the Paid Checks page is in the editable mode
				verifyPaidChecks();
				// verify that the View Deposit Tickets page is in the editable mode
				verifyViewDepositTickets();
				// verify that the View Deposited Items page is in the editable mode
				verifyViewDepositedItems();
				// verify that the View Stop Payments page is in the editable mode
				verifyViewStopPmtRequests();
				// verify that the View Debit Memos page is in the editable mode
				verifyViewDebitMemos();
				// verify that the View OTC Checks page is in the editable mode
				verifyViewOTCChecks();
				// verify that the View Issues page is in the editable mode
				verifyViewIssues();
				// verify that the View Voids page is in the editable mode
				verifyViewVoids();
				// verify that the View Check Status page is in the editable mode
				verifyViewCheckStatus();
				//verify that the Loan Inquiry Permissions page is in the editable mode
				verifyLoanInquiryPermissions();
				// verify that the Request Single Stops page is in the editable mode
				verifyRequestSingleStops();
				// verify that the Request Stops based on Range page is in the editable mode
				verifyRequestStopsRange();
				//verify that the Request Multiple Stops page is in the editable mode
				verifyRequestMultipleStops();
				//verify that the Transfers Permissions page is in the editable mode
				verifyXfersPermissions();
				//verify that the Recurring and Future Dated page is in the editable mode
				verifyRecurringandFutureDated();
				//verify that the Account Transfer page is in the editable mode
				verifyAcctTransfer();
				//verify that the Loan Transfer Permission page is in the editable mode
				verifyLoanXferPerm();
			} else {
				// This branch is taken when the terminate key is true or the setup-users key is
				// not true. None of the pages are visited.
				Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
			}
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		} finally {
			// The finally block runs on every path, including the else branch where no login was
			// attempted. It waits up to the long timeout for the Exit link, then logs out.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	/**************************************************************
	 * verify that the FI name is editable
	 **************************************************************/
	public void verifyFIEdit() {
		// 4.1
		Log.startTestCase("Test Case ID: 4.1 Description: FI user reviews 'Edit FI' entitlements");
		try {
			Ent_FI_Edit_EditFI.open();
			// Throwing here jumps straight to the catch. This skips both the editability check and
			// the rename in case 4.2 when the name field never appears within the long timeout.
			if(!Ent_FI_Edit_EditFI.tfFIName().waitForExistence(Log.giAutomationLongTO)) {
				throw new Exception(Ent_FI_Edit_EditFI.tfFIName().sLocator + " is not available in the " + Ent_FI_Edit_EditFI.sPageHeader);
			}
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfFIName().sLocator),
				"FI  page in the editable mode: ");
			
			//4.2
			Log.startTestCase("Test Case ID: 4.2 Description: FI user verifies pop-up message appears after changes to FI settings are done");
			
			//store the oldFIName
			String sOldFIName = Ent_FI_Edit_EditFI.tfFIName().getValue();
			//append a random digit to create a new FI name
			String sNewFIName =sOldFIName+DateTime.genDateBasedRandVal().substring(7,8);
			//enter the new FI Name
			Ent_FI_Edit_EditFI.tfFIName().setText(sNewFIName);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			Browser.waitForReady();
			// The confirmation is checked only after the page reports ready. A missing dialog is
			// logged as an error, but the flow continues to the success-text check.
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Log.logScriptInfo("The Confirmation message is: "+Browser.getConfirmation());
			else
				Log.errorHandler("Confirmation is not present on the screen");
			Browser.waitForReady();
			// The confirmation is handled before switching frames. The result text is in the main
			// frame, while the form fields are reached from the top frame. Every later field
			// access needs the switch back on the next lines.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// The success text is built from the organization id, not from the FI name. So this
			// check does not depend on which name was submitted.
			Log.altVerify(true, Browser.textExists("Financial Institution \"" + EBSetup.sOrganization_Id.toUpperCase() + "\" Edited Successfully."),
					"Financial Institution information is saved: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			//change the FI Name back to the old FI Name
			Ent_FI_Edit_EditFI.tfFIName().setText(sOldFIName);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			Browser.waitForReady();
			//click okay to pop-up dialog after click on Submit
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
				Browser.getConfirmation();
			}
			Browser.waitForReady();
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the Positive pay permissions page is in the editable mode
	 **************************************************************/
	public void verifyPositivePay() {
// 4.3
		Log.startTestCase(
				"Test Case ID: 4.3 Description: FI user reviews Edit FI > Positive Pay editable page");
		try {
			// Every verify method starts from open(), so it does not depend on the page or frame
			// the previous method left.
			Ent_FI_Edit_EditFI.open();			
			Ent_FI_Edit_EditFI.lnkPositivePay().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// Use Browser.textExists to verify the positive pay of details
			Log.altVerify(true,
					Browser.textExists("Positive Pay Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					" user should see the details of the positive pay: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			// Test case ID: 4.4
			Log.startTestCase(
					"Test Case ID: 4.4 Description: FI user makes changes on Edit FI > Positive Pay editable page");
			// The current file size is kept so the field can be put back afterwards. If the stored
			// value is already "500", the submit saves an unchanged value and still expects the
			// update message.
			String sOldFileSize = Ent_FI_Edit_EditFI.tfImport().getValue();
			// Only the text "500" is typed, so the field must accept that value for the update
			// message to appear.
			Ent_FI_Edit_EditFI.tfImport().setText(CSConstants.FILE_SIZE_500);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			Browser.waitForReady();
			// click okay to pop-up dialog after click on Submit
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
				Browser.getConfirmation();
			}

			Log.altVerifyFatal(true, Ent_FI_Edit_EditFI.exists(),
					Ent_FI_Edit_EditFI.sPageHeader + " loaded: ");
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Settings have been updated."),
						"\"settings have been updated\" present on the page: ");
				Browser.selectFrame(AdministrationUI.sTopFrame);
				// revert changes made to file size field to its original value
				Ent_FI_Edit_EditFI.open();
				Ent_FI_Edit_EditFI.lnkPositivePay().click();
				// The revert runs only if the field shows up within the long timeout. Otherwise
				// the value "500" stays saved and nothing is logged. The nested block runs through
				// the second page check below.
				if(Ent_FI_Edit_EditFI.tfImport().waitForExistence(Log.giAutomationLongTO)) {
				Ent_FI_Edit_EditFI.tfImport().setText(sOldFileSize);
				Ent_FI_Edit_EditFI.btnSubmit().click();
				Browser.waitForReady();
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
					Browser.getConfirmation();
				}

				Log.altVerifyFatal(true, Ent_FI_Edit_EditFI.exists(),
						Ent_FI_Edit_EditFI.sPageHeader + " loaded: ");
				}
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
// 4.5
		Log.startTestCase(
				"Test Case ID: 4.5 Description: FI user resets changes on Edit FI > Positive Pay  editable page");
		// Case 4.5 has its own try block, so it still runs after a failure in 4.3 or 4.4. It reads
		// the current value fresh rather than reusing the one saved above.
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkPositivePay().click();
			Browser.waitForReady();
			if(Ent_FI_Edit_EditFI.tfImport().waitForExistence(Log.giAutomationLongTO)) {
				String sOldFileSize = Ent_FI_Edit_EditFI.tfImport().getValue();
				Ent_FI_Edit_EditFI.tfImport().setText(CSConstants.FILE_SIZE_500);
				// Reset is pressed instead of Submit, so nothing is saved. The field must show the
				// value read just before typing "500", which is why no revert follows.
				Ent_FI_Edit_EditFI.btnReset().click();
				Browser.waitForReady();
				// verify that the file size is revered to the original file size
				Log.altVerify(true, Ent_FI_Edit_EditFI.tfImport().getValue().equals(sOldFileSize),
						"user should see the changes made should be reverted back: ");
			}else {
				Log.errorHandler(Ent_FI_Edit_EditFI.tfImport().sLocator + " is not available on the page");
			}
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the Online Statements page is in the editable mode
	 **************************************************************/
	public void verifyOnlineStatements() {
// 4.6
		Log.startTestCase(
				"Test Case ID: 4.6 Description: FI user makes changes on Edit FI > Online Statements  editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkOnlineStatements().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true,
					Browser.textExists("Online Statements Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					" user should see the details of the Online Statements: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			String sOldValue = Ent_FI_Edit_EditFI.tfBrowserViewingSize().getValue();
			// parseInt throws NumberFormatException for an empty or non-numeric value. The catch
			// below then logs it before anything is submitted. Adding 1 always gives a different
			// value, for example "10" becomes "11". A value of Integer.MAX_VALUE would wrap to
			// Integer.MIN_VALUE.
			String sNewValue = String.valueOf((Integer.parseInt(sOldValue))+1);
			Ent_FI_Edit_EditFI.tfBrowserViewingSize().setText(sNewValue);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			Browser.waitForReady();
			// click okay to pop-up dialog after click on Submit
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
				Browser.getConfirmation();
			}

			Log.altVerifyFatal(true, Ent_FI_Edit_EditFI.exists(),
					Ent_FI_Edit_EditFI.sPageHeader + " loaded: ");
			
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Settings have been updated."),
						"\"settings have been updated\" present on the page: ");
				Browser.selectFrame(AdministrationUI.sTopFrame);
				// revert changes made to Screen viewing size field to its original value
				Ent_FI_Edit_EditFI.open();
				Ent_FI_Edit_EditFI.lnkOnlineStatements().click();
				// The revert opens the page again and writes back the value read before the +1. It
				// is skipped, leaving the incremented value saved, if the field does not appear
				// within the long timeout.
				if(Ent_FI_Edit_EditFI.tfBrowserViewingSize().waitForExistence(Log.giAutomationLongTO)) {
				Ent_FI_Edit_EditFI.tfBrowserViewingSize().setText(sOldValue);
				Ent_FI_Edit_EditFI.btnSubmit().click();
				Browser.waitForReady();
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
					Browser.getConfirmation();
				}
				Log.altVerifyFatal(true, Ent_FI_Edit_EditFI.exists(),
						Ent_FI_Edit_EditFI.sPageHeader + " loaded: ");
				}
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}

// 4.7
		Log.startTestCase(
				"Test Case ID: 4.7 Description: FI user resets changes on Edit FI > Online Statements  editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkOnlineStatements().click();
			// No waitForReady follows the click here. The long-timeout wait for the field stands
			// in for it, and the settings header is not checked in this case.
			if(Ent_FI_Edit_EditFI.tfBrowserViewingSize().waitForExistence(Log.giAutomationLongTO)) {
			String sOldValue = Ent_FI_Edit_EditFI.tfBrowserViewingSize().getValue();
			// This is the same +1 rule as above. A non-numeric value ends case 4.7 in the catch
			// before Reset is pressed.
			String sNewValue = String.valueOf((Integer.parseInt(sOldValue))+1);
			Ent_FI_Edit_EditFI.tfBrowserViewingSize().setText(sNewValue);
			Ent_FI_Edit_EditFI.btnReset().click();
			Browser.waitForReady();
			Log.altVerify(true, Ent_FI_Edit_EditFI.tfBrowserViewingSize().getValue().equals(sOldValue),
					"user should see the changes made should be reverted back: ");
			}else {
				Log.errorHandler(Ent_FI_Edit_EditFI.tfBrowserViewingSize().sLocator+" is not available on the page");
			}
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the Balance Inquiry is in the editable mode
	 **************************************************************/
	public void verifyBalanceInquiry() {
//4.8
		Log.startTestCase(
				"Test Case ID: 4.8 Description: FI user makes changes on Edit FI > Balance Inquiry editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkBalanceInquiry().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true,
					Browser.textExists("Balance Inquiry Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					" user should see the details of the Balance Inquiry: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			String sOldValue = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			String sNewValue = String.valueOf((Integer.parseInt(sOldValue))+1);
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sNewValue);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			Browser.waitForReady();
			// click okay to pop-up dialog after click on Submit
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
				Browser.getConfirmation();
			}			
			Log.altVerifyFatal(true, Ent_FI_Edit_EditFI.exists(),
					Ent_FI_Edit_EditFI.sPageHeader + " loaded: ");			
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Settings have been updated."),
						"\"settings have been updated\" present on the page: ");
				Browser.selectFrame(AdministrationUI.sTopFrame);

				// revert changes made to transactions per page field to its original value
				Ent_FI_Edit_EditFI.open();
				Ent_FI_Edit_EditFI.lnkBalanceInquiry().click();
				if(Ent_FI_Edit_EditFI.tfRowsPerPage().waitForExistence(Log.giAutomationLongTO)) {
				Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sOldValue);
				Ent_FI_Edit_EditFI.btnSubmit().click();
				Browser.waitForReady();
				// click okay to pop-up dialog after click on Submit
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
					Browser.getConfirmation();
				}
				Log.altVerifyFatal(true, Ent_FI_Edit_EditFI.exists(),
						Ent_FI_Edit_EditFI.sPageHeader + " loaded: ");
				}
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
//4.9
		Log.startTestCase(
				"Test Case ID: 4.9 Description: FI user makes changes on Edit FI > Balance Inquiry editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkBalanceInquiry().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true,
					Browser.textExists("Balance Inquiry Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					" user should see the details of the Balance Inquiry: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			// Case 4.9 reads the value again instead of relying on 4.8. If the 4.8 revert was
			// skipped, this starts from the incremented value and restores to that.
			String sOldValue = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			String sNewValue = String.valueOf((Integer.parseInt(sOldValue))+1);
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sNewValue);
			// Done is used instead of Submit. Up to two confirmation dialogs are accepted in turn.
			// After that, the same Edit FI header and update message as the Submit path are
			// expected, and the revert still uses Submit.
			Ent_FI_Edit_EditFI.btnDone().click();
			Browser.waitForReady();
			// click okay to pop-up dialog after click on Done
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
				Browser.getConfirmation();
			}
			// click okay to a second pop-up dialog if present
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
				Browser.getConfirmation();
			}
			Log.altVerifyFatal(true, Ent_FI_Edit_EditFI.exists(),
					Ent_FI_Edit_EditFI.sPageHeader + " loaded: ");
			
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Settings have been updated."),
						"\"settings have been updated\" present on the page: ");
				Browser.selectFrame(AdministrationUI.sTopFrame);

				// revert changes made to transactions per page field to its original value
				Ent_FI_Edit_EditFI.open();
				Ent_FI_Edit_EditFI.lnkBalanceInquiry().click();
				if(Ent_FI_Edit_EditFI.tfRowsPerPage().waitForExistence(Log.giAutomationLongTO)) {
				Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sOldValue);
				Ent_FI_Edit_EditFI.btnSubmit().click();
				Browser.waitForReady();
				// click okay to pop-up dialog after click on Submit
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
					Browser.getConfirmation();
				}
				Log.altVerifyFatal(true, Ent_FI_Edit_EditFI.exists(),
						Ent_FI_Edit_EditFI.sPageHeader + " loaded: ");
				}
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
//4.10		
		Log.startTestCase("Test Case ID: 4.10 Description: FI user resets changes on Edit FI > Balance Inquiry editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkBalanceInquiry().click();
			if(Ent_FI_Edit_EditFI.tfRowsPerPage().waitForExistence(Log.giAutomationLongTO)) {
			String sOldValue = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			String sNewValue = String.valueOf((Integer.parseInt(sOldValue))+1);
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sNewValue);
			Ent_FI_Edit_EditFI.btnReset().click();
			Browser.waitForReady();
			Log.altVerify(true, Ent_FI_Edit_EditFI.tfRowsPerPage().getValue().equals(sOldValue),
					"user should see the changes made should be reverted back: ");
			}else {
				Log.errorHandler(Ent_FI_Edit_EditFI.tfRowsPerPage().sLocator+" is not available on the page");
			}
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the Check permissions page is in the editable mode
	 **************************************************************/
	public void verifyCheck() {
//4.11
		Log.startTestCase(
				"Test Case ID: 4.11 Description: FI user makes changes on Edit FI > Check editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkCheck().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true,
					Browser.textExists("Check Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					" user should see the details of the Check permissions page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			// The Check page uses the same rows-per-page accessor as Balance Inquiry. The
			// increment, submit and revert follow the same rules as there.
			String sOldValue = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			String sNewValue = String.valueOf((Integer.parseInt(sOldValue))+1);
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sNewValue);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			Browser.waitForReady();
			// click okay to pop-up dialog after click on Submit
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
				Browser.getConfirmation();
			}
			Log.altVerifyFatal(true, Ent_FI_Edit_EditFI.exists(),
					Ent_FI_Edit_EditFI.sPageHeader + " loaded: ");
			
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Settings have been updated."),
						"\"settings have been updated\" present on the page: ");
				Browser.selectFrame(AdministrationUI.sTopFrame);

				// revert changes made to transactions per page field to its original value
				Ent_FI_Edit_EditFI.open();
				Ent_FI_Edit_EditFI.lnkCheck().click();
				if(Ent_FI_Edit_EditFI.tfRowsPerPage().waitForExistence(Log.giAutomationLongTO)) {
				Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sOldValue);
				Ent_FI_Edit_EditFI.btnSubmit().click();
				Browser.waitForReady();
				// click okay to pop-up dialog after click on Submit
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
					Browser.getConfirmation();
				}
				Log.altVerifyFatal(true, Ent_FI_Edit_EditFI.exists(),
						Ent_FI_Edit_EditFI.sPageHeader + " loaded: ");
				}
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
// 4.12
		Log.startTestCase(
				"Test Case ID: 4.12 Description: FI user navigates to Edit FI page after after clicking on Done button on Edit FI > Check page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkCheck().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true,
					Browser.textExists("Check Settings for " + EBSetup.sOrganization_Id.toUpperCase()),
					" user should see the details of the Check permissions page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			// Case 4.12 repeats the Done path from 4.9 on the Check page. It likewise restores
			// through Submit.
			String sOldValue = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			String sNewValue = String.valueOf((Integer.parseInt(sOldValue))+1);
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sNewValue);
			Ent_FI_Edit_EditFI.btnDone().click();
			Browser.waitForReady();
			// click okay to pop-up dialog after click on Done
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
				Browser.getConfirmation();
			}
			// click okay to a second pop-up dialog if present
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
				Browser.getConfirmation();
			}
			Log.altVerifyFatal(true, Ent_FI_Edit_EditFI.exists(),
					Ent_FI_Edit_EditFI.sPageHeader + " loaded: ");
			
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Settings have been updated."),
						"\"settings have been updated\" present on the page: ");
				Browser.selectFrame(AdministrationUI.sTopFrame);

				// revert changes made to transactions per page field to its original value
				Ent_FI_Edit_EditFI.open();
				Ent_FI_Edit_EditFI.lnkCheck().click();
				if(Ent_FI_Edit_EditFI.tfRowsPerPage().waitForExistence(Log.giAutomationLongTO)) {
				Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sOldValue);
				Ent_FI_Edit_EditFI.btnSubmit().click();
				Browser.waitForReady();
				// click okay to pop-up dialog after click on Submit
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
					Browser.getConfirmation();
				}
				Log.altVerifyFatal(true, Ent_FI_Edit_EditFI.exists(),
						Ent_FI_Edit_EditFI.sPageHeader + " loaded: ");
				}
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}

//4.13		
		Log.startTestCase("Test Case ID: 4.13 Description: FI user resets changes on Edit FI > Check editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkCheck().click();
			if(Ent_FI_Edit_EditFI.tfRowsPerPage().waitForExistence(Log.giAutomationLongTO)) {
			// Reset case for the Check page. Nothing is submitted, so the saved value is left
			// untouched.
			String sOldValue = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			String sNewValue = String.valueOf((Integer.parseInt(sOldValue))+1);
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sNewValue);
			Ent_FI_Edit_EditFI.btnReset().click();
			Browser.waitForReady();
			Log.altVerify(true, Ent_FI_Edit_EditFI.tfRowsPerPage().getValue().equals(sOldValue),
					"user should see the changes made should be reverted back: ");
			}else {
				Log.errorHandler(Ent_FI_Edit_EditFI.tfRowsPerPage().sLocator+" is not available on the page");
			}
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}
	
	/**************************************************************
	 * verify that the 'View All Debits' page is in the editable mode
	 **************************************************************/
	public void verifyViewAllDebits() {
//5.4 User reviews the Edit FI page with View All Debits entitlement enabled
		Log.startTestCase("Test Case ID: 5.4 Description: FI user reviews Edit FI > View All Debits editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewAllDebits().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / All Debits Settings for "+ EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / All Debits Settings for "
							+ EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			// Cases 5.x only read state. They check the header text in the main frame and whether
			// the host items field is editable from the top frame. Nothing is saved, so there is
			// nothing to restore. A failing element lookup lands in the catch below.
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),
					"View All Debits page is editable: ");
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the \"View All Debits Permissions hyperlink Edit\": "
					+ e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the 'View All Credits' page is in the editable mode
	 **************************************************************/
	public void verifyViewAllCredits() {
//5.5 User reviews the Edit FI page with View All Crdits entitlement enabled
		Log.startTestCase("Test Case ID: 5.5 Description:  FI user reviews Edit FI > View All Credits editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewAllCredits().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / All Credits Settings for "+ EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / All Credits Settings for "
							+ EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),
					"View All Credits page is editable: ");
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the \"View All Credits Permissions hyperlink Edit\": "
					+ e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the 'Paid Checks' page is in the editable mode
	 **************************************************************/
	public void verifyPaidChecks() {
//5.6 User reviews the Edit FI page with Paid Checks entitlement enabled
		Log.startTestCase("Test Case ID: 5.6 Description: FI user reviews Edit FI > Paid Checks editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkPaidChecks().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Paid Checks Settings for "+ EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Paid Checks Settings for "
							+ EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),
					"Paid Checks page is editable: ");
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the \"Paid Checks Permissions hyperlink Edit\": "
					+ e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the 'View Deposit Tickets' page is in the editable mode
	 **************************************************************/
	public void verifyViewDepositTickets() {
//5.7 User reviews the Edit FI page with View Deposit Tickets entitlement enabled
		Log.startTestCase("Test Case ID: 5.7 Description: FI user reviews Edit FI > View Deposit Tickets editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewDepositTickets().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Deposit Tickets Settings for "+ EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Deposit Tickets Settings for "
							+ EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),
					"View Deposit Tickets  page is editable: ");
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occured while executing the \"View Deposit Tickets Permissions hyperlink Edit\": "
							+ e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the 'View Deposited Items' page is in the editable mode
	 **************************************************************/
	public void verifyViewDepositedItems() {
//5.8 User reviews the Edit FI page with View Deposited Items entitlement enabled
		Log.startTestCase(
				"Test Case ID: 5.8 Description: FI user reviews Edit FI > View Deposited Items editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewDepositedItems().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Deposited Items Settings for "+ EBSetup.sOrganization_Id.toUpperCase()),
					"Text: TTransaction Inquiry / Deposited Items Settings for "
							+ EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),
					"View Deposited Items page is editable: ");
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occured while executing the \"View Deposited Items Permissions hyperlink Edit\": "
							+ e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the 'View Stop Payments' page is in the editable mode
	 **************************************************************/
	public void verifyViewStopPmtRequests() {
//5.9 User reviews the Edit FI page with View Stop Payments entitlement enabled
		Log.startTestCase("Test Case ID: 5.9 Description: FI user reviews Edit FI > View Stop Payments editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewStopPaymentRequests().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Stop Payments Settings for "+ EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Deposited Items Settings for "
							+ EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),
					"View Stop Payments page is editable: ");
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occured while executing the \"View Stop Payments Permissions hyperlink Edit\": "
							+ e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the 'View Debit Memos' page is in the editable mode
	 **************************************************************/
	public void verifyViewDebitMemos() {
//5.10 User reviews the Edit FI page with View Debit Memos entitlement enabled
		Log.startTestCase("Test Case ID: 5.10 Description: FI user reviews Edit FI > View Debit Memos editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewDebitMemos().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Debit Memos Settings for "+ EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Debit Memos Settings for "
							+ EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),
					"View Debit Memos page is editable: ");
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occured while executing the \"View Debit Memos Permissions hyperlink Edit\": "
							+ e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the 'View OTC Checks' page is in the editable mode
	 **************************************************************/
	public void verifyViewOTCChecks() {
//5.11 User reviews the Edit FI page with View OTC Checks entitlement enabled
		Log.startTestCase("Test Case ID: 5.11 Description: FI user reviews Edit FI > View OTC Checks editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewOTCChecks().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / OTC Checks Settings for "+ EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / OTC Checks Settings for "
							+ EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),
					"View OTC Checks page is editable: ");
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occured while executing the \"View OTC Checks Permissions hyperlink Edit\": "
							+ e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the 'View Issues' page is in the editable mode
	 **************************************************************/
	public void verifyViewIssues() {
//5.12 User reviews the Edit FI page with View Issues entitlement enabled
		Log.startTestCase("Test Case ID: 5.12 Description: FI user reviews Edit FI > View Issues editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewIssues().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Issues Settings for "+ EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Issues Settings for "
							+ EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),
					"View Issues page is editable: ");
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occured while executing the \"View Issues Permissions hyperlink Edit\": "
							+ e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the 'View Voids' page is in the editable mode
	 **************************************************************/
	public void verifyViewVoids() {
//5.13 User reviews the Edit FI page with View Voids entitlement enabled
		Log.startTestCase("Test Case ID: 5.13 Description: FI user reviews Edit FI > View Voids editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewVoids().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Voids Settings for "+ EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Voids Settings for "
							+ EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),
					"View Voids page is editable: ");
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occured while executing the \"View Voids Permissions hyperlink Edit\": "
							+ e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the 'View Check Status' page is in the editable mode
	 **************************************************************/
	public void verifyViewCheckStatus() {
//5.14 User reviews the Edit FI page with View Check Status entitlement enabled
		Log.startTestCase("Test Case ID: 5.14 Description: FI user reviews Edit FI > View Check Status editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkViewCheckStatus().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Check Status Settings for "+ EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Check Status Settings for "
							+ EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),
					"View Check Status page is editable: ");
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occured while executing the \"View Check Status Permissions hyperlink Edit\": "
							+ e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the 'Loan Inquiry Permissions' page is in the editable mode
	 **************************************************************/
	public void verifyLoanInquiryPermissions() {
//5.15 User reviews the Edit FI page with Loan Inquiry Permissions entitlement enabled
		Log.startTestCase("Test Case ID: 5.15 Description: FI user reviews Edit FI > Loan Inquiry Permissions editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkLoanInqPerm().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Loan Settings for "+ EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transaction Inquiry / Loan Settings for "
							+ EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfHostItems().sLocator),
					"Loan Inquiry Permissions page is editable: ");
			// Loan Inquiry is the only 5.x page left through Done. Up to two confirmation dialogs
			// are accepted, and no page check follows.
			Ent_FI_Edit_EditFI.btnDone().click();
			Browser.waitForReady();
			// click okay to pop-up dialog after click on Done
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
				Browser.getConfirmation();
			}
			// click okay to a second pop-up dialog if present
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
				Browser.getConfirmation();
			}
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the \"Loan Inquiry Permissions hyperlink Edit\": "
					+ e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the 'Request Single Stops' page is in the editable mode
	 **************************************************************/
	public void verifyRequestSingleStops() {
//5.17 User reviews the Edit FI page with Request Single Stops entitlement enabled
		Log.startTestCase("Test Case ID: 5.17 Description: FI user reviews Edit FI > Request Single Stops editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkReqSingleStops().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Stop Payment / Single Stop Settings for "+ EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Stop Payment / Single Stop Settings for "
							+ EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			// The three stop payment pages all test the same place-stop checkbox accessor for
			// editability.
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.chkPlaceStop().sLocator),
					"Request Single Stops Permissions page is editable: ");
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the \"Request Single Stops Permissions hyperlink Edit\": "
					+ e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the 'Request Stops based on Range' page is in the editable mode
	 **************************************************************/
	public void verifyRequestStopsRange() {
//5.18 User reviews the Edit FI page with Request Stops based on Range entitlement enabled
		Log.startTestCase("Test Case ID: 5.18 Description: FI user reviews Edit FI > Request Stops based on Range editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkReqStopsRange().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Stop Payment / Range Stop Settings for "+ EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Stop Payment / Range Stop Settings for "
							+ EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.chkPlaceStop().sLocator),
					"Request Stops based on Range Permissions page is editable: ");
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the \"Request Stops based on Range Permissions hyperlink Edit\": "
					+ e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the 'Request Multiple Stops' page is in the editable mode
	 **************************************************************/
	public void verifyRequestMultipleStops() {
//5.19 User reviews the Edit FI page with Request Multiple Stops entitlement enabled
		Log.startTestCase("Test Case ID: 5.19 Description: FI user reviews Edit FI > Request Multi Stops editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkReqMultiStops().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Stop Payment / Multi-Entry Stops Settings for "+ EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Stop Payment / Multi-Entry Stops Settings for "
							+ EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.chkPlaceStop().sLocator),
					"Request Stops based on Range Permissions page is editable: ");
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the \"Request Multiple Stops Permissions hyperlink Edit\": "
					+ e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the 'Transfers Permissions' page is in the editable mode
	 **************************************************************/
	public void verifyXfersPermissions() {
//5.21 User reviews the Edit FI page with Transfers Permissions entitlement enabled
		Log.startTestCase("Test Case ID: 5.21 Description: FI user reviews Edit FI > Transfers Permissions editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkXferPerm().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transfer Settings for "+ EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Transfer Settings for "
							+ EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			// Transfers Permissions is judged by whether the quick-entry radio button is editable.
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.rbQuickEntry().sLocator),
					"Transfers Permissions page is editable: ");
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the \"Transfers Permissions hyperlink Edit\": "
					+ e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the 'Recurring and Future Dated' page is in the editable mode
	 **************************************************************/
	public void verifyRecurringandFutureDated() {
//5.22 User reviews the Edit FI page with Recurring and Future Dated entitlement enabled
		Log.startTestCase("Test Case ID: 5.22 Description: FI user reviews Edit FI > Transfers Permissions > Recurring and Future Dated editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkRecurringandFutureDated().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Recurring Transfer Settings for "+ EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Recurring Transfer Settings for "
							+ EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			// Recurring and Future Dated is judged by whether the previous-day radio button is
			// editable.
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.rbPreviousDay().sLocator),
					"Recurring and Future Dated Permissions page is editable: ");
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the \"Recurring and Future Dated hyperlink Edit\": "
					+ e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the 'Account Transfer' page is in the editable mode
	 **************************************************************/
	public void verifyAcctTransfer() {
//5.23 User reviews the Edit FI page with Account Transfer entitlement enabled
		Log.startTestCase("Test Case ID: 5.23 Description: FI user reviews Edit FI > Transfers Permissions > Account Transfer editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkAcctXfer().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Account Transfer Settings for "+ EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Account Transfer Settings for "
							+ EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			// Account Transfer and Loan Transfer both test the same transaction limit field
			// accessor.
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfTransLimit().sLocator),
					"Account Transfer Permissions page is editable: ");
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the \"Account Transfer hyperlink Edit\": "
					+ e.getMessage());
		}
	}

	/**************************************************************
	 * verify that the 'Loan Transfer Permission' page is in the editable mode
	 **************************************************************/
	public void verifyLoanXferPerm() {
//5.24 User reviews the Edit FI page with Loan Transfer Permission entitlement enabled
		Log.startTestCase("Test Case ID: 5.24 Description: FI user reviews Edit FI > Transfers Permissions > Loan Transfer Permission editable page");
		try {
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkLoanXferPerm().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Loan Transfer Settings for "+ EBSetup.sOrganization_Id.toUpperCase()),
					"Text: Loan Transfer Settings for "
							+ EBSetup.sOrganization_Id.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfTransLimit().sLocator),
					"Loan Transfer Permissions page is editable: ");
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the \"Loan Transfer hyperlink Edit\": "
					+ e.getMessage());
		}
	}

	/**************************************************************
	 * tear Down
	 **************************************************************/
	@After
	public void tearDown() throws Exception {
		// EBSetup is terminated before the log is closed, so the log stays open while
		// EBSetup.terminate runs.
		EBSetup.terminate();
		Log.terminate();
	}
}
