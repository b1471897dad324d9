/*
 * Drives a browser through the system-side administration screens to exercise adding, editing,
 * searching, viewing and resetting fixed-width positive pay import formats. setUp prepares
 * logging, loads properties and starts the browser, and tearDown closes the log. The single test
 * reads a login row from a spreadsheet, logs in, makes sure the initial format types exist, then
 * calls the step methods in a fixed order and always logs out in its finally block. Each step
 * opens its own page and reports its own failure through Log.errorHandler. Later edit, view and
 * wildcard searches depend on formats whose names start with "tf" that the earlier add steps
 * saved.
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
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt;
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_Edit_SearchFormats;
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_View_SearchFormats;
import eb.applibs.e2e.cs.common.SystemLogin;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * This class contains test cases for the following modules: 1. Positive Pay
 * Import formats 2. Manage Positive Pay Import Formats
 */
public class TestFI_PosPayFormats_Fixed {
	/**
	 * Workbook name handed to Excel.getXlsRowDataAsMap together with the sheet name below; the FI
	 * login data is read from row "1" of that sheet.
	 */
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	/**
	 * Filled once per run inside the test method and keyed by column heading, so the headings
	 * "User ID" and "Password" must match exactly for the login branch to be taken.
	 */
	private Map<String, String> hmFIDetails;

	/**
	 * Pre-requisites : - 1. Test Data file
	 */
	@Before
	public void setUp() throws Exception {
		// These script fields are all assigned before Log.initialize() is called below.
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor = "Alex Morgan";
		// The test area is the project path followed by the class name with dots turned into
		// backslashes, e.g. "eb.scripts.e2e.cs.fi.TestFI_PosPayFormats_Fixed" becomes
		// "eb\scripts\e2e\cs\fi\TestFI_PosPayFormats_Fixed".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Logging is initialised and the properties are loaded before the browser starts, so the
		// login URL and organization id read later in the test come after both calls.
		Log.initialize();
		EBSetup.loadEBProperties();

		Log.logBanner("Verify the UI functionalities with FI user. ");
		// The browser is only started here; the test method loads the first page itself.
		Browser.start();
	}

	@Test
	public void testPositivePayFormatFixed() throws Exception {
		// Any exception from the login or the pre-execution step lands in the catch below, and the
		// finally block still waits for the exit link and logs out.
		try {
			// Loading the URL from System side
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);

			// Getting the row data for FI login
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_FILOGIN_SHEETNAME, "1");

			// Organization ID always comes from EBSetup, replacing any value the sheet row held.
			// Because this put runs before the check below, that key is always present, so only a
			// missing "User ID" or "Password" column throws.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);

			// Throwing here skips every step method; the message reaches Log.errorHandler through
			// the outer catch.
			if (!hmFIDetails.containsKey("Organization ID")
					|| !hmFIDetails.containsKey("User ID") || !hmFIDetails
						.containsKey("Password"))
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			else
				SystemLogin.loginToSystemSide(
						hmFIDetails.get("Organization ID"),
						hmFIDetails.get("User ID"),
						hmFIDetails.get("Password"));

			// Pre-requisites
			Browser.waitForReady();
			// Before the step methods run, every initial format type is added unless it already
			// exists, so the searches below have formats to find.
			Log.logScriptInfo("Please wait till it finish executing pre-execution of test cases.");

			// Adding initial format types if they don't already exist.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
					.addAllInitialFormatTypesIfNotAlreadyExists(true);

			Log.logScriptInfo("Starting executing test cases from now...");

			// Order matters: the edit searches in saveUnmodifiedDataInEditPageForFixedWidth and
			// saveModifiedDataInEditPageForFixedWidth look for names containing "tf_fixed_issue",
			// and the wildcard searches for "%tf%", which addFormatForFixedWidth has just saved.
			openImportFormatPage();
			verifyResetFunctionalityInMPPIFPage();
			addFormatForFixedWidth();
			searchAllForIssue();
			showResultFromWildCharSearchInEdit();
			saveUnmodifiedDataInEditPageForFixedWidth();
			saveModifiedDataInEditPageForFixedWidth();
			showResultFromWildCharSearchForFixedType();
			showSearchResultAllFormatsForFixedWidth();
			checkExistsReadOnlyFieldsInViewSearchForFixedWidth();
			openImportFormatPageForVoidFixedWidth();
			verifyResetFunctionalityInMPPIFPageForFixeddWidth();
			addNewImportFormatPageForFixedWidth();
			verifiesMPPIPageForFormatTypeAnyForFixedWidth();
			verifyResetFunctionalityInMPPIFPageForFixedWidth();
			
			addImportFormatForFixedWidthAndAnyTransationType();

		} catch (Exception e) {
			// Only the message text is passed on; the stack trace is not logged here.
			Log.errorHandler(e.getMessage());
		} finally {
			// Waits, up to the long timeout, for the exit link to appear before logging out, so
			// the logout runs against a loaded page.
			AdministrationUI.lnkExit()
					.waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	/*
	 * This method verifies the open import format page.
	 */
	private void openImportFormatPage() {
		// Test case 24.43: File Information must be absent before Continue and present after it.
		String sDescription = "Verifies if User can see Manage Positive Pay Import Formats page.";
		try {
			Log.startTestCase("Test Case ID: 24.43,  Description: "
					+ sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth()
					.click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType()
					.select("Issue");
			// Appending DateTime.genDateBasedRandVal() to "tf_fixed_issue" gives each run its own
			// format name.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
					.tfFormatName()
					.setText(
							("tf_fixed_issue").concat(DateTime
									.genDateBasedRandVal()));

			// altVerify compares the expected value true with the condition, so this passes only
			// while the File Information link is not yet shown.
			Log.altVerify(
					true,
					!PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
							.lnkFileInformation().exists(),
					"Section for File Information is not found.");

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue()
					.click();
			// Waits for the page to reload after Continue before looking for the section again.
			Browser.waitForReady();

			Log.altVerify(
					true,
					PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
							.lnkFileInformation().exists(),
					"Section for File Information is found.");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in openImportFormatPage(). Exception is "
					+ e.getMessage());
		}
	}

	/*
	 * This method verifies if reset functionality in \"Manage Positive Pay Import Format\"
	 * for fixed width type. 
	 */
	public void verifyResetFunctionalityInMPPIFPage() {
		// Test case 24.44; unlike the later reset checks, it compares both the transaction type
		// and the format name.
		String sDescription = "Verifies if User can see that the Fields get blank when the reset button is clicked for Fixed Width format type.";
		String sTransactionTypeBeforeReset = "";
		String sFormatNameBeforeReset = "";
		String sTransactionTypeAfterReset = "";
		String sFormatNameAfterReset = "";
		try {
			Log.startTestCase("Test Case ID: 24.44,  Description: "
					+ sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth()
					.click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType()
					.select("Issue");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName()
					.setText("tf_fixed_issue");

			// getSelectedValue is given the list's own locator to read back which transaction type
			// is selected.
			sTransactionTypeBeforeReset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
					.lstTranType()
					.getSelectedValue(
							PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
									.lstTranType().sLocator);

			sFormatNameBeforeReset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
					.tfFormatName().getValue();

			// Reset is clicked without submitting, so this step saves nothing and can reuse the
			// fixed name "tf_fixed_issue".
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnReset()
					.click();

			sTransactionTypeAfterReset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
					.lstTranType()
					.getSelectedValue(
							PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
									.lstTranType().sLocator);

			sFormatNameAfterReset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
					.tfFormatName().getValue();

			// Passes only if both fields differ after reset; if reset left either the name
			// "tf_fixed_issue" or the selected type "Issue" unchanged, the check fails.
			Log.altVerify(
					true,
					!sFormatNameBeforeReset.equals(sFormatNameAfterReset) && !sTransactionTypeBeforeReset
							.equals(sTransactionTypeAfterReset),
					"The before reset and after reset should not match.");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyResetFunctionalityInMPPIFPage(). Exception is "
					+ e.getMessage());
		}
	}

	/*
	 * This method add format for fixed width.
	 */
	private void addFormatForFixedWidth() {
		// Test case 24.45: saves a new Issue, Fixed Width format and checks for the success
		// message.
		String sDescription = "Verifies if User can add a new Positive Pay Import for Issue.";
		// Eleven values passed unchanged to addImportFormat, which decides how each fills the form
		// for the Issue, Fixed Width layout.
		String[] sArrValues = new String[] { "100", "1", "9", "10", "18", "19",
				"21", "22", "25", "26", "33" };
		try {
			Log.startTestCase("Test Case ID: 24.45,  Description: "
					+ sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");
			// The saved name starts with "tf_fixed_issue", the prefix the edit steps later search
			// for.
			final String _formatname = ("tf_fixed_issue").concat(DateTime.genDateBasedRandVal());
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(_formatname);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();
			Browser.waitForReady();
			
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.addImportFormat(
					sArrValues, "Issue", "Fixed Width");

			// The success text is looked up inside the main frame. The step then switches back to
			// the top frame, the same one the other add and edit steps leave selected.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(
					true,
					Browser.textExists(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
							.stFormatAddSuccessful().sLocator),
					"Format added successfully.");
			Browser.selectFrame(AdministrationUI.sTopFrame);
							
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in addNewImportFormatPageForTransactionForFixedWidth(). Exception is "
					+ e.getMessage());
		}
	}
	
	/*
	 * This method searches all fixed width formats of transaction type "Issue" in edit.
	 */
	private void searchAllForIssue(){
		// Test case 24.46: searches the edit page for Fixed Width formats of type Issue.
		String sDescription = "User searches all formats with format type 'Fixed Width', verifies if in result it appears all formats of transaction type \"Issue\"";
		try {
			Log.startTestCase("Test Case ID: 24.46,  Description: "
					+ sDescription);

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();
			
			//Search all formats with format Type "Fixed Width" type.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();
			
			// Passes only if "Issue" appears in the result table and neither "Any" nor "Void"
			// does.
			Log.altVerify(
					true,
					PosPayFrmt_ImportFrmt_Edit_SearchFormats
							.isTransactionTypeExistInResultTable("Issue")
							&& !PosPayFrmt_ImportFrmt_Edit_SearchFormats
									.isTransactionTypeExistInResultTable("Any")
							&& !PosPayFrmt_ImportFrmt_Edit_SearchFormats
									.isTransactionTypeExistInResultTable("Void"),
					"Result Showing Only for transaction type 'Issue' only");
			
			// A second check on the same results: "Fixed Width" must appear and "Delimited" must
			// not.
			Log.altVerify(true, !PosPayFrmt_ImportFrmt_Edit_SearchFormats.isFormatTypeExistInResultTable("Delimited") 
					&& PosPayFrmt_ImportFrmt_Edit_SearchFormats.isFormatTypeExistInResultTable("Fixed Width"), 
							"Result Showing Only for format type 'FIXED WIDTH' only");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in showSearchAllForIssueTransaction(). Exception is "
					+ e.getMessage());
		}
	}

	/*
	 * This method checks if user can see the result form wild character 
	 * search in edit functionality.
	 */
	public void showResultFromWildCharSearchInEdit() {
		// Test case 24.47: wildcard search on the edit page with no format type chosen.
		String sDescription = "User searches format by format name with wild characters and checks in the result.";
		try {
			Log.startTestCase("Test Case ID: 24.47,  Description: "
					+ sDescription);

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();
			// "%" on both sides matches any name containing "tf", so names saved by the add steps,
			// such as "tf_fixed_issue" followed by the random suffix, should be found.
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText(
					"%tf%");

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();

			// Only the first result link is checked, so one matching format is enough to pass.
			Log.altVerify(
					true,
					PosPayFrmt_ImportFrmt_Edit_SearchFormats
							.lnkFirstFormatNameInSearchResult().exists(),
					"Link for result found from wild character search.");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in showResultFromWildCharSearchInEditFunctionality(). Exception is "
					+ e.getMessage());
		}
	}

	/*
	 * This method saves the unmodified values in the edit functionality.
	 */
	private void saveUnmodifiedDataInEditPageForFixedWidth() {
		// Test case 24.48: opens a Fixed Width format found by name and submits it unchanged.
		String sDescription = "Selects the Edit menu under Import Format>Edit, Don't change and save. There should be save confirmation dialog box.";
		try {
			Log.startTestCase("Test Case ID: 24.48,  Description: "
					+ sDescription);
			
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth()
			.click();
			// A partial name shared by every format saved with the "tf_fixed_issue" prefix.
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText("tf_fixed_issue");

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();
			
			// Submit is clicked straight after the search with no field changed, which is what
			// makes this the unmodified save.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnSubmit()
					.click();
			Browser.waitForReady();

			// A save that shows no dialog fails the check; the confirmation is read when present.
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent(),
					"Confirmation Dialog for saving the un-modified value");
			if (SeleniumCore.getBrowser().getSeleniumAPI()
					.isConfirmationPresent())
				Log.logScriptInfo(Browser.getConfirmation());
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in saveUnModifiedDataInEditPageForFixedWidth(). Exception is "
					+ e.getMessage());
		}
	}

	/*
	 * This method updates the values in the edit functionality.
	 */
	private void saveModifiedDataInEditPageForFixedWidth() {
		// Test case 24.49: changes the default account number of a found format and expects the
		// edit success message.
		String sDescription = "Selects the Edit menu under Import Format>Edit, select Fixed Width radio button, Change and save. See successful message.";
		String sOldValue = "";
		String sNewValue = "";

		try {
			Log.startTestCase("Test Case ID: 24.49,  Description: "
					+ sDescription);

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth()
			.click();
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText("tf_fixed_issue");

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();
			
			// The current default value is read first so the new value can be derived from it.
			sOldValue = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
					.tfAccountNumberForDefaultValue().getValue();
			sNewValue = "";

			// A non-empty value is reversed, e.g. "12345" becomes "54321"; an empty one is
			// replaced by "testvalue". A palindrome such as "121" reverses to itself, so it is
			// saved unchanged.
			if (!("".equals(sOldValue)))
				sNewValue = new StringBuffer(sOldValue).reverse().toString();
			else
				sNewValue = "testvalue";

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
					.tfAccountNumberForDefaultValue().setText(sNewValue);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnSubmit()
					.click();
			Browser.waitForReady();

			// As in the add steps, the success text is looked for in the main frame, and the step
			// returns to the top frame afterwards.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser
					.textExists(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
							.stFormatEditSuccessful().sLocator),
					"Format Edited successfully.");

			Browser.selectFrame(AdministrationUI.sTopFrame);

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in saveModifiedDataInEditPageForFixedWidth(). Exception is "
					+ e.getMessage());
		}
	}

	/*
	 * This method shows result from wild character search for fixed type
	 */
	private void showResultFromWildCharSearchForFixedType(){
		// Test case 24.50: the same "%tf%" wildcard search, this time on the view search page with
		// Fixed Width selected.
		String sDescription = "User searches format by format name with wild characters and checks in the result.";
		try {
			Log.startTestCase("Test Case ID: 24.50,  Description: "
					+ sDescription);

			PosPayFrmt_ImportFrmt_View_SearchFormats.open();
			// An extra wait after opening the view page, before the radio button is clicked.
			Browser.waitForReady();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth()
			.click();
			// The format name field and search button are reached through the edit page's element
			// methods while the view page is open.
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText(
					"%tf%");
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();

			Log.altVerify(
					true,
					PosPayFrmt_ImportFrmt_Edit_SearchFormats
							.lnkFirstFormatNameInSearchResult().exists(),
					"Link for result found from wild character search.");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in showResultFromWildCharSearchForFixedType(). Exception is "
					+ e.getMessage());
		}
	}

	/*
	 * This method shows search result for all the formats for fixed width.
	 */
	private void showSearchResultAllFormatsForFixedWidth() {
		// Test case 24.51: searches Fixed Width formats on the view page with no name filter.
		String sDescription = "Show search result for all formats.";
		try {
			Log.startTestCase("Test Case ID: 24.51,  Description: "
					+ sDescription);

			PosPayFrmt_ImportFrmt_View_SearchFormats.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth()
			.click();
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();
			// Waits for the main frame to exist before checking for the "showing results" text.
			Browser.waitForFrame(AdministrationUI.sMainFrame);
			Log.altVerify(
					true,
					PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
							.stShowingResult().exists(), "Test result found.");

			Browser.selectFrame(AdministrationUI.sTopFrame);
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in showSearchResultAllFormatsForFixedWidth(). Exception is "
					+ e.getMessage());
		}
	}

	/*
	 * This method check the exists read only properties.
	 */
	private void checkExistsReadOnlyFieldsInViewSearchForFixedWidth() {
		// Test case 24.52: opens the first Fixed Width format from the view results.
		String sDescription = "Selects the View menu under Import Format>View, Search, view one of from the list.";
		try {
			Log.startTestCase("Test Case ID: 24.52,  Description: "
					+ sDescription);

			PosPayFrmt_ImportFrmt_View_SearchFormats.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth()
			.click();

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();

			// The first result link is opened, so the check below applies to whichever format is
			// listed first.
			PosPayFrmt_ImportFrmt_Edit_SearchFormats
					.lnkFirstFormatNameInSearchResult().click();
			Browser.waitForReady();

			// A read-only page is recognised by the format name text field being absent: the check
			// passes when isElementPresent returns false.
			Log.altVerify(
					true,
					!PosPayFrmt_ImportFrmt_Edit_SearchFormats
							.tfFormatName().isElementPresent(),
					"Text Field (Format Name) is read-only.");

		} catch (Exception e) {
			Log.errorHandler("An exception occurred in checkExistsReadOnlyFieldsInViewSearchForFixedWidth(). Exception is "
					+ e.getMessage());
		}
	}

	/*
	 * This method verifies if user can open the import format page for void type.
	 */
	private void openImportFormatPageForVoidFixedWidth(){
		// Test case 24.53: same before/after Continue check as 24.43, but for transaction type
		// Void.
		String sDdescription = "Verifies if User can see the search user page.  Selects Fixed Width radio button, transaction type as \"Void\"";
		String sFormatname = "";
		
		try {
			Log.startTestCase("Test Case ID: 24.53,  Description: "
					+ sDdescription);
			
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			// Void is selected before the Fixed Width radio is clicked, the reverse of the order
			// the other steps use.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Void");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
			
			// The "tf_fixed_void" prefix keeps these names apart from the Issue ones.
			sFormatname = ("tf_fixed_void").concat(DateTime.genDateBasedRandVal());
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);

			Log.altVerify(
					true,
					!PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
							.lnkFileInformation().exists(),
					"Section for File Information is not found.");
			
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();
			Browser.waitForReady();
			
			Log.altVerify(
					true,
					PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
							.lnkFileInformation().exists(),
					"Section for File Information is found.");
			Log.logScriptInfo("User is able to  see the manage Positive Pay Import Formats page");
		}catch (Exception e) {
			Log.errorHandler("An exception occurred in openImportFormatPageForVoidFixedWidth(). Exception is "
					+ e.getMessage());
		}
	}
	
	/*
	 * This method verifies the reset functionality in \"Manage Positive Pay Import Format\" 
	 * Page for Fixed Width type and Issue format.
	 */
	private void verifyResetFunctionalityInMPPIFPageForFixeddWidth() {
		// Test case 24.54: only the format name is compared, so a change in the transaction type
		// list is neither needed nor checked.
		String sDescription = "Verifies the reset functionality in \"Manage Positive Pay Import Formats\" for Fixed Width type and Issue format.";
		String sFormatNameBeforeReset = "";
		String sFormatNameAfterReset = "";
		try {
			Log.startTestCase("Test Case ID: 24.54,  Description: "
					+ sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth()
			.click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType()
			.select("Issue");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName()
			.setText("tf_fixed_issue");

			sFormatNameBeforeReset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName()
					.getValue();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnReset().click();
			sFormatNameAfterReset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName()
					.getValue();

			// Passes when the name read after reset differs from "tf_fixed_issue".
			Log.altVerify(true, !(sFormatNameBeforeReset.equals(sFormatNameAfterReset)), 
					"The before reset and after reset should not match.");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyResetFunctionalityInMPPIFPageForFixeddWidth(). Exception is "
					+ e.getMessage());
		}
	}
	
	/*
	 * This method adds an import format for transaction type "Issue" and format type "Fixed Width".
	 */
	private void addNewImportFormatPageForFixedWidth() {
		// Test case 24.55: a second save of an Issue, Fixed Width format with a new random name
		// and the same eleven values as 24.45.
		String sDescription = "Verifies if User can add a new import format for Transaction type as \"Void\" and format type \"Fixed Width\" in Import Format>Add";
		String[] sArrValues = new String[] { "100", "1", "9", "10", "18", "19",
				"21", "22", "25", "26", "33" };
		String sFormatname = "";
		try {
			Log.startTestCase("Test Case ID: 24.55,  Description: "
					+ sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");
			
			sFormatname = ("tf_fixed_issue").concat(DateTime.genDateBasedRandVal());
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);
			
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();
			Browser.waitForReady();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.addImportFormat(
					sArrValues, "Issue", "Fixed Width");

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
					.stFormatAddSuccessful().sLocator),
					"Format added successfully.");
			//reselect top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in addNewImportFormatPageForVoidFormat(). Exception is "
					+ e.getMessage());
		}
	}

	/*
	 * This method verifies if User can open the Manage Positive Pay Import Formats
	 * page for transaction type "Any" and format type "Fixed Width".
	 */
	private void verifiesMPPIPageForFormatTypeAnyForFixedWidth(){
		// Test case 24.63: with transaction type Any, only checks that File Information appears
		// after Continue; there is no check before it.
		String sDescription = "Verifies if User can add a new import format for Transaction type as \"Void\" and format type \"Delimited\" in Import Format>Add";
		String sFormatname = "";

		try {
			Log.startTestCase("Test Case ID: 24.63,  Description: "
					+ sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Any");

			// The name uses the "tf_fixed_issue" prefix even though the type selected above is
			// Any.
			sFormatname = ("tf_fixed_issue").concat(DateTime.genDateBasedRandVal());
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);
			
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();
			Browser.waitForReady();

			Log.altVerify(true, PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation().exists(),
					"Section for File Information is found.");
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifiesMPPIPageForFormatTypeAnyForFixedWidth(). Exception is "
					+ e.getMessage());
		}		
	}

	/*
	 * This method verifies if user can see that the fields get blank when the reset button is clicked for format type "Fixed Width".
	 */
	private void verifyResetFunctionalityInMPPIFPageForFixedWidth(){
		// Test case 24.64: repeats the name-only reset check of 24.54 on a freshly opened add
		// page.
		String sDescription = "Verifies if User can see that the Fields get blank when the reset button is clicked for format type 'Fixed Width'.";
		String sFormat_name_before_reset ="";
		String sFormat_name_after_reset="";
		try {
			Log.startTestCase("Test Case ID: 24.64,  Description: "
					+ sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
				
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText("tf_fixed_issue");
			
			sFormat_name_before_reset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnReset().click();
			sFormat_name_after_reset =PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();
			
			Log.altVerify(true, !(sFormat_name_before_reset.equals(sFormat_name_after_reset)), 
					"The before reset and after reset should not match.");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyResetFunctionalityInMPPIFPageForFixedWidth(). Exception is "
					+ e.getMessage());
		}		
	}
	
	/*
	 * This method Verifies if User can add a new Positive Pay Import
	 */
	private void addImportFormatForFixedWidthAndAnyTransationType(){
		// Test case 24.65: saves a Fixed Width format with transaction type Any and checks for the
		// success message.
		String sDescription = "Verifies if User can add a new Positive Pay Import. Transaction type is 'Any' and format type is 'Fixed Width'";
		// Nineteen values: two leading entries, then the eleven used for Issue, then six more;
		// addImportFormat decides how each fills the form for type Any.
		String[] sArrValues = new String[] { "1", "2", "100", "1", "9", "10", "18", "19", 
				"21", "22", "25", "26", "33", "34", "42", "43", "46", "47", "49" };
		String sFormatname = "";
		try {
			Log.startTestCase("Test Case ID: 24.65,  Description: "
					+ sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
				
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();	
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Any");
			
			// The "tf_fixed_any" prefix still contains "tf", so later "%tf%" searches would match
			// it.
			sFormatname = ("tf_fixed_any").concat(DateTime.genDateBasedRandVal());
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();
			Browser.waitForReady();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.addImportFormat(
					sArrValues, "Any", "Fixed Width");

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(
					true,
					Browser.textExists(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt
							.stFormatAddSuccessful().sLocator),
					"Format added successfully.");
			//reselect top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in addNewImportFormatPageForTransactionForFixedWidthAndAnyTransationType(). Exception is "
					+ e.getMessage());
		}		
	}
	
	/**
	 * Runs after the test method's finally block has logged out, so the log is closed last.
	 */
	@After
	public void tearDown() {
		Log.terminate();
	}
}
