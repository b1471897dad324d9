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
import eb.applibs.e2e.utility.BatchEnrollments;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BatchWireList_2 {
	
static final String sTESTDATA_FILENAME = "BatchWire_TestData";
static final String 
	sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login", 
	sTESTDATA_ADDTEMPLATE_SHEETNAME = "AddTemplate", 
	sTESTDATA_ACCOUNT_SHEETNAME = "Accounts",
	sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";

private static String sFunction = "WIRE"; // Product Functionality Name
private static String sFIUserPrefix = ""; // Prefix for FI Users that will be setup for the Customer

private static String sPassword = ""; // Password to be used for all Users setup by this test

/**
 * Overwritten from the property file when the test runs.
 */
private static boolean bTerminateTest = false; //flag to indicate if/when FI/Data setup should be aborted
private static boolean bUsersSetup = false; //flag to indicate whether FI Users are completely and successfully setup 

private static String sCustID = ""; // Corp/Org Customer ID; will be populated during Test Setup
private static String sCustUserPrfx = ""; // Prefix of the User to be created for the Customer

public static Map<String, String> hmCustomerDetails;
public static Map<String, String> hmCustomerUserDetails;
public static Map<String, String> hmCoDetails;

static Map<String, String> hmSecurityLoginInfo = new HashMap<String, String>();

//Populate the Map with the  "key" data (to support initialization) and other "known" data for this Test
static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();

Map<String, String> 
	hmAddTemp,
	hmAddRepFedTemp1,
	hmAddRepFedTemp2,
	hmAddSemiRepFedTemp1,
	hmAddSemiRepFedTemp2,
	hmAddNonRepFedTemp1,
	hmAddNonRepFedTemp2,
	hmAccount, 
	hmAccount1,
	hmAccountRep,
	hmAccount2, 
	hmAccount3, 
	hmAccount4, 
	hmAccount5, 
	hmAccount6,
	hmAccount7,
	hmAccount8,
	hmAccount9,
	hmAccount10;

String 
	sApp = "Repetitive Fed";		// name of screen in app

int n;

// define pgs & wires
int iTotalPgs = 3;
/**
 * Reset to the page being checked before each use.
 */
int iPage = iTotalPgs;
int iNumWiresPerPg = 10;
int iMaxNumRecInView = 15;
int iMaxNumWiresInBatch = 5;
int iImportTemps = 99;

String sImportTemps = Integer.toString(iImportTemps);
String sMaxNumRecInView = Integer.toString(iMaxNumRecInView);
String sNumWiresPerPg = Integer.toString(iNumWiresPerPg);
String sMaxNumWiresInBatch = Integer.toString(iMaxNumWiresInBatch);

// define amounts
String
	sAmt1 = "2.25",
	sAmt2 = "1.00",
	sAmt3 = "3.50";

Boolean bMatch = false, 
		bImportTemp = false;

// define wire list labels
String  
	sTempID = "REPFEDTEMP04", 
	sBeneName = "John Doe", 
	sWizardText = "A Batch can contain a maximum of " + sMaxNumWiresInBatch + " wires.";

@Before
public void setUp() throws Exception {
	// =================================================================
	//  Log Test Case Info
	// =================================================================

	//Set Log info to include Script Name, Description, and Author
	Log.gsScriptName = this.getClass().getName().toString();
	Log.gsScriptDescription = "Batch Wire Regression Test";
	Log.gsScriptAuthor = "Alex Morgan";
	// Turns the class name into a path, e.g. eb.scripts.e2e.pr.batchwire.BatchWireList_2 becomes
	// eb\scripts\e2e\pr\batchwire\BatchWireList_2.
	Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	// Runs after the script fields above are set, so it sees them.
	Log.initialize();
	EBSetup.loadEBProperties();
	Log.logBanner("Wire Batch Regression Test");
	//Start the Browser
	Browser.start();
	
	// =================================================================
	//  Setup Users and Prefix details
	// =================================================================
	
	
	// Retrieve the Customer ID from xls and set it as a test property
	sCustID = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "2").get(1).toUpperCase();
	// Customer ID comes from row 2, second cell, of the prefix sheet, in upper case.
	EBSetup.setTestProp("CUSTORG_ID", sCustID);
	
	// Load the security login info for the new customer
	hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEWCUSTLOGIN_SHEETNAME, "1");
	
	// Password is row 1, third cell, and keeps its case.
	sPassword = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
	sFIUserPrefix = "AUTO_FI_TEST";
	
	// Customer user prefix is row 3, second cell, in upper case.
	sCustUserPrfx = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "3").get(1).toUpperCase();
	msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sTESTDATA_FILENAME);
	msCustomerSetupInfo.put(BatchEnrollments.sAcctTab_Key, sTESTDATA_ACCOUNT_SHEETNAME);
		
	// The setup map must hold the data file and account sheet keys before this call.
	EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx, msCustomerSetupInfo);
}
	
@Test
public void BatchWireListTest2(){
		
	try{
		// Boolean.valueOf gives true only for "true" in any case, so a missing or misspelled
		// property reads as false and the test does not run.
		bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
		bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
		
		// Runs only when termination is off and users are set up. If both checks fail, the
		// users-setup message is the one logged.
		if (!bTerminateTest && bUsersSetup) {// proceed only if Users and Data are properly setup in System
			// Run the test prerequisites
			BatchWire.runPrereq(sPassword, hmSecurityLoginInfo);
		
			verifySelectAll();
		}
		else if (!bUsersSetup) {			
			Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
		}
		else if (bTerminateTest) {
			Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
		}
	}
	catch (Exception e){
		// The error is logged through errorHandler and not thrown out of the test method.
		Log.errorHandler("Error occurred in BatchWireListTest2()", e);
	} 
	finally{
		// Runs even when the prerequisites or checks failed. The frames are selected in this order
		// before logging out of the customer side.
		Browser.selectFrame(PaymentsAndReportingUI.sUpFrame);
		Browser.selectFrame(PaymentsAndReportingUI.sUpFrame);
		// Log out of the customer side
		Browser.selectFrame(PaymentsAndReportingUI.sRemoteFrame);
		CustomerUI.logoutFromCustomerSide();
	}
}
public void verifySelectAll(){
	// Verify all Select All functionality
	try {
		//====================================================================
		// Verify existence of Select All Checkbox
		//====================================================================
		Log.startTestCase("ID 9a:  Verifying existence of the 'Select All' Checkbox");
		Log.altVerify(true, BatchWireList.chkSelectAll().exists(Log.giAutomationMedTO), "The 'Select All' check box is present");
		
		//====================================================================
		// Verify existence of Select All on the Screen Checkbox
		//====================================================================
		Log.startTestCase("ID 9b:  Verifying existence of the 'Select All on this screen' Checkbox");
		Log.altVerify(true, BatchWireList.chkSelectAllonScreen().exists(Log.giAutomationMedTO),"The 'Select All on this screen' check box is present");
		
		//====================================================================
		// Verify that 'Select All' Checkbox checks all checkboxes on all pages of the wire list
		//====================================================================
		Log.startTestCase("ID 10:  Verify all wires on all screens are selected when 'Select All' has been checked");
		
		// Navigate to the first page
		Boolean bNextPage = true;
		BatchWireList.lnkFirstPg().click();
		// Page numbers passed to verifyCheckBoxesOnPg must match the page on screen, so the
		// counter restarts at 1 after going to the first page.
		iPage = 1;
		
		//select the 'Select All' checkbox
		BatchWireList.chkSelectAll().waitForExistence(Log.giAutomationNormalTO);
		BatchWireList.chkSelectAll().click();
		
		// verify each page is checked for each wire displayed
		while (bNextPage ) {									
			Log.logScriptInfo("Verifying checkboxes on Page " + iPage + " are checked.");
			// Checks iNumWiresPerPg checkboxes, which is 10, on the given page.
			BatchWireList.verifyCheckBoxesOnPg(iPage, iNumWiresPerPg, true);
			
			// define the link to check for based on the current page we are on
			if (BatchWireList.lnkPagen(iPage + 1).exists(Log.giAutomationShortTO)) {
				BatchWireList.lnkNextPg().click();
				// Waits for the next page to load before the next round of checks.
				Platform.sleep(Log.giAutomationNormalTO);
				iPage++;
			}
			else {
				bNextPage = false;
			}
		} // End While
		
		//====================================================================
		// Verify that 'Select All on the screen' Checkbox checks all checkboxes on the screen
		//====================================================================
		Log.startTestCase("ID 11a:  Verify only wires on current screen are selected when 'Select All on this screen' has been checked");
	
		// Navigate to the first page and then the second page
		BatchWireList.lnkFirstPg().click();
		Platform.sleep(Log.giAutomationMedTO);
		BatchWireList.lnkNextPg().click();
		Platform.sleep(Log.giAutomationNormalTO);
		// This step needs at least two pages of wires.
		iPage = 2;
				
		// check the Select all on the screen checkbox
		BatchWireList.chkSelectAllonScreen().click();
		Log.logScriptInfo("The 'Select All on the Screen' checkbox has been selected on Page " + iPage + ".");
		
		// verify all checkboxes on this page are selected
		BatchWireList.verifyCheckBoxesOnPg(iPage, iNumWiresPerPg, true);
		
		// navigate to the first page and verify none of the other pages are selected		
		BatchWireList.lnkFirstPg().click();
		Platform.sleep(Log.giAutomationNormalTO);
		
		//====================================================================
		// Verify that only the current page was selected when 'Select all on the screen' was last checked
		//====================================================================
		Log.startTestCase("ID 11b:  Verify wires are not selected on other pages when 'Select All on this screen' has been checked on a different page");
		
		// verify the first page is not checked
		iPage = 1;
		// Expects every box here unchecked, because the last selection was made on page 2 only.
		BatchWireList.verifyCheckBoxesOnPg(iPage, iNumWiresPerPg, false);
		
		//====================================================================
		// Verify that delete cannot be done when multiple wires are selected 
		//====================================================================
		Log.startTestCase("ID 12:  Verify that you cannot delete multiple wires");
		
		// uncheck the 'Select All on the screen' checkbox
		BatchWireList.chkSelectAllonScreen().click();
		
		// click the delete button and catch the alert
		BatchWireList.btnDelete().click();
		// contains() lets the alert hold other text around the expected message.
		Log.altVerify(true, Browser.getAlert().contains("You can not delete multiple items."), "alert received:  \"You can not delete multiple items.\"");
		
		// navigate back to the second page
		BatchWireList.lnkPagen(2).click();
		Platform.sleep(Log.giAutomationNormalTO);
		
	} catch (Exception e){
		// A failure here skips the rest of the checks in this method.
		Log.errorHandler("Error occurred in verifySelectAll()", e);
	}

}

@After
public void tearDown() throws Exception {	
	//=================================================================
	//  End the Test by logging the results and performing any cleanup required
	//=================================================================

	// terminate EBSetup for this Testcase
	EBSetup.terminate();
	
	//Terminate the Logging System
	Log.terminate();
}
}
