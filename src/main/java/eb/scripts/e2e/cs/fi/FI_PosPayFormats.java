/*
 * JUnit end-to-end UI test that signs in to the administration web application as an FI user and
 * exercises the Positive Pay import-format pages (add, edit, view, reset, search, help), then the
 * audit report for those actions. setUp starts logging and the browser, reads the user prefix and
 * password from the spreadsheet's BE_Prefix sheet and passes them to EBSetup.initialize. The
 * single @Test method reads two flags from the properties file and runs the case methods in a
 * fixed order only when both flags allow it. The cases share browser state: several search for the
 * "tf_delimited_any" name prefix that 24.1/24.2 creates, so their order matters. Each case catches
 * and logs its own exceptions, so one failure does not stop the later cases.
 */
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
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt;
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_Edit_SearchFormats;
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_View_SearchFormats;
import eb.applibs.e2e.cs.host.Ent_Host_AuditSearch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

//Feature 24: UI Verification with FI user

public class FI_PosPayFormats {

	// ======================================
	// VARIABLES SECTION
	// ======================================

	// Test data file name
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";

	// Test data sheet name
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";

	/**
	 * Function code handed to EBSetup.initialize together with the user prefix and password.
	 */
	private static String sFunction = "CSFI";
	/**
	 * Static and filled in setUp from column 1 of spreadsheet row "1", upper-cased; stays "" until
	 * setUp runs.
	 */
	private static String sFIUserPrefix = "";
	/**
	 * Filled in setUp from column 2 of spreadsheet row "1"; also the only argument
	 * SystemLogin.login receives.
	 */
	private static String sFIUserPswd = "";

	/**
	 * Set at the start of the test from EBSetup.TERMINATE_KEY; true blocks every test case.
	 */
	private static boolean bTerminateTest = false;
	/**
	 * Set from EBSetup.SETUPUSERS_KEY; the test cases run only when this is true.
	 */
	private static boolean bUsersSetup = false;

	// ======================================
	// SETUP & TEARDOWN
	// ======================================

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = getClass().getName();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		// EB properties are loaded before EBSetup.initialize and before the test reads flags from
		// EBSetup.gsEBPropFile.
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities with FI user. ");
		Browser.start();

		// Loads the test data from external file(MS Excel)
		sFIUserPswd = Excel
				.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);

		// Reads the same spreadsheet row again and takes column 1 instead of column 2.
		// Upper-casing means a value such as "abc" is stored as "ABC".
		sFIUserPrefix = Excel
				.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1")
						.get(1).toUpperCase();

		// Must follow both spreadsheet reads because it consumes the prefix and the password.
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);

	}

	/*
	 * Purpose: Verify the UI functionalities with FI user. Create a new format of
	 * type 'Any' delimited in Manage Positive Pay Import Formats page. Execute test
	 * case on 'Manage Positive Pay Import Formats' page,'Edit Import Format' page
	 * and 'View Import Format' page.
	 */

	@Test
	public void testPositivePayFormat() throws Exception {
		// The finally block waits for the Exit link and logs out whichever branch below was taken,
		// including after an exception.
		try {

			// Boolean.valueOf(String) yields true only for "true" in any letter case; a missing
			// key or any other text gives false.
			bTerminateTest = Boolean.valueOf(
					Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile)).booleanValue();

			bUsersSetup = Boolean.valueOf(
					Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile)).booleanValue();

			// Runs the cases only when terminate is false and users-setup is true. For example,
			// TERMINATE=false with SETUPUSERS=true runs them; any other combination goes to the
			// error branch.
			if ((!bTerminateTest) && (bUsersSetup)) {
				Browser.loadURL(EBSetup.stSystemURL);
				SystemLogin.login(sFIUserPswd);
				Browser.waitForReady();

				// Pre-execution step: makes sure the initial import format types exist before any
				// case relies on them.
				Log.logScriptInfo("Please wait till it finish executing pre-execution of test cases.");

				// Adds all allowed Imports fields if not already exists.
				PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
						.addAllInitialFormatTypesIfNotAlreadyExists(false);

				Log.logScriptInfo("Starting executing test cases from now...");

				// Test Cases
				openImportFormatPageAndAddNewFormat(); // 24.1 and 24.2
				// 24.3, 24.4, 24.7 and 24.8 all search by "tf_delimited_any", the prefix of the
				// format created in the call above, so that call must come first.
				checkIsEditableFieldsInEditSearch(); // 24.3
				checkIsNotEditableFieldsInViewSearch(); // 24.4

				// 24.5 and 24.6 open fresh Add pages and do not save, so they leave the created
				// format untouched.
				verifyResetFunctionalityInMPPIFPage();
				// 24.5- Verify 'Reset' functionality in 'Manage Positive Pay Import Formats'
				// page after entering some value
				verifyResetFunctionalityInAddDetailsPage();
				// 24.6 Verify 'Reset' functionality in 'Manage Positive Pay Import Formats'
				// after clicking on
				// continue button, enter all the valid values and then reset.

				saveUnModifiedDataInEditPage(); // 24.7
				// Changes the account-number default value of the searched format, after 24.7 has
				// submitted it unchanged.
				saveModifiedDataInEditPage(); // 24.8

				// 24.9 to 24.75 run in sequence; 24.73 returns the browser to the "Welcome" window
				// before the audit case runs.
				verifyResetFunctionality(); // 24.9
				showSearchResultAllFormats(); // 24.10
				checkExistsReadOnlyFieldsInViewSearch(); // 24.11
				verifyOpeningHelpPage(); // 24.73
				verifyEventAuditRpt();// 24.75
			} else {
				// Reached when the flags block execution; it reports an error instead of running
				// any case.
				Log.errorHandler(
						"Error occurred during creation of FI User , hence stoping the suite execution");

			}

		} catch (Exception e) {
			// Catches exceptions from the flag reads, the login and the pre-execution step; each
			// case method handles its own exceptions.
			Log.errorHandler(e.getMessage());
		} finally {
			// Waits up to Log.giAutomationLongTO for the Exit link before logging out from the
			// system side.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/*
	 * 24.1 and 24.2 : Open Import Format page and add new format.
	 */
	public void openImportFormatPageAndAddNewFormat() {

		String sDescription = "Verifies if User can see Manage Positive Pay Import Formats page.";
		// The date-based random suffix gives each run a new format name, while the fixed
		// "tf_delimited_any" prefix is what later cases search for.
		String sFormatname = "tf_delimited_any".concat(DateTime.genDateBasedRandVal());

		// Eleven field values passed as one array to addImportFormat, together with format type
		// "Any" and "Delimited".
		String[] sArrValues = { "1", "2", "100", "3", "4", "5", "6", "7", "8", "9", "10" };

		// An exception here ends both 24.1 and 24.2; it is logged and the test moves on to 24.3.
		try {
			Log.startTestCase("Test Case ID: 24.1,  Description: " + sDescription);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);

			// Before Continue is clicked, the File Information section must not be shown; passes
			// when the link is absent.
			Log.altVerify(true,
					!PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation()
							.exists(),
					"Section for File Information is not found.");

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();
			Browser.waitForReady();

			// Verifies if the Add Format page was loaded on continuing from above.
			Log.altVerify(true,
					PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation()
							.exists(),
					"Section for File Information is found.");

			sDescription = "Verifies if User can see Manage Positive Pay Import Formats page.";
			Log.startTestCase("Test Case ID: 24.2,  Description: " + sDescription);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.addImportFormat(sArrValues, "Any",
					"Delimited");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true,
					Browser.textExists(
							PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stFormatAddSuccessful().sLocator),
					"Format added successfully.");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in openImportFormatPageAndAddNewFormat(). Exception is "
					+ e.getMessage());
		}

	}

	/*
	 * 24.3 : Checks if fields are editable.
	 */
	public void checkIsEditableFieldsInEditSearch() {

		final String sDescription = "Selects the Edit menu under Import Format>Edit, checks if fields are editable.";

		try {
			Log.startTestCase("Test Case ID: 24.3,  Description: " + sDescription);
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();
			// Searches by the shared name prefix rather than the full generated name, which is not
			// kept after 24.1/24.2.
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName()
					.setText("tf_delimited_any");
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();

			// Checks editability directly through the Selenium API, using the Add page's
			// issue-indicator locator on the page the search opened.
			Log.altVerify(true, ((SeleniumCore.getBrowser()).getSeleniumAPI().isEditable(
					PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfIssueIndicator().sLocator)),
					"Fields are editable.");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in checkIsEditableFieldsInEditSearch(). Exception is "
					+ e.getMessage());
		}

	}

	/*
	 * 24.4 : Checks if fields are not editabe.
	 */
	public void checkIsNotEditableFieldsInViewSearch() {

		final String sDescription = "Selects the View menu under Import Format>View, checks if fields are not editable.";

		try {
			Log.startTestCase("Test Case ID: 24.4,  Description: " + sDescription);
			PosPayFrmt_ImportFrmt_View_SearchFormats.open();
			PosPayFrmt_ImportFrmt_View_SearchFormats.tfFormatName()
					.setText("tf_delimited_any");
			PosPayFrmt_ImportFrmt_View_SearchFormats.btnSearch().click();
			Browser.waitForReady();

			// A read-only view is inferred from the absence of the Format Name text field; the
			// check passes only when the element is not present.
			Log.altVerify(true,
					!PosPayFrmt_ImportFrmt_View_SearchFormats.tfFormatName()
							.isElementPresent(),
					"Text Field (Format Name) is read-only.");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in checkIsNotEditableFieldsInViewSearch(). Exception is "
					+ e.getMessage());
		}

	}

	/*
	 * 24.5 : Verify 'Reset' functionality in 'Manage Positive Pay Import Formats'
	 * page after entering some value and then click on reset.
	 */
	public void verifyResetFunctionalityInMPPIFPage() {

		final String sDescription = "Verifies the reset functionality in \"Manage Positive Pay Import Formats\" page.";
		String sFormatNameAfterReset = "";
		String sFormatNameBeforeReset = "";

		try {
			Log.startTestCase("Test Case ID: 24.5,  Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName()
					.setText("tf_delimited_any");

			// Captured after typing, so it holds "tf_delimited_any". If Reset clears the field to
			// "", the two values differ and the check passes; if Reset leaves the text, they are
			// equal and the check fails.
			sFormatNameBeforeReset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName()
					.getValue();

			// Click on Reset button
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnReset().click();

			// new value
			sFormatNameAfterReset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName()
					.getValue();

			Log.altVerify(true, !sFormatNameBeforeReset.equals(sFormatNameAfterReset),
					"The before reset and after reset should not match.");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyResetFunctionalityInMPPIFPage(). Exception is "
					+ e.getMessage());
		}

	}

	/*
	 * 24.6 : Verifies the reset functionality in "Manage Positive Pay Import
	 * Formats" after clicking on continue button, enter all the details page and
	 * then reset.
	 */
	public void verifyResetFunctionalityInAddDetailsPage() {

		final String sDescription = "Verifies the reset functionality in \"Manage Positive Pay Import Formats\" after clicking on "
				+ "continue button, enter all the details page and then reset.";
		String sABA_num_before_reset = "";
		String sABA_num_after_reset = "";

		try {
			Log.startTestCase("Test Case ID: 24.6,  Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
			// Uses a fresh "com_frmt" name plus a random suffix and transaction type "Void" to
			// reach the details page; the format is never submitted.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName()
					.setText("com_frmt".concat(DateTime.genDateBasedRandVal()));
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Void");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();
			Browser.waitForReady();

			// Any text works here, since the check only requires the field value to change after
			// Reset.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfABANumberFieldOrder().setText("somevalue");

			// ABA Number field order
			sABA_num_before_reset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfABANumberFieldOrder()
					.getValue();

			// Click on Reset button
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnReset().click();

			sABA_num_after_reset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfABANumberFieldOrder()
					.getValue();

			// Passes only when Reset changed the ABA field order value. For example, "somevalue"
			// before and "" after passes.
			Log.altVerify(true, !sABA_num_before_reset.equals(sABA_num_after_reset),
					"The before reset and after reset should not match.");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyResetFunctionalityInAddDetailsPage(). Exception is "
					+ e.getMessage());
		}

	}

	/*
	 * 24.7 : Selects the Edit menu under Import Format>Edit, Don't change and save.
	 * There should be save confirmation dialog box.
	 */
	public void saveUnModifiedDataInEditPage() {

		final String sDescription = "Selects the Edit menu under Import Format>"
				+ "Edit, Don't change and save. There should be save confirmation dialog box.";

		try {
			Log.startTestCase("Test Case ID: 24.7,  Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName()
					.setText("tf_delimited_any");
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();

			Browser.waitForReady();

			// Submits the found format without editing any field.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnSubmit().click();

			Browser.waitForReady();

			// Expects the submit to raise a JavaScript confirmation dialog.
			Log.altVerify(true, (SeleniumCore.getBrowser()).getSeleniumAPI().isConfirmationPresent(),
					"Confirmation Dialog for saving the un-modified value");

			// Reads and logs the dialog text only when a confirmation is present, so nothing is
			// read when the dialog is absent.
			if ((SeleniumCore.getBrowser()).getSeleniumAPI().isConfirmationPresent()) {
				Log.logScriptInfo(Browser.getConfirmation());
			}
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in saveUnModifiedDatInEditPage(). Exception is "
					+ e.getMessage());
		}

	}

	/*
	 * 24.8 : Selects the Edit menu under Import Format>Edit, Change and save. See
	 * successful message.
	 */
	public void saveModifiedDataInEditPage() {

		final String sDescription = "Selects the Edit menu under Import Format>"
				+ "Edit, Change and save. See successful message. ";
		String sOldValue = "";
		String sNewValue = "";

		try {
			Log.startTestCase("Test Case ID: 24.8,  Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName()
					.setText("tf_delimited_any");

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();

			// The current default account number is read so the new value can be derived from it.
			sOldValue = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfAccountNumberForDefaultValue()
					.getValue();

			// A non-empty value is reversed, so "12345" becomes "54321"; an empty field gets
			// "testvalue". A value that reads the same in both directions, such as "121", is
			// submitted unchanged.
			if (!("".equals(sOldValue)))
				sNewValue = new StringBuffer(sOldValue).reverse().toString();

			else
				sNewValue = "testvalue";

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfAccountNumberForDefaultValue()
					.setText(sNewValue);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnSubmit().click();

			Browser.waitForReady();

			// verify success message
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// Passes when the edit-success text exists in the main frame, which was selected just
			// before.
			Log.altVerify(true,
					Browser.textExists(
							PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stFormatEditSuccessful().sLocator),
					"Format Edited successfully.");
			Browser.selectFrame(AdministrationUI.sTopFrame);

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in saveModifiedDataInEditPage(). Exception is "
					+ e.getMessage());
		}

	}

	/*
	 * 24.9 : Verifies the reset functionality in "Manage Positive Pay Import
	 * Formats" page.
	 */
	public void verifyResetFunctionality() {

		final String sDescription = "Verifies the reset functionality in \"Manage Positive Pay Import Formats\" page.";
		String sFormatNameAfterReset = "";
		String sFormatNameBeforeReset = "";

		try {
			Log.startTestCase("Test Case ID: 24.9,  Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			// Unlike 24.5, the name is typed before Delimited is chosen, and transaction type
			// "Issue" is selected before Reset.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName()
					.setText("tf_delimited_any");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");

			sFormatNameBeforeReset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName()
					.getValue();

			// Click on Reset button
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnReset().click();

			// new value
			sFormatNameAfterReset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName()
					.getValue();

			// Same rule as 24.5: the check passes only when Reset changes the Format Name value.
			Log.altVerify(true, !sFormatNameBeforeReset.equals(sFormatNameAfterReset),
					"The before reset and after reset should not match.");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyResetFunctionality(). Exception is "
					+ e.getMessage());
		}

	}

	/*
	 * 24.10 : Shows result of the search.
	 */
	public void showSearchResultAllFormats() {

		final String sDescription = "Show search result for all formats.";

		try {
			Log.startTestCase("Test Case ID: 24.10,  Description: " + sDescription);

			// No format name is typed before searching here, unlike the earlier name-based
			// searches.
			PosPayFrmt_ImportFrmt_View_SearchFormats.open();

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();

			Browser.waitForReady();
			// Waits for the main frame before looking for the "showing result" text in it.
			Browser.waitForFrame(AdministrationUI.sMainFrame);

			Log.altVerify(true,
					PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stShowingResult().exists(),
					"Test result found.");

			Browser.selectFrame(AdministrationUI.sTopFrame);

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in showSearchResultAllFormats(). Exception is "
					+ e.getMessage());
		}

	}

	/*
	 * 24.11 : Selects the View menu under Import Format>View, Search, view one of
	 * from the list.
	 */
	public void checkExistsReadOnlyFieldsInViewSearch() {

		final String sDescription = "Selects the View menu under Import Format>"
				+ "View, Search, view one of from the list.";

		try {
			Log.startTestCase("Test Case ID: 24.11,  Description: " + sDescription);

			PosPayFrmt_ImportFrmt_View_SearchFormats.open();
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();

			Browser.waitForReady();

			// Opens the first format in the result list, whatever its name.
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.lnkFirstFormatNameInSearchResult().click();

			Browser.waitForReady();

			// Read-only is inferred from the absence of the Format Name text field on the opened
			// format.
			Log.altVerify(true,
					!PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().isElementPresent(),
					"Text Field (Format Name) is read-only.");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in checkExistsReadOnlyFieldsInViewSearch(). Exception is "
					+ e.getMessage());
		}

	}

	/*
	 * 24.73 : On click on help link, it must open a new window/tab for Help.
	 */
	public void verifyOpeningHelpPage() {

		final String sDescription = "On click on help link, it must open a new window/tab for Help";

		try {
			Log.startTestCase("Test Case ID: 24.73,  Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkHelp().click();

			Browser.waitForReady();
			// Switches to the window identified by "Help" before capturing the screenshot, so the
			// capture shows the help content.
			Browser.selectWindow("Help");

			Log.logScreenCapture("Adding and Editing Import Formats ");

			// Returns to the "Welcome" window so the logout in testPositivePayFormat's finally
			// block runs there.
			Browser.selectWindow("Welcome");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyOpeningHelpPage(). Exception is "
					+ e.getMessage());
		}

	}

	/*
	 * 24.75 : Verifies the audit report for Positive Pay Formats events.
	 */
	public void verifyEventAuditRpt() {
		Log.startTestCase("Test Case ID: 24.75\t" + "Audit events generated for Positive Pay Formats actions by FI User");
		try {
			Audit_Criteria_ViewAuditReport.open();
			Audit_Criteria_ViewAuditReport.btnServiceEllipse().click();
			Browser.waitForReady();
			if (Ent_Host_AuditSearch.exists()) {

				// Uses the fatal verification variant, unlike the other checks in this class.
				Log.altVerifyFatal(true, Ent_Host_AuditSearch.getServicesList()
						.contains("Positive Pay Formats"),
						"Item : 'Positive Pay Formats' is found in the service list.");
				Ent_Host_AuditSearch.lstServices().select("Positive Pay Formats");
				Ent_Host_AuditSearch.btnDone().click();
				Browser.waitForReady();

				if (Audit_Criteria_ViewAuditReport
						.exists()) {
					Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
					Browser.waitForReady();

					if (Audit_AuditSummaryReport.exists()) {

						Log.logScreenCapture("Events Audit Report");
					} else
						throw new Exception(
								"After clicking the 'Positive Pay Formats' button the 'Audit Summary Report' page is not opened");
				} else
					throw new Exception(
							"After clicking Done button on Audit Search Page the View Audit Report page not loaded");
			} else
				throw new Exception(
						"After clicking the Service Ellipse button the Audit Search page not loaded");
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}

	}

	/**
	 * Runs after testPositivePayFormat finishes, after its logout. EBSetup cleanup runs before
	 * Log.terminate, so the logger is still open during that cleanup.
	 */
	@After
	public void tearDown() {

		// Clean up
		EBSetup.terminate();

		Log.terminate();

	}
}
