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
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt;
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_Edit_SearchFormats;
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_View_SearchFormats;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 
 * @Test Suite :eb.scripts.e2e.cs.fi.FI_PosPayFormats_Fixed.java
 * @Description : Positive Pay import format tests for format type 'Fixed Width', run with an FI user.
 * ---------------------------------------------------------------------------------------------------------------------------------------------------
 * 24.43	Verify if User can see Manage Positive Pay Import Formats page
 * 24.44	Verify if User can see that the Fields get blank when the reset button is clicked for Fixed Width format type.
 * 24.45	Verify if User can add a new Positive Pay Import for Issue.
 * 24.46	User searches all formats with format type 'Fixed Width' and transaction type "Issue" then show search result for all Issue Format Types
 * 24.47	User searches format by format name with wild characters "%tf%" and checks in the result
 * 24.48	Select the Edit menu under Import Format>Edit, Don't change and save. See confirmation dialog box.
 * 24.49	Select the Edit menu under Import Format>Edit, select Fixed Width radio button, Change and save. See successful message
 * 24.50	Select the whole list for format type 'Fixed Width' and click the search function. In the result list use search text %tf% for format name search
 * 24.51	Show search result for all  "Fixed Width" formats.   Select "Fixed Width" radio button and click the search function
 * 24.52	Selects the View menu under Import Format>View, Search, view one of from the list.  Selects Fixed Width radio button
 * 24.53	Verify if User can see the Manage Positive Pay Import Formats page.  Selects Fixed Width radio button, transaction type select from the list 'Void'
 * 24.54	Verifies the reset function in MPPI Page for Fixed Width type formats and Issue type.
 * 24.55	Verifies if User can add a new import format for Transaction type "Issue" and format type "Fixed Width" in Import Format>Add
 * 24.63	Verify the MPPI Page for format type any for Fixed Width.
 * 24.64	Verifies if User can see that the Fields get blank when the reset button is clicked for format type Fixed Width and transaction type Issue.
 * 24.65	Verifies if User can add a new import format for transaction type Any and format type Fixed Width.
 */ 

public class FI_PosPayFormats_Fixed  {

	private final String sTESTDATA_FILENAME="EB_E2E_CS_EB_Testdata";
	final static String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	/**
	 * These static fields are rewritten by setUp and by the test method. They hold the function
	 * code, the FI user prefix and password, and the two run flags read from the property file.
	 */
	private static String sFunction = "CSFI";
	private static String sFIUserPrefix = "";
	private static String sFIUserPswd = "";
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;

	@Before
	public void setUp() throws Exception{
		Log.gsScriptName = getClass().getName();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor = "QA Author";
		// Turns the class name into a backslash-separated path appended to the project path. For
		// example, "eb.scripts.e2e.cs.fi.FI_PosPayFormats_Fixed" becomes
		// "eb\scripts\e2e\cs\fi\FI_PosPayFormats_Fixed".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + (Log.gsScriptName).replace(".", "\\");
		//Initializes all the variables
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities with FI user. ");
		Browser.start();
		// Row "1" of the prefix sheet holds the credentials: index 2 is the password and index 1
		// is the user prefix, which is upper-cased before use.
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();
		//Creation of FI user
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);	
	}

	@Test
	public void testPositivePayFormatFixed() throws Exception {
		try{
			// Both flags are re-read from the EB property file after setUp has run
			// EBSetup.initialize. Boolean.valueOf gives true only for "true" in any letter case,
			// so a missing or other value reads as false.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf( Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));

			// The test cases run only when termination is not flagged and users are set up.
			// Otherwise only an error is logged, and the finally block still tries to log out.
			if (!bTerminateTest && bUsersSetup) {
				Browser.loadURL(EBSetup.stSystemURL);

				// Login to the system using user's credential
				SystemLogin.login(sFIUserPswd);

				Log.logScriptInfo("Please wait till it finish executing pre-execution of test cases."); 	
				// Creates the base import formats before any case runs, so the search, edit and
				// view cases have records to find.
				PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.addAllInitialFormatTypesIfNotAlreadyExists(true);

				Log.logScriptInfo("Starting executing test cases from now..."); 
				// Each test case below catches its own exceptions and reports them through
				// Log.errorHandler, so one failing case does not stop the rest. Later cases rely
				// on data from earlier ones: the searches for "tf_fixed_issue" and "%tf%" expect
				// formats with such names to exist.
				openImportFormatPage(); //Verify if User can see Manage Positive Pay Import Formats page
				verifyResetFunctionalityInMPPIFPage(); //Verifies if User can see that the Fields get blank when the reset button is clicked for Fixed Width format type.
				addFormatForFixedWidth(); //EB_24.45	Verify if User can add a new Positive Pay Import for Issue.
				searchAllForIssue(); //EB_24.46   And show search result for all Issue Format Types
				showResultFromWildCharSearchInEdit(); //EB_24.47	User searches format by format name with wild characters "%tf%" and checks in the result
				saveUnmodifiedDataInEditPageForFixedWidth(); //EB_24.48	Select the Edit menu under Import Format>Edit, Don't change and save. Confirmation dialogue box
				saveModifiedDataInEditPageForFixedWidth(); //EB_24.49	Select the Edit menu under Import Format>Edit, select Fixed Width radio button, Change and save. Successful Message.
				showResultFromWildCharSearchForFixedType(); //EB_24.50	Select the whole list for format type 'Fixed Width' and click the search function. In the result list use search text %tf% for format name search
				showSearchResultAllFormatsForFixedWidth();//EB_24.51	Show search result for all  "Fixed Width" formats.   Select "Fixed Width" radio button and click the search function
				checkExistsReadOnlyFieldsInViewSearchForFixedWidth(); //EB_24.52	Selects the View menu under Import Format>View, Search, view one of from the list.  Selects Fixed Width radio button
				openImportFormatPageForVoidFixedWidth(); //EB_24.53	Verify if User can see the Manage Positive Pay Import Formats page.  Selects Fixed Width radio button, transaction type select from the list 'Void'
				verifyResetFunctionalityInMPPIFPageForFixeddWidth(); //EB_24.54	Verifies the reset function in MPPI Page for Fixed Width type formats and Issue type.
				addNewImportFormatPageForFixedWidth(); //EB_24.55	Verifies if User can add a new import format for Transaction type "Issue" and format type "Fixed Width" in Import Format>Add
				verifiesMPPIPageForFormatTypeAnyForFixedWidth(); // EB_24.63 verify the MPPI Page for format type any for Fixed Width.
				verifyResetFunctionalityInMPPIFPageForFixedWidth(); //EB_24.64	Verifies if User can see that the Fields get blank when the reset button is clicked for format type Fixed Width and transaction type Issue.
				addImportFormatForFixedWidthAndAnyTransationType(); // EB_24.65	Verifies if User can add a new import format for transaction type Any and format type Fixed Width.
				
			}else Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution"); 
		}

		catch(Exception e){
			// Any exception escaping the test cases, including one from reading the flags, is
			// reported here, and the finally block still runs.
			Log.errorHandler(e.getMessage());
		}
		finally{
			//logout
		
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		
		}
	} 

	/**
	 * Verifies if User can see Manage Positive Pay Import Formats Page
	 */
	private void openImportFormatPage(){
		String sDescription = "Verifies if User can see Manage Positive Pay Import Formats page.";
		try{  
			Log.startTestCase("Test Case ID: 24.43,  Description: "+ sDescription);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");
			// The date-based suffix gives each run a different format name, so repeated runs do
			// not reuse one.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText("tf_fixed_issue"+DateTime.genDateBasedRandVal());
			// Checked both before and after Continue: the File Information section must be absent
			// first and present afterwards, which shows that Continue reveals it.
			Log.altVerify(true, ! PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation().exists(), "Section for File Information is not found.");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();
			Browser.waitForReady();
			Log.altVerify(true, PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation().exists(), "Section for File Information is found.");

		}catch (Exception e) {
			Log.errorHandler("An exception occurred in openImportFormatPage(). Exception is " + e.getMessage());
		}
	}
	/**
	 * Verifies if User can see that the Fields get blank when the reset button is clicked for Fixed Width format type.
	 */
	public void verifyResetFunctionalityInMPPIFPage(){
		String sDescription = "Verifies if User can see that the Fields get blank when the reset button is clicked for Fixed Width format type.";
		String sTransactionTypeBeforeReset = "";
		String sFormatNameBeforeReset = "";
		String sTransactionTypeAfterReset="";
		String sFormatNameAfterReset="";

		try {

			Log.startTestCase("Test Case ID: 24.44,  Description: "+sDescription);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");
			// A fixed name is enough here because the form is reset and never submitted.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText("tf_fixed_issue");

			// Values are read after the form is filled and before Reset, so the comparison shows
			// what Reset changed.
			sTransactionTypeBeforeReset=PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().getSelectedValue(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().sLocator);
			sFormatNameBeforeReset=PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnReset().click();

			sTransactionTypeAfterReset=PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().getSelectedValue(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().sLocator);
			sFormatNameAfterReset=PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();
			// Passes only if Reset changed both the format name and the transaction type. If
			// either keeps its value, the check fails.
			Log.altVerify(true, ! (sFormatNameBeforeReset.equals(sFormatNameAfterReset)) && ! (sTransactionTypeBeforeReset.equals(sTransactionTypeAfterReset)), "The before reset and after reset should not match.");

		}catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyResetFunctionalityInMPPIFPage(). Exception is " + e.getMessage());
		}
	}
	
	
	/** 
	 * User can add a new Positive Pay Import Format for Fixed Width, Transaction Type Issue
	 */
	private void addFormatForFixedWidth(){
		String sDescription = "Verifies if User can add a new Positive Pay Import for Issue.";

		// The values go in this order to addImportFormat together with "Issue" and "Fixed Width".
		// Test case 24.55 passes the same list.
		String[] sArrValues = {"100","1","9","10","18","19","21","22","25","26","33"};

		try{  
			Log.startTestCase("Test Case ID: 24.45,  Description: "+ sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");
			String _formatname = "tf_fixed_issue"+DateTime.genDateBasedRandVal();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(_formatname);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();
			Browser.waitForReady();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.addImportFormat(sArrValues,"Issue","Fixed Width");
			// The success message is looked up in the main frame, and the top frame is selected
			// again afterwards.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stFormatAddSuccessful().sLocator), "Format added successfully."); 
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}catch (Exception e) {
			Log.errorHandler("An exception occurred in addNewImportFormatPageForTransactionForFixedWidth(). Exception is " + e.getMessage());
		}
	}
	
	
	/**
	 * User searches all formats with format type 'Fixed Width' then show search result
	 */
	private void searchAllForIssue(){

		String sDescription ="User searches all formats with format type 'Fixed Width', verifies if in result it appears all formats of transaction type \"Issue\"";

		try{
			Log.startTestCase("Test Case ID: 24.46,  Description: "+sDescription);

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();
			// The search page is driven with the radio button and transaction type list from the
			// Add page class, so both pages are expected to share these locators.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();

			Browser.waitForReady();
			// Requires at least one Issue row and no Any or Void row. An empty result fails the
			// first part.
			Log.altVerify(true,PosPayFrmt_ImportFrmt_Edit_SearchFormats.isTransactionTypeExistInResultTable("Issue") && !PosPayFrmt_ImportFrmt_Edit_SearchFormats.isTransactionTypeExistInResultTable("Any") && !PosPayFrmt_ImportFrmt_Edit_SearchFormats.isTransactionTypeExistInResultTable("Void"), "Result Showing Only for transaction type 'Issue' only");
			// Likewise requires Fixed Width rows and no Delimited row.
			Log.altVerify(true, !PosPayFrmt_ImportFrmt_Edit_SearchFormats.isFormatTypeExistInResultTable("Delimited")&& PosPayFrmt_ImportFrmt_Edit_SearchFormats.isFormatTypeExistInResultTable("Fixed Width"),"Result Showing Only for format type 'FIXED WIDTH' only");

		}catch(Exception e){
			Log.errorHandler("An exception occurred in showSearchAllForIssueTransaction(). Exception is " + e.getMessage());
		}
	}
	
	
	/**
	 * Show search result after user searches format by format name with wild characters "%tf%" and checks in the result
	 */
	public void showResultFromWildCharSearchInEdit(){

		String sDescription = "User searches format by format name with wild characters and checks in the result.";

		try {
			Log.startTestCase("Test Case ID: 24.47,  Description: "+sDescription);
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();
			// The % signs act as wildcards, so "%tf%" matches any format name containing "tf",
			// such as the "tf_fixed_..." formats made earlier.
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText("%tf%");
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();
			Log.altVerify(true, PosPayFrmt_ImportFrmt_Edit_SearchFormats.lnkFirstFormatNameInSearchResult().exists(), "Link for result found from wild character search.");

		}catch (Exception e) {
			Log.errorHandler("An exception occurred in showResultFromWildCharSearchInEditFunctionality(). Exception is " + e.getMessage());
		}
	}
	
	
	/**
	 * Select the Edit menu under Import Format>Edit, Don't change and save. See confirmation dialog box.
	 */
	private void saveUnmodifiedDataInEditPageForFixedWidth(){
		String sDescription = "Selects the Edit menu under Import Format>Edit, Don't change and save. There should be save confirmation dialog box.";

		try{
			Log.startTestCase("Test Case ID: 24.48,  Description: "+sDescription);

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText("tf_fixed_issue");
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();

			Browser.waitForReady();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnSubmit().click();
			Browser.waitForReady();

			// The confirmation is required here. Its text is logged if one is present, and the
			// check fails when it is absent.
			boolean bConfirmationPresent = SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent();
			Log.altVerify(true, bConfirmationPresent, "Save confirmation dialog box is shown.");
			if (bConfirmationPresent) {
				Log.logScriptInfo(Browser.getConfirmation());
			}

		}catch(Exception e){
			Log.errorHandler("An exception occurred in saveUnModifiedDataInEditPageForFixedWidth(). Exception is " + e.getMessage());
		}
	}
	/**
	 * Select the Edit menu under Import Format>Edit, select Fixed Width radio button, Change and save. See successful message
	 */
	private void saveModifiedDataInEditPageForFixedWidth(){
		String sDescription = "Selects the Edit menu under Import Format>Edit, select Fixed Width radio button, Change and save. See successful message.";

		String sOldValue = "";
		String sNewValue = "";

		try{
			Log.startTestCase("Test Case ID: 24.49,  Description: "+sDescription);

			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText("tf_fixed_issue");
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();

			sOldValue = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfAccountNumberForDefaultValue().getValue();

			// The new value is the old one reversed, for example "12345" becomes "54321", so the
			// saved value is built from existing data. An empty field gets "testvalue" instead, so
			// some text is always entered before submit.
			if(!"".equals(sOldValue)){
				sNewValue = new StringBuffer(sOldValue).reverse().toString();

			}else sNewValue = "testvalue";

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfAccountNumberForDefaultValue().setText(sNewValue);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnSubmit().click();

			Browser.waitForReady();	

			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerify(true, Browser.textExists(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stFormatEditSuccessful().sLocator), "Format Edited successfully.");

			Browser.selectFrame(AdministrationUI.sTopFrame);

		}catch(Exception e){
			Log.errorHandler("An exception occurred in saveModifiedDataInEditPageForFixedWidth(). Exception is " + e.getMessage());
		}
	}

	
	/**
	 * Show search result after user searches format by format name with wild characters and checks in the result
	 */
	private void showResultFromWildCharSearchForFixedType(){
		String sDescription = "User searches format by format name with wild characters and checks in the result.";

		try {
			Log.startTestCase("Test Case ID: 24.50,  Description: "+sDescription);
			// The View search page is opened, but its name field and search button are driven
			// through the Edit search page class.
			PosPayFrmt_ImportFrmt_View_SearchFormats.open();
			Browser.waitForReady();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText("%tf%");
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();

			Log.altVerify(true, PosPayFrmt_ImportFrmt_Edit_SearchFormats.lnkFirstFormatNameInSearchResult().exists(), "Link for result found from wild character search.");

		}catch (Exception e) {
			Log.errorHandler("An exception occurred in showResultFromWildCharSearchForFixedType(). Exception is " + e.getMessage());
		}
	}
	
	
	/**
	 * Show search result for all formats.
	 */
	private void showSearchResultAllFormatsForFixedWidth(){
		String sDescription = "Show search result for all formats.";

		try {

			Log.startTestCase("Test Case ID: 24.51,  Description: "+sDescription);

			PosPayFrmt_ImportFrmt_View_SearchFormats.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();
			// Waits for the main frame before checking the result text, then returns to the top
			// frame.
			Browser.waitForFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stShowingResult().exists(), "Test result found.");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}catch (Exception e){
			Log.errorHandler("An exception occurred in showSearchResultAllFormatsForFixedWidth(). Exception is " + e.getMessage());
		}
	}

	
	
	/** 
	 * Selects the View menu under Import Format>View, Search, view one of from the list.
	 */
	private void checkExistsReadOnlyFieldsInViewSearchForFixedWidth(){
		String sDescription = "Selects the View menu under Import Format>View, Search, view one of from the list.";

		try {
			Log.startTestCase("Test Case ID: 24.52,  Description: "+sDescription);

			PosPayFrmt_ImportFrmt_View_SearchFormats.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();

			Browser.waitForReady();
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.lnkFirstFormatNameInSearchResult().click();
			Browser.waitForReady();
			// Read-only is checked as the absence of the format name text field on the view page,
			// not as a disabled input.
			Log.altVerify(true,! PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().isElementPresent(), "Text Field (Format Name) is read-only.");

		}catch (Exception e){
			Log.errorHandler("An exception occurred in checkExistsReadOnlyFieldsInViewSearchForFixedWidth(). Exception is " + e.getMessage());

		}
	}
	
	
	/**
	 * Verifies if User can see the Manage Positive Pay Import Formats page for Fixed Width and transaction type Void.
	 */
	private void openImportFormatPageForVoidFixedWidth(){
		String sDdescription = "Verifies if User can see the search user page.  Selects Fixed Width radio button, transaction type as \"Void\"";
		String sFormatname = "";

		try{ 
				Log.startTestCase("Test Case ID: 24.53,  Description: "+sDdescription);
				PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
				// Here the transaction type is chosen before the Fixed Width radio button, the
				// reverse of the other cases.
				PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Void");
				PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
				sFormatname = "tf_fixed_void"+DateTime.genDateBasedRandVal();
				PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);
				Log.altVerify(true, ! PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation().exists(), "Section for File Information is not found.");
				PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();
				Browser.waitForReady();
				Log.altVerify(true, PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation().exists(), "Section for File Information is found.");
				Log.logScriptInfo("User is able to  see the manage Positive Pay Import Formats page");

		}catch (Exception e) {
			Log.errorHandler("An exception occurred in openImportFormatPageForVoidFixedWidth(). Exception is " + e.getMessage());
		}
	}

	
	/**
	 * Verifies the reset functionality in "Manage Positive Pay Import Formats" for Fixed Width type and Issue format.
	 */
	private void verifyResetFunctionalityInMPPIFPageForFixeddWidth(){
		String sDescription = "Verifies the reset functionality in \"Manage Positive Pay Import Formats\" for Fixed Width type and Issue format.";

		String sFormatNameBeforeReset="";
		String sFormatNameAfterReset="";

		try {

			Log.startTestCase("Test Case ID: 24.54,  Description: "+sDescription);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText("tf_fixed_issue");
			sFormatNameBeforeReset=PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnReset().click();
			// Only the format name is compared here; the transaction type is not checked.
			sFormatNameAfterReset=PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();
			Log.altVerify(true, ! sFormatNameBeforeReset.equals(sFormatNameAfterReset), "The before reset and after reset should not match.");

		}catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyResetFunctionalityInMPPIFPageForFixeddWidth(). Exception is " + e.getMessage());
		}
	}

	
	/**
	 * Verifies if User can add a new import format for Transaction type "Issue" and format type "Fixed Width" in Import Format>Add
	 */
	private void addNewImportFormatPageForFixedWidth(){
		String sDescription = "Verifies if User can add a new import format for Transaction type as \"Void\" and format type \"Fixed Width\" in Import Format>Add";
		String[] sArrValues = {"100","1","9","10","18","19","21","22","25","26","33"};
		String sFormatname = "";

		try{
				Log.startTestCase("Test Case ID: 24.55,  Description: "+sDescription);

				PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
				PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
				PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");
				sFormatname = "tf_fixed_issue"+DateTime.genDateBasedRandVal();
				PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);
				PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();
				Browser.waitForReady();
				PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.addImportFormat(sArrValues,"Issue","Fixed Width");
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stFormatAddSuccessful().sLocator), "Format added successfully.");
				Browser.selectFrame(AdministrationUI.sTopFrame);
		}catch (Exception e) {
			Log.errorHandler("An exception occurred in addNewImportFormatPageForVoidFormat(). Exception is " + e.getMessage());
		}
	}
	
	
	/**
	 * Verifies the Manage Positive Pay Import Formats page for Fixed Width and transaction type Any.
	 */
	private void verifiesMPPIPageForFormatTypeAnyForFixedWidth(){
		String sDescription = "Verifies if User can add a new import format for Transaction type as \"Void\" and format type \"Delimited\" in Import Format>Add";
		String sFormatname = "";

		try{Log.startTestCase("Test Case ID: 24.63,  Description: "+sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Any");
			sFormatname = "tf_fixed_issue"+DateTime.genDateBasedRandVal();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();
			Browser.waitForReady();

			Log.altVerify(true, PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation().exists(), "Section for File Information is found.");
		}catch (Exception e) {
			Log.errorHandler("An exception occurred in verifiesMPPIPageForFormatTypeAnyForFixedWidth(). Exception is " + e.getMessage());
		}
	}

	
	/**
	 * Verifies the reset functionality in "Manage Positive Pay Import Formats" for Fixed Width type and Issue format.
	 */
	private void verifyResetFunctionalityInMPPIFPageForFixedWidth(){
		String sDescription = "Verifies if User can see that the Fields get blank when the reset button is clicked for format type 'Fixed Width'.";

		String sFormat_name_before_reset =	"";
		String sFormat_name_after_reset =	"";
		try {
			Log.startTestCase("Test Case ID: 24.64,  Description: "+sDescription);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText("tf_fixed_issue");
			sFormat_name_before_reset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnReset().click();
			sFormat_name_after_reset =  PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();
			Log.altVerify(true, ! sFormat_name_before_reset.equals(sFormat_name_after_reset), "The before reset and after reset should not match.");

		}catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyResetFunctionalityInMPPIFPageForFixedWidth(). Exception is " + e.getMessage());
		}
	}
	
	/**
	 * User can add a new Positive Pay Import Format for Fixed Width, transaction type Any
	 */
	private void addImportFormatForFixedWidthAndAnyTransationType(){
		String sDescription = "Verifies if User can add a new Positive Pay Import. Transaction type is 'Any' and format type is 'Fixed Width'";
		// This list has 19 entries against 11 in the Issue list and is passed with "Any". Its
		// third to thirteenth entries repeat the Issue list in the same order.
		String[] sArrValues = {"1","2","100","1","9","10","18","19","21","22","25","26","33","34","42","43","46","47","49"};
		String sFormatname = "";

		try{
			Log.startTestCase("Test Case ID: 24.65,  Description: "+sDescription);

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbFixedWidth().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Any");
			sFormatname = "tf_fixed_any"+DateTime.genDateBasedRandVal();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();
			Browser.waitForReady();
			// The transaction type passed here matches the "Any" chosen in the list above.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.addImportFormat(sArrValues,"Any","Fixed Width");
			Browser.selectFrame(AdministrationUI.sMainFrame);

			Log.altVerify(true, Browser.textExists(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stFormatAddSuccessful().sLocator), "Format added successfully.");
			Browser.selectFrame(AdministrationUI.sTopFrame);

		}catch (Exception e) {
			Log.errorHandler("An exception occurred in addNewImportFormatPageForTransactionForFixedWidthAndAnyTransationType(). Exception is " + e.getMessage());
		}
	}
	
	
	@After
	public void tearDown() {
		// Runs after the test method, and so after its logout in the finally block.
		EBSetup.terminate();
		Log.terminate();
	}
}
