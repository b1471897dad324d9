/*
 * Runs an end-to-end JUnit check of wire groups in a browser, first on the system side and then on
 * the customer side. setUp fills logging globals, loads eb.properties, starts the browser, reads
 * spreadsheet rows into maps and static strings, and passes the FI prefix and password to
 * EBSetup.initialize. testCreateWireGroup reads two property flags and, when allowed, runs
 * createWireGroup (a Repetitive Fed group built from existing templates) and then
 * NonRepetitiveBatch1 (batch wires saved as groups, transaction-list reports, delete). Each step
 * method catches its own exceptions and logs off in finally, so the second step starts from a
 * logged-out browser. tearDown terminates EBSetup before Log.
 */
package eb.scripts.e2e.pr.wire;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.pr.fi.Setup;
import eb.applibs.e2e.pr.wire.BatchSummary;
import eb.applibs.e2e.pr.wire.BatchWireList;
import eb.applibs.e2e.pr.wire.BatchWireSelection;
import eb.applibs.e2e.pr.wire.EnterAWireGroupName;
import eb.applibs.e2e.pr.wire.ManageWireTemplates;
import eb.applibs.e2e.pr.wire.ShadowManageWireTemplates;
import eb.applibs.e2e.pr.wire.TemplateDetail;
import eb.applibs.e2e.pr.wire.WireDetail;
import eb.applibs.e2e.pr.wire.WireTransactionList;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Static fields keep the FI prefix, password and property flags at class level, while the
 * spreadsheet maps are instance fields that setUp reloads before each test.
 */
public class E2E_Wire_Cust_2
{
	/**
	 * Workbook name and sheet names passed to the Excel helpers, which each return one row
	 * selected by a row key such as "1" or "11".
	 */
	static final String	sTESTDATA_FILENAME						= "EB_E2E_Wire_TestData";
	static final String	sTESTDATA_SYSLOGIN_SHEETNAME			= "SystemLoginDetails";
	static final String	sTESTDATA_CUSTLOGIN_SHEETNAME			= "CustomerLoginDetails";
	static final String	sTESTDATA_ADDTEMPLATE_SHEETNAME			= "AddTemplate";
	static final String	sTESTDATA_WIREACCOUNT_SHEETNAME			= "Accounts";
	static final String	sTESTDATA_ADDCUST_SHEETNAME				= "AddCustomer";
	static final String	sTESTDATA_PREFIX_SHEETNAME				= "BE_Prefix";
	/**
	 * Function name handed to EBSetup.initialize together with the FI prefix and password.
	 */
	private static String      sFunction								= "WIRE" ;
	/**
	 * First cell of row 1 of the system login sheet, upper-cased in setUp.
	 */
	private static String	   sFIUserPrefix		   				= "";
	/**
	 * Set in setUp and used twice: as an argument to EBSetup.initialize and as the password for
	 * SystemLogin.login in createWireGroup.
	 */
	private static String	   sFIUserPswd								= "";
	/**
	 * Filled from eb.properties at the start of testCreateWireGroup; they decide whether the wire
	 * steps run at all.
	 */
	private static boolean bTerminateTest							= false;
	private static boolean bUsersSetup								= false;
	
	// Map:  Variable name should start with hm.
	Map<String, String>   hmModifyDatabaseDetail;
	Map<String, String>   hmDatabaseDetails1;
	/**
	 * Row 1 of the system login sheet, with the Organization ID column replaced by the value from
	 * EBSetup.
	 */
	Map<String, String>   hmSystemLogin;
	Map<String, String>   hmCustomerLoginMap 												= null;
	/**
	 * Template rows 11 to 15; NonRepetitiveBatch1 appends a random suffix to each map's TemplateID
	 * before use, and also reads BeneficiaryName and ChangeAmount from row 13 and GroupName from
	 * rows 14 and 15.
	 */
	Map<String, String> hmAddtemplate11 ,hmAddtemplate12,hmAddtemplate13 ,hmAddtemplate14 ,hmAddtemplate15 ;
	/**
	 * Account rows 1 to 3, of which only the "Account Name" column is read; account 1 serves
	 * templates 11, 14 and 15.
	 */
	Map<String, String>      hmAccounts1 ,hmAccounts2,hmAccounts3;	
	// List: Variable name should start with ls and followed with represents the data.
	List<String>		  lsCustomerServices 												= Arrays.asList();
	String []              sWireServices        											= {"Single Wire", "Batch Wire", "Wire Groups", "Wire Activity Reporting"};
	List<String> 		  lsWireServicesSelection 									= Arrays.asList(sWireServices);

	// Boolean: Variable name should start with b means boolean and variable name after that to give a name to particular boolean variable.
	boolean 				bcreateWireGroup												=false;

	/*************************************************************************
	' Purpose      	:Setup script-level settings, EB Test parameters, Browser etc.
	' Return Value	:None
	'**************************************************************************/
	@Before public void setUp() throws Exception
	{

		// The script name is the fully qualified class name, so the test area turns each dot into
		// a backslash under the project path, e.g. eb.scripts.e2e.pr.wire.E2E_Wire_Cust_2 becomes
		// eb\scripts\e2e\pr\wire\E2E_Wire_Cust_2.
		Log.gsScriptName 				= this.getClass().getName().toString();    
		Log.gsScriptDescription 		= "This script will create new template and modify the template and approves the template . " +
				"This test script consists of 46 to 70  testcases." ;    
		Log.gsScriptAuthor			    = "Sample Author";    
		Log.gsScriptTestArea 			= Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\");  
		// The script name, description, author and test area are all assigned before
		// Log.initialize runs, and logging is initialised before any other setup call.
		Log.initialize( );

		EBSetup.loadEBProperties(); // Loading the properties in the eb.properties file into system memory
		Log.logBanner( "This test script consists 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65 ," +
				" 66, 67, 68, 69, 70.test cases.  " );

		// The browser is started before the spreadsheet is read, and all data is loaded before
		// EBSetup.initialize, which needs the prefix and password.
		Browser.start();  
		// put overwrites any Organization ID value read from the sheet with the EBSetup value.
		hmSystemLogin 		 		= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);
		// Row keys are strings; each template and account row becomes a column-name-to-value map.
		hmAddtemplate11        	    = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME,"11");
		hmAddtemplate12        	    = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME,"12");
		hmAddtemplate13        	    = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME,"13");
		hmAddtemplate14        	    = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME,"14");
		hmAddtemplate15        	    = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME,"15");
		hmAccounts1         	    = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_WIREACCOUNT_SHEETNAME,"1");
		hmAccounts2         	    = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_WIREACCOUNT_SHEETNAME,"2");
		hmAccounts3         	    = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_WIREACCOUNT_SHEETNAME,"3");
		// Takes the third cell of row 1 on the prefix sheet.
		sFIUserPswd        	   		= Excel.getXlsRowData(sTESTDATA_FILENAME,sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		// The first cell of the same login row is upper-cased, so a cell holding "fiuser" gives
		// the prefix "FIUSER".
		sFIUserPrefix 		    	= Excel.getXlsRowData(sTESTDATA_FILENAME, "SystemLoginDetails","1").get(0).toUpperCase();		
		EBSetup.initialize(sFunction , sFIUserPrefix, sFIUserPswd);



	}

	/*************************************************************************
	'Test Name :E2E_Wire_Cust_2
	'Test Script Summary:
	'*        --------------------
	'        * This script will create new template and modify the template and approves the template . This test script consists of 46 to 70  testcases.
	'        
	'Test Cases
	'---------------------
	'This script contains the following testcases:
	'----------------------------------------------
	'WIRE 46. Create Wire Groups
	'WIRE 47. Test Sorting
	'WIRE 48. Verify Help and Print
	'WIRE 49. Create a new group, Step 1
	'WIRE 50. Create a new Gorup, Step 2
	'WIRE 51. View Group Report
	'WIRE 52. View  Wire Group Templates List screen
	'WIRE 53. Add Templates
	'WIRE 54. Remove Templates
	'WIRE 55. Test Sorting on Wire Groups Templates list screen
	'WIRE 56. Test breadcrumbs onWire Group Templates list screen.
	'WIRE 57. Creating Wire Groups for Non-Repetitive Apps (from a batch)
	'WIRE 58. Creating single wires
	'WIRE 59. Creating single wires
	'WIRE 60. Creating single wires
	'WIRE 61. EDIT single wires
	'WIRE 62. Delete single wires
	'WIRE 63. Add Reference Detail 
	'WIRE 64. Add another single wires 
	'WIRE 65. Save as Group
	'WIRE 66. Verify Non-Rep groups in Manage Wire Templates 
	'WIRE 67. Remove wire from group
	'WIRE 68. Delete Group
	'WIRE 69. Test Report Controls on Tansaction List 
	'WIRE 70. Delete wire from Trans List  
	******************************************************************************/

	@Test public void testCreateWireGroup() {
		// Any exception from reading the flags or from the two steps ends up in the catch below
		// and is passed to Log.errorHandler.
		try {
			// Pre-requisite: environment flags from eb.properties
			bTerminateTest =  Boolean.valueOf(Log.getPropertyFromFile( EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile ));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile( EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile ) );
			// Both steps run only when termination is off and users are set up. The else-if order
			// decides the message: with terminate true and users-setup false, the users-setup
			// message is logged.
			if(!bTerminateTest &&  bUsersSetup )
			{
				// createWireGroup handles its own exceptions and returns normally, so the flag is
				// set and the batch flow runs after it even when group creation failed part-way.
				createWireGroup();
				bcreateWireGroup=true;
				if(bcreateWireGroup==true)
				{
					NonRepetitiveBatch1();
				}
			}
			else if (!bUsersSetup)
				Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
			else if(bTerminateTest)
				Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in testCreateWireGroup()",e);
		}
	}
	/*************************************************************************
	'Function Name   : createWireGroup
	'Comments        : Creates a Repetitive Fed wire group from the system side
	'                  and exercises the Wire Groups screens (test cases 46 to 56).
	'********************************************************************************/

	public void createWireGroup()
	{
		// The group name is "GROUP" followed by characters 4 to 7 of a date-based random value, so
		// a value "ABCDEFGHIJ" gives "GROUPEFGH". It is built before the try, so a value shorter
		// than 8 characters throws out to testCreateWireGroup instead of reaching this method's
		// logoff.
		String sGroupName =  "GROUP" + DateTime.genDateBasedRandVal().substring(4, 8);
		try {
			// Logs in on the system side with the FI password, then goes to Payments and
			// Reporting, the customer list and the customer's shadow template page.
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sFIUserPswd);
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			CustomerList.open();
			CustomerList.exists();
			// The customer ID comes from the static hmCustomerDetails map of
			// E2E_Wire_FI_VerifyEnvSettings, so that map must already hold it when this runs.
			CustomerList.searchCustomerInCustomerList("Customer ID",E2E_Wire_FI_VerifyEnvSettings.hmCustomerDetails.get("Customer ID"));
			ShadowManageWireTemplates.open();
			ShadowManageWireTemplates.exists();

			// Each Log.startTestCase marks the start of a numbered case; the steps after it belong
			// to that case until the next call.
			Log.startTestCase("Wire 46- Test Case description: - Create Wire Groups");	
			ShadowManageWireTemplates.lnkWireGroups().click();
			Browser.waitForReady();
			Log.logScreenCapture("Verify Wire Groups List screen displays.");
			Log.startTestCase("Wire 47- Test Case description: - Test Sorting");
			Log.logScreenCapture("Verify the sort");
			ShadowManageWireTemplates.imgSort().click(); 
			Browser.waitForReady();
			Log.logScreenCapture("Verify the sorted list");
			Log.startTestCase("Wire 48- Test Case description: - Verify Help and Print");
			ShadowManageWireTemplates.lnkHelp().click();
			Browser.waitForReady();

			// The help popup is selected, captured and closed inside try, and focus goes back to
			// the main window in finally, so the later steps run against the main window even if
			// the popup step fails.
			try{
				Browser.selectWindow(PaymentsAndReportingUI.sHelpPopupTitle);
				Log.logScreenCapture("Verify help in Manage Wire Template page");
				Browser.close();
			}finally{
				Browser.selectWindow("null");
			}

			Log.startTestCase("Wire 49- Test Case description: - Create a new group, Step 1");
			ShadowManageWireTemplates.btnAddGroup().click();
			Browser.waitForReady();
			// Starts a new group for the Repetitive Fed application, selects the first three
			// listed templates and adds them before naming the group.
			ShadowManageWireTemplates.lstSelectApp().select("Repetitive Fed");
			Browser.waitForReady();
			Log.startTestCase("Wire 50- Test Case description: - Create a new Gorup, Step 2");
			ShadowManageWireTemplates.stWireTemplate(1).click();
			ShadowManageWireTemplates.stWireTemplate(2).click();
			ShadowManageWireTemplates.stWireTemplate(3).click();
			ShadowManageWireTemplates.btnAdd().click();
			Browser.waitForReady();
			ShadowManageWireTemplates.tfGroupName().setText(sGroupName);
			// A change event is fired on the group name field after setText, so page scripts bound
			// to that event see the typed name before the description is filled and the group is
			// saved.
			SeleniumCore.getBrowser().getSeleniumAPI().fireEvent(ShadowManageWireTemplates.tfGroupName().sLocator,"change");
			ShadowManageWireTemplates.tfGroupDes().setText(sGroupName);
			Browser.waitForReady();
			ShadowManageWireTemplates.btnSaveGroup().click();
			Browser.waitForReady();

			// After saving, the app may land on Manage Wire Templates, where the confirmation text
			// is checked inside the main frame, or elsewhere, where the code waits briefly and
			// navigates back to the Wire Groups list. Both paths end on the group list where the
			// new group's link is looked up.
			if(AdministrationUI.pageExists("Manage Wire Templates"))
			{
				ManageWireTemplates.exists();
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Wire Group has been created"), "Wire Group Saved:");	
				// Frame focus returns to the top frame after each text check, because the page
				// helpers that follow look up their elements from the top frame.
				Browser.selectFrame("relative=top");
			}
			else
			{
				//refresh page flow
				Platform.sleep(Log.giAutomationShortTO);
				PaymentsAndReportingUI.open();
				PaymentsAndReportingUI.exists();
				CustomerList.open();
				CustomerList.exists();
				CustomerList.searchCustomerInCustomerList("Customer ID",E2E_Wire_FI_VerifyEnvSettings.hmCustomerDetails.get("Customer ID"));
				ShadowManageWireTemplates.open();
				ShadowManageWireTemplates.exists();
				ShadowManageWireTemplates.lnkWireGroups().click();
				Browser.waitForReady();
			}
			// The group link is located by the upper-cased name, while the checkbox and link calls
			// below use the name as built.
			Log.altVerify(true, ShadowManageWireTemplates.lnkWire(sGroupName.toUpperCase()).isElementPresent(), sGroupName.toUpperCase() + " Newly created Wire Group exists:");	
			Log.startTestCase("Wire 51- Test Case description: - View Group Report");	
			// Selecting the group's checkbox enables the group report, which opens in the
			// RptGenView window; after closing it, focus moves to the window titled "Welcome to
			// your Bank" and the checkbox is clicked again to toggle it.
			ShadowManageWireTemplates.chkWire(sGroupName).click();
			ShadowManageWireTemplates.btnRunGroupRpt().click(); 
			Browser.waitForReady();
			Browser.selectWindow("RptGenView");
			Log.logScreenCapture("Verify the Group Report displays template detail for this group");
			ShadowManageWireTemplates.btnClose().click();
			Browser.selectWindow("Welcome to your Bank");	
			ShadowManageWireTemplates.chkWire(sGroupName).click();

			Log.startTestCase("Wire 52- Test Case description: - View  Wire Group Templates List screen");	
			ShadowManageWireTemplates.chkWire(sGroupName).click();
			ShadowManageWireTemplates.lnkWire(sGroupName).click();
			Browser.waitForReady();
			Log.logScreenCapture("Verify the Wire Group Templates screen displays, "+
					"showing all the templates in this group");
			Log.startTestCase("Wire 53- Test Case description: - Add Templates");
			// In the add/remove dialog the first template in the remove list is removed and the
			// group saved, and success is judged by the "Changes have been saved" text.
			ShadowManageWireTemplates.btnAddRemoveTemplate().click(); 
			Browser.waitForReady();
			ShadowManageWireTemplates.stRemoveWireTemplate(1).click();
			ShadowManageWireTemplates.btnTemplateRemove().click(); 
			Browser.waitForReady();
			ShadowManageWireTemplates.btnSaveGroup().click();
			Browser.waitForReady();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Changes have been saved"), "New Template Added: ");	
			Browser.selectFrame("relative=top");
			Log.startTestCase("Wire 54- Test Case description: - Remove Templates");
			// The confirmation answer is armed before the remove click so the confirm dialog it
			// raises is accepted; if a confirmation is still pending afterwards its text is
			// logged.
			Browser.chooseOkOnNextConfirmation();
			ShadowManageWireTemplates.btnRemove().click();
			Browser.waitForReady();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			{
				Log.logScriptInfo(Browser.getConfirmation());
			}
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("has been removed from Group"), "Wire is removd from group: ");	
			Browser.selectFrame("relative=top");

			Log.startTestCase("Wire 55- Test Case description: - Test Sorting on Wire Groups Templates list screen");
			Log.logScreenCapture("Verify the templaes sort before click sort button");					
			// Screen captures before and after the Template ID sort record both orders for manual
			// comparison.
			ShadowManageWireTemplates.imgTemplateIDSort().click(); 
			Browser.waitForReady();						
			Log.logScreenCapture("Verify the templaes sort After click sort button");
			Log.startTestCase("Wire 56- Test Case description: - Test breadcrumbs onWire Group Templates list screen.");
			// Follows the breadcrumbs: opens the first template's detail, returns via Wire Group
			// Templates, then via Wire Group List, checking with exists that each expected page
			// loaded.
			ShadowManageWireTemplates.lnkFirstWire().click();
			Browser.waitForReady();
			TemplateDetail.exists();
			TemplateDetail.lnkWireGroupTemplates().click();						
			Browser.waitForReady();
			ManageWireTemplates.exists();
			Log.logScriptInfo("Wire Group Template bread crump link working fine");
			ManageWireTemplates.lnkWireGroupList().click();
			Browser.waitForReady();
			ShadowManageWireTemplates.exists();
			Log.logScriptInfo("Wire Group List bread crump link working fine");
			bcreateWireGroup=true;
		}catch (Exception e) {
			// Logs the exception with an empty message, so failures here do not reach
			// testCreateWireGroup's catch.
			Log.errorHandler("", e);
		}
		finally{

			// Logs off whichever side is logged in, checking the customer logoff link before the
			// system exit link; if neither link exists nothing is done.
			if (CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}
			else if (AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();
			}

		}
	}
	/*************************************************************************
	'Function Name   : NonRepetitiveBatch1
	'Comments        : Creates Non Repetitive Fed batch wires on the customer side,
	'                  saves them as wire groups and exercises the transaction list
	'                  (test cases 57 to 70).
	'********************************************************************************/
	public void NonRepetitiveBatch1()
	{
		try
		{
			// Logs in on the customer side with the organization, user and password from the
			// static hmCustomerLogin1 map of E2E_Wire_FI_VerifyEnvSettings.
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(E2E_Wire_FI_VerifyEnvSettings.hmCustomerLogin1.get("Organization ID"),
					E2E_Wire_FI_VerifyEnvSettings.hmCustomerLogin1.get("User ID"),
					E2E_Wire_FI_VerifyEnvSettings.hmCustomerLogin1.get("Password"));
			Log.startTestCase("Wire 57- Test Case description: - Creating Wire Groups for Non-Repetitive Apps (from a batch)");
			Browser.waitForReady();
			WireTransactionList.open();
			BatchWireList.open();
			BatchWireSelection.open();
			Log.startTestCase("Wire 58- Test Case description: - Creating single wires");
			// Chooses Non Repetitive Fed for the batch and waits up to twice the normal timeout
			// for the wire detail page title.
			BatchWireSelection.selectWireApplication("Non Repetitive Fed");	
			BatchWireSelection.btnOk().click();
			WireDetail.stPageTitle().waitForExistence(Log.giAutomationNormalTO*2);
			Log.startTestCase("Wire 59- Test Case description: - Creating single wires");
			// The TemplateID is replaced in the map by itself plus "_" and a random value, e.g.
			// "T11" becomes "T11_" followed by that value; setUp reloads the maps before each
			// test, so the suffix is added only once per run.
			hmAddtemplate11.put("TemplateID", hmAddtemplate11.get("TemplateID")+"_"+DateTime.genDateBasedRandVal());
			// Three wires are entered in turn (template 11 with account 1, 12 with account 2, 13
			// with account 3), each time returning to the batch summary and waiting for its title
			// before the next add.
			WireDetail.addNonRepetitveBatchWire (hmAddtemplate11, hmAccounts1.get("Account Name"));
			WireDetail.lnkBatchSummary().click();
			BatchSummary.stPageTitle().waitForExistence(Log.giAutomationNormalTO*2);
			Log.startTestCase("Wire 60- Test Case description: - Creating single wires");
			hmAddtemplate12.put("TemplateID", hmAddtemplate12.get("TemplateID")+"_"+DateTime.genDateBasedRandVal());
			BatchSummary.btnAddAnotherWire().click();
			WireDetail.stPageTitle().waitForExistence(Log.giAutomationNormalTO*2);
			WireDetail.addNonRepetitveBatchWire (hmAddtemplate12,hmAccounts2.get("Account Name"));
			WireDetail.lnkBatchSummary().click();
			BatchSummary.stPageTitle().waitForExistence(Log.giAutomationNormalTO*2);
			hmAddtemplate13.put("TemplateID", hmAddtemplate13.get("TemplateID")+"_"+DateTime.genDateBasedRandVal());
			BatchSummary.btnAddAnotherWire().click();
			WireDetail.stPageTitle().waitForExistence(Log.giAutomationNormalTO*2);
			WireDetail.addNonRepetitveBatchWire (hmAddtemplate13,hmAccounts3.get("Account Name"));
			WireDetail.lnkBatchSummary().click();
			BatchSummary.stPageTitle().waitForExistence(Log.giAutomationNormalTO*2);
			Log.startTestCase("Wire 61- Test Case description: - EDIT single wires");
			// Wire 13 is found on the batch summary by its beneficiary name and its amount is
			// changed to the ChangeAmount value from the sheet.
			BatchSummary.lnkEditDetails(hmAddtemplate13.get("BeneficiaryName")).click();
			WireDetail.stPageTitle().waitForExistence(Log.giAutomationNormalTO*2);
			WireDetail.editWireDetails(hmAddtemplate13.get("ChangeAmount"));
			Log.startTestCase("Wire 62- Test Case description: - Delete single wires");
			WireDetail.lnkBatchSummary().click();
			Browser.waitForReady();
			// The confirmation answer is armed before the delete link is clicked; getConfirmation
			// then reads the dialog text for the log, and deletion is judged by the success text
			// in the main frame.
			Browser.chooseOkOnNextConfirmation();
			BatchSummary.lnkDelteDetails(hmAddtemplate13.get("BeneficiaryName")).click();

			Log.logScriptInfo(Browser.getConfirmation());
			Browser.waitForReady();
			Browser.waitForReady();
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Selected Wire has been deleted successfully."), "Text: Selected Wire has been deleted successfully.");
			Browser.selectFrame("relative=top");
			Log.startTestCase("Wire 63- Test Case description: -Add Reference Detail");
			// The add reference link is clicked three times, each followed by a wait, before the
			// first two reference fields are filled and saved.
			BatchSummary.lnkAddReference().click();
			Browser.waitForReady();
			BatchSummary.lnkAddReference().click();
			Browser.waitForReady();
			BatchSummary.lnkAddReference().click();
			Browser.waitForReady();
			BatchSummary.tfAddFirstReference().setText("reference1");
			BatchSummary.tfAddSecondReference().setText("reference2");
			BatchSummary.btnSave().click();
			Browser.waitForReady();
			Log.startTestCase("Wire 64- Test Case description: - Add another single wires");
			// Adds template 14 on account 1, then saves the batch as a wire group using the map
			// for row 14, whose GroupName is used to find the group afterwards.
			hmAddtemplate14.put("TemplateID", hmAddtemplate14.get("TemplateID")+"_"+DateTime.genDateBasedRandVal());
			BatchSummary.btnAddAnotherWire().click();
			WireDetail.stPageTitle().waitForExistence(Log.giAutomationNormalTO*2);
			WireDetail.addNonRepetitveBatchWire (hmAddtemplate14,hmAccounts1.get("Account Name"));
			WireDetail.lnkBatchSummary().click();
			BatchSummary.stPageTitle().waitForExistence(Log.giAutomationNormalTO*2);
			Log.startTestCase("Wire 65- Test Case description: - Save as Group");
			EnterAWireGroupName.saveAsWireGroup (hmAddtemplate14);
			Log.startTestCase("Wire 66- Test Case description: - Verify Non-Rep groups in Manage Wire Templates");
			// Navigates Setup, Manage Wire Templates, Wire Groups tab and the new group link, then
			// checks the group templates text in the customer main frame.
			Setup.open();
			Setup.exists();
			Setup.lnkManageWireTemplates().click();
			Browser.waitForReady();
			ManageWireTemplates.exists();
			ManageWireTemplates.lnkWireGroupTab().click();
			Browser.waitForReady();
			ManageWireTemplates.lnkGroupName(hmAddtemplate14.get("GroupName")).click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Wire Group Templates"), "Text: Wire Group Templates exists on  Wire Group Templates list screen under Manage Wire Templates page");
			Browser.selectFrame("relative=top");
			Log.logScreenCapture("Verify the Wire Group Templates list screen displays.  " +
					"It has 2 columns, Beneficiary (sortable) and Action (Remove)");		
			Log.startTestCase("Wire 67- Test Case description: - Remove wire from group");
			// Builds a second group the same way from template 15, waiting for pages with the long
			// timeout, and then removes its wire from the group.
			hmAddtemplate15.put("TemplateID", hmAddtemplate15.get("TemplateID")+"_"+DateTime.genDateBasedRandVal());
			WireTransactionList.open();	
			BatchWireList.open();
			BatchWireSelection.open();
			BatchWireSelection.selectWireApplication("Non Repetitive Fed");
			Browser.waitForReady();
			BatchWireSelection.btnOk().click();
			WireDetail.stPageTitle().waitForExistence(Log.giAutomationLongTO);
			WireDetail.addNonRepetitveBatchWire (hmAddtemplate15,hmAccounts1.get("Account Name"));
			WireDetail.lnkBatchSummary().click();
			BatchSummary.stPageTitle().waitForExistence(Log.giAutomationLongTO);
			EnterAWireGroupName.saveAsWireGroup (hmAddtemplate15);
			Setup.open();
			Setup.exists();
			Setup.lnkManageWireTemplates().click();
			Browser.waitForReady();
			ManageWireTemplates.exists();
			ManageWireTemplates.lnkWireGroupTab().click();
			Browser.waitForReady();
			ManageWireTemplates.lnkGroupName(hmAddtemplate15.get("GroupName")).click();
			Browser.waitForReady();
			Log.altVerify(true, ManageWireTemplates.stWireGroupTemplate().exists(), "Text: Wire Group Templates exists on  Wire Group Templates list screen under Manage Wire Templates page");
			ManageWireTemplates.btnRemove().click();
			// The remove click is not preceded by an armed answer; a pending confirmation is read
			// here only if present.
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			{
				Browser.getConfirmation();
			}
			Browser.waitForReady();
			ManageWireTemplates.exists();
			Browser.selectFrame(CustomerUI.sMainFrame);
			// try/finally puts focus back on the top frame even if the text check throws, so the
			// link lookup below still runs from the top frame.
			try
			{
				Log.altVerify(true, Browser.textExists("Click a Group Name to view and edit the Group"), "Wire Groups tab on Manage Wire Templates page opened");
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			// After the remove, the group built from template 15 is expected to be gone: its link
			// must be absent from the Wire Groups tab.
			Log.altVerify(true, !ManageWireTemplates.lnkGroupName(hmAddtemplate15.get("GroupName")).isElementPresent(), "Link: " + hmAddtemplate15.get("GroupName") +" removed from Wire Groups tab");	
			Log.startTestCase("Wire 68- Test Case description: - Delete Group");
			// Deletes the group saved from template 14, then expects both the Wire Groups tab text
			// and the deletion message in the main frame.
			ManageWireTemplates.lnkGroupName(hmAddtemplate14.get("GroupName")).click();
			Browser.waitForReady();
			Log.altVerify(true, ManageWireTemplates.stWireGroupTemplate().exists(), "Text: Wire Group Templates exists on  Wire Group Templates list screen under Manage Wire Templates page");
			ManageWireTemplates.btnDeleteGroup().click();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			{
				Browser.getConfirmation();
			}
			Browser.waitForReady();
			ManageWireTemplates.exists();
			Browser.selectFrame(CustomerUI.sMainFrame);
			try
			{
				Log.altVerify(true, Browser.textExists("Click a Group Name to view and edit the Group"), "Wire Groups tab on Manage Wire Templates page opened");
				Log.altVerify(true, Browser.textExists("Wire Group has been Deleted."), "Text: Wire Group has been Deleted exists on Manage Wire Templates page");
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
			Log.startTestCase("Wire 69- Test Report Controls on Tansaction List");
			WireTransactionList.open();	
			Browser.waitForReady();
			BatchWireList.open();
			Browser.waitForReady();
			// The selected batch wire is queued to the transaction list, which is then reopened to
			// work on its first entry.
			BatchWireSelection.chkBatchWire().click();
			Browser.waitForReady();
			BatchWireList.btnQueuetoTransactionList().click();
			Browser.waitForReady();
			WireTransactionList.open();
			// The first wire checkbox is clicked only when it is unchecked, because a click
			// toggles it.
			if(!WireTransactionList.chkFirstWireCheckBox().ischecked())
			{
				WireTransactionList.chkFirstWireCheckBox().click();
			}
			// Each of the three reports opens in the RptGenView window, which is captured, closed
			// and left for the main window before the next button is pressed.
			WireTransactionList.btnDetailReport().click();
			Browser.waitForReady();
			Browser.selectWindow("RptGenView");
			Log.logScreenCapture("Detail Report popup window");
			Browser.close();
			Browser.selectWindow("null");
			WireTransactionList.btnTotalsReport().click();
			Browser.waitForReady();
			Browser.selectWindow("RptGenView");
			Log.logScreenCapture("Totals Report popup window");
			Browser.close();
			Browser.selectWindow("null");
			WireTransactionList.btnSummaryReport().click();
			Browser.waitForReady();
			Browser.selectWindow("RptGenView");
			Log.logScreenCapture("Summary Report popup window");
			Browser.close();
			Browser.selectWindow("null");
			Log.startTestCase("Wire 70- Delete wire from Trans List");
			// Clears the first wire's checkbox and makes sure the entered-status wire is checked,
			// so the delete acts only on the entered-status wire.
			if(WireTransactionList.chkFirstWireCheckBox().ischecked())
			{
				WireTransactionList.chkFirstWireCheckBox().click();	
			}
			if(!WireTransactionList.chkWireInEnteredStatus().ischecked())
			{
				WireTransactionList.chkWireInEnteredStatus().click();	
			}

			WireTransactionList.lnkWireAmountInEnteredStatus().getText().trim();

			// Deletes the checked wire and reads a confirmation if one is showing, then waits for
			// the page.
			CustomerUI.btnDelete().click();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			{
				Browser.getConfirmation();

			}
			Browser.waitForReady();	

		}catch (Exception e) {
			Log.errorHandler("", e);
		}
		finally{

			// Same logoff as in createWireGroup, so tearDown runs with no session left open on
			// either side.
			if (CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}
			else if (AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();
			}

		}
	}
	/********************************************************************************
	 * teardown():teardown all activity
	 ********************************************************************************/
	@After public void tearDown() throws Exception {
		// EBSetup is terminated before Log, so logging is still active while EBSetup shuts down.
		EBSetup.terminate();
		Log.terminate();
	}
}
