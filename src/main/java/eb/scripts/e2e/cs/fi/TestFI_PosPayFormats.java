package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt;
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_Edit_SearchFormats;
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_View_SearchFormats;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.host.Ent_Host_AuditSearch;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the Positive Pay import format cases 24.1 to 24.75 in one JUnit test over a single FI
 * login; the cases share the browser session, so their order matters.
 */
public class TestFI_PosPayFormats {

	private final String	sTESTDATA_FILENAME			= "EB_E2E_CS_EB_Testdata";
	private final String	sTESTDATA_FILOGIN_SHEETNAME	= "FI User Login";
	private Map<String, String> hmFIDetails;

	/**
	 * Setup test case parameters, connects to the given testbed using the test
	 * data and starts the browser
	 * 
	 * @exception Exception
	 *                the required exception
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor = "Test Author B";
		// Dots become backslashes, e.g. "eb.scripts.e2e.cs.fi.TestFI_PosPayFormats" gives
		// "eb\scripts\e2e\cs\fi\TestFI_PosPayFormats" under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities with FI user. ");
		// Start the Browser
		Browser.start();
	}

	/**
	 * Verify the UI functionalities with FI user.
	 * 
	 * @throws Exception
	 */
	@Test
	public void testPositivePayFormat() throws Exception {

		try {
			// Load the Base URL
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);

			// Check and Map the Test Data Parameters for FI User Login
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
			// This put runs before the column check, so the "Organization ID" test below always
			// passes and the configured value replaces any spreadsheet value.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);

			if (!hmFIDetails.containsKey("Organization ID") || !hmFIDetails.containsKey("User ID") || !hmFIDetails.containsKey("Password"))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");

			// Login to the System Side as a FI User
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
			
			// Login must finish loading before the pre-execution step opens the format pages.
			Browser.waitForReady();
			
			// Pre-Execution 
			Log.logScriptInfo("Please wait till it finish executing pre-execution of test cases.");
			// Runs once, before any numbered case starts.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.addAllInitialFormatTypesIfNotAlreadyExists(false);
			Log.logScriptInfo("Starting executing test cases from now...");
	
			// Start Executing Test case from now.
			openImportFormatPageAndAddNewFormat();
			checkIsEditableFieldsInEditSearch();
			checkIsNotEditableFieldsInViewSearch();
			verifyResetFunctionalityInMPPIFPage();
			verifyResetFunctionalityInAddDetailsPage();
			saveUnModifiedDataInEditPage();
			saveModifiedDataInEditPage();
			verifyResetFunctionality();
			showSearchResultAllFormats();
			checkExistsReadOnlyFieldsInViewSearch();
			verifyOpeningHelpPage();
			verifyEventAuditRpt();

		} catch (Exception e) {
			// Only failures from loading the page, the test data, login or pre-execution arrive
			// here, since every case method handles its own.
			Log.errorHandler(e.getMessage());
		} finally {
			// Wait for Exit Link
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			// Logout from the current browser
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * Move to Manage Positive Pay Import Formats page and add a delimited
	 * import format
	 */
	public void openImportFormatPageAndAddNewFormat() {
		
		String sDescription = "Verifies if User can see Manage Positive Pay Import Formats page.";
		
		// The date-based suffix gives each run a new name, "tf_delimited_any" followed by the
		// generated value, so repeated runs do not collide with a format already saved.
		String sFormatname 				    = "tf_delimited_any".concat(DateTime.genDateBasedRandVal());
		// The eleven item sequence values are handed to addImportFormat in the order given here.
		String[] sArrValues = { "1", "2", "100", "3", "4", "5", "6", "7", "8", "9", "10" }; // This is item
																							// sequence
		
		try {
			Log.startTestCase("Test Case ID: 24.1,  Description: " + sDescription);
			
			// Open Add Import Format page
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			// Select the file type radiobutton and fill the Format Name textfield.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
			// The File Information section must be absent until Continue is pressed and present
			// once the page reloads; both states are verified.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);
			
			// Section for File Information is not found.
			Log.altVerify(true, !PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation().exists(),
					"Section for File Information is not found.");
			// Now click continue and the Section should be found.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click(); 

			// Required to wait for the Page Loads Properly 
			Browser.waitForReady(); 
			// Section for File Information is found.
			Log.altVerify(true, PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation().exists(),
					"Section for File Information is found.");	

			// Test Case Description #24.2
			sDescription = "Verifies if User can see Manage Positive Pay Import Formats page.";
			Log.startTestCase("Test Case ID: 24.2,  Description: " + sDescription);

			// Add delimited import format
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.addImportFormat(sArrValues, "Any", "Delimited");

			// The success message lives in the main frame, so the frame is switched before the
			// text check.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// Format added successfully
			Log.altVerify(true,
					Browser.textExists(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stFormatAddSuccessful().sLocator),
					"Format added successfully.");
			// Every case that selects the main frame switches back to the top frame before
			// returning, so the next case starts from the top frame.
			Browser.selectFrame(AdministrationUI.sTopFrame);
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in openImportFormatPageAndAddNewFormat(). Exception is "
					+ e.getMessage());
		}
	}

	/**
	 * Selects the Edit menu under Import Format>Edit, checks if fields are
	 * editable.
	 */
	public void checkIsEditableFieldsInEditSearch() {
		
		String sDescription = "Selects the Edit menu under Import Format>Edit, checks if fields are editable.";
		
		try {
			// Test Case Description # 24.3
			Log.startTestCase("Test Case ID: 24.3,  Description: " + sDescription);
			// Open the Edit page.
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();
			// Searches by the fixed prefix of the format created in 24.1, so the result depends on
			// a format with that name existing.
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText("tf_delimited_any");
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();

			// Fields are editable in edit page - Ideally type of the objects should
			// not be readonly
			Log.altVerify(true,
					SeleniumCore.getBrowser().getSeleniumAPI()
							.isEditable(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfIssueIndicator().sLocator),
					"Fields are editable.");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in checkIsEditableFieldsInEditSearch(). Exception is "
					+ e.getMessage());
		}
	}

	/**
	 * Selects the View menu under Import Format>View, checks if fields are not
	 * editable.
	 */
	public void checkIsNotEditableFieldsInViewSearch() {
		
		String sDescription = "Selects the View menu under Import Format>View, checks if fields are not editable.";
		
		try {
			// Test Case Description # 24.4
			Log.startTestCase("Test Case ID: 24.4,  Description: " + sDescription);
			// Open the View page.
			PosPayFrmt_ImportFrmt_View_SearchFormats.open();
			// Read-only here means the Format Name text field is absent after the search; the
			// check uses isElementPresent, not an editable attribute.
			PosPayFrmt_ImportFrmt_View_SearchFormats.tfFormatName().setText("tf_delimited_any");
			PosPayFrmt_ImportFrmt_View_SearchFormats.btnSearch().click();
			Browser.waitForReady();
			// Text Field (Format Name) is read-only.
			Log.altVerify(true,
					!PosPayFrmt_ImportFrmt_View_SearchFormats.tfFormatName().isElementPresent(),
					"Text Field (Format Name) is read-only.");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in checkIsEditableFieldsInEditSearch(). Exception is "
					+ e.getMessage());
		}
	}

	/**
	 * Verifies the reset functionality. Move to Manage Positive Pay Import
	 * Formats and select the appropriate radio button enter format name, click
	 * reset and see if the format name textbox is reset.
	 */
	public void verifyResetFunctionalityInMPPIFPage() {
		
		String sDescription 		  = "Verifies the reset functionality in \"Manage Positive Pay Import Formats\" page.";		
		String sFormatNameAfterReset  = "";
		String sFormatNameBeforeReset = "";
		
		try {
			// Test Case Description #24.5
			Log.startTestCase("Test Case ID: 24.5,  Description: " + sDescription);
			// Open the Add page.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
			// A nonblank name is typed, so the check passes only if reset changes the field's
			// value.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText("tf_delimited_any");
			// Get the before reset value.
			sFormatNameBeforeReset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();
			// Click reset button.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnReset().click();
			// Get the after reset value.
			sFormatNameAfterReset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();
			// The before reset and after reset should not match.
			Log.altVerify(true, !sFormatNameBeforeReset.equals(sFormatNameAfterReset),
					"The before reset and after reset should not match.");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyResetFunctionalityInMPPIFPage(). Exception is "
					+ e.getMessage());
		}
	}

	/**
	 * Verifies the reset functionality. Move to Manage Positive Pay Import
	 * Formats after clicking on continue button, enter all the details page and
	 * then reset. - Previous data should no more be there
	 */
	public void verifyResetFunctionalityInAddDetailsPage() {
		
		String sDescription 	      = "Verifies the reset functionality in \"Manage Positive Pay Import Formats\" after clicking on continue button, enter all the details page and then reset.";
		String sABA_num_before_reset  = "";
		String sABA_num_after_reset   = "";
		
		try {
			Log.startTestCase("Test Case ID: 24.6,  Description: " + sDescription);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
			// The random suffix keeps this name distinct from the format saved in 24.1; in this
			// case the form is only reset, never submitted.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText("com_frmt"+DateTime.genDateBasedRandVal());
			// Transaction type "Void" is chosen here, against "Issue" in 24.9.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Void");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();
			Browser.waitForReady();
			// Enter ABA number.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfABANumberFieldOrder().setText("somevalue");
			// "somevalue" is nonblank, so the check passes only if reset changes the ABA field on
			// the page reached after Continue.
			sABA_num_before_reset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfABANumberFieldOrder().getValue();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnReset().click();
			sABA_num_after_reset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfABANumberFieldOrder().getValue();
			Log.altVerify(true, !sABA_num_before_reset.equals(sABA_num_after_reset),
					"The before reset and after reset should not match.");
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occurred in verifyResetFunctionalityInMPPIFPage(). Exception is " + e.getMessage());
		}
	}

	/**
	 * Selects the Edit menu under Import Format>Edit, Don't change and save.
	 * There should be save confirmation dialog box.
	 */
	public void saveUnModifiedDataInEditPage() {
		
		String sDescription = "Selects the Edit menu under Import Format>Edit, Don't change and save. There should be save confirmation dialog box.";
		
		try {
			// Test Case Description # 24.7
			Log.startTestCase("Test Case ID: 24.7,  Description: " + sDescription);
			// Open the Edit page.
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText("tf_delimited_any");
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();
			// Submitting with no change is expected to raise a confirmation dialog.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnSubmit().click();
			Browser.waitForReady();
			// Verify there is a confirmation dialog box.
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent(),
					"Confirmation Dialog for saving the un-modified value");
			// The dialog text is read only when a dialog is present; the verification above has
			// already recorded whether it appeared.
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Log.logScriptInfo(Browser.getConfirmation());

		} catch (Exception e) {
			Log.errorHandler(
					"An exception occurred in saveUnModifiedDatInEditPage(). Exception is " + e.getMessage());
		}
	}

	/**
	 * Selects the Edit menu under Import Format>Edit, Change and save. See
	 * successful message.
	 */
	public void saveModifiedDataInEditPage() {
		
		String sDescription = "Selects the Edit menu under Import Format>Edit, Change and save. See successful message. ";
		
		String sOldValue = "";
		String sNewValue = "";
		
		try {
			// Test Case Description # 24.8
			Log.startTestCase("Test Case ID: 24.8,  Description: " + sDescription);
			// Open the Edit page.
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText("tf_delimited_any");
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();
			// Get the current value.
			sOldValue = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
					.tfAccountNumberForDefaultValue().getValue();
			// Reverse the value, or use a default one when empty.
			if (!"".equals(sOldValue))
				sNewValue = new StringBuffer(sOldValue).reverse().toString();
			else
				sNewValue = "testvalue";
			// Reversal gives a different value for most input, e.g. "12345" becomes "54321", and
			// an empty field gets "testvalue" instead. A value that reads the same both ways, such
			// as "1221", stays unchanged.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfAccountNumberForDefaultValue()
					.setText(sNewValue); 						// Set the new value.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnSubmit().click();
			Browser.waitForReady();
			// Verify the format is edited successfully.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(
					PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stFormatEditSuccessful().sLocator),
					"Format Edited successfully.");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occurred in saveModifiedDataInEditPage(). Exception is " + e.getMessage());
		}

	}

	/**
	 * Verifies the reset functionality. Move to Manage Positive Pay Import
	 * Formats and select the appropriate radio button enter format name, click
	 * reset and see if the format name textbox is reset.
	 */
	public void verifyResetFunctionality() {
		
		String sDescription 		  = "Verifies the reset functionality in \"Manage Positive Pay Import Formats\" page.";
		String sFormatNameAfterReset  = "";
		String sFormatNameBeforeReset = "";
		
		try {
			// Test Case Description #24.9
			Log.startTestCase("Test Case ID: 24.9,  Description: " + sDescription);
			// Open the Add page.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			// Here the name is typed before choosing Delimited, the reverse of 24.5, and
			// transaction type "Issue" is also set, so reset is checked with more of the form
			// filled.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText("tf_delimited_any");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");
			// Get the before reset value.
			sFormatNameBeforeReset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();
			// Click reset button.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnReset().click();
			// Get the after reset value.
			sFormatNameAfterReset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();
			// The before reset and after reset should not match.
			Log.altVerify(true, !sFormatNameBeforeReset.equals(sFormatNameAfterReset),
					"The before reset and after reset should not match.");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyResetFunctionality(). Exception is "
					+ e.getMessage());
		}
	}
	
	/**
	 * Show search result for all formats.
	 */
	public void showSearchResultAllFormats() {
		
		String sDescription = "Show search result for all formats.";
		
		try {
			// Test Case Description # 24.10
			Log.startTestCase("Test Case ID: 24.10,  Description: " + sDescription);
			PosPayFrmt_ImportFrmt_View_SearchFormats.open();
			// No name is typed before searching; the result line is expected for all formats.
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();
			// Waits for the main frame to load before looking for the result line in it.
			Browser.waitForFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true,
					PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stShowingResult().exists(),
					"Test result found.");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occurred in showSearchResultAllFormats(). Exception is " + e.getMessage());
		}
	}

	/**
	 * Selects the View menu under Import Format>View, Search, view one of from
	 * the list.
	 */
	public void checkExistsReadOnlyFieldsInViewSearch() {
		
		String sDescription = "Selects the View menu under Import Format>View, Search, view one of from the list.";
		
		try {
			// Test Case Description # 24.11
			Log.startTestCase("Test Case ID: 24.11,  Description: " + sDescription);
			// Open the View page.
			PosPayFrmt_ImportFrmt_View_SearchFormats.open();
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();
			// Opens the first format in the results; the check below then expects no Format Name
			// text field on that page.
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.lnkFirstFormatNameInSearchResult().click();
			Browser.waitForReady();
			// Text Field (Format Name) is read-only.
			Log.altVerify(true,
					!PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().isElementPresent(),
					"Text Field (Format Name) is read-only.");

		} catch (Exception e) {
			Log.errorHandler(
					"An exception occurred in checkExistsReadOnlyFieldsInViewSearch(). Exception is "
							+ e.getMessage());
		}
	}
	
	/**
	 * Verify opening help page from Manage Positive Pay Import Format page.
	 */
	public void verifyOpeningHelpPage() {
		
		String sDescription = "On click on help link, it must open a new window/tab for Help";
		
		try {
			// Test Case Description #24.73
			Log.startTestCase("Test Case ID: 24.73,  Description: " + sDescription);
			
			// Open the Add page.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			
			// Click on Help Link and see if any window related to Help should open.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkHelp().click();
			
			Browser.waitForReady();
			// Help opens in a separate window titled "Help", which must be selected before the
			// screen capture.
			Browser.selectWindow("Help");
			
			Log.logScreenCapture("Adding and Editing Import Formats ");
			
			// Switching back to the "Welcome" window returns control to the application window for
			// the next case.
			Browser.selectWindow("Welcome");
			
		} catch (Exception e) {
			Log.errorHandler(
					"An exception occurred in verifyOpeningHelpPage(). Exception is " + e.getMessage());
		}
	}	
	
	/**
	 * Set Audit report for Positive Pay Format and check if events generated which are listed 
	 */
	public void verifyEventAuditRpt(){
		// This call sits outside the try, so an exception from it reaches testPositivePayFormat
		// instead of the local handler.
		Log.startTestCase("Test Case ID: 24.75\tAudit events generated for Positive Pay Formats actions by FI User");

		try {
			
			Audit_Criteria_ViewAuditReport.open();
			Audit_Criteria_ViewAuditReport.btnServiceEllipse().click();
			Browser.waitForReady();
			// Each page check throws with its own message, so the log shows which step failed and
			// the remaining steps are skipped.
			if(!Ent_Host_AuditSearch.exists())
				throw new Exception("After clicking the Service Ellipse button the Audit Search page not loaded");
			
			// The service must appear in the list before it is selected on the next line.
			Log.altVerifyFatal(true, Ent_Host_AuditSearch.getServicesList().contains("Positive Pay Formats"), "Item : 'Positive Pay Formats' is found in the service list.");
			Ent_Host_AuditSearch.lstServices().select("Positive Pay Formats");
			Ent_Host_AuditSearch.btnDone().click();
			Browser.waitForReady();
			
			if(!Audit_Criteria_ViewAuditReport.exists())
				throw new Exception("After clicking Done button on Audit Search Page the View Audit Report page not loaded");
			
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
			Browser.waitForReady();
			
			if(!Audit_AuditSummaryReport.exists())
				throw new Exception("After clicking the 'Positive Pay Formats' button the 'Audit Summary Report' page is not opened");
			
			Log.logScreenCapture("Events Audit Report");

		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/**
	 * Teardown the used test resources/objects from the tests above
	 */
	@After
	public void tearDown() {
		// Finalize the Scripts 
		Log.terminate();
	}
}
