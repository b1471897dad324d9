package eb.scripts.e2e.pr.batchwire;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.pr.wire.BatchWire;
import eb.applibs.e2e.pr.wire.BatchWireList;
import eb.applibs.e2e.pr.wire.BatchWireSelection;
import eb.applibs.e2e.pr.wire.WireTransactionList;
import eb.applibs.e2e.utility.BatchEnrollments;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Checks the search panel and pagination of the Batch Wire list after EBSetup prepares users and
 * the customer. Each check is logged through Log.altVerify, and a failing check does not stop
 * later ones.
 */
public class BatchWireList_1 {

	// Filename and sheetnames for test data
	static final String sTESTDATA_FILENAME = "BatchWire_TestData";
	static final String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";
	static final String sTESTDATA_ADDTEMPLATE_SHEETNAME = "AddTemplate";
	static final String sTESTDATA_ACCOUNT_SHEETNAME = "Accounts";
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";

	// Suite setup parameters - These parameters are to be populated for all
	// suite test cases
	private static String sFunction = "WIRE";
	private static String sFIUserPrefix = "";
	private static String sPassword = "";
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	private static String sCustID = "";
	private static String sCustUserPrfx = "";
	public static Map<String, String> hmCustomerDetails;
	public static Map<String, String> hmCustomerUserDetails; 
	public static Map<String, String> hmCoDetails; 

	static Map<String, String> hmSecurityLoginInfo = new HashMap<String, String>();
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();

	Map<String, String> hmAddTemp, hmAddRepFedTemp1, hmAddRepFedTemp2, hmAddSemiRepFedTemp1, hmAddSemiRepFedTemp2, hmAddNonRepFedTemp1,
						hmAddNonRepFedTemp2, hmAccount, hmAccount1, hmAccountRep, hmAccount2, hmAccount3, hmAccount4, hmAccount5, hmAccount6, 
						hmAccount7, hmAccount8, hmAccount9, hmAccount10;

	/**
	 * Number of templates expected on one page after View Maximum. The string form is passed to
	 * the checkbox locator together with the count minus one.
	 */
	int iMaxNumRecInView = 15;
	String sMaxNumRecInView = Integer.toString(iMaxNumRecInView);
	Boolean bMatch = false;

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Batch Wire Regression Test";
		Log.gsScriptAuthor = "Sam Writer";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();

		Log.logBanner("Wire Batch Regression Test");

		// Start the browser
		Browser.start();

		// Get the customer ID from the test data for logging onto the system side.
		sCustID = (Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "2").get(1)).toUpperCase();
		EBSetup.setTestProp("CUSTORG_ID", sCustID);

		// Get the details for the system side login
		hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEWCUSTLOGIN_SHEETNAME, "1");

		// Get the password from the test data
		sPassword = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);

		// FI User Prefix
	sFIUserPrefix = "AUTO_FI_TEST";

		// Get the Customer User Prefix from the test data
		sCustUserPrfx = (Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "3").get(1)).toUpperCase();

		// Set up the customer set up parameters for initialization.
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key,
				sTESTDATA_FILENAME);
		msCustomerSetupInfo.put(BatchEnrollments.sAcctTab_Key,
				sTESTDATA_ACCOUNT_SHEETNAME);

		EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx,
				msCustomerSetupInfo);

	}

	@Test
	public void BatchWireListTest() {

		try {
			// read the termination and user setup flags
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(
					EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));

			// The tests run only when termination is off and users are set up. Otherwise one error
			// is logged, and the user setup flag is checked first.
			if (!bTerminateTest && bUsersSetup) {

				// Create any necessary prerequisites needed by this test
				BatchWire.runPrereq(sPassword, hmSecurityLoginInfo);
	
				// execute the tests
				verifySearchPanel();
 				// Pagination relies on the state left by verifySearchPanel: the reset and the
 				// empty search have re-listed all templates.
 				verifyPagination();
				
			} else { // terminate the tests
				if (!bUsersSetup) {
					Log.errorHandler("Terminating the test execution because "
							+ "bUsersSetup property in eb.properties file is set to FALSE. "
							+ "Review EBSetup.setFIUsersForTest().");
				} else if (bTerminateTest) {
					Log.errorHandler("Terminating the test execution because "
							+ "bTerminateTest property in eb.properties file is set to TRUE. "
							+ "Review EBSetup.setPRFunctionalityEnv().");
				}
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in BatchWireListTest()", e);
		} finally {
			// Logoff from the customer side
			Browser.selectFrame(PaymentsAndReportingUI.sUpFrame);
			Browser.selectFrame(PaymentsAndReportingUI.sUpFrame);
			Browser.selectFrame(PaymentsAndReportingUI.sRemoteFrame);
			CustomerUI.logoutFromCustomerSide();
		}
	}

	/**
	 * Verify Search Panel
	 * ID 2: Verify the search panel exists
	 * ID 3: Verify the From and To Amount, and Date fields exist in the Search panel
	 * ID 4: Enter an Amount in the from field and verify that the to field is
	 * 		 filled with the same Amount as entered in the From field.
	 * ID 5: Enter a Date in the from field and verify that the to field is
	 * 		 filled with the same Date as entered in the From field.
	 */		
	public void verifySearchPanel() {

		try {
				/**************************************************************************
				 * ID 2: Verify search panel exists
				 *************************************************************************/
				Log.startTestCase("ID 2: Verify search panel exists");

				Log.altVerify(true, WireTransactionList.tblSearchCriteria()
						.exists(), "the search panel exists on the screen.");

				Log.startTestCase("ID 3a: Verify From Amount text field exists");
				// The amount and date fields live in the main frame nested in the up frame, so
				// switch frames before locating them.
				Browser.selectFrame(PaymentsAndReportingUI.sUpFrame);
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				// verify that the From Amount field exists.
				Log.altVerify(true,
						BatchWireList.tfFromAmt().exists(Log.giAutomationNormalTO),
						"the From Amount field exists on the screen");
				
				/**************************************************************************
				 * ID 3b: Verify To field exists in search panel
				 *************************************************************************/
				Log.startTestCase("ID 3b: Verify To Amount text field exists");
				
				Log.altVerify(true,
						BatchWireList.tfToAmt().exists(Log.giAutomationNormalTO),
						"the To Amount field exists on the screen");

				/**************************************************************************
				 * ID 3c: Verify From Date field exists in search panel
				 *************************************************************************/
				Log.startTestCase("ID 3c: Verify From Date text field exists");
				
				Log.altVerify(true,
						BatchWireList.tfFromDate().exists(Log.giAutomationNormalTO),
						"the From Date field exists on the screen");

				/**************************************************************************
				 * ID 3d: Verify To Date field exists in search panel
				 *************************************************************************/
				Log.startTestCase("ID 3d: Verify To Date text field exists");
				
				Log.altVerify(true,
						BatchWireList.tfToDate().exists(Log.giAutomationNormalTO),
						"the To Date field exists on the screen");
				
				
				/**************************************************************************
				 * ID 4: Enter an Amount in the from field and verify that the to field 
				 * 		   is filled with the same Amount as entered in the From field.
				 *************************************************************************/
				Log.startTestCase("ID 4: Enter Amt in From field, click search, Verify Amt in To field.");
	
				String sExpectedAmt = "$11.25";
	
				BatchWireList.verifyToField(BatchWireList.tfFromAmt(),
						BatchWireList.tfToAmt(), sExpectedAmt);
	
				/**************************************************************************
				 * ID 5: Enter a Date in the from field and verify that the to field is
				 * 		 filled with the same Date as entered in the From field.
				 *************************************************************************/
				Log.startTestCase("ID 5: Enter Date in From field, click search, Verify Date in To field.");
	
				// Today's date in MM/dd/yyyy is the value entered in From and expected in To.
				String sExpectedDate = DateTime.getCurrentDate("MM/dd/yyyy");
	
				BatchWireList.verifyToField(BatchWireList.tfFromDate(),
						BatchWireList.tfToDate(),  sExpectedDate);
						
				// clear the search criteria
				BatchWireList.btnReset().click();
				
				// make sure reset is complete before next step.
				while (!BatchWireList.tfFromAmt().getText().isEmpty()) {
					Platform.sleep(Log.giAutomationShortTO);
				}

				// to reset display of templates clear search
				BatchWireList.btnSearch().click();
				BatchWireList.chkBatchWire(0).waitForExistence(Log.giAutomationMedTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifySearchPanel()", e);
		}
	}

	
	/**
	 * Verify Pagination Links
	 * ID 6: Verify that the all pagination links exist on the screen. 
	 * 		 Including: |<, <, '#'page number, >, >|, and "View Maximum" links. 
	 * ID 7: Click on the 'View Maximum' link then verify the number of templates
	 * 	  	 displayed on the page.
	 * ID 8: Click on a pagination link and verify that the correct page is 
	 * 		 displayed.
	 */		
	public void verifyPagination() {

		try {

			Log.logBanner("Verifying Pagination on the Batch Wire List Screen.");
			
			/**************************************************************************
			 * ID 6: Verify that the all pagination links exist on the screen. 
			 * 		 Including: |<, <, '#'page number, >, >|, and "View Maximum" links. 
			 *************************************************************************/
			Log.startTestCase("ID 6a: Verifying existence of pagination link |<");
			Log.altVerify(true,
					BatchWireList.lnkFirstPg().exists(Log.giAutomationNormalTO),
					"the |< pagination link exists on the screen");
			
			Log.startTestCase("ID 6b: Verifying existence of pagination link <");
			Log.altVerify(true,
					BatchWireList.lnkPrevPg().exists(Log.giAutomationNormalTO),
					"the < pagination link exists on the screen");

			Log.startTestCase("ID 6c: Verifying existence of pagination link '2'");
			Log.altVerify(true,
					BatchWireList.lnkPagen(2).exists(Log.giAutomationNormalTO),
					"the page 2 pagination link exists on the screen");

			Log.startTestCase("ID 6d: Verifying existence of pagination link >");
			Log.altVerify(true,
					BatchWireList.lnkNextPg().exists(Log.giAutomationNormalTO),
					"the > pagination link exists on the screen");

			Log.startTestCase("ID 6e: Verifying existence of pagination link >|");
			Log.altVerify(true,
					BatchWireList.lnkLastPg().exists(Log.giAutomationNormalTO),
					"the >| pagination link exists on the screen");

			Log.startTestCase("ID 6f: Verifying existence of pagination link 'View Maximum'");
			Log.altVerify(true,
					BatchWireList.lnkViewMax().exists(Log.giAutomationNormalTO),
					"the View Maximum pagination link exists on the screen");

			
			/**************************************************************************
			 * ID 7: Click on the 'View Maximum' link then verify the number of templates
			 * 	  	 displayed on the page.
			 * ********************************** Notes *********************************
			 * To verify the number of templates on the screen check for the existence
			 * of a checkbox at the iMaxNumRecInView location in the grid.
			 *************************************************************************/
			Log.startTestCase("ID 7: Click on View Maximum link and verify number of templates displayed");
			
			// View Maximum is clicked inside the main frame, so the same frame path is selected
			// again here.
			Browser.selectFrame(PaymentsAndReportingUI.sUpFrame);
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			// Click on the View Maximum link
			BatchWireList.lnkViewMax().click();
			
			// sleep for complete page refresh
			Platform.sleep(Log.giAutomationMedTO);
		
			// Verify that we can check the max number of records in view
			BatchWireSelection.chkTemplate(iMaxNumRecInView - 1, sMaxNumRecInView).waitForExistence(Log.giAutomationLongTO); 
			// The row index is one less than the expected count, so with 15 the locator targets
			// index 14 with the text "15". Checking it exercises the row before the existence
			// assertion.
			BatchWireSelection.chkTemplate(iMaxNumRecInView - 1, sMaxNumRecInView).check();

			Log.altVerify(true,
					BatchWireSelection.chkTemplate(iMaxNumRecInView - 1, sMaxNumRecInView).exists(Log.giAutomationNormalTO),
					"there are " + sMaxNumRecInView + " templates on the page." );

			
			/**************************************************************************
			 * ID 8: Click on a pagination link and verify that the correct page is 
			 * 		 displayed.
		 	 *************************************************************************/
			
			//Navigate to a pagination link so that we can verify that we're on the correct page
			int iPageNum = 2;
			// Page 2 is used because its link was confirmed in ID 6c. The label only needs to
			// contain "Page 2", so a "Page 2 of N" form also passes.
			BatchWireList.lnkPagen(iPageNum).click();
			BatchWireList.stPageofPage().waitForExistence(Log.giAutomationNormalTO);
			
			Log.altVerify(true,
					BatchWireList.stPageofPage().getText().contains("Page " + iPageNum),
					"the text \"Page " + iPageNum + "is present on the screen." );

			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyPagination()", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		EBSetup.terminate();

		Log.terminate();
	}

}
