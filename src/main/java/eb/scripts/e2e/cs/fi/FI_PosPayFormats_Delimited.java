/*
 * Drives a browser through the positive pay import format screens (Add, Edit search and View
 * search) for the Delimited format type, signed in as an FI user, and records each check through
 * Log. setUp writes the script details to Log, loads the EB properties, starts the browser and
 * reads the user prefix and password from the test data workbook before calling
 * EBSetup.initialize. The single JUnit test reads two flags from the property file, logs in, adds
 * the initial format types and then runs the case methods in a fixed order. Each case catches its
 * own exceptions and passes them to Log.errorHandler, so one failing case does not stop the cases
 * after it. A finally block logs out, and tearDown closes EBSetup and Log.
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
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt;
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_Edit_SearchFormats;
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_View_SearchFormats;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FI_PosPayFormats_Delimited
{
	/**
	 * Workbook name passed with the sheet name to Excel.getXlsRowData in setUp.
	 */
	private final String sTESTDATA_FILENAME	= "EB_E2E_CS_EB_Testdata" ;

	/**
	 * Sheet whose row "1" holds the user prefix in column index 1 and the password in column index
	 * 2.
	 */
	final static String sTESTDATA_PREFIX_SHEETNAME	= "BE_Prefix";

	/**
	 * Function code passed first to EBSetup.initialize, ahead of the prefix and the password.
	 */
	private static String sFunction			= "CSFI";
	/**
	 * Static, so setUp fills it once and every case method reads the same value; it is stored
	 * upper-cased.
	 */
	private static String sFIUserPrefix		= "";
	/**
	 * Filled in setUp from column index 2 of row "1". The test uses it both for EBSetup.initialize
	 * and for SystemLogin.login.
	 */
	private static String sFIUserPswd		= "";
	
	/**
	 * Read from the property file when the test starts. A value of true blocks all cases.
	 */
	private static boolean bTerminateTest	= false;
	/**
	 * Read from the property file when the test starts. It must be true for the cases to run.
	 */
	private static boolean bUsersSetup		= false;

	/**
	 * Runs before the test. The Log script fields are assigned before Log.initialize is called,
	 * and the EB properties are loaded before the browser starts and before EBSetup.initialize
	 * gets the user data.
	 */
	@Before
	public void setUp() throws Exception
	{
		//---Logs the scriptname,Description,Author information in report------------------------
		Log.gsScriptName = getClass().getName();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor =  "Jordan Doe";
		// The class name's dots become backslashes and the result is appended to the project path.
		// For example, eb.scripts.e2e.cs.fi.FI_PosPayFormats_Delimited becomes
		// eb\scripts\e2e\cs\fi\FI_PosPayFormats_Delimited.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities with FI user. ");
		Browser.start();

		// Row "1" is read twice, once per column. Index 2 is the password. Index 1 is the prefix,
		// which is upper-cased, so a cell value "abc" is stored as "ABC".
		sFIUserPswd	= Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		sFIUserPrefix	= Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();
		
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
		
		
	}

	/**
	 * Runs every case against one login session. Later cases depend on the formats that earlier
	 * cases add, so the call order below must be kept.
	 */
	@Test
	public void testPositivePayFormatDelimited() throws Exception
	{
		try
		{
			// Boolean.valueOf is true only for the text "true" in any letter case. Any other text,
			// or a missing key that yields null, reads as false.
			bTerminateTest	= Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile)) ;
			bUsersSetup		= Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));

			// Cases run only when the run has not been told to stop and the users are set up. In
			// every other combination the else branch reports an error instead.
			if (bTerminateTest == false && bUsersSetup == true)
			{
				Browser.loadURL(EBSetup.stSystemURL);
				// Only the password is passed here; the prefix went to EBSetup.initialize in
				// setUp.
				SystemLogin.login(sFIUserPswd);
				
				Log.logScriptInfo("Please wait till it finish executing pre-execution of test cases.");
				// Adds the initial format types before any case runs, with the flag true, so the
				// search and edit cases below have existing formats to work on.
				PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.addAllInitialFormatTypesIfNotAlreadyExists(true);
				Log.logScriptInfo("Starting executing test cases from now...");
				
				
				// The add cases (Issue, Void, Any) create names that start with
				// "tf_delimited_any". The edit cases search with that base name and the "%tf%"
				// pattern, so they need those formats to exist.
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
			else
			{
				// Reached when the terminate flag is set or the users are not set up. No cases run
				// on this path.
				Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
			}
		}
		catch (Exception e)
		{
			// Catches any exception from login or set-up that escaped the cases. Only its message
			// is passed on.
			Log.errorHandler(e.getMessage());
		}
		finally
		{
			// Runs even after an error. It waits up to the long automation timeout for the Exit
			// link before logging out, so the session closes before tearDown.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}


	/**
	 * Checks that the File Information section appears only after Continue. The section must be
	 * absent after filling the first form and present after the click.
	 */
	public void openImportFormatPage()
	{
		String sDescription	= "Verifies if User can see Manage Positive Pay Import Formats page.";
		try
		{
			Log.startTestCase("Test Case ID: 24.13,  Description: "+ sDescription);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
			// genDateBasedRandVal adds a date-based suffix, so each run types a different format
			// name after the "tf_delimited_any" base.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText("tf_delimited_any"+DateTime.genDateBasedRandVal());
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");
			Log.altVerify(true, 
					!PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation().exists(), 
					"Section for File Information is not found.");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();
			Browser.waitForReady();

			Log.altVerify(true, 
					PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation().exists(), 
					"Section for File Information is found.");
		
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in openImportFormatPage(). Exception is "+e.getMessage());
		}
	}
	
	
	/**
	 * Fills the format name and the transaction type "Issue", reads both back, clicks Reset and
	 * reads them again. The check passes only when both values changed.
	 */
	public void verifyResetFunctionalityInMPPIFPage()
	{
		String sDescription	= "Verifies if User can see that the Fields get blank when the reset button is clicked.";
		String sTransactionTypeAfterReset = "";
		String sFormatNameAfterReset = "";
		try
		{
			Log.startTestCase("Test Case ID: 24.14,  Description: "+ sDescription);
			
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText("tf_delimited_any"+DateTime.genDateBasedRandVal());
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");
			// getSelectedValue is given the list's own locator, sLocator, to read which option is
			// selected.
			String TransactionTypeBeforeReset =PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().getSelectedValue(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().sLocator);
			String formatNameBeforeReset =PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnReset().click();
			sTransactionTypeAfterReset =PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().getSelectedValue(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().sLocator);
			sFormatNameAfterReset =PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();
			// Both values must differ after the reset. For example, if the name clears but the
			// list still shows "Issue", the check fails.
			Log.altVerify(true, 
					!formatNameBeforeReset.equals(sFormatNameAfterReset) && !TransactionTypeBeforeReset.equals(sTransactionTypeAfterReset), 
					"Any values changed should be revert after reset.");	
		
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in verifyResetFunctionalityInMPPIFPage(). Exception is "+e.getMessage());
		}
	}
	
	
	/**
	 * Adds an Issue format through the Add page. It passes five values, "1" to "5", to
	 * addImportFormat together with the transaction type "Issue" and the format type "Delimited".
	 */
	public void addNewImportFormatPageForTransactionTypeIssue()
	{
		String sDescription	= "Verifies if User can add a new Positive Pay Import for Issue.";
		String sFormatname =  "tf_delimited_any"+DateTime.genDateBasedRandVal();
		String[] sArrValues = new String[] {"1","2","3","4","5"};
		try
		{
			Log.startTestCase("Test Case ID: 24.15,  Description: "+ sDescription);
			
			
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();  
			Browser.waitForReady();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.addImportFormat(sArrValues,"Issue","Delimited");
			// The success text is looked up in the main frame. The top frame is selected again
			// afterwards, so the next case starts from there.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stFormatAddSuccessful().sLocator), "Format added successfully.");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in addNewImportFormatPageForTransactionTypeIssue(). Exception is "+e.getMessage());
		}
	
	}
	
	/**
	 * Searches on the Edit page by transaction type "Issue". The first check needs Issue rows with
	 * no Any or Void rows. The second check needs Delimited rows with no Fixed Width rows.
	 */
	public void showSearchAllForIssueTransaction()
	{
		String sDescription	= "User searches all formats with transaction type \"Issue\", verifies if in result it appears all formats of transaction type \"Issue\"";
		try
		{
			Log.startTestCase("Test Case ID: 24.16,  Description: "+ sDescription);
			
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();
			// The transaction type list is reached through the Add page's element, although the
			// Edit search page is the one open.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Issue");
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();
			Log.altVerify(true, PosPayFrmt_ImportFrmt_Edit_SearchFormats.isTransactionTypeExistInResultTable("Issue") 
					&& !PosPayFrmt_ImportFrmt_Edit_SearchFormats.isTransactionTypeExistInResultTable("Any") 
					&& !PosPayFrmt_ImportFrmt_Edit_SearchFormats.isTransactionTypeExistInResultTable("Void"), "Result Showing Only for transaction type 'Issue' only");
			Log.altVerify(true, PosPayFrmt_ImportFrmt_Edit_SearchFormats.isFormatTypeExistInResultTable("Delimited") 
					&& !PosPayFrmt_ImportFrmt_Edit_SearchFormats.isFormatTypeExistInResultTable("Fixed Width"), "Result Showing Only for format type 'Delimited' only");
			
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in showSearchAllForIssueTransaction(). Exception is "+e.getMessage());
		}
	
	}



 /**
  * Types "%tf%" as the format name on the Edit search page. The check passes when a first
  * format-name link appears in the results.
  */
 public void showResultFromWildCharSearchInEdit()
   {
        String sDescription = "User searches format by format name in Edit Screen with wild characters and checks in the result.";
        try
        {
            Log.startTestCase("Test Case ID: 24.17,  Description: "+ sDescription);

           PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();
           PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText("%tf%");
             PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
            Browser.waitForReady();
             Log.altVerify(true,PosPayFrmt_ImportFrmt_Edit_SearchFormats.lnkFirstFormatNameInSearchResult().exists(),
                              "Link for result found from wild character search.");

        }
        catch (Exception e)
        {
             Log.errorHandler("An exception occurred in showResultFromWildCharSearch(). Exception is "+e.getMessage());
        }
  }

  /**
   * Runs a search on the Edit page for "tf_delimited_any" with Delimited chosen, then submits
   * without changing anything. A confirmation dialog is expected.
   */
  public void saveUnModifiedDataInEditPage()
   {
        String sDescription = "Selects the Edit menu under Import Format>Edit, Don't change and save. There should be save confirmation dialog box.";
        try
        {
            Log.startTestCase("Test Case ID: 24.18,  Description: " + sDescription);

            PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();
            PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
            PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText("tf_delimited_any");
            PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
            Browser.waitForReady();

            PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnSubmit().click();

            Browser.waitForReady();

            // Checks for the dialog through the Selenium API that SeleniumCore exposes.
            Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent(),
                             "Confirmation Dialog for saving the un-modified value");
            // Browser.getConfirmation is called on the dialog after it has been checked.
            Browser.getConfirmation();

        }
        catch (Exception e)
        {
             Log.errorHandler("An exception occurred in saveUnModifiedDatInEditPage(). Exception is "+e.getMessage());
        }
  }

	
	/**
	 * Opens the same search as the unmodified save, replaces the account number default value and
	 * submits. It passes when the edit-success text is found in the main frame.
	 */
	public void saveModifiedDataInEditPage()
	{
	   String sDescription = "Selects the Edit menu under Import Format>Edit, Change and save. See successful message. ";
	   String sOldValue    = "";
	   String sNewValue    = "";
	    
	   try
	    {
	       Log.startTestCase("Test Case ID: 24.19,  Description: " + sDescription);

	       PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();
	       PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
	       PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText("tf_delimited_any");
	       PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
	       Browser.waitForReady();
	       // The stored value is read first, so that the new value can be built from it.
	       sOldValue = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfAccountNumberForDefaultValue().getValue();
	       
	       // Derive a value that differs from the stored one so the save is a real edit
	       if(!"".equals(sOldValue))
	       {
	           // Reversing the text gives a changed value, for example "12345" becomes "54321".
	           sNewValue = new StringBuffer(sOldValue).reverse().toString(); 
	       }
	       else
	       {
	           // An empty field has nothing to reverse, so a fixed text is used instead.
	           sNewValue = "testvalue";
	       }
	       
	       PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfAccountNumberForDefaultValue().setText(sNewValue); 
	       PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnSubmit().click();  
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stFormatEditSuccessful().sLocator), "Format Edited successfully.");
			Browser.selectFrame(AdministrationUI.sTopFrame);
	        }
	        catch (Exception e)
	        {
	            Log.errorHandler("An exception occurred in saveModifiedDataInEditPage(). Exception is "+e.getMessage());
	        }
	}

 /**
  * Opens the View search page but types into and clicks the Edit page's name field and search
  * button. It then checks that "%tf%" returns a first result link.
  */
 public void showResultFromWildCharSearch()
  {
       String sDescription = "User searches format by format name with wild characters and checks in the result.";
       try
       {
            Log.startTestCase("Test Case ID: 24.20,  Description: "+ sDescription);

           PosPayFrmt_ImportFrmt_View_SearchFormats.open();
            PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();

            PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText("%tf%");
            PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
            Browser.waitForReady();
            Log.altVerify(true,PosPayFrmt_ImportFrmt_Edit_SearchFormats.lnkFirstFormatNameInSearchResult().exists(),
              "Link for result found from wild character search.");
       }
       catch (Exception e)
       {
            Log.errorHandler("An exception occurred in showResultFromWildCharSearch(). Exception is "+e.getMessage());
       }
 }

	
	/**
	 * Searches the View page with Delimited chosen and no name. It waits for the main frame before
	 * checking the result text, then selects the top frame again.
	 */
	public void showSearchResultAllFormats()
	 {
	         String sDescription = "Show search result for all formats.";
	         try
	         {
	             Log.startTestCase("Test Case ID: 24.21,  Description: "+ sDescription);

	             PosPayFrmt_ImportFrmt_View_SearchFormats.open();
	             PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
	             PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
	             Browser.waitForReady();
	             Browser.waitForFrame(AdministrationUI.sMainFrame);
	             Log.altVerify(true, PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stShowingResult().exists(),"Test result found.");
	             Browser.selectFrame(AdministrationUI.sTopFrame);
	         }
	         catch (Exception e)
	         {
	             Log.errorHandler("An exception occurred in showSearchResultAllFormats(). Exception is "+e.getMessage());
	         }
	}

	/**
	 * Opens the first View search result. The format name counts as read-only when no Format Name
	 * text field element is present on the view page.
	 */
	public void checkExistsReadOnlyFieldsInViewSearch()
	 {
	        String sDescription = "Selects the View menu under Import Format>View, Search, view one of from the list.";
	        try
	        {
	            Log.startTestCase("Test Case ID: 24.22,  Description: "+ sDescription);
	             PosPayFrmt_ImportFrmt_View_SearchFormats.open();
	             PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
	             PosPayFrmt_ImportFrmt_View_SearchFormats.btnSearch().click();
	             Browser.waitForReady();
	             PosPayFrmt_ImportFrmt_View_SearchFormats.lnkFirstFormatNameInSearchResult().click();
	        
	             Browser.waitForReady();
	             Log.altVerify(true,!PosPayFrmt_ImportFrmt_View_SearchFormats.tfFormatName().isElementPresent(),
	                              "Text Field (Format Name) is read-only.");
	        }
	        catch (Exception e)
	        {
	            Log.errorHandler("An exception occurred in checkExistsReadOnlyFieldsInViewSearch(). Exception is "+e.getMessage());
	        }
	}
	
	/**
	 * The same check as openImportFormatPage, but for transaction type "Void". Here the type is
	 * chosen before the Delimited radio button is clicked.
	 */
	public void openImportFormatPageForVoidFormat()
	{
	    String sDescription  = "Verifies if User can see the search user page.  Selects Delimeter radio button, transaction type as \"Void\"";
	    String sFormatname =  "tf_delimited_any"+DateTime.genDateBasedRandVal();
	    
	    try
	    {
	        Log.startTestCase("Test Case ID: 24.23,  Description: "+ sDescription);
	        PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();	        
	        PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Void");
	        PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
	        PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);
	        Log.altVerify(true, 
	        		!PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation().exists(), 
	        		"Section for File Information is not found.");
	        PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();  
	        Browser.waitForReady();
	        Log.altVerify(true, 
	        		PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation().exists(), 
	        		"Section for File Information is found.");
	    }
	    catch (Exception e)
	    {
	        Log.errorHandler("An exception occurred in openImportFormatPageForVoidFormat(). Exception is "+e.getMessage());
	    }
	}
	
	/**
	 * Reset check for Void. Unlike the Issue reset case, only the format name is compared before
	 * and after the reset.
	 */
	public void verifyResetFunctionalityInMPPIFPageForVoidFormat()
	{
	    String sDescription  = "Verifies the reset functionality in \"Manage Positive Pay Import Formats\" for Delimeter type and Void format.";
		
	    try
	    {
	        Log.startTestCase("Test Case ID: 24.24,  Description: "+ sDescription);
	        PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
	        PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
	        PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Void");
	        PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText("tf_delimited_any");
	        String formatNameBeforeReset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();
	        PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnReset().click();
	          
	        String formatNameAfterReset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();
			Log.altVerify(true, 
					!formatNameBeforeReset.equals(formatNameAfterReset), 
					"The before reset and after reset should not match.");	
	      }
	        catch (Exception e)
	        {
	            Log.errorHandler("An exception occurred in verifyResetFunctionalityInMPPIFPageForVoidFormat(). Exception is "+e.getMessage());
	        }
	}
	
	/**
	 * Adds a Void Delimited format with six values, "1" to "6", then looks for the add-success
	 * text in the main frame.
	 */
	public void addNewImportFormatPageForVoidFormat()
	{
	    String sDescription  = "Verifies if User can add a new import format for Transaction type as \"Void\" and format type \"Delimited\" in Import Format>Add";
	    String sFormatname   =  "tf_delimited_any"+DateTime.genDateBasedRandVal();
        String[] sArrValues  = new String[] {"1","2","3","4","5","6"};
	    
	    try
	    {
	        Log.startTestCase("Test Case ID: 24.25,  Description: "+ sDescription);
	        PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
	        PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
	        PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Void");
	        PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);
	        PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();
	        Browser.waitForReady();
	        PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.addImportFormat(sArrValues,"Void","Delimited");
	        Browser.selectFrame(AdministrationUI.sMainFrame);
	        Log.altVerify(true, 
	        		Browser.textExists(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stFormatAddSuccessful().sLocator), 
	        		"Format added successfully.");
			Browser.selectFrame(AdministrationUI.sTopFrame);
	        }
	        catch (Exception e)
	        {
	            Log.errorHandler("An exception occurred in addNewImportFormatPageForVoidFormat(). Exception is "+e.getMessage());
	        }
	}
	
	/**
	 * Searches the Edit page with transaction type "All" and Delimited chosen. It passes when
	 * Delimited rows are present and no Fixed Width rows are.
	 */
	public void showSearchAllForDelimiterFormatType()
	{
		String sDescription	= "User searches all formats with format type \"Delimited\", verifies if in result it appears all formats of type type \"Delemitered\"";
		try
		{
			Log.startTestCase("Test Case ID: 24.26,  Description: "+ sDescription);
			
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();
			// "All" is chosen so that the format type is the only filter applied to the results.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("All");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();
			Log.altVerify(true, PosPayFrmt_ImportFrmt_Edit_SearchFormats.isFormatTypeExistInResultTable("Delimited") 
					&& !PosPayFrmt_ImportFrmt_Edit_SearchFormats.isFormatTypeExistInResultTable("Fixed Width"), "Result Showing Only for format type 'Delimited' only");
			
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in showSearchAllForDelimiterFormatType(). Exception is "+e.getMessage());
		}
	
	}
	
	
	
	/**
	 * Chooses the Delimited radio button and transaction type "Any", then clicks Continue. It
	 * passes when the File Information section appears.
	 */
	public void verifiesMPPIPageForFormatTypeAny()
	 {
	        String sDescription = "Verifies if User can add a new import format for Transaction type as \"Void\" and format type \"Delimited\" in Import Format>Add";
	        String sFormatname = "tf_delimited_any"+DateTime.genDateBasedRandVal();
	        
	        try
	        {
	            Log.startTestCase("Test Case ID: 24.33,  Description: "+ sDescription);
            
	            PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
	            PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
	            PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Any");
	            PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);
            
	            PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();  
	            Browser.waitForReady();
	            Log.altVerify(true, 
	                             PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lnkFileInformation().exists(),
	                              "Section for File Information is found.");
            
	        }
	        catch (Exception e)
	        {
	            Log.errorHandler("An exception occurred in verifiesMPPIPageForFormatTypeAny(). Exception is "+e.getMessage());
	        }
 }
	
	/**
	 * Reset check for transaction type "Any". Only the format name is compared, so a reset that
	 * leaves the name unchanged fails.
	 */
	public void verifyResetFunctionalityInMPPIFPageForAny()
	 {
	        String sDescription = "Verifies if User can see that the Fields get blank when the reset button is clicked for format type 'Any'.";
	        String sFormat_name_before_reset = "";
	        String sFormat_name_after_reset = "";
        
	        try
	        {
	            Log.startTestCase("Test Case ID: 24.34,  Description: "+ sDescription);
	            PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
	            PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
	            PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText("tf_delimited_any");
	            PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Any");
	            sFormat_name_before_reset = PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();
            
	            PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnReset().click();
	            sFormat_name_after_reset =PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue();
	            Log.altVerify(true, 
	                             !sFormat_name_before_reset.equals(sFormat_name_after_reset),
	                              "The before reset and after reset should not match.");
	        }
	        catch (Exception e)
	        {
	            Log.errorHandler("An exception occurred in verifyResetFunctionalityInMPPIFPageForAny(). Exception is "+e.getMessage());
	        }
	 }
	
	
	/**
	 * Adds an "Any" Delimited format with eleven values. There is an extra wait for the page after
	 * it opens.
	 */
	public void addNewImportFormatPageForTransactionTypeAny()
 {
         String sDescription = "Verifies if User can add a new Positive Pay Import for Issue.";
         String sFormatname = "tf_delimited_any"+DateTime.genDateBasedRandVal();
         // Values are passed in this order to addImportFormat. The third value is "100" and the
         // rest run "3" to "10".
         String[] sArrValues = new String[] {"1","2","100","3","4","5","6","7","8","9","10"};
         try
        {
             Log.startTestCase("Test Case ID: 24.35,  Description: "+ sDescription);
             PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
             Browser.waitForReady();
             PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
             PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Any");
             PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatname);
             PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click(); 
             Browser.waitForReady();
             PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.addImportFormat(sArrValues,"Any","Delimited");
             Browser.selectFrame(AdministrationUI.sMainFrame);
             Log.altVerify(true, Browser.textExists(PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.stFormatAddSuccessful().sLocator), "Format added successfully.");
             Browser.selectFrame(AdministrationUI.sTopFrame);
         }
         catch (Exception e)
         {
             Log.errorHandler("An exception occurred in addNewImportFormatPageForTransactionTypeIssue(). Exception is "+e.getMessage());
         }
  
}
	
	
				
				
	/**
	 * Runs after the test whether it passed or failed. EBSetup is closed before Log.
	 */
	@After
	public void tearDown()
	{
		EBSetup.terminate();
		Log.terminate();
	}
}
