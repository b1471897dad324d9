/*
 * Runs a JUnit end-to-end browser test of the Positive Pay import-format screens for the delimited
 * format type, signed in on the system side as an FI user. setUp sets up logging and starts the
 * browser. The one test method reads the credentials, logs in, seeds the initial format types, and
 * then calls the check methods in a fixed order. The checks cover opening the Add page, reset,
 * adding formats for Issue, Void and Any, searching from the Edit and View screens, editing and
 * viewing. Each check wraps its steps in its own try/catch and passes any exception message to
 * Log.errorHandler. Later checks search for and edit formats whose names start with
 * tf_delimited_any, which earlier checks create. Checks that switch to the main frame to read a
 * result message switch back to the top frame afterwards.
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

@SuppressWarnings("unused")
public class TestFI_PosPayFormats_Delimited {

	/**
	 * Workbook name passed to Excel.getXlsRowDataAsMap together with the sheet name below to load
	 * the FI login row.
	 */
	private final String sTESTDATA_FILENAME                   = "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_FILOGIN_SHEETNAME          = "FI User Login";

	/**
	 * Filled once per test from spreadsheet row "1", keyed by column header, and then given the
	 * organization ID from EBSetup. Only the test method reads it.
	 */
	private Map<String, String> hmFIDetails;

	/**
	 * Runs before the test: it sets the static Log fields, sets up logging, loads the EB
	 * properties and starts the browser, so the test can load a URL right away.
	 */
	@Before public void setUp() throws Exception {
		Log.gsScriptName         = this.getClass().getName();
		Log.gsScriptDescription  = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor       = "Jordan Reyes";
		// Turns the dotted class name into a backslash path under the project path, so
		// eb.scripts.e2e.cs.fi.TestFI_PosPayFormats_Delimited becomes
		// eb\scripts\e2e\cs\fi\TestFI_PosPayFormats_Delimited appended to
		// Platform.getCurrentProjectPath().
		Log.gsScriptTestArea     = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// The script name, description and test area are assigned above before this call, so they
		// are already set when logging starts.
		Log.initialize();
		// The test later reads EBSetup.sOrganization_Id, so the properties are loaded here, before
		// the test runs.
		EBSetup.loadEBProperties();

		Log.logBanner("Verify the UI functionalities with FI user. ");

		Browser.start();
	}

	/**
	 * The single JUnit test: it logs in, seeds the formats, then runs the checks in order, and it
	 * always logs out in the finally block, even when login or a check throws.
	 */
	@Test public void testPositivePayFormatDelimited () throws Exception {
		try {
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);

			// Reads row "1" of the login sheet as a map from column header to cell value. The keys
			// must match the headers exactly, as the check below shows.
			hmFIDetails  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
			// Overwrites any spreadsheet value for Organization ID with the one from the loaded
			// properties. Because of this, the containsKey test below can only fail for a missing
			// User ID or Password column.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);

			// When a column is missing, the thrown exception reaches the catch at the end of this
			// method, so no login is tried and the finally block still runs.
			if(!hmFIDetails.containsKey("Organization ID") || !hmFIDetails.containsKey("User ID") || !hmFIDetails.containsKey("Password"))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");

			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
			Browser.waitForReady();

			Log.logScriptInfo("Please wait till it finish executing pre-execution of test cases.");

			// Sets up the initial format types before any check runs, so searches and edits have
			// existing formats to find; the meaning of the true argument is not shown here.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.addAllInitialFormatTypesIfNotAlreadyExists(true);

			Log.logScriptInfo("Starting executing test cases from now...");

			// Order matters. The Issue format added in 24.15 comes before the Issue search in
			// 24.16 and the edits in 24.18 and 24.19. The Void and Any add steps also follow their
			// page and reset checks.
			openImportFormatPage();
			verifyResetFunctionalityInMPPIFPage();
			addNewImportFormatPageForTransactionTypeIssue();
			showSearchAllForIssueTransaction();
			showResultFromWildCharSearchInEdit();
			saveUnModifiedDataInEditPage();
			saveModifiedDataInEditPage();
			showResultFromWildCharSearch();
			showSearchResultAllFormats();
			checkExistsReadOnlyFieldsInViewSearch();
			openImportFormatPageForVoidFormat();
			verifyResetFunctionalityInMPPIFPageForVoidFormat();
			addNewImportFormatPageForVoidFormat();
			showSearchAllForDelimiterFormatType();
			verifiesMPPIPageForFormatTypeAny();
			verifyResetFunctionalityInMPPIFPageForAny();
			addNewImportFormatPageForTransactionTypeAny();
		} 
		catch (Exception e) { Log.errorHandler(e.getMessage()); } 
		finally {
			// Runs whether the checks passed or threw: it waits up to Log.giAutomationLongTO for
			// the Exit link before logging out of the system side.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}  
	}

	// Verifies if User can see Manage Positive Pay Import Formats page.
	public void openImportFormatPage() {
		String sDescription = "Verifies if User can see Manage Positive Pay Import Formats page.";

		try {

			Log.startTestCase("Test Case ID: 24.13, " + " Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();

			// The generated suffix follows the fixed prefix tf_delimited_any, so later searches
			// for that prefix or for %tf% can match names built this way.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText("tf_delimited_any" + DateTime.genDateBasedRandVal());			

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");

			// The File Information section is checked as absent before Continue and as present
			// after it, so together the two checks show that Continue reveals the section.
			Log.altVerify(true, !PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation().exists(), 
					"Section for File Information is not found.");

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();

			Browser.waitForReady();

			Log.altVerify(true, PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation().exists(), 
					"Section for File Information is found.");
		} 
		catch (Exception e) { Log.errorHandler("An exception occurred in openImportFormatPage(). Exception is "+e.getMessage()); }
	}

	//Verifies if User can see that the Fields get blank when the reset button is clicked.
	public void verifyResetFunctionalityInMPPIFPage() { 
		String sDescription                = "Verifies if User can see that the Fields get blank when the reset button is clicked.";
		String sTransactionTypeAfterReset  = "";
		String sFormatNameAfterReset       = "";

		try {
			Log.startTestCase("Test Case ID: 24.14, " + " Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText("tf_delimited_any" + DateTime.genDateBasedRandVal());

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");  

			// getSelectedValue is given the list's own locator, read from the same element, to
			// fetch the selected transaction type.
			String TransactionTypeBeforeReset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().getSelectedValue(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().sLocator);			

			String formatNameBeforeReset      = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnReset().click();

			sTransactionTypeAfterReset      = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().getSelectedValue(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().sLocator);
			sFormatNameAfterReset              = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();		

			// Passes only when both values differ after reset. A changed name with "Issue" still
			// selected fails, and so does a cleared type with an unchanged name.
			Log.altVerify(true, !formatNameBeforeReset.equals(sFormatNameAfterReset) && (!TransactionTypeBeforeReset.equals(sTransactionTypeAfterReset)), "Any values changed should be revert after reset.");
		} 
		catch (Exception e) { Log.errorHandler("An exception occurred in verifyResetFunctionalityInMPPIFPage(). Exception is "+e.getMessage()); }
	}

	//Verifies if User can add a new  Positive Pay Import for Issue.
	public void addNewImportFormatPageForTransactionTypeIssue() {  
		String sDescription                   = "Verifies if User can add a new Positive Pay Import for Issue.";
		String sFormatname                    = "tf_delimited_any" + DateTime.genDateBasedRandVal();
		// Five field values for an Issue layout. The Void add uses six and the Any add uses
		// eleven, each passed to addImportFormat with the matching transaction type.
		String[] sArrValues                   = {"1","2","3","4","5"};

		try {					

			Log.startTestCase("Test Case ID: 24.15, " + " Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();			

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();	

			Browser.waitForReady();

			// Fills in the format definition with the values above on the page reached through
			// Continue, for transaction type Issue and format type Delimited.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.addImportFormat(sArrValues, "Issue", "Delimited");

			// The success text is looked for inside the main frame, and the top frame is selected
			// again afterwards so the next check starts from it.
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerify(true, Browser.textExists(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stFormatAddSuccessful().sLocator), "Format added successfully.");

			Browser.selectFrame(AdministrationUI.sTopFrame);			
		} 
		catch (Exception e) { Log.errorHandler("An exception occurred in addNewImportFormatPageForTransactionTypeIssue(). Exception is "+e.getMessage()); }
	}

	//Show search result for \"Issue\" transaction type. 
	public void showSearchAllForIssueTransaction() {								
		String sDescription = "User searches all formats with transaction type \"Issue\", verifies if in result it appears all formats of transaction type \"Issue\"";
		try {
			Log.startTestCase("Test Case ID: 24.16, " + " Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();


			// The transaction-type list is reached through the Add page's element while the Edit
			// search page is open, so both pages must locate it the same way.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();

			Browser.waitForReady();

			// Requires at least one Issue row and no Any or Void rows, so a single row of another
			// transaction type fails the check.
			Log.altVerify(true,PosPayFrmt_ImportFrmt_Edit_SearchFormats.isTransactionTypeExistInResultTable("Issue") 
					&& !PosPayFrmt_ImportFrmt_Edit_SearchFormats.isTransactionTypeExistInResultTable("Any") 
					&& !PosPayFrmt_ImportFrmt_Edit_SearchFormats.isTransactionTypeExistInResultTable("Void"), 
					"Result Showing Only for transaction type 'Issue' only");

			// Makes the same presence-and-absence test on the format-type column, here Delimited
			// present and Fixed Width absent.
			Log.altVerify(true,PosPayFrmt_ImportFrmt_Edit_SearchFormats.isFormatTypeExistInResultTable("Delimited") 
					&& !PosPayFrmt_ImportFrmt_Edit_SearchFormats.isFormatTypeExistInResultTable("Fixed Width"), 
					"Result Showing Only for format type 'Delimited' only");
		} 
		catch (Exception e) { Log.errorHandler("An exception occurred in showSearchAllForIssueTransaction(). Exception is "+e.getMessage()); }
	}

	// Verify the result from wild character search in the Edit screen. 
	public void showResultFromWildCharSearchInEdit () {
		String sDescription = "User searches format by format name in Edit Screen with wild characters and checks in the result.";
		try {
			Log.startTestCase("Test Case ID: 24.17, " + " Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();

			// The pattern wraps tf in percent signs. The check below only needs the first result
			// link to exist, not any particular name.
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText("%tf%");

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();

			Browser.waitForReady();

			Log.altVerify(true, PosPayFrmt_ImportFrmt_Edit_SearchFormats.lnkFirstFormatNameInSearchResult().exists(), "Link for result found from wild character search.");					 
		}
		catch (Exception e) {
			Log.errorHandler("An exception occurred in showResultFromWildCharSearch(). Exception is "+e.getMessage()); }				
	}

	//Verifies save function for un-modified data in \"Edit\" submenu under \"Import Format\" menu.
	public void saveUnModifiedDataInEditPage() {
		String sDescription = "Selects the Edit menu under Import Format>Edit, Don't change and save. There should be save confirmation dialog box.";
		try {
			Log.startTestCase("Test Case ID: 24.18, " + " Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();

			// Searches with the bare prefix, with no suffix, and then goes straight to Submit, so
			// the page after the search must show a format with a Submit button.
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText("tf_delimited_any");

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();

			Browser.waitForReady();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnSubmit().click();							

			Browser.waitForReady();

			// Asks the Selenium API whether a confirmation dialog is pending after submitting the
			// unchanged form.
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent(), "Confirmation Dialog for saving the un-modified value");								

			// Handles the pending confirmation after the check, so the dialog is dealt with before
			// the next check opens its page.
			Browser.getConfirmation();											
		}
		catch (Exception e) { Log.errorHandler("An exception occurred in saveUnModifiedDatInEditPage(). Exception is "+e.getMessage()); }									
	}

	//Verifies save function for modified data in \"Edit\" submenu under \"Import Format\" menu.
	public void saveModifiedDataInEditPage () {
		String sDescription = "Selects the Edit menu under Import Format>Edit, Change and save. See successful message. ";
		String sOldValue    = "";
		String sNewValue    = "";

		try {
			Log.startTestCase("Test Case ID: 24.19, " + " Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText("tf_delimited_any");

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();

			Browser.waitForReady();

			// The new account-number default is derived from the current one. For example, "12345"
			// becomes "54321", an empty field becomes "testvalue", and a palindrome such as "121"
			// reverses to the same text.
			sOldValue = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfAccountNumberForDefaultValue().getValue();
			if(!"".equals(sOldValue)) {
				StringBuffer sb = new StringBuffer(sOldValue);
				sNewValue = sb.reverse().toString();
			}
			else {
				sNewValue = "testvalue";
			}
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfAccountNumberForDefaultValue().setText(sNewValue);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnSubmit().click();
			Browser.waitForReady();			

			// The edit success message is read from the main frame, and then the top frame is
			// selected again, as in the add checks.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stFormatEditSuccessful().sLocator), "Format Edited successfully.");	
			Browser.selectFrame(AdministrationUI.sTopFrame);
		} 
		catch (Exception e) { Log.errorHandler("An exception occurred in saveModifiedDataInEditPage(). Exception is "+e.getMessage()); }
	}

	//Verifies the result from wild character
	public void showResultFromWildCharSearch () {
		String sDescription = "User searches format by format name with wild characters and checks in the result.";
		try {
			Log.startTestCase("Test Case ID: 24.20, " + " Description: " + sDescription);

			// Opens the View search page but fills the name and clicks Search through the Edit
			// page's elements, so both pages must share those locators.
			PosPayFrmt_ImportFrmt_View_SearchFormats.open();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText("%tf%");

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();

			Browser.waitForReady();

			Log.altVerify(true, PosPayFrmt_ImportFrmt_Edit_SearchFormats.lnkFirstFormatNameInSearchResult().exists(), "Link for result found from wild character search.");					 
		}
		catch (Exception e) {
			Log.errorHandler("An exception occurred in showResultFromWildCharSearch(). Exception is "+e.getMessage()); }				
	}

	//Verifies if all user is searched result for all formats.
	public void showSearchResultAllFormats(){
		String sDescription = "Show search result for all formats.";
		try {
			Log.startTestCase("Test Case ID: 24.21, " + " Description: " + sDescription);


			PosPayFrmt_ImportFrmt_View_SearchFormats.open();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();

			// No format name is entered, so the search runs with only the Delimited radio button
			// set.
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();

			Browser.waitForReady();
			// Waits for the main frame before checking for the result-count text, then returns to
			// the top frame.
			Browser.waitForFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stShowingResult().exists(), "Test result found.");

			Browser.selectFrame(AdministrationUI.sTopFrame);
		} 
		catch (Exception e) { Log.errorHandler("An exception occurred in showSearchResultAllFormats(). Exception is "+e.getMessage());}
	}

	//Checks if the field shown for "View menu" under "Import Format" is read only.
	public void checkExistsReadOnlyFieldsInViewSearch() {
		String sDescription = "Selects the View menu under Import Format>View, Search, view one of from the list.";
		try {
			Log.startTestCase("Test Case ID: 24.22, " + " Description: " + sDescription);

			PosPayFrmt_ImportFrmt_View_SearchFormats.open();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();

			PosPayFrmt_ImportFrmt_View_SearchFormats.btnSearch().click();

			Browser.waitForReady();

			// Opens the first result so the detail view can be checked for editable fields.
			PosPayFrmt_ImportFrmt_View_SearchFormats.lnkFirstFormatNameInSearchResult().click();

			Browser.waitForReady();

			// Read-only is judged by the absence of the format-name text field element on the
			// detail view, not by any attribute on a field that is shown.
			Log.altVerify(true, !PosPayFrmt_ImportFrmt_View_SearchFormats.tfFormatName().isElementPresent(), "Text Field (Format Name) is read-only.");
		}
		catch (Exception e) { Log.errorHandler("An exception occurred in checkExistsReadOnlyFieldsInViewSearch(). Exception is "+e.getMessage());}
	}

	//Verifies if User can see Manage Positive Pay Import Formats page for transaction type \"Void\".
	public void openImportFormatPageForVoidFormat () {

		String sDescription                     = "Verifies if User can see the search user page.  Selects Delimeter radio button, transaction type as \"Void\"";
		String sFormatname                      = "tf_delimited_any" + DateTime.genDateBasedRandVal();				

		try {

			Log.startTestCase("Test Case ID: 24.23, " + " Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();

			// Here the transaction type is chosen before the Delimited radio button, the reverse
			// of the order used in the other Add checks.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Void");

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);	

			Log.altVerify(true, !PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation().exists(), "Section for File Information is not found.");

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();								

			Browser.waitForReady();

			Log.altVerify(true, PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation().exists(), "Section for File Information is found.");

		} 
		catch (Exception e) { Log.errorHandler("An exception occurred in openImportFormatPageForVoidFormat(). Exception is "+e.getMessage()); }
	}

	//Verifies the reset functionality in \"Import Format\"->\"Add\" for format type \"Delimited\" and transaction type \"Void\"
	public void verifyResetFunctionalityInMPPIFPageForVoidFormat() {

		String sDescription = "Verifies the reset functionality in \"Manage Positive Pay Import Formats\" for Delimeter type and Void format.";

		try {
			Log.startTestCase("Test Case ID: 24.24, " + " Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Void");				

			// A fixed name without a suffix is enough here, because the format is only compared
			// before and after reset and never saved.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText("tf_delimited_any");

			String formatNameBeforeReset   = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnReset().click();

			String formatNameAfterReset    = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();

			// Only the format name is compared here. The transaction type is not read, unlike the
			// Issue reset check.
			Log.altVerify(true, !formatNameBeforeReset.equals(formatNameAfterReset), "The before reset and after reset should not match.");

		} 
		catch (Exception e) { Log.errorHandler("An exception occurred in verifyResetFunctionalityInMPPIFPageForVoidFormat(). Exception is "+e.getMessage()); }
	}	

	//Verifies if User can add a new Format for Transaction type as \"Void\" and format type \"Delimited\" in Import Format>Add
	public void addNewImportFormatPageForVoidFormat () {
		String sDescription                    = "Verifies if User can add a new import format for Transaction type as \"Void\" and format type \"Delimited\" in Import Format>Add";
		String sFormatname                     = "tf_delimited_any" + DateTime.genDateBasedRandVal();
		String[] sArrValues                    = {"1","2","3","4","5","6"};

		try {

			Log.startTestCase("Test Case ID: 24.25, " + " Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Void");

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();

			Browser.waitForReady();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.addImportFormat(sArrValues, "Void", "Delimited");

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stFormatAddSuccessful().sLocator), "Format added successfully.");	
			Browser.selectFrame(AdministrationUI.sTopFrame);
		} 
		catch (Exception e) { Log.errorHandler("An exception occurred in addNewImportFormatPageForVoidFormat(). Exception is "+e.getMessage()); }
	}

	//Show search result for \"Delimited\" format type. 
	public void showSearchAllForDelimiterFormatType() {								
		String sDescription = "User searches all formats with format type \"Delimited\", verifies if in result it appears all formats of type type \"Delemitered\"";
		try {
			Log.startTestCase("Test Case ID: 24.26, " + " Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();

			// Selects All as the transaction type so that only the Delimited radio button narrows
			// the results. The check below then looks at the format-type column alone.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("All");

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();

			Browser.waitForReady();

			Log.altVerify(true,PosPayFrmt_ImportFrmt_Edit_SearchFormats.isFormatTypeExistInResultTable("Delimited") 
					&& !PosPayFrmt_ImportFrmt_Edit_SearchFormats.isFormatTypeExistInResultTable("Fixed Width"), 
					"Result Showing Only for format type 'Delimited' only");
		} 
		catch (Exception e) { Log.errorHandler("An exception occurred in showSearchAllForDelimiterFormatType(). Exception is "+e.getMessage()); }
	}

	//Verifies the File Information section for transaction type \"Any\" and format type \"Delimited\" in Import Format>Add
	public void verifiesMPPIPageForFormatTypeAny() {
		String sDescription = "Verifies if User can add a new import format for Transaction type as \"Void\" and format type \"Delimited\" in Import Format>Add";		
		String sFormatname  = "tf_delimited_any"+DateTime.genDateBasedRandVal();
		try 			
		{			
			Log.startTestCase("Test Case ID: 24.33, " + " Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Any");

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);	

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();

			Browser.waitForReady();

			// Only the presence of File Information after Continue is checked here. There is no
			// check that the section was absent before.
			Log.altVerify(true,PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation().exists(),"Section for File Information is found.");										
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifiesMPPIPageForFormatTypeAny(). Exception is "+e.getMessage()); }
	}

	//Verifies if User can see that the Fields get blank when the reset button is clicked for format type \"Any\".
	public void verifyResetFunctionalityInMPPIFPageForAny() {
		String sDescription                  = "Verifies if User can see that the Fields get blank when the reset button is clicked for format type 'Any'.";
		String sFormat_name_before_reset     = "";
		String sFormat_name_after_reset      = "";

		try {	

			Log.startTestCase("Test Case ID: 24.34, " + " Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();

			// The name is typed before Any is selected, the reverse of the Void reset check. Only
			// the name is compared after reset.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText("tf_delimited_any");	

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Any");	

			sFormat_name_before_reset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();	

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnReset().click();							

			sFormat_name_after_reset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();		

			Log.altVerify(true, !sFormat_name_before_reset.equals(sFormat_name_after_reset), "The before reset and after reset should not match.");

		}
		catch(Exception e) {
			Log.errorHandler("An exception occurred in verifyResetFunctionalityInMPPIFPageForAny(). Exception is "+e.getMessage()); }
	}

	//Verifies if User can add a new Positive Pay Import for transaction type \"Any\".
	public void addNewImportFormatPageForTransactionTypeAny() {  
		String sDescription                   = "Verifies if User can add a new Positive Pay Import for Issue.";
		String sFormatname                    = "tf_delimited_any" + DateTime.genDateBasedRandVal();
		// Eleven field values for an Any layout, with "100" in third position. They are passed
		// unchanged to addImportFormat with the transaction type Any.
		String[] sArrValues                   = {"1","2","100","3","4","5","6","7","8","9","10"};

		try {					

			Log.startTestCase("Test Case ID: 24.35, " + " Description: " + sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();			

			// An extra wait for page readiness after opening the Add page, which only this add
			// check has, before the radio button is clicked.
			Browser.waitForReady();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Any");

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();	

			Browser.waitForReady();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.addImportFormat(sArrValues, "Any", "Delimited");

			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerify(true, Browser.textExists(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stFormatAddSuccessful().sLocator), "Format added successfully.");

			Browser.selectFrame(AdministrationUI.sTopFrame);			
		} 
		catch (Exception e) { Log.errorHandler("An exception occurred in addNewImportFormatPageForTransactionTypeIssue(). Exception is "+e.getMessage()); }
	}

	/**
	 * Runs after the test, including after the logout in its finally block, and ends the logging
	 * session that setUp started.
	 */
	@After public void tearDown() {
		Log.terminate();		
	}
}
