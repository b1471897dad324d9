package eb.scripts.e2e.pr.batchwire;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.pr.wire.BatchWire;
import eb.applibs.e2e.pr.wire.BatchWireList;
import eb.applibs.e2e.pr.wire.BatchWireSelection;
import eb.applibs.e2e.utility.BatchEnrollments;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Regression test for the Batch Wire Selection screen: opening it, search, Reset, pagination and
 * the two select-all checkboxes. JUnit 4 creates a new instance for each test method, so the
 * instance fields below start fresh each time, but the static fields and maps keep their values
 * across tests in the same run.
 */
public class BatchWireSelection_1 {
	static final String sTESTDATA_FILENAME 						= "BatchWire_TestData";
	static final String sTESTDATA_NEWCUSTLOGIN_SHEETNAME 		= "New Customer Login";
	static final String sTESTDATA_ADDTEMPLATE_SHEETNAME 		= "AddTemplate";
	static final String sTESTDATA_ACCOUNT_SHEETNAME 			= "Accounts";
	static final String sTESTDATA_PREFIX_SHEETNAME 				= "BE_Prefix";
	
	private static String sFunction 						= "WIRE";
	private static String sFIUserPrefix 					= "";
	private static String sPassword							= "";
	private static boolean bTerminateTest 					= false;
	private static boolean bUsersSetup						= false;
	private static boolean bCustUsersSetup					= false;
	private static String sCustID							= "";
	private static String sCustUserPrfx						= "";
	
	public static Map<String, String> hmCustomerDetails;
	public static Map<String, String> hmCustomerUserDetails;
	public static Map<String, String> hmCoDetails;
	
	static Map<String, String> hmSecurityLoginInfo 	= new HashMap<String, String>();
	static Map<String, String> msCustomerSetupInfo 	= new HashMap<String, String>();

	Map<String, String> hmAddTemp; 
	Map<String, String> hmAddRepFedTemp1;
	Map<String, String> hmAddRepFedTemp2;
	Map<String, String> hmAddSemiRepFedTemp1;
	Map<String, String> hmAddSemiRepFedTemp2;
	Map<String, String> hmAddNonRepFedTemp1;
	Map<String, String> hmAddNonRepFedTemp2;
	Map<String, String> hmAccount;
	Map<String, String> hmAccount1;
	Map<String, String> hmAccountRep;
	Map<String, String> hmAccount2;
	Map<String, String> hmAccount3;
	Map<String, String> hmAccount4;
	Map<String, String> hmAccount5;
	Map<String, String> hmAccount6;
	Map<String, String> hmAccount7;
	Map<String, String> hmAccount8;
	Map<String, String> hmAccount9;
	Map<String, String> hmAccount10;
	String sApp = "Repetitive Fed";
	int n;
	int iTotalPgs = 3; 
	/**
	 * verifySelectAll sets this to 1 or 2 before every use. It must always match the page
	 * currently shown.
	 */
	int iPage = 3;
	/**
	 * Rows per page that verifyCheckBoxesOnPg checks on each page in tests 26 to 29.
	 */
	int iNumWiresPerPg = 10;
	/**
	 * Row count expected after View Maximum in test 24. It also names the last row, with index 14
	 * and label "15".
	 */
	int iMaxNumRecInView = 15;
	int iMaxNumWiresInBatch = 5;
	int iImportTemps = 99;
	/**
	 * These string forms are computed once when the instance is built. Reassigning the int fields
	 * later does not update them, for example sMaxNumRecInView stays "15".
	 */
	String sImportTemps = Integer.toString(iImportTemps);
	String sMaxNumRecInView = Integer.toString(iMaxNumRecInView);
	String sNumWiresPerPg = Integer.toString(iNumWiresPerPg);
	String sMaxNumWiresInBatch = Integer.toString(iMaxNumWiresInBatch);
	String sAmt1 = "2.25";
	String sAmt2 = "1.00";
	String sAmt3 = "3.50";
	Boolean bMatch = false;
	Boolean bImportTemp = false;
	Boolean bNextPage = true;
	String sTempID = "REPFEDTEMP04";
	String sBeneName = "John Doe";
	/**
	 * Built once from sMaxNumWiresInBatch, giving "A Batch can contain a maximum of 5 wires."
	 * Tests 14 and 17 compare the screen text against it, so changing iMaxNumWiresInBatch changes
	 * the expected text.
	 */
	String sWizardText = "A Batch can contain a maximum of " + sMaxNumWiresInBatch + " wires.";
	

	/**
	 * Runs before each test method. It starts the browser and prepares the environment from the
	 * BatchWire_TestData workbook.
	 */
	@Before
	public void setUp() throws Exception {
		// Init log
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Batch Wire Regression Test";
		Log.gsScriptAuthor = "Sam Rivera";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + 
				Log.gsScriptName.replace(".", "\\");

		// The script fields are assigned before Log.initialize so they are in place when the log
		// starts.
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Wire Batch Regression Test");

		Browser.start();
		// Account Details
		sCustID = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "2").get(1).toUpperCase();
		// CUSTORG_ID must be set before EBSetup.initialize runs below.
		EBSetup.setTestProp("CUSTORG_ID",sCustID);
		hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEWCUSTLOGIN_SHEETNAME, "1");
		sPassword = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		
		sFIUserPrefix = "AUTO_FI_TEST";
		sCustUserPrfx = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "3").get(1).toUpperCase();

		// Point the customer setup at the data file and account sheet
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sTESTDATA_FILENAME);
		// These keys tell the customer setup which workbook and account sheet to read. The map is
		// static, so each setUp overwrites the same entries.
		msCustomerSetupInfo.put(BatchEnrollments.sAcctTab_Key, sTESTDATA_ACCOUNT_SHEETNAME);
		
		// Setup the Environment
		EBSetup.initialize(sFunction,sFIUserPrefix, sPassword, sCustUserPrfx, msCustomerSetupInfo);
		
	}


	@Test	
	public void BatchWireSelectionTest1() {	  	

		try {

			// Boolean.valueOf yields true only for "true", in any case. A missing or other value
			// reads as false.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
	
			// Check the bTerminateTest property in eb.properties file
			if ((!bTerminateTest) && (bUsersSetup)) {			 
				// These run in order and share browser state. Each check starts on the screen the
				// previous one left, so reordering them breaks the navigation.
				BatchWire.runPrereq(sPassword, hmSecurityLoginInfo);				
				verifyScreenComponents();
				verifySearch();
				verifyPagination();
				verifySelectAll();						
			} else if (!bUsersSetup) {
				Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
			} else if (bTerminateTest) {
				Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
			}

		} catch (Exception e) {
			// Exceptions are logged rather than rethrown, so the finally block still runs and logs
			// out.
			Log.errorHandler("An exception occurred in BatchWireSelectionTest1(). Exception is ", e);			
		}finally{
			
			//Return to the remote frame before logging out
			Browser.selectFrame(PaymentsAndReportingUI.sUpFrame);
			Browser.selectFrame(PaymentsAndReportingUI.sUpFrame);
			Browser.selectFrame(PaymentsAndReportingUI.sRemoteFrame);
			
			// Logout from Customer Side
			CustomerUI.logoutFromCustomerSide();
		}
	}	  
	/**
	 * Opens the Batch Wire Selection screen from the Batch Wire List and checks its header text
	 * and template list. Exceptions are caught here, so a failure does not skip the later checks.
	 */
	public void verifyScreenComponents(){
		try {
			/***********************************************************************************
		     *Test Case ID 13
		     *Test Case Name: Select Add BatchWires button
		     *Test step: Click Add Batch Wires button on the Batch Wire List screen and verify the Wire Batch Selection Screen is displayed.
		     *Expected Result: The Wire Batch Selection screen appears on the application
		     ***********************************************************************************/
			Log.startTestCase("ID 13: Select Add BatchWires button");			
			Browser.selectFrame(PaymentsAndReportingUI.sUpFrame);
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			BatchWireList.btnAddBatchWires().click();
			Log.altVerify(true, BatchWireSelection.lstSelectApplication().waitForExistence(Log.giAutomationNormalTO),"Wire Batch Selection Screen has successfully displayed");
			
			/***********************************************************************************
		     *Test Case ID 14
		     *Test Case Name: Verify text at top of screen.
		     *Test step: Verify the existence of the text, "A Batch can contain a maximum of " + sMaxNumWiresInBatch + " wires." at the top of the screen.
		     *Expected Result: the text,"A Batch can contain a maximum of " sMaxNumWiresInBatch wires." appears on the Batch Wire Selection Screen.
		     ***********************************************************************************/
			
			Log.startTestCase("ID 14: Verify text at top of screen.");
			// Test 14 ignores case. Test 17 repeats the check after an application has been
			// selected and requires an exact match.
			Log.altVerify(true, BatchWireSelection.stMaxNumWiresWizardTxt().getText().equalsIgnoreCase(sWizardText),"the text \"A Batch can contain a maximum of " + sMaxNumWiresInBatch + " wires.\" " +
					 " appears on the Batch Wire Selection Screen.");  

			/***********************************************************************************
		     *Test Case ID 16
		     *Test Case Name: Verify templates are listed on the Batch Wire Selection screen.
		     *Test step: Verify the existence of templates on the screen.
		     *Expected Result: templates are listed.
		     ***********************************************************************************/		
			Log.startTestCase("ID 16: Verify templates are listed on the Batch Wire Selection screen.");
			// Templates appear only after an application is chosen. Test 17 checks the header
			// again in this state.
			BatchWireSelection.lstSelectApplication().select(sApp);
			// The arguments pair a row index with a label one higher, as in (0, "1") here and (14,
			// "15") in test 24. This waits for the first row, which appears only after an
			// application is selected.
			Log.altVerify(true, BatchWireSelection.chkTemplate(0,"1").waitForExistence(Log.giAutomationNormalTO),"templates are listed.");  
			
			/***********************************************************************************
		     *Test Case ID 17
		     *Test Case Name: Verify "A Batch can contain a maximum of x wires." appears on the screen
		     *Test step: Verify text at the top of the screen.
		     *Expected Result:the text,"A Batch can contain a maximum of " sMaxNumWiresInBatch wires." appears on the Batch Wire Selection Screen.
		     ***********************************************************************************/
			Log.startTestCase("ID 17: Verify \"A Batch can contain a maximum of x wires.\" appears on the screen");
			Log.altVerify(true, BatchWireSelection.stMaxNumWiresWizardTxt().getText().equals(sWizardText),"the text \"A Batch can contain a maximum of " + sMaxNumWiresInBatch + " wires.\" " +
					 " appears on the Batch Wire Selection Screen.");  
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyScreenComponents(). Exception is ", e);
		}
	}
	/**
	 * Search by template ID and by beneficiary name, then Reset. The method ends with the list
	 * unfiltered, which verifyPagination relies on.
	 */
	public void verifySearch(){
		try {	
			/***********************************************************************************
		     *Test Case ID 18a
		     *Test Case Name: Verify Template ID text field is on the screen
		     *Test step: Verify the existence of the Template ID text field
		     *Expected Result:the Template ID text field appears on the Batch Wire Selection screen.
		     ***********************************************************************************/		
			Log.startTestCase("ID 18a: Verify Template ID text field is on the screen");
			Log.altVerify(true, BatchWireSelection.tfTempID().waitForExistence(Log.giAutomationNormalTO),"the Template ID text field appears on the Batch Wire Selection screen.");  

			/***********************************************************************************
		     *Test Case ID 18b
		     *Test Case Name: Verify Beneficiary Name text field is on the screen
		     *Test step: Verify the existence of the Beneficiary Name text field
		     *Expected Result:the Beneficiary Name text field appears on the Batch Wire Selection screen.
		     ***********************************************************************************/		

			Log.startTestCase("ID 18b: Verify Beneficiary Name text field is on the screen");
			Log.altVerify(true, BatchWireSelection.tfBeneName().waitForExistence(Log.giAutomationNormalTO),"the Beneficiary Name text field appears on the Batch Wire Selection screen.");  
			
			
			/***********************************************************************************
		     *Test Case ID 19
		     *Test Case Name: Verify correct template displays when searching on Template ID
		     *Test step: Enter the ID of a template in the Template ID field and click search to verify the template is displayed.
		     *Expected Result:correct template displays when searching on Template ID
		     ***********************************************************************************/		
            Log.startTestCase("ID 19: Verify correct template displays when searching on Template ID");

            BatchWireSelection.tfTempID().setText(sTempID);
            BatchWireList.btnSearch().click();
            Log.altVerify(true, BatchWireSelection.lnkTemplateId(sTempID).waitForExistence(Log.giAutomationNormalTO),"template: "+ sTempID + " exists on the Batch Wire Selection screen.");
            
            /***********************************************************************************
		     *Test Case ID 20
		     *Test Case Name: Verify correct template displays when searching on Beneficiary Name
		     *Test step:Enter the Beneficiary Name of a template in the field and click search to verify the template is displayed.
		     *Expected Result:correct template displays when searching on Beneficiary Name.
		     ***********************************************************************************/		
            Log.startTestCase("ID 20: Verify correct template displays when searching on Beneficiary Name");
          //Return to view all templates.
			BatchWireList.btnReset().click();
			// Reset clears the fields on the page, so this polls until Template ID reads empty
			// before searching again. Otherwise the search could run with the old filter. The loop
			// has no limit and ends only when the field is empty.
			while (!(BatchWireSelection.tfTempID().getText().isEmpty())) { 
				Platform.sleep(Log.giAutomationShortTO);
			}
			// A search with empty fields brings back the full list. Waiting for the first row
			// makes sure it has loaded before the beneficiary name is typed.
			BatchWireList.btnSearch().click();
			BatchWireSelection.chkTemplate(0,"1").waitForExistence(Log.giAutomationNormalTO);
            BatchWireSelection.tfBeneName().setText(sBeneName);
            BatchWireList.btnSearch().click();
            // exists() on the next line checks once without waiting, so the filtered list must
            // have loaded first.
            BatchWireSelection.chkTemplate(0,"1").waitForExistence(Log.giAutomationNormalTO);
            Log.altVerify(true, BatchWireSelection.stBeneName(sBeneName).exists(),"template with Beneficiary Name: "+ sBeneName + " exists on the Batch Wire Selection screen.");
            
            Log.logBanner("Entering data in Template ID and Beneficiary Name fields for Test Case 21a and 21b verification");
            BatchWireList.btnReset().click();
            while (!(BatchWireSelection.tfTempID().getText().isEmpty())) { 
				Platform.sleep(Log.giAutomationShortTO);
			}
            BatchWireList.btnSearch().click();
            // Fixed pause so the unfiltered list settles before both fields are filled for the
            // Reset check in tests 21a and 21b.
            Platform.sleep(Log.giAutomationMedTO);
            
            //Enter data in both the Template ID and Beneficiary Name fields so that we can verify that
        	//they are blank after pressing the Reset button.
        	BatchWireSelection.tfTempID().setText(sTempID);
        	BatchWireSelection.tfBeneName().setText(sBeneName);
			BatchWireList.btnReset().click();
			
			/***********************************************************************************
		     *Test Case ID 21a
		     *Test Case Name: Verify Template ID field is blank
		     *Test step: Click Reset button and verify the Template ID field is blank.
		     *Expected Result:after clicking the Reset button the Template ID field is blank
		     ***********************************************************************************/		
        	Log.startTestCase("ID 21a: Verify Template ID field is blank");
        	Log.altVerify(true, (BatchWireSelection.tfTempID().getText().isEmpty()), "the Template ID field is blank.");

			
			/***********************************************************************************
		     *Test Case ID 21b
		     *Test Case Name: Verify Beneficiary Name field is blank
		     *Test step:  Click Reset button and verify the Beneficiary Name field is blank.
		     *Expected Result:after clicking the Reset button the Beneficiary Name field is blank
		     ***********************************************************************************/		
        	Log.startTestCase("ID 21b: Verify Beneficiary Name field is blank");
        	Log.altVerify(true, (BatchWireSelection.tfBeneName().getText().isEmpty()), "the Beneficiary Name field is blank.");			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifySearch(). Exception is ", e);
		}
	}
	/**
	 * Expects at least two pages of templates. It ends on View Maximum, which verifySelectAll
	 * leaves by clicking the first-page link.
	 */
	public void verifyPagination(){
		try {
			Log.logBanner("Verifying Pagination on the Batch Wire Selection Screen.");
			/***********************************************************************************
		     *Test Case ID 22a
		     *Test Case Name: Verify existence of pagination link |<
		     *Test step: Verify that the |< link is present on the screen.
		     *Expected Result:the |< pagination link is present on the Batch Wire Selection screen.
		     ***********************************************************************************/	
			Log.startTestCase("ID 22a: Verify existence of pagination link |<");
			Log.altVerify(true, BatchWireList.lnkFirstPg().isElementPresent(),"the |< pagination link is present on the Batch Wire Selection screen.");
	          
			/***********************************************************************************
		     *Test Case ID 22b
		     *Test Case Name: Verify existence of pagination link <
		     *Test step: Verify that the < link is present on the screen.
		     *Expected Result:the < pagination link is present on the Batch Wire Selection screen.
		     ***********************************************************************************/	

			Log.startTestCase("ID 22b: Verify existence of pagination link <");
			Log.altVerify(true, BatchWireList.lnkPrevPg().exists(Log.giAutomationMedTO),"the < pagination link is present on the Batch Wire Selection screen.");  
	          
			/***********************************************************************************
		     *Test Case ID 22c
		     *Test Case Name: Verify existence of pagination link '2'
		     *Test step: Verify that the '2' pagination link is present on the screen
		     *Expected Result:the '2' pagination link is present on the Batch Wire Selection screen.
		     ***********************************************************************************/		
			Log.startTestCase("ID 22c: Verify existence of pagination link '2'");
			Log.altVerify(true, BatchWireList.lnkPagen(2).exists(Log.giAutomationMedTO),"the '2' pagination link is present on the Batch Wire Selection screen.");  
	        
			/***********************************************************************************
		     *Test Case ID 22d
		     *Test Case Name: Verify existence of pagination link >
		     *Test step: Verify that the > pagination link is present on the screen.
		     *Expected Result:the > pagination link is present on Batch Wire Selection screen.
		     ***********************************************************************************/		
			Log.startTestCase("ID 22d: Verify existence of pagination link >");
			Log.altVerify(true, BatchWireList.lnkNextPg().exists(Log.giAutomationMedTO),"the > pagination link is present on the Batch Wire Selection screen.");  
	        
			/***********************************************************************************
		     *Test Case ID 22e
		     *Test Case Name: Verify existence of pagination link >|
		     *Test step: Verify that the >| pagination link is present on the screen.
		     *Expected Result:the >| pagination link is present on the Batch Wire Selection screen.
		     ***********************************************************************************/		

			Log.startTestCase("ID 22e: Verify existence of pagination link >|");
			Log.altVerify(true, BatchWireList.lnkNextPg().exists(Log.giAutomationMedTO),"the >| pagination link is present on the Batch Wire Selection screen.");  
	          
			/***********************************************************************************
		     *Test Case ID 22f 
		     *Test Case Name: Verify existence of pagination link 'View Maximum'
		     *Test step: Verify that the 'View Maximum' pagination link is present on the screen.
		     *Expected Result:the 'View Maximum' pagination link is present on the Batch Wire Selection screen.
		     ***********************************************************************************/		
			Log.startTestCase("ID 22f: Verify existence of pagination link 'View Maximum'");
			Log.altVerify(true, BatchWireList.lnkViewMax().exists(Log.giAutomationMedTO),"the 'View Maximum' pagination link is present on the Batch Wire Selection screen.");  
	          
			/***********************************************************************************
		     *Test Case ID 23
		     *Test Case Name: Click on a pagination link and verify the correct page is displayed
		     *Test step: Click on different pagination link and verify that the correct page is displayed.
		     *Expected Result:Correct page is displayed on Batch Wire Selection screen.
		     ***********************************************************************************/		
			Log.startTestCase("ID 23: Click on a pagination link and verify the correct page is displayed");
			// Clicking the "2" link should change the page indicator to contain "Page 2".
			int iPageNum = 2;
			BatchWireList.lnkPagen(iPageNum).click();
			BatchWireList.stPageofPage().waitForExistence(Log.giAutomationNormalTO);
	        // The page indicator text is matched by substring, so "Page 2 of 3" passes.
	        Log.altVerify(true, BatchWireList.stPageofPage().getText().contains("Page "+ iPageNum),"the text \"Page "+ iPageNum + " is present on the screen." );  
	          
			/***********************************************************************************
		     *Test Case ID 24
		     *Test Case Name: Click on View Maximum link and verify number of templates displayed
		     *Test step: Click the View Maximum link and verify the number of templates displayed.
		     *Expected Result:number of templates displayed equals sMaxNumRecInView
		     ***********************************************************************************/		
			Log.startTestCase("ID 24: Click on View Maximum link and verify number of templates displayed");
			// View Maximum is clicked from the first page, so the rows counted start at row 1.
			BatchWireList.lnkFirstPg().click();
			BatchWireList.stPageofPage().waitForExistence(Log.giAutomationNormalTO);
			BatchWireList.lnkViewMax().click();
			// Index iMaxNumRecInView - 1 with label sMaxNumRecInView, here 14 and "15", is the
			// last row View Maximum should show. The wait and the check below both target it.
			BatchWireSelection.chkTemplate((iMaxNumRecInView -1),sMaxNumRecInView).waitForExistence(Log.giAutomationNormalTO);
	        Log.altVerify(true, BatchWireSelection.chkTemplate((iMaxNumRecInView -1),sMaxNumRecInView).exists(),"there are " + sMaxNumRecInView + " templates on the page." );  
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyPagination(). Exception is ", e);
		}
	}
	/**
	 * Select All marks rows on every page. Select All on this screen marks only the current page.
	 * The checks move between pages and track the current page in iPage.
	 */
	public void verifySelectAll(){
		try {
			/***********************************************************************************
		     *Test Case ID 25a
		     *Test Case Name: Verify existence of the 'Select All' Checkbox
		     *Test step: Verify that the 'Select All' checkbox is on the screen.
		     *Expected Result:the 'Select All' check box exists on Batch Wire List screen
		     ***********************************************************************************/		
			Log.startTestCase("ID 25a:  Verify existence of the 'Select All' Checkbox");
			Log.altVerify(true, BatchWireList.chkSelectAll().exists(Log.giAutomationMedTO),"the 'Select All' check box is present on the Batch Wire List screen.");
	        

			/***********************************************************************************
		     *Test Case ID 25b
		     *Test Case Name: Verify existence of the 'Select All on this screen' Checkbox
		     *Test step: Verify that the 'Select All on this screen' checkbox is on the screen.
		     *Expected Result:the 'Select All on this screen' check box exists on Batch Wire Selection screen
		     ***********************************************************************************/		
			Log.startTestCase("ID 25b:  Verify existence of the 'Select All on this screen' Checkbox");
	        Log.altVerify(true, BatchWireSelection.chkSelAllOnScrn().exists(Log.giAutomationMedTO),"the 'Select All on this screen' check box is present on the Batch Wire Selection screen.");
	        

	 		/***********************************************************************************
			 *Test Case ID 26
			 *Test Case Name: Verify all templates on all screens are selected when 'Select All' has been checked
			 *Test step: Click Select All checkbox and verify all templates are listed
			 *Expected Result: all templates on all pages are checked
			 ***********************************************************************************/		
		 	Log.startTestCase("ID 26:  Verify all templates on all screens are selected when 'Select All' has been checked");
		 	// Both loop controls must be reset here. The loop only ends with bNextPage false, and
		 	// the page counter must match the page reached by the first-page link.
		 	bNextPage = true;
			BatchWireList.lnkFirstPg().click();
			iPage = 1;
			  			
			//Click Select All and verify checkbox on every screen is checked.
			BatchWireList.chkSelectAll().waitForExistence(Log.giAutomationNormalTO);
			BatchWireList.chkSelectAll().click();
			// Walks pages forward from page 1 while a link numbered one past the current page
			// exists. With three pages, the loop stops on page 3 because no "4" link is present.
			// This depends on the page links being numbered consecutively.
			while (bNextPage == true){
				Log.logScriptInfo("Verifying checkboxes on Page " +iPage + " are checked.");
				BatchWireList.verifyCheckBoxesOnPg(iPage,iNumWiresPerPg ,true);
				if(BatchWireList.lnkPagen(iPage + 1).exists(Log.giAutomationShortTO)){
					BatchWireList.lnkNextPg().click();
					// Fixed pause so verifyCheckBoxesOnPg reads the new page, not the one just
					// left.
					Platform.sleep(Log.giAutomationNormalTO);
					iPage = iPage +1;
				}else{
					bNextPage = false;
				}
			}		
			
	 		/***********************************************************************************
			 *Test Case ID 27
			 *Test Case Name: Verify all templates on all screens are unchecked when 'Select All' has been unchecked
			 *Test step: Uncheck Select All checkbox and verify all templates are unchecked
			 *Expected Result: all templates on all pages are unchecked
			 ***********************************************************************************/		
		 	Log.startTestCase("ID 27:  Verify all templates on all screens are unchecked when 'Select All' has been unchecked");
		 	// Same reset as test 26, since the previous loop left bNextPage false and iPage on the
		 	// last page.
		 	bNextPage = true;
			BatchWireList.lnkFirstPg().click();
			iPage = 1;
			BatchWireList.chkSelectAll().waitForExistence(Log.giAutomationNormalTO);
			BatchWireList.chkSelectAll().click();
			Log.altVerify(true, !BatchWireList.chkSelectAll().ischecked(),"the Select All checkbox is unchecked");
			while (bNextPage == true){
				BatchWireList.verifyCheckBoxesOnPg(iPage,iNumWiresPerPg, false);
				if(BatchWireList.lnkPagen(iPage + 1).exists(Log.giAutomationShortTO)){
					BatchWireList.lnkNextPg().click();
					Platform.sleep(Log.giAutomationNormalTO);
					iPage = iPage +1;
				}else{
					bNextPage = false;
				}
			}
					
			/***********************************************************************************
		     *Test Case ID 28a
		     *Test Case Name: Verify only templates on the screen are checked with "Select all on the screen" is checked
		     *Test step: Move to the second page and click the 'Select All on the screen' checkbox. Verify all templates on that screen are selected but not templates on any other screen.
		     *Expected Result: only templates on second screen are checked.
		     ***********************************************************************************/	
			Log.startTestCase("ID 28a:  Verify only templates on the screen are checked with \"Select all on the screen\" is checked");


		 	//Move to the second page of the wire list.
		 	BatchWireList.lnkFirstPg().click();
		 	Platform.sleep(Log.giAutomationMedTO);
		 	BatchWireList.lnkNextPg().click();
		 	Platform.sleep(Log.giAutomationNormalTO);
		    // Set by hand because the page was reached by one next-page click from page 1, not
		    // through a numbered link.
		    iPage = 2;
			BatchWireSelection.chkSelAllOnScrn().click();
			Log.logScriptInfo("The 'Select All on the Screen' checkbox has been selected on Page "+iPage + ".");
			BatchWireList.verifyCheckBoxesOnPg(iPage ,iNumWiresPerPg, true);
		 	BatchWireList.lnkFirstPg().click();
		 	Platform.sleep(Log.giAutomationNormalTO);
					
			/***********************************************************************************
		     *Test Case ID 28b
		     *Test Case Name: Verify wires are not selected on other pages when 'Select All on this screen' has been checked on a different page.
		     *Test step: Move to the first page of the list and verify templates are not selected
		     *Expected Result: templates on the first screen are not checked.
		     ***********************************************************************************/
		 	Log.startTestCase("ID 28b:  Verify wires are not selected on other pages when 'Select All on this screen' has been checked on a different page");
			// The first-page link clicked just above has already moved the list back to page 1, so
			// the counter is brought back in line before checking.
			iPage = 1;
			BatchWireList.verifyCheckBoxesOnPg(iPage,iNumWiresPerPg, false);
			
			
			/***********************************************************************************
		     *Test Case ID 29
		     *Test Case Name: Verify templates are deselected when the Select All on this page is selected a second time.
		     *Test step: Click the 'Select All on the screen' checkbox twice and verify templates on that screen are checked, then unchecked.
		     *Expected Result: templates on the screen are unchecked after the second click.
		     ***********************************************************************************/
			Log.startTestCase("ID 29: Verify templates are deselected when the Select All on this page is selected a second time.");
			
			// Test 29 runs on page 1, which test 28b left unchecked. The first click must check
			// every row, and the second click must clear them again.
			BatchWireSelection.chkSelAllOnScrn().click();
			BatchWireList.verifyCheckBoxesOnPg(iPage,iNumWiresPerPg, true);
			
			BatchWireSelection.chkSelAllOnScrn().click();
			BatchWireList.verifyCheckBoxesOnPg(iPage,iNumWiresPerPg, false);
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyPagination(). Exception is ", e);
		}
	}

	/**
	 * Runs after the test method, including its finally block that logs out of the customer side.
	 */
	@After
	public void tearDown() throws Exception {
		EBSetup.terminate();
		Log.terminate();
	}

}
